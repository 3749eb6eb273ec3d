/*
 * Keeps one process-wide greenDAO DaoMaster and DaoSession opened on a per-user database file.
 * getInstance builds the manager through MySQLiteOpenHelper and GreenDaoContext, and caches it
 * only when a session was opened. Once an instance is cached, the user ID passed to later calls is
 * ignored until resetInstance clears it. deleteSQL wipes all stored data by dropping and
 * recreating the nine tables named in dropAllTables and createAllTables.
 */
package com.hzy.modulebase.db;

import com.hzy.projectmanager.greendao.gen.ChatMsgBeanDao;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;
import com.hzy.projectmanager.greendao.gen.DaoMaster;
import com.hzy.projectmanager.greendao.gen.DaoSession;
import com.hzy.projectmanager.greendao.gen.FileInfoPODao;
import com.hzy.projectmanager.greendao.gen.FunctionProjectBeanDao;
import com.hzy.projectmanager.greendao.gen.FunctionScopeInfoDao;
import com.hzy.projectmanager.greendao.gen.InstaShotBeanDao;
import com.hzy.projectmanager.greendao.gen.LocalMessageBeanDao;
import com.hzy.projectmanager.greendao.gen.OauthInfoBeanDao;
import com.hzy.projectmanager.greendao.gen.ProjectInfoPODao;

import org.greenrobot.greendao.database.Database;

public class GreenDaoManager {
    /**
     * Because this is false, the constructor opens DB_NAME with getWritableDb, and the password
     * and encrypted name are never used.
     */
    private static final boolean ENCRYPTED = false;//是否加密
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private static final String DB_NAME = "HZY_DB";
    private static final String ENCRYPTED_PASSWORD = "YOUR_DB_PASSWORD";
    private static final String DB_NAME_ENCRYPTED = "HZY_DB_ENCRYPTED";
    /**
     * volatile is required for the double-checked locking in getInstance, so that another thread
     * never sees a partly built manager.
     */
    private static volatile GreenDaoManager mInstance;

    /**
     * 单例模式获得操作类
     */
    public static GreenDaoManager getInstance(String currentUserId) {
        if (mInstance == null) {
            synchronized (GreenDaoManager.class) {
                if (mInstance == null) {
                    GreenDaoManager manager = new GreenDaoManager(currentUserId);
                    // If opening failed, the manager is returned with a null session and is not
                    // cached. The next call tries again, so callers must check getDaoSession for
                    // null.
                    if (manager.daoSession == null) {
                        return manager;
                    }
                    mInstance = manager;
                }
            }
        }
        return mInstance;
    }

    /**
     * After this call, the next getInstance opens the database of whatever user ID it is given,
     * for example after a user switch. Earlier references to the old manager keep working on the
     * old database.
     */
    public static synchronized void resetInstance(){
        mInstance=null;
    }

    private GreenDaoManager(String currentUserId) {
        if (mInstance == null) {
            try {
                MySQLiteOpenHelper devOpenHelper = new MySQLiteOpenHelper(new GreenDaoContext(currentUserId), ENCRYPTED ? DB_NAME_ENCRYPTED : DB_NAME,null);
                Database db =ENCRYPTED ? devOpenHelper.getEncryptedWritableDb(ENCRYPTED_PASSWORD) : devOpenHelper.getWritableDb();
                daoMaster = new DaoMaster(db);
                daoSession = daoMaster.newSession();
            } catch (Exception e) {
                // The exception is swallowed, which leaves daoMaster and daoSession null.
                // getInstance relies on this to skip caching.
                e.printStackTrace();
            }
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public DaoMaster getDaoMaster() {
        return daoMaster;
    }

    /**
     * Existing rows are lost, but the schema stays usable. The method does nothing if the database
     * was never opened.
     */
    public void deleteSQL() {
        DaoMaster daoMaster = getDaoMaster();
        if (daoMaster == null) {
            return;
        }
        dropAllTables(daoMaster.getDatabase(), true); // drops all tables
        createAllTables(daoMaster.getDatabase(), true); // creates all tables
    }

    /**
     * This list and the one in dropAllTables must name the same DAOs. A new entity must be added
     * to both, or deleteSQL will leave it out.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        OauthInfoBeanDao.createTable(db, ifNotExists);
        ContactBeanDao.createTable(db, ifNotExists);
        InstaShotBeanDao.createTable(db, ifNotExists);
        FunctionScopeInfoDao.createTable(db, ifNotExists);
        ProjectInfoPODao.createTable(db, ifNotExists);
        FunctionProjectBeanDao.createTable(db, ifNotExists);
        ChatMsgBeanDao.createTable(db, ifNotExists);
        LocalMessageBeanDao.createTable(db, ifNotExists);
        FileInfoPODao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        OauthInfoBeanDao.dropTable(db, ifExists);
        ContactBeanDao.dropTable(db, ifExists);
        InstaShotBeanDao.dropTable(db, ifExists);
        FunctionScopeInfoDao.dropTable(db, ifExists);
        ProjectInfoPODao.dropTable(db, ifExists);
        FunctionProjectBeanDao.dropTable(db, ifExists);
        ChatMsgBeanDao.dropTable(db, ifExists);
        LocalMessageBeanDao.dropTable(db, ifExists);
        FileInfoPODao.dropTable(db, ifExists);
    }

}
