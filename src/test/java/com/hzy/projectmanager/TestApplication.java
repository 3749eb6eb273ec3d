package com.hzy.projectmanager;

import android.os.Environment;

import androidx.collection.SimpleArrayMap;

import butterknife.internal.DebouncingOnClickListener;

import com.hzy.modulebase.application.BaseApplication;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.utils.BtnClickUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Path;

import server.AppServer;

/**
 * The app as tests and the start run it: the server stand-in (stubs/server) is up before the app starts, and
 * Retrofit sees the Android host it runs on there (its callbacks on the main looper), while the rest of the JVM
 * keeps its own name. The crash-report SDK the app starts ends the process on a crash; here a crash fails its test.
 * A device starts the app in a new process each time; the test JVM keeps the app's statics from the test before
 * (preferences of an earlier app, its databases and their files, the last click times that debounce taps, the screens
 * subscribed to EventBus), so they start anew here.
 */
public class TestApplication extends MyApplication {

    private static Path externalStorage;

    @Override
    public void onCreate() {
        AppServer.start();
        try {
            ((SimpleArrayMap<?, ?>) field(SPUtils.class, "SP_UTILS_MAP").get(null)).clear();
            field(DebouncingOnClickListener.class, "enabled").setBoolean(null, true);
            field(BtnClickUtils.class, "lastClickTime").setLong(null, 0L);
            field(BaseClick.class, "lastClickTime").setLong(null, 0L);
            field(BaseClickApp.class, "lastClickTime").setLong(null, -1L);
            field(EventBus.class, "defaultInstance").set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        GreenDaoManager.resetInstance();
        com.hzy.projectmanager.db.GreenDaoManager.resetInstance();
        // the files folder is fixed by the first app of the JVM (FilePath): a later app keeps its external storage there,
        // as a device's app keeps one, so the paths built from FilePath lie under the roots its file provider shares
        if (externalStorage == null) {
            externalStorage = Environment.getExternalStoragePublicDirectory(null).toPath();
        } else {
            ShadowEnvironment.setExternalStoragePublicDirectory(externalStorage);
        }
        // the database folder is fixed by the first app of the JVM (FilePath), so an earlier app's files are found there
        if (BaseApplication.getContext() != null) {
            File[] databases = new File(Constants.FilePath.HZY_PATH, "db").listFiles();
            for (File database : databases == null ? new File[0] : databases) {
                database.delete();
            }
        }
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        super.onCreate();
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @Override
    public void firstBootInitialize() {
        Thread.UncaughtExceptionHandler runner = Thread.getDefaultUncaughtExceptionHandler();
        super.firstBootInitialize();
        Thread.setDefaultUncaughtExceptionHandler(runner);
    }
}
