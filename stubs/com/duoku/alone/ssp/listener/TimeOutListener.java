/*
 * Stand-in for the Baidu/DuoKu ad SDK (not served here): banner and interstitial answers.
 */
package com.duoku.alone.ssp.listener;

public interface TimeOutListener {
    void onSuccess(String id);

    void onFailed(int requestCode);

    void onClick(int type);
}
