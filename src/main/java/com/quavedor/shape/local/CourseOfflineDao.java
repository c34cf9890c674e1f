/*
 * Holds CourseOfflineDb rows per course and user, reached through an ORMLite Dao from the shared
 * DatabaseHelper, with course_user_id as the user column. Queries filter by user alone or by
 * course and user together. The update rewrites course_use_money_buy on every matching row and
 * logs the count. The constructor and the insert print and drop exceptions, and the rest throw
 * SQLException.
 */
package com.quavedor.shape.local;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.quavedor.shape.local.db.CourseOfflineDb;

import java.sql.SQLException;
import java.util.List;

public class CourseOfflineDao {

    private DatabaseHelper helper;

    private Dao<CourseOfflineDb, Integer> courseOfflineDao;

    @SuppressWarnings("unchecked")
    public CourseOfflineDao(Context context) {
        try {

            helper = DatabaseHelper.getHelper(context);
            // If this lookup throws, courseOfflineDao stays null and every later method fails with
            // NullPointerException.
            courseOfflineDao = helper.getDao(CourseOfflineDb.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void addCourseOffline(CourseOfflineDb model) {
        try {
            courseOfflineDao.create(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<CourseOfflineDb> queryCourseOfflineAll() throws SQLException {
        List<CourseOfflineDb> list = courseOfflineDao.queryForAll();
        return list;
    }

    public List<CourseOfflineDb> queryCourseOfflineItem(String courseId, String userId) throws SQLException {
        QueryBuilder<CourseOfflineDb, Integer> build = courseOfflineDao.queryBuilder();
        Where<CourseOfflineDb, Integer> where = build.where();
        where.eq("course_id", courseId).and().eq("course_user_id", userId);
        PreparedQuery<CourseOfflineDb> prepare = build.prepare();
        List<CourseOfflineDb> list = courseOfflineDao.query(prepare);

        return list;
    }

    /**
     * Returns all offline rows of one user, whatever the course.
     */
    public List<CourseOfflineDb> queryCourseOfflineUserItem( String userId) throws SQLException {
        QueryBuilder<CourseOfflineDb, Integer> build = courseOfflineDao.queryBuilder();
        Where<CourseOfflineDb, Integer> where = build.where();
        where.eq("course_user_id", userId);
        PreparedQuery<CourseOfflineDb> prepare = build.prepare();
        List<CourseOfflineDb> list = courseOfflineDao.query(prepare);

        return list;
    }

    public void updateCourseOfflineItem(String courseId, String userId, String isUseMoneyBuy)
            throws SQLException {
        UpdateBuilder<CourseOfflineDb, Integer> builder = courseOfflineDao.updateBuilder();
        Where<CourseOfflineDb, Integer> where = builder.where();
        where.eq("course_id", courseId).and().eq("course_user_id", userId);

        // The flag is stored as the given String. A logged update count of 0 means no row existed
        // for that course and user.
        builder.updateColumnValue("course_use_money_buy", isUseMoneyBuy);

        int update = builder.update();
        Log.e("TAG", "update: "+update );

    }

}
