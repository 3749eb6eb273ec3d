/*
 * Robolectric tests of the bid module, each run against a freshly reset AppServer after logging
 * in. Public helpers tap rows, fill fields, confirm dialogs, and work screens started for a
 * result: they build the child, let the caller act in it, then hand its result back by hand. Most
 * tests add a draft bid through the new-bid form and mark it approved straight in the store. They
 * then add documents, audits, results, bonds, costs, competitors or follow-ups for it, checking
 * both the stored JSON and what the screens show. A started screen's intent must be taken from the
 * queue exactly once and its result returned under that intent.
 */
package com.hzy.projectmanager.function.bid;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;


import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.bid.activity.BidApprovalActivity;
import com.hzy.projectmanager.function.bid.activity.BidApprovalDetailActivity;
import com.hzy.projectmanager.function.bid.activity.BidApprovalDetailCooperationActivity;
import com.hzy.projectmanager.function.bid.activity.BidApprovalEditActivity;
import com.hzy.projectmanager.function.bid.activity.BidCustomerActivity;
import com.hzy.projectmanager.function.bid.activity.BidMainListActivity;
import com.hzy.projectmanager.function.bid.activity.BidResultActivity;
import com.hzy.projectmanager.function.bid.activity.BidSecurityActivity;
import com.hzy.projectmanager.function.bid.activity.BusinessActivity;
import com.hzy.projectmanager.function.bid.activity.CompetitorActivity;
import com.hzy.projectmanager.function.bid.activity.BidChoosePeopleActivity;
import com.hzy.projectmanager.function.bid.activity.BidResultDetailActivity;
import com.hzy.projectmanager.function.bid.bean.BidApprovalBean;
import com.hzy.projectmanager.function.bid.bean.BidMainListBean;
import com.hzy.projectmanager.function.bid.bean.BidResultBean;
import com.hzy.projectmanager.function.bid.bean.CompetitorBean;
import com.hzy.projectmanager.function.bid.bean.RelationTaskBean;
import com.hzy.projectmanager.function.cost.CostJobsTest;
import com.hzy.projectmanager.function.customer.activity.ContactPeopleActivity;
import com.hzy.projectmanager.function.customer.activity.CustmomerEditAddActivity;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;
import com.hzy.projectmanager.information.main.activity.InformationActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import server.AppServer;

import static com.hzy.projectmanager.Screens.await;
import static com.hzy.projectmanager.Screens.next;
import static com.hzy.projectmanager.Screens.row;
import static com.hzy.projectmanager.Screens.rows;
import static com.hzy.projectmanager.Screens.search;
import static com.hzy.projectmanager.Screens.tap;
import static com.hzy.projectmanager.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bidding jobs against the server replacement: bid projects (list, add, detail, status, submit, withdraw, delete), bid
 * documents, document purchases, self-audits, results with attachments, bonds, business costs, competitors and customer follow-ups.
 */
@RunWith(RobolectricTestRunner.class)
public class BidJobsTest {

    /** Taps a row of a list as a user does. */
    public static void clickRow(Activity activity, int recyclerId, int position) {
        // Going through the row's view rather than the adapter runs the screen's own item click
        // handling.
        tap(row(activity, recyclerId, position));
    }

    /** Opens the screen started for a result, lets the user act in it, and hands its result back. */
    public static void pick(Activity from, java.util.function.Consumer<Activity> act) {
        // Taking the intent removes it from the queue, so each call consumes one started screen
        // and must follow the tap that started it.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        try {
            // The child's class is loaded from the intent's component name and built with that
            // same intent, so it reads the extras the parent put in.
            Activity child = Robolectric.buildActivity(Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class), started.intent).setup().get();
            act.accept(child);
            // The caller's actions must end with the child finishing, which is when it has set its
            // result; otherwise the test fails before anything is handed back.
            assertTrue(child.isFinishing());
            // Robolectric does not pass results between separately built screens; this delivers
            // the child's code and data to the parent's onActivityResult.
            shadowOf(from).receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
            // Runs work the parent posted while handling the result, such as a reload.
            ShadowLooper.idleMainLooper();
        } catch (ClassNotFoundException e) {
            // A class the intent names but the test cannot load becomes a test failure, not a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /** The list shows all its stored rows; a search leaves one, and tapping that row opens its detail. */
    public static Activity searchAndOpen(Activity list, int recyclerId, int all, int searchId, String text) {
        // The full list is awaited before searching, so a first-load answer arriving late cannot
        // be mistaken for the search's single row.
        await(() -> rows(list, recyclerId).size() == all);
        search(list, searchId, text);
        await(() -> rows(list, recyclerId).size() == 1);
        clickRow(list, recyclerId, 0);
        return next(list);
    }

    /** Puts a record (JSON, single quotes for double) in the store, as the server holds it. */
    public static void store(String collection, String json) {
        // Single quotes become double quotes, so callers can write JSON in Java strings without
        // escapes; for example {'id': 'x1'} is stored as {"id": "x1"}. Values therefore cannot
        // hold an apostrophe.
        AppServer.store().add(collection, JsonParser.parseString(json.replace('\'', '"')).getAsJsonObject());
    }

    /**
     * Sets the text directly, with no key events; listeners on text changes still see the change.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void confirmLatestDialog() {
        // Two dialog kinds are handled: a platform AlertDialog gets its positive button clicked,
        // and any other dialog is cast to SweetAlertDialog. That cast fails for other types, and a
        // missing dialog fails on the null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            // A SweetAlertDialog has no positive button to ask for, so its view tree is searched
            // for the button whose text equals its confirm text.
            findButton(dialog.getWindow().getDecorView(), ((SweetAlertDialog) dialog).getConfirmText()).performClick();
        }
        // Runs what the confirm handler posted, such as its server call and the list update.
        ShadowLooper.idleMainLooper();
    }

    private static View findButton(View view, String label) {
        // contentEquals compares the label with the button's CharSequence text whatever its type,
        // so styled text still matches.
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
            return view;
        }
        // Depth first in child order; the instanceof test in the loop condition ends at once for a
        // leaf view, and the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findButton(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        // Null when no button carries the label; callers that click the result then fail on it.
        return null;
    }

    private static String stored(int index, String field) {
        // Reads a field of the bidProject record at the given store position as a string; a
        // missing field fails on the null.
        return AppServer.store().records("bidProject").get(index).get(field).getAsString();
    }

    @Before
    public void setUp() {
        // The server is reset before logging in, so the session is made against the fresh seeds
        // each test starts from.
        AppServer.reset();
        Screens.login();
    }

    @SuppressWarnings("unchecked")
    private static List<BidApprovalBean.ResultsBean> approvals(Activity list) {
        // rows answers the adapter's data untyped; the bid list's adapter holds
        // BidApprovalBean.ResultsBean items.
        return (List<BidApprovalBean.ResultsBean>) rows(list, R.id.rcv_content);
    }

    @Test
    public void newBidApprovalIsSavedAndShowsInListAndDetail() {
        BidApprovalActivity list = Screens.open(BidApprovalActivity.class);
        tap(list.findViewById(R.id.add_btn));
        // No extra fields: the draft holds only what pickAndSave enters.
        pickAndSave(list, edit -> { });

        assertEquals(1, AppServer.store().records("bidProject").size());
        assertEquals("城西污水处理厂改造工程", stored(0, "projectName"));
        // bd2 is the id of the project at position 1 of the chooser, the one pickAndSave picks.
        assertEquals("bd2", stored(0, "projectId"));
        // The contract money typed on the form is stored as the same string.
        assertEquals("8600000", stored(0, "contractMoney"));
        await(() -> approvals(list).size() == 1);
        assertEquals("城西污水处理厂改造工程", approvals(list).get(0).getName());

        View row = row(list, R.id.rcv_content, 0);
        // The creator is the logged-in user and the leader is the person picked, both taken from
        // the stored draft.
        assertEquals("创建人：张三", text(row, R.id.tv_creater));
        assertEquals("投标负责人：李建国", text(row, R.id.tv_person_charge));

        // the creator's own draft opens for editing, with the date and nature entered; a competitor is added from its own list
        Activity edit = draftOpened(list);
        assertEquals("2026-03-18", text(edit, R.id.tv_bid_date));
        tap(edit.findViewById(R.id.tv_bid_compete_unit));
        Activity competitors = next(edit);
        // The competitor form is started from its list's add_actions button and built from the
        // queued intent, which stays there for savedAndOpened.
        Activity form = form(competitors, R.id.add_actions);
        type(form, R.id.et_company, "杭州城建集团");
        // The form's save button is found by its label, since the test has no id for it.
        tap(findButton(form.getWindow().getDecorView(), "保存"));
        Activity competitor = savedAndOpened(competitors, form);
        await(() -> "杭州城建集团".equals(text(competitor, R.id.et_company)));
        assertEquals("城西污水处理厂改造工程", text(competitor, R.id.tv_project_name));
        // The competitor's projectId equals the draft's id, so one added from inside the draft is
        // tied to that bid.
        assertEquals(approvals(list).get(0).getId(), field("bidCompetitor", "projectId"));

        // saved again unchanged, it keeps its leader, nature and progress
        tap(edit.findViewById(R.id.draft_btn));
        await(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A second save with nothing changed keeps progress as 11, the code behind the progress
        // shown on the form.
        assertEquals("11", stored(0, "progress"));
        // Reopening checks the shown fields survive the second save.
        draftOpened(list);
        search(list, R.id.search_et, "滨江");
        // A search no stored bid matches leaves the list empty.
        await(() -> approvals(list).isEmpty());
    }

    /** The list's only draft opened for editing, showing its description, leader, nature and progress. */
    private static Activity draftOpened(BidApprovalActivity list) {
        // Opens the only row; the creator's own draft opens its edit screen.
        clickRow(list, R.id.rcv_content, 0);
        Activity edit = next(list);
        // The screen loads the draft asynchronously, so the description is awaited before the
        // other fields are read.
        await(() -> "雨污分流改造".equals(text(edit, R.id.tv_bid_pro_info)));
        assertEquals("李建国", text(edit, R.id.tv_bid_leader));
        assertEquals("新建", text(edit, R.id.tv_bid_pro_nature));
        assertEquals("资格预审", text(edit, R.id.tv_bid_state_progress));
        return edit;
    }

    /** Fills the new-bid form through its pickers and fields (and what more enters) and saves it as a draft; the screen returns to the list. */
    private static void pickAndSave(BidApprovalActivity list, Consumer<BidApprovalEditActivity> more) {
        // The list started the edit form for a result; building it from that intent lets the
        // result be returned to the list at the end.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        BidApprovalEditActivity edit = Robolectric.buildActivity(BidApprovalEditActivity.class, started.intent).setup().get();
        tap(edit.findViewById(R.id.tv_bid_project_name));
        // The chooser lists two projects, and the second is picked; its name is asserted right
        // after.
        pick(edit, chooser -> {
            await(() -> rows(chooser, R.id.project_rv).size() == 2);
            clickRow(chooser, R.id.project_rv, 1);
        });
        assertEquals("城西污水处理厂改造工程", text(edit, R.id.tv_bid_project_name));
        tap(edit.findViewById(R.id.ll_bid_date));
        // The date set here is the one the draft shows when reopened.
        Screens.pickDate(2026, 3, 18);
        tap(edit.findViewById(R.id.tv_bid_leader));
        pick(edit, people -> {
            // Before any search the picker lists every stored user, so the count comes from the
            // store and follows its seeds.
            await(() -> rows(people, R.id.contactList_rv).size() == AppServer.store().records("user").size());
            search(people, R.id.search_et, "李建国");
            await(() -> rows(people, R.id.contactList_rv).size() == 1);
            assertEquals("李建国", text(row(people, R.id.contactList_rv, 0), R.id.contactName_tv));
            assertEquals("工程管理部", text(row(people, R.id.contactList_rv, 0), R.id.contactDepartment_tv));
            clickRow(people, R.id.contactList_rv, 0);
        });
        tap(edit.findViewById(R.id.tv_bid_pro_nature));
        // Screens.pick(0) takes the first option of the list dialog the tap opened; the same is
        // done for the employer below.
        Screens.pick(0);
        type(edit, R.id.tv_bid_pro_info, "雨污分流改造");
        // The bond typed here is what the bond form later shows as prefilled (200000).
        type(edit, R.id.tv_bid_bond, "200000");
        type(edit, R.id.tv_bid_con_money, "8600000");
        type(edit, R.id.tv_bid_busi_cost, "30000");
        tap(edit.findViewById(R.id.tv_bid_busi_employer));
        Screens.pick(0);
        // The caller's additions run after every base field is filled and before the save, so they
        // can attach files or pick more.
        more.accept(edit);
        tap(edit.findViewById(R.id.draft_btn));
        // Saving is asynchronous: the form closes only after the server has answered, and the
        // toast then reports success.
        await(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Handing the form's result back is what makes the list reload and show the new row.
        shadowOf(list).receiveResult(started.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    /** The bid list with one draft added on its + (城西污水处理厂改造工程). */
    static BidApprovalActivity withADraft() {
        BidApprovalActivity list = Screens.open(BidApprovalActivity.class);
        tap(list.findViewById(R.id.add_btn));
        // The same new-bid form as the first test, with nothing extra.
        pickAndSave(list, edit -> { });
        await(() -> approvals(list).size() == 1);
        return list;
    }

    @Test
    public void submittingFromTheListPutsTheBidInApprovalAndWithdrawingTakesItOut() {
        BidApprovalActivity list = withADraft();
        // The row's state button sends the draft for approval; confirming its dialog makes the
        // request.
        clickChild(list, 0, R.id.tv_state_action);
        confirmLatestDialog();
        // The store is awaited before the list, since the list only reloads after the server has
        // answered.
        await(() -> "0".equals(stored(0, "auditStatus")));
        await(() -> "0".equals(approvals(list).get(0).getAuditStatus()));
        // The same button now withdraws, as the row's status is 0; withdrawal stores -1.
        clickChild(list, 0, R.id.tv_state_action);
        confirmLatestDialog();
        await(() -> "-1".equals(approvals(list).get(0).getAuditStatus()));
        assertEquals("-1", stored(0, "auditStatus"));
    }

    @Test
    public void deletingFromTheListRemovesTheBid() {
        BidApprovalActivity list = withADraft();
        // The row's remove icon deletes after confirmation; the list and the store both empty.
        clickChild(list, 0, R.id.img_remove);
        confirmLatestDialog();
        await(() -> approvals(list).isEmpty());
        assertTrue(AppServer.store().records("bidProject").isEmpty());
    }

    /** The filter's 投标状态: 已中标 leaves out the draft (跟踪中), 全部 lists it again; its 项目名称, the bid picked, lists that bid. */
    @Test
    public void theFiltersAllStatusesListsEveryBid() {
        BidApprovalActivity list = withADraft();
        // Position 2 of the status picker is a status the draft does not have, so the list
        // empties; position 0 lists every status again.
        filterByStatus(list, 2);
        await(() -> approvals(list).isEmpty());
        filterByStatus(list, 0);
        await(() -> approvals(list).size() == 1);
        // The list object is kept so a later reload can be seen by identity, as the row count
        // stays 1 before and after.
        List<?> before = approvals(list);
        tap(list.findViewById(R.id.function2_btn));
        Dialog filter = ShadowDialog.getLatestDialog();
        // The filter dialog's project field starts the bid chooser from the list screen itself, so
        // its result is picked on the list.
        tap(filter.findViewById(R.id.tv_project_name));
        pick(list, bids -> {
            await(() -> rows(bids, R.id.rcv_content).size() == 1);
            clickRow(bids, R.id.rcv_content, 0);
        });
        tap(filter.findViewById(R.id.btn_ok));
        // A new list object with one row shows the filter by project was applied and answered.
        await(() -> approvals(list) != before && approvals(list).size() == 1);
    }

    private static void filterByStatus(BidApprovalActivity list, int position) {
        tap(list.findViewById(R.id.function2_btn));
        Dialog filter = ShadowDialog.getLatestDialog();
        // The status field opens a list dialog whose option is then picked by position.
        tap(filter.findViewById(R.id.approval_state));
        Screens.pick(position);
        tap(filter.findViewById(R.id.btn_ok));
    }

    @Test
    public void aBidWithoutDateIsNotSent() {
        BidApprovalActivity list = Screens.open(BidApprovalActivity.class);
        tap(list.findViewById(R.id.add_btn));
        // The form is built from the started intent, which next takes off the queue.
        BidApprovalEditActivity edit = next(list);
        tap(edit.findViewById(R.id.tv_bid_project_name));
        pick(edit, chooser -> {
            await(() -> rows(chooser, R.id.project_rv).size() == 2);
            clickRow(chooser, R.id.project_rv, 0);
        });
        // The draft is saved without a date after picking only the project.
        tap(edit.findViewById(R.id.draft_btn));
        // The date hint is shown as a toast and nothing is stored, so the check is made on the
        // device before any request.
        assertEquals(edit.getString(R.string.hint_bid_approval_detail_date), ShadowToast.getTextOfLatestToast());
        assertTrue(AppServer.store().records("bidProject").isEmpty());
    }

    /** A bid added on the bid list's + (城西污水处理厂改造工程, bond 200000) with what more enters, then approved on the web (no screen of this app approves); answers its id. */
    private static String approvedBid(Consumer<BidApprovalEditActivity> more) {
        BidApprovalActivity list = Screens.open(BidApprovalActivity.class);
        tap(list.findViewById(R.id.add_btn));
        // The bid is saved through the same form as the other tests, with the caller's additions.
        pickAndSave(list, more);
        // Approval is written straight into the stored record as auditStatus 1; no screen here
        // approves.
        only("bidProject").addProperty("auditStatus", "1");
        // only asserts the store holds exactly one bid, so the id answered is that bid's.
        return field("bidProject", "id");
    }

    private static String approvedBid() {
        return approvedBid(edit -> { });
    }

    /** Taps the field that opens the bid project chooser and picks the only project listed. */
    private static void chooseProject(Activity form, int fieldId) {
        // The chooser offers only approved bids here, so exactly one row is expected and picked.
        tap(form.findViewById(fieldId));
        pick(form, projects -> {
            await(() -> rows(projects, R.id.rcv_content).size() == 1);
            clickRow(projects, R.id.rcv_content, 0);
        });
    }

    /** Taps the list's add button and opens the form it started for a result. */
    private static Activity form(Activity list, int addId) {
        tap(list.findViewById(addId));
        // peek, not get: the intent stays queued so savedAndOpened can later take it and hand the
        // form's result back under it.
        Intent started = shadowOf(list).peekNextStartedActivityForResult().intent;
        try {
            return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The form saves and closes; the list gets its result (and reloads), then its only row opens its detail. */
    private static Activity savedAndOpened(Activity list, Activity form) {
        // The form closes only once its save has been answered.
        await(form::isFinishing);
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        shadowOf(list).receiveResult(started.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The reload after the result must show exactly one row before it is opened.
        await(() -> rows(list, R.id.rcv_content).size() == 1);
        clickRow(list, R.id.rcv_content, 0);
        return next(list);
    }

    private static JsonObject only(String collection) {
        // Exactly one record is required, so a test that stored more fails here rather than
        // reading the wrong one.
        assertEquals(1, AppServer.store().records(collection).size());
        return AppServer.store().records(collection).get(0);
    }

    private static String field(String collection, String name) {
        return only(collection).get(name).getAsString();
    }

    /** Adds a file to a form's attachment grid as a user does: the add cell, the album, the file picked there. */
    private static void attach(Activity form, int gridId, String name) {
        // Granted first, since the album pick would otherwise be refused under Robolectric's
        // default of denied permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AdapterView<?> grid = form.findViewById(gridId);
        // The grid's last cell is the add cell, so its position is the adapter's count minus one.
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        // The add cell opens a choice dialog; its album button starts a pick for a result.
        findButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册").performClick();
        ShadowActivity.IntentForResult album = shadowOf(form).getNextStartedActivityForResult();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try {
            // A small file with a PDF header is written under the given name, so the uploaded file
            // keeps that name; the stored URL then ends with it.
            Files.write(file.toPath(), "%PDF-1.4 投标文件".getBytes("UTF-8"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // The album's answer is the file's URI, handed back with RESULT_OK.
        shadowOf(form).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowLooper.idleMainLooper();
    }

    private static Object firstFile(Activity screen, int gridId) {
        // The first item of the attachment grid; after a reload it is the stored URL string.
        return ((AdapterView<?>) screen.findViewById(gridId)).getAdapter().getItem(0);
    }

    /**
     * Opens the document purchase (1), self-audit (2) or site survey (3) list, adds a record for an approved bid dated
     * today (the form filled further by the caller) and saves it; answers the list, back with the stored record.
     */
    private static BidMainListActivity savedFromMainList(String showType, Consumer<Activity> fill) {
        // An approved bid must exist first, since the form's project chooser expects exactly one.
        approvedBid();
        // Built through a controller so its lifecycle can be driven: the list is paused and
        // stopped while the form is open, then restarted and resumed.
        ActivityController<BidMainListActivity> screen = Robolectric.buildActivity(BidMainListActivity.class,
                Screens.intent(BidMainListActivity.class, "mShowType", showType)).setup();
        BidMainListActivity list = screen.get();
        tap(list.findViewById(R.id.multiple_actions));
        // The list goes to the background as when the form covers it; its reload comes from
        // resuming, not from a result.
        screen.pause().stop();
        Activity edit = next(list);
        chooseProject(edit, R.id.tv_bid_project_set);
        assertEquals("城西污水处理厂改造工程", text(edit, R.id.tv_bid_project_set));
        // Type 3, the site survey, has its own date field; the other types use the approval date
        // field.
        tap(edit.findViewById("3".equals(showType) ? R.id.tv_bid_kantan_date_set : R.id.tv_bid_approval_date_set));
        // The date dialog is accepted with its preset date.
        confirmLatestDialog();
        fill.accept(edit);
        // The cancel_btn id is the form's save here: the record is stored once the form finishes.
        tap(edit.findViewById(R.id.cancel_btn));
        await(edit::isFinishing);
        // Resuming the list makes it reload, after which the one stored record is awaited.
        screen.restart().start().resume();
        await(() -> rows(list, R.id.rv_contant).size() == 1);
        return list;
    }

    @Test
    public void qualificationSelfAuditIsSavedForABidProjectAndShowsInListAndDetail() {
        BidMainListActivity list = savedFromMainList("2", edit -> { });
        // The row names the applicant, here the logged-in user.
        assertEquals("申请人：张三", text(row(list, R.id.rv_contant, 0), R.id.tv_approval_people));
        clickRow(list, R.id.rv_contant, 0);
        Activity detail = next(list);
        assertEquals(field("bidProject", "id"), field("bidSelfAudit", "projectId"));
        // applyBy holds 1001, the logged-in user's id, since no applicant was picked.
        assertEquals("1001", field("bidSelfAudit", "applyBy"));
        String applied = field("bidSelfAudit", "applyDate");
        // The detail loads asynchronously; its date must be the one stored.
        await(() -> applied.equals(text(detail, R.id.tv_bid_approval_date_set)));
        assertEquals("城西污水处理厂改造工程", text(detail, R.id.tv_bid_project_set));
        // The self-audit is also reached from the bid's own detail.
        assertEquals(1, fromBidsDetail(R.id.tv_bid_self, R.id.rv_contant).size());
    }

    @Test
    public void aSelfAuditSentForApprovalIsRecalledFromItsRow() {
        BidMainListActivity list = savedFromMainList("2", edit -> { });
        // The row's tv_click sends the audit for approval after confirming; its status text
        // changes.
        tap(row(list, R.id.rv_contant, 0).findViewById(R.id.tv_click));
        confirmLatestDialog();
        await(() -> "审批中".equals(text(row(list, R.id.rv_contant, 0), R.id.tv_status)));
        // tv_off recalls it, and the status text goes back to the one it had before sending.
        tap(row(list, R.id.rv_contant, 0).findViewById(R.id.tv_off));
        confirmLatestDialog();
        await(() -> "待送审".equals(text(row(list, R.id.rv_contant, 0), R.id.tv_status)));
    }

    /** The only self-audit deleted from its row: the list reloads empty and no longer shows it. */
    @Test
    public void deletingTheOnlySelfAuditEmptiesTheList() {
        BidMainListActivity list = savedFromMainList("2", edit -> { });
        // The row's clear icon deletes after confirmation.
        tap(row(list, R.id.rv_contant, 0).findViewById(R.id.iv_clear));
        confirmLatestDialog();
        await(() -> AppServer.store().records("bidSelfAudit").isEmpty());
        await(() -> rows(list, R.id.rv_contant).isEmpty());
    }

    /** A search after a further page of self-audits has loaded shows only those it finds. */
    @Test
    public void selfAuditSearchAfterLoadingMoreShowsOnlyWhatItFinds() {
        BidMainListActivity list = twelveSelfAudits();
        // The list's BaseQuickAdapter is reached for its load-more module, which the screen drives
        // on scrolling to the end.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv_contant)).getAdapter();
        adapter.getLoadMoreModule().loadMoreToLoading(); // scrolled to the end
        // The second page adds the two records left, 12 in all.
        await(() -> adapter.getData().size() == 12);
        search(list, R.id.set_search, "住宅楼工程1");
        // The data must first change from 12, so a page appended late cannot pass the exact count
        // that follows.
        await(() -> adapter.getData().size() != 12);
        // The names run from 1号 to 12号, so the search text matches 1, 10, 11 and 12: four rows.
        assertEquals(4, adapter.getData().size()); // 1, 10, 11 and 12
    }

    /** A further page of self-audits that failed to load (server unreachable) loads on the next pull. */
    @Test
    public void selfAuditPageThatFailedToLoadLoadsOnTheNextPull() throws Exception {
        BidMainListActivity list = twelveSelfAudits();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv_contant)).getAdapter();
        // offline runs the block with the server unreachable, so the load-more request fails and
        // an error dialog shows.
        CostJobsTest.offline(() -> {
            adapter.getLoadMoreModule().loadMoreToLoading(); // scrolled to the end
            await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        });
        // Dismissing the error and pulling again must load the same further page, so a failed page
        // is not counted as loaded.
        ShadowDialog.getLatestDialog().dismiss();
        adapter.getLoadMoreModule().loadMoreToLoading();
        await(() -> adapter.getData().size() == 12);
    }

    /** The self-audit list of twelve records (住宅楼工程1号 to 12号), its first page of ten shown. */
    private static BidMainListActivity twelveSelfAudits() {
        // Twelve self-audits against a page of ten leave two for a second page.
        for (int i = 1; i <= 12; i++) {
            Screens.put("bidSelfAudit", "{\"projectName\":\"住宅楼工程" + i + "号\",\"auditStatusName\":\"待送审\"}");
        }
        BidMainListActivity list = Screens.open(BidMainListActivity.class, "mShowType", "2");
        await(() -> rows(list, R.id.rv_contant).size() == 10);
        return list;
    }

    /** A search that finds more than a page of self-audits loads its further page with what it finds only. */
    @Test
    public void selfAuditSearchLoadsItsFurtherPageOfWhatItFinds() {
        for (int i = 1; i <= 3; i++) {
            Screens.put("bidSelfAudit", "{\"projectName\":\"办公楼工程" + i + "号\",\"auditStatusName\":\"待送审\"}");
        }
        for (int i = 1; i <= 12; i++) {
            Screens.put("bidSelfAudit", "{\"projectName\":\"住宅楼工程" + i + "号\",\"auditStatusName\":\"待送审\"}");
        }
        BidMainListActivity list = Screens.open(BidMainListActivity.class, "mShowType", "2");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv_contant)).getAdapter();
        // 15 records are stored (3 and 12), and the first page shows 10 of them.
        await(() -> adapter.getData().size() == 10);
        search(list, R.id.set_search, "住宅楼");
        // The first row showing residential 1号 marks the search's answer as displayed before more
        // is loaded.
        await(() -> "住宅楼工程1号".equals(text(row(list, R.id.rv_contant, 0), R.id.tv_tittle)));
        adapter.getLoadMoreModule().loadMoreToLoading(); // scrolled to the end
        await(() -> adapter.getData().size() > 10);
        // The search matches the 12 residential records; its first page shows 10, and the further
        // page adds 2 with no other record mixed in.
        assertEquals(12, adapter.getData().size());
    }

    /** The main screen the login returns to puts the company's people on the phone; applicants and participants are picked from them. */
    private static void peopleOnThePhone() {
        // Building the main screen fills the phone's contact database, which the people pickers
        // read.
        Robolectric.buildActivity(InformationActivity.class).setup();
        // The contact database is opened under the stored uuid, the same one the screens use.
        ContactBeanDao contacts = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getContactBeanDao();
        // Waits until the picked leader's contact is stored once, so pickers list the company's
        // people.
        await(() -> contacts.queryBuilder().where(ContactBeanDao.Properties.Contact_name.eq("李建国")).count() == 1);
    }

    /** A site survey saved with 李建国 and 王秀兰 picked as its participants names them in its detail. */
    @Test
    public void siteSurveyReadsItsParticipantsInItsDetail() {
        peopleOnThePhone();
        BidMainListActivity list = savedFromMainList("3", edit -> {
            tap(edit.findViewById(R.id.tv_bid_people_set));
            pick(edit, people -> {
                // Every row is checked by its shown name, and the two wanted are tapped as found.
                for (int i = 0; i < rows(people, R.id.contactList_rv).size(); i++) { // the list scrolled through, as on the phone
                    if (Arrays.asList("李建国", "王秀兰").contains(text(row(people, R.id.contactList_rv, i), R.id.contactName_tv))) {
                        clickRow(people, R.id.contactList_rv, i);
                    }
                }
                // The picker's confirm button returns the selection.
                tap(people, "确定");
            });
        });
        clickRow(list, R.id.rv_contant, 0);
        Activity detail = next(list);
        // The detail shows the two names in list order, joined by a comma with no space.
        await(() -> "李建国,王秀兰".equals(text(detail, R.id.tv_bid_people_set)));
    }

    @Test
    public void documentPurchaseIsSavedForABidProjectAndShowsInListAndDetail() {
        peopleOnThePhone();
        BidMainListActivity list = savedFromMainList("1", edit -> {
            // The purchase money typed here is stored as tenderFileMoney and shown in the detail
            // with a currency suffix.
            type(edit, R.id.et_bid_file_set, "500");
            tap(edit.findViewById(R.id.tv_bid_approval_pople_set));
            pick(edit, people -> {
                search(people, R.id.search_et, "李建国");
                await(() -> rows(people, R.id.contactList_rv).size() == 1);
                clickRow(people, R.id.contactList_rv, 0);
            });
            assertEquals("李建国", text(edit, R.id.tv_bid_approval_pople_set));
        });
        assertEquals(field("bidProject", "id"), field("bidFileBuy", "projectId"));
        // applyBy holds 1002, the id of the person picked as applicant, not the logged-in user's.
        assertEquals("1002", field("bidFileBuy", "applyBy"));
        assertEquals("500", field("bidFileBuy", "tenderFileMoney"));
        assertEquals("申请人：李建国", text(row(list, R.id.rv_contant, 0), R.id.tv_approval_people));
        clickRow(list, R.id.rv_contant, 0);
        Activity detail = next(list);
        // The detail loads asynchronously, so its money field is awaited.
        await(() -> "500元".equals(text(detail, R.id.tv_bid_file_set)));
        assertEquals("李建国", text(detail, R.id.tv_bid_approval_pople_set));
        assertEquals("城西污水处理厂改造工程", text(detail, R.id.tv_bid_project_set));
        assertEquals(1, fromBidsDetail(R.id.tv_bid_file_buy, R.id.rv_contant).size());
    }

    /** Opens a new bid result for an approved bid and marks it won, with its winner, date and bond. */
    private static Activity wonResult(BidResultActivity list) {
        approvedBid();
        // The result form is started from the list's add button; its intent stays queued for the
        // save.
        Activity edit = form(list, R.id.add_btn);
        chooseProject(edit, R.id.tv_project_name);
        tap(edit.findViewById(R.id.sp_status));
        // Position 1 of the status picker is the won status the detail later shows.
        Screens.pick(1);
        type(edit, R.id.et_company, "示例建设集团有限公司");
        tap(edit.findViewById(R.id.ll_bid_date));
        // The bid date dialog is accepted with its preset date.
        confirmLatestDialog();
        type(edit, R.id.tv_bid_bond, "8600000");
        return edit;
    }

    /** A won result with its award file (award.pdf) saved on the result list's +, then opened from the list. */
    private static Activity wonAndOpened(BidResultActivity list) {
        Activity edit = wonResult(list);
        // The award file goes into the form's attachment grid before saving.
        attach(edit, R.id.image_gv, "award.pdf");
        tap(edit.findViewById(R.id.confirm_btn));
        return savedAndOpened(list, edit);
    }

    @Test
    public void wonBidResultIsRecordedWithItsAttachmentWhichShowsAgain() {
        Activity opened = wonAndOpened(Screens.open(BidResultActivity.class));
        assertEquals("城西污水处理厂改造工程", field("bidResult", "projectName"));
        // A won result is stored with bidStatus 1.
        assertEquals("1", field("bidResult", "bidStatus"));
        String url = field("bidResult", "attachments");
        // The stored attachment is a URL ending with the uploaded file's name.
        assertTrue(url.endsWith("/award.pdf"));
        await(() -> "示例建设集团有限公司".equals(text(opened, R.id.et_company)));
        // The reopened result shows that same URL as its first file.
        assertEquals(url, firstFile(opened, R.id.image_gv));
    }

    @Test
    public void aWonResultWithoutAttachmentIsNotSent() {
        Activity edit = wonResult(Screens.open(BidResultActivity.class));
        tap(edit.findViewById(R.id.confirm_btn));
        // Without an attachment a toast asks for one and nothing is stored.
        assertEquals("请添加附件", ShadowToast.getTextOfLatestToast());
        assertTrue(AppServer.store().records("bidResult").isEmpty());
    }

    /** Opens the bid documents of the approved bid from its detail, as its creator. */
    private static Activity documents(Activity detail) {
        // The detail loads asynchronously; the documents button is used only after the bid's name
        // shows.
        await(() -> "城西污水处理厂改造工程".equals(text(detail, R.id.tv_bid_project_name)));
        tap(detail.findViewById(R.id.tv_bid_book));
        Activity book = next(detail);
        // The documents screen lists two rows before anything is picked.
        await(() -> rows(book, R.id.rcv_content).size() == 2);
        return book;
    }

    @Test
    public void bidDocumentsAreUploadedWithTheirViewersAndShowAgain() {
        String bid = approvedBid();
        Activity detail = Screens.open(BidApprovalDetailActivity.class, "id", bid);
        Activity book = documents(detail);
        // Tapping the first row picks it as a viewer role; documentMembers then holds r1.
        clickRow(book, R.id.rcv_content, 0);
        attach(book, R.id.order_detail_attachment_gv, "tender.pdf");
        tap(book.findViewById(R.id.confirm_btn));
        await(book::isFinishing);
        // The upload toast shows once the screen closes.
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(bid, field("bidDocument", "bidProjectId"));
        assertEquals("r1", field("bidProject", "documentMembers"));

        // The detail gets the documents screen's result code with no data, as it would on return.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, shadowOf(book).getResultCode(), null);
        Activity again = documents(detail);
        await(() -> ((AdapterView<?>) again.findViewById(R.id.order_detail_attachment_gv)).getAdapter().getCount() > 1); // a file and the add cell
        assertEquals(field("bidDocument", "filepath"), firstFile(again, R.id.order_detail_attachment_gv));
    }

    @Test
    public void bidDocumentsWithoutAViewerAreNotSent() {
        // No row is picked here, so no viewer role is set.
        Activity book = documents(Screens.open(BidApprovalDetailActivity.class, "id", approvedBid()));
        attach(book, R.id.order_detail_attachment_gv, "tender.pdf");
        tap(book.findViewById(R.id.confirm_btn));
        // Without a viewer role a toast asks for one and nothing is stored.
        assertEquals("请选择查看角色", ShadowToast.getTextOfLatestToast());
        assertTrue(AppServer.store().records("bidDocument").isEmpty());
    }

    @Test
    public void cooperationUnitIsAddedToABidAndShowsInItsDetail() {
        String bid = approvedBid();
        Activity units = Screens.open(BidApprovalDetailCooperationActivity.class, "isedit", true, "projectId", bid);
        // The add button opens a dialog form; its OK puts the unit in the screen's list, and the
        // confirm button sends the list.
        tap(units.findViewById(R.id.function_btn));
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_cooperation_title)).setText("浙江省地矿勘察院");
        ((EditText) form.findViewById(R.id.et_contact_name)).setText("李工");
        tap(form.findViewById(R.id.btn_ok));
        tap(units.findViewById(R.id.confirm_btn));
        await(units::isFinishing);
        assertEquals(bid, field("bidCooperation", "projectId"));
        // The contact typed in the dialog is stored as contacts, tied to the bid by projectId.
        assertEquals("李工", field("bidCooperation", "contacts"));

        Activity detail = Screens.open(BidApprovalDetailActivity.class, "id", bid);
        await(() -> "城西污水处理厂改造工程".equals(text(detail, R.id.tv_bid_project_name)));
        tap(detail.findViewById(R.id.tv_bid_cooperation_unit));
        Activity shown = next(detail);
        // The bid's detail lists the one stored unit.
        await(() -> rows(shown, R.id.rcv_content).size() == 1);

        // the stored unit is removed from the edit list once the server finds nothing linked to it
        Activity again = Screens.open(BidApprovalDetailCooperationActivity.class, "isedit", true, "projectId", bid);
        await(() -> rows(again, R.id.rcv_content).size() == 1);
        // The row's delete icon removes the unit after confirmation, leaving the edit list empty.
        clickChild(again, 0, R.id.img_del);
        confirmLatestDialog();
        await(() -> rows(again, R.id.rcv_content).isEmpty());
    }

    /**
     * Opens the list, adds a record for an approved bid through its add button and form (filled further by the
     * caller), saves it and opens it from the list.
     */
    private static Activity addedAndOpened(Class<? extends Activity> screen, int addId, Consumer<Activity> fill) {
        // An approved bid must exist first, since the chooser expects exactly one.
        approvedBid();
        Activity list = Screens.open(screen);
        Activity form = form(list, addId);
        chooseProject(form, R.id.tv_project_name);
        fill.accept(form);
        // The form's save button is found by its label.
        tap(findButton(form.getWindow().getDecorView(), "保存"));
        return savedAndOpened(list, form);
    }

    @Test
    public void bondIsAddedForABidProjectAndShowsInListAndDetail() {
        Activity detail = addedAndOpened(BidSecurityActivity.class, R.id.add_btn, form -> {
            // The bond form is prefilled with the bond typed on the bid form.
            assertEquals("200000", text(form, R.id.et_price));
            type(form, R.id.et_company, "杭州市公共资源交易中心");
            type(form, R.id.et_bank_name, "工商银行杭州西湖支行");
            type(form, R.id.et_bank_num, "6222021202000000001");
            tap(form.findViewById(R.id.tv_jk_date));
            confirmLatestDialog();
            tap(form.findViewById(R.id.tv_return_date));
            confirmLatestDialog();
        });
        assertEquals(field("bidProject", "id"), field("bidBond", "projectId"));
        assertEquals("200000", field("bidBond", "bondMoney"));
        await(() -> "杭州市公共资源交易中心".equals(text(detail, R.id.et_company)));
        // The bank number is shown grouped with spaces, so they are stripped before comparing with
        // the stored digits.
        assertEquals("6222021202000000001", text(detail, R.id.et_bank_num).replace(" ", ""));
        assertEquals(1, fromBidsDetail(R.id.tv_bid_bid_bond, R.id.rcv_content).size());
    }

    @Test
    public void businessCostIsAddedForABidProjectAndShowsInListAndDetail() {
        Activity detail = addedAndOpened(BusinessActivity.class, R.id.add_btn, form -> {
            type(form, R.id.et_money, "36000");
            await(() -> {
                // The tap is repeated until a list dialog is showing, since the type picker may
                // not open before its options arrive.
                tap(form.findViewById(R.id.sp_type));
                return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
            });
            // The first type option is stored as type 1.
            Screens.pick(0);
            type(form, R.id.et_reason, "招标答疑会接待");
            tap(form.findViewById(R.id.tv_date));
            confirmLatestDialog();
        });
        assertEquals(field("bidProject", "id"), field("bidBusiness", "projectId"));
        assertEquals("1", field("bidBusiness", "type"));
        await(() -> "36000".equals(text(detail, R.id.et_money)));
        assertEquals("招标答疑会接待", text(detail, R.id.et_reason));
        assertEquals(1, fromBidsDetail(R.id.tv_bid_opcost, R.id.rcv_content).size());
    }

    @Test
    public void competitorIsAddedForABidProjectAndShowsInListAndDetail() {
        Activity detail = addedAndOpened(CompetitorActivity.class, R.id.add_actions, form -> {
            type(form, R.id.et_company, "浙江省建工集团有限责任公司");
            type(form, R.id.et_tb_money, "8450000");
        });
        assertEquals(field("bidProject", "id"), field("bidCompetitor", "projectId"));
        assertEquals("城西污水处理厂改造工程", field("bidCompetitor", "projectName"));
        await(() -> "浙江省建工集团有限责任公司".equals(text(detail, R.id.et_company)));
        assertEquals("8450000", text(detail, R.id.et_tb_money));
    }

    /** On a new bid's competitor list, a row opened and left unsaved leaves the next competitor added a row of its own. */
    @Test
    public void aCompetitorAddedAfterARowWasOpenedIsAddedAsANewRow() {
        // The screen is opened as on a new bid: an empty competitor list, an empty inoutId and new
        // set.
        Activity competitors = Screens.open(CompetitorActivity.class, "name", "城西污水处理厂改造工程", "isedit", true,
                "state", true, "inoutId", "", "new", true, "datalist", new ArrayList<CompetitorBean>());
        addedOnNewBid(competitors, "杭州城建集团");
        // The first row is opened and its editor cancelled, so nothing is saved from it.
        clickRow(competitors, R.id.rcv_content, 0);
        shadowOf(competitors).receiveResult(shadowOf(competitors).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        addedOnNewBid(competitors, "浙江省建工集团有限责任公司");
        // The second company added makes a row of its own and does not replace the row opened
        // before.
        assertEquals(2, rows(competitors, R.id.rcv_content).size());
        assertEquals("杭州城建集团", ((CompetitorBean) rows(competitors, R.id.rcv_content).get(0)).getName());
    }

    private static void addedOnNewBid(Activity competitors, String company) {
        Activity form = form(competitors, R.id.add_actions);
        type(form, R.id.et_company, company);
        tap(findButton(form.getWindow().getDecorView(), "保存"));
        await(form::isFinishing);
        // The form's result is handed back under the intent the list started.
        shadowOf(competitors).receiveResult(shadowOf(competitors).getNextStartedActivityForResult().intent,
                shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    /** A name that matches no one in the people picker's search empties its list. */
    @Test
    public void aSearchMatchingNoOneEmptiesThePeoplePicker() {
        peopleOnThePhone();
        Activity people = Screens.open(BidChoosePeopleActivity.class);
        // The picker is searched only after it has listed people.
        await(() -> !rows(people, R.id.contactList_rv).isEmpty());
        search(people, R.id.search_et, "欧阳无名");
        await(() -> rows(people, R.id.contactList_rv).isEmpty());
    }

    /** A contact added under the customer's 联系人 is picked for a follow-up: the record holds the contact's own id and names him. */
    @Test
    public void followUpWithACustomersContactIsRecordedForTheBidProject() {
        // The customer is opened in its edit screen and waited on until its stored name shows.
        Activity customer = Screens.open(CustmomerEditAddActivity.class, "id", "c2");
        await(() -> "滨江新城投资集团有限公司".equals(text(customer, R.id.et_cusmomer_set)));
        // A contact is added under the customer through its contacts screen.
        Screens.addContact(customer, ContactPeopleActivity.class, "周立", "13900000021");
        // The login_btn id is this screen's save; it closes once the customer is stored.
        tap(customer.findViewById(R.id.login_btn));
        await(customer::isFinishing);

        Activity customers = Screens.open(BidCustomerActivity.class, "id", "b1");
        // The bid's customer list shows two customers; the search leaves one, whose follow-up
        // records open.
        Activity records = searchAndOpen(customers, R.id.content_rv, 2, R.id.set_search, "滨江新城");
        tap(records.findViewById(R.id.multiple_actions));
        // The add button opens a dialog form for the follow-up.
        Dialog form = ShadowDialog.getLatestDialog();
        tap(form.findViewById(R.id.my_couster));
        // The first contact offered is the one just added.
        Screens.pick(0);
        tap(form.findViewById(R.id.tv_date));
        confirmLatestDialog();
        ((EditText) form.findViewById(R.id.et_remarks)).setText("沟通投标保证金退还时间");
        Screens.clickIn(form, "确定");
        await(() -> rows(records, R.id.rv_people).size() == 1);
        assertEquals("周立", text(row(records, R.id.rv_people, 0), R.id.tv_custmomer));
        JsonObject saved = AppServer.store().records("bidCustomerRecord").get(0);
        // The id the server gave the added contact, read from the customer's ccList.
        String stored = AppServer.store().find("customer", "c2").getAsJsonArray("ccList").get(0).getAsJsonObject().get("id").getAsString();
        assertEquals("c2", saved.get("customerId").getAsString());
        assertEquals(stored, saved.get("contactTo").getAsString());
        // The contact is recorded by its stored id, not by the value 1.
        assertNotEquals("1", stored);
        assertEquals("b1", saved.get("bidProjectId").getAsString());
    }

    @Test
    public void anApprovedBidsStatusAndProgressAreUpdatedFromItsDetail() {
        Activity detail = Screens.open(BidApprovalDetailActivity.class, "id", approvedBid());
        await(() -> "城西污水处理厂改造工程".equals(text(detail, R.id.tv_bid_project_name)));
        // the progress options of its present state are in before the state changes (a later answer would stand for the new state's)
        await(() -> {
            // The tap is repeated until the progress list dialog shows, so its options for the
            // present state have arrived.
            tap(detail.findViewById(R.id.tv_bid_state_progress));
            Dialog progress = ShadowDialog.getLatestDialog();
            return progress != null && progress.isShowing() && progress instanceof AlertDialog;
        });
        ShadowDialog.getLatestDialog().dismiss();
        await(() -> {
            tap(detail.findViewById(R.id.tv_bid_state));
            Dialog state = ShadowDialog.getLatestDialog();
            return state.isShowing() && state instanceof AlertDialog;
        });
        // Position 1 of the state picker is the won state, shown right after.
        Screens.pick(1);
        assertEquals("已中标", text(detail, R.id.tv_bid_state));
        await(() -> {
            tap(detail.findViewById(R.id.tv_bid_state_progress));
            Dialog progress = ShadowDialog.getLatestDialog();
            // Progress is tapped until its first option is the new state's, so the pick below is
            // made from the new options.
            return progress.isShowing() && progress instanceof AlertDialog
                    && "开标".equals(((AlertDialog) progress).getListView().getAdapter().getItem(0));
        });
        Screens.pick(0);
        tap(detail.findViewById(R.id.confirm_btn));
        await(detail::isFinishing);
        // The state picked is stored as status 2, and the first progress option of that state as
        // 21.
        assertEquals("2", stored(0, "status"));
        assertEquals("21", stored(0, "progress"));
    }

    @Test
    public void aBidOfSomeoneElseKeepsItsStatus() {
        // saved on the form and approved on the web, as 李建国 (1002) saves one on his own account (the seeds log in 张三 alone)
        String id = approvedBid();
        // The creator fields are set to another user's id, so the logged-in user is no longer the
        // bid's creator.
        only("bidProject").addProperty("createById", "1002");
        only("bidProject").addProperty("createUserId", "1002");
        Activity detail = Screens.open(BidApprovalDetailActivity.class, "id", id);
        await(() -> "城西污水处理厂改造工程".equals(text(detail, R.id.tv_bid_project_name)));
        tap(detail.findViewById(R.id.tv_bid_state));
        // Tapping the state gives the not-modify toast, and the shown state stays as it was.
        assertEquals(detail.getString(R.string.txt_bid_not_modify), ShadowToast.getTextOfLatestToast());
        assertEquals("跟踪中", text(detail, R.id.tv_bid_state));
    }

    /** What the given button of the bid's detail opens (as its creator), once its list has loaded. */
    private static List<?> fromBidsDetail(int button, int recyclerId) {
        // Opens the detail of the only stored bid; only fails first if the store holds more than
        // one.
        Activity detail = Screens.open(BidApprovalDetailActivity.class, "id", field("bidProject", "id"));
        await(() -> "城西污水处理厂改造工程".equals(text(detail, R.id.tv_bid_project_name)));
        tap(detail.findViewById(button));
        Activity shown = next(detail);
        // Waits until the opened screen's list has loaded and returns its items.
        await(() -> !rows(shown, recyclerId).isEmpty());
        return rows(shown, recyclerId);
    }

    @Test
    public void aBidsDetailOpensItsOwnFilesAndTasks() {
        String bid = approvedBid(edit -> {
            // A file is attached through the form's file picker before the draft is saved.
            tap(edit.findViewById(R.id.tv_bid_file));
            pick(edit, files -> {
                attach(files, R.id.order_detail_attachment_gv, "plan.pdf");
                tap(files.findViewById(R.id.confirm_btn));
            });
        });
        // tasks are made in 协同办公 on the web: no screen of this app adds one
        store("task", "{'id': 'x1', 'projectId': '" + bid + "', 'name': '现场踏勘安排'}");
        store("task", "{'id': 'x2', 'projectId': 'b9', 'name': '标书编制'}");
        // The detail's file screen shows the one file attached on the form.
        assertEquals(1, fromBidsDetail(R.id.tv_bid_file, R.id.detail_pic_gv).size());
        List<?> tasks = fromBidsDetail(R.id.tv_bid_mission, R.id.rcv_content);
        assertEquals(1, tasks.size());
        assertEquals("现场踏勘安排", ((RelationTaskBean) tasks.get(0)).getName());
    }

    /** Sent for approval from its row, a result opens as its read-only detail; its row's 撤回 takes it out (撤销). */
    @Test
    public void aSubmittedBidResultOpensAsItsReadOnlyDetailAndIsRecalledFromItsRow() {
        BidResultActivity list = Screens.open(BidResultActivity.class);
        wonAndOpened(list);
        // The row's state button sends the result for approval after confirmation; the store and
        // the row both get status 0.
        clickChild(list, 0, R.id.tv_state_action);
        confirmLatestDialog();
        await(() -> "0".equals(field("bidResult", "status")));
        await(() -> "0".equals(((BidResultBean.ResultsBean) rows(list, R.id.rcv_content).get(0)).getStatus()));
        // Once sent, the row opens the read-only result detail, not the edit form.
        clickRow(list, R.id.rcv_content, 0);
        Activity detail = next(list);
        assertTrue(detail instanceof BidResultDetailActivity);
        await(() -> "示例建设集团有限公司".equals(text(detail, R.id.et_company)));
        assertEquals("已中标", text(detail, R.id.sp_status));
        // The same button now recalls it, and the row's status text shows 撤销.
        clickChild(list, 0, R.id.tv_state_action);
        confirmLatestDialog();
        await(() -> "撤销".equals(text(row(list, R.id.rcv_content, 0), R.id.tv_status)));
    }

    /**
     * Clicks a view inside a row of the rcv_content list, for screens that use that id.
     */
    private static void clickChild(Activity activity, int position, int childId) {
        tap(row(activity, R.id.rcv_content, position).findViewById(childId));
    }
}
