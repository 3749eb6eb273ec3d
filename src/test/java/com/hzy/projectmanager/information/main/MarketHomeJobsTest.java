package com.hzy.projectmanager.information.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.hzy.modulebase.bean.main.HqMaterialsListInfoBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.interfaces.H5ToAndroidInterface;
import com.hzy.projectmanager.information.MainTabsJobsTest;
import com.hzy.projectmanager.information.MarketJobsTest;
import com.hzy.projectmanager.information.device.activity.DeviceRequirementAddActivity;
import com.hzy.projectmanager.information.device.bean.DeviceInfoBean;
import com.hzy.projectmanager.information.device.fragment.DeviceRequirementFragment;
import com.hzy.projectmanager.information.main.activity.HomeInfoDetailH5Activity;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.information.main.fragment.InformationHomeFragment;
import com.hzy.projectmanager.information.materials.activity.PriceComparisonAddActivity;
import com.hzy.projectmanager.information.project.activity.CityChooseActivity;
import com.hzy.projectmanager.information.search.activity.SearchDeviceActivity;
import com.hzy.projectmanager.information.shopping.activity.AddressAddActivity;
import com.hzy.projectmanager.information.shopping.activity.AddressManageActivity;
import com.hzy.projectmanager.information.shopping.activity.MineOrderActivity;
import com.hzy.projectmanager.information.shopping.activity.PositionChooseActivity;
import com.hzy.projectmanager.information.shopping.bean.AddressManageBean;
import com.hzy.projectmanager.information.shopping.bean.MineOrderBean;
import com.hzy.projectmanager.information.shopping.fragment.OrderWaitGetFragment;
import com.hzy.projectmanager.information.shopping.fragment.OrderWaitPayFragment;
import com.hzy.projectmanager.information.webview.activity.InforamationReleaseWebActivity;
import com.hzy.projectmanager.information.webview.activity.InformationShoppingWebActivity;
import com.hzy.projectmanager.information.webview.activity.InformationWebviewActivity;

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

import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import server.AppServer;

import static com.hzy.projectmanager.Screens.rows;
import static com.hzy.projectmanager.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The market home, its search, the shop's addresses and orders and the market's pages, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class MarketHomeJobsTest {

    @Before
    public void setUp() {
        AppServer.reset();
        MyApplication.getIns().firstBootInitialize();
        Screens.login();
    }

    /** The home tab's price index: the first stored city, its material type and the offers of its first material. */
    @Test
    public void homeTabShowsPriceIndexOfFirstCity() {
        View home = homeTab().getView();
        RecyclerView offers = home.findViewById(R.id.hangqing_content);
        Screens.await(() -> rows(offers).size() == 2 && !text(home, R.id.hq_model_tv).isEmpty());
        assertEquals("[鞍钢, 沙钢]", rows(offers).stream().map(o -> ((HqMaterialsListInfoBean.ContentBean.ListBean) o).getBrandName()).collect(Collectors.toList()).toString());
        assertEquals("沈阳 钢材 商品名：螺纹钢 HRB400E Φ12 4200元 2026-12-14", String.join(" ", text(home, R.id.hq_city_tv), text(home, R.id.cailiao_level_1_tv),
                text(home, R.id.cailiao_level_3_tv), text(home, R.id.hq_model_tv), text(home, R.id.hq_high_price_tv), text(home, R.id.hq_time_choose_tv)));
    }

    /** A day of the price index without offers (empty prices) is left out of the chart of the material picked; the rest shows. */
    @Test
    public void priceIndexSkipsADayWithoutPrices() {
        Screens.put("hqChart", "{\"adders\":\"沈阳\",\"spiTypeId\":\"4822\",\"shopSku\":\"HRB400E Φ8\",\"unit\":\"吨\",\"offerDate\":\"2026-12-14\",\"highestPrice\":\"4300\",\"lowestPrice\":\"4150\","
                + "\"timePriceArray\":[{\"date\":\"12-13\",\"highestPrice\":\"\",\"lowestPrice\":\"\"},{\"date\":\"12-14\",\"highestPrice\":\"4300\",\"lowestPrice\":\"4150\"}]}");
        View home = homeTab().getView();
        Screens.await(() -> !text(home, R.id.hq_model_tv).isEmpty());
        Screens.pause();
        home.findViewById(R.id.cailiao_level_3_layout).performClick();
        Screens.clickInRow(ShadowDialog.getLatestDialog().findViewById(R.id.rcv_content), 1, 0);
        Screens.await(() -> "HRB400E Φ8".equals(text(home, R.id.hq_model_tv)));
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((LineChart) home.findViewById(R.id.hq_line_chart)).getData().getDataSetByIndex(0).getEntryCount());
    }

    /** A news row of the home tab opens its page in the market's client, with the page's bridge. */
    @Test
    public void newsRowOpensItsPage() {
        InformationHomeFragment home = homeTab();
        RecyclerView news = home.getView().findViewById(R.id.recyclerNews);
        Screens.await(() -> rows(news).size() == 2);
        Screens.clickInRow(news, 0, 0);
        HomeInfoDetailH5Activity page = Screens.next(home.getActivity(), HomeInfoDetailH5Activity.class);
        WebView web = MainTabsJobsTest.first(page.getWindow().getDecorView(), WebView.class);
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://erp.example/shareclient/#/newsReports/view?id=8001"));
        assertTrue(Shadows.shadowOf(web).getJavascriptInterface("android") != null);
    }

    /** The device search lists the requirements released through their form whose title holds the keyword, and only those (not an offer's). */
    @Test
    public void deviceSearchNarrowsToKeyword() {
        MarketJobsTest.releaseDeviceRequirement("挖掘机租赁");
        MarketJobsTest.releaseDeviceRequirement("塔吊租赁");
        MarketJobsTest.releaseDeviceOffer("挖掘机出租");
        SearchDeviceActivity search = Screens.open(SearchDeviceActivity.class);
        Screens.pause();
        Screens.search(search, R.id.search_et, "挖掘");
        ShadowLooper.idleMainLooper();
        Screens.await(() -> !rows(requirements(search)).isEmpty());
        assertEquals("[挖掘机租赁]", rows(requirements(search)).stream().map(d -> ((DeviceInfoBean.ContentBean.ListBean) d).getEquipment()).collect(Collectors.toList()).toString());
    }

    /** The search's required keyword: left empty its message shows and no list is asked for. */
    @Test
    public void searchWithoutKeywordIsNotSent() {
        SearchDeviceActivity search = Screens.open(SearchDeviceActivity.class);
        Screens.pause();
        Screens.search(search, R.id.search_et, "");
        ShadowLooper.idleMainLooper();
        assertEquals("请输入您搜索的内容", ShadowToast.getTextOfLatestToast());
        assertTrue(AppServer.log().stream().noneMatch(seen -> seen.contains("erp.platform.example")));
    }

    private static RecyclerView requirements(SearchDeviceActivity search) {
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeviceRequirementFragment && f.getView() != null && "挖掘".equals(f.getArguments().getString("data"))) {
                return f.getView().findViewById(R.id.deviceQuirement_rv);
            }
        }
        return null;
    }

    /** The address list after an address (王五, 13900000005, the picker's first region, 学院路8号) was added through its form and saved. */
    public static AddressManageActivity addedAddress() {
        AddressManageActivity list = Screens.open(AddressManageActivity.class);
        list.findViewById(R.id.new_btn).performClick();
        ShadowActivity.IntentForResult asked = Screens.asked(list, AddressAddActivity.class);
        AddressAddActivity add = Robolectric.buildActivity(AddressAddActivity.class, asked.intent).setup().get();
        fillAddress(add, "王五", "13900000005");
        Screens.pause();
        add.findViewById(R.id.confirm_btn).performClick();
        Screens.await(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Shadows.shadowOf(list).receiveResult(asked.intent, Shadows.shadowOf(add).getResultCode(), Shadows.shadowOf(add).getResultIntent());
        return list;
    }

    /** An address added through the form is stored for the member and shows in the address list, with its region. */
    @Test
    public void addressAddedShowsInList() {
        AddressManageActivity list = addedAddress();
        JsonObject saved = AppServer.store().records("shopAddress").get(0);
        assertEquals("王五 13900000005 210000 210102 学院路8号 1001", String.join(" ", saved.get("name").getAsString(), saved.get("mobile").getAsString(),
                saved.get("province").getAsString(), saved.get("county").getAsString(), saved.get("detailedAddress").getAsString(), saved.get("memberId").getAsString()));
        RecyclerView rows = list.findViewById(R.id.rcv_content);
        Screens.await(() -> rows(rows).size() == 1);
        assertEquals("王五 辽宁省-沈阳市-和平区", text(Screens.row(rows, 0), R.id.tv_name) + " " + text(Screens.row(rows, 0), R.id.tv_address));
    }

    /** An address added through the form, then edited from its list row (another district), keeps its id and shows the new phone and region in the list. */
    @Test
    public void addressEditedFromListRow() {
        AddressManageActivity list = addedAddress();
        AddressAddActivity edit = editRow(list);
        assertEquals("王五 辽宁省-沈阳市-和平区", ((EditText) edit.findViewById(R.id.et_name)).getText().toString() + " " + text(edit, R.id.tv_address));
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13900000006");
        fillRegion(edit, 1);
        Screens.pause();
        edit.findViewById(R.id.confirm_btn).performClick();
        Screens.await(edit::isFinishing);
        assertEquals(1, AppServer.store().records("shopAddress").size());
        assertEquals("13900000006", AppServer.store().records("shopAddress").get(0).get("mobile").getAsString());
        Shadows.shadowOf(list).receiveResult(editAsked.intent, Shadows.shadowOf(edit).getResultCode(), null);
        RecyclerView rows = list.findViewById(R.id.rcv_content);
        Screens.await(() -> "13900000006".equals(((AddressManageBean.ContentBeanX.ContentBean) rows(rows).get(0)).getMobile()));
        assertEquals("辽宁省-沈阳市-沈河区", text(Screens.row(rows, 0), R.id.tv_address));
    }

    /** The edit screen's delete (of an address added through the form), confirmed, removes the address from the store, and the reloaded list no longer shows it. */
    @Test
    public void addressDeletedFromEditScreen() {
        AddressManageActivity list = addedAddress();
        AddressAddActivity edit = editRow(list);
        edit.findViewById(R.id.function2_btn).performClick();
        ShadowLooper.idleMainLooper();
        Screens.confirm();
        Screens.await(edit::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppServer.store().records("shopAddress").isEmpty());
        Shadows.shadowOf(list).receiveResult(editAsked.intent, Shadows.shadowOf(edit).getResultCode(), null);
        Screens.await(() -> rows(list.findViewById(R.id.rcv_content)).isEmpty());
    }

    /** The address form's required name: left empty its message shows and nothing is sent. */
    @Test
    public void addressWithoutNameIsNotSent() {
        AddressAddActivity add = Screens.open(AddressAddActivity.class);
        fillAddress(add, "", "13900000005");
        Screens.pause();
        add.findViewById(R.id.confirm_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(add.getString(R.string.hint_address_add_name), ShadowToast.getTextOfLatestToast());
        assertTrue(AppServer.log().stream().noneMatch(seen -> seen.contains("shop-platform")));
    }

    /** Once the server has dropped the session (restarted), the market refuses its login, and the address list says so. */
    @Test
    public void refusedMarketLoginShown() {
        AppServer.reset();
        Screens.open(AddressManageActivity.class);
        Screens.await(() -> "用户名密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppServer.log().stream().noneMatch(seen -> seen.contains("shop-platform")));
    }

    /** The orders are listed by status: the to-pay tab and the to-receive tab show only theirs. */
    @Test
    public void ordersListedByStatus() {
        MineOrderActivity orders = Screens.open(MineOrderActivity.class);
        assertEquals("[DD20261201001]", codes(orderList(orders, 1, OrderWaitPayFragment.class)));
        assertEquals("[DD20261202002]", codes(orderList(orders, 3, OrderWaitGetFragment.class)));
    }

    /** An order row opens the shop's order page for that order; the page's title call sets the screen's title. */
    @Test
    public void orderRowOpensItsPage() {
        MineOrderActivity orders = Screens.open(MineOrderActivity.class);
        Screens.clickInRow(orderList(orders, 1, OrderWaitPayFragment.class), 0, 0);
        InformationShoppingWebActivity page = Screens.next(orders, InformationShoppingWebActivity.class);
        WebView web = MainTabsJobsTest.first(page.getWindow().getDecorView(), WebView.class);
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://m.shop-platform.example/OrderDetails?") && url.contains("orderId=4901"));
        ((H5ToAndroidInterface) Shadows.shadowOf(web).getJavascriptInterface("android")).callAndroidTitle("订单详情页");
        ShadowLooper.idleMainLooper();
        assertEquals("订单详情页", text(page.getWindow().getDecorView(), R.id.title_tv));
    }

    /** The release page logs in to the market and loads its form with the token the market answered. */
    @Test
    public void releasePageLoadsWithMarketToken() {
        InforamationReleaseWebActivity page = Screens.open(InforamationReleaseWebActivity.class, "stype", "2");
        Screens.await(() -> MainTabsJobsTest.first(page.getWindow().getDecorView(), WebView.class) != null);
        WebView shown = MainTabsJobsTest.first(page.getWindow().getDecorView(), WebView.class);
        String token = com.hzy.modulebase.utils.SPUtils.getInstance().getString("information_tokenId");
        assertTrue(token != null && !token.isEmpty());
        assertEquals("http://advisory.example/facility?title=\"4\"&tokenId=" + token, Shadows.shadowOf(shown).getLastLoadedUrl());
    }

    /** The market's page screen loads the page it is given, titled by the page's number, with the bridge. */
    @Test
    public void marketPageLoadsWithItsTitle() {
        InformationWebviewActivity page = Screens.open(InformationWebviewActivity.class, "url", "http://advisory.example/facility?title=4");
        WebView web = MainTabsJobsTest.first(page.getWindow().getDecorView(), WebView.class);
        assertEquals("http://advisory.example/facility?title=4", Shadows.shadowOf(web).getLastLoadedUrl());
        assertEquals("设备需求", text(page.getWindow().getDecorView(), R.id.title_tv));
        assertTrue(Shadows.shadowOf(web).getJavascriptInterface("android") instanceof H5ToAndroidInterface);
    }

    /** The market's page screen left for another screen and come back to keeps its page as it was: it is not loaded again. */
    @Test
    public void marketPageKeptWhenComingBack() {
        ActivityController<InformationWebviewActivity> screen = Robolectric.buildActivity(InformationWebviewActivity.class,
                Screens.intent(InformationWebviewActivity.class, "url", "http://advisory.example/facility?title=4")).setup();
        WebView web = MainTabsJobsTest.first(screen.get().getWindow().getDecorView(), WebView.class);
        screen.pause().stop().restart().start().resume();
        assertEquals(0, Shadows.shadowOf(web).getReloadInvocations());
        assertEquals("http://advisory.example/facility?title=4", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /** The position picker lists each level's stored regions and hands back the district picked with its names. */
    @Test
    public void positionChooseHandsBackChoice() {
        PositionChooseActivity picker = Screens.open(PositionChooseActivity.class);
        RecyclerView regions = picker.findViewById(R.id.rcv_content);
        for (String level : new String[]{"110000", "110100", "110108"}) {
            Screens.await(() -> !rows(regions).isEmpty() && level.equals(code(rows(regions).get(0))));
            Screens.clickInRow(regions, 0, 0);
        }
        picker.findViewById(R.id.tv_sure).performClick();
        Intent chosen = Shadows.shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        assertEquals("北京市-北京市-海淀区 110000 110100 110108", chosen.getStringExtra("name") + " " + chosen.getStringExtra("province") + " "
                + chosen.getStringExtra("city") + " " + chosen.getStringExtra("country"));
    }

    private static String code(Object region) {
        return ((com.hzy.projectmanager.information.device.bean.AddressBean.ContentBean) region).getCode();
    }

    private static InformationHomeFragment homeTab() {
        InformationActivity main = Robolectric.buildActivity(InformationActivity.class).setup().get();
        main.findViewById(R.id.home).performClick();
        ShadowLooper.idleMainLooper();
        return MainTabsJobsTest.shown(main, InformationHomeFragment.class);
    }

    private ShadowActivity.IntentForResult editAsked;

    /** Opens the edit screen of the list's first row once the list has come. */
    private AddressAddActivity editRow(AddressManageActivity list) {
        RecyclerView rows = list.findViewById(R.id.rcv_content);
        Screens.await(() -> rows(rows).size() == 1);
        Screens.clickInRow(rows, 0, R.id.btn_edit);
        editAsked = Screens.asked(list, AddressAddActivity.class);
        return Robolectric.buildActivity(AddressAddActivity.class, editAsked.intent).setup().get();
    }

    private static void fillAddress(AddressAddActivity add, String name, String phone) {
        ((EditText) add.findViewById(R.id.et_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) add.findViewById(R.id.et_zipno)).setText("100080");
        ((EditText) add.findViewById(R.id.et_detail_position)).setText("学院路8号");
        fillRegion(add, 0);
    }

    /** Picks the first province and city and that district in the city picker the form opens and hands them back. */
    private static void fillRegion(AddressAddActivity add, int district) {
        add.findViewById(R.id.tv_address).performClick();
        ShadowActivity.IntentForResult asked = Screens.asked(add, CityChooseActivity.class);
        CityChooseActivity picker = Robolectric.buildActivity(CityChooseActivity.class, asked.intent).setup().get();
        for (int level : new int[]{R.id.province_rv, R.id.city_rv, R.id.country_rv}) {
            RecyclerView list = picker.findViewById(level);
            Screens.await(() -> !rows(list).isEmpty());
            Screens.clickInRow(list, level == R.id.country_rv ? district : 0, 0);
        }
        Screens.pause();
        picker.findViewById(R.id.save_btn).performClick();
        Shadows.shadowOf(add).receiveResult(asked.intent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Switches to the orders' tab at that position and waits for its list. */
    private static <T extends Fragment> RecyclerView orderList(MineOrderActivity orders, int position, Class<T> tab) {
        ((ViewPager) orders.findViewById(R.id.materialsType_vp)).setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        Fragment shown = orders.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get();
        RecyclerView list = shown.getView().findViewById(R.id.rcv_content);
        Screens.await(() -> !rows(list).isEmpty());
        return list;
    }

    private static String codes(RecyclerView orders) {
        return rows(orders).stream().map(o -> ((MineOrderBean.ContentBean.OrderBean.OrderListBean) o).getOrderCode()).collect(Collectors.toList()).toString();
    }

    /** 发布 on the main screen: the release window, once the member's release menu and the market's answer to the company check have come. */
    private static PopupWindow release(InformationActivity main) {
        int before = AppServer.log().size();
        main.findViewById(R.id.release).performClick();
        Screens.await(() -> popup() != null && popup().isShowing() && AppServer.log().subList(before, AppServer.log().size()).stream().anyMatch(line -> line.contains("erp.vendor.example/shareclient/")));
        Screens.pause();
        ShadowLooper.idleMainLooper(); // the answer, delivered on the main looper
        return popup();
    }

    private static PopupWindow popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** 发布 → 设备需求: the window closes with its animation and, once the main looper's clock has passed it, the requirement form opens. */
    @Test
    public void releaseOpensTheDeviceRequirementForm() {
        InformationActivity main = Robolectric.buildActivity(InformationActivity.class).setup().get();
        PopupWindow window = release(main);
        window.getContentView().findViewById(R.id.device_req).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(DeviceRequirementAddActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(window.isShowing());
    }

    /** 发布 → 询比价 checks the company's certification with the market: the company is not certified, so the window says so and opens nothing. */
    @Test
    public void releaseOfAnInquiryNeedsACertifiedCompany() {
        InformationActivity main = Robolectric.buildActivity(InformationActivity.class).setup().get();
        release(main).getContentView().findViewById(R.id.price_comparison).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("请先完善企业认证后，方可发布需求信息", ShadowToast.getTextOfLatestToast());
        for (Intent started = Shadows.shadowOf(main).getNextStartedActivity(); started != null; started = Shadows.shadowOf(main).getNextStartedActivity()) {
            assertFalse(PriceComparisonAddActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }
}
