/*
 * Stores CheckAttendanceBean objects as rows of a one-column CHECK_ATTENDANCE_BEAN table through
 * greenDAO's AbstractDao. The table has no primary key, so the key type is Void and every key hook
 * returns null or false. Rows can be inserted and loaded, but they carry no key the DAO can
 * report. Content is bound at statement index 1 and read at cursor offset 0.
 */
package com.hzy.projectmanager.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hzy.modulebase.bean.checking.CheckAttendanceBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHECK_ATTENDANCE_BEAN".
 */
public class CheckAttendanceBeanDao extends AbstractDao<CheckAttendanceBean, Void> {

    public static final String TABLENAME = "CHECK_ATTENDANCE_BEAN";

    /**
     * Properties of entity CheckAttendanceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Content = new Property(0, String.class, "content", false, "CONTENT");
    }

    public CheckAttendanceBeanDao(DaoConfig config) {
        super(config);
    }

    public CheckAttendanceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHECK_ATTENDANCE_BEAN\" (" + //
                "\"CONTENT\" TEXT);"); // 0: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHECK_ATTENDANCE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CheckAttendanceBean entity) {
        // Cleared first so that a null content stays unbound and is stored as NULL, not as the
        // value left from the previous bind.
        stmt.clearBindings();
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(1, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CheckAttendanceBean entity) {
        // Mirror of the overload above for the platform statement type; both must change together.
        stmt.clearBindings();
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(1, content);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public CheckAttendanceBean readEntity(Cursor cursor, int offset) {
        // Creates an empty entity and lets the three-argument readEntity fill it, so field reading
        // lives in one place.
        CheckAttendanceBean entity = new CheckAttendanceBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CheckAttendanceBean entity, int offset) {
        entity.setContent(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    /**
     * Insert leaves the entity unchanged, since there is no key field to receive SQLite's row id.
     */
    @Override
    protected final Void updateKeyAfterInsert(CheckAttendanceBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(CheckAttendanceBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(CheckAttendanceBean entity) {
        // Returning false means no entity is ever reported as having a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
