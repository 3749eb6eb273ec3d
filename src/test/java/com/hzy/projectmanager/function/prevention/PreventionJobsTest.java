/*
 * Robolectric tests that drive the prevention screens against the in-process server.AppServer,
 * whose store is reset before each test and then read back to check what the screens sent. Helpers
 * open the prevention home, click a position of its menu grid, and take over the activity that
 * click started through Screens.next. Loads are asynchronous, so each step polls with await until
 * a list size or a text shows the data arrived. The tests rely on the reset store holding, for
 * project 5001, one danger waiting for rectification and one waiting for review, as the awaited
 * list sizes show.
 */
package com.hzy.projectmanager.function.prevention;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.common.chooseperson.activity.ChoosePersonActivity;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.prevention.activity.CheckActivity;
import com.hzy.projectmanager.function.prevention.activity.CheckAndRecordActivity;
import com.hzy.projectmanager.function.prevention.activity.DangerDetailActivity;
import com.hzy.projectmanager.function.prevention.activity.DangerDisposeActivity;
import com.hzy.projectmanager.function.prevention.activity.DangerListActivity;
import com.hzy.projectmanager.function.prevention.activity.DangerRectificationActivity;
import com.hzy.projectmanager.function.prevention.activity.DangerReviewActivity;
import com.hzy.projectmanager.function.prevention.activity.PreventionActivity;
import com.hzy.projectmanager.function.prevention.bean.CheckRecordBean;
import com.hzy.projectmanager.function.prevention.bean.DangerDetailBean;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.hzy.projectmanager.Screens.clickInDialog;
import static com.hzy.projectmanager.Screens.next;
import static com.hzy.projectmanager.Screens.row;
import static com.hzy.projectmanager.Screens.await;
import static com.hzy.projectmanager.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Prevention: the risk list and a risk's detail, the risks to check of a check type, checking a risk (its people picked from the phone's contact list); the dangers waiting for rectification, rectifying one, the review list it moves to; the overview, whose overdue dangers are those past their rectification date. */
@RunWith(RobolectricTestRunner.class)
public class PreventionJobsTest {

    @Before
    public void freshServer() {
        // Resetting first keeps one test's status changes, such as a danger's list_type moving to
        // review, from changing the list sizes the next test awaits.
        server.AppServer.reset();
        // The project id must match the seeded records, as the risk added later also carries
        // project_id 5001.
        Screens.chooseProject(PreventionActivity.class, "5001");
    }

    /** A list of the prevention menu (position in its grid), loaded. */
    private static DangerDisposeActivity dangers(int menu) {
        // The positions used here are 0 for the risk tree, 1 for check-up, and 3, 4 and 5 for the
        // to-rectify, review and overdue lists; only the last three open a DangerDisposeActivity,
        // which next casts to.
        PreventionActivity prevention = Screens.open(PreventionActivity.class);
        row(prevention.findViewById(R.id.preventionApp_rv), menu).performClick();
        return next(prevention, DangerDisposeActivity.class);
    }

    private static BaseQuickAdapter<?, ?> rows(DangerDisposeActivity list) {
        // The adapter is cast to BaseQuickAdapter so getData exposes the loaded beans; awaits call
        // this again each poll, reading the list as it fills.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.dangerDispose_rv)).getAdapter();
    }

    private static DangerRectificationActivity rectification() {
        // Opens the to-rectify list, waits for its single seeded danger, opens it, and treats a
        // non-empty danger name as the sign that its detail has loaded.
        DangerDisposeActivity toRectify = dangers(3);
        await(() -> rows(toRectify).getData().size() == 1);
        row(toRectify.findViewById(R.id.dangerDispose_rv), 0).performClick();
        DangerRectificationActivity rectify = next(toRectify, DangerRectificationActivity.class);
        await(() -> ((TextView) rectify.findViewById(R.id.dangerName_tv)).getText().length() > 0);
        return rectify;
    }

    @Test
    public void rectifyingADangerMovesItToReview() {
        DangerRectificationActivity rectify = rectification();
        assertEquals("基坑临边防护缺失", ((TextView) rectify.findViewById(R.id.dangerName_tv)).getText().toString());
        assertEquals(1, ((RecyclerView) rectify.findViewById(R.id.measuresCategoryList_rv)).getAdapter().getItemCount());

        ((EditText) rectify.findViewById(R.id.modResult_et)).setText("已设置防护栏杆");
        Screens.tap(rectify.findViewById(R.id.save_btn));
        // Saving is asynchronous, so the test waits until danger 9301 in the store has list_type
        // 2, the review state, before confirming the dialog.
        await(() -> server.AppServer.store().find("danger", "9301").get("list_type").getAsString().equals("2"));
        clickInDialog("确定");
        // Confirming the dialog ends the rectification screen.
        assertTrue(rectify.isFinishing());

        DangerDisposeActivity review = dangers(4);
        // The review list now holds two: the seeded danger plus 9301.
        await(() -> rows(review).getData().size() == 2);
    }

    /** The review screen of the danger already rectified, opened from the review list. */
    private static DangerReviewActivity review() {
        // Danger 9302 is the seeded one already rectified, so its rectification result is shown
        // read-only.
        DangerDisposeActivity toReview = dangers(4);
        await(() -> rows(toReview).getData().size() == 1);
        row(toReview.findViewById(R.id.dangerDispose_rv), 0).performClick();
        DangerReviewActivity review = next(toReview, DangerReviewActivity.class);
        await(() -> ((TextView) review.findViewById(R.id.modResult_tv)).getText().length() > 0);
        assertEquals("已加锁并张贴警示标识", ((TextView) review.findViewById(R.id.modResult_tv)).getText().toString());
        return review;
    }

    @Test
    public void passedReviewClosesTheDanger() {
        DangerReviewActivity review = review();
        ((EditText) review.findViewById(R.id.reviewResult_et)).setText("复查合格");
        Screens.tap(review.findViewById(R.id.save_btn));
        clickInDialog("确定");
        // A passed review sets list_type to 3, so the danger leaves both the rectification and
        // review lists.
        assertEquals("3", server.AppServer.store().find("danger", "9302").get("list_type").getAsString());
    }

    @Test
    public void failedReviewSendsTheDangerBackToRectification() {
        DangerReviewActivity review = review();
        ((EditText) review.findViewById(R.id.reviewResult_et)).setText("锁具损坏，重新整改");
        ((RadioButton) review.findViewById(R.id.ineligible_rbtn)).setChecked(true);
        Screens.tap(review.findViewById(R.id.save_btn));
        clickInDialog("确定");
        DangerDisposeActivity toRectify = dangers(3);
        await(() -> rows(toRectify).getData().size() == 2);
    }

    /** The prevention home with its overview loaded. */
    private static PreventionActivity overview() {
        PreventionActivity prevention = Screens.open(PreventionActivity.class);
        // The major-risk count turning non-empty is taken as the sign that the whole overview has
        // arrived.
        TextView major = prevention.findViewById(R.id.MajorRiskLevelCount_tv);
        await(() -> major.getText().length() > 0);
        return prevention;
    }

    /** The overview counts the project's dangers by state and its risks by level. */
    @Test
    public void overviewCountsTheProjectsDangersAndRisks() {
        PreventionActivity prevention = overview();
        assertEquals("1", ((TextView) prevention.findViewById(R.id.MajorRiskLevelCount_tv)).getText().toString());
        assertEquals("1", ((TextView) prevention.findViewById(R.id.oreRiskLevelCount_tv)).getText().toString());
        // The reset store gives one major risk, one risk counted in oreRiskLevelCount_tv, and no
        // low risk.
        assertEquals("0", ((TextView) prevention.findViewById(R.id.LowRiskLevelCount_tv)).getText().toString());
        // One danger waits for rectification and one is rectified, so both bars read 1.
        assertEquals(1f, bar(prevention, 0), 0f);
        assertEquals(1f, bar(prevention, 1), 0f);

    }

    /** The value of the overview's danger bar (to rectify 0, rectified 1, overdue 2). */
    private static float bar(PreventionActivity prevention, int bar) {
        com.github.mikephil.charting.charts.BarChart chart = prevention.findViewById(R.id.hiddenCount_hbc);
        // Reads the y value of the first data set's entry at that index.
        return chart.getData().getDataSetByIndex(0).getEntryForIndex(bar).getY();
    }

    @Test
    public void riskListShowsTheProjectsRisksAndALeafOpensItsDetail() {
        PreventionActivity prevention = Screens.open(PreventionActivity.class);
        row(prevention.findViewById(R.id.preventionApp_rv), 0).performClick();
        DangerListActivity risks = next(prevention, DangerListActivity.class);
        RecyclerView tree = risks.findViewById(R.id.dangerTreeList_rv);
        // The tree starts collapsed at its one top node; clicking it expands one child, making two
        // rows.
        await(() -> tree.getAdapter() != null && Screens.count(tree) == 1);
        assertEquals("基坑工程", ((TextView) row(tree, 0).findViewById(R.id.text)).getText().toString());
        row(tree, 0).performClick();
        await(() -> Screens.count(tree) == 2);
        // The child is a leaf, so clicking it opens its detail rather than expanding further.
        row(tree, 1).performClick();
        DangerDetailActivity detail = next(risks, DangerDetailActivity.class);
        await(() -> ((TextView) detail.findViewById(R.id.riskLevel_tv)).getText().length() > 0);
        assertEquals("较大风险", ((TextView) detail.findViewById(R.id.riskLevel_tv)).getText().toString());
        assertEquals("张工", ((TextView) detail.findViewById(R.id.personName_tv)).getText().toString());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.measuresCategoryList_rv)).getAdapter().getItemCount());
    }

    /** The check-up tab of the first check type (日常检查) lists the project's risks; its second row opens the check of 基坑坍塌. */
    private static CheckActivity checkOfTheCheckUpTabsRisk() {
        PreventionActivity prevention = Screens.open(PreventionActivity.class);
        row(prevention.findViewById(R.id.preventionApp_rv), 1).performClick();
        CheckAndRecordActivity checkUp = next(prevention, CheckAndRecordActivity.class);
        // The list view may not exist right after the screen starts, so the test waits for it
        // before reading its adapter.
        await(() -> checkUp.findViewById(R.id.checkRecordList_rv) != null);
        RecyclerView list = checkUp.findViewById(R.id.checkRecordList_rv);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<CheckRecordBean.CheckupListBean, ?> risks = (BaseQuickAdapter<CheckRecordBean.CheckupListBean, ?>) list.getAdapter();
        // The cast is unchecked, which is why the warning is suppressed; three risks are listed
        // and the second is 基坑坍塌.
        await(() -> risks.getData().size() == 3);
        assertEquals("基坑坍塌", risks.getData().get(1).getRiskName());
        assertEquals("较大风险", ((TextView) row(list, 1).findViewById(R.id.riskLevel_tx)).getText().toString());
        assertEquals("1号基坑", ((TextView) row(list, 1).findViewById(R.id.riskPoint_tx)).getText().toString());
        row(list, 1).performClick();
        CheckActivity check = next(checkUp, CheckActivity.class);
        // The check screen receives the clicked risk's id as the riskId extra.
        assertEquals("9752", check.getIntent().getStringExtra("riskId"));
        return check;
    }

    /** The check-up tab's list requests sent so far for that date with the tab's state (list_type 0). */
    private static long checkUpRequests(String date) {
        // The regex accepts list_type=0 with or without quotes around the 0 and needs a comma or
        // closing brace after it, so a value such as 01 does not count.
        return server.AppServer.log().stream().filter(l -> l.contains("/api/double/security/checkupList")
                && l.matches(".*list_type=\"?0\"?[,}].*") && l.contains(date)).count();
    }

    /** A date picked in the check-up tab lists the risks to check on that date, and the list reloaded on a return keeps that date. */
    @Test
    public void checkUpTabKeepsThePickedDate() {
        PreventionActivity prevention = Screens.open(PreventionActivity.class);
        row(prevention.findViewById(R.id.preventionApp_rv), 1).performClick();
        // The screen is built from the started intent instead of through next so the test holds
        // its controller and can pause and resume it.
        ActivityController<CheckAndRecordActivity> checkUp = Robolectric.buildActivity(CheckAndRecordActivity.class,
                shadowOf(prevention).getNextStartedActivity()).setup();
        await(() -> checkUp.get().findViewById(R.id.checkRecordList_rv) != null);
        Screens.tap(checkUp.get().findViewById(R.id.dateChoose_ll));
        Screens.pickDate(2024, 6, 30);
        await(() -> checkUpRequests("2024-06-30") == 1);
        // Resuming reloads the list; a second request with 2024-06-30 shows the reload kept the
        // picked date instead of falling back to another one.
        checkUp.pause().resume();
        await(() -> checkUpRequests("2024-06-30") == 2);
    }

    /**
     * The person of that name picked in the contact picker that the field opens: it lists the phone's contact list, which
     * the main screen the login returned to filled with the company's people.
     */
    private static void personPicked(CheckActivity check, int field, String name) {
        // The contact table lives in the database of the user whose uuid is stored in SPUtils.
        ContactBeanDao contacts = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getContactBeanDao();
        // The contacts are written asynchronously, so the pick waits until exactly one contact of
        // that name exists.
        await(() -> contacts.queryBuilder().where(ContactBeanDao.Properties.Contact_name.eq(name)).count() == 1);
        Screens.tap(check.findViewById(field));
        // The picker is built from the intent the check screen asked to start for a result, so its
        // answer can be handed back.
        ChoosePersonActivity picker = Robolectric.buildActivity(ChoosePersonActivity.class, Screens.asked(check, ChoosePersonActivity.class).intent).setup().get();
        int person = 0;
        // Scans rows from the top until one shows the name, giving the position to click.
        while (!name.equals(text(Screens.row(picker, R.id.contactList_rv, person), R.id.contactName_tv))) {
            person++;
        }
        Screens.row(picker, R.id.contactList_rv, person).performClick();
        // Returns the picker's result to the check screen, which fills the field that opened it.
        Screens.handBack(check, picker);
    }

    @Test
    public void checkingARiskWithAFailedMeasureReportsADangerToRectify() {
        // The overdue bar is read first so the later check is relative to whatever the overview
        // already counted.
        float overdue = bar(overview(), 2);
        CheckActivity check = checkOfTheCheckUpTabsRisk();
        RecyclerView measures = check.findViewById(R.id.measuresCategoryList_rv);
        await(() -> measures.getAdapter() != null && Screens.count(measures) == 1);
        ((CheckBox) row(measures, 0).findViewById(R.id.ineligible_cb)).setChecked(true);
        assertEquals("未设置1.2米防护栏杆", ((EditText) check.findViewById(R.id.riskInput_et)).getText().toString().trim());
        ((RadioButton) check.findViewById(R.id.important_rbtn)).setChecked(true);
        personPicked(check, R.id.organizePerson_tv, "李建国");
        personPicked(check, R.id.recheckPerson_tv, "王秀兰");
        // a rectification date already past
        Screens.tap(check.findViewById(R.id.organizeDate_tv));
        Screens.pickDate(2024, 6, 30);
        Screens.tap(check.findViewById(R.id.save_btn));
        // The store held two dangers; the third, at index 2, is the one this check reported.
        await(() -> server.AppServer.store().records("danger").size() == 3);
        assertEquals("王秀兰", server.AppServer.store().records("danger").get(2).get("reviewBy").getAsString());
        clickInDialog("确定");

        DangerDisposeActivity toRectify = dangers(3);
        await(() -> rows(toRectify).getData().size() == 2);
        android.view.View danger = row(toRectify.findViewById(R.id.dangerDispose_rv), 1);
        assertEquals("基坑坍塌", text(danger, R.id.riskName_tx));
        assertEquals("重大隐患", text(danger, R.id.dangerType_tx));
        assertEquals("日常检查", text(danger, R.id.categoryName_tx));
        assertEquals("张三", text(danger, R.id.checkBy_tx));
        // The check date is the day the test runs, formatted yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(danger, R.id.checkDate_tx));
        assertEquals("李建国", text(danger, R.id.modBy_tx));
        // The planned date is shown without zero padding, unlike the check date.
        assertEquals("2024-6-30", text(danger, R.id.modFinishPlanDate_tx));

        // past its rectification date it counts as overdue, and the overdue list shows it with its days overdue
        assertEquals(overdue + 1, bar(overview(), 2), 0f);
        // The reported danger is expected as the overdue list's last row.
        DangerDisposeActivity overdueList = dangers(5);
        await(() -> !rows(overdueList).getData().isEmpty());
        android.view.View late = row(overdueList.findViewById(R.id.dangerDispose_rv), rows(overdueList).getData().size() - 1);
        assertEquals("李建国", text(late, R.id.modBy_tx));
        // Days overdue are the whole days from the planned date to today; ten days after it the
        // row shows 10.
        assertEquals(String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.of(2024, 6, 30), java.time.LocalDate.now())),
                text(late, R.id.overDate_tx));
    }

    /** A risk of many measures: the one checked stays the one marked after its row's view is scrolled away, reused for other measures, and back. */
    @Test
    public void checkedMeasureStaysMarkedAloneWhenItsRowIsReused() {
        StringBuilder measures = new StringBuilder();
        // Builds 30 measures whose details run 设置降水井0 to 设置降水井29, far more than fit on the short
        // screen.
        for (int i = 0; i < 30; i++) {
            measures.append(i == 0 ? "" : ",").append("{\"measuresName\": \"降水措施\", \"measuresDetail\": \"设置降水井").append(i).append("\"}");
        }
        Screens.put("risk", "{\"id\": \"9754\", \"riskId\": \"9754\", \"riskPid\": \"9751\", \"riskName\": \"基坑降水\", \"type\": \"0\", "
                + "\"project_id\": \"5001\", \"riskLevel\": \"一般风险\", \"measuresCategoryList\": [" + measures + "]}");
        // The check screen is opened directly with the extras it reads, skipping the check-up
        // list.
        CheckActivity check = Screens.open(CheckActivity.class, "riskId", "9754", "category_id", "9711");
        RecyclerView list = check.findViewById(R.id.measuresCategoryList_rv);
        await(() -> Screens.count(list) == 30);
        ((CheckBox) shown(list, 0).findViewById(R.id.ineligible_cb)).setChecked(true);
        // Scrolling to the last measure moves row 0 off screen, so its view is reused for other
        // measures.
        shown(list, 29);
        // Back at row 0, the rebound view must show the checkbox still checked.
        assertTrue(((CheckBox) shown(list, 0).findViewById(R.id.ineligible_cb)).isChecked());
        java.util.List<DangerDetailBean.MeasuresCategoryListBean> marked = Screens.rows(list);
        // Exactly one bean is ineligible, so reusing the checked view did not mark any other
        // measure.
        assertEquals(1, marked.stream().filter(DangerDetailBean.MeasuresCategoryListBean::isIneligible).count());
        // Only the first measure is described, as 未设置 plus its detail 设置降水井0.
        assertEquals("未设置降水井0", ((EditText) check.findViewById(R.id.riskInput_et)).getText().toString().trim());
    }

    /** The view of a list's row once the list, laid out as a short screen, is scrolled to it. */
    private static android.view.View shown(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Laying the list out at 1080 by 600 makes only part of the 30 rows fit, and the layout
        // binds a view holder for the scrolled-to position so the lookup after it finds one.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(600, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void rectificationWithoutResultIsNotSent() {
        DangerRectificationActivity rectify = rectification();
        Screens.tap(rectify.findViewById(R.id.save_btn));
        // With no result typed, saving only shows this toast.
        assertEquals("信息不完整，请填写后再上传", ShadowToast.getTextOfLatestToast());
        // No saveDangerMod request reaches the server log.
        assertTrue(server.AppServer.log().stream().noneMatch(l -> l.contains("saveDangerMod")));
    }

    /** A review photo taken while the phone recreated the screen behind the camera is added to the review's photos. */
    @Test
    public void reviewPhotoTakenWhileTheScreenWasRecreatedIsAdded() {
        DangerDisposeActivity toReview = dangers(4);
        await(() -> rows(toReview).getData().size() == 1);
        row(toReview.findViewById(R.id.dangerDispose_rv), 0).performClick();
        ActivityController<DangerReviewActivity> review = Robolectric.buildActivity(DangerReviewActivity.class,
                shadowOf(toReview).getNextStartedActivity()).setup();
        // The camera permission is granted first so the photo option can launch the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((GridView) review.get().findViewById(R.id.reviewImage_gv)).performItemClick(null, 0, 0);
        Screens.press("拍照");
        // The camera request is kept so its result can be delivered after the screen is rebuilt.
        Intent camera = shadowOf(review.get()).getNextStartedActivityForResult().intent;
        // Recreating the activity stands for the phone rebuilding the screen while the camera was
        // in front.
        review.recreate();
        // The result reaches the new instance, which must still accept it.
        shadowOf(review.get()).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // The grid grows to two items, so the photo was added after recreation.
        assertEquals(2, ((GridView) review.get().findViewById(R.id.reviewImage_gv)).getAdapter().getCount());
    }
}
