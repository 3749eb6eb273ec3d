package com.hzy.projectmanager.function.construction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.construction.activity.ConstructionHomePageActivity;
import com.hzy.projectmanager.function.construction.activity.ConstructionLogActivity;
import com.hzy.projectmanager.function.construction.activity.ProjectLogListActivity;
import com.hzy.projectmanager.function.construction.activity.details.ConstructionLogDetailActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import server.AppServer;

/** Construction logs: the project list, a project's logs, the detail, delete, submit, and the new-log checks. */
@RunWith(RobolectricTestRunner.class)
public class ConstructionJobsTest {

    @Before
    public void setUp() {
        AppServer.reset();
    }

    /** A log the company already holds for the seeded project, waiting to be submitted. */
    private static JsonObject storedLog(String projectId) {
        JsonObject log = new JsonObject();
        log.addProperty("projectId", projectId);
        log.addProperty("projectName", "一号楼");
        log.addProperty("number", "SGRZ-001");
        log.addProperty("title", "2026年12月01日施工汇报");
        log.addProperty("buildDateBegin", "2026-12-01");
        log.addProperty("buildDateEnd", "2026-12-01");
        log.addProperty("principalUserNames", "张三");
        log.addProperty("createUserName", "张三");
        log.addProperty("measureType", 1);
        log.addProperty("reportType", "1");
        log.addProperty("auditStatus", "0");
        log.addProperty("auditStatusName", "待送审");
        return AppServer.store().add("buildDiary", log);
    }

    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen the given one started last, with the intent it started it with. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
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

    /** Opens the project's log list from the construction menu, as a user goes. */
    private ConstructionLogActivity openLogList() {
        ConstructionHomePageActivity home = Screens.open(ConstructionHomePageActivity.class);
        home.findViewById(R.id.ll_log).performClick();
        ProjectLogListActivity projects = next(home, ProjectLogListActivity.class);
        BaseQuickAdapter<?, ?> rows = adapter(projects, R.id.rv_project_management);
        waitFor(() -> rows.getData().size() > 0);
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        ConstructionLogActivity logs = next(projects, ConstructionLogActivity.class);
        waitFor(() -> adapter(logs, R.id.rv_project_progress).getData().size() > 0);
        return logs;
    }

    private static void clickRowButton(Activity screen, int buttonId) {
        RecyclerView list = screen.findViewById(R.id.rv_project_progress);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getLayoutManager().findViewByPosition(0);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        rows.getOnItemChildClickListener().onItemChildClick(rows, row.findViewById(buttonId), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void projectListOpensTheProjectsLogs() {
        storedLog("3001");
        storedLog("3002");
        ConstructionLogActivity logs = openLogList();
        // only the chosen project's logs: the other project's log stays out
        assertEquals(1, adapter(logs, R.id.rv_project_progress).getData().size());
        ConstructionLogDTO row = (ConstructionLogDTO) adapter(logs, R.id.rv_project_progress).getData().get(0);
        assertEquals("2026年12月01日施工汇报", row.getTitle());
        assertEquals("待送审", row.getAuditStatusName());
        assertEquals("进度产值——日报", ((TextView) logs.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void logDetailShowsTheStoredLog() {
        storedLog("3001");
        ConstructionLogActivity logs = openLogList();
        BaseQuickAdapter<?, ?> rows = adapter(logs, R.id.rv_project_progress);
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        ConstructionLogDetailActivity detail = next(logs, ConstructionLogDetailActivity.class);
        TextView title = detail.findViewById(R.id.tv_tittle_set);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("2026年12月01日施工汇报", title.getText().toString());
        assertEquals("张三", ((TextView) detail.findViewById(R.id.tv_construction_personnel_set)).getText().toString());
        assertEquals("2026-12-01", ((TextView) detail.findViewById(R.id.tv_creation_date_set)).getText().toString());
    }

    @Test
    public void deleteRemovesTheLog() throws Exception {
        storedLog("3001");
        ConstructionLogActivity logs = openLogList();
        clickRowButton(logs, R.id.logDeleteBtn);
        confirm(ShadowDialog.getLatestDialog());
        BaseQuickAdapter<?, ?> rows = adapter(logs, R.id.rv_project_progress);
        waitFor(() -> rows.getData().isEmpty());
        assertTrue(rows.getData().isEmpty());
        assertTrue(AppServer.store().records("buildDiary").isEmpty());
    }

    @Test
    public void submitSendsTheLogForApproval() throws Exception {
        String id = storedLog("3001").get("id").getAsString();
        ConstructionLogActivity logs = openLogList();
        clickRowButton(logs, R.id.logSubmitBtn);
        confirm(ShadowDialog.getLatestDialog());
        waitFor(() -> findItem(ShadowDialog.getLatestDialog()) != null);
        findItem(ShadowDialog.getLatestDialog()).performClick();
        BaseQuickAdapter<?, ?> rows = adapter(logs, R.id.rv_project_progress);
        waitFor(() -> "审批中".equals(((ConstructionLogDTO) rows.getData().get(0)).getAuditStatusName()));
        assertEquals("审批中", ((ConstructionLogDTO) rows.getData().get(0)).getAuditStatusName());
        assertEquals("审批中", AppServer.store().find("buildDiary", id).get("auditStatusName").getAsString());
        assertEquals("送审成功", ShadowToast.getTextOfLatestToast());
    }

    private static View findItem(Dialog dialog) {
        return dialog == null || dialog.getWindow() == null ? null : find(dialog.getWindow().getDecorView());
    }

    private static View find(View view) {
        if (view instanceof QMUIDialogMenuItemView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
