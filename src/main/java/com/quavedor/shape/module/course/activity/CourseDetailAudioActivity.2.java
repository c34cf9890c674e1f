package com.quavedor.shape.module.course.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.magicwindow.mlink.annotation.MLinkRouter;

import com.bumptech.glide.l;
import com.quavedor.shape.util.ShareHelper;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.TimeUtils;
import com.quavedor.shape.local.CourseLastDao;
import com.quavedor.shape.local.CourseLocationDao;
import com.quavedor.shape.local.db.CourseLastDb;
import com.quavedor.shape.local.db.CourseLocationDb;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.adapter.CourseCommentAdapter;
import com.quavedor.shape.module.course.adapter.CourseListAllAdapter;
import com.quavedor.shape.module.course.presenter.CourseDetailContract;
import com.quavedor.shape.widget.CountdownTimer;

import java.io.File;
import java.sql.SQLException;
import java.util.List;

/**
 * This activity is opened for the link key "go_to_lesson_detail".
 */
@MLinkRouter(keys = { "go_to_lesson_detail" })
public class CourseDetailAudioActivity extends BaseActivity implements View.OnClickListener, ShareHelper.ShareDataListener, ShareHelper.ShareStatusListener, MaterialDialogUtils.ActionCallback, CourseCommentAdapter.OnCommentActionListener, CourseListAllAdapter.AllItemClickListener, CourseDetailContract.CourseDetailView {
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE;

    @BindView(com.quavedor.shape.R.id.iv_course_audio_download)
    ImageView ivCourseVideoDetailVideoDownload;

    @BindView(com.quavedor.shape.R.id.tv_course_audio_timing)
    TextView tvCourseAudioTiming;

    boolean resumeAllowed = true;
    private String lessonId;
    private String lessonTitle;
    private String courseId;
    private CountdownTimer progressCountdown;
    private TextView courseTimingTitle;
    private int timingSeconds;
    private CountdownTimer timingCountdown;
    private String cachedValue;
    private long playPosition;




    private CourseLocationDao courseLocationDao;
    private CourseLocationDb courseLocation;
    private CourseLastDao courseLastDao;
    private CourseLastDb courseLast;
    private int savedPosition;
    private boolean downloading;
    private com.d.b.a.b_2 audioDownloadTask;
    private boolean isChangeState = false;




    String audioUrl3;

    private TextView durationText;






    private void saveCourseLocation2() {
        try {
            // Both queries fall back to "0" as the user id when none is stored.
            List<CourseLocationDb> courseLocationList = courseLocationDao.queryCourseLocationOneItem(courseId, lessonId, SpUtils.getString("user_id", "0"), "audio");
            List<CourseLastDb> courseLastDbList = courseLastDao.queryCourseLastOneItem(courseId, SpUtils.getString("user_id", "0"));
            // A row is inserted only when missing, so an existing row keeps its stored time here.
            if (courseLocationList.size() == 0) {
                courseLocation.setCourseId(courseId);
                courseLocation.setLessonId(lessonId);
                if (isChangeState&& resumeAllowed && TextUtils.equals(lessonId, audioUrl3)) {
                    courseLocation.setLessonCurrentTime(String.valueOf(savedPosition));
                    // Clearing the flag makes the saved position apply only once; later calls
                    // write "0" for new rows and skip the update below.
                    resumeAllowed = false;
                } else {
                    courseLocation.setLessonCurrentTime("0");
                }

                courseLocation.setLessonUserId(SpUtils.getString("user_id", "0"));
                courseLocation.setLessonTitle(lessonTitle);
                courseLocation.setMediaType("audio");
                courseLocationDao.addCourseLocation(courseLocation);

            }
            if (courseLastDbList.size() == 0) {
                courseLast.setCourseId(courseId);
                courseLast.setLessonId(lessonId);
                courseLast.setUserId(SpUtils.getString("user_id", "0"));
                courseLastDao.addCourseLocation(courseLast);
            }

            // When the insert branch above ran, this condition is always false: either it was
            // false there too, or that branch cleared resumeAllowed. So the saved position is
            // written once, into a new row or as an update. The update keys on the "course_id" and
            // "lesson_id" preferences, not the courseId and lessonId fields.
            if (isChangeState&& resumeAllowed && TextUtils.equals(lessonId, audioUrl3)) {
                        courseLocationDao.updateCourseLocationItem(SpUtils.getString("course_id", "0"),
                                        SpUtils.getString("lesson_id", "0"),
                                        SpUtils.getString("user_id", "0"),
                                String.valueOf(savedPosition), "audio"
                        );


            }
        } catch (SQLException e) {
            // A failing query or write is only logged; writes made before it stay in place.
            e.printStackTrace();
        }

    }







    // Asks for write access only when it is not yet granted; the result comes back to the activity
    // with request code 1. Any exception is logged and dropped.
    public void requestStoragePermission(Activity activity)
    {
        try {

            int permission = ActivityCompat.checkSelfPermission(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if(permission != PackageManager.PERMISSION_GRANTED)
            {
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    //刷新下载任务的状态_voice
    private void refreshDownloadStatus() {
        // Lookup key for the task, with a trailing separator: user "5", course "12" and lesson
        // "34" give "5&12&34&". It reads "last_user_id", not "user_id".
        String tag = SpUtils.getString("last_user_id","0") + "&" + courseId + "&" + lessonId + "&";
        final com.d.a.j.e task = com.d.a.f.g.g().a(tag);
        // With no task for this key, the gray icon is shown.
        if (task != null) {
            audioDownloadTask = com.d.b.b_2.a(task)
                    .a(new AudioDownloadListener("CourseDownloadAudioListener"));
            if (audioDownloadTask != null) {
                updateDownloadIcon(audioDownloadTask.a);
            }
        } else {
            //没下载
            l.a(this).
                    a(Integer.valueOf(com.quavedor.shape.R.drawable.icon_gray_default_download)).a(ivCourseVideoDetailVideoDownload);
        }
    }
    private class AudioDownloadListener extends com.d.b.a.a_2 {

        AudioDownloadListener(String tag) {
            super(tag);
        }

        @Override
        public void a(com.d.a.j.e task) {
        }

        @Override
        public void b(com.d.a.j.e task) {
        }

        @Override
        public void a(File file, com.d.a.j.e task) {

            // Clears the downloading flag and shows the finished icon; LogDownloadAudioListener
            // does the same.
            downloading = false;
            l.a(CourseDetailAudioActivity.this).
                    a(Integer.valueOf(com.quavedor.shape.R.drawable.icon_course_detail_download_finish)).a(ivCourseVideoDetailVideoDownload);

        }

        @Override
        public void c(com.d.a.j.e task) {
            // Prints task.L only when it is set.
            Throwable throwable = task.L;
            if (throwable != null) {
                throwable.printStackTrace();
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
            l.a(CourseDetailAudioActivity.this).
                    a(Integer.valueOf(com.quavedor.shape.R.drawable.icon_course_detail_download_finish)).a(ivCourseVideoDetailVideoDownload);

        }

        @Override
        public void d(com.d.a.j.e task) {
        }
    }

    // Only state 5 shows the finished icon and only 4 sets downloading. The other listed states
    // show the gray icon, and all but 0 clear the flag. States outside 0 to 5 change nothing.
    private void updateDownloadIcon(com.d.a.j.e task) {
        switch (task.E) {
            case 0:
                l.a(this).
                        a(Integer.valueOf(com.quavedor.shape.R.drawable.icon_gray_default_download)).a(ivCourseVideoDetailVideoDownload);
                break;
            case 1:
                downloading = false;
                l.a(this).
                        a(Integer.valueOf(com.quavedor.shape.R.drawable.icon_gray_default_download)).a(ivCourseVideoDetailVideoDownload);
                break;
            case 2:
                downloading = false;
                l.a(this).
                        a(Integer.valueOf(com.quavedor.shape.R.drawable.icon_gray_default_download)).a(ivCourseVideoDetailVideoDownload);
                break;
            case 3:
                downloading = false;
                l.a(this).
                        a(Integer.valueOf(com.quavedor.shape.R.drawable.icon_gray_default_download)).a(ivCourseVideoDetailVideoDownload);
                break;
            case 4:
                //正在下载
                downloading = true;
                l.a(this).
                        a(Integer.valueOf(com.quavedor.shape.R.drawable.icon_gray_default_download)).a(ivCourseVideoDetailVideoDownload);
                break;
            case 5:
                downloading = false;
                l.a(this).
                        a(Integer.valueOf(com.quavedor.shape.R.drawable.icon_course_detail_download_finish)).a(ivCourseVideoDetailVideoDownload);
                //下载完成
                break;
        }
    }


    // Counts cachedValue seconds down in both textView and tvCourseAudioTiming; any earlier
    // countdown is cancelled first so only one runs.
    private void startTimingCountdown(final TextView textView, String cachedValue) {
        if (timingCountdown != null) {

            timingCountdown.cancel();
        }

        // "0" turns the timer off; the cancel above already stopped it, so nothing new starts. Any
        // other value must parse as an int or parseInt throws; a null value throws on equals.
        if (cachedValue.equals("0")) {
            if (timingCountdown != null) {

                timingCountdown.cancel();
            }
        } else {
            timingSeconds = Integer.parseInt(cachedValue);
            // timingSeconds * 1000 is int arithmetic, so values above 2147483 seconds overflow
            // before widening to long. For example, "600" gives 600000 ms with a tick every
            // second.
            timingCountdown = new CountdownTimer(timingSeconds * 1000, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    textView.setText("倒计时 " + TimeUtils.formatTime(millisUntilFinished));
                    tvCourseAudioTiming.setText("倒计时 " + TimeUtils.formatTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    tvCourseAudioTiming.setText("定时关闭");
                    // Drops the stored timing choice once the countdown ends.
                    SpUtils.remove("timing_method");
                }
            };
            timingCountdown.start();
        }

    }

    // Same pattern as startTimingCountdown, with its own timer, and it records the remaining time.
    // It shares timingSeconds with the other countdown, so whichever started last sets it.
    private void startPlayCountdown(final TextView textView, String cachedValue) {
        if (progressCountdown != null) {

            progressCountdown.cancel();
        }

        if (cachedValue.equals("0")) {
            if (progressCountdown != null) {
                progressCountdown.cancel();

            }
        } else {
            timingSeconds = Integer.parseInt(cachedValue);
            progressCountdown = new CountdownTimer(timingSeconds * 1000, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    textView.setText("倒计时 " + TimeUtils.formatTime(millisUntilFinished));
                    // playPosition holds the milliseconds left, not elapsed; 30 s into a "600" run
                    // it is 570000.
                    playPosition = millisUntilFinished;
                }

                @Override
                public void onFinish() {

                    SpUtils.remove("timing_method");
                }
            };
            progressCountdown.start();

        }

    }


}
