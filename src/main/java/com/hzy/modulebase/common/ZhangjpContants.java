/*
 * Gathers the app's shared constants into nested holder classes so that screens and request code
 * all use one spelling of each name. Url builds server endpoint addresses by appending a path to
 * one of two private base prefixes. Params and Value supply request parameter names and numeric
 * values written as strings. IntentKey, ResultCode, SharedPreferencesKey and MaterialType hold the
 * keys for data passed between screens, for result callbacks, for persisted preferences and for
 * entity mapping. Every field is static final and set from a constant expression, so there is no
 * shared mutable state and no call order to respect.
 */
package com.hzy.modulebase.common;

/**
 * The outer class declares no fields of its own, so callers reach every value through a nested
 * class, as in ZhangjpContants.Url.QUERYDICT. Every String and int field below is a compile-time
 * constant, and javac copies such values into each class that reads them. A changed value
 * therefore reaches a caller only after that caller is also recompiled.
 */
public class ZhangjpContants {
    /**
     * 接口地址
     */
    public static class Url {
        /**
         * This is the first of the two base prefixes. It ends with a slash, which is why each path
         * appended to it starts without one. Editing it moves every endpoint built from it,
         * including QUERY_SUBMIT and BID_UNIT_QUERY near the end of this class, not only those
         * directly below.
         */
        private static final String INFORMATION_MAIN = "http://api.buildcloud.example/";
        public static final String QUERYDICT = INFORMATION_MAIN + "common/querydict";//查询字典表
        /**
         * ICON is a standalone literal with no path, built from neither base prefix, so editing
         * INFORMATION_MAIN or WORK_MAIN leaves it unchanged. Its trailing slash means a relative
         * value appended to it becomes the next path segment.
         */
        public static final String ICON = "http://file.buildcloud.example/";
        /**
         * This path ends with a slash, as do GET_GOODS_CATEGORIES, SEND_BID,
         * GET_INFO_CLASSIFY_LIST, GET_INFO_CLASSIFY_LIST_TWO and PEOPLE_INFO_DETAIL. A value
         * concatenated onto any of them becomes the last path segment. If nothing is appended, the
         * request goes to the bare directory path.
         */
        public static final String GET_ADDRESS = INFORMATION_MAIN + "common/query/province/";//地址库一级菜单
        public static final String GET_COMMON_ADDRESSQUERY = INFORMATION_MAIN + "user/commonAddressQuery";//常用地址查询
        public static final String COMMON_ADDRESS_DELETE = INFORMATION_MAIN + "user/commonAddressDel";//常用地址删除
        public static final String COMMON_ADDRESS_MODIFY = INFORMATION_MAIN + "user/commonAddressModify";//常用地址修改
        public static final String COMMON_ADDRESS_SAVE = INFORMATION_MAIN + "user/commonAddressSave";//常用地址新增
        //供应
        //供货需求发布
        public static final String SUPPLY_GET_TYPE = INFORMATION_MAIN + "mall/PRODUCTCATEGORIES";//查询商品品类列表
        public static final String GETBRAND = INFORMATION_MAIN + "mall/BRANDSEARCH";//根据品类,搜索品牌
        public static final String GET_TYPE_BYCODE_DATA = INFORMATION_MAIN + "mall/PRODUCTCATEGORYSKU";
        public static final String SUPPLY_SEND = INFORMATION_MAIN + "mall/PUBLISHPRODUCT";//发布商品
        public static final String GET_ORDER_LIST = INFORMATION_MAIN + "mall/GOODSSOLD";
        public static final String PAY_ORDER = INFORMATION_MAIN + "mall/ORDERDEALBYAPP";
        public static final String EASY_OUT_SEND = INFORMATION_MAIN + "barter/product/save";//卖出物发布
        /**
         * The path ends with a literal "2" after productList. It is a distinct server path, not a
         * suffix added at run time.
         */
        public static final String EASY_OUT_LIST = INFORMATION_MAIN + "barter/search/core/productList2";//卖出物匹配
        public static final String GET_GOODS_CATEGORIES = INFORMATION_MAIN + "barter/common/categories/";//商品物资分类接口
        //招标采购
        public static final String PRICE_SAVE = INFORMATION_MAIN + "inquiry/save/info";//新增询价
        public static final String SEND_BID = INFORMATION_MAIN + "tender/demand/info/";//新增招标需求
        /**
         * The image upload endpoint sits on the first base prefix. USER_ICON_UPLOAD further down
         * sits on WORK_MAIN, so the two uploads reach different hosts.
         */
        public static final String SEND_IMAGE = INFORMATION_MAIN + "common/image/upload";//图片上传接口
        public static final String TENDER_REQUIREMENT = INFORMATION_MAIN + "tender/requirements/list";//我的招标需求
        public static final String SUPP_REQUIREMENT = INFORMATION_MAIN + "inquiry/supplier/requirement/list";//供应商的询价需求
        public static final String GET_INFO_CLASSIFY_LIST = INFORMATION_MAIN + "inquiry/category/";//需求分类列表接口
        public static final String GET_INFO_CLASSIFY_LIST_TWO = INFORMATION_MAIN + "inquiry/proCategory/";//查询第二级分类
        public static final String EASY_INCOME_SEND = INFORMATION_MAIN + "barter/need/release";//买入物需求发布
        public static final String SEND_CREATE = INFORMATION_MAIN + "sharing/resume/modify";//个人应聘信息创建
        public static final String GET_PEOPLE_INFO = INFORMATION_MAIN + "sharing/resume/query";//个人应聘信息查询
        public static final String PEOPLE_INFO_DETAIL = INFORMATION_MAIN + "sharing/resume/detail/";//个人应聘信息详细查询
        public static final String PROJECT_DEMAND = INFORMATION_MAIN + "sharing/labours/demand/insert";//工程岗位创建
        public static final String TEAM_CREATE = INFORMATION_MAIN + "sharing/team/position/create";//班组岗位创建
        public static final String GET_CLASS_INFO = INFORMATION_MAIN + "sharing/team/position/query";//班组岗位查询
        public static final String GET_RECRUIT_DICT = INFORMATION_MAIN + "sharing/condition/query";//条件查询
        //设备闲置
        public static final String CREATE_PEOPLE_DEMAND = INFORMATION_MAIN + "sharing/position/create";
        public static final String DEVICE_SEND = INFORMATION_MAIN + "sharing/equipment/create";
        /**
         * This constant is named in lower case, unlike its neighbours, but it is an ordinary
         * public constant on the first base prefix like the rest of its group.
         */
        public static final String device = INFORMATION_MAIN + "sharing/equipment/query";
        public static final String GET_CATEGORYLIST = INFORMATION_MAIN + "sharing/prd/categoryList";

        //联合采购
        public static final String UNION_PURCHASE = INFORMATION_MAIN + "jp/application/save";//申请加入联合采购

        /**
         * This is the second base prefix, and it also ends with a slash. It must stay declared
         * above its first use, because Java rejects an initializer that reads a static field by
         * simple name before that field's declaration. Every later constant in Url is built from
         * it, except QUERY_SUBMIT, BID_UNIT_QUERY and the literal PASSWORD_CHANGED.
         */
        private static final String WORK_MAIN = "http://smartsite.buildcloud.example/api/";
        public static final String WORKER_DATA = WORK_MAIN + "project/monitor/rosterData";//首页人员数量
        public static final String PROJECT_EMPLOYMENT = WORK_MAIN + "project/monitor/selectProjectWorkerCount";//首页项目建设参与单位数量
        /**
         * PRESENT_ANALYSIS, TEAM_ENTRANCE and GET_INSITE_COUNT at the end of this class share the
         * selectInOutSiteCount prefix. Each suffix (none, ByClass, ForAll) is a separate server
         * path.
         */
        public static final String PRESENT_ANALYSIS = WORK_MAIN + "project/monitor/selectInOutSiteCount";//首页出勤分析全日制
        public static final String TEAM_ENTRANCE = WORK_MAIN + "project/monitor/selectInOutSiteCountByClass";//首页班组出入场对比分析
        public static final String WORK_TYPE = WORK_MAIN + "project/monitor/selectWorkTypeCount";//首页用工类型
        public static final String RECORD_LIST = WORK_MAIN + "project/monitor/getAttlist";//监控录像
        public static final String GET_SELECT_XCCRQK_FORKB = WORK_MAIN + "project/monitor/selectXccrqkForKb";//查询日考勤
        /**
         * The mixed-case name MONTh_ATTENDANCE is an ordinary identifier and is referenced exactly
         * as spelled.
         */
        public static final String MONTh_ATTENDANCE = WORK_MAIN + "project/monitor/selectClassDataGroupClassMonth";//月度考勤

        /**
         * DAILY_ATTENDANCE's path is MONTh_ATTENDANCE's path without the trailing "Month". Picking
         * the wrong one of the pair reaches the other report with no compile error.
         */
        public static final String DAILY_ATTENDANCE = WORK_MAIN + "project/monitor/selectClassDataGroupClass";//日常考勤
        /**
         * GET_ZGWJL and GET_HIDDEN_DANGER_FOR_TYPE are both under double/security, ending in index
         * and indexDanger respectively. They are two distinct endpoints even though the second one
         * is grouped with the homepage constants.
         */
        public static final String GET_ZGWJL = WORK_MAIN + "double/security/index";//首页隐患数量

        public static final String GET_INSPECTION_BASIC_LIST = WORK_MAIN + "inspection/inspectionBasicList";//检查基础通知列表
        public static final String GET_STATISTICS = WORK_MAIN + "inspection/getStatistics";//检查首页图表统计
        public static final String GET_EACH_LIST_COUNT = WORK_MAIN + "inspection/getEachListCount";//查询各个列表的数据数量
        /**
         * The two checkUpStatistical paths use a camel-case controller segment, unlike the
         * lower-case inspection group just above.
         */
        public static final String GET_CHECKUP_STATISTICAL = WORK_MAIN + "checkUpStatistical/projectCheckUpCount";
        public static final String GET_SAFE_STATISTIC = WORK_MAIN + "checkUpStatistical/statisticalTrendCheckUp";

        //出工分析
        public static final String GET_SELECT_XCSSQK = WORK_MAIN + "attendance/selectXcssqk";//查询现场实时状态情况
        public static final String GET_SELECT_XCSSTJB = WORK_MAIN + "attendance/selectXcsstjb";//查询现场实时状态统计表
        //用工统计
        public static final String GET_SELECT_YGTJ = WORK_MAIN + "roster/selectYgtj";//查询用工统计表
        public static final String GET_SELECT_GZTJ = WORK_MAIN + "roster/selectGztjForKb";

        //项目首页
        public static final String GET_SMART_PROGRESS = WORK_MAIN + "homepage/getSmartProgress";//查询智慧场地进度
        public static final String GET_PAY_MONEY = WORK_MAIN + "homepage/getPayMoney";//查询支出金额
        public static final String GET_INCOME_MONEY = WORK_MAIN + "homepage/getIncomeMoney";//收入金额
        public static final String GET_PROJECT_LINKAGEINFO = WORK_MAIN + "homepage/getProjectLinkageInfo";//根据项目id查詢当前日期项目联动信息
        public static final String GET_INCOME_CONTRACT_SIGNED = WORK_MAIN + "homepage/getIncomeContractSigned";//根据项目id查询当前日期收入确权信息
        public static final String GET_CONTRACT_TYPE_FORINCOME = WORK_MAIN + "homepage/getContractTypeForIncome";//查询合同信息(收入)
        public static final String GET_CONTRACT_TYPE_FORPAY = WORK_MAIN + "homepage/getContractTypeForPay";//查询合同信息（支出）
        /**
         * This constant sits among the homepage entries, but its path is under double/security
         * rather than homepage. The surrounding group comment does not decide which path a
         * constant uses.
         */
        public static final String GET_HIDDEN_DANGER_FOR_TYPE = WORK_MAIN + "double/security/indexDanger";//查询隐患统计
        public static final String GET_LABOR_ANALYSIS_DATA = WORK_MAIN + "homepage/getLaborAnalysisData";//查询劳务分析数据
        public static final String GET_SAFETYHELMET_SOSDATA = WORK_MAIN + "homepage/getSafetyHelmetSosData"; //安全帽报警
        public static final String GET_ELEVATOR_SOSDATA = WORK_MAIN + "homepage/getElevatorSosData"; //升降机报警
        public static final String GET_TOWERCRANE_SOSDATA = WORK_MAIN + "homepage/getTowerCraneSosData"; //塔吊报警
        public static final String GET_FUNDS_TOTAL_LIST = WORK_MAIN + "homepage/getFundsTotalList";//资金总览
        public static final String FIND_MAPBY_PROJECTID = WORK_MAIN + "homepage/findMapByProjectId";
        public static final String GET_PROJECT_APPLYINFO = WORK_MAIN + "projectApply/getProjectApplyInfo";//项目创建申请查看
        /**
         * 智慧场地
         */
        public static final String GET_RANKING_OFKEY_REGIONS = WORK_MAIN + "homepage/getRankingOfKeyRegions";//重点区域排名查询接口
        public static final String GET_RANKING_OFKEY_CUSTOMER = WORK_MAIN + "homepage/getRankingOfKeyCustomer";//重点客户排名查询接口
        public static final String GET_CONTRACT_LIST = WORK_MAIN + "contract/getContractListByLeasePlan";//合同列表查询接口
        public static final String GET_CHENGBEN_CONTENT = WORK_MAIN + "homepage/getChengbenduibiContent";//成本分析
        public static final String GET_CHENGBEN_BY_MONTH = WORK_MAIN + "homepage/getChengbenduibiByMonth";//成本分析(根据月份)

        /**
         * 升降机
         */
        public static final String GET_ELEVATOR_LIST = WORK_MAIN + "elevator/getElevatorList"; //列表
        /**
         * GET_ELEVATOR_REALTIME_DATA goes to the elevator controller and GET_ELEVATOR_REALTIME
         * goes to the homepage controller. Despite the near-identical names, they are different
         * endpoints.
         */
        public static final String GET_ELEVATOR_REALTIME_DATA = WORK_MAIN + "elevator/getRealTimeData"; //实时信息
        public static final String GET_ELEVATOR_REALTIME = WORK_MAIN + "homepage/getElevatorRealTimeData"; //实时信息
        /**
         * The tower crane real-time endpoint is under homepage, sitting beside
         * GET_ELEVATOR_REALTIME rather than under a controller of its own.
         */
        public static final String GET_TOWER_REALTIME = WORK_MAIN + "homepage/getTowerCraneRealTimeData"; //塔吊实时信息

        /**
         * 卸料平台
         */
        public static final String GET_PLATFORM_LIST = WORK_MAIN + "unloadingplatform/getUnloadingPlatformList";
        /**
         * The two unloading platform paths share one lower-case controller segment.
         * Params.UNLOAD_ID, UNLOAD_NAME and UNLOAD_ADDRESS hold the parameter names that share
         * that prefix.
         */
        public static final String GET_HISTORY_DATALIST = WORK_MAIN + "unloadingplatform/getUnloadingPlatformHistoryDataList";

        /**
         * 项目中标
         */
        public static final String GET_BID_PROJECT_LIST = WORK_MAIN + "bidproject/getBidProjectList";
        /**
         * This constant is listed under the bid project heading, but its path is under
         * rewardpunishinfo, as are GET_BUSINESS_LIST and RP_GET_USER_LIST below.
         */
        public static final String GET_DETAIL_INOF = WORK_MAIN + "rewardpunishinfo/getRewardPunishInfoDetail";
        public static final String GET_PROJECT_BUILD_UNIT = WORK_MAIN + "subcontractor/list";
        public static final String GET_CONTACT_BY_CUSTOMER = WORK_MAIN + "customer/contact/list";
        public static final String GET_BID_PROJECT = WORK_MAIN + "bidproject/getDraftBidProjectList";//获取草稿箱列表
        public static final String BID_SAVE = WORK_MAIN + "bidproject/save";//新建，保存项目信息
        public static final String GET_COMPETITIVE = WORK_MAIN + "bidproject/getCompetitive";
        public static final String GET_COMPETITIVE_LIST = WORK_MAIN + "bidproject/getCompetitiveList";
        public static final String GET_BUSINESS_LIST = WORK_MAIN + "rewardpunishinfo/getBusinessList";//获取营销对象列表
        public static final String GET_OFFICE_SYNERGY = WORK_MAIN + "bidproject/getOfficesynergy";//获取发文单位及协办单位列表
        /**
         * GET_USER_LIST and RP_GET_USER_LIST carry the same description but call getUserList on
         * two different controllers, bidproject and rewardpunishinfo.
         */
        public static final String GET_USER_LIST = WORK_MAIN + "bidproject/getUserList";//查询项目负责人，合约经理，业务对接人员列表
        public static final String RP_GET_USER_LIST = WORK_MAIN + "rewardpunishinfo/getUserList";//查询项目负责人，合约经理，业务对接人员列表
        public static final String GET_BUSINESS_MONEY = WORK_MAIN + "bidproject/getBusinessMoney";//获取营销对象金额
        public static final String GET_PROGRESS_LIST = WORK_MAIN + "bidproject/getProgressList";//获取项目进展状态列表
        public static final String GET_BID_PROJECTBYID = WORK_MAIN + "bidproject/getBidProjectById";//根据项目id查询详细信息
        public static final String GET_COSTCOUNT = WORK_MAIN + "bidproject/getCostCount";//获取后续成本统计
        public static final String GET_CUSTEMER_COMPANY_LIST = WORK_MAIN + "bidproject/getCustemerCompanyList";//获取客户单位列表
        public static final String SAVE_UNION_COMPANY = WORK_MAIN + "bidproject/saveUnionCompany";//联合承建单位保存
        public static final String GET_UNITCOMPANY_LIST = WORK_MAIN + "bidproject/getUnitCompanyList";//根据项目id查询联合承建单位
        /**
         * DELETE_BID_ITEM, DELETE_RESULT and DELETE_RP_ITEM all end in "delete" under different
         * controllers. Each one removes records only on its own controller.
         */
        public static final String DELETE_BID_ITEM = WORK_MAIN + "bidproject/delete";//删除项目
        public static final String UPDATE_STATUS = WORK_MAIN + "bidproject/updateStatusAndProgress";//修改项目状态和进度
        public static final String UPLOAD_DOCUMENT_FILE = WORK_MAIN + "bidproject/uploadDocumentFile";//上传项目资料文件
        public static final String GET_BOOK_LIST = WORK_MAIN + "bidproject/getBidProjectDocumentAttachmentList";//获取标书类型的项目资料列表
        public static final String UPDATE_DOCUMENT_ROLE = WORK_MAIN + "bidproject/updateDocumentRole";//更新标书角色
        public static final String GET_CONTRACT_MONEY_SUM = WORK_MAIN + "bidproject/getContractMoneySum";//获取合约金额总和，根据合同类型
        public static final String GET_ALLROLE_LIST = WORK_MAIN + "bidproject/getAllRoleList";//获取标书角色列表[修改，新增，查看]
        /**
         * The follow-up record endpoints add a nested "record" segment under bidproject, unlike
         * the flat method names used elsewhere in that controller.
         */
        public static final String ADD_RECORD = WORK_MAIN + "bidproject/record/create";//跟进记录保存
        public static final String GET_RECORD = WORK_MAIN + "bidproject/record/list";//跟进记录列表查询
        public static final String GET_PROJECT_TYPE_COUNT = WORK_MAIN + "bidproject/getProjectTypeCount";//获取承建中数据
        public static final String GET_COUNT_GROUP_BYMONTH = WORK_MAIN + "bidproject/getCountGroupByMonth";

        /**
         * The three budgetcost endpoints share the costComparison prefix. Only the suffix (none,
         * Date, ForApp) selects the report.
         */
        public static final String COST_COMPARISON = WORK_MAIN + "budgetcost/costComparison";//查询本月、累计预算对比分析
        public static final String GET_COST_DATE = WORK_MAIN + "budgetcost/costComparisonDate";//查询预算报表日期
        public static final String GET_COMPARISON_FORAPP = WORK_MAIN + "budgetcost/costComparisonForApp";//查询预算报表数据（App）

        /****投标结果****/
        public static final String GET_BIDRESULT_LIST = WORK_MAIN + "bidResult/getBidResultList";//查询投标结果列表
        public static final String GET_PROJECT_BY_BIDTYPE = WORK_MAIN + "bidResult/getProjectByBidType";//根据项目获取项目列表
        public static final String GET_BIDRESULT_BYID = WORK_MAIN + "bidResult/getBidResultById";//根据id获取投标结果
        public static final String DELETE_RESULT = WORK_MAIN + "bidResult/delete";//删除投标结果
        public static final String SAVE_BID_RESULT = WORK_MAIN + "bidResult/save";//保存投标结果
        public static final String GET_BID_COMPANY = WORK_MAIN + "bidResult/getBidCompanyByProject";//根据项目获取投标结果集合
        /**
         * The cancelAct path repeats under bidResult, bidproject, leasePlan and rewardpunishinfo.
         * Each constant is bound to one controller, so they cannot be swapped for one another.
         */
        public static final String CANCEL_RESULT = WORK_MAIN + "bidResult/cancelAct";//Act流程撤回
        /**
         * Approval goes to "approval" under bidResult and bidproject, but APPROVAL_RP further down
         * maps to submitAct under rewardpunishinfo.
         */
        public static final String APPROVAL_RESULT = WORK_MAIN + "bidResult/approval";//Act流程审批

        /**
         * 库存管理
         */
        public static final String GET_INNER_STOCK_DETAIL_PROJECT = WORK_MAIN + "innerStock/getInnerStockDetailProjectChartData";
        public static final String GET_TODAY_STOCK_COUNT = WORK_MAIN + "innerStock/getTodayInnerStockInfoChartData";
        public static final String GET_INNERSTOCK_DETAIL_PRICECURVE = WORK_MAIN + "innerStock/getInnerStockDetailPriceCurveChartData";
        /**
         * GET_PURCHASE_PROJECT's path is the inner stock second-type chart. This is the path the
         * request actually uses, whatever the constant name suggests.
         */
        public static final String GET_PURCHASE_PROJECT = WORK_MAIN + "innerStock/getInnerStockDetailSecondTypeChartData";
        /**
         * GET_MATERIEL_INFOLIST uses the materielInfo controller, while GET_MATERIEL_LIST right
         * below stays on innerStock.
         */
        public static final String GET_MATERIEL_INFOLIST = WORK_MAIN + "materielInfo/getMaterielInfoList";
        public static final String GET_MATERIEL_LIST = WORK_MAIN + "innerStock/getMaterielList"; //物料分类列表

        /**
         * 物料采购
         */
        public static final String GET_PURCHASE_VOLUME = WORK_MAIN + "PurchasePlan/getMonthPurchaseNum";
        public static final String GET_MONTH_PURCHASE_DESC = WORK_MAIN + "PurchasePlan/getMonthPurchaseDesc";
        public static final String GET_ITEMTYPE_PURCHASE_DESC = WORK_MAIN + "PurchasePlan/getItemTypePurchaseDesc";

        /**
         * 项目养护
         */
        public static final String GET_STOCK_PROJECT = WORK_MAIN + "stock/getStockProjectChartData"; //养护项目列表
        public static final String GET_STOCK_SECOND_TYPE = WORK_MAIN + "stock/getStockSecondTypeChartData";
        public static final String GET_STOCK_SECOND_TYPELIST = WORK_MAIN + "stock/getStockSecondTypeList";

        /**
         * 设备租赁
         */
        public static final String GET_EQUIPMENT_STATISTICS = WORK_MAIN + "equipment/inout/getEquipmentStatisticsChartData";//设备接口数量统计列表
        public static final String GET_WEEK_ACCOUNT = WORK_MAIN + "equipment/inout/selectInoutList";//根据条件查询
        /**
         * GET_DICT_VALUE and GET_COMMON_DICT_VALUE resolve to the same string, so either one
         * reaches the same endpoint.
         */
        public static final String GET_DICT_VALUE = WORK_MAIN + "dict/getCommonDictValue";//查询字典项
        public static final String GET_COMMON_DICT_VALUE = WORK_MAIN + "dict/getCommonDictValue";//查询字典项
        public static final String GET_EQUIPMENT_NAME = WORK_MAIN + "equipment/inout/getEquipmentNameList"; //根据条件，查询设备名称列表
        public static final String GET_SUPPLIER = WORK_MAIN + "equipment/inout/selectSupplierList";//查询供应商列表
        /**
         * Most equipment paths sit under equipment/inout. The two consumption paths below use
         * equipment/consumption instead.
         */
        public static final String GET_EQUIPMENT_LEASE_COST = WORK_MAIN + "equipment/inout/getEquipmentLeaseChartData";//根据项目ID查询设备分页累计租赁成本信息
        public static final String GET_EQUIPMENT_LIST_DATA = WORK_MAIN + "equipment/inout/getEquipmentStatisticsChartListData";//设备列表统计信息
        /**
         * WEEK_CONFIRM_INOUT handles weekly-rental confirmation. CONFIRM_DAY_COST handles the
         * daily-rental case on its own path.
         */
        public static final String WEEK_CONFIRM_INOUT = WORK_MAIN + "equipment/inout/confirmInout";//周租设备确认出场（进场）
        public static final String GET_EQUIPMENT_USE_CHARTDATA = WORK_MAIN + "equipment/inout/getEquipmentUseChartData";//根据项目ID查询设备出入场明细
        public static final String GET_EQUIPMENT_CONSUMPTION = WORK_MAIN + "equipment/consumption/getEquipmentConsumptionChartData";//根据项目ID查询项目总耗电和设备耗电
        public static final String GET_EQUIPMENT_CONSUMPTION_LIST = WORK_MAIN + "equipment/consumption/getEquipmentConsumptionChartListData";//设备设备列表统计信息
        public static final String GET_EQUIPMENT_DAYCOST_LIST = WORK_MAIN + "equipment/inout/getEquipmentInoutDayCostList";//出入场记录查询接口
        public static final String GET_EQUIPMENT_LIST_BY_SUPPLIER = WORK_MAIN + "equipment/inout/getEquipmentListBySupplierId";//根据供应商id查询设备列表
        public static final String CONFIRM_DAY_COST = WORK_MAIN + "equipment/inout/confirmEquipmentInoutDayCost";//日租设备确认使用和停租
        /**
         * GET_EQUIPMENG_NAME resolves to exactly the same string as GET_EQUIPMENT_NAME above.
         */
        public static final String GET_EQUIPMENG_NAME = WORK_MAIN + "equipment/inout/getEquipmentNameList";//根据条件，查询设备名称列表
        /**
         * Despite its name, GET_EQUIPMENT_LIST_BY_CONTRACTID's path ends in
         * getContractTypeInfoList.
         */
        public static final String GET_EQUIPMENT_LIST_BY_CONTRACTID = WORK_MAIN + "equipment/inout/getContractTypeInfoList";//根据合同类别查询合同列表

        /**
         * 租赁计划
         */
        public static final String GET_LEASE_PLAN = WORK_MAIN + "leasePlan/getLeasePlanList";
        public static final String GET_CREATE_USER = WORK_MAIN + "leasePlan/getCreateUserList"; //创建人列表
        public static final String GET_LEASE_PLAN_DETAIL = WORK_MAIN + "leasePlan/getLeasePlanById"; //租赁计划详情
        public static final String SAVE_LEASE_PLAN = WORK_MAIN + "leasePlan/saveLeasePlan"; //租赁计划保存
        public static final String DELETE_LEASE_PLAN = WORK_MAIN + "leasePlan/deleteLeasePlan"; //删除租赁计划
        public static final String SUBMIT_LEASE_PLAN = WORK_MAIN + "leasePlan/submitAct"; //提交租赁计划审批
        public static final String RECALL_LEASE_PLAN = WORK_MAIN + "leasePlan/cancelAct"; //撤回租赁计划

        /**
         * 实名认证
         */
        public static final String QUERY_SUBMIT = INFORMATION_MAIN + "user/certification/Query";//获取个人信息
        public static final String BID_UNIT_QUERY = INFORMATION_MAIN + "user/certification/Query";//获取公司信息

        /**
         * 用户
         */
        public static final String PASSWORD_CHANGED = "https://smartsite.buildcloud.example/api/user/changePassword";//修改密码
        public static final String USER_ICON_UPLOAD = WORK_MAIN + "user/avatar";//上传头像

        /**
         * 奖罚
         */
        public static final String GET_REWARD_PUNISH_LIST = WORK_MAIN + "rewardpunishinfo/getRewardPunishList";
        public static final String GET_REWARD_METHODLIST = WORK_MAIN + "rewardpunishinfo/getRewardMethodList";
        public static final String SAVE_REWARD_METHOD = WORK_MAIN + "rewardpunishinfo/saveRewardMethod";
        public static final String SAVE_REWARD_INFO = WORK_MAIN + "rewardpunishinfo/saveRewardPunishInfo";
        public static final String DELETE_RP_ITEM = WORK_MAIN + "rewardpunishinfo/delete";
        public static final String APPROVAL_RP = WORK_MAIN + "rewardpunishinfo/submitAct";
        public static final String CANCEL_RP_ITEM = WORK_MAIN + "rewardpunishinfo/cancelAct";
        public static final String REMOVE_APPROVAL_RP = WORK_MAIN + "rewardpunishinfo/removeApproval";

        /**
         * 项目审批
         */
        public static final String GETAPPROVALRECORD = WORK_MAIN + "task/ajaxhistoryTaskList";//获取审批流程
        public static final String APPROVAL_BID = WORK_MAIN + "bidproject/approval";//项目审批
        public static final String CANCEL_ACT_BID = WORK_MAIN + "bidproject/cancelAct";//审批返回
        /**
         * BID_COOPERATION_CONFIRM's path is checkExistById under bidproject, which is the path
         * used whatever the name implies.
         */
        public static final String BID_COOPERATION_CONFIRM = WORK_MAIN + "bidproject/checkExistById";//判断是否选择合作人

        /**
         * 设备进场
         */
        public static final String REQUEST_EQUIPMENT_EXIT = WORK_MAIN + "equipment/inout/equipmentExit";//设备退场申请
        public static final String SEND_EQUIPMENT_CONFIRM_ENTER = WORK_MAIN + "equipment/inout/equipmentConfirmEnter";//设备确认进场

        /**
         * 出入场统计
         */
        public static final String GET_INSITE_COUNT = WORK_MAIN + "project/monitor/selectInOutSiteCountForAll";//项目进场人数统计
    }



    /**
     * 查询参数
     */
    public static final class Params {
        /**
         * PAGE_TOTAL_NO and PAGE_CURRENT_NO are the only int members of Params, holding 10 and 1.
         * Every other member is a String parameter name.
         */
        public static final int PAGE_TOTAL_NO = 10;
        public static final int PAGE_CURRENT_NO = 1;
        /**
         * PAGE, PAGENO, PAGESIZE, SIZE, PAGENUMBER and PAGENUM are different wire keys, not
         * synonyms. Sending one where another is expected sends a name the receiver is not
         * reading.
         */
        public static final String PAGE = "page";
        public static final String TYPE = "type";
        public static final String DICTTYPE = "dictType";
        public static final String NAME = "name";
        public static final String PAGENO = "pageNo";
        public static final String PAGESIZE = "pageSize";
        public static final String SIZE = "size";
        public static final String ID = "id";
        public static final String IDS = "ids";



        /******奖罚******/
        public static final String DUTYMAN = "responsibleName";   //责任人
        /**
         * UNIT, BUSINESSNAME and REASONS omit the space before "=" that other lines use. Their
         * values are ordinary String constants.
         */
        public static final String UNIT="responsibleDepartmentName";   //责任单位
        public static final String BUSINESSNAME="businessName";   //营销对象
        public static final String REASONS="rewardPunishReasons";   //奖罚原因id列表
        /**
         * PROJECT_ID and PLAN_PROJECT_ID both hold "projectId", so putting both into one map
         * leaves a single entry, with the later put winning.
         */
        public static final String PROJECT_ID = "projectId";
        public static final String PLAN_PROJECT_ID = "projectId";
        public static final String BIDSTATUS = "bidStatus";
        public static final String PAGENUMBER = "pageNumber";
        public static final String BIDTYPE = "bidType";
        public static final String BIDCOMPANY = "bidCompany";
        public static final String LISTTYPE = "listType";
        public static final String COMPETITIVENAME = "competitiveName";
        public static final String BIDDATE = "bidDate"; //时间
        public static final String AUDITSTATUS = "auditStatus";
        public static final String STATUS = "status";
        public static final String STATE = "state";
        public static final String PUBLICITYSTATUS = "publicityStatus";
        public static final String PROJECT_NAME = "projectName";
        public static final String MATERIELID = "materielId";//物资ID
        /**
         * MATERIELIDS holds "materiels", not a spelling derived from its constant name, and it is
         * distinct from MATERIELID's "materielId".
         */
        public static final String MATERIELIDS = "materiels";
        public static final String PAGENUM = "pageNum";
        public static final String CONTRACTID = "contractId";
        public static final String SEARCHCONDITION = "searchCondition";
        public static final String TOTALCOST = "totalCost";//成本总额
        public static final String BIDMONEY = "bidMoney";//投标基价列表
        public static final String ENTERLIST = "enterList";//联合承建单位列表
        /**
         * SOURCE holds "sourceList", while DAYCOSTLIST, ENTERLIST and similar names carry their
         * List suffix in both the name and the value.
         */
        public static final String SOURCE = "sourceList";//数据来源列表
        public static final String DAYCOSTLIST = "dayCostList";//日租费用列表
        public static final String ENTER_DATE = "actualStartEnterDate";//实际进场日期
        public static final String EXIT_DATE = "actualEndEnterDate";//实际退场日期
        public static final String DEVICEID = "deviceId";
        /**
         * SUPPLIERID and SUPPLIER_ID both hold "supplierId", so the two are interchangeable and
         * collide as map keys.
         */
        public static final String SUPPLIERID = "supplierId";
        /**
         * START_DATE and END_DATE use snake-case values, unlike the camel-case STARTDAY, ENDDAY,
         * START_TIME and END_TIME. Each spelling is a separate key.
         */
        public static final String START_DATE = "start_date";
        public static final String END_DATE = "end_date";
        public static final String ENDDAY = "endDay";
        public static final String STARTDAY = "startDay";
        public static final String DAYTYPE = "dayType";
        /**
         * Both password keys are all lower case with no separator, and their exact case is what
         * gets sent.
         */
        public static final String OLD_PASSWORD = "oldpassword";
        public static final String NEW_PASSWORD = "newpassword";
        public static final String USER_ICON = "icon";
        public static final String PROCESSINSTANCEID = "processInstanceId";//流程id
        public static final String TOKENID = "tokenId";
        public static final String EQUIPMENT_NAME = "equipmentName";//设备名称
        public static final String SUPPLIER_ID = "supplierId";//供应商id
        /**
         * This key is camel case ("supplierName"), whereas IntentKey.SUPPLIER_NAME holds
         * "supplier_name". The two classes do not share spellings even where the constant names
         * match.
         */
        public static final String SUPPLIER_NAME = "supplierName";//供应商名称
        public static final String END_TIME = "endTime";//实时数据接口参数
        public static final String START_TIME = "startTime";
        public static final String UNLOAD_ADDRESS = "unloadAddress";
        public static final String UNLOAD_NAME = "unloadName";
        public static final String UNLOAD_ID = "unloadId";
        public static final String PROGRESS = "progress";//进展程度

        public static final String KEYWORD = "keyword";



        /**
         * INOUTID holds the same string as IntentKey.INOUTID, but the two live in separate classes
         * for separate uses.
         */
        public static final String INOUTID = "inoutId";//装卸料平台ID
    }

    /**
     * 请求参数常量
     */
    public static final class Value {
        /**
         * The digits are stored as Strings, so compare them with equals, not ==. Converting an int
         * needs String.valueOf; for example, String.valueOf(1) equals ONE, but the int 1 never
         * equals ONE.
         */
        public static final String ZERO = "0";
        public static final String ONE = "1";
        /**
         * NEGATIVEONE is the only signed value, "-1". Integer.parseInt of it gives -1.
         */
        public static final String NEGATIVEONE = "-1";
        public static final String TWO = "2";
        public static final String THREE = "3";
        public static final String FOUR = "4";
        public static final String FIVE = "5";
        public static final String SIX = "6";
        public static final String SEVEN = "7";
        public static final String EIGHT = "8";

        public static final String NINE = "9";


    }

    /**
     * 传值映射key
     */
    public static final class IntentKey {
        /**
         * All of the String values in IntentKey differ from one another, so two keys from this
         * class never overwrite each other in one Intent or Bundle. Overlap with Params values
         * such as "id" does not matter, because those go to a different place.
         */
        public static final String TITLE = "title";
        public static final String ID = "id";
        public static final String TYPE = "type";
        public static final String NAME = "name";
        public static final String FILE = "file";
        public static final String NEW = "new";
        public static final String INOUTID="inoutId";//装卸料平台ID

        /**
         * The constant name carries an INTENT_KEY prefix that its neighbours lack, but its value
         * is simply "changed_password".
         */
        public static final String INTENT_KEY_CHANGED_PASSWORD = "changed_password";
        public static final String COOPERATION = "cooperation";
        public static final String CODE = "code";
        public static final String MONTH = "month";
        /**
         * WEEKLIST's value is the generic "list", not a week-specific spelling.
         */
        public static final String WEEKLIST = "list";
        /**
         * The PALN_ and TIEM spellings are the identifiers callers reference. PALN_CREATE_TIEM
         * holds "createtime", and PALN_ID holds "planid".
         */
        public static final String PALN_NAME = "planname";//计划名称
        public static final String PALN_TYPE = "plan_type";//计划类型
        public static final String PALN_CREATE_TIEM = "createtime";//计划创建时间
        public static final String PALN_ID = "planid";// id
        public static final String MINE = "mine";

        public static final String STATE = "state";
        /**
         * The extra space after String on these two lines does not change the declarations.
         */
        public static final String  PROCESSINSTANCEID= "processInstanceId";
        public static final String  PROJECTID= "projectId";
        /**
         * SUPPLIER_NAME uses snake case ("supplier_name") while SUPPLIER_ID uses camel case
         * ("supplierId"), so the two keys are not spelled symmetrically.
         */
        public static final String SUPPLIER_NAME="supplier_name";//单位名称
        public static final String SUPPLIER_ID="supplierId";//单位id
        public static final String ISEDIT="isedit";//是否可编辑
        public static final String DATALIST="datalist";//合规检查

        //地址
        public static final String CITY = "city";
        public static final String COUNTRY = "country";
        public static final String PROVINCE = "province";

        /**
         * DATA holds "data", which is distinct from DATALIST's "datalist".
         */
        public static final String DATA="data";
    }

    /**
     * 回调resulecode
     */
    public static final class ResultCode {
        /**
         * The fifteen codes run consecutively from 2020 to 2034 with no repeats. A receiver can
         * tell callers apart only by value, so a new code needs a number not used here, such as
         * 2035.
         */
        public static final int PLAN_POP = 2020;
        public static final int PLAN_EDIT = 2021;
        public static final int EQUIPMENT_DETAIL = 2022;
        public static final int WEEK_ADD = 2023;
        public static final int EQUIPMENT_ADD = 2024;
        public static final int CONTRACT = 2025;
        public static final int SUPPLIER = 2026;
        public static final int WEEKACCOUNTADD = 2027;
        public static final int EQUIPMENTADD = 2028;
        /**
         * CHANGEPASSWORD is 2029. It is separate from the "changed_password" string key in
         * IntentKey.
         */
        public static final int CHANGEPASSWORD = 2029;
        public static final int CHOOSE_PROJECT = 2030;
        public static final int BID_COOPERATION = 2031;
        public static final int BID_FILES = 2032;
        public static final int BID_BOOK = 2033;
        public static final int BID_CONTRACT = 2034;
    }

    /**
     * Sharedpreference保存的值
     */
    public static final class SharedPreferencesKey {
        /**
         * These are the names under which values persist across launches. Changing a value's
         * spelling makes reads look up the new name, so anything stored under the old name is no
         * longer found. The values here are all distinct; IDS holds "id".
         */
        public static final String FIRSTBOOT = "firstboot";
        public static final String IDS = "id";
        /** 项目id*/
        public static final String SP_PROJECTID = "projectID";
        /** 项目名*/
        public static final String SP_PROJECTNAME = "projectName";
        /** 中标流程项目id*/
        public static final String SP_BIDPROJECTID = "bidprojectID";
        /** 中标流程项目名*/
        public static final String SP_BIDPROJECTNAME = "bidprojectName";
        /** 用户id*/
        public static final String SP_USER_ID = "userId";
        /** 用户类型*/
        public static final String SP_USER_TYPE = "userType";
        /** 合同id*/
        public static final String SP_CONTRACT_ID = "contract_id";
        /** 合同name*/
        public static final String SP_CONTRACT_NAME = "contract_name";
        /** 供应商id*/
        public static final String SP_SUPPLIER_ID = "supplier_id";
        /** 供应商名字*/
        public static final String SP_SUPPLIER_NAME = "supplier_name";
        /** 合同类型*/
        public static final String SP_CONTRACT_type = "contract_type";
        /** 计划状态*/
        public static final String SP_PLAN_STATE = "plan_state";


    }

    /**
     * 实体类映射key
     */
    public static final class MaterialType {
        /**
         * The three keys are distinct snake-case strings. PURCHASE_PROJECT's value is unrelated to
         * Url.GET_PURCHASE_PROJECT.
         */
        public static final String PURCHASE_ORDER = "purchase_order";
        public static final String LABOR_MONITOR = "labor_monitor";
        public static final String PURCHASE_PROJECT = "purchase_project";
    }
}
