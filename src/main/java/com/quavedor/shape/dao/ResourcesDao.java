/*
 * Every call goes through the one DAO that DatabaseHelper caches for the table class. If getDao
 * fails in the constructor, the exception is only printed and resourcesDbDao stays null.
 * addResources prints and swallows SQL errors, while both queries pass SQLException to the caller.
 */
package com.quavedor.shape.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.quavedor.shape.dao.db.ResourcesDb;

import java.sql.SQLException;
import java.util.List;

/**
 * ORMLite access to the older version's downloaded plan resources (tb_resources of
 * {@link DatabaseHelper}), looked up by user, program and day.
 */
public class ResourcesDao {

    private Dao<ResourcesDb, Integer> resourcesDbDao;

    public ResourcesDao(Context context) {
        try {
            resourcesDbDao = DatabaseHelper.getHelper(context).getDao(ResourcesDb.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addResources(ResourcesDb resources) {
        try {
            resourcesDbDao.create(resources);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The plan id is matched against the program_id column, and all three values must match
     * exactly.
     */
    public List<ResourcesDb> queryResourcesItem(String userId, String planId, String dayNum) throws SQLException {
        return resourcesDbDao.queryBuilder().where().eq("user_id", userId).and().eq("program_id", planId).and()
                .eq("day_num", dayNum).query();
    }

    public List<ResourcesDb> queryAll() throws SQLException {
        return resourcesDbDao.queryForAll();
    }
}
