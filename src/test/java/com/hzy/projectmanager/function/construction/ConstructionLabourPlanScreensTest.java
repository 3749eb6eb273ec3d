/*
 * Smoke-tests that a set of Robolectric activities start with the extras each one reads. Each test
 * opens several screens with Screens.open, which takes the activity class and then alternating
 * extra keys and values. Most tests need no setup. The construction-log test first runs the
 * application's first-boot initialization, and the real-name test logs in first. The tests assert
 * nothing, so each one fails only if starting a screen throws. The shared project JSON reaches the
 * log screens as a string extra, not as a bean.
 */
package com.hzy.projectmanager.function.construction;



import com.hzy.modulebase.bean.construction.ConstructionOfAddBean;
import com.hzy.modulebase.bean.construction.dto.BuildPlanItemDTO;
import com.hzy.modulebase.bean.construction.dto.ProductionValuesDTO;
import com.hzy.modulebase.bean.realname.CreditInfo;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.utils.FunctionScopeUtils;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.construction.activity.*;
import com.hzy.projectmanager.function.construction.activity.details.*;
import com.hzy.projectmanager.function.plan.activity.*;
import com.hzy.projectmanager.function.project.activity.*;
import com.hzy.projectmanager.function.projecthome.activity.*;
import com.hzy.projectmanager.function.projecthome.bean.ProjectChangeListBean;
import com.hzy.projectmanager.function.realname.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Construction (logs, plans, progress), plan, project choice, project home and real-name labour screens open. */
@RunWith(RobolectricTestRunner.class)
public class ConstructionLabourPlanScreensTest {

    /**
     * Its projectId, 5001, matches the projectId extras passed to the other screens, so every
     * screen in this class works on the same project id.
     */
    private static final String PROJECT = "{\"id\":\"p1\",\"projectId\":\"5001\",\"projectName\":\"滨江花园二期住宅工程\",\"reportType\":1,\"planDateBegin\":\"2026-01-01\",\"planDateEnd\":\"2026-12-31\",\"number\":\"SG-001\"}";

    @Test
    public void constructionScreensOpen() {
        // The item and the value are linked twice: by the same id, i1, as planItemId, and by
        // holding the item itself, so the two links agree.
        BuildPlanItemDTO item = new BuildPlanItemDTO();
        item.setId("i1");
        item.setName("主体结构");
        item.setAmount("120");
        ProductionValuesDTO value = new ProductionValuesDTO();
        value.setPlanItemId("i1");
        value.setBuildPlanItem(item);
        ArrayList<ProductionValuesDTO> plans = new ArrayList<>();
        plans.add(value);
        // The list goes under the key json as the ArrayList object itself, not as JSON text, next
        // to a from flag of 1.
        Screens.open(BasePlanListActivity.class, "from", "1", "json", plans);
        // An empty ConstructionOfAddBean list with position 0 and detail 1 opens the screen with
        // no rows to show.
        Screens.open(ControlVariablesActivity.class, "type", "1", "position", 0, "detail", "1", "List", new ArrayList<ConstructionOfAddBean>());
        // The start and end dates give a two-week range of photos for project 5001.
        Screens.open(PhotoLookListActivity.class, "id", "3", "projectId", "5001", "startDate", "2026-12-01", "endDate", "2026-12-14");
        // Three boolean extras go with the url; ftp and info are false and showBgc is true.
        Screens.open(LookPhotoActivity.class, "url", "https://erp.example/a.jpg", "ftp", false, "info", false, "showBgc", true, "flag", "1");
        Screens.open(InvoiceLookPhotoActivity.class, "url", "https://erp.example/a.jpg");
        // max_time 15 and min_time 3 are plain ints, with the minimum below the maximum.
        Screens.open(RecordedConTractionActivity.class, "take_flag", "1", "max_time", 15, "min_time", 3);
        // The four H5 screens below take the same two extras and differ only in the relative path
        // in h5_url.
        Screens.open(H5PatrolActivity.class, "h5_url", "/patrol/index", "h5_has_nav", true);
        Screens.open(H5PlanActivity.class, "h5_url", "/plan/index", "h5_has_nav", true);
        Screens.open(H5ProjectLogListActivity.class, "h5_url", "/log/index", "h5_has_nav", true);
        Screens.open(ScheduleProductionActivity.class, "h5_url", "/schedule/index", "h5_has_nav", true);
    }

    @Test
    public void constructionLogScreensOpen() {
        // Privacy agreed (as WelcomeActivity does): the location service these screens register with exists.
        MyApplication.getIns().firstBootInitialize();
        Screens.open(ConstructionLogAddActivity.class, "projectData", PROJECT);
        Screens.open(WeatherChooseActivity.class, "city", "杭州", "projectId", "5001");
        // The enum values go straight in as extras, and planInfoData is an empty JSON array in
        // text.
        Screens.open(ControlModelExtrasActivity.class, "extrasType", ControlModelExtrasActivity.ExtrasType.MANPOWERS, "valueData", new ArrayList<>(), "planInfoData", "[]", "editLevel", EnumEditLevel.NEW_DATA);
        // start_time and end_time are the same day, so the range covers one day.
        Screens.open(ManagerModelExtrasActivity.class, "stype", "1", "data", "[]", "projectData", PROJECT, "start_time", "2026-12-14", "end_time", "2026-12-14", "addordetail", "2");
        Screens.open(MaterialListActivity.class, "valueData", "{}", "position", 0, "editLevel", EnumEditLevel.NEW_DATA);
        Screens.open(MachanicListActivity.class, "valueData", "{}", "position", 0, "editLevel", EnumEditLevel.NEW_DATA);
        Screens.open(H5MaterialSelectorActivity.class);
        Screens.open(H5MachanicSelectorActivity.class);
        // copyString is an empty string, not a missing extra.
        Screens.open(H5ApprovalActivity.class, "processInstanceId", "pi1", "state", "1", "processKey", "log", "id", "88", "copyString", "");
    }

    @Test
    public void planScreensOpen() {
        // Position 0 must index into photoPathList, so the list holds one photo.
        ArrayList<String> photos = new ArrayList<>();
        photos.add("https://erp.example/a.jpg");
        Screens.open(TochPhotoActivity.class, "photoListPosition", 0, "photoPathList", photos);
        Screens.open(BaseCommonVideoActivity.class, "fileUrl", "https://erp.example/v.mp4");
    }

    @Test
    public void projectScreensOpen() {
        Screens.open(ChooseProjectActivity.class);
    }

    @Test
    public void projectHomeScreensOpen() {
        // One ChangeListBean with no fields set checks that the detail screen starts on a row
        // whose fields are all empty.
        ArrayList<ProjectChangeListBean.ChangeListBean> changes = new ArrayList<>();
        changes.add(new ProjectChangeListBean.ChangeListBean());
        Screens.open(ChangeDetailActivity.class, "data", changes);
        // pos is one string holding two numbers split by a comma.
        Screens.open(ProjectMapActivity.class, "pos", "30.27,120.15");
    }

    @Test
    public void realNameScreensOpen() {
        // Logging in first gives the real-name screens a session to read when they start.
        Screens.login();
        Screens.open(LabourRealActivity.class, "projectId", "5001", "project_simple_name", "滨江花园二期", "project_status", "003");
        Screens.open(RosterActivity.class);
        Screens.open(RosterAllActivity.class);
        Screens.open(AddCredentialActivity.class);
        Screens.open(RemarkActivity.class, "intent_remark_text", "");
        Screens.open(CreditActivity.class);
        Screens.open(ChooseNameActivity.class);
        // Only the name and type are set on the credit record; the function scope is looked up by
        // a name through FunctionScopeUtils.
        CreditInfo credit = new CreditInfo();
        credit.setCredit_name("张三");
        credit.setCredit_type("不良记录");
        Screens.open(CreditDetailActivity.class, "credit_info", credit, "FunctionScope_Info", FunctionScopeUtils.getFunctionScope("证书"));
        Screens.open(EnterpriseAnalyActivity.class);
        Screens.open(EnterpriseAnalyNewActivity.class);
        Screens.open(ProjectStatusActivity.class);
        Screens.open(WorkerAnalysisActivity.class);
        Screens.open(DailyActivity.class);
        Screens.open(EmployActivity.class);
        Screens.open(MonthActivity.class);
        Screens.open(H5LabourManagementActivity.class, "h5_url", "/employee/roster-management/index", "h5_has_nav", true);
    }
}
