package com.quavedor.shape.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.quavedor.shape.dao.db.AlarmDb;
import com.quavedor.shape.dao.db.ResourcesDb;
import com.quavedor.shape.dao.db.UserDb;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * The older version's SQLite database (alarms, plan users and plan resources of the dao.db
 * tables), shared by the DAOs of this package through {@link #getHelper(Context)}. Its tables carry
 * other columns than the program's tables of the same names (local.db), so it is a file of its own.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "shape_plan.db";
    private static final int DATABASE_VERSION = 1;

    private static final Class<?>[] TABLES = {AlarmDb.class, ResourcesDb.class, UserDb.class};

    private static DatabaseHelper instance;

    private final Map<Class<?>, Dao> daos = new HashMap<>();

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized DatabaseHelper getHelper(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> table : TABLES) {
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            for (Class<?> table : TABLES) {
                TableUtils.dropTable(connectionSource, table, true);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        onCreate(database, connectionSource);
    }

    /**
     * The DAO of a table class, made once and then reused.
     */
    @Override
    public synchronized <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
        Dao dao = daos.get(clazz);
        if (dao == null) {
            dao = super.getDao(clazz);
            daos.put(clazz, dao);
        }
        @SuppressWarnings("unchecked")
        D result = (D) dao;
        return result;
    }

    @Override
    public void close() {
        super.close();
        daos.clear();
    }
}
