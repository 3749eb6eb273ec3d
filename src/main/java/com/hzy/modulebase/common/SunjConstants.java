/*
 * Groups the program's fixed strings and numbers into static nested holder classes. The holders
 * cover HTTP and HTTPS endpoint addresses for each business area, extra-key names, status and type
 * codes, display texts, paging parameter names and one result code. There is no state and no
 * behavior: every field is public static final, and each String or int field holds a compile-time
 * constant that the Java compiler copies into every class that reads it. Callers reach a value
 * through its nested class name. That matters because several simple names, such as CANCEL_ACT,
 * SUBMITACT, DIC_VALUE, AWARD_UPLOAD, APPROVAL, BID_EXPLORATION and
 * PROJECT_MANAGEMENT_CHANGE_RECORD, occur in more than one holder with different values.
 */
package com.hzy.modulebase.common;

/**
 * Outer holder with no fields or methods of its own, only the nested classes. Each URL is a full
 * literal with scheme and host and there is no shared base constant, so a host change means
 * editing every string. Classes compiled against old values keep them until they are rebuilt.
 */
public class SunjConstants {
    /**
     * 成本控制
     */
    public static final class Url {
        //查询机械租赁费审批明细
        public static final String GETDAYCOSTAPPROVALDETAILLIST = "http://app.example//api/equipment/dayCostApproval/getDayCostApprovalDetailList";
        //成本控制机械租赁查询
        public static final String GETDAYCOSTAPPROVALLIST = "http://app.example//api/equipment/dayCostApproval/getDayCostApprovalList";

        //起草人取消租赁费申请
        public static final String LEASE_CANCEL_ACT = "http://app.example//api/equipment/dayCostApproval/cancelAct";
        //审批通过或驳回
        public static final String LEASE_CANCEL_APPROVAL = "http://app.example//api/equipment/dayCostApproval/approval";
        //删除租赁费申请
        public static final String LEASE_DELETE = "http://app.example//api/equipment/dayCostApproval/batch/delete";
        //更新支付申请
        public static final String UPDATE = "http://app.example//api/equipment/dayCostApproval/update";
        // 获取待办列表
        public static final String LISTACTBYFORMKEY = "http://app.example//api/task/listActByFormKey";
        //机械消耗用量审批明细
        public static final String MACHINERY_CONSUMPTIONAPPROVAL_DETAIL = "http://app.example//api/equipment/consumptionApproval/detail";

        //机械租赁费审批明细
        public static final String MACHINERY_CONSUMPTIONAPPROVAL = "http://app.example///api/equipment/dayCostApproval/detail";

        //查询机械消费审批明细
        public static final String MACHINERY_GETDAYCOSTAPPROVALDETAILLIST = "http://app.example//api/equipment/consumptionApproval/getConsumptionApprovalDetailList";
        //成本控制机械消耗查询
        public static final String MACHINERY_GETDAYCOSTAPPROVALLIST = "http://app.example//api/equipment/consumptionApproval/getConsumptionApprovalList";

        //机械起草人取消申请
        public static final String MACHINERY_LEASE_CANCEL_ACT = "http://app.example//api/equipment/consumptionApproval/cancelAct";
        //机械审批通过或驳回
        public static final String MACHINERY_LEASE_CANCEL_APPROVAL = "http://app.example//api/equipment/consumptionApproval/approval";
        //机械删除申请
        public static final String MACHINERY_LEASE_DELETE = "http://app.example//api/equipment/consumptionApproval/batch/delete";
        //机械消耗用量修改
        public static final String MACHINERY_UPDATE = "http://app.example//api/equipment/consumptionApproval/update";

        //获取发票list
        public static final String INVOICE_LIST = "http://app.example/api/invoice/getInvoiceList";
        //获取发票被锁定的供应商
        public static final String OPPNENT_INFORMATION = "http://app.example/api/invoice/getOpponentInformation";
        //获取发票单个物资list
        public static final String INVOICE_GOOD_LIST = "http://app.example/api/invoice/goodsList";
        //获取我方信息
        public static final String INVOICE_OUR_INFORMATION = "http://app.example/api/invoice/getOurInformation";
        //获取项目list
        public static final String INVOICE_PROJECT_LIST = "http://app.example/api/invoice/getProjectList";


        //获取合同list
        public static final String INVOICE_CONTRACT_LIST = "http://app.example/api/invoice/getContractList";
        //ocr获取token
        public static final String INVOICE_MORE_TOKEN = "https://aip.baidubce.com/oauth/2.0/token";
        //ocr信息
        public static final String INVOICE_MORE = " https://aip.baidubce.com/rest/2.0/solution/v1/iocr/recognise/finance/";
        //批量保存
        public static final String INVOICE_SAVE = "http://app.example/api/invoice/save";
        //跳H5添加物资
        public static final String INVOICE_SAVE_MONEY = "https://portal.example/shareclient/#/inquiry/money/save";


        //项目负责人取消
        public static final String INVOICE_CANCEL_ACT = "http://app.example/api/invoice/cancelAct";
        //印章申请提交审批
        public static final String SUBMITACT_APPROVAL = "http://app.example//api/seal/apply/submitAct";

        //修改银行信息
        public static final String CONTRACT_SETTLEMENT_BANKINFO_EDIT = "https://app.example//api/customer/bankinfo/update";
        /**
         * Supplier-side twin of CONTRACT_SETTLEMENT_BANKINFO_EDIT: the same update action on the
         * supplier bank-info resource instead of the customer one. The other _GYS constants below
         * pair with their customer versions the same way for delete, create and list, and this
         * bank-info group uses https where most constants use http.
         */
        public static final String CONTRACT_SETTLEMENT_BANKINFO_EDIT_GYS = "https://app.example//api/supplier/bankinfo/update";
        //删除客户银行信息
        public static final String CONTRACT_SETTLEMENT_BANKINFO_DEL = "https://app.example//api/customer/bankinfo/delete";
        //删除供应商银行信息
        public static final String CONTRACT_SETTLEMENT_BANKINFO_DEL_GYS = "https://app.example//api/supplier/bankinfo/delete";
        //添加客户银行信息
        public static final String CONTRACT_SETTLEMENT_BANKINFO_ADD = "https://app.example//api/customer/bankinfo/create";
        //添加供应商银行信息
        public static final String CONTRACT_SETTLEMENT_BANKINFO_ADD_GYS = "https://app.example//api/supplier/bankinfo/create";

        //获取客户银行信息
        public static final String CONTRACT_SETTLEMENT_BANKINFO_LIST = "https://app.example//api/customer/bankinfo/list";
        //获取供应商银行信息
        public static final String CONTRACT_SETTLEMENT_BANKINFO_LIST_GYS = "https://app.example//api/supplier/bankinfo/list";
       //删除发票
        public static final String INVOICE_DELETE = "http://app.example/api/invoice/delete";
        //修改编辑接口
        public static final String EDIT_MULTIPLE = "http://app.example//api/invoice/orcUpdateById";
        //批量保存接口
        public static final String SAVE_MULTIPLE = "http://app.example//api/invoice/saveMultiple";
        //查看发票回显详情
        public static final String GETDETAIL_MULTIPLE = "http://app.example//api/invoice/getOcrInvoiceById";
        //查看发票
        public static final String INVOICE_BYID = "http://app.example/api/invoice/getInvoiceById";
        //项目负责人通过

        public static final String INVOICE_CANCEL_APPROVAL = "http://app.example/api/invoice/approval";
        //印章申请取消
        public static final String INVOICE_CANCEL_ACT_CHE = "http://app.example//api/seal/apply/cancelAct";

        //发票号查重
        public static final String REPEAT_INVOICENOS = "http://app.example//api/invoice/repeatInvoiceNos";
        //合同发票总金额
        public static final String SUN_TOTAL_MONEY = "http://app.example/api/invoice/getSumTotalMoneyByContractId";


        //考勤
        ////考勤人员列表
        public static final String ATTENDANCEINFO_LIST = "http://app.example//api/attendanceNew/getMonthCount";

        //人员详情
        public static final String PEOPLE_DETAIL = "http://app.example//api/attendanceNew/getReportById";

        //人员修改
        public static final String SAVE_ATTRECORD = "http://app.example//api/attendanceNew/saveAttRecord";
        //移动追踪的list
        public static final String GPS_LIST = "http://app.example//api/gpsDevice/gpsDevices";
        //移动追踪地图接口
        public static final String GPS_TRACK_LIST = "http://app.example//api/gpsDevice/track";

        //印章type
        public static final String SEALS_LIST = "http://app.example//api/seal/info/seals";
        //施工日志取消审批
        public static final String CANCEL_ACT = "http://app.example/api/constructionLog/cancelAct";

        //施工日志提交审批
        public static final String SUBMITACT = "http://app.example/api/constructionLog/submitAct";

        //获取list
        public static final String APPLYSEALS = "http://app.example//api/seal/apply/applySeals";
       //删除列表
        public static final String APPLIES_DEL = "http://app.example///api/seal/apply/del/applies";
       //申请列表
        public static final String APPLIES_LIST = "http://app.example//api/seal/apply/applies";
        /**
         * Upload on the OCR resource. SETTLEMENT_URL.AWARD_UPLOAD has the same simple name but
         * reaches the final-account file upload, so the holder class decides which endpoint a
         * caller gets.
         */
        public static final String AWARD_UPLOAD = "http://app.example//api/ocr/baidu/uploadOcrInfo";
        /**
         * Flow-info lookup for contract final accounts, kept in Url although the other
         * final-account endpoints sit in SETTLEMENT_URL.
         */
        public static final String CONTRACT_SETTLEMENT_LIST_DETAIL_FInal = "http://app.example/api/contractFinalaccount/getContractFinalaccountFlowInfo";
        /**
         * Dictionary-value lookup. CustomerUrl.DIC_VALUE shares this simple name but targets the
         * common-dictionary endpoint, so the two are not interchangeable.
         */
        public static final String DIC_VALUE = "http://app.example/api/dict/getDictValue";


    }
    /**
     * 印章管理
     */
    public static final class SGUrl {
        //获取计划明细列表
        public static final String GETWORKPLANLIST = "http://app.example/api/constructionLog/getPlanDetailList";
        //印章名称是否已存在
        public static final String HASSEALNAME = "http://app.example//api/seal/info/hasSealName";
        //申请名称是否已存在
        public static final String HASSEALNAME_APPLY = "http://app.example//api/seal/apply/hasApplyName";
        /**
         * Holds exactly the same string as HASSEALNAME_APPLY above, so either constant reaches the
         * same apply-name existence check.
         */
        public static final String HASAPPLYNAME = "http://app.example//api/seal/apply/hasApplyName";
        //印章申请保存
        public static final String SAVESEAL_APPLY = "http://app.example//api/seal/apply/apply";
        //印章申请详情
        public static final String APPLY_DETAIL = "http://app.example//api/seal/apply/apply";
        //印章保存
        public static final String SAVESEAL = "http://app.example//api/seal/info/seal";
        //印章绑定
        public static final String BINDING = "http://app.example//api/seal/info/binding";
        //印章详情
        public static final String SEAL_DETAL = "http://app.example///api/seal/info/seal";
        //施工日志 最新
        public static final String CONSTRUCTIONLOG_DETAL = "http://app.example//api/constructionLog/getNewConstructionLogDetail";
        //施工日志 最新保存
        public static final String CONSTRUCTIONLOG_SAVE = "http://app.example/api/constructionLog/newSaveConstructionLog";
        //施工计划 取消
        public static final String CANCEL_ACT = "http://app.example/api/workPlan/cancelAct";
        //施工计划 提交
        public static final String SUBMITACT = "http://app.example/api/workPlan/submitAct";
        //印章
        public static final String GETSECURITIES = "http://app.example//api/seal/smart/securities";
        /**
         * Leadout action on the seal apply resource. It sits with GETRETURNSAVE and SEALCONFIRM,
         * which reach the return and sealConfirm actions of the same resource; these constants
         * impose no order between the three calls.
         */
        public static final String GETTAKESAVE = "http://app.example//api/seal/apply/leadout";
        public static final String GETRETURNSAVE = "http://app.example//api/seal/apply/return";
        /**
         * Confirm action on the apply resource, separate from the smart-seal endpoints that
         * follow.
         */
        public static final String SEALCONFIRM = "http://app.example//api/seal/apply/sealConfirm";
        /**
         * usableTimes, stamp and complete all sit on the smart-seal resource, together with
         * GETSECURITIES above, and differ only in their final path segment.
         */
        public static final String USABLETIMES = "http://app.example//api/seal/smart/usableTimes";
        public static final String GETSECURITIES_STAMP = "http://app.example//api/seal/smart/stamp";
        public static final String GETSECURITIES_COMPLETE = "http://app.example//api/seal/smart/complete";
        /**
         * Paired with APPLYINFOSEALS below; both query the apply resource and differ only in their
         * last path segment, stamps versus seals.
         */
        public static final String APPLYINFOSTAMPS = "http://app.example//api/seal/apply/applyInfoStamps";
        public static final String APPLYINFOSEALS = "http://app.example//api/seal/apply/applyInfoSeals";

        //获取列表
        public static final String CONSTRUCTIONLOG_WORK_PLAN_DETAIL = "http://app.example/api/workPlan/getWorkPlanDetail";
        //获取列表
        public static final String CONSTRUCTION_PLAN_LIST = "http://app.example/api/workPlan/getWorkPlanListSelect";
        //获取列表
        public static final String CONSTRUCTIONLOG_WORK_BUG_LIST = "http://app.example/api/workPlan/getWorkplanbudgetList";

        //获取列表
        public static final String CONSTRUCTIONLOG_FEED = "http://app.example/api/workPlan/getScheduleList";

        //获取列表
        public static final String CONSTRUCTIONLOGLIST = "http://app.example/api/constructionLog/getConstructionLogList";
        //安全列表
        public static final String CONSTRUCTIONLOG_ANQUAN_LIST = "http://app.example/api/constructionLog/getCheckupList";
        //机械列表
        public static final String CONSTRUCTIONLOG_JIXIE_LIST = "http://app.example/api/constructionLog/getModEquipmentDemandPlanDetailList";
        //材料列表
        public static final String CONSTRUCTIONLOG_CAILAIO_LIST = "http://app.example/api/constructionLog/getPurchasePlanDetailList";
        //质量列表
        public static final String CONSTRUCTIONLOG_ZHILIANG_LIST = "http://app.example/api/constructionLog/getInspectionBasicList";
        //班组列表
        public static final String CONSTRUCTIONLOG_PEOPEL_LIST = "http://app.example/api/constructionLog/getClassGroupList";
        //工进报量
        public static final String CONSTRUCTIONLOG_PROJRXT_LIST = "http://app.example/api/progressReport/getProgressReportProjectList";
        //报量列表
        public static final String CONSTRUCTIONLOG_PROJRXT__REPORT_LIST = "http://app.example/api/progressReport/getProgressReportList";
        /**
         * Report-project list served by the construction-log resource. The two progress-report
         * constants just above target the progress-report resource instead.
         */
        public static final String CONSTRUCTIONLOG_PROJRXT__REPORT__LOG_LIST = "http://app.example/api/constructionLog/getConstructionLogProjectList";
        //月计划
        public static final String CONSTRUCTIONLOG_MONTH_LIST = "http://app.example/api/planMonthInfo/getPlanMonthInfoList";
        //月计划详情
        public static final String CONSTRUCTIONLOG_MONTH_DETAIL = "http://app.example/api/planMonthInfo/getPlanMonthInfo";
        //删除日志
        public static final String CONSTRUCTIONLOG_LONG_DELETE = "http://app.example/api/constructionLog/delete";
        //工程计划
        public static final String WORK_PALN_LIST = "http://app.example/api/constructionLog/getWorkPlanList";


    }
    /**
     * Power data endpoints, all on the same elebox resource. They differ only in their last
     * segment: merged records, day records, current record, month statistics, meters and systems.
     */
    public static final class PowerUrl {
        /**
         * Merged records; DAYRECORDS below is the per-day variant of the same resource.
         */
        public static final String MERGERECORDS = "http://app.example//api/elebox/mergeRecords";
        public static final String DAYRECORDS = "http://app.example//api/elebox/dayRecords";
        public static final String CURRENTRECORD = "http://app.example//api/elebox/currentRecord";
        /**
         * Month statistics; the other constants here are record or device lists rather than
         * aggregates.
         */
        public static final String MONTHSTATISTICS = "http://app.example//api/elebox/monthStatistics";
        /**
         * Meter list; ELESYSTEMS below lists systems on the same resource.
         */
        public static final String ELEMETERS = "http://app.example//api/elebox/eleMeters";
        public static final String ELESYSTEMS = "http://app.example//api/elebox/eleSystems";

    }

    /**
     * 合同
     */
    public static final class ConstraUrl{
        /**
         * Settlement list and info come from the contract-settlement resource, while most of the
         * rest of this class targets the contract resource.
         */
        public static final String SETTLEMENT_LIST = "http://app.example/api/contractSettlement/getSettlementList";
        /**
         * Settlement info by the contract-settlement resource; CONTRACT_INFO further down is the
         * contract-resource counterpart with a similar name.
         */
        public static final String CONSTRUCTION_INFO = "http://app.example/api/contractSettlement/info";

        //结算列表list
        public static final String CONTRACT_PAYMEN_LIST = "http://app.example/api/contract/getContractpaymentList";
        //合同信息查询
        public static final String CONTRACT_INFO = "http://app.example/api/contract/info";
        //合同列表查询
        public static final String CONTRACT_LIST = "http://app.example/api/contract/constructionList";
        /**
         * Contract report. It and the statistics constants below (type counts, totals per
         * customer, current count, counts and totals per month, counts per status) are aggregate
         * queries on the contract resource.
         */
        public static final String CONSTRUCTION_REPORT = "http://app.example/api/contract/getContractReport";
        public static final String CONTRACT_COUNT_TYPE = "http://app.example/api/contract/getContractTypeCount";
        public static final String CONTRACT_COUNT_CUSTOMER_MONEY = "http://app.example/api/contract/getTotalMoneyByCustomer";
        public static final String CONTRACT_COUNT = "http://app.example/api/contract/getCurrentContractCount";
        public static final String CONTRACT_COUNT_GROUP_BY_MONTH = "http://app.example/api/contract/getCountGroupByMonth";
        public static final String CONTRACT_TOTAL_MONEY_GROUP_BY_MONTH = "http://app.example/api/contract/getTotalMoneyGroupByMonth";
        public static final String CONTRACT_COUNT_GROUP_BY_STATUS = "http://app.example/api/contract/getCountGroupByStatus";
        /**
         * Contract type info list, a list query rather than a count like the constants above it.
         */
        public static final String CONTRACT_TYPE_INFO_LIST = "http://app.example/api/contract/getContractTypeInfoList";
        /**
         * Settlement JF list, flow info and flow list on the contract-settlement resource.
         */
        public static final String CONTRACT_SETTLEMENT_JF_LIST = "http://app.example/api/contractSettlement/getContractSettlementJfList";
        public static final String CONTRACT_SETTLEMENT_FLOW = "http://app.example/api/contractSettlement/getContractSettlementFlowInfo";
        public static final String CONTRACT_SETTLEMENT_FLOW_LIST = "http://app.example/api/contractSettlement/getContractSettlementFlowList";
        /**
         * Reaches getPaymentList on the contract resource, while CONTRACT_PAYMEN_LIST in Url-like
         * spelling above reaches getContractpaymentList, so the two similar names hit different
         * endpoints.
         */
        public static final String CONTRACT_PAYMENT_LIST = "http://app.example/api/contract/getPaymentList";
        /**
         * Invoice list scoped to the contract resource; the invoice endpoints in Url use the
         * invoice resource instead.
         */
        public static final String CONTRACT_INVOICE_LIST = "http://app.example/api/contract/getInvoiceList";
        public static final String CONTRACT_PROJECT_TYPE_COUNT = "http://app.example/api/contract/getProjectTypeCount";
        /**
         * Bond end-date history list on the contract resource.
         */
        public static final String GETBOND_END_DATE_HISTORYLIST = "http://app.example//api/contract/getBondEndDateHistoryList";
        /**
         * Project visa list; SETTLEMENT_URL.GETCONTRACTPROJECTVISALIST targets the same visa-list
         * endpoint.
         */
        public static final String GETCONTRACT_PROJECT_VISA_LIST = "http://app.example//api/contractProjectvisa/getContractProjectvisaList";
        /**
         * Instant-shot list served by the construction-log resource, held here with the contract
         * constants.
         */
        public static final String GETCONSTRUCTIONLOGINSTASHOTLIST = "http://app.example//api/constructionLog/getConstructionLogInstashotList";
        /**
         * Change-history list on the contract resource.
         * ProjectUrl.PROJECT_MANAGEMENT_CHANGE_RECORD has the same simple name but reaches the
         * project history endpoint.
         */
        public static final String PROJECT_MANAGEMENT_CHANGE_RECORD = "http://app.example//api/contract/getChangeHistoryList";
        /**
         * Settlement list under the contract resource; SETTLEMENT_LIST at the top of this class
         * queries the contract-settlement resource instead.
         */
        public static final String GETCONTRACTSETTLEMENTLIST = "http://app.example//api/contract/getContractSettlementList";
    }
    /**
     * 客户供应商
     */
    public static final class CustomerUrl{
        /**
         * Supplier set: create, update, info, paged list, delete and the checkUscc check. The
         * customer block below mirrors it name for name without the SUPPLIER_ prefix.
         */
        public static final String SUPPLIER_SAVE = "http://app.example//api/supplier/create";
        public static final String SUPPLIER_UPDATE = "http://app.example/api/supplier/update";
        public static final String SUPPLIER_INFO = "http://app.example/api/supplier/info";
        public static final String SUPPLIER_LIST = "http://app.example/api/supplier/list/page";
        /**
         * Area list by level, one of three constants here outside the supplier and customer
         * resources; GET_PROJECT_LIST and DIC_VALUE are the others.
         */
        public static final String SUPPLIER_AREA_LIST = "http://app.example/api/area/list/level";
        /**
         * Contact record list for suppliers; CUSTOMER_RECORD_LIST is the customer-side version.
         */
        public static final String SUPPLIER_RECORD_LIST = "http://app.example/api/supplier/contact/record/list";
        public static final String SUPPLIER_DELETE = "http://app.example/api/supplier/delete";
        /**
         * Supplier-side checkUscc; DIC_CHECKUSCC below is the customer-side counterpart despite
         * its different prefix.
         */
        public static final String SUPPLIER_DIC_CHECKUSCC = "http://app.example/api/supplier/checkUscc";


        //获取供应商物资
        public static final String GETSUPPLIESLIST = "http://app.example/api/supplier/info/material";
        /**
         * Customer-side checkUscc, named without a CUSTOMER_ prefix.
         */
        public static final String DIC_CHECKUSCC = "http://app.example/api/customer/checkUscc";
        /**
         * Customer create; like SUPPLIER_SAVE it is named SAVE although the endpoint action is
         * create.
         */
        public static final String CUSTOMER_SAVE = "http://app.example//api/customer/create";
        public static final String CUSTOMER_UPDATE = "http://app.example/api/customer/update";
        public static final String CUSTOMER_INFO = "http://app.example/api/customer/info";
        /**
         * Paged customer list; paging values travel under the names held in Params.
         */
        public static final String CUSTOMER_LIST = "http://app.example/api/customer/list/page";

        public static final String CUSTOMER_RECORD_LIST = "http://app.example/api/customer/contact/record/list";
        public static final String CUSTOMER_DELETE = "http://app.example/api/customer/delete";
        /**
         * Looks up projects by customer id on the project-apply resource.
         */
        public static final String GET_PROJECT_LIST = "http://app.example//api/projectApply/getProjectByCustomerId";
        /**
         * Common-dictionary lookup; Url.DIC_VALUE shares this simple name but reaches the plain
         * dictionary endpoint.
         */
        public static final String DIC_VALUE = "http://app.example/api/dict/getCommonDictValue";
        public static final String CUSTOMER_RECORD_CREATE = "http://app.example/api/customer/contact/record/list";

    }



    /**
     * 资金管理
     */
    public static final class MoneyUrl{
        /**
         * Funds info, info data and single info are three separate read endpoints on the funds
         * resource.
         */
        public static final String MONEY_FUNDS_INFO = "http://app.example/api/funds/fundsInfo";
        public static final String MONEY_FUNDS_INFO_DATE = "http://app.example/api/funds/fundsInfoData";
        public static final String MONEY_FUNDS_INFO_GONE = "http://app.example/api/funds/info";
        /**
         * Project and supplier info in one funds query.
         */
        public static final String MONEY_PROJECT_AND_SUPINFO = "http://app.example/api/funds/getProjectAndSupInfo";
        /**
         * CBS list, project ledger list and the two contract lists below are read queries on the
         * funds resource.
         */
        public static final String MONEY_CBS_LIST = "http://app.example/api/funds/getCbsList";
        public static final String MONEY_PROJECT_LEDGER_LIST = "http://app.example/api/funds/projectLedgerList";
        public static final String MONEY_CONTRACT_LIST = "http://app.example/api/funds/getContractList";
        /**
         * Contract list variant for the info view, distinct from MONEY_CONTRACT_LIST above.
         */
        public static final String MONEY_CONTRACT_LIST_FOR_INFO = "http://app.example/api/funds/getContractListForInfo";
        public static final String MONEY_PAYMENT_LIST = "http://app.example/api/funds/getPaymentList";
        /**
         * Contact phone lookup on the funds resource.
         */
        public static final String MONEY_CONTACT_PHONE = "http://app.example/api/funds/getContactPhone";
        public static final String MONEY_SAVE = "http://app.example/api/funds/save";
        /**
         * preCreate, save, payConfirm and cancelPayment are separate funds actions; these
         * constants impose no order between them.
         */
        public static final String MONEY_CREATE = "http://app.example/api/funds/preCreate";
        public static final String MONEY_PAY_CONFIM = "http://app.example/api/funds/payConfirm";
        public static final String MONEY_CANCEL_PAYMENT = "http://app.example/api/funds/cancelPayment";

        /**
         * Delete on the funds resource; FUNDSRETURN_DELETE below is the refund-resource version.
         */
        public static final String MONEY_DELETE = "http://app.example/api/funds/delete";
        /**
         * superSubmitAct and cancelAct on the funds resource; FUNDSRETURN_SUPERSUBMITACT and
         * FUNDSRETURN_CANCELACT at the end of the class are their refund-resource counterparts.
         */
        public static final String MONEY_SUPER_SUBMIT_ACT = "http://app.example/api/funds/superSubmitAct";
        public static final String MONEY_CANCEL_ACT = "http://app.example/api/funds/cancelAct";
        /**
         * abolishData action, with no refund-resource counterpart in this class.
         */
        public static final String MONEY_ABOLISH_DATA = "http://app.example/api/funds/abolishData";

        //补录的查询列表
        public static final String ADD_SETTLEMENT_LIST = "http://app.example//api/funds/getSettlementList";
        //退款管理回显
        public static final String FUNDSRETURN_FUNDSRETURNINFO = "http://app.example//api/fundsReturn/fundsReturnInfo";
        //退款管理
        public static final String FUNDSRETURN_SAVE = "http://app.example//api/fundsReturn/save";
        //退款管理
        public static final String FUNDSRETURN_GETRETURNFUNDSLIST = "http://app.example//api/fundsReturn/getReturnFundsList";
        //退款管理
        public static final String GETRETURNFUNDSLIST = "http://app.example//api/funds/getReturnFundsList";
        //退款管理
        public static final String FUNDSRETURN_GETFUNDSDETAILINFO = "http://app.example//api/fundsReturn/getFundsDetailInfo";
        //退款管理
        public static final String FUNDSRETURN_GETFUNDSLIST = "http://app.example//api/fundsReturn/getFundsList";

        //退款管理
        public static final String FUNDSRETURN_GETSETTLEMENTLIST = "http://app.example//api/fundsReturn/getSettlementList";
        //退款管理
        public static final String FUNDSRETURN_GETSETTLEMENTLIST_CREATECHECK = "http://app.example//api/fundsReturn/createCheck";
        //退款管理
        public static final String FUNDSRETURN_GETCONTRACTLIST = "http://app.example//api/fundsReturn/getContractList";
        //退款管理删除当前数据
        public static final String FUNDSRETURN_DELETE = "http://app.example//api/fundsReturn/delete";

        //退款管理取消流程
        public static final String FUNDSRETURN_CANCELACT = "http://app.example//api/fundsReturn/cancelAct";
        //退款管理提交审批
        public static final String FUNDSRETURN_SUPERSUBMITACT = "http://app.example//api/fundsReturn/superSubmitAct";
    }



    /**
     * Key names under which values travel between screens, plus one int request code. Each key is
     * only a name, so sender and receiver must use the same constant.
     */
    public static final class IntentKey{

        /**
         * Key casing varies across this class (PeopleName, contractNo, pro_name). Keys are
         * case-sensitive, so using the constant avoids a mismatch from retyping.
         */
        public static final String PEOPLENAME = "PeopleName";
        public static final String CONTRACT_NO = "contractNo";
        public static final String BANKNUM = "bankNum";
        public static final String TYPE_NAME = "typeName";
        public static final String BANK = "bank";
        /**
         * Int request code 18. It must differ from any other request code handled by the same
         * receiver so that returning results can be told apart.
         */
        public static final int REQUEST_CODE_ORGANIZE_PERSON = 18;
        /**
         * The key text is mShowType. intentNumUrl.BID_EXPLORATION holds a value under the same
         * simple name, so qualify it by class.
         */
        public static final String BID_EXPLORATION = "mShowType";
        /**
         * Key auditStatus; STATE below is a separate key with the text state.
         */
        public static final String BID_AUDITSTATUS = "auditStatus";

        /**
         * Generic id key; DATA below is the generic payload key.
         */
        public static final String ID = "id";
        public static final String STATE= "state";

        /**
         * MONEY and TYPE keys; TYPE_NAME above is a different key, typeName.
         */
        public static final String MONEY = "money";
        public static final String TYPE = "type";
        /**
         * pro_name, pro_create and end_time use snake case, unlike most keys above.
         */
        public static final String PRO_NAME ="pro_name";
        public static final String PRO_CREATE = "pro_create";
    public static final String END_TIME = "end_time";
        /**
         * Key data.
         */
        public static final String DATA= "data";


    }

    /**
     * Mix of display texts and code values. Several constants share one string: BID_FILE,
     * DAY_BOOK, NO_SEARCH, SHOW, INVOICE_SUPPLER, INVOICE_COME, WEITONGG, CONSTRU_SG_ADD,
     * CONSTRU_CHOOSE_DETAIL and CONSTRU_CHOOSE_RG all equal "1".
     */
    public static final class intentNumUrl{
        /**
         * Status labels in Chinese, meaning in performance, approved, paused, rejected, awaiting
         * submission, unsigned, revoked and under approval. An equals check on them is an
         * exact-character match.
         */
        public static final String AUDIO_LVYUEZHONG="履约中";
        public static final String AUDIO_HAVING="已通过";
        public static final String AUDIO_ZANTING="暂停";
        public static final String AUDIO_BOHUI="已驳回";
        public static final String AUDIO_DAISONGSHEN="待送审";
        public static final String AUDIO_WEIQIANYUE="未签约";
        public static final String AUDIO_CHEXIAO="已撤销";
        /**
         * Under approval. Like the seven labels above, it carries the AUDIO_ prefix.
         */
        public static final String AUDIO_LODING="审批中";

            /**
            * 天气状况
            * */
        public static final String QING="晴";

        /**
         * Snow; the other weather texts are sunny above and rain, overcast and cloudy below.
         */
        public static final String XUE ="雪";

        /**
         * Rain.
         */
        public static final String YU = "雨";

        /**
         * Overcast.
         */
        public  static final String YIN = "阴";

        /**
         * Degree Celsius sign. For example, concatenating "25" with it yields 25℃.
         */
        public static final String SHESHIDU ="℃";

        /**
         * Cloudy, the only two-character weather text here.
         */
        public static final String DUOYUN = "多云";
        //小数点
        public static final String DIAN = ".";
        /**
         * BID_FILE and BID_AUDIO are "1" and "2", and DAY_BOOK and WEEKS_BOOK reuse the same pair.
         * A switch over strings therefore cannot list BID_FILE and DAY_BOOK as separate cases,
         * because Java rejects duplicate case labels.
         */
        public static final String BID_FILE = "1";
        public static final String BID_AUDIO = "2";
        /**
         * Day book "1", the same value as BID_FILE.
         */
        public static final String DAY_BOOK = "1";
        /**
         * Weeks book "2", the same value as BID_AUDIO.
         */
        public static final String WEEKS_BOOK = "2";
        /**
         * 初始化需要进入的页面
         * */
        public static final String BID_EXPLORATION = "3";

        /**
         * 审批状态
         * */
        public static final String TONGGUO="0";

        /**
         * 0:处于未签约状态 2:暂无合同数据
         * */
        public static final String ISBOND="0";
        /**
         * No-contract-data state "2".
         */
        public static final String ISBONDBl="2";

        /**
         * 电量是否可编辑标识
         */
        public static final String NO_SEARCH = "1";
        /**
         * Holds "2", the same value as WATER_TYPE, SAVE and BID_AUDIO, so equality alone cannot
         * tell which meaning a stored "2" had.
         */
        public static final String SEARCH = "2";

        /**
         * 水电类型
         */
        public static final String ELECTRICITY_TYPE = "3";
        /**
         * FUND_TYPE "6" sits in the utility-type group with electricity "3" and water "2" and
         * shares no value with them.
         */
        public static final String FUND_TYPE = "6";
        /**
         * Water type "2".
         */
        public static final String WATER_TYPE = "2";

        /**
         * 安全质量检查用常量
         * */
        public static final String QUALITYARRAY = "qualityArray";
        /**
         * The key text status; it is a key name, not a status code.
         */
        public static final String STATUS= "status";
        public static final String SECURITYARRAY= "securityArray";
        /**
         * SHOW is the value "1", while SHOW_BTN is the key text showBtn.
         */
        public static final String SHOW= "1";
        public static final String SHOW_BTN = "showBtn";
        /**
         * TOP_TYPE "5" and TOWER_TYPE "4" are the inspection type codes here.
         */
        public static final String TOP_TYPE= "5";
        public static final String TOWER_TYPE= "4";
        /**
         * SAVE holds "2".
         */
        public static final String SAVE= "2";
        /**
         * Boolean text as strings. Boolean.parseBoolean turns CONSTRU_AUDIO into true and
         * CONSTRU_SAVE into false.
         */
        public static final String CONSTRU_AUDIO = "true";
        public static final String CONSTRU_SAVE = "false";
        /**
         * Key text bundle.
         */
        public static final String BUNDLE = "bundle";
        /**
         * Int lengths 2, 15 and 6. The number in each name does not always match its value, so
         * read the literal: TEXT_LENTH_ELEVEN is 15 and TEXT_LENTH_ENGHT is 6.
         */
        public static final int TEXT_LENTH_TWO = 2;
        /**
         * Holds 15.
         */
        public static final int TEXT_LENTH_ELEVEN = 15;
        /**
         * Holds 6.
         */
        public static final int TEXT_LENTH_ENGHT = 6;
        /**
         * Invoice customer "2" and supplier "1"; INVOICE_COME also equals "1".
         */
        public static final String INVOICE_CUSTOMER = "2";
        public static final String INVOICE_SUPPLER = "1";
        public static final String INVOICE_COME = "1";
        /**
         * An int, unlike the string codes around it, so it is compared numerically and not with
         * equals on text.
         */
        public static final int INVOICE_BANK_CODE = 9999;
    /**
     * INVOICE_AUDIO_CODE holds "2"; WEITONGG holds "1", which differs from TONGGUO "0" above.
     */
    public static final String INVOICE_AUDIO_CODE = "2";
    public static final String WEITONGG= "1";
        /**
         * Display text meaning file details.
         */
        public static final String TEXT_FITH = "文件详情";

        /**
         * Display text meaning inspection status.
         */
        public static final String JCZT = "检查状态";
        /**
         * The key text ponit, spelled as shown; the receiver must use this same constant to read
         * it.
         */
        public static final String PONIT = "ponit";



        /**
         * Three-character string 003. Kept as a string, its leading zeros stay, whereas
         * Integer.parseInt on it gives 3.
         */
        public static final String  BUNDLEING= "003";
        /**
         * Display labels meaning attendance count, equipment usage and material usage.
         */
        public static final String  CQRS= "出勤人数";
        public static final String  SBYL= "设备用量";
        public static final String  WZYL= "物资用量";

        /**
         * Key text url.
         */
        public static final String  URL = "url";

        /**
         * 施工登记
         * */

        public static final String CONSTRU_SG_PEOPLE= "施工人员";
        /**
         * Construction-registration codes. RG 1, CL 2, JX 3, ZL 4 and AQ 5 give each choice its
         * own value, while CONSTRU_SG_ADD, CONSTRU_CHOOSE_DETAIL and CONSTRU_CHOOSE_RG all equal
         * "1", and CONSTRU_CHOOSE_ADD equals "2" like CL.
         */
        public static final String CONSTRU_SG_ADD = "1";
        public static final String CONSTRU_CHOOSE_DETAIL = "1";
        public static final String CONSTRU_CHOOSE_ZL = "4";
        public static final String CONSTRU_CHOOSE_RG = "1";
        public static final String CONSTRU_CHOOSE_CL = "2";
        public static final String CONSTRU_CHOOSE_JX = "3";
        public static final String CONSTRU_CHOOSE_AQ = "5";
        /**
         * CONSTRU_CHOOSE_ADD is "2", the same value as CONSTRU_CHOOSE_CL.
         */
        public static final String CONSTRU_CHOOSE_ADD = "2";


    }

    /**
     * Settlement, project visa and final-account endpoints. The visa and final-account actions
     * (save, submit or approve, cancel, delete, info or detail) appear as parallel sets.
     */
    public static final class SETTLEMENT_URL{
        public static final String CONTRACT_SETTLEMENT_LIST_LIST = "http://app.example//api/contractFinalaccount/getContractTypeInfoFlowList";
        /**
         * payMoneySave on the contract-settlement resource.
         */
        public static final String CONTRACT_SETTLEMENT_SURE_MONEY = "http://app.example//api/contractSettlement/payMoneySave";
        /**
         * Reaches comfirmAuditMoney on the final-account resource, although the name says detail
         * list edit.
         */
        public static final String AWARD_DETAIL_LIST_EDIT = "http://app.example//api/contractFinalaccount/comfirmAuditMoney";
        /**
         * Visa set: save, submitAct, delete, cancelAct, detail and flow by id on the contract
         * project visa resource.
         */
        public static final String CONTRACTPROJECTVISASAVE = "http://app.example/api/contractProjectvisa/save";
        public static final String SUBMITACT = "http://app.example/api/contractProjectvisa/submitAct";
        public static final String DELETE = "http://app.example/api/contractProjectvisa/delete";
        public static final String CANCELACT = "http://app.example/api/contractProjectvisa/cancelAct";
        public static final String GETPROJECTVISADETAIL = "http://app.example/api/contractProjectvisa/getProjectvisaDetail";
        public static final String GETPROJECTVISAFLOWBYID = "http://app.example/api/contractProjectvisa/getProjectvisaFlowById";
        /**
         * Contract types by project id on the contract-settlement resource.
         */
        public static final String GETCONTRACTTYPEBYPROJECTID = "http://app.example//api/contractSettlement/getContractTypeByProjectId";

        /**
         * Targets the same visa-list endpoint as ConstraUrl.GETCONTRACT_PROJECT_VISA_LIST.
         */
        public static final String GETCONTRACTPROJECTVISALIST = "http://app.example/api/contractProjectvisa/getContractProjectvisaList";
        /**
         * AWARD_DETAIL_LIST and GETCONTRACTFINALACCOUNTJFLIST below hold the identical string.
         */
        public static final String AWARD_DETAIL_LIST = "http://app.example//api/contractFinalaccount/getContractFinalaccountJfList";
        /**
         * Final-account set: save, cancelAct, approval, delete and info on the final-account
         * resource.
         */
        public static final String CONTRACTFINALACCOUNT = "http://app.example//api/contractFinalaccount/save";
        public static final String CONTRACTFINALACCOUNTCANCELACT = "http://app.example//api/contractFinalaccount/cancelAct";
        public static final String APPROVAL = "http://app.example//api/contractFinalaccount/approval";
        public static final String CONTRACTFINALACCOUNTDELETE = "http://app.example//api/contractFinalaccount/delete";
        public static final String CONTRACTFINALACCOUNTINFO = "http://app.example//api/contractFinalaccount/info";
        /**
         * The only constant here on the audit-money-change resource, reaching
         * finalUpdateAuditMoney.
         */
        public static final String CONTRACTFINALACCOUNTINFO_FINALUPDATEAUDITMONEY = "http://app.example//api/contractAuditmoneyChange/finalUpdateAuditMoney";
        /**
         * Final-account flow list; Url.CONTRACT_SETTLEMENT_LIST_DETAIL_FInal is the flow-info
         * lookup on the same resource.
         */
        public static final String GETCONTRACTFINALACCOUNTFLOWLIST = "http://app.example//api/contractFinalaccount/getContractFinalaccountFlowList";
        public static final String GETCONTRACTFINALACCOUNTJFLIST = "http://app.example//api/contractFinalaccount/getContractFinalaccountJfList";
        /**
         * File upload on the final-account resource; Url.AWARD_UPLOAD has the same simple name but
         * reaches the OCR upload.
         */
        public static final String AWARD_UPLOAD = "http://app.example//api/contractFinalaccount/uploadFile";
        public static final String GETFINALACCOUNTLIST = "http://app.example//api/contractFinalaccount/getFinalaccountList";
        /**
         * Material info list, the one material-resource endpoint in this class.
         */
        public static final String GETMATERIELINFOLIST = "http://app.example//api/materielInfo/getMaterielInfoList";
    }

    /**
     * Three bid groups: file purchase, self audit and prospecting. The first two each have list,
     * save, get by id, cancel, delete and approval, while prospecting has only list, save, get by
     * id and delete.
     */
    public static final class BidUrl{
        public static final String BID_FILE_LIST = "http://app.example//api/bidfilebuy/getBidFileByList";
        public static final String BIDFILEBUYSAVE = "http://app.example//api/bidfilebuy/save";
        public static final String GETBIDFILEBUYBYID = "http://app.example//api/bidfilebuy/getBidFileBuyById";
        public static final String FILECANCELACT = "http://app.example//api/bidfilebuy/cancelAct";
        public static final String FILEDEL = "http://app.example//api/bidfilebuy/delete";
        /**
         * Approval for bid file purchase; SETTLEMENT_URL.APPROVAL carries the same simple name for
         * final accounts.
         */
        public static final String APPROVAL = "http://app.example//api/bidfilebuy/approval";

        /**
         * The path ends in getBidFileByList like BID_FILE_LIST, but on the bidselfaudit resource
         * rather than bidfilebuy.
         */
        public static final String BIDSELFAUDIT = "http://app.example//api/bidselfaudit/getBidFileByList";
        public static final String BIDSELFAUDITSAVE = "http://app.example//api/bidselfaudit/save";
        public static final String GETBIDSELFAUDITBYID = "http://app.example//api/bidselfaudit/getBidSelfauditById";
        public static final String BIDSELFAUDITCANCELACT = "http://app.example//api/bidselfaudit/cancelAct";
        public static final String BIDSELFAUDITDEL = "http://app.example//api/bidselfaudit/delete";
        public static final String BIDSELFAUDITAPPROVAL = "http://app.example//api/bidselfaudit/approval";

        /**
         * Prospecting group, with no cancel or approval constant.
         */
        public static final String GETPROSPECTINGLIST = "http://app.example//api/bidprospecting/getProspectingList";
        public static final String BIDPROSPECTINGSAVE = "http://app.example//api/bidprospecting/save";
        public static final String GETPROSPECTINGID = "http://app.example//api/bidprospecting/getProspectingId";
        public static final String GETPROSPECTINGDEL = "http://app.example//api/bidprospecting/delete";
    }

    /**
     * Paging parameter names. The values are the names themselves, and callers supply the page
     * numbers and sizes.
     */
    public static final class Params {
        /**
         * Parameter name pageNumber.
         */
        public static final String PAGENUMBER= "pageNumber";

        /**
         * Parameter name pageSize.
         */
        public static final String PAGESIZE= "pageSize";
    }


    /**
     * Holds one int result code.
     */
    public static final class ResultCode {
        /**
         * The int 2000, so a comparison against a numeric code uses ==.
         */
        public static final int PLAN_RESULTCODE= 2000;
    }

    /**
     * Information resource: detail list, list, save, save detail and delete.
     */
    public static final class WholeUrl{
        public static final String WHOLE_GETINFO = "http://app.example/api/Information/getInformationDetailList";
        public static final String WHOLE_QQZH = "http://app.example/api/Information/getInformationList";
        public static final String WHOLE_SAVE = "http://app.example/api/Information/saveInformation";
        /**
         * Reaches saveInformationDetail, while WHOLE_SAVE reaches saveInformation.
         */
        public static final String WHOLE_EDIT = "http://app.example/api/Information/saveInformationDetail";
        public static final String WHOLE_DELETE = "http://app.example/api/Information/deleteInformation";

    }
    /**
     * Project and project-apply endpoints.
     */
    public static final class ProjectUrl{
        public static final String PROJECT_MANAGEMENT_LIST = "http://app.example/api/project/list";
        public static final String PROJECT_MANAGEMENT_CHANGE_RECORD = "http://app.example/api/project/history";
        public static final String PROJECT_MANAGEMENT_INFO = "http://app.example/api/project/info";
        /**
         * Reaches the subcontractor list, not a project endpoint, despite its name.
         */
        public static final String PROJECT_MANAGEMENT_DETAIL = "http://app.example/api/subcontractor/list";
        /**
         * Project-apply list and info; GET_PROJECT_LIST in CustomerUrl reads the same resource by
         * customer id.
         */
        public static final String PROJECT_APPLY_LIST = "http://app.example/api/projectApply/getProjectApplyList";
        public static final String PROJECT_APPLY_LIST_DETAIL = "http://app.example/api/projectApply/getProjectApplyInfo";
        /**
         * updateStatus on the project-apply resource, the one write action in this class.
         */
        public static final String PROJECT_APPLY_LIST_STATUS = "http://app.example//api/projectApply/updateStatus";

    }

    /**
     * A single endpoint on a different host from every other constant here.
     */
    public static final class INFORMURL{
        public static final String SEND_CREATE = "http://share.example/sharing/resume/modify";
    }

    /**
     * 环境监测
     */
    public static final class ENVIRONMENT{
        /**
         * Reaches the real-data query, although the name ends in CREATE.
         */
        public static final String ENVIRONMENT_CREATE = "http://app.example//api/environment/getRealData";
        /**
         * SOS list and device list on the same environment resource.
         */
        public static final String ENVIRONMENT_GETSOSLIST = "http://app.example//api/environment/getSosList";
        public static final String GETDEVICELIST = "http://app.example//api/environment/getDeviceList";
    }

}
