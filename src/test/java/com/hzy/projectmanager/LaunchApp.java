/*
 * Walks the app from launch through privacy consent, the main screen, login, the logged-in main
 * screen and the work menu in one Robolectric test with native graphics. At each step show prints
 * the window's visible view tree with positions and sizes, then renders it into a PNG, laying the
 * root out first when it has no width yet.
 */
package com.hzy.projectmanager;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.projectmanager.fresh.login.SameLoginActivity;
import com.hzy.projectmanager.function.homepage.activity.AllAppActivity;
import com.hzy.projectmanager.function.homepage.fragment.HomeH5Fragment;
import com.hzy.projectmanager.information.MainTabsJobsTest;
import com.hzy.projectmanager.information.main.activity.InformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * "Start the program": the launcher, its privacy dialog, the main screen, the login screen, the main screen logged in
 * with the seeded account and the work menu, each printed as a view tree and written as a PNG under target/screenshots/. Not matched by surefire's default includes:
 * mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        File dir = new File("target/screenshots");
        dir.mkdirs();
        Activity welcome = StartTest.launch();
        show(welcome.getWindow().getDecorView(), "Launched " + welcome.getClass().getName() + " in " + welcome.getApplication().getClass().getName(), new File(dir, "welcome.png"));
        // The privacy dialog is taken as the latest dialog shown, so it must be read before
        // anything else opens one.
        Dialog privacy = ShadowDialog.getLatestDialog();
        show(privacy.getWindow().getDecorView(), "Privacy dialog", new File(dir, "privacy.png"));
        InformationActivity main = StartTest.agree(welcome);
        show(main.getWindow().getDecorView(), "Agreed; now " + main.getClass().getName(), new File(dir, "main.png"));
        SameLoginActivity login = StartTest.openLogin(main);
        show(login.getWindow().getDecorView(), "Login tapped; now " + login.getClass().getName(), new File(dir, "login.png"));
        Screens.login(login);
        // The login screen's result is handed back to the main screen by hand, because nothing
        // delivers it between the two activities here.
        shadowOf(main).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // Waits, within Screens.await's ten seconds, until permissions are saved and the main
        // screen shows the HomeH5Fragment work page.
        Screens.await(() -> OauthHelper.getInstance().getPermissionMap() != null && MainTabsJobsTest.shown(main, HomeH5Fragment.class) != null);
        HomeH5Fragment work = MainTabsJobsTest.shown(main, HomeH5Fragment.class);
        System.out.println("Work tab page: " + shadowOf(work.mAgentWeb.getWebCreator().getWebView()).getLastLoadedUrl()
                + "; token of " + OauthHelper.getInstance().getUserName() + ": " + OauthHelper.getInstance().getAccountToken());
        show(main.getWindow().getDecorView(), "Logged in as 13800000000; now " + main.getClass().getName(), new File(dir, "main-logged-in.png"));
        AllAppActivity menu = MainTabsJobsTest.openWorkMenu(main);
        View root = menu.getWindow().getDecorView();
        // The menu is laid out at 320x1800 here so that show sees a non-zero size and draws the
        // whole tall list instead of the 320x470 default.
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 1800);
        show(root, "Work menu (" + menu.getClass().getName() + ")", new File(dir, "work-menu.png"));
    }

    static void show(View root, String title, File file) throws Exception {
        System.out.println(title);
        dump(root, "  ");
        // Each side falls back on its own: a width of 0 gives 320, a height of 0 gives 470.
        int w = root.getWidth() > 0 ? root.getWidth() : 320;
        int h = root.getHeight() > 0 ? root.getHeight() : 470;
        // Only a root without width is measured and laid out here, exactly at the chosen size, so
        // that draw has bounds to paint.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file.getPath() + " (" + w + "x" + h + ")");
    }

    /**
     * Prints one line per view, depth-first, indenting children two more spaces: the class name,
     * quoted text for a TextView, then left,top and width x height, e.g. TextView "OK" [0,0
     * 320x48].
     */
    static void dump(View v, String indent) {
        // A GONE view and its whole subtree are skipped, while INVISIBLE views are still printed.
        if (v.getVisibility() == View.GONE) {
            return;
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + text + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
