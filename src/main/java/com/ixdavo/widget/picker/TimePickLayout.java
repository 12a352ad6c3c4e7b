/*
 * Hosts date and time wheels inflated from a layout, with two optional guide lines spaced by an
 * XML attribute. Chained setters only store settings in fields. build creates the WheelTime and
 * pushes the year range, date range, initial selection, labels and styling to it, in that order.
 * After build, getTime reads the wheels back as epoch milliseconds and setPicker moves them. Each
 * wheel change is parsed into a Date and handed to the change listener.
 */
package com.ixdavo.widget.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixdavo.base.R;
import com.ixdavo.widget.picker.pickerview.listener.ISelectTimeCallback;
import com.ixdavo.widget.picker.pickerview.view.WheelTime;
import com.ixdavo.widget.picker.wheelview.view.WheelView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimePickLayout extends LinearLayout {
    private LinearLayout timePickerView;
    private View viewLine1;
    private View viewLine2;

    /**
     * Six flags passed to WheelTime in build. The default enables the first three and disables the
     * last three.
     */
    private boolean[] type;//类型
    private boolean isLunarCalendar;//是否显示农历

    private int wheelColor;//滑轮颜色
    private int textSizeContent;//内容字体大小
    private int textSizeLabel;//单位字体大小
    private int labelSpace;
    private int itemsVisibleCount;//显示数目
    private boolean isAlphaGradient;//透明度渐变

    private boolean cyclic;//可循环
    private int textColorOut;//外部组件文字颜色
    private int textColorCenter;//内部中心组件文字颜色
    private int dividerColor;//分割线颜色

    private float lineSpacingMultiplier;//行间距
    private boolean isCenterLabel;//是否只显示中间的label

    private String label_year, label_month, label_day, label_hours, label_minutes, label_seconds;

    private int x_offset_year, x_offset_month, x_offset_day, x_offset_hours, x_offset_minutes, x_offset_seconds;

    private WheelView.DividerType dividerType;//分割线样式
    /**
     * 0 means unset. build applies the year range only when both years are nonzero and startYear
     * <= endYear; otherwise the range is skipped without error.
     */
    private int startYear;
    private int endYear;
    /**
     * A null bound means that end of the range is open. initDefaultSelectedDate may replace date
     * with startDate or endDate, and date then refers to that same Calendar object.
     */
    private Calendar startDate;
    private Calendar endDate;
    private Calendar date;

    private WheelTime wheelTime;
    private TimeChangeListener timeChangeListener;

    /**
     * The only constructor takes an AttributeSet, as used for XML inflation. The defaults set here
     * hold until a setter changes them before build.
     */
    public TimePickLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        type = new boolean[]{true, true, true, false, false, false};
        isLunarCalendar = false;

        wheelColor = Color.TRANSPARENT;
        textSizeContent = 21;
        textSizeLabel = 21;
        labelSpace = 5;
        itemsVisibleCount = 3;
        isAlphaGradient = false;

        cyclic = false;
        textColorOut = 0xffa8a8a8;
        textColorCenter = 0xff2a2a2a;
        dividerColor = Color.TRANSPARENT;

        lineSpacingMultiplier = 2.5f;
        isCenterLabel = false;

        dividerType = WheelView.DividerType.FILL;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimePickLayout);
        // The attribute is the total gap between the guide lines, and each line gets half of it as
        // its margin. For example, 40px gives the upper line a 20px bottom margin and the lower
        // line a 20px top margin; 41px also gives 20px because the division truncates.
        int line_space = typedArray.getDimensionPixelSize(R.styleable.TimePickLayout_tpl_line_space, 0);
        line_space /= 2;
        // Recycled before inflation because only this one value is needed.
        typedArray.recycle();

        inflate(context, R.layout.layout_time_pick, this);

        this.timePickerView = findViewById(R.id.timepicker);
        this.viewLine1 = findViewById(R.id.view_line1);
        this.viewLine2 = findViewById(R.id.view_line2);

        if (line_space != 0) {
            // The cast requires both lines to have FrameLayout layout params in layout_time_pick;
            // any other params type throws ClassCastException.
            FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) viewLine1.getLayoutParams();
            lp1.bottomMargin = line_space;
            viewLine1.setLayoutParams(lp1);
            FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) viewLine2.getLayoutParams();
            lp2.topMargin = line_space;
            viewLine2.setLayoutParams(lp2);
        } else {
            // With no spacing attribute, or one of 1px that halves to 0, both guide lines are
            // hidden.
            viewLine1.setVisibility(GONE);
            viewLine2.setVisibility(GONE);
        }
    }

    /**
     * Creates the WheelTime that getTime, setPicker and isLunarCalendar use, so build must run
     * before any of them. The range steps run before setTime because they can change which date is
     * selected first.
     */
    public void build() {
        this.timePickerView.setBackgroundColor(wheelColor);//时间选择器背景颜色

        wheelTime = new WheelTime(timePickerView, type, Gravity.CENTER, textSizeContent, textSizeLabel);
        wheelTime.setSelectChangeCallback(new ISelectTimeCallback() {
            @Override
            public void onTimeSelectChanged() {
                if (timeChangeListener != null) {
                    try {
                        // wheelTime.getTime returns a string that is parsed with the shared
                        // dateFormat. If parsing fails, the stack trace is printed and the
                        // listener is skipped for that change.
                        Date date = WheelTime.dateFormat.parse(wheelTime.getTime());
                        timeChangeListener.onTimeChange(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // 设置农历
        wheelTime.setLunarMode(isLunarCalendar);

        // 设置年份范围
        if (startYear != 0 && endYear != 0
                && startYear <= endYear)
            setRange();

        //设置"年月日时分秒"的显示数据
        if (startDate != null && endDate != null) {
            // With both bounds set, only their order is checked. The year limits in the one-sided
            // branches below are not applied here.
            if (startDate.getTimeInMillis() > endDate.getTimeInMillis())
                throw new IllegalArgumentException("startDate can't be later than endDate");
            else
                setRangDate();
        } else if (startDate != null) {
            // With only a start bound, its year must be at least 1900: 1899 throws, 1900 passes.
            if (startDate.get(Calendar.YEAR) < 1900)
                throw new IllegalArgumentException("The startDate can not as early as 1900");
            else
                setRangDate();
        } else if (endDate != null) {
            // With only an end bound, year 2101 throws and 2100 passes.
            if (endDate.get(Calendar.YEAR) > 2100)
                throw new IllegalArgumentException("The endDate should not be later than 2100");
            else
                setRangDate();
        } else {
            // With no bounds, setRangDate still runs, so WheelTime receives two null bounds and
            // date is left unchanged.
            setRangDate();
        }

        // Runs after the range step because initDefaultSelectedDate may have replaced date. If
        // date is still null, the wheels start at the current time.
        setTime();
        // 设置显示标签
        wheelTime.setLabels(label_year, label_month, label_day, label_hours, label_minutes, label_seconds);
        // 设置X轴偏移量
        wheelTime.setTextXOffset(x_offset_year, x_offset_month, x_offset_day, x_offset_hours, x_offset_minutes, x_offset_seconds);

        wheelTime.setItemsVisible(itemsVisibleCount);
        wheelTime.setAlphaGradient(isAlphaGradient);

        // 设置是否为循环滚动
        wheelTime.setCyclic(cyclic);
        // 设置分割线颜色
        wheelTime.setDividerColor(dividerColor);
        // 设置分割线样式
        wheelTime.setDividerType(dividerType);
        // 设置行间距
        wheelTime.setLineSpacingMultiplier(lineSpacingMultiplier);
        // 设置文字颜色
        wheelTime.setTextColorOut(textColorOut);
        wheelTime.setTextColorCenter(textColorCenter);
        // 设置是否只显示中间的label
        wheelTime.isCenterLabel(isCenterLabel);
        wheelTime.setLabelSpace(labelSpace);

    }

    /**
     * Called only from build, and only when both years are set and ordered.
     */
    private void setRange() {
        wheelTime.setStartYear(startYear);
        wheelTime.setEndYear(endYear);
    }

    /**
     * Sends the bounds to WheelTime first, then chooses the initial date against them. By this
     * point build has already rejected a reversed pair.
     */
    private void setRangDate() {
        wheelTime.setRangDate(startDate, endDate);
        initDefaultSelectedDate();
    }

    /**
     * With both bounds, a missing or out-of-range date falls back to startDate. For example, a
     * range of Jan 1 to Dec 31 with date set in the next year selects Jan 1. With only one bound,
     * date is replaced by that bound even if it was already set. With no bounds, date is kept.
     */
    private void initDefaultSelectedDate() {
        if (startDate != null && endDate != null) {
            //检查date 是否为null 防止出现极端情况如：date不在startDate与endDate范围内
            if (date == null || date.getTimeInMillis() < startDate.getTimeInMillis() || date.getTimeInMillis() > endDate.getTimeInMillis()) {
                date = startDate;
            }
        } else if (startDate != null) {
            //起始时间不为空 ，则直接跳转到开始时间
            date = startDate;
        } else if (endDate != null) {
            date = endDate;
        }
    }

    /**
     * Reads six fields from date, or from a fresh Calendar set to now when date is null, and moves
     * the wheels to them. month is Calendar's zero-based value, so March is passed as 2.
     * HOUR_OF_DAY gives 0 to 23.
     */
    private void setTime() {
        int year, month, day, hours, minute, seconds;
        Calendar calendar = Calendar.getInstance();
        if (date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hours = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            seconds = calendar.get(Calendar.SECOND);
        } else {
            year = date.get(Calendar.YEAR);
            month = date.get(Calendar.MONTH);
            day = date.get(Calendar.DAY_OF_MONTH);
            hours = date.get(Calendar.HOUR_OF_DAY);
            minute = date.get(Calendar.MINUTE);
            seconds = date.get(Calendar.SECOND);
        }
        wheelTime.setPicker(year, month, day, hours, minute, seconds);
    }

    /**
     * Returns the wheels' current selection in epoch milliseconds, or 0 if the string fails to
     * parse. wheelTime must already exist from build.
     */
    public long getTime() {
        Date time = null;
        try {
            time = WheelTime.dateFormat.parse(wheelTime.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time != null ? time.getTime() : 0;
    }

    //-----------------------------------------setters
    public TimePickLayout setWheelColor(int wheelColor) {
        // This setter and the others below that return this only store a field, which build reads.
        // The exceptions are the change listener, read on each wheel change, and date, which
        // setPicker also applies.
        this.wheelColor = wheelColor;
        return this;
    }

    public TimePickLayout setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickLayout setLunarCalendar(boolean isLunarCalendar) {
        this.isLunarCalendar = isLunarCalendar;
        return this;
    }

    /**
     * Reads the mode from the built wheels rather than from the field, so it needs build first and
     * reflects setLunarCalendar only after build.
     */
    public boolean isLunarCalendar() {
        return wheelTime.isLunarMode();
    }

    public TimePickLayout setStartYear(int start_year) {
        this.startYear = start_year;
        return this;
    }

    public TimePickLayout setEndYear(int end_year) {
        this.endYear = end_year;
        return this;
    }

    public TimePickLayout setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /**
     * Stores the date and moves the wheels at once, so wheelTime must exist.
     * initDefaultSelectedDate is not re-run, so the range bounds are not reapplied to this date
     * here.
     */
    public void setPicker(Calendar date) {
        setDate(date);
        setTime();
    }

    public void setPicker(long time) {
        // 0 counts as no time and the call is ignored, so the epoch instant itself cannot be
        // selected through this overload.
        if (time != 0) {
            Calendar date = Calendar.getInstance();
            date.setTimeInMillis(time);
            setDate(date);
            setTime();
        }
    }

    public TimePickLayout setCenterLabel(boolean isCenterLabel) {
        this.isCenterLabel = isCenterLabel;
        return this;
    }

    /**
     * Labels never set stay null, and offsets never set stay 0. Both are still passed to WheelTime
     * in build.
     */
    public TimePickLayout setLabel(String label_year, String label_month, String label_day, String label_hours, String label_mins, String label_seconds) {
        this.label_year = label_year;
        this.label_month = label_month;
        this.label_day = label_day;
        this.label_hours = label_hours;
        this.label_minutes = label_mins;
        this.label_seconds = label_seconds;
        return this;
    }

    public TimePickLayout setTextXOffset(int x_offset_year, int x_offset_month, int x_offset_day, int x_offset_hours, int x_offset_minutes, int x_offset_seconds) {
        this.x_offset_year = x_offset_year;
        this.x_offset_month = x_offset_month;
        this.x_offset_day = x_offset_day;
        this.x_offset_hours = x_offset_hours;
        this.x_offset_minutes = x_offset_minutes;
        this.x_offset_seconds = x_offset_seconds;
        return this;
    }

    public TimePickLayout setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    public TimePickLayout setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        return this;
    }

    public TimePickLayout isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    /**
     * Either bound may be null to leave that end open. Checks happen only in build, where a start
     * later than the end throws IllegalArgumentException.
     */
    public TimePickLayout setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickLayout setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public TimePickLayout setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public TimePickLayout setDividerType(WheelView.DividerType dividerType) {
        this.dividerType = dividerType;
        return this;
    }

    public TimePickLayout setContentTextSize(int textSizeContent) {
        this.textSizeContent = textSizeContent;
        return this;
    }

    public TimePickLayout setLabelTextSize(int textSizeLabel) {
        this.textSizeLabel = textSizeLabel;
        return this;
    }

    public TimePickLayout setLabelSpace(int labelSpace) {
        this.labelSpace = labelSpace;
        return this;
    }

    public TimePickLayout setItemVisibleCount(int itemsVisibleCount) {
        this.itemsVisibleCount = itemsVisibleCount;
        return this;
    }

    public TimePickLayout isAlphaGradient(boolean isAlphaGradient) {
        this.isAlphaGradient = isAlphaGradient;
        return this;
    }

    public interface TimeChangeListener {
        void onTimeChange(Date date);
    }

    /**
     * Read on each wheel change, so it can be set before or after build.
     */
    public TimePickLayout setTimeChangeListener(TimeChangeListener timeChangeListener) {
        this.timeChangeListener = timeChangeListener;
        return this;
    }
}
