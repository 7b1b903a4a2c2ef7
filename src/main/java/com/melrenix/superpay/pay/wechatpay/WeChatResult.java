/*
 * Receives WeChat payment callbacks: the activity builds a WeChat API client from the stored app
 * ID and passes each incoming intent to it, and the SDK then calls onResp. That maps the response
 * code to 0 for success, 2 for user cancel and -1 otherwise, broadcasts it, and closes the
 * activity.
 */
package com.melrenix.superpay.pay.wechatpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melrenix.superpay.log.Logger;
import com.melrenix.superpay.pay.PayConfig;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调
 */

public class WeChatResult extends Activity implements IWXAPIEventHandler {
    public static final String ACTION_PAY_RESULT = "com.melrenix.superpay.PAY_RESULT";
    public static final String EXTRA_RESULT = "result";
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing null reads the stored config without replacing it, so PayConfig must already
        // hold PayInfo before this activity opens.
        api = WXAPIFactory.createWXAPI(this, PayConfig.getInstance(null).getInfo().getAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent() current when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Logger.info("请求发出的回调");
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp == null) return;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                notifyResult(0);
                break;
            case BaseResp.ErrCode.ERR_COMM:
                notifyResult(-1);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                notifyResult(2);
                break;
            default:
                notifyResult(-1);
                break;
        }
    }

    private void notifyResult(int result) {
        // setPackage limits delivery to receivers inside this app.
        sendBroadcast(new Intent(ACTION_PAY_RESULT).setPackage(getPackageName()).putExtra(EXTRA_RESULT, result));
        finish();
    }
}
