package com.hzy.projectmanager.smartsite;

import static com.hzy.projectmanager.smartsite.DevicesJobsTest.adapter;
import static com.hzy.projectmanager.smartsite.DevicesJobsTest.clickRow;
import static com.hzy.projectmanager.smartsite.DevicesJobsTest.next;
import static com.hzy.projectmanager.smartsite.DevicesJobsTest.reading;
import static com.hzy.projectmanager.smartsite.DevicesJobsTest.rows;
import static com.hzy.projectmanager.smartsite.DevicesJobsTest.text;
import static com.hzy.projectmanager.smartsite.DevicesJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.github.mikephil.charting.charts.PieChart;
import com.hzy.modulebase.bean.project.ProjectInfoPO;
import com.hzy.modulebase.db.helper.ProjectInfoHelper;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.electricmeter.activity.PowerTrendsActivity;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.function.water.activity.WaterHomeActivity;
import com.hzy.projectmanager.function.water.activity.WaterListActivity;
import com.hzy.projectmanager.function.water.bean.ElectricListBean;
import com.hzy.projectmanager.information.main.presenter.InformationPresenter;
import com.hzy.projectmanager.smartsite.electricmeter.activity.ElectricMeterHomeActivity;
import com.hzy.projectmanager.smartsite.electricmeter.activity.ElectricmeterHistoryActivity;
import com.hzy.projectmanager.smartsite.electricmeter.bean.ElectricmeterHistoryBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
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
        waitFor(() -> AppServer.log().stream().anyMatch(l -> l.contains("projectinfo/list-custom")));
        home.findViewById(entry).performClick();
        return next(home, page);
    }

    @Test
    public void powerTrendChartsTheChosenSystemsUsage() {
        reading("electricTrend", "sysId", "6701", "name", "照明", "value", "120");
        reading("electricTrend", "sysId", "6701", "name", "塔吊", "value", "380");
        reading("electricTrend", "sysId", "6702", "name", "照明", "value", "55");
        PowerTrendsActivity trends = openElectric(R.id.ll_project_trend, PowerTrendsActivity.class);
        waitFor(() -> AppServer.log().stream().anyMatch(l -> l.contains("electronic/mobile/systems") && l.contains("5001")));
        // the systems' answer reached the screen: its chooser is set up
        waitFor(() -> trends.findViewById(R.id.tv_sys_num).hasOnClickListeners());
        trends.findViewById(R.id.tv_sys_num).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        assertEquals("DB-SYS-01", text(trends, R.id.tv_sys_num));
        PieChart pie = trends.findViewById(R.id.type_pie_chart);
        waitFor(() -> pie.getData() != null);
        assertEquals(2, pie.getData().getEntryCount());
        assertEquals(500f, pie.getData().getYValueSum(), 0.01f);
    }

    @Test
    public void historyListsTheReadingsByDay() {
        reading("electricReading", "meterId", "6711", "sysNo", "DB-SYS-01", "address", "1号配电箱", "voltageA", "220",
                "createDate", "1777687200000");
        reading("electricReading", "meterId", "6712", "sysNo", "DB-SYS-01", "address", "2号配电箱", "voltageA", "219",
                "createDate", "1777690800000");
        ElectricmeterHistoryActivity history = openElectric(R.id.ll_project_history, ElectricmeterHistoryActivity.class);
        List<ElectricmeterHistoryBean.RecordsBean> shown = rows(history, R.id.rcv_content);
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
        waitFor(() -> trends.findViewById(R.id.tv_sys_num).hasOnClickListeners());
        trends.findViewById(R.id.tv_sys_num).performClick();
        assertEquals("该项目下暂无系统号", ShadowToast.getTextOfLatestToast());
        assertTrue(AppServer.log().stream().noneMatch(l -> l.contains("electronic/mobile/trend")));
    }

    @Test
    public void waterMetersOfThePickedProjectNarrowedBySearch() {
        // the main screen the login returns to loads the company's projects onto the phone
        new InformationPresenter().autoLogin();
        waitFor(() -> ProjectInfoHelper.getInstance().getDao().count() > 0);
        WaterHomeActivity home = Screens.open(WaterHomeActivity.class);
        home.findViewById(R.id.projectName_tv).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(ProjectActivity.class.getName(), pick.getComponent().getClassName());
        ProjectActivity projects = Robolectric.buildActivity(ProjectActivity.class, pick).setup().get();
        List<ProjectInfoPO> offered = rows(projects, R.id.project_rv);
        assertEquals(2, offered.size());
        clickRow(projects, R.id.project_rv, "5001".equals(offered.get(0).getId()) ? 0 : 1);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, shadowOf(projects).getResultIntent());
        home.findViewById(R.id.menu_two).performClick();
        WaterListActivity meters = next(home, WaterListActivity.class);
        List<ElectricListBean> shown = rows(meters, R.id.rcv_content);
        assertEquals(2, shown.size());
        // the search box narrows the list to the meter number typed
        ((EditText) meters.findViewById(R.id.et_content)).setText("SB-002");
        meters.findViewById(R.id.search_btn).performClick();
        waitFor(() -> adapter(meters, R.id.rcv_content).getData().size() == 1);
        assertEquals("办公区水表", ((ElectricListBean) adapter(meters, R.id.rcv_content).getData().get(0)).getDeviceName());
    }
}
