/*
 * Defines the contract between the download presenter and its screen. The presenter checks whether
 * a lesson is stored offline. View2 receives either the matching offline course and lesson
 * records, or lists of download tasks paired with display entities for the downloaded, paused and
 * downloading groups.
 */
package com.quavedor.shape.module.download.task;

import com.lzy.okserver.download.DownloadTask;
import com.quavedor.shape.api.entity.DownloadCourseEntity;
import com.quavedor.shape.local.db.CourseOfflineDb;
import com.quavedor.shape.local.db.LessonOfflineDb;

import java.util.ArrayList;

public interface DownloadContract {

    interface Presenter {

        void checkLessonExists();

    }

    interface View2 {

        void showLessonExists(CourseOfflineDb mCourseOfflineDb, LessonOfflineDb mLessonOfflineDb);

        void showLessonMissing(CourseOfflineDb mCourseOfflineDb, LessonOfflineDb mLessonOfflineDb);

        void showDownloadedLessons(ArrayList<DownloadTask> downloaded, ArrayList<DownloadCourseEntity> list_cover_down);

        void showPausedLessons(ArrayList<DownloadTask> paused, ArrayList<DownloadCourseEntity> list_cover_suspend);

        void showDownloadingLessons(ArrayList<DownloadTask> downloading, ArrayList<DownloadCourseEntity> list_cover_download);

    }

}
