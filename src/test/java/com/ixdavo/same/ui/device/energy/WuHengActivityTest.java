/*
 * Builds a house holding a six-channel WuHeng system from a join profile written out here. It
 * opens the core's screen from the home tab and checks pushes, commands and the energy chart.
 * Reports from the gateway flow into the view model, and taps flow out as commands whose effect is
 * read back from the gateway with readDev. The energy check puts a history record on the cloud and
 * reads the week chart through AirBoxActivityTest's reflection helpers.
 */
package com.ixdavo.same.ui.device.energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.AppRun;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.ui.device.airbox.AirBoxActivityTest;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.same.ui.device.energy.vm.WuHengViewModel;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.same.widget.chart.LinearChartView;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.list.RecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WuHengActivityTest {

    @Test
    public void wuHengShowsItsChannelsReportsAndTakesCommands() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            // a house with the gateway's WuHeng system: core, air conditioning, fresh air, air box
            run.signUp("13700000002", "abc12345", "Home", "Living room");
            HomeSetup home = new HomeSetup("13700000002", "abc12345").gateway();
            // Each entry of chList gives a channel, its devType and its report keys. Per the
            // comments below, channel 1 is the core, channel 2 the air conditioning and channel 6
            // the valve.
            JoinInfo join = JSON.parseObject("{\"devNo\":18,\"devChNum\":6,\"modelId\":\"WuHeng\",\"ieeeAddr\":\"00124B0000000012\",\"udid\":\"udid1\",\"chList\":["
                    + "{\"devCh\":1,\"devType\":1153,\"reports\":[\"calTemp\",\"concnCO2\",\"germLight\",\"faultCore_1\",\"powerModule\"]},"
                    + "{\"devCh\":2,\"devType\":1536,\"reports\":[\"powerOn\",\"airMode\",\"temp\",\"windSpeed\"]},"
                    + "{\"devCh\":3,\"devType\":1792,\"reports\":[\"powerOn\",\"windSpeed\",\"freshMode\",\"freshLoop\",\"ptcHeat\"]},"
                    + "{\"devCh\":4,\"devType\":3072,\"reports\":[\"tempIndoor\",\"relativeHumid\",\"concnCO2\"]},"
                    + "{\"devCh\":5,\"devType\":3072,\"reports\":[\"tempIndoor\",\"relativeHumid\",\"concnCO2\"]},"
                    + "{\"devCh\":6,\"devType\":1155,\"reports\":[\"powerOn\",\"windMode\",\"windSpeed\",\"temp\",\"concnCO2\"]}]}", JoinInfo.class);
            // blockingFirst makes the cloud hold the device before the house setup is finished and
            // the user signs in.
            home.http.addDevice(DeviceCreator.createDevice(home.houseId(), home.zone(0), join)).blockingFirst();
            home.done();
            Activity main = run.signIn("13700000002", "abc12345");
            HomeSetup.runIotService();

            // the core's item on the home tab -> its screen
            RecycleView list = main.findViewById(R.id.rv_device);
            // the list, and the physical device the screen finds in the database (loaded apart from the list)
            assertTrue(AppRun.waitFor(() -> core(list.getAdapter().getData()) >= 0 && new LocalRepository().getRealDevice(home.houseId(), join.getIeeeAddr()) != null));
            // The core's position is looked up rather than taken as 0.
            DeviceHome.item(list, core(list.getAdapter().getData())).findViewById(R.id.iv_more).performClick();
            WuHengActivity screen = run.follow(WuHengActivity.class);
            WuHengViewModel vm = DeviceHome.viewModel(screen);

            // the air conditioning reports 26 °C, the core a fault: both show
            run.gateway.gateway.report(18, 2, "temp", 2600);
            // Temperature is in hundredths, so 2600 reported is shown as 26.
            assertTrue(AppRun.waitFor(() -> vm.mTemp.get() == 26));
            run.gateway.gateway.report(18, 1, "faultCore_1", 1);
            assertTrue(AppRun.waitFor(() -> vm.faultCore_1.get() == 1));
            // power the air conditioning on, then one degree up
            screen.findViewById(R.id.sb_air_switch).performClick();
            // report reads the gateway's own record rather than the home tab, so this confirms the
            // command reached channel 2.
            assertTrue(AppRun.waitFor(() -> report(2, "powerOn") == 1));
            assertTrue(AppRun.waitFor(vm.isAirConditionOpen::get));
            screen.findViewById(R.id.iv_air_add).performClick();
            // One step up from 2600 is 2700, which is one degree in hundredths.
            assertTrue(AppRun.waitFor(() -> report(2, "temp") == 2700));

            // the valve (channel 6): its screen powers it
            DeviceHome.item(screen.findViewById(R.id.rv_wind_valve), 0).performClick();
            // The first item of the valve list opens the screen for channel 6.
            ValveInfoActivity valve = run.follow(ValveInfoActivity.class);
            valve.findViewById(R.id.sb_air_switch).performClick();
            assertTrue(AppRun.waitFor(() -> report(6, "powerOn") == 1));

            // the energy the system used two days ago, as reported to the cloud, charted by week
            JSONObject used = new JSONObject();
            // A record two days old falls inside the week range drawn after the tap below.
            used.put("time", System.currentTimeMillis() - 2 * 86400000L);
            used.put("value", "1250");
            run.cloud.addRecord("history:currentSum", vm.bean.getDevUid(), used);
            screen.findViewById(R.id.ll_electric_quantity).performClick();
            ElectricQuantityActivity energy = run.follow(ElectricQuantityActivity.class);
            energy.findViewById(R.id.tv_week).performClick();
            LinearChartView chart = energy.findViewById(R.id.l_chart_view);
            assertTrue(AppRun.waitFor(() -> AirBoxActivityTest.points(chart) == 1));
            // The value "1250" is charted as 12.5, so this chart divides by 100, unlike the air
            // box chart, which draws its value as sent.
            assertEquals(12.5f, AirBoxActivityTest.options(chart).getRyDataList().get(0).get(0).getPointY(), 0);
        }
    }

    /** A report of a channel of the WuHeng system on the gateway stand-in. */
    private static int report(int devCh, String name) {
        // HomeSetup.gateway runs the readDev call for device 18 and returns its JSON. fastjson's
        // getIntValue gives 0 for a missing key.
        return HomeSetup.gateway((h, cb) -> h.readDev(HomeSetup.class, 18, devCh, cb)).getJSONObject("reports").getIntValue(name);
    }

    /**
     * Returns the first index whose devType DeviceUtils counts as WuHeng, or -1 while none is
     * listed.
     */
    private static int core(List<?> devices) {
        for (int i = 0; i < devices.size(); i++) {
            if (DeviceUtils.isWuHengDev(((DeviceBean) devices.get(i)).getDevType())) return i;
        }
        return -1;
    }
}
