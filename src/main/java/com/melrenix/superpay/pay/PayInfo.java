/*
 * Carries the app ID that the WeChat callback activity uses to create its API client.
 */
package com.melrenix.superpay.pay;

/**
 * 支付信息
 */
public class PayInfo {

    private String appId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
