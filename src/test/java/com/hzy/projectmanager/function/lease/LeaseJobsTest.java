/*
 * Drives the lease screens under Robolectric against the in-process AppServer, checking both what
 * each screen shows and what ends up in the server's record store. Every test starts from a reset
 * store, then works a screen by taps and typed text. No real activity stack runs, so any result an
 * activity would hand back to its opener is relayed by hand, either with receiveResult on the
 * opener's shadow or with Screens.handBack. Shared helpers build the longer paths once (a draft
 * lease plan, a device entry with its oil, a week-material entry) and leave the new record in the
 * store for the tests to assert on.
 */
package com.hzy.projectmanager.function.lease;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.PopupWindow;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.lease.activity.CostDetailPlanListActivity;
import com.hzy.projectmanager.function.lease.activity.CostModifyRecordActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseAudioDetailActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseAudioListActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseChooseContractActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseChooseSupplierActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseDeviceCostDetailActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseDeviceCostForAutoActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseChooseMaterielActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseEquipmentAccountActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseEquipmentAddActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseEquipmentAudioActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseEquipmentListActivity;
import com.hzy.projectmanager.function.lease.activity.LeasePlanActivity;
import com.hzy.projectmanager.function.lease.activity.LeasePlanEditActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseWeekAccountActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseWeekAccountAddActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseWeekMaterialAddActivity;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.function.lease.fragment.ConfirmCostFragment;
import com.hzy.projectmanager.function.lease.fragment.LeaseDeviceJoinFragment;
import com.hzy.projectmanager.function.lease.fragment.LeaseDeviceOutFragment;
import com.hzy.projectmanager.function.lease.fragment.NoConfirmCostFragment;
import com.hzy.projectmanager.function.machinery.activity.BuildPlanActivity;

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

import static com.hzy.projectmanager.Screens.clickInDialog;
import static com.hzy.projectmanager.Screens.count;
import static com.hzy.projectmanager.Screens.withText;
import static com.hzy.projectmanager.function.supplier.SupplierCustomerJobsTest.requests;
import static com.hzy.projectmanager.Screens.row;
import static com.hzy.projectmanager.Screens.await;
import static com.hzy.projectmanager.Screens.next;
import static com.hzy.projectmanager.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Lease plans: add through the editor with a materiel row, the list with its search, submit and delete. */
@RunWith(RobolectricTestRunner.class)
public class LeaseJobsTest {

    /**
     * Clears the server's stored records before every test, so a plan or entry added by one test
     * is never counted by the next; the row-count waits below depend on the seeded counts (two
     * entered devices, three materials, two week accounts) being back.
     */
    @Before
    public void setUp() {
        AppServer.reset();
    }

    /** Picks a date (month from 0) and then a time in the two dialogs the screen opens one after the other. */
    public static void pickDateTime(int year, int month, int day, int hour) {
        // Screens.pickDate takes a 1-based month while callers pass one from 0, hence the +1:
        // pickDateTime(2024, 2, 1, 8) picks 1 March 2024 at 08:00. Once the date is accepted the
        // screen opens its time dialog, so the latest dialog is cast to TimePickerDialog; the cast
        // throws ClassCastException if no time dialog followed.
        Screens.pickDate(year, month + 1, day);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Minutes are always set to 0; only the hour is chosen.
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's pending tasks so the screen has handled the chosen time, such as
        // recomputing a duration, before the caller reads any field.
        ShadowLooper.idleMainLooper();
    }

    /**
     * The plan list, the plan editor and the equipment list each keep their rows in a RecyclerView
     * with id rcv_content, so this one lookup serves all of them.
     */
    private static RecyclerView plans(Activity list) {
        return list.findViewById(R.id.rcv_content);
    }

    /** The popup the screen shows (its form of a row, its filter). */
    private static View popup(Activity screen) throws Exception {
        // Reads the screen's private popupWindow field by reflection. getDeclaredField looks only
        // at the screen's own class, not its superclasses, so the field must be declared there or
        // NoSuchFieldException is thrown; if the field still holds null the call fails with
        // NullPointerException. Callers therefore tap the button that shows the popup before
        // calling this.
        Field f = screen.getClass().getDeclaredField("popupWindow");
        f.setAccessible(true);
        return ((PopupWindow) f.get(screen)).getContentView();
    }

    /** New plan of the logged-in user, as the list's add button opens the editor: name, project, one materiel row (its model and days typed), saved as draft. */
    private static LeasePlanEditActivity addPlan(String name) throws Exception {
        // Logs in first, so the plan's creator is the logged-in user; a test that also calls
        // Screens.login beforehand simply logs in twice.
        Screens.login();
        // The list is opened without project extras; only its create button is used here, and next
        // takes the editor that button starts.
        LeasePlanActivity list = Screens.open(LeasePlanActivity.class);
        tap(withText(list.getWindow().getDecorView(), list.getString(R.string.title_lease_plan_create)));
        LeasePlanEditActivity editor = next(list, LeasePlanEditActivity.class);
        ((EditText) editor.findViewById(R.id.tv_lease_project_title_set)).setText(name);
        ((EditText) editor.findViewById(R.id.tv_lease_description_set)).setText("主体结构施工");
        // The project picker is never run: its launch intent is answered straight away with
        // RESULT_OK, a project id and a name, as the picker's own result would be.
        tap(editor.findViewById(R.id.tv_lease_project_name_set));
        Intent project = new Intent().putExtra("project_id", "5001").putExtra("project_name", "滨江花园二期");
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, project);

        // ll_add_tittle shows the editor's popup form for a materiel row, whose fields are then
        // filled in place on the popup's content view.
        tap(editor.findViewById(R.id.ll_add_tittle));
        View popup = popup(editor);
        tap(popup.findViewById(R.id.et_pop_goods));
        // The goods field must have started the materiel chooser, but the chooser is then opened
        // fresh with Screens.open rather than from that intent. Its result is relayed against the
        // original intent so the editor matches it to its request.
        Intent toChooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(LeaseChooseMaterielActivity.class.getName(), toChooser.getComponent().getClassName());
        LeaseChooseMaterielActivity chooser = Screens.open(LeaseChooseMaterielActivity.class);
        RecyclerView materiels = (RecyclerView) com.hzy.projectmanager.function.supplier.SupplierCustomerJobsTest
                .firstRecycler(chooser.findViewById(android.R.id.content));
        await(() -> count(materiels) == 3); // the archive's three materials
        // Picking the first material finishes the chooser; its result intent carries the pick that
        // the editor reads.
        tap(row(materiels, 0));
        assertTrue(chooser.isFinishing());
        shadowOf(editor).receiveResult(toChooser, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        ((EditText) popup.findViewById(R.id.et_pop_num)).setText("2");
        // Quantity 2 is typed before the dates: entry 1 March 2024 08:00 and exit 31 March 2024
        // 18:00, which the editor turns into 31 days.
        tap(popup.findViewById(R.id.ll_pop_join));
        pickDateTime(2024, 2, 1, 8);
        tap(popup.findViewById(R.id.ll_pop_out));
        pickDateTime(2024, 2, 31, 18);
        ((EditText) popup.findViewById(R.id.et_pop_model)).setText("QTZ80A");
        ((EditText) popup.findViewById(R.id.et_pop_duration)).setText("30");
        // The duration 30 typed just before replaces the 31 days the editor worked out from the
        // dates, and the detail test later shows 30; btn_ok adds the row to the plan.
        tap(popup.findViewById(R.id.btn_ok));

        // The draft button saves without submitting, so the stored status stays at the draft value
        // -1. Callers read the store only after the editor has finished.
        tap(editor.findViewById(R.id.draft_btn));
        await(editor::isFinishing);
        return editor;
    }

    /**
     * Scans the server's leasePlan records in order and returns the first whose name matches
     * exactly, or null when none does, which planDeleteRemovesIt relies on. A record without a
     * name field would throw NullPointerException.
     */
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
        Screens.login();
        LeasePlanEditActivity editor = addPlan("一号楼塔吊租赁计划");
        // The editor must have set RESULT_OK before it finished.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        JsonObject plan = planNamed("一号楼塔吊租赁计划");
        assertNotNull(plan);
        assertEquals("5001", plan.get("projectId").getAsString());
        // Status -1 is the draft state, shown on the row as 待送审.
        assertEquals("-1", plan.get("status").getAsString());
        // The materiel row is checked only by its name appearing anywhere in the serialised
        // details array.
        assertTrue(plan.get("leasePlanDetails").toString().contains("塔式起重机"));

        // After the reset only the one plan exists, so the list opened on project 5001 awaits
        // exactly one row.
        LeasePlanActivity list = Screens.open(LeasePlanActivity.class, "project_id", "5001", "project_name", "滨江花园二期");
        await(() -> count(plans(list)) == 1);
        View first = row(plans(list), 0);
        assertNotNull(withText(first, "一号楼塔吊租赁计划"));
        assertNotNull(withText(first, "待送审"));
        assertNotNull(withText(first, "创建人：张三"));
        // The row shows the longer project name from the records, not the name put into the
        // picker's result.
        assertNotNull(withText(first, "使用项目：滨江花园二期住宅工程"));
    }

    @Test
    public void planSubmitShowsItUnderApproval() throws Exception {
        addPlan("一号楼塔吊租赁计划");
        LeasePlanActivity list = Screens.open(LeasePlanActivity.class, "project_id", "5001", "project_name", "滨江花园二期");
        await(() -> count(plans(list)) == 1);
        // tv_state_action is the row's state button; on a draft it submits, the toast is 送审成功, and
        // the stored status goes from -1 to 0, shown as 审批中.
        tap(row(plans(list), 0).findViewById(R.id.tv_state_action));
        await(() -> "送审成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> withText(row(plans(list), 0), "审批中") != null);
        assertEquals("0", planNamed("一号楼塔吊租赁计划").get("status").getAsString());
    }

    @Test
    public void planDetailOpensFromTheListWithItsRows() throws Exception {
        addPlan("一号楼塔吊租赁计划");
        LeasePlanActivity list = Screens.open(LeasePlanActivity.class, "project_id", "5001", "project_name", "滨江花园二期");
        await(() -> count(plans(list)) == 1);
        // The plan code on the row is ZL- followed by the stored id, so it is built from the
        // record rather than fixed in the test.
        String code = "ZL-" + planNamed("一号楼塔吊租赁计划").get("id").getAsString();
        assertNotNull(withText(row(plans(list), 0), code));
        tap(row(plans(list), 0));
        // The detail is built from the exact intent the list started, so it carries the extras the
        // list put there for the plan to load.
        LeasePlanEditActivity detail = Robolectric.buildActivity(LeasePlanEditActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The detail keeps its materiel rows in rcv_content too; one row is awaited before the
        // header fields are read, so the plan has loaded by then.
        await(() -> count(plans(detail)) == 1);
        assertEquals("一号楼塔吊租赁计划", ((EditText) detail.findViewById(R.id.tv_lease_project_title_set)).getText().toString());
        assertEquals("主体结构施工", ((EditText) detail.findViewById(R.id.tv_lease_description_set)).getText().toString());
        // The create date is the day the test runs, because addPlan saved the plan that same day.
        assertEquals(java.time.LocalDate.now().toString(), ((TextView) detail.findViewById(R.id.tv_lease_create_date_set)).getText().toString());
        assertEquals("滨江花园二期住宅工程", ((TextView) detail.findViewById(R.id.tv_lease_project_name_set)).getText().toString());
        assertEquals("张三", ((TextView) detail.findViewById(R.id.tv_lease_create_user_set)).getText().toString());
        assertEquals(code, ((TextView) detail.findViewById(R.id.tv_lease_num_set)).getText().toString());
        assertNotNull(withText(row(plans(detail), 0), "塔式起重机"));
        assertNotNull(withText(row(plans(detail), 0), "QTZ80A"));
        // The 30 shown is the typed duration, not the 31 days the dates would give.
        assertNotNull(withText(row(plans(detail), 0), "30 (天)"));
    }

    @Test
    public void planRecallShowsItRecalled() throws Exception {
        addPlan("一号楼塔吊租赁计划");
        LeasePlanActivity list = Screens.open(LeasePlanActivity.class, "project_id", "5001", "project_name", "滨江花园二期");
        await(() -> count(plans(list)) == 1);
        tap(row(plans(list), 0).findViewById(R.id.tv_state_action));
        await(() -> withText(row(plans(list), 0), "审批中") != null);
        // The same state button, tapped again while the plan is 审批中, recalls it: the toast is
        // 撤回成功, the row reads 已撤销 and the stored status becomes 3.
        tap(row(plans(list), 0).findViewById(R.id.tv_state_action));
        await(() -> "撤回成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> withText(row(plans(list), 0), "已撤销") != null);
        assertEquals("3", planNamed("一号楼塔吊租赁计划").get("status").getAsString());
    }

    @Test
    public void planDeleteRemovesIt() throws Exception {
        addPlan("一号楼塔吊租赁计划");
        LeasePlanActivity list = Screens.open(LeasePlanActivity.class, "project_id", "5001", "project_name", "滨江花园二期");
        await(() -> count(plans(list)) == 1);
        // img_remove asks for confirmation, and only confirming the dialog deletes; afterwards
        // both the list and the store have lost the plan.
        tap(row(plans(list), 0).findViewById(R.id.img_remove));
        clickInDialog(list.getString(R.string.btn_confirm));
        await(() -> count(plans(list)) == 0);
        assertNull(planNamed("一号楼塔吊租赁计划"));
    }

    @Test
    public void planSearchNarrowsTheList() throws Exception {
        addPlan("一号楼塔吊租赁计划");
        // Two plans of the same project; the search for 钢管 keeps only the second, whose name
        // contains it.
        addPlan("二号楼钢管租赁计划");
        LeasePlanActivity list = Screens.open(LeasePlanActivity.class, "project_id", "5001", "project_name", "滨江花园二期");
        await(() -> count(plans(list)) == 2);
        com.hzy.projectmanager.function.supplier.SupplierCustomerJobsTest.search(list, "钢管");
        await(() -> count(plans(list)) == 1);
        assertNotNull(withText(row(plans(list), 0), "二号楼钢管租赁计划"));
        // the filter, its state as it opens (none), a plan name of our own: 确定 lists that plan
        tap(list.findViewById(R.id.function2_btn));
        ((EditText) popup(list).findViewById(R.id.tv_filter_plan)).setText("一号楼塔吊租赁计划");
        // Only the first plan's name matches the typed filter, so both the single row and its name
        // are awaited.
        tap(popup(list).findViewById(R.id.btn_ok));
        await(() -> count(plans(list)) == 1 && withText(row(plans(list), 0), "一号楼塔吊租赁计划") != null);
        // 筛选创建人: a creator of none of them (陈静) lists none
        tap(list.findViewById(R.id.function2_btn));
        tap(popup(list).findViewById(R.id.tv_filter_creater));
        clickInDialog("陈静");
        // Picking a creator of neither plan in the creator dialog and confirming leaves the list
        // empty.
        tap(popup(list).findViewById(R.id.btn_ok));
        await(() -> count(plans(list)) == 0);
    }

    @Test
    public void planFilterOpenedAgainNoLongerFiltersByTheProjectItCleared() throws Exception {
        addPlan("一号楼塔吊租赁计划");
        LeasePlanActivity list = Screens.open(LeasePlanActivity.class, "project_id", "5001", "project_name", "滨江花园二期");
        await(() -> count(plans(list)) == 1);
        // filtered by another project, the plan is not listed
        tap(list.findViewById(R.id.function2_btn));
        tap(popup(list).findViewById(R.id.tv_filter_pro));
        Intent project = new Intent().putExtra("project_id", "5002").putExtra("project_name", "市政道路改造工程三标段");
        // The project filter is set to 5002 by answering the picker's intent directly; the plan
        // belongs to 5001, so the filtered list empties.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), Activity.RESULT_OK, project);
        tap(popup(list).findViewById(R.id.btn_ok));
        await(() -> count(plans(list)) == 0);
        // opened again, the filter shows no project: 确定 lists the plan again
        tap(list.findViewById(R.id.function2_btn));
        // The project field is read right after the popup reopens and before btn_ok; with it
        // empty, the one plan of 5001 must come back.
        assertEquals("", ((TextView) popup(list).findViewById(R.id.tv_filter_pro)).getText().toString());
        tap(popup(list).findViewById(R.id.btn_ok));
        await(() -> count(plans(list)) == 1);
    }

    @Test
    public void planRowDurationFollowsALaterEntryTime() throws Exception {
        Screens.login();
        // Opened directly with an int planid extra of 1 rather than from the list, and nothing is
        // saved; only the row popup's date-to-duration arithmetic is checked.
        LeasePlanEditActivity editor = Screens.open(LeasePlanEditActivity.class, "planid", 1);
        tap(editor.findViewById(R.id.ll_add_tittle));
        View popup = popup(editor);
        tap(popup.findViewById(R.id.ll_pop_join));
        pickDateTime(2024, 2, 1, 8);
        tap(popup.findViewById(R.id.ll_pop_out));
        pickDateTime(2024, 2, 31, 18);
        // From 1 March 08:00 to 31 March 18:00 gives 31, which counts both end days: 31 − 1 + 1.
        assertEquals("31", ((EditText) popup.findViewById(R.id.et_pop_duration)).getText().toString());
        tap(popup.findViewById(R.id.ll_pop_join));
        pickDateTime(2024, 2, 11, 8);
        // Moving only the entry date to 11 March recomputes the field as 31 − 11 + 1 = 21, so the
        // duration follows a change of either date, not only the exit date.
        assertEquals("21", ((EditText) popup.findViewById(R.id.et_pop_duration)).getText().toString());
    }

    @Test
    public void planWithoutNameIsNotSent() throws Exception {
        // No login and no name typed: the draft button must stop at the name check and show its
        // toast, and the server's count of calls to the save endpoint stays at 0.
        LeasePlanEditActivity editor = Screens.open(LeasePlanEditActivity.class, "planid", 1);
        tap(editor.findViewById(R.id.draft_btn));
        assertEquals("请填写计划名称", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests("/api/leasePlan/saveLeasePlan"));
    }

    /** The tower crane's day-cost approvals, opened from its row of the equipment list. */
    private static LeaseAudioListActivity dayCostApprovals() {
        // The equipment list awaits its three seeded rows, and row 0 is the tower crane whose
        // approvals open next.
        Activity devices = Screens.open(LeaseEquipmentAudioActivity.class);
        await(() -> count(plans(devices)) == 3);
        tap(row(plans(devices), 0));
        LeaseAudioListActivity screen = next(devices, LeaseAudioListActivity.class);
        // Two approvals are awaited in rv_invoice so the list has loaded before callers tap a row.
        await(() -> count(screen.findViewById(R.id.rv_invoice)) == 2);
        return screen;
    }

    @Test
    public void dayCostApprovalSentAndRecalledShowsEachState() throws Exception {
        LeaseAudioListActivity screen = dayCostApprovals();
        RecyclerView rows = screen.findViewById(R.id.rv_invoice);
        assertNotNull(withText(row(rows, 0), "待送审"));
        // On a pending approval, tv_click sends it once the confirm dialog is accepted; the row
        // then reads 审批中, as does the stored dc1's statusName.
        tap(row(rows, 0).findViewById(R.id.tv_click));
        clickInDialog(screen.getString(R.string.btn_confirm));
        await(() -> withText(row(rows, 0), "审批中") != null);
        assertEquals("审批中", AppServer.store().find("dayCostApproval", "dc1").get("statusName").getAsString());
        // 撤回 (its tv_delete while 审批中) withdraws it
        tap(row(rows, 0).findViewById(R.id.tv_delete));
        clickInDialog(screen.getString(R.string.btn_confirm));
        // After the recall the row reads 已撤销; the store is not checked for this step.
        await(() -> withText(row(rows, 0), "已撤销") != null);
    }

    @Test
    public void dayCostApprovalDeleteRemovesIt() throws Exception {
        LeaseAudioListActivity screen = dayCostApprovals();
        RecyclerView rows = screen.findViewById(R.id.rv_invoice);
        // Row 1 is the second approval, stored as dc2; its tv_delete asks for confirmation, and
        // once that is given both the row and the record are gone.
        tap(row(rows, 1).findViewById(R.id.tv_delete));
        clickInDialog(screen.getString(R.string.btn_confirm));
        await(() -> count(rows) == 1);
        assertNull(AppServer.store().find("dayCostApproval", "dc2"));
    }

    /** The list of the ledger's tab shown (entered or exited devices). */
    private static RecyclerView devices(LeaseEquipmentAccountActivity ledger, Class<?> tab) {
        // Each tab's fragment is registered with its class name as tag. getView is non-null only
        // once that fragment's view exists, so the exit tab is looked up only after its selector
        // has been tapped.
        return ledger.getSupportFragmentManager().findFragmentByTag(tab.getName()).getView().findViewById(R.id.rcv_content);
    }

    @Test
    public void entryListShowsEnteredDevicesAndAnExitMovesThemToTheExitTab() throws Exception {
        LeaseEquipmentAccountActivity ledger = Screens.open(LeaseEquipmentAccountActivity.class);
        RecyclerView entered = devices(ledger, LeaseDeviceJoinFragment.class);
        await(() -> count(entered) == 2);
        assertNotNull(withText(row(entered, 0), "塔式起重机"));
        // The expected entry-date text ends in a space, the same form the entry test builds with
        // its date format.
        assertNotNull(withText(row(entered, 0), "进场日期：2024-03-01 "));

        // out_tv opens a dialog whose tv_ok confirms the exit. The entered list then drops to one
        // row, and record io1 gets state exit and a non-empty actual exit date.
        tap(row(entered, 0).findViewById(R.id.out_tv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        await(() -> count(entered) == 1);
        assertEquals("退场成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("exit", AppServer.store().find("inout", "io1").get("state").getAsString());
        assertTrue(!AppServer.store().find("inout", "io1").get("actualExitDate").getAsString().isEmpty());

        // selector2_lay switches to the exit tab, where two rows are awaited with row 1 being the
        // excavator.
        tap(ledger.findViewById(R.id.selector2_lay));
        RecyclerView exited = devices(ledger, LeaseDeviceOutFragment.class);
        await(() -> count(exited) == 2);
        assertNotNull(withText(row(exited, 1), "挖掘机"));
    }

    /**
     * 设备进场 from the ledger, its two entered devices listed: 滨江花园二期, 手动计费, the register's 施工升降机, what more
     * enters (its work plans), then 确定, refused until its oil is typed (50); sent, the ledger lists it third.
     */
    private static LeaseEquipmentAddActivity entered(LeaseEquipmentAccountActivity ledger, java.util.function.Consumer<LeaseEquipmentAddActivity> more) {
        // Expects the ledger to be freshly opened with its two seeded entered devices; the new
        // entry raises that to three at the end.
        RecyclerView entered = devices(ledger, LeaseDeviceJoinFragment.class);
        await(() -> count(entered) == 2);
        // The add screen is built from the intent the ledger started, so the later receiveResult
        // on the ledger can match that same request.
        tap(withText(ledger.findViewById(android.R.id.content), ledger.getString(R.string.title_lease_aquipment_add)));
        Intent toAdd = shadowOf(ledger).getNextStartedActivity();
        LeaseEquipmentAddActivity add = Robolectric.buildActivity(LeaseEquipmentAddActivity.class, toAdd).setup().get();
        tap(add.findViewById(R.id.tv_lease_project_name_set));
        Intent project = new Intent().putExtra("project_id", "5001").putExtra("project_name", "滨江花园二期");
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, project);
        // sp_pay_type opens a dialog of billing modes, and 手动计费 is picked by its text.
        tap(add.findViewById(R.id.sp_pay_type));
        clickInDialog("手动计费");

        // The device register lists two devices; the first is picked, and the picker's confirm
        // button returns it through its result intent.
        tap(add.findViewById(R.id.ll_add_device));
        Intent toPicker = shadowOf(add).getNextStartedActivity();
        LeaseEquipmentListActivity picker = Robolectric.buildActivity(LeaseEquipmentListActivity.class, toPicker).setup().get();
        RecyclerView register = picker.findViewById(R.id.rcv_content);
        await(() -> count(register) == 2);
        tap(row(register, 0));
        tap(withText(picker.findViewById(android.R.id.content), picker.getString(R.string.btn_confirm)));
        shadowOf(add).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The caller's extra steps run here, after the device is on the form and before it is
        // confirmed, so they can, for example, attach work plans.
        more.accept(add);

        RecyclerView rows = add.findViewById(R.id.rcv_content);
        // Exactly one device row must be on the form before confirming.
        assertEquals(1, count(rows));
        // The first confirm is refused with a toast naming the device whose oil is missing.
        // Tapping the row opens an oil dialog, 50 is entered, and the second confirm goes through.
        tap(add.findViewById(R.id.confirm_btn));
        assertEquals(add.getString(R.string.toast_equipment_add_oil, "施工升降机"), ShadowToast.getTextOfLatestToast());
        tap(row(rows, 0));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_oil)).setText("50");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        tap(add.findViewById(R.id.confirm_btn));
        await(add::isFinishing);
        // The add screen finishes with RESULT_OK. The ledger is then given RESULT_OK with no data,
        // after which a third entered row is awaited.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        shadowOf(ledger).receiveResult(toAdd, Activity.RESULT_OK, null);
        await(() -> count(entered) == 3);
        return add;
    }

    @Test
    public void entryAddSendsThePickedDeviceWithItsOilAndTheLedgerListsIt() throws Exception {
        LeaseEquipmentAccountActivity ledger = Screens.open(LeaseEquipmentAccountActivity.class);
        // An empty consumer adds no extra steps.
        LeaseEquipmentAddActivity add = entered(ledger, more -> { });
        RecyclerView entered = devices(ledger, LeaseDeviceJoinFragment.class);
        // The new entry is the store's inout record at index 5, checked by substrings of its JSON:
        // device name, oil as the string 50, state enter and project 5001.
        String sent = AppServer.store().records("inout").get(5).toString();
        assertTrue(sent, sent.contains("施工升降机") && sent.contains("\"oilQuantity\":\"50\"") && sent.contains("\"state\":\"enter\"") && sent.contains("\"projectId\":\"5001\""));
        assertNotNull(withText(row(entered, 2), "施工升降机"));
        // its model, project and entry date (today, as it was left undated) filled from the records
        assertNotNull(withText(row(entered, 2), "设备型号：SC200"));
        assertNotNull(withText(row(entered, 2), add.getString(R.string.text_lease_week_material_add_project_title) + "滨江花园二期住宅工程"));
        // Left undated, the entry shows today's date, in the same yyyy-MM-dd format followed by a
        // space that the row uses.
        assertNotNull(withText(row(entered, 2), "进场日期：" + new java.text.SimpleDateFormat("yyyy-MM-dd ").format(new java.util.Date())));
        // billed by hand: a day's cost added to it starts from the day cost it entered with (8 台班 at 800 each)
        Screens.clickInRow(entered, 2, R.id.confirm_tv);
        Activity costs = next(ledger, com.hzy.projectmanager.function.lease.activity.LeaseDeviceCostForManualActivity.class);
        await(() -> "施工升降机".equals(text(costs, R.id.tv_name)));
        tap(withText(costs.findViewById(android.R.id.content), costs.getString(R.string.lease_cost_add_title)));
        Activity cost = next(costs, com.hzy.projectmanager.function.lease.activity.CostConfirmAddForManualActivity.class);
        tap(cost.findViewById(R.id.ll_choose_time));
        java.util.Calendar today = java.util.Calendar.getInstance();
        // The new day is dated today. Calendar's month is 0-based, hence the +1 for pickDate.
        Screens.pickDate(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH));
        tap(cost.findViewById(R.id.save_btn));
        await(cost::isFinishing);
        Screens.handBack(costs, cost);
        RecyclerView days = costs.findViewById(R.id.rcv_content);
        await(() -> count(days) == 1);
        // tv_total of the only day row is compared as the plain text 6400.
        assertEquals("6400", Screens.text(row(days, 0), R.id.tv_total));
        // 变更 of the confirmed day: 10 台班 at 800 each
        Screens.clickInRow(days, 0, R.id.confirm_tv);
        Activity change = next(costs, com.hzy.projectmanager.function.lease.activity.CostConfirmAddForManualActivity.class);
        // Changing the day reuses the same add form; saved types 10 into the meter and saves, and
        // the row's total becomes 10 × 800 = 8000.
        saved(costs, change, R.id.et_daily_meter, "10", R.id.save_btn);
        await(() -> "8000".equals(Screens.text(row(days, 0), R.id.tv_total)));
        // back on the ledger, the device's 合计 is what its days add up to
        tap(costs.findViewById(R.id.back_btn));
        Screens.handBack(ledger, costs);
        await(() -> "8000元".equals(Screens.text(row(entered, 2), R.id.toal_money_tv)));
    }

    /** A form's field typed and saved (its button), the form handing its result back to the screen that opened it. */
    private static void saved(Activity from, Activity form, int field, String text, int save) {
        ((EditText) form.findViewById(field)).setText(text);
        // The form is awaited until it finishes before its result is handed back, so handBack
        // passes on the result the save set.
        tap(form.findViewById(save));
        await(form::isFinishing);
        Screens.handBack(from, form);
    }

    private static String text(Activity screen, int id) {
        // Reads a TextView's text anywhere on a screen; the id must name a TextView or the cast
        // fails.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The entered tower crane's row of the ledger opens its cost detail. */
    private static LeaseDeviceCostDetailActivity craneCosts() {
        // Opens a fresh ledger on every call; row 0 of the entered tab is the tower crane, and its
        // cost detail is awaited with two day rows.
        LeaseEquipmentAccountActivity ledger = Screens.open(LeaseEquipmentAccountActivity.class);
        RecyclerView entered = devices(ledger, LeaseDeviceJoinFragment.class);
        await(() -> count(entered) == 2);
        tap(row(entered, 0));
        LeaseDeviceCostDetailActivity costs = next(ledger, LeaseDeviceCostDetailActivity.class);
        await(() -> count(costs.findViewById(R.id.rcv_content)) == 2);
        return costs;
    }

    @Test
    public void deviceRowOpensItsDayCosts() {
        LeaseDeviceCostDetailActivity costs = craneCosts();
        TextView name = costs.findViewById(R.id.tv_name);
        await(() -> "塔式起重机".contentEquals(name.getText()));
        // Row 0 is the confirmed 1 March day and row 1 the unconfirmed 2 March day; the entry time
        // is compared trimmed.
        assertEquals("2024-03-01", ((TextView) costs.findViewById(R.id.tv_enter_time)).getText().toString().trim());
        RecyclerView days = costs.findViewById(R.id.rcv_content);
        assertNotNull(withText(row(days, 0), "2024-03-01"));
        assertNotNull(withText(row(days, 0), "已确认"));
        assertNotNull(withText(row(days, 1), "2024-03-02"));
        assertNotNull(withText(row(days, 1), "未确认"));
    }

    @Test
    public void deviceCostsOpenTheWorkPlansTheDeviceServes() {
        // the work plans are made on the web (主体结构施工 and its two parts are seeded); the entry links one to the device
        LeaseEquipmentAccountActivity ledger = Screens.open(LeaseEquipmentAccountActivity.class);
        // The extra steps switch to the plan tab, pick a work plan and switch back to the device
        // tab before the helper checks its one device row.
        entered(ledger, add -> {
            tap(add.findViewById(R.id.selector2_layout));
            tap(add.findViewById(R.id.ll_add_plan));
            BuildPlanActivity picker = next(add, BuildPlanActivity.class);
            RecyclerView plans = picker.findViewById(R.id.rcv_content);
            await(() -> count(plans) == 1);
            tap(row(plans, 0)); // 主体结构施工 opens its parts
            tap(row(plans, 1)); // 地下室底板浇筑
            // btn_save returns the picked part, and handBack relays it to the add form.
            tap(picker.findViewById(R.id.btn_save));
            Screens.handBack(add, picker);
            tap(add.findViewById(R.id.selector1_layout));
        });
        // The new device is the third entered row; its cost detail's plan record lists the one
        // part linked at entry, with its content.
        tap(row(devices(ledger, LeaseDeviceJoinFragment.class), 2));
        LeaseDeviceCostDetailActivity costs = next(ledger, LeaseDeviceCostDetailActivity.class);
        tap(costs.findViewById(R.id.tv_plan_record));
        CostDetailPlanListActivity plans = next(costs, CostDetailPlanListActivity.class);
        RecyclerView rows = plans.findViewById(R.id.rcv_content);
        await(() -> count(rows) == 1);
        assertNotNull(withText(row(rows, 0), "地下室底板浇筑"));
        assertNotNull(withText(row(rows, 0), "C35混凝土底板"));
    }

    @Test
    public void entryPlansOfTheOldProjectGoWhenTheProjectChanges() {
        LeaseEquipmentAccountActivity ledger = Screens.open(LeaseEquipmentAccountActivity.class);
        await(() -> count(devices(ledger, LeaseDeviceJoinFragment.class)) == 2);
        tap(withText(ledger.findViewById(android.R.id.content), ledger.getString(R.string.title_lease_aquipment_add)));
        LeaseEquipmentAddActivity add = next(ledger, LeaseEquipmentAddActivity.class);
        tap(add.findViewById(R.id.tv_lease_project_name_set));
        Intent project = new Intent().putExtra("project_id", "5001").putExtra("project_name", "滨江花园二期");
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, project);
        tap(add.findViewById(R.id.selector2_layout));
        tap(add.findViewById(R.id.ll_add_plan));
        BuildPlanActivity picker = next(add, BuildPlanActivity.class);
        await(() -> count(picker.findViewById(R.id.rcv_content)) == 1);
        tap(row(picker.findViewById(R.id.rcv_content), 0));
        tap(row(picker.findViewById(R.id.rcv_content), 1));
        tap(picker.findViewById(R.id.btn_save));
        Screens.handBack(add, picker);
        RecyclerView plans = add.findViewById(R.id.rcv_plan_content);
        // rcv_plan_content lists the form's picked work plans; one is expected after the part is
        // picked.
        assertEquals(1, count(plans));
        tap(add.findViewById(R.id.tv_lease_project_name_set));
        Intent other = new Intent().putExtra("project_id", "5002").putExtra("project_name", "市政道路改造工程三标段");
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, other);
        // Changing the project to 5002 is enough to clear the form's plans, so their count falls
        // from one to zero.
        assertEquals(0, count(plans));
    }

    @Test
    public void unconfirmedDayIsConfirmedWithItsMeterAndLeavesTheList() {
        // Login is needed because the change record must name the logged-in user as the one who
        // changed the day.
        Screens.login();
        LeaseEquipmentAccountActivity ledger = Screens.open(LeaseEquipmentAccountActivity.class);
        RecyclerView entered = devices(ledger, LeaseDeviceJoinFragment.class);
        await(() -> count(entered) == 2);
        // On the crane, confirm_tv opens the automatic-billing cost screen, whose unconfirmed tab
        // holds only the 2 March day.
        Screens.clickInRow(entered, 0, R.id.confirm_tv);
        LeaseDeviceCostForAutoActivity auto = next(ledger, LeaseDeviceCostForAutoActivity.class);
        RecyclerView open = auto.getSupportFragmentManager().findFragmentByTag(NoConfirmCostFragment.class.getName())
                .getView().findViewById(R.id.rcv_content);
        await(() -> count(open) == 1);
        assertNotNull(withText(row(open, 0), "2024-03-02"));
        Screens.clickInRow(open, 0, R.id.confirm_tv);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_daily_meter)).setText("6.5");
        // Confirming asks for the day's meter in a dialog: 6.5 is typed and btn_ok sends it. The
        // day then leaves the unconfirmed list and record d2's state becomes 1.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        await(() -> count(open) == 0);
        assertEquals("1", Screens.field("dayCost", "d2", "state"));
        // the 已确认 tab lists the device's confirmed days, this one with the one confirmed before
        tap(auto.findViewById(R.id.selector2_lay));
        await(() -> count(auto.getSupportFragmentManager().findFragmentByTag(ConfirmCostFragment.class.getName())
                .getView().findViewById(R.id.rcv_content)) == 2);
        // the day's cost is its meter times its price (6.5 × 150), and its change is recorded
        LeaseDeviceCostDetailActivity costs = craneCosts();
        // craneCosts opens a new ledger and cost detail; row 1 is the 2 March day just confirmed,
        // and its tv_total is read.
        View day = row(costs.findViewById(R.id.rcv_content), 1);
        assertEquals("975", ((TextView) day.findViewById(R.id.tv_total)).getText().toString());
        // Tapping the day opens its change record, which holds one change by the logged-in user
        // from 10 to 6.5.
        tap(day);
        CostModifyRecordActivity changes = next(costs, CostModifyRecordActivity.class);
        RecyclerView rows = changes.findViewById(R.id.rcv_content);
        await(() -> count(rows) == 1);
        assertNotNull(withText(row(rows, 0), "张三"));
        // The before value is compared with any .00 removed, so a shown 10 and a shown 10.00 both
        // pass.
        assertEquals("10", ((TextView) row(rows, 0).findViewById(R.id.tv_before_duration)).getText().toString().replace(".00", ""));
        assertEquals("6.5", ((TextView) row(rows, 0).findViewById(R.id.tv_after_duration)).getText().toString());
    }

    @Test
    public void manualDeviceUnconfirmedDayIsDeletedFromItsRow() {
        // the entered concrete pump, billed by hand, its costs opened by its row's 确认; its unconfirmed day offers 删除
        LeaseEquipmentAccountActivity ledger = Screens.open(LeaseEquipmentAccountActivity.class);
        RecyclerView entered = devices(ledger, LeaseDeviceJoinFragment.class);
        await(() -> count(entered) == 2);
        // Row 1 of the entered tab is the hand-billed concrete pump, and its confirm_tv opens the
        // manual cost screen with one unconfirmed day.
        Screens.clickInRow(entered, 1, R.id.confirm_tv);
        Activity costs = next(ledger, com.hzy.projectmanager.function.lease.activity.LeaseDeviceCostForManualActivity.class);
        RecyclerView days = costs.findViewById(R.id.rcv_content);
        await(() -> count(days) == 1);
        // delete_tv needs the dialog's ok; after that, both the day row and record d3 are gone.
        Screens.clickInRow(days, 0, R.id.delete_tv);
        clickInDialog(costs.getString(R.string.dialog_ok));
        await(() -> count(days) == 0);
        assertNull(AppServer.store().find("dayCost", "d3"));
    }

    /** The day-cost approval of that row, opened from the approvals list, with its days loaded. */
    private static LeaseAudioDetailActivity dayCostApproval(int position, int days) {
        // Opens the approvals list on each call, taps the given row, then waits for the given
        // number of day rows and for the device name together. For the rejected approval at row 1
        // the count is 0, so the name is what shows the detail has loaded.
        LeaseAudioListActivity list = dayCostApprovals();
        tap(row(list.findViewById(R.id.rv_invoice), position));
        LeaseAudioDetailActivity detail = next(list, LeaseAudioDetailActivity.class);
        await(() -> count(detail.findViewById(R.id.order_detail_attachment_gv)) == days
                && "塔式起重机".equals(text(detail, R.id.tv_name_set)));
        return detail;
    }

    @Test
    public void dayCostApprovalRowOpensItsDays() {
        LeaseAudioDetailActivity detail = dayCostApproval(0, 2);
        assertEquals("SB-2024-001", text(detail, R.id.tv_code_set));
        assertEquals("滨江花园二期住宅工程", text(detail, R.id.tv_project_name_set));
        RecyclerView days = detail.findViewById(R.id.order_detail_attachment_gv);
        // Durations are shown with one decimal and 小时: the two days are 8 and 10 hours.
        assertNotNull(withText(row(days, 0), "时长: 8.0小时"));
        assertNotNull(withText(row(days, 1), "时长: 10.0小时"));
    }

    @Test
    public void dayCostApprovalDayDurationChangeIsStoredAndShown() {
        LeaseAudioDetailActivity detail = dayCostApproval(0, 2);
        RecyclerView days = detail.findViewById(R.id.order_detail_attachment_gv);
        // Tapping day row 1 opens a dialog for its duration; 12 typed and confirmed replaces 10,
        // the row shows 12.0 and record d2 stores 12.
        tap(row(days, 1));
        Screens.typeInDialog(null, "12");
        clickInDialog("确定");
        await(() -> withText(row(days, 1), "时长: 12.0小时") != null);
        assertEquals("12", Screens.field("dayCost", "d2", "duration"));
        // the crane's 使用时长 on the equipment list, and its approval's, are what its days now add up to (8 + 12)
        Activity devices = Screens.open(LeaseEquipmentAudioActivity.class);
        await(() -> count(plans(devices)) == 3);
        // Both the equipment list's 台班 figure and the approval row's hours now read 20.
        assertNotNull(withText(row(plans(devices), 0), "使用时长20台班"));
        assertNotNull(withText(row(dayCostApprovals().findViewById(R.id.rv_invoice), 0), "使用时长: 20 小时"));
    }

    @Test
    public void approvalRecordShowsTheTasksOfTheSentProcess() {
        // the rejected day cost: the approvers' steps of its process, the last one rejecting it
        LeaseAudioDetailActivity detail = dayCostApproval(1, 0);
        // tv_audio_set opens the approval record of the sent process.
        tap(detail.findViewById(R.id.tv_audio_set));
        PlanApprovalRecordActivity record = next(detail, PlanApprovalRecordActivity.class);
        RecyclerView tasks = record.findViewById(R.id.rcv_content);
        // Two tasks are awaited, the first passed and the second rejected; the rejection carries
        // its reason text.
        await(() -> count(tasks) == 2);
        assertEquals("陈静-已通过", Screens.text(row(tasks, 0), R.id.originator_name));
        assertEquals("李建国-已驳回", Screens.text(row(tasks, 1), R.id.originator_name));
        assertNotNull(withText(row(tasks, 1), "时长有误"));
        assertEquals("塔式起重机", text(record, R.id.tv_title));
        // Exactly one request to the submit-logs endpoint, so the record screen loaded its tasks
        // once.
        assertTrue(requests("/api/task/submitLogsList") == 1);
        // the chosen process reads against what it stands on
        TextView flow = record.findViewById(R.id.sp_type);
        assertEquals("当前审批流程", flow.getText().toString());
        // The process label must reach a contrast ratio of at least 4.5 against the colour drawn
        // under it, which backdrop finds.
        assertTrue(ColorUtils.calculateContrast(flow.getCurrentTextColor(), backdrop(flow)) >= 4.5);
    }

    /** The colour a view stands on: its own background's, else its nearest ancestor's, up to the window's. */
    private static int backdrop(View view) {
        // Walks from the view up through getParent while the parent is still a View; the root's
        // parent is not a View, which ends the loop. Only ColorDrawable backgrounds count, so a
        // view with any other kind of background is passed over and the search goes on upward.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).getBackground() instanceof ColorDrawable) {
                return ((ColorDrawable) ((View) v).getBackground()).getColor();
            }
        }
        // Reaching the top without finding a colour fails the test rather than assuming a default.
        throw new AssertionError("no colour under the view");
    }

    @Test
    public void supplierChooserSearchNarrowsAndHandsBackThePick() {
        // Opened directly with the extras name, projectId and type 1, without going through the
        // week-account screens.
        LeaseWeekMaterialAddActivity add = Screens.open(LeaseWeekMaterialAddActivity.class, "name", "滨江花园二期", "projectId", "5001", "type", 1);
        tap(add.findViewById(R.id.tv_material_content));
        LeaseChooseSupplierActivity chooser = Robolectric.buildActivity(LeaseChooseSupplierActivity.class,
                Screens.asked(add, LeaseChooseSupplierActivity.class).intent).setup().get();
        RecyclerView rows = chooser.findViewById(R.id.supplier_rv);
        await(() -> count(rows) == 2);
        // search_set is this chooser's search field; the term narrows two suppliers to one, whose
        // name handBack then puts into tv_material_content.
        Screens.search(chooser, R.id.search_set, "宏达");
        await(() -> count(rows) == 1);
        tap(row(rows, 0));
        Screens.handBack(add, chooser);
        assertEquals("宏达建材贸易有限公司", text(add, R.id.tv_material_content));
    }

    @Test
    public void weekAccountFilterByATypedStateNarrowsTheList() throws Exception {
        // The week ledger of project 5001 starts with two seeded accounts.
        LeaseWeekAccountActivity weeks = Screens.open(LeaseWeekAccountActivity.class, "project_id", "5001", "project_name", "滨江花园二期");
        RecyclerView accounts = weeks.findViewById(R.id.rcv_content);
        await(() -> count(accounts) == 2);
        tap(weeks.findViewById(R.id.function2_btn));
        ((EditText) popup(weeks).findViewById(R.id.et_state)).setText("已退场");
        // Typing the state 已退场 into the filter and confirming leaves one account, the 扣件 row.
        tap(popup(weeks).findViewById(R.id.btn_ok));
        await(() -> count(accounts) == 1);
        assertNotNull(withText(row(accounts, 0), "扣件"));
    }

    @Test
    public void weekAccountExitButtonIsBackOnceASearchFindsRowsAgain() throws Exception {
        LeaseWeekAccountActivity weeks = Screens.open(LeaseWeekAccountActivity.class, "project_id", "5001", "project_name", "滨江花园二期");
        RecyclerView accounts = weeks.findViewById(R.id.rcv_content);
        await(() -> count(accounts) == 2);
        // A search that matches nothing empties the list first. The filter then brings one row
        // back, and the confirm button must be visible again.
        Screens.search(weeks, R.id.search_et, "没有这种周材");
        await(() -> count(accounts) == 0);
        tap(weeks.findViewById(R.id.function2_btn));
        ((EditText) popup(weeks).findViewById(R.id.et_state)).setText("已退场");
        tap(popup(weeks).findViewById(R.id.btn_ok));
        await(() -> count(accounts) == 1);
        assertEquals(View.VISIBLE, weeks.findViewById(R.id.confirm_btn).getVisibility());
    }

    /** 周材进场 from the ledger: 滨江花园二期, the first supplier's lease contract, its 钢管 line; listed third. */
    private static LeaseWeekAccountActivity weekEntered() {
        // Starts from the two seeded accounts; the new entry has to make three.
        LeaseWeekAccountActivity weeks = Screens.open(LeaseWeekAccountActivity.class, "project_id", "5001", "project_name", "滨江花园二期");
        RecyclerView accounts = weeks.findViewById(R.id.rcv_content);
        await(() -> count(accounts) == 2);
        tap(withText(weeks.getWindow().getDecorView(), weeks.getString(R.string.title_lease_week_account_add)));
        LeaseWeekAccountAddActivity enter = next(weeks, LeaseWeekAccountAddActivity.class);
        tap(enter.findViewById(R.id.tv_lease_project_name_set));
        Intent project = new Intent().putExtra("project_id", "5001").putExtra("project_name", "滨江花园二期");
        shadowOf(enter).receiveResult(shadowOf(enter).getNextStartedActivity(), Activity.RESULT_OK, project);
        // ll_add_tittle asks for the material form; each chooser after it is built from the
        // request its opener made and answered with handBack.
        tap(enter.findViewById(R.id.ll_add_tittle));
        LeaseWeekMaterialAddActivity add = Robolectric.buildActivity(LeaseWeekMaterialAddActivity.class,
                Screens.asked(enter, LeaseWeekMaterialAddActivity.class).intent).setup().get();
        tap(add.findViewById(R.id.tv_material_content));
        LeaseChooseSupplierActivity suppliers = Robolectric.buildActivity(LeaseChooseSupplierActivity.class,
                Screens.asked(add, LeaseChooseSupplierActivity.class).intent).setup().get();
        await(() -> count(suppliers.findViewById(R.id.supplier_rv)) == 2);
        tap(row(suppliers.findViewById(R.id.supplier_rv), 0));
        Screens.handBack(add, suppliers);
        // the supplier's purchase contract is not offered: only its approved lease contract on the project
        tap(add.findViewById(R.id.tv_contract_content));
        LeaseChooseContractActivity chooser = Robolectric.buildActivity(LeaseChooseContractActivity.class,
                Screens.asked(add, LeaseChooseContractActivity.class).intent).setup().get();
        RecyclerView contracts = chooser.findViewById(R.id.contract_rv);
        // Only one contract is offered for the first supplier on 5001.
        await(() -> count(contracts) == 1);
        assertNotNull(withText(row(contracts, 0), "滨江花园二期周转材料租赁合同"));
        tap(row(contracts, 0));
        Screens.handBack(add, chooser);
        RecyclerView lines = add.findViewById(R.id.rcv_content);
        // The contract brings two lines, with 钢管 as row 0.
        await(() -> count(lines) == 2);
        assertNotNull(withText(row(lines, 0), "钢管"));
        // Row 0's img_week_remove is tapped before confirming; the saved entry later carries
        // contract lc71 and a count of 600.
        tap(row(lines, 0).findViewById(R.id.img_week_remove));
        tap(add.findViewById(R.id.confirm_btn));
        Screens.handBack(enter, add);
        // The material form hands its lines back to the entry form, whose own confirm saves; once
        // it finishes, the ledger receives the result and three rows are awaited.
        tap(enter.findViewById(R.id.confirm_btn));
        await(enter::isFinishing);
        Screens.handBack(weeks, enter);
        await(() -> count(accounts) == 3);
        return weeks;
    }

    @Test
    public void leaseProjectsThatCannotLoadSaySo() throws Exception {
        // The block runs inside CostJobsTest.offline; opening the lease project chooser must then
        // end in the service-error toast.
        com.hzy.projectmanager.function.cost.CostJobsTest.offline(() -> {
            Screens.open(com.hzy.projectmanager.function.lease.activity.LeaseProjectChooseActivity.class, "id", "5001");
            await(() -> "服务异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    @Test
    public void weekAccountIsSavedWithALineOfTheSuppliersLeaseContractAndListed() {
        LeaseWeekAccountActivity weeks = weekEntered();
        RecyclerView accounts = weeks.findViewById(R.id.rcv_content);
        assertNotNull(withText(row(accounts, 2), "钢管"));
        assertNotNull(withText(row(accounts, 2), weeks.getString(R.string.text_lease_week_material_add_project_title) + "滨江花园二期住宅工程"));
        // The new account is row 2; its use duration reads 0 days, built from the same string
        // resources the screen uses.
        assertNotNull(withText(row(accounts, 2), weeks.getString(R.string.text_use_duration_title) + "0" + weeks.getString(R.string.text_company_day)));
        String saved = AppServer.store().records("inout").get(5).toString();
        // The saved inout record at index 5 must carry contract lc71 as a string and count 600 as
        // a JSON number.
        assertTrue(saved, saved.contains("\"contractId\":\"lc71\"") && saved.contains("\"count\":600"));
    }

    @Test
    public void weekRecordExitsAndIsConfirmedWithItsPrice() {
        LeaseWeekAccountActivity weeks = weekEntered();
        RecyclerView accounts = weeks.findViewById(R.id.rcv_content);
        // On the week ledger, row 2's img_week_remove and then confirm_btn start an exit; the
        // dialog's positive button confirms it, and the row turns 已退场.
        tap(row(accounts, 2).findViewById(R.id.img_week_remove));
        tap(weeks.findViewById(R.id.confirm_btn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive));
        await(() -> withText(row(accounts, 2), "已退场") != null);
        // exited, it awaits its confirm: 确认, a price, 确认
        assertEquals(View.VISIBLE, row(accounts, 2).findViewById(R.id.tv_confirm_action).getVisibility());
        // tv_confirm_action is visible only once the row has exited; it opens the week confirm
        // screen, where 4150 typed into tv_week_total is saved.
        Screens.clickInRow(accounts, 2, R.id.tv_confirm_action);
        Activity confirm = next(weeks, com.hzy.projectmanager.function.lease.activity.LeaseWeekConfirmActivity.class);
        saved(weeks, confirm, R.id.tv_week_total, "4150", R.id.confirm_btn);
        await(() -> withText(row(accounts, 2), "确认状态：已确认") != null);
        // Once confirmed, the row reads 确认状态：已确认 and its confirm action is GONE.
        assertEquals(View.GONE, row(accounts, 2).findViewById(R.id.tv_confirm_action).getVisibility());
    }
}
