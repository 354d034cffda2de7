/*
 * Static bridge between Cocos2d-x Lua scripts and the advert SDKs registered in SDKHolder. The
 * show methods turn Lua arguments and callback handles into an AdvertRequest, look up the SDK by
 * advert type and post the SDK call to the current activity's UI thread. Other helpers build JSON
 * for Lua, send replies to Lua, and read or write splash-ad flags in the "Cocos2dxPrefsFile"
 * shared preferences.
 */
package com.obreno.wawapak.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.obreno.wawapak.sdk.AdvertSDK;
import com.obreno.wawapak.sdk.SDKHolder;
import com.obreno.wawapak.sdk.conf.AdvertConst;
import com.obreno.wawapak.sdk.data.AdvertRequest;
import com.obreno.wawapak.sdk.data.NativeBannerAdInfo;
import com.ww.platform.utils.LogWawa;
import com.ww.platform.utils.PhoneTool;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class AdvertUtil {

	public static final String TAG = "AdvertUtil...";
	
	/**
	 * Passes the JSON, such as the output of buildNativeBannerInfo, to the global Lua function
	 * notifyNativeBanner.
	 */
	public static void callLuaShowNativeBanner(String json){
		LogWawa.i(TAG + "callLuaShowNativeBanner:" + json);
		Cocos2dxHelper.callLuaGlobalFunctionWithString("notifyNativeBanner", json);
	}
	
	/**
	 *  说点什么给lua
	 * */
	public static void sayYesToLuaFunc(int luaFunc){
		LogWawa.i(TAG + "sayYesToLuaFunc luaFunc=" + luaFunc);
		Cocos2dxHelper.callLuaFunctionWithString(luaFunc, "yes");
	}

	/**
	 * Key names, including the spelling "atcionurl", make up the JSON contract. If a JSONException
	 * occurs, the keys added before it are still returned.
	 */
	public static String buildNativeBannerInfo(NativeBannerAdInfo ad) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("sdktype", ad.getSdkType());
			jsonObject.put("scene", ad.getSceneID());
			jsonObject.put("title", ad.getTitle());
			jsonObject.put("desc", ad.getDesc());
			jsonObject.put("clickaction", ad.getClickAction());
			jsonObject.put("atcionurl", ad.getActionUrl());
			if (ad.getIconPath() != null) {
				jsonObject.put("iconpath", ad.getIconPath());
			}
			if (ad.getIconUrl() != null) {
				jsonObject.put("iconurl", ad.getIconUrl());
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LogWawa.i(TAG + "buildNativeBannerInfo:" + jsonObject.toString());
		return jsonObject.toString();
	}
	
	
	public static SplashAdInfo getSplashAdInfo(Activity act){
		// Both values default to 0 when the keys are missing or the preferences object is null.
		int splashSwitch = 0;
		int advertType = 0;
		SharedPreferences settings = act.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
		if(settings != null){
			advertType = settings.getInt(AdvertConst.SPLASH_AD_SDKTYPE, 0);
			splashSwitch = settings.getInt(AdvertConst.SPLASH_AD_SWITCH, 0);
		}
		LogWawa.i("getSplashAdInfo splashSwitch=" + splashSwitch + ",advertType=" + advertType);
		return new SplashAdInfo(splashSwitch, advertType);
	}
	
	/**
	 * Writes only when sdkType is positive. It records that a splash ad was shown and by which
	 * SDK, and commit() writes synchronously before returning.
	 */
	public static void saveSplashAdInfo(Activity act, int sdkType){
		SharedPreferences settings = act.getSharedPreferences("Cocos2dxPrefsFile",Context.MODE_PRIVATE);
		if(settings != null){
			if(sdkType > 0){
				Editor editor = settings.edit();
				editor.putBoolean(AdvertConst.SPLASH_AD_SHOWED, true);
				editor.putInt(AdvertConst.SPLASH_AD_SHOWED_SDKTYPE, sdkType);
				editor.commit();
			}
		}
		LogWawa.i("saveSplashAdInfo advertType=" + sdkType);
	}

	/**
	 * Returns strings rather than a boolean so the result can go straight back to Lua.
	 */
	public static String isHaveAdvert(int advertType){
		if(SDKHolder.containsAdverType(advertType)){
			return "yes";
		}
		return "no";
	}
	
	public static void closeBannerAd(int adType){
		AdvertSDK sdk = SDKHolder.getAdvertSDK(adType);
		if (sdk != null) {
			sdk.closeBannerAd();
		}
	}
	
	/**
	 * subAdType 2 marks a native ad and 3 a full-screen video ad. For example, 3 gives
	 * nativeAd=false and fullVideoAd=true. The method returns true once an SDK is found and the
	 * call is posted, before the ad has actually been shown.
	 */
	public static boolean showInterAd(int adType, int sceneID, int successCall, int clickCall, int subAdType, String posID) {
		final AdvertRequest request = new AdvertRequest(AdvertConst.AD_INTER, adType, sceneID);
		request.setSuccessCall(successCall);
		request.setClickCall(clickCall);
		request.setNativeAd(subAdType == 2);
		request.setFullVideoAd(subAdType == 3);
		request.setPosId(posID);
		LogWawa.i(TAG + "showInterAd request=" + request);

		// The SDK is looked up on the calling thread, so a missing SDK can be reported to the
		// caller synchronously as false.
		final AdvertSDK sdk = SDKHolder.getAdvertSDK(request.getAdvertType());
		if(sdk != null) {
			PhoneTool.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					sdk.showInterAd(request);
				}
			});
			return true;
		}
		return false;
	}

	/**
	 * Same flow as showInterAd, except that no full-video flag is set, so only subAdType 2 has an
	 * effect.
	 */
	public static boolean showBannerAd(int adType, int sceneID, int successCall, int clickCall, int subAdType, String posId) {
		final AdvertRequest request = new AdvertRequest(AdvertConst.AD_BANNER, adType, sceneID);
		request.setSuccessCall(successCall);
		request.setClickCall(clickCall);
		request.setNativeAd(subAdType == 2);
		request.setPosId(posId);
		LogWawa.i(TAG + "showBannerAd request=" + request);

		final AdvertSDK sdk = SDKHolder.getAdvertSDK(request.getAdvertType());
		if(sdk != null) {
			PhoneTool.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					sdk.showBannerAd(request);
				}
			});
			return true;
		}
		return false;
	}

	/**
	 * Video ads carry four Lua callbacks: cache success, play failure, play success and click.
	 */
	public static boolean showVideoAd(int adType, int sceneID, int codeCacheSucCall, int playFailCall, int playSuccessCall, int videoClickCall, int subAdType, String posId) {
		final AdvertRequest request = new AdvertRequest(AdvertConst.AD_VIDEO, adType, sceneID);
		request.setCacheSuccessCall(codeCacheSucCall);
		request.setFailCall(playFailCall);
		request.setSuccessCall(playSuccessCall);
		request.setClickCall(videoClickCall);
		request.setNativeAd(subAdType == 2);
		request.setPosId(posId);
		LogWawa.i(TAG + "showVideoAd request=" + request);

		final AdvertSDK sdk = SDKHolder.getAdvertSDK(request.getAdvertType());
		if(sdk != null) {
			PhoneTool.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					sdk.showVideoAd(request);
				}
			});
			return true;
		}
		return false;
	}

	/**
	 * Unlike the show methods, this one looks up the SDK inside the UI-thread runnable and returns
	 * nothing, so a missing SDK is silently ignored.
	 */
	public static void adSdkDoClickAction(int advertType, int sceneID,int clickAd) {
		final AdvertRequest request = new AdvertRequest(AdvertConst.AD_CLICKACTION, advertType, sceneID);
		request.setClickCall(clickAd);

		LogWawa.i("Advert adSdkDoClickAction advertType = " + advertType+" sceneID = " +sceneID);
		PhoneTool.getActivity().runOnUiThread(new Runnable(){
			public void run() {
				AdvertSDK sdk = SDKHolder.getAdvertSDK(request.getAdvertType());
				if (sdk != null){
					sdk.doClickAction(request);
				}
			}
		});
	}    
	
}
