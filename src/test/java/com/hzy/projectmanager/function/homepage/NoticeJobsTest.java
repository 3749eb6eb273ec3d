/*
 * Robolectric tests cover home-page notices, the main screen's waiting counts and the user's
 * message centre, each starting from a reset AppServer store. Tests seed records, either as JSON
 * through Screens.put or field by field through add, then open screens with Screens or
 * MainTabsJobsTest and poll with await until an adapter or a view shows the expected state. The
 * helpers turn adapter data into title lists, whose toString form is compared whole, so order
 * matters. badge reads the count the app posts in a system notification, and the approval centre
 * count and the home tab's unread count are read from menu data and a text view.
 */
package com.hzy.projectmanager.function.homepage;

import static com.hzy.projectmanager.Screens.open;
import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.bean.homepage.MessageBean;
import com.hzy.modulebase.bean.homepage.NoticeBean;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.CostJobsTest;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.homepage.activity.NoticeDetailActivity;
import com.hzy.projectmanager.function.homepage.activity.NoticeListActivity;
import com.hzy.projectmanager.function.homepage.activity.AllAppActivity;
import com.hzy.projectmanager.function.homepage.activity.MessageActivity;
import com.hzy.projectmanager.function.homepage.activity.MessageDetailActivity;
import com.hzy.projectmanager.function.homepage.adapter.NoticeAdapter;
import com.hzy.projectmanager.information.MainTabsJobsTest;
import com.hzy.projectmanager.information.main.activity.InformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import server.AppServer;

/** 通知公告: the notice list of the home page, its search, and a notice's detail; the main screen's to-do counts; the user's messages. */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {

    @Before
    public void freshServer() {
        // A fresh store keeps the seeded counts (two notices, two messages) true in every test.
        AppServer.reset();
    }

    private static List<String> shown(RecyclerView rv) {
        List<String> titles = new ArrayList<>();
        // The cast assumes the list uses NoticeAdapter; titles come out in adapter order.
        for (NoticeBean n : ((NoticeAdapter) rv.getAdapter()).getData()) {
            titles.add(n.getTitle());
        }
        return titles;
    }

    @Test
    public void listShowsStoredNoticesAndARowOpensItsDetail() {
        NoticeListActivity list = open(NoticeListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rcv_content);
        await(() -> shown(rv).size() == 2);
        assertEquals("[关于开展夏季安全生产大检查的通知, 端午节放假安排]", shown(rv).toString());

        Screens.row(rv, 0).performClick();
        // Robolectric records the started intent instead of launching it, so the detail is opened
        // separately below with the id extra taken from that intent.
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), started.getComponent().getClassName());

        NoticeDetailActivity detail = open(NoticeDetailActivity.class, "id", started.getStringExtra("id"));
        TextView title = detail.findViewById(R.id.tv_name);
        await(() -> title.getText().length() > 0);
        assertEquals("关于开展夏季安全生产大检查的通知", title.getText().toString());
        assertEquals("发布部门：工程管理部", ((TextView) detail.findViewById(R.id.tv_department)).getText().toString());
    }

    @Test
    public void searchNarrowsTheList() {
        NoticeListActivity list = open(NoticeListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rcv_content);
        await(() -> shown(rv).size() == 2);

        ((EditText) list.findViewById(R.id.et_content)).setText("放假");
        list.findViewById(R.id.search_btn).performClick();
        await(() -> shown(rv).size() == 1);

        assertEquals("[端午节放假安排]", shown(rv).toString());
    }

    /** What waits for the user as the server counts it: approval to-dos and copies (processes run on the web), notices and warnings (the web, the devices), shared notices (the market): no screen of this app writes one. */
    private static void add(String collection, Object... fields) {
        JsonObject record = new JsonObject();
        // Fields come in name and value pairs: an even index is a name, the next one its value,
        // and each value is stored as a string, so a readFlag of 0 becomes "0". An odd number of
        // fields throws on the missing value.
        for (int i = 0; i < fields.length; i += 2) {
            record.addProperty((String) fields[i], String.valueOf(fields[i + 1]));
        }
        AppServer.store().add(collection, record);
    }

    private static Notification badge() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow returns null until the app has posted a notification with this id, which is
        // why the await below checks for null first.
        return shadowOf(nm).getNotification(88);
    }

    @Test
    public void mainScreenCountsWhatWaitsForTheUser() {
        // For user 1001 this adds three to-dos, one copy, two notices and one alarm: 7 records.
        for (String waiting : new String[]{"approvalTodo", "approvalTodo", "approvalTodo", "approvalCopy", "messageNotice", "messageNotice", "messageAlarm"}) {
            add(waiting, "userId", "1001", "title", waiting);
        }
        // A to-do for another user must not be counted.
        add("approvalTodo", "userId", "1002", "title", "another's");
        // One unread and one read warning: only the unread one counts, so the badge is 7 + 1 = 8.
        add("messageWarning", "readFlag", 0, "businessType", 2);
        add("messageWarning", "readFlag", 1, "businessType", 2);
        // Two unread shared notices and one read one: the home tab should show 2.
        add("shareNotice", "readFlag", 0, "title", "钢材价格周报");
        add("shareNotice", "readFlag", 0, "title", "水泥价格周报");
        add("shareNotice", "readFlag", 1, "title", "砂石价格周报");

        // the home tab's city picker needs the services the first start sets up
        MyApplication.getIns().firstBootInitialize();
        InformationActivity main = MainTabsJobsTest.loggedInMain();
        // the work tab's badge: to-do and copied approvals, notices, alarms and unread routine warnings
        await(() -> badge() != null && badge().number == 8);
        assertEquals(8, badge().number);

        AllAppActivity menu = MainTabsJobsTest.openWorkMenu(main);
        RecyclerView office = menu.findViewById(R.id.rv_officeManagement);
        // The approval centre's count of 4 matches the user's three to-dos plus one copy; the
        // other user's to-do is left out.
        await(() -> approvalCentre(office) != null && approvalCentre(office).getCount() == 4);
        assertEquals(4, approvalCentre(office).getCount());

        main.findViewById(R.id.home).performClick();
        // Running the main looper's pending tasks lets the home tab attach its views before
        // tvMsgCount is looked up.
        ShadowLooper.idleMainLooper();
        TextView unreadNews = main.findViewById(R.id.tvMsgCount);
        await(() -> "2".contentEquals(unreadNews.getText()));
        assertEquals("2", unreadNews.getText().toString());
    }

    private static MenuBean approvalCentre(RecyclerView rv) {
        // Returning null while the adapter is unset keeps await polling instead of failing.
        if (rv.getAdapter() == null) {
            return null;
        }
        // The first menu item named 审批中心 is returned, or null when none is listed yet.
        for (Object item : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            if ("审批中心".equals(((MenuBean) item).getName())) {
                return (MenuBean) item;
            }
        }
        return null;
    }

    private static List<String> messages(RecyclerView rv) {
        List<String> titles = new ArrayList<>();
        for (Object m : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            // The cast assumes the message adapter holds MessageBean.DetailBean items.
            titles.add(((MessageBean.DetailBean) m).getTitle());
        }
        return titles;
    }

    /** The user's messages as the server sent them (seeded: a device warning and a notice from the web), and one to another user. */
    private static MessageActivity messageCentre() {
        Screens.login();
        // The message for user 1002 must stay hidden, so a logged-in user still sees only the two
        // seeded messages.
        Screens.put("userNotification", "{\"uuid\":\"1002\",\"title\":\"李建国的消息\",\"type\":\"0\",\"content\":\"\",\"create_date\":1777953600000}");
        return open(MessageActivity.class);
    }

    @Test
    public void theUsersMessagesListAndARowOpensItsDetail() {
        MessageActivity list = messageCentre();
        RecyclerView rv = list.findViewById(R.id.rcv_content);
        await(() -> messages(rv).size() == 2);
        assertEquals("[一号塔吊超载预警, 月度安全例会通知]", messages(rv).toString());
        assertEquals("预警消息", ((TextView) Screens.row(rv, 0).findViewById(R.id.tv_type)).getText().toString());
        // The second row is a message already marked read.
        assertEquals("已读", ((TextView) Screens.row(rv, 1).findViewById(R.id.tv_status)).getText().toString());

        Screens.row(rv, 0).performClick();
        MessageDetailActivity detail = Screens.next(list, MessageDetailActivity.class);
        TextView content = detail.findViewById(R.id.tv_content);
        await(() -> content.getText().length() > 0);
        assertEquals("一号塔吊超载预警", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The content is trimmed because only its text matters, not whitespace around it.
        assertEquals("一号塔吊吊重超过额定起重量", content.getText().toString().trim());
    }

    @Test
    public void searchNarrowsTheMessages() {
        MessageActivity list = messageCentre();
        RecyclerView rv = list.findViewById(R.id.rcv_content);
        await(() -> messages(rv).size() == 2);
        Screens.search(list, R.id.search_et, "例会");
        await(() -> messages(rv).size() == 1);
        assertEquals("[月度安全例会通知]", messages(rv).toString());
    }

    @Test
    public void searchAfterTheNextPageShowsOnlyTheMatches() {
        // Ten read messages for user 1001 are added, making 12 in all; the first page shows 10 and
        // the pull-up brings the other 2.
        for (int i = 0; i < 10; i++) {
            Screens.put("userNotification", "{\"uuid\":\"1001\",\"title\":\"设备巡检提醒" + i + "\",\"type\":\"0\",\"content\":\"\",\"create_date\":1777000000000,\"read_flag\":\"1\"}");
        }
        MessageActivity list = messageCentre();
        RecyclerView rv = list.findViewById(R.id.rcv_content);
        await(() -> messages(rv).size() == 10);
        CostJobsTest.pullUp(list);
        await(() -> messages(rv).size() == 12);
        // A search after the second page has loaded must replace all 12 rows with the single
        // match, not add it to them.
        Screens.search(list, R.id.search_et, "例会");
        await(() -> messages(rv).size() == 1);
        assertEquals("[月度安全例会通知]", messages(rv).toString());
    }
}
