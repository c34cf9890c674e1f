/*
 * Shows one user's profile: a header with avatar, counts, follow button and bio, then sections for
 * courses, plans, punch-card plans and posts, plus sharing and an audio shortcut icon. initView
 * reads the "userId" extra, builds a ProfileDataPresenter with this activity as its view and
 * starts the loads. Each result comes back through the matching on...Loaded, onShareLoaded or
 * onTweetPraised method, which fills views or builds a fresh adapter. onPause sets needsRefresh,
 * so the next onResume reloads four of the five data sets; share content is loaded only once.
 * Share taps go through ShareHelper into the shareTo methods, and EventBus string events switch
 * the audio icon between three states.
 */
package com.quavedor.shape.module.profile.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.magicwindow.mlink.annotation.MLinkRouter;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.BadgeEntity;
import com.quavedor.shape.api.entity.PunchCardListDataEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.api.entity.UserFocusEntity;
import com.quavedor.shape.api.entity.UserInfoEntity;
import com.quavedor.shape.api.entity.UserPlanCourseEntity;
import com.quavedor.shape.api.entity.UserTweetEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.dynamic.activity.DynamicPhotoActivity;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.me.activity.TweetsActivity;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.profile.adapter.AngelCourseAdapter;
import com.quavedor.shape.module.profile.adapter.UserProfileAngelPlanAdapter;
import com.quavedor.shape.module.profile.adapter.UserProfileCourseListAdapter;
import com.quavedor.shape.module.profile.adapter.UserProfilePlanListAdapter;
import com.quavedor.shape.module.profile.adapter.UserTweetAdapter;
import com.quavedor.shape.module.profile.presenter.ProfileContract;
import com.quavedor.shape.module.profile.presenter.ProfileDataPresenter;
import com.quavedor.shape.module.punchcard.activity.PunchCardListActivity;
import com.quavedor.shape.module.punchcard.adapter.PunchCardListAdapter;
import com.quavedor.shape.module.star.activity.TweetDynamicDetailActivity;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.ShareHelper;
import com.quavedor.shape.util.ShareUtils;
import com.quavedor.shape.util.SpUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under the MLinkRouter key go_to_angel_detail. Because it implements the share
 * helper's two listener interfaces, three adapter callback interfaces and the presenter's view
 * contract, every callback from those collaborators lands on this one activity.
 */
@MLinkRouter(keys = "go_to_angel_detail")
public class UserProfileActivity extends BaseActivity implements ShareHelper.ShareDataListener, ShareHelper.ShareStatusListener, AngelCourseAdapter.CourseClickListener, UserProfileAngelPlanAdapter.OnCourseClickListener, UserTweetAdapter.TweetActionListener, ProfileContract.ProfileDataView {

    @BindView(R.id.iv_course_introduce_share)
    ImageView ivCourseIntroduceShare;
    @BindView(R.id.tv_profile_angle_course)
    TextView tvProfileAngleCourse;
    @BindView(R.id.ll_profile_angle_course_more)
    LinearLayout llProfileAngleCourseMore;
    @BindView(R.id.list_view_profile_angle_course)
    RecyclerView listViewProfileAngleCourse;
    @BindView(R.id.ll_profile_angle_course_info)
    LinearLayout llProfileAngleCourseInfo;
    @BindView(R.id.tv_profile_angle_plan)
    TextView tvProfileAnglePlan;
    @BindView(R.id.ll_profile_angle_plan_more)
    LinearLayout llProfileAnglePlanMore;
    @BindView(R.id.list_view_profile_angle_plan)
    RecyclerView listViewProfileAnglePlan;
    @BindView(R.id.ll_profile_angle_plan_info)
    LinearLayout llProfileAnglePlanInfo;
    @BindView(R.id.tv_profile_angle_dynamic)
    TextView tvProfileAngleDynamic;
    @BindView(R.id.ll_profile_angle_dynamic_more)
    LinearLayout llProfileAngleDynamicMore;
    @BindView(R.id.list_view_profile_angle_dynamic)
    RecyclerView listViewProfileAngleDynamic;
    @BindView(R.id.rl_profile_angle_dynamic_info)
    LinearLayout rlProfileAngleDynamicInfo;
    @BindView(R.id.iv_profile_angel_image)
    ImageView ivProfileAngelImage;
    @BindView(R.id.circle_view_profile_angel)
    CircleImageView circleViewProfileAngel;
    @BindView(R.id.iv_profile_angel_back)
    ImageView ivProfileAngelBack;
    @BindView(R.id.tv_profile_angle_name)
    TextView tvProfileAngleName;
    @BindView(R.id.tv_profile_angle_fans)
    TextView tvProfileAngleFans;
    @BindView(R.id.tv_profile_angle_focus)
    TextView tvProfileAngleFocus;
    @BindView(R.id.bt_profile_angle_focus)
    Button btProfileAngleFocus;
    @BindView(R.id.tv_profile_angel_about)
    TextView tvProfileAngelAbout;
    /**
     * Set on every onPause and cleared in onResume after reloading; initView starts it false
     * because the first load is already under way there.
     */
    private boolean needsRefresh;
    private Context context;
    /**
     * Taken from the "userId" intent extra and used for the presenter, the follow check and every
     * "more" screen opened from here.
     */
    private String userId;
    private ProfileDataPresenter presenter;
    /**
     * Raw string flags copied from the latest user-info response, kept exactly as the server sent
     * them.
     */
    private String isAngel;
    private String followed;
    @BindView(R.id.iv_me_profile_member)
    ImageView ivMeProfileMember;
    @BindView(R.id.ll_profile_angle_me_more)
    LinearLayout llProfileAngleMeMore;

    /**
     * Stays null until onShareLoaded runs; while it is null, every shareTo method does nothing
     * after its install check.
     */
    private ShareEntity.DataBean.ShareContentBean shareContent;
    /**
     * These four fields are overwritten by each shareTo method just before ShareUtils.share, so
     * they always hold the last platform's values.
     */
    private String shareTitle;
    private String shareText;
    private String shareImage;
    private String shareUrl;


    /**
     * Decided in onUserInfoLoaded by comparing the profile's user id with the stored "user_id";
     * the punch-card "more" click reads it at click time, so before user info arrives it is false.
     */
    private boolean isSelf = false;
    @BindView(R.id.iv_profile_angle_audio_join)
    ImageView ivProfileAngleAudioJoin;
    private ShareHelper shareHelper;
    /**
     * Holds -1, 0, 1 or 2. The value -1, set in getLayoutId, matches none of the event cases, so
     * the first audio event always updates the icon.
     */
    protected int audioStatus;
    /**
     * The praise icon and count of the row last tapped, kept so that onTweetPraised knows which
     * row the response belongs to; a second tap replaces them.
     */
    private TextView praiseCountView;
    private ImageView praiseImage;
    @BindView(R.id.ll_profile_angle_me_info)
    LinearLayout llProfileAngleMeInfo;
    @BindView(R.id.ll_profile_angel_info)
    LinearLayout llProfileAngelInfo;
    @BindView(R.id.ll_profile_angel_about)
    LinearLayout llProfileAngelAbout;
    @BindView(R.id.rl_profile_angel_info)
    RelativeLayout rlProfileAngelInfo;
    @BindView(R.id.sv_profile_angel)
    NestedScrollView svProfileAngel;
    @BindView(R.id.ll_profile_angle_punchcard)
    LinearLayout llProfileAnglePunchcard;
    @BindView(R.id.tv_profile_angle_punchcard)
    TextView tvProfileAnglePunchcard;
    @BindView(R.id.ll_profile_angle_punchcard_more)
    LinearLayout llProfileAnglePunchcardMore;
    @BindView(R.id.list_view_profile_angle_punchcard)
    RecyclerView listViewProfileAnglePunchcard;

    /**
     * Tab value passed with the user id to loadShare.
     */
    private final String defaultTab = "0";

    /**
     * Besides returning the layout, this sets the inherited eventBusEnabled flag and resets
     * audioStatus to -1.
     */
    @Override
    protected int getLayoutId() {
        eventBusEnabled = true;
        audioStatus = -1;
        return R.layout.activity_user_profile;
    }

    /**
     * Sets up the plan list, starts the five presenter loads, wires the follow button, may show
     * the audio shortcut and connects the share helper.
     */
    @Override
    protected void initView() {
        context = this;

        needsRefresh = false;
        applyDimmedStatusBar();
        // The plan list gets its layout manager here, once. The course and post lists instead get
        // a new manager in their load callbacks.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        // Nested scrolling is off so the outer NestedScrollView does the scrolling, and
        // auto-measure lets the list take its full content height.
        listViewProfileAnglePlan.setHasFixedSize(true);
        listViewProfileAnglePlan.setNestedScrollingEnabled(false);
        listViewProfileAnglePlan.setLayoutManager(manager);
        userId = getIntent().getStringExtra("userId");

        // Focus is placed on the header image so the screen opens with focus at the top instead of
        // on a list.
        ivProfileAngelImage.setFocusable(true);
        ivProfileAngelImage.setFocusableInTouchMode(true);
        ivProfileAngelImage.requestFocus();
        // The five loads are separate requests. Each result comes back through its own callback,
        // so no section waits for another.
        presenter = new ProfileDataPresenter(this, userId);
        presenter.loadUserInfo();
        presenter.loadPlanCourses();
        presenter.loadPunchCards();
        presenter.loadTweets();
        presenter.loadShare(userId, defaultTab);
        btProfileAngleFocus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The response goes to onUserFocusLoaded, which redraws the button from the
                // returned status and updates the fan count.
                presenter.loadFocus();
            }
        });
        // No follow button on one's own profile
        if (TextUtils.equals(userId, SpUtils.getString("user_id", ""))) {
            btProfileAngleFocus.setVisibility(View.GONE);
        }

        // The shortcut is shown only when the stored audio_join flag is 1 and both course_id and
        // lesson_id are stored. For example, with course_id "12" but no lesson_id, the "-1"
        // default fails the check and the icon keeps its layout visibility.
        if (SpUtils.getInt("audio_join", 0) == 1) {
            if (!SpUtils.getString("course_id", "-1").equals("-1") && !SpUtils.getString("lesson_id", "-1").equals
                    ("-1")) {
                ivProfileAngleAudioJoin.setVisibility(View.VISIBLE);
                ivProfileAngleAudioJoin.setImageResource(R.drawable.icon_white_audio_join);
                ivProfileAngleAudioJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(UserProfileActivity.this, CourseDetailAudioActivity
                                .class);
                        // The ids are read from preferences at click time, with "0" defaults, so
                        // the latest stored course and lesson are opened.
                        intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                        intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                        intent.putExtra("intent_audio_repeat", false);
                        startActivity(intent);
                    }
                });
            }
        }
        // The helper is given this activity both as its data listener and as its status listener,
        // so popup actions call the shareTo methods and onShareDismissed here.
        shareHelper = new ShareHelper();
        shareHelper.setContext(this);
        shareHelper.setShareDataListener((ShareHelper.ShareDataListener) this);
        shareHelper.setShareStatusListener((ShareHelper.ShareStatusListener) this);
    }


    /**
     * All loading starts in initView and onResume, so this hook is left empty.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload the profile when coming back from another screen
        if (needsRefresh) {
            presenter.loadUserInfo();
            presenter.loadPlanCourses();
            presenter.loadTweets();
            presenter.loadPunchCards();
            needsRefresh = false;
        }
    }

    /**
     * Every line assumes getData().getUser() is present. The method fills the header and then
     * picks the section titles and isSelf from the angel flag and the profile owner.
     */
    @Override
    public void onUserInfoLoaded(UserInfoEntity entity) {
        // The background is replaced only when a URL is given, otherwise the layout's image stays;
        // the avatar is loaded with no such check.
        if (!TextUtils.isEmpty(entity.getData().getUser().getBgPicture())) {
            Glide.with(this).load(entity.getData().getUser().getBgPicture()).into(ivProfileAngelImage);
        }
        Glide.with(this).load(entity.getData().getUser().getAvatarUrl()).into
                (circleViewProfileAngel);
        tvProfileAngleName.setText(entity.getData().getUser().getNickname());
        // Fan and followed counts are shown after fixed labels, and the count text is used as
        // sent.
        tvProfileAngleFans.setText("粉丝 " + entity.getData().getUser().getFansNum());
        tvProfileAngleFocus.setText("关注 " + entity.getData().getUser().getFollowedNum());
        isAngel = entity.getData().getUser().getIsAngel();
        followed = entity.getData().getUser().getFollowed();

        // The member badge is touched only when the flag is non-empty, so an empty flag keeps
        // whatever visibility the badge had before.
        if (!TextUtils.isEmpty(entity.getData().getUser().getIsMember())) {
            if (TextUtils.equals("1", entity.getData().getUser().getIsMember())) {
                ivMeProfileMember.setVisibility(View.VISIBLE);
            } else {
                ivMeProfileMember.setVisibility(View.GONE);
            }
        }


        // "1" shows the followed label with no background; any other value, including null, shows
        // "+关注" on the add-group background.
        if (TextUtils.equals(entity.getData().getUser().getFollowed(), "1")) {
            btProfileAngleFocus.setText("已关注");
            btProfileAngleFocus.setTextColor(Color.parseColor("#d80051"));
            btProfileAngleFocus.setBackgroundResource(0);
        } else {
            btProfileAngleFocus.setBackgroundResource(R.drawable.backgound_add_group);
            btProfileAngleFocus.setText("+关注");
            btProfileAngleFocus.setTextColor(Color.parseColor("#d80051"));
        }
        // An empty or null bio is replaced by a fixed placeholder sentence.
        if (!TextUtils.isEmpty(entity.getData().getUser().getAboutMe())) {
            tvProfileAngelAbout.setText(entity.getData().getUser().getAboutMe());
        } else {
            tvProfileAngelAbout.setText("这家伙很懒，什么都没有写");
        }
        // Four cases choose the titles. Angel users get "我的…" or "Ta的…" (their own items), others
        // get "…参与的…" (items they joined), and own profile versus someone else's picks the first
        // word. For example, with isAngel "1" and an id equal to the stored user_id, the titles
        // read "我的课程" and so on and isSelf becomes true.
        if (TextUtils.equals(entity.getData().getUser().getIsAngel(), "1")) {
            if (TextUtils.equals(entity.getData().getUser().getId(), SpUtils.getString("user_id", ""))) {
                tvProfileAngleCourse.setText("我的课程");
                tvProfileAnglePlan.setText("我的计划");
                tvProfileAngleDynamic.setText("我的动态");
                tvProfileAnglePunchcard.setText("我的打卡计划");

                isSelf = true;
            } else {
                tvProfileAngleCourse.setText("Ta的课程");
                tvProfileAnglePlan.setText("Ta的计划");
                tvProfileAngleDynamic.setText("Ta的动态");
                tvProfileAnglePunchcard.setText("Ta的打卡计划");

                isSelf = false;
            }
        } else {
            if (TextUtils.equals(entity.getData().getUser().getId(), SpUtils.getString("user_id", ""))) {
                tvProfileAngleCourse.setText("我参与的课程");
                tvProfileAnglePlan.setText("我参与的计划");
                tvProfileAngleDynamic.setText("我参与的动态");
                tvProfileAnglePunchcard.setText("我的打卡计划");

                isSelf = true;
            } else {
                tvProfileAngleCourse.setText("Ta参与的课程");
                tvProfileAnglePlan.setText("Ta参与的计划");
                tvProfileAngleDynamic.setText("Ta参与的动态");
                tvProfileAnglePunchcard.setText("Ta的打卡计划");

                isSelf = false;
            }
        }

    }

    /**
     * Plans and courses follow the same rule. When the more flag is "0" and the "few" list has
     * items, a compact adapter with a click listener is used. Otherwise the full data list goes to
     * a list adapter, and an empty list hides the section.
     */
    @Override
    public void onUserPlanCoursesLoaded(UserPlanCourseEntity entity) {
        // A new manager is built on every call, so a refresh from onResume replaces the previous
        // one on the course list.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        listViewProfileAngleCourse.setHasFixedSize(true);
        listViewProfileAngleCourse.setNestedScrollingEnabled(false);
        listViewProfileAngleCourse.setLayoutManager(manager);
        UserPlanCourseEntity.DataBean.CoursesBean courses = entity.getData().getCourses();
        UserPlanCourseEntity.DataBean.PlanBean plan = entity.getData().getPlan();
        // The "more" link is hidden only for exactly "0"; null or any other value shows it.
        if (TextUtils.equals(courses.getIsCourseMore(), "0")) {
            llProfileAngleCourseMore.setVisibility(View.GONE);
        } else {
            llProfileAngleCourseMore.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(plan.getIsPlanMore(), "0")) {
            llProfileAnglePlanMore.setVisibility(View.GONE);
        } else {
            llProfileAnglePlanMore.setVisibility(View.VISIBLE);
        }
        // For example, with isPlanMore "1", two "few" items and five data items, the list adapter
        // gets all five data items and the "more" link shows. With "0" and an empty "few", the
        // data list is tried next.
        if (TextUtils.equals(plan.getIsPlanMore(), "0")) {
            if (entity.getData().getPlan().getFew() != null && entity.getData().getPlan().getFew().size() > 0) {
                llProfileAnglePlanInfo.setVisibility(View.VISIBLE);
                UserProfileAngelPlanAdapter planAdapter = new UserProfileAngelPlanAdapter(context, entity.getData().getPlan().getFew());
                listViewProfileAnglePlan.setAdapter(planAdapter);
                // Taps on compact plan items come back through onCourseClick.
                planAdapter.setOnCourseClickListener(this);
            } else {
                if (plan != null && plan.getData().size() > 0) {
                    llProfileAnglePlanInfo.setVisibility(View.VISIBLE);
                    UserProfilePlanListAdapter planListAdapter = new UserProfilePlanListAdapter(
                            context, entity.getData().getPlan().getData());
                    listViewProfileAnglePlan.setAdapter(planListAdapter);
                } else {
                    llProfileAnglePlanInfo.setVisibility(View.GONE);
                }
            }
        } else {
            if (plan != null && plan.getData().size() > 0) {
                llProfileAnglePlanInfo.setVisibility(View.VISIBLE);
                UserProfilePlanListAdapter planListAdapter = new UserProfilePlanListAdapter(
                        context, entity.getData().getPlan().getData());
                listViewProfileAnglePlan.setAdapter(planListAdapter);
            } else {
                llProfileAnglePlanInfo.setVisibility(View.GONE);
            }
        }

        // Same choice for courses: the compact AngelCourseAdapter reports taps through openCourse,
        // and the list adapter gets no listener here.
        if (TextUtils.equals(courses.getIsCourseMore(), "0")) {
            if (entity.getData().getCourses().getFew() != null && entity.getData().getCourses().getFew().size() > 0) {
                AngelCourseAdapter angelCourseAdapter = new AngelCourseAdapter(context, entity
                        .getData().getCourses().getFew());
                llProfileAngleCourseInfo.setVisibility(View.VISIBLE);
                listViewProfileAngleCourse.setAdapter(angelCourseAdapter);
                angelCourseAdapter.setListener(this);
            } else {
                if (courses != null && courses.getData().size() > 0) {
                    llProfileAngleCourseInfo.setVisibility(View.VISIBLE);
                    UserProfileCourseListAdapter courseListAdapter = new UserProfileCourseListAdapter(context, entity
                            .getData().getCourses().getData());
                    listViewProfileAngleCourse.setAdapter(courseListAdapter);
                } else {
                    llProfileAngleCourseInfo.setVisibility(View.GONE);
                }
            }
        } else {
            if (courses != null && courses.getData().size() > 0) {
                llProfileAngleCourseInfo.setVisibility(View.VISIBLE);
                UserProfileCourseListAdapter courseListAdapter = new UserProfileCourseListAdapter(context, entity
                        .getData().getCourses().getData());
                listViewProfileAngleCourse.setAdapter(courseListAdapter);
            } else {
                llProfileAngleCourseInfo.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Any pause, such as opening a detail screen, marks the data stale so returning reloads it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        needsRefresh = true;
    }


    /**
     * Copies each non-null field of the badge bean into a new BadgeEntity; a null field leaves the
     * new entity's own value for that field.
     */
    private BadgeEntity toBadgeEntity(UserPlanCourseEntity.BadgesBean badgesBean) {
        BadgeEntity badgeEntity = new BadgeEntity();
        if (badgesBean.getCreatTime() != null) {
            badgeEntity.setCreatTime(badgesBean.getCreatTime());
        }
        if (badgesBean.getId() != null) {
            badgeEntity.setId(badgesBean.getId());
        }
        if (badgesBean.getImageUrl() != null) {
            badgeEntity.setImageUrl(badgesBean.getImageUrl());
        }
        if (badgesBean.getName() != null) {
            badgeEntity.setName(badgesBean.getName());
        }
        if (badgesBean.getNameColor() != null) {
            badgeEntity.setNameColor(badgesBean.getNameColor());
        }
        if (badgesBean.getOwnerCount() != null) {
            badgeEntity.setOwnerCount(badgesBean.getOwnerCount());
        }
        if (badgesBean.getOwnerCount() != null) {
            badgeEntity.setWhereToUseText(badgesBean.getOwnerCount());
        }
        return badgeEntity;
    }

    /**
     * Unlike the other lists, the post list is not fixed-size and gets the default item animator.
     * A null or empty list hides the whole section.
     */
    @Override
    public void onUserTweetsLoaded(UserTweetEntity entity) {
        listViewProfileAngleDynamic.setHasFixedSize(false);
        listViewProfileAngleDynamic.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        listViewProfileAngleDynamic.setNestedScrollingEnabled(false);
        listViewProfileAngleDynamic.setLayoutManager(manager);
        if (entity.getData().getTweets() != null && entity.getData().getTweets().size() > 0) {
            rlProfileAngleDynamicInfo.setVisibility(View.VISIBLE);
            UserTweetAdapter tweetAdapter = new UserTweetAdapter(context, entity.getData()
                    .getTweets());
            listViewProfileAngleDynamic.setAdapter(tweetAdapter);
            // The adapter's action callbacks (praise, item, avatar and image taps) come back to
            // this activity.
            tweetAdapter.setActionListener(this);
        } else {
            rlProfileAngleDynamicInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShareLoaded(ShareEntity entity) {
        // Replaces any earlier content, and the shareTo methods read it at tap time.
        shareContent = entity.getData().getShare_content();
    }

    /**
     * Builds the punch-card list from at most three plans, shows the section only when at least
     * one plan exists, and reattaches the "more" click handler on each load.
     */
    @Override
    public void onPunchCardListLoaded(PunchCardListDataEntity entity) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listViewProfileAnglePunchcard.setLayoutManager(manager);
        // Only the first three plans are shown on the profile
        PunchCardListAdapter adapter = entity.getData().getPlans() != null
                && entity.getData().getPlans().size() > 3
                ? new PunchCardListAdapter(this, entity.getData().getPlans().subList(0, 3), true)
                : new PunchCardListAdapter(this, entity.getData().getPlans(), true);
        // With five plans the adapter got subList(0, 3), a view of items 0 to 2; with two plans,
        // or a null list, it got the list as it came.
        listViewProfileAnglePunchcard.setAdapter(adapter);
        if (entity.getData().getPlans() != null && entity.getData().getPlans().size() >= 1) {
            llProfileAnglePunchcard.setVisibility(View.VISIBLE);
        } else {
            llProfileAnglePunchcard.setVisibility(View.GONE);
        }
        llProfileAnglePunchcardMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Own profile: not logged in opens login, otherwise the user's own punch-card
                // list. Someone else's profile opens the all-plans screen for userId.
                if (isSelf) {
                    if (!LoginUtils.isLoggedIn()) {
                        openActivityNoLogin(LoginActivity.class);
                    } else {
                        openActivity(PunchCardListActivity.class);
                    }
                } else {
                    Intent intent = new Intent(UserProfileActivity.this, UserPunchCardAllActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                }

            }
        });
    }


    @Override
    public void onPraiseClick(String tweetId, ImageView imageView, TextView textView) {
        presenter.loadPraise(tweetId);
        praiseImage = imageView;
        praiseCountView = textView;
    }

    /**
     * Only the icon depends on the returned "1" flag; the count is taken from the response in both
     * branches.
     */
    @Override
    public void onTweetPraised(TweetPraiseEntity entity) {

        if (TextUtils.equals(entity.getData().getPraised(), "1")) {
            praiseImage.setBackgroundResource(R.drawable.icon_comment_praised);
            praiseCountView.setText(entity.getData().getPraiseCount());
        } else {
            praiseImage.setBackgroundResource(R.drawable.icon_comment_unpraised);
            praiseCountView.setText(entity.getData().getPraiseCount());
        }
    }

    /**
     * Both branches show the fan count returned with the follow response, so the header matches
     * the server after each toggle.
     */
    @Override
    public void onUserFocusLoaded(UserFocusEntity entity) {
        String status = entity.getData().getStatus();
        String fansNum = entity.getData().getFansNum();
        if (TextUtils.equals(status, "1")) {
            btProfileAngleFocus.setText("已关注");
            btProfileAngleFocus.setBackgroundResource(0);
            btProfileAngleFocus.setTextColor(Color.parseColor("#d90051"));
            tvProfileAngleFans.setText("粉丝 " + fansNum);
        } else {
            btProfileAngleFocus.setBackgroundResource(R.drawable.backgound_add_group);
            btProfileAngleFocus.setText("+关注");
            btProfileAngleFocus.setTextColor(Color.parseColor("#d90051"));
            tvProfileAngleFans.setText("粉丝 " + fansNum);
        }
    }

    /**
     * Opens the post detail screen for the tapped post id.
     */
    @Override
    public void onItemClick(String tweetId) {
        Intent intent = new Intent(context, TweetDynamicDetailActivity.class);
        intent.putExtra("intent_tweet_id", tweetId);
        startActivity(intent);
    }

    /**
     * The parameter shadows the userId field, so the new profile screen gets the tapped user's id
     * and stacks on top of this one.
     */
    @Override
    public void onAvatarClick(String userId) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);

    }

    /**
     * Only the id is used, passed as "planId"; the plan and group arguments are ignored.
     */
    @Override
    public void onCourseClick(String plan, String id, String group) {
        Intent intent = new Intent(context, PlanActivity.class);
        intent.putExtra("planId", id);
        startActivity(intent);
    }

    /**
     * Only courseId is passed on; the image URL and name are not used.
     */
    @Override
    public void openCourse(String imageUrl, String courseId, String name) {
        Intent intent = new Intent(context, CourseIntroduceActivity.class);
        intent.putExtra("courseId", courseId);
        startActivity(intent);
    }

    /**
     * Opens the tapped image full screen by its URL.
     */
    @Override
    public void onImageClick(String imageUrl) {
        Intent intent = new Intent(this, DynamicPhotoActivity.class);
        intent.putExtra("intent_image_url", imageUrl);
        startActivity(intent);
    }

    /**
     * Back finishes the screen. Share needs a login: the popup opens and the window dims to 0.3
     * alpha, and onShareDismissed restores it.
     */
    @OnClick({R.id.iv_profile_angel_back, R.id.iv_course_introduce_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_profile_angel_back:
                finish();
                break;
            case R.id.iv_course_introduce_share:

                if (LoginUtils.isLoggedIn()) {
                    shareHelper.showSharePopup(this, R.layout.activity_user_profile);
                    AndroidUtils.setWindowAlpha(this, 0.3f);
                } else {
                    openActivityNoLogin(LoginActivity.class);
                }

                break;
        }
    }


    /**
     * Restores full window alpha after the dimming applied when the popup opened.
     */
    @Override
    public void onShareDismissed() {
        AndroidUtils.setWindowAlpha(this, 1f);
    }

    /**
     * Each shareTo method follows the same steps. It first checks that the platform app is
     * installed, then does nothing while shareContent is null, and then uses the platform's own
     * block or falls back to the "all" block. For example, a null qqhaoyou block shares all's
     * title, text, image and URL.
     */
    @Override
    public void shareToQQ() {
        if (!ShareUtils.isInstalled(this, SHARE_MEDIA.QQ)) {
            showToast("您尚未安装QQ");
        } else if (shareContent != null) {
            if (shareContent.getQqhaoyou() != null) {
                shareTitle = shareContent.getQqhaoyou().getTitle();
                shareText = shareContent.getQqhaoyou().getText();
                shareImage = shareContent.getQqhaoyou().getImage();
                shareUrl = shareContent.getQqhaoyou().getUrl();
            } else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                shareUrl = shareContent.getAll().getUrl();
            }
            ShareUtils.share(this, SHARE_MEDIA.QQ, shareTitle, shareText, shareImage, shareUrl);
        }

    }

    /**
     * QQ Zone checks its own install state but shows the same QQ-not-installed toast.
     */
    @Override
    public void shareToQzone() {
        if (!ShareUtils.isInstalled(this, SHARE_MEDIA.QZONE)) {
            showToast("您尚未安装QQ");
        } else if (shareContent != null) {
            if (shareContent.getQqkongjian() != null) {
                shareTitle = shareContent.getQqkongjian().getTitle();
                shareText = shareContent.getQqkongjian().getText();
                shareImage = shareContent.getQqkongjian().getImage();
                shareUrl = shareContent.getQqkongjian().getUrl();
            } else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                shareUrl = shareContent.getAll().getUrl();
            }
            ShareUtils.share(this, SHARE_MEDIA.QZONE, shareTitle, shareText, shareImage, shareUrl);
        }

    }

    /**
     * Checks that the WeChat app is installed and uses the weixin block, falling back to the "all"
     * block.
     */
    @Override
    public void shareToWechat() {
        if (!ShareUtils.isInstalled(this, SHARE_MEDIA.WEIXIN)) {
            showToast("您尚未安装微信");
        } else if (shareContent != null) {
            if (shareContent.getWeixin() != null) {
                shareTitle = shareContent.getWeixin().getTitle();
                shareText = shareContent.getWeixin().getText();
                shareImage = shareContent.getWeixin().getImage();
                shareUrl = shareContent.getWeixin().getUrl();
            } else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                shareUrl = shareContent.getAll().getUrl();
            }
            ShareUtils.share(this, SHARE_MEDIA.WEIXIN, shareTitle, shareText, shareImage, shareUrl);
        }

    }

    /**
     * Moments needs the same WeChat app, so it checks the WEIXIN install but shares to
     * WEIXIN_CIRCLE with the pengyouquan block or the "all" fallback.
     */
    @Override
    public void shareToWechatCircle() {
        if (!ShareUtils.isInstalled(this, SHARE_MEDIA.WEIXIN)) {
            showToast("您尚未安装微信");
        } else if (shareContent != null) {
            if (shareContent.getPengyouquan() != null) {
                shareTitle = shareContent.getPengyouquan().getTitle();
                shareText = shareContent.getPengyouquan().getText();
                shareImage = shareContent.getPengyouquan().getImage();
                shareUrl = shareContent.getPengyouquan().getUrl();
            } else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                shareUrl = shareContent.getAll().getUrl();
            }
            ShareUtils.share(this, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareText, shareImage, shareUrl);
        }

    }

    /**
     * Weibo uses the SINA platform and the weibo block, falling back to the "all" block.
     */
    @Override
    public void shareToWeibo() {
        if (!ShareUtils.isInstalled(this, SHARE_MEDIA.SINA)) {
            showToast("您尚未安装微博");
        } else if (shareContent != null) {
            if (shareContent.getWeibo() != null) {
                shareTitle = shareContent.getWeibo().getTitle();
                shareText = shareContent.getWeibo().getText();
                shareImage = shareContent.getWeibo().getImage();
                shareUrl = shareContent.getWeibo().getUrl();
            } else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                shareUrl = shareContent.getAll().getUrl();
            }
            ShareUtils.share(this, SHARE_MEDIA.SINA, shareTitle, shareText, shareImage, shareUrl);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are forwarded to UMShareAPI so the Umeng share SDK receives the platform app's
        // response.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each "more" link opens the full list for userId: courses, plans, or posts through
     * TweetsActivity.
     */
    @OnClick({R.id.ll_profile_angle_course_more, R.id.ll_profile_angle_plan_more, R.id.ll_profile_angle_dynamic_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_profile_angle_course_more:
                Intent intent = new Intent(this, UserProfileCourseAllActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
            case R.id.ll_profile_angle_plan_more:
                Intent intent2 = new Intent(this, UserProfilePlanAllActivity.class);
                intent2.putExtra("userId", userId);
                startActivity(intent2);
                break;
            case R.id.ll_profile_angle_dynamic_more:
                Intent intent1 = new Intent(this, TweetsActivity.class);
                intent1.putExtra("userId", userId);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Receives string events on the main thread: "0" shows the static icon, "1" the animated GIF,
     * and "2" hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String type) {
        // Any other value leaves audioStatus unchanged.
        if (type.equals("0")) {
            // A repeated status returns early, so the image is not reloaded and the listener not
            // replaced. For example, "1" then "1" changes nothing, while "1" then "0" switches to
            // the static icon.
            if (audioStatus == 0)
                return;
            audioStatus = 0;
            ivProfileAngleAudioJoin.setVisibility(View.VISIBLE);
            // Glide is given the application context rather than this activity.
            Glide.with(ShapeApplication.getContext()).
                    load(Integer.valueOf(R.drawable.icon_white_audio_join)).
                    into(ivProfileAngleAudioJoin);
            ivProfileAngleAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(UserProfileActivity.this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    intent.putExtra("intent_audio_repeat", false);
                    startActivity(intent);
                }
            });
        } else if (type.equals("1")) {
            if (audioStatus == 1)
                return;
            audioStatus = 1;
            ivProfileAngleAudioJoin.setVisibility(View.VISIBLE);
            ImageLoader.loadGif(
                    ShapeApplication.getContext(),
                    ivProfileAngleAudioJoin,
                    R.drawable.icon_gif_audio_status);
            ivProfileAngleAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(UserProfileActivity.this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    intent.putExtra("intent_audio_repeat", false);
                    startActivity(intent);
                }
            });
        } else if (type.equals("2")) {
            // Unlike the other two cases, "2" has no early return and hides the icon every time.
            audioStatus = 2;
            ivProfileAngleAudioJoin.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }
}
