/*
 * Pairs a logout request, fixed at construction, with its logout state, which stays null until
 * setState runs.
 */
package com.obreno.wawapak.sdk.data;

import com.obreno.wawapak.sdk.conf.LogoutState;

/**
 * 登出结果
 */
public class LogoutResponse {
    private final LogoutRequest request;
    private LogoutState state;

    public LogoutResponse(LogoutRequest request) {
        this.request = request;
    }

    public LogoutRequest getRequest() {
        return request;
    }

    public LogoutState getState() {
        return state;
    }

    public void setState(LogoutState state) {
        this.state = state;
    }
}
