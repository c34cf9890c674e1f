/*
 * Keeps offline lesson records per user and course in an ORMLite table, using a Dao taken from the
 * shared DatabaseHelper in the constructor. Callers insert one record at a time and can list every
 * record. They can look lessons up by user, by user and course, or by user, course and lesson, and
 * delete by those same three keys.
 */
package com.quavedor.shape.local;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.quavedor.shape.local.db.LessonOfflineDb;
import com.quavedor.shape.util.LogUtils;

import java.sql.SQLException;
import java.util.List;

public class LessonOfflineDao {
    private DatabaseHelper helper;
    private Dao<LessonOfflineDb,Integer> courseOfflineDao;

    /**
     * On failure the exception is only printed and courseOfflineDao stays null.
     */
    public LessonOfflineDao(Context context){
        try {
            helper = DatabaseHelper.getHelper(context);
            courseOfflineDao = helper.getDao(LessonOfflineDb.class);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //增加数据
    public void addLessonOffline(LessonOfflineDb lessonOfflineDb){
        try {
            //把对象中的内容添加到表中
            courseOfflineDao.create(lessonOfflineDb);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //查询所有数据
    public List<LessonOfflineDb> queryLessonOfflineAll() throws SQLException {
        return courseOfflineDao.queryForAll();
    }
//查询单个课程的所有课时

    public List<LessonOfflineDb> queryLessonOfflineItem(String courseId, String userId) throws SQLException {
        // Both course_id and lesson_user_id must match; an empty list means nothing is stored for
        // that pair.
        return courseOfflineDao.queryBuilder().where().eq("course_id", courseId).and().eq("lesson_user_id", userId).query();
    }
    //查询某个课程的某个课时
    public List<LessonOfflineDb> queryLessonOfflineOneItem(String courseId,String lessonId, String userId) throws SQLException {
        // Uses the same keys plus lesson_id; more than one row can still match, since create does
        // not check for an existing row.
        return courseOfflineDao.queryBuilder().where().eq("course_id", courseId).and().eq("lesson_user_id", userId).and().eq("lesson_id",lessonId).query();
    }

    public List<LessonOfflineDb> queryLessonOfflineUserItem(String userId) throws SQLException {
        return courseOfflineDao.queryBuilder().where().eq("lesson_user_id", userId).query();
    }

    public void deleteLessonOfflineItem(String courseId,String lessonId,String userId,String tag) throws SQLException {
        DeleteBuilder<LessonOfflineDb, Integer> deleteBuilder = courseOfflineDao.deleteBuilder();
        // A row is removed only when all three keys match; the count of removed rows is logged
        // under TAG_SQL.
        deleteBuilder.where().eq("course_id",courseId).and().eq("lesson_id",lessonId).and().eq("lesson_user_id",userId);
        int delete = deleteBuilder.delete();
        LogUtils.e("TAG_SQL",delete+"==delete");
    }

}
