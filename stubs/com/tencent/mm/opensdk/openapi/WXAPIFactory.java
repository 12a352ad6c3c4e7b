// Stand-in for the WeChat SDK (com.tencent.mm.opensdk.openapi.WXAPIFactory) and the WeChat app behind
// it, a sign-in service no machine here has. A sign-in request (SendAuth.Req) of a registered app is
// answered as the WeChat app would: it opens the app's <package>.wxapi.WXEntryActivity with the
// answer, which handleIntent turns into a SendAuth.Resp. The WeChat account signed in on the phone
// is a setting (Java system property "stub.wechat.user"); it agrees and the answer carries the code
// "code_<user>", which stands for that user at the WeChat API (the cloud stand-in redeems it); unset,
// the user cancels.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WXAPIFactory {
    public static final String USER_PROPERTY = "stub.wechat.user";
    private static final String EXTRA_ERR = "wx.resp.errCode";
    private static final String EXTRA_CODE = "wx.resp.code";
    private static final String EXTRA_STATE = "wx.resp.state";
    private static final String EXTRA_TRANSACTION = "wx.resp.transaction";

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext(), appId);
    }

    private static class Api implements IWXAPI {
        private final Context context;
        private final String appId;
        private boolean registered;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String id) {
            registered = id != null && id.equals(appId);
            return registered;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!registered || !(req instanceof SendAuth.Req)) return false;
            SendAuth.Req auth = (SendAuth.Req) req;
            String user = System.getProperty(USER_PROPERTY, "");
            Intent answer = new Intent().setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(EXTRA_STATE, auth.state).putExtra(EXTRA_TRANSACTION, auth.transaction);
            if (user.isEmpty()) {
                answer.putExtra(EXTRA_ERR, BaseResp.ErrCode.ERR_USER_CANCEL);
            } else {
                answer.putExtra(EXTRA_ERR, BaseResp.ErrCode.ERR_OK).putExtra(EXTRA_CODE, "code_" + user);
            }
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_ERR)) return false;
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR, BaseResp.ErrCode.ERR_AUTH_DENIED);
            resp.code = intent.getStringExtra(EXTRA_CODE);
            resp.state = intent.getStringExtra(EXTRA_STATE);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            handler.onResp(resp);
            return true;
        }
    }
}
