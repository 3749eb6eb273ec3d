package com.hzy.projectmanager.function.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.push.activity.PushActivity;
import com.hzy.projectmanager.function.task.activity.TaskManagementActivity;
import com.hzy.projectmanager.information.main.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push notification, opened as the push SDK hands it over, starts the app on the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @Test
    public void aTaskPushStartsTheAppOnTheTaskCentre() {
        String payload = "{\"path\":\"/task-management/detail?id=7001\",\"type\":\"office_task\",\"id\":\"7001\"}";
        PushActivity push = Robolectric.buildActivity(PushActivity.class,
                Screens.intent(PushActivity.class, "url", payload)).setup().get();

        Intent next = shadowOf(push).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TaskManagementActivity.class.getName(), next.getStringExtra("activity_target"));
        assertEquals("7001", next.getStringExtra("business_id"));
        assertEquals("/task-management/detail?id=7001", next.getStringExtra("h5_url"));
        assertTrue(push.isFinishing());
    }
}
