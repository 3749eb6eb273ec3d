/*
 * Wraps the application context so that Android's database helpers place each database file in a
 * db folder under the app's external files directory, prefixed with the current user's id, which
 * keeps users' data apart. getDatabasePath creates the folder and an empty file when they are
 * missing, and falls back to the default location if the file cannot be created. Both
 * openOrCreateDatabase overloads open the path it returns and ignore the mode and error handler.
 */
package com.hzy.projectmanager.db;

import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.hzy.modulebase.application.BaseApplication;

import java.io.File;
import java.io.IOException;

/**
 * 用于修改数据库存取位置
 */
public class GreenDaoContext extends ContextWrapper {

    private String currentUserId;
    public GreenDaoContext(String currentUserId) {
        super(BaseApplication.getContext());
        this.currentUserId = currentUserId;
    }

    /**
     * 获得数据库路径，如果不存在，则创建对象对象
     */
    @Override
    public File getDatabasePath(String dbName) {
        String dbDir = getExternalFilesDir(null) + "/db";

        if (TextUtils.isEmpty(dbDir)) {
            Log.e("SD卡管理：", "SD卡不存在，请加载SD卡");
            return null;
        }
        File dirFile = new File(dbDir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // For example, user id "42" and name "HZY_DB" give <external files dir>/db/42_HZY_DB.
        String path = dirFile.getPath() + File.separator + currentUserId + "_" +dbName;
        // 创建数据库对象
        File dbFile = new File(dbDir);
        if (!dbFile.exists()) {
            dbFile.mkdirs();
        }
        // An existing file counts as success. A missing one is created empty, which SQLite opens
        // as a new database.
        boolean isFileCreateSuccess = false;
        dbFile = new File(path);
        if (!dbFile.exists()) {
            try {
                isFileCreateSuccess = dbFile.createNewFile();// 创建文件
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else
            isFileCreateSuccess = true;
        // Falls back to ContextWrapper's default path when the file could not be created, for
        // example when createNewFile threw.
        if (isFileCreateSuccess)
            return dbFile;
        else
            return super.getDatabasePath(dbName);
    }

    /**
     * 重载这个方法,是用来打开SD卡上的数据库的
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode,
                                               SQLiteDatabase.CursorFactory factory) {
        // Opens whatever file getDatabasePath resolved, so the user-prefixed location is used
        // instead of the default database directory.
        SQLiteDatabase result = SQLiteDatabase.openOrCreateDatabase(
                getDatabasePath(name), factory);
        return result;
    }

    /**
     * 打开自定义路径上的数据库
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode,
                                               SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        SQLiteDatabase result = SQLiteDatabase.openOrCreateDatabase(
                getDatabasePath(name), factory);
        return result;
    }
}
