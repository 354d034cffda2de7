/*
 * Adds charging to the login adapter: charge does nothing by default, while the success, failure
 * and cancel helpers each build a ChargeResponse from the request, set its state and description,
 * and hand it to chargeCallback, which passes it to ChargeUtils.
 */
package com.obreno.wawapak.sdk.impl;

import android.app.Activity;

import com.obreno.wawapak.sdk.ChargeSDK;
import com.obreno.wawapak.sdk.conf.PayState;
import com.obreno.wawapak.sdk.data.ChargeRequest;
import com.obreno.wawapak.sdk.data.ChargeResponse;
import com.obreno.wawapak.sdk.util.ChargeUtils;

/**
 * 登录和充值接口适配类
 *
 */
public class LoginAndChargeSDKAdapter extends LoginSDKAdapter implements ChargeSDK {


    /**
     * Channel subclasses override this to start a payment; the default starts nothing.
     */
    @Override
    public void charge(ChargeRequest request, Activity activity) {

    }

    @Override
    public void chargeCallback(ChargeResponse response){
        // All three outcome helpers end here, so overriding this changes how each charge result is
        // delivered.
        ChargeUtils.chargeCallback(response);
    }

    @Override
    public void chargeSucess(ChargeRequest request,String desc) {
        // Built from the request so the response carries its callback handles; the success,
        // failure and cancel helpers differ only in the PayState they set.
        ChargeResponse response = new ChargeResponse(request);
        response.setPayState(PayState.SUCESS);
        response.setDesc(desc);
        chargeCallback(response);
    }

    @Override
    public void chargeFail(ChargeRequest request,String desc) {
        ChargeResponse response = new ChargeResponse(request);
        response.setPayState(PayState.FAILED);
        response.setDesc(desc);
        chargeCallback(response);
    }

    @Override
    public void chargeCancel(ChargeRequest request, String desc) {
        ChargeResponse response = new ChargeResponse(request);
        response.setPayState(PayState.CANCEL);
        response.setDesc(desc);
        chargeCallback(response);
    }

}
