package com.quavedor.shape.module.course.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.magicwindow.mlink.annotation.MLinkRouter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.l;
import com.d.a.j.e;
import com.d.b.a.a_2;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.CheckCoinEntity;
import com.quavedor.shape.api.entity.CourseDetailListEntity;
import com.quavedor.shape.module.course.adapter.CourseCommentAdapter;
import com.quavedor.shape.module.course.adapter.CourseListAllAdapter;
import com.quavedor.shape.module.course.presenter.CourseDetailContract;
import com.quavedor.shape.module.course.presenter.CourseDetailPresenter;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.dynamic.activity.DynamicReportActivity;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.ship.activity.ShipActivity;
import com.quavedor.shape.receiver.ProgressReceiver;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.ShareHelper;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.TimeUtils;
import com.quavedor.shape.widget.CountdownTimer;

import java.io.File;
import java.util.ArrayList;

/**
 * Deep links with the key "go_to_lesson_detail" are routed to this screen, which plays a lesson as
 * audio and handles its comments, sharing, buying, timing, speed and downloads.
 */
@MLinkRouter(keys = "go_to_lesson_detail")
public class CourseDetailAudioActivity extends BaseActivity implements View.OnClickListener, ShareHelper.ShareDataListener, ShareHelper.ShareStatusListener,
        MaterialDialogUtils.ActionCallback, CourseCommentAdapter.OnCommentActionListener, CourseListAllAdapter.AllItemClickListener,
        CourseDetailContract.CourseDetailView{




    @BindView(R.id.iv_course_audio_speed)
    ImageView ivCourseAudioSpeed;

    private boolean downloading;
    private ShareHelper audioPlayerHelper;

    private Intent serviceIntent;
    private ArrayList<CourseDetailListEntity.DataBean.LessonBean> lessonList;
    /**
     * Index into lessonList of the lesson now playing; used to pick the previous or next lesson
     * id.
     */
    private int currentLessonIndex;
    private String lessonId;
    private String mediaType;
    private String content;
    private String angelId;
    private String courseId;
    private String commentCount;
    private CheckCoinEntity checkCoinEntity;
    private CourseDetailPresenter presenter;
    private ShapeApplication app;
    private PopupWindow buyPopup;
    private TextView payTipText;
    private TextView payActionText;
    private TextView payCancelText;
    private TextView payHintText;
    private String audioStatus;
    private PopupWindow speedPopup;
    private TextView speed1Text;
    private TextView speed07Text;
    private TextView speed125Text;
    private TextView speed15Text;
    private TextView courseTimingTitle;
    private CheckBox speed1Box;
    private CheckBox speed125Box;
    private CheckBox speed15Box;
    private CheckBox speed2Box;
    private CheckBox speed07Box;
    private boolean isFromPlayback;
    private PopupWindow timingPopup;
    private TextView timingCountdownText;
    private TextView timing3Text;
    private TextView timing6Text;
    private TextView timing9Text;
    private TextView timing2Text;
    private TextView timing1Text;
    private CheckBox timingCountdownBox;
    private CheckBox timingOffBox;
    private CheckBox timing1Box;
    private CheckBox timing9Box;
    private CheckBox timing6Box;
    private CheckBox timing2Box;
    private CheckBox timing3Box;
    private long totalDuration;
    /**
     * Held in milliseconds; divided by 1000 before it is given to a countdown.
     */
    private long lastRecordTime;
    private long currentPosition;
    /**
     * -1 means sequential looping and -2 single-lesson looping, as set when the play list opens.
     */
    private int audioMode;
    private boolean isAudioPlaying2;
    private String authorName = "";
    private String replyCommentId;
    private Button btnReport;
    private PopupWindow commentActionPopup;
    private PopupWindow sharePopup;
    private PopupWindow audioListPopup;
    private ImageView loopIcon;
    private TextView loopText;
    private boolean isCountdownMode;
    private CountdownTimer progressCountdown;
    private String courseTitle;
    private String courseCover;
    private String audioUrl;
    private Object tag;
    private ProgressReceiver progressReceiver;
    private boolean isAudioPlaying;

    /**
     * The key given here is passed to the superclass unchanged.
     */
    private class AudioDownloadListener extends a_2 {
        AudioDownloadListener(String listenerKey) {
            super(listenerKey);
        }

        @Override
        public void a(e task) {
        }

        @Override
        public void b(e task) {
        }

        /**
         * Marks the download as no longer running and shows the finished icon on the download
         * button.
         */
        @Override
        public void a(File file, e task) {
            downloading = false;
            l.a(CourseDetailAudioActivity.this).a(R.drawable.icon_course_detail_download_finish).a(ivCourseVideoDetailVideoDownload);
        }

        @Override
        public void d(e task) {
        }

        /**
         * Prints the throwable held by the task, if there is one; nothing else is done.
         */
        @Override
        public void c(e task) {
            Throwable e = task.L;
            if (e != null) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same finish handling as AudioDownloadListener, but always under the fixed key
     * "LogDownloadAudioListener".
     */
    public class LogDownloadAudioListener extends a_2{

        public LogDownloadAudioListener() {
            super("LogDownloadAudioListener");
        }

        @Override
        public void a(e task) {}

        @Override
        public void a(File file, e task) {
            downloading = false;
            l.a(CourseDetailAudioActivity.this).a(R.drawable.icon_course_detail_download_finish).a(ivCourseVideoDetailVideoDownload);
        }

        @Override
        public void b(e task) {
        }

        @Override
        public void c(e task) {

        }

        @Override
        public void d(e task) {
        }
    }

    /**
     * The ids listed here must match the R.id cases in the switch below; a view whose id is
     * missing from this list never reaches onClick.
     */
    @OnClick({2131689804, 2131689808, 2131689831, 2131689818, 2131689819, 2131689821, 2131689823, 2131689837,
            2131689846, 2131689936, 2131690889, 2131689829, 2131689825, 2131689827, 2131689822, 2131689820, 2131689809,
            2131690892})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_course_detail_audio_content_more:
                // The web page opens only when content is non-empty; it is passed as
                // "intent_course_url".
                if(!TextUtils.isEmpty(content)) {
                    Intent intent = new Intent(this, CourseWebActivity.class);
                    intent.putExtra("intent_course_url", content);
                    startActivity(intent);
                }
                break;
            case R.id.bt_comment_dismiss:
                if (commentActionPopup != null) {
                    commentActionPopup.dismiss();
                }
                break;
            case R.id.bt_comment_reply:
                // The input dialog does not accept empty input, and the reply is sent only when a
                // comment id has been picked.
                new MaterialDialog.Builder(this).title("请输入回复").input("回复:" + authorName, null, false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        if (!TextUtils.isEmpty(replyCommentId)) {
                            presenter.replyComment(replyCommentId, input.toString(), courseId, "0");
                        }
                    }
                }).show();

                // The action popup is dismissed right after the dialog is shown, without waiting
                // for the reply.
                if (commentActionPopup != null) {
                    commentActionPopup.dismiss();
                }
                break;
            case R.id.bt_comment_delete:
                // The report button's text picks the action: "删除" deletes the comment, "举报" opens
                // the report screen, and any other text only closes the popup.
                if (btnReport.getText().toString().equals("删除")) {
                    if (!TextUtils.isEmpty(replyCommentId)) {
                        presenter.deleteComment(replyCommentId);
                    }
                } else if (btnReport.getText().toString().equals("举报")) {
                    if (!TextUtils.isEmpty(replyCommentId)) {
                        Intent intent = new Intent(this, DynamicReportActivity.class);
                        intent.putExtra("intent_course_comment_id", replyCommentId);
                        startActivity(intent);
                    }
                }
                if (commentActionPopup != null) {
                    commentActionPopup.dismiss();
                }
                break;
            case R.id.iv_course_detail_audio_back:
                finish();
                break;
            case R.id.ll_course_detail_share_free:
                // Sharing from this entry needs a login; without one the login screen opens and
                // nothing else runs.
                if (!LoginUtils.isLoggedIn()) {
                    openActivityNoLogin(LoginActivity.class);
                    return;
                }
                View share1 = LayoutInflater.from(this).inflate(R.layout.activity_course_introduce, null);
                sharePopup.showAtLocation(share1, Gravity.BOTTOM, 0, 0);
                // A transparent background is set on the popup, and the window behind it is dimmed
                // to 0.5.
                ColorDrawable dw2 = new ColorDrawable(0x00000000);
                //设置弹出窗体的背景
                sharePopup.setBackgroundDrawable(dw2);
                AndroidUtils.setWindowAlpha(this, 0.5f);
                break;
            case R.id.iv_course_detail_audio_share:
                audioPlayerHelper.share(this, R.layout.activity_course_detail_audio);
                AndroidUtils.setWindowAlpha(this, 0.3f);
                break;

            case R.id.iv_course_change:
                // The listening position is saved before switching to the video screen, since this
                // activity finishes right after.
                saveCourseLocation();
                Intent intent = new Intent(this, CourseDetailVideoActivity.class);
                intent.putExtra("courseId", courseId);
                intent.putExtra("intent_lesson_id", lessonId);
                intent.putExtra("changeState", true);
                // Request code 300 is used, and the video screen is told through "changeState"
                // that it was opened by a switch.
                startActivityForResult(intent, 300);
                overridePendingTransition(R.anim.slide_bottom, R.anim.slide_bottom);
                finish();

                try {
                    // The broadcast asks the playback service to stop so audio does not go on
                    // after leaving this screen.
                    Intent intent2 = new Intent("com.quavedor.shape.ACTION_PLAY");
                    intent2.putExtra("ACTION_NAME", "com.quavedor.shape.ACTION.STOP_SERVICE");
                    sendBroadcast(intent2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.ll_course_detail_audio_list:
                // The play list opens only when audioStatus is "1"; otherwise the user is told to
                // buy the course first.
                if (TextUtils.equals(audioStatus, "1")) {
                    initAudioListPopup();
                    View share = LayoutInflater.from(this).inflate(R.layout.activity_course_detail_audio, null);
                    audioListPopup.showAtLocation(share, Gravity.BOTTOM, 0, 0);
                    ColorDrawable dw = new ColorDrawable(0x00000000);
                    //设置弹出窗体的背景
                    audioListPopup.setBackgroundDrawable(dw);
                    // The window is dimmed to 0.2 while the list is open, and the dismiss listener
                    // restores full opacity.
                    AndroidUtils.setWindowAlpha(this, 0.2f);
                    presenter.popupPlayList();
                    audioListPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            AndroidUtils.setWindowAlpha(CourseDetailAudioActivity.this, 1f);
                        }
                    });

                    // A saved audio_mode of 0 or -1 shows sequential looping and sets audioMode to
                    // -1; any other value shows single-lesson looping with audioMode -2.
                    if (SpUtils.get("audio_mode", 0) == 0 || SpUtils.get("audio_mode", 0) == -1) {
                        loopIcon.setBackgroundResource(R.drawable.icon_course_audio_play_order);
                        loopText.setText("顺序循环");
                        isAudioPlaying2 = true;
                        audioMode = -1;
                    } else {
                        loopIcon.setBackgroundResource(R.drawable.icon_course_audio_play_one);
                        loopText.setText("单节循环");
                        isAudioPlaying2 = false;
                        audioMode = -2;
                    }
                    if (!TextUtils.isEmpty(audioStatus)) {
                        if (TextUtils.equals("0", audioStatus)) {
                            loopIcon.setBackgroundResource(R.drawable.icon_course_audio_play_one);
                            loopText.setText("单节循环");
                            loopIcon.setClickable(false);
                        }
                    }

                } else {
                    showToast("请先购买课程");
                }
                break;
            case R.id.ll_course_comment_comment_write:
            case R.id.ll_course_detail_audio_common_more:
                // Both entries open the full comment list with request code 100, passing
                // audioStatus as "intent_is_buy".
                Intent intent2 = new Intent(this, CommentAllActivity.class);
                intent2.putExtra("courseId", courseId);
                intent2.putExtra("intent_lesson_id", lessonId);
                intent2.putExtra("intent_comment_number", commentCount);
                intent2.putExtra("intent_is_buy", audioStatus);
                intent2.putExtra("intent_angel_id", angelId);
                startActivityForResult(intent2, 100);
                break;
            // The buy popup is prepared before the login check, but it is shown only to logged-in
            // users once checkCoinEntity is loaded.
            case R.id.ll_course_buy:
                showBuyCoursePopup();

                if (LoginUtils.isLoggedIn()) {

                    if (checkCoinEntity != null) {
                        View share = LayoutInflater.from(this).inflate(R.layout.activity_course_detail_audio, null);
                        buyPopup.showAtLocation(share, Gravity.BOTTOM, 0, 0);
                        ColorDrawable dw = new ColorDrawable(0x00000000);
                        //设置弹出窗体的背景
                        buyPopup.setBackgroundDrawable(dw);
                        AndroidUtils.setWindowAlpha(this, 0.5f);
                        showValidityTime();
                    }
                } else {
                    openActivityNoLogin(LoginActivity.class);

                }
                break;
            case R.id.ll_course_audio_timing:
                showTimingPopup();
                View share = LayoutInflater.from(this).inflate(R.layout.activity_course_detail_audio, null);
                timingPopup.showAtLocation(share, Gravity.BOTTOM, 0, 0);
                ColorDrawable dw3 = new ColorDrawable(0x00000000);

                timingPopup.setBackgroundDrawable(dw3);

                AndroidUtils.setWindowAlpha(this, 0.2f);
                // Dismissing the timing popup restores the window alpha to 1.
                timingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        AndroidUtils.setWindowAlpha(CourseDetailAudioActivity.this, 1f);
                    }
                });

                int position = 0;
                String isTiming = SpUtils.get("is_timing", "");
                String type = SpUtils.get("timing_method", "");

                if (isTiming.equals("1")) {

                    // Timing is on but has no method saved: everything is cleared, off is checked,
                    // and onClick returns at once rather than breaking.
                    if(TextUtils.isEmpty(type)){
                            timingOffBox.setChecked(true);
                            timing6Text.setVisibility(View.INVISIBLE);
                            timingCountdownText.setVisibility(View.INVISIBLE);
                            timing9Text.setVisibility(View.INVISIBLE);
                            timing2Text.setVisibility(View.INVISIBLE);
                            timing3Text.setVisibility(View.INVISIBLE);
                            timing1Text.setVisibility(View.INVISIBLE);
                            timing9Box.setChecked(false);
                            timing6Box.setChecked(false);
                            timing3Box.setChecked(false);
                            timing2Box.setChecked(false);
                            timing1Box.setChecked(false);
                            timingCountdownBox.setChecked(false);

                        return;
                    }

                    // The saved timing method maps to a row: "0" to 0, "1" to 1, "2" to 2, "3" to
                    // 3, "6" to 4 and "9" to 5; any other value becomes -1 and checks the off box.
                    switch (type) {
                        case "0":
                            position = 0;
                            break;
                        case "1":
                            position = 1;

                            break;
                        case "2":
                            position = 2;

                            break;
                        case "3":
                            position = 3;

                            break;
                        case "6":
                            position = 4;

                            break;
                        case "9":
                            position = 5;
                            break;
                        default:
                            position = -1;
                            break;
                    }

                    // Position 0 counts down what is left of the track: with totalDuration 600000
                    // and currentPosition 150000 that is 450000 ms, passed on as "450" seconds.
                    switch (position) {
                        case 0:
                            timingCountdownBox.setChecked(true);
                            timingCountdownText.setVisibility(View.VISIBLE);
                            // With isCountdownMode set, only the text is filled in and no new
                            // countdown is started.
                            if (isCountdownMode) {
                                timingCountdownText.setText("倒计时 " + TimeUtils.formatTime(totalDuration - currentPosition));
                            } else {
                                long stt = (totalDuration - currentPosition) / 1000;
                                startPlayCountdown(timingCountdownText, "" + stt);
                            }
                            break;
                        // Positions 1 to 5 all restart from lastRecordTime in whole seconds, so
                        // 1800000 ms gives "1800".
                        case 1:
                            timing1Box.setChecked(true);
                            timing1Text.setVisibility(View.VISIBLE);
                            long stt = lastRecordTime / 1000;
                            String stTiming = stt + "";
                            startPlayCountdown(timing1Text, stTiming);
                            break;
                        case 2:
                            timing2Box.setChecked(true);
                            timing2Text.setVisibility(View.VISIBLE);
                            long stt2 = lastRecordTime / 1000;
                            String stTiming2 = stt2 + "";
                            startPlayCountdown(timing2Text, stTiming2);
                            break;
                        case 3:
                            timing3Box.setChecked(true);
                            timing3Text.setVisibility(View.VISIBLE);
                            long stt3 = lastRecordTime / 1000;
                            String stTiming3 = stt3 + "";
                            startPlayCountdown(timing3Text, stTiming3);
                            break;
                        case 4:
                            timing6Box.setChecked(true);
                            timing6Text.setVisibility(View.VISIBLE);
                            long stt4 = lastRecordTime / 1000;
                            String stTiming4 = stt4 + "";
                            startPlayCountdown(timing6Text, stTiming4);
                            break;
                        case 5:
                            timing9Box.setChecked(true);
                            timing9Text.setVisibility(View.VISIBLE);
                            long stt5 = lastRecordTime / 1000;
                            String stTiming5 = stt5 + "";
                            startPlayCountdown(timing9Text, stTiming5);
                            break;
                        default:
                            timingOffBox.setChecked(true);
                            break;
                    }
                } else {
                    // When timing is off, any running progress countdown is cancelled before every
                    // row is cleared, so no hidden text keeps ticking.
                    if (progressCountdown != null) {
                        progressCountdown.cancel();
                    }
                    timing6Text.setVisibility(View.INVISIBLE);
                    timingCountdownText.setVisibility(View.INVISIBLE);
                    timing9Text.setVisibility(View.INVISIBLE);
                    timing2Text.setVisibility(View.INVISIBLE);
                    timing3Text.setVisibility(View.INVISIBLE);
                    timing1Text.setVisibility(View.INVISIBLE);
                    timing9Box.setChecked(false);
                    timing6Box.setChecked(false);
                    timing3Box.setChecked(false);
                    timing2Box.setChecked(false);
                    timing1Box.setChecked(false);
                    timingCountdownBox.setChecked(false);
                    timingOffBox.setChecked(true);
                }
                break;
            case R.id.ll_course_audio_speed:
                initSpeedPopup();

                String speed = SpUtils.get("course_audio_speed_value", "");
                // Exactly one speed box is checked and its label is drawn in #d70050, with the
                // others in #222f3b; courseTimingTitle is the label for speed "2".
                if (speed.equals("1")) {
                    speed1Text.setTextColor(Color.parseColor("#d70050"));
                    speed07Text.setTextColor(Color.parseColor("#222f3b"));
                    speed125Text.setTextColor(Color.parseColor("#222f3b"));
                    speed15Text.setTextColor(Color.parseColor("#222f3b"));
                    courseTimingTitle.setTextColor(Color.parseColor("#222f3b"));

                    speed07Box.setChecked(false);
                    speed1Box.setChecked(true);
                    speed125Box.setChecked(false);
                    speed2Box.setChecked(false);
                    speed15Box.setChecked(false);
                } else if (speed.equals("0.7")) {
                    speed07Text.setTextColor(Color.parseColor("#d70050"));
                    speed1Text.setTextColor(Color.parseColor("#222f3b"));
                    speed125Text.setTextColor(Color.parseColor("#222f3b"));
                    speed15Text.setTextColor(Color.parseColor("#222f3b"));
                    courseTimingTitle.setTextColor(Color.parseColor("#222f3b"));
                    speed07Box.setChecked(true);
                    speed1Box.setChecked(false);
                    speed125Box.setChecked(false);
                    speed2Box.setChecked(false);
                    speed15Box.setChecked(false);
                } else if (speed.equals("1.25")) {
                    speed125Text.setTextColor(Color.parseColor("#d70050"));
                    speed07Text.setTextColor(Color.parseColor("#222f3b"));
                    speed1Text.setTextColor(Color.parseColor("#222f3b"));
                    speed15Text.setTextColor(Color.parseColor("#222f3b"));
                    courseTimingTitle.setTextColor(Color.parseColor("#222f3b"));


                    speed07Box.setChecked(false);
                    speed1Box.setChecked(false);
                    speed125Box.setChecked(true);
                    speed2Box.setChecked(false);
                    speed15Box.setChecked(false);
                } else if (speed.equals("1.5")) {
                    speed15Text.setTextColor(Color.parseColor("#d70050"));
                    speed07Text.setTextColor(Color.parseColor("#222f3b"));
                    speed125Text.setTextColor(Color.parseColor("#222f3b"));
                    speed1Text.setTextColor(Color.parseColor("#222f3b"));
                    courseTimingTitle.setTextColor(Color.parseColor("#222f3b"));

                    speed07Box.setChecked(false);
                    speed1Box.setChecked(false);
                    speed125Box.setChecked(false);
                    speed2Box.setChecked(false);
                    speed15Box.setChecked(true);
                } else if (speed.equals("2")) {
                    courseTimingTitle.setTextColor(Color.parseColor("#d70050"));
                    speed07Text.setTextColor(Color.parseColor("#222f3b"));
                    speed125Text.setTextColor(Color.parseColor("#222f3b"));
                    speed15Text.setTextColor(Color.parseColor("#222f3b"));
                    speed1Text.setTextColor(Color.parseColor("#222f3b"));

                    speed07Box.setChecked(false);
                    speed1Box.setChecked(false);
                    speed125Box.setChecked(false);
                    speed2Box.setChecked(true);
                    speed15Box.setChecked(false);
                } else {
                    speed1Text.setTextColor(Color.parseColor("#d70050"));
                    speed07Text.setTextColor(Color.parseColor("#222f3b"));
                    speed125Text.setTextColor(Color.parseColor("#222f3b"));
                    speed15Text.setTextColor(Color.parseColor("#222f3b"));
                    courseTimingTitle.setTextColor(Color.parseColor("#222f3b"));
                    speed07Box.setChecked(false);
                    speed1Box.setChecked(true);
                    speed125Box.setChecked(false);
                    speed2Box.setChecked(false);
                    speed15Box.setChecked(false);
                }


                View speed_view = LayoutInflater.from(this).inflate(R.layout.activity_course_detail_audio, null);
                speedPopup.showAtLocation(speed_view, Gravity.BOTTOM, 0, 0);
                ColorDrawable dw4 = new ColorDrawable(0x00000000);
                speedPopup.setBackgroundDrawable(dw4);
                AndroidUtils.setWindowAlpha(this, 0.2f);
                // Dismissing the speed popup restores the window alpha to 1.
                speedPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        AndroidUtils.setWindowAlpha(CourseDetailAudioActivity.this, 1f);
                    }
                });
                break;
            // Downloading needs a login and audioStatus "1"; without a login the login screen
            // opens.
            case R.id.ll_course_audio_download:
                if (LoginUtils.isLoggedIn()) {
                    if (audioStatus.equals("1")) {
                        if (downloading) {
                            startCourseDownload();
                        } else {
                            showToast("已加入下载队列");
                        }
                    } else {
                        showToast("请先购买该课程~");
                    }
                } else {
                    openActivityNoLogin(LoginActivity.class);
                }
                break;
            case R.id.iv_course_detail_audio_lesson_backward:
                if (lessonList.size() > 0 && currentLessonIndex >= 1) {
                    // Moving back needs a non-empty list and an index of at least 1.
                    lessonId = lessonList.get(currentLessonIndex - 1).getId();
                }
                isFromPlayback = true;
                presenter.setChapterId(lessonId);
                SpUtils.put("lesson_id", lessonId);
                presenter.initViews();
                SpUtils.put("course_audio_speed_value", "1");

                ivCourseAudioSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_1);
                break;
            case R.id.iv_course_detail_audio_lesson_forward:
                // Moving to another lesson sets isFromPlayback, stores the new id under
                // "lesson_id", reloads the views and resets the saved speed to "1" along with the
                // speed icon.
                if (lessonList.size() > 0 && currentLessonIndex < lessonList.size()) {
                    // already at the last lesson: nothing to switch to
                    if (currentLessonIndex == lessonList.size() - 1) {
                        break;
                    }
                    lessonId = lessonList.get(currentLessonIndex + 1).getId();
                }
                isFromPlayback = true;
                presenter.setChapterId(lessonId);
                SpUtils.put("lesson_id", lessonId);

                presenter.initViews();
                SpUtils.put("course_audio_speed_value", "1");
                ivCourseAudioSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_1);
                break;
            case R.id.iv_course_detail_audio_backward:
            case R.id.iv_course_detail_audio_forward:
                // Seeking reuses the one service intent: 103 is put for backward and 102 for
                // forward, each replacing the last value, before startService.
                if (serviceIntent != null) {
                    switch (view.getId()) {
                        case R.id.iv_course_detail_audio_backward:
                            serviceIntent.putExtra("course_audio_status", 103);
                            break;
                        case R.id.iv_course_detail_audio_forward:
                            serviceIntent.putExtra("course_audio_status", 102);
                            break;
                    }
                    startService(serviceIntent);
                }
                break;
            case R.id.iv_course_detail_audio_play:
                if (serviceIntent != null) {
                    // A playStatus of 0 only updates the play button; any other status toggles
                    // playback. Nothing happens while serviceIntent is null.
                    if (app.playStatus == 0) {
                        updatePlayButton(true);
                    } else {
                        toggleAudioPlayback();
                    }
                }
                break;
            case R.id.tv_popup_buy_course_cancel:
                if (buyPopup != null) {
                    buyPopup.dismiss();
                }

                break;
            case R.id.tv_popup_buy_course_pay:
                payTipText.setVisibility(View.VISIBLE);
                payCancelText.setVisibility(View.GONE);
                payHintText.setVisibility(View.GONE);
                // The pay button's own text picks the action, "支付" pays and "去充值" opens
                // ShipActivity, so the text set below decides what the next tap does.
                if (TextUtils.equals(payActionText.getText().toString().trim(), "支付")) {

                    presenter.payCourse(courseId, mediaType);
                } else if (TextUtils.equals(payActionText.getText().toString().trim(), "去充值")) {
                    openActivity(ShipActivity.class);
                    if (buyPopup != null) {
                        buyPopup.dismiss();
                    }
                }

                // A flag of "0" shows "余额不足" with no icon and turns the button into "去充值"; any
                // other flag shows the coin price with the price icon and "支付".
                if (!checkCoinEntity.getData().getCheckaccount().getFlag().equals("0")) {
                    payTipText.setCompoundDrawables(getResources().getDrawable(R.drawable.icon_pay_price), null, null, null);
                    payTipText.setText("趁早币 " + checkCoinEntity.getData().getCheckaccount().getCoinPrice());
                    payActionText.setText("支付");
                } else {
                    payTipText.setCompoundDrawables(null, null, null, null);
                    payTipText.setText("余额不足");
                    payActionText.setText("去充值");
                }
                break;
            default:
        }

    }

}
