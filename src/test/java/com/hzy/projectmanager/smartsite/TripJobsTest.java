/*
 * Drives the vehicle GPS screens against the test server: the device list for the chosen project,
 * a search, a device's detail, and the map with a day's track. Before each test, setUp clears the
 * server and chooses project 5001, so each test starts from the same records and project. Tests
 * add GPS points with DevicesJobsTest.reading before any screen opens. Private fields of the map
 * activity and of BaiduMap are read by reflection, to count the overlays drawn and to find the
 * point the map centres on.
 */
package com.hzy.projectmanager.smartsite;

import static com.hzy.projectmanager.smartsite.DevicesJobsTest.adapter;
import static com.hzy.projectmanager.smartsite.DevicesJobsTest.clickRow;
import static com.hzy.projectmanager.Screens.next;
import static com.hzy.projectmanager.smartsite.DevicesJobsTest.reading;
import static com.hzy.projectmanager.smartsite.DevicesJobsTest.rows;
import static com.hzy.projectmanager.Screens.text;
import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.smartsite.trip.activity.TripManagmentDetailActivity;
import com.hzy.projectmanager.smartsite.trip.activity.TripManagmentListActivity;
import com.hzy.projectmanager.smartsite.trip.activity.VideoGPSMapActivity;
import com.hzy.projectmanager.smartsite.trip.bean.TripManagmentListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import server.AppServer;

/** Vehicles' GPS: the project's devices, a device's detail and the track its points draw for a day. */
@RunWith(RobolectricTestRunner.class)
public class TripJobsTest {

    @Before
    public void setUp() {
        // Clears what earlier tests added, such as the GPS points and the device moved to another
        // project, so each test begins from the server's seeded records.
        AppServer.reset();
        Screens.chooseProject(TripManagmentListActivity.class, "5001");
    }

    /** Once the list the screen opens with is in, the user searches: an empty search lists all the project's devices. */
    private static TripManagmentListActivity search(String typed) {
        // The screen starts a load as soon as it opens; waiting for that first load means the
        // second wait below watches the search's own progress dialog.
        TripManagmentListActivity devices = Screens.open(TripManagmentListActivity.class);
        answered();
        ((EditText) devices.findViewById(R.id.et_content)).setText(typed);
        devices.findViewById(R.id.search_btn).performClick();
        answered();
        return devices;
    }

    /** Waits until the list's progress dialog closes, as its answer comes in. */
    private static void answered() {
        // The dialog is taken when this runs, so a call has to follow the action that showed the
        // dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
    }

    /** The list opens with the chosen project's devices, and another project picked lists its own. */
    @Test
    public void theListShowsThePickedProjectsDevices() {
        TripManagmentListActivity devices = Screens.open(TripManagmentListActivity.class);
        // The list opens with the chosen project's devices, and GPS-001 comes first.
        List<TripManagmentListBean.RecordsBean> shown = rows(devices, R.id.rv_context);
        assertEquals("GPS-001", shown.get(0).getDeviceNo());
        // Picking project 5002 through the project name view reloads the list.
        Screens.pickProject(devices, devices.findViewById(R.id.projectName_tv), "5002");
        // The adapter is read again on each poll, and the check passes only when exactly one row
        // is left and it is GPS-002.
        await(() -> adapter(devices, R.id.rv_context).getData().size() == 1
                && "GPS-002".equals(((TripManagmentListBean.RecordsBean) adapter(devices, R.id.rv_context).getData().get(0)).getDeviceNo()));
    }

    @Test
    public void deviceDetailOpensTheDaysTrack() throws Exception {
        // Today's date in yyyy-MM-dd is the day the points are stored under, and the track request
        // has to name that day.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // Three of GPS-001's points for today; the last, at latitude 41.7425, is where the map is
        // later expected to centre.
        for (String[] point : new String[][]{{"41.7400", "123.4300"}, {"41.7412", "123.4321"}, {"41.7425", "123.4350"}}) {
            reading("gpsPoint", "deviceNo", "GPS-001", "trackDate", today, "lat", point[0], "lng", point[1]);
        }
        // A point from another device on the same day, so the track request must select points by
        // device number.
        reading("gpsPoint", "deviceNo", "GPS-002", "trackDate", today, "lat", "41.8", "lng", "123.5");
        TripManagmentListActivity devices = search("");
        List<TripManagmentListBean.RecordsBean> shown = rows(devices, R.id.rv_context);
        // An empty search lists project 5001's devices, and here that is one device.
        assertEquals(1, shown.size());
        clickRow(devices, R.id.rv_context, 0);
        // next() gives the activity that the list screen started when the row was clicked.
        TripManagmentDetailActivity detail = next(devices, TripManagmentDetailActivity.class);
        assertEquals("GPS-001", text(detail, R.id.tv_code_no_set));
        assertEquals("辽A12345", text(detail, R.id.tv_car_no_set));
        assertEquals("张三", text(detail, R.id.tv_create_people_set));
        // This button opens the map for the device shown.
        detail.findViewById(R.id.real_time_way_btn).performClick();
        VideoGPSMapActivity map = next(detail, VideoGPSMapActivity.class);
        // The empty layout is hidden once the track has come in, so the map can be read after this
        // wait.
        await(() -> map.findViewById(R.id.empty_ll).getVisibility() == View.GONE);
        // mBaiduMap is the activity's private map object; its overlays and mapStatus fields are
        // private to BaiduMap, so each is made accessible first.
        Field mapField = VideoGPSMapActivity.class.getDeclaredField("mBaiduMap");
        mapField.setAccessible(true);
        Field overlays = BaiduMap.class.getDeclaredField("overlays");
        overlays.setAccessible(true);
        List<?> drawn = (List<?>) overlays.get(mapField.get(map));
        // the day's track: one line through the device's points
        assertEquals(1, drawn.size());
        // the map centres where the track ends: the last point the device sent
        Field status = BaiduMap.class.getDeclaredField("mapStatus");
        status.setAccessible(true);
        Object centre = status.get(mapField.get(map));
        Field target = centre.getClass().getDeclaredField("target");
        target.setAccessible(true);
        // 41.7425 is the latitude of the third point, the last one sent, compared within 1e-6.
        assertEquals(41.7425, ((LatLng) target.get(centre)).latitude, 1e-6);
        // The first logged request to the track endpoint, or an empty string when none was made,
        // so the assertion then fails and shows nothing was asked.
        String asked = AppServer.log().stream().filter(l -> l.contains("gpsDevice/track")).findFirst().orElse("");
        // The request has to name both the device and the day.
        assertTrue(asked, asked.contains("GPS-001") && asked.contains(today));
    }

    @Test
    public void searchNarrowsTheDevicesToTheNumberTyped() {
        // The second stored device is moved into project 5001, so the project holds two devices
        // and the search has to narrow them to one.
        AppServer.store().records("gpsDevice").get(1).addProperty("projectId", "5001");
        TripManagmentListActivity devices = search("GPS-002");
        List<TripManagmentListBean.RecordsBean> shown = rows(devices, R.id.rv_context);
        // The rows are checked only after the adapter has come down to one row.
        await(() -> adapter(devices, R.id.rv_context).getData().size() == 1);
        assertEquals(1, shown.size());
        // The plate number shows which device the search kept.
        assertEquals("辽A67890", shown.get(0).getPlateNo());
    }

    /** A day picked on the map and searched shows that day's track alone. */
    @Test
    public void searchShowsThePickedDaysTrackAlone() throws Exception {
        // One point for today and two for another day; the picked day's last point is at latitude
        // 41.76, and today's is at 41.74.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        reading("gpsPoint", "deviceNo", "GPS-001", "trackDate", today, "lat", "41.7400", "lng", "123.4300");
        reading("gpsPoint", "deviceNo", "GPS-001", "trackDate", "2026-03-05", "lat", "41.7500", "lng", "123.4400");
        reading("gpsPoint", "deviceNo", "GPS-001", "trackDate", "2026-03-05", "lat", "41.7600", "lng", "123.4500");
        // The map opens straight from the device number and first shows today's track.
        VideoGPSMapActivity map = Screens.open(VideoGPSMapActivity.class, "deviceNo", "GPS-001");
        // Today's track has to be in before a day is picked, or the wait below could pass on the
        // first load.
        await(() -> map.findViewById(R.id.empty_ll).getVisibility() == View.GONE);
        map.findViewById(R.id.tvDate).performClick();
        Screens.pickDate(2026, 3, 5);
        map.findViewById(R.id.search_btn).performClick();
        Field mapField = VideoGPSMapActivity.class.getDeclaredField("mBaiduMap");
        mapField.setAccessible(true);
        BaiduMap baiduMap = (BaiduMap) mapField.get(map);
        Field status = BaiduMap.class.getDeclaredField("mapStatus");
        status.setAccessible(true);
        // The target field is looked up on the class of the map status object held now.
        Field target = status.get(baiduMap).getClass().getDeclaredField("target");
        target.setAccessible(true);
        // the map centres where the picked day's track ends
        await(() -> {
            try {
                return Math.abs(((LatLng) target.get(status.get(baiduMap))).latitude - 41.76) < 1e-6;
            } catch (IllegalAccessException e) {
                // Field.get throws a checked IllegalAccessException, which the lambda cannot
                // throw, so it goes out wrapped in an AssertionError.
                throw new AssertionError(e);
            }
        });
        Field overlays = BaiduMap.class.getDeclaredField("overlays");
        overlays.setAccessible(true);
        // Only one overlay remains, so the picked day's line took the place of today's instead of
        // being drawn beside it.
        assertEquals(1, ((List<?>) overlays.get(baiduMap)).size());
    }
}
