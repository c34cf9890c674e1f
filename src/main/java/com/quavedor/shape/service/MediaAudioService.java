/*
 * Plays course lesson audio in a service whose commands arrive as start intents carrying an
 * integer course_audio_status code, dispatched in onStart. Lesson data is loaded through a
 * CoursePresenter, which reports back through the CourseResultListener methods here. The Loaded
 * callbacks set the audio URL and titles, create the notification and start playback, while the
 * Updated callbacks only refresh lesson ids or the notification. Course, lesson and user ids are
 * shared through SpUtils keys, and offline lessons are played from a localhost URL after
 * LocalMediaServer is restarted. The lessonState field carries the choice of the next lesson
 * across one pass over a lesson list.
 */
package com.quavedor.shape.service;

import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.quavedor.shape.common.LocalMediaServer;
import com.quavedor.shape.api.entity.CourseDetailEntity;
import com.quavedor.shape.api.entity.CourseDetailListEntity;
import com.quavedor.shape.api.entity.DownloadCourseEntity;
import com.quavedor.shape.local.CourseOfflineDao;
import com.quavedor.shape.local.LessonOfflineDao;
import com.quavedor.shape.local.db.CourseOfflineDb;
import com.quavedor.shape.local.db.LessonOfflineDb;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.SpUtils;

import java.io.File;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MediaAudioService extends MediaPlayBaseService implements CourseResultListener {

    /**
     * Shared by onCourseListLoaded and onDownloadListLoaded, each of which resets it to 0 after
     * acting on state 2. A pass that never meets the current lesson leaves it at 0 and loads
     * nothing.
     */
    private int lessonState;

    /**
     * @Des 初始化播放信息
     */
    @Override
    protected void initialize() {
        // The presenter gets this service as both context and result listener, so its results come
        // back through the callbacks below.
        coursePresenter = new CoursePresenter(this, this);
        // 课程选择状态，0为未选择，1为已找到，2为已选择
        lessonState = 0;
    }

    /**
     * Picks the lesson after the current lessonId and loads its details. With lessons A, B and C
     * and lessonId B, meeting B sets the state to 1, then C is taken, stopAfterComplete becomes
     * false and details for C are requested. With lessonId C, the wrap check fires on the first
     * entry, so A is taken and stopAfterComplete becomes true. The chosen id is written to
     * lesson_id before loadCourseDetail reads it back.
     */
    @Override
    public void onCourseListLoaded(CourseDetailListEntity courseDetailListEntity) {
        if (lessonIds != null) {
            lessonIds.clear();
        }
        for (int i = 0; i < courseDetailListEntity.getData().getLesson().size(); i++) {
            CourseDetailListEntity.DataBean.LessonBean lessonBean = courseDetailListEntity.getData().getLesson().get(i);
            // This check runs before the match check, so the entry after the current lesson is
            // taken on the following iteration rather than on the current one.
            if (lessonState == 1) {
                lessonId = lessonBean.getId();
                SpUtils.putString("lesson_id", lessonId);
                lessonState = 2;
                stopAfterComplete = false;
            }
            if (lessonBean.getId().equals(lessonId) && lessonState == 0) {
                lessonState = 1;
                SpUtils.putString("lesson_id", lessonId);
            }
            // Wraps to the first lesson when the current one is last and nothing has been chosen
            // yet. The state 2 guard keeps a lesson that was just chosen from being wrapped.
            if (lessonId.equals(courseDetailListEntity.getData().getLesson().get(courseDetailListEntity.getData()
                    .getLesson().size() - 1).getId()) && lessonState != 2) {
                lessonId = courseDetailListEntity.getData().getLesson().get(0).getId();
                SpUtils.putString("lesson_id", lessonId);
                stopAfterComplete = true;
                lessonState = 2;
            }
            lessonIds.add(String.valueOf(courseDetailListEntity.getData().getLesson().get(i).getId()));
        }
        if (lessonState == 2) {
            lessonState = 0;
            coursePresenter.loadCourseDetail(SpUtils.getString("course_id", "0"), SpUtils.getString("lesson_id", "0"));
        }
    }

    /**
     * Only rebuilds lessonIds and keeps the list in courseDetail; the current lesson and
     * lessonState are left alone.
     */
    @Override
    public void onCourseListUpdated(CourseDetailListEntity courseDetailListEntity) {
        if (lessonIds != null) {
            lessonIds.clear();
        }
        this.courseDetail = courseDetailListEntity;
        for (int i = 0; i < courseDetailListEntity.getData().getLesson().size(); i++) {
            lessonIds.add(String.valueOf(courseDetailListEntity.getData().getLesson().get(i).getId()));
        }
    }


    /**
     * For hybrid lessons (isHybrid 1) the audio URL is the lesson's audioMediaName when that is
     * non-null; otherwise it is the lesson's m3u8 URL.
     */
    @Override
    public void onCourseDetailLoaded(CourseDetailEntity courseDetailEntity) {
        if (courseDetailEntity.getData().getLessonInfo().getIsHybrid() != null && courseDetailEntity.getData().getLessonInfo().getIsHybrid().equals("1")) {
            if (courseDetailEntity.getData().getLessonInfo().getAudioMediaName() != null)
                audioUrl = courseDetailEntity.getData().getLessonInfo().getAudioMediaName();
            else
                audioUrl = courseDetailEntity.getData().getLessonInfo().getM3u8Url();
        } else {
            audioUrl = courseDetailEntity.getData().getLessonInfo().getM3u8Url();
        }

        try {
            CourseOfflineDao courseOfflineDao = new CourseOfflineDao(this);
            List<CourseOfflineDb> courseOfflineDb = courseOfflineDao.queryCourseOfflineItem(SpUtils.getString("course_id", "0"), SpUtils.getString("last_user_id", "0"));

            LessonOfflineDao lessonOfflineDao = new LessonOfflineDao(this);
            List<LessonOfflineDb> lessonOfflineDbs = lessonOfflineDao.queryLessonOfflineOneItem(SpUtils.getString("course_id", "0"),
                    SpUtils.getString("lesson_id", "0"), SpUtils.getString("last_user_id", "0"));
            if (lessonOfflineDbs.size() > 0) {
                if (courseOfflineDb.size() > 0) {
                    prepareAudioFile();
                    String fileName = File.separator + SpUtils.getString("last_user_id", "0") + File.separator + SpUtils.getString("course_id", "0")
                            + File.separator + SpUtils.getString("lesson_id", "0") + File.separator + "course" + lessonId + ".m3u8";

                    Uri uri = Uri.parse(fileName);
                    audioUrl = uri.getPath();
                    LocalMediaServer.stop();
                    LocalMediaServer.start();
                    audioUrl = "http://localhost:8223" + fileName;
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        songTitle = courseDetailEntity.getData().getLessonInfo().getTitle();
        artistName = courseDetailEntity.getData().getCourse().getTitle();
        purchaseStatus = courseDetailEntity.getData().getCourse().getIsBuy();

        // Loaded sends MSG_CREATE_NOTIFICATION and starts playback. The Updated variant sends
        // MSG_REFRESH_NOTIFICATION, does not start playback and leaves purchaseStatus unchanged.
        handler.sendEmptyMessage(MSG_CREATE_NOTIFICATION);
        startPlayback();
    }

    /**
     * Picks the URL and titles exactly as onCourseDetailLoaded does, including the switch to the
     * local server for offline lessons.
     */
    @Override
    public void onCourseDetailUpdated(CourseDetailEntity courseDetailEntity) {
        if (courseDetailEntity.getData().getLessonInfo().getIsHybrid() != null && courseDetailEntity.getData().getLessonInfo().getIsHybrid().equals("1")) {
            if (courseDetailEntity.getData().getLessonInfo().getAudioMediaName() != null)
                audioUrl = courseDetailEntity.getData().getLessonInfo().getAudioMediaName();
            else
                audioUrl = courseDetailEntity.getData().getLessonInfo().getM3u8Url();
        } else {
            audioUrl = courseDetailEntity.getData().getLessonInfo().getM3u8Url();
        }

        try {
            CourseOfflineDao courseOfflineDao = new CourseOfflineDao(this);
            List<CourseOfflineDb> courseOfflineDb = courseOfflineDao.queryCourseOfflineItem(SpUtils.getString("course_id", "0"), SpUtils.getString("last_user_id", "0"));

            LessonOfflineDao lessonOfflineDao = new LessonOfflineDao(this);
            List<LessonOfflineDb> lessonOfflineDbs = lessonOfflineDao.queryLessonOfflineOneItem(SpUtils.getString("course_id", "0"),
                    SpUtils.getString("lesson_id", "0"), SpUtils.getString("last_user_id", "0"));
            if (lessonOfflineDbs.size() > 0) {
                if (courseOfflineDb.size() > 0) {
                    prepareAudioFile();
                    String fileName = File.separator + SpUtils.getString("last_user_id", "0") + File.separator + SpUtils.getString("course_id", "0")
                            + File.separator + SpUtils.getString("lesson_id", "0") + File.separator + "course" + lessonId + ".m3u8";

                    Uri uri = Uri.parse(fileName);
                    audioUrl = uri.getPath();
                    LocalMediaServer.stop();
                    LocalMediaServer.start();
                    audioUrl = "http://localhost:8223" + fileName;
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        songTitle = courseDetailEntity.getData().getLessonInfo().getTitle();
        artistName = courseDetailEntity.getData().getCourse().getTitle();

        handler.sendEmptyMessage(MSG_REFRESH_NOTIFICATION);
    }

    /**
     * Runs the same next-lesson pass as onCourseListLoaded, over downloaded lessons in list order,
     * but ends in loadOfflineCourse instead of loadCourseDetail.
     */
    @Override
    public void onDownloadListLoaded(ArrayList<com.lzy.okserver.download.DownloadTask> handles, ArrayList<DownloadCourseEntity> downloadCourseEntities) {
        if (lessonIds != null) {
            lessonIds.clear();
        }

        for (int i = 0; i < downloadCourseEntities.size(); i++) {
            if (lessonState == 1) {
                lessonId = downloadCourseEntities.get(i).getLessonId();
                SpUtils.putString("lesson_id", lessonId);
                lessonState = 2;
                stopAfterComplete = false;
            }
            if (downloadCourseEntities.get(i).getLessonId().equals(lessonId) && lessonState == 0) {
                lessonState = 1;
                SpUtils.putString("lesson_id", lessonId);
            }
            if (lessonId.equals(downloadCourseEntities.get(downloadCourseEntities.size() - 1).getLessonId()) && lessonState != 2) {
                lessonId = downloadCourseEntities.get(0).getLessonId();
                SpUtils.putString("lesson_id", lessonId);
                lessonState = 2;
                stopAfterComplete = true;
            }
            lessonIds.add(String.valueOf(downloadCourseEntities.get(i).getLessonId()));
        }
        if (lessonState == 2) {
            lessonState = 0;
            coursePresenter.loadOfflineCourse(SpUtils.getString("course_id", "0"), SpUtils.getString("lesson_id", "0"));
        }
    }

    /**
     * Rebuilds lessonIds from the downloaded lessons without changing the current lesson.
     */
    @Override
    public void onDownloadListUpdated(ArrayList<com.lzy.okserver.download.DownloadTask> handles, ArrayList<DownloadCourseEntity> downloadCourseEntities) {
        if (lessonIds != null) {
            lessonIds.clear();
        }
        for (int i = 0; i < downloadCourseEntities.size(); i++) {
            lessonIds.add(String.valueOf(downloadCourseEntities.get(i).getLessonId()));
        }
    }

    @Override
    public void onOfflineLessonLoaded(CourseOfflineDb courseOfflineDb, LessonOfflineDb lessonOfflineDb) {
        String fileName = File.separator + SpUtils.getString("last_user_id", "0") + File.separator + lessonOfflineDb.getCourseId()
                + File.separator + lessonOfflineDb.getLessonId() + File.separator + "course" + lessonOfflineDb.getLessonId() + ".m3u8";

        Uri uri = Uri.parse(fileName);
        fileName = uri.getPath();
        LocalMediaServer.stop();
        LocalMediaServer.start();
        audioUrl = "http://localhost:8223" + fileName;
        songTitle = lessonOfflineDb.getLessonTitle();
        artistName = courseOfflineDb.getCourseTitle();
        purchaseStatus = "1";

        handler.sendEmptyMessage(MSG_CREATE_NOTIFICATION);
        startPlayback();
    }

    /**
     * Builds the same URL and titles as onOfflineLessonLoaded, but only refreshes the notification
     * and leaves purchaseStatus as it was.
     */
    @Override
    public void onOfflineLessonUpdated(CourseOfflineDb courseOfflineDb, LessonOfflineDb lessonOfflineDb) {
        String fileName = File.separator + SpUtils.getString("last_user_id", "0") + File.separator + lessonOfflineDb.getCourseId()
                + File.separator + lessonOfflineDb.getLessonId() + File.separator + "course" + lessonOfflineDb.getLessonId() + ".m3u8";

        Uri uri = Uri.parse(fileName);
        fileName = uri.getPath();
        LocalMediaServer.stop();
        LocalMediaServer.start();
        audioUrl = "http://localhost:8223" + fileName;
        songTitle = lessonOfflineDb.getLessonTitle();
        artistName = courseOfflineDb.getCourseTitle();

        handler.sendEmptyMessage(MSG_REFRESH_NOTIFICATION);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, START_NOT_STICKY, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Handles every start command; a null intent returns right after the base call, before any
     * progress is reported.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        if (intent == null) {
            return;
        }
        // Before any command is handled, progress is reported as the rounded percentage of
        // position over duration. 90 s of 300 s gives "0.30", which is sent as "30". A zero
        // duration skips the report and avoids dividing by zero.
        if (mediaPlayer != null && mediaPlayer.getDuration() != 0) {
            long time = mediaPlayer.getCurrentPosition();
            long allTime = mediaPlayer.getDuration();
            DecimalFormat df = new DecimalFormat("0.00");
            String percent = df.format((double) time / (double) allTime);
            int percentInt = (int) Math.round((double) time / (double) allTime * 100);
            coursePresenter.submitLessonRecord(SpUtils.getString("course_id", "0"), SpUtils.getString("lesson_id", "0"), String.valueOf(percentInt));
        }

        LogUtils.e("onStart_TAG", intent.getIntExtra("course_audio_status", -1) + "-------------------------------");
        // A missing status reads as -1 and matches no case, so such an intent only triggers the
        // progress report above.
        switch (intent.getIntExtra("course_audio_status", -1)) {
            // 100 plays the lesson stored in lesson_id. The refresh call updates lessonIds, the
            // load call runs the full Loaded flow when switchingLesson is false, and the detail
            // refresh updates the notification. count_is_audio_offline selects the downloaded path
            // over the online one.
            case 100:
                needsPlayCheck = true;
                if (!SpUtils.getString("lesson_id", "0").equals("0")) {
                    lessonId = SpUtils.getString("lesson_id", "0");
                }
                if (SpUtils.getBoolean("count_is_audio_offline", false)) {
                    coursePresenter.setCourseId(SpUtils.getString("course_id", "0"));
                    coursePresenter.refreshDownloadedLessons();
                } else {
                    coursePresenter.setCourseId(SpUtils.getString("course_id", "0"));
                    coursePresenter.refreshCourseList();
                }
                if (SpUtils.getBoolean("count_is_audio_offline", false)) {
                    if (switchingLesson == false) {
                        coursePresenter.loadOfflineCourse(SpUtils.getString("course_id", "0"), SpUtils.getString("lesson_id", "0"));
                        switchingLesson = false;
                    }
                    coursePresenter.loadOfflineLesson(SpUtils.getString("course_id", "0"), SpUtils.getString("lesson_id", "0"));
                } else {
                    if (switchingLesson == false) {
                        coursePresenter.loadCourseDetail(SpUtils.getString("course_id", "0"), SpUtils.getString("lesson_id", "0"));
                        switchingLesson = false;
                    }
                    coursePresenter.refreshCourseDetail(SpUtils.getString("course_id", "0"), SpUtils.getString("lesson_id", "0"));
                }
                // audioUrl is then taken from the intent and played at once; any presenter
                // callback that runs after this assignment replaces it.
                audioUrl = intent.getStringExtra("course_audio_url");
                LogUtils.e("TAG_QWAWDS", audioUrl);
                playCurrentLesson();
                break;
            // 101 resumes, and an IllegalStateException from a player in the wrong state is
            // swallowed. Cases 102 to 105 fast forward, rewind, pause and stop, and each sets
            // needsPlayCheck.
            case 101:
                try {
                    resumePlayback();
                } catch (IllegalStateException e) {
                }
                needsPlayCheck = true;
                break;
            case 102:
                fastForward();
                needsPlayCheck = true;
                break;
            case 103:
                rewind();
                needsPlayCheck = true;
                break;
            case 104:
                pausePlayback();
                needsPlayCheck = true;
                break;
            case 105:
                needsPlayCheck = true;
                try {
                    if (mediaPlayer != null)
                        mediaPlayer.stop();
                } catch (IllegalStateException e) {
                }
                break;

            // 110 sets stopAfterComplete, the same flag the list passes set when they wrap back to
            // the first lesson.
            case 110:
                stopAfterComplete = true;
                break;
            // 200 answers a duration query by broadcasting com.shape.play with
            // course_audio_duration, or with course_audio_release 1 when no audio URL is set. If
            // the player is not ready for getDuration, the catch skips the broadcast.
            case 200:
                if (audioUrl != null) {
                    try {
                        Intent musicIntent = new Intent();
                        musicIntent.setAction("com.shape.play");
                        mediaPlayer.getDuration();
                        musicIntent.putExtra("course_audio_duration", mediaPlayer.getDuration());
                        sendBroadcast(musicIntent);
                    } catch (IllegalStateException e) {
                    }
                } else {
                    Intent musicIntent = new Intent();
                    musicIntent.setAction("com.shape.play");
                    musicIntent.putExtra("course_audio_release", 1L);
                    sendBroadcast(musicIntent);
                }
                break;
            // 300 stores the play mode, which defaults to 1, both in the field and in preferences
            // under audio_mode.
            case 300:
                audioMode = intent.getIntExtra("course_audio_mode", 1);
                SpUtils.putInt("audio_mode", audioMode);
                break;
            // 999 resets audioTimeSeconds; 1000 sets the playback speed, using 1 when the extra is
            // missing.
            case 999:
                audioTimeSeconds = 0;
                break;
            case 1000:
                setPlaybackSpeed(intent.getFloatExtra("course_audio_speed", 1f));
                break;
            // Any running timer is cancelled before startTiming, so only one countdown is active.
            // 1002 cancels the timer only while remainingTimingMillis is non-zero.
            case 1001:
                String courseAudioTiming = intent.getStringExtra("course_audio_timing");
                if (timingCounter != null) {
                    timingCounter.cancel();
                }
                startTiming(courseAudioTiming);
                break;
            case 1002:
                if (remainingTimingMillis != 0) {
                    timingCounter.cancel();
                }
                break;
        }
    }
}
