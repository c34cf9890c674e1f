/*
 * Stores CourseRecordDb records per user through an ORMLite Dao from the shared DatabaseHelper.
 * The filtered queries and both deletes match the user and a show value, plus content or courseId
 * where given. queryCourseRecordByUserItem returns rows by descending id and at most 50, while
 * queryCourseRecordAndIdItem uses the same order with no limit. Only the constructor and
 * addCourseRecord catch exceptions, and they just print them.
 */
package com.quavedor.shape.local;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.quavedor.shape.local.db.CourseRecordDb;

import java.sql.SQLException;
import java.util.List;

/**
 * 查询记录
 */
public class   CourseRecordDao {

    private DatabaseHelper helper;

    private Dao<CourseRecordDb, Integer> CourseRecordDaos;

    @SuppressWarnings("unchecked")
    public CourseRecordDao(Context context) {
        try {
            helper = DatabaseHelper.getHelper(context);
            CourseRecordDaos = helper.getDao(CourseRecordDb.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addCourseRecord(CourseRecordDb model) {
        try {
            CourseRecordDaos.create(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<CourseRecordDb> queryCourseRecordAll() throws SQLException {
        List<CourseRecordDb> list = CourseRecordDaos.queryForAll();
        return list;
    }

    /**
     * 更新数据
     */

    public int updateCourseSearchItem(String user_id, String show)
            throws SQLException {
        UpdateBuilder<CourseRecordDb, Integer> builder = CourseRecordDaos.updateBuilder();

        Where<CourseRecordDb, Integer> where = builder.where();
        where.eq("user_id", user_id);

        // Sets show on every record of the user at once, whatever its content or course. The
        // return value is the number of rows changed.
        builder.updateColumnValue("show", show);

        int error =builder.update();
        return error;
    }
    public List<CourseRecordDb> queryCourseRecordByUserItem(String userId,String show)
            throws SQLException {
        QueryBuilder<CourseRecordDb, Integer> build = CourseRecordDaos.queryBuilder();
        Where<CourseRecordDb, Integer> where = build.where();
        where.eq("user_Id", userId).and().eq("show", show);
        // Sorting by id descending returns the highest ids first, and limit(50) keeps at most 50.
        // For example, 80 matching rows yield only the 50 with the largest ids.
        build.orderBy("id", false).limit(50L);
        PreparedQuery<CourseRecordDb> prepare = build.prepare();
        List<CourseRecordDb> list = CourseRecordDaos.query(prepare);

        return list;
    }
    public List<CourseRecordDb> queryCourseRecordAndIdItem(String userId,String courseId,String show)
            throws SQLException {
        QueryBuilder<CourseRecordDb, Integer> build = CourseRecordDaos.queryBuilder();
        Where<CourseRecordDb, Integer> where = build.where();
        where.eq("user_Id", userId).and().eq("show", show).and().eq("courseId", courseId) ;
        build.orderBy("id", false);
        PreparedQuery<CourseRecordDb> prepare = build.prepare();
        List<CourseRecordDb> list = CourseRecordDaos.query(prepare);

        return list;
    }
    public void deleteCourseSearchItem(String user_id,String search_content ,String show) throws SQLException
    {
        // Removes the user's records whose content equals search_content exactly and whose show
        // matches. Nothing is returned, so a miss is silent.
        DeleteBuilder<CourseRecordDb, Integer> deleteBuilder = CourseRecordDaos.deleteBuilder();
        Where<CourseRecordDb, Integer> where = deleteBuilder.where();
        where.eq("user_id", user_id).and().eq("content", search_content).and().eq("show", show);
        deleteBuilder.delete();
    }
    public void deleteCourseRecordByIdItem(String user_id,String courseId ,String show) throws SQLException
    {
        // Works like deleteCourseSearchItem but is keyed by courseId instead of content.
        DeleteBuilder<CourseRecordDb, Integer> deleteBuilder = CourseRecordDaos.deleteBuilder();
        Where<CourseRecordDb, Integer> where = deleteBuilder.where();
        where.eq("user_id", user_id).and() .eq("courseId", courseId).and().eq("show", show);
        deleteBuilder.delete();
    }
}
