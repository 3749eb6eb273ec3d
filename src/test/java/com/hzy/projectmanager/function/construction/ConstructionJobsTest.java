package com.hzy.projectmanager.function.construction;

import static com.hzy.projectmanager.Screens.await;
import static com.hzy.projectmanager.Screens.next;
import static com.hzy.projectmanager.information.MainTabsJobsTest.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO;
import com.hzy.modulebase.bean.construction.FeedbackListBean;
import com.hzy.modulebase.bean.construction.MonthOfPlanDetailBean;
import com.hzy.modulebase.bean.construction.MonthOfPlanListBean;
import com.hzy.modulebase.bean.construction.dto.ConstructionProjectDTO;
import com.hzy.projectmanager.function.construction.activity.FeedbackListActive;
import com.hzy.projectmanager.function.construction.activity.MonthOfPlanDetailActivity;
import com.hzy.projectmanager.function.construction.activity.MonthOfPlanListActivity;
import com.hzy.projectmanager.function.construction.activity.ProgressReportActivity;
import com.hzy.projectmanager.function.construction.activity.ProgressReportTreeDetailActivity;
import com.hzy.projectmanager.function.construction.activity.ProgressReportTreeListActivity;
import com.hzy.projectmanager.function.construction.activity.ProjectManagementListActivity;
import com.hzy.projectmanager.function.construction.activity.WebConstructionLogActivity;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.interfaces.H5ToAndroidInterface;
import com.hzy.projectmanager.function.webview.activity.H5WebViewActivity;
import com.hzy.projectmanager.function.construction.activity.PhotoLookListActivity;
import com.hzy.modulebase.bean.photograph.InstaShotDetailBean;
import com.hzy.projectmanager.function.instashot.InstashotJobsTest;
import com.hzy.projectmanager.function.instashot.activity.InstashotListActivity;
import com.hzy.projectmanager.function.construction.activity.ConstructionPlanListActivity;
import com.hzy.projectmanager.function.construction.activity.ConstructionPlanListDetailActivity;
import com.hzy.projectmanager.function.contact.activity.ChooseCurrentCompanyPersonActivity;
import com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity;
import com.hzy.projectmanager.function.construction.activity.details.ManagerModelExtrasActivity;
import com.hzy.projectmanager.function.construction.activity.details.H5ApprovalActivity;
import com.hzy.projectmanager.function.construction.activity.WeatherChooseActivity;
import com.hzy.projectmanager.function.construction.activity.ConstructionHomePageActivity;
import com.hzy.projectmanager.function.construction.activity.ConstructionLogActivity;
import com.hzy.projectmanager.function.construction.activity.ProjectLogListActivity;
import com.hzy.projectmanager.function.construction.activity.details.ConstructionLogDetailActivity;
import com.hzy.projectmanager.function.construction.activity.details.ControlModelExtrasActivity;
import com.hzy.projectmanager.function.construction.activity.details.ConstructionLogAddActivity;
import com.hzy.projectmanager.function.instashot.activity.RecordedActivity;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.function.construction.activity.details.MachanicListActivity;
import com.hzy.projectmanager.function.construction.activity.details.MaterialListActivity;
import com.hzy.projectmanager.function.qualityinspection.QualityJobsTest;
import com.hzy.projectmanager.function.safetymanager.SafetyJobsTest;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import server.AppServer;

/** Construction logs: the project list, a project's logs, the detail, delete, submit, and the new-log checks. */
@RunWith(RobolectricTestRunner.class)
public class ConstructionJobsTest {

    @Before
    public void setUp() {
        AppServer.reset();
    }

    static void confirm(Dialog dialog) throws Exception {
        Field button = SweetAlertDialog.class.getDeclaredField("mConfirmButton");
        button.setAccessible(true);
        ((View) button.get(dialog)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BaseQuickAdapter<?, ?> adapter(Activity screen, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(id)).getAdapter();
    }

    /** The project's log list (after login, privacy agreed) with a daily log saved through its add button, reloaded. */
    private static ConstructionLogActivity listWithSavedLog() {
        Screens.login();
        MyApplication.getIns().firstBootInitialize();
        ConstructionLogActivity logs = openProject();
        ReportLogActivity report = savedLog(logs);
        shadowOf(logs).receiveResult(report.getIntent(), shadowOf(report).getResultCode(), shadowOf(report).getResultIntent());
        await(() -> adapter(logs, R.id.rv_project_progress).getData().size() > 0);
        return logs;
    }

    public static ConstructionLogActivity openProject() {
        ConstructionHomePageActivity home = Screens.open(ConstructionHomePageActivity.class);
        home.findViewById(R.id.ll_log).performClick();
        ProjectLogListActivity projects = next(home, ProjectLogListActivity.class);
        BaseQuickAdapter<?, ?> rows = adapter(projects, R.id.rv_project_management);
        await(() -> rows.getData().size() > 0);
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        return next(projects, ConstructionLogActivity.class);
    }

    /** The new-log screen opened from the list's add button, as a user goes. */
    private static ReportLogActivity openNewLog(ConstructionLogActivity logs) {
        logs.findViewById(R.id.multiple_actions).performClick();
        ReportLogActivity report = Robolectric.buildActivity(ReportLogActivity.class,
                shadowOf(logs).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return report;
    }

    private static void clickRowButton(Activity screen, int buttonId) {
        RecyclerView list = screen.findViewById(R.id.rv_project_progress);
        View row = Screens.row(list, 0);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        rows.getOnItemChildClickListener().onItemChildClick(rows, row.findViewById(buttonId), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The n-th (from 0) view of that type among the form's own views. */
    private static View nth(ReportLogActivity report, Class<? extends View> type, int n) {
        ViewGroup form = (ViewGroup) report.binding.etRemark.getParent();
        for (int i = 0; i < form.getChildCount(); i++) {
            if (type.isInstance(form.getChildAt(i)) && n-- == 0) {
                return form.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * A daily log of today saved from the log list's add button as a user does (after login, privacy agreed): 张三 as the
     * site leader, 12 m3 of the plan item 地上一层柱墙浇筑, weather 小雨/阴 with 下午风力 3级, a team, a material and a machine added under 人工, 材料 and 机械; the new-log screen, finished.
     */
    public static ReportLogActivity savedLog(ConstructionLogActivity logs) {
        return saved(filledLog(logs));
    }

    /** The new log of {@link #savedLog}, filled but not yet saved. */
    private static ReportLogActivity filledLog(ConstructionLogActivity logs) {
        ReportLogActivity report = startedLog(logs);
        // the day's weather, entered in the weather chooser (the weather service finds none for the project's city)
        weatherTap(report.binding.includeWeather.getRoot());
        Intent asked = shadowOf(report).getNextStartedActivityForResult().intent;
        WeatherChooseActivity weather = Robolectric.buildActivity(WeatherChooseActivity.class, asked).setup().get();
        ((EditText) weather.findViewById(R.id.tv_weather_left_set)).setText("小雨");
        ((EditText) weather.findViewById(R.id.tv_weather_down_set)).setText("阴");
        Screens.hinted(weather.getWindow().getDecorView(), "请输入下午风力").setText("3级");
        weather.findViewById(R.id.login_btn).performClick();
        shadowOf(report).receiveResult(asked, shadowOf(weather).getResultCode(), shadowOf(weather).getResultIntent());
        // the day's team, material and machine, each added on the screen its entry opens
        assertEquals("1", added(report, "人工", "木工班", "李四", "木工", "8"));
        assertEquals("1", added(report, "材料", "商品混凝土", "C30", "m3", "12"));
        assertEquals("1", added(report, "机械", "汽车泵", "SY5", "台", "1"));
        return report;
    }

    /** A new log opened from the list's add button, of today, with 张三 as its site leader and 12 m3 of 地上一层柱墙浇筑. */
    private static ReportLogActivity startedLog(ConstructionLogActivity logs) {
        ReportLogActivity report = openNewLog(logs);
        nth(report, TableRow.class, 0).performClick();
        Calendar today = Calendar.getInstance();
        Screens.pickDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        // the site leader, ticked among the project's people in the person picker
        nth(report, TableRow.class, 2).performClick();
        Intent asked = shadowOf(report).getNextStartedActivityForResult().intent;
        ChooseCurrentCompanyPersonActivity people = Robolectric.buildActivity(ChooseCurrentCompanyPersonActivity.class, asked).setup().get();
        RecyclerView team = people.findViewById(R.id.rcv_project);
        await(() -> team.getAdapter() != null && Screens.count(team) > 1);
        Screens.clickInRow(team, 1, 0);
        people.findViewById(R.id.function3_btn).performClick();
        shadowOf(report).receiveResult(asked, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        // the plan item worked on, ticked in the plan's tree, and today's amount of it
        workedOn(report, "12");
        return report;
    }

    /** Ticks the plan item 地上一层柱墙浇筑 (500 a m3) in the new log's plan tree and enters that amount of it as today's. */
    private static void workedOn(ReportLogActivity report, String amount) {
        nth(report, ImageView.class, 1).performClick();
        Intent asked = shadowOf(report).getNextStartedActivityForResult().intent;
        ConstructionPlanListActivity tree = Robolectric.buildActivity(ConstructionPlanListActivity.class, asked).setup().get();
        RecyclerView items = tree.findViewById(R.id.rv_schedule);
        await(() -> items.getAdapter() != null && Screens.count(items) > 0);
        // the structure item unfolds to its two parts; the unfinished one (地上一层柱墙浇筑, 500 a m3) is ticked
        Screens.clickInRow(items, 0, 0);
        Screens.clickInRow(items, 2, 0);
        tree.findViewById(R.id.function3_btn).performClick();
        shadowOf(report).receiveResult(asked, shadowOf(tree).getResultCode(), shadowOf(tree).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Screens.clickInRow(report.binding.buildPlanRecycler, 0, R.id.tvTodayCompletedLabel);
        first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText(amount);
        Screens.clickInDialog("确定");
    }

    /** Saves the new log with its button; the screen, finished. */
    private static ReportLogActivity saved(ReportLogActivity report) {
        nth(report, Button.class, 0).performClick();
        await(report::isFinishing);
        return report;
    }

    /** Taps the new log's entry of that word; the text of that view of the first row on the list it opens, and the count the entry then shows. */
    private static String listed(ReportLogActivity report, String word, int field) {
        View entry = Screens.word(report.binding.getRoot(), word);
        Screens.tap(entry);
        ManagerModelExtrasActivity checks = next(report, ManagerModelExtrasActivity.class);
        String shown = Screens.text(Screens.row(checks.findViewById(R.id.rv_item), 0), field);
        checks.finish();
        return shown + " " + ((TextView) ((ViewGroup) entry).getChildAt(1)).getText();
    }

    /** Taps the new log's entry of that word, adds a row of those four values on the screen it opens and saves it back; the count the entry then shows. */
    private static String added(ReportLogActivity report, String word, String... values) {
        View entry = Screens.word(report.binding.getRoot(), word);
        Screens.tap(entry);
        ManagerModelExtrasActivity extras = next(report, ManagerModelExtrasActivity.class);
        Screens.tap(extras.findViewById(R.id.multiple_actions));
        Dialog row = ShadowDialog.getLatestDialog();
        int[] fields = {R.id.addedit1_tv, R.id.addedit2_tv, R.id.addedit3_tv, R.id.addedit4_tv};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) row.findViewById(fields[i])).setText(values[i]);
        }
        Screens.clickIn(row, "确定");
        Screens.tap(extras.findViewById(R.id.save_btn));
        Screens.handBack(report, extras);
        return ((TextView) ((ViewGroup) entry).getChildAt(1)).getText().toString();
    }

    @Test
    public void newLogIsSavedAndShowsInTheListAndDetail() throws Exception {
        Screens.login();
        // privacy agreed (as the welcome screen does): the location service a new daily log asks exists
        MyApplication.getIns().firstBootInitialize();
        // a safety and a quality check of the project made today on the work menu's 新增安检 and 新增质检
        SafetyJobsTest.savedInspection();
        QualityJobsTest.savedOneCheck();
        ConstructionLogActivity logs = openProject();
        ReportLogActivity report = filledLog(logs);
        // today lies inside the project's plan (2026): no warning that the day is outside it
        assertFalse(Screens.withText(report.binding.getRoot(), "施工日期应该在计划时间2026-01-01 - 2026-12-31时间范围内").isShown());
        // the day's checks, listed under the new log's 质量 and 安全 and counted there (not the project's checks of other days)
        assertEquals("土建一标段 1", listed(report, "质量", R.id.et_one));
        assertEquals("脚手架 1", listed(report, "安全", R.id.tv_tittle));
        saved(report);
        assertEquals(1, AppServer.store().records("buildDiary").size());
        JsonObject saved = AppServer.store().records("buildDiary").get(0);
        assertEquals("5001", saved.get("projectId").getAsString());
        assertEquals("待送审", saved.get("auditStatusName").getAsString());
        // the report and measure types of the project's plan (daily, managed)
        assertEquals("1", saved.get("reportType").getAsString());
        assertEquals("1", saved.get("measureType").getAsString());
        assertEquals("木工班", AppServer.store().records("buildDiaryManpower").get(0).get("team").getAsString());
        assertEquals("商品混凝土", AppServer.store().records("buildDiaryMaterial").get(0).get("materialName").getAsString());
        assertEquals("汽车泵", AppServer.store().records("buildDiaryMachine").get(0).get("deviceName").getAsString());
        // back on the list, which reloads: the new log is there, waiting to be submitted, and opens its detail
        shadowOf(logs).receiveResult(report.getIntent(), shadowOf(report).getResultCode(), shadowOf(report).getResultIntent());
        BaseQuickAdapter<?, ?> rows = adapter(logs, R.id.rv_project_progress);
        await(() -> rows.getData().size() > 0);
        ConstructionLogDTO row = (ConstructionLogDTO) rows.getData().get(0);
        assertEquals("待送审", row.getAuditStatusName());
        assertEquals(saved.get("title").getAsString(), row.getTitle());
        assertEquals("进度产值——日报", ((TextView) logs.findViewById(R.id.title_tv)).getText().toString());
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        ConstructionLogDetailActivity detail = next(logs, ConstructionLogDetailActivity.class);
        TextView leader = detail.findViewById(R.id.tv_construction_personnel_set);
        await(() -> leader.getText().length() > 0);
        assertEquals("张三", leader.getText().toString());
        assertEquals(saved.get("title").getAsString(), ((TextView) detail.findViewById(R.id.tv_tittle_set)).getText().toString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new java.util.Date()),
                ((TextView) detail.findViewById(R.id.tv_creation_date_set)).getText().toString());
        // the weather and the day's production value (12 m3 at the item's 500) read back from their own lists
        TextView morning = detail.findViewById(R.id.tv_weather_left_set);
        await(() -> morning.getText().length() > 0);
        assertEquals("小雨", morning.getText().toString());
        assertEquals("阴", ((TextView) detail.findViewById(R.id.tv_weather_right_set)).getText().toString());
        assertEquals("3级", ((TextView) detail.findViewById(R.id.tv_wind_right_set)).getText().toString());
        // the day's team, material, machine and quality and safety checks counted in its entries
        for (int count : new int[]{R.id.tv_people_set, R.id.tv_material_set, R.id.tv_mechanical_set, R.id.tv_quality_set, R.id.tv_security_set}) {
            await(() -> "1".equals(Screens.text(detail, count)));
        }
        TextView value = detail.findViewById(R.id.toal_money);
        await(() -> value.getText().length() > 0);
        assertEquals("6000.00", value.getText().toString());
    }

    /** The weather chooser of a project whose city is not set: no weather is asked for a city "null", and the chooser stops loading. */
    @Test
    public void weatherChooserAsksNoWeatherForAProjectWithoutACity() {
        MyApplication.getIns().firstBootInitialize();
        AppServer.store().find("project", "5001").remove("city");
        // location off: the chooser goes by the project's city
        android.location.LocationManager places = (android.location.LocationManager) MyApplication.getIns().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(places).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        shadowOf(places).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, false);
        Screens.open(WeatherChooseActivity.class, "projectId", "5001");
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppServer.log().stream().anyMatch(request -> request.contains("projectinfo/getCityName")));
        assertFalse("weather asked for the city \"null\"", AppServer.log().stream().anyMatch(request -> request.contains("weather/getWeather")));
    }

    /** Taps the weather block's edit button (its second image). */
    private static void weatherTap(View block) {
        java.util.List<View> images = new java.util.ArrayList<>();
        collectImages(block, images);
        images.get(1).performClick();
    }

    private static void collectImages(View v, java.util.List<View> found) {
        if (v instanceof ImageView && v.hasOnClickListeners()) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectImages(((ViewGroup) v).getChildAt(i), found);
            }
        }
    }

    @Test
    public void todaysOutputValueIsTheAmountTimesThePrice() {
        Screens.login();
        MyApplication.getIns().firstBootInitialize();
        ReportLogActivity report = openNewLog(openProject());
        workedOn(report, "2.01");
        assertEquals("1005", Screens.text(Screens.row(report.binding.buildPlanRecycler, 0), R.id.tvTodayOutputValue));
    }

    @Test
    public void newLogWithoutASiteLeaderIsNotSent() {
        Screens.login();
        MyApplication.getIns().firstBootInitialize();
        ReportLogActivity report = openNewLog(openProject());
        nth(report, TableRow.class, 0).performClick();
        Calendar today = Calendar.getInstance();
        Screens.pickDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        nth(report, Button.class, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择现场负责人", ShadowToast.getTextOfLatestToast());
        assertTrue(AppServer.store().records("buildDiary").isEmpty());
        assertFalse(report.isFinishing());
    }

    @Test
    public void deleteRemovesTheLog() throws Exception {
        ConstructionLogActivity logs = listWithSavedLog();
        clickRowButton(logs, R.id.logDeleteBtn);
        confirm(ShadowDialog.getLatestDialog());
        BaseQuickAdapter<?, ?> rows = adapter(logs, R.id.rv_project_progress);
        await(() -> rows.getData().isEmpty());
        assertTrue(rows.getData().isEmpty());
        assertTrue(AppServer.store().records("buildDiary").isEmpty());
    }

    @Test
    public void submitSendsTheLogForApproval() throws Exception {
        ConstructionLogActivity logs = listWithSavedLog();
        String id = AppServer.store().records("buildDiary").get(0).get("id").getAsString();
        clickRowButton(logs, R.id.logSubmitBtn);
        confirm(ShadowDialog.getLatestDialog());
        await(() -> findItem(ShadowDialog.getLatestDialog()) != null);
        findItem(ShadowDialog.getLatestDialog()).performClick();
        BaseQuickAdapter<?, ?> rows = adapter(logs, R.id.rv_project_progress);
        await(() -> "审批中".equals(((ConstructionLogDTO) rows.getData().get(0)).getAuditStatusName()));
        assertEquals("审批中", ((ConstructionLogDTO) rows.getData().get(0)).getAuditStatusName());
        assertEquals("审批中", AppServer.store().find("buildDiary", id).get("auditStatusName").getAsString());
        assertEquals("送审成功", ShadowToast.getTextOfLatestToast());
        // the log's detail: its 审批记录 opens the records page of the log's process
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        ConstructionLogDetailActivity detail = next(logs, ConstructionLogDetailActivity.class);
        TextView status = detail.findViewById(R.id.approvalName);
        await(() -> "审批中".contentEquals(status.getText()));
        Screens.tap(Screens.word(detail.getWindow().getDecorView(), "审批记录"));
        await(() -> shadowOf(detail).peekNextStartedActivity() != null
                && H5ApprovalActivity.class.getName().equals(shadowOf(detail).peekNextStartedActivity().getComponent().getClassName()));
        H5ApprovalActivity records = next(detail, H5ApprovalActivity.class);
        assertEquals("审批记录", Screens.text(records, R.id.title_tv));
        assertEquals("build_diary", records.getIntent().getStringExtra("processKey"));
    }

    /**
     * The plan list shows the build plans; a plan's row opens its tree of items (the approved plan offers its month
     * plans); the search narrows the list.
     */
    @Test
    public void planListShowsTheBuildPlansOpensTheirTreeAndItsSearchNarrowsThem() {
        ConstructionHomePageActivity home = Screens.open(ConstructionHomePageActivity.class);
        home.findViewById(R.id.ll_plan).performClick();
        ProjectManagementListActivity plans = next(home, ProjectManagementListActivity.class);
        BaseQuickAdapter<?, ?> rows = adapter(plans, R.id.rv_project_management);
        await(() -> rows.getData().size() > 0);
        assertEquals(AppServer.store().records("buildPlan").size(), rows.getData().size());
        assertEquals("滨江花园二期住宅工程", ((ConstructionProjectDTO) rows.getData().get(0)).getProjectName());
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        ConstructionPlanListActivity tree = next(plans, ConstructionPlanListActivity.class);
        RecyclerView items = tree.findViewById(R.id.rv_schedule);
        await(() -> items.getAdapter() != null && Screens.count(items) > 0);
        assertEquals("主体结构施工", Screens.text(Screens.row(items, 0), R.id.tv_tittle));
        assertEquals(View.VISIBLE, tree.findViewById(R.id.function_btn).getVisibility());
        Screens.search(plans, R.id.set_search, "二号楼");
        await(() -> rows.getData().isEmpty());
    }

    /** The list's plan (已通过) sent with its row's 送审 reads 审批中; withdrawn with 撤回 it reads 已撤销. */
    @Test
    public void planListSendsAPlanForApprovalAndWithdrawsIt() throws Exception {
        ConstructionHomePageActivity home = Screens.open(ConstructionHomePageActivity.class);
        home.findViewById(R.id.ll_plan).performClick();
        ProjectManagementListActivity plans = next(home, ProjectManagementListActivity.class);
        RecyclerView list = plans.findViewById(R.id.rv_project_management);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        await(() -> rows.getData().size() > 0);
        Screens.tap(Screens.word(Screens.row(list, 0), "送审"));
        confirm(ShadowDialog.getLatestDialog());
        await(() -> "审批中".equals(((ConstructionProjectDTO) rows.getData().get(0)).getAuditStatusName()));
        assertEquals("送审成功", ShadowToast.getTextOfLatestToast());
        Screens.tap(Screens.word(Screens.row(list, 0), "撤回"));
        confirm(ShadowDialog.getLatestDialog());
        await(() -> "已撤销".equals(((ConstructionProjectDTO) rows.getData().get(0)).getAuditStatusName()));
        assertEquals("撤回成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void monthPlansSumEachMonthAndOpenTheMonthsItems() {
        MonthOfPlanListActivity months = Screens.open(MonthOfPlanListActivity.class, "project_id", "4001");
        BaseQuickAdapter<?, ?> rows = adapter(months, R.id.rcv_content);
        await(() -> rows.getData().size() > 0);
        assertEquals(2, rows.getData().size());
        MonthOfPlanListBean.PlanTotalPriceMonthBean.MonthListBean november = (MonthOfPlanListBean.PlanTotalPriceMonthBean.MonthListBean) rows.getData().get(0);
        assertEquals("2026-11", november.getMonth());
        assertEquals(60000, november.getTotalPrice(), 0.001);
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        MonthOfPlanDetailActivity detail = next(months, MonthOfPlanDetailActivity.class);
        BaseQuickAdapter<?, ?> items = adapter(detail, R.id.rcv_content);
        await(() -> items.getData().size() == 2);
        Screens.search(detail, R.id.et_search, "垫层");
        await(() -> items.getData().size() == 1);
        assertEquals("基础垫层", ((MonthOfPlanDetailBean) items.getData().get(0)).getName());
    }

    @Test
    public void progressReportOpensTheProjectsPlanItemsAndTheirFeedback() {
        ConstructionHomePageActivity home = Screens.open(ConstructionHomePageActivity.class);
        home.findViewById(R.id.ll_progress_of).performClick();
        ProgressReportActivity reports = next(home, ProgressReportActivity.class);
        BaseQuickAdapter<?, ?> rows = adapter(reports, R.id.rv_project_progress);
        await(() -> rows.getData().size() == 2);
        Screens.search(reports, R.id.set_search, "滨江");
        await(() -> rows.getData().size() == 1);
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        ProgressReportTreeListActivity tree = next(reports, ProgressReportTreeListActivity.class);
        TextView leader = tree.findViewById(R.id.userName_tv);
        await(() -> leader.getText().toString().contains("李建国"));
        assertEquals("滨江花园二期住宅工程", ((TextView) tree.findViewById(R.id.title_tv)).getText().toString());
        // the plan item's detail, then its feedback: the item's stored schedule entries
        ProgressReportTreeDetailActivity item = Screens.open(ProgressReportTreeDetailActivity.class, "id", "6102", "projiectName", "地下室底板浇筑", "progress", "100");
        item.findViewById(R.id.login_btn).performClick();
        FeedbackListActive feedback = next(item, FeedbackListActive.class);
        BaseQuickAdapter<?, ?> entries = adapter(feedback, R.id.rv_feed_back);
        await(() -> entries.getData().size() == 1);
        assertEquals(100, ((FeedbackListBean) entries.getData().get(0)).getQuantities(), 0.001);
    }

    /** A plan item's detail draws its progress as a percentage on its bar, at a size that shows. */
    @Test
    public void planItemsProgressBarDrawsItsPercentage() {
        ProgressReportTreeDetailActivity item = Screens.open(ProgressReportTreeDetailActivity.class, "id", "6102", "projiectName", "地下室底板浇筑", "progress", "40");
        float[] size = {-1};
        String[] drawn = {null};
        item.findViewById(R.id.pgsBar).draw(new Canvas(Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (text.endsWith("%")) {
                    size[0] = paint.getTextSize();
                    drawn[0] = text;
                }
            }
        });
        assertTrue("percentage drawn at size " + size[0], size[0] > 0);
        assertEquals("40%", drawn[0]);
    }

    @Test
    public void aLogOpenedFromAPageShowsItsDetail() {
        listWithSavedLog();
        JsonObject saved = AppServer.store().records("buildDiary").get(0);
        WebConstructionLogActivity page = Screens.open(WebConstructionLogActivity.class, "id", saved.get("id").getAsString());
        await(page::isFinishing);
        ConstructionLogDetailActivity detail = next(page, ConstructionLogDetailActivity.class);
        TextView title = detail.findViewById(R.id.tv_tittle_set);
        await(() -> title.getText().length() > 0);
        assertEquals(saved.get("title").getAsString(), title.getText().toString());
    }

    /** The log detail's calendar opens the gallery of the log's project and days: the snapshots taken then, not others. */
    @Test
    public void aLogsGalleryShowsTheProjectsSnapshotsOfItsDays() throws Exception {
        // snapshots submitted through 随手拍: two of 滨江花园二期, one of 道路改造三标
        InstashotListActivity shots = InstashotJobsTest.loggedInList();
        for (String[] shot : new String[][]{{"rebar.jpg", "一号楼钢筋绑扎", null}, {"pour.jpg", "次日浇筑", null}, {"road.jpg", "他项目", "道路改造三标"}}) {
            InstashotJobsTest.submitted(shots, shot[0], shot[1], shot[2]);
        }
        List<JsonObject> taken = AppServer.store().records("instashot");
        JsonObject today = taken.get(taken.size() - 3);
        // the server stamps createTime with its clock: set a day back, the second stands for one taken the day before
        JsonObject before = taken.get(taken.size() - 2);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        before.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime()) + before.get("createTime").getAsString().substring(10));
        // a daily log of today for 滨江花园二期, saved from its log list
        savedLog(openProject());
        WebConstructionLogActivity page = Screens.open(WebConstructionLogActivity.class, "id", AppServer.store().records("buildDiary").get(0).get("id").getAsString());
        await(page::isFinishing);
        ConstructionLogDetailActivity detail = next(page, ConstructionLogDetailActivity.class);
        TextView title = detail.findViewById(R.id.tv_tittle_set);
        await(() -> title.getText().length() > 0);
        Screens.tap(detail.findViewById(R.id.tv_photo_of));
        PhotoLookListActivity gallery = next(detail, PhotoLookListActivity.class);
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) ((RecyclerView) gallery.findViewById(R.id.rv_pay_list)).getAdapter();
        await(() -> !shown.getData().isEmpty());
        assertEquals(today.get("id").getAsString(), ((InstaShotDetailBean) shown.getData().get(0)).getId());
        assertEquals(1, shown.getData().size());
    }

    /**
     * A work plan's page (a work task's H5 detail) hands its plan to the app through the bridge's work-plan callback: the
     * plan's tree (the tree a new log ticks its work in) opens, its rows with their units, and an item of it opens the same item's detail.
     */
    @Test
    public void planItemDetailShowsTheTreesItem() {
        Screens.login();
        H5WebViewActivity page = Screens.open(H5WebViewActivity.class, "name", "工作任务详情", "receiver_msg", true, "h5url", "menu/#/task-management/detail?id=7001");
        WebView web = first(page.getWindow().getDecorView(), WebView.class);
        ((H5ToAndroidInterface) shadowOf(web).getJavascriptInterface("android")).callAndroid("approvalDetail", "work/workplanbudget/taskCallback", "4001", "", "");
        ConstructionPlanListActivity tree = next(page, ConstructionPlanListActivity.class);
        RecyclerView items = tree.findViewById(R.id.rv_schedule);
        await(() -> items.getAdapter() != null && Screens.count(items) > 0);
        assertEquals("主体结构施工", Screens.text(Screens.row(items, 0), R.id.tv_tittle));
        assertEquals("计量单位：m3", Screens.text(Screens.row(items, 0), R.id.tv_measuring_unit));

        Screens.clickInRow(items, 0, 0);
        ConstructionPlanListDetailActivity item = next(tree, ConstructionPlanListDetailActivity.class);
        TextView name = item.findViewById(R.id.tv_plan_name_set);
        await(() -> name.getText().length() > 0);
        assertEquals("主体结构施工", name.getText().toString());
        assertEquals("李建国", ((TextView) item.findViewById(R.id.tv_people_name_set)).getText().toString());
        assertEquals("2024-03-01", ((TextView) item.findViewById(R.id.tv_start_time_set)).getText().toString());
        // its approval record: the item's name, and the steps of the plan's send that its submission log names
        assertEquals("主体结构施工", Screens.text(Screens.approvalRecord(item, "李建国-已通过"), R.id.tv_title));
    }

    /**
     * A control-mode log (the project's plan set on the web to measureType 2), its material and machine each picked
     * under its plan item, saved: the list shows it and its detail reads back the material and the machine.
     */
    @Test
    public void aControlModeLogIsSavedWithItsMaterialAndMachineAndItsDetailShowsThem() {
        Screens.login();
        MyApplication.getIns().firstBootInitialize();
        AppServer.store().find("buildPlan", "4001").addProperty("measureType", 2);
        ConstructionLogActivity logs = openProject();
        ReportLogActivity report = startedLog(logs);
        pickedUnderPlan(report, "材料", MaterialListActivity.class, R.id.tvOutDateLabel,
                "{\"id\":\"m1\",\"name\":\"商品混凝土\",\"unitCode\":\"u1\",\"unitCodeDesc\":\"m3\",\"amount\":\"12\",\"price\":\"400\",\"total\":\"4800\"}");
        pickedUnderPlan(report, "机械", MachanicListActivity.class, R.id.tvAttendanceDate,
                "{\"id\":\"e1\",\"name\":\"汽车泵\",\"code\":\"SY5\",\"unitCode\":\"u2\",\"unitCodeDesc\":\"台\",\"amount\":\"1\",\"price\":\"2000\",\"total\":\"2000\"}");
        saved(report);
        shadowOf(logs).receiveResult(report.getIntent(), shadowOf(report).getResultCode(), shadowOf(report).getResultIntent());
        BaseQuickAdapter<?, ?> rows = adapter(logs, R.id.rv_project_progress);
        await(() -> rows.getData().size() > 0);
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        ConstructionLogDetailActivity detail = next(logs, ConstructionLogDetailActivity.class);
        await(() -> Screens.text(detail, R.id.tv_material_set).length() > 0 && Screens.text(detail, R.id.tv_mechanical_set).length() > 0);
        assertEquals("1 1", Screens.text(detail, R.id.tv_material_set) + " " + Screens.text(detail, R.id.tv_mechanical_set));
        assertEquals("商品混凝土", AppServer.store().records("buildDiaryMaterial").get(0).get("materialName").getAsString());
        assertEquals("汽车泵", AppServer.store().records("buildDiaryMachine").get(0).get("deviceName").getAsString());
    }

    /** On the log editor's attachment tile, 拍照 opens the camera and the shot it hands back joins the attachments. */
    @Test
    public void editorShotJoinsTheAttachments() throws Exception {
        MyApplication.getIns().firstBootInitialize();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.getInstance().getCameraAudioPermission());
        ConstructionLogAddActivity editor = Screens.open(ConstructionLogAddActivity.class, "projectData",
                "{\"id\":\"4001\",\"projectId\":\"5001\",\"projectName\":\"滨江花园二期住宅工程\",\"reportType\":1}");
        GridView grid = editor.findViewById(R.id.order_detail_attachment_gv);
        grid.performItemClick(null, 0, 0);
        confirm(ShadowDialog.getLatestDialog());
        Intent asked = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(RecordedActivity.class.getName(), asked.getComponent().getClassName());
        shadowOf(editor).receiveResult(asked, 8, new Intent().putExtra("photo_path", "/sdcard/DCIM/shot.jpg"));
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("/sdcard/DCIM/shot.jpg", grid.getAdapter().getItem(0));
    }

    /** A dot alone (the decimal keyboard offers it) confirmed as a picked material's amount leaves its amount as it was. */
    @Test
    public void aDotAloneTypedAsAMaterialsAmountLeavesItAsItWas() {
        Screens.login();
        MyApplication.getIns().firstBootInitialize();
        AppServer.store().find("buildPlan", "4001").addProperty("measureType", 2);
        ReportLogActivity report = startedLog(openProject());
        Screens.tap(Screens.word(report.binding.getRoot(), "材料"));
        ControlModelExtrasActivity extras = next(report, ControlModelExtrasActivity.class);
        Screens.clickInRow(extras.findViewById(R.id.recyclerView), 0, 0);
        MaterialListActivity list = next(extras, MaterialListActivity.class);
        Screens.tap(Screens.word(list.getWindow().getDecorView(), "添加"));
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("NativeParams",
                "{\"list\":[{\"id\":\"m1\",\"name\":\"商品混凝土\",\"unitCode\":\"u1\",\"unitCodeDesc\":\"m3\",\"amount\":\"12\",\"price\":\"400\",\"total\":\"4800\"}]}"));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Screens.clickInRow(rows, 0, R.id.tvDosageLabel);
        Screens.typeInDialog(null, ".");
        Screens.clickInDialog("确定");
        assertEquals("12", Screens.text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tvDosage));
    }

    /**
     * On a control-mode log's entry of that word: the plan row's list, 添加 and the web picker's pick handed back as it
     * does (NativeParams {"list":[picked]}), today as the row's date, then 保存 on the list and on the entry's page.
     */
    private static void pickedUnderPlan(ReportLogActivity report, String word, Class<? extends Activity> listType, int dateId, String picked) {
        Screens.tap(Screens.word(report.binding.getRoot(), word));
        ControlModelExtrasActivity extras = next(report, ControlModelExtrasActivity.class);
        Screens.clickInRow(extras.findViewById(R.id.recyclerView), 0, 0);
        Activity list = next(extras, listType);
        Screens.tap(Screens.word(list.getWindow().getDecorView(), "添加"));
        Intent web = shadowOf(list).getNextStartedActivityForResult().intent;
        shadowOf(list).receiveResult(web, Activity.RESULT_OK, new Intent().putExtra("NativeParams", "{\"list\":[" + picked + "]}"));
        shadowOf(Looper.getMainLooper()).idle();
        Screens.clickInRow(list.findViewById(R.id.recyclerView), 0, dateId);
        Calendar today = Calendar.getInstance();
        Screens.pickDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        Screens.tap(Screens.word(list.getWindow().getDecorView(), "保存"));
        Screens.handBack(extras, list);
        Screens.tap(Screens.word(extras.getWindow().getDecorView(), "保存"));
        Screens.handBack(report, extras);
    }

    private static View findItem(Dialog dialog) {
        return dialog == null || dialog.getWindow() == null ? null : first(dialog.getWindow().getDecorView(), QMUIDialogMenuItemView.class);
    }
}
