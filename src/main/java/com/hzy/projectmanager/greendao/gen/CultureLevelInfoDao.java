/*
 * Stores CultureLevelInfo objects in the one-column CULTURE_LEVEL_INFO table, keeping the entity's
 * List<String> as a single TEXT value. Writes pass the list through StringConverter into parameter
 * 1, and reads pass column offset+0 back through it, so the stored text format is whatever that
 * converter defines. The table declares no primary key, and every key method here returns null or
 * false, so greenDAO has no key to pick out a single row.
 */
package com.hzy.projectmanager.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hzy.projectmanager.db.StringConverter;
import com.hzy.projectmanager.function.realname.bean.CultureLevelInfo;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CULTURE_LEVEL_INFO".
 */
public class CultureLevelInfoDao extends AbstractDao<CultureLevelInfo, Void> {

    public static final String TABLENAME = "CULTURE_LEVEL_INFO";

    /**
     * Properties of entity CultureLevelInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 ties this property to bind index 1 and cursor column offset+0. It is typed
         * String because the column holds the converted text, not the list.
         */
        public final static Property List = new Property(0, String.class, "list", false, "LIST");
    }
    /**
     * One converter instance serves both directions, so what bindValues writes is exactly what
     * readEntity must be able to parse.
     */
    private final StringConverter listConverter = new StringConverter();

    public CultureLevelInfoDao(DaoConfig config) {
        super(config);
    }

    public CultureLevelInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With no PRIMARY KEY or UNIQUE constraint, inserting the same list twice stores two
        // identical rows.
        db.execSQL("CREATE TABLE " + constraint + "\"CULTURE_LEVEL_INFO\" (" + //
                "\"LIST\" TEXT);"); // 0: list
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CULTURE_LEVEL_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CultureLevelInfo entity) {
        // Resetting first means that when the list is null, parameter 1 is NULL rather than left
        // over from an earlier entity.
        stmt.clearBindings();
 
        // A null list skips the converter and stays NULL. An empty list is still converted, so it
        // is stored as whatever text the converter gives for it.
        List<String> list = entity.getList();
        if (list != null) {
            stmt.bindString(1, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CultureLevelInfo entity) {
        stmt.clearBindings();
 
        List<String> list = entity.getList();
        if (list != null) {
            stmt.bindString(1, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read from the cursor.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public CultureLevelInfo readEntity(Cursor cursor, int offset) {
        // A NULL column gives a null list without calling the converter; any other text is parsed
        // back into a List<String>.
        CultureLevelInfo entity = new CultureLevelInfo( //
            cursor.isNull(offset + 0) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 0)) // list
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CultureLevelInfo entity, int offset) {
        // Refreshes an existing instance the same way, clearing its list when the column is NULL.
        entity.setList(cursor.isNull(offset + 0) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 0)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(CultureLevelInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(CultureLevelInfo entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CultureLevelInfo entity) {
        // Returns false for every entity, which is consistent with getKey always returning null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
