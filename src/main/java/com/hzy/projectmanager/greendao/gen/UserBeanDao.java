/*
 * Maps UserBean objects to rows of the USER_BEAN table, which has eight TEXT columns keyed by
 * UUID. Each Properties ordinal is used in three places: the column position in createTable, the
 * bind index (ordinal + 1) in bindValues, and the cursor index (offset + ordinal) in readEntity.
 * These three must stay in the same order. The key is the uuid string the entity already carries,
 * and the database never assigns it. Any field that is null is left unbound, so it is written as
 * SQL NULL.
 */
package com.hzy.projectmanager.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hzy.modulebase.bean.login.UserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_BEAN".
 */
public class UserBeanDao extends AbstractDao<UserBean, String> {

    /**
     * Name of the table that createTable and dropTable act on; it must match the quoted name in
     * their SQL.
     */
    public static final String TABLENAME = "USER_BEAN";

    /**
     * Properties of entity UserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark uuid as the primary key; every ordinal below must match
         * its column's place in createTable.
         */
        public final static Property Uuid = new Property(0, String.class, "uuid", true, "UUID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Icon = new Property(2, String.class, "icon", false, "ICON");
        public final static Property Department = new Property(3, String.class, "department", false, "DEPARTMENT");
        public final static Property Position = new Property(4, String.class, "position", false, "POSITION");
        public final static Property Permission = new Property(5, String.class, "permission", false, "PERMISSION");
        public final static Property CompanyName = new Property(6, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property EnterpriseId = new Property(7, String.class, "enterpriseId", false, "ENTERPRISE_ID");
    }

    public UserBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session variant gives the base class access to the owning session; the other constructor
     * does not.
     */
    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does not
        // raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UUID is NOT NULL, so inserting an entity whose uuid is null fails, because bindValues
        // leaves parameter 1 unbound and therefore NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" + //
                "\"UUID\" TEXT PRIMARY KEY NOT NULL ," + // 0: uuid
                "\"NAME\" TEXT ," + // 1: name
                "\"ICON\" TEXT ," + // 2: icon
                "\"DEPARTMENT\" TEXT ," + // 3: department
                "\"POSITION\" TEXT ," + // 4: position
                "\"PERMISSION\" TEXT ," + // 5: permission
                "\"COMPANY_NAME\" TEXT ," + // 6: companyName
                "\"ENTERPRISE_ID\" TEXT);"); // 7: enterpriseId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is missing does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // The statement can be reused for many entities; clearing it means a null field stays NULL
        // instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            // SQLite parameters start at 1, so each index is the ordinal plus one; for example,
            // name (ordinal 1) binds at 2.
            stmt.bindString(1, uuid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
 
        String department = entity.getDepartment();
        if (department != null) {
            stmt.bindString(4, department);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(5, position);
        }
 
        String permission = entity.getPermission();
        if (permission != null) {
            stmt.bindString(6, permission);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(7, companyName);
        }
 
        String enterpriseId = entity.getEnterpriseId();
        if (enterpriseId != null) {
            stmt.bindString(8, enterpriseId);
        }
    }

    /**
     * Same binding for the Android statement type; both overloads must keep the same indexes as
     * Properties.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        stmt.clearBindings();
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(1, uuid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
 
        String department = entity.getDepartment();
        if (department != null) {
            stmt.bindString(4, department);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(5, position);
        }
 
        String permission = entity.getPermission();
        if (permission != null) {
            stmt.bindString(6, permission);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(7, companyName);
        }
 
        String enterpriseId = entity.getEnterpriseId();
        if (enterpriseId != null) {
            stmt.bindString(8, enterpriseId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor; with offset 0 the key is
        // read from column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        // Builds an empty bean and lets the three-argument overload fill it, so the column mapping
        // lives in one place.
        UserBean entity = new UserBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        // Reads column offset + ordinal; for example, with offset 0, COMPANY_NAME comes from index
        // 6. The isNull check turns NULL into a Java null.
        entity.setUuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDepartment(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPosition(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPermission(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCompanyName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEnterpriseId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(UserBean entity, long rowId) {
        // The rowId is ignored because the key is the uuid the entity already holds, not a number
        // assigned by SQLite.
        return entity.getUuid();
    }
    
    @Override
    public String getKey(UserBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserBean entity) {
        // Unlike getKey, this calls the entity directly, so the entity must not be null.
        return entity.getUuid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
