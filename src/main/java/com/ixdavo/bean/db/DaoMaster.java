/*
 * Builds and opens the local SQLite database through greenDAO for eleven entity tables.
 * createAllTables and dropAllTables call each table DAO's static create and drop methods, and the
 * constructor registers the same DAO classes so newSession can hand their configs to a DaoSession.
 * OpenHelper creates every table on first open, and DevOpenHelper meets a version increase by
 * dropping all tables and creating them again. newDevSession chains these steps: open a writable
 * database, wrap it in a DaoMaster, return a session.
 */
package com.ixdavo.bean.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * 数据库版本号 字段发生变化记得自增
     */
    public static final int SCHEMA_VERSION = 1007;

    /**
     * @param db         数据库
     * @param ifNotExist 是否不存在时创建
     */
    public static void createAllTables(Database db, boolean ifNotExist) {
        // ifNotExist is passed to every DAO unchanged; OpenHelper.onCreate passes false, so a
        // table that already exists there makes creation fail.
        DeviceBeanDao.createTable(db, ifNotExist);
        FloorBeanDao.createTable(db, ifNotExist);
        HouseBeanDao.createTable(db, ifNotExist);
        IotUpgradeBeanDao.createTable(db, ifNotExist);
        LinkageBeanDao.createTable(db, ifNotExist);
        LinkageConditionBeanDao.createTable(db, ifNotExist);
        LinkageTaskBeanDao.createTable(db, ifNotExist);
        RealDeviceBeanDao.createTable(db, ifNotExist);
        SceneBeanDao.createTable(db, ifNotExist);
        SceneDeviceBeanDao.createTable(db, ifNotExist);
        ZoneBeanDao.createTable(db, ifNotExist);
    }

    /**
     * @param db       数据库
     * @param ifExists 是否仅在存在时删除
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true a table that is missing is skipped, which is what
        // DevOpenHelper.onUpgrade passes so the rest still get dropped.
        DeviceBeanDao.dropTable(db, ifExists);
        FloorBeanDao.dropTable(db, ifExists);
        HouseBeanDao.dropTable(db, ifExists);
        IotUpgradeBeanDao.dropTable(db, ifExists);
        LinkageBeanDao.dropTable(db, ifExists);
        LinkageConditionBeanDao.dropTable(db, ifExists);
        LinkageTaskBeanDao.dropTable(db, ifExists);
        RealDeviceBeanDao.dropTable(db, ifExists);
        SceneBeanDao.dropTable(db, ifExists);
        SceneDeviceBeanDao.dropTable(db, ifExists);
        ZoneBeanDao.dropTable(db, ifExists);
    }

    /**
     * 打开可写数据库并创建会话
     *
     * @param context
     * @param name
     * @return
     */
    public static DaoSession newDevSession(Context context, String name) {
        // No helper or session is cached here, so each call builds a new helper, database handle
        // and session.
        DevOpenHelper devOpenHelper = new DevOpenHelper(context, name);
        // Opening the writable database is the step that runs onCreate for a new file or onUpgrade
        // when the stored version is below SCHEMA_VERSION.
        Database db = devOpenHelper.getWritableDb();
        return (new DaoMaster(db)).newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Every DAO class must be registered here to appear in daoConfigMap; DaoSession looks each one
     * up in that map and clones it, so the two lists must stay in step.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DeviceBeanDao.class);
        registerDaoClass(FloorBeanDao.class);
        registerDaoClass(HouseBeanDao.class);
        registerDaoClass(IotUpgradeBeanDao.class);
        registerDaoClass(LinkageBeanDao.class);
        registerDaoClass(LinkageConditionBeanDao.class);
        registerDaoClass(LinkageTaskBeanDao.class);
        registerDaoClass(RealDeviceBeanDao.class);
        registerDaoClass(SceneBeanDao.class);
        registerDaoClass(SceneDeviceBeanDao.class);
        registerDaoClass(ZoneBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities per session, so the same row loaded twice yields
        // the same object until the session is cleared.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // SCHEMA_VERSION goes to Android's open helper, which compares it with the stored
            // version to choose between create and upgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /**
     * 升级时删除所有表并重新创建
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // There is no migration step: every stored row is lost when the version rises.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
