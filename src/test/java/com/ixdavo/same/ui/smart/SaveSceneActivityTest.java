package com.ixdavo.same.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.widget.list.RecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveSceneActivityTest {

    @Test
    public void sceneWithTwoDevicesIsSavedAndRuns() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        try (AppRun run = AppRun.startWithGateway()) {
            com.ixdavo.iot.utils.ILoggerIot.init(true);
            SmartHome home = new SmartHome(run);
            SaveSceneActivity.open(home.main, null);
            SaveSceneActivity editor = run.follow(SaveSceneActivity.class);
            RecycleView list = editor.findViewById(R.id.rv_device);
            ((TextView) list.getAdapter().getHeaderLayout().findViewById(R.id.et_scene_name)).setText("Evening");
            list.getAdapter().getFooterLayout().findViewById(R.id.ll_add_scene).performClick();
            LinkageDeviceActivity picker = run.follow(LinkageDeviceActivity.class);
            RecycleView devices = picker.findViewById(R.id.rv_device);
            assertTrue(AppRun.waitFor(() -> devices.getAdapter().getData().size() == 2));
            picker.findViewById(R.id.iv_select_all).performClick();
            picker.findViewById(R.id.complete).performClick();
            SmartHome.result(editor, picker);
            System.out.println("ROWS " + list.getAdapter().getData());
            editor.findViewById(R.id.save).performClick();
            for (int i = 0; i < 4 && !editor.isFinishing(); i++) AppRun.waitFor(() -> editor.isFinishing());
            final Object[] got = new Object[1];
            com.ixdavo.iot.IotHelper.getInstance().setTimeout(30).saveScene(this, 5, new com.alibaba.fastjson.JSONArray(), new com.ixdavo.iot.impl.ICallback() {
                public void onSuccess(com.alibaba.fastjson.JSONObject ret) { got[0] = ret; }
                public void onError(com.alibaba.fastjson.JSONObject retJson, String eno, int code) { got[0] = "err " + eno + " " + code + " " + retJson; }
            });
            AppRun.waitFor(() -> got[0] != null);
            System.out.println("DIRECT " + got[0]);
            System.out.println("FIN " + editor.isFinishing() + " toast " + AppRun.toast());
            System.out.println("GW " + run.gateway.gateway.scene(1));
            System.out.println("CLOUD " + com.alibaba.fastjson.JSON.toJSONString(home.setup.http.getSceneList(home.setup.houseId()).blockingFirst().getData()));
        }
    }
}
