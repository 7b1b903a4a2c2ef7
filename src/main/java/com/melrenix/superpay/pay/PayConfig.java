/*
 * Holds payment settings in one static instance: a non-null argument replaces it, while null only
 * reads the current one, which stays null until first set.
 */
package com.melrenix.superpay.pay;

/**
 * 配置类，单例模式。
 */

public final class PayConfig {
    private PayInfo info;
    private static PayConfig instance;

    public static PayConfig getInstance(PayInfo info) {
        if (info != null)
            instance = new PayConfig(info);
        return instance;
    }

    private PayConfig(PayInfo info) {
        this.info = info;
    }

    public PayInfo getInfo() {
        return info;
    }
}
