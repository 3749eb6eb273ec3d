package com.hzy.projectmanager.smartsite;

import static com.hzy.projectmanager.smartsite.DevicesJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonObject;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.management.activity.EquipmentKanBanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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
