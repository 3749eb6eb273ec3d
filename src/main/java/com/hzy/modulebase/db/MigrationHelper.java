/*
 * Upgrades greenDAO tables without losing rows. Each existing table is copied into a side table,
 * and the DAO's generated static methods drop the table and create it again from the current
 * schema. Rows are then copied back for the columns both versions share. The four steps run in a
 * fixed order inside migrate, and the side tables named with TEMP_SUFFIX are the only state passed
 * between them. A DAO whose table did not exist before gets no side table, so its table is only
 * created and receives no rows.
 */
package com.hzy.modulebase.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 数据库升级：先把各表数据存入临时表，重建表后再把两边都有的列的数据拷回
 */
public class MigrationHelper {

    private static final String TEMP_SUFFIX = "_TEMP";

    @SafeVarargs
    public static void migrate(SQLiteDatabase sqLiteDatabase, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database database = new StandardDatabase(sqLiteDatabase);
        // Copying must come first: once the drop step runs, the old rows exist only in the side
        // tables.
        generateTempTables(database, daoClasses);
        reflectMethod(database, "dropTable", true, daoClasses);
        reflectMethod(database, "createTable", false, daoClasses);
        restoreData(database, daoClasses);
    }

    @SafeVarargs
    private static void generateTempTables(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig daoConfig = new DaoConfig(db, daoClass);
            String tableName = daoConfig.tablename;
            if (!isTableExists(db, tableName)) {
                continue;
            }
            String tempTableName = tableName + TEMP_SUFFIX;
            // Removes any side table left by a run that stopped before restoreData dropped it, so
            // the CREATE below cannot fail on an existing name.
            db.execSQL("DROP TABLE IF EXISTS \"" + tempTableName + "\"");
            // CREATE TABLE AS SELECT copies the old columns and rows but no keys or constraints,
            // which is enough for a holding copy.
            db.execSQL("CREATE TABLE \"" + tempTableName + "\" AS SELECT * FROM \"" + tableName + "\"");
        }
    }

    @SafeVarargs
    private static void restoreData(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig daoConfig = new DaoConfig(db, daoClass);
            String tableName = daoConfig.tablename;
            String tempTableName = tableName + TEMP_SUFFIX;
            if (!isTableExists(db, tempTableName)) {
                continue;
            }
            List<String> tempColumns = getColumns(db, tempTableName);
            List<String> columns = new ArrayList<>();
            for (int i = 0; i < daoConfig.properties.length; i++) {
                String columnName = daoConfig.properties[i].columnName;
                // Only columns in both the new schema and the old copy are moved; e.g. old A,B,C
                // and new A,B,D copy A and B, C is discarded and D keeps whatever createTable
                // gives it.
                if (tempColumns.contains(columnName)) {
                    columns.add("\"" + columnName + "\"");
                }
            }
            // With no shared column the INSERT is skipped, but the side table is still dropped
            // below.
            if (columns.size() > 0) {
                String columnSql = TextUtils.join(",", columns);
                db.execSQL("INSERT INTO \"" + tableName + "\" (" + columnSql + ") SELECT " + columnSql
                        + " FROM \"" + tempTableName + "\"");
            }
            db.execSQL("DROP TABLE \"" + tempTableName + "\"");
        }
    }

    /**
     * 调用生成的Dao类的静态方法 dropTable/createTable
     */
    @SafeVarargs
    private static void reflectMethod(Database db, String methodName, boolean isExists, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        try {
            for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
                // Looks up the generated static method taking (Database, boolean); migrate passes
                // true for dropTable and false for createTable through isExists.
                Method method = daoClass.getDeclaredMethod(methodName, Database.class, boolean.class);
                method.invoke(null, db, isExists);
            }
        } catch (Exception e) {
            // The exception is printed and not rethrown, so the remaining DAOs in this pass are
            // skipped and migrate goes on to its next step.
            e.printStackTrace();
        }
    }

    private static boolean isTableExists(Database db, String tableName) {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?", new String[]{"table", tableName});
            return cursor != null && cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static List<String> getColumns(Database db, String tableName) {
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows, only the result's column names.
            cursor = db.rawQuery("SELECT * FROM \"" + tableName + "\" LIMIT 0", null);
            return cursor == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
