package com.obreno.wawapak.sdk;

import com.obreno.wawapak.sdk.data.VerifiedInfoResponse;

/**
 * Receives the real-name verification result.
 */
public interface VerifiedInfoCallback {

    void onResult(VerifiedInfoResponse response);
}
