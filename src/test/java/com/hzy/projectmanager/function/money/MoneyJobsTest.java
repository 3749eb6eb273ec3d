/*
 * Exercises the money screens end to end under Robolectric: the pay and receive plan lists and
 * their search, submit, withdraw, void and delete actions, the plan and refund forms, the funds
 * ledger, and two number-formatting helpers. Each test stores data by driving the real forms
 * against the in-process AppServer, then reopens screens from the money home menu and reads what
 * they show and what the server store holds. The private helpers chain: fromHome opens a screen
 * from the menu, newPlan opens an add form from a list, choose answers a picker, and savePlan and
 * saveListPlan fill and save a form. AppServer is reset before every test, so no test sees
 * another's plans.
 */
package com.hzy.projectmanager.function.money;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.money.activity.ContantsPeopleActivity;
import com.hzy.projectmanager.function.money.activity.ContractCollectionDetailsListActivity;
import com.hzy.projectmanager.function.money.activity.MoneyHomeActivity;
import com.hzy.projectmanager.function.money.activity.MoneyProjectNameListActivity;
import com.hzy.projectmanager.function.money.activity.MoneyStandingBookActivity;
import com.hzy.projectmanager.function.money.activity.PayPlanAddActivity;
import com.hzy.projectmanager.function.money.activity.PayPlanDetailActivity;
import com.hzy.projectmanager.function.money.activity.PayPlanListActivity;
import com.hzy.projectmanager.function.money.activity.PayPlanListAddActivity;
import com.hzy.projectmanager.function.money.activity.PayPlanListDetailActivity;
import com.hzy.projectmanager.function.money.activity.ReturnMoneyDetailActivity;
import com.hzy.projectmanager.function.money.activity.ReturnMoneyEditActivity;
import com.hzy.projectmanager.function.money.activity.ReturnMoneyItemActivity;
import com.hzy.projectmanager.function.money.activity.ReturnMoneyItemDetailActivity;
import com.hzy.projectmanager.function.money.activity.SupplierContactListActivity;
import com.hzy.projectmanager.function.money.activity.ReturnMoneyListActivity;
import com.hzy.projectmanager.function.money.adapter.PayPlanListAdapter;
import com.hzy.projectmanager.function.money.bean.PayPlanListBean;
import com.hzy.projectmanager.function.money.bean.ReturnMoneyListBean;
import com.hzy.projectmanager.function.money.utils.BaseNumberUtils;
import com.hzy.projectmanager.function.settlement.SettlementJobsTest;
import com.hzy.projectmanager.function.settlement.activity.ContractSettlementDetailActivity;
import com.hzy.projectmanager.utils.MoneyDotUtil;
import com.hzy.projectmanager.utils.PermissionUtil;

import java.io.File;
import java.nio.file.Files;

import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import static com.hzy.projectmanager.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pay and receive plans: the list of each kind the money menu opens, its search, a submission and a delete. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    /**
     * Clears the server's store before each test; without this, plans saved by an earlier test
     * would join a list and break the exact row counts asserted here.
     */
    @Before
    public void seed() {
        AppServer.reset();
    }

    /** Opens 资金管理 and taps its entry of that word: the screen it opens. */
    private static <T extends Activity> T fromHome(String entry, Class<T> screen) {
        // Each call opens a fresh home screen, so a helper can reach a list again after a form has
        // closed without walking back through the screens.
        MoneyHomeActivity home = Screens.open(MoneyHomeActivity.class);
        Screens.tap(home, entry);
        return Screens.next(home, screen);
    }

    /**
     * Returns the list only once its adapter holds at least one plan, so it is used after a plan
     * of that kind has been saved; later reads of row 0 depend on this wait.
     */
    private static PayPlanListActivity openList(String entry) {
        PayPlanListActivity list = fromHome(entry, PayPlanListActivity.class);
        Screens.await(() -> adapter(list).getData().size() > 0);
        return list;
    }

    /**
     * The list's RecyclerView, found by its id rv_pay_plam as it stands in the layout.
     */
    private static RecyclerView rows(PayPlanListActivity list) {
        return list.findViewById(R.id.rv_pay_plam);
    }

    private static PayPlanListAdapter adapter(PayPlanListActivity list) {
        return (PayPlanListAdapter) rows(list).getAdapter();
    }

    /** The row of the list showing the plan of that title. */
    private static int rowOf(PayPlanListActivity list, String title) {
        // Looks up the first plan whose title matches, then asks the data list for its index.
        // Tests use this instead of a fixed row because they do not rely on the list's order: with
        // the plans "塔吊租赁预付款" and "塔吊租赁尾款" stored, asking for the second title gives 1 if it sits
        // second. If no plan has the title, get() throws NoSuchElementException and the test fails
        // there.
        return adapter(list).getData().indexOf(adapter(list).getData().stream().filter(p -> title.equals(p.getTitle())).findFirst().get());
    }

    /**
     * One plan of each kind is stored; each list must show only its own kind, and the receive
     * plan's number must carry the SK- prefix.
     */
    @Test
    public void listShowsTheStoredPlansOfItsKind() {
        savePlan("付款计划", "塔吊租赁预付款", "50000");
        savePlan("收款计划", "二期进度款收款", "120000");
        PayPlanListActivity pay = openList("付款计划");
        assertEquals(1, adapter(pay).getData().size());
        assertEquals("塔吊租赁预付款", adapter(pay).getData().get(0).getTitle());
        PayPlanListActivity receive = openList("收款计划");
        assertEquals(1, adapter(receive).getData().size());
        assertTrue(adapter(receive).getData().get(0).getFundsNum().startsWith("SK-"));
    }

    @Test
    public void searchNarrowsTheList() {
        savePlan("付款计划", "塔吊租赁预付款", "50000");
        savePlan("付款计划", "塔吊租赁尾款", "20000");
        PayPlanListActivity list = openList("付款计划");
        Screens.search(list, R.id.set_search, "尾款");
        // The search result arrives after the request returns, so the test waits for the count to
        // drop to one before reading row 0.
        Screens.await(() -> adapter(list).getData().size() == 1);
        assertEquals("塔吊租赁尾款", adapter(list).getData().get(0).getTitle());
    }

    @Test
    public void submittingARowPutsItInApproval() {
        savePlan("付款计划", "塔吊租赁预付款", "50000");
        PayPlanListActivity list = openList("付款计划");
        String id = adapter(list).getData().get(0).getId();
        // The row's tv_click button submits the plan; Screens.confirm then answers the
        // confirmation dialog it raises.
        Screens.clickInRow(rows(list), 0, R.id.tv_click);
        Screens.confirm();
        // The stored record is checked first and the row second, so a failure shows whether the
        // send or the list refresh fell short.
        Screens.await(() -> "审批中".equals(Screens.field("funds", id, "approvalStatusStr")));
        Screens.await(() -> "审批中".equals(adapter(list).getData().get(0).getApprovalStatusStr()));
        // With 0 passed in place of a child view id, the tap lands on the row itself, and the next
        // line expects the detail screen it opens.
        Screens.clickInRow(rows(list), 0, 0);
        PayPlanDetailActivity detail = Screens.next(list, PayPlanDetailActivity.class);
        Screens.await(() -> "塔吊租赁预付款".equals(Screens.text(detail, R.id.tv_money_paln_set)));
        // The approval record is located by its text, the first approver followed by the waiting
        // status, and its time must read the creation label followed by today's date.
        assertEquals("计划创建日期" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), // the day it was made
                text(Screens.approvalRecord(detail, "赵明-待审批"), R.id.tv_time)); // the approval it started waits for the first approver of pay plans

        // withdrawn from the same row
        Screens.clickInRow(rows(list), 0, R.id.tv_delete);
        // The row's tv_delete button, answered with confirm, withdraws the plan the test just
        // submitted, and both the row and the store must then read "已撤回".
        Screens.confirm();
        Screens.await(() -> "已撤回".equals(adapter(list).getData().get(0).getApprovalStatusStr()));
        assertEquals("已撤回", Screens.field("funds", id, "approvalStatusStr"));
    }

    /** A lower-case .7z archive picked from the album onto a plan's form is refused with a toast when tapped, not opened as an image. */
    @Test
    public void aPlansSevenZipAttachmentIsNotOpenedAsAnImage() throws Exception {
        // Opens an empty pay plan form through the list's + button and the "普通付款" choice.
        PayPlanAddActivity add = newPlan("付款计划", "普通付款", PayPlanAddActivity.class);
        // The camera permission is granted up front, so picking an attachment goes on to its
        // source choice rather than stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.getInstance().getCameraPermission());
        GridView files = add.findViewById(R.id.order_detail_attachment_gv);
        // Tapping the first grid cell offers the attachment sources, and "相册" is pressed from
        // them.
        files.performItemClick(null, 0, 0);
        Screens.press("相册");
        File archive = new File(add.getCacheDir(), "租赁合同.7z");
        // Two bytes are written only so the file exists; its content is not an image.
        Files.write(archive.toPath(), new byte[]{'7', 'z'});
        // Hands the activity the album's answer as if the picker it started had returned this
        // file's URI.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(archive)));
        // Runs the queued main-thread work, so the picked file is in the grid before it is tapped.
        ShadowLooper.idleMainLooper();
        // Tapping the first cell now hits the attachment itself; the expected outcome is a toast
        // and no started activity.
        files.performItemClick(null, 0, 0);
        assertEquals("暂不支持该格式文件查看", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void deletingARowRemovesIt() {
        savePlan("付款计划", "塔吊租赁预付款", "50000");
        savePlan("付款计划", "塔吊租赁尾款", "20000");
        PayPlanListActivity list = openList("付款计划");
        // Both plans must have loaded before rowOf looks up a title among them.
        Screens.await(() -> adapter(list).getData().size() == 2);
        int row = rowOf(list, "塔吊租赁尾款");
        String id = adapter(list).getData().get(row).getId();
        // The row's iv_clear button, answered with confirm, is the delete.
        Screens.clickInRow(rows(list), row, R.id.iv_clear);
        Screens.confirm();
        Screens.await(() -> AppServer.store().find("funds", id) == null);
        // fundsRecord entries tie a plan to its contracts through fundsId; none may remain for the
        // deleted id.
        assertTrue(AppServer.store().records("fundsRecord").stream().noneMatch(rec -> id.equals(rec.get("fundsId").getAsString()))); // its contracts' records went with it
        // The list reloads after the delete, so the test waits for one row before reading its
        // title.
        Screens.await(() -> adapter(list).getData().size() == 1);
        assertEquals("塔吊租赁预付款", adapter(list).getData().get(0).getTitle());
    }

    /** Opens the plan list of that kind and its form for a new plan of that kind (its add choice: ordinary or list plan). */
    private static <T extends Activity> T newPlan(String entry, String choice, Class<T> form) {
        PayPlanListActivity list = fromHome(entry, PayPlanListActivity.class);
        // The two lists name their + button differently: the pay list uses multiple_actions_add
        // and the receive list uses multiple_actions.
        list.findViewById("付款计划".equals(entry) ? R.id.multiple_actions_add : R.id.multiple_actions).performClick(); // the + each list shows
        Screens.clickInDialog(choice);
        // Builds the form from the intent the list started and drives it through setup() to
        // resumed, so extras such as the plan type reach it as they would on a device.
        return Robolectric.buildActivity(form, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /** What a plan's contract row reads: its total, paid, this time, balance and invoiced figures, each after the word just before it. */
    private static String headed(RecyclerView contracts) {
        // Reads the first contract row as text. Each figure is prefixed with the text of the
        // sibling just before it in its parent, or with nothing when the figure is its parent's
        // first child. For example, the add form gives "应付款总额(元)：500000.00", while the detail's
        // row has no label before the total and so starts with a bare "500000.00".
        View row = Screens.row(contracts, 0);
        StringBuilder read = new StringBuilder();
        for (int figure : new int[]{R.id.tv_creat_people, R.id.tv_creat_date, R.id.tv_all_money, R.id.tv_pay_money_status, R.id.tv_invoice_money}) {
            ViewGroup parent = (ViewGroup) row.findViewById(figure).getParent();
            int at = parent.indexOfChild(row.findViewById(figure));
            // The figure's label is taken from its position inside its parent, not from a fixed
            // id, so layouts that label the same figure differently are read by one routine.
            read.append(at > 0 ? ((TextView) parent.getChildAt(at - 1)).getText() : "").append(text(row, figure)).append(' ');
        }
        // trim drops the space appended after the last figure.
        return read.toString().trim();
    }

    @Test
    public void aPayPlanForASuppliersContractIsSavedAndShowsInListAndDetail() {
        PayPlanAddActivity form = savePlan("付款计划", "塔吊租赁预付款", "50000");
        // The contract's total is 500000 and nothing is paid yet, so the balance stays at the
        // total while the plan puts 50000 on it this time.
        assertEquals("应付款总额(元)：500000.00 已付金额0.00 本次付款金额50000.00 应付余额500000.00 已收发票额(元)：0.00", headed(form.findViewById(R.id.rv_pay_plan)));
        PayPlanListActivity again = openList("付款计划");
        PayPlanListBean row = adapter(again).getData().get(rowOf(again, "塔吊租赁预付款"));
        // A pay plan's number carries the FK- prefix, matching the SK- of a receive plan.
        assertTrue(row.getFundsNum().startsWith("FK-"));
        assertEquals("未付款", row.getStatusStr());
        // A saved pay plan waits to be sent: it shows "待送审" until submitted.
        assertEquals("待送审", row.getApprovalStatusStr());
        Screens.clickInRow(rows(again), rowOf(again, "塔吊租赁预付款"), 0);
        PayPlanDetailActivity detail = Screens.next(again, PayPlanDetailActivity.class);
        Screens.await(() -> "塔吊租赁预付款".equals(text(detail, R.id.tv_money_paln_set)));
        // Settlement method choice index 1, picked in savePlan, is shown on the detail as "银行转账".
        assertEquals("银行转账", text(detail, R.id.tv_money_chooose));
        assertEquals("华建机械设备租赁有限公司", text(detail, R.id.tv_money_paln_supply_name_set));
        assertEquals("滨江花园二期住宅工程", text(detail, R.id.tv_money_paln_name_set));
        assertEquals("王建国", text(detail, R.id.tv_number_phone_set));
        RecyclerView planned = detail.findViewById(R.id.rv_pay_plan);
        Screens.await(() -> ((BaseQuickAdapter<?, ?>) planned.getAdapter()).getData().size() == 1);
        assertEquals("500000.00 已付金额0.00 本次付款金额50000.00 应付余额500000.00 已收发票额(元)0.00", headed(planned));
        assertEquals("50000.00", text(detail, R.id.tv_this_set)); // listed though saved with no project: it is on its contract's
        // The edit form reopens the saved plan with its contract row.
        Screens.tap(detail.findViewById(R.id.function_btn)); // 编辑: its contract reads the amount the plan was saved with
        PayPlanAddActivity edit = Screens.next(detail, PayPlanAddActivity.class);
        Screens.await(() -> Screens.count(edit.findViewById(R.id.rv_pay_plan)) == 1);
        // The row's total field shows the amount typed into it when the plan was saved, and the
        // form's this-time sum matches it.
        assertEquals("50000.00 50000.00", text(Screens.row(edit.findViewById(R.id.rv_pay_plan), 0), R.id.tv_all_money) + " " + text(edit, R.id.tv_this_set));
    }

    /** Opens the picker the form started, taps its row that shows that text once it has come, and hands its answer back. */
    private static void choose(Activity form, Class<? extends Activity> picker, String shown) {
        // Screens.asked gives the start request the form made for this picker; building the picker
        // from its intent passes it the form's extras.
        Activity chooser = Robolectric.buildActivity(picker, Screens.asked(form, picker).intent).setup().get();
        RecyclerView rows = chooser.findViewById(R.id.rv_people_list);
        Screens.await(() -> Screens.count(rows) > 0);
        // Fetching row 0 is done only so the rows are laid out before a word inside them is
        // tapped; the view returned is not used.
        Screens.row(rows, 0); // laid out
        Screens.tap(Screens.word(rows, shown));
        // Returns the picker's result to the form, which fills the field the pick was for.
        Screens.handBack(form, chooser);
    }

    /**
     * Saves a plan of that kind through its form, each field found by the hint it shows: the party (a pay plan's
     * supplier, a receive plan's customer), its project (a receive plan's) and its contact, each picked by the name its picker shows, and
     * the party's contract with that sum planned on it. The form, closed.
     */
    private static PayPlanAddActivity savePlan(String entry, String title, String money) {
        // A pay plan and a receive plan share one form; this flag picks the add choice, the
        // settlement method, the party, the contact and whether a project is chosen.
        boolean pay = "付款计划".equals(entry);
        PayPlanAddActivity add = newPlan(entry, pay ? "普通付款" : "普通收款", PayPlanAddActivity.class);
        View form = add.getWindow().getDecorView();
        Screens.hinted(form, "请输入计划名称").setText(title);
        Screens.hinted(form, "请选择结算方式").performClick();
        // Index 1 is the method a pay plan is later shown with on its detail; a receive plan takes
        // index 0.
        Screens.pick(pay ? 1 : 0);
        Screens.hinted(form, "请选择供应商或客户").performClick();
        choose(add, SupplierContactListActivity.class, pay ? "华建机械设备租赁有限公司" : "城建置业发展有限公司");
        if (!pay) { // a pay plan is saved with no project picked (the form allows it): it is on its contract's
            Screens.tap(Screens.hinted(form, "请选择项目"));
            choose(add, MoneyProjectNameListActivity.class, "滨江花园二期住宅工程");
        }
        Screens.tap(Screens.hinted(form, "请选择联系人"));
        choose(add, ContantsPeopleActivity.class, pay ? "王建国" : "赵城建");
        // The contact's phone number filling in shows that the contact picker's answer reached the
        // form.
        Screens.await(() -> (pay ? "13900000001" : "13900000003").equals(text(add, R.id.tv_contact_phone_number_set)));
        RecyclerView contracts = add.findViewById(R.id.rv_pay_plan);
        // The party's contracts load after it is chosen; exactly one is expected for each seeded
        // party.
        Screens.await(() -> ((BaseQuickAdapter<?, ?>) contracts.getAdapter()).getData().size() == 1);
        // iv_click selects the contract row, and the tap on tv_all_money that follows opens the
        // amount dialog the plan's sum is typed into.
        Screens.clickInRow(contracts, 0, R.id.iv_click);
        Screens.clickInRow(contracts, 0, R.id.tv_all_money);
        Screens.typeInDialog("请输入金额", money);
        Screens.clickInDialog("确定");
        // Tapping cancel_btn saves the plan: the form then finishes, and the tests that follow
        // find the plan in its list.
        Screens.tap(add.findViewById(R.id.cancel_btn));
        // The caller reads the form after it closes, so the helper waits for it to finish first.
        Screens.await(add::isFinishing);
        return add;
    }

    @Test
    public void aReceivePlanIsNumberedAndMarkedAsAReceipt() {
        PayPlanAddActivity form = savePlan("收款计划", "二期进度款收款", "120000");
        // The receive contract's total is 8000000; the plan puts 120000 on it while received and
        // balance stay untouched.
        assertEquals("应收款总额(元)：8000000.00 已收金额0.00 本次收款金额120000.00 应收余额8000000.00 已开发票额(元)：0.00", headed(form.findViewById(R.id.rv_pay_plan)));
        PayPlanListActivity again = openList("收款计划");
        PayPlanListBean row = adapter(again).getData().get(rowOf(again, "二期进度款收款"));
        assertTrue(row.getFundsNum().startsWith("SK-"));
        assertEquals("未收款", row.getStatusStr());
        // The store holds the ids the pickers answered, not the names the form shows.
        assertEquals("5001", Screens.field("funds", row.getId(), "projectId")); // the ids the pickers answered
        assertEquals("p2", Screens.field("funds", row.getId(), "customerContactId"));
        // its detail shows the contract it was made on, the sum received on it, and the project and contact picked
        Screens.clickInRow(rows(again), rowOf(again, "二期进度款收款"), 0);
        PayPlanDetailActivity detail = Screens.next(again, PayPlanDetailActivity.class);
        RecyclerView planned = detail.findViewById(R.id.rv_pay_plan);
        Screens.await(() -> Screens.count(planned) == 1);
        assertEquals("8000000.00 已收金额0.00 本次收款金额120000.00 应收余额8000000.00 已开发票额(元)0.00", headed(planned));
        assertEquals("120000.00", text(detail, R.id.tv_this_set));
        assertEquals("滨江花园二期住宅工程", text(detail, R.id.tv_money_paln_name_set));
        assertEquals("赵城建", text(detail, R.id.tv_number_phone_set));
        assertEquals("13900000003", text(detail, R.id.tv_contact_phone_number_set));
        assertEquals("已通过", text(Screens.approvalRecord(detail), R.id.tv_status)); // in force once saved: it is sent for no approval

        // a normal receive plan is voided from its row
        Screens.clickInRow(rows(again), rowOf(again, "二期进度款收款"), R.id.tv_delete);
        Screens.confirm();
        // Voiding sets the receivables status, not the approval status, so the row is matched on
        // its title and getReceivablesStatusStr.
        Screens.await(() -> adapter(again).getData().stream().anyMatch(p -> "二期进度款收款".equals(p.getTitle()) && "已作废".equals(p.getReceivablesStatusStr())));
    }

    @Test
    public void theFundsLedgerShowsAProjectsContractsWithWhatItsPlansPutOnThem() {
        savePlan("收款计划", "二期进度款收款", "120000");
        MoneyStandingBookActivity ledger = fromHome("资金台账", MoneyStandingBookActivity.class);
        RecyclerView projects = ledger.findViewById(R.id.rv_project_management);
        Screens.await(() -> Screens.count(projects) > 0);
        View project = Screens.row(projects, 0);
        // The project row reads its name, the receivable contract total 8000000, the 120000 the
        // receive plan put on it, and the payable total 500000.
        assertEquals("滨江花园二期住宅工程 8000000.00 120000.00 500000.00", text(project, R.id.tv_tittle) + " " + text(project, R.id.tv_the_total_amount_contract)
                + " " + text(project, R.id.tv_the_actual_received) + " " + text(project, R.id.tv_all_money)); // its receivable and payable contracts
        Screens.clickInRow(projects, 0, 0);
        RecyclerView receivable = Screens.next(ledger, ContractCollectionDetailsListActivity.class).findViewById(R.id.rv_collection); // 收款合同
        Screens.await(() -> Screens.count(receivable) == 1);
        // The receivable contract's detail shows the 120000 planned on it.
        assertEquals("120000.00", text(Screens.row(receivable, 0), R.id.tv_shif_money));
    }

    /** A search after a further page has loaded shows only the projects it finds. */
    @Test
    public void theLedgersSearchAfterLoadingMoreShowsOnlyWhatItFinds() {
        // Twelve extra projects push the ledger past its first page, which the next wait shows to
        // hold ten.
        for (int i = 1; i <= 12; i++) {
            Screens.put("project", "{\"name\":\"住宅楼工程" + i + "号\",\"status\":\"003\",\"projectStatus\":\"在建\"}");
        }
        MoneyStandingBookActivity ledger = fromHome("资金台账", MoneyStandingBookActivity.class);
        RecyclerView projects = ledger.findViewById(R.id.rv_project_management);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) projects.getAdapter();
        Screens.await(() -> adapter.getData().size() == 10);
        // Starts loading the next page directly, standing in for a scroll to the list's end.
        adapter.getLoadMoreModule().loadMoreToLoading(); // scrolled to the end
        Screens.await(() -> adapter.getData().size() > 10);
        // The size after loading more is kept, so the wait after the search ends only once the
        // list has changed.
        int loaded = adapter.getData().size();
        Screens.search(ledger, R.id.set_search, "滨江花园");
        Screens.await(() -> adapter.getData().size() != loaded);
        // Of all the projects only the seeded one whose name holds "滨江花园" matches, so one row is
        // left, not the loaded pages plus the result.
        assertEquals(1, adapter.getData().size());
    }

    /** An amount is rounded half up on the digits it is written with. */
    @Test
    public void aPlansAmountIsRoundedOnItsWrittenDigits() {
        // Rounding "1.005" half up at two decimals gives "1.01"; the nearest double to 1.005 lies
        // just below it, so rounding that double would give "1.00".
        assertEquals("1.01", BaseNumberUtils.showDatePickersLog("1.005"));
    }

    @Test
    public void aRefundOfAPlansContractIsSavedAndShowsInListAndDetail() {
        savePlan("收款计划", "二期进度款收款", "120000");
        ReturnMoneyListActivity list = fromHome("退款列表", ReturnMoneyListActivity.class);
        list.findViewById(R.id.multiple_actions).performClick();
        Screens.clickInDialog("普通退款");
        ReturnMoneyEditActivity add = Robolectric.buildActivity(ReturnMoneyEditActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        add.findViewById(R.id.tv_money_type_set).performClick();
        // The type dialog is kept, so the wait below knows when a different dialog, the plan
        // picker, has opened.
        Dialog kinds = ShadowDialog.getLatestDialog();
        // The first refund type is the one the detail later shows as "收款".
        Screens.pick(0);
        add.findViewById(R.id.tv_money_paln_set).performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog() != kinds);
        Screens.pick(0); // the plan just saved
        RecyclerView contracts = add.findViewById(R.id.rv_pay_plan);
        Screens.await(() -> ((BaseQuickAdapter<?, ?>) contracts.getAdapter()).getData().size() == 1);
        assertEquals("城建置业发展有限公司", ((TextView) add.findViewById(R.id.tv_money_paln_supply_name_set)).getText().toString());
        Screens.clickInRow(contracts, 0, R.id.iv_click);
        Screens.clickInRow(contracts, 0, R.id.tv_this_money);
        // This amount dialog shows no hint to match, so null is passed.
        Screens.typeInDialog(null, "3000");
        Screens.confirm();
        ((TextView) add.findViewById(R.id.et_invoice_name)).setText("进度款多收退回");
        Screens.tap(add.findViewById(R.id.cancel_btn));
        Screens.await(add::isFinishing);
        JsonObject saved = AppServer.store().records("fundsReturn").get(0);
        // The first refund type is stored as returnType "1".
        assertEquals("1", saved.get("returnType").getAsString());
        // The typed 3000 is stored in the contract array as the number text "3000.0".
        assertTrue(saved.get("contractArray").toString().contains("\"money\":\"3000.0\""));

        ReturnMoneyListActivity again = fromHome("退款列表", ReturnMoneyListActivity.class);
        RecyclerView rows = again.findViewById(R.id.rv_invoice);
        Screens.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        assertEquals("进度款多收退回", ((ReturnMoneyListBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0)).getTitle());
        Screens.clickInRow(rows, 0, R.id.tv_click); // 送审
        Screens.confirm();
        // The approval status is read from the record fetched from the store earlier.
        Screens.await(() -> "审批中".equals(saved.get("auditStatusStr").getAsString()));
        Screens.clickInRow(rows, 0, 0);
        ReturnMoneyDetailActivity detail = Screens.next(again, ReturnMoneyDetailActivity.class);
        TextView title = detail.findViewById(R.id.et_invoice_name);
        Screens.await(() -> "进度款多收退回".equals(title.getText().toString()));
        assertEquals("收款", ((TextView) detail.findViewById(R.id.tv_money_type_set)).getText().toString());
        TextView party = detail.findViewById(R.id.tv_money_paln_supply_name_set);
        Screens.await(() -> "城建置业发展有限公司".equals(party.getText().toString()));
        RecyclerView refunded = detail.findViewById(R.id.rv_pay_plan);
        Screens.await(() -> Screens.count(refunded) == 1);
        assertEquals("3000.00", text(Screens.row(refunded, 0), R.id.tv_this_money)); // the refund's own money on the plan's contract
        // Screens.approvalRecord finds the waiting record by its text, showing the send started
        // the refund's approval.
        Screens.approvalRecord(detail, "赵明-待审批"); // the refund's send starts its approval
        Screens.clickInRow(rows, 0, R.id.tv_delete); // 撤回
        Screens.confirm();
        // A withdrawn refund reads "已撤销", and its row then offers iv_clear to delete it.
        Screens.await(() -> "已撤销".equals(((ReturnMoneyListBean) Screens.rows(rows).get(0)).getAuditStatusStr()));
        Screens.clickInRow(rows, 0, R.id.iv_clear); // 删除, which a withdrawn one shows
        Screens.confirm();
        // Deleting removes the refund and its contract records together.
        Screens.await(() -> AppServer.store().records("fundsReturn").isEmpty() && AppServer.store().records("fundsReturnRecord").isEmpty());
    }

    @Test
    public void aPlanOrRefundWithoutItsRequiredFieldsSendsNothing() {
        // The type extra "1" opens the form for a pay plan, which lists the pay contracts at once.
        Activity add = Screens.open(PayPlanAddActivity.class, "type", "1");
        RecyclerView contracts = add.findViewById(R.id.rv_pay_plan);
        Screens.await(() -> ((BaseQuickAdapter<?, ?>) contracts.getAdapter()).getData().size() == 2); // the pay contracts, before a party is chosen
        // The second contract's invoiced figure is drawn as "0.00" before any party is chosen.
        assertEquals("0.00", ((TextView) Screens.row(contracts, 1).findViewById(R.id.tv_invoice_money)).getText().toString()); // drawn with their figures
        add.findViewById(R.id.cancel_btn).performClick();
        assertEquals("请将必填项填写完整后提交", ShadowToast.getTextOfLatestToast());
        Activity refund = Screens.open(ReturnMoneyEditActivity.class);
        refund.findViewById(R.id.tv_money_paln_set).performClick();
        // A refund's plan cannot be picked before its type; the tap only toasts.
        assertEquals("请先选择退款类型", ShadowToast.getTextOfLatestToast());
        // Runs the main thread's queued work and then Screens.pause before the refund's submit is
        // tapped.
        ShadowLooper.idleMainLooper();
        Screens.pause();
        refund.findViewById(R.id.cancel_btn).performClick();
        assertEquals("请将必填项填写完整后提交", ShadowToast.getTextOfLatestToast());
        // The server log is searched for either save path; any such request fails the test.
        assertTrue(AppServer.log().stream().noneMatch(line -> line.contains("/api/funds/save") || line.contains("/api/fundsReturn/")));
    }

    /** A minus sign alone (the phone keyboard of a contract row's amount offers it) confirmed leaves the plan's sum as it was. */
    @Test
    public void aSignAloneTypedAsAContractsAmountLeavesThePlanAsItWas() {
        Activity add = Screens.open(PayPlanAddActivity.class, "type", "1");
        RecyclerView contracts = add.findViewById(R.id.rv_pay_plan);
        Screens.await(() -> ((BaseQuickAdapter<?, ?>) contracts.getAdapter()).getData().size() == 2);
        // The this-time sum is read before the edit so the check does not depend on its starting
        // value.
        String before = text(add, R.id.tv_this_set);
        Screens.clickInRow(contracts, 0, R.id.tv_all_money);
        // "-" alone is typed and confirmed as the contract row's total; the form's sum must be
        // left as it was.
        Screens.typeInDialog("请输入金额", "-");
        Screens.clickInDialog("确定");
        assertEquals(before, text(add, R.id.tv_this_set));
    }

    /** A dot alone confirmed as a list plan's settlement amount leaves the plan's sum as it was. */
    @Test
    public void aDotAloneTypedAsASettlementsAmountLeavesTheListPlanAsItWas() {
        // Logs in before the settlement form is used.
        Screens.login();
        settle("五月劳务结算", "86000");
        RecyclerView settlements = newListPlan();
        // The RecyclerView's context is the form that holds it, so the form is reached from the
        // list returned.
        Activity add = (Activity) settlements.getContext();
        Screens.clickInRow(settlements, 0, R.id.iv_click);
        String before = text(add, R.id.tv_this_set);
        Screens.clickInRow(settlements, 0, R.id.tv_this_money);
        // "." alone is confirmed as the settlement's amount.
        Screens.typeInDialog(null, ".");
        Screens.confirm();
        assertEquals(before, text(add, R.id.tv_this_set));
    }

    /** Saves a settlement of the seeded labour contract (示例劳务公司's) through the settlement form, as its list's add button opens it. */
    private static void settle(String name, String money) {
        // Opens the settlement form with the extras item false and stype true and saves through
        // SettlementJobsTest.save.
        SettlementJobsTest.save(Screens.open(ContractSettlementDetailActivity.class, "item", false, "stype", true), name, money);
    }

    /** The list pay plan's form (计量清单付款) with the supplier 示例劳务公司 and its project chosen, once its one settlement has come. */
    private static RecyclerView newListPlan() {
        // The pay list offers "计量清单付款", which opens the list plan form rather than the ordinary
        // one.
        PayPlanListAddActivity add = newPlan("付款计划", "计量清单付款", PayPlanListAddActivity.class);
        add.findViewById(R.id.tv_money_paln_supply_name_set).performClick();
        // The second supplier in the picker is chosen, and its settlements then load into the
        // form.
        Screens.choose(add, SupplierContactListActivity.class, R.id.rv_people_list, 1);
        RecyclerView settlements = add.findViewById(R.id.rv_pay_plan);
        Screens.await(() -> Screens.count(settlements) == 1);
        // The data list is kept by reference so the wait below ends only when the project pick has
        // replaced it.
        List<Object> ofTheParty = Screens.rows(settlements);
        Screens.tap(add.findViewById(R.id.tv_money_paln_name_set));
        Screens.choose(add, MoneyProjectNameListActivity.class, R.id.rv_people_list, 0);
        // Comparing by reference tells the reload apart from the party's list, which also has one
        // row.
        Screens.await(() -> Screens.rows(settlements) != ofTheParty && Screens.count(settlements) == 1); // those of its project
        return settlements;
    }

    /** Picks the form's settlement with that sum on it (its title, the method 银行转账) and saves the plan. */
    private static void saveListPlan(RecyclerView settlements, String title, String money) {
        // The form is reached from the RecyclerView's context rather than being passed in.
        PayPlanListAddActivity add = (PayPlanListAddActivity) settlements.getContext();
        ((TextView) add.findViewById(R.id.tv_money_paln_set)).setText(title);
        add.findViewById(R.id.tv_money_chooose).performClick();
        // Index 1 is the method this helper's comment names, "银行转账".
        Screens.pick(1);
        Screens.clickInRow(settlements, 0, R.id.iv_click);
        Screens.clickInRow(settlements, 0, R.id.tv_this_money);
        Screens.typeInDialog(null, money);
        Screens.confirm();
        Screens.tap(add.findViewById(R.id.cancel_btn));
        Screens.await(add::isFinishing);
    }

    @Test
    public void aListPlansPickerOffersTheSuppliersSettlementsWithWhatIsLeftOfThem() {
        Screens.login();
        settle("五月劳务结算", "86000");
        RecyclerView settlements = newListPlan();
        View row = Screens.row(settlements, 0);
        assertEquals("五月劳务结算", text(row, R.id.tv_tittle));
        assertEquals("二次结构劳务分包合同", text(row, R.id.tv_contract_money));
        assertEquals("示例劳务公司", text(row, R.id.tv_unit));
        // The settlement is 86000 and nothing is planned on it yet, so both its amount and the
        // amount left read 86000.00.
        assertEquals("86000.00", text(row, R.id.tv_had_money));
        assertEquals("86000.00", text(row, R.id.tv_had_settle_money));
        assertEquals("0.00", text(row, R.id.tv_invoice_money));
        Activity add = (Activity) settlements.getContext();
        Screens.tap(add.findViewById(R.id.tv_number_phone_set)); // the supplier's contact
        choose(add, ContantsPeopleActivity.class, "孙立新");
        Screens.await(() -> "13900000005".equals(text(add, R.id.tv_contact_phone_number_set)));
        saveListPlan(settlements, "五月劳务结算付款", "30000");

        RecyclerView next = newListPlan();
        // After a plan paid 30000 of the 86000 settlement, the next plan's picker offers 86000 −
        // 30000 = 56000.
        assertEquals("56000.00", text(Screens.row(next, 0), R.id.tv_had_settle_money));
        PayPlanListActivity list = openList("付款计划");
        Screens.clickInRow(rows(list), 0, 0);
        PayPlanListDetailActivity detail = Screens.next(list, PayPlanListDetailActivity.class);
        RecyclerView planned = detail.findViewById(R.id.rv_pay_plan);
        // The detail's contact loads with its row, so both are awaited before reading the row.
        Screens.await(() -> Screens.count(planned) == 1 && "孙立新".equals(text(detail, R.id.tv_number_phone_set)));
        assertEquals("五月劳务结算", text(Screens.row(planned, 0), R.id.tv_tittle));
        assertEquals("30000.00", text(Screens.row(planned, 0), R.id.tv_this_money));
    }

    /** The list refund's form (计量清单退款) for a pay plan, the first one chosen, once its one record has come. */
    private static RecyclerView newListRefund() {
        // Opens the refund list's "计量清单退款" form, picks the second refund type and then the first
        // plan offered.
        ReturnMoneyListActivity list = fromHome("退款列表", ReturnMoneyListActivity.class);
        list.findViewById(R.id.multiple_actions).performClick();
        Screens.clickInDialog("计量清单退款");
        ReturnMoneyItemActivity add = Robolectric.buildActivity(ReturnMoneyItemActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        add.findViewById(R.id.tv_money_type_set).performClick();
        Dialog kinds = ShadowDialog.getLatestDialog();
        Screens.pick(1);
        add.findViewById(R.id.tv_money_paln_set).performClick();
        // Waits for the plan picker dialog to replace the type dialog before picking.
        Screens.await(() -> ShadowDialog.getLatestDialog() != kinds);
        Screens.pick(0);
        RecyclerView records = add.findViewById(R.id.rv_pay_plan);
        Screens.await(() -> Screens.count(records) == 1);
        return records;
    }

    @Test
    public void aListRefundsPickerOffersThePlansSettlementWithItsPaymentLessRefunds() {
        Screens.login();
        settle("五月劳务结算", "86000");
        saveListPlan(newListPlan(), "五月劳务结算付款", "30000");
        RecyclerView records = newListRefund();
        View row = Screens.row(records, 0);
        assertEquals("五月劳务结算", text(row, R.id.tv_tittle));
        assertEquals("30000.00", text(row, R.id.tv_all_money));
        // Before any refund the whole 30000 paid can be refunded.
        assertEquals("30000.00", text(row, R.id.tv_return_money));
        // What the settlement still has unpaid is 86000 − 30000 = 56000.
        assertEquals("56000.00", text(row, R.id.tv_pay_money_status));
        ReturnMoneyItemActivity add = (ReturnMoneyItemActivity) records.getContext();
        Screens.clickInRow(records, 0, R.id.iv_click);
        Screens.clickInRow(records, 0, R.id.tv_this_money);
        Screens.typeInDialog(null, "5000");
        Screens.confirm();
        ((TextView) add.findViewById(R.id.et_invoice_name)).setText("劳务结算多付退回");
        Screens.tap(add.findViewById(R.id.cancel_btn));
        Screens.await(add::isFinishing);

        RecyclerView again = newListRefund();
        // After the 5000 refund, 30000 − 5000 = 25000 remains refundable.
        assertEquals("25000.00", text(Screens.row(again, 0), R.id.tv_return_money));
        ReturnMoneyListActivity list = fromHome("退款列表", ReturnMoneyListActivity.class);
        RecyclerView refunds = list.findViewById(R.id.rv_invoice);
        Screens.await(() -> Screens.count(refunds) == 1);
        Screens.clickInRow(refunds, 0, 0);
        RecyclerView refunded = Screens.next(list, ReturnMoneyItemDetailActivity.class).findViewById(R.id.rv_pay_plan);
        Screens.await(() -> Screens.count(refunded) == 1);
        // The refund's detail shows its own 5000 on the settlement.
        assertEquals("5000.00", text(Screens.row(refunded, 0), R.id.tv_this_money));
    }

    /** Amounts are shown with a dot on a phone whose language writes decimals with a comma (here German). */
    @Test
    public void amountsAreShownWithADotOnACommaLocale() {
        // The default locale is global to the test process, so it is saved and put back in finally
        // even when an assertion fails.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // German writes 2.5 as "2,5"; both helpers must still use a dot, and the second rounds
            // 3.456 to two places.
            assertEquals("2.5", MoneyDotUtil.getShowNum(2.5));
            assertEquals("3.46", MoneyDotUtil.getShowNumForTwo(3.456));
        } finally {
            Locale.setDefault(before);
        }
    }
}
