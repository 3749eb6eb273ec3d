/*
 * Three tests open the material, equipment and tool H5 screens the way the work menu does, with an
 * intent carrying a MenuBean. openMenu reads the AgentWeb's WebView by reflection. Each test
 * checks that the loaded URL is the screen's base address plus "#" plus the router.
 * assertBridgeAnswersHeaders then calls the page's "android" JavaScript interface for headers and
 * checks the script sent back to the page.
 */
package com.hzy.projectmanager.function.material;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.hzy.projectmanager.Screens;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.common.utils.MenuManager;
import com.hzy.projectmanager.function.equipment.activity.H5EquipmentActivity;
import com.hzy.projectmanager.function.material.activity.H5MaterialActivity;
import com.hzy.projectmanager.function.tool_manager.activity.H5ToolActivity;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.just.agentweb.AgentWeb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Materials, equipment and tools are H5 pages: the work-menu entry loads its page, and the page's bridge answers it. */
@RunWith(RobolectricTestRunner.class)
public class MaterialJobsTest {

    @Before
    public void setUp() {
        AppServer.reset();
        Screens.login();
    }

    /** Opens the screen as the work menu does: the entry's MenuBean in "menu_bean". */
    private static WebView openMenu(Class<? extends Activity> screen, String name, String router) throws Exception {
        // The MenuBean is found by entry name, screen class name and router.
        Intent intent = Screens.intent(screen).putExtra("menu_bean",
                MenuManager.instance().getMenuByCondition(name, screen.getName(), router));
        // setup drives the activity through create, start and resume, so the page load is
        // requested before the looper runs.
        Activity page = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The field is looked up on BaseH5Activity because getDeclaredField does not search
        // superclasses, and each screen is a subclass.
        Field agent = BaseH5Activity.class.getDeclaredField("mAgentWeb");
        agent.setAccessible(true);
        return ((AgentWeb) agent.get(page)).getWebCreator().getWebView();
    }

    /** The page asks the bridge for the HTTP headers; the app answers its getHTTPHeader with the logged-in token and tenant. */
    private static void assertBridgeAnswersHeaders(WebView web) {
        ShadowWebView shadow = shadowOf(web);
        // The bridge is whatever object the activity registered under the name "android";
        // assertNotNull fails if none was registered.
        CommonCallAndroidMethod bridge = (CommonCallAndroidMethod) shadow.getJavascriptInterface("android");
        assertNotNull(bridge);
        bridge.callAndroidGetHTTPHeader(false);
        ShadowLooper.idleMainLooper();
        // ShadowWebView records evaluateJavascript and loadUrl separately, so the test falls back
        // to the last loaded URL when no script was evaluated.
        String js = shadow.getLastEvaluatedJavascript() != null ? shadow.getLastEvaluatedJavascript() : shadow.getLastLoadedUrl();
        // js is also the failure message, so a failing run shows the script that was actually
        // sent.
        assertTrue(js, js.contains("getHTTPHeader") && js.contains(OauthHelper.getInstance().getAccountToken()) && js.contains("000000"));
    }

    @Test
    public void materialDemandPlanLoadsItsPage() throws Exception {
        WebView web = openMenu(H5MaterialActivity.class, "需求计划", "/management/material-demand-plan/index");
        // The expected URL is the screen's base address followed by "#" and the router passed to
        // openMenu.
        assertEquals("https://erp.example/appclient/#/management/material-demand-plan/index", shadowOf(web).getLastLoadedUrl());
        assertBridgeAnswersHeaders(web);
    }

    @Test
    public void equipmentLeasePlanLoadsItsPage() throws Exception {
        WebView web = openMenu(H5EquipmentActivity.class, "租赁计划", "/equipment/lease-plan/index");
        assertEquals("https://erp.portal.example/appclient/#/equipment/lease-plan/index", shadowOf(web).getLastLoadedUrl());
        assertBridgeAnswersHeaders(web);
    }

    @Test
    public void toolReceiveLoadsItsPage() throws Exception {
        WebView web = openMenu(H5ToolActivity.class, "周转物料领用", "/tool-management/tool-receive/index");
        assertEquals("https://erp.app.example/appclient/#/tool-management/tool-receive/index", shadowOf(web).getLastLoadedUrl());
        assertBridgeAnswersHeaders(web);
    }
}
