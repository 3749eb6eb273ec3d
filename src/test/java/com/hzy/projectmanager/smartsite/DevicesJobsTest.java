/*
 * Robolectric tests of the smart-site device screens for tower cranes, elevators, discharge
 * platforms and environment monitors, run against the in-process AppServer. Tests seed device
 * readings with reading(), choose a project through Screens.chooseProject, move between screens by
 * clicks and next(), and use await to wait for lists and views that fill asynchronously. The
 * static helpers adapter, rows, clickRow, clickText and reading are shared with other test
 * classes. Several tests read private fields by reflection to reach a screen's WebView or map
 * markers, or to clear the shared network service. The paging tests seed more than ten records so
 * that a first page of ten needs a second load.
 */
package com.hzy.projectmanager.smartsite;

import static com.hzy.projectmanager.Screens.await;
import static com.hzy.projectmanager.Screens.next;
import static com.hzy.projectmanager.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hzy.module_network.retrofit2.common.request.BaseRequest;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.MainTabsJobsTest;
import com.hzy.projectmanager.information.MarketJobsTest;
import com.hzy.projectmanager.information.webview.activity.InformationShoppingWebActivity;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.just.agentweb.AgentWeb;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.cost.CostJobsTest;
import com.hzy.projectmanager.smartsite.discharge.activity.DischargeEquipmentActivity;
import com.hzy.projectmanager.smartsite.discharge.activity.DischargeHistoryActivity;
import com.hzy.projectmanager.smartsite.discharge.activity.DischargeHistoryDetailActivity;
import com.hzy.projectmanager.smartsite.discharge.activity.DischargeLocationActivity;
import com.hzy.projectmanager.smartsite.discharge.activity.DischargeMonitorActivity;
import com.hzy.projectmanager.smartsite.discharge.bean.DischargeDeviceBean;
import com.hzy.projectmanager.smartsite.discharge.view.DischargeFliterDialog;
import com.hzy.modulebase.bean.discharge.DischargeHistoryDetailBean;
import com.hzy.projectmanager.smartsite.elevator.activity.ElevatorAlarmRecordActivity;
import com.hzy.projectmanager.smartsite.elevator.activity.ElevatorConditionListActivity;
import com.hzy.projectmanager.smartsite.elevator.activity.ElevatorDetailActivity;
import com.hzy.projectmanager.smartsite.elevator.activity.ElevatorDeviceActivity;
import com.hzy.projectmanager.smartsite.elevator.activity.ElevatorMainActivity;
import com.hzy.projectmanager.smartsite.elevator.bean.ElevatorAlarmRecordBean;
import com.hzy.projectmanager.smartsite.environment.activity.EnvironmentActivity;
import com.hzy.projectmanager.smartsite.environment.activity.EquipmentNoListActivity;
import com.hzy.projectmanager.smartsite.environment.activity.LookHistoryListActivity;
import com.hzy.projectmanager.smartsite.environment.bean.LookHistoryListBean;
import com.hzy.projectmanager.smartsite.environment.bean.EquipmentNoListBean;
import com.hzy.projectmanager.smartsite.tower.activity.AlarmRecordActivity;
import com.hzy.projectmanager.smartsite.tower.activity.ConditionDetailActivity;
import com.hzy.projectmanager.smartsite.tower.activity.ConditionListActivity;
import com.hzy.projectmanager.smartsite.tower.activity.TowerCraneActivity;
import com.hzy.projectmanager.smartsite.tower.activity.TowerDeviceActivity;
import com.hzy.projectmanager.smartsite.tower.bean.AlarmRecordBean;
import com.hzy.projectmanager.smartsite.tower.bean.ConditionListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import server.AppServer;

/** Cranes, elevators, discharge platforms and environment monitors: their lists and the readings the devices sent. */
@RunWith(RobolectricTestRunner.class)
public class DevicesJobsTest {

    @Before
    public void setUp() {
        // Runs before each test, so each test's readings are added to whatever reset leaves.
        AppServer.reset();
    }

    static BaseQuickAdapter<?, ?> adapter(Activity screen, int id) {
        // A view with that id that is not a RecyclerView, or an adapter that is not a
        // BaseQuickAdapter, throws ClassCastException; before the screen sets an adapter this
        // returns null, which rows checks for.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(id)).getAdapter();
    }

    /** Waits until the list shows rows, then hands them back. */
    @SuppressWarnings("unchecked")
    static <T> List<T> rows(Activity screen, int id) {
        // Waits for both a non-null adapter and at least one row, so rows never hands back an
        // empty list; a list that stays empty keeps the wait from succeeding.
        await(() -> adapter(screen, id) != null && adapter(screen, id).getData().size() > 0);
        return (List<T>) adapter(screen, id).getData();
    }

    static void clickRow(Activity screen, int id, int position) {
        // Calls the adapter's item click listener directly with a null view, so the listener must
        // not need the clicked view.
        BaseQuickAdapter<?, ?> rows = adapter(screen, id);
        rows.getOnItemClickListener().onItemClick(rows, null, position);
        // Idles the main looper so whatever the click posted, such as starting the next screen or
        // finishing this one, has run before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view that shows the given text, as a user taps a menu entry. */
    static void clickText(Activity screen, String label) {
        ArrayList<View> found = new ArrayList<>();
        // Collects views whose text matches the label and clicks the first one; if none matches,
        // found.get(0) throws IndexOutOfBoundsException.
        screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A reading as a device sends it to the server. */
    static JsonObject reading(String collection, String... fields) {
        JsonObject record = new JsonObject();
        // Fields are read as name/value pairs: ("a", "1", "b", "2") gives {"a": "1", "b": "2"}; an
        // odd count throws ArrayIndexOutOfBoundsException at the last name.
        for (int i = 0; i < fields.length; i += 2) {
            record.addProperty(fields[i], fields[i + 1]);
        }
        return AppServer.store().add(collection, record);
    }

    /** The cart of the home's title bar opens the market's page of the home's kind of device. */
    static void cartOpensTheMarketFor(Activity home, int kind) {
        // The cart is the title bar's second function button; next() expects the shop screen to
        // have been started from this home.
        Screens.tap(home.findViewById(R.id.function2_btn));
        Activity shop = next(home, InformationShoppingWebActivity.class);
        String url = shadowOf(MainTabsJobsTest.first(shop.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        // The keyword is the home's device name as Uri.encode gives it, so non-ASCII names match
        // in encoded form; the trailing "&" requires further parameters to follow.
        assertTrue(url, url.startsWith("https://m.shop-platform.example/ProList?keyWord=" + Uri.encode(home.getString(kind)) + "&"));
    }

    @Test
    public void towerAlarmsListThoseOfTheChosenProject() {
        // Two alarms in different projects: with 5001 chosen, only the first may be listed.
        reading("towerAlarm", "projectId", "5001", "blackBoxId", "TC-001", "towerCraneName", "1号塔吊",
                "alarmTypeName", "报警", "alarmReason", "力矩超限", "recordTime", "2026-05-02 10:00:00");
        reading("towerAlarm", "projectId", "5002", "blackBoxId", "TC-002", "towerCraneName", "2号塔吊",
                "alarmTypeName", "预警", "alarmReason", "风速过大", "recordTime", "2026-05-02 11:00:00");
        TowerCraneActivity home = Screens.chooseProject(TowerCraneActivity.class, "5001");
        home.findViewById(R.id.alarm_tv).performClick();
        AlarmRecordActivity alarms = next(home, AlarmRecordActivity.class);
        List<AlarmRecordBean> shown = rows(alarms, R.id.alarm_rv);
        assertEquals(1, shown.size());
        assertEquals("力矩超限", shown.get(0).getAlarmReason());
        assertEquals("1号塔吊", shown.get(0).getTowerCraneName());
        // After the alarm list, checks that the crane home's cart leads to the market page for
        // cranes.
        cartOpensTheMarketFor(home, R.string.menu_tower);
    }

    @Test
    public void towerAlarmsFilteredAfterASecondPageShowEachAlarmOnce() {
        // i runs from 10 to 21, giving twelve alarms whose two-digit numbers keep ids and minutes
        // well formed; twelve means a first page of ten and a second page of two.
        for (int i = 10; i < 22; i++) {
            reading("towerAlarm", "projectId", "5001", "blackBoxId", "TC-0" + i, "towerCraneName", "1号塔吊",
                    "alarmReason", "力矩超限", "recordTime", "2026-05-02 10:" + i + ":00");
        }
        TowerCraneActivity home = Screens.chooseProject(TowerCraneActivity.class, "5001");
        home.findViewById(R.id.alarm_tv).performClick();
        AlarmRecordActivity alarms = next(home, AlarmRecordActivity.class);
        // The first page holds ten; pullUp then loads the second page, bringing the list to
        // twelve.
        await(() -> adapter(alarms, R.id.alarm_rv).getData().size() == 10);
        CostJobsTest.pullUp(alarms.getWindow().getDecorView(), alarms.findViewById(R.id.alarm_rv));
        await(() -> adapter(alarms, R.id.alarm_rv).getData().size() == 12);
        // the filter of the title bar, confirmed
        Screens.tap(alarms.findViewById(R.id.function_btn));
        // Confirms the filter popup with its choices untouched, which reloads the list; the wait
        // below ends once the data is no longer the twelve rows from before.
        Screens.tap(shadowOf(alarms.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm_btn));
        await(() -> adapter(alarms, R.id.alarm_rv).getData().size() != 12);
        List<String> shown = DevicesJobsTest.<AlarmRecordBean>rows(alarms, R.id.alarm_rv).stream()
                .map(AlarmRecordBean::getBlackBoxId).collect(Collectors.toList());
        // The distinct count equals the size only if no black box id appears twice, so a reload
        // that kept old rows alongside new ones would fail here.
        assertEquals(shown.stream().distinct().count(), shown.size());
    }

    @Test
    public void craneStatisticsLoadTheChosenProjectsPage() throws Exception {
        // chooseProject sets project 5001 and returns the crane home; the statistics entry should
        // open the H5 page with that project id in its address.
        TowerCraneActivity home = Screens.chooseProject(TowerCraneActivity.class, "5001");
        home.findViewById(R.id.statistics).performClick();
        SmartsiteH5Activity page = next(home, SmartsiteH5Activity.class);
        WebView web = web(page);
        String url = "https://erp.sample-host.example/appclient/#/smartconstruction/tower?projectId=5001";
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        View error = page.findViewById(R.id.iv_error);
        assertEquals(View.GONE, error.getVisibility());
        // the page's host can't be reached: the WebView tells the page, which shows its error; a tap loads the page anew
        shadowOf(web).getWebViewClient().onReceivedError(web, (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (request, method, args) -> "getUrl".equals(method.getName()) ? Uri.parse(url) : Boolean.TRUE),
                new WebResourceError() {
                    @Override
                    public int getErrorCode() {
                        return WebViewClient.ERROR_CONNECT;
                    }

                    @Override
                    public CharSequence getDescription() {
                        return "net::ERR_CONNECTION_REFUSED";
                    }
                });
        assertEquals(View.VISIBLE, error.getVisibility());
        // Compares constant states because two Drawable instances of the same resource are
        // different objects, while their constant state is shared.
        assertEquals(page.getDrawable(R.drawable.img_webview_load_error).getConstantState(), ((ImageView) error).getDrawable().getConstantState());
        Screens.tap(error);
        assertEquals(View.GONE, error.getVisibility());
        // Tapping the error image should hide it, replace the WebView with a new one, and load the
        // same address in the new one.
        assertNotSame(web, web(page));
        assertEquals(url, shadowOf(web(page)).getLastLoadedUrl());
    }

    /** The WebView an H5 screen shows its page in. */
    private static WebView web(Activity page) throws Exception {
        // mAgentWeb is a private field declared on BaseH5Activity, so getDeclaredField on that
        // class finds it for any subclass instance such as SmartsiteH5Activity.
        Field agent = BaseH5Activity.class.getDeclaredField("mAgentWeb");
        agent.setAccessible(true);
        return ((AgentWeb) agent.get(page)).getWebCreator().getWebView();
    }

    /** Taps the home's entry of that name and gives the address of the page it opens. */
    private static String pageOf(Activity home, int entry) throws Exception {
        // Taps the entry by its label text; the page it opens must be a SmartsiteH5Activity, whose
        // last loaded address is returned.
        clickText(home, home.getString(entry));
        return shadowOf(web(next(home, SmartsiteH5Activity.class))).getLastLoadedUrl();
    }

    @Test
    public void elevatorStatisticsLoadTheChosenProjectsPage() throws Exception {
        // The elevator statistics page carries the chosen project id, as the crane page does.
        assertEquals("https://erp.sample-host.example/appclient/#/smartconstruction/lift?projectId=5001",
                pageOf(Screens.chooseProject(ElevatorMainActivity.class, "5001"), R.string.text_operation_data_statistics));
    }

    @Test
    public void dischargeAlarmsLoadTheirPage() throws Exception {
        // The discharge alarm page's address carries no project id.
        assertEquals("https://erp.sample-host.example/appclient/#/smart-construction/dangerous-construction/unloading-platform/unloading-alarm-record-info",
                pageOf(Screens.chooseProject(DischargeMonitorActivity.class, "5001"), R.string.text_alarm_warning_record));
    }

    @Test
    public void craneConditionShowsTheLatestReadingOfThatCrane() {
        // Two cranes in different projects; only crane 6101 of project 5001 may be listed, and its
        // name is not among the stored fields.
        reading("towerReading", "towerId", "6101", "projectId", "5001", "height", "32.5", "turn", "90",
                "boomHeight", "60", "range", "15", "boomLength", "50", "recordTime", "2026-05-02 10:00:00");
        reading("towerReading", "towerId", "6102", "projectId", "5002", "height", "12", "recordTime", "2026-05-02 10:00:00");
        Screens.chooseProject(TowerCraneActivity.class, "5001");
        ConditionListActivity cranes = Screens.open(ConditionListActivity.class);
        List<ConditionListBean> shown = rows(cranes, R.id.recycler_view);
        assertEquals(1, shown.size());
        assertEquals("1号塔吊", shown.get(0).getTowerCraneName());
        clickRow(cranes, R.id.recycler_view, 0);
        ConditionDetailActivity detail = next(cranes, ConditionDetailActivity.class);
        // The detail fills after its request returns, so the test waits for the height text before
        // reading it.
        await(() -> text(detail, R.id.height_tv).length() > 0);
        assertEquals("32.5", text(detail, R.id.height_tv));
        assertEquals("90", text(detail, R.id.tower_rotation_tv));
        // The server log must show a realtime-status request carrying 6101, i.e. the detail asked
        // for the clicked crane by its id.
        assertTrue(AppServer.log().stream().anyMatch(l -> l.contains("tower/realtime/status") && l.contains("6101")));
    }

    @Test
    public void elevatorConditionShowsItsReading() {
        // This reading has no projectId field; the list is still expected to show it as the one
        // row.
        reading("elevatorReading", "elevatorId", "6201", "hoistTime", "2026-05-02 09:30:00", "driverName", "赵六",
                "realtimeLiftingWeight", "850", "realtimeHeight", "21.5");
        Screens.chooseProject(ElevatorMainActivity.class, "5001");
        ElevatorConditionListActivity elevators = Screens.open(ElevatorConditionListActivity.class);
        assertEquals(1, rows(elevators, R.id.recycler_view).size());
        clickRow(elevators, R.id.recycler_view, 0);
        ElevatorDetailActivity detail = next(elevators, ElevatorDetailActivity.class);
        await(() -> text(detail, R.id.tv_weight).length() > 0);
        assertEquals("850", text(detail, R.id.tv_weight));
        assertEquals("21.5", text(detail, R.id.tv_height));
        assertEquals("赵六", text(detail, R.id.tv_name));
    }

    @Test
    public void elevatorAlarmsOpenFromTheElevatorMenu() {
        // Two alarms in different projects: only the first belongs to project 5001.
        reading("elevatorAlarm", "projectId", "5001", "hoistBoxId", "SJJ-001", "elevatorName", "1号升降机",
                "recordTime", "2026-05-02 09:00:00");
        reading("elevatorAlarm", "projectId", "5002", "hoistBoxId", "SJJ-002", "elevatorName", "2号升降机",
                "recordTime", "2026-05-02 09:00:00");
        ElevatorMainActivity home = Screens.chooseProject(ElevatorMainActivity.class, "5001");
        clickText(home, home.getString(R.string.text_alarm_warning_record));
        ElevatorAlarmRecordActivity alarms = next(home, ElevatorAlarmRecordActivity.class);
        List<ElevatorAlarmRecordBean> shown = rows(alarms, R.id.alarm_rv);
        assertEquals(1, shown.size());
        assertEquals("1号升降机", shown.get(0).getElevatorName());
        cartOpensTheMarketFor(home, R.string.menu_elevator);
    }

    /** The alarm records of an elevator project with twelve alarms, as opened from the elevator menu: its first ten. */
    private static ElevatorAlarmRecordActivity twelveAlarms() {
        // i runs from 10 to 21: twelve alarms, a first page of ten and a second page of two, as in
        // the crane paging test.
        for (int i = 10; i < 22; i++) {
            reading("elevatorAlarm", "projectId", "5001", "hoistBoxId", "SJJ-0" + i, "elevatorName", "1号升降机",
                    "recordTime", "2026-05-02 09:" + i + ":00");
        }
        ElevatorMainActivity home = Screens.chooseProject(ElevatorMainActivity.class, "5001");
        clickText(home, home.getString(R.string.text_alarm_warning_record));
        ElevatorAlarmRecordActivity alarms = next(home, ElevatorAlarmRecordActivity.class);
        await(() -> adapter(alarms, R.id.alarm_rv).getData().size() == 10);
        return alarms;
    }

    @Test
    public void elevatorAlarmsLeftAndReturnedToShowEachAlarmOnce() {
        ElevatorAlarmRecordActivity alarms = twelveAlarms();
        CostJobsTest.pullUp(alarms.getWindow().getDecorView(), alarms.findViewById(R.id.alarm_rv));
        await(() -> adapter(alarms, R.id.alarm_rv).getData().size() == 12);
        // the user leaves the screen and comes back to it
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(alarms);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(alarms);
        await(() -> adapter(alarms, R.id.alarm_rv).getData().size() != 12);
        List<String> shown = DevicesJobsTest.<ElevatorAlarmRecordBean>rows(alarms, R.id.alarm_rv).stream()
                .map(ElevatorAlarmRecordBean::getHoistBoxId).collect(Collectors.toList());
        // Each hoist box id must appear once, so a reload that kept old rows alongside the new
        // ones would fail.
        assertEquals(shown.stream().distinct().count(), shown.size());
    }

    @Test
    public void dischargeHistoryShowsThePlatformsLoadReadings() {
        // Two readings of platform XL-001 in project 5001 and one of another project: one platform
        // listed, and two readings in its history.
        reading("unloadingReading", "projectId", "5001", "unloadId", "XL-001", "weight", "820", "recordTime", "2026-05-02 08:00:00");
        reading("unloadingReading", "projectId", "5001", "unloadId", "XL-001", "weight", "1300", "recordTime", "2026-05-02 09:00:00");
        reading("unloadingReading", "projectId", "5002", "unloadId", "XL-002", "weight", "400", "recordTime", "2026-05-02 09:00:00");
        DischargeMonitorActivity home = Screens.chooseProject(DischargeMonitorActivity.class, "5001");
        clickText(home, home.getString(R.string.txt_discharge_menu_history_title));
        DischargeEquipmentActivity platforms = next(home, DischargeEquipmentActivity.class);
        List<DischargeDeviceBean> shown = rows(platforms, R.id.rcv_content);
        assertEquals(1, shown.size());
        // The platform name is not in the readings, so the list is expected to take it from the
        // platform records the server holds.
        assertEquals("1号卸料平台", shown.get(0).getName());
        // the filter of the platforms' title bar
        Screens.tap(platforms.findViewById(R.id.function_btn));
        // The title bar's filter must open a DischargeFliterDialog and show it.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DischargeFliterDialog && ShadowDialog.getLatestDialog().isShowing());
        clickRow(platforms, R.id.rcv_content, 0);
        DischargeHistoryDetailActivity history = next(platforms, DischargeHistoryDetailActivity.class);
        // The code line shows a fixed prefix followed by the clicked platform's unloadId.
        assertEquals("设备编码：XL-001", text(history, R.id.tv_code));
        List<DischargeHistoryDetailBean> readings = rows(history, R.id.rcv_content);
        assertEquals(2, readings.size());
        cartOpensTheMarketFor(home, R.string.menu_discharge);
    }

    @Test
    public void dischargeHistoryRowOpensThatPlatformsReadings() {
        reading("unloadingReading", "projectId", "5001", "unloadId", "XL-001", "weight", "820", "recordTime", "2026-05-02 08:00:00");
        Screens.chooseProject(DischargeMonitorActivity.class, "5001");
        DischargeHistoryActivity platforms = Screens.open(DischargeHistoryActivity.class);
        // Called only to wait until the list has rows before the click.
        rows(platforms, R.id.rcv_content);
        clickRow(platforms, R.id.rcv_content, 0);
        DischargeHistoryDetailActivity history = next(platforms, DischargeHistoryDetailActivity.class);
        assertEquals("设备编码：XL-001", text(history, R.id.tv_code));
        assertEquals(1, rows(history, R.id.rcv_content).size());
    }

    /** The history of a discharge project with thirteen platforms: its first ten. */
    private static DischargeHistoryActivity thirteenPlatforms() {
        for (int i = 10; i < 22; i++) {
            // Twelve platforms are stored as JSON text (XL-110 to XL-121); the later assertion of
            // thirteen counts the project's existing platform as well, so the first page shows ten
            // and the second three.
            Screens.put("unloadingPlatform", "{\"projectId\": \"5001\", \"unloadId\": \"XL-1" + i + "\", \"name\": \"" + i + "号卸料平台\", \"enabled\": 1}");
        }
        Screens.chooseProject(DischargeMonitorActivity.class, "5001");
        DischargeHistoryActivity history = Screens.open(DischargeHistoryActivity.class);
        // The first page holds ten platforms.
        await(() -> adapter(history, R.id.rcv_content).getData().size() == 10);
        return history;
    }

    @Test
    public void dischargeHistoryPulledUpAddsTheNextPlatforms() {
        DischargeHistoryActivity history = thirteenPlatforms();
        CostJobsTest.pullUp(history);
        await(() -> adapter(history, R.id.rcv_content).getData().size() == 13);
        // All thirteen unloadIds must be distinct, so the second page must not repeat the first.
        assertEquals(13, DevicesJobsTest.<DischargeDeviceBean>rows(history, R.id.rcv_content).stream()
                .map(DischargeDeviceBean::getUnloadId).distinct().count());
    }

    @Test
    public void dischargeHistoryPullUpThatFailedAsksForTheSamePlatformsAgain() throws Exception {
        DischargeHistoryActivity history = thirteenPlatforms();
        // the network drops: the shared get service's kept-alive connection goes with it
        Field service = BaseRequest.class.getDeclaredField("getRetorfit");
        service.setAccessible(true);
        service.set(null, null);
        // Inside this block the https calls fail, so the pull-up ends in the error toast the wait
        // looks for.
        MarketJobsTest.marketOffline(() -> { // the platforms' calls go over https
            CostJobsTest.pullUp(history);
            await(() -> "服务异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        });
        // Once the network is back, a new pull-up must fetch the same second page and reach
        // thirteen; if the failed attempt had moved on to a later page, the list would never reach
        // thirteen.
        CostJobsTest.pullUp(history);
        await(() -> adapter(history, R.id.rcv_content).getData().size() == 13);
    }

    @Test
    public void environmentShowsTheChosenMonitorsReadings() {
        // monitorChosen already checks the monitor list, its choice and the tabs; this adds the
        // environment home's cart.
        EnvironmentActivity home = monitorChosen("windDirection", "东北", "windSpeed", "3.2", "pm25", "35");
        cartOpensTheMarketFor(home, R.string.menu_environment);
    }

    @Test
    public void environmentTemperatureAndHumidityTabShowsTheReadingAsSent() {
        EnvironmentActivity home = monitorChosen("temperature", "25", "humidity", "60", "maxTemperature", "30", "minTemperature", "18");
        // the 温/湿度 tab
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(2);
        await(() -> home.findViewById(R.id.tv_wendu) != null);
        // The screen adds its label and unit around the raw values "25" and "60".
        assertEquals("温度: 25℃", text(home, R.id.tv_wendu));
        assertEquals("湿度: 60%", text(home, R.id.tv_shidu));
    }

    @Test
    public void environmentDustTabWithWarningsLeadsToTheirHistory() {
        // One warning in tspSosList: the charts object becomes the sent reading, so the dust tab
        // has a warning and shows its "more" link.
        JsonObject warning = new JsonObject();
        warning.addProperty("date", "2026-05-02 10:00");
        warning.addProperty("warnValue", "320");
        JsonArray warnings = new JsonArray();
        warnings.add(warning);
        JsonObject charts = new JsonObject();
        charts.add("tspSosList", warnings);
        EnvironmentActivity home = monitorChosen(charts, "tsp", "120", "tspWarn", "300", "tspCount", "1");
        // the 扬尘 tab
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Idles so the fragment of page 1 is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Finds the dust fragment among the attached fragments; get() throws
        // NoSuchElementException if none is there.
        View dust = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.hzy.projectmanager.smartsite.environment.fragment.RaiseDustFragment)
                .findFirst().get().getView();
        View more = dust.findViewById(R.id.tv_look_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        Screens.tap(more);
        LookHistoryListActivity history = next(home, LookHistoryListActivity.class);
        // The history screen receives the kind of alarm as "7" and the monitor's id, 6401.
        assertEquals("7", history.getIntent().getStringExtra("type"));
        assertEquals("6401", history.getIntent().getStringExtra("id"));
    }

    /** The environment home of project 5001 once the user picked its monitor 6401, whose reading (these fields) came back. */
    private static EnvironmentActivity monitorChosen(String... fields) {
        // Delegates with no charts, so every chart key ends up as an empty array.
        return monitorChosen(new JsonObject(), fields);
    }

    /** As monitorChosen(fields), the reading also carrying these charts. */
    private static EnvironmentActivity monitorChosen(JsonObject charts, String... fields) {
        // the reading the monitor 6401 sends: no screen of this app writes one
        JsonObject real = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            real.addProperty(fields[i], fields[i + 1]);
        }
        // sent is the caller's own charts object, not a copy, so deviceId, realData and the empty
        // charts are added to it.
        JsonObject sent = charts;
        sent.addProperty("deviceId", "6401");
        sent.add("realData", real);
        // its other charts: no history yet
        for (String chart : new String[]{"windSpeed", "tsp", "tspSosList", "temperature", "humidity", "noise", "noiseSosList", "pm25", "pmSosList"}) {
            if (!sent.has(chart)) {
                sent.add(chart, new JsonArray());
            }
        }
        AppServer.store().add("environmentReading", sent);
        EnvironmentActivity home = Screens.chooseProject(EnvironmentActivity.class, "5001");
        // Waits until a request whose log line contains projectinfo has reached the server before
        // tapping the monitor picker.
        await(() -> AppServer.log().stream().anyMatch(l -> l.contains("projectinfo")));
        home.findViewById(R.id.num_no_tv).performClick();
        // The picker is started for a result and Robolectric does not launch it, so the test
        // builds it from that intent, clicks its row, and hands the picker's result back to the
        // home with RESULT_OK.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        EquipmentNoListActivity monitors = Robolectric.buildActivity(EquipmentNoListActivity.class, pick).setup().get();
        List<EquipmentNoListBean> shown = rows(monitors, R.id.rv_invoice);
        assertEquals(1, shown.size());
        assertEquals("1号环境监测仪", shown.get(0).getDevice_name());
        clickRow(monitors, R.id.rv_invoice, 0);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, shadowOf(monitors).getResultIntent());
        assertEquals("1号环境监测仪", text(home, R.id.num_no_tv));
        // the monitor's readings came back: the tabs of its values replace the empty view
        await(() -> ((ViewPager) home.findViewById(R.id.view_pager)).getAdapter() != null);
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_pager).getVisibility());
        return home;
    }

    @Test
    public void environmentAlarmHistoryListsThatMonitorsAlarmsOfThatKind() {
        // Two alarms of kind 3 for monitor 6401, one of kind 2 for the same monitor, and one of
        // kind 3 for another monitor and project; only the first two may be listed.
        reading("environmentSos", "deviceId", "6401", "projectId", "5001", "sosType", "3", "date", "2026-05-02 10:00", "warnValue", "78");
        reading("environmentSos", "deviceId", "6401", "projectId", "5001", "sosType", "3", "date", "2026-05-02 11:00", "warnValue", "81");
        reading("environmentSos", "deviceId", "6401", "projectId", "5001", "sosType", "2", "date", "2026-05-02 12:00", "warnValue", "160");
        reading("environmentSos", "deviceId", "6402", "projectId", "5002", "sosType", "3", "date", "2026-05-02 13:00", "warnValue", "90");
        Screens.login();
        // as the noise tab's "more" starts it: the kind, the monitor and its project
        LookHistoryListActivity history = Screens.open(LookHistoryListActivity.class, "type", "3", "id", "6401", "project_id", "5001");
        List<LookHistoryListBean.SosListBean> shown = rows(history, R.id.recycler_view);
        assertEquals(2, shown.size());
        // The second row is the later kind-3 alarm, with value 81, and its time view shows the
        // date as stored.
        assertEquals("81", shown.get(1).getWarnValue());
        assertEquals("2026-05-02 11:00", text(Screens.row(history.findViewById(R.id.recycler_view), 1), R.id.time_tv));
    }

    /** The device ids that the markers of a device map's screen carry (under that key), once drawn. */
    private static List<Object> marked(Activity screen, String key) throws Exception {
        // getDeclaredField on the screen's own class finds mBaiduMap only if that class declares
        // it; the map object's private overlays list is then read.
        java.lang.reflect.Field mapField = screen.getClass().getDeclaredField("mBaiduMap");
        mapField.setAccessible(true);
        java.lang.reflect.Field overlays = com.baidu.mapapi.map.BaiduMap.class.getDeclaredField("overlays");
        overlays.setAccessible(true);
        List<?> drawn = (List<?>) overlays.get(mapField.get(screen));
        // Waits until a marker has been drawn; each overlay is cast to Marker, and its extra-info
        // value under the given key is collected.
        await(() -> !drawn.isEmpty());
        return drawn.stream().map(o -> ((com.baidu.mapapi.map.Marker) o).getExtraInfo().get(key)).collect(Collectors.toList());
    }

    @Test
    public void craneMapMarksTheChosenProjectsCranes() throws Exception {
        // as the crane home's map entry starts it
        Screens.chooseProject(TowerCraneActivity.class, "5001");
        // No crane reading is stored here, so the one marker, TC-001, comes from the crane records
        // the server holds for project 5001.
        assertEquals(java.util.Collections.singletonList("TC-001"), marked(Screens.open(TowerDeviceActivity.class), "blackBoxId"));
    }

    @Test
    public void elevatorMapMarksTheChosenProjectsElevators() throws Exception {
        Screens.chooseProject(ElevatorMainActivity.class, "5001");
        // Elevator markers carry their id under "id"; project 5001 should have one elevator, 6201.
        assertEquals(java.util.Collections.singletonList("6201"), marked(Screens.open(ElevatorDeviceActivity.class), "id"));
    }

    @Test
    public void dischargeMapMarksTheChosenProjectsPlatforms() throws Exception {
        Screens.chooseProject(DischargeMonitorActivity.class, "5001");
        // Platform markers also use "id"; project 5001 should have one platform, 6301.
        assertEquals(java.util.Collections.singletonList("6301"), marked(Screens.open(DischargeLocationActivity.class), "id"));
    }
}
