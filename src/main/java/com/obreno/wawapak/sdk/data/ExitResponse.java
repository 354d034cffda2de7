/*
 * Carries an exit request, fixed at construction, together with its exit state, which stays null
 * until setState is called.
 */
package com.obreno.wawapak.sdk.data;

import com.obreno.wawapak.sdk.conf.ExitState;

/**
 * 退出结果
 */
public class ExitResponse {
    private final ExitRequest request;
    private ExitState state;

    public ExitResponse(ExitRequest request) {
        this.request = request;
    }

    public ExitRequest getRequest() {
        return request;
    }

    public ExitState getState() {
        return state;
    }

    public void setState(ExitState state) {
        this.state = state;
    }
}
