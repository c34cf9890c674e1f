/*
 * Stores and reads CourseAbilityDb rows through an ORMLite Dao from the shared DatabaseHelper. The
 * constructor prints and drops lookup errors, which leaves the Dao null if they occur.
 * addCourseAbility likewise swallows insert errors. Lookups use course_id and lesson_id, and only
 * the query adds user_id.
 */
package com.quavedor.shape.local;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.quavedor.shape.local.db.CourseAbilityDb;

import java.sql.SQLException;
import java.util.List;

public class CourseAbilityDao {

    private DatabaseHelper helper;

    private Dao<CourseAbilityDb, Integer> courseAbilityDbs;

    @SuppressWarnings("unchecked")
    public CourseAbilityDao(Context context) {
        try {
            helper = DatabaseHelper.getHelper(context);
            courseAbilityDbs = helper.getDao(CourseAbilityDb.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addCourseAbility(CourseAbilityDb model) {
        try {
            courseAbilityDbs.create(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<CourseAbilityDb> queryCourseLocationAll() throws SQLException {
        List<CourseAbilityDb> list = courseAbilityDbs.queryForAll();
        return list;
    }

    /**
     * 更新数据
     */
    public int updateCourseAbilityItem(String courseId, String lessonId,
                                        String time) throws SQLException {
        UpdateBuilder<CourseAbilityDb, Integer> builder = courseAbilityDbs.updateBuilder();
        Where<CourseAbilityDb, Integer> where = builder.where();
        where.eq("course_id", courseId).and().eq("lesson_id", lessonId);
        // The time argument is written into the percentage column. The filter has no user_id, so
        // every user's row for that course and lesson is changed. The returned value is the number
        // of rows updated, and 0 when none match.
        builder.updateColumnValue("percentage", time);
        int error = builder.update();

        return error;
    }
    /**
     * Returns an empty list when no row matches the course, lesson and user. It returns several
     * rows if duplicates were inserted, since addCourseAbility does not check for existing rows.
     */
    public List<CourseAbilityDb> queryCourseAbilityOneItem(String courseId, String lessonId,
                                                           String user)
            throws SQLException {
        QueryBuilder<CourseAbilityDb, Integer> build = courseAbilityDbs.queryBuilder();
        Where<CourseAbilityDb, Integer> where = build.where();
        where.eq("course_id", courseId).and().eq("lesson_id", lessonId).and().eq( "user_id",user );
        PreparedQuery<CourseAbilityDb> prepare = build.prepare();
        List<CourseAbilityDb> list = courseAbilityDbs.query(prepare);

        return list;
    }
}
