package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK, which the registry does not serve: keeps the external user id
 * in memory. No push messages are sent or received.
 */
public final class OneSignal {
    private static String externalUserId;

    private OneSignal() {
    }

    /** There is no push service to connect to. */
    public static void initWithContext(Context context) {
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
}
