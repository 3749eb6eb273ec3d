/*
 * Maps H5TempBean objects to H5_TEMP_BEAN rows with an autoincrement Long id, seven nullable text
 * fields and a required long time. Columns follow the Properties ordinals in createTable, in
 * bindValues (parameter ordinal + 1) and in readEntity (cursor column offset + ordinal). A null id
 * is left for SQLite to assign, and updateKeyAfterInsert stores that row id back into the entity.
 * TIME is a primitive long, so unlike the other fields it is always bound and is read without a
 * NULL check.
 */
package com.hzy.projectmanager.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hzy.modulebase.bean.webview.H5TempBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "H5_TEMP_BEAN".
 */
public class H5TempBeanDao extends AbstractDao<H5TempBean, Long> {

    public static final String TABLENAME = "H5_TEMP_BEAN";

    /**
     * Properties of entity H5TempBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary-key property, backed by the _id column rather than a column named
         * ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uuid = new Property(1, String.class, "uuid", false, "UUID");
        public final static Property ProjectId = new Property(2, String.class, "projectId", false, "PROJECT_ID");
        public final static Property CheckupTaskId = new Property(3, String.class, "checkupTaskId", false, "CHECKUP_TASK_ID");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property Pictures = new Property(6, String.class, "pictures", false, "PICTURES");
        public final static Property State = new Property(7, String.class, "state", false, "STATE");
        /**
         * Time is typed long.class, not Long.class, so the field can never be null.
         */
        public final static Property Time = new Property(8, long.class, "time", false, "TIME");
    }

    public H5TempBeanDao(DaoConfig config) {
        super(config);
    }

    public H5TempBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY AUTOINCREMENT aliases SQLite's rowid, and its values are
        // never reused after a delete. TIME INTEGER NOT NULL matches the primitive field, so every
        // row holds a time.
        db.execSQL("CREATE TABLE " + constraint + "\"H5_TEMP_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UUID\" TEXT," + // 1: uuid
                "\"PROJECT_ID\" TEXT," + // 2: projectId
                "\"CHECKUP_TASK_ID\" TEXT," + // 3: checkupTaskId
                "\"NAME\" TEXT," + // 4: name
                "\"CONTENT\" TEXT," + // 5: content
                "\"PICTURES\" TEXT," + // 6: pictures
                "\"STATE\" TEXT," + // 7: state
                "\"TIME\" INTEGER NOT NULL );"); // 8: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"H5_TEMP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, H5TempBean entity) {
        // Clearing first matters because null fields skip their bind. Without it those parameters
        // would keep the previous entity's values instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound id inserts NULL into _id, which SQLite replaces with the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(2, uuid);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(3, projectId);
        }
 
        String checkupTaskId = entity.getCheckupTaskId();
        if (checkupTaskId != null) {
            stmt.bindString(4, checkupTaskId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
 
        String pictures = entity.getPictures();
        if (pictures != null) {
            stmt.bindString(7, pictures);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(8, state);
        }
        // Bound with no null check, at parameter 9 for ordinal 8, since the time is a primitive
        // and the column is NOT NULL.
        stmt.bindLong(9, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, H5TempBean entity) {
        // Raw SQLiteStatement variant with the same nine bindings. Its indices must match the
        // variant above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(2, uuid);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(3, projectId);
        }
 
        String checkupTaskId = entity.getCheckupTaskId();
        if (checkupTaskId != null) {
            stmt.bindString(4, checkupTaskId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
 
        String pictures = entity.getPictures();
        if (pictures != null) {
            stmt.bindString(7, pictures);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(8, state);
        }
        stmt.bindLong(9, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset + 0 as a Long, or null when the cell is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public H5TempBean readEntity(Cursor cursor, int offset) {
        // Arguments run in ordinal order, offset + 0 through offset + 8, and must match
        // H5TempBean's constructor parameter order. time is read with getLong directly because the
        // column is NOT NULL.
        H5TempBean entity = new H5TempBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uuid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // projectId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // checkupTaskId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pictures
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // state
            cursor.getLong(offset + 8) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, H5TempBean entity, int offset) {
        // Overwrites all nine fields of the given entity in place, setting null for NULL text
        // cells.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProjectId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCheckupTaskId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPictures(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setState(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTime(cursor.getLong(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(H5TempBean entity, long rowId) {
        // Copies the row id SQLite assigned into the entity. For example, if the largest id ever
        // used is 4, an insert with a null id gets 5 and getId then returns 5.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(H5TempBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(H5TempBean entity) {
        // The entity must be non-null. Returns true once an id is set, whether an insert assigned
        // it or the caller set it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class call updateKeyAfterInsert with the new row id.
        return true;
    }
    
}
