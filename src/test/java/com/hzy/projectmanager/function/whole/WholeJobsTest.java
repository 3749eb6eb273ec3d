/*
 * These Robolectric tests cover the whole-process control screens against an AppServer reset
 * before each test. They check that the project list shows the user's projects and that opening a
 * row passes its project id on. They check how the whole-process list and its construction
 * categories behave when loading fails under CostJobsTest.offline. They also check that a long
 * press on the attachment grid's add cell leaves the add/edit screen open.
 */
package com.hzy.projectmanager.function.whole;

import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.cost.CostJobsTest;
import com.hzy.projectmanager.function.whole.activity.WholeProcessAddEditActivity;
import com.hzy.projectmanager.function.whole.activity.WholeProcessListActivity;
import com.hzy.projectmanager.function.whole.activity.WholeProjectListActivity;
import com.hzy.projectmanager.function.whole.fragment.WholeProcessConstructionFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/** 全过程管控's project list: the user's projects, a row opens the project's whole process. */
@RunWith(RobolectricTestRunner.class)
public class WholeJobsTest {

    @Before
    public void freshServer() {
        AppServer.reset();
    }

    @Test
    public void theUsersProjectsListAndARowOpensItsWholeProcess() {
        Screens.login();
        WholeProjectListActivity list = Screens.open(WholeProjectListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_project_management);
        // The user has two projects, and row 1 is the second of them, 道路改造三标.
        await(() -> Screens.count(rv) == 2);
        assertEquals("道路改造三标", ((TextView) Screens.row(rv, 1).findViewById(R.id.tv_project_name)).getText().toString());
        assertEquals("李建国", ((TextView) Screens.row(rv, 1).findViewById(R.id.tv_project_people)).getText().toString());

        Screens.row(rv, 0).performClick();
        WholeProcessListActivity whole = Screens.next(list, WholeProcessListActivity.class);
        // Row 0's project id 5001 must reach the next screen as the project_id extra.
        assertEquals("5001", whole.getIntent().getStringExtra("project_id"));
    }

    /** The early stage's list that cannot be loaded (no network) lets go of its loading dialog. */
    @Test
    public void wholeProcessThatCannotLoadLetsGoOfTheScreen() throws Exception {
        // The dialog that exists before opening is kept so the wait can tell a new loading dialog
        // from one left over by earlier work.
        Dialog before = ShadowDialog.getLatestDialog();
        CostJobsTest.offline(() -> {
            Screens.open(WholeProcessListActivity.class, "project_id", "5001");
            // The wait passes only once a different dialog has appeared and is no longer showing.
            await(() -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing());
        });
    }

    /** A construction category that cannot be loaded (no network) says so instead of showing nothing. */
    @Test
    public void constructionCategoryThatCannotLoadSaysSo() throws Exception {
        WholeProcessListActivity whole = Screens.open(WholeProcessListActivity.class, "project_id", "5001");
        // The construction tab is found among the added fragments. get() throws if the screen did
        // not add one.
        WholeProcessConstructionFragment construction = (WholeProcessConstructionFragment) whole.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WholeProcessConstructionFragment).findFirst().get();
        RecyclerView categories = construction.getView().findViewById(R.id.rv_project_status);
        CostJobsTest.offline(() -> {
            // Category row 1 is clicked while offline, so its load fails and must end in the error
            // toast rather than an empty list.
            Screens.row(categories, 1).performClick();
            await(() -> "服务异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    /** A long press on the add cell of a new entry's attachments (none yet) is no file to remove: the screen stays. */
    @Test
    public void longPressOnTheAddCellKeepsTheScreen() {
        WholeProcessAddEditActivity add = Screens.open(WholeProcessAddEditActivity.class, "project_id", "5001", "type", "1", "typeName", "项目建设");
        AdapterView<?> grid = add.findViewById(R.id.order_detail_attachment_gv);
        // With no attachments yet, position 0 of the grid is the add cell. The listener is invoked
        // directly on it, as a long press would.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        assertFalse(add.isFinishing());
    }
}
