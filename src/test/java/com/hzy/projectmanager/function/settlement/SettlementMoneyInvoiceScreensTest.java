/*
 * Robolectric smoke tests that open each settlement, money, money-warning and invoice screen with
 * the extras it reads through Screens.open, so a screen that throws while starting fails its test.
 * Screens that need a stored record get one first: the test logs in, saves the record through
 * another test class's helper, then reads the newest record's id from AppServer's store and passes
 * it on. One test checks the money-warning list's title. The last one drives the settlement list:
 * seeded rows, a row deleted and confirmed, then an empty search.
 */
package com.hzy.projectmanager.function.settlement;

import android.app.Activity;
import android.widget.TextView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.invoice.InvoiceJobsTest;
import com.hzy.projectmanager.function.invoice.activity.*;
import com.hzy.projectmanager.function.money.activity.*;
import com.hzy.projectmanager.function.moneyWarning.activity.*;
import com.hzy.projectmanager.function.settlement.activity.*;
import com.hzy.projectmanager.function.settlement.bean.AwardDetailBean;
import com.hzy.projectmanager.function.settlement.bean.EnclosureBean;
import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import server.AppServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SettlementMoneyInvoiceScreensTest {

    /**
     * Returns the text of the screen's title_tv; a layout without that view, or with a view that
     * is not a TextView there, makes this throw instead of returning.
     */
    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title_tv)).getText().toString();
    }

    @Test
    public void settlementScreensOpen() {
        // The row and the award are built in memory and passed as "bean", "item" or "list" extras,
        // so these screens get a record to show without anything being saved first.
        SettlementListBean item = new SettlementListBean();
        item.setId("81");
        item.setName("混凝土");
        item.setUnit("m3");
        item.setPrice("420");
        item.setCount("10");
        ArrayList<SettlementListBean> items = new ArrayList<>();
        items.add(item);
        AwardDetailBean award = new AwardDetailBean();
        award.setId("91");
        award.setType("1");
        award.setTypeName("奖励");
        award.setMoney(500d);
        award.setCreateDate("2024-03-01");
        ArrayList<AwardDetailBean> awards = new ArrayList<>();
        awards.add(award);
        // An empty list, so the enclosure screen opens with no files.
        ArrayList<EnclosureBean> files = new ArrayList<>();
        Screens.open(SettlementListDetailActivity.class, "state", false, "bean", item, "position", 0, "type", "1");
        Screens.open(SettlementListEditActivity.class, "state", true, "bean", item, "position", 0, "type", "1");
        Screens.open(SettlementFinalListActivity.class, "id", "61", "state", true, "cid", "71", "pid", "12", "type", "1", "list", items);
        Screens.open(SettlementFinalListShowActivity.class, "id", "61", "state", true, "cid", "71", "pid", "12", "type", "1", "bond_money", 4200d, "list", items);
        Screens.open(ChooseMaterielInfoActivity.class, "id", "71");
        Screens.open(AwardEditActivity.class, "state", true, "item", award, "id", "61", "position", 0);
        Screens.open(AwardListActivity.class, "id", "61", "state", true, "list", awards);
        Screens.open(EnclosureActivity.class, "name", "附件", "state", true, "list", files);
        Screens.login();
        // The agreement detail needs an id that exists in the store, so one is saved through the
        // editor first, after the login above.
        SettlementJobsTest.fillAndSave(Screens.open(AgreementEditActivity.class), "材料调差协议"); // as the agreement list's add button opens it
        java.util.List<com.google.gson.JsonObject> visas = AppServer.store().records("projectvisa");
        // The last "projectvisa" record is taken as the agreement just saved; get(size - 1) throws
        // if the collection is empty.
        String agreement = visas.get(visas.size() - 1).get("id").getAsString();
        Screens.open(AgreementDetailActivity.class, "id", agreement, "processInstanceId", "7002", "createtime", "2024-03-01", "state", "2");
    }

    @Test
    public void moneyScreensOpen() {
        Screens.open(PayPlanListAddActivity.class, "type", "1");
        Screens.open(PayPlanListDetailActivity.class, "type", "1", "id", "102", "showBtn", "1");
        Screens.open(PaymenManagementListActivity.class, "type", "1");
        Screens.open(SubJectChooseActivity.class, "id", "5");
        Screens.open(MoneyStandingBookActivity.class);
        Screens.open(CreditContractActiveActivity.class, "type", "1", "id", "71", "contractId", "1");
        Screens.open(ContractCollectionDetailsListActivity.class, "id", "71");
        Screens.open(ReturnMoneyBookDetailActivity.class, "fundsRecordId", "111", "type", "1");
        Screens.open(ReturnMoneyItemActivity.class, "id", "113");
        Screens.open(ReturnMoneyItemDetailActivity.class, "id", "113", "showBtn", "1");
        Screens.open(WebMoneyActivity.class, "id", "101");
        // The same screen is opened a second time with another id and a boolean "type" extra
        // instead of no type.
        Screens.open(WebMoneyActivity.class, "id", "111", "type", true);
    }

    @Test
    public void moneyWarningScreensOpen() {
        Screens.open(MoneyWarningHomeActivity.class);
        Activity list = Screens.open(MoneyWarningListActivity.class);
        // The list screen's title_tv must read 资金预警.
        assertEquals("资金预警", title(list));
    }

    @Test
    public void invoiceScreensOpen() {
        Screens.login();
        // Saves an invoice through the shared helper with null as its last argument, then takes
        // the newest "invoice" record's id in the same way as the agreement above.
        InvoiceJobsTest.saveInvoice("1", "00077771", "模板租赁发票", "钢材", null);
        java.util.List<com.google.gson.JsonObject> invoices = AppServer.store().records("invoice");
        String invoice = invoices.get(invoices.size() - 1).get("id").getAsString();
        Screens.open(InvoiceLookPhotoActivity.class, "url", "https://example.com/invoice.jpg");
        Screens.open(ProjectNameListActivity.class);
        Screens.open(WebInvoiceActivity.class, "id", invoice);
        // Each of these web screens gets only an "h5_url" and a true "h5_has_nav" flag.
        Screens.open(InputInvoiceActivity.class, "h5_url", "https://example.com/in", "h5_has_nav", true);
        Screens.open(InputInvoiceAccountActivity.class, "h5_url", "https://example.com/in-account", "h5_has_nav", true);
        Screens.open(OutInvoiceActivity.class, "h5_url", "https://example.com/out", "h5_has_nav", true);
        Screens.open(OutInvoiceAccountActivity.class, "h5_url", "https://example.com/out-account", "h5_has_nav", true);
        Screens.open(FinancialReportActivity.class, "h5_url", "https://example.com/report", "h5_has_nav", true);
        Screens.open(FundsManagementActivity.class, "h5_url", "https://example.com/funds", "h5_has_nav", true);
        Screens.open(H5FinancialActivity.class, "h5_url", "https://example.com/financial", "h5_has_nav", true);
    }

    /** A contract's 结算清单: a row deleted, then an empty search: the deleted row stays out. */
    @Test
    public void aDeletedSettlementListRowStaysOutAfterASearch() {
        // Seeds two items under contract sc1; the list below is opened with cid "sc1", so it is
        // expected to show exactly these two.
        Screens.put("contractListItem", "{id:'i1',contractId:'sc1',name:'砌体砌筑',unit:'m3',price:'320',count:'800',parameter:'MU10'}");
        Screens.put("contractListItem", "{id:'i2',contractId:'sc1',name:'墙面抹灰',unit:'m2',price:'28',count:'5000'}");
        Activity items = Screens.open(SettlementListActivity.class, "type", "", "id", "", "state", true, "cid", "sc1", "pid", "5001", "item", false);
        androidx.recyclerview.widget.RecyclerView rows = items.findViewById(R.id.rcv_content);
        // Waits for both rows to be bound before acting, so the delete button is clicked on a real
        // row.
        Screens.await(() -> Screens.count(rows) == 2);
        // Deletes row 0 (砌体砌筑) and confirms; the empty search then reloads the list, which must
        // keep only 墙面抹灰.
        Screens.clickInRow(rows, 0, R.id.img_del);
        Screens.confirm();
        Screens.search(items, R.id.search_et, "");
        assertEquals(1, Screens.count(rows));
        assertEquals("墙面抹灰", Screens.text(Screens.row(rows, 0), R.id.tv_project_name));
    }
}
