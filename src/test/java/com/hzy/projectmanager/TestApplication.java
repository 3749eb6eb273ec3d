package com.hzy.projectmanager;

import com.hzy.projectmanager.application.MyApplication;

import server.AppServer;

/**
 * The app as tests and the start run it: the server stand-in (stubs/server) is up before the app starts, and
 * Retrofit sees the Android host it runs on there (its callbacks on the main looper), while the rest of the JVM
 * keeps its own name.
 */
public class TestApplication extends MyApplication {

    @Override
    public void onCreate() {
        AppServer.start();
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
}
