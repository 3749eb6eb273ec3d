/*
 * Tests plan and project screens under Robolectric. Each test starts from a reset fake server, a
 * logged-in user, and a current project kept in SPUtils. Most tests open a screen with
 * Screens.open or openFrom, wait for its adapter data, and drive search, row clicks or dialogs.
 * They follow the started intent into the next screen with next, then assert on views, adapter
 * data, SPUtils, the server's store and its request log. Private helpers read adapters and text
 * views, reach shared detail screens, and find the whole-process fragment and its list. Store
 * edits made before a screen opens decide what that screen loads.
 */
package com.hzy.projectmanager.function.plan;

import static com.hzy.projectmanager.Screens.next;
import static com.hzy.projectmanager.information.MainTabsJobsTest.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.interfaces.H5ToAndroidInterface;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.function.outside.activity.OutsideActivity;
import com.hzy.projectmanager.function.outside.activity.PersonalVehiclesActivity;
import com.hzy.projectmanager.function.plan.activity.ScheduleActivity;
import com.hzy.projectmanager.function.project.activity.AllStateProjectActivity;
import com.hzy.projectmanager.function.project.activity.ChooseProjectActivity;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.db.helper.ProjectInfoHelper;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.modulebase.bean.project.ProjectInfoPO;
import com.hzy.projectmanager.function.plan.activity.ScheduleDetailActivity;
import com.hzy.projectmanager.function.plan.activity.TochPhotoActivity;
import com.hzy.projectmanager.function.projecthome.activity.ApplyProjectDetailActivity;
import com.hzy.projectmanager.function.projecthome.activity.ApplyProjectListActivity;
import com.hzy.projectmanager.function.projecthome.activity.ProJectHomeManagementActivity;
import com.hzy.projectmanager.function.projecthome.activity.ProJectHomeManagementDetailActivity;
import com.hzy.projectmanager.function.projecthome.activity.ProjectBuildUnitActivity;
import com.hzy.projectmanager.function.projecthome.activity.ProjectChangeListActivity;
import com.hzy.projectmanager.function.projecthome.bean.ProjectChangeListBean;
import com.hzy.projectmanager.function.projecthome.activity.ProjectBuildUnitDetailActivity;
import com.hzy.projectmanager.function.projecthome.activity.ProjectHomeActivity;
import com.hzy.projectmanager.function.projecthome.bean.ApplyProjectListBean;
import com.hzy.projectmanager.function.webview.activity.H5WebViewActivity;
import com.hzy.projectmanager.function.whole.activity.WholeProcessAddEditActivity;
import com.hzy.projectmanager.function.whole.activity.WholeProcessEarlyActivity;
import com.hzy.projectmanager.function.whole.activity.WholeProcessHomeActivity;
import com.hzy.projectmanager.function.whole.bean.WholeProcessEarlyBean;
import com.hzy.projectmanager.function.whole.fragment.WholeProcessEarlyFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.AppServer;

/** Plans and projects: a project's work plan and its items, the project home's projects and units, project approvals, outgoings, whole-process records. */
@RunWith(RobolectricTestRunner.class)
public class PlanProjectJobsTest {

    @Before
    public void setUp() {
        // The reset comes first, so the login and every test run against the unchanged seed.
        AppServer.reset();
        Screens.login();
        // These two keys make 5001 the current project. The whole-process test later expects a
        // saved record to carry this projectId.
        SPUtils.getInstance().put("project_id", "5001");
        SPUtils.getInstance().put("project_name", "滨江花园二期");
    }

    @Test
    public void projectPickerListsTheProjectsNarrowsBySearchAndHandsTheChoiceBack() {
        AllStateProjectActivity picker = Screens.open(AllStateProjectActivity.class, "state", true);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) picker.findViewById(R.id.project_rv)).getAdapter();
        // the "no project" entry, then the company's projects
        Screens.await(() -> rows.getData().size() > 1);
        // The expected size is taken from the store, so it follows the seed instead of a fixed
        // count.
        assertEquals(AppServer.store().records("projectHome").size() + 1, rows.getData().size());
        Screens.search(picker, R.id.search_set, "道路");
        Screens.await(() -> rows.getData().size() == 1);
        // The item click listener is called directly for position 0, the only row left after the
        // search, with a null view.
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        assertTrue(picker.isFinishing());
        // The picker finishes with the match's id and simple name as result extras.
        assertEquals("5002", shadowOf(picker).getResultIntent().getStringExtra("project_id"));
        assertEquals("道路改造三标", shadowOf(picker).getResultIntent().getStringExtra("project_simple_name"));
    }

    /** The picker a form opens for the projects in construction (state 003, as a use plan's) narrows them by name. */
    @Test
    public void pickerOfProjectsInConstructionSearchesAmongThem() {
        Screens.loginWithProjects();
        // Opened with the extras a form passes, state 003 and from true; the search then has to
        // leave one row.
        ProjectActivity picker = Screens.open(ProjectActivity.class, "state", "003", "from", true);
        Screens.search(picker, R.id.search_set, "道路");
        Screens.await(() -> Screens.rows(picker, R.id.project_rv).size() == 1);
        // Rows are read as ProjectInfoPO items, and only the id of the one left is checked.
        assertEquals("5002", ((ProjectInfoPO) Screens.rows(picker, R.id.project_rv).get(0)).getId());
    }

    /** A company with a single project: the chooser skips its list, and the module it opens works on that project. */
    @Test
    public void chooserWithOneProjectMakesItTheCurrentProject() {
        // Project 5002 is removed before logging in, so everything loaded afterwards sees a single
        // project.
        AppServer.store().records("project").removeIf(p -> "5002".equals(p.get("id").getAsString()));
        Screens.loginWithProjects();
        // Blanking the current project makes the final checks show that the chooser itself stored
        // 5001.
        SPUtils.getInstance().put("project_id", "");
        SPUtils.getInstance().put("project_name", "");
        Intent intent = Screens.intent(ChooseProjectActivity.class);
        // The menu_bean extra names the module to open, and the started intent must target that
        // class.
        intent.putExtra("menu_bean", new MenuBean("项目管理", 0, ProJectHomeManagementActivity.class.getName()));
        // setup() runs create, start and resume before it returns, and the assertion right after
        // expects the chooser to have finished within that.
        ChooseProjectActivity chooser = Robolectric.buildActivity(ChooseProjectActivity.class, intent).setup().get();
        assertTrue(chooser.isFinishing());
        assertEquals(ProJectHomeManagementActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        assertEquals("5001", SPUtils.getInstance().getString("project_id"));
        assertEquals("滨江花园二期", SPUtils.getInstance().getString("project_name"));
    }

    /** Switching the current project a second time deselects the first one on the phone. */
    @Test
    public void switchingProjectAgainLeavesOnlyTheNewOneSelected() {
        Screens.loginWithProjects();
        ProjectActivity first = Screens.open(ProjectActivity.class);
        Screens.clickInRow(first.findViewById(R.id.project_rv), 0, 0);
        // Records which project the first pick made current.
        String firstId = SPUtils.getInstance().getString("project_id");
        ProjectActivity second = Screens.open(ProjectActivity.class);
        // The second pick takes whichever of the first two rows is not the first choice: index 1
        // if row 0 holds it, otherwise 0.
        int other = firstId.equals(((ProjectInfoPO) Screens.rows(second, R.id.project_rv).get(0)).getId()) ? 1 : 0;
        Screens.clickInRow(second.findViewById(R.id.project_rv), other, 0);
        ProjectInfoPO chosen = (ProjectInfoPO) Screens.rows(second, R.id.project_rv).get(other);
        assertTrue(!firstId.equals(chosen.getId()));
        // Counts the selected entries among all the projects stored on the phone; exactly one must
        // remain selected.
        assertEquals(1, ProjectInfoHelper.getInstance().loadAllProjects().stream().filter(ProjectInfoPO::getIsSelected).count());
        assertEquals(chosen.getId(), SPUtils.getInstance().getString("project_id"));
    }

    @Test
    public void scheduleShowsTheProjectsPlanAndAnItemsDetail() {
        // Opened with a title and a date range as extras.
        ScheduleActivity schedule = Screens.open(ScheduleActivity.class, "tittle", "进度计划", "start_time", "2024-03-01", "end_time", "2024-09-30");
        RecyclerView tree = schedule.findViewById(R.id.rv_schedule);
        Screens.await(() -> tree.getAdapter() != null && Screens.count(tree) > 0);
        // the other project's plan stays out; the root shows folded
        assertEquals(1, tree.getAdapter().getItemCount());
        Screens.clickInRow(tree, 0, 0);
        assertEquals(3, tree.getAdapter().getItemCount());
        // Row 1 is the first child once the root is unfolded.
        Screens.clickInRow(tree, 1, 0);
        ScheduleDetailActivity detail = next(schedule, ScheduleDetailActivity.class);
        TextView name = detail.findViewById(R.id.tv_plan_name_set);
        Screens.await(() -> name.getText().length() > 0);
        assertEquals("地下室底板浇筑", name.getText().toString());
        assertEquals("王秀兰", ((TextView) detail.findViewById(R.id.tv_plan_people_set)).getText().toString());
        assertEquals("C35混凝土底板", ((TextView) detail.findViewById(R.id.tv_describe_set)).getText().toString());
        // its + offers nothing yet, and says so
        Screens.tap(schedule.findViewById(R.id.multiple_actions));
        Screens.clickInDialog("暂无");
        // The toast is read right after the dialog option is clicked, with no wait.
        assertEquals("后续功能暂未开放,请等候", ShadowToast.getTextOfLatestToast());
    }

    @SuppressWarnings("unchecked")
    private static List<ApplyProjectListBean.ResultsBean> rows(Activity screen) {
        // Casts the rv_project adapter to the approval bean type; the unchecked cast only fails
        // when an element is used.
        return ((BaseQuickAdapter<ApplyProjectListBean.ResultsBean, ?>) ((RecyclerView) screen.findViewById(R.id.rv_project)).getAdapter()).getData();
    }

    @Test
    public void projectApprovalsListSearchAndDetail() {
        ApplyProjectListActivity list = Screens.open(ApplyProjectListActivity.class, "title", "项目立项");
        // Waits until every projectApply record is listed, so the search starts from the full
        // list.
        Screens.await(() -> rows(list).size() == AppServer.store().records("projectApply").size());
        Screens.search(list, R.id.eet_search, "道路");
        Screens.await(() -> rows(list).size() == 1);
        assertEquals("道路改造三标", rows(list).get(0).getSimpleName());
        assertEquals("审批中", rows(list).get(0).getAuditStatusName());
        Screens.clickInRow(list.findViewById(R.id.rv_project), 0, 0);
        ApplyProjectDetailActivity detail = next(list, ApplyProjectDetailActivity.class);
        TextView name = detail.findViewById(R.id.tv_project_name_set);
        Screens.await(() -> name.getText().length() > 0);
        assertEquals("市政道路改造工程三标段", name.getText().toString());
        assertEquals("HT-2024-002", ((TextView) detail.findViewById(R.id.tv_contact_num_set)).getText().toString());
        assertEquals("筹备", ((TextView) detail.findViewById(R.id.tv_project_status_set)).getText().toString());
        // approvalRecord is given the expected approver-status labels and returns the record
        // screen, whose title is the project's full name.
        assertEquals("市政道路改造工程三标段", text(Screens.approvalRecord(detail, "孙立-已通过", "张三-待审批"), R.id.tv_title));
    }

    /** A project approval handed to the app by its page on the web: its 审批记录 lists the approvers' steps that passed it, from a fresh start. */
    @Test
    public void projectApprovalFromItsPageListsTheStepsThatPassedIt() {
        // h5url is passed relative, and the assertion below shows that the page loads it under the
        // H5 base address.
        H5WebViewActivity page = Screens.open(H5WebViewActivity.class, "name", "行政审批", "h5url", "menu/#/ApprovalListSet?uuid=1001");
        WebView web = first(page.getWindow().getDecorView(), WebView.class);
        assertEquals("https://h5.example/xunjian/menu/#/ApprovalListSet?uuid=1001", shadowOf(web).getLastLoadedUrl());
        ((H5ToAndroidInterface) shadowOf(web).getJavascriptInterface("android")).callAndroid("approvalDetail", "project/apply/taskCallback", "6301", "", "");
        // Calling the page's JavaScript interface with the approval detail action makes the page
        // start the detail, which next picks up.
        ApplyProjectDetailActivity detail = next(page, ApplyProjectDetailActivity.class);
        Screens.await(() -> text(detail, R.id.tv_project_name_set).length() > 0);
        // Unlike the list's record, both steps here have passed.
        PlanApprovalRecordActivity record = Screens.approvalRecord(detail, "孙立-已通过", "张三-已通过");
        assertEquals("滨江花园二期住宅工程", text(record, R.id.tv_title));
        assertEquals("已通过", text(record, R.id.tv_status));
        // Row 0 of the record's list holds the first step's remark and time.
        View step = Screens.row(record, R.id.rcv_content, 0);
        assertEquals("同意立项", Screens.text(step, R.id.originator_remark));
        assertEquals("2024-03-01 08:30:00", Screens.text(step, R.id.originator_date));
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> items(Activity screen, int list) {
        // A generic form of rows for any list id; the caller's type T is not checked.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) screen.findViewById(list)).getAdapter()).getData();
    }

    private static String text(Activity screen, int id) {
        // Used for Activity arguments here; rows of lists go through Screens.text with a View
        // instead.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The project home's list of {@code listed} projects, searched for {@code key}, its one row opened. */
    private static ProJectHomeManagementDetailActivity detailOf(int listed, String key) {
        // Reaches the list through the project home's button with the given id, as a user would.
        ProJectHomeManagementActivity list = Screens.openFrom(ProjectHomeActivity.class, R.id.img_equipment_inout, ProJectHomeManagementActivity.class);
        // listed is the full count expected before the search, and key must then leave exactly one
        // row.
        Screens.await(() -> items(list, R.id.rv_project).size() == listed);
        Screens.search(list, R.id.eet_search, key);
        Screens.await(() -> items(list, R.id.rv_project).size() == 1);
        Screens.clickInRow(list.findViewById(R.id.rv_project), 0, 0);
        ProJectHomeManagementDetailActivity detail = next(list, ProJectHomeManagementDetailActivity.class);
        // Waits for the name to load, because callers read the detail's fields at once.
        Screens.await(() -> text(detail, R.id.tv_project_name_set).length() > 0);
        return detail;
    }

    @Test
    public void projectHomeListsTheProjectsAndOpensOnesDetail() {
        // Two company projects are listed, and the search must leave the road project only.
        ProJectHomeManagementDetailActivity detail = detailOf(2, "道路");
        assertEquals("市政道路改造工程三标段", text(detail, R.id.tv_project_name_set));
        assertEquals("XM-2024-002", text(detail, R.id.tv_project_num_set));
        assertEquals("在建", text(detail, R.id.tv_project_status_set));
        // its approval record: the project's name, the day it was made and the step that passed it
        Activity record = Screens.approvalRecord(detail, "李建国-已通过");
        assertEquals("市政道路改造工程三标段", text(record, R.id.tv_title));
        assertEquals("计划创建日期2024-05-10", text(record, R.id.tv_time));
        // its change history
        detail.findViewById(R.id.tv_change).performClick();
        ProjectChangeListActivity history = next(detail, ProjectChangeListActivity.class);
        // The seeded history holds one change for this project.
        Screens.await(() -> items(history, R.id.rv_people).size() == 1);
        assertEquals("张三", ((ProjectChangeListBean) items(history, R.id.rv_people).get(0)).getData_change_user());
    }

    /** A change the web saved without its day: the project's change history lists it beside the dated one, with no day. */
    @Test
    public void changeWithoutItsDayIsListedInTheHistory() {
        // The added change has no date field, and the history must list it with the seeded one.
        Screens.put("projectHistory", "{\"projectId\": \"5002\", \"data_change_user\": \"李建国\", "
                + "\"changeList\": [{\"data_param\": \"项目状态\", \"data_before\": \"完工\", \"data_after\": \"在建\"}]}");
        ProJectHomeManagementDetailActivity detail = detailOf(2, "道路");
        detail.findViewById(R.id.tv_change).performClick();
        ProjectChangeListActivity history = next(detail, ProjectChangeListActivity.class);
        Screens.await(() -> items(history, R.id.rv_people).size() == 2);
        // The seeded row is dated, while the undated row shows empty text instead of failing.
        assertEquals("2026-04-02", Screens.text(Screens.row(history, R.id.rv_people, 0), R.id.tvDate));
        assertEquals("", Screens.text(Screens.row(history, R.id.rv_people, 1), R.id.tvDate));
    }

    /** A project the web left without the day it was made: its detail's approval record opens, with no day. */
    @Test
    public void projectWithoutCreationDayOpensItsApprovalRecord() {
        // The added project lacks a creation date and raises the list to 3 rows.
        Screens.put("projectHome", "{\"id\": \"5003\", \"project_id\": \"5003\", \"project_name\": \"城东仓库工程\", \"project_status\": \"在建\", "
                + "\"project_leader\": \"李建国\", \"status\": \"003\", \"project_audit_status\": \"0\", \"formKey\": \"project_info\"}");
        ProJectHomeManagementDetailActivity detail = detailOf(3, "仓库");
        Screens.tap(detail, "审批记录");
        // With no date, the time line is the label alone.
        assertEquals("计划创建日期", text(next(detail, PlanApprovalRecordActivity.class), R.id.tv_time));
    }

    @Test
    public void projectHomeStatusFilterNarrowsTheList() {
        ProJectHomeManagementActivity list = Screens.openFrom(ProjectHomeActivity.class, R.id.img_equipment_inout, ProJectHomeManagementActivity.class);
        Screens.await(() -> items(list, R.id.rv_project).size() == 2);
        // both of the company's projects are in construction (在建), none finished (完工)
        list.findViewById(R.id.function_btn).performClick();
        // Option 1 filters to finished projects and empties the list; option 0 brings both back.
        Screens.pick(1);
        Screens.await(() -> items(list, R.id.rv_project).isEmpty());
        list.findViewById(R.id.function_btn).performClick();
        Screens.pick(0);
        Screens.await(() -> items(list, R.id.rv_project).size() == 2);
    }

    @Test
    public void participatingUnitsSearchedAndOneOpened() {
        // The units screen is reached through the project home's img_energy button.
        ProjectBuildUnitActivity units = Screens.openFrom(ProjectHomeActivity.class, R.id.img_energy, ProjectBuildUnitActivity.class);
        Screens.await(() -> items(units, R.id.rv_project_unit).size() == 2);
        Screens.search(units, R.id.eet_search, "劳务");
        Screens.await(() -> items(units, R.id.rv_project_unit).size() == 1);
        Screens.clickInRow(units.findViewById(R.id.rv_project_unit), 0, 0);
        ProjectBuildUnitDetailActivity detail = next(units, ProjectBuildUnitDetailActivity.class);
        assertEquals("杭城劳务分包有限公司", text(detail, R.id.tv_unit_name_set));
        assertEquals("赵敏", text(detail, R.id.tv_project_boss_set));
    }

    /**
     * 外出管理 → a row's 外出详情. Outgoings are applied for on the H5 page 外出申请 (the web's, not a screen of this app)
     * and approved on the web: the seed holds the user's two under way (by service car, by his own car) and 李建国's.
     */
    private static PersonalVehiclesActivity outgoingDetail(int row) {
        // privacy agreed (as the welcome screen does): the location service the check-in tab registers with exists
        MyApplication.getIns().firstBootInitialize();
        OutsideActivity outside = Screens.open(OutsideActivity.class);
        // The tab switch is followed by idling the main looper so the switch's posted work runs.
        outside.findViewById(R.id.selector2_lay).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = outside.findViewById(R.id.rv_record);
        Screens.await(() -> list.getAdapter() != null && Screens.count(list) > 0);
        // only the logged-in user's outgoings
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        Screens.clickInRow(list, row, 0);
        // The row starts the detail for a result. Its intent is taken from the shadow and built
        // into a live screen.
        PersonalVehiclesActivity detail = Robolectric.buildActivity(PersonalVehiclesActivity.class, shadowOf(outside).getNextStartedActivityForResult().intent).setup().get();
        Screens.await(() -> text(detail, R.id.tv_detail_tittle).length() > 0);
        return detail;
    }

    @Test
    public void outgoingRecordsAreTheUsersAndOpenTheirDetail() {
        PersonalVehiclesActivity detail = outgoingDetail(0);
        // Row 0 is the service-car outgoing.
        assertEquals("驻西藏中路项目部", text(detail, R.id.tv_detail_tittle));
        assertEquals("上海市黄浦区西藏中路", text(detail, R.id.tv_detail_destination));
    }

    /** The user's outgoing by his own car (私车公用), opened from its row. */
    private static PersonalVehiclesActivity privateCarOutgoing() {
        PersonalVehiclesActivity detail = outgoingDetail(1);
        assertEquals("张三的外出", text(detail, R.id.tv_detail_tittle));
        return detail;
    }

    @Test
    public void outgoingEndedWithItsMileageAndTolls() {
        PersonalVehiclesActivity detail = privateCarOutgoing();
        ((EditText) detail.findViewById(R.id.et_num_set)).setText("36");
        ((EditText) detail.findViewById(R.id.et_pay_set)).setText("15");
        detail.findViewById(R.id.bt_end_click).performClick();
        Screens.await(detail::isFinishing);
        // The intent's id extra is the outgoing's key in the store.
        JsonObject ended = AppServer.store().find("outgoing", detail.getIntent().getStringExtra("id"));
        // Ending moves the status to 3; an outgoing not ended still reads 1, as the next test
        // checks.
        assertEquals("3", ended.get("status").getAsString());
        assertEquals("36", ended.get("mileage").getAsString());
        assertEquals("15", ended.get("stopTollFee").getAsString());
    }

    @Test
    public void outgoingNotEndedWithoutItsMileage() {
        PersonalVehiclesActivity detail = privateCarOutgoing();
        ((EditText) detail.findViewById(R.id.et_pay_set)).setText("15");
        detail.findViewById(R.id.bt_end_click).performClick();
        ShadowLooper.idleMainLooper();
        // An empty mileage puts the resource's message on the field as its error, and the store
        // keeps status 1.
        assertEquals(detail.getString(R.string.text_mileage_is_empty), ((EditText) detail.findViewById(R.id.et_num_set)).getError().toString());
        assertEquals("1", AppServer.store().find("outgoing", detail.getIntent().getStringExtra("id")).get("status").getAsString());
        assertTrue(AppServer.log().stream().noneMatch(r -> r.contains("endOutgoing")));
    }

    private static Fragment stageTab(FragmentActivity stage) {
        // Returns the first WholeProcessEarlyFragment among the stage's fragments, or null;
        // callers use the result without a null check.
        for (Fragment f : stage.getSupportFragmentManager().getFragments()) {
            if (f instanceof WholeProcessEarlyFragment) {
                return f;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<WholeProcessEarlyBean> records(Fragment tab) {
        // Reads the data of the tab's own rv_list.
        RecyclerView list = tab.getView().findViewById(R.id.rv_list);
        return ((BaseQuickAdapter<WholeProcessEarlyBean, ?>) list.getAdapter()).getData();
    }

    @Test
    public void wholeProcessRecordAddedShowsInTheStageAndIsDeleted() throws Exception {
        WholeProcessHomeActivity home = Screens.open(WholeProcessHomeActivity.class);
        home.findViewById(R.id.ll_project_early).performClick();
        // The click only records the intent. The controller is kept so the stage can be paused and
        // resumed later.
        ActivityController<WholeProcessEarlyActivity> controller = Robolectric.buildActivity(WholeProcessEarlyActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        WholeProcessEarlyActivity stage = controller.get();
        Fragment tab = stageTab(stage);
        // The tab's add button opens the add form.
        tab.getView().findViewById(R.id.multiple_actions).performClick();
        WholeProcessAddEditActivity add = next(stage, WholeProcessAddEditActivity.class);
        ((EditText) add.findViewById(R.id.tv_managment_name_set)).setText("项目建设批复文件");
        add.findViewById(R.id.save_btn).performClick();
        Screens.await(add::isFinishing);
        // The record is saved with the current project from SPUtils and type 1, though the form
        // was given neither by the test.
        JsonObject saved = AppServer.store().records("projectInformation").get(0);
        assertEquals("5001", saved.get("projectId").getAsString());
        assertEquals("1", saved.get("type").getAsString());

        // The test relies on a pause and resume of the stage to make the tab show the new record.
        controller.pause().resume();
        Screens.await(() -> records(tab).size() == 1);
        assertEquals("项目建设批复文件", records(tab).get(0).getName());

        RecyclerView list = tab.getView().findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The long-click listener is called directly for position 0 with a null view, then the
        // prompt is confirmed.
        adapter.getOnItemLongClickListener().onItemLongClick(adapter, null, 0);
        Screens.confirm();
        Screens.await(() -> AppServer.store().records("projectInformation").isEmpty());
        // After the delete, both an empty store and the success toast are awaited.
        Screens.await(() -> stage.getString(R.string.txt_del_successful).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wholeProcessRecordWithoutNameIsNotSent() {
        // Opened directly with the project, type and type name extras.
        WholeProcessAddEditActivity add = Screens.open(WholeProcessAddEditActivity.class, "project_id", "5001", "type", "1", "typeName", "项目建设");
        add.findViewById(R.id.save_btn).performClick();
        // No await is used: the toast and the empty store are checked right after the click.
        assertEquals(add.getString(R.string.txt_please_add_work_name), ShadowToast.getTextOfLatestToast());
        assertTrue(AppServer.store().records("projectInformation").isEmpty());
    }

    /** The photo viewer opened on a photo of a list that also holds a video (as the picture chooser's preview sends it) shows that photo. */
    @Test
    public void photoViewerOpensOnThePhotoTappedAmongOtherFiles() {
        // The list holds a video first and then two photos, and position 1 points at the first
        // photo.
        TochPhotoActivity viewer = Screens.open(TochPhotoActivity.class, "photoPathList",
                new java.util.ArrayList<>(List.of("/sdcard/DCIM/a.mp4", "/sdcard/DCIM/b.jpg", "/sdcard/DCIM/c.jpg")), "photoListPosition", 1);
        // The counter reads 1/2: only the two photos are counted, and the tapped one comes first
        // among them.
        assertEquals("1/2", Screens.text(viewer, R.id.tv_pageNum));
    }
}
