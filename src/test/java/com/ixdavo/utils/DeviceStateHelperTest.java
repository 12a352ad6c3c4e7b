/*
 * Checks how DeviceStateHelper reads device reports. It covers which report key decides whether
 * each device kind is on, the alive default, and how a pushed device list is filtered by device
 * number and channel.
 */
package com.ixdavo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceStateHelperTest {

    @Test
    public void onIsReadFromTheReportThatEachKindUses() {
        // Kind 0101 goes by state, so state 1 counts as on although powerOn is 0; kind 0600 with
        // the same report counts as off.
        assertTrue(DeviceStateHelper.isDevOpen("0101", DeviceStateHelper.getReportInfo("{\"state\":1,\"powerOn\":0}")));
        assertFalse(DeviceStateHelper.isDevOpen("0600", DeviceStateHelper.getReportInfo("{\"state\":1,\"powerOn\":0}")));
        assertTrue(DeviceStateHelper.isDevOpen("0800", DeviceStateHelper.getReportInfo("{\"powerOn\":1}")));
        assertTrue(DeviceStateHelper.isDevOpen("0F00", DeviceStateHelper.getReportInfo("{\"powerOn\":0,\"play\":1}")));
        assertTrue(DeviceStateHelper.isDevOpen("0406", DeviceStateHelper.getReportInfo("{\"illumination\":1}")));
        // A null report counts as off.
        assertFalse(DeviceStateHelper.isDevOpen("0101", null));
        // a report without "alive" leaves it unknown (-1): the screen then goes by the reply's errno
        assertEquals(-1, DeviceStateHelper.getReportInfo("{\"state\":1}").getAlive());
        assertEquals(0, DeviceStateHelper.getReportInfo("{\"alive\":0}").getAlive());
    }

    @Test
    public void aPushIsTakenOnlyForTheScreensChannel() {
        JSONObject push = JSON.parseObject("{\"devList\":[{\"devNo\":3,\"devCh\":2,\"reports\":{\"state\":1}},"
                + "{\"devNo\":4,\"devCh\":1,\"reports\":{\"state\":0}}]}");
        // Device 3 reports only on channel 2, so asking for its channel 1 finds nothing.
        assertNull(DeviceStateHelper.getReportJsonObject(push, 3, 1));
        assertEquals(0, DeviceStateHelper.getReportJsonObject(push, 4, 1).getJSONObject("reports").getIntValue("state"));
        // Of channels 1 and 2, only channel 2 of device 3 is in the push.
        assertEquals(1, DeviceStateHelper.getReportJsonObjectList(push, 3, java.util.Arrays.asList(1, 2)).size());
    }
}
