package com.obreno.wawapak.sdk;

import android.app.Activity;

import com.obreno.wawapak.sdk.data.ChargeRequest;
import com.obreno.wawapak.sdk.data.ChargeResponse;

/**
 * A channel SDK that takes payments. The outcome reaches Lua through chargeCallback.
 */
public interface ChargeSDK extends BaseSDK {

    void charge(ChargeRequest request, Activity activity);

    void chargeCallback(ChargeResponse response);

    void chargeSucess(ChargeRequest request, String desc);

    void chargeFail(ChargeRequest request, String desc);

    void chargeCancel(ChargeRequest request, String desc);
}
