package com.melrenix.superpay.pay.wechatpay;

import static org.junit.Assert.assertEquals;

import com.melrenix.superpay.log.Logger;
import com.melrenix.superpay.pay.PayConfig;
import com.melrenix.superpay.pay.PayInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WeChatResultTest {
    @Test
    public void logsRequestUnderReassignedTag() {
        PayConfig.getInstance(new PayInfo());
        Logger.tag = "pay";
        Robolectric.buildActivity(WeChatResult.class).setup().get().onReq(null);
        assertEquals("请求发出的回调", ShadowLog.getLogsForTag("pay").get(0).msg);
    }
}
