/*
 * Each start command makes sure the notification channel exists on Android 8.0 and later, then
 * puts the service in the foreground with a fixed notification. Creating a channel that already
 * exists has no effect, and reusing NOTIFICATION_ID replaces the notification rather than adding
 * another. START_STICKY asks the system to restart the service after it is killed, and onBind
 * returns null, so clients cannot bind to it.
 */
package com.example.a14409.countdownday.widght;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.example.a14409.countdownday.R;

/**
 * Foreground service started by the count-up list; it keeps a notification up while it runs.
 */
public class UpdateWidgetService extends Service {
    private static final String CHANNEL_ID = "update_widget";
    private static final int NOTIFICATION_ID = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Channels exist only from API 26; older versions ignore the channel id given to the
        // builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.timer)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("计时器")
                .build());
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
