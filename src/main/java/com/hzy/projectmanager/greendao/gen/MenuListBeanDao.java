/*
 * Stores MenuListBean objects in the one-column MENU_LIST_BEAN table, where the entity's
 * List<MenuBean> is held as a single TEXT value. MenuListConverter turns the list into that text
 * when statements are bound, and parses column offset+0 back into a list when entities are read.
 * No primary key exists: readKey, getKey and updateKeyAfterInsert return null and hasKey returns
 * false, so rows are reached only through queries, not by key.
 */
package com.hzy.projectmanager.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hzy.projectmanager.db.MenuListConverter;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.projectmanager.function.homepage.bean.MenuListBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MENU_LIST_BEAN".
 */
public class MenuListBeanDao extends AbstractDao<MenuListBean, Void> {

    public static final String TABLENAME = "MENU_LIST_BEAN";

    /**
     * Properties of entity MenuListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The property is typed String because the column holds the converted text. Its ordinal 0
         * maps to bind index 1 and cursor column offset+0.
         */
        public final static Property List = new Property(0, String.class, "list", false, "LIST");
    }
    /**
     * A single converter instance handles both directions, so the text it writes must be parseable
     * by the same converter on read.
     */
    private final MenuListConverter listConverter = new MenuListConverter();

    public MenuListBeanDao(DaoConfig config) {
        super(config);
    }

    public MenuListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No key or uniqueness constraint is declared, so the table can hold any number of
        // identical rows.
        db.execSQL("CREATE TABLE " + constraint + "\"MENU_LIST_BEAN\" (" + //
                "\"LIST\" TEXT);"); // 0: list
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MENU_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MenuListBean entity) {
        // Clearing first makes parameter 1 NULL whenever the list is null, instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        // A null list never reaches the converter and is stored as NULL. An empty list is
        // converted and stored as the converter's text for it.
        List<MenuBean> list = entity.getList();
        if (list != null) {
            stmt.bindString(1, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MenuListBean entity) {
        stmt.clearBindings();
 
        List<MenuBean> list = entity.getList();
        if (list != null) {
            stmt.bindString(1, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Without a key column there is nothing to read, so the cursor is not touched.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public MenuListBean readEntity(Cursor cursor, int offset) {
        // A NULL column yields a null list without calling the converter; otherwise the stored
        // text is parsed into MenuBean objects.
        MenuListBean entity = new MenuListBean( //
            cursor.isNull(offset + 0) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 0)) // list
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MenuListBean entity, int offset) {
        // Reloads an existing instance the same way, setting its list to null when the column is
        // NULL.
        entity.setList(cursor.isNull(offset + 0) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 0)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(MenuListBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(MenuListBean entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MenuListBean entity) {
        // False for every entity, in line with getKey always returning null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
