/*
 * Base login adapter that keeps the signed-in user's ID, password and token flag, forwards login
 * results to Lua callbacks, and tracks anti-addiction info. Auth info is stored only after
 * loginSuccess has been given a non-empty user ID. Once stored, onResume sends a game-begin JSON
 * to Lua and onPause, onDestroy and onShutdown send a game-end JSON, each only while the info asks
 * for server-side anti-addiction.
 */
package com.obreno.wawapak.sdk.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.obreno.wawapak.sdk.LoginSDK;
import com.obreno.wawapak.sdk.data.AntiAddictAuthInfo;
import com.obreno.wawapak.sdk.data.LoginRequest;
import com.obreno.wawapak.sdk.data.LoginResponse;
import com.obreno.wawapak.sdk.data.LogoutRequest;
import com.obreno.wawapak.sdk.data.LogoutResponse;
import com.ww.platform.utils.LogWawa;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录接口适配类
 *
 */
public class LoginSDKAdapter extends BaseSDKAdapter implements LoginSDK {

    /**
     * 玩吧的用户Id
     */
    private String wawaUserId;
    /**
     * 玩吧的登录密码
     */
    private String wawaPassword;
    /**
     * 玩吧是否清除了Token
     */
    private boolean clearToken;

    /**
     * Becomes true only when loginSuccess receives a non-empty user ID; no method here sets it
     * back to false.
     */
    private boolean loginSuccess;

    /**
     * 实名认证信息
     */
    private AntiAddictAuthInfo antiAddictAuthInfo;

    @Override
    public boolean login(LoginRequest request, Activity activity) {
        return false;
    }

    @Override
    public void loginCallback(LoginResponse response) {
        // Logs the state's info text before dispatching on it.
        LogWawa.i(TAG + "loginCallback " + response.getState().info());
        LoginRequest request = response.getRequest();
        // Only SUCESS calls the success handle; every other state goes to the failure handle.
        switch (response.getState()) {
            case SUCESS:
                String account = response.getAccount();
                String password = response.getPassword();
                String mid = response.getMid();
                int loginType = response.getLoginType();
                LogWawa.i(TAG + "loginCallback account=" + account + ",mid=" + mid + ",loginType=" + loginType);
                //account;password;mid;loginType
                Cocos2dxHelper.callLuaFunctionWithString(request.getLoginSuccess(), account + ";" + password + ";" + mid + ";" + loginType);
                break;
            default:
                String result = response.getState().result();
                // When the state gives no result text, "LoginFail" is sent instead.
                Cocos2dxHelper.callLuaFunctionWithString(request.getLoginFailed(),
                        result == null ? "LoginFail" : result);
                break;
        }
    }

    @Override
    public void loginSuccess(String userId, String password, boolean clearToken) {
        this.wawaUserId = userId;
        this.wawaPassword = password;
        this.clearToken = clearToken;
        // ID, password and token flag are stored even for an empty ID, but only a non-empty ID
        // sets the login flag.
        if (!TextUtils.isEmpty(userId)) {
            loginSuccess = true;
        }
        LogWawa.i(TAG + "loginSuccess userId=" + userId + ",clearToken=" + clearToken + ",loginSuccess=" + loginSuccess);

    }

    @Override
    public boolean logout(LogoutRequest request, Activity activity) {
        return false;
    }

    @Override
    public void logoutCallback(LogoutResponse response) {
        LogWawa.i(TAG + "logoutCallback state=" + response.getState());
    }

    @Override
    public boolean supportRealNameAuth() {
        return true;
    }

    @Override
    public boolean popRealNameAuthDialog() {
        // Until login succeeds and auth info exists, the values stay false and 9, which per
        // antiAddictAuthState's notes means real-name info was not submitted.
        boolean canPopupAuth = false;
        int authState = 9;
        if (isLoginSuccess() && antiAddictAuthInfo != null) {
            canPopupAuth = antiAddictAuthInfo.isCanPopupAuth();
            authState = antiAddictAuthInfo.getAuthState();
        }
        LogWawa.i(TAG + "popRealNameAuthDialog canPopupAuth=" + canPopupAuth + ",authState=" + authState);
        // True only in guest mode (-1) when popping up is still allowed; for example authState 0
        // returns false.
        return canPopupAuth && authState == -1;
    }

    /**
     * 0实名认证成功切为成年模式<br>
     * 1实名认证成功切为未成年模式<br>
     * 2认证信息无效:身份证号无效或姓名无效<br>
     * 3游客切回实名账号时返回上次认证状态<br>
     * -1 游客模式 9实名信息未提交<br>
     *
     * @param authState           认证状态
     * @param age                 玩家的年龄
     * @param useSdkAnit          是否是用SDK防沉迷
     * @param canPopupAuthDialog  是否还能弹出认证弹窗
     */
    @Override
    public void antiAddictAuthState(int authState, int age, boolean useSdkAnit, boolean canPopupAuthDialog) {
        LogWawa.i(TAG + "antiAddictAuthState authState=" + authState + ",age=" + age + ",useSdkAnit=" + useSdkAnit + ",canPopupAuth=" + canPopupAuthDialog +
                ",loginSuccess=" + loginSuccess);
        // Before a successful login the call is only logged and no info is kept.
        if (isLoginSuccess()) {
            antiAddictAuthInfo = new AntiAddictAuthInfo(authState, age, useSdkAnit, canPopupAuthDialog);
            // Sends the begin event at once so the game sees the new auth state without waiting
            // for onResume.
            submitGameBeginEvent();
        }

    }

    /**
     * 防沉迷提示弹窗,以json字符串传给游戏层
     * @param dialogType 弹窗类型
     * @param isForce 是否是强提醒
     * @param authResult 实名认证结果
     * @param title 弹窗标题
     * @param content 弹窗内容
     */
    @Override
    public void antiAddictPopDialog(int dialogType, int isForce, int authResult, String title, String content) {
        JSONObject json = new JSONObject();
        try {
            json.put("dialogType", dialogType);
            json.put("isForce", isForce);
            json.put("authResult", authResult);
            json.put("title", title);
            json.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Goes to a global Lua function by name, not to a request handle.
        Cocos2dxHelper.callLuaGlobalFunctionWithString("antiAddictPopJsonString", json.toString());
    }

    @Override
    public void onResume(Activity ac) {
        super.onResume(ac);
        // After the base logging, reports the game as started again when auth info allows.
        submitGameBeginEvent();
    }

    @Override
    public void onPause(Activity ac) {
        super.onPause(ac);
        // Pausing counts as leaving the game for the anti-addiction report.
        submitGameEndEvent();
    }

    @Override
    public void onDestroy(Activity ac) {
        super.onDestroy(ac);
        // Also reports leaving, so ending without a pause still sends the end event.
        submitGameEndEvent();
    }

    @Override
    public void onShutdown(Context context) {
        super.onShutdown(context);
        // Shutdown sends the same end event as onPause and onDestroy.
        submitGameEndEvent();
    }

    /**
     * 游戏开始事件
     */
    private void submitGameBeginEvent() {
        //防沉迷事件
        if (antiAddictAuthInfo != null && antiAddictAuthInfo.isUseWaWaServerAnit()) {
            // Runs only when auth info exists and asks for server-side anti-addiction; otherwise
            // nothing is sent.
            Cocos2dxHelper.callLuaGlobalFunctionWithString("antiAddictAuthJsonString",
                    newAuthInfoJsonObject(antiAddictAuthInfo).toString());
        }
    }

    /**
     * 游戏结束或者离开事件
     */
    private void submitGameEndEvent() {
        //防沉迷事件
        if (antiAddictAuthInfo != null && antiAddictAuthInfo.isUseWaWaServerAnit()) {
            // Uses the same JSON as the begin event but a different global Lua function.
            Cocos2dxHelper.callLuaGlobalFunctionWithString("antiAddictGameEndJsonString",
                    newAuthInfoJsonObject(antiAddictAuthInfo).toString());
        }
    }

    /**
     * 创建实名认证信息json进行传递
     */
    private JSONObject newAuthInfoJsonObject(AntiAddictAuthInfo authInfo) {
        JSONObject json = new JSONObject();
        try {
            json.put("authState", authInfo.getAuthState());
            json.put("age", authInfo.getAge());
            // Booleans are sent as 1 or 0 rather than true or false.
            json.put("useSdkAnit", authInfo.isUseSdkAnit() ? 1 : 0);
            json.put("canPopupAuth", authInfo.isCanPopupAuth() ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


    public String getWawaUserId() {
        return wawaUserId;
    }

    public String getWawaPassword() {
        return wawaPassword;
    }

    public boolean isClearToken() {
        return clearToken;
    }

    public boolean isLoginSuccess() {
        return loginSuccess;
    }

    public AntiAddictAuthInfo getAntiAddictAuthInfo() {
        return antiAddictAuthInfo;
    }
}
