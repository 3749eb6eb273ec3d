package com.hzy.projectmanager.function.contact;

import static com.hzy.projectmanager.Screens.open;
import static com.hzy.projectmanager.function.app.OfficeJobs.await;
import static com.hzy.projectmanager.function.app.OfficeJobs.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contact.activity.ChooseOrganPersonActivity;
import com.hzy.projectmanager.function.instashot.activity.InstaShotDetailActivity;
import com.hzy.projectmanager.function.instashot.InstashotJobsTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.AppServer;

/** The person picker: it lists the company's organization from the server and hands the chosen person back. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {

    @Before
    public void freshServer() {
        AppServer.reset();
    }

    private static RecyclerView laidOut(Activity screen) {
        RecyclerView rv = screen.findViewById(R.id.rcv_content);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** The list row that holds the given text. */
    private static View row(RecyclerView rv, String text) {
        View v = withText(rv, text);
        while (v != null && v.getParent() != rv) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void aPersonPickedForACommentIsRemindedWithIt() {
        InstaShotDetailActivity detail = open(InstaShotDetailActivity.class, "id", "6001", "CreateTime", "2024-06-03 09:30:00");
        TextView count = detail.findViewById(R.id.tv_comment_num);
        await(() -> count.getText().toString().startsWith("评论("));
        detail.findViewById(R.id.iv_add_comment).performClick();
        Dialog box = InstashotJobsTest.commentBox();
        box.findViewById(R.id.dialog_person_tv).performClick();

        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(ChooseOrganPersonActivity.class.getName(), pick.getComponent().getClassName());
        ChooseOrganPersonActivity picker = Robolectric.buildActivity(ChooseOrganPersonActivity.class, pick).setup().get();
        await(() -> ((RecyclerView) picker.findViewById(R.id.rcv_content)).getAdapter() != null);
        row(laidOut(picker), "工程管理部").performClick();
        row(laidOut(picker), "李建国").performClick();

        assertTrue(picker.isFinishing());
        Intent chosen = shadowOf(picker).getResultIntent();
        assertEquals("1002", chosen.getStringExtra("selectedIds"));
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, chosen);
        EditText input = box.findViewById(R.id.dialog_input_et);
        assertEquals("@李建国 ", input.getText().toString());

        input.setText(input.getText() + "请复查钢筋保护层");
        box.findViewById(R.id.dialog_submit_tv).performClick();
        await(() -> "评论(1)".equals(count.getText().toString()));

        List<JsonObject> comments = AppServer.store().records("instashotComment");
        assertEquals(1, comments.size());
        assertEquals("1002", comments.get(0).get("remindPersonnelIds").getAsString());
        assertEquals("@李建国 请复查钢筋保护层", comments.get(0).get("content").getAsString());
    }
}
