/*
 * Holds device type codes as string constants and builds a category list from them once, when the
 * class loads. Most codes are four hex digits, and the first two digits name a class, for example
 * "01" for lighting and "05" for the infrared family. A few codes are text, such as the gateway,
 * panel, speaker and camera types. The static block reads these constants to fill DEV_TYPE_LIST,
 * and every caller sees that same list instance.
 */
package com.ixdavo.constant;

import com.ixdavo.bean.DeviceTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备类型 代码段
 *
 */
public class DeviceType {
  /**
   * The 03 class holds the coordinator and RTU codes, 0300 to 0304. None of them has its own entry
   * in DEV_TYPE_LIST, so they reach the list only through the closing entry that names "03".
   */
  public static final String COORDINATOR_ZIGBEE = "0300";
  public static final String COORDINATOR_CAN = "0301";
  public static final String RTU = "0302";
  public static final String RTU_EXPAND = "0303";
  public static final String COORDINATOR_MCU = "0304";
  /**
   * Codes 0400 to 0408 form the 04 class. Three of them, 0404, 0406 and 0407, also get their own
   * entries in DEV_TYPE_LIST and are repeated in the second array of the closing "03"/"04" entry.
   */
  public static final String SCENE_PANEL = "0400";
  public static final String MONITOR_START = "0401";
  public static final String EXTENSION_902 = "0402";//扩展开关盒902

  public static final String EXTENSION_280 = "0403";//扩展开关盒280
  /** 在线温控器 */
  public static final String THERMOSTAT = "0404";
  /** 在线温湿度测量仪 */
  public static final String TEMP_HUM_DISPLAY = "0405";
  /** 晾衣架 */
  public static final String DEV_CLOTHESHORSE = "0406";
  // 智能空开
  public static final String DEV_AIR_SWITCH = "0407";
  // DNK_PANEL_0407 协调器包装后设备
  public static final String DEV_GW_AIR_SWITCH = "DNK_PANEL_0407";
  public static final String SWITCH_INPUT = "0408";
  /**
   * LIGHT 0100 is the base of the 01 lighting class. The variants below count up from 0101 to
   * 0107, and all of them share the "01" entry of DEV_TYPE_LIST.
   */
  public static final String LIGHT = "0100";
  public static final String LIGHT_ON_OFF = "0101";
  public static final String LIGHT_DIMMER = "0102";
  public static final String LIGHT_COLOR = "0103";
  public static final String LIGHT_LINKAGE = "0104";
  public static final String LIGHT_LINKAGE_DIMMER = "0105";
  public static final String LIGHT_COLOR_TEMP = "0106";// 灯带双色温
  public static final String LIGHT_LINKAGE_COLOR_TEMP = "0107";


  /** 丽莱德窗帘 */
  public static final String CURTAIN = "0202";
  /** 丽莱德窗帘联动 */
  public static final String CURTAIN_LINKAGE = "0203";


  /** 空调 */
  public static final String AIR = "0600";
  /** 空调联动 */
  public static final String AIR_LINKAGE = "0601";
  /** 新风 */
  public static final String FRESH = "0700";
  /** 新风联动 */
  public static final String FRESH_LINKAGE = "0701";
  /** 地暖 */
  public static final String HEAT = "0800";
  /** 地暖联动 */
  public static final String HEAT_LINKAGE = "0801";

  /** 开关面板 */
  public static final String SWITCH = "0900";

  /** 燃气燃烧系统 */
  public static final String GAS_MANIPULATOR = "0901";

  /** 红外转发器 */
  public static final String IR = "0500";
  /**
   * Infrared appliance codes count up from IR 0500 in hex, so 050A to 050D come after 0509.
   * IR_AMPLIFIER is declared after them but keeps its value 0509. IR_AIR is also named directly in
   * the air conditioner entry of DEV_TYPE_LIST, besides the "05" entry that shares its first two
   * digits.
   */
  public static final String IR_AIR = "0501";
  public static final String IR_TV = "0502";
  public static final String IR_BOX = "0503";
  public static final String IR_DVD = "0504";
  public static final String IR_FAN = "0505";
  public static final String IR_CLEANER = "0506";
  public static final String IR_IPTV = "0507";
  public static final String IR_PROJECTOR = "0508";
  public static final String IR_WATER_HEATER = "050A";
  public static final String IR_LIGHT = "050B";
  public static final String IR_PLUG = "050C";
  public static final String IR_SWEEPER = "050D";
  public static final String IR_AMPLIFIER = "0509";
  /**
   * IR_STUDY takes FF, the highest two-digit hex value, which keeps it apart from the appliance
   * run.
   */
  public static final String IR_STUDY = "05FF";

  /** 温湿度采集器 */
  public static final String SEN_TEMP_HUM = "0C00";
  public static final String SEN_TEMP_SELECTOR = "0C03";
  public static final String SEN_BODY_PRESENCE = "0C04";// 人体存在-空气品质控制
  public static final String AIR_BOX = "0C05"; // 空气盒子

  /** 报警器 */
  public static final String ALARM_SOUND_LIGHT = "0B00";

  /** 插座 */
  public static final String PLUG = "0A00";
  /**
   * PLUG_MEASURE 0A01 follows PLUG 0A00 and falls under the "0A" socket entry.
   */
  public static final String PLUG_MEASURE = "0A01";

  /** 环境监测 */
  public static final String SEN_ALL = "0D00";
  /**
   * Sensor codes run from 0D01 to 0D0B in hex, so the window and doorbell codes are 0D0A and 0D0B.
   * Product reuses the same last two digits for its 4D codes, so SEN_GAS 0D01 matches SEN_GAS_485
   * 4D01.
   */
  public static final String SEN_GAS = "0D01";
  public static final String SEN_IR = "0D02";
  public static final String SEN_DOOR = "0D03";
  public static final String SEN_IR_CURTAIN = "0D04";
  public static final String SEN_WATER = "0D05";
  public static final String SEN_SMOKE = "0D06";
  public static final String SEN_KEY = "0D07";
  public static final String SEN_ROPE = "0D08";
  public static final String SEN_KEY_BEDSIDE = "0D09";
  public static final String SEN_WINDOW = "0D0A";
  public static final String SEN_DOORBELL = "0D0B";

  /** 门锁 */
  public static final String LOCK = "0E00";
  /**
   * Lock codes stay in the 0E class and share the "0E" entry with LOCK.
   */
  public static final String LOCK_TAI_XI = "0E02";

  /** 音乐 */
  public static final String MUSIC = "0F00";

  /** 网关 */
  public static final String DNK_GATEWAY = "DNK_GATEWAY";

  /** 面板 */
  public static final String DNK_PANEL = "DNK_PANEL";

  /**
   * 网关包装后的音响设备类型
   */
  public static final String XB_SPEAKER = "XB_SPEAKER";

  /**
   * 云视频摄像头，易视通设备类型
   */
  public static final String YS_CAMERA = "YS_CAMERA";

  /**
   * Built the same way as DEV_GW_AIR_SWITCH: the DNK_PANEL_ prefix followed by a four-digit code,
   * here AIR 0600. The air conditioner entry of DEV_TYPE_LIST names "DNK_PANEL_06", which is the
   * leading part of this value.
   */
  public static final String DEV_GW_AIR = "DNK_PANEL_0600";

  /**
   * 安防模块
   */
  public static final String DNK_PAD_SECURITY_MODULE = "0480";

  /**
   * 新风模块
   */
  public static final String DEV_WUHENG = "0481";
  /**
   * 滤芯
   */
  public static final String DEV_WUHENG_FILTER = "0482";
  //阀门
  public static final String DEV_WUHENG_VALVE = "0483";

  /**
   * Filled by the static block with 19 entries. Each entry takes an array of codes, a display
   * label, an integer that runs 1 to 18 and then 100 for the closing entry, and in some entries a
   * boolean flag. The arrays mix two-digit class prefixes ("01"), full codes (THERMOSTAT) and text
   * codes (DNK_PANEL). Only the closing entry takes a second array, and each code in it also
   * appears in an earlier entry; for example, 0404 has the thermostat entry, while its prefix "04"
   * sits in the closing entry's first array. ALARM_SOUND_LIGHT 0B00 appears only by its full code,
   * inside the security entry.
   */
  public static final List<DeviceTypeBean> DEV_TYPE_LIST = new ArrayList<>();

  static {
    // 照明 0x01
    DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"01"}, "灯光", true, 1));
    // 窗帘 0x02
    DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"02"}, "窗帘", 2));
    // 红外 0x05
    DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"05"}, "红外宝", true, 3));
    // 温控器 0404
    DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{THERMOSTAT}, "温控器", 4));
    // 空调 0x06
    DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"06", IR_AIR, "DNK_PANEL_06"}, "空调", true, 5));
    // 新风 0x07
    DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"07"}, "新风", 6));
    // 地暖 0x08
    DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"08"}, "地暖", 7));
    // 开关 0x09
    DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"09"}, "电器开关", true, 8));
    // 插座 0x0A
    DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"0A"}, "插座", 9));
    // 环境监测 0x0C
    DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"0C"}, "传感器", true, 10));
    // 安防 0x0D
    DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"0D", ALARM_SOUND_LIGHT, DNK_PAD_SECURITY_MODULE}, "安防", true, 11));
    // 门锁 0x0E
    DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"0E"}, "门锁", 12));
    // 音乐 0x0F
    DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"0F"}, "音乐", 13));
    // 摄像头
    DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{YS_CAMERA}, "摄像头", 14));
    // 面板
    DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{DNK_PANEL}, "控制面板", true, 15));
    // 网关
    DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{DNK_GATEWAY}, "网关", true, 16));
    // 晾衣架 0406
    DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{DEV_CLOTHESHORSE}, "晾衣架", 17));
    // 空开 0407
    DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{DEV_AIR_SWITCH, DEV_GW_AIR_SWITCH}, "空开", true, 18));
    // 其他 0x03、0x04，排除已单独归类的类型
    DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"03", "04"}, new String[]{THERMOSTAT, DNK_PAD_SECURITY_MODULE
            , DEV_CLOTHESHORSE, DEV_AIR_SWITCH, DEV_GW_AIR_SWITCH}, "其他", true, 100));
  }
}
