/*
 * Builds a vertical list with one row per RS485 port, each showing the port number and its working
 * mode. setData creates the rows and keeps a copy of each entry's port and mode. A row click hands
 * its index and original config to the registered listener, and the chosen mode is pushed back
 * through update. getData rebuilds the configs from the rows, rejects more than one zigbee mode
 * and compares against the copy by index to set isUpdate.
 */
package com.ixdavo.same.ui.setting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ixdavo.iot.bean.gwrepsonse.GwRS485Info;
import com.ixdavo.iot.bean.gwrepsonse.GwSetInfo;
import com.ixdavo.same.widget.FormItemView;
import com.ixdavo.utils.Toast;

import java.util.ArrayList;
import java.util.List;

public class GwRs485View extends LinearLayout {

    private OnItemClickListener mOnItemClickListener;
    /**
     * Independent copies of the loaded entries, so later edits to the caller's objects do not
     * affect change detection.
     */
    private List<GwSetInfo<GwRS485Info>> oldInfoList;
    private boolean isUpdate;

    public GwRs485View(Context context) {
        this(context, null);
    }

    public GwRs485View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GwRs485View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setData(List<GwSetInfo<GwRS485Info>> gwSetInfoList) {
        // Rows are appended in list order, so with no earlier children a row's child index equals
        // its list position, which update and getData rely on.
        for (int i = 0; i < gwSetInfoList.size(); i++) {
            View item = createItem(i, gwSetInfoList.get(i));
            addView(item);
        }

        oldInfoList = new ArrayList<>();
        for (GwSetInfo<GwRS485Info> gwSetInfo : gwSetInfoList) {
            GwSetInfo info = new GwSetInfo<GwRS485Info>();
            info.setFields(gwSetInfo.getFields());

            if (gwSetInfo.getConfigs() != null) {
                GwRS485Info rs485Info = new GwRS485Info();
                rs485Info.setPort(gwSetInfo.getConfigs().getPort());
                rs485Info.setMode(gwSetInfo.getConfigs().getMode());
                info.setConfigs(rs485Info);
            }
            oldInfoList.add(info);
        }
    }

    private View createItem(final int index, GwSetInfo<GwRS485Info> gwSetInfo) {
        FormItemView itemView = new FormItemView(getContext());
        itemView.setSingleItem(false);
        itemView.setSeparator(false, true);
        itemView.setPaddingVertical(0);
        final GwRS485Info configs = gwSetInfo.getConfigs();
        if (configs != null) {
            // The port number is kept as the row tag; getData reads it back from there rather than
            // from the config object.
            itemView.setTag(configs.getPort());
            itemView.setItemText("端口" + configs.getPort());
            itemView.setSubItemText(configs.getMode());
        }

        itemView.setType(1);
        itemView.setOnItemClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passes the config captured at creation, which update never changes, so the
                    // listener sees the loaded mode rather than the displayed one.
                    mOnItemClickListener.onClick(index, configs);
                }
            }
        });
        return itemView;
    }


    /**
     * index is a child position; only the displayed mode text changes, and getData later reads the
     * mode from it.
     */
    public void update(int index, String gwRS485Info) {
        FormItemView item = (FormItemView) getChildAt(index);
        item.setSubItemText(gwRS485Info);
    }


    /**
     * Returns null after a toast when more than one row is in zigbee mode, compared
     * case-insensitively; rows showing zigbee and ZigBee give a count of 2 and fail. Otherwise
     * each entry gets the field name RS485, the port from the tag and the mode from the row text.
     */
    public List<GwSetInfo<GwRS485Info>> getData() {
        List<GwSetInfo<GwRS485Info>> gwSetInfoList = new ArrayList();
        int zigbeeCount = 0;

        for (int i = 0; i < getChildCount(); i++) {
            FormItemView childAt = (FormItemView) getChildAt(i);
            int tag = (int) childAt.getTag();
            String subItemText = childAt.getSubItemText();

            if (subItemText.equalsIgnoreCase("zigbee")) {
                zigbeeCount++;
            }

            GwSetInfo<GwRS485Info> gwSetInfo = new GwSetInfo<GwRS485Info>();
            gwSetInfo.setFields("RS485");
            GwRS485Info rs485Info = new GwRS485Info();
            rs485Info.setPort(tag);
            rs485Info.setMode(subItemText);
            gwSetInfo.setConfigs(rs485Info);
            gwSetInfoList.add(gwSetInfo);
        }

        if (zigbeeCount > 1) {
            Toast.showSafe("最多配置一个zigbee工作模式");
            return null;
        }

        // Starts false and becomes true at the first index whose field name, port or mode differs
        // from the copy; with no copy the whole list counts as changed.
        isUpdate = false;
        if (oldInfoList != null) {
            for (int i = 0; i < oldInfoList.size(); i++) {
                GwSetInfo<GwRS485Info> gwSetInfo = gwSetInfoList.get(i);
                GwSetInfo<GwRS485Info> oldInfo = oldInfoList.get(i);

                if (!oldInfo.getFields().equals(gwSetInfo.getFields())) {
                    isUpdate = true;
                    break;
                }

                GwRS485Info configs = gwSetInfo.getConfigs();
                GwRS485Info oldInfoConfigs = oldInfo.getConfigs();
                if (oldInfoConfigs.getPort() != configs.getPort()
                        || !configs.getMode().equals(oldInfoConfigs.getMode())) {
                    isUpdate = true;
                    break;
                }
            }
        } else {
            isUpdate = true;
        }

        return gwSetInfoList;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onClick(int index, GwRS485Info gwRS485Infos);
    }
}
