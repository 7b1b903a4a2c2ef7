package com.melrenix.superpay.pay;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PayConfigTest {
    @Test
    public void storesInfoAndReplacesItWithNewOne() {
        PayInfo info = new PayInfo();
        info.setAppId("wx1");
        PayConfig.getInstance(info);
        assertEquals("wx1", PayConfig.getInstance(null).getInfo().getAppId());
        PayInfo next = new PayInfo();
        PayConfig.getInstance(next);
        assertEquals(next, PayConfig.getInstance(null).getInfo());
    }
}
