package com.ixdavo.ihome.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixdavo.same.ui.login.third.WechatLoginManager;

/**
 * The screen the WeChat app opens with its answer (declared in the manifest under this name, as the
 * WeChat SDK requires); hands the answer to WechatLoginManager and closes.
 */
public class WXEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WechatLoginManager.getInstance().handleIntent(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        WechatLoginManager.getInstance().handleIntent(intent);
        finish();
    }
}
