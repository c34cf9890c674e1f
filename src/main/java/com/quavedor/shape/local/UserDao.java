/*
 * Persists per-user plan progress rows in an ORMLite table, reached through a Dao from the shared
 * DatabaseHelper. Rows are keyed by user_id and plan_id, and day_num narrows them to a single day.
 * Callers insert rows with addUser, then update the perform time or finish state, query the rows
 * or delete them by those keys.
 */
package com.quavedor.shape.local;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.local.db.UserDb;

import java.sql.SQLException;
import java.util.List;

public class UserDao {

    private DatabaseHelper helper;
    private Dao<UserDb,Integer> userDbDao;

    /**
     * The helper is obtained with ShapeApplication.getContext(); a failed lookup is only printed
     * and leaves userDbDao null.
     */
    public UserDao(Context context){
        try {
            helper = DatabaseHelper.getHelper(ShapeApplication.getContext());
            userDbDao = helper.getDao(UserDb.class);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void addUser(UserDb userDb){
        try {
            //把对象中的内容添加到表中
            userDbDao.create(userDb);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes status into user_perform_time on rows matching user, plan and day; only the number of
     * changed rows is logged, and nothing is returned.
     */
    public void updateUserItem(String id, String plan_id,String day_num,String status) throws SQLException {
        UpdateBuilder<UserDb, Integer> statusUpdateBuilder = userDbDao.updateBuilder();
        statusUpdateBuilder.where().eq("user_id",id).and().eq("plan_id",plan_id).and().eq("day_num",day_num);
        statusUpdateBuilder.updateColumnValue("user_perform_time", status);
        int update = statusUpdateBuilder.update();

        Log.e("TAG","update: "+update);
    }

    /**
     * Writes status into resource_finish on every day of the user's plan, because day_num is not
     * part of this filter.
     */
    public void updateUserFinishItem(String id, String plan_id,String status) throws SQLException {
        UpdateBuilder<UserDb, Integer> statusUpdateBuilder = userDbDao.updateBuilder();
        statusUpdateBuilder.where().eq("user_id",id).and().eq("plan_id",plan_id);
        statusUpdateBuilder.updateColumnValue("resource_finish", status);
        int update = statusUpdateBuilder.update();

        Log.e("TAG","update: "+update);
    }

    public List<UserDb> queryUserItem(String user_id, String plan_id) throws SQLException {
        return userDbDao.queryBuilder().where().eq("user_id", user_id).and().eq("plan_id", plan_id).query();
    }

    public void deleteUserPlanItem(String user_id, String plan_id) throws SQLException {
        DeleteBuilder<UserDb, Integer> deleteBuilder = userDbDao.deleteBuilder();
        deleteBuilder.where().eq("user_id",user_id).and().eq("plan_id",plan_id);
        int delete = deleteBuilder.delete();
        Log.e("TAG","delete: "+delete);

    }

    //查询所有数据
    public List<UserDb> queryUserAll() throws SQLException {
        return userDbDao.queryForAll();
    }

    /**
     * Overload without plan_id, returning the user's rows across all plans.
     */
    public List<UserDb> queryUserItem(String userId) throws SQLException {
        return userDbDao.queryBuilder().where().eq("user_id", userId).query();
    }

}
