/*
 * Maps InstaShotBean objects to rows of the INSTA_SHOT_BEAN SQLite table for greenDAO's
 * AbstractDao base class, which drives insert, load and update through the hooks here. On write,
 * bindValues copies each property into statement parameters 1 to 10 in column order. On read,
 * readEntity takes columns offset+0 to offset+9 back in that same order. The two path lists each
 * pass through their own ListConverter to and from a single TEXT column. The instashot_time string
 * is the primary key, so the key methods read that field rather than the SQLite row id.
 */
package com.hzy.projectmanager.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hzy.modulebase.bean.photograph.InstaShotBean;
import com.hzy.modulebase.db.converter.ListConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INSTA_SHOT_BEAN".
 */
public class InstaShotBeanDao extends AbstractDao<InstaShotBean, String> {

    /**
     * Must match the quoted table name that createTable and dropTable spell out literally.
     */
    public static final String TABLENAME = "INSTA_SHOT_BEAN";

    /**
     * Properties of entity InstaShotBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column index. That index is also the cursor offset
         * used by readEntity, and one less than the bind index used in bindValues. The fourth
         * argument marks the primary key, which is set only on Instashot_time.
         */
        public final static Property UserId = new Property(0, String.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property Project_id = new Property(2, String.class, "project_id", false, "PROJECT_ID");
        public final static Property Instashot_description = new Property(3, String.class, "instashot_description", false, "INSTASHOT_DESCRIPTION");
        public final static Property Instashot_location = new Property(4, String.class, "instashot_location", false, "INSTASHOT_LOCATION");
        public final static Property Instashot_time = new Property(5, String.class, "instashot_time", true, "INSTASHOT_TIME");
        public final static Property Instashot_tags = new Property(6, String.class, "instashot_tags", false, "INSTASHOT_TAGS");
        /**
         * Declared as String because the column holds the converted text, though the bean field is
         * a List of String.
         */
        public final static Property Instashot_paths = new Property(7, String.class, "instashot_paths", false, "INSTASHOT_PATHS");
        public final static Property Instashot_paths_breviary = new Property(8, String.class, "instashot_paths_breviary", false, "INSTASHOT_PATHS_BREVIARY");
        public final static Property Instashot_upload_flag = new Property(9, String.class, "instashot_upload_flag", false, "INSTASHOT_UPLOAD_FLAG");
    }

    /**
     * The two list columns use separate converter instances. Each turns a List of String into the
     * TEXT stored in its column and back, and the same instance serves both bindValues and
     * readEntity.
     */
    private final ListConverter instashot_pathsConverter = new ListConverter();
    private final ListConverter instashot_paths_breviaryConverter = new ListConverter();

    public InstaShotBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session variant links this DAO to the DaoSession that owns it, while the config supplies
     * the table metadata.
     */
    public InstaShotBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a repeat call
        // on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INSTASHOT_TIME is TEXT PRIMARY KEY NOT NULL, so every row needs a time string and no two
        // rows may share one. All other columns are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"INSTA_SHOT_BEAN\" (" + //
                "\"USER_ID\" TEXT," + // 0: userId
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"PROJECT_ID\" TEXT," + // 2: project_id
                "\"INSTASHOT_DESCRIPTION\" TEXT," + // 3: instashot_description
                "\"INSTASHOT_LOCATION\" TEXT," + // 4: instashot_location
                "\"INSTASHOT_TIME\" TEXT PRIMARY KEY NOT NULL ," + // 5: instashot_time
                "\"INSTASHOT_TAGS\" TEXT," + // 6: instashot_tags
                "\"INSTASHOT_PATHS\" TEXT," + // 7: instashot_paths
                "\"INSTASHOT_PATHS_BREVIARY\" TEXT," + // 8: instashot_paths_breviary
                "\"INSTASHOT_UPLOAD_FLAG\" TEXT);"); // 9: instashot_upload_flag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSTA_SHOT_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Bind indices are 1-based, so column index n from Properties goes to parameter n+1; for
     * example, instashot_time at column 5 binds at 6. Null fields are skipped and stay NULL, which
     * for instashot_time runs into the NOT NULL key on insert.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, InstaShotBean entity) {
        // SQLite keeps bindings on a reused statement until they are cleared. Without this call, a
        // null field would take the previous entity's value.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String project_id = entity.getProject_id();
        if (project_id != null) {
            stmt.bindString(3, project_id);
        }
 
        String instashot_description = entity.getInstashot_description();
        if (instashot_description != null) {
            stmt.bindString(4, instashot_description);
        }
 
        String instashot_location = entity.getInstashot_location();
        if (instashot_location != null) {
            stmt.bindString(5, instashot_location);
        }
 
        String instashot_time = entity.getInstashot_time();
        if (instashot_time != null) {
            stmt.bindString(6, instashot_time);
        }
 
        String instashot_tags = entity.getInstashot_tags();
        if (instashot_tags != null) {
            stmt.bindString(7, instashot_tags);
        }
 
        // A null list leaves the column NULL. A non-null list, even an empty one, is stored as
        // whatever text the converter produces.
        List<String> instashot_paths = entity.getInstashot_paths();
        if (instashot_paths != null) {
            stmt.bindString(8, instashot_pathsConverter.convertToDatabaseValue(instashot_paths));
        }
 
        List<String> instashot_paths_breviary = entity.getInstashot_paths_breviary();
        if (instashot_paths_breviary != null) {
            stmt.bindString(9, instashot_paths_breviaryConverter.convertToDatabaseValue(instashot_paths_breviary));
        }
 
        String instashot_upload_flag = entity.getInstashot_upload_flag();
        if (instashot_upload_flag != null) {
            stmt.bindString(10, instashot_upload_flag);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but for the raw Android statement.
     * Keep the two in step, or rows written through the two paths will differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InstaShotBean entity) {
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String project_id = entity.getProject_id();
        if (project_id != null) {
            stmt.bindString(3, project_id);
        }
 
        String instashot_description = entity.getInstashot_description();
        if (instashot_description != null) {
            stmt.bindString(4, instashot_description);
        }
 
        String instashot_location = entity.getInstashot_location();
        if (instashot_location != null) {
            stmt.bindString(5, instashot_location);
        }
 
        String instashot_time = entity.getInstashot_time();
        if (instashot_time != null) {
            stmt.bindString(6, instashot_time);
        }
 
        String instashot_tags = entity.getInstashot_tags();
        if (instashot_tags != null) {
            stmt.bindString(7, instashot_tags);
        }
 
        List<String> instashot_paths = entity.getInstashot_paths();
        if (instashot_paths != null) {
            stmt.bindString(8, instashot_pathsConverter.convertToDatabaseValue(instashot_paths));
        }
 
        List<String> instashot_paths_breviary = entity.getInstashot_paths_breviary();
        if (instashot_paths_breviary != null) {
            stmt.bindString(9, instashot_paths_breviaryConverter.convertToDatabaseValue(instashot_paths_breviary));
        }
 
        String instashot_upload_flag = entity.getInstashot_upload_flag();
        if (instashot_upload_flag != null) {
            stmt.bindString(10, instashot_upload_flag);
        }
    }

    /**
     * The key is read from offset+5, the INSTASHOT_TIME column, not offset+0. With offset 0 that
     * is column 5; when this entity's columns start at offset 10 in a wider row, it reads column
     * 15.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }    

    /**
     * Arguments are passed by position, so their order must match both the bean's constructor
     * parameters and the column order. NULL columns become null fields, and the two list columns
     * are decoded only when they are not NULL.
     */
    @Override
    public InstaShotBean readEntity(Cursor cursor, int offset) {
        InstaShotBean entity = new InstaShotBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // project_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // instashot_description
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // instashot_location
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // instashot_time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // instashot_tags
            cursor.isNull(offset + 7) ? null : instashot_pathsConverter.convertToEntityProperty(cursor.getString(offset + 7)), // instashot_paths
            cursor.isNull(offset + 8) ? null : instashot_paths_breviaryConverter.convertToEntityProperty(cursor.getString(offset + 8)), // instashot_paths_breviary
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // instashot_upload_flag
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance in place, with the same null and converter
     * handling as the constructing variant, so an already loaded object can be refreshed from a
     * row.
     */
    @Override
    public void readEntity(Cursor cursor, InstaShotBean entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProject_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInstashot_description(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInstashot_location(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInstashot_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInstashot_tags(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setInstashot_paths(cursor.isNull(offset + 7) ? null : instashot_pathsConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setInstashot_paths_breviary(cursor.isNull(offset + 8) ? null : instashot_paths_breviaryConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setInstashot_upload_flag(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /**
     * The key is the entity's own time string, so the row id SQLite returns is ignored and the
     * entity is left unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(InstaShotBean entity, long rowId) {
        return entity.getInstashot_time();
    }
    
    /**
     * Returns null for a null entity; otherwise it returns the time string, which may itself be
     * null.
     */
    @Override
    public String getKey(InstaShotBean entity) {
        if(entity != null) {
            return entity.getInstashot_time();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this reads the entity without a null check, so it expects a non-null entity.
     */
    @Override
    public boolean hasKey(InstaShotBean entity) {
        return entity.getInstashot_time() != null;
    }

    /**
     * Always true, so the base class treats entity objects of this type as mutable.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
