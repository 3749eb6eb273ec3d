package com.hzy.projectmanager.information;

import static com.hzy.projectmanager.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.bean.instashot.InstashotHistoryBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.utils.MenuManager;
import com.hzy.projectmanager.fresh.personal.main.UserCenterFragment;
import com.hzy.projectmanager.function.contact.activity.ContactPersonBookActivity;
import com.hzy.projectmanager.function.contract.activity.H5ContractActivity;
import com.hzy.projectmanager.function.homepage.activity.AllAppActivity;
import com.hzy.projectmanager.function.homepage.fragment.HomeH5Fragment;
import com.hzy.projectmanager.function.homepage.fragment.HomepageFragment;
import com.hzy.projectmanager.function.instashot.activity.InstashotListActivity;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.information.main.fragment.InformationHomeFragment;
import com.hzy.projectmanager.mvp.BaseJsCallAndroidMethod;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import server.AppServer;

/** The main tabs and the work menu of the logged-in account, against the server replacement's seed. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsJobsTest {

    @Before
    public void setUp() {
        AppServer.reset();
        // the app keeps its preferences and database helpers in statics: an earlier test's session is not this app's
        OauthHelper.getInstance().cleanCurrentOauthInfo();
        MyApplication.getIns().firstBootInitialize();
    }

    /** Logs the seeded account in through the login screen and opens the main screen it returns to. */
    public static InformationActivity loggedInMain() {
        Screens.login();
        InformationActivity main = Robolectric.buildActivity(InformationActivity.class).setup().get();
        Screens.await(() -> OauthHelper.getInstance().getPermissionMap() != null);
        return main;
    }

    public static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts a view tree shows, joined by '|'. */
    static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    public static <T extends Fragment> T shown(InformationActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) {
                return type.cast(f);
            }
        }
        return null;
    }

    static ShadowWebView web(HomeH5Fragment home) {
        return shadowOf(home.mAgentWeb.getWebCreator().getWebView());
    }

    /** The work tab: its H5 page loads, and the page's header call gets the token the login stored. */
    @Test
    public void workTabLoadsItsPageWithTheToken() {
        InformationActivity main = loggedInMain();
        HomeH5Fragment home = shown(main, HomeH5Fragment.class);
        assertNotNull(home);
        ShadowWebView web = web(home);
        assertEquals("https://app.example/appclient/#/homePageNew/index", web.getLastLoadedUrl());
        String token = OauthHelper.getInstance().getAccountToken();
        assertTrue(token != null && !token.isEmpty());
        ((BaseJsCallAndroidMethod) web.getJavascriptInterface("android")).callAndroidGetHTTPHeader(false);
        ShadowLooper.idleMainLooper();
        String js = web.getLastEvaluatedJavascript() != null ? web.getLastEvaluatedJavascript() : web.getLastLoadedUrl();
        assertTrue(js, js.contains(token));
    }

    /** A link of the work tab's page to another site opens in the browser; the tab keeps its own pages. */
    @Test
    public void workTabOpensOtherSitesInTheBrowser() {
        InformationActivity main = loggedInMain();
        WebView view = shown(main, HomeH5Fragment.class).mAgentWeb.getWebCreator().getWebView();
        WebViewClient client = shadowOf(view).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(view, "https://app.example/appclient/#/notice/index"));
        assertTrue(client.shouldOverrideUrlLoading(view, "https://news.example.org/article/1"));
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://news.example.org/article/1", browser.getDataString());
    }

    /** The work tab keeps the field settings the company made for its forms; a page's config call gets them. */
    @Test
    public void workTabKeepsTheFormsFieldSettings() {
        // made on the web admin: no screen of this app sets a form's fields
        Screens.put("fieldSetting", "{\"bizKey\":\"BIZ_XMGL_SSPGL\",\"columnName\":\"projectName\",\"isMasterSlave\":\"0\",\"isNullable\":\"true\",\"isDisplay\":\"true\"}");
        InformationActivity main = loggedInMain();
        Screens.await(() -> OauthHelper.getInstance().isPersonalizedRequired("BIZ_XMGL_SSPGL", "projectName", "0"));
        ShadowWebView web = web(shown(main, HomeH5Fragment.class));
        ((BaseJsCallAndroidMethod) web.getJavascriptInterface("android")).callAndroidGetPersonalizedConfig("setConfig");
        ShadowLooper.idleMainLooper();
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().startsWith("setConfig(")
                && web.getLastEvaluatedJavascript().contains("\"columnName\":\"projectName\""));
    }

    /** The home tab: the market's function buttons, news and tenders come from the store. */
    @Test
    public void homeTabShowsTheMarketLists() {
        InformationActivity main = loggedInMain();
        main.findViewById(R.id.home).performClick();
        ShadowLooper.idleMainLooper();
        InformationHomeFragment home = shown(main, InformationHomeFragment.class);
        assertNotNull(home);
        View root = home.getView();
        RecyclerView news = root.findViewById(R.id.recyclerNews);
        RecyclerView tender = root.findViewById(R.id.recyclerTender);
        Screens.await(() -> Screens.rows(news).size() == 2 && Screens.rows(tender).size() == 2);
        assertEquals("建筑业高质量发展行动方案发布", ((com.hzy.projectmanager.information.materials.bean.NewsRecordsVO) Screens.rows(news).get(0)).getArticleTitle());
        assertEquals("沈阳市某学校教学楼新建工程施工招标公告", ((com.hzy.projectmanager.information.materials.bean.TenderRecordsVO) Screens.rows(tender).get(0)).getTitle());
        RecyclerView buttons = root.findViewById(R.id.function_rv);
        assertEquals(6, Screens.rows(buttons).size());
    }

    /** The native home page resumed by a logged-in user whose company post is not stored (yet) shows its page. */
    @Test
    public void nativeHomeResumesWithoutAStoredPost() {
        Screens.login();
        OauthHelper.getInstance().clearDefaultAuditPermission();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomepageFragment home = HomepageFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        assertTrue(home.isResumed());
    }

    /** The contacts tab: the company in the title, its organization's departments and people, and the picture that switches the company shown. */
    @Test
    public void contactsTabShowsDepartmentsAndPeople() {
        InformationActivity main = loggedInMain();
        main.findViewById(R.id.message).performClick();
        ShadowLooper.idleMainLooper();
        com.hzy.projectmanager.function.contact.fragment.ContactBookFragment book = shown(main, com.hzy.projectmanager.function.contact.fragment.ContactBookFragment.class);
        assertEquals("示例建设集团有限公司", book.binding.tvCompany.getText().toString());
        assertEquals("组织架构", book.binding.tvOrganization.getText().toString());
        book.binding.tvOrganization.performClick();
        ContactPersonBookActivity org = Robolectric.buildActivity(ContactPersonBookActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rv = org.findViewById(R.id.recyclerView);
        Screens.await(() -> rv.getAdapter() != null);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, 2000);
        String shown = texts(rv);
        assertTrue(shown, shown.contains("工程管理部") && shown.contains("财务部") && shown.contains("物资设备部"));

        // a second company the account is granted (as the web admin does): the picture beside the title switches to it
        Screens.put("audit_permission", "{\"id\":\"2002\",\"userId\":\"1001\",\"deptId\":\"2002\",\"companyId\":\"2002\",\"deptName\":\"示例建设集团第二分公司\",\"deptCategory\":1,\"tenantId\":\"000000\"}");
        assertNotNull(book.binding.companySelectIv.getDrawable());
        tap(book.binding.companySelectIv);
        Screens.clickInDialog("示例建设集团第二分公司");
        Screens.clickInDialog("确定");
        Screens.await(() -> "示例建设集团第二分公司".contentEquals(book.binding.tvCompany.getText()));
        assertEquals("2002", OauthHelper.getInstance().loadDefaultAuditPermission().getDeptId());
    }

    /** The personal centre: the account's name and its company. */
    @Test
    public void personalCentreShowsNameAndCompany() {
        InformationActivity main = loggedInMain();
        main.findViewById(R.id.mine).performClick();
        ShadowLooper.idleMainLooper();
        UserCenterFragment mine = shown(main, UserCenterFragment.class);
        Screens.await(() -> "张三".contentEquals(mine.binding.userName.getText()));
        assertEquals("张三", mine.binding.userName.getText().toString());
        assertEquals("13800000000", mine.binding.userPhone.getText().toString());
        assertEquals("我的", ((TextView) main.findViewById(R.id.mine)).getText().toString());
        assertTrue(texts(mine.getView()), texts(mine.getView()).contains("示例建设集团有限公司"));
    }

    /** The work menu opens from the work page and shows each group of the seeded codes with its entries. */
    @Test
    public void workMenuShowsTheGrantedGroups() {
        AllAppActivity menu = openWorkMenu(loggedInMain());
        assertTrue(menu.findViewById(R.id.ll_officeManagement).getVisibility() == View.VISIBLE);
        assertEquals(MenuManager.instance().getMenuMap().get(MenuManager.COOPERATIVE_OFFICE_CODE).size(), Screens.rows(menu.findViewById(R.id.rv_officeManagement)).size());
        assertEquals(MenuManager.instance().getMenuMap().get(MenuManager.FINANCIAL_MANAGEMENT_CODE).size(), Screens.rows(menu.findViewById(R.id.rv_financialManagement)).size());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.ll_configuration).getVisibility());
    }

    /** The work page's "all applications" call, as the page makes it through the bridge the fragment registers. */
    public static AllAppActivity openWorkMenu(InformationActivity main) {
        HomeH5Fragment home = shown(main, HomeH5Fragment.class);
        ((BaseJsCallAndroidMethod) web(home).getJavascriptInterface("android")).callAndroidNavigationToInstance("toAllapplication", "{}", "");
        ShadowLooper.idleMainLooper();
        return Screens.next(main, AllAppActivity.class);
    }

    /** A company whose codes lack the financial entries and one office entry: the menu hides exactly those. */
    @Test
    public void workMenuHidesWhatTheCodesDoNotGrant() {
        JsonObject routes = AppServer.store().records("menu").get(0).getAsJsonObject("routes");
        for (MenuBean bean : MenuManager.instance().getMenuMap().get(MenuManager.FINANCIAL_MANAGEMENT_CODE)) {
            routes.remove(bean.getPermissionCode());
        }
        routes.remove("knowledge-base-info");
        AllAppActivity menu = openWorkMenu(loggedInMain());
        assertEquals(View.GONE, menu.findViewById(R.id.ll_financialManagement).getVisibility());
        List<?> office = Screens.rows(menu.findViewById(R.id.rv_officeManagement));
        assertEquals(MenuManager.instance().getMenuMap().get(MenuManager.COOPERATIVE_OFFICE_CODE).size() - 1, office.size());
        for (Object o : office) {
            assertTrue(!"知识库".equals(((MenuBean) o).getName()));
        }
    }

    /** A native entry (随手拍) opens its screen with the snapshots the server holds. */
    @Test
    public void nativeEntryOpensItsList() {
        AllAppActivity menu = openWorkMenu(loggedInMain());
        RecyclerView project = menu.findViewById(R.id.rv_projectManagement);
        tap(project, "随手拍");
        InstashotListActivity list = Screens.next(menu, InstashotListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rcv_content);
        Screens.await(() -> Screens.rows(rv).stream().anyMatch(i -> "市政道路改造工程三标段".equals(((InstashotHistoryBean) i).getName())));
    }

    /** An H5 entry (施工合同) opens its page at the entry's route. */
    @Test
    public void h5EntryOpensItsPage() {
        AllAppActivity menu = openWorkMenu(loggedInMain());
        tap(menu.findViewById(R.id.rv_contract_settlement), "施工合同");
        H5ContractActivity page = Screens.next(menu, H5ContractActivity.class);
        WebView wv = first(page.getWindow().getDecorView(), WebView.class);
        assertNotNull(wv);
        assertTrue(shadowOf(wv).getLastLoadedUrl(), shadowOf(wv).getLastLoadedUrl().contains("/contract/income/construction"));
    }

}
