/*
 * Maps FunctionScopeInfo objects to FUNCTION_SCOPE_INFO, a table with five nullable text columns
 * and no primary key. Rows are written by bindValues (parameter ordinal + 1) and read back by
 * readEntity (cursor column offset + ordinal). readKey and getKey return null, hasKey returns
 * false and updateKeyAfterInsert discards the row id. Nothing here identifies a row by key, so
 * rows can only be found by querying their columns.
 */
package com.hzy.projectmanager.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hzy.modulebase.bean.realname.FunctionScopeInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FUNCTION_SCOPE_INFO".
 */
public class FunctionScopeInfoDao extends AbstractDao<FunctionScopeInfo, Void> {

    public static final String TABLENAME = "FUNCTION_SCOPE_INFO";

    /**
     * Properties of entity FunctionScopeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * No property has the primary-key flag set, which is why the DAO's key type is Void.
         */
        public final static Property Function = new Property(0, String.class, "function", false, "FUNCTION");
        public final static Property Level = new Property(1, String.class, "level", false, "LEVEL");
        public final static Property Permission = new Property(2, String.class, "permission", false, "PERMISSION");
        public final static Property Add = new Property(3, String.class, "add", false, "ADD");
        public final static Property Delete = new Property(4, String.class, "delete", false, "DELETE");
    }

    public FunctionScopeInfoDao(DaoConfig config) {
        super(config);
    }

    public FunctionScopeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every identifier is double-quoted, which keeps the ADD and DELETE columns from being
        // parsed as SQL keywords. With no key declared, nothing stops two identical rows from
        // being stored.
        db.execSQL("CREATE TABLE " + constraint + "\"FUNCTION_SCOPE_INFO\" (" + //
                "\"FUNCTION\" TEXT," + // 0: function
                "\"LEVEL\" TEXT," + // 1: level
                "\"PERMISSION\" TEXT," + // 2: permission
                "\"ADD\" TEXT," + // 3: add
                "\"DELETE\" TEXT);"); // 4: delete
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FUNCTION_SCOPE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FunctionScopeInfo entity) {
        // Clearing first stores each null field as NULL rather than a value left over from the
        // previous entity bound to this statement.
        stmt.clearBindings();
 
        String function = entity.getFunction();
        if (function != null) {
            stmt.bindString(1, function);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(2, level);
        }
 
        String permission = entity.getPermission();
        if (permission != null) {
            stmt.bindString(3, permission);
        }
 
        String add = entity.getAdd();
        if (add != null) {
            stmt.bindString(4, add);
        }
 
        String delete = entity.getDelete();
        if (delete != null) {
            // delete has ordinal 4 and binds at parameter 5, the last of the five.
            stmt.bindString(5, delete);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FunctionScopeInfo entity) {
        // Same five bindings as above, for a raw SQLiteStatement. Its indices must stay in step
        // with the other variant.
        stmt.clearBindings();
 
        String function = entity.getFunction();
        if (function != null) {
            stmt.bindString(1, function);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(2, level);
        }
 
        String permission = entity.getPermission();
        if (permission != null) {
            stmt.bindString(3, permission);
        }
 
        String add = entity.getAdd();
        if (add != null) {
            stmt.bindString(4, add);
        }
 
        String delete = entity.getDelete();
        if (delete != null) {
            stmt.bindString(5, delete);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column, every row reads a null key whatever the cursor holds.
        return null;
    }    

    @Override
    public FunctionScopeInfo readEntity(Cursor cursor, int offset) {
        // Arguments read columns offset + 0 through offset + 4 in ordinal order and must match
        // FunctionScopeInfo's constructor parameter order.
        FunctionScopeInfo entity = new FunctionScopeInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // function
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // level
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // permission
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // add
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // delete
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FunctionScopeInfo entity, int offset) {
        // Overwrites all five fields of the given entity, using null for NULL cells.
        entity.setFunction(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLevel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPermission(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAdd(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDelete(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /**
     * The row id SQLite assigns is discarded and nothing is written into the entity, since the
     * entity has no key field.
     */
    @Override
    protected final Void updateKeyAfterInsert(FunctionScopeInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(FunctionScopeInfo entity) {
        // Returns null for every entity, including a non-null one.
        return null;
    }

    /**
     * Returns false for every entity, including null, since the entity is never dereferenced.
     */
    @Override
    public boolean hasKey(FunctionScopeInfo entity) {
        // Unsupported or missing PK type
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
