/*
 * Maps FunctionProjectBean objects to FUNCTION_PROJECT_BEAN rows keyed by the functionName text,
 * so at most one row exists per function name. Columns follow the Properties ordinals in
 * createTable, in bindValues (parameter ordinal + 1) and in readEntity (cursor column offset +
 * ordinal). Only the DatabaseStatement form of bindValues holds the binding logic. The
 * SQLiteStatement form wraps its statement and delegates to it.
 */
package com.hzy.projectmanager.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hzy.modulebase.bean.project.FunctionProjectBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FUNCTION_PROJECT_BEAN".
 */
public class FunctionProjectBeanDao extends AbstractDao<FunctionProjectBean, String> {

    public static final String TABLENAME = "FUNCTION_PROJECT_BEAN";

    /**
     * Properties of entity FunctionProjectBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * FunctionName is the only primary-key property, and it is what getKey and
         * updateKeyAfterInsert return.
         */
        public final static Property FunctionName = new Property(0, String.class, "functionName", true, "FUNCTION_NAME");
        public final static Property ProjectId = new Property(1, String.class, "projectId", false, "PROJECT_ID");
        public final static Property ProjectName = new Property(2, String.class, "projectName", false, "PROJECT_NAME");
        public final static Property ProjectStatus = new Property(3, String.class, "projectStatus", false, "PROJECT_STATUS");
    }

    public FunctionProjectBeanDao(DaoConfig config) {
        super(config);
    }

    public FunctionProjectBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // FUNCTION_NAME is TEXT PRIMARY KEY NOT NULL, so inserting a second row with the same
        // name, or a row with no name, fails.
        db.execSQL("CREATE TABLE " + constraint + "\"FUNCTION_PROJECT_BEAN\" (" + //
                "\"FUNCTION_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: functionName
                "\"PROJECT_ID\" TEXT," + // 1: projectId
                "\"PROJECT_NAME\" TEXT," + // 2: projectName
                "\"PROJECT_STATUS\" TEXT);"); // 3: projectStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FUNCTION_PROJECT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FunctionProjectBean entity) {
        // Clearing first means each null field, which skips its bind call, is stored as NULL
        // instead of a leftover value.
        stmt.clearBindings();
 
        String functionName = entity.getFunctionName();
        if (functionName != null) {
            stmt.bindString(1, functionName);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(2, projectId);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(3, projectName);
        }
 
        String projectStatus = entity.getProjectStatus();
        if (projectStatus != null) {
            // projectStatus has ordinal 3 and binds at parameter 4, the last one.
            stmt.bindString(4, projectStatus);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FunctionProjectBean entity) {
        // Wrapping the raw statement in StandardDatabaseStatement lets both forms share one
        // binding body, so a column change needs editing only in the method above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public FunctionProjectBean readEntity(Cursor cursor, int offset) {
        // Arguments read columns offset + 0 through offset + 3 in ordinal order and must match
        // FunctionProjectBean's constructor parameter order.
        FunctionProjectBean entity = new FunctionProjectBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // functionName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // projectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // projectName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // projectStatus
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FunctionProjectBean entity, int offset) {
        // Refills the given entity in place, overwriting all four fields, with null for NULL
        // cells.
        entity.setFunctionName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProjectName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProjectStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(FunctionProjectBean entity, long rowId) {
        // rowId is not used, because the key is the function name already in the entity.
        return entity.getFunctionName();
    }
    
    @Override
    public String getKey(FunctionProjectBean entity) {
        if(entity != null) {
            return entity.getFunctionName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FunctionProjectBean entity) {
        // The entity must be non-null. A null functionName means it has no key.
        return entity.getFunctionName() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
