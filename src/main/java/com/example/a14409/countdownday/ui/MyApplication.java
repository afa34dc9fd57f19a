/*
 * Keeps the Application instance in a static field when the process starts, so code without its
 * own Context, such as SmToast, can reach one; it is null before onCreate runs.
 */
package com.example.a14409.countdownday.ui;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
