/*
 * Maps LocalMessageBean objects to the two-column LOCAL_MESSAGE_BEAN table for greenDAO's
 * AbstractDao base class. The key is a Long id stored in the _id column, which is declared INTEGER
 * PRIMARY KEY AUTOINCREMENT. A message inserted with a null id therefore gets its id from SQLite,
 * and updateKeyAfterInsert writes that id back into the entity. bindValues and readEntity share
 * one column order: id first, content second.
 */
package com.hzy.projectmanager.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hzy.modulebase.bean.main.LocalMessageBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOCAL_MESSAGE_BEAN".
 */
public class LocalMessageBeanDao extends AbstractDao<LocalMessageBean, Long> {

    public static final String TABLENAME = "LOCAL_MESSAGE_BEAN";

    /**
     * Properties of entity LocalMessageBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
    }

    public LocalMessageBeanDao(DaoConfig config) {
        super(config);
    }

    public LocalMessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite assign ids that only grow, so the id of a deleted row is not
        // handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_MESSAGE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTENT\" TEXT);"); // 1: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_MESSAGE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * A null id leaves parameter 1 unbound, which stores NULL and lets SQLite pick the id; a
     * non-null id is stored as given. Calling clearBindings first keeps a reused statement from
     * carrying over the previous message's values.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalMessageBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the raw Android statement; keep both in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalMessageBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LocalMessageBean readEntity(Cursor cursor, int offset) {
        LocalMessageBean entity = new LocalMessageBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // content
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocalMessageBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * Copies the insert's row id into the entity and returns it as the key. For example, after
     * inserting a message with a null id that SQLite numbers 7, getId returns 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(LocalMessageBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LocalMessageBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this has no null check on the entity. A message that has not been inserted
     * yet, with a null id, reports false.
     */
    @Override
    public boolean hasKey(LocalMessageBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
