/*
 * Fills a timeline of unlock records, one row per record, showing the record's month-day, year,
 * time of day and a message made from the user name and the unlock type. The lock extra given at
 * construction is used to look up user names by id. Each row's date and year headers are shown or
 * hidden by comparing its day with the previous item in the adapter's data. The look of each row
 * therefore depends on the order of that list.
 */
package com.ixdavo.same.ui.device.lock.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.extra.LockExtra;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;
import com.ixdavo.utils.LockHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UnlockRecordAdapter extends BaseAdapter<UnlockRecordBean> {
    private LockExtra mLockExtra;

    public UnlockRecordAdapter(LockExtra lockExtra) {
        super(R.layout.list_item_unlock_record);
        mLockExtra = lockExtra;
    }

    @Override
    public void onBindView(BaseViewHolder holder, UnlockRecordBean data) {
        long time = data.getTime();
        int state = data.getLockState();
        int evtSrc = data.getEvtSrc();
        int evtCode = data.getEvtCode();
        // A record with lock state 1 gets no user name; otherwise the name found in the lock extra
        // is prefixed, with a trailing space only when it is non-empty, so an unknown user leaves
        // just the unlock type text.
        String user = "";
        if (state != 1) {
            user = LockHelper.getLockUser(mLockExtra, data.getUserId());
            if (!TextUtils.isEmpty(user)) {
                user = user + " ";
            }
        }
        String msg = user + LockHelper.unlockType(state, evtSrc, evtCode);
        String date = formatDate("MM月dd日", time);
        String year = formatDate("yyyy年", time);
        String hour = formatDate("HH:mm", time);
        holder.setText(R.id.tv_date, date);
        holder.setText(R.id.tv_year, year);
        holder.setText(R.id.tv_time, hour);
        holder.setText(R.id.tv_unlock_info, msg);
        // The headers show only on the first row of a day: the first row always shows them, and
        // any other row hides both and shows v_line when the previous item falls on the same
        // calendar day.
        int position = holder.getAdapterPosition();
        if (position == 0) {
            holder.setGone(R.id.tv_date, false);
            holder.setGone(R.id.tv_year, false);
            holder.setGone(R.id.v_line, true);
        } else if (position == getData().size() - 1) {
            String host = formatDate("MM月dd日", getData().get(position - 1).getTime());
            String hostY = formatDate("yyyy年", getData().get(position - 1).getTime());
            // Month-day and year are compared separately because the month-day pattern alone would
            // match the same day in different years.
            if (date.equals(host) && hostY.equals(year)) {
                holder.setGone(R.id.tv_date, true);
                holder.setGone(R.id.tv_year, true);
                holder.setGone(R.id.v_line, false);
            } else {
                holder.setGone(R.id.tv_date, false);
                holder.setGone(R.id.tv_year, false);
                holder.setGone(R.id.v_line, true);
            }
        } else {
            String host = formatDate("MM月dd日", getData().get(position - 1).getTime());
            String hostY = formatDate("yyyy年", getData().get(position - 1).getTime());
            if (date.equals(host) && hostY.equals(year)) {
                holder.setGone(R.id.tv_date, true);
                holder.setGone(R.id.tv_year, true);
                holder.setGone(R.id.v_line, false);
            } else {
                holder.setGone(R.id.tv_date, false);
                holder.setGone(R.id.tv_year, false);
                holder.setGone(R.id.v_line, true);
            }
        }
    }

    /**
     * Creates a new formatter on each call, using the default locale and time zone, and reads time
     * as epoch milliseconds, as Date expects.
     */
    private String formatDate(String format, long time) {
        SimpleDateFormat format1 = new SimpleDateFormat(format, Locale.getDefault());
        Date date = new Date(time);
        return format1.format(date);
    }
}
