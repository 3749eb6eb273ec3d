/*
 * Tests of the password change reached from the 我的 tab, the forgotten-password code check and the
 * demo login, run against the in-process AppServer. Each test starts from a reset server, so the
 * stored password is the seeded one, whose MD5 matches "123456". fromMine walks the same taps a
 * user makes, and typed fills the three fields and submits. Each check looks at what the screen
 * shows (a dialog text or a field error) and at what the server stored or logged.
 */
package com.hzy.projectmanager.function.login;

import static com.hzy.projectmanager.Screens.open;
import static com.hzy.projectmanager.Screens.await;
import static com.hzy.projectmanager.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.Md5Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.fresh.personal.main.AppSettingActivity;
import com.hzy.projectmanager.fresh.personal.main.UserCenterFragment;
import com.hzy.projectmanager.function.login.activity.ChangedPasswordActivity;
import com.hzy.projectmanager.function.login.activity.DemoLoginActivity;
import com.hzy.projectmanager.function.login.activity.ForgetPasswordActivity;
import com.hzy.projectmanager.information.MainTabsJobsTest;
import com.hzy.projectmanager.information.main.activity.InformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.AppServer;

/** The password change of the settings screen: the old password is checked by the server, the new one kept; the demo login. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Before
    public void freshServer() {
        // A fresh store means a password changed by one test is never the starting password of the
        // next.
        AppServer.reset();
    }

    /** 我的 → 设置 → 密码管理 → 修改登录密码, as a user reaches the form. */
    private static ChangedPasswordActivity fromMine() {
        // The logged-in main screen comes from the tab tests' helper, so this flow starts exactly
        // where those tests leave a user.
        InformationActivity main = MainTabsJobsTest.loggedInMain();
        Screens.tap(main.findViewById(R.id.mine));
        // The 设置 word is looked up inside the user-centre fragment's view, so the 我的 tab must be
        // tapped first.
        Screens.tap(Screens.word(MainTabsJobsTest.shown(main, UserCenterFragment.class).getView(), "设置"));
        AppSettingActivity settings = Screens.next(main, AppSettingActivity.class);
        // The password entry opens a dialog of choices, and the login-password one is tapped
        // there.
        Screens.tap(settings, settings.getString(R.string.auth_setting_password));
        Screens.clickInDialog("修改登录密码");
        return Screens.next(settings, ChangedPasswordActivity.class);
    }

    /**
     * Returns the screen so callers can inspect field errors after the submit.
     */
    private static ChangedPasswordActivity typed(String old, String fresh, String again) {
        ChangedPasswordActivity screen = fromMine();
        ((EditText) screen.findViewById(R.id.oldpassword_et)).setText(old);
        ((EditText) screen.findViewById(R.id.newpassword_et)).setText(fresh);
        ((EditText) screen.findViewById(R.id.reEnterPassword_et)).setText(again);
        Screens.tap(screen, "确定");
        // the click's debounce is lifted by a posted task (else the next test's click is dropped)
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static String storedPassword() {
        // Reads user 1001's stored password; the tests compare it with Md5Utils.getMD5 of the
        // typed text, so it is held as that hash.
        return AppServer.store().find("user", "1001").get("password").getAsString();
    }

    /** Waits for a dialog that shows the text. */
    private static void shown(String text) {
        // Polls until the latest dialog is showing and holds the text, because the answer arrives
        // after the server call.
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && withText(d.getWindow().getDecorView(), text) != null;
        });
        // Repeated as an assertion so that a failure reports the missing text.
        assertNotNull(text, withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    @Test
    public void theNewPasswordIsKept() {
        typed("123456", "Site@2024a", "Site@2024a");
        shown("修改成功");
        // Stored as the MD5 of the new password, not as the plain text.
        assertEquals(Md5Utils.getMD5("Site@2024a"), storedPassword());
    }

    @Test
    public void aWrongOldPasswordIsRefusedAndNothingChanges() {
        typed("654321", "Site@2024a", "Site@2024a");
        shown("原密码不正确");
        // The stored hash is still that of the seeded "123456", so a refused change writes
        // nothing.
        assertEquals(Md5Utils.getMD5("123456"), storedPassword());
    }

    @Test
    public void aMismatchedRepeatIsNotSent() {
        ChangedPasswordActivity screen = typed("123456", "Site@2024a", "Site@2024b");
        // getError returns a CharSequence; String.valueOf turns a missing error into "null", which
        // fails with a readable mismatch.
        assertEquals("两次输入的密码不一致", String.valueOf(((EditText) screen.findViewById(R.id.reEnterPassword_et)).getError()));
        // No request to the update endpoint was logged, so the mismatch was stopped before
        // anything was sent.
        assertFalse(AppServer.log().stream().anyMatch(line -> line.contains("update-password")));
    }

    /** Forgot password: a code the server never sent to the phone is refused, and the reset does not open. */
    @Test
    public void aCodeNeverSentIsRefused() {
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        ((EditText) forget.findViewById(R.id.phone_num_et)).setText("13800000000");
        TextView company = forget.findViewById(R.id.company_spinner);
        // Waits until the company looked up for the number is shown, so the code is checked with a
        // company set.
        await(() -> "示例建设集团有限公司".equals(company.getText().toString()));
        ((EditText) forget.findViewById(R.id.verification_code_et)).setText("583920");
        forget.findViewById(R.id.next_btn).performClick();
        shown("验证码错误");
        // No activity was started, so the reset screen never opened.
        assertNull(shadowOf(forget).getNextStartedActivity());
    }

    @Test
    public void theDemoAccountLogsIn() {
        DemoLoginActivity demo = open(DemoLoginActivity.class);
        // The demo screen logs in by itself and finishes without any input.
        await(demo::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(demo).getResultCode());
        // The OauthHelper singleton now holds the demo flag and user 1001 as the current user.
        assertTrue(OauthHelper.getInstance().isDemo());
        assertEquals("1001", OauthHelper.getInstance().getUserId());
    }
}
