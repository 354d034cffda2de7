/*
 * Stand-in for the Baidu/DuoKu ad SDK (not served here): the init answer, 0 for success.
 */
package com.duoku.alone.ssp.listener;

public interface InitListener {
    void onBack(int result, String msg);
}
