/*
 * Collects the result of one login against its fixed request. The state, account, password, mid
 * and login type are all mutable and are filled in by whatever reports the login. The strings and
 * the state start out null and loginType starts at 0, and they keep those values until their
 * setters run.
 */
package com.obreno.wawapak.sdk.data;

import com.obreno.wawapak.sdk.conf.LoginState;

/**
 * 登录结果
 */
public class LoginResponse {
    private final LoginRequest request;
    private LoginState state;
    private String account;
    private String password;
    private String mid;
    private int loginType;

    public LoginResponse(LoginRequest request) {
        this.request = request;
    }

    public LoginRequest getRequest() {
        return request;
    }

    public LoginState getState() {
        return state;
    }

    public void setState(LoginState state) {
        this.state = state;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }
}
