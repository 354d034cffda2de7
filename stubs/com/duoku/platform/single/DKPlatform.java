/*
 * Stand-in for the DK single-player platform (sign-in and billing services, not served here).
 * It answers at once to the callback it is given: init succeeds (5001), a login is a guest
 * sign-in (7000) with a made-up uid and token, exit answers, and the pay center answers unpaid
 * (3014, the player closed it). Only a test's own call to setPayAnswer changes that answer.
 * The statistics calls do nothing.
 */
package com.duoku.platform.single;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;

import java.util.UUID;

public class DKPlatform {
    private static final String TAG = "DKPlatform";
    private static final DKPlatform instance = new DKPlatform();
    private int payAnswer = 3014;

    public static DKPlatform getInstance() {
        return instance;
    }

    /**
     * For tests: the function_status_code that the pay center answers next.
     */
    public void setPayAnswer(int functionStatusCode) {
        payAnswer = functionStatusCode;
    }

    public void invokeBDInitApplication(Application application) {
    }

    public void init(Activity activity, boolean landscape, DKPlatformSettings.SdkMode mode, IDKSDKCallBack callBack) {
        callBack.onResponse("{\"function_code\":5001}");
    }

    public void invokeBDInit(Activity activity, IDKSDKCallBack callBack) {
        callBack.onResponse("{\"function_code\":5001}");
    }

    public void bdgameInit(Activity activity, IDKSDKCallBack callBack) {
        callBack.onResponse("{\"function_code\":5001}");
    }

    public void invokeBDLogin(Activity activity, IDKSDKCallBack callBack) {
        String uid = "guest" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        callBack.onResponse("{\"function_code\":7000,\"bd_uid\":\"" + uid + "\",\"bd_token\":\""
                + UUID.randomUUID().toString().replace("-", "") + "\"}");
    }

    public void invokePayCenterActivity(Activity activity, GamePropsInfo info, Object user, Object extra, IDKSDKCallBack callBack) {
        Log.i(TAG, "pay center " + info);
        String answer = "{\"function_status_code\":" + payAnswer;
        if (payAnswer == 3010) {
            answer += ",\"bd_order_id\":\"" + UUID.randomUUID().toString().replace("-", "") + "\"";
        }
        callBack.onResponse(answer + "}");
    }

    public void bdgameExit(Activity activity, IDKSDKCallBack callBack) {
        callBack.onResponse("{\"function_code\":0}");
    }

    public void resumeBaiduMobileStatistic(Activity activity) {
    }

    public void pauseBaiduMobileStatistic(Activity activity) {
    }
}
