package com.hzy.projectmanager;

import androidx.collection.SimpleArrayMap;

import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.application.MyApplication;

import java.lang.reflect.Field;

import server.AppServer;

/**
 * The app as tests and the start run it: the server stand-in (stubs/server) is up before the app starts, and
 * Retrofit sees the Android host it runs on there (its callbacks on the main looper), while the rest of the JVM
 * keeps its own name. The crash-report SDK the app starts ends the process on a crash; here a crash fails its test.
 * A device starts the app in a new process each time; the test JVM keeps the app's statics from the test before
 * (preferences of an earlier app, its database), so they start empty again here.
 */
public class TestApplication extends MyApplication {

    @Override
    public void onCreate() {
        AppServer.start();
        try {
            Field preferences = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            preferences.setAccessible(true);
            ((SimpleArrayMap<?, ?>) preferences.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        GreenDaoManager.resetInstance();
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

    @Override
    public void firstBootInitialize() {
        Thread.UncaughtExceptionHandler runner = Thread.getDefaultUncaughtExceptionHandler();
        super.firstBootInitialize();
        Thread.setDefaultUncaughtExceptionHandler(runner);
    }
}
