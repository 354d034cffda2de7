/*
 * Reads a comma-separated list of SDK names from a string resource, registers the matching SDK
 * configurations, and forwards Application and Activity lifecycle callbacks, payment, location,
 * login and sharing calls to the SDK objects behind them. attachBaseContext has to run first,
 * because only it fills the three static registries through initOtherSdk; until then every loop
 * runs over an empty map and every lookup returns null. Each call looks the SDK up again through
 * getBaseSDK, which loads the class by reflection and uses its static getInstance() result or a
 * new instance. Dispatch order follows HashMap iteration, not the order of names in the resource.
 */
package com.obreno.wawapak.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.obreno.wawapak.sdk.conf.SDKConf;
import com.obreno.wawapak.sdk.data.ChargeRequest;
import com.obreno.wawapak.sdk.data.ExitRequest;
import com.obreno.wawapak.sdk.data.LoginRequest;
import com.obreno.wawapak.sdk.data.ShareByPhotoRequest;
import com.obreno.wawapak.sdk.data.ShareByUrlRequest;
import com.obreno.wawapak.sdk.util.LoginUtil;
import com.prisadex.hlddz.baidu.R;
import com.ww.platform.utils.LogWawa;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * 负责初始化所有的SDK。
 */
public final class SDKHolder {
  private static final String TAG = SDKHolder.class.getSimpleName() + "...";

  /**
   * Prepended by getSdkClass to class names that contain no dot, so "Foo" is loaded as
   * "com.ww.charge.sdkHelp.Foo" while "a.b.Foo" is used unchanged.
   */
  private static final String PREFIX_PACK = "com.ww.charge.sdkHelp.";//渠道SDK帮助类包名前缀

  /**
   * Keyed by SDKConf.getName(); a name listed twice maps to the same entry again, and names for
   * which SDKConf.nameOf returns null never get an entry.
   */
  private static final Map<String, SDKConf> sdkConfMap = new HashMap<String, SDKConf>();

  /**
   * Only configurations with a positive advert type are stored; if two share a type, the one
   * processed later replaces the earlier.
   */
  private static final Map<Integer, SDKConf> advertSDKConfMap = new HashMap<Integer, SDKConf>();

  /**
   * Holds every raw token from the resource, including tokens with no matching SDKConf, so
   * containsOtherSdk can be true while getBaseSDK returns null for the same name.
   */
  private static final Set<String> sdkNameSet = new HashSet<String>();

  private static void initOtherSdk(Application application){
    String otherSdk = application.getString(R.string.platform_for_other_sdk);
    LogWawa.i(TAG + " initOtherSdk:otherSdk=" + otherSdk);
    // Tokens are not trimmed, so "A, B" stores " B" with its leading space, which will not match a
    // configuration named "B".
    String[] sdkNames = otherSdk.split(",");
    if(sdkNames != null && sdkNames.length > 0){
      for (String sdkName : sdkNames) {
        sdkNameSet.add(sdkName);
        // Unknown names stop here, after being added to sdkNameSet but not to the configuration
        // maps.
        SDKConf sdkConf = SDKConf.nameOf(sdkName);
        if(sdkConf != null) {
          sdkConfMap.put(sdkConf.getName(), sdkConf);
          if(sdkConf.getAdvertType() > 0) {
            advertSDKConfMap.put(sdkConf.getAdvertType(), sdkConf);
          }
        }
      }
    }
  }

  /**
   * @param application Application
   */
  public static void initApplication(Application application){
    //执行Application.onCreate方法
    for (SDKConf sdkConf : sdkConfMap.values()) {
      // A null result means the class was missing, was not a BaseSDK, or could not be created;
      // such SDKs are skipped silently.
      BaseSDK baseSDK = getBaseSDK(sdkConf);
      if(baseSDK != null){
        baseSDK.initAppliaction(application);
      }
    }
  }

  /**
   * 执行Application.attachBaseContext方法
   * @param application Application
   */
  public static void attachBaseContext(Application application){
    // The registries are filled here because Android calls attachBaseContext before
    // Application.onCreate, so initApplication and every later dispatch already see the registered
    // SDKs.
    initOtherSdk(application);
    for (SDKConf sdkConf : sdkConfMap.values()) {
      BaseSDK baseSDK = getBaseSDK(sdkConf);
      if(baseSDK != null){
        baseSDK.attachBaseContext(application);
      }
    }
  }

  //----------------------------SplashActivity开始----------------------------//
  /**
   * 执行SplashActivity.onCreate方法
   * @param activity SplashActivity
   * @param savedInstanceState 参数
   */
  public static void splashOnCreate(Activity activity, Bundle savedInstanceState){
    //执行SplashActivity.onCreate方法
    for (SDKConf sdkConf : sdkConfMap.values()) {
      BaseSDK baseSDK = getBaseSDK(sdkConf);
      if(baseSDK != null){
        baseSDK.splashOnCreate(activity, savedInstanceState);
      }
    }
  }

  /**
   * Same fan-out as splashOnCreate; each registered SDK receives the call in HashMap order.
   */
  public static void splashOnNewIntent(Activity activity, Intent intent){
    for (SDKConf sdkConf : sdkConfMap.values()) {
      BaseSDK baseSDK = getBaseSDK(sdkConf);
      if(baseSDK != null){
        baseSDK.splashOnNewIntent(activity, intent);
      }
    }
  }

  public static void splashOnRestart(Activity activity){
    for (SDKConf sdkConf : sdkConfMap.values()) {
      BaseSDK baseSDK = getBaseSDK(sdkConf);
      if(baseSDK != null){
        baseSDK.splashOnRestart(activity);
      }
    }
  }

  public static void splashOnConfigurationChanged(Activity activity, Configuration newConfig){
    for (SDKConf sdkConf : sdkConfMap.values()) {
      BaseSDK baseSDK = getBaseSDK(sdkConf);
      if(baseSDK != null){
        baseSDK.splashOnConfigurationChanged(activity, newConfig);
      }
    }
  }

  public static void splashOnStop(Activity activity){
    for (SDKConf sdkConf : sdkConfMap.values()) {
      BaseSDK baseSDK = getBaseSDK(sdkConf);
      if(baseSDK != null){
        baseSDK.splashOnStop(activity);
      }
    }
  }
  //----------------------------SplashActivity结束----------------------------//

  //----------------------------AppActivity开始----------------------------//
  /**
   * AppActivity.onCreate
   * @param activity AppActivity
   * @param savedInstanceState 变量
   */
  public static void onCreate(Activity activity, Bundle savedInstanceState){
    for (SDKConf sdkConf : sdkConfMap.values()) {
      BaseSDK baseSDK = getBaseSDK(sdkConf);
      if(baseSDK != null){
        baseSDK.onCreate(activity, savedInstanceState);
      }
    }
  }

  public static void onStop(Activity activity){
    for (SDKConf sdkConf : sdkConfMap.values()) {
      BaseSDK baseSDK = getBaseSDK(sdkConf);
      if(baseSDK != null){
        baseSDK.onStop(activity);
      }
    }
  }

  public static void onDestroy(Activity activity){
    for (SDKConf sdkConf : sdkConfMap.values()) {
      BaseSDK baseSDK = getBaseSDK(sdkConf);
      if(baseSDK != null){
        baseSDK.onDestroy(activity);
      }
    }
  }

  public static void onResume(Activity activity){
    for (SDKConf sdkConf : sdkConfMap.values()) {
      BaseSDK baseSDK = getBaseSDK(sdkConf);
      if(baseSDK != null){
        baseSDK.onResume(activity);
      }
    }
  }

  public static void onPause(Activity activity){
    for (SDKConf sdkConf : sdkConfMap.values()) {
      BaseSDK baseSDK = getBaseSDK(sdkConf);
      if(baseSDK != null){
        baseSDK.onPause(activity);
      }
    }
  }

  public static void onNewIntent(Activity activity, Intent intent){
    for (SDKConf sdkConf : sdkConfMap.values()) {
      BaseSDK baseSDK = getBaseSDK(sdkConf);
      if(baseSDK != null){
        baseSDK.onNewIntent(activity, intent);
      }
    }
  }

  public static void onStart(Activity activity){
    for (SDKConf sdkConf : sdkConfMap.values()) {
      BaseSDK baseSDK = getBaseSDK(sdkConf);
      if(baseSDK != null){
        baseSDK.onStart(activity);
      }
    }
  }

  public static void onRestart(Activity activity){
    for (SDKConf sdkConf : sdkConfMap.values()) {
      BaseSDK baseSDK = getBaseSDK(sdkConf);
      if(baseSDK != null){
        baseSDK.onRestart(activity);
      }
    }
  }

  public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data){
    for (SDKConf sdkConf : sdkConfMap.values()) {
      BaseSDK baseSDK = getBaseSDK(sdkConf);
      if(baseSDK != null){
        baseSDK.onActivityResult(activity, requestCode, resultCode, data);
      }
    }
  }

  public static void onRequestPermissionsResult(Activity activity, int requestCode,
                                                String[] permissions, int[] grantResults){
    // Only SDKs whose getRequestCode() equals requestCode get the result; if several report the
    // same code, each of them receives it.
    for (SDKConf sdkConf : sdkConfMap.values()) {
      BaseSDK baseSDK = getBaseSDK(sdkConf);
      if(baseSDK != null) {
        int code = baseSDK.getRequestCode();
        if(code == requestCode){
          baseSDK.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        }
      }
    }
  }

  /**
   * 退出游戏
   * @param request 参数
   * @param activity AppActivity
   * @return true 定制退出游戏
   */
  public static boolean exit(ExitRequest request, Activity activity){
    // The first SDK whose exit returns true takes over and the rest are not asked, so with several
    // such SDKs the one chosen depends on HashMap order; if none returns true, LoginUtil.exitLocal
    // handles the exit.
    boolean ret = false;
    for (SDKConf sdkConf : sdkConfMap.values()) {
      BaseSDK baseSDK = getBaseSDK(sdkConf);
      if(baseSDK != null){
        if(baseSDK.exit(request, activity)) {
          ret = true;
          break;
        }
      }
    }
    LogWawa.i(TAG + "exit ret=" + ret);
    if(!ret){
      LoginUtil.exitLocal(request);
    }
    return ret;
  }
  //----------------------------AppActivity结束----------------------------//

  //----------------------------Other方法开始----------------------------//

  /**
   * 充值
   * @param activity AppActivity
   * @param request 参数
   * @return true调用了充值，false没有调用
   */
  public static boolean charge(ChargeRequest request, Activity activity){
    boolean ret = false;
    // The charge type picks the SDK through getChargeSDKConf, so a type of zero or less, or one
    // that no registered configuration claims, leads to false without any call.
    ChargeSDK sdk = getChargeSDK(request.getChargeType());
    if(sdk != null){
      LogWawa.i(TAG + " charge:request=" + request);
      try {
        // A Throwable from charge is reported to the SDK's own chargeFail with its class name and
        // message, and the method still returns true because the request was handed over.
        sdk.charge(request, activity);
      }catch(Throwable t){
        sdk.chargeFail(request, sdk.getClass().getSimpleName() + " charge fail:" + t.getMessage());
      }
      ret = true;
    }
    return ret;
  }

  public static String getLocation(SDKConf conf, int callBack){
    // conf is read before the try block, so a null conf throws before the Lua callback can run.
    BaseSDK sdk = getBaseSDK(conf.getName());
    String ret = "";
    try {
      if (sdk != null) {
        ret = sdk.getLocation();
      }
      LogWawa.i(TAG + " getLocation name=" + conf.getName() + ",location=" + ret);
    }finally {
      // Runs in finally so the Lua side always gets an answer, "" when no SDK is found, even if
      // getLocation throws; that exception still propagates after the callback.
      Cocos2dxHelper.callLuaFunctionWithString(callBack, ret);
    }

    return ret;
  }

  /**
   * 判断是否包含其他的平台
   * @param name 名称
   */
  public static boolean containsOtherSdk(String name){
    // True for any token in the resource list, even one without a configuration.
    return name != null && sdkNameSet.contains(name);
  }

  public static boolean containsAdverType(int advertType){
    // Types of zero or less are always false, matching the rule that registers only positive
    // advert types.
    return advertType > 0 && advertSDKConfMap.containsKey(advertType);
  }

  private static SDKConf getChargeSDKConf(int chargeType) {
    if(chargeType > 0){
      // Returns the first configuration that claims the type; if several claim it, which one wins
      // depends on HashMap order.
      for (SDKConf sdkConf : sdkConfMap.values()) {
        if(sdkConf.containsChargeType(chargeType)){
          return sdkConf;
        }
      }
    }
    return null;
  }

  private static Object getSdkClass(String className) throws InvocationTargetException, IllegalAccessException, InstantiationException {
    Object sdk = null;
    if(className != null){
      Class sdkClass = null;
      try{
        // A missing class yields null rather than an exception.
        sdkClass = Class.forName(className.indexOf(".") == -1 ? PREFIX_PACK + className : className);
      }catch(ClassNotFoundException e){
        return sdk;
      }
      Method method = null;
      try{
        // getMethod only finds public methods; a missing getInstance falls through to the
        // no-argument constructor below.
        method = sdkClass.getMethod("getInstance");
      }catch(NoSuchMethodException e){
        // 没有单例方法时直接创建实例
      }
      if (method != null) {
        // invoke(null) needs getInstance to be static; an instance method throws here, and
        // getBaseSDK catches that and returns null.
        sdk = method.invoke(null);
      }else {
        // Needs an accessible no-argument constructor; without getInstance, every lookup builds a
        // new object, so such an SDK keeps no state between dispatched calls.
        sdk = sdkClass.newInstance();
      }
      LogWawa.i(TAG + "End getSdkClass sdk=" + sdk);
    }
    return sdk;
  }

  public static BaseSDK getBaseSDK(String name){
    BaseSDK ret = null;
    // Null or empty names return null without touching the map.
    if(!TextUtils.isEmpty(name)) {
      SDKConf sdkConf = sdkConfMap.get(name);
      ret = getBaseSDK(sdkConf);
    }
    return ret;
  }

  public static BaseSDK getBaseSDK(SDKConf sdkConf){
    Object ret = null;
    if(sdkConf != null){
      try{
        ret = getSdkClass(sdkConf.getClassName());
      } catch (Throwable throwable) {
        throwable.printStackTrace();
      }
    }
    // An object that is not a BaseSDK is dropped, and null is returned.
    return ret instanceof BaseSDK ? (BaseSDK) ret : null;
  }

  public static LoginSDK getLoginSDK(String name) {
    BaseSDK sdk = getBaseSDK(name);
    if(sdk instanceof LoginSDK){
      return (LoginSDK) sdk;
    }else{
      return null;
    }
  }

  public static AdvertSDK getAdvertSDK(int advertType) {
    // An unregistered type gives a null configuration, which getBaseSDK turns into a null result.
    SDKConf sdkConf = advertSDKConfMap.get(advertType);
    BaseSDK sdk = getBaseSDK(sdkConf);
    if(sdk instanceof AdvertSDK){
      return (AdvertSDK) sdk;
    }else{
      return null;
    }
  }

  public static ChargeSDK getChargeSDK(int chargeType) {
    SDKConf sdkConf = getChargeSDKConf(chargeType);
    BaseSDK sdk = getBaseSDK(sdkConf);
    if(sdk instanceof ChargeSDK){
      return (ChargeSDK) sdk;
    }else{
      return null;
    }
  }
  //----------------------------Other方法结束----------------------------//

  //----------------------------TWQSDK开始----------------------------//
  private static TWQSDK getTWQSDK(){
    // Available only when the TWQSDK name was listed in the resource and SDKConf.nameOf matched
    // it.
    SDKConf sdkConf = sdkConfMap.get(SDKConf.TWQSDK.getName());
    BaseSDK sdk = getBaseSDK(sdkConf);
    return sdk instanceof TWQSDK ? (TWQSDK) sdk : null;
  }

  public static boolean associationForQQ(LoginRequest request){
    LogWawa.i(TAG + "associationForQQ request=" + request);
    TWQSDK sdk = getTWQSDK();
    // true only means the request was passed to the SDK, not that the association succeeded; the
    // same holds for the other TWQSDK methods below.
    if(sdk != null){
      sdk.associationForQQ(request);
      LogWawa.i(TAG + "associationForQQ ok!");
      return true;
    }
    return false;
  }

  public static boolean associationForWX(LoginRequest request){
    LogWawa.i(TAG + "associationForWX request=" + request);
    TWQSDK sdk = getTWQSDK();
    if(sdk != null){
      sdk.associationForWX(request);
      LogWawa.i(TAG + "associationForWX ok!");
      return true;
    }
    return false;
  }

  public static boolean loginForWXTiXian(LoginRequest request){
    TWQSDK sdk = getTWQSDK();
    if(sdk != null){
      sdk.loginForWXTiXian(request);
      return true;
    }
    return false;
  }

  public static boolean shareByUrlForWX(String sessiontype, String title, String des, String url, String photoUrl, int wxshareFuctionid){
    TWQSDK sdk = getTWQSDK();
    if(sdk != null){
      // sessiontype must be a decimal integer, for example "1" becomes 1; any other text throws
      // NumberFormatException, which is raised only once a TWQSDK has been found.
      ShareByUrlRequest request = new ShareByUrlRequest(Integer.parseInt(sessiontype),
              title, des, url, photoUrl, wxshareFuctionid);
      sdk.shareByUrlForWX(request);
      return true;
    }
    return false;
  }

  public static boolean shareByPhotoForWX(String sessiontype, String url, int wxshareFuctionid){
    TWQSDK sdk = getTWQSDK();
    if(sdk != null){
      ShareByPhotoRequest request = new ShareByPhotoRequest(Integer.parseInt(sessiontype),
              url, wxshareFuctionid);
      sdk.shareByPhotoForWX(request);
      return true;
    }
    return false;
  }

  public static boolean addWXFriend(String wxNumber){
    TWQSDK sdk = getTWQSDK();
    if(sdk != null){
      sdk.addWXFriend(wxNumber);
      return true;
    }
    return false;
  }

  public static boolean addQQFriend(String qqNumber){
    TWQSDK sdk = getTWQSDK();
    if(sdk != null){
      sdk.addQQFriend(qqNumber);
      return true;
    }
    return false;
  }
  //----------------------------TWQSDK结束----------------------------//

  /**
   * 分发触摸事件
   * @param event 事件
   */
  public static void dispatchTouchEvent(MotionEvent event){
    for (SDKConf sdkConf : sdkConfMap.values()) {
      // Every touch event goes to every registered SDK, with a reflective lookup for each SDK on
      // each event.
      BaseSDK baseSDK = getBaseSDK(sdkConf);
      if(baseSDK != null){
        baseSDK.dispatchTouchEvent(event);
      }
    }
  }

  public static void onShutdown(Context context) {
    for (SDKConf sdkConf : sdkConfMap.values()) {
      // Shutdown uses the same dispatch path, so SDKs without getInstance receive it on a new
      // object, not on the one that handled earlier calls.
      BaseSDK baseSDK = getBaseSDK(sdkConf);
      if(baseSDK != null){
        baseSDK.onShutdown(context);
      }
    }
  }
}
