package com.hzy.projectmanager.function.app;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** What the office, task, contact and snapshot job tests share: waiting for the network, finding a view by its text. */
public final class OfficeJobs {

    private OfficeJobs() {
    }

    /** Lets the app's network threads answer: idles the main looper until the condition holds (at most 5 s). */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The first view under root whose text is the given text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view of the latest dialog that reads the given text (or its parent, a list item's view). */
    public static void clickInDialog(String text) {
        clickIn(ShadowDialog.getLatestDialog(), text);
    }

    /** Clicks the view of the dialog that reads the given text (or its parent, a list item's view). */
    public static void clickIn(Dialog dialog, String text) {
        View decor = dialog.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 480, 2000);
        View v = withText(decor, text);
        (v.hasOnClickListeners() ? v : (View) v.getParent()).performClick();
        ShadowLooper.idleMainLooper();
    }
}
