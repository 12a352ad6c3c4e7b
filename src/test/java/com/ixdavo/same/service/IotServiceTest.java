package com.ixdavo.same.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.GatewayStandIns;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.IotManager;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.ui.alarm.AlarmActivity;
import com.ixdavo.utils.Router;
import com.norlelin.AppPref_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;

/** The gateway connection as the app runs it: IotService started, links up, background and back, alarms. */
@RunWith(RobolectricTestRunner.class)
public class IotServiceTest {

    @Test
    public void connectsToGatewayAndAgainBackInForeground() throws Exception {
        GatewayStandIns standIns = new GatewayStandIns();
        String cloudOrigin = System.getProperty("ihome.cloud.origin");
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("ihome.cloud.origin", "http://127.0.0.1:" + closed.getLocalPort()); // the session check stays here
        }
        Application app = RuntimeEnvironment.getApplication();
        IotConfigBean config = new IotConfigBean();
        config.setDevIotName(GatewayStandIns.DEV_NAME);
        config.setDevIotProductKey("appKey");
        config.setDevIotSecret("appSecret");
        config.setGwIotName(GatewayStandIns.GW_NAME);
        config.setGwIotProductKey(GatewayStandIns.GW_KEY);
        config.setGwIotSecret("gwSecret");
        AppPref_.getInstance().putIotConfigBean(config);
        AppPref_.getInstance().putToken("signed-in"); // a user is signed in; the cloud is out of reach
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        BaseApplication.activityCount = 0; // as in a new process: screens of earlier tests are not counted
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();

        Router.startService(app, IotService.class); // as MainActivity does
        Intent start = shadowOf(app).getNextStartedService();
        ServiceController<IotService> service = Robolectric.buildService(IotService.class, start).create().startCommand(0, 1);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(notification.getSmallIcon());
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
        }
        assertTrue(GatewayStandIns.await(5000, () -> IotManager.isIotConnected && IotManager.isWiFiNetwork));

        assertEquals(GatewayStandIns.GW_NAME, discover(10).getString("gwIotName"));
        assertTrue(GatewayStandIns.await(5000, () -> IotManager.isMqttConnected)); // found, then connected

        screen.pause().stop(); // the app goes to the background: no UDP
        assertEquals(null, discover(1));
        screen.start().resume(); // and comes back
        assertEquals(GatewayStandIns.GW_NAME, discover(10).getString("gwIotName"));

        // a door sensor of the house raises an alarm: the gateway's push opens the alarm screen
        GatewayDeviceInfo place = new GatewayDeviceInfo();
        place.setDevNo(4);
        place.setDevCh(1);
        DeviceBean sensor = new DeviceBean();
        sensor.setHouseId(7);
        sensor.setDevUid("door");
        sensor.setDevName("Front door");
        sensor.setDevType("0D01");
        sensor.setGatewayDeviceInfo(place);
        new LocalRepository().addDevice(sensor);
        AppPref_.getInstance().putHouseId(7);
        standIns.gateway.alarm(4, 1, 1);
        AtomicReference<Intent> opened = new AtomicReference<>();
        assertTrue(GatewayStandIns.await(5000, () -> {
            opened.compareAndSet(null, shadowOf(app).getNextStartedActivity());
            return opened.get() != null;
        }));
        assertEquals(AlarmActivity.class.getName(), opened.get().getComponent().getClassName());

        service.destroy();
        standIns.stop();
        new LocalRepository().clearAll(); // the database session outlives the test
        Thread.sleep(1200); // IotManager lets go of its links for a second; a following init would be ignored
        if (cloudOrigin == null) {
            System.clearProperty("ihome.cloud.origin");
        } else {
            System.setProperty("ihome.cloud.origin", cloudOrigin);
        }
    }

    /** The gateway's answer to a discovery, or null when none came within timeout seconds. */
    private JSONObject discover(int timeout) throws Exception {
        GatewayStandIns.Answer answer = new GatewayStandIns.Answer();
        IotHelper.getInstance().setTimeout(timeout).discover(this, answer);
        GatewayStandIns.await(timeout * 1000L + 3000, () -> answer.data.get() != null || answer.code.get() != null);
        return answer.code.get() == null ? answer.data.get() : null;
    }
}
