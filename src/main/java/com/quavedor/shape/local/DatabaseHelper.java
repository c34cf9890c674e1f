/*
 * Keeps one ORMLite open helper for the whole process. getHelper builds it lazily, onCreate and
 * onUpgrade both walk the TABLES list, and getDao hands out one cached DAO per table class until
 * close empties that cache. Any class whose rows the app stores must appear in TABLES, because
 * onCreate and onUpgrade read no other list.
 */
package com.quavedor.shape.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.quavedor.shape.local.db.AlarmDb;
import com.quavedor.shape.local.db.CourseAbilityDb;
import com.quavedor.shape.local.db.CourseLastDb;
import com.quavedor.shape.local.db.CourseLocationDb;
import com.quavedor.shape.local.db.CourseOfflineDb;
import com.quavedor.shape.local.db.CourseRecordDb;
import com.quavedor.shape.local.db.CourseSearchDb;
import com.quavedor.shape.local.db.LessonOfflineDb;
import com.quavedor.shape.local.db.ResourcesDb;
import com.quavedor.shape.local.db.UserDb;
import com.quavedor.shape.local.db.UserStatusDb;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's one SQLite database, shared by all the DAOs of this package through
 * {@link #getHelper(Context)}. Each table is made from its ORMLite class; on an upgrade the tables
 * are dropped and made anew.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "shape.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open. That drops every
     * listed table, and all stored rows go with them.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * A class left out of this array gets no table from onCreate and is not dropped by onUpgrade.
     */
    private static final Class<?>[] TABLES = {
            AlarmDb.class, CourseAbilityDb.class, CourseLastDb.class, CourseLocationDb.class,
            CourseOfflineDb.class, CourseRecordDb.class, CourseSearchDb.class, LessonOfflineDb.class,
            ResourcesDb.class, UserDb.class, UserStatusDb.class
    };

    /**
     * Set only inside the synchronized getHelper, so two threads cannot each build a helper.
     */
    private static DatabaseHelper instance;

    /**
     * Keyed by the table class's getSimpleName(). Filled by getDao and emptied by close.
     */
    private final Map<String, Dao> daos = new HashMap<>();

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized DatabaseHelper getHelper(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so this long-lived
            // singleton holds no activity.
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> table : TABLES) {
                // createTableIfNotExists leaves a table that is already there untouched. So
                // onCreate can run again after onUpgrade, or on a partly built schema, without
                // failing.
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
            // onCreate cannot declare the checked SQLException, so it is rethrown unchecked and
            // opening the database fails.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            for (Class<?> table : TABLES) {
                // The true flag ignores errors, so dropping a table that was never created, such
                // as one for a class added to TABLES since, does not abort the loop.
                TableUtils.dropTable(connectionSource, table, true);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        // Runs only after every drop has finished, so all tables are rebuilt from the current
        // classes.
        onCreate(database, connectionSource);
    }

    /**
     * The DAO of a table class, made once and then reused.
     */
    @Override
    public synchronized <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
        String className = clazz.getSimpleName();
        Dao dao = daos.get(className);
        if (dao == null) {
            // First request for this class: ORMLite builds the DAO, and it is stored so later
            // calls get the same object.
            dao = super.getDao(clazz);
            daos.put(className, dao);
        }
        @SuppressWarnings("unchecked")
        D result = (D) dao;
        return result;
    }

    @Override
    public void close() {
        super.close();
        // Emptied after the connection closes, so a later getDao asks ORMLite for new DAOs instead
        // of returning cached ones.
        daos.clear();
    }
}
