/*
 * Builds the platform callbacks used by the DK helper: init, pay and login callbacks are separate
 * classes, while the exit callback is built inline.
 */
package com.ww.charge.sdkHelp.dksingle;

import android.app.Activity;

import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.obreno.wawapak.sdk.ChargeSDK;
import com.obreno.wawapak.sdk.LoginSDK;
import com.obreno.wawapak.sdk.data.ChargeRequest;
import com.ww.platform.utils.PhoneTool;

public class DKCallBackUtil {

    public static IDKSDKCallBack newInitCallBack(IDKSDKCallBack loginCallBack, Activity ctx) {
        return new DKInitCallBack(loginCallBack, ctx);
    }

    public static IDKSDKCallBack newPayCallBack(ChargeRequest request, ChargeSDK sdk) {
        return new DKPayCallBack(request, sdk);
    }

    public static DKLoginCallBack newLoginCallBack(int appId, Activity ctx, LoginSDK sdk) {
        return new DKLoginCallBack(appId, ctx, sdk);
    }

    /**
     * Whatever the exit response contains, this callback kills the process, so the app ends after
     * the platform's exit flow.
     */
    public static IDKSDKCallBack newExitCallBack(final Activity ctx) {
        return new IDKSDKCallBack() {
            @Override
            public void onResponse(String paramString) {
                //退出回调：结束进程
                PhoneTool.killProcess(ctx);
            }
        };
    }
}
