/*
 * Reports screen on, screen off and unlock events to one OnScreenStateListener by registering a
 * broadcast receiver on the application context. Setting a listener registers the receiver and
 * reports the current screen state at once; setting null or calling release() unregisters it.
 */
package com.ixdavo.same.utils;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import com.ixdavo.logger.ILogger;

import java.util.HashMap;
import java.util.Map;

public class ScreenHelper {

    private Context mContext;
    private ScreenReceiver mScreenReceiver;
    private Map<String, ScreenReceiver> mMap = new HashMap<>();

    private OnScreenStateListener mOnScreenStateListener;

    public ScreenHelper(Context context) {
        init(context);
    }

    /**
     * An Activity or Service context is swapped for the application context, so the registered
     * receiver does not hold on to that component.
     */
    private void init(Context context) {
        if (context != null && !(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        mContext = context;
    }

    private void registerScreenReceiver() {
        if (mContext == null) {
            return;
        }
        // Unregistering first keeps at most one ScreenReceiver registered, even when a listener is
        // set more than once.
        unregisterScreenReceiver();
        mScreenReceiver = new ScreenReceiver();
        IntentFilter filter = new IntentFilter();
        // Screen on and off broadcasts reach only receivers registered at run time, which is why
        // the receiver is registered in code.
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.USER_PRESENT");
        mContext.registerReceiver(mScreenReceiver, filter);
    }

    private void unregisterScreenReceiver() {
        if (mContext != null && mScreenReceiver != null) {
            mContext.unregisterReceiver(mScreenReceiver);
            mScreenReceiver = null;
        }
    }

    public void setOnScreenStateListener(OnScreenStateListener listener) {
        mOnScreenStateListener = listener;
        if (mOnScreenStateListener == null) {
            unregisterScreenReceiver();
            return;
        }
        if (mContext == null) {
            return;
        }
        registerScreenReceiver();
        PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        // Reports the current state right away, since the receiver only hears later changes; here
        // the listener is told on or off, never user present.
        if(powerManager.isScreenOn()){
            mOnScreenStateListener.onScreenOn();
        }else {
            mOnScreenStateListener.onScreenOff();;
        }
    }

    /**
     * Non-static, so it reads the helper's current mOnScreenStateListener on each broadcast and
     * drops events once it is null.
     */
    public class ScreenReceiver extends BroadcastReceiver {
        private static final String TAG = "ScreenReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mOnScreenStateListener == null) {
                return;
            }
            ILogger.e(TAG,"onReceive: -->" + intent.getAction());
            if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                mOnScreenStateListener.onScreenOn();
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                mOnScreenStateListener.onScreenOff();
            } else if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
                mOnScreenStateListener.onUserPresent();
            }
        }
    }

    /**
     * Only unregisters the receiver; the listener reference stays in place.
     */
    public void release() {
        unregisterScreenReceiver();
    }

    public interface OnScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }
}
