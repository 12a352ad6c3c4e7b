/*
 * Watches status-bar notifications being posted and removed and matches each by its source package
 * against the constants below. Posted notifications are only logged. Removing a notification from
 * the WeChat package or from this app stops the ringing through RingHelper; the other matched
 * packages are only logged.
 */
package com.ixdavo.same.service;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.ixdavo.logger.ILogger;
import com.ixdavo.same.utils.RingHelper;

/**
 * The system delivers these callbacks only after the user grants this listener notification access
 * in settings.
 */
public class NotificationService extends NotificationListenerService {
    public static final String IN_CALL = "com.android.incallui";
    public static final String DING_DING = "com.alibaba.android.rimet";
    public static final String Wechat = "com.tencent.mm";
    public static final String QQ = "com.tencent.mobileqq";
    public static final String QQ_LIVE = "com.tencent.qqlive";
    public static final String MMS = "com.android.mms";
    public static final String MESSAGE = "com.google.android.apps.messageing";
    public static final String iHome = "com.ixdavo.ihome";

    private static final String TAG = "NotificationService";

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        ILogger.i(TAG, "onNotificationPosted: " + sbn.getPackageName());
        ILogger.i(TAG, "onNotificationPosted: " + sbn.getTag());
        ILogger.i(TAG, "onNotificationPosted: " + sbn.getId());
        ILogger.i(TAG, "onNotificationPosted: " + sbn.describeContents());
        // A String switch compares with equals; packages not listed match no case and nothing more
        // happens.
        switch (sbn.getPackageName()) {
            case Wechat:
                ILogger.i(TAG, "onNotificationPosted: 收到微信消息");
                break;
            case QQ:
                ILogger.i(TAG, "onNotificationPosted: 收到QQ消息");
                break;
            case QQ_LIVE:
                ILogger.i(TAG, "onNotificationPosted: 收到腾讯视频消息");
                break;
            case MESSAGE:
            case MMS:
                ILogger.i(TAG, "onNotificationPosted: 收到短信");
                break;
            case IN_CALL:
                ILogger.i(TAG, "onNotificationPosted: 收到来电");
                break;
            case DING_DING:
                ILogger.i(TAG, "onNotificationPosted: 收到钉钉消息");
                break;
            case iHome:
                ILogger.i(TAG, "onNotificationPosted: 小狄管家通知");
                break;
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
        ILogger.i(TAG, "onNotificationPosted: " + sbn.getPackageName());
        // Unlike the posted handler, two cases here act: the WeChat and this app's cases call
        // RingHelper.stop when their notification goes away, so the ring ends together with the
        // notification.
        switch (sbn.getPackageName()) {
            case Wechat:
                ILogger.i(TAG, "onNotificationPosted: 移除微信消息");
                RingHelper.getInstance().stop();
                break;
            case QQ:
                ILogger.i(TAG, "onNotificationPosted: 移除QQ消息");
                break;
            case QQ_LIVE:
                ILogger.i(TAG, "onNotificationPosted: 移除腾讯视频消息");
                break;
            case MESSAGE:
            case MMS:
                ILogger.i(TAG, "onNotificationPosted: 移除短信");
                break;
            case IN_CALL:
                ILogger.i(TAG, "onNotificationPosted: 移除来电");
                break;
            case DING_DING:
                ILogger.i(TAG, "onNotificationPosted: 移除钉钉消息");
                break;
            case iHome:
                ILogger.i(TAG, "onNotificationRemoved: 移除小狄管家通知");
                RingHelper.getInstance().stop();
                break;
        }
    }
}
