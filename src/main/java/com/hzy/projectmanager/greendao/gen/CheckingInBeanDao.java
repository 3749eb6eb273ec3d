/*
 * Maps CheckingInBean objects to rows of the CHECKING_IN_BEAN table for greenDAO's AbstractDao,
 * which calls these hooks when it inserts, updates and loads entities. The Properties ordinals fix
 * the column order that createTable declares, bindValues writes and readEntity reads. Ordinal n is
 * read from cursor column offset + n and bound at statement parameter n + 1. The key is the Long
 * id in column _id. A null id leaves the row to SQLite's AUTOINCREMENT, and updateKeyAfterInsert
 * copies the assigned row id back into the entity. The nine other fields are nullable text.
 */
package com.hzy.projectmanager.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hzy.projectmanager.function.checking.bean.CheckingInBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHECKING_IN_BEAN".
 */
public class CheckingInBeanDao extends AbstractDao<CheckingInBean, Long> {

    /**
     * Table name that createTable and dropTable also spell out literally, so renaming the table
     * means changing all three places.
     */
    public static final String TABLENAME = "CHECKING_IN_BEAN";

    /**
     * Properties of entity CheckingInBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property with the primary-key flag set, and its column is named _id
         * rather than ID. Queries written by hand must use that column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uuid = new Property(1, String.class, "uuid", false, "UUID");
        public final static Property ProjectId = new Property(2, String.class, "projectId", false, "PROJECT_ID");
        public final static Property CheckingDate = new Property(3, String.class, "checkingDate", false, "CHECKING_DATE");
        public final static Property CheckingTime = new Property(4, String.class, "checkingTime", false, "CHECKING_TIME");
        public final static Property CheckingType = new Property(5, String.class, "checkingType", false, "CHECKING_TYPE");
        public final static Property CheckingLocation = new Property(6, String.class, "checkingLocation", false, "CHECKING_LOCATION");
        public final static Property CheckingX = new Property(7, String.class, "checkingX", false, "CHECKING_X");
        public final static Property CheckingY = new Property(8, String.class, "checkingY", false, "CHECKING_Y");
        public final static Property CheckingDescription = new Property(9, String.class, "checkingDescription", false, "CHECKING_DESCRIPTION");
    }

    public CheckingInBeanDao(DaoConfig config) {
        super(config);
    }

    public CheckingInBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals and the bind indices below.
        // Declaring _id INTEGER PRIMARY KEY AUTOINCREMENT makes it an alias of SQLite's rowid, so
        // an insert with _id unbound gets a fresh id that is never reused.
        db.execSQL("CREATE TABLE " + constraint + "\"CHECKING_IN_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UUID\" TEXT ," + // 1: uuid
                "\"PROJECT_ID\" TEXT ," + // 2: projectId
                "\"CHECKING_DATE\" TEXT ," + // 3: checkingDate
                "\"CHECKING_TIME\" TEXT ," + // 4: checkingTime
                "\"CHECKING_TYPE\" TEXT ," + // 5: checkingType
                "\"CHECKING_LOCATION\" TEXT ," + // 6: checkingLocation
                "\"CHECKING_X\" TEXT ," + // 7: checkingX
                "\"CHECKING_Y\" TEXT ," + // 8: checkingY
                "\"CHECKING_DESCRIPTION\" TEXT);"); // 9: checkingDescription
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHECKING_IN_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CheckingInBean entity) {
        // Clearing first is what turns a null field into NULL. Null fields skip their bind call,
        // so without this a reused statement would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        // A null id is left unbound, so the insert stores NULL in _id and SQLite assigns the next
        // row id.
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
 
        String checkingDate = entity.getCheckingDate();
        if (checkingDate != null) {
            stmt.bindString(4, checkingDate);
        }
 
        String checkingTime = entity.getCheckingTime();
        if (checkingTime != null) {
            stmt.bindString(5, checkingTime);
        }
 
        String checkingType = entity.getCheckingType();
        if (checkingType != null) {
            stmt.bindString(6, checkingType);
        }
 
        String checkingLocation = entity.getCheckingLocation();
        if (checkingLocation != null) {
            stmt.bindString(7, checkingLocation);
        }
 
        String checkingX = entity.getCheckingX();
        if (checkingX != null) {
            stmt.bindString(8, checkingX);
        }
 
        String checkingY = entity.getCheckingY();
        if (checkingY != null) {
            stmt.bindString(9, checkingY);
        }
 
        String checkingDescription = entity.getCheckingDescription();
        if (checkingDescription != null) {
            // The parameter index is the ordinal plus one: checkingDescription has ordinal 9 and
            // binds at 10.
            stmt.bindString(10, checkingDescription);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CheckingInBean entity) {
        // Same bindings as the DatabaseStatement variant, for a raw SQLiteStatement. The two
        // variants must keep identical indices.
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
 
        String checkingDate = entity.getCheckingDate();
        if (checkingDate != null) {
            stmt.bindString(4, checkingDate);
        }
 
        String checkingTime = entity.getCheckingTime();
        if (checkingTime != null) {
            stmt.bindString(5, checkingTime);
        }
 
        String checkingType = entity.getCheckingType();
        if (checkingType != null) {
            stmt.bindString(6, checkingType);
        }
 
        String checkingLocation = entity.getCheckingLocation();
        if (checkingLocation != null) {
            stmt.bindString(7, checkingLocation);
        }
 
        String checkingX = entity.getCheckingX();
        if (checkingX != null) {
            stmt.bindString(8, checkingX);
        }
 
        String checkingY = entity.getCheckingY();
        if (checkingY != null) {
            stmt.bindString(9, checkingY);
        }
 
        String checkingDescription = entity.getCheckingDescription();
        if (checkingDescription != null) {
            stmt.bindString(10, checkingDescription);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at offset + 0, and returns null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CheckingInBean readEntity(Cursor cursor, int offset) {
        // Arguments go in ordinal order, columns offset + 0 through offset + 9, so they must match
        // the CheckingInBean constructor's parameter order. The offset is nonzero when this
        // entity's columns do not start at the cursor's first column. Each NULL cell becomes a
        // null field.
        CheckingInBean entity = new CheckingInBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), //
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), //
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), //
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), //
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), //
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), //
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), //
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), //
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), //
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) //
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CheckingInBean entity, int offset) {
        // Refills an existing entity from the same ten columns instead of allocating a new one.
        // Every field is overwritten, with null where the cell is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProjectId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCheckingDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCheckingTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCheckingType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCheckingLocation(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCheckingX(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCheckingY(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCheckingDescription(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CheckingInBean entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so after an insert getId returns
        // the stored key. For example, if the largest id ever used is 7, an insert with a null id
        // gets rowId 8 and the entity's id becomes 8.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CheckingInBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CheckingInBean entity) {
        // Unlike getKey, this needs a non-null entity. A null id means the entity has no stored
        // key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class pass the new row id to updateKeyAfterInsert after
        // inserts.
        return true;
    }
    
}
