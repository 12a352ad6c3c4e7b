/*
 * Checks IrAirScreenView on its own, with no screen or gateway. It covers how a reported state
 * becomes the view's fields and its command string, and how each setting steps, stops or wraps.
 */
package com.ixdavo.same.ui.device.ir.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.ixdavo.iot.bean.gwrepsonse.ReportAirInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IrAirScreenViewTest {
    private final IrAirScreenView view = new IrAirScreenView(RuntimeEnvironment.getApplication(), null);

    @Test
    public void reportedStateBecomesTheCommandOfTheState() {
        // power 0 is on; the temperature is its offset from 16 in hundredths, cut to whole degrees
        view.setReports(JSON.parseObject("{\"powerOn\":0,\"airMode\":1,\"temp\":1050,\"windSpeed\":2,\"airSwing\":0}", ReportAirInfo.class));
        assertTrue(view.isOpen.get());
        assertEquals(26, view.mTemp.get());
        // a remote with state (rType 1) names the key pressed last, the others X
        assertEquals("0-1-10-2-0-3", view.getControlCmd(1, 3));
        assertEquals("0-1-10-2-0-X", view.getControlCmd(2, 3));
        // control flips power, so the same state now starts with 1 (off), and rType 0 puts X in
        // the key place.
        view.control();
        assertFalse(view.isOpen.get());
        assertEquals("1-1-10-2-0-X", view.getControlCmd(0, 0));
    }

    @Test
    public void temperatureStaysWithin16And30AndTheOtherSettingsWrapToAuto() {
        // The temperature is clamped and does not wrap: six raises end at 30, and twenty lowers
        // end at 16.
        for (int i = 0; i < 6; i++) view.addTemp();
        assertEquals(30, view.mTemp.get());
        for (int i = 0; i < 20; i++) view.reduceTemp();
        assertEquals(16, view.mTemp.get());
        for (int i = 0; i < 4; i++) view.changeSpeed();
        assertEquals(IrAirScreenView.SPEED_AUTO, view.mSpeed.get());
        for (int i = 0; i < 5; i++) view.changeSwing();
        assertEquals(IrAirScreenView.SWING_AUTO, view.mSwing.get());
        // Mode cycles: four steps end at MODE_HOT, and a fifth wraps to MODE_AUTO.
        for (int i = 0; i < 4; i++) view.changeMode();
        assertEquals(IrAirScreenView.MODE_HOT, view.mMode.get());
        view.changeMode();
        assertEquals(IrAirScreenView.MODE_AUTO, view.mMode.get());
        // A mode value outside the cycle, 9 here, is expected to leave the mode at MODE_HOT.
        view.changeMode(9);
        assertEquals(IrAirScreenView.MODE_HOT, view.mMode.get());
    }
}
