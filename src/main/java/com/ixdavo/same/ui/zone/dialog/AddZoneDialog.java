/*
 * Shows a checklist of zone names in a dialog and reports the choice through OnAddCallback.
 * Tapping a name's check icon toggles its selection only while the entry is enabled. Submit sends
 * the selected, enabled entries to callback, and the optional custom button sends their names to
 * addCustom after dismissing. setData and setOnAddCallback return the dialog, so they can be
 * chained before show.
 */
package com.ixdavo.same.ui.zone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.ZoneNameBean;
import com.ixdavo.same.ui.zone.adapter.ZoneNameAdapter;
import com.ixdavo.widget.list.RecycleView;

import java.util.ArrayList;
import java.util.List;

public class AddZoneDialog extends Dialog {
    private ZoneNameAdapter mAdapter;
    /**
     * When false, the custom-add button is hidden and never wired.
     */
    private boolean isNeedCustom;
    private OnAddCallback onAddCallback;

    public AddZoneDialog(@NonNull Context context) {
        // Defaults to offering the custom-add button.
        this(context, true);
    }

    public AddZoneDialog(@NonNull Context context, boolean isNeedCustom) {
        super(context, R.style.DialogStyle);
        this.isNeedCustom = isNeedCustom;
        // Inflated without a parent, so inflate does not apply the root layout params from the
        // XML.
        View mContentView = LayoutInflater.from(context).inflate(R.layout.dialog_add_zone, null, false);
        setContentView(mContentView);
        mAdapter = new ZoneNameAdapter();
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_select) {
                    ZoneNameBean item = mAdapter.getItem(position);
                    // Disabled entries cannot be toggled, so their preset selection stays as
                    // given.
                    if(item.isEnable()) {
                        item.setSelect(!item.isSelect());
                        mAdapter.notifyItemChanged(position);
                    }
                }
            }
        });
        RecycleView rvZone = mContentView.findViewById(R.id.rv_zone);
        rvZone.setAdapter(mAdapter);
        mContentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvAddZone = mContentView.findViewById(R.id.tv_add_zone);
        if (isNeedCustom) {
            tvAddZone.setVisibility(View.VISIBLE);
            tvAddZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first does not clear the adapter data, so getZoneNameList still
                    // reads the current choices.
                    dismiss();
                    if (onAddCallback != null) {
                        onAddCallback.addCustom(getZoneNameList());
                    }
                }
            });
        } else {
            tvAddZone.setVisibility(View.GONE);
        }
        mContentView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // save runs before dismiss; with no callback set it does nothing, and the dialog
                // still closes.
                save();
                dismiss();
            }
        });
    }

    public AddZoneDialog setData(List<ZoneNameBean> list) {
        // The given list becomes the adapter data, so toggles change the caller's ZoneNameBean
        // objects.
        mAdapter.setNewInstance(list);
        return this;
    }

    public void save() {
        if (onAddCallback == null) {
            return;
        }
        List<ZoneNameBean> zoneNameList = new ArrayList<>();
        for (ZoneNameBean zoneName : mAdapter.getData()) {
            // Requiring enabled drops preselected, disabled entries; e.g. one disabled selected
            // entry plus two newly checked ones yield two.
            if (zoneName.isSelect() && zoneName.isEnable()) {
                zoneNameList.add(zoneName);
            }
        }
        onAddCallback.callback(zoneNameList);
    }

    public List<String> getZoneNameList() {
        List<String> zoneNameList = new ArrayList<>();
        for (ZoneNameBean zoneName : mAdapter.getData()) {
            // Uses the same filter as save, but returns names instead of beans.
            if (zoneName.isSelect() && zoneName.isEnable()) {
                zoneNameList.add(zoneName.getZoneName());
            }
        }
        return zoneNameList;
    }

    public AddZoneDialog setOnAddCallback(OnAddCallback onAddCallback) {
        this.onAddCallback = onAddCallback;
        return this;
    }

    /**
     * callback receives the chosen beans on submit; addCustom receives their names when the custom
     * button is used.
     */
    public interface OnAddCallback {
        void callback(List<ZoneNameBean> zoneNameList);

        void addCustom(List<String> zoneNameList);
    }
}
