package com.hzy.projectmanager.function.bid;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.login.UserBean;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.bid.activity.BidApprovalActivity;
import com.hzy.projectmanager.function.bid.activity.BidApprovalDetailActivity;
import com.hzy.projectmanager.function.bid.activity.BidApprovalEditActivity;
import com.hzy.projectmanager.function.bid.bean.BidApprovalBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bidding jobs against the server replacement: the approval list, its add, detail, submission and delete. */
@RunWith(RobolectricTestRunner.class)
public class BidJobsTest {

    /** Idles the main looper until the condition holds (the app answers on OkHttp threads); at most 5 s. */
    static void await(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }

    static List<?> rows(Activity activity, int recyclerId) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(recyclerId)).getAdapter()).getData();
    }

    /** A row of a list as laid out on the screen. */
    static View row(Activity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        return list.findViewHolderForAdapterPosition(position + adapter.getHeaderLayoutCount()).itemView;
    }

    /** Taps a row of a list as a user does. */
    static void clickRow(Activity activity, int recyclerId, int position) {
        row(activity, recyclerId, position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opens the screen that the given one started, with the Intent it started it with. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        android.content.Intent intent = shadowOf(from).peekNextStartedActivity();
        shadowOf(from).getNextStartedActivity();
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen started for a result, lets the user act in it, and hands its result back. */
    static void pick(Activity from, java.util.function.Consumer<Activity> act) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        try {
            Activity child = Robolectric.buildActivity(Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class), started.intent).setup().get();
            act.accept(child);
            assertTrue(child.isFinishing());
            shadowOf(from).receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
            ShadowLooper.idleMainLooper();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            findButton(dialog.getWindow().getDecorView(), ((SweetAlertDialog) dialog).getConfirmText()).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    private static View findButton(View view, String label) {
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findButton(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The new-record screen shows the logged-in user as creator: the login stores the user's uuid and row. */
    private static void logIn() {
        SPUtils.getInstance().put("uuid", "1001");
        UserBean user = new UserBean();
        user.setUuid("1001");
        user.setName("张三");
        GreenDaoManager.getInstance("1001").getDaoSession().getUserBeanDao().insertOrReplace(user);
    }

    private static Map<String, Object> bid(String id, String name, String auditStatus) {
        Map<String, Object> record = new HashMap<>();
        record.put("id", id);
        record.put("uuid", "1001");
        record.put("projectName", name);
        record.put("name", name);
        record.put("auditStatus", auditStatus);
        record.put("createById", "1001");
        return record;
    }

    @Before
    public void setUp() {
        AppServer.reset();
        logIn();
    }

    @SuppressWarnings("unchecked")
    private static List<BidApprovalBean.ResultsBean> approvals(Activity list) {
        return (List<BidApprovalBean.ResultsBean>) rows(list, R.id.rcv_content);
    }

    @Test
    public void approvalListShowsStoredBidsAndSearchNarrowsIt() {
        AppServer.store().add("bidProject", bid("b1", "滨江花园二期施工总承包", "-1"));
        AppServer.store().add("bidProject", bid("b2", "城西污水处理厂改造工程", "1"));
        BidApprovalActivity list = Screens.open(BidApprovalActivity.class);
        await(() -> approvals(list).size() == 2);

        SearchEditText search = list.findViewById(R.id.search_et);
        search.setSearchEtContent("污水");
        search.findViewById(R.id.search_btn).performClick();
        await(() -> approvals(list).size() == 1);
        assertEquals("b2", approvals(list).get(0).getId());
    }

    @Test
    public void newBidApprovalIsSavedAndShowsInListAndDetail() {
        BidApprovalActivity list = Screens.open(BidApprovalActivity.class);
        list.findViewById(R.id.add_btn).performClick();
        ShadowLooper.idleMainLooper();
        pickAndSave(list);

        List<Map<String, Object>> saved = AppServer.store().records("bidProject");
        assertEquals(1, saved.size());
        assertEquals("城西污水处理厂改造工程", saved.get(0).get("projectName"));
        assertEquals("bd2", saved.get(0).get("projectId"));
        assertEquals("8600000", saved.get(0).get("contractMoney"));
        await(() -> approvals(list).size() == 1);

        BidApprovalDetailActivity detail = Screens.open(BidApprovalDetailActivity.class, "id", approvals(list).get(0).getId());
        await(() -> "雨污分流改造".equals(text(detail, R.id.tv_bid_pro_info)));
        assertEquals("8600000", text(detail, R.id.tv_bid_con_money));
        assertEquals("杭州滨江置业有限公司", text(detail, R.id.tv_bid_busi_employer));
    }

    /** Fills the new-bid form through its pickers and fields and saves it as a draft; the screen returns to the list. */
    private static void pickAndSave(BidApprovalActivity list) {
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        BidApprovalEditActivity edit = Robolectric.buildActivity(BidApprovalEditActivity.class, started.intent).setup().get();
        edit.findViewById(R.id.tv_bid_project_name).performClick();
        pick(edit, chooser -> {
            await(() -> rows(chooser, R.id.project_rv).size() == 2);
            clickRow(chooser, R.id.project_rv, 1);
        });
        assertEquals("城西污水处理厂改造工程", text(edit, R.id.tv_bid_project_name));
        edit.findViewById(R.id.ll_bid_date).performClick();
        confirmLatestDialog();
        edit.findViewById(R.id.tv_bid_leader).performClick();
        pick(edit, people -> {
            await(() -> !rows(people, R.id.contactList_rv).isEmpty());
            clickRow(people, R.id.contactList_rv, 0);
        });
        edit.findViewById(R.id.tv_bid_pro_nature).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        type(edit, R.id.tv_bid_pro_info, "雨污分流改造");
        type(edit, R.id.tv_bid_bond, "200000");
        type(edit, R.id.tv_bid_con_money, "8600000");
        type(edit, R.id.tv_bid_busi_cost, "30000");
        edit.findViewById(R.id.tv_bid_busi_employer).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        edit.findViewById(R.id.draft_btn).performClick();
        await(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        shadowOf(list).receiveResult(started.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    @Test
    public void submittingFromTheListPutsTheBidInApproval() {
        AppServer.store().add("bidProject", bid("b1", "滨江花园二期施工总承包", "-1"));
        BidApprovalActivity list = Screens.open(BidApprovalActivity.class);
        await(() -> approvals(list).size() == 1);
        clickChild(list, 0, R.id.tv_state_action);
        confirmLatestDialog();
        await(() -> "0".equals(AppServer.store().records("bidProject").get(0).get("auditStatus")));
        await(() -> "0".equals(approvals(list).get(0).getAuditStatus()));
    }

    @Test
    public void deletingFromTheListRemovesTheBid() {
        AppServer.store().add("bidProject", bid("b1", "滨江花园二期施工总承包", "-1"));
        AppServer.store().add("bidProject", bid("b2", "城西污水处理厂改造工程", "-1"));
        BidApprovalActivity list = Screens.open(BidApprovalActivity.class);
        await(() -> approvals(list).size() == 2);
        clickChild(list, 0, R.id.img_remove);
        confirmLatestDialog();
        await(() -> approvals(list).size() == 1);
        assertEquals(1, AppServer.store().records("bidProject").size());
    }

    @Test
    public void aBidWithoutDateIsNotSent() {
        BidApprovalActivity list = Screens.open(BidApprovalActivity.class);
        list.findViewById(R.id.add_btn).performClick();
        ShadowLooper.idleMainLooper();
        BidApprovalEditActivity edit = next(list);
        edit.findViewById(R.id.tv_bid_project_name).performClick();
        pick(edit, chooser -> {
            await(() -> rows(chooser, R.id.project_rv).size() == 2);
            clickRow(chooser, R.id.project_rv, 0);
        });
        edit.findViewById(R.id.draft_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(edit.getString(R.string.hint_bid_approval_detail_date), ShadowToast.getTextOfLatestToast());
        assertTrue(AppServer.store().records("bidProject").isEmpty());
    }

    private static void clickChild(Activity activity, int position, int childId) {
        row(activity, R.id.rcv_content, position).findViewById(childId).performClick();
        ShadowLooper.idleMainLooper();
    }
}
