/*
 * Robolectric tests drive the cost screens against the AppServer store, which is reset before
 * every test so each starts from the same seeded records, such as two plans and two projects. Each
 * test opens an activity directly or from the cost menu, follows the activities it starts with
 * next, and polls with await until a list reaches an expected size before it asserts on row and
 * field texts. The flows run from plans to their classes, budget tree and items; from actual costs
 * to a project's bills and a single other-cost bill with its approval record; and from warnings to
 * their detail. offline and the pullUp helpers are public because other test classes reuse them:
 * offline points the proxy at a closed port for the length of one step, and pullUp fakes the drag
 * that asks for the next page.
 */
package com.hzy.projectmanager.function.cost;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.cost.activity.ActualCostActivity;
import com.hzy.projectmanager.function.cost.activity.ActualCostDetailActivity;
import com.hzy.projectmanager.function.cost.activity.ActualCostEachActivity;
import com.hzy.projectmanager.function.cost.activity.ActualCostOtherActivity;
import com.hzy.projectmanager.function.cost.activity.CostBillDetailActivity;
import com.hzy.projectmanager.function.cost.activity.CostMainActivity;
import com.hzy.projectmanager.function.cost.activity.CostWarnListActivity;
import com.hzy.projectmanager.function.cost.activity.PlanCostActivity;
import com.hzy.projectmanager.function.cost.activity.PlanCostDetailActivity;
import com.hzy.projectmanager.function.cost.bean.PlanCostBean;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.List;

import okhttp3.OkHttpClient;

import server.AppServer;

import static com.hzy.projectmanager.Screens.await;
import static com.hzy.projectmanager.Screens.openFrom;
import static com.hzy.projectmanager.function.bid.BidJobsTest.clickRow;
import static com.hzy.projectmanager.Screens.next;
import static com.hzy.projectmanager.Screens.row;
import static com.hzy.projectmanager.Screens.rows;
import static com.hzy.projectmanager.Screens.search;
import static com.hzy.projectmanager.Screens.tap;
import static com.hzy.projectmanager.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Cost jobs against the server replacement: cost plans and their budget tree, warnings and their detail. */
@RunWith(RobolectricTestRunner.class)
public class CostJobsTest {

    /**
     * Records a test adds with Screens.put or the store stay out of the next test, whose counts
     * assume only the seeded data.
     */
    @Before
    public void setUp() {
        AppServer.reset();
    }

    @SuppressWarnings("unchecked")
    private static List<PlanCostBean> plans(Activity list) {
        // The cast is unchecked because rows returns the adapter's data without an element type;
        // on the plan list it holds PlanCostBean items.
        return (List<PlanCostBean>) rows(list, R.id.rcv_content);
    }

    private static int shown(Activity screen) {
        // Counting adapter items instead of reading row data lets await poll before a screen has
        // attached its adapter: a null adapter counts as 0 rather than throwing.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(R.id.rcv_content)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void planListFromTheCostMenuShowsStoredPlansAndSearchNarrowsIt() {
        PlanCostActivity list = openFrom(CostMainActivity.class, R.id.tv_plan_cost, PlanCostActivity.class);
        // Two plans are seeded; searching for 道路 leaves the one asserted below.
        await(() -> plans(list).size() == 2);
        search(list, R.id.search_et, "道路");
        await(() -> plans(list).size() == 1);
        assertEquals("市政道路改造工程三标段", plans(list).get(0).getProjectName());
    }

    @Test
    public void planOpensItsClassesAndTheBudgetTreeOfOne() {
        PlanCostActivity list = Screens.open(PlanCostActivity.class);
        await(() -> plans(list).size() == 2);
        clickRow(list, R.id.rcv_content, 0);
        // next returns the activity that the row click started, so the test can go on inside it.
        Activity classes = next(list);
        await(() -> shown(classes) == 2);
        assertEquals("土建工程", text(row(classes, R.id.rcv_content, 0), R.id.tv_name));
        tap(row(classes, R.id.rcv_content, 0));
        Activity tree = next(classes);
        await(() -> shown(tree) == 2);
        assertEquals("基础工程", text(row(tree, R.id.rcv_content, 0), R.id.tv_name));
        // The item list opens from the row's tv_detail view, not from a tap on the whole row.
        tap(row(tree, R.id.rcv_content, 0).findViewById(R.id.tv_detail));
        Activity items = next(tree);
        await(() -> rows(items, R.id.rcv_content).size() == 2);
    }

    @Test
    public void monthlyPlanShowsItsMonthsAndTheItemsOfAMonth() {
        // The budget tree is opened directly with the project_id and id extras, so the plan list
        // is skipped.
        Activity tree = Screens.open(PlanCostDetailActivity.class, "project_id", "5001", "id", "cc1");
        tap(tree.findViewById(R.id.function_btn));
        Activity months = next(tree);
        await(() -> rows(months, R.id.rcv_content).size() == 2);
        assertEquals("滨江花园二期住宅工程", text(months, R.id.tv_project_name));
        clickRow(months, R.id.rcv_content, 0);
        Activity month = next(months);
        await(() -> rows(month, R.id.rcv_content).size() == 2);
        // This screen's search field is et_search, not search_et as on the plan list.
        search(month, R.id.et_search, "钢筋");
        await(() -> rows(month, R.id.rcv_content).size() == 1);
    }

    /** 成本 → 实际成本: the company's projects, each over the cost-breakdown nodes its bills are filed under. */
    private static ActualCostActivity actualCosts() {
        // Waiting for both projects before returning lets callers index rows 0 and 1 safely.
        ActualCostActivity costs = openFrom(CostMainActivity.class, R.id.tv_actual_cost, ActualCostActivity.class);
        await(() -> shown(costs) == 2);
        return costs;
    }

    @Test
    public void actualCostFromTheCostMenuOpensTheProjectsBillsAndSearchNarrowsThem() {
        ActualCostActivity costs = actualCosts();
        // The arrow opens the project's bills in ActualCostDetailActivity, while a click on the
        // row itself expands the project in place (see billUnder).
        tap(row(costs, R.id.rcv_content, 0).findViewById(R.id.img_arrow));
        Activity bills = next(costs, ActualCostDetailActivity.class);
        await(() -> rows(bills, R.id.rcv_content).size() == 2);
        assertEquals("材料", text(row(bills, R.id.rcv_content, 0), R.id.tv_project_status));
        assertEquals("人工", text(row(bills, R.id.rcv_content, 1), R.id.tv_project_status));
        search(bills, R.id.search_et, "钢筋");
        await(() -> rows(bills, R.id.rcv_content).size() == 1);
        // The project list is searched while the bills screen is on top; the earlier activity
        // still takes input and reloads its rows.
        search(costs, R.id.search_et, "道路");
        await(() -> shown(costs) == 1);
        assertEquals("市政道路改造工程三标段", text(row(costs, R.id.rcv_content, 0), R.id.tv_project_name));
    }

    /** The first project's node in row {@code node} (its name and sum) lists the one bill filed under it (other costs), which opens once it shows, dated as its row. */
    private static Activity billUnder(int node, String name, String sum, String title) {
        ActualCostActivity costs = actualCosts();
        clickRow(costs, R.id.rcv_content, 0);
        // Expanding the first project raises the count from 2 to 4: its two nodes come after it,
        // in rows 1 and 2, and the second project moves down to row 3.
        await(() -> shown(costs) == 4);
        assertEquals(name, text(row(costs, R.id.rcv_content, node), R.id.tv_project_name));
        assertEquals(sum, text(row(costs, R.id.rcv_content, node), R.id.tv_detail_cost));
        clickRow(costs, R.id.rcv_content, node);
        Activity bills = next(costs, ActualCostEachActivity.class);
        await(() -> rows(bills, R.id.rcv_content).size() == 1);
        // The date is read from the list row before the bill opens, so the detail's tv_date can be
        // checked against it.
        String date = text(row(bills, R.id.rcv_content, 0), R.id.tv_bill_time);
        clickRow(bills, R.id.rcv_content, 0);
        Activity bill = next(bills, ActualCostOtherActivity.class);
        // Waiting on the title shows that the bill's data has loaded before tv_date is compared.
        await(() -> title.equals(text(bill, R.id.tv_title)));
        assertEquals(date, text(bill, R.id.tv_date));
        return bill;
    }

    private static Activity firstBill() {
        // Row 1 is the material node with a sum of 1850000, whose only bill is titled 钢筋进场结算.
        return billUnder(1, "材料", "1850000", "钢筋进场结算");
    }

    @Test
    public void aBillOfACostTypeOpensWithItsRows() {
        Activity bill = firstBill();
        assertEquals(2, rows(bill, R.id.rcv_content).size());
        assertEquals("滨江花园二期住宅工程", text(bill, R.id.tv_project_name));
        assertEquals("材料", text(bill, R.id.tv_cbs));
        assertEquals("13", text(row(bill, R.id.rcv_content, 0), R.id.tv_rate));
        // A second call opens a new actual-cost screen and follows node row 2, the labour node, to
        // its bill.
        Activity labour = billUnder(2, "人工", "620000", "一月劳务费");
        assertEquals("QT-2026-002", text(labour, R.id.tv_num));
        assertEquals("人工", text(labour, R.id.tv_cbs));
        assertEquals("620000", text(labour, R.id.tv_money));
        assertEquals("2026-01", text(labour, R.id.tv_tj_date));
    }

    @Test
    public void otherCostBillsApprovalRecordListsTheTasksOfItsProcess() {
        // the bill's process, found through its submission log: the approvers' steps that passed it
        Activity bill = firstBill();
        PlanApprovalRecordActivity record = Screens.approvalRecord(bill, "陈静-已通过", "赵明-已通过");
        // Row 1 is the second approval step; the text 同意结算 has to appear somewhere inside that
        // row's views.
        assertNotNull(Screens.withText(row(record, R.id.rcv_content, 1), "同意结算"));
        assertEquals("钢筋进场结算", text(record, R.id.tv_title));
    }

    @Test
    public void quantitiesBillOpensWithItsTree() {
        Activity bill = Screens.open(CostBillDetailActivity.class, "id", "q1");
        // Only a non-empty tree is awaited; the first row must be the concrete works node.
        await(() -> shown(bill) > 0);
        assertEquals("混凝土工程", text(row(bill, R.id.rcv_content, 0), R.id.tv_project_name));
    }

    @Test
    public void quantitiesBillWithoutRowsStillOpensItsApprovalRecord() {
        // The bill is seeded with process details (processInstanceId, formKey) but no budget rows,
        // so only the approval path has data.
        Screens.put("costQuantities", "{\"id\": \"q2\", \"quanmap\": {\"processInstanceId\": \"pi-q2\","
                + " \"formKey\": \"budget_quantities\", \"name\": \"装饰工程量清单\", \"creatDate\": 1769832000000, \"auditStatus\": \"0\"}}");
        Activity bill = Screens.open(CostBillDetailActivity.class, "id", "q2");
        // The test waits for the adapter rather than its rows, because this bill has none and
        // shown would stay at 0.
        await(() -> ((RecyclerView) bill.findViewById(R.id.rcv_content)).getAdapter() != null);
        assertEquals("装饰工程量清单", text(Screens.approvalRecord(bill), R.id.tv_title));
    }

    @Test
    public void warningListOpensTheWarningWithItsItems() {
        CostWarnListActivity list = Screens.open(CostWarnListActivity.class);
        // One warning is seeded.
        await(() -> rows(list, R.id.rcv_content).size() == 1);
        // The row's ll_content child takes the tap that opens the detail.
        tap(row(list, R.id.rcv_content, 0).findViewById(R.id.ll_content));
        Activity detail = next(list);
        await(() -> "主体结构成本超预算".equals(text(detail, R.id.tv_warn_title)));
        assertEquals("滨江花园二期", text(detail, R.id.tv_warn_project));
        assertEquals(1, rows(detail, R.id.rcv_content).size());
    }

    /**
     * The network drops while {@code step} runs: requests find no server (the proxy port is a closed one). Calls still
     * in flight end first, so that none hands a live connection back to the pool after it is emptied.
     */
    public static void offline(Runnable step) throws Exception {
        // The current port is kept so that the finally block can put it back.
        String port = System.getProperty("http.proxyPort");
        int closed;
        // Binding port 0 lets the system pick a free port; closing the socket at once leaves a
        // port that nothing listens on, so connections sent to it are refused.
        try (ServerSocket free = new ServerSocket(0)) {
            closed = free.getLocalPort();
        }
        // The cast relies on the app's Retrofit singleton using an OkHttpClient as its call
        // factory.
        OkHttpClient client = (OkHttpClient) RetrofitSingleton.getInstance().getRetrofit().callFactory();
        // Polls every 10 ms for up to 10 seconds until no call is running or queued; on timeout it
        // goes on anyway.
        for (long end = System.currentTimeMillis() + 10000;
                client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0
                        && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        // Evicting pooled connections stops a kept-alive connection through the old proxy from
        // being reused, which would let requests reach the server despite the new port.
        client.connectionPool().evictAll();
        // New connections then read http.proxyPort and are sent to the closed port.
        System.setProperty("http.proxyPort", String.valueOf(closed));
        try {
            step.run();
        } finally {
            // The port is restored even when the step throws, so later steps and tests reach the
            // server again.
            System.setProperty("http.proxyPort", port);
        }
    }

    /** Scrolls the list to its end and pulls it up, as a user asks for the next page. */
    public static void pullUp(Activity screen) {
        // The decor view is used as the page, so srlayout is looked up across the whole window.
        pullUp(screen.getWindow().getDecorView(), screen.findViewById(R.id.rcv_content));
    }

    /** The same, for a list in a page (such as a tab) whose refresh layout is {@code srlayout}. */
    public static void pullUp(View page, RecyclerView list) {
        pullUpIn(page.findViewById(R.id.srlayout), list);
    }

    /** The same, for a list whose refresh layout is {@code layout}. */
    public static void pullUpIn(View layout, RecyclerView list) {
        // Scrolling far past any content leaves the list at its last row, which the refresh layout
        // needs before a pull-up can load more.
        list.scrollBy(0, 100000);
        // The drag starts 5 px above the layout's bottom edge; with a height of 800 it starts at y
        // 795.
        float y = layout.getHeight() - 5;
        long t = SystemClock.uptimeMillis();
        // Down, then moves 40 and 600 px upward at 20 ms steps, then up: from 795 to 755 to 195 in
        // the example, far enough to trigger loading.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, y - 40, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 10, y - 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, y - 600, 0));
    }

    @Test
    public void warningPageThatFailedToLoadLoadsOnTheNextPullUp() throws Exception {
        // Ten warnings are added to the seeded one, each with its own id and create time, so the
        // first page fills with 10 and the eleventh is left for the next page.
        for (int i = 0; i < 10; i++) {
            Screens.put("costWarning", "{\"ewId\": \"wp" + i + "\", \"ewUserId\": \"1001\", \"type\": \"1\", \"readFlag\": \"0\","
                    + " \"createDate\": " + (1760000000000L - i) + ", \"title\": \"材料成本超预算" + i + "\", \"simpleName\": \"滨江花园二期\"}");
        }
        CostWarnListActivity list = Screens.open(CostWarnListActivity.class);
        await(() -> rows(list, R.id.rcv_content).size() == 10);
        // The first pull-up fails while offline and shows the service error toast.
        offline(() -> {
            pullUp(list);
            await(() -> "服务异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        });
        // Once the port is restored, the same page is asked for again; reaching 11 rows (10 + 1)
        // shows the failed page was not skipped.
        pullUp(list);
        await(() -> rows(list, R.id.rcv_content).size() == 11);
    }

    @Test
    public void actualCostBillsTellWhenTheyCannotBeLoaded() throws Exception {
        ActualCostActivity costs = actualCosts();
        tap(row(costs, R.id.rcv_content, 0).findViewById(R.id.img_arrow));
        Activity bills = next(costs, ActualCostDetailActivity.class);
        await(() -> rows(bills, R.id.rcv_content).size() == 2);
        // Searching the bills while offline must also end in the service error toast.
        offline(() -> {
            search(bills, R.id.search_et, "钢筋");
            await(() -> "服务异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        });
    }
}
