/*
 * Saves and looks up playback positions as CourseLocationDb rows keyed by course_id, lesson_id and
 * lesson_user_id, optionally narrowed by media_type, through an ORMLite Dao from the shared
 * DatabaseHelper. Updates write only lesson_current_time, as a String; two of them return the
 * changed-row count and one discards it. Queries return lists, which are empty when nothing
 * matches. The delete adds lesson_media_url to its filter and logs the count. Constructor and
 * insert errors are printed and dropped, and other errors reach the caller as SQLException.
 */
package com.quavedor.shape.local;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.local.db.CourseLocationDb;

import java.sql.SQLException;
import java.util.List;

public class CourseLocationDao {

    private DatabaseHelper helper;

    private Dao<CourseLocationDb, Integer> courseLocationDbs;

    @SuppressWarnings("unchecked")
    public CourseLocationDao(Context context) {
        try {
            helper = DatabaseHelper.getHelper(context);
            courseLocationDbs = helper.getDao(CourseLocationDb.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addCourseLocation(CourseLocationDb model) {
        try {
            courseLocationDbs.create(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<CourseLocationDb> queryCourseLocationAll() throws SQLException {
        List<CourseLocationDb> list = courseLocationDbs.queryForAll();
        return list;
    }

    /**
     * 更新数据
     */
    public int updateCourseLocationItem(String courseId, String lessonId,
                                         String lessonUserId, String currentTime) throws SQLException {
        // This four-key version ignores media_type, so one call updates every media type saved for
        // that lesson and user. For example, two rows that differ only in media_type both receive
        // currentTime.
        UpdateBuilder<CourseLocationDb, Integer> builder = courseLocationDbs.updateBuilder();

        Where<CourseLocationDb, Integer> where = builder.where();
        where.eq("course_id", courseId).and().eq("lesson_id", lessonId).and().eq("lesson_user_id", lessonUserId);

        builder.updateColumnValue("lesson_current_time", currentTime);

        int error =builder.update();
        return error;
    }

    /**
     * 更新数据
     */
    public void updateCourseItem(String courseId, String lessonId,
                                  String lessonUserId, String currentTime) throws SQLException {
        // Uses the same filter and column as the four-argument updateCourseLocationItem, but
        // throws the changed-row count away, so the caller cannot tell whether any row matched.
        UpdateBuilder<CourseLocationDb, Integer> builder = courseLocationDbs.updateBuilder();

        Where<CourseLocationDb, Integer> where = builder.where();
        where.eq("course_id", courseId).and().eq("lesson_id", lessonId).and().eq("lesson_user_id", lessonUserId);

        builder.updateColumnValue("lesson_current_time", currentTime);

        builder.update();
    }

    /**
     * 更新数据
     */
    public int updateCourseLocationItem(String courseId, String lessonId,
                                        String lessonUserId, String currentTime ,String mediaType) throws SQLException {
        // Adding media_type limits the update to one media kind. A return of 0 means no row exists
        // yet for that combination.
        UpdateBuilder<CourseLocationDb, Integer> builder = courseLocationDbs.updateBuilder();

        Where<CourseLocationDb, Integer> where = builder.where();
        where.eq("course_id", courseId).and().eq("lesson_id", lessonId).and().eq("lesson_user_id", lessonUserId).and().eq("media_type", mediaType);

        builder.updateColumnValue("lesson_current_time", currentTime);


        int error = builder.update();
        return error;
    }


    /**
     * 查询数据
     */

    public List<CourseLocationDb> queryCourseLocationItem(String courseId, String lessonId) throws SQLException {
        // Matches on course and lesson only, so rows of all users and media types come back
        // together.
        QueryBuilder<CourseLocationDb, Integer> build = courseLocationDbs.queryBuilder();
        Where<CourseLocationDb, Integer> where = build.where();
        where.eq("course_id", courseId).and().eq("lesson_id", lessonId);

        PreparedQuery<CourseLocationDb> prepare = build.prepare();
        List<CourseLocationDb> list = courseLocationDbs.query(prepare);

        return list;
    }

    /**
     * 查询数据
     */
    public List<CourseLocationDb> queryCourseLocationOneItem(String courseId, String lessonId, String
            lessonUserId, String mediaType) throws SQLException {
        // The conditions appear in a different order from the update, but they form the same
        // four-way AND. This query therefore finds exactly the rows the five-argument update would
        // change.
        QueryBuilder<CourseLocationDb, Integer> build = courseLocationDbs.queryBuilder();
        Where<CourseLocationDb, Integer> where = build.where();
        where.eq("course_id", courseId).and().eq("lesson_user_id", lessonUserId)
                .and().eq("media_type", mediaType).and().eq( "lesson_id",lessonId );

        PreparedQuery<CourseLocationDb> prepare = build.prepare();
        List<CourseLocationDb> list = courseLocationDbs.query(prepare);

        return list;
    }

    /**
     * 查询数据
     */
    public List<CourseLocationDb> queryCourseLocationUserItem(String lessonUserId) throws SQLException {
        // Returns every saved position of one user, across courses and lessons.
        QueryBuilder<CourseLocationDb, Integer> build = courseLocationDbs.queryBuilder();
        Where<CourseLocationDb, Integer> where = build.where();
        where.eq("lesson_user_id", lessonUserId);

        PreparedQuery<CourseLocationDb> prepare = build.prepare();
        List<CourseLocationDb> list = courseLocationDbs.query(prepare);

        return list;
    }

    public void deleteCourseLocationItem(String courseId,String lessonId,String lessonUserId,String lessonMediaUrl) throws SQLException {
        // lesson_media_url is part of the filter, so a row is removed only if its stored URL
        // equals the argument exactly. The count is logged through LogUtils and not returned.
        DeleteBuilder<CourseLocationDb, Integer> deleteBuilder = courseLocationDbs.deleteBuilder();

        Where<CourseLocationDb, Integer> where = deleteBuilder.where();
        where.eq("course_id", courseId).and().eq("lesson_id", lessonId).and().eq("lesson_user_id", lessonUserId)
                .and().eq("lesson_media_url", lessonMediaUrl);

        int delete = deleteBuilder.delete();

        LogUtils.e("TAG_SQL", delete+"==delete"  );
    }

}
