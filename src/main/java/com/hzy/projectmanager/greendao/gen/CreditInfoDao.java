/*
 * Maps CreditInfo objects to rows of the CREDIT_INFO SQLite table for greenDAO, with the TEXT
 * column CREDIT_UUID as primary key and nine nullable TEXT columns after it. createTable and
 * dropTable manage the schema. On write, the two bindValues overloads copy the entity's ten
 * getters into statement parameters 1 to 10. On read, the readEntity pair copies cursor columns
 * offset+0 to offset+9 back into the entity. Properties, the CREATE statement, the bind indexes
 * and the cursor reads are matched only by position, so all four must keep the same column order.
 */
package com.hzy.projectmanager.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hzy.projectmanager.function.realname.bean.CreditInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CREDIT_INFO".
 */
public class CreditInfoDao extends AbstractDao<CreditInfo, String> {

    /**
     * Must agree with the quoted table name written into createTable and dropTable, since those
     * build their SQL from literals rather than from this constant.
     */
    public static final String TABLENAME = "CREDIT_INFO";

    /**
     * Properties of entity CreditInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the column's position, so Credit_uuid at 0 is read from offset+0 and
         * bound to parameter 1. Only this property is flagged as key, matching PRIMARY KEY NOT
         * NULL in the schema.
         */
        public final static Property Credit_uuid = new Property(0, String.class, "credit_uuid", true, "CREDIT_UUID");
        public final static Property Credit_name = new Property(1, String.class, "credit_name", false, "CREDIT_NAME");
        public final static Property Credit_sex = new Property(2, String.class, "credit_sex", false, "CREDIT_SEX");
        public final static Property Credit_icon = new Property(3, String.class, "credit_icon", false, "CREDIT_ICON");
        public final static Property Credit_type = new Property(4, String.class, "credit_type", false, "CREDIT_TYPE");
        public final static Property Credit_date = new Property(5, String.class, "credit_date", false, "CREDIT_DATE");
        public final static Property Credit_remark = new Property(6, String.class, "credit_remark", false, "CREDIT_REMARK");
        public final static Property Credit_images = new Property(7, String.class, "credit_images", false, "CREDIT_IMAGES");
        public final static Property Credit_record = new Property(8, String.class, "credit_record", false, "CREDIT_RECORD");
        public final static Property Credit_identity = new Property(9, String.class, "credit_identity", false, "CREDIT_IDENTITY");
    }


    public CreditInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Both constructors only pass their arguments on to AbstractDao; this one also hands over the
     * owning DaoSession.
     */
    public CreditInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so running it against
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because CREDIT_UUID is NOT NULL, an entity whose uuid is null leaves parameter 1 as NULL
        // and SQLite rejects the row.
        db.execSQL("CREATE TABLE " + constraint + "\"CREDIT_INFO\" (" + //
                "\"CREDIT_UUID\" TEXT PRIMARY KEY NOT NULL ," + // 0: credit_uuid
                "\"CREDIT_NAME\" TEXT," + // 1: credit_name
                "\"CREDIT_SEX\" TEXT," + // 2: credit_sex
                "\"CREDIT_ICON\" TEXT," + // 3: credit_icon
                "\"CREDIT_TYPE\" TEXT," + // 4: credit_type
                "\"CREDIT_DATE\" TEXT," + // 5: credit_date
                "\"CREDIT_REMARK\" TEXT," + // 6: credit_remark
                "\"CREDIT_IMAGES\" TEXT," + // 7: credit_images
                "\"CREDIT_RECORD\" TEXT," + // 8: credit_record
                "\"CREDIT_IDENTITY\" TEXT);"); // 9: credit_identity
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS makes the drop a no-op when the table is absent; without it the call fails on
        // a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CREDIT_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Parameters are 1-based while ordinals start at 0, so ordinal n binds to index n+1; for
     * example, credit_identity (ordinal 9) binds to index 10.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CreditInfo entity) {
        // The statement may be reused across entities, and null fields are skipped below. This
        // reset is what makes a null field NULL instead of the value bound for the previous
        // entity.
        stmt.clearBindings();
 
        String credit_uuid = entity.getCredit_uuid();
        if (credit_uuid != null) {
            stmt.bindString(1, credit_uuid);
        }
 
        String credit_name = entity.getCredit_name();
        if (credit_name != null) {
            stmt.bindString(2, credit_name);
        }
 
        String credit_sex = entity.getCredit_sex();
        if (credit_sex != null) {
            stmt.bindString(3, credit_sex);
        }
 
        String credit_icon = entity.getCredit_icon();
        if (credit_icon != null) {
            stmt.bindString(4, credit_icon);
        }
 
        String credit_type = entity.getCredit_type();
        if (credit_type != null) {
            stmt.bindString(5, credit_type);
        }
 
        String credit_date = entity.getCredit_date();
        if (credit_date != null) {
            stmt.bindString(6, credit_date);
        }
 
        String credit_remark = entity.getCredit_remark();
        if (credit_remark != null) {
            stmt.bindString(7, credit_remark);
        }
 
        String credit_images = entity.getCredit_images();
        if (credit_images != null) {
            stmt.bindString(8, credit_images);
        }
 
        String credit_record = entity.getCredit_record();
        if (credit_record != null) {
            stmt.bindString(9, credit_record);
        }
 
        String credit_identity = entity.getCredit_identity();
        if (credit_identity != null) {
            stmt.bindString(10, credit_identity);
        }
    }

    /**
     * Does the same binding for the platform SQLiteStatement, so the two overloads must be edited
     * together or writes would differ by statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CreditInfo entity) {
        stmt.clearBindings();
 
        String credit_uuid = entity.getCredit_uuid();
        if (credit_uuid != null) {
            stmt.bindString(1, credit_uuid);
        }
 
        String credit_name = entity.getCredit_name();
        if (credit_name != null) {
            stmt.bindString(2, credit_name);
        }
 
        String credit_sex = entity.getCredit_sex();
        if (credit_sex != null) {
            stmt.bindString(3, credit_sex);
        }
 
        String credit_icon = entity.getCredit_icon();
        if (credit_icon != null) {
            stmt.bindString(4, credit_icon);
        }
 
        String credit_type = entity.getCredit_type();
        if (credit_type != null) {
            stmt.bindString(5, credit_type);
        }
 
        String credit_date = entity.getCredit_date();
        if (credit_date != null) {
            stmt.bindString(6, credit_date);
        }
 
        String credit_remark = entity.getCredit_remark();
        if (credit_remark != null) {
            stmt.bindString(7, credit_remark);
        }
 
        String credit_images = entity.getCredit_images();
        if (credit_images != null) {
            stmt.bindString(8, credit_images);
        }
 
        String credit_record = entity.getCredit_record();
        if (credit_record != null) {
            stmt.bindString(9, credit_record);
        }
 
        String credit_identity = entity.getCredit_identity();
        if (credit_identity != null) {
            stmt.bindString(10, credit_identity);
        }
    }

    /**
     * offset is where this entity's columns begin in the cursor; with offset 0 the key comes from
     * column 0.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CreditInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from ten consecutive columns. With offset 5, credit_uuid comes from
        // column 5 and credit_identity from column 14. Each SQL NULL becomes a Java null, and the
        // argument order must match the CreditInfo constructor.
        CreditInfo entity = new CreditInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // credit_uuid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // credit_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // credit_sex
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // credit_icon
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // credit_type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // credit_date
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // credit_remark
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // credit_images
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // credit_record
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // credit_identity
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CreditInfo entity, int offset) {
        // Overwrites every field of an existing instance, setting null where a column is NULL, so
        // no stale value survives a reload.
        entity.setCredit_uuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCredit_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCredit_sex(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCredit_icon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCredit_type(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCredit_date(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCredit_remark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCredit_images(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCredit_record(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCredit_identity(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(CreditInfo entity, long rowId) {
        // The key is the entity's own uuid, so the SQLite row id is ignored and nothing on the
        // entity changes after insert.
        return entity.getCredit_uuid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(CreditInfo entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getCredit_uuid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CreditInfo entity) {
        // Unlike getKey, this dereferences the argument directly, so it needs a non-null entity; a
        // null uuid counts as having no key.
        return entity.getCredit_uuid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO issue updates for this table, which can locate rows through
        // the CREDIT_UUID key.
        return true;
    }
    
}
