/*
 * Robolectric tests for the electricity and water meter screens, run against the AppServer fake
 * after a reset and Screens.login. Readings are stored through DevicesJobsTest.reading, whose
 * returned JsonObject can be given nested arrays. openElectric opens the electricity home, waits
 * for its project name and taps an entry to reach the page under test. The screens load
 * asynchronously and show progress dialogs, so tests wait on the server log and on settled, which
 * holds once no dialog shows. pickSystem and choose drive the system and meter choosers, and line
 * attaches monthly points to a usage record.
 */
package com.hzy.projectmanager.smartsite;

import static com.hzy.projectmanager.Screens.tap;
import static com.hzy.projectmanager.smartsite.DevicesJobsTest.adapter;
import static com.hzy.projectmanager.smartsite.DevicesJobsTest.clickRow;
import static com.hzy.projectmanager.Screens.next;
import static com.hzy.projectmanager.smartsite.DevicesJobsTest.reading;
import static com.hzy.projectmanager.smartsite.DevicesJobsTest.rows;
import static com.hzy.projectmanager.Screens.text;
import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hzy.modulebase.bean.project.ProjectInfoPO;
import com.hzy.modulebase.db.helper.ProjectInfoHelper;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.electricmeter.activity.PowerTrendsActivity;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.function.water.activity.ElectricDetailActivity;
import com.hzy.projectmanager.function.water.activity.WaterHomeActivity;
import com.hzy.projectmanager.function.water.activity.WaterDetailActivity;
import com.hzy.projectmanager.function.water.activity.WaterListActivity;
import com.hzy.projectmanager.function.water.bean.ElectricListBean;
import com.hzy.projectmanager.information.main.presenter.InformationPresenter;
import com.hzy.projectmanager.smartsite.electricmeter.activity.ElectricMeterHomeActivity;
import com.hzy.projectmanager.smartsite.electricmeter.activity.ElectricmeterHistoryActivity;
import com.hzy.projectmanager.smartsite.electricmeter.activity.RealTimeSituationActivity;
import com.hzy.projectmanager.smartsite.electricmeter.bean.RealTimeSituationItemBean;
import com.hzy.projectmanager.smartsite.electricmeter.bean.ElectricmeterHistoryBean;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import server.AppServer;

/** Electricity and water meters: the project's systems and meters, and the readings and usage the meters sent. */
@RunWith(RobolectricTestRunner.class)
public class MetersJobsTest {

    @Before
    public void setUp() {
        AppServer.reset();
        Screens.login();
    }

    /** The electricity menu loads the company's projects and opens the given page for the first of them. */
    private static <T extends Activity> T openElectric(int entry, Class<T> page) {
        ElectricMeterHomeActivity home = Screens.open(ElectricMeterHomeActivity.class);
        // the project list's answer reached the screen: it names the project its pages are handed
        await(() -> !text(home, R.id.projectName_tv).isEmpty());
        // entry is the id of the home's menu view, and page is the class next expects the tap to
        // have started.
        home.findViewById(entry).performClick();
        return next(home, page);
    }

    @Test
    public void powerTrendChartsTheChosenSystemsUsage() {
        // Two trend readings belong to system 6701 and one to 6702. Choosing the first system must
        // chart only 6701's, so the pie has 2 entries summing to 120 + 380 = 500.
        reading("electricTrend", "sysId", "6701", "name", "照明", "value", "120");
        reading("electricTrend", "sysId", "6701", "name", "塔吊", "value", "380");
        reading("electricTrend", "sysId", "6702", "name", "照明", "value", "55");
        PowerTrendsActivity trends = openElectric(R.id.ll_project_trend, PowerTrendsActivity.class);
        // The systems request must name project 5001, the project the home picked.
        await(() -> AppServer.log().stream().anyMatch(l -> l.contains("electronic/mobile/systems") && l.contains("5001")));
        // the systems' answer reached the screen: its chooser is set up
        await(() -> trends.findViewById(R.id.tv_sys_num).hasOnClickListeners());
        trends.findViewById(R.id.tv_sys_num).performClick();
        // Idling the main looper lets the chooser dialog show before its list is clicked. Position
        // 0 is the first system, DB-SYS-01.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        assertEquals("DB-SYS-01", text(trends, R.id.tv_sys_num));
        PieChart pie = trends.findViewById(R.id.type_pie_chart);
        await(() -> pie.getData() != null);
        assertEquals(2, pie.getData().getEntryCount());
        assertEquals(500f, pie.getData().getYValueSum(), 0.01f);
    }

    @Test
    public void trendOfASystemWithoutUsageDropsThePreviousSystemsBars() throws Exception {
        // A second system for project 5001 is added with no trend readings, while 6701 has one.
        reading("electricSystem", "id", "6703", "projectId", "5001", "sysNo", "DB-SYS-03");
        reading("electricTrend", "sysId", "6701", "name", "照明", "value", "120");
        PowerTrendsActivity trends = openElectric(R.id.ll_project_trend, PowerTrendsActivity.class);
        await(() -> trends.findViewById(R.id.tv_sys_num).hasOnClickListeners());
        BarChart bars = trends.findViewById(R.id.basic_bar_chart);
        // Picking the first system fills the bar chart, so a later null shows the data was cleared
        // rather than never set.
        pickSystem(trends, 0);
        await(() -> bars.getData() != null);
        // the second system of the project has sent no usage
        pickSystem(trends, 1);
        assertEquals("DB-SYS-03", text(trends, R.id.tv_sys_num));
        // Waits for the trend request for 6703 and for the progress dialog to close, so the empty
        // answer has been handled before the chart is checked.
        await(() -> AppServer.log().stream().anyMatch(l -> l.contains("electronic/mobile/trend") && l.contains("6703")) && settled());
        assertEquals(null, bars.getData());
    }

    /**
     * Taps the system field, idles the looper so the chooser appears, then clicks the list entry
     * at position. The sleep first keeps repeated picks apart.
     */
    private static void pickSystem(PowerTrendsActivity trends, int position) throws InterruptedException {
        // a second tap within half a second is taken for a double tap
        Thread.sleep(600);
        trends.findViewById(R.id.tv_sys_num).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, position, 0);
    }

    /** Ticks a choice of the open selection dialog and confirms it. */
    private static void choose(String item) {
        // The latest dialog's decor view is searched by visible text, first for the item and then
        // for the confirm label.
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String label : new String[]{item, "确定"}) {
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            dialog.findViewsWithText(found, label, android.view.View.FIND_VIEWS_WITH_TEXT);
            // The first view with the label is taken. It may be a label inside the clickable view,
            // so the loop climbs parents until one has a click listener or is a QMUI menu item
            // view.
            android.view.View tapped = found.get(0);
            // a choice is its menu item view, which tells the dialog in its own performClick
            while (!tapped.hasOnClickListeners() && !(tapped instanceof QMUIDialogMenuItemView)) {
                tapped = (android.view.View) tapped.getParent();
            }
            tapped.performClick();
        }
        // Idling lets the dialog's dismissal and the screen's reaction run before the caller
        // asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** No dialog of the screen shows: its progress dialog went away when the answer came in. */
    private static boolean settled() {
        // Every dialog the shadow recorded as shown is checked, so dismissed ones count as
        // settled.
        return ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing);
    }

    @Test
    public void realTimeShowsTheChosenMetersLatestReadingAndItsDay() {
        // The reading for meter 6712 fills the cells. Its aftercurrent, voltageA, electricityA and
        // tem1 are expected in cell 0, cell 1, cell 4 and the first item of rv_wend_context.
        reading("electricReading", "meterId", "6712", "aftercurrent", "0.03", "voltageA", "221", "electricityA", "12.5", "tem1", "36");
        JsonObject day = reading("electricSurvey", "meterId", "6712");
        JsonArray values = new JsonArray();
        // The three day values sum to 1.5 + 2 + 3.25 = 6.75, the total the line chart's three
        // entries must match.
        for (String value : new String[]{"1.5", "2", "3.25"}) {
            values.add(value);
        }
        day.add("values", values);
        RealTimeSituationActivity now = openElectric(R.id.ll_project_new, RealTimeSituationActivity.class);
        // the screen's progress dialog goes away when the answer is in (the request seen by the server is not enough)
        await(() -> AppServer.log().stream().anyMatch(l -> l.contains("electronic/mobile/systems")) && settled());
        tap(now.findViewById(R.id.tv_sys_no));
        choose("DB-SYS-01");
        assertEquals("DB-SYS-01", text(now, R.id.tv_sys_no));
        // Choosing a system sends the meters request, and the meter chooser is only tapped once
        // that answer is in and the dialog is gone.
        await(() -> AppServer.log().stream().anyMatch(l -> l.contains("electronic/mobile/meters")) && settled());
        tap(now.findViewById(R.id.tv_sys_num));
        choose("2号配电箱");
        assertEquals("2号配电箱", text(now, R.id.tv_sys_num));
        LineChart line = now.findViewById(R.id.people_line);
        // Waits until the chart has data and cell 1 shows the voltageA value, so both parts of the
        // screen reflect the chosen meter.
        await(() -> line.getData() != null && "221".equals(((RealTimeSituationItemBean) adapter(now, R.id.rv_context).getItem(1)).getNum()));
        List<?> cells = adapter(now, R.id.rv_context).getData();
        assertEquals("0.03", ((RealTimeSituationItemBean) cells.get(0)).getNum());
        assertEquals("12.5", ((RealTimeSituationItemBean) cells.get(4)).getNum());
        assertEquals("36", adapter(now, R.id.rv_wend_context).getItem(0));
        assertEquals(3, line.getData().getEntryCount());
        assertEquals(6.75f, line.getData().getDataSetByIndex(0).getEntryForIndex(0).getY()
                + line.getData().getDataSetByIndex(0).getEntryForIndex(1).getY() + line.getData().getDataSetByIndex(0).getEntryForIndex(2).getY(), 0.01f);
    }

    @Test
    public void historyListsTheReadingsByDay() {
        // The two readings are on different meters of the same system and carry different
        // createDate values.
        reading("electricReading", "meterId", "6711", "sysNo", "DB-SYS-01", "address", "1号配电箱", "voltageA", "220",
                "createDate", "1777687200000");
        reading("electricReading", "meterId", "6712", "sysNo", "DB-SYS-01", "address", "2号配电箱", "voltageA", "219",
                "createDate", "1777690800000");
        ElectricmeterHistoryActivity history = openElectric(R.id.ll_project_history, ElectricmeterHistoryActivity.class);
        List<ElectricmeterHistoryBean.RecordsBean> shown = rows(history, R.id.rcv_content);
        // Rows of item type 1 are left out. The remaining rows' addresses must be exactly the two
        // meters, one row each.
        List<String> meters = shown.stream().filter(r -> r.getItemType() != 1).map(ElectricmeterHistoryBean.RecordsBean::getAddress)
                .collect(Collectors.toList());
        assertEquals(2, meters.size());
        assertTrue(meters.contains("1号配电箱") && meters.contains("2号配电箱"));
    }

    @Test
    public void trendOfAProjectWithoutSystemsSaysSo() {
        // a company whose meters have no host system
        AppServer.store().records("electricSystem").clear();
        PowerTrendsActivity trends = openElectric(R.id.ll_project_trend, PowerTrendsActivity.class);
        await(() -> trends.findViewById(R.id.tv_sys_num).hasOnClickListeners());
        trends.findViewById(R.id.tv_sys_num).performClick();
        // Tapping the chooser then only raises a toast, and no trend request reaches the server.
        assertEquals("该项目下暂无系统号", ShadowToast.getTextOfLatestToast());
        assertTrue(AppServer.log().stream().noneMatch(l -> l.contains("electronic/mobile/trend")));
    }

    @Test
    public void waterMetersOfThePickedProjectNarrowedBySearch() {
        // the main screen the login returns to loads the company's projects onto the phone
        new InformationPresenter().autoLogin();
        // The project picker lists from the phone's project table, so it must have rows before the
        // water home opens.
        await(() -> ProjectInfoHelper.getInstance().getDao().count() > 0);
        WaterHomeActivity home = Screens.open(WaterHomeActivity.class);
        home.findViewById(R.id.projectName_tv).performClick();
        // Robolectric does not run the activity started for a result. The test builds
        // ProjectActivity from that intent and hands its result back to the home by hand.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(ProjectActivity.class.getName(), pick.getComponent().getClassName());
        ProjectActivity projects = Robolectric.buildActivity(ProjectActivity.class, pick).setup().get();
        List<ProjectInfoPO> offered = rows(projects, R.id.project_rv);
        assertEquals(2, offered.size());
        // Clicks the row for project 5001, whichever of the two positions it holds.
        clickRow(projects, R.id.project_rv, "5001".equals(offered.get(0).getId()) ? 0 : 1);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, shadowOf(projects).getResultIntent());
        home.findViewById(R.id.menu_two).performClick();
        WaterListActivity meters = next(home, WaterListActivity.class);
        List<ElectricListBean> shown = rows(meters, R.id.rcv_content);
        // Project 5001 has two water meters before any search.
        assertEquals(2, shown.size());
        // the search box narrows the list to the meter number typed
        ((EditText) meters.findViewById(R.id.et_content)).setText("SB-002");
        meters.findViewById(R.id.search_btn).performClick();
        await(() -> adapter(meters, R.id.rcv_content).getData().size() == 1);
        assertEquals("办公区水表", ((ElectricListBean) adapter(meters, R.id.rcv_content).getData().get(0)).getDeviceName());
        // its detail shows what the meter reported for the year it shows (the app's clock, not the test's, picks the year)
        clickRow(meters, R.id.rcv_content, 0);
        WaterDetailActivity detail = next(meters, WaterDetailActivity.class);
        assertEquals("SB-002", text(detail, R.id.tv_no));
        String year = text(detail, R.id.tv_date);
        // Meter 6803 is the one shown, and the 6802 record for the same year must not be charted.
        // The end value is 86, and the two months give max plus min 56 + 30 = 86.
        JsonObject usage = reading("meterUsage", "meterId", "6803", "type", "water", "mode", "year", "time", year, "init", "1200", "used", "86");
        line(usage, new String[][]{{"1", "30"}, {"2", "56"}});
        reading("meterUsage", "meterId", "6802", "type", "water", "mode", "year", "time", year, "init", "5", "used", "7");
        // the year tab asks again
        detail.findViewById(R.id.selector1_lay).performClick();
        HorizontalBarChart chart = detail.findViewById(R.id.chart);
        await(() -> chart.getData() != null);
        assertEquals("86", text(detail, R.id.tv_end));
        assertEquals(2, chart.getData().getEntryCount());
        assertEquals(86f, chart.getData().getDataSetByIndex(0).getYMax() + chart.getData().getDataSetByIndex(0).getYMin(), 0.01f);
    }

    /** The usage's months as the meter reports them: month and value. */
    private static void line(JsonObject usage, String[][] months) {
        // Builds one key/value object per month in the given order and adds the array to the usage
        // object under line.
        JsonArray line = new JsonArray();
        for (String[] month : months) {
            JsonObject point = new JsonObject();
            point.addProperty("key", month[0]);
            point.addProperty("value", month[1]);
            line.add(point);
        }
        usage.add("line", line);
    }

    /** A meter's usage with decimals (as metered electricity reports it) is charted as reported. */
    @Test
    public void electricMeterDetailChartsDecimalUsage() {
        // Opened directly with the meter's id and name extras, as the electricity list would start
        // it.
        ElectricDetailActivity detail = Screens.open(ElectricDetailActivity.class, "id", "6811", "name", "DB-001");
        String year = text(detail, R.id.tv_date);
        // Stored after the screen shows its year, with type ele and a used value that has a
        // fraction.
        JsonObject usage = reading("meterUsage", "meterId", "6811", "type", "ele", "mode", "year", "time", year, "init", "1200", "used", "86.5");
        line(usage, new String[][]{{"1", "30.5"}, {"2", "56"}});
        detail.findViewById(R.id.selector1_lay).performClick();
        HorizontalBarChart chart = detail.findViewById(R.id.chart);
        await(() -> chart.getData() != null);
        assertEquals(2, chart.getData().getEntryCount());
        // The smallest month value must stay 30.5 within 0.01, so the fraction survives into the
        // chart.
        assertEquals(30.5f, chart.getData().getDataSetByIndex(0).getYMin(), 0.01f);
    }
}
