/*
 * Binds one alert row: it builds the text to show, picks the part to highlight, and colours the
 * row by whether the current user has read it. When the pushed text is empty or has no opening
 * quote, the text is rebuilt from the local device and zone records plus the alarm event name.
 * Otherwise the last quoted part of the pushed text is highlighted. Unread rows get the orange
 * icon, darker text and an orange span; read rows are grey with no span.
 */
package com.ixdavo.same.ui.message.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.AlarmMessageBean;
import com.ixdavo.same.utils.AlarmHelper;
import com.ixdavo.utils.DateUtils;

import java.util.Locale;

public class AlertMessageAdapter extends MessageAdapter<AlarmMessageBean> {

    /**
     * One repository per adapter, used for the device and zone lookups during binding.
     */
    private LocalRepository localRepository = new LocalRepository();

    public AlertMessageAdapter(long houseId, int appUserId) {
        super(R.layout.list_item_message_alert, houseId, appUserId);
    }

    @Override
    public void onBindView(BaseViewHolder helper, AlarmMessageBean item) {

        String messageText = item.getPushContent();
        int startSpan = 0;
        int endSpan = 0;
        int alarmType = item.getAlarmType();
        int value = item.getValue();
        // Null or empty text, or text without an opening quote, is rebuilt; isEmpty runs first, so
        // contains is never called on null.
        if (TextUtils.isEmpty(messageText) || !messageText.contains("“")) {
            DeviceBean deviceBean = localRepository.getDevice(houseId, item.getDeviceUid());
            if (deviceBean != null) {
                String zoneInfo = formatNull(localRepository.getZoneInfo(deviceBean.getHouseId(), deviceBean.getZoneUid()));
                String devName = formatNull(deviceBean.getDevName());
                String alarmEvent = formatNull(AlarmHelper.getAlarmEvent(alarmType, value));
                messageText = String.format(Locale.getDefault(), "%s的“%s”发生“%s”", zoneInfo, devName, alarmEvent);
                // The span must start at the event name: zoneInfo comes first, then two characters
                // before the device name and four after it, hence the 6. With a zone "A" and a
                // device "B", the event starts at 1 + 1 + 6 = 8.
                startSpan = zoneInfo.length() + devName.length() + 6;
                endSpan = startSpan + alarmEvent.length();
            } else {
                String alarmEvent = formatNull(AlarmHelper.getAlarmEvent(alarmType, value));
                messageText = String.format(Locale.getDefault(), "未知设备发生“%s”", alarmEvent);
                // The fixed text before the event name is seven characters long and ends with the
                // opening quote, so the event starts at index 7.
                startSpan = 7;
                endSpan = startSpan + alarmEvent.length();
            }
        } else {// 提取名称
            // Both quote marks are needed here, with the closing one after the last opening one.
            // Otherwise the span stays 0..0 and nothing is highlighted.
            if (messageText.contains("”") && messageText.contains("“")
                    && messageText.lastIndexOf("”") > messageText.lastIndexOf("“")) {
                startSpan = messageText.lastIndexOf("“") + 1;
                endSpan = messageText.lastIndexOf("”");
            }
        }

        helper.setText(R.id.tv_message_info, messageText);
        // Only unread rows use startSpan and endSpan; for read rows the values worked out above
        // are not used.
        if (isUnRead(item.getUnReadAppUserIdList())) {
            helper.setImageResource(R.id.iv_alert, R.mipmap.ic_alert_orange);
            helper.setTextColor(R.id.tv_message_info, ContextCompat.getColor(getContext(), R.color.text_level1));
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(messageText);
            stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.origin)),
                    startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) helper.getView(R.id.tv_message_info)).setText(stringBuilder);

        } else {
            helper.setImageResource(R.id.iv_alert, R.mipmap.ic_alert_gray);
            helper.setTextColor(R.id.tv_message_info, ContextCompat.getColor(getContext(), R.color.text_level3));
        }
        // The time is formatted the same way whether or not the row is read.
        helper.setText(R.id.tv_time, DateUtils.format(item.getAlarmTime(), "yyyy-MM-dd HH:mm"));
    }
}
