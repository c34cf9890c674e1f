/*
 * Plays a downloaded lesson video offline and lets the user switch among the course's other
 * downloaded lessons. onCreate reads the course id, lesson id and title from the intent, builds a
 * DownloadPresenter and asks it whether the lesson exists. The presenter answers through the View2
 * callbacks, and showLessonExists restarts LocalMediaServer and gives a new VideoController a
 * localhost HTTP URL for the lesson's m3u8 playlist. Tapping the list icon opens a popup and asks
 * the presenter for paused lessons, which showPausedLessons puts in the list. Choosing an item
 * updates lessonId on both the activity and the presenter and reruns the check, which rebuilds the
 * player.
 */
package com.quavedor.shape.module.download.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okserver.download.DownloadTask;
import com.quavedor.shape.R;
import com.quavedor.shape.common.LocalMediaServer;
import com.quavedor.shape.api.entity.DownloadCourseEntity;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.ijkvideo.OnActionListener;
import com.quavedor.shape.ijkvideo.OnImageViewListener;
import com.quavedor.shape.ijkvideo.VideoController;
import com.quavedor.shape.local.CourseLastDao;
import com.quavedor.shape.local.CourseLocationDao;
import com.quavedor.shape.local.db.CourseLastDb;
import com.quavedor.shape.local.db.CourseLocationDb;
import com.quavedor.shape.local.db.CourseOfflineDb;
import com.quavedor.shape.local.db.LessonOfflineDb;
import com.quavedor.shape.module.base.BaseVideoActivity;
import com.quavedor.shape.module.course.adapter.CourseListAllAdapter;
import com.quavedor.shape.module.download.task.DownloadContract;
import com.quavedor.shape.module.download.task.DownloadPresenter;
import com.quavedor.shape.service.MediaAudioService;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CourseOfflineVideoActivity extends BaseVideoActivity implements CourseListAllAdapter.AllItemClickListener, DownloadContract.View2
{
    @BindView(R.id.ll_course_offline_video_detail_bar)
    LinearLayout llCourseOfflineVideoDetailBar;
    @BindView(R.id.tv_course_offline_video_detail_content)
    TextView tvCourseOfflineVideoDetailContent;
    @BindView(R.id.iv_course_offline_video_detail_video_list)
    ImageView ivCourseOfflineVideoDetailVideoList;
    @BindView(R.id.nsv_course_offline_video_scroll)
    NestedScrollView nsvCourseOfflineVideoScroll;
    @BindView(R.id.tv_course_offline_video_detail_title)
    TextView tvCourseOfflineVideoDetailTitle;
    @BindView(R.id.tv_course_offline_video_detail_player_count)
    TextView tvCourseOfflineVideoDetailPlayerCount;


    /**
     * Bright-screen wake lock, acquired in onCreate with no timeout and released in onDestroy only
     * if it is still held.
     */
    private PowerManager.WakeLock wakeLock;
    private View contentView;
    /**
     * Null until showLessonExists first runs and replaced on each lesson switch, so every
     * lifecycle callback null-checks it.
     */
    private VideoController videoPlayer;
    /**
     * Follows the player's orientation callback (true in portrait) and is reset to true when a
     * lesson is picked; it is passed to the list adapter whenever the adapter is built or updated.
     */
    private boolean canPlay;
    private boolean started;
    private DownloadPresenter downloadPresenter;
    private String courseId;
    /**
     * Changes when a lesson is picked in the popup, and the playlist path built in
     * showLessonExists follows it.
     */
    private String lessonId;
    private TextView videoListTotalText, downloadAllText;
    private RecyclerView videoListView;
    private CourseListAllAdapter videoListAdapter;
    private RelativeLayout videoListCloseLayout;
    /**
     * Built once in initVideoListPopup and reused on every tap of the list icon.
     */
    private PopupWindow videoListPopup;
    private String lessonTitle;
    private CourseLocationDb locationRecord;
    private CourseLocationDao locationDao;
    private CourseLastDb lastRecord;
    private CourseLastDao lastDao;

    @Override
    protected void initViews()
    {


    }

    @Override
    protected void initData()
    {

    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initStatusBar();
        getLayoutInflater();
        // Kept in a field so the layout listener below and the VideoController built in initPlayer
        // work on the same root view.
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_course_offline_video, null);
        setContentView(contentView);
        // Binding has to follow setContentView so the @BindView ids resolve against the inflated
        // layout.
        ButterKnife.bind(this);
        // Show the system bars while the soft keyboard takes up the screen, hide the navigation bar otherwise
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // For example, with a root of 1920 px and content shrunk to 1100 px the gap is
                // 820, which is over the 100 px cutoff. When the heights are equal the gap is 0
                // and the navigation bar is hidden.
                int sHeight = contentView.getRootView().getHeight() - contentView.getHeight();
                if (sHeight > 100)
                {
                    contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                } else
                {
                    contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
            }
        });
        canPlay = true;
        started = true;
        // Keeps the screen bright while the activity is alive; onDestroy releases the lock.
        PowerManager pm = (PowerManager) CourseOfflineVideoActivity.this.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "liveTAG");
        wakeLock.acquire();
        // Starts MediaAudioService with a fixed course_audio_status extra before any video is
        // loaded.
        Intent intent = new Intent(CourseOfflineVideoActivity.this, MediaAudioService.class);
        intent.putExtra("course_audio_status", 104);
        CourseOfflineVideoActivity.this.startService(intent);
        courseId = getIntent().getStringExtra("courseId");
        lessonId = getIntent().getStringExtra("intent_lesson_id");
        lessonTitle = getIntent().getStringExtra("intent_lesson_title");
        // The presenter is keyed on the last_user_id preference, while the progress records below
        // use user_id; both default to "0".
        downloadPresenter = new DownloadPresenter(this, this, courseId, lessonId, SpUtils.getString("last_user_id", "0"));
        // The answer comes back through showLessonExists, which builds the player, or
        // showLessonMissing, which does nothing.
        downloadPresenter.checkLessonExists();
        initVideoListPopup();

        locationRecord = new CourseLocationDb();
        locationDao = new CourseLocationDao(this);
        lastRecord = new CourseLastDb();
        lastDao = new CourseLastDao(this);
        try
        {
            // Looks up the saved playback position for this course, lesson and user, and the
            // last-lesson record for this course and user. Each row is inserted only when its
            // query comes back empty, so reopening the same lesson adds no duplicates.
            List<CourseLocationDb> locationList = locationDao.queryCourseLocationOneItem(courseId, lessonId, SpUtils.getString("user_id", "0"), "video");
            List<CourseLastDb> lastList = lastDao.queryCourseLastOneItem(courseId, SpUtils.getString("user_id", "0"));
            if (locationList.size() == 0)
            {
                locationRecord.setCourseId(courseId);
                locationRecord.setLessonId(lessonId);
                // A new position row starts at time "0", stored as a string.
                locationRecord.setLessonCurrentTime("0");
                locationRecord.setLessonUserId(SpUtils.getString("user_id", "0"));
                locationRecord.setLessonTitle(lessonTitle);
                LogUtils.e("DANG", lessonTitle);
                locationRecord.setMediaType("video");
                locationDao.addCourseLocation(locationRecord);
            }
            if (lastList.size() == 0)
            {
                lastRecord.setCourseId(courseId);
                lastRecord.setLessonId(lessonId);
                lastRecord.setUserId(SpUtils.getString("user_id", "0"));
                lastDao.addCourseLocation(lastRecord);
            }
        } catch (SQLException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the lesson-list popup, finds its total label, list, close area and download-all
     * action, and hides the download-all action.
     */
    private void initVideoListPopup()
    {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_course_video_list, null);
        videoListTotalText = (TextView) view.findViewById(R.id.tv_course_video_list_total);
        downloadAllText = (TextView) view.findViewById(R.id.tv_course_list_download_all);
        videoListView = (RecyclerView) view.findViewById(R.id.lv_course_video_list_total);
        videoListCloseLayout = (RelativeLayout) view.findViewById(R.id.rl_course_video_list_close);
        downloadAllText.setVisibility(View.GONE);
        // Creates a focusable popup spanning the full width. Setting a non-null background lets
        // touches outside it or the back key dismiss it.
        videoListPopup = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        videoListPopup.setBackgroundDrawable(new BitmapDrawable());
        videoListCloseLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                videoListPopup.dismiss();
            }
        });
    }

    /**
     * Releases any earlier controller first, so switching lessons does not leave the old player
     * running next to the new one.
     */
    private void initPlayer(String path)
    {
        if (videoPlayer != null)
        {
            videoPlayer.release();
        }
        // Builds the player on the activity's root view with gestures off, the bar shown and
        // auto-hide off. Its action callback finishes the activity.
        videoPlayer = new VideoController(this, contentView)
                .setStyle(0)
                .setEnableGesture(false)
                .setShowBar(true)
                .setAutoHide(false, 999999)
                .setOnImageViewListener(new OnImageViewListener()
                {
                    @Override
                    public void onImageView(ImageView imageView)
                    {
                        imageView.setImageResource(R.drawable.icon_account_bitmap);

                    }
                })
                .setUrl(path)
                .setOnActionListener(new OnActionListener()
                {
                    @Override
                    public void onAction()
                    {
                        finish();
                    }
                })
                .build();
        // canPlay is true in portrait and false otherwise, and the list adapter receives that
        // value the next time it is built.
        videoPlayer.setScreenChangeListener(new VideoController.
                                                    ScreenChangeListener()
        {
            @Override
            public void onScreenChanged(boolean isVertical)
            {
                canPlay = isVertical;
            }
        });
    }

    @Override
    public void showLessonMissing(CourseOfflineDb courseOfflineDb, LessonOfflineDb
            lessonOfflineDb)
    {

    }

    @Override
    public void showLessonExists(CourseOfflineDb courseOfflineDb, LessonOfflineDb lessonOfflineDb)
    {
        tvCourseOfflineVideoDetailTitle.setText(lessonOfflineDb.getLessonTitle());
        tvCourseOfflineVideoDetailContent.setText(lessonOfflineDb.getLessonSummary());
        String filePath = File.separator + SpUtils.getString("last_user_id", "0") + File.separator + courseId + File.separator + lessonId + File.separator + "course" + lessonId + ".m3u8";
        Uri.parse(filePath).getPath();
        // Stops the server and starts it again before the player requests the URL. This happens on
        // every lesson switch as well as on first load.
        LocalMediaServer.stop();
        LocalMediaServer.start();
        String path = "http://localhost:8223" + filePath;
        LogUtils.e("TAG_QQQ", path);
        initPlayer(path);
    }

    @Override
    public void showDownloadedLessons(ArrayList<DownloadTask> downloadedInfos,
                                      ArrayList<DownloadCourseEntity> entityList)
    {

    }

    @Override
    public void showDownloadingLessons(ArrayList<DownloadTask> downloadingInfos,
                                       ArrayList<DownloadCourseEntity> entityList)
    {

    }

    /**
     * Runs after each popup opening. It rebuilds the layout manager and the adapter, so the list
     * always marks the current lessonId and canPlay.
     */
    @Override
    public void showPausedLessons(ArrayList<DownloadTask> downloadPausedInfos, ArrayList<DownloadCourseEntity> entityList)
    {
        videoListTotalText.setText("共" + entityList.size() + "节");
        LogUtils.e("TAG_AAA", "-------" + canPlay);
        // The value 1 is LinearLayoutManager.VERTICAL.
        setupRecyclerView(videoListView, 1);
        videoListAdapter = new CourseListAllAdapter(this, entityList, courseId, lessonId, canPlay);
        videoListView.setAdapter(videoListAdapter);
        videoListAdapter.setOnItemClickListener(this);
    }

    private void setupRecyclerView(RecyclerView recyclerView, int orientation)
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(orientation);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the list's scrolling is not shared with a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Bound to the list icon through the view binding class.
     */
    @OnClick(R.id.iv_course_offline_video_detail_video_list)
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_course_offline_video_detail_video_list:
                View parentView = LayoutInflater.from(this).inflate(R.layout.activity_course_offline_video, null);
                // Shows the popup at the bottom and dims the window to 0.2 alpha. The dismiss
                // listener set below restores full alpha.
                videoListPopup.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                ColorDrawable dw = new ColorDrawable(0000000000);
                videoListPopup.setBackgroundDrawable(dw);
                AndroidUtils.setWindowAlpha(this, 0.2f);
                // Asks for the list contents on every opening; showPausedLessons fills them in.
                downloadPresenter.loadPausedLessons();
                videoListPopup.setOnDismissListener(new PopupWindow.OnDismissListener()
                {
                    @Override
                    public void onDismiss()
                    {
                        AndroidUtils.setWindowAlpha(CourseOfflineVideoActivity.this, 1f);
                    }
                });
                break;
        }
    }

    /**
     * Stops the local media server, releases the wake lock and releases the player. The isHeld
     * check avoids releasing a lock that is not held.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        LocalMediaServer.stop();
        if (wakeLock != null && wakeLock.isHeld())
        {
            wakeLock.release();
        }
        if (videoPlayer != null)
        {
            videoPlayer.release();
        }
    }


    @Override
    protected void onPause()
    {
        super.onPause();
        if (videoPlayer != null)
        {
            videoPlayer.pause();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (videoPlayer != null)
        {
            videoPlayer.resume();
        }
    }

    @Override
    public void onBackPressed()
    {
        // Gives the player the first chance to handle back. The activity closes only when no
        // player exists or the player declines.
        if (videoPlayer == null || !videoPlayer.handleBackPressed())
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        if (videoPlayer != null)
        {
            // Forwards rotation to the player, which in turn reports orientation through the
            // screen-change listener that sets canPlay.
            videoPlayer.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Marks the chosen lesson in the list, points the presenter at it and reruns the existence
     * check. The check's showLessonExists callback restarts the server and rebuilds the player.
     */
    @Override
    public void onLessonClick(String lessonId, int position)
    {
        canPlay = true;
        this.lessonId = lessonId;
        videoListAdapter.setCurrentLesson(lessonId, canPlay);
        videoListAdapter.notifyDataSetChanged();
        downloadPresenter.setLessonId(lessonId);
        downloadPresenter.checkLessonExists();

    }

    @Override
    public void onLessonLockClick(String courseId, String lessonId, String ossLessonIds, String lessonFee, int position)
    {

    }

}
