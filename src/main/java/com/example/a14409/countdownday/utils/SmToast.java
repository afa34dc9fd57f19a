/*
 * Shows a short toast through the application Context, so callers need none;
 * MyApplication.onCreate must have run first.
 */
package com.example.a14409.countdownday.utils;

import android.widget.Toast;

import com.example.a14409.countdownday.ui.MyApplication;

public class SmToast {
    public static void toast(String msg) {
        Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
