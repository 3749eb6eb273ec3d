package com.hzy.projectmanager.smartsite;

import static com.hzy.projectmanager.smartsite.DevicesJobsTest.rows;
import static com.hzy.projectmanager.smartsite.DevicesJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import com.hzy.projectmanager.function.management.activity.QualitySafetyKanBanActivity;
import com.hzy.projectmanager.function.management.bean.EquipmentListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import server.AppServer;

/** Management's equipment board: its charts draw the values the server holds. */
@RunWith(RobolectricTestRunner.class)
public class BoardsJobsTest {

    @Before
    public void setUp() {
        AppServer.reset();
    }

    private static void stored(String collection, String key, String label, String valueKey, Object value) {
        JsonObject record = new JsonObject();
        record.addProperty(key, label);
        record.addProperty(valueKey, String.valueOf(value));
        AppServer.store().add(collection, record);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void equipmentBoardDrawsTheStoredStatistics() {
        stored("equipmentStatistic", "name", "在用", "count", 3);
        stored("equipmentStatistic", "name", "闲置", "count", 5);
        stored("equipmentConsumption", "month", "5月", "total", "120.5");
        stored("equipmentConsumption", "month", "6月", "total", "80");
        EquipmentKanBanActivity board = Screens.open(EquipmentKanBanActivity.class);
        PieChart pie = board.findViewById(R.id.equipment_statistics_pie);
        BarChart bar = board.findViewById(R.id.equipment_consume_bar);
        waitFor(() -> pie.getData() != null && bar.getData() != null);
        assertEquals(View.VISIBLE, pie.getVisibility());
        assertEquals(2, pie.getData().getEntryCount());
        assertEquals(2, bar.getData().getEntryCount());
        assertEquals(120.5f, bar.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);
        assertTrue("pie draws nothing", paintedPixels(draw(pie)) > 0);
        assertTrue("bar chart draws nothing", paintedPixels(draw(bar)) > 0);
    }

    @Test
    public void equipmentDetailListsTheProjectsEquipmentOfThatStatistic() {
        EquipmentListActivity list = Screens.open(EquipmentListActivity.class, "title", "在用", "projectId", "5001");
        List<EquipmentListBean> shown = rows(list, R.id.rcv_content);
        assertEquals(1, shown.size());
        assertEquals("塔式起重机", shown.get(0).getName());
        assertEquals("在用明细", ((TextView) list.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void qualitySafetyBoardChartsTheCheckUpCounts() {
        JsonObject project = new JsonObject();
        for (String[] field : new String[][]{{"project_id", "5001"}, {"simple", "滨江花园二期"}, {"rectificationCount", "3"},
                {"toCheckCount", "2"}, {"throughCount", "8"}, {"failedInspectionCount", "1"}, {"overdueCount", "0"}, {"count", "14"}}) {
            project.addProperty(field[0], field[1]);
        }
        AppServer.store().add("checkUpCount", project);
        stored("checkUpResult", "qualified", "6", "warning", 2);
        AppServer.store().records("checkUpResult").get(0).addProperty("rectification", "4");
        QualitySafetyKanBanActivity board = Screens.open(QualitySafetyKanBanActivity.class);
        HorizontalBarChart projects = board.findViewById(R.id.aqtj_bar);
        waitFor(() -> projects.getData() != null && "4".equals(((TextView) board.findViewById(R.id.tv_hxzg)).getText().toString()));
        assertEquals(View.VISIBLE, projects.getVisibility());
        // the project's five counts: 3 + 2 + 8 + 1 + 0
        float total = 0;
        for (int set = 0; set < projects.getData().getDataSetCount(); set++) {
            for (int i = 0; i < projects.getData().getDataSetByIndex(set).getEntryCount(); i++) {
                total += projects.getData().getDataSetByIndex(set).getEntryForIndex(i).getY();
            }
        }
        assertEquals(14f, total, 0.01f);
        assertEquals("6", ((TextView) board.findViewById(R.id.tv_ybyh)).getText().toString());
        assertEquals("2", ((TextView) board.findViewById(R.id.tv_zdyh)).getText().toString());
    }

    private static int paintedPixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int painted = 0;
        for (int pixel : pixels) {
            if (pixel != 0) {
                painted++;
            }
        }
        return painted;
    }

    private static Bitmap draw(View chart) {
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 400);
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        return bitmap;
    }
}
