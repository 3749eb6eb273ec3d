/*
 * Robolectric tests of the safety inspection flows, run against the server.AppServer store and
 * request log, which are reset before each test. Each test also saves project 5001 as the Safety
 * function's current project. Tests open screens through Screens, wait with await until a list
 * reaches an exact size, and then compare rows with the seeded records. Form tests tap fields and
 * choose in dialogs, then check the record written to the store's securityInspection collection,
 * the record list it feeds, or a draft taken up again. Helpers find a tab's fragment by its class
 * or its arguments. savedInspection is public, so other test classes can reuse the whole add flow.
 */
package com.hzy.projectmanager.function.safetymanager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.hzy.modulebase.bean.project.ProjectInfoPO;
import com.hzy.modulebase.db.helper.ProjectInfoHelper;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.contact.activity.ChooseCurrentCompanyBuildDeptActivity;
import com.hzy.projectmanager.function.contact.activity.ChooseCurrentCompanyPersonActivity;
import com.hzy.projectmanager.function.qualityinspection.QualityJobsTest;
import com.hzy.projectmanager.function.safetymanager.activity.CheckRecordActivity;
import com.hzy.projectmanager.function.safetymanager.activity.CheckRecordNewActivity;
import com.hzy.projectmanager.function.safetymanager.activity.FileListActivity;
import com.hzy.projectmanager.function.safetymanager.activity.HazardTemplateActivity;
import com.hzy.projectmanager.function.safetymanager.activity.InspecItemTreeActivity;
import com.hzy.projectmanager.function.safetymanager.activity.MineCheckActivity;
import com.hzy.projectmanager.function.safetymanager.activity.MineModActivity;
import com.hzy.projectmanager.function.safetymanager.activity.SafeInspectionActivity;
import com.hzy.projectmanager.function.safetymanager.activity.SafetySaveListActivity;
import com.hzy.projectmanager.function.safetymanager.activity.SafeAddActivity;
import com.hzy.projectmanager.function.safetymanager.activity.SafetyAddListActivity;
import com.hzy.projectmanager.function.safetymanager.bean.CheckRecordNewBean;
import com.hzy.projectmanager.function.safetymanager.bean.CurrencyEnterpriseBean;
import com.hzy.projectmanager.function.safetymanager.fragment.CheckStatusFragment;
import com.hzy.projectmanager.function.safetymanager.fragment.CommonFragment;
import com.hzy.projectmanager.function.safetymanager.fragment.CompanyFragment;
import com.hzy.projectmanager.function.safetymanager.fragment.FileCommonFragment;
import com.hzy.projectmanager.function.safetymanager.fragment.InspectProjectFragment;
import com.hzy.projectmanager.function.safetymanager.view.MyCheckItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.hzy.projectmanager.Screens.tap;
import static com.hzy.projectmanager.Screens.clickInDialog;
import static com.hzy.projectmanager.Screens.next;
import static com.hzy.projectmanager.Screens.picked;
import static com.hzy.projectmanager.Screens.row;
import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Safety inspections: the project's records, the check-ups of each status, a check kept as a draft and taken up again, mine to rectify and to review, a new inspection saved and listed, an open task's check, its required fields; the standards of a category, the hazard templates and a template's item tree. */
@RunWith(RobolectricTestRunner.class)
public class SafetyJobsTest {

    @Before
    public void freshServer() {
        // Resetting before each test lets counts such as the three seeded records hold in every
        // test, whatever another test saved.
        server.AppServer.reset();
        projectChosen();
    }

    /** The project the safety functions work on, in the database of the user signed in. */
    private static void projectChosen() {
        ProjectInfoPO project = new ProjectInfoPO();
        project.setId("5001");
        project.setName("滨江花园二期");
        project.setSimple("滨江花园二期");
        ProjectInfoHelper.getInstance().saveUserProject(project);
        // Links the Safety function to project id 5001; the saved inspection's projectId is
        // checked against that id.
        FunctionProjectUtil.saveFunctionProjectName("function_Safety", "5001");
    }

    @SuppressWarnings("unchecked")
    private static List<CheckRecordNewBean> loaded(Activity screen, int list, int count) {
        // The cast is unchecked because the adapter's row type is not known statically; a list
        // holding other beans would fail only when a row is read.
        BaseQuickAdapter<CheckRecordNewBean, ?> rows = (BaseQuickAdapter<CheckRecordNewBean, ?>) ((RecyclerView) screen.findViewById(list)).getAdapter();
        // Waits for the exact count, not at least that many, so a list that loads extra rows keeps
        // the test waiting.
        await(() -> rows.getData().size() == count);
        return rows.getData();
    }

    @Test
    public void recordListShowsTheProjectsInspections() {
        CheckRecordNewActivity records = Screens.open(CheckRecordNewActivity.class);
        // Three seeded records for project 5001, compared in the order the adapter holds them.
        List<CheckRecordNewBean> rows = loaded(records, R.id.rcv_content, 3);
        assertEquals("AQJC-001", rows.get(0).getInspectionNumber());
        assertEquals("临边防护栏杆缺失", rows.get(1).getInspectionContentDescription());
        assertEquals("待复检", rows.get(2).getInspectionStatusName());
    }

    @Test
    public void mineToRectifyAndToReviewShowTheirStages() {
        // Both screens use the list id mineMod_rv; each is expected to hold one seeded record, ids
        // 9602 and 9603.
        assertEquals("9602", loaded(Screens.open(MineModActivity.class), R.id.mineMod_rv, 1).get(0).getId());
        assertEquals("9603", loaded(Screens.open(MineCheckActivity.class), R.id.mineMod_rv, 1).get(0).getId());
    }

    /** The list of the check records' status tab, once it holds that many rows. */
    private static RecyclerView checkUps(CheckRecordActivity records, String status, int count) {
        for (Fragment tab : records.getSupportFragmentManager().getFragments()) {
            // A tab matches by its class and by the intent_check_status argument equal to the
            // status name; only fragments already attached to the manager are searched.
            if (tab instanceof CheckStatusFragment && status.equals(tab.requireArguments().getString("intent_check_status"))) {
                RecyclerView list = tab.requireView().findViewById(R.id.checkStatus_rv);
                await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count);
                return list;
            }
        }
        // Reached when no attached tab carries that status, so the failure names the missing
        // status.
        throw new AssertionError("no tab " + status);
    }

    @Test
    public void checkRecordsShowEachStatusTabsCheckUpsAndOpenTheirDetail() {
        // the project's inspections (巡检) done on the web, as the seed holds them: the app's check form saves securityInspection, and its newSaveCheckup is never sent
        CheckRecordActivity records = Screens.open(CheckRecordActivity.class);
        RecyclerView passed = checkUps(records, "通过", 1);
        assertEquals("脚手架日检", ((TextView) row(passed, 0).findViewById(R.id.checkupTitle_tx)).getText().toString());
        assertEquals("通过", ((TextView) row(passed, 0).findViewById(R.id.checkupStatus_tx)).getText().toString());
        ((androidx.viewpager.widget.ViewPager) records.findViewById(R.id.checkupStatusFragment_vp)).setCurrentItem(1);
        // Idling the main looper lets the ViewPager create and attach the second tab's fragment
        // before checkUps looks for the 待整改 tab.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("临边防护周检", ((TextView) row(checkUps(records, "待整改", 1), 0).findViewById(R.id.checkupTitle_tx)).getText().toString());
        // Taps the passed tab's first row; next returns the SafeInspectionActivity that records
        // started from it.
        tap(row(passed, 0));
        SafeInspectionActivity detail = next(records, SafeInspectionActivity.class);
        // The detail screen receives the row's web address through the inspection_url extra.
        assertEquals("http://smartsite.example/xunjian/r1", detail.getIntent().getStringExtra("inspection_url"));
        assertEquals("检查详情", ((TextView) detail.findViewById(R.id.title_tv)).getText().toString());
    }

    /** Taps the form's field, clicks in the picker it starts the row that shows that name (its view clickId; 0: the row) and hands the choice back. */
    private static void pick(Activity form, int field, Class<? extends Activity> picker, int list, String name, int clickId) {
        tap(form.findViewById(field));
        // Robolectric records a started activity instead of launching it, so the picker is built
        // from the intent the form asked for.
        Activity chooser = Robolectric.buildActivity(picker, Screens.asked(form, picker).intent).setup().get();
        RecyclerView rows = chooser.findViewById(list);
        // Waits until the picker has both an adapter and at least one row before searching.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = row(rows, i);
            // Stops at the first row with a view showing that name; if none matches, nothing is
            // clicked and handBack still runs.
            if (Screens.withText(row, name) != null) {
                (clickId == 0 ? row : row.findViewById(clickId)).performClick();
                break;
            }
        }
        // Returns the picker's result to the form, as finishing the picker would.
        Screens.handBack(form, chooser);
    }

    @Test
    public void newInspectionIsSavedAndShowsInTheRecords() {
        Screens.login();
        SafeAddActivity add = savedInspection();
        // Index 4 is read as the record just saved, which holds while the reset store starts with
        // four securityInspection records and appends the new one last.
        JsonObject saved = server.AppServer.store().records("securityInspection").get(4);
        assertEquals("5001", saved.get("projectId").getAsString());
        assertEquals("专项检查", saved.get("inspectionCategoryDictName").getAsString());
        // The form sends the ids of the chosen unit, item and content, not the names shown.
        assertEquals("6402", saved.get("inspectionParticipationUnits").getAsString());
        assertEquals("9741", saved.get("inspectionItemId").getAsString());
        assertEquals("9742", saved.get("inspectionContent").getAsString());
        assertEquals("合格", saved.get("inspectionStatusName").getAsString());
        // Confirms the dialog shown after a successful save, and the form then finishes.
        clickInDialog("确定");
        assertTrue(add.isFinishing());

        CheckRecordNewActivity records = Screens.open(CheckRecordNewActivity.class);
        // Four rows now: the three seeded and the new one, listed last at index 3.
        List<CheckRecordNewBean> rows = loaded(records, R.id.rcv_content, 4);
        assertEquals("连墙件", rows.get(3).getInspectionContentDescription());
        View row = row(records.findViewById(R.id.rcv_content), 3);
        // The number shown is "AQJC-" followed by the stored record's id.
        assertEquals("AQJC-" + saved.get("id").getAsString(), Screens.text(row, R.id.tv_no));
        assertEquals("王秀兰", Screens.text(row, R.id.checkupPersonName_tx));
        assertEquals("辽宁建安机电工程有限公司", Screens.text(row, R.id.tv_company));
    }

    /**
     * An inspection of project 5001 saved today on the work menu's 新增安检 by the user logged in, as a user does: 专项检查,
     * unit 辽宁建安机电工程有限公司, checker 王秀兰, item 脚手架 / 连墙件, passed; the form, once the store holds it.
     */
    public static SafeAddActivity savedInspection() {
        // Saves the project again so callers in other classes, whose setup does not, work on
        // project 5001 too.
        projectChosen();
        // The count before saving lets the wait below detect exactly one new record, whatever the
        // store already held.
        int held = server.AppServer.store().records("securityInspection").size();
        SafeAddActivity add = Screens.open(SafeAddActivity.class);
        // The item spinners tapped below offer their choices only after the form has requested the
        // inspection item list.
        await(() -> server.AppServer.log().stream().anyMatch(l -> l.contains("inspection/item/list")));
        tap(add.findViewById(R.id.spinner_zj_type));
        clickInDialog("专项检查");
        // the responsible unit among the project's subcontractors, the checker among the project's people
        pick(add, R.id.tv_can_dan, ChooseCurrentCompanyBuildDeptActivity.class, R.id.rcv_content, "辽宁建安机电工程有限公司", R.id.img_check);
        pick(add, R.id.tv_check_user, ChooseCurrentCompanyPersonActivity.class, R.id.rcv_project, "王秀兰", 0);
        // The first child of ll_attachment is the item view the form starts with; its type must be
        // chosen before its content.
        MyCheckItemView item = (MyCheckItemView) ((ViewGroup) add.findViewById(R.id.ll_attachment)).getChildAt(0);
        tap(item.findViewById(R.id.spinner_type));
        clickInDialog("脚手架");
        tap(item.findViewById(R.id.spinner_content));
        clickInDialog("连墙件");

        tap(add.findViewById(R.id.btn_upload));
        // Returns once the record is stored, leaving the confirm dialog for the caller to handle.
        await(() -> server.AppServer.store().records("securityInspection").size() == held + 1);
        return add;
    }

    /** The file names a standards tab lists, once loaded. */
    private static List<String> standards(FileListActivity files, String type) {
        for (Fragment tab : files.getSupportFragmentManager().getFragments()) {
            // A standards tab is matched by its type argument; "1" and "2" are the two tabs the
            // tests read.
            if (tab instanceof FileCommonFragment && type.equals(tab.requireArguments().getString("type"))) {
                RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
                // Waits for at least one row, so the list may still grow after this returns.
                await(() -> Screens.count(list) > 0);
                List<String> names = new java.util.ArrayList<>();
                for (Object record : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                    // Takes the file name of each record's first attachment; a record without
                    // attachments would throw here.
                    names.add(((CurrencyEnterpriseBean.Records) record).getAttachmentVOList().get(0).getFileName());
                }
                return names;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void standardsOfACategoryListTheCommonAndTheCompanysOwn() {
        FileListActivity files = Screens.open(FileListActivity.class, "position", 1);
        assertEquals(java.util.Arrays.asList("建筑施工安全检查标准.pdf"), standards(files, "1"));
        assertEquals(java.util.Arrays.asList("集团脚手架搭设作业指引.docx"), standards(files, "2"));
    }

    @Test
    public void pullingTheStandardsDownLoadsTheFirstPageAgain() {
        FileListActivity files = Screens.open(FileListActivity.class, "position", 1);
        standards(files, "1");
        for (Fragment tab : files.getSupportFragmentManager().getFragments()) {
            // Refreshes only the tab of type "1", the one already loaded above.
            if (tab instanceof FileCommonFragment && "1".equals(tab.requireArguments().getString("type"))) {
                com.scwang.smart.refresh.layout.SmartRefreshLayout pull = tab.requireView().findViewById(R.id.refreshLayout);
                pull.autoRefresh();
                // Two page requests mean the first load plus the refresh; waiting also for the
                // refresh to end keeps the list from being read mid-load.
                await(() -> server.AppServer.log().stream().filter(l -> l.contains("standard/currency/page")).count() == 2 && !pull.isRefreshing());
            }
        }
        // Still one file after the refresh, so reloading the first page replaces the rows rather
        // than appending them.
        assertEquals(java.util.Arrays.asList("建筑施工安全检查标准.pdf"), standards(files, "1"));
    }

    /** The list of a tab of the hazard templates, once it holds that many rows. */
    private static RecyclerView templateList(HazardTemplateActivity templates, Class<?> tab, int count) {
        for (Fragment fragment : templates.getSupportFragmentManager().getFragments()) {
            // Matches the first attached fragment of that class, since the template tabs carry no
            // distinguishing argument here.
            if (tab.isInstance(fragment)) {
                RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
                await(() -> Screens.count(list) == count);
                return list;
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** The names a tab of the hazard templates lists, once loaded. */
    private static List<String> names(HazardTemplateActivity templates, Class<?> tab, int count) {
        return texts(templateList(templates, tab, count), R.id.tvName);
    }

    /** The texts of that view in each row the list shows. */
    private static List<String> texts(RecyclerView list, int view) {
        List<String> names = new java.util.ArrayList<>();
        // Reads one row per adapter position through Screens.row, assuming each row has that view
        // as a TextView.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(view)).getText().toString());
        }
        return names;
    }

    @Test
    public void companyTemplateOpensItsItemTree() {
        Screens.login();
        HazardTemplateActivity templates = Screens.open(HazardTemplateActivity.class);
        // Tapping the company tab's only template opens its item tree in the next activity.
        tap(row(templateList(templates, CompanyFragment.class, 1), 0));
        InspecItemTreeActivity tree = next(templates, InspecItemTreeActivity.class);
        assertEquals("脚手架专项检查模板", ((TextView) tree.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView items = tree.findViewById(R.id.treeRecyclerView);
        // The tree starts collapsed, showing only its root item.
        assertEquals(java.util.Arrays.asList("脚手架"), texts(items, R.id.tv_name));
        tap(row(items, 0));
        // Tapping the root expands it, adding its two children after it.
        assertEquals(java.util.Arrays.asList("脚手架", "连墙件", "剪刀撑"), texts(items, R.id.tv_name));
    }

    @Test
    public void hazardTemplatesListTheCompanysTheCommonOnesAndTheItems() {
        Screens.login();
        HazardTemplateActivity templates = Screens.open(HazardTemplateActivity.class);
        assertEquals(java.util.Arrays.asList("脚手架专项检查模板"), names(templates, CompanyFragment.class, 1));
        assertEquals(java.util.Arrays.asList("建筑施工安全检查通用模板"), names(templates, CommonFragment.class, 1));
        ((androidx.viewpager.widget.ViewPager) templates.findViewById(R.id.hazardTemplateFm_vp)).setCurrentItem(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(java.util.Arrays.asList("脚手架", "施工用电"), names(templates, InspectProjectFragment.class, 2));
    }

    @Test
    public void openInspectionTaskOpensTheCheckFilledFromIt() {
        SafetyAddListActivity tasks = Screens.open(SafetyAddListActivity.class);
        RecyclerView list = tasks.findViewById(R.id.rv_mission);
        // The task list is expected to hold one open task, numbered RW-001.
        await(() -> Screens.count(list) == 1);
        assertEquals("RW-001", ((TextView) row(list, 0).findViewById(R.id.check_no_tv)).getText().toString());
        tap(row(list, 0));
        SafeAddActivity check = next(tasks, SafeAddActivity.class);
        // Filling the form from the task is asynchronous, so the test waits for the task's one
        // item view before reading fields.
        await(() -> ((ViewGroup) check.findViewById(R.id.ll_attachment)).getChildCount() == 1);
        assertEquals("土建一标段", ((TextView) check.findViewById(R.id.tv_can_dan)).getText().toString());
        assertEquals("管理员", ((TextView) check.findViewById(R.id.tv_check_user)).getText().toString());
        View item = ((ViewGroup) check.findViewById(R.id.ll_attachment)).getChildAt(0);
        assertEquals("脚手架", ((TextView) item.findViewById(R.id.spinner_type)).getText().toString());
        assertEquals("连墙件", ((TextView) item.findViewById(R.id.spinner_content)).getText().toString());
    }

    @Test
    public void draftIsKeptListedAndTakenUpAgain() {
        Screens.login();
        projectChosen();
        SafeAddActivity add = Screens.open(SafeAddActivity.class);
        // Sets the unit field as a picker result would, with id D01, so the draft has a value to
        // keep.
        picked(add, add.findViewById(R.id.tv_can_dan), "D01", "土建一标段");
        tap(add.findViewById(R.id.btn_save));
        // Saving a draft first asks for its name in a dialog; the text goes into that dialog's
        // field.
        Screens.typeInDialog(null, "脚手架暂存");
        Screens.confirm();
        // The draft is kept once the 暂存完成！ message shows in a dialog.
        await(() -> Screens.inDialogs("暂存完成！") != null);

        SafeAddActivity again = Screens.open(SafeAddActivity.class);
        // The new form's function3_btn opens SafetySaveListActivity, and the only draft listed is
        // taken up into the form.
        QualityJobsTest.takeUpOnlyDraft(again, R.id.function3_btn, SafetySaveListActivity.class, "脚手架暂存");
        assertEquals("土建一标段", ((TextView) again.findViewById(R.id.tv_can_dan)).getText().toString());
    }

    @Test
    public void draftOfTwoItemsIsTakenUpWithBoth() {
        Screens.login();
        projectChosen();
        SafeAddActivity add = Screens.open(SafeAddActivity.class);
        // Adds a second item view, so the draft holds two items.
        tap(add.findViewById(R.id.btnAddItem));
        tap(add.findViewById(R.id.btn_save));
        Screens.typeInDialog(null, "两项暂存");
        Screens.confirm();
        await(() -> Screens.inDialogs("暂存完成！") != null);

        SafeAddActivity again = Screens.open(SafeAddActivity.class);
        QualityJobsTest.takeUpOnlyDraft(again, R.id.function3_btn, SafetySaveListActivity.class, "两项暂存");
        // Taking up the draft rebuilds one item view for each item it held.
        assertEquals(2, ((ViewGroup) again.findViewById(R.id.ll_attachment)).getChildCount());
        // leaving the form lets go of the draft taken up, as SafeAddActivity.onDestroy does
        com.hzy.projectmanager.function.safetymanager.util.SafetyTempSaveUtil.getInstance().destroy();
    }

    @Test
    public void inspectionWithoutTypeIsNotSent() {
        SafeAddActivity add = Screens.open(SafeAddActivity.class);
        tap(add.findViewById(R.id.btn_upload));
        // Without an inspection type the form shows this toast and stops.
        assertEquals("请选择检查类型", ShadowToast.getTextOfLatestToast());
        // The request log confirms no save request reached the server.
        assertTrue(server.AppServer.log().stream().noneMatch(l -> l.contains("security/inspection/save")));
    }
}
