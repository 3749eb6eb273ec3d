package com.hzy.projectmanager.function.contract;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.contract.activity.ConstructionContractLedgerListActivity;
import com.hzy.projectmanager.function.contract.activity.ContractHomeActivity;
import com.hzy.projectmanager.function.contract.activity.ContractMeasListSettlActivity;
import com.hzy.projectmanager.function.contract.activity.ContractOutOrFlowdetailActivity;
import com.hzy.projectmanager.function.contract.activity.IncomeContractDetilActivity;
import com.hzy.projectmanager.function.contract.activity.ListconStructionContractsActivity;
import com.hzy.projectmanager.function.contract.activity.SpendingContractDetailActivity;
import com.hzy.projectmanager.function.contract.activity.WebContractActivity;
import com.hzy.projectmanager.function.contract.bean.ListconStructionContractsBean;
import com.hzy.projectmanager.function.contract.utils.BaseMoneyChangeUtils;
import com.hzy.projectmanager.function.cost.CostJobsTest;
import com.hzy.projectmanager.function.settlement.SettlementJobsTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.AppServer;

import static com.hzy.projectmanager.Screens.await;
import static com.hzy.projectmanager.function.bid.BidJobsTest.clickRow;
import static com.hzy.projectmanager.Screens.next;
import static com.hzy.projectmanager.Screens.rows;
import static com.hzy.projectmanager.Screens.search;
import static com.hzy.projectmanager.function.bid.BidJobsTest.searchAndOpen;
import static com.hzy.projectmanager.Screens.tap;
import static com.hzy.projectmanager.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Contract jobs against the server replacement: the income contract list and its search, the detail and its sub-lists,
 * a contract opened from a link, the ledger and settlements.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractJobsTest {

    @Before
    public void setUp() {
        AppServer.reset();
    }

    /** The income construction contracts, as the contract home's first tile opens them. */
    private static ListconStructionContractsActivity incomeContracts() {
        return Screens.open(ListconStructionContractsActivity.class, "type", "1", "resuqestType", "1", "stype", "1");
    }

    @SuppressWarnings("unchecked")
    private static List<ListconStructionContractsBean.ResultsBean> contracts(Activity list) {
        return (List<ListconStructionContractsBean.ResultsBean>) rows(list, R.id.rv_show);
    }

    @Test
    public void incomeListShowsStoredContractsOfItsTypeAndSearchNarrowsIt() {
        ListconStructionContractsActivity list = incomeContracts();
        await(() -> contracts(list).size() == 2);
        assertEquals("收入合同", text(list, R.id.title_tv));

        search(list, R.id.set_search, "道路");
        await(() -> contracts(list).size() == 1);
        assertEquals("道路改造三标施工合同", contracts(list).get(0).getName());
    }

    @Test
    public void detailShowsTheContractAndItsSubLists() {
        ListconStructionContractsActivity list = incomeContracts();
        await(() -> contracts(list).size() == 2);
        clickRow(list, R.id.rv_show, 0);
        IncomeContractDetilActivity detail = next(list);
        await(() -> "滨江花园二期施工总承包合同".equals(text(detail, R.id.tv_tittle_of_contracts_set)));
        assertEquals("HT-SR-2026-001", text(detail, R.id.tv_number_of_contracts_set));
        assertEquals("杭州滨江置业有限公司", text(detail, R.id.tv_the_customer_set));

        assertEquals(2, subList(detail, R.id.tv_payment_agreement_set, R.id.rv_show));
        assertEquals(1, subList(detail, R.id.tv_records_make_invoice_set, R.id.rv_show));
        assertEquals(1, subList(detail, R.id.tv_receivable_records_set, R.id.rv_show));
        assertEquals(1, subList(detail, R.id.tv_engineering_information_set, R.id.rv_pay_list));
        assertEquals(1, subList(detail, R.id.tv_change, R.id.rv_people));
        clickRow(shown, R.id.rv_people, 0);
        await(() -> rows(next(shown), R.id.rv_project_change_lists).size() == 1);

        tap(detail.findViewById(R.id.tv_the_customer_set));
        Activity customer = next(detail);
        await(() -> "杭州滨江置业有限公司".equals(text(customer, R.id.tv_titlt_one_set)));
    }

    /** The sub-list screen opened last. */
    private static Activity shown;

    /** Opens a sub-list from the detail and counts the rows it shows once loaded. */
    private static int subList(Activity detail, int button, int recycler) {
        tap(detail.findViewById(button));
        Activity screen = shown = next(detail);
        await(() -> !rows(screen, recycler).isEmpty());
        return rows(screen, recycler).size();
    }

    @Test
    public void moneyLedgerListsTheContractsAndOpensOne() {
        ContractHomeActivity home = Screens.open(ContractHomeActivity.class);
        tap(home, "合同台账");
        Activity ledger = next(home);
        // its first page of five holds the stored contracts
        Activity detail = searchAndOpen(ledger, R.id.rv_show, Math.min(5, AppServer.store().records("contract").size()), R.id.set_search, "钢筋");
        await(() -> "钢筋采购合同".equals(text(detail, R.id.tv_tittle_of_contracts_set)));
        assertEquals("HT-ZC-2026-001", text(detail, R.id.tv_number_of_contracts_set));
        // 相关客户 slides the customer's details in from the right
        tap(detail.findViewById(R.id.tv_the_customer_set));
        assertEquals("杭州钢材贸易有限公司", text(detail, R.id.tv_titlt_one_set));
    }

    /**
     * A settlement saved on 合同结算 → + (monthly, with an item of its 结算清单 at 320 with tax and a fine of 2000 decided on
     * 2024-05-02) reads back in the ledger: dated the day it was saved, its way of measuring by its word, its item's price
     * with tax in its list as in its own detail, and the fine's decision date.
     */
    @Test
    public void settlementListLeadsToTheSettlementWithItsListItemsAndFines() {
        SettlementJobsTest.savedWithItemAndFine("一月计量结算");
        SettlementJobsTest.savedWithItemAndFine("二月计量结算");
        ContractHomeActivity home = Screens.open(ContractHomeActivity.class);
        tap(home, "合同计量结算");
        Activity list = next(home);
        Activity detail = searchAndOpen(list, R.id.rv_show, 3, R.id.set_search, "一月"); // with the seeded one (of 城建置业's contract)
        assertEquals("单据日期：" + java.time.LocalDate.now(), text(Screens.row(list, R.id.rv_show, 0), R.id.tv_invoice_data));
        await(() -> "一月计量结算".equals(text(detail, R.id.tv_document_title_set)));
        await(() -> money(-2000).equals(text(detail, R.id.tv_rewards_deductions_set)));
        assertEquals("按月计量", text(detail, R.id.tv_measurement_methods_set));
        tap(detail.findViewById(R.id.tv_contract_list_set));
        Activity items = next(detail);
        await(() -> rows(items, R.id.rv_pay_list).size() == 1);
        assertEquals("含税单价(元):" + money(320), text(Screens.row(items, R.id.rv_pay_list, 0), R.id.tv_rate_rice));
        clickRow(items, R.id.rv_pay_list, 0);
        Activity item = next(items);
        await(() -> "砌体砌筑".equals(text(item, R.id.tv_tittle_contracts_set)));
        assertEquals(money(320), text(item, R.id.tv_prace_set));
        assertEquals(money(3200), text(item, R.id.tv_this_money_set));
        assertEquals(1, subList(detail, R.id.tv_rewards_deductions_set, R.id.rv_show));
        assertEquals("决策时间：2024-05-02", text(Screens.row(shown, R.id.rv_show, 0), R.id.tv_date));
    }

    /**
     * The ledger (five a page) and 合同计量结算 (ten a page), each with its second page loaded: coming back from a record
     * and then a search after loading more again start from the first page, so the list shows its first page and then
     * only what the search finds.
     */
    @Test
    public void ledgerAndSettlementListsStartFromTheirFirstPageOnReturnAndSearchAfterLoadingMore() {
        for (int i = 1; i <= 12; i++) {
            Screens.put("settlement", "{\"name\":\"月度结算" + i + "\",\"money\":\"1000\"}");
        }
        morePagesThenFirstPage(ConstructionContractLedgerListActivity.class, 5, 7, "钢筋");
        Activity settlements = morePagesThenFirstPage(ContractMeasListSettlActivity.class, 10, 13, "滨江");
        noFilter(settlements, 1);
        loadMore(settlements, 13);
        noFilter(settlements, 13);
    }

    /** The ledger searched, then back from a record: it still shows only what the search finds, a contract stored meanwhile too. */
    @Test
    public void ledgerKeepsItsSearchOnReturnFromARecord() {
        ActivityController<ConstructionContractLedgerListActivity> controller = Robolectric.buildActivity(ConstructionContractLedgerListActivity.class).setup();
        Activity ledger = controller.get();
        await(() -> rows(ledger, R.id.rv_show).size() == 5);
        search(ledger, R.id.set_search, "钢筋");
        await(() -> rows(ledger, R.id.rv_show).size() == 1);
        Screens.put("contract", "{\"name\":\"钢筋加工分包合同\"}");
        controller.pause().stop().restart().start().resume(); // back from a record
        await(() -> rows(ledger, R.id.rv_show).size() != 1);
        assertEquals(2, rows(ledger, R.id.rv_show).size());
    }

    /** The ledger (five a page, seven contracts): a next page that failed to load (server unreachable) loads on the next pull. */
    @Test
    public void ledgerPageThatFailedToLoadLoadsOnTheNextPull() throws Exception {
        failedPageLoadsOnTheNextPull("合同台账", 5, 7);
    }

    /** 合同计量结算 (ten a page, thirteen settlements): a next page that failed to load loads on the next pull. */
    @Test
    public void settlementPageThatFailedToLoadLoadsOnTheNextPull() throws Exception {
        for (int i = 1; i <= 12; i++) {
            Screens.put("settlement", "{\"name\":\"月度结算" + i + "\",\"money\":\"1000\"}");
        }
        failedPageLoadsOnTheNextPull("合同计量结算", 10, 13);
    }

    /** 合同计量结算 searched for twelve of its thirteen settlements: its next page holds the rest of what the search finds. */
    @Test
    public void settlementSearchLoadsMoreOfWhatItFinds() {
        for (int i = 1; i <= 12; i++) {
            Screens.put("settlement", "{\"name\":\"月度结算" + i + "\",\"money\":\"1000\"}");
        }
        ContractHomeActivity home = Screens.open(ContractHomeActivity.class);
        tap(home, "合同计量结算");
        Activity list = next(home);
        await(() -> rows(list, R.id.rv_show).size() == 10);
        List<?> all = rows(list, R.id.rv_show);
        search(list, R.id.set_search, "月度");
        await(() -> rows(list, R.id.rv_show) != all);
        loadMore(list, 12);
    }

    /** Opens the contract home's tile, loads its list's first page, then its next one while the server is unreachable, then again. */
    private static void failedPageLoadsOnTheNextPull(String tile, int page, int all) throws Exception {
        ContractHomeActivity home = Screens.open(ContractHomeActivity.class);
        tap(home, tile);
        Activity list = next(home);
        await(() -> rows(list, R.id.rv_show).size() == page);
        CostJobsTest.offline(() -> {
            ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv_show)).getAdapter()).getLoadMoreModule().loadMoreToLoading();
            await(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        });
        loadMore(list, all);
    }

    /** 筛选 → 取消 on a list showing that many rows: it shows its first page of all records. */
    private static void noFilter(Activity list, int shown) {
        tap(list.findViewById(R.id.function_btn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn));
        await(() -> rows(list, R.id.rv_show).size() != shown);
        assertEquals(10, rows(list, R.id.rv_show).size());
    }

    /** Loads the list's second page, comes back to it, loads it again and searches: the first page, then what is found. */
    private static Activity morePagesThenFirstPage(Class<? extends Activity> screen, int page, int all, String found) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        Activity list = controller.get();
        await(() -> rows(list, R.id.rv_show).size() == page);
        loadMore(list, all);
        controller.pause().stop().restart().start().resume(); // back from a record
        await(() -> rows(list, R.id.rv_show).size() != all);
        assertEquals(page, rows(list, R.id.rv_show).size());
        loadMore(list, all);
        search(list, R.id.set_search, found);
        await(() -> rows(list, R.id.rv_show).size() != all);
        assertEquals(1, rows(list, R.id.rv_show).size());
        return list;
    }

    /** Scrolls the list to its end and waits until it holds all its records. */
    private static void loadMore(Activity list, int all) {
        ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv_show)).getAdapter()).getLoadMoreModule().loadMoreToLoading();
        await(() -> rows(list, R.id.rv_show).size() == all);
    }

    private static String money(double amount) {
        return BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(amount));
    }

    @Test
    public void aContractLinkOpensTheSpendingContractsDetail() {
        WebContractActivity link = Screens.open(WebContractActivity.class, "id", "c3");
        await(link::isFinishing);
        Activity detail = next(link);
        assertTrue(detail instanceof SpendingContractDetailActivity);
        await(() -> "钢筋采购合同".equals(text(detail, R.id.tv_tittle_of_contracts_set)));
        assertEquals("杭州钢材贸易有限公司", text(detail, R.id.tv_the_customer_set));
    }

    @Test
    public void aContractNoLongerStoredShowsTheServersRefusal() {
        Screens.open(IncomeContractDetilActivity.class, "id", "c9", "type", "1", "stype", "1");
        await(() -> "合同不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** A contract deleted on the web after the ledger listed it: its detail tells so, and 应收款记录 then opens nothing. */
    @Test
    public void aLedgerContractDeletedMeanwhileTellsSoAndItsReceivablesOpenNothing() {
        ContractHomeActivity home = Screens.open(ContractHomeActivity.class);
        tap(home, "合同台账");
        Activity ledger = next(home);
        await(() -> !rows(ledger, R.id.rv_show).isEmpty());
        AppServer.store().records("contract").clear();
        clickRow(ledger, R.id.rv_show, 0);
        Activity detail = next(ledger);
        await(() -> "合同不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        tap(detail.findViewById(R.id.tv_receivable_records_set));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /**
     * A settlement saved on 合同结算 → + with its contract's item 砌体砌筑 (8 finished, 6 of them granted, as the contract's
     * list has it) in its 结算清单, 2 this period: opened from 合同计量结算 → the settlement → 合同清单, the item shows its
     * finished count and its granted finished count each in its own field.
     */
    @Test
    public void aSettlementItemShowsItsFinishedAndGrantedFinishedCountsInTheirOwnFields() {
        // a contract's list items come with the contract from the web; no screen here writes them
        Screens.put("contractListItem", "{id:'i1',contractId:'sc1',name:'砌体砌筑',unit:'m3',price:'320',count:'800',finishConut:'8',grantFinishConut:'6'}");
        SettlementJobsTest.savedSettlement("一月计量结算", "保存", add -> {
            tap(add.findViewById(R.id.ll_js_dan));
            Activity show = next(add);
            tap(show.findViewById(R.id.function_btn));
            Activity list = next(show);
            await(() -> rows(list, R.id.rcv_content).size() == 1);
            clickRow(list, R.id.rcv_content, 0);
            Activity entry = next(list);
            ((TextView) entry.findViewById(R.id.et_cur_calc_count)).setText("2");
            tap(entry, "保存");
            Screens.handBack(list, entry);
            Screens.clickInRow(list.findViewById(R.id.rcv_content), 0, R.id.ll_img_check);
            tap(list, "保存");
            Screens.confirm();
            Screens.handBack(show, list);
            tap(show.findViewById(R.id.back_btn));
            Screens.handBack(add, show);
        });
        ContractHomeActivity home = Screens.open(ContractHomeActivity.class);
        tap(home, "合同计量结算");
        Activity settlements = next(home);
        Activity detail = searchAndOpen(settlements, R.id.rv_show, 2, R.id.set_search, "一月"); // with the seeded one
        await(() -> "一月计量结算".equals(text(detail, R.id.tv_document_title_set)));
        tap(detail.findViewById(R.id.tv_contract_list_set));
        Activity items = next(detail);
        await(() -> rows(items, R.id.rv_pay_list).size() == 1);
        clickRow(items, R.id.rv_pay_list, 0);
        Activity item = next(items);
        assertTrue(item instanceof ContractOutOrFlowdetailActivity);
        await(() -> "砌体砌筑".equals(text(item, R.id.tv_tittle_contracts_set)));
        assertEquals("2", text(item, R.id.tv_this_num_set));
        assertEquals("8.00", text(item, R.id.tv_finish_conut_set)); // as the item's form showed it
        assertEquals("6.00", text(item, R.id.tv_grant_finish_conut_set));
    }
}
