/*
 * Keeps one process-wide greenDAO master and session, bound to the database of the user whose id
 * is passed on first use, and offers helpers that drop and recreate every table. getInstance
 * ignores the id once an instance exists, so after a user switch resetInstance must run before
 * getInstance to open that user's file through GreenDaoContext. If opening the database throws,
 * the exception is printed and both getters return null. createAllTables and dropAllTables list
 * the same nineteen DAOs in the same order, so a new entity belongs in both.
 */
package com.hzy.projectmanager.db;

import com.hzy.projectmanager.greendao.gen.BankInfoDao;
import com.hzy.projectmanager.greendao.gen.ChatMsgBeanDao;
import com.hzy.projectmanager.greendao.gen.CheckAttendanceBeanDao;
import com.hzy.projectmanager.greendao.gen.CheckingInBeanDao;
import com.hzy.projectmanager.greendao.gen.ClassListInfoDao;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;
import com.hzy.projectmanager.greendao.gen.CreditInfoDao;
import com.hzy.projectmanager.greendao.gen.CultureLevelInfoDao;
import com.hzy.projectmanager.greendao.gen.DaoMaster;
import com.hzy.projectmanager.greendao.gen.DaoSession;
import com.hzy.projectmanager.greendao.gen.FunctionProjectBeanDao;
import com.hzy.projectmanager.greendao.gen.FunctionScopeInfoDao;
import com.hzy.projectmanager.greendao.gen.InstaShotBeanDao;
import com.hzy.projectmanager.greendao.gen.NationInfoDao;
import com.hzy.projectmanager.greendao.gen.PoliticsInfoDao;
import com.hzy.projectmanager.greendao.gen.ProjectBeanDao;
import com.hzy.projectmanager.greendao.gen.RosterInfoDao;
import com.hzy.projectmanager.greendao.gen.UserBeanDao;
import com.hzy.projectmanager.greendao.gen.WatchSaveBeanDao;
import com.hzy.projectmanager.greendao.gen.WorkRoleDao;
import com.hzy.projectmanager.greendao.gen.WorkTypeInfoDao;

import org.greenrobot.greendao.database.Database;

/**
 * GreenDao管理类
 */
public class GreenDaoManager {
    /**
     * Base file name; GreenDaoContext prefixes it with the user id, giving for example 42_HZY_DB.
     */
    private final static String DB_NAME = "HZY_DB";// 非加密
    private final static String DB_NAME_ENCRYPTED = "HZY_DB_ENCRYPTED";
    private final static String ENCRYPTED_PASSWORD   = "DB_PASSWORD_PLACEHOLDER";   // 数据库如果需要加密的话，需要一个加密的password,加密不可逆
    private final static boolean ENCRYPTED = false;   // 加密开关，如果需要则设置为true (没有真正加密）
    private DaoSession daoSession;  // 操作数据库的类
    private DaoMaster daoMaster;  // 建表的类
    /**
     * Volatile, so a thread passing the unlocked null check in getInstance sees a fully built
     * manager.
     */
    private static volatile GreenDaoManager mInstance;// 单例

    /**
     * The id matters only when no instance exists yet. A later call with a different id still
     * returns the manager for the first id.
     */
    public static GreenDaoManager getInstance(String currentUserId) {
        if (mInstance == null) {
            synchronized (GreenDaoManager.class) {
                if (mInstance == null) {
                    mInstance = new GreenDaoManager(currentUserId);
                }
            }
        }
        return mInstance;
    }


    /**
     * Clears only the static reference, so the next getInstance call builds a new manager for the
     * id it receives.
     */
    public static void resetInstance(){
        mInstance = null;
    }
    /*
     * 1.创建sqliteOpenHelper表
     * 2.创建sqliteDateBase
     * 3.创建对象HaoMaster
     * 4.daosession里面的对象
     */
    private GreenDaoManager(String currentUserId) {
        if (mInstance == null) {
            try {
                //第一个参数表示上下文，第二个表示数据库名称，第三个暂为空
                MySQLiteOpenHelper openHelper = new MySQLiteOpenHelper(new GreenDaoContext(currentUserId), DB_NAME, null);
                // Opens or creates the per-user file. Any failure here leaves daoMaster and
                // daoSession null.
                Database db = openHelper.getWritableDb();
                daoMaster = new DaoMaster(db);
                // The session is the object callers use to reach every DAO.
                daoSession = daoMaster.newSession();
            } catch (Exception e) {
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

    // 删除数据库的所有表，重新建表
    public void deleteSQL() {
        DaoMaster daoMaster = getDaoMaster();
        // Dropping first means the create that follows, with ifNotExists true, rebuilds every
        // table empty, so all stored rows are lost while the schema stays.
        dropAllTables(daoMaster.getDatabase(), true);
        createAllTables(daoMaster.getDatabase(), true);
    }

    /**
     * @param db database
     * @param ifNotExists 如果不存在就创建
     * @description 新建所有表
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Passing true emits CREATE TABLE IF NOT EXISTS, so tables that already exist are kept and
        // only missing ones are created.
        CheckingInBeanDao.createTable(db, ifNotExists);
        ContactBeanDao.createTable(db, ifNotExists);
        UserBeanDao.createTable(db, ifNotExists);
        InstaShotBeanDao.createTable(db, ifNotExists);
        ProjectBeanDao.createTable(db, ifNotExists);
        BankInfoDao.createTable(db, ifNotExists);
        ClassListInfoDao.createTable(db, ifNotExists);
        CreditInfoDao.createTable(db, ifNotExists);
        CultureLevelInfoDao.createTable(db, ifNotExists);
        FunctionScopeInfoDao.createTable(db, ifNotExists);
        NationInfoDao.createTable(db, ifNotExists);
        PoliticsInfoDao.createTable(db, ifNotExists);
        RosterInfoDao.createTable(db, ifNotExists);
        WorkRoleDao.createTable(db, ifNotExists);
        WorkTypeInfoDao.createTable(db, ifNotExists);
        FunctionProjectBeanDao.createTable(db, ifNotExists);
        ChatMsgBeanDao.createTable(db, ifNotExists);
        WatchSaveBeanDao.createTable(db, ifNotExists);
        CheckAttendanceBeanDao.createTable(db, ifNotExists);
    }

    /**
     * @param db database
     * @param ifExists 如果存在就删除
     * @description 删除所有表
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Passing true makes each drop skip a table that does not exist instead of failing.
        CheckingInBeanDao.dropTable(db, ifExists);
        ContactBeanDao.dropTable(db, ifExists);
        UserBeanDao.dropTable(db, ifExists);
        InstaShotBeanDao.dropTable(db, ifExists);
        ProjectBeanDao.dropTable(db, ifExists);
        BankInfoDao.dropTable(db, ifExists);
        ClassListInfoDao.dropTable(db, ifExists);
        CreditInfoDao.dropTable(db, ifExists);
        CultureLevelInfoDao.dropTable(db, ifExists);
        FunctionScopeInfoDao.dropTable(db, ifExists);
        NationInfoDao.dropTable(db, ifExists);
        PoliticsInfoDao.dropTable(db, ifExists);
        RosterInfoDao.dropTable(db, ifExists);
        WorkRoleDao.dropTable(db, ifExists);
        WorkTypeInfoDao.dropTable(db, ifExists);
        FunctionProjectBeanDao.dropTable(db, ifExists);
        ChatMsgBeanDao.dropTable(db, ifExists);
        WatchSaveBeanDao.dropTable(db, ifExists);
        CheckAttendanceBeanDao.dropTable(db, ifExists);
    }
}
