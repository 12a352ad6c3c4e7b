/*
 * Signs up an account whose house has a gateway, one scene and the given devices, grants
 * microphone permission, signs in and starts the IoT service. The tests then set a phrase through
 * EventManagerFactory's property, trigger the voice input and read the latest popup window.
 * outcome waits for the popup and its note. closes advances the clock 2 s and checks that the
 * popup is gone and the grammar is cleared. The properties are cleared after each test.
 */
package com.ixdavo.ihome.voice.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baidu.speech.EventManagerFactory;
import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.ihome.ui.home.MainActivity;
import com.ixdavo.ihome.ui.home.fragment.HomeFragment;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.repository.LocalRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Spoken commands from the main screen's voice buttons and wake word, through the popup to the gateway. */
@RunWith(RobolectricTestRunner.class)
public class VoicePopupViewTest {
    private static final String PASSWORD = "abc12345";

    @After
    public void clearSettings() {
        System.clearProperty(EventManagerFactory.PHRASE_PROPERTY);
        System.clearProperty(EventManagerFactory.WAKE_WORD_PROPERTY);
    }

    /** Signs in to a house whose gateway holds the given devices (devNo, type, model), with one scene. */
    private static MainActivity signIn(AppRun run, String account, Object... devices) throws Exception {
        run.signUp(account, PASSWORD, "Sea house", "Living room");
        HomeSetup home = new HomeSetup(account, PASSWORD).gateway().scene(1, "Movie", true);
        // Devices come in triples of devNo, type and model, and each is placed in the house's
        // first zone.
        for (int i = 0; i < devices.length; i += 3) home.device((int) devices[i], (int) devices[i + 1], (String) devices[i + 2], home.zone(0));
        home.done();
        // The audio-recording permission is granted before sign-in, so the main screen may use the
        // microphone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = (MainActivity) run.signIn(account, PASSWORD);
        HomeSetup.runIotService();
        // Waits until the local device list holds one entry per triple, which shows the IoT
        // service has synced them.
        assertTrue(AppRun.waitFor(() -> new LocalRepository().getDeviceList(home.houseId()).size() == devices.length / 3));
        return main;
    }

    /** The popup the app shows now, once its note reads the outcome; it closes 2 s later. */
    private static PopupWindow outcome(String phrase, String note) {
        assertTrue(AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView noteView = popup.getContentView().findViewById(R.id.tv_voice_note);
        // The message shows the note actually displayed if the wait fails.
        assertTrue(noteView.getText().toString(), AppRun.waitFor(() -> note.contentEquals(noteView.getText())));
        assertEquals(phrase, ((TextView) popup.getContentView().findViewById(R.id.tv_voice_content)).getText().toString());
        return popup;
    }

    private static void closes(PopupWindow popup) {
        AppRun.advance(2000);
        assertFalse(popup.isShowing());
        // Closing the popup also clears the grammar registered for recognition.
        assertTrue(EventManagerFactory.grammar().isEmpty());
    }

    @Test
    public void voiceButtonAndWakeWordSwitchTheLight() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            MainActivity main = signIn(run, "13900001601", 1, 0x0101, "light");
            System.setProperty(EventManagerFactory.PHRASE_PROPERTY, "打开灯光");
            main.findViewById(R.id.iv_voice).performClick();
            PopupWindow popup = outcome("打开灯光", "控制成功");
            // While the popup is open, the grammar holds the scene name followed by the device
            // name.
            assertEquals(List.of("Movie", "灯光"), EventManagerFactory.grammar());
            assertEquals(1, HomeSetup.report(1, "powerOn"));
            closes(popup);

            // back on the screen, the wake word opens the popup without a tap
            System.setProperty(EventManagerFactory.PHRASE_PROPERTY, "关闭灯光");
            System.setProperty(EventManagerFactory.WAKE_WORD_PROPERTY, "小狄小狄");
            // Pausing and resuming the top screen restarts wake-up with the wake-word property now
            // set, so the popup opens without a tap.
            run.screens.get(run.screens.size() - 1).pause().resume();
            closes(outcome("关闭灯光", "控制成功"));
            assertEquals(0, HomeSetup.report(1, "powerOn"));
        }
    }

    @Test
    public void homeVoiceButtonSetsTemperaturesAndShowsTheGatewaysRefusal() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            // the floor heating is known to the cloud but not to the gateway
            MainActivity main = signIn(run, "13900001602", 6, 0x0600, "air conditioner", 30, 0x0800, "floor heating");
            Fragment home = null;
            // Uses the home fragment's own iv_voice button, not the one on the main activity.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) home = f;
            System.setProperty(EventManagerFactory.PHRASE_PROPERTY, "空调温度35度");
            home.getView().findViewById(R.id.iv_voice).performClick();
            closes(outcome("空调温度35度", "控制成功"));
            assertEquals(3000, HomeSetup.report(6, "temp"));

            System.setProperty(EventManagerFactory.PHRASE_PROPERTY, "地暖温度26度");
            home.getView().findViewById(R.id.iv_voice).performClick();
            // The gateway refuses the command, and the popup's note shows the message for code
            // 104.
            closes(outcome("地暖温度26度", ErrorCode.errorCodeMsg(104)));
        }
    }
}
