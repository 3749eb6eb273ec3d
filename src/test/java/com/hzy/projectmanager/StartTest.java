package com.hzy.projectmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.fresh.login.SameLoginActivity;
import com.hzy.projectmanager.function.login.activity.ForgetPasswordActivity;
import com.hzy.projectmanager.function.login.activity.ResetPasswordActivity;
import com.hzy.projectmanager.function.oa_apply.activity.OaApplyActivity;
import com.hzy.projectmanager.information.main.activity.InformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The start: launcher from the manifest, first-boot privacy dialog (agree), main screen, login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the manifest's launcher; returns it with its privacy dialog showing. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Agrees to the privacy dialog as a user would and opens the screen the launcher starts. */
    static InformationActivity agree(Activity welcome) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        return Robolectric.buildActivity(InformationActivity.class, next).setup().get();
    }

    /** Taps the main screen's login button and opens the login screen it starts. */
    static SameLoginActivity openLogin(InformationActivity main) {
        main.findViewById(R.id.imgMainLogin).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SameLoginActivity.class, next).setup().get();
    }

    @Test
    public void launcherShowsPrivacyThenMainScreenThenLogin() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Activity welcome = launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        InformationActivity main = agree(welcome);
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
        login.onToRegisterClick(null);
        Intent register = shadowOf(login).getNextStartedActivity();
        assertEquals(OaApplyActivity.class.getName(), register.getComponent().getClassName());
        Robolectric.buildActivity(OaApplyActivity.class, register).setup();
        login.onToForgotPassword(null);
        Intent forgot = shadowOf(login).getNextStartedActivity();
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, forgot).setup().get();
        forget.checkVerificationCodeSucceed();
        Intent reset = shadowOf(forget).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        Robolectric.buildActivity(ResetPasswordActivity.class, reset).setup();
    }
}
