package com.quavedor.shape.module.course.activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.magicwindow.mlink.annotation.MLinkRouter;

import com.bumptech.glide.Glide;
import com.download.core.task.DownloadTask;
import com.download.service.listener.DownloadListener;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.CourseDetailEntity;
import com.quavedor.shape.api.entity.CourseDetailListEntity;
import com.quavedor.shape.common.AnalyticsTracker;
import com.quavedor.shape.util.ShareHelper;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.NetworkUtils;
import com.quavedor.shape.util.TimeUtils;
import com.quavedor.shape.local.CourseOfflineDao;
import com.quavedor.shape.local.LessonOfflineDao;
import com.quavedor.shape.local.db.CourseOfflineDb;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.adapter.CourseCommentAdapter;
import com.quavedor.shape.module.course.adapter.CourseListAllAdapter;
import com.quavedor.shape.module.course.presenter.CourseDetailContract;
import com.quavedor.shape.module.course.presenter.CourseDetailPresenter;
import com.quavedor.shape.receiver.ChangeNextReceiver;
import com.quavedor.shape.receiver.PrepareReceiver;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The deep link key "go_to_lesson_detail" routes to this screen.
 */
@MLinkRouter(keys = "go_to_lesson_detail")
public class CourseDetailAudioActivity extends BaseActivity implements View.OnClickListener, ShareHelper.ShareDataListener, ShareHelper.ShareStatusListener, MaterialDialogUtils.ActionCallback, CourseCommentAdapter.OnCommentActionListener, CourseListAllAdapter.AllItemClickListener, CourseDetailContract.CourseDetailView {

    @BindView(R.id.tv_course_detail_audio_player_all_time)
    TextView tvCourseDetailAudioPlayerAllTime;
    @BindView(R.id.course_detail_audio_player_audio_seek_bar)
    SeekBar courseDetailAudioPlayerAudioSeekBar;
    @BindView(R.id.iv_course_detail_audio_background)
    ImageView ivCourseDetailAudioBackground;
    @BindView(R.id.tv_course_detail_audio_name)
    TextView tvCourseDetailAudioName;
    @BindView(R.id.tv_course_detail_audio_nick_name)
    TextView tvCourseDetailAudioNickName;
    @BindView(R.id.tv_course_detail_audio_title)
    TextView tvCourseDetailAudioTitle;
    @BindView(R.id.tv_course_detail_audio_current)
    TextView tvCourseDetailAudioCurrent;
    @BindView(R.id.tv_course_detail_audio_content)
    TextView tvCourseDetailAudioContent;
    @BindView(R.id.iv_course_detail_audio_lesson_backward)
    ImageView ivCourseDetailAudioLessonBackward;
    @BindView(R.id.iv_course_detail_audio_lesson_forward)
    ImageView ivCourseDetailAudioLessonForward;
    @BindView(R.id.iv_course_detail_audio_list)
    ImageView ivCourseDetailAudioList;
    @BindView(R.id.iv_course_detail_audio_mode)
    ImageView ivCourseDetailAudioMode;

    @BindView(R.id.ll_course_comment_payment)
    RelativeLayout llCourseCommentPayment;
    @BindView(R.id.ll_course_price)
    LinearLayout llCoursePrice;

    @BindView(R.id.ll_course_buy)
    LinearLayout llCourseBuy;

    @BindView(R.id.ll_course_detail_share_free)
    LinearLayout llCourseDetailShareFree;
    @BindView(R.id.tv_course_detail_share_free)
    TextView tvCourseDetailShareFree;

    private PrepareReceiver prepareReceiver;
    private ChangeNextReceiver changeNextReceiver;

    private ShapeApplication app;

    private String cachedValue;
    private String lessonId;
    private String lessonSeq;
    private String courseId;
    private String content;
    private String audioStatus;
    private CourseDetailPresenter presenter;
    private boolean isFromPlayback;
    private boolean isModeSet;
    public long totalDuration;

    private String audioUrl;
    private String courseTitle;
    private String courseImageUrl;
    private String angelId;
    private String lessonTitle;
    private CourseDetailEntity.DataBean.CourseBean course;
    private Object pendingObject;
    private CourseDetailEntity.DataBean.LessonInfoBean lessonInfo;
    private Intent serviceIntent;
    private ArrayList<CourseDetailListEntity.DataBean.LessonBean> lessonList;
    private String mediaType;
    private String courseUserName;
    private String audioUrl2;
    private String currentLessonTitle;
    private String commentCount;
    private int audioMode;
    private String useMoneyBuy;
    private TextView payTipText;
    private TextView payHintText;
    private TextView payCancelText;
    private TextView payActionText;
    private TextView courseTimingTitle;
    private PopupWindow buyPopup;
    private boolean isDurationKnown;
    private CourseListAllAdapter lessonAdapter;

    private TextView durationText;

    /**
     * Both receivers are registered here and keep their references in fields.
     */
    private void registerReceivers() {
        IntentFilter intentFilter = new IntentFilter("com.shape.play");
        prepareReceiver = new PrepareReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                String action = intent.getAction();
                if (action.equals("com.shape.play")) {
                    // The seek bar maximum is updated only while isDurationKnown is set. The
                    // total-time label and totalDuration are updated on every broadcast, and a
                    // missing extra gives 0.
                    if (isDurationKnown) {
                        long courseLength = intent.getLongExtra("course_audio_duration", 0);
                        // The long is passed through a string so it fits setMax(int). A duration
                        // above Integer.MAX_VALUE makes parseInt throw inside the receiver.
                        int total = Integer.parseInt(String.valueOf(courseLength));
                        courseDetailAudioPlayerAudioSeekBar.setMax(total);
                    }
                    // A release flag of 1 restarts the service with the cached URL and status 100.
                    // This needs a non-empty URL, so nothing is sent before showCourseDetail has
                    // run.
                    if (intent.getLongExtra("course_audio_release", 0) == 1 && !TextUtils.isEmpty(cachedValue)) {
                        serviceIntent.putExtra("course_audio_url", cachedValue);
                        serviceIntent.putExtra("course_audio_status", 100);
                        startService(serviceIntent);
                    }
                    totalDuration = intent.getLongExtra("course_audio_duration", 0);

                    tvCourseDetailAudioPlayerAllTime.setText(TimeUtils.formatDuration(intent.getLongExtra("course_audio_duration", 0)));

                    // This is the same network state that showCourseDetail sets. A value of 0
                    // sends status 104 on each prepare broadcast.
                    if (app.networkState == 0) {
                        serviceIntent.putExtra("course_audio_status", 104);
                        startService(serviceIntent);
                    }

                }
            }
        };
        registerReceiver(prepareReceiver, intentFilter);


        IntentFilter intent2 = new IntentFilter("com.shape.audio.changenext");
        changeNextReceiver = new ChangeNextReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                String action = intent.getAction();
                if (action.equals("com.shape.audio.changenext")) {
                    boolean doNext;

                    // A failed read of the extra counts as false, which falls through to the
                    // last-lesson check.
                    try {
                        doNext = intent.getBooleanExtra("course_audio_not_state", false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        doNext = false;
                    }
                    if (doNext) {
                        // "0" is the default when no lesson id is stored, so the view is reloaded
                        // only for a stored lesson.
                        if (!SpUtils.getString("lesson_id", "0").equals("0")) {
                            lessonId = SpUtils.getString("lesson_id", "0");
                            LogUtils.e("DANG_next", lessonId + "-----++++++-----" + lessonList.size());
                            presenter.setChapterId(lessonId);
                            presenter.initViews();
                            saveCourseLocation2();
                        }
                    } else {
                        // The last-lesson path only refreshes the detail. It does not call
                        // initViews or save the location.
                        if (intent.getBooleanExtra("course_audio_is_last", false)) {
                            lessonId = SpUtils.getString("lesson_id", "0");
                            LogUtils.e("DANG", lessonId + "-----++++++-----" + lessonList.size());
                            presenter.setChapterId(lessonId);
                            presenter.refreshDetail();

                        }
                    }
                }
            }
        };
        registerReceiver(changeNextReceiver, intent2);
    }

    @Override
    protected void initData() {

    }

    private void showBuyCoursePopup() {
        // Nothing happens unless the user is logged in. The coin check runs on every call, but the
        // popup and its views are built only once and then reused.
        if (LoginUtils.isLoggedIn()) {
            presenter.checkCoin(courseId, mediaType);
            if (buyPopup == null) {
                View buyPopupView = LayoutInflater.from(this).inflate(R.layout.popup_buy_course_layout, null);
                payTipText = (TextView) buyPopupView.findViewById(R.id.tv_popup_buy_course_coin);
                payHintText = (TextView) buyPopupView.findViewById(R.id.tv_popup_buy_course_subscribe);
                payCancelText = (TextView) buyPopupView.findViewById(R.id.tv_popup_buy_course_time);
                payActionText = (TextView) buyPopupView.findViewById(R.id.tv_popup_buy_course_pay);
                TextView cancelText = (TextView) buyPopupView.findViewById(R.id.tv_popup_buy_course_cancel);
                buyPopup = new PopupWindow(buyPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // A non-null background drawable lets the popup be dismissed by outside touches
                // and the back key on older platform versions.
                buyPopup.setBackgroundDrawable(new BitmapDrawable());

                payActionText.setOnClickListener(this);
                cancelText.setOnClickListener(this);
                // On dismiss the popup texts and visibility are reset to their defaults and the
                // window dimming is cleared, so the next showing starts from a clean state.
                buyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        payActionText.setText("确定");
                        payTipText.setVisibility(View.GONE);
                        payCancelText.setVisibility(View.VISIBLE);
                        payHintText.setVisibility(View.VISIBLE);
                        AndroidUtils.setWindowAlpha(CourseDetailAudioActivity.this, 1f);
                    }
                });
            }
        }
    }

    @Override
    public void showCourseDetail(CourseDetailEntity entity) {

        int state = NetworkUtils.getNetworkType(CourseDetailAudioActivity.this);
        // A reading of 0 is written only when the stored state is not already 1, so an earlier 1
        // is kept. A -1 reading always overwrites it. Other readings leave the stored state
        // unchanged.
        if (state == 1) {
            app.networkState = 1;
        } else if (state == 0 && app.networkState != 1) { //断点续播
            app.networkState = 0;
        } else if (state == -1) {
            app.networkState = -1;
        }

        SpUtils.put("count_require", entity.getData().getLessonInfo().getRequireCredit());

        // Only an isHybrid value of exactly "1" selects the audio media name. A null or any other
        // value falls back to the m3u8 URL.
        if (entity.getData().getLessonInfo().getIsHybrid() != null && entity.getData().getLessonInfo().getIsHybrid().equals("1")) {
            audioUrl2 = entity.getData().getLessonInfo().getAudioMediaName();
            cachedValue = entity.getData().getLessonInfo().getAudioMediaName();
        } else {
            audioUrl2 = entity.getData().getLessonInfo().getM3u8Url();
            cachedValue = entity.getData().getLessonInfo().getM3u8Url();
        }

        try {
            List<CourseOfflineDb> list = new CourseOfflineDao(this).queryCourseOfflineItem(SpUtils.getString("course_id", "0"), SpUtils.getString("last_user_id", "0"));

            // Local playback needs both a course row and a lesson row in the offline tables for
            // the stored course, lesson and user ids. If either lookup is empty, the streaming URL
            // chosen above stays in cachedValue.
            if (new LessonOfflineDao(this).queryLessonOfflineOneItem(SpUtils.getString("course_id", "0"), SpUtils.getString("lesson_id", "0"), SpUtils.getString("last_user_id", "0")).size() > 0 && list.size() > 0) {
                prepareLocalAudio();
                String path = File.separator + SpUtils.getString("last_user_id", "0") + File.separator + SpUtils.getString("course_id", "0")
                        + File.separator + SpUtils.getString("lesson_id", "0") + File.separator + "course" + lessonId + ".m3u8";

                cachedValue = Uri.parse(path).getPath();
                AnalyticsTracker.stop();
                AnalyticsTracker.start();
                cachedValue = "http://localhost:8223" + path;
                // Setting -1 here stops the mobile-network branch at the end of this method from
                // pausing playback or asking about mobile data for a downloaded lesson.
                app.networkState = -1;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        content = entity.getData().getLessonInfo().getContent();
        if (!TextUtils.isEmpty(content)) {
            wvCourseDetailAudioContent.setVisibility(View.VISIBLE);
            wvCourseDetailAudioContent.loadUrl(content);
        } else {
            tvCourseDetailAudioContent.setVisibility(View.VISIBLE);
            tvCourseDetailAudioContent.setText(entity.getData().getLessonInfo().getSummary());
        }


        mediaType = entity.getData().getCourse().getMediaType();

        audioUrl = entity.getData().getCourse().getUserInfo().getId();

        lessonSeq = entity.getData().getLessonInfo().getSeq();
        course = entity.getData().getCourse();
        lessonInfo = entity.getData().getLessonInfo();
        lessonTitle = entity.getData().getLessonInfo().getTitle();
        audioStatus = entity.getData().getCourse().getIsBuy();
        useMoneyBuy = entity.getData().getCourse().getUseMoneyBuy();
        try {
            // The stored buy flag is updated only when this course already has an offline row for
            // the current user.
            List<CourseOfflineDb> list2 = new CourseOfflineDao(this).queryCourseOfflineItem(courseId, SpUtils.getString("last_user_id", "0"));
            if (list2.size() > 0) {
                new CourseOfflineDao(this).updateCourseOfflineItem(courseId, SpUtils.getString("last_user_id", "0"), useMoneyBuy);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        courseTitle = entity.getData().getCourse().getTitle();

        courseUserName = entity.getData().getCourse().getUserInfo().getNickname();
        if (entity.getData().getCourse().getUserInfo() != null) {
            angelId = entity.getData().getCourse().getUserInfo().getId();
        }


        // Sequence "1" is treated as the first lesson, so the backward button is disabled. An
        // empty sequence leaves the button as it was.
        if (!TextUtils.isEmpty(lessonSeq)) {
            if (lessonSeq.equals("1")) {
                ivCourseDetailAudioLessonBackward.setBackgroundResource(R.drawable.icon_course_audio_lesson_backward_disable);
                ivCourseDetailAudioLessonBackward.setClickable(false);
            } else {
                ivCourseDetailAudioLessonBackward.setBackgroundResource(R.drawable.icon_course_audio_lesson_backward);
                ivCourseDetailAudioLessonBackward.setClickable(true);
            }
        }
        // This runs after the sequence check, so for a course that is not bought both lesson
        // buttons end up disabled, whatever the sequence is.
        if (!TextUtils.isEmpty(audioStatus) && TextUtils.equals("0", audioStatus)) {
            ivCourseDetailAudioLessonForward.setBackgroundResource(R.drawable.icon_course_audio_lesson_forward_disable);
            ivCourseDetailAudioLessonForward.setClickable(false);
            ivCourseDetailAudioLessonBackward.setBackgroundResource(R.drawable.icon_course_audio_lesson_backward_disable);
            ivCourseDetailAudioLessonBackward.setClickable(false);
        }

        presenter.loadPlayList();

        trackLessonPlay(mediaType, entity.getData().getCourse().getTitle());
        courseImageUrl = entity.getData().getCourse().getSmallPicture();
        Glide.with(this).load(entity.getData().getCourse().getSmallPicture()).into(ivCourseDetailAudioBackground);
        tvCourseDetailAudioName.setText(entity.getData().getCourse().getTitle());
        tvCourseDetailAudioNickName.setText(entity.getData().getCourse().getUserInfo().getNickname());
        tvCourseDetailAudioTitle.setText(entity.getData().getLessonInfo().getTitle());
        tvCourseDetailAudioTitle.setSelected(true);
        currentLessonTitle = entity.getData().getLessonInfo().getTitle();
        tvCourseDetailAudioCurrent.setText(lessonSeq);
        // 设置价格 人民币

        tvCoursePrice.setText(entity.getData().getCourse().getCoinPrice());
        tvCourseRmb.setText("¥ " + entity.getData().getCourse().getPrice());

        // On the playback path the URL and status 100 are added only when a URL was resolved.
        // Otherwise the intent keeps whatever extras it already had, because startService below is
        // always called.
        if (isFromPlayback) {
            if (!TextUtils.isEmpty(cachedValue)) {
                serviceIntent.putExtra("course_audio_url", cachedValue);
                serviceIntent.putExtra("course_audio_status", 100);
            }
        } else {
            serviceIntent.putExtra("course_audio_status", 200);
        }

        startService(serviceIntent);

        // 课程已购买
        if (TextUtils.equals(entity.getData().getCourse().getIsBuy(), "1")) {
            llCoursePrice.setVisibility(View.GONE);
            llCourseCommentPayment.setVisibility(View.VISIBLE);
            ivCourseDetailAudioMode.setEnabled(true);
            // Only a bought course opened from playback with isModeSet true resets the mode. The
            // flag is cleared first, so this runs once per set.
            if (isFromPlayback && isModeSet) {
                isModeSet = false;
                audioMode = -1;
                serviceIntent.putExtra("course_audio_status", 300);
                serviceIntent.putExtra("course_audio_mode", -1);
                startService(serviceIntent);
            }

            refreshDownloadStatus();
            ivCourseDetailAudioList.setImageResource(R.drawable.icon_course_audio_list);
        }
        // 课程没有购买
        else {
            // A coin price of "0" shows the share-free entry and hides the buy entry. A share flag
            // of "1" shows the share-free entry even for a priced course.
            if (entity.getData().getCourse().getCoinPrice().equals("0")) {
                llCourseDetailShareFree.setVisibility(View.VISIBLE);
                llCourseDetailShareFree.setBackgroundResource(R.drawable.background_plan_join);
                tvCourseDetailShareFree.setTextColor(Color.parseColor("#ffffff"));
                llCourseBuy.setVisibility(View.GONE);
            }
            if (entity.getData().getCourse().getIsShare().equals("1")) {
                llCourseDetailShareFree.setVisibility(View.VISIBLE);
            }
            ivCourseDetailAudioMode.setEnabled(false);
            llCoursePrice.setVisibility(View.VISIBLE);
            llCourseCommentPayment.setVisibility(View.GONE);

            // For a course that is not bought, the service is sent mode 1 while the field
            // audioMode is set to -2. The two values differ, so keep that in mind when either side
            // reads the mode.
            if (isFromPlayback) {
                isModeSet = false;
                audioMode = -2;
                serviceIntent.putExtra("course_audio_status", 300);
                serviceIntent.putExtra("course_audio_mode", 1);
                startService(serviceIntent);
            }
            ivCourseDetailAudioList.setBackgroundResource(R.drawable.icon_course_audio_list);
            ivCourseDetailAudioMode.setImageResource(R.drawable.icon_course_detail_mode_pink);
        }

        saveCourseRecord();
        saveCourseLocation2();
        initSharePopup();
        // On mobile data the play button is shown as paused and the mobile-data dialog is shown.
        if (app.networkState == 0) {
            updatePlayButton(false);
            showMobileNetworkDialog(false);
        }
    }

    public class LogDownloadAudioListener extends DownloadListener {

        public LogDownloadAudioListener() {
            super("LogDownloadAudioListener");
        }

        @Override
        public void onStart(DownloadTask task) {
        }

        @Override
        public void onProgress(DownloadTask task) {

        }

        @Override
        public void onError(DownloadTask task) {
        }

        /**
         * Finishing a download clears the downloading flag and shows the finished icon on the
         * download button.
         */
        @Override
        public void onFinish(File file, DownloadTask task) {
            downloading = false;
            Glide.with(CourseDetailAudioActivity.this).load(R.drawable.icon_course_detail_download_finish).into(ivCourseVideoDetailVideoDownload);
        }

        @Override
        public void onRemove(DownloadTask task) {

        }
    }

    private class DownloadAudioListener extends DownloadListener {

        DownloadAudioListener(String name) {
            super(name);
        }

        @Override
        public void onStart(DownloadTask task) {

        }

        @Override
        public void onProgress(DownloadTask task) {

        }

        @Override
        public void onError(DownloadTask task) {
            // The exception is present only when the task recorded one. A null exception is
            // skipped.
            Throwable throwable = task.exception;
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }

        @Override
        public void onFinish(File file, DownloadTask task) {

            downloading = false;
            Glide.with(CourseDetailAudioActivity.this).load(R.drawable.icon_course_detail_download_finish).into(ivCourseVideoDetailVideoDownload);
        }

        @Override
        public void onRemove(DownloadTask task) {

        }
    }

}
