/*
 * A ContextWrapper over the application context that moves database files into a db folder under
 * Constants.FilePath.HZY_PATH, putting the user ID in front of each file name so that each user
 * gets a separate database. Both openOrCreateDatabase overrides go through getDatabasePath. That
 * method creates the folder and an empty file when needed, and falls back to the default location
 * when the file can't be created.
 */
package com.hzy.modulebase.db;

import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.hzy.modulebase.application.BaseApplication;
import com.hzy.modulebase.common.Constants;

import java.io.File;
import java.io.IOException;

public class GreenDaoContext extends ContextWrapper {
    /**
     * Set once in the constructor. Every path built by getDatabasePath uses it as the file name
     * prefix.
     */
    private String currentUserId;

    public GreenDaoContext(String currentUserId) {
        super(BaseApplication.getContext());
        this.currentUserId = currentUserId;
    }

    /**
     * 获得数据库路径，如果不存在，则创建对象
     * @param dbName 数据库名称，文件名会加上当前用户ID前缀
     */
    @Override
    public File getDatabasePath(String dbName) {
        String dbDir = Constants.FilePath.HZY_PATH+"/db";

        if (TextUtils.isEmpty(dbDir)) {
            Log.e("SD卡管理：", "SD卡不存在，请加载SD卡");
            return null;
        }
        boolean isFileCreateSuccess = false;
        File dirFile = new File(dbDir);
        if(!dirFile.exists()){//判断文件夹是否存在，不存在就创建一个
            dirFile.mkdirs();
        }
        //获取文件夹路径
        dbDir = dirFile.getPath();
        // Example: with user ID 42 and name HZY_DB, the path is <dir>/42_HZY_DB. A null user ID
        // gives null_HZY_DB, because string concatenation turns null into "null".
        String dbPath=dbDir+ File.separator+currentUserId+"_"+dbName;

        //创建文件夹对象
        File dirFile1 = new File(dbDir);
        if(!dirFile1.exists()){//判断文件夹是否存在，不存在就创建一个
            dirFile1.mkdirs();
        }
        //根据新的路径创建文件对象
        File dbFile = new File(dbPath);
        //如果文件不存在，那么就创建一个
        if (!dbFile.exists()) {
            // createNewFile returns false if the file already appeared, and an IOException leaves
            // the flag false. Either way the method falls through to the default path.
            try {
                isFileCreateSuccess = dbFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else{
            isFileCreateSuccess = true;
        }

        if(isFileCreateSuccess){//获取成功，则返回数据库文件对象
            return dbFile;
        }else{//否则返回默认位置
            // The fallback path comes from the wrapped application context and has no user ID
            // prefix, so all users would share that file.
            return super.getDatabasePath(dbName);
        }
    }

    /**
     * 使用自定义的数据库路径打开数据库
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // The mode argument is not used. The database is opened directly on the file returned by
        // getDatabasePath.
        SQLiteDatabase result = SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
        return result;
    }

    /**
     * 使用自定义的数据库路径打开数据库，忽略errorHandler
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        SQLiteDatabase result = SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
        return result;
    }
}
