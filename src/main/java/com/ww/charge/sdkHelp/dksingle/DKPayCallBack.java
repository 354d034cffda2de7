/*
 * Turns the platform's pay result into the charge SDK's success, cancel or fail callback for the
 * request it was built with. Status 3010 is success and 3012 is cancel; every other code is
 * reported as a failure with a message.
 */
package com.ww.charge.sdkHelp.dksingle;

import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.obreno.wawapak.sdk.ChargeSDK;
import com.obreno.wawapak.sdk.data.ChargeRequest;
import com.ww.platform.utils.LogWawa;

import org.json.JSONObject;

public class DKPayCallBack implements IDKSDKCallBack{
    private static final String TAG = "DKPayCallBack...";
    private final ChargeRequest request;
    private final ChargeSDK sdk;

    public DKPayCallBack(ChargeRequest request, ChargeSDK sdk) {
        this.request = request;
        this.sdk = sdk;
    }

    @Override
    public void onResponse(String paramString) {
        LogWawa.i(TAG + "paramString=" + paramString);
        try {
            JSONObject jsonObj = new JSONObject(paramString);
            // A missing function_status_code or bad JSON is caught below and only printed, leaving
            // the request with no success, fail or cancel report.
            int mStatusCode = jsonObj.getInt("function_status_code");
            // 购买成功
            if (mStatusCode == 3010) {
                // The order id is optional and only logged; it is not passed to the SDK.
                if (jsonObj.has("bd_order_id")) {
                    String mOrderId = jsonObj.getString("bd_order_id");
                    LogWawa.i(TAG + "mOrderId=" + mOrderId);
                }
                LogWawa.i(TAG + "道具购买成功!");
                sdk.chargeSucess(request, "支付成功");
            }
            // 支付失败的话返回以下状态 3011-3015
            else if (mStatusCode == 3015) {
                LogWawa.i(TAG + "支付失败原因：用户透传数据不合法");
                sdk.chargeFail(request, "支付失败支付失败原因：用户透传数据不合法");

            } else if (mStatusCode == 3014) {
                LogWawa.i(TAG + "支付失败原因：玩家关闭支付中心");
                sdk.chargeFail(request, "支付失败支付失败原因：玩家关闭支付中心");

            } else if (mStatusCode == 3011) {
                LogWawa.i(TAG + "支付失败原因：购买失败");
                sdk.chargeFail(request, "支付失败支付失败原因：购买失败");

            } else if (mStatusCode == 3013) {
                LogWawa.i(TAG + "支付失败原因：购买出现异常");
                sdk.chargeFail(request, "支付失败原因：购买出现异常");

            } else if (mStatusCode == 3012) {
                // Only this code maps to chargeCancel; the other non-success codes all go to
                // chargeFail.
                LogWawa.i(TAG + "支付失败原因：玩家取消支付");
                sdk.chargeCancel(request, "取消购买");

            } else {
                LogWawa.i(TAG + "支付失败原因：未知情况");
                sdk.chargeFail(request, "支付失败原因：玩家取消支付");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
