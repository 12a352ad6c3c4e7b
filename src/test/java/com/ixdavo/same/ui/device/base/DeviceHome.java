package com.ixdavo.same.ui.device.base;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.AppRun;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.widget.list.RecycleView;

import java.util.List;

/**
 * From the app's start: an account whose house holds the gateway stand-in and a device it has,
 * signed in on LoginActivity, with the app's link to the gateway up; the device's screen is opened
 * from the home tab as the user does (its item's "more").
 */
public class DeviceHome {
    public final AppRun run;
    public final Activity main;

    public DeviceHome(AppRun run, int devNo, int devType, String model, String... reports) throws Exception {
        this.run = run;
        if (model != null) run.gateway.gateway.addDevice(devNo, devType, model, reports);
        run.signUp("13700000001", "abc12345", "Home", "Living room", "Bedroom");
        HomeSetup home = new HomeSetup("13700000001", "abc12345").gateway();
        if (model != null) home.device(devNo, devType, model, home.zone(0), reports);
        else home.http.addDevice(com.ixdavo.same.utils.DeviceCreator.createDevice(home.houseId(), home.zone(0),
                com.alibaba.fastjson.JSON.parseObject(run.gateway.gateway.profile(devNo).toJSONString(), com.ixdavo.iot.bean.gwrepsonse.JoinInfo.class))).blockingFirst();
        home.done();
        main = run.signIn("13700000001", "abc12345");
        HomeSetup.runIotService();
    }

    /** The same for a device as the gateway stand-in holds it, added as it reports itself on joining (its profile). */
    public DeviceHome(AppRun run, int devNo) throws Exception {
        this(run, devNo, 0, null);
    }

    /** Taps "more" on the device's home item and shows the screen the app opens. */
    public <T extends Activity> T open(Class<T> screen) {
        RecycleView list = main.findViewById(R.id.rv_device);
        if (!AppRun.waitFor(() -> list.getAdapter().getData().size() > 0)) throw new AssertionError("no device on the home tab");
        // the screen finds the physical device in the database, which the home tab loads apart from its list
        if (!AppRun.waitFor(() -> new LocalRepository().getRealDevice(device().getHouseId(), device().getIeeeAddr()) != null)) throw new AssertionError("no physical device");
        item(list, 0).findViewById(R.id.iv_more).performClick();
        return run.follow(screen);
    }

    /** The view of a list's item, the list laid out on a phone's screen. */
    public static View item(RecycleView list, int position) {
        RecyclerView rv = list.getRecyclerView();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The device as the app keeps it. */
    public DeviceBean device() {
        List<?> data = ((RecycleView) main.findViewById(R.id.rv_device)).getAdapter().getData();
        return (DeviceBean) data.get(0);
    }

    /** A value of the device's state as the home tab holds it (it follows the gateway's pushes), or -1. */
    public int reported(String key) {
        String json = device().getReportJson();
        return json == null ? -1 : com.alibaba.fastjson.JSON.parseObject(json).getIntValue(key);
    }

    /** Waits until the home tab holds the value for the key. */
    public boolean reports(String key, int value) {
        return AppRun.waitFor(() -> reported(key) == value);
    }

    /** A setting of the device (devCh 1) as the gateway answers the app's readConfig, or -1. */
    public static int config(int devNo, String key) {
        com.alibaba.fastjson.JSONObject[] got = new com.alibaba.fastjson.JSONObject[1];
        com.ixdavo.iot.IotHelper.getInstance().readConfig(DeviceHome.class, devNo, 1, java.util.Collections.singletonList(key), new com.ixdavo.iot.impl.ICallback() {
            @Override
            public void onSuccess(com.alibaba.fastjson.JSONObject ret) {
                got[0] = ret;
            }

            @Override
            public void onError(com.alibaba.fastjson.JSONObject ret, String action, int errno) {
                got[0] = new com.alibaba.fastjson.JSONObject();
            }
        });
        AppRun.waitFor(() -> got[0] != null);
        com.alibaba.fastjson.JSONObject configs = got[0] == null ? null : got[0].getJSONObject("configs");
        return configs == null || !configs.containsKey(key) ? -1 : configs.getIntValue(key);
    }

    /** The screen's view model. */
    @SuppressWarnings("unchecked")
    public static <VM> VM viewModel(Activity screen) throws ReflectiveOperationException {
        java.lang.reflect.Field f = com.ixdavo.base.BaseActivity.class.getDeclaredField("viewModel");
        f.setAccessible(true);
        return (VM) f.get(screen);
    }
}
