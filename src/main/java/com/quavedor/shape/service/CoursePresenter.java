/*
 * Fetches the course list and lesson detail from ShapeApi through Rx subscribers, reads offline
 * course and lesson rows and the download manager's restored tasks, and reports each result to the
 * CourseResultListener passed at construction. Most operations come as a pair that does the same
 * work and differs only in whether the Loaded or the Updated callback receives the result.
 * courseId and lessonId are shared state: the detail and offline methods overwrite them, and the
 * list and download methods read courseId, so setCourseId or one of those calls must come first.
 * Local queries are scoped by the stored "last_user_id" value, with "0" as the fallback given to
 * SpUtils.
 */
package com.quavedor.shape.service;

import android.content.Context;
import android.text.TextUtils;

import rx.Subscriber;

import com.lzy.okgo.db.DownloadManager;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.CourseDetailEntity;
import com.quavedor.shape.api.entity.CourseDetailListEntity;
import com.quavedor.shape.api.entity.DownloadCourseEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.local.CourseOfflineDao;
import com.quavedor.shape.local.LessonOfflineDao;
import com.quavedor.shape.local.db.CourseOfflineDb;
import com.quavedor.shape.local.db.LessonOfflineDb;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CoursePresenter implements CourseCallbacks.CourseMarker {
    /**
     * Receives every result; it is never null-checked, so a null listener fails on the first
     * delivered result.
     */
    private CourseCallbacks.CourseResultListener listener;
    private Context context;
    /**
     * Read by the course-list and download-list methods; overwritten by every detail and offline
     * load.
     */
    private String courseId;
    private String lessonId;

    public CoursePresenter(Context context, CourseCallbacks.CourseResultListener listener) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Must run before loadCourseList or loadDownloadedLessons when no detail or offline load has
     * set courseId yet, or those calls query with null.
     */
    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void onPlaybackEvent(String positionInfo, String duration) {

    }


    //Course的业务流程 开始
    public void loadCourseList() {
        // The fixed arguments are passed through unchanged. Only a successful emission reaches the
        // listener; errors go to ToastErrorSubscriber's own onError and produce no callback.
        ShapeApi.getCourseDetailList("0", courseId, "0", "200")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The cast assumes the observable emits a CourseDetailListEntity; any
                        // other type throws ClassCastException inside onNext.
                        handleCourseList((CourseDetailListEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleCourseList(CourseDetailListEntity courseDetailListEntity) {
                        // The superclass sees the item before the listener does, so its handling
                        // completes ahead of the UI callback.
                        super.onNext(courseDetailListEntity);
                        listener.onCourseListLoaded(courseDetailListEntity);
                    }
                });
    }


    /**
     * Identical request to loadCourseList; only the result goes to onCourseListUpdated instead.
     */
    public void refreshCourseList() {
        ShapeApi.getCourseDetailList("0", courseId, "0", "200")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleCourseList((CourseDetailListEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleCourseList(CourseDetailListEntity courseDetailListEntity) {
                        super.onNext(courseDetailListEntity);
                        listener.onCourseListUpdated(courseDetailListEntity);
                    }
                });
    }

    /**
     * 加载下载列表
     */
    public void loadDownloadedLessons() {
        // The two lists are filled in step. Each match adds one task and one entity, so before
        // deduplication index k of one list belongs to index k of the other.
        ArrayList<com.lzy.okserver.download.DownloadTask> downloadHandles = new ArrayList<>();
        ArrayList<DownloadCourseEntity> entities = new ArrayList<>();
        try {
            LessonOfflineDao lessonOfflineDao = new LessonOfflineDao(context);
            // Rows for the current courseId and user. The same user-id lookup is repeated below
            // for every comparison.
            List<LessonOfflineDb> lessonOfflineDbs = lessonOfflineDao.queryLessonOfflineItem(courseId, SpUtils.getString("last_user_id", "0"));
            // Rebuilds task objects for every download the download manager's database knows
            // about, for all users and courses. The filter below keeps only this course's rows.
            List<com.lzy.okserver.download.DownloadTask> downloadedHandles = com.lzy.okserver.OkDownload.restore(DownloadManager.getInstance().getAll());
            // When either side is empty the matching loop is skipped and the listener still
            // receives two empty lists.
            if (lessonOfflineDbs.size() > 0 && downloadedHandles.size() > 0) {
                for (com.lzy.okserver.download.DownloadTask downloadHandle : downloadedHandles) {
                    for (int i = 0; i < lessonOfflineDbs.size(); i++) {
                        // A task belongs to a lesson when its tag equals user, course and lesson
                        // ids joined with a trailing "&". For example, user "7", course "12" and
                        // lesson "3" give "7&12&3&".
                        if (TextUtils.equals(downloadHandle.progress.tag, SpUtils.getString("last_user_id", "0") + "&"
                                + lessonOfflineDbs.get(i).getCourseId() + "&" + lessonOfflineDbs.get(i).getLessonId() + "&")) {
                            // If two lesson rows share the same course and lesson id, the same
                            // task is added twice here. Only the entity copy is removed later.
                            downloadHandles.add(downloadHandle);
                            DownloadCourseEntity downloadCourseEntity = new DownloadCourseEntity();
                            downloadCourseEntity.setFileName(lessonOfflineDbs.get(i).getLessonTitle());
                            downloadCourseEntity.setTime(lessonOfflineDbs.get(i).getLessonTime());
                            // The rebuilt tag equals the task tag matched above, so the
                            // deduplication step can compare entities by tag.
                            downloadCourseEntity.setTag(SpUtils.getString("last_user_id", "0") + "&" + lessonOfflineDbs.get(i).getCourseId() + "&" + lessonOfflineDbs.get(i).getLessonId() + "&");
                            // Uses the field, not the row's course id; the query was filtered by
                            // this same courseId.
                            downloadCourseEntity.setCourseId(courseId);
                            downloadCourseEntity.setSeq(lessonOfflineDbs.get(i).getLessonSeq());
                            downloadCourseEntity.setFileSize(lessonOfflineDbs.get(i).getLessonFileSize());
                            downloadCourseEntity.setMediaType(lessonOfflineDbs.get(i).getLessonMediaType());
                            downloadCourseEntity.setLessonId(lessonOfflineDbs.get(i).getLessonId());
                            downloadCourseEntity.setLessonUserId(lessonOfflineDbs.get(i).getLessonUserId());
                            entities.add(downloadCourseEntity);
                        }
                    }
                }
            }
        } catch (SQLException e) {
            // A query failure is only printed, and execution falls through, so the listener is
            // called with whatever was collected, usually two empty lists.
            e.printStackTrace();
        }
        //发现数据有重复将重复的剔除掉
        for (int i = 0; i < entities.size(); i++) {
            // Scanning j downward from the end means removing j never shifts an index still to be
            // visited. Tags [a,b,a,a] become [a,b].
            for (int j = entities.size() - 1; j > i; j--) {
                if (TextUtils.equals(entities.get(i).getTag(), entities.get(j).getTag())) {
                    entities.remove(j);
                }
            }
        }
        //排序
        try {
            // The result is ascending by seq: whenever element i is smaller than element j, they
            // swap. For example, seq [3,1,2] becomes [1,3,2] at i=1 and [1,2,3] at i=2. A seq that
            // is null or not an integer throws and ends the sort at that point, leaving the order
            // as it stands.
            for (int i = 0; i < entities.size(); i++) {
                for (int j = 0; j < entities.size(); j++) {
                    // trim lets values such as " 4" parse; the order is numeric, so "10" sorts
                    // after "9".
                    if (Integer.parseInt(entities.get(i).getSeq().trim()) < Integer.parseInt(entities.get(j).getSeq().trim())) {
                        DownloadCourseEntity temp = entities.get(i);
                        entities.set(i, entities.get(j));
                        entities.set(j, temp);
                    }
                }
            }
        } catch (Exception e) {
        }

        // Called on the calling thread right away; no Rx is used for the local path.
        listener.onDownloadListLoaded(downloadHandles, entities);

    }

    /**
     * 刷新下载列表
     */
    public void refreshDownloadedLessons() {
        // Same collection, deduplication and sort as loadDownloadedLessons; only the callback
        // differs.
        ArrayList<com.lzy.okserver.download.DownloadTask> downloadHandles = new ArrayList<>();
        ArrayList<DownloadCourseEntity> entities = new ArrayList<>();
        try {
            LessonOfflineDao lessonOfflineDao = new LessonOfflineDao(context);
            List<LessonOfflineDb> lessonOfflineDbs = lessonOfflineDao.queryLessonOfflineItem(courseId, SpUtils.getString("last_user_id", "0"));
            List<com.lzy.okserver.download.DownloadTask> downloadedHandles = com.lzy.okserver.OkDownload.restore(DownloadManager.getInstance().getAll());
            if (lessonOfflineDbs.size() > 0 && downloadedHandles.size() > 0) {
                for (com.lzy.okserver.download.DownloadTask downloadHandle : downloadedHandles) {
                    for (int i = 0; i < lessonOfflineDbs.size(); i++) {
                        if (TextUtils.equals(downloadHandle.progress.tag, SpUtils.getString("last_user_id", "0") + "&"
                                + lessonOfflineDbs.get(i).getCourseId() + "&" + lessonOfflineDbs.get(i).getLessonId() + "&")) {
                            downloadHandles.add(downloadHandle);
                            DownloadCourseEntity downloadCourseEntity = new DownloadCourseEntity();
                            downloadCourseEntity.setFileName(lessonOfflineDbs.get(i).getLessonTitle());
                            downloadCourseEntity.setTime(lessonOfflineDbs.get(i).getLessonTime());
                            downloadCourseEntity.setTag(SpUtils.getString("last_user_id", "0") + "&" + lessonOfflineDbs.get(i).getCourseId() + "&" + lessonOfflineDbs.get(i).getLessonId() + "&");
                            downloadCourseEntity.setCourseId(courseId);
                            downloadCourseEntity.setSeq(lessonOfflineDbs.get(i).getLessonSeq());
                            downloadCourseEntity.setFileSize(lessonOfflineDbs.get(i).getLessonFileSize());
                            downloadCourseEntity.setMediaType(lessonOfflineDbs.get(i).getLessonMediaType());
                            downloadCourseEntity.setLessonId(lessonOfflineDbs.get(i).getLessonId());
                            downloadCourseEntity.setLessonUserId(lessonOfflineDbs.get(i).getLessonUserId());
                            entities.add(downloadCourseEntity);
                        }
                    }
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        //发现数据有重复将重复的剔除掉
        for (int i = 0; i < entities.size(); i++) {
            for (int j = entities.size() - 1; j > i; j--) {
                if (TextUtils.equals(entities.get(i).getTag(), entities.get(j).getTag())) {
                    entities.remove(j);
                }
            }
        }
        //排序
        try {
            for (int i = 0; i < entities.size(); i++) {
                for (int j = 0; j < entities.size(); j++) {
                    if (Integer.parseInt(entities.get(i).getSeq().trim()) < Integer.parseInt(entities.get(j).getSeq().trim())) {
                        DownloadCourseEntity temp = entities.get(i);
                        entities.set(i, entities.get(j));
                        entities.set(j, temp);
                    }
                }
            }
        } catch (Exception e) {
        }
        // Reached even after a SQLException, with the lists as far as they were filled.
        listener.onDownloadListUpdated(downloadHandles, entities);


    }

    /**
     * Stores both ids before the request, so later list and download calls use this course even if
     * the request fails.
     */
    public void loadCourseDetail(String courseId, String lessonId) {
        this.courseId = courseId;
        this.lessonId = lessonId;
        // The emitted item is cast to CourseDetailEntity and passed to onCourseDetailLoaded after
        // the superclass's onNext.
        ShapeApi.getCourseDetail("0", this.courseId, this.lessonId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleCourseDetail((CourseDetailEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleCourseDetail(CourseDetailEntity courseDetailEntity) {
                        super.onNext(courseDetailEntity);
                        listener.onCourseDetailLoaded(courseDetailEntity);
                    }
                });
    }

    /**
     * Same request and state change as loadCourseDetail; the result goes to onCourseDetailUpdated.
     */
    public void refreshCourseDetail(String courseId, String lessonId) {
        this.courseId = courseId;
        this.lessonId = lessonId;
        ShapeApi.getCourseDetail("0", this.courseId, this.lessonId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleCourseDetail((CourseDetailEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleCourseDetail(CourseDetailEntity courseDetailEntity) {
                        super.onNext(courseDetailEntity);
                        listener.onCourseDetailUpdated(courseDetailEntity);
                    }
                });
    }

    public void submitLessonRecord(String courseId, String lessonId, String currentTime) {
        // Fire-and-forget: the plain Subscriber has empty handlers, so neither success nor failure
        // reaches the listener or the user. The ids are the arguments, not the stored fields,
        // which stay unchanged.
        ShapeApi.reportProgress("0", courseId, lessonId, currentTime)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The result is cast and then discarded; a non-EmptyEntity emission throws
                        // ClassCastException in onNext.
                        handleEmpty((EmptyEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    public void handleEmpty(EmptyEntity emptyEntity) {
                    }
                });
    }

    /**
     * Reads the first course row for this course and user and the first lesson row for this
     * course, lesson and user, and reports them together.
     */
    public void loadOfflineCourse(String courseId, String lessonId) {
        this.courseId = courseId;
        this.lessonId = lessonId;
        try {
            CourseOfflineDao courseOfflineDao = new CourseOfflineDao(context);
            List<CourseOfflineDb> courseOfflineDbs = courseOfflineDao.queryCourseOfflineItem(courseId, SpUtils.getString("last_user_id", "0"));
            LessonOfflineDao lessonOfflineDao = new LessonOfflineDao(context);
            List<LessonOfflineDb> lessonOfflineDbs = lessonOfflineDao.queryLessonOfflineOneItem(courseId, lessonId, SpUtils.getString("last_user_id", "0"));
            // The callback fires only when both queries return rows. With either empty, or on
            // SQLException, the listener hears nothing.
            if (lessonOfflineDbs.size() > 0 && courseOfflineDbs.size() > 0) {
                listener.onOfflineLessonLoaded(courseOfflineDbs.get(0), lessonOfflineDbs.get(0));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same queries as loadOfflineCourse, reported through onOfflineLessonUpdated.
     */
    public void loadOfflineLesson(String courseId, String lessonId) {
        this.courseId = courseId;
        this.lessonId = lessonId;
        try {
            CourseOfflineDao courseOfflineDao = new CourseOfflineDao(context);
            List<CourseOfflineDb> courseOfflineDbs = courseOfflineDao.queryCourseOfflineItem(courseId, SpUtils.getString("last_user_id", "0"));
            LessonOfflineDao lessonOfflineDao = new LessonOfflineDao(context);
            List<LessonOfflineDb> lessonOfflineDbs = lessonOfflineDao.queryLessonOfflineOneItem(courseId, lessonId, SpUtils.getString("last_user_id", "0"));
            if (lessonOfflineDbs.size() > 0 && courseOfflineDbs.size() > 0) {
                listener.onOfflineLessonUpdated(courseOfflineDbs.get(0), lessonOfflineDbs.get(0));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Names the play service uses for the calls above: a lesson switch or retry reloads the
     * lesson detail as an update (the service starts playback itself), and the finished-lesson
     * report goes through submitLessonRecord.
     */
    public void loadLesson(String courseId, String lessonId) {
        // Also overwrites courseId and lessonId, which changes the course that later list and
        // download calls query.
        refreshCourseDetail(courseId, lessonId);
    }

    /**
     * Same effect as loadLesson; both delegate to refreshCourseDetail.
     */
    public void reloadLessonData(String courseId, String lessonId) {
        refreshCourseDetail(courseId, lessonId);
    }

    /**
     * Results arrive through onDownloadListUpdated.
     */
    public void reloadDownloadedLessons() {
        refreshDownloadedLessons();
    }

    /**
     * Inherits submitLessonRecord's behaviour of ignoring the response and any error.
     */
    public void reportProgress(String courseId, String lessonId, String currentTime) {
        submitLessonRecord(courseId, lessonId, currentTime);
    }

}
