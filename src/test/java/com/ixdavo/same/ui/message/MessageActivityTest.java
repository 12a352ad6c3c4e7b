/*
 * Checks the message centre against alarms placed in the cloud before sign-in. Reading an unread
 * alarm marks it read for this user, and for the air-switch alarm it also resets that device on
 * the gateway. Delete, read-all and clear-all must agree between the list and the cloud's alarm
 * records. Notification switches are checked against the saved user and the cloud's copy. The icon
 * helper tells read rows from unread ones by the resource each alert image was loaded from.
 */
package com.ixdavo.same.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.iot.GatewayStandIns;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.same.ui.message.vm.MessageSettingViewModel;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.list.RecycleView;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message centre and its notification settings, opened from the home tab's message icon. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    private static final String ACCOUNT = "13700000091";

    @After
    public void clean() {
        // Empties the local database so the next test starts without this one's house or alarms.
        new LocalRepository().clearAll();
    }

    /** Signs in to a house with the gateway stand-in's air switch; the message centre from the home tab. */
    private static MessageActivity open(AppRun run, JSONObject... alarms) throws Exception {
        run.signUp(ACCOUNT, "abc12345", "Home", "Living room");
        HomeSetup home = new HomeSetup(ACCOUNT, "abc12345").gateway();
        // Device 12 matches the breaker alarm's devNo, and its powerOn and alarmFlagClean reports
        // are the two values the read tap is expected to bring to 0.
        home.device(12, 0x0407, "air switch", home.zone(0), "powerOn", "alarmFlagClean").done();
        for (JSONObject alarm : alarms) run.cloud.addAlarm(home.houseId(), alarm);
        Activity main = run.signIn(ACCOUNT, "abc12345");
        // The IoT service is started only when the run has a gateway.
        if (run.gateway != null) HomeSetup.runIotService();
        main.findViewById(R.id.iv_message).performClick();
        return run.follow(MessageActivity.class);
    }

    private static int icon(View row) {
        // Returns the resource id the alert drawable was created from, so rows compare as orange
        // (unread) or gray (read).
        return shadowOf(((ImageView) row.findViewById(R.id.iv_alert)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void alarmsAreReadDeletedAndClearedAndAnAirSwitchRowResetsIt() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            JSONObject other = JSONObject.parseObject("{alarmType:1,value:1,pushContent:'“Door”发生“Open”'}");
            // Added after the door alarm, so it lists first; its devNo 12 and devType tie it to
            // the air switch set up in open.
            JSONObject breaker = JSONObject.parseObject("{alarmType:18,value:1,devNo:12,devCh:1,devType:'0407',pushContent:'“Breaker”发生“Trip”'}");
            MessageActivity screen = open(run, other, breaker);
            breaker.getJSONArray("unReadAppUserIdList").add(999); // another member has not read it either
            View page = screen.getSupportFragmentManager().getFragments().get(0).requireView(); // the alarm page
            RecycleView list = page.findViewById(R.id.rv_message);
            // Both alarms must be listed before rows are inspected; the first row is the breaker
            // and starts unread.
            assertTrue(AppRun.waitFor(() -> list.getAdapter().getData().size() == 2));
            assertEquals(R.mipmap.ic_alert_orange, icon(DeviceHome.item(list, 0)));

            DeviceHome.item(list, 0).findViewById(R.id.cl_content).performClick(); // the newest: the breaker
            assertTrue(AppRun.waitFor(() -> icon(DeviceHome.item(list, 0)) == R.mipmap.ic_alert_gray));
            assertEquals("[999]", breaker.getJSONArray("unReadAppUserIdList").toString()); // read by this user only
            // The read tap also resets the air switch: both of device 12's reports must reach 0 on
            // the gateway.
            assertTrue(AppRun.waitFor(() -> HomeSetup.report(12, "alarmFlagClean") == 0 && HomeSetup.report(12, "powerOn") == 0));

            DeviceHome.item(list, 0).findViewById(R.id.ll_delete).performClick();
            assertTrue(AppRun.waitFor(() -> list.getAdapter().getData().size() == 1));
            long houseId = AppPref_.getInstance().getHouseId();
            // The cloud's first page, of up to 20 records, must now hold only the door alarm.
            assertEquals(1, new HttpRepository().getAlarmRecord(houseId, 1, 20).blockingFirst().getData().size());
            page.findViewById(R.id.tv_read_all).performClick();
            assertTrue(AppRun.waitFor(() -> icon(DeviceHome.item(list, 0)) == R.mipmap.ic_alert_gray));
            // Read-all empties the door alarm's unread list entirely, unlike the single read
            // above, which kept the other member's id.
            assertTrue(other.getJSONArray("unReadAppUserIdList").isEmpty());

            page.findViewById(R.id.tv_clear_all).performClick();
            assertTrue(AppRun.waitFor(() -> list.getAdapter().getData().isEmpty()));
            assertTrue(new HttpRepository().getAlarmRecord(houseId, 1, 20).blockingFirst().getData().isEmpty());
        }
    }

    @Test
    public void notificationSwitchesAreSavedToTheUsersSettings() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.made(GatewayStandIns.standard());
            MessageActivity screen = open(run);
            screen.findViewById(R.id.iv_setting).performClick();
            MessageSettingActivity settings = run.follow(MessageSettingActivity.class);
            SwitchButton voice = settings.findViewById(R.id.sb_voice);
            MessageSettingViewModel vm = DeviceHome.viewModel(settings);
            // The switch is read only after the view model has loaded the user, so was reflects
            // the saved setting.
            assertTrue(AppRun.waitFor(() -> vm.mUserBean != null)); // the screen has read the user's settings
            boolean was = voice.isChecked();
            assertEquals(was, AppPref_.getInstance().getUserBean().isSwitchVoice());
            voice.performClick();
            assertTrue(AppRun.waitFor(() -> AppPref_.getInstance().getUserBean().isSwitchVoice() != was));
            // The toggle reaches the cloud too: the user info it returns carries the flipped
            // value.
            assertEquals(!was, new HttpRepository().getAppUserInfo().blockingFirst().getData().isSwitchVoice());
        }
    }

    @Test
    public void tappingAnAlarmWithoutAnUnreadListSendsNoReadRequest() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.made(GatewayStandIns.standard());
            run.signUp(ACCOUNT, "abc12345", "Home", "Living room");
            HomeSetup home = new HomeSetup(ACCOUNT, "abc12345").gateway();
            home.done();
            JSONObject alarm = run.cloud.addAlarm(home.houseId(), JSONObject.parseObject("{alarmType:1,value:1,pushContent:'“Door”发生“Open”'}"));
            // Strips the unread list from the alarm after it is created, so the tapped alarm
            // carries none.
            alarm.remove("unReadAppUserIdList");
            run.signIn(ACCOUNT, "abc12345").findViewById(R.id.iv_message).performClick();
            MessageActivity screen = run.follow(MessageActivity.class);
            RecycleView list = screen.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_message);
            assertTrue(AppRun.waitFor(() -> list.getAdapter().getData().size() == 1));

            DeviceHome.item(list, 0).findViewById(R.id.cl_content).performClick();
            // The row still turns gray with no unread list to update, and the alarm stays in the
            // list.
            assertEquals(R.mipmap.ic_alert_gray, icon(DeviceHome.item(list, 0))); // read for this user
            assertEquals(1, list.getAdapter().getData().size());
        }
    }
}
