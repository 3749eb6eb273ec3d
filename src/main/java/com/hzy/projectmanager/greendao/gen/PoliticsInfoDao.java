/*
 * Keeps PoliticsInfo objects in the one-column POLITICS_INFO table, with the entity's List<String>
 * saved as a single TEXT value. On writes StringConverter turns the list into text for parameter
 * 1, and on reads it turns column offset+0 back into a list, so the stored format is defined by
 * that converter. No primary key is declared, and every key method returns null or false, so
 * greenDAO cannot address one row by key.
 */
package com.hzy.projectmanager.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hzy.projectmanager.db.StringConverter;
import com.hzy.projectmanager.function.realname.bean.PoliticsInfo;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "POLITICS_INFO".
 */
public class PoliticsInfoDao extends AbstractDao<PoliticsInfo, Void> {

    public static final String TABLENAME = "POLITICS_INFO";

    /**
     * Properties of entity PoliticsInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The column holds converted text, hence String. Ordinal 0 gives bind index 1 and cursor
         * column offset+0.
         */
        public final static Property List = new Property(0, String.class, "list", false, "LIST");
    }
    /**
     * One converter instance is used for both writing and reading, which keeps the stored text
     * readable by this DAO.
     */
    private final StringConverter listConverter = new StringConverter();

    public PoliticsInfoDao(DaoConfig config) {
        super(config);
    }

    public PoliticsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Without a PRIMARY KEY or UNIQUE column, repeated inserts of the same list produce
        // duplicate rows.
        db.execSQL("CREATE TABLE " + constraint + "\"POLITICS_INFO\" (" + //
                "\"LIST\" TEXT);"); // 0: list
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POLITICS_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PoliticsInfo entity) {
        // Clearing makes a null list bind as NULL instead of reusing the text bound for the
        // previous entity.
        stmt.clearBindings();
 
        // A null list bypasses the converter and is stored as NULL; an empty list is converted
        // like any other.
        List<String> list = entity.getList();
        if (list != null) {
            stmt.bindString(1, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PoliticsInfo entity) {
        stmt.clearBindings();
 
        List<String> list = entity.getList();
        if (list != null) {
            stmt.bindString(1, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so the cursor is not read and null is returned.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public PoliticsInfo readEntity(Cursor cursor, int offset) {
        // NULL in the column becomes a null list without a converter call; other text is parsed
        // into a List<String>.
        PoliticsInfo entity = new PoliticsInfo( //
            cursor.isNull(offset + 0) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 0)) // list
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PoliticsInfo entity, int offset) {
        // Reloads an existing instance, clearing its list when the column is NULL.
        entity.setList(cursor.isNull(offset + 0) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 0)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(PoliticsInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(PoliticsInfo entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PoliticsInfo entity) {
        // Always false, since getKey gives null for every PoliticsInfo.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
