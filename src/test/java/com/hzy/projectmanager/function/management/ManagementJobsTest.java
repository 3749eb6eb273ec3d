package com.hzy.projectmanager.function.management;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.construction.activity.details.ConstructionLogDetailActivity;
import com.hzy.projectmanager.function.construction.bean.ConstructionLogBean;
import com.hzy.projectmanager.function.management.activity.ManageIncomeActivity;
import com.hzy.projectmanager.function.management.activity.QualityListActivity;
import com.hzy.projectmanager.function.management.incomefragment.RecordFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.AppServer;

/** Management income: a project's month of construction logs, a row opening the log's detail; a project's quality inspections. */
@RunWith(RobolectricTestRunner.class)
public class ManagementJobsTest {

    @Before
    public void setUp() {
        AppServer.reset();
        Screens.login();
    }

    private static void storedLog(String projectId, String project) {
        Screens.put("buildDiary", "{\"projectId\":\"" + projectId + "\",\"project\":\"" + project + "\",\"projectName\":\"" + project
                + "\",\"title\":\"2024年06月03日施工汇报\",\"statusName\":\"已通过\",\"auditStatusName\":\"已通过\",\"createDate\":1717372800000,"
                + "\"buildDateBegin\":\"2024-06-03\",\"buildDateEnd\":\"2024-06-03\",\"principalUserNames\":\"王秀兰\",\"measureType\":1,\"reportType\":\"1\"}");
    }

    @SuppressWarnings("unchecked")
    private static List<ConstructionLogBean> rows(RecyclerView list) {
        return ((BaseQuickAdapter<ConstructionLogBean, ?>) list.getAdapter()).getData();
    }

    @Test
    public void incomeRecordsShowTheProjectsLogsAndOpenTheirDetail() {
        storedLog("5001", "滨江花园二期");
        storedLog("5002", "道路改造三标");
        // as the cost screen's income chart starts it: the project and the month tapped
        ManageIncomeActivity income = Screens.open(ManageIncomeActivity.class, "projectId", "5001", "month", "2024-06");
        Fragment records = null;
        for (Fragment f : income.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecordFragment) {
                records = f;
            }
        }
        RecyclerView list = records.getView().findViewById(R.id.rcv_content);
        Screens.await(() -> rows(list).size() > 0);
        assertEquals(1, rows(list).size());
        assertEquals("滨江花园二期", rows(list).get(0).getProject());
        // privacy agreed (as the welcome screen does): the location service the detail registers with exists
        MyApplication.getIns().firstBootInitialize();
        Screens.clickInRow(list, 0, 0);
        Intent started = shadowOf(income).getNextStartedActivity();
        ConstructionLogDetailActivity detail = Robolectric.buildActivity(ConstructionLogDetailActivity.class, started).setup().get();
        TextView title = detail.findViewById(R.id.tv_tittle_set);
        Screens.await(() -> title.getText().length() > 0);
        assertEquals("2024年06月03日施工汇报", title.getText().toString());
        assertEquals("王秀兰", ((TextView) detail.findViewById(R.id.tv_construction_personnel_set)).getText().toString());
    }

    @Test
    public void qualityListShowsTheProjectsStoredInspections() {
        Screens.put("qualityInspection", "{\"project_id\":\"P001\",\"location_name\":\"1号楼\",\"responsible_unit\":\"土建一标段\",\"rectification_user\":\"张工\","
                + "\"rectification_level\":\"紧急\",\"create_user_name\":\"管理员\",\"inspection_result\":\"1\",\"state\":\"0\",\"rectification_date\":1765238400000}");
        Screens.put("qualityInspection", "{\"project_id\":\"P002\",\"location_name\":\"2号楼\",\"responsible_unit\":\"安装二标段\",\"state\":\"1\"}");
        QualityListActivity quality = Screens.open(QualityListActivity.class, "type", "1", "projectId", "P001");
        RecyclerView list = quality.findViewById(R.id.rcv_content);
        Screens.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals("1号楼", ((TextView) Screens.row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("责任单位：土建一标段", ((TextView) Screens.row(list, 0).findViewById(R.id.tv_unit)).getText().toString());
        assertEquals("检查结果：不通过", ((TextView) Screens.row(list, 0).findViewById(R.id.tv_result)).getText().toString());
    }
}
