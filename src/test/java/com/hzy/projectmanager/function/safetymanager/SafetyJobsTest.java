package com.hzy.projectmanager.function.safetymanager;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hzy.modulebase.bean.project.ProjectInfoPO;
import com.hzy.modulebase.db.helper.ProjectInfoHelper;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.safetymanager.activity.CheckRecordNewActivity;
import com.hzy.projectmanager.function.safetymanager.activity.MineCheckActivity;
import com.hzy.projectmanager.function.safetymanager.activity.MineModActivity;
import com.hzy.projectmanager.function.safetymanager.activity.SafeAddActivity;
import com.hzy.projectmanager.function.safetymanager.bean.CheckRecordNewBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.hzy.projectmanager.function.safetymanager.Jobs.click;
import static com.hzy.projectmanager.function.safetymanager.Jobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Safety inspections: the project's records, mine to rectify and to review, a new inspection's required fields. */
@RunWith(RobolectricTestRunner.class)
public class SafetyJobsTest {

    @Before
    public void freshServer() {
        server.AppServer.reset();
        ProjectInfoPO project = new ProjectInfoPO();
        project.setId("P001");
        project.setName("示范项目");
        project.setSimple("示范项目");
        ProjectInfoHelper.getInstance().saveUserProject(project);
        FunctionProjectUtil.saveFunctionProjectName("function_Safety", "P001");
    }

    @SuppressWarnings("unchecked")
    private static List<CheckRecordNewBean> loaded(Activity screen, int list, int count) {
        BaseQuickAdapter<CheckRecordNewBean, ?> rows = (BaseQuickAdapter<CheckRecordNewBean, ?>) ((RecyclerView) screen.findViewById(list)).getAdapter();
        until(count + " rows", () -> rows.getData().size() == count);
        return rows.getData();
    }

    @Test
    public void recordListShowsTheProjectsInspections() {
        CheckRecordNewActivity records = Screens.open(CheckRecordNewActivity.class);
        List<CheckRecordNewBean> rows = loaded(records, R.id.rcv_content, 3);
        assertEquals("AQJC-001", rows.get(0).getInspectionNumber());
        assertEquals("临边防护栏杆缺失", rows.get(1).getInspectionContentDescription());
        assertEquals("待复检", rows.get(2).getInspectionStatusName());
    }

    @Test
    public void mineToRectifyAndToReviewShowTheirStages() {
        assertEquals("9602", loaded(Screens.open(MineModActivity.class), R.id.mineMod_rv, 1).get(0).getId());
        assertEquals("9603", loaded(Screens.open(MineCheckActivity.class), R.id.mineMod_rv, 1).get(0).getId());
    }

    @Test
    public void inspectionWithoutTypeIsNotSent() {
        SafeAddActivity add = Screens.open(SafeAddActivity.class);
        click(add.findViewById(R.id.btn_upload));
        assertEquals("请选择检查类型", ShadowToast.getTextOfLatestToast());
        assertTrue(server.AppServer.log().stream().noneMatch(l -> l.contains("security/inspection/save")));
    }
}
