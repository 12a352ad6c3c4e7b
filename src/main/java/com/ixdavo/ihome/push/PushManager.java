/*
 * Lazily created process-wide singleton that takes each push message from PushReceiver and chooses
 * one action from its parsed extras. The branches are checked in this order: alarm, then logout,
 * then find-phone, so only the first matching flag acts. If the extras are null or cannot be
 * parsed, no action runs, but the message still goes to the listener. That single listener slot is
 * overwritten by every setOnJPushListener call. showNotification registers the "push" channel on
 * Android O and later and always posts under the same id.
 */
package com.ixdavo.ihome.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.push.bean.PushAlarmBean;
import com.ixdavo.ihome.push.bean.PushMessageBean;
import com.ixdavo.ihome.push.bean.PushMessageExtra;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportAlarmInfo;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.utils.AlarmHelper;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.same.utils.RingHelper;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * Receives JPush messages (through PushReceiver) and acts on them: an alarm opens the alarm
 * screen, a forced logout opens login, find-phone rings and vibrates until the screen is unlocked
 * (MainActivity) or its notification is removed (NotificationService). Every message then goes to
 * the listener (MainActivity).
 */
public class PushManager {
    private static final String TAG = "PushManager";
    /**
     * The same id is used to register the channel and to build the notification, so the two must
     * stay equal.
     */
    private static final String CHANNEL_ID = "push";
    /**
     * A fixed id means a new find-phone notification replaces the one still showing instead of
     * stacking up.
     */
    private static final int NOTIFY_ID = 2;
    private static PushManager instance;
    private OnJPushListener mOnJPushListener;

    /**
     * Synchronized so that two threads calling this at the same moment cannot create two
     * instances.
     */
    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /**
     * Asks JPush with the application context, so the call works without an activity.
     */
    public String getRegistrationId() {
        return JPushInterface.getRegistrationID(BaseApplication.getInstance());
    }

    public void setOnJPushListener(OnJPushListener listener) {
        mOnJPushListener = listener;
    }

    public void onReceived(Context context, PushMessageBean bean) {
        ILogger.i(TAG, "onReceived: " + bean.getExtras());
        PushMessageExtra extra = bean.getPushMessageExtra();
        if (extra != null) {
            // If a message sets more than one flag, the else-if chain means the alarm branch wins,
            // then logout, then find-phone.
            if (extra.isAlarm()) {
                List<PushAlarmBean.DevListBean> alarmList = extra.getAlarmList();
                // Null or empty alarm lists open nothing.
                if (alarmList != null && !alarmList.isEmpty()) {
                    // DevListBean extends DevReportInfo<ReportAlarmInfo>, so copying into a new
                    // list gives the element type that openAlarmMessage expects.
                    AlarmHelper.openAlarmMessage(context, new ArrayList<DevReportInfo<ReportAlarmInfo>>(alarmList));
                }
            } else if (extra.isLogout()) {
                // While LoginHelper.isLogout is true the login screen is not opened again, so
                // repeated logout pushes do not stack login screens.
                if (!LoginHelper.isLogout) {
                    LoginHelper.openLoginActivity(BaseApplication.getInstance(), true);
                }
            } else if (extra.isFindPhone()) {
                RingHelper.getInstance().playNotifyRing(context);
                RingHelper.getInstance().vibrate(context);
                showNotification(context, bean);
            }
        }
        // Runs for every message, whichever branch ran, including messages whose extras were null
        // or unparsable.
        if (mOnJPushListener != null) {
            mOnJPushListener.onReceived(bean);
        }
    }

    /**
     * The push as the app's notification; removing it stops the ring (NotificationService).
     */
    private void showNotification(Context context, PushMessageBean bean) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Registering an existing channel id again does not create a second channel, so
            // calling this on every notification is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送", NotificationManager.IMPORTANCE_HIGH));
        }
        // setAutoCancel(true) removes the notification when the user taps it.
        manager.notify(NOTIFY_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(bean.getTitle())
                .setContentText(bean.getMessage())
                .setAutoCancel(true)
                .build());
    }

    public interface OnJPushListener {
        void onReceived(PushMessageBean pushMessageBean);
    }
}
