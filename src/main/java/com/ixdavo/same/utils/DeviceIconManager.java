/*
 * Maps device type strings, a state code and a custom icon number to Android mipmap resource ids
 * for several screens: real-device pictures, home tiles, detail views, security sensor detail and
 * list rows, linkage rows, and IR appliances. Every method is static and keeps no state, so calls
 * can be made in any order and the same inputs always give the same id. Each method walks an
 * ordered chain of DeviceUtils predicates, or a string switch, and returns the first resource that
 * matches. That order decides the icon whenever more than one predicate accepts a type. The home
 * and linkage entry points hand lights, curtains and plugs to custom-icon helpers that repeat the
 * same three checks, and every method except loadHomeIcon returns 0 when nothing matches.
 */
package com.ixdavo.same.utils;

import android.text.TextUtils;

import com.ixdavo.same.R;
import com.ixdavo.utils.DeviceUtils;

/**
 * Has no fields and no instance members, so it is used only through its static methods, and no
 * call depends on another having run first.
 */
public class DeviceIconManager {

    /**
     * Picks the picture of a physical device from its exact type string. A Java string switch
     * compares by hashCode and equals, so matching is exact and case-sensitive. Strings that match
     * no label fall through to the prefix checks in the default branch, and anything still
     * unmatched yields 0. Named labels are tried before any prefix, so DNK_AIR_SWITCH gets its own
     * resource even though it also starts with DNK_AIR.
     */
    public static int loadRealDeviceIcon(String realDevType) {
        // TextUtils.isEmpty is true for both null and a zero-length string. Returning here stops
        // the string switch from throwing NullPointerException on null, and callers get 0 in both
        // cases.
        if (TextUtils.isEmpty(realDevType)) {
            return 0;
        }
        // Every case and every path of the default branch assigns icon, so the value is definitely
        // assigned at the return without needing an initial value.
        int icon;
        switch (realDevType) {
            // Two music type strings share one case body. A new music model needs its own label
            // here only if its name does not start with DNK_MUSIC, because the default branch
            // catches that prefix.
            case "DNK_MUSIC_ZIGBEE":
            case "DNK_MUSIC_4704":
                icon = R.mipmap.ic_real_dev_music;
                break;
            // Each listed panel letter has its own resource. An unlisted letter such as
            // DNK_PANEL_Z matches none of the default-branch prefixes and returns 0.
            case "DNK_PANEL_A":
                icon = R.mipmap.ic_real_dev_panel_a;
                break;
            case "DNK_PANEL_B":
                icon = R.mipmap.ic_real_dev_panel_b;
                break;
            case "DNK_PANEL_C":
                icon = R.mipmap.ic_real_dev_panel_c;
                break;
            case "DNK_PANEL_D":
                icon = R.mipmap.ic_real_dev_panel_d;
                break;
            case "DNK_PANEL_E":
                icon = R.mipmap.ic_real_dev_panel_e;
                break;
            case "DNK_PANEL_F":
                icon = R.mipmap.ic_real_dev_panel_f;
                break;
            case "DNK_PANEL_G":
                icon = R.mipmap.ic_real_dev_panel_g;
                break;
            case "DNK_PANEL_H":
                icon = R.mipmap.ic_real_dev_panel_h;
                break;
            case "DNK_PANEL_Q":
                icon = R.mipmap.ic_real_dev_panel_q;
                break;
            case "DNK_PLUG_86":
                icon = R.mipmap.ic_real_dev_plug_86;
                break;
            case "DNK_GATEWAY":
                icon = R.mipmap.ic_real_dev_gateway;
                break;
            case "DNK_LOCK":
                icon = R.mipmap.ic_real_dev_lock;
                break;
            case "DNK_CLOTHESHORSE":
                icon = R.mipmap.ic_real_dev_clotheshorse;
                break;
            case "DNK_IR":
                icon = R.mipmap.ic_real_dev_ir;
                break;
            case "DNK_SWITCH_MODULE":
                icon = R.mipmap.ic_real_dev_switch_module;
                break;
            case "DNK_PLUG":
                icon = R.mipmap.ic_real_dev_plug;
                break;
            // DNK_KEY_SWITCH has no picture of its own and shares the gas-manipulator resource.
            case "DNK_KEY_SWITCH":
            case "DNK_GAS_MANIPULATOR":
                icon = R.mipmap.ic_real_dev_gas_manipulator;
                break;
            case "DNK_CURTAIN_MOTOR":
                icon = R.mipmap.ic_real_dev_curtain_motor;
                break;
            case "DNK_AIR_SWITCH":
                icon = R.mipmap.ic_real_dev_air_switch;
                break;
            // The air-box and air-switch labels have to stay as exact cases because each begins
            // with DNK_AIR. Removing one would not make it return 0; it would fall to the default
            // branch and get the thermostat-air resource.
            case "DNK_AIR_BOX_86":
                icon = R.mipmap.ic_real_dev_air_box_86;
                break;
            case "DNK_AIR_BOX_CEILING":
                icon = R.mipmap.ic_real_dev_air_box_celing;
                break;
            case "DNK_AIR_BOX_TABLE":
                icon = R.mipmap.ic_real_dev_air_box_table;
                break;
            case "DNK_AIR_BOX_PLUG":
                icon = R.mipmap.ic_real_dev_air_box_plug;
                break;
            case "DNK_PAD_902":
                icon = R.mipmap.ic_real_dev_pad_902;
                break;
            case "DNK_PAD_280":
                icon = R.mipmap.ic_real_dev_pad_280;
                break;
            case "DNK_GATEWAY_10":
                icon = R.mipmap.ic_real_dev_gateway_10;
                break;
            case "DNK_GATEWAY_12":
                icon = R.mipmap.ic_real_dev_gateway_12;
                break;
            case "DNK_GATEWAY_WIFI":
                icon = R.mipmap.ic_real_dev_gateway_wifi;
                break;
            case "DNK_GATEWAY_4":
                icon = R.mipmap.ic_real_dev_gateway_4;
                break;
            case "DNK_GATEWAY_6":
                icon = R.mipmap.ic_real_dev_gateway_6;
                break;
            case "DNK_GATEWAY_7":
                icon = R.mipmap.ic_real_dev_gateway_7;
                break;
            case "DNK_GATEWAY_7_8":
                icon = R.mipmap.ic_real_dev_gateway_7_8;
                break;
            case "DNK_GATEWAY_CAN":
                icon = R.mipmap.ic_real_dev_gateway_can;
                break;
            // The thermostat variants are listed exactly and are also covered by prefixes in the
            // default branch. The exact labels are tried first, so DNK_PANEL_THERMOSTAT_AIR gets
            // the air thermostat resource through its case rather than through a prefix.
            case "DNK_PANEL_THERMOSTAT":
                icon = R.mipmap.ic_real_dev_panel_thermostat;
                break;
            case "DNK_PANEL_THERMOSTAT_FRESH":
                icon = R.mipmap.ic_real_dev_panel_thermostat_fresh;
                break;
            case "DNK_PANEL_THERMOSTAT_HEAT":
                icon = R.mipmap.ic_real_dev_panel_thermostat_heat;
                break;
            case "DNK_PANEL_THERMOSTAT_AIR":
                icon = R.mipmap.ic_real_dev_panel_thermostat_air;
                break;
            case "DNK_WUHENG":
                icon = R.mipmap.ic_real_dev_wuheng;
                break;
            case "DNK_SEN_TEMP_HUM":
                icon = R.mipmap.ic_real_dev_sen_temp_hum;
                break;
            case "DNK_RGB_MODULE":
                icon = R.mipmap.ic_real_dev_module_rgb;
                break;
            case "DNK_COLOR_TEMP_MODULE":
                icon = R.mipmap.ic_real_dev_module_color_temp;
                break;
            case "DNK_LEVEL_MODULE":
                icon = R.mipmap.ic_real_dev_module_level;
                break;
            // Camera types use the YS_ prefix, and the default branch has no fallback for it. A
            // new camera model therefore returns 0 until it gets a label here.
            case "YS_CAMERA_EYS":
                icon = R.mipmap.ic_real_dev_ys_camera_eye;
                break;
            case "YS_CAMERA_CARD":
                icon = R.mipmap.ic_real_dev_ys_camera_card;
                break;
            case "YS_CAMERA_CARTRIDGE":
                icon = R.mipmap.ic_real_dev_ys_camera_cartridge;
                break;
            case "YS_CAMERA_HEMISPHERE":
                icon = R.mipmap.ic_real_dev_ys_camera_hemisohere;
                break;
            case "YS_CAMERA_PTZ":
                icon = R.mipmap.ic_real_dev_ys_camera_ptz;
                break;
            case "DNK_LOCK_HAN":
                icon = R.mipmap.ic_real_dev_lock_han;
                break;
            // The basic and expanded RTU strings resolve to one shared resource.
            case "DNK_RTU_MODULE":
            case "DNK_RTU_MODULE_EXPAND":
                icon = R.mipmap.ic_real_dev_rtu_module;
                break;
            case "DNK_SEN_IR_CURTAIN":
                icon = R.mipmap.ic_real_dev_sen_ir_curtain;
                break;
            case "DNK_SEN_SMOKE":
                icon = R.mipmap.ic_real_dev_sen_smoke;
                break;
            case "DNK_SEN_WATER":
                icon = R.mipmap.ic_real_dev_sen_water;
                break;
            case "DNK_SEN_GAS":
                icon = R.mipmap.ic_real_dev_sen_gas;
                break;
            case "DNK_SEN_DOOR":
                icon = R.mipmap.ic_real_dev_sen_door;
                break;
            case "DNK_SEN_KEY":
                icon = R.mipmap.ic_real_dev_sen_key;
                break;
            case "DNK_SEN_IR":
                icon = R.mipmap.ic_real_dev_sen_ir;
                break;
            case "DNK_SEN_BODY_RADAR":
                icon = R.mipmap.ic_real_dev_sen_body_radar;
                break;
            case "DNK_SEN_IR_LIGHT":
                icon = R.mipmap.ic_real_dev_sen_ir_light;
                break;
            case "DNK_SMART_SIREN":
                icon = R.mipmap.ic_real_dev_sen_smart_siren;
                break;
            // This label shares the combined-sensor resource with every unlisted type that begins
            // with DNK_SECURITY_ALL in the default branch.
            case "DNK_PAD_SECURITY_MODULE":
                icon = R.mipmap.ic_real_dev_sen_all;
                break;
            case "XB_SPEAKER":
                icon = R.mipmap.ic_real_dev_xb_speaker;
                break;
            // The prefix tests run only after every exact label has failed, and they run in this
            // order, so the first matching prefix wins. For example, DNK_AIR_CONDITIONER_2 gives
            // the thermostat-air resource, DNK_MUSIC_WIFI gives the music resource, and
            // DNK_SOMETHING gives 0. The tests are case-sensitive, so dnk_music returns 0.
            default:
                if (realDevType.startsWith("DNK_AIR")) {
                    icon = R.mipmap.ic_real_dev_panel_thermostat_air;
                } else if (realDevType.startsWith("DNK_FRESH")) {
                    icon = R.mipmap.ic_real_dev_panel_thermostat_fresh;
                } else if (realDevType.startsWith("DNK_HEAT")) {
                    icon = R.mipmap.ic_real_dev_panel_thermostat_heat;
                } else if (realDevType.startsWith("DNK_PANEL_THERMOSTAT")) {
                    // Only thermostat variants without a label above reach this prefix, for
                    // example DNK_PANEL_THERMOSTAT_2. The plain DNK_PANEL_THERMOSTAT string is
                    // matched by its own case first.
                    icon = R.mipmap.ic_real_dev_panel_thermostat;
                } else if (realDevType.startsWith("DNK_SECURITY_ALL")) {
                    icon = R.mipmap.ic_real_dev_sen_all;
                } else if (realDevType.startsWith("DNK_MUSIC")) {
                    icon = R.mipmap.ic_real_dev_music;
                } else {
                    // 0 is not a valid Android resource id, so callers must check for it before
                    // loading a drawable.
                    icon = 0;
                }
                break;
        }
        // Returns the mipmap id chosen by a case or a prefix, or 0 when neither matched.
        return icon;
    }

    /**
     * Picks the home-screen tile icon from devType, the state code active and the custom icon
     * number customIcon. Predicates are tried from top to bottom and the first one that accepts
     * devType decides. A type that no predicate accepts keeps the off-light resource set at the
     * start, not 0. The arguments are passed to loadHomeCustomIcon in a different order,
     * (customIcon, active, devType), so swapping them at a call site would silently mix up the
     * custom number and the state code.
     */
    public static int loadHomeIcon(String devType, int active, int customIcon) {
        // This starting value is the result for any type no branch accepts, and for the branch
        // further down that deliberately assigns nothing.
        int icon = R.mipmap.ic_home_dev_off_light;
        // Lights, curtains and plugs are the only kinds that use customIcon. loadHomeCustomIcon
        // re-tests isLight, isCurtain and isPlug in the same order, so each of these three
        // branches lands in the matching section there.
        if (DeviceUtils.isLight(devType)) {
            icon = loadHomeCustomIcon(customIcon, active, devType);
        } else if (DeviceUtils.isCurtain(devType)) {
            icon = loadHomeCustomIcon(customIcon, active, devType);
        } else if (DeviceUtils.isPlug(devType)) {
            icon = loadHomeCustomIcon(customIcon, active, devType);
        } else if (DeviceUtils.isLock(devType)) {
            // In these state switches, -1 selects resources named offline and 0 selects those
            // named off. Every other value, including positive numbers and negatives other than
            // -1, falls to default. For locks, 0 and the default give the same resource, so only
            // -1 changes the picture.
            switch (active) {
                case -1:
                    icon = R.mipmap.ic_home_dev_offline_lock;
                    break;
                case 0:
                    icon = R.mipmap.ic_home_dev_lock;
                    break;
                default:
                    icon = R.mipmap.ic_home_dev_lock;
                    break;
            }
        } else if (DeviceUtils.isAir(devType)) {
            // Air devices have three distinct resources, one for each of -1, 0 and everything
            // else. For example, active 2 behaves like 1 and yields the on variant.
            switch (active) {
                case -1:
                    icon = R.mipmap.ic_home_dev_offline_air;
                    break;
                case 0:
                    icon = R.mipmap.ic_home_dev_off_air;
                    break;
                default:
                    icon = R.mipmap.ic_home_dev_on_air;
                    break;
            }
        } else if (DeviceUtils.isFresh(devType)) {
            // Fresh, music and IR devices follow the lock pattern: 0 and the default share one
            // resource, and only -1 picks a different one.
            switch (active) {
                case -1:
                    icon = R.mipmap.ic_home_dev_offline_fresh;
                    break;
                case 0:
                    icon = R.mipmap.ic_home_dev_fresh;
                    break;
                default:
                    icon = R.mipmap.ic_home_dev_fresh;
                    break;
            }
        } else if (DeviceUtils.isHeat(devType)) {
            switch (active) {
                case -1:
                    icon = R.mipmap.ic_home_dev_offline_heat;
                    break;
                case 0:
                    icon = R.mipmap.ic_home_dev_off_heat;
                    break;
                default:
                    icon = R.mipmap.ic_home_dev_on_heat;
                    break;
            }
        } else if (DeviceUtils.isMusic(devType)) {
            switch (active) {
                case -1:
                    icon = R.mipmap.ic_home_dev_offline_music;
                    break;
                case 0:
                    icon = R.mipmap.ic_home_dev_music;
                    break;
                default:
                    icon = R.mipmap.ic_home_dev_music;
                    break;
            }
        } else if (DeviceUtils.isIr(devType)) {
            switch (active) {
                case -1:
                    icon = R.mipmap.ic_home_dev_offline_ir;
                    break;
                case 0:
                    icon = R.mipmap.ic_home_dev_ir;
                    break;
                default:
                    icon = R.mipmap.ic_home_dev_ir;
                    break;
            }
        } else if (DeviceUtils.isGasManipulator(devType)) {
            // Gas manipulators have three distinct resources; any state other than -1 or 0 counts
            // as on.
            switch (active) {
                case -1:
                    icon = R.mipmap.ic_home_dev_offline_gas_manipulator;
                    break;
                case 0:
                    icon = R.mipmap.ic_home_dev_off_gas_manipulator;
                    break;
                default:
                    icon = R.mipmap.ic_home_dev_on_gas_manipulator;
                    break;
            }
        } else if (DeviceUtils.isOneKeySwitch(devType)) {
            // One-key switches are first tested here, so they take this three-way branch. The
            // later combined test with isExtension affects only types that this branch and every
            // earlier one did not accept.
            switch (active) {
                case -1:
                    icon = R.mipmap.ic_home_dev_offline_one_key;
                    break;
                case 0:
                    icon = R.mipmap.ic_home_dev_off_one_key;
                    break;
                default:
                    icon = R.mipmap.ic_home_dev_on_one_key;
                    break;
            }
        } else if (DeviceUtils.isClotheshorse(devType)) {
            // Clotheshorses have three distinct resources, with the same state handling as air
            // devices.
            switch (active) {
                case -1:
                    icon = R.mipmap.ic_home_dev_offline_clotheshorse;
                    break;
                case 0:
                    icon = R.mipmap.ic_home_dev_off_clotheshorse;
                    break;
                default:
                    icon = R.mipmap.ic_home_dev_on_clotheshorse;
                    break;
            }
        } else if (DeviceUtils.isAirSwitchGWPanel(devType)) {
            // Air-switch panel types have three distinct resources, so off and offline look
            // different here, unlike the lock-style branches.
            switch (active) {
                case -1:
                    icon = R.mipmap.ic_home_dev_offline_air_switch;
                    break;
                case 0:
                    icon = R.mipmap.ic_home_dev_off_air_switch;
                    break;
                default:
                    icon = R.mipmap.ic_home_dev_on_air_switch;
                    break;
            }
        } else if (DeviceUtils.isBodyPresenceSen(devType)) {
            // Body-presence sensors ignore active and always get the same resource.
            icon = R.mipmap.ic_home_dev_ir_light;
        } else if (DeviceUtils.isYsCamera(devType)) {
            // Cameras also ignore active. They reuse the resource that loadRealDeviceIcon returns
            // for YS_CAMERA_CARD, so every camera looks like that model on the home tile.
            icon = R.mipmap.ic_real_dev_ys_camera_card;
        } else if (DeviceUtils.isOneKeySwitch(devType) || DeviceUtils.isExtension(devType)) {
            // one-key switches and extensions keep the default icon
        } else if (DeviceUtils.isWuHengDev(devType)) {
            // This switch distinguishes only -1, because it has no case 0. State 0 therefore gets
            // the on resource just like 1 or 5.
            switch (active) {
                case -1:
                    icon = R.mipmap.ic_home_dev_offline_wuheng;
                    break;
                default:
                    icon = R.mipmap.ic_home_dev_on_wuheng;
                    break;
            }
        }
        // Types that matched nothing return the off-light fallback set at the start of the method.
        return icon;
    }

    /**
     * Picks home-tile resources for lights, curtains and plugs from a custom number and a state
     * code; any other devType returns 0. Lights use numbers 1 to 9, curtains 1 to 2 and plugs 1 to
     * 4. The same numbering is used by loadLinkageCustomIcon, loadDetailCustomIcon and
     * loadCustomIcon, so a number added here has to be added in all four to keep the screens
     * consistent. Numbers outside a category's range, including 0 and negatives, use that
     * category's generic resource.
     */
    public static int loadHomeCustomIcon(int customType, int devActive, String devType) {
        int icon = 0;
        if (DeviceUtils.isLight(devType)) {
            // For example, customType 3 with devActive 0 gives the off spotlight. customType 12
            // with devActive 1 falls to default and gives the on generic light.
            switch (customType) {
                case 1:
                    if (devActive == -1) {
                        icon = R.mipmap.ic_home_dev_offline_ceiling_light;
                    } else if (devActive == 0) {
                        icon = R.mipmap.ic_home_dev_off_ceiling_light;
                    } else {
                        icon = R.mipmap.ic_home_dev_on_ceiling_light;
                    }
                    break;
                case 2:
                    if (devActive == -1) {
                        icon = R.mipmap.ic_home_dev_offline_downlight;
                    } else if (devActive == 0) {
                        icon = R.mipmap.ic_home_dev_off_downlight;
                    } else {
                        icon = R.mipmap.ic_home_dev_on_downlight;
                    }
                    break;
                case 3:
                    if (devActive == -1) {
                        icon = R.mipmap.ic_home_dev_offline_spotlight;
                    } else if (devActive == 0) {
                        icon = R.mipmap.ic_home_dev_off_spotlight;
                    } else {
                        icon = R.mipmap.ic_home_dev_on_spotlight;
                    }
                    break;
                case 4:
                    if (devActive == -1) {
                        icon = R.mipmap.ic_home_dev_offline_rope_light;
                    } else if (devActive == 0) {
                        icon = R.mipmap.ic_home_dev_off_rope_light;
                    } else {
                        icon = R.mipmap.ic_home_dev_on_rope_light;
                    }
                    break;
                case 5:
                    if (devActive == -1) {
                        icon = R.mipmap.ic_home_dev_offline_wall_lamp;
                    } else if (devActive == 0) {
                        icon = R.mipmap.ic_home_dev_off_wall_lamp;
                    } else {
                        icon = R.mipmap.ic_home_dev_on_wall_lamp;
                    }
                    break;
                case 6:
                    if (devActive == -1) {
                        icon = R.mipmap.ic_home_dev_offline_floor_lamp;
                    } else if (devActive == 0) {
                        icon = R.mipmap.ic_home_dev_off_floor_lamp;
                    } else {
                        icon = R.mipmap.ic_home_dev_on_floor_lamp;
                    }
                    break;
                case 7:
                    if (devActive == -1) {
                        icon = R.mipmap.ic_home_dev_offline_bulb;
                    } else if (devActive == 0) {
                        icon = R.mipmap.ic_home_dev_off_bulb;
                    } else {
                        icon = R.mipmap.ic_home_dev_on_bulb;
                    }
                    break;
                case 8:
                    if (devActive == -1) {
                        icon = R.mipmap.ic_home_dev_offline_exhaust_fan;
                    } else if (devActive == 0) {
                        icon = R.mipmap.ic_home_dev_off_exhaust_fan;
                    } else {
                        icon = R.mipmap.ic_home_dev_on_exhaust_fan;
                    }
                    break;
                case 9:
                    if (devActive == -1) {
                        icon = R.mipmap.ic_home_dev_offline_other_device;
                    } else if (devActive == 0) {
                        icon = R.mipmap.ic_home_dev_off_other_device;
                    } else {
                        icon = R.mipmap.ic_home_dev_on_other_device;
                    }
                    break;
                default:
                    if (devActive == -1) {
                        icon = R.mipmap.ic_home_dev_offline_light;
                    } else if (devActive == 0) {
                        icon = R.mipmap.ic_home_dev_off_light;
                    } else {
                        icon = R.mipmap.ic_home_dev_on_light;
                    }
                    break;
            }
        } else if (DeviceUtils.isCurtain(devType)) {
            // Curtains have no on/off pair. -1 picks the offline resource, and every other state
            // code, 0 included, picks one shared resource.
            switch (customType) {
                case 1:
                    if (devActive == -1) {
                        icon = R.mipmap.ic_home_dev_offline_roller_shutters;
                    } else {
                        icon = R.mipmap.ic_home_dev_off_roller_shutters;
                    }
                    break;
                case 2:
                    if (devActive == -1) {
                        icon = R.mipmap.ic_home_dev_offline_windows;
                    } else {
                        icon = R.mipmap.ic_home_dev_off_windows;
                    }
                    break;
                default:
                    if (devActive == -1) {
                        icon = R.mipmap.ic_home_dev_offline_curtain;
                    } else {
                        icon = R.mipmap.ic_home_dev_curtain;
                    }
                    break;
            }
        } else if (DeviceUtils.isPlug(devType)) {
            // Each plug number maps to a picture of an appliance. In case 1 and in the default,
            // the -1 and 0 branches assign the same resource, so only other state values change
            // the picture. Case 2 uses the IR TV resource for both -1 and 0, the same one
            // loadIrIcon returns for IR TVs.
            switch (customType) {
                case 1:
                    if (devActive == -1) {
                        icon = R.mipmap.ic_home_dev_offline_water_heater;
                    } else if (devActive == 0) {
                        icon = R.mipmap.ic_home_dev_offline_water_heater;
                    } else {
                        icon = R.mipmap.ic_home_dev_on_water_heater;
                    }
                    break;
                case 2:
                    if (devActive == -1) {
                        icon = R.mipmap.ic_dev_ir_tv;
                    } else if (devActive == 0) {
                        icon = R.mipmap.ic_dev_ir_tv;
                    } else {
                        icon = R.mipmap.ic_home_dev_on_tv;
                    }
                    break;
                case 3:
                    if (devActive == -1) {
                        icon = R.mipmap.ic_home_dev_offline_fan;
                    } else if (devActive == 0) {
                        icon = R.mipmap.ic_home_dev_off_fan;
                    } else {
                        icon = R.mipmap.ic_home_dev_on_fan;
                    }
                    break;
                // Plug number 4 reuses the home air resources that loadHomeIcon picks for isAir
                // types, so these two show the same pictures on the home tile.
                case 4:
                    if (devActive == -1) {
                        icon = R.mipmap.ic_home_dev_offline_air;
                    } else if (devActive == 0) {
                        icon = R.mipmap.ic_home_dev_off_air;
                    } else {
                        icon = R.mipmap.ic_home_dev_on_air;
                    }
                    break;
                default:
                    if (devActive == -1) {
                        icon = R.mipmap.ic_home_dev_offline_plug;
                    } else if (devActive == 0) {
                        icon = R.mipmap.ic_home_dev_offline_plug;
                    } else {
                        icon = R.mipmap.ic_home_dev_on_plug;
                    }
                    break;
            }
        }
        // Returns 0 only when devType is neither a light, a curtain nor a plug; each of those
        // sections sets a resource for every state code.
        return icon;
    }

    /**
     * Picks an IR appliance resource from the first predicate that accepts devType, in the order
     * air, TV, box, DVD, study. State and custom numbers play no part. loadLinkageIcon returns the
     * same resources but tests DVD before box, which matters only for a type that passes both.
     */
    public static int loadIrIcon(String devType) {
        int icon = 0;
        if (DeviceUtils.isIrAir(devType)) {
            icon = R.mipmap.ic_dev_ir_air;
        } else if (DeviceUtils.isIrTv(devType)) {
            icon = R.mipmap.ic_dev_ir_tv;
        } else if (DeviceUtils.isIrBox(devType)) {
            icon = R.mipmap.ic_dev_ir_box;
        } else if (DeviceUtils.isIrDVD(devType)) {
            icon = R.mipmap.ic_dev_ir_dvd;
        } else if (DeviceUtils.isIrStudy(devType)) {
            icon = R.mipmap.ic_dev_ir_study;
        }
        // 0 means no IR appliance predicate accepted devType.
        return icon;
    }

    /**
     * Picks the sensor resource for a detail view. For body IR, door or window, and IR-curtain
     * sensors, -1 and 0 share the off resource and any other value gets the on resource. The
     * remaining sensor kinds ignore active. Types that no sensor predicate accepts return 0.
     */
    public static int loadSecurityDetailIcon(String devType, int active) {
        int icon = 0;
        if (DeviceUtils.isGasSensor(devType)) {
            icon = R.mipmap.ic_sensor_gas;
        } else if (DeviceUtils.isIrSensor(devType)) {
            // For example, active 1 gives the on-body resource, while -1 or 0 gives the off-body
            // one.
            switch (active) {
                case -1:
                case 0:
                    icon = R.mipmap.ic_sensor_off_body;
                    break;
                default:
                    icon = R.mipmap.ic_sensor_on_body;
                    break;
            }
        } else if (DeviceUtils.isDoorSensor(devType) || DeviceUtils.isWindowSensor(devType)) {
            // Door and window sensors share resources here. loadLinkageIcon, by contrast, gives
            // window sensors the key-sensor resource.
            switch (active) {
                case -1:
                case 0:
                    icon = R.mipmap.ic_sensor_off_door;
                    break;
                default:
                    icon = R.mipmap.ic_sensor_on_door;
                    break;
            }
        } else if (DeviceUtils.isIRCurtainSensor(devType)) {
            switch (active) {
                case -1:
                case 0:
                    icon = R.mipmap.ic_sensor_off_ir;
                    break;
                default:
                    icon = R.mipmap.ic_sensor_on_ir;
                    break;
            }
        } else if (DeviceUtils.isWaterSensor(devType)) {
            icon = R.mipmap.ic_sensor_water;
        } else if (DeviceUtils.isSmokeSensor(devType)) {
            icon = R.mipmap.ic_sensor_smoke;
        } else if (DeviceUtils.isKeySensor(devType)) {
            icon = R.mipmap.ic_sensor_key;
        } else if (DeviceUtils.isRopeSensor(devType)) {
            // Rope, bedside and doorbell sensors always get the resource named on, whatever the
            // state code.
            icon = R.mipmap.ic_sensor_on_rope;
        } else if (DeviceUtils.isBedsideSensor(devType)) {
            icon = R.mipmap.ic_sensor_on_bedside;
        } else if (DeviceUtils.isDoorbellSensor(devType)) {
            icon = R.mipmap.ic_sensor_on_doorbell;
        } else if (DeviceUtils.isAlarmSoundLight(devType)) {
            icon = R.mipmap.ic_sensor_smart_siren;
        }
        // 0 means no sensor predicate accepted devType.
        return icon;
    }

    /**
     * List-row counterpart of loadSecurityDetailIcon, with the same predicate order, so a type
     * resolves to the same sensor kind in both. State handling differs for two kinds: here gas
     * sensors switch on active and body IR sensors do not, which is the reverse of the detail
     * method. Unmatched types return 0.
     */
    public static int loadSecurityListIcon(String devType, int active) {
        int icon = 0;
        if (DeviceUtils.isGasSensor(devType)) {
            switch (active) {
                case -1:
                case 0:
                    icon = R.mipmap.ic_sensor_list_gas_off;
                    break;
                default:
                    icon = R.mipmap.ic_sensor_list_gas_on;
                    break;
            }
        } else if (DeviceUtils.isIrSensor(devType)) {
            icon = R.mipmap.ic_sensor_list_body;
        } else if (DeviceUtils.isDoorSensor(devType) || DeviceUtils.isWindowSensor(devType)) {
            switch (active) {
                case -1:
                case 0:
                    icon = R.mipmap.ic_sensor_list_door_off;
                    break;
                default:
                    icon = R.mipmap.ic_sensor_list_door_on;
                    break;
            }
        } else if (DeviceUtils.isIRCurtainSensor(devType)) {
            switch (active) {
                case -1:
                case 0:
                    icon = R.mipmap.ic_sensor_list_ir_off;
                    break;
                default:
                    icon = R.mipmap.ic_sensor_list_ir_on;
                    break;
            }
        } else if (DeviceUtils.isWaterSensor(devType)) {
            icon = R.mipmap.ic_sensor_list_water;
        } else if (DeviceUtils.isSmokeSensor(devType)) {
            icon = R.mipmap.ic_sensor_list_smoke;
        } else if (DeviceUtils.isKeySensor(devType)) {
            icon = R.mipmap.ic_sensor_list_key;
        } else if (DeviceUtils.isRopeSensor(devType)) {
            icon = R.mipmap.ic_sensor_list_rope_on;
        } else if (DeviceUtils.isBedsideSensor(devType)) {
            icon = R.mipmap.ic_sensor_list_bedside;
        } else if (DeviceUtils.isDoorbellSensor(devType)) {
            icon = R.mipmap.ic_sensor_list_doorbell;
        } else if (DeviceUtils.isAlarmSoundLight(devType)) {
            icon = R.mipmap.ic_sensor_list_smart_siren;
        }
        // 0 means no sensor predicate accepted devType.
        return icon;
    }

    /**
     * Picks the resource for a device row in linkage, with no state code. Lights, curtains and
     * plugs go through loadLinkageCustomIcon with customType, and every other kind gets one fixed
     * resource. The first predicate that accepts devType wins, so moving a branch changes the icon
     * of any type that two predicates accept.
     */
    public static int loadLinkageIcon(String devType, int customType) {
        int icon = 0;
        if (DeviceUtils.isLight(devType)) {
            icon = loadLinkageCustomIcon(customType, devType);
        } else if (DeviceUtils.isCurtain(devType)) {
            icon = loadLinkageCustomIcon(customType, devType);
        } else if (DeviceUtils.isPlug(devType)) {
            icon = loadLinkageCustomIcon(customType, devType);
        } else if (DeviceUtils.isLock(devType)) {
            icon = R.mipmap.ic_linkage_dev_lock;
        } else if (DeviceUtils.isAir(devType)) {
            icon = R.mipmap.ic_linkage_dev_air;
        } else if (DeviceUtils.isFresh(devType)) {
            icon = R.mipmap.ic_linkage_dev_fresh;
        } else if (DeviceUtils.isHeat(devType)) {
            icon = R.mipmap.ic_linkage_dev_heat;
        } else if (DeviceUtils.isMusic(devType)) {
            icon = R.mipmap.ic_linkage_dev_music;
        } else if (DeviceUtils.isClotheshorse(devType)) {
            icon = R.mipmap.ic_linkage_dev_clotheshorse;
        } else if (DeviceUtils.isGasManipulator(devType) || DeviceUtils.isOneKeySwitch(devType)) {
            // Gas manipulators and one-key switches share one resource here, although loadHomeIcon
            // gives them separate ones.
            icon = R.mipmap.ic_linkage_dev_gas_manipulator;
        } else if (DeviceUtils.isAirBox(devType)) {
            icon = R.mipmap.ic_linkage_dev_air_box;
        } else if (DeviceUtils.isIr(devType)) {
            icon = R.mipmap.ic_linkage_dev_ir;
        } else if (DeviceUtils.isGasSensor(devType)) {
            icon = R.mipmap.ic_linkage_dev_sen_gas;
        } else if (DeviceUtils.isIrSensor(devType)) {
            icon = R.mipmap.ic_linkage_dev_sen_body;
        } else if (DeviceUtils.isDoorSensor(devType)) {
            // Window sensors are not grouped with doors in this method. Door is tested first, so a
            // type that passes both gets the door resource.
            icon = R.mipmap.ic_linkage_dev_sen_door;
        } else if (DeviceUtils.isIRCurtainSensor(devType)) {
            icon = R.mipmap.ic_linkage_dev_sen_ir;
        } else if (DeviceUtils.isWaterSensor(devType)) {
            icon = R.mipmap.ic_linkage_dev_sen_water;
        } else if (DeviceUtils.isSmokeSensor(devType)) {
            icon = R.mipmap.ic_linkage_dev_sen_smoke;
        } else if (DeviceUtils.isKeySensor(devType)) {
            // Key, rope, bedside, window and doorbell sensors all share the key-sensor resource in
            // this view.
            icon = R.mipmap.ic_linkage_dev_sen_key;
        } else if (DeviceUtils.isRopeSensor(devType)) {
            icon = R.mipmap.ic_linkage_dev_sen_key;
        } else if (DeviceUtils.isBedsideSensor(devType)) {
            icon = R.mipmap.ic_linkage_dev_sen_key;
        } else if (DeviceUtils.isWindowSensor(devType)) {
            icon = R.mipmap.ic_linkage_dev_sen_key;
        } else if (DeviceUtils.isDoorbellSensor(devType)) {
            icon = R.mipmap.ic_linkage_dev_sen_key;
        } else if (DeviceUtils.isAlarmSoundLight(devType)) {
            icon = R.mipmap.ic_linkage_dev_smart_siren;
        } else if (DeviceUtils.isTempHumSen(devType)) {
            icon = R.mipmap.ic_linkage_dev_temp_hum;
        } else if (DeviceUtils.isBodyPresenceSen(devType)) {
            icon = R.mipmap.ic_linkage_dev_sen_ir_light;
        } else if (DeviceUtils.isIrAir(devType)) {
            // These IR appliance checks come after isIr, so they take effect only for types that
            // isIr and every earlier predicate reject. They reuse the resources that loadIrIcon
            // returns.
            icon = R.mipmap.ic_dev_ir_air;
        } else if (DeviceUtils.isIrTv(devType)) {
            icon = R.mipmap.ic_dev_ir_tv;
        } else if (DeviceUtils.isIrDVD(devType)) {
            icon = R.mipmap.ic_dev_ir_dvd;
        } else if (DeviceUtils.isIrBox(devType)) {
            icon = R.mipmap.ic_dev_ir_box;
        } else if (DeviceUtils.isIrStudy(devType)) {
            icon = R.mipmap.ic_dev_ir_study;
        } else if (DeviceUtils.isWuHengDev(devType)) {
            icon = R.mipmap.ic_linkage_dev_wuheng;
        }
        // 0 means no branch found a resource for devType.
        return icon;
    }

    /**
     * Private helper of loadLinkageIcon. It re-tests the three categories, so any other type gets
     * 0, and it follows the shared custom numbering without state variants.
     */
    private static int loadLinkageCustomIcon(int customType, String devType) {
        int icon = 0;
        if (DeviceUtils.isLight(devType)) {
            // For example, customType 5 gives the wall-lamp resource, while 0 or 10 gives the
            // generic light.
            switch (customType) {
                case 1:
                    icon = R.mipmap.ic_linkage_dev_ceiling_light;
                    break;
                case 2:
                    icon = R.mipmap.ic_linkage_dev_downlight;
                    break;
                case 3:
                    icon = R.mipmap.ic_linkage_dev_spotlight;
                    break;
                case 4:
                    icon = R.mipmap.ic_linkage_dev_rope_light;
                    break;
                case 5:
                    icon = R.mipmap.ic_linkage_dev_wall_lamp;
                    break;
                case 6:
                    icon = R.mipmap.ic_linkage_dev_floor_lamp;
                    break;
                case 7:
                    icon = R.mipmap.ic_linkage_dev_bulb;
                    break;
                case 8:
                    icon = R.mipmap.ic_linkage_dev_exhaust_fan;
                    break;
                case 9:
                    icon = R.mipmap.ic_linkage_dev_other_device;
                    break;
                default:
                    icon = R.mipmap.ic_linkage_dev_light;
                    break;
            }
        } else if (DeviceUtils.isCurtain(devType)) {
            // Curtain numbers 1 and 2 pick roller shutters and windows; any other number picks the
            // plain curtain.
            switch (customType) {
                case 1:
                    icon = R.mipmap.ic_linkage_dev_roller_shutters;
                    break;
                case 2:
                    icon = R.mipmap.ic_linkage_dev_windows;
                    break;
                default:
                    icon = R.mipmap.ic_linkage_dev_curtain;
                    break;
            }
        } else if (DeviceUtils.isPlug(devType)) {
            // Plug numbers 1 to 4 pick water heater, TV, fan and air; anything else picks the
            // plain plug.
            switch (customType) {
                case 1:
                    icon = R.mipmap.ic_linkage_dev_water_heater;
                    break;
                case 2:
                    icon = R.mipmap.ic_linkage_dev_tv;
                    break;
                case 3:
                    icon = R.mipmap.ic_linkage_dev_fan;
                    break;
                case 4:
                    icon = R.mipmap.ic_linkage_dev_air;
                    break;
                default:
                    icon = R.mipmap.ic_linkage_dev_plug;
                    break;
            }
        }

        // 0 is returned for any devType outside lights, curtains and plugs.
        return icon;
    }

    /**
     * Detail-screen counterpart of loadHomeCustomIcon, with the same numbering and the same -1, 0
     * and other state split. Its parameter order is (customType, devType, active), unlike both
     * home methods. It returns 0 for types outside lights, curtains and plugs.
     */
    public static int loadDetailCustomIcon(int customType, String devType, int active) {
        int icon = 0;
        if (DeviceUtils.isLight(devType)) {
            switch (customType) {
                case 1:
                    if (active == -1) {
                        icon = R.mipmap.ic_detail_dev_offline_ceiling_light;
                    } else if (active == 0) {
                        icon = R.mipmap.ic_detail_dev_off_ceiling_light;
                    } else {
                        icon = R.mipmap.ic_detail_dev_on_ceiling_light;
                    }
                    break;
                case 2:
                    if (active == -1) {
                        icon = R.mipmap.ic_detail_dev_offline_downlight;
                    } else if (active == 0) {
                        icon = R.mipmap.ic_detail_dev_off_downlight;
                    } else {
                        icon = R.mipmap.ic_detail_dev_on_downlight;
                    }
                    break;
                case 3:
                    if (active == -1) {
                        icon = R.mipmap.ic_detail_dev_offline_spotlight;
                    } else if (active == 0) {
                        icon = R.mipmap.ic_detail_dev_off_spotlight;
                    } else {
                        icon = R.mipmap.ic_detail_dev_on_spotlight;
                    }
                    break;
                case 4:
                    if (active == -1) {
                        icon = R.mipmap.ic_detail_dev_offline_rope_light;
                    } else if (active == 0) {
                        icon = R.mipmap.ic_detail_dev_off_rope_light;
                    } else {
                        icon = R.mipmap.ic_detail_dev_on_rope_light;
                    }
                    break;
                case 5:
                    if (active == -1) {
                        icon = R.mipmap.ic_detail_dev_offline_wall_lamp;
                    } else if (active == 0) {
                        icon = R.mipmap.ic_detail_dev_off_wall_lamp;
                    } else {
                        icon = R.mipmap.ic_detail_dev_on_wall_lamp;
                    }
                    break;
                case 6:
                    if (active == -1) {
                        icon = R.mipmap.ic_detail_dev_offline_floor_lamp;
                    } else if (active == 0) {
                        icon = R.mipmap.ic_detail_dev_off_floor_lamp;
                    } else {
                        icon = R.mipmap.ic_detail_dev_on_floor_lamp;
                    }
                    break;
                case 7:
                    if (active == -1) {
                        icon = R.mipmap.ic_detail_dev_offline_bulb;
                    } else if (active == 0) {
                        icon = R.mipmap.ic_detail_dev_off_bulb;
                    } else {
                        icon = R.mipmap.ic_detail_dev_on_bulb;
                    }
                    break;
                case 8:
                    if (active == -1) {
                        icon = R.mipmap.ic_detail_dev_offline_exhaust_fan;
                    } else if (active == 0) {
                        icon = R.mipmap.ic_detail_dev_off_exhaust_fan;
                    } else {
                        icon = R.mipmap.ic_detail_dev_on_exhaust_fan;
                    }
                    break;
                case 9:
                    if (active == -1) {
                        icon = R.mipmap.ic_detail_dev_offline_other_device;
                    } else if (active == 0) {
                        icon = R.mipmap.ic_detail_dev_off_other_device;
                    } else {
                        icon = R.mipmap.ic_detail_dev_on_other_device;
                    }
                    break;
                default:
                    if (active == -1) {
                        icon = R.mipmap.ic_detail_dev_offline_light;
                    } else if (active == 0) {
                        icon = R.mipmap.ic_detail_dev_off_light;
                    } else {
                        icon = R.mipmap.ic_detail_dev_on_light;
                    }
                    break;
            }
        } else if (DeviceUtils.isCurtain(devType)) {
            // Curtains have no off/on split on the detail screen either; only -1 changes the
            // picture.
            switch (customType) {
                case 1:
                    if (active == -1) {
                        icon = R.mipmap.ic_detail_dev_offline_roller_shutters;
                    } else {
                        icon = R.mipmap.ic_detail_dev_off_roller_shutters;
                    }
                    break;
                case 2:
                    if (active == -1) {
                        icon = R.mipmap.ic_detail_dev_offline_windows;
                    } else {
                        icon = R.mipmap.ic_detail_dev_off_windows;
                    }
                    break;
                default:
                    // The curtain fallback reuses the home-screen curtain resources rather than
                    // detail ones, so plain curtains look the same on both screens.
                    if (active == -1) {
                        icon = R.mipmap.ic_home_dev_offline_curtain;
                    } else {
                        icon = R.mipmap.ic_home_dev_curtain;
                    }
                    break;
            }
        } else if (DeviceUtils.isPlug(devType)) {
            // In cases 1 and default, -1 and 0 share one resource, as on the home tile. The TV
            // number, by contrast, has distinct offline, off and on detail resources here, while
            // the home tile uses the IR TV resource for both -1 and 0.
            switch (customType) {
                case 1:
                    if (active == -1) {
                        icon = R.mipmap.ic_detail_dev_offline_water_heater;
                    } else if (active == 0) {
                        icon = R.mipmap.ic_detail_dev_offline_water_heater;
                    } else {
                        icon = R.mipmap.ic_detail_dev_on_water_heater;
                    }
                    break;
                case 2:
                    if (active == -1) {
                        icon = R.mipmap.ic_detail_dev_offline_tv;
                    } else if (active == 0) {
                        icon = R.mipmap.ic_detail_dev_off_tv;
                    } else {
                        icon = R.mipmap.ic_detail_dev_on_tv;
                    }
                    break;
                case 3:
                    if (active == -1) {
                        icon = R.mipmap.ic_detail_dev_offline_fan;
                    } else if (active == 0) {
                        icon = R.mipmap.ic_detail_dev_off_fan;
                    } else {
                        icon = R.mipmap.ic_detail_dev_on_fan;
                    }
                    break;
                // For plug number 4, -1, 0 and other states each pick their own detail resource.
                case 4:
                    if (active == -1) {
                        icon = R.mipmap.ic_detail_dev_offline_air;
                    } else if (active == 0) {
                        icon = R.mipmap.ic_detail_dev_air;
                    } else {
                        icon = R.mipmap.ic_detail_dev_on_air;
                    }
                    break;
                default:
                    if (active == -1) {
                        icon = R.mipmap.ic_detail_dev_offline_plug;
                    } else if (active == 0) {
                        icon = R.mipmap.ic_detail_dev_offline_plug;
                    } else {
                        icon = R.mipmap.ic_detail_dev_on_plug;
                    }
                    break;
            }
        }
        // 0 means devType was none of the three custom-icon categories.
        return icon;
    }

    /**
     * Returns one resource per category and custom number, with no state code. Lights and plugs
     * mostly map to the on variants of the detail resources; for example, customType 7 on a light
     * gives the on-bulb detail resource. Types outside lights, curtains and plugs return 0.
     */
    public static int loadCustomIcon(int customType, String devType) {
        int icon = 0;
        if (DeviceUtils.isLight(devType)) {
            switch (customType) {
                case 1:
                    icon = R.mipmap.ic_detail_dev_on_ceiling_light;
                    break;
                case 2:
                    icon = R.mipmap.ic_detail_dev_on_downlight;
                    break;
                case 3:
                    icon = R.mipmap.ic_detail_dev_on_spotlight;
                    break;
                case 4:
                    icon = R.mipmap.ic_detail_dev_on_rope_light;
                    break;
                case 5:
                    icon = R.mipmap.ic_detail_dev_on_wall_lamp;
                    break;
                case 6:
                    icon = R.mipmap.ic_detail_dev_on_floor_lamp;
                    break;
                case 7:
                    icon = R.mipmap.ic_detail_dev_on_bulb;
                    break;
                case 8:
                    icon = R.mipmap.ic_detail_dev_on_exhaust_fan;
                    break;
                case 9:
                    icon = R.mipmap.ic_detail_dev_on_other_device;
                    break;
                default:
                    icon = R.mipmap.ic_detail_dev_on_light;
                    break;
            }
        } else if (DeviceUtils.isCurtain(devType)) {
            // Curtain numbers 1 and 2 map to the detail resources named on for roller shutters and
            // windows.
            switch (customType) {
                case 1:
                    icon = R.mipmap.ic_detail_dev_on_roller_shutters;
                    break;
                case 2:
                    icon = R.mipmap.ic_detail_dev_on_windows;
                    break;
                // The curtain fallback reuses the home curtain resource. This matches what
                // loadDetailCustomIcon returns for a plain curtain in any state other than -1.
                default:
                    icon = R.mipmap.ic_home_dev_curtain;
                    break;
            }
        } else if (DeviceUtils.isPlug(devType)) {
            // Most plug numbers map to the on detail resources, the same ones loadDetailCustomIcon
            // returns for active values other than -1 and 0.
            switch (customType) {
                case 1:
                    icon = R.mipmap.ic_detail_dev_on_water_heater;
                    break;
                case 2:
                    // Plug number 2 uses the IR TV resource, the same one loadHomeCustomIcon shows
                    // for a TV plug in state -1 or 0.
                    icon = R.mipmap.ic_dev_ir_tv;
                    break;
                case 3:
                    icon = R.mipmap.ic_detail_dev_on_fan;
                    break;
                case 4:
                    icon = R.mipmap.ic_detail_dev_on_air;
                    break;
                default:
                    icon = R.mipmap.ic_detail_dev_on_plug;
                    break;
            }
        }
        // 0 here means devType was none of the three custom-icon categories.
        return icon;
    }

}
