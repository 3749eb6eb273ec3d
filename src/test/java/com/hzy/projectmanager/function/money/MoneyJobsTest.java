package com.hzy.projectmanager.function.money;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.money.activity.MoneyHomeActivity;
import com.hzy.projectmanager.function.money.activity.PayPlanAddActivity;
import com.hzy.projectmanager.function.money.activity.PayPlanDetailActivity;
import com.hzy.projectmanager.function.money.activity.PayPlanListActivity;
import com.hzy.projectmanager.function.money.adapter.PayPlanListAdapter;
import com.hzy.projectmanager.function.settlement.Jobs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pay and receive plans: the list of each kind the money menu opens, its search, a submission and a delete. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    @Before
    public void seed() {
        AppServer.reset();
        Jobs.put("funds", "{id:'101',pageType:'1',fundsNum:'FK-001',title:'钢材款支付',applyBy:'张三',applyDate:'2024-03-01',money:'50000',"
                + "paymentType:'1',approvalStatus:'-1',approvalStatusStr:'待送审',statusStr:'未付款'}");
        Jobs.put("funds", "{id:'102',pageType:'1',fundsNum:'FK-002',title:'劳务费支付',applyBy:'张三',applyDate:'2024-03-02',money:'30000',"
                + "paymentType:'1',approvalStatus:'-1',approvalStatusStr:'待送审',statusStr:'未付款'}");
        Jobs.put("funds", "{id:'201',pageType:'2',fundsNum:'SK-001',title:'进度款收款',applyBy:'张三',applyDate:'2024-03-03',money:'90000',"
                + "paymentType:'1',approvalStatus:'1',approvalStatusStr:'已通过',receivablesStatusStr:'正常'}");
    }

    private static PayPlanListActivity openList(int tile) {
        PayPlanListActivity list = Jobs.openFrom(MoneyHomeActivity.class, tile, PayPlanListActivity.class);
        Jobs.await(() -> adapter(list).getData().size() > 0);
        return list;
    }

    private static RecyclerView rows(PayPlanListActivity list) {
        return list.findViewById(R.id.rv_pay_plam);
    }

    private static PayPlanListAdapter adapter(PayPlanListActivity list) {
        return (PayPlanListAdapter) rows(list).getAdapter();
    }

    @Test
    public void listShowsTheStoredPlansOfItsKind() {
        PayPlanListActivity pay = openList(R.id.ll_input_invoice);
        assertEquals(2, adapter(pay).getData().size());
        assertEquals("钢材款支付", adapter(pay).getData().get(0).getTitle());
        PayPlanListActivity receive = openList(R.id.ll_destruction_invoice);
        assertEquals(1, adapter(receive).getData().size());
        assertEquals("SK-001", adapter(receive).getData().get(0).getFundsNum());
    }

    @Test
    public void searchNarrowsTheList() {
        PayPlanListActivity list = openList(R.id.ll_input_invoice);
        Jobs.search(list, R.id.set_search, "劳务");
        Jobs.await(() -> adapter(list).getData().size() == 1);
        assertEquals("102", adapter(list).getData().get(0).getId());
    }

    @Test
    public void submittingARowPutsItInApproval() {
        PayPlanListActivity list = openList(R.id.ll_input_invoice);
        Jobs.clickInRow(rows(list), 0, R.id.tv_click);
        Jobs.confirm();
        Jobs.await(() -> "审批中".equals(Jobs.field("funds", "101", "approvalStatusStr")));
        Jobs.await(() -> "审批中".equals(adapter(list).getData().get(0).getApprovalStatusStr()));
    }

    @Test
    public void deletingARowRemovesIt() {
        PayPlanListActivity list = openList(R.id.ll_input_invoice);
        Jobs.clickInRow(rows(list), 1, R.id.iv_clear);
        Jobs.confirm();
        Jobs.await(() -> AppServer.store().find("funds", "102") == null);
        Jobs.await(() -> adapter(list).getData().size() == 1);
    }

    @Test
    public void rowOpensTheDetailOfItsPlan() {
        PayPlanListActivity list = openList(R.id.ll_input_invoice);
        Jobs.clickInRow(rows(list), 0, 0);
        Intent started = shadowOf(list).getNextStartedActivity();
        PayPlanDetailActivity detail = Robolectric.buildActivity(PayPlanDetailActivity.class, started).setup().get();
        TextView title = detail.findViewById(R.id.tv_money_paln_set);
        Jobs.await(() -> "钢材款支付".equals(title.getText().toString()));
        assertEquals("FK-001", ((TextView) detail.findViewById(R.id.tv_money_plan_num_set)).getText().toString());
    }

    @Test
    public void savingWithoutTheRequiredFieldsSendsNothing() {
        Activity add = Screens.open(PayPlanAddActivity.class, "type", "1");
        add.findViewById(R.id.cancel_btn).performClick();
        assertEquals("请将必填项填写完整后提交", ShadowToast.getTextOfLatestToast());
        assertTrue(AppServer.log().stream().noneMatch(line -> line.contains("/api/funds/save")));
    }
}
