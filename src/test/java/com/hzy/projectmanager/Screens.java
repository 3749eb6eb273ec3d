package com.hzy.projectmanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hzy.modulebase.bean.project.ProjectInfoPO;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.db.helper.ProjectInfoHelper;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.projectmanager.fresh.login.SameLoginActivity;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import butterknife.internal.DebouncingOnClickListener;
import server.AppServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: opening a screen the way its callers start it (an Intent with their extras, created, started
 * and resumed), the login, waiting for the network, a record put in the store, a tap, a row, a dialog's button or item.
 */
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
     * login chain has finished: the screen closed with the token, company, user and permissions saved in OauthHelper.
     */
    public static void login() {
        login(Robolectric.buildActivity(SameLoginActivity.class).setup().get());
    }

    /** Logs the seeded account in through that login screen (one the app opened) and waits as login() does. */
    public static void login(SameLoginActivity screen) {
        screen.binding.loginAccount.setText("13800000000");
        screen.binding.loginPassword.setText("123456");
        screen.binding.cbCheckAgreement.setChecked(true);
        java.util.ArrayList<android.view.View> button = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(button, screen.getString(R.string.auth_login), android.view.View.FIND_VIEWS_WITH_TEXT);
        button.get(0).performClick();
        OauthHelper oauth = OauthHelper.getInstance();
        for (int i = 0; i < 200 && !(screen.isFinishing() && oauth.getAccountToken() != null && oauth.getCompanyId() != null && oauth.getPermissionMap() != null); i++) {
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

    /**
     * Logs in, lets the main screen the login returns to load the company's projects onto the phone, opens a module's
     * home and chooses that project on it as a user does: its project name opens the project picker, whose row the
     * picker saves as the module's project and hands back. Returns the home.
     */
    public static <T extends Activity> T chooseProject(Class<T> home, String projectId) {
        loginWithProjects();
        T screen = open(home);
        // the screen's own project list (asked for as it opens) is in before a project is handed back to it
        pause();
        ShadowLooper.idleMainLooper();
        pickProject(screen, screen.findViewById(R.id.projectName_tv), projectId);
        return screen;
    }

    /** Logs in and lets the main screen the login returns to load the company's projects onto the phone, where the project pickers list them. */
    public static void loginWithProjects() {
        login();
        Robolectric.buildActivity(InformationActivity.class).setup();
        await(() -> ProjectInfoHelper.getInstance().getDao().count() > 0);
    }

    /** Taps the screen's field that opens the project picker, clicks that project's row once the picker lists it and hands the picker's answer back. */
    public static void pickProject(Activity screen, View field, String projectId) {
        tap(field);
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        Activity picker;
        try {
            picker = Robolectric.buildActivity(Class.forName(asked.intent.getComponent().getClassName()).asSubclass(Activity.class), asked.intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) picker.findViewById(R.id.project_rv)).getAdapter();
        await(() -> rows.getData().stream().anyMatch(p -> projectId.equals(((ProjectInfoPO) p).getId())));
        int row = 0;
        while (!projectId.equals(((ProjectInfoPO) rows.getData().get(row)).getId())) {
            row++;
        }
        rows.getOnItemClickListener().onItemClick(rows, null, row);
        Shadows.shadowOf(screen).receiveResult(asked.intent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper between short sleeps until the condition holds, for at most 10 s. */
    public static void await(BooleanSupplier done) {
        boolean held = done.getAsBoolean();
        for (int i = 0; i < 100 && !held; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper();
            held = done.getAsBoolean();
        }
        assertTrue("no answer within 10 s", held);
    }

    /** Opens the home screen, clicks its tile and starts the screen that the click asks for. */
    public static <T extends Activity> T openFrom(Class<? extends Activity> home, int tile, Class<T> screen) {
        Activity from = open(home);
        from.findViewById(tile).performClick();
        return Robolectric.buildActivity(screen, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Types into the screen's search box and clicks its search button. */
    public static void search(Activity screen, int box, String text) {
        SearchEditText search = screen.findViewById(box);
        search.setSearchEtContent(text);
        tap(search.findViewById(R.id.search_btn));
    }

    /** A record a former user left in the store. */
    public static JsonObject put(String collection, String json) {
        return AppServer.store().add(collection, new JsonParser().parse(json).getAsJsonObject());
    }

    /** A detail's 审批记录 tapped: the record page, once it lists the steps of the record's process (each approver and state). */
    public static PlanApprovalRecordActivity approvalRecord(Activity detail, String... steps) {
        tap(detail, "审批记录");
        PlanApprovalRecordActivity record = next(detail, PlanApprovalRecordActivity.class);
        RecyclerView tasks = record.findViewById(R.id.rcv_content);
        await(() -> count(tasks) == steps.length);
        for (int i = 0; i < steps.length; i++) {
            assertEquals(steps[i], text(row(tasks, i), R.id.originator_name));
        }
        return record;
    }

    public static String field(String collection, String id, String name) {
        JsonObject record = AppServer.store().find(collection, id);
        return record == null || !record.has(name) ? null : record.get(name).getAsString();
    }

    /** Lays the list out and clicks the view with that id in its row. */
    public static void clickInRow(RecyclerView list, int row, int viewId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        pause();
        if (viewId == 0) {
            holder.itemView.performClick();
        } else {
            holder.itemView.findViewById(viewId).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    /** The view of a list's row, after the list is laid out as on a long phone screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /**
     * Taps a view as a user does, a while after the last tap: the guards against fast taps forget the earlier one,
     * which on a device a later frame does (each test's clock and main looper start anew, the guards' statics do not).
     */
    public static void tap(View view) {
        try {
            for (Class<?> guard : new Class<?>[]{BaseClick.class, BaseClickApp.class}) {
                Field last = guard.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, 0);
            }
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opens the screen that the given one started last, with the intent it sent. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        T screen = Robolectric.buildActivity(expected, started).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Opens the screen that the given one started last, whatever it is, with the intent it sent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", started);
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(started.getComponent().getClassName()), started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The records a screen's list holds (a quick adapter's data; none before the list has its adapter). */
    public static List<?> rows(Activity activity, int recyclerId) {
        return rows((RecyclerView) activity.findViewById(recyclerId));
    }

    /** The records a list holds (a quick adapter's data; none before the list has its adapter). */
    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(RecyclerView list) {
        return list == null || list.getAdapter() == null ? new ArrayList<>() : ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** The records a list shows (a quick adapter's data, without its empty view and load-more footer; none before it has its adapter). */
    public static int count(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getData().size() : adapter == null ? 0 : adapter.getItemCount();
    }

    /** A row of a screen's list as laid out on the screen, past the list's headers. */
    public static View row(Activity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        int headers = list.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount() : 0;
        return row(list, position + headers);
    }

    /** Taps the entry of that name in a menu of the work menu's kind. */
    public static void tap(RecyclerView menu, String name) {
        List<?> data = ((BaseQuickAdapter<?, ?>) menu.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (name.equals(((MenuBean) data.get(i)).getName())) {
                row(menu, i).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError(name + " not in the menu");
    }

    /** Taps the view of the screen that shows that text (a tap on a word that takes none reaches the row it stands in). */
    public static void tap(Activity screen, String text) {
        word(screen.getWindow().getDecorView(), text).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The view under root that a tap on that text reaches: the text, or the first of its parents that takes a tap. */
    public static View word(View root, String text) {
        View found = withText(root, text);
        assertNotNull(text + " not shown", found);
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        return found;
    }

    /** The text of the screen's view with that id. */
    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The text of the view with that id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Hands the picker's result back to the screen that started it for a result. */
    public static void handBack(Activity from, Activity picker) {
        Shadows.shadowOf(from).receiveResult(picker.getIntent(), Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** On a customer's or supplier's editor: 联系人 → + → the contact's name and phone → 确定, then back with the list. */
    public static void addContact(Activity editor, Class<? extends Activity> contacts, String name, String phone) {
        tap(editor.findViewById(R.id.tv_people_set));
        Activity people = next(editor, contacts);
        tap(people.findViewById(R.id.multiple_actions));
        Dialog contact = ShadowDialog.getLatestDialog();
        ((EditText) contact.findViewById(R.id.et_name)).setText(name);
        ((EditText) contact.findViewById(R.id.et_phone)).setText(phone);
        clickIn(contact, "确定");
        tap(people.findViewById(R.id.back_btn));
        handBack(editor, people);
    }

    /** Taps the field that opens a picker, then hands back what the picker answers: its choice's id and name. */
    public static void picked(Activity screen, View field, String id, String name) {
        tap(field);
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivity();
        assertNotNull("no picker started", picker);
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("id", id).putExtra("name", name));
        ShadowLooper.idleMainLooper();
    }

    /** The first view under root whose text is the given text, or null. */
    public static View withText(View root, String text) {
        return withText(root, text, false);
    }

    /** The first view under root whose text is the given text (and, if asked, that is shown), or null. */
    private static View withText(View root, String text, boolean shown) {
        if (root instanceof TextView && (!shown || root.isShown()) && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text, shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the button, text or list item showing that text in the last shown dialog that has one, waiting for it up to 10 s. */
    public static void clickInDialog(String text) {
        await(() -> inDialogs(text) != null);
        click(inDialogs(text));
    }

    /** Clicks the button, text or list item showing that text in the given dialog. */
    public static void clickIn(Dialog dialog, String text) {
        View found = withText(laidOut(dialog), text);
        assertNotNull(text + " not in the dialog", found);
        click(found);
    }

    /** The shown view with that text in the last shown dialog that has one, or null. */
    public static View inDialogs(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View found = dialogs.get(i).isShowing() ? withText(laidOut(dialogs.get(i)), text, true) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The dialog's views laid out as on a phone (a list dialog makes its items then). */
    private static View laidOut(Dialog dialog) {
        View decor = dialog.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 480, 2000);
        return decor;
    }

    /** Clicks the view, or the item of a list, or the first of its parents that takes a click. */
    private static void click(View found) {
        while (!found.hasOnClickListeners() && !(found instanceof QMUIDialogMenuItemView) && found.getParent() instanceof View) {
            if (found.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) found.getParent();
                int position = list.getPositionForView(found);
                list.performItemClick(found, position, list.getItemIdAtPosition(position));
                ShadowLooper.idleMainLooper();
                return;
            }
            found = (View) found.getParent();
        }
        found.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits as a user does between clicks: longer than the app's fast-click guard (BaseClick). */
    public static void pause() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Clicks the item at that position of the list dialog shown last (a picker of fixed choices). */
    public static void pick(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView items = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView() : ((androidx.appcompat.app.AlertDialog) dialog).getListView();
        items.performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
    }

    /** Sets the date picker shown last to that day and confirms it. */
    public static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The latest start of that screen for a result (the queue also holds the plain starts before it). */
    public static ShadowActivity.IntentForResult asked(Activity from, Class<? extends Activity> screen) {
        ShadowActivity.IntentForResult asked;
        do {
            asked = Shadows.shadowOf(from).getNextStartedActivityForResult();
        } while (!screen.getName().equals(asked.intent.getComponent().getClassName()));
        return asked;
    }

    /** Opens the picker the screen started for a result, clicks that row of its list once loaded and hands its answer back. */
    public static <T extends Activity> T choose(Activity from, Class<T> picker, int list, int row) {
        ShadowActivity.IntentForResult asked = asked(from, picker);
        T chooser = Robolectric.buildActivity(picker, asked.intent).setup().get();
        RecyclerView rows = chooser.findViewById(list);
        await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() > row);
        clickInRow(rows, row, 0);
        Shadows.shadowOf(from).receiveResult(asked.intent, Shadows.shadowOf(chooser).getResultCode(), Shadows.shadowOf(chooser).getResultIntent());
        ShadowLooper.idleMainLooper();
        return chooser;
    }

    /** Clicks the confirm button of the dialog shown last: the last button of its row. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> buttons = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), buttons);
        buttons.get(buttons.size() - 1).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the button with that text in the dialog shown last (e.g. the album of a camera-or-album choice). */
    public static void press(String text) {
        List<View> buttons = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), buttons);
        buttons.stream().filter(b -> text.contentEquals(((TextView) b).getText())).findFirst().get().performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Answers the album the screen opened last with a small picture of that name. */
    public static File photo(Activity screen, String name) throws IOException {
        File file = new File(screen.getCacheDir(), name);
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", file);
        ShadowActivity.IntentForResult album = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        Shadows.shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowLooper.idleMainLooper();
        return file;
    }

    /** Opens the spinner once its choices have come and picks that one. */
    public static void spinner(View spinner, int position) {
        await(() -> {
            spinner.performClick();
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown instanceof AlertDialog && shown.isShowing() && ((AlertDialog) shown).getListView().getCount() > position;
        });
        pick(position);
    }

    /** Types into the input with that hint (null: the first input) of the dialog shown last. */
    public static void typeInDialog(String hint, String text) {
        List<View> views = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        views.stream().filter(v -> v instanceof EditText && (hint == null || hint.contentEquals(((EditText) v).getHint())))
                .findFirst().map(v -> (EditText) v).get().setText(text);
    }

    /** The text view under root that shows that hint (what a user reads in the empty field; hidden ones aside). */
    public static TextView hinted(View root, String hint) {
        List<View> views = new ArrayList<>();
        texts(root, views);
        return views.stream().map(v -> (TextView) v).filter(v -> v.isShown() && v.getHint() != null && hint.contentEquals(v.getHint()))
                .findFirst().orElseThrow(() -> new AssertionError(hint + " not shown"));
    }

    /** The texts of the dialog shown last, joined. */
    public static String dialogText() {
        List<View> views = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        StringBuilder all = new StringBuilder();
        views.forEach(v -> all.append(((TextView) v).getText()).append('\n'));
        return all.toString();
    }

    private static void texts(View view, List<View> found) {
        if (view instanceof TextView) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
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
