/*
 * Adapts the DK single-player platform to the shared login-and-charge interface as a lazily
 * created singleton. initAppliaction runs first. Then onCreate builds the login callback and
 * starts platform init; login depends on this, because it reads the callback that onCreate stores.
 * That callback is shared state: it records whether the platform's second init stage has finished
 * and holds the pending request, so a login asked for early still runs once init completes. charge
 * turns a menu command into a props order and reports the result through a pay callback; exit and
 * the lifecycle hooks forward to the platform.
 */
package com.ww.charge.sdkHelp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.DKPlatformSettings;
import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;
import com.obreno.wawapak.sdk.data.ChargeRequest;
import com.obreno.wawapak.sdk.data.ExitRequest;
import com.obreno.wawapak.sdk.data.LoginRequest;
import com.obreno.wawapak.sdk.impl.LoginAndChargeSDKAdapter;
import com.ww.charge.entity.PayMenuInfo;
import com.ww.charge.sdkHelp.dksingle.DKCallBackUtil;
import com.ww.charge.sdkHelp.dksingle.DKLoginCallBack;
import com.ww.platform.utils.LogWawa;
import com.ww.platform.utils.PhoneTool;

import java.util.Arrays;

public class DKSingleHelper extends LoginAndChargeSDKAdapter{
    private final DKPlatform dkPlatform;
    private DKLoginCallBack loginCallBack;
    
    private DKSingleHelper(){
        dkPlatform = DKPlatform.getInstance();
    }
    
    public static DKSingleHelper getInstance() { 
        return SingletonClassInstance.instance;
    }
    
    private static class SingletonClassInstance {
        private static final DKSingleHelper instance = new DKSingleHelper();
    }
    
    @Override
    public void initAppliaction(Application app) {
        LogWawa.i(TAG + "initAppliaction");
        //初始化sdk application
        dkPlatform.invokeBDInitApplication(app);
    }

    @Override
    public void onCreate(Activity ctx, Bundle savedInstanceState) {
        // The app id comes from manifest meta-data and is later reported as the mid on a
        // successful login.
        int appId = PhoneTool.getIntMetaDataFromApp("dksdk_appid", ctx);
        LogWawa.i(TAG + "onCreate appId=" + appId);
        loginCallBack = DKCallBackUtil.newLoginCallBack(appId, ctx, this);
        // The init callback is given the login callback so that, after init succeeds, the
        // platform's second init stage reports into it and sets its bdInit flag.
        IDKSDKCallBack initCallBack = DKCallBackUtil.newInitCallBack(loginCallBack, ctx);
        dkPlatform.init(ctx, true, DKPlatformSettings.SdkMode.SDK_PAY, initCallBack);

    }
    
    @Override
    public boolean login(LoginRequest request, Activity ctx) {
        LogWawa.i(TAG + "bdInit=" + loginCallBack.isBdInit() + ",login:request=" + request);
        // The request is stored even before init finishes; while bdInit is false, the login
        // callback starts login itself once init reports in.
        loginCallBack.setRequest(request);
        if (loginCallBack.isBdInit()) {
            dkPlatform.invokeBDLogin(ctx, loginCallBack);
        }
        return true;
    }

    @Override
    public boolean supportRealNameAuth() {
        return false;
    }

    @Override
    public void charge(ChargeRequest request, Activity ctx) {
        LogWawa.i(TAG + "charge:request=" + request);
        PayMenuInfo menuInfo = request.getMenuInfo();
        // The command must be "name,code". For example, "Gold,1001" gives menuname Gold and
        // commond 1001; fewer than two parts returns early with no pay callback at all.
        String[] datas = menuInfo.getCommand().split(",");
        LogWawa.i(TAG + "charge datas=" + Arrays.toString(datas) + ",fen=" + menuInfo.getPrice());
        if(datas.length<2){
            LogWawa.i(TAG + "返回来的参数有问题");
            return;
        }
        String menuname = datas[0];
        String commond = datas[1];
        // Price is in fen and integer division truncates, so 650 becomes "6".
        String price = String.valueOf(menuInfo.getPrice()/100);
        String orderData = menuInfo.getOrderData();
        LogWawa.i(TAG + "menuname=" + menuname + ",commond=" + commond + ",price" + price + ",data" + orderData);
        GamePropsInfo dkInfo = new GamePropsInfo(commond, price, menuname,
                orderData);
        dkInfo.setThirdPay("qpfangshua");
        IDKSDKCallBack payCallBack = DKCallBackUtil.newPayCallBack(request,this);
        dkPlatform.invokePayCenterActivity(ctx, dkInfo, null, null, payCallBack);
    }

    @Override
    public boolean exit(ExitRequest request, Activity ctx) {
        LogWawa.i(TAG + "exit");
        IDKSDKCallBack exitCallBack = DKCallBackUtil.newExitCallBack(ctx);
        dkPlatform.bdgameExit(ctx, exitCallBack);
        return true;
    }
    
    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        dkPlatform.resumeBaiduMobileStatistic(activity);
    }
    
    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        dkPlatform.pauseBaiduMobileStatistic(activity);
    }
}
