/*
 * Stores and reads per-user course search entries in one ORMLite table, through a Dao taken from
 * the shared DatabaseHelper in the constructor. Entries are inserted one at a time and listed
 * newest first, up to twenty. A user's entries can also have their show value rewritten, or be
 * removed by user, content and show together.
 */
package com.quavedor.shape.local;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.quavedor.shape.local.db.CourseSearchDb;
import com.quavedor.shape.util.LogUtils;

import java.sql.SQLException;
import java.util.List;

public class CourseSearchDao {

    private DatabaseHelper helper;
    /**
     * Typed Dao for CourseSearchDb rows with Integer keys; every method below goes through it, so
     * the constructor must have set it.
     */
    private Dao<CourseSearchDb,Integer> courseSearchDbs;

    /**
     * If the helper or Dao lookup throws, the exception is only printed and both fields stay null.
     */
    public CourseSearchDao(Context context){
        try {
            helper = DatabaseHelper.getHelper(context);
            courseSearchDbs = helper.getDao(CourseSearchDb.class);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //增加数据
    public void addCourseLocation(CourseSearchDb courseSearchDb){
        try {
            //把对象中的内容添加到表中
            courseSearchDbs.create(courseSearchDb);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //查询所有数据
    public List<CourseSearchDb> queryCourseSearchAll() throws SQLException {
        return courseSearchDbs.queryForAll();
    }

    /**
     * Sets show to content on every row of the user and returns how many rows changed, which is 0
     * when the user has none.
     */
    public int updateCourseSearchItem(String userId,String content) throws SQLException {
        UpdateBuilder<CourseSearchDb, Integer> statusUpdateBuilder = courseSearchDbs.updateBuilder();
        statusUpdateBuilder.where().eq("user_id",userId);
        statusUpdateBuilder.updateColumnValue("show", content);
        int result = statusUpdateBuilder.update();
        LogUtils.e("DANG",""+result);
        return result;
    }

    //查询最新的前20条数据
    public List<CourseSearchDb> queryCourseSearchItem(String userId,String showStatus) throws SQLException {

        // Filters are applied before the limit, and orderBy id descending puts the highest
        // generated ids first; if ids 1 to 30 match, ids 30 down to 11 come back.
        return courseSearchDbs.queryBuilder().orderBy("id",false).limit(20L).where().eq("user_Id", userId).and().eq("show",showStatus).query();
    }

    public void deleteCourseSearchItem(String userId,String content,String status) throws SQLException {
        DeleteBuilder<CourseSearchDb, Integer> deleteBuilder = courseSearchDbs.deleteBuilder();
        deleteBuilder.where().eq("user_id",userId).and().eq("content",content).and().eq("show",status);
        deleteBuilder.delete();
    }


}
