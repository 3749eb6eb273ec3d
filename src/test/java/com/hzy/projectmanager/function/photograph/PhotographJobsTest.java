package com.hzy.projectmanager.function.photograph;

import static com.hzy.projectmanager.Screens.text;
import static com.hzy.projectmanager.Screens.open;
import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.photograph.activity.InstaShotDetailActivity;
import com.hzy.projectmanager.function.photograph.activity.InstalShotListActivity;
import com.hzy.projectmanager.function.photograph.bean.InstaShotAllBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import server.AppServer;

/** 随手拍记录 of the smart site: the user's records, their search, a record's detail with its readers and comments. */
@RunWith(RobolectricTestRunner.class)
public class PhotographJobsTest {

    private String shotId;

    @Before
    public void storedRecords() {
        AppServer.reset();
        Screens.login();
        shotId = Screens.put("smartShot", "{\"createById\":\"1001\",\"instashotName\":\"三号楼脚手架未挂安全网\",\"createName\":\"张三\","
                + "\"organizationName\":\"工程管理部\",\"locationDescription\":\"三号楼北侧\",\"createDate\":\"2026-05-06 10:20:00\","
                + "\"commentCount\":1,\"instashotDetailList\":[]}").get("id").getAsString();
        Screens.put("smartShot", "{\"createById\":\"1001\",\"instashotName\":\"基坑边临边防护缺失\",\"createName\":\"张三\",\"createDate\":\"2026-05-05 09:00:00\"}");
        Screens.put("smartShot", "{\"createById\":\"1002\",\"instashotName\":\"李建国拍的材料堆放\",\"createName\":\"李建国\",\"createDate\":\"2026-05-06 11:00:00\"}");
        Screens.put("smartShotView", "{\"instId\":\"" + shotId + "\",\"userName\":\"李建国\"}");
        Screens.put("smartShotComment", "{\"instId\":\"" + shotId + "\",\"toId\":\"\",\"fromUserId\":\"1002\",\"fromUserName\":\"李建国\","
                + "\"content\":\"请今天整改\",\"createTime\":\"2026-05-06 12:00:00\"}");
    }

    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (Object b : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            names.add(((InstaShotAllBean) b).getInstashotName());
        }
        return names;
    }

    /** The record's detail, opened with the extras the list's row passes, with its comment box opened. */
    private InstaShotDetailActivity commenting() {
        InstaShotDetailActivity detail = open(InstaShotDetailActivity.class, "id", shotId, "cid", "2026-05-06 10:20:00");
        await(() -> text(detail, R.id.tv_comment_count).equals("1"));
        Screens.tap(detail.findViewById(R.id.tv_add_comment));
        return detail;
    }

    @Test
    public void theUsersRecordsListAndARowOpensItsDetailReadersAndComments() {
        InstalShotListActivity list = open(InstalShotListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rcv_content);
        await(() -> names(rv).size() == 2);
        assertEquals("[三号楼脚手架未挂安全网, 基坑边临边防护缺失]", names(rv).toString());

        Screens.clickInRow(rv, 0, 0);
        InstaShotDetailActivity detail = Robolectric.buildActivity(InstaShotDetailActivity.class,
                Screens.asked(list, InstaShotDetailActivity.class).intent).setup().get();
        await(() -> text(detail, R.id.tv_comment_count).equals("1") && text(detail, R.id.tv_title).length() > 0);
        assertEquals("三号楼脚手架未挂安全网", text(detail, R.id.tv_title));
        assertEquals("三号楼北侧", text(detail, R.id.tv_location));
        RecyclerView readers = detail.findViewById(R.id.rcv_reader);
        await(() -> Screens.count(readers) == 1);
        assertEquals("李建国", ((TextView) Screens.row(readers, 0).findViewById(R.id.tv_name)).getText().toString());
        RecyclerView comments = detail.findViewById(R.id.rcv_comment);
        assertTrue(Screens.withText(Screens.row(comments, 0), "请今天整改") != null);
    }

    @Test
    public void searchNarrowsTheUsersRecords() {
        InstalShotListActivity list = open(InstalShotListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rcv_content);
        await(() -> names(rv).size() == 2);
        Screens.search(list, R.id.search_et, "基坑");
        await(() -> names(rv).size() == 1);
        assertEquals("[基坑边临边防护缺失]", names(rv).toString());
    }

    private static Dialog commentBox() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.dialog_input_et) != null) {
                return d;
            }
        }
        throw new AssertionError("no comment box shown");
    }

    @Test
    public void aCommentIsStoredAsTheUsersAndShownUnderTheRecord() {
        InstaShotDetailActivity detail = commenting();
        Dialog box = commentBox();
        ((EditText) box.findViewById(R.id.dialog_input_et)).setText("已整改，请复查");
        box.findViewById(R.id.dialog_submit_tv).performClick();
        await(() -> text(detail, R.id.tv_comment_count).equals("2"));

        JsonObject saved = AppServer.store().records("smartShotComment").get(1);
        assertEquals(shotId, saved.get("instId").getAsString());
        assertEquals("已整改，请复查", saved.get("content").getAsString());
        assertEquals("张三", saved.get("fromUserName").getAsString());
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        commenting();
        Dialog box = commentBox();
        box.findViewById(R.id.dialog_submit_tv).performClick();
        ShadowLooper.idleMainLooper();
        // the box stays open and nothing is sent
        assertTrue(box.isShowing());
        assertTrue(AppServer.log().stream().noneMatch(r -> r.contains("saveComment")));
        assertEquals(1, AppServer.store().records("smartShotComment").size());
    }
}
