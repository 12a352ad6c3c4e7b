package com.ixdavo.same.ui.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.os.Vibrator;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.AppRun;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportAlarmInfo;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.utils.AlarmHelper;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import androidx.test.platform.app.InstrumentationRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The alarm pop-up: a sensor's alarm at the gateway, through the app's link, to the banner and back. */
@RunWith(RobolectricTestRunner.class)
public class AlarmActivityTest {

    @After
    public void clean() {
        // Empties the local repository so the next test starts with no houses or devices from this
        // one.
        new LocalRepository().clearAll();
        // The create listener is static on ShadowMediaPlayer; leaving it set would keep adding
        // players to a list owned by a finished test.
        ShadowMediaPlayer.setCreateListener(null);
    }

    @Test
    public void gatewayAlarmOpensTheRingingBannerAndATapCancelsItOnTheGateway() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            run.signUp("13700000092", "abc12345", "Home", "Living room");
            HomeSetup home = new HomeSetup("13700000092", "abc12345").gateway();
            home.device(4, 0x0D03, "door sensor", home.zone(0), "state", "defenceOnOff").done();
            HomeSetup.signInLinked(run, "13700000092"); // the gateway's pushes come over its local link
            // Polls until the house's devices are in the local database, so the alarm raised below
            // refers to a device the app already holds.
            assertTrue(AppRun.waitFor(() -> !new LocalRepository().getDeviceListByZone(home.houseId(), null, -1, -1).isEmpty())); // the house's devices are in

            // the host plays any sound for a second
            org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
            // Each created player's shadow is collected, so the list's size counts how many times
            // the banner started its sound.
            List<ShadowMediaPlayer> players = new ArrayList<>();
            ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
            HomeSetup.report(4, "state"); // the gateway has heard from the app: its pushes reach it
            // Raises an alarm on device 4, the sensor set up above; the other two arguments are
            // passed as given.
            run.gateway.gateway.alarm(4, 1, 1);
            AlarmActivity banner = run.follow(AlarmActivity.class);
            String text = ((TextView) banner.findViewById(R.id.tv_message)).getText().toString();
            // The pattern requires two non-empty quoted names inside the fixed sentence; it checks
            // the message's shape, not which names fill it.
            assertTrue(text, text.matches("“.+”发生“.+”事件，请及时查看处理。"));
            // the user's settings: sound on (the cloud's default), vibration off
            // (the host's file descriptors stop short of playing: the ring is seen given its sound)
            assertEquals(1, players.size());
            assertNotNull(players.get(0).getDataSource());
            Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
            assertFalse(shadowOf(vibrator).isVibrating());

            // the user leaves the banner and comes back to it: it rings again
            Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
            // Pausing and resuming the same instance must create a second player, so the count
            // goes from 1 to 2; a banner that rang only on create would leave it at 1.
            instrumentation.callActivityOnPause(banner);
            instrumentation.callActivityOnResume(banner);
            assertEquals(2, players.size());
            assertNotNull(players.get(1).getDataSource());

            // Confirms the gateway still holds an active alarm before the tap, so the null awaited
            // below shows the tap cleared it.
            assertNotNull(run.gateway.gateway.alarming());
            banner.findViewById(R.id.layout_alarm).performClick();
            assertTrue(AppRun.waitFor(() -> run.gateway.gateway.alarming() == null));
        }
    }

    /**
     * Builds an alarm report for device 4, channel 1, from a fastjson string with unquoted keys;
     * userId is always 3, which the duress cases below match against lock users. The TypeReference
     * keeps the generic ReportAlarmInfo type, so getReports returns the typed body.
     */
    private static DevReportInfo<ReportAlarmInfo> report(int devType, int alarmType, int value, int defence) {
        return JSON.parseObject("{devNo:4,devCh:1,devType:" + devType + ",reports:{alarmType:" + alarmType + ",value:" + value
                + ",defenceOnOff:" + defence + ",userId:3}}", new com.alibaba.fastjson.TypeReference<DevReportInfo<ReportAlarmInfo>>() {});
    }

    @Test
    public void alarmsOfDisarmedSensorsClearedBatteriesAndOwnDuressAreFiltered() {
        // AlarmHelper reads preferences through AppPref_, so it is initialised against the test
        // application before the first call.
        AppPref_.initialize(RuntimeEnvironment.getApplication());
        assertNull(AlarmHelper.getAlarmMessage(report(0x0D03, 1, 1, 0))); // disarmed
        assertNull(AlarmHelper.getAlarmMessage(report(0x0D03, 1, 0, 1))); // no alarm value
        assertNotNull(AlarmHelper.getAlarmMessage(report(0x0D03, 1, 1, 1)));
        assertNotNull(AlarmHelper.getAlarmMessage(report(0x0E01, 17, 0, 0))); // a lock's code 0 is an alarm
        // The key "4-1" joins the report's devNo 4 and devCh 1 with a dash; a clear time of now
        // hides the low-battery alarm (alarm type 4).
        AppPref_.getInstance().putClearLowElectricAlarmMap(Collections.singletonMap("4-1", System.currentTimeMillis()));
        assertNull(AlarmHelper.getAlarmMessage(report(0x0D03, 4, 1, 1))); // low battery cleared today
        // Two days back (2 × 86,400,000 ms = 172,800,000 ms) the clear no longer applies, so the
        // same report yields a message again.
        AppPref_.getInstance().putClearLowElectricAlarmMap(Collections.singletonMap("4-1", System.currentTimeMillis() - 2 * 86400000L));
        assertNotNull(AlarmHelper.getAlarmMessage(report(0x0D03, 4, 1, 1)));

        // The signed-in user's appUserId is '21'; isFilterAlarm compares it with the lock user
        // whose userId matches the report's userId of 3.
        AppPref_.getInstance().putUserBean(new com.google.gson.Gson().fromJson("{appUserId:'21'}", UserBean.class));
        DeviceBean lock = new DeviceBean();
        lock.setDevType("0E01");
        lock.setExtraJson("{lockUserList:[{userId:3,appUserId:'21'}]}");
        // Value 140 is filtered only when that lock user is linked to this app user: 141 is not
        // filtered, and 140 is not filtered once the lock user is linked to '22'.
        assertTrue(AlarmHelper.isFilterAlarm(lock, report(0x0E01, 17, 140, 1).getReports())); // my own duress code
        assertFalse(AlarmHelper.isFilterAlarm(lock, report(0x0E01, 17, 141, 1).getReports()));
        lock.setExtraJson("{lockUserList:[{userId:3,appUserId:'22'}]}");
        assertFalse(AlarmHelper.isFilterAlarm(lock, report(0x0E01, 17, 140, 1).getReports()));
    }
}
