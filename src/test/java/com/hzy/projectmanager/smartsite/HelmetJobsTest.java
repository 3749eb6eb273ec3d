/*
 * Robolectric tests drive the helmet screens against the AppServer fake. Before each test, setUp
 * resets the server and calls Screens.chooseProject with HelmetActivity and project 5001. Each
 * test opens a screen through Screens and waits with await until the views show the server's
 * answer. It then checks the views, the server's request log or its stored records. Map screens
 * are checked through the overlay list their BaiduMap holds, which drawnOn reads by reflection.
 * located stores wearer positions, and wearersOnMap opens the distribution map and reads the
 * wearer names back from its markers. Records are always stored before the screen that asks for
 * them opens.
 */
package com.hzy.projectmanager.smartsite;

import static com.hzy.projectmanager.Screens.next;
import static com.hzy.projectmanager.Screens.text;
import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.google.gson.JsonObject;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.smartsite.helmet.activity.DeviceDetailActivity;
import com.hzy.projectmanager.smartsite.helmet.activity.DeviceManagerActivity;
import com.hzy.projectmanager.smartsite.helmet.activity.HelmetActivity;
import com.hzy.projectmanager.smartsite.helmet.activity.PersonDistributionActivity;
import com.hzy.projectmanager.smartsite.helmet.activity.PersonalDetailActivity;
import com.hzy.projectmanager.smartsite.helmet.activity.TrajectoryActivity;
import com.hzy.projectmanager.smartsite.helmet.activity.WorkerManagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import server.AppServer;

/** Helmets: the devices, a helmet's wearer, a wearer's track over a time range. */
@RunWith(RobolectricTestRunner.class)
public class HelmetJobsTest {

    @Before
    public void setUp() {
        AppServer.reset();
        // Project 5001 is the id that the log checks and the located records below rely on.
        Screens.chooseProject(HelmetActivity.class, "5001");
    }

    /**
     * Returns only once the device RecyclerView has at least one row, so callers can read rows
     * without waiting again.
     */
    private static DeviceManagerActivity openDevices() {
        DeviceManagerActivity devices = Screens.open(DeviceManagerActivity.class);
        RecyclerView list = devices.findViewById(R.id.deviceManager_rv);
        await(() -> Screens.count(list) > 0);
        return devices;
    }

    @Test
    public void helmetListOpensTheWearersDetail() {
        DeviceManagerActivity devices = openDevices();
        RecyclerView list = devices.findViewById(R.id.deviceManager_rv);
        // The server's data for project 5001 is expected to hold exactly one helmet, shown in row
        // 0.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = Screens.row(list, 0);
        assertTrue(text(row, R.id.deviceId_tv).contains("AQM-001"));
        // The detail button starts DeviceDetailActivity, and next fetches it from the devices
        // screen. The wearer fields fill in later, hence the wait on a non-empty name.
        row.findViewById(R.id.detail_btn).performClick();
        DeviceDetailActivity detail = next(devices, DeviceDetailActivity.class);
        await(() -> text(detail, R.id.deviceUserName_tv).length() > 0);
        assertEquals("张三", text(detail, R.id.deviceUserName_tv));
        assertEquals("钢筋班", text(detail, R.id.deviceClass_tv));
        // The phone number is expected already masked in the middle, as the screen shows it.
        assertEquals("138****0001", text(detail, R.id.deviceUserPhone_tv));
    }

    @Test
    public void untieTakesTheWearerOffTheHelmet() {
        // as the helmet list's detail button starts it: the helmet and its wearer
        DeviceDetailActivity detail = Screens.open(DeviceDetailActivity.class, "device_id", "6501", "ownUserId", "7001");
        await(() -> text(detail, R.id.deviceUserName_tv).length() > 0);
        // The unbind button asks for confirmation first. Screens.confirm accepts it, and the
        // success toast marks the point where the server call has finished.
        detail.findViewById(R.id.unbind_bt).performClick();
        Screens.confirm();
        await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // Both the screen and the stored effect are checked: the button hides, and helmet 6501's
        // stored ownUserId becomes empty.
        assertEquals(View.GONE, detail.findViewById(R.id.unbind_bt).getVisibility());
        assertEquals("", AppServer.store().find("helmet", "6501").get("ownUserId").getAsString());
    }

    @Test
    public void helmetTheSiteDoesNotHoldShowsNoDetail() {
        // a helmet id the company's site does not hold
        DeviceDetailActivity detail = Screens.open(DeviceDetailActivity.class, "device_id", "6599", "ownUserId", "7001");
        // The type is checked before the cast, so a different latest dialog keeps the wait going
        // instead of throwing.
        await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && "暂无设备详情".equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText()));
        assertEquals("暂无设备详情", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        // The wearer name field stays empty when the device id is unknown.
        assertEquals("", text(detail, R.id.deviceUserName_tv));
    }

    /** The helmet home asks its project's wearers; the wearer list shows the project's wearers (the helmet platform has no talk group here). */
    @Test
    public void helmetHomeAndWearerListGetTheProjectsWearers() {
        // Opening the home screen is enough to send its wearer page request. The log line must
        // carry both the path and the project id.
        Screens.open(HelmetActivity.class);
        await(() -> AppServer.log().stream().anyMatch(l -> l.contains("helmet/mobile/page") && l.contains("5001")));
        WorkerManagerActivity wearers = Screens.open(WorkerManagerActivity.class);
        RecyclerView list = wearers.findViewById(R.id.workerManager_rv);
        // The adapter can still be null before the first answer, so it is checked before counting.
        await(() -> list.getAdapter() != null && Screens.count(list) > 0);
        assertEquals(1, Screens.count(list));
        assertEquals("张三", text(Screens.row(list, 0), R.id.workerName_tv));
        assertEquals("AQM-001", text(Screens.row(list, 0), R.id.deviceId_tv));
        assertEquals("85%", text(Screens.row(list, 0), R.id.battery_tv));
        // Both the project's user list request and the group id request are expected in the log.
        assertTrue(AppServer.log().stream().anyMatch(l -> l.contains("getUserList") && l.contains("5001")));
        assertTrue(AppServer.log().stream().anyMatch(l -> l.contains("getHatGroupIds")));
    }

    @Test
    public void searchingTheWearersAgainKeepsOneDivider() {
        WorkerManagerActivity wearers = Screens.open(WorkerManagerActivity.class);
        RecyclerView list = wearers.findViewById(R.id.workerManager_rv);
        await(() -> list.getAdapter() != null && Screens.count(list) > 0);
        // The first adapter is kept so the wait below can tell when the search has installed a new
        // one.
        RecyclerView.Adapter<?> first = list.getAdapter();
        Screens.pause();
        Screens.search(wearers, R.id.search_set, "张三");
        await(() -> list.getAdapter() != first);
        // The search replaces the adapter while the same RecyclerView stays. The divider
        // decoration count must remain one rather than grow with each load.
        assertEquals(1, list.getItemDecorationCount());
    }

    @Test
    public void trackDrawsTheWearersPositionsOfToday() throws Exception {
        // the positions the helmet AQM-001 sends: no screen of this app writes one
        for (String[] point : new String[][]{{"39.9045", "116.4045"}, {"39.9052", "116.4051"}}) {
            // Each position goes straight into the server's helmetPosition store for roster 7001,
            // with the coordinates nested under location.
            JsonObject location = new JsonObject();
            location.addProperty("mapLatitude", point[0]);
            location.addProperty("mapLongitude", point[1]);
            JsonObject sent = new JsonObject();
            sent.addProperty("userRosterId", "7001");
            sent.addProperty("deviceId", "AQM-001");
            sent.add("location", location);
            AppServer.store().add("helmetPosition", sent);
        }
        TrajectoryActivity track = Screens.open(TrajectoryActivity.class, "userRosterId", "7001");
        // drawn is the list object the map holds now. await reads it again on each check as
        // overlays are added.
        List<?> drawn = drawnOn(track);
        // the project's region (its area and its name) and the track: two points and the line through them
        await(() -> drawn.size() >= 5);
        assertEquals(5, drawn.size());
        // The track request must name the roster id and a start time at midnight, which checks
        // "today" without fixing a date. orElse yields an empty string, so the assertion fails
        // with an empty message when no request was sent.
        String asked = AppServer.log().stream().filter(l -> l.contains("personnelTrack")).findFirst().orElse("");
        assertTrue(asked, asked.contains("7001") && asked.contains(" 00:00:00"));
    }

    @Test
    public void workerDetailShowsTheHelmetAndItsWearer() {
        // as the worker list's detail button starts it: the row's worker
        PersonalDetailActivity detail = Screens.open(PersonalDetailActivity.class, "id", "7001");
        // The detail screen shows the device id and battery with label prefixes, while the wearer
        // list shows the bare values.
        await(() -> text(detail, R.id.deviceUserName_tv).length() > 0);
        assertEquals("张三", text(detail, R.id.deviceUserName_tv));
        assertEquals("138****0001", text(detail, R.id.deviceUserPhone_tv));
        assertEquals("设备编号：AQM-001", text(detail, R.id.deviceId_tv));
        assertEquals("电量：85%", text(detail, R.id.battery_tv));
    }

    /** The last position a helmet reported, as the helmet sends it. */
    private static void located(String projectId, String rosterId, String name, String lat, String lng) {
        // Each call appends one helmetLocation record. Its projectId decides which project's
        // distribution map may show it.
        JsonObject location = new JsonObject();
        location.addProperty("mapLatitude", lat);
        location.addProperty("mapLongitude", lng);
        JsonObject sent = new JsonObject();
        sent.addProperty("projectId", projectId);
        sent.addProperty("userRosterId", rosterId);
        sent.addProperty("userRosterName", name);
        sent.add("location", location);
        AppServer.store().add("helmetLocation", sent);
    }

    /** What the screen's map has drawn: its overlays, in the order they were added. */
    private static List<?> drawnOn(Activity screen) throws Exception {
        // getDeclaredField looks only at the screen's own class, so the mBaiduMap field must be
        // declared there and not inherited.
        Field mapField = screen.getClass().getDeclaredField("mBaiduMap");
        mapField.setAccessible(true);
        // The private overlays field of the BaiduMap class in use is read and cast to a List of
        // whatever was drawn.
        Field overlays = BaiduMap.class.getDeclaredField("overlays");
        overlays.setAccessible(true);
        return (List<?>) overlays.get(mapField.get(screen));
    }

    /** The wearers' names on the distribution map's markers. */
    private static List<String> wearersOnMap(String... extras) throws Exception {
        // Three wearers are placed: two in project 5001 and one in project 5002, which the 5001
        // map must leave out.
        located("5001", "7001", "张三", "39.9045", "116.4045");
        located("5001", "7002", "李四", "39.9052", "116.4051");
        located("5002", "7003", "王五", "41.8000", "123.4000");
        PersonDistributionActivity map = Screens.open(PersonDistributionActivity.class, extras);
        List<?> drawn = drawnOn(map);
        // The wait stops at the first marker. The result is then every marker's INTENT_KEY_LIDINFO
        // string from its extra info, in drawing order.
        await(() -> drawn.stream().anyMatch(o -> o instanceof Marker));
        return drawn.stream().filter(o -> o instanceof Marker)
                .map(o -> ((Marker) o).getExtraInfo().getString("INTENT_KEY_LIDINFO")).collect(Collectors.toList());
    }

    @Test
    public void distributionMarksWhereTheProjectsWearersAre() throws Exception {
        // as the safety board and the helmet home start it: no wearer named
        assertEquals(java.util.Arrays.asList("张三", "李四"), wearersOnMap());
    }

    @Test
    public void distributionOfOneWearerMarksOnlyHim() throws Exception {
        // with the roster id of one wearer, as the screen reads it
        assertEquals(java.util.Collections.singletonList("李四"), wearersOnMap("title", "人员分布", "userRosterId", "7002"));
    }

    @Test
    public void distributionDrawsTheRegionsAfterOneWithoutACentre() throws Exception {
        // the project's regions as the map tool keeps them: one not yet given a centre, one after it
        Screens.put("regionMap", "{\"projectId\":\"5001\",\"name\":\"材料堆场\",\"color\":\"#FF0000\","
                + "\"lattice\":\"39.9070,116.4070;39.9080,116.4070;39.9080,116.4080\"}");
        Screens.put("regionMap", "{\"projectId\":\"5001\",\"name\":\"二号楼施工区\",\"color\":\"#0000FF\",\"centerX\":\"116.4095\","
                + "\"centerY\":\"39.9095\",\"lattice\":\"39.9090,116.4090;39.9100,116.4090;39.9100,116.4100\"}");
        PersonDistributionActivity map = Screens.open(PersonDistributionActivity.class);
        List<?> drawn = drawnOn(map);
        // the three regions' areas and the names of the two that have a centre
        await(() -> drawn.stream().filter(o -> !(o instanceof Marker)).count() >= 5);
        // Markers are filtered out so the count covers region shapes and names only.
        assertEquals(5, drawn.stream().filter(o -> !(o instanceof Marker)).count());
    }
}
