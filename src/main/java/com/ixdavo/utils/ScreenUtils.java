/*
 * Keeps the screen on and bright on demand through one bright-screen wake lock held by a
 * process-wide instance. The lock is created once in the constructor with flags that turn the
 * screen on when acquired and extend the on-time after release. setScreenOn acquires it and
 * setScreenOff releases it.
 */
package com.ixdavo.utils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

public class ScreenUtils {

    private static final String TAG = "ScreenUtils";
    private static ScreenUtils instance;

    private PowerManager.WakeLock wLock = null;
    private PowerManager pm = null;
    private Handler mHandler;
    private Context mContext;

    private ScreenUtils(Context context) {
        mHandler = new Handler(Looper.getMainLooper());
        // Stores the application context so the singleton does not keep an activity alive.
        mContext = context instanceof Application ? context : context.getApplicationContext();
        initManager();
    }

    public static ScreenUtils getInstance(Context context) {
        if (null == instance) {
            synchronized (ScreenUtils.class) {
                instance = new ScreenUtils(context);
            }
        }

        return instance;
    }

    public void initManager() {
        pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        wLock = pm.newWakeLock((PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
                | PowerManager.ON_AFTER_RELEASE), "ScreenOn");

        if (wLock != null) {
            // Not reference counted, so one release undoes any number of acquires; setScreenOn
            // also checks isHeld before acquiring.
            wLock.setReferenceCounted(false);
        }
    }

    public void setScreenOn() {
        if (wLock != null) {
            if (!wLock.isHeld()) {
                // Acquired without a timeout, so it stays held until setScreenOff runs.
                wLock.acquire();
            }
        }
    }

    public void setScreenOff() {
        if (wLock != null) {
            if (wLock.isHeld()) {
                wLock.release();
            }
        }
    }
}
