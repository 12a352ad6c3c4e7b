/*
 * Holds one chart point: a text label for the X position, an optional numeric X value and the Y
 * value. The accessors read and replace these three fields with no checks.
 */
package com.ixdavo.same.widget.chart;

/**
 * 图表坐标点数据封装
 */
public class ChartDataBean {
    //X轴坐标title
    private String pointX;
    //X轴数值
    private float pointXValue;
    //Y轴坐标
    private float pointY;


    /**
     * Leaves pointXValue at its default of 0.
     */
    public ChartDataBean(String pointX, float pointY) {
        this.pointX = pointX;
        this.pointY = pointY;
    }

    public ChartDataBean(String pointX, float pointXValue, float pointY) {
        this.pointX = pointX;
        this.pointXValue = pointXValue;
        this.pointY = pointY;
    }

    public String getPointX() {
        return pointX;
    }

    public void setPointX(String pointX) {
        this.pointX = pointX;
    }

    public float getPointXValue() {
        return pointXValue;
    }

    public void setPointXValue(float pointXValue) {
        this.pointXValue = pointXValue;
    }

    public float getPointY() {
        return pointY;
    }

    public void setPointY(float pointY) {
        this.pointY = pointY;
    }
}
