package com.hzy.projectmanager.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.chooseimage.activity.ChooseImageActivity;
import com.hzy.projectmanager.fresh.login.SameLoginActivity;
import com.hzy.projectmanager.function.app.OfficeJobs;
import com.hzy.projectmanager.function.app.activity.SimpleScanQRCodeActivity;
import com.hzy.projectmanager.function.contact.activity.ChooseCurrentCompanyDeptActivity;
import com.hzy.projectmanager.function.contact.activity.ChooseCurrentCompanyPersonActivity;
import com.hzy.projectmanager.function.contract.activity.H5ContractActivity;
import com.hzy.projectmanager.function.instashot.activity.InstashotListActivity;
import com.hzy.projectmanager.function.project.activity.ProjectInfoActivity;
import com.hzy.projectmanager.information.MainTabsJobsTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import server.AppServer;

/** The H5 pages' JS bridge, called as a page calls it, against the logged-in account and the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeJobsTest {

    @Before
    public void setUp() {
        AppServer.reset();
        OauthHelper.getInstance().cleanCurrentOauthInfo();
        MyApplication.getIns().firstBootInitialize();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** The logged-in account's 施工合同 page, opened as the work menu opens it. */
    private static H5ContractActivity page() {
        Screens.login();
        return open(new Intent(RuntimeEnvironment.getApplication(), H5ContractActivity.class)
                .putExtra("menu_bean", new MenuBean("施工合同", 0, H5ContractActivity.class.getName(), "/contract/income/construction")));
    }

    private static H5ContractActivity open(Intent intent) {
        H5ContractActivity page = Robolectric.buildActivity(H5ContractActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    private static ShadowWebView web(Activity page) {
        return shadowOf(MainTabsJobsTest.first(page.getWindow().getDecorView(), WebView.class));
    }

    /** The object the page's scripts reach as "android". */
    private static BaseJsCallAndroidMethod android(Activity page) {
        return (BaseJsCallAndroidMethod) web(page).getJavascriptInterface("android");
    }

    private static String js(Activity page) {
        return web(page).getLastEvaluatedJavascript();
    }

    /** Lets the bridge's delayed starts (200 ms) run and gives the screen it started for a result. */
    private static ShadowActivity.IntentForResult startedFor(Activity page) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertNotNull("nothing started", started);
        return started;
    }

    private static <T extends Activity> T build(ShadowActivity.IntentForResult started, Class<T> type) {
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, new Intent(started.intent)).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Hands the finished screen's result back to the page that started it. */
    private static void back(Activity page, ShadowActivity.IntentForResult started, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(page).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** The picked files as the album returns them. */
    private static Intent picked(File file) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Uri.fromFile(file), 0);
        parcel.writeString(file.getAbsolutePath());
        parcel.setDataPosition(0);
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(Photo.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        return new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos).putExtra("keyOfEasyPhotosResultSelectedOriginal", true);
    }

    /** The page's company call: waits for the chooser dialog listing the server's companies. */
    private static void chooseCompany(Activity page) {
        android(page).callAndroidChooseCompany("onCompany");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        OfficeJobs.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.qmuiteam.qmui.widget.dialog.QMUIDialog);
    }

    /** Taps the view of the latest dialog that shows the text (or its parent, a list item's view). */
    private static void tapInDialog(String text) {
        View decor = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 480, 2000);
        View v = OfficeJobs.withText(decor, text);
        assertNotNull(text + " not in the dialog", v);
        if (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lays the list out and gives the row that shows the text. */
    private static View row(RecyclerView rv, String text) {
        OfficeJobs.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (OfficeJobs.withText(rv.getChildAt(i), text) != null) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /** Navigation: the title and right button the page sets, another page by its path, a native screen by its action code, the dialer, the browser and the clipboard. */
    @Test
    public void navigationOpensPagesAndScreens() {
        H5ContractActivity page = page();
        ShadowWebView web = web(page);
        assertEquals("https://erp.portal.example/appclient/#/contract/income/construction", web.getLastLoadedUrl());

        android(page).callAndroidNavigationTitle("收入合同详情");
        OfficeJobs.await(() -> "收入合同详情".contentEquals(page.mTitleTv.getText()));
        assertEquals("收入合同详情", page.mTitleTv.getText().toString());

        android(page).callAndroidCreateRightBarTitleBtn("新增", "onAddContract");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, page.mFunction3Btn.getVisibility());
        assertEquals("新增", page.mFunction3Btn.getText().toString());
        page.findViewById(R.id.iv_function3).performClick();
        assertEquals("onAddContract()", js(page));

        android(page).callAndroidNavigationTo("{\"path\":\"/contract/income/construction/detail\",\"hasNav\":true,\"params\":\"{}\"}");
        H5ContractActivity detail = build(startedFor(page), H5ContractActivity.class);
        assertEquals("https://erp.portal.example/appclient/#/contract/income/construction/detail", web(detail).getLastLoadedUrl());
        assertNotNull(android(detail));

        android(page).callAndroidNavigationToInstance("toInstashotList", "{}", "");
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(InstashotListActivity.class.getName(), next.getComponent().getClassName());

        android(page).callAndroidCallNumber("13800000002");
        next = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, next.getAction());
        assertEquals("tel:13800000002", next.getDataString());
        android(page).callAndroidOpenBrowser("https://www.example.com/notice/1");
        next = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://www.example.com/notice/1", next.getDataString());
        android(page).callAndroidCopyToClipboard("HT-2024-001");
        android.content.ClipboardManager clip = (android.content.ClipboardManager) page.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("HT-2024-001", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Choosers: the company, project, person and department lists come from the server, the choice goes back to the page. */
    @Test
    public void choosersHandTheChoiceBackToThePage() {
        H5ContractActivity page = page();

        chooseCompany(page);
        tapInDialog("示例建设集团有限公司");
        tapInDialog(page.getString(R.string.btn_confirm));
        assertTrue(js(page), js(page).startsWith("onCompany(") && js(page).contains("\"companyId\":\"2001\""));

        android(page).callAndroidChooseProject("", "2001", "onProject");
        ShadowActivity.IntentForResult started = startedFor(page);
        ProjectInfoActivity projects = build(started, ProjectInfoActivity.class);
        View second = row(projects.findViewById(R.id.project_rv), "滨江花园二期");
        assertNotNull(second);
        second.performClick();
        back(page, started, projects);
        assertTrue(js(page), js(page).startsWith("onProject(") && js(page).contains("5001"));

        android(page).callAndroidUserSelector("{\"titleStr\":\"选择经办人\",\"isSingleCheck\":\"true\"}", "onUser");
        started = startedFor(page);
        ChooseCurrentCompanyPersonActivity people = build(started, ChooseCurrentCompanyPersonActivity.class);
        RecyclerView tree = people.findViewById(R.id.rcv_content);
        if (row(tree, "李建国") == null) {
            row(tree, "工程管理部").performClick();
        }
        row(tree, "李建国").performClick();
        back(page, started, people);
        assertTrue(js(page), js(page).startsWith("onUser(") && js(page).contains("李建国") && js(page).contains("1002"));

        android(page).callAndroidDepartmentSelector("{\"titleStr\":\"选择部门\"}", "onDept");
        started = startedFor(page);
        ChooseCurrentCompanyDeptActivity depts = build(started, ChooseCurrentCompanyDeptActivity.class);
        row(depts.findViewById(R.id.rcv_content), "财务部").findViewById(R.id.img_check).performClick();
        back(page, started, depts);
        assertTrue(js(page), js(page).startsWith("onDept(") && js(page).contains("财务部"));
    }

    /** The company chooser confirmed with no company ticked: it asks for one and the page gets nothing. */
    @Test
    public void companyChooserWantsACompany() {
        H5ContractActivity page = page();
        String before = js(page);
        chooseCompany(page);
        android.app.Dialog chooser = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tapInDialog(page.getString(R.string.btn_confirm));
        assertEquals(before, js(page));
        assertTrue(chooser.isShowing());
        assertNotNull(OfficeJobs.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.prompt_check_company_name)));
    }

    /** User info, current company and the request headers come from the logged-in account. */
    @Test
    public void userInfoAndHeadersComeFromTheAccount() {
        H5ContractActivity page = page();
        android(page).callAndroidGetUserInfo();
        ShadowLooper.idleMainLooper();
        assertTrue(js(page), js(page).startsWith("getUserInfo(") && js(page).contains("张三"));

        android(page).callAndroidGetCurrentCompany("onCurrentCompany");
        ShadowLooper.idleMainLooper();
        assertTrue(js(page), js(page).startsWith("onCurrentCompany(") && js(page).contains("示例建设集团有限公司"));

        // the header call as the page's channel sends it: one chunk of a "communication" message
        android(page).callAndroidHandler("{\"type\":\"communication\",\"funcName\":\"getRequestHeader\",\"identity\":\"h1\",\"callbackName\":\"onHeader\","
                + "\"paramsCount\":1,\"paramsCurrentIndex\":0,\"params\":\"{\\\"refresh\\\":false}\"}");
        ShadowLooper.idleMainLooper();
        String token = OauthHelper.getInstance().getAccountToken();
        assertTrue(js(page), js(page).startsWith("onHeader(") && js(page).contains(token) && js(page).contains("000000"));
    }

    /** Images: the album's picture is chosen in the image screen, then uploaded; the stored file's path goes back. */
    @Test
    public void chosenImageIsUploadedAndItsPathGoesBack() throws Exception {
        H5ContractActivity page = page();
        android(page).callAndroidChooseImage("9", "上传附件", "onChosen", "0");
        ShadowActivity.IntentForResult started = startedFor(page);
        ChooseImageActivity chooser = build(started, ChooseImageActivity.class);
        chooser.findViewById(R.id.tv_addImage).performClick();
        tapInDialog("相册");
        ShadowActivity.IntentForResult album = shadowOf(chooser).getNextStartedActivityForResult();
        shadowOf(chooser).receiveResult(album.intent, Activity.RESULT_OK, picked(image("site.png", "现场")));
        chooser.findViewById(R.id.function3_btn).performClick();
        back(page, started, chooser);
        assertEquals("onChosen('1')", js(page));

        android(page).callAndroidUploadImage("", "onUploaded");
        OfficeJobs.await(() -> js(page).startsWith("onUploaded("));
        JsonObject stored = AppServer.store().records("ossResource").stream()
                .filter(r -> "site.png".equals(r.get("fileName").getAsString())).findFirst().orElse(null);
        assertNotNull(stored);
        assertTrue(AppServer.log().stream().anyMatch(line -> line.startsWith("PUT oss.example/h5/")));
        assertTrue(js(page), js(page).contains("\"success\":1") && js(page).contains(stored.get("uri").getAsString()));
    }

    /** Scan: the scan screen opens, reads the code of the picture chosen from the album and the code goes back to the page; the patrol scan opens its scanner. */
    @Test
    public void scannedCodeGoesBackToThePage() throws Exception {
        H5ContractActivity page = page();
        android(page).callAndroidNavigationToInstance("innerOuterStockScan", "{}", "onScanned");
        ShadowActivity.IntentForResult started = startedFor(page);
        SimpleScanQRCodeActivity scan = build(started, SimpleScanQRCodeActivity.class);
        scan.findViewById(R.id.img_album).performClick();
        ShadowActivity.IntentForResult album = shadowOf(scan).getNextStartedActivityForResult();
        shadowOf(scan).receiveResult(album.intent, Activity.RESULT_OK, picked(image("code.png", "WZ-2024-0001")));
        back(page, started, scan);
        assertEquals("onScanned('WZ-2024-0001')", js(page));

        // the patrol scan opens the patrol scanner for the task's point (no camera here to read a code)
        android(page).callAndroidNavigationToInstance("patrolScan", "{\"pointId\":\"P01\",\"patrolTaskId\":\"T01\",\"patrolTaskResultId\":\"R01\"}", "onPatrol");
        started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(com.hzy.projectmanager.function.app.activity.PatrolScanQRCodeActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2103, started.requestCode);
        assertEquals("P01", started.intent.getStringExtra("pointId"));
    }

    /** Close and back: a page closed back to the web hands its data to the page that opened it; back goes to the page's handler, then the web history. */
    @Test
    public void closeAndBackReachThePage() {
        H5ContractActivity page = page();
        android(page).callAndroidNavigationTo("{\"path\":\"/contract/income/construction/add\",\"hasNav\":true,\"params\":\"{}\"}");
        ShadowActivity.IntentForResult started = startedFor(page);
        H5ContractActivity add = build(started, H5ContractActivity.class);
        android(add).callAndroidCloseBackWeb("onAdded", "{\"id\":\"9\"}");
        back(page, started, add);
        assertEquals("onAdded('{\"id\":\"9\"}')", js(page));

        android(page).callAndroidResetBackBtn("onPageBack");
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("onPageBack()", js(page));

        android(page).callAndroidResetBackBtn("");
        web(page).setCanGoBack(true);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, web(page).getGoBackInvocations());
        assertTrue(!page.isFinishing());

        android(page).callAndroidCloseBackNative("{\"done\":true}");
        assertTrue(page.isFinishing());
        assertEquals("{\"done\":true}", shadowOf(page).getResultIntent().getStringExtra("NativeParams"));
    }

    /** A refused token: the page asks to log in again, the login screen logs in, the page reloads and its headers carry the new token. */
    @Test
    public void refusedTokenLogsInAgainAndReloads() {
        H5ContractActivity page = page();
        String old = OauthHelper.getInstance().getAccountToken();
        android(page).callAndroidLogin("");
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        SameLoginActivity login = build(started, SameLoginActivity.class);
        MainTabsJobsTest.logIn(login);
        back(page, started, login);
        assertEquals(1, web(page).getReloadInvocations());
        android(page).callAndroidGetHTTPHeader(false);
        ShadowLooper.idleMainLooper();
        String token = OauthHelper.getInstance().getAccountToken();
        assertNotEquals(old, token);
        assertTrue(js(page), js(page).startsWith("getHTTPHeader(") && js(page).contains(token));
    }

    /** A QR picture of the text, as a PNG file. */
    private static File image(String name, String text) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(img, "png", f);
        return f;
    }
}
