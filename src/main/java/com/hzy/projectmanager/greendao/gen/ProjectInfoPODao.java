/*
 * Maps ProjectInfoPO objects to and from the PROJECT_INFO SQLite table for greenDAO's AbstractDao,
 * keyed by a String id. The Properties ordinals, the column list in createTable, the 1-based bind
 * positions in both bindValues overloads and the cursor offsets in both readEntity methods all
 * follow one column order: column n has ordinal n, bind index n+1 and cursor index offset+n. Five
 * list fields and the leader user are turned into TEXT on write, and back on read, by converter
 * instances held in this DAO. Null fields are written as SQL NULL by leaving their parameter
 * unbound after clearBindings, and NULL columns are read back as null.
 */
package com.hzy.projectmanager.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hzy.modulebase.bean.project.LeaderUserDTO;
import com.hzy.modulebase.bean.project.ProjectInfoPO;
import com.hzy.modulebase.db.converter.LeaderUserConverter;
import com.hzy.modulebase.db.converter.ListConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Extends AbstractDao with ProjectInfoPO as the entity type and String as the key type, so every
 * key method below returns or reads the id column as a String. The base class runs the inserts,
 * updates, loads and deletes, and calls the overrides in this class to bind parameters and to read
 * rows.
 */
public class ProjectInfoPODao extends AbstractDao<ProjectInfoPO, String> {

    /**
     * Same table name that createTable and dropTable also write out inline in their SQL. Renaming
     * the table means changing all three places.
     */
    public static final String TABLENAME = "PROJECT_INFO";

    /**
     * Properties of entity ProjectInfoPO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, entity property name, primary-key flag and
         * column name. The ordinal is the column's position in createTable and in the cursor, and
         * one less than its bind position. Id is the only entry flagged as primary key, which
         * matches the TEXT PRIMARY KEY column.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property CreateUser = new Property(1, String.class, "createUser", false, "CREATE_USER");
        public final static Property CreateDept = new Property(2, String.class, "createDept", false, "CREATE_DEPT");
        /**
         * Times and dates such as createTime are Strings stored as TEXT, so any ordering or range
         * condition on them in SQL compares the text exactly as the entity holds it.
         */
        public final static Property CreateTime = new Property(3, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateUser = new Property(4, String.class, "updateUser", false, "UPDATE_USER");
        public final static Property UpdateTime = new Property(5, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Status = new Property(6, String.class, "status", false, "STATUS");
        /**
         * IsDeleted is an Integer, so its column is INTEGER and may hold NULL. The primitive
         * boolean IsSelected at the end of the list works differently.
         */
        public final static Property IsDeleted = new Property(7, Integer.class, "isDeleted", false, "IS_DELETED");
        /**
         * Declared as String.class although the entity holds a List. The type here follows the
         * TEXT column, and provinceListConverter produces that text from the list. A query
         * condition on this property therefore compares against the stored text, not against list
         * elements.
         */
        public final static Property ProvinceList = new Property(8, String.class, "provinceList", false, "PROVINCE_LIST");
        public final static Property TenantId = new Property(9, String.class, "tenantId", false, "TENANT_ID");
        public final static Property CompanyId = new Property(10, String.class, "companyId", false, "COMPANY_ID");
        public final static Property CompanyName = new Property(11, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property Name = new Property(12, String.class, "name", false, "NAME");
        public final static Property Simple = new Property(13, String.class, "simple", false, "SIMPLE");
        public final static Property Number = new Property(14, String.class, "number", false, "NUMBER");
        public final static Property RecordNum = new Property(15, String.class, "recordNum", false, "RECORD_NUM");
        public final static Property ContractNum = new Property(16, String.class, "contractNum", false, "CONTRACT_NUM");
        public final static Property BuilderLicenses = new Property(17, String.class, "builderLicenses", false, "BUILDER_LICENSES");
        /**
         * This field has the same name as its type. The later new Property(...) expressions still
         * resolve to the type, because a class instance creation expression needs a type name
         * there. The entries after this line compile unchanged.
         */
        public final static Property Property = new Property(18, String.class, "property", false, "PROPERTY");
        public final static Property ProjectStatus = new Property(19, String.class, "projectStatus", false, "PROJECT_STATUS");
        public final static Property StartDate = new Property(20, String.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(21, String.class, "endDate", false, "END_DATE");
        public final static Property BelongMonthStart = new Property(22, String.class, "belongMonthStart", false, "BELONG_MONTH_START");
        public final static Property BelongMonthEnd = new Property(23, String.class, "belongMonthEnd", false, "BELONG_MONTH_END");
        public final static Property Label = new Property(24, String.class, "label", false, "LABEL");
        public final static Property Cost = new Property(25, String.class, "cost", false, "COST");
        public final static Property Area = new Property(26, String.class, "area", false, "AREA");
        public final static Property Leader = new Property(27, String.class, "leader", false, "LEADER");
        /**
         * LeaderUser is a LeaderUserDTO on the entity but String.class here, because its column
         * stores the text that leaderUserConverter returns. The plain Leader string one ordinal
         * earlier is a separate column.
         */
        public final static Property LeaderUser = new Property(28, String.class, "leaderUser", false, "LEADER_USER");
        public final static Property Province = new Property(29, String.class, "province", false, "PROVINCE");
        public final static Property City = new Property(30, String.class, "city", false, "CITY");
        public final static Property County = new Property(31, String.class, "county", false, "COUNTY");
        public final static Property Position = new Property(32, String.class, "position", false, "POSITION");
        public final static Property Image = new Property(33, String.class, "image", false, "IMAGE");
        /**
         * The column name IMAGE_VOLIST runs VO and LIST together without an underscore.
         * Hand-written SQL must use this exact spelling, and the same applies to
         * RESUMPTION_ORDER_VOLIST, BUILDER_LICENSE_VOLIST and PROJECT_MEMBER_USER_VOLIST.
         */
        public final static Property ImageVOList = new Property(34, String.class, "imageVOList", false, "IMAGE_VOLIST");
        public final static Property Members = new Property(35, String.class, "members", false, "MEMBERS");
        public final static Property Category = new Property(36, String.class, "category", false, "CATEGORY");
        public final static Property BuildCorpName = new Property(37, String.class, "buildCorpName", false, "BUILD_CORP_NAME");
        public final static Property BuildCorpCode = new Property(38, String.class, "buildCorpCode", false, "BUILD_CORP_CODE");
        public final static Property BuildPlanNum = new Property(39, String.class, "buildPlanNum", false, "BUILD_PLAN_NUM");
        public final static Property PrjPlanNum = new Property(40, String.class, "prjPlanNum", false, "PRJ_PLAN_NUM");
        public final static Property BuildingLength = new Property(41, String.class, "buildingLength", false, "BUILDING_LENGTH");
        public final static Property LinkMan = new Property(42, String.class, "linkMan", false, "LINK_MAN");
        public final static Property LinkPhone = new Property(43, String.class, "linkPhone", false, "LINK_PHONE");
        /**
         * Lat and Lng are kept as text, so SQL ordering or comparisons on them work on strings,
         * not numbers. For example, the text 10.5 sorts before 9.1 because the character 1 comes
         * before 9.
         */
        public final static Property Lat = new Property(44, String.class, "lat", false, "LAT");
        public final static Property Lng = new Property(45, String.class, "lng", false, "LNG");
        public final static Property ApprovalNum = new Property(46, String.class, "approvalNum", false, "APPROVAL_NUM");
        public final static Property Address = new Property(47, String.class, "address", false, "ADDRESS");
        public final static Property ApprovalLevelNum = new Property(48, String.class, "approvalLevelNum", false, "APPROVAL_LEVEL_NUM");
        public final static Property PrjSize = new Property(49, String.class, "prjSize", false, "PRJ_SIZE");
        public final static Property FunctionNum = new Property(50, String.class, "functionNum", false, "FUNCTION_NUM");
        public final static Property NationNum = new Property(51, String.class, "nationNum", false, "NATION_NUM");
        public final static Property SubcontractorId = new Property(52, String.class, "subcontractorId", false, "SUBCONTRACTOR_ID");
        public final static Property SyncFlag = new Property(53, String.class, "syncFlag", false, "SYNC_FLAG");
        public final static Property PayBankCardNumber = new Property(54, String.class, "payBankCardNumber", false, "PAY_BANK_CARD_NUMBER");
        public final static Property PayBankCode = new Property(55, String.class, "payBankCode", false, "PAY_BANK_CODE");
        public final static Property PayBankName = new Property(56, String.class, "payBankName", false, "PAY_BANK_NAME");
        public final static Property HatGroupId = new Property(57, String.class, "hatGroupId", false, "HAT_GROUP_ID");
        public final static Property HatGroupName = new Property(58, String.class, "hatGroupName", false, "HAT_GROUP_NAME");
        public final static Property ProjectCode = new Property(59, String.class, "projectCode", false, "PROJECT_CODE");
        public final static Property Platform = new Property(60, String.class, "platform", false, "PLATFORM");
        /**
         * IsBid is a String property, not a boolean, so whatever flag text the entity carries is
         * stored as it is.
         */
        public final static Property IsBid = new Property(61, String.class, "isBid", false, "IS_BID");
        public final static Property No = new Property(62, String.class, "no", false, "NO");
        public final static Property AuditStatus = new Property(63, String.class, "auditStatus", false, "AUDIT_STATUS");
        public final static Property ProcessInstanceId = new Property(64, String.class, "processInstanceId", false, "PROCESS_INSTANCE_ID");
        public final static Property TaxRate = new Property(65, String.class, "taxRate", false, "TAX_RATE");
        public final static Property BidType = new Property(66, String.class, "bidType", false, "BID_TYPE");
        public final static Property BelongMonth = new Property(67, String.class, "belongMonth", false, "BELONG_MONTH");
        public final static Property ProjectDisplay = new Property(68, String.class, "projectDisplay", false, "PROJECT_DISPLAY");
        public final static Property ConstructionDay = new Property(69, String.class, "constructionDay", false, "CONSTRUCTION_DAY");
        public final static Property ResumptionOrder = new Property(70, String.class, "resumptionOrder", false, "RESUMPTION_ORDER");
        public final static Property ResumptionOrderVOList = new Property(71, String.class, "resumptionOrderVOList", false, "RESUMPTION_ORDER_VOLIST");
        public final static Property PassStatus = new Property(72, String.class, "passStatus", false, "PASS_STATUS");
        /**
         * Enabled, IsCite and IsActive are Integers like IsDeleted. They map to nullable INTEGER
         * columns, are bound with bindLong and are read with getInt.
         */
        public final static Property Enabled = new Property(73, Integer.class, "enabled", false, "ENABLED");
        public final static Property Remarks = new Property(74, String.class, "remarks", false, "REMARKS");
        public final static Property CreateUserName = new Property(75, String.class, "createUserName", false, "CREATE_USER_NAME");
        public final static Property LastUpdateUserName = new Property(76, String.class, "lastUpdateUserName", false, "LAST_UPDATE_USER_NAME");
        public final static Property BuilderLicenseVOList = new Property(77, String.class, "builderLicenseVOList", false, "BUILDER_LICENSE_VOLIST");
        public final static Property ProjectMemberUserVOList = new Property(78, String.class, "projectMemberUserVOList", false, "PROJECT_MEMBER_USER_VOLIST");
        public final static Property MemberId = new Property(79, String.class, "memberId", false, "MEMBER_ID");
        public final static Property ArchiveProjectId = new Property(80, String.class, "archiveProjectId", false, "ARCHIVE_PROJECT_ID");
        public final static Property IsCite = new Property(81, Integer.class, "isCite", false, "IS_CITE");
        public final static Property IsActive = new Property(82, Integer.class, "isActive", false, "IS_ACTIVE");
        public final static Property DataSourceInfo = new Property(83, String.class, "dataSourceInfo", false, "DATA_SOURCE_INFO");
        public final static Property ListType = new Property(84, String.class, "listType", false, "LIST_TYPE");
        /**
         * IsSelected is the only primitive property. It is the last column, the only one besides
         * ID declared NOT NULL, and it is stored as 1 or 0. The list ends at ordinal 85, so a new
         * property appended after it would take ordinal 86 and bind index 87.
         */
        public final static Property IsSelected = new Property(85, boolean.class, "isSelected", false, "IS_SELECTED");
    }

    /** Converter for type: List -> TEXT in the database. */
    private final ListConverter provinceListConverter = new ListConverter();

    /** Converter for type: LeaderUserDTO -> TEXT in the database. */
    private final LeaderUserConverter leaderUserConverter = new LeaderUserConverter();

    /** Converter for type: List -> TEXT in the database. */
    private final ListConverter imageVOListConverter = new ListConverter();

    /** Converter for type: List -> TEXT in the database. */
    private final ListConverter resumptionOrderVOListConverter = new ListConverter();

    /** Converter for type: List -> TEXT in the database. */
    private final ListConverter builderLicenseVOListConverter = new ListConverter();

    /** Converter for type: List -> TEXT in the database. */
    private final ListConverter projectMemberUserVOListConverter = new ListConverter();

    /**
     * Passes only the table configuration to AbstractDao, with no DaoSession.
     */
    public ProjectInfoPODao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the DaoSession to AbstractDao's constructor, together with the table
     * configuration.
     */
    public ProjectInfoPODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS, so running
        // it on a database that already has PROJECT_INFO does nothing. When it is false, an
        // existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declares 86 columns in ordinal order. Every column is nullable except ID, the primary
        // key, and IS_SELECTED. Integer and boolean properties map to INTEGER, and everything
        // else, including the converted lists and the leader user, maps to TEXT. The order here
        // must match the Properties ordinals, because those ordinals fix the bind positions and
        // the cursor offsets used below.
        db.execSQL("CREATE TABLE " + constraint + "\"PROJECT_INFO\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CREATE_USER\" TEXT," + // 1: createUser
                "\"CREATE_DEPT\" TEXT," + // 2: createDept
                "\"CREATE_TIME\" TEXT," + // 3: createTime
                "\"UPDATE_USER\" TEXT," + // 4: updateUser
                "\"UPDATE_TIME\" TEXT," + // 5: updateTime
                "\"STATUS\" TEXT," + // 6: status
                "\"IS_DELETED\" INTEGER," + // 7: isDeleted
                "\"PROVINCE_LIST\" TEXT," + // 8: provinceList
                "\"TENANT_ID\" TEXT," + // 9: tenantId
                "\"COMPANY_ID\" TEXT," + // 10: companyId
                "\"COMPANY_NAME\" TEXT," + // 11: companyName
                "\"NAME\" TEXT," + // 12: name
                "\"SIMPLE\" TEXT," + // 13: simple
                "\"NUMBER\" TEXT," + // 14: number
                "\"RECORD_NUM\" TEXT," + // 15: recordNum
                "\"CONTRACT_NUM\" TEXT," + // 16: contractNum
                "\"BUILDER_LICENSES\" TEXT," + // 17: builderLicenses
                "\"PROPERTY\" TEXT," + // 18: property
                "\"PROJECT_STATUS\" TEXT," + // 19: projectStatus
                "\"START_DATE\" TEXT," + // 20: startDate
                "\"END_DATE\" TEXT," + // 21: endDate
                "\"BELONG_MONTH_START\" TEXT," + // 22: belongMonthStart
                "\"BELONG_MONTH_END\" TEXT," + // 23: belongMonthEnd
                "\"LABEL\" TEXT," + // 24: label
                "\"COST\" TEXT," + // 25: cost
                "\"AREA\" TEXT," + // 26: area
                "\"LEADER\" TEXT," + // 27: leader
                "\"LEADER_USER\" TEXT," + // 28: leaderUser
                "\"PROVINCE\" TEXT," + // 29: province
                "\"CITY\" TEXT," + // 30: city
                "\"COUNTY\" TEXT," + // 31: county
                "\"POSITION\" TEXT," + // 32: position
                "\"IMAGE\" TEXT," + // 33: image
                "\"IMAGE_VOLIST\" TEXT," + // 34: imageVOList
                "\"MEMBERS\" TEXT," + // 35: members
                "\"CATEGORY\" TEXT," + // 36: category
                "\"BUILD_CORP_NAME\" TEXT," + // 37: buildCorpName
                "\"BUILD_CORP_CODE\" TEXT," + // 38: buildCorpCode
                "\"BUILD_PLAN_NUM\" TEXT," + // 39: buildPlanNum
                "\"PRJ_PLAN_NUM\" TEXT," + // 40: prjPlanNum
                "\"BUILDING_LENGTH\" TEXT," + // 41: buildingLength
                "\"LINK_MAN\" TEXT," + // 42: linkMan
                "\"LINK_PHONE\" TEXT," + // 43: linkPhone
                "\"LAT\" TEXT," + // 44: lat
                "\"LNG\" TEXT," + // 45: lng
                "\"APPROVAL_NUM\" TEXT," + // 46: approvalNum
                "\"ADDRESS\" TEXT," + // 47: address
                "\"APPROVAL_LEVEL_NUM\" TEXT," + // 48: approvalLevelNum
                "\"PRJ_SIZE\" TEXT," + // 49: prjSize
                "\"FUNCTION_NUM\" TEXT," + // 50: functionNum
                "\"NATION_NUM\" TEXT," + // 51: nationNum
                "\"SUBCONTRACTOR_ID\" TEXT," + // 52: subcontractorId
                "\"SYNC_FLAG\" TEXT," + // 53: syncFlag
                "\"PAY_BANK_CARD_NUMBER\" TEXT," + // 54: payBankCardNumber
                "\"PAY_BANK_CODE\" TEXT," + // 55: payBankCode
                "\"PAY_BANK_NAME\" TEXT," + // 56: payBankName
                "\"HAT_GROUP_ID\" TEXT," + // 57: hatGroupId
                "\"HAT_GROUP_NAME\" TEXT," + // 58: hatGroupName
                "\"PROJECT_CODE\" TEXT," + // 59: projectCode
                "\"PLATFORM\" TEXT," + // 60: platform
                "\"IS_BID\" TEXT," + // 61: isBid
                "\"NO\" TEXT," + // 62: no
                "\"AUDIT_STATUS\" TEXT," + // 63: auditStatus
                "\"PROCESS_INSTANCE_ID\" TEXT," + // 64: processInstanceId
                "\"TAX_RATE\" TEXT," + // 65: taxRate
                "\"BID_TYPE\" TEXT," + // 66: bidType
                "\"BELONG_MONTH\" TEXT," + // 67: belongMonth
                "\"PROJECT_DISPLAY\" TEXT," + // 68: projectDisplay
                "\"CONSTRUCTION_DAY\" TEXT," + // 69: constructionDay
                "\"RESUMPTION_ORDER\" TEXT," + // 70: resumptionOrder
                "\"RESUMPTION_ORDER_VOLIST\" TEXT," + // 71: resumptionOrderVOList
                "\"PASS_STATUS\" TEXT," + // 72: passStatus
                "\"ENABLED\" INTEGER," + // 73: enabled
                "\"REMARKS\" TEXT," + // 74: remarks
                "\"CREATE_USER_NAME\" TEXT," + // 75: createUserName
                "\"LAST_UPDATE_USER_NAME\" TEXT," + // 76: lastUpdateUserName
                "\"BUILDER_LICENSE_VOLIST\" TEXT," + // 77: builderLicenseVOList
                "\"PROJECT_MEMBER_USER_VOLIST\" TEXT," + // 78: projectMemberUserVOList
                "\"MEMBER_ID\" TEXT," + // 79: memberId
                "\"ARCHIVE_PROJECT_ID\" TEXT," + // 80: archiveProjectId
                "\"IS_CITE\" INTEGER," + // 81: isCite
                "\"IS_ACTIVE\" INTEGER," + // 82: isActive
                "\"DATA_SOURCE_INFO\" TEXT," + // 83: dataSourceInfo
                "\"LIST_TYPE\" TEXT," + // 84: listType
                "\"IS_SELECTED\" INTEGER NOT NULL );"); // 85: isSelected
    }
    
    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, dropping an absent table is a no-op. When it is false, execSQL
        // fails if the table does not exist. Either way, every stored row goes with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROJECT_INFO\"";
        db.execSQL(sql);
    }
    
    /**
     * Writes all columns of one entity into greenDAO's statement wrapper. The SQLiteStatement
     * overload below does the same for Android's own statement type, and the two must stay
     * identical. Positions are 1-based, one above the ordinal: id (ordinal 0) binds at 1, city
     * (ordinal 30) at 31, and isSelected (ordinal 85) at 86.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProjectInfoPO entity) {
        // Clearing first resets every parameter to NULL, so each null check below simply skips its
        // binding. Without it, a statement reused for a second entity would keep the first
        // entity's value, for example the first entity's city at position 31 when the second
        // entity's city is null.
        stmt.clearBindings();
 
        // A null id is left unbound, which means NULL. The ID column is NOT NULL, so SQLite
        // rejects an insert of an entity that has no id when the statement executes, not here.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String createUser = entity.getCreateUser();
        if (createUser != null) {
            stmt.bindString(2, createUser);
        }
 
        String createDept = entity.getCreateDept();
        if (createDept != null) {
            stmt.bindString(3, createDept);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(4, createTime);
        }
 
        String updateUser = entity.getUpdateUser();
        if (updateUser != null) {
            stmt.bindString(5, updateUser);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(6, updateTime);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(7, status);
        }
 
        // Unboxing turns the Integer into an int, and widening makes it the long that bindLong
        // takes. For example, an isDeleted of 1 is bound as 1L at position 8. The null check must
        // come first, because unboxing null throws NullPointerException.
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(8, isDeleted);
        }
 
        // The raw List goes to provinceListConverter, and the returned text is bound at 9. An
        // empty list is not null, so it is converted too, and the text it produces is whatever the
        // converter returns for it.
        List provinceList = entity.getProvinceList();
        if (provinceList != null) {
            stmt.bindString(9, provinceListConverter.convertToDatabaseValue(provinceList));
        }
 
        // The plain String columns from here on follow one rule: the value is bound as text at
        // ordinal plus one when present, and otherwise left NULL. Ordinal 9 (tenantId) therefore
        // binds at 10.
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(10, tenantId);
        }
 
        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(11, companyId);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(12, companyName);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(13, name);
        }
 
        String simple = entity.getSimple();
        if (simple != null) {
            stmt.bindString(14, simple);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(15, number);
        }
 
        String recordNum = entity.getRecordNum();
        if (recordNum != null) {
            stmt.bindString(16, recordNum);
        }
 
        String contractNum = entity.getContractNum();
        if (contractNum != null) {
            stmt.bindString(17, contractNum);
        }
 
        String builderLicenses = entity.getBuilderLicenses();
        if (builderLicenses != null) {
            stmt.bindString(18, builderLicenses);
        }
 
        String property = entity.getProperty();
        if (property != null) {
            stmt.bindString(19, property);
        }
 
        String projectStatus = entity.getProjectStatus();
        if (projectStatus != null) {
            stmt.bindString(20, projectStatus);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(21, startDate);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(22, endDate);
        }
 
        String belongMonthStart = entity.getBelongMonthStart();
        if (belongMonthStart != null) {
            stmt.bindString(23, belongMonthStart);
        }
 
        String belongMonthEnd = entity.getBelongMonthEnd();
        if (belongMonthEnd != null) {
            stmt.bindString(24, belongMonthEnd);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(25, label);
        }
 
        String cost = entity.getCost();
        if (cost != null) {
            stmt.bindString(26, cost);
        }
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(27, area);
        }
 
        String leader = entity.getLeader();
        if (leader != null) {
            stmt.bindString(28, leader);
        }
 
        // The leader user object goes through leaderUserConverter and is bound as text at 29,
        // right after the plain leader string at 28. The two columns are written independently,
        // and neither is derived from the other here.
        LeaderUserDTO leaderUser = entity.getLeaderUser();
        if (leaderUser != null) {
            stmt.bindString(29, leaderUserConverter.convertToDatabaseValue(leaderUser));
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(30, province);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(31, city);
        }
 
        String county = entity.getCounty();
        if (county != null) {
            stmt.bindString(32, county);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(33, position);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(34, image);
        }
 
        // Each list property has its own ListConverter instance, imageVOListConverter in this
        // case. All of them share the ListConverter class, so a change to that class affects
        // positions 9, 35, 72, 78 and 79 together.
        List imageVOList = entity.getImageVOList();
        if (imageVOList != null) {
            stmt.bindString(35, imageVOListConverter.convertToDatabaseValue(imageVOList));
        }
 
        // members is a plain String bound at 36. It is a separate column from the converted
        // projectMemberUserVOList at 79 and from memberId at 80.
        String members = entity.getMembers();
        if (members != null) {
            stmt.bindString(36, members);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(37, category);
        }
 
        String buildCorpName = entity.getBuildCorpName();
        if (buildCorpName != null) {
            stmt.bindString(38, buildCorpName);
        }
 
        String buildCorpCode = entity.getBuildCorpCode();
        if (buildCorpCode != null) {
            stmt.bindString(39, buildCorpCode);
        }
 
        String buildPlanNum = entity.getBuildPlanNum();
        if (buildPlanNum != null) {
            stmt.bindString(40, buildPlanNum);
        }
 
        String prjPlanNum = entity.getPrjPlanNum();
        if (prjPlanNum != null) {
            stmt.bindString(41, prjPlanNum);
        }
 
        String buildingLength = entity.getBuildingLength();
        if (buildingLength != null) {
            stmt.bindString(42, buildingLength);
        }
 
        String linkMan = entity.getLinkMan();
        if (linkMan != null) {
            stmt.bindString(43, linkMan);
        }
 
        String linkPhone = entity.getLinkPhone();
        if (linkPhone != null) {
            stmt.bindString(44, linkPhone);
        }
 
        // lat and lng are bound with bindString, so no numeric conversion happens here. The text
        // is stored exactly as the entity holds it.
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(45, lat);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(46, lng);
        }
 
        String approvalNum = entity.getApprovalNum();
        if (approvalNum != null) {
            stmt.bindString(47, approvalNum);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(48, address);
        }
 
        String approvalLevelNum = entity.getApprovalLevelNum();
        if (approvalLevelNum != null) {
            stmt.bindString(49, approvalLevelNum);
        }
 
        String prjSize = entity.getPrjSize();
        if (prjSize != null) {
            stmt.bindString(50, prjSize);
        }
 
        String functionNum = entity.getFunctionNum();
        if (functionNum != null) {
            stmt.bindString(51, functionNum);
        }
 
        String nationNum = entity.getNationNum();
        if (nationNum != null) {
            stmt.bindString(52, nationNum);
        }
 
        String subcontractorId = entity.getSubcontractorId();
        if (subcontractorId != null) {
            stmt.bindString(53, subcontractorId);
        }
 
        String syncFlag = entity.getSyncFlag();
        if (syncFlag != null) {
            stmt.bindString(54, syncFlag);
        }
 
        String payBankCardNumber = entity.getPayBankCardNumber();
        if (payBankCardNumber != null) {
            stmt.bindString(55, payBankCardNumber);
        }
 
        String payBankCode = entity.getPayBankCode();
        if (payBankCode != null) {
            stmt.bindString(56, payBankCode);
        }
 
        String payBankName = entity.getPayBankName();
        if (payBankName != null) {
            stmt.bindString(57, payBankName);
        }
 
        String hatGroupId = entity.getHatGroupId();
        if (hatGroupId != null) {
            stmt.bindString(58, hatGroupId);
        }
 
        String hatGroupName = entity.getHatGroupName();
        if (hatGroupName != null) {
            stmt.bindString(59, hatGroupName);
        }
 
        String projectCode = entity.getProjectCode();
        if (projectCode != null) {
            stmt.bindString(60, projectCode);
        }
 
        String platform = entity.getPlatform();
        if (platform != null) {
            stmt.bindString(61, platform);
        }
 
        // isBid is bound as text like the other Strings. Its value is stored without being
        // interpreted as a boolean.
        String isBid = entity.getIsBid();
        if (isBid != null) {
            stmt.bindString(62, isBid);
        }
 
        String no = entity.getNo();
        if (no != null) {
            stmt.bindString(63, no);
        }
 
        String auditStatus = entity.getAuditStatus();
        if (auditStatus != null) {
            stmt.bindString(64, auditStatus);
        }
 
        String processInstanceId = entity.getProcessInstanceId();
        if (processInstanceId != null) {
            stmt.bindString(65, processInstanceId);
        }
 
        String taxRate = entity.getTaxRate();
        if (taxRate != null) {
            stmt.bindString(66, taxRate);
        }
 
        String bidType = entity.getBidType();
        if (bidType != null) {
            stmt.bindString(67, bidType);
        }
 
        String belongMonth = entity.getBelongMonth();
        if (belongMonth != null) {
            stmt.bindString(68, belongMonth);
        }
 
        String projectDisplay = entity.getProjectDisplay();
        if (projectDisplay != null) {
            stmt.bindString(69, projectDisplay);
        }
 
        String constructionDay = entity.getConstructionDay();
        if (constructionDay != null) {
            stmt.bindString(70, constructionDay);
        }
 
        String resumptionOrder = entity.getResumptionOrder();
        if (resumptionOrder != null) {
            stmt.bindString(71, resumptionOrder);
        }
 
        // The converted resumption order list goes to 72, directly after the plain resumptionOrder
        // string at 71, following the same pattern as leader and leaderUser.
        List resumptionOrderVOList = entity.getResumptionOrderVOList();
        if (resumptionOrderVOList != null) {
            stmt.bindString(72, resumptionOrderVOListConverter.convertToDatabaseValue(resumptionOrderVOList));
        }
 
        String passStatus = entity.getPassStatus();
        if (passStatus != null) {
            stmt.bindString(73, passStatus);
        }
 
        // enabled is unboxed and widened to long for position 74 only when present. A null Integer
        // leaves the column NULL rather than 0.
        Integer enabled = entity.getEnabled();
        if (enabled != null) {
            stmt.bindLong(74, enabled);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(75, remarks);
        }
 
        String createUserName = entity.getCreateUserName();
        if (createUserName != null) {
            stmt.bindString(76, createUserName);
        }
 
        String lastUpdateUserName = entity.getLastUpdateUserName();
        if (lastUpdateUserName != null) {
            stmt.bindString(77, lastUpdateUserName);
        }
 
        // Positions 78 and 79 are adjacent converted lists. Swapping their converter fields would
        // still compile because both are ListConverter instances, so only the field names keep the
        // two apart.
        List builderLicenseVOList = entity.getBuilderLicenseVOList();
        if (builderLicenseVOList != null) {
            stmt.bindString(78, builderLicenseVOListConverter.convertToDatabaseValue(builderLicenseVOList));
        }
 
        List projectMemberUserVOList = entity.getProjectMemberUserVOList();
        if (projectMemberUserVOList != null) {
            stmt.bindString(79, projectMemberUserVOListConverter.convertToDatabaseValue(projectMemberUserVOList));
        }
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(80, memberId);
        }
 
        String archiveProjectId = entity.getArchiveProjectId();
        if (archiveProjectId != null) {
            stmt.bindString(81, archiveProjectId);
        }
 
        // isCite and isActive go to 82 and 83 through the same unbox-and-widen path as isDeleted.
        // A null value stays NULL.
        Integer isCite = entity.getIsCite();
        if (isCite != null) {
            stmt.bindLong(82, isCite);
        }
 
        Integer isActive = entity.getIsActive();
        if (isActive != null) {
            stmt.bindLong(83, isActive);
        }
 
        String dataSourceInfo = entity.getDataSourceInfo();
        if (dataSourceInfo != null) {
            stmt.bindString(84, dataSourceInfo);
        }
 
        // listType at 85 is the last nullable column. Everything after it must be bound
        // unconditionally.
        String listType = entity.getListType();
        if (listType != null) {
            stmt.bindString(85, listType);
        }
        // isSelected is bound without a null check. true becomes 1L and false becomes 0L, so
        // IS_SELECTED always gets a value and its NOT NULL constraint holds for every entity.
        stmt.bindLong(86, entity.getIsSelected() ? 1L: 0L);
    }

    /**
     * Android SQLiteStatement counterpart of the overload above, with the same 86 positions,
     * converters and null handling. Any column that is added or moved must be changed in both, or
     * rows written through one path would not match rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProjectInfoPO entity) {
        // Android's clearBindings resets every parameter to NULL, and that is the value each
        // skipped null field below relies on.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String createUser = entity.getCreateUser();
        if (createUser != null) {
            stmt.bindString(2, createUser);
        }
 
        String createDept = entity.getCreateDept();
        if (createDept != null) {
            stmt.bindString(3, createDept);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(4, createTime);
        }
 
        String updateUser = entity.getUpdateUser();
        if (updateUser != null) {
            stmt.bindString(5, updateUser);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(6, updateTime);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(7, status);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(8, isDeleted);
        }
 
        // Same conversion as in the other overload: the list becomes text through
        // provinceListConverter at position 9, and a null list leaves the column NULL.
        List provinceList = entity.getProvinceList();
        if (provinceList != null) {
            stmt.bindString(9, provinceListConverter.convertToDatabaseValue(provinceList));
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(10, tenantId);
        }
 
        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(11, companyId);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(12, companyName);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(13, name);
        }
 
        String simple = entity.getSimple();
        if (simple != null) {
            stmt.bindString(14, simple);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(15, number);
        }
 
        String recordNum = entity.getRecordNum();
        if (recordNum != null) {
            stmt.bindString(16, recordNum);
        }
 
        String contractNum = entity.getContractNum();
        if (contractNum != null) {
            stmt.bindString(17, contractNum);
        }
 
        String builderLicenses = entity.getBuilderLicenses();
        if (builderLicenses != null) {
            stmt.bindString(18, builderLicenses);
        }
 
        String property = entity.getProperty();
        if (property != null) {
            stmt.bindString(19, property);
        }
 
        String projectStatus = entity.getProjectStatus();
        if (projectStatus != null) {
            stmt.bindString(20, projectStatus);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(21, startDate);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(22, endDate);
        }
 
        String belongMonthStart = entity.getBelongMonthStart();
        if (belongMonthStart != null) {
            stmt.bindString(23, belongMonthStart);
        }
 
        String belongMonthEnd = entity.getBelongMonthEnd();
        if (belongMonthEnd != null) {
            stmt.bindString(24, belongMonthEnd);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(25, label);
        }
 
        String cost = entity.getCost();
        if (cost != null) {
            stmt.bindString(26, cost);
        }
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(27, area);
        }
 
        String leader = entity.getLeader();
        if (leader != null) {
            stmt.bindString(28, leader);
        }
 
        // leaderUserConverter is called only for a non-null leader user, so the converter never
        // receives null on this path.
        LeaderUserDTO leaderUser = entity.getLeaderUser();
        if (leaderUser != null) {
            stmt.bindString(29, leaderUserConverter.convertToDatabaseValue(leaderUser));
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(30, province);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(31, city);
        }
 
        String county = entity.getCounty();
        if (county != null) {
            stmt.bindString(32, county);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(33, position);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(34, image);
        }
 
        List imageVOList = entity.getImageVOList();
        if (imageVOList != null) {
            stmt.bindString(35, imageVOListConverter.convertToDatabaseValue(imageVOList));
        }
 
        String members = entity.getMembers();
        if (members != null) {
            stmt.bindString(36, members);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(37, category);
        }
 
        String buildCorpName = entity.getBuildCorpName();
        if (buildCorpName != null) {
            stmt.bindString(38, buildCorpName);
        }
 
        String buildCorpCode = entity.getBuildCorpCode();
        if (buildCorpCode != null) {
            stmt.bindString(39, buildCorpCode);
        }
 
        String buildPlanNum = entity.getBuildPlanNum();
        if (buildPlanNum != null) {
            stmt.bindString(40, buildPlanNum);
        }
 
        String prjPlanNum = entity.getPrjPlanNum();
        if (prjPlanNum != null) {
            stmt.bindString(41, prjPlanNum);
        }
 
        String buildingLength = entity.getBuildingLength();
        if (buildingLength != null) {
            stmt.bindString(42, buildingLength);
        }
 
        String linkMan = entity.getLinkMan();
        if (linkMan != null) {
            stmt.bindString(43, linkMan);
        }
 
        String linkPhone = entity.getLinkPhone();
        if (linkPhone != null) {
            stmt.bindString(44, linkPhone);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(45, lat);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(46, lng);
        }
 
        String approvalNum = entity.getApprovalNum();
        if (approvalNum != null) {
            stmt.bindString(47, approvalNum);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(48, address);
        }
 
        String approvalLevelNum = entity.getApprovalLevelNum();
        if (approvalLevelNum != null) {
            stmt.bindString(49, approvalLevelNum);
        }
 
        String prjSize = entity.getPrjSize();
        if (prjSize != null) {
            stmt.bindString(50, prjSize);
        }
 
        String functionNum = entity.getFunctionNum();
        if (functionNum != null) {
            stmt.bindString(51, functionNum);
        }
 
        String nationNum = entity.getNationNum();
        if (nationNum != null) {
            stmt.bindString(52, nationNum);
        }
 
        String subcontractorId = entity.getSubcontractorId();
        if (subcontractorId != null) {
            stmt.bindString(53, subcontractorId);
        }
 
        String syncFlag = entity.getSyncFlag();
        if (syncFlag != null) {
            stmt.bindString(54, syncFlag);
        }
 
        String payBankCardNumber = entity.getPayBankCardNumber();
        if (payBankCardNumber != null) {
            stmt.bindString(55, payBankCardNumber);
        }
 
        String payBankCode = entity.getPayBankCode();
        if (payBankCode != null) {
            stmt.bindString(56, payBankCode);
        }
 
        String payBankName = entity.getPayBankName();
        if (payBankName != null) {
            stmt.bindString(57, payBankName);
        }
 
        String hatGroupId = entity.getHatGroupId();
        if (hatGroupId != null) {
            stmt.bindString(58, hatGroupId);
        }
 
        String hatGroupName = entity.getHatGroupName();
        if (hatGroupName != null) {
            stmt.bindString(59, hatGroupName);
        }
 
        String projectCode = entity.getProjectCode();
        if (projectCode != null) {
            stmt.bindString(60, projectCode);
        }
 
        String platform = entity.getPlatform();
        if (platform != null) {
            stmt.bindString(61, platform);
        }
 
        String isBid = entity.getIsBid();
        if (isBid != null) {
            stmt.bindString(62, isBid);
        }
 
        String no = entity.getNo();
        if (no != null) {
            stmt.bindString(63, no);
        }
 
        String auditStatus = entity.getAuditStatus();
        if (auditStatus != null) {
            stmt.bindString(64, auditStatus);
        }
 
        String processInstanceId = entity.getProcessInstanceId();
        if (processInstanceId != null) {
            stmt.bindString(65, processInstanceId);
        }
 
        String taxRate = entity.getTaxRate();
        if (taxRate != null) {
            stmt.bindString(66, taxRate);
        }
 
        String bidType = entity.getBidType();
        if (bidType != null) {
            stmt.bindString(67, bidType);
        }
 
        String belongMonth = entity.getBelongMonth();
        if (belongMonth != null) {
            stmt.bindString(68, belongMonth);
        }
 
        String projectDisplay = entity.getProjectDisplay();
        if (projectDisplay != null) {
            stmt.bindString(69, projectDisplay);
        }
 
        String constructionDay = entity.getConstructionDay();
        if (constructionDay != null) {
            stmt.bindString(70, constructionDay);
        }
 
        String resumptionOrder = entity.getResumptionOrder();
        if (resumptionOrder != null) {
            stmt.bindString(71, resumptionOrder);
        }
 
        // The converter runs only when the list is non-null. An empty list is still converted and
        // stored as the converter's text, which keeps it distinct from a NULL column.
        List resumptionOrderVOList = entity.getResumptionOrderVOList();
        if (resumptionOrderVOList != null) {
            stmt.bindString(72, resumptionOrderVOListConverter.convertToDatabaseValue(resumptionOrderVOList));
        }
 
        String passStatus = entity.getPassStatus();
        if (passStatus != null) {
            stmt.bindString(73, passStatus);
        }
 
        // For Integers, only a null value is skipped. An enabled of 0 is bound as 0L and stored as
        // 0, not as NULL.
        Integer enabled = entity.getEnabled();
        if (enabled != null) {
            stmt.bindLong(74, enabled);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(75, remarks);
        }
 
        String createUserName = entity.getCreateUserName();
        if (createUserName != null) {
            stmt.bindString(76, createUserName);
        }
 
        String lastUpdateUserName = entity.getLastUpdateUserName();
        if (lastUpdateUserName != null) {
            stmt.bindString(77, lastUpdateUserName);
        }
 
        // The builder license list and the project member list use different converter fields of
        // the same class, bound at 78 and 79 in the same order as in the other overload.
        List builderLicenseVOList = entity.getBuilderLicenseVOList();
        if (builderLicenseVOList != null) {
            stmt.bindString(78, builderLicenseVOListConverter.convertToDatabaseValue(builderLicenseVOList));
        }
 
        List projectMemberUserVOList = entity.getProjectMemberUserVOList();
        if (projectMemberUserVOList != null) {
            stmt.bindString(79, projectMemberUserVOListConverter.convertToDatabaseValue(projectMemberUserVOList));
        }
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(80, memberId);
        }
 
        String archiveProjectId = entity.getArchiveProjectId();
        if (archiveProjectId != null) {
            stmt.bindString(81, archiveProjectId);
        }
 
        Integer isCite = entity.getIsCite();
        if (isCite != null) {
            stmt.bindLong(82, isCite);
        }
 
        Integer isActive = entity.getIsActive();
        if (isActive != null) {
            stmt.bindLong(83, isActive);
        }
 
        String dataSourceInfo = entity.getDataSourceInfo();
        if (dataSourceInfo != null) {
            stmt.bindString(84, dataSourceInfo);
        }
 
        String listType = entity.getListType();
        if (listType != null) {
            stmt.bindString(85, listType);
        }
        // Last of the 86 positions. A property appended after isSelected would bind at 87 in both
        // overloads.
        stmt.bindLong(86, entity.getIsSelected() ? 1L: 0L);
    }

    /**
     * Reads only the id column at offset+0, without building an entity, and returns null when that
     * column is NULL. offset is the cursor column where this table's columns begin.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity from the current cursor row by passing all 86 columns to the
     * ProjectInfoPO constructor in ordinal order. The argument list must match that constructor's
     * parameter order exactly: two adjacent String arguments swapped would still compile but put
     * data into the wrong fields.
     */
    @Override
    public ProjectInfoPO readEntity(Cursor cursor, int offset) {
        // isNull is tested before each nullable read so that a NULL column yields null and stays
        // distinct from a stored 0 or empty text. For Integer columns, the conditional mixes null
        // and int, so its type is Integer: a read int is boxed, and the null branch passes through
        // without unboxing. Converters run only on non-NULL text.
        ProjectInfoPO entity = new ProjectInfoPO(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createUser
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createDept
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // updateUser
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // updateTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // status
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // isDeleted
            cursor.isNull(offset + 8) ? null : provinceListConverter.convertToEntityProperty(cursor.getString(offset + 8)), // provinceList
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // tenantId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // companyId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // companyName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // name
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // simple
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // number
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // recordNum
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // contractNum
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // builderLicenses
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // property
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // projectStatus
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // startDate
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // endDate
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // belongMonthStart
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // belongMonthEnd
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // label
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // cost
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // area
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // leader
            cursor.isNull(offset + 28) ? null : leaderUserConverter.convertToEntityProperty(cursor.getString(offset + 28)), // leaderUser
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // province
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // city
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // county
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // position
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // image
            cursor.isNull(offset + 34) ? null : imageVOListConverter.convertToEntityProperty(cursor.getString(offset + 34)), // imageVOList
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // members
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // category
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // buildCorpName
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // buildCorpCode
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // buildPlanNum
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // prjPlanNum
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // buildingLength
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // linkMan
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // linkPhone
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // lat
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // lng
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // approvalNum
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // address
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // approvalLevelNum
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // prjSize
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // functionNum
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // nationNum
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // subcontractorId
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // syncFlag
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // payBankCardNumber
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // payBankCode
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // payBankName
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // hatGroupId
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // hatGroupName
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // projectCode
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // platform
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // isBid
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // no
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // auditStatus
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // processInstanceId
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // taxRate
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // bidType
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // belongMonth
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // projectDisplay
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // constructionDay
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // resumptionOrder
            cursor.isNull(offset + 71) ? null : resumptionOrderVOListConverter.convertToEntityProperty(cursor.getString(offset + 71)), // resumptionOrderVOList
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // passStatus
            cursor.isNull(offset + 73) ? null : cursor.getInt(offset + 73), // enabled
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74), // remarks
            cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75), // createUserName
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // lastUpdateUserName
            cursor.isNull(offset + 77) ? null : builderLicenseVOListConverter.convertToEntityProperty(cursor.getString(offset + 77)), // builderLicenseVOList
            cursor.isNull(offset + 78) ? null : projectMemberUserVOListConverter.convertToEntityProperty(cursor.getString(offset + 78)), // projectMemberUserVOList
            cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79), // memberId
            cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80), // archiveProjectId
            cursor.isNull(offset + 81) ? null : cursor.getInt(offset + 81), // isCite
            cursor.isNull(offset + 82) ? null : cursor.getInt(offset + 82), // isActive
            cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83), // dataSourceInfo
            cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84), // listType
            cursor.getShort(offset + 85) != 0 // isSelected
        );
        // Returns the new object filled from one row. The cursor is not moved here, so the caller
        // is responsible for advancing it.
        return entity;
    }
     
    /**
     * Refills an existing entity from the cursor with the same offsets and converters as the
     * constructor path. Every column-backed field is overwritten, and a NULL column sets its field
     * to null. No value from the object's earlier state survives in these fields.
     */
    @Override
    public void readEntity(Cursor cursor, ProjectInfoPO entity, int offset) {
        // The key is overwritten too, so refilling an object from a row with a different id
        // changes which row the object stands for.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreateUser(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateDept(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdateUser(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // getInt's int is boxed into an Integer for the setter. With offset 0, IS_DELETED is read
        // at index 7, and with offset 10 it would be read at 17.
        entity.setIsDeleted(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        // The converter receives only non-NULL text. A NULL PROVINCE_LIST sets the list to null
        // instead of passing null to convertToEntityProperty.
        entity.setProvinceList(cursor.isNull(offset + 8) ? null : provinceListConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setTenantId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCompanyId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCompanyName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSimple(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNumber(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRecordNum(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setContractNum(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBuilderLicenses(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setProperty(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setProjectStatus(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setStartDate(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setEndDate(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setBelongMonthStart(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setBelongMonthEnd(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLabel(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCost(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setArea(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setLeader(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // The leader user is rebuilt from the column 28 text by leaderUserConverter, which
        // reverses the conversion done in bindValues at position 29.
        entity.setLeaderUser(cursor.isNull(offset + 28) ? null : leaderUserConverter.convertToEntityProperty(cursor.getString(offset + 28)));
        entity.setProvince(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setCity(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setCounty(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPosition(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setImage(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        // Each converted list uses the same converter field for reading as bindValues uses for
        // writing, so imageVOListConverter handles column 34 in both directions.
        entity.setImageVOList(cursor.isNull(offset + 34) ? null : imageVOListConverter.convertToEntityProperty(cursor.getString(offset + 34)));
        entity.setMembers(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setCategory(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setBuildCorpName(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setBuildCorpCode(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setBuildPlanNum(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setPrjPlanNum(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setBuildingLength(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setLinkMan(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setLinkPhone(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setLat(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setLng(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setApprovalNum(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setAddress(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setApprovalLevelNum(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setPrjSize(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setFunctionNum(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setNationNum(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setSubcontractorId(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setSyncFlag(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setPayBankCardNumber(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setPayBankCode(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setPayBankName(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setHatGroupId(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setHatGroupName(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setProjectCode(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setPlatform(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setIsBid(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setNo(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setAuditStatus(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setProcessInstanceId(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setTaxRate(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setBidType(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setBelongMonth(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setProjectDisplay(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setConstructionDay(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setResumptionOrder(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setResumptionOrderVOList(cursor.isNull(offset + 71) ? null : resumptionOrderVOListConverter.convertToEntityProperty(cursor.getString(offset + 71)));
        entity.setPassStatus(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        // enabled, isCite and isActive follow the same null-or-boxed-int rule as isDeleted.
        entity.setEnabled(cursor.isNull(offset + 73) ? null : cursor.getInt(offset + 73));
        entity.setRemarks(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        entity.setCreateUserName(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        entity.setLastUpdateUserName(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        // Columns 77 and 78 are the two adjacent converted lists, builder licenses then project
        // members. Their order must match bind positions 78 and 79.
        entity.setBuilderLicenseVOList(cursor.isNull(offset + 77) ? null : builderLicenseVOListConverter.convertToEntityProperty(cursor.getString(offset + 77)));
        entity.setProjectMemberUserVOList(cursor.isNull(offset + 78) ? null : projectMemberUserVOListConverter.convertToEntityProperty(cursor.getString(offset + 78)));
        entity.setMemberId(cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79));
        entity.setArchiveProjectId(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setIsCite(cursor.isNull(offset + 81) ? null : cursor.getInt(offset + 81));
        entity.setIsActive(cursor.isNull(offset + 82) ? null : cursor.getInt(offset + 82));
        entity.setDataSourceInfo(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setListType(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        // There is no isNull check here, because the column is NOT NULL. getShort is compared with
        // 0, so a stored 1 reads as true and 0 as false, and any other nonzero value, such as 2,
        // also reads as true.
        entity.setIsSelected(cursor.getShort(offset + 85) != 0);
     }
    
    /**
     * The key is the entity's own String id, not SQLite's rowid, so rowId is ignored and the id
     * already on the entity is returned unchanged. The entity therefore has to carry its id before
     * it is inserted.
     */
    @Override
    protected final String updateKeyAfterInsert(ProjectInfoPO entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Tolerates a null entity and returns null for it, unlike hasKey below.
     */
    @Override
    public String getKey(ProjectInfoPO entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity without a check, so a null entity throws NullPointerException. An entity
     * whose id is null reports false.
     */
    @Override
    public boolean hasKey(ProjectInfoPO entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true for every entity. AbstractDao reads this flag through the override.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
