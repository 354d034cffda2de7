/*
 * Describes one login request: the channel name and three integer callback handles are fixed at
 * construction, and boolean flags for QQ or WeChat login and account association are switched on
 * through setters. LoginSDKAdapter.loginCallback calls the success handle with
 * "account;password;mid;loginType" and the failure handle with the state's result text or
 * "LoginFail".
 */
package com.obreno.wawapak.sdk.data;

/**
 * 登录请求信息类
 *
 */
public class LoginRequest {

    /**
     * 渠道登录名称<br>
     */
    private final String sdkName;
    /**
     * 登录成功请求函数<br>
     */
    private final int loginSuccess;
    /**
     * 登录失败函数<br>
     */
    private final int loginFailed;
    /**
     * 本地登录函数<br>
     */
    private final int loginLocal;

    /**
     * 是否发起QQ账号关联请求<br>
     */
    private boolean associationForQQ = false;

    /**
     * 是否发起微信账号关联请求<br>
     */
    private boolean associationForWX = false;

    /**
     * 是否登录微信
     */
    private boolean loginForWX = false;
    /**
     * Like the other flags it starts false and only a setter turns it on.
     */
    private boolean loginForQQ = false;
    /**
     * Starts false; toString reports it with the other flags.
     */
    private boolean loginForWXTiXian = false;



    /**
     * The fourth argument sets the local-login handle; the three handles cannot change afterwards.
     */
    public LoginRequest(String sdkName, int loginSuccess, int loginFailed, int loginlocal) {
        this.sdkName = sdkName;
        this.loginSuccess = loginSuccess;
        this.loginFailed = loginFailed;
        this.loginLocal = loginlocal;
    }

    public String getSdkName() {
        return sdkName;
    }

    public int getLoginSuccess() {
        return loginSuccess;
    }

    public int getLoginFailed() {
        return loginFailed;
    }

    public int getLoginLocal() {
        return loginLocal;
    }

    public boolean isAssociationForQQ() {
        return associationForQQ;
    }

    public void setAssociationForQQ(boolean associationForQQ) {
        this.associationForQQ = associationForQQ;
    }

    public boolean isAssociationForWX() {
        return associationForWX;
    }

    public void setAssociationForWX(boolean associationForWX) {
        this.associationForWX = associationForWX;
    }

    public boolean isLoginForWX() {
        return loginForWX;
    }

    public void setLoginForWX(boolean loginForWX) {
        this.loginForWX = loginForWX;
    }

    public boolean isLoginForQQ() {
        return loginForQQ;
    }

    public void setLoginForQQ(boolean loginForQQ) {
        this.loginForQQ = loginForQQ;
    }

    public boolean isLoginForWXTiXian() {
        return loginForWXTiXian;
    }

    public void setLoginForWXTiXian(boolean loginForWXTiXian) {
        this.loginForWXTiXian = loginForWXTiXian;
    }

    @Override
    public String toString() {
        // sdkName is quoted in the output so an empty name shows as '' rather than vanishing.
        final StringBuilder sb = new StringBuilder("LoginRequest{");
        sb.append("sdkName='").append(sdkName).append('\'');
        sb.append(", loginSuccess=").append(loginSuccess);
        sb.append(", loginFailed=").append(loginFailed);
        sb.append(", loginLocal=").append(loginLocal);
        sb.append(", associationForQQ=").append(associationForQQ);
        sb.append(", associationForWX=").append(associationForWX);
        sb.append(", loginForWX=").append(loginForWX);
        sb.append(", loginForQQ=").append(loginForQQ);
        sb.append(", loginForWXTiXian=").append(loginForWXTiXian);
        sb.append('}');
        return sb.toString();
    }
}
