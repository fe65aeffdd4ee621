/*
 * Static one-line wrappers around Android notification-channel and job-service calls. B and h
 * build a channel with the fixed id fcm_fallback_notification_channel, using a default name or the
 * caller's, and g looks that same id up. f builds a separate restored_OS_notifications channel
 * with a lower importance value (2) than B and h (3). t, v, D and C set sound, vibration and
 * lights, i makes a channel group, and k returns a JobServiceEngineImpl's binder.
 */
package com.google.android.gms.common.wrappers;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.net.Uri;
import android.os.IBinder;

import com.onesignal.JobIntentService;

public abstract class a_2 {
    public static IBinder k(JobIntentService.JobServiceEngineImpl jobServiceEngineImpl) {
        return jobServiceEngineImpl.getBinder();
    }

    public static NotificationChannel g(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    /**
     * Sound, vibration and lights set through t, v, D and C only take effect if applied before the
     * channel is registered with the NotificationManager; Android ignores later changes to them.
     */
    public static void t(NotificationChannel notificationChannel) {
        notificationChannel.setSound(null, null);
    }

    public static void D(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static void v(NotificationChannel notificationChannel, Uri uri) {
        notificationChannel.setSound(uri, null);
    }

    public static NotificationChannelGroup i(String id, String name) {
        return new NotificationChannelGroup(id, name);
    }

    public static NotificationChannel f() {
        return new NotificationChannel("restored_OS_notifications", "Restored", 2);
    }

    public static void C(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static NotificationChannel B() {
        return new NotificationChannel("fcm_fallback_notification_channel", "Miscellaneous", 3);
    }

    public static NotificationChannel h(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }
}
