package com.hzy.projectmanager.function.push;

import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.push.activity.PushActivity;
import com.hzy.projectmanager.function.task.activity.TaskManagementActivity;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.information.main.activity.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;

/** A push notification, opened as the push SDK hands it over, starts the app on the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @Before
    public void freshServer() {
        AppServer.reset();
    }

    /** The push screen opened with the payload: it starts the app through the welcome screen. */
    private static Intent pushed(String type, String id) {
        String payload = "{\"path\":\"/task-management/detail?id=" + id + "\",\"type\":\"" + type + "\",\"id\":\"" + id + "\"}";
        PushActivity push = Robolectric.buildActivity(PushActivity.class,
                Screens.intent(PushActivity.class, "url", payload)).setup().get();
        Intent next = shadowOf(push).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(push.isFinishing());
        return next;
    }

    /** The main screen as the welcome screen of a later start (privacy agreed before) starts it when its 跳过 is tapped. */
    private static InformationActivity mainFrom(Intent welcome) {
        Screens.login();
        SPUtils.getInstance().put("firstboot", false);
        WelcomeActivity start = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        Screens.tap(Screens.withText(start.getWindow().getDecorView(), "跳过"));
        assertTrue(start.isFinishing());
        return Screens.next(start, InformationActivity.class);
    }

    @Test
    public void aTaskPushOpensTheTaskCentreOnceTheServerHoldsTheTask() {
        Intent welcome = pushed("office_task", "7001");
        assertEquals(TaskManagementActivity.class.getName(), welcome.getStringExtra("activity_target"));
        InformationActivity main = mainFrom(welcome);

        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = nextOf(main, TaskManagementActivity.class)) != null);
        assertEquals("/task-management/detail?id=7001", opened[0].getStringExtra("h5_url"));
        assertEquals("7001", opened[0].getStringExtra("business_id"));
    }

    @Test
    public void aPushOfADeletedTaskOnlyWarns() {
        InformationActivity main = mainFrom(pushed("office_task", "7099"));
        await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);

        assertTrue(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该单据已被删除或不存在"));
        assertNull(nextOf(main, TaskManagementActivity.class));
    }

    /** A push about a record of another kind (a project) opens the task centre while the store holds the project; one naming the id of another kind of record (a market inquiry) only warns. */
    @Test
    public void aPushOfAnotherRecordIsCheckedInTheStore() {
        InformationActivity main = mainFrom(pushed("project_info", "5002"));
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = nextOf(main, TaskManagementActivity.class)) != null);
        assertEquals("/task-management/detail?id=5002", opened[0].getStringExtra("h5_url"));

        InformationActivity again = mainFrom(pushed("project_info", "3601"));
        await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该单据已被删除或不存在"));
        assertNull(nextOf(again, TaskManagementActivity.class));
    }

    /** The next screen of that class the main screen started, or null. */
    private static Intent nextOf(InformationActivity main, Class<?> screen) {
        for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
            if (screen.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }
}
