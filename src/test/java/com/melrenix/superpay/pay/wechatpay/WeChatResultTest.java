/*
 * Runs the WeChatResult activity under Robolectric with SDK-built callback intents and checks the
 * broadcasts it sends back to the app. callback sends a PayResp through MMessageActV2 and captures
 * the activity start, so each intent carries the bundle the SDK itself produces.
 */
package com.melrenix.superpay.pay.wechatpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.melrenix.superpay.log.Logger;
import com.melrenix.superpay.pay.PayConfig;
import com.melrenix.superpay.pay.PayInfo;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WeChatResultTest {
    @Test
    public void handsEachWeChatResultToAppAndLogsRequests() {
        PayConfig.getInstance(new PayInfo());
        // Matches the tag that ShadowLog is queried with below.
        Logger.tag = "pay";
        var controller = Robolectric.buildActivity(WeChatResult.class, callback(0)).setup();
        assertTrue(controller.get().isFinishing());
        // The expected list shows the mapping: errCode 0 gives 0, -1 gives -1, -2 gives 2, and an
        // unlisted code such as 5 gives -1.
        controller.newIntent(callback(-1)).newIntent(callback(-2)).newIntent(callback(5));
        // Exactly four broadcasts are expected, so a null response sends none.
        controller.get().onResp(null);
        controller.get().onReq(null);
        assertEquals("请求发出的回调", ShadowLog.getLogsForTag("pay").get(0).msg);
        var sent = shadowOf(getApplication()).getBroadcastIntents();
        assertEquals(WeChatResult.ACTION_PAY_RESULT, sent.get(0).getAction());
        assertEquals(List.of(0, -1, 2, -1),
                sent.stream().map(i -> i.getIntExtra(WeChatResult.EXTRA_RESULT, 9)).toList());
    }

    private static Intent callback(int errCode) {
        var resp = new PayResp();
        resp.errCode = errCode;
        var args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.targetPkgName = getApplication().getPackageName();
        args.targetClassName = WeChatResult.class.getName();
        MMessageActV2.send(getApplication(), args);
        // Returns the intent the SDK started instead of launching it.
        return shadowOf(getApplication()).getNextStartedActivity();
    }
}
