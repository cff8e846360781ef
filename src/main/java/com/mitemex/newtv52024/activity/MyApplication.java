package com.mitemex.newtv52024.activity;

import android.app.Application;

public class MyApplication extends Application {
    // AdManager.initSdks reads this under the class lock to hand the Application to Smaato.
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (MyApplication.class) {
            instance = this;
        }
    }
}
