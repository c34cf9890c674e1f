package com.quavedor.shape.module.course.activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.magicwindow.mlink.annotation.MLinkRouter;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CourseDetailListEntity;
import com.quavedor.shape.util.ShareHelper;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.adapter.CourseCommentAdapter;
import com.quavedor.shape.module.course.adapter.CourseListAllAdapter;
import com.quavedor.shape.module.course.presenter.CourseDetailContract;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

@MLinkRouter(keys = "go_to_lesson_detail")
public class CourseDetailAudioActivity extends BaseActivity implements View.OnClickListener, ShareHelper.ShareDataListener, ShareHelper.ShareStatusListener, MaterialDialogUtils.ActionCallback, CourseCommentAdapter.OnCommentActionListener, CourseListAllAdapter.AllItemClickListener, CourseDetailContract.CourseDetailView {

    private TextView lessonCountText;
    private RecyclerView audioListView;
    private PopupWindow audioListPopup;
    private CourseListAllAdapter lessonAdapter;
    private String audioStatus;
    private Object payload;
    private boolean isPending;
    private ArrayList<CourseDetailListEntity.DataBean.LessonBean> lessonList;
    private int currentLessonIndex;
    private ImageView loopIcon;
    private TextView loopText;
    private ImageView orderButton;
    private CourseDetailListEntity courseDetail;
    private boolean isListDescending;
    private boolean isDownloadAllHidden;
    private TextView infoText;
    private String courseId;
    private int audioMode;
    private Intent serviceIntent;
    private boolean isActive;
    private boolean isAudioAudio2;
    private boolean audioPlaying;

    private class AudioDownloadListener extends com.d.b.a.a_2 {


        AudioDownloadListener(String name) {
            super(name);
        }

        @Override
        public void a(com.d.a.j.e task) {


        }

        @Override
        public void b(com.d.a.j.e task) {

        }

        @Override
        public void a(File file, com.d.a.j.e task) {
            // Download finished: clear the in-progress flag and switch the download icon to its
            // finished state.
            downloading = false;

            Glide.with(CourseDetailAudioActivity.this).load(R.drawable.icon_course_detail_download_finish).into(ivCourseVideoDetailVideoDownload);

        }

        @Override
        public void d(com.d.a.j.e task) {

        }

        @Override
        public void c(com.d.a.j.e task) {
            // Only logged when the task carries a Throwable; a failure without one is silent.
            Throwable e = task.L;
            if (e != null)
                e.printStackTrace();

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

            Glide.with(CourseDetailAudioActivity.this).load(R.drawable.icon_course_detail_download_finish).into(ivCourseVideoDetailVideoDownload);

        }

        @Override
        public void d(com.d.a.j.e task) {

        }
    }

    private void initAudioListPopup() {

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent, so the popup's size comes from the PopupWindow: full width,
        // content height.
        View popupView = inflater.inflate(R.layout.popup_course_audio_list, null);

        lessonCountText = (TextView) popupView.findViewById(R.id.tv_course_audio_list_total);

        loopText = (TextView) popupView.findViewById(R.id.tv_course_audio_list_play);

        TextView download_all = (TextView) popupView.findViewById(R.id.tv_course_list_download_all);

        loopIcon = (ImageView) popupView.findViewById(R.id.iv_course_audio_list_play);

        orderButton = (ImageView) popupView.findViewById(R.id.iv_course_audio_list_order);

        audioListView = (RecyclerView) popupView.findViewById(R.id.lv_course_audio_list_total);

        RelativeLayout rlCourseAudioListClose = (RelativeLayout) popupView.findViewById(R.id.rl_course_audio_list_close);

        // Focusable with a background set below, so the popup takes key events and a tap outside
        // or Back dismisses it.
        audioListPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        audioListPopup.setBackgroundDrawable(new BitmapDrawable());

        rlCourseAudioListClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (audioListPopup != null) {
                    audioListPopup.dismiss();
                }
            }
        });
        // INVISIBLE keeps the button's layout space, so the other header views do not shift.
        if (isDownloadAllHidden) {
            download_all.setVisibility(View.INVISIBLE);
        }
        loopIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the play mode cannot be switched while the status is "0"
                if (TextUtils.isEmpty(audioStatus)) {

                } else {
                    if (TextUtils.equals("0", audioStatus)) {
                        return;
                    }
                }
                // isAudioAudio2 true means sequential play is active, so a tap switches to
                // single-lesson loop, and the reverse. Every switch sends status 300 with the new
                // mode to the service, so serviceIntent must be set before the popup is used.
                if (isAudioAudio2) {

                    isAudioAudio2 = false;
                    // The local mode and the service extra differ here: audioMode becomes -2 while
                    // the service is sent 1.
                    audioMode = -2;
                    serviceIntent.putExtra("course_audio_status", 300);
                    serviceIntent.putExtra("course_audio_mode", 1);
                    startService(serviceIntent);
                    loopIcon.setBackgroundResource(R.drawable.icon_course_audio_play_one);
                    loopText.setText("单节循环");
                } else {
                    isAudioAudio2 = true;
                    audioMode = -1;
                    serviceIntent.putExtra("course_audio_status", 300);
                    serviceIntent.putExtra("course_audio_mode", -1);
                    startService(serviceIntent);
                    loopIcon.setBackgroundResource(R.drawable.icon_course_audio_play_order);
                    loopText.setText("顺序播放");
                }
            }
        });

        orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The lesson list is reversed in place on every tap, so two taps restore the
                // original order; the adapter is rebuilt on this same list. The highlighted lesson
                // is looked up by id from lessonList, so currentLessonIndex must be a valid index
                // there.
                Collections.reverse(courseDetail.getData().getLesson());

                if (isListDescending) {

                    lessonAdapter = new CourseListAllAdapter(CourseDetailAudioActivity.this, courseDetail.getData().getLesson(), courseId, lessonList.get(currentLessonIndex).getId(), audioPlaying);
                    audioListView.setAdapter(lessonAdapter);
                    lessonAdapter.notifyDataSetChanged();
                    orderButton.setBackgroundResource(R.drawable.icon_course_audio_down);

                } else {

                    lessonAdapter = new CourseListAllAdapter(CourseDetailAudioActivity.this, courseDetail.getData().getLesson(), courseId, lessonList.get(currentLessonIndex).getId(), audioPlaying);
                    audioListView.setAdapter(lessonAdapter);
                    lessonAdapter.notifyDataSetChanged();
                    orderButton.setBackgroundResource(R.drawable.icon_course_audio_up);

                }

                // Flipped only after the rebuild, so the icon chosen above reflects the order just
                // produced: down when the flag was true, up otherwise.
                isListDescending = !isListDescending;
            }
        });

    }

}
