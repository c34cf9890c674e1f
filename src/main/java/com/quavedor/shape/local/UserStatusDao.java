/*
 * Holds status values per user and plan in an ORMLite table, reached through a Dao from the shared
 * DatabaseHelper. Callers insert rows and change plan_status. They can also query or delete rows
 * by user_id and plan_id, or read the whole table.
 */
package com.quavedor.shape.local;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.quavedor.shape.local.db.UserStatusDb;

import java.sql.SQLException;
import java.util.List;

public class UserStatusDao {

    private DatabaseHelper helper;
    private Dao<UserStatusDb,Integer> userStatusDbDao;

    /**
     * On failure the exception is only printed and userStatusDbDao stays null.
     */
    public UserStatusDao(Context context){
        try {
            helper = DatabaseHelper.getHelper(context);
            userStatusDbDao = helper.getDao(UserStatusDb.class);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void addStatusUser(UserStatusDb userStatusDb){
        try {
            //把对象中的内容添加到表中
            userStatusDbDao.create(userStatusDb);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets plan_status on every row matching both keys and logs how many changed; 0 means no row
     * existed, and none is inserted in that case.
     */
    public void updateUserStatusItem(String id, String plan_id,String status) throws SQLException {
        UpdateBuilder<UserStatusDb, Integer> statusUpdateBuilder = userStatusDbDao.updateBuilder();
        statusUpdateBuilder.where().eq("user_id",id).and().eq("plan_id",plan_id);
        statusUpdateBuilder.updateColumnValue("plan_status", status);
        int update = statusUpdateBuilder.update();

        Log.e("TAG","update: "+update);
    }

    public List<UserStatusDb> queryUserItem(String user_id, String plan_id) throws SQLException {
        return userStatusDbDao.queryBuilder().where().eq("user_id", user_id).and().eq("plan_id", plan_id).query();
    }

    public void deleteUserPlanItem(String user_id, String plan_id) throws SQLException {
        DeleteBuilder<UserStatusDb, Integer> deleteBuilder = userStatusDbDao.deleteBuilder();
        deleteBuilder.where().eq("user_id",user_id).and().eq("plan_id",plan_id);
        // Removes all rows for the user and plan pair; the method returns nothing, so callers
        // cannot learn the count.
        deleteBuilder.delete();
    }

    //查询所有数据
    public List<UserStatusDb> queryUserAll() throws SQLException {
        return userStatusDbDao.queryForAll();
    }
}
