/*
 * Keeps one CourseLastDb row per course and user, whose lesson_id is updated in place, via an
 * ORMLite Dao from the shared DatabaseHelper. Lookup and update both filter on course_id and
 * user_id. The constructor and the insert method print and drop exceptions, and the others throw
 * SQLException.
 */
package com.quavedor.shape.local;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.quavedor.shape.local.db.CourseLastDb;

import java.sql.SQLException;
import java.util.List;

public class CourseLastDao {

    private DatabaseHelper helper;

    private Dao<CourseLastDb, Integer> courseLastDbs;

    @SuppressWarnings("unchecked")
    public CourseLastDao(Context context) {
        try {
            helper = DatabaseHelper.getHelper(context);
            courseLastDbs = helper.getDao(CourseLastDb.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addCourseLocation(CourseLastDb model) {
        try {
            courseLastDbs.create(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<CourseLastDb> queryCourseLocationAll() throws SQLException {
        List<CourseLastDb> list = courseLastDbs.queryForAll();
        return list;
    }

    /**
     * 更新数据
     */
    public int updateCourseLastItem(String courseId, String lessonId,
                                     String userId) throws SQLException {
        UpdateBuilder<CourseLastDb, Integer> builder = courseLastDbs.updateBuilder();

        Where<CourseLastDb, Integer> where = builder.where();
        where.eq("course_id", courseId).and().eq("user_id", userId);

        // Only lesson_id is rewritten. The result is the count of rows changed, so 0 tells the
        // caller that no row exists yet for this course and user and that addCourseLocation would
        // be needed to create one.
        builder.updateColumnValue("lesson_id", lessonId);

        int error =builder.update();
        return error;
    }



    /**
     * 查询数据
     */

    public List<CourseLastDb> queryCourseLastOneItem(String courseId, String userId) throws SQLException {
        // Returns an empty list, not null, when nothing matches.
        QueryBuilder<CourseLastDb, Integer> build = courseLastDbs.queryBuilder();
        Where<CourseLastDb, Integer> where = build.where();
        where.eq("course_id", courseId).and().eq("user_id", userId);

        PreparedQuery<CourseLastDb> prepare = build.prepare();
        List<CourseLastDb> list = courseLastDbs.query(prepare);

        return list;
    }

}
