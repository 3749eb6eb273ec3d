/*
 * Maps WatchSaveBean objects to rows of the WATCH_SAVE_BEAN table, which has five TEXT columns
 * keyed by PROJECT_ID. Because projectId is the primary key, the table can hold at most one row
 * per project id. Each Properties ordinal sets the column order in createTable, the bind index
 * (ordinal + 1) and the cursor index (offset + ordinal). Null fields are left unbound and stored
 * as NULL.
 */
package com.hzy.projectmanager.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hzy.projectmanager.function.keepwatch.bean.WatchSaveBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WATCH_SAVE_BEAN".
 */
public class WatchSaveBeanDao extends AbstractDao<WatchSaveBean, String> {

    public static final String TABLENAME = "WATCH_SAVE_BEAN";

    /**
     * Properties of entity WatchSaveBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make projectId the key; the other ordinals must follow the
         * column order in createTable.
         */
        public final static Property ProjectId = new Property(0, String.class, "projectId", true, "PROJECT_ID");
        public final static Property TaskId = new Property(1, String.class, "taskId", false, "TASK_ID");
        public final static Property TaskTimeId = new Property(2, String.class, "taskTimeId", false, "TASK_TIME_ID");
        public final static Property TaskName = new Property(3, String.class, "taskName", false, "TASK_NAME");
        public final static Property TaskTimeName = new Property(4, String.class, "taskTimeName", false, "TASK_TIME_NAME");
    }

    public WatchSaveBeanDao(DaoConfig config) {
        super(config);
    }

    public WatchSaveBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is and no error is raised.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PROJECT_ID is NOT NULL, so saving an entity with a null projectId fails, because
        // parameter 1 is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"WATCH_SAVE_BEAN\" (" + //
                "\"PROJECT_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: projectId
                "\"TASK_ID\" TEXT ," + // 1: taskId
                "\"TASK_TIME_ID\" TEXT ," + // 2: taskTimeId
                "\"TASK_NAME\" TEXT ," + // 3: taskName
                "\"TASK_TIME_NAME\" TEXT);"); // 4: taskTimeName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table does not cause an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATCH_SAVE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WatchSaveBean entity) {
        // Clearing first stops a reused statement from keeping the last entity's values in place
        // of NULLs.
        stmt.clearBindings();
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            // The bind index is the ordinal plus one; for example, taskTimeName (ordinal 4) binds
            // at 5.
            stmt.bindString(1, projectId);
        }
 
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(2, taskId);
        }
 
        String taskTimeId = entity.getTaskTimeId();
        if (taskTimeId != null) {
            stmt.bindString(3, taskTimeId);
        }
 
        String taskName = entity.getTaskName();
        if (taskName != null) {
            stmt.bindString(4, taskName);
        }
 
        String taskTimeName = entity.getTaskTimeName();
        if (taskTimeName != null) {
            stmt.bindString(5, taskTimeName);
        }
    }

    /**
     * Same mapping for the Android statement type; keep its indexes in step with the overload
     * above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WatchSaveBean entity) {
        stmt.clearBindings();
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(1, projectId);
        }
 
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(2, taskId);
        }
 
        String taskTimeId = entity.getTaskTimeId();
        if (taskTimeId != null) {
            stmt.bindString(3, taskTimeId);
        }
 
        String taskName = entity.getTaskName();
        if (taskName != null) {
            stmt.bindString(4, taskName);
        }
 
        String taskTimeName = entity.getTaskTimeName();
        if (taskTimeName != null) {
            stmt.bindString(5, taskTimeName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the column at the cursor offset; it is null when PROJECT_ID is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public WatchSaveBean readEntity(Cursor cursor, int offset) {
        // Creates the bean and delegates to the three-argument overload so the column order is
        // written only once.
        WatchSaveBean entity = new WatchSaveBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WatchSaveBean entity, int offset) {
        // With offset 0, TASK_NAME is read from index 3; the isNull checks keep NULL columns as
        // null fields.
        entity.setProjectId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTaskTimeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTaskName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTaskTimeName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final String updateKeyAfterInsert(WatchSaveBean entity, long rowId) {
        // The rowId is not used; the key is always the projectId the entity was saved with.
        return entity.getProjectId();
    }
    
    @Override
    public String getKey(WatchSaveBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getProjectId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WatchSaveBean entity) {
        // The entity is dereferenced directly, so it must not be null.
        return entity.getProjectId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
