/*
 * Shows a card form for a gateway's wired network settings: a DHCP switch, IP, gateway and DNS
 * fields, and a subnet mask picked from a dialog. setData fills the widgets from a settings object
 * and keeps a separate copy of its values. getData validates the edited widgets, writes them back
 * into that same object and records whether anything differs from the copy, which isUpdate then
 * reports. Call setData before getData, or change detection has nothing to compare against and
 * reports every call as a change.
 */
package com.ixdavo.same.ui.setting.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixdavo.iot.bean.gwrepsonse.GwEthernetInfo;
import com.ixdavo.same.R;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.dialog.list.ListDialog;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;

import java.util.ArrayList;
import java.util.List;

public class GwEthernetView extends CardView {
    private SwitchButton mSwitchButton;
    private EditText mEtIp;
    private EditText mEtGateway;
    private TextView mTvMask;
    private ImageView mIvMoreMask;
    private EditText mEtDns;
    /**
     * Holds the object handed to setData, or one getData creates when none was given; getData
     * overwrites its fields in place, so a supplied object is changed directly.
     */
    private GwEthernetInfo mGwEthernetInfo;
    /**
     * Holds the result of the last successful getData; a failed validation returns before this is
     * touched, so the earlier value stays.
     */
    private boolean isUpdate;
    /**
     * Field-by-field copy taken in setData, needed because getData mutates mGwEthernetInfo and
     * comparing against that object would never find a change.
     */
    private GwEthernetInfo oldInfo;


    public GwEthernetView(Context context) {
        this(context, null);
    }

    public GwEthernetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GwEthernetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setRadius(PixelUtils.dp2px(context, 10));
        setElevation(PixelUtils.dp2px(context, 10));

        inflate(context, R.layout.layout_gw_ethernet, this);
        mSwitchButton = (SwitchButton) findViewById(R.id.sb_dhcp);
        mEtIp = (EditText) findViewById(R.id.et_ip);
        mEtGateway = (EditText) findViewById(R.id.et_gateway);
        mTvMask = (TextView) findViewById(R.id.tv_mask);
        mIvMoreMask = (ImageView) findViewById(R.id.iv_more_mask);
        mEtDns = (EditText) findViewById(R.id.et_dns);

        mSwitchButton.setChecked(false);
        mEtIp.setText("");
        mEtGateway.setText("");
        mTvMask.setText("");
        mEtDns.setText("");

        mTvMask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMaskDialog();
            }
        });

        mIvMoreMask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMaskDialog();
            }
        });

        mSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
    }


    /**
     * A null argument leaves the widgets and any earlier copy as they are, but still clears
     * mGwEthernetInfo, so getData will create a new object.
     */
    public void setData(GwEthernetInfo gwEthernetInfo) {
        this.mGwEthernetInfo = gwEthernetInfo;
        if (gwEthernetInfo != null) {
            oldInfo = new GwEthernetInfo();
            oldInfo.setDhcp(gwEthernetInfo.getDhcp());
            oldInfo.setDns(gwEthernetInfo.getDns());
            oldInfo.setGateway(gwEthernetInfo.getGateway());
            oldInfo.setIp(gwEthernetInfo.getIp());
            oldInfo.setMask(gwEthernetInfo.getMask());

            // DHCP is an int flag: 1 checks the switch, any other value leaves it off.
            mSwitchButton.setChecked(gwEthernetInfo.getDhcp() == 1);
            mEtIp.setText(gwEthernetInfo.getIp());
            mEtGateway.setText(gwEthernetInfo.getGateway());
            mTvMask.setText(gwEthernetInfo.getMask());
            mEtDns.setText(gwEthernetInfo.getDns());
        }
    }

    /**
     * Returns null after showing a toast when a required field is empty; otherwise returns the
     * updated settings object. Text is trimmed before both validation and storage.
     */
    public GwEthernetInfo getData() {
        if (mGwEthernetInfo == null) {
            mGwEthernetInfo = new GwEthernetInfo();
        }

        int dhcp = mSwitchButton.isChecked() ? 1 : 0;
        String ip = mEtIp.getText().toString().trim();
        String gateway = mEtGateway.getText().toString().trim();
        String mask = mTvMask.getText().toString().trim();
        String dns = mEtDns.getText().toString().trim();

        // With DHCP on, blank static fields are accepted; with it off, IP, gateway, mask and DNS
        // are checked in that order and the first empty one stops the call.
        if (dhcp == 0) {
            if (TextUtils.isEmpty(ip)) {
                Toast.showSafe("请设置以太网IP地址");
                return null;
            }
            if (TextUtils.isEmpty(gateway)) {
                Toast.showSafe("请设置网关地址");
                return null;
            }
            if (TextUtils.isEmpty(mask)) {
                Toast.showSafe("请设置子网掩码");
                return null;
            }
            if (TextUtils.isEmpty(dns)) {
                Toast.showSafe("请设置域名地址");
                return null;
            }
        }

        isUpdate = true;
        if (oldInfo != null) {
            isUpdate = dhcp != oldInfo.getDhcp()
                    || !ip.equals(oldInfo.getIp())
                    || !gateway.equals(oldInfo.getGateway())
                    || !mask.equals(oldInfo.getMask())
                    || !dns.equals(oldInfo.getDns());
        }

        mGwEthernetInfo.setDhcp(dhcp);
        mGwEthernetInfo.setIp(ip);
        mGwEthernetInfo.setGateway(gateway);
        mGwEthernetInfo.setMask(mask);
        mGwEthernetInfo.setDns(dns);

        return mGwEthernetInfo;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    private void showMaskDialog() {

        List<MenuItem<String>> list = new ArrayList<>();
        list.add(new MenuItem("255.255.255.0"));
        list.add(new MenuItem("255.255.0.0"));
        list.add(new MenuItem("255.0.0.0"));

        new ListDialog<String>(getContext(), "子网掩码")
                .setList(list)
                .setOnMenuClickListener(new OnMenuClickListener<String>() {
                    @Override
                    public void onClick(int whichButton, MenuItem<String> menuItem) {
                        // The next getData recomputes this flag, so picking the same mask as the
                        // stored one still ends up as no change.
                        isUpdate = true;
                        mTvMask.setText(menuItem.text);
                    }
                })
                .show();
    }


}
