/*
 * Reads and writes per-user resource rows in an ORMLite table, through a Dao fetched from the
 * shared DatabaseHelper. Lookups by id or user id catch database errors and return null. The
 * plan-based delete and query methods pass SQLException on to the caller instead.
 */
package com.quavedor.shape.local;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.quavedor.shape.local.db.ResourcesDb;

import java.sql.SQLException;
import java.util.List;

public class ResourcesDao {

    private DatabaseHelper helper;
    private Dao<ResourcesDb,Integer> resourcesDao;

    /**
     * A failed lookup is only printed and leaves resourcesDao null.
     */
    public ResourcesDao(Context context){
        try {
            helper = DatabaseHelper.getHelper(context);
            resourcesDao = helper.getDao(ResourcesDb.class);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //增加数据
    public void addResources(ResourcesDb resources){
        try {
            //把对象中的内容添加到表中
            resourcesDao.create(resources);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //得到一个 ResourcesDb
    public ResourcesDb getResourcesWithUser(Integer id) {
        ResourcesDb resources = null;
        try {
            resources = resourcesDao.queryForId(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resources;
    }

    /**
     * Same lookup as getResourcesWithUser, but takes a primitive int that is boxed to the Integer
     * key.
     */
    public ResourcesDb getResources(int id) {
        ResourcesDb resources = null;
        try {
            resources = resourcesDao.queryForId(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resources;
    }

    /**
     * userId goes into the eq filter on user_id as an int; if the query throws, the result is null
     * rather than an empty list.
     */
    public List<ResourcesDb> getResourcesListByUserId(int userId) {
        List<ResourcesDb> resourcess = null;
        try {
            resourcess = resourcesDao.queryBuilder().where().eq("user_id",userId).query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resourcess;
    }

    public void deleteResourcesPlanItem(String userId, String planId) throws SQLException {
        DeleteBuilder<ResourcesDb, Integer> deleteBuilder = resourcesDao.deleteBuilder();
        // Removes every resource row for the user under program_id planId and logs how many went.
        deleteBuilder.where().eq("user_id",userId).and().eq("program_id",planId);
        int delete = deleteBuilder.delete();
        Log.e("TAG","delete: "+delete);

    }


    //查询
    public List<ResourcesDb> queryResourcesItem(String userId, String planId, String dayNum) throws SQLException {
        // Narrows the user's plan rows to one day_num, with all three conditions joined by AND.
        return resourcesDao.queryBuilder().where().eq("user_id", userId).and().eq("program_id",planId).and().eq("day_num",dayNum).query();
    }

    //查询
    public List<ResourcesDb> queryAll() throws SQLException {
        return resourcesDao.queryForAll();
    }

}
