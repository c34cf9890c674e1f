package com.quavedor.shape.module.course.activity;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.magicwindow.mlink.annotation.MLinkRouter;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.BuyCoinEntity;
import com.quavedor.shape.api.entity.CommentPraiseEntity;
import com.quavedor.shape.api.entity.CourseCommentEntity;
import com.quavedor.shape.api.entity.CourseDetailListEntity;
import com.quavedor.shape.api.entity.CourseDetailRecommendEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.util.ShareHelper;
import com.quavedor.shape.util.ShareUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.local.CourseRecordDao;
import com.quavedor.shape.local.db.CourseRecordDb;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.adapter.CourseCommentAdapter;
import com.quavedor.shape.module.course.adapter.CourseListAllAdapter;
import com.quavedor.shape.module.course.adapter.CourseRecommendAdapter;
import com.quavedor.shape.module.course.presenter.CourseDetailContract;
import com.quavedor.shape.module.course.presenter.CourseDetailPresenter;
import com.quavedor.shape.receiver.ProgressReceiver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.socialize.UMShareListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the target of the "go_to_lesson_detail" deep-link key.
 */
@MLinkRouter(keys = {"go_to_lesson_detail"})
public class CourseDetailAudioActivity extends BaseActivity implements View.OnClickListener, ShareHelper.ShareDataListener,
        ShareHelper.ShareStatusListener, MaterialDialogUtils.ActionCallback,
        CourseCommentAdapter.OnCommentActionListener, CourseListAllAdapter.AllItemClickListener, CourseDetailContract.CourseDetailView {

    @BindView(R.id.iv_course_detail_audio_background)
    ImageView ivCourseDetailAudioBackground;
    @BindView(R.id.tv_course_detail_audio_all)
    TextView tvCourseDetailAudioAll;
    @BindView(R.id.ll_course_comment_payment)
    RelativeLayout llCourseCommentPayment;
    private ImageView playIcon;
    private TextView durationText;
    private TextView lessonCountText;
    private RecyclerView audioListView;
    private CourseListAllAdapter lessonAdapter;

    private PopupWindow sharePopup;
    private boolean isWeixinInstalled;

    private ArrayList<CourseDetailListEntity.DataBean.LessonBean> lessonList;
    private CourseDetailListEntity courseDetail;
    private PopupWindow buyPopup;

    private ShareEntity.DataBean.ShareContentBean popupShareContent;

    private int currentLessonIndex;
    private String content, shareUrl, shareTitle, shareText, shareImage, audioStatus;
    private ProgressReceiver progressReceiver;

    private CourseRecordDao courseRecordDao;
    private List<CourseRecordDb> courseRecordList;
    private CourseRecordDb courseRecord;

    private ShareEntity.DataBean.ShareContentBean shareContent;
    private CircleImageView userAvatarView;
    private TextView userNameView;
    private ImageView shareImageView;
    private LinearLayout shareLayout;
    private ImageView shareCloseButton;
    private AutofitTextView shareCourseNameView;
    private String courseImageUrl, courseUserName, courseTitle;
    private boolean isAudioPlaying;
    private boolean isFromPlayback;
    private boolean audioPlaying;
    private String lessonId;
    private String lastSeq;
    private int audioStatus2;
    private String courseId;
    private Object pendingData;
    private CourseDetailPresenter presenter;
    private String lessonSeq;
    private String commentCount;
    private String mediaType;

    @BindView(R.id.ll_course_detail_audio_common)
    LinearLayout llCourseDetailAudioCommon;
    @BindView(R.id.rlv_course_detail_audio_common)
    RecyclerView rlvCourseDetailAudioCommon;
    @BindView(R.id.tv_course_detail_audio_time)
    TextView tvCourseDetailAudioTime;


    @BindView(R.id.ll_course_detail_audio_common_more)
    LinearLayout llCourseDetailAudioCommonMore;
    @BindView(R.id.rlv_course_detail_audio_recommend)
    RecyclerView rlvCourseDetailAudioRecommend;
    @BindView(R.id.rl_course_detail_audio_recommend)
    RelativeLayout rlCourseDetailAudioRecommend;


    @BindView(R.id.iv_course_detail_audio_lesson_forward)
    ImageView ivCourseDetailAudioLessonForward;
    @BindView(R.id.iv_course_detail_audio_lesson_backward)
    ImageView ivCourseDetailAudioLessonBackward;

    private TextView courseTimingTitle;
    @BindView(R.id.ll_course_price)
    LinearLayout llCoursePrice;


    @Override
    public void showRecommend(CourseDetailRecommendEntity entity) {
        // A null or empty recommendation list hides both the container and the list.
        if (entity.getData().getRecommended() != null && entity.getData().getRecommended().size() > 0) {
            rlCourseDetailAudioRecommend.setVisibility(View.VISIBLE);
            rlvCourseDetailAudioRecommend.setVisibility(View.VISIBLE);
            setupRecyclerView(rlvCourseDetailAudioRecommend, 0);
            CourseRecommendAdapter adapter = new CourseRecommendAdapter(this, entity.getData().getRecommended());
            rlvCourseDetailAudioRecommend.setAdapter(adapter);
        } else {
            rlCourseDetailAudioRecommend.setVisibility(View.GONE);
            rlvCourseDetailAudioRecommend.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCourseComments(CourseCommentEntity commentEntity) {
        // Any value other than "1" for isShowMore, including empty or null, hides the "more" link.
        commentCount = commentEntity.getData().getNum();
        if (!TextUtils.isEmpty(commentEntity.getData().getIsShowMore())) {
            if (commentEntity.getData().getIsShowMore().equals("1")) {
                llCourseDetailAudioCommonMore.setVisibility(View.VISIBLE);
            } else {
                llCourseDetailAudioCommonMore.setVisibility(View.GONE);
            }
        } else {
            llCourseDetailAudioCommonMore.setVisibility(View.GONE);
        }
        // With no reviews, the list is hidden and the empty placeholder is shown instead.
        if (commentEntity.getData().getReview().size() > 0) {
            rlvCourseDetailAudioCommon.setVisibility(View.VISIBLE);
            llCourseDetailAudioCommon.setVisibility(View.GONE);
            tvCourseDetailAudioTime.setText("查看全部" + commentEntity.getData().getNum() + "笔记");
            setupRecyclerView(rlvCourseDetailAudioCommon, 1);
            CourseCommentAdapter adapter = new CourseCommentAdapter(this, commentEntity.getData().getReview());
            adapter.setCommentListener(this);
            rlvCourseDetailAudioCommon.setAdapter(adapter);
        } else {
            rlvCourseDetailAudioCommon.setVisibility(View.GONE);
            llCourseDetailAudioCommon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCommentPraise(CommentPraiseEntity praiseEntity) {
        // Only "1" counts as praised. The count text is set the same way in both branches.
        if (TextUtils.equals(praiseEntity.getData().getPraised(), "1")) {
            playIcon.setBackgroundResource(R.drawable.icon_comment_praised);
            durationText.setText(praiseEntity.getData().getPraiseCount());
        } else {
            playIcon.setBackgroundResource(R.drawable.icon_comment_unpraised);
            durationText.setText(praiseEntity.getData().getPraiseCount());
        }
    }


    private class AudioDownloadListener extends com.d.b.a.a_2 {

        AudioDownloadListener(String s) {
            super(s);
        }

        @Override
        public void a(com.d.a.j.e progress) {

        }

        @Override
        public void b(com.d.a.j.e progress) {

        }

        @Override
        public void a(File file, com.d.a.j.e progress) {
            // Clears the downloading flag and shows the download-finished icon.
            downloading = false;
            Glide.with(CourseDetailAudioActivity.this).load(R.drawable.icon_course_detail_download_finish).into(ivCourseVideoDetailVideoDownload);
        }

        @Override
        public void d(com.d.a.j.e progress) {
        }

        @Override
        public void c(com.d.a.j.e progress) {
            Throwable e = progress.L;
            if (e != null) {
                e.printStackTrace();
            }
        }
    }

    public class LogDownloadAudioListener extends com.d.b.a.a_2 {

        public LogDownloadAudioListener() {
            super("LogDownloadAudioListener");
        }

        @Override
        public void a(com.d.a.j.e progress) {

        }

        @Override
        public void b(com.d.a.j.e progress) {

        }

        @Override
        public void c(com.d.a.j.e progress) {

        }

        @Override
        public void a(File file, com.d.a.j.e progress) {
            downloading = false;
            Glide.with(CourseDetailAudioActivity.this).load(R.drawable.icon_course_detail_download_finish).into(ivCourseVideoDetailVideoDownload);
        }

        @Override
        public void d(com.d.a.j.e progress) {
        }
    }


    @Override
    public void showCourseDetailList(final CourseDetailListEntity courseDetailList) {
        this.courseDetail = courseDetailList;
        setupRecyclerView(audioListView, 1);
        // The adapter gets the values of courseId, lessonId and audioPlaying as they are now.
        // Later changes to these fields reach it only when a new adapter is built.
        lessonAdapter = new CourseListAllAdapter(this, courseDetailList.getData().getLesson(), courseId, lessonId, audioPlaying);
        audioListView.setAdapter(lessonAdapter);
        lessonAdapter.setOnItemClickListener(this);
    }


    @Override
    public void updateCourseDetailList(CourseDetailListEntity courseDetailList) {
        courseDetailList.getData().getTotal();
        lastSeq = courseDetailList.getData().getTotal();
        tvCourseDetailAudioAll.setText("/" + courseDetailList.getData().getTotal());
        // lessonSeq equal to the total means the last lesson is showing, so "next" is disabled.
        // Both values are compared as strings.
        if (lessonSeq.equals(courseDetailList.getData().getTotal())) {
            ivCourseDetailAudioLessonForward.setBackgroundResource(R.drawable.icon_course_audio_lesson_forward_disable);
            ivCourseDetailAudioLessonForward.setClickable(false);
        } else {
            ivCourseDetailAudioLessonForward.setBackgroundResource(R.drawable.icon_course_audio_lesson_forward);
            ivCourseDetailAudioLessonForward.setClickable(true);
        }
        // An audioStatus of "0" disables both directions. It overrides the forward state set just
        // above, so it has to come after it.
        if (!TextUtils.isEmpty(audioStatus) && TextUtils.equals("0", audioStatus)) {
            ivCourseDetailAudioLessonForward.setBackgroundResource(R.drawable.icon_course_audio_lesson_forward_disable);
            ivCourseDetailAudioLessonForward.setClickable(false);
            ivCourseDetailAudioLessonBackward.setBackgroundResource(R.drawable.icon_course_audio_lesson_backward_disable);
            ivCourseDetailAudioLessonBackward.setClickable(false);
        }
        audioPlaying = true;
        if (lessonList != null)
            lessonList.clear();
        lessonList.addAll(courseDetailList.getData().getLesson());
        // Stores the index of the lesson matching lessonId and persists that id. If several
        // lessons share the id, the last match wins. If none match, currentLessonIndex keeps its
        // previous value.
        for (int i = 0; i < courseDetailList.getData().getLesson().size(); i++) {
            if (courseDetailList.getData().getLesson().get(i).getId().equals(lessonId)) {
                SpUtils.putString("lesson_id", lessonId);
                currentLessonIndex = i;
            }
        }
    }

    /**
     * 切换到下一节课程，当前为最后一节时回到第一节
     */
    @Override
    public void refreshCourseDetailList(CourseDetailListEntity courseDetailList) {
        for (int i = 0; i < courseDetailList.getData().getLesson().size(); i++) {
            final CourseDetailListEntity.DataBean.LessonBean lessonBean = courseDetailList.getData().getLesson().get(i);
            // This check must stay before the match check below. That order makes the lesson after
            // the match get picked on the next pass, not the matched lesson itself.
            if (audioStatus2 == 1) {
                lessonId = lessonBean.getId();
                isFromPlayback = true;
                SpUtils.putString("lesson_id", lessonId);
                audioStatus2 = 2;
            }
            if (lessonBean.getId().equals(lessonId) && audioStatus2 == 0) {
                audioStatus2 = 1;
            }
            // This runs on every pass but only acts while nothing has been chosen yet. So when the
            // current lesson is last, the first lesson is taken and the state becomes 2.
            if (lessonId.equals(courseDetailList.getData().getLesson().get(courseDetailList.getData().getLesson().size() - 1).getId()) && audioStatus2 != 2) {
                lessonId = courseDetailList.getData().getLesson().get(0).getId();
                isFromPlayback = true;
                audioStatus2 = 2;
                SpUtils.putString("lesson_id", lessonId);
            }
        }
        // If lessonId is not in the list and not last, the state stays 0 and nothing is reloaded.
        // Resetting to 0 here lets the next call start a fresh search.
        if (audioStatus2 == 2) {
            audioStatus2 = 0;
            lessonCountText.setText("共" + courseDetailList.getData().getTotal() + "节");
            lessonAdapter = new CourseListAllAdapter(this, courseDetailList.getData().getLesson(), courseId, lessonId, audioPlaying);
            audioListView.setAdapter(lessonAdapter);
            lessonAdapter.setOnItemClickListener(this);
            // The chapter id must be set before initViews so the reload uses the newly chosen
            // lesson.
            presenter.setChapterId(lessonId);
            presenter.initViews();
        }
    }

    @Override
    public void showShare(ShareEntity shareEntity) {
        shareContent = shareEntity.getData().getShare_content();
    }

    @Override
    public void showBuyCoin(BuyCoinEntity buyCoinEntity) {
        // After a purchase, the coin balance is re-checked only for a logged-in user. Views are
        // reloaded either way, and the price bar gives way to the comment entry.
        if (LoginUtils.isLoggedIn()) {
            presenter.checkCoin(courseId, mediaType);
        }
        presenter.initViews();
        showToast("支付成功");
        if (buyPopup != null)
            buyPopup.dismiss();
        llCoursePrice.setVisibility(View.GONE);
        llCourseCommentPayment.setVisibility(View.VISIBLE);
    }

    private void initSharePopup() {
        // The popup is built only once, and only for a logged-in user. Later calls do nothing
        // while sharePopup is set.
        if (LoginUtils.isLoggedIn() && sharePopup == null) {
            View layout = LayoutInflater.from(this).inflate(R.layout.popup_course_share_layout, null);
            userAvatarView = (CircleImageView) layout.findViewById(R.id.civ_me_avatar);
            userNameView = (TextView) layout.findViewById(R.id.tv_user_name);
            shareCourseNameView = (AutofitTextView) layout.findViewById(R.id.tv_course_share_name);
            shareImageView = (ImageView) layout.findViewById(R.id.iv_course_share_image);
            shareLayout = (LinearLayout) layout.findViewById(R.id.ll_course_share);
            shareCloseButton = (ImageView) layout.findViewById(R.id.iv_course_share_close);
            sharePopup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // A non-null background lets the popup close on an outside touch or the back key on
            // older platform versions.
            sharePopup.setBackgroundDrawable(new BitmapDrawable());
            sharePopup.setAnimationStyle(R.style.popup_anim_style);
            shareCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sharePopup.dismiss();
                    AndroidUtils.setWindowAlpha(CourseDetailAudioActivity.this, 1.0f);
                }
            });
            // Every way of closing the popup runs this listener, so the dimmed window is always
            // brought back to full alpha, not just on the close button.
            sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    AndroidUtils.setWindowAlpha(CourseDetailAudioActivity.this, 1.0f);
                }
            });

            Glide.with(CourseDetailAudioActivity.this).load(courseImageUrl).into(shareImageView);
            Glide.with(CourseDetailAudioActivity.this).load(SpUtils.getString("user_avatar", "")).into(userAvatarView);
            userNameView.setText(SpUtils.getString("user_nick_name", ""));
            shareCourseNameView.setText("《" + courseTitle + "》");
            // WeChat availability is read once, when the popup is built. It is not checked again
            // on each tap.
            isWeixinInstalled = ShareUtils.isInstalled(CourseDetailAudioActivity.this, com.umeng.socialize.b.c_2.WEIXIN);
            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sharePopup.isShowing())
                        sharePopup.dismiss();
                    if (!isWeixinInstalled) {
                        showToast("您尚未安装微信");
                    } else {
                        // Prefers the moments-specific share text and falls back to the general
                        // block when it is absent.
                        if (popupShareContent.getPengyouquan() != null) {
                            shareTitle = popupShareContent.getPengyouquan().getTitle();
                            shareText = popupShareContent.getPengyouquan().getText();
                            shareImage = popupShareContent.getPengyouquan().getImage();
                            shareUrl = popupShareContent.getPengyouquan().getUrl();
                        } else {
                            shareTitle = popupShareContent.getAll().getTitle();
                            shareText = popupShareContent.getAll().getText();
                            shareImage = popupShareContent.getAll().getImage();
                            shareUrl = popupShareContent.getAll().getUrl();
                        }
                        ShareUtils.share(CourseDetailAudioActivity.this, com.umeng.socialize.b.c_2.WEIXIN_CIRCLE, shareTitle, shareText, shareImage, shareUrl, new UMShareListener() {
                            @Override
                            public void onStart(com.umeng.socialize.b.c_2 platform) {

                            }

                            @Override
                            public void onResult(com.umeng.socialize.b.c_2 platform) {
                                presenter.toggleCollect(courseId);
                            }

                            @Override
                            public void onError(com.umeng.socialize.b.c_2 platform, Throwable t) {
                                showToast("分享失败");
                            }

                            @Override
                            public void onCancel(com.umeng.socialize.b.c_2 platform) {
                                showToast("分享取消");
                            }
                        });
                    }
                }
            });
        }
    }


    /**
     * 保存课程浏览记录，已存在时先删除再重新添加
     */
    private void saveCourseRecord() {
        // Ends with exactly one shown ("1") record for this user and course. Any existing one is
        // deleted and re-added with the current title, image and author. The user id falls back to
        // "0" when none is stored.
        try {
            courseRecordList = courseRecordDao.queryCourseRecordByUserItem(SpUtils.getString("user_id", "0"), "1");
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // With no records for this user at all, the per-course lookup is skipped and the record is
        // added straight away.
        if (courseRecordList.size() == 0) {
            courseRecord.setUserId(SpUtils.getString("user_id", "0"));
            courseRecord.setShow("1");
            courseRecord.setCourseId(courseId);
            courseRecord.setCourseType("audio");
            courseRecord.setCourseUrl(courseImageUrl);
            courseRecord.setCourseTitle(courseTitle);
            courseRecord.setCourseUserName(courseUserName);
            courseRecordDao.addCourseRecord(courseRecord);
        } else {
            try {
                if (courseRecordDao.queryCourseRecordAndIdItem(SpUtils.getString("user_id", "0"), courseId, "1").size() == 0) {
                    courseRecord.setUserId(SpUtils.getString("user_id", "0"));
                    courseRecord.setShow("1");
                    courseRecord.setCourseId(courseId);
                    courseRecord.setCourseType("audio");
                    courseRecord.setCourseUrl(courseImageUrl);
                    courseRecord.setCourseTitle(courseTitle);
                    courseRecord.setCourseUserName(courseUserName);
                    courseRecordDao.addCourseRecord(courseRecord);
                } else {
                    // Delete comes before add so the same user, course and flag never appear
                    // twice.
                    courseRecordDao.deleteCourseRecordByIdItem(SpUtils.getString("user_id", "0"), courseId, "1");
                    courseRecord.setUserId(SpUtils.getString("user_id", "0"));
                    courseRecord.setShow("1");
                    courseRecord.setCourseId(courseId);
                    courseRecord.setCourseType("audio");
                    courseRecord.setCourseUrl(courseImageUrl);
                    courseRecord.setCourseTitle(courseTitle);
                    courseRecord.setCourseUserName(courseUserName);
                    courseRecordDao.addCourseRecord(courseRecord);
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Moves focus onto the background image each time the screen resumes, so no other view
        // keeps it.
        final View decor = ivCourseDetailAudioBackground;
        decor.setFocusable(true);
        decor.setFocusableInTouchMode(true);
        decor.requestFocus();
        // Comments are reloaded on every resume, so notes added on another screen show up. The
        // null check covers a resume that runs before the presenter exists.
        if (presenter != null)
            presenter.loadComments();
    }

    // Sends the m_LessonMediaPlay event with the media type, course name, and the current course
    // and lesson ids. A JSON failure is only logged and the event is dropped.
    private void trackLessonPlay(String media_type, String name) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("media_type", media_type);
            jsonObject.put("course_name", name);
            jsonObject.put("course_id", courseId);
            jsonObject.put("lesson_id", lessonId);
            SensorsDataAPI.sharedInstance(this).track("m_LessonMediaPlay", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
