package com.hzy.projectmanager.function.whole;

import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.whole.activity.WholeProcessListActivity;
import com.hzy.projectmanager.function.whole.activity.WholeProjectListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        await(() -> Screens.count(rv) == 2);
        assertEquals("道路改造三标", ((TextView) Screens.row(rv, 1).findViewById(R.id.tv_project_name)).getText().toString());
        assertEquals("李建国", ((TextView) Screens.row(rv, 1).findViewById(R.id.tv_project_people)).getText().toString());

        Screens.row(rv, 0).performClick();
        WholeProcessListActivity whole = Screens.next(list, WholeProcessListActivity.class);
        assertEquals("5001", whole.getIntent().getStringExtra("project_id"));
    }
}
