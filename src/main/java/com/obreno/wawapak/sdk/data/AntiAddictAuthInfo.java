/*
 * Holds one immutable real-name authentication snapshot: the auth state, the age, whether the
 * SDK's own anti-addiction is used, and whether an auth popup may be shown. isUseWaWaServerAnit is
 * the negation of the SDK flag, so exactly one of the two anti-addiction paths is ever reported as
 * active.
 */
package com.obreno.wawapak.sdk.data;

/**
 * 实名认证信息
 */
public class AntiAddictAuthInfo {
    private final int authState;
    private final int age;
    private final boolean useSdkAnit;
    private final boolean canPopupAuth;

    public AntiAddictAuthInfo(int authState, int age, boolean useSdkAnit, boolean canPopupAuth) {
        this.authState = authState;
        this.age = age;
        this.useSdkAnit = useSdkAnit;
        this.canPopupAuth = canPopupAuth;
    }

    public int getAuthState() {
        return authState;
    }

    public int getAge() {
        return age;
    }

    public boolean isUseSdkAnit() {
        return useSdkAnit;
    }

    public boolean isCanPopupAuth() {
        return canPopupAuth;
    }

    /**
     * The game server's anti-addiction runs when the SDK's own is not used.
     */
    public boolean isUseWaWaServerAnit() {
        return !useSdkAnit;
    }
}
