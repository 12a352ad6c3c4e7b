/*
 * Collects the settings for a chart with a left and a right Y axis in one mutable object: display
 * flags, title, axis names and units, tick title arrays, Y ranges, series data per side and the
 * colour palettes. Each field has a plain getter and setter with no validation. Fields without an
 * initializer start as false, 0 or null. Arrays and lists are stored and returned by reference, so
 * a caller that edits a returned array changes these options directly.
 */
package com.ixdavo.same.widget.chart;

import java.util.List;

public class ChartOptions {
    //显示X轴
    private boolean isShowXAxis = false;
    //在X轴点分类前显示左箭头的符号
    private boolean isXLeftArrow = false;
    //绘制X轴中心
    private boolean isDrawXCenter = false;
    //显示左侧Y轴
    private boolean isShowLYAxis = false;
    //显示右侧Y轴
    private boolean isShowRYAxis = false;
    //显示X轴辅助线
    private boolean isShowXGrid = false;
    //显示Y轴辅助线
    private boolean isShowYGrid = true;
    //显示X轴坐标名称
    private boolean isShowXName = false;
    //显示Y轴坐标名称
    private boolean isShowYName = false;
    //斜体整体X轴文字
    private boolean isXTextItalics = true;
    //显示选中点的提示卡
    private boolean isShowLabelCard = true;
    //图表标题
    private String title;
    //显示图表标题
    private boolean isShowTitle;
    //图表触摸屏幕可以动
    private boolean isTouchEnable = true;


    //坐标X轴名称
    private String xAxisName;
    //最左侧Y轴名称
    private String lyAxisName = "";
    //最右侧Y轴名称
    private String ryAxisName = "";
    //设置最左侧Y坐标单位
    private String lyAxisUnit = "℃";
    //设置最右侧Y坐标单位
    private String ryAxisUnit = "%RH";

    //X轴坐标序列标题
    private String[] xAxisSerial;
    //最左侧Y轴坐标序列标题
    private String[] lyAxisSerial;
    //最右侧Y轴坐标序列标题
    private String[] ryAxisSerial;

    //Y轴坐标轴刻度线份数
    private int yAxisLines = 10;
    //左侧Y轴坐标范围
    private int[] lAxisRange = new int[]{0, 100};
    //右侧Y轴坐标范围
    private int[] rAxisRange = new int[]{0, 100};

    //左侧Y轴坐标点
    private List<List<ChartDataBean>> lyDataList;
    //右侧Y轴坐标点
    private List<List<ChartDataBean>> ryDataList;
    //左侧Y轴颜色
    private int[] lyColors = new int[]{
            0xff009688, 0xff4caf50, 0xff8bc34a,
            0xffcddc39, 0xffffeb3b, 0xffffc107,
            0xffff9800, 0xffff5722
    };
    //右侧Y轴颜色
    private int[] ryColors = new int[]{
            0xfff44336, 0xffe91e63, 0xff9c27b0,
            0xff673ab7, 0xff3f51b5, 0xff2196f3,
            0xff03a9f4, 0xff00bcd4
    };
    //动画
    private boolean isAnimal=true;
    //图表背景色
    private int backgroundColor;


    /**
     * X axis drawing is off by default, as are the left and right Y axes.
     */
    public boolean isShowXAxis() {
        return isShowXAxis;
    }

    public void setShowXAxis(boolean showXAxis) {
        isShowXAxis = showXAxis;
    }

    public boolean isXLeftArrow() {
        return isXLeftArrow;
    }

    public void setXLeftArrow(boolean XLeftArrow) {
        isXLeftArrow = XLeftArrow;
    }

    public boolean isDrawXCenter() {
        return isDrawXCenter;
    }

    public void setDrawXCenter(boolean drawXCenter) {
        isDrawXCenter = drawXCenter;
    }

    public boolean isShowLYAxis() {
        return isShowLYAxis;
    }

    public void setShowLYAxis(boolean showLYAxis) {
        isShowLYAxis = showLYAxis;
    }

    public boolean isShowRYAxis() {
        return isShowRYAxis;
    }

    public void setShowRYAxis(boolean showRYAxis) {
        isShowRYAxis = showRYAxis;
    }

    public boolean isShowXGrid() {
        return isShowXGrid;
    }

    public void setShowXGrid(boolean showXGrid) {
        isShowXGrid = showXGrid;
    }

    /**
     * Y grid lines are the only grid shown by default; the X grid flag starts false.
     */
    public boolean isShowYGrid() {
        return isShowYGrid;
    }

    public void setShowYGrid(boolean showYGrid) {
        isShowYGrid = showYGrid;
    }

    public boolean isShowXName() {
        return isShowXName;
    }

    public void setShowXName(boolean showXName) {
        isShowXName = showXName;
    }

    public boolean isShowYName() {
        return isShowYName;
    }

    public void setShowYName(boolean showYName) {
        isShowYName = showYName;
    }

    /**
     * Unlike most flags here, italic X text defaults to true and must be switched off explicitly.
     */
    public boolean isXTextItalics() {
        return isXTextItalics;
    }

    public void setXTextItalics(boolean XTextItalics) {
        isXTextItalics = XTextItalics;
    }

    public boolean isShowLabelCard() {
        return isShowLabelCard;
    }

    public void setShowLabelCard(boolean showLabelCard) {
        isShowLabelCard = showLabelCard;
    }

    /**
     * The title flag has no initializer, so it starts false even when a title string is set.
     */
    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    /**
     * Touch handling and animation both default to enabled.
     */
    public boolean isTouchEnable() {
        return isTouchEnable;
    }

    public void setTouchEnable(boolean touchEnable) {
        isTouchEnable = touchEnable;
    }

    public boolean isAnimal() {
        return isAnimal;
    }

    public void setAnimal(boolean animal) {
        isAnimal = animal;
    }

    /**
     * backgroundColor is never initialized, so it reads 0 until set.
     */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTitle() {
        return title;
    }

    /**
     * setTitle does not turn the title on; the show flag is separate.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The X axis name starts null, while the Y axis names start as empty strings.
     */
    public String getxAxisName() {
        return xAxisName;
    }

    public void setxAxisName(String xAxisName) {
        this.xAxisName = xAxisName;
    }

    public String getLyAxisName() {
        return lyAxisName;
    }

    public void setLyAxisName(String lyAxisName) {
        this.lyAxisName = lyAxisName;
    }

    public String getRyAxisName() {
        return ryAxisName;
    }

    public void setRyAxisName(String ryAxisName) {
        this.ryAxisName = ryAxisName;
    }

    /**
     * Units default to ℃ on the left and %RH on the right; set both when plotting other
     * quantities.
     */
    public String getLyAxisUnit() {
        return lyAxisUnit;
    }

    public void setLyAxisUnit(String lyAxisUnit) {
        this.lyAxisUnit = lyAxisUnit;
    }

    public String getRyAxisUnit() {
        return ryAxisUnit;
    }

    public void setRyAxisUnit(String ryAxisUnit) {
        this.ryAxisUnit = ryAxisUnit;
    }

    /**
     * Tick title arrays stay null until their setters run.
     */
    public String[] getxAxisSerial() {
        return xAxisSerial;
    }

    public void setxAxisSerial(String[] xAxisSerial) {
        this.xAxisSerial = xAxisSerial;
    }

    public String[] getLyAxisSerial() {
        return lyAxisSerial;
    }

    public void setLyAxisSerial(String[] lyAxisSerial) {
        this.lyAxisSerial = lyAxisSerial;
    }

    public String[] getRyAxisSerial() {
        return ryAxisSerial;
    }

    public void setRyAxisSerial(String[] ryAxisSerial) {
        this.ryAxisSerial = ryAxisSerial;
    }

    /**
     * Holds the number of Y tick divisions, 10 by default.
     */
    public int getyAxisLines() {
        return yAxisLines;
    }

    public void setyAxisLines(int yAxisLines) {
        this.yAxisLines = yAxisLines;
    }

    /**
     * The returned range array is the live field, two entries {min, max} defaulting to {0, 100};
     * writing into it alters these options.
     */
    public int[] getlAxisRange() {
        return lAxisRange;
    }

    /**
     * The array is kept as given, with no check on its length or that the first entry is below the
     * second.
     */
    public void setlAxisRange(int[] lAxisRange) {
        this.lAxisRange = lAxisRange;
    }

    public int[] getrAxisRange() {
        return rAxisRange;
    }

    public void setrAxisRange(int[] rAxisRange) {
        this.rAxisRange = rAxisRange;
    }

    /**
     * Each inner list is one series of points for the left Y axis; the outer list is null until
     * set.
     */
    public List<List<ChartDataBean>> getLyDataList() {
        return lyDataList;
    }

    public void setLyDataList(List<List<ChartDataBean>> lyDataList) {
        this.lyDataList = lyDataList;
    }

    public List<List<ChartDataBean>> getRyDataList() {
        return ryDataList;
    }

    public void setRyDataList(List<List<ChartDataBean>> ryDataList) {
        this.ryDataList = ryDataList;
    }

    /**
     * The default left palette holds eight opaque ARGB colours and the right palette eight others.
     */
    public int[] getLyColors() {
        return lyColors;
    }

    /**
     * The palette array is stored as given, so later edits to the caller's array show through.
     */
    public void setLyColors(int[] lyColors) {
        this.lyColors = lyColors;
    }

    public int[] getRyColors() {
        return ryColors;
    }

    public void setRyColors(int[] ryColors) {
        this.ryColors = ryColors;
    }
}
