/*
 * Maps BankInfo to the BANK_INFO table, which has one TEXT column, LIST, and no primary key. On
 * write, bindValues turns the entity's List<String> into one string through StringConverter. On
 * read, readEntity turns the column back into a list, so the stored format is whatever that
 * converter produces and both directions must stay in step. Because the key type is Void, every
 * key method returns null or false, so this DAO has no key by which to identify a row.
 */
package com.hzy.projectmanager.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hzy.projectmanager.db.StringConverter;
import com.hzy.projectmanager.function.realname.bean.BankInfo;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BANK_INFO".
 */
public class BankInfoDao extends AbstractDao<BankInfo, Void> {

    public static final String TABLENAME = "BANK_INFO";

    /**
     * Properties of entity BankInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches cursor offset + 0 and bind index 1. The false flag marks the column as
         * not being the primary key.
         */
        public final static Property List = new Property(0, String.class, "list", false, "LIST");
    }
    /**
     * One converter instance serves both the bind path and the read path.
     */
    private final StringConverter listConverter = new StringConverter();

    public BankInfoDao(DaoConfig config) {
        super(config);
    }

    public BankInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BANK_INFO\" (" + //
                "\"LIST\" TEXT);"); // 0: list
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANK_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BankInfo entity) {
        // Clearing comes first because a null list binds nothing. With the bindings cleared, the
        // column is written as NULL rather than keeping a value bound earlier.
        stmt.clearBindings();
 
        List<String> list = entity.getList();
        if (list != null) {
            stmt.bindString(1, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BankInfo entity) {
        // Same steps as the DatabaseStatement overload, applied to the raw Android statement.
        stmt.clearBindings();
 
        List<String> list = entity.getList();
        if (list != null) {
            stmt.bindString(1, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public BankInfo readEntity(Cursor cursor, int offset) {
        // A NULL column becomes a null list and is never passed to the converter. offset lets the
        // entity's column start at any position in a wider cursor.
        BankInfo entity = new BankInfo( //
            cursor.isNull(offset + 0) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 0)) // list
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BankInfo entity, int offset) {
        // Refreshes an existing entity in place, with the same NULL handling as the constructor
        // path.
        entity.setList(cursor.isNull(offset + 0) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 0)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(BankInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(BankInfo entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(BankInfo entity) {
        // false tells greenDAO that no entity of this type ever carries a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
