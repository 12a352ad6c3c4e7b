/*
 * Turns one recognized Chinese phrase into a home-control command. parser first rejects any phrase
 * that contains a negation word. It then tests the phrase against the keyword arrays in a fixed
 * order (scene, music, defense, open, close, otherwise device-specific settings) and hands it to
 * exactly one do* method. Each do* method reads the current house id from AppPref_ and looks up a
 * scene or device in LocalRepository whose name occurs in the phrase. It then calls a method on
 * the VoiceCommand built for this parse. A missing house, scene or device is reported as a Chinese
 * prompt through OnParserCallback.onNoAction.
 */
package com.ixdavo.ihome.voice;

import android.text.TextUtils;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.DeviceUtils;
import com.norlelin.AppPref_;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 语音指令解析类
 */
public class VoiceParser {

    /**
     * Rebuilt on each parser call that passes the negation check, using the callback in force at
     * that moment; every do* method sends its command through it.
     */
    private VoiceCommand mVoiceCommand;
    /**
     * Holds the callback from the latest parser call. The lookup helpers report through it too,
     * and it may be null, so every use checks it first.
     */
    private OnParserCallback mOnParserCallback;

    /**
     * 解析完成回调
     */
    public interface OnParserCallback {
        /**
         * 指令动作
         *
         * @param s 动作语义
         */
        void onAction(String s);

        /**
         * 无法执行的情况（否定语义、无房屋、无设备等）
         *
         * @param s 提示语义
         */
        void onNoAction(String s);

        /**
         * 成功
         *
         * @param s 成功语义
         */
        void onSuccess(String s);

        /**
         * 失败
         *
         * @param s 失败语义
         */
        void onError(String s);
    }

    /**
     * All matching is plain substring containment, so a phrase that contains any of these
     * characters, even inside another word, is rejected by parser before any other test.
     */
    public String[] donotKeys = new String[]{"不要", "不", "别"};

    public String[] sceneKeys = new String[]{"场景"};

    /**
     * Because matching uses contains, the single-character key 开 already matches any phrase that
     * also holds 打开, 开启 or 启动 with 开 in it.
     */
    public String[] openKeys = new String[]{"打开", "执行", "开启", "开", "启动"};

    public String[] closeKeys = new String[]{"关闭", "关掉", "关上", "关"};

    public String[] defenseOnKeys = new String[]{"布防"};

    public String[] defenseOffKeys = new String[]{"撤防"};

    public String[] playKeys = new String[]{"播放"};
    public String[] pauseKeys = new String[]{"暂停"};

    public String[] playMusicKeys = new String[]{"播放", "放", "放首", "放一首", "来首", "来一首"};

    /**
     * These keys also pause a music device reached through doDevOtherAction, since 暂停 and 停止 count
     * as closing here.
     */
    public String[] closeMusicKeys = new String[]{"关闭", "关掉", "关上", "关", "退出", "暂停", "停止"};

    public String[] lastMusicKeys = new String[]{"上一首", "前一首", "上一曲", "前一曲"};

    public String[] nextMusicKeys = new String[]{"下一首", "后一首", "下一曲", "后一曲"};

    public String[] musicModels = new String[]{"音乐", "歌曲", "歌"};

    public String[] tempKeys = new String[]{"温度"};

    public String[] modelKeys = new String[]{"模式"};

    public String[] windKeys = new String[]{"风速"};

    public String[] airModels = new String[]{"智能", "制热", "制冷", "除湿", "送风"};

    public String[] speedModels = new String[]{"低速", "中速", "高速"};

    /**
     * Returns true on the first key that occurs anywhere in s, and false for an empty keys array.
     * s must not be null.
     */
    private boolean isAction(String s, String[] keys) {
        for (String key : keys) {
            if (s.contains(key)) {
                return true;
            }
        }
        return false;
    }

    private boolean isNoAction(String s) {
        return isAction(s, donotKeys);
    }

    /**
     * A phrase with 场景 counts as a scene command only when it has no close, defense, play or pause
     * word. For example, 关闭场景 falls through to the later branches in parser.
     */
    private boolean isSceneAction(String s) {
        return isAction(s, sceneKeys)
                && !isCloseAction(s)
                && !isDefenseOnAction(s) && !isDefenseOffAction(s)
                && !isPlayMusicAction(s) && !isPauseAction(s);
    }

    private boolean isOpenAction(String s) {
        return isAction(s, openKeys);
    }

    private boolean isCloseAction(String s) {
        return isAction(s, closeKeys);
    }

    private boolean isDefenseAction(String s) {
        return isDefenseOnAction(s) || isDefenseOffAction(s);
    }

    private boolean isDefenseOnAction(String s) {
        return isAction(s, defenseOnKeys);
    }

    private boolean isDefenseOffAction(String s) {
        return isAction(s, defenseOffKeys);
    }

    private boolean isPlayAction(String s) {
        return isAction(s, playKeys);
    }

    private boolean isPauseAction(String s) {
        return isAction(s, pauseKeys);
    }

    /**
     * Needs both a music noun and a music verb. 播放音乐 matches, but 打开音乐 does not (开 is no music
     * key), so it is handled later as a device switch.
     */
    private boolean isMusicAction(String s) {
        return musicModels(s) && (isPlayMusicAction(s) || isCloseMusicAction(s) || isLastMusicAction(s) || isNextMusicAction(s));
    }

    private boolean musicModels(String s) {
        return (isAction(s, musicModels));
    }

    private boolean isPlayMusicAction(String s) {
        return isAction(s, playMusicKeys);
    }

    private boolean isCloseMusicAction(String s) {
        return isAction(s, closeMusicKeys);
    }

    private boolean isLastMusicAction(String s) {
        return isAction(s, lastMusicKeys);
    }

    private boolean isNextMusicAction(String s) {
        return isAction(s, nextMusicKeys);
    }

    private boolean isTemperatureAction(String s) {
        return isAction(s, tempKeys);
    }

    private boolean isModelAction(String s) {
        return isAction(s, modelKeys);
    }

    private boolean isWindAction(String s) {
        return isAction(s, windKeys);
    }

    /**
     * Branch order settles phrases that fit several tests. For 打开场景回家 the scene test wins before
     * the open test, and for 关闭音乐 the music test wins before the close test.
     */
    public void parser(String s, OnParserCallback onParserCallback) {
        this.mOnParserCallback = onParserCallback;
        if (isNoAction(s)) {
            if (mOnParserCallback != null) {
                mOnParserCallback.onNoAction("听不懂你在说什么。。。");
            }
            return;
        }
        // Created only after the negation check, so a rejected phrase leaves the previous
        // VoiceCommand in place.
        mVoiceCommand = new VoiceCommand(mOnParserCallback);
        if (isSceneAction(s)) {
            doSceneAction(s);
        } else if (isMusicAction(s)) {
            doMusicAction(s);
        } else if (isDefenseAction(s)) {
            doDefenseAction(s);
        } else if (isOpenAction(s)) {
            doDevSwitchAction(s, true);
        } else if (isCloseAction(s)) {
            doDevSwitchAction(s, false);
        } else {
            doDevOtherAction(s);
        }
    }

    /**
     * 执行场景动作
     *
     * @param s 场景语义
     */
    private void doSceneAction(String s) {
        // getHouseId has already sent the no-house prompt when this is not positive, so returning
        // is enough.
        long l = getHouseId();
        if (l <= 0) {
            return;
        }
        // Null means no scene name occurs in the phrase. The prompt says no scene exists even when
        // scenes exist but none matched.
        SceneBean sceneBean = getSceneBean(s);
        if (sceneBean != null) {
            mVoiceCommand.ctrlScene(sceneBean);
        } else if (mOnParserCallback != null) {
            mOnParserCallback.onNoAction("您还没有创建场景，请先创建场景吧");
        }
    }

    /**
     * 执行开关动作
     *
     * @param s      开关语义
     * @param isOpen 是否开启
     */
    private void doDevSwitchAction(String s, boolean isOpen) {
        long l = getHouseId();
        if (l <= 0) {
            return;
        }
        // The first device in repository order whose digit-converted name occurs in the phrase is
        // switched. isOpen comes from which branch of parser matched.
        DeviceBean deviceBean = getDeviceBean(s);
        if (deviceBean != null) {
            mVoiceCommand.ctrlSwitch(deviceBean, isOpen);
        } else if (mOnParserCallback != null) {
            mOnParserCallback.onNoAction("您还没有该设备呢");
        }
    }

    /**
     * 执行音乐播放器控制动作
     *
     * @param s 音乐播放器语义
     */
    private void doMusicAction(String s) {
        long houseId = getHouseId();
        if (houseId <= 0) {
            return;
        }
        // No name matching here: the first device in the house list whose type is music gets the
        // command, whatever device the phrase names.
        LocalRepository localRepository = new LocalRepository();
        List<DeviceBean> deviceList = localRepository.getDeviceList(houseId);
        for (DeviceBean bean : deviceList) {
            if (DeviceUtils.isMusic(bean.getDevType())) {
                executeMusic(bean, s);
                return;
            }
        }
        if (mOnParserCallback != null) {
            mOnParserCallback.onNoAction("您还没有音乐设备呢");
        }
    }

    /**
     * 执行布防动作
     *
     * @param s 布防语义
     */
    private void doDefenseAction(String s) {
        long l = getHouseId();
        if (l <= 0) {
            return;
        }
        DeviceBean securityBean = getSecurityBean(s);
        if (securityBean != null) {
            // 布防 in the phrase arms the device. Otherwise isDefenseAction only passed because of
            // 撤防, so the device is disarmed.
            mVoiceCommand.ctrlDefence(securityBean, isDefenseOnAction(s));
        } else {
            if (mOnParserCallback != null) {
                mOnParserCallback.onNoAction("您还没有该设备呢");
            }
        }
    }

    /**
     * 执行其它语义动作
     *
     * @param s 其它语义
     */
    private void doDevOtherAction(String s) {
        // Reached only when no scene, music, defense, open or close test matched. The device is
        // found by name and the setting is then chosen by its type. A type or phrase with no
        // matching case does nothing and sends no callback.
        DeviceBean deviceBean = getDeviceBean(s);
        if (deviceBean != null) {
            if (DeviceUtils.isMusic(deviceBean.getDevType())) { //音乐
                executeMusic(deviceBean, s);
            } else if (DeviceUtils.isCurtainControl(deviceBean.getDevType())) {//窗帘
                if (isPauseAction(s)) {
                    mVoiceCommand.ctrlCurtainStop(deviceBean);
                }
            } else if (DeviceUtils.isAir(deviceBean.getDevType())) {//空调
                // Mode is checked before fan speed and temperature, so a phrase holding both 模式
                // and 温度 sets only the mode.
                if (isModelAction(s)) {
                    mVoiceCommand.ctrlAirMode(deviceBean, getAirMode(s));
                } else if (isWindAction(s)) {
                    mVoiceCommand.ctrlAirSpeed(deviceBean, getSpeed(s));
                } else if (isTemperatureAction(s)) {
                    // getTemperature yields -1 when the phrase has no digits, and that value is
                    // passed on unchanged.
                    mVoiceCommand.ctrlAirTemp(deviceBean, getTemperature(s));
                }
            } else if (DeviceUtils.isFresh(deviceBean.getDevType())) {
                if (isWindAction(s)) {
                    mVoiceCommand.ctrlFreshSpeed(deviceBean, getSpeed(s));
                }
            } else if (DeviceUtils.isHeat(deviceBean.getDevType())) {//地暖控制
                if (isTemperatureAction(s)) {
                    mVoiceCommand.ctrlHeatTemp(deviceBean, getTemperature(s));
                }
            } else if (DeviceUtils.isIrAir(deviceBean.getDevType())) {
                //红外控制
            }
        } else {
            if (mOnParserCallback != null) {
                mOnParserCallback.onNoAction("听不懂你在说什么。。。");
            }
        }
    }

    /**
     * The first matching key set wins, in this order: play, close or pause, previous, next. A
     * phrase that matches none of these leaves the player untouched and sends no callback.
     */
    private void executeMusic(DeviceBean deviceBean, String s) {
        if (isPlayMusicAction(s)) {
            mVoiceCommand.ctrlPlayMusic(deviceBean, true);
        } else if (isCloseMusicAction(s)) {
            mVoiceCommand.ctrlPlayMusic(deviceBean, false);
        } else if (isLastMusicAction(s)) {
            mVoiceCommand.ctrlNextMusic(deviceBean, false);
        } else if (isNextMusicAction(s)) {
            mVoiceCommand.ctrlNextMusic(deviceBean, true);
        }
    }

    /**
     * 获取当前房屋ID
     *
     * @return long
     */
    private long getHouseId() {
        // Read on every call, so a house change stored in preferences takes effect from the next
        // phrase.
        AppPref_ mAppPref = AppPref_.getInstance();
        long houseId = mAppPref.getHouseId();
        // The prompt is sent here, so callers that get a non-positive id just return without
        // reporting anything themselves.
        if (houseId <= 0) {
            if (mOnParserCallback != null) {
                mOnParserCallback.onNoAction("您还没有创建房屋，请先创建房屋吧");
            }
        }
        return houseId;
    }

    /**
     * 获取本地场景信息
     *
     * @param s 语音语义
     * @return 符合语义的场景VO
     */
    private SceneBean getSceneBean(String s) {
        SceneBean sceneBean;
        long houseId = getHouseId();
        if (houseId > 0) {
            LocalRepository localRepository = new LocalRepository();
            List<SceneBean> sceneList = localRepository.getSceneList(houseId);
            if (sceneList != null && sceneList.size() > 0) {
                for (SceneBean bean : sceneList) {
                    // Scene names go through parserDevName so that a stored digit matches the
                    // Chinese numeral in recognized speech. The first scene whose converted name
                    // occurs in s is returned.
                    String parseName = parserDevName(bean.getSceneName());
                    if (s.contains(parseName)) {
                        sceneBean = bean;
                        return sceneBean;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取本地设备信息
     *
     * @param s 语音语义
     * @return 符合语义的设备VO
     */
    private DeviceBean getDeviceBean(String s) {
        DeviceBean deviceBean;
        long houseId = getHouseId();
        if (houseId > 0) {
            LocalRepository localRepository = new LocalRepository();
            List<DeviceBean> deviceList = localRepository.getDeviceList(houseId);
            if (deviceList != null && deviceList.size() > 0) {
                for (DeviceBean bean : deviceList) {
                    // List order decides when several names occur in the phrase. For example, a
                    // device named 灯 listed before 客厅灯 is the one returned for 打开客厅灯.
                    String parseName = parserDevName(bean.getDevName());
                    if (s.contains(parseName)) {
                        deviceBean = bean;
                        return deviceBean;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取本地布防报警设备信息
     *
     * @param s 语音语义
     * @return 符合语义的设备VO
     */
    private DeviceBean getSecurityBean(String s) {
        DeviceBean deviceBean;
        long houseId = getHouseId();
        if (houseId > 0) {
            LocalRepository localRepository = new LocalRepository();
            // Same name matching as getDeviceBean, but only over the repository's security device
            // list for the house.
            List<DeviceBean> deviceList = localRepository.getSecurityList(houseId, null);
            if (deviceList != null && deviceList.size() > 0) {
                for (DeviceBean bean : deviceList) {
                    String parseName = parserDevName(bean.getDevName());
                    if (s.contains(parseName)) {
                        deviceBean = bean;
                        return deviceBean;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取语音语义里的温度（限制在16到30之间）,如果没有查询到，则返回-1
     *
     * @param s String
     * @return int
     */
    private int getTemperature(String s) {
        // Only the first run of digits is used, clamped to 16..30. 调到35度 gives 30, 温度10 gives 16
        // and 温度26 gives 26. With no digits the loop ends and -1 is returned.
        Pattern pattern = Pattern.compile("\\d+"); // 编译正则表达式
        Matcher matcher = pattern.matcher(s);
        String temp;
        while (matcher.find()) {
            temp = matcher.group();
            if (!TextUtils.isEmpty(temp))
                return Math.min(30, Math.max(16, Integer.parseInt(temp)));
        }
        return -1;
    }

    /**
     * 获取语音语义里的空调模式,没有查询到，则返回-1
     *
     * @param s String
     * @return int
     */
    private int getAirMode(String s) {
        // Tests run in this order and the first hit wins, so a phrase with both 智能 and 制冷 yields
        // 0. 自动 and 加热 are accepted here as well.
        if (s.contains("自动") || s.contains("智能"))
            return 0;
        if (s.contains("加热") || s.contains("制热"))
            return 1;
        if (s.contains("制冷"))
            return 2;
        if (s.contains("送风"))
            return 3;
        if (s.contains("除湿"))
            return 4;
        return -1;
    }


    /**
     * 获取语音语义里的风速（高中低）,没有查询到，则返回-1
     *
     * @param s String
     * @return int
     */
    private int getSpeed(String s) {
        // 低速, 中速 and 高速 map to 0, 1 and 2, checked in that order. For example, 新风高速 gives 2.
        if (s.contains("低速")) {
            return 0;
        } else if (s.contains("中速")) {
            return 1;
        } else if ((s.contains("高速"))) {
            return 2;
        }
        return -1;
    }

    /**
     * 解析阿拉伯数字为中文数字
     *
     * @param devName String
     * @return String
     */
    private static String parserDevName(String devName) {
        // Each character is converted on its own, so 卧室灯2 becomes 卧室灯二 and 12 becomes 一二, not 十二.
        char[] ca = devName.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (char c : ca) {
            sb.append(changeToNum(c));
        }
        return sb.toString();
    }

    private static String changeToNum(char ca) {
        String c = String.valueOf(ca);
        // Applied to a one-character string, this matches only when that character is an ASCII
        // digit 0-9, so parseInt always indexes chinese within 0..9.
        Pattern p = Pattern.compile(".*\\d+.*");
        Matcher m = p.matcher(c);
        if (m.matches()) {
            String[] chinese = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
            return chinese[Integer.parseInt(c)];
        } else {
            return c;
        }
    }
}
