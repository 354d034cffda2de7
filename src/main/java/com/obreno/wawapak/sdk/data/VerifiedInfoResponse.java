/*
 * Wraps the integer result of a real-name verification, as handed to
 * VerifiedInfoCallback.onResult.
 */
package com.obreno.wawapak.sdk.data;

/**
 * 实名认证信息结果
 */
public class VerifiedInfoResponse {
    private final int result;

    public VerifiedInfoResponse(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }
}
