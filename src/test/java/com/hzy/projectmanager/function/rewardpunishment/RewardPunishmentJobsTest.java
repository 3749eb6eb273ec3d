/*
 * Drives the reward-and-punishment screens end to end under Robolectric against the server that
 * server.AppServer exposes, and checks both what the screens show and what that server's store
 * holds. Each test starts from the store as reset() leaves it, opens a screen through the Screens
 * helpers, taps and types as a user would, and waits with await for answers that arrive after the
 * tap. The private helpers open the module menu's lists, a row's detail and the method picker, so
 * several tests can share those paths. Tests that count rows rely on the seeded store: four
 * records in 我的, and five once a test has saved one.
 */
package com.hzy.projectmanager.function.rewardpunishment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.bid.bean.ProjectLeaderBean;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.function.rewardpunishment.activity.NewRPActivity;
import com.hzy.projectmanager.function.rewardpunishment.activity.RPChoosePeopleActivity;
import com.hzy.projectmanager.function.rewardpunishment.activity.RPDetailActivity;
import com.hzy.projectmanager.function.rewardpunishment.activity.RPListActivity;
import com.hzy.projectmanager.function.rewardpunishment.activity.RPManagerActivity;
import com.hzy.projectmanager.function.rewardpunishment.activity.RPModeActivity;
import com.hzy.projectmanager.function.rewardpunishment.activity.RelationListActivity;
import com.hzy.projectmanager.function.rewardpunishment.activity.RpListForRelationActivity;
import com.hzy.projectmanager.common.interfaces.H5ToAndroidInterface;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.information.MainTabsJobsTest;
import com.hzy.projectmanager.information.webview.activity.InformationWebviewActivity;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import javax.imageio.ImageIO;

import static com.hzy.projectmanager.Screens.text;
import static com.hzy.projectmanager.Screens.clickInDialog;
import static com.hzy.projectmanager.Screens.next;
import static com.hzy.projectmanager.Screens.row;
import static com.hzy.projectmanager.Screens.tap;
import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rewards and punishments: a new one saved with its unit, reason and method, the business it may relate to and its department's people; my list with its search, a record's detail, sending one to approval, recalling one, deleting one. */
@RunWith(RobolectricTestRunner.class)
public class RewardPunishmentJobsTest {

    @Before
    public void freshServer() {
        // Every count and record id below depends on this reset: for example, the delete test
        // expects the store to go from 4 records to 3, and the new-record test reads the saved one
        // at index 4.
        server.AppServer.reset();
    }

    /** "My rewards and punishments" opened from the module's menu, loaded. */
    private static RPListActivity mine() {
        // Four is the number of rows the reset store lists in 我的; tests that have just saved a
        // record call mine(5) instead.
        return mine(4);
    }

    private static RPListActivity mine(int count) {
        // R.id.img_mine is the menu entry for 我的; listed also serves the 全部 entry, R.id.img_info.
        return listed(R.id.img_mine, count);
    }

    /** A list opened from the module's menu (我的, 全部), loaded. */
    private static RPListActivity listed(int entry, int count) {
        RPManagerActivity menu = Screens.open(RPManagerActivity.class);
        // next picks up the activity the menu started from this tap, so the list screen is created
        // from the menu's own intent and extras.
        tap(menu.findViewById(entry));
        RPListActivity list = next(menu, RPListActivity.class);
        // The wait ends only when the adapter holds exactly count rows, not just any rows, so
        // assertions on row indexes never run against a half-loaded list.
        await(() -> rows(list).size() == count);
        return list;
    }

    /** The detail of a row of 我的, once it has loaded. */
    private static RPDetailActivity detailOfRow(int index) {
        RPListActivity mine = mine();
        // Row index 1 of the reset data is 文明施工奖励 and index 2 is the record in approval, which is
        // why callers pass those numbers.
        tap(row(mine.findViewById(R.id.rcv_content), index));
        RPDetailActivity detail = next(mine, RPDetailActivity.class);
        // The detail fills its fields only after its own request answers, so a non-empty name
        // field is the sign it has loaded.
        await(() -> text(detail.getWindow().getDecorView(), R.id.tv_new_name).length() > 0);
        return detail;
    }

    @SuppressWarnings("unchecked")
    private static List<RPListBean.ResultsBean> rows(RPListActivity list) {
        // Reads the adapter's data list rather than its views, so it can check rows that the
        // RecyclerView has not laid out; the cast is unchecked, hence the suppression above.
        return ((BaseQuickAdapter<RPListBean.ResultsBean, ?>) ((RecyclerView) list.findViewById(R.id.rcv_content)).getAdapter()).getData();
    }

    @Test
    public void myListShowsStoredRecordsAndSearchNarrowsIt() {
        RPListActivity mine = mine();
        // Row 0 starts as 待送审, which is the state the send-to-approval and delete tests act on.
        assertEquals("未佩戴安全帽罚款", text(row(mine.findViewById(R.id.rcv_content), 0), R.id.tv_name));
        assertEquals("待送审", text(row(mine.findViewById(R.id.rcv_content), 0), R.id.tv_status));
        assertEquals("文明施工奖励", rows(mine).get(1).getTitle());

        ((EditText) mine.findViewById(R.id.et_content)).setText("文明");
        // Typing alone triggers no request; the list changes only once the search button is
        // clicked.
        mine.findViewById(R.id.search_btn).performClick();
        await(() -> rows(mine).size() == 1);
        assertEquals("文明施工奖励", rows(mine).get(0).getTitle());
    }

    @Test
    public void infoListFromTheMenuShowsTheRecordsWithTheirPublicity() {
        RPListActivity all = listed(R.id.img_info, 4);
        // The 全部 entry reuses RPListActivity, and only its title string tells it apart from 我的.
        assertEquals(all.getString(R.string.txt_rp_info_title), text(all, R.id.title_tv));
        assertEquals("已公示", text(row(all.findViewById(R.id.rcv_content), 1), R.id.tv_status));
    }

    /** A reward in publicity (approved on the web) offers 撤销公示 on its row of 全部: its publicity ends, the row offers it no more. */
    @Test
    public void revokingPublicityFromTheInfoListEndsIt() {
        RPListActivity all = listed(R.id.img_info, 4);
        // Row 3 of 全部 is the record in publicity; its tv_state_action view carries the 撤销公示
        // action.
        tap(row(all.findViewById(R.id.rcv_content), 3).findViewById(R.id.tv_state_action));
        // Hiding the action view is the signal that the answer has arrived and the row has been
        // rebound.
        await(() -> !row(all.findViewById(R.id.rcv_content), 3).findViewById(R.id.tv_state_action).isShown());
        assertEquals("不公示", text(row(all.findViewById(R.id.rcv_content), 3), R.id.tv_status));
    }

    @Test
    public void passedRowOpensItsDetail() {
        RPDetailActivity detail = detailOfRow(1);
        // Both fields come from the detail request, not from the list row, so this also checks
        // that the right record id was passed on.
        assertEquals("文明施工奖励", text(detail.getWindow().getDecorView(), R.id.tv_new_name));
        assertEquals("滨江花园二期", text(detail.getWindow().getDecorView(), R.id.tv_new_project));
    }

    @Test
    public void inApprovalRowsRecordReadsItsStateDateAndSteps() {
        RPDetailActivity detail = detailOfRow(2);
        // The date the detail shows must be the same date the approval record ends with below.
        assertEquals("2026-12-03", text(detail.getWindow().getDecorView(), R.id.tv_new_date));
        // The step labels name each approver and that step's state, in order: here the first step
        // has passed and the second waits.
        PlanApprovalRecordActivity record = Screens.approvalRecord(detail, "王秀兰-已通过", "李建国-待审批");
        assertEquals("审批中", text(record, R.id.tv_status));
        // endsWith allows for whatever text the screen puts before the date.
        assertTrue(text(record, R.id.tv_time).endsWith("2026-12-03"));
    }

    @Test
    public void sendingToApprovalPutsTheRecordInApproval() {
        RPListActivity mine = mine();
        // On a 待送审 row the same action view sends the record to approval.
        tap(row(mine.findViewById(R.id.rcv_content), 0).findViewById(R.id.tv_state_action));
        await(() -> "审批成功".equals(ShadowToast.getTextOfLatestToast()));
        // An auditStatus of "0" is what the row reads as 审批中; the toast arrives before the list
        // has been reloaded, so both waits are needed.
        await(() -> "0".equals(rows(mine).get(0).getAuditStatus()));
        assertEquals("审批中", text(row(mine.findViewById(R.id.rcv_content), 0), R.id.tv_status));
        // Record 9201 is row 0 of the seeded list; this checks that the change reached the store
        // and not only the screen.
        assertEquals("0", server.AppServer.store().find("rewardPunish", "9201").get("auditStatus").getAsString());
    }

    @Test
    public void deletingRemovesTheRecord() {
        RPListActivity mine = mine();
        // Deleting asks first; without the 确定 click in the next step no request is sent.
        tap(row(mine.findViewById(R.id.rcv_content), 0).findViewById(R.id.img_remove));
        clickInDialog("确定");
        await(() -> rows(mine).size() == 3);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The store drops from four records to three, matching the list.
        assertEquals(3, server.AppServer.store().records("rewardPunish").size());
    }

    @Test
    public void recallingOneInApprovalMarksItRecalled() {
        RPListActivity mine = mine();
        // Row 2 is checked to be 审批中 before the tap, because on this row the action view recalls
        // rather than sends.
        assertEquals("审批中", text(row(mine.findViewById(R.id.rcv_content), 2), R.id.tv_status));
        tap(row(mine.findViewById(R.id.rcv_content), 2).findViewById(R.id.tv_state_action));
        // A recalled record has auditStatus "3", which the row shows as 撤销; record 9203 is the
        // seeded row 2.
        await(() -> "3".equals(rows(mine).get(2).getAuditStatus()));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("撤销", text(row(mine.findViewById(R.id.rcv_content), 2), R.id.tv_status));
        assertEquals("3", server.AppServer.store().find("rewardPunish", "9203").get("auditStatus").getAsString());
    }

    /**
     * A punishment, its method the one at that row of the method screen's list (an amount, when given, typed into the
     * dialog a tap on the row opens), chosen there and handed back.
     */
    private static void punishedWith(NewRPActivity add, int method, String amount) {
        // The type must be 处罚 before the method screen is opened, so the screen is opened for a
        // punishment.
        tap(add.findViewById(R.id.sp_new_type));
        clickInDialog("处罚");
        tap(add.findViewById(R.id.tv_new_style));
        RPModeActivity modes = next(add, RPModeActivity.class);
        RecyclerView methods = modes.findViewById(R.id.rcv_content);
        // The method screen loads its methods by request; two are expected, 通报批评 at row 0 and 罚款
        // at row 1.
        await(() -> Screens.count(methods) == 2);
        if (amount != null) {
            // A tap on the row body, not on its ll_select box, opens the amount dialog; a null
            // amount skips it, which is how 通报批评 is picked.
            tap(row(methods, method));
            Screens.typeInDialog("数量", amount);
            clickInDialog("确定");
            assertFalse(row(methods, 0).findViewById(R.id.tv_num).isShown()); // 通报批评 reads no amount beside it
        }
        // Selecting happens only through ll_select, and only the confirm button returns the
        // choice; handBack then delivers the method screen's result to the form.
        tap(row(methods, method).findViewById(R.id.ll_select));
        tap(modes.findViewById(R.id.confirm_btn));
        Screens.handBack(add, modes);
    }

    @Test
    public void newPunishmentIsSavedAndShowsInMyList() {
        // Saving sends the logged-in user's data, so this test logs in first, unlike the name
        // check further down.
        Screens.login();
        NewRPActivity add = Screens.open(NewRPActivity.class);
        ((EditText) add.findViewById(R.id.tv_new_name)).setText("高处作业未系安全带罚款");
        tap(add.findViewById(R.id.sp_new_unittype));
        // 参建单位 makes the unit a company from the chosen project, and the responsible person is
        // typed as free text.
        clickInDialog("参建单位");
        assertEquals("参建单位", text(add.getWindow().getDecorView(), R.id.sp_new_unittype));
        tap(add.findViewById(R.id.tv_new_project));
        // Instead of running the project picker, the test answers the activity the form started
        // with the extras that picker returns.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("project_id", "5001").putExtra("project_name", "滨江花园二期"));
        await(() -> { // the project's units come with their own answer
            // The tap is repeated on each try of the wait, because a dialog opened before the
            // units arrive would not list 华东建设工程有限公司.
            tap(add.findViewById(R.id.sp_new_unit));
            return Screens.inDialogs("华东建设工程有限公司") != null;
        });
        clickInDialog("华东建设工程有限公司");
        ((EditText) add.findViewById(R.id.et_new_dutyman)).setText("孙八");
        tap(add.findViewById(R.id.sp_new_reason));
        clickInDialog("安全");
        ((android.widget.RadioButton) add.findViewById(R.id.rb_cancel)).setChecked(true);
        // Method row 1 with 350 typed makes the list row read 罚款350元 further down.
        punishedWith(add, 1, "350"); // 罚款, its amount typed into its dialog
        assertEquals("罚款", text(add.getWindow().getDecorView(), R.id.tv_new_style));
        ((EditText) add.findViewById(R.id.et_new_describe)).setText("未系安全带进行高处作业");
        ((EditText) add.findViewById(R.id.et_new_basis)).setText("项目安全管理办法第十二条");
        tap(add.findViewById(R.id.tv_new_policyman));
        ProjectLeaderBean decider = new ProjectLeaderBean();
        decider.setId("1001");
        decider.setRealname("管理员");
        // The decision maker comes back as a ProjectLeaderBean under contact_info; its id 1001 is
        // what the store must hold as decisionUserId.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("contact_info", decider));

        tap(add.findViewById(R.id.draft_btn));
        // The saved record is the fifth in the store, so it sits at index 4.
        await(() -> server.AppServer.store().records("rewardPunish").size() == 5);
        com.google.gson.JsonObject saved = server.AppServer.store().records("rewardPunish").get(4);
        // 6101 is never typed; it can only come from the unit chosen in the dialog, so this proves
        // the unit's id travelled with its name.
        assertEquals("6101", saved.get("responsibleDepartmentId").getAsString());
        assertEquals("1001", saved.get("decisionUserId").getAsString());
        // A type of "2" is what a 处罚 choice saves.
        assertEquals("2", saved.get("type").getAsString());
        await(add::isFinishing); // the answer reaches the screen after the store has the record

        RPListActivity mine = mine(5);
        assertEquals("高处作业未系安全带罚款", rows(mine).get(4).getTitle());
        // A draft is saved as 待送审, so the same row can be sent to approval in the next steps.
        assertEquals("待送审", text(row(mine.findViewById(R.id.rcv_content), 4), R.id.tv_status));
        assertEquals("项目简称：滨江花园二期", text(row(mine.findViewById(R.id.rcv_content), 4), R.id.tv_project));
        assertEquals("责任单位/部门：华东建设工程有限公司", text(row(mine.findViewById(R.id.rcv_content), 4), R.id.tv_company));
        assertEquals("奖罚方式：罚款350元", text(row(mine.findViewById(R.id.rcv_content), 4), R.id.tv_mode));

        // Sending the new record shows that a record the form saved can go through approval like a
        // seeded one.
        tap(row(mine.findViewById(R.id.rcv_content), 4).findViewById(R.id.tv_state_action)); // 送审
        await(() -> "0".equals(rows(mine).get(4).getAuditStatus()));
        tap(row(mine.findViewById(R.id.rcv_content), 4));
        RPDetailActivity detail = next(mine, RPDetailActivity.class);
        await(() -> text(detail.getWindow().getDecorView(), R.id.tv_new_name).length() > 0);
        // A new record's approval flow starts with a single step, waiting for 王秀兰.
        Screens.approvalRecord(detail, "王秀兰-待审批");
    }

    /** A safety check's page asks for its rewards and punishments: a new punishment saved there is listed with the check's project, its date, method, reason and status. */
    @Test
    public void punishmentFromACheckPageIsSavedAndListedWithTheCheck() {
        Screens.login();
        // The url's title parameter selects which page the screen loads; the page then calls into
        // the app through its JavaScript bridge.
        InformationWebviewActivity page = Screens.open(InformationWebviewActivity.class, "url", "http://advisory.example/facility?title=4");
        // The bridge is registered on the WebView as "android", so the test calls callAndroidNewRp
        // on it directly with the JSON a page would send.
        WebView web = MainTabsJobsTest.first(page.getWindow().getDecorView(), WebView.class);
        ((H5ToAndroidInterface) shadowOf(web).getJavascriptInterface("android")).callAndroidNewRp("{\"title\":\"塔吊限位未整改罚款\",\"projectId\":\"5002\","
                + "\"projectName\":\"道路改造三标\",\"type\":\"2\",\"unitId\":\"6102\",\"unitName\":\"杭城劳务分包有限公司\",\"reasonName\":\"安全\","
                + "\"relationId\":\"9604\",\"relationName\":\"AQJC-004\",\"createrId\":\"1001\",\"createrName\":\"张三\",\"addId\":\"1001\"}");
        // The bridge call opens the list of records related to the check, not the form itself.
        RpListForRelationActivity related = next(page, RpListForRelationActivity.class);
        // The wait is on the list request reaching the server; the related list is then checked to
        // be empty, since no record has relationId 9604 yet.
        await(() -> server.AppServer.log().stream().anyMatch(l -> l.contains("getRewardPunishList")));
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) related.findViewById(R.id.rcv_content)).getAdapter()).getData().size());

        tap(related.findViewById(R.id.btn_add));
        // The form gets the check's project, unit, reason and creator from the JSON, so only the
        // person, method, description and basis are filled here.
        NewRPActivity add = next(related, NewRPActivity.class);
        ((EditText) add.findViewById(R.id.et_new_dutyman)).setText("周九");
        // Method row 0 without an amount is 通报批评, which the row below reads back.
        punishedWith(add, 0, null);
        ((android.widget.RadioButton) add.findViewById(R.id.rb_cancel)).setChecked(true);
        ((EditText) add.findViewById(R.id.et_new_describe)).setText("塔吊限位失灵逾期未整改");
        ((EditText) add.findViewById(R.id.et_new_basis)).setText("起重机械安全管理规定");
        tap(add.findViewById(R.id.draft_btn));
        await(add::isFinishing);
        // Handing the finished form's result back is what makes the related list reload.
        Screens.handBack(related, add);

        RecyclerView list = related.findViewById(R.id.rcv_content);
        await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        android.view.View listed = row(list, 0);
        assertEquals("塔吊限位未整改罚款", text(listed, R.id.tv_name));
        assertEquals("项目简称：道路改造三标", text(listed, R.id.tv_project));
        assertEquals("奖罚方式：通报批评", text(listed, R.id.tv_mode));
        // After saving, the related list reads this record as 审批中.
        assertEquals("审批状态：审批中", text(listed, R.id.tv_show_status));
        assertEquals("奖罚原因：安全", text(listed, R.id.tv_reason));
        // The creation date is the day the test runs, so only the label and the century are
        // checked.
        assertTrue(text(listed, R.id.tv_date).startsWith("创建日期：20"));

        tap(listed);
        RPDetailActivity detail = next(related, RPDetailActivity.class);
        await(() -> text(detail.getWindow().getDecorView(), R.id.tv_new_project).length() > 0);
        assertEquals("道路改造三标", text(detail.getWindow().getDecorView(), R.id.tv_new_project));
        // The decision maker shown in the detail is the creatorName from the page's JSON, 张三.
        assertEquals("张三", text(detail.getWindow().getDecorView(), R.id.tv_new_policyman));
    }

    @Test
    public void relationPickerListsTheProjectsBusinessOfTheReasonAndHandsOneBack() {
        // The picker is opened with a project id and a supplierId of "1", and lists that project's
        // business records.
        RelationListActivity relations = Screens.open(RelationListActivity.class, "projectId", "5001", "supplierId", "1");
        RecyclerView list = relations.findViewById(R.id.rcv_content);
        // Two records match in the seeded store; row 1 is 12月安全巡检-脚手架.
        await(() -> Screens.count(list) == 2);
        assertEquals("12月安全巡检-脚手架", text(row(list, 1), R.id.tv_name));
        row(list, 1).performClick();
        // The picker answers with the record's id under "id" and closes at once, without a confirm
        // button.
        assertEquals("9241", shadowOf(relations).getResultIntent().getStringExtra("id"));
        assertTrue(relations.isFinishing());
    }

    /**
     * A punishment of own staff, made as a user does after the login: the main screen syncs the company's organization onto
     * the phone, the form's unit dialog lists its departments from there, the person picker the chosen one's people, and
     * the record reads back with that department and person in my list and in its form opened from there.
     */
    @Test
    public void punishmentOfOwnStaffTakesADepartmentOfTheSyncedOrganizationAndOneOfItsPeople() {
        Screens.login();
        // Setting up the main screen starts the organization sync that fills the local database.
        Robolectric.buildActivity(InformationActivity.class).setup();
        // The database is opened under the uuid in SPUtils, the same key the form uses, so the
        // test reads the same data the form does.
        ContactBeanDao contacts = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getContactBeanDao();
        // The wait is for four entries whose IsContact is not "1"; the form's unit dialog lists
        // departments only after they are stored.
        await(() -> contacts.queryBuilder().where(ContactBeanDao.Properties.IsContact.notEq("1")).count() == 4);
        RPManagerActivity menu = Screens.open(RPManagerActivity.class);
        tap(menu.findViewById(R.id.img_new));
        NewRPActivity add = next(menu, NewRPActivity.class);
        ((EditText) add.findViewById(R.id.tv_new_name)).setText("施工现场未戴安全帽罚款");
        tap(add.findViewById(R.id.sp_new_unittype));
        // Choosing 个人 switches the unit dialog from the project's companies to the organization's
        // departments.
        clickInDialog("个人");
        tap(add.findViewById(R.id.tv_new_project));
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("project_id", "5001").putExtra("project_name", "滨江花园二期"));
        tap(add.findViewById(R.id.sp_new_unit));
        assertNotNull(Screens.inDialogs("财务部"));
        assertNotNull(Screens.inDialogs("物资设备部"));
        clickInDialog("工程管理部");
        assertEquals("工程管理部", text(add.getWindow().getDecorView(), R.id.sp_new_unit));
        tap(add.findViewById(R.id.sp_new_dutyman));
        // With a department chosen, the person field opens a picker instead of accepting text.
        RPChoosePeopleActivity people = next(add, RPChoosePeopleActivity.class);
        RecyclerView list = people.findViewById(R.id.rcv_content);
        // The picker lists the two people of 工程管理部; row 1 is 王秀兰.
        await(() -> Screens.count(list) == 2);
        assertEquals("李建国", text(row(list, 0), R.id.contactName_tv));
        row(list, 1).performClick();
        Screens.handBack(add, people);
        assertEquals("王秀兰", text(add.getWindow().getDecorView(), R.id.sp_new_dutyman));
        tap(add.findViewById(R.id.sp_new_reason));
        clickInDialog("安全");
        ((android.widget.RadioButton) add.findViewById(R.id.rb_cancel)).setChecked(true);
        punishedWith(add, 0, null);
        ((EditText) add.findViewById(R.id.et_new_describe)).setText("进入施工现场未戴安全帽");
        ((EditText) add.findViewById(R.id.et_new_basis)).setText("项目安全管理办法第八条");
        tap(add.findViewById(R.id.draft_btn));
        await(add::isFinishing);

        RPListActivity mine = mine(5);
        assertEquals("施工现场未戴安全帽罚款", rows(mine).get(4).getTitle());
        assertEquals("责任单位/部门：工程管理部", text(row(mine.findViewById(R.id.rcv_content), 4), R.id.tv_company));
        tap(row(mine.findViewById(R.id.rcv_content), 4)); // a draft opens in its form
        NewRPActivity edit = next(mine, NewRPActivity.class);
        // The edit form fills its fields after its own load, so the wait is on the unit field.
        await(() -> text(edit.getWindow().getDecorView(), R.id.sp_new_unit).length() > 0);
        assertEquals("工程管理部", text(edit.getWindow().getDecorView(), R.id.sp_new_unit));
        assertEquals("王秀兰", text(edit.getWindow().getDecorView(), R.id.sp_new_dutyman));
        // The edit form reads this record's unit type back as 自有人员.
        assertEquals("自有人员", text(edit.getWindow().getDecorView(), R.id.sp_new_unittype));
    }

    @Test
    public void newRecordWithoutNameIsNotSent() {
        NewRPActivity add = Screens.open(NewRPActivity.class);
        // Only requests logged after this point are checked, so traffic from opening the form
        // cannot affect the result.
        int before = server.AppServer.log().size();
        Screens.tap(add.findViewById(R.id.draft_btn));
        // The empty name is reported by a toast before any request is sent.
        assertEquals("请输入奖惩名称", ShadowToast.getTextOfLatestToast());
        for (String line : server.AppServer.log().subList(before, server.AppServer.log().size())) {
            assertTrue(line, !line.contains("saveRewardPunishInfo"));
        }
    }

    /** A photo taken while the phone recreated the form behind the camera is attached to the new record. */
    @Test
    public void photoTakenWhileTheFormWasRecreatedIsAttached() throws IOException {
        // An ActivityController is kept so that the same form can be recreated later while the
        // camera is open.
        ActivityController<NewRPActivity> add = Robolectric.buildActivity(NewRPActivity.class, Screens.intent(NewRPActivity.class)).setup();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ((GridView) add.get().findViewById(R.id.image_gv)).performItemClick(null, 0, 0);
        Screens.press("拍照");
        ShadowActivity.IntentForResult camera = shadowOf(add.get()).getNextStartedActivityForResult();
        // The camera intent carries the uri the photo must be written to; no camera runs, so the
        // test writes the file itself.
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = add.get().getContentResolver().openOutputStream(photo)) {
            // A 60 by 40 JPEG is enough for the form to decode and show as an attachment.
            ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "jpg", out);
        }
        // Recreating before the result arrives is the case being tested: the new instance must
        // still know where the photo was written.
        add.recreate();
        shadowOf(add.get()).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        GridView photos = add.get().findViewById(R.id.image_gv);
        // The wait ends when the grid adapter holds two items, which happens only if the recreated
        // form attached the photo.
        await(() -> photos.getAdapter().getCount() == 2);
    }
}
