/*
 * These Robolectric tests drive the work task screens against an in-process AppServer that is
 * reset before each test. Small helpers read the rows held by a tab's adapter as "name:status"
 * strings, so the assertions compare them with the seeded tasks. Most tests log in, open
 * WorkTaskActivity and wait for the first rows before acting. The action is a tab switch, a
 * search, the filter dialog or the remind button, and the test then checks the rows, the latest
 * toast or records the server stored. One test goes from the main screen's work menu into the task
 * management web page and drives its JavaScript bridge to pick an executor.
 */
package com.hzy.projectmanager.function.task;

import static com.hzy.projectmanager.Screens.open;
import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.contact.activity.ChooseOrganPersonActivity;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.homepage.activity.AllAppActivity;
import com.hzy.projectmanager.function.task.activity.TaskManagementActivity;
import com.hzy.projectmanager.information.MainTabsJobsTest;
import com.hzy.projectmanager.mvp.BaseJsCallAndroidMethod;
import com.hzy.projectmanager.function.task.activity.WorkTaskActivity;
import com.hzy.projectmanager.function.task.adapter.WorkTaskAdapter;
import com.hzy.projectmanager.function.task.bean.WorkTaskBean;
import com.hzy.projectmanager.function.task.fragment.AllTaskFragment;
import com.hzy.projectmanager.function.task.fragment.MineTaskFragment;
import com.hzy.projectmanager.function.webview.activity.H5WebAddViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import server.AppServer;

/** 工作任务: the user's tasks in the work menu's list, its search and filter, and the remind (催办) of a task. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {

    /**
     * Resetting per test keeps records written by one test, such as taskRemind entries, out of
     * another test's counts.
     */
    @Before
    public void freshServer() {
        AppServer.reset();
    }

    private static RecyclerView rows(WorkTaskActivity screen) {
        // The 我的 tab is the default, so tests that never switch tabs read MineTaskFragment's list.
        return rows(screen, MineTaskFragment.class);
    }

    /** The list of that tab of the screen. */
    private static RecyclerView rows(WorkTaskActivity screen, Class<?> tab) {
        // The fragment is looked up by a tag equal to its class name. A tab whose fragment is
        // absent under that tag, or whose view is not yet created, makes this chain throw
        // NullPointerException instead of returning a list.
        return screen.getSupportFragmentManager().findFragmentByTag(tab.getName()).getView().findViewById(R.id.rcv_content);
    }

    private static List<String> shown(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        // The cast assumes the list is backed by WorkTaskAdapter, and the rows are read from its
        // data rather than from bound views.
        for (WorkTaskBean t : ((WorkTaskAdapter) rv.getAdapter()).getData()) {
            // A task named 主体结构验收资料整理 with status 进行中 becomes "主体结构验收资料整理:进行中".
            names.add(t.getName() + ":" + t.getStatusName());
        }
        return names;
    }

    /** An account not granted 全部任务 (the login's permissions lack it): only its own tasks, and no tab to reach the company's. */
    @Test
    public void withoutTheAllTasksPermissionTheAllTabIsNotShown() {
        // The route is removed from stored menu record "1" before logging in, so the permissions
        // the login returns no longer grant 全部任务.
        AppServer.store().find("menu", "1").getAsJsonObject("routes").remove("office-task-info-all");
        Screens.login();
        WorkTaskActivity screen = open(WorkTaskActivity.class);
        // The test waits for the two own tasks first, so visibility is checked after the screen
        // has loaded rather than before.
        await(() -> shown(rows(screen)).size() == 2);
        assertFalse(screen.findViewById(R.id.selector2_lay).isShown());
    }

    /** The seeded account is granted 全部任务 by the login's permissions: the 全部 tab lists the company's tasks. */
    @Test
    public void theAllTabListsTheCompanysTasksWithThePermission() {
        Screens.login();
        WorkTaskActivity screen = open(WorkTaskActivity.class);
        assertTrue(screen.findViewById(R.id.selector2_lay).isShown());
        // Tapping the second selector brings up AllTaskFragment. Its list is read only after the
        // tap.
        Screens.tap(screen.findViewById(R.id.selector2_lay));
        RecyclerView rv = rows(screen, AllTaskFragment.class);
        await(() -> shown(rv).size() == 3);
        // Index 2 is the third of the three company tasks.
        assertEquals("三标段雨季施工排水检查:未开始", shown(rv).get(2));
    }

    @Test
    public void listShowsStoredTasksAndARemindIsSent() {
        Screens.login();
        WorkTaskActivity screen = open(WorkTaskActivity.class);
        RecyclerView rv = rows(screen);
        await(() -> shown(rv).size() == 2);
        assertEquals("[主体结构验收资料整理:进行中, 道路沥青摊铺方案审核:已完成]", shown(rv).toString());

        // tv_cban is the row's remind button, and row 0 is 主体结构验收资料整理.
        Screens.row(rv, 0).findViewById(R.id.tv_cban).performClick();
        await(() -> "催办完成！".equals(ShadowToast.getTextOfLatestToast()));

        // The remind must reach the server as exactly one taskRemind record carrying the task's id
        // 7001.
        List<JsonObject> reminds = AppServer.store().records("taskRemind");
        assertEquals(1, reminds.size());
        assertEquals("7001", reminds.get(0).get("id").getAsString());
        assertEquals("催办完成！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchNarrowsTheList() {
        Screens.login();
        WorkTaskActivity screen = open(WorkTaskActivity.class);
        RecyclerView rv = rows(screen);
        await(() -> shown(rv).size() == 2);

        ((EditText) screen.findViewById(R.id.et_content)).setText("沥青");
        // The search runs on the button click, not on the text change, so both steps are needed.
        screen.findViewById(R.id.search_btn).performClick();
        // Of the two own tasks only the one whose name contains 沥青 remains.
        await(() -> shown(rv).size() == 1);

        assertEquals("[道路沥青摊铺方案审核:已完成]", shown(rv).toString());
    }

    /** A search made on the 全部 tab holds for 我的 too: shown again, 我的 lists the searched tasks. */
    @Test
    public void aSearchOnTheAllTabNarrowsTheMineTabShownAgain() {
        Screens.login();
        WorkTaskActivity screen = open(WorkTaskActivity.class);
        RecyclerView mine = rows(screen);
        await(() -> shown(mine).size() == 2);
        Screens.tap(screen.findViewById(R.id.selector2_lay));
        // The 全部 list must have loaded its three rows before searching, or the search could race
        // with the first load.
        await(() -> shown(rows(screen, AllTaskFragment.class)).size() == 3);

        ((EditText) screen.findViewById(R.id.et_content)).setText("沥青");
        screen.findViewById(R.id.search_btn).performClick();
        await(() -> shown(rows(screen, AllTaskFragment.class)).size() == 1);
        // Back on 我的, its list drops from 2 rows to 1 although the search was typed on the other
        // tab.
        Screens.tap(screen.findViewById(R.id.selector1_lay));
        await(() -> shown(mine).size() == 1);

        assertEquals("[道路沥青摊铺方案审核:已完成]", shown(mine).toString());
    }

    @Test
    public void theFilterShowsTheUsersTasksOfTheChosenStatus() {
        Screens.login();
        WorkTaskActivity screen = open(WorkTaskActivity.class);
        RecyclerView rv = rows(screen);
        await(() -> shown(rv).size() == 2);

        // onFunctionClick opens the filter dialog, which is then taken as the most recent dialog.
        screen.onFunctionClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        MySpinner status = filter.findViewById(R.id.sp_task_status);
        status.performClick();
        // Entry 1 of the status spinner is expected to read 进行中, which the next assertion confirms
        // before confirming the dialog.
        Screens.pick(1);
        assertEquals("进行中", status.getText().toString());
        Screens.tap(filter.findViewById(R.id.btn_ok));
        await(() -> shown(rv).size() == 1);

        assertEquals("[主体结构验收资料整理:进行中]", shown(rv).toString());
    }

    /** 任务管理 (the work menu's page) picks a task's 执行人 among all the company's people: searching 陈 finds 陈静, who goes back to the page. */
    @Test
    public void theTaskPagePicksAnExecutorAmongAllTheCompanysPeople() {
        // The page is reached the way a user would: from the logged-in main screen, through the
        // work menu, by tapping the 任务管理 entry.
        AllAppActivity menu = MainTabsJobsTest.openWorkMenu(MainTabsJobsTest.loggedInMain());
        Screens.tap(menu.findViewById(R.id.rv_officeManagement), "任务管理");
        TaskManagementActivity page = Screens.next(menu, TaskManagementActivity.class);
        // The page's first WebView carries the JavaScript interface registered under the name
        // "android".
        ShadowWebView web = shadowOf(MainTabsJobsTest.first(page.getWindow().getDecorView(), WebView.class));
        ((BaseJsCallAndroidMethod) web.getJavascriptInterface("android")).callAndroidChooseUser(true, new String[0], "选择执行人", new String[0], "onExecutor");
        // Idling the main looper lets work the call posted run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The picker is built from the very intent the page asked to start, so it receives the
        // page's arguments.
        ChooseOrganPersonActivity picker = Robolectric.buildActivity(ChooseOrganPersonActivity.class, Screens.asked(page, ChooseOrganPersonActivity.class).intent).setup().get();
        RecyclerView tree = picker.findViewById(R.id.rcv_content);
        await(() -> tree.getAdapter() != null);
        Screens.search(picker, R.id.et_search, "陈");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tree.getAdapter().getItemCount(); i++) {
            names.add(Screens.text(Screens.row(tree, i), R.id.tv_name));
        }
        // Searching 陈 keeps the matching person together with their ancestors, the company and the
        // department, so 陈静 is row 2.
        assertEquals("[示例建设集团有限公司, 物资设备部, 陈静]", names.toString());
        Screens.row(tree, 2).performClick();
        Screens.handBack(page, picker);
        // The script evaluated last must call onExecutor with 陈静's id 1005 and name. The script
        // itself is the failure message.
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().matches("onExecutor\\(.*\"1005\".*陈静.*"));
    }

    /** The list's + opens the task form page for the logged-in user. */
    @Test
    public void plusOpensTheTaskFormOfTheUser() {
        Screens.login();
        WorkTaskActivity screen = open(WorkTaskActivity.class);
        Screens.tap(screen.findViewById(R.id.img_add));
        H5WebAddViewActivity form = Screens.next(screen, H5WebAddViewActivity.class);
        String url = shadowOf(MainTabsJobsTest.first(form.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        // The form URL carries the uuid saved in SPUtils, so it matches only the user who is
        // logged in.
        assertTrue(url, url.startsWith("http://tasks.example/xunjian/menu/#/TaskSave?uuid=" + com.hzy.modulebase.utils.SPUtils.getInstance().getString("uuid") + "&uuName="));
    }
}
