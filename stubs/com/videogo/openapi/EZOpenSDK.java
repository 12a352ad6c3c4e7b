// Stand-in for the Ezviz camera SDK's entry point (com.videogo.openapi.EZOpenSDK), which no registry
// serves: a small simulated camera account held in memory. The cameras that exist are made with
// makeCamera (serial and the verify code on its label and in its QR code); a made camera is offline
// and not added until Wi-Fi configuration (EZWiFiConfigManager) brings it online; addDevice puts it in
// the account with its own verify code, which then answers device info, quality, PTZ and record-file
// calls from what it holds. A camera's card keeps one record file for each live view that ran from
// start to stop.
// Error codes are the ones YsCameraHelper.getErrorInfo names.
package com.videogo.openapi;

import android.app.Application;
import android.util.Log;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZProbeDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;
import com.videogo.openapi.bean.EZVideoQualityInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EZOpenSDK {
    static final int ERR_NOT_ADDED = 120002;
    static final int ERR_VERIFY_CODE = 120010;
    static final int ERR_ALREADY_ADDED = 120017;
    static final int ERR_ADDED_BY_YOU = 120020;
    static final int ERR_OFFLINE_NOT_ADDED = 120023;
    static final int ERR_PARAM = 400002;

    private static EZOpenSDK instance;
    private static boolean showLog;

    private String appKey;
    private String accessToken;
    private final Map<String, Camera> cameras = new HashMap<>();
    private final Map<String, Camera> account = new HashMap<>();

    /** One simulated camera: its label's verify code, network state, settings and card. */
    static class Camera {
        final String serial;
        final String verifyCode;
        boolean online;
        int defence;
        int videoLevel = 1;
        int panX;
        int panY;
        final List<long[]> records = new ArrayList<>();

        Camera(String serial, String verifyCode) {
            this.serial = serial;
            this.verifyCode = verifyCode;
        }
    }

    /** Makes a camera that exists (offline, in no account): its serial and its label's verify code. */
    public static synchronized void makeCamera(String serial, String verifyCode) {
        getInstance().cameras.put(serial, new Camera(serial, verifyCode));
    }

    public static void showSDKLog(boolean show) {
        showLog = show;
    }

    public static void enableP2P(boolean enable) {
        log("enableP2P " + enable);
    }

    public static synchronized void initLib(Application application, String appKey) {
        getInstance().appKey = appKey;
        log("initLib appKey=" + appKey);
    }

    public static synchronized EZOpenSDK getInstance() {
        if (instance == null) instance = new EZOpenSDK();
        return instance;
    }

    static void log(String text) {
        if (showLog) Log.i("EZOpenSDK", text);
    }

    public synchronized void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public synchronized EZProbeDeviceInfoResult probeDeviceInfo(String deviceSerial, String deviceType) {
        Camera camera = camera(deviceSerial);
        EZProbeDeviceInfoResult result = new EZProbeDeviceInfoResult();
        result.setEZProbeDeviceInfo(new EZProbeDeviceInfo(3, 0));
        if (camera == null) {
            result.setBaseException(new BaseException("no such device", ERR_NOT_ADDED));
        } else if (account.containsKey(deviceSerial)) {
            result.setBaseException(new BaseException("added by you", ERR_ADDED_BY_YOU));
        } else if (!camera.online) {
            result.setBaseException(new BaseException("offline, not added", ERR_OFFLINE_NOT_ADDED));
        }
        return result;
    }

    public synchronized void addDevice(String deviceSerial, String verifyCode) throws BaseException {
        Camera camera = camera(deviceSerial);
        if (camera == null) throw new BaseException("no such device", ERR_NOT_ADDED);
        if (account.containsKey(deviceSerial)) throw new BaseException("already added", ERR_ALREADY_ADDED);
        if (!camera.online) throw new BaseException("offline", ERR_OFFLINE_NOT_ADDED);
        if (!camera.verifyCode.equals(verifyCode)) throw new BaseException("wrong verify code", ERR_VERIFY_CODE);
        account.put(deviceSerial, camera);
        log("addDevice " + deviceSerial);
    }

    public synchronized void deleteDevice(String deviceSerial) throws BaseException {
        added(deviceSerial);
        account.remove(deviceSerial);
    }

    public synchronized EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        Camera camera = added(deviceSerial);
        List<EZVideoQualityInfo> qualities = new ArrayList<>();
        for (int level = 0; level <= 2; level++) qualities.add(new EZVideoQualityInfo(level));
        List<EZCameraInfo> channels = new ArrayList<>();
        channels.add(new EZCameraInfo(1, qualities, camera.videoLevel));
        return new EZDeviceInfo(channels, EZConstants.TalkCapability.FULL_DUPLEX, true, true, true, camera.defence);
    }

    public synchronized void setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws BaseException {
        Camera camera = added(deviceSerial);
        if (cameraNo != 1 || videoLevel < 0 || videoLevel > 2) throw new BaseException("bad quality", ERR_PARAM);
        camera.videoLevel = videoLevel;
    }

    /** START moves the head one step per speed unit in the command's direction (within ±100). */
    public synchronized boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                                           EZConstants.EZPTZAction action, int speed) throws BaseException {
        Camera camera = added(deviceSerial);
        if (command == null || action == null || cameraNo != 1) throw new BaseException("bad PTZ", ERR_PARAM);
        if (action == EZConstants.EZPTZAction.EZPTZActionSTART) {
            camera.panX = Math.max(-100, Math.min(100, camera.panX + command.dx * speed));
            camera.panY = Math.max(-100, Math.min(100, camera.panY + command.dy * speed));
        }
        log("PTZ " + command + " " + action + " -> " + camera.panX + "," + camera.panY);
        return true;
    }

    public synchronized List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo,
                                                                            Calendar startTime, Calendar endTime) throws BaseException {
        Camera camera = added(deviceSerial);
        List<EZDeviceRecordFile> files = new ArrayList<>();
        for (long[] record : camera.records) {
            if (record[1] >= startTime.getTimeInMillis() && record[0] <= endTime.getTimeInMillis()) {
                files.add(new EZDeviceRecordFile(record[0], record[1]));
            }
        }
        return files;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(this, deviceSerial, cameraNo);
    }

    public void stopConfigWiFi() {
        com.ezviz.sdk.configwifi.EZWiFiConfigManager.stopSmartConfig();
    }

    /** Stand-in wiring: the Wi-Fi configuration stand-in's camera joins the network; false when no such camera exists. */
    public synchronized boolean onDeviceJoinedWifi(String deviceSerial) {
        Camera camera = camera(deviceSerial);
        if (camera != null) camera.online = true;
        return camera != null;
    }

    /** Stand-in wiring: the Ezviz open API (the cloud stand-in) arms or disarms a camera of the account. */
    public synchronized void onDefenceSet(String deviceSerial, int defence) {
        camera(deviceSerial).defence = defence;
    }

    synchronized Camera camera(String deviceSerial) {
        return cameras.get(deviceSerial);
    }

    synchronized Camera added(String deviceSerial) throws BaseException {
        Camera camera = account.get(deviceSerial);
        if (camera == null) throw new BaseException("not added", ERR_NOT_ADDED);
        return camera;
    }
}
