/*
 * Stand-in for the DK single-player platform (sign-in and billing, not served here): every
 * answer is a JSON string.
 */
package com.duoku.platform.single.callback;

public interface IDKSDKCallBack {
    void onResponse(String paramString);
}
