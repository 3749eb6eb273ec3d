/*
 * Robolectric tests that start each case from a reset server and a logged-in session, then open
 * the bid and income-contract dashboards and read back their charts and lists. One helper collects
 * the y values of a chart's first data set, and another returns a list's rows once its adapter is
 * set. The contract test records totals first, stores one contract, reopens the screen and checks
 * that each view changed by exactly that record.
 */
package com.hzy.projectmanager.function.bid;

import android.app.Activity;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.hzy.modulebase.bean.contract.ListContractColorBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.bid.activity.BidManageActivity;
import com.hzy.projectmanager.function.contract.activity.IncomeContractActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.AppServer;

import static com.hzy.projectmanager.Screens.await;
import static com.hzy.projectmanager.Screens.rows;
import static com.hzy.projectmanager.function.bid.BidJobsTest.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The bid and contract dashboards: their charts are the stored records counted and summed. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

    @Before
    public void setUp() {
        // Runs before every test, so each one sees only the records it stores itself.
        AppServer.reset();
        Screens.login();
    }

    /** The y values of a chart's first data set, once it has data. */
    private static List<Float> bars(Activity screen, int chartId) {
        BarLineChartBase<?> chart = screen.findViewById(chartId);
        // The condition requires data with at least one set, so the getDataSetByIndex(0) call
        // below always has a set to return.
        await(() -> chart.getData() != null && chart.getData().getDataSetCount() > 0);
        IDataSet<?> set = chart.getData().getDataSetByIndex(0);
        List<Float> values = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            // Entries are read in index order, so the list keeps the chart's bar order.
            values.add(((Entry) set.getEntryForIndex(i)).getY());
        }
        return values;
    }

    @Test
    public void bidDashboardCountsProjectsByTypeAndMonth() {
        BidJobsTest.withADraft(); // a bid (邀请招标) added this month
        Activity dashboard = Screens.open(BidManageActivity.class);

        // With only the one draft stored, each chart must hold exactly one value, and that value
        // is 1.
        assertEquals(List.of(1f), bars(dashboard, R.id.project_type_barchart));
        assertEquals(List.of(1f), bars(dashboard, R.id.bid_trend_line));
    }

    @SuppressWarnings("unchecked")
    private static List<ListContractColorBean> shares(Activity screen, int listId) {
        // The same wait as in bars, but for a RecyclerView, whose rows are read only once it has
        // an adapter.
        await(() -> ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(listId)).getAdapter() != null);
        return (List<ListContractColorBean>) rows(screen, listId);
    }

    @Test
    public void incomeContractDashboardCountsANewContractInItsMonthStatusAndCustomer() {
        Activity before = Screens.open(IncomeContractActivity.class, "type", "1");
        // Baseline count: if the month bars were 2, 0 and 3, this would be 5.
        float contracts = 0;
        for (float n : bars(before, R.id.chart1)) {
            contracts += n;
        }
        int statuses = shares(before, R.id.work_status_rv).size();

        // a contract signed on the web (施工合同 is the web's page): no screen of this app adds one
        store("contract", "{'id': 'c9', 'name': '城北学校新建工程施工合同', 'contractType': '1', 'signDate': '2026-03-02',"
                + " 'statusName': '未开工', 'contractTypeName': '施工总承包合同', 'customerName': '杭州市教育局', 'totalMoney': 4200000.0}");
        Activity after = Screens.open(IncomeContractActivity.class, "type", "1");

        List<Float> months = bars(after, R.id.chart1);
        float now = 0;
        for (float n : months) {
            now += n;
        }
        // A delta of 0 makes this an exact comparison, so the one new contract must raise the
        // total by exactly one.
        assertEquals(contracts + 1, now, 0);
        assertEquals(1f, months.get(months.size() - 1), 0);
        // Takes the money chart's value at the index of the last month bar, which must equal the
        // stored totalMoney.
        assertEquals(List.of(4200000f), bars(after, R.id.chart_money).subList(months.size() - 1, months.size()));
        List<ListContractColorBean> status = shares(after, R.id.work_status_rv);
        // The list gains one entry, so the stored status had no entry before this contract.
        assertEquals(statuses + 1, status.size());
        assertTrue(status.stream().anyMatch(s -> "未开工".equals(s.getName()) && "1".equals(s.getValue())));
        assertTrue(bars(after, R.id.chart_consust).contains(4200000f));
        assertTrue(shares(after, R.id.work_type_content_rv).stream().anyMatch(s -> "施工总承包合同".equals(s.getName())));
    }
}
