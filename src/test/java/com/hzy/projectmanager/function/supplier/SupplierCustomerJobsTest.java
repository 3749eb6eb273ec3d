/*
 * Robolectric tests that drive the supplier and customer screens as a user would and check the
 * result on screen, in AppServer's in-process store and in its request log. setUp resets the
 * server before each test, so every test starts from the same seeded records: the lists expect two
 * rows, and three after one add. Helpers are chained: fillAndSave types a name and credit code,
 * picks a type and presses save; listedAndOpened waits for the editor to finish, checks the save
 * toast, opens the list, finds the new record in its third row and opens that row's editor;
 * addAndFindInList runs both and returns the stored JSON. pickAddress turns the address dialog's
 * NumberPicker wheels by reflection so their change listeners run.
 */
package com.hzy.projectmanager.function.supplier;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.contract.activity.ListconStructionContractsActivity;
import com.hzy.projectmanager.function.cost.CostJobsTest;
import com.hzy.projectmanager.function.customer.activity.CustmomerEditAddActivity;
import com.hzy.projectmanager.function.customer.activity.CustomerManagementListActivity;
import com.hzy.projectmanager.function.customer.activity.ProjectTocIdLIstActivity;
import com.hzy.projectmanager.function.supplier.activity.SupplierContactFeedAddActivity;
import com.hzy.projectmanager.function.supplier.activity.SupplierContactPeopleActivity;
import com.hzy.projectmanager.function.supplier.activity.SupplierEditAddActivity;
import com.hzy.projectmanager.function.supplier.activity.SupplierEditAddPeopleActivity;
import com.hzy.projectmanager.function.supplier.activity.SupplierHomeActivity;
import com.hzy.projectmanager.function.supplier.activity.SuppliesListActivity;
import com.hzy.projectmanager.information.MainTabsJobsTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import server.AppServer;


import static com.hzy.projectmanager.Screens.await;
import static com.hzy.projectmanager.Screens.clickInDialog;
import static com.hzy.projectmanager.Screens.count;
import static com.hzy.projectmanager.Screens.row;
import static com.hzy.projectmanager.Screens.tap;
import static com.hzy.projectmanager.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Suppliers and customers: lists with search, add and edit, detail with its sub-lists, the status switch. */
@RunWith(RobolectricTestRunner.class)
public class SupplierCustomerJobsTest {

    @Before
    public void setUp() {
        // Without this reset, records and log lines from earlier tests would change the row counts
        // and request counts asserted below.
        AppServer.reset();
    }

    /** The records a list shows (a quick adapter's data, without its empty view and load-more footer). */
    public static int requests(String path) {
        // Counts the server log lines that contain path as a substring, one per line. A path that
        // another path starts with also counts that longer path's requests, e.g.
        // "/api/supplier/create" matches any longer path beginning with it.
        int n = 0;
        for (String line : AppServer.log()) {
            n += line.contains(path) ? 1 : 0;
        }
        return n;
    }

    private static List<JsonObject> stored(String collection) {
        return AppServer.store().records(collection);
    }

    /**
     * Returns the first stored record whose "name" equals name exactly, skipping records with no
     * "name"; returns null when none match, and the callers assert on that.
     */
    private static JsonObject storedNamed(String collection, String name) {
        for (JsonObject r : stored(collection)) {
            if (r.has("name") && name.equals(r.get("name").getAsString())) {
                return r;
            }
        }
        return null;
    }

    /**
     * Both the supplier list and the customer list keep their rows in rv_pay_plam, so this one
     * lookup serves both screens.
     */
    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.rv_pay_plam);
    }

    /**
     * Sets the EditText's text in one step, with no key events; only the field's text watchers see
     * the change.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Fills name and credit code, picks the type from the dictionary dialog, and presses save. */
    private static void fillAndSave(Activity editor, String name, String code, int typeIndex) {
        type(editor, R.id.et_cusmomer_set, name);
        type(editor, R.id.et_credit_code_set, code);
        // Opening the type field shows the dictionary dialog. The test waits until an AlertDialog
        // exists, because clickOnItem picks by position: typeIndex 3 gives 设备租赁单位, as
        // supplierAddIsStoredAndListed asserts.
        editor.findViewById(R.id.tv_custmomer_type_set).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(types).clickOnItem(typeIndex);
        // login_btn is the editor's save button on these screens.
        editor.findViewById(R.id.login_btn).performClick();
    }

    /**
     * Adds through the editor (name, credit code, a type from the dictionary), then finds the record in the store and the
     * list, and opens its row: the editor the list opens for a company shows it with its type.
     */
    private static JsonObject addAndFindInList(Activity editor, Class<? extends Activity> listScreen,
                                               String collection, String name, int typeIndex, String typeName) {
        // The credit code is fixed. supplierWithATakenCreditCodeIsRefused shows that a taken code
        // stops the create, so this code must not belong to a seeded record.
        fillAndSave(editor, name, "91110000700001009Z", typeIndex);
        listedAndOpened(editor, listScreen, typeName, name);
        JsonObject saved = storedNamed(collection, name);
        assertNotNull(saved);
        return saved;
    }

    /**
     * After the editor's save: the list shows the new record's row with those texts, and the row opens the editor of its
     * kind, which shows it with its type.
     */
    private static Activity listedAndOpened(Activity editor, Class<? extends Activity> listScreen, String typeName, String... shown) {
        // The editor's class is taken before it finishes, because tapping the new row is expected
        // to open an editor of that same class.
        Class<? extends Activity> editorScreen = editor.getClass();
        // The editor finishing is the sign that its save went through; only then is the success
        // toast checked.
        await(editor::isFinishing);
        assertEquals(getString(R.string.save_successful), ShadowToast.getTextOfLatestToast());
        Activity listed = Screens.open(listScreen);
        // Two seeded records plus the new one make 3 rows, and the checks use index 2, so the new
        // record must be listed last.
        await(() -> count(list(listed)) == 3);
        for (String text : shown) {
            // Each expected text is also the failure message, so a failing assertion names the
            // text it did not find.
            assertNotNull(text, withText(row(list(listed), 2), text));
        }
        tap(row(list(listed), 2));
        Activity detail = Screens.next(listed, editorScreen);
        TextView type = detail.findViewById(R.id.tv_custmomer_type_set);
        // Waits until the reopened editor's type label reads typeName; contentEquals compares the
        // CharSequence directly, without calling toString.
        await(() -> typeName.contentEquals(type.getText()));
        return detail;
    }

    /**
     * Turns the address picker's wheels (province, city, district) to those names as a user spins them (the wheel's own
     * value change, which tells its listener), and confirms.
     */
    private static void pickAddress(String... names) throws Exception {
        // Finds the first NumberPicker in the latest dialog and takes its parent as the group of
        // wheels. The wheels must be siblings in province, city, district order, since child i
        // gets names[i].
        ViewGroup wheels = (ViewGroup) MainTabsJobsTest.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                NumberPicker.class).getParent();
        // NumberPicker's public setValue does not notify the value-change listener. This hidden
        // method, called with true, does notify it, the same as a user spinning the wheel.
        Method spin = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        spin.setAccessible(true);
        // The wheels are turned one at a time, and each wheel's displayed values are read only
        // after the wheel before it has changed.
        for (int i = 0; i < names.length; i++) {
            NumberPicker wheel = (NumberPicker) wheels.getChildAt(i);
            // Each name must match a displayed value exactly, because the wheel is moved to
            // whatever index indexOf returns.
            spin.invoke(wheel, Arrays.asList(wheel.getDisplayedValues()).indexOf(names[i]), true);
        }
        Screens.confirm();
    }

    /** Types into the screen's search box and presses its search button. */
    public static void search(Activity screen, String text) throws Exception {
        ((EditText) screen.findViewById(R.id.et_content)).setText(text);
        // The text alone starts no search; the list changes only after the search button is
        // tapped.
        tap(screen.findViewById(R.id.search_btn));
    }

    @Test
    public void supplierListShowsTheStoredSuppliers() {
        SupplierHomeActivity home = Screens.open(SupplierHomeActivity.class);
        // Waits for both seeded suppliers before checking the first row's name, type and status
        // texts.
        await(() -> count(list(home)) == 2);
        View first = row(list(home), 0);
        assertNotNull(withText(first, "华建机械设备租赁有限公司"));
        assertNotNull(withText(first, "设备租赁单位"));
        assertNotNull(withText(first, "正常"));
    }

    @Test
    public void supplierSearchNarrowsTheList() throws Exception {
        SupplierHomeActivity home = Screens.open(SupplierHomeActivity.class);
        await(() -> count(list(home)) == 2);
        search(home, "宏达");
        await(() -> count(list(home)) == 1);
        assertNotNull(withText(row(list(home), 0), "宏达建材贸易有限公司"));
    }

    @Test
    public void supplierTypeFilterNarrowsTheList() {
        SupplierHomeActivity home = Screens.open(SupplierHomeActivity.class);
        await(() -> count(list(home)) == 2);
        // function_btn opens the filter dialog; the type field inside it opens a picker whose
        // fourth choice (pick(3)) must read 设备租赁单位.
        tap(home.findViewById(R.id.function_btn));
        android.app.Dialog filter = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(filter.findViewById(R.id.tv_type_choose));
        Screens.pick(3);
        assertEquals("设备租赁单位", ((TextView) filter.findViewById(R.id.tv_type_choose)).getText().toString());
        tap(filter.findViewById(R.id.confirm_btn));
        await(() -> count(list(home)) == 1);
        assertNotNull(withText(row(list(home), 0), "华建机械设备租赁有限公司"));
    }

    @Test
    public void supplierAddIsStoredAndListed() {
        SupplierHomeActivity home = Screens.open(SupplierHomeActivity.class);
        // The add button first asks which kind of supplier to add; 公司级供应商 leads to the company
        // editor that Screens.next expects.
        tap(home.findViewById(R.id.multiple_actions));
        clickInDialog("公司级供应商");
        JsonObject saved = addAndFindInList(Screens.next(home, SupplierEditAddActivity.class), SupplierHomeActivity.class, "supplier", "远航钢结构工程有限公司", 3, "设备租赁单位");
        // The stored type "3" matches the position picked in the dictionary dialog (index 3,
        // 设备租赁单位).
        assertEquals("3", saved.get("type").getAsString());
        assertEquals("91110000700001009Z", saved.get("code").getAsString());
    }

    /**
     * 供应商 → + → 个人级供应商: the person's fields typed, the type and an address outside 北京 picked (a district whose name
     * another city's shares), saved with that district's id; the list shows him with his type, address, phone and the day,
     * and his row opens the personal editor with every field as saved.
     */
    @Test
    public void personalSupplierAddIsListedAndItsRowShowsEveryField() throws Exception {
        SupplierHomeActivity home = Screens.open(SupplierHomeActivity.class);
        tap(home.findViewById(R.id.multiple_actions));
        clickInDialog("个人级供应商");
        Activity editor = Screens.next(home, SupplierEditAddPeopleActivity.class);
        // Today's date is read from the editor before saving; the list row and the reopened editor
        // must both show the same value.
        String today = Screens.text(editor, R.id.tv_this_date_set);
        tap(editor.findViewById(R.id.ll_choose_address));
        // Any district shown by two cities works here; the store's county is checked below to show
        // which city's district was saved.
        pickAddress("江西省", "南昌市", "西湖区");
        tap(editor.findViewById(R.id.tv_custmomer_type_set));
        clickInDialog("设备租赁单位");
        // fields and typed are parallel arrays: fields[i] gets typed[i], and the same pairs are
        // checked again on the reopened editor.
        int[] fields = {R.id.et_cusmomer_set, R.id.et_card_id, R.id.et_phone_set, R.id.et_email_set, R.id.et_company_point_set,
                R.id.et_fax_set, R.id.et_detailed_address_set, R.id.et_remark_set};
        String[] typed = {"赵建军", "110105198001011234", "13900000021", "zhaojj@example.com", "建军钢筋加工厂", "010-65000021",
                "建国路21号", "常年供应钢筋"};
        for (int i = 0; i < fields.length; i++) {
            type(editor, fields[i], typed[i]);
        }
        tap(editor.findViewById(R.id.login_btn));

        Activity detail = listedAndOpened(editor, SupplierHomeActivity.class, "设备租赁单位",
                "赵建军", "设备租赁单位", "江西省-南昌市-西湖区", "13900000021", today, "正常");
        assertEquals("360103", storedNamed("supplier", "赵建军").get("county").getAsString()); // 南昌's, not 杭州's 西湖区
        for (int i = 0; i < fields.length; i++) {
            assertEquals(typed[i], Screens.text(detail, fields[i]));
        }
        assertEquals("江西省-南昌市-西湖区", Screens.text(detail, R.id.tv_had_choose_address));
        assertEquals("330000", Screens.text(detail, R.id.et_zip_code_set));
        assertEquals(today, Screens.text(detail, R.id.tv_this_date_set));
    }

    @Test
    public void supplierDetailShowsTheRecordAndAnEditIsSaved() {
        // Opening with "id" s1 loads that seeded supplier; the name is awaited because it appears
        // only after loading.
        SupplierEditAddActivity detail = Screens.open(SupplierEditAddActivity.class, "id", "s1");
        EditText name = detail.findViewById(R.id.et_cusmomer_set);
        await(() -> "华建机械设备租赁有限公司".equals(name.getText().toString()));
        assertEquals("设备租赁单位", ((TextView) detail.findViewById(R.id.tv_custmomer_type_set)).getText().toString());
        assertEquals("91110000700001001A", ((TextView) detail.findViewById(R.id.et_credit_code_set)).getText().toString());

        name.setText("华建机械设备租赁集团有限公司");
        // its type changed too (物资供应单位): the reopened record shows the new type's name
        detail.findViewById(R.id.tv_custmomer_type_set).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Item 0 of the type dialog is the new type, which the reopened record must show as
        // 物资供应单位.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        detail.findViewById(R.id.login_btn).performClick();
        await(detail::isFinishing);
        // The store must hold the new name once the editor finishes; the type is checked only on
        // the reopened screen.
        assertEquals("华建机械设备租赁集团有限公司", AppServer.store().find("supplier", "s1").get("name").getAsString());
        SupplierEditAddActivity again = Screens.open(SupplierEditAddActivity.class, "id", "s1");
        TextView type = again.findViewById(R.id.tv_custmomer_type_set);
        await(() -> "物资供应单位".contentEquals(type.getText()));
    }

    /** A contact added under 联系人 (name, phone, 职务), a 联系记录 with him added and the supplier saved: its 联系人 and 联系记录 list them again. */
    @Test
    public void supplierContactRecordSavedIsListedAgain() {
        Screens.login();
        SupplierEditAddActivity detail = Screens.open(SupplierEditAddActivity.class, "id", "s1");
        await(() -> "华建机械设备租赁有限公司".equals(((EditText) detail.findViewById(R.id.et_cusmomer_set)).getText().toString()));
        tap(detail.findViewById(R.id.tv_people_set));
        Activity people = Screens.next(detail, SupplierContactPeopleActivity.class);
        tap(people.findViewById(R.id.multiple_actions));
        // Each dialog field is found by its hint and filled; 确定 then adds the contact to the list
        // on that screen.
        Screens.typeInDialog("请输入名称", "王经理");
        Screens.typeInDialog("请输入联系电话", "13900000011");
        Screens.typeInDialog("请输入职务", "采购经理");
        clickInDialog("确定");
        tap(people.findViewById(R.id.back_btn));
        // The contacts screen is closed and handed back to the detail, so the contact added there
        // can be picked for the contact record and is saved with the supplier.
        Screens.handBack(detail, people);
        tap(detail.findViewById(R.id.tv_contact_record_set));
        Activity records = Screens.next(detail, SupplierContactFeedAddActivity.class);
        tap(records.findViewById(R.id.multiple_actions));
        android.app.Dialog record = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(record.findViewById(R.id.my_couster));
        // Picks the first contact, the one just added; the reopened contact list must hold exactly
        // one.
        Screens.pick(0);
        tap(record.findViewById(R.id.tv_date));
        // The listed row later reads 2024-05-08, so the month passed here is 1-based.
        Screens.pickDate(2024, 5, 8);
        ((EditText) record.findViewById(R.id.et_remarks)).setText("商定塔吊进场时间");
        Screens.clickIn(record, "确定");
        tap(records.findViewById(R.id.back_btn));
        Screens.handBack(detail, records);
        // Saving the supplier stores both sub-lists; the test waits for the editor to finish
        // before reopening it.
        tap(detail.findViewById(R.id.login_btn));
        await(detail::isFinishing);

        SupplierEditAddActivity again = Screens.open(SupplierEditAddActivity.class, "id", "s1");
        await(() -> "华建机械设备租赁有限公司".equals(((EditText) again.findViewById(R.id.et_cusmomer_set)).getText().toString()));
        tap(again.findViewById(R.id.tv_people_set));
        RecyclerView contacts = Screens.next(again, SupplierContactPeopleActivity.class).findViewById(R.id.rv_people);
        await(() -> count(contacts) == 1);
        assertEquals("13900000011", Screens.text(row(contacts, 0), R.id.phone_tv));
        assertEquals("采购经理", Screens.text(row(contacts, 0), R.id.tv_job));
        tap(again.findViewById(R.id.tv_contact_record_set));
        RecyclerView listed = Screens.next(again, SupplierContactFeedAddActivity.class).findViewById(R.id.rv_people);
        await(() -> count(listed) == 1);
        assertNotNull(withText(row(listed, 0), "王经理"));
        assertNotNull(withText(row(listed, 0), "2024-05-08"));
        assertNotNull(withText(row(listed, 0), "商定塔吊进场时间"));
    }

    @Test
    public void aBankAccountAddedInItsDialogIsSavedWithTheSupplier() {
        SupplierEditAddActivity detail = Screens.open(SupplierEditAddActivity.class, "id", "s1");
        RecyclerView banks = detail.findViewById(R.id.rv_item);
        // Seeded s1 has one bank account; the new one must show as row 1 right away, before the
        // supplier is saved.
        await(() -> count(banks) == 1);
        assertNotNull(withText(row(banks, 0), "0200001009000001"));
        Screens.tap(detail, "新增银行账户");
        Screens.typeInDialog("请输入开户银行", "招商银行北京分行");
        Screens.typeInDialog("请输入银行账号", "6225880000000002");
        Screens.typeInDialog("请输入账户名称", "华建机械设备租赁有限公司");
        clickInDialog("确定");
        assertNotNull(withText(row(banks, 1), "招商银行北京分行"));
        tap(detail.findViewById(R.id.login_btn));
        await(detail::isFinishing);
        SupplierEditAddActivity again = Screens.open(SupplierEditAddActivity.class, "id", "s1");
        RecyclerView shown = again.findViewById(R.id.rv_item);
        // After the save and reopen there are two accounts, and the new account number is in the
        // second row.
        await(() -> count(shown) == 2);
        assertNotNull(withText(row(shown, 1), "6225880000000002"));
    }

    @Test
    public void supplierDetailListsItsSupplies() {
        SuppliesListActivity supplies = Screens.open(SuppliesListActivity.class, "contractId", "s1");
        // The supplies list is found as the first RecyclerView in the content view, not by id.
        RecyclerView rows = (RecyclerView) firstRecycler(supplies.findViewById(android.R.id.content));
        await(() -> count(rows) == 1);
        assertNotNull(withText(row(rows, 0), "塔式起重机"));
    }

    @Test
    public void supplierStatusSwitchDisablesIt() {
        SupplierHomeActivity home = Screens.open(SupplierHomeActivity.class);
        await(() -> count(list(home)) == 2);
        // tv_click in row 0 is s1's status switch; the change must reach the store (enabled "0")
        // before the row shows 已禁用.
        row(list(home), 0).findViewById(R.id.tv_click).performClick();
        clickInDialog(home.getString(R.string.btn_confirm));
        await(() -> "0".equals(AppServer.store().find("supplier", "s1").get("enabled").getAsString()));
        await(() -> withText(row(list(home), 0), "已禁用") != null);
        assertEquals("更改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void supplierWithoutRequiredFieldsIsNotSent() {
        SupplierEditAddActivity editor = Screens.open(SupplierEditAddActivity.class);
        type(editor, R.id.et_cusmomer_set, "远航钢结构工程有限公司");
        editor.findViewById(R.id.login_btn).performClick();
        // Runs the main looper's pending work once instead of awaiting, since no server reply is
        // expected.
        ShadowLooper.idleMainLooper();
        assertEquals("请将必填项填写完整后提交", ShadowToast.getTextOfLatestToast());
        // The sum being 0 means neither the credit-code check nor the create request was sent.
        assertEquals(0, requests("/api/supplier/checkUscc") + requests("/api/supplier/create"));
    }

    @Test
    public void supplierWithATakenCreditCodeIsRefused() {
        SupplierEditAddActivity editor = Screens.open(SupplierEditAddActivity.class);
        // A seeded supplier already has this credit code, so the check refuses it before any
        // create request.
        fillAndSave(editor, "远航钢结构工程有限公司", "91110000700001002B", 0);
        await(() -> "该统一社会信用代码已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, requests("/api/supplier/create"));
        // The store still holds only the two seeded suppliers.
        assertEquals(2, stored("supplier").size());
    }

    @Test
    public void customerListShowsTheStoredCustomersAndSearchNarrows() throws Exception {
        CustomerManagementListActivity customers = Screens.open(CustomerManagementListActivity.class);
        await(() -> count(list(customers)) == 2);
        assertNotNull(withText(row(list(customers), 0), "城建置业发展有限公司"));
        search(customers, "滨江");
        await(() -> count(list(customers)) == 1);
        assertNotNull(withText(row(list(customers), 0), "滨江新城投资集团有限公司"));
    }

    @Test
    public void customerAddIsStoredAndListed() throws Exception {
        CustomerManagementListActivity customers = Screens.open(CustomerManagementListActivity.class);
        tap(customers.findViewById(R.id.multiple_actions));
        Activity editor = Screens.next(customers, CustmomerEditAddActivity.class);
        String today = Screens.text(editor, R.id.tv_this_date_set);
        tap(editor.findViewById(R.id.ll_choose_address));
        // The address is picked before the text fields are typed in; the list row and the reopened
        // editor then show it as 广东省-深圳市-南山区.
        pickAddress("广东省", "深圳市", "南山区");
        type(editor, R.id.et_cusmomer_set, "南湖科技园开发有限公司");
        type(editor, R.id.et_credit_code_set, "91110000700001009Z");
        tap(editor.findViewById(R.id.tv_custmomer_type_set));
        clickInDialog("建设单位");
        tap(editor.findViewById(R.id.tv_custmomer_nature_set));
        clickInDialog("有限责任公司");
        tap(editor.findViewById(R.id.login_btn));
        Activity detail = listedAndOpened(editor, CustomerManagementListActivity.class, "建设单位", "南湖科技园开发有限公司", "广东省-深圳市-南山区", today);
        assertEquals("有限责任公司", Screens.text(detail, R.id.tv_custmomer_nature_set));
        assertEquals("广东省-深圳市-南山区", Screens.text(detail, R.id.tv_had_choose_address));
        assertEquals(today, Screens.text(detail, R.id.tv_this_date_set));
        // 建设单位 is stored as type "1".
        assertEquals("1", storedNamed("customer", "南湖科技园开发有限公司").get("type").getAsString());
    }

    @Test
    public void customerDetailShowsTheRecordAndItsProjects() {
        CustmomerEditAddActivity detail = Screens.open(CustmomerEditAddActivity.class, "id", "c1");
        EditText name = detail.findViewById(R.id.et_cusmomer_set);
        await(() -> "城建置业发展有限公司".equals(name.getText().toString()));
        assertEquals("建设单位", ((TextView) detail.findViewById(R.id.tv_custmomer_type_set)).getText().toString());
        // its 工程合同 list: the seeded contract's row reads its project's name
        tap(detail.findViewById(R.id.tv_contract_set));
        Activity contracts = Screens.next(detail, ListconStructionContractsActivity.class);
        RecyclerView contractRows = contracts.findViewById(R.id.rv_show);
        await(() -> count(contractRows) == 1);
        assertNotNull(withText(row(contractRows, 0), "项目名称：滨江花园二期"));

        // The customer id c1 is passed as "contractId" to open its project list.
        ProjectTocIdLIstActivity projects = Screens.open(ProjectTocIdLIstActivity.class, "contractId", "c1");
        RecyclerView rows = (RecyclerView) firstRecycler(projects.findViewById(android.R.id.content));
        await(() -> count(rows) == 1);
        assertNotNull(withText(row(rows, 0), "滨江花园二期住宅工程"));
    }

    @Test
    public void customerListThatCannotLoadSaysSoAndLetsGoOfTheScreen() throws Exception {
        // The list is opened inside CostJobsTest.offline. The test waits for the 操作失败 toast and
        // for the latest dialog to be closed; getLatestDialog must return a dialog, so one has to
        // be shown while the list loads.
        CostJobsTest.offline(() -> {
            Screens.open(CustomerManagementListActivity.class);
            await(() -> ShadowToast.showedToast("操作失败") && !ShadowDialog.getLatestDialog().isShowing());
        });
    }

    @Test
    public void customerStatusSwitchDisablesIt() {
        CustomerManagementListActivity customers = Screens.open(CustomerManagementListActivity.class);
        await(() -> count(list(customers)) == 2);
        // Row 1 is customer c2, whose enabled flag must become "0" in the store.
        row(list(customers), 1).findViewById(R.id.tv_click).performClick();
        clickInDialog(customers.getString(R.string.btn_confirm));
        await(() -> withText(row(list(customers), 1), "已禁用") != null);
        assertEquals("0", AppServer.store().find("customer", "c2").get("enabled").getAsString());
    }

    /**
     * Looks up a string resource through the Robolectric application, for example the expected
     * save-success toast text.
     */
    private static String getString(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Searches depth-first, checking each child in index order, and returns the first RecyclerView
     * found, which can be root itself. It returns null when none exists, and its callers cast the
     * result without checking for null.
     */
    public static View firstRecycler(View root) {
        if (root instanceof RecyclerView) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = firstRecycler(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
