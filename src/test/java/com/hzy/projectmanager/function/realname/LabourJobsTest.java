package com.hzy.projectmanager.function.realname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hzy.modulebase.bean.realname.RosterInfo;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.information.MarketJobsTest;
import com.google.gson.JsonObject;
import com.hzy.projectmanager.function.realname.activity.AddCreditActivity;
import com.hzy.projectmanager.function.realname.activity.AddCredentialActivity;
import com.hzy.projectmanager.function.realname.activity.AddRosterActivity;
import com.hzy.projectmanager.function.realname.activity.ChooseNameActivity;
import com.hzy.projectmanager.function.realname.activity.LaborActivity;
import com.hzy.projectmanager.function.realname.activity.ProjectAnalyActivity;
import com.hzy.projectmanager.function.realname.activity.RosterActivity;
import com.hzy.projectmanager.function.realname.activity.RosterAllActivity;
import com.hzy.projectmanager.function.realname.activity.LabourRealActivity;
import com.hzy.projectmanager.function.realname.activity.UnitsActivity;
import com.hzy.projectmanager.function.realname.fragment.ProjectMonitoringFragment;
import com.hzy.projectmanager.function.realname.fragment.ProjectWorkDetailFragment;
import com.hzy.projectmanager.function.realname.activity.WorkerDetailActivity;
import com.hzy.projectmanager.function.realname.activity.EnterpriseAnalyNewActivity;
import com.hzy.projectmanager.function.realname.fragment.DailyAttendanceFragment;
import com.hzy.projectmanager.function.realname.fragment.MonthAttendanceFragment;
import com.hzy.projectmanager.function.realname.fragment.ProjectDetailSysFragment;
import com.hzy.projectmanager.function.realname.fragment.WorkPeopleSysFragment;
import com.hzy.projectmanager.function.realname.fragment.WorkUnitFragment;
import com.hzy.projectmanager.smartsite.helmet.activity.WorkerManagerActivity;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/** The labour roster: a worker's detail and their removal, the project's subcontracting units, the roster's counts. */
@RunWith(RobolectricTestRunner.class)
public class LabourJobsTest {

    @Before
    public void setUp() {
        AppServer.reset();
        Screens.login();
    }

    @Test
    public void deletingAWorkerRemovesThemFromTheRoster() throws Exception {
        AddRosterActivity add = savedWorker("5001", "吴国栋", "320102198609213515", 0, "江苏省南京市玄武区中山路18号");
        WorkerDetailActivity worker = detailOfFirstRow(rosterAgain(add, 1));
        assertEquals("吴国栋", Screens.text(worker, R.id.workerName_tv));
        worker.findViewById(R.id.delete_btn).performClick();
        int shown = ShadowDialog.getShownDialogs().size();
        Screens.confirm();
        // the progress, then the success prompt
        Screens.await(() -> ShadowDialog.getShownDialogs().size() >= shown + 2);
        assertTrue(AppServer.store().records("roster").isEmpty());
        // the success prompt's confirm closes the worker's screen
        Screens.confirm();
        assertTrue(worker.isFinishing());
    }

    @Test
    public void unitsListShowsTheSubcontractors() {
        UnitsActivity units = Screens.open(UnitsActivity.class);
        RecyclerView list = units.findViewById(R.id.recycler_view);
        Screens.await(() -> list.getAdapter() != null && Screens.count(list) > 0);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(AppServer.store().records("subcontractorUnit").size(), rows.getData().size());
    }

    /**
     * The saved worker's record, its work type and on-site state (1/0) set as the company's web roster and the site's
     * gate set them: the form's 工种 picker is given no choices here, and only the gate device knows who is on site.
     */
    private static String typedAndGated(AddRosterActivity saved, String workType, int inSite) {
        String name = ((EditText) saved.findViewById(R.id.rosterName_et)).getText().toString();
        JsonObject worker = AppServer.store().records("roster").stream().filter(w -> name.equals(w.get("roster_name").getAsString())).findFirst().get();
        worker.addProperty("roster_type", workType);
        worker.addProperty("inSite", inSite);
        return worker.get("roster_uuid").getAsString();
    }

    /**
     * The project's roster saved through 添加人员: two carpenters of 木工班 (one on site) and a steel fixer of 钢筋班 on
     * site. Their roster uuids.
     */
    private static String[] threeWorkers() throws Exception {
        String address = "山东省青岛市市南区香港中路66号";
        return new String[] {
            typedAndGated(savedWorker("5001", "周强", "370202198503074517", 0, address), "木工", 1),
            typedAndGated(savedWorker("5001", "李四", "370202199206142836", 0, address), "木工", 0),
            typedAndGated(savedWorker("5001", "王五", "370202197911234251", 1, address), "钢筋工", 1)};
    }

    @Test
    public void laborAnalysisCountsTheRosterByWorkTypeAndClassGroup() throws Exception {
        threeWorkers();
        ProjectAnalyActivity analysis = Screens.open(ProjectAnalyActivity.class);
        analysis.findViewById(R.id.labor_tv).performClick();
        LaborActivity labor = Screens.next(analysis, LaborActivity.class);
        PieChart pie = labor.findViewById(R.id.basic_pie_chart);
        Screens.await(() -> pie.getData() != null);
        // 木工 2, 钢筋工 1
        assertEquals(2, pie.getData().getDataSet().getEntryCount());
        assertEquals(2f, pie.getData().getDataSet().getEntryForIndex(0).getY(), 0.001f);
        assertEquals("木工", pie.getData().getDataSet().getEntryForIndex(0).getLabel());
        RecyclerView groups = labor.findViewById(R.id.group_recycler_view);
        Screens.await(() -> groups.getAdapter() != null);
        // the header row, then one row a class group: its name, on site, total
        View carpenters = Screens.row(groups, 1);
        assertEquals("木工班", ((TextView) carpenters.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("2", ((TextView) carpenters.findViewById(R.id.total_num)).getText().toString());
        assertEquals(1, Double.parseDouble(((TextView) carpenters.findViewById(R.id.out_of_num_tv)).getText().toString()), 0.001);
    }

    @Test
    public void projectAnalysisCountsTheRosterOnAndOffSite() throws Exception {
        threeWorkers();
        // a worker just saved, who never passed the gate: entered, neither on site nor gone off
        savedWorker("5001", "钱七", "220102197203022345", 1, "吉林省长春市朝阳区人民大街2号");
        LabourRealActivity labour = Screens.open(LabourRealActivity.class);
        Screens.tap(labour.findViewById(R.id.project_analysis_img));
        Screens.await(() -> shadowOf(labour).peekNextStartedActivity() != null);
        RosterAllActivity analysis = Screens.next(labour, RosterAllActivity.class);
        // its first tab charts the workers on site by class group: 木工班 1, 钢筋班 1
        BarChart onSite = analysis.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProjectMonitoringFragment).findFirst().get().getView().findViewById(R.id.basic_bar_chart);
        Screens.await(() -> onSite.getData() != null);
        assertEquals(2, onSite.getData().getDataSetByIndex(0).getEntryCount());
        Screens.tap(analysis.findViewById(R.id.ll_employ));
        // entered 4, on site now 2, gone off site 1
        View employ = analysis.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProjectWorkDetailFragment).findFirst().get().getView();
        TextView present = employ.findViewById(R.id.present_num_tv);
        Screens.await(() -> "2".contentEquals(present.getText()));
        assertEquals("4", ((TextView) employ.findViewById(R.id.in_num_tv)).getText().toString());
        assertEquals("1", ((TextView) employ.findViewById(R.id.out_num_tv)).getText().toString());
    }

    @Test
    public void newWorkersHelmetPickerListsTheCompanysHelmetsAndTheWorkerWearsTheOneChosen() throws Exception {
        AddRosterActivity add = savedWorker("5001", "陈建华", "330106198807152315", 1, "杭州市西湖区文三路88号", "AQM-0002");
        Spinner helmets = add.findViewById(R.id.rosterHelmetID_sp);
        assertEquals(AppServer.store().records("safetyHelmet").size(), helmets.getAdapter().getCount());
        assertEquals("AQM-0001", helmets.getAdapter().getItem(0));
        // the helmet mark of the worker's row on the roster opens the helmets' wearers found by his name: he wears it
        assertEquals("AQM-0002", Screens.text(wearerOfFirstRow(rosterAgain(add, 1), "陈建华"), R.id.deviceId_tv));
    }

    /** The row of the helmets' wearers that the helmet mark of the roster's first row opens, once it lists that one wearer. */
    private static View wearerOfFirstRow(RosterActivity roster, String name) {
        RecyclerView list = roster.findViewById(R.id.roster_rv);
        assertEquals(View.VISIBLE, Screens.row(list, 0).findViewById(R.id.bind_helmet_Img).getVisibility());
        Screens.clickInRow(list, 0, R.id.bind_helmet_Img);
        WorkerManagerActivity wearers = Screens.next(roster, WorkerManagerActivity.class);
        RecyclerView found = wearers.findViewById(R.id.workerManager_rv);
        Screens.await(() -> found.getAdapter() != null && Screens.count(found) == 1);
        assertEquals(name, Screens.text(Screens.row(found, 0), R.id.workerName_tv));
        return Screens.row(found, 0);
    }

    @Test
    public void newWorkerWithoutAnIdentityPictureIsNotSent() {
        // the user's projects, as the main screen loads and keeps them after the login
        Screens.open(com.hzy.projectmanager.information.main.activity.InformationActivity.class);
        Screens.await(() -> com.hzy.modulebase.db.helper.ProjectInfoHelper.getInstance().getDao().count() > 0);
        AddRosterActivity add = Screens.open(AddRosterActivity.class, "from", RosterActivity.class.getName());
        Screens.tap(add.findViewById(R.id.save_btn));
        assertTrue(Screens.dialogText(), Screens.dialogText().contains(add.getString(R.string.prompt_upload_identity)));
        assertTrue(AppServer.store().records("roster").isEmpty());
    }

    /** 证书 of a new worker: a picture picked from the album and named 电工证 on the credential screen, then saved. */
    @Test
    public void credentialsChosenForANewWorkerShowOnTheForm() throws Exception {
        AddRosterActivity add = Screens.open(AddRosterActivity.class, "from", RosterActivity.class.getName());
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.tap(add.findViewById(R.id.rosterCredential_ll));
        AddCredentialActivity credentials = Screens.next(add, AddCredentialActivity.class);
        RecyclerView tiles = credentials.findViewById(R.id.addCredential_rv);
        Screens.clickInRow(tiles, 0, R.id.credential_img);
        Screens.clickInDialog("相册");
        shadowOf(credentials).receiveResult(shadowOf(credentials).getNextStartedActivityForResult().intent, Activity.RESULT_OK, MarketJobsTest.picked("credential.png"));
        ShadowLooper.idleMainLooper();
        Screens.clickInRow(tiles, 0, R.id.credentialName_tv);
        Screens.typeInDialog(null, "电工证");
        Screens.confirm();
        Screens.tap(credentials.findViewById(R.id.function_btn));
        Screens.handBack(add, credentials);
        assertEquals("电工证", Screens.text(add, R.id.rosterCredential_tv));
    }

    @Test
    public void newWorkerOfAProjectWithoutClassGroupsIsNotSent() throws Exception {
        // the project's class groups, kept by the company's web roster: none
        AppServer.store().records("classGroup").clear();
        AddRosterActivity add = workerForm("5001", "周强", "370202198503074517");
        ((EditText) add.findViewById(R.id.rosterAddress_et)).setText("山东省青岛市市南区香港中路66号");
        ((EditText) add.findViewById(R.id.rosterGrantOrg_et)).setText("山东省青岛市市南区公安分局");
        ((EditText) add.findViewById(R.id.rosterCardNum_et)).setText("6222021202001234567");
        ((EditText) add.findViewById(R.id.rosterPhoneNum_et)).setText("13912345678");
        Spinner classes = add.findViewById(R.id.rosterClass_sp);
        Screens.await(() -> classes.getAdapter() != null);
        Screens.tap(add.findViewById(R.id.save_btn));
        assertTrue(Screens.dialogText(), Screens.dialogText().contains(add.getString(R.string.prompt_input_deficiency)));
        assertTrue(AppServer.store().records("roster").isEmpty());
    }

    /** The new credit record's form, opened from the credit list's add button, with the remark typed. */
    private static AddCreditActivity newCredit(String remark) {
        AddCreditActivity add = Screens.open(AddCreditActivity.class);
        ((EditText) add.findViewById(R.id.creditRemark_tv)).setText(remark);
        return add;
    }

    @Test
    public void creditRecordForAPickedWorkerIsSaved() throws Exception {
        AddCreditActivity add = newCredit("未按规定佩戴安全帽");
        // the worker picked from the roster comes back as the picker's answer
        Screens.tap(add.findViewById(R.id.creditName_ll));
        RosterInfo worker = new RosterInfo();
        worker.setRoster_uuid("w1");
        worker.setRoster_name("张三");
        shadowOf(add).receiveResult(Screens.asked(add, ChooseNameActivity.class).intent, Activity.RESULT_OK, new Intent().putExtra("roster_info", worker));
        ShadowLooper.idleMainLooper();
        assertEquals("张三", ((TextView) add.findViewById(R.id.creditName_tv)).getText().toString());
        // a picture added from the album and long-pressed away again is not sent
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView pictures = add.findViewById(R.id.creditAttachment_gv);
        pictures.performItemClick(null, 0, 0);
        Screens.clickInDialog("相册");
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, MarketJobsTest.picked("helmet.png"));
        ShadowLooper.idleMainLooper();
        assertEquals(2, pictures.getAdapter().getCount());
        pictures.getOnItemLongClickListener().onItemLongClick(pictures, null, 0, 0);
        assertEquals(1, pictures.getAdapter().getCount());
        ((RadioButton) add.findViewById(R.id.badRecord_rbtn)).setChecked(true);
        Screens.tap(add.findViewById(R.id.save_btn));
        Screens.await(() -> !AppServer.store().records("credit").isEmpty());
        JsonObject saved = AppServer.store().records("credit").get(0);
        assertEquals("w1", saved.get("roster_uuid").getAsString());
        assertEquals("不良记录", saved.get("credit_type").getAsString());
        assertEquals("未按规定佩戴安全帽", saved.get("credit_remark").getAsString());
        assertFalse(saved.has("credit_images"));
    }

    @Test
    public void labourHomeOpenedAgainNamesTheProjectChosenOnIt() {
        Screens.chooseProject(LabourRealActivity.class, "5002");
        assertEquals("道路改造三标", Screens.text(Screens.open(LabourRealActivity.class), R.id.projectName_tv));
    }

    @Test
    public void creditRecordWithoutAWorkerIsNotSent() {
        AddCreditActivity add = newCredit("未按规定佩戴安全帽");
        Screens.tap(add.findViewById(R.id.save_btn));
        assertEquals(add.getString(R.string.prompt_add_credit), ShadowToast.getTextOfLatestToast());
        assertTrue(AppServer.store().records("credit").isEmpty());
    }

    /** The labour home with the project chosen on it, then its 花名册 with the roster the home kept on the phone. */
    private static RosterActivity roster(String project) {
        return openTile(project, R.id.roster_img, RosterActivity.class);
    }

    @Test
    public void rosterShowsTheProjectsWorkersByClassGroupFindsThemByNameAndOffersThemForCredit() throws Exception {
        // a worker of the other project, under its 瓦工班
        savedWorker("5002", "赵六", "130102199402185611", 0, "河北省石家庄市长安区建设北大街9号");
        threeWorkers();
        RosterActivity roster = roster("5001");
        RecyclerView list = roster.findViewById(R.id.roster_rv);
        Screens.await(() -> list.getAdapter() != null && Screens.count(list) == 3);
        // by class group: 木工班 opens on its two carpenters; the other project's worker is not there
        Screens.tap(roster.findViewById(R.id.selector2_ll));
        View tree = roster.findViewById(R.id.contactTree_fl);
        assertNull(Screens.withText(tree, "赵六"));
        assertNotNull(Screens.withText(tree, "钢筋班"));
        assertFalse(Screens.withText(tree, "李四").isShown());
        Screens.tap((View) Screens.withText(tree, "木工班").getParent());
        assertTrue(Screens.withText(tree, "周强").isShown());
        assertTrue(Screens.withText(tree, "李四").isShown());
        assertFalse(Screens.withText(tree, "王五").isShown());
        // a part of a name finds the worker
        Screens.search(roster, R.id.set_search, "五");
        assertEquals(1, Screens.count(list));
        assertEquals("王五", Screens.text(Screens.row(list, 0), R.id.contactName_tv));
        // the credit form's worker picker offers the project's workers, finds one by name and hands them back
        AddCreditActivity credit = newCredit("未戴安全帽进入工地");
        Screens.tap(credit.findViewById(R.id.creditName_ll));
        ChooseNameActivity picker = Robolectric.buildActivity(ChooseNameActivity.class, Screens.asked(credit, ChooseNameActivity.class).intent).setup().get();
        RecyclerView workers = picker.findViewById(R.id.rosterList_rv);
        assertEquals(3, Screens.count(workers));
        Screens.search(picker, R.id.set_search, "李");
        assertEquals(1, Screens.count(workers));
        Screens.clickInRow(workers, 0, 0);
        Screens.handBack(credit, picker);
        assertEquals("李四", Screens.text(credit, R.id.creditName_tv));
    }

    @Test
    public void rosterSearchWithNoMatchListsNone() throws Exception {
        RosterActivity roster = rosterAgain(savedWorker("5001", "周强", "370202198503074517", 0, "山东省青岛市市南区香港中路66号"), 1);
        RecyclerView list = roster.findViewById(R.id.roster_rv);
        Screens.search(roster, R.id.set_search, "钱");
        assertEquals(0, Screens.count(list));
    }

    /** Picks the picture of that name in the album of the form's camera-or-album choice opened by the view. */
    private static void pickPicture(AddRosterActivity add, int view, String name) throws Exception {
        Screens.tap(add.findViewById(view));
        Screens.clickInDialog("相册");
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, MarketJobsTest.picked(name));
        ShadowLooper.idleMainLooper();
    }

    /**
     * A worker saved through 添加人员 of 花名册 of the project chosen on the labour home, once the save's success shows:
     * the name, the ID number, its sex and birthday (picked as the card reads), the address, the issuer, the project's
     * class group at that place of the form's picker, phone 13912345678 and bank card 6222021202001234567, with a
     * portrait and an ID card picture.
     */
    public static AddRosterActivity savedWorker(String project, String name, String id, int classGroup, String address) throws Exception {
        return savedWorker(project, name, id, classGroup, address, null);
    }

    /** The 花名册 the last worker was added from. */
    private static RosterActivity addedFrom;

    /** The 花名册's new worker form of a project, with the portrait and ID card pictures taken and the name and ID typed. */
    private static AddRosterActivity workerForm(String project, String name, String id) throws Exception {
        RosterActivity roster = addedFrom = roster(project);
        Screens.tap(roster.findViewById(R.id.function_btn));
        AddRosterActivity add = Screens.next(roster, AddRosterActivity.class);
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pickPicture(add, R.id.rosterAddIcon_tv, "portrait.png");
        Screens.await(() -> add.getString(R.string.txt_long_delete).contentEquals(((TextView) add.findViewById(R.id.rosterAddIcon_tv)).getText()));
        // the ID card picture: the recognition stand-in reads nothing, so the fields are typed
        int shown = ShadowDialog.getShownDialogs().size();
        pickPicture(add, R.id.addIdentity_img, "idcard.png");
        awaitDialog(shown, add.getString(R.string.prompt_ocr_failure));
        ((EditText) add.findViewById(R.id.rosterName_et)).setText(name);
        ((EditText) add.findViewById(R.id.rosterIdentity_et)).setText(id);
        return add;
    }

    /** A worker saved so, with that helmet chosen in the form's 安全帽 field (null: the field as the form leaves it). */
    private static AddRosterActivity savedWorker(String project, String name, String id, int classGroup, String address, String helmet) throws Exception {
        AddRosterActivity add = workerForm(project, name, id);
        // the 17th digit odd for a man, even for a woman; the birthday its 7th to 14th
        add.findViewById((id.charAt(16) - '0') % 2 == 1 ? R.id.rosterMan_rbtn : R.id.rosterWomen_rbtn).performClick();
        Screens.tap(add.findViewById(R.id.rosterBirthday_ll));
        Screens.pickDate(Integer.parseInt(id.substring(6, 10)), Integer.parseInt(id.substring(10, 12)), Integer.parseInt(id.substring(12, 14)));
        ((EditText) add.findViewById(R.id.rosterAddress_et)).setText(address);
        ((EditText) add.findViewById(R.id.rosterGrantOrg_et)).setText(address.substring(0, address.indexOf('区') + 1) + "公安分局");
        ((EditText) add.findViewById(R.id.rosterCardNum_et)).setText("6222021202001234567");
        ((EditText) add.findViewById(R.id.rosterPhoneNum_et)).setText("13912345678");
        // the project's class groups (5001: 木工班, 钢筋班; 5002: 瓦工班)
        Spinner classes = add.findViewById(R.id.rosterClass_sp);
        Screens.await(() -> classes.getAdapter() != null && classes.getAdapter().getCount() > classGroup);
        classes.setSelection(classGroup);
        if (helmet != null) {
            Spinner helmets = add.findViewById(R.id.rosterHelmetID_sp);
            Screens.await(() -> helmets.getAdapter() != null && helmets.getAdapter().getCount() > 0);
            helmets.setSelection(IntStream.range(0, helmets.getCount()).filter(i -> helmet.equals(helmets.getItemAtPosition(i))).findFirst().getAsInt());
        }
        int before = ShadowDialog.getShownDialogs().size();
        Screens.tap(add.findViewById(R.id.save_btn));
        awaitDialog(before, add.getString(R.string.prompt_upload_succeed));
        while (shadowOf(add).getNextStartedActivity() != null) {
            // the form's starts (the album's), answered already
        }
        return add;
    }

    /** Waits for a dialog shown after the first ones (those of earlier forms) to show that text. */
    private static void awaitDialog(int after, String text) {
        Screens.await(() -> ShadowDialog.getShownDialogs().stream().skip(after)
                .anyMatch(d -> d.isShowing() && Screens.withText(d.getWindow().getDecorView(), text) != null));
    }

    /** 陈建华 (ID 330106198807152315) of 杭州市西湖区文三路88号 saved under 钢筋班 of project 5001. */
    private static AddRosterActivity chen() throws Exception {
        return savedWorker("5001", "陈建华", "330106198807152315", 1, "杭州市西湖区文三路88号");
    }

    /** The labour home opened again after the screen, keeping the roster anew; then its 花名册, once it lists that many workers. */
    private static RosterActivity rosterAgain(Activity after, int workers) {
        while (shadowOf(after).getNextStartedActivity() != null) {
            // the screen's starts (the album's), answered already
        }
        LabourRealActivity labour = Screens.open(LabourRealActivity.class);
        Screens.tap(labour.findViewById(R.id.roster_img));
        Screens.await(() -> shadowOf(labour).peekNextStartedActivity() != null);
        RosterActivity roster = Screens.next(labour, RosterActivity.class);
        RecyclerView list = roster.findViewById(R.id.roster_rv);
        Screens.await(() -> list.getAdapter() != null && Screens.count(list) == workers);
        return roster;
    }

    @Test
    public void newWorkerIsSavedAndListedUnderTheClassGroupChosen() throws Exception {
        chen();
        JsonObject saved = AppServer.store().records("roster").get(0);
        assertEquals("330106198807152315", saved.get("roster_identity").getAsString());
        assertEquals("男", saved.get("roster_sex").getAsString());
        assertEquals("1988-7-15", saved.get("roster_birthday").getAsString());
        assertEquals("钢筋班", saved.get("roster_class").getAsString());
        assertEquals("滨江花园二期住宅工程", saved.get("roster_project").getAsString());
        assertTrue(saved.get("roster_icon").getAsString().endsWith(".png"));
        assertTrue(saved.get("roster_identity_img").getAsString().endsWith(".png"));
        // the success prompt's confirm closes the form; the 花名册 it was added from, resumed, lists the worker
        Screens.confirm();
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(addedFrom);
        assertEquals("陈建华", Screens.text(Screens.row(addedFrom.findViewById(R.id.roster_rv), 0), R.id.contactName_tv));
        // back on the labour home (which keeps its table), 花名册 entered again has the worker under 钢筋班
        RosterActivity again = Screens.open(RosterActivity.class);
        Screens.tap(again.findViewById(R.id.selector2_ll));
        View tree = again.findViewById(R.id.contactTree_fl);
        Screens.tap((View) Screens.withText(tree, "钢筋班").getParent());
        assertTrue(Screens.withText(tree, "陈建华").isShown());
    }

    /** Opens a tile of the labour home, that project chosen, as its tap does once the home's loads have ended. */
    private static <T extends Activity> T openTile(String project, int tile, Class<T> screen) {
        LabourRealActivity labour = Screens.chooseProject(LabourRealActivity.class, project);
        while (shadowOf(labour).getNextStartedActivity() != null) {
            // the project picker's start, done with
        }
        Screens.tap(labour.findViewById(tile));
        Screens.await(() -> shadowOf(labour).peekNextStartedActivity() != null);
        return Screens.next(labour, screen);
    }

    /** The view of the screen's page of that kind. */
    private static View page(androidx.fragment.app.FragmentActivity screen, Class<?> kind) {
        return screen.getSupportFragmentManager().getFragments().stream().filter(kind::isInstance).findFirst().get().getView();
    }

    /** A worker's gate punches of a day at those times (in, out, in, ...), as the site's gate device records them. */
    private static void punches(String worker, String group, String day, String... times) {
        for (int i = 0; i < times.length; i++) {
            Screens.put("attendance", "{\"rosterId\":\"" + worker + "\",\"detailInfo\":\"KQ-" + worker + "\",\"teamSysNo\":\"" + group
                    + "\",\"signTime\":\"" + day + " " + times[i] + ":00\",\"recordType\":\"" + (i % 2 == 0 ? "进" : "出")
                    + "\",\"channel\":\"1号门\",\"projectId\":\"5001\"}");
        }
    }

    /**
     * The project analysis's attendance tab, once the day (or the month) picked in its date chooser shows that many
     * workers present; then its workers entered, their hours and the hours each.
     */
    private static View attendance(int tab, Class<?> kind, int month, int day, String present, String... enteredHoursEach) {
        RosterAllActivity analysis = openTile("5001", R.id.project_analysis_img, RosterAllActivity.class);
        Screens.tap(analysis.findViewById(tab));
        View page = page(analysis, kind);
        Screens.tap(page.findViewById(R.id.tv_search_tittle));
        Screens.pickDate(2026, month, day);
        Screens.await(() -> present.equals(Screens.text(page, R.id.present_num_tv)));
        int[] shown = {R.id.in_num_tv, R.id.total_num_tv, R.id.avg_time_tv};
        for (int i = 0; i < shown.length; i++) {
            assertEquals(enteredHoursEach[i], Screens.text(page, shown[i]));
        }
        return page;
    }

    @Test
    public void dailyAttendanceCountsTheWorkersWhoPunchedOnTheDayPicked() throws Exception {
        String[] workers = threeWorkers();
        punches(workers[0], "木工班", "2026-11-20", "08:00", "16:00");
        punches(workers[2], "钢筋班", "2026-11-20", "07:30", "16:30");
        punches(workers[1], "木工班", "2026-11-19", "08:00");
        // entered 3, punched that day 2 (8 h and 9 h: 17 h, 8.5 h each)
        View daily = attendance(R.id.ll_day, DailyAttendanceFragment.class, 11, 20, "2", "3", "17", "8.5");
        View carpenters = Screens.row((RecyclerView) daily.findViewById(R.id.recycler_view), 0);
        assertEquals("木工班", Screens.text(carpenters, R.id.group_tv));
        assertEquals("2", Screens.text(carpenters, R.id.enter_tv));
        assertEquals("1", Screens.text(carpenters, R.id.present_tv));
    }

    @Test
    public void monthlyAttendanceCountsTheWorkersWhoPunchedInTheMonthPicked() throws Exception {
        String[] workers = threeWorkers();
        punches(workers[0], "木工班", "2026-11-19", "08:00", "12:00");
        punches(workers[0], "木工班", "2026-11-20", "08:00", "16:00");
        punches(workers[1], "木工班", "2026-11-20", "08:00", "17:00");
        punches(workers[2], "钢筋班", "2026-10-31", "08:00");
        // entered 3, punched in November 2 (4 h + 8 h and 9 h: 21 h, 10.5 h each)
        attendance(R.id.ll_month, MonthAttendanceFragment.class, 11, 1, "2", "3", "21", "10.5");
    }

    @Test
    public void enterpriseProjectStatisticsCountTheCompanysProjects() {
        EnterpriseAnalyNewActivity analysis = openTile("5001", R.id.enterprise_analysis_img, EnterpriseAnalyNewActivity.class);
        Screens.tap(analysis.findViewById(R.id.ll_day));
        View projects = page(analysis, ProjectDetailSysFragment.class);
        long done = AppServer.store().records("projectHome").stream().filter(p -> "完工".equals(p.get("project_status").getAsString())).count();
        long building = AppServer.store().records("projectHome").stream().filter(p -> "在建".equals(p.get("project_status").getAsString())).count();
        Screens.await(() -> String.valueOf(done + building).equals(Screens.text(projects, R.id.present_num_tv)));
        assertEquals(String.valueOf(done), Screens.text(projects, R.id.complete_tv));
        assertEquals(String.valueOf(building), Screens.text(projects, R.id.building_num_tv));
        PieChart types = projects.findViewById(R.id.type_pie_chart);
        assertEquals(AppServer.store().records("projectHome").stream().map(p -> p.get("project_category").getAsString()).distinct().count(),
                types.getData().getDataSet().getEntryCount());
    }

    @Test
    public void enterpriseWorkerStatisticsCountTheRosterBySexAgeAndProvince() throws Exception {
        // a man born 1990-11-15 and a woman born 1972-03-02 (the form writes her birthday unpadded: 1972-3-2)
        savedWorker("5001", "赵六", "210102199011151234", 0, "辽宁省沈阳市和平区南京街1号");
        savedWorker("5001", "钱七", "220102197203022345", 1, "吉林省长春市朝阳区人民大街2号");
        EnterpriseAnalyNewActivity analysis = openTile("5001", R.id.enterprise_analysis_img, EnterpriseAnalyNewActivity.class);
        Screens.tap(analysis.findViewById(R.id.ll_month));
        View workers = page(analysis, WorkPeopleSysFragment.class);
        PieChart sexes = workers.findViewById(R.id.basic_pie_chart);
        Screens.await(() -> sexes.getData() != null);
        // 男 1, 女 1
        assertEquals(1f, sexes.getData().getDataSet().getEntryForIndex(0).getY(), 0.001f);
        assertEquals(1f, sexes.getData().getDataSet().getEntryForIndex(1).getY(), 0.001f);
        // by age band (18-30, 31-40, 41-50, 51-60, 61-): one of 36, one of 54; by home province: 吉林省 1, 辽宁省 1
        BarChart ages = workers.findViewById(R.id.age_bar_chart);
        Screens.await(() -> ages.getData() != null);
        float[] perBand = {0, 1, 0, 1, 0};
        for (int i = 0; i < perBand.length; i++) {
            assertEquals(perBand[i], ages.getData().getDataSetByIndex(0).getEntryForIndex(i).getY(), 0.001f);
        }
        BarChart provinces = workers.findViewById(R.id.province_pie_chart);
        assertEquals(2, provinces.getData().getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void enterpriseUnitsChartCountsTheProjectsUnitsByType() {
        EnterpriseAnalyNewActivity analysis = openTile("5001", R.id.enterprise_analysis_img, EnterpriseAnalyNewActivity.class);
        BarChart types = page(analysis, WorkUnitFragment.class).findViewById(R.id.basic_bar_chart);
        Screens.await(() -> types.getData() != null);
        List<JsonObject> units = AppServer.store().records("subcontractorUnit").stream()
                .filter(u -> "5001".equals(u.get("projectId").getAsString())).collect(Collectors.toList());
        // one bar a type of unit, as high as the project's units of that type
        IBarDataSet bars = types.getData().getDataSetByIndex(0);
        assertEquals(units.stream().map(u -> u.get("corpType").getAsString()).distinct().count(), bars.getEntryCount());
        assertEquals(units.size(), IntStream.range(0, bars.getEntryCount()).mapToDouble(i -> bars.getEntryForIndex(i).getY()).sum(), 0.001);
    }

    /** The detail a 花名册 row opens: the worker of the roster's first row. */
    private static WorkerDetailActivity detailOfFirstRow(RosterActivity roster) {
        Screens.clickInRow(roster.findViewById(R.id.roster_rv), 0, 0);
        return Screens.next(roster, WorkerDetailActivity.class);
    }

    @Test
    public void savedWorkersDetailReadsThemBackAndBindsTheHelmetPicked() throws Exception {
        // the company had no helmets when the worker was entered; then it got one, registered by the helmet platform (no screen of this app adds one)
        AppServer.store().records("safetyHelmet").clear();
        RosterActivity roster = rosterAgain(chen(), 1);
        Screens.put("safetyHelmet", "{\"id\":\"7319\",\"deviceId\":\"AQM-0107\",\"companyId\":\"2001\"}");
        WorkerDetailActivity detail = detailOfFirstRow(roster);
        assertEquals("陈建华", Screens.text(detail, R.id.workerName_tv));
        assertEquals("330***********2315", Screens.text(detail, R.id.workerIdentity_tv));
        assertEquals("钢筋班", Screens.text(detail, R.id.workerClass_tv));
        assertEquals("13912345678", Screens.text(detail, R.id.workerPhone_tv));
        assertEquals("6222********4567", Screens.text(detail, R.id.workerCardno_tv));
        // the portrait is asked of the server at its stored path, which serves the uploaded picture
        String id = AppServer.store().records("roster").get(0).get("id").getAsString();
        String portrait = "server.example/" + Screens.field("roster", id, "roster_icon");
        Screens.await(() -> AppServer.log().stream().anyMatch(l -> l.startsWith("GET " + portrait + " ")));
        // 绑定安全帽, shown for a worker with no helmet: the helmet picked is bound to the worker, kept on their record
        assertTrue(detail.findViewById(R.id.bt_bind).isShown());
        assertEquals("绑定安全帽", Screens.text(detail, R.id.bt_bind));
        Screens.tap(detail.findViewById(R.id.bt_bind));
        Screens.clickInDialog("AQM-0107");
        Screens.await(() -> detail.findViewById(R.id.bt_bind).getVisibility() == View.GONE);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("AQM-0107", Screens.field("roster", id, "helmetID"));
        // the roster kept anew: the worker's detail shows the helmet bound
        RosterActivity again = rosterAgain(detail, 1);
        WorkerDetailActivity bound = detailOfFirstRow(again);
        assertEquals("AQM-0107", Screens.text(bound, R.id.workerHelmetID_tv));
        assertFalse(bound.findViewById(R.id.bt_bind).isShown());
        // the helmet mark of the worker's row opens the helmets' wearers found by the worker's name: he wears it
        assertEquals("AQM-0107", Screens.text(wearerOfFirstRow(again, "陈建华"), R.id.deviceId_tv));
    }

    @Test
    public void workersEditSavesTheChangedPhoneAndTheRosterReadsItBack() throws Exception {
        WorkerDetailActivity detail = detailOfFirstRow(rosterAgain(chen(), 1));
        Screens.tap(detail.findViewById(R.id.function_btn));
        AddRosterActivity edit = Screens.next(detail, AddRosterActivity.class);
        assertEquals("陈建华", ((EditText) edit.findViewById(R.id.rosterName_et)).getText().toString());
        Spinner classes = edit.findViewById(R.id.rosterClass_sp);
        Screens.await(() -> classes.getAdapter() != null && classes.getAdapter().getCount() > 0);
        ((EditText) edit.findViewById(R.id.rosterPhoneNum_et)).setText("13700001111");
        int before = ShadowDialog.getShownDialogs().size();
        Screens.tap(edit.findViewById(R.id.save_btn));
        awaitDialog(before, edit.getString(R.string.prompt_upload_succeed));
        assertEquals("13700001111", Screens.text(detailOfFirstRow(rosterAgain(edit, 1)), R.id.workerPhone_tv));
    }
}
