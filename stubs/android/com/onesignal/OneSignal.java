package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK, which the registry does not serve: keeps the app id, the
 * application context and the external user id in memory. No push messages are sent or received.
 */
public final class OneSignal {
    private static Context appContext;
    private static String appId;
    private static String externalUserId;

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void setExternalUserId(String id) {
        externalUserId = id;
    }

    public static void removeExternalUserId() {
        externalUserId = null;
    }

    /** Null when no user is set, or after removeExternalUserId. */
    public static String getExternalUserId() {
        return externalUserId;
    }

    public static String getAppId() {
        return appId;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
