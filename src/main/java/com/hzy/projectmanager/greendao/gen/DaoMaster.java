/*
 * Sets up the greenDAO schema at version 30. It registers the fifteen DAO classes, creates or
 * drops all their tables together, and opens DaoSession objects built from the registered configs.
 * The OpenHelper classes tie this to Android's database open lifecycle: they create all tables on
 * first open and, in DevOpenHelper, rebuild them when the version changes.
 */
package com.hzy.projectmanager.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * <p>数据库链接器</p>
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number makes the open helper find an older stored version and call onUpgrade;
     * with DevOpenHelper that empties every table.
     */
    public static final int SCHEMA_VERSION = 30;

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database so the rest of the code works through greenDAO's Database
        // interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registerDaoClass call adds a DaoConfig for that DAO to daoConfigMap. DaoSession
        // looks up each of these classes, so a DAO added there must also be registered here.
        super(db, SCHEMA_VERSION);
        registerDaoClass(ChatMsgBeanDao.class);
        registerDaoClass(ContactBeanDao.class);
        registerDaoClass(FileInfoPODao.class);
        registerDaoClass(OauthInfoBeanDao.class);
        registerDaoClass(LocalMessageBeanDao.class);
        registerDaoClass(InstaShotBeanDao.class);
        registerDaoClass(FunctionProjectBeanDao.class);
        registerDaoClass(ProjectInfoPODao.class);
        registerDaoClass(FunctionScopeInfoDao.class);
        registerDaoClass(H5TempBeanDao.class);
        registerDaoClass(UserBeanDao.class);
        registerDaoClass(WatchSaveBeanDao.class);
        registerDaoClass(ProjectBeanDao.class);
        registerDaoClass(MenuListBeanDao.class);
        registerDaoClass(RosterInfoDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default session uses a per-session identity scope, so loading the same key twice in
        // one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls each DAO's createTable in turn. With ifNotExists false, the first table that already
     * exists throws and the tables after it are not created.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ChatMsgBeanDao.createTable(db, ifNotExists);
        ContactBeanDao.createTable(db, ifNotExists);
        FileInfoPODao.createTable(db, ifNotExists);
        OauthInfoBeanDao.createTable(db, ifNotExists);
        LocalMessageBeanDao.createTable(db, ifNotExists);
        InstaShotBeanDao.createTable(db, ifNotExists);
        FunctionProjectBeanDao.createTable(db, ifNotExists);
        ProjectInfoPODao.createTable(db, ifNotExists);
        FunctionScopeInfoDao.createTable(db, ifNotExists);
        H5TempBeanDao.createTable(db, ifNotExists);
        UserBeanDao.createTable(db, ifNotExists);
        WatchSaveBeanDao.createTable(db, ifNotExists);
        ProjectBeanDao.createTable(db, ifNotExists);
        MenuListBeanDao.createTable(db, ifNotExists);
        RosterInfoDao.createTable(db, ifNotExists);
    }

    /**
     * Drops every table in the same order, which loses all stored rows of every entity.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        ChatMsgBeanDao.dropTable(db, ifExists);
        ContactBeanDao.dropTable(db, ifExists);
        FileInfoPODao.dropTable(db, ifExists);
        OauthInfoBeanDao.dropTable(db, ifExists);
        LocalMessageBeanDao.dropTable(db, ifExists);
        InstaShotBeanDao.dropTable(db, ifExists);
        FunctionProjectBeanDao.dropTable(db, ifExists);
        ProjectInfoPODao.dropTable(db, ifExists);
        FunctionScopeInfoDao.dropTable(db, ifExists);
        H5TempBeanDao.dropTable(db, ifExists);
        UserBeanDao.dropTable(db, ifExists);
        WatchSaveBeanDao.dropTable(db, ifExists);
        ProjectBeanDao.dropTable(db, ifExists);
        MenuListBeanDao.dropTable(db, ifExists);
        RosterInfoDao.dropTable(db, ifExists);
    }

    public abstract static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only when the database is first created, before
            // any tables exist.
            createAllTables(db, false);
        }
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Opens or creates the database file named by name and upgrades it through DevOpenHelper
        // if needed, then builds a master and a session with the default scope on it.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // For example, a stored version 29 opened with SCHEMA_VERSION 30 has all fifteen
            // tables dropped and recreated empty, so no data survives the upgrade.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
