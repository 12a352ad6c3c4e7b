package com.ixdavo.ihome.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        try (AppRun run = AppRun.startWithGateway()) {
            run.signUp("13900000001", "abc12345", "Sea house", "Living room", "Bedroom");
            HomeSetup home = new HomeSetup("13900000001", "abc12345").gateway();
            home.device(1, 0x0101, "light", home.zone(0)).device(3, 0x0A01, "plug", home.zone(1)).device(4, 0x0D01, "door sensor", home.zone(1));
            home.scene(1, "Movie", true);
            home.done();
            Activity main = run.signIn("13900000001", "abc12345");
            com.ixdavo.iot.utils.ILoggerIot.init(true);
            HomeSetup.runIotService();
            final Object[] got = new Object[1];
            com.ixdavo.iot.IotHelper.getInstance().readDev(this, 1, 1, new com.ixdavo.iot.impl.ICallback() {
                public void onSuccess(com.alibaba.fastjson.JSONObject ret) { got[0] = ret; }
                public void onError(com.alibaba.fastjson.JSONObject retJson, String eno, int code) { got[0] = "err " + code + " " + retJson; }
            });
            AppRun.waitFor(() -> got[0] != null);
            System.out.println("DIRECT " + got[0]);
            System.out.println("CFG " + com.ixdavo.iot.IotConfig.devIotName + " " + com.ixdavo.iot.IotConfig.devIotKey + " " + com.ixdavo.iot.IotConfig.gwIotName + " " + com.ixdavo.iot.IotConfig.gwIotKey + " " + com.ixdavo.iot.IotConfig.domain + ":" + com.ixdavo.iot.IotConfig.port + " wifi=" + com.ixdavo.iot.IotManager.isWiFiNetwork);
            AppRun.waitFor(() -> false);
            System.out.println("HOUSE " + ((TextView) main.findViewById(R.id.tv_house)).getText());
            com.ixdavo.widget.list.RecycleView rv = main.findViewById(R.id.rv_device);
            for (Object o : rv.getAdapter().getData()) {
                com.ixdavo.bean.db.DeviceBean d = (com.ixdavo.bean.db.DeviceBean) o;
                System.out.println("DEV " + d.getDevName() + " " + d.getDevType() + " zone=" + d.getZoneUid() + " rep=" + d.getReportJson() + " err=" + d.getErrorCode());
            }
            System.out.println("IOT " + com.ixdavo.iot.IotManager.isMqttConnected + " " + com.ixdavo.iot.IotManager.isAliConnected + " " + com.ixdavo.iot.IotManager.isUdpConnected);
            System.out.println("TABS " + ((android.view.ViewGroup) main.findViewById(R.id.tab_device)).getChildCount());
        }
    }
}
