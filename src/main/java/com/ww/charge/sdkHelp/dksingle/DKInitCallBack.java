/*
 * Handles the platform's first init result: on success it starts the second init stage with the
 * login callback, then the bdgameInit step; on failure it only logs.
 */
package com.ww.charge.sdkHelp.dksingle;

import android.app.Activity;

import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.ww.platform.utils.LogWawa;

import org.json.JSONObject;

public class DKInitCallBack implements IDKSDKCallBack{
    private final static String TAG = "DKInitCallBack...";
    private final IDKSDKCallBack loginCallBack;
    private final Activity activity;

    public DKInitCallBack(IDKSDKCallBack loginCallBack, Activity ctx) {
        this.loginCallBack = loginCallBack;
        this.activity = ctx;
    }

    @Override
    public void onResponse(String paramString) {
        LogWawa.i(TAG + "onResponse param=" + paramString);
        try {
            // Bad JSON or a missing function_code is caught below and only printed, so the second
            // init stage is never started and the login callback's bdInit stays false.
            JSONObject param = new JSONObject(paramString);
            int statusCode = param.getInt("function_code");
            if (statusCode == 5001) {
                LogWawa.i(TAG + "onResponse 初始化成功!");

                invokeBDInit();
                bdgameInit();

            } else {
                LogWawa.e(TAG + "onResponse 初始化失败!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void invokeBDInit() {
        LogWawa.i(TAG + "invokeBDInit");
        // Handing loginCallBack to this call lets DKLoginCallBack learn that init finished, since
        // its first onResponse is treated as this call's reply.
        DKPlatform.getInstance().invokeBDInit(activity, loginCallBack);
    }

    private void bdgameInit() {
        LogWawa.i(TAG + "bdgameInit调用品宣初始化");
        // The result of this step is only logged and does not gate login.
        DKPlatform.getInstance().bdgameInit(activity, new IDKSDKCallBack() {
            @Override
            public void onResponse(String param) {
                LogWawa.i(TAG + "bdgameInit onResponse param=" + param);
            }
        });
    }
}
