package com.ixdavo.ihome.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.AppRun;
import com.ixdavo.iot.IotManager;
import com.ixdavo.same.service.IotService;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.bean.db.extra.SceneExtra;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.same.utils.LoginHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * A house on the cloud stand-in as the app's own HttpRepository builds it: the gateway "udid1" of
 * GatewayStandIns bound to it, and devices of that gateway (by devNo, type) added in its rooms.
 */
public class HomeSetup {
    public final HttpRepository http = new HttpRepository();
    public final HouseInfo house;

    public HomeSetup(String account, String password) {
        LoginHelper.saveLoginInfo(http.login(account, password, SameConfig.IS_BUILD).blockingFirst());
        house = http.getDefaultHouse().blockingFirst().getData();
    }

    public long houseId() {
        return house.getAppUserHouse().getHouseId();
    }

    public String zone(int index) {
        List<ZoneBean> zones = house.getZoneList();
        return zones.get(index).getZoneUid();
    }

    public HomeSetup gateway() {
        http.bindGateway(houseId(), "Gateway", "udid1", zone(0)).blockingFirst();
        return this;
    }

    /** A one-channel device of the gateway stand-in, as its join report describes it. */
    public HomeSetup device(int devNo, int devType, String model, String zoneUid, String... reports) {
        JoinInfo join = JSON.parseObject("{\"devNo\":" + devNo + ",\"devChNum\":1,\"modelId\":\"" + model
                + "\",\"ieeeAddr\":\"" + String.format("00124B00%08X", devNo) + "\",\"udid\":\"udid1\",\"chList\":[{\"devCh\":1,\"devType\":"
                + devType + ",\"reports\":" + JSON.toJSONString(reports) + "}]}", JoinInfo.class);
        RealDeviceBean real = DeviceCreator.createDevice(houseId(), zoneUid, join);
        http.addDevice(real).blockingFirst();
        return this;
    }

    public HomeSetup scene(int sceneNo, String name, boolean toHome) {
        SceneBean scene = new SceneBean();
        scene.setHouseId(houseId());
        scene.setSceneNo(sceneNo);
        scene.setSceneName(name);
        SceneExtra extra = new SceneExtra();
        extra.setToHome(toHome);
        scene.setSceneExtra(extra);
        scene.setDevList(new ArrayList<>());
        http.addScene(scene).blockingFirst();
        return this;
    }

    /**
     * Runs the IotService the app started last, as the system would (Robolectric only records the
     * start), and waits for its link to the gateway stand-in.
     */
    public static IotService runIotService() {
        Intent intent = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (IotService.class.getName().equals(i.getComponent().getClassName())) intent = i;
        }
        if (intent == null) throw new AssertionError("IotService not started");
        IotService service = Robolectric.buildService(IotService.class, intent).create().startCommand(0, 1).get();
        // the phone is on the home Wi-Fi: the system reports that network to the callbacks it holds
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
        }
        if (!AppRun.waitFor(() -> IotManager.isMqttConnected || IotManager.isAliConnected)) throw new AssertionError("no gateway link");
        return service;
    }

    /**
     * Signs the account in through the login screen, runs the IotService and waits for its MQTT
     * link: the gateway answers the service's first command through the cloud or, once its address
     * is known, locally.
     */
    public static android.app.Activity signInLinked(AppRun run, String account) throws ClassNotFoundException {
        android.app.Activity main = run.signIn(account, "abc12345");
        runIotService();
        AppRun.waitFor(() -> IotManager.isMqttConnected);
        return main;
    }

    /** A command to the gateway stand-in through the app's IotHelper, as another phone sends it; its reply. */
    public static JSONObject gateway(BiConsumer<IotHelper, ICallback> command) {
        JSONObject[] reply = new JSONObject[1];
        command.accept(IotHelper.getInstance(), new ICallback() {
            @Override
            public void onSuccess(JSONObject ret) {
                reply[0] = ret;
            }

            @Override
            public void onError(JSONObject retJson, String eno, int code) {
                reply[0] = new JSONObject();
                reply[0].put("errno", code);
            }
        });
        if (!AppRun.waitFor(() -> reply[0] != null)) throw new AssertionError("no gateway reply");
        return reply[0];
    }

    /** The gateway stand-in's "powerOn" (or other report) of a device now. */
    public static int report(int devNo, String name) {
        return gateway((h, cb) -> h.readDev(HomeSetup.class, devNo, 1, cb)).getJSONObject("reports").getIntValue(name);
    }

    /** Stores a scene on the gateway stand-in: each device given gets the command. */
    static void gatewayScene(int sceneNo, String cmd, int... devNos) {
        JSONArray tasks = new JSONArray();
        for (int devNo : devNos) tasks.add(CommandCreator.ctrlDev(devNo, 1, cmd));
        gateway((h, cb) -> h.saveScene(HomeSetup.class, sceneNo, tasks, cb));
    }

    /** Signs the setup account out again, so the app signs in on its own. */
    public void done() {
        LoginHelper.removeLoginInfo();
    }
}
