package com.quavedor.shape.module.course.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import cn.magicwindow.mlink.annotation.MLinkRouter;

import com.afollestad.materialdialogs.g;
import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.CheckCoinEntity;
import com.quavedor.shape.api.entity.CourseDetailListEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ReplyCommentEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.local.CourseLastDao;
import com.quavedor.shape.local.CourseLocationDao;
import com.quavedor.shape.local.db.CourseLastDb;
import com.quavedor.shape.local.db.CourseLocationDb;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.adapter.CourseCommentAdapter;
import com.quavedor.shape.module.course.adapter.CourseListAllAdapter;
import com.quavedor.shape.module.course.presenter.CourseDetailContract;
import com.quavedor.shape.module.course.presenter.CourseDetailPresenter;
import com.quavedor.shape.module.download.activity.DownloadsActivity;
import com.quavedor.shape.receiver.ChangeNextReceiver;
import com.quavedor.shape.receiver.ProgressReceiver;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.NetworkUtils;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.util.ShareHelper;
import com.quavedor.shape.util.ShareUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.widget.CountdownTimer;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Deep links with the key go_to_lesson_detail open this screen.
 */
@MLinkRouter(keys = {"go_to_lesson_detail"})
public class CourseDetailAudioActivity extends BaseActivity implements View.OnClickListener,
        ShareHelper.ShareDataListener, ShareHelper.ShareStatusListener,MaterialDialogUtils.ActionCallback,
        CourseCommentAdapter.OnCommentActionListener, CourseListAllAdapter.AllItemClickListener,
        CourseDetailContract.CourseDetailView {
    private PopupWindow audioListPopup;
    private CourseListAllAdapter lessonAdapter;
    private String audioStatus;
    private ShareEntity.DataBean.ShareContentBean shareContent;
    private String shareText;
    private String shareTitle;
    private String shareImage;
    private String shareUrl;
    private String mediaType;
    private CheckCoinEntity checkCoinEntity;
    private String cachedValue;
    private Object rawSpeed;
    private Float playbackSpeed;
    private boolean isAudioPlaying;
    private ArrayList<CourseDetailListEntity.DataBean.LessonBean> lessonList;
    private CountdownTimer progressCountdown;
    private boolean isCountdownMode;
    private CourseLocationDb courseLocation;
    private CourseLocationDao courseLocationDao;
    private String lessonTitle;
    private CourseLastDao courseLastDao;
    private CourseLastDb courseLast;
    private MaterialDialogUtils dialogUtil;
    // Records which confirm dialog is open so onConfirm and onCancel2 know what to do.
    private int pendingAction;
    private String downloadPath;
    private String selectedLessonId;
    private TextView audioTimeText;
    private TextView timingCountdownText;
    private long currentPosition;
    private long playPosition;
    private PopupWindow commentActionPopup;
    private Button btnEdit;
    private Button btnReport;
    private String useMoneyBuy;
    private ShapeApplication app;
    public long totalDuration;
    private ProgressReceiver progressReceiver;
    @BindView(R.id.iv_course_audio_speed)
    ImageView ivCourseAudioSpeed;
    @BindView(R.id.iv_course_detail_audio_play)
    ImageView ivCourseDetailAudioPlay;
    private ChangeNextReceiver changeNextReceiver;
    private String lessonId;
    private String courseId;
    private CourseDetailPresenter presenter;
    private Intent serviceIntent;
    private String mType;
    private boolean isFromPlayback;
    private boolean audioPlaying;
    private boolean audioPaused = false;

    private class AudioDownloadListener extends com.d.b.a.a_2 {
        AudioDownloadListener(String tag) {
            super(tag);
        }

        @Override
        public void a(com.d.a.j.e task) {

        }

        @Override
        public void a(File file, com.d.a.j.e task) {
            // When a download finishes, the flag is cleared and the finished icon is shown.
            downloading = false;
            Glide.with(CourseDetailAudioActivity.this)
                    .load(Integer.valueOf(R.drawable.icon_course_detail_download_finish))
                    .into(ivCourseVideoDetailVideoDownload);
        }

        @Override
        public void b(com.d.a.j.e task) {
        }

        @Override
        public void c(com.d.a.j.e task) {
            Throwable error = task.L;

            // A stack trace is printed only when the task holds a throwable.
            if (error != null) {
                error.printStackTrace();
            }
        }

        @Override
        public void d(com.d.a.j.e task) {
        }
    }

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
            Glide.with(CourseDetailAudioActivity.this)
                    .load(Integer.valueOf(R.drawable.icon_course_detail_download_finish))
                    .into(ivCourseVideoDetailVideoDownload);
        }

        @Override
        public void d(com.d.a.j.e task) {

        }
    }

    // Saves the playback position for the current course and lesson under the stored user id,
    // which is "0" when none is saved. A failing database call is only logged.
    private void saveCourseLocation2() {
        try {
            List<CourseLocationDb> courseLocationList = courseLocationDao.queryCourseLocationOneItem(courseId, lessonId, SpUtils.getString("user_id", "0"),"video");
            List<CourseLastDb> courseLastList = courseLastDao.queryCourseLastOneItem(courseId, SpUtils.getString("user_id", "0"));
            // A row is inserted only when none exists for this course, lesson, user and media
            // type. The query and the insert both use "video", so the check and the new row agree.
            if (courseLocationList.size() == 0) {
                courseLocation.setCourseId(courseId);
                courseLocation.setLessonId(lessonId);
                courseLocation.setLessonCurrentTime(String.valueOf(currentPosition));
                courseLocation.setLessonUserId(SpUtils.getString("user_id", "0"));
                courseLocation.setLessonTitle(lessonTitle);
                courseLocation.setMediaType("video");
                courseLocationDao.addCourseLocation(courseLocation);
            }
            if (courseLastList.size() == 0) {
                courseLast.setCourseId(courseId);
                courseLast.setLessonId(lessonId);
                courseLast.setUserId(SpUtils.getString("user_id", "0"));
                courseLastDao.addCourseLocation(courseLast);
            }
            // The update is keyed by the course and lesson ids kept in preferences, not by the
            // fields used for the inserts above. It only reaches the same row while those
            // preferences match courseId and lessonId.
            courseLocationDao.updateCourseLocationItem(SpUtils.getString("course_id", "0"), SpUtils.getString("lesson_id", "0"), SpUtils.getString("user_id", "0"),String.valueOf(currentPosition));
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    private void showCommentPopup() {
        View contentView = LayoutInflater.from(CourseDetailAudioActivity.this).inflate(R.layout.popup_comment, null);
        commentActionPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        btnEdit= (Button) contentView.findViewById(R.id.bt_comment_reply);
        btnReport= (Button) contentView.findViewById(R.id.bt_comment_delete);
        Button btnDismiss= (Button) contentView.findViewById(R.id.bt_comment_dismiss);
        btnEdit.setOnClickListener(this);
        btnReport.setOnClickListener(this);
        btnDismiss.setOnClickListener(this);
        // A background lets the focusable popup close on an outside touch on older Android
        // versions.
        commentActionPopup.setBackgroundDrawable(new BitmapDrawable());
        commentActionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // Every dismissal restores full window opacity.
                AndroidUtils.setWindowAlpha(CourseDetailAudioActivity.this,1.0f);
            }
        });

    }

    // Network type 1 downloads at once, 0 first asks about mobile data, and -1 offers a retry. Any
    // other value does nothing.
    private void startCourseDownload() {
        requestStoragePermission(CourseDetailAudioActivity.this);
        int i = NetworkUtils.getNetworkType(CourseDetailAudioActivity.this);
        if (i == 1) {
            ProgressDialogUtil.show(CourseDetailAudioActivity.this,"下载中...");
            presenter.downloadAllM3u8(courseId,lessonId);
        } else if (i == 0) {
            pendingAction = 2;
            dialogUtil.showConfirmDialog(this, "当前为移动数据", "下载会耗费您的流量", "继续下载", "取消");
        } else if (i == -1) {
            pendingAction = 3;
            dialogUtil.showConfirmDialog(this, "无法下载", "请检查网络链接", "重试", "关闭");
        }
    }
    // This is the same flow as startCourseDownload for a single lesson. It uses its own
    // pendingAction values so onConfirm can tell the two apart.
    private void startLessonDownload(String downloadPath, String lessonId) {
        requestStoragePermission(CourseDetailAudioActivity.this);
        int i = NetworkUtils.getNetworkType(CourseDetailAudioActivity.this);
        if (i == 1) {
            presenter.downloadAll(downloadPath,lessonId);
        } else if (i == 0) {
            pendingAction = 5;
            dialogUtil.showConfirmDialog(this, "当前为移动数据", "下载会耗费您的流量", "继续下载", "取消");
        } else if (i == -1) {
            pendingAction = 6;
            dialogUtil.showConfirmDialog(this, "无法下载", "请检查网络链接", "重试", "关闭");
        }
    }
    @Override
    public void onLessonClick(String lessonId, int position) {
        // Only an audioStatus of "1" lets a lesson play. Anything else shows the buy-first toast.
        if (!TextUtils.isEmpty(audioStatus)&&TextUtils.equals("1",audioStatus)){
            // position must be a valid index into lessonList. A lesson whose locked value is "1"
            // is not played, and the list popup is closed before the dialog shows.
            if (!TextUtils.isEmpty(lessonList.get(position).getLocked())&&TextUtils.equals("1",lessonList.get(position).getLocked())){
                if (audioListPopup!=null){
                    audioListPopup.dismiss();
                }
                dialogUtil.showDialogWithoutTitle(CourseDetailAudioActivity.this,"提示","课程内容还未更新，请耐心等待","确定");
            }else {
                audioPlaying = true;
                isFromPlayback = true;
                // lessonId is set before the presenter gets the new chapter and reloads, and the
                // stored lesson_id is updated to match.
                this.lessonId = lessonId;
                lessonAdapter.setCurrentLesson(lessonId, true);
                lessonAdapter.notifyDataSetChanged();
                presenter.setChapterId(lessonId);
                presenter.initViews();
                SpUtils.putString("lesson_id", lessonId);
                // Switching lesson always resets the speed to "1", both in preferences and on the
                // speed icon.
                SpUtils.putString("course_audio_speed_value", "1");
                ivCourseAudioSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_1);
                handleLessonChanged();
                try {
                    //发送广播
                    Intent intent = new Intent("com.quavedor.shape.ACTION_PLAY");
                    intent.putExtra("ACTION_NAME", "com.quavedor.shape.ACTION.RESUM_SERVICE");
                    sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else {
            showToast("请先购买课程~");
        }
    }

    @Override
    public void onLessonLockClick(String chapterId, String lessonId, String courseId, String videoId, int position) {
        // An empty audioStatus does nothing and shows no toast.
        if (!TextUtils.isEmpty(audioStatus)){
            if (TextUtils.equals(audioStatus,"1")){
                // Only the first row downloads in place. Any other row opens the downloads screen
                // for the whole course.
                if (position==0){
                    // The path and lesson id are kept in fields so onConfirm can repeat the
                    // download with the same values after the mobile-data or retry dialog.
                    downloadPath=courseId;
                    selectedLessonId=videoId;
                    startLessonDownload(courseId,videoId);
                }else {
                    Intent intent = new Intent(CourseDetailAudioActivity.this, DownloadsActivity.class);
                    intent.putExtra("courseId",courseId);
                    intent.putExtra("intent_use_money_buy",useMoneyBuy);
                    startActivity(intent);
                }

            }else {
                showToast("课程未购买，无法下载!");
            }
        }
    }
    @Override
    public void onShareDismiss() {
        AndroidUtils.setWindowAlpha(CourseDetailAudioActivity.this, 1.0f);
    }

    @Override
    public void shareToQQ() {
        if(!ShareUtils.isAppInstalled(CourseDetailAudioActivity.this, SHARE_MEDIA.QQ)){
            showToast("您尚未安装QQ");
        }else {
            // The channel-specific share content is used when present, otherwise getAll() is used.
            // shareContent must already be set before any share method runs.
            if (shareContent.getQqhaoyou()!=null){
                shareTitle = shareContent.getQqhaoyou().getTitle();
                shareText = shareContent.getQqhaoyou().getText();
                shareImage = shareContent.getQqhaoyou().getImage();
                shareUrl = shareContent.getQqhaoyou().getUrl();
            }else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                shareUrl = shareContent.getAll().getUrl();
            }
            ShareUtils.share(CourseDetailAudioActivity.this, SHARE_MEDIA.QQ, shareTitle, shareText, shareImage, shareUrl);
        }
    }

    @Override
    public void shareToQzone() {
        if(!ShareUtils.isAppInstalled(CourseDetailAudioActivity.this, SHARE_MEDIA.QZONE)){
            showToast("您尚未安装QQ");
        }else {
            if (shareContent.getQqkongjian()!=null){
                shareTitle = shareContent.getQqkongjian().getTitle();
                shareText = shareContent.getQqkongjian().getText();
                shareImage = shareContent.getQqkongjian().getImage();
                shareUrl = shareContent.getQqkongjian().getUrl();
            }else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                shareUrl = shareContent.getAll().getUrl();
            }
            ShareUtils.share(CourseDetailAudioActivity.this, SHARE_MEDIA.QZONE, shareTitle, shareText, shareImage, shareUrl);
        }
    }

    @Override
    public void shareToWeixin() {
        if(!ShareUtils.isAppInstalled(CourseDetailAudioActivity.this, SHARE_MEDIA.WEIXIN)){
            showToast("您尚未安装微信");
        }else {
            if (shareContent.getWeixin()!=null){
                shareTitle = shareContent.getWeixin().getTitle();
                shareText = shareContent.getWeixin().getText();
                shareImage = shareContent.getWeixin().getImage();
                shareUrl = shareContent.getWeixin().getUrl();
            }else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                shareUrl = shareContent.getAll().getUrl();
            }
            ShareUtils.share(CourseDetailAudioActivity.this, SHARE_MEDIA.WEIXIN, shareTitle, shareText, shareImage, shareUrl);
        }
    }

    @Override
    public void shareToWeixinCircle() {
        // The circle share checks for the WeChat app, since it posts through WeChat.
        if(!ShareUtils.isAppInstalled(CourseDetailAudioActivity.this, SHARE_MEDIA.WEIXIN)){
            showToast("您尚未安装微信");
        }else {
            if (shareContent.getPengyouquan()!=null){
                shareTitle = shareContent.getPengyouquan().getTitle();
                shareText = shareContent.getPengyouquan().getText();
                shareImage = shareContent.getPengyouquan().getImage();
                shareUrl = shareContent.getPengyouquan().getUrl();
            }else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                shareUrl = shareContent.getAll().getUrl();
            }
            ShareUtils.share(CourseDetailAudioActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareText, shareImage, shareUrl);
        }
    }

    @Override
    public void shareToWeibo() {
        if(!ShareUtils.isAppInstalled(CourseDetailAudioActivity.this, SHARE_MEDIA.SINA)){
            showToast("您尚未安装微博");
        }else {
            if (shareContent.getWeibo()!=null){
                shareTitle = shareContent.getWeibo().getTitle();
                shareText = shareContent.getWeibo().getText();
                shareImage = shareContent.getWeibo().getImage();
                shareUrl = shareContent.getWeibo().getUrl();
            }else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                shareUrl = shareContent.getAll().getUrl();
            }
            ShareUtils.share(CourseDetailAudioActivity.this, SHARE_MEDIA.SINA, shareTitle, shareText, shareImage, shareUrl);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 reloads the views and clears isFromPlayback. Every other result goes to
        // UMShareAPI so share callbacks receive it.
        if (requestCode==100){
            presenter.initViews();
            isFromPlayback = false;
        }
        else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    public void onConfirm() {
        // Each pendingAction value is set just before a confirm dialog opens. Values 2 and 3 come
        // from startCourseDownload, and 5 and 6 from startLessonDownload. A new dialog needs its
        // own case here, or confirming it does nothing.
        switch (pendingAction) {
            case 2:
                ProgressDialogUtil.show(CourseDetailAudioActivity.this,"下载中...");
                presenter.downloadAllM3u8(courseId,lessonId);
                break;
            case 3:
                startCourseDownload();
                break;
            case 5:
                presenter.downloadAll(downloadPath, selectedLessonId);
                break;
            case 6:
                startLessonDownload(downloadPath, selectedLessonId);
                break;
            default:break;
        }
    }

    @Override
    public void onCancel2() {
        // Only pendingAction 1 does anything on cancel, and it turns off the is_video_show
        // preference.
        switch (pendingAction) {
            case 1:
                SpUtils.putBoolean("is_video_show", false);
                break;
            default:break;
        }
    }

    @Override
    public void showEmpty(EmptyEntity emptyEntity) {
        // After a comment change, the comment list is reloaded if the presenter still exists.
        if (presenter!=null){
            presenter.loadComments();
        }
    }

    @Override
    public void showReply(ReplyCommentEntity replyCommentEntity) {
        if (presenter!=null){
            presenter.loadComments();
        }
    }

    @Override
    public void appendCourseDetailList(CourseDetailListEntity mCourseDetailEntity) {

    }
private void toggleAudioPlayback() {
    if (audioPlaying) {
        // Pause
        updatePlayButton(false);
        serviceIntent.putExtra("course_audio_status", 104);
        startService(serviceIntent);
        // The countdown runs only when is_timing is "1", timing_method is "0" and playPosition is
        // nonzero. On pause it is paused, and isCountdownMode records that.
        if (SpUtils.getString("is_timing", "0").equals("1") && SpUtils.getString("timing_method", "0").equals("0")&&playPosition!=0) {
            progressCountdown.pause();
            isCountdownMode = true;
        }
        // The remaining time is saved as a string. For example, a totalDuration of 300000 and a
        // currentPosition of 120000 give "180000".
        SpUtils.putString("audio_duration_current", totalDuration - currentPosition + "");
        if (isAudioPlaying) {
            isAudioPlaying = false;
        }
    } else {
        // Play
        updatePlayButton(true);
        serviceIntent.putExtra("course_audio_status", 101);
        startService(serviceIntent);
        if (SpUtils.getString("is_timing", "0").equals("1") && SpUtils.getString("timing_method", "0").equals("0")&&playPosition!=0) {
            // The countdown restarts from playPosition in whole seconds rather than resuming the
            // paused timer. For example, 90500 becomes "90".
            startPlayCountdown(timingCountdownText, ""+playPosition/1000);
            isCountdownMode = false;
        }
        // The speed is read only when switching from not playing to playing. A null rawSpeed gives
        // 0, and a value whose text is not a number makes Float.valueOf throw.
        if (!isAudioPlaying) {
            if (rawSpeed != null) {
                playbackSpeed = Float.valueOf(rawSpeed.toString());
            } else {
                playbackSpeed = 0F;
            }
            isAudioPlaying = true;
        }
    }
}
    private void showMobileNetworkDialog(boolean isPlaying) {
        // A dialog shown while the activity is finishing would have no usable window, so it is
        // skipped.
        if (isFinishing())
            return;
        new g.a_2(CourseDetailAudioActivity.this).b("您正在使用移动网络播放视频,可能产生较高的流量费用").c("播放").e("取消")
                .Q(getResources().getColor(R.color.color_white)).k(getResources().getColor(R.color.color_222f3b))
                .e(getResources().getColor(R.color.color_black))
                .t(getResources().getColor(R.color.color_d70050))
                .x(getResources().getColor(R.color.color_d70050))
                .g(false)
                .e(false)
                .a(new g.b_2() {
                    @Override
                    public void a(g dialog) {
                        super.a(dialog);
                    }

                    @Override
                    public void b(g dialog) {
                        super.b(dialog);
                        // Playback is toggled only if isPlaying was passed as true. In either case
                        // mobileNetworkPlayFlag on the application object becomes 1.
                        if (isPlaying) {
                            toggleAudioPlayback();
                        }
                        app.mobileNetworkPlayFlag = 1;
                        dialog.dismiss();
                    }

                    @Override
                    public void c(g dialog) {
                        super.c(dialog);
                        dialog.dismiss();
                    }

                    @Override
                    public void d(g dialog) {
                        super.d(dialog);
                    }
                }).i();
    }
// These are the same steps as the play branch of toggleAudioPlayback. This one sets the pause icon
// directly, clears audioPaused and leaves audioPlaying unchanged.
private void resumePlayback() {
    audioPaused=false;
    ivCourseDetailAudioPlay.setImageResource(R.drawable.icon_course_audio_pause);
    serviceIntent.putExtra("course_audio_status", 101);
    startService(serviceIntent);
    if (SpUtils.getString("is_timing", "0").equals("1") && SpUtils.getString("timing_method", "0").equals("0")&&playPosition!=0) {
        startPlayCountdown(timingCountdownText, ""+playPosition/1000);
        isCountdownMode = false;
    }
    if (!isAudioPlaying) {
        if (rawSpeed != null) {
            playbackSpeed = Float.valueOf(rawSpeed.toString());
        } else {
            playbackSpeed = 0F;
        }
        isAudioPlaying = true;
    }
}
}
