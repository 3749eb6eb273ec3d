package com.hzy.projectmanager.function.certificate;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.modulebase.widget.MyAutoCompleteEdittext;
import com.hzy.projectmanager.function.certificate.activity.AddRecordActivity;
import com.hzy.projectmanager.function.certificate.activity.AddUsageRecordActivity;
import com.hzy.projectmanager.function.certificate.activity.CertificateMainActivity;
import com.hzy.projectmanager.function.certificate.activity.RecordManagerActivity;
import com.hzy.projectmanager.function.certificate.activity.UsageRecordActivity;
import com.hzy.projectmanager.function.certificate.adapter.RecordManagerAdapter;
import com.hzy.projectmanager.function.certificate.bean.RecordManagerBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.hzy.projectmanager.Screens.tap;
import static com.hzy.projectmanager.Screens.clickInDialog;
import static com.hzy.projectmanager.Screens.next;
import static com.hzy.projectmanager.Screens.handBack;
import static com.hzy.projectmanager.Screens.row;
import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;

/** Certificates: the archive's person and company lists, a certificate's detail, abolishing one. */
@RunWith(RobolectricTestRunner.class)
public class CertificateJobsTest {

    @Before
    public void freshServer() {
        server.AppServer.reset();
    }

    /** The archive opened from the certificate menu, its person tab loaded. */
    private static RecordManagerActivity archive() {
        CertificateMainActivity menu = Screens.open(CertificateMainActivity.class);
        tap(menu, menu.getString(R.string.text_record_manager));
        RecordManagerActivity archive = next(menu, RecordManagerActivity.class);
        await(() -> !persons(archive).getData().isEmpty());
        return archive;
    }

    private static RecordManagerAdapter persons(RecordManagerActivity archive) {
        return (RecordManagerAdapter) ((RecyclerView) archive.findViewById(R.id.rcv_person)).getAdapter();
    }

    private static String names(List<RecordManagerBean> rows) {
        StringBuilder text = new StringBuilder();
        for (RecordManagerBean bean : rows) {
            text.append(bean.getEvidenceName()).append(';');
        }
        return text.toString();
    }

    @Test
    public void archiveListsStoredCertificatesByTabAndSearch() {
        RecordManagerActivity archive = archive();
        assertEquals("一级建造师注册证书;安全员C证;", names(persons(archive).getData()));
        assertEquals("李建国", ((TextView) row(archive.findViewById(R.id.rcv_person), 0).findViewById(R.id.tv_user)).getText().toString());

        archive.findViewById(R.id.ll_company).performClick();
        RecordManagerAdapter companies = (RecordManagerAdapter) ((RecyclerView) archive.findViewById(R.id.rcv_company)).getAdapter();
        await(() -> !companies.getData().isEmpty());
        assertEquals("建筑工程施工总承包二级资质;", names(companies.getData()));

        archive.findViewById(R.id.ll_person).performClick();
        ((EditText) archive.findViewById(R.id.et_content)).setText("安全员");
        archive.findViewById(R.id.search_btn).performClick();
        await(() -> persons(archive).getData().size() == 1);
        assertEquals("安全员C证;", names(persons(archive).getData()));
    }

    @Test
    public void rowOpensTheCertificatesDetail() {
        RecordManagerActivity archive = archive();
        row(archive.findViewById(R.id.rcv_person), 1).performClick();
        AddRecordActivity detail = next(archive, AddRecordActivity.class);
        await(() -> ((TextView) detail.findViewById(R.id.et_name)).getText().length() > 0);
        assertEquals("安全员C证", ((TextView) detail.findViewById(R.id.et_name)).getText().toString());
        assertEquals("王小明", ((TextView) detail.findViewById(R.id.et_owner)).getText().toString());
        assertEquals("安全管理", ((TextView) detail.findViewById(R.id.et_major)).getText().toString());
    }

    @Test
    public void abolishingMarksTheCertificateDisabled() {
        RecordManagerActivity archive = archive();
        row(archive.findViewById(R.id.rcv_person), 0).findViewById(R.id.tv_del).performClick();
        clickInDialog("确定");
        await(() -> "作废成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已禁用", ((TextView) row(archive.findViewById(R.id.rcv_person), 0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("1", server.AppServer.store().records("evidence").get(0).get("delFlag").getAsString());
    }

    /** The archive's 添加 opens a new personal certificate's form, whose issue and end dates are picked from their fields. */
    @Test
    public void archiveAddOpensANewCertificateWithItsDatesPicked() {
        RecordManagerActivity archive = archive();
        tap(archive, "添加");
        AddRecordActivity add = next(archive, AddRecordActivity.class);
        assertEquals(add.getString(R.string.text_title_create_record), Screens.text(add, R.id.title_tv));
        assertEquals(add.getString(R.string.text_record_person), Screens.text(add, R.id.tv_belong));
        tap(add.findViewById(R.id.tv_enter_date));
        Screens.pickDate(2026, 3, 1);
        tap(add.findViewById(R.id.tv_leave_date));
        Screens.pickDate(2029, 2, 28);
        assertEquals("2026-03-01", Screens.text(add, R.id.tv_enter_date));
        assertEquals("2029-02-28", Screens.text(add, R.id.tv_leave_date));
    }

    /** The usage list opened from the certificate menu, its person tab loaded. */
    private static UsageRecordActivity usageList() {
        CertificateMainActivity menu = Screens.open(CertificateMainActivity.class);
        tap(menu, menu.getString(R.string.text_use_record));
        UsageRecordActivity usages = next(menu, UsageRecordActivity.class);
        RecyclerView list = usages.findViewById(R.id.rcv_person);
        await(() -> Screens.count(list) == 2);
        return usages;
    }

    @Test
    public void returningALentCertificateMarksItsUsageReturned() {
        UsageRecordActivity usages = usageList();
        RecyclerView list = usages.findViewById(R.id.rcv_person);
        assertEquals("未归还", ((TextView) row(list, 0).findViewById(R.id.tv_back)).getText().toString());
        row(list, 0).findViewById(R.id.tv_sure_back).performClick();
        clickInDialog("确定");
        await(() -> "exit".equals(server.AppServer.store().find("evidenceRecord", "9901").get("sfReturn").getAsString()));
        await(() -> "已归还".equals(((TextView) row(list, 0).findViewById(R.id.tv_back)).getText().toString()));
    }

    /**
     * A usage added from the usage list: the certificate (its choices come from selectEvidenceRecordInFo, which has no row,
     * so the pick sets the id the list's choice would), its kind, start date and fee saved; the list shows the
     * certificate's name and holder joined by the server and the date.
     */
    @Test
    public void addedUsageShowsInTheUsageList() {
        UsageRecordActivity usages = usageList();
        RecyclerView list = usages.findViewById(R.id.rcv_person);
        tap(usages, "添加");
        AddUsageRecordActivity add = next(usages, AddUsageRecordActivity.class);
        MyAutoCompleteEdittext name = add.findViewById(R.id.auto_name);
        name.setNewText("一级建造师注册证书");
        name.setSelId("9101");
        add.findViewById(R.id.sp_type).performClick();
        clickInDialog("使用");
        add.findViewById(R.id.tv_enter_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2026, 11, 5);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) add.findViewById(R.id.et_fee)).setText("50");
        add.findViewById(R.id.ll_btn).performClick();
        await(() -> add.isFinishing());
        handBack(usages, add);
        await(() -> Screens.count(list) == 3);
        View row = row(list, 2);
        assertEquals("一级建造师注册证书", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("李建国", ((TextView) row.findViewById(R.id.tv_user)).getText().toString());
        assertEquals("2026-12-05", ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("50", server.AppServer.store().records("evidenceRecord").get(2).get("useFee").getAsString());
    }
}
