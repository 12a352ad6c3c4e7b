/*
 * Checks how DeviceCreator turns a gateway join report into a RealDeviceBean. The bean holds one
 * DeviceBean for each usable channel and carries the house id, zone, address and gateway ids. A
 * report with no usable channel yields null.
 */
package com.ixdavo.same.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Devices made from the gateway's join reports (cmtDevStat "added"). */
@RunWith(RobolectricTestRunner.class)
public class DeviceCreatorTest {

    /**
     * Builds a report from a device number and a channel list; model, address, udid and status are
     * fixed, so each test varies only the channels.
     */
    private static JoinInfo join(int devNo, String chList) {
        return JSON.parseObject("{\"devNo\":" + devNo + ",\"modelId\":\"m\",\"ieeeAddr\":\"00124B0000000021\",\"udid\":\"udid1\",\"status\":\"added\",\"chList\":"
                + chList + "}", JoinInfo.class);
    }

    @Test
    public void aOneChannelDeviceKeepsItsAddressAndTheGatewaysIds() {
        RealDeviceBean real = DeviceCreator.createDevice(7, "zone1", join(33, "[{\"devCh\":1,\"devType\":257,\"configs\":[\"busNo\"]}]"));
        assertEquals("00124B0000000021", real.getIeeeAddr());
        assertEquals("zone1", real.getZoneUid());
        DeviceBean only = real.getDeviceList().get(0);
        // The channel's devType 257 is 0x0101, which is kept as four hex digits.
        assertEquals("0101", only.getDevType());
        assertEquals(33, only.getGatewayDeviceInfo().getDevNo());
        assertEquals(1, only.getGatewayDeviceInfo().getDevCh());
        // The gateway uid comes from the report's udid.
        assertEquals("udid1", only.getGatewayDeviceInfo().getGatewayUid());
        assertEquals(7, only.getHouseId());
    }

    @Test
    public void aPanelNumbersItsChannelsAndDropsTheKindsThatAreNoDevices() {
        RealDeviceBean real = DeviceCreator.createDevice(7, "zone1", join(34,
                "[{\"devCh\":1,\"devType\":257},{\"devCh\":2,\"devType\":257},{\"devCh\":3,\"devType\":1028}]"));
        List<DeviceBean> channels = real.getDeviceList();
        assertEquals(2, channels.size());
        assertTrue(real.getDevType().startsWith("DNK_PANEL"));
        // The channel names end in their channel numbers, 1 and 2.
        assertTrue(channels.get(0).getDevName().endsWith("1"));
        assertTrue(channels.get(1).getDevName().endsWith("2"));
        assertEquals(2, channels.get(1).getGatewayDeviceInfo().getDevCh());
    }

    @Test
    public void aReportWithoutChannelsMakesNoDevice() {
        assertNull(DeviceCreator.createDevice(7, "zone1", join(35, "[]")));
        // A report with no channels, or with only a dropped kind, yields null rather than an empty
        // device.
        assertNull(DeviceCreator.createDevice(7, "zone1", join(36, "[{\"devCh\":1,\"devType\":1028}]")));
    }
}
