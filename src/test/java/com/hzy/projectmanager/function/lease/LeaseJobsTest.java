package com.hzy.projectmanager.function.lease;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.settlement.Jobs;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.lease.activity.LeaseAudioListActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseChooseMaterielActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseEquipmentAccountActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseEquipmentAddActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseEquipmentListActivity;
import com.hzy.projectmanager.function.lease.activity.LeasePlanActivity;
import com.hzy.projectmanager.function.lease.activity.LeasePlanEditActivity;
import com.hzy.projectmanager.function.lease.fragment.LeaseDeviceJoinFragment;
import com.hzy.projectmanager.function.lease.fragment.LeaseDeviceOutFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import server.AppServer;

import static com.hzy.projectmanager.function.settlement.Jobs.clickInDialog;
import static com.hzy.projectmanager.function.supplier.SupplierCustomerJobsTest.count;
import static com.hzy.projectmanager.function.settlement.Jobs.withText;
import static com.hzy.projectmanager.function.supplier.SupplierCustomerJobsTest.requests;
import static com.hzy.projectmanager.function.settlement.Jobs.row;
import static com.hzy.projectmanager.function.settlement.Jobs.await;
import static com.hzy.projectmanager.function.settlement.Jobs.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Lease plans: add through the editor with a materiel row, the list with its search, submit and delete. */
@RunWith(RobolectricTestRunner.class)
public class LeaseJobsTest {

    @Before
    public void setUp() {
        AppServer.reset();
    }

    /** Picks a date (month from 0) and then a time in the two dialogs the screen opens one after the other. */
    static void pickDateTime(int year, int month, int day, int hour) {
        Jobs.pickDate(year, month + 1, day);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static RecyclerView plans(Activity list) {
        return list.findViewById(R.id.rcv_content);
    }

    private static PopupWindow rowPopup(LeasePlanEditActivity editor) throws Exception {
        Field f = LeasePlanEditActivity.class.getDeclaredField("popupWindow");
        f.setAccessible(true);
        return (PopupWindow) f.get(editor);
    }

    /** New plan as the list's add button opens the editor: name, project, one materiel row, saved as draft. */
    private static LeasePlanEditActivity addPlan(String name) throws Exception {
        LeasePlanEditActivity editor = Screens.open(LeasePlanEditActivity.class, "planid", 1);
        ((EditText) editor.findViewById(R.id.tv_lease_project_title_set)).setText(name);
        ((EditText) editor.findViewById(R.id.tv_lease_description_set)).setText("主体结构施工");
        tap(editor.findViewById(R.id.tv_lease_project_name_set));
        Intent project = new Intent().putExtra("project_id", "12").putExtra("project_name", "一号楼");
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, project);

        tap(editor.findViewById(R.id.ll_add_tittle));
        View popup = rowPopup(editor).getContentView();
        tap(popup.findViewById(R.id.et_pop_goods));
        Intent toChooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(LeaseChooseMaterielActivity.class.getName(), toChooser.getComponent().getClassName());
        LeaseChooseMaterielActivity chooser = Screens.open(LeaseChooseMaterielActivity.class);
        RecyclerView materiels = (RecyclerView) com.hzy.projectmanager.function.supplier.SupplierCustomerJobsTest
                .firstRecycler(chooser.findViewById(android.R.id.content));
        await(() -> count(materiels) == 2);
        tap(row(materiels, 0));
        assertTrue(chooser.isFinishing());
        shadowOf(editor).receiveResult(toChooser, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        ((EditText) popup.findViewById(R.id.et_pop_num)).setText("2");
        tap(popup.findViewById(R.id.ll_pop_join));
        pickDateTime(2024, 2, 1, 8);
        tap(popup.findViewById(R.id.ll_pop_out));
        pickDateTime(2024, 2, 31, 18);
        tap(popup.findViewById(R.id.btn_ok));

        tap(editor.findViewById(R.id.draft_btn));
        await(editor::isFinishing);
        return editor;
    }

    private static JsonObject planNamed(String name) {
        for (JsonObject plan : AppServer.store().records("leasePlan")) {
            if (name.equals(plan.get("name").getAsString())) {
                return plan;
            }
        }
        return null;
    }

    @Test
    public void planAddIsStoredAndListed() throws Exception {
        LeasePlanEditActivity editor = addPlan("一号楼塔吊租赁计划");
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        JsonObject plan = planNamed("一号楼塔吊租赁计划");
        assertNotNull(plan);
        assertEquals("12", plan.get("projectId").getAsString());
        assertEquals("-1", plan.get("status").getAsString());
        assertTrue(plan.get("leasePlanDetails").toString().contains("塔式起重机"));

        LeasePlanActivity list = Screens.open(LeasePlanActivity.class, "project_id", "12", "project_name", "一号楼");
        await(() -> count(plans(list)) == 1);
        View first = row(plans(list), 0);
        assertNotNull(withText(first, "一号楼塔吊租赁计划"));
        assertNotNull(withText(first, "待送审"));
    }

    @Test
    public void planSubmitShowsItUnderApproval() throws Exception {
        addPlan("一号楼塔吊租赁计划");
        LeasePlanActivity list = Screens.open(LeasePlanActivity.class, "project_id", "12", "project_name", "一号楼");
        await(() -> count(plans(list)) == 1);
        tap(row(plans(list), 0).findViewById(R.id.tv_state_action));
        await(() -> "送审成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> withText(row(plans(list), 0), "审批中") != null);
        assertEquals("0", planNamed("一号楼塔吊租赁计划").get("status").getAsString());
    }

    @Test
    public void planDetailOpensFromTheListWithItsRows() throws Exception {
        addPlan("一号楼塔吊租赁计划");
        LeasePlanActivity list = Screens.open(LeasePlanActivity.class, "project_id", "12", "project_name", "一号楼");
        await(() -> count(plans(list)) == 1);
        tap(row(plans(list), 0));
        LeasePlanEditActivity detail = Robolectric.buildActivity(LeasePlanEditActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        await(() -> count(plans(detail)) == 1);
        assertEquals("一号楼塔吊租赁计划", ((EditText) detail.findViewById(R.id.tv_lease_project_title_set)).getText().toString());
        assertEquals("主体结构施工", ((EditText) detail.findViewById(R.id.tv_lease_description_set)).getText().toString());
        assertNotNull(withText(row(plans(detail), 0), "塔式起重机"));
        assertNotNull(withText(row(plans(detail), 0), "QTZ80"));
    }

    @Test
    public void planRecallShowsItRecalled() throws Exception {
        addPlan("一号楼塔吊租赁计划");
        LeasePlanActivity list = Screens.open(LeasePlanActivity.class, "project_id", "12", "project_name", "一号楼");
        await(() -> count(plans(list)) == 1);
        tap(row(plans(list), 0).findViewById(R.id.tv_state_action));
        await(() -> withText(row(plans(list), 0), "审批中") != null);
        tap(row(plans(list), 0).findViewById(R.id.tv_state_action));
        await(() -> "撤回成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> withText(row(plans(list), 0), "已撤销") != null);
        assertEquals("3", planNamed("一号楼塔吊租赁计划").get("status").getAsString());
    }

    @Test
    public void planDeleteRemovesIt() throws Exception {
        addPlan("一号楼塔吊租赁计划");
        LeasePlanActivity list = Screens.open(LeasePlanActivity.class, "project_id", "12", "project_name", "一号楼");
        await(() -> count(plans(list)) == 1);
        tap(row(plans(list), 0).findViewById(R.id.img_remove));
        clickInDialog(list.getString(R.string.btn_confirm));
        await(() -> count(plans(list)) == 0);
        assertNull(planNamed("一号楼塔吊租赁计划"));
    }

    @Test
    public void planSearchNarrowsTheList() throws Exception {
        addPlan("一号楼塔吊租赁计划");
        addPlan("二号楼钢管租赁计划");
        LeasePlanActivity list = Screens.open(LeasePlanActivity.class, "project_id", "12", "project_name", "一号楼");
        await(() -> count(plans(list)) == 2);
        com.hzy.projectmanager.function.supplier.SupplierCustomerJobsTest.search(list, "钢管");
        await(() -> count(plans(list)) == 1);
        assertNotNull(withText(row(plans(list), 0), "二号楼钢管租赁计划"));
    }

    @Test
    public void planWithoutNameIsNotSent() throws Exception {
        LeasePlanEditActivity editor = Screens.open(LeasePlanEditActivity.class, "planid", 1);
        tap(editor.findViewById(R.id.draft_btn));
        assertEquals("请填写计划名称", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests("/api/leasePlan/saveLeasePlan"));
    }

    private static LeaseAudioListActivity dayCostApprovals() {
        LeaseAudioListActivity screen = Screens.open(LeaseAudioListActivity.class, "id", "31");
        await(() -> count(screen.findViewById(R.id.rv_invoice)) == 2);
        return screen;
    }

    @Test
    public void dayCostApprovalSentShowsUnderApproval() throws Exception {
        LeaseAudioListActivity screen = dayCostApprovals();
        RecyclerView rows = screen.findViewById(R.id.rv_invoice);
        assertNotNull(withText(row(rows, 0), "待送审"));
        tap(row(rows, 0).findViewById(R.id.tv_click));
        clickInDialog(screen.getString(R.string.btn_confirm));
        await(() -> withText(row(rows, 0), "审批中") != null);
        assertEquals("审批中", AppServer.store().find("dayCostApproval", "dc1").get("statusName").getAsString());
    }

    @Test
    public void dayCostApprovalDeleteRemovesIt() throws Exception {
        LeaseAudioListActivity screen = dayCostApprovals();
        RecyclerView rows = screen.findViewById(R.id.rv_invoice);
        tap(row(rows, 1).findViewById(R.id.tv_delete));
        clickInDialog(screen.getString(R.string.btn_confirm));
        await(() -> count(rows) == 1);
        assertNull(AppServer.store().find("dayCostApproval", "dc2"));
    }

    /** The list of the ledger's tab shown (entered or exited devices). */
    private static RecyclerView devices(LeaseEquipmentAccountActivity ledger, Class<?> tab) {
        return ledger.getSupportFragmentManager().findFragmentByTag(tab.getName()).getView().findViewById(R.id.rcv_content);
    }

    @Test
    public void entryListShowsEnteredDevicesAndAnExitMovesThemToTheExitTab() throws Exception {
        LeaseEquipmentAccountActivity ledger = Screens.open(LeaseEquipmentAccountActivity.class);
        RecyclerView entered = devices(ledger, LeaseDeviceJoinFragment.class);
        await(() -> count(entered) == 1);
        assertNotNull(withText(row(entered, 0), "塔式起重机"));
        assertNotNull(withText(row(entered, 0), "进场日期：2024-03-01 "));

        tap(row(entered, 0).findViewById(R.id.out_tv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        await(() -> count(entered) == 0);
        assertEquals("退场成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("exit", AppServer.store().find("inout", "io1").get("state").getAsString());
        assertTrue(!AppServer.store().find("inout", "io1").get("actualExitDate").getAsString().isEmpty());

        tap(ledger.findViewById(R.id.selector2_lay));
        RecyclerView exited = devices(ledger, LeaseDeviceOutFragment.class);
        await(() -> count(exited) == 2);
        assertNotNull(withText(row(exited, 1), "挖掘机"));
    }

    @Test
    public void entryAddSendsThePickedDeviceWithItsOilAndTheLedgerListsIt() throws Exception {
        LeaseEquipmentAccountActivity ledger = Screens.open(LeaseEquipmentAccountActivity.class);
        RecyclerView entered = devices(ledger, LeaseDeviceJoinFragment.class);
        await(() -> count(entered) == 1);
        tap(withText(ledger.findViewById(android.R.id.content), ledger.getString(R.string.title_lease_aquipment_add)));
        Intent toAdd = shadowOf(ledger).getNextStartedActivity();
        LeaseEquipmentAddActivity add = Robolectric.buildActivity(LeaseEquipmentAddActivity.class, toAdd).setup().get();
        tap(add.findViewById(R.id.tv_lease_project_name_set));
        Intent project = new Intent().putExtra("project_id", "12").putExtra("project_name", "一号楼");
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, project);

        tap(add.findViewById(R.id.ll_add_device));
        Intent toPicker = shadowOf(add).getNextStartedActivity();
        LeaseEquipmentListActivity picker = Robolectric.buildActivity(LeaseEquipmentListActivity.class, toPicker).setup().get();
        RecyclerView register = picker.findViewById(R.id.rcv_content);
        await(() -> count(register) == 1);
        tap(row(register, 0));
        tap(withText(picker.findViewById(android.R.id.content), picker.getString(R.string.btn_confirm)));
        shadowOf(add).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        RecyclerView rows = add.findViewById(R.id.rcv_content);
        assertEquals(1, count(rows));
        tap(add.findViewById(R.id.confirm_btn));
        assertEquals(add.getString(R.string.toast_equipment_add_oil, "施工升降机"), ShadowToast.getTextOfLatestToast());
        tap(row(rows, 0));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_oil)).setText("50");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        tap(add.findViewById(R.id.confirm_btn));
        await(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        String sent = AppServer.store().records("inout").get(2).toString();
        assertTrue(sent, sent.contains("施工升降机") && sent.contains("\"oilQuantity\":\"50\"") && sent.contains("\"state\":\"enter\"") && sent.contains("\"projectId\":\"12\""));
        shadowOf(ledger).receiveResult(toAdd, Activity.RESULT_OK, null);
        await(() -> count(entered) == 2);
        assertNotNull(withText(row(entered, 1), "施工升降机"));
    }
}
