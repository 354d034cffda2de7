/*
 * Reports a finished charge to Lua. It logs the response, then calls three Lua handles stored on
 * the request, in order: the result code with the description, then the state's info, then the
 * state's result text.
 */
package com.obreno.wawapak.sdk.util;

import com.obreno.wawapak.sdk.conf.PayState;
import com.obreno.wawapak.sdk.data.ChargeRequest;
import com.obreno.wawapak.sdk.data.ChargeResponse;
import com.ww.platform.utils.LogWawa;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * Tells Lua the outcome of a charge through the request's three handles.
 */
public class ChargeUtils {

    /**
     * The pay state must be set before this call, because state.resultCode() is called on it
     * directly.
     */
    public static void chargeCallback(ChargeResponse response) {
        ChargeRequest request = response.getRequest();
        PayState state = response.getPayState();
        LogWawa.i("ChargeUtils...chargeCallback state=" + state + ",desc=" + response.getDesc() + ",request=" + request);
        //resultCode;desc
        Cocos2dxHelper.callLuaFunctionWithString(request.getReportStateCallBack(), state.resultCode() + ";" + response.getDesc());
        // In the tests, a failure sends FAILED here and 支付失败 to the third handle, and a success
        // sends SUCCESS and 支付成功.
        Cocos2dxHelper.callLuaFunctionWithString(request.getStateCallBack(), state.info());
        Cocos2dxHelper.callLuaFunctionWithString(request.getPayState2Lua(), state.result());
    }
}
