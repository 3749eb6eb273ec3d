/*
 * Robolectric tests that drive the snapshot list, detail, search, capture and kept-copy transfer
 * screens against the in-process AppServer, then check both the screens and the server's stored
 * records and request log. The helpers chain into one another. loggedInList logs in and fakes the
 * task stack. photographed opens the add screen through added and feeds back a camera result.
 * choose optionally picks a project. submitted or transferred then finishes the flow. Results of
 * activities started for a result are built from the recorded intent and handed back by hand,
 * because Robolectric does not run them. List rows mix date headers with snapshots, so checks go
 * through shown and rowOf rather than fixed positions.
 */
package com.hzy.projectmanager.function.instashot;

import static com.hzy.projectmanager.Screens.open;
import static com.hzy.projectmanager.Screens.await;
import static com.hzy.projectmanager.Screens.clickInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hzy.modulebase.bean.instashot.InstashotHistoryBean;
import com.hzy.modulebase.bean.instashot.InstashotTemplateBean;
import com.hzy.modulebase.bean.photograph.InstaShotBean;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.SearchInstaShotBinding;
import com.hzy.projectmanager.function.instashot.activity.InstaShotActivity;
import com.hzy.projectmanager.function.instashot.activity.InstaShotDetailActivity;
import com.hzy.projectmanager.function.instashot.activity.InstaShotHistoryActivity;
import com.hzy.projectmanager.function.instashot.activity.InstaShotRecordedActivity;
import com.hzy.projectmanager.function.instashot.activity.InstashotListActivity;
import com.hzy.projectmanager.function.instashot.adapter.ShotAllHistoryAdapterNew;
import com.hzy.projectmanager.function.instashot.view.InputDialogForFeedBack;
import com.hzy.projectmanager.function.photograph.activity.InstalShotListActivity;
import com.hzy.projectmanager.function.project.activity.ProjectInfoActivity;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.information.main.activity.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import server.AppServer;
import server.Ftp;

/** 随手拍: the list of stored snapshots, its search by project, the detail with its maker and comments, and delete. */
@RunWith(RobolectricTestRunner.class)
public class InstashotJobsTest {

    /**
     * Each test starts from the server's reset state, which the list tests expect to hold exactly
     * two snapshots; without the reset, records written by an earlier test would change every
     * count.
     */
    @Before
    public void freshServer() {
        AppServer.reset();
    }

    /**
     * Reaches the list through the fragment held in fl_content. The fragment's view must already
     * exist, so this only works on an activity that is set up, as open returns it.
     */
    private static ShotAllHistoryAdapterNew adapter(InstashotListActivity list) {
        Fragment all = list.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        RecyclerView rv = all.getView().findViewById(R.id.rcv_content);
        return (ShotAllHistoryAdapterNew) rv.getAdapter();
    }

    /** Names of the snapshot rows (date headers left out). */
    private static List<String> shown(ShotAllHistoryAdapterNew adapter) {
        List<String> names = new ArrayList<>();
        for (InstashotHistoryBean b : adapter.getData()) {
            // Type 1 rows are the date headers and carry no maker or keyword. Skipping them makes
            // the result one entry per snapshot, whatever headers the list inserts, and each entry
            // reads as maker:keyword.
            if (b.getItemType() != 1) {
                names.add(b.getCreateUserName() + ":" + b.getWatermarkKeyWord());
            }
        }
        return names;
    }

    /**
     * Scans all adapter rows, headers included, so the index is an adapter position usable with
     * Screens.row. It returns -1 when no row has that id, which the submit test uses as its wait
     * condition.
     */
    private static int rowOf(ShotAllHistoryAdapterNew adapter, String id) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (id.equals(adapter.getData().get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void listShowsStoredSnapshotsAndARowOpensItsDetail() {
        InstashotListActivity list = open(InstashotListActivity.class);
        ShotAllHistoryAdapterNew adapter = adapter(list);
        // The list loads asynchronously, so asserting straight after open would see an empty
        // adapter; await polls until both snapshots are in.
        await(() -> shown(adapter).size() == 2);
        assertEquals("[李建国:钢筋绑扎检查, 王秀兰:路基压实]", shown(adapter).toString());

        RecyclerView rv = list.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView().findViewById(R.id.rcv_content);
        // The position comes from rowOf instead of a constant because header rows shift where each
        // snapshot sits.
        Screens.row(rv, rowOf(adapter, "6001")).performClick();
        // Under Robolectric the click only records the intent, so the detail is opened by hand
        // below with the same extras.
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(InstaShotDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("6001", started.getStringExtra("id"));

        // CreateTime is copied from the intent the list sent, so the detail gets the same
        // arguments a real start would give it.
        InstaShotDetailActivity detail = open(InstaShotDetailActivity.class, "id", "6001", "CreateTime", started.getStringExtra("CreateTime"));
        TextView keyWord = detail.findViewById(R.id.tv_key_word);
        await(() -> "钢筋绑扎检查".equals(keyWord.getText().toString()));
        assertEquals("李建国", ((TextView) detail.findViewById(R.id.tv_user)).getText().toString());
        assertEquals("2024-06-03 09:30:00", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
    }

    /** The comment box the detail shows. */
    public static Dialog commentBox() {
        // Looks through every dialog shown so far, not only the latest, so a later dialog does not
        // hide the comment box. The first InputDialogForFeedBack found is returned; if there is
        // none, the test fails.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof InputDialogForFeedBack) {
                return d;
            }
        }
        throw new AssertionError("no comment box shown");
    }

    @Test
    public void aCommentOnTheDetailIsStoredAndShownUnderIt() {
        InstaShotDetailActivity detail = open(InstaShotDetailActivity.class, "id", "6001", "CreateTime", "2024-06-03 09:30:00");
        TextView count = detail.findViewById(R.id.tv_comment_num);
        // Waits until the detail has loaded and written its count, so the zero check after it is
        // not made against the layout's initial text.
        await(() -> count.getText().toString().startsWith("评论("));
        assertEquals("评论(0)", count.getText().toString());

        detail.findViewById(R.id.iv_add_comment).performClick();
        Dialog input = commentBox();
        ((EditText) input.findViewById(R.id.dialog_input_et)).setText("钢筋间距符合要求");
        // Submitting triggers an asynchronous round trip, so the count moves from 0 to 1 only
        // after the answer arrives; hence the await before reading the store.
        input.findViewById(R.id.dialog_submit_tv).performClick();
        await(() -> "评论(1)".equals(count.getText().toString()));

        // The server keeps comments under instashotComment. The record ties the comment to
        // snapshot 6001 through instashotInfoId.
        List<JsonObject> comments = AppServer.store().records("instashotComment");
        assertEquals(1, comments.size());
        assertEquals("6001", comments.get(0).get("instashotInfoId").getAsString());
        assertEquals("钢筋间距符合要求", comments.get(0).get("content").getAsString());
        assertEquals("评论(1)", count.getText().toString());
    }

    @Test
    public void anEmptyCommentIsRefusedAndNothingSent() {
        InstaShotDetailActivity detail = open(InstaShotDetailActivity.class, "id", "6001", "CreateTime", "2024-06-03 09:30:00");
        TextView count = detail.findViewById(R.id.tv_comment_num);
        await(() -> count.getText().toString().startsWith("评论("));

        detail.findViewById(R.id.iv_add_comment).performClick();
        // Submits with the input still blank.
        commentBox().findViewById(R.id.dialog_submit_tv).performClick();
        // Runs pending main-looper work so the refusal toast has been posted before it is read.
        ShadowLooper.idleMainLooper();

        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // An empty comment collection shows that no create request reached the server.
        assertTrue(AppServer.store().records("instashotComment").isEmpty());
    }

    @Test
    public void deleteFromTheListRemovesTheSnapshot() {
        InstashotListActivity list = open(InstashotListActivity.class);
        ShotAllHistoryAdapterNew adapter = adapter(list);
        await(() -> shown(adapter).size() == 2);
        RecyclerView rv = list.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView().findViewById(R.id.rcv_content);

        // Delete sits on the row's tv_del view rather than on a row click, and it must be
        // confirmed in the dialog with the app's OK string.
        Screens.row(rv, rowOf(adapter, "6002")).findViewById(R.id.tv_del).performClick();
        clickInDialog(list.getString(R.string.dialog_ok));
        await(() -> shown(adapter).size() == 1);

        assertEquals("[李建国:钢筋绑扎检查]", shown(adapter).toString());
        // The removed id is gone while the collection is still non-empty, so only that snapshot
        // was deleted.
        assertNull(AppServer.store().find("instashot", "6002"));
        assertFalse(AppServer.store().records("instashot").isEmpty());
    }

    /**
     * Logs in as the work menu does (the welcome screen's SDKs started, its main screen running under the list, else the
     * screen restarts the app first) and opens the 随手拍 list with its stored snapshots shown.
     */
    public static InstashotListActivity loggedInList() {
        Screens.login();
        underTheMainScreen();
        InstashotListActivity list = open(InstashotListActivity.class);
        // Returns only after both stored snapshots are shown, so callers can count rows or add new
        // ones against a loaded adapter.
        await(() -> shown(adapter(list)).size() == 2);
        return list;
    }

    /** The work menu's state after the login: the welcome screen's SDKs started, its main screen at the bottom of the task. */
    public static void underTheMainScreen() {
        // Runs the start-up work the welcome screen would normally have done before the list
        // opens.
        MyApplication.getIns().firstBootInitialize();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(RuntimeEnvironment.getApplication(), InformationActivity.class);
        // From here on, the ActivityManager shadow reports this single task, whose base is
        // InformationActivity.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
    }

    /** The snapshot screen the list's add opens (the 随手拍 list's or 随手拍记录's). */
    private static InstaShotActivity added(Activity list) {
        // The add tap starts InstaShotActivity for a result; its request is read back just below.
        Screens.tap(list, "添加");
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        // A null request means the tap started nothing. The last toast goes into the failure
        // message, since the screen usually explains its refusal there.
        assertNotNull("添加 opened nothing; the last toast: " + ShadowToast.getTextOfLatestToast(), asked);
        // Builds the snapshot screen from the exact intent the list sent, so it sees the list's
        // extras.
        InstaShotActivity shot = Robolectric.buildActivity(InstaShotActivity.class, asked.intent).setup().get();
        // Fails if the screen finished itself during setup, for example on a missing extra.
        assertFalse(shot.isFinishing());
        return shot;
    }

    /** The snapshot screen the list's add opens, after its camera handed back the photo it took and the watermark line it printed. */
    private static InstaShotActivity photographed(Activity list, String name, String content) throws Exception {
        InstaShotActivity shot = added(list);
        // Granting camera, audio and storage before the function button lets the screen go
        // straight to the recorder instead of asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shot.findViewById(R.id.function_btn).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(shot).getNextStartedActivityForResult();
        assertEquals(InstaShotRecordedActivity.class.getName(), camera.intent.getComponent().getClassName());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A real 64x48 JPEG is written to the cache dir, so later upload and thumbnail steps have
        // a readable file.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // A single watermark template line of type 2, with a label and the given content and
        // flagged true, serialised as the recorder's "list" extra. The stored watermarkKeyWord
        // later reads label:content, as the submit test checks.
        String lines = JUtils.toJson(Collections.singletonList(new InstashotTemplateBean(2, "检查内容", content, true)));
        // Delivers RESULT_OK with the photo path and watermark lines to the pending recorder
        // request, as InstaShotRecordedActivity itself would.
        shadowOf(shot).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("photo_path", photo.getAbsolutePath()).putExtra("list", lines));
        return shot;
    }

    /** The project of that name (as the project picker lists it) chosen in the snapshot's project field; null: left as preselected. */
    private static void choose(InstaShotActivity shot, String project) {
        if (project != null) {
            Screens.tap(shot.findViewById(R.id.ll_project));
            // The picker is built from the request the project field started, so it opens with the
            // snapshot screen's arguments.
            ProjectInfoActivity projects = Robolectric.buildActivity(ProjectInfoActivity.class,
                    shadowOf(shot).getNextStartedActivityForResult().intent).setup().get();
            RecyclerView rows = projects.findViewById(R.id.project_rv);
            // Waits for the picker's asynchronous load before searching its rows.
            await(() -> Screens.count(rows) > 0);
            // Clicks every row whose text matches, not just the first; with a unique project name
            // exactly one row is clicked.
            for (int i = 0; i < Screens.count(rows); i++) {
                if (Screens.withText(Screens.row(rows, i), project) != null) {
                    Screens.row(rows, i).performClick();
                }
            }
            // Returns the picker's result to the snapshot screen, which applies the chosen
            // project.
            Screens.handBack(shot, projects);
        }
    }

    /** A snapshot photographed with that watermark line, for the project of that name (null: the preselected one), submitted. */
    public static InstaShotActivity submitted(InstashotListActivity list, String photo, String content, String project) throws Exception {
        // Clearing toasts first keeps the success await below from matching a toast left by an
        // earlier submit.
        ShadowToast.reset();
        InstaShotActivity shot = photographed(list, photo, content);
        choose(shot, project);
        shot.findViewById(R.id.btnSubmit).performClick();
        // Submit asks for confirmation first; nothing is sent until that dialog is accepted.
        clickInDialog("继续");
        await(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        return shot;
    }

    @Test
    public void aSnapshotTakenAndSubmittedIsUploadedStoredAndListed() throws Exception {
        InstashotListActivity list = loggedInList();
        ShotAllHistoryAdapterNew adapter = adapter(list);
        InstaShotActivity shot = submitted(list, "shot.jpg", "模板支撑验收", null);
        // The screen closes itself after a successful submit.
        assertTrue(shot.isFinishing());

        // The new record is picked out by its keyword, which neither stored snapshot shares;
        // orElse(null) makes a miss fail at the next line.
        JsonObject saved = AppServer.store().records("instashot").stream()
                .filter(r -> "检查内容:模板支撑验收".equals(r.get("watermarkKeyWord").getAsString())).findFirst().orElse(null);
        JsonObject picture = saved.getAsJsonArray("attachmentVOList").get(0).getAsJsonObject();
        // Both the picture and its thumbnail must point at uploaded object-store paths, and the
        // log must show a matching PUT, so the file itself was sent and not only its path.
        assertTrue(picture.get("filePath").getAsString().startsWith("http://oss.example/h5/"));
        assertTrue(picture.getAsJsonObject("thumbnailFile").get("filePath").getAsString().startsWith("http://oss.example/h5/"));
        assertTrue(AppServer.log().stream().anyMatch(line -> line.startsWith("PUT oss.example/h5/")));

        // Hands the finished screen's result to the list, which should then reload and show the
        // new row.
        shadowOf(list).receiveResult(shot.getIntent(), Activity.RESULT_OK, null);
        await(() -> rowOf(adapter, saved.get("id").getAsString()) >= 0);
        // Two stored snapshots plus the one just submitted make three.
        assertEquals(3, shown(adapter).size());
        assertTrue(shown(adapter).contains("张三:检查内容:模板支撑验收"));
        InstaShotDetailActivity detail = open(InstaShotDetailActivity.class, "id", saved.get("id").getAsString(), "CreateTime", saved.get("createTime").getAsString());
        TextView maker = detail.findViewById(R.id.tv_user);
        await(() -> "张三".equals(maker.getText().toString()));
        assertEquals("滨江花园二期住宅工程", ((TextView) detail.findViewById(R.id.tv_location)).getText().toString());
    }

    /**
     * The search (its fields found by their hints) narrows the list to the chosen project, then to its upload days; its
     * close picture searches nothing; its reset searches all, and a theme, uploader and watermark keyword typed narrow it
     * to the one snapshot they name.
     */
    @Test
    public void theSearchNarrowsTheListToTheChosenProject() {
        InstashotListActivity list = open(InstashotListActivity.class);
        ShotAllHistoryAdapterNew adapter = adapter(list);
        await(() -> shown(adapter).size() == 2);
        ((CheckBox) list.findViewById(R.id.cbFilter)).setChecked(true);
        ShadowLooper.idleMainLooper();
        DialogFragment search = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("instaShotSearch");
        // The dialog's data binding gives direct access to its project text and its close image.
        SearchInstaShotBinding form = DataBindingUtil.getBinding(search.getView());
        Screens.tap(Screens.hinted(search.getView(), "请选择项目名称"));
        // The project field opens a popup window. Its list holds two projects, and row 1's first
        // child is tapped.
        RecyclerView projects = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        await(() -> Screens.count(projects) == 2);
        Screens.clickInRow(projects, 1, 0);
        assertEquals("市政道路改造工程三标段", form.tvProject.getText().toString());

        // Child 9 of the dialog's root is its confirm view. The index follows the layout's order,
        // so any change to the layout moves it.
        Screens.tap(((ViewGroup) search.getView()).getChildAt(9)); // 确定
        await(() -> shown(adapter).size() == 1);
        assertEquals("[王秀兰:路基压实]", shown(adapter).toString());

        // the same project uploaded on 2024-06-03 only (its one snapshot is of the day before): none
        ((CheckBox) list.findViewById(R.id.cbFilter)).setChecked(true);
        ShadowLooper.idleMainLooper();
        Screens.tap(Screens.hinted(search.getView(), "请选择开始日期"));
        Screens.pickDate(2024, 6, 3);
        Screens.tap(Screens.hinted(search.getView(), "请选择结束日期"));
        Screens.pickDate(2024, 6, 3);
        Screens.tap(((ViewGroup) search.getView()).getChildAt(9));
        await(() -> shown(adapter).isEmpty());

        // opened again and closed by its picture: nothing is searched, the list stays as it is
        ((CheckBox) list.findViewById(R.id.cbFilter)).setChecked(true);
        ShadowLooper.idleMainLooper();
        // Records the log size so that any request made by closing the dialog would show up as
        // growth.
        int asked = AppServer.log().size();
        Screens.tap(form.imageView);
        assertNotNull(form.imageView.getDrawable());
        // The close image dismisses the dialog and unchecks the box; the list keeps its last,
        // empty result.
        assertFalse(search.isAdded());
        assertFalse(((CheckBox) list.findViewById(R.id.cbFilter)).isChecked());
        assertTrue(shown(adapter).isEmpty());
        assertEquals(asked, AppServer.log().size());

        ((CheckBox) list.findViewById(R.id.cbFilter)).setChecked(true);
        ShadowLooper.idleMainLooper();
        // Reset clears the form and searches again, which brings back both snapshots.
        Screens.tap(Screens.word(search.getView(), "重置"));
        await(() -> shown(adapter).size() == 2);
        ((CheckBox) list.findViewById(R.id.cbFilter)).setChecked(true);
        ShadowLooper.idleMainLooper();
        // The three typed criteria must all be sent. reduce((a, b) -> b) keeps the last page
        // request in the log, which is the search just made.
        Screens.hinted(search.getView(), "请输入主题").setText("滨江");
        Screens.hinted(search.getView(), "请输入上传人").setText("李建国");
        Screens.hinted(search.getView(), "请输入水印关键字").setText("钢筋");
        Screens.tap(((ViewGroup) search.getView()).getChildAt(9));
        await(() -> shown(adapter).size() == 1);
        assertEquals("[李建国:钢筋绑扎检查]", shown(adapter).toString());
        String sent = AppServer.log().stream().filter(l -> l.contains("instashot-info/page")).reduce((a, b) -> b).get();
        assertTrue(sent, sent.contains("name=\"滨江\"") && sent.contains("createUserName=\"李建国\"") && sent.contains("watermarkKeyWord=\"钢筋\""));
    }

    /**
     * A snapshot photographed with that watermark line, kept on the phone (暂存) and transferred from its history once its
     * files are on the FTP server (Ftp.start() first), for the project of that name chosen in its project field (null:
     * the one it preselects); the kept copy as the history listed it.
     */
    public static InstaShotBean transferred(Activity list, String photo, String content, String project) throws Exception {
        // Cleared so that the save await below cannot match an older toast.
        ShadowToast.reset();
        InstaShotActivity shot = photographed(list, photo, content);
        choose(shot, project);
        // btnSaveTemp keeps the snapshot on the phone and sends nothing.
        shot.findViewById(R.id.btnSaveTemp).performClick();
        await(() -> "暂存成功！".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh add screen is opened because its history link is the way to the kept copies.
        InstaShotActivity again = added(list);
        Screens.tap(again.findViewById(R.id.tv_look_history));
        InstaShotHistoryActivity history = Screens.next(again, InstaShotHistoryActivity.class);
        RecyclerView kept = history.findViewById(R.id.history_rv);
        await(() -> Screens.count(kept) == 1);
        // The bean is read before the transfer, since the row disappears once the upload succeeds.
        InstaShotBean local = Screens.<InstaShotBean>rows(kept).get(0);
        Screens.row(kept, 0).performClick();
        // Confirms the upload, waits for the success prompt, then confirms it. The emptied history
        // shows the kept copy was removed.
        clickInDialog("继续上传");
        await(() -> Screens.inDialogs(history.getString(R.string.prompt_upload_succeed)) != null);
        clickInDialog(history.getString(R.string.btn_confirm));
        await(() -> Screens.count(kept) == 0);
        return local;
    }

    /** The record the server stored for that kept snapshot, found by its picture's name (its time, to the second, can be another's too). */
    public static JsonObject stored(InstaShotBean local) {
        // Matches on the file name of the first kept path, since two records can share a creation
        // time to the second.
        String picture = new File(local.getInstashot_paths().get(0)).getName();
        // Records without instashot_paths are skipped before getAsString is called on that field;
        // null is returned when nothing matches.
        return AppServer.store().records("smartShot").stream().filter(r -> r.has("instashot_paths")
                && picture.equals(new File(r.get("instashot_paths").getAsString()).getName())).findFirst().orElse(null);
    }

    @Test
    public void aSnapshotKeptOnThePhoneIsTransferredFromItsHistory() throws Exception {
        // Ftp.start returns the fake FTP server's root directory; paths the server stores are
        // resolved against it below.
        File ftp = Ftp.start();
        InstaShotBean local = transferred(loggedInList(), "scaffold.jpg", "外架拆除旁站", null);

        JsonObject sent = stored(local);
        assertEquals("1001", sent.get("uuid").getAsString());
        assertEquals(local.getProject_id(), sent.get("projectId").getAsString());
        assertEquals(local.getInstashot_description(), sent.get("instashot_description").getAsString());
        assertEquals(local.getInstashot_location(), sent.get("location").getAsString());
        assertEquals("张三", sent.get("createName").getAsString());
        String path = sent.get("instashot_paths").getAsString();
        // Picture and thumbnail must exist as files under the FTP root, meaning they were actually
        // transferred.
        assertTrue(new File(ftp, path).isFile());
        String thumbnail = sent.get("instashot_paths_breviary").getAsString();
        assertTrue(new File(ftp, thumbnail).isFile());
        JsonObject file = sent.getAsJsonArray("instashotDetailList").get(0).getAsJsonObject();
        // The detail's media path ends with the FTP files path followed by the stored picture
        // path.
        assertTrue(file.get("mediaPath").getAsString().endsWith("/server-files/ftp" + path));

        // read back where the transfers are listed (随手拍记录 of the work menu), with the maker and the picture
        InstalShotListActivity records = open(InstalShotListActivity.class);
        RecyclerView rows = records.findViewById(R.id.rcv_content);
        await(() -> Screens.count(rows) == 1);
        Screens.clickInRow(rows, 0, 0);
        // A different InstaShotDetailActivity, from the photograph package, so its full name is
        // spelled out.
        Class<? extends Activity> shown = com.hzy.projectmanager.function.photograph.activity.InstaShotDetailActivity.class;
        // Built from the request the records screen made for that class, so it receives the
        // record's extras.
        Activity detail = Robolectric.buildActivity(shown, Screens.asked(records, shown).intent).setup().get();
        RecyclerView pictures = detail.findViewById(R.id.rcv_content);
        await(() -> Screens.count(pictures) == 1);
        assertEquals(local.getInstashot_description(), Screens.text(detail, R.id.tv_title));
        assertEquals("张三", Screens.text(detail, R.id.tv_user));
        assertEquals("示例建设集团有限公司", Screens.text(detail, R.id.tv_department));
    }

    /** A photo cleared by a project change (as its prompt offers) leaves nothing to submit: the submit says so and sends nothing. */
    @Test
    public void aSnapshotClearedByAProjectChangeIsNotSubmittedEmpty() throws Exception {
        InstashotListActivity list = loggedInList();
        InstaShotActivity shot = photographed(list, "cleared.jpg", "清空前");
        // Picking another project brings up a prompt, and accepting it clears the photo already
        // taken.
        choose(shot, "道路改造三标");
        clickInDialog("确定");
        // Log size before the submit; an unchanged size afterwards means nothing was sent.
        int asked = AppServer.log().size();
        shot.findViewById(R.id.btnSubmit).performClick();
        await(() -> Screens.inDialogs(shot.getString(R.string.prompt_photo_or_video_empty)) != null);
        // No confirmation dialog appears, so the submit stopped before asking.
        assertNull(Screens.inDialogs("继续"));
        assertEquals(asked, AppServer.log().size());
    }

    /** The search with a start date alone lists the snapshot kept on the phone that day. */
    @Test
    public void aStartDateAloneFindsTheSnapshotKeptOnThePhoneThatDay() throws Exception {
        InstashotListActivity list = loggedInList();
        ShotAllHistoryAdapterNew adapter = adapter(list);
        InstaShotActivity shot = photographed(list, "kept.jpg", "只选开始日期");
        shot.findViewById(R.id.btnSaveTemp).performClick();
        await(() -> "暂存成功！".equals(ShadowToast.getTextOfLatestToast()));
        ((CheckBox) list.findViewById(R.id.cbFilter)).setChecked(true);
        ShadowLooper.idleMainLooper();
        DialogFragment search = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("instaShotSearch");
        Screens.tap(Screens.hinted(search.getView(), "请选择开始日期"));
        // Calendar.MONTH is zero-based, hence the +1. The kept snapshot is dated today, so a start
        // date of today with no end date should list only it.
        java.util.Calendar today = java.util.Calendar.getInstance();
        Screens.pickDate(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH));
        Screens.tap(((ViewGroup) search.getView()).getChildAt(9)); // 确定
        await(() -> shown(adapter).size() == 1);
        assertTrue(shown(adapter).get(0), shown(adapter).get(0).endsWith("检查内容:只选开始日期"));
    }

    /** Turning the phone while the search is open starts the app again at its welcome screen, as a turned screen does. */
    @Test
    public void turningThePhoneWithTheSearchOpenRestartsAtWelcome() {
        // Built through a controller so the same screen can be recreated below.
        ActivityController<InstashotListActivity> list = Robolectric.buildActivity(InstashotListActivity.class).setup();
        ((CheckBox) list.get().findViewById(R.id.cbFilter)).setChecked(true);
        ShadowLooper.idleMainLooper();
        // recreate simulates a configuration change such as rotation while the search dialog is
        // open.
        list.recreate();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(list.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
