/*
 * Open helper for the greenDAO schema. When the version changes, it first rebuilds one table if
 * the old version is 13 or below. It then hands all nine DAO classes to MigrationHelper so that
 * their data is kept.
 */
package com.hzy.modulebase.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.hzy.projectmanager.greendao.gen.ChatMsgBeanDao;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;
import com.hzy.projectmanager.greendao.gen.DaoMaster;
import com.hzy.projectmanager.greendao.gen.FileInfoPODao;
import com.hzy.projectmanager.greendao.gen.FunctionProjectBeanDao;
import com.hzy.projectmanager.greendao.gen.FunctionScopeInfoDao;
import com.hzy.projectmanager.greendao.gen.InstaShotBeanDao;
import com.hzy.projectmanager.greendao.gen.LocalMessageBeanDao;
import com.hzy.projectmanager.greendao.gen.OauthInfoBeanDao;
import com.hzy.projectmanager.greendao.gen.ProjectInfoPODao;

import org.greenrobot.greendao.database.StandardDatabase;

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    /**
     * Databases at this version or older have the FunctionScopeInfo table rebuilt on upgrade.
     */
    private static final int FUNCTION_TABLE_UPDATE_VERSION = 13;

    MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onUpgrade(db,oldVersion,newVersion);
        // An equal version means there is no schema change, so nothing is rebuilt or migrated.
        if (oldVersion==newVersion){
            return;
        }
        // Example: upgrading from 13 to 14 drops the FunctionScopeInfo table, discarding its rows,
        // and recreates it before migration. Upgrading from 14 keeps it.
        if (oldVersion<=FUNCTION_TABLE_UPDATE_VERSION){
            StandardDatabase databaseX =new StandardDatabase(db);
            FunctionScopeInfoDao.dropTable(databaseX,true);
            FunctionScopeInfoDao.createTable(databaseX,true);
        }

        // The list must match the DAOs in GreenDaoManager.createAllTables. A table left out here
        // is not handled by the migration.
        MigrationHelper.migrate(db, OauthInfoBeanDao.class, InstaShotBeanDao.class, ContactBeanDao.class,
                FunctionScopeInfoDao.class, ProjectInfoPODao.class, FunctionProjectBeanDao.class, ChatMsgBeanDao.class,
                FileInfoPODao.class, LocalMessageBeanDao.class);//传递要保留的数据
    }

}
