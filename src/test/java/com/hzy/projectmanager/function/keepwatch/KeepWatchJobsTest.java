/*
 * Robolectric tests that drive the patrol screens from the patrol home through their menus,
 * against a server whose store and request log the tests read and which is reset before each test.
 * Private helpers chain one screen into the next: fromHome opens a menu screen, lineChooser and
 * recordsOfTheLine go deeper, switchTo returns to the task screen, and scannedPoint uses all of
 * them. Each helper waits with await until its list has loaded before the next step uses row 0 or
 * row 1. Tests then check view text, toasts, the server log for requests that must not be sent, or
 * stored records changed by a submit.
 */
package com.hzy.projectmanager.function.keepwatch;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.activity.CaptureBestActivity;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.certificate.bean.PictureBean;
import com.hzy.projectmanager.function.keepwatch.activity.WatchErrorActivity;
import com.hzy.projectmanager.function.keepwatch.activity.WatchErrorDetailActivity;
import com.hzy.projectmanager.function.keepwatch.activity.WatchHomeActivity;
import com.hzy.projectmanager.function.keepwatch.activity.WatchRecordActivity;
import com.hzy.projectmanager.function.keepwatch.activity.WatchRecordTaskActivity;
import com.hzy.projectmanager.function.keepwatch.activity.WatchTaskActivity;
import com.hzy.projectmanager.function.keepwatch.activity.WatchTaskAllListActivity;
import com.hzy.projectmanager.function.keepwatch.activity.WatchTaskDetailActivity;
import com.hzy.projectmanager.function.keepwatch.activity.WatchTaskReceiveActivity;
import com.hzy.projectmanager.function.keepwatch.activity.WatchTaskTimeActivity;
import com.hzy.projectmanager.function.keepwatch.fragment.WatchAllFragment;
import com.hzy.projectmanager.function.photograph.activity.RecordedActivity;
import com.hzy.projectmanager.mvp.JsBridgeJobsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.hzy.projectmanager.Screens.tap;
import static com.hzy.projectmanager.Screens.next;
import static com.hzy.projectmanager.Screens.row;
import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Patrol: the project's patrol lines, the open task records of a line, receiving them; a line's open patrol and its points, choosing its time; checking a scanned point; a finished patrol's points; the defects. */
@RunWith(RobolectricTestRunner.class)
public class KeepWatchJobsTest {

    /**
     * Runs before each test so that data changed by one test, such as a taken task or a handled
     * defect, does not carry into the next.
     */
    @Before
    public void freshServer() {
        server.AppServer.reset();
    }

    /**
     * Gets the adapter of the screen's rcv_content list, which the waits poll through
     * getData().size() to know a load has finished; the cast assumes that list holds a
     * BaseQuickAdapter.
     */
    private static BaseQuickAdapter<?, ?> rows(android.app.Activity screen) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rcv_content)).getAdapter();
    }

    /** The screen that a menu of the patrol home opens, the project 5001 chosen on the home after the login. */
    private static <T extends android.app.Activity> T fromHome(int menu, Class<T> screen) {
        // Project 5001 is the one whose data the helpers rely on: one patrol line, record 9401 and
        // point 一号楼东门.
        WatchHomeActivity home = Screens.chooseProject(WatchHomeActivity.class, "5001");
        tap(home.findViewById(menu));
        // next returns the activity of the given class that the home started after the tap.
        return next(home, screen);
    }

    /** The line chooser of the task screen, its one line listed. */
    private static WatchTaskAllListActivity lineChooser(WatchTaskActivity task) {
        tap(task.findViewById(R.id.tv_line_name));
        WatchTaskAllListActivity lines = next(task, WatchTaskAllListActivity.class);
        // Waits for exactly one line, so callers can treat row 0 as that line.
        await(() -> rows(lines).getData().size() == 1);
        return lines;
    }

    /** The line chooser's line opened (领取巡更任务): its open records to receive. */
    private static WatchTaskReceiveActivity recordsOfTheLine(WatchTaskAllListActivity lines) {
        // Clicking the whole row opens the receive screen; tv_exchange inside the row is the
        // switch action used by switchTo.
        row(lines.findViewById(R.id.rcv_content), 0).performClick();
        WatchTaskReceiveActivity receive = next(lines, WatchTaskReceiveActivity.class);
        await(() -> rows(receive).getData().size() == 1);
        return receive;
    }

    /** Where the record of that id is among a 巡更记录 tab's rows (-1: not there). */
    private static int rowOf(RecyclerView list, String id) {
        // Scans the rows in order and compares ids, calling id.equals so a row with a null id
        // cannot throw; each row is cast to WatchTaskListBean, so this works only on record lists.
        // For example, with 9401 second in the list the result is 1.
        java.util.List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (id.equals(((com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBean) data.get(i)).getId())) {
                return i;
            }
        }
        return -1;
    }

    @After
    public void placeCleared() {
        // Clears the location place that one test sets, so it does not reach tests run after it.
        System.clearProperty("location.place");
    }

    /**
     * The line's task taken and its one point checked from 扫码打卡 (located, a photo taken), the patrol is finished:
     * 我的 lists it with today's time, its point abnormal, whose check shows its items' results, the note and the photo;
     * 全部 lists it as 张三's.
     */
    @Test
    public void aTakenTasksPointCheckedFromTheScanIsReadUnderMyRecords() throws Exception {
        // Gives this test its location as comma-separated fields; the last field is the address
        // asserted on tv_location below.
        System.setProperty("location.place", "31.2310,121.4740,310101,上海市黄浦区人民大道200号");
        // Grants location permissions up front, so the point screen can locate without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        WatchTaskDetailActivity point = scannedPoint();
        assertEquals("一号楼东门", ((TextView) point.findViewById(R.id.tv_check_name)).getText().toString());
        await(() -> "上海市黄浦区人民大道200号".equals(Screens.text(point, R.id.tv_location)));
        // Tapping the first picture slot starts RecordedActivity; its request is then answered
        // directly, because no camera is used.
        tap(row(point.findViewById(R.id.rcv_pic), 0));
        java.io.File photo = new java.io.File(point.getCacheDir(), "gauge.jpg");
        // Writes a real 64×48 JPEG, so the height read back from the uploaded photo later proves
        // it is this same file.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // Delivers the photo path under photo_path with request code 8, answering the
        // RecordedActivity request that Screens.asked found.
        shadowOf(point).receiveResult(Screens.asked(point, RecordedActivity.class).intent, 8, new Intent().putExtra("photo_path", photo.getAbsolutePath()));
        ((EditText) point.findViewById(R.id.met_content)).setText("灭火器压力不足");
        tap(point.findViewById(R.id.btn_commit));
        // The save-ok dialog appears only after the commit's response, so the test waits for it
        // before confirming.
        await(() -> Screens.inDialogs(point.getString(R.string.txt_watch_save_ok)) != null);
        Screens.clickInDialog("确定");
        assertTrue(point.isFinishing());
        // Opens the records through a new home, choosing project 5001 again.
        WatchRecordActivity records = fromHome(R.id.mlayout_record, WatchRecordActivity.class);
        RecyclerView mine = records.findViewById(R.id.rcv_content);
        // The row is found by record id 9401, not by a fixed position, because other records of
        // the project share the list.
        await(() -> mine.getAdapter() != null && rowOf(mine, "9401") >= 0);
        // Today's date in yyyy-MM-dd is expected as the completion time, since the patrol was just
        // finished.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(today, Screens.text(row(mine, rowOf(mine, "9401")), R.id.tv_complete_time));
        // The point reads abnormal because scannedPoint marked its second item as warn.
        assertEquals(point.getString(R.string.txt_yichang), Screens.text(row(mine, rowOf(mine, "9401")), R.id.tv_state));
        row(mine, rowOf(mine, "9401")).performClick();
        WatchRecordTaskActivity points = next(records, WatchRecordTaskActivity.class);
        await(() -> rows(points).getData().size() == 1);
        assertEquals(point.getString(R.string.txt_yichang), Screens.text(row(points.findViewById(R.id.rcv_content), 0), R.id.tv_state));
        row(points.findViewById(R.id.rcv_content), 0).performClick();
        WatchTaskDetailActivity check = next(points, WatchTaskDetailActivity.class);
        // The same two check items as the scanned point: item 0 reads ok, item 1 reads warn and
        // not lost.
        await(() -> rows(check).getData().size() == 2);
        RecyclerView items = check.findViewById(R.id.rcv_content);
        assertEquals(View.VISIBLE, row(items, 0).findViewById(R.id.tv_state_ok).getVisibility());
        assertEquals(View.VISIBLE, row(items, 1).findViewById(R.id.tv_state_warn).getVisibility());
        assertEquals(View.GONE, row(items, 1).findViewById(R.id.tv_state_lose).getVisibility());
        await(() -> "灭火器压力不足".equals(((EditText) check.findViewById(R.id.met_content)).getText().toString()));
        // the photo the check shows is the one it sent, got at the file host the screen names
        String shown = Screens.<PictureBean>rows((RecyclerView) check.findViewById(R.id.rcv_pic)).get(0).getPirUrl();
        // Fetching the URL proves the host the screen names serves the photo; height 48 matches
        // the image written above.
        try (java.io.InputStream got = new java.net.URL(shown).openStream()) {
            assertEquals(48, javax.imageio.ImageIO.read(got).getHeight());
        }
        // Taps the 全部 tab, whose list lives in a WatchAllFragment found by its class-name tag.
        tap(records.findViewById(R.id.selector2_lay));
        RecyclerView all = records.getSupportFragmentManager().findFragmentByTag(WatchAllFragment.class.getName()).requireView().findViewById(R.id.rcv_content);
        await(() -> all.getAdapter() != null && rowOf(all, "9401") >= 0);
        // 张三 is the name the 全部 tab shows for this record.
        assertEquals("张三", Screens.text(row(all, rowOf(all, "9401")), R.id.tv_watch_name));
    }

    @Test
    public void submittingWithNothingTickedIsNotSent() {
        // Opens the receive screen and ticks nothing before saving.
        WatchTaskReceiveActivity receive = recordsOfTheLine(lineChooser(fromHome(R.id.mlayout_task, WatchTaskActivity.class)));
        tap(receive.findViewById(R.id.btn_save));
        assertEquals("请选择任务!", ShadowToast.getTextOfLatestToast());
        // The log holds no taskRecordPatrolBy request, so the empty selection stopped at the toast
        // before any request.
        assertTrue(server.AppServer.log().stream().noneMatch(l -> l.contains("taskRecordPatrolBy")));
    }

    /** Patrol home, its defects menu, the handling screen of the listed defect. */
    private static WatchErrorDetailActivity handlingOfTheDefect() {
        WatchErrorActivity defects = fromHome(R.id.mlayout_error, WatchErrorActivity.class);
        await(() -> rows(defects).getData().size() == 1);
        // The handling screen opens from the row's tv_do action, not from a click on the row.
        row(defects.findViewById(R.id.rcv_content), 0).findViewById(R.id.tv_do).performClick();
        // Returns the handling screen for the single listed defect.
        return next(defects, WatchErrorDetailActivity.class);
    }

    @Test
    public void handlingADefectMarksItHandled() {
        WatchErrorDetailActivity handling = handlingOfTheDefect();
        assertEquals("消防通道堆放杂物", ((TextView) handling.findViewById(R.id.tv_desc)).getText().toString());
        ((EditText) handling.findViewById(R.id.et_content)).setText("杂物已清走");
        tap(handling.findViewById(R.id.btn_commit));
        await(() -> "处理成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored result of defect 9451 becomes "1" once the submit succeeds.
        assertEquals("1", server.AppServer.store().find("patrolResultOpt", "9451").get("result").getAsString());
        // The screen finishes itself after a successful handling.
        assertTrue(handling.isFinishing());
    }

    @Test
    public void handlingWithoutNoteIsNotSent() {
        WatchErrorDetailActivity handling = handlingOfTheDefect();
        tap(handling.findViewById(R.id.btn_commit));
        assertEquals("请输入处理说明", ShadowToast.getTextOfLatestToast());
        // The match includes a trailing space after /resultOpt, so only a log line for that exact
        // path counts.
        assertTrue(server.AppServer.log().stream().noneMatch(l -> l.contains("/resultOpt ")));
    }

    /** The defects' filter: its task chosen, 巡更位置 offers the task's point, which is picked. */
    @Test
    public void defectFilterOffersTheChosenTasksPoints() {
        WatchErrorActivity defects = fromHome(R.id.mlayout_error, WatchErrorActivity.class);
        tap(defects.findViewById(R.id.function_btn));
        android.app.Dialog filter = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The spinner is tapped again on each try until 夜间巡更 is offered, because its options
        // appear only after they load.
        await(() -> {
            tap(filter.findViewById(R.id.sp_task_name));
            return Screens.inDialogs("夜间巡更") != null;
        });
        Screens.clickInDialog("夜间巡更");
        // The location spinner is filled from the chosen task, so it is polled the same way until
        // the task's point appears.
        await(() -> {
            tap(filter.findViewById(R.id.sp_location));
            return Screens.inDialogs("一号楼东门") != null;
        });
        Screens.clickInDialog("一号楼东门");
        // 9471 is the same point id that the scanned code carries in scannedPoint.
        assertEquals("9471", ((com.hzy.projectmanager.function.cost.view.MySpinner) filter.findViewById(R.id.sp_location)).getSelId());
    }

    /** The line chooser's line switched to (切换 → 确定): the points of its open patrol on the task screen. */
    private static void switchTo(WatchTaskActivity task, WatchTaskAllListActivity lines) {
        // tv_exchange is the switch action; confirming the dialog returns the line to the task
        // screen through handBack.
        row(lines.findViewById(R.id.rcv_content), 0).findViewById(R.id.tv_exchange).performClick();
        Screens.clickInDialog("确定");
        Screens.handBack(task, lines);
        // Waits until the task screen lists the one point of the line's open patrol.
        await(() -> rows(task).getData().size() == 1);
    }

    /** Patrol home, its task menu, the line switched to: the points of its open patrol. */
    private static WatchTaskActivity pointsOfTheOpenPatrol() {
        WatchTaskActivity task = fromHome(R.id.mlayout_task, WatchTaskActivity.class);
        switchTo(task, lineChooser(task));
        return task;
    }

    @Test
    public void switchingToALineShowsThePointsOfItsOpenPatrol() {
        WatchTaskActivity task = pointsOfTheOpenPatrol();
        // A point not yet checked reads 未签到.
        assertEquals("未签到", ((TextView) row(task.findViewById(R.id.rcv_content), 0).findViewById(R.id.tv_state)).getText().toString());
        assertEquals("夜间巡更", ((TextView) task.findViewById(R.id.tv_line_name)).getText().toString());
        assertEquals("一号楼东门", ((TextView) row(task.findViewById(R.id.rcv_content), 0).findViewById(R.id.tv_point_name)).getText().toString());
        Screens.tap(row(task.findViewById(R.id.rcv_content), 0));
        WatchTaskDetailActivity point = next(task, WatchTaskDetailActivity.class);
        // A tap on the point opens its check, which has two items.
        await(() -> rows(point).getData().size() == 2);
    }

    @Test
    public void timePickerListsTheLinesOpenPatrolsAndHandsOneBack() {
        // Opens the time screen directly with line id 9400 and an empty cid, so no patrol is
        // preselected.
        WatchTaskTimeActivity times = Screens.open(WatchTaskTimeActivity.class, "id", "9400", "cid", "");
        await(() -> rows(times).getData().size() == 1);
        row(times.findViewById(R.id.rcv_content), 0).findViewById(R.id.tv_exchange).performClick();
        Screens.clickInDialog("确定");
        // The chosen patrol comes back as result extra cid; 9401 is the open patrol's record id.
        assertEquals("9401", org.robolectric.Shadows.shadowOf(times).getResultIntent().getStringExtra("cid"));
        assertTrue(times.isFinishing());
    }

    /** The project chosen on the patrol home among the account's projects is the one its records are asked for: only that project's finished patrol is listed. */
    @Test
    public void recordsAreThoseOfTheProjectChosenOnTheHome() {
        // Chooses project 5002 instead of 5001, so the records must come from the other project.
        WatchHomeActivity home = Screens.chooseProject(WatchHomeActivity.class, "5002");
        assertEquals("道路改造三标", ((TextView) home.findViewById(R.id.projectName_tv)).getText().toString());
        tap(home.findViewById(R.id.mlayout_record));
        WatchRecordActivity records = next(home, WatchRecordActivity.class);
        RecyclerView mine = records.findViewById(R.id.rcv_content);
        // The list of project 5002 has two rows, and row 1 is the patrol opened below.
        await(() -> mine.getAdapter() != null && Screens.count(mine) == 2);
        // The log proves the records request was sent with projectId 5002.
        assertTrue(server.AppServer.log().stream().anyMatch(l -> l.contains("taskRecords") && l.contains("projectId=\"5002\"")));
        row(mine, 1).performClick();
        WatchRecordTaskActivity points = next(records, WatchRecordTaskActivity.class);
        // 道路夜巡 is the line of project 5002's patrol.
        await(() -> "道路夜巡".contentEquals(((TextView) points.findViewById(R.id.tv_line_name)).getText()));
    }

    /** Patrol home, its records menu, my finished patrol, the points it passed. */
    private static WatchRecordTaskActivity pointsOfMyFinishedPatrol() {
        WatchRecordActivity records = fromHome(R.id.mlayout_record, WatchRecordActivity.class);
        RecyclerView mine = records.findViewById(R.id.rcv_content);
        // As with project 5002, the list has two rows, and row 1 is the patrol that is opened.
        await(() -> mine.getAdapter() != null && Screens.count(mine) == 2);
        row(mine, 1).performClick();
        WatchRecordTaskActivity points = next(records, WatchRecordTaskActivity.class);
        // Waits for the single point of that patrol.
        await(() -> rows(points).getData().size() == 1);
        return points;
    }

    /** 巡更记录's tabs: 我的 lists the user's finished patrol only, 全部 every patroller's, each naming who patrolled. */
    @Test
    public void allRecordsNameTheirPatrollersAndMineOnlyTheUsers() {
        WatchRecordActivity records = fromHome(R.id.mlayout_record, WatchRecordActivity.class);
        RecyclerView mine = records.findViewById(R.id.rcv_content);
        await(() -> mine.getAdapter() != null && Screens.count(mine) == 2);
        // The 全部 tab is shown for this account.
        assertTrue(records.findViewById(R.id.selector2_lay).isShown());
        tap(records.findViewById(R.id.selector2_lay));
        RecyclerView all = records.getSupportFragmentManager().findFragmentByTag(WatchAllFragment.class.getName()).requireView().findViewById(R.id.rcv_content);
        // 全部 lists three rows, one more than 我的, and rows 1 and 2 name two patrollers.
        await(() -> Screens.count(all) == 3);
        assertEquals("张三", Screens.text(row(all, 1), R.id.tv_watch_name));
        assertEquals("赵明", Screens.text(row(all, 2), R.id.tv_watch_name));
    }

    /** A point of a finished patrol signed after its plan time, on an earlier day than today, reads late (orange). */
    @Test
    public void pointSignedAfterItsPlanTimeOnAnEarlierDayReadsLate() {
        com.google.gson.JsonObject signed = server.AppServer.store().find("patrolPointRecord", "9462");
        // Sets the plan time five minutes before the stored sign time, formatted HH:mm, so the
        // sign is late; for example, a sign at 20:10 gives a plan of "20:05".
        signed.addProperty("planTime", new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date(signed.get("signTime").getAsLong() - 5 * 60 * 1000)));
        WatchRecordTaskActivity points = pointsOfMyFinishedPatrol();
        TextView signTime = row(points.findViewById(R.id.rcv_content), 0).findViewById(R.id.tv_real_time);
        // Lateness is read from the sign time's text color, which must be the orange menu color.
        assertEquals(androidx.core.content.ContextCompat.getColor(points, R.color.common_menu_orange), signTime.getCurrentTextColor());
    }

    /** 巡更记录's filter: a start day picked, then 重置: the end day may be any day again, also one before that start. */
    @Test
    public void resetFilterNoLongerBoundsTheEndDay() {
        WatchRecordActivity records = fromHome(R.id.mlayout_record, WatchRecordActivity.class);
        tap(records.findViewById(R.id.function_btn));
        android.app.Dialog filter = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Picking a start day sets a lower bound on the end-day picker.
        tap(filter.findViewById(R.id.tv_start_date));
        Screens.pickDate(2026, 6, 15);
        // btn_cancel is the reset; the filter is then opened again to check the bound is gone.
        tap(filter.findViewById(R.id.btn_cancel));
        tap(records.findViewById(R.id.function_btn));
        tap(filter.findViewById(R.id.tv_end_date));
        android.app.DatePickerDialog end = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.set(2026, java.util.Calendar.JUNE, 15, 0, 0, 0);
        // The end picker's minimum must lie more than a day before midnight of the start day,
        // which shows it is no longer tied to the start.
        assertTrue(end.getDatePicker().getMinDate() < start.getTimeInMillis() - 24 * 60 * 60 * 1000);
    }

    @Test
    public void finishedPatrolShowsItsPointAndThePointsChecks() {
        WatchRecordTaskActivity points = pointsOfMyFinishedPatrol();
        assertEquals("夜间巡更", ((TextView) points.findViewById(R.id.tv_line_name)).getText().toString());
        row(points.findViewById(R.id.rcv_content), 0).performClick();
        WatchTaskDetailActivity point = next(points, WatchTaskDetailActivity.class);
        // A finished point's check lists one item, and its note loads from the server after the
        // list does.
        await(() -> rows(point).getData().size() == 1);
        await(() -> "东门门禁失灵".equals(((EditText) point.findViewById(R.id.met_content)).getText().toString()));
        assertEquals("一号楼东门", ((TextView) point.findViewById(R.id.tv_check_name)).getText().toString());
    }

    /**
     * Patrol home, its task menu: the line's task taken (领取巡更任务 → 全选 → 提交 → 确定), the line switched to, its
     * point's code scanned from 扫码打卡 (a picture of it from the album, no camera here): the check of the point.
     */
    private static WatchTaskDetailActivity scannedPoint() throws Exception {
        MyApplication.getIns().firstBootInitialize();
        WatchTaskActivity task = fromHome(R.id.mlayout_task, WatchTaskActivity.class);
        WatchTaskAllListActivity lines = lineChooser(task);
        WatchTaskReceiveActivity receive = recordsOfTheLine(lines);
        // function3_btn ticks all records, and btn_save submits them.
        tap(receive.findViewById(R.id.function3_btn));
        tap(receive.findViewById(R.id.btn_save));
        // Waits for the task-taken dialog, since the receive screen finishes only after it is
        // confirmed.
        await(() -> Screens.inDialogs(receive.getString(R.string.txt_watch_task_get_success)) != null);
        Screens.clickInDialog("确定");
        assertTrue(receive.isFinishing());
        // Switches to the same line the task was taken on, so its open patrol now belongs to the
        // user.
        switchTo(task, lines);
        // Scanning waits until the loading dialog is gone.
        await(() -> Screens.inDialogs("巡检任务加载中，请稍候...") == null);
        // Camera permission is granted so the scanner screen opens without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screens.tap(task, "扫码打卡");
        CaptureBestActivity scanner = next(task, CaptureBestActivity.class);
        Screens.tap(scanner, "相册");
        // Takes the album request the scanner started and answers it below.
        Intent album = shadowOf(scanner).getNextStartedActivityForResult().intent;
        // Answers the album request with an image that JsBridgeJobsTest.image makes from the JSON
        // text holding pointId 9471.
        shadowOf(scanner).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(JsBridgeJobsTest.image("point.png", "{\"pointId\":\"9471\"}"))));
        // The scanner finishes after reading the code and starts the check of that point.
        await(scanner::isFinishing);
        WatchTaskDetailActivity point = next(scanner, WatchTaskDetailActivity.class);
        await(() -> rows(point).getData().size() == 2);
        // Marks the second item as warn, which makes the point abnormal; both callers rely on
        // this.
        row(point.findViewById(R.id.rcv_content), 1).findViewById(R.id.tv_state_warn).performClick();
        return point;
    }

    @Test
    public void abnormalCheckWithoutNoteIsNotSent() throws Exception {
        WatchTaskDetailActivity point = scannedPoint();
        // The point is abnormal, but no description was typed.
        tap(point.findViewById(R.id.btn_commit));
        assertEquals("请输入异常描述", ShadowToast.getTextOfLatestToast());
        // The log holds no pointRecordResult request, so the missing note stopped the submit
        // before it was sent.
        assertTrue(server.AppServer.log().stream().noneMatch(l -> l.contains("pointRecordResult")));
    }
}
