/*
 * Builds a fixed catalogue of app menu entries, grouped by module code, and answers
 * permission-filtered queries over it. The catalogue is built once, through a lazily created
 * singleton. The private constructor runs installMenu, which fills menuMap with one list per
 * group, and every later query hands out those same MenuBean objects, so a caller that edits a
 * returned bean edits the catalogue. Filtering goes through hideNoPermissionMenu and the two
 * hasPermission overloads, using either a permission map passed in or the one held by OauthHelper.
 * The user's frequently used apps are saved as one string per company; when read back they are
 * re-synced with the catalogue, pruned of unknown codes and permission-filtered.
 */
package com.hzy.projectmanager.common.utils;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.bean.permission.PermissionBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.approval_center.activity.ApprovalCenterActivity;
import com.hzy.projectmanager.function.archives.activity.H5ArchivesActivity;
import com.hzy.projectmanager.function.archives.activity.IntelligentManagementH5Activity;
import com.hzy.projectmanager.function.checking.activity.AttendanceActivity;
import com.hzy.projectmanager.function.configure_center.activity.H5ConfigureCenterActivity;
import com.hzy.projectmanager.function.construction.activity.H5PatrolActivity;
import com.hzy.projectmanager.function.construction.activity.H5PlanActivity;
import com.hzy.projectmanager.function.construction.activity.H5ProjectLogListActivity;
import com.hzy.projectmanager.function.construction.activity.ScheduleProductionActivity;
import com.hzy.projectmanager.function.contract.activity.H5ContractActivity;
import com.hzy.projectmanager.function.equipment.activity.H5EquipmentActivity;
import com.hzy.projectmanager.function.instashot.activity.InstashotListActivity;
import com.hzy.projectmanager.function.invoice.activity.H5FinancialActivity;
import com.hzy.projectmanager.function.knowledge.activity.KnowledgeActivity;
import com.hzy.projectmanager.function.material.activity.H5MaterialActivity;
import com.hzy.projectmanager.function.oa_apply.activity.OaApplyActivity;
import com.hzy.projectmanager.function.qualityinspection.activity.QualityAddOneCheckActivity;
import com.hzy.projectmanager.function.qualityinspection.activity.QualityInspectionActivity;
import com.hzy.projectmanager.function.realname.activity.H5LabourManagementActivity;
import com.hzy.projectmanager.function.safetymanager.activity.SafeAddActivity;
import com.hzy.projectmanager.function.safetymanager.activity.SafetyManagerH5Activity;
import com.hzy.projectmanager.function.smartboard.activity.H5BoardActivity;
import com.hzy.projectmanager.function.task.activity.TaskManagementActivity;
import com.hzy.projectmanager.function.tool_manager.activity.H5ToolActivity;
import com.hzy.projectmanager.smartsite.discharge.activity.DischargeMonitorActivity;
import com.hzy.projectmanager.smartsite.elevator.activity.ElevatorMainActivity;
import com.hzy.projectmanager.smartsite.helmet.activity.HelmetActivity;
import com.hzy.projectmanager.smartsite.tower.activity.TowerCraneActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Callers reach the catalogue only through instance(), because the constructor is private.
 */
public class MenuManager {

    /**
     * Set on the first instance() call and kept afterwards; it is public and not final, so
     * assigning it replaces the catalogue that later instance() calls return.
     */
    public static MenuManager menuManager;

    /**
     * Maps a group code to its ordered entry list. The list order is the order the create methods
     * add entries, but the order of groups when iterating this HashMap is not defined, which
     * matters for the lookups below that return the first match.
     */
    private final Map<String, List<MenuBean>> menuMap;
    /**
     * These strings are both menuMap keys and, in getHavePermissionMenusByGroupCode, group-level
     * permission keys that the user's permission map must contain before any entry of the group is
     * returned.
     */
    public static final String PROJECT_BOARD_CODE = "ds-project-board-index";
    public static final String COMPANY_BOARD_CODE = "company-board-index";
    public static final String COOPERATIVE_OFFICE_CODE = "workflow";
    public static final String PROJECT_MANAGEMENT_CODE = "project-management";
    public static final String LABOR_MANAGEMENT_CODE = "emp_management_index";
    public static final String MATERIAL_MANAGEMENT_CODE = "material-index";
    public static final String TOOL_MANAGEMENT_CODE = "tool-management";
    public static final String MECHANICS_MANAGEMENT_CODE = "machine-index";
    public static final String CONTRACT_SETTLEMENT_CODE = "contract-index";
    public static final String FINANCIAL_MANAGEMENT_CODE = "financial-management-index";
    /**
     * Begins with "tag", so getHavePermissionMenusByGroupCode skips the group-level permission
     * check for this group and filters only entry by entry.
     */
    public static final String FILE_MANAGEMENT_TAG = "tag_file_management";
    public static final String ENGINEERING_SUPERVISE_CODE = "project_supervise";
    public static final String SMART_CONSTRUCTION_CODE = "smart-construction";
    public static final String CONFIGURATION_CENTER_CODE = "config-center-index";

    /**
     * Creates the catalogue on the first call and returns the same object on every later call, so
     * installMenu runs once for that object.
     */
    public static MenuManager instance() {
        if (menuManager == null) {
            menuManager = new MenuManager();
        }
        return menuManager;
    }

    private MenuManager() {
        // The map must exist before installMenu runs, because every create method writes into it.
        menuMap = new HashMap<>();
        installMenu();
    }

    /**
     * Returns the live map, not a copy, so additions or removals made through it change what every
     * lookup below sees, including getDefaultMenus and getCommonUseApp.
     */
    public Map<String, List<MenuBean>> getMenuMap() {
        return menuMap;
    }

    /**
     * Each call builds one group and stores it under its own distinct key, so no call overwrites
     * another. The calling order has no effect on later lookups, which iterate the HashMap rather
     * than this sequence.
     */
    private void installMenu() {
        createProjectBoardMenu();
        createCompanyBoardMenu();
        createOfficeAppMenu();
        createProjectAppMenu();
        createLabourAppMenu();
        createMaterialAppMenu();
        createEquipmentAppMenu();
        createToolAppMenu();
        createContractSettlementAppMenu();
        createFinancialAppMenu();
        createSmartSiteAppMenu();
        createFileManagementAppMenu();
        createEngineeringSuperviseAppMenu();
        createConfigurationCenterMenu();
    }

    /**
     * Every company board entry opens the same board activity and differs only in its permission
     * code and H5 route; for example, the first pairs company-overview with /companypreview/board.
     * The display names repeat those of the project board, so a lookup by name alone cannot tell
     * the two boards apart.
     */
    private void createCompanyBoardMenu() {
        List<MenuBean> menuBeans = new ArrayList<>();
        // The last constructor argument is the entry's permission code, which the lookups and
        // permission checks below match against; the fourth argument repeats for every entry of a
        // group.
        addMenu(menuBeans, new MenuBean("情况总览", R.drawable.ic_board_project, H5BoardActivity.class.getName(), "companyBoardAdapter", "company-overview"), "/companypreview/board");
        addMenu(menuBeans, new MenuBean("经营管理", R.drawable.ic_board_operate, H5BoardActivity.class.getName(), "companyBoardAdapter", "company-management-board"), "/companyoperate/board");
        addMenu(menuBeans, new MenuBean("劳务管理", R.drawable.ic_board_labor, H5BoardActivity.class.getName(), "companyBoardAdapter", "company-labour-services-board"), "/companylabor/board");
        addMenu(menuBeans, new MenuBean("主要物料", R.drawable.ic_board_material, H5BoardActivity.class.getName(), "companyBoardAdapter", "company-material-board"), "/companyprematerials/board");
        addMenu(menuBeans, new MenuBean("机械管理", R.drawable.ic_board_equipment, H5BoardActivity.class.getName(), "companyBoardAdapter", "company-equipment-board"), "/companyEquipment/board");
        addMenu(menuBeans, new MenuBean("质量安全", R.drawable.ic_menu_quality_safety_board, H5BoardActivity.class.getName(), "companyBoardAdapter", "company-quality-safety-board"), "/companyQualitySafety/board");

        menuMap.put(COMPANY_BOARD_CODE, menuBeans);
    }

    /**
     * Project-level counterpart of the company board: it has the same names, icons and activity,
     * but its own permission codes and routes.
     */
    private void createProjectBoardMenu() {
        List<MenuBean> menuBeans = new ArrayList<>();
        addMenu(menuBeans, new MenuBean("情况总览", R.drawable.ic_board_project, H5BoardActivity.class.getName(), "projectBoardAdapter", "project-overview"), "/project/board");
        addMenu(menuBeans, new MenuBean("经营管理", R.drawable.ic_board_operate, H5BoardActivity.class.getName(), "projectBoardAdapter", "management-board"), "/operate/board");
        addMenu(menuBeans, new MenuBean("劳务管理", R.drawable.ic_board_labor, H5BoardActivity.class.getName(), "projectBoardAdapter", "labour-services-board"), "/labor/board");
        addMenu(menuBeans, new MenuBean("主要物料", R.drawable.ic_board_material, H5BoardActivity.class.getName(), "projectBoardAdapter", "material-board"), "/management/board");
        addMenu(menuBeans, new MenuBean("机械管理", R.drawable.ic_board_equipment, H5BoardActivity.class.getName(), "projectBoardAdapter", "equipment-board"), "/equipment/board");
        addMenu(menuBeans, new MenuBean("质量安全", R.drawable.ic_menu_quality_safety_board, H5BoardActivity.class.getName(), "projectBoardAdapter", "quality-safety-board"), "/quality-safety/board");

        menuMap.put(PROJECT_BOARD_CODE, menuBeans);
    }

    /**
     * The office group mixes native screens, added without a route, with entries that open
     * OaApplyActivity with a route. Four entries share that activity and differ only in the route
     * set on them.
     */
    private void createOfficeAppMenu() {
        List<MenuBean> menuBeans = new ArrayList<>();
        addMenu(menuBeans, new MenuBean("审批中心", R.drawable.ic_menu_approval_center, ApprovalCenterActivity.class.getName(), "officeAppAdapter", "appro-center"));
        addMenu(menuBeans, new MenuBean("OA申请", R.drawable.ic_menu_oa_apply, OaApplyActivity.class.getName(), "officeAppAdapter", "oa-apply"), "/oa/oa-apply/index");
        addMenu(menuBeans, new MenuBean("任务管理", R.drawable.ic_menu_task_management, TaskManagementActivity.class.getName(), "officeAppAdapter", "office-task-info"));
        addMenu(menuBeans, new MenuBean("人脸管理", R.drawable.ic_menu_portrait, OaApplyActivity.class.getName(), "officeAppAdapter", "portrait-management"), "/oa/attendance/portrait/management");
        addMenu(menuBeans, new MenuBean("考勤打卡", R.drawable.ic_menu_attendance, AttendanceActivity.class.getName(), "officeAppAdapter", "attendance_manage_clock"));
        addMenu(menuBeans, new MenuBean("知识库", R.drawable.ic_menu_knowledge_base, KnowledgeActivity.class.getName(), "officeAppAdapter", "knowledge-base-info"));
        addMenu(menuBeans, new MenuBean("个性化业务", R.drawable.ic_menu_custom, OaApplyActivity.class.getName(), "officeAppAdapter", "oa_apply_dynamic_form_menu"), "/oa/oa-apply-dynamic/oa-apply-dynamic-form/menu");
        addMenu(menuBeans, new MenuBean("证书管理", R.drawable.ic_menu_evidence, OaApplyActivity.class.getName(), "officeAppAdapter", "evidence"), "/oa/evidence/index");

        menuMap.put(COOPERATIVE_OFFICE_CODE, menuBeans);
    }

    /**
     * H5PlanActivity serves several different pages here, each selected by its route. The quality
     * and instashot entries open native screens and get no route.
     */
    private void createProjectAppMenu() {
        List<MenuBean> menuBeans = new ArrayList<>();
        addMenu(menuBeans, new MenuBean("施工计划", R.drawable.ic_menu_construction_plan_management, H5PlanActivity.class.getName(), "projectAppAdapter", "build-plan"), "/project-management/build-plan-management/index");
        addMenu(menuBeans, new MenuBean("月度施工计划", R.drawable.ic_menu_monthly_construction_plan, H5PlanActivity.class.getName(), "projectAppAdapter", "month-build-plan1"), "/project-management/month-build-plan/index");
        addMenu(menuBeans, new MenuBean("施工日志", R.drawable.ic_menu_production, H5ProjectLogListActivity.class.getName(), "projectAppAdapter", "schedule-description-management"), "/project-management/build-diary-description-info/index");
        addMenu(menuBeans, new MenuBean("进度产值汇报", R.drawable.ic_menu_progress_production, H5ProjectLogListActivity.class.getName(), "projectAppAdapter", "schedule-production-management"), "/project-management/build-diary/project-index");
        // Opens a native screen, so it uses the two-argument addMenu and keeps the bean's default
        // router.
        addMenu(menuBeans, new MenuBean("产值对比表", R.drawable.ic_menu_schedule_production, ScheduleProductionActivity.class.getName(), "projectAppAdapter", "schedule-production-list"));
        addMenu(menuBeans, new MenuBean("进度超量分析表", R.drawable.ic_menu_schedule_ahead, H5PlanActivity.class.getName(), "projectAppAdapter", "ahead_of_schedule"), "/project-management/schedule-ahead-management/index");
        addMenu(menuBeans, new MenuBean("质检位置", R.drawable.ic_menu_quality_location, H5PlanActivity.class.getName(), "projectAppAdapter", "quality_inspection_location_index"), "/quality/inspection-location/index");
        // getDefaultMenus finds this entry by its display name, as it does the safety management
        // and instashot entries below.
        addMenu(menuBeans, new MenuBean("质量管理", R.drawable.ic_menu_quality_management, QualityInspectionActivity.class.getName(), "projectAppAdapter", "quality"));
        addMenu(menuBeans, new MenuBean("质检二次送检", R.drawable.ic_menu_quality_management_second, H5PlanActivity.class.getName(), "projectAppAdapter", "quality_second_submission"), "/quality/quality-second-submission/index");
        addMenu(menuBeans, new MenuBean("安全管理", R.drawable.ic_menu_safety_management, SafetyManagerH5Activity.class.getName(), "projectAppAdapter", "security"), "/security/index");
        addMenu(menuBeans, new MenuBean("巡更管理", R.drawable.ic_menu_patrol_management, H5PatrolActivity.class.getName(), "projectAppAdapter", "patrol-management-index"), "/project-management/patrol/index");
        // This catalogue bean is the one getDefaultMenus returns for 随手拍. The offline list builds
        // its own separate bean with the same code and a different icon.
        addMenu(menuBeans, new MenuBean("随手拍", R.drawable.ic_menu_instashot, InstashotListActivity.class.getName(), "projectAppAdapter", "instashot"));
        menuMap.put(PROJECT_MANAGEMENT_CODE, menuBeans);
    }

    /**
     * Every labour entry opens H5LabourManagementActivity; only the route picks the page.
     */
    private void createLabourAppMenu() {
        List<MenuBean> menuBeans = new ArrayList<>();
        addMenu(menuBeans, new MenuBean("花名册", R.drawable.ic_menu_labor_hmc, H5LabourManagementActivity.class.getName(), "labourAppAdapter", "labor_roster_management"), "/employee/roster-management/index");
        addMenu(menuBeans, new MenuBean("零工单", R.drawable.ic_menu_labor_lgd, H5LabourManagementActivity.class.getName(), "labourAppAdapter", "odd_jobs_order"), "/employee/odd-jobs-order-info/index");
        addMenu(menuBeans, new MenuBean("点名", R.drawable.ic_menu_labor_lgdm, H5LabourManagementActivity.class.getName(), "labourAppAdapter", "roll_call_index"), "/employee/roll-call/index");
        addMenu(menuBeans, new MenuBean("班组管理", R.drawable.ic_menu_labor_bzgl, H5LabourManagementActivity.class.getName(), "labourAppAdapter", "labor_team_management"), "/employee/team-management/index");
        addMenu(menuBeans, new MenuBean("协议", R.drawable.ic_menu_labor_xy, H5LabourManagementActivity.class.getName(), "labourAppAdapter", "roster_agreement"), "/employee/roster-agreement/index");
        addMenu(menuBeans, new MenuBean("工资单", R.drawable.ic_menu_labor_gzd, H5LabourManagementActivity.class.getName(), "labourAppAdapter", "pay_roll_index"), "/employee/pay-roll/index");
        addMenu(menuBeans, new MenuBean("考勤表", R.drawable.ic_menu_labor_kqb, H5LabourManagementActivity.class.getName(), "labourAppAdapter", "employee_time_sheet_index"), "/employee/time-sheet/index");
        addMenu(menuBeans, new MenuBean("工资报表", R.drawable.ic_menu_labor_gzbb, H5LabourManagementActivity.class.getName(), "labourAppAdapter", "salary_statements_list"), "/employee/salary-statements/index");

        menuMap.put(LABOR_MANAGEMENT_CODE, menuBeans);
    }

    /**
     * 需求计划 and 租赁计划 reuse names from the equipment group. getMenuByName may return either group's
     * bean for them, while getMenuByCondition separates them by class name and route.
     */
    private void createMaterialAppMenu() {
        List<MenuBean> menuBeans = new ArrayList<>();
        addMenu(menuBeans, new MenuBean("需求计划", R.drawable.ic_menu_demand_plan, H5MaterialActivity.class.getName(), "materialAppAdapter", "material-demand-plan"), "/management/material-demand-plan/index");
        addMenu(menuBeans, new MenuBean("采购计划", R.drawable.ic_menu_purchase_plan, H5MaterialActivity.class.getName(), "materialAppAdapter", "material-purchase-plan"), "/management/material-purchase-plan/index");
        addMenu(menuBeans, new MenuBean("询比价", R.drawable.ic_menu_inquiry_records, H5MaterialActivity.class.getName(), "materialAppAdapter", "material-inquiry"), "/management/material-inquiry/index");
        addMenu(menuBeans, new MenuBean("入库通知单", R.drawable.ic_menu_order_management, H5MaterialActivity.class.getName(), "materialAppAdapter", "material-order"), "/management/material-order/index");
        // 入库管理 and the next entry, 出库管理, are the two material entries that getDefaultMenus picks
        // by name.
        addMenu(menuBeans, new MenuBean("入库管理", R.drawable.ic_menu_stock_management, H5MaterialActivity.class.getName(), "materialAppAdapter", "inner-stock-index"), "/management/inner-stock/index");
        addMenu(menuBeans, new MenuBean("出库管理", R.drawable.ic_menu_warehouse_management, H5MaterialActivity.class.getName(), "materialAppAdapter", "outer-stock-index"), "/management/outer-stock/index");
        addMenu(menuBeans, new MenuBean("退库管理", R.drawable.ic_menu_withdrawing_management, H5MaterialActivity.class.getName(), "materialAppAdapter", "cancelling-stocks-index"), "/management/cancelling-stocks/index");
        addMenu(menuBeans, new MenuBean("退货管理", R.drawable.ic_menu_return_management, H5MaterialActivity.class.getName(), "materialAppAdapter", "back-stock"), "/management/back-stock/index");
        addMenu(menuBeans, new MenuBean("调拨管理", R.drawable.ic_menu_allocating_management, H5MaterialActivity.class.getName(), "materialAppAdapter", "allocation-index"), "/management/allocation/index");
        addMenu(menuBeans, new MenuBean("盘点管理", R.drawable.ic_menu_inventory_management, H5MaterialActivity.class.getName(), "materialAppAdapter", "material-check-index-new"), "/management/material-check/index");
        addMenu(menuBeans, new MenuBean("物料仓储表", R.drawable.ic_menu_material_report, H5MaterialActivity.class.getName(), "materialAppAdapter", "material-report"), "/management/material-report/index");
        addMenu(menuBeans, new MenuBean("租赁计划", R.drawable.ic_menu_lease_plan, H5MaterialActivity.class.getName(), "materialAppAdapter", "material-lease-plan"), "/management/material-lease-plan/index");
        addMenu(menuBeans, new MenuBean("周材管理", R.drawable.ic_menu_zhoucai_management, H5MaterialActivity.class.getName(), "materialAppAdapter", "material-lease-info"), "/management/material-lease-info/index");
        addMenu(menuBeans, new MenuBean("领料申请", R.drawable.ic_menu_llsq_management, H5MaterialActivity.class.getName(), "materialAppAdapter", "picking_apply"), "/management/picking-apply/index");
        addMenu(menuBeans, new MenuBean("零星采购", R.drawable.ic_menu_material_lxcg, H5MaterialActivity.class.getName(), "materialAppAdapter", "minor_purchase"), "/management/minor-purchase/index");

        menuMap.put(MATERIAL_MANAGEMENT_CODE, menuBeans);
    }

    /**
     * Every tool entry opens H5ToolActivity with its own route and its own permission code.
     */
    private void createToolAppMenu() {
        List<MenuBean> menuBeans = new ArrayList<>();
        addMenu(menuBeans, new MenuBean("周转物料领用", R.drawable.ic_menu_tool_receive, H5ToolActivity.class.getName(), "toolAppAdapter", "tool-receive"), "/tool-management/tool-receive/index");
        addMenu(menuBeans, new MenuBean("周转物料归还", R.drawable.ic_menu_tool_return, H5ToolActivity.class.getName(), "toolAppAdapter", "tool-give-back"), "/tool-management/tool-give-back/index");
        addMenu(menuBeans, new MenuBean("周转物料查询", R.drawable.ic_menu_tool_query, H5ToolActivity.class.getName(), "toolAppAdapter", "tool-using-record"), "/tool-management/tool-standing-book/index");
        addMenu(menuBeans, new MenuBean("周转物料盘点", R.drawable.ic_menu_tool_check, H5ToolActivity.class.getName(), "toolAppAdapter", "tool-check"), "/tool-management/tool-check-management/index");
        addMenu(menuBeans, new MenuBean("破损管理", R.drawable.ic_menu_tool_damaged, H5ToolActivity.class.getName(), "toolAppAdapter", "damaged-management"), "/tool-management/tool-damaged-management/index");
        addMenu(menuBeans, new MenuBean("报废管理", R.drawable.ic_menu_tool_scrap, H5ToolActivity.class.getName(), "toolAppAdapter", "tool-scrap-management"), "/tool-management/tool-scrap-management/index");

        menuMap.put(TOOL_MANAGEMENT_CODE, menuBeans);
    }

    /**
     * The equipment entries share H5EquipmentActivity, and each is distinguished by its route
     * under /equipment.
     */
    private void createEquipmentAppMenu() {
        List<MenuBean> menuBeans = new ArrayList<>();
        addMenu(menuBeans, new MenuBean("需求计划", R.drawable.ic_menu_equipment_demand_plan, H5EquipmentActivity.class.getName(), "equipmentAppAdapter", "demand-plan-index"), "/equipment/demand-plan/index");
        addMenu(menuBeans, new MenuBean("租赁计划", R.drawable.ic_menu_equipment_lease_plan, H5EquipmentActivity.class.getName(), "equipmentAppAdapter", "lease-plan-index"), "/equipment/lease-plan/index");
        addMenu(menuBeans, new MenuBean("设备台账", R.drawable.ic_menu_equipment_register, H5EquipmentActivity.class.getName(), "equipmentAppAdapter", "equipment-register-index"), "/equipment/register/index");
        addMenu(menuBeans, new MenuBean("设备进退场", R.drawable.ic_menu_equipment_inout, H5EquipmentActivity.class.getName(), "equipmentAppAdapter", "inout_index"), "/equipment/inout/index");
        addMenu(menuBeans, new MenuBean("设备能耗", R.drawable.ic_menu_equipment_consumption, H5EquipmentActivity.class.getName(), "equipmentAppAdapter", "consumption_index"), "/equipment/consumption/index");

        menuMap.put(MECHANICS_MANAGEMENT_CODE, menuBeans);
    }

    /**
     * All contract entries open H5ContractActivity. The route chooses an income page
     * (/contract/income/...) or an expenditure page (/contract/expenditrue/...).
     */
    private void createContractSettlementAppMenu() {
        List<MenuBean> menuBeans = new ArrayList<>();
        addMenu(menuBeans, new MenuBean("施工合同", R.drawable.ic_menu_construction, H5ContractActivity.class.getName(), "contractAppAdapter", "contract_income_construction_index"), "/contract/income/construction");
        addMenu(menuBeans, new MenuBean("其它收入合同", R.drawable.ic_menu_other_income_contract, H5ContractActivity.class.getName(), "contractAppAdapter", "contract_income_other_index"), "/contract/income/other");
        addMenu(menuBeans, new MenuBean("专业分包合同", R.drawable.ic_menu_professinal_subcontract, H5ContractActivity.class.getName(), "contractAppAdapter", "contract_expenditrue_professinal_subcontract_index"), "/contract/expenditrue/professinal-subcontract");
        addMenu(menuBeans, new MenuBean("劳务分包合同", R.drawable.ic_menu_labor_subcontract, H5ContractActivity.class.getName(), "contractAppAdapter", "contract_expenditrue_labor_subcontract_index"), "/contract/expenditrue/labor-subcontract");
        addMenu(menuBeans, new MenuBean("物资采购合同", R.drawable.ic_menu_material_procurement, H5ContractActivity.class.getName(), "contractAppAdapter", "contract_expenditrue_material_procurement_index"), "/contract/expenditrue/material-procurement");
        addMenu(menuBeans, new MenuBean("设备租赁合同", R.drawable.ic_menu_equipment_leasing, H5ContractActivity.class.getName(), "contractAppAdapter", "contract_expenditrue_equipment_leasing_index"), "/contract/expenditrue/equipment-leasing");
        addMenu(menuBeans, new MenuBean("周材租赁合同", R.drawable.ic_menu_material_leasing, H5ContractActivity.class.getName(), "contractAppAdapter", "contract_expenditrue_material_leasing_index"), "/contract/expenditrue/material-leasing");
        addMenu(menuBeans, new MenuBean("其它支出合同", R.drawable.ic_menu_other_expenditrue_contract, H5ContractActivity.class.getName(), "contractAppAdapter", "contract_expenditrue_expenditrue_other_index"), "/contract/expenditrue/other");

        menuMap.put(CONTRACT_SETTLEMENT_CODE, menuBeans);
    }

    /**
     * All financial entries open H5FinancialActivity, and the routes span budget, invoice and fund
     * pages.
     */
    private void createFinancialAppMenu() {
        List<MenuBean> menuBeans = new ArrayList<>();
        addMenu(menuBeans, new MenuBean("成本计划", R.drawable.ic_menu_cost_plan, H5FinancialActivity.class.getName(), "financialAppAdapter", "cost-plan-info"), "/budget-cost-plan/cost-plan-info/index");
        addMenu(menuBeans, new MenuBean("实际成本", R.drawable.ic_menu_actual_cost, H5FinancialActivity.class.getName(), "financialAppAdapter", "budget-cost-report-info"), "/budget/cost-report/index");
        addMenu(menuBeans, new MenuBean("销项发票", R.drawable.ic_menu_out_invoice, H5FinancialActivity.class.getName(), "financialAppAdapter", "mod-invoice-sales-index"), "/oa/finance/invoice/sales-index");
        addMenu(menuBeans, new MenuBean("进项发票", R.drawable.ic_menu_input_invoice, H5FinancialActivity.class.getName(), "financialAppAdapter", "mod-invoice-income-index"), "/oa/finance/invoice/index");
        addMenu(menuBeans, new MenuBean("销项发票账表", R.drawable.ic_menu_out_invoice_account, H5FinancialActivity.class.getName(), "financialAppAdapter", "invoice-sales-account-index"), "/oa/finance/invoice-account/sales-index");
        addMenu(menuBeans, new MenuBean("进项发票账表", R.drawable.ic_menu_input_invoice_account, H5FinancialActivity.class.getName(), "financialAppAdapter", "invoice-input-account-index"), "/oa/finance/invoice-account/input-index");
        addMenu(menuBeans, new MenuBean("合同应收账表", R.drawable.ic_menu_capital_accounts_peceivable, H5FinancialActivity.class.getName(), "financialAppAdapter", "fund_receivable_report_index"), "/fund/fund-receivable-report/index");
        addMenu(menuBeans, new MenuBean("合同应付账表", R.drawable.ic_menu_capital_accounts_payment, H5FinancialActivity.class.getName(), "financialAppAdapter", "fund_payable_report_index"), "/fund/fund-payable-report/index");
        addMenu(menuBeans, new MenuBean("合同资金台账", R.drawable.ic_menu_capital_accounts_funds, H5FinancialActivity.class.getName(), "financialAppAdapter", "fund_standing_book_index"), "/fund/fund-standing-book/index");
        addMenu(menuBeans, new MenuBean("账户情况表", R.drawable.ic_menu_capital_accounts_report, H5FinancialActivity.class.getName(), "financialAppAdapter", "fund_account_report"), "/fund/fund-account-report/index");
        addMenu(menuBeans, new MenuBean("收款管理", R.drawable.ic_menu_fund_receipt, H5FinancialActivity.class.getName(), "financialAppAdapter", "fund_receipt_info_index"), "/fund/fund-receipt-info/index");
        addMenu(menuBeans, new MenuBean("付款管理", R.drawable.ic_menu_fund_payment, H5FinancialActivity.class.getName(), "financialAppAdapter", "fund_payment_info_index"), "/fund/fund-payment-info/index");
        addMenu(menuBeans, new MenuBean("资金台账日记", R.drawable.ic_menu_fund_standing_book_diary, H5FinancialActivity.class.getName(), "financialAppAdapter", "fund_standing_book_diary_index"), "/fund/fund-standing-book-diary/index");

        menuMap.put(FINANCIAL_MANAGEMENT_CODE, menuBeans);
    }

    /**
     * Stored under FILE_MANAGEMENT_TAG rather than a code key, which lets
     * getHavePermissionMenusByGroupCode return these entries without a group-level permission.
     */
    private void createFileManagementAppMenu() {
        List<MenuBean> menuBeans = new ArrayList<>();
        addMenu(menuBeans, new MenuBean("项目档案", R.drawable.ic_menu_project_archives, H5ArchivesActivity.class.getName(), "archivesAppAdapter", "project-apply-info"), "/project-management/project-infos/index");
        addMenu(menuBeans, new MenuBean("客户档案", R.drawable.ic_menu_customer, H5ArchivesActivity.class.getName(), "archivesAppAdapter", "cms-mod-customer-index"), "/huizhuyun_management/crm/customer/index");
        addMenu(menuBeans, new MenuBean("供应商档案", R.drawable.ic_menu_supplier, H5ArchivesActivity.class.getName(), "archivesAppAdapter", "cms-mod-supplier-index"), "/huizhuyun_management/crm/supplier/supplier-index");
        addMenu(menuBeans, new MenuBean("物料档案", R.drawable.ic_menu_material_archives, H5ArchivesActivity.class.getName(), "archivesAppAdapter", "material-item-info"), "/material/material-item-info/index");
        addMenu(menuBeans, new MenuBean("设备档案", R.drawable.ic_menu_equipment, H5ArchivesActivity.class.getName(), "archivesAppAdapter", "equipment-item-info"), "/equipment/equipment-item-info/index");

        menuMap.put(FILE_MANAGEMENT_TAG, menuBeans);
    }

    private void createEngineeringSuperviseAppMenu() {
        List<MenuBean> menuBeans = new ArrayList<>();
        // Added through the three-argument addMenu, so the router is set explicitly to the given
        // string instead of being left at the bean's default.
        addMenu(menuBeans, new MenuBean("质量安全监督", R.drawable.ic_menu_dangerous_project, IntelligentManagementH5Activity.class.getName(), "superviseAppAdapter", "quality_safe_supervision"), "");

        menuMap.put(ENGINEERING_SUPERVISE_CODE, menuBeans);
    }

    /**
     * Smart-site entries mix native monitor screens, which get no route, with routed H5 pages that
     * this group opens in H5LabourManagementActivity.
     */
    private void createSmartSiteAppMenu() {
        List<MenuBean> menuBeans = new ArrayList<>();
        addMenu(menuBeans, new MenuBean("智能安全帽", R.drawable.ic_menu_helmet, HelmetActivity.class.getName(), "smartsiteAppAdapter", "smart-helmet"));
        addMenu(menuBeans, new MenuBean("塔机监控", R.drawable.ic_menu_tower, TowerCraneActivity.class.getName(), "smartsiteAppAdapter", "tower-craneInspection"));
        // Routed entry opened by H5LabourManagementActivity, like the later cloud video, AI
        // monitoring and enforcement entries.
        addMenu(menuBeans, new MenuBean("环境监测", R.drawable.ic_menu_environment, H5LabourManagementActivity.class.getName(), "smartsiteAppAdapter", "environmental-test"), "/environmentMonitoring/index");
        addMenu(menuBeans, new MenuBean("升降机监控", R.drawable.ic_menu_elevator, ElevatorMainActivity.class.getName(), "smartsiteAppAdapter", "lifter-monitoring"));
        addMenu(menuBeans, new MenuBean("卸料平台", R.drawable.ic_menu_discharge, DischargeMonitorActivity.class.getName(), "smartsiteAppAdapter", "unloading-platform"));
        addMenu(menuBeans, new MenuBean("云视频", R.drawable.ic_menu_cloud_video, H5LabourManagementActivity.class.getName(), "smartsiteAppAdapter", "video-bind-items"), "/cloudMonitor/index");
        addMenu(menuBeans, new MenuBean("AI视频监控设备管理", R.drawable.ic_menu_ai_equ, H5LabourManagementActivity.class.getName(), "smartsiteAppAdapter", "ai-monitoring-equ"), "/smart-construction/ai-monitoring-equ/index");
        addMenu(menuBeans, new MenuBean("AI视频监控报警记录", R.drawable.ic_menu_ai_warn, H5LabourManagementActivity.class.getName(), "smartsiteAppAdapter", "ai-monitoring-realtime"), "/smart-construction/ai-monitoring-realtime/index");
        addMenu(menuBeans, new MenuBean("执法记录仪", R.drawable.ic_menu_enforcement, H5LabourManagementActivity.class.getName(), "smartsiteAppAdapter", "enforcement"), "/smart-construction/enforcement/index");
        menuMap.put(SMART_CONSTRUCTION_CODE, menuBeans);
    }

    /**
     * Configuration centre group with two routed entries, both opened by
     * H5ConfigureCenterActivity.
     */
    private void createConfigurationCenterMenu() {
        List<MenuBean> menuBeans = new ArrayList<>();
        addMenu(menuBeans, new MenuBean("角色管理", R.drawable.ic_menu_role, H5ConfigureCenterActivity.class.getName(), "configurationAppAdapter", "role"), "/disposeCenter/roleManage");
        addMenu(menuBeans, new MenuBean("用户管理", R.drawable.ic_menu_user, H5ConfigureCenterActivity.class.getName(), "configurationAppAdapter", "user"), "/disposeCenter/userManage");

        menuMap.put(CONFIGURATION_CENTER_CODE, menuBeans);
    }

    /**
     * Adds the entry unchanged, leaving its router at whatever MenuBean holds by default; the
     * native-screen entries use this form.
     */
    private void addMenu(List<MenuBean> menuBeans, MenuBean menuBean) {
        menuBeans.add(menuBean);
    }

    // Sets the H5 route on the menu before adding it
    private void addMenu(List<MenuBean> menuBeans, MenuBean menuBean, String router) {
        // The route is stored on the bean itself, so every later query returns the entry with its
        // route attached.
        menuBean.setRouter(router);
        menuBeans.add(menuBean);
    }

    /**
     * Builds three new beans on each call, apart from menuMap, so editing them never touches the
     * catalogue. An empty string takes the place of the group tag. A null or empty
     * permissionBeanMap yields an empty list, as hideNoPermissionMenu decides.
     */
    public List<MenuBean> getOfflineMenus(Map<String, PermissionBean> permissionBeanMap) {
        List<MenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new MenuBean("随手拍", R.drawable.ic_menu_offline_instashot, InstashotListActivity.class.getName(), "", "instashot"));
        menuBeans.add(new MenuBean("新增质检", R.drawable.ic_menu_offline_quality, QualityAddOneCheckActivity.class.getName(), "", "quality_inspection_info_add"));
        menuBeans.add(new MenuBean("新增安检", R.drawable.ic_menu_offline_security, SafeAddActivity.class.getName(), "", "security_inspection_add"));

        return hideNoPermissionMenu(menuBeans, permissionBeanMap);
    }


    /**
     * Drawable resource id exposed to callers as a per-instance constant.
     */
    public final int MENU_DEFAULT_RESOURCE = R.drawable.icon_office_default;

    /**
     * Picks nine catalogue entries by display name, keeps those found and permission-filters them.
     * The output order comes from the add sequence below, not from the lookup order, so 随手拍 comes
     * second, right after 审批中心.
     */
    public List<MenuBean> getDefaultMenus(Map<String, PermissionBean> permissionBeanMap) {
        List<MenuBean> menuBeans = new ArrayList<>();
        {
            MenuBean menuApproval = getMenuByName("审批中心");
            MenuBean menuTask = getMenuByName("任务管理");
            MenuBean menuOA = getMenuByName("OA申请");
            MenuBean menuProduction = getMenuByName("进度产值汇报");
            MenuBean menuQuality = getMenuByName("质量管理");
            MenuBean menuSecurity = getMenuByName("安全管理");
            MenuBean menuPhoto = getMenuByName("随手拍");
            MenuBean menuMaterialIn = getMenuByName("入库管理");
            MenuBean menuMaterialOut = getMenuByName("出库管理");

            // A lookup yields null when no catalogue entry carries that name, for example after an
            // entry is removed through getMenuMap; each name used here appears exactly once in the
            // groups built above.
            if (menuApproval != null) {
                menuBeans.add(menuApproval);
            }
            if (menuPhoto != null) {
                menuBeans.add(menuPhoto);
            }
            if (menuTask != null) {
                menuBeans.add(menuTask);
            }
            if (menuOA != null) {
                menuBeans.add(menuOA);
            }
            if (menuProduction != null) {
                menuBeans.add(menuProduction);
            }
            if (menuQuality != null) {
                menuBeans.add(menuQuality);
            }
            if (menuSecurity != null) {
                menuBeans.add(menuSecurity);
            }
            if (menuMaterialIn != null) {
                menuBeans.add(menuMaterialIn);
            }
            if (menuMaterialOut != null) {
                menuBeans.add(menuMaterialOut);
            }
        }

        return hideNoPermissionMenu(menuBeans, permissionBeanMap);
    }

    /**
     * Scans every group and returns the first bean whose name matches; contentEquals accepts any
     * CharSequence. For names shared by two groups, such as 情况总览, the result depends on HashMap
     * iteration order, so use this only for names that are unique.
     */
    private MenuBean getMenuByName(CharSequence name) {
        for (Map.Entry<String, List<MenuBean>> entry : menuMap.entrySet()) {
            for (MenuBean menuBean : entry.getValue()) {
                if (menuBean.getName().contentEquals(name)) {
                    return menuBean;
                }
            }
        }

        return null;
    }

    /**
     * Same scan keyed on permission code. The codes registered above are all distinct, so at most
     * one bean matches. getCommonUseApp relies on a null result here to drop saved entries whose
     * code is no longer in the catalogue.
     */
    private MenuBean getMenuByCode(CharSequence permissionCode) {
        for (Map.Entry<String, List<MenuBean>> entry : menuMap.entrySet()) {
            for (MenuBean menuBean : entry.getValue()) {
                if (menuBean.getPermissionCode().contentEquals(permissionCode)) {
                    return menuBean;
                }
            }
        }

        return null;
    }

    /**
     * Requires an exact match on name, class name and route together, which separates entries that
     * share a name: 情况总览 with /project/board is a different bean from 情况总览 with
     * /companypreview/board. Returns null when nothing matches.
     */
    public MenuBean getMenuByCondition(String name, String className, String router) {
        for (Map.Entry<String, List<MenuBean>> entry : menuMap.entrySet()) {
            for (MenuBean menuBean : entry.getValue()) {
                if (menuBean.getName().equals(name) && menuBean.getClassName().equals(className) && menuBean.getRouter().equals(router)) {
                    return menuBean;
                }
            }
        }

        return null;
    }

    /**
     * Returns a new list, empty for an unknown group, of the group's own catalogue beans that pass
     * the supplied map; a null or empty map yields an empty list. Unlike
     * getHavePermissionMenusByGroupCode, it does not check a group-level permission.
     */
    public List<MenuBean> getMenuListByGroupCode(String groupCode, Map<String, PermissionBean> permissionBeanMap) {
        if (!menuMap.containsKey(groupCode)) {
            return new ArrayList<>();
        }
        return hideNoPermissionMenu(menuMap.get(groupCode), permissionBeanMap);
    }

    /**
     * Uses OauthHelper's permission map. A group's entries come back only if the group exists in
     * menuMap, the map is non-empty and the group code is itself a permission key; codes starting
     * with "tag" skip that last check. Example: with a map holding only material-item-info,
     * tag_file_management returns just 物料档案, while material-index returns nothing because
     * material-index is not a key.
     */
    public List<MenuBean> getHavePermissionMenusByGroupCode(String groupCode) {
        // indexOf(...) == 0 is a prefix test, true only when groupCode begins with "tag";
        // groupCode must not be null here.
        boolean isTag = groupCode.indexOf("tag") == 0;
        List<MenuBean> menuBeans = new ArrayList<>();
        if (!menuMap.containsKey(groupCode)) {
            return menuBeans;
        }

        Map<String, PermissionBean> map = OauthHelper.getInstance().getPermissionMap();
        if (map == null || map.size() == 0) return menuBeans;
        if (!isTag && !map.containsKey(groupCode)) {
            return menuBeans;
        }

        // Each entry goes through the one-argument hasPermission, which reads OauthHelper's map
        // again and admits a null or no-need-permission code without a lookup.
        for (MenuBean bean : menuMap.get(groupCode)) {
            if (hasPermission(bean.getPermissionCode())) {
                menuBeans.add(bean);
            }
        }
        return menuBeans;
    }

    /**
     * Filters a caller-supplied list against OauthHelper's map. When that map is null or empty,
     * the same input list comes back unfiltered and uncopied, the opposite of
     * hideNoPermissionMenu, which returns an empty list in that case.
     */
    public List<MenuBean> filterHavePermissionMenus(List<MenuBean> menuBeans) {
        Map<String, PermissionBean> map = OauthHelper.getInstance().getPermissionMap();
        if (map == null || map.size() == 0) return menuBeans;

        List<MenuBean> filterMenu = new ArrayList<>();
        for (MenuBean bean : menuBeans) {
            String permissionCode = bean.getPermissionCode();
            // A null code or the literal no-need-permission always passes; any other code must be
            // a key of the map.
            if (permissionCode == null || "no-need-permission".equals(permissionCode)) {
                filterMenu.add(bean);
            } else {
                if (map.containsKey(permissionCode)) {
                    filterMenu.add(bean);
                }
            }
        }

        return filterMenu;
    }

    /**
     * Stores the string unchanged in the store obtained for the current user id, under
     * common_use_app followed by the company id, so each company of a user keeps its own entry.
     * getCommonUseApp later parses it with JUtils.parseArray into MenuBean objects.
     */
    public void saveCommonUseApp(String apps) {
        OauthHelper oauthHelper = OauthHelper.getInstance();
        SPUtils sp = SPUtils.getInstance(oauthHelper.getUserId());
        sp.put("common_use_app" + oauthHelper.getCompanyId(), apps);
    }

    /**
     * Returns null when nothing was saved for this user and company, when the saved value parses
     * to null, when no saved entry's code is still in the catalogue, or when an exception reaches
     * the outer catch. Otherwise it returns a permission-filtered list of the stored beans, with
     * fields refreshed from the catalogue.
     */
    public List<MenuBean> getCommonUseApp(Map<String, PermissionBean> permissionBeanMap) {
        OauthHelper oauthHelper = OauthHelper.getInstance();
        try {
            SPUtils sp = SPUtils.getInstance(oauthHelper.getUserId());
            String key = "common_use_app" + oauthHelper.getCompanyId();
            // A missing key means no list was ever saved, and that case is reported as null, not
            // as an empty list.
            if (!sp.contains(key)) {
                return null;
            }

            List<MenuBean> beans = JUtils.parseArray(sp.getString(key), MenuBean.class);
            // A value that parses to null is overwritten with an empty string in storage, and
            // processing continues with an empty list, which the emptiness check below turns into
            // null.
            if (beans == null) {
                saveCommonUseApp("");
                beans = new ArrayList<>();
            } else {
                try {
                    // Saved beans keep their stored name and code, but image, router and class
                    // name are copied from the catalogue entry with the same code, so icons,
                    // routes and target screens follow the current catalogue. The flag and the two
                    // breaks end both inner loops at the first match.
                    for (MenuBean bean : beans) {
                        boolean isExit = false;
                        for (String module : menuMap.keySet()) {
                            for (MenuBean menu : menuMap.get(module)) {
                                // Calling equals on the catalogue bean's code needs every
                                // catalogue entry to carry a code, which each entry built above
                                // does.
                                if (menu.getPermissionCode().equals(bean.getPermissionCode())) {
                                    bean.setImage(menu.getImage());
                                    bean.setRouter(menu.getRouter());
                                    bean.setClassName(menu.getClassName());
                                    isExit = true;
                                    break;
                                }
                            }
                            if (isExit) {
                                break;
                            }

                        }
                    }
                } catch (Exception e) {

                }
            }

            // Removes in place every saved bean whose code no longer matches a catalogue entry.
            // The index advances only when a bean is kept, because remove shifts the next element
            // into the same slot. Example: codes [quality, gone, instashot] leave [quality,
            // instashot] after three passes.
            try {
                if (menuMap != null) {
                    int index = 0;
                    while (index < beans.size()) {
                        // Looks up by code only, so a saved bean counts as present even if its
                        // stored name differs from the catalogue's.
                        MenuBean menuBean = getMenuByCode(beans.get(index).getPermissionCode());
                        if (menuBean == null) {
                            beans.remove(index);
                        } else {
                            index++;
                        }
                    }
                }

                // An emptied list is reported as null, the same result as a list that was never
                // saved.
                if (beans != null && beans.size() == 0) {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Permission filtering comes last, so a list whose entries the user cannot access
            // comes back empty, not null.
            return hideNoPermissionMenu(beans, permissionBeanMap);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a new list of the beans that pass. A null or empty permission map returns an empty
     * list, even for entries whose code needs no permission; oldMenu itself must not be null.
     */
    private List<MenuBean> hideNoPermissionMenu(List<MenuBean> oldMenu, Map<String, PermissionBean> permissionBeanMap) {
        List<MenuBean> newMenu = new ArrayList<>();
        if (permissionBeanMap == null || permissionBeanMap.size() == 0) return newMenu;

        for (MenuBean bean : oldMenu) {
            if (hasPermission(bean.getPermissionCode(), permissionBeanMap)) {
                newMenu.add(bean);
            }
        }

        return newMenu;
    }

    /**
     * Checks against the permission map OauthHelper currently holds; a null code or
     * no-need-permission is granted before that map is read.
     */
    public boolean hasPermission(String permissionCode) {
        if (permissionCode == null || "no-need-permission".equals(permissionCode)) {
            return true;
        }

        return hasPermission(permissionCode, OauthHelper.getInstance().getPermissionMap());
    }

    /**
     * Grants a null or no-need-permission code outright; any other code must be a key of the given
     * map, and a null map denies it.
     */
    public boolean hasPermission(String permissionCode, Map<String, PermissionBean> permissionBeanMap) {
        if (permissionCode == null || "no-need-permission".equals(permissionCode)) {
            return true;
        }

        return permissionBeanMap != null && permissionBeanMap.containsKey(permissionCode);
    }
}
