/*
 * Bridges game-script calls to the login SDK configured for this build. Most entry points read the
 * SDK name from the string resource login_sdk, look that name up in SDKHolder, post the work to
 * the activity's UI thread, and return 0 at once without waiting for the outcome. Results go back
 * to Lua through the static callbacks loginLocal, exitSuccess, exitLocal and exitCallback, which
 * call the Lua handles carried in a LoginRequest or ExitRequest. The two customer-service jumps
 * instead block their caller on a CountDownLatch until the UI thread has an answer. Static fields
 * hold QQ and WX association strings and a TWQ login type, read and written through plain getters
 * and setters with no synchronization.
 */
package com.obreno.wawapak.sdk.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obreno.wawapak.sdk.LoginSDK;
import com.obreno.wawapak.sdk.SDKHolder;
import com.obreno.wawapak.sdk.data.ExitRequest;
import com.obreno.wawapak.sdk.data.ExitResponse;
import com.obreno.wawapak.sdk.data.LoginRequest;
import com.obreno.wawapak.sdk.data.LogoutRequest;
import com.prisadex.hlddz.baidu.R;
import com.ww.platform.utils.LogWawa;
import com.ww.platform.utils.PhoneTool;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import org.cocos2dx.lib.Cocos2dxHelper;

public class LoginUtil {
    public final static String TAG="LoginUtil...";

    /**
     * Public and mutable, and also reachable through the getters and setters below. Both start as
     * empty strings, so a getter called before any setter never returns null.
     */
    public static String associationInfoToQQ="";
    public static String associationInfoToWX="";
    public static String getAssociationInfoToWX() {
        LogWawa.i("getAssociationInfoToWX");
        return associationInfoToWX;
    }
    public static void setAssociationInfoToWX(String userInfo) {
        associationInfoToWX = userInfo;
    }

    public static String getAssociationInfoToQQ() {
        LogWawa.i("getAssociationInfoToQQ");
        return associationInfoToQQ;
    }
    public static void setAssociationInfoToQQ(String userInfo) {
        associationInfoToQQ = userInfo;
    }
    //用户点击交大客服
    public static boolean jumpToCustomerServiceQQ(final String qqNumber) {

        LogWawa.i("jumpToCustomerService qqNumber=" + qqNumber);

        // Lua calls from the GL thread, so it waits for the UI thread and returns addQQFriend's
        // answer.
        final boolean[] added = new boolean[1];
        // The latch has a count of 1, so the single countDown in the runnable releases the waiting
        // caller. The one-element array lets the anonymous Runnable write a result that the outer
        // method can read, because captured locals must be final.
        final CountDownLatch done = new CountDownLatch(1);
        PhoneTool.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                added[0] = SDKHolder.addQQFriend(qqNumber);
                done.countDown();
            }
        });

        // If the waiting thread is interrupted, awaitUiThread returns early and added[0] may still
        // hold its default of false.
        awaitUiThread(done);
        return added[0];
    }


    public static boolean jumpToCustomerServiceWX(final String wxNumber) {

        LogWawa.i("jumpToCustomerServiceWX wxNumber=" + wxNumber);

        // Uses the same latch handshake as the QQ variant, but with addWXFriend.
        final boolean[] added = new boolean[1];
        final CountDownLatch done = new CountDownLatch(1);
        PhoneTool.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                added[0] = SDKHolder.addWXFriend(wxNumber);
                done.countDown();
            }
        });

        awaitUiThread(done);
        return added[0];
    }

    /**
     * Waits with no timeout. On interrupt it sets the thread's interrupt flag again and returns
     * normally instead of throwing, so callers cannot tell from the return value that the wait
     * ended early.
     */
    public static void awaitUiThread(CountDownLatch done) {
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The three ints travel in the LoginRequest as Lua callback handles. When no SDK is registered
     * under the name, loginLocal is later called with "yes". The 0 returned here says nothing
     * about the login outcome, which arrives asynchronously.
     */
    public static int LoginSdk(int loginSuccess,
                               int loginFailed,
                               int loginLocal) {
        final Activity activity = PhoneTool.getActivity();
        String sdkName = getLoginSdkName(activity);
        final LoginRequest request = new LoginRequest(sdkName,loginSuccess,loginFailed,loginLocal);

        LogWawa.i("wawa:login LoginUtil:LoginSdk request=" + request);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The lookup runs on the UI thread when the runnable executes, not when this
                // method is called.
                LoginSDK loginSDK = SDKHolder.getLoginSDK(request.getSdkName());

                if(loginSDK!=null){//sdk登陆
                    loginSDK.login(request,activity);
                }else{//本地登陆
                    loginLocal(request);
                }
            }
        });
        return 0;
    }

    public static String getLoginSdkName(){
        Activity activity = PhoneTool.getActivity();
        return getLoginSdkName(activity);
    }

    /**
     * The name comes from packaged resources, so every entry point in this class resolves to the
     * same SDK for a given build.
     */
    public static String getLoginSdkName(Context context){
        return context.getString(R.string.login_sdk);
    }

    /**
     * Unlike LoginSdk, a missing SDK leads to no local fallback and no Lua callback, so nothing
     * happens.
     */
    public static int Logout() {
        LogWawa.i("wawa:login LoginUtil:Logout ");
        final Activity activity = PhoneTool.getActivity();
        String sdkName = getLoginSdkName(activity);
        final LogoutRequest request = new LogoutRequest(sdkName);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                LoginSDK loginSDK = SDKHolder.getLoginSDK(request.getSdkName());
                if(loginSDK!=null){
                    loginSDK.logout(request,activity);
                }
            }
        });
        return 0;
    }


    /**
     *
     * @param authState 0表示失败或者未成功 1表示成功
     * @param age 实名认证年龄若未认证传入-1
     * @param supportSdkAntiAddict 0-不支持 1-支持
     * 是否启动sdk防沉迷系统
     * @return 始终返回0
     */
    public static int antiAddictAuthState(final int authState, final int age,
                                                   final int supportSdkAntiAddict,
                                                   final int canPopupAuth) {
        final Activity activity = PhoneTool.getActivity();
        final String sdkName = getLoginSdkName(activity);

        LogWawa.i(TAG+"antiAddictAuthState sdkName="+sdkName);
        // An empty name skips posting altogether, whereas LoginSdk still posts and falls back to
        // local login.
        if(!TextUtils.isEmpty(sdkName)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoginSDK sdk = SDKHolder.getLoginSDK(sdkName);
                    if (sdk != null) {
                        // Only an exact 1 becomes true. Any other value, for example 2, becomes
                        // false. canPopupAuth follows the same rule.
                        sdk.antiAddictAuthState(authState,age,supportSdkAntiAddict == 1
                                , canPopupAuth == 1);
                    }
                }
            });

        }
        return 0;
    }

    /**
     * The SDK's result is only logged, and the caller always gets 0 whether or not the dialog
     * opened.
     */
    public static int popRealNameAuthDialog() {
        final Activity activity = PhoneTool.getActivity();
        final String sdkName = getLoginSdkName(activity);
        if(!TextUtils.isEmpty(sdkName)){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    boolean isSuccess = false;
                    LoginSDK loginSDK = SDKHolder.getLoginSDK(sdkName);
                    if(loginSDK!=null){
                        isSuccess = loginSDK.popRealNameAuthDialog();
                    }
                    LogWawa.i(TAG+"popRealNameAuthDialog ok! sdkName="+sdkName + ",ret="+isSuccess);
                }
            });
        }
        return 0;
    }

    /**
     *
     * @return ret=1支持
     */
    public static int supportRealNameAuth() {
        // Runs synchronously on the calling thread, unlike the methods that post to the UI thread.
        // It returns 0 when the name is empty, the SDK is missing, or the SDK reports no support.
        Activity activity = PhoneTool.getActivity();
        String sdkName = getLoginSdkName(activity);
        int ret = 0;
        if(!TextUtils.isEmpty(sdkName)){
            LoginSDK loginSDK = SDKHolder.getLoginSDK(sdkName);
            if(loginSDK!=null){
                boolean isSupport = loginSDK.supportRealNameAuth();
                if(isSupport){
                    ret = 1;
                }else{
                    ret = 0;
                }
            }
        }
        LogWawa.i(TAG+"supportRealNameAuth ret="+ret);
        return ret;
    }

    public static void associationForQQ(int associationSuccess, int associationFailed) {
        final Activity activity = PhoneTool.getActivity();
        String sdkName = getLoginSdkName(activity);
        // Association has no local fallback, so 0 fills the loginLocal slot. The QQ flag is set
        // before posting, so SDKHolder sees it when the runnable runs.
        final LoginRequest request = new LoginRequest(sdkName,associationSuccess,associationFailed,0);

        request.setAssociationForQQ(true);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKHolder.associationForQQ(request);
            }
        });
    }

    public static void associationForWX(int associationSuccess, int associationFailed) {
        final Activity activity = PhoneTool.getActivity();
        String sdkName = getLoginSdkName(activity);
        // Mirrors associationForQQ, setting the WX flag instead.
        final LoginRequest request = new LoginRequest(sdkName,associationSuccess,associationFailed,0);

        request.setAssociationForWX(true);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKHolder.associationForWX(request);
            }
        });
    }


    /**
     * Forwards the game server's acceptance (user id, channel password, and whether to clear the
     * token) to the SDK. The log line includes the user id but not the password.
     */
    public static void SerVerLoginSuccess(final String user , final String channelpassword,final boolean isClearToken) {
        final Activity activity = PhoneTool.getActivity();
        final String sdk = getLoginSdkName(activity);
        LogWawa.i("wawa:SerVerLoginSuccess sdk="+sdk+",userid="+user+",isClearToken="+isClearToken);
        if(!TextUtils.isEmpty(sdk)){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoginSDK loginSDK = SDKHolder.getLoginSDK(sdk);
                    if(loginSDK!=null){
                        loginSDK.loginSuccess(user,channelpassword,isClearToken);
                    }
                }
            });
        }
    }

    /**
     * Only logs, with no SDK call and no Lua callback.
     */
    public static void SerVerLoginFailed() {
        LogWawa.i(TAG+"SerVerLoginFailed");
    }

    public static void SwitchAccount(int loginSwithSuccess,
                                     int LoginSwithFailed,
                                     int loginLocal) {
        LogWawa.i(TAG+"SwitchAccount");
        PhoneTool.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public static int Exit(int exitsuccess,
                            int exitfailed,
                            int exitlocal){

        // The three handles are kept in the request and read later by exitSuccess, exitLocal and
        // exitCallback.
        final ExitRequest request = new ExitRequest(exitsuccess,exitfailed,exitlocal);
        LogWawa.i(TAG+"Exit:request="+request);

        final Activity activity = PhoneTool.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dispatches to SDKHolder regardless of the configured SDK name, so exit is
                // attempted even for local-login builds.
                SDKHolder.exit(request,activity);
            }
        });

        return 0;
    }

    public static void logoutToLoginScene(){
        LogWawa.i("wawa:LoginUtil:logoutToLoginScene.............");
        // Calls a Lua global by name rather than a stored handle, so it works without any earlier
        // request.
        Cocos2dxHelper.callLuaGlobalFunctionWithString("lua_logout_for_native", "");
    }

    public static void loginLocal(LoginRequest request){
        LogWawa.i("wawa:LoginUtil:loginLocal.............");
        Cocos2dxHelper.callLuaFunctionWithString(request.getLoginLocal(), "yes");
    }

    public static void exitSuccess(ExitRequest request){
        LogWawa.i("wawa:LoginUtil: exitLocal.............");
        Cocos2dxHelper.callLuaFunctionWithString(request.getExitSuccess(), "yes");
    }

    public static void exitLocal(ExitRequest request){
        LogWawa.i("wawa:LoginUtil: exitLocal.............");
        Cocos2dxHelper.callLuaFunctionWithString(request.getExitLocal(), "yes");
    }

    public static void exitCallback(ExitResponse response){
        ExitRequest request = response.getRequest();
        LogWawa.i("exitCallback state="+response.getState()+",request="+request);

        // Only the SUCESS state reaches the success handle. Every other state goes to the failed
        // handle, and both receive "yes".
        switch (response.getState()){
            case SUCESS:
                Cocos2dxHelper.callLuaFunctionWithString(request.getExitSuccess(), "yes");
                break;
            default:
                Cocos2dxHelper.callLuaFunctionWithString(request.getExitFailed(), "yes");
                break;
        }
    }

    public static File getFile(Context context,String fileName){
        // Resolves relative to the Cocos2d-x writable directory. It returns null when the file
        // does not exist, so callers must check before use.
        String path = Cocos2dxHelper.getCocos2dxWritablePath()+"/"+fileName;
        File file = new File(path);
        if(!file.exists()){
            file = null;
        }else{
            LogWawa.i("getFile="+file.getPath());
        }

        return file;
    }
    public static String getLoginType(){
        final String LOGIN_TYPE_LOCAL = "LOCAL";
        final String LOGIN_TYPE_YSDK = "YSDK";
        final String LOGIN_TYPE_TWQ = "TWQ";
        final String LOGIN_TYPE_OTHER = "OTHER";

        String loginType = null;
        final String YSDK = "YSDK";
        final String LOGIN_SDK_TWQ = "TWQ";

        Activity activity = PhoneTool.getActivity();

        String sdkName = getLoginSdkName(activity);

        // Matching ignores case: "ysdk" yields "YSDK" and "twq" yields "TWQ". A null or empty name
        // yields "LOCAL", and any other name yields "OTHER".
        if(sdkName!=null && sdkName.length()>0) {
            if (sdkName.equalsIgnoreCase(YSDK)) {
                loginType = LOGIN_TYPE_YSDK;
            } else if (sdkName.equalsIgnoreCase(LOGIN_SDK_TWQ)) {
                loginType = LOGIN_TYPE_TWQ;
            }else {
                loginType = LOGIN_TYPE_OTHER;
            }
        }else {
            loginType = LOGIN_TYPE_LOCAL;
        }

        LogWawa.i("getLoginType sdkName="+sdkName+",loginType="+loginType);
        return loginType;
    }

    /**
     * 拷贝当前账号信息到剪贴板
     * @param userInfo 要复制的内容
     */
    @SuppressLint("NewApi")
    public static void copyToClipboard(String userInfo){
        LogWawa.i("TWQ:data="+userInfo);
        // Nothing happens, and the clipboard is left untouched, unless the package com.tencent.mm
        // is installed.
        if (PhoneTool.isAppInstalled(PhoneTool.getActivity(), "com.tencent.mm")) {
            LogWawa.i("weixin:安装微信客户端");
            ClipboardManager cm = (ClipboardManager) PhoneTool.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip has a null label, and userInfo is copied as plain text.
            cm.setPrimaryClip(ClipData.newPlainText(null, userInfo));

            Intent intent = PhoneTool.getActivity().getPackageManager()
                    .getLaunchIntentForPackage("com.tencent.mm");
            // The flags launch that package in its own task, reset its task if needed, and clear
            // activities above its launch target, so the user lands on its entry screen with the
            // clipboard already filled.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PhoneTool.getActivity().startActivity(intent);

        }
    }

    /**
     * Starts at 0 until setTWQLogin is called. setTWQLogin returns the value it just stored, so a
     * caller can confirm the write.
     */
    private static int twqLoginType = 0;

    public static int setTWQLogin(int type){
        LogWawa.i("TWQ:twqLoginType="+type);
        twqLoginType = type;
        return getTWQLogin();
    }

    public static int getTWQLogin(){
        return twqLoginType;
    }

}
