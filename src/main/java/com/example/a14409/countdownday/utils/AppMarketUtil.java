/*
 * Builds a market details link from the package name and starts an activity to view it, so the
 * caller sees this app's store page.
 */
package com.example.a14409.countdownday.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppMarketUtil {
    /** Opens this app's page in the app market, for a rating. */
    public static void goThirdApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // Lets a non-Activity context, such as an application context, start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app handling market links, the call only logs and does nothing.
            e.printStackTrace();
        }
    }
}
