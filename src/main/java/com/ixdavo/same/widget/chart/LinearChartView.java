/*
 * Draws a line chart inside an Android View, with up to two vertical scales: series in the
 * left-axis data list are scaled against the left range, series in the right list against the
 * right range, and all of them share one row of x labels. onMeasure fixes the plot rectangle,
 * where startX and endX bound it horizontally and startY is the bottom edge (the x axis) with endY
 * above it. onDraw then paints background, axes, tick labels, curves, the touch readout and the
 * title and legend, in that order, because the tick-label steps store gridXSpace and gridYSpace
 * and point placement reads them. Each data point is matched to an x slot by its label text and
 * joined to the next by straight lines, or by cubic Béziers from ControlPoint when a series has
 * three or more points. Touches set selectXIndex and redraw, and setChartModel and showChart
 * replace the options, recompute axis flags, clear cached paints and the selection, and request a
 * new layout.
 */
package com.ixdavo.same.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图
 */
public class LinearChartView extends View {
    private static final String TAG="LinearChartView";
    /**
     * Used only as the fallback size in onMeasure, for the width and as the base for the height,
     * when the parent does not give an exact size.
     */
    private int screenWidth;//屏幕的宽度
    /**
     * Edges of the plot rectangle in view pixels, written only by onMeasure. Screen y grows
     * downward, so startY (the x-axis line) is larger than endY (the top of the plot).
     */
    private int startX, endX, startY, endY;
    /**
     * 边距,包括了字体的大小等
     */
    private int edgeSpace = 60; //左右边距
    private int topEdgeSpace = 40; //上边距
    /**
     * Besides sizing the arrowheads, this is the gap kept above endY for the y arrows and the row
     * spacing of stacked values in drawTouch.
     */
    private int arrowLength = 30; //箭头的长度
    private int pointRadius = 5; //点的半径
    private int pointTextSpace = 20; //点文字的间距
    /**
     * 网格的间距(行,列)
     */
    private float gridXSpace, gridYSpace;
    private int titleHeight = 20; //主标题的间距
    private int labelHeight = 20; //标签的间距
    /**
     * Set in showChart from whether each data list is non-empty. They gate tick numbers, units,
     * axis names and legend groups, while isShowLYAxis and isShowRYAxis only decide whether the
     * axis lines are drawn.
     */
    private boolean hasLYAxis, hasRYAxis;//显示左,右坐标轴
    /**
     * Index into getxAxisSerial(), or -1 for no selection. It is set by touch events and reset to
     * -1 by restore.
     */
    private int selectXIndex = -1; //选中的下标
    /**
     * The path and measure arrays line up index for index with the left data list and are rebuilt
     * on every draw by calculateLinePath.
     */
    private Path[] mLPath; // 左折线
    private PathMeasure[] mLPathMeasure; //左数据
    private Path[] mRPath; // 右折线
    private PathMeasure[] mRPathMeasure; //右数据
    /**
     * Rebuilt on every draw when the left step is positive. null means drawLinePath strokes no
     * left curves, which is what restore relies on.
     */
    private Paint[] mLPaints; //左线画笔
    private Paint[] mRPaints; //右线画笔
    private Paint backgroundPaint; //背景画笔
    private Paint axisPaint; //坐标轴画笔
    private Paint gridPaint; //网格画笔
    private Paint axisTextPaint; //坐标轴字体画笔
    private Paint pointPaint; //点画笔
    private Paint pointTextPaint; //点文字画笔
    private Paint selectLinePaint; //选择线画笔
    private Paint selectTextPaint; //选择值画笔
    private Paint titlePaint; //主标题的画笔
    private Paint labelPaint; //标签画笔
    /**
     * Holds all chart settings and data. It may be null until setChartModel or setTitle is called,
     * or until onDraw creates an empty one.
     */
    private ChartOptions mChartOptions; //图标model

    /**
     * The two shorter constructors chain into this one, so init runs exactly once whichever
     * constructor the inflater or caller uses.
     */
    public LinearChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public LinearChartView(Context context) {
        this(context, null);
    }

    public LinearChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    /**
     * Each argument is in dp and is truncated to whole pixels by dp2px. The plot edges are
     * recomputed only in onMeasure, so new values show up after the next layout pass, which
     * showChart requests.
     */
    public void initMetrics(float edgeSpace,float topEdgeSpace,float titleHeight,float labelHeight,float pointRadius){
        this.edgeSpace = dp2px(getContext(),edgeSpace);
        this.topEdgeSpace = dp2px(getContext(),topEdgeSpace);
        this.titleHeight = dp2px(getContext(),titleHeight);
        this.labelHeight = dp2px(getContext(),labelHeight);
        this.pointRadius = dp2px(getContext(),pointRadius);
    }
    private void init(Context context) {
        // The display width read here is fixed at construction and is not updated later by this
        // view.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        //dp转px
        arrowLength = dp2px(context, 10);
        pointTextSpace = dp2px(context, 10);
        // Arguments in dp: side edge 40, top edge 20, title 30, legend row 15, point radius 3.
        initMetrics(40,20,30,15,3);
        //初始化白色的画笔
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        //初始化线的画笔
        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setColor(Color.BLACK);
        axisPaint.setStrokeWidth(2);
        axisPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        //初始化直角坐标系网格
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        // Grid lines are drawn with this thin paint. drawYAxis also traces each vertical axis with
        // it up to endY.
        gridPaint.setColor(0x44444444);
        gridPaint.setStrokeWidth(1);
        gridPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        //初始化直角坐标系文字的画笔
        axisTextPaint = new Paint();
        axisTextPaint.setAntiAlias(true);
        axisTextPaint.setStyle(Paint.Style.FILL);
        axisTextPaint.setStrokeWidth(1);
        axisTextPaint.setColor(Color.GRAY);
        //sp转px
        float mTextSize = sp2px(context, 10);
        axisTextPaint.setTextSize(mTextSize);
        axisTextPaint.setTextAlign(Paint.Align.CENTER);
        //初始化点的画笔
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        // The colour of pointPaint and pointTextPaint is only a starting value: calculateLinePath
        // and drawTitleLabel recolour them to each series colour before drawing.
        pointPaint.setColor(Color.BLACK);
        pointPaint.setStrokeWidth(1);
        pointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        //初始化点文字的画笔
        pointTextPaint = new Paint();
        pointTextPaint.setAntiAlias(true);
        pointTextPaint.setColor(Color.BLACK);
        pointTextPaint.setStrokeWidth(1);
        pointTextPaint.setStyle(Paint.Style.FILL);
        pointTextPaint.setTextAlign(Paint.Align.CENTER);
        //初始化选择线的画笔
        selectLinePaint = new Paint();
        selectLinePaint.setAntiAlias(true);
        selectLinePaint.setColor(Color.BLUE);
        selectLinePaint.setStrokeWidth(1);
        selectLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Dashes are 30 px drawn and 10 px blank, with a phase of 10, all in raw pixels and not
        // scaled by density.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{30, 10}, 10);
        selectLinePaint.setPathEffect(dashPathEffect);
        //初始化选择点的画笔
        selectTextPaint = new Paint();
        selectTextPaint.setAntiAlias(true);
        selectTextPaint.setColor(Color.BLUE);
        selectTextPaint.setStrokeWidth(1);
        selectTextPaint.setStyle(Paint.Style.FILL);
        // drawTouch switches this alignment between CENTER, RIGHT and LEFT for each value it
        // draws, so this initial value is always replaced before use.
        selectTextPaint.setTextAlign(Paint.Align.RIGHT);
        selectTextPaint.setTextSize(sp2px(context, 12));
        //初始化标题画笔
        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setColor(Color.BLACK);
        titlePaint.setStrokeWidth(2);
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(sp2px(context, 20));
        //初始化标签画笔
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setStrokeWidth(1);
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTextSize(sp2px(context, 13));
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void testData() {
        List<List<ChartDataBean>> lyDataList = new ArrayList<>();
        List<List<ChartDataBean>> ryDataList = new ArrayList<>();

        List<ChartDataBean> chartDataBeans = new ArrayList<>();
        chartDataBeans.add(new ChartDataBean("12:15", 15.2f));
        chartDataBeans.add(new ChartDataBean("13:15", 13.2f));
        chartDataBeans.add(new ChartDataBean("14:15", 17.2f));
        chartDataBeans.add(new ChartDataBean("15:15", 47.2f));
        chartDataBeans.add(new ChartDataBean("16:15", 15.2f));
        chartDataBeans.add(new ChartDataBean("17:15", -13.2f));
        chartDataBeans.add(new ChartDataBean("18:15", -19.2f));
        chartDataBeans.add(new ChartDataBean("19:15", 19.2f));
        chartDataBeans.add(new ChartDataBean("20:15", 19.2f));
        chartDataBeans.add(new ChartDataBean("21:15", -19.2f));
        chartDataBeans.add(new ChartDataBean("22:15", 19.2f));

        List<ChartDataBean> chartDataBeans2 = new ArrayList<>();
        chartDataBeans2.add(new ChartDataBean("12:15", 11.2f));
        chartDataBeans2.add(new ChartDataBean("13:15", 14.2f));
        chartDataBeans2.add(new ChartDataBean("14:15", 11.2f));
        chartDataBeans2.add(new ChartDataBean("15:15", 16.2f));
        chartDataBeans2.add(new ChartDataBean("16:15", 25.2f));
        chartDataBeans2.add(new ChartDataBean("17:15", 33.2f));
        chartDataBeans2.add(new ChartDataBean("18:15", 29.2f));
        chartDataBeans2.add(new ChartDataBean("19:15", 19.2f));
        chartDataBeans2.add(new ChartDataBean("20:15", 12.2f));
        chartDataBeans2.add(new ChartDataBean("21:15", 42.2f));
        chartDataBeans2.add(new ChartDataBean("22:15", 6.2f));


        List<ChartDataBean> chartDataBeans3 = new ArrayList<>();
        chartDataBeans3.add(null);
        chartDataBeans3.add(null);
        chartDataBeans3.add(null);

        chartDataBeans3.add(new ChartDataBean("12:15", 87));
        chartDataBeans3.add(new ChartDataBean("13:15", 55));
        chartDataBeans3.add(new ChartDataBean("14:15", 72));
        chartDataBeans3.add(new ChartDataBean("15:15", 65));
        chartDataBeans3.add(new ChartDataBean("16:15", 90));
        chartDataBeans3.add(new ChartDataBean("17:15", 53));
        chartDataBeans3.add(new ChartDataBean("18:15", 60));
        chartDataBeans3.add(new ChartDataBean("19:15", 77.6f));
        chartDataBeans3.add(new ChartDataBean("20:15", 89.2f));
        chartDataBeans3.add(new ChartDataBean("21:15", 59.8f));
        chartDataBeans3.add(new ChartDataBean("22:15", 69.2f));
        chartDataBeans3.add(null);
        chartDataBeans3.add(null);

        String[] temp = new String[chartDataBeans3.size()];
        for (int i = 0; i < chartDataBeans3.size(); i++) {
            if (chartDataBeans3.get(i) == null) {
                temp[i] = "11:00";
            } else {
                temp[i] = chartDataBeans3.get(i).getPointX();
            }
        }
        lyDataList.add(chartDataBeans);
        lyDataList.add(chartDataBeans2);
        ryDataList.add(chartDataBeans3);

        mChartOptions = new ChartOptions();
        mChartOptions.setDrawXCenter(true);
        mChartOptions.setShowLYAxis(true);
        mChartOptions.setShowRYAxis(true);
        mChartOptions.setShowXAxis(true);
        mChartOptions.setShowTitle(true);
        mChartOptions.setShowLabelCard(false);
        mChartOptions.setTitle("温湿度曲线图");
        mChartOptions.setyAxisLines(10);
        mChartOptions.setlAxisRange(new int[]{-50, 50});
        mChartOptions.setrAxisRange(new int[]{50, 100});
        mChartOptions.setxAxisName("时间");
        mChartOptions.setRyAxisName("湿度");
        mChartOptions.setLyAxisName("温度");
        mChartOptions.setLyDataList(lyDataList);
        mChartOptions.setRyDataList(ryDataList);
        mChartOptions.setxAxisSerial(temp);
        mChartOptions.setShowLabelCard(true);
        hasLYAxis = lyDataList.size() > 0;
        hasRYAxis = ryDataList.size() > 0;
    }

    //测量,计算坐标轴的起止位置
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size the parent measured is replaced by setMeasuredDimension at the end, so only the
        // spec values read below matter.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //父布局传入的宽度大小和对应的模式
        int wmSize = MeasureSpec.getSize(widthMeasureSpec);
        int wModel = MeasureSpec.getMode(widthMeasureSpec);
        int hmSize = MeasureSpec.getSize(heightMeasureSpec);
        int hModel = MeasureSpec.getMode(heightMeasureSpec);
        //定制尺寸
        int width;
        int height;
        //精确模式,取父布局给定的大小
        if (wModel == MeasureSpec.EXACTLY) {
            width = wmSize;
        } else {
            //其他模式,自己定制宽度
            width = screenWidth;
        }
        //一样,高度
        if (hModel == MeasureSpec.EXACTLY) {
            height = hmSize;
        } else {
            height = screenWidth * 3 / 4;
        }
        // Room for the title and legend row is reserved only when options exist and the matching
        // flag is on. The first measure may run before options are set, which is why showChart
        // calls requestLayout.
        int titleH = 0;
        int labelH = 0;
        if (mChartOptions != null) {
            titleH = mChartOptions.isShowTitle() ? titleHeight : 0;
            labelH = mChartOptions.isShowLabelCard() ? labelHeight : 0;
        }
        // Example at density 3 with no padding, 1080×810, title and legend on: edgeSpace 120,
        // labelHeight 45, titleHeight 90, topEdgeSpace 60, arrowLength 30 give startX 120, endX
        // 960, startY 810−120−45 = 645, endY 30+60+90 = 180.
        startX = (edgeSpace + getPaddingLeft()); //x周开始位置
        endX = (width - edgeSpace - getPaddingRight()); //x周结束位置
        startY = (height - edgeSpace - labelH - getPaddingBottom()); //y周开始位置
        endY = (arrowLength + topEdgeSpace + titleH + getPaddingTop()); //y周结束位置
        Log.i(TAG, "onMeasure: startX="+startX+";endX="+endX+";startY="+startY+";endY="+endY);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Drawing order matters. drawXAxisSerial sets gridXSpace and drawYAxisSerial sets gridYSpace,
     * and calculateXY reads both, so both must run before drawLinePath. drawLinePath rebuilds
     * mLPaints and mRPaints.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An empty ChartOptions lets every draw helper dereference it without null checks. It is
        // not passed through showChart, so hasLYAxis and hasRYAxis keep their previous values.
        if (mChartOptions == null) {
            mChartOptions = new ChartOptions();
        }
        //背景
        drawChartBackground(canvas);
        //x周
        drawXAxis(canvas);
        //y周
        drawYAxis(canvas);
        //x轴坐标值
        drawXAxisSerial(canvas);
        //y轴坐标值
        drawYAxisSerial(canvas);
        //曲线
        drawLinePath(canvas);
        //触摸点的数据显示
        drawTouch(canvas);
        //绘制标题标签
        drawTitleLabel(canvas);
    }

    //背景
    private void drawChartBackground(Canvas canvas) {
        // A background colour of 0 is treated as unset and skips the fill, so a fully transparent
        // colour cannot be requested explicitly. The fill covers only the plot rectangle, not the
        // margins.
        if (mChartOptions.getBackgroundColor() != 0) {
            backgroundPaint.setColor(mChartOptions.getBackgroundColor());
            canvas.drawRect(startX, endY, endX, startY, backgroundPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        // The left-arrow variant extends the line two arrow lengths left of startX and puts the
        // tip there. The right variant extends it to endX + 2·arrowLength. Both wings run back one
        // arrow length from the tip, offset by half an arrow length above and below.
        if (mChartOptions.isShowXAxis()) {
            //左方向箭头
            if (mChartOptions.isXLeftArrow()) {
                float startAxisX = startX - arrowLength * 2;//x左箭头开始坐标X
                float startAxisY = startY;//x左箭头开始坐标Y
                canvas.drawLine(startAxisX, startAxisY, endX, startY, axisPaint); //先画线
                canvas.drawLine(startX - arrowLength * 2, startY, startX - arrowLength, startY - arrowLength / 2.0f, axisPaint); //画两条短线来显示一个箭头
                canvas.drawLine(startX - arrowLength * 2, startY, startX - arrowLength, startY + arrowLength / 2.0f, axisPaint);//画两条短线来显示一个箭头
            } else {
                // 右方向箭头
                float startAxisX = startX;//x开始坐标X
                float startAxisY = startY;//x开始坐标Y
                float endAxisX = endX + arrowLength * 2;//x结束坐标X
                canvas.drawLine(startAxisX, startAxisY, endAxisX, startY, axisPaint); // 画主体线
                canvas.drawLine(endX + arrowLength, startY - arrowLength / 2.0f, endX + arrowLength * 2, startY, axisPaint);//画两条短线来显示一个箭头
                canvas.drawLine(endX + arrowLength, startY + arrowLength / 2.0f, endX + arrowLength * 2, startY, axisPaint);//画两条短线来显示一个箭头
            }
        }
    }

    private void drawYAxis(Canvas canvas) {
        if (mChartOptions.isShowLYAxis()) {
            // The axis line goes up to endY − arrowLength, where the arrow tip sits. The wings
            // start at endY, half an arrow length to each side, and meet at that tip.
            canvas.drawLine(startX, startY, startX, endY - arrowLength, axisPaint);//画左Y主轴线
            canvas.drawLine(startX, startY, startX, endY, gridPaint); //画左网格Y线
            //上左方向箭头
            canvas.drawLine(startX - arrowLength / 2.0f, endY, startX, endY - arrowLength, axisPaint);
            //上右方向箭头
            canvas.drawLine(startX + arrowLength / 2.0f, endY, startX, endY - arrowLength, axisPaint);

        }
        // Same construction on the right edge at endX.
        if (mChartOptions.isShowRYAxis()) {
            canvas.drawLine(endX, startY, endX, endY - arrowLength, axisPaint); //画右Y主轴线
            canvas.drawLine(endX, startY, endX, endY, gridPaint); //画右网格Y线
            //上左方向箭头
            canvas.drawLine(endX - arrowLength / 2.0f, endY, endX, endY - arrowLength, axisPaint);
            //上右方向箭头
            canvas.drawLine(endX + arrowLength / 2.0f, endY, endX, endY - arrowLength, axisPaint);
        }
    }

    private void drawXAxisSerial(Canvas canvas) {
        String[] serialX = mChartOptions.getxAxisSerial(); // X坐标刻度
        // Without x labels no grid columns or labels are drawn, and gridXSpace keeps its value
        // from the previous draw.
        if (serialX == null || serialX.length <= 0) {
            return;
        }
        Paint.FontMetrics fontMetrics = axisTextPaint.getFontMetrics();
        float top = fontMetrics.top;//为基线到字体上边框的距离
        float bottom = fontMetrics.bottom;//为基线到字体下边框的距离
        // top is negative and bottom positive, so subtracting half of each moves the baseline
        // until the glyph box is centred on startY + edgeSpace/2. edgeSpace/2 is integer division.
        int baseLineY = (int) (startY + edgeSpace / 2 - top / 2 - bottom / 2);//基线中间点的y轴计算公式
        //true 坐标显示X轴坐标名称，false 坐标则不显示
        boolean showXName = mChartOptions.isShowXName();
        //分成的区间
        if (mChartOptions.isDrawXCenter()) {
            // Centred mode uses n+1 gaps, so labels sit at slots 1..n, one gap in from both ends.
            // For example, 840 px and 11 labels give 70 px, with labels from 70 to 770 px after
            // startX.
            gridXSpace = (Math.abs(endX - startX) / 1.0f) / (serialX.length + 1);
        } else if (!showXName && serialX.length > 1) {
            //两端的刻度，固定写上最左侧和最右侧（从0开始）
            gridXSpace = (Math.abs(endX - startX) / 1.0f) / (serialX.length - 1);
        } else {
            // Otherwise n gaps are used, which leaves one gap free after the last label for the
            // axis name.
            gridXSpace = (Math.abs(endX - startX) / 1.0f) / serialX.length;
        }
        //左右箭头的长度
        int arrow = arrowLength;
        for (int i = 0; i < serialX.length; i++) {
            int multiple = i;
            // This one-slot shift must match calculateXY, getSelectXIndex and drawTouch, or
            // points, touch slots and the selection line would fall between labels.
            if (mChartOptions.isXLeftArrow() || mChartOptions.isDrawXCenter()) {
                multiple = i + 1;
                arrow = arrowLength;
            } else {
                arrow = arrowLength * 2;
            }

            if (mChartOptions.isShowXGrid()) {
                canvas.drawLine(startX + gridXSpace * multiple, startY, startX + gridXSpace * (multiple), endY, gridPaint);//画网格X线
            }
            // The rotation is applied around each label's own anchor. save and restore keep the
            // −45° turn from affecting the next label and the later drawing steps.
            if (mChartOptions.isXTextItalics()) {
                //保存画布
                canvas.save();
                //参数 角度,x,y
                canvas.rotate(-45, startX + gridXSpace * (multiple), baseLineY);
                canvas.drawText(serialX[i], startX + gridXSpace * (multiple), baseLineY, axisTextPaint);
                //恢复画布
                canvas.restore();
            } else {
                canvas.drawText(serialX[i], startX + gridXSpace * (multiple), baseLineY, axisTextPaint);
            }
        }
        //绘制x轴坐标名称
        if (showXName && !TextUtils.isEmpty(mChartOptions.getxAxisName())) {
            if (mChartOptions.isXLeftArrow()) {
                canvas.drawText(mChartOptions.getxAxisName(), startX - arrow, baseLineY, axisTextPaint);
            } else {
                canvas.drawText(mChartOptions.getxAxisName(), endX + arrow, baseLineY, axisTextPaint);
            }
        }
    }

    private void drawYAxisSerial(Canvas canvas) {
        Paint.FontMetrics fontMetrics = axisTextPaint.getFontMetrics();
        float top = fontMetrics.top;//为基线到字体上边框的距离
        float bottom = fontMetrics.bottom;//为基线到字体下边框的距离
        int yAxisLines = mChartOptions.getyAxisLines();
        int[] lAxisRange = mChartOptions.getlAxisRange();
        int[] rAxisRange = mChartOptions.getrAxisRange();
        String lyAxisUnit = mChartOptions.getLyAxisUnit();
        String rAxisUnit = mChartOptions.getRyAxisUnit();
        boolean showYName = mChartOptions.isShowYName();
        // Integer division: −50..50 with 10 lines gives 10 and 50..100 gives 5, but 0..25 gives 2,
        // so the ticks run 0..20 while gridYSpace still splits the full height. A step of 0 or
        // less turns off the numbers here and the curves in calculateLinePath, and a yAxisLines of
        // 0 throws ArithmeticException.
        int lStep = (lAxisRange[1] - lAxisRange[0]) / yAxisLines;
        int rStep = (rAxisRange[1] - rAxisRange[0]) / yAxisLines;
        List<Integer> leftSerialY = new ArrayList<>(); //左Y轴的刻度数据
        List<Integer> rightSerialY = new ArrayList<>(); //右Y轴的刻度数据
        // Both lists hold yAxisLines+1 values, where index 0 is the tick at startY and each next
        // index is one step higher.
        for (int i = 0; i <= yAxisLines; i++) {
            leftSerialY.add(lAxisRange[0] + i * lStep);
            rightSerialY.add(rAxisRange[0] + i * rStep);
        }

        //分成若干个区间
        gridYSpace = (Math.abs(startY - endY) / 1.0f) / yAxisLines;
        for (int i = 0; i <= yAxisLines; i++) {
            if (mChartOptions.isShowYGrid()) {
                canvas.drawLine(startX, startY - i * gridYSpace, endX, startY - i * gridYSpace, gridPaint);//画网格Y线
            }
            int baseLineY = (int) (startY - i * gridYSpace - top / 2 - bottom / 2); //基准线Y轴，使其展示到中间(基线中间点的y轴计算公式)
            // Numbers are drawn for every line except the top one. The top slot shows the unit
            // string instead, so the highest range value is never printed.
            if (i < yAxisLines) {
                //绘制坐标刻度
                if (hasLYAxis && lStep > 0) {
                    // The bottom tick (i == 0) is left out on the side where the x-axis arrow
                    // extends, since that label would sit on the arrow line. When the x axis is
                    // hidden, every tick is drawn.
                    if (mChartOptions.isShowXAxis() && mChartOptions.isXLeftArrow()) {//x轴坐标显示,且箭头向左
                        if (i > 0) {//去掉0刻度
                            canvas.drawText(leftSerialY.get(i) + "", startX - edgeSpace / 2.0f, baseLineY, axisTextPaint);
                        }
                    } else {
                        canvas.drawText(leftSerialY.get(i) + "", startX - edgeSpace / 2.0f, baseLineY, axisTextPaint);
                    }

                }
                //绘制坐标刻度
                if (hasRYAxis && rStep > 0) {
                    if (mChartOptions.isShowXAxis() && mChartOptions.isXLeftArrow() == false) {//x轴坐标显示,且箭头向右
                        if (i > 0) {//去掉0刻度
                            canvas.drawText(rightSerialY.get(i) + "", endX + edgeSpace / 2.0f, baseLineY, axisTextPaint);
                        }
                    } else {
                        canvas.drawText(rightSerialY.get(i) + "", endX + edgeSpace / 2.0f, baseLineY, axisTextPaint);
                    }
                }
            } else {
                //y轴单位
                if (hasLYAxis && lStep > 0) {
                    canvas.drawText(lyAxisUnit, startX - edgeSpace / 2.0f, baseLineY, axisTextPaint);
                }
                if (hasRYAxis && rStep > 0) {
                    canvas.drawText(rAxisUnit, endX + edgeSpace / 2.0f, baseLineY, axisTextPaint);
                }
            }
        }
        // y轴公共轴名称
        if (showYName) {
            // Axis names are centred on the arrow tips, one arrow length above endY, and only for
            // sides that have data.
            int baseLineY = (int) (endY - arrowLength - top / 2 - bottom / 2); //基准线Y轴，使其展示到中间(基线中间点的y轴计算公式
            if (hasLYAxis && !TextUtils.isEmpty(mChartOptions.getLyAxisName())) {
                canvas.drawText(mChartOptions.getLyAxisName(), startX - edgeSpace / 2.0f, baseLineY, axisTextPaint);
            }
            if (hasRYAxis && !TextUtils.isEmpty(mChartOptions.getRyAxisName())) {
                canvas.drawText(mChartOptions.getRyAxisName(), endX + edgeSpace / 2.0f, baseLineY, axisTextPaint);
            }
        }
    }

    //绘制折线
    private void drawLinePath(Canvas canvas) {
        // calculateLinePath builds the paths and also paints every dot and value label at once, so
        // the curves stroked below are drawn over the dots.
        calculateLinePath(canvas);

        //每条线用各自的画笔和路径
        if (mLPaints != null && mLPaints.length > 0) {
            for (int i = 0; i < mLPaints.length; i++) {
                canvas.drawPath(mLPath[i], mLPaints[i]);
            }
        }
        //每条线用各自的画笔和路径
        if (mRPaints != null && mRPaints.length > 0) {
            for (int i = 0; i < mRPaints.length; i++) {
                canvas.drawPath(mRPath[i], mRPaints[i]);
            }
        }
    }

    private void calculateLinePath(Canvas canvas) {
        List<List<ChartDataBean>> lyDataList = mChartOptions.getLyDataList();
        List<List<ChartDataBean>> ryDataList = mChartOptions.getRyDataList();
        //格式化后的数据
        List<PointF> formatList;
        //控制顶点数据结构
        List<ControlPoint> cpList;
        //根据数据格式化数据
        int yAxisLines = mChartOptions.getyAxisLines();
        int[] lyAxisRange = mChartOptions.getlAxisRange();
        int[] ryAxisRange = mChartOptions.getrAxisRange();
        // Uses the same truncated step as drawYAxisSerial, so points line up with the printed tick
        // values.
        int lStep = (lyAxisRange[1] - lyAxisRange[0]) / yAxisLines;
        int rStep = (ryAxisRange[1] - ryAxisRange[0]) / yAxisLines;
        // 左y轴
        if (lyDataList != null && lStep > 0) {
            // One paint, path and measure per series. getLyColors() must have at least as many
            // colours as there are left series, because colour i is read for series i.
            mLPaints = new Paint[lyDataList.size()];
            mLPath = new Path[lyDataList.size()];
            mLPathMeasure = new PathMeasure[lyDataList.size()];
            for (int i = 0; i < mLPaints.length; i++) {
                mLPaints[i] = new Paint();
                //消除锯齿
                mLPaints[i].setAntiAlias(true);
                mLPaints[i].setColor(mChartOptions.getLyColors()[i]);
                mLPaints[i].setStrokeWidth(3);
                mLPaints[i].setStyle(Paint.Style.STROKE);//空心
                mLPaints[i].setStrokeCap(Paint.Cap.ROUND);//线帽
            }
            for (int n = 0; n < mLPath.length; n++) {
                mLPath[n] = new Path();
                mLPath[n].reset();
                // plottedBeans and formatPoint apply the same calculateXY filter, so
                // chartDataBeans.get(k) is the bean behind formatList.get(k). Null entries and
                // labels missing from the x labels are dropped from both lists in step.
                List<ChartDataBean> chartDataBeans = plottedBeans(lyDataList.get(n), lStep, lyAxisRange);
                formatList = formatPoint(chartDataBeans, lStep, lyAxisRange);
                // The baseline offset places each value text pointTextSpace above its dot,
                // measured from the dot's y.
                Paint.FontMetrics fontMetrics = pointPaint.getFontMetrics();
                //为基线到字体上边框的距离
                float top = fontMetrics.top;
                //为基线到字体下边框的距离
                float bottom = fontMetrics.bottom;

                // The shared point paints are recoloured for each series and keep the last series'
                // colour afterwards, which is why drawTitleLabel sets the colour again before
                // drawing.
                pointTextPaint.setColor(mLPaints[n].getColor());
                pointPaint.setColor(mLPaints[n].getColor());
                int p = 0;
                cpList = new ArrayList<>();
                // With up to two points each point is joined by lineTo. With three or more, each
                // control pair i ends at formatList.get(i + 1), so the loop relies on
                // getControlPointList returning no more pairs than there are gaps between points.
                // An empty series draws nothing.
                if (formatList.size() <= 2) {
                    p = formatList.size();
                } else {
                    cpList = ControlPoint.getControlPointList(formatList); //获取控制点
                    p = cpList.size();
                }
                for (int i = 0; i < p; i++) {
                    int j = i;
                    int baseLineY;
                    // The first point starts the path and gets its dot and value here, because
                    // every later step only marks the end point of its segment.
                    if (i == 0) {
                        baseLineY = (int) (formatList.get(i).y - top / 2 - bottom / 2) - pointTextSpace;
                        mLPath[n].moveTo(formatList.get(i).x, formatList.get(i).y);

                        canvas.drawCircle(formatList.get(i).x, formatList.get(i).y, pointRadius, pointPaint);
                        if (chartDataBeans.get(i) != null) {
                            canvas.drawText("" + chartDataBeans.get(i).getPointY(), formatList.get(i).x, baseLineY, pointTextPaint);
                        }
                    }
                    if (formatList.size() <= 2) {
                        mLPath[n].lineTo(formatList.get(i).x, formatList.get(i).y);
                    } else {
                        //贝塞尔曲线
                        j = i + 1;  //点1
                        // Each cubic runs from the previous end point through control points 1 and
                        // 2 to point j = i + 1.
                        mLPath[n].cubicTo(
                                cpList.get(i).getConPoint1().x, cpList.get(i).getConPoint1().y, //控制点1 相对于初始点
                                cpList.get(i).getConPoint2().x, cpList.get(i).getConPoint2().y, //控制点2 相对于终点
                                formatList.get(j).x, formatList.get(j).y); //终点

                    }
                    // Marks the end of the current segment (j). On the straight-line branch j
                    // equals i, so the first point is marked a second time at the same place.
                    baseLineY = (int) (formatList.get(j).y - top / 2 - bottom / 2) - pointTextSpace;
                    canvas.drawCircle(formatList.get(j).x, formatList.get(j).y, pointRadius, pointPaint);
                    if (chartDataBeans.get(j) != null) {
                        canvas.drawText("" + chartDataBeans.get(j).getPointY(), formatList.get(j).x, baseLineY, pointTextPaint);
                    }
                }
                // The measure is taken over the finished open path, so its length covers the whole
                // curve without a closing segment.
                mLPathMeasure[n] = new PathMeasure(mLPath[n], false);
            }
        }

        //右Y轴
        if (ryDataList != null && rStep > 0) {
            // This mirrors the left side, using the right range, the right colour array and the
            // right list. The only difference in the paint is that it sets no round stroke cap.
            mRPaints = new Paint[ryDataList.size()];
            mRPath = new Path[ryDataList.size()];
            mRPathMeasure = new PathMeasure[ryDataList.size()];
            for (int i = 0; i < mRPaints.length; i++) {
                mRPaints[i] = new Paint();
                //消除锯齿
                mRPaints[i].setAntiAlias(true);
                mRPaints[i].setColor(mChartOptions.getRyColors()[i]);
                mRPaints[i].setStrokeWidth(3);
                mRPaints[i].setStyle(Paint.Style.STROKE);//空心
            }
            for (int i = 0; i < mRPath.length; i++) {
                mRPath[i] = new Path();
                mRPath[i].reset();
                // The same paired filtering as on the left keeps value text index-aligned with the
                // formatted points.
                List<ChartDataBean> chartDataBeans = plottedBeans(ryDataList.get(i), rStep, ryAxisRange);
                formatList = formatPoint(chartDataBeans, rStep, ryAxisRange); //格式化数据
                Paint.FontMetrics fontMetrics = pointPaint.getFontMetrics();
                //为基线到字体上边框的距离
                float top = fontMetrics.top;
                //为基线到字体下边框的距离
                float bottom = fontMetrics.bottom;

                pointTextPaint.setColor(mRPaints[i].getColor());
                pointPaint.setColor(mRPaints[i].getColor());
                int p = 0;
                cpList = new ArrayList<>();
                if (formatList.size() <= 2) {
                    p = formatList.size();
                } else {
                    // Same precondition as on the left: the pair count must not exceed the number
                    // of gaps, because each pair reads point j + 1.
                    cpList = ControlPoint.getControlPointList(formatList); //获取控制点
                    p = cpList.size();
                }

                for (int j = 0; j < p; j++) {
                    int m = j;
                    int baseLineY;
                    if (j == 0) {
                        baseLineY = (int) (formatList.get(j).y - top / 2 - bottom / 2) - pointTextSpace;
                        mRPath[i].moveTo(formatList.get(j).x, formatList.get(j).y);
                        canvas.drawCircle(formatList.get(j).x, formatList.get(j).y, pointRadius, pointPaint);
                        if (chartDataBeans.get(j) != null) {
                            canvas.drawText("" + chartDataBeans.get(j).getPointY(), formatList.get(j).x, baseLineY, pointTextPaint);
                        }
                    }

                    if (formatList.size() <= 2) {
                        mRPath[i].lineTo(formatList.get(j).x, formatList.get(j).y);
                    } else {//贝塞尔曲线
                        m = j + 1;
                        mRPath[i].cubicTo(cpList.get(j).getConPoint1().x, cpList.get(j).getConPoint1().y, //控制点1 相对于初始点
                                cpList.get(j).getConPoint2().x, cpList.get(j).getConPoint2().y, //控制点2 相对于终点
                                formatList.get(m).x, formatList.get(m).y); //终点

                    }
                    baseLineY = (int) (formatList.get(m).y - top / 2 - bottom / 2) - pointTextSpace;
                    canvas.drawCircle(formatList.get(m).x, formatList.get(m).y, pointRadius, pointPaint);
                    if (chartDataBeans.get(m) != null) {
                        canvas.drawText("" + chartDataBeans.get(m).getPointY(), formatList.get(m).x, baseLineY, pointTextPaint);
                    }
                }
                mRPathMeasure[i] = new PathMeasure(mRPath[i], false);
            }
        }
    }

    private void drawTitleLabel(Canvas canvas) {
        Paint.FontMetrics fontMetrics = titlePaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        //主标题
        if (mChartOptions.isShowTitle()) {
            //中间点
            int baseLineY = (int) ((endY - arrowLength) / 2 - top / 2 - bottom / 2); //基准线Y轴，使其展示到中间(基线中间点的y轴计算公式
            canvas.drawText(mChartOptions.getTitle(), (endX + startX) / 2f, baseLineY, titlePaint);
        }

        //标签数据卡片绘制
        if (mChartOptions.isShowLabelCard()) {
            // The legend row sits edgeSpace below the x axis. Each dot is centred halfway between
            // that line and the text baseline.
            int baseLineY = (int) (startY + edgeSpace - top / 2 - bottom / 2);
            int circleCenterY = (startY + edgeSpace + baseLineY) / 2;
            //分别为左右坐标轴,名称+单位
            String lyAxisName = TextUtils.isEmpty(mChartOptions.getLyAxisName()) ? "" : mChartOptions.getLyAxisName();
            lyAxisName += TextUtils.isEmpty(mChartOptions.getLyAxisUnit()) ? "" : "(" + mChartOptions.getLyAxisUnit() + ")";
            String ryAxisName = TextUtils.isEmpty(mChartOptions.getRyAxisName()) ? "" : mChartOptions.getRyAxisName();
            ryAxisName += TextUtils.isEmpty(mChartOptions.getRyAxisUnit()) ? "" : "(" + mChartOptions.getRyAxisUnit() + ")";

            //组合数据
            List<List<ChartDataBean>> lyDataList = mChartOptions.getLyDataList();
            List<List<ChartDataBean>> ryDataList = mChartOptions.getRyDataList();
            //左右都有
            if (hasLYAxis && hasRYAxis) {
                float labelX = 0;
                if (lyDataList != null && lyDataList.size() > 0) {
                    float labelStartX = startX + (endX - startX) / 5f; //start,end 1/5处
                    for (int i = 0; i < lyDataList.size(); i++) {
                        pointPaint.setColor(mChartOptions.getLyColors()[i]);
                        labelX = labelStartX + pointRadius * 3 * i; //按下标间隔排列
                        canvas.drawCircle(labelX, circleCenterY, pointRadius, pointPaint);
                    }
                    // The alignment is set here and not reset. Nothing outside the legend draws
                    // with labelPaint.
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(lyAxisName, labelX + pointRadius * 2, baseLineY, labelPaint);
                }
                if (ryDataList != null && ryDataList.size() > 0) {
                    float labelStartX = startX + (endX - startX) * 3 / 5f; //start,end 3/5处
                    for (int i = 0; i < ryDataList.size(); i++) {
                        pointPaint.setColor(mChartOptions.getRyColors()[i]);
                        labelX = labelStartX + pointRadius * 3 * i; //按下标间隔排列
                        canvas.drawCircle(labelX, circleCenterY, pointRadius, pointPaint);
                    }
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(ryAxisName, labelX + pointRadius * 2, baseLineY, labelPaint);
                }
            } else if (hasLYAxis) {
                float labelX = 0;
                if (lyDataList != null && lyDataList.size() > 0) {
                    float labelStartX = startX + (endX - startX) / 3f; //start,end 1/3处
                    for (int i = 0; i < lyDataList.size(); i++) {
                        pointPaint.setColor(mChartOptions.getLyColors()[i]);
                        labelX = labelStartX + pointRadius * 3 * i;
                        canvas.drawCircle(labelX, circleCenterY, pointRadius, pointPaint);
                    }
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(lyAxisName, labelX + pointRadius * 2, baseLineY, labelPaint);
                }
            } else if (hasRYAxis) {
                float labelX = 0;
                if (ryDataList != null && ryDataList.size() > 0) {
                    float labelStartX = startX + (endX - startX) / 3f; //start,end 1/3处
                    for (int i = 0; i < ryDataList.size(); i++) {
                        pointPaint.setColor(mChartOptions.getRyColors()[i]);
                        labelX = labelStartX + pointRadius * 3 * i;
                        canvas.drawCircle(labelX, circleCenterY, pointRadius, pointPaint);
                    }
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(ryAxisName, labelX + pointRadius * 2, baseLineY, labelPaint);
                }
            }
        }
    }

    private void drawTouch(Canvas canvas) {
        // -1 is also what getSelectXIndex returns for touches outside the plot, so those leave
        // only the plain chart.
        if (selectXIndex <= -1) {
            return;
        }
        // The selection line is placed on the same slot as label selectXIndex.
        int slot = mChartOptions.isXLeftArrow() || mChartOptions.isDrawXCenter() ? selectXIndex + 1 : selectXIndex;
        float startAxisX = startX + gridXSpace * slot;//x触摸
        float startAxisY = startY;
        canvas.drawLine(startAxisX, startAxisY, startAxisX, endY - 10, selectLinePaint); //触摸选择线

        //显示值
        String[] serialX = mChartOptions.getxAxisSerial();
        if (serialX == null) {
            return;
        }
        // Values are found by label text rather than by list position, so series with leading
        // nulls or missing labels still report the right value, or none.
        String xValue = serialX[selectXIndex];
        List<List<ChartDataBean>> lyData = mChartOptions.getLyDataList();
        List<List<ChartDataBean>> ryData = mChartOptions.getRyDataList();
        Paint.FontMetrics fontMetrics = selectTextPaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        // The total series count picks the layout. With a single series, its value is centred just
        // above the plot top. With several, left-axis values are right-aligned to the left of the
        // line and right-axis values left-aligned to its right, one row per series index i,
        // starting at endY + 10.
        int count = 0;
        count += lyData != null ? lyData.size() : 0;
        count += ryData != null ? ryData.size() : 0;
        if (lyData != null && lyData.size() > 0) {
            for (int i = 0; i < lyData.size(); i++) {
                Float yValue = getValue(lyData.get(i), xValue);
                // A series with no point at this label is skipped, but later series keep the row
                // given by their own index, so rows do not shift up.
                if (yValue == null) {
                    continue;
                }
                selectTextPaint.setColor(mChartOptions.getLyColors()[i]);
                if (count == 1) {
                    selectTextPaint.setTextAlign(Paint.Align.CENTER);
                    int baseLineY = (int) (endY - 30 - top / 2 - bottom / 2); //基准线Y轴，使其展示到中间(基线中间点的y轴计算公式
                    canvas.drawText(yValue.toString(), startAxisX, baseLineY, selectTextPaint);
                } else {
                    selectTextPaint.setTextAlign(Paint.Align.RIGHT);
                    int baseLineY = (int) (endY + 10 + i * arrowLength - top / 2 - bottom / 2); //基准线Y轴，使其展示到中间(基线中间点的y轴计算公式
                    canvas.drawText(yValue.toString(), startAxisX - 5, baseLineY, selectTextPaint);
                }
            }
        }

        if (ryData != null && ryData.size() > 0) {
            for (int i = 0; i < ryData.size(); i++) {
                Float yValue = getValue(ryData.get(i), xValue);
                if (yValue == null) {
                    continue;
                }
                selectTextPaint.setColor(mChartOptions.getRyColors()[i]);
                if (count == 1) {
                    selectTextPaint.setTextAlign(Paint.Align.CENTER);
                    int baseLineY = (int) (endY - 30 - top / 2 - bottom / 2); //基准线Y轴，使其展示到中间(基线中间点的y轴计算公式
                    canvas.drawText(yValue.toString(), startAxisX, baseLineY, selectTextPaint);
                } else {
                    selectTextPaint.setTextAlign(Paint.Align.LEFT);
                    int baseLineY = (int) (endY + 10 + i * arrowLength - top / 2 - bottom / 2); //基准线Y轴，使其展示到中间(基线中间点的y轴计算公式
                    canvas.drawText(yValue.toString(), startAxisX + 5, baseLineY, selectTextPaint);
                }
            }
        }
    }

    /**
     * true表示消费，false表示什么都不做，交给他的子View处理，如果子View返回false就往上走父View的onTouchEnvent，
     * 如果父View中也返回false，往上走是不会走了，这时在进行回头与父View的dispatchTouchEvent()与父View的onInterceptTouchEvent()不会进行了。
     * 如果父View的dispatchTouchEvent()里返回true，会传递到子View的dispatchTouchEvent()，如果子View返回false会等同于上面第2点，如果子View返回true，以下只会影响子View中的onTouchEvent()返回false,其它不受任何影响
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no options or touch disabled, the event is still reported as handled but the
        // selection and drawing are left as they are.
        if (mChartOptions == null || !mChartOptions.isTouchEnable()) {
            return true; // 不处理事件
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN and MOVE both recompute the slot under the finger, and moving outside the
                // plot clears it to -1. UP keeps the last selection, so the readout stays after
                // the finger lifts.
                selectXIndex = getSelectXIndex(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                //请求父View不要处理
                getParent().requestDisallowInterceptTouchEvent(true);
                selectXIndex = getSelectXIndex(x, y);
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        // Every handled event redraws, including UP.
        invalidate();
        return true;
    }

    //----------------》数据处理辅助方法《-----------------//
    //格式化
    private List<PointF> formatPoint(List<ChartDataBean> temp, int step, int[] axisRange) {
        // Turns beans into pixel points using the current gridXSpace and gridYSpace, dropping
        // nulls and labels not found among the x labels. Missing data or labels give an empty
        // list.
        List<PointF> formatList = new ArrayList<>();
        String[] serialX = mChartOptions.getxAxisSerial();
        if (temp == null || serialX == null || serialX.length <= 0) {
            return formatList;
        }
        for (ChartDataBean item : temp) {
            PointF point = calculateXY(item, step, axisRange);
            if (point != null) {
                formatList.add(point);
            }
        }
        return formatList;
    }

    // Entries of temp that formatPoint keeps, in the same order as its points.
    private List<ChartDataBean> plottedBeans(List<ChartDataBean> temp, int step, int[] axisRange) {
        // Uses the same early-return guards as formatPoint, so both lists are empty together and
        // stay the same length in every case.
        List<ChartDataBean> beans = new ArrayList<>();
        String[] serialX = mChartOptions.getxAxisSerial();
        if (temp == null || serialX == null || serialX.length <= 0) {
            return beans;
        }
        for (ChartDataBean item : temp) {
            if (calculateXY(item, step, axisRange) != null) {
                beans.add(item);
            }
        }
        return beans;
    }

    //数据-x,y坐标
    private PointF calculateXY(ChartDataBean userData, int step, int[] axisRange) {
        //分别为坐标周的刻度
        String[] serialX = mChartOptions.getxAxisSerial(); //横坐标刻度值
        // The x match is case-insensitive and stops at the first matching label, so with duplicate
        // labels every point goes to the earliest one.
        boolean drawXCenter = mChartOptions.isDrawXCenter();
        boolean xLeftArrow = mChartOptions.isXLeftArrow();
        PointF point = new PointF();
        int xSize = serialX.length; //x轴坐标个数
        if (userData == null) {
            return null;
        }
        for (int i = 0; i < xSize; i++) {
            if (userData.getPointX().equalsIgnoreCase(serialX[i])) {
                //X坐标位置,如果有箭头，或者居中长度再多加一格
                int multi = i;
                // The same one-slot shift as drawXAxisSerial keeps each point on its label.
                if (xLeftArrow || drawXCenter) {
                    multi = i + 1;
                }
                point.x = startX + gridXSpace * (multi);
                //Y坐标位置
                float orY = (userData.getPointY() - axisRange[0]) * 1.0f / step; //从最小值开始
                point.y = startY - gridYSpace * orY;
                return point;
            }
        }
        return null;
    }

    /**
     * Returns the first non-null bean whose label matches, ignoring case, or null when the series
     * has no point at that label. The boxed Float lets null mean absent.
     */
    private Float getValue(List<ChartDataBean> data, String xValue) {
        for (ChartDataBean item : data) {
            if (item != null && xValue.equalsIgnoreCase(item.getPointX())) {
                return item.getPointY();
            }
        }
        return null;
    }

    /**
     * Returns -1 outside the plot rectangle, otherwise the index whose slot, centred where label i
     * is drawn, contains x.
     */
    private int getSelectXIndex(float x, float y) {
        // Touches on or inside the rectangle edges are tested. y greater than startY means below
        // the x axis.
        if (x < startX || x > endX || y > startY || y < endY) {
            return -1;
        }

        // x becomes an offset from startX, less one slot when labels are shifted, so slot i is
        // centred at i·gridXSpace. Example, centred mode with a 70 px slot: a touch 150 px right
        // of startX gives 80, which falls in slot 1 (35..105), and label 1 is drawn at 140.
        x = x - startX;
        if (mChartOptions.isXLeftArrow() || mChartOptions.isDrawXCenter()) {
            x = x - gridXSpace;
        }
        String[] serialX = mChartOptions.getxAxisSerial(); //横坐标刻度值
        if (serialX != null) {
            for (int i = 0; i < serialX.length; i++) {
                // Both bounds are strict, so a touch exactly on a boundary between two slots
                // returns -1. While gridXSpace is still 0 before the first draw, no slot matches.
                if (x > i * gridXSpace - gridXSpace / 2f && x < i * gridXSpace + gridXSpace / 2f) {
                    return i;
                }
            }
        }
        return -1;
    }

    //>>>>>>>>>>>>>>>>>>>>>>>>>>辅助方法<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    public static int dp2px(Context context, float dp) {
        // The result is truncated toward zero, e.g. 3 dp at density 2.625 gives 7.875 and then 7
        // px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale);
    }

    public static float sp2px(Context context, float spValue) {
        // Uses scaledDensity, so the result follows the user's font-size setting, and it keeps the
        // fraction for text sizes.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (spValue * scale);
    }

    //>>>>>>>>>>>>>>>>>>>>设置数据<<<<<<<<<<<<<<<<<<<<<<<<
    public void setChartModel(ChartOptions options) {
        // The view keeps the caller's options object, and showChart then refreshes flags, layout
        // and drawing from it.
        mChartOptions = options;
        showChart();
    }


    /**
     * Creates options when needed and returns this for chaining. It does not invalidate or
     * re-layout, so the new title appears at the next draw, and its reserved height applies only
     * after the next measure.
     */
    public LinearChartView setTitle(String title) {
        if (mChartOptions == null) {
            mChartOptions = new ChartOptions();
        }
        mChartOptions.setTitle(title);
        return this;
    }

    //>>>>>>>>>>>>>>>>>>>>>>公共调用方法<<<<<<<<<<<<<<<<<<<<

    public void showChart() {
        if (mChartOptions != null) {
            List<List<ChartDataBean>> lyDataList = mChartOptions.getLyDataList();
            List<List<ChartDataBean>> ryDataList = mChartOptions.getRyDataList();
            // Recomputed here because the drawing code reads these flags instead of checking the
            // lists itself.
            hasLYAxis = lyDataList != null && lyDataList.size() > 0;
            hasRYAxis = ryDataList != null && ryDataList.size() > 0;
        }
        restore();
        // onMeasure is the only place the plot edges and the title and legend reserve are
        // computed, so a layout pass is needed before the redraw.
        requestLayout(); //测量坐标起始点，防止刻度变化后不自动计算
        invalidate();
    }

    //数值还原
    private void restore() {
        // Clearing the paints stops curves from a previous data set being stroked when the new
        // options yield no series arrays. The selection is reset because drawTouch reads
        // getxAxisSerial()[selectXIndex], and the old index may be past the end of the new labels.
        mLPaints = null;
        mRPaints = null;
        selectXIndex = -1;
    }

}
