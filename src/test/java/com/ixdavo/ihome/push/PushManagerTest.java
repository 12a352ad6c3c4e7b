/*
 * Sends extras JSON through JPushInterface.deliver and checks what the app does for each msgType:
 * 0 opens AlarmActivity with a message built from the local device, 1 clears the token and opens
 * login, and 2 vibrates with one notification until that notification is removed. setUp resets the
 * static flags and PushManager's listener, and tearDown resets the logout flag, so the result does
 * not depend on test order.
 */
package com.ixdavo.ihome.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.service.notification.StatusBarNotification;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.database.GreenDao;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.service.NotificationService;
import com.ixdavo.same.ui.alarm.AlarmActivity;
import com.ixdavo.same.ui.login.LoginActivity;
import com.ixdavo.same.utils.LoginHelper;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import cn.jpush.android.api.JPushInterface;

/** Pushes delivered by the push service to the app's receiver and handled by PushManager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PushManagerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // statics other tests of this run may have left: the app in front, nobody logged out yet
        BaseApplication.isAppBackground = false;
        LoginHelper.isLogout = false;
        AppPref_.initialize(app);
        JPushInterface.init(app);
        // Clears any listener left on the PushManager singleton, so a delivered push is handled by
        // PushManager itself.
        PushManager.getInstance().setOnJPushListener(null);
    }

    @After
    public void tearDown() {
        // The forced-logout test sets this flag.
        LoginHelper.isLogout = false; // as a later sign-in leaves it
    }

    /**
     * deliver must report the push as delivered, and the main looper is drained so that any
     * handling posted to it runs before the caller's assertions.
     */
    private void push(String extras) {
        assertTrue(JPushInterface.deliver(app, "提示", "push", extras));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void alarmOpensTheAlarmScreenForTheHouseDevice() {
        AppPref_.getInstance().putHouseId(7);
        GreenDao.getInstance().init(app);
        GatewayDeviceInfo info = new GatewayDeviceInfo();
        info.setDevNo(4);
        info.setDevCh(1);
        DeviceBean door = new DeviceBean();
        door.setHouseId(7);
        door.setDevUid("door");
        door.setDevName("大门");
        door.setDevType("0D01");
        door.setGatewayDeviceInfo(info);
        new LocalRepository().addDevice(door);

        // devType 3329 is 0x0D01, which matches the "0D01" stored on the device.
        push("{\"msgType\":0,\"alarmMsg\":{\"data\":{\"devList\":[{\"devNo\":4,\"devCh\":1,\"devType\":3329,"
                + "\"reports\":{\"alarmType\":1,\"value\":1,\"defenceOnOff\":1}}]}}}");
        Intent alarm = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmActivity.class.getName(), alarm.getComponent().getClassName());
        // The message is built from the stored device name "大门" and the alarm word.
        assertEquals("“大门”发生“报警”事件，请及时查看处理。", alarm.getStringExtra("message"));
    }

    @Test
    public void forcedLogoutOpensLogin() {
        AppPref_.getInstance().putToken("token");
        push("{\"msgType\":1}");
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Either a null or an empty token counts as cleared.
        assertTrue(AppPref_.getInstance().getToken() == null || AppPref_.getInstance().getToken().isEmpty());
    }

    @Test
    public void findPhoneRingsUntilItsNotificationIsRemoved() {
        push("{\"msgType\":2}");
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        // msgType 2 starts the vibrator and posts exactly one notification.
        assertTrue(shadowOf(vibrator).isVibrating());
        StatusBarNotification[] shown = ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications();
        assertEquals(1, shown.length);

        // The service is created by Robolectric and called as the system would call it when the
        // user dismisses the notification. Removing that notification stops the vibration.
        Robolectric.setupService(NotificationService.class).onNotificationRemoved(shown[0]);
        assertFalse(shadowOf(vibrator).isVibrating());
    }
}
