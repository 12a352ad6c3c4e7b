/*
 * Binds recorded clip files to list rows, each showing the date, a start–end time range and a
 * minute count that is rounded up, and marks one row's play icon as selected.
 */
package com.ixdavo.same.ui.device.ys.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;
import com.ixdavo.utils.DateUtils;
import com.videogo.openapi.bean.EZDeviceRecordFile;

public class YsHistoryAdapter extends BaseAdapter<EZDeviceRecordFile> {
    /**
     * Position of the playing row; -1 means no row is selected.
     */
    private int playIndex = -1;

    public YsHistoryAdapter() {
        super(R.layout.list_item_ys_history);
    }

    public void setPlayIndex(int playIndex) {
        // Both the previous and the new row are refreshed, so the selected icon moves from one row
        // to the other.
        int position = this.playIndex;
        this.playIndex = playIndex;
        notifyItemChanged(position);
        notifyItemChanged(playIndex);
    }

    public int getPlayIndex() {
        return playIndex;
    }

    @Override
    public void onBindView(BaseViewHolder helper, EZDeviceRecordFile item) {
        long startTime = item.getStartTime().getTimeInMillis();
        long stopTime = item.getStopTime().getTimeInMillis();
        String name = DateUtils.format(startTime, "yyyy-MM-dd");
        // Removing the dashes leaves the date as eight digits in year, month, day order.
        name = name.replace("-", "");
        String timeRange = DateUtils.format(startTime, "HH:mm") + "~" + DateUtils.format(stopTime, "HH:mm");
        // The difference is in whole seconds, and then whole minutes plus one; for example, 150 s
        // gives 2, shown as 3 minutes, and 0 s shows 1 minute.
        long milli = (stopTime - startTime) / 1000;
        long minute = milli / 60;
        String duration = (minute + 1) + "分钟";

        helper.setText(R.id.tv_name, name);
        helper.setText(R.id.tv_time_range, timeRange);
        helper.setText(R.id.tv_duration, duration);
        helper.getView(R.id.iv_play).setSelected(helper.getAdapterPosition() == playIndex);
    }
}
