/*
 * Robolectric tests for incoming (stype "1") and outgoing ("2") invoices, run against the
 * in-process AppServer, which is reset before each test. saveInvoice is the shared builder. It
 * goes through form, which opens the add screen from the list's floating menu and picks type,
 * date, project 5001 and a contract found by search, then fills the number, content, rate and sum,
 * and taps cancel_btn, which saves the record. Pickers started for a result are built from the
 * recorded intent and their result is handed back with receiveResult. Each test then checks the
 * list, the detail, the stored records and the request log.
 */
package com.hzy.projectmanager.function.invoice;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.google.gson.JsonObject;
import com.hzy.projectmanager.function.invoice.activity.BaseCommonBankActivity;
import com.hzy.projectmanager.function.invoice.activity.InvoiceAddActivity;
import com.hzy.projectmanager.function.invoice.activity.InvoiceDetailActivity;
import com.hzy.projectmanager.function.invoice.activity.InvoiceHomepageActivity;
import com.hzy.projectmanager.function.invoice.activity.InvoiceListActivity;
import com.hzy.projectmanager.function.invoice.activity.InvoicePhotoDetailActivity;
import com.hzy.projectmanager.function.invoice.activity.InvoicePhotoEditActivity;
import com.hzy.projectmanager.function.invoice.activity.InvoicePhotoEditAllActivity;
import com.hzy.projectmanager.function.invoice.activity.NameOfTheContractActivity;
import com.hzy.projectmanager.function.invoice.adapter.BaseCommonBankAdapter;
import com.hzy.projectmanager.function.invoice.adapter.InvoiceListAdapter;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import static com.hzy.projectmanager.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Invoices in and out: the list of each kind, its search, a row's detail, its submission and its delete. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest {

    @Before
    public void seed() {
        // Every test begins from the reset store; the counts checked below assume only the
        // invoices the test itself saves.
        AppServer.reset();
    }

    /**
     * Waits for at least one row, so it only suits lists known to be non-empty; emptyList is for
     * lists that may stay empty.
     */
    private static InvoiceListActivity openList(String stype) {
        InvoiceListActivity list = emptyList(stype);
        Screens.await(() -> adapter(list).getData().size() > 0);
        return list;
    }

    /** 发票管理's entry of that kind, tapped by its word: the list it opens. */
    private static InvoiceListActivity emptyList(String stype) {
        // The homepage entry is tapped by its text: stype "1" picks incoming, any other value
        // picks outgoing.
        InvoiceHomepageActivity home = Screens.open(InvoiceHomepageActivity.class);
        Screens.tap(home, "1".equals(stype) ? "进项发票管理" : "销项发票管理");
        return Screens.next(home, InvoiceListActivity.class);
    }

    /** The row of the list showing the invoice of that content. */
    private static int rowOf(InvoiceListActivity list, String content) {
        // Index of the first invoice with that content. get() throws when none matches, which
        // fails the test.
        return adapter(list).getData().indexOf(adapter(list).getData().stream().filter(i -> content.equals(i.getContent())).findFirst().get());
    }

    private static InvoiceListAdapter adapter(InvoiceListActivity list) {
        return (InvoiceListAdapter) rows(list).getAdapter();
    }

    private static RecyclerView rows(InvoiceListActivity list) {
        return list.findViewById(R.id.rv_invoice);
    }

    @Test
    public void listShowsTheStoredInvoicesOfItsKind() {
        // One invoice of each kind is saved, so each list must show exactly its own one.
        saveInvoice("1", "00088881", "塔吊租赁发票", "钢材", null);
        saveInvoice("2", "00099991", "二期进度款发票", "总承包", null);
        InvoiceListActivity in = openList("1");
        assertEquals(1, adapter(in).getData().size());
        assertEquals("塔吊租赁发票", adapter(in).getData().get(0).getContent());
        InvoiceListActivity out = openList("2");
        assertEquals(1, adapter(out).getData().size());
        assertEquals("二期进度款发票", adapter(out).getData().get(0).getContent());
    }

    @Test
    public void searchNarrowsTheList() {
        saveInvoice("1", "00088881", "塔吊租赁发票", "钢材", null);
        saveInvoice("1", "00088882", "脚手架租赁发票", "钢材", null);
        InvoiceListActivity list = openList("1");
        // Types the word into set_search; the list then reloads with only matching content.
        Screens.search(list, R.id.set_search, "脚手架");
        Screens.await(() -> adapter(list).getData().size() == 1);
        assertEquals("脚手架租赁发票", adapter(list).getData().get(0).getContent());
    }

    @Test
    public void aPhotographedInvoiceIsReadSavedAndOpensFromTheList() throws Exception {
        Screens.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        InvoiceListActivity list = emptyList("1");
        // The floating action opens a choice dialog; the scan choice leads to the photo-reading
        // screen.
        list.findViewById(R.id.multiple_actions).performClick();
        Screens.clickInDialog("扫描添加");
        InvoicePhotoEditAllActivity photos = Robolectric.buildActivity(InvoicePhotoEditAllActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The album is chosen, Screens.photo supplies the named test image, and the number field
        // fills once the picture has been read.
        Screens.press("相册");
        Screens.photo(photos, "invoice-photo.png");
        Screens.await(() -> photos.findViewById(R.id.tv_invoice_no_set) != null && "08812345".equals(text(photos, R.id.tv_invoice_no_set)));
        // the project and the contract are chosen on the invoice's page
        Screens.tap(photos.findViewById(R.id.tv_project_name_set));
        // The project picker is not run; its result is delivered directly with id 5001 and the
        // project name.
        Intent project = new Intent().putExtra("project_id", "5001").putExtra("project_name", "滨江花园二期");
        shadowOf(photos).receiveResult(Screens.asked(photos, ProjectActivity.class).intent, Activity.RESULT_OK, project);
        Screens.tap(photos.findViewById(R.id.tv_invoice_contract_name_set));
        ShadowActivity.IntentForResult contractsAsked = Screens.asked(photos, NameOfTheContractActivity.class);
        NameOfTheContractActivity contracts = Robolectric.buildActivity(NameOfTheContractActivity.class, contractsAsked.intent).setup().get();
        RecyclerView rows = contracts.findViewById(R.id.rv_invoice);
        // The contract search narrows the list to one row, which is then clicked.
        Screens.search(contracts, R.id.set_search, "钢材");
        Screens.await(() -> Screens.count(rows) == 1);
        Screens.clickInRow(rows, 0, 0);
        // The contract screen's own result code and intent are handed back, so the photo screen
        // gets exactly what that screen set.
        shadowOf(photos).receiveResult(contractsAsked.intent, shadowOf(contracts).getResultCode(), shadowOf(contracts).getResultIntent());
        // The buyer field is filled from the chosen contract, so the save waits for it.
        Screens.await(() -> "示例建设集团有限公司".equals(text(photos, R.id.et_the_sellers)));
        Screens.tap(photos.findViewById(R.id.sure_btn));
        Screens.await(photos::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The record is found by the number read from the photo; the photo route stores addMethod
        // "1" and keeps the photo's path as attachment.
        JsonObject saved = AppServer.store().records("invoice").stream().filter(r -> r.has("invoiceNo") && "08812345".equals(r.get("invoiceNo").getAsString())).findFirst().get();
        assertEquals("1", saved.get("addMethod").getAsString());
        assertTrue(saved.get("attachment").getAsString().endsWith("/invoice-photo.png"));

        InvoiceListActivity again = openList("1");
        // Opens the row whose content is the text the photo supplied.
        int row = adapter(again).getData().indexOf(adapter(again).getData().stream().filter(i -> "塔吊租赁费".equals(i.getContent())).findFirst().get());
        Screens.clickInRow(rows(again), row, 0);
        InvoicePhotoDetailActivity detail = Screens.next(again, InvoicePhotoDetailActivity.class);
        TextView no = detail.findViewById(R.id.tv_invoice_no_set);
        Screens.await(() -> "08812345".equals(no.getText().toString()));
        assertEquals("华建机械设备租赁有限公司", ((TextView) detail.findViewById(R.id.tv_sellers_set)).getText().toString());
        ImageView picture = detail.findViewById(R.id.img_type); // the photo, got from the file host the screen names
        // The picture is fetched asynchronously, so the await waits for a drawable.
        Screens.await(() -> picture.getDrawable() != null);

        // edited from its detail, the photographed invoice keeps the new text
        Screens.tap(detail.findViewById(R.id.function_btn));
        InvoicePhotoEditActivity edit = Screens.next(detail, InvoicePhotoEditActivity.class);
        // Waits for the loaded number and contract name before typing, so a late load cannot
        // overwrite the edit.
        Screens.await(() -> "08812345".equals(text(edit, R.id.tv_invoice_no_set)) && text(edit, R.id.tv_invoice_contract_name_set).length() > 0);
        type(edit, R.id.et_invoice_detail, "塔吊租赁费（三月）");
        Screens.tap(edit.findViewById(R.id.sure_btn));
        Screens.await(edit::isFinishing);
        assertEquals("塔吊租赁费（三月）", saved.get("content").getAsString());
    }

    @Test
    public void aPictureWithNothingToReadIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The photo screen is opened directly with stype "1"; this case needs no login.
        InvoicePhotoEditAllActivity photos = Screens.open(InvoicePhotoEditAllActivity.class, "stype", "1");
        Screens.press("相册");
        Screens.photo(photos, "landscape.png");
        // An image with nothing to read brings up the refusal dialog, and no invoicePhoto record
        // is stored.
        Screens.await(() -> Screens.dialogText().contains("上传的图片无法识别,请确认"));
        assertTrue(AppServer.store().records("invoicePhoto").isEmpty());
    }

    private static InvoiceAddActivity openAdd(InvoiceListActivity list) {
        // The list's floating menu, then the manual choice, opens the add form.
        list.findViewById(R.id.multiple_actions).performClick();
        Screens.clickInDialog("手动添加");
        return Robolectric.buildActivity(InvoiceAddActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A new invoice's form of that kind with its type, date, project 5001 and the contract found by that word chosen. */
    private static InvoiceAddActivity form(String stype, String contract) {
        InvoiceAddActivity add = openAdd(emptyList(stype));
        add.findViewById(R.id.tv_invoice_type_set).performClick();
        // Picks the first invoice type, which the add test later finds stored as invoiceType "1".
        Screens.pick(0);
        add.findViewById(R.id.tv_make_invoice_date_set).performClick();
        // This picked date is the one the saved record's invoiceDate shows.
        Screens.pickDate(2024, 3, 20);
        add.findViewById(R.id.tv_project_name_set).performClick();
        Intent project = new Intent().putExtra("project_id", "5001").putExtra("project_name", "滨江花园二期");
        // As in the photo flow, the project picker's result is delivered directly.
        shadowOf(add).receiveResult(Screens.asked(add, ProjectActivity.class).intent, Activity.RESULT_OK, project);
        add.findViewById(R.id.tv_invoice_contract_name_set).performClick();
        // the company holds contracts of other kinds too: the contract is found by its name
        ShadowActivity.IntentForResult contractsAsked = Screens.asked(add, NameOfTheContractActivity.class);
        NameOfTheContractActivity contracts = Robolectric.buildActivity(NameOfTheContractActivity.class, contractsAsked.intent).setup().get();
        RecyclerView rows = contracts.findViewById(R.id.rv_invoice);
        // Waits for more than one contract before searching, so the search really narrows the
        // list.
        Screens.await(() -> Screens.count(rows) > 1);
        Screens.search(contracts, R.id.set_search, contract);
        Screens.await(() -> Screens.count(rows) == 1);
        Screens.clickInRow(rows, 0, 0);
        // Hands back the contract screen's own result; the seller and buyer fields then fill from
        // that contract.
        shadowOf(add).receiveResult(contractsAsked.intent, shadowOf(contracts).getResultCode(), shadowOf(contracts).getResultIntent());
        return add;
    }

    private static void typeNumberContentRateAndSum(InvoiceAddActivity add, String no, String content) {
        // Rate 13 and sum 11300 are the same for every invoice saved this way.
        type(add, R.id.et_invoice_no_set, no);
        type(add, R.id.et_the_invoice_information_set, content);
        type(add, R.id.et_rate_make_out_invoice, "13");
        type(add, R.id.tv_make_out_invoice_money_amount, "11300");
    }

    /** Saves an invoice of that kind through its form: type, date, project 5001, the contract found by that word, number, content, rate and sum; more runs before the save. */
    public static void saveInvoice(String stype, String no, String content, String contract, java.util.function.Consumer<InvoiceAddActivity> more) {
        InvoiceAddActivity add = form(stype, contract);
        // Waits until the contract has filled seller and buyer; typing earlier could be
        // overwritten by the late load.
        Screens.await(() -> text(add, R.id.tv_sellers_set).length() > 0 && text(add, R.id.et_the_sellers).length() > 0);
        typeNumberContentRateAndSum(add, no, content);
        // The extra steps run after the fields are typed and before the save, so they can change
        // or check the form.
        if (more != null) {
            more.accept(add);
        }
        // Saving finishes the screen, so awaiting isFinishing also waits for the save to complete.
        Screens.tap(add.findViewById(R.id.cancel_btn));
        Screens.await(add::isFinishing);
    }

    @Test
    public void addingAnInvoiceWithItsPickersSavesItAndTheListShowsIt() {
        Screens.login();
        // One-element array, because the lambda can only assign through an effectively final
        // reference.
        JsonObject[] created = new JsonObject[1];
        saveInvoice("1", "00088888", "塔吊租赁发票", "钢材", add -> {
            assertEquals("华建机械设备租赁有限公司", text(add, R.id.tv_sellers_set));
            add.findViewById(R.id.ll_click).performClick();
            ShadowActivity.IntentForResult asked = Screens.asked(add, BaseCommonBankActivity.class);
            BaseCommonBankActivity banks = Robolectric.buildActivity(BaseCommonBankActivity.class, asked.intent).setup().get();
            RecyclerView bankRows = banks.findViewById(R.id.rv_invoice);
            // The supplier has one account before the add, so the new one becomes the second row.
            Screens.await(() -> ((BaseCommonBankAdapter) bankRows.getAdapter()).getData().size() == 1);
            banks.findViewById(R.id.multiple_actions).performClick();
            Screens.typeInDialog("请输入开户银行", "招商银行北京分行");
            Screens.typeInDialog("请输入银行账号", "6225880000000001");
            Screens.typeInDialog("请输入账户名称", "华建机械设备租赁有限公司");
            Screens.clickInDialog("确定");
            Screens.await(() -> ((BaseCommonBankAdapter) bankRows.getAdapter()).getData().size() == 2);
            // The new account is found by its number; supplierId s1 ties it to the contract's
            // seller.
            created[0] = AppServer.store().records("bankinfo").stream().filter(r -> "6225880000000001".equals(r.get("bankNo").getAsString())).findFirst().get();
            assertEquals("s1", created[0].get("supplierId").getAsString());
            // Row 1 is the new account. Handing back the bank screen's result fills the form's
            // bank field.
            Screens.clickInRow(bankRows, 1, 0);
            shadowOf(add).receiveResult(asked.intent, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
            assertEquals("招商银行北京分行", text(add, R.id.tv_bank_set));
        });
        JsonObject saved = AppServer.store().records("invoice").stream().filter(r -> r.has("invoiceNo") && "00088888".equals(r.get("invoiceNo").getAsString())).findFirst().get();
        // The contract found by the search word is stored as contractId 71, and bankId is the
        // account created above.
        assertEquals("71", saved.get("contractId").getAsString());
        assertEquals("2024-03-20", saved.get("invoiceDate").getAsString());
        assertEquals("1", saved.get("invoiceType").getAsString());
        assertEquals(created[0].get("id").getAsString(), saved.get("bankId").getAsString());
        InvoiceDetailActivity detail = listedAndOpened("塔吊租赁发票", "钢材采购合同", "00088888");
        assertEquals("增值税专用发票", text(detail, R.id.tv_invoice_type_set));
        assertEquals("滨江花园二期住宅工程", text(detail, R.id.tv_project_name_set));
        // The detail's creation date begins with today's date in yyyy-MM-dd form.
        assertTrue(text(detail, R.id.tv_creat_date_set).startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        assertEquals("1001", saved.getAsJsonObject("createBy").get("id").getAsString());
    }

    @Test
    public void onAContractWithNoPartyOnFileTheSellerAndTaxNumberAreTyped() {
        Screens.login();
        // This contract has no party on file, so the first save is refused with the must-save
        // toast and nothing is stored.
        InvoiceAddActivity add = form("1", "周转材料");
        typeNumberContentRateAndSum(add, "00088883", "周转材料租赁发票");
        Screens.tap(add.findViewById(R.id.cancel_btn));
        Screens.await(() -> add.getString(R.string.txt_must_save).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppServer.store().records("invoice").isEmpty());
        // Once seller, tax number and buyer are typed by hand, the same save goes through.
        type(add, R.id.tv_sellers_set, "华建机械设备租赁有限公司");
        type(add, R.id.et_taxpayer_identification_number_set, "91110000700001001A");
        type(add, R.id.et_the_sellers, "示例建设集团有限公司");
        Screens.tap(add.findViewById(R.id.cancel_btn));
        Screens.await(add::isFinishing);
        listedAndOpened("周转材料租赁发票", "滨江花园二期周转材料租赁合同", "00088883");
    }

    @Test
    public void aWrongPhoneIsRefusedWhenSubmittingToo() {
        Screens.login();
        InvoiceAddActivity add = form("1", "周转材料");
        typeNumberContentRateAndSum(add, "00088884", "周转材料租赁发票");
        type(add, R.id.tv_sellers_set, "华建机械设备租赁有限公司");
        type(add, R.id.et_taxpayer_identification_number_set, "91110000700001001A");
        type(add, R.id.et_the_sellers, "示例建设集团有限公司");
        // A seven-digit phone number, which the submit check rejects.
        type(add, R.id.tv_phone_set, "1380000");
        int sent = AppServer.log().size();
        // confirm_btn submits, and the refusal toast is shown at once.
        Screens.tap(add.findViewById(R.id.confirm_btn));
        assertEquals("请输入正确联系方式后提交", ShadowToast.getTextOfLatestToast());
        // Pausing lets any asynchronous work run. No invoice API request may appear in the log
        // after the baseline.
        Screens.pause();
        assertTrue(AppServer.log().subList(sent, AppServer.log().size()).stream().noneMatch(line -> line.contains("/api/invoice/")));
    }

    @Test
    public void anOutgoingInvoiceWhoseItemsAddUpToItsSumIsSaved() {
        InvoiceAddActivity add = form("2", "总承包");
        Screens.await(() -> text(add, R.id.tv_sellers_set).length() > 0 && text(add, R.id.et_the_sellers).length() > 0);
        type(add, R.id.et_invoice_no_set, "00099995");
        type(add, R.id.et_the_invoice_information_set, "钢筋与水泥");
        type(add, R.id.et_rate_make_out_invoice, "13");
        // Two goods lines, each entered through its own dialog: name, spec, unit, quantity 1 and
        // amount.
        for (String[] item : new String[][]{{"钢筋", "10.10"}, {"水泥", "20.20"}}) {
            add.findViewById(R.id.ll_add_tittle).performClick();
            Dialog goods = ShadowDialog.getLatestDialog();
            String[] values = {item[0], "HRB400", "吨", "1", item[1]};
            int[] ids = {R.id.addedit1_tv, R.id.addedit2_tv, R.id.addedit3_tv, R.id.addedit4_tv, R.id.addedit5_tv};
            for (int i = 0; i < ids.length; i++) {
                ((EditText) goods.findViewById(ids[i])).setText(values[i]);
            }
            goods.findViewById(R.id.confirm_button).performClick();
        }
        // The sum field becomes the total of the lines: 10.10 + 20.20 = 30.30.
        assertEquals("30.30", text(add, R.id.tv_make_out_invoice_money_amount));
        Screens.tap(add.findViewById(R.id.cancel_btn));
        Screens.await(add::isFinishing);
        assertTrue(AppServer.store().records("invoice").stream().anyMatch(r -> r.has("invoiceNo") && "00099995".equals(r.get("invoiceNo").getAsString())));
    }

    /** The saved incoming invoice of that content, listed with its contract's seller and opened: its detail shows its contract and number. */
    private static InvoiceDetailActivity listedAndOpened(String content, String contract, String no) {
        InvoiceListActivity list = openList("1");
        int row = rowOf(list, content);
        // The list row shows the seller taken from the contract.
        assertEquals("华建机械设备租赁有限公司", adapter(list).getData().get(row).getSellerName());
        Screens.clickInRow(rows(list), row, 0);
        InvoiceDetailActivity detail = Robolectric.buildActivity(InvoiceDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Screens.await(() -> contract.equals(text(detail, R.id.tv_invoice_contract_name_set)));
        assertEquals(no, text(detail, R.id.tv_invoice_no_set));
        return detail;
    }

    @Test
    public void editingAnInvoiceKeepsItsNumberAndItsNewPhotoShowsAgain() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        saveInvoice("1", "00088881", "塔吊租赁发票", "钢材", null);
        InvoiceListActivity list = openList("1");
        // The id of the only saved invoice, used to read the store after editing.
        String id = adapter(list).getData().get(0).getId();
        Screens.clickInRow(rows(list), 0, 0);
        InvoiceDetailActivity detail = Robolectric.buildActivity(InvoiceDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.function_btn).performClick();
        InvoiceAddActivity edit = Robolectric.buildActivity(InvoiceAddActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        Screens.await(() -> "00088881".equals(text(edit, R.id.et_invoice_no_set)));
        GridView photos = edit.findViewById(R.id.order_detail_attachment_gv);
        // Tapping position 0 of the attachment grid opens the photo choice.
        photos.performItemClick(null, 0, 0);
        Screens.press("相册");
        Screens.photo(edit, "invoice.png");
        type(edit, R.id.et_the_invoice_information_set, "塔吊租赁发票（更正）");
        Screens.tap(edit.findViewById(R.id.cancel_btn));
        Screens.await(edit::isFinishing);
        // Screens.field reads one field of the stored record by id.
        assertEquals("塔吊租赁发票（更正）", Screens.field("invoice", id, "content"));
        String url = Screens.field("invoice", id, "attachment");
        assertTrue(url, url.endsWith("invoice.png"));
        detail.findViewById(R.id.function_btn).performClick();
        InvoiceAddActivity again = Robolectric.buildActivity(InvoiceAddActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        GridView shown = again.findViewById(R.id.order_detail_attachment_gv);
        // Waits until the reopened form's grid holds more than one item; the first item must be
        // the stored photo URL.
        Screens.await(() -> shown.getAdapter().getCount() > 1);
        assertEquals(url, shown.getAdapter().getItem(0));
    }

    @Test
    public void aBankAccountMissingItsNumberIsNotSent() {
        // The bank screen is opened directly for supplier s1 with type "2".
        Activity banks = Screens.open(BaseCommonBankActivity.class, "id", "s1", "type", "2");
        banks.findViewById(R.id.multiple_actions).performClick();
        Dialog account = ShadowDialog.getLatestDialog();
        Screens.typeInDialog("请输入开户银行", "招商银行北京分行");
        Screens.typeInDialog("请输入账户名称", "华建机械设备租赁有限公司");
        // The account number is left out, so confirm is refused: the must-save toast shows, the
        // dialog stays open, and no create request is sent.
        Screens.clickInDialog("确定");
        assertEquals(banks.getString(R.string.txt_must_save), ShadowToast.getTextOfLatestToast());
        assertTrue(account.isShowing());
        assertTrue(AppServer.log().stream().noneMatch(line -> line.contains("bankinfo/create")));
    }

    @Test
    public void aNumberAlreadyUsedIsRefusedAndNothingSaved() {
        saveInvoice("1", "00088881", "塔吊租赁发票", "钢材", null);
        // Log size after the first save, so only requests from the duplicate attempt are checked.
        int sent = AppServer.log().size();
        InvoiceAddActivity add = openAdd(openList("1"));
        // Only the used number is typed; the check against existing records refuses it before any
        // save request.
        type(add, R.id.et_invoice_no_set, "00088881");
        Screens.tap(add.findViewById(R.id.cancel_btn));
        Screens.await(() -> Screens.dialogText().contains("发票号: 00088881 记录已存在"));
        assertTrue(AppServer.log().subList(sent, AppServer.log().size()).stream().noneMatch(line -> line.contains("/api/invoice/save")));
        assertEquals(1, AppServer.store().records("invoice").size());
    }

    @Test
    public void submittingARowPutsItInApproval() {
        saveInvoice("1", "00088881", "塔吊租赁发票", "钢材", null);
        InvoiceListActivity list = openList("1");
        String id = adapter(list).getData().get(0).getId();
        // tv_click on the row submits it; after the confirm, both the store and the list show it
        // in approval.
        Screens.clickInRow(rows(list), 0, R.id.tv_click);
        Screens.confirm();
        Screens.await(() -> "审批中".equals(Screens.field("invoice", id, "auditStatusName")));
        Screens.await(() -> "审批中".equals(adapter(list).getData().get(0).getAuditStatusName()));

        // withdrawn from the same row, it is a draft again
        Screens.clickInRow(rows(list), 0, R.id.tv_delete);
        Screens.confirm();
        Screens.await(() -> "待送审".equals(adapter(list).getData().get(0).getAuditStatusName()));
        assertEquals("-1", Screens.field("invoice", id, "auditStatus"));
    }

    @Test
    public void deletingARowRemovesIt() {
        saveInvoice("1", "00088881", "塔吊租赁发票", "钢材", null);
        saveInvoice("1", "00088882", "脚手架租赁发票", "钢材", null);
        InvoiceListActivity list = openList("1");
        Screens.await(() -> adapter(list).getData().size() == 2);
        int row = rowOf(list, "脚手架租赁发票");
        String id = adapter(list).getData().get(row).getId();
        // iv_clear deletes that row; the wait covers both the store and the refreshed list.
        Screens.clickInRow(rows(list), row, R.id.iv_clear);
        Screens.confirm();
        Screens.await(() -> AppServer.store().find("invoice", id) == null);
        Screens.await(() -> adapter(list).getData().size() == 1);
        assertEquals("塔吊租赁发票", adapter(list).getData().get(0).getContent());
    }
}
