package com.quavedor.shape.module.course.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.magicwindow.mlink.annotation.MLinkRouter;

import com.bumptech.glide.Glide;
import com.quavedor.shape.core.AnalyticsTracker;
import com.quavedor.shape.core.lesson.LessonSyncTask;
import com.quavedor.shape.api.entity.CheckCoinEntity;
import com.quavedor.shape.api.entity.CourseDetailEntity;
import com.quavedor.shape.api.entity.CourseDownloadAllEntity;
import com.quavedor.shape.api.entity.CourseOfflineEntity;
import com.quavedor.shape.api.entity.CourseResourceModel;
import com.quavedor.shape.api.entity.DownloadM3u8Entity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.util.ShareHelper;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.local.CourseOfflineDao;
import com.quavedor.shape.local.LessonOfflineDao;
import com.quavedor.shape.local.db.LessonOfflineDb;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.adapter.CourseCommentAdapter;
import com.quavedor.shape.module.course.adapter.CourseListAllAdapter;
import com.quavedor.shape.module.course.presenter.CourseDetailContract;
import com.quavedor.shape.module.course.presenter.CourseDetailPresenter;
import com.quavedor.shape.module.download.DownloadZipListener;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.receiver.AudioOrderReceiver;
import com.quavedor.shape.receiver.AudioTimingReceiver;
import com.quavedor.shape.receiver.ChangeNextReceiver;
import com.quavedor.shape.receiver.PrepareReceiver;
import com.quavedor.shape.receiver.ProgressReceiver;
import com.quavedor.shape.service.DownloadCourseService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.io.File;
import java.sql.SQLException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This activity is opened through the "go_to_lesson_detail" link key. It serves as the view for
 * the course detail presenter and handles the comment, lesson list, share and dialog callbacks.
 */
@MLinkRouter(keys= {"go_to_lesson_detail"})
public class CourseDetailAudioActivity extends BaseActivity implements
        View.OnClickListener,
        ShareHelper.ShareDataListener,
        ShareHelper.ShareStatusListener,
        MaterialDialogUtils.ActionCallback,
        CourseCommentAdapter.OnCommentActionListener,
        CourseListAllAdapter.AllItemClickListener,
        CourseDetailContract.CourseDetailView {

    private String audioStatus;
    private ShareHelper audioPlayerHelper;
    private ShareEntity.DataBean.ShareContentBean shareContent;
    private String shareTitle;
    private String shareDesc;
    private String mediaType;

    private CheckCoinEntity checkCoinEntity;
    private String lessonSeq;
    private AudioTimingReceiver audioTimingReceiver;

    private String downloadPath;
    private com.d.b.a.b_2 audioDownloadTask;
    private com.d.b.a.b_2 downloadTaskB;

    private String audioUrl2;
    private CourseDetailEntity.DataBean.CourseBean course;
    private CourseDetailEntity.DataBean.LessonInfoBean lessonInfo;
    private TextView coursePriceText;
    private TextView payCancelText;
    private String replyCommentId;
    private PopupWindow commentActionPopup;
    private Button btnEdit;
    private Button btnReport;
    private String courseTitle;
    private String angelId;
    String audioUrl3;
    private PrepareReceiver prepareReceiver;
    private ProgressReceiver progressReceiver;
    private AudioOrderReceiver audioOrderReceiver;
    private ChangeNextReceiver changeNextReceiver;
    private String lessonId;
    private String courseId;
    private int audioMode;
    private CourseDetailPresenter presenter;

    private Intent serviceIntent;

    private TextView durationText;
    private ImageView playIcon;
    private String authorName = "";


    @Override
    public void showCheckCoin(CheckCoinEntity entity) {
        checkCoinEntity = entity;
    }

    @Override
    public void showM3u8(DownloadM3u8Entity entity) {
        // Only the first entry's zip URL is downloaded. A null entity or an empty list sends no
        // analytics event and starts nothing.
        if (entity != null && entity.getData().size() > 0) {
            String zipUrl = entity.getData().get(0).getZipUrl();
            try {
                JSONObject properties = new JSONObject();
                properties.put("media_type", mediaType);
                properties.put("course_name", courseTitle);
                properties.put("course_id", courseId);
                properties.put("lesson_id", lessonId);
                properties.put("lesson_seq", lessonSeq);
                // The analytics event is sent before the download begins. A JSONException while
                // building the properties only skips tracking, and the download still starts.
                SensorsDataAPI.sharedInstance(this).track("m_LessonMediaDownload", properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            startOfflineDownload(zipUrl);
        }
    }

    @Override
    public void showDownloadAll(CourseDownloadAllEntity entity) {
        // Lessons are saved only when both the lesson list and the course are present. Otherwise
        // nothing is written and an error toast is shown.
        if (entity.getData().getLesson() != null && entity.getData().getCourse() != null) {
            saveAllLessons(entity);
        } else {
            showToast("参数错误");
        }
    }

    /**
     * 保存所有课程信息
     *
     * @param entity
     */
    private void saveAllLessons(CourseDownloadAllEntity entity) {
        try {
            //判断是否保存课程信息
            if (new CourseOfflineDao(this).queryCourseOfflineItem(courseId, SpUtils.getString("last_user_id", "0")).size() <= 0) {
                saveCourseOffline(entity.getData().getCourse());
            }

            //判断课程是否下载
            boolean is_x = false;
            // A lesson is saved only when the course id and lesson id are both non-blank and no
            // row exists yet for that course, lesson and user. Repeated calls therefore skip
            // lessons that are already stored.
            for (CourseDownloadAllEntity.DataBean.LessonBean seBean : entity.getData().getLesson()) {
                if (!TextUtils.isEmpty(courseId) && !TextUtils.isEmpty(seBean.getId()) &&
                        new LessonOfflineDao(this).queryLessonOfflineOneItem(courseId, seBean.getId(), SpUtils.getString("last_user_id", "0")).size() < 1) {
                    saveLessonOffline(seBean);
                    is_x = true;
                }
            }
            // The list is refreshed only if at least one lesson was newly saved. An empty lesson
            // list or an all-duplicate list shows the "all downloaded" toast instead.
            if (is_x) {
                if (lessonAdapter != null) {
                    lessonAdapter.notifyDataSetChanged();
                }
            } else {
                showToast("您已下载全部课程!");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private CourseListAllAdapter lessonAdapter;

    /**
     * 保存课程信息--打开service
     *
     * @param beanCourse
     */
    private void saveCourseOffline(CourseDownloadAllEntity.DataBean.CourseBean beanCourse) {
        CourseOfflineEntity courseOfflineEntity = new CourseOfflineEntity();
        if (beanCourse != null) {
            if (beanCourse.getUserInfo() != null) {
                if (!TextUtils.isEmpty(beanCourse.getUserInfo().getId())) {
                    courseOfflineEntity.setAuthorId(beanCourse.getUserInfo().getId());
                }
                if (!TextUtils.isEmpty(beanCourse.getUserInfo().getNickname())) {
                    courseOfflineEntity.setAuthorName(beanCourse.getUserInfo().getNickname());
                }
                if (!TextUtils.isEmpty(beanCourse.getUserInfo().getAvatarUrl())) {
                    courseOfflineEntity.setAuthorPicture(beanCourse.getUserInfo().getAvatarUrl());
                }
                if (!TextUtils.isEmpty(beanCourse.getUserInfo().getAboutMe())) {
                    courseOfflineEntity.setAuthorAbout(beanCourse.getUserInfo().getAboutMe());
                }
                if (!TextUtils.isEmpty(beanCourse.getId())) {
                    courseOfflineEntity.setCourseId(beanCourse.getId());
                }
                if (!TextUtils.isEmpty(beanCourse.getTitle())) {
                    courseOfflineEntity.setTitle(beanCourse.getTitle());
                }
                if (!TextUtils.isEmpty(beanCourse.getSubtitle())) {
                    courseOfflineEntity.setSubtitle(beanCourse.getSubtitle());
                }
                if (!TextUtils.isEmpty(beanCourse.getCoverV160())) {
                    courseOfflineEntity.setCoverV160(beanCourse.getCoverV160());
                }
                if (!TextUtils.isEmpty(beanCourse.getTotal())) {
                    courseOfflineEntity.setTotal(beanCourse.getTotal());
                }
                if (!TextUtils.isEmpty(beanCourse.getIsBuy())) {
                    courseOfflineEntity.setIsBuy(beanCourse.getIsBuy());
                }
                if (!TextUtils.isEmpty(beanCourse.getUseMoneyBuy())) {
                    courseOfflineEntity.setUseMoneyBuy(beanCourse.getUseMoneyBuy());
                }
            }

            // The service receives the course under the "intent_offline_course" extra. The lesson
            // rows are written separately by this activity.
            Intent downCourse = new Intent(this, DownloadCourseService.class);
            downCourse.putExtra("intent_offline_course", courseOfflineEntity);
            startService(downCourse);
        }
    }

    /**
     * 保存课程课节
     *
     * @param lessonOffline
     */
    private void saveLessonOffline(final CourseDownloadAllEntity.DataBean.LessonBean lessonOffline) {
        if (lessonOffline != null) {
            LessonOfflineDb lessonOfflineDb = new LessonOfflineDb();
            if (!TextUtils.isEmpty(courseId)) {
                lessonOfflineDb.setCourseId(courseId);
            }
            if (!TextUtils.isEmpty(lessonOffline.getId())) {
                lessonOfflineDb.setLessonId(lessonOffline.getId());
            }
            if (!TextUtils.isEmpty(lessonOffline.getContent())) {
                lessonOfflineDb.setLessonContent(lessonOffline.getContent());
            }
            if (!TextUtils.isEmpty(lessonOffline.getZipUrl())) {
                lessonOfflineDb.setLessonMediaUrl(lessonOffline.getZipUrl());
            }
            if (!TextUtils.isEmpty(lessonOffline.getMediaDwonloadUri())) {
                lessonOfflineDb.setLessonMediaDwonloadUrl(lessonOffline.getMediaDwonloadUri());
            }
            if (!TextUtils.isEmpty(lessonOffline.getMediaType())) {
                lessonOfflineDb.setLessonMediaType(lessonOffline.getMediaType());
            }
            if (!TextUtils.isEmpty(lessonOffline.getViewedNum())) {
                lessonOfflineDb.setLessonViewedNum(lessonOffline.getViewedNum());
            }
            if (!TextUtils.isEmpty(lessonOffline.getSummary())) {
                lessonOfflineDb.setLessonSummary(lessonOffline.getSummary());
            }
            if (!TextUtils.isEmpty(lessonOffline.getTitle())) {
                lessonOfflineDb.setLessonTitle(lessonOffline.getTitle());
            }
            if (!TextUtils.isEmpty(lessonOffline.getSeq())) {
                lessonOfflineDb.setLessonSeq(lessonOffline.getSeq());
            }
            if (!TextUtils.isEmpty(lessonOffline.getFileSize())) {
                lessonOfflineDb.setLessonFileSize(lessonOffline.getFileSize());
            }
            // The row is tagged with the current user id, the same key the duplicate checks query
            // on, so one device keeps separate offline copies per user.
            lessonOfflineDb.setLessonUserId(SpUtils.getString("last_user_id", "0"));

            // Each lesson gets its own directory under the external storage root, e.g.
            // <root>/OfflineCourses/42/7/15 for user 42, course 7, lesson 15. It uses the same
            // user id as the database row.
            final String lessonPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator
                    + "OfflineCourses"
                    + File.separator
                    + SpUtils.getString("last_user_id", "0")
                    + File.separator
                    + courseId
                    + File.separator
                    + lessonOffline.getId();

            com.d.b.b_2.a().a(lessonPath);
            new LessonOfflineDao(this).addLessonOffline(lessonOfflineDb);

            if (!TextUtils.isEmpty(lessonOffline.getZipUrl())) {
                String fileSuffix_ = lessonOffline.getZipUrl().substring(lessonOffline.getZipUrl().lastIndexOf("."));
                CourseResourceModel courseResourceModel_ = new CourseResourceModel();
                courseResourceModel_.url = lessonOffline.getZipUrl();
                // With user 42, course 7 and lesson 15 the file name is "42&7&15&.zip". The tag at
                // 294 is the same string without the suffix, "42&7&15&", so every download of a
                // lesson shares one tag per user.
                courseResourceModel_.name = SpUtils.getString("last_user_id", "0") +
                        "&" + courseId + "&" + lessonOffline.getId() + "&" + fileSuffix_;
                courseResourceModel_.priority = 1;
                courseResourceModel_.tag = SpUtils.getString("last_user_id", "0") + "&" + courseId + "&" + lessonOffline.getId() + "&";
                com.d.a.k.c_2<File> request_ = com.d.a.b_2.a(courseResourceModel_.url);
                com.d.b.b_2.a(courseResourceModel_.tag, request_)                 //请求的 tag, 主要用于取消对应的请求
                        .a(courseResourceModel_.priority)                         //设置优先级
                        .b(courseResourceModel_.name)                             //设置下载文件名
                        .a(courseResourceModel_)                                  //设置关联数据
                        .a(new LogDownloadAudioListener())                        //设置监听
                        .a(new DownloadZipListener("CourseDownloadFinishListener", SpUtils.getString("last_user_id", "0"), courseId, lessonOffline.getId()))
                        .a();
            }

            //启动课程视频和内容
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    // The sync runs off the main thread and is skipped when the lesson id is
                    // blank. The lesson row and download above are already committed either way.
                    if (!TextUtils.isEmpty(lessonOffline.getId()))
                        new LessonSyncTask().syncLesson(lessonOffline.getUrl(), CourseDetailAudioActivity.this, downloadPath, lessonOffline.getId());

                }
            }.start();
        }
    }

    // Only the completion callback does anything. It clears the downloading flag and swaps the
    // download icon for the finished one. The other callbacks are intentionally empty.
    public class LogDownloadAudioListener extends com.d.b.a.a_2 {

        public LogDownloadAudioListener() {
            super("LogDownloadAudioListener");
        }

        @Override
        public void a(com.d.a.j.e task) {

        }

        @Override
        public void b(com.d.a.j.e task) {

        }

        @Override
        public void c(com.d.a.j.e task) {

        }

        @Override
        public void a(File file, com.d.a.j.e task) {
            downloading = false;
            Glide.with(CourseDetailAudioActivity.this).load(com.quavedor.shape.R.drawable.icon_course_detail_download_finish).into(ivCourseVideoDetailVideoDownload);
        }

        @Override
        public void d(com.d.a.j.e task) {

        }
    }

    /**
     * 下载文件监听
     */
    private class AudioDownloadListener extends com.d.b.a.a_2 {

        AudioDownloadListener(String listener) {
            super(listener);
        }

        @Override
        public void a(com.d.a.j.e task) {
        }

        @Override
        public void b(com.d.a.j.e task) {
        }

        @Override
        public void a(File file, com.d.a.j.e task) {
            downloading = false;
            Glide.with(CourseDetailAudioActivity.this).load(com.quavedor.shape.R.drawable.icon_course_detail_download_finish).into(ivCourseVideoDetailVideoDownload);
        }

        @Override
        public void d(com.d.a.j.e task) {

        }

        @Override
        public void c(com.d.a.j.e task) {
            Throwable throwable = task.L;
            if (throwable != null)
                throwable.printStackTrace();
        }
    }

    /**
     * 开启离线下载
     */
    private void startOfflineDownload(String fileLocalUrl) {
        //保存课程信息到数据库
        try {
            if (new CourseOfflineDao(this).queryCourseOfflineItem(
                    courseId, SpUtils.getString("last_user_id", "0")).size() <= 0) {
                saveCourseOfflineEntity();
            }
            saveLessonInfoOffline();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        requestLessonDetail();
        downloadLessonMedia(fileLocalUrl);
    }

    private void requestLessonDetail() {
        // The progress dialog is dismissed only when the sync thread is started. It is dismissed
        // right after the start, not when the sync finishes. If lessonInfo is null or audioUrl2 is
        // blank, the dialog is left open.
        if (lessonInfo != null && !TextUtils.isEmpty(audioUrl2)) {
            //请求课程详情
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    new LessonSyncTask().syncLesson(audioUrl2, CourseDetailAudioActivity.this, courseId, lessonId);

                }
            }.start();
            ProgressDialogUtil.dismiss();
        }
    }

    private void saveLessonInfoOffline() {
        if (lessonInfo != null) {
            LessonOfflineDb lessonOfflineDb = new LessonOfflineDb();
            if (!TextUtils.isEmpty(courseId)) {
                lessonOfflineDb.setCourseId(courseId);
            }
            if (!TextUtils.isEmpty(lessonId)) {
                lessonOfflineDb.setLessonId(lessonId);
            }
            if (!TextUtils.isEmpty(lessonInfo.getContent())) {
                lessonOfflineDb.setLessonContent(lessonInfo.getContent());
            }
            if (!TextUtils.isEmpty(audioUrl2)) {
                lessonOfflineDb.setLessonMediaUrl(audioUrl2);
            }
            if (!TextUtils.isEmpty(lessonInfo.getMediaDwonloadUrl())) {
                lessonOfflineDb.setLessonMediaDwonloadUrl(lessonInfo.getMediaDwonloadUrl());
            }
            if (!TextUtils.isEmpty(lessonInfo.getMediaType())) {
                lessonOfflineDb.setLessonMediaType(lessonInfo.getMediaType());
            }
            if (!TextUtils.isEmpty(lessonInfo.getViewedNum())) {
                lessonOfflineDb.setLessonViewedNum(lessonInfo.getViewedNum());
            }
            if (!TextUtils.isEmpty(lessonInfo.getSummary())) {
                lessonOfflineDb.setLessonSummary(lessonInfo.getSummary());
            }
            if (!TextUtils.isEmpty(lessonInfo.getTitle())) {
                lessonOfflineDb.setLessonTitle(lessonInfo.getTitle());
            }
            if (!TextUtils.isEmpty(lessonInfo.getLength())) {
                lessonOfflineDb.setLessonTime(lessonInfo.getLength());
            }
            if (!TextUtils.isEmpty(lessonInfo.getSeq())) {
                lessonOfflineDb.setLessonSeq(lessonInfo.getSeq());
            }
            if (!TextUtils.isEmpty(lessonInfo.getFileSize())) {
                lessonOfflineDb.setLessonFileSize(lessonInfo.getFileSize());
            }
            lessonOfflineDb.setLessonUserId(SpUtils.getString("last_user_id", "0"));
            new LessonOfflineDao(this).addLessonOffline(lessonOfflineDb);
        }
    }

    private void downloadLessonMedia(String url) {
        // The download uses the url argument, not lessonInfo's media URL. That media URL and
        // audioUrl2 only have to be non-empty for the download to be queued. The queued task is
        // kept in downloadTaskB so onDestroy can reach it.
        if (lessonInfo != null && !TextUtils.isEmpty(lessonInfo.getMediaUrl()) && !TextUtils.isEmpty(audioUrl2)) {
            String fileSuffix_ = url.substring(url.lastIndexOf("."));
            CourseResourceModel courseResourceModel_ = new CourseResourceModel();
            courseResourceModel_.url = url;
            courseResourceModel_.name = SpUtils.getString("last_user_id", "0") +
                    "&" + courseId + "&" + lessonId + "&" + fileSuffix_;
            courseResourceModel_.priority = 1;
            courseResourceModel_.tag = SpUtils.getString("last_user_id", "0") + "&" + courseId + "&" + lessonId + "&";
            com.d.a.k.c_2<File> request_ = com.d.a.b_2.a(courseResourceModel_.url);
            downloadTaskB = com.d.b.b_2.a(courseResourceModel_.tag, request_)     //请求的 tag, 主要用于取消对应的请求
                    .a(courseResourceModel_.priority)                             //设置优先级
                    .b(courseResourceModel_.name)                                 //设置下载文件名
                    .a(courseResourceModel_)                                      //设置关联数据
                    .a(new LogDownloadAudioListener())                            //设置监听
                    .a(new DownloadZipListener("CourseDownloadFinishListener", SpUtils.getString("last_user_id", "0"), courseId, lessonId))
                    .a();
        }

    }

    private void saveCourseOfflineEntity() {
        CourseOfflineEntity courseOfflineEntity = new CourseOfflineEntity();
        if (course != null) {
            if (course.getUserInfo() != null) {
                if (!TextUtils.isEmpty(course.getUserInfo().getId())) {
                    courseOfflineEntity.setAuthorId(course.getUserInfo().getId());
                }
                if (!TextUtils.isEmpty(course.getUserInfo().getNickname())) {
                    courseOfflineEntity.setAuthorName(course.getUserInfo().getNickname());
                }
                if (!TextUtils.isEmpty(course.getUserInfo().getAvatarUrl())) {
                    courseOfflineEntity.setAuthorPicture(course.getUserInfo().getAvatarUrl());
                }
                if (!TextUtils.isEmpty(course.getUserInfo().getAboutMe())) {
                    courseOfflineEntity.setAuthorAbout(course.getUserInfo().getAboutMe());
                }
                if (!TextUtils.isEmpty(course.getId())) {
                    courseOfflineEntity.setCourseId(course.getId());
                }
                if (!TextUtils.isEmpty(course.getTitle())) {
                    courseOfflineEntity.setTitle(course.getTitle());
                }
                if (!TextUtils.isEmpty(course.getSubtitle())) {
                    courseOfflineEntity.setSubtitle(course.getSubtitle());
                }
                if (!TextUtils.isEmpty(course.getCoverV160())) {
                    courseOfflineEntity.setCoverV160(course.getCoverV160());
                }
                if (!TextUtils.isEmpty(course.getTotal())) {
                    courseOfflineEntity.setTotal(course.getTotal());
                }
                if (!TextUtils.isEmpty(course.getIsBuy())) {
                    courseOfflineEntity.setIsBuy(course.getIsBuy());
                }
                if (!TextUtils.isEmpty(course.getUseMoneyBuy())) {
                    courseOfflineEntity.setUseMoneyBuy(course.getUseMoneyBuy());
                }
            }

            Intent downCourse = new Intent(this, DownloadCourseService.class);
            downCourse.putExtra("intent_offline_course", courseOfflineEntity);
            startService(downCourse);
        }
    }

    /**
     * 课程有效期
     */
    private void showValidityTime() {

        // An end time of "0" means the purchase never expires. Any other value is shown as "start
        // 至 end". checkCoinEntity must already have been set by showCheckCoin, or this
        // dereferences null.
        if (TextUtils.equals("0", checkCoinEntity.getData().getCheckaccount().getBuyEndExpiryTime())) {
            payCancelText.setText("永久有效");
        } else {

            payCancelText.setText(checkCoinEntity.getData().getCheckaccount().getBuyStartExpiryTime() +
                    " 至 " + checkCoinEntity.getData().getCheckaccount().getBuyEndExpiryTime());
        }

    }


    /**
     * 添加预防嵌套引起的滑动冲突
     */
    private void setupRecyclerView(RecyclerView recyclerView, int horizontal) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(horizontal);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void onPraiseClick(String commentId, TextView tvPraised, ImageView ivPraised) {
        presenter.changeCommentPraise(commentId);
        // The tapped comment's praise text and icon views are kept here so they can be updated
        // once the praise change returns.
        durationText = tvPraised;
        playIcon = ivPraised;
    }

    @Override
    public void onReplyClick(String name, String replyId, boolean isMyComment) {//底部弹层
        replyCommentId = replyId;
        authorName = name;
        showCommentPopup();
        // When the current user id equals angelId, the user's own comment shows the report button
        // and anyone else's shows the edit button. Otherwise only the report button shows, and its
        // text is set to "举报" only for other users' comments.
        if (TextUtils.equals(angelId, SpUtils.getString("user_id", "0"))) {
            if (isMyComment) {
                btnEdit.setVisibility(View.GONE);
                btnReport.setVisibility(View.VISIBLE);
            } else {
                btnEdit.setVisibility(View.VISIBLE);
                btnReport.setVisibility(View.GONE);
            }
            commentActionPopup.showAtLocation(LayoutInflater.from(this).inflate(com.quavedor.shape.R.layout.activity_dynamic_detail, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            ColorDrawable dw = new ColorDrawable(0x00000000);
            // The transparent background is set after the popup is shown. The window behind is
            // dimmed to 30% alpha in every branch.
            commentActionPopup.setBackgroundDrawable(dw);
            AndroidUtils.setBackgroundAlpha(this, 0.3f);
        } else {
            if (isMyComment) {
                btnEdit.setVisibility(View.GONE);
                btnReport.setVisibility(View.VISIBLE);
                commentActionPopup.showAtLocation(LayoutInflater.from(this).inflate(com.quavedor.shape.R.layout.activity_dynamic_detail, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                ColorDrawable dw = new ColorDrawable(0x00000000);
                commentActionPopup.setBackgroundDrawable(dw);
                AndroidUtils.setBackgroundAlpha(this, 0.3f);
            } else {
                btnEdit.setVisibility(View.GONE);
                btnReport.setVisibility(View.VISIBLE);
                btnReport.setText("举报");
                commentActionPopup.showAtLocation(LayoutInflater.from(this).inflate(com.quavedor.shape.R.layout.activity_dynamic_detail, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                ColorDrawable dw = new ColorDrawable(0x00000000);
                commentActionPopup.setBackgroundDrawable(dw);
                AndroidUtils.setBackgroundAlpha(this, 0.3f);
            }
        }
    }

    @Override
    public void onAvatarClick(String userId) {
        Intent intent = new Intent(this, UserProfileActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The service is restarted with status 300 only when audioStatus is non-null. In that case
        // serviceIntent must already be set. Status "1" passes on the current audioMode, and any
        // other status sends mode -2.
        super.onDestroy();
        AnalyticsTracker.release();
        if (audioStatus != null)
            if (audioStatus.equals("1")) {
                serviceIntent.putExtra("course_audio_status", 300);
                serviceIntent.putExtra("course_audio_mode", audioMode);
                startService(serviceIntent);
            } else {
                serviceIntent.putExtra("course_audio_status", 300);
                serviceIntent.putExtra("course_audio_mode", -2);
                startService(serviceIntent);
            }
        if (audioDownloadTask != null) {
            audioDownloadTask.c("CourseDownloadAudioListener");
        }
        if (downloadTaskB != null) {
            downloadTaskB.c("LogDownloadListener");
        }

        // All five receivers must have been registered before this point, because
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered.
        unregisterReceiver(prepareReceiver);
        unregisterReceiver(progressReceiver);
        unregisterReceiver(audioOrderReceiver);
        unregisterReceiver(audioTimingReceiver);
        unregisterReceiver(changeNextReceiver);

    }

}
