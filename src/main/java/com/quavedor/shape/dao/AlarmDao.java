package com.quavedor.shape.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.quavedor.shape.dao.db.AlarmDb;

import java.sql.SQLException;
import java.util.List;

/**
 * ORMLite access to the older version's alarm rows (tb_alarm of {@link DatabaseHelper}): one row
 * per task alarm of a plan day, looked up by user, program and day.
 */
public class AlarmDao {

    private Dao<AlarmDb, Integer> alarmDbDao;

    public AlarmDao(Context context) {
        try {
            alarmDbDao = DatabaseHelper.getHelper(context).getDao(AlarmDb.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The alarms of one plan day of the user.
     */
    public List<AlarmDb> queryAlarmAudioItem(String userId, String programId, String dayNum) throws SQLException {
        return alarmDbDao.queryBuilder().where().eq("user_id", userId).and().eq("program_id", programId).and()
                .eq("day_num", dayNum).query();
    }

    public List<AlarmDb> queryAlarmItem(String userId) throws SQLException {
        return alarmDbDao.queryBuilder().where().eq("user_id", userId).query();
    }

    public List<AlarmDb> queryAlarmAll() throws SQLException {
        return alarmDbDao.queryForAll();
    }
}
