/*
 * Tests for the management boards, run under Robolectric against the in-process AppServer. Each
 * test seeds records into AppServer.store(), opens the screen with Screens.open, and waits with
 * await until the asynchronously loaded data has reached the chart, text view or list before
 * asserting. Lists are read through DevicesJobsTest.rows, which also waits for rows. The
 * material-picker tests click rows and read back the picker's result intent.
 */
package com.hzy.projectmanager.smartsite;

import static com.hzy.projectmanager.smartsite.DevicesJobsTest.rows;
import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonObject;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.management.activity.EquipmentKanBanActivity;
import com.hzy.projectmanager.function.management.activity.EquipmentListActivity;
import com.hzy.projectmanager.function.management.activity.MaterityListChooseActivity;
import com.hzy.projectmanager.function.management.activity.QualitySafetyKanBanActivity;
import com.hzy.projectmanager.function.management.activity.SafeMonitorNewActivity;
import com.hzy.projectmanager.function.management.bean.EquipmentListBean;
import com.hzy.projectmanager.function.management.bean.MaterielListBean;
import com.hzy.projectmanager.function.management.bean.SafeMonitorNewBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.AppServer;

/** Management's boards: their charts and lists show the values the server holds. */
@RunWith(RobolectricTestRunner.class)
public class BoardsJobsTest {

    @Before
    public void setUp() {
        // Runs before each test, so the records a test stores are added to whatever reset leaves,
        // not to an earlier test's records.
        AppServer.reset();
    }

    /** A statistic the platform keeps of the devices and the checks (the checks are done on the web): no screen of this app writes one. */
    private static void stored(String collection, String key, String label, String valueKey, Object value) {
        // Builds a two-field record, e.g. stored("equipmentStatistic", "name", label, "count", 3)
        // adds {"name": label, "count": "3"}; String.valueOf turns every value into a JSON string.
        JsonObject record = new JsonObject();
        record.addProperty(key, label);
        record.addProperty(valueKey, String.valueOf(value));
        AppServer.store().add(collection, record);
    }

    // no native graphics here: a test of another graphics mode runs in a sandbox of its own, whose server replacement
    // then takes the JVM's proxy settings from the one the other tests store their readings in
    @Test
    public void equipmentBoardDrawsTheStoredStatistics() {
        // Two statistic rows and two consumption months should give the pie and the bar two
        // entries each; the first month's "120.5" is what the bar's first entry must hold.
        stored("equipmentStatistic", "name", "在用", "count", 3);
        stored("equipmentStatistic", "name", "闲置", "count", 5);
        stored("equipmentConsumption", "month", "5月", "total", "120.5");
        stored("equipmentConsumption", "month", "6月", "total", "80");
        EquipmentKanBanActivity board = Screens.open(EquipmentKanBanActivity.class);
        PieChart pie = board.findViewById(R.id.equipment_statistics_pie);
        BarChart bar = board.findViewById(R.id.equipment_consume_bar);
        // Both charts fill only after the screen's requests return; without this wait getData()
        // could still be null in the assertions below.
        await(() -> pie.getData() != null && bar.getData() != null);
        assertEquals(View.VISIBLE, pie.getVisibility());
        assertEquals(2, pie.getData().getEntryCount());
        assertEquals(2, bar.getData().getEntryCount());
        // Entry 0 of data set 0 is the first stored month; floats are compared within 0.01.
        assertEquals(120.5f, bar.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);
    }

    @Test
    public void equipmentDetailListsTheProjectsEquipmentOfThatStatistic() {
        // Extras are given as key/value pairs; this test stores no equipment, so the one row comes
        // from records the server already holds for project 5001, and the title is the given title
        // plus a fixed suffix.
        EquipmentListActivity list = Screens.open(EquipmentListActivity.class, "title", "在用", "projectId", "5001");
        List<EquipmentListBean> shown = rows(list, R.id.rcv_content);
        assertEquals(1, shown.size());
        assertEquals("塔式起重机", shown.get(0).getName());
        assertEquals("在用明细", ((TextView) list.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void qualitySafetyBoardChartsTheCheckUpCounts() {
        JsonObject project = new JsonObject();
        // Each pair is a field name and its value; all go into one project record as strings.
        for (String[] field : new String[][]{{"project_id", "5001"}, {"simple", "滨江花园二期"}, {"rectificationCount", "3"},
                {"toCheckCount", "2"}, {"throughCount", "8"}, {"failedInspectionCount", "1"}, {"overdueCount", "0"}, {"count", "14"}}) {
            project.addProperty(field[0], field[1]);
        }
        AppServer.store().add("checkUpCount", project); // the platform's count of the project's checks, done on the web
        // stored takes one label and one value, so the third field of that same first
        // checkUpResult record is added on the next line.
        stored("checkUpResult", "qualified", "6", "warning", 2);
        AppServer.store().records("checkUpResult").get(0).addProperty("rectification", "4");
        QualitySafetyKanBanActivity board = Screens.open(QualitySafetyKanBanActivity.class);
        HorizontalBarChart projects = board.findViewById(R.id.aqtj_bar);
        // Waits for both the chart's data and the rectification count's text, so neither part is
        // asserted before it has loaded.
        await(() -> projects.getData() != null && "4".equals(((TextView) board.findViewById(R.id.tv_hxzg)).getText().toString()));
        assertEquals(View.VISIBLE, projects.getVisibility());
        // the project's five counts: 3 + 2 + 8 + 1 + 0
        float total = 0;
        // Sums every entry of every data set, so the check holds however the chart splits the
        // counts into sets; the total must equal the record's "count" of 14.
        for (int set = 0; set < projects.getData().getDataSetCount(); set++) {
            for (int i = 0; i < projects.getData().getDataSetByIndex(set).getEntryCount(); i++) {
                total += projects.getData().getDataSetByIndex(set).getEntryForIndex(i).getY();
            }
        }
        assertEquals(14f, total, 0.01f);
        // These two text views show the checkUpResult record's "qualified" and "warning" values as
        // stored.
        assertEquals("6", ((TextView) board.findViewById(R.id.tv_ybyh)).getText().toString());
        assertEquals("2", ((TextView) board.findViewById(R.id.tv_zdyh)).getText().toString());
    }

    @Test
    public void safetyBoardListsTheHelmetsSosAlarms() {
        // reading takes name/value pairs; the two alarms belong to different projects, and the
        // board is expected to list both.
        DevicesJobsTest.reading("helmetSos", "projectName", "滨江花园二期住宅工程", "personName", "张三", "sosTypeStr", "一键求救",
                "sosTime", "2026-05-02 10:00:00");
        DevicesJobsTest.reading("helmetSos", "projectName", "市政道路改造工程三标段", "personName", "李四", "sosTypeStr", "跌落",
                "sosTime", "2026-05-02 11:00:00");
        SafeMonitorNewActivity board = Screens.open(SafeMonitorNewActivity.class);
        List<SafeMonitorNewBean> shown = rows(board, R.id.rv_helmet);
        assertEquals(2, shown.size());
        // With rows present, the empty-list label must be hidden.
        assertEquals(View.GONE, board.findViewById(R.id.helmet_empty_tv).getVisibility());
        assertTrue(shown.stream().anyMatch(sos -> "跌落".equals(sos.getSosTypeStr()) && "李四".equals(sos.getPersonName())));
    }

    @Test
    public void materialPickerHandsBackTheThreeMaterialsChosen() {
        // as the material board's "choose materials" starts it
        MaterityListChooseActivity picker = Screens.open(MaterityListChooseActivity.class);
        List<MaterielListBean> shown = rows(picker, R.id.rv_content);
        // With no search term, the picker should list every materiel record in the store.
        assertEquals(AppServer.store().records("materiel").size(), shown.size());
        // Clicks the first three rows; the test expects the third click to finish the picker with
        // its result set.
        for (int i = 0; i < 3; i++) {
            DevicesJobsTest.clickRow(picker, R.id.rv_content, i);
        }
        assertTrue(picker.isFinishing());
        // the result crosses to the board as a parcel
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Writing the result intent to a Parcel and reading it back through Intent.CREATOR sends
        // the "datalist" extra through serialization, as a handoff between screens would;
        // setDataPosition(0) rewinds the parcel before reading.
        shadowOf(picker).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        List<?> chosen = (List<?>) android.content.Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("datalist");
        assertEquals(3, chosen.size());
        // The third item chosen must match the third row clicked, so the order of choosing is
        // kept.
        assertEquals(shown.get(2).getName(), ((MaterielListBean) chosen.get(2)).getName());
    }

    @Test
    public void materialPickerSearchNarrowsToTheNamedMaterials() {
        MaterityListChooseActivity picker = Screens.open(MaterityListChooseActivity.class);
        List<MaterielListBean> all = rows(picker, R.id.rv_content);
        Screens.search(picker, R.id.search_set, "钢");
        // Waits until the search has shrunk the list below its full size; found.size() > 0 keeps
        // allMatch from passing on an empty list.
        await(() -> DevicesJobsTest.adapter(picker, R.id.rv_content).getData().size() < all.size());
        List<MaterielListBean> found = rows(picker, R.id.rv_content);
        assertTrue(found.size() > 0);
        assertTrue(found.stream().allMatch(m -> m.getName().contains("钢")));
    }
}
