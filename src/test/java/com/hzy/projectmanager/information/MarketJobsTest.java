package com.hzy.projectmanager.information;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.function.app.OfficeJobs;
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
import com.hzy.projectmanager.information.materials.activity.SupplyTypeChooseActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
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

    /** A supply published through its release form with its picture is stored with the uploaded picture and shows in the materials supply tab. */
    @Test
    public void supplyPublishedWithPictureShowsInSupplyTab() throws Exception {
        SupplyAddActivity add = Screens.open(SupplyAddActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("螺纹钢HRB400");
        tap(add.findViewById(R.id.type_sp));
        choose(add, SupplyTypeChooseActivity.class, R.id.confirm_btn, R.id.rcv_content, R.id.rcv_content, R.id.rcv_content);
        ((EditText) add.findViewById(R.id.et_brand)).setText("沙钢");
        pickIn(add.findViewById(R.id.unit_sp), "t");
        pickIn(add.findViewById(R.id.address_province_sp), "110000");
        pickIn(add.findViewById(R.id.address_city_sp), "110100");
        pickIn(add.findViewById(R.id.address_country_sp), "110108");
        ((EditText) add.findViewById(R.id.et_price_business)).setText("500");
        ((EditText) add.findViewById(R.id.bid_info_et)).setText("国标HRB400E");
        RecyclerView specs = add.findViewById(R.id.rcv_info);
        Jobs.await(() -> specs.getAdapter().getItemCount() > 0);
        Jobs.clickInRow(specs, 0, 0);
        android.app.Dialog spec = ShadowDialog.getLatestDialog();
        tap(spec.findViewById(R.id.type_sp));
        Jobs.pick(0);
        tap(spec.findViewById(R.id.btn_ok));
        tap(add.findViewById(R.id.rl_add_trade));
        android.app.Dialog trade = ShadowDialog.getLatestDialog();
        ((EditText) trade.findViewById(R.id.tv_key)).setText("10");
        ((EditText) trade.findViewById(R.id.tv_value)).setText("4200");
        tap(trade.findViewById(R.id.btn_ok));
        Shadows.shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView pictures = add.findViewById(R.id.image_gv);
        pictures.performItemClick(null, 0, 0);
        OfficeJobs.clickInDialog("相册");
        ShadowActivity.IntentForResult album = Shadows.shadowOf(add).getNextStartedActivityForResult();
        assertEquals(3, album.requestCode);
        Shadows.shadowOf(add).receiveResult(album.intent, Activity.RESULT_OK, picked("rebar.png"));
        Jobs.await(() -> !AppServer.store().records("file").isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
        tap(add.findViewById(R.id.confirm_btn));
        Jobs.await(() -> "供应商品发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = AppServer.store().records("supplyProduct").get(0);
        assertEquals(AppServer.store().records("file").get(0).get("path").getAsString(), stored.getAsJsonArray("imageTypeList").get(0).getAsJsonObject()
                .getAsJsonArray("imageList").get(0).getAsJsonObject().get("imageUrl").getAsString());
        assertEquals("GG12 ≥10", stored.getAsJsonArray("specList").get(0).getAsJsonObject().get("propCode").getAsString() + " "
                + stored.getAsJsonArray("priceList").get(0).getAsJsonObject().get("changeRule").getAsString());

        MaterialsActivity page = Screens.open(MaterialsActivity.class);
        ((ViewPager) page.findViewById(R.id.viewpager)).setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        SupplyFragment supply = (SupplyFragment) page.getSupportFragmentManager().getFragments().stream().filter(SupplyFragment.class::isInstance).findFirst().get();
        ((SmartRefreshLayout) supply.getView().findViewById(R.id.srlayout)).autoRefresh();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView list = supply.getView().findViewById(R.id.supply_rv);
        Jobs.await(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        SupplyResponse.ContentBean.ProductBean.ProductListBean shown = (SupplyResponse.ContentBean.ProductBean.ProductListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals("螺纹钢HRB400 沙钢 国标HRB400E 示例建设集团有限公司 4200", String.join(" ", shown.getProductName(), shown.getBrandName(), shown.getInfo(), shown.getShopName(), shown.getSalePriceSum()));
    }

    /** Picks the spinner's choice with that id in its list once its choices have come, as the user does. */
    public static void pickIn(MySpinner spinner, String id) {
        Jobs.await(() -> {
            spinner.selectedById(id);
            return spinner.getText().length() > 0;
        });
        tap(spinner);
        Jobs.clickInRow(listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()), spinner.getSelPos(), 0);
    }

    private static RecyclerView listIn(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = listIn(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A picture picked in the album, as the album hands it back. */
    public static Intent picked(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Uri.fromFile(file), 0);
        parcel.writeString(file.getAbsolutePath());
        parcel.setDataPosition(0);
        ArrayList<Photo> photos = new ArrayList<>(java.util.Collections.singletonList(Photo.CREATOR.createFromParcel(parcel)));
        parcel.recycle();
        return new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos);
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

    /** The supply release form offers the stored units, delivery modes and brands, and names the member's company. */
    @Test
    public void supplyReleaseFormOffersStoredChoices() {
        SupplyAddActivity add = Screens.open(SupplyAddActivity.class);
        MySpinner unit = add.findViewById(R.id.unit_sp);
        Jobs.await(() -> {
            unit.selectedById("t");
            return "吨".contentEquals(unit.getText());
        });
        Jobs.await(() -> "示例建设集团有限公司".contentEquals(((TextView) add.findViewById(R.id.bid_unit_tv)).getText()));
        assertEquals("包邮", ((MySpinner) add.findViewById(R.id.fare_info_sp)).getText().toString());
        tap(add.findViewById(R.id.tv_brand));
        android.app.AlertDialog brands = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        Shadows.shadowOf(brands.getListView()).performItemClick(1);
        assertEquals("沙钢", ((EditText) add.findViewById(R.id.et_brand)).getText().toString());
    }

    /** The release's category picker lists each level's stored children of the category picked above and hands the third level back; the form then asks for its properties. */
    @Test
    public void supplyCategoryPickedShowsItsProperties() {
        SupplyAddActivity add = Screens.open(SupplyAddActivity.class);
        tap(add.findViewById(R.id.type_sp));
        choose(add, SupplyTypeChooseActivity.class, R.id.confirm_btn, R.id.rcv_content, R.id.rcv_content, R.id.rcv_content);
        assertEquals("螺纹钢", ((TextView) add.findViewById(R.id.type_sp)).getText().toString());
        RecyclerView specs = add.findViewById(R.id.rcv_info);
        Jobs.await(() -> specs.getAdapter().getItemCount() > 0);
        assertEquals("规格", ((com.hzy.projectmanager.information.materials.bean.SupplySpecsAddBean) ((BaseQuickAdapter<?, ?>) specs.getAdapter()).getData().get(0)).getTypeName());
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
    public static void chooseCity(Activity from) {
        choose(from, CityChooseActivity.class, R.id.save_btn, R.id.province_rv, R.id.city_rv, R.id.country_rv);
    }

    /** Picks the first row of each level (list) in the picker the screen started, confirms and hands the choice back. */
    private static void choose(Activity from, Class<? extends Activity> pickerClass, int save, int... levels) {
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(from).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(pickerClass, asked.intent).setup().get();
        Object[] picked = {null};
        for (int level : levels) {
            RecyclerView rows = picker.findViewById(level);
            Jobs.await(() -> rows.getAdapter().getItemCount() > 0 && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0) != picked[0]);
            picked[0] = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0);
            Jobs.clickInRow(rows, 0, 0);
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        }
        tap(picker.findViewById(save));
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
