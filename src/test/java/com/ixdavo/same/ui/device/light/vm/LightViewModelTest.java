/*
 * Checks LightViewModel's conversions between slider percentages and the values sent to a light,
 * and the colour round trip through CIE xy in ColorUtils. The view model is built directly on the
 * Robolectric application, with no screen or gateway.
 */
package com.ixdavo.same.ui.device.light.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.ixdavo.utils.ColorUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LightViewModelTest {

    @Test
    public void levelAndColourTemperatureMapBetweenPercentAndTheLightsRange() {
        LightViewModel vm = new LightViewModel(RuntimeEnvironment.getApplication());
        // 50 % of the default top level of 254 gives 127, and 0 % gives 1, not 0. The reverse call
        // with false turns 127 into 49, not 50, so the round trip is not exact.
        assertEquals(127, vm.getLevel(50, true));
        assertEquals(1, vm.getLevel(0, true));
        assertEquals(254, vm.getLevel(100, true));
        assertEquals(49, vm.getLevel(127, false));
        // a calibrated range (CalibrationActivity) narrows what 0..100 % sends
        vm.minLevel = 50;
        vm.maxLevel = 150;
        // With the range set to 50..150, 50 % lands halfway: 50 + 0.5 × 100 = 100.
        assertEquals(100, vm.getLevel(50, true));
        assertEquals(3000, vm.getColorTemp(0, true));
        // Colour temperature spans 3000..6500 K, so 50 % is 3000 + 0.5 × 3500 = 4750; the false
        // call maps 4750 back to 50.
        assertEquals(4750, vm.getColorTemp(50, true));
        assertEquals(6500, vm.getColorTemp(100, true));
        assertEquals(50, vm.getColorTemp(4750, false));
    }

    @Test
    public void colourGoesToTheLightAsCieXyAndComesBackAsTheSameHue() {
        for (int colour : new int[]{Color.RED, Color.GREEN, Color.BLUE}) {
            float[] xy = ColorUtils.ColorCIE_D50.color2xy(colour);
            // The xy values are cut to int on the way back, so the hue can shift; it is therefore
            // compared within 10 degrees.
            int back = ColorUtils.ColorCIE_D50.xy2color((int) xy[0], (int) xy[1]);
            float[] hsv = new float[3];
            float[] was = new float[3];
            Color.colorToHSV(back, hsv);
            Color.colorToHSV(colour, was);
            // Red sits at hue 0, so a hue just under 360 is as close as one just over 0; the > 350
            // branch accepts that wrap-around.
            assertTrue(colour + " -> " + back, Math.abs(hsv[0] - was[0]) < 10 || Math.abs(hsv[0] - was[0]) > 350);
        }
    }
}
