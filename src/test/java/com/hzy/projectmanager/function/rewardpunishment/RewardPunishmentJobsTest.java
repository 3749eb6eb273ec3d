package com.hzy.projectmanager.function.rewardpunishment;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.rewardpunishment.activity.NewRPActivity;
import com.hzy.projectmanager.function.rewardpunishment.activity.RPDetailActivity;
import com.hzy.projectmanager.function.rewardpunishment.activity.RPListActivity;
import com.hzy.projectmanager.function.rewardpunishment.activity.RPManagerActivity;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.hzy.projectmanager.function.safetymanager.Jobs.clickInDialog;
import static com.hzy.projectmanager.function.safetymanager.Jobs.follow;
import static com.hzy.projectmanager.function.safetymanager.Jobs.row;
import static com.hzy.projectmanager.function.safetymanager.Jobs.tap;
import static com.hzy.projectmanager.function.safetymanager.Jobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Rewards and punishments: my list with its search, a record's detail, sending one to approval, recalling one, deleting one. */
@RunWith(RobolectricTestRunner.class)
public class RewardPunishmentJobsTest {

    @Before
    public void freshServer() {
        server.AppServer.reset();
    }

    /** "My rewards and punishments" opened from the module's menu, loaded. */
    private static RPListActivity mine() {
        RPManagerActivity menu = Screens.open(RPManagerActivity.class);
        menu.onClickMine(null);
        RPListActivity mine = follow(menu, RPListActivity.class);
        until("my list", () -> rows(mine).size() == 3);
        return mine;
    }

    @SuppressWarnings("unchecked")
    private static List<RPListBean.ResultsBean> rows(RPListActivity list) {
        return ((BaseQuickAdapter<RPListBean.ResultsBean, ?>) ((RecyclerView) list.findViewById(R.id.rcv_content)).getAdapter()).getData();
    }

    private static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void myListShowsStoredRecordsAndSearchNarrowsIt() {
        RPListActivity mine = mine();
        assertEquals("未佩戴安全帽罚款", text(row(mine.findViewById(R.id.rcv_content), 0), R.id.tv_name));
        assertEquals("待送审", text(row(mine.findViewById(R.id.rcv_content), 0), R.id.tv_status));
        assertEquals("文明施工奖励", rows(mine).get(1).getTitle());

        ((EditText) mine.findViewById(R.id.et_content)).setText("文明");
        mine.findViewById(R.id.search_btn).performClick();
        until("the search", () -> rows(mine).size() == 1);
        assertEquals("文明施工奖励", rows(mine).get(0).getTitle());
    }

    @Test
    public void passedRowOpensItsDetail() {
        RPListActivity mine = mine();
        tap(row(mine.findViewById(R.id.rcv_content), 1));
        RPDetailActivity detail = follow(mine, RPDetailActivity.class);
        until("the detail", () -> text(detail.getWindow().getDecorView(), R.id.tv_new_name).length() > 0);
        assertEquals("文明施工奖励", text(detail.getWindow().getDecorView(), R.id.tv_new_name));
        assertEquals("示范项目", text(detail.getWindow().getDecorView(), R.id.tv_new_project));
    }

    @Test
    public void sendingToApprovalPutsTheRecordInApproval() {
        RPListActivity mine = mine();
        tap(row(mine.findViewById(R.id.rcv_content), 0).findViewById(R.id.tv_state_action));
        until("the submission", () -> "审批成功".equals(ShadowToast.getTextOfLatestToast()));
        until("the reload", () -> "0".equals(rows(mine).get(0).getAuditStatus()));
        assertEquals("审批中", text(row(mine.findViewById(R.id.rcv_content), 0), R.id.tv_status));
        assertEquals("0", server.AppServer.store().find("rewardPunish", "9201").get("auditStatus").getAsString());
    }

    @Test
    public void deletingRemovesTheRecord() {
        RPListActivity mine = mine();
        tap(row(mine.findViewById(R.id.rcv_content), 0).findViewById(R.id.img_remove));
        clickInDialog("确定");
        until("the delete", () -> rows(mine).size() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.AppServer.store().records("rewardPunish").size());
    }

    @Test
    public void recallingOneInApprovalMarksItRecalled() {
        RPListActivity mine = mine();
        assertEquals("审批中", text(row(mine.findViewById(R.id.rcv_content), 2), R.id.tv_status));
        tap(row(mine.findViewById(R.id.rcv_content), 2).findViewById(R.id.tv_state_action));
        until("the recall", () -> "3".equals(rows(mine).get(2).getAuditStatus()));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("撤销", text(row(mine.findViewById(R.id.rcv_content), 2), R.id.tv_status));
        assertEquals("3", server.AppServer.store().find("rewardPunish", "9203").get("auditStatus").getAsString());
    }

    @Test
    public void newRecordWithoutNameIsNotSent() {
        NewRPActivity add = Screens.open(NewRPActivity.class);
        int before = server.AppServer.log().size();
        com.hzy.projectmanager.function.safetymanager.Jobs.click(add.findViewById(R.id.draft_btn));
        assertEquals("请输入奖惩名称", ShadowToast.getTextOfLatestToast());
        for (String line : server.AppServer.log().subList(before, server.AppServer.log().size())) {
            assertTrue(line, !line.contains("saveRewardPunishInfo"));
        }
    }
}
