// Stand-in for JPush (cn.jpush.android.api.JPushInterface), a push service whose Android client no
// registry here serves. init gives the device a registration id (kept in the app's preferences, so it
// stays the same across starts); deliver is the push service's side: it hands a custom message to
// the app's receiver for ACTION_MESSAGE_RECEIVED (declared in the manifest) as a broadcast, with the
// title, message and extras (JSON) under the EXTRA_ keys, once the device is registered.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.security.SecureRandom;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_ID = "registration_id";
    private static boolean debug;
    private static int lastMessageId;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static synchronized void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getString(KEY_ID, "").isEmpty()) {
            byte[] bytes = new byte[9];
            new SecureRandom().nextBytes(bytes);
            StringBuilder id = new StringBuilder();
            for (byte b : bytes) id.append(String.format("%02x", b));
            prefs.edit().putString(KEY_ID, id.toString()).commit();
        }
        if (debug) Log.i("JPush", "registered: " + getRegistrationID(context));
    }

    /** Empty until init has registered the device. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_ID, "");
    }

    /** The push service's side: delivers a message to this device; false when it is not registered. */
    public static synchronized boolean deliver(Context context, String title, String message, String extras) {
        if (getRegistrationID(context).isEmpty()) return false;
        Intent intent = new Intent(ACTION_MESSAGE_RECEIVED).setPackage(context.getPackageName())
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_MESSAGE, message)
                .putExtra(EXTRA_EXTRA, extras).putExtra(EXTRA_MSG_ID, String.valueOf(++lastMessageId));
        context.sendBroadcast(intent);
        return true;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
