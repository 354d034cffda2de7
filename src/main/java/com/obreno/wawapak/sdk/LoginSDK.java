package com.obreno.wawapak.sdk;

import android.app.Activity;

import com.obreno.wawapak.sdk.data.LoginRequest;
import com.obreno.wawapak.sdk.data.LoginResponse;
import com.obreno.wawapak.sdk.data.LogoutRequest;
import com.obreno.wawapak.sdk.data.LogoutResponse;

/**
 * A channel SDK that signs the player in, with the real-name (anti-addiction) calls.
 */
public interface LoginSDK extends BaseSDK {

    boolean login(LoginRequest request, Activity activity);

    void loginCallback(LoginResponse response);

    /**
     * The game server accepted the channel login.
     */
    void loginSuccess(String userId, String password, boolean clearToken);

    boolean logout(LogoutRequest request, Activity activity);

    void logoutCallback(LogoutResponse response);

    boolean supportRealNameAuth();

    boolean popRealNameAuthDialog();

    void antiAddictAuthState(int authState, int age, boolean useSdkAnit, boolean canPopupAuthDialog);

    void antiAddictPopDialog(int dialogType, int isForce, int authResult, String title, String content);
}
