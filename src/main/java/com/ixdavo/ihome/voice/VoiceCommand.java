/*
 * Turns parsed voice intents into scene and device commands sent through the IotHelper singleton,
 * and reports progress to a VoiceParser.OnParserCallback listener. Each device method reads the
 * device's GatewayDeviceInfo and passes its device number, channel and a command value to one
 * IotHelper call. It also hands over an ICallback whose onSuccess forwards a fixed message and
 * whose onError forwards ErrorCode.errorCodeMsg(errorCode). The listener, set once in the
 * constructor, is the only shared state, and each report checks it for null, so with no listener
 * commands still go out but nothing is reported.
 */
package com.ixdavo.ihome.voice;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.utils.DeviceUtils;

public class VoiceCommand {

    /**
     * Receiver for action, success and error messages; may be null.
     */
    private VoiceParser.OnParserCallback mOnParserCallback;

    public VoiceCommand(VoiceParser.OnParserCallback callback) {
        mOnParserCallback = callback;
    }

    /**
     * Reports the start with the scene name, then sends the scene number. A scene needs no gateway
     * info, so unlike the device methods there is no early return here. sceneBean must be non-null
     * because its name is read first.
     */
    public void ctrlScene(SceneBean sceneBean) {
        if (mOnParserCallback != null) {
            mOnParserCallback.onAction("开始执行场景：" + sceneBean.getSceneName());
        }

        // The instance itself is passed as the first argument to every IotHelper call in this
        // class.
        IotHelper.getInstance().ctrlScene(this, sceneBean.getSceneNo(), new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onSuccess("执行成功");
                }
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onError(ErrorCode.errorCodeMsg(errorCode));
                }
            }
        });
    }

    /**
     * isDefense picks both the arm or disarm wording in the start message and the boolean sent to
     * ctrlDef.
     */
    public void ctrlDefence(DeviceBean deviceBean, boolean isDefense) {
        if (mOnParserCallback != null) {
            mOnParserCallback.onAction("开始控制设备：" + deviceBean.getDevName() + (isDefense ? "布防" : "撤防"));
        }

        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        // The start message has already been sent, so a device without gateway info gets a start
        // report but no later success or error report.
        if (gatewayDeviceInfo == null) return;

        IotHelper.getInstance().ctrlDef(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), isDefense, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onSuccess("控制成功");
                }
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onError(ErrorCode.errorCodeMsg(errorCode));
                }
            }
        });
    }

    /**
     * The start message is sent before the support filter runs, so an unsupported device produces
     * a start message followed by an error message.
     */
    public void ctrlSwitch(DeviceBean deviceBean, boolean isOpen) {
        if (mOnParserCallback != null) {
            mOnParserCallback.onAction("开始控制设备：" + (isOpen ? "打开" : "关闭") + deviceBean.getDevName());
        }

        // The device type drives both the support filter and the choice of command path below.
        String devType = deviceBean.getDevType();

        // 过滤不支持语音控制的设备
        if (isFilterVoiceCtrl(devType, deviceBean.getModelId())) {
            if (mOnParserCallback != null) {
                mOnParserCallback.onError("该设备不支持语音控制");
            }
            return;
        }

        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        // Returning here sends no further report, just as in ctrlDefence.
        if (gatewayDeviceInfo == null) return;

        // Built once and shared by whichever branch below sends the command, so every path reports
        // the same success text and error mapping.
        ICallback iCallback = new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onSuccess("控制成功");
                }
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onError(ErrorCode.errorCodeMsg(errorCode));
                }
            }
        };

        // Type checks run in order and the first match wins. Air, fresh, heat and music devices go
        // through ctrlDev485 with a type name and power value 1 or 0. For example, a music device
        // with isOpen false sends "MusicPlay" with value 0.
        if (DeviceUtils.isAir(devType)) {
            IotHelper.getInstance().ctrlDev485(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), "AirCondition", isOpen ? 1 : 0, iCallback);
        } else if (DeviceUtils.isFresh(devType)) {
            IotHelper.getInstance().ctrlDev485(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), "AirFresh", isOpen ? 1 : 0, iCallback);
        } else if (DeviceUtils.isHeat(devType)) {
            IotHelper.getInstance().ctrlDev485(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), "AirHeater", isOpen ? 1 : 0, iCallback);
        } else if (DeviceUtils.isMusic(devType)) {
            IotHelper.getInstance().ctrlDev485(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), "MusicPlay", isOpen ? 1 : 0, iCallback);
        } else {
            // Every device not caught by the four checks above gets a string command, "On" or
            // "Off", through ctrlDev.
            String command = isOpen ? "On" : "Off";
            IotHelper.getInstance().ctrlDev(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), command, iCallback);
        }
    }

    /**
     * Sends no start message, only the final success or error, and returns silently when gateway
     * info is missing.
     */
    public void ctrlCurtainStop(DeviceBean deviceBean) {
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) return;

        IotHelper.getInstance().ctrlDev(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), "Stop", new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onSuccess("控制成功");
                }
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onError(ErrorCode.errorCodeMsg(errorCode));
                }
            }
        });
    }

    /**
     * isPlay true is sent as 1 and false as 0 to ctrlMusicPlay. No start message is sent.
     */
    public void ctrlPlayMusic(DeviceBean deviceBean, boolean isPlay) {
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) return;

        IotHelper.getInstance().ctrlMusicPlay(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), isPlay ? 1 : 0, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onSuccess("控制成功");
                }
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onError(ErrorCode.errorCodeMsg(errorCode));
                }
            }
        });
    }

    /**
     * isNext true is sent as 1 and false as 0 to ctrlMusicNext, so one method covers both
     * directions.
     */
    public void ctrlNextMusic(DeviceBean deviceBean, boolean isNext) {
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) return;

        IotHelper.getInstance().ctrlMusicNext(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), isNext ? 1 : 0, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onSuccess("控制成功");
                }
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onError(ErrorCode.errorCodeMsg(errorCode));
                }
            }
        });
    }

    /**
     * The mode value is passed through unchanged with no range check here.
     */
    public void ctrlAirMode(DeviceBean deviceBean, int mode) {
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) return;

        IotHelper.getInstance().ctrlAirMode(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), mode, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onSuccess("控制成功");
                }
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onError(ErrorCode.errorCodeMsg(errorCode));
                }
            }
        });
    }

    /**
     * The speed goes to ctrlAirWindSpeed unchanged, with no clamping, unlike the temperature
     * methods.
     */
    public void ctrlAirSpeed(DeviceBean deviceBean, int speed) {
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) return;

        IotHelper.getInstance().ctrlAirWindSpeed(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), speed, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onSuccess("控制成功");
                }
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onError(ErrorCode.errorCodeMsg(errorCode));
                }
            }
        });
    }

    /**
     * Uses ctrlFreshSpeed rather than the air-conditioner wind-speed call, and the speed is again
     * passed through unchanged.
     */
    public void ctrlFreshSpeed(DeviceBean deviceBean, int speed) {
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) return;

        IotHelper.getInstance().ctrlFreshSpeed(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), speed, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onSuccess("控制成功");
                }
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onError(ErrorCode.errorCodeMsg(errorCode));
                }
            }
        });
    }

    /**
     * 设置空调目标温度，限制在16~30
     */
    public void ctrlAirTemp(DeviceBean deviceBean, int temp) {
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) return;

        // Clamping happens before sending. For temp 35, min(35, 30) is 30 and max(30, 16) stays
        // 30. For temp 10, min gives 10 and max raises it to 16.
        int validTemp = Math.max(Math.min(temp, 30), 16);
        IotHelper.getInstance().ctrlAirTemp(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), validTemp, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onSuccess("控制成功");
                }
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onError(ErrorCode.errorCodeMsg(errorCode));
                }
            }
        });
    }

    /**
     * 设置目标温度，限制在5~35
     */
    public void ctrlHeatTemp(DeviceBean deviceBean, int temp) {
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) return;

        // The same clamp with a wider range. For temp 40, min(40, 35) is 35. For temp 2, min gives
        // 2 and max raises it to 5.
        int validTemp = Math.max(Math.min(temp, 35), 5);
        IotHelper.getInstance().ctrlHeatTemp(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), validTemp, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onSuccess("控制成功");
                }
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onError(ErrorCode.errorCodeMsg(errorCode));
                }
            }
        });
    }

    /**
     * Returns true when any one check matches, which makes ctrlSwitch reject the device with an
     * error. Only the occupancy radar check also uses the model id, so two devices of the same
     * type can be treated differently.
     */
    private boolean isFilterVoiceCtrl(String devType, String devModelId) {
        return DeviceUtils.isLock(devType)
                || DeviceUtils.isAirBox(devType)
                || DeviceUtils.isTempHumSen(devType)
                || DeviceUtils.isRTU(devType)
                || DeviceUtils.isBodyPresenceSen(devType)
                || DeviceUtils.isOccupancyRadarSen(devType, devModelId)
                || DeviceUtils.isIr(devType)
                || DeviceUtils.isExtension(devType)
                || DeviceUtils.isGasManipulator(devType);
    }
}
