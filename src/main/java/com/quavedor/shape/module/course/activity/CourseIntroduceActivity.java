/*
 * Shows one course's detail page: cover, description web page, lesson catalog, comments, author
 * card, sale countdown and price, and lets the user play, buy, share, collect, comment on and
 * download lessons. The course id comes from the launching intent; CoursePresenter fetches data
 * and calls back into the show* methods, which fill views and cache values (purchase flag, media
 * type, share content, coin check) that the click handlers read later. Each onResume reloads the
 * introduction and comments and rebuilds the resume-playback row from the local last-position
 * tables. Downloads pass a network check, write one LessonOfflineDb row per lesson and queue a zip
 * download plus a media sync thread, while an event-bus subscriber keeps the floating audio button
 * in step with playback.
 */
package com.quavedor.shape.module.course.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.magicwindow.mlink.annotation.MLinkRouter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.AbilityDetailEntity;
import com.quavedor.shape.api.entity.BuyCoinEntity;
import com.quavedor.shape.api.entity.CheckCoinEntity;
import com.quavedor.shape.api.entity.CollectionEntity;
import com.quavedor.shape.api.entity.CommentPraiseEntity;
import com.quavedor.shape.api.entity.CourseCommentEntity;
import com.quavedor.shape.api.entity.CourseDownloadAllEntity;
import com.quavedor.shape.api.entity.CourseIntroduceEntity;
import com.quavedor.shape.api.entity.CourseListEntity;
import com.quavedor.shape.api.entity.CourseNewListEntity;
import com.quavedor.shape.api.entity.CourseOfflineEntity;
import com.quavedor.shape.api.entity.CourseResourceModel;
import com.quavedor.shape.api.entity.DownloadM3u8Entity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ReplyCommentEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.global.ThreadPool;
import com.quavedor.shape.helper.media.LessonSyncTask;
import com.quavedor.shape.local.CourseLastDao;
import com.quavedor.shape.local.CourseLocationDao;
import com.quavedor.shape.local.CourseOfflineDao;
import com.quavedor.shape.local.LessonOfflineDao;
import com.quavedor.shape.local.db.CourseLastDb;
import com.quavedor.shape.local.db.CourseLocationDb;
import com.quavedor.shape.local.db.LessonOfflineDb;
import com.quavedor.shape.module.badge.BadgeDialogFragment;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.adapter.AbilityAdapter;
import com.quavedor.shape.module.course.adapter.CourseCommentAdapter;
import com.quavedor.shape.module.course.adapter.CourseListAdapter;
import com.quavedor.shape.module.course.adapter.CourseNewListAdapter;
import com.quavedor.shape.module.course.adapter.CoursePackageAdapter;
import com.quavedor.shape.module.course.adapter.ExpandableListAdapter;
import com.quavedor.shape.module.course.presenter.CourseContract;
import com.quavedor.shape.module.course.presenter.CoursePresenter;
import com.quavedor.shape.module.download.activity.DownloadsActivity;
import com.quavedor.shape.module.download.DownloadZipListener;
import com.quavedor.shape.module.dynamic.activity.DynamicReportActivity;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.me.activity.MyJoinCourseActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.ship.activity.ShipActivity;
import com.quavedor.shape.service.DownloadCourseService;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.CourseDownloadPopup;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.NetworkUtils;
import com.quavedor.shape.util.ShareHelper;
import com.quavedor.shape.util.ShareUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.widget.BottomScrollView;
import com.quavedor.shape.widget.WrapContentExpandableListView;
import com.quavedor.shape.widget.WrapContentHeightListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Registered under the router key go_to_course_detail. The activity is its own click listener for
 * bound views and popup buttons, the callback target of the share helper, the confirm dialogs and
 * the badge dialog, the listener of the comment adapter and three lesson adapters, and the view
 * side of CourseContract that CoursePresenter reports into, so almost every interaction lands in a
 * method of this one class.
 */
@MLinkRouter(keys = "go_to_course_detail")
public class CourseIntroduceActivity extends BaseActivity implements View.OnClickListener, ShareHelper.ShareDataListener, ShareHelper.ShareStatusListener, MaterialDialogUtils.ActionCallback, BadgeDialogFragment.DismissCallback, CourseCommentAdapter.OnCommentActionListener, CourseListAdapter.OnLessonActionListener, CourseNewListAdapter.LessonClickListener, ExpandableListAdapter.LessonClickListener, CourseContract.CourseContractView {
    @BindView(R.id.iv_course_introduce_image)
    ImageView ivCourseIntroduceImage;
    @BindView(R.id.tv_course_introduce_name)
    TextView tvCourseIntroduceName;
    @BindView(R.id.tv_course_introduce_all_time)
    TextView tvCourseIntroduceAllTime;
    @BindView(R.id.tv_course_introduce_detail)
    TextView tvCourseIntroduceDetail;
    @BindView(R.id.wv_course_introduce_detail)
    WebView wvCourseIntroduceDetail;
    @BindView(R.id.lv_view_course_list)
    WrapContentHeightListView rlvViewCourseList;
    @BindView(R.id.tv_course_list_more)
    LinearLayout tvCourseListMore;
    @BindView(R.id.iv_course_introduce_share)
    ImageView ivCourseIntroduceShare;
    @BindView(R.id.tv_course_introduce_share)
    TextView tvCourseIntroduceShare;
    @BindView(R.id.ll_course_introduce_share)
    LinearLayout llCourseIntroduceShare;
    @BindView(R.id.iv_course_introduce_user_avatar)
    CircleImageView ivCourseIntroduceUserAvatar;
    @BindView(R.id.tv_course_introduce_user_nick_name)
    TextView tvCourseIntroduceUserNickName;
    @BindView(R.id.tv_course_introduce_user_about)
    TextView tvCourseIntroduceUserAbout;
    @BindView(R.id.iv_course_introduce_is_member)
    ImageView ivCourseIntroduceIsMember;
    @BindView(R.id.iv_course_introduce_vip)
    ImageView ivCourseIntroduceVip;
    @BindView(R.id.tv_course_introduce_user_follower)
    TextView tvCourseIntroduceUserFollower;
    @BindView(R.id.rlv_view_course_comment)
    RecyclerView rlvViewCourseComment;
    @BindView(R.id.iv_comment_all_more)
    LinearLayout ivCommentAllMore;
    @BindView(R.id.tv_comment_all_time)
    TextView tvCommentAllTime;
    @BindView(R.id.view_course_introduce_angle)
    View viewCourseIntroduceAngle;
    @BindView(R.id.ll_course_introduce_angle)
    RelativeLayout llCourseIntroduceAngle;
    @BindView(R.id.view_course_introduce_detail)
    View viewCourseIntroduceDetail;
    @BindView(R.id.ll_course_introduce_content_more)
    LinearLayout llCourseIntroduceContentMore;
    @BindView(R.id.view_course_introduce_list)
    View viewCourseIntroduceList;
    @BindView(R.id.ll_course_introduce_list)
    RelativeLayout llCourseIntroduceList;
    @BindView(R.id.view_comment_all_more)
    View viewCommentAllMore;
    @BindView(R.id.iv_comment_all_more_line)
    ImageView ivCommentAllMoreLine;
    @BindView(R.id.view_course_comment)
    View viewCourseComment;
    @BindView(R.id.iv_course_introduce_back)
    ImageView ivCourseIntroduceBack;
    @BindView(R.id.view_layout)
    View viewLayout;
    @BindView(R.id.rl_tool_bar)
    RelativeLayout rlToolBar;
    @BindView(R.id.iv_course_tool_background)
    ImageView ivCourseToolBackground;
    @BindView(R.id.bsv_course_introduce)
    BottomScrollView bsvCourseIntroduce;
    @BindView(R.id.tv_course_navigation_introduce)
    TextView tvCourseNavigationIntroduce;
    @BindView(R.id.tv_course_navigation_catalog)
    TextView tvCourseNavigationCatalog;
    @BindView(R.id.tv_course_navigation_comment)
    TextView tvCourseNavigationComment;
    @BindView(R.id.ll_course_navigation)
    LinearLayout llCourseNavigation;
    @BindView(R.id.tv_course_introduce_record_title)
    TextView tvCourseIntroduceRecordTitle;
    @BindView(R.id.ll_course_introduce_record)
    LinearLayout llCourseIntroduceRecord;
    @BindView(R.id.ll_course_comment)
    LinearLayout llCourseComment;
    @BindView(R.id.tv_course_introduce_buy)
    TextView tvCourseIntroducePrice;
    @BindView(R.id.ll_course_introduce_price)
    LinearLayout llCourseIntroducePrice;
    @BindView(R.id.ll_course_introduce_name)
    RelativeLayout llCourseIntroduceName;
    @BindView(R.id.view_course_introduce_name)
    View viewCourseIntroduceName;
    @BindView(R.id.iv_course_introduce_download)
    ImageView ivCourseIntroduceDownload;
    @BindView(R.id.ll_course_download)
    LinearLayout llCourseDownload;
    @BindView(R.id.ll_course_introduce_comment)
    RelativeLayout llCourseIntroduceComment;
    @BindView(R.id.view_course_introduce_comment)
    View viewCourseIntroduceComment;
    @BindView(R.id.ll_course_comment_comment_write)
    LinearLayout llCourseIntroduceCommentWrite;
    @BindView(R.id.tv_course_download)
    TextView tvCourseDownload;
    @BindView(R.id.wcelv_course_view)
    WrapContentExpandableListView wcelvCourseView;
    @BindView(R.id.ll_course_introduce_package)
    RelativeLayout llCourseIntroducePackage;
    @BindView(R.id.rlv_view_course_package)
    RecyclerView rlvViewCoursePackage;
    @BindView(R.id.tv_course_introduce_original_price)
    TextView tvCourseIntroduceOriginalPrice;
    @BindView(R.id.tv_course_download_all)
    TextView tvCourseDownloadAll;
    @BindView(R.id.tv_course_introduce_original_rnb)
    TextView tvCourseIntroduceOriginalRnb;
    @BindView(R.id.bt_course_introduce_price)
    TextView btCourseIntroducePrice;
    @BindView(R.id.ll_course_introduce_coin)
    LinearLayout llCourseIntroduceCoin;
    @BindView(R.id.ll_course_introduce_rmb)
    LinearLayout llCourseIntroduceRnb;
    @BindView(R.id.tv_plan_detail_price_unit)
    TextView tvPlanDetailPriceUnit;
    @BindView(R.id.ll_course_introduce_coin_price)
    LinearLayout llCourseIntroduceCoinPrice;
    @BindView(R.id.bt_course_free)
    LinearLayout btCourseFree;
    @BindView(R.id.iv_course_introduce_cover)
    ImageView ivCourseIntroduceCover;
    @BindView(R.id.tv_course_free)
    TextView tvCourseFree;
    @BindView(R.id.fl_media_play)
    LinearLayout flMediaPlay;
    @BindView(R.id.ll_course_introduce_ability_success)
    LinearLayout llCourseIntroduceAbilitySuccess;
    @BindView(R.id.rlv_course_introduce_ability)
    RecyclerView rlvCourseIntroduceAbility;
    @BindView(R.id.iv_course_like)
    ImageView ivCourseLike;
    @BindView(R.id.tv_course_like)
    TextView tvCourseLike;
    @BindView(R.id.ll_course_like)
    LinearLayout llCourseLike;
    @BindView(R.id.ll_course_comment_payment)
    RelativeLayout llCourseIntroducePayment;
    @BindView(R.id.cv_course_sale_kill)
    CardView cvCourseSaleKill;
    @BindView(R.id.tv_course_kill_h)
    TextView tvCourseKillH;
    @BindView(R.id.tv_course_kill_m)
    TextView tvCourseKillM;
    @BindView(R.id.tv_course_kill_s)
    TextView tvCourseKillS;
    @BindView(R.id.tv_course_kill_des)
    TextView tvCourseKillDes;
    @BindView(R.id.tv_course_kill_price)
    TextView tvCourseKillPrice;
    @BindView(R.id.tv_course_kill_about)
    TextView tvCourseKillAbout;
    @BindView(R.id.ll_course_introduce_angle_detail)
    LinearLayout llCourseIntroduceAngleDetail;
    @BindView(R.id.ll_course_comment_user_home_page)
    LinearLayout llCourseIntroduceUserHomePage;
    @BindView(R.id.iv_course_introduce_scroll_up)
    ImageView ivCourseIntroduceScrollUp;
    @BindView(R.id.ll_course_introduce_pay)
    LinearLayout llCourseIntroducePay;
    @BindView(R.id.iv_course_introduce_audio_join)
    ImageView ivCourseIntroduceAudioJoin;
    /**
     * Last audio playback state applied by getAudioStatus, one of 0, 1 or 2 once set; it starts at
     * -1, which matches none of them, so the first status received always counts as a change and
     * is drawn.
     */
    protected int playState;
    /**
     * Created in initView with the intent course id; every load, buy, comment, share-report and
     * download request goes through it, and its answers come back through the show* and notify*
     * methods below.
     */
    private CoursePresenter coursePresenter;
    /**
     * Taken from the "courseId" intent extra in initView and used in every presenter call, DAO
     * query, download tag and folder path for this page; a missing extra leaves it null for all of
     * them.
     */
    private String courseId;
    /**
     * Lesson chosen for a single-lesson download; onLockClick sets it before
     * downloadLessonWithNetworkCheck, and onConfirm reads it again when the user agrees to
     * download over mobile data.
     */
    private String lessonId;
    /**
     * Id of the comment whose action popup is open; set by onReplyClick and read by the reply,
     * delete and report buttons in onClick, each of which does nothing while it is empty.
     */
    private String replyTargetId;
    private String authorUserId;
    /**
     * Description page address from the introduction; loaded into the WebView and opened full
     * screen by the "more content" entry, which does nothing while it is empty.
     */
    private String aboutUrl;
    /**
     * Purchase flag from the last introduction load; "1" switches the page to its owned layout,
     * and the value is also forwarded to CommentAllActivity as intent_is_buy.
     */
    private String isBuy;
    private String isSale;
    private long saleRemainingMillis;
    /**
     * Media type of the course as sent by the server; passed to checkCoin and buyCourse, saved to
     * the media_type preference, and sent with the collection analytics event.
     */
    private String mediaType;
    private String isCollection;
    /**
     * Total comment count, as text, from showCourseComments; forwarded to CommentAllActivity as
     * intent_comment_number.
     */
    private String commentCount;
    /**
     * The one running sale countdown; startSaleCountdown cancels it before creating a new one and
     * onDestroy cancels it when the page goes away.
     */
    private CountDownTimer saleCountDownTimer;
    private String isShare;
    /**
     * Server value copied into an existing offline course record in showIntroduce and passed to
     * DownloadsActivity, so offline data carries the latest useMoneyBuy.
     */
    private String useMoneyBuy;
    /**
     * Saved playback position rows for the last lesson of this course; filled in onResume and read
     * again when the resume row is tapped, so the tap uses the rows of the latest resume.
     */
    private List<CourseLocationDb> courseLocationList;
    private List<CourseLastDb> courseLastList;
    private CourseLastDao courseLastDao;
    private CourseLocationDao courseLocationDao;
    /**
     * Adapter of the flat catalog from showCourseList; kept so onResume and the download methods
     * can redraw its rows and onDestroy can unregister its download listeners.
     */
    private CourseListAdapter lessonAdapter;
    /**
     * Course author id, compared with the saved user_id in onReplyClick to decide which comment
     * actions the author gets, and passed to CommentAllActivity.
     */
    private String authorId;
    /**
     * Views inside the buy popup, found once in initBuyPopup; the pay and cancel views route
     * clicks to onClick, and the dismiss listener resets the others.
     */
    private TextView buyCoinView;
    private TextView buySubscribeView;
    private TextView buyTimeView;
    private TextView buyPayView;
    private TextView buyCancelView;
    private PopupWindow buyPopup;
    /**
     * Views inside the share popup, found once in initSharePopup and bound there with the course
     * picture, avatar, nick name and title.
     */
    private CircleImageView shareAvatarView;
    private ImageView shareCloseView;
    private ImageView shareImageView;
    private TextView shareUserNameView;
    private AutofitTextView shareCourseNameView;
    private PopupWindow sharePopup;
    private LinearLayout shareLayout;
    /**
     * Action buttons of the comment popup; onReplyClick sets their visibility and the delete
     * button's text before showing it, and onClick reads that text back.
     */
    private Button replyButton;
    private Button deleteButton;
    private Button dismissButton;
    private ShareHelper shareHelper;
    /**
     * Per-platform share texts from showShare; null until that response arrives.
     */
    private ShareEntity.DataBean.ShareContentBean shareContent;
    private String shareTitle;
    private String shareText;
    private String shareImage;
    private String shareUrl;
    private String replyTargetText;
    /**
     * Checked once when the share popup is built, so installing the app while this page is open is
     * not seen by that popup's button; the share helper methods check on every call instead.
     */
    private boolean isWeixinInstalled;
    /**
     * Result of the coin check, required before the buy popup opens; the pay button and the expiry
     * line read its checkaccount data.
     */
    private CheckCoinEntity checkCoinEntity;
    /**
     * Catalog kept from showHotCourses for the lesson download picker; the download entry does
     * nothing until it arrives.
     */
    private CourseNewListEntity newListEntity;
    /**
     * Lesson download picker; its popup's dismiss listener in initView reads the picked keys and
     * starts the multi-lesson download.
     */
    private CourseDownloadPopup selectHelper;
    private PopupWindow downloadPopup;
    /**
     * Comma-joined lesson ids picked in the download picker, sent with downloadCourse both
     * directly and from onConfirm.
     */
    private String selectedLessonIds;
    /**
     * Set on the first event-bus audio status; after that the scroll listener stops swapping the
     * static audio icon, so it no longer overwrites what getAudioStatus drew.
     */
    private boolean isAudioStatusReceived;
    private String smallPicture;
    private String courseTitle;
    /**
     * True while the toolbar is in its white scrolled state; getAudioStatus uses it to choose the
     * pink or the white audio icons.
     */
    private boolean isToolBarLight;
    /**
     * Row views of the last praised comment, kept so showCommentPraise updates the row that was
     * tapped.
     */
    private TextView praiseCountView;
    private ImageView praiseIconView;
    /**
     * Last single-lesson download response, stored by showDownloadList before it is processed.
     */
    private CourseDownloadAllEntity.DataBean downloadData;
    private PopupWindow commentPopup;
    /**
     * Set by touches on the scroll view and when the scroll passes the 0.25 to 0.35 band; it makes
     * the next audio status redraw the audio button even when the state did not change, and
     * getAudioStatus clears it.
     */
    private boolean isTouched;
    private BuyCoinEntity mBuyCoinEntity;
    /**
     * Badges won by the last purchase, shown one dialog at a time: badgeCount is the total,
     * badgesRemaining counts down in onDismiss2, and the badge to show next sits at index
     * badgeCount minus badgesRemaining.
     */
    private List<BuyCoinEntity.BadgesBean> badges;
    private int badgesRemaining;
    private int badgeCount;
    /**
     * Which action a confirm dialog should run on confirm: 1 course download on mobile data, 2
     * lesson download on mobile data, 3 retry of the course network check, 4 retry of the lesson
     * network check; onConfirm dispatches on it.
     */
    private int pendingAction;
    /**
     * Shared confirm-dialog helper whose callback is this activity, so its confirm reaches
     * onConfirm; the not-yet-updated notices build their own helpers instead.
     */
    private MaterialDialogUtils dialogHelper;
    /**
     * Most recently started download task; only this last task gets its LogDownloadAllListener
     * unregistered in onDestroy.
     */
    private com.lzy.okserver.download.DownloadTask downloadManager;
    private final String sourceType;

    public CourseIntroduceActivity() {
        sourceType = "1";
        // Starts as an empty string so the reply prompt built from it has no stray text before
        // onReplyClick has stored any comment text.
        replyTargetText = "";
    }

    /**
     * Returns the page layout and also sets two starting values: eventBusEnabled, a BaseActivity
     * flag, which getAudioStatus as an EventBus subscriber relies on, and playState at -1 so that
     * the first audio status is always treated as new.
     */
    @Override
    protected int getLayoutId() {
        eventBusEnabled = true;
        playState = -1;
        return R.layout.activity_course_introduce;
    }

    @Override
    protected void initView() {
        applyDimmedStatusBar();
        // The header image takes focus at start so focus begins at the top of the page rather than
        // on a lower child such as the WebView or one of the lists.
        ivCourseIntroduceImage.setFocusable(true);
        ivCourseIntroduceImage.setFocusableInTouchMode(true);
        ivCourseIntroduceImage.requestFocus();
        // JavaScript and built-in zoom are enabled for the description page that showIntroduce
        // loads from aboutUrl.
        WebSettings settings = wvCourseIntroduceDetail.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        //获取课程ID
        courseId = getIntent().getStringExtra("courseId");
        //显示课程选择下载 弹窗
        selectHelper = new CourseDownloadPopup();
        // The picker is built once here; its dismiss listener, not a button, is what starts the
        // multi-lesson download, so closing the picker with a selection is the trigger.
        selectHelper.init(this);
        downloadPopup = selectHelper.getPopupWindow();
        downloadPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The picked keys are joined with commas and no trailing comma, e.g. keys 12, 15
                // and 20 give "12,15,20"; an empty pick leaves "" and no download starts.
                List<String> list = selectHelper.getSelectedKeys();
                selectedLessonIds = "";
                for (int i = 0; i < list.size(); i++) {
                    if ((list.size() - 1) == i) {
                        selectedLessonIds = selectedLessonIds + list.get(i);
                    } else {
                        selectedLessonIds = selectedLessonIds + list.get(i) + ",";
                    }
                }
                if (!TextUtils.isEmpty(selectedLessonIds)) {
                    downloadCourseWithNetworkCheck();
                }
            }
        });
        // The dialog helper is wired before the presenter, so any confirm prompt raised by the
        // first responses already reports back to onConfirm.
        dialogHelper = new MaterialDialogUtils();
        dialogHelper.setCallback((MaterialDialogUtils.ActionCallback) this);
        // The presenter is built with the intent course id and initViews runs once here; it runs
        // again after a purchase, after showEmpty with code "1" and after a result from the
        // comment screen. shareCourse asks for the share texts that arrive in showShare.
        coursePresenter = new CoursePresenter(this, courseId);
        coursePresenter.initViews();
        coursePresenter.shareCourse(courseId, "1");

        isAudioStatusReceived = false;

        isTouched = false;
        // Shows the floating audio button at start when saved preferences say an audio session was
        // joined and hold course and lesson ids other than "-1"; a tap reopens that lesson with
        // intent_audio_repeat false under request code 300, whose result onActivityResult ignores.
        if (SpUtils.getInt("audio_join", 0) == 1
                && !SpUtils.getString("course_id", "-1").equals("-1")
                && !SpUtils.getString("lesson_id", "-1").equals("-1")) {
            isToolBarLight = false;
            ivCourseIntroduceAudioJoin.setVisibility(View.VISIBLE);
            ivCourseIntroduceAudioJoin.setImageResource(R.drawable.icon_white_audio_join);
            ivCourseIntroduceAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(CourseIntroduceActivity.this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    intent.putExtra("intent_audio_repeat", false);
                    startActivityForResult(intent, 300);
                }
            });
        }
        //设置触屏监听
        bsvCourseIntroduce.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isTouched = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        isTouched = true;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        isTouched = true;
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        //滚动监听
        bsvCourseIntroduce.setOnScrollToBottomListener(new BottomScrollView.OnScrollToBottomListener() {
            @Override
            public void onScrollBottomReached(boolean b) {
                // The scroll-up arrow is shown only while the listener reports the bottom as
                // reached.
                if (b) {
                    ivCourseIntroduceScrollUp.setVisibility(View.VISIBLE);
                } else {
                    ivCourseIntroduceScrollUp.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollChanged(int i, boolean b) {
                //toolbar颜色渐变算法
                float percentage = (float) i / (float) (ivCourseIntroduceImage.getBottom() * 0.6);
                if (percentage > 1.0f) {
                    percentage = 1.0f;
                }
                // Crossing the band around the 0.3 switch point marks a touch, so the next audio
                // status redraws the audio icon in the colour of the new toolbar state.
                if (percentage > 0.25 && percentage < 0.35) {
                    isTouched = true;
                }

                // Above 0.3 the toolbar turns white with pink icons; at or below it the background
                // goes transparent with white icons. The static audio icon is swapped only while
                // no audio status has arrived and the joined-session preferences still hold.
                if (percentage > 0.3) {
                    isToolBarLight = true;
                    viewLayout.setAlpha(percentage);
                    ivCourseIntroduceAudioJoin.setAlpha(percentage);
                    ivCourseIntroduceBack.setAlpha(percentage);
                    ivCourseIntroduceBack.setImageResource(R.drawable.icon_pink_arrow_left);
                    ivCourseToolBackground.setBackgroundColor(0xffffffff);
                    ivCourseIntroduceShare.setImageResource(R.drawable.icon_course_detail_share);
                    if (!isAudioStatusReceived && SpUtils.getInt("audio_join", 0) == 1
                            && !SpUtils.getString("course_id", "-1").equals("-1")
                            && !SpUtils.getString("lesson_id", "-1").equals("-1")) {
                        ivCourseIntroduceAudioJoin.setImageResource(R.drawable.icon_pink_audio_join);
                    }
                } else {
                    isToolBarLight = false;
                    ivCourseToolBackground.setBackgroundResource(R.color.transparent);
                    viewLayout.setBackgroundResource(R.color.transparent);
                    ivCourseIntroduceBack.setImageResource(R.drawable.icon_white_arrow_left);
                    ivCourseIntroduceShare.setImageResource(R.drawable.icon_course_share);
                    if (!isAudioStatusReceived && SpUtils.getInt("audio_join", 0) == 1
                            && !SpUtils.getString("course_id", "-1").equals("-1")
                            && !SpUtils.getString("lesson_id", "-1").equals("-1")) {
                        ivCourseIntroduceAudioJoin.setImageResource(R.drawable.icon_white_audio_join);
                    }
                }

                // A lower threshold drives the fade itself: above 0.1 the white background, cover,
                // navigation bar and status area take the fraction as alpha; at or below it they
                // are hidden, the cover at 0.001 rather than 0.
                if (percentage > 0.1) {
                    ivCourseToolBackground.setBackgroundColor(0xffffffff);
                    ivCourseIntroduceCover.setAlpha(percentage);
                    ivCourseToolBackground.setAlpha(percentage);
                    llCourseNavigation.setAlpha(percentage);
                    viewLayout.setBackgroundColor(0xffffffff);
                    viewLayout.setAlpha(percentage);
                } else {
                    ivCourseIntroduceCover.setAlpha(0.001f);
                    ivCourseToolBackground.setAlpha(0);
                    llCourseNavigation.setAlpha(0f);
                    viewLayout.setAlpha(0f);
                }

                // Near the very top, under 0.03, the back button, audio button and status area are
                // set back to nearly opaque, overriding the zero alpha that the branch above just
                // gave the status area.
                if (percentage < 0.03) {
                    ivCourseIntroduceAudioJoin.setAlpha(0.99f);
                    ivCourseIntroduceBack.setAlpha(0.99f);
                    viewLayout.setAlpha(0.99f);
                }

                //滚动到详情、课程目录和评论
                if (i < viewCourseIntroduceDetail.getBottom() - llCourseNavigation.getBottom()) {
                    Drawable checked = getResources().getDrawable(R.drawable.icon_course_navigation);
                    checked.setBounds(0, 0, checked.getMinimumWidth(), checked.getMinimumHeight());
                    tvCourseNavigationIntroduce.setCompoundDrawables(null, null, null, checked);
                    tvCourseNavigationCatalog.setCompoundDrawables(null, null, null, null);
                    tvCourseNavigationComment.setCompoundDrawables(null, null, null, null);
                } else if (i < rlvViewCourseList.getBottom() - llCourseNavigation.getBottom()) {
                    Drawable checked = getResources().getDrawable(R.drawable.icon_course_navigation);
                    checked.setBounds(0, 0, checked.getMinimumWidth(), checked.getMinimumHeight());
                    tvCourseNavigationIntroduce.setCompoundDrawables(null, null, null, null);
                    tvCourseNavigationCatalog.setCompoundDrawables(null, null, null, checked);
                    tvCourseNavigationComment.setCompoundDrawables(null, null, null, null);
                } else {
                    Drawable checked = getResources().getDrawable(R.drawable.icon_course_navigation);
                    checked.setBounds(0, 0, checked.getMinimumWidth(), checked.getMinimumHeight());
                    tvCourseNavigationIntroduce.setCompoundDrawables(null, null, null, null);
                    tvCourseNavigationCatalog.setCompoundDrawables(null, null, null, null);
                    tvCourseNavigationComment.setCompoundDrawables(null, null, null, checked);
                }
                // When the bottom is reached the comment tab is highlighted whatever the offsets
                // say.
                if (b) {
                    Drawable checked = getResources().getDrawable(R.drawable.icon_course_navigation);
                    checked.setBounds(0, 0, checked.getMinimumWidth(), checked.getMinimumHeight());
                    tvCourseNavigationIntroduce.setCompoundDrawables(null, null, null, null);
                    tvCourseNavigationCatalog.setCompoundDrawables(null, null, null, null);
                    tvCourseNavigationComment.setCompoundDrawables(null, null, null, checked);
                }
            }
        });
        ivCourseIntroduceScrollUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bsvCourseIntroduce.smoothScrollTo(0, 20);
            }
        });
        // The DAOs are created at the end of initView; onResume reads them from a posted task.
        courseLocationDao = new CourseLocationDao(this);
        courseLastDao = new CourseLastDao(this);
    }

    /**
     * Builds the buy popup once and only for a logged-in user, so callers may run it on every
     * resume; the share helper is built once whether or not anyone is logged in. On dismiss the
     * popup goes back to its first step: label "确定", balance line hidden, expiry and subscribe
     * lines shown, window alpha back to 1.
     */
    private void initBuyPopup() {
        if (LoginUtils.isLogin()) {
            if (buyPopup == null) {
                View lookDetailPopup = LayoutInflater.from(this).inflate(R.layout.popup_buy_course_layout, null);
                buyCoinView = (TextView) lookDetailPopup.findViewById(R.id.tv_popup_buy_course_coin);
                buySubscribeView = (TextView) lookDetailPopup.findViewById(R.id.tv_popup_buy_course_subscribe);
                buyTimeView = (TextView) lookDetailPopup.findViewById(R.id.tv_popup_buy_course_time);
                buyPayView = (TextView) lookDetailPopup.findViewById(R.id.tv_popup_buy_course_pay);
                buyCancelView = (TextView) lookDetailPopup.findViewById(R.id.tv_popup_buy_course_cancel);
                buyPopup = new PopupWindow(lookDetailPopup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // A background drawable is set so the popup closes on a touch outside it.
                buyPopup.setBackgroundDrawable(new BitmapDrawable());
                buyPayView.setOnClickListener(this);
                buyCancelView.setOnClickListener(this);
                buyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        buyPayView.setText("确定");
                        buyCoinView.setVisibility(View.GONE);
                        buyTimeView.setVisibility(View.VISIBLE);
                        buySubscribeView.setVisibility(View.VISIBLE);
                        AndroidUtils.setWindowAlpha(CourseIntroduceActivity.this, 1.0f);
                    }
                });
            }
        }
        if (shareHelper == null) {
            shareHelper = new ShareHelper();
            shareHelper.init(this);
            shareHelper.setShareDataListener((ShareHelper.ShareDataListener) this);
            shareHelper.setShareStatusListener((ShareHelper.ShareStatusListener) this);
        }
    }

    /**
     * On code "1" the page reloads and a success dialog offers a jump to MyJoinCourseActivity; any
     * other code does nothing.
     */
    @Override
    public void showEmpty(EmptyEntity entity) {
        if (entity.getCode().equals("1")) {
            coursePresenter.initViews();
            MaterialDialogUtils.showCourseShareSuccessDialog(this, courseTitle, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(MyJoinCourseActivity.class);
                }
            }).show();
        }
    }

    /**
     * Built once per activity, and only when logged in. Picture, avatar, nick name and title are
     * bound at creation from smallPicture and courseTitle, which showIntroduce sets just before
     * calling this, so later loads do not rebind them.
     */
    private void initSharePopup() {
        if (LoginUtils.isLogin()) {
            if (sharePopup == null) {
                View lookDetailPopup = LayoutInflater.from(this).inflate(R.layout.popup_course_share_layout, null);
                shareAvatarView = (CircleImageView) lookDetailPopup.findViewById(R.id.civ_me_avatar);
                shareUserNameView = (TextView) lookDetailPopup.findViewById(R.id.tv_user_name);
                shareCourseNameView = (AutofitTextView) lookDetailPopup.findViewById(R.id.tv_course_share_name);
                shareImageView = (ImageView) lookDetailPopup.findViewById(R.id.iv_course_share_image);
                shareLayout = (LinearLayout) lookDetailPopup.findViewById(R.id.ll_course_share);
                shareCloseView = (ImageView) lookDetailPopup.findViewById(R.id.iv_course_share_close);
                sharePopup = new PopupWindow(lookDetailPopup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                sharePopup.setBackgroundDrawable(new BitmapDrawable());
                sharePopup.setAnimationStyle(R.style.popup_anim_style);
                shareCloseView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sharePopup.dismiss();
                        AndroidUtils.setWindowAlpha(CourseIntroduceActivity.this, 1.0f);
                    }
                });
                sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        AndroidUtils.setWindowAlpha(CourseIntroduceActivity.this, 1.0f);
                    }
                });
                Glide.with(this).load(smallPicture).into(shareImageView);
                Glide.with(this).load(SpUtils.getString("user_avatar", "")).into(shareAvatarView);
                shareUserNameView.setText(SpUtils.getString("user_nick_name", ""));
                shareCourseNameView.setText("《" + courseTitle + "》");
                isWeixinInstalled = ShareUtils.isInstalled(this, SHARE_MEDIA.WEIXIN);
                shareLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup closes before sharing; without the app installed only a toast
                        // is shown.
                        if (sharePopup.isShowing()) {
                            sharePopup.dismiss();
                        }
                        if (!isWeixinInstalled) {
                            showToast("您尚未安装微信");
                        } else {
                            // Its one share target is SHARE_MEDIA.WEIXIN_CIRCLE, using the
                            // getPengyouquan content or else getAll; if shareContent has not
                            // arrived, whatever share fields an earlier share left are used.
                            if (shareContent != null) {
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
                            }
                            ShareUtils.share(CourseIntroduceActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareText, shareImage, shareUrl, new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA media) {
                                    // A completed share reports the course to the presenter;
                                    // errors and cancels only show a toast.
                                    coursePresenter.sendReport(courseId);
                                }

                                @Override
                                public void onError(SHARE_MEDIA media, Throwable throwable) {
                                    showToast("分享失败");
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA media) {
                                    showToast("分享取消");
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    /**
     * initData only prepares the comment action popup; data loading happens in onResume.
     */
    @Override
    protected void initData() {
        initCommentPopup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the catalog so its rows pick up changes made while another screen was in front.
        if (lessonAdapter != null) {
            lessonAdapter.notifyDataSetChanged();
        }
        // The pooled task immediately posts back to the UI thread, so the loads, the popup setup
        // and the DAO queries below all run on the main thread.
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        coursePresenter.loadComments();
                        coursePresenter.loadIntroduce();
                        // The resume row is only for a logged-in user: it finds the last entry for
                        // this course and user, then that lesson's saved position in the table
                        // chosen by the media_type preference, which showIntroduce writes from the
                        // most recently loaded course.
                        if (LoginUtils.isLogin()) {
                            initBuyPopup();
                            try {
                                courseLastList = courseLastDao.queryCourseLastOneItem(courseId, SpUtils.getString("user_id", "0"));
                                if (courseLastList != null && courseLastList.size() > 0) {
                                    if (SpUtils.getString("media_type", "").equals("audio")) {
                                        courseLocationList = courseLocationDao.queryCourseLocationOneItem(courseLastList.get(0).getCourseId(), courseLastList.get(0).getLessonId(), SpUtils.getString("user_id", "0"), "audio");
                                    } else if (SpUtils.getString("media_type", "").equals("video")) {
                                        courseLocationList = courseLocationDao.queryCourseLocationOneItem(courseLastList.get(0).getCourseId(), courseLastList.get(0).getLessonId(), SpUtils.getString("user_id", "0"), "video");
                                    }

                                    // Shows the last lesson's title; tapping it opens the matching
                                    // player. intent_audio_repeat is false for the same course and
                                    // lesson as the saved playback, left unset for the same course
                                    // with another lesson, and true for another course.
                                    if (courseLocationList != null && courseLocationList.size() > 0) {
                                        tvCourseIntroduceRecordTitle.setVisibility(View.VISIBLE);
                                        llCourseIntroduceRecord.setVisibility(View.VISIBLE);
                                        tvCourseIntroduceRecordTitle.setText(courseLocationList.get(0).getLessonTitle());
                                        llCourseIntroduceRecord.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (courseLocationList.get(0).getMediaType() != null) {
                                                    if (courseLocationList.get(0).getMediaType().equals("audio")) {
                                                        Intent intent = new Intent(CourseIntroduceActivity.this, CourseDetailAudioActivity.class);
                                                        intent.putExtra("courseId", courseLocationList.get(0).getCourseId());
                                                        intent.putExtra("intent_lesson_id", courseLocationList.get(0).getLessonId());
                                                        if (SpUtils.getString("course_id", "0").equals(courseLocationList.get(0).getCourseId())) {
                                                            if (SpUtils.getString("lesson_id", "0").equals(courseLocationList.get(0).getLessonId())) {
                                                                intent.putExtra("intent_audio_repeat", false);
                                                            }
                                                        } else {
                                                            intent.putExtra("intent_audio_repeat", true);
                                                        }
                                                        intent.putExtra("intent_lesson_title", courseLocationList.get(0).getLessonTitle());
                                                        startActivityForResult(intent, 300);
                                                    } else if (courseLocationList.get(0).getMediaType().equals("video")) {
                                                        Intent intent = new Intent(CourseIntroduceActivity.this, CourseDetailVideoActivity.class);
                                                        intent.putExtra("courseId", courseLocationList.get(0).getCourseId());
                                                        intent.putExtra("intent_lesson_id", courseLocationList.get(0).getLessonId());
                                                        if (SpUtils.getString("course_id", "0").equals(courseLocationList.get(0).getCourseId())) {
                                                            if (SpUtils.getString("lesson_id", "0").equals(courseLocationList.get(0).getLessonId())) {
                                                                intent.putExtra("intent_audio_repeat", false);
                                                            }
                                                        } else {
                                                            intent.putExtra("intent_audio_repeat", true);
                                                        }
                                                        intent.putExtra("intent_lesson_title", courseLocationList.get(0).getLessonTitle());
                                                        startActivityForResult(intent, 300);
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }
                            } catch (Exception e) {
                                // A failed DAO query or lookup is only logged, and the row keeps
                                // whatever state it had.
                                e.printStackTrace();
                            }
                        }
                    }
                });

            }
        });
    }

    /**
     * Central handler for the introduction response. It caches the fields other handlers read
     * (author ids, aboutUrl, isBuy, useMoneyBuy, mediaType, courseTitle, isShare, smallPicture),
     * builds the popups, fills the header and author card, and switches between the owned and
     * for-sale layouts. For a logged-in user it also asks for the coin check the buy popup needs.
     */
    @Override
    public void showIntroduce(CourseIntroduceEntity entity) {
        authorUserId = entity.getData().getCourse().getUserInfo().getId();
        aboutUrl = entity.getData().getCourse().getAboutUrl();
        isBuy = entity.getData().getCourse().getIsBuy();
        useMoneyBuy = entity.getData().getCourse().getUseMoneyBuy();

        try {
            // If this course is already stored offline for the last user, its useMoneyBuy is
            // refreshed there so offline data follows the server; a SQL failure is only logged.
            if (new CourseOfflineDao(this).queryCourseOfflineItem(courseId, SpUtils.getString("last_user_id", "0")).size() > 0) {
                new CourseOfflineDao(this).updateCourseOfflineItem(courseId, SpUtils.getString("last_user_id", "0"), useMoneyBuy);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        mediaType = entity.getData().getCourse().getMediaType();
        courseTitle = entity.getData().getCourse().getTitle();//课程标题用于分享
        wvCourseIntroduceDetail.loadUrl(aboutUrl);
        isSale = entity.getData().getCourse().getIsSale();
        // With isSale "1" the card shows and the clock counts down to the parsed sale time, e.g. a
        // sale time 90 minutes ahead gives 5,400,000 ms. Status "0" shows the sale price and
        // counts to the start; status "1" hides the price and counts to the end; any other status
        // shows the card with no timer. An empty isSale leaves the card as it was.
        if (!TextUtils.isEmpty(isSale)) {
            if (isSale.equals("1")) {
                cvCourseSaleKill.setVisibility(View.VISIBLE);
                saleRemainingMillis = DateUtils.parseToLocalMillis(entity.getData().getCourse().getSaleInfo().getSaleTime()) - System.currentTimeMillis();
                if (TextUtils.equals("0", entity.getData().getCourse().getSaleInfo().getStatus())) {
                    tvCourseKillDes.setText("Acme预告");
                    tvCourseKillPrice.setText("秒杀价：" + entity.getData().getCourse().getSaleInfo().getPrice() + "Acme币");
                    tvCourseKillAbout.setText("距离开始还有");
                    startSaleCountdown(saleRemainingMillis);
                } else if (TextUtils.equals("1", entity.getData().getCourse().getSaleInfo().getStatus())) {
                    tvCourseKillDes.setText("Acme秒杀");
                    tvCourseKillPrice.setVisibility(View.GONE);
                    tvCourseKillAbout.setText("距离结束还有");
                    startSaleCountdown(saleRemainingMillis);
                }
            } else {
                cvCourseSaleKill.setVisibility(View.GONE);
            }
        }
        initAbilityList(entity.getData().getCourse().getAbility());
        initPackageList(entity.getData().getCourse().getPackageX());
        isCollection = entity.getData().getCourse().getIsCollection();
        isShare = entity.getData().getCourse().getIsShare();
        smallPicture = entity.getData().getCourse().getSmallPicture();
        // authorId is set only when user info is present, while the first line of this method
        // already reads that user info without a check.
        if (entity.getData().getCourse().getUserInfo() != null) {
            authorId = entity.getData().getCourse().getUserInfo().getId();
        }
        if (!TextUtils.isEmpty(entity.getData().getCourse().getIsvip())) {
            if (entity.getData().getCourse().getIsvip().equals("1")) {
                ivCourseIntroduceVip.setVisibility(View.VISIBLE);
            } else {
                ivCourseIntroduceVip.setVisibility(View.GONE);
            }
        }

        // Collection flag "1" shows the liked icon and label; an empty flag leaves both as they
        // were.
        if (!TextUtils.isEmpty(isCollection)) {
            if ("1".equals(isCollection)) {
                ivCourseLike.setBackgroundResource(R.drawable.icon_like);
                tvCourseLike.setText("已收藏");
            } else {
                ivCourseLike.setBackgroundResource(R.drawable.icon_unlike);
                tvCourseLike.setText("收藏");
            }
        }
        // The media type is saved globally; onResume uses it to pick which position table to
        // query.
        SpUtils.putString("media_type", mediaType);

        // Popups are built after courseTitle and smallPicture are set, since initSharePopup binds
        // them only when it first creates the popup.
        initBuyPopup();
        initSharePopup();

        loadImage(ivCourseIntroduceCover, entity.getData().getCourse().getSmallPicture());
        loadImage(ivCourseIntroduceImage, entity.getData().getCourse().getSmallPicture());
        setTextIfNotEmpty(tvCourseIntroduceName, entity.getData().getCourse().getTitle());
        setTextIfNotEmpty(tvCourseIntroduceDetail, entity.getData().getCourse().getAbout());
        setTextIfNotEmpty(tvCourseIntroduceUserNickName, entity.getData().getCourse().getUserInfo().getNickname());
        loadImage(ivCourseIntroduceUserAvatar, entity.getData().getCourse().getUserInfo().getAvatarUrl());
        if (!TextUtils.isEmpty(entity.getData().getCourse().getUserInfo().getIsMember())) {
            if (entity.getData().getCourse().getUserInfo().getIsMember().equals("0")) {
                ivCourseIntroduceIsMember.setVisibility(View.GONE);
            } else {
                ivCourseIntroduceIsMember.setVisibility(View.VISIBLE);
            }
        }

        // The coin check is requested only when logged in; showCheckCoin stores it, and until then
        // the price button does not open the buy popup.
        if (LoginUtils.isLogin()) {
            coursePresenter.checkCoin(courseId, mediaType);
        }

        if (!TextUtils.isEmpty(entity.getData().getCourse().getUserInfo().getFansNum())) {
            tvCourseIntroduceUserFollower.setText("粉丝 " + entity.getData().getCourse().getUserInfo().getFansNum());
        }

        if (!TextUtils.isEmpty(entity.getData().getCourse().getUserInfo().getAboutMe())) {
            tvCourseIntroduceUserAbout.setText(entity.getData().getCourse().getUserInfo().getAboutMe());
        } else {
            tvCourseIntroduceUserAbout.setText("这家伙很懒，什么都没有写");
        }

        // The trial button's label follows the media type: audio gets the listening label, video
        // the viewing label, any other type keeps the layout text.
        if (entity.getData().getCourse().getMediaType().equals("audio")) {
            tvCourseFree.setText("试听");
        } else if (entity.getData().getCourse().getMediaType().equals("video")) {
            tvCourseFree.setText("试看");
        }

        // With isBuy "1" the purchase, share and trial controls hide and the download and
        // write-comment entries appear. Otherwise the trial button and price show; a coin price of
        // "0" shows the share entry in place of the price, while a non-zero price shows coin and
        // money prices, plus the share entry only when isShare is "1".
        if (!TextUtils.isEmpty(isBuy)) {
            if (TextUtils.equals(isBuy, "1")) {
                tvCourseDownloadAll.setVisibility(View.GONE);
                btCourseFree.setVisibility(View.GONE);
                flMediaPlay.setVisibility(View.GONE);
                llCourseDownload.setVisibility(View.VISIBLE);
                llCourseIntroduceCommentWrite.setVisibility(View.VISIBLE);
                llCourseIntroduceCoinPrice.setVisibility(View.GONE);
                llCourseIntroducePrice.setVisibility(View.GONE);
                llCourseIntroduceShare.setVisibility(View.GONE);
                llCourseIntroducePay.setVisibility(View.GONE);
            } else {
                btCourseFree.setVisibility(View.VISIBLE);
                llCourseIntroduceCoinPrice.setVisibility(View.VISIBLE);
                flMediaPlay.setVisibility(View.GONE);
                tvCourseDownloadAll.setVisibility(View.GONE);
                llCourseDownload.setVisibility(View.GONE);
                llCourseIntroduceCommentWrite.setVisibility(View.GONE);
                llCourseIntroducePrice.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(entity.getData().getCourse().getCoinPrice())) {
                    if (TextUtils.equals("0", entity.getData().getCourse().getCoinPrice())) {
                        llCourseIntroduceShare.setVisibility(View.VISIBLE);
                        llCourseIntroducePrice.setVisibility(View.GONE);
                        if (TextUtils.equals("1", entity.getData().getCourse().getIsShare())) {
                            llCourseIntroduceShare.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tvPlanDetailPriceUnit.setVisibility(View.VISIBLE);
                        llCourseIntroduceCoin.setVisibility(View.VISIBLE);
                        llCourseIntroduceRnb.setVisibility(View.VISIBLE);
                        // The original price is struck through, and hidden when it equals the
                        // current price; without an originCoinPrice its visibility is not touched.
                        if (!TextUtils.isEmpty(entity.getData().getCourse().getOriginCoinPrice())) {
                            tvCourseIntroduceOriginalPrice.setVisibility(View.VISIBLE);
                            tvCourseIntroduceOriginalPrice.getPaint().setAntiAlias(true);
                            tvCourseIntroduceOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            if (TextUtils.equals(entity.getData().getCourse().getOriginPrice(), entity.getData().getCourse().getPrice())) {
                                tvCourseIntroduceOriginalPrice.setVisibility(View.GONE);
                            } else {
                                setTextIfNotEmpty(tvCourseIntroduceOriginalPrice, entity.getData().getCourse().getOriginPrice());
                            }
                        }
                        if (TextUtils.equals("1", entity.getData().getCourse().getIsShare())) {
                            llCourseIntroduceShare.setVisibility(View.VISIBLE);
                            llCourseIntroducePrice.setVisibility(View.VISIBLE);
                        }
                        setTextIfNotEmpty(btCourseIntroducePrice, entity.getData().getCourse().getCoinPrice());
                        // The money price is shown with a ¥ prefix after the coin price.
                        setTextIfNotEmpty(tvCourseIntroduceOriginalRnb, "¥" + entity.getData().getCourse().getPrice());
                    }
                }
            }
        }
    }

    private void startSaleCountdown(long saleRemainingMillis) {
        // Each resume reloads the intro, so the countdown of the last load is replaced, not joined.
        if (saleCountDownTimer != null) {
            saleCountDownTimer.cancel();
        }
        saleCountDownTimer = new CountDownTimer(saleRemainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds are split into zero-padded hours, minutes and seconds. E.g.
                // 3,723,500 ms gives 3723 s: 1 h, (3723 − 3600) / 60 = 2 min, 123 % 60 = 3 s,
                // shown as 01 02 03. Hours are not wrapped at 24, so 100 hours shows as 100.
                long rest = millisUntilFinished / 1000;
                long hours = rest / 3600;
                long minutes = (rest - hours * 3600) / 60;
                long seconds = (rest - hours * 3600) % 60;
                if (hours < 10) {
                    tvCourseKillH.setText("0" + String.valueOf(hours));
                } else {
                    tvCourseKillH.setText(String.valueOf(hours));
                }

                if (minutes < 10) {
                    tvCourseKillM.setText("0" + String.valueOf(minutes));
                } else {
                    tvCourseKillM.setText(String.valueOf(minutes));
                }

                if (seconds < 10) {
                    tvCourseKillS.setText("0" + String.valueOf(seconds));
                } else {
                    tvCourseKillS.setText(String.valueOf(seconds));
                }
            }

            @Override
            public void onFinish() {
                // At zero the clock reads 00 00 00 and the introduction reloads, so showIntroduce
                // reads the new sale status and starts a new countdown if one applies.
                saleCountDownTimer.cancel();
                tvCourseKillH.setText("00");
                tvCourseKillM.setText("00");
                tvCourseKillS.setText("00");
                coursePresenter.loadIntroduce();
            }
        };
        saleCountDownTimer.start();
    }

    private void initPackageList(List<CourseIntroduceEntity.DataBean.CourseBean.PackageBean> packageList) {
        // An empty package list hides both the list and its section; a non-empty one gets a
        // vertical list with a CoursePackageAdapter.
        if (packageList.size() > 0) {
            LinearLayoutManager packageListLayoutManage = new LinearLayoutManager(this);
            packageListLayoutManage.setOrientation(LinearLayoutManager.VERTICAL);
            rlvViewCoursePackage.setLayoutManager(packageListLayoutManage);
            CoursePackageAdapter packageAdapter = new CoursePackageAdapter(this, packageList);
            rlvViewCoursePackage.setAdapter(packageAdapter);
        } else {
            rlvViewCoursePackage.setVisibility(View.GONE);
            llCourseIntroducePackage.setVisibility(View.GONE);
        }
    }


    private void initAbilityList(List<CourseIntroduceEntity.DataBean.CourseBean.AbilityBean> dataBeen) {
        ArrayList<AbilityDetailEntity> list = new ArrayList<>();
        // Each ability is copied into an AbilityDetailEntity (id, score, name, detail URL) and
        // shown in a horizontal list that does not scroll on its own inside the page.
        for (CourseIntroduceEntity.DataBean.CourseBean.AbilityBean b : dataBeen) {
            list.add(new AbilityDetailEntity(b.getAbilityId(), b.getScore(), b.getName(), b.getDetailUrl()));
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rlvCourseIntroduceAbility.setLayoutManager(manager);
        rlvCourseIntroduceAbility.setHasFixedSize(true);
        rlvCourseIntroduceAbility.setNestedScrollingEnabled(false);
        AbilityAdapter abilityAdapter = new AbilityAdapter(list, this);
        rlvCourseIntroduceAbility.setAdapter(abilityAdapter);
    }

    @Override
    public void showCourseList(final CourseListEntity entity) {
        // The "view all" link shows only when isShowMore is "1", and its count text changes only
        // when at least one lesson came back.
        if (TextUtils.equals(entity.getData().getIsShowMore(), "1")) {
            tvCourseListMore.setVisibility(View.VISIBLE);
            if (entity.getData().getLessones().size() > 0) {
                tvCourseIntroduceAllTime.setText("查看全部" + entity.getData().getNum() + "课程目录");
            }
        } else {
            tvCourseListMore.setVisibility(View.GONE);
        }
        // A new adapter replaces the old one on each call, so the lessonAdapter field always
        // points at the list on screen.
        lessonAdapter = new CourseListAdapter(this, courseId, entity.getData().getLessones());
        rlvViewCourseList.setAdapter(lessonAdapter);
        lessonAdapter.setItemListener(this);
        flMediaPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the play area and the trial button open the first lesson only when its free
                // flag is "0", choosing the video or audio player by its media type and using
                // request code 300. The listeners capture this response, so the next call replaces
                // them with ones for the new data.
                if (entity.getData().getLessones().size() > 0) {
                    if (TextUtils.equals(entity.getData().getLessones().get(0).getMediaType(), "video")) {
                        if (TextUtils.equals(entity.getData().getLessones().get(0).getFree(), "0")) {
                            Intent intent = new Intent(CourseIntroduceActivity.this, CourseDetailVideoActivity.class);
                            intent.putExtra("courseId", courseId);
                            intent.putExtra("intent_lesson_id", entity.getData().getLessones().get(0).getId());
                            startActivityForResult(intent, 300);
                        }
                    } else if (TextUtils.equals(entity.getData().getLessones().get(0).getMediaType(), "audio")) {
                        if (TextUtils.equals(entity.getData().getLessones().get(0).getFree(), "0")) {
                            Intent intent = new Intent(CourseIntroduceActivity.this, CourseDetailAudioActivity.class);
                            intent.putExtra("courseId", courseId);
                            intent.putExtra("intent_lesson_id", entity.getData().getLessones().get(0).getId());
                            intent.putExtra("intent_lesson_title", entity.getData().getLessones().get(0).getTitle());
                            startActivityForResult(intent, 300);
                        }
                    }
                }
            }
        });
        btCourseFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (entity.getData().getLessones().size() > 0) {
                    if (TextUtils.equals(entity.getData().getLessones().get(0).getMediaType(), "video")) {
                        if (TextUtils.equals(entity.getData().getLessones().get(0).getFree(), "0")) {
                            Intent intent = new Intent(CourseIntroduceActivity.this, CourseDetailVideoActivity.class);
                            intent.putExtra("courseId", courseId);
                            intent.putExtra("intent_lesson_id", entity.getData().getLessones().get(0).getId());
                            startActivityForResult(intent, 300);
                        }
                    } else if (TextUtils.equals(entity.getData().getLessones().get(0).getMediaType(), "audio")) {
                        if (TextUtils.equals(entity.getData().getLessones().get(0).getFree(), "0")) {
                            Intent intent = new Intent(CourseIntroduceActivity.this, CourseDetailAudioActivity.class);
                            intent.putExtra("courseId", courseId);
                            intent.putExtra("intent_lesson_id", entity.getData().getLessones().get(0).getId());
                            intent.putExtra("intent_lesson_title", entity.getData().getLessones().get(0).getTitle());
                            startActivityForResult(intent, 300);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showNewCourses(CourseNewListEntity entity) {
        // Unlike showCourseList, the count text is set whenever isShowMore is "1", without
        // checking for lessons.
        if (TextUtils.equals(entity.getData().getIsShowMore(), "1")) {
            tvCourseListMore.setVisibility(View.VISIBLE);
            tvCourseIntroduceAllTime.setText("查看全部" + entity.getData().getNum() + "课程目录");
        } else {
            tvCourseListMore.setVisibility(View.GONE);
        }
        // The catalog is shown either grouped, when isSeparate is "1", in the expandable list from
        // getData2, or flat in the list view from getData1; the other view is hidden, and both
        // adapters get "0" as their last argument.
        if (TextUtils.equals(entity.getData().getIsSeparate(), "1")) {
            wcelvCourseView.setVisibility(View.VISIBLE);
            rlvViewCourseList.setVisibility(View.GONE);
            ExpandableListAdapter adapter = new ExpandableListAdapter(this, courseId, entity.getData().getLessones().getData2(), "0");
            wcelvCourseView.setAdapter(adapter);
            // Every group is expanded so the whole catalog shows without taps.
            for (int i = 0; i < entity.getData().getLessones().getData2().size(); i++) {
                wcelvCourseView.expandGroup(i);
            }
            adapter.setListener(this);
        } else {
            wcelvCourseView.setVisibility(View.GONE);
            rlvViewCourseList.setVisibility(View.VISIBLE);
            CourseNewListAdapter adapter = new CourseNewListAdapter(this, courseId, entity.getData().getLessones().getData1(), "0");
            rlvViewCourseList.setAdapter(adapter);
            adapter.setLessonClickListener(this);

        }

    }

    @Override
    public void showHotCourses(CourseNewListEntity entity) {
        // Only stored; the download picker opened from ll_course_download reads it.
        newListEntity = entity;
    }

    @Override
    public void showCourseComments(final CourseCommentEntity entity) {
        // The count is kept for CommentAllActivity; when there are no reviews the empty-state
        // block shows in place of the list.
        commentCount = entity.getData().getNum();
        if (TextUtils.equals(entity.getData().getIsShowMore(), "1")) {
            ivCommentAllMore.setVisibility(View.VISIBLE);
        } else {
            ivCommentAllMore.setVisibility(View.GONE);
        }
        if (entity.getData().getReview().size() > 0) {
            rlvViewCourseComment.setVisibility(View.VISIBLE);
            llCourseComment.setVisibility(View.GONE);
            String str = entity.getData().getNum();
            tvCommentAllTime.setText("查看全部" + str + "条笔记");
            initRecyclerView(rlvViewCourseComment);
            // The adapter reports praise, reply and avatar taps back to this activity.
            final CourseCommentAdapter commentAdapter = new CourseCommentAdapter(this, entity.getData().getReview());
            commentAdapter.setCommentListener(this);
            rlvViewCourseComment.setAdapter(commentAdapter);
        } else {
            rlvViewCourseComment.setVisibility(View.GONE);
            llCourseComment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCommentPraise(CommentPraiseEntity cc) {
        // Updates the views captured by the last onPraiseClick, so if two praise requests overlap
        // both results land on the row tapped last.
        if (TextUtils.equals(cc.getData().getPraised(), "1")) {
            praiseIconView.setBackgroundResource(R.drawable.icon_comment_praised);
            praiseCountView.setText(cc.getData().getPraiseCount());
        } else {
            praiseIconView.setBackgroundResource(R.drawable.icon_comment_unpraised);
            praiseCountView.setText(cc.getData().getPraiseCount());
        }
    }

    @Override
    public void showShare(ShareEntity shareEntity) {
        // Caches the share texts; the share methods and the share popup read them later.
        shareContent = shareEntity.getData().getShare_content();
    }

    @Override
    public void showBuyCoin(BuyCoinEntity entity) {
        // After a purchase, any badges won are shown one at a time, starting at index 0 here, with
        // onDismiss2 showing the rest. Then the coin check and the page are reloaded, a success
        // toast is shown, the buy popup is closed and the payment section is revealed.
        if (entity.getBadges() != null && entity.getBadges().size() > 0) {
            badges = entity.getBadges();
            badgeCount = badges.size();
            badgesRemaining = badges.size();
            BadgeDialogFragment dialog = new BadgeDialogFragment();
            if (!dialog.isVisible()) {
                Bundle args = new Bundle();
                args.putString("intent_badge_create_time", badges.get(0).getCreatTime());
                args.putString("intent_badge_id", badges.get(0).getId());
                args.putString("intent_badge_image_url", badges.get(0).getImageUrl());
                args.putString("intent_badge_name", badges.get(0).getName());
                args.putString("intent_badge_name_color", badges.get(0).getNameColor());
                args.putString("intent_badge_owner_count", badges.get(0).getOwnerCount());
                args.putString("intent_badge_where_to_use_text", badges.get(0).getWhereToUseText());
                dialog.setArguments(args);
                dialog.show(getFragmentManager(), "BadgeDialogFragment");
            }
            dialog.setCallback(this);
        }
        if (LoginUtils.isLogin()) {
            coursePresenter.checkCoin(courseId, mediaType);
        }
        coursePresenter.initViews();
        showToast("支付成功");
        buyPopup.dismiss();
        llCourseIntroducePayment.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Releases what the page started: the picker's state, the log listener on the last
        // download task, the adapter's download listeners and the sale timer.
        super.onDestroy();
        if (selectHelper != null) {
            selectHelper.refresh();
        }
        if (downloadManager != null) {
            downloadManager.unRegister("LogDownloadAllListener");
        }
        if (lessonAdapter != null) {
            lessonAdapter.unregisterDownloadListeners();
        }
        if (saleCountDownTimer != null) {
            saleCountDownTimer.cancel();
        }
    }

    @Override
    public void showCheckCoin(CheckCoinEntity entity) {
        // Stored for the price button; it cannot open the buy popup before this arrives.
        checkCoinEntity = entity;
    }

    /**
     * Network type 1 downloads the lesson at once; type 0 asks before using mobile data and -1
     * offers a retry, each recording in pendingAction what onConfirm should run.
     */
    private void downloadLessonWithNetworkCheck() {
        int status = NetworkUtils.getNetworkType(this);
        if (status == 1) {
            coursePresenter.loadDownloadList(courseId, lessonId);
        } else if (status == 0) {
            pendingAction = 2;
            dialogHelper.showConfirmDialog(this, "当前为移动数据", "下载会耗费您的流量", "继续下载", "取消");
        } else if (status == -1) {
            pendingAction = 4;
            dialogHelper.showConfirmDialog(this, "无法下载", "请检查网络链接", "重试", "关闭");
        }
    }

    /**
     * Same check for the multi-lesson download of selectedLessonIds, using pendingAction 1 for
     * mobile data and 3 for the retry.
     */
    private void downloadCourseWithNetworkCheck() {
        int status = NetworkUtils.getNetworkType(this);
        if (status == 1) {
            coursePresenter.downloadCourse(courseId, selectedLessonIds);
        } else if (status == 0) {
            pendingAction = 1;
            dialogHelper.showConfirmDialog(this, "当前为移动数据", "下载会耗费您的流量", "继续下载", "取消");
        } else if (status == -1) {
            pendingAction = 3;
            dialogHelper.showConfirmDialog(this, "无法下载", "请检查网络链接", "重试", "关闭");
        }
    }

    /**
     * Handles a single-lesson download list: the course is saved offline first if this user has no
     * record of it, then every lesson with no offline row for this course and last user is queued.
     * If nothing was queued, the user is told the lesson is already downloaded.
     */
    private void showDownloadList(CourseDownloadAllEntity.DataBean data) {
        try {
            boolean isNeedRefresh = false;
            if (new CourseOfflineDao(this).queryCourseOfflineItem(courseId, SpUtils.getString("last_user_id", "0")).size() <= 0) {
                startCourseDownloadService(data.getCourse());
            }
            // The offline-row check keeps a lesson from being queued twice, because
            // downloadLessonResource writes that row before its download starts.
            for (CourseDownloadAllEntity.DataBean.LessonBean lesson : data.getLesson()) {
                //查询条目
                if (!TextUtils.isEmpty(courseId) && !TextUtils.isEmpty(lesson.getId()) && new LessonOfflineDao(this)
                        .queryLessonOfflineOneItem(courseId, lesson.getId(), SpUtils.getString("last_user_id", "0")).size() < 1) {
                    downloadLessonResource(lesson);
                    isNeedRefresh = true;
                }
            }
            // Rows are redrawn only when something new was queued.
            if (isNeedRefresh) {
                if (lessonAdapter != null) {
                    lessonAdapter.notifyDataSetChanged();
                }
            } else {
                //已经全部下载
                showToast("您已下载该课时!");
            }
        } catch (SQLException e) {
            // A SQL failure stops the loop where it happened and is only logged.
            e.printStackTrace();
        }
    }

    private void saveCourseOffline(CourseDownloadAllEntity.DataBean.CourseBean course) {
        CourseOfflineEntity mCourseOfflineEntity = new CourseOfflineEntity();
        if (course != null) {
            if (course.getUserInfo() != null) {
                if (!TextUtils.isEmpty(course.getUserInfo().getId())) {
                    mCourseOfflineEntity.setAuthorId(course.getUserInfo().getId());
                }
                if (!TextUtils.isEmpty(course.getUserInfo().getNickname())) {
                    mCourseOfflineEntity.setAuthorName(course.getUserInfo().getNickname());
                }
                if (!TextUtils.isEmpty(course.getUserInfo().getAvatarUrl())) {
                    mCourseOfflineEntity.setAuthorPicture(course.getUserInfo().getAvatarUrl());
                }
                if (!TextUtils.isEmpty(course.getUserInfo().getAboutMe())) {
                    mCourseOfflineEntity.setAuthorAbout(course.getUserInfo().getAboutMe());
                }
                if (!TextUtils.isEmpty(course.getId())) {
                    mCourseOfflineEntity.setCourseId(course.getId());
                }
                if (!TextUtils.isEmpty(course.getTitle())) {
                    mCourseOfflineEntity.setTitle(course.getTitle());
                }
                if (!TextUtils.isEmpty(course.getSubtitle())) {
                    mCourseOfflineEntity.setSubtitle(course.getSubtitle());
                }
                if (!TextUtils.isEmpty(course.getCoverV160())) {
                    mCourseOfflineEntity.setCoverV160(course.getCoverV160());
                }
                if (!TextUtils.isEmpty(course.getTotal())) {
                    mCourseOfflineEntity.setTotal(course.getTotal());
                }
                if (!TextUtils.isEmpty(course.getIsBuy())) {
                    mCourseOfflineEntity.setIsBuy(course.getIsBuy());
                }
                if (!TextUtils.isEmpty(course.getUseMoneyBuy())) {
                    mCourseOfflineEntity.setUseMoneyBuy(course.getUseMoneyBuy());
                }
            }
            Intent saveCourseOffline = new Intent(this, DownloadCourseService.class);
            saveCourseOffline.putExtra("intent_offline_course", mCourseOfflineEntity);
            startService(saveCourseOffline);
        }
    }

    private void downloadLesson(final CourseDownloadAllEntity.DataBean.LessonBean lesson) {
        if (lesson != null) {
            if (!TextUtils.isEmpty(lesson.getZipUrl())) {
                String zipUrl = lesson.getZipUrl().substring(lesson.getZipUrl().lastIndexOf("."));
                final CourseResourceModel model = new CourseResourceModel();
                model.url = lesson.getZipUrl();
                model.name = lesson.getTitle() + "&" + courseId + "&" + lessonId + "&" + zipUrl;
                model.priority = 1;
                model.tag = SpUtils.getString("last_user_id", "0") + "&" + courseId + "&" + lessonId + "&";
                final com.lzy.okgo.request.GetRequest<File> request = com.lzy.okgo.OkGo.get(model.url);
                downloadManager = com.lzy.okserver.OkDownload.request(model.tag, request)
                        .priority(model.priority)
                        .fileName(model.name)
                        .extra1(model)
                        .register(new DownloadLogListener())
                        .register(new DownloadZipListener("CourseDownloadFinishListener", SpUtils.getString("last_user_id", "0"), courseId, lessonId))
                        .start();
            }
        }
        if (lessonAdapter != null) {
            lessonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same flow for the full course from showDownloadAll, ending with an all-downloaded toast when
     * nothing new was queued.
     */
    private void saveAllLessonsOffline(final CourseDownloadAllEntity entity) {
        try {
            boolean isNeedRefresh = false;
            if (new CourseOfflineDao(this).queryCourseOfflineItem(courseId, SpUtils.getString("last_user_id", "0")).size() <= 0) {
                startCourseDownloadService(entity.getData().getCourse());
            }
            for (CourseDownloadAllEntity.DataBean.LessonBean lesson : entity.getData().getLesson()) {
                //查询条目
                if (!TextUtils.isEmpty(courseId) && !TextUtils.isEmpty(lesson.getId()) && new LessonOfflineDao(this)
                        .queryLessonOfflineOneItem(courseId, lesson.getId(), SpUtils.getString("last_user_id", "0")).size() < 1) {
                    downloadLessonResource(lesson);
                    isNeedRefresh = true;
                }
            }
            if (isNeedRefresh) {
                if (lessonAdapter != null) {
                    lessonAdapter.notifyDataSetChanged();
                }
            } else {
                //已经全部下载
                showToast("您已下载全部课程!");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the non-empty author and course fields into a CourseOfflineEntity and hands it to
     * DownloadCourseService. A null course starts nothing; with no user info the entity is sent
     * with no fields set, since the course fields are copied inside that check too.
     */
    private void startCourseDownloadService(CourseDownloadAllEntity.DataBean.CourseBean course) {
        CourseOfflineEntity mCourseOfflineEntity = new CourseOfflineEntity();
        if (course != null) {
            if (course.getUserInfo() != null) {
                if (!TextUtils.isEmpty(course.getUserInfo().getId())) {
                    mCourseOfflineEntity.setAuthorId(course.getUserInfo().getId());
                }
                if (!TextUtils.isEmpty(course.getUserInfo().getNickname())) {
                    mCourseOfflineEntity.setAuthorName(course.getUserInfo().getNickname());
                }
                if (!TextUtils.isEmpty(course.getUserInfo().getAvatarUrl())) {
                    mCourseOfflineEntity.setAuthorPicture(course.getUserInfo().getAvatarUrl());
                }
                if (!TextUtils.isEmpty(course.getUserInfo().getAboutMe())) {
                    mCourseOfflineEntity.setAuthorAbout(course.getUserInfo().getAboutMe());
                }
                if (!TextUtils.isEmpty(course.getId())) {
                    mCourseOfflineEntity.setCourseId(course.getId());
                }
                if (!TextUtils.isEmpty(course.getTitle())) {
                    mCourseOfflineEntity.setTitle(course.getTitle());
                }
                if (!TextUtils.isEmpty(course.getSubtitle())) {
                    mCourseOfflineEntity.setSubtitle(course.getSubtitle());
                }
                if (!TextUtils.isEmpty(course.getCoverV160())) {
                    mCourseOfflineEntity.setCoverV160(course.getCoverV160());
                }
                if (!TextUtils.isEmpty(course.getTotal())) {
                    mCourseOfflineEntity.setTotal(course.getTotal());
                }
                if (!TextUtils.isEmpty(course.getIsBuy())) {
                    mCourseOfflineEntity.setIsBuy(course.getIsBuy());
                }
                if (!TextUtils.isEmpty(course.getUseMoneyBuy())) {
                    mCourseOfflineEntity.setUseMoneyBuy(course.getUseMoneyBuy());
                }
            }
            Intent saveCourseOffline = new Intent(this, DownloadCourseService.class);
            saveCourseOffline.putExtra("intent_offline_course", mCourseOfflineEntity);
            startService(saveCourseOffline);
        }
    }

    private void saveLessonOffline(CourseDownloadAllEntity.DataBean.LessonBean lesson) {
        if (lesson != null) {
            LessonOfflineDb mLessonOfflineDb = new LessonOfflineDb();
            if (!TextUtils.isEmpty(courseId)) {
                mLessonOfflineDb.setCourseId(courseId);
            }
            if (!TextUtils.isEmpty(lessonId)) {
                mLessonOfflineDb.setLessonId(lessonId);
            }
            if (!TextUtils.isEmpty(lesson.getContent())) {
                mLessonOfflineDb.setLessonContent(lesson.getContent());
            }
            if (!TextUtils.isEmpty(lesson.getZipUrl())) {
                mLessonOfflineDb.setLessonMediaUrl(lesson.getZipUrl());
            }
            if (!TextUtils.isEmpty(lesson.getMediaDwonloadUri())) {
                mLessonOfflineDb.setLessonMediaDwonloadUrl(lesson.getMediaDwonloadUri());
            }
            if (!TextUtils.isEmpty(lesson.getMediaType())) {
                mLessonOfflineDb.setLessonMediaType(lesson.getMediaType());
            }
            if (!TextUtils.isEmpty(lesson.getViewedNum())) {
                mLessonOfflineDb.setLessonViewedNum(lesson.getViewedNum());
            }
            if (!TextUtils.isEmpty(lesson.getSummary())) {
                mLessonOfflineDb.setLessonSummary(lesson.getSummary());
            }
            if (!TextUtils.isEmpty(lesson.getTitle())) {
                mLessonOfflineDb.setLessonTitle(lesson.getTitle());
            }
            if (!TextUtils.isEmpty(lesson.getLength())) {
                mLessonOfflineDb.setLessonTime(lesson.getLength());
            }
            if (!TextUtils.isEmpty(lesson.getSeq())) {
                mLessonOfflineDb.setLessonSeq(lesson.getSeq());
            }
            if (!TextUtils.isEmpty(lesson.getFileSize())) {
                mLessonOfflineDb.setLessonFileSize(lesson.getFileSize());
            }
            mLessonOfflineDb.setLessonUserId(SpUtils.getString("last_user_id", "0"));
            LessonOfflineDao lessonOfflineDao = new LessonOfflineDao(this);
            lessonOfflineDao.addLessonOffline(mLessonOfflineDb);
        }
    }

    /**
     * Records one lesson offline, then downloads it. The LessonOfflineDb row carries the last user
     * id and is written before the download starts, and the download folder is set on the shared
     * OkDownload instance, just before the request, to a per-user, per-course, per-lesson
     * directory under external storage.
     */
    private void downloadLessonResource(final CourseDownloadAllEntity.DataBean.LessonBean lesson) {
        if (lesson != null) {
            LessonOfflineDb mLessonOfflineDb = new LessonOfflineDb();
            if (!TextUtils.isEmpty(courseId)) {
                mLessonOfflineDb.setCourseId(courseId);
            }
            if (!TextUtils.isEmpty(lesson.getId())) {
                mLessonOfflineDb.setLessonId(lesson.getId());
            }
            if (!TextUtils.isEmpty(lesson.getContent())) {
                mLessonOfflineDb.setLessonContent(lesson.getContent());
            }
            if (!TextUtils.isEmpty(lesson.getZipUrl())) {
                mLessonOfflineDb.setLessonMediaUrl(lesson.getZipUrl());
            }
            if (!TextUtils.isEmpty(lesson.getMediaDwonloadUri())) {
                mLessonOfflineDb.setLessonMediaDwonloadUrl(lesson.getMediaDwonloadUri());
            }
            if (!TextUtils.isEmpty(lesson.getMediaType())) {
                mLessonOfflineDb.setLessonMediaType(lesson.getMediaType());
            }
            if (!TextUtils.isEmpty(lesson.getViewedNum())) {
                mLessonOfflineDb.setLessonViewedNum(lesson.getViewedNum());
            }
            if (!TextUtils.isEmpty(lesson.getSummary())) {
                mLessonOfflineDb.setLessonSummary(lesson.getSummary());
            }
            if (!TextUtils.isEmpty(lesson.getTitle())) {
                mLessonOfflineDb.setLessonTitle(lesson.getTitle());
            }
            if (!TextUtils.isEmpty(lesson.getLength())) {
                mLessonOfflineDb.setLessonTime(lesson.getLength());
            }
            if (!TextUtils.isEmpty(lesson.getSeq())) {
                mLessonOfflineDb.setLessonSeq(lesson.getSeq());
            }
            if (!TextUtils.isEmpty(lesson.getFileSize())) {
                mLessonOfflineDb.setLessonFileSize(lesson.getFileSize());
            }
            mLessonOfflineDb.setLessonUserId(SpUtils.getString("last_user_id", "0"));
            String lessonPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Acme" + File.separator + SpUtils.getString("last_user_id", "0") + File.separator + courseId + File.separator + lesson.getId();
            // The folder is set on the shared instance, not on the task, so it must be set again
            // right before each request, as here, for every lesson to land in its own directory.
            com.lzy.okserver.OkDownload.getInstance().setFolder(lessonPath);
            LessonOfflineDao lessonOfflineDao = new LessonOfflineDao(this);
            lessonOfflineDao.addLessonOffline(mLessonOfflineDb);
            //开启下载
            if (lesson != null) {
                if (!TextUtils.isEmpty(lesson.getZipUrl())) {
                    // The file name keeps the zip URL's extension from its last dot, e.g. a URL
                    // ending in lesson.zip gives ".zip". Tag and name are both user, course and
                    // lesson joined with "&", the name with the extension added; the tag is the
                    // key OkDownload keeps for the task.
                    String zipUrl = lesson.getZipUrl().substring(lesson.getZipUrl().lastIndexOf("."));
                    final CourseResourceModel model = new CourseResourceModel();
                    model.url = lesson.getZipUrl();
                    model.name = SpUtils.getString("last_user_id", "0") + "&" + courseId + "&" + lesson.getId() + "&" + zipUrl;
                    model.priority = 1;
                    model.tag = SpUtils.getString("last_user_id", "0") + "&" + courseId + "&" + lesson.getId() + "&";
                    final com.lzy.okgo.request.GetRequest<File> request = com.lzy.okgo.OkGo.get(model.url);
                    // Two listeners are registered: the log listener, tagged so onDestroy can
                    // unregister it, and a DownloadZipListener given the user, course and lesson
                    // ids of this file.
                    downloadManager = com.lzy.okserver.OkDownload.request(model.tag, request)
                            .priority(model.priority)
                            .fileName(model.name)
                            .extra1(model)
                            .register(new DownloadLogListener())
                            .register(new DownloadZipListener("CourseDownloadFinishListener", SpUtils.getString("last_user_id", "0"), courseId, lesson.getId()))
                            .start();
                }
            }
            // The lesson's media URL is synced on a separate thread through LessonSyncTask, as
            // audio or video by media type; any other type starts no sync.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    if (TextUtils.equals(lesson.getMediaType(), "audio")) {
                        LessonSyncTask syncTask = new LessonSyncTask();
                        syncTask.downloadAudio(lesson.getUrl(), CourseIntroduceActivity.this, courseId, lesson.getId());
                    } else if (TextUtils.equals(lesson.getMediaType(), "video")) {
                        LessonSyncTask syncTask = new LessonSyncTask();
                        syncTask.downloadVideo(lesson.getUrl(), CourseIntroduceActivity.this, courseId, lesson.getId());
                    }
                }
            }.start();
        }
    }

    @Override
    public void showDownloadAll(CourseDownloadAllEntity entity) {
        // The full-course download runs only when both the lesson list and the course are present;
        // otherwise a parameter error toast is shown.
        if (entity.getData().getLesson() != null && entity.getData().getCourse() != null) {
            saveAllLessonsOffline(entity);
        } else {
            showToast("参数错误");
        }
    }

    @Override
    public void showDownloadList(CourseDownloadAllEntity entity) {
        // The response is stored in downloadData before the private overload processes it.
        downloadData = entity.getData();
        showDownloadList(downloadData);
    }

    @Override
    public void showM3u8(DownloadM3u8Entity videoUrl) {
    }

    /**
     * Vertical list that measures its full content and has nested scrolling turned off, so it
     * scrolls together with the outer BottomScrollView.
     */
    private void initRecyclerView(RecyclerView rv) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(manager);
    }

    private void loadImage(final ImageView view, String url) {
        Glide.with(this).load(url).into(view);
    }


    /**
     * A null or empty value leaves the view's current text in place.
     */
    private void setTextIfNotEmpty(TextView view, String value) {
        if (!TextUtils.isEmpty(value)) {
            view.setText(value);
        }
    }

    /**
     * Built once; its reply, delete and dismiss buttons route to onClick, and dismissing it
     * restores the window alpha that onReplyClick dimmed.
     */
    private void initCommentPopup() {
        if (commentPopup == null) {
            View popup = LayoutInflater.from(this).inflate(R.layout.popup_comment, null);
            commentPopup = new PopupWindow(popup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            replyButton = (Button) popup.findViewById(R.id.bt_comment_reply);
            deleteButton = (Button) popup.findViewById(R.id.bt_comment_delete);
            dismissButton = (Button) popup.findViewById(R.id.bt_comment_dismiss);
            replyButton.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
            dismissButton.setOnClickListener(this);
            commentPopup.setBackgroundDrawable(new BitmapDrawable());
            commentPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    AndroidUtils.setWindowAlpha(CourseIntroduceActivity.this, 1.0f);
                }
            });
        }
    }

    @Override
    public void onPraiseClick(String commentId, TextView praiseCount, ImageView praiseButton) {
        // Sends the praise and keeps the row's count and icon for showCommentPraise.
        coursePresenter.praiseComment(commentId);
        this.praiseCountView = praiseCount;
        this.praiseIconView = praiseButton;
    }

    @Override
    public void onReplyClick(String replyTargetText, String commentId, boolean isFromUserSelf) {

        // Chooses the popup actions. For the course author, whose id equals the saved user_id, an
        // own comment gets delete only and others' get reply only. For anyone else, an own comment
        // gets delete and others' get the same button relabelled "举报" (report). The label is reset
        // to "删除" first, since onClick tells delete from report by this text.
        this.replyTargetId = commentId;
        this.replyTargetText = replyTargetText;
        deleteButton.setText("删除");
        if (TextUtils.equals(authorId, SpUtils.getString("user_id", "0"))) {
            if (isFromUserSelf) {
                replyButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
            } else {
                replyButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.GONE);
            }
            View popup = LayoutInflater.from(this).inflate(R.layout.activity_dynamic_detail, null);
            commentPopup.showAtLocation(popup, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            ColorDrawable dw = new ColorDrawable(0x00000000);
            commentPopup.setBackgroundDrawable(dw);
            AndroidUtils.setWindowAlpha(CourseIntroduceActivity.this, 0.3f);
        } else {
            if (isFromUserSelf) {
                replyButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
                View popup = LayoutInflater.from(this).inflate(R.layout.activity_dynamic_detail, null);
                commentPopup.showAtLocation(popup, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                ColorDrawable dw = new ColorDrawable(0x00000000);
                commentPopup.setBackgroundDrawable(dw);
                AndroidUtils.setWindowAlpha(CourseIntroduceActivity.this, 0.3f);
            } else {
                replyButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
                deleteButton.setText("举报");
                View popup = LayoutInflater.from(this).inflate(R.layout.activity_dynamic_detail, null);
                commentPopup.showAtLocation(popup, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                ColorDrawable dw = new ColorDrawable(0x00000000);
                commentPopup.setBackgroundDrawable(dw);
                AndroidUtils.setWindowAlpha(CourseIntroduceActivity.this, 0.3f);
            }
        }
    }

    @Override
    public void onAvatarClick(String userId) {
        // Opens the profile of the user whose avatar was tapped in a comment row.
        Intent intent = new Intent(this, UserProfileActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }


    @Override
    public void onLessonClick3(String mediaType, String isFree, String isBuy, String courseId, String lessonId, String lessonTitle, String updateStatus) {
        // Opens a lesson only when isFree is "1" or isBuy is "0". updateStatus "0" opens the video
        // or audio player, "1" shows a not-yet-updated notice, and any other value, empty
        // included, does nothing.
        if (TextUtils.equals(isFree, "1") || TextUtils.equals(isBuy, "0")) {
            if (!TextUtils.isEmpty(updateStatus) && TextUtils.equals("0", updateStatus)) {
                if (TextUtils.equals(mediaType, "video")) {
                    Intent intent = new Intent(this, CourseDetailVideoActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("intent_lesson_id", lessonId);
                    intent.putExtra("intent_lesson_title", lessonTitle);
                    startActivityForResult(intent, 300);
                } else if (TextUtils.equals(mediaType, "audio")) {
                    Intent intent = new Intent(this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("intent_lesson_id", lessonId);
                    if (SpUtils.getString("course_id", "0").equals(courseId)) {
                        if (SpUtils.getString("lesson_id", "0").equals(lessonId)) {
                            intent.putExtra("intent_audio_repeat", false);
                        }
                    } else {
                        intent.putExtra("intent_audio_repeat", true);
                    }
                    intent.putExtra("intent_lesson_title", lessonTitle);
                    // The audio path clears the saved playback speed before opening, and sets
                    // intent_audio_repeat by the same same-course, same-lesson rule as the resume
                    // row.
                    SpUtils.remove("course_audio_speed_value");
                    if (!TextUtils.isEmpty(SpUtils.getString("timing_method", "")) && TextUtils.equals(SpUtils.getString("timing_method", ""), "0")) {
                        SpUtils.putString("timing_method", "0");
                    }
                    startActivityForResult(intent, 300);
                }
            } else if (!TextUtils.isEmpty(updateStatus) && TextUtils.equals("1", updateStatus)) {
                MaterialDialogUtils dialogHelper = new MaterialDialogUtils();
                dialogHelper.showPositiveDialog(this, "提示", "课程内容还未更新，请耐心等待,", "确定");
                dialogHelper.setCallback(new MaterialDialogUtils.ActionCallback() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel2() {

                    }
                });
            }
        }

    }

    @Override
    public void onLockClick(String mediaType, String isFree, String isDownLoad, String dataBean, String lessonId, int position, String updateStatus) {
        // When isDownLoad is "1": a lesson not yet updated shows the notice, position 0 downloads
        // that lesson after the network check, and any other position opens DownloadsActivity for
        // course dataBean. Otherwise, with isFree "0", the matching player opens with dataBean as
        // the course id.
        if (TextUtils.equals(isDownLoad, "1")) {
            if (updateStatus.equals("1")) {
                MaterialDialogUtils dialogHelper = new MaterialDialogUtils();
                dialogHelper.showPositiveDialog(this, "提示", "课程内容还未更新，请耐心等待,", "确定");
                dialogHelper.setCallback(new MaterialDialogUtils.ActionCallback() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel2() {

                    }
                });
            } else {
                if (position == 0) {
                    this.lessonId = lessonId;
                    downloadLessonWithNetworkCheck();
                } else {
                    Intent intent = new Intent(this, DownloadsActivity.class);
                    intent.putExtra("courseId", dataBean);
                    intent.putExtra("intent_use_money_buy", useMoneyBuy);
                    startActivity(intent);
                }
            }
        } else if (TextUtils.equals(isFree, "0")) {
            if (TextUtils.equals(mediaType, "video")) {
                Intent intent = new Intent(this, CourseDetailVideoActivity.class);
                intent.putExtra("courseId", dataBean);
                intent.putExtra("intent_lesson_id", lessonId);
                startActivityForResult(intent, 300);
            } else if (TextUtils.equals(mediaType, "audio")) {
                Intent intent = new Intent(this, CourseDetailAudioActivity.class);
                intent.putExtra("courseId", dataBean);
                intent.putExtra("intent_lesson_id", lessonId);
                if (SpUtils.getString("course_id", "0").equals(dataBean)) {
                    if (SpUtils.getString("lesson_id", "0").equals(lessonId)) {
                        intent.putExtra("intent_audio_repeat", false);
                    }
                } else {
                    intent.putExtra("intent_audio_repeat", true);
                }
                SpUtils.remove("course_audio_speed_value");
                if (!TextUtils.isEmpty(SpUtils.getString("timing_method", "")) && TextUtils.equals(SpUtils.getString("timing_method", ""), "0")) {
                    SpUtils.putString("timing_method", "0");
                }
                startActivityForResult(intent, 300);
            }
        }

    }

    /**
     * Handles both the ButterKnife-bound page views and the popup buttons registered with
     * setOnClickListener(this), choosing by view id. The underline drawable is built up front for
     * the navigation tab cases.
     */
    @Override
    @OnClick({2131689916, 2131689918, 2131689949, 2131689892, 2131689909, 2131689936, 2131689881, 2131689896,
            2131689932, 2131689935, 2131690904, 2131689902, 2131689923, 2131689921, 2131689922, 2131689950})
    public void onClick(final View view) {
        Drawable checked = getResources().getDrawable(R.drawable.icon_course_navigation);
        checked.setBounds(0, 0, checked.getMinimumWidth(), checked.getMinimumHeight());
        switch (view.getId()) {
            case R.id.iv_comment_all_more:
            case R.id.ll_course_comment_comment_write: {
                // The see-all and write entries open CommentAllActivity under request 100, whose
                // result makes onActivityResult reload the page.
                Intent intent = new Intent(CourseIntroduceActivity.this, CommentAllActivity.class);
                intent.putExtra("courseId", courseId);
                intent.putExtra("intent_comment_number", commentCount);
                intent.putExtra("intent_is_buy", isBuy);
                intent.putExtra("intent_angel_id", authorId);
                intent.putExtra("intent_lesson_id", "0");
                startActivityForResult(intent, 100);
                break;
            }
            case R.id.tv_course_download_all:
                // Starts the multi-lesson download with whatever selectedLessonIds holds from the
                // last picker pick.
                downloadCourseWithNetworkCheck();
                break;
            case R.id.ll_course_introduce_angle_detail:
                // Opens the author's profile; nothing happens before the introduction has supplied
                // the author id.
                if (!TextUtils.isEmpty(authorUserId)) {
                    Intent intent = new Intent(CourseIntroduceActivity.this, UserProfileActivity.class);
                    intent.putExtra("userId", authorUserId);
                    startActivity(intent);
                }
                break;
            case R.id.iv_course_introduce_back:
                finish();
                break;
            case R.id.ll_course_introduce_content_more:
                if (!TextUtils.isEmpty(aboutUrl)) {
                    Intent intent = new Intent(CourseIntroduceActivity.this, CourseWebActivity.class);
                    intent.putExtra("intent_course_url", aboutUrl);
                    startActivity(intent);
                }
                break;
            case R.id.tv_course_list_more: {
                Intent intent = new Intent(this, CourseNewAllActivity.class);
                intent.putExtra("courseId", courseId);
                startActivity(intent);
                break;
            }
            case R.id.iv_course_introduce_share:
                // Dims the window to 0.3; onShareDismissed sets it back to 1.
                shareHelper.show(this, R.layout.activity_course_introduce);
                AndroidUtils.setWindowAlpha(CourseIntroduceActivity.this, 0.3f);
                break;
            case R.id.tv_course_navigation_introduce:
                // Tab taps jump so the section's top sits just under the navigation bar, and set
                // the underline directly instead of waiting for the scroll listener.
                bsvCourseIntroduce.scrollTo(llCourseIntroduceName.getScrollX(), (int) llCourseIntroduceName.getY() - llCourseNavigation.getBottom());
                tvCourseNavigationIntroduce.setCompoundDrawables(null, null, null, checked);
                tvCourseNavigationCatalog.setCompoundDrawables(null, null, null, null);
                tvCourseNavigationComment.setCompoundDrawables(null, null, null, null);
                break;
            case R.id.tv_course_navigation_catalog:
                bsvCourseIntroduce.scrollTo(llCourseIntroduceList.getScrollX(), (int) llCourseIntroduceList.getY() - llCourseNavigation.getBottom());
                tvCourseNavigationIntroduce.setCompoundDrawables(null, null, null, null);
                tvCourseNavigationCatalog.setCompoundDrawables(null, null, null, checked);
                tvCourseNavigationComment.setCompoundDrawables(null, null, null, null);
                break;
            case R.id.tv_course_navigation_comment:
                bsvCourseIntroduce.scrollTo(llCourseIntroduceComment.getScrollX(), (int) llCourseIntroduceComment.getY() - llCourseNavigation.getBottom());
                tvCourseNavigationIntroduce.setCompoundDrawables(null, null, null, null);
                tvCourseNavigationCatalog.setCompoundDrawables(null, null, null, null);
                tvCourseNavigationComment.setCompoundDrawables(null, null, null, checked);
                break;
            case R.id.ll_course_like:
                // The presenter toggles the collection and showCollection shows the new state.
                coursePresenter.collectCourse(courseId);
                break;
            case R.id.ll_course_download:
                // The lesson picker opens only after showHotCourses has supplied the catalog.
                if (newListEntity != null) {
                    selectHelper.show(R.layout.activity_course_introduce, courseId, newListEntity);
                }
                break;
            case R.id.ll_course_introduce_price:
                // Opens the buy popup only once the coin check has answered, dimming the window to
                // 0.5; a guest is sent to login. The expiry line is refilled each time it opens.
                if (LoginUtils.isLogin()) {
                    if (checkCoinEntity != null) {
                        View popup = LayoutInflater.from(this).inflate(R.layout.activity_course_introduce, null);
                        buyPopup.showAtLocation(popup, Gravity.BOTTOM, 0, 0);
                        ColorDrawable dw = new ColorDrawable(0x00000000);
                        buyPopup.setBackgroundDrawable(dw);
                        AndroidUtils.setWindowAlpha(CourseIntroduceActivity.this, 0.5f);
                        initBuyExpiry();
                    }
                } else {
                    openActivityNoLogin(LoginActivity.class);
                }

                break;
            case R.id.ll_course_introduce_share:
                // Opens the share popup for a logged-in user, dimmed to 0.5; a guest is sent to
                // login.
                if (LoginUtils.isLogin()) {
                    View popup = LayoutInflater.from(this).inflate(R.layout.activity_course_introduce, null);
                    sharePopup.showAtLocation(popup, Gravity.BOTTOM, 0, 0);
                    ColorDrawable dw = new ColorDrawable(0x00000000);
                    sharePopup.setBackgroundDrawable(dw);
                    AndroidUtils.setWindowAlpha(CourseIntroduceActivity.this, 0.5f);
                } else {
                    openActivityNoLogin(LoginActivity.class);
                }
                break;
            case R.id.tv_popup_buy_course_pay:
                // Two-step pay button. The popup opens labelled "确定", so the first tap matches
                // neither branch: it shows the balance line and relabels the button from the coin
                // check, "去充值" when the flag is "0" or "支付" with the coin price. The next tap then
                // buys or opens ShipActivity. Dismissing resets the label.
                buyCoinView.setVisibility(View.VISIBLE);
                buyTimeView.setVisibility(View.GONE);
                buySubscribeView.setVisibility(View.GONE);
                if (TextUtils.equals(buyPayView.getText().toString().trim(), "支付")) {
                    coursePresenter.buyCourse(courseId, mediaType);
                } else if (TextUtils.equals(buyPayView.getText().toString().trim(), "去充值")) {
                    openActivity(ShipActivity.class);
                    buyPopup.dismiss();
                }
                if (checkCoinEntity.getData().getCheckaccount().getFlag().equals("0")) {
                    buyCoinView.setCompoundDrawables(null, null, null, null);
                    buyCoinView.setText("余额不足");
                    buyPayView.setText("去充值");
                } else {
                    buyCoinView.setCompoundDrawables(getResources().getDrawable(R.drawable.icon_pay_price), null, null, null);
                    buyCoinView.setText("Acme币 " + checkCoinEntity.getData().getCheckaccount().getCoinPrice());
                    buyPayView.setText("支付");
                }

                break;
            case R.id.tv_popup_buy_course_cancel:
                buyPopup.dismiss();
                break;
            case R.id.bt_comment_reply:
                // The reply is typed in an input dialog that refuses empty input; it is sent with
                // lesson id "0", and showReply then reloads the comments.
                new MaterialDialog.Builder(this).title((CharSequence) "请输入回复").input("回复:" + replyTargetText, null, false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence s) {
                        if (!TextUtils.isEmpty(replyTargetId)) {
                            coursePresenter.replyComment(replyTargetId, s.toString(), courseId, "0");
                        }
                    }
                }).show();
                commentPopup.dismiss();
                break;
            case R.id.bt_comment_delete:
                // The button's text decides the action: "删除" passes the comment id to
                // coursePresenter.cancelCollect and "举报" opens DynamicReportActivity for it. The
                // popup closes either way.
                if (deleteButton.getText().toString().equals("删除")) {
                    if (!TextUtils.isEmpty(replyTargetId)) {
                        coursePresenter.cancelCollect(replyTargetId);
                    }
                } else if (deleteButton.getText().toString().equals("举报")) {
                    if (!TextUtils.isEmpty(replyTargetId)) {
                        Intent intent = new Intent(CourseIntroduceActivity.this, DynamicReportActivity.class);
                        intent.putExtra("intent_course_comment_id", replyTargetId);
                        startActivity(intent);
                    }
                }
                commentPopup.dismiss();
                break;
            case R.id.bt_comment_dismiss:
                commentPopup.dismiss();
                break;
            default:
                break;
        }
    }

    private void initBuyExpiry() {
        // An end time of "0" shows "永久有效" with no range; any other value shows start 至 end as
        // sent.
        if (TextUtils.equals("0", checkCoinEntity.getData().getCheckaccount().getBuyEndExpiryTime())) {
            buyTimeView.setText("永久有效");
        } else {
            buyTimeView.setText(checkCoinEntity.getData().getCheckaccount().getBuyStartExpiryTime() + " 至 " + checkCoinEntity.getData().getCheckaccount().getBuyEndExpiryTime());
        }
    }

    @Override
    public void onShareDismissed() {
        AndroidUtils.setWindowAlpha(CourseIntroduceActivity.this, 1.0f);
    }

    /**
     * Platform-specific content falls back to the getAll content. Before showShare has brought
     * shareContent, a share does nothing.
     */
    @Override
    public void shareToQQFriend() {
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
     * Same choice for QZONE from getQqkongjian, with the getAll fallback; the install check looks
     * for SHARE_MEDIA.QQ.
     */
    @Override
    public void shareToQzone() {
        if (!ShareUtils.isInstalled(this, SHARE_MEDIA.QQ)) {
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
     * Same choice for SHARE_MEDIA.WEIXIN from getWeixin, with the getAll fallback.
     */
    @Override
    public void shareToWeixin() {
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
     * Same choice for WEIXIN_CIRCLE from getPengyouquan; unlike the share popup's button it sends
     * no share report afterwards.
     */
    @Override
    public void shareToWeixinCircle() {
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
     * Same choice for SHARE_MEDIA.SINA from getWeibo, with the getAll fallback.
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
        // Request 100, the comment screen, reloads the page; 300, the players, is ignored; every
        // other code goes to UMShareAPI so its share callbacks can finish.
        if (requestCode == 100) {
            coursePresenter.initViews();
        } else if (requestCode != 300) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDismiss2() {
        // Shows the next badge when one closes. E.g. with 3 badges the first shown is index 0; the
        // first dismiss leaves 2 and shows index 3 − 2 = 1, the next leaves 1 and shows index 2,
        // and the last leaves 0 and stops.
        badgesRemaining--;
        if (badgesRemaining > 0) {
            BadgeDialogFragment dialog = new BadgeDialogFragment();
            if (!dialog.isVisible()) {
                Bundle args = new Bundle();
                args.putString("intent_badge_create_time", badges.get(badgeCount - badgesRemaining).getCreatTime());
                args.putString("intent_badge_id", badges.get(badgeCount - badgesRemaining).getId());
                args.putString("intent_badge_image_url", badges.get(badgeCount - badgesRemaining).getImageUrl());
                args.putString("intent_badge_name", badges.get(badgeCount - badgesRemaining).getName());
                args.putString("intent_badge_name_color", badges.get(badgeCount - badgesRemaining).getNameColor());
                args.putString("intent_badge_owner_count", badges.get(badgeCount - badgesRemaining).getOwnerCount());
                args.putString("intent_badge_where_to_use_text", badges.get(badgeCount - badgesRemaining).getWhereToUseText());
                dialog.setArguments(args);
                dialog.show(getFragmentManager(), "BadgeDialogFragment");
            }
            dialog.setCallback(this);
        }
    }

    /**
     * Receives playback status strings on the main thread: "0" shows a static audio icon, "1" an
     * animated one, "2" hides the button, each icon pink or white by isToolBarLight. A redraw runs
     * when the state changes or when isTouched is set, and clears isTouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String status) {
        isAudioStatusReceived = true;
        if ((status.equals("0") && playState != 0) || isTouched) {
            isTouched = false;
            playState = 0;
            ivCourseIntroduceAudioJoin.setVisibility(View.VISIBLE);
            if (isToolBarLight) {
                Glide.with(ShapeApplication.getAppContext()).load(Integer.valueOf(R.drawable.icon_pink_audio_join)).into(ivCourseIntroduceAudioJoin);
            } else {
                Glide.with(ShapeApplication.getAppContext()).load(Integer.valueOf(R.drawable.icon_white_audio_join)).into(ivCourseIntroduceAudioJoin);
            }
            ivCourseIntroduceAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap reopens the saved audio lesson unless course_id is "0" or "-1", in
                    // which case the button hides.
                    if (!SpUtils.getString("course_id", "0").equals("0") && !SpUtils.getString("course_id", "0").equals("-1")) {
                        Intent intent = new Intent(CourseIntroduceActivity.this, CourseDetailAudioActivity.class);
                        intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                        intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                        intent.putExtra("intent_audio_repeat", false);
                        startActivityForResult(intent, 300);
                    } else {
                        ivCourseIntroduceAudioJoin.setVisibility(View.GONE);
                    }
                }
            });
        } else if ((status.equals("1") && playState != 1) || isTouched) {
            isTouched = false;
            playState = 1;
            ivCourseIntroduceAudioJoin.setVisibility(View.VISIBLE);
            if (isToolBarLight) {
                ImageLoader.loadGif(ShapeApplication.getAppContext(), ivCourseIntroduceAudioJoin, Integer.valueOf(R.drawable.icon_gif_audio_status));
            } else {
                ImageLoader.loadGif(ShapeApplication.getAppContext(), ivCourseIntroduceAudioJoin, Integer.valueOf(R.drawable.icon_gif_audio_status_white));
            }
            ivCourseIntroduceAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!SpUtils.getString("course_id", "0").equals("0") && !SpUtils.getString("course_id", "0").equals("-1")) {
                        Intent intent = new Intent(CourseIntroduceActivity.this, CourseDetailAudioActivity.class);
                        intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                        intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                        intent.putExtra("intent_audio_repeat", false);
                        startActivityForResult(intent, 300);
                    } else {
                        ivCourseIntroduceAudioJoin.setVisibility(View.GONE);
                    }
                }
            });
        } else if (status.equals("2")) {
            // Status "2" only hides the button; its click listener stays as it was.
            playState = 2;
            ivCourseIntroduceAudioJoin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfirm() {
        // Runs the action recorded in pendingAction: cases 1 and 2 go ahead on mobile data, cases
        // 3 and 4 repeat the network check, which may raise a new prompt. Case 2 needs a lesson
        // id.
        switch (pendingAction) {
            case 1:
                coursePresenter.downloadCourse(courseId, selectedLessonIds);
                break;
            case 2:
                if (!TextUtils.isEmpty(lessonId)) {
                    coursePresenter.loadDownloadList(courseId, lessonId);
                }
                break;
            case 3:
                downloadCourseWithNetworkCheck();
                break;
            case 4:
                downloadLessonWithNetworkCheck();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCancel2() {
        switch (pendingAction) {
            default:
                break;

        }
    }

    /**
     * Same rules as onLessonClick3: playable when isFree is "1" or isBuy is "0", player for
     * updateStatus "0", notice for "1".
     */
    @Override
    public void onLessonClick(String mediaType, String isFree, String isBuy, String courseId, String lessonId, String lessonTitle, String updateStatus) {
        if (TextUtils.equals(isFree, "1") || TextUtils.equals(isBuy, "0")) {
            if (!TextUtils.isEmpty(updateStatus) && TextUtils.equals("0", updateStatus)) {
                if (TextUtils.equals(mediaType, "video")) {
                    Intent intent = new Intent(this, CourseDetailVideoActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("intent_lesson_id", lessonId);
                    intent.putExtra("intent_lesson_title", lessonTitle);
                    startActivityForResult(intent, 300);
                } else if (TextUtils.equals(mediaType, "audio")) {
                    Intent intent = new Intent(this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("intent_lesson_id", lessonId);
                    if (SpUtils.getString("course_id", "0").equals(courseId)) {
                        if (SpUtils.getString("lesson_id", "0").equals(lessonId)) {
                            intent.putExtra("intent_audio_repeat", false);
                        }
                    } else {
                        intent.putExtra("intent_audio_repeat", true);
                    }
                    intent.putExtra("intent_lesson_title", lessonTitle);
                    SpUtils.remove("course_audio_speed_value");
                    if (!TextUtils.isEmpty(SpUtils.getString("timing_method", "")) && TextUtils.equals(SpUtils.getString("timing_method", ""), "0")) {
                        SpUtils.putString("timing_method", "0");
                    }
                    startActivityForResult(intent, 300);
                }
            } else if (!TextUtils.isEmpty(updateStatus) && TextUtils.equals("1", updateStatus)) {
                MaterialDialogUtils dialogHelper = new MaterialDialogUtils();
                dialogHelper.showPositiveDialog(this, "提示", "课程内容还未更新，请耐心等待,", "确定");
                dialogHelper.setCallback(new MaterialDialogUtils.ActionCallback() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel2() {

                    }
                });
            }
        }
    }

    /**
     * Same rules as onLessonClick3, with the same audio preference handling.
     */
    @Override
    public void onLessonClick2(String mediaType, String isFree, String isBuy, String courseId, String lessonId, String lessonTitle, String updateStatus) {
        if (TextUtils.equals(isFree, "1") || TextUtils.equals(isBuy, "0")) {
            if (!TextUtils.isEmpty(updateStatus) && TextUtils.equals("0", updateStatus)) {
                if (TextUtils.equals(mediaType, "video")) {
                    Intent intent = new Intent(this, CourseDetailVideoActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("intent_lesson_id", lessonId);
                    intent.putExtra("intent_lesson_title", lessonTitle);
                    startActivityForResult(intent, 300);
                } else if (TextUtils.equals(mediaType, "audio")) {
                    Intent intent = new Intent(this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("intent_lesson_id", lessonId);
                    if (SpUtils.getString("course_id", "0").equals(courseId)) {
                        if (SpUtils.getString("lesson_id", "0").equals(lessonId)) {
                            intent.putExtra("intent_audio_repeat", false);
                        }
                    } else {
                        intent.putExtra("intent_audio_repeat", true);
                    }
                    intent.putExtra("intent_lesson_title", lessonTitle);
                    SpUtils.remove("course_audio_speed_value");
                    if (!TextUtils.isEmpty(SpUtils.getString("timing_method", "")) && TextUtils.equals(SpUtils.getString("timing_method", ""), "0")) {
                        SpUtils.putString("timing_method", "0");
                    }
                    startActivityForResult(intent, 300);
                }
            } else if (!TextUtils.isEmpty(updateStatus) && TextUtils.equals("1", updateStatus)) {
                MaterialDialogUtils dialogHelper = new MaterialDialogUtils();
                dialogHelper.showPositiveDialog(this, "提示", "课程内容还未更新，请耐心等待,", "确定");
                dialogHelper.setCallback(new MaterialDialogUtils.ActionCallback() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel2() {

                    }
                });
            }
        }
    }

    @Override
    public void showCollection(CollectionEntity entity) {
        // Shows the server's collection state after a toggle; a new collection is also tracked as
        // the analytics event mCourseCollection with course name, id and media type, and any error
        // while building it is only logged.
        if (entity.getCode().equals("1")) {
            if (entity.getData().getIsCollection().equals("1")) {
                tvCourseLike.setText("已收藏");
                ivCourseLike.setBackgroundResource(R.drawable.icon_like);
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("courseName", courseTitle);
                    properties.put("courseId", courseId);
                    properties.put("mediaType", mediaType);
                    SensorsDataAPI.sharedInstance(this).track("mCourseCollection", properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                tvCourseLike.setText("收藏");
                ivCourseLike.setBackgroundResource(R.drawable.icon_unlike);
            }
        }
    }

    @Override
    public void notifyEmpty(EmptyEntity entity) {
        // Reloads the comment list after the presenter reports a comment action through
        // notifyEmpty.
        coursePresenter.loadComments();
    }

    @Override
    public void showReply(ReplyCommentEntity entity) {
        // Reloads the comment list so a new reply appears.
        coursePresenter.loadComments();
    }

    /**
     * Download listener registered under the tag LogDownloadAllListener, the same tag onDestroy
     * passes to unRegister on the last download task.
     */
    public class DownloadLogListener extends com.lzy.okserver.download.DownloadListener {

        public DownloadLogListener() {
            super("LogDownloadAllListener");
        }

        @Override
        public void onStart(com.lzy.okgo.model.Progress task) {

        }

        @Override
        public void onProgress(com.lzy.okgo.model.Progress task) {

        }

        @Override
        public void onError(com.lzy.okgo.model.Progress task) {

        }

        @Override
        public void onFinish(File file, com.lzy.okgo.model.Progress task) {

        }

        @Override
        public void onRemove(com.lzy.okgo.model.Progress task) {

        }
    }

}
