/*
 * Drives whole user flows through the contact screens against the in-process AppServer, whose
 * store is reset before each test. A screen is either started with Screens.open or built from the
 * exact intent that the screen before it started. Results go back to the caller through
 * receiveResult, so each flow follows the same activity chain the app would. Lists are measured
 * and laid out at a fixed size before rows are looked up by their text. The assertions check both
 * what the screens show and what the server store records.
 */
package com.hzy.projectmanager.function.contact;

import static com.hzy.projectmanager.Screens.open;
import static com.hzy.projectmanager.Screens.await;
import static com.hzy.projectmanager.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.modulebase.bean.contact.ContactBookDto;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.projectmanager.function.contact.activity.ChooseCurrentCompanyBuildDeptActivity;
import com.hzy.projectmanager.function.contact.activity.ChooseCurrentCompanyPersonActivity;
import com.hzy.projectmanager.function.contact.activity.ChooseOrganPersonActivity;
import com.hzy.projectmanager.function.contact.activity.ContactInfoActivity;
import com.hzy.projectmanager.function.contact.activity.ContactPersonBookActivity;
import com.hzy.projectmanager.function.contact.adapter.ContactBookAdapter;
import com.hzy.projectmanager.function.contact.fragment.ContactBookFragment;
import com.hzy.projectmanager.information.MainTabsJobsTest;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.function.instashot.activity.InstaShotDetailActivity;
import com.hzy.projectmanager.function.instashot.InstashotJobsTest;
import com.hzy.projectmanager.function.qualityinspection.activity.QualityAddOneCheckActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import server.AppServer;

/** The person picker hands the chosen person back; the responsible-unit picker a project's subcontractor; a person followed from the organization shows in the recent contacts. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {

    @Before
    public void freshServer() {
        // Clears the records that earlier tests added, such as comments and recent contacts, so
        // the size checks below count only this test's records.
        AppServer.reset();
    }

    /**
     * Only works for screens whose list uses the id rcv_content.
     */
    private static RecyclerView laidOut(Activity screen) {
        return laidOut((RecyclerView) screen.findViewById(R.id.rcv_content));
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // A RecyclerView makes row views only after it is measured and laid out. The width is
        // exactly 1080 and the height at most 1920, so rows below that height may not exist to be
        // found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** The list row that holds the given text. */
    private static View row(RecyclerView rv, String text) {
        // withText may return a view nested inside a row. Climbing up until the parent is the
        // RecyclerView gives the row view itself, which carries the click. If no view shows the
        // text, this returns null, and the assertNull checks rely on that.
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
        // The comment count is loaded from the server, so adding a comment before it shows would
        // race with that load.
        await(() -> count.getText().toString().startsWith("评论("));
        detail.findViewById(R.id.iv_add_comment).performClick();
        Dialog box = InstashotJobsTest.commentBox();
        box.findViewById(R.id.dialog_person_tv).performClick();

        // The picker is built from the intent the detail screen started for a result, so it keeps
        // its extras and the result can be handed back with that same intent.
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(ChooseOrganPersonActivity.class.getName(), pick.getComponent().getClassName());
        ChooseOrganPersonActivity picker = Robolectric.buildActivity(ChooseOrganPersonActivity.class, pick).setup().get();
        await(() -> ((RecyclerView) picker.findViewById(R.id.rcv_content)).getAdapter() != null);
        // The first click opens the department and the second picks the person. The list is laid
        // out again before the second lookup because the first click changed its rows.
        row(laidOut(picker), "工程管理部").performClick();
        row(laidOut(picker), "李建国").performClick();

        assertTrue(picker.isFinishing());
        Intent chosen = shadowOf(picker).getResultIntent();
        assertEquals("1002", chosen.getStringExtra("selectedIds"));
        // Handing the result back puts an at-sign mention with a trailing space into the dialog's
        // input. The text typed next is appended after it.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, chosen);
        EditText input = box.findViewById(R.id.dialog_input_et);
        assertEquals("@李建国 ", input.getText().toString());

        input.setText(input.getText() + "请复查钢筋保护层");
        box.findViewById(R.id.dialog_submit_tv).performClick();
        await(() -> "评论(1)".equals(count.getText().toString()));

        // The server should hold exactly one comment, with the picked id as the person reminded
        // and the mention kept at the front of its content.
        List<JsonObject> comments = AppServer.store().records("instashotComment");
        assertEquals(1, comments.size());
        assertEquals("1002", comments.get(0).get("remindPersonnelIds").getAsString());
        assertEquals("@李建国 请复查钢筋保护层", comments.get(0).get("content").getAsString());
    }

    @Test
    public void aFollowedPersonShowsInTheRecentContacts() {
        InformationActivity main = MainTabsJobsTest.loggedInMain();
        main.findViewById(R.id.message).performClick();
        // Running the main looper lets the tab switch finish before the shown fragment is looked
        // up.
        ShadowLooper.idleMainLooper();
        ContactBookFragment book = MainTabsJobsTest.shown(main, ContactBookFragment.class);
        book.binding.tvOrganization.performClick();
        // The organization screen is started for a result. Handing that result back later is what
        // makes the book reload its recent contacts.
        Intent toOrg = shadowOf(main).getNextStartedActivityForResult().intent;
        ContactPersonBookActivity org = Robolectric.buildActivity(ContactPersonBookActivity.class, toOrg).setup().get();
        RecyclerView tree = org.findViewById(R.id.recyclerView);
        await(() -> tree.getAdapter() != null);
        // the departments open with their people
        row(laidOut(tree), "李建国").performClick();

        // A person opened from the organization is started with a plain startActivity, not for a
        // result, so it is read from getNextStartedActivity.
        ContactInfoActivity info = Robolectric.buildActivity(ContactInfoActivity.class, shadowOf(org).getNextStartedActivity()).setup().get();
        assertEquals("项目经理", info.binding.contactPostTv.getText().toString());
        assertEquals("收藏", info.binding.cbFollowed.getText().toString());
        info.binding.cbFollowed.performClick();
        // the word changes when the answer is back, after the store holds the record
        await(() -> "已收藏".equals(info.binding.cbFollowed.getText().toString()));
        assertEquals(1, AppServer.store().records("recentContact").size());
        assertEquals("李建国", AppServer.store().records("recentContact").get(0).get("realName").getAsString());

        // A RESULT_OK with no data is enough to make the contact book fetch its recent contacts
        // again.
        shadowOf(main).receiveResult(toOrg, Activity.RESULT_OK, null);
        ContactBookAdapter recentContacts = (ContactBookAdapter) book.binding.recycler.getAdapter();
        await(() -> recentContacts.getData().size() == 1);
        List<ContactBookDto> recent = recentContacts.getData();
        assertEquals("李建国", recent.get(0).getRealName());
        assertEquals("工程管理部", recent.get(0).getDeptName());

        // opened from the recent list, the contact shows the same job title as from the organization
        Screens.row(book.binding.recycler, 0).performClick();
        ContactInfoActivity again = Robolectric.buildActivity(ContactInfoActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("项目经理", again.binding.contactPostTv.getText().toString());
    }

    @Test
    public void anUnfollowedPersonLeavesTheRecentContacts() {
        // A deep copy of the stored user becomes the one recent contact, so changes to either
        // record leave the other as it was.
        AppServer.store().records("recentContact").add(AppServer.store().find("user", "1002").deepCopy());
        InformationActivity main = MainTabsJobsTest.loggedInMain();
        main.findViewById(R.id.message).performClick();
        ShadowLooper.idleMainLooper();
        ContactBookFragment book = MainTabsJobsTest.shown(main, ContactBookFragment.class);
        ContactBookAdapter recentContacts = (ContactBookAdapter) book.binding.recycler.getAdapter();
        // The recent list loads on its own, so the row is clicked only once the seeded contact is
        // in it.
        await(() -> recentContacts.getData().size() == 1);
        Screens.row(book.binding.recycler, 0).performClick();

        Intent toInfo = shadowOf(main).getNextStartedActivityForResult().intent;
        ContactInfoActivity info = Robolectric.buildActivity(ContactInfoActivity.class, toInfo).setup().get();
        assertEquals("已收藏", info.binding.cbFollowed.getText().toString());
        info.binding.cbFollowed.performClick();
        // Both waits are needed: the store drops the record before the answer comes back and the
        // label changes.
        await(() -> AppServer.store().records("recentContact").isEmpty());
        await(() -> "收藏".equals(info.binding.cbFollowed.getText().toString())); // once the answer is back, not only stored

        shadowOf(main).receiveResult(toInfo, Activity.RESULT_OK, null);
        await(() -> recentContacts.getData().isEmpty());
        assertTrue(recentContacts.getData().isEmpty());
    }

    @Test
    public void confirmingTheCompanyDialogKeepsTheCompanyShownAsChecked() {
        // a second company the account is granted, chosen in the contacts tab
        Screens.put("audit_permission", "{\"id\":\"2002\",\"userId\":\"1001\",\"deptId\":\"2002\",\"companyId\":\"2002\",\"deptName\":\"示例建设集团第二分公司\",\"deptCategory\":1,\"tenantId\":\"000000\"}");
        InformationActivity main = MainTabsJobsTest.loggedInMain();
        main.findViewById(R.id.message).performClick();
        ShadowLooper.idleMainLooper();
        ContactBookFragment book = MainTabsJobsTest.shown(main, ContactBookFragment.class);
        Screens.tap(book.binding.companySelectIv);
        Screens.clickInDialog("示例建设集团第二分公司");
        Screens.clickInDialog("确定");
        await(() -> "示例建设集团第二分公司".contentEquals(book.binding.tvCompany.getText()));

        // the app opened again shows the chosen company; its dialog, confirmed as it opens, keeps it
        InformationActivity again = Robolectric.buildActivity(InformationActivity.class).setup().get();
        again.findViewById(R.id.message).performClick();
        ShadowLooper.idleMainLooper();
        ContactBookFragment bookAgain = MainTabsJobsTest.shown(again, ContactBookFragment.class);
        await(() -> "示例建设集团第二分公司".contentEquals(bookAgain.binding.tvCompany.getText()));
        Screens.tap(bookAgain.binding.companySelectIv);
        // Confirming without picking another entry must leave the stored default as it was.
        Screens.clickInDialog("确定");
        ShadowLooper.idleMainLooper();
        assertEquals("示例建设集团第二分公司", bookAgain.binding.tvCompany.getText().toString());
        assertEquals("2002", OauthHelper.getInstance().loadDefaultAuditPermission().getDeptId());
    }

    @Test
    public void theResponsibleUnitPickerHandsBackOneOfTheProjectsSubcontractors() {
        Screens.login();
        // as the safety and quality forms start it for their project
        ChooseCurrentCompanyBuildDeptActivity picker = open(ChooseCurrentCompanyBuildDeptActivity.class, "title", "选择责任单位", "project_id", "5001");
        await(() -> ((RecyclerView) picker.findViewById(R.id.rcv_content)).getAdapter() != null);
        RecyclerView rv = laidOut(picker);
        // The picker lists both a subcontractor and an internal department of the project.
        assertTrue(row(rv, "辽宁建安机电工程有限公司") != null);
        assertTrue(row(rv, "工程管理部") != null);
        // another project's subcontractor is not offered
        assertNull(row(rv, "沈阳市政路桥有限公司"));

        // A tap on the row's check image, not on the row, picks the unit and finishes the picker
        // with its id and name.
        row(rv, "沈阳宏达劳务有限公司").findViewById(R.id.img_check).performClick();
        assertTrue(picker.isFinishing());
        Intent chosen = shadowOf(picker).getResultIntent();
        assertEquals("6401", chosen.getStringExtra("id"));
        assertEquals("沈阳宏达劳务有限公司", chosen.getStringExtra("name"));
    }

    @Test
    public void qualitysFollowerIsPickedByRoleAndTheLeaversTabListsWhoLeft() {
        Screens.login();
        QualityAddOneCheckActivity check = open(QualityAddOneCheckActivity.class);
        Screens.tap(check.binding.followUserLayout);
        Intent asked = shadowOf(check).getNextStartedActivityForResult().intent;
        ChooseCurrentCompanyPersonActivity people = Robolectric.buildActivity(ChooseCurrentCompanyPersonActivity.class, asked).setup().get();
        TabLayout tabs = people.findViewById(R.id.tabLayout);

        // Tabs are found by position: index 3 shows the rcv_dimission list and index 1 the
        // rcv_role list, so a new tab order would break these lines.
        tabs.getTabAt(3).select();
        RecyclerView left = people.findViewById(R.id.rcv_dimission);
        // The list fills in only after its data loads, so the wait needs both the adapter and the
        // expected row.
        await(() -> left.getAdapter() != null && row(laidOut(left), "孙浩") != null);

        tabs.getTabAt(1).select();
        RecyclerView roles = people.findViewById(R.id.rcv_role);
        await(() -> roles.getAdapter() != null && row(laidOut(roles), "施工员") != null);
        // Clicking a role shows its people. The list is laid out again before the person's row is
        // looked up.
        row(laidOut(roles), "施工员").performClick();
        row(laidOut(roles), "王秀兰").performClick();
        Screens.tap(people.findViewById(R.id.function3_btn));
        // The picker's own result code and intent are forwarded as they are, so the form gets what
        // the button set.
        shadowOf(check).receiveResult(asked, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        ShadowLooper.idleMainLooper();

        assertEquals("王秀兰", check.binding.tvFollowUserDate.getText().toString());
    }
}
