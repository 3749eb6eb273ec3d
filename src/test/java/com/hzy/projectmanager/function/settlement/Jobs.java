package com.hzy.projectmanager.function.settlement;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.hzy.projectmanager.Screens;
import org.robolectric.shadows.ShadowActivity;
import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * The shared steps now live in Screens; this hands them on for the tests not yet pointed there (the lead runs
 * /work/wt/fold-jobs.sh --all after the last merge, then deletes this file).
 */
public final class Jobs {

    private Jobs() {
    }

    public static void await(BooleanSupplier done) {
        Screens.await(done);
    }

    public static <T extends Activity> T openFrom(Class<? extends Activity> home, int tile, Class<T> screen) {
        return Screens.openFrom(home, tile, screen);
    }

    public static void search(Activity screen, int box, String text) {
        Screens.search(screen, box, text);
    }

    public static JsonObject put(String collection, String json) {
        return Screens.put(collection, json);
    }

    public static String field(String collection, String id, String name) {
        return Screens.field(collection, id, name);
    }

    public static void clickInRow(RecyclerView list, int row, int viewId) {
        Screens.clickInRow(list, row, viewId);
    }

    public static View row(RecyclerView list, int position) {
        return Screens.row(list, position);
    }

    public static void tap(View view) {
        Screens.tap(view);
    }

    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        return Screens.next(from, expected);
    }

    public static void handBack(Activity from, Activity picker) {
        Screens.handBack(from, picker);
    }

    public static void picked(Activity screen, View field, String id, String name) {
        Screens.picked(screen, field, id, name);
    }

    public static View withText(View root, String text) {
        return Screens.withText(root, text);
    }

    public static void clickInDialog(String text) {
        Screens.clickInDialog(text);
    }

    public static void clickIn(Dialog dialog, String text) {
        Screens.clickIn(dialog, text);
    }

    public static View inDialogs(String text) {
        return Screens.inDialogs(text);
    }

    public static void pause() {
        Screens.pause();
    }

    public static void pick(int position) {
        Screens.pick(position);
    }

    public static void pickDate(int year, int month, int day) {
        Screens.pickDate(year, month, day);
    }

    public static ShadowActivity.IntentForResult asked(Activity from, Class<? extends Activity> screen) {
        return Screens.asked(from, screen);
    }

    public static <T extends Activity> T choose(Activity from, Class<T> picker, int list, int row) {
        return Screens.choose(from, picker, list, row);
    }

    public static void confirm() {
        Screens.confirm();
    }

    public static void press(String text) {
        Screens.press(text);
    }

    public static File photo(Activity screen, String name) throws IOException {
        return Screens.photo(screen, name);
    }

    public static void spinner(View spinner, int position) {
        Screens.spinner(spinner, position);
    }

    public static void typeInDialog(String hint, String text) {
        Screens.typeInDialog(hint, text);
    }

    public static String dialogText() {
        return Screens.dialogText();
    }
}
