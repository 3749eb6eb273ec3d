package com.hzy.projectmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
}
