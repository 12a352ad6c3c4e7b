/*
 * Maps product models to four-digit hex code strings and has no logic of its own. The first two
 * digits group the models by kind. 41 holds air conditioners and thermostats, 42 fresh air units
 * and 43 floor heaters. 44, 45 and 46 hold the air, fresh air and floor heating linkage units, 47
 * music, 48 and 49 the WUHENG air box and modules, and 4D the 485 sensors. No two constants share
 * a value, but nothing here enforces that, and the constants are not in code order.
 */
package com.ixdavo.constant;

/**
 * 产品类型 代码段
 *
 */
public class Product {
  /**
   * The 42 band holds fresh air units. 421A and 421B are declared here, while the rest of the
   * band, 4200 up to 421C, is spread further down.
   */
  public static final String FRESH_PANASONIC_SWG = "421A";// 松下吸顶新风
  public static final String FRESH_SIMON = "421B";

  /**
   * Floor heater codes use the 43 band. 4310 and 430F are declared here and 4300 to 430E below, so
   * check the whole band before adding a code.
   */
  public static final String HEATER_HAILIN_HA8233 = "4310";// HA8233
  public static final String HEATER_TM801 = "430F";// TM801
  /**
   * The 46 band holds floor heating linkage units: G1 at 4600 and G8 at 4601. The fresh air
   * linkage codes in the 45 band use the same 00 and 01 endings for G1 and G8.
   */
  public static final String HEAT_LINKAGE_LAFFEY_G1 = "4600";// 雷菲地暖联动G1
  public static final String HEAT_LINKAGE_LAFFEY_G8 = "4601";// 雷菲地暖联动G8

  /**
   * Thermostat codes share the 41 band with the air conditioner codes, taking 4108 to 410A here
   * and 4113 to 4114 below. A new air conditioner code must avoid these values as well.
   */
  public static final String THERMOSTAT_LAFFEY = "4108";
  public static final String THERMOSTAT_LAFFEY_3IN1 = "4109";
  public static final String THERMOSTAT_LAFFEY_2IN1 = "410A";

  public static final String THERMOSTAT_ALCATL = "4113";// 海尔手拉手地暖
  public static final String THERMOSTAT_ALCATL_3IN1 = "4114";// 海尔3合1地暖控制器

  public static final String HEATER_DAWEI = "4308";
  public static final String HEATER_HAILIN_HA808 = "4303";
  public static final String HEATER_DERUI = "430B";
  public static final String HEATER_LUDIAN = "430D";
  public static final String HEATER_DAJIN = "430E";
  public static final String FRESH_LANSE = "4201";
  public static final String FRESH_ALDES = "4202";
  public static final String FRESH_BAILANG = "4203";
  public static final String FRESH_HAIER = "4204";
  public static final String FRESH_BULANG = "4205";
  public static final String FRESH_OKONOFF = "4206";
  public static final String FRESH_IXDAVO = "4207";
  public static final String FRESH_LAFFEY = "4208";
  public static final String FRESH_MIDEA = "4209";
  public static final String FRESH_FRESHHDK = "420A"; // 韩国崴瑞德
  public static final String FRESH_LANGSIWEI = "420B";

  // 海尔吸顶新风 4211
  public static final String FRESH_HAIER2 = "4211";

  // 霍尼韦尔
  public static final String FRESH_HUONIWEIER = "420F";

  // 蒙德2E
  public static final String FRESH_NATHER2E = "4215";


  public static final String FRESH_GREE = "4217";// 格力

  public static final String FRESH_SHUXIA = "420C"; // 舒霞，面板盒子一体
  public static final String FRESH_SONGXIA = "420D"; // 嵩霞，壁机
  public static final String FRESH_RIXIN = "420E";

  public static final String FRESH_SONGJING = "4210"; // 松井

  public static final String FRESH_LEELEN = "4212"; // 利仑
  public static final String FRESH_ALCATL = "4213";
  public static final String FRESH_KALUONI = "4214"; // 卡路尼

  public static final String FRESH_NUOLIN = "4218"; // 诺林

  public static final String FRESH_QT_BAILANG = "4219"; // 启天之图

  public static final String FRESH_XIMENG = "4200";// 西盟新风
  /**
   * AIR_SUM 4101 belongs to the 41 air conditioner band, although it is declared among the fresh
   * air codes.
   */
  public static final String AIR_SUM = "4101";
  public static final String FRESH_WUKUANG_BAI_LANG = "4216";

  public static final String FRESH_LINKAGE_LAFFEY_G1 = "4500";
  public static final String FRESH_LINKAGE_LAFFEY_G8 = "4501";
  public static final String FRESH_LINKAGE_ALCATL = "4502";
  public static final String FRESH_LINKAGE_KH = "4503";

  /**
   * The WUHENG constants span four bands by kind: air conditioning 411D in 41, fresh air 421C in
   * 42, the air box 4804 in 48, and the other modules 4907 to 4909 in 49, next to the expansion
   * module at 4906.
   */
  public static final String WUHENG_AIR_CONDITION = "411D";
  public static final String WUHENG_AIR_FRESH = "421C";
  public static final String WUHENG_VALVE = "4909";
  public static final String WUHENG_FILTER = "4908";
  public static final String WUHENG = "4907";
  public static final String WUHENG_AIR_BOX = "4804";

  // 扩展板模块
  public static final String RTU_MOUDLE_EXPAND = "4906";

  /**
   * The 485 sensor codes reuse the last two digits of the matching 0D sensor codes in DeviceType,
   * running from 4D00 to 4D0B. For example, SEN_DOOR 0D03 becomes SEN_DOOR_485 4D03.
   */
  public static final String SEN_ALL_485 = "4D00";
  public static final String SEN_GAS_485 = "4D01";
  public static final String SEN_IR_485 = "4D02";
  public static final String SEN_DOOR_485 = "4D03";
  public static final String SEN_IR_CURTAIN_485 = "4D04";// 超声波485
  public static final String SEN_WATER_485 = "4D05";
  public static final String SEN_SMOKE_485 = "4D06";
  public static final String SEN_KEY_485 = "4D07";
  public static final String SEN_DOORBELL_485 = "4D0B";
  public static final String SEN_WINDOW_485 = "4D0A";

  public static final String SEN_ROPE_485 = "4D08"; // 4D08
  public static final String SEN_KEY_BEDSIDE_485 = "4D09"; // 4D09


  /**
   * Air conditioner protocol codes fill the 41 band from 4100 up to 4120 in hex. The three AIR_RIL
   * variants sit at 4100, 4117 and 410B rather than side by side.
   */
  public static final String AIR_RIL = "4100";
  public static final String AIR_RILI_MODBUS_RTU = "4117";// 力利变频协议
  public static final String AIR_RIL_MODBUS = "410B";
  public static final String AIR_WUHENG = "4102";
  public static final String AIR_MODBUS = "4104";
  public static final String AIR_HAIER = "4105";
  public static final String AIR_HAIER_MODBUS = "4112";// 海尔通用协议
  public static final String AIR_HISENSE = "4107";// 海信
  public static final String AIR_PANASONIC = "4106";// 松下协议
  public static final String AIR_TOSHIBA = "410C";// 东芝协议
  public static final String AIR_MIDEA = "410D";// 创新美的协议
  public static final String AIR_TRANE = "410E";// 特灵协议
  public static final String AIR_MITSUBISHI = "410F";// 三菱协议
  public static final String AIR_FUJITSU = "4110";// 富士通协议
  public static final String AIR_GREE = "4111";
  public static final String AIR_DAJIN = "4103";
  /**
   * Air linkage units use the 44 band, 4400 to 4402.
   */
  public static final String AIR_LINKAGE_LAFFEY = "4400";// 雷菲
  public static final String AIR_LINKAGE_ALCATL = "4401";
  public static final String AIR_LINKAGE_KH = "4402";// 康浩
  public static final String AIR_RILI_JIKONG = "4118";
  public static final String AIR_RILI_MINI = "4119";
  public static final String AIR_XIMENG = "4115";
  public static final String AIR_WANGDEFU = "411B";
  public static final String AIR_FUNAIFUKONG = "411C";
  public static final String AIR_YUEKE = "4120";
  public static final String AIR_TIAN_JIA = "411A";


  /**
   * Music codes start at 4701 in the 47 band.
   */
  public static final String MUSIC_TIANLAI = "4701";
  public static final String MUSIC_CLASSIC = "4702";

  public static final String MUSIC_YIJIAYIN = "4703";
  public static final String MUSIC_SHENGBIKE = "4704";
  public static final String MUSIC_ZHONGKONG = "4705";

  /**
   * These continue the 43 heater band, covering 4300 to 430A, alongside the heater codes declared
   * above.
   */
  public static final String HEATER_XIMENG = "4300";// 西盟
  public static final String HEATER_YILIN = "4301";
  public static final String HEATER_WEI_RUI_DE = "4302";

  public static final String HEATER_MANRED = "4304";
  public static final String HEATER_LAFFEY = "4305";
  public static final String HEATER_XINYUAN = "4306";

  public static final String HEATER_LAFFEYG1 = "4307";
  public static final String HEATER_TOMILAKE = "4309";

  public static final String HEATER_ALCATL = "430A";
}
