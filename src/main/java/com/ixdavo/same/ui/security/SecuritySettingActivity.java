/*
 * Security settings screen with four mode rows. Each row click opens SaveSceneActivity with no
 * scene and a per-row code from 101 (form_defend_out) to 104 (form_un_defend). initView sets
 * nothing up, so the rows and their click wiring come from the layout and the base class.
 */
package com.ixdavo.same.ui.security;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySecuritySettingBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.security.vm.SecuritySettingViewModel;
import com.ixdavo.same.ui.smart.SaveSceneActivity;

/**
 * 安防设置
 */
public class SecuritySettingActivity extends MBaseActivity<ActivitySecuritySettingBinding, SecuritySettingViewModel> {

    public static final int SELECT_DEVICE_CODE = 0x0111;

    public static void open(Context mContext) {
        mContext.startActivity(new Intent(mContext, SecuritySettingActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_security_setting;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the row checks below only add navigation for
        // these four ids.
        super.onClick(v);
        int id = v.getId();
        // Any other id falls through with no action, so only these four rows open the scene
        // screen.
        if (id == R.id.form_defend_out){
            SaveSceneActivity.open(this, null, 101);
        }else if (id == R.id.form_defend_home){
            SaveSceneActivity.open(this, null, 102);
        }else if (id == R.id.form_defend_sleep){
            SaveSceneActivity.open(this, null, 103);
        }else if (id == R.id.form_un_defend){
            SaveSceneActivity.open(this, null, 104);
        }
    }
}
