/*
 * Maps report field names to numeric history keys and builds ChartOptions for history charts with
 * one or two series. getAxisBean supplies the name, unit, value range, grid line count and color
 * for each field. loadChartChartOptions copies these into the left and right axes of a dual chart,
 * or into the right axis of a single chart. getHistoryKeys and getHistoryKey turn the same field
 * names into numbers.
 */
package com.ixdavo.same.utils;

import android.text.TextUtils;

import com.ixdavo.same.widget.chart.ChartOptions;

import java.util.ArrayList;
import java.util.List;

public class HistoryChartHelper {

    /**
     * "temp|relativeHumid" gives ["1", "2"]; without "|" the list holds a single key. Only the first
     * two parts of a split are used.
     */
    public static List<String> getHistoryKeys(String historyKey) {
        List<String> keys = new ArrayList<>();
        if(historyKey.contains("|")) {
            // split takes a regex, so the pipe must be escaped.
            String[] arr = historyKey.split("\\|");
            int lKey = getHistoryKey(arr[0]);
            int rKey = getHistoryKey(arr[1]);
            keys.add(String.valueOf(lKey));
            keys.add(String.valueOf(rKey));
        } else {
            int lKey = getHistoryKey(historyKey);
            keys.add(String.valueOf(lKey));
        }
        return keys;
    }

    /**
     * Returns -1 for null or empty input and 0 for any name not listed. Names must match exactly,
     * including case.
     */
    public static int getHistoryKey(String historyKey) {
        if(TextUtils.isEmpty(historyKey)){
            return -1;
        }
        switch (historyKey){
            case "temp":// 温度
                return 1;
            case "concnPM2Dot5":// PM2.5	concnPM2Dot5
                return 5;
            case "concnPM10":// PM10	concnPM10
                return 8;
            case "concnCO2":// CO2	concnCO2
                return 3;
            case "concnTVOC":// TVOC	concnTVOC
                return 6;
            case "currentSum":// 电量统计	currentSum
                return 10;
            case "concnHCHO":// 甲醛	concnHCHO
                return 4;
            case "relativeHumid":// 湿度	relativeHumid
                return 2;
            case "airQuality":// 空气质量	airQuality
                return 7;
            case "concnPM1Dot0":// PM1.0	concnPM1Dot0
                return 9;
            case "illum":// 光照	illum
                return 12;
            case "activePower":// 功率	activePower
                return 11;
        }
        return 0;
    }

    /**
     * Dual-series chart: every axis, the title and the centre line are hidden and a label card is
     * shown. The left report sets the grid line count, and the right report's line count is not
     * used.
     */
    public static ChartOptions loadChartChartOptions(String title, String lReport, String rReport) {
        ChartOptions chartOptions = new ChartOptions();
        chartOptions.setTitle(title);
        chartOptions.setShowLYAxis(false);
        chartOptions.setShowRYAxis(false);
        chartOptions.setShowXAxis(false);
        chartOptions.setShowTitle(false);
        chartOptions.setShowLabelCard(true);
        chartOptions.setDrawXCenter(false);
        chartOptions.setXLeftArrow(false);
        chartOptions.setShowXName(false);
        chartOptions.setXTextItalics(true);

        // Each report gets its own AxisBean, so the two series keep separate ranges, units and
        // colors.
        AxisBean lAxis = getAxisBean(lReport);
        AxisBean rAxis = getAxisBean(rReport);
        chartOptions.setyAxisLines(lAxis.yAxisLines);
        chartOptions.setlAxisRange(lAxis.yAxisRange);
        chartOptions.setLyAxisName(lAxis.yAxisName);
        chartOptions.setLyAxisUnit(lAxis.yAxisUnit);
        chartOptions.setLyColors(new int[]{lAxis.color});

        chartOptions.setrAxisRange(rAxis.yAxisRange);
        chartOptions.setRyAxisName(rAxis.yAxisName);
        chartOptions.setRyAxisUnit(rAxis.yAxisUnit);
        chartOptions.setRyColors(new int[]{rAxis.color});

        return chartOptions;
    }

    /**
     * Single-series chart: the label card is off and the x-axis name is shown, filled with the
     * report's axis name. The range, unit and color go to the right axis.
     */
    public static ChartOptions loadChartChartOptions(String title, String report) {
        AxisBean rAxis = getAxisBean(report);
        ChartOptions chartOptions = new ChartOptions();
        chartOptions.setTitle(title);
        chartOptions.setShowLYAxis(false);
        chartOptions.setShowRYAxis(false);
        chartOptions.setShowXAxis(false);
        chartOptions.setShowTitle(false);
        chartOptions.setShowLabelCard(false);
        chartOptions.setDrawXCenter(false);
        chartOptions.setXLeftArrow(false);
        chartOptions.setShowXName(true);
        chartOptions.setXTextItalics(true);

        chartOptions.setyAxisLines(rAxis.yAxisLines);

        chartOptions.setrAxisRange(rAxis.yAxisRange);
        chartOptions.setxAxisName(rAxis.yAxisName);
        chartOptions.setRyAxisUnit(rAxis.yAxisUnit);
        chartOptions.setRyColors(new int[]{rAxis.color});

        return chartOptions;
    }

    /**
     * Plain holder whose package-visible fields are read directly by loadChartChartOptions. Its
     * only constructor sets every field.
     */
    public static class AxisBean {
        String yAxisName = "";
        String yAxisUnit = "";
        int[] yAxisRange = new int[]{};
        int yAxisLines = 10;
        int color = 0xff888888;

        public AxisBean(String yAxisName, String yAxisUnit, int[] yAxisRange, int yAxisLines, int color){
            this.yAxisName = yAxisName;
            this.yAxisUnit = yAxisUnit;
            this.yAxisRange = yAxisRange;
            this.yAxisLines = yAxisLines;
            this.color = color;
        }

        public int getyAxisLines() {
            return yAxisLines;
        }

        public void setyAxisLines(int yAxisLines) {
            this.yAxisLines = yAxisLines;
        }

        public int[] getyAxisRange() {
            return yAxisRange;
        }

        public void setyAxisRange(int[] yAxisRange) {
            this.yAxisRange = yAxisRange;
        }

        public String getyAxisUnit() {
            return yAxisUnit;
        }

        public void setyAxisUnit(String yAxisUnit) {
            this.yAxisUnit = yAxisUnit;
        }

        public String getyAxisName() {
            return yAxisName;
        }

        public void setyAxisName(String yAxisName) {
            this.yAxisName = yAxisName;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }

    /**
     * Starts from a range of 0 to 100, 10 grid lines and grey, then overrides these per report. An
     * unknown report returns those defaults with an empty name and unit. Example: "illum" gives a
     * range of 0 to 1400 with 7 lines, the only case that changes the line count.
     */
    public static AxisBean getAxisBean(String report){
        String yAxisName = "", yAxisUnit = "";
        // A new array is made on each call, so no two beans share a range.
        int[] yAxisRange = new int[]{0, 100};
        int yAxisLines = 10;
        int color = 0xff888888;
        switch (report) {
            case "temp":// 温度
                yAxisName = "温度";
                yAxisUnit = "℃";
                yAxisRange[1] = 50;
                color = 0xFF3F51B5;
                break;
            case "relativeHumid":// 湿度	relativeHumid
                yAxisName = "湿度";
                yAxisUnit = "%RH";
                yAxisRange[0] = 0;
                yAxisRange[1] = 100;
                color = 0xFF2196F3;
                break;
            case "concnCO2":// CO2	concnCO2
                yAxisName = "CO2";
                yAxisUnit = "PPM";
                yAxisRange[1] = 3000;
                color = 0xFF03A9F4;
                break;
            case "concnPM2Dot5":// PM2.5	concnPM2Dot5
                yAxisName = "PM2.5";
                yAxisUnit = "mg/m³";
                yAxisRange[1] = 150;
                color = 0xFF009688;
                break;
            case "concnPM10":// PM10	concnPM10
                yAxisName = "PM10";
                yAxisUnit = "mg/m³";
                yAxisRange[1] = 300;
                color = 0xFF8BC34A;
                break;
            case "currentSum":// 电量统计	currentSum

                yAxisName = "电量统计";
                yAxisUnit = "Kwh";
                yAxisRange[1] = 1000;
                color = 0xFF2196F3;
                break;
            case "concnHCHO":// 甲醛	concnHCHO
                yAxisName = "甲醛";
                yAxisUnit = "μg/m³";
                yAxisRange[1] = 200;
                color = 0xFF00BCD4;
                break;
            case "illum":// 光照	illum
                yAxisName = "光照度值";
                yAxisUnit = "Lux";
                yAxisRange[1] = 1400;
                color = 0xFF2196F3;
                yAxisLines = 7;
                break;
            case "airQuality":// 空气质量	airQuality
                yAxisName = "Quality";
                yAxisUnit = "";
                yAxisRange[0] = 0;
                yAxisRange[1] = 10;
                color = 0xff888888;
                break;
            case "concnTVOC":// TVOC	concnTVOC
                yAxisName = "TVOC";
                yAxisUnit = "PPM";
                yAxisRange[1] = 100;
                color = 0xFF4CAF50;
                break;
            case "concnPM1Dot0":// PM1.0	concnPM1Dot0
                yAxisName = "PM1.0";
                yAxisUnit = "mg/m³";
                yAxisRange[1] = 200;
                color = 0xFFCDDC39;
                break;
        }
        return new AxisBean(yAxisName, yAxisUnit, yAxisRange, yAxisLines, color);
    }
}
