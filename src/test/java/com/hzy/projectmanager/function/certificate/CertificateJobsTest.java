/*
 * Drives the certificate screens through Robolectric against an in-process server, checking both
 * what the screens show and what the server's store holds. Each test starts from a reset store,
 * opens the certificate menu and goes to the archive or the usage list. The helpers archive() and
 * usageList() return a screen only once its person tab has rows, so tests can read rows at once.
 * Added or edited records come back through handBack, which lets the list reload before rows are
 * counted. The paging tests borrow CostJobsTest's offline and pullUpIn helpers to make one page
 * load fail and the next succeed.
 */
package com.hzy.projectmanager.function.certificate;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.modulebase.widget.MyAutoCompleteEdittext;
import com.hzy.projectmanager.function.certificate.activity.AddRecordActivity;
import com.hzy.projectmanager.function.certificate.activity.AddUsageRecordActivity;
import com.hzy.projectmanager.function.certificate.activity.CertificateMainActivity;
import com.hzy.projectmanager.function.certificate.activity.ChooseOrganPersonActivity;
import com.hzy.projectmanager.function.certificate.activity.RecordManagerActivity;
import com.hzy.projectmanager.function.certificate.activity.UsageRecordActivity;
import com.hzy.projectmanager.function.certificate.adapter.RecordManagerAdapter;
import com.hzy.projectmanager.function.certificate.bean.RecordManagerBean;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.cost.CostJobsTest;
import com.hzy.projectmanager.information.main.activity.InformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.hzy.projectmanager.Screens.tap;
import static com.hzy.projectmanager.Screens.clickInDialog;
import static com.hzy.projectmanager.Screens.next;
import static com.hzy.projectmanager.Screens.handBack;
import static com.hzy.projectmanager.Screens.row;
import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Certificates: the archive's person and company lists, a certificate's detail, adding, editing and abolishing one. */
@RunWith(RobolectricTestRunner.class)
public class CertificateJobsTest {

    @Before
    public void freshServer() {
        // The reset matters because the tests count rows absolutely (2, 3, 10, 11), which only
        // holds for the seeded records plus the test's own additions.
        server.AppServer.reset();
    }

    /** The archive opened from the certificate menu, its person tab loaded. */
    private static RecordManagerActivity archive() {
        CertificateMainActivity menu = Screens.open(CertificateMainActivity.class);
        tap(menu, menu.getString(R.string.text_record_manager));
        RecordManagerActivity archive = next(menu, RecordManagerActivity.class);
        // The list fills asynchronously; without this wait callers could read an empty getData()
        // and fail on row lookups.
        await(() -> !persons(archive).getData().isEmpty());
        return archive;
    }

    private static RecordManagerAdapter persons(RecordManagerActivity archive) {
        // This cast assumes the person RecyclerView's adapter is a RecordManagerAdapter; the
        // company tab uses a separate view (rcv_company) that is read on its own in the tab test.
        return (RecordManagerAdapter) ((RecyclerView) archive.findViewById(R.id.rcv_person)).getAdapter();
    }

    private static String names(List<RecordManagerBean> rows) {
        // Each name is followed by ';', so no rows give "", and two rows give "A;B;". The trailing
        // separator lets startsWith match a whole first name.
        StringBuilder text = new StringBuilder();
        for (RecordManagerBean bean : rows) {
            text.append(bean.getEvidenceName()).append(';');
        }
        return text.toString();
    }

    @Test
    public void archiveListsStoredCertificatesByTabAndSearch() {
        RecordManagerActivity archive = archive();
        // The seeded store holds these two personal certificates in this order, and 李建国 is the
        // holder shown on the first row.
        assertEquals("一级建造师注册证书;安全员C证;", names(persons(archive).getData()));
        assertEquals("李建国", ((TextView) row(archive.findViewById(R.id.rcv_person), 0).findViewById(R.id.tv_user)).getText().toString());

        // The company tab has its own list and its own load, so it gets a separate wait before its
        // names are read.
        archive.findViewById(R.id.ll_company).performClick();
        RecordManagerAdapter companies = (RecordManagerAdapter) ((RecyclerView) archive.findViewById(R.id.rcv_company)).getAdapter();
        await(() -> !companies.getData().isEmpty());
        assertEquals("建筑工程施工总承包二级资质;", names(companies.getData()));

        // The search runs on the person tab, so the test switches back to it first; it then waits
        // until the list has narrowed to exactly one row.
        archive.findViewById(R.id.ll_person).performClick();
        ((EditText) archive.findViewById(R.id.et_content)).setText("安全员");
        archive.findViewById(R.id.search_btn).performClick();
        await(() -> persons(archive).getData().size() == 1);
        assertEquals("安全员C证;", names(persons(archive).getData()));
    }

    /** With eleven personal certificates, a next page that failed to load (server unreachable) loads on the next pull. */
    @Test
    public void personPageThatFailedToLoadLoadsOnTheNextPull() throws Exception {
        // The two seeded personal certificates plus these nine make eleven, one more than the ten
        // the first load is expected to show.
        for (int i = 0; i < 9; i++) {
            Screens.put("evidence", "{\"evidenceName\": \"特种作业操作证" + i + "\", \"evidenceHolder\": \"王小明\","
                    + " \"evidenceType\": \"2\", \"evidenceClassification\": \"1\", \"evidenceAssignment\": \"1\", \"delFlag\": \"0\"}");
        }
        RecordManagerActivity archive = archive();
        await(() -> persons(archive).getData().size() == 10);
        // The pull made while offline must end in the service-error toast. The pull after that,
        // back online, must bring the eleventh row, so a failed page is asked for again rather
        // than skipped.
        CostJobsTest.offline(() -> {
            CostJobsTest.pullUpIn(archive.findViewById(R.id.srl_person), archive.findViewById(R.id.rcv_person));
            await(() -> "服务异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        });
        CostJobsTest.pullUpIn(archive.findViewById(R.id.srl_person), archive.findViewById(R.id.rcv_person));
        await(() -> persons(archive).getData().size() == 11);
    }

    @Test
    public void abolishingMarksTheCertificateDisabled() {
        RecordManagerActivity archive = archive();
        // The first row's 作废 button opens a confirm dialog, which clickInDialog accepts with 确定.
        row(archive.findViewById(R.id.rcv_person), 0).findViewById(R.id.tv_del).performClick();
        clickInDialog("确定");
        await(() -> "作废成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已禁用", ((TextView) row(archive.findViewById(R.id.rcv_person), 0).findViewById(R.id.tv_status)).getText().toString());
        // Abolishing keeps the record and sets its delFlag to "1"; that is why the row stays
        // listed and shows 已禁用.
        assertEquals("1", server.AppServer.store().records("evidence").get(0).get("delFlag").getAsString());
    }

    /**
     * A personal certificate added from the archive as a user does, after the login synced the company's people: its
     * fields, dates, reminder days, a picture from the album and 王秀兰 picked as the one reminded; saved, it is listed
     * under 个人 and its detail reads it back whole.
     */
    @Test
    public void addedCertificateIsListedAndItsDetailReadsItBack() throws Exception {
        Screens.login();
        Robolectric.buildActivity(InformationActivity.class).setup();
        await(() -> GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getContactBeanDao().count() > 0);
        // Camera and storage are granted up front so that choosing a picture from the album is not
        // stopped by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecordManagerActivity archive = archive();
        tap(archive, "添加");
        AddRecordActivity add = next(archive, AddRecordActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("二级建造师注册证书");
        ((EditText) add.findViewById(R.id.et_owner)).setText("王秀兰");
        ((EditText) add.findViewById(R.id.et_level)).setText("二级");
        ((EditText) add.findViewById(R.id.et_major)).setText("市政公用");
        Screens.spinner(add.findViewById(R.id.sp_type), 1);
        Screens.spinner(add.findViewById(R.id.sp_from), 0);
        tap(add.findViewById(R.id.tv_enter_date));
        // pickDate takes a 1-based month here, since (2026, 3, 1) reads back as 2026-03-01.
        Screens.pickDate(2026, 3, 1);
        tap(add.findViewById(R.id.tv_leave_date));
        Screens.pickDate(2029, 2, 28);
        // Reminder option 1 reads back as 30. The alert date is the leave date minus that many
        // days: 2029-02-28 minus 30 gives 2029-01-29, since February 2029 has 28 days.
        Screens.spinner(add.findViewById(R.id.sp_dates), 1);
        assertEquals("2029-01-29", Screens.text(add, R.id.tv_alert_date));
        RecyclerView pictures = add.findViewById(R.id.rcv_content);
        // Tapping the first tile opens the picture source chooser. Once the photo is added, the
        // list counts two items.
        tap(row(pictures, 0));
        Screens.press("相册");
        Screens.photo(add, "cert.png");
        await(() -> Screens.count(pictures) == 2);
        tap(add.findViewById(R.id.tv_alert_person));
        ChooseOrganPersonActivity people = Robolectric.buildActivity(ChooseOrganPersonActivity.class,
                Screens.asked(add, ChooseOrganPersonActivity.class).intent).setup().get();
        RecyclerView tree = people.findViewById(R.id.rcv_content);
        row(tree, 0);
        // The check box is a sibling of the name text, so it is found through the name view's
        // parent.
        tap(((View) Screens.withText(tree, "王秀兰").getParent()).findViewById(R.id.img_check));
        tap(people.findViewById(R.id.function3_btn));
        handBack(add, people);
        tap(add.findViewById(R.id.ll_btn));
        // Saving goes through the server, so the test waits for the screen to finish before
        // handing its result back.
        await(add::isFinishing);

        handBack(archive, add);
        // Two seeded rows plus the new one make three. The new certificate is expected last, at
        // index 2.
        await(() -> persons(archive).getData().size() == 3);
        View listed = row(archive.findViewById(R.id.rcv_person), 2);
        assertEquals("二级建造师注册证书", Screens.text(listed, R.id.tv_name));
        assertEquals("人员证书", Screens.text(listed, R.id.tv_type));
        assertEquals("2029-02-28", Screens.text(listed, R.id.tv_date));
        tap(listed);
        AddRecordActivity detail = next(archive, AddRecordActivity.class);
        await(() -> Screens.text(detail, R.id.et_name).length() > 0);
        // The detail's fields are joined in a fixed order so that one comparison checks every
        // value entered, including the derived alert date and the reminder person.
        assertEquals("王秀兰|二级|市政公用|人员证书|自有|2026-03-01|2029-02-28|2029-01-29|30|王秀兰", String.join("|",
                Screens.text(detail, R.id.et_owner), Screens.text(detail, R.id.et_level), Screens.text(detail, R.id.et_major),
                Screens.text(detail, R.id.sp_type), Screens.text(detail, R.id.sp_from), Screens.text(detail, R.id.tv_enter_date),
                Screens.text(detail, R.id.tv_leave_date), Screens.text(detail, R.id.tv_alert_date),
                Screens.text(detail, R.id.sp_dates), Screens.text(detail, R.id.tv_alert_person)));
        await(() -> Screens.count(detail.findViewById(R.id.rcv_content)) == 2);
        assertEquals("cert.png", Screens.text(row(detail.findViewById(R.id.rcv_content), 0), R.id.tv_name));
    }

    /** On the add screen, after a visit to the people picker (提醒人) and back, the remark's counter still counts what is typed. */
    @Test
    public void remarkCounterCountsAfterComingBackFromThePeoplePicker() {
        RecordManagerActivity archive = archive();
        tap(archive, "添加");
        ActivityController<AddRecordActivity> screen = Robolectric.buildActivity(AddRecordActivity.class, shadowOf(archive).getNextStartedActivity()).setup();
        AddRecordActivity add = screen.get();
        tap(add.findViewById(R.id.tv_alert_person));
        screen.pause().stop();
        screen.restart().resume();
        ((EditText) add.findViewById(R.id.et_remark)).setText("证书原件存档");
        // "证书原件存档" has six characters, so the counter reads 6 against the limit of 100.
        assertEquals("6/100", Screens.text(add, R.id.tv_input_count));
    }

    /** A certificate's detail, opened from its row, edited and saved: the archive lists it with the new name. */
    @Test
    public void editedCertificateIsListedWithItsChange() {
        RecordManagerActivity archive = archive();
        tap(row(archive.findViewById(R.id.rcv_person), 0));
        AddRecordActivity detail = next(archive, AddRecordActivity.class);
        EditText name = detail.findViewById(R.id.et_name);
        await(() -> name.getText().length() > 0);
        name.setText("一级建造师注册证书（增项）");
        tap(detail.findViewById(R.id.ll_btn));
        await(detail::isFinishing);
        handBack(archive, detail);
        // startsWith is used because the edited certificate is expected first, while any rows
        // after it are not checked.
        await(() -> names(persons(archive).getData()).startsWith("一级建造师注册证书（增项）;"));
        // Record 9101 keeps its holder, so saving the edit does not clear fields that were left
        // alone.
        assertEquals("李建国", server.AppServer.store().find("evidence", "9101").get("evidenceHolder").getAsString());
    }

    /** The usage list opened from the certificate menu, its person tab loaded. */
    private static UsageRecordActivity usageList() {
        CertificateMainActivity menu = Screens.open(CertificateMainActivity.class);
        tap(menu, menu.getString(R.string.text_use_record));
        UsageRecordActivity usages = next(menu, UsageRecordActivity.class);
        RecyclerView list = usages.findViewById(R.id.rcv_person);
        // This wait is for exactly the two seeded usages; a test that adds usages before opening
        // the list cannot use this helper.
        await(() -> Screens.count(list) == 2);
        return usages;
    }

    @Test
    public void returningALentCertificateMarksItsUsageReturned() {
        UsageRecordActivity usages = usageList();
        RecyclerView list = usages.findViewById(R.id.rcv_person);
        // The seeded first usage is unreturned; its row shows 未归还 and offers the 确认归还 button
        // pressed next.
        assertEquals("未归还", ((TextView) row(list, 0).findViewById(R.id.tv_back)).getText().toString());
        row(list, 0).findViewById(R.id.tv_sure_back).performClick();
        clickInDialog("确定");
        await(() -> "exit".equals(server.AppServer.store().find("evidenceRecord", "9901").get("sfReturn").getAsString()));
        await(() -> "已归还".equals(((TextView) row(list, 0).findViewById(R.id.tv_back)).getText().toString()));
    }

    /** With eleven personal usages, a next page that failed to load (server unreachable) loads on the next pull. */
    @Test
    public void usagePageThatFailedToLoadLoadsOnTheNextPull() throws Exception {
        // The two seeded usages plus these nine make eleven.
        for (int i = 0; i < 9; i++) {
            Screens.put("evidenceRecord", "{\"type\": \"1\", \"certificateId\": \"9102\", \"evidenceName\": \"安全员C证\","
                    + " \"evidenceHolder\": \"王小明\", \"usage\": \"2\", \"startTime\": 1764633600000, \"needReturn\": \"0\", \"sfReturn\": \"no\"}");
        }
        // The list is opened directly because usageList() waits for exactly two rows, a count
        // never reached once ten load.
        CertificateMainActivity menu = Screens.open(CertificateMainActivity.class);
        tap(menu, menu.getString(R.string.text_use_record));
        UsageRecordActivity usages = next(menu, UsageRecordActivity.class);
        RecyclerView list = usages.findViewById(R.id.rcv_person);
        await(() -> Screens.count(list) == 10);
        CostJobsTest.offline(() -> {
            CostJobsTest.pullUpIn(usages.findViewById(R.id.srl_person), list);
            await(() -> "服务异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        });
        CostJobsTest.pullUpIn(usages.findViewById(R.id.srl_person), list);
        await(() -> Screens.count(list) == 11);
    }

    /**
     * A usage added from the usage list: the certificate typed and picked from the suggestions, its kind, unit, start date
     * and fee saved; the list shows the certificate's name and holder joined by the server, the unit's name, the date and fee.
     */
    @Test
    public void addedUsageShowsInTheUsageList() {
        UsageRecordActivity usages = usageList();
        View row = addedUsage(usages);
        assertEquals("一级建造师注册证书", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("李建国", ((TextView) row.findViewById(R.id.tv_user)).getText().toString());
        assertEquals("2026-12-05", ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("示例建设集团有限公司", Screens.text(row, R.id.tv_local));
        assertEquals("50", Screens.text(row, R.id.tv_price));
    }

    /** The usage added (一级建造师注册证书, fee 50) from the usage list; its row, the list's third. */
    private static View addedUsage(UsageRecordActivity usages) {
        RecyclerView list = usages.findViewById(R.id.rcv_person);
        tap(usages, "添加");
        AddUsageRecordActivity add = next(usages, AddUsageRecordActivity.class);
        Screens.spinner(add.findViewById(R.id.sp_local), 0); // the units come with the certificates
        assertTrue(add.findViewById(R.id.auto_name).isEnabled()); // 证件名称 takes keys
        ((MyAutoCompleteEdittext) add.findViewById(R.id.auto_name)).setText("一级");
        // Idling the main looper lets the autocomplete filter show its popup before the latest
        // popup window is read.
        ShadowLooper.idleMainLooper();
        ListView suggestions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.hzy.modulebase.R.id.lv_data);
        // The first suggestion for "一级" is picked, which fills in 一级建造师注册证书 as the usage's
        // certificate.
        suggestions.performItemClick(null, 0, 0);
        add.findViewById(R.id.sp_type).performClick();
        clickInDialog("使用");
        add.findViewById(R.id.tv_enter_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog.updateDate takes a 0-based month, so 11 is December and the row shows
        // 2026-12-05.
        date.updateDate(2026, 11, 5);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) add.findViewById(R.id.et_fee)).setText("50");
        add.findViewById(R.id.ll_btn).performClick();
        await(() -> add.isFinishing());
        handBack(usages, add);
        // The new usage follows the two seeded ones, so it is the third row, at index 2.
        await(() -> Screens.count(list) == 3);
        return row(list, 2);
    }

    /** The usage added, opened from its row, reads its certificate and fee back; changed (修改) and saved, the list reads the change. */
    @Test
    public void editedUsageShowsItsChangeInTheUsageList() {
        UsageRecordActivity usages = usageList();
        tap(addedUsage(usages));
        AddUsageRecordActivity detail = next(usages, AddUsageRecordActivity.class);
        await(() -> "一级建造师注册证书".equals(Screens.text(detail, R.id.auto_name)));
        assertEquals("50", Screens.text(detail, R.id.et_fee));
        // The detail opens read-only. The 修改 button (function3_btn) has to be tapped before the
        // fee can be changed and saved.
        tap(detail.findViewById(R.id.function3_btn));
        ((EditText) detail.findViewById(R.id.et_fee)).setText("80");
        tap(detail.findViewById(R.id.ll_btn));
        await(detail::isFinishing);
        handBack(usages, detail);
        await(() -> "80".equals(Screens.text(row(usages.findViewById(R.id.rcv_person), 2), R.id.tv_price)));
    }
}
