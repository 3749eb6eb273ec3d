/*
 * Upgrades the app's greenDAO database when its schema version changes. It first runs the parent
 * upgrade. If the stored version is at or below a fixed threshold, it drops and recreates the
 * function-scope table. It then hands the raw database and a fixed list of DAO classes to
 * MigrationHelper. When the old and new versions are equal, only the parent upgrade runs.
 */
package com.hzy.projectmanager.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import com.hzy.modulebase.db.MigrationHelper;

import com.hzy.projectmanager.greendao.gen.BankInfoDao;
import com.hzy.projectmanager.greendao.gen.ChatMsgBeanDao;
import com.hzy.projectmanager.greendao.gen.CheckAttendanceBeanDao;
import com.hzy.projectmanager.greendao.gen.CheckingInBeanDao;
import com.hzy.projectmanager.greendao.gen.ClassListInfoDao;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;
import com.hzy.projectmanager.greendao.gen.CreditInfoDao;
import com.hzy.projectmanager.greendao.gen.CultureLevelInfoDao;
import com.hzy.projectmanager.greendao.gen.DaoMaster;
import com.hzy.projectmanager.greendao.gen.FunctionProjectBeanDao;
import com.hzy.projectmanager.greendao.gen.FunctionScopeInfoDao;
import com.hzy.projectmanager.greendao.gen.InstaShotBeanDao;
import com.hzy.projectmanager.greendao.gen.MenuListBeanDao;
import com.hzy.projectmanager.greendao.gen.NationInfoDao;
import com.hzy.projectmanager.greendao.gen.PoliticsInfoDao;
import com.hzy.projectmanager.greendao.gen.ProjectBeanDao;
import com.hzy.projectmanager.greendao.gen.RosterInfoDao;
import com.hzy.projectmanager.greendao.gen.UserBeanDao;
import com.hzy.projectmanager.greendao.gen.WatchSaveBeanDao;
import com.hzy.projectmanager.greendao.gen.WorkRoleDao;
import com.hzy.projectmanager.greendao.gen.WorkTypeInfoDao;

import org.greenrobot.greendao.database.StandardDatabase;

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    /**
     * Upgrades starting at version 13 or lower get the function-scope table rebuilt. For example,
     * an upgrade from 12 to 15 rebuilds it, while one from 14 to 15 goes straight to migration.
     */
    private static final int FUNCTION_TABLE_UPDATE_VERSION = 13;

    MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);

        // This check comes after super.onUpgrade, so the parent upgrade still runs when the
        // versions are equal. Only the table rebuild and the migration are skipped.
        if (oldVersion == newVersion) {
            return;
        }
        if (oldVersion <= FUNCTION_TABLE_UPDATE_VERSION) {
            // The generated static dropTable and createTable methods take greenDAO's Database
            // type, so the raw SQLiteDatabase is wrapped here.
            StandardDatabase database = new StandardDatabase(db);

            // 重建功能范围表
            FunctionScopeInfoDao.dropTable(database, true);
            // Passing true makes the drop tolerate a missing table and the create tolerate an
            // existing one. Any rows in the old table are discarded, and the empty table exists
            // before the migration call below.
            FunctionScopeInfoDao.createTable(database, true);
        }
        // Takes the raw SQLiteDatabase, not the wrapper. The function-scope DAO is listed too, so
        // it is handed over even right after the rebuild. A DAO class left out of this list is not
        // passed to the migration.
        MigrationHelper.migrate(db
                , CheckingInBeanDao.class
                , ClassListInfoDao.class
                , CreditInfoDao.class
                , InstaShotBeanDao.class
                , NationInfoDao.class
                , ContactBeanDao.class
                , ProjectBeanDao.class
                , RosterInfoDao.class
                , UserBeanDao.class
                , WorkTypeInfoDao.class
                , MenuListBeanDao.class
                , FunctionScopeInfoDao.class
                , FunctionProjectBeanDao.class
                , CultureLevelInfoDao.class
                , PoliticsInfoDao.class
                , WorkRoleDao.class
                , BankInfoDao.class
                , ChatMsgBeanDao.class
                , WatchSaveBeanDao.class
                , CheckAttendanceBeanDao.class
        );
    }
}
