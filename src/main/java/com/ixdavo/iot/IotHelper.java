/*
 * Turns gateway operations into JSON requests and hands each one to the shared IotManager for
 * delivery. Each public command method builds a payload, mostly through CommandCreator, and stamps
 * it with a fresh hyphen-free UUID. It then calls the private send, which checks the static
 * connectivity flags, optionally waits delay seconds on a main-thread Handler, wraps the payload
 * in an envelope carrying fromDev and toDev, and calls execute. Per-request settings live in
 * instance fields set by chainable setters, and getInstance returns a new object on each call, so
 * two helpers never share them. The owner object is passed to execute and subscriber and later to
 * the two release methods.
 */
package com.ixdavo.iot;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.bean.gwextrainfo.DeviceSyncBean;
import com.ixdavo.iot.bean.gwextrainfo.FloorSyncBean;
import com.ixdavo.iot.bean.gwextrainfo.SceneSyncBean;
import com.ixdavo.iot.bean.gwextrainfo.ZoneSyncBean;
import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.iot.bean.gwrepsonse.CodeConfigBean;
import com.ixdavo.iot.bean.gwrepsonse.ConfigPanelInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.distribute.MessageHandler;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.CommandCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * call iot
 */
public class IotHelper {
    private int timeoutCount = -1;
    /**
     * Delay in whole seconds before a command is built and executed. The default 0 sends at once
     * on the calling thread. It also lengthens the wait before the offline error in send.
     */
    private int delay;

    /**
     * Bound to the main Looper, so every delayed execute and every offline onError runs on the UI
     * thread, whatever thread called the command method.
     */
    private final Handler handler;
    /**
     * Fetched once at construction. The release methods call IotManager.getInstance() again rather
     * than using this field.
     */
    private final IotManager iotManager;

    /**
     * Sender name that getCommand writes into every envelope. It is public, so callers may also
     * assign it directly. Its default is read from IotConfig when the helper is built, so a later
     * reassignment of IotConfig.devIotName does not reach an existing helper.
     */
    public String fromDev = IotConfig.devIotName;
    /**
     * Receiver name written into every envelope, read from IotConfig at construction like fromDev.
     * Only setTo and setFromTo change it afterwards.
     */
    private String toDev = IotConfig.gwIotName;
    /**
     * Passed unchanged to IotManager.execute for every command. It stays 6 unless setTimeout
     * changes it, and it is read when execute is called.
     */
    private int timeout = 6;

    /**
     * The Handler is given the main Looper explicitly, so a helper may be constructed on any
     * thread, including one that has no Looper of its own.
     */
    public IotHelper() {
        handler = new Handler(Looper.getMainLooper());
        iotManager = IotManager.getInstance();
    }

    /**
     * Each call returns a fresh helper with default settings. A chain such as
     * getInstance().setDelay(2).reboot(owner, cb) therefore affects only that one helper and the
     * commands sent through it.
     */
    public static IotHelper getInstance() {
        return new IotHelper();
    }

    /**
     * Every setter returns this so it can be chained before a command call. A setter changes only
     * this helper. The change also reaches delayed commands whose Runnable has not run yet,
     * because getCommand reads fromDev and toDev, and send reads timeout, at execution time.
     */
    public IotHelper setFrom(String fromDev) {
        this.fromDev = fromDev;
        return this;
    }

    public IotHelper setTo(String toDev) {
        this.toDev = toDev;
        return this;
    }

    public IotHelper setFromTo(String fromDev, String toDev) {
        this.fromDev = fromDev;
        this.toDev = toDev;
        return this;
    }

    /**
     * The value is read inside send when execute is called, including inside the delayed Runnable.
     * A change made during the delay therefore applies to a command that is still waiting.
     */
    public IotHelper setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    /**
     * Whole seconds: a value of 2 makes send post the command 2 * 1000 = 2000 ms later. Zero or a
     * negative value takes the immediate branch in send.
     */
    public IotHelper setDelay(int delay) {
        this.delay = delay;
        return this;
    }

    public IotHelper setRetry(int timeoutCount) {
        this.timeoutCount = timeoutCount;
        return this;
    }

    /**
     * Drops only the requests tied to owner. Subscriptions made through subscriber stay active;
     * use release to drop both.
     */
    public void releaseRequest(Object owner) {
        IotManager.getInstance().releaseRequest(owner);
    }

    /**
     * Removes owner's subscriptions first, then its requests. Both calls go to the shared
     * singletons, not to anything held by this helper.
     */
    public void release(Object owner) {
        MessageHandler.getInstance().removeSubscriber(owner);
        IotManager.getInstance().releaseRequest(owner);
    }

    /**
     * Registers a listener for one MessageType on the shared MessageHandler under owner. Unlike
     * the command methods, it sends nothing and does not look at fromDev, toDev, delay or the
     * connectivity flags.
     */
    public void subscriber(Object owner, MessageType messageType, Subscriber subscriber) {
        MessageHandler.getInstance().subscriber(owner, messageType, subscriber);
    }

    /**
     * Default route with both isLimitLocal and isUdpBroadcast false. Every command method goes
     * through this overload except addAccountList, discover, match and upload.
     */
    private void send(Object owner, String uuid, JSONObject dataObject, ICallback iCallback) {
        send(owner, uuid, dataObject, false, false, iCallback);
    }

    private void sendLocal(Object owner, String uuid, JSONObject dataObject, ICallback iCallback) {
        send(owner, uuid, dataObject, true, false, iCallback);
    }

    /**
     * Gates, schedules, wraps and executes in that order. The connectivity check runs once, at
     * call time, and is not repeated when a delayed Runnable fires. Callers put the same uuid into
     * dataObject and pass it here, so the payload and the execute call carry one id; this method
     * does not add uuid to the payload itself.
     */
    private void send(Object owner, String uuid, JSONObject dataObject, boolean isLimitLocal, boolean isUdpBroadcast, ICallback iCallback) {
        // Both static flags must be true. If either is false, nothing is sent and the callback
        // gets onError(null, "", -3) after (delay + 1) seconds: 1000 ms with no delay, or 3000 ms
        // with delay 2. Because the error is posted, it never runs on the caller's stack and
        // always arrives on the main thread.
        if (!IotManager.isNetworkAvailable || !IotManager.isIotConnected) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // With a null callback the offline case passes silently.
                    if (iCallback != null) {
                        //NoNet
                        iCallback.onError(null, "", -3);
                    }
                }
            }, (delay + 1) * 1000L);
            // Returning here means execute is never called for this uuid, so the caller learns of
            // the failure only through the posted onError.
            return;
        }
        // Only a positive delay defers the command. The Runnable wraps the same dataObject
        // instance when it fires, so changes the caller makes to that object during the delay are
        // sent.
        if (delay > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Built inside the Runnable so the envelope uses fromDev and toDev as they
                    // stand when it fires, not as they were when send was called.
                    JSONObject command = getCommand(dataObject);
                    // In this branch execute runs on the main thread, because the Runnable was
                    // posted to the main-looper Handler.
                    iotManager.execute(owner, uuid, command.toJSONString(), timeout, isLimitLocal, isUdpBroadcast, iCallback);
                }
            }, delay * 1000L);
        } else {
            // Immediate path: the envelope is built and executed on the caller's thread, with no
            // Handler involved.
            JSONObject command = getCommand(dataObject);
            iotManager.execute(owner, uuid, command.toJSONString(), timeout, isLimitLocal, isUdpBroadcast, iCallback);
        }
    }

    /**
     * Public so an envelope can be built without sending it. The result has exactly three keys,
     * data, fromDev and toDev, with the command payload nested under data rather than merged into
     * the top level.
     */
    public JSONObject getCommand(JSONObject dataObject) {
        JSONObject object = new JSONObject();
        object.put("data", dataObject);
        object.put("fromDev", fromDev);
        object.put("toDev", toDev);
        return object;
    }

    /**
     * A random UUID string of 36 characters loses its four hyphens, leaving 32 hex digits. Every
     * command method calls this once, so no two requests share an id.
     */
    private String getUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Sent with isLimitLocal and isUdpBroadcast both true, like discover and match. The payload
     * comes from CommandCreator with only uuid added here.
     */
    public void addAccountList(Object owner, String account, String iotProductkey, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.addAccountList(account, iotProductkey);
        object.put("uuid", uuid);
        send(owner, uuid, object, true, true, icallback);
    }

    /**
     * Follows the pattern used by most commands below: let CommandCreator build the payload, put
     * the uuid key into it, then send over the default route.
     */
    public void restart(Object owner, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.restart();
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Uses CommandCreator.reboot, a different payload from restart's, over the same default route.
     */
    public void reboot(Object owner, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.reboot();
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * A single request with no arguments besides owner and callback. Whatever the gateway does
     * with it is decided by the payload from CommandCreator.resetFactory.
     */
    public void resetFactory(Object owner, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.resetFactory();
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Calls CommandCreator.discover(true) over the local UDP-broadcast route. discoverGw calls
     * discover(false) over the default route, so both the flag and the route differ between the
     * two.
     */
    public void discover(Object owner, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.discover(true);
        object.put("uuid", uuid);
        send(owner, uuid, object, true, true, icallback);
    }

    public void discoverGw(Object owner, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.discover(false);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * The connection details and udid go to CommandCreator.match. The request is sent local-only
     * with UDP broadcast, the same route as discover.
     */
    public void match(Object owner, String iotUrl, int iotPort, String iotDeviceName, String udid, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.match(iotUrl, iotPort, iotDeviceName, udid);
        object.put("uuid", uuid);
        send(owner, uuid, object, true, true, icallback);
    }

    /**
     * The udid is the only input; the uuid is added after CommandCreator.getWifi builds the
     * payload.
     */
    public void getWifi(Object owner, String udid, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.getWifi(udid);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * essid and psk are passed unchanged to CommandCreator.setWifi; no check on empty or null
     * values happens here.
     */
    public void setWifi(Object owner, String essid, String psk, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.setWifi(essid, psk);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Reuses CommandCreator.setWifi with fixed literal values instead of caller input. The request
     * is otherwise identical to setWifi.
     */
    public void resetWifi(Object owner, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.setWifi("none", "12345678");
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Each convenience overload fills its missing udid, devTypes and type arguments with null and
     * funnels into the six-argument form. Every variant therefore produces exactly one request
     * with one uuid.
     */
    public void permitJoinOn(Object owner, int time, ICallback icallback) {
        permitJoinOn(owner, null, null, time, null, icallback);
    }

    public void permitJoinOn(Object owner, List<Integer> devTypes, int time, ICallback icallback) {
        permitJoinOn(owner, null, devTypes, time, null, icallback);
    }

    public void permitJoinOn(Object owner, String udid, List<Integer> devTypes, int time, ICallback icallback) {
        permitJoinOn(owner, udid, devTypes, time, null, icallback);
    }

    /**
     * CommandCreator.permitJoinOn takes its arguments in a different order, (udid, time, devTypes,
     * type), from this method's signature. Keep that in mind when adding parameters.
     */
    public void permitJoinOn(Object owner, String udid, List<Integer> devTypes, int time, List<String> type, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.permitJoinOn(udid, time, devTypes, type);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Takes no parameters beyond owner and callback; the payload comes entirely from
     * CommandCreator.permitJoinOff.
     */
    public void permitJoinOff(Object owner, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.permitJoinOff();
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void readSdkInfo(Object owner, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.readSdkInfo();
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Overwrites whatever action CommandCreator.readDev set with "readDev", because JSONObject.put
     * replaces an existing key. The list overload below keeps the creator's own action.
     */
    public void readDev(Object owner, int devNo, int devCh, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.readDev(devNo, devCh);
        object.put("action", "readDev");
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * One uuid covers every device in the list. An empty list is passed to CommandCreator as it
     * is.
     */
    public void readDev(Object owner, List<DevInfo> list, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.readDev(list);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void readAllDev(Object owner, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.readAllDev();
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Same request as the single-device readDev, plus fields "profile". The list and all-device
     * profile variants below add the same key.
     */
    public void readDevProfile(Object owner, int devNo, int devCh, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.readDev(devNo, devCh);
        object.put("action", "readDev");
        object.put("uuid", uuid);
        object.put("fields", "profile");
        send(owner, uuid, object, icallback);
    }

    public void readDevProfile(Object owner, List<DevInfo> list, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.readDev(list);
        object.put("action", "readDev");
        object.put("uuid", uuid);
        object.put("fields", "profile");
        send(owner, uuid, object, icallback);
    }

    /**
     * Built by hand with scope "all" and no device list, unlike readAllDev, which takes its
     * payload from CommandCreator.
     */
    public void readAllDevProfile(Object owner, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = new JSONObject();
        object.put("action", "readDev");
        object.put("uuid", uuid);
        object.put("fields", "profile");
        object.put("scope", "all");
        send(owner, uuid, object, icallback);
    }

    public void readConfig(Object owner, int devNo, int devCh, List<String> configs, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.readConfig(devNo, devCh, configs);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Wraps a single config name in a one-element list and delegates, so one uuid covers all
     * devices in devList. A null config becomes a list holding one null entry.
     */
    public void readConfig(Object owner, List<DevInfo> devList, String config, ICallback icallback) {
        List<String> configList = new ArrayList<>();
        configList.add(config);
        readConfig(owner, devList, configList, icallback);
    }

    public void readConfig(Object owner, List<DevInfo> devList, List<String> configs, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.readConfig(devList, configs);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * action is forced to "cfgDev" after CommandCreator.getDeviceType returns. The list overload
     * keeps the creator's action.
     */
    public void getDeviceType(Object owner, int devNo, int index, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.getDeviceType(devNo, index);
        object.put("action", "cfgDev");
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void getDeviceType(Object owner, List<DevInfo> devList, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.getDeviceType(devList);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void setDeviceType(Object owner, int devNo, List<ChannelBean> devList, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.setDeviceType(devNo, devList);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Sends a caller-built cmdList as one ctrlDev request. The entries are not checked here, so
     * their format is entirely the caller's responsibility.
     */
    public void ctrlDevComplex(Object owner, JSONArray cmdList, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = new JSONObject();
        object.put("uuid", uuid);
        object.put("action", "ctrlDev");
        object.put("cmdList", cmdList);
        send(owner, uuid, object, icallback);
    }

    public void ctrlDev(Object owner, int devNo, int devCh, String cmd, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlDev(devNo, devCh, cmd);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * The extra powerOn argument goes to CommandCreator.ctrlDev485 along with the plain ctrlDev
     * inputs.
     */
    public void ctrlDev485(Object owner, int devNo, int devCh, String cmd, int powerOn, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlDev485(devNo, devCh, cmd, powerOn);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * The four ctrlAir wrappers each fill one argument of CommandCreator.ctrlAir after devNo and
     * devCh and pass -1 everywhere else. The third argument is always -1; mode goes fourth, temp
     * fifth, windSpeed sixth and airSwing seventh.
     */
    public void ctrlAirMode(Object owner, int devNo, int devCh, int airMode, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlAir(devNo, devCh, -1, airMode, -1, -1, -1);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void ctrlAirTemp(Object owner, int devNo, int devCh, int temp, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlAir(devNo, devCh, -1, -1, temp, -1, -1);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void ctrlAirWindSpeed(Object owner, int devNo, int devCh, int windSpeed, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlAir(devNo, devCh, -1, -1, -1, windSpeed, -1);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void ctrlAirSwing(Object owner, int devNo, int devCh, int airSwing, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlAir(devNo, devCh, -1, -1, -1, -1, airSwing);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * windSpeed goes in the fourth argument of ctrlFresh, and the third is -1.
     */
    public void ctrlFreshSpeed(Object owner, int devNo, int devCh, int windSpeed, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlFresh(devNo, devCh, -1, windSpeed);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * temp goes in the fourth argument of ctrlHeat, and the third is -1, the same layout as
     * ctrlFreshSpeed.
     */
    public void ctrlHeatTemp(Object owner, int devNo, int devCh, int temp, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlHeat(devNo, devCh, -1, temp);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Sets only motor. airDryer, dryer, illumination and disinfect get -1, while the three
     * duration arguments airDryerTime, dryerTime and disinfectTime get 0, following the argument
     * order shown by ctrlClotheshorseMode.
     */
    public void ctrlClotheshorseMove(Object owner, int devNo, int devCh, int motor, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlClotheshorse(devNo, devCh, motor, -1, 0, -1, 0, -1, -1, 0);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Passes motor as -1 and forwards every mode and duration argument unchanged.
     */
    public void ctrlClotheshorseMode(Object owner, int devNo, int devCh, int airDryer, int airDryerTime, int dryer, int dryerTime, int illumination, int disinfect, int disinfectTime, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlClotheshorse(devNo, devCh, -1, airDryer, airDryerTime, dryer, dryerTime, illumination, disinfect, disinfectTime);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * As used here, the eight-argument ctrlMusic order after devNo and devCh is powerOn, playMode,
     * musicSrc, play and next, then a last argument that these wrappers always set to -1. Each
     * wrapper fills its own slot and passes -1 in the rest.
     */
    public void ctrlMusicPlayMode(Object owner, int devNo, int devCh, int playMode, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlMusic(devNo, devCh, -1, playMode, -1, -1, -1, -1);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void ctrlMusicSrc(Object owner, int devNo, int devCh, int musicSrc, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlMusic(devNo, devCh, -1, -1, musicSrc, -1, -1, -1);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Sets powerOn and play together in one request; the other four slots stay -1.
     */
    public void ctrlMusic(Object owner, int devNo, int devCh, int powerOn, int play, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlMusic(devNo, devCh, powerOn, -1, -1, play, -1, -1);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void ctrlMusicPlay(Object owner, int devNo, int devCh, int play, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlMusic(devNo, devCh, -1, -1, -1, play, -1, -1);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void ctrlMusicNext(Object owner, int devNo, int devCh, int next, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlMusic(devNo, devCh, -1, -1, -1, -1, next, -1);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Uses the nine-argument ctrlMusic overload, the only one here that takes mute. volume and
     * mute fill the last two slots, and the five before them are -1.
     */
    public void ctrlMusicVolume(Object owner, int devNo, int devCh, int volume, int mute, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlMusic(devNo, devCh, -1, -1, -1, -1, -1, volume, mute);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void ctrlLightLevel(Object owner, int devNo, int devCh, int level, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlLightLevel(devNo, devCh, level);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * colorX and colorY are passed as floats with no range check here.
     */
    public void ctrlLightColor(Object owner, int devNo, int devCh, float colorX, float colorY, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlLightColor(devNo, devCh, colorX, colorY);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * colorTemperature is forwarded as an int with no range check.
     */
    public void ctrlLightColorTemp(Object owner, int devNo, int devCh, int colorTemperature, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlLightColorTemp(devNo, devCh, colorTemperature);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * level is forwarded unchanged to CommandCreator.ctrlCurtainLevel; bounds, if any, are applied
     * there or by the device.
     */
    public void ctrlCurtainLevel(Object owner, int devNo, int devCh, int level, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlCurtainLevel(devNo, devCh, level);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void ctrlDevSirenSet(Object owner, int devNo, int devCh, int warningMode, int sirenLevel, int warningDuration, int strobe, int strobeLevel, int strobeDutyCycle, ICallback icallback) {
        String uuid = getUuid();
        // Starts from the generic ctrlDev payload with cmd "CfgWarning", then adds the siren
        // fields on top.
        JSONObject object = CommandCreator.ctrlDev(devNo, devCh, "CfgWarning");
        object.put("uuid", uuid);

        // Only non-negative values are added, so any negative value leaves its field out. For
        // example, warningMode 2, sirenLevel -1 and the rest 0 gives warningMode 2,
        // warningDuration 0, strobe 0, strobeLevel 0 and strobeDutyCycle 0, with no sirenLevel
        // key.
        if (warningMode >= 0) object.put("warningMode", warningMode);
        if (sirenLevel >= 0) object.put("sirenLevel", sirenLevel);
        if (warningDuration >= 0) object.put("warningDuration", warningDuration);
        if (strobe >= 0) object.put("strobe", strobe);
        if (strobeLevel >= 0) object.put("strobeLevel", strobeLevel);
        if (strobeDutyCycle >= 0) object.put("strobeDutyCycle", strobeDutyCycle);
        send(owner, uuid, object, icallback);
    }

    /**
     * isOpen picks cmd "StartWarning" or "StopWarning" on the generic ctrlDev payload.
     */
    public void ctrlDevWarning(Object owner, int devNo, int devCh, boolean isOpen, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlDev(devNo, devCh, isOpen ? "StartWarning" : "StopWarning");
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * action is forced to "delDev" after CommandCreator.delDev(int). The list overload below keeps
     * the creator's action.
     */
    public void delDev(Object owner, int devNo, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.delDev(devNo);
        object.put("uuid", uuid);
        object.put("action", "delDev");
        send(owner, uuid, object, icallback);
    }

    public void delDev(Object owner, List<Integer> devNos, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.delDev(devNos);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Takes no device numbers; the payload comes entirely from CommandCreator.delDevAll.
     */
    public void delDevAll(Object owner, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.delDevAll();
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Binds a source devNo/devCh to a destination devNo/devCh with action forced to "cfgDev".
     * setUnBind does the same with CommandCreator.setUnBind.
     */
    public void setBind(Object owner, int sdevNo, int sdevCh, int ddevNo, int ddevCh, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.setBind(sdevNo, sdevCh, ddevNo, ddevCh);
        object.put("uuid", uuid);
        object.put("action", "cfgDev");
        send(owner, uuid, object, icallback);
    }

    /**
     * The list variants keep the action chosen by CommandCreator, unlike the single bind and
     * unbind methods.
     */
    public void setBindList(Object owner, JSONArray bindList, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.setBindList(bindList);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void setUnBind(Object owner, int sdevNo, int sdevCh, int ddevNo, int ddevCh, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.setUnBind(sdevNo, sdevCh, ddevNo, ddevCh);
        object.put("uuid", uuid);
        object.put("action", "cfgDev");
        send(owner, uuid, object, icallback);
    }

    public void setUnBindList(Object owner, JSONArray bindList, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.setUnBindList(bindList);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Adds broadcast 1, as ctrlScene and cancelAlarm do; the other commands do not set this key.
     * isDefend picks cmd "DefenceOn" or "DefenceOff".
     */
    public void ctrlDef(Object owner, int devNo, int devCh, boolean isDefend, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlDev(devNo, devCh, isDefend ? "DefenceOn" : "DefenceOff");
        object.put("uuid", uuid);
        object.put("broadcast", 1);
        send(owner, uuid, object, icallback);
    }

    /**
     * configInfo is an untyped Object handed to CommandCreator.setConfig. action is then forced to
     * "cfgDev", as in setConfigSingle.
     */
    public void setConfig(Object owner, int devNo, int devCh, Object configInfo, ICallback icallback) {
        String uuid = getUuid();
        JSONObject cmd = CommandCreator.setConfig(devNo, devCh, configInfo);
        cmd.put("uuid", uuid);
        cmd.put("action", "cfgDev");
        send(owner, uuid, cmd, icallback);
    }

    public void setConfigSingle(Object owner, int devNo, int devCh, ConfigPanelInfo configInfo, ICallback icallback) {
        String uuid = getUuid();
        JSONObject cmd = CommandCreator.setConfigSingle(devNo, devCh, configInfo);
        cmd.put("uuid", uuid);
        cmd.put("action", "cfgDev");
        send(owner, uuid, cmd, icallback);
    }

    /**
     * Built by hand around a caller-supplied cmdList with action "cfgDev". The overload below
     * instead derives its payload from devList and alarmSignalMap.
     */
    public void setConfigComplex(Object owner, JSONArray cmdList, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = new JSONObject();
        object.put("uuid", uuid);
        object.put("action", "cfgDev");
        object.put("cmdList", cmdList);
        send(owner, uuid, object, icallback);
    }

    public void setConfigComplex(Object owner, List<DevInfo> devList, Map<Integer, Integer> alarmSignalMap, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.setConfigComplex(devList, alarmSignalMap);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * addCode485 and updateCode485 take the same arguments and differ only in the CommandCreator
     * method that builds the payload.
     */
    public void addCode485(Object owner, int devNo, int devCh, List<CodeConfigBean> codeConfigBeans, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.addCode485(devNo, devCh, codeConfigBeans);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void updateCode485(Object owner, int devNo, int devCh, List<CodeConfigBean> codeConfigBeans, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.updateCode485(devNo, devCh, codeConfigBeans);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * The paged overload below adds pageNo. The same split exists for saveLinkage.
     */
    public void saveScene(Object owner, int sceneNo, JSONArray cmdList, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.saveScene(sceneNo, cmdList);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void saveScene(Object owner, int pageNo, int sceneNo, JSONArray cmdList, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.saveScene(pageNo, sceneNo, cmdList);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Takes two caller-built arrays, conditionCmdList and taskCmdList, for one linkage number;
     * neither array is checked here.
     */
    public void saveLinkage(Object owner, int linkageNo, JSONArray conditionCmdList, JSONArray taskCmdList, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.saveLinkage(linkageNo, conditionCmdList, taskCmdList);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void saveLinkage(Object owner, int pageNo, int linkageNo, JSONArray conditionCmdList, JSONArray taskCmdList, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.saveLinkage(pageNo, linkageNo, conditionCmdList, taskCmdList);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Runs the scene with broadcast 1. ctrlSceneEnable instead passes "On" or "Off" to
     * CommandCreator.ctrlScene and sets no broadcast key.
     */
    public void ctrlScene(Object owner, int sceneNo, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlScene(sceneNo);
        object.put("uuid", uuid);
        object.put("broadcast", 1);
        send(owner, uuid, object, icallback);
    }

    public void ctrlSceneEnable(Object owner, int sceneNo, boolean enable, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlScene(sceneNo, enable ? "On" : "Off");
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void delScene(Object owner, int sceneNo, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.delScene(sceneNo);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * One uuid covers every scene number in sceneList.
     */
    public void readScene(Object owner, List<Integer> sceneList, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.readScene(sceneList);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Reads by devType rather than by device number.
     */
    public void readProfile(Object owner, int devType, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.readProfile(devType);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void add485Dev(Object owner, int busNo, int busCh, int devType, int productId, String udid, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.add485Dev(busNo, busCh, devType, productId, udid);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Fixes devType to 0 and delegates to the same CommandCreator method as the overload below.
     */
    public void add485DevList(Object owner, int busNo, int busCh, List<DevInfo> devInfos, String udid, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.add485DevList(busNo, busCh, 0, devInfos, udid);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void add485DevList(Object owner, int busNo, int busCh, int devType, List<DevInfo> devInfos, String udid, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.add485DevList(busNo, busCh, devType, devInfos, udid);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * The timeout argument goes into the payload under "timeout". It shadows the field only inside
     * this method, so execute still receives the helper's timeout field, 6 by default, while the
     * payload carries whatever the caller passed.
     */
    public void discover485DevList(Object owner, int devNo, int devCh, int devType, int timeout, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.discover485DevList(devNo, devCh);
        object.put("timeout", timeout);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Logs each chunk's metadata at error level before sending. data.length() throws a
     * NullPointerException if data is null, so in that case nothing is sent. The request uses
     * isLimitLocal true without UDP broadcast.
     */
    public void upload(Object owner, String fields, String suffix, String fileName, String md5, long fileSize, long offset, String data, ICallback icallback) {
        String uuid = getUuid();
        Log.e("upload", "uuid: " + uuid + " ,fields: " + fields + " ,suffix: " + suffix + " ,fileName: " + fileName + " ,md5: " + md5 + " ,fileSize: " + fileSize + " ,offset: " + offset + " ,datasize: " + data.length());
        JSONObject object = CommandCreator.upload(fields, suffix, fileName, md5, fileSize, offset, data);
        object.put("uuid", uuid);
        send(owner, uuid, object, true, false, icallback);
    }

    /**
     * irMatch, irStudy and irCancel each take only devNo and devCh and differ only in the
     * CommandCreator method used.
     */
    public void irMatch(Object owner, int devNo, int devCh, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.irMatch(devNo, devCh);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void irStudy(Object owner, int devNo, int devCh, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.irStudy(devNo, devCh);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void irCancel(Object owner, int devNo, int devCh, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.irCancel(devNo, devCh);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Always passes irDataType 1. ctrlIrStudyKey below lets the caller choose the type.
     */
    public void ctrlIrKey(Object owner, int devNo, int devCh, String irData, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlIrKey(devNo, devCh, irData, 1);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void ctrlIrStudyKey(Object owner, int devNo, int devCh, String irData, int irDataType, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlIrKey(devNo, devCh, irData, irDataType);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * With a remoteId the creator receives that id and false. The overload below passes null and
     * true instead.
     */
    public void addRemote(Object owner, int devType, int devNo, String remoteId, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.addRemote(devType, devNo, remoteId, false);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void addRemote(Object owner, int devType, int devNo, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.addRemote(devType, devNo, null, true);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * keyArray is forwarded as built by the caller; no entries are checked here.
     */
    public void addKeyList(Object owner, JSONArray keyArray, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.addKeyList(keyArray);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void delRemote(Object owner, int devNo, int devCh, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.delRemote(devNo, devCh);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * All five air values are forwarded as given. Unlike the ctrlAir wrappers, no slot is filled
     * with -1 here.
     */
    public void ctrlIrAir(Object owner, int devNo, int devCh, int powerOn, int airMode, int temp, int windSpeed, int airSwing, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlIrAir(devNo, devCh, powerOn, airMode, temp, windSpeed, airSwing);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void ctrlIr(Object owner, int devNo, int devCh, int keyFun, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlIr(devNo, devCh, keyFun);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Asks CommandCreator.readExtraInfo for the "defence" category only.
     */
    public void readExtraDefenceScene(Object owner, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.readExtraInfo("defence");
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }


    /**
     * Passes a null cmd to CommandCreator; the overload below lets the caller supply one.
     * sendZoneToGw and sendSceneToGw follow the same pairing.
     */
    public void sendFloorToGw(Object owner, List<FloorSyncBean> floorSyncBeans, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.sendFloorToGw(null, floorSyncBeans);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void sendFloorToGw(Object owner, String cmd, List<FloorSyncBean> floorSyncBeans, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.sendFloorToGw(cmd, floorSyncBeans);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }


    public void sendZoneToGw(Object owner, List<ZoneSyncBean> zoneSyncBeans, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.sendZoneToGw(null, zoneSyncBeans);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void sendZoneToGw(Object owner, String cmd, List<ZoneSyncBean> zoneSyncBeans, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.sendZoneToGw(cmd, zoneSyncBeans);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Paged form: the caller splits the devices and calls this once per page with pageNo and
     * totalPage. Each page becomes its own request with its own uuid.
     */
    public void sendDevToGw(Object owner, int pageNo, int totalPage, List<DeviceSyncBean> deviceSyncBeans, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.sendDevToGw(pageNo, totalPage, deviceSyncBeans);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void sendDevToGw(Object owner, String cmd, List<DeviceSyncBean> deviceSyncBeans, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.sendDevToGw(cmd, deviceSyncBeans);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void sendSceneToGw(Object owner, List<SceneSyncBean> sceneSyncBeans, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.sendSceneToGw(null, sceneSyncBeans);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void sendSceneToGw(Object owner, String cmd, List<SceneSyncBean> sceneSyncBeans, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.sendSceneToGw(cmd, sceneSyncBeans);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Built by hand with action "readIotService"; setGwService sends "cfgIotService" with the
     * caller's iotServiceList.
     */
    public void readGwService(Object owner, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = new JSONObject();
        object.put("action", "readIotService");
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void setGwService(Object owner, JSONArray jsonArray, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = new JSONObject();
        object.put("action", "cfgIotService");
        object.put("iotServiceList", jsonArray);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void readGwNetwork(Object owner, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = new JSONObject();
        object.put("action", "readNetwork");
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Same as the overload above but limits the reply through fields; a null field is put into the
     * payload as given.
     */
    public void readGwNetwork(Object owner, String field, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = new JSONObject();
        object.put("action", "readNetwork");
        object.put("fields", field);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * networkList is forwarded as built by the caller under action "cfgNetwork".
     */
    public void setGwNetwork(Object owner, JSONArray jsonArray, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = new JSONObject();
        object.put("action", "cfgNetwork");
        object.put("networkList", jsonArray);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * pin and minute go to CommandCreator.setLockTempPin along with the user id and status.
     */
    public void setLockTempPin(Object owner, int devNo, int devCh, int userId, int userStatus, String pin, int minute, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.setLockTempPin(devNo, devCh, userId, userStatus, pin, minute);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void setLockUserStatus(Object owner, int devNo, int devCh, int userId, int userStatus, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.setLockUserStatus(devNo, devCh, userId, userStatus);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void getLockUser(Object owner, int devNo, int devCh, int devType, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.getLockUser(devNo, devCh, devType);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void lockGetWeekday(Object owner, int devNo, int devCh, int userId, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.lockGetWeekday(devNo, devCh, userId);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * daysMask is a list of strings, and the start and end times are split into hour and minute
     * arguments; none are range-checked here.
     */
    public void lockSetWeekday(Object owner, int devNo, int devCh, int userId, List<String> daysMask, int startHour, int startMinute, int endHour, int endMinute, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.lockSetWeekday(devNo, devCh, userId, daysMask, startHour, startMinute, endHour, endMinute);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void lockClearWeekday(Object owner, int devNo, int devCh, int userId, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.lockClearWeekday(devNo, devCh, userId);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * Gateway upgrades are addressed by udidList, upgradeCoor by devNoList, and upgradeDevice by a
     * single devNo. Each is one request with one uuid.
     */
    public void upgradeGateway(Object owner, List<String> udidList, String md5, String suffix, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.upgradeGateway(udidList, md5, suffix);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void upgradeCoor(Object owner, List<Integer> devNoList, String md5, String suffix, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.upgradeCoor(devNoList, md5, suffix);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void upgradeDevice(Object owner, int devNo, String md5, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.upgradeDevice(devNo, md5);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void readNtpServer(Object owner, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = new JSONObject();
        object.put("action", "readNtpServer");
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * ntpPort is sent as a String, not a number.
     */
    public void setNtpServer(Object owner, String ntpServer, String ntpPort, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = new JSONObject();
        object.put("action", "cfgNtpServer");
        object.put("ntpServer", ntpServer);
        object.put("ntpPort", ntpPort);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }


    /**
     * Adds broadcast 1 on top of the CommandCreator payload, like ctrlDef and ctrlScene.
     */
    public void cancelAlarm(Object owner, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.cancelAlarm();
        object.put("uuid", uuid);
        object.put("broadcast", 1);
        send(owner, uuid, object, icallback);
    }

    /**
     * Every numeric argument is forwarded in the same order to CommandCreator.ctrlAirSwitchDev.
     */
    public void ctrlAirSwitchDev(Object owner, int devNo, int devCh, int devType, int powerOn, int electricalClean, int alarmFlagClean, int iOper, int hvOper, int lvOper, int liOper, int tOper, int pOper, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlAirSwitchDev(devNo, devCh, devType, powerOn, electricalClean, alarmFlagClean, iOper, hvOper, lvOper, liOper, tOper, pOper);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    //no disturbing
    public void setNoDisturbing(Object owner, int devNo, int devCh, String timeList, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.setNoDisturbing(devNo, devCh);
        object.put("uuid", uuid);
        // timeList is added after CommandCreator.setNoDisturbing returns, as a single
        // caller-formatted string.
        object.put("timeList", timeList);
        send(owner, uuid, object, icallback);
    }

    /**
     * powerOn, temp, airMode and windSpeed are forwarded unchanged; unlike ctrlAir, no slot is
     * forced to -1 here.
     */
    public void ctrlAirCondition(Object owner, int devNo, int devCh, int powerOn, int temp, int airMode, int windSpeed, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlAirCondition(devNo, devCh, powerOn, temp, airMode, windSpeed);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * All five fresh-air values are forwarded in the order given to CommandCreator.ctrlAirFresh.
     */
    public void ctrlAirFresh(Object owner, int devNo, int devCh, int powerOn, int freshMode, int freshLoop, int ptcHeat, int windSpeed, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlAirFresh(devNo, devCh, powerOn, freshMode, freshLoop, ptcHeat, windSpeed);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    /**
     * calTemp, concnCO2Scale and germLight are forwarded unchanged with powerOn.
     */
    public void ctrlAirFactory(Object owner, int devNo, int devCh, int powerOn, int calTemp, int concnCO2Scale, int germLight, ICallback icallback) {
        String uuid = getUuid();
        JSONObject object = CommandCreator.ctrlAirFactory(devNo, devCh, powerOn, calTemp, concnCO2Scale, germLight);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

    public void ctrlAirValve(Object owner, int devNo, int devCh, int powerOn, int windMode, int windSpeed, ICallback icallback) {
        String uuid = getUuid();
        // Goes through CommandCreator.ctrlValve, despite the method's ctrlAir prefix.
        JSONObject object = CommandCreator.ctrlValve(devNo, devCh, powerOn, windMode, windSpeed);
        object.put("uuid", uuid);
        send(owner, uuid, object, icallback);
    }

}
