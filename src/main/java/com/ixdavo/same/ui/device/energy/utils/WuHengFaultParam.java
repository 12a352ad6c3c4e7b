/*
 * Turns a fault unit type and a numeric id into display text by scanning the enum table for that
 * unit for an entry with a matching id. Each of the four TYPE_FAULT values selects one table. When
 * no id matches, each lookup falls back to the table's id 0 entry, so an out-of-range id reads the
 * same as fault 0. TYPE_FAULT also carries a label string for each unit.
 */
package com.ixdavo.same.ui.device.energy.utils;

public class WuHengFaultParam {

    /**
     * FAULT1 uses AirFault1, FAULT2 uses AirInFault, FAULT3 uses AirOut12Fault and FAULT4 uses
     * AirOut34Fault. A null type throws NullPointerException at the switch.
     */
    public static String getFault(TYPE_FAULT type, int id) {

        switch (type) {
            case TYPE_FAULT1:
                return getAirFault1ById(id);
            case TYPE_FAULT2:
                return getIn12ById(id);
            case TYPE_FAULT3:
                return getOut12ById(id);
            case TYPE_FAULT4:
                return getOut34ById(id);
            default:
                return "";
        }

    }

    /**
     * Scans linearly over 16 entries. For example, id 3 returns E3's text, while id 20 matches
     * nothing and returns "E0".
     */
    private static String getIn12ById(int id) {
        for (AirInFault fault : AirInFault.values()) {
            if (fault.getId() == id) return fault.getGrade();
        }
        return AirInFault.E0.getGrade();
    }

    private static String getOut12ById(int id) {
        for (AirOut12Fault fault : AirOut12Fault.values()) {
            if (fault.getId() == id) return fault.getGrade();
        }
        // The ids in AirOut12Fault run from 0 to 15, so only values outside that range reach this
        // F0 fallback.
        return AirOut12Fault.F0.getGrade();
    }

    private static String getOut34ById(int id) {
        for (AirOut34Fault fault : AirOut34Fault.values()) {
            if (fault.getId() == id) return fault.getGrade();
        }
        // AirOut34Fault has 14 entries with ids 0 to 13. Ids 14 and 15 therefore fall back to H6,
        // the id 0 entry.
        return AirOut34Fault.H6.getGrade();
    }

    private static String getAirFault1ById(int id) {
        for (AirFault1 fault : AirFault1.values()) {
            if (fault.getId() == id) return fault.getGrade();
        }
        // Ids 2 to 15 match entries whose text is "", so they return an empty string. Only ids
        // outside 0 to 15 return A1's text.
        return AirFault1.A1.getGrade();
    }


    /**
     * Each constant holds a label for its fault unit, readable through getFaultType.
     */
    public enum TYPE_FAULT {
        TYPE_FAULT1("故障单元1:"),
        TYPE_FAULT2("空调内机故障单元(1-2):"),
        TYPE_FAULT3("空调外机故障单元(1-2):"),
        TYPE_FAULT4("空调外机故障单元(3-4):");

        String faultType;

        public String getFaultType() {
            return faultType;
        }

        TYPE_FAULT(String faultType) {
            this.faultType = faultType;
        }
    }

    /**
     * 故障单元1
     */
    public enum AirFault1 {
        A1(0, "（新风）电机1卡死"),
        A2(1, "（回风）电机2卡死"),
        A3(2, ""),
        A4(3, ""),
        A5(4, ""),
        A6(5, ""),
        A7(6, ""),
        A8(7, ""),
        A9(8, ""),
        A10(9, ""),
        A11(10, ""),
        A12(11, ""),
        A13(12, ""),
        A14(13, ""),
        A15(14, ""),
        A16(15, ""),;

        /**
         * These fields are not final and have setters. Calling setId or setGrade changes the
         * shared constant for the whole process and every later lookup.
         */
        int id;
        String grade;

        AirFault1(int id, String grade) {
            this.id = id;
            this.grade = grade;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }
    }

    /**
     * 空调内机故障单元(1-2)
     */
    public enum AirInFault {
        E0(0, "E0"),
        E1(1, "E1（室内外机通讯故障）"),
        E2(2, "E2（T1环境温度传感器故障）"),
        E3(3, "E3（T2盘管传感器故障）"),
        E4(4, "E4（T2B传感器故障）"),
        E5(5, "E5（室外机故障）"),
        E6(6, "E6（过零保护）"),
        E7(7, "E7（EEPROM故障）"),
        E8(8, "E8（风机失速故障）"),
        E9(9, "E9（线控器通讯故障）"),
        EA(10, "EA"),
        EB(11, "EB"),
        EC(12, "EC"),
        ED(13, "ED"),
        EE(14, "EE（水位报警故障）"),
        EF(15, "EF"),;

        /**
         * In each table, ids equal the declaration position starting at 0, so reordering constants
         * does not change what a given id returns.
         */
        int id;
        String grade;

        public int getId() {
            return id;
        }

        public String getGrade() {
            return grade;
        }

        AirInFault(int id, String grade) {
            this.id = id;
            this.grade = grade;
        }
    }

    /**
     * 空调外机故障单元(1-2)
     */
    public enum AirOut12Fault {
        F0(0, "F0（E方参数错误）"),
        F1(1, "F1（压缩机失速故障）"),
        F2(2, "F2（排气温度传感器故障）"),
        F3(3, "F3（过电流保护）"),
        F4(4, "F4（T4环境温度传感器故障）"),
        F5(5, "F5（PFC过流保护）"),
        F6(6, "F6（T3热交换器传感器故障）"),
        F7(7, "F7（IPM过流保护）"),
        F8(8, "F8（制热T2高温保护）"),
        F9(9, "F9（交流过压/欠压保护）"),
        H0(10, "H0（外机主板与驱动板通讯故障）"),
        H1(11, "H1"),
        H2(12, "H2"),
        H3(13, "H3"),
        H4(14, "H4（30分钟内出现3次P6保护）"),
        H5(15, "H5（30分钟内出现3次P2保护）");

        int id;
        String grade;

        public int getId() {
            return id;
        }

        public String getGrade() {
            return grade;
        }

        AirOut12Fault(int id, String grade) {
            this.id = id;
            this.grade = grade;
        }
    }

    /**
     * 空调外机故障单元(3-4)
     */
    public enum AirOut34Fault {
        /**
         * This table continues from H5 in AirOut12Fault, but its ids restart at 0.
         */
        H6(0, "H6（100分钟内出现3次P4保护）"),
        H7(1, "H7"),
        H8(2, "H8"),
        H9(3, "H9（10分钟内出现2次P9保护）"),

        P0(4, "P0"),
        P1(5, "P1"),
        P2(6, "P2"),
        P3(7, "P3（一次侧过流保护）"),
        P4(8, "P4（排气温度过高保护）"),
        P5(9, "P5（T3高温保护）"),
        P6(10, "P6"),
        P7(11, "P7"),
        P8(12, "P8"),
        P9(13, "P9（直流风机故障）");

        int id;
        String grade;

        public int getId() {
            return id;
        }

        public String getGrade() {
            return grade;
        }

        AirOut34Fault(int id, String grade) {
            this.id = id;
            this.grade = grade;
        }

    }

}
