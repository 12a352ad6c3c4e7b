/*
 * Lists one sensor record per row as a time with seconds and a movement label. Occupancy 1 means
 * movement, 0 means none, and any other value leaves the label empty.
 */
package com.ixdavo.same.ui.device.sensor.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.sensor.bean.HumanSensorRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SensorRecordAdapter extends BaseAdapter<HumanSensorRecordBean> {

    public SensorRecordAdapter() {
        super(R.layout.list_item_body_presence_sen_record);
    }

    @Override
    public void onBindView(BaseViewHolder helper, HumanSensorRecordBean item) {
        long time = item.getTime();
        String min = formatDate("HH:mm:ss", time);
        helper.setText(R.id.tv_time, min);
        int occupancy = item.getOccupancy();
        String state;
        switch (occupancy) {
            case 0:
                state = "无人移动";
                break;
            case 1:
                state = "有人移动";
                break;
            default:
                // Unknown codes still set the label, to empty text, so a recycled row does not
                // keep its old state.
                state = "";
                break;
        }
        helper.setText(R.id.tv_state, state);
    }

    /**
     * A new formatter is built on each call and uses the default locale and time zone; the output
     * looks like 14:05:09.
     */
    private String formatDate(String pattern, final long alarmTime) {
        final SimpleDateFormat fmt = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = new Date(alarmTime);
        return fmt.format(date);
    }

}
