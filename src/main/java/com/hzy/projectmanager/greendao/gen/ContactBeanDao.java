/*
 * Maps ContactBean objects to rows of the CONTACT_BEAN SQLite table for greenDAO. It creates and
 * drops the table, writes an entity's fields into a prepared insert or update statement, and
 * rebuilds entities from cursor rows. The Properties ordinals, the column order in createTable,
 * the 1-based bind indexes and the cursor offsets all follow one sequence: a field at ordinal n is
 * bound at index n+1 and read at offset+n. The AbstractDao base class drives these hooks. It calls
 * a bindValues variant on insert or update, updateKeyAfterInsert after an insert, and readKey or
 * readEntity while loading query results.
 */
package com.hzy.projectmanager.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hzy.modulebase.bean.contact.ContactBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Long, matching the nullable id that maps to the "_id" INTEGER PRIMARY KEY
 * column.
 */
public class ContactBeanDao extends AbstractDao<ContactBean, Long> {

    /**
     * createTable and dropTable spell the table name out again in their SQL rather than using this
     * constant, so the two must be kept identical by hand.
     */
    public static final String TABLENAME = "CONTACT_BEAN";

    /**
     * Properties of entity ContactBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the ordinal, which is both the column position in the
         * table and the cursor offset used by readEntity; the last argument is the SQL column
         * name. Id is the only property flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TenantId = new Property(1, String.class, "tenantId", false, "TENANT_ID");
        public final static Property Contact_uuid = new Property(2, String.class, "contact_uuid", false, "CONTACT_UUID");
        public final static Property Contact_name = new Property(3, String.class, "contact_name", false, "CONTACT_NAME");
        public final static Property Contact_sex = new Property(4, String.class, "contact_sex", false, "CONTACT_SEX");
        public final static Property Contact_phone = new Property(5, String.class, "contact_phone", false, "CONTACT_PHONE");
        public final static Property Level = new Property(6, String.class, "level", false, "LEVEL");
        /**
         * This is the only non-String property and it is a primitive int, so it has no null state
         * and its column is declared NOT NULL.
         */
        public final static Property HasChildren = new Property(7, int.class, "hasChildren", false, "HAS_CHILDREN");
        public final static Property Root = new Property(8, String.class, "root", false, "ROOT");
        public final static Property Contact_department = new Property(9, String.class, "contact_department", false, "CONTACT_DEPARTMENT");
        public final static Property ParentId = new Property(10, String.class, "parentId", false, "PARENT_ID");
        public final static Property IsContact = new Property(11, String.class, "isContact", false, "IS_CONTACT");
        public final static Property Contact_position = new Property(12, String.class, "contact_position", false, "CONTACT_POSITION");
        public final static Property Contact_email = new Property(13, String.class, "contact_email", false, "CONTACT_EMAIL");
        public final static Property HeadLetter = new Property(14, String.class, "headLetter", false, "HEAD_LETTER");
        public final static Property Contact_icon = new Property(15, String.class, "contact_icon", false, "CONTACT_ICON");
        public final static Property Contact_remark = new Property(16, String.class, "contact_remark", false, "CONTACT_REMARK");
        public final static Property Contact_cid = new Property(17, String.class, "contact_cid", false, "CONTACT_CID");
    };


    /**
     * Builds a DAO that is not tied to a session; DaoSession uses the two-argument form below so
     * each DAO is linked to its session.
     */
    public ContactBeanDao(DaoConfig config) {
        super(config);
    }

    public ContactBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "CONTACT_BEAN"
        // and an existing table is left as it is; with false, SQLite throws if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes the ordinals 0 to 17, so adding, removing or reordering a column
        // means changing Properties, both bindValues methods and both readEntity methods together.
        // Because "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite generates its value when a
        // row is inserted with NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TENANT_ID\" TEXT," + // 1: tenantId
                "\"CONTACT_UUID\" TEXT," + // 2: contact_uuid
                "\"CONTACT_NAME\" TEXT," + // 3: contact_name
                "\"CONTACT_SEX\" TEXT," + // 4: contact_sex
                "\"CONTACT_PHONE\" TEXT," + // 5: contact_phone
                "\"LEVEL\" TEXT," + // 6: level
                "\"HAS_CHILDREN\" INTEGER NOT NULL ," + // 7: hasChildren
                "\"ROOT\" TEXT," + // 8: root
                "\"CONTACT_DEPARTMENT\" TEXT," + // 9: contact_department
                "\"PARENT_ID\" TEXT," + // 10: parentId
                "\"IS_CONTACT\" TEXT," + // 11: isContact
                "\"CONTACT_POSITION\" TEXT," + // 12: contact_position
                "\"CONTACT_EMAIL\" TEXT," + // 13: contact_email
                "\"HEAD_LETTER\" TEXT," + // 14: headLetter
                "\"CONTACT_ICON\" TEXT," + // 15: contact_icon
                "\"CONTACT_REMARK\" TEXT," + // 16: contact_remark
                "\"CONTACT_CID\" TEXT);"); // 17: contact_cid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this yields DROP TABLE IF EXISTS "CONTACT_BEAN", which does nothing
        // when the table is absent instead of failing. Either way, dropping the table deletes
        // every stored contact row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds fields in Property order at index ordinal+1, because SQL parameters are 1-based; for
     * example tenantId (ordinal 1) goes to index 2.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactBean entity) {
        // Clearing first resets every parameter to NULL. A field skipped below because it is null
        // is therefore written as SQL NULL rather than as a value bound earlier on the same
        // statement.
        stmt.clearBindings();
 
        // A null id stays NULL, which lets SQLite assign the next AUTOINCREMENT key; an id that is
        // already set is written as is.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(2, tenantId);
        }
 
        String contact_uuid = entity.getContact_uuid();
        if (contact_uuid != null) {
            stmt.bindString(3, contact_uuid);
        }
 
        String contact_name = entity.getContact_name();
        if (contact_name != null) {
            stmt.bindString(4, contact_name);
        }
 
        String contact_sex = entity.getContact_sex();
        if (contact_sex != null) {
            stmt.bindString(5, contact_sex);
        }
 
        String contact_phone = entity.getContact_phone();
        if (contact_phone != null) {
            stmt.bindString(6, contact_phone);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(7, level);
        }
        // Bound without a null check because the getter returns a primitive int, so the NOT NULL
        // column always receives a value, 0 included.
        stmt.bindLong(8, entity.getHasChildren());
 
        String root = entity.getRoot();
        if (root != null) {
            stmt.bindString(9, root);
        }
 
        String contact_department = entity.getContact_department();
        if (contact_department != null) {
            stmt.bindString(10, contact_department);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(11, parentId);
        }
 
        String isContact = entity.getIsContact();
        if (isContact != null) {
            stmt.bindString(12, isContact);
        }
 
        String contact_position = entity.getContact_position();
        if (contact_position != null) {
            stmt.bindString(13, contact_position);
        }
 
        String contact_email = entity.getContact_email();
        if (contact_email != null) {
            stmt.bindString(14, contact_email);
        }
 
        String headLetter = entity.getHeadLetter();
        if (headLetter != null) {
            stmt.bindString(15, headLetter);
        }
 
        String contact_icon = entity.getContact_icon();
        if (contact_icon != null) {
            stmt.bindString(16, contact_icon);
        }
 
        String contact_remark = entity.getContact_remark();
        if (contact_remark != null) {
            stmt.bindString(17, contact_remark);
        }
 
        String contact_cid = entity.getContact_cid();
        if (contact_cid != null) {
            stmt.bindString(18, contact_cid);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement version above, but for a raw Android
     * SQLiteStatement. A change to one method must be made to the other, or the two write paths
     * will store different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(2, tenantId);
        }
 
        String contact_uuid = entity.getContact_uuid();
        if (contact_uuid != null) {
            stmt.bindString(3, contact_uuid);
        }
 
        String contact_name = entity.getContact_name();
        if (contact_name != null) {
            stmt.bindString(4, contact_name);
        }
 
        String contact_sex = entity.getContact_sex();
        if (contact_sex != null) {
            stmt.bindString(5, contact_sex);
        }
 
        String contact_phone = entity.getContact_phone();
        if (contact_phone != null) {
            stmt.bindString(6, contact_phone);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(7, level);
        }
        stmt.bindLong(8, entity.getHasChildren());
 
        String root = entity.getRoot();
        if (root != null) {
            stmt.bindString(9, root);
        }
 
        String contact_department = entity.getContact_department();
        if (contact_department != null) {
            stmt.bindString(10, contact_department);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(11, parentId);
        }
 
        String isContact = entity.getIsContact();
        if (isContact != null) {
            stmt.bindString(12, isContact);
        }
 
        String contact_position = entity.getContact_position();
        if (contact_position != null) {
            stmt.bindString(13, contact_position);
        }
 
        String contact_email = entity.getContact_email();
        if (contact_email != null) {
            stmt.bindString(14, contact_email);
        }
 
        String headLetter = entity.getHeadLetter();
        if (headLetter != null) {
            stmt.bindString(15, headLetter);
        }
 
        String contact_icon = entity.getContact_icon();
        if (contact_icon != null) {
            stmt.bindString(16, contact_icon);
        }
 
        String contact_remark = entity.getContact_remark();
        if (contact_remark != null) {
            stmt.bindString(17, contact_remark);
        }
 
        String contact_cid = entity.getContact_cid();
        if (contact_cid != null) {
            stmt.bindString(18, contact_cid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the entity's first column, read at offset+0; offset lets the entity's columns
        // begin partway along a wider cursor row. Returns null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ContactBean readEntity(Cursor cursor, int offset) {
        // Reads each column at offset plus its ordinal and maps SQL NULL to a Java null for every
        // nullable column; for example, with offset 5 the contact name comes from cursor column 8.
        // The arguments must stay in the order of the ContactBean constructor parameters, and
        // hasChildren needs no isNull check because its column is NOT NULL.
        ContactBean entity = new ContactBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tenantId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // contact_uuid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // contact_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // contact_sex
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // contact_phone
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // level
            cursor.getInt(offset + 7), // hasChildren
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // root
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // contact_department
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // parentId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // isContact
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // contact_position
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // contact_email
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // headLetter
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // contact_icon
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // contact_remark
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // contact_cid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ContactBean entity, int offset) {
        // Uses the same column mapping as the constructor form but writes into an existing entity
        // through its setters, so every field, id included, is overwritten from the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTenantId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContact_uuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContact_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContact_sex(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContact_phone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLevel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // No null check here, matching the NOT NULL HAS_CHILDREN column and the primitive field.
        entity.setHasChildren(cursor.getInt(offset + 7));
        entity.setRoot(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setContact_department(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setParentId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsContact(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setContact_position(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setContact_email(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setHeadLetter(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setContact_icon(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setContact_remark(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setContact_cid(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ContactBean entity, long rowId) {
        // Called after an insert with the rowid SQLite produced. For a column declared INTEGER
        // PRIMARY KEY that rowid is the key itself, so an entity inserted with a null id and given
        // rowid 42 ends up with id 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ContactBean entity) {
        // Returns null for a null entity, and also for an entity that has not been inserted yet
        // and so has no id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ContactBean entity) {
        // Unlike getKey this dereferences entity, so it needs a non-null argument. It is true only
        // once the entity has an id, whether set by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class's update operations on this entity type.
        return true;
    }
    
}
