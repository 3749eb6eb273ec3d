/*
 * Maps FileInfoPO objects to rows of FILE_INFO_PO, keyed by the local file path rather than a
 * numeric id. The Properties ordinals set the column order used by createTable, by bindValues
 * (parameter ordinal + 1) and by readEntity (cursor column offset + ordinal). Because the key is a
 * NOT NULL text column, an entity must carry its localPath before insert. The row id SQLite
 * returns after an insert is not used as the key.
 */
package com.hzy.projectmanager.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hzy.modulebase.bean.file.FileInfoPO;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FILE_INFO_PO".
 */
public class FileInfoPODao extends AbstractDao<FileInfoPO, String> {

    public static final String TABLENAME = "FILE_INFO_PO";

    /**
     * Properties of entity FileInfoPO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * LocalPath carries the primary-key flag, so getKey, hasKey and readKey all work on this
         * column.
         */
        public final static Property LocalPath = new Property(0, String.class, "localPath", true, "LOCAL_PATH");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Ext = new Property(3, String.class, "ext", false, "EXT");
        public final static Property Json = new Property(4, String.class, "json", false, "JSON");
        public final static Property Remark = new Property(5, String.class, "remark", false, "REMARK");
    }

    public FileInfoPODao(DaoConfig config) {
        super(config);
    }

    public FileInfoPODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LOCAL_PATH is TEXT PRIMARY KEY NOT NULL. Two entities with the same path cannot both be
        // inserted, and an entity with a null path fails the insert.
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_INFO_PO\" (" + //
                "\"LOCAL_PATH\" TEXT PRIMARY KEY NOT NULL ," + // 0: localPath
                "\"URL\" TEXT," + // 1: url
                "\"NAME\" TEXT," + // 2: name
                "\"EXT\" TEXT," + // 3: ext
                "\"JSON\" TEXT," + // 4: json
                "\"REMARK\" TEXT);"); // 5: remark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_INFO_PO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FileInfoPO entity) {
        // Clearing first makes each skipped null field bind as NULL rather than keep a value from
        // an earlier entity.
        stmt.clearBindings();
 
        String localPath = entity.getLocalPath();
        // A null localPath stays unbound, which the NOT NULL constraint on LOCAL_PATH rejects on
        // insert.
        if (localPath != null) {
            stmt.bindString(1, localPath);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(4, ext);
        }
 
        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(5, json);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FileInfoPO entity) {
        // Mirrors the DatabaseStatement variant for a raw SQLiteStatement. Both must bind the same
        // fields at the same indices, 1 through 6.
        stmt.clearBindings();
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(1, localPath);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(4, ext);
        }
 
        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(5, json);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the text in column offset + 0, or null when that cell is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public FileInfoPO readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order, columns offset + 0 through offset + 5, and must match
        // FileInfoPO's constructor parameter order.
        FileInfoPO entity = new FileInfoPO( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // localPath
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ext
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // json
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // remark
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FileInfoPO entity, int offset) {
        // Overwrites every field of the given entity from the cursor, setting null wherever a cell
        // is NULL.
        entity.setLocalPath(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExt(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setJson(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(FileInfoPO entity, long rowId) {
        // The rowId is ignored because the key is the path the entity already holds, so nothing is
        // written back.
        return entity.getLocalPath();
    }
    
    @Override
    public String getKey(FileInfoPO entity) {
        if(entity != null) {
            return entity.getLocalPath();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FileInfoPO entity) {
        // Requires a non-null entity. Returns true as soon as a path is set, whether or not that
        // row exists yet.
        return entity.getLocalPath() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
