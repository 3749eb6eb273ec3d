package com.hzy.projectmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.projectmanager.fresh.login.SameLoginActivity;

import java.io.Serializable;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Opens a screen the way its callers start it: an Intent with their extras, created, started and resumed. */
public final class Screens {

    private Screens() {
    }

    /** Extras as key/value pairs: String, Integer, Boolean, Long, Double, Serializable or Bundle values. */
    public static Intent intent(Class<? extends Activity> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            String key = (String) extras[i];
            Object value = extras[i + 1];
            if (value instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (Double) value);
            } else if (value instanceof Bundle) {
                intent.putExtra(key, (Bundle) value);
            } else {
                intent.putExtra(key, (Serializable) value);
            }
        }
        return intent;
    }

    /** Opens the screen and lets its queued work run; fails if it crashes or shows no content. */
    public static <T extends Activity> T open(Class<T> screen, Object... extras) {
        T activity = Robolectric.buildActivity(screen, intent(screen, extras)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.getSimpleName() + " shows no content", activity.findViewById(android.R.id.content));
        return activity;
    }

    /**
     * Logs the seeded account (13800000000 / 123456) in through the login screen as a user does and waits until the
     * login chain has finished: the screen closed with the token, company and user saved in OauthHelper.
     */
    public static void login() {
        SameLoginActivity screen = Robolectric.buildActivity(SameLoginActivity.class).setup().get();
        screen.binding.loginAccount.setText("13800000000");
        screen.binding.loginPassword.setText("123456");
        screen.binding.cbCheckAgreement.setChecked(true);
        java.util.ArrayList<android.view.View> button = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(button, screen.getString(R.string.auth_login), android.view.View.FIND_VIEWS_WITH_TEXT);
        button.get(0).performClick();
        OauthHelper oauth = OauthHelper.getInstance();
        for (int i = 0; i < 200 && !(screen.isFinishing() && oauth.getAccountToken() != null && oauth.getCompanyId() != null); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertNotNull("the login chain did not finish", oauth.getCompanyId());
        assertNotNull(oauth.getAccountToken());
        assertNotNull(oauth.getUserId());
    }
}
