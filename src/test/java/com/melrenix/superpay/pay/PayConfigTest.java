/*
 * Checks that PayConfig keeps the last PayInfo given to getInstance, and that passing null reads
 * the stored info without replacing it.
 */
package com.melrenix.superpay.pay;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PayConfigTest {
    @Test
    public void storesInfoAndReplacesItWithNewOne() {
        var info = new PayInfo();
        info.setAppId("wx1");
        PayConfig.getInstance(info);
        assertEquals("wx1", PayConfig.getInstance(null).getInfo().getAppId());
        var next = new PayInfo();
        // A second non-null call replaces the stored info.
        PayConfig.getInstance(next);
        assertEquals(next, PayConfig.getInstance(null).getInfo());
    }
}
