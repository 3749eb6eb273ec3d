/*
 * Tests the list of snapshot records, its search, and a record's detail with its readers and
 * comments, against a fake server reset before each test. Records are not seeded. transferred
 * starts the FTP fake and uses the helpers of InstashotJobsTest to take and transfer snapshots,
 * then rewrites one stored record so it belongs to another account. The helpers idOf, names,
 * commenting and commentBox fetch a record's server id, read the list's names, open a detail with
 * its comment box, and find that box among the shown dialogs. Assertions read both the screens and
 * what the server stored or logged.
 */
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
import com.hzy.projectmanager.function.instashot.InstashotJobsTest;
import com.hzy.projectmanager.function.instashot.activity.InstashotListActivity;
import com.hzy.modulebase.bean.photograph.InstaShotBean;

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
import server.Ftp;

/** 随手拍记录 of the smart site: the user's records (transferred from the 随手拍 history), their search, a record's detail with its readers and comments. */
@RunWith(RobolectricTestRunner.class)
public class PhotographJobsTest {

    @Before
    public void freshServer() {
        // Resets the store, so the index-0 reads of comments and the empty checks start from
        // nothing.
        AppServer.reset();
    }

    /**
     * The user's snapshots of these projects (named so as the snapshot screen names its record), transferred from the
     * 随手拍 history as a user does, and one transferred the same way that stands as 李建国's, transferred on his own phone
     * (the seeds log in 张三 alone).
     */
    private static List<InstaShotBean> transferred(String... projects) throws Exception {
        // The FTP fake has to be running before any snapshot is transferred.
        Ftp.start();
        InstashotListActivity list = InstashotJobsTest.loggedInList();
        List<InstaShotBean> kept = new ArrayList<>();
        for (String project : projects) {
            // Each file is named from its project's hashCode plus .jpg, one per project argument,
            // and all of them get the same kind label.
            kept.add(InstashotJobsTest.transferred(list, project.hashCode() + ".jpg", "安全巡查", project));
        }
        // One more snapshot is transferred for the first project but left out of the returned
        // list. At least one project must be passed, or projects[0] throws.
        JsonObject his = AppServer.store().find("smartShot", idOf(InstashotJobsTest.transferred(list, "his.jpg", "材料堆放", projects[0])));
        // The creator fields are changed on the stored JSON itself. The list test later expects
        // only the two kept names, so this record must stay out of the user's list.
        his.addProperty("createById", "1002");
        his.addProperty("createId", "1002");
        his.addProperty("createName", "李建国");
        return kept;
    }

    private static String idOf(InstaShotBean kept) {
        // Finds the server's copy of a transferred bean through InstashotJobsTest.stored and
        // returns its id string.
        return InstashotJobsTest.stored(kept).get("id").getAsString();
    }

    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's data, not its row views, so items count whether or not they are laid
        // out; each item must be an InstaShotAllBean.
        for (Object b : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            names.add(((InstaShotAllBean) b).getInstashotName());
        }
        return names;
    }

    /** The record's detail, opened with the extras the list's row passes, with its comment box opened. */
    private static InstaShotDetailActivity commenting(String id) {
        // The cid extra is the stored record's createDate, the same value a list row passes.
        InstaShotDetailActivity detail = open(InstaShotDetailActivity.class, "id", id, "cid",
                AppServer.store().find("smartShot", id).get("createDate").getAsString());
        // Waits for the title and a zero count so the detail has loaded before the add-comment
        // tap. Callers therefore need a record with no comments yet.
        await(() -> text(detail, R.id.tv_comment_count).equals("0") && text(detail, R.id.tv_title).length() > 0);
        Screens.tap(detail.findViewById(R.id.tv_add_comment));
        return detail;
    }

    @Test
    public void theUsersRecordsListAndARowOpensItsDetailWithItsReaders() throws Exception {
        List<InstaShotBean> kept = transferred("滨江花园二期", "道路改造三标");
        // who read it: the server notes a reader when another account opens the record (no save of the app writes it)
        Screens.put("smartShotView", "{\"instId\":\"" + idOf(kept.get(0)) + "\",\"userName\":\"李建国\"}");
        // The reader entry put just above has to be in the store before the list and the detail
        // load.
        InstalShotListActivity list = open(InstalShotListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rcv_content);
        await(() -> names(rv).size() == 2);
        // The list order is expected to follow the order in which the records were transferred.
        assertEquals("[" + kept.get(0).getInstashot_description() + ", " + kept.get(1).getInstashot_description() + "]", names(rv).toString());

        // The row is located by its name in the adapter data rather than assumed to be at index 0.
        Screens.clickInRow(rv, names(rv).indexOf(kept.get(0).getInstashot_description()), 0);
        // The click only records the started intent, and Robolectric builds the detail from it, so
        // the detail gets the extras the row passed.
        InstaShotDetailActivity detail = Robolectric.buildActivity(InstaShotDetailActivity.class,
                Screens.asked(list, InstaShotDetailActivity.class).intent).setup().get();
        await(() -> text(detail, R.id.tv_comment_count).equals("0") && text(detail, R.id.tv_title).length() > 0);
        assertEquals(kept.get(0).getInstashot_description(), text(detail, R.id.tv_title));
        assertEquals(kept.get(0).getInstashot_location(), text(detail, R.id.tv_location));
        RecyclerView readers = detail.findViewById(R.id.rcv_reader);
        // One reader is expected: the single smartShotView entry added above.
        await(() -> Screens.count(readers) == 1);
        assertEquals("李建国", ((TextView) Screens.row(readers, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * A snapshot added from 随手拍记录 for the project chosen there, in construction (003), as a user does (photographed,
     * kept, transferred from its history): the records list it and its row opens its detail.
     */
    @Test
    public void aSnapshotAddedFromTheRecordsIsListedAndItsRowOpensIt() throws Exception {
        Ftp.start();
        // The snapshot below is transferred with a null project, and the next assertion expects it
        // to take project 5001, the one chosen here.
        InstalShotListActivity list = Screens.chooseProject(InstalShotListActivity.class, "5001");
        InstashotJobsTest.underTheMainScreen();
        InstaShotBean kept = InstashotJobsTest.transferred(list, "records.jpg", "临边防护检查", null);
        assertEquals("5001", kept.getProject_id());
        System.gc(); // the project chosen as the phone's table keeps it, greenDAO's cache of it collected
        // A fresh list screen must show the chosen project's name and the new snapshot.
        InstalShotListActivity records = open(InstalShotListActivity.class);
        assertEquals("滨江花园二期", text(records, R.id.projectName_tv));
        RecyclerView rv = records.findViewById(R.id.rcv_content);
        await(() -> names(rv).size() == 1);
        assertEquals(kept.getInstashot_description(), names(rv).get(0));
        Screens.clickInRow(rv, 0, 0);
        InstaShotDetailActivity detail = Robolectric.buildActivity(InstaShotDetailActivity.class,
                Screens.asked(records, InstaShotDetailActivity.class).intent).setup().get();
        await(() -> text(detail, R.id.tv_title).length() > 0);
        assertEquals(kept.getInstashot_location(), text(detail, R.id.tv_location));
    }

    @Test
    public void searchNarrowsTheUsersRecords() throws Exception {
        List<InstaShotBean> kept = transferred("滨江花园二期", "道路改造三标");
        InstalShotListActivity list = open(InstalShotListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rcv_content);
        await(() -> names(rv).size() == 2);
        // The keyword must match only the second of the two records, as the assertion below
        // expects.
        Screens.search(list, R.id.search_et, "市政");
        await(() -> names(rv).size() == 1);
        assertEquals("[" + kept.get(1).getInstashot_description() + "]", names(rv).toString());
    }

    private static Dialog commentBox() {
        // Searches every dialog shown so far, because earlier dialogs stay in this list. It takes
        // one that is still showing and holds the input field, and fails the test if there is
        // none.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.dialog_input_et) != null) {
                return d;
            }
        }
        throw new AssertionError("no comment box shown");
    }

    @Test
    public void aCommentIsStoredAsTheUsersAndShownUnderTheRecord() throws Exception {
        String id = idOf(transferred("滨江花园二期").get(0));
        InstaShotDetailActivity detail = commenting(id);
        Dialog box = commentBox();
        ((EditText) box.findViewById(R.id.dialog_input_et)).setText("已整改，请复查");
        box.findViewById(R.id.dialog_submit_tv).performClick();
        // Waits for the shown count to reach 1 before the stored comment is read.
        await(() -> text(detail, R.id.tv_comment_count).equals("1"));

        // The comment is read at index 0, which relies on the reset leaving this table empty.
        JsonObject saved = AppServer.store().records("smartShotComment").get(0);
        assertEquals(id, saved.get("instId").getAsString());
        assertEquals("已整改，请复查", saved.get("content").getAsString());
        // The author name is not typed anywhere; it must be the logged-in account's.
        assertEquals("张三", saved.get("fromUserName").getAsString());
        RecyclerView comments = detail.findViewById(R.id.rcv_comment);
        await(() -> Screens.count(comments) == 1);
        assertTrue(Screens.withText(Screens.row(comments, 0), "已整改，请复查") != null);
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        commenting(idOf(transferred("滨江花园二期").get(0)));
        Dialog box = commentBox();
        // Submits with the input left blank.
        box.findViewById(R.id.dialog_submit_tv).performClick();
        // Runs the queued main-looper tasks, so a send posted by the click would already have
        // happened before the checks.
        ShadowLooper.idleMainLooper();
        // the box stays open and nothing is sent
        assertTrue(box.isShowing());
        // Both the request log and the store are checked: there must be no saveComment call and no
        // stored comment.
        assertTrue(AppServer.log().stream().noneMatch(r -> r.contains("saveComment")));
        assertTrue(AppServer.store().records("smartShotComment").isEmpty());
    }
}
