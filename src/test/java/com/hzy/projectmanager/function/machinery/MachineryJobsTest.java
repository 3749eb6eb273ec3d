package com.hzy.projectmanager.function.machinery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.machinery.activity.EnergyDetailActivity;
import com.hzy.projectmanager.function.machinery.activity.MachineryAudioListActivity;
import com.hzy.projectmanager.function.machinery.activity.UsePlanActivity;
import com.hzy.projectmanager.function.machinery.activity.UsePlanCreateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import static com.hzy.projectmanager.function.lease.LeaseJobsTest.tap;
import static com.hzy.projectmanager.function.supplier.SupplierCustomerJobsTest.clickOnLatestDialog;
import static com.hzy.projectmanager.function.supplier.SupplierCustomerJobsTest.count;
import static com.hzy.projectmanager.function.supplier.SupplierCustomerJobsTest.findText;
import static com.hzy.projectmanager.function.supplier.SupplierCustomerJobsTest.requests;
import static com.hzy.projectmanager.function.supplier.SupplierCustomerJobsTest.row;
import static com.hzy.projectmanager.function.supplier.SupplierCustomerJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Machinery: a machine's consumption approvals listed, sent for approval and deleted; the use plan's required title. */
@RunWith(RobolectricTestRunner.class)
public class MachineryJobsTest {

    @Before
    public void setUp() {
        AppServer.reset();
    }

    private static MachineryAudioListActivity approvals() {
        MachineryAudioListActivity screen = Screens.open(MachineryAudioListActivity.class, "id", "61");
        waitFor(() -> count(list(screen)) == 2);
        return screen;
    }

    private static RecyclerView list(MachineryAudioListActivity screen) {
        return screen.findViewById(R.id.rv_invoice);
    }

    @Test
    public void consumptionApprovalsListTheMachinesRecords() {
        MachineryAudioListActivity screen = approvals();
        View first = row(list(screen), 0);
        assertNotNull(findText(first, "设备名称: 挖掘机"));
        assertNotNull(findText(first, "待送审"));
        assertNotNull(findText(row(list(screen), 1), "通过"));
    }

    @Test
    public void consumptionApprovalSentShowsUnderApproval() throws Exception {
        MachineryAudioListActivity screen = approvals();
        tap(row(list(screen), 0).findViewById(R.id.tv_click));
        clickOnLatestDialog(screen.getString(R.string.btn_confirm));
        waitFor(() -> findText(row(list(screen), 0), "审批中") != null);
        assertEquals("送审成功", ShadowToast.getTextOfLatestToast());
        assertEquals("审批中", AppServer.store().find("consumptionApproval", "ca1").get("statusName").getAsString());
    }

    @Test
    public void consumptionApprovalDeleteRemovesIt() throws Exception {
        MachineryAudioListActivity screen = approvals();
        tap(row(list(screen), 0).findViewById(R.id.tv_delete));
        clickOnLatestDialog(screen.getString(R.string.btn_confirm));
        waitFor(() -> count(list(screen)) == 1);
        assertNull(AppServer.store().find("consumptionApproval", "ca1"));
        assertNotNull(findText(row(list(screen), 0), "通过"));
    }

    @Test
    public void usePlanWithoutTitleIsNotSent() throws Exception {
        UsePlanCreateActivity create = Screens.open(UsePlanCreateActivity.class, "stype", true, "item", false);
        tap(create.findViewById(R.id.btn_save));
        assertEquals(create.getString(R.string.prompt_machine_plan_title), ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests("/api/equipment/plan/add"));
    }

    private static RecyclerView plans(UsePlanActivity screen) {
        return screen.findViewById(R.id.rcv_content);
    }

    @Test
    public void usePlanSentAndRecalledShowsEachState() {
        UsePlanActivity screen = Screens.open(UsePlanActivity.class, "project_id", "12", "project_name", "一号楼");
        waitFor(() -> count(plans(screen)) == 2);
        assertNotNull(findText(row(plans(screen), 0), "一号楼主体施工机械计划"));
        assertNotNull(findText(row(plans(screen), 0), "待送审"));

        row(plans(screen), 0).findViewById(R.id.btn_operate).performClick();
        clickOnLatestDialog(screen.getString(R.string.dialog_ok));
        waitFor(() -> findText(row(plans(screen), 0), "审批中") != null);
        assertEquals("提交审批成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", AppServer.store().find("usePlan", "up1").get("approvalState").getAsString());

        row(plans(screen), 0).findViewById(R.id.btn_operate).performClick();
        clickOnLatestDialog(screen.getString(R.string.dialog_ok));
        waitFor(() -> findText(row(plans(screen), 0), "撤销") != null);
        assertEquals("3", AppServer.store().find("usePlan", "up1").get("approvalState").getAsString());
    }

    @Test
    public void energyDetailListsTheMachinesConsumption() {
        EnergyDetailActivity screen = Screens.open(EnergyDetailActivity.class, "id", "io1");
        RecyclerView rows = screen.findViewById(R.id.rcv_content);
        waitFor(() -> count(rows) == 1);
        assertNotNull(findText(row(rows, 0), "柴油"));
        assertNotNull(findText(row(rows, 0), "升"));
    }
}
