package com.ixdavo.same.ui.device.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.device.base.DeviceHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {

    @Test
    public void powerPlayAndPlayModeReachThePlayer() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 9, 0x0F00, "music", "powerOn", "play", "playMode", "musicSrc", "volume", "mute");
            MusicActivity screen = home.open(MusicActivity.class);
            screen.findViewById(R.id.sb_switch).performClick();
            assertTrue(home.reports("powerOn", 1));
            screen.findViewById(R.id.iv_play).performClick();
            assertTrue(home.reports("play", 1));
            screen.findViewById(R.id.iv_cycle_random).performClick();
            assertTrue(home.reports("playMode", com.ixdavo.same.ui.device.music.vm.MusicViewModel.MUSIC_PLAY_MODE_RANDOM));
        }
    }
}
