package com.hzy.projectmanager.information;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.function.settlement.Jobs;
import com.hzy.projectmanager.information.device.activity.DeviceActivity;
import com.hzy.projectmanager.information.device.activity.DeviceRequirementAddActivity;
import com.hzy.projectmanager.information.device.bean.DeviceInfoBean;
import com.hzy.projectmanager.information.funds.activity.FundsActivity;
import com.hzy.projectmanager.information.labour.activity.LabourActivity;
import com.hzy.projectmanager.information.labour.bean.LabourBean;
import com.hzy.projectmanager.information.labour.fragment.LabourFragment;
import com.hzy.projectmanager.information.labour.fragment.LabourPartTimeFragment;
import com.hzy.projectmanager.information.materials.activity.MaterialsActivity;
import com.hzy.projectmanager.information.materials.activity.SupplyAddActivity;
import com.hzy.projectmanager.information.materials.bean.SupplyResponse;
import com.hzy.projectmanager.information.materials.fragment.SupplyFragment;
import com.hzy.projectmanager.information.project.activity.CityChooseActivity;
import com.hzy.projectmanager.information.project.activity.InformationProjectActivity;
import com.hzy.projectmanager.information.project.bean.InformationProjectBean;
import com.hzy.projectmanager.information.search.activity.SearchProjectActivity;
import com.hzy.modulebase.utils.TimeUtils;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The information market's jobs against the server replacement: releases, lists, search and details. */
@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest {

    @Before
    public void setUp() {
        AppServer.reset();
        MyApplication.getIns().firstBootInitialize(); // the user has agreed to the privacy terms: location is set up
        Screens.login();
    }

    /** A device requirement released through its form is stored and shows in the devices list. */
    @Test
    public void deviceRequirementReleasedShowsInList() {
        DeviceRequirementAddActivity add = Screens.open(DeviceRequirementAddActivity.class);
        fillDeviceRequirement(add);
        tap(add.findViewById(R.id.confirm_btn));
        Jobs.await(() -> "设备需求发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", Jobs.field("equipment", AppServer.store().records("equipment").get(0).get("id").getAsString(), "action"));

        DeviceActivity devices = Screens.open(DeviceActivity.class);
        assertEquals("[挖掘机租赁]", titles(devices, R.id.deviceQuirement_rv));
        assertEquals("2026-06-01", TimeUtils.millis2String(MarketJobsTest.<DeviceInfoBean.ContentBean.ListBean>rows(devices, R.id.deviceQuirement_rv).get(0).getEntryTime(), new java.text.SimpleDateFormat("yyyy-MM-dd")));
    }

    /** The materials page's supply tab lists the products the market holds once the user pulls it. */
    @Test
    public void materialsSupplyTabListsStoredProducts() {
        Jobs.put("supplyProduct", "{\"productId\":\"P1\",\"productName\":\"螺纹钢\",\"brandName\":\"鞍钢\",\"info\":\"HRB400\",\"shopName\":\"示例建材\",\"salePriceSum\":\"4200\",\"url\":\"product/p1.jpg\"}");
        MaterialsActivity page = Screens.open(MaterialsActivity.class);
        ((ViewPager) page.findViewById(R.id.viewpager)).setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        SupplyFragment supply = (SupplyFragment) page.getSupportFragmentManager().getFragments().stream().filter(SupplyFragment.class::isInstance).findFirst().get();
        ((SmartRefreshLayout) supply.getView().findViewById(R.id.srlayout)).autoRefresh();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView list = supply.getView().findViewById(R.id.supply_rv);
        Jobs.await(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        assertEquals("螺纹钢", ((SupplyResponse.ContentBean.ProductBean.ProductListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getProductName());
    }

    /** The device and project pages show the banners the market holds. */
    @Test
    public void marketPagesShowStoredBanners() {
        String stored = AppServer.store().records("banner").get(0).getAsJsonArray("adList").get(0).getAsJsonObject().get("adImageUrl").getAsString();
        for (Activity page : new Activity[]{Screens.open(DeviceActivity.class), Screens.open(InformationProjectActivity.class)}) {
            Banner<?, ?> banner = page.findViewById(page instanceof DeviceActivity ? R.id.deviceBanner : R.id.banner);
            Jobs.await(() -> banner.getAdapter() != null);
            assertEquals(stored, banner.getAdapter().getRealData(0));
        }
    }

    /** The labour page lists the stored positions, full-time ones on the first tab and part-time ones on the second. */
    @Test
    public void labourTabsListPositionsByNature() {
        LabourActivity labour = Screens.open(LabourActivity.class);
        for (Class<?> tab : new Class<?>[]{LabourFragment.class, LabourPartTimeFragment.class}) {
            Fragment shown = labour.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get();
            RecyclerView list = shown.getView().findViewById(R.id.labour_rv);
            Jobs.await(() -> list.getAdapter().getItemCount() > 0 && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
            List<LabourBean.ContentBean.ListBean> jobs = ((BaseQuickAdapter<LabourBean.ContentBean.ListBean, ?>) list.getAdapter()).getData();
            assertEquals(tab == LabourFragment.class ? "[钢筋工]" : "[临时搬运工]", jobs.stream().map(LabourBean.ContentBean.ListBean::getJobName).collect(Collectors.toList()).toString());
        }
    }

    /** The project page lists the project information the market holds; a search narrows it to the matching names. */
    @Test
    public void projectInformationListedAndSearched() {
        InformationProjectActivity page = Screens.open(InformationProjectActivity.class);
        ((SmartRefreshLayout) page.findViewById(R.id.srlayout)).autoRefresh(); // the page loads when the user pulls it or the city comes
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Jobs.await(() -> rows(page, R.id.class_rv).size() == 2);
        assertEquals("[体育馆钢结构工程, 市政道路改造]", names(rows(page, R.id.class_rv)));

        SearchProjectActivity search = Screens.open(SearchProjectActivity.class);
        tapLater();
        Jobs.search(search, R.id.search_et, "体育");
        Jobs.await(() -> !rows(search, R.id.content_rv).isEmpty());
        assertEquals("[体育馆钢结构工程]", names(rows(search, R.id.content_rv)));
    }

    private static String names(List<InformationProjectBean.ContentBean.ListBean> rows) {
        return rows.stream().map(InformationProjectBean.ContentBean.ListBean::getDemandName).collect(Collectors.toList()).toString();
    }

    /** An application for funds filled in the apply dialog is stored and the screen says it was received. */
    @Test
    public void fundsApplicationStored() {
        View dialog = fundsDialog("示例建设集团有限公司", "王经理", "13900000002");
        tap(dialog.findViewById(R.id.confirm_button));
        Jobs.await(() -> "信息已提交，我们将尽快与您联系".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = AppServer.store().records("funds").get(0);
        assertEquals("示例建设集团有限公司 王经理 13900000002", saved.get("company").getAsString() + " " + saved.get("name").getAsString() + " " + saved.get("num").getAsString());
    }

    /** The apply dialog's required phone: left empty it is marked and nothing is sent. */
    @Test
    public void fundsApplicationWithoutPhoneIsNotSent() {
        View dialog = fundsDialog("示例建设集团有限公司", "王经理", "");
        tap(dialog.findViewById(R.id.confirm_button));
        assertEquals("请联系电话", ((EditText) dialog.findViewById(R.id.contactNum_edit)).getError().toString());
        assertTrue(AppServer.store().records("funds").isEmpty());
    }

    private static View fundsDialog(String company, String linkman, String phone) {
        FundsActivity funds = Screens.open(FundsActivity.class);
        tap(funds.findViewById(R.id.bt_to_apply));
        View dialog = ((DialogFragment) funds.getSupportFragmentManager().findFragmentByTag("input")).getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.company_edit)).setText(company);
        ((EditText) dialog.findViewById(R.id.linkman_edit)).setText(linkman);
        ((EditText) dialog.findViewById(R.id.contactNum_edit)).setText(phone);
        return dialog;
    }

    /** The form's required fields: a requirement with no model shows its message and sends nothing. */
    @Test
    public void deviceRequirementWithoutModelIsNotSent() {
        DeviceRequirementAddActivity add = Screens.open(DeviceRequirementAddActivity.class);
        fillDeviceRequirement(add);
        ((EditText) add.findViewById(R.id.model_et)).setText("");
        tap(add.findViewById(R.id.confirm_btn));
        ShadowLooper.idleMainLooper();
        assertEquals(add.getString(R.string.hint_device_model), ShadowToast.getTextOfLatestToast());
        assertTrue(AppServer.store().records("equipment").isEmpty());
    }

    /** The supply release's required name: left empty its message shows and nothing is published. */
    @Test
    public void supplyReleaseWithoutNameIsNotSent() {
        SupplyAddActivity add = Screens.open(SupplyAddActivity.class);
        tap(add.findViewById(R.id.confirm_btn));
        assertEquals(add.getString(R.string.hint_supply_name), ShadowToast.getTextOfLatestToast());
        assertTrue(AppServer.log().stream().noneMatch(seen -> seen.contains("PUBLISH")));
    }

    private static void fillDeviceRequirement(DeviceRequirementAddActivity add) {
        MySpinner type = add.findViewById(R.id.type_sp);
        Jobs.await(() -> {
            type.selectedById("wjj");
            return "挖掘机".contentEquals(type.getText());
        });
        ((EditText) add.findViewById(R.id.title_et)).setText("挖掘机租赁");
        ((EditText) add.findViewById(R.id.model_et)).setText("PC200");
        ((EditText) add.findViewById(R.id.num_et)).setText("2");
        ((EditText) add.findViewById(R.id.lease_time_et)).setText("3个月");
        tap(add.findViewById(R.id.device_addr_tv));
        chooseCity(add);
        tap(add.findViewById(R.id.enter_time_tv));
        Jobs.pickDate(2026, 6, 1);
        tap(add.findViewById(R.id.validity_time_tv));
        Jobs.pickDate(2026, 7, 1);
        tap(add.findViewById(R.id.contact_tv));
        View contact = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) contact.findViewById(R.id.contact_et)).setText("李工");
        ((EditText) contact.findViewById(R.id.phone_et)).setText("13900000001");
        tap(contact.findViewById(R.id.btn_ok));
    }

    /** Picks the first province, city and district in the city picker the screen started and hands them back. */
    private static void chooseCity(Activity from) {
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(from).getNextStartedActivityForResult();
        CityChooseActivity picker = Robolectric.buildActivity(CityChooseActivity.class, asked.intent).setup().get();
        for (int level : new int[]{R.id.province_rv, R.id.city_rv, R.id.country_rv}) {
            RecyclerView rows = picker.findViewById(level);
            Jobs.await(() -> rows.getAdapter().getItemCount() > 0);
            Jobs.clickInRow(rows, 0, 0);
        }
        tap(picker.findViewById(R.id.save_btn));
        Shadows.shadowOf(from).receiveResult(asked.intent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** The titles the device list of that screen shows once its answer has come. */
    private static String titles(Activity screen, int list) {
        Jobs.await(() -> !rows(screen, list).isEmpty());
        return MarketJobsTest.<DeviceInfoBean.ContentBean.ListBean>rows(screen, list).stream().map(DeviceInfoBean.ContentBean.ListBean::getEquipment).collect(Collectors.toList()).toString();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Activity screen, int list) {
        RecyclerView rows = screen.findViewById(list);
        return rows == null ? java.util.Collections.emptyList() : ((BaseQuickAdapter<T, ?>) rows.getAdapter()).getData();
    }

    /** A user's click, further apart from the last one than the app's fast-click guard. */
    private static void tap(View view) {
        tapLater();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void tapLater() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
