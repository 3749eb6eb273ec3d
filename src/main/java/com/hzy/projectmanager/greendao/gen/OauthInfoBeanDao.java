/*
 * Maps OauthInfoBean objects to the OAUTH_INFO table for greenDAO's AbstractDao, with the userId
 * string as the primary key. Writes go through bindValues, which copies the fifteen properties
 * into parameters 1 to 15 in column order. Reads go through readEntity, which takes columns
 * offset+0 to offset+14 in the same order. Most fields are stored as TEXT. The two Integer fields
 * use INTEGER, the Boolean is stored as the integer 0 or 1, and the nested OauthDetail object
 * becomes TEXT through its converter. Because the key is the userId the caller sets, inserts never
 * use the SQLite row id as the key.
 */
package com.hzy.projectmanager.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hzy.modulebase.bean.login.OauthInfoBean;
import com.hzy.modulebase.db.converter.OauthDetailConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OAUTH_INFO".
 */
public class OauthInfoBeanDao extends AbstractDao<OauthInfoBean, String> {

    /**
     * Must agree with the quoted name in createTable and dropTable. It differs from the entity
     * class name, so the two cannot be derived from each other.
     */
    public static final String TABLENAME = "OAUTH_INFO";

    /**
     * Properties of entity OauthInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column indices run from 0 to 14 and match the CREATE TABLE order and the readEntity
         * offsets; each bindValues index is the column index plus one. Only UserId is flagged as
         * the key.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property AccessToken = new Property(1, String.class, "accessToken", false, "ACCESS_TOKEN");
        public final static Property RefreshToken = new Property(2, String.class, "refreshToken", false, "REFRESH_TOKEN");
        public final static Property Account = new Property(3, String.class, "account", false, "ACCOUNT");
        public final static Property RealName = new Property(4, String.class, "realName", false, "REAL_NAME");
        public final static Property Avatar = new Property(5, String.class, "avatar", false, "AVATAR");
        public final static Property DeptId = new Property(6, String.class, "deptId", false, "DEPT_ID");
        public final static Property DeptName = new Property(7, String.class, "deptName", false, "DEPT_NAME");
        public final static Property Phone = new Property(8, String.class, "phone", false, "PHONE");
        public final static Property Sex = new Property(9, String.class, "sex", false, "SEX");
        public final static Property BirthdayDate = new Property(10, String.class, "birthdayDate", false, "BIRTHDAY_DATE");
        /**
         * Declared as Integer, these map to INTEGER columns and are read back with getInt.
         */
        public final static Property IdentityCode = new Property(11, Integer.class, "identityCode", false, "IDENTITY_CODE");
        public final static Property CerStatus = new Property(12, Integer.class, "cerStatus", false, "CER_STATUS");
        /**
         * Declared Boolean but stored in an INTEGER column, as 1 for true and 0 for false.
         */
        public final static Property IfAuthPassed = new Property(13, Boolean.class, "ifAuthPassed", false, "IF_AUTH_PASSED");
        /**
         * Declared String because the column holds the converter's text, while the bean field is
         * an OauthDetail object.
         */
        public final static Property Detail = new Property(14, String.class, "detail", false, "DETAIL");
    }

    /**
     * Converts the nested OauthDetail to the TEXT stored in DETAIL and back. Both bindValues and
     * readEntity go through this one instance.
     */
    private final OauthDetailConverter detailConverter = new OauthDetailConverter();

    public OauthInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public OauthInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USER_ID is TEXT PRIMARY KEY NOT NULL, so each userId has at most one row and a row
        // cannot be inserted without one. All other columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"OAUTH_INFO\" (" + //
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "\"ACCESS_TOKEN\" TEXT," + // 1: accessToken
                "\"REFRESH_TOKEN\" TEXT," + // 2: refreshToken
                "\"ACCOUNT\" TEXT," + // 3: account
                "\"REAL_NAME\" TEXT," + // 4: realName
                "\"AVATAR\" TEXT," + // 5: avatar
                "\"DEPT_ID\" TEXT," + // 6: deptId
                "\"DEPT_NAME\" TEXT," + // 7: deptName
                "\"PHONE\" TEXT," + // 8: phone
                "\"SEX\" TEXT," + // 9: sex
                "\"BIRTHDAY_DATE\" TEXT," + // 10: birthdayDate
                "\"IDENTITY_CODE\" INTEGER," + // 11: identityCode
                "\"CER_STATUS\" INTEGER," + // 12: cerStatus
                "\"IF_AUTH_PASSED\" INTEGER," + // 13: ifAuthPassed
                "\"DETAIL\" TEXT);"); // 14: detail
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OAUTH_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Each property goes to its column index plus one; for example, detail at column 14 binds at
     * 15. A null property is skipped, so its column stays NULL. clearBindings runs first because a
     * reused statement otherwise keeps the previous entity's values for every parameter that is
     * not rebound.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OauthInfoBean entity) {
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(2, accessToken);
        }
 
        String refreshToken = entity.getRefreshToken();
        if (refreshToken != null) {
            stmt.bindString(3, refreshToken);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(4, account);
        }
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(5, realName);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(7, deptId);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(8, deptName);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(9, phone);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(10, sex);
        }
 
        String birthdayDate = entity.getBirthdayDate();
        if (birthdayDate != null) {
            stmt.bindString(11, birthdayDate);
        }
 
        // The Integer is unboxed and widened to long for bindLong, so any int value fits without
        // loss.
        Integer identityCode = entity.getIdentityCode();
        if (identityCode != null) {
            stmt.bindLong(12, identityCode);
        }
 
        Integer cerStatus = entity.getCerStatus();
        if (cerStatus != null) {
            stmt.bindLong(13, cerStatus);
        }
 
        // true is stored as 1 and false as 0. A null Boolean leaves the column NULL, so all three
        // states survive the round trip.
        Boolean ifAuthPassed = entity.getIfAuthPassed();
        if (ifAuthPassed != null) {
            stmt.bindLong(14, ifAuthPassed ? 1L: 0L);
        }
 
        // The detail object is stored as one TEXT value through the converter. A null detail skips
        // the call and leaves DETAIL NULL.
        OauthInfoBean.OauthDetail detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(15, detailConverter.convertToDatabaseValue(detail));
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but for the raw Android statement.
     * Keep both in step when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OauthInfoBean entity) {
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(2, accessToken);
        }
 
        String refreshToken = entity.getRefreshToken();
        if (refreshToken != null) {
            stmt.bindString(3, refreshToken);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(4, account);
        }
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(5, realName);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(7, deptId);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(8, deptName);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(9, phone);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(10, sex);
        }
 
        String birthdayDate = entity.getBirthdayDate();
        if (birthdayDate != null) {
            stmt.bindString(11, birthdayDate);
        }
 
        Integer identityCode = entity.getIdentityCode();
        if (identityCode != null) {
            stmt.bindLong(12, identityCode);
        }
 
        Integer cerStatus = entity.getCerStatus();
        if (cerStatus != null) {
            stmt.bindLong(13, cerStatus);
        }
 
        Boolean ifAuthPassed = entity.getIfAuthPassed();
        if (ifAuthPassed != null) {
            stmt.bindLong(14, ifAuthPassed ? 1L: 0L);
        }
 
        OauthInfoBean.OauthDetail detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(15, detailConverter.convertToDatabaseValue(detail));
        }
    }

    /**
     * The key is column offset+0, USER_ID, read as a string; it is null when the column is NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Constructor arguments are passed by position, so they must follow both the column order and
     * the bean's constructor parameter order. DETAIL is decoded only when it is not NULL.
     */
    @Override
    public OauthInfoBean readEntity(Cursor cursor, int offset) {
        OauthInfoBean entity = new OauthInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accessToken
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // refreshToken
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // account
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // realName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // avatar
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // deptId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deptName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // phone
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sex
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // birthdayDate
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // identityCode
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // cerStatus
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // ifAuthPassed
            cursor.isNull(offset + 14) ? null : detailConverter.convertToEntityProperty(cursor.getString(offset + 14)) // detail
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place, using the same conversions as the constructing
     * variant.
     */
    @Override
    public void readEntity(Cursor cursor, OauthInfoBean entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAccessToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRefreshToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRealName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDeptId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeptName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhone(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSex(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBirthdayDate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIdentityCode(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setCerStatus(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        // Any non-zero stored value reads as true. So 1 from bindValues gives true, 0 gives false,
        // and a NULL column gives null rather than false.
        entity.setIfAuthPassed(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        // The converter runs only on a non-NULL DETAIL column, so an absent detail stays null on
        // the bean.
        entity.setDetail(cursor.isNull(offset + 14) ? null : detailConverter.convertToEntityProperty(cursor.getString(offset + 14)));
     }
    
    /**
     * The key is the userId already set on the entity, so the SQLite row id is ignored. A second
     * plain insert for the same userId hits the primary key constraint instead of producing a new
     * key.
     */
    @Override
    protected final String updateKeyAfterInsert(OauthInfoBean entity, long rowId) {
        return entity.getUserId();
    }
    
    /**
     * A null entity yields null instead of a userId lookup.
     */
    @Override
    public String getKey(OauthInfoBean entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity, unlike getKey. A bean without a userId reports that it has no
     * key.
     */
    @Override
    public boolean hasKey(OauthInfoBean entity) {
        return entity.getUserId() != null;
    }

    /**
     * Always true, so the base class treats these entity objects as mutable.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
