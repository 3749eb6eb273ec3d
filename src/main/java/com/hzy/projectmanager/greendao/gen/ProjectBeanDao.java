/*
 * Maps ProjectBean objects to rows of the PROJECT_BEAN SQLite table for greenDAO, keyed by the
 * text PROJECT_ID column. The Properties indexes, the CREATE TABLE column list, the bindValues
 * parameter numbers (index plus one) and the readEntity cursor offsets all rely on the same fixed
 * column order, so a column added or moved in one place must be changed in all of them. Writes go
 * through the two bindValues overloads and reads come back through readKey and the two readEntity
 * methods. The primary key always comes from the entity's project_id and never from SQLite's row
 * id.
 */
package com.hzy.projectmanager.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hzy.projectmanager.function.project.bean.ProjectBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The String type argument is the key type, matching the text Project_id column that getKey and
 * readKey return.
 */
public class ProjectBeanDao extends AbstractDao<ProjectBean, String> {

    /**
     * Matches the quoted table name written out in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "PROJECT_BEAN";

    /**
     * Properties of entity ProjectBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 and the true flag mark the primary key, which is why readKey and readEntity read
         * it at offset + 0 and bindValues binds it as parameter 1.
         */
        public final static Property Project_id = new Property(0, String.class, "project_id", true, "PROJECT_ID");
        public final static Property Project_name = new Property(1, String.class, "project_name", false, "PROJECT_NAME");
        public final static Property Project_leader = new Property(2, String.class, "project_leader", false, "PROJECT_LEADER");
        public final static Property Project_start = new Property(3, String.class, "project_start", false, "PROJECT_START");
        public final static Property Project_end = new Property(4, String.class, "project_end", false, "PROJECT_END");
        public final static Property Project_icon = new Property(5, String.class, "project_icon", false, "PROJECT_ICON");

        public final static Property Project_progress_url = new Property(6, String.class, "project_progress_url", false, "PROJECT_PROGRESS_URL");
        public final static Property Project_progress_detail_url = new Property(7, String.class, "project_progress_detail_url", false, "PROJECT_PROGRESS_DETAIL_URL");
        public final static Property Project_simpleName = new Property(8, String.class, "project_simpleName", false, "PROJECT_SIMPLE_NAME");
        public final static Property Status = new Property(9, String.class, "status", false, "STATUS");
        /**
         * IsSelected is a primitive boolean, so it has no null case and is stored as INTEGER NOT
         * NULL holding 1 or 0.
         */
        public final static Property IsSelected = new Property(10, boolean.class, "isSelected", false, "IS_SELECTED");
    }

    public ProjectBeanDao(DaoConfig config) {
        super(config);
    }

    public ProjectBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL starts "CREATE TABLE IF NOT EXISTS "PROJECT_BEAN"", so
        // calling it when the table already exists does nothing; with false that second call
        // fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column except PROJECT_ID and IS_SELECTED allows NULL, which is what lets
        // bindValues skip null fields.
        db.execSQL("CREATE TABLE " + constraint + "\"PROJECT_BEAN\" (" +
                "\"PROJECT_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: project_id
                "\"PROJECT_NAME\" TEXT," + // 1: project_name
                "\"PROJECT_LEADER\" TEXT," + // 2: project_leader
                "\"PROJECT_START\" TEXT," + // 3: project_start
                "\"PROJECT_END\" TEXT," + // 4: project_end
                "\"PROJECT_ICON\" TEXT," + // 5: project_icon

                "\"PROJECT_PROGRESS_URL\" TEXT," + // 6: project_progress_url
                "\"PROJECT_PROGRESS_DETAIL_URL\" TEXT," + // 7: project_progress_detail_url
                "\"PROJECT_SIMPLE_NAME\" TEXT," + // 8: project_simpleName
                "\"STATUS\" TEXT," + // 9: status
                "\"IS_SELECTED\" INTEGER NOT NULL );"); // 10: is_selected
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROJECT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProjectBean entity) {
        // Clearing first resets every parameter to NULL, so a reused statement does not carry a
        // value from the previous entity into a field that is null on this one; each skipped bind
        // below relies on this.
        stmt.clearBindings();

        // A null project_id leaves parameter 1 NULL, and an insert then fails on the NOT NULL
        // primary key.
        String project_id = entity.getProject_id();
        if (project_id != null) {
            stmt.bindString(1, project_id);
        }

        String project_name = entity.getProject_name();
        if (project_name != null) {
            stmt.bindString(2, project_name);
        }

        String project_leader = entity.getProject_leader();
        if (project_leader != null) {
            stmt.bindString(3, project_leader);
        }

        String project_start = entity.getProject_start();
        if (project_start != null) {
            stmt.bindString(4, project_start);
        }

        String project_end = entity.getProject_end();
        if (project_end != null) {
            stmt.bindString(5, project_end);
        }

        String project_icon = entity.getProject_icon();
        if (project_icon != null) {
            stmt.bindString(6, project_icon);
        }


        String project_progress_url = entity.getProject_progress_url();
        if (project_progress_url != null) {
            stmt.bindString(7, project_progress_url);
        }

        String project_progress_detail_url = entity.getProject_progress_detail_url();
        if (project_progress_detail_url != null) {
            stmt.bindString(8, project_progress_detail_url);
        }

        String project_simpleName = entity.getProject_simpleName();
        if (project_simpleName != null) {
            stmt.bindString(9, project_simpleName);
        }


        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }


        // The boolean is stored as a number, e.g. true binds 1 and false binds 0; readEntity turns
        // it back with getShort != 0.
        stmt.bindLong(11, entity.getIsSelected() ? 1L : 0L);

    }

    /**
     * Same mapping as the DatabaseStatement overload but for the Android statement type; the two
     * must bind the same fields at the same positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProjectBean entity) {
        stmt.clearBindings();

        String project_id = entity.getProject_id();
        if (project_id != null) {
            stmt.bindString(1, project_id);
        }

        String project_name = entity.getProject_name();
        if (project_name != null) {
            stmt.bindString(2, project_name);
        }

        String project_leader = entity.getProject_leader();
        if (project_leader != null) {
            stmt.bindString(3, project_leader);
        }

        String project_start = entity.getProject_start();
        if (project_start != null) {
            stmt.bindString(4, project_start);
        }

        String project_end = entity.getProject_end();
        if (project_end != null) {
            stmt.bindString(5, project_end);
        }

        String project_icon = entity.getProject_icon();
        if (project_icon != null) {
            stmt.bindString(6, project_icon);
        }

        String project_progress_url = entity.getProject_progress_url();
        if (project_progress_url != null) {
            stmt.bindString(7, project_progress_url);
        }

        String project_progress_detail_url = entity.getProject_progress_detail_url();
        if (project_progress_detail_url != null) {
            stmt.bindString(8, project_progress_detail_url);
        }

        String project_simpleName = entity.getProject_simpleName();
        if (project_simpleName != null) {
            stmt.bindString(9, project_simpleName);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }

        stmt.bindLong(11, entity.getIsSelected() ? 1L : 0L);
    }

    /**
     * The offset is where this entity's columns begin in the cursor, so the key is read from
     * column offset + 0; a NULL there gives a null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ProjectBean readEntity(Cursor cursor, int offset) {
        // Every column is read at offset plus its Properties index; with offset 0 the values come
        // from columns 0 to 10, and with offset 5 from columns 5 to 15.
        ProjectBean entity = new ProjectBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // project_id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // project_name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // project_leader
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // project_start
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // project_end
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // project_icon
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // project_progress_url

                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // project_progress_detail_url
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // project_simpleName
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // status
                cursor.getShort(offset + 10) != 0 // is_selected
        );
        // A new instance is returned each call; the in-place overload below is the one that reuses
        // an object.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProjectBean entity, int offset) {
        // Refreshes an existing instance in place with the same column mapping as the constructor
        // path, so the two readers must stay in step.
        entity.setProject_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProject_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProject_leader(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProject_start(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProject_end(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProject_icon(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProject_progress_url(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));

        entity.setProject_progress_detail_url(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProject_simpleName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));

        // Any nonzero value reads as true, so 1 and 2 both give true and only 0 gives false.
        entity.setIsSelected(cursor.getShort(offset + 10) != 0);
    }

    @Override
    protected final String updateKeyAfterInsert(ProjectBean entity, long rowId) {
        // The rowId from the insert is ignored because the key is the text project_id the entity
        // already carries.
        return entity.getProject_id();
    }

    /** @inheritdoc */
    @Override
    public String getKey(ProjectBean entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getProject_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ProjectBean entity) {
        // True only when project_id has been set; unlike getKey, this reads from the entity with
        // no null check, so the entity must be non-null.
        return entity.getProject_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class issue UPDATE statements for these entities, using the
        // same bindValues mapping.
        return true;
    }

}
