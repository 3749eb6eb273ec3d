/*
 * Exercises the JavaScript bridge that H5 web screens add under the name "android", calling its
 * methods directly as a page script would under Robolectric. Each test checks what follows: the
 * script the WebView last evaluated, the screens started, records and log lines in the server
 * replacement, files written, and toasts. setUp resets the server and the stored login before
 * every test, and page() then logs in and opens the contract web screen. A call that starts
 * another screen is followed by startedFor, build and back. These idle past the bridge's delayed
 * start, build the started screen from its intent, drive it, and hand its result back so the
 * page's callback runs. Only the most recently evaluated script can be read, so each assertion on
 * js(page) sees just the latest callback.
 */
package com.hzy.projectmanager.mvp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.common.Constants;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.chooseimage.activity.ChooseImageActivity;
import com.hzy.projectmanager.fresh.login.SameLoginActivity;
import com.hzy.projectmanager.function.app.activity.SimpleScanQRCodeActivity;
import com.hzy.projectmanager.function.contact.activity.ChooseCurrentCompanyDeptActivity;
import com.hzy.projectmanager.function.contact.activity.ChooseCurrentCompanyPersonActivity;
import com.hzy.projectmanager.function.contact.activity.ChooseOrganPersonActivity;
import com.hzy.projectmanager.function.app.activity.method.ShareJSCallAndroidMethod;
import com.hzy.projectmanager.function.homepage.js.NewsSeekingCallAndroidMethod;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.information.materials.activity.PriceComparisonAddActivity;
import com.hzy.projectmanager.information.project.activity.CityChooseActivity;
import com.hzy.projectmanager.information.materials.activity.H5NewsSeekingActivity;
import com.hzy.projectmanager.function.contract.activity.H5ContractActivity;
import com.hzy.projectmanager.function.instashot.activity.InstashotListActivity;
import com.hzy.projectmanager.function.project.activity.ProjectInfoActivity;
import com.hzy.projectmanager.function.sign.activity.SignActivity;
import com.hzy.projectmanager.information.MainTabsJobsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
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
        // Runs first, so records and log lines left by an earlier test cannot satisfy this test's
        // assertions on the store and the request log.
        AppServer.reset();
        // Starts every test with no stored account; page() and the market test log in afresh, so
        // each test gets a new token to compare against.
        OauthHelper.getInstance().cleanCurrentOauthInfo();
        // The application's first-boot setup runs for each test after the account is cleared and
        // the server is reset.
        MyApplication.getIns().firstBootInitialize();
        // Robolectric's grantPermissions makes permission checks for these report granted, so the
        // camera, album, storage and location paths proceed without a permission request that no
        // test could answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Runs after every test, including failed ones.
     */
    @After
    public void placeCleared() {
        // locationAndCityGoBackToThePage sets this property before asking for a fix; clearing it
        // here means no later test starts with that place still set.
        System.clearProperty("location.place");
    }

    /** The logged-in account's 施工合同 page, opened as the work menu opens it. */
    private static H5ContractActivity page() {
        // The login must happen before the activity is built, because the page reads the account
        // while it is created and when its bridge answers.
        Screens.login();
        // The MenuBean's route becomes the fragment of the loaded address, so
        // "/contract/income/construction" is loaded as the page base followed by
        // "#/contract/income/construction", as navigationOpensPagesAndScreens asserts.
        return open(new Intent(RuntimeEnvironment.getApplication(), H5ContractActivity.class)
                .putExtra("menu_bean", new MenuBean("施工合同", 0, H5ContractActivity.class.getName(), "/contract/income/construction")));
    }

    private static H5ContractActivity open(Intent intent) {
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // the WebView and its "android" interface exist when this returns.
        H5ContractActivity page = Robolectric.buildActivity(H5ContractActivity.class, intent).setup().get();
        // Runs work that creation posted to the main looper, such as the first page load, before
        // the caller reads the WebView's last loaded URL.
        ShadowLooper.idleMainLooper();
        return page;
    }

    private static ShadowWebView web(Activity page) {
        // Takes the first WebView in the window's view tree and wraps it in Robolectric's
        // ShadowWebView. The shadow records loaded URLs, evaluated scripts, added JavaScript
        // interfaces, and the reload and goBack counts that the tests read.
        return shadowOf(MainTabsJobsTest.first(page.getWindow().getDecorView(), WebView.class));
    }

    /** The object the page's scripts reach as "android". */
    private static BaseJsCallAndroidMethod android(Activity page) {
        // The cast throws ClassCastException if a screen's interface is of another type; the
        // market test casts the same object further to ShareJSCallAndroidMethod.
        return (BaseJsCallAndroidMethod) web(page).getJavascriptInterface("android");
    }

    private static String js(Activity page) {
        // The shadow keeps only the latest evaluateJavascript string, so each check must read it
        // straight after the call it is about; the next callback overwrites it.
        return web(page).getLastEvaluatedJavascript();
    }

    /** Lets the bridge's delayed starts (200 ms) run and gives the screen it started for a result. */
    private static ShadowActivity.IntentForResult startedFor(Activity page) {
        // Advancing the looper clock by 300 ms clears the 200 ms delay with 100 ms to spare. A
        // start delayed beyond 300 ms would not be seen and the assertion below would fail with
        // "nothing started".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // This reads only starts made with startActivityForResult and consumes the entry, so a
        // second read for the same start returns null.
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        // The message "nothing started" appears when the bridge started no screen for a result
        // within the idle window.
        assertNotNull("nothing started", started);
        return started;
    }

    private static <T extends Activity> T build(ShadowActivity.IntentForResult started, Class<T> type) {
        // Comparing the class names before building makes a wrong target fail here with both names
        // shown, rather than later inside the wrong screen.
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        // new Intent(Intent) copies the started intent with all its extras. The built screen gets
        // its own copy, and started.intent stays as recorded for back() to match in receiveResult.
        T screen = Robolectric.buildActivity(type, new Intent(started.intent)).setup().get();
        // Lets the screen's posted startup work, such as a server request for its list, run before
        // the caller looks for rows.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Hands the finished screen's result back to the page that started it. */
    private static void back(Activity page, ShadowActivity.IntentForResult started, Activity finished) {
        // back() requires the screen to have called finish(); a screen that only set a result
        // would fail here.
        assertTrue(finished.isFinishing());
        // Robolectric finds the request code recorded for the original intent. It then calls the
        // page's onActivityResult with the finished screen's result code and data, as the system
        // would on return.
        shadowOf(page).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // The page may post the evaluateJavascript for its callback; idling here lets that run
        // before the test reads js(page).
        ShadowLooper.idleMainLooper();
    }

    /** The picked files as the album returns them. */
    private static Intent picked(File file) {
        // The Photo is built by reading a parcel. This helper writes a Uri and then an absolute
        // path, relying on Photo's CREATOR to read them in that order.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Uri.fromFile(file), 0);
        parcel.writeString(file.getAbsolutePath());
        // Rewinds the parcel, so reading starts at the first value written instead of at the end.
        parcel.setDataPosition(0);
        ArrayList<Photo> photos = new ArrayList<>();
        // A one-element list, matching a single picture picked in the album.
        photos.add(Photo.CREATOR.createFromParcel(parcel));
        // The Photo has already read its values, so the parcel can go back to the pool.
        parcel.recycle();
        // The two extra keys are those the album screen's result carries; the flag is passed as
        // true with the list.
        return new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos).putExtra("keyOfEasyPhotosResultSelectedOriginal", true);
    }

    /** The page's company call: waits for the chooser dialog listing the server's companies. */
    private static void chooseCompany(Activity page) {
        // "onCompany" is the callback name that the chosen company's data is later evaluated into,
        // as choosersHandTheChoiceBackToThePage checks.
        android(page).callAndroidChooseCompany("onCompany");
        // Covers the bridge's delayed start, in the same way startedFor does, before looking for
        // the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Screens.await is given the condition that the latest dialog is a QMUIDialog, meaning the
        // chooser built from the server's company list is on screen; only then can a company row
        // be clicked.
        Screens.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.qmuiteam.qmui.widget.dialog.QMUIDialog);
    }

    /** Lays the list out and gives the row that shows the text. */
    private static View row(RecyclerView rv, String text) {
        // An adapter with no items yields no children after layout, so this waits for the list's
        // data first; otherwise every lookup below would return null.
        Screens.await(() -> rv.getAdapter() != null && Screens.count(rv) > 0);
        // RecyclerView creates row views only when measured and laid out. The width is exactly 480
        // px and the height at most 4000 px, so only rows that fit in 4000 px become children; a
        // row below that is not found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, 4000);
        // Searches only the laid-out child views, not every adapter item, and returns the first
        // child containing a view with the text.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (Screens.withText(rv.getChildAt(i), text) != null) {
                return rv.getChildAt(i);
            }
        }
        // A null result is meaningful. The person chooser uses it to decide whether to expand a
        // department first, and the department tree test uses it to prove that a person is not
        // listed.
        return null;
    }

    /** Navigation: the title and right button the page sets, another page by its path, a native screen by its action code, the dialer, the browser and the clipboard. */
    @Test
    public void navigationOpensPagesAndScreens() {
        H5ContractActivity page = page();
        ShadowWebView web = web(page);
        // The loaded address is the page base followed by "#" and the MenuBean's route.
        assertEquals("https://erp.portal.example/appclient/#/contract/income/construction", web.getLastLoadedUrl());

        // The title may be set through a posted task, so the await below polls for the text
        // instead of reading it at once.
        android(page).callAndroidNavigationTitle("收入合同详情");
        Screens.await(() -> "收入合同详情".contentEquals(page.mTitleTv.getText()));
        assertEquals("收入合同详情", page.mTitleTv.getText().toString());

        // After the right button is created, the iv_function3 view is clicked, and the callback
        // name comes back as a bare call with no arguments: "onAddContract" becomes
        // "onAddContract()".
        android(page).callAndroidCreateRightBarTitleBtn("新增", "onAddContract");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, page.mFunction3Btn.getVisibility());
        assertEquals("新增", page.mFunction3Btn.getText().toString());
        page.findViewById(R.id.iv_function3).performClick();
        assertEquals("onAddContract()", js(page));

        // The argument is a JSON string whose params field is itself a string. The path is joined
        // to the same page base, so ".../detail" is loaded as base, "#", then the path.
        android(page).callAndroidNavigationTo("{\"path\":\"/contract/income/construction/detail\",\"hasNav\":true,\"params\":\"{}\"}");
        // The detail page is opened for a result after the bridge's delay, so startedFor is needed
        // rather than a plain read of started activities.
        H5ContractActivity detail = build(startedFor(page), H5ContractActivity.class);
        assertEquals("https://erp.portal.example/appclient/#/contract/income/construction/detail", web(detail).getLastLoadedUrl());
        assertNotNull(android(detail));

        // An action code starts a native screen; this one is read from the plain started list, and
        // an empty callback name is passed.
        android(page).callAndroidNavigationToInstance("toInstashotList", "{}", "");
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(InstashotListActivity.class.getName(), next.getComponent().getClassName());

        // The number is wrapped in a dial intent as "tel:" plus the number, and the browser call
        // in a VIEW intent carrying the address unchanged.
        android(page).callAndroidCallNumber("13800000002");
        next = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, next.getAction());
        assertEquals("tel:13800000002", next.getDataString());
        android(page).callAndroidOpenBrowser("https://www.example.com/notice/1");
        next = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://www.example.com/notice/1", next.getDataString());
        // The text becomes the clipboard's primary clip; its first item holds the copied string.
        android(page).callAndroidCopyToClipboard("HT-2024-001");
        android.content.ClipboardManager clip = (android.content.ClipboardManager) page.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("HT-2024-001", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Choosers: the company, project, person and department lists come from the server, the choice goes back to the page. */
    @Test
    public void choosersHandTheChoiceBackToThePage() {
        H5ContractActivity page = page();

        // Opens the company dialog, ticks a company row by its text, then confirms; the confirm
        // button's text comes from the app's own string resource.
        chooseCompany(page);
        Screens.clickInDialog("示例建设集团有限公司");
        Screens.clickInDialog(page.getString(R.string.btn_confirm));
        // The callback's argument is a JSON object; its companyId, "2001", is the id that the
        // project chooser call below is given.
        assertTrue(js(page), js(page).startsWith("onCompany(") && js(page).contains("\"companyId\":\"2001\""));

        // The second argument carries the company id returned just above, so the project list
        // offered is that company's.
        android(page).callAndroidChooseProject("", "2001", "onProject");
        ShadowActivity.IntentForResult started = startedFor(page);
        ProjectInfoActivity projects = build(started, ProjectInfoActivity.class);
        // The clicked project row's id, "5001", is what the page's callback must contain after the
        // screen returns.
        View second = row(projects.findViewById(R.id.project_rv), "滨江花园二期");
        assertNotNull(second);
        second.performClick();
        back(page, started, projects);
        assertTrue(js(page), js(page).startsWith("onProject(") && js(page).contains("5001"));

        android(page).callAndroidUserSelector("{\"titleStr\":\"选择经办人\",\"isSingleCheck\":\"true\"}", "onUser");
        started = startedFor(page);
        ChooseCurrentCompanyPersonActivity people = build(started, ChooseCurrentCompanyPersonActivity.class);
        RecyclerView tree = people.findViewById(R.id.rcv_content);
        // The person tree may open collapsed. If the person's row is not laid out, the department
        // row is clicked to expand it, and the search is repeated.
        if (row(tree, "李建国") == null) {
            row(tree, "工程管理部").performClick();
        }
        // Clicking the person in a single-check chooser finishes the screen; back() fails if it
        // does not.
        row(tree, "李建国").performClick();
        back(page, started, people);
        assertTrue(js(page), js(page).startsWith("onUser(") && js(page).contains("李建国") && js(page).contains("1002"));

        android(page).callAndroidDepartmentSelector("{\"titleStr\":\"选择部门\"}", "onDept");
        started = startedFor(page);
        ChooseCurrentCompanyDeptActivity depts = build(started, ChooseCurrentCompanyDeptActivity.class);
        // A department is chosen by clicking its check view inside the row, not the row itself.
        row(depts.findViewById(R.id.rcv_content), "财务部").findViewById(R.id.img_check).performClick();
        back(page, started, depts);
        assertTrue(js(page), js(page).startsWith("onDept(") && js(page).contains("财务部"));
    }

    /** The page's file input, its album left without a picture: the input gets no file, and the project chosen next still goes back to the page. */
    @Test
    public void fileInputLeftEmptyLetsLaterChoicesBack() {
        H5ContractActivity page = page();
        ArrayList<Uri[]> answers = new ArrayList<>();
        WebView view = MainTabsJobsTest.first(page.getWindow().getDecorView(), WebView.class);
        // Calls the page's WebChromeClient as the WebView would for a file input. answers::add
        // serves as the ValueCallback for Uri[], and the FileChooserParams are null.
        web(page).getWebChromeClient().onShowFileChooser(view, answers::add, null);
        Screens.clickInDialog("相册");
        // The album is started for a result straight away, without the bridge's delay, so it is
        // read directly.
        ShadowActivity.IntentForResult album = shadowOf(page).getNextStartedActivityForResult();
        // The album request uses code 3; receiveResult below is routed by this code.
        assertEquals(3, album.requestCode);
        // A cancelled result with no data.
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_CANCELED, null);
        // The callback must have been answered exactly once, with null, which is how a file
        // chooser tells the WebView that no file was picked.
        assertEquals(1, answers.size());
        assertNull(answers.get(0));

        // The same project choice as in the chooser test, made after the cancelled album, so the
        // page's onActivityResult must still route the later result to onProject.
        android(page).callAndroidChooseProject("", "2001", "onProject");
        ShadowActivity.IntentForResult started = startedFor(page);
        ProjectInfoActivity projects = build(started, ProjectInfoActivity.class);
        row(projects.findViewById(R.id.project_rv), "滨江花园二期").performClick();
        back(page, started, projects);
        // Passes only if the project's id reaches the callback after the earlier cancelled file
        // input.
        assertTrue(js(page), js(page).startsWith("onProject(") && js(page).contains("5001"));
    }

    /** The company chooser confirmed with no company ticked: it asks for one and the page gets nothing. */
    @Test
    public void companyChooserWantsACompany() {
        H5ContractActivity page = page();
        // Saving the last script before the chooser opens lets equality after confirming prove
        // that no callback was evaluated.
        String before = js(page);
        chooseCompany(page);
        android.app.Dialog chooser = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Screens.clickInDialog(page.getString(R.string.btn_confirm));
        assertEquals(before, js(page));
        // The chooser stays open after a confirm with nothing ticked.
        assertTrue(chooser.isShowing());
        // The prompt text from the app's resources is looked up in the view tree of whichever
        // dialog is now the latest.
        assertNotNull(Screens.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.prompt_check_company_name)));
    }

    /** User info, current company and the request headers come from the logged-in account. */
    @Test
    public void userInfoAndHeadersComeFromTheAccount() {
        H5ContractActivity page = page();
        // This call takes no callback name; the reply is always evaluated into getUserInfo(...).
        android(page).callAndroidGetUserInfo();
        ShadowLooper.idleMainLooper();
        assertTrue(js(page), js(page).startsWith("getUserInfo(") && js(page).contains("张三"));

        // The current company's name in the reply comes from the logged-in account's data.
        android(page).callAndroidGetCurrentCompany("onCurrentCompany");
        ShadowLooper.idleMainLooper();
        assertTrue(js(page), js(page).startsWith("onCurrentCompany(") && js(page).contains("示例建设集团有限公司"));

        // the header call as the page's channel sends it: one chunk of a "communication" message
        android(page).callAndroidHandler("{\"type\":\"communication\",\"funcName\":\"getRequestHeader\",\"identity\":\"h1\",\"callbackName\":\"onHeader\","
                + "\"paramsCount\":1,\"paramsCurrentIndex\":0,\"params\":\"{\\\"refresh\\\":false}\"}");
        // paramsCount 1 with paramsCurrentIndex 0 makes this one message the whole params; its
        // params field is a JSON string escaped inside the outer JSON.
        ShadowLooper.idleMainLooper();
        // The token is read after the call, so the header must carry the account's current token.
        String token = OauthHelper.getInstance().getAccountToken();
        // Besides the token, the header text must contain "000000".
        assertTrue(js(page), js(page).startsWith("onHeader(") && js(page).contains(token) && js(page).contains("000000"));
    }

    /** Images: the album's picture is chosen in the image screen, then uploaded; the stored file's path goes back. */
    @Test
    public void chosenImageIsUploadedAndItsPathGoesBack() throws Exception {
        H5ContractActivity page = page();
        // The last callback name given is "onChosen"; the image screen opens after the bridge's
        // delay.
        android(page).callAndroidChooseImage("9", "上传附件", "onChosen", "0");
        ShadowActivity.IntentForResult started = startedFor(page);
        ChooseImageActivity chooser = build(started, ChooseImageActivity.class);
        // Adding an image offers a choice dialog; "相册" opens the album for a result, answered
        // below with a generated QR PNG.
        chooser.findViewById(R.id.tv_addImage).performClick();
        Screens.clickInDialog("相册");
        ShadowActivity.IntentForResult album = shadowOf(chooser).getNextStartedActivityForResult();
        shadowOf(chooser).receiveResult(album.intent, Activity.RESULT_OK, picked(image("site.png", "现场")));
        // Confirming finishes the image screen with its result; the page's callback then gets '1'
        // as its single-quoted argument.
        chooser.findViewById(R.id.function3_btn).performClick();
        back(page, started, chooser);
        assertEquals("onChosen('1')", js(page));

        // The upload runs asynchronously and evaluates onUploaded(...) when done, so the test
        // waits for that prefix before reading the store.
        android(page).callAndroidUploadImage("", "onUploaded");
        Screens.await(() -> js(page).startsWith("onUploaded("));
        // Finds the upload's record in the server replacement's ossResource records by file name;
        // null if none matches.
        JsonObject stored = AppServer.store().records("ossResource").stream()
                .filter(r -> "site.png".equals(r.get("fileName").getAsString())).findFirst().orElse(null);
        assertNotNull(stored);
        // The request log must show a PUT to the object storage path that ends with the record's
        // id, meaning the bytes were sent under that id.
        assertTrue(AppServer.log().stream().anyMatch(line -> line.startsWith("PUT oss.example/h5/" + stored.get("id").getAsString())));
        // The record's uploaded flag reads "1" once the bytes are in place.
        assertEquals("1", stored.get("uploaded").getAsString());
        // The callback reports success 1 and the record's uri, which is what the page later stores
        // as the file's path.
        assertTrue(js(page), js(page).contains("\"success\":1") && js(page).contains(stored.get("uri").getAsString()));

        // the record reopened lists its attachment; the image screen downloads it back from OSS into the user's downloads
        android(page).callAndroidInitAttachmentList("[{\"id\":\"" + stored.get("id").getAsString() + "\",\"filePath\":\""
                + stored.get("uri").getAsString() + "\",\"fileName\":\"site.png\",\"fileExt\":\"png\",\"modifyStatus\":\"0\"}]");
        // The attachment entry is built from the stored record's id and uri with modifyStatus "0",
        // so the reopened image screen lists it as its first row.
        android(page).callAndroidChooseImage("9", "上传附件", "onChosen", "0");
        ChooseImageActivity again = build(startedFor(page), ChooseImageActivity.class);
        // Clicks the download control in the first row of the image list.
        Screens.clickInRow(again.findViewById(R.id.rv_chooseImage), 0, R.id.tv_download);
        Screens.clickInDialog("下载"); // not on wifi here: the download is confirmed
        // The download finishes asynchronously, so this waits for its success toast before reading
        // the file.
        Screens.await(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        // The file lands under the downloads path in a folder named "1001" and keeps its file
        // name.
        File saved = new File(Constants.FilePath.DOWN_PATH + "/1001", "site.png");
        // image() is called again with the same name and text, so the same QR image is drawn and
        // written to the same cache path; its bytes serve as the expected content of the download.
        assertArrayEquals(java.nio.file.Files.readAllBytes(image("site.png", "现场").toPath()), java.nio.file.Files.readAllBytes(saved.toPath()));
    }

    /** The image screen reopened after its result went back lists the record's attachment that came without a modify status. */
    @Test
    public void reopenedImageScreenKeepsAnAttachmentWithoutStatus() {
        H5ContractActivity page = page();
        // This entry has no modifyStatus field at all.
        android(page).callAndroidInitAttachmentList("[{\"id\":\"a1\",\"filePath\":\"h5/plan.png\",\"fileName\":\"plan.png\",\"fileExt\":\"png\"}]");
        android(page).callAndroidChooseImage("9", "上传附件", "onChosen", "0");
        ShadowActivity.IntentForResult started = startedFor(page);
        ChooseImageActivity chooser = build(started, ChooseImageActivity.class);
        // Confirms without adding any picture, so the only item is the one from the list above.
        chooser.findViewById(R.id.function3_btn).performClick();
        back(page, started, chooser);
        // As in the upload test, the callback gets '1'.
        assertEquals("onChosen('1')", js(page));

        android(page).callAndroidChooseImage("9", "上传附件", "onChosen", "0");
        ChooseImageActivity again = build(startedFor(page), ChooseImageActivity.class);
        RecyclerView list = again.findViewById(R.id.rv_chooseImage);
        // The reopened screen still holds the attachment from the list: exactly one item.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Scan: the scan screen opens, reads the code of the picture chosen from the album and the code goes back to the page; the patrol scan opens its scanner. */
    @Test
    public void scannedCodeGoesBackToThePage() throws Exception {
        H5ContractActivity page = page();
        // The action code "innerOuterStockScan" with callback "onScanned" opens the scan screen
        // after the bridge's delay.
        android(page).callAndroidNavigationToInstance("innerOuterStockScan", "{}", "onScanned");
        ShadowActivity.IntentForResult started = startedFor(page);
        SimpleScanQRCodeActivity scan = build(started, SimpleScanQRCodeActivity.class);
        // The album button starts a picker for a result; a PNG of a QR code is returned, and the
        // code's text goes back as onScanned('<text>').
        scan.findViewById(R.id.img_album).performClick();
        ShadowActivity.IntentForResult album = shadowOf(scan).getNextStartedActivityForResult();
        shadowOf(scan).receiveResult(album.intent, Activity.RESULT_OK, picked(image("code.png", "WZ-2024-0001")));
        back(page, started, scan);
        assertEquals("onScanned('WZ-2024-0001')", js(page));
        // its 相册 asks the system album for the picture instead
        android(page).callAndroidNavigationToInstance("innerOuterStockScan", "{}", "onScanned");
        // The second pass uses the other album control, which returns the picture as the result
        // intent's data Uri rather than a list of Photo objects.
        started = startedFor(page);
        SimpleScanQRCodeActivity again = build(started, SimpleScanQRCodeActivity.class);
        Screens.tap(again, "相册");
        album = shadowOf(again).getNextStartedActivityForResult();
        shadowOf(again).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("code2.png", "WZ-2024-0002"))));
        // Decoding the picture finishes the screen asynchronously, so this waits until the screen
        // is finishing before handing its result back.
        Screens.await(again::isFinishing);
        back(page, started, again);
        assertEquals("onScanned('WZ-2024-0002')", js(page));

        // the patrol scan opens the patrol scanner for the task's point (no camera here to read a code)
        android(page).callAndroidNavigationToInstance("patrolScan", "{\"pointId\":\"P01\",\"patrolTaskId\":\"T01\",\"patrolTaskResultId\":\"R01\"}", "onPatrol");
        // The patrol scanner is started for a result without the bridge's delay, so no idling is
        // needed before reading it.
        started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(com.hzy.projectmanager.function.app.activity.PatrolScanQRCodeActivity.class.getName(), started.intent.getComponent().getClassName());
        // The patrol start uses request code 2103, and the pointId from the params JSON is passed
        // on as an extra.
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
        // The child page closes itself back to the web page with a callback name and data. The
        // parent then evaluates the callback with the data single-quoted: {"id":"9"} becomes
        // onAdded('{"id":"9"}').
        android(add).callAndroidCloseBackWeb("onAdded", "{\"id\":\"9\"}");
        back(page, started, add);
        assertEquals("onAdded('{\"id\":\"9\"}')", js(page));

        // Once a back handler name is set, the back key is given to the page as a bare call,
        // onPageBack(), instead of leaving the screen.
        android(page).callAndroidResetBackBtn("onPageBack");
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("onPageBack()", js(page));

        // An empty handler name makes back fall through to the WebView. With canGoBack true,
        // goBack is called once and the activity is not finishing.
        android(page).callAndroidResetBackBtn("");
        web(page).setCanGoBack(true);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, web(page).getGoBackInvocations());
        assertTrue(!page.isFinishing());

        // Closing back to native finishes the page, and its result intent carries the given text
        // unchanged under "NativeParams".
        android(page).callAndroidCloseBackNative("{\"done\":true}");
        assertTrue(page.isFinishing());
        assertEquals("{\"done\":true}", shadowOf(page).getResultIntent().getStringExtra("NativeParams"));
    }

    /** Back from the public transfer page opens the orders of the type the page was for. */
    @Test
    public void backFromPublicTransferOpensItsOrderType() {
        // The page address carries orderType=sell in its query.
        Activity transfer = Screens.open(com.hzy.projectmanager.function.app.activity.H5SimpleShareActivity.class,
                "h5_url", "/payment/publicTransfer/view?orderType=sell", "h5_has_nav", true);
        // Back on this page starts the order list instead of simply closing. The orderType value
        // is carried over: "sell" in the query gives "orderType=sell" in the new address.
        transfer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("/myCenter/myOrder/newIndex?identityRegion=1&orderType=sell",
                next(transfer, com.hzy.projectmanager.function.app.activity.H5SimpleShareActivity.class).getStringExtra("h5_url"));
    }

    /** A refused token: the page asks to log in again, the login screen logs in, the page reloads and its headers carry the new token. */
    @Test
    public void refusedTokenLogsInAgainAndReloads() {
        H5ContractActivity page = page();
        String old = OauthHelper.getInstance().getAccountToken();
        // The login screen is started for a result straight away, so it is read without idling.
        android(page).callAndroidLogin("");
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        SameLoginActivity login = build(started, SameLoginActivity.class);
        // Screens.login(login) logs in on that screen, which issues a new token to the stored
        // account.
        Screens.login(login);
        back(page, started, login);
        // Exactly one reload follows the returned login result.
        assertEquals(1, web(page).getReloadInvocations());
        // The boolean is passed as false; the reply is evaluated into getHTTPHeader(...) with the
        // headers.
        android(page).callAndroidGetHTTPHeader(false);
        ShadowLooper.idleMainLooper();
        String token = OauthHelper.getInstance().getAccountToken();
        // The token after the second login must differ from the one the page started with.
        assertNotEquals(old, token);
        assertTrue(js(page), js(page).startsWith("getHTTPHeader(") && js(page).contains(token));
    }

    /** Location and city: the page asks where it is, the location service's fix goes back (address and coordinates). */
    @Test
    public void locationAndCityGoBackToThePage() {
        // The property holds comma-separated values beginning with latitude and longitude; the
        // location service replacement reads it for its fix.
        System.setProperty("location.place", "31.2310,121.4740,310101,上海市黄浦区人民大道200号");
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The shadow LocationManager reports the GPS provider as enabled, for code that checks
        // providers before it asks for a position.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        H5ContractActivity page = page();
        // The city lookup is asynchronous, so the test waits for the callback prefix before
        // checking address and coordinates.
        android(page).getCurrentCityName("onCity");
        Screens.await(() -> js(page).startsWith("onCity("));
        // Matching on "31.231" and "121.474" holds whether the reply prints the coordinates with
        // or without the trailing zero of "31.2310".
        assertTrue(js(page), js(page).contains("\"address\":\"上海市黄浦区人民大道200号\"") && js(page).contains("31.231") && js(page).contains("121.474"));

        // A second page, built with open() on the same account and not via page(), has its own
        // bridge for the coordinates-only call.
        H5ContractActivity other = open(new Intent(RuntimeEnvironment.getApplication(), H5ContractActivity.class)
                .putExtra("menu_bean", new MenuBean("施工合同", 0, H5ContractActivity.class.getName(), "/contract/income/construction")));
        android(other).getCurrentLocation("onLocation");
        Screens.await(() -> js(other).startsWith("onLocation("));
        // Here the coordinates must appear as JSON numbers under latitude and longitude keys, not
        // as quoted strings.
        assertTrue(js(other), js(other).contains("\"latitude\":31.231") && js(other).contains("\"longitude\":121.474"));
    }

    /** Signature: the signing screen opens, the drawn signature is uploaded and its address goes back to the page. */
    @Test
    public void signatureIsUploadedAndItsUrlGoesBack() {
        H5ContractActivity page = page();
        // The signing screen is started for a result after the bridge's delay.
        android(page).callAndroidUserSignature("", "onSigned");
        ShadowActivity.IntentForResult started = startedFor(page);
        SignActivity sign = build(started, SignActivity.class);
        View pad = sign.findViewById(R.id.sign_view);
        View decor = sign.getWindow().getDecorView();
        // Measures and lays out the whole window at 480 by 800 px, so the pad has a real size
        // before any stroke; the touch points used below lie inside it.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        // Saving before anything is drawn only shows a toast and leaves the screen open.
        sign.findViewById(R.id.tv_save).performClick();
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        assertTrue(!sign.isFinishing());
        ShadowLooper.idleMainLooper();
        // A down at (20,20), a move to (120,60) and an up there, at event times 0, 10 and 20 ms,
        // draw one stroke on the pad.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 120, 60, 0));
        sign.findViewById(R.id.tv_save).performClick();
        // Saving uploads the drawn image asynchronously and finishes the screen afterwards; the
        // assertion message below shows the last toast if it never finishes.
        Screens.await(sign::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), sign.isFinishing());
        back(page, started, sign);
        // The signature is stored under the file name "sign.png", and its record's uri goes back
        // single-quoted to onSigned.
        JsonObject stored = AppServer.store().records("ossResource").stream()
                .filter(r -> "sign.png".equals(r.get("fileName").getAsString())).findFirst().orElse(null);
        assertNotNull(stored);
        assertEquals("1", stored.get("uploaded").getAsString());
        assertEquals("onSigned('" + stored.get("uri").getAsString() + "')", js(page));

        // the configure centre's own bridge: the same signing screen, its address goes to the page's callback
        Activity configure = Screens.open(com.hzy.projectmanager.function.configure_center.activity.H5ConfigureCenterActivity.class, "h5_url", "/configure/index", "h5_has_nav", true);
        // The configure centre screen's bridge starts the same signing screen for a result
        // straight away.
        android(configure).callAndroidUserSignature("", "onConfigureSigned");
        ShadowActivity.IntentForResult again = shadowOf(configure).getNextStartedActivityForResult();
        assertEquals(SignActivity.class.getName(), again.intent.getComponent().getClassName());
        // Hands back the first signing screen's result intent instead of drawing again, so only
        // the configure page's handling of that result is checked.
        shadowOf(configure).receiveResult(again.intent, Activity.RESULT_OK, shadowOf(sign).getResultIntent());
        ShadowLooper.idleMainLooper();
        // The configure page evaluates its own callback with the same stored uri.
        assertEquals("onConfigureSigned('" + stored.get("uri").getAsString() + "')", js(configure));
    }

    /** Attachments: the page's earlier files come back as kept, a chosen document is uploaded and comes back as new; a cleared list comes back empty. */
    @Test
    public void attachmentsAreKeptChosenAndUploaded() throws Exception {
        H5ContractActivity page = page();
        // One earlier file is given; an upload call with nothing new chosen returns it marked with
        // modifyStatus "0".
        android(page).callAndroidInitAttachmentList("[{\"filePath\":\"http://oss.example/h5/old\",\"fileName\":\"合同.pdf\"}]");
        android(page).callAndroidUploadImage("", "onKept");
        assertTrue(js(page), js(page).startsWith("onKept(") && js(page).contains("合同.pdf") && js(page).contains("\"modifyStatus\":\"0\""));
        // After the list is cleared, the same upload call returns an empty results array.
        android(page).callAndroidClearAttachmentList();
        android(page).callAndroidUploadImage("", "onCleared");
        assertTrue(js(page), js(page).startsWith("onCleared(") && js(page).contains("\"results\":[]"));
        // The invoice variant with nothing chosen returns only {"success":1}.
        android(page).callAndroidInvoiceUploadImage("", "onInvoice");
        assertEquals("onInvoice('{\"success\":1}')", js(page));
        // Index 1 selects the second entry, "2.jpg". The viewer's path list then holds that
        // picture's address and not the PDF, so non-image files are left out of the viewer.
        android(page).callAndroidOperateAttachment("[{\"filePath\":\"http://oss.example/h5/1.pdf\",\"fileName\":\"1.pdf\"},"
                + "{\"filePath\":\"http://oss.example/h5/2.jpg\",\"fileName\":\"2.jpg\"}]", 1, true);
        Intent look = shadowOf(page).getNextStartedActivity();
        assertEquals(com.hzy.projectmanager.function.app.activity.TouchMediaActivity.class.getName(), look.getComponent().getClassName());
        assertTrue(look.getStringExtra("photoPathList"), look.getStringExtra("photoPathList").contains("http://oss.example/h5/2.jpg")
                && !look.getStringExtra("photoPathList").contains("1.pdf"));

        // The picker starts after the bridge's delay, hence the idle below; its request code is
        // 34.
        android(page).callAndroidMultipleEntryImagePicker("9", "6", "合同附件", "onFiles");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ShadowActivity.IntentForResult album = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(34, album.requestCode);
        // A small file with a PDF header is written to the cache and returned through picked() as
        // though it came from the album.
        File doc = new File(RuntimeEnvironment.getApplication().getCacheDir(), "清单.pdf");
        java.nio.file.Files.write(doc.toPath(), "%PDF-1.4 清单".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK, picked(doc));
        Screens.await(() -> js(page).startsWith("onFiles("));
        // The upload finishes before onFiles is evaluated, so by then the record is in the store
        // with its uploaded flag set.
        JsonObject stored = AppServer.store().records("ossResource").stream()
                .filter(r -> "清单.pdf".equals(r.get("fileName").getAsString())).findFirst().orElse(null);
        assertNotNull(stored);
        assertEquals("1", stored.get("uploaded").getAsString());
        // The third argument to the picker, "合同附件", comes back as the identification of the
        // uploaded entry.
        assertTrue(js(page), js(page).contains("\"success\":1") && js(page).contains(stored.get("uri").getAsString())
                && js(page).contains("\"identification\":\"合同附件\""));
    }

    /** Saving images: the page's picture (a data URL) is written to the pictures or the downloads folder. */
    @Test
    public void pageImagesAreSavedToTheDevice() throws Exception {
        H5ContractActivity page = page();
        // The test PNG's bytes are base64 encoded behind a "data:image/png;base64," prefix,
        // forming the data URL the page would pass.
        String png = "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(java.nio.file.Files.readAllBytes(image("save.png", "保存").toPath()));
        // The callback gets 'true' when the image is written to a folder under the public Pictures
        // directory.
        android(page).callAndroidSaveImageToAlbum(png, "onSaved");
        assertEquals("onSaved('true')", js(page));
        File pictures = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "huizhuyun");
        // Exactly one file must be in that folder after the single save.
        assertEquals(1, pictures.listFiles().length);

        // The downloads variant reports through a toast instead of a callback.
        android(page).callAndroidSaveBase64(png);
        assertEquals("图片保存成功！", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "hzy").listFiles();
        assertEquals(1, saved.length);
        // More than 100 bytes in the saved file rules out an empty or cut-off write.
        assertTrue(saved[0].length() > 100);

        // The album is started for a result straight away with request code 33.
        android(page).callAndroidSelImage("onPicture");
        ShadowActivity.IntentForResult album = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(33, album.requestCode);
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK, picked(image("avatar.png", "头像")));
        // The chosen picture comes back to onPicture as a PNG data URL string.
        assertTrue(js(page).startsWith("onPicture('data:image/png;base64,iVBOR"));
    }

    /** The screen the bridge started last (after its delayed start). */
    private static Intent next(Activity page, Class<?> type) {
        // Covers the bridge's 200 ms delayed start before reading plain, not for-result, starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " not started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Reading again must give null. This proves a single start, and it also empties the list,
        // so the next call to next() sees only later starts.
        assertNull("started twice", shadowOf(page).getNextStartedActivity());
        return next;
    }

    /** The title bar's button the page asked for: shown, and a tap calls the page's function. */
    private static void tapCalls(Activity page, View button, String call) {
        // The button may be shown through a posted task, so the looper is idled before its
        // visibility is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertEquals(call, js(page));
    }

    /** Other ways a page opens pages and screens: by URL with or without the base, shared or full screen, and each native screen its action codes name. */
    @Test
    public void urlsAndActionCodesOpenTheirScreens() {
        H5ContractActivity page = page();
        BaseJsCallAndroidMethod android = android(page);
        // The two-argument form puts the raw path in "h5_url". The default passed to
        // getBooleanExtra is true, so the check passes only if "h5_has_nav" is present and false.
        android.callAndroidNavigationTo("/contract/income/construction/view", false);
        Intent next = next(page, H5ContractActivity.class);
        assertEquals("/contract/income/construction/view", next.getStringExtra("h5_url"));
        assertTrue(!next.getBooleanExtra("h5_has_nav", true));
        android.callAndroidNavigationToShare("/myCenter/myOrder", true);
        assertEquals("/myCenter/myOrder", next(page, com.hzy.projectmanager.function.app.activity.H5SimpleShareActivity.class).getStringExtra("h5_url"));
        // Without the base URL the full address is kept. The screen built from the started intent
        // loads it exactly and adds its own "android" interface.
        android.callAndroidNavigationToWithoutBaseURL("https://www.example.com/help", true);
        next = next(page, com.hzy.projectmanager.function.app.activity.H5SimpleActivity.class);
        Activity help = Robolectric.buildActivity(com.hzy.projectmanager.function.app.activity.H5SimpleActivity.class, next).setup().get();
        assertEquals("https://www.example.com/help", web(help).getLastLoadedUrl());
        assertNotNull(android(help));
        // The horizontal screen call opens the full-screen page with the path unchanged.
        android.callAndroidHorizontalScreen("/board/income");
        assertEquals("/board/income", next(page, com.hzy.projectmanager.function.app.activity.H5FullScreenActivity.class).getStringExtra("h5_url"));
        // The direct method and the action code both lead to the same detail screen. With the
        // code, the id comes from the params JSON: {"id":"8"} gives the extra "8".
        android.InstanshotDetail("7");
        assertEquals("7", next(page, com.hzy.projectmanager.function.instashot.activity.InstaShotDetailActivity.class).getStringExtra("id"));
        android.callAndroidNavigationToInstance("InstanshotDetail", "{\"id\":\"8\"}", "");
        assertEquals("8", next(page, com.hzy.projectmanager.function.instashot.activity.InstaShotDetailActivity.class).getStringExtra("id"));
        // The add button stays hidden until the page asks for it; once asked, it gets an icon and
        // a tap calls onAdd().
        assertEquals(View.GONE, page.mFunctionBtn.getVisibility());
        android.callAndroidCreateRightBarAddBtn("onAdd");
        assertNotNull(page.mFunctionBtn.getDrawable());
        tapCalls(page, page.mFunctionBtn, "onAdd()");
        // Quality creation here is given "{}" and only its started screen is checked.
        android.callAndroidCreateQuality("{}");
        next(page, com.hzy.projectmanager.function.qualityinspection.activity.QualityAddOneCheckActivity.class);
        android.addBankCard("onCard");
        next(page, com.hzy.projectmanager.fresh.personal.pay.card.CardManageActivity.class);
        // A communication message whose params carry a path. The path becomes the router of the
        // MenuBean passed to the started screen, so "/supervise/index" is read back from it.
        android.callAndroidHandler("{\"type\":\"communication\",\"funcName\":\"navigationToIntelligentManagement\",\"identity\":\"n1\",\"callbackName\":\"\","
                + "\"paramsCount\":1,\"paramsCurrentIndex\":0,\"params\":\"{\\\"path\\\":\\\"/supervise/index\\\"}\"}");
        next = next(page, com.hzy.projectmanager.function.archives.activity.IntelligentManagementH5Activity.class);
        assertEquals("/supervise/index", ((MenuBean) next.getParcelableExtra("menu_bean")).getRouter());

        // LinkedHashMap keeps insertion order, so the codes are tried in the listed order and a
        // failure names the first code that opened the wrong screen or opened one twice.
        java.util.Map<String, Class<?>> codes = new java.util.LinkedHashMap<>();
        codes.put("toPersonalCertificate", com.hzy.projectmanager.fresh.personal.auth.AuthPersonalActivity.class);
        codes.put("toCertificating", com.hzy.projectmanager.fresh.personal.auth.AuthingActivity.class);
        codes.put("toEnterpriseCertificate", com.hzy.projectmanager.fresh.personal.auth.AuthEnterpriseActivity.class);
        codes.put("toPersonInfoVC", com.hzy.projectmanager.fresh.personal.main.MemberActivity.class);
        codes.put("toAllapplication", com.hzy.projectmanager.function.homepage.activity.AllAppActivity.class);
        codes.put("toAttendanceClock", com.hzy.projectmanager.function.checking.activity.AttendanceActivity.class);
        codes.put("toHelmet", com.hzy.projectmanager.smartsite.helmet.activity.HelmetActivity.class);
        codes.put("toTowerCraneMonitoring", com.hzy.projectmanager.smartsite.tower.activity.TowerCraneActivity.class);
        codes.put("toLifterMonitoring", com.hzy.projectmanager.smartsite.elevator.activity.ElevatorMainActivity.class);
        codes.put("toUnloadingPlatform", com.hzy.projectmanager.smartsite.discharge.activity.DischargeMonitorActivity.class);
        codes.put("createSecurity", com.hzy.projectmanager.function.safetymanager.activity.SafeAddActivity.class);
        codes.put("hazardManagement", com.hzy.projectmanager.function.safetymanager.activity.HazardTemplateActivity.class);
        for (java.util.Map.Entry<String, Class<?>> code : codes.entrySet()) {
            // Every code gets the same params. Only the codes ending in "Certificate" are checked
            // for authStatus: "2" in the JSON must arrive as the int 2, where 0 is the default
            // when the extra is missing.
            android.callAndroidNavigationToInstance(code.getKey(), "{\"status\":\"2\"}", "");
            next = next(page, code.getValue());
            if (code.getKey().endsWith("Certificate")) {
                assertEquals(2, next.getIntExtra("authStatus", 0));
            }
        }

        // the safety pages' own bridge opens the hazard templates once
        Activity safety = Screens.open(com.hzy.projectmanager.function.safetymanager.activity.SafetyManagerH5Activity.class, "h5_url", "/security/index");
        // next() fails if a second start follows, which is how "once" is checked for the safety
        // page's own bridge.
        android(safety).callAndroidNavigationToInstance("hazardManagement", "{}", "");
        next(safety, com.hzy.projectmanager.function.safetymanager.activity.HazardTemplateActivity.class);
    }

    /** Account, project and device facts the page asks for; a file copied or moved; a note handed to the page underneath. */
    @Test
    public void accountProjectAndFileFactsGoBackToThePage() throws Exception {
        H5ContractActivity page = page();
        BaseJsCallAndroidMethod android = android(page);
        // The reply is evaluated into the fixed name getSCUserInfo(...).
        android.callAndroidGetSharedCloudUserInfo();
        assertTrue(js(page), js(page).startsWith("getSCUserInfo(") && js(page).contains("张三"));
        android.callAndroidGetCustomAccuracy();
        // For this account the custom accuracy reply is an empty array string.
        assertEquals("getCustomAccuracy('[]')", js(page));
        android.callAndroidGetQualityCurrentProject("onQuality");
        Screens.await(() -> js(page).startsWith("onQuality("));
        // Keeps everything after the prefix, including the closing parenthesis. With a reply
        // "onQuality(X)", project becomes "X)" and the next check expects "onProject(X)", the
        // identical payload.
        String project = js(page).substring("onQuality(".length());
        assertTrue(js(page), project.contains("\"id\":\"5001\"") && project.contains("滨江花园二期住宅工程"));
        android.callAndroidGetCurrentProject("function_Quality", "onProject");
        assertEquals("onProject(" + project, js(page));
        // The safety project comes through an action code rather than a method of its own.
        android.callAndroidNavigationToInstance("getSecurityCurrentProject", "{}", "onSafety");
        Screens.await(() -> js(page).startsWith("onSafety("));
        assertTrue(js(page), js(page).contains("\"id\":\"5001\""));

        // The quality screen's own bridge must return the same project text as the contract page
        // did.
        Activity quality = Screens.open(com.hzy.projectmanager.function.qualityinspection.activity.QualityInspectionActivity.class, "h5_url", "/quality/index");
        android(quality).callAndroidGetQualityCurrentProject("onQualityPage");
        Screens.await(() -> js(quality).startsWith("onQualityPage("));
        assertEquals("onQualityPage(" + project, js(quality));
        android(quality).callAndroidCreateQuality("onCreated");
        next(quality, com.hzy.projectmanager.function.qualityinspection.activity.QualityAddOneCheckActivity.class);

        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.txt");
        java.nio.file.Files.write(source.toPath(), "日志".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        File copy = new File(RuntimeEnvironment.getApplication().getFilesDir(), "copy/note.txt");
        // The last argument false copies, leaving the source in place; true moves, removing it.
        android.callAndroidRemoveOrCopyFile("onCopied", source.getPath(), copy.getPath(), false);
        assertEquals("onCopied('true')", js(page));
        assertTrue(copy.exists() && source.exists());
        File moved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "moved/note.txt");
        android.callAndroidRemoveOrCopyFile("onMoved", source.getPath(), moved.getPath(), true);
        assertEquals("onMoved('true')", js(page));
        assertTrue(moved.exists() && !source.exists());
        File outside = new File(Environment.getExternalStorageDirectory(), "note.txt");
        // A copy to the root of external storage reports 'false' and creates nothing there, while
        // the moved file stays where it is.
        android.callAndroidRemoveOrCopyFile("onCopied", moved.getPath(), outside.getPath(), false);
        assertEquals("onCopied('false')", js(page));
        assertTrue(!outside.exists() && moved.exists());

        android.callAndroidNavigationTo("{\"path\":\"/contract/income/construction/edit\",\"hasNav\":true,\"params\":\"{}\"}");
        H5ContractActivity edit = build(startedFor(page), H5ContractActivity.class);
        // The child page sends data to the page beneath it, which evaluates the callback with the
        // data single-quoted.
        android(edit).callAndroidTransmitInfoToPreviousView("onEdited", "{\"id\":\"9\"}");
        ShadowLooper.idleMainLooper();
        assertEquals("onEdited('{\"id\":\"9\"}')", js(page));
    }

    /** The organisation tree choosers: the person picked goes back to the page; the department tree lists departments only. */
    @Test
    public void organisationTreeChoiceGoesBackToThePage() {
        H5ContractActivity page = page();
        // The first argument is true, the arrays are empty, and the title is given; the chooser
        // opens with request code 1009 and shows the given title.
        android(page).callAndroidChooseUser(true, new String[0], "选择负责人", new String[0], "onPerson");
        ShadowActivity.IntentForResult started = startedFor(page);
        assertEquals(1009, started.requestCode);
        ChooseOrganPersonActivity people = build(started, ChooseOrganPersonActivity.class);
        assertEquals("选择负责人", people.mTitleTv.getText().toString());
        RecyclerView tree = people.findViewById(R.id.rcv_content);
        // The tree opens at departments; the department row is clicked to expand it before the
        // person is picked.
        row(tree, "工程管理部").performClick();
        row(tree, "李建国").performClick();
        back(page, started, people);
        assertTrue(js(page), js(page).startsWith("onPerson(") && js(page).contains("李建国") && js(page).contains("1002"));

        // The title passed is the string "undefined", with nulls for the arrays; the chooser still
        // shows "选择部门".
        android(page).callAndroidChooseDepartment(true, null, "undefined", null, "onDepartment");
        started = startedFor(page);
        ChooseOrganPersonActivity depts = build(started, ChooseOrganPersonActivity.class);
        assertEquals("选择部门", depts.mTitleTv.getText().toString());
        // the tree lists the departments only
        RecyclerView deptTree = depts.findViewById(R.id.rcv_content);
        // Departments are listed, but no person row appears, even though the same data includes
        // people.
        assertNotNull(row(deptTree, "工程管理部"));
        assertNull(row(deptTree, "李建国"));
    }

    /** The information market's pages (their own bridge): switch and share buttons, the city chooser, mini-program screens, other pages and back to the root. */
    @Test
    public void marketPagesReachTheirResults() {
        // Logs in directly, since this test does not use page().
        Screens.login();
        H5NewsSeekingActivity market = Screens.open(H5NewsSeekingActivity.class, "h5_url", "/seeking/index", "h5_has_nav", true);
        // Market pages load from the share client's base followed by "#" and the path; startsWith
        // allows anything appended after the path.
        assertTrue(web(market).getLastLoadedUrl(), web(market).getLastLoadedUrl().startsWith("https://erp.app.example/shareclient/#/seeking/index"));
        ShareJSCallAndroidMethod android = (ShareJSCallAndroidMethod) android(market);
        // The market screen's interface is the news-seeking variant of the share bridge.
        assertTrue(android instanceof NewsSeekingCallAndroidMethod);

        // Two titles alternate on one button: the first is shown, and a tap shows the second and
        // calls the callback with the title now shown, onSwitch('地图').
        android.callAndroidCreateRightBarBtn(new String[]{"列表", "地图"}, "onSwitch");
        ShadowLooper.idleMainLooper();
        assertEquals("列表", market.mFunction3Btn.getText().toString());
        market.mFunction3Btn.performClick();
        assertEquals("地图", market.mFunction3Btn.getText().toString());
        assertEquals("onSwitch('地图')", js(market));
        android.callAndroidCreateRightBarShareBtn("onShare");
        tapCalls(market, market.mFunctionBtn, "onShare()");

        // The city chooser is started for a result; the same start is then read from the plain
        // started list to check its component.
        android.callAndroidCityWindow("onCityChosen");
        ShadowActivity.IntentForResult started = shadowOf(market).getNextStartedActivityForResult();
        assertEquals(CityChooseActivity.class.getName(), shadowOf(market).getNextStartedActivity().getComponent().getClassName());
        // The result extras hold codes and names for province and city.
        shadowOf(market).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("province", "210000").putExtra("provincename", "辽宁省")
                .putExtra("city", "210100").putExtra("cityname", "沈阳市").putExtra("name", "沈阳市"));
        ShadowLooper.idleMainLooper();
        // The callback's cityCode comes from the "city" extra: "210100" is returned as
        // "cityCode":"210100".
        assertTrue(js(market), js(market).startsWith("onCityChosen(") && js(market).contains("\"cityCode\":\"210100\"") && js(market).contains("沈阳市"));

        // A mini-program name starts its native screen directly, with no delay.
        android.callAndroidNavigationToSmallProgram("询比价");
        assertEquals(PriceComparisonAddActivity.class.getName(), shadowOf(market).getNextStartedActivity().getComponent().getClassName());
        // With the base kept, the path opens another market screen.
        android.callAndroidNavigationTo("/seeking/detail", true);
        assertEquals("/seeking/detail", next(market, H5NewsSeekingActivity.class).getStringExtra("h5_url"));
        // Without the base and with false, the started market screen carries an "offSite" extra.
        android.callAndroidNavigationToWithoutBaseURL("https://www.example.com/notice", false);
        assertTrue(next(market, H5NewsSeekingActivity.class).hasExtra("offSite"));
        // The root screen is started from the application context, so it is read from the
        // application's shadow, not the activity's.
        android.callAndroidBackToRootVC();
        Intent root = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InformationActivity.class.getName(), root.getComponent().getClassName());
        // The root start asks for the mine tab with "to_tab_mine" set to true.
        assertTrue(root.getBooleanExtra("to_tab_mine", false));
        // Redirecting finishes the current market screen and opens a new one with the full
        // address.
        android.callAndroidRedirectToWithoutBaseURL("https://www.example.com/pay/done", true);
        assertTrue(market.isFinishing());
        assertEquals("https://www.example.com/pay/done", next(market, H5NewsSeekingActivity.class).getStringExtra("h5_url"));
    }

    /** A QR picture of the text, as a PNG file. */
    public static File image(String name, String text) throws Exception {
        // ZXing encodes the text as a QR code in a 300 by 300 module matrix, scaled up and padded
        // to that size.
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // Each pixel copies one matrix cell: a set cell is black (0) and an unset one white
        // (0xFFFFFF), in an RGB image with no alpha.
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        // The file goes into the app's cache directory under the given name, replacing any earlier
        // file of that name, so repeated calls return the same path.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // ImageIO writes the PNG; the scan tests decode it back to the original text.
        ImageIO.write(img, "png", f);
        return f;
    }
}
