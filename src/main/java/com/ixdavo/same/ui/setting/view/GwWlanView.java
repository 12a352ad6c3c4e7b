/*
 * Shows a card for a gateway's WiFi settings: an enable switch, network name, password and an IP
 * row. setData fills the widgets and keeps a copy of the enable flag, name and password.
 * setWifiName replaces the name, and the refresh icon asks the registered callback for a new one.
 * getData validates the widgets, writes them back into the settings object and sets isUpdate by
 * comparing against the copy.
 */
package com.ixdavo.same.ui.setting.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixdavo.iot.bean.gwrepsonse.GwWlanInfo;
import com.ixdavo.same.R;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.SwitchButton;

public class GwWlanView extends CardView {
    private SwitchButton mSwitchButton;
    private TextView mTvWifiName;
    private TextView mTvWifiPass;
    private ImageView mIvRefresh;
    private OnGwWlanCallback mOnGwWlanCallback;
    /**
     * Holds the object from setData, or one created by getData; setWifiName and getData write into
     * it in place.
     */
    private GwWlanInfo mGwWlanInfo;
    private boolean isUpdate;
    private TextView tv_item_ip;
    private TextView tv_ip;
    private View v_ip;
    /**
     * Separate copy, so in-place edits such as setWifiName changing the name still count as
     * changes in getData.
     */
    private GwWlanInfo oldInfo;

    public GwWlanView(Context context) {
        this(context, null);
    }

    public GwWlanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GwWlanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setRadius(PixelUtils.dp2px(context, 10));
        setElevation(PixelUtils.dp2px(context, 10));
        inflate(context, R.layout.layout_gw_wlan, this);

        mSwitchButton = (SwitchButton) findViewById(R.id.sb_enable);
        mTvWifiName = (TextView) findViewById(R.id.tv_wifi_name);
        mTvWifiPass = (TextView) findViewById(R.id.tv_wifi_pass);
        mIvRefresh = (ImageView) findViewById(R.id.iv_refresh);
        tv_item_ip = (TextView) findViewById(R.id.tv_item_ip);
        tv_ip = (TextView) findViewById(R.id.tv_ip);
        v_ip = findViewById(R.id.v_ip);

        mSwitchButton.setChecked(false);
        mTvWifiName.setText("");
        mTvWifiPass.setText("");
        mIvRefresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnGwWlanCallback != null) {
                    mOnGwWlanCallback.onRefreshWifi();
                }
            }
        });
    }

    /**
     * enable toggles the IP row's label, value and divider together; the value text is set even
     * when they are hidden.
     */
    private void showIp(GwWlanInfo gwWlanInfo, boolean enable) {
        tv_item_ip.setVisibility(enable ? VISIBLE : GONE);
        tv_ip.setVisibility(enable ? VISIBLE : GONE);
        v_ip.setVisibility(enable ? VISIBLE : GONE);
        tv_ip.setText(gwWlanInfo.getIp());
    }

    public void setData(GwWlanInfo gwWlanInfo) {
        this.mGwWlanInfo = gwWlanInfo;

        if (gwWlanInfo != null) {
            oldInfo = new GwWlanInfo();
            oldInfo.setEnable(gwWlanInfo.getEnable());
            oldInfo.setEssid(gwWlanInfo.getEssid());
            oldInfo.setPsk(gwWlanInfo.getPsk());

            mSwitchButton.setChecked(gwWlanInfo.getEnable() == 1);
            mTvWifiName.setText(gwWlanInfo.getEssid());
            mTvWifiPass.setText(gwWlanInfo.getPsk());
            // setData always passes true, so the IP row is shown whenever data is loaded.
            showIp(gwWlanInfo, true);
        }
    }

    /**
     * Ignored until setData has supplied an object, so a name chosen before loading is dropped.
     */
    public void setWifiName(String wifiName) {
        if (mGwWlanInfo != null) {
            mGwWlanInfo.setEssid(wifiName);
            mTvWifiName.setText(wifiName);
        }
    }

    public GwWlanInfo getData() {
        if (mGwWlanInfo == null) {
            mGwWlanInfo = new GwWlanInfo();
        }
        int enable = mSwitchButton.isChecked() ? 1 : 0;
        String essid = mTvWifiName.getText().toString().trim();
        String psk = mTvWifiPass.getText().toString().trim();

        // Checks apply only while WiFi is enabled: name, then password, then a trimmed password
        // length of at least 8; a 7-character password fails with a toast and null.
        if (enable != 0) {
            if (TextUtils.isEmpty(essid)) {
                Toast.showSafe("请设置WiFi名称");
                return null;
            }
            if (TextUtils.isEmpty(psk)) {
                Toast.showSafe("请设置WiFi密码");
                return null;
            }
            if (psk.length() < 8) {
                Toast.showSafe("WiFi密码长度不足8位");
                return null;
            }
        }

        // Without a copy every call counts as an update; otherwise a change in the flag, name or
        // password sets it.
        isUpdate = true;
        if (oldInfo != null) {
            isUpdate = enable != oldInfo.getEnable()
                    || !essid.equals(oldInfo.getEssid())
                    || !psk.equals(oldInfo.getPsk());
        }

        mGwWlanInfo.setEnable(enable);
        mGwWlanInfo.setEssid(essid);
        mGwWlanInfo.setPsk(psk);

        return mGwWlanInfo;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setOnGwWlanCallback(OnGwWlanCallback onGwWlanCallback) {
        this.mOnGwWlanCallback = onGwWlanCallback;
    }


    public interface OnGwWlanCallback {
        void onRefreshWifi();
    }
}
