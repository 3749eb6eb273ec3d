/*
 * Robolectric tests of the patrol point scan, run against AppServer. The patrol web page is built,
 * its "android" bridge asks for a scan, and the scanner screen it starts for a result is built by
 * hand. A QR picture from the album is fed to that scanner, and its result is handed back to the
 * page. The page's last evaluated script must then carry the point's details and the task ids
 * given to the bridge. A second test checks the capture scanner's own result. A third shows a
 * mismatched point refused on the device, with no server request.
 */
package com.hzy.projectmanager.function.app;

import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.app.activity.CapturePatrolActivity;
import com.hzy.projectmanager.function.app.activity.PatrolScanQRCodeActivity;
import com.hzy.projectmanager.function.construction.activity.H5PatrolActivity;
import com.hzy.projectmanager.information.MainTabsJobsTest;
import com.hzy.projectmanager.mvp.BaseJsCallAndroidMethod;
import com.hzy.projectmanager.mvp.JsBridgeJobsTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import server.AppServer;

/** 巡更's scan: the patrol page asks for a scan of its point, the scanner checks the scanned point and hands it back to the page. */
@RunWith(RobolectricTestRunner.class)
public class PatrolScanJobsTest {

    @Before
    public void freshServer() {
        // Each test starts from an empty store and request log; the last test's check on the log
        // depends on no earlier test's requests being left in it.
        AppServer.reset();
    }

    @Test
    public void aScannedPointOfTheUsersProjectGoesBackToThePatrolPage() throws Exception {
        Screens.login();
        // Robolectric reports permissions as denied until they are granted on the shadow
        // application, so these are granted before the scanner and its album pick ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The MenuBean carries the web path the page loads; setup() takes the screen through
        // create, start and resume so the WebView and its bridge exist.
        H5PatrolActivity page = Robolectric.buildActivity(H5PatrolActivity.class, new Intent(RuntimeEnvironment.getApplication(), H5PatrolActivity.class)
                .putExtra("menu_bean", new MenuBean("巡更管理", 0, H5PatrolActivity.class.getName(), "/project-management/patrol/index"))).setup().get();
        // Calling the registered "android" object directly does what the page's script would do:
        // target "patrolScan", the point and task ids as JSON, and "onPatrol" as the callback name
        // the answer is sent to.
        ShadowWebView web = shadowOf(MainTabsJobsTest.first(page.getWindow().getDecorView(), WebView.class));
        ((BaseJsCallAndroidMethod) web.getJavascriptInterface("android")).callAndroidNavigationToInstance("patrolScan",
                "{\"pointId\":\"9491\",\"patrolTaskId\":\"T20\",\"patrolTaskResultId\":\"R20\"}", "onPatrol");
        // Advances the main looper 300 ms and runs what falls due, so work the bridge posted to
        // the main thread has started the scanner before the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // getNextStartedActivityForResult takes the intent off the queue; the same intent is the
        // key under which the scanner's result is handed back further on.
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PatrolScanQRCodeActivity.class.getName(), started.intent.getComponent().getClassName());
        // The scanner is built from a copy of that intent, so it sees the extras the page put in
        // it.
        PatrolScanQRCodeActivity scanner = Robolectric.buildActivity(PatrolScanQRCodeActivity.class, new Intent(started.intent)).setup().get();

        Screens.tap(scanner, "相册"); // a picture of the point's code, from the album (no camera here)
        Intent album = shadowOf(scanner).getNextStartedActivityForResult().intent;
        // The album's answer is a file whose picture encodes pointId 9491, the same point the
        // bridge asked for, so the scanner's check passes.
        shadowOf(scanner).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(JsBridgeJobsTest.image("point.png", "{\"pointId\":\"9491\"}"))));
        // Decoding and checking may finish later than the result arrives, so the test polls until
        // the scanner closes itself.
        await(scanner::isFinishing);
        // Robolectric does not return results between screens by itself; the scanner's code and
        // data go to the page under the intent it started.
        shadowOf(page).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // Runs the page's result handling, which is what evaluates the callback script in the
        // WebView.
        ShadowLooper.idleMainLooper();

        String js = web.getLastEvaluatedJavascript();
        // R20 appears only in the bridge call, so finding it in the callback shows the task ids
        // survived the round trip through the scanner alongside the point details.
        assertTrue(js, js.startsWith("onPatrol(") && js.contains("二号楼消防通道") && js.contains("\"isMember\":1") && js.contains("R20"));
    }

    /** The capture scanner, started for its result with the task's point (no screen of the program starts it): the point's code from the album is checked and handed back. */
    @Test
    public void theCaptureScannerHandsTheCheckedPointBack() throws Exception {
        Screens.login();
        // The scanner is opened directly with the task's pointId as its only extra.
        CapturePatrolActivity scanner = Screens.open(CapturePatrolActivity.class, "pointId", "9491");
        Screens.tap(scanner, "相册");
        Intent album = shadowOf(scanner).getNextStartedActivityForResult().intent;
        shadowOf(scanner).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(JsBridgeJobsTest.image("point.png", "{\"pointId\":\"9491\"}"))));
        await(scanner::isFinishing);
        // On a matching point the scanner closes with RESULT_OK and the point as a JSON string
        // under the "json" extra.
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        String point = shadowOf(scanner).getResultIntent().getStringExtra("json");
        assertTrue(point, point.contains("二号楼消防通道") && point.contains("\"isMember\":1"));
    }

    @Test
    public void aPointOtherThanTheTasksIsRefusedWithoutAsking() {
        Screens.login();
        PatrolScanQRCodeActivity scanner = Screens.open(PatrolScanQRCodeActivity.class, "pointId", "9491", "callback", "onPatrol");
        // The scan handler is called with a point (9477) other than the task's (9491), skipping
        // the camera and album.
        scanner.onScanQRCodeSuccess("{\"pointId\":\"9477\"}");
        await(() -> Screens.inDialogs("此巡更点与巡更任务不符，请您核实后巡更") != null);
        // No request naming detailPoint reached the server, so the mismatch is caught before the
        // point's details are asked for.
        assertTrue(AppServer.log().stream().noneMatch(l -> l.contains("detailPoint")));
    }
}
