/*
 * Drives the settlement screens of the app end to end under Robolectric, covering contract
 * settlements, engineering visas and agreements, and final balances, against the in-process
 * AppServer whose store and request log the tests read back. Each test goes through the real
 * screens the way a user would: it fills forms, opens the screens they ask for and feeds results
 * back by hand, because Robolectric never starts a requested activity by itself. The shared
 * builders savedSettlement, save, listed, awarded, fillAndSave and addedFinalBalance create
 * records through the UI, and the tests then check the lists, details and approval records built
 * on them. Every test depends on the seed that reset restores, so index 0 of each list is the
 * seeded record and anything a test adds comes after it.
 */
package com.hzy.projectmanager.function.settlement;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.bean.PictureBean;
import com.hzy.projectmanager.function.settlement.activity.AwardActivity;
import org.robolectric.RuntimeEnvironment;
import com.hzy.projectmanager.function.settlement.activity.FinalBalanceDetailEditActivity;
import com.hzy.projectmanager.function.settlement.bean.ListOfVisaBean;
import com.hzy.projectmanager.function.settlement.activity.EngineeringVisaDetailActivity;
import com.hzy.projectmanager.Screens;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hzy.projectmanager.function.settlement.activity.AgreementEditActivity;
import com.hzy.projectmanager.function.settlement.activity.AwardFinalListActivity;
import com.hzy.projectmanager.function.settlement.activity.FinalBalanceDetailActivity;
import com.hzy.projectmanager.function.settlement.activity.FinalBalanceMoneyDetailActivity;
import com.hzy.projectmanager.function.settlement.activity.RewardFineDetailActivity;
import com.hzy.projectmanager.function.settlement.activity.AgreementListActivity;
import com.hzy.projectmanager.function.settlement.activity.EngineeringVisaEditActivity;
import com.hzy.projectmanager.function.settlement.activity.ListOfVisaActivity;
import com.hzy.projectmanager.function.settlement.activity.BondActivity;
import com.hzy.projectmanager.function.settlement.activity.ContractSettlementActivity;
import com.hzy.projectmanager.function.settlement.activity.ContractSettlementDetailActivity;
import com.hzy.projectmanager.function.settlement.activity.ContractSettlementShowApprovalActivity;
import com.hzy.projectmanager.function.settlement.activity.SettlementContractActivity;
import com.hzy.projectmanager.function.cost.view.MyDatePickerDialog;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.google.gson.JsonObject;
import com.hzy.projectmanager.function.settlement.activity.EngineeringVisaListActivity;
import com.hzy.projectmanager.function.settlement.activity.FinalBalanceActivity;
import com.hzy.projectmanager.function.settlement.activity.SettlementApprovalActivity;
import com.hzy.projectmanager.function.settlement.activity.SettlementHomeActivity;
import com.hzy.projectmanager.function.settlement.activity.SettlementListActivity;
import com.hzy.projectmanager.function.settlement.activity.SettlementListDetailActivity;
import com.hzy.projectmanager.function.settlement.activity.SettlementListEditActivity;
import com.hzy.projectmanager.function.settlement.activity.SettlementFinalListActivity;
import com.hzy.projectmanager.function.settlement.activity.SettlementFinalListShowActivity;
import com.hzy.projectmanager.function.settlement.activity.AwardListActivity;
import com.hzy.projectmanager.function.settlement.activity.AwardEditActivity;
import com.hzy.projectmanager.function.settlement.bean.AwardDetailBean;
import com.hzy.projectmanager.function.settlement.activity.SettlementListShowActivity;
import com.hzy.projectmanager.function.settlement.activity.SurePayActivity;
import com.hzy.projectmanager.function.settlement.adapter.BondAdapter;
import com.hzy.projectmanager.function.settlement.adapter.FinalBalanceAdapter;
import com.hzy.projectmanager.function.settlement.bean.EngineeringVisaListBean;
import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.function.settlement.adapter.ContractSettlementAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contract settlements: the list the settlement menu opens, its search, and a row's detail. */
@RunWith(RobolectricTestRunner.class)
public class SettlementJobsTest {

    /**
     * Runs before each test and puts the server back to its seed, so store records, the request
     * log and list sizes start the same every time. Counts such as the three settlement rows or
     * the four getContractBondList lines hold only because nothing is left over from an earlier
     * test.
     */
    @Before
    public void seed() {
        AppServer.reset();
    }

    /**
     * Opens the contract settlement list from the home menu tile and waits until at least one row
     * has loaded. The seeded settlement guarantees that row, so callers can index rows without
     * racing the first load. It does not log in itself; the tests that use it have already logged
     * in through savedSettlement or Screens.login.
     */
    private static ContractSettlementActivity openList() {
        ContractSettlementActivity list = Screens.openFrom(SettlementHomeActivity.class, R.id.ll_input_invoice, ContractSettlementActivity.class);
        Screens.await(() -> adapter(list).getData().size() > 0);
        return list;
    }

    /**
     * The list's RecyclerView, rcv_content. The row clicks below go through it, while the data is
     * read from its adapter.
     */
    private static RecyclerView rows(ContractSettlementActivity list) {
        return list.findViewById(R.id.rcv_content);
    }

    /**
     * The cast assumes the list screen always sets a ContractSettlementAdapter on rcv_content; any
     * other adapter would throw ClassCastException here.
     */
    private static ContractSettlementAdapter adapter(ContractSettlementActivity list) {
        return (ContractSettlementAdapter) rows(list).getAdapter();
    }

    /**
     * Two settlements are saved. The list then shows them after the seeded one, and a search for a
     * word found in only one name leaves just that row.
     */
    @Test
    public void searchNarrowsTheList() {
        JsonObject first = savedSettlement("主体结构进度结算");
        JsonObject second = savedSettlement("装饰工程进度结算");
        // the approval is done on the company's web pages: it writes auditStatus, no screen of this app does
        second.addProperty("auditStatus", "已通过");
        ContractSettlementActivity list = openList();
        assertEquals(3, adapter(list).getData().size()); // after the seeded one (of 城建置业's contract)
        // Index 1 is the first one saved. The rows come in the order they were saved, with the
        // seeded one at 0, and a row's number is "JS-" followed by the record id.
        assertEquals("JS-" + first.get("id").getAsString(), adapter(list).getData().get(1).getNo());
        assertEquals("已通过", adapter(list).getData().get(2).getAuditStatus());
        // "装饰" appears only in the second settlement's name. The list reloads after the search, so
        // the test waits for the single row instead of asserting at once.
        Screens.search(list, R.id.search_et, "装饰");
        Screens.await(() -> adapter(list).getData().size() == 1);
        assertEquals(second.get("id").getAsString(), adapter(list).getData().get(0).getId());
    }

    /**
     * A settlement saved with one retained deposit and one returned deposit. Its detail's retained
     * button then lists only the retained one.
     */
    @Test
    public void detailListsTheSettlementsRetainedAndReturnedDeposits() {
        // Both deposits are entered on the new settlement's form before 保存. ll_zk_money opens the
        // retained deposits and ll_fh_money the returned ones.
        savedSettlement("主体结构进度结算", "保存", add -> {
            deposit(add, R.id.ll_zk_money, "履约保证金");
            deposit(add, R.id.ll_fh_money, "质量保证金");
        });
        // openDetail opens the last row, which is this settlement because it was saved after the
        // seeded one.
        ContractSettlementDetailActivity detail = openDetail();
        Screens.await(() -> AppServer.log().stream().filter(line -> line.contains("getContractBondList")).count() == 4); // the form's two and the detail's two
        // Tapping only after the detail's two bond list requests have run means the bonds are
        // already loaded when the deposits screen is built from the intent the detail asked for.
        detail.findViewById(R.id.ll_zk_money).performClick();
        BondActivity retained = Robolectric.buildActivity(BondActivity.class, Screens.asked(detail, BondActivity.class).intent).setup().get();
        BondAdapter bonds = (BondAdapter) ((RecyclerView) retained.findViewById(R.id.rcv_content)).getAdapter();
        // Only one row is expected. The returned deposit 质量保证金 must not show under the retained
        // button.
        Screens.await(() -> bonds.getData().size() == 1);
        assertEquals("履约保证金", bonds.getData().get(0).getName());
    }

    /** The detail of the latest settlement, as its list row opens it. */
    private static ContractSettlementDetailActivity openDetail() {
        ContractSettlementActivity list = openList();
        Screens.clickInRow(rows(list), adapter(list).getData().size() - 1, 0);
        return Robolectric.buildActivity(ContractSettlementDetailActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
    }

    /** The records list the settlement's detail opens with that button, once its one record of this settlement has come. */
    private static RecyclerView openRecords(int button, Class<? extends Activity> screen) {
        ContractSettlementDetailActivity detail = openDetail();
        Screens.tap(detail.findViewById(button));
        RecyclerView rows = Screens.next(detail, screen).findViewById(R.id.rcv_content);
        Screens.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        return rows;
    }

    /**
     * An earlier settlement of 150000, then a second settlement whose audited amount is confirmed
     * as 140000. The second one's audit records show that change, its bill adds up the two
     * periods, and deleting the record empties both the store and the list.
     */
    @Test
    public void detailListsTheSettlementsAuditedAmountChangesARowShowsTheSettlementAsItLeftItAndOneIsDeleted() {
        savedSettlement("基础工程进度结算"); // an earlier settlement of the contract: 150000 of its last period's total
        String id = confirmedChange("主体结构进度结算").get("id").getAsString();
        // openDetail picks the last row, which is the 主体结构 settlement that holds the change, not
        // the earlier 基础工程 one.
        RecyclerView rows = openRecords(R.id.ll_sd_record, SettlementApprovalActivity.class);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // The row shows the amount after the change without decimals, while the bill below formats
        // it with two.
        assertEquals("140000", ((TextView) Screens.row(rows, 0).findViewById(R.id.tv_aft_money)).getText().toString());
        Screens.clickInRow(rows, 0, 0);
        // The row click asks for the bill screen from the activity that hosts the records list, so
        // that activity is taken from the RecyclerView's context.
        ContractSettlementShowApprovalActivity bill = Robolectric.buildActivity(ContractSettlementShowApprovalActivity.class,
                Screens.asked((Activity) rows.getContext(), ContractSettlementShowApprovalActivity.class).intent).setup().get();
        TextView code = bill.findViewById(R.id.tv_code);
        // The bill loads asynchronously. Waiting for its code to read "JS-" plus the id makes sure
        // the other fields are filled before they are checked.
        Screens.await(() -> ("JS-" + id).equals(code.getText().toString()));
        assertEquals("二次结构劳务分包合同", ((TextView) bill.findViewById(R.id.tv_contract_name)).getText().toString());
        assertEquals("140000.00", ((TextView) bill.findViewById(R.id.et_js_money)).getText().toString()); // the audited amount
        assertEquals("150000.00", ((TextView) bill.findViewById(R.id.tv_sqm_money)).getText().toString()); // the last period's total
        // Worked through: 150000 as the last period's total plus the audited 140000 of this
        // settlement gives 290000.
        assertEquals("290000.00", ((TextView) bill.findViewById(R.id.tv_bqm_money)).getText().toString()); // this period's total
        assertEquals("140000.00", ((TextView) bill.findViewById(R.id.tv_pay_money)).getText().toString()); // payable
        // 150000 is the sum entered when the settlement was saved, before confirmation changed it
        // to 140000.
        assertEquals("150000.00", ((TextView) bill.findViewById(R.id.tv_bs_money)).getText().toString()); // applied for
        assertEquals("示例劳务公司", ((TextView) bill.findViewById(R.id.tv_s_company)).getText().toString());
        // The delete icon of the row asks for confirmation first. The test then waits for the
        // store to lose the change before waiting for the list to empty, because the list only
        // empties when it reloads after the server has deleted the record.
        Screens.clickInRow(rows, 0, R.id.img_del);
        Screens.confirm();
        Screens.await(() -> AppServer.store().records("auditMoneyChange").isEmpty());
        Screens.await(() -> adapter.getData().isEmpty());
    }

    /**
     * Payments stored for a settlement show in its payment records, with their amount and date.
     */
    @Test
    public void detailListsTheSettlementsPayments() {
        String id = savedSettlement("主体结构进度结算").get("id").getAsString();
        // a settlement's payments are entered on the web: its row's 保存付款 (payMoneySave) is always hidden in this app
        Screens.put("settlementPay", "{id:'p1',relationId:'" + id + "',type:'进度款',payMoney:'50000',createDate:'2024-03-20 09:00:00.0',createBy:'张三'}");
        // Its relationId carries an extra "x", so it matches no settlement. openRecords waits for
        // exactly one row, which shows that the list keeps only payments whose relationId is this
        // settlement's id.
        Screens.put("settlementPay", "{id:'p2',relationId:'x" + id + "',type:'进度款',payMoney:'20000',createDate:'2024-03-21 09:00:00.0',createBy:'张三'}");
        RecyclerView rows = openRecords(R.id.ll_pay_record, SurePayActivity.class);
        assertEquals("50000", ((TextView) Screens.row(rows, 0).findViewById(R.id.tv_money)).getText().toString());
        // The stored createDate ends in ".0"; the row shows it without that fraction.
        assertEquals("2024-03-20 09:00:00", ((TextView) Screens.row(rows, 0).findViewById(R.id.tv_date)).getText().toString());
    }

    /** Adds a deposit of that name on the deposits screen that button of the settlement's form opens (retained or returned) and hands it back. */
    private static void deposit(ContractSettlementDetailActivity add, int button, String name) {
        // The form asks for BondActivity for a result, and the screen is built from that intent.
        add.findViewById(button).performClick();
        BondActivity bonds = Robolectric.buildActivity(BondActivity.class, Screens.asked(add, BondActivity.class).intent).setup().get();
        BondAdapter adapter = (BondAdapter) ((RecyclerView) bonds.findViewById(R.id.rcv_content)).getAdapter();
        TextView total = bonds.findViewById(R.id.tv_pay_money);
        // The add button is pressed only after the totals appear, so the empty list has arrived
        // and its reply cannot wipe out the row added next.
        Screens.await(() -> total.getText().length() > 0); // its totals show once its (empty) list has come
        bonds.findViewById(R.id.btn_add).performClick();
        // The name dialog is found with a null label, so whatever input dialog is showing takes
        // the name.
        Screens.typeInDialog(null, name);
        Screens.confirm();
        // Checked right after confirm, with no wait: the new deposit is added to the adapter at
        // once, before anything is saved on the server.
        assertEquals(1, adapter.getData().size());
        // btn_ok closes the deposits screen with its result, and handBack passes that result to
        // the form that asked for it.
        bonds.findViewById(R.id.btn_ok).performClick();
        Screens.handBack(add, bonds);
    }

    /**
     * The plain case: saved with 保存 and nothing entered beyond the common fields.
     */
    private static JsonObject savedSettlement(String name) {
        return savedSettlement(name, "保存", add -> { });
    }

    /** Logs in, adds a settlement through the list's add button for the seeded labour contract, 150000 for April 2024, enters the rest (e.g. deposits) and taps that button (保存 or 保存并送审). */
    public static JsonObject savedSettlement(String name, String button, java.util.function.Consumer<ContractSettlementDetailActivity> rest) {
        // Logs in before the add screen opens. The list is opened from the home tile, and
        // multiple_actions is its add button.
        Screens.login();
        ContractSettlementActivity list = Screens.openFrom(SettlementHomeActivity.class, R.id.ll_input_invoice, ContractSettlementActivity.class);
        list.findViewById(R.id.multiple_actions).performClick();
        // opened builds the form from the intent the list asked for. save then fills it with
        // 150000 and presses the given button.
        save(opened(list, ContractSettlementDetailActivity.class), name, "150000", button, rest);
        // The saved record is found again by name, and the first match is returned. Names
        // therefore have to differ within a test, and if the save never reached the store, get()
        // throws NoSuchElementException.
        return AppServer.store().records("settlement").stream().filter(r -> name.equals(r.get("name").getAsString())).findFirst().get();
    }

    /** Fills the new settlement's form for the seeded labour contract (示例劳务公司's), that sum for April 2024, and saves it. */
    public static void save(ContractSettlementDetailActivity add, String name, String money) {
        // Saves with 保存 and runs no extra steps, for callers outside this class that only need the
        // common fields.
        save(add, name, money, "保存", form -> { });
    }

    private static void save(ContractSettlementDetailActivity add, String name, String money, String button, java.util.function.Consumer<ContractSettlementDetailActivity> rest) {
        ((TextView) add.findViewById(R.id.et_d_name)).setText(name);
        // The project picker is answered by feeding RESULT_OK with project_id 5001 and its name
        // back to the form, as if ProjectActivity had returned them.
        add.findViewById(R.id.tv_project_name).performClick();
        Intent project = new Intent().putExtra("project_id", "5001").putExtra("project_name", "滨江花园二期住宅工程");
        shadowOf(add).receiveResult(Screens.asked(add, ProjectActivity.class).intent, Activity.RESULT_OK, project);
        // Spinner positions are chosen by index: 0 for the contract type here and 0 for the
        // calculation type below.
        Screens.spinner(add.findViewById(R.id.sp_ctype), 0);
        add.findViewById(R.id.tv_contract_name).performClick();
        // Picks row 0 of the contract list. Its supplier then fills tv_s_company, and its id is
        // sc1, as addingASettlementForAContract checks in the stored contractId.
        Screens.choose(add, SettlementContractActivity.class, R.id.rcv_content, 0);
        assertEquals("示例劳务公司", ((TextView) add.findViewById(R.id.tv_s_company)).getText().toString());
        Screens.spinner(add.findViewById(R.id.sp_cal_type), 0);
        add.findViewById(R.id.img_calc).performClick();
        MyDatePickerDialog month = (MyDatePickerDialog) ShadowDialog.getLatestDialog();
        // The month here is zero-based: (2024, 3, 1) is stored as weeks "2024-04", as
        // addingASettlementForAContractSavesItAndTheListShowsIt asserts.
        month.updateStartDate(2024, 3, 1);
        month.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's pending work so the picked month is applied before the amount is
        // typed.
        ShadowLooper.idleMainLooper();
        ((TextView) add.findViewById(R.id.et_js_money)).setText(money);
        // The extra steps run after the amount is typed and before the save button, so deposits,
        // list items or fines are already on the form when it is saved.
        rest.accept(add);
        // The button is found by its text, so one path serves both 保存 and 保存并送审.
        Screens.tap(Screens.withText(add.getWindow().getDecorView(), button));
        // The form finishing is taken as the save having gone through. The caller reads the store
        // only after this returns.
        Screens.await(add::isFinishing);
    }

    /** The screen that one started for a result last. */
    private static <T extends Activity> T opened(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, Screens.asked(from, screen).intent).setup().get();
    }

    /** On a 结算清单 (a settlement's or a final balance's): its edit opens the list of items, whose + adds one typed on its form; it is ticked and the list saved. */
    private static void listed(Activity form, Class<? extends Activity> shown, Class<? extends Activity> items, Class<? extends Activity> item) {
        // The form opens the show screen, and that screen's function_btn opens the editable list
        // of items.
        Activity show = opened(form, shown);
        Screens.tap(show.findViewById(R.id.function_btn));
        Activity list = opened(show, items);
        // Waits for the loading dialog to close. Only then has the contract's item list arrived,
        // and it is empty, so the item added next becomes row 0.
        Screens.await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the contract's items (none) have come
        Screens.tap(list.findViewById(R.id.btn_add));
        Activity add = opened(list, item);
        ((TextView) add.findViewById(R.id.et_qd_name)).setText("砌体砌筑");
        ((TextView) add.findViewById(R.id.et_unit)).setText("m3");
        ((TextView) add.findViewById(R.id.et_hs_money)).setText("320");
        ((TextView) add.findViewById(R.id.et_cur_calc_count)).setText("10");
        Screens.tap(add, "保存");
        // The item form hands its result back to the list, which then shows the new item as row 0.
        Screens.handBack(list, add);
        // Ticking the row's check box selects the item. The list is saved only after that, behind
        // a confirmation dialog.
        Screens.clickInRow(list.findViewById(R.id.rcv_content), 0, R.id.ll_img_check);
        Screens.tap(list, "保存");
        Screens.confirm();
        // The result goes back from the list to the show screen, and then from the show screen,
        // closed with back_btn, to the form.
        Screens.handBack(show, list);
        Screens.tap(show.findViewById(R.id.back_btn));
        Screens.handBack(form, show);
    }

    /** On a 奖罚 list (a settlement's or a final balance's): + adds a fine typed on its form and the list is saved. */
    private static void awarded(Activity form, Class<? extends Activity> awards, Class<? extends Activity> award) {
        // Opens the fines list the form asked for, and from it the add form of a single award.
        Activity list = opened(form, awards);
        Screens.tap(list.findViewById(R.id.btn_add));
        Activity add = opened(list, award);
        Screens.spinner(add.findViewById(R.id.sp_award_type), 0); // 处罚
        ((TextView) add.findViewById(R.id.auto_jc_user)).setText("李建国");
        Screens.tap(add.findViewById(R.id.img_calc));
        // Screens.pickDate takes a one-based month, unlike the picker call in save. A later test
        // shows (2026, 11, 3) as 2026-11-03.
        Screens.pickDate(2024, 5, 2);
        ((TextView) add.findViewById(R.id.et_money)).setText("2000");
        ((TextView) add.findViewById(R.id.et_descripe)).setText("安全文明施工不达标");
        Screens.tap(add, "保存");
        Screens.handBack(list, add);
        // The award is handed back first, then the list is saved and confirmed, and finally the
        // list's result returns to the form.
        Screens.tap(list, "保存");
        Screens.confirm();
        Screens.handBack(form, list);
    }

    /** 合同结算 → +: that settlement with an item of its 结算清单 (砌体砌筑, 10 m3 at 320) and a fine of its 奖罚决定 (2000) entered on the form, 保存并送审. */
    public static JsonObject savedWithItemAndFine(String name) {
        return savedSettlement(name, "保存并送审", add -> {
            // ll_js_dan opens the settlement's 结算清单 and ll_jfjd its 奖罚决定. Both run before 保存并送审.
            Screens.tap(add.findViewById(R.id.ll_js_dan));
            listed(add, SettlementListShowActivity.class, SettlementListActivity.class, SettlementListDetailActivity.class);
            Screens.tap(add.findViewById(R.id.ll_jfjd));
            awarded(add, AwardListActivity.class, AwardActivity.class);
        });
    }

    /** 合同结算 → +: an item of its 结算清单 and a fine of its 奖罚决定 entered on the form, 保存并送审; its detail lists both. */
    @Test
    public void aSettlementsListItemAndFineAreSavedWithItAndItsDetailListsThem() {
        JsonObject saved = savedWithItemAndFine("主体结构进度结算");
        assertEquals("审批中", saved.get("auditStatus").getAsString());
        ContractSettlementDetailActivity detail = openDetail();
        // Waits for the detail's code before the approval record and the lists are read, so they
        // come from this settlement.
        Screens.await(() -> ("JS-" + saved.get("id").getAsString()).equals(Screens.text(detail, R.id.tv_code)));
        assertEquals("审批中", Screens.text(Screens.approvalRecord(detail, "孙立-待审批"), R.id.tv_status)); // its page finds the approval it started through the submission log
        Screens.tap(detail.findViewById(R.id.ll_js_dan));
        // The show screen the detail opens lists the items stored with the settlement. The wait is
        // for exactly the one item added in listed.
        RecyclerView items = opened(detail, SettlementListShowActivity.class).findViewById(R.id.rcv_content);
        Screens.await(() -> Screens.count(items) == 1);
        assertEquals("砌体砌筑", Screens.text(Screens.row(items, 0), R.id.tv_project_name));
        Screens.tap(detail.findViewById(R.id.ll_jfjd));
        RecyclerView fines = opened(detail, AwardListActivity.class).findViewById(R.id.rcv_content);
        Screens.await(() -> Screens.count(fines) == 1);
        assertEquals("安全文明施工不达标", Screens.<AwardDetailBean>rows(fines).get(0).getRemarks());
    }

    /**
     * A settlement saved with start and end dates. The store keeps its contract and month, and the
     * list row and the detail show what was entered.
     */
    @Test
    public void addingASettlementForAContractSavesItAndTheListShowsIt() {
        JsonObject saved = savedSettlement("二次结构进度结算", "保存", add -> {
            Screens.tap(add.findViewById(R.id.img_start));
            // pickDate's month is one-based: (2026, 11, 3) is shown below as 2026-11-03.
            Screens.pickDate(2026, 11, 3);
            Screens.tap(add.findViewById(R.id.img_end));
            Screens.pickDate(2026, 11, 28);
        });
        // sc1 is the contract in row 0 of the contract list that save picks.
        assertEquals("sc1", saved.get("contractId").getAsString());
        // Comes from the month picker call in save: month 3 of 2024 gives 2024-04.
        assertEquals("2024-04", saved.get("weeks").getAsString());
        ContractSettlementActivity again = openList();
        assertEquals(2, adapter(again).getData().size()); // after the seeded one (of 城建置业's contract)
        assertEquals("JS-" + saved.get("id").getAsString(), adapter(again).getData().get(1).getNo());
        assertEquals("二次结构劳务分包合同", adapter(again).getData().get(1).getContractName());
        assertEquals("示例劳务公司", adapter(again).getData().get(1).getCustomerName());
        // Clicks child 0 of row 1, the new settlement. The seeded one stays at row 0.
        Screens.clickInRow(rows(again), 1, 0);
        ContractSettlementDetailActivity detail = Robolectric.buildActivity(ContractSettlementDetailActivity.class, shadowOf(again).getNextStartedActivityForResult().intent).setup().get();
        TextView code = detail.findViewById(R.id.tv_code);
        Screens.await(() -> ("JS-" + saved.get("id").getAsString()).equals(code.getText().toString()));
        TextView projectName = detail.findViewById(R.id.tv_project_name);
        // The project name is filled asynchronously after the code, so it gets its own wait.
        Screens.await(() -> "滨江花园二期住宅工程".equals(projectName.getText().toString()));
        assertEquals("二次结构劳务分包合同", ((TextView) detail.findViewById(R.id.tv_contract_name)).getText().toString());
        assertEquals("劳务分包合同", Screens.text(detail, R.id.sp_ctype));
        assertEquals("示例劳务公司", ((TextView) detail.findViewById(R.id.tv_s_company)).getText().toString());
        assertEquals("2026-11-03 2026-11-28", Screens.text(detail, R.id.tv_start_date) + " " + Screens.text(detail, R.id.tv_end_date));
    }

    /** Saves a settlement of 150000 and confirms 140000 as its audited amount on the screen the list's 送审金额 button opens: one change, 待送审. */
    private static JsonObject confirmedChange(String name) {
        JsonObject saved = savedSettlement(name);
        // the screen as the list's 送审金额 button opens it
        ContractSettlementDetailActivity confirm = Screens.open(ContractSettlementDetailActivity.class, "item", true, "sd_money_detail", true,
                "id", saved.get("id").getAsString(), "audit_stage_edit", "1", "final_account_list", "0");
        // The amount field already shows the saved 150000 once the screen has loaded.
        TextView money = confirm.findViewById(R.id.et_js_money);
        // The test types only after the loaded amount appears, so the load cannot land on top of
        // the new 140000.
        Screens.await(() -> money.getText().length() > 0);
        money.setText("140000");
        Screens.tap(confirm.findViewById(R.id.btn_save));
        Screens.await(confirm::isFinishing);
        // The toast shows that the change was confirmed. The change is then one audit record,
        // waiting to be sent for approval.
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
        return saved;
    }

    /**
     * The confirmed change shows 150000 before and 140000 after, with the logged-in user. The same
     * row button sends it for approval and then withdraws it.
     */
    @Test
    public void aConfirmedAuditedAmountIsAChangeThatIsSentForApprovalAndWithdrawn() {
        JsonObject saved = confirmedChange("二次结构进度结算");
        // The records screen is opened directly with the settlement's id, rather than from the
        // detail.
        SettlementApprovalActivity records = Screens.open(SettlementApprovalActivity.class, "id", saved.get("id").getAsString());
        RecyclerView rows = records.findViewById(R.id.rcv_content);
        Screens.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        assertEquals("150000", ((TextView) Screens.row(rows, 0).findViewById(R.id.tv_bef_money)).getText().toString());
        assertEquals("140000", ((TextView) Screens.row(rows, 0).findViewById(R.id.tv_aft_money)).getText().toString());
        assertEquals("张三", ((TextView) Screens.row(rows, 0).findViewById(R.id.tv_user)).getText().toString());
        // The first press of btn_operate sends the change for approval, and the row reloads as
        // 审批中. The second press withdraws it, back to 待送审. Each press needs a confirmation.
        Screens.clickInRow(rows, 0, R.id.btn_operate);
        Screens.confirm();
        Screens.await(() -> "审批中".equals(((TextView) Screens.row(rows, 0).findViewById(R.id.tv_approval_status)).getText().toString()));
        Screens.clickInRow(rows, 0, R.id.btn_operate);
        Screens.confirm();
        Screens.await(() -> "待送审".equals(((TextView) Screens.row(rows, 0).findViewById(R.id.tv_approval_status)).getText().toString()));
    }

    @Test
    public void aRewardOrFinesPictureIsUploadedAndShown() throws Exception {
        // Camera and storage permissions are granted up front, so the picker can open without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AwardActivity award = Screens.open(AwardActivity.class, "state", true); // as its list's add button opens it
        RecyclerView pictures = award.findViewById(R.id.rcv_content);
        // The last cell of the picture grid is the add tile. Clicking it and pressing 相册 lets
        // Screens.photo supply the picture.
        Screens.clickInRow(pictures, ((BaseQuickAdapter<?, ?>) pictures.getAdapter()).getData().size() - 1, 0);
        Screens.press("相册");
        Screens.photo(award, "fine-ticket.png");
        // After the upload the grid holds two cells: the uploaded picture at 0 and the add tile
        // still last.
        Screens.await(() -> ((BaseQuickAdapter<?, ?>) pictures.getAdapter()).getData().size() == 2);
        String url = ((PictureBean) ((BaseQuickAdapter<?, ?>) pictures.getAdapter()).getData().get(0)).getNetUrl();
        assertTrue(url, url.endsWith("/fine-ticket.png"));
        // The URL the grid shows is the one stored in the first settlementFile record.
        assertEquals(url, AppServer.store().records("settlementFile").get(0).get("url").getAsString());
    }

    /** Fills a new visa or agreement: its name, project, contract type and contract, date and one item of its list, then saves it. */
    static void fillAndSave(Activity edit, String name) {
        ((TextView) edit.findViewById(R.id.et_visa_name_set)).setText(name);
        // The project picker is answered with RESULT_OK and project 5001, as in save. The looper
        // is then idled so the form applies the result.
        edit.findViewById(R.id.tv_project_name_set).performClick();
        Intent project = new Intent().putExtra("project_id", "5001").putExtra("project_name", "滨江花园二期住宅工程");
        shadowOf(edit).receiveResult(Screens.asked(edit, ProjectActivity.class).intent, Activity.RESULT_OK, project);
        ShadowLooper.idleMainLooper();
        edit.findViewById(R.id.tv_construct_type_set).performClick();
        // The contract type list is an AlertDialog. Choosing position 0 waits until it is the
        // latest dialog and is showing.
        Screens.await(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Screens.pick(0);
        edit.findViewById(R.id.tv_contract_tittle_set).performClick();
        Screens.choose(edit, SettlementContractActivity.class, R.id.rcv_content, 0);
        // Picking row 0 of the contract list fills the contract number from that contract.
        assertEquals("HT-2024-091", ((TextView) edit.findViewById(R.id.tv_contrat_num_set)).getText().toString());
        edit.findViewById(R.id.tv_visa_date_set).performClick();
        Screens.pickDate(2024, 5, 6);
        edit.findViewById(R.id.tv_visa_list_set).performClick();
        // The item list is asked for a result. The same request intent is later used to pass the
        // list's result back to the form.
        ShadowActivity.IntentForResult asked = Screens.asked(edit, ListOfVisaActivity.class);
        ListOfVisaActivity items = Robolectric.buildActivity(ListOfVisaActivity.class, asked.intent).setup().get();
        items.findViewById(R.id.multiple_actions).performClick();
        // Each input of the add dialog is found by its label: the name, the quantity 20 and the
        // unit price 150.
        Screens.typeInDialog("名称", "砌体加固");
        Screens.typeInDialog("数量", "20");
        Screens.typeInDialog("综合单价(元)", "150");
        Screens.confirm();
        // back_btn sets the item list's result. That result code and intent are read from its
        // shadow and delivered to the form.
        items.findViewById(R.id.back_btn).performClick();
        shadowOf(edit).receiveResult(asked.intent, shadowOf(items).getResultCode(), shadowOf(items).getResultIntent());
        ShadowLooper.idleMainLooper();
        // On this form cancel_btn is the button that saves. The required-field test shows it
        // checks the fields before anything is sent.
        edit.findViewById(R.id.cancel_btn).performClick();
        Screens.await(edit::isFinishing);
    }

    /** Adds one through the add button of the list that tile opens; the record is stored with its contract, items and kind, and the list shows it. */
    private static void addedAndListed(int tile, Class<? extends Activity> list, Class<? extends Activity> edit, String name, String listType) {
        // Opens the list from its home tile, adds one through multiple_actions, and builds the
        // form from getNextStartedActivity, because here the list starts the form without asking
        // for a result.
        Activity before = Screens.openFrom(SettlementHomeActivity.class, tile, list);
        before.findViewById(R.id.multiple_actions).performClick();
        fillAndSave(Robolectric.buildActivity(edit, shadowOf(before).getNextStartedActivity()).setup().get(), name);
        // Visas and agreements are both stored as projectvisa records and told apart by listType.
        // The tests pass "0" for the visa list and "1" for the agreement list.
        JsonObject stored = AppServer.store().records("projectvisa").stream().filter(v -> name.equals(v.get("name").getAsString())).findFirst().get();
        assertEquals("sc1", stored.get("contractId").getAsString());
        assertEquals(listType, stored.get("listType").getAsString());
        // The items entered in fillAndSave are stored inside the record's projectvisaFlows, so the
        // item name must appear in it.
        assertTrue(stored.get("projectvisaFlows").toString().contains("砌体加固"));
        // The list is opened again so that it loads the new record from the server.
        RecyclerView rows = Screens.openFrom(SettlementHomeActivity.class, tile, list).findViewById(R.id.rv_constant);
        Screens.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        assertEquals(name, ((EngineeringVisaListBean.ResultsBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0)).getName());
        // its row names its contract and that contract's party, and offers it for approval and deletion
        View row = Screens.row(rows, 0);
        assertEquals("合同名称:二次结构劳务分包合同", Screens.text(row, R.id.tv_contract));
        assertEquals("供应商:示例劳务公司", Screens.text(row, R.id.tv_sellers));
        assertEquals("待送审", Screens.text(row, R.id.tv_status));
        // Both the send-for-approval and the delete controls are visible on a new record that is
        // still 待送审.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_click).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_clear).getVisibility());
    }

    /**
     * A visa added through its list is stored with its items and listed. It can be sent from its
     * row, and its detail shows its contract's kind and its items.
     */
    @Test
    public void addingAVisaSavesItWithItsItemsAndTheVisaListShowsIt() {
        addedAndListed(R.id.ll_destruction_invoice, EngineeringVisaListActivity.class, EngineeringVisaEditActivity.class, "砌体加固签证", "0");
        // its detail opens from the list with its contract's kind, and its list of items as saved
        Activity list = Screens.openFrom(SettlementHomeActivity.class, R.id.ll_destruction_invoice, EngineeringVisaListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_constant);
        Screens.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        // Sent from the row after a confirmation. The row reloads with 审批中 before the detail is
        // opened.
        Screens.clickInRow(rows, 0, R.id.tv_click); // sent for approval from its row
        Screens.confirm();
        Screens.await(() -> "审批中".equals(Screens.text(Screens.row(rows, 0), R.id.tv_status)));
        Screens.clickInRow(rows, 0, 0);
        EngineeringVisaDetailActivity detail = Screens.next(list, EngineeringVisaDetailActivity.class);
        TextView kind = detail.findViewById(R.id.tv_construct_type_set);
        // The detail loads asynchronously, so the test waits for the contract kind 劳务分包合同 chosen
        // at position 0 in fillAndSave.
        Screens.await(() -> "劳务分包合同".equals(kind.getText().toString()));
        Screens.tap(detail.findViewById(R.id.tv_visa_list_set));
        RecyclerView items = Screens.next(detail, ListOfVisaActivity.class).findViewById(R.id.rv_constant);
        Screens.await(() -> ((BaseQuickAdapter<?, ?>) items.getAdapter()).getData().size() == 1);
        assertEquals("砌体加固", ((ListOfVisaBean) ((BaseQuickAdapter<?, ?>) items.getAdapter()).getData().get(0)).getName());
    }

    /**
     * An agreement and then a visa are added. The agreement list still shows only the one
     * agreement, and deleting it removes every record with listType "1" from the store.
     */
    @Test
    public void addingAnAgreementSavesItAndTheAgreementListShowsItButNotTheVisas() {
        addedAndListed(R.id.ll_agreement, AgreementListActivity.class, AgreementEditActivity.class, "砌体加固补充协议", "1");
        // each list shows only its kind: the visa list then holds the one visa, the agreement list still the one agreement
        addedAndListed(R.id.ll_destruction_invoice, EngineeringVisaListActivity.class, EngineeringVisaEditActivity.class, "砌体加固签证", "0");
        RecyclerView rows = Screens.openFrom(SettlementHomeActivity.class, R.id.ll_agreement, AgreementListActivity.class).findViewById(R.id.rv_constant);
        Screens.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        assertEquals("砌体加固补充协议", ((EngineeringVisaListBean.ResultsBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0)).getName());
        Screens.clickInRow(rows, 0, R.id.iv_clear); // deleted from its row
        Screens.confirm();
        Screens.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the delete, the visa stays stored and no agreement record is left.
        assertTrue(AppServer.store().records("projectvisa").stream().noneMatch(v -> "1".equals(v.get("listType").getAsString())));
    }

    /**
     * Deleting the only agreement from its row makes the reload find none, so the row goes away.
     */
    @Test
    public void deletingTheOnlyAgreementFromItsRowEmptiesTheAgreementList() {
        addedAndListed(R.id.ll_agreement, AgreementListActivity.class, AgreementEditActivity.class, "砌体加固补充协议", "1");
        RecyclerView rows = Screens.openFrom(SettlementHomeActivity.class, R.id.ll_agreement, AgreementListActivity.class).findViewById(R.id.rv_constant);
        Screens.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        Screens.clickInRow(rows, 0, R.id.iv_clear);
        Screens.confirm();
        Screens.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // the reload after the delete finds none, so the deleted row goes from the list
        Screens.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
    }

    /**
     * Saving a new settlement or visa with a required field empty shows a toast and sends no save
     * request.
     */
    @Test
    public void aNewSettlementOrVisaMissingARequiredFieldSendsNothing() {
        Screens.login();
        ContractSettlementActivity list = Screens.openFrom(SettlementHomeActivity.class, R.id.ll_input_invoice, ContractSettlementActivity.class);
        list.findViewById(R.id.multiple_actions).performClick();
        Activity settlement = Robolectric.buildActivity(ContractSettlementDetailActivity.class, Screens.asked(list, ContractSettlementDetailActivity.class).intent).setup().get();
        // Pressed with every field empty, the settlement form reports the missing document name
        // first.
        settlement.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入单据名称", ShadowToast.getTextOfLatestToast());
        Activity visa = Screens.open(EngineeringVisaEditActivity.class);
        ((TextView) visa.findViewById(R.id.et_visa_name_set)).setText("砌体加固签证");
        // The visa form has only its name, so it reports that required fields are missing.
        visa.findViewById(R.id.cancel_btn).performClick();
        assertEquals("请将必填项填写完整后提交", ShadowToast.getTextOfLatestToast());
        // The request log shows that neither check let a save request through to the server.
        assertTrue(AppServer.log().stream().noneMatch(line -> line.contains("contractSettlement/save") || line.contains("contractProjectvisa/save")));
    }

    /** The final balance list the settlement menu opens, once its final balances have come (the seeded passed one first). */
    private static RecyclerView finalBalances() {
        // The final balance list from the ll_standing tile. The seeded passed balance always
        // arrives, so the wait ends, and it stays at index 0 with added ones after it.
        RecyclerView rows = Screens.openFrom(SettlementHomeActivity.class, R.id.ll_standing, FinalBalanceActivity.class).findViewById(R.id.rv_constant);
        Screens.await(() -> !((FinalBalanceAdapter) rows.getAdapter()).getData().isEmpty());
        return rows;
    }

    /** 决算 → +: 二次结构最终结算 for the labour contract with the 科目 人工 of its project, what rest enters (its list, its fines), 980000 of 2024-05-10 with 送审金额 975000, saved; the list then shows it. */
    private static RecyclerView addedFinalBalance(java.util.function.Consumer<FinalBalanceDetailEditActivity> rest) {
        // Logs in, opens the final balance list, and takes the add form it starts through
        // multiple_actions.
        Screens.login();
        Activity list = Screens.openFrom(SettlementHomeActivity.class, R.id.ll_standing, FinalBalanceActivity.class);
        Screens.tap(list.findViewById(R.id.multiple_actions));
        FinalBalanceDetailEditActivity add = Screens.next(list, FinalBalanceDetailEditActivity.class);
        ((TextView) add.findViewById(R.id.tv_documents_name_set)).setText("二次结构最终结算");
        Screens.tap(add.findViewById(R.id.tv_project_name_set));
        Intent project = new Intent().putExtra("project_id", "5001").putExtra("project_name", "滨江花园二期住宅工程");
        // The project picker is answered with project 5001, like the settlement and visa forms.
        shadowOf(add).receiveResult(Screens.asked(add, ProjectActivity.class).intent, Activity.RESULT_OK, project);
        Screens.tap(add.findViewById(R.id.tv_construct_type_set));
        // The contract type and the subject are chosen by their text in the dialogs the buttons
        // open, not by position.
        Screens.clickInDialog("劳务分包合同");
        Screens.tap(add.findViewById(R.id.tv_contract_tittle_set));
        Screens.choose(add, SettlementContractActivity.class, R.id.rcv_content, 0);
        Screens.tap(add.findViewById(R.id.tv_subject_set));
        Screens.clickInDialog("人工");
        // rest runs before the date and amounts, so a fine it adds is already on the form when the
        // amounts are entered.
        rest.accept(add);
        Screens.tap(add.findViewById(R.id.tv_documents_date_set));
        Screens.pickDate(2024, 5, 10);
        ((TextView) add.findViewById(R.id.et_js_money)).setText("980000");
        ((TextView) add.findViewById(R.id.et_new_money)).setText("975000"); // 送审金额
        // As on the visa form, cancel_btn saves. The form finishing is taken as the save having
        // completed.
        Screens.tap(add.findViewById(R.id.cancel_btn));
        Screens.await(add::isFinishing);
        return finalBalances();
    }

    /**
     * A final balance is edited from its detail and sent for approval. From its row it is then
     * withdrawn and deleted.
     */
    @Test
    public void aFinalBalanceIsEditedFromItsDetailAndSentForApproval() {
        RecyclerView rows = addedFinalBalance(add -> { });
        // Index 1 of the store is the added balance, and index 0 is the seeded one.
        String id = AppServer.store().records("finalaccount").get(1).get("id").getAsString();
        Activity list = (Activity) rows.getContext();
        Screens.clickInRow(rows, 1, 0);
        FinalBalanceDetailActivity detail = Screens.next(list, FinalBalanceDetailActivity.class);
        Screens.tap(detail.findViewById(R.id.function_btn));
        FinalBalanceDetailEditActivity edit = Screens.next(detail, FinalBalanceDetailEditActivity.class);
        TextView no = edit.findViewById(R.id.tv_documents_num_set);
        // The edit form loads the saved balance. The name is changed only after its number shows,
        // so the load cannot overwrite the new name.
        Screens.await(() -> ("JS-" + id).equals(no.getText().toString()));
        ((TextView) edit.findViewById(R.id.tv_documents_name_set)).setText("主体结构最终结算");
        // confirm_btn saves the edit and sends it for approval in one step, which the 送审成功 toast
        // and the stored name confirm.
        Screens.tap(edit.findViewById(R.id.confirm_btn));
        Screens.await(edit::isFinishing);
        assertEquals("送审成功", ShadowToast.getTextOfLatestToast());
        assertEquals("主体结构最终结算", Screens.field("finalaccount", id, "name"));
        RecyclerView shown = finalBalances();
        assertEquals("审批中", ((FinalBalanceAdapter) shown.getAdapter()).getData().get(1).getAuditStatus());
        assertEquals("主体结构最终结算", ((FinalBalanceAdapter) shown.getAdapter()).getData().get(1).getName());
        // Withdrawing the row turns it 已撤销, and a withdrawn row then offers delete. Deleting it
        // leaves only the seeded balance in the store.
        Screens.clickInRow(shown, 1, R.id.tv_delete); // 撤回
        Screens.confirm();
        Screens.await(() -> "已撤销".equals(((FinalBalanceAdapter) shown.getAdapter()).getData().get(1).getAuditStatus()));
        Screens.clickInRow(shown, 1, R.id.iv_clear); // 删除, which a withdrawn one shows
        Screens.confirm();
        Screens.await(() -> AppServer.store().records("finalaccount").size() == 1);
    }

    /** 决算 → +: one for the labour contract with a 科目 of its project, an item of its 结算清单, a fine and its 送审金额, saved, then listed, shown in its detail with them (its 奖罚 as the form read it, the fine counting against its 应付), and sent for approval from its row. */
    @Test
    public void aFinalBalanceAddedWithItsSubjectIsListedShownAndSentForApprovalFromItsRow() {
        // A one-element array lets the lambda keep the add form, so its fine total can be checked
        // after addedFinalBalance returns.
        Activity[] form = new Activity[1];
        RecyclerView rows = addedFinalBalance(add -> {
            form[0] = add;
            Screens.tap(add.findViewById(R.id.tv_balanced_list_set));
            listed(add, SettlementFinalListShowActivity.class, SettlementFinalListActivity.class, SettlementListEditActivity.class);
            Screens.tap(add.findViewById(R.id.tv_reward_list_set));
            awarded(add, AwardFinalListActivity.class, AwardEditActivity.class);
        });
        // Row 1 is the added balance, shown with its name and its contract.
        assertEquals("二次结构最终结算", Screens.text(Screens.row(rows, 1), R.id.tv_tittle));
        assertEquals("合同名称:二次结构劳务分包合同", Screens.text(Screens.row(rows, 1), R.id.tv_contract));
        Screens.clickInRow(rows, 1, 0);
        FinalBalanceDetailActivity detail = Screens.next((Activity) rows.getContext(), FinalBalanceDetailActivity.class);
        Screens.await(() -> "人工".equals(Screens.text(detail, R.id.tv_subject_set)));
        assertEquals("劳务分包合同", Screens.text(detail, R.id.tv_construct_type_set));
        // 600000.00 is the contract amount the detail shows for the chosen contract.
        assertEquals("600000.00", Screens.text(detail, R.id.tv_contract_money_set));
        assertEquals("975000.00", Screens.text(detail, R.id.tv_new_set));
        // the fine counts against, as on the form: 奖罚 -2000, and 应付 the audited 980000 less it
        assertEquals("-2000.00", Screens.text(form[0], R.id.tv_reward_list_set));
        assertEquals("-2000.00", Screens.text(detail, R.id.tv_reward_list_set));
        assertEquals("980000.00", Screens.text(detail, R.id.tv_balanced_money_set));
        // Worked through: the audited 980000 less the 2000 fine gives a payable of 978000.
        assertEquals("978000.00", Screens.text(detail, R.id.tv_pay_money));
        Screens.tap(detail.findViewById(R.id.tv_reward_list_set));
        AwardFinalListActivity awards = Screens.next(detail, AwardFinalListActivity.class);
        RecyclerView fines = awards.findViewById(R.id.rcv_content);
        Screens.await(() -> Screens.count(fines) == 1);
        assertEquals("处罚", Screens.text(Screens.row(fines, 0), R.id.tv_type));
        // The fine's row opens its detail, where the reason typed in awarded is shown once it has
        // loaded.
        Screens.clickInRow(fines, 0, 0);
        TextView reason = opened(awards, RewardFineDetailActivity.class).findViewById(R.id.tv_descripe);
        Screens.await(() -> "安全文明施工不达标".equals(reason.getText().toString()));
        Screens.tap(detail.findViewById(R.id.tv_balanced_list_set));
        RecyclerView items = opened(detail, SettlementFinalListShowActivity.class).findViewById(R.id.rcv_content);
        Screens.await(() -> Screens.count(items) == 1);
        assertEquals("砌体砌筑", Screens.text(Screens.row(items, 0), R.id.tv_project_name));
        // Sent from the list row, not from the detail. The row reloads as 审批中, and the toast
        // matches the one from the edit form.
        Screens.clickInRow(rows, 1, R.id.tv_click);
        Screens.confirm();
        Screens.await(() -> "审批中".equals(((FinalBalanceAdapter) rows.getAdapter()).getData().get(1).getAuditStatus()));
        assertEquals("送审成功", ShadowToast.getTextOfLatestToast());
    }

    /** With the 审定终止 permission the login grants, the seeded final balance passed on the web saves a payment from its row and confirms its audited amount; its records list opens the change's bill. */
    @Test
    public void aFinalBalancesAuditedAmountChangeShowsInItsRecords() {
        // The login grants the permission that makes the seeded passed balance show its 保存付款 and
        // audited amount buttons, as the visibility checks confirm.
        Screens.login();
        RecyclerView rows = finalBalances();
        Activity list = (Activity) rows.getContext();
        assertTrue(Screens.row(rows, 0).findViewById(R.id.btn_save_pay).isShown());
        JsonObject approved = AppServer.store().records("finalaccount").get(0);
        Screens.clickInRow(rows, 0, R.id.btn_save_pay); // 保存付款 of 50000: one of the payments of the final balance
        Screens.typeInDialog(null, "50000");
        Screens.confirm();
        // The payment counts only when it is stored against this balance's id with the amount
        // typed.
        Screens.await(() -> AppServer.store().records("settlementPay").stream().anyMatch(pay -> approved.get("id").equals(pay.get("relationId")) && "50000".equals(pay.get("payMoney").getAsString())));
        Screens.await(() -> "226000".equals(Screens.text(Screens.row(rows, 0), R.id.tv_can_money))); // what is left: 276000 less the payment
        assertTrue(Screens.row(rows, 0).findViewById(R.id.tv_audio).isShown());
        Screens.clickInRow(rows, 0, R.id.tv_audio);
        FinalBalanceDetailActivity confirm = Screens.next(list, FinalBalanceDetailActivity.class);
        TextView money = confirm.findViewById(R.id.tv_balanced_money_set);
        Screens.await(() -> money.getText().length() > 0);
        // The detail shows the same remaining 226000 as the row, before the audited amount is
        // changed.
        assertEquals("226000", Screens.text(confirm, R.id.tv_money)); // what is left, as its row reads
        // The audited amount becomes 270000 and is saved with cancel_btn. The change then shows in
        // the history that tv_history opens.
        money.setText("270000");
        Screens.tap(confirm.findViewById(R.id.cancel_btn));
        Screens.await(confirm::isFinishing);
        Screens.clickInRow(rows, 0, R.id.tv_history);
        RecyclerView records = Screens.next(list, SettlementApprovalActivity.class).findViewById(R.id.rcv_content);
        Screens.await(() -> ((BaseQuickAdapter<?, ?>) records.getAdapter()).getData().size() == 1);
        Screens.clickInRow(records, 0, 0);
        FinalBalanceMoneyDetailActivity bill = Screens.next((Activity) records.getContext(), FinalBalanceMoneyDetailActivity.class);
        TextView no = bill.findViewById(R.id.tv_documents_num_set);
        // The bill is matched to the seeded balance by its number, after it has loaded.
        Screens.await(() -> approved.get("no").getAsString().equals(no.getText().toString()));
        assertEquals("270000.00", Screens.text(bill, R.id.tv_balanced_money_set)); // the audited amount
        assertEquals("0.00", Screens.text(bill, R.id.tv_sqm_money)); // the last period's total: its first
        // Worked through: the last period's 0 plus the audited 270000 gives 270000 for this period
        // and as payable.
        assertEquals("270000.00", Screens.text(bill, R.id.tv_bqm_money)); // this period's total
        assertEquals("270000.00", Screens.text(bill, R.id.tv_pay_money)); // payable
        // 280000.00 is the contract amount this bill shows for the seeded balance.
        assertEquals("280000.00", Screens.text(bill, R.id.tv_contract_money_set));
    }

    /**
     * Given three list items stored for two contracts, the item list for contract sc1 offers only
     * that contract's two.
     */
    @Test
    public void aNewSettlementsListOffersItsContractsItems() {
        // a contract's list items come with the contract from the web; no screen here writes them
        Screens.put("contractListItem", "{id:'i1',contractId:'sc1',name:'砌体砌筑',unit:'m3',price:'320',count:'800',parameter:'MU10'}");
        Screens.put("contractListItem", "{id:'i2',contractId:'sc1',name:'墙面抹灰',unit:'m2',price:'28',count:'5000'}");
        // This item belongs to sc2, so the list opened with cid sc1 must leave it out. The wait is
        // for exactly two rows.
        Screens.put("contractListItem", "{id:'i3',contractId:'sc2',name:'外墙涂料',unit:'m2',price:'35',count:'3000'}");
        // The show screen is opened directly, as a new settlement's form would open it: no
        // settlement id, contract sc1, project 5001 and an empty item list.
        Activity show = Screens.open(SettlementListShowActivity.class, "type", "", "id", "", "state", true, "cid", "sc1", "pid", "5001",
                "bond_money", 0d, "item", false, "form", false, "list", new java.util.ArrayList<SettlementListBean>());
        Screens.tap(show.findViewById(R.id.function_btn));
        SettlementListActivity items = Robolectric.buildActivity(SettlementListActivity.class, Screens.asked(show, SettlementListActivity.class).intent).setup().get();
        RecyclerView rows = items.findViewById(R.id.rcv_content);
        Screens.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        assertEquals("砌体砌筑", ((TextView) Screens.row(rows, 0).findViewById(R.id.tv_project_name)).getText().toString());
        assertEquals("墙面抹灰", ((SettlementListBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(1)).getName());
    }

    /** A final balance with a fine of 2000, its audited amount changed on its detail from 980000 to 970000: the payable still counts the fine against it. */
    @Test
    public void aFinalBalancesPayableKeepsItsFineWhenItsAuditedAmountChanges() {
        // Row 1 is the balance saved with the 2000 fine.
        RecyclerView rows = finalBalanceWithAFine();
        Screens.clickInRow(rows, 1, 0);
        FinalBalanceDetailActivity detail = Screens.next((Activity) rows.getContext(), FinalBalanceDetailActivity.class);
        // The first load gives 980000 less 2000, that is 978000.
        Screens.await(() -> "978000.00".equals(Screens.text(detail, R.id.tv_pay_money)));
        ((TextView) detail.findViewById(R.id.tv_balanced_money_set)).setText("970000");
        // The payable is recomputed as soon as the audited amount changes, with no wait: 970000
        // less the 2000 fine gives 968000.
        assertEquals("968000.00", Screens.text(detail, R.id.tv_pay_money));
    }

    /** A final balance added with its 结算清单 and a fine of 2000 (a payable of 980000): the list it shows in. */
    private static RecyclerView finalBalanceWithAFine() {
        // The same list item and fine as the added-with-subject test, with nothing else entered.
        return addedFinalBalance(add -> {
            Screens.tap(add.findViewById(R.id.tv_balanced_list_set));
            listed(add, SettlementFinalListShowActivity.class, SettlementFinalListActivity.class, SettlementListEditActivity.class);
            Screens.tap(add.findViewById(R.id.tv_reward_list_set));
            awarded(add, AwardFinalListActivity.class, AwardEditActivity.class);
        });
    }

    /** A final balance saved with a fine and a payable of 980000, opened again for editing from its detail: its payable reads as saved, the fine not taken off a second time. */
    @Test
    public void aFinalBalanceWithAFineOpensForEditingWithItsSavedPayable() {
        RecyclerView rows = finalBalanceWithAFine();
        // Index 1 is the added balance. Its stored payMoney is read straight from the store.
        String id = AppServer.store().records("finalaccount").get(1).get("id").getAsString();
        assertEquals("980000.00", Screens.field("finalaccount", id, "payMoney"));
        Screens.clickInRow(rows, 1, 0);
        FinalBalanceDetailActivity detail = Screens.next((Activity) rows.getContext(), FinalBalanceDetailActivity.class);
        Screens.tap(detail.findViewById(R.id.function_btn));
        FinalBalanceDetailEditActivity edit = Screens.next(detail, FinalBalanceDetailEditActivity.class);
        // The edit form is read only after it shows the balance's number, so its payable comes
        // from the loaded record.
        Screens.await(() -> ("JS-" + id).equals(Screens.text(edit, R.id.tv_documents_num_set)));
        assertEquals("980000.00", Screens.text(edit, R.id.tv_pay_money));
    }

    /** 决算 → + for a contract whose bond is 50% of the amount: 3200 withheld (100% of its 结算清单) on 3200 warns on 保存; cancelled, the next 保存 warns again, and on 980000 it saves. */
    @Test
    public void aFinalBalancesBondWarningStaysOnTheNextSave() {
        // The bond terms of the first contract, the one picked from the contract list, are set in
        // the store before the form is opened, so the form reads them when the contract is chosen.
        JsonObject contract = AppServer.store().records("settlementContract").get(0); // a contract's bond terms are set on the web
        contract.addProperty("isBond", "2");
        contract.addProperty("bondRateType", "1");
        contract.addProperty("bondRate", "50");
        addedFinalBalance(add -> {
            Screens.tap(add.findViewById(R.id.tv_balanced_list_set));
            listed(add, SettlementFinalListShowActivity.class, SettlementFinalListActivity.class, SettlementListEditActivity.class);
            Screens.tap(add.findViewById(R.id.ll_zk_money));
            BondActivity bonds = opened(add, BondActivity.class);
            Screens.await(() -> Screens.text(bonds, R.id.tv_pay_money).length() > 0);
            Screens.tap(bonds.findViewById(R.id.btn_add));
            Screens.typeInDialog(null, "履约保证金");
            Screens.confirm();
            // The retained deposit's row opens a dialog, and 100 is typed into it. By the doc
            // above, that withholds the whole 3200 of the single item (10 at 320).
            Screens.clickInRow(bonds.findViewById(R.id.rcv_content), 0, 0);
            Screens.typeInDialog(null, "100");
            Screens.confirm();
            Screens.tap(bonds.findViewById(R.id.btn_ok));
            Screens.handBack(add, bonds);
            // The date is picked here so the form is complete enough to reach the bond check when
            // cancel_btn saves. addedFinalBalance picks the same date again after rest.
            Screens.tap(add.findViewById(R.id.tv_documents_date_set));
            Screens.pickDate(2024, 5, 10);
            // Saved twice: each save must show the 合同金额过低 warning, and 取消 closes it, so cancelling
            // once does not keep the warning from showing on the next save. After the loop
            // addedFinalBalance enters 980000 and saves again.
            for (int i = 0; i < 2; i++) {
                Screens.tap(add.findViewById(R.id.cancel_btn));
                assertTrue(Screens.dialogText(), Screens.dialogText().contains("合同金额过低"));
                Screens.press("取消");
            }
        });
    }
}
