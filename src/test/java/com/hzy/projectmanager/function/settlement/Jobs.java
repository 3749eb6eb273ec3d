package com.hzy.projectmanager.function.settlement;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.AppServer;

import static org.junit.Assert.assertTrue;

/** What the settlement, money and invoice job tests share: waiting for the network, a record put in the store, a row's button, a dialog's confirm. */
public final class Jobs {

    private Jobs() {
    }

    /** Idles the main looper between short sleeps until the condition holds, for at most 5 s. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no answer within 5 s", done.getAsBoolean());
    }

    /** Opens the home screen, clicks its tile and starts the screen that the click asks for. */
    public static <T extends Activity> T openFrom(Class<? extends Activity> home, int tile, Class<T> screen) {
        Activity from = Screens.open(home);
        from.findViewById(tile).performClick();
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Types into the screen's search box and clicks its search button. */
    public static void search(Activity screen, int box, String text) {
        ((SearchEditText) screen.findViewById(box)).setSearchEtContent(text);
        screen.findViewById(R.id.search_btn).performClick();
    }

    /** A record a former user left in the store. */
    public static JsonObject put(String collection, String json) {
        return AppServer.store().add(collection, new JsonParser().parse(json).getAsJsonObject());
    }

    public static String field(String collection, String id, String name) {
        JsonObject r = AppServer.store().find(collection, id);
        return r == null || !r.has(name) ? null : r.get(name).getAsString();
    }

    /** Lays the list out and clicks the view with that id in its row. */
    public static void clickInRow(RecyclerView list, int row, int viewId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        if (viewId == 0) {
            holder.itemView.performClick();
        } else {
            holder.itemView.findViewById(viewId).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the confirm button of the dialog shown last: the last button of its row. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> buttons = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), buttons);
        buttons.get(buttons.size() - 1).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void collect(View view, List<View> buttons) {
        if (view instanceof TextView && view.isClickable() && view.getVisibility() == View.VISIBLE) {
            buttons.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
    }
}
