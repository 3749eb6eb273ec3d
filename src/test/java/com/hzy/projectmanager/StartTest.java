/*
 * Drives the app's start path under Robolectric: the manifest's launcher with its first-boot
 * privacy dialog, the main screen, login, forgot and reset password, and logout from the settings,
 * checking both the screens and what server.AppServer logged or stored. Robolectric only records
 * the intents a screen starts, so the helpers chain in order: launch gives the welcome screen with
 * its dialog, agree builds the main screen it started, and openLogin builds the login screen the
 * main screen started. freshServer runs before each test so every test sees logged-out, first-boot
 * state and an empty server log. Server answers arrive off the test's thread, so the tests poll
 * with Screens.await.
 */
package com.hzy.projectmanager;

import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.Md5Utils;
import com.hzy.projectmanager.fresh.personal.main.AppSettingActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.fresh.login.SameLoginActivity;
import com.hzy.projectmanager.function.login.activity.ForgetPasswordActivity;
import com.hzy.projectmanager.function.login.activity.ResetPasswordActivity;
import com.hzy.projectmanager.function.mine.activity.ServiceClauseActivity;
import com.hzy.projectmanager.function.oa_apply.activity.OaApplyActivity;
import com.hzy.projectmanager.information.main.activity.InformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The start: launcher from the manifest, first-boot privacy dialog (agree), main screen, login, forgot password, logout. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Account the tests log in with; with password 123456 the server answers as user 1001 of
     * company 2001 and tenant 000000, as the login test asserts.
     */
    private static final String ACCOUNT = "13800000000";

    @Before
    public void freshServer() {
        // the app's preferences outlive a test in this JVM: each test starts logged out, on a first boot
        OauthHelper.getInstance().logout();
        // Without the flag the launcher treats the start as a first boot and shows the privacy
        // dialog, which launch and agree expect.
        SPUtils.getInstance().remove("firstboot");
        // Clears the server's request log and records, so checks such as an empty log see only
        // this test's requests.
        server.AppServer.reset();
    }

    /** Clicks the view of the screen (or of a dialog) that shows just this text. */
    static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, so
        // only exact matches are kept; a longer label that merely contains the text is dropped.
        found.removeIf(v -> !text.equals(String.valueOf(((TextView) v).getText())));
        assertFalse("no view shows " + text, found.isEmpty());
        found.get(0).performClick();
        // Runs what the click posted to the main thread before the caller checks the result.
        ShadowLooper.idleMainLooper();
    }

    /** Taps those words of the text as a user does: the links under them act. */
    static void tapWords(TextView text, String words) {
        Spanned shown = (Spanned) text.getText();
        int at = shown.toString().indexOf(words);
        assertTrue(words + " not in the text", at >= 0);
        // Only spans covering the first character of the words are fired, each with the TextView
        // as its widget; if none covers it nothing happens and the caller's next assertion fails.
        for (ClickableSpan link : shown.getSpans(at, at + 1, ClickableSpan.class)) {
            link.onClick(text);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Types the account and password on the login screen, ticks the agreement and taps login. */
    static void submitLogin(SameLoginActivity login, String account, String password) {
        login.binding.loginAccount.setText(account);
        login.binding.loginPassword.setText(password);
        login.binding.cbCheckAgreement.setChecked(true);
        // Clicks the button by its label, so the screen's own validation runs exactly as it would
        // on a tap.
        clickText(login.getWindow().getDecorView(), login.getString(R.string.auth_login));
    }

    /** The error dialog the screen shows once the server has answered, or null. */
    static SweetAlertDialog errorShown(Activity screen) {
        await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlertType() == SweetAlertDialog.ERROR_TYPE);
        Dialog d = ShadowDialog.getLatestDialog();
        // After the wait, a latest dialog that is not a showing SweetAlertDialog yields null, so
        // callers assert non-null to detect a missing refusal.
        return d instanceof SweetAlertDialog && d.isShowing() ? (SweetAlertDialog) d : null;
    }

    /** Starts the manifest's launcher; returns it with its privacy dialog showing. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager's launch intent names the activity the manifest marks as launcher,
        // so the test follows the manifest instead of naming a class.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, which is when the privacy
        // dialog appears.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Agrees to the privacy dialog as a user would and opens the screen the launcher starts. */
    static InformationActivity agree(Activity welcome) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // btn_ok is the dialog's agree button; agreeing clears the first-boot flag and starts the
        // main screen, as the first test asserts.
        dialog.findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();
        // The started activity is not launched by Robolectric; it is built here from the recorded
        // intent.
        return Robolectric.buildActivity(InformationActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
    }

    /** Taps the main screen's login button and opens the login screen it starts. */
    static SameLoginActivity openLogin(InformationActivity main) {
        main.findViewById(R.id.imgMainLogin).performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity also reports activities started for a result, while the
        // for-result list still keeps this intent for the login test to answer.
        return Robolectric.buildActivity(SameLoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void launcherShowsPrivacyThenMainScreenThenLogin() throws Exception {
        // Confirms the tests run on the app's MyApplication subclass, so its start-up work has
        // run.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Activity welcome = launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // 《用户服务协议》 in the dialog's text opens the service terms
        tapWords(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content), "《用户服务协议》");
        Intent terms = shadowOf(welcome).getNextStartedActivity();
        // The null check turns a missing start into a readable assertion failure instead of a
        // NullPointerException.
        assertEquals(ServiceClauseActivity.class.getName(), terms == null ? null : terms.getComponent().getClassName());
        InformationActivity main = agree(welcome);
        // Agreeing also finishes the welcome screen, so back does not return to it.
        assertTrue(welcome.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("firstboot", true));
        assertNotNull(main.findViewById(R.id.home));
        assertNotNull(main.findViewById(R.id.mine));
        SameLoginActivity login = openLogin(main);
        assertEquals(SameLoginActivity.class, login.getClass());
    }

    @Test
    public void loginOpensRegisterForgotAndResetPassword() throws Exception {
        SameLoginActivity login = Robolectric.buildActivity(SameLoginActivity.class).setup().get();
        // The handlers are called directly with a null view; they only need to start the next
        // screen.
        login.onToRegisterClick(null);
        Intent register = shadowOf(login).getNextStartedActivity();
        assertEquals(OaApplyActivity.class.getName(), register.getComponent().getClassName());
        Robolectric.buildActivity(OaApplyActivity.class, register).setup();
        login.onToForgotPassword(null);
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // Reports a checked code directly, skipping the SMS exchange, just to reach the reset
        // screen.
        forget.checkVerificationCodeSucceed();
        Intent reset = shadowOf(forget).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        Robolectric.buildActivity(ResetPasswordActivity.class, reset).setup();
    }

    @Test
    public void loginThroughTheScreenReachesTheLoggedInMainScreen() throws Exception {
        InformationActivity main = agree(launch());
        TextView mine = main.findViewById(R.id.mine);
        assertEquals("未登录", mine.getText().toString());
        SameLoginActivity login = openLogin(main);
        submitLogin(login, ACCOUNT, "123456");
        // The login screen finishes only after the token and member-detail answers arrive, so the
        // test polls rather than idling the looper once.
        await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        OauthHelper oauth = OauthHelper.getInstance();
        assertEquals("1001", oauth.getUserId());
        assertEquals("2001", oauth.getCompanyId());
        assertEquals("000000", oauth.getTenantId());
        assertEquals("张三", oauth.getUserName());
        assertNotNull(oauth.getAccountToken());
        String requests = String.join("\n", server.AppServer.log());
        assertTrue(requests, requests.contains("/api/blade-auth/oauth/token"));
        assertTrue(requests, requests.contains("/api/rs-member-service/ecomm/memberInfo/detail"));
        // Handing RESULT_OK back to the main screen's pending login request is what makes it
        // switch the tab label from 未登录 to 我的.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals("我的", mine.getText().toString());
        // Being logged in makes the main screen ask for the organization; it may arrive after the
        // label changes, so it is polled.
        await(() -> String.join("\n", server.AppServer.log()).contains("/api/organization/getOrganization"));
    }

    @Test
    public void refusedPasswordShowsTheServersMessage() {
        SameLoginActivity login = Robolectric.buildActivity(SameLoginActivity.class).setup().get();
        // 654321 is not the account's password, so the server refuses and its message becomes the
        // error dialog's title.
        submitLogin(login, ACCOUNT, "654321");
        SweetAlertDialog error = errorShown(login);
        assertNotNull("no refusal shown", error);
        assertEquals("账号或密码错误", error.getTitleText());
        assertFalse(login.isFinishing());
        assertFalse(OauthHelper.getInstance().isLogin());
    }

    @Test
    public void emptyAccountOrPasswordIsCaughtBeforeAnythingIsSent() {
        SameLoginActivity login = Robolectric.buildActivity(SameLoginActivity.class).setup().get();
        submitLogin(login, "", "123456");
        assertEquals("请输入账号", String.valueOf(login.binding.loginAccount.getError()));
        submitLogin(login, ACCOUNT, "");
        assertEquals("请输入密码", String.valueOf(login.binding.loginPassword.getError()));
        // An empty log proves the form's checks stopped both attempts before any request.
        assertTrue(server.AppServer.log().isEmpty());
    }

    @Test
    public void forgotPasswordSendsACodeAndResetsThePassword() throws java.io.IOException {
        SameLoginActivity login = Robolectric.buildActivity(SameLoginActivity.class).setup().get();
        clickText(login.getWindow().getDecorView(), login.getString(R.string.auth_forgot_password));
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        EditText phone = forget.findViewById(R.id.phone_num_et);
        phone.setText(ACCOUNT);
        TextView company = forget.findViewById(R.id.company_spinner);
        // The company is filled from a server answer after the phone is typed, so the test waits
        // for it.
        await(() -> "示例建设集团有限公司".equals(company.getText().toString()));

        // the code is sent by the page the app opens; it answers the app with its result
        forget.findViewById(R.id.verification_code_btn).performClick();
        Intent page = shadowOf(forget).getNextStartedActivity();
        assertEquals(OaApplyActivity.class.getName(), page.getComponent().getClassName());
        MenuBean menu = page.getExtras().getParcelable("menu_bean");
        assertTrue(menu.getRouter(), menu.getRouter().endsWith("/system/send-validate?phone=" + ACCOUNT));
        // the page asks the server to send a code to the phone; its owner reads the SMS the server keeps for it
        HZYBaseRequest.getInstance().post().syncForm("api/blade-resource/sms/endpoint/verification-code",
                new java.util.HashMap<>(java.util.Map.of("phone", ACCOUNT)));
        List<JsonObject> sms = server.AppServer.store().records("sms_code");
        String code = sms.get(sms.size() - 1).get("code").getAsString();
        // NativeParams with result true tells the screen the page sent the code, which disables
        // the send button.
        shadowOf(forget).receiveResult(page, Activity.RESULT_OK, new Intent().putExtra("NativeParams", "{\"result\":true}"));
        ShadowLooper.idleMainLooper();
        assertFalse(forget.findViewById(R.id.verification_code_btn).isEnabled());

        ((EditText) forget.findViewById(R.id.verification_code_et)).setText(code);
        forget.findViewById(R.id.next_btn).performClick();
        await(() -> shadowOf(forget).peekNextStartedActivity() != null);
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class,
                shadowOf(forget).getNextStartedActivity()).setup().get();
        ((EditText) reset.findViewById(R.id.newpassword_et)).setText("Abc12345");
        ((EditText) reset.findViewById(R.id.reEnterPassword_et)).setText("Abc12345");
        reset.findViewById(R.id.confirm_btn).performClick();
        await(reset::isFinishing);
        // The server keeps the MD5 of the new password on user 1001's record.
        assertEquals(Md5Utils.getMD5("Abc12345"), server.AppServer.store().find("user", "1001").get("password").getAsString());

        // Each attempt uses a new login screen because a successful login finishes it; the old
        // password must now be refused and the new one accepted.
        SameLoginActivity old = Robolectric.buildActivity(SameLoginActivity.class).setup().get();
        submitLogin(old, ACCOUNT, "123456");
        assertNotNull("old password not refused", errorShown(old));
        SameLoginActivity fresh = Robolectric.buildActivity(SameLoginActivity.class).setup().get();
        submitLogin(fresh, ACCOUNT, "Abc12345");
        await(fresh::isFinishing);
        assertTrue(OauthHelper.getInstance().isLogin());
    }

    @Test
    public void logoutFromSettingsReturnsToTheLoggedOutMainScreen() throws Exception {
        // Logging in before launch makes the main screen start in the logged-in state, labelled
        // 我的.
        Screens.login();
        InformationActivity main = agree(launch());
        TextView mine = main.findViewById(R.id.mine);
        assertEquals("我的", mine.getText().toString());
        AppSettingActivity settings = Screens.open(AppSettingActivity.class);
        // The clean-cache entry asks for confirmation, and confirming it logs the user out.
        clickText(settings.getWindow().getDecorView(), settings.getString(R.string.auth_setting_clean_cache));
        Dialog confirm = ShadowDialog.getLatestDialog();
        clickText(confirm.getWindow().getDecorView(), settings.getString(R.string.btn_confirm));
        assertFalse(OauthHelper.getInstance().isLogin());
        // The same tab view is checked, so the main screen must update it in place after the
        // logout.
        assertEquals("未登录", mine.getText().toString());
    }
}
