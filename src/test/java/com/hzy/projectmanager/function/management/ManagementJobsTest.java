/*
 * Two Robolectric tests check that data saved through other screens shows up in the management
 * screens. Each test resets AppServer and logs in, then saves a record with the helpers from
 * ConstructionJobsTest or QualityJobsTest. It opens the management screen for project 5001 and
 * waits for its list to load. The first test reads the saved log from the store's "buildDiary"
 * records, checks the row in RecordFragment, then opens that log's detail through the intent the
 * row click starts. The second test checks the text in the first quality list row.
 */
package com.hzy.projectmanager.function.management;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.application.MyApplication;
import com.google.gson.JsonObject;
import com.hzy.projectmanager.function.construction.ConstructionJobsTest;
import com.hzy.projectmanager.function.construction.activity.details.ConstructionLogDetailActivity;
import com.hzy.projectmanager.function.construction.bean.ConstructionLogBean;
import com.hzy.projectmanager.function.management.activity.ManageIncomeActivity;
import com.hzy.projectmanager.function.management.activity.QualityListActivity;
import com.hzy.projectmanager.function.management.incomefragment.RecordFragment;
import com.hzy.projectmanager.function.qualityinspection.QualityJobsTest;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import server.AppServer;

/** Management income: a project's month of construction logs, a row opening the log's detail; a project's quality inspections. */
@RunWith(RobolectricTestRunner.class)
public class ManagementJobsTest {

    @Before
    public void setUp() {
        // Reset runs before login so the login happens against the cleared server; the tests
        // expect exactly one stored row.
        AppServer.reset();
        Screens.login();
    }

    /**
     * getAdapter only declares RecyclerView.Adapter, and generic casts are erased, so an adapter
     * holding another bean type would fail only later, at getProject.
     */
    @SuppressWarnings("unchecked")
    private static List<ConstructionLogBean> rows(RecyclerView list) {
        return ((BaseQuickAdapter<ConstructionLogBean, ?>) list.getAdapter()).getData();
    }

    @Test
    public void incomeRecordsShowTheProjectsLogsAndOpenTheirDetail() {
        // privacy agreed (as the welcome screen does): the location service the log screens register with exists
        MyApplication.getIns().firstBootInitialize();
        // a daily log of today for 滨江花园二期, saved from the construction menu's log list as a user does
        ConstructionJobsTest.savedLog(ConstructionJobsTest.openProject());
        // Keeps the first stored log so the detail screen's title can be compared with it; this
        // assumes savedLog stored at least one record.
        JsonObject saved = AppServer.store().records("buildDiary").get(0);
        // The month is formatted as a 4-digit year, a hyphen and a 2-digit month, from the current
        // date, so the log saved today falls inside it.
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        ManageIncomeActivity income = Screens.open(ManageIncomeActivity.class, "projectId", "5001", "month", month);
        // The loop keeps the last RecordFragment it finds; if there is none, records stays null
        // and the findViewById call throws.
        Fragment records = null;
        for (Fragment f : income.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecordFragment) {
                records = f;
            }
        }
        RecyclerView list = records.getView().findViewById(R.id.rcv_content);
        // The adapter fills after an asynchronous load, so the test waits for any row before
        // asserting the exact count.
        Screens.await(() -> rows(list).size() > 0);
        assertEquals(1, rows(list).size());
        assertEquals("滨江花园二期住宅工程", rows(list).get(0).getProject());
        Screens.clickInRow(list, 0, 0);
        // Robolectric records the started intent instead of launching it; building the detail
        // screen from it passes on the row's extras.
        ConstructionLogDetailActivity detail = Robolectric.buildActivity(ConstructionLogDetailActivity.class, shadowOf(income).getNextStartedActivity()).setup().get();
        TextView title = detail.findViewById(R.id.tv_tittle_set);
        // The detail title also loads asynchronously, so the test waits for non-empty text before
        // comparing.
        Screens.await(() -> title.getText().length() > 0);
        assertEquals(saved.get("title").getAsString(), title.getText().toString());
        assertEquals("张三", ((TextView) detail.findViewById(R.id.tv_construction_personnel_set)).getText().toString());
    }

    @Test
    public void qualityListShowsTheProjectsStoredInspections() {
        // a check of 滨江花园二期 saved from the quality add screen as a user does
        FunctionProjectUtil.saveFunctionProjectName("function_Quality", "5001");
        QualityJobsTest.savedCheck();
        // the server names it by the place chosen (1号楼) and gives it its one passed item's result
        QualityListActivity quality = Screens.open(QualityListActivity.class, "type", "1", "projectId", "5001");
        RecyclerView list = quality.findViewById(R.id.rcv_content);
        Screens.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals("1号楼", ((TextView) Screens.row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("责任单位：土建一标段", ((TextView) Screens.row(list, 0).findViewById(R.id.tv_unit)).getText().toString());
        assertEquals("检查结果：通过", ((TextView) Screens.row(list, 0).findViewById(R.id.tv_result)).getText().toString());
        assertEquals("创建人：张三", ((TextView) Screens.row(list, 0).findViewById(R.id.tv_creater)).getText().toString());
    }
}
