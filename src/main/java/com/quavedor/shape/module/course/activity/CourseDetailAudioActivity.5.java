package com.quavedor.shape.module.course.activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.magicwindow.mlink.annotation.MLinkRouter;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.util.ShareHelper;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.adapter.CourseListAllAdapter;
import com.quavedor.shape.module.course.adapter.CourseCommentAdapter;
import com.quavedor.shape.module.course.presenter.CourseDetailContract;

import java.io.File;

/**
 * Deep links routed under the key go_to_lesson_detail open this screen. Besides the audio speed
 * menu, it handles share, dialog, comment, lesson list and presenter callbacks through the listed
 * interfaces.
 */
@MLinkRouter(keys = "go_to_lesson_detail")
public class CourseDetailAudioActivity extends BaseActivity implements View.OnClickListener, ShareHelper.ShareDataListener, ShareHelper.ShareStatusListener, MaterialDialogUtils.ActionCallback, CourseCommentAdapter.OnCommentActionListener, CourseListAllAdapter.AllItemClickListener, CourseDetailContract.CourseDetailView {
    @BindView(R.id.iv_course_audio_speed)
    ImageView ivCourseAudioSpeed;
    private Intent serviceIntent;
    private boolean audioPaused = false;
    private RecyclerView audioListView;
    private PopupWindow audioListPopup;
    private CourseListAllAdapter lessonAdapter;
    private boolean isAudioPlaying;
    private Object pendingTarget;
    private CheckBox speed07Box;
    private CheckBox speed1Box;
    private CheckBox speed125Box;
    private CheckBox speed15Box;
    private CheckBox speed2Box;
    private TextView speed07Text;
    private TextView speed1Text;
    private TextView speed125Text;
    private TextView speed15Text;
    private TextView courseTimingTitle;
    private PopupWindow speedPopup;
    private TextView lessonCountText;
    private boolean isAudioPlaying2;
    private int audioStatus;

    private void initSpeedPopup() {//倍速选择菜单

		/* 设置popu菜单的布局 */
        View view = LayoutInflater.from(this).inflate(R.layout.popup_course_speed_list, null);
        // The popup spans the full width and wraps its content height.
        speedPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that, on older platform versions, touches outside the
        // window and the back key dismiss this focusable popup.
        speedPopup.setBackgroundDrawable(new BitmapDrawable());
        //popu menu声明
        RelativeLayout close = (RelativeLayout) view.findViewById(R.id.rl_course_audio_speed_close);
        speed07Box = (CheckBox) view.findViewById(R.id.cb_course_audio_speed_zero_seven);
        speed1Box = (CheckBox) view.findViewById(R.id.cb_course_audio_speed_one);
        speed125Box = (CheckBox) view.findViewById(R.id.cb_course_audio_speed_two_five);
        speed15Box = (CheckBox) view.findViewById(R.id.cb_course_audio_speed_five);
        speed2Box = (CheckBox) view.findViewById(R.id.cb_course_audio_speed_two);

        RelativeLayout speed07Layout = (RelativeLayout) view.findViewById(R.id.rl_course_audio_speed_zero_seven);
        RelativeLayout speed1Layout = (RelativeLayout) view.findViewById(R.id.rl_course_audio_speed_one);
        RelativeLayout speed125Layout = (RelativeLayout) view.findViewById(R.id.rl_course_audio_speed_two_five);
        RelativeLayout speed15Layout = (RelativeLayout) view.findViewById(R.id.rl_course_audio_speed_five);
        RelativeLayout speed2Layout = (RelativeLayout) view.findViewById(R.id.rl_course_audio_speed_two);

        speed07Text = (TextView) view.findViewById(R.id.tv_course_audio_speed_zero_seven);
        speed1Text = (TextView) view.findViewById(R.id.tv_course_audio_speed_one);
        speed125Text = (TextView) view.findViewById(R.id.tv_course_audio_speed_two_five);
        speed15Text = (TextView) view.findViewById(R.id.tv_course_audio_speed_five);
        // courseTimingTitle holds the label of the 2x row (tv_course_audio_speed_two); the 2x
        // handler colors it like the other rows color their own labels.
        courseTimingTitle = (TextView) view.findViewById(R.id.tv_course_audio_speed_two);
        // The boxes only show state; taps go to the row layouts, so each row's handler alone keeps
        // exactly one box checked.
        speed07Box.setClickable(false);
        speed1Box.setClickable(false);
        speed2Box.setClickable(false);
        speed125Box.setClickable(false);
        speed15Box.setClickable(false);
        //关闭弹出框！
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speedPopup != null) {
                    speedPopup.dismiss();
                }
            }
        });

        //0.7倍速
        speed07Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row of the speed already checked does nothing, so the service is not
                // restarted with an unchanged speed.
                if (!speed07Box.isChecked()) {
                    speed07Text.setTextColor(Color.parseColor("#d70050"));
                    speed07Box.setChecked(true);
                    speed1Box.setChecked(false);
                    speed125Box.setChecked(false);
                    speed15Box.setChecked(false);
                    speed2Box.setChecked(false);
                    setSpeedLabel("0.7倍速");
                    //修改sp
                    SpUtils.put("course_audio_speed_value", "0.7");
                    ivCourseAudioSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_7);
                    //0.7倍速音频
                    serviceIntent.putExtra("course_audio_status", 1000);
                    serviceIntent.putExtra("course_audio_speed", 0.7f);
                    startService(serviceIntent);
                    if (speedPopup != null) {
                        speedPopup.dismiss();
                    }
                }
            }
        });
        //1倍速
        speed1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!speed1Box.isChecked()) {
                    speed1Text.setTextColor(Color.parseColor("#d70050"));
                    speed07Box.setChecked(false);
                    speed1Box.setChecked(true);
                    speed125Box.setChecked(false);
                    speed15Box.setChecked(false);
                    speed2Box.setChecked(false);
                    // The 1x row shows its own wording rather than a numeric label, unlike the
                    // other rows.
                    setSpeedLabel("正常倍速");
                    ivCourseAudioSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_1);
                    //1倍速音频
                    serviceIntent.putExtra("course_audio_status", 1000);
                    serviceIntent.putExtra("course_audio_speed", 1.0f);
                    startService(serviceIntent);
                    //修改sp
                    SpUtils.put("course_audio_speed_value", "1");
                    if (speedPopup != null) {
                        speedPopup.dismiss();
                    }
                }
            }
        });

        //1.25倍速
        speed125Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!speed125Box.isChecked()) {
                    speed125Text.setTextColor(Color.parseColor("#d70050"));
                    speed07Box.setChecked(false);
                    speed1Box.setChecked(false);
                    speed125Box.setChecked(true);
                    speed15Box.setChecked(false);
                    speed2Box.setChecked(false);
                    setSpeedLabel("1.25倍速");
                    ivCourseAudioSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_25);
                    //1.25倍速
                    serviceIntent.putExtra("course_audio_status", 1000);
                    serviceIntent.putExtra("course_audio_speed", 1.25f);
                    //修改sp
                    SpUtils.put("course_audio_speed_value", "1.25");
                    startService(serviceIntent);
                    if (speedPopup != null) {
                        speedPopup.dismiss();
                    }
                }
            }
        });

        //1.5倍速
        speed15Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!speed15Box.isChecked()) {
                    speed15Text.setTextColor(Color.parseColor("#d70050"));
                    speed07Box.setChecked(false);
                    speed1Box.setChecked(false);
                    speed125Box.setChecked(false);
                    speed15Box.setChecked(true);
                    speed2Box.setChecked(false);
                    setSpeedLabel("1.5倍速");
                    //修改sp
                    SpUtils.put("course_audio_speed_value", "1.5");
                    ivCourseAudioSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_15);
                    //1.5倍速
                    serviceIntent.putExtra("course_audio_status", 1000);
                    serviceIntent.putExtra("course_audio_speed", 1.5f);
                    startService(serviceIntent);
                    if (speedPopup != null) {
                        speedPopup.dismiss();
                    }
                }
            }
        });
        //2.0倍速
        speed2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!speed2Box.isChecked()) {
                    // Only the chosen row's label is recolored here; labels of previously chosen
                    // rows keep the color they were given.
                    courseTimingTitle.setTextColor(Color.parseColor("#d70050"));
                    speed07Box.setChecked(false);
                    speed1Box.setChecked(false);
                    speed125Box.setChecked(false);
                    speed15Box.setChecked(false);
                    speed2Box.setChecked(true);
                    ivCourseAudioSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_2);
                    setSpeedLabel("2倍速");
                    //修改sp
                    SpUtils.put("course_audio_speed_value", "2");
                    //2.0倍速音频
                    serviceIntent.putExtra("course_audio_status", 1000);
                    serviceIntent.putExtra("course_audio_speed", 2.f);
                    startService(serviceIntent);
                    if (speedPopup != null) {
                        speedPopup.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Hooks up the broadcast receivers for audio state, progress, order and timing, then the seek
     * bar listener.
     */
    private void initView2() {

        registerReceivers();
        registerProgressReceiver();
        registerOrderReceiver();
        initSeekBarListener();
        registerTimingReceiver();
    }

    private class AudioDownloadListener extends com.d.b.a.a_2 {

        /**
         * The tag is passed by the caller, unlike LogDownloadAudioListener, which always uses a
         * fixed tag.
         */
        AudioDownloadListener(String tag) {
            super(tag);
        }

        @Override
        public void a(com.d.a.j.e task) {
        }

        @Override
        public void b(com.d.a.j.e task) {

        }

        //下载成功后的操作
        @Override
        public void a(File file, com.d.a.j.e task) {
            // The downloading flag is cleared before the finish icon is shown, so it is already
            // false when the image load is queued.
            downloading = false;
            Glide.with(CourseDetailAudioActivity.this).load(R.drawable.icon_course_detail_download_finish).into(ivCourseVideoDetailVideoDownload);
        }

        @Override
        public void d(com.d.a.j.e task) {
        }

        @Override
        public void c(com.d.a.j.e task) {
            //下载产生异常时，捕获错误日志
            if (task.L != null) {
                if (task.L != null) {
                    task.L.printStackTrace();
                }
            }
        }
    }

    /**
     * 下载监听
     */
    public class LogDownloadAudioListener extends com.d.b.a.a_2 {

        /**
         * Always registers under the fixed tag "LogDownloadAudioListener".
         */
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

        //下载成功后的操作
        @Override
        public void a(File file, com.d.a.j.e task) {
            // Same completion handling as AudioDownloadListener: the flag is cleared, then the
            // finish icon is loaded into the download button.
            downloading = false;
            Glide.with(CourseDetailAudioActivity.this).load(R.drawable.icon_course_detail_download_finish).into(ivCourseVideoDetailVideoDownload);
        }

        @Override
        public void d(com.d.a.j.e task) {
        }
    }
}
