/*
 * Reads offline course and lesson records through the DAOs, together with the download tasks that
 * OkDownload restores, and pushes the results to a DownloadContract.View2. The two check methods
 * look up one lesson of the course for the given user and report the first course and lesson rows.
 * The three load methods match restored tasks to the course's lesson records by tag and build a
 * display entity for each match. They then drop entities with repeated tags, sort by lesson
 * sequence and hand both lists to the view. The ids are set at construction, and setLessonId can
 * change the lesson before a check.
 */
package com.quavedor.shape.module.download.task;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.download.DownloadTask;
import com.quavedor.shape.api.entity.DownloadCourseEntity;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.local.CourseOfflineDao;
import com.quavedor.shape.local.LessonOfflineDao;
import com.quavedor.shape.local.db.CourseOfflineDb;
import com.quavedor.shape.local.db.LessonOfflineDb;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DownloadPresenter implements DownloadContract.Presenter {

    private Context context;

    /**
     * Only the two check methods use this field; the load methods read the user id from SpUtils
     * instead.
     */
    private String userId;

    private String courseId;

    /**
     * Only the check methods read this, so setLessonId lets one presenter check other lessons of
     * the same course.
     */
    private String lessonId;

    private DownloadContract.View2 view;

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public DownloadPresenter(DownloadContract.View2 view, Context context, String courseId, String lessonId, String userId) {
        this.courseId = courseId;
        this.lessonId = lessonId;
        this.userId = userId;
        this.context = context;
        this.view = view;
    }

    /**
     * The view is called only when both queries return at least one row, and only the first row of
     * each is passed. If either query is empty, or a SQLException is thrown and printed, the view
     * receives nothing.
     */
    @Override
    public void checkLessonExists() {

        try {
            List<CourseOfflineDb> courseOfflineList = new CourseOfflineDao(context).queryCourseOfflineItem(courseId, userId);
            List<LessonOfflineDb> lessonOfflineOneItem = new LessonOfflineDao(context).queryLessonOfflineOneItem(courseId, lessonId, userId);
            if (lessonOfflineOneItem.size() > 0 && courseOfflineList.size() > 0) {
                view.showLessonExists(courseOfflineList.get(0), lessonOfflineOneItem.get(0));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs the same queries under the same both-present condition as checkLessonExists; only the
     * callback differs, so showLessonMissing fires when both rows are found.
     */
    public void checkLessonMissing() {

        try {
            List<CourseOfflineDb> courseOfflineList = new CourseOfflineDao(context).queryCourseOfflineItem(courseId, userId);
            List<LessonOfflineDb> lessonOfflineOneItem = new LessonOfflineDao(context).queryLessonOfflineOneItem(courseId, lessonId, userId);
            if (lessonOfflineOneItem.size() > 0 && courseOfflineList.size() > 0) {
                view.showLessonMissing(courseOfflineList.get(0), lessonOfflineOneItem.get(0));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the list for the downloaded group. The user id is the SpUtils value for
     * "last_user_id", with "0" as the default. No task status is checked, so all three load
     * methods gather the same tasks and differ only in the view callback they call.
     */
    public void loadDownloadedLessons() {


        ArrayList<DownloadTask> downloadingList = new ArrayList<>();
        List<DownloadTask> downloadTasks;

        List<DownloadCourseEntity> lessonList = new ArrayList<>();
        DownloadCourseEntity downloadLessonEntity;
        List<LessonOfflineDb> lessonOfflineItem;

        try {
            // Loads all lesson records of this course for that user. A SQLException here skips the
            // matching, and the view gets two empty lists.
            lessonOfflineItem = new LessonOfflineDao(context).queryLessonOfflineItem(courseId, SpUtils.getString("last_user_id", "0"));
            // Restores every saved progress record from OkGo's DownloadManager as a DownloadTask,
            // across all users and courses; the only filtering is the tag match below.
            downloadTasks = com.lzy.okserver.OkDownload.restore(DownloadManager.getInstance().getAll());
            // If either list is empty, nothing can match, and both lists passed to the view stay
            // empty.
            if (lessonOfflineItem.size() > 0 && downloadTasks.size() > 0) {
                for (DownloadTask da : downloadTasks) {
                    for (int j = 0; j < lessonOfflineItem.size(); j++) {
                        // tasks are tagged "userId&courseId&lessonId&"
                        if (TextUtils.equals(da.progress.tag, SpUtils.getString("last_user_id", "0")+ "&" + lessonOfflineItem.get(j).getCourseId() + "&" + lessonOfflineItem.get(j).getLessonId() + "&")) {
                            // For example, user "7", course "12" and lesson "30" give the tag
                            // "7&12&30&". A task is added once for each lesson record it matches,
                            // so two records with the same course and lesson add it twice.
                            downloadingList.add(da);
                            downloadLessonEntity = new DownloadCourseEntity();
                            downloadLessonEntity.setFileName(lessonOfflineItem.get(j).getLessonTitle());
                            downloadLessonEntity.setTime(lessonOfflineItem.get(j).getLessonTime());
                            downloadLessonEntity.setTag(SpUtils.getString("last_user_id", "0")+ "&" + lessonOfflineItem.get(j).getCourseId() + "&" + lessonOfflineItem.get(j).getLessonId() + "&");
                            // The entity takes the presenter's courseId, while its tag is built
                            // from the record's own courseId.
                            downloadLessonEntity.setCourseId(courseId);
                            downloadLessonEntity.setSeq(lessonOfflineItem.get(j).getLessonSeq());
                            downloadLessonEntity.setFileSize(lessonOfflineItem.get(j).getLessonFileSize());
                            downloadLessonEntity.setMediaType(lessonOfflineItem.get(j).getLessonMediaType());
                            downloadLessonEntity.setLessonId(lessonOfflineItem.get(j).getLessonId());
                            downloadLessonEntity.setLessonUserId(lessonOfflineItem.get(j).getLessonUserId());
                            lessonList.add(downloadLessonEntity);

                        }
                    }
                }

            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // Keeps the first entity for each tag. j walks down from the end, so removing index j
        // never shifts an index that is still to be checked; for example, tags [A, B, A, A] become
        // [A, B]. Only lessonList is thinned, so it can end up shorter than downloadingList.
        for (int i = 0; i < lessonList.size(); i++) {
            for (int j = lessonList.size() - 1; j > i; j--) {
                if (TextUtils.equals(lessonList.get(i).getTag(), lessonList.get(j).getTag())) {
                    lessonList.remove(j);
                }
            }

        }

        // order by lesson sequence; a sequence that is not a number stops the sorting
        try {
            // For every pair, entries i and j are swapped when the seq at i is smaller, which
            // leaves the list in ascending order. For example, seqs [3, 1, 2]: i=1 swaps with j=0
            // to give [1, 3, 2], then i=2 swaps with j=1 to give [1, 2, 3]. Surrounding spaces are
            // trimmed first, and a null seq throws from trim and is caught like a bad number.
            for (int i = 0; i < lessonList.size(); i++) {
                for (int j = 0; j < lessonList.size(); j++) {
                    if (Integer.parseInt(lessonList.get(i).getSeq().trim()) < Integer.parseInt(lessonList.get(j).getSeq().trim())) {
                        DownloadCourseEntity temp = lessonList.get(i);
                        lessonList.set(i, lessonList.get(j));
                        lessonList.set(j, temp);
                    }

                }

            }
        } catch (Exception e) {

        }

        // The cast holds because lessonList is always created as an ArrayList above.
        view.showDownloadedLessons(downloadingList, (ArrayList<DownloadCourseEntity>) lessonList);
    }

    /**
     * Builds the downloading group with the same steps as loadDownloadedLessons; only the final
     * call, showDownloadingLessons, differs.
     */
    public void loadDownloadingLessons() {


        ArrayList<DownloadTask> downloadingList = new ArrayList<>();
        List<DownloadTask> downloadTasks;

        List<DownloadCourseEntity> lessonList = new ArrayList<>();
        DownloadCourseEntity downloadLessonEntity;
        List<LessonOfflineDb> lessonOfflineItem;

        try {
            // Uses the same SpUtils user id and the same course-wide query as the other load
            // methods.
            lessonOfflineItem = new LessonOfflineDao(context).queryLessonOfflineItem(courseId, SpUtils.getString("last_user_id", "0"));
            downloadTasks = com.lzy.okserver.OkDownload.restore(DownloadManager.getInstance().getAll());
            if (lessonOfflineItem.size() > 0 && downloadTasks.size() > 0) {
                for (DownloadTask da : downloadTasks) {
                    for (int j = 0; j < lessonOfflineItem.size(); j++) {
                        // tasks are tagged "userId&courseId&lessonId&"
                        if (TextUtils.equals(da.progress.tag, SpUtils.getString("last_user_id", "0")+ "&" + lessonOfflineItem.get(j).getCourseId() + "&" + lessonOfflineItem.get(j).getLessonId() + "&")) {
                            downloadingList.add(da);
                            downloadLessonEntity = new DownloadCourseEntity();
                            downloadLessonEntity.setFileName(lessonOfflineItem.get(j).getLessonTitle());
                            downloadLessonEntity.setTime(lessonOfflineItem.get(j).getLessonTime());
                            downloadLessonEntity.setTag(SpUtils.getString("last_user_id", "0")+ "&" + lessonOfflineItem.get(j).getCourseId() + "&" + lessonOfflineItem.get(j).getLessonId() + "&");
                            downloadLessonEntity.setCourseId(courseId);
                            downloadLessonEntity.setSeq(lessonOfflineItem.get(j).getLessonSeq());
                            downloadLessonEntity.setFileSize(lessonOfflineItem.get(j).getLessonFileSize());
                            downloadLessonEntity.setMediaType(lessonOfflineItem.get(j).getLessonMediaType());
                            downloadLessonEntity.setLessonId(lessonOfflineItem.get(j).getLessonId());
                            downloadLessonEntity.setLessonUserId(lessonOfflineItem.get(j).getLessonUserId());
                            lessonList.add(downloadLessonEntity);

                        }
                    }
                }

            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // The same tag dedupe as above keeps the first entity of each tag.
        for (int i = 0; i < lessonList.size(); i++) {
            for (int j = lessonList.size() - 1; j > i; j--) {
                if (TextUtils.equals(lessonList.get(i).getTag(), lessonList.get(j).getTag())) {
                    lessonList.remove(j);
                }
            }

        }

        // order by lesson sequence; a sequence that is not a number stops the sorting
        try {
            // The same ascending sort by trimmed seq; if it stops early, the list keeps whatever
            // order it had reached.
            for (int i = 0; i < lessonList.size(); i++) {
                for (int j = 0; j < lessonList.size(); j++) {
                    if (Integer.parseInt(lessonList.get(i).getSeq().trim()) < Integer.parseInt(lessonList.get(j).getSeq().trim())) {
                        DownloadCourseEntity temp = lessonList.get(i);
                        lessonList.set(i, lessonList.get(j));
                        lessonList.set(j, temp);
                    }

                }

            }
        } catch (Exception e) {

        }

        view.showDownloadingLessons(downloadingList, (ArrayList<DownloadCourseEntity>) lessonList);
    }

    /**
     * Builds the paused group the same way. The entity fields are set in a different order but to
     * the same values, and showPausedLessons receives the result.
     */
    public void loadPausedLessons() {


        ArrayList<DownloadTask> downloadingList = new ArrayList<>();
        List<DownloadTask> downloadTasks;

        List<DownloadCourseEntity> lessonList = new ArrayList<>();
        DownloadCourseEntity downloadLessonEntity;
        List<LessonOfflineDb> lessonOfflineItem;

        try {
            lessonOfflineItem = new LessonOfflineDao(context).queryLessonOfflineItem(courseId, SpUtils.getString("last_user_id", "0"));
            downloadTasks = com.lzy.okserver.OkDownload.restore(DownloadManager.getInstance().getAll());
            if (lessonOfflineItem.size() > 0 && downloadTasks.size() > 0) {
                for (DownloadTask da : downloadTasks) {
                    for (int j = 0; j < lessonOfflineItem.size(); j++) {
                        // tasks are tagged "userId&courseId&lessonId&"
                        if (TextUtils.equals(da.progress.tag, SpUtils.getString("last_user_id", "0")+ "&" + lessonOfflineItem.get(j).getCourseId() + "&" + lessonOfflineItem.get(j).getLessonId() + "&")) {
                            downloadingList.add(da);
                            downloadLessonEntity = new DownloadCourseEntity();
                            downloadLessonEntity.setFileName(lessonOfflineItem.get(j).getLessonTitle());
                            downloadLessonEntity.setTime(lessonOfflineItem.get(j).getLessonTime());
                            downloadLessonEntity.setTag(SpUtils.getString("last_user_id", "0")+ "&" + lessonOfflineItem.get(j).getCourseId() + "&" + lessonOfflineItem.get(j).getLessonId() + "&");
                            downloadLessonEntity.setCourseId(courseId);
                            downloadLessonEntity.setSeq(lessonOfflineItem.get(j).getLessonSeq());
                            downloadLessonEntity.setMediaType(lessonOfflineItem.get(j).getLessonMediaType());
                            downloadLessonEntity.setLessonId(lessonOfflineItem.get(j).getLessonId());
                            downloadLessonEntity.setLessonUserId(lessonOfflineItem.get(j).getLessonUserId());
                            downloadLessonEntity.setFileSize(lessonOfflineItem.get(j).getLessonFileSize());
                            lessonList.add(downloadLessonEntity);

                        }
                    }
                }

            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // As above, the first entity for each tag is kept.
        for (int i = 0; i < lessonList.size(); i++) {
            for (int j = lessonList.size() - 1; j > i; j--) {
                if (TextUtils.equals(lessonList.get(i).getTag(), lessonList.get(j).getTag())) {
                    lessonList.remove(j);
                }
            }

        }

        // order by lesson sequence; a sequence that is not a number stops the sorting
        try {
            for (int i = 0; i < lessonList.size(); i++) {
                for (int j = 0; j < lessonList.size(); j++) {
                    if (Integer.parseInt(lessonList.get(i).getSeq().trim()) < Integer.parseInt(lessonList.get(j).getSeq().trim())) {
                        DownloadCourseEntity temp = lessonList.get(i);
                        lessonList.set(i, lessonList.get(j));
                        lessonList.set(j, temp);
                    }

                }

            }
        } catch (Exception e) {

        }

        // Both lists reach the view even when they are empty or a SQLException cut the matching
        // short.
        view.showPausedLessons(downloadingList, (ArrayList<DownloadCourseEntity>) lessonList);
    }
}
