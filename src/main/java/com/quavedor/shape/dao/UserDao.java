package com.quavedor.shape.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.quavedor.shape.dao.db.UserDb;

import java.sql.SQLException;
import java.util.List;

/**
 * ORMLite access to the older version's plan-user rows (tb_user of {@link DatabaseHelper}): which
 * plan day (day_num) a user has reached in a plan.
 */
public class UserDao {

    private Dao<UserDb, Integer> userDbDao;

    public UserDao(Context context) {
        try {
            userDbDao = DatabaseHelper.getHelper(context).getDao(UserDb.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addUser(UserDb userDb) {
        try {
            userDbDao.create(userDb);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the plan day reached on the user's rows of the plan.
     */
    public void updateUserItem(String userId, String planId, String dayNum) throws SQLException {
        UpdateBuilder<UserDb, Integer> builder = userDbDao.updateBuilder();
        builder.where().eq("user_id", userId).and().eq("plan_id", planId);
        builder.updateColumnValue("day_num", dayNum);
        builder.update();
    }

    public List<UserDb> queryUserItem(String userId, String planId) throws SQLException {
        return userDbDao.queryBuilder().where().eq("user_id", userId).and().eq("plan_id", planId).query();
    }

    public List<UserDb> queryUserItem(String userId) throws SQLException {
        return userDbDao.queryBuilder().where().eq("user_id", userId).query();
    }
}
