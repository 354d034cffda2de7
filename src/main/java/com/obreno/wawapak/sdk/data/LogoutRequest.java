/*
 * Names the SDK that a logout is addressed to; the name is fixed at construction.
 */
package com.obreno.wawapak.sdk.data;

/**
 * 登出请求
 */
public class LogoutRequest {
    private final String sdkName;

    public LogoutRequest(String sdkName) {
        this.sdkName = sdkName;
    }

    public String getSdkName() {
        return sdkName;
    }
}
