/*
 * Serves two roles with one platform callback: its first response marks the second init stage as
 * done, and later responses are login results turned into a LoginResponse for the shared login
 * SDK. A request set before init is replayed automatically once init reports in.
 */
package com.ww.charge.sdkHelp.dksingle;

import android.app.Activity;

import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.obreno.wawapak.sdk.LoginSDK;
import com.obreno.wawapak.sdk.conf.LoginState;
import com.obreno.wawapak.sdk.data.LoginRequest;
import com.obreno.wawapak.sdk.data.LoginResponse;
import com.ww.platform.utils.LogWawa;

import org.json.JSONObject;

public class DKLoginCallBack implements IDKSDKCallBack{
    private static final String TAG = "DKLoginCallBack...";
    private final int appId;
    private final Activity activity;
    private final LoginSDK sdk;
    /**
     * False until the first onResponse; no response before that is treated as a login result.
     */
    private boolean bdInit = false;
    private LoginRequest request;
    
    public DKLoginCallBack(int appId, Activity activity, LoginSDK sdk) {
        this.appId = appId;
        this.activity = activity;
        this.sdk = sdk;
    }
    
    public LoginRequest getRequest() {
        return request;
    }

    public void setRequest(LoginRequest request) {
        this.request = request;
    }
    
    public boolean isBdInit() {
        return bdInit;
    }
    
    @Override
    public void onResponse(String param) {
        LogWawa.i(TAG + "onResponse  bdInit="+isBdInit()+",request="+request);
        // The first response is taken as the init notice whatever its content; if login was
        // already requested, login starts now using this same callback.
        if(!isBdInit()){
            bdInit = true;
            if(request!=null){
                DKPlatform.getInstance().invokeBDLogin(activity, this);
            }
        }else{
            loginCallback(param);
        }
    }

    private void loginCallback(String param) {
        LoginResponse response = new LoginResponse(request);
        // The value 121 is set for every result, success or not.
        response.setLoginType(121);
        try {
            JSONObject jsonObject = new JSONObject(param);
            int functionCode = jsonObject.getInt("function_code");
            String bduid = jsonObject.optString("bd_uid");
            String bdtoken = jsonObject.optString("bd_token");
            String bdoauthid = jsonObject.optString("bd_oauthid");
            LogWawa.i(TAG + "loginCallback functionCode=" + functionCode 
                    + ",bduid=" + bduid + ",bdoauthid="+bdoauthid);
            switch (functionCode) {
                // Either code counts as success: bd_uid becomes the account, bd_token the password
                // and the app id the mid; missing fields become empty strings through optString.
                case 7000:
                case 7007:
                    response.setAccount(bduid);
                    response.setPassword(bdtoken);
                    response.setMid(Integer.toString(appId));
                    response.setState(LoginState.SUCESS);
                    break;
                case 7002:
                    response.setState(LoginState.CANCEL);
                    break;
                default:
                    response.setState(LoginState.FAILED);
                    break;
            }
        } catch (Throwable e) {
            // A parse error or a missing function_code still ends in a FAILED response, so the SDK
            // always gets a callback.
            response.setState(LoginState.FAILED);
            e.printStackTrace();
        }
        sdk.loginCallback(response);
    }
}
