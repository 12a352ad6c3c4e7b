/*
 * Shows occupancy records as a timeline. Each row shows the time of day and whether movement was
 * seen. The date and year labels appear only when a record falls on a different calendar day from
 * the row above it; otherwise they are hidden and a line shows instead. The comparison reads the
 * previous item from the adapter's data, so how a row looks depends on the order of the list.
 */
package com.ixdavo.same.ui.device.sensor.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.sensor.bean.HumanSensorRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OccupancyRecordAdapter extends BaseAdapter<HumanSensorRecordBean> {

    public OccupancyRecordAdapter() {
        super(R.layout.list_item_occupancy_record);
    }

    @Override
    public void onBindView(BaseViewHolder helper, HumanSensorRecordBean item) {
        long time = item.getTime();
        int occupancy = item.getOccupancy();
        // Any occupancy value other than 1, including unknown codes, reads as no movement.
        String state = occupancy == 1 ? "有人移动" : "无人移动";
        String date = formatDate("MM月dd日", time);
        String year = formatDate("yyyy年", time);
        String minute = formatDate("HH:mm", time);
        helper.setText(R.id.tv_date, date);
        helper.setText(R.id.tv_year, year);
        helper.setText(R.id.tv_time, minute);
        helper.setText(R.id.tv_unlock_info, state);
        if (helper.getAdapterPosition() == 0) {//当第一条时,显示时间，不显示虚线
            helper.setGone(R.id.tv_date, false);
            helper.setGone(R.id.tv_year, false);
            helper.setGone(R.id.v_line, true);
        } else if (helper.getAdapterPosition() == getData().size() - 1) {//最后一条时，和上个条目同一天时隐藏时间,显示虚线
            List<HumanSensorRecordBean> data = getData();
            String lastDate = formatDate("MM月dd日", data.get(helper.getAdapterPosition()-1).getTime());
            String lastYear = formatDate("yyyy年", getData().get(helper.getAdapterPosition()-1).getTime());
            // The year is compared as well, because the MM月dd日 text alone matches the same day in
            // different years.
            if (date.equals(lastDate) && lastYear.equals(year)) {
                helper.setGone(R.id.tv_date, true);
                helper.setGone(R.id.tv_year, true);
                helper.setGone(R.id.v_line, false);
            } else {
                helper.setGone(R.id.tv_date, false);
                helper.setGone(R.id.tv_year, false);
                helper.setGone(R.id.v_line, true);
            }
        } else {
            //当中间条目时,和上个条目同一天时隐藏时间,显示虚线
            List<HumanSensorRecordBean> data = getData();
            String lastDate = formatDate("MM月dd日", data.get(helper.getAdapterPosition()-1).getTime());
            String lastYear = formatDate("yyyy年", getData().get(helper.getAdapterPosition()-1).getTime());
            if (date.equals(lastDate) && lastYear.equals(year)) {
                helper.setGone(R.id.tv_date, true);
                helper.setGone(R.id.tv_year, true);
                helper.setGone(R.id.v_line, false);
            } else {
                helper.setGone(R.id.tv_date, false);
                helper.setGone(R.id.tv_year, false);
                helper.setGone(R.id.v_line, true);
            }
        }
    }

    /**
     * A new formatter is built on each call and uses the default locale and time zone. A row
     * formats up to five values: three for its own record and two for the previous one.
     */
    private String formatDate(String pattern, final long alarmTime) {
        final SimpleDateFormat fmt = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = new Date(alarmTime);
        return fmt.format(date);
    }

}
