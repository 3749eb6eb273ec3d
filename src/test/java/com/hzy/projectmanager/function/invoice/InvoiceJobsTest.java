package com.hzy.projectmanager.function.invoice;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.invoice.activity.InvoiceDetailActivity;
import com.hzy.projectmanager.function.invoice.activity.InvoiceHomepageActivity;
import com.hzy.projectmanager.function.invoice.activity.InvoiceListActivity;
import com.hzy.projectmanager.function.invoice.adapter.InvoiceListAdapter;
import com.hzy.projectmanager.function.settlement.Jobs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Invoices in and out: the list of each kind, its search, a row's detail, its submission and its delete. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest {

    @Before
    public void seed() {
        AppServer.reset();
        Jobs.put("invoice", "{id:'121',type:'1',addMethod:'0',content:'钢筋采购发票',projectName:'示例项目',sellerName:'示例钢材公司',"
                + "invoiceDate:'2024-03-01',totalMoney:'1130',rate:'13',money:'1000',taxAmount:'130',invoiceNo:'00012345',"
                + "auditStatus:'-1',auditStatusName:'待送审',invoiceTypeName:'增值税专用发票',contractId:'71',contractName:'钢材采购合同',"
                + "opponentName:'示例钢材公司',opponentCode:'91330100MA0001',organizationName:'示例建设集团有限公司'}");
        Jobs.put("invoice", "{id:'122',type:'1',addMethod:'0',content:'水泥采购发票',projectName:'示例项目',sellerName:'示例建材公司',"
                + "invoiceDate:'2024-03-05',totalMoney:'565',auditStatus:'-1',auditStatusName:'待送审',invoiceTypeName:'增值税普通发票',contractId:'72'}");
        Jobs.put("invoice", "{id:'131',type:'2',addMethod:'0',content:'进度款发票',projectName:'示例项目',sellerName:'示例业主公司',"
                + "invoiceDate:'2024-03-08',totalMoney:'50000',auditStatus:'1',auditStatusName:'已通过',invoiceTypeName:'增值税专用发票',contractId:'81'}");
    }

    private static InvoiceListActivity openList(String stype) {
        InvoiceListActivity list = Jobs.openFrom(InvoiceHomepageActivity.class, "1".equals(stype) ? R.id.ll_input_invoice : R.id.ll_destruction_invoice, InvoiceListActivity.class);
        Jobs.await(() -> adapter(list).getData().size() > 0);
        return list;
    }

    private static InvoiceListAdapter adapter(InvoiceListActivity list) {
        return (InvoiceListAdapter) rows(list).getAdapter();
    }

    private static RecyclerView rows(InvoiceListActivity list) {
        return list.findViewById(R.id.rv_invoice);
    }

    @Test
    public void listShowsTheStoredInvoicesOfItsKind() {
        InvoiceListActivity in = openList("1");
        assertEquals(2, adapter(in).getData().size());
        assertEquals("钢筋采购发票", adapter(in).getData().get(0).getContent());
        InvoiceListActivity out = openList("2");
        assertEquals(1, adapter(out).getData().size());
        assertEquals("进度款发票", adapter(out).getData().get(0).getContent());
    }

    @Test
    public void searchNarrowsTheList() {
        InvoiceListActivity list = openList("1");
        Jobs.search(list, R.id.set_search, "水泥");
        Jobs.await(() -> adapter(list).getData().size() == 1);
        assertEquals("122", adapter(list).getData().get(0).getId());
    }

    @Test
    public void rowOpensTheDetailOfItsInvoice() {
        InvoiceListActivity list = openList("1");
        Jobs.clickInRow(rows(list), 0, 0);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(InvoiceDetailActivity.class.getName(), started.getComponent().getClassName());
        InvoiceDetailActivity detail = Robolectric.buildActivity(InvoiceDetailActivity.class, started).setup().get();
        TextView no = detail.findViewById(R.id.tv_invoice_no_set);
        TextView seller = detail.findViewById(R.id.tv_sellers_set);
        Jobs.await(() -> "00012345".equals(no.getText().toString()) && "示例钢材公司".equals(seller.getText().toString()));
        assertEquals("钢材采购合同", ((TextView) detail.findViewById(R.id.tv_invoice_contract_name_set)).getText().toString());
    }

    @Test
    public void submittingARowPutsItInApproval() {
        InvoiceListActivity list = openList("1");
        Jobs.clickInRow(rows(list), 0, R.id.tv_click);
        Jobs.confirm();
        Jobs.await(() -> "审批中".equals(Jobs.field("invoice", "121", "auditStatusName")));
        Jobs.await(() -> "审批中".equals(adapter(list).getData().get(0).getAuditStatusName()));
    }

    @Test
    public void deletingARowRemovesIt() {
        InvoiceListActivity list = openList("1");
        Jobs.clickInRow(rows(list), 1, R.id.iv_clear);
        Jobs.confirm();
        Jobs.await(() -> AppServer.store().find("invoice", "122") == null);
        Jobs.await(() -> adapter(list).getData().size() == 1);
        assertNull(Jobs.field("invoice", "122", "id"));
    }
}
