/*
 * Drives MusicActivity for a player, device 9 of type 0x0F00, and checks each control against what
 * the gateway reports and what MusicViewModel shows. Power, play and play mode are plain taps. The
 * source change is also read back through the view model's playSrcInt. The volume is set by a drag
 * on the ProgressView, which needs a measured and laid-out size before touches turn into progress.
 */
package com.ixdavo.same.ui.device.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.same.ui.device.music.vm.MusicViewModel;
import com.ixdavo.widget.ProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {

    @Test
    public void controlsReachThePlayerAndItsStateShows() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 9, 0x0F00, "music", "powerOn", "play", "playMode", "musicSrc", "volume", "mute");
            MusicActivity screen = home.open(MusicActivity.class);
            screen.findViewById(R.id.sb_switch).performClick();
            assertTrue(home.reports("powerOn", 1));
            screen.findViewById(R.id.iv_play).performClick();
            assertTrue(home.reports("play", 1));
            screen.findViewById(R.id.iv_cycle_random).performClick();
            assertTrue(home.reports("playMode", com.ixdavo.same.ui.device.music.vm.MusicViewModel.MUSIC_PLAY_MODE_RANDOM));
            MusicViewModel vm = DeviceHome.viewModel(screen);
            // next track, then the USB source: the player takes them and the screen shows its source
            screen.findViewById(R.id.iv_pro).performClick();
            // The iv_pro button sends next = 1, a key that is not among the device's listed
            // reports.
            assertTrue(home.reports("next", 1));
            screen.findViewById(R.id.iv_usb).performClick();
            assertTrue(home.reports("musicSrc", MusicViewModel.MUSIC_SRC_USB));
            assertTrue(AppRun.waitFor(() -> vm.playSrcInt.get() == MusicViewModel.MUSIC_SRC_USB));
            // the volume slider dragged to the middle, let go: the player's volume
            ProgressView volume = screen.findViewById(R.id.pv_volume);
            // The slider is measured and laid out 1000 px wide so that x = 500 is its midpoint.
            volume.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
            volume.layout(0, 0, 1000, volume.getMeasuredHeight());
            float y = volume.getMeasuredHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            // A down at x 0, a move to 500 and an up at 500 make a drag to the middle, so progress
            // lands near 50, within 2.
            volume.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
            volume.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 500, y, 0));
            volume.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500, y, 0));
            assertEquals(50, volume.getProgress(), 2);
            // The reported volume must equal the progress the view shows, not exactly 50.
            assertTrue(home.reports("volume", volume.getProgress()));
            // Setting a volume also reports mute as 0.
            assertTrue(home.reports("mute", 0));
            // mute: the player is muted and the screen shows it
            screen.findViewById(R.id.iv_volume).performClick();
            assertTrue(home.reports("mute", 1));
            // The view model's mute flag follows the muted player.
            assertTrue(vm.mIsMute.get());
        }
    }
}
