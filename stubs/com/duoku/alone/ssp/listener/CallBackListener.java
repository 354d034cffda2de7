/*
 * Stand-in for the Baidu/DuoKu ad SDK (not served here): video answers.
 */
package com.duoku.alone.ssp.listener;

public interface CallBackListener {
    void onReady();

    void onFailMsg(String msg);

    void onComplete();

    void onClick(int type);
}
