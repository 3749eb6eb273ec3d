/*
 * Robolectric tests for the machinery screens, run against the in-process AppServer, which is
 * reset before each test. They cover consumption approvals listed, sent, deleted and edited; use
 * plans added, edited, sent, recalled and deleted; and the contract and warehouse device pickers.
 * They also cover energy records added and confirmed, devices entered on a project, and the
 * messages shown when the server cannot be reached. Helpers reach each screen as a user does,
 * mostly from a tile of MachineryMainActivity, and wait for the seeded rows to load before acting.
 * The test drives each activity on its own, so results of child screens are passed back by hand
 * through receiveResult or Screens.handBack.
 */
package com.hzy.projectmanager.function.machinery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.cost.CostJobsTest;
import com.hzy.projectmanager.function.lease.LeaseJobsTest;
import com.hzy.projectmanager.function.machinery.activity.AddEnergyActivity;
import com.hzy.projectmanager.function.machinery.activity.BuildPlanActivity;
import com.hzy.projectmanager.function.machinery.activity.ContractActivity;
import com.hzy.projectmanager.function.machinery.activity.ContractDeviceActivity;
import com.hzy.projectmanager.function.machinery.activity.DeviceHomeActivity;
import com.hzy.projectmanager.function.machinery.activity.DeviceHomeNewActivity;
import com.hzy.projectmanager.function.machinery.activity.EnergyActivity;
import com.hzy.projectmanager.function.machinery.activity.EnergyAudioActivity;
import com.hzy.projectmanager.function.machinery.activity.EnergyConfirmActivity;
import com.hzy.projectmanager.function.machinery.activity.EnergyDetailActivity;
import com.hzy.projectmanager.function.machinery.activity.EquipmentEnterActivity;
import com.hzy.projectmanager.function.machinery.activity.EquipmentLeaveActivity;
import com.hzy.projectmanager.function.machinery.activity.EnergyRecordActivity;
import com.hzy.projectmanager.function.machinery.activity.MachineryAudioDetailActivity;
import com.hzy.projectmanager.function.machinery.activity.MachineryAudioListActivity;
import com.hzy.projectmanager.function.machinery.activity.MachineryMainActivity;
import com.hzy.projectmanager.function.machinery.activity.SupplierActivity;
import com.hzy.projectmanager.function.machinery.activity.UsePlanActivity;
import com.hzy.projectmanager.function.machinery.activity.UsePlanCreateActivity;
import com.hzy.projectmanager.function.machinery.bean.ContractDeviceBean;
import com.hzy.projectmanager.function.machinery.bean.DeviceHomeBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import static com.hzy.projectmanager.Screens.tap;
import static com.hzy.projectmanager.Screens.pick;
import static com.hzy.projectmanager.Screens.pickDate;
import static com.hzy.projectmanager.Screens.clickInDialog;
import static com.hzy.projectmanager.Screens.count;
import static com.hzy.projectmanager.Screens.withText;
import static com.hzy.projectmanager.function.supplier.SupplierCustomerJobsTest.requests;
import static com.hzy.projectmanager.Screens.row;
import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Machinery: use plans added, sent and recalled; a machine's energy records added and confirmed; its consumption approvals. */
@RunWith(RobolectricTestRunner.class)
public class MachineryJobsTest {

    @Before
    public void setUp() {
        // Each test starts from the seeded records, so the ids (ca1, up1, cs1, er1) and row counts
        // asserted below hold in any order of tests.
        AppServer.reset();
    }

    /** The machinery menu's tile of that word, tapped, and the screen it opens. */
    private static <T extends Activity> T fromMenu(String tile, Class<T> screen) {
        // A new menu is opened on every call, so each helper use starts its own activity chain.
        MachineryMainActivity menu = Screens.open(MachineryMainActivity.class);
        tap(menu, tile);
        return Screens.next(menu, screen);
    }

    /** The excavator's consumption approvals, opened from its row of the machinery menu's energy approvals. */
    private static MachineryAudioListActivity approvals() {
        // Three machines are listed. The excavator is the second one, and its name is asserted
        // before the tap so that a change of order fails here and not later.
        EnergyAudioActivity machines = fromMenu("能耗审批", EnergyAudioActivity.class);
        RecyclerView rows = machines.findViewById(R.id.rcv_content);
        await(() -> count(rows) == 3);
        assertEquals("挖掘机", Screens.text(row(rows, 1), R.id.tv_name));
        tap(row(rows, 1));
        MachineryAudioListActivity screen = Screens.next(machines, MachineryAudioListActivity.class);
        // The excavator has two seeded approvals; waiting for both keeps row indexes stable for
        // the callers.
        await(() -> count(list(screen)) == 2);
        return screen;
    }

    private static RecyclerView list(MachineryAudioListActivity screen) {
        return screen.findViewById(R.id.rv_invoice);
    }

    @Test
    public void consumptionApprovalsListTheMachinesRecords() {
        MachineryAudioListActivity screen = approvals();
        View first = row(list(screen), 0);
        assertNotNull(withText(first, "设备名称: 挖掘机"));
        // The first approval is still pending (待送审) and the second already passed, and the send
        // and delete tests rely on that order.
        assertNotNull(withText(first, "待送审"));
        assertNotNull(withText(row(list(screen), 1), "通过"));
    }

    @Test
    public void consumptionApprovalSentShowsUnderApproval() throws Exception {
        MachineryAudioListActivity screen = approvals();
        // The send button sits inside the row; a confirm dialog must be accepted before anything
        // is sent.
        tap(row(list(screen), 0).findViewById(R.id.tv_click));
        clickInDialog(screen.getString(R.string.btn_confirm));
        await(() -> withText(row(list(screen), 0), "审批中") != null);
        assertEquals("送审成功", ShadowToast.getTextOfLatestToast());
        // The screen and the stored ca1 record must both read 审批中, so the change reached the
        // server.
        assertEquals("审批中", AppServer.store().find("consumptionApproval", "ca1").get("statusName").getAsString());
    }

    @Test
    public void consumptionApprovalDeleteRemovesIt() throws Exception {
        MachineryAudioListActivity screen = approvals();
        tap(row(list(screen), 0).findViewById(R.id.tv_delete));
        clickInDialog(screen.getString(R.string.btn_confirm));
        // One row left: the deleted pending approval is gone from both the list and the store.
        await(() -> count(list(screen)) == 1);
        assertNull(AppServer.store().find("consumptionApproval", "ca1"));
        assertNotNull(withText(row(list(screen), 0), "通过"));
    }

    /** The first consumption approval, opened from the list, with its energy row and header loaded. */
    private static MachineryAudioDetailActivity firstApproval() {
        MachineryAudioListActivity screen = approvals();
        tap(row(list(screen), 0));
        MachineryAudioDetailActivity detail = Screens.next(screen, MachineryAudioDetailActivity.class);
        RecyclerView rows = detail.findViewById(R.id.order_detail_attachment_gv);
        // Waits for both the single energy row and the header name, so callers can read either one
        // right away.
        await(() -> count(rows) == 1 && "挖掘机".equals(((TextView) detail.findViewById(R.id.tv_name_set)).getText().toString()));
        return detail;
    }

    @Test
    public void consumptionApprovalRowOpensItsEnergyRows() {
        MachineryAudioDetailActivity detail = firstApproval();
        RecyclerView rows = detail.findViewById(R.id.order_detail_attachment_gv);
        assertEquals("SB-2024-002", ((TextView) detail.findViewById(R.id.tv_code_set)).getText().toString());
        assertNotNull(withText(row(rows, 0), "能耗类型: 柴油"));
        assertNotNull(withText(row(rows, 0), "能耗数量: 120"));
    }

    @Test
    public void consumptionApprovalsEnergyRowChangeIsStoredAndShown() {
        RecyclerView rows = firstApproval().findViewById(R.id.order_detail_attachment_gv);
        tap(row(rows, 0));
        android.app.Dialog editor = ShadowDialog.getLatestDialog();
        // The type field opens a list, and pick(0) takes its first entry.
        tap(editor.findViewById(R.id.addedit1_tv));
        pick(0);
        ((EditText) editor.findViewById(R.id.addedit4_tv)).setText("150");
        Screens.clickIn(editor, "确定");
        await(() -> withText(row(rows, 0), "能耗数量: 150") != null);
        assertEquals("150", AppServer.store().find("consumptionDetail", "cd1").get("consumptionCount").getAsString());
        // The stored sum is recomputed for the new count. The regex drops a trailing ".0" so
        // "1125" and "1125.0" both match.
        assertEquals("1125", AppServer.store().find("consumptionDetail", "cd1").get("sum").getAsString().replaceAll("\\.0+$", ""));
    }

    /** The use plan of that row, opened from the project's list, with its form filled from the stored plan. */
    private static UsePlanCreateActivity openPlan(UsePlanActivity list, int position) {
        tap(row(plans(list), position));
        UsePlanCreateActivity editor = Screens.next(list, UsePlanCreateActivity.class);
        EditText title = editor.findViewById(R.id.et_plan_title);
        // A non-empty title is the sign that the stored plan has been loaded into the form.
        await(() -> title.getText().length() > 0);
        return editor;
    }

    /** The use plans of the machinery menu, logged in, with the two stored plans shown. */
    private static UsePlanActivity planList() {
        // Logs in first, unlike usePlanSentAndRecalledShowsEachState, which opens the same list
        // without it.
        Screens.login();
        UsePlanActivity list = fromMenu("使用计划", UsePlanActivity.class);
        await(() -> count(plans(list)) == 2);
        return list;
    }

    @Test
    public void usePlanEditIsStoredAndListed() {
        UsePlanActivity list = planList();
        UsePlanCreateActivity editor = openPlan(list, 0);
        assertEquals("一号楼主体施工机械计划", ((EditText) editor.findViewById(R.id.et_plan_title)).getText().toString());
        assertEquals("滨江花园二期住宅工程", ((TextView) editor.findViewById(R.id.tv_project_name)).getText().toString());
        ((EditText) editor.findViewById(R.id.et_plan_title)).setText("一号楼主体及屋面施工机械计划");
        tap(editor.findViewById(R.id.btn_save));
        await(editor::isFinishing);
        assertEquals("一号楼主体及屋面施工机械计划", AppServer.store().find("usePlan", "up1").get("planName").getAsString());
        // Passes the editor's result back through the intent the list started it with; the list
        // then reloads and shows the new title.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, shadowOf(editor).getResultCode(), null);
        await(() -> withText(row(plans(list), 0), "一号楼主体及屋面施工机械计划") != null);
    }

    @Test
    public void usePlanSavedAndSentShowsUnderApproval() {
        UsePlanActivity list = planList();
        UsePlanCreateActivity editor = openPlan(list, 0);
        tap(editor, "保存并送审");
        await(editor::isFinishing);
        // The stored approvalState "0" is what the list shows as 审批中.
        assertEquals("0", AppServer.store().find("usePlan", "up1").get("approvalState").getAsString());
        Screens.handBack(list, editor);
        await(() -> withText(row(plans(list), 0), "审批中") != null);
    }

    @Test
    public void usePlanDeleteRemovesIt() {
        UsePlanActivity list = planList();
        // Deletes through the row's own delete icon, which asks for confirmation first.
        tap(row(plans(list), 0).findViewById(R.id.img_del));
        clickInDialog(list.getString(R.string.dialog_ok));
        await(() -> count(plans(list)) == 1);
        assertNull(AppServer.store().find("usePlan", "up1"));
    }

    @Test
    public void contractDevicesListTheLinesOfTheSuppliersContractOnTheProject() {
        // the seeded lease contract (lc1, its line cm1) is listed; these two, another supplier's and another project's, are not
        Screens.put("contract", "{id:'lc2',name:'道路三标钢管租赁合同',contractNo:'ZL-2024-002',supplierId:'s2',projectId:'5002'}");
        Screens.put("contract", "{id:'lc3',name:'滨江花园二期塔吊租赁合同',contractNo:'ZL-2024-003',supplierId:'s1',projectId:'5001'}");
        ContractDeviceActivity devices = Screens.open(ContractDeviceActivity.class, "pid", "5002", "name", "道路改造三标");
        TextView supplier = devices.findViewById(R.id.tv_from);
        TextView contract = devices.findViewById(R.id.tv_name);
        tap(supplier);
        // Takes the first supplier of the picker, which the next line checks is the seeded lessor.
        Screens.choose(devices, SupplierActivity.class, R.id.rcv_content, 0);
        assertEquals("华建机械设备租赁有限公司", supplier.getText().toString());
        tap(contract);
        ContractActivity contracts = Screens.choose(devices, ContractActivity.class, R.id.rcv_content, 0);
        // Only one contract matches both the chosen supplier and project 5002, so the two added
        // above are filtered out.
        assertEquals(1, count(contracts.findViewById(R.id.rcv_content)));
        assertEquals("道路三标压路机租赁合同", contract.getText().toString());
        RecyclerView lines = devices.findViewById(R.id.rcv_content);
        await(() -> count(lines) == 1);
        assertNotNull(withText(row(lines, 0), "YZ20"));
        // the line ticked and 确定: handed back as the chosen contract devices
        tap(row(lines, 0).findViewById(R.id.img_check));
        tap(devices, "确定");
        assertEquals(Activity.RESULT_OK, shadowOf(devices).getResultCode());
        // Contract devices come back with source "2", while warehouse devices further down use
        // "3".
        assertEquals("2", shadowOf(devices).getResultIntent().getStringExtra("source"));
        // The result carries the ticked lines as a serializable list, and its first entry is the
        // roller from line YZ20.
        assertEquals("振动压路机", ((ContractDeviceBean) ((java.util.List<?>) shadowOf(devices).getResultIntent().getSerializableExtra("device")).get(0)).getName());
    }

    @Test
    public void warehouseEquipmentListsAndItsSearchNarrows() {
        DeviceHomeActivity warehouse = Screens.open(DeviceHomeActivity.class);
        RecyclerView rows = warehouse.findViewById(R.id.rcv_content);
        await(() -> count(rows) == 2);
        assertNotNull(withText(row(rows, 0), "ZL50"));
        // Searching narrows the two seeded devices to the generator.
        Screens.search(warehouse, R.id.search_et, "发电机");
        await(() -> count(rows) == 1);
        assertNotNull(withText(row(rows, 0), "120KW"));
        // 确定 with nothing ticked hands nothing back; the generator ticked is handed back as the chosen warehouse device
        tap(warehouse, "确定");
        // With nothing ticked, 确定 only shows a toast and sets no result.
        assertEquals(warehouse.getString(R.string.txt_machine_sel_device), ShadowToast.getTextOfLatestToast());
        tap(row(rows, 0));
        tap(warehouse, "确定");
        assertEquals(Activity.RESULT_OK, shadowOf(warehouse).getResultCode());
        assertEquals("3", shadowOf(warehouse).getResultIntent().getStringExtra("source"));
        assertEquals("120KW", ((DeviceHomeBean) ((java.util.List<?>) shadowOf(warehouse).getResultIntent().getSerializableExtra("device")).get(0)).getSpecification());
    }

    @Test
    public void usePlanWithoutTitleIsNotSent() throws Exception {
        // Opened with the two boolean extras a create screen takes, so the form starts empty.
        UsePlanCreateActivity create = Screens.open(UsePlanCreateActivity.class, "stype", true, "item", false);
        tap(create.findViewById(R.id.btn_save));
        assertEquals(create.getString(R.string.prompt_machine_plan_title), ShadowToast.getTextOfLatestToast());
        // The fake server counted no add request, so the missing title was caught on the phone.
        assertEquals(0, requests("/api/equipment/plan/add"));
    }

    private static RecyclerView plans(UsePlanActivity screen) {
        return screen.findViewById(R.id.rcv_content);
    }

    @Test
    public void usePlanSentAndRecalledShowsEachState() {
        UsePlanActivity screen = fromMenu("使用计划", UsePlanActivity.class);
        await(() -> count(plans(screen)) == 2);
        assertNotNull(withText(row(plans(screen), 0), "一号楼主体施工机械计划"));
        assertNotNull(withText(row(plans(screen), 0), "待送审"));

        // The same row button sends the plan while it is pending and recalls it once it is under
        // approval.
        row(plans(screen), 0).findViewById(R.id.btn_operate).performClick();
        clickInDialog(screen.getString(R.string.dialog_ok));
        await(() -> withText(row(plans(screen), 0), "审批中") != null);
        assertEquals("提交审批成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", AppServer.store().find("usePlan", "up1").get("approvalState").getAsString());

        row(plans(screen), 0).findViewById(R.id.btn_operate).performClick();
        clickInDialog(screen.getString(R.string.dialog_ok));
        await(() -> withText(row(plans(screen), 0), "撤销") != null);
        // Recalled, the stored state becomes "3" and the row reads 撤销.
        assertEquals("3", AppServer.store().find("usePlan", "up1").get("approvalState").getAsString());
    }

    /** The energy records of the entered crane, loaded. */
    private static EnergyDetailActivity energyDetail() {
        // io1 is the entered crane, which has one seeded energy record.
        EnergyDetailActivity screen = Screens.open(EnergyDetailActivity.class, "id", "io1");
        await(() -> count(screen.findViewById(R.id.rcv_content)) == 1);
        return screen;
    }

    @Test
    public void energyDetailListsTheMachinesConsumption() {
        RecyclerView rows = energyDetail().findViewById(R.id.rcv_content);
        assertNotNull(withText(row(rows, 0), "柴油"));
        assertNotNull(withText(row(rows, 0), "升"));
    }

    @Test
    public void usePlanAddIsStoredAndListed() throws Exception {
        // Logs in with the company's projects on the phone so project 5002 can be picked below.
        Screens.loginWithProjects();
        UsePlanActivity screen = fromMenu("使用计划", UsePlanActivity.class);
        await(() -> count(plans(screen)) == 2);
        tap(withText(screen.findViewById(android.R.id.content), screen.getString(R.string.title_machiner_plan_creat)));
        // The intent the list started is kept to build the create screen and, later, to hand the
        // result back to the list.
        Intent toCreate = shadowOf(screen).getNextStartedActivity();
        UsePlanCreateActivity create = Robolectric.buildActivity(UsePlanCreateActivity.class, toCreate).setup().get();
        ((EditText) create.findViewById(R.id.et_plan_title)).setText("三号楼吊装机械计划");
        Screens.pickProject(create, create.findViewById(R.id.tv_project_name), "5002");
        tap(create.findViewById(R.id.tv_plan_enter_date));
        pickDate(2024, 5, 1);
        tap(create.findViewById(R.id.tv_plan_leave_date));
        pickDate(2024, 6, 30);

        tap(create.findViewById(R.id.img_add));
        Dialog device = ShadowDialog.getLatestDialog();
        tap(device.findViewById(R.id.sp_equipment_type));
        // The first entry of the equipment-type list is 起重机械, as the line checked below shows.
        pick(0);
        ((EditText) device.findViewById(R.id.et_equipment_name)).setText("塔式起重机");
        ((EditText) device.findViewById(R.id.et_model)).setText("QTZ80");
        ((EditText) device.findViewById(R.id.et_unit)).setText("台");
        ((EditText) device.findViewById(R.id.et_count)).setText("2");
        tap(device.findViewById(R.id.btn_ok));
        // 确定 in the dialog adds one detail line to the plan before anything is saved.
        assertEquals(1, count(create.findViewById(R.id.rcv_content)));
        View line = row(create, R.id.rcv_content, 0);
        assertEquals("起重机械 QTZ80", Screens.text(line, R.id.tv_equipment_type) + " " + Screens.text(line, R.id.tv_model));
        tap(create.findViewById(R.id.btn_save));
        await(create::isFinishing);

        // Index 2 is the third plan, the one added after the two seeded ones.
        JsonObject plan = AppServer.store().records("usePlan").get(2);
        assertEquals("三号楼吊装机械计划", plan.get("planName").getAsString());
        assertEquals("2024-05-01", plan.get("enterDate").getAsString());
        assertEquals("张三", plan.get("applyPerson").getAsString());
        assertTrue(plan.get("details").toString().contains("塔式起重机"));
        shadowOf(screen).receiveResult(toCreate, Activity.RESULT_OK, null);
        await(() -> count(plans(screen)) == 3);
        assertNotNull(withText(row(plans(screen), 2), "三号楼吊装机械计划"));
        // numbered by the server and named after its project, as the seeded rows are
        assertEquals("JX-" + plan.get("id").getAsString(), Screens.text(row(plans(screen), 2), R.id.tv_plan_id));
        assertEquals("市政道路改造工程三标段", Screens.text(row(plans(screen), 2), R.id.tv_project_name));
    }

    /** A machine's energy screen as its list opens it: the entry's records and the add at its top. */
    private static EnergyConfirmActivity energy() {
        // Opened as for an entry (type "enter") of io1, which has one seeded record.
        EnergyConfirmActivity screen = Screens.open(EnergyConfirmActivity.class, "id", "io1", "type", "enter");
        await(() -> count(screen.findViewById(R.id.rcv_content)) == 1);
        return screen;
    }

    /** Saves the energy editor the screen started and hands its answer back. */
    private static void saveEnergy(EnergyConfirmActivity screen, Intent toEditor, AddEnergyActivity editor) throws Exception {
        tap(editor.findViewById(R.id.btn_save));
        await(editor::isFinishing);
        // The editor's result code is passed to the screen through the same intent, so the screen
        // reloads its rows.
        shadowOf(screen).receiveResult(toEditor, shadowOf(editor).getResultCode(), null);
    }

    @Test
    public void energyAddIsStoredAndListed() throws Exception {
        EnergyConfirmActivity screen = energy();
        tap(screen.findViewById(R.id.btn_add));
        Intent toEditor = shadowOf(screen).getNextStartedActivity();
        AddEnergyActivity add = Robolectric.buildActivity(AddEnergyActivity.class, toEditor).setup().get();
        // Waits until no dialog is showing, so the list opened by the next tap is the one pick
        // reads from.
        await(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        tap(add.findViewById(R.id.sp_type));
        // The second type entry is 电, as the stored label checked below shows.
        pick(1);
        ((EditText) add.findViewById(R.id.et_unit)).setText("度");
        ((EditText) add.findViewById(R.id.et_count)).setText("120");
        ((EditText) add.findViewById(R.id.et_price)).setText("1.2");
        saveEnergy(screen, toEditor, add);

        // Index 2 is the record just added, after two seeded consumption records.
        JsonObject record = AppServer.store().records("consumption").get(2);
        assertEquals("io1", record.get("inoutId").getAsString());
        assertEquals("电", record.get("consumptionTypeLabel").getAsString());
        RecyclerView rows = screen.findViewById(R.id.rcv_content);
        await(() -> count(rows) == 2);
        assertNotNull(withText(row(rows, 1), "电"));
        // A new record starts unconfirmed.
        assertNotNull(withText(row(rows, 1), "未确认"));
        // confirmed at 100 度, the crane's row of the menu's energy records reads its records' sums: 150 and 100 × 1.2
        tap(row(rows, 1));
        Intent toConfirm = shadowOf(screen).getNextStartedActivity();
        AddEnergyActivity confirm = Robolectric.buildActivity(AddEnergyActivity.class, toConfirm).setup().get();
        ((EditText) confirm.findViewById(R.id.et_count)).setText("100");
        saveEnergy(screen, toConfirm, confirm);
        await(() -> withText(row(rows, 1), "已确认") != null);
        RecyclerView machines = fromMenu("能耗记录", EnergyActivity.class).findViewById(R.id.rcv_content);
        // Two machines have energy records, and the crane is the first row.
        await(() -> count(machines) == 2);
        assertEquals("270", Screens.text(row(machines, 0), R.id.tv_total_price));
    }

    @Test
    public void energyWithoutTypeIsNotSent() throws Exception {
        EnergyConfirmActivity screen = energy();
        tap(screen.findViewById(R.id.btn_add));
        AddEnergyActivity add = Robolectric.buildActivity(AddEnergyActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        tap(add.findViewById(R.id.btn_save));
        assertEquals(add.getString(R.string.text_select_energy_type), ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests("/api/equipment/consumption/saveConsumption"));
    }

    @Test
    public void energyConfirmShowsItConfirmedWithItsChange() throws Exception {
        // Logs in so the change record names the user, 张三, checked at the end.
        Screens.login();
        EnergyConfirmActivity screen = energy();
        RecyclerView rows = screen.findViewById(R.id.rcv_content);
        assertNotNull(withText(row(rows, 0), "未确认"));
        tap(row(rows, 0));
        Intent toEditor = shadowOf(screen).getNextStartedActivity();
        AddEnergyActivity confirm = Robolectric.buildActivity(AddEnergyActivity.class, toEditor).setup().get();
        ((EditText) confirm.findViewById(R.id.et_unit)).setText("升");
        ((EditText) confirm.findViewById(R.id.et_count)).setText("22");
        ((EditText) confirm.findViewById(R.id.et_price)).setText("7.5");
        saveEnergy(screen, toEditor, confirm);
        assertEquals("确认费用成功！", ShadowToast.getTextOfLatestToast());
        // A confirmed record holds status "1".
        assertEquals("1", AppServer.store().find("consumption", "cs1").get("status").getAsString());
        await(() -> withText(row(rows, 0), "已确认") != null);
        assertEquals("22", AppServer.store().find("consumption", "cs1").get("consumptionCount").getAsString());
        // its change (20 to 22) in the record's 变更记录
        EnergyDetailActivity detail = energyDetail();
        tap(row(detail.findViewById(R.id.rcv_content), 0));
        EnergyRecordActivity record = Screens.next(detail, EnergyRecordActivity.class);
        RecyclerView changes = record.findViewById(R.id.rcv_content);
        await(() -> count(changes) == 1);
        assertNotNull(withText(row(changes, 0), "张三"));
        assertNotNull(withText(row(changes, 0), "能耗数量:"));
    }

    @Test
    public void energyConfirmTabListsAfterTheDetailTabIsTappedAgain() {
        EnergyConfirmActivity screen = energy();
        tap(screen.findViewById(R.id.selector1_lay));
        tap(screen.findViewById(R.id.selector2_lay));
        RecyclerView confirmTab = screen.findViewById(R.id.rcv_content_confirm);
        await(() -> count(confirmTab) == 1);
    }

    @Test
    public void deviceEnteredOnEquipmentEnterIsListedInTheInout() {
        Screens.loginWithProjects();
        EquipmentLeaveActivity inout = fromMenu("设备进出场", EquipmentLeaveActivity.class);
        RecyclerView entered = inout.findViewById(R.id.rcv_content);
        await(() -> count(entered) == 2);
        tap(withText(inout.findViewById(android.R.id.content), "设备进场"));
        EquipmentEnterActivity enter = Screens.next(inout, EquipmentEnterActivity.class);
        Screens.pickProject(enter, enter.findViewById(R.id.tv_name), "5001");
        tap(enter.findViewById(R.id.img_add));
        // Builds the picker from the intent that the entry screen started, so that handBack can
        // return the picked devices to it.
        DeviceHomeNewActivity picker = Robolectric.buildActivity(DeviceHomeNewActivity.class, Screens.asked(enter, DeviceHomeNewActivity.class).intent).setup().get();
        RecyclerView register = picker.findViewById(R.id.rcv_content);
        await(() -> count(register) == 2);
        // Clicks the first child view of rows 0 and 1, which ticks both register devices.
        Screens.clickInRow(register, 0, 0);
        Screens.clickInRow(register, 1, 0);
        tap(picker, picker.getString(R.string.text_add_to_enter));
        Screens.handBack(enter, picker);
        // the 施工升降机 line: 7.5 台班, oil 36, entering 2026-12-15 07:00; the 装载机 line: oil 42.8, entering 08:00
        RecyclerView lines = enter.findViewById(R.id.rcv_content);
        assertEquals(2, count(lines));
        // Each pair is the daily measurement and the oil quantity typed for one line, in list
        // order.
        String[][] typed = {{"7.5", "36"}, {"1", "42.8"}};
        for (int i = 0; i < 2; i++) {
            Screens.clickInRow(lines, i, 0);
            Dialog line = ShadowDialog.getLatestDialog();
            Screens.typeInDialog("请输入每日计量", typed[i][0]);
            Screens.typeInDialog("请输入设备油量", typed[i][1]);
            tap(line.findViewById(R.id.tv_enter_date));
            // Month 11 gives December here (entering 2026-12-15 per the comment above), and hour 7
            // + i gives 07:00 and 08:00.
            LeaseJobsTest.pickDateTime(2026, 11, 15, 7 + i);
            tap(line.findViewById(R.id.tv_ok));
        }
        tap(enter.findViewById(R.id.btn_save));
        await(enter::isFinishing);
        Screens.handBack(inout, enter);
        // The two new entries follow the two seeded ones, so they are rows 2 and 3.
        await(() -> count(entered) == 4 && withText(row(entered, 2), "施工升降机") != null && withText(row(entered, 3), "装载机") != null);
        String stored = AppServer.store().records("inout").toString();
        // Oil quantities are stored as strings. The whole stored list is the failure message so a
        // mismatch shows what was saved.
        assertTrue(stored, stored.contains("\"oilQuantity\":\"36\"") && stored.contains("\"oilQuantity\":\"42.8\""));
    }

    @Test
    public void deviceWithoutDailyMeasurementAsksForItOnEntering() {
        // er1, the 施工升降机, loses its daily measurement, so entering it must ask for one.
        AppServer.store().find("equipmentRegister", "er1").remove("dailyMeasurement");
        Screens.loginWithProjects();
        EquipmentLeaveActivity inout = fromMenu("设备进出场", EquipmentLeaveActivity.class);
        tap(withText(inout.findViewById(android.R.id.content), "设备进场"));
        EquipmentEnterActivity enter = Screens.next(inout, EquipmentEnterActivity.class);
        Screens.pickProject(enter, enter.findViewById(R.id.tv_name), "5001");
        tap(enter.findViewById(R.id.img_add));
        DeviceHomeNewActivity picker = Robolectric.buildActivity(DeviceHomeNewActivity.class, Screens.asked(enter, DeviceHomeNewActivity.class).intent).setup().get();
        RecyclerView register = picker.findViewById(R.id.rcv_content);
        await(() -> count(register) == 2);
        Screens.clickInRow(register, 0, 0);
        // Only that device is ticked and no line is filled in, so the save below meets the missing
        // measurement.
        tap(picker, picker.getString(R.string.text_add_to_enter));
        Screens.handBack(enter, picker);
        tap(enter.findViewById(R.id.btn_save));
        assertEquals("请输入施工升降机设备的每日计量", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buildPlanSaveBeforeThePlansLoadAsksForAPlan() throws Exception {
        // With the server unreachable the plans never load, and the screen shows its service-error
        // toast.
        CostJobsTest.offline(() -> {
            BuildPlanActivity plans = Screens.open(BuildPlanActivity.class, "pid", "5001");
            await(() -> "服务异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
            tap(plans.findViewById(R.id.btn_save));
            // Saving with no plans loaded asks for a plan instead of sending.
            assertEquals("请选择施工计划", ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void usePlansThatFailToLoadTellTheUser() throws Exception {
        UsePlanActivity list = planList();
        CostJobsTest.offline(() -> {
            // Searching with empty text reloads the list; while offline, the failed load must show
            // the service-error toast.
            Screens.search(list, R.id.search_et, "");
            await(() -> "服务异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        });
    }
}
