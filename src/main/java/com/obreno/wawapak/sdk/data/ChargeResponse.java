/*
 * Pairs a charge request, fixed at construction, with its outcome. The pay state and description
 * are set afterwards and stay null until a setter runs; ChargeUtils.chargeCallback reads all
 * three.
 */
package com.obreno.wawapak.sdk.data;

import com.obreno.wawapak.sdk.conf.PayState;

/**
 * 充值结果
 */
public class ChargeResponse {
    private final ChargeRequest request;
    private PayState payState;
    private String desc;

    public ChargeResponse(ChargeRequest request) {
        this.request = request;
    }

    public ChargeRequest getRequest() {
        return request;
    }

    public PayState getPayState() {
        return payState;
    }

    public void setPayState(PayState payState) {
        this.payState = payState;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
