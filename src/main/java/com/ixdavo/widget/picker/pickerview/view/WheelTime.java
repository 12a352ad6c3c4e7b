/*
 * Drives six wheels found in the given view, each listing plain numbers, and converts between
 * wheel indexes and time values. Years are indexed from startYear, months and days from 1, and
 * hours, minutes and seconds from 0. setPicker fills every wheel and selects a time. After that, a
 * change on the year or month wheel rebuilds the day wheel for that month, and any change is
 * reported to the optional callback. The appearance setters apply one value to all six wheels,
 * shown or hidden.
 */
package com.ixdavo.widget.picker.pickerview.view;

import android.view.View;

import com.ixdavo.base.R;
import com.ixdavo.widget.picker.pickerview.listener.ISelectTimeCallback;
import com.ixdavo.widget.picker.wheelview.view.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The year, month, day, hour, minute and second wheels of a time picker (ids year ... second in
 * the given view); type says which of them show. The day wheel follows the year and month.
 */
public class WheelTime {
    /**
     * TimePickerView parses getTime's output with this format, so its pattern must stay in step
     * with the format string in getTime.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final WheelView wvYear, wvMonth, wvDay, wvHours, wvMinutes, wvSeconds;
    /**
     * Kept in the same order as type, so entry i of type controls wheel i.
     */
    private final WheelView[] wheels;
    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;
    private boolean lunarMode;
    private ISelectTimeCallback selectChangeCallback;

    public WheelTime(View view, boolean[] type, int gravity, int textSize, int labelTextSize) {
        wvYear = view.findViewById(R.id.year);
        wvMonth = view.findViewById(R.id.month);
        wvDay = view.findViewById(R.id.day);
        wvHours = view.findViewById(R.id.hour);
        wvMinutes = view.findViewById(R.id.min);
        wvSeconds = view.findViewById(R.id.second);
        wheels = new WheelView[]{wvYear, wvMonth, wvDay, wvHours, wvMinutes, wvSeconds};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setTextSize(textSize);
            // type needs at least six entries. A false entry hides its wheel, but the wheel still
            // holds a value that getTime reads.
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
            // Only year (0) and month (1) change how many days the month has.
            final boolean affectsDays = i < 2;
            wheels[i].setOnItemSelectedListener(index -> {
                // The current day index is kept wherever the new month allows it.
                if (affectsDays) updateDays(wvDay.getCurrentItem());
                if (selectChangeCallback != null) selectChangeCallback.onTimeSelectChanged();
            });
        }
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    /**
     * @param month zero-based, as Calendar.MONTH
     */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        // The range only grows to take in the given year, so a year outside the bounds still gets
        // an item: 1850 makes the list start at 1850, at index 0.
        startYear = Math.min(startYear, year);
        endYear = Math.max(endYear, year);
        wvYear.setItems(range(startYear, endYear));
        wvYear.setCurrentItem(year - startYear);
        wvMonth.setItems(range(1, 12));
        // The month wheel lists 1 to 12, so the zero-based month is already its index: March,
        // which is 2, selects the third item.
        wvMonth.setCurrentItem(month);
        // Must come after the year and month are set, since updateDays reads both wheels; day 1 is
        // index 0.
        updateDays(day - 1);
        wvHours.setItems(range(0, 23));
        wvHours.setCurrentItem(h);
        wvMinutes.setItems(range(0, 59));
        wvMinutes.setCurrentItem(m);
        wvSeconds.setItems(range(0, 59));
        wvSeconds.setCurrentItem(s);
    }

    private void updateDays(int dayIndex) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time's other fields, so only the year, the month and day 1
        // decide the month's length.
        calendar.clear();
        calendar.set(startYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), 1);
        // Takes leap years into account: year 2024 with month index 1 gives 29.
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        wvDay.setItems(range(1, max));
        // Clamps a day past the month's end: index 30, the 31st, becomes 29 in a 30-day month.
        wvDay.setCurrentItem(Math.min(dayIndex, max - 1));
    }

    /**
     * @return the selected time as "yyyy-MM-dd HH:mm:ss"
     */
    public String getTime() {
        // Turns indexes back into values: with startYear 1900, index 124 is 2024. Month and day
        // indexes add 1, and the time fields are their own values. Locale.US keeps the digits in a
        // form that dateFormat can parse.
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", startYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem() + 1,
                wvDay.getCurrentItem() + 1, wvHours.getCurrentItem(), wvMinutes.getCurrentItem(), wvSeconds.getCurrentItem());
    }

    public void setSelectChangeCallback(ISelectTimeCallback selectChangeCallback) {
        this.selectChangeCallback = selectChangeCallback;
    }

    /**
     * The wheels always show the solar calendar; the flag is only kept for isLunarMode.
     */
    public void setLunarMode(boolean isLunarCalendar) {
        this.lunarMode = isLunarCalendar;
    }

    public boolean isLunarMode() {
        return lunarMode;
    }

    public void setStartYear(int startYear) {
        // Only stored; it takes effect at the next setPicker, which still widens the range to take
        // in the given year.
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    /**
     * Limits the year wheel to the years of the given dates (either may be null).
     */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        // Only the years of the bounds are kept; their months and days are not applied.
        if (startDate != null) startYear = startDate.get(Calendar.YEAR);
        if (endDate != null) endYear = endDate.get(Calendar.YEAR);
    }

    /**
     * A null label shows the field's unit (年, 月, 日, 时, 分, 秒).
     */
    public void setLabels(String year, String month, String day, String hours, String minutes, String seconds) {
        String[] labels = {year, month, day, hours, minutes, seconds};
        String[] units = {"年", "月", "日", "时", "分", "秒"};
        for (int i = 0; i < wheels.length; i++) wheels[i].setLabel(labels[i] != null ? labels[i] : units[i]);
    }

    public void setTextXOffset(int year, int month, int day, int hours, int minutes, int seconds) {
        int[] offsets = {year, month, day, hours, minutes, seconds};
        for (int i = 0; i < wheels.length; i++) wheels[i].setTextXOffset(offsets[i]);
    }

    public void setItemsVisible(int count) {
        for (WheelView wheel : wheels) wheel.setItemsVisibleCount(count);
    }

    public void setAlphaGradient(boolean alphaGradient) {
        for (WheelView wheel : wheels) wheel.setAlphaGradient(alphaGradient);
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) wheel.setCyclic(cyclic);
    }

    public void setDividerColor(int color) {
        for (WheelView wheel : wheels) wheel.setDividerColor(color);
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        for (WheelView wheel : wheels) wheel.setDividerType(dividerType);
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        for (WheelView wheel : wheels) wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
    }

    public void setTextColorOut(int color) {
        for (WheelView wheel : wheels) wheel.setTextColorOut(color);
    }

    public void setTextColorCenter(int color) {
        for (WheelView wheel : wheels) wheel.setTextColorCenter(color);
    }

    public void isCenterLabel(boolean isCenterLabel) {
        for (WheelView wheel : wheels) wheel.isCenterLabel(isCenterLabel);
    }

    public void setLabelSpace(int labelSpace) {
        for (WheelView wheel : wheels) wheel.setLabelSpace(labelSpace);
    }
}
