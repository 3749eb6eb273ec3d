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
import com.hzy.projectmanager.function.cost.CostJobsTest;
import com.hzy.projectmanager.information.device.activity.DeviceActivity;
import com.hzy.projectmanager.information.device.activity.DeviceInfoAddActivity;
import com.hzy.projectmanager.information.device.activity.DeviceRequirementAddActivity;
import com.hzy.projectmanager.information.device.bean.DeviceInfoBean;
import com.hzy.projectmanager.information.funds.activity.FundsActivity;
import com.hzy.projectmanager.information.labour.activity.LabourActivity;
import com.hzy.projectmanager.information.labour.activity.PeopleChooseClassifyActivity;
import com.hzy.projectmanager.information.labour.activity.PeopleDemandActivity;
import com.hzy.projectmanager.information.labour.activity.TeamDemandActivity;
import com.hzy.projectmanager.information.labour.activity.TeamEditActivity;
import com.hzy.projectmanager.information.labour.bean.ClassBean;
import com.hzy.projectmanager.information.labour.bean.LabourBean;
import com.hzy.projectmanager.information.labour.bean.PeopleInfoBean;
import com.hzy.projectmanager.information.labour.fragment.ClassFragment;
import com.hzy.projectmanager.information.labour.fragment.ClassInfoFragment;
import com.hzy.projectmanager.information.labour.fragment.LabourFragment;
import com.hzy.projectmanager.information.labour.fragment.PeopleInfoFragment;
import com.hzy.projectmanager.information.labour.fragment.LabourPartTimeFragment;
import com.hzy.projectmanager.information.materials.activity.MaterialsActivity;
import com.hzy.projectmanager.information.materials.activity.SupplyAddActivity;
import com.hzy.projectmanager.information.materials.activity.SupplyTypeChooseActivity;
import com.hzy.projectmanager.information.materials.bean.SupplyResponse;
import com.hzy.projectmanager.information.materials.fragment.SupplyFragment;
import com.hzy.projectmanager.information.project.activity.CityChooseActivity;
import com.hzy.projectmanager.information.project.activity.FindProjectInformationActivity;
import com.hzy.projectmanager.information.project.activity.InformationProjectActivity;
import com.hzy.projectmanager.information.project.activity.PaChongDetailActivity;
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
import org.robolectric.android.controller.ActivityController;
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

import static com.hzy.projectmanager.Screens.tap;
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
        releaseDeviceRequirement("挖掘机租赁");
        assertEquals("0", Screens.field("equipment", AppServer.store().records("equipment").get(0).get("id").getAsString(), "action"));

        DeviceActivity devices = Screens.open(DeviceActivity.class);
        assertEquals("[挖掘机租赁]", titles(devices, R.id.deviceQuirement_rv));
        assertEquals("2026-06-01", TimeUtils.millis2String(MarketJobsTest.<DeviceInfoBean.ContentBean.ListBean>rows(devices, R.id.deviceQuirement_rv).get(0).getEntryTime(), new java.text.SimpleDateFormat("yyyy-MM-dd")));
    }

    /** A supply published through its release form with its picture is stored with the uploaded picture, shows in the materials supply tab and its detail (opened with the member and product) shows it and the names of its ship-from places. */
    @Test
    public void supplyPublishedWithPictureShowsInSupplyTab() throws Exception {
        SupplyAddActivity add = supplyForm();
        supplyPicture(add, picked("rebar.png"));
        Screens.await(() -> !AppServer.store().records("file").isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
        tap(add.findViewById(R.id.confirm_btn));
        Screens.await(() -> "供应商品发布成功".equals(ShadowToast.getTextOfLatestToast()));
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
        Screens.await(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        SupplyResponse.ContentBean.ProductBean.ProductListBean shown = (SupplyResponse.ContentBean.ProductBean.ProductListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals("螺纹钢HRB400 沙钢 国标HRB400E 示例建设集团有限公司 4200", String.join(" ", shown.getProductName(), shown.getBrandName(), shown.getInfo(), shown.getShopName(), shown.getSalePriceSum()));

        Activity detail = Screens.open(com.hzy.projectmanager.information.materials.activity.SupplyDetailActivity.class, "memberId", "1001", "productId", shown.getProductId());
        Screens.await(() -> Screens.text(detail, R.id.et_name).length() > 0);
        assertEquals("螺纹钢HRB400 沙钢 吨 北京市,北京市,海淀区", Screens.text(detail, R.id.et_name) + " " + Screens.text(detail, R.id.et_brand) + " " + Screens.text(detail, R.id.unit_sp)
                + " " + Screens.text(detail, R.id.address_province_sp));
    }

    /** A picture whose upload failed (the network was down), deleted by a long press, takes nothing from the picture uploaded after it: the supply is published with that one. */
    @Test
    public void supplyPictureDeletedAfterFailedUploadKeepsTheUploadedOne() throws Exception {
        SupplyAddActivity add = supplyForm();
        Intent lost = picked("lost.png");
        marketOffline(() -> {
            supplyPicture(add, lost);
            Screens.await(() -> "无法连接服务器".equals(ShadowToast.getTextOfLatestToast()));
        });
        supplyPicture(add, picked("rebar.png"));
        Screens.await(() -> !AppServer.store().records("file").isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
        GridView pictures = add.findViewById(R.id.image_gv);
        pictures.getOnItemLongClickListener().onItemLongClick(pictures, pictures.getChildAt(0), 0, 0);
        tap(add.findViewById(R.id.confirm_btn));
        Screens.await(() -> "供应商品发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(AppServer.store().records("file").get(0).get("path").getAsString(), AppServer.store().records("supplyProduct").get(0)
                .getAsJsonArray("imageTypeList").get(0).getAsJsonObject().getAsJsonArray("imageList").get(0).getAsJsonObject().get("imageUrl").getAsString());
    }

    /** Opens the supply release form and fills it in (a category, brand, unit, place, price, description, specification and price tier), all but its pictures. */
    private static SupplyAddActivity supplyForm() {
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
        Screens.await(() -> Screens.count(specs) > 0);
        Screens.clickInRow(specs, 0, 0);
        android.app.Dialog spec = ShadowDialog.getLatestDialog();
        tap(spec.findViewById(R.id.type_sp));
        Screens.pick(0);
        tap(spec.findViewById(R.id.btn_ok));
        tap(add.findViewById(R.id.rl_add_trade));
        android.app.Dialog trade = ShadowDialog.getLatestDialog();
        ((EditText) trade.findViewById(R.id.tv_key)).setText("10");
        ((EditText) trade.findViewById(R.id.tv_value)).setText("4200");
        tap(trade.findViewById(R.id.btn_ok));
        Shadows.shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return add;
    }

    /** Picks that picture in the album through the release form's add cell, as the user does. */
    private static void supplyPicture(SupplyAddActivity add, Intent picture) {
        GridView pictures = add.findViewById(R.id.image_gv);
        pictures.performItemClick(null, pictures.getAdapter().getCount() - 1, 0);
        Screens.clickInDialog("相册");
        ShadowActivity.IntentForResult album = Shadows.shadowOf(add).getNextStartedActivityForResult();
        assertEquals(3, album.requestCode);
        Shadows.shadowOf(add).receiveResult(album.intent, Activity.RESULT_OK, picture);
    }

    /** The network drops while {@code step} runs, for the market's calls (over https) too. */
    public static void marketOffline(Runnable step) throws Exception {
        CostJobsTest.offline(() -> {
            String port = System.getProperty("https.proxyPort"); // the market's calls go over https
            System.setProperty("https.proxyPort", System.getProperty("http.proxyPort"));
            try {
                step.run();
            } finally {
                System.setProperty("https.proxyPort", port);
            }
        });
    }

    /** A device offer released through its form, with its place and service area picked in the city picker, is stored and shows in the offers tab. */
    @Test
    public void deviceOfferReleasedShowsInOffersTab() {
        DeviceInfoAddActivity add = releaseDeviceOffer("25吨汽车吊出租");
        assertEquals("辽宁省-沈阳市-和平区", ((TextView) add.findViewById(R.id.device_addr_tv)).getText().toString());
        JsonObject saved = AppServer.store().records("equipment").get(0);
        assertEquals("1 qzj 辽宁省 沈阳市 和平区 孙工", saved.get("action").getAsString() + " " + saved.get("type").getAsString() + " "
                + saved.get("wordaddr").getAsString() + " " + saved.get("linkman").getAsString());

        DeviceActivity devices = Screens.open(DeviceActivity.class);
        assertEquals("[25吨汽车吊出租]", titles(devices, R.id.deviceSupply_rv));
        DeviceInfoBean.ContentBean.ListBean shown = MarketJobsTest.<DeviceInfoBean.ContentBean.ListBean>rows(devices, R.id.deviceSupply_rv).get(0);
        assertEquals("QY25K 辽宁省-沈阳市-和平区 1800", shown.getModel() + " " + shown.getServiseaddr() + " " + shown.getPrice());
    }

    /** Project information released on its form with a picture is stored with the picture and shows in the project list. */
    @Test
    public void projectInformationReleasedShowsInList() throws Exception {
        FindProjectInformationActivity add = fillProjectInformation();
        Shadows.shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((GridView) add.findViewById(R.id.attachment_gv)).performItemClick(null, 0, 0);
        Screens.clickInDialog("相册");
        ShadowActivity.IntentForResult album = Shadows.shadowOf(add).getNextStartedActivityForResult();
        Shadows.shadowOf(add).receiveResult(album.intent, Activity.RESULT_OK, picked("site.png"));
        Screens.await(() -> ((GridView) add.findViewById(R.id.attachment_gv)).getAdapter().getCount() > 1);
        tap(add.findViewById(R.id.confirm_btn));
        Screens.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = AppServer.store().records("projectDemand").stream().filter(r -> r.has("pics")).findFirst().get();
        assertEquals("钢结构 500 Y", saved.get("projectType").getAsString() + " " + saved.get("budgetAmount").getAsString() + " " + saved.get("platformFlg").getAsString());
        assertTrue(saved.get("pics").getAsString().endsWith(".png"));

        InformationProjectActivity page = Screens.open(InformationProjectActivity.class);
        ((SmartRefreshLayout) page.findViewById(R.id.srlayout)).autoRefresh();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.await(() -> names(rows(page, R.id.class_rv)).contains("会展中心幕墙工程"));
    }

    /** The project form's required picture: without one its message shows and nothing is sent. */
    @Test
    public void projectInformationWithoutPictureIsNotSent() {
        FindProjectInformationActivity add = fillProjectInformation();
        tap(add.findViewById(R.id.confirm_btn));
        assertEquals("请添加文件图片", ShadowToast.getTextOfLatestToast());
        assertEquals(3, AppServer.store().records("projectDemand").size());
    }

    private static FindProjectInformationActivity fillProjectInformation() {
        FindProjectInformationActivity add = Screens.open(FindProjectInformationActivity.class);
        chooseType(add, "gjg", "钢结构");
        fill(add, R.id.name_et, "会展中心幕墙工程", R.id.money_et, "500", R.id.project_des_et, "幕墙深化设计与施工", R.id.work_content, "专业分包");
        tap(add.findViewById(R.id.address_tv));
        chooseCity(add);
        tap(add.findViewById(R.id.time_tv));
        Screens.pickDate(2026, 8, 31);
        enterContact(add.findViewById(R.id.contact_tv), "周工", "13900000005");
        return add;
    }

    /** A crawled project's row opens its tender detail, which shows the stored record; a record gone from the store is refused and the screen says so. */
    @Test
    public void crawledProjectRowShowsItsDetail() {
        InformationProjectActivity page = Screens.open(InformationProjectActivity.class);
        ((SmartRefreshLayout) page.findViewById(R.id.srlayout)).autoRefresh();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.await(() -> names(rows(page, R.id.class_rv)).contains("图书馆扩建工程招标公告"));
        List<InformationProjectBean.ContentBean.ListBean> shown = rows(page, R.id.class_rv);
        Screens.clickInRow(page.findViewById(R.id.class_rv), shown.indexOf(shown.stream().filter(row -> "N".equals(row.getPlatformFlg())).findFirst().get()), 0);
        Intent started = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(PaChongDetailActivity.class.getName(), started.getComponent().getClassName());
        PaChongDetailActivity detail = Robolectric.buildActivity(PaChongDetailActivity.class, started).setup().get();
        Screens.await(() -> ((TextView) detail.findViewById(R.id.agency_tv)).length() > 0);
        assertEquals("图书馆扩建工程 施工招标 沈阳建设招标代理有限公司", ((TextView) detail.findViewById(R.id.project_name_tv)).getText() + " "
                + ((TextView) detail.findViewById(R.id.type_tv)).getText() + " " + ((TextView) detail.findViewById(R.id.agency_tv)).getText());

        AppServer.store().records("projectDemand").clear();
        Screens.open(PaChongDetailActivity.class, "id", "3603");
        Screens.await(() -> "系统异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A team demand released on its form, its work type picked from the stored ones, is stored as a demand (action 0) and shows on the team demands tab. */
    @Test
    public void teamDemandReleasedShowsInDemandTab() {
        releaseTeam(Screens.open(TeamDemandActivity.class), "32001", "木工", "木工班组招募");
        assertEquals("0", AppServer.store().records("teamPosition").get(0).get("action").getAsString());
        assertEquals("[木工班组招募]", labourTab(labourPage(), 2, ClassFragment.class));
    }

    /** The labour page's people tab lists the stored resumes. The test puts the resume: the resume form (ResumeAddActivity) can't be
     *  completed against the server replacement, its required salary choices come from #sharing/condition/query, a bodiless POST
     *  that no server can tell from the work-type list's. */
    @Test
    public void peopleTabListsStoredResumes() {
        Screens.put("resume", "{\"realName\":\"吴师傅\",\"jobIntension\":\"电焊工\",\"gender\":\"1\",\"age\":\"35\",\"ducation\":\"高中\"}");
        assertEquals("[吴师傅]", labourTab(labourPage(), 3, PeopleInfoFragment.class));
    }

    /** Fills a team form (demand or team resume) with that work type and name, the picker's first city and a contact, and releases it. */
    private static void releaseTeam(Activity add, String typeCode, String typeName, String name) {
        chooseType(add, typeCode, typeName);
        fill(add, R.id.name_et, name, R.id.count_et, "12", R.id.req_des_et, "住宅钢筋绑扎");
        tap(add.findViewById(R.id.address_tv));
        chooseCity(add);
        enterContact(add.findViewById(R.id.contact_tv), "钱工", "13900000006");
        tap(add.findViewById(R.id.save_btn));
        Screens.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A team's resume released on its form, its work type picked from the stored ones, is stored and shows on the team resumes tab. */
    @Test
    public void teamResumeReleasedShowsInTeamTab() {
        releaseTeam(Screens.open(TeamEditActivity.class), "32002", "钢筋工", "钢筋班组承接");
        JsonObject saved = AppServer.store().records("teamPosition").get(0);
        assertEquals("1 32002 辽宁省 沈阳市 和平区", saved.get("action").getAsString() + " " + saved.get("typeWork").getAsString() + " " + saved.get("jobWordaddr").getAsString());
        assertEquals("[钢筋班组承接]", labourTab(labourPage(), 4, ClassInfoFragment.class));
    }

    /** The people demand form's work-type picker lists the stored types, then the children of the one picked, and hands the choice back. */
    @Test
    public void workTypePickedHandsBackToDemandForm() {
        PeopleDemandActivity form = Screens.open(PeopleDemandActivity.class);
        tap(form.findViewById(R.id.type_tv));
        choose(form, PeopleChooseClassifyActivity.class, R.id.save_btn, R.id.one_rv, R.id.two_rv);
        assertEquals("建筑工程-木工", ((TextView) form.findViewById(R.id.type_tv)).getText().toString());
    }

    /** A page of positions that could not be loaded (the network was down) comes on the next pull-up: none is skipped. */
    @Test
    public void positionsPageThatFailedToLoadLoadsOnTheNextPullUp() throws Exception {
        for (int i = 0; i < 10; i++) {
            Screens.put("labourPosition", "{\"jobNature\": \"0\", \"jobName\": \"木工" + i + "\", \"workAddr\": \"沈阳市和平区\"}");
        }
        LabourActivity labour = labourPage();
        View tab = labour.getSupportFragmentManager().getFragments().stream().filter(LabourFragment.class::isInstance).findFirst().get().getView();
        RecyclerView list = tab.findViewById(R.id.labour_rv);
        assertEquals(10, Screens.count(list));
        marketOffline(() -> {
            CostJobsTest.pullUp(tab, list);
            Screens.await(() -> "服务异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        });
        CostJobsTest.pullUp(tab, list);
        Screens.await(() -> Screens.count(list) == 11);
    }

    /** The labour page once its first two tabs have shown their positions (before that, a tab left drops their answer). */
    private static LabourActivity labourPage() {
        LabourActivity labour = Screens.open(LabourActivity.class);
        for (Class<?> tab : new Class<?>[]{LabourFragment.class, LabourPartTimeFragment.class}) {
            RecyclerView list = labour.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get().getView().findViewById(R.id.labour_rv);
            Screens.await(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        }
        return labour;
    }

    /** The names the labour page's tab shows once the user has pulled it. */
    private static String labourTab(LabourActivity labour, int tab, Class<? extends Fragment> kind) {
        ((ViewPager) labour.findViewById(R.id.viewpager)).setCurrentItem(tab, false);
        ShadowLooper.idleMainLooper();
        Fragment shown = labour.getSupportFragmentManager().getFragments().stream().filter(kind::isInstance).findFirst().get();
        ((SmartRefreshLayout) shown.getView().findViewById(R.id.srlayout)).autoRefresh();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView list = shown.getView().findViewById(R.id.class_rv);
        Screens.await(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream().map(i -> i instanceof ClassBean.ContentBean.ListBean
                ? ((ClassBean.ContentBean.ListBean) i).getJobName() : ((PeopleInfoBean.ContentBean) i).getRealName()).collect(Collectors.toList()).toString();
    }

    /** Picks the spinner's choice with that id in its list once its choices have come, as the user does. */
    public static void pickIn(MySpinner spinner, String id) {
        Screens.await(() -> {
            spinner.selectedById(id);
            return spinner.getText().length() > 0;
        });
        tap(spinner);
        Screens.clickInRow(listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()), spinner.getSelPos(), 0);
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
        return picked(new File(RuntimeEnvironment.getApplication().getCacheDir(), name));
    }

    /** The same, for a picture at that place. */
    public static Intent picked(File file) throws Exception {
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
            Screens.await(() -> banner.getAdapter() != null);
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
            Screens.await(() -> Screens.count(list) > 0 && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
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
        Screens.await(() -> rows(page, R.id.class_rv).size() == 3);
        assertEquals("[体育馆钢结构工程, 市政道路改造, 图书馆扩建工程招标公告]", names(rows(page, R.id.class_rv)));

        SearchProjectActivity search = Screens.open(SearchProjectActivity.class);
        Screens.search(search, R.id.search_et, "体育");
        Screens.await(() -> !rows(search, R.id.content_rv).isEmpty());
        assertEquals("[体育馆钢结构工程]", names(rows(search, R.id.content_rv)));
    }

    /** A project the market holds without an end date shows in the project list, its date left empty. */
    @Test
    public void projectWithoutEndDateShowsInList() {
        Screens.put("projectDemand", "{\"demandName\":\"桥梁加固工程\",\"projectType\":\"市政\",\"platformFlg\":\"Y\",\"sharingCompanyInfoVo\":{\"companyName\":\"示例建设集团有限公司\"}}");
        InformationProjectActivity page = Screens.open(InformationProjectActivity.class);
        ((SmartRefreshLayout) page.findViewById(R.id.srlayout)).autoRefresh();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.await(() -> names(rows(page, R.id.class_rv)).contains("桥梁加固工程"));
        List<InformationProjectBean.ContentBean.ListBean> shown = rows(page, R.id.class_rv);
        int at = shown.indexOf(shown.stream().filter(r -> "桥梁加固工程".equals(r.getDemandName())).findFirst().get());
        assertEquals("有效日期：", Screens.text(Screens.row(page.findViewById(R.id.class_rv), at), R.id.time_tv));
    }

    private static String names(List<InformationProjectBean.ContentBean.ListBean> rows) {
        return rows.stream().map(InformationProjectBean.ContentBean.ListBean::getDemandName).collect(Collectors.toList()).toString();
    }

    /** An application for funds filled in the apply dialog is stored and the screen says it was received. */
    @Test
    public void fundsApplicationStored() {
        View dialog = fundsDialog("示例建设集团有限公司", "王经理", "13900000002");
        tap(dialog.findViewById(R.id.confirm_button));
        Screens.await(() -> "信息已提交，我们将尽快与您联系".equals(ShadowToast.getTextOfLatestToast()));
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

    /** The apply dialog open while the screen is recreated (rotation, process restore) is made again with its form. */
    @Test
    public void fundsDialogRecreatedWithTheScreen() {
        ActivityController<FundsActivity> funds = Robolectric.buildActivity(FundsActivity.class).setup();
        tap(funds.get().findViewById(R.id.bt_to_apply));
        funds.recreate();
        DialogFragment input = (DialogFragment) funds.get().getSupportFragmentManager().findFragmentByTag("input");
        assertTrue(input.getDialog().findViewById(R.id.company_edit) instanceof EditText);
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
        fillDeviceRequirement(add, "挖掘机租赁");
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
        Screens.await(() -> {
            unit.selectedById("t");
            return "吨".contentEquals(unit.getText());
        });
        Screens.await(() -> "示例建设集团有限公司".contentEquals(((TextView) add.findViewById(R.id.bid_unit_tv)).getText()));
        Screens.await(() -> "包邮".contentEquals(((MySpinner) add.findViewById(R.id.fare_info_sp)).getText())); // its choices come with their own answer
        Screens.await(() -> { // the brand list's answer may still be on its way
            tap(add.findViewById(R.id.tv_brand));
            return ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog;
        });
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
        Screens.await(() -> Screens.count(specs) > 0);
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

    /** Releases a device requirement of that title through its form and waits for its answer. */
    public static void releaseDeviceRequirement(String title) {
        DeviceRequirementAddActivity add = Screens.open(DeviceRequirementAddActivity.class);
        fillDeviceRequirement(add, title);
        ShadowToast.reset();
        tap(add.findViewById(R.id.confirm_btn));
        Screens.await(() -> "设备需求发布成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Releases a device offer (crane) of that title through its form, its places picked in the city picker, and waits for its answer. */
    public static DeviceInfoAddActivity releaseDeviceOffer(String title) {
        DeviceInfoAddActivity add = Screens.open(DeviceInfoAddActivity.class);
        chooseType(add, "qzj", "起重机");
        fill(add, R.id.title_et, title, R.id.model_et, "QY25K", R.id.num_et, "1", R.id.rentPriceInput, "1800");
        tap(add.findViewById(R.id.service_addr_layout));
        chooseCity(add);
        tap(add.findViewById(R.id.device_addr_layout));
        chooseCity(add);
        enterContact(add.findViewById(R.id.bid_contact_tv), "孙工", "13900000004");
        ShadowToast.reset();
        tap(add.findViewById(R.id.confirm_btn));
        Screens.await(() -> "设备信息发布成功".equals(ShadowToast.getTextOfLatestToast()));
        return add;
    }

    private static void fillDeviceRequirement(DeviceRequirementAddActivity add, String title) {
        chooseType(add, "wjj", "挖掘机");
        fill(add, R.id.title_et, title, R.id.model_et, "PC200", R.id.num_et, "2", R.id.lease_time_et, "3个月");
        tap(add.findViewById(R.id.device_addr_tv));
        chooseCity(add);
        tap(add.findViewById(R.id.enter_time_tv));
        Screens.pickDate(2026, 6, 1);
        tap(add.findViewById(R.id.validity_time_tv));
        Screens.pickDate(2026, 7, 1);
        enterContact(add.findViewById(R.id.contact_tv), "李工", "13900000001");
    }

    /** Types each text into the form's input with the id before it. */
    public static void fill(Activity form, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) form.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    /** Picks the form's type with that code once the stored choices have come. */
    private static void chooseType(Activity form, String code, String name) {
        MySpinner type = form.findViewById(R.id.type_sp);
        Screens.await(() -> {
            type.selectedById(code);
            return name.contentEquals(type.getText());
        });
    }

    /** Taps the form's contact field and fills in its dialog. */
    public static void enterContact(View field, String name, String phone) {
        tap(field);
        View contact = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) contact.findViewById(R.id.contact_et)).setText(name);
        ((EditText) contact.findViewById(R.id.phone_et)).setText(phone);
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
            Screens.await(() -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty() && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0) != picked[0]);
            picked[0] = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0);
            Screens.clickInRow(rows, 0, 0);
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        }
        tap(picker.findViewById(save));
        Shadows.shadowOf(from).receiveResult(asked.intent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** The titles the device list of that screen shows once its answer has come. */
    private static String titles(Activity screen, int list) {
        Screens.await(() -> !rows(screen, list).isEmpty());
        return MarketJobsTest.<DeviceInfoBean.ContentBean.ListBean>rows(screen, list).stream().map(DeviceInfoBean.ContentBean.ListBean::getEquipment).collect(Collectors.toList()).toString();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Activity screen, int list) {
        RecyclerView rows = screen.findViewById(list);
        return rows == null ? java.util.Collections.emptyList() : ((BaseQuickAdapter<T, ?>) rows.getAdapter()).getData();
    }

    /** A user's click, further apart from the last one than the app's fast-click guard. */}
