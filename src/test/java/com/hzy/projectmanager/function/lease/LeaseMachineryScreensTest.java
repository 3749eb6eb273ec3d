/*
 * Robolectric tests that open the lease, machinery, equipment, material, supplier and customer
 * screens with the extras each one reads, and check a few behaviours along the way. Those
 * behaviours are a daily cost added by hand and listed in the device's ledger, a duration field
 * left as a lone point, a hand-typed device refused while a field is empty, and the project picker
 * on equipment entry. Most screens are opened directly by Screens.open with key/value extras.
 * Others are reached by tapping a tile on a parent screen and taking the activity it started
 * through Screens.next. LeaseWeekAccountBean objects built in the tests are passed as extras to
 * the detail and confirm screens.
 */
package com.hzy.projectmanager.function.lease;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.customer.activity.*;
import com.hzy.projectmanager.function.equipment.activity.*;
import com.hzy.projectmanager.function.lease.activity.*;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekAccountBean;
import com.hzy.projectmanager.function.machinery.activity.*;
import com.hzy.projectmanager.function.material.activity.*;
import com.hzy.projectmanager.function.supplier.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LeaseMachineryScreensTest {

    /**
     * Reads the shared title bar's text; the machinery test compares it with the menu's string
     * resource.
     */
    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title_tv)).getText().toString();
    }

    /** Taps the screen's view of that word as a user does. */
    private static void tapTile(Activity screen, int word) {
        // The resource is turned into its text first so the search matches what the user sees. The
        // search then covers the whole decor view, so the tile can sit anywhere in the window.
        Screens.tap(Screens.withText(screen.getWindow().getDecorView(), screen.getString(word)));
    }

    @Test
    public void leaseScreensOpen() {
        // Only this test resets the server store here, so the ledger count checked below starts
        // from the seeded records and not from records left by earlier tests.
        server.AppServer.reset();
        // Dates are given in "yyyy-MM-dd HH:mm:ss" form. The same bean goes to the detail screen
        // and the week confirm screen below.
        LeaseWeekAccountBean week = new LeaseWeekAccountBean();
        week.setId("31");
        week.setName("钢管");
        week.setActualEnterDate("2024-03-01 08:00:00");
        week.setActualExitDate("2024-03-31 18:00:00");
        Activity audio = Screens.open(LeaseEquipmentAudioActivity.class, "id", "5001", "name", "滨江花园二期");
        tapTile(audio, R.string.title_lease_aquipment_add);
        // Reaching the add screen that the tile started is the whole check for it.
        Screens.next(audio, LeaseEquipmentAddActivity.class);
        Screens.open(LeaseEquipmentDetailInfoActivity.class, "inoutId", week);
        Activity costs = Screens.open(LeaseDeviceCostForManualActivity.class, "inoutId", "io2");
        // Waits for the device name loaded for inout io2 before tapping, so the add tile acts on a
        // loaded screen.
        Screens.await(() -> "挖掘机".equals(Screens.text(costs, R.id.tv_name)));
        tapTile(costs, R.string.lease_cost_add_title);
        // a day's cost added by hand is saved confirmed and the device's ledger lists it
        Activity cost = Screens.next(costs, CostConfirmAddForManualActivity.class);
        Screens.tap(cost.findViewById(R.id.ll_choose_time));
        // The month argument is the calendar month: 2 reads back as "2024-02-10" in the ledger row
        // checked below.
        Screens.pickDate(2024, 2, 10);
        ((EditText) cost.findViewById(R.id.et_daily_meter)).setText("8");
        Screens.tap(cost.findViewById(R.id.save_btn));
        // The add screen finishing is the sign that the save went through.
        Screens.await(cost::isFinishing);
        // Robolectric does not deliver a closed child's result by itself, so the add screen's
        // answer is handed to the ledger here. Only after that can the new row appear.
        Screens.handBack(costs, cost);
        RecyclerView days = costs.findViewById(R.id.rcv_content);
        // Exactly one row: the day just added, on top of a ledger that had none for io2.
        Screens.await(() -> Screens.count(days) == 1);
        assertEquals("2024-02-10", Screens.text(Screens.row(days, 0), R.id.tv_time));
        assertEquals("1000", Screens.text(Screens.row(days, 0), R.id.tv_total));
        Activity weeks = Screens.open(LeaseWeekAccountActivity.class, "project_id", "5001", "project_name", "滨江花园二期");
        tapTile(weeks, R.string.title_lease_week_account_add);
        Screens.next(weeks, LeaseWeekAccountAddActivity.class);
        Screens.open(LeaseWeekConfirmActivity.class, "data", week);
        Screens.open(LeaseProjectChooseActivity.class, "id", "5001");
    }

    @Test
    public void costDurationLeftAsALonePointKeepsTheScreenAndItsTotal() {
        Activity costs = Screens.open(LeaseDeviceCostForManualActivity.class, "inoutId", "io2");
        Screens.await(() -> "挖掘机".equals(Screens.text(costs, R.id.tv_name)));
        tapTile(costs, R.string.lease_cost_add_title);
        Activity cost = Screens.next(costs, CostConfirmAddForManualActivity.class);
        EditText duration = cost.findViewById(R.id.et_daily_meter);
        duration.setText(".");
        // The total as shown once the field holds "0." after the point was typed.
        String total = Screens.text(cost, R.id.tv_total);
        duration.getText().delete(0, 1); // the 0 the field put before the point, erased
        // Deleting the leading 0 leaves a bare "."; the screen must neither fail to parse it nor
        // change the total.
        assertEquals(".", duration.getText().toString());
        assertEquals(total, Screens.text(cost, R.id.tv_total));
    }

    @Test
    public void machineryScreensOpen() {
        // Only the enter date is set, unlike the lease bean above, which also has an exit date.
        LeaseWeekAccountBean device = new LeaseWeekAccountBean();
        device.setId("31");
        device.setName("塔吊");
        device.setActualEnterDate("2024-03-01 08:00:00");
        Activity main = Screens.open(MachineryMainActivity.class);
        // The menu's title must be the machinery menu string, which shows the right screen opened.
        assertEquals(main.getString(R.string.menu_jxsb), title(main));
        Screens.open(DeviceHomeNewActivity.class);
        // a device typed in by hand: 确定 refuses it while a field is empty, then hands it back
        Activity rent = Screens.open(RentDeviceActivity.class);
        // With every field empty the device name is the first one checked, so its toast is the one
        // expected.
        Screens.tap(rent, "确定");
        assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast());
        // After these four fields are filled, 确定 returns RESULT_OK.
        for (int field : new int[]{R.id.et_device_name, R.id.et_model, R.id.et_unit, R.id.et_count}) {
            ((EditText) rent.findViewById(field)).setText("1");
        }
        Screens.tap(rent, "确定");
        assertEquals(Activity.RESULT_OK, shadowOf(rent).getResultCode());
        Screens.open(BuildPlanActivity.class, "pid", "5001", "state", "1");
        // the entry's project field opens the project picker (the company's projects on the phone) and shows the project picked
        Screens.loginWithProjects();
        Activity enter = Screens.open(EquipmentEnterActivity.class, "project_id", "5001", "project_name", "滨江花园二期");
        // Picks project 5002; its name then replaces the one passed in as an extra.
        Screens.pickProject(enter, enter.findViewById(R.id.tv_name), "5002");
        assertEquals("道路改造三标", Screens.text(enter, R.id.tv_name));
        // The menu opened at the start stays usable, so later tiles are tapped on the same
        // activity.
        tapTile(main, R.string.text_title_device_inout);
        Screens.next(main, EquipmentLeaveActivity.class);
        Screens.open(ExitDeviceNewActivity.class, "inoutId", device);
        Screens.open(ReconciliationActivity.class, "id", "31");
        Screens.open(DeviceApprovalRecordActivity.class);
        tapTile(main, R.string.text_title_energy);
        Screens.next(main, EnergyActivity.class);
        Screens.open(EnergyAudioActivity.class, "project_id", "5001", "project_name", "滨江花园二期");
        Screens.open(EnergyCompareActivity.class, "id", "61", "type", "exit");
    }

    @Test
    public void equipmentScreensOpen() {
        // Each screen gets a path and a flag; with the flag true the title bar stays visible.
        Screens.open(EquipmentInoutActivity.class, "h5_url", "/equipment/inout/index", "h5_has_nav", true);
        Screens.open(EquipmentLeasePlanActivity.class, "h5_url", "/equipment/lease-plan/index", "h5_has_nav", true);
        Screens.open(EquipmentConsumptionActivity.class, "h5_url", "/equipment/consumption/index", "h5_has_nav", true);
        Screens.open(EquipmentDemandPlanActivity.class, "h5_url", "/equipment/demand-plan/index", "h5_has_nav", true);
        Activity noNav = Screens.open(EquipmentRegisterActivity.class, "h5_url", "/equipment/register/index", "h5_has_nav", false);
        // With h5_has_nav false the native title bar is hidden.
        assertEquals(View.GONE, noNav.findViewById(R.id.title_rl).getVisibility());
    }

    @Test
    public void materialScreensOpen() {
        Screens.open(DemandPlanActivity.class, "h5_url", "/management/material-demand-plan/index", "h5_has_nav", true);
        Screens.open(PurchasePlanActivity.class, "h5_url", "/management/material-purchase-plan/index", "h5_has_nav", true);
        Screens.open(InquiryActivity.class, "h5_url", "/management/material-inquiry/index", "h5_has_nav", true);
        Screens.open(OrderActivity.class, "h5_url", "/management/material-order/index", "h5_has_nav", true);
        Screens.open(InnerStockActivity.class, "h5_url", "/management/inner-stock/index", "h5_has_nav", true);
        Screens.open(OuterStockActivity.class, "h5_url", "/management/outer-stock/index", "h5_has_nav", true);
        Screens.open(CancellingStocksActivity.class, "h5_url", "/management/cancelling-stocks/index", "h5_has_nav", true);
        Screens.open(BackStockActivity.class, "h5_url", "/management/back-stock/index", "h5_has_nav", true);
        Screens.open(AllocationActivity.class, "h5_url", "/management/allocation/index", "h5_has_nav", true);
        Screens.open(InventoryManagementActivity.class, "h5_url", "/management/material-check/index", "h5_has_nav", true);
        Screens.open(ReportActivity.class, "h5_url", "/management/material-report/index", "h5_has_nav", true);
        Screens.open(ArchivesActivity.class, "h5_url", "/management/archives/index", "h5_has_nav", true);
    }

    @Test
    public void supplierScreensOpen() {
        // Empty people lists let these screens open with nothing to show.
        Screens.open(SupplierContactPeopleActivity.class, "peopleList", new ArrayList<>(), "id", "5");
        Screens.open(SupplierContactFeedListActivity.class, "peopleList", new ArrayList<>(), "ponit", "0");
        Screens.open(SupplierContactFeedAddActivity.class, "constantList", new ArrayList<>(), "peopleList", new ArrayList<>(), "id", "5", "name", "华建租赁", "remark", "设备租赁", "stasus", "合作");
    }

    @Test
    public void customerScreensOpen() {
        Screens.open(ContactPeopleActivity.class, "peopleList", new ArrayList<>());
        Screens.open(ContactFeedListActivity.class, "peopleList", new ArrayList<>(), "ponit", "0");
        Screens.open(ContactFeedAddActivity.class, "constantList", new ArrayList<>(), "peopleList", new ArrayList<>(), "id", "8", "name", "城建集团", "remark", "总包", "stasus", "潜在");
    }
}
