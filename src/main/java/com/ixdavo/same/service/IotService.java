/*
 * Keeps the IoT connection alive in a foreground service. open() either starts the service or, if
 * it is already running, posts a reconnect event. Each start command loads the saved IoT config
 * into IotConfig and initialises IotManager, whose connect callback recomputes the combined
 * connected flag and checks the login token after Ali link callbacks. onCreate registers a bus
 * observer that reruns initIot on reconnect events, and an alarm subscriber that opens one alarm
 * per push. Firmware uploads run on a shared pool, sending the file chunk by chunk from each
 * success callback, then request the gateway upgrade; progress is stored locally and posted on the
 * bus.
 */
package com.ixdavo.same.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.IotUpgradeBean;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.iot.IotConfig;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.IotManager;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevReportListInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportAlarmInfo;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.impl.IotConnectListener;
import com.ixdavo.iot.utils.ILoggerIot;
import com.ixdavo.iot.utils.NetworkStateChangeListener;
import com.ixdavo.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.CheckTokenBean;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.callback.CheckTokenCallback;
import com.ixdavo.same.compoment.IotUpgradeNotifyEvent;
import com.ixdavo.same.compoment.event.IotEvent;
import com.ixdavo.same.compoment.event.IotReconnectEvent;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.utils.AlarmHelper;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.thread.ThreadPoolBuilder;
import com.ixdavo.utils.AppUtils;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.FileUtils;
import com.ixdavo.utils.Router;
import com.ixdavo.utils.RxUtils;
import com.norlelin.AppPref_;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class IotService extends LifecycleService {
    private static final String TAG = "IotService";
    private static final String CHANNEL_ID_STRING = "iHomeService";
    /**
     * Chunk size per upload request for ordinary files: 512 KiB, that is 524288 bytes.
     */
    private static final int BUFF_SIZE = 1024 * 512;//缓存数据大小，单位为byte
    /**
     * Smaller chunk size, 30720 bytes, used only when the upgrade's fields value is "irlib".
     */
    private static final int IR_BUFF_SIZE = 1024 * 30;//缓存数据大小，单位为byte
    /**
     * Points to the system-created service from onCreate until onDestroy of that same object;
     * reads and writes are guarded by the class lock.
     */
    private static IotService instance;

    private DeviceBean mLastAlarmBean;

    /**
     * Static, so the pool outlives a single service instance; it is created lazily on the first
     * executeUploadThread call.
     */
    private static ExecutorService mExecutorService;

    /**
     * Returns the instance the system started through open(); before that, a plain instance that
     * registers no bus observer or alarm subscriber.
     */
    public static IotService getInstance() {
        if (instance == null) {
            synchronized (IotService.class) {
                if (instance == null) {
                    instance = new IotService();
                }
            }
        }
        return instance;
    }

    /**
     * The connection state is reset before either branch. On Android O and later the service is
     * started with startForegroundService, which obliges onStartCommand to call startForeground;
     * if it is already running, IotReconnectEvent makes the running instance rerun initIot.
     */
    public static void open(Context context) {
        ILogger.i(TAG, "open: 启动服务");
        IotManager.getInstance().resetConnectState();
        if (!AppUtils.isServiceRunning(context, IotService.class.getSimpleName())) {
            Intent intent = new Intent(context, IotService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } else {
            LiveBus.getInstance().post(IotReconnectEvent.EVENT);
        }
    }

    /**
     * Stopping runs onDestroy, which releases the network listener and exits IotManager.
     */
    public static void stop(Context context) {
        ILogger.i(TAG, "stop: 关闭服务");
        context.stopService(new Intent(context, IotService.class));
    }

    public IotService() {
        // Registration happens in onCreate() with this service as lifecycle owner, so it runs only
        // for the instance the system starts.
    }

    private NetworkStateChangeListener mNetworkStateChangeListener;

    @Override
    public void onCreate() {
        super.onCreate();
        ILoggerIot.i(TAG, "onCreate: IotService");
        // Replaces any plain instance made earlier by getInstance(), so later callers reach the
        // instance that owns the lifecycle-bound registrations.
        synchronized (IotService.class) {
            instance = this;
        }
        initBus();
        initIotSubscriber();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ILoggerIot.i(TAG, "onStartCommand: IotService");
        try {
            // Called on each start command, so each foreground start from open() is followed by
            // startForeground; if Router cannot resolve the activity class, the exception is only
            // printed and startForeground is not reached.
            restartForeground();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        initIot();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ILoggerIot.i(TAG, "onDestroy: IotService");
        synchronized (IotService.class) {
            // Clears the singleton only if no newer instance has already replaced it.
            if (instance == this) {
                instance = null;
            }
        }
        if (mNetworkStateChangeListener != null) {
            mNetworkStateChangeListener.release();
            mNetworkStateChangeListener = null;
        }
        IotManager.getInstance().exit();
    }

    private void restartForeground() throws ClassNotFoundException {
        // Below Android O no channel or foreground notification is made, matching open(), which
        // uses plain startService there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);
            String channelName = getString(R.string.app_name);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_STRING,
                    channelName, NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
            String token = AppPref_.getInstance().getToken();
            Intent notificationIntent;
            // Tapping the notification opens the main screen when a token is stored, otherwise the
            // splash screen; both classes are looked up by name through Router.
            if (!TextUtils.isEmpty(token)) {
                notificationIntent = new Intent(this, Router.getClass("com.ixdavo.ihome.ui.home.MainActivity"));
            } else {
                notificationIntent = new Intent(this, Router.getClass("com.ixdavo.ihome.ui.splash.SplashActivity"));
            }
            PendingIntent contentIntent = PendingIntent.getActivity(this,
                    0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Notification notification = new Notification.Builder(getApplicationContext(), CHANNEL_ID_STRING)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(contentIntent)
                    .build();
            // The fixed id 1 means repeated start commands keep a single foreground notification.
            startForeground(1, notification);
        }
    }

    private void initIot() {
        // Both flags are cleared before connecting; isIotConnected is set again only in onConnect
        // from the three link flags.
        LoginHelper.isLogout = false;
        IotManager.isIotConnected = false;
        IotConfigBean iotConfigBean = AppPref_.getInstance().getIotConfigBean();
        // Without a saved config nothing connects, isIotConnected stays false and no network
        // listener is registered.
        if (iotConfigBean == null) return;
        ILoggerIot.i(TAG, "initIot: " + iotConfigBean.toString());
        IotConfig.devIotName = iotConfigBean.getDevIotName();
        IotConfig.devIotKey = iotConfigBean.getDevIotProductKey();
        IotConfig.devIotSecret = iotConfigBean.getDevIotSecret();//副设备
        IotConfig.gwIotName = iotConfigBean.getGwIotName();
        IotConfig.gwIotKey = iotConfigBean.getGwIotProductKey();
        IotConfig.gwIotSecret = iotConfigBean.getGwIotSecret();//网关
        // Host and port can be overridden with the iot.ali.host and iot.ali.port system
        // properties; otherwise the default host and IotConstant.ALI_PORT are used.
        IotConfig.domain = System.getProperty("iot.ali.host", "iot-hub.example");
        IotConfig.port = Integer.getInteger("iot.ali.port", IotConstant.ALI_PORT);
        IotManager.getInstance().init(getApplicationContext(), true, true, new IotConnectListener() {
            @Override
            public void onConnect(int type, boolean isSuccess) {
                ILoggerIot.e(TAG, "initIot: connect type=" + type + ";isSuccess=" + isSuccess);
                ILoggerIot.i(TAG, "initIot: IotManager.isAliConnected=" + IotManager.isAliConnected);
                ILoggerIot.i(TAG, "initIot: IotManager.isUdpConnected=" + IotManager.isUdpConnected);
                ILoggerIot.i(TAG, "initIot: IotManager.isMqttConnected=" + IotManager.isMqttConnected);
                // Connected while any link is up; a link that drops leaves the others usable.
                IotManager.isIotConnected = IotManager.isAliConnected || IotManager.isUdpConnected || IotManager.isMqttConnected;
                // The token is checked after any Ali link callback, successful or not; checkToken
                // itself skips the call while one is pending or after logout.
                if (type == IotConnectListener.TYPE_OF_ALI) {
                    checkToken();
                }
                // IotEvent is posted only on success, so listeners are not woken by failed
                // attempts.
                if (isSuccess) {
                    LiveBus.getInstance().post(IotEvent.EVENT);
                }
            }

            @Override
            public void onRequestTimeout() {
                ILoggerIot.i(TAG, "onRequestTimeout: iot超时 ");
            }
        });
        /* 网络状态监听 */
        if (mNetworkStateChangeListener == null) {
            // Created once per service instance, so repeated initIot calls from reconnect events
            // do not add more listeners; onDestroy releases it.
            mNetworkStateChangeListener = new NetworkStateChangeListener(getApplicationContext());
            mNetworkStateChangeListener.listener();
        }
    }

    /**
     * Non-null exactly while a token check is pending; it is the guard against overlapping checks
     * and is reset in both result callbacks.
     */
    private CheckTokenCallback<BaseResponse<CheckTokenBean>> checkTokenCallback;

    /**
     * Skipped after logout or while a check is pending. The request is composed with
     * RxUtils.io2main and its result handled in the callback below.
     */
    private void checkToken() {
        if (LoginHelper.isLogout) {
            return;
        }
        if (checkTokenCallback != null) {
            return;
        }
        String token = AppPref_.getInstance().getToken();
        ILoggerIot.i(TAG, "checkToken: hasToken = " + !TextUtils.isEmpty(token));
        checkTokenCallback = new HttpRepository().checkToken(token)
                .compose(RxUtils.io2main())
                .subscribeWith(new CheckTokenCallback<BaseResponse<CheckTokenBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<CheckTokenBean> checkTokenBeanBaseResponse) {
                        // The field is cleared before the result is handled, so a later Ali
                        // connect can start a new check.
                        checkTokenCallback.onCleared();
                        checkTokenCallback = null;
                        CheckTokenBean data = checkTokenBeanBaseResponse.getData();
                        ILoggerIot.i(TAG, "onSuccess: data=" + (data == null ? data : data.toString()));
                        // A successful response without data is treated as an invalid session and
                        // opens the login screen with the flag true.
                        if (data == null) {
                            LoginHelper.openLoginActivity(BaseApplication.getInstance(), true);
                        }
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        checkTokenCallback.onCleared();
                        checkTokenCallback = null;
                        ILoggerIot.i(TAG, "onFail: code=" + code + ";errorMsg=" + errorMsg);
                        // Any failure hands its code and message to LoginHelper.requestLogout.
                        LoginHelper.requestLogout(code, errorMsg);
                    }
                });
    }

    private void initBus() {
        // Observed with this service as owner; each IotReconnectEvent, as posted by open() when
        // the service already runs, reloads the saved config and reconnects through initIot.
        LiveBus.getInstance().with(IotReconnectEvent.EVENT)
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        initIot();
                    }
                });
    }

    private void initIotSubscriber() {
        // Alarm-type messages delivered by IotHelper for this service are passed to parsePush.
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_ALARM, new Subscriber() {
            @Override
            public void received(JSONObject object) {
                parsePush(object);
            }
        });
    }

    /* 报警数据处理 */
    private void parsePush(JSONObject object) {
        ILogger.e(TAG, "报警推送 parsePush: " + object.toString());
        ILoggerIot.logFile(TAG, "parsePush: object = " + object.toString());
        // Only payloads with a devList key are parsed; any other alarm payload is logged and
        // dropped.
        if (object.containsKey("devList")) {
            // The object is serialised again and parsed with a TypeReference so the generic list
            // elements come back as ReportAlarmInfo reports.
            DevReportListInfo<ReportAlarmInfo> listInfo = JSON.parseObject(object.toJSONString(),
                    new TypeReference<DevReportListInfo<ReportAlarmInfo>>() {
                    });
            if (listInfo != null) {
                List<DevReportInfo<ReportAlarmInfo>> list = listInfo.getDevList();
                if (list != null && list.size() > 0) {
                    for (DevReportInfo<ReportAlarmInfo> reportInfo : list) {
                        // Reports for which openAlarmMessage returns false are passed over and the
                        // next one is tried.
                        if (AlarmHelper.openAlarmMessage(this, reportInfo)) {
                            break;//打开一条报警后停止
                        }
                    }
                }
            }
        }
    }

    /**
     * 按设备号和通道号查找设备
     *
     * @param mDeviceList 设备列表
     * @param no          设备号
     * @param ch          通道号
     * @return 匹配的设备，没有则为null
     */
    private DeviceBean getDevice(List<DeviceBean> mDeviceList, int no, int ch) {
        // Linear scan returning the first device whose gateway info matches both number and
        // channel; devices without gateway info are skipped, so an empty list or no match gives
        // null.
        for (DeviceBean device : mDeviceList) {
            GatewayDeviceInfo deviceInfo = device.getGatewayDeviceInfo();
            if (deviceInfo != null && no == deviceInfo.getDevNo() && ch == deviceInfo.getDevCh()) {
                return device;
            }
        }
        return null;
    }

    /**
     * Null beans are ignored. Each call wraps the bean in a new UploadThread that the pool runs as
     * a Runnable, so the thread object itself is never started.
     */
    public void executeUploadThread(IotUpgradeBean bean) {
        if (bean != null) {
            UploadThread uploadThread = new UploadThread(bean);
            if (mExecutorService == null) {
                mExecutorService = ThreadPoolBuilder.buildThreadPoolExecutor("upload", 5, 5, 0L);
            }
            mExecutorService.execute(uploadThread);
        }
    }


    /**
     * Asks the gateways in the bean's udid list to upgrade with the uploaded file's md5 and
     * suffix; both outcomes are only logged.
     */
    public void upgradeGateway(IotUpgradeBean iotUpgradeBean) {
        if (iotUpgradeBean != null) {
            IotHelper.getInstance().upgradeGateway(this, iotUpgradeBean.getUdidList(), iotUpgradeBean.getMd5(), iotUpgradeBean.getSuffix(), new ICallback() {
                @Override
                public void onSuccess(JSONObject object) {
                    ILogger.e(TAG, "升级成功，网关即将重启");

                }

                @Override
                public void onError(JSONObject errorObject, String action, int errid) {
                    ILogger.e(TAG, "升级失败");

                }
            });
        }
    }

    /**
     * Like upgradeGateway but targets the bean's device number list through IotHelper.upgradeCoor;
     * in this file the upload flow calls only upgradeGateway.
     */
    public void upgradeCoor(IotUpgradeBean iotUpgradeBean) {
        if (iotUpgradeBean != null) {
            IotHelper.getInstance().upgradeCoor(this, iotUpgradeBean.getDevNoList(), iotUpgradeBean.getMd5(), iotUpgradeBean.getSuffix(), new ICallback() {
                @Override
                public void onSuccess(JSONObject object) {
                    ILogger.e(TAG, "升级成功，网关即将重启");

                }

                @Override
                public void onError(JSONObject errorObject, String action, int errid) {
                    ILogger.e(TAG, "升级失败");

                }
            });
        }
    }

    /**
     * Carries one upgrade bean through a chunked upload; its callbacks change that bean and
     * persist it through their own LocalRepository.
     */
    public class UploadThread extends Thread {
        private LocalRepository mLocalRepository;
        private IotUpgradeBean mIotUpgradeBean;

        public UploadThread(IotUpgradeBean iotUpgradeBean) {
            this.mIotUpgradeBean = iotUpgradeBean;
            mLocalRepository = new LocalRepository();
        }

        @Override
        public void run() {
            super.run();
            // The bean is marked uploading and saved before the first chunk, and sending resumes
            // from its stored offset, so a stopped upload continues where it left off.
            if (mIotUpgradeBean != null) {
                mIotUpgradeBean.setUploading(true);
                mLocalRepository.updateUpgrade(mIotUpgradeBean);
                upload(mIotUpgradeBean, mIotUpgradeBean.getOffset());
            }
        }

        /**
         * Sends one chunk from startNum; the next chunk is requested only from the success
         * callback, so chunks go out one after another.
         */
        private void upload(IotUpgradeBean iotUpgradeBean, int startNum) {
            if (iotUpgradeBean == null) return;
            // The chain goes on only while a stored upgrade with the same md5 exists, so deleting
            // that record stops it before the next chunk.
            List<IotUpgradeBean> list = mLocalRepository.getAllUpgrade();
            boolean isHasUploadTask = false;
            if (list != null && list.size() > 0) {
                for (IotUpgradeBean bean : list) {
                    if (iotUpgradeBean.getMd5().equals(bean.getMd5())) {
                        isHasUploadTask = true;
                        break;
                    }
                }
            }
            if (!isHasUploadTask) return;
            String fileds = iotUpgradeBean.getFields();
            int len = iotUpgradeBean.getFileSize();
            // The whole file is read again for each chunk and only the slice from startNum is
            // copied.
            byte[] bytes = FileUtils.readFile(iotUpgradeBean.getPath());
            int maxAddr = fileds.equals("irlib") ? IR_BUFF_SIZE : BUFF_SIZE;
            int addr;
            boolean isLast = false;
            // Example with a 1200000-byte file and 512 KiB chunks: from 0 the end is 524288, from
            // 524288 it is 1048576, and from 1048576 the sum 1572864 reaches past len, so the end
            // is clamped to 1200000 and the chunk is marked last.
            if ((startNum + maxAddr) >= len) {
                addr = len;
                isLast = true;
            } else {
                addr = startNum + maxAddr;
            }
            byte[] temp = new byte[addr - startNum];
            System.arraycopy(bytes, startNum, temp, 0, temp.length);
            String hex = CommonUtils.bytesToString(temp);
            // Effectively final copies so the anonymous callback can read them.
            boolean finalIsLast = isLast;
            int finalAddr = addr;
            // The timeout is set to 12 before each chunk; every request carries the full length,
            // this chunk's start offset and the chunk as the string from bytesToString.
            IotHelper.getInstance().setTimeout(12).upload(this, fileds, iotUpgradeBean.getSuffix(), iotUpgradeBean.getFileName(), iotUpgradeBean.getMd5(), len, startNum, hex, new ICallback() {
                @Override
                public void onSuccess(JSONObject object) {
                    if (!finalIsLast) {
                        // Progress is the share sent before this chunk, rounded to two decimals:
                        // startNum 524288 of 1200000 gives 0.4369, saved as 0.44. The stored
                        // offset is this chunk's start, not its end.
                        float progress = (float) startNum / (float) len;
                        progress = Math.round(progress * 100) / 100F;
                        savaDataAndNotify(progress, startNum);
                        upload(mIotUpgradeBean, finalAddr);
                    } else {
                        // After the last chunk the gateway upgrade is requested, then progress 1.0
                        // is saved and posted.
                        upgradeGateway(mIotUpgradeBean);
                        savaDataAndNotify(1.0f, startNum);
                    }
                }

                @Override
                public void onError(JSONObject errorObject, String action, int errid) {
                    // Error id 129 deletes the upgrade record and still requests the gateway
                    // upgrade; any other error saves progress -1 and clears the uploading flag,
                    // keeping this chunk's start as offset for a later resume.
                    if (errid == 129) {
                        savaDataAndNotify(129, startNum);
                        upgradeGateway(mIotUpgradeBean);
                    } else {
                        savaDataAndNotify(-1.0f, startNum);
                    }
                }
            });
        }

        /**
         * Progress doubles as a status code: 129 deletes the record, -1 marks a failed upload, and
         * any other value is a fraction saved together with the offset. Each case posts the value
         * in an IotUpgradeNotifyEvent.
         */
        private void savaDataAndNotify(float progress, int startNum) {
            if (progress == 129) {
                mLocalRepository.deleteIotUpgrade(mIotUpgradeBean);
            } else {
                if (progress == -1) {
                    mIotUpgradeBean.setUploading(false);
                }
                mIotUpgradeBean.setOffset(startNum);
                mIotUpgradeBean.setProgress(progress);
                mLocalRepository.updateUpgrade(mIotUpgradeBean);
            }
            LiveBus.getInstance().post(IotUpgradeNotifyEvent.EVENT, new IotUpgradeNotifyEvent(progress));
        }
    }


}
