/*
 * Declares the callback contract between the course presenter and whoever shows its results.
 * CourseMarker declares no methods. CourseResultListener has four pairs of methods, one pair each
 * for lesson detail, course list, offline lesson and download list. In each pair the Loaded method
 * receives a first load and the Updated method receives a refresh.
 */
package com.quavedor.shape.service;

import com.quavedor.shape.api.entity.CourseDetailEntity;
import com.quavedor.shape.api.entity.CourseDetailListEntity;
import com.quavedor.shape.api.entity.DownloadCourseEntity;
import com.quavedor.shape.local.db.CourseOfflineDb;
import com.quavedor.shape.local.db.LessonOfflineDb;

import java.util.ArrayList;

public interface CourseCallbacks{
    /**
     * Declares no methods; CoursePresenter implements it only as a type tag.
     */
    interface CourseMarker{

    }
    interface CourseResultListener{
        void onCourseDetailLoaded(CourseDetailEntity entity);
        void onCourseListLoaded(CourseDetailListEntity entity);
        void onOfflineLessonLoaded(CourseOfflineDb courseOfflineDb, LessonOfflineDb lessonOfflineDb);
        /**
         * The two lists come from one matching pass over stored lessons and restored download
         * tasks, but only the entity list is deduplicated and sorted, so the two sizes and orders
         * can differ.
         */
        void onDownloadListLoaded(ArrayList<com.lzy.okserver.download.DownloadTask> handleArrayList, ArrayList<DownloadCourseEntity> entityArrayList);

        void onCourseDetailUpdated(CourseDetailEntity entity);
        void onCourseListUpdated(CourseDetailListEntity entity);
        void onOfflineLessonUpdated(CourseOfflineDb courseOfflineDb, LessonOfflineDb lessonOfflineDb);
        void onDownloadListUpdated(ArrayList<com.lzy.okserver.download.DownloadTask> handleArrayList, ArrayList<DownloadCourseEntity> entityArrayList);
    }
}
