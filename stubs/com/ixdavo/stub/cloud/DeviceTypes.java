package com.ixdavo.stub.cloud;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN data: the device-type menu the vendor cloud serves (deviceTypeList), a small catalog
 * of the kinds the app can add. Type lists are 4-digit hex device types joined by "[*]"; addWay 1
 * pairs through the gateway (a camera, YS_CAMERA_*, is a Wi-Fi device: its code is scanned; the
 * security module is read from the gateway), 2 adds an RS485 device by product id, 3 scans a
 * gateway's code.
 */
final class DeviceTypes {
    private static final String[] ROWS = {
            // category | name | icon type | type list | addWay | productIds
            "网关|智能网关|DNK_GATEWAY_6||3|",
            "照明|开关模块|DNK_SWITCH_MODULE|0101|1|",
            "照明|调光模块|DNK_LEVEL_MODULE|0102|1|",
            "照明|色温模块|DNK_COLOR_TEMP_MODULE|0103|1|",
            "照明|RGB灯带模块|DNK_RGB_MODULE|0104|1|",
            "窗帘|窗帘电机|DNK_CURTAIN_MOTOR|0201|1|",
            "插座|智能插座|DNK_PLUG|0A01|1|",
            "传感器|门磁|DNK_SEN_DOOR|0D01|1|",
            "传感器|人体红外|DNK_SEN_IR|0D02|1|",
            "传感器|烟雾报警器|DNK_SEN_SMOKE|0D03|1|",
            "传感器|水浸|DNK_SEN_WATER|0D04|1|",
            "传感器|燃气报警器|DNK_SEN_GAS|0D05|1|",
            "传感器|温湿度|DNK_SEN_TEMP_HUM|0D06|1|",
            "安防|防区模块|DNK_PAD_SECURITY_MODULE|0480|1|",
            "门锁|智能门锁|DNK_LOCK|0E01|1|",
            "红外|红外转发器|DNK_IR|0501|1|",
            "暖通|中央空调|DNK_AIR_0600|0600|2|4100[*]4101",
            "暖通|多联机空调|DNK_AIR_0600|0600|2|4110",
            "暖通|新风|DNK_FRESH|0700|2|4200",
            "暖通|地暖|DNK_HEAT|0800|2|4300",
            "摄像头|云台式摄像机|YS_CAMERA_PTZ||1|",
            "摄像头|半球式摄像机|YS_CAMERA_HEMISPHERE||1|",
            "摄像头|筒式摄像机|YS_CAMERA_CARTRIDGE||1|",
            "摄像头|卡片式摄像头|YS_CAMERA_CARD||1|",
            "摄像头|智能猫眼|YS_CAMERA_EYS||1|",
    };

    private DeviceTypes() {
    }

    static List<JSONObject> list() {
        Map<String, JSONObject> parents = new LinkedHashMap<>();
        int id = 1;
        for (String row : ROWS) {
            String[] f = row.split("\\|", -1);
            JSONObject parent = parents.get(f[0]);
            if (parent == null) {
                parent = new JSONObject(true);
                parent.put("id", id++);
                parent.put("typeName", f[0]);
                parent.put("children", new ArrayList<JSONObject>());
                parents.put(f[0], parent);
            }
            JSONObject child = new JSONObject(true);
            child.put("id", id++);
            child.put("typeName", f[1]);
            child.put("devType", f[2]);
            child.put("icon", f[2]);
            child.put("typeLimitList", f[3]);
            child.put("addWay", Integer.parseInt(f[4]));
            child.put("productIds", f[5]);
            child.put("parentTypeName", f[0]);
            ((List<JSONObject>) parent.get("children")).add(child);
        }
        return new ArrayList<>(parents.values());
    }
}
