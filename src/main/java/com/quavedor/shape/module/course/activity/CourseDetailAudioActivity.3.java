package com.quavedor.shape.module.course.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.magicwindow.mlink.annotation.MLinkRouter;

import com.bumptech.glide.Glide;
import com.d.a.j.e;
import com.d.b.a.a_2;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.adapter.CourseCommentAdapter;
import com.quavedor.shape.module.course.adapter.CourseListAllAdapter;
import com.quavedor.shape.module.course.presenter.CourseDetailContract;
import com.quavedor.shape.util.ShareHelper;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.MaterialDialogUtils;

import java.io.File;

/**
 * The link key "go_to_lesson_detail" routes to this activity.
 */
@MLinkRouter(keys = {"go_to_lesson_detail"})
public class CourseDetailAudioActivity extends BaseActivity implements View.OnClickListener,
        ShareHelper.ShareDataListener, ShareHelper.ShareStatusListener,
        MaterialDialogUtils.ActionCallback, CourseCommentAdapter.OnCommentActionListener,
        CourseListAllAdapter.AllItemClickListener,
        CourseDetailContract.CourseDetailView {
    private boolean isMute;
    private TextView timing1Text;
    private TextView timing2Text;
    private TextView timing3Text;
    private TextView timing6Text;
    private TextView timing9Text;
    private TextView timingCountdownText;
    private TextView courseTimingTitle;
    private CheckBox timingOffBox;
    private CheckBox timingCountdownBox;
    private CheckBox timing1Box;
    private CheckBox timing2Box;
    private CheckBox timing3Box;
    private CheckBox timing6Box;
    private CheckBox timing9Box;
    // Seconds until auto-stop, kept as a string because it is passed unchanged to the service and
    // the countdown. "0" means no timer.
    private String timingValue = "0";
    // Milliseconds, the same unit as currentPosition. The end-of-track option subtracts one from
    // the other.
    public long totalDuration;
    private Intent serviceIntent;
    private PopupWindow timingPopup;
    @BindView(R.id.tv_course_audio_timing)
    TextView tvCourseAudioTiming;
    private Object lock;
    private boolean isAudioPlaying;
    // Playback position in milliseconds. The end-of-track option compares it against
    // totalDuration.
    private long currentPosition;

    // Builds the sleep-timer popup; each option stores its duration in seconds and passes it to the audio service.
    private void showTimingPopup() {
        // The view is inflated without a parent, so its root layout params are dropped. The size
        // comes only from the PopupWindow constructor below.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_course_timing_list, null);
        timingPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With a background set and the popup focusable, touching outside it or pressing back
        // closes it. Older platform versions need a non-null background for this.
        timingPopup.setBackgroundDrawable(new BitmapDrawable());
        RelativeLayout timingTurnOff = (RelativeLayout) view.findViewById(R.id.rl_course_audio_timing_turnoff);
        RelativeLayout timingCountdown = (RelativeLayout) view.findViewById(R.id.rl_course_audio_timing_current);
        RelativeLayout timingOne = (RelativeLayout) view.findViewById(R.id.rl_course_audio_timing_one);
        RelativeLayout timingTwo = (RelativeLayout) view.findViewById(R.id.rl_course_audio_timing_two);
        RelativeLayout timingThree = (RelativeLayout) view.findViewById(R.id.rl_course_audio_timing_three);
        RelativeLayout timingSix = (RelativeLayout) view.findViewById(R.id.rl_course_audio_timing_six);
        RelativeLayout timingNine = (RelativeLayout) view.findViewById(R.id.rl_course_audio_timing_nine);
        RelativeLayout timingClose = (RelativeLayout) view.findViewById(R.id.rl_course_audio_timing_close);
        timingCountdownText = (TextView) view.findViewById(R.id.tv_course_audio_timing_current);
        timing1Text = (TextView) view.findViewById(R.id.tv_course_audio_timing_one);
        timing2Text = (TextView) view.findViewById(R.id.tv_course_audio_timing_two);
        timing3Text = (TextView) view.findViewById(R.id.tv_course_audio_timing_three);
        timing6Text = (TextView) view.findViewById(R.id.tv_course_audio_timing_six);
        timing9Text = (TextView) view.findViewById(R.id.tv_course_audio_timing_nine);
        timingOffBox = (CheckBox) view.findViewById(R.id.cb_course_audio_timing_turnoff);
        timingCountdownBox = (CheckBox) view.findViewById(R.id.cb_course_audio_timing_current);
        timing1Box = (CheckBox) view.findViewById(R.id.cb_course_audio_timing_one);
        timing2Box = (CheckBox) view.findViewById(R.id.cb_course_audio_timing_two);
        timing3Box = (CheckBox) view.findViewById(R.id.cb_course_audio_timing_three);
        timing6Box = (CheckBox) view.findViewById(R.id.cb_course_audio_timing_six);
        timing9Box = (CheckBox) view.findViewById(R.id.cb_course_audio_timing_nine);
        // Only the rows take clicks. A checkbox that toggled itself would break the
        // one-option-checked rule these row handlers enforce and would skip the service update.
        timingOffBox.setClickable(false);
        timingCountdownBox.setClickable(false);
        timing1Box.setClickable(false);
        timing2Box.setClickable(false);
        timing3Box.setClickable(false);
        timing6Box.setClickable(false);
        timing9Box.setClickable(false);
        timingClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close row only hides the popup. It sends nothing to the service and leaves
                // the checked option and the stored preferences unchanged.
                if (timingPopup != null) {
                    timingPopup.dismiss();
                }
            }
        });
        timingTurnOff.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View v) {
                                                 // Tapping the option that is already checked does
                                                 // nothing. The timer is not restarted and the popup
                                                 // stays open.
                                                 if (!timingOffBox.isChecked()) {
                                                     timingOffBox.setChecked(true);
                                                     timingCountdownBox.setChecked(false);
                                                     timing1Box.setChecked(false);
                                                     timing2Box.setChecked(false);
                                                     timing3Box.setChecked(false);
                                                     timing6Box.setChecked(false);
                                                     timing9Box.setChecked(false);
                                                     timingValue = "0";
                                                     timing1Text.setVisibility(View.GONE);
                                                     timing2Text.setVisibility(View.GONE);
                                                     timing3Text.setVisibility(View.GONE);
                                                     timing6Text.setVisibility(View.GONE);
                                                     timing9Text.setVisibility(View.GONE);
                                                     timingCountdownText.setVisibility(View.GONE);
                                                     tvCourseAudioTiming.setText("定时关闭");
                                                     // serviceIntent is reused for every call, so its
                                                     // extras carry over. This branch is the only one
                                                     // that sets course_audio_mode, so the -1 stays on
                                                     // the intent for later timer choices. It must be
                                                     // non-null before any row is tapped.
                                                     serviceIntent.putExtra("course_audio_status", 1001);
                                                     serviceIntent.putExtra("course_audio_timing", "0");
                                                     serviceIntent.putExtra("course_audio_mode", -1);
                                                     // A duration of "0" together with status 1001 tells
                                                     // the audio service that no timer is active.
                                                     startService(serviceIntent);
                                                     // "is_timing" is "0" or "1", and "timing_method"
                                                     // names the active option. Turning off removes the
                                                     // method instead of writing a value.
                                                     SpUtils.put("is_timing", "0");
                                                     SpUtils.remove("timing_method");
                                                     if (timingPopup != null) {
                                                         timingPopup.dismiss();
                                                     }
                                                 }
                                             }
                                         }
        );
        timingCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like every other option, this unchecks the rest, shows only its own label, sends
                // the duration to the service, stores the choice and then dismisses the popup.
                if (!timingCountdownBox.isChecked()) {
                    timingOffBox.setChecked(false);
                    timingCountdownBox.setChecked(true);
                    timing1Box.setChecked(false);
                    timing2Box.setChecked(false);
                    timing3Box.setChecked(false);
                    timing6Box.setChecked(false);
                    timing9Box.setChecked(false);
                    // If the reported position has reached or passed the total, timingValue is
                    // left as it was, so the service is sent the previously chosen duration, or
                    // "0" if none was set.
                    if (totalDuration > currentPosition) {
                        // Both values are in milliseconds, so this gives whole seconds left in the
                        // track. For example, 300000 total minus 120000 played gives "180".
                        timingValue = (totalDuration - currentPosition) / 1000 + "";
                    }
                    timing1Text.setVisibility(View.GONE);
                    timing2Text.setVisibility(View.GONE);
                    timing3Text.setVisibility(View.GONE);
                    timing6Text.setVisibility(View.GONE);
                    timing9Text.setVisibility(View.GONE);
                    timingCountdownText.setVisibility(View.VISIBLE);
                    startPlayCountdown(timing2Text, timingValue);
                    serviceIntent.putExtra("course_audio_status", 1001);
                    serviceIntent.putExtra("course_audio_timing", timingValue);
                    startService(serviceIntent);
                    SpUtils.put("is_timing", "1");
                    // Method "0" marks the end-of-track choice. The fixed choices store "1", "2",
                    // "3", "6" and "9".
                    SpUtils.put("timing_method", "0");
                    if (timingPopup != null) {
                        timingPopup.dismiss();
                    }
                }

            }
        });
        timingOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!timing1Box.isChecked()) {
                    timingOffBox.setChecked(false);
                    timingCountdownBox.setChecked(false);
                    timing1Box.setChecked(true);
                    timing2Box.setChecked(false);
                    timing3Box.setChecked(false);
                    timing6Box.setChecked(false);
                    timing9Box.setChecked(false);
                    // Timer values are seconds kept as strings: 600 is 10 minutes, 1200 is 20,
                    // 1800 is 30, 3600 is 60 and 5400 is 90.
                    timingValue = "600";
                    timing1Text.setVisibility(View.VISIBLE);
                    timing2Text.setVisibility(View.GONE);
                    timing3Text.setVisibility(View.GONE);
                    timing6Text.setVisibility(View.GONE);
                    timing9Text.setVisibility(View.GONE);
                    timingCountdownText.setVisibility(View.GONE);
                    startPlayCountdown(timing1Text, timingValue);
                    serviceIntent.putExtra("course_audio_status", 1001);
                    serviceIntent.putExtra("course_audio_timing", timingValue);
                    startService(serviceIntent);
                    SpUtils.put("is_timing", "1");
                    SpUtils.put("timing_method", "1");
                    if (timingPopup != null) {
                        timingPopup.dismiss();
                    }
                }
            }
        });
        timingTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!timing2Box.isChecked()) {
                    timingOffBox.setChecked(false);
                    timingCountdownBox.setChecked(false);
                    timing1Box.setChecked(false);
                    timing2Box.setChecked(true);
                    timing3Box.setChecked(false);
                    timing6Box.setChecked(false);
                    timing9Box.setChecked(false);
                    timingValue = "1200";
                    timing1Text.setVisibility(View.GONE);
                    timing2Text.setVisibility(View.VISIBLE);
                    timing3Text.setVisibility(View.GONE);
                    timing6Text.setVisibility(View.GONE);
                    timing9Text.setVisibility(View.GONE);
                    timingCountdownText.setVisibility(View.GONE);
                    startPlayCountdown(timing2Text, timingValue);
                    serviceIntent.putExtra("course_audio_status", 1001);
                    serviceIntent.putExtra("course_audio_timing", timingValue);
                    startService(serviceIntent);
                    SpUtils.put("is_timing", "1");
                    SpUtils.put("timing_method", "2");
                    if (timingPopup != null) {
                        timingPopup.dismiss();
                    }
                }
            }
        });
        timingThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!timing3Box.isChecked()) {
                    timingOffBox.setChecked(false);
                    timingCountdownBox.setChecked(false);
                    timing1Box.setChecked(false);
                    timing2Box.setChecked(false);
                    timing3Box.setChecked(true);
                    timing6Box.setChecked(false);
                    timing9Box.setChecked(false);
                    timingValue = "1800";
                    timing1Text.setVisibility(View.GONE);
                    timing2Text.setVisibility(View.GONE);
                    timing3Text.setVisibility(View.VISIBLE);
                    timing6Text.setVisibility(View.GONE);
                    timing9Text.setVisibility(View.GONE);
                    timingCountdownText.setVisibility(View.GONE);
                    startPlayCountdown(timing3Text, timingValue);
                    serviceIntent.putExtra("course_audio_status", 1001);
                    serviceIntent.putExtra("course_audio_timing", timingValue);
                    startService(serviceIntent);
                    SpUtils.put("is_timing", "1");
                    SpUtils.put("timing_method", "3");
                    if (timingPopup != null) {
                        timingPopup.dismiss();
                    }
                }
            }
        });
        timingSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!timing6Box.isChecked()) {
                    timingOffBox.setChecked(false);
                    timingCountdownBox.setChecked(false);
                    timing1Box.setChecked(false);
                    timing2Box.setChecked(false);
                    timing3Box.setChecked(false);
                    timing6Box.setChecked(true);
                    timing9Box.setChecked(false);
                    timingValue = "3600";
                    timing1Text.setVisibility(View.GONE);
                    timing2Text.setVisibility(View.GONE);
                    timing1Text.setVisibility(View.GONE);
                    timing3Text.setVisibility(View.GONE);
                    timing6Text.setVisibility(View.VISIBLE);
                    timing9Text.setVisibility(View.GONE);
                    timingCountdownText.setVisibility(View.GONE);
                    startPlayCountdown(timing6Text, timingValue);
                    serviceIntent.putExtra("course_audio_status", 1001);
                    serviceIntent.putExtra("course_audio_timing", timingValue);
                    startService(serviceIntent);
                    SpUtils.put("is_timing", "1");
                    SpUtils.put("timing_method", "6");
                    if (timingPopup != null) {
                        timingPopup.dismiss();
                    }
                }
            }
        });
        timingNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!timing9Box.isChecked()) {
                    timingOffBox.setChecked(false);
                    timingCountdownBox.setChecked(false);
                    timing1Box.setChecked(false);
                    timing2Box.setChecked(false);
                    timing3Box.setChecked(false);
                    timing6Box.setChecked(false);
                    timing9Box.setChecked(true);
                    timing1Text.setVisibility(View.GONE);
                    timing2Text.setVisibility(View.GONE);
                    timing3Text.setVisibility(View.GONE);
                    timing6Text.setVisibility(View.GONE);
                    timing9Text.setVisibility(View.VISIBLE);
                    timingCountdownText.setVisibility(View.GONE);
                    // The value must be set before startPlayCountdown and the service call,
                    // because both read timingValue.
                    timingValue = "5400";
                    startPlayCountdown(timing9Text, timingValue);
                    serviceIntent.putExtra("course_audio_status", 1001);
                    serviceIntent.putExtra("course_audio_timing", timingValue);
                    startService(serviceIntent);
                    SpUtils.put("is_timing", "1");
                    SpUtils.put("timing_method", "9");
                    if (timingPopup != null) {
                        timingPopup.dismiss();
                    }
                }
            }
        });
    }

    // The name given here is passed straight to the superclass. Only the a(File, e) and c(e)
    // callbacks do any work.
    private class AudioDownloadListener extends a_2 {

        AudioDownloadListener(String whatEver) {
            super(whatEver);
        }

        @Override
        public void a(e task) {
        }

        @Override
        public void b(e task) {
        }


        /**
         * Clears the shared downloading flag and swaps the download button icon to its finished
         * state. The drawable is loaded by resource id through Glide.
         */
        @Override
        public void a(File file, e task) {
            downloading = false;
            Glide.with(CourseDetailAudioActivity.this).load(Integer.valueOf(R.drawable.icon_course_detail_download_finish)).into(ivCourseVideoDetailVideoDownload);
        }


        @Override
        public void d(e task) {

        }


        @Override
        public void c(e task) {
            // task.L may be null, so it is checked before its stack trace is printed.
            if (task.L != null) {
                task.L.printStackTrace();
            }
        }

    }

    // Same finish handling as AudioDownloadListener, but it registers under its own fixed name and
    // prints nothing from c(e).
    public class LogDownloadAudioListener extends a_2 {

        public LogDownloadAudioListener() {
            super("LogDownloadAudioListener");
        }

        @Override
        public void a(e task) {
        }

        @Override
        public void b(e task) {
        }


        @Override
        public void c(e task) {
        }

        @Override
        public void a(File file, e task) {
            // Clears the same downloading flag that AudioDownloadListener clears, so whichever
            // listener finishes last sets the final state.
            downloading = false;
            Glide.with(CourseDetailAudioActivity.this).load(Integer.valueOf(R.drawable.icon_course_detail_download_finish)).into(ivCourseVideoDetailVideoDownload);
        }

        @Override
        public void d(e task) {
        }
    }
}
