package com.ixdavo.stub.cloud;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * STAND-IN data for the IR code-library host: the brands and remote models it holds per kind of
 * appliance (device_id as the app's kinds: 1 air conditioner, 2 TV, 3 DVD, 4 set-top box), their
 * key lists, and each key's code as a plain NEC frame (address = model, command = key index),
 * hex encoded. Keys are asked for by number from 0 for air conditioners and from 1 for the other
 * kinds (as IrKeyViewModel asks). An air conditioner with state (Rtype 1) sends its whole state
 * "power-mode-temp-speed-swing-key".
 */
final class IrLibrary {
    /** device_id | brand id | brand | English | pinyin | models (kfid:name:Rtype, comma separated; may be none) */
    private static final String[] BRANDS = {
            "1|101|格力|Gree|geli|1101:KFR-35GW:1,1102:KFR-26GW:0",
            "1|102|美的|Midea|meidi|1201:KFR-32GW:1",
            "1|103|海尔|Haier|haier|1301:KFR-35GW/01:0",
            "1|104|奥克斯|AUX|aokesi|",
            "1|105|志高|Chigo|zhigao|",
            "1|106|格兰仕|Galanz|gelanshi|",
            "1|107|长虹|Changhong|changhong|",
            "1|108|科龙|Kelon|kelong|",
            "1|109|大金|Daikin|dajin|",
            "1|110|松下|Panasonic|songxia|",
            "1|111|春兰|Chunlan|chunlan|",
            "1|112|TCL|TCL|TCL|1401:KFRd-35GW:0",
            "2|201|索尼|Sony|suoni|2101:KDL-55W800:0",
            "2|202|海信|Hisense|haixin|2201:LED55K300:0,2202:HZ55E3D:0",
            "3|301|先科|SAST|xianke|3201:SA-268:0",
            "4|401|华为|Huawei|huawei|3101:EC6108V9:0",
    };
    private static final List<String> AIR_KEYS = Arrays.asList("电源", "模式", "温度+", "温度-", "风速", "扫风");
    private static final List<String> TV_KEYS = Arrays.asList("电源", "静音", "音量+", "音量-", "频道+", "频道-", "菜单", "确定", "返回");

    private IrLibrary() {
    }

    static List<JSONObject> brands(int deviceId) {
        List<JSONObject> list = new ArrayList<>();
        for (String row : BRANDS) {
            String[] f = row.split("\\|");
            if (Integer.parseInt(f[0]) != deviceId) continue;
            JSONObject b = new JSONObject(true);
            b.put("id", Integer.parseInt(f[1]));
            b.put("bn", f[2]);
            b.put("nameZh", f[2]);
            b.put("nameEn", f[3]);
            b.put("pinYin", f[4]);
            b.put("firstChar", f[4].substring(0, 1).toUpperCase());
            list.add(b);
        }
        return list;
    }

    /** Models of a brand: [kfid, name, Rtype, device_id]. */
    private static List<String[]> models(int deviceId, int brandId) {
        List<String[]> list = new ArrayList<>();
        for (String row : BRANDS) {
            String[] f = row.split("\\|");
            if (f.length > 5 && (deviceId == 0 || Integer.parseInt(f[0]) == deviceId) && (brandId == 0 || Integer.parseInt(f[1]) == brandId)) {
                for (String m : f[5].split(",")) {
                    String[] p = m.split(":");
                    list.add(new String[]{p[0], f[2] + " " + p[1], p[2], f[0]});
                }
            }
        }
        return list;
    }

    static List<JSONObject> remotes(int deviceId, int brandId) {
        List<JSONObject> list = new ArrayList<>();
        for (String[] m : models(deviceId, brandId)) {
            JSONObject r = new JSONObject(true);
            r.put("id", m[0]);
            r.put("bn", m[1]);
            list.add(r);
        }
        return list;
    }

    private static String[] model(String kfid) {
        for (String[] m : models(0, 0)) if (m[0].equals(kfid)) return m;
        return null;
    }

    private static List<String> keyNames(String deviceId) {
        return "1".equals(deviceId) ? AIR_KEYS : TV_KEYS;
    }

    static JSONObject keys(String kfid) {
        String[] m = model(kfid);
        if (m == null) return null;
        JSONObject o = new JSONObject(true);
        o.put("kfid", kfid);
        o.put("Rtype", Integer.parseInt(m[2]));
        o.put("keylist", keyNames(m[3]));
        return o;
    }

    static JSONObject find(int deviceId, String modelName) {
        for (String[] m : models(deviceId, 0)) {
            if (modelName != null && m[1].toLowerCase().contains(modelName.toLowerCase())) return keys(m[0]);
        }
        return null;
    }

    /** The code of key keyId (its index) or of an air conditioner state "p-m-t-s-w-k". */
    static String code(String kfid, String key) {
        int address = Integer.parseInt(kfid) & 0xff;
        StringBuilder hex = new StringBuilder(String.format("%02X%02X", address, ~address & 0xff));
        for (String part : key.split("-")) {
            int command = "X".equals(part) ? 0xff : Integer.parseInt(part) & 0xff;
            hex.append(String.format("%02X%02X", command, ~command & 0xff));
        }
        return hex.toString();
    }

    static JSONObject key(String kfid, String key) {
        String[] m = model(kfid);
        if (m == null || key == null) return null;
        if (!"1".equals(m[3]) && !key.contains("-")) key = String.valueOf(Integer.parseInt(key) - 1);
        JSONObject o = new JSONObject();
        o.put("irdata", code(kfid, key));
        return o;
    }

    /** Models of the kind whose key codes include the learned code vcode: "kfid=name||kfid=name...". */
    static JSONObject match(int deviceId, String vcode) {
        StringBuilder result = new StringBuilder();
        for (String[] m : models(deviceId, 0)) {
            for (int i = 0; i < keyNames(m[3]).size(); i++) {
                if (code(m[0], String.valueOf(i)).equalsIgnoreCase(vcode)) {
                    result.append(result.length() > 0 ? "||" : "").append(m[0]).append('=').append(m[1]);
                    break;
                }
            }
        }
        JSONObject o = new JSONObject();
        o.put("result", result.toString());
        return o;
    }

    /** The code file of a model: every key's code, one per line. */
    static byte[] file(String kfid) {
        String[] m = model(kfid);
        if (m == null) return null;
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < keyNames(m[3]).size(); i++) text.append(i).append('=').append(code(kfid, String.valueOf(i))).append('\n');
        return text.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }
}
