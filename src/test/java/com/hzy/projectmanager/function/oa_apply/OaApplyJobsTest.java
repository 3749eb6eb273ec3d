/*
 * Tests the company chooser under Robolectric against an in-process fake server, which is reset
 * before each test. The first test logs in and opens the chooser with a menu path extra. It waits
 * for the chooser's QMUIDialog list and checks that confirming with no pick keeps the screen open
 * and shows a prompt. It then picks a row and checks that the result intent carries the chosen
 * company as JSON and the same menu path. The second test empties the server's audit permission
 * records, so the chooser has nothing to offer and must finish cancelled.
 */
package com.hzy.projectmanager.function.oa_apply;

import static com.hzy.projectmanager.Screens.open;
import static com.hzy.projectmanager.Screens.await;
import static com.hzy.projectmanager.Screens.clickIn;
import static com.hzy.projectmanager.Screens.clickInDialog;
import static com.hzy.projectmanager.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.oa_apply.activity.CompanySelectorDialogActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.AppServer;

/** OA applications: the company chooser lists the companies the user may act for and hands the choice back. */
@RunWith(RobolectricTestRunner.class)
public class OaApplyJobsTest {

    @Before
    public void freshServer() {
        // Each test gets the seed afresh, so the records cleared in the second test are back for
        // the first.
        AppServer.reset();
    }

    @Test
    public void theCompanyChosenGoesBackAndNoneChosenIsRefused() {
        Screens.login();
        // The menu_path extra goes in here and is expected back, unchanged, in the result intent.
        CompanySelectorDialogActivity chooser = open(CompanySelectorDialogActivity.class, "menu_path", "/oa/oa-apply/index");
        await(() -> ShadowDialog.getLatestDialog() instanceof QMUIDialog);
        // Runs the main looper's work that falls due within 300 ms, so delayed tasks queued around
        // the dialog's showing have run before the dialog is read and clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The list dialog is kept here because confirming with no pick shows another dialog, and
        // getLatestDialog then returns that one instead.
        QMUIDialog list = (QMUIDialog) ShadowDialog.getLatestDialog();

        clickInDialog("确定");
        assertFalse(chooser.isFinishing());
        // The prompt is searched in the newest dialog's decor view, which is now the prompt, not
        // the list.
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请选择公司"));

        // The row and the confirm button are clicked in the kept list dialog, since the prompt is
        // now the latest dialog.
        clickIn(list, "示例建设集团有限公司");
        clickIn(list, "确定");
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // The choice comes back as a JSON string extra, parsed with fastjson; only its companyId
        // is checked.
        JSONObject chosen = JSONObject.parseObject(shadowOf(chooser).getResultIntent().getStringExtra("selectedCpy"));
        assertEquals("2001", chosen.getString("companyId"));
        assertEquals("/oa/oa-apply/index", shadowOf(chooser).getResultIntent().getStringExtra("menu_path"));
    }

    /** With no company to act for the chooser closes with a message, handing back no choice. */
    @Test
    public void noCompanyToChooseClosesTheChooser() {
        Screens.login();
        // Clearing audit_permission before the chooser opens leaves the user with no company to
        // act for.
        AppServer.store().records("audit_permission").clear();
        CompanySelectorDialogActivity chooser = open(CompanySelectorDialogActivity.class, "menu_path", "/oa/oa-apply/index");
        // No dialog is awaited: the chooser is expected to finish by itself.
        await(chooser::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(chooser).getResultCode());
    }
}
