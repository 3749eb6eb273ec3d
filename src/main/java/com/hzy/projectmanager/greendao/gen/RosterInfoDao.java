/*
 * Maps RosterInfo objects to rows of the ROSTER_INFO SQLite table through hooks that the greenDAO
 * AbstractDao base class calls for inserts, updates, loads and queries. Every field is a String
 * stored in a TEXT column, and the primary key is the roster_uuid string rather than SQLite's row
 * id. Writes go from entity getters through bindValues into a prepared statement; reads go from a
 * cursor through readEntity into entity setters. Properties, createTable, both bindValues
 * overloads and readEntity share one column order, so a column that is added or moved must change
 * in all of them at the same position. The ROSTER_INFO table has to exist, for example through
 * createTable, before any read or write.
 */
package com.hzy.projectmanager.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hzy.modulebase.bean.realname.RosterInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 名册基础信息
 */
public class RosterInfoDao extends AbstractDao<RosterInfo, String> {

    /**
     * Table name the base class uses. createTable and dropTable repeat the same quoted literal
     * instead of reading this constant, so renaming the table means editing all three.
     */
    public static final String TABLENAME = "ROSTER_INFO";

    /**
     * Properties of entity RosterInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the cursor column relative to the entity's offset and is one less than
         * the statement binding index. Only this property sets the primary-key flag, so
         * ROSTER_UUID is the column that key-based load, update and delete match on.
         */
        public final static Property Roster_uuid = new Property(0, String.class, "roster_uuid", true, "ROSTER_UUID");
        public final static Property Roster_icon = new Property(1, String.class, "roster_icon", false, "ROSTER_ICON");
        public final static Property Roster_name = new Property(2, String.class, "roster_name", false, "ROSTER_NAME");
        public final static Property Roster_sex = new Property(3, String.class, "roster_sex", false, "ROSTER_SEX");
        public final static Property Roster_nation = new Property(4, String.class, "roster_nation", false, "ROSTER_NATION");
        public final static Property Roster_birthday = new Property(5, String.class, "roster_birthday", false, "ROSTER_BIRTHDAY");
        public final static Property Roster_identity = new Property(6, String.class, "roster_identity", false, "ROSTER_IDENTITY");
        public final static Property Roster_identity_img = new Property(7, String.class, "roster_identity_img", false, "ROSTER_IDENTITY_IMG");
        public final static Property Roster_cardno = new Property(8, String.class, "roster_cardno", false, "ROSTER_CARDNO");
        public final static Property Roster_phone = new Property(9, String.class, "roster_phone", false, "ROSTER_PHONE");
        public final static Property Roster_class = new Property(10, String.class, "roster_class", false, "ROSTER_CLASS");
        public final static Property Roster_type = new Property(11, String.class, "roster_type", false, "ROSTER_TYPE");
        public final static Property Roster_credential = new Property(12, String.class, "roster_credential", false, "ROSTER_CREDENTIAL");
        public final static Property Roster_credential_imgs = new Property(13, String.class, "roster_credential_imgs", false, "ROSTER_CREDENTIAL_IMGS");
        public final static Property Roster_address = new Property(14, String.class, "roster_address", false, "ROSTER_ADDRESS");
        public final static Property Roster_project = new Property(15, String.class, "roster_project", false, "ROSTER_PROJECT");
        /**
         * Sits at ordinal 16, next to Roster_project at 15. Both are plain TEXT columns, and
         * createTable declares no foreign-key constraint on either.
         */
        public final static Property Project_id = new Property(16, String.class, "project_id", false, "PROJECT_ID");
        public final static Property Roster_credit = new Property(17, String.class, "roster_credit", false, "ROSTER_CREDIT");
        public final static Property HeadLetter = new Property(18, String.class, "headLetter", false, "HEAD_LETTER");
        public final static Property HelmetID = new Property(19, String.class, "helmetID", false, "HELMET_ID");
        public final static Property Roster_class_leader = new Property(20, String.class, "roster_class_leader", false, "ROSTER_CLASS_LEADER");
        public final static Property Roster_grantOrg = new Property(21, String.class, "roster_grantOrg", false, "ROSTER_GRANT_ORG");
        public final static Property Roster_cultureLevelType = new Property(22, String.class, "roster_cultureLevelType", false, "ROSTER_CULTURE_LEVEL_TYPE");
        public final static Property Roster_politics_type = new Property(23, String.class, "roster_politics_type", false, "ROSTER_POLITICS_TYPE");
        public final static Property Roster_bank_code = new Property(24, String.class, "roster_bank_code", false, "ROSTER_BANK_CODE");
        /**
         * Age is kept as TEXT like every column, so ordering a query by this property compares
         * strings: "9" sorts after "10".
         */
        public final static Property Roster_age = new Property(25, String.class, "roster_age", false, "ROSTER_AGE");
        public final static Property Roster_roster_type = new Property(26, String.class, "roster_roster_type", false, "ROSTER_ROSTER_TYPE");
        public final static Property Roster_bank_name = new Property(27, String.class, "roster_bank_name", false, "ROSTER_BANK_NAME");
        public final static Property Roster_card_number = new Property(28, String.class, "roster_card_number", false, "ROSTER_CARD_NUMBER");
        public final static Property Roster_remarks = new Property(29, String.class, "roster_remarks", false, "ROSTER_REMARKS");
        /**
         * Ordinal 30 is the last column. readEntity reads up to offset + 30 and bindValues binds
         * up to index 31, so one entity spans 31 consecutive cursor columns starting at offset.
         */
        public final static Property Bind_safetyHat = new Property(30, String.class, "bind_safetyHat", false, "BIND_SAFETY_HAT");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession. The config carries the table and
     * column setup the base class works from.
     */
    public RosterInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant for a DAO that belongs to a DaoSession, which is handed to the base class together
     * with the config.
     */
    public RosterInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, "IF NOT EXISTS " is added and the call does nothing when
        // ROSTER_INFO already exists. With false the prefix is empty, and a second call fails with
        // an SQL error because the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Property ordinals and the binding indexes. ROSTER_UUID
        // is TEXT PRIMARY KEY NOT NULL, so SQLite rejects a row whose uuid is null, while every
        // other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ROSTER_INFO\" (" +
                "\"ROSTER_UUID\" TEXT PRIMARY KEY NOT NULL ," + // 0: roster_uuid
                "\"ROSTER_ICON\" TEXT," + // 1: roster_icon
                "\"ROSTER_NAME\" TEXT," + // 2: roster_name
                "\"ROSTER_SEX\" TEXT," + // 3: roster_sex
                "\"ROSTER_NATION\" TEXT," + // 4: roster_nation
                "\"ROSTER_BIRTHDAY\" TEXT," + // 5: roster_birthday
                "\"ROSTER_IDENTITY\" TEXT," + // 6: roster_identity
                "\"ROSTER_IDENTITY_IMG\" TEXT," + // 7: roster_identity_img
                "\"ROSTER_CARDNO\" TEXT," + // 8: roster_cardno
                "\"ROSTER_PHONE\" TEXT," + // 9: roster_phone
                "\"ROSTER_CLASS\" TEXT," + // 10: roster_class
                "\"ROSTER_TYPE\" TEXT," + // 11: roster_type
                "\"ROSTER_CREDENTIAL\" TEXT," + // 12: roster_credential
                "\"ROSTER_CREDENTIAL_IMGS\" TEXT," + // 13: roster_credential_imgs
                "\"ROSTER_ADDRESS\" TEXT," + // 14: roster_address
                "\"ROSTER_PROJECT\" TEXT," + // 15: roster_project
                "\"PROJECT_ID\" TEXT," + // 16: project_id
                "\"ROSTER_CREDIT\" TEXT," + // 17: roster_credit
                "\"HEAD_LETTER\" TEXT," + // 18: headLetter
                "\"HELMET_ID\" TEXT," + // 19: helmetID
                "\"ROSTER_CLASS_LEADER\" TEXT," + // 20: roster_class_leader
                "\"ROSTER_GRANT_ORG\" TEXT," + // 21: roster_grantOrg
                "\"ROSTER_CULTURE_LEVEL_TYPE\" TEXT," + // 22: roster_cultureLevelType
                "\"ROSTER_POLITICS_TYPE\" TEXT," + // 23: roster_politics_type
                "\"ROSTER_BANK_CODE\" TEXT," + // 24: roster_bank_code
                "\"ROSTER_AGE\" TEXT," + // 25: roster_age
                "\"ROSTER_ROSTER_TYPE\" TEXT," + // 26: roster_roster_type
                "\"ROSTER_BANK_NAME\" TEXT," + // 27: roster_bank_name
                "\"ROSTER_CARD_NUMBER\" TEXT," + // 28: roster_card_number
                "\"ROSTER_REMARKS\" TEXT," + // 29: roster_remarks
                "\"BIND_SAFETY_HAT\" TEXT);"); // 30: bind_safetyHat
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement becomes DROP TABLE IF EXISTS "ROSTER_INFO" and succeeds
        // even when the table is missing. With false, dropping a missing table raises an SQL
        // error. Either way, dropping deletes every stored roster row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROSTER_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement through greenDAO's Database abstraction before
     * the base class executes it. The SQLiteStatement overload below must bind exactly the same
     * indexes with the same null handling.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RosterInfo entity) {
        // Statements are reused across entities, and null fields are skipped rather than bound.
        // Without clearing first, a field that is null in this entity would keep the value bound
        // for the previous entity.
        stmt.clearBindings();

        // SQLite binding indexes start at 1, so each field goes to its Property ordinal plus one:
        // roster_uuid at ordinal 0 binds to index 1.
        String roster_uuid = entity.getRoster_uuid();
        if (roster_uuid != null) {
            // A null uuid leaves index 1 unbound. SQLite treats an unbound slot as NULL, which the
            // NOT NULL primary key then rejects.
            stmt.bindString(1, roster_uuid);
        }

        String roster_icon = entity.getRoster_icon();
        if (roster_icon != null) {
            stmt.bindString(2, roster_icon);
        }

        String roster_name = entity.getRoster_name();
        if (roster_name != null) {
            stmt.bindString(3, roster_name);
        }

        String roster_sex = entity.getRoster_sex();
        if (roster_sex != null) {
            stmt.bindString(4, roster_sex);
        }

        String roster_nation = entity.getRoster_nation();
        if (roster_nation != null) {
            stmt.bindString(5, roster_nation);
        }

        String roster_birthday = entity.getRoster_birthday();
        if (roster_birthday != null) {
            stmt.bindString(6, roster_birthday);
        }

        String roster_identity = entity.getRoster_identity();
        if (roster_identity != null) {
            stmt.bindString(7, roster_identity);
        }

        String roster_identity_img = entity.getRoster_identity_img();
        if (roster_identity_img != null) {
            stmt.bindString(8, roster_identity_img);
        }

        String roster_cardno = entity.getRoster_cardno();
        if (roster_cardno != null) {
            stmt.bindString(9, roster_cardno);
        }

        String roster_phone = entity.getRoster_phone();
        if (roster_phone != null) {
            stmt.bindString(10, roster_phone);
        }

        String roster_class = entity.getRoster_class();
        if (roster_class != null) {
            stmt.bindString(11, roster_class);
        }

        String roster_type = entity.getRoster_type();
        if (roster_type != null) {
            stmt.bindString(12, roster_type);
        }

        String roster_credential = entity.getRoster_credential();
        if (roster_credential != null) {
            stmt.bindString(13, roster_credential);
        }

        String roster_credential_imgs = entity.getRoster_credential_imgs();
        if (roster_credential_imgs != null) {
            stmt.bindString(14, roster_credential_imgs);
        }

        String roster_address = entity.getRoster_address();
        if (roster_address != null) {
            stmt.bindString(15, roster_address);
        }

        String roster_project = entity.getRoster_project();
        if (roster_project != null) {
            stmt.bindString(16, roster_project);
        }

        String project_id = entity.getProject_id();
        if (project_id != null) {
            stmt.bindString(17, project_id);
        }

        String roster_credit = entity.getRoster_credit();
        if (roster_credit != null) {
            stmt.bindString(18, roster_credit);
        }

        String headLetter = entity.getHeadLetter();
        if (headLetter != null) {
            stmt.bindString(19, headLetter);
        }

        // helmetID has ordinal 19, so it binds to index 20 and is read back from cursor column
        // offset + 19.
        String helmetID = entity.getHelmetID();
        if (helmetID != null) {
            stmt.bindString(20, helmetID);
        }

        String roster_class_leader = entity.getRoster_class_leader();
        if (roster_class_leader != null) {
            stmt.bindString(21, roster_class_leader);
        }

        String roster_grantOrg = entity.getRoster_grantOrg();
        if (roster_grantOrg != null) {
            stmt.bindString(22, roster_grantOrg);
        }

        String roster_cultureLevelType = entity.getRoster_cultureLevelType();
        if (roster_cultureLevelType != null) {
            stmt.bindString(23, roster_cultureLevelType);
        }

        String roster_politics_type = entity.getRoster_politics_type();
        if (roster_politics_type != null) {
            stmt.bindString(24, roster_politics_type);
        }

        String roster_bank_code = entity.getRoster_bank_code();
        if (roster_bank_code != null) {
            stmt.bindString(25, roster_bank_code);
        }

        String roster_age = entity.getRoster_age();
        if (roster_age != null) {
            stmt.bindString(26, roster_age);
        }

        String roster_roster_type = entity.getRoster_roster_type();
        if (roster_roster_type != null) {
            stmt.bindString(27, roster_roster_type);
        }

        String roster_bank_name = entity.getRoster_bank_name();
        if (roster_bank_name != null) {
            stmt.bindString(28, roster_bank_name);
        }

        String roster_card_number = entity.getRoster_card_number();
        if (roster_card_number != null) {
            stmt.bindString(29, roster_card_number);
        }

        String roster_remarks = entity.getRoster_remarks();
        if (roster_remarks != null) {
            stmt.bindString(30, roster_remarks);
        }

        // Last binding, at index 31. A column appended to the table needs a matching bind at 32
        // here and in the other overload, plus a read at offset + 31.
        String bind_safetyHat = entity.getBind_safetyHat();
        if (bind_safetyHat != null) {
            stmt.bindString(31, bind_safetyHat);
        }
    }

    /**
     * Same bindings for a plain Android SQLiteStatement. Whichever overload the base class calls,
     * the stored row must come out identical, so the two must stay in step field for field.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RosterInfo entity) {
        // Cleared for the same reason as in the other overload: a reused statement would otherwise
        // keep values bound for the previous entity wherever this one has nulls.
        stmt.clearBindings();

        String roster_uuid = entity.getRoster_uuid();
        if (roster_uuid != null) {
            stmt.bindString(1, roster_uuid);
        }

        String roster_icon = entity.getRoster_icon();
        if (roster_icon != null) {
            stmt.bindString(2, roster_icon);
        }

        String roster_name = entity.getRoster_name();
        if (roster_name != null) {
            stmt.bindString(3, roster_name);
        }

        String roster_sex = entity.getRoster_sex();
        if (roster_sex != null) {
            stmt.bindString(4, roster_sex);
        }

        String roster_nation = entity.getRoster_nation();
        if (roster_nation != null) {
            stmt.bindString(5, roster_nation);
        }

        String roster_birthday = entity.getRoster_birthday();
        if (roster_birthday != null) {
            stmt.bindString(6, roster_birthday);
        }

        String roster_identity = entity.getRoster_identity();
        if (roster_identity != null) {
            stmt.bindString(7, roster_identity);
        }

        String roster_identity_img = entity.getRoster_identity_img();
        if (roster_identity_img != null) {
            stmt.bindString(8, roster_identity_img);
        }

        String roster_cardno = entity.getRoster_cardno();
        if (roster_cardno != null) {
            stmt.bindString(9, roster_cardno);
        }

        String roster_phone = entity.getRoster_phone();
        if (roster_phone != null) {
            stmt.bindString(10, roster_phone);
        }

        String roster_class = entity.getRoster_class();
        if (roster_class != null) {
            stmt.bindString(11, roster_class);
        }

        String roster_type = entity.getRoster_type();
        if (roster_type != null) {
            stmt.bindString(12, roster_type);
        }

        String roster_credential = entity.getRoster_credential();
        if (roster_credential != null) {
            stmt.bindString(13, roster_credential);
        }

        String roster_credential_imgs = entity.getRoster_credential_imgs();
        if (roster_credential_imgs != null) {
            stmt.bindString(14, roster_credential_imgs);
        }

        String roster_address = entity.getRoster_address();
        if (roster_address != null) {
            stmt.bindString(15, roster_address);
        }

        String roster_project = entity.getRoster_project();
        if (roster_project != null) {
            stmt.bindString(16, roster_project);
        }

        String project_id = entity.getProject_id();
        if (project_id != null) {
            stmt.bindString(17, project_id);
        }

        String roster_credit = entity.getRoster_credit();
        if (roster_credit != null) {
            stmt.bindString(18, roster_credit);
        }

        String headLetter = entity.getHeadLetter();
        if (headLetter != null) {
            stmt.bindString(19, headLetter);
        }

        String helmetID = entity.getHelmetID();
        if (helmetID != null) {
            stmt.bindString(20, helmetID);
        }

        String roster_class_leader = entity.getRoster_class_leader();
        if (roster_class_leader != null) {
            stmt.bindString(21, roster_class_leader);
        }

        String roster_grantOrg = entity.getRoster_grantOrg();
        if (roster_grantOrg != null) {
            stmt.bindString(22, roster_grantOrg);
        }

        String roster_cultureLevelType = entity.getRoster_cultureLevelType();
        if (roster_cultureLevelType != null) {
            stmt.bindString(23, roster_cultureLevelType);
        }

        String roster_politics_type = entity.getRoster_politics_type();
        if (roster_politics_type != null) {
            stmt.bindString(24, roster_politics_type);
        }

        String roster_bank_code = entity.getRoster_bank_code();
        if (roster_bank_code != null) {
            stmt.bindString(25, roster_bank_code);
        }

        String roster_age = entity.getRoster_age();
        if (roster_age != null) {
            stmt.bindString(26, roster_age);
        }

        String roster_roster_type = entity.getRoster_roster_type();
        if (roster_roster_type != null) {
            stmt.bindString(27, roster_roster_type);
        }

        String roster_bank_name = entity.getRoster_bank_name();
        if (roster_bank_name != null) {
            stmt.bindString(28, roster_bank_name);
        }

        String roster_card_number = entity.getRoster_card_number();
        if (roster_card_number != null) {
            stmt.bindString(29, roster_card_number);
        }

        String roster_remarks = entity.getRoster_remarks();
        if (roster_remarks != null) {
            stmt.bindString(30, roster_remarks);
        }

        String bind_safetyHat = entity.getBind_safetyHat();
        if (bind_safetyHat != null) {
            stmt.bindString(31, bind_safetyHat);
        }
    }

    /**
     * Reads only the primary key, so the base class can look up an entity it already holds before
     * building a new one. A NULL column yields a null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. It is 0 for a plain query and
        // larger when the cursor also holds another table's columns, as in a join.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public RosterInfo readEntity(Cursor cursor, int offset) {
        // The screens' bean has no all-fields constructor: a new entity is filled column by column as
        // readEntity(Cursor, RosterInfo, int) refreshes one.
        RosterInfo entity = new RosterInfo();
        // Sharing the refresh method keeps one list of column indexes for both new and refreshed
        // entities.
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, RosterInfo entity, int offset) {
        // Each column is checked with isNull first, so a NULL column becomes a null field. The
        // read position is offset plus the Property ordinal, e.g. roster_name comes from offset +
        // 2.
        entity.setRoster_uuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRoster_icon(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRoster_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRoster_sex(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRoster_nation(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRoster_birthday(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRoster_identity(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRoster_identity_img(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRoster_cardno(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRoster_phone(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRoster_class(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRoster_type(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRoster_credential(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRoster_credential_imgs(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRoster_address(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRoster_project(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setProject_id(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRoster_credit(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setHeadLetter(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setHelmetID(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRoster_class_leader(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setRoster_grantOrg(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setRoster_cultureLevelType(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setRoster_politics_type(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setRoster_bank_code(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setRoster_age(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setRoster_roster_type(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setRoster_bank_name(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setRoster_card_number(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setRoster_remarks(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // Every field is overwritten, including with null. A refreshed entity therefore loses any
        // value that the row does not hold.
        entity.setBind_safetyHat(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
    }

    /**
     * The key is the uuid string, not SQLite's row id, so rowId from the insert is ignored. The
     * entity's own uuid is returned for the base class to register the new row under.
     */
    @Override
    protected final String updateKeyAfterInsert(RosterInfo entity, long rowId) {
        return entity.getRoster_uuid();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(RosterInfo entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getRoster_uuid();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(RosterInfo entity) {
        // Expects a non-null entity, unlike getKey. Returns false when roster_uuid is null, the
        // same case in which an insert breaks the NOT NULL primary key.
        return entity.getRoster_uuid() != null;
    }

    /**
     * Reports to the base class that RosterInfo entities may be updated. readEntity(cursor,
     * entity, offset) relies on the same mutability when it calls setters on an existing instance.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
