/*
 * Holds the string and integer constants that other classes share, grouped into nested static
 * classes. Url holds endpoint addresses, SharedPreferencesKey holds storage keys, Value holds
 * numbers kept as text, Params holds request parameter names, IntentKey holds keys for values
 * passed between screens, ResultCode holds integer result codes, and MaterialType holds category
 * tags. Nothing here has state or behaviour, and callers read the fields directly. Every field is
 * static final and set from a constant expression, so Java treats each one as a compile-time
 * constant and copies its value into the classes that read it. After changing a value, all code
 * that uses it must be recompiled.
 */
package com.hzy.modulebase.common;

/**
 * The outer class declares no fields of its own and only serves as a namespace. Every member is a
 * nested static class, so fields are reached as ZhangjpConstants.Url.X and no instance is ever
 * needed.
 */
public class ZhangjpConstants {
    /**
     * Endpoint addresses come in two forms: full literal addresses, and paths joined onto the
     * private INFORMATION_MAIN prefix. Some carry a braced token such as {id}, and some end in a
     * slash. Nothing in this class fills in or appends the missing part, so that is left to the
     * code that reads the field.
     */
    public static class Url {
        /**
         * Ends in a slash, so a relative path without a leading slash can be concatenated onto it
         * directly. Appending a path that starts with a slash would give a double slash.
         */
        public static final String ICON = "http://files.example/";
        /**
     * 上传图片 <br>
     */
        public static final String SEND_IMAGE = "https://portal.example/shareclient/#common/image/upload";
        /**
         * The portal entries above INFORMATION_MAIN, and several after it, are written out in full
         * even though they begin with the same text as that prefix. Editing the prefix therefore
         * moves only the concatenated entries, not these literal ones.
         */
        public static final String GET_ORDER_LIST = "https://portal.example/shareclient/#mall/GOODSSOLD";

        public static final String PAY_ORDER = "https://portal.example/shareclient/#mall/ORDERDEALBYAPP";
        public static final String GET_TYPE_BYCODE_DATA = "https://portal.example/shareclient/#mall/PRODUCTCATEGORYSKU";
        public static final String SUPPLY_GET_TYPE = "https://portal.example/shareclient/#mall/PRODUCTCATEGORIES";
        public static final String SUPPLY_SEND = "https://portal.example/shareclient/#mall/PUBLISHPRODUCT";
        public static final String GETBRAND = "https://portal.example/shareclient/#mall/BRANDSEARCH";

        public static final String GET_CATEGORYLIST = "https://portal.example/shareclient/#sharing/prd/categoryList";
        public static final String GET_COMMON_ADDRESSQUERY = "https://portal.example/shareclient/#user/commonAddressQuery";
        public static final String COMMON_ADDRESS_MODIFY = "https://portal.example/shareclient/#user/commonAddressModify";
        public static final String COMMON_ADDRESS_SAVE = "https://portal.example/shareclient/#user/commonAddressSave";
        public static final String COMMON_ADDRESS_DELETE = "https://portal.example/shareclient/#user/commonAddressDel";
        public static final String GET_MY_RESUME = "https://portal.example/shareclient/#sharing/myResume";
        public static final String SEND_CREATE = "https://portal.example/shareclient/#sharing/resume/modify";
        public static final String PASSWORD_CHANGED = "https://app-api.example/api/user/changePassword";
        public static final String PRICE_SAVE = "https://portal.example/shareclient/#inquiry/save/info";
        public static final String PRICE_SAVE_MANAGER = "http://app-api.example/api/purchaseEnquiry/inquiry  ";
        /**
         * The entries on the API host are full literals with no shared prefix field, so pointing
         * them at another host means editing each line separately.
         */
        public static final String MODIFY_COST = "http://app-api.example/api/equipment/inout/reconcileCostConfirm";

        public static final String WEEK_CONFIRM_INOUT = "http://app-api.example/api/equipment/inout/confirmInout";
        public static final String BID_UNIT_QUERY = "https://portal.example/shareclient/#user/certification/Query";
        /**
         * Holds the same text as BID_UNIT_QUERY, so both names reach one endpoint. The two are
         * independent constants, and changing one leaves the other as it was.
         */
        public static final String QUERY_SUBMIT = "https://portal.example/shareclient/#user/certification/Query";
        /**
         * Ends with a slash, so an identifier is meant to go after it: appending 12 gives a path
         * ending in info/12. SEND_BID_NEW below has no trailing slash.
         */
        public static final String SEND_BID = "https://portal.example/shareclient/#tender/demand/info/";
        public static final String SEND_BID_NEW = "https://portal.example/shareclient/#tender/demand/addInfo";
        public static final String EASY_INCOME_SEND = "https://portal.example/shareclient/#barter/need/release";
        public static final String EASY_INCOME_SEND_NEW = "https://portal.example/shareclient/#barter/need/addRelease";
        public static final String EASY_OUT_SEND = "https://portal.example/shareclient/#barter/product/save";
        public static final String EASY_OUT_SEND_NEW = "https://portal.example/shareclient/#barter/product/saveProduct";
        public static final String EASY_OUT_LIST = "https://portal.example/shareclient/#barter/search/core/productList2";
        public static final String BID_SAVE = "http://app-api.example/api/bidproject/save";
        public static final String GET_WORK_PLAN_INFO_LIST = "http://app-api.example/api/equipment/inout/getWorkPlanInfolist";
        public static final String PUSH_EW_STATUS = "http://app-api.example/api/earlyWarning/changeReadStatus";
        public static final String GET_PURCHASE_LIST = "https://portal.example/shareclient/#tender/announcement/list";
        public static final String GET_PURCHASE_DETAIL = "https://portal.example/shareclient/#/tender/announcement/details";
        public static final String TEAM_CREATE = "https://portal.example/shareclient/#sharing/team/position/create";
        public static final String GET_RECRUIT_DICT = "https://portal.example/shareclient/#sharing/condition/query";

        /**
         * The trailing slash marks where a resume id is concatenated. GET_PEOPLE_REQ_DETAIL below
         * uses a {id} token instead, so one form is appended to and the other is replaced into.
         */
        public static final String PEOPLE_INFO_DETAIL = "https://portal.example/shareclient/#sharing/resume/detail/";
        public static final String GET_PEOPLE_INFO = "https://portal.example/shareclient/#sharing/resume/query";
        /**
         * {id} is literal text in this string, and the caller must replace it. For example,
         * replace("{id}", "7") turns the ending into detail/7.
         */
        public static final String GET_PEOPLE_REQ_DETAIL = "https://portal.example/shareclient/#sharing/position/detail/{id}";
        public static final String GET_CLASS_DEMAND_DETAIL = "https://portal.example/shareclient/#sharing/team/position/detail/{id}";
        public static final String CREATE_PEOPLE_DEMAND = "https://portal.example/shareclient/#sharing/position/create";
        public static final String TEAM_ENTRANCE = "http://app-api.example/api/project/monitor/selectInOutSiteCountByClass";
        public static final String WORKER_DATA = "http://app-api.example/api/project/monitor/rosterData";
        /**
         * The token here is {demandId}, not {id}, so code that substitutes only "{id}" would leave
         * this string unchanged.
         */
        public static final String ADD_VISITORS_NUMBER = "https://portal.example/shareclient/#inquiry/browse/statistics/{demandId}";
        /**
         * Shared prefix for the paths concatenated below. It is private, so outside code sees only
         * the finished addresses. It must stay declared above its first use, because a static
         * initializer that names a later static field by its simple name is an illegal forward
         * reference and does not compile.
         */
        private static final String INFORMATION_MAIN = "https://portal.example/shareclient/#";
        public static final String PROJECT_DEMAND = "https://portal.example/shareclient/#sharing/labours/demand/insert";
        /**
         * INFORMATION_MAIN plus a literal is a constant expression, so the joined string is fixed
         * at compile time. It behaves exactly like a literal, including being copied into the
         * classes that read it.
         */
        public static final String GET_HANGQING_CITY = INFORMATION_MAIN + "common/price/index/addr";
        public static final String GET_MATERIALS_BY_CITY = INFORMATION_MAIN + "common/price/index/type";
        /**
         * Ends in a slash, so a category code is appended after it. GET_INFO_CLASSIFY_LIST_TWO and
         * GET_GOODS_CATEGORIES follow the same pattern.
         */
        public static final String GET_INFO_CLASSIFY_LIST = INFORMATION_MAIN + "inquiry/category/";
        public static final String GET_MATERIALS_LIST_INFO = INFORMATION_MAIN + "common/datePrice/index/skuInfoArray";
        public static final String GET_MATERIALS_CHART_INFO = INFORMATION_MAIN + "common/price/index/chartInfo";
        public static final String SUPP_REQUIREMENT = INFORMATION_MAIN + "inquiry/supplier/requirement/list";
        public static final String TENDER_REQUIREMENT = INFORMATION_MAIN + "tender/requirements/list";
        /**
         * This entry and the buyer variant below both carry a {id} token that has to be replaced
         * before use. They differ only by the buyer segment in the path.
         */
        public static final String GET_ASKPRICE_DETAIL = INFORMATION_MAIN + "inquiry/detail/{id}";
        public static final String GET_ASKPRICE_BUYER_DETAIL = INFORMATION_MAIN + "inquiry/detail/buyer/{id}";
        public static final String GET_CLASS_INFO = INFORMATION_MAIN + "sharing/team/position/query";
        public static final String GET_GOODS_CATEGORIES = INFORMATION_MAIN + "barter/common/categories/";
        public static final String QUERYDICT = INFORMATION_MAIN + "common/querydict";
        public static final String SEND_EQUIPMENT_CONFIRM_ENTER = "http://app-api.example/api/equipment/inout/equipmentConfirmEnter";
        public static final String CANCEL_ACT_BID = "http://app-api.example/api/bidproject/cancelAct";
        public static final String APPROVAL_BID = "http://app-api.example/api/bidproject/approval";
        public static final String GET_CHART_INFO_DETAIL = INFORMATION_MAIN + "common/price/index/chartInfoDetail";
        public static final String USER_ICON_UPLOAD = "http://app-api.example/api/user/avatar";
        public static final String REQUEST_EQUIPMENT_EXIT = "http://app-api.example/api/equipment/inout/equipmentExit";
        public static final String GET_INFO_CLASSIFY_LIST_TWO = INFORMATION_MAIN + "inquiry/proCategory/";

        /**
         * UNION_SIGN and UNION_PURCHASE are built from INFORMATION_MAIN, so they follow any change
         * to that prefix, unlike the full literals around them.
         */
        public static final String UNION_SIGN = INFORMATION_MAIN + "jp/demandEnter/save";
        public static final String UNION_PURCHASE = INFORMATION_MAIN + "jp/application/save";
        public static final String CONFIRM_COST = "http://app-api.example/api/equipment/inout/costCounfirm";
        public static final String GET_BID_PROJECT_LIST = "http://app-api.example/api/bidproject/getBidProjectList";
        public static final String GET_PROJECT_BUILD_UNIT = "http://app-api.example/api/subcontractor/list";
        public static final String GET_WEEK_ACCOUNT = "http://app-api.example/api/equipment/inout/selectInoutList";
        public static final String CONFIRM_DAY_COST = "http://app-api.example/api/equipment/inout/confirmEquipmentInoutDayCost";
        public static final String QUALITY_ADD_SAVE = "http://app-api.example/api/inspection/newSaveOrUpdateData";
        public static final String DEVICE_ADD_CONFIRM = "http://app-api.example/api/equipment/inout/addCounfirm";
        public static final String GET_EQUIPMENT_STATISTICS = "http://app-api.example/api/equipment/inout/getEquipmentStatisticsChartData";
        public static final String GET_EQUIPMENT_LEASE_COST = "http://app-api.example/api/equipment/inout/getEquipmentLeaseChartData";
        public static final String GET_EQUIPMENT_USE_CHARTDATA = "http://app-api.example/api/equipment/inout/getEquipmentUseChartData";
        public static final String GET_EQUIPMENT_CONSUMPTION = "http://app-api.example/api/equipment/consumption/getEquipmentConsumptionChartData";
        public static final String GET_EQUIPMENT_NAME = "http://app-api.example/api/equipment/inout/getEquipmentNameList";
        /**
         * Holds the same text as GET_EQUIPMENT_NAME, so either name reaches one endpoint. Changing
         * one constant leaves the other as it was.
         */
        public static final String GET_EQUIPMENG_NAME = "http://app-api.example/api/equipment/inout/getEquipmentNameList";
        public static final String GET_EQUIPMENT_LIST_BY_CONTRACTID = "http://app-api.example/api/equipment/inout/getContractTypeInfoList";
        public static final String GET_EQUIPMENT_LIST_BY_SUPPLIER = "http://app-api.example/api/equipment/inout/getEquipmentListBySupplierId";
        public static final String GET_EQUIPMENT_INOUT_DETAIL = "http://app-api.example/api/equipment/inout/getEquipmentInoutDetail";
        public static final String GET_EQUIPMENT_DAYCOST_LIST = "http://app-api.example/api/equipment/inout/getEquipmentInoutDayCostList";
        public static final String DELETE_CONFIRM_DAYCOST = "http://app-api.example/api/equipment/inout/deleteConfirmDayCost";
        public static final String GET_SUPPLIER = "http://app-api.example/api/equipment/inout/selectSupplierList";
        /**
         * Unlike its neighbours, this field name is lowercase, and references must use that exact
         * spelling. DEVICE_SEND and GET_DEVICE_DETAIL below share the same equipment route.
         */
        public static final String device = INFORMATION_MAIN + "sharing/equipment/query";
        public static final String DEVICE_SEND = INFORMATION_MAIN + "sharing/equipment/create";
        /**
         * This entry carries a {id} token. The query and create entries for the same equipment
         * route above take no id.
         */
        public static final String GET_DEVICE_DETAIL = INFORMATION_MAIN + "sharing/equipment/detail/{id}";
        public static final String SAVE_UNION_COMPANY = "http://app-api.example/api/bidproject/saveUnionCompany";
        public static final String GET_BID_COMPANY = "http://app-api.example/api/bidResult/getBidCompanyByProject";
        public static final String ADD_RECORD = "http://app-api.example/api/bidproject/record/create";
        public static final String GET_RECORD = "http://app-api.example/api/bidproject/record/list";
        public static final String PROJECT_SEND = INFORMATION_MAIN + "sharing/labours/demand/addLabours";
        /**
         * The labour-demand detail takes a {id} token, while PROJECT_DEMAND and PROJECT_SEND point
         * into the same demand route without one.
         */
        public static final String GET_PROJECT_INFO_DETAIL = INFORMATION_MAIN + "sharing/labours/demand/detail/{id}";
        public static final String GET_PACHONG_DETAIL = INFORMATION_MAIN + "sharing/messagePublic/info";
        public static final String GET_UNITCOMPANY_LIST = "http://app-api.example/api/bidproject/getUnitCompanyList";
        public static final String GET_PROJECT_TYPE_COUNT = "http://app-api.example/api/bidproject/getProjectTypeCount";
        public static final String GET_COUNT_GROUP_BYMONTH = "http://app-api.example/api/bidproject/getCountGroupByMonth";
        public static final String GET_BID_PROJECT = "http://app-api.example/api/bidproject/getDraftBidProjectList";
        public static final String GET_BID_PROJECTBYID = "http://app-api.example/api/bidproject/getBidProjectById";
        public static final String GET_BIDRESULT_BYID = "http://app-api.example/api/bidResult/getBidResultById";
        public static final String GET_PLATFORM_LIST = "http://app-api.example/api/unloadingplatform/getUnloadingPlatformList";
        public static final String GET_HISTORY_DATALIST = "http://app-api.example/api/unloadingplatform/getUnloadingPlatformHistoryDataList";
        public static final String GET_BOOK_LIST = "http://app-api.example/api/bidproject/getBidProjectDocumentAttachmentList";
        public static final String GET_BIDRESULT_LIST = "http://app-api.example/api/bidResult/getBidResultList";
        public static final String GET_SUPPLIER_ASK_PRICE = INFORMATION_MAIN + "inquiry/supplierMyList";
        public static final String DELETE_BID_ITEM = "http://app-api.example/api/bidproject/delete";
        public static final String SAVE_BID_RESULT = "http://app-api.example/api/bidResult/save";
        public static final String DELETE_RESULT = "http://app-api.example/api/bidResult/delete";
        public static final String GET_PROJECT_BY_BIDTYPE = "http://app-api.example/api/bidResult/getProjectByBidType";
        public static final String GET_CUSTEMER_COMPANY_LIST = "http://app-api.example/api/bidproject/getCustemerCompanyList";
        public static final String GET_OFFICE_SYNERGY = "http://app-api.example/api/bidproject/getOfficesynergy";
        public static final String CANCEL_RESULT = "http://app-api.example/api/bidResult/cancelAct";
        public static final String APPROVAL_RESULT = "http://app-api.example/api/bidResult/approval";
        public static final String UPDATE_STATUS = "http://app-api.example/api/bidproject/updateStatusAndProgress";
        public static final String GET_USER_LIST = "http://app-api.example/api/bidproject/getUserList";
        public static final String GET_PROGRESS_LIST = "http://app-api.example/api/bidproject/getProgressList";
        public static final String GET_CONTACT_BY_CUSTOMER = "http://app-api.example/api/customer/contact/list";

        public static final String COST_COMPARISON = "http://app-api.example/api/budgetcost/costComparison";

        public static final String BID_COOPERATION_CONFIRM = "http://app-api.example/api/bidproject/checkExistById";
        public static final String UPLOAD_DOCUMENT_FILE = "http://app-api.example/api/bidproject/uploadDocumentFile";
        public static final String UPDATE_DOCUMENT_ROLE = "http://app-api.example/api/bidproject/updateDocumentRole";
        public static final String GET_ALLROLE_LIST = "http://app-api.example/api/bidproject/getAllRoleList";
        public static final String GET_CONTRACT_LIST = "http://app-api.example/api/contract/getContractListByLeasePlan";
        public static final String GETAPPROVALRECORD = "http://app-api.example/api/task/ajaxhistoryTaskList";
        public static final String CANCEL_RP_ITEM = "http://app-api.example/api/rewardpunishinfo/cancelAct";
        public static final String DELETE_RP_ITEM = "http://app-api.example/api/rewardpunishinfo/delete";
        public static final String APPROVAL_RP = "http://app-api.example/api/rewardpunishinfo/submitAct";
        public static final String REMOVE_APPROVAL_RP = "http://app-api.example/api/rewardpunishinfo/removeApproval";
        public static final String GET_CONTRACT_TYPE_FORINCOME = "http://app-api.example/api/homepage/getContractTypeForIncome";
        public static final String GET_PAY_MONEY = "http://app-api.example/api/homepage/getPayMoney";
        public static final String GET_INCOME_CONTRACT_SIGNED = "http://app-api.example/api/homepage/getIncomeContractSigned";
        public static final String GET_CONTRACT_TYPE_FORPAY = "http://app-api.example/api/homepage/getContractTypeForPay";

        public static final String GET_INCOME_MONEY = "http://app-api.example/api/homepage/getIncomeMoney";
        public static final String GET_HIDDEN_DANGER_FOR_TYPE = "http://app-api.example/api/double/security/indexDanger";
        public static final String GET_INNERSTOCK_DETAIL_PRICECURVE = "http://app-api.example/api/innerStock/getInnerStockDetailPriceCurveChartData";
        public static final String GET_MATERIEL_LIST = "http://app-api.example/api/innerStock/getMaterielList";
        public static final String GET_PURCHASE_PROJECT = "http://app-api.example/api/innerStock/getInnerStockDetailSecondTypeChartData";
        public static final String GET_MATERIEL_INFOLIST = "http://app-api.example/api/materielInfo/getMaterielInfoList";
        public static final String GET_PROJECT_APPLYINFO = "http://app-api.example/api/projectApply/getProjectApplyInfo";
        /**
         * Uses a host different from both the portal and the API entries, and ends in a slash, so
         * a further path segment is appended after it.
         */
        public static final String GET_ADDRESS = "http://common.example/common/query/province/";
        public static final String SAVE_LEASE_PLAN = "http://app-api.example/api/leasePlan/saveLeasePlan";
        public static final String GET_CREATE_USER = "http://app-api.example/api/leasePlan/getCreateUserList";
        public static final String SAVE_REWARD_INFO = "http://app-api.example/api/rewardpunishinfo/saveRewardPunishInfo";
        public static final String SAVE_REWARD_METHOD = "http://app-api.example/api/rewardpunishinfo/saveRewardMethod";
        public static final String GET_SUPPLIER_FOR_MANAGER = "http://app-api.example/api/purchaseEnquiry/supplierTels";
        public static final String GET_REWARD_METHODLIST = "http://app-api.example/api/rewardpunishinfo/getRewardMethodList";
        public static final String GET_REWARD_PUNISH_LIST = "http://app-api.example/api/rewardpunishinfo/getRewardPunishList";
        public static final String GET_BUSINESS_LIST = "http://app-api.example/api/rewardpunishinfo/getBusinessList";
        public static final String DELETE_LEASE_PLAN = "http://app-api.example/api/leasePlan/deleteLeasePlan";
        public static final String RP_GET_USER_LIST = "http://app-api.example/api/rewardpunishinfo/getUserList";
        public static final String GET_DETAIL_INOF = "http://app-api.example/api/rewardpunishinfo/getRewardPunishInfoDetail";
        public static final String RECALL_LEASE_PLAN = "http://app-api.example/api/leasePlan/cancelAct";
        public static final String SUBMIT_LEASE_PLAN = "http://app-api.example/api/leasePlan/submitAct";
        public static final String GET_BUSINESS_MONEY = "http://app-api.example/api/bidproject/getBusinessMoney";
        public static final String GET_CONTRACT_MONEY_SUM = "http://app-api.example/api/bidproject/getContractMoneySum";
        public static final String GET_COSTCOUNT = "http://app-api.example/api/bidproject/getCostCount";
        /**
         * Same text as GET_COMMON_DICT_VALUE at the end of this class, so both names lead to one
         * endpoint.
         */
        public static final String GET_DICT_VALUE = "http://app-api.example/api/dict/getCommonDictValue";
        public static final String DAILY_ATTENDANCE = "http://app-api.example/api/project/monitor/selectClassDataGroupClass";
        /**
         * The name is spelled with a lowercase h and must be referenced that way. Its path differs
         * from DAILY_ATTENDANCE only by the Month suffix.
         */
        public static final String MONTh_ATTENDANCE = "http://app-api.example/api/project/monitor/selectClassDataGroupClassMonth";
        public static final String RECORD_LIST = "http://app-api.example/api/project/monitor/getAttlist";
        public static final String PRESENT_ANALYSIS = "http://app-api.example/api/project/monitor/selectInOutSiteCount";

        public static final String GET_SMART_PROGRESS = "http://app-api.example/api/homepage/getSmartProgress";
        public static final String GET_MISSION_COUNT = "http://app-api.example/api/CheckUpTaskInfo/getCheckUpTaskInfoCount";
        public static final String GET_MISSION_LIST = "http://app-api.example/api/CheckUpTaskInfo/getCheckUpTaskInfoList";
        public static final String GET_INNER_STOCK_DETAIL_PROJECT = "http://app-api.example/api/innerStock/getInnerStockDetailProjectChartData";
        public static final String GET_INSITE_COUNT = "http://app-api.example/api/project/monitor/selectInOutSiteCountForAll";
        public static final String GET_ELEVATOR_LIST = "http://app-api.example/api/elevator/getElevatorList";
        public static final String PROJECT_EMPLOYMENT = "http://app-api.example/api/project/monitor/selectProjectWorkerCount";
        public static final String GET_STATISTICS = "http://app-api.example/api/inspection/getStatistics";
        public static final String GET_FUND_WARNING_LIST = "http://app-api.example/api/earlyWarning/getEarlyWarningListForFunds";
        public static final String WORK_TYPE = "http://app-api.example/api/project/monitor/selectWorkTypeCount";
        public static final String GET_PURCHASE_VOLUME = "http://app-api.example/api/PurchasePlan/getMonthPurchaseNum";

        public static final String GET_STOCK_PROJECT = "http://app-api.example/api/stock/getStockProjectChartData";
        public static final String GET_STOCK_SECOND_TYPE = "http://app-api.example/api/stock/getStockSecondTypeChartData";
        public static final String GET_ELEVATOR_REALTIME_DATA = "http://app-api.example/api/elevator/getRealTimeData";
        public static final String GET_RANKING_OFKEY_CUSTOMER = "http://app-api.example/api/homepage/getRankingOfKeyCustomer";
        public static final String GET_RANKING_OFKEY_REGIONS = "http://app-api.example/api/homepage/getRankingOfKeyRegions";
        public static final String GET_LEASE_PLAN = "http://app-api.example/api/leasePlan/getLeasePlanList";
        public static final String GET_LEASE_PLAN_DETAIL = "http://app-api.example/api/leasePlan/getLeasePlanById";
        public static final String GET_DAY_CHANGE_LIST = "http://app-api.example/api/equipment/inout/getDayChangeList";
        public static final String GET_COMPETITIVE = "http://app-api.example/api/bidproject/getCompetitive";
        public static final String GET_COMPETITIVE_LIST = "http://app-api.example/api/bidproject/getCompetitiveList";


        public static final String GET_ELCUSE = "http://app-api.example/api/meterEle/get7DaysRecords";
        public static final String GET_COMMON_DICT_VALUE = "http://app-api.example/api/dict/getCommonDictValue";
    }

    /**
     * Key strings for a local key-value store, where a stored value is found only by its exact key
     * text. Changing a value here makes data saved under the old string unreachable through this
     * constant. Spelling styles differ (camelCase, underscores, all lowercase), so copy the exact
     * value rather than deriving it from the field name.
     */
    public static final class SharedPreferencesKey {
        /**
         * Note the capital ID here against Id in SP_USER_ID. Keys are case-sensitive, so projectID
         * and projectId would be two separate entries.
         */
        public static final String SP_PROJECTID = "projectID";
        public static final String SP_PROJECTNAME = "projectName";
        public static final String SP_BIDPROJECTID = "bidprojectID";
        public static final String SP_BIDPROJECTNAME = "bidprojectName";
        public static final String SP_USER_TYPE = "userType";
        public static final String SP_USER_ID = "userId";
        public static final String SP_SUPPLIER_ID = "supplier_id";
        public static final String SP_SUPPLIER_NAME = "supplier_name";
        public static final String SP_CONTRACT_ID = "contract_id";
        public static final String SP_CONTRACT_NAME = "contract_name";
        public static final String SP_CONTRACT_type = "contract_type";
        public static final String SP_PLAN_STATE = "plan_state";
        public static final String LOCATION = "location";
        public static final String FIRSTBOOT = "firstboot";
        public static final String ISUPDATE = "isupdate";
        /**
         * The field is named IDS but its value is the singular id, whereas Params.IDS holds ids.
         */
        public static final String IDS = "id";
        public static final String UPDATEUNION = "updateUnion";
    }

    /**
     * Numbers kept as strings, so they match only text. "1".equals(value) is true for the string
     * 1, but an Integer 1 never equals it, and == on strings tests identity rather than content.
     */
    public static final class Value {
        public static final String ZERO = "0";
        public static final String ONE = "1";
        public static final String TWO = "2";
        public static final String NEGATIVEONE = "-1";
        public static final String NULL_NULL = "null-null";
        /**
         * Declaration order here is not numeric (SIX comes before FIVE), and only the value
         * matters.
         */
        public static final String SIX = "6";
        public static final String FIVE = "5";
        public static final String FOUR = "4";
        public static final String THREE = "3";
        public static final String SEVEN = "7";
        /**
         * TEN is the two-character string 10, so a text comparison sorts it before 2:
         * "10".compareTo("2") is negative.
         */
        public static final String TEN = "10";
        public static final String ELEVEN = "11";
        public static final String EIGHT = "8";
        public static final String NINE = "9";
        /**
         * This is the only int in the class, a plain count of 200 rather than a string code, so it
         * can be used in arithmetic directly.
         */
        public static final int ICON_COUNT = 200;
    }

    /**
     * Parameter names, matched by exact, case-sensitive text. Several paging names coexist
     * (pageNum, page, pageNo, pageNumber, pageSize) and they are distinct keys, so each request
     * needs the one its receiver reads.
     */
    public static final class Params {
        public static final String PAGENUM = "pageNum";
        public static final String TOKENID = "tokenId";
        public static final String IDS = "ids";
        public static final String BIDSTATUS = "bidStatus";
        public static final String PAGE = "page";
        public static final String PAGENO = "pageNo";
        public static final String STATUS = "status";
        public static final String REASONS = "rewardPunishReasons";
        public static final String DAYCOSTLIST = "dayCostList";
        public static final String ORDERNUMBER = "orderNumber";
        public static final String PAGENUMBER = "pageNumber";
        public static final String EWUSERID = "ewUserId";
        public static final String BUSINESSID = "businessId";
        public static final String BUSINESSNAME = "businessName";
        public static final String ID = "id";
        public static final String DEVICEID = "deviceId";
        public static final String UNLOAD_ID = "unloadId";
        public static final String PROCESSINSTANCEID = "processInstanceId";
        public static final String START_TIME = "startTime";
        public static final String END_TIME = "endTime";
        /**
         * This pair is snake case, unlike START_TIME and END_TIME above, which hold the camelCase
         * startTime and endTime. The two pairs are different keys.
         */
        public static final String START_DATE = "start_date";
        public static final String END_DATE = "end_date";
        public static final String SOURCE = "sourceList";
        public static final String MATERIELIDS = "materiels";
        public static final String SIZE = "size";
        public static final String SORT = "sort";
        public static final String TYPE = "type";
        public static final String STATE = "state";
        public static final String INOUTID = "inoutId";
        public static final String MATERIELID = "materielId";
        public static final String KEYWORD = "keyword";
        /**
         * PAGE_CURRENT_NO and PAGE_TOTAL_NO are ints mixed in among the string keys. They hold the
         * numbers 1 and 10, not key names.
         */
        public static final int PAGE_CURRENT_NO = 1;
        public static final int PAGE_TOTAL_NO = 10;
        public static final String PAGESIZE = "pageSize";
        public static final String TOTAL = "total";
        public static final String PROGRESS = "progress";
        public static final String EQUIPMENT_NAME = "equipmentName";
        /**
         * These field names differ from their values: UNIT holds responsibleDepartmentName and
         * DUTYMAN holds responsibleName. Check the value before reusing a constant in a new
         * request.
         */
        public static final String UNIT = "responsibleDepartmentName";
        public static final String DUTYMAN = "responsibleName";
        public static final String TOTALCOST = "totalCost";
        public static final String ENTER_DATE = "actualStartEnterDate";
        public static final String EXIT_DATE = "actualEndEnterDate";
        /**
         * PLAN_PROJECT_ID and PROJECT_ID hold the same text, projectId. Putting both into one map
         * leaves a single entry, holding whichever value was put last.
         */
        public static final String PLAN_PROJECT_ID = "projectId";
        public static final String PROJECT_ID = "projectId";
        public static final String PROJECT_NAME = "projectName";
        public static final String NEW_PASSWORD = "newpassword";
        public static final String OLD_PASSWORD = "oldpassword";
        /**
         * SUPPLIER_ID and SUPPLIERID are both supplierId, so they name one key, not two.
         */
        public static final String SUPPLIER_ID = "supplierId";
        public static final String SUPPLIERID = "supplierId";
        public static final String SUPPLIER_NAME = "supplierName";
        public static final String TITLE = "title";
        public static final String STARTDAY = "startDay";
        public static final String ENDDAY = "endDay";
        public static final String SEARCHDATE = "searchDate";
        public static final String SEARCHCONDITION = "searchCondition";
        public static final String LISTTYPE = "listType";
        public static final String NAME = "name";
        public static final String SIMPLENAME = "simpleName";
        public static final String DAYTYPE = "dayType";

        public static final String BIDCOMPANY = "bidCompany";
        public static final String BIDMONEY = "bidMoney";
        public static final String COMPETITIVENAME = "competitiveName";
        public static final String BIDTYPE = "bidType";
        /**
         * The value is the short key icon, not a name derived from USER_ICON.
         */
        public static final String USER_ICON = "icon";
        public static final String PRICE = "price";
        public static final String UNLOAD_NAME = "unloadName";
        public static final String UNLOAD_ADDRESS = "unloadAddress";
        public static final String BIDDATE = "bidDate";
        public static final String ENTERLIST = "enterList";
        public static final String CONTRACTID = "contractId";
        public static final String CREATEDATE = "createDate";
        public static final String PUBLICITYSTATUS = "publicityStatus";
        public static final String AUDITSTATUS = "auditStatus";
        public static final String DURATION = "duration";
        /**
         * UNIT_LEASE holds unit, which is distinct from UNIT above, whose value is
         * responsibleDepartmentName.
         */
        public static final String UNIT_LEASE = "unit";
        public static final String DICTTYPE = "dictType";
    }

    /**
     * Keys for values handed between screens. A receiver finds a value only under the same string
     * the sender used, so both sides should reference the same constant. Several values match
     * strings in Params (ewUserId, processInstanceId, inoutId), but they are separate constants
     * that can drift apart if one is edited.
     */
    public static final class IntentKey {
        /**
         * The PALN prefix and the TIEM spelling appear only in the field names. The values are
         * planid, planname, plan_type and createtime.
         */
        public static final String PALN_ID = "planid";
        public static final String PALN_NAME = "planname";
        public static final String PALN_TYPE = "plan_type";
        public static final String PALN_CREATE_TIEM = "createtime";
        public static final String ISRESULT = "isResult";
        public static final String TYPE = "type";
        public static final String DATA = "data";
        public static final String DATALIST = "datalist";
        public static final String MINE = "mine";
        public static final String BUSSID = "bussId";
        public static final String COOPERATION = "cooperation";
        public static final String ISEDIT = "isedit";
        public static final String NEW = "new";
        public static final String PROJECTID = "projectId";
        public static final String PRODUCTID = "productId";
        /**
         * SUPPLIER_ID holds supplierId, while SUPPLIER_NAME further down holds supplier_name. The
         * two use different styles, so neither value can be worked out from the other.
         */
        public static final String SUPPLIER_ID = "supplierId";
        public static final String CODEONE = "code_one";
        public static final String CODETWO = "code_two";
        public static final String CODE = "code";
        public static final String SUPPLIER_LIST = "supplier_list";
        public static final String HEIGHT = "height";
        public static final String NAME = "name";
        public static final String ID = "id";
        public static final String CODENAME = "code_name";
        public static final String CODEONENAME = "code_one_name";
        public static final String CODETWONAME = "code_two_name";
        /**
         * WEEKLIST holds the generic value list, which is different from DATALIST (datalist). A
         * receiver must read list to get it.
         */
        public static final String WEEKLIST = "list";
        public static final String ISH5 = "ish5";
        public static final String SUPPLIER_NAME = "supplier_name";
        public static final String INOUTID = "inoutId";
        public static final String MONTH = "month";
        public static final String INTENT_KEY_CHANGED_PASSWORD = "changed_password";
        public static final String INTENT_TYPE = "intent_type";
        /**
         * ISSHARED and ISSHARED_WITH_S are two different keys, isShared and isShared_with_s, and
         * one is not a plural spelling of the other.
         */
        public static final String ISSHARED = "isShared";
        public static final String ISSHARED_WITH_S = "isShared_with_s";
        public static final String FILE = "file";
        public static final String TITLE = "title";
        public static final String CITY = "city";//市区县
        public static final String PROVINCE = "province";//所在省
        public static final String COUNTRY = "country";//所在国家
        public static final String CITYNAME = "cityname";//市区县所在名
        public static final String PROVINCENAME = "provincename";//所在省名
        public static final String COUNTRYNAME = "countryname";//所在国家名
        public static final String COPY_STRING = "copyString";//复制的内容
        public static final String EWUSERID = "ewUserId";
        public static final String PROCESS_KEY = "processKey";
        public static final String PROCESSINSTANCEID = "processInstanceId";
        public static final String STATE = "state";
        public static final String COSTDETAIL = "cost_detail";
        /**
         * These use underscores (start_time, end_time), whereas Params.START_TIME and END_TIME use
         * camelCase. A value stored under one spelling is not found under the other.
         */
        public static final String STARTTIME = "start_time";
        public static final String ENDTIME = "end_time";
    }

    /**
     * Integer codes from 2020 to 2038, one per constant with no gaps and no repeats, so a handler
     * can tell each case apart by value. A new code should take an unused number such as 2039,
     * because reusing one would make two cases indistinguishable.
     */
    public static final class ResultCode {
        /**
         * Declaration order is not numeric: 2020 comes first, then 2024 down to 2021 for the next
         * four fields. Read the whole list rather than the last line before picking a number.
         */
        public static final int PLAN_POP = 2020;
        public static final int EQUIPMENT_ADD = 2024;
        public static final int WEEK_ADD = 2023;
        public static final int EQUIPMENT_DETAIL = 2022;
        public static final int PLAN_EDIT = 2021;
        public static final int CONTRACT = 2025;
        public static final int SUPPLIER = 2026;
        public static final int WEEKACCOUNTADD = 2027;
        /**
         * EQUIPMENTADD (2028) and EQUIPMENT_ADD (2024) differ only by an underscore yet hold
         * different values. WEEKACCOUNTADD (2027) and WEEK_ADD (2023) are likewise separate codes.
         */
        public static final int EQUIPMENTADD = 2028;
        public static final int CHANGEPASSWORD = 2029;
        public static final int CHOOSE_PROJECT = 2030;
        public static final int BID_COOPERATION = 2031;
        public static final int BID_FILES = 2032;
        public static final int BID_BOOK = 2033;
        public static final int BID_CONTRACT = 2034;
        public static final int ADDRESS_CHOOSE = 2035;
        public static final int ASK_PRICE_RELOAD = 2036;
        public static final int ADD_RP = 2037;
        public static final int ADD_CHECK = 2038;
    }

    /**
     * Category tags kept as strings, with their meaning given in the trailing comments. Matching
     * is by text, so a tag matches only its exact lowercase, underscored spelling.
     */
    public static final class MaterialType {
        public static final String PURCHASE_ORDER = "purchase_order"; //采购订单
        public static final String PURCHASE_PROJECT = "purchase_project"; //采购项目
        public static final String LABOR_MONITOR = "labor_monitor"; //劳务监控
    }
}
