/*
 * Forwards JPush broadcasts to PushManager. Only ACTION_MESSAGE_RECEIVED is handled: its title,
 * message, extras and message id are copied into a PushMessageBean. Any other action is ignored.
 * An extra that is missing becomes null in the bean, and a null extras string leads
 * getPushMessageExtra to return null.
 */
package com.ixdavo.ihome.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixdavo.ihome.push.bean.PushMessageBean;

import cn.jpush.android.api.JPushInterface;

/**
 * JPush's custom messages (declared in the manifest), handed to PushManager.
 */
public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            PushManager.getInstance().onReceived(context, new PushMessageBean(
                    intent.getStringExtra(JPushInterface.EXTRA_TITLE),
                    intent.getStringExtra(JPushInterface.EXTRA_MESSAGE),
                    intent.getStringExtra(JPushInterface.EXTRA_EXTRA),
                    intent.getStringExtra(JPushInterface.EXTRA_MSG_ID)));
        }
    }
}
