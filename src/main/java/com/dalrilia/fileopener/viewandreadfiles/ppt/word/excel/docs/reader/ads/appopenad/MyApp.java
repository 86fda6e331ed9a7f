package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.appopenad;

import android.app.Application;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.AppOpenManager;

import app.billing.AppPrefs;

/**
 * The application: opens the preferences and starts the app-open ad manager, which follows the
 * activities and the process lifecycle from here on.
 */
public class MyApp extends Application {
    public static AppPrefs appPrefs;

    @Override
    public void onCreate() {
        super.onCreate();
        appPrefs = AppPrefs.getPrefInstance(this);
        new AppOpenManager(this);
    }
}
