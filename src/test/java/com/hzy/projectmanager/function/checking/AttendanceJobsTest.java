/*
 * Tests clocking in on AttendanceActivity with the place set through the "location.place" system
 * property, and the user's signature on SignActivity. Before each test the server store is reset,
 * first-boot setup runs, location permissions are granted and the GPS provider is enabled; after
 * each test the property is cleared. punchStartOfWork sets the place, logs in, waits for the day's
 * slots and taps 上班打卡. The checks read the stored attendancePunch and userExt records, the
 * server's request log, toasts and the bound views.
 */
package com.hzy.projectmanager.function.checking;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;
import com.hzy.projectmanager.R;

import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.checking.activity.AttendanceActivity;
import com.hzy.projectmanager.function.sign.activity.SignActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Attendance: clocking in at the place the location stand-in is set to, inside and outside the attendance range; the user's signature. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceJobsTest {

    /** The project office of the seeded shift is at 31.2304 N, 121.4737 E with a 500 m range. */
    private static final String IN_RANGE = "31.2310,121.4740,310101,上海市黄浦区人民大道200号";
    /**
     * Each place has four comma-separated parts: latitude, longitude, a code and an address. The
     * address is what the screen shows in tvLocation and what a punch stores as clockAddress.
     */
    private static final String FAR_AWAY = "39.9087,116.3975,110101,北京市东城区东长安街";

    @Before
    public void freshServer() {
        server.AppServer.reset();
        // First-boot setup runs before any screen opens, alongside the location permissions and
        // the enabled GPS provider that the clock screen's location lookup uses.
        MyApplication.getIns().firstBootInitialize();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void placeCleared() {
        // Clearing the property keeps one test's place from carrying over into the next.
        System.clearProperty("location.place");
    }

    /** The clock screen with the day's slots loaded, then a tap on the start-of-work punch. */
    private static AttendanceActivity punchStartOfWork(String place) {
        // The place is set before the screen opens so that its first location lookup already uses
        // it.
        System.setProperty("location.place", place);
        Screens.login();
        AttendanceActivity clock = Screens.open(AttendanceActivity.class);
        // The test waits for both the enabled punch button and a logged request for the day's
        // slots, so the tap lands on a fully loaded screen.
        await(() -> clock.binding.btnStartWork.isEnabled() && server.AppServer.log().stream().anyMatch(l -> l.contains("attendance-original/clock")));
        Screens.tap(Screens.word(clock.getWindow().getDecorView(), "上班打卡"));
        return clock;
    }

    /** The slot's text as the screen shows a stored punch: its time and its result. */
    private static String punched(String slotId) {
        JsonObject punch = server.AppServer.store().records("attendancePunch").stream()
                .filter(p -> slotId.equals(p.get("slotId").getAsString())).reduce((a, b) -> b).get();
        // The time is the part of clockDate after the space, followed by the result in full-width
        // brackets. For example, a clockDate ending " 08:55:00" with 正常 gives "08:55:00（正常）".
        return punch.get("clockDate").getAsString().split(" ")[1] + "（" + punch.get("clockResultDesc").getAsString() + "）";
    }

    @Test
    public void clockingInAndOutAtTheOfficeShowsThePunchesOfTheirDayOnly() {
        AttendanceActivity clock = punchStartOfWork(IN_RANGE);
        await(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject punch = server.AppServer.store().records("attendancePunch").get(0);
        assertEquals("上海市黄浦区人民大道200号", punch.get("clockAddress").getAsString());
        assertEquals("0", punch.get("outOfRange").getAsString());
        assertEquals(com.hzy.modulebase.utils.DateUtils.getTodyYMDString(), punch.get("attendanceDate").getAsString());
        // The result depends on the time of day the test runs, so either 正常 or 迟到 is accepted.
        assertTrue(punch.get("clockResultDesc").getAsString().matches("正常|迟到"));
        await(() -> punched("9801").equals(clock.binding.tvStartAttendanceTime.getText().toString()));
        assertEquals("上海市黄浦区人民大道200号", clock.binding.tvLocation.getText().toString());

        // Toasts are reset so the next wait sees a new 打卡成功 rather than the first one.
        ShadowToast.reset();
        Screens.tap(Screens.word(clock.getWindow().getDecorView(), "下班打卡"));
        await(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> punched("9802").equals(clock.binding.tvEndAttendanceTime.getText().toString()));

        CalendarView calendar = clock.binding.calendarView; // its "<": the first of last month
        // The calendar is laid out so that the touch at (10, 10) lands on its previous-month
        // control. Last month's first day has no punches, so both slots read 未打卡.
        calendar.layout(0, 0, 700, 800);
        long t = SystemClock.uptimeMillis();
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        await(() -> "未打卡".equals(clock.binding.tvStartAttendanceTime.getText().toString())
                && "未打卡".equals(clock.binding.tvEndAttendanceTime.getText().toString()));
    }

    @Test
    public void clockingInOutsideTheRangeIsRefused() {
        AttendanceActivity clock = punchStartOfWork(FAR_AWAY);
        await(() -> Screens.inDialogs("您未在考勤范围内，请更新打卡地点后重试！") != null);
        // The refusal happens on the device: no clock-in request reaches the server and no punch
        // is stored.
        assertTrue(server.AppServer.log().stream().noneMatch(l -> l.contains("clock/in")));
        assertTrue(server.AppServer.store().records("attendancePunch").isEmpty());

        // come to the office, 重新定位 finds the new place, and the punch goes through
        System.setProperty("location.place", IN_RANGE);
        // 重新定位 makes the screen look up the place again, which now reads the in-range value set
        // just above.
        Screens.tap(Screens.word(clock.getWindow().getDecorView(), "重新定位"));
        await(() -> "上海市黄浦区人民大道200号".equals(clock.binding.tvLocation.getText().toString()));
        Screens.tap(Screens.word(clock.getWindow().getDecorView(), "上班打卡"));
        await(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", server.AppServer.store().records("attendancePunch").get(0).get("outOfRange").getAsString());
    }

    /** The signature screen as the settings open it, once it has asked for the user's stored signature. */
    private static SignActivity signScreen() {
        Screens.login();
        SignActivity sign = Screens.open(SignActivity.class);
        // The screen is returned only after it has asked the server for the stored signature, so
        // visibility checks reflect that answer.
        await(() -> server.AppServer.log().stream().anyMatch(l -> l.contains("user-ext/detail")));
        return sign;
    }

    /** Draws a stroke on the pad and saves it. */
    private static void signed(SignActivity sign) {
        View pad = sign.findViewById(R.id.sign_view);
        long t = SystemClock.uptimeMillis();
        // A down, move and up sequence draws a stroke, so the pad has content to save.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 120, 0));
        Screens.tap(sign.findViewById(R.id.tv_save));
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void drawnSignatureIsUploadedSavedAndShown() {
        SignActivity sign = signScreen();
        assertEquals(View.GONE, sign.findViewById(R.id.iv_sign).getVisibility());
        signed(sign);
        JsonObject saved = server.AppServer.store().records("userExt").get(0);
        assertEquals("1001", saved.get("userId").getAsString());
        // The drawn image is uploaded to object storage with a PUT before the userExt record is
        // saved.
        assertTrue(server.AppServer.log().stream().anyMatch(l -> l.startsWith("PUT oss.example/")));
        assertEquals(View.VISIBLE, sign.findViewById(R.id.iv_sign).getVisibility());

        SignActivity again = signScreen();
        // A second screen shows the stored signature as loaded from the server, not the one just
        // drawn.
        await(() -> again.findViewById(R.id.iv_sign).getVisibility() == View.VISIBLE);
    }

    @Test
    public void removingTheSignatureDeletesIt() {
        signed(signScreen());
        SignActivity sign = signScreen();
        await(() -> sign.findViewById(R.id.tv_del).getVisibility() == View.VISIBLE);
        Screens.tap(sign.findViewById(R.id.tv_del));
        // Deleting removes the userExt record from the store, after which the image view is hidden
        // again.
        await(() -> server.AppServer.store().records("userExt").isEmpty());
        await(() -> sign.findViewById(R.id.iv_sign).getVisibility() == View.GONE);
    }

    @Test
    public void savingWithoutSigningIsNotSent() {
        SignActivity sign = signScreen();
        Screens.tap(sign.findViewById(R.id.tv_save));
        // The toast is checked at once, without waiting, because the empty-pad refusal happens
        // before any request. Neither the storage credentials nor the submit endpoint is called.
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        assertTrue(server.AppServer.log().stream().noneMatch(l -> l.contains("user-ext/submit") || l.contains("oss/sts")));
    }
}
