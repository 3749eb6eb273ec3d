package com.hzy.projectmanager.function.safetymanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import org.robolectric.Robolectric;

import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the job tests of this area share: waiting for the app's network callbacks and following the screen it starts. */
public final class Jobs {

    private Jobs() {
    }

    /** Idles the main looper between short sleeps until the condition holds, for up to 5 s. */
    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("waited in vain for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Opens the screen that the given one started last, with the intent it sent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        assertTrue("started " + next.getComponent(), expected.getName().equals(next.getComponent().getClassName()));
        T screen = Robolectric.buildActivity(expected, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Hands the picker's result back to the screen that started it for a result. */
    public static void handBack(Activity from, Activity picker) {
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the field that opens a picker, then hands back what the picker answers: its choice's id and name. */
    public static void picked(Activity screen, View field, String id, String name) {
        click(field);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no picker started", picker);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("id", id).putExtra("name", name));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then the main looper idled: ButterKnife's debounce enables taps again by a post to it. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap after a pause (and what arrived in it handled), for the screens that drop taps coming within 500 ms of the last one (BaseClickApp). */
    public static void tap(View view) {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        click(view);
    }

    /** The view of a list's row, after the list is laid out as on a phone screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Clicks the button, text or list item with this label in the dialog shown last that has one, waiting for it up to 5 s. */
    public static void clickInDialog(String label) {
        until("a dialog showing " + label, () -> inDialogs(label) != null);
        View found = inDialogs(label);
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) {
            if (found.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) found.getParent();
                int position = list.getPositionForView(found);
                list.performItemClick(found, position, list.getItemIdAtPosition(position));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            found = (View) found.getParent();
        }
        found.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view showing this text in the last shown dialog that has one, or null. */
    public static View inDialogs(String text) {
        List<android.app.Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View found = dialogs.get(i).isShowing() ? find(dialogs.get(i).getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && view.isShown() && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
