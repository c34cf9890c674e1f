/*
 * Reads and writes alarm rows through an ORMLite Dao for AlarmDb obtained from the shared
 * DatabaseHelper. Rows are picked by ANDed equality filters on user_id, program_id, alarm_id,
 * program_task_id or alarm_perform_time. addAlarm prints and drops any exception, while every
 * other method passes SQLException to the caller. The three update methods each write one column
 * and log how many rows changed, and deleteAlarmPlanItem logs its count as well.
 */
package com.quavedor.shape.local;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.quavedor.shape.local.db.AlarmDb;

import java.sql.SQLException;
import java.util.List;

public class AlarmDao {

	private DatabaseHelper helper;

	private Dao<AlarmDb, Integer> alarmDbDao;

	/**
	 * If the helper or Dao lookup throws, the error is only printed and alarmDbDao stays null, so
	 * later calls end in NullPointerException.
	 */
	@SuppressWarnings ("unchecked")
	public AlarmDao(Context context) {
		try {

			helper = DatabaseHelper.getHelper(context);

			alarmDbDao = helper.getDao(AlarmDb.class);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void addAlarm(AlarmDb model) {
		try {
			alarmDbDao.create(model);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removes rows that match all three ids. The deleted count is dropped, so deleting nothing is
	 * silent.
	 */
	public void deleteAlarmItem(String userId ,String programId ,String   alarmId) throws SQLException {
		DeleteBuilder<AlarmDb, Integer> deleteBuilder = alarmDbDao.deleteBuilder();

		Where<AlarmDb, Integer> where = deleteBuilder.where();
		where.eq("user_id", userId ).and().eq("program_id", programId).and().eq("alarm_id", alarmId );
		deleteBuilder.delete();
	}

	/**
	 * 更新数据
	 */
	public void updateUserItem(String userId, String programId,
							   String alarmId, String isFinish) throws SQLException {
		UpdateBuilder<AlarmDb, Integer> builder = alarmDbDao.updateBuilder();

		Where<AlarmDb, Integer> where = builder.where();
		where.eq("user_id", userId).and().eq("program_id", programId).and()
				.eq("alarm_id", alarmId);

		// Only is_finish changes, stored as the given String. A logged count of 0 means no row
		// matched the three ids.
		builder.updateColumnValue("is_finish", isFinish);


		int update = builder.update();
		Log.e("TAG", "update: "+update );
	}
	/**
	 * 更新数据
	 */
	public void updateUserPerformTimeItem(String userId, String programId,
								  String alarmId, String performTime) throws SQLException {
		UpdateBuilder<AlarmDb, Integer> builder = alarmDbDao.updateBuilder();

		Where<AlarmDb, Integer> where = builder.where();
		where.eq("user_id", userId).and().eq("program_id", programId).and()
				.eq("alarm_id", alarmId);

		builder.updateColumnValue("alarm_perform_time", performTime);


		int update = builder.update();
		Log.e("TAG", "update: "+update );
	}

	/**
	 * 更新数据
	 */
	public void updateAlarmResource(String programId, String programTaskId,
									   String alarmId, String isFinish)
			throws SQLException {
		// Unlike updateUserItem, the filter uses program_task_id instead of user_id, so matching
		// rows of any user_id are changed.
		UpdateBuilder<AlarmDb, Integer> builder = alarmDbDao.updateBuilder();

		Where<AlarmDb, Integer> where = builder.where();
		where.eq("program_task_id", programTaskId).and().eq("program_id", programId).and().eq(
				"alarm_id", alarmId);

		builder.updateColumnValue("is_finish", isFinish);

		int update = builder.update();
		Log.e("TAG", "update: "+update );
	}
		/**
		  * 查询
		  */
	public List<AlarmDb> queryAlarmAudioItem(String userId, String programId,
											 String plan_month) throws SQLException {
		// alarm_perform_time must equal plan_month exactly as a string; no range or prefix match
		// is done.
		QueryBuilder<AlarmDb, Integer> build = alarmDbDao.queryBuilder();
		Where<AlarmDb, Integer> where = build.where();
		where.eq("user_id", userId).and().eq("program_id", programId).and()
				.eq("alarm_perform_time", plan_month);
		PreparedQuery<AlarmDb> prepare = build.prepare();
		List<AlarmDb> list = alarmDbDao.query(prepare);

		return list;
	}

	/**
     * 查询
     */
	public List<AlarmDb> queryAlarmAll() throws SQLException {
		List<AlarmDb> list = alarmDbDao.queryForAll();
		return list;
	}

	/**
	 * Returns every alarm row of one user, regardless of program.
	 */
	public List<AlarmDb> queryAlarmItem(String userId) throws SQLException {
		QueryBuilder<AlarmDb, Integer> build = alarmDbDao.queryBuilder();
		Where<AlarmDb, Integer> where = build.where();
		where.eq("user_id", userId);
		PreparedQuery<AlarmDb> prepare = build.prepare();
		List<AlarmDb> list = alarmDbDao.query(prepare);

		return list;
	}

	/**
	 * Clears every alarm of one user in one program, across all alarm_id values.
	 */
	public void deleteAlarmPlanItem(String userId, String programId) throws SQLException {
		DeleteBuilder<AlarmDb, Integer> deleteBuilder = alarmDbDao.deleteBuilder();

		Where<AlarmDb, Integer> where = deleteBuilder.where();
		where.eq("user_id", userId).and().eq("program_id", programId);

		int delete = deleteBuilder.delete();
		Log.e("TAG", "delete: " +delete);
	}
}
