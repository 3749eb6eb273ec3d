package com.hzy.projectmanager;

import com.hzy.projectmanager.application.MyApplication;

import server.AppServer;

/** The app as tests and the start run it: the server stand-in (stubs/server) is up before the app starts. */
public class TestApplication extends MyApplication {

    @Override
    public void onCreate() {
        AppServer.start();
        super.onCreate();
    }
}
