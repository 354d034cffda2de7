/*
 * Default handler for verified-info responses that takes no action: a result of 1 matches an empty
 * branch and any other result falls through.
 */
package com.obreno.wawapak.sdk.impl;

import com.obreno.wawapak.sdk.VerifiedInfoCallback;
import com.obreno.wawapak.sdk.data.VerifiedInfoResponse;

/**
 * 实名认证信息回调处理
 *
 */
public class VerifiedInfoCallbackImpl implements VerifiedInfoCallback {
    @Override
    public void onResult(VerifiedInfoResponse response) {
        if(response.getResult() == 1){
            // 默认不做处理
        }
    }
}
