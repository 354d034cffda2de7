package com.obreno.wawapak.sdk.util;

import com.obreno.wawapak.party3.UmengAndroidInterface;
import com.ww.platform.utils.LogWawa;

import java.lang.reflect.Method;

/**
 * Reflection-based lookup of optional helper classes plus wrappers that forward analytics events
 * to the helper for flag 4199.
 */
public class SdkUtil {

	public static boolean lewaIsInit = false;
	public static boolean IsInitMM = false;
	static String tips = "亲，我们正在努力处理您的购买请求，每两次提交的间隔需要30秒哦，请稍等一下吧O(∩_∩)O~";

	/**
	 * Maps a numeric flag to a helper class name and creates it by reflection. Only the class for
	 * the requested flag has to be on the classpath. Unknown flags and classes absent at runtime
	 * both give null.
	 */
	@Deprecated
	public static Object getSdkHelper(int pFlag) {
		LogWawa.i("getSdkHelper pFlag="+pFlag);
		Object obj = null;
		try {
			String className = "";
			switch (pFlag) {
				case 4098:
					className = "com.ww.charge.sdkHelp.UnionPayHelper";
					break;
				case 4099:
					className = "com.ww.charge.sdkHelp.ipayNowHelper";
					break;
				case 4100:
					className = "com.ww.charge.sdkHelp.SmsNewHelper";
					break;
				case 4101:
					className = "com.ww.charge.sdkHelp.SmsDataNewHelper";
					break;
				case 4102://微信分享
					className = "com.ww.charge.sdkHelp.WxShareHelper";
					break;
				// 4103 and 4104 both resolve to CMHelp.
				case 4103:
					className = "com.ww.charge.sdkHelp.CMHelp";
					break;
				case 4104://移动sdk-mm
					className = "com.ww.charge.sdkHelp.CMHelp";
					break;
				case 4105:
					className = "com.ww.charge.sdkHelp.HuaWeiPayHelp";
					break;
				case 4112:
					className = "com.ww.charge.sdkHelp.DKSingleHelper";
					break;
				case 4167:
					className = "com.ww.charge.sdkHelp.XiaoMiHelper";
					break;
				case 4176:
					className = "com.ww.charge.sdkHelp.JinLiHelper";
					break;
				case 4199:
					className = "com.obreno.wawapak.sdk.util.UmengAndroidHelper";
					break;
				case 4200:
					className = "com.ww.charge.sdkHelp.MeiZuHelper";
					break;
				case 4225://微信登录
					className = "com.ww.charge.sdkHelp.WeiXinLoginHelper";
					break;
				case 4226://微信提现
					className = "com.ww.charge.sdkHelp.WeiXinTiXianHelper";
					break;
				case 4246:
					className = "com.ww.charge.sdkHelp.XiaoMiFreeHelper";
					break;
				case 4354:
					className = "com.ww.charge.sdkHelp.UcDjHelper";
					break;
				case 4360:
					className = "com.ww.charge.sdkHelp.BuBuGaoNewHelper";
					break;
				case 4361://ysdk
					className = "com.ww.charge.sdkHelp.YsdkHelper";
					break;
				case 4374:
					className = "com.ww.charge.sdkHelp.ipayNowNewHelper";
					break;
				case 4375:
					className = "com.ww.charge.sdkHelp.QH360NewPayHelp";
					break;
				case 4388:
					className = "com.ww.charge.sdkHelp.KuPaidjHelper";
					break;
				case 4393:
					className = "com.ww.charge.sdkHelp.QH360NewestPayHelp";
					break;
				case 4401:
					className = "com.ww.charge.sdkHelp.AdvertBDHelper";
					break;
				case 4406:
					className = "com.ww.charge.sdkHelp.YiJieHelper";
					break;
				case 4418:
					className = "com.ww.charge.sdkHelp.JinLiNewHelper";
					break;
				case 4419:
					className = "com.ww.charge.sdkHelp.DouYuHelper";
					break;
				case 4424:
					className = "com.ww.charge.sdkHelp.KuPaidjPayHelper";
					break;
				case 4425:
					className = "com.ww.charge.sdkHelp.QQHelper";
					break;
				case 4432:
					className = "com.ww.charge.sdkHelp.WXHelper";
					break;
				case 4433:
					className = "com.ww.charge.sdkHelp.HuaWeiHMSPayHelp";
					break;
				case 4436:
					className = "com.duoku.alone.ssp.BaiduAdvertHelp";
					break;
				case 4441:
					className = "com.ww.charge.sdkHelp.UniPlayAdHelper";
					break;
				case 4448:
					className = "com.ww.charge.sdkHelp.GdtAdHelper";
					break;
				case 4450:
					className = "com.ww.charge.sdkHelp.AiBeiHelper";
					break;
				default:
					break;
			}
			// unknown flags yield no helper
			if (className.length() > 0) {
				Class theClass = Class.forName(className);
				// UniPlayAdHelper is obtained through its static getInstance(). Every other class
				// is constructed anew on each call through its no-argument constructor.
				if (className.equals("com.ww.charge.sdkHelp.UniPlayAdHelper")) {
					Method tfai = theClass.getDeclaredMethod("getInstance");
					obj = tfai.invoke(null);
				} else {
					obj = theClass.newInstance();
				}
			}
			LogWawa.i("End getSdkHelper sdk=="+obj);
			return obj;
		} catch (Exception e) {
			LogWawa.w(e.getMessage());
		}
		return null;
	}
	
	/**
	 * A fresh lookup through getSdkHelper(4199) happens on every event, and the event is dropped
	 * when it returns null. The cast assumes that class implements UmengAndroidInterface;
	 * otherwise ClassCastException is thrown here, outside getSdkHelper's catch.
	 */
	public static void sendUmengEvent(String eventKey) {
		
		UmengAndroidInterface umAndroidSdk = (UmengAndroidInterface) getSdkHelper(4199);
		if(umAndroidSdk != null) {
			umAndroidSdk.sendUmengEvent(eventKey);
			System.out.println("umeng send in "+eventKey);
		}
		// Printed whether or not the event was sent.
		System.out.println("umeng send in 22222");
	}
	public static void sendUmengevent2(String eventKey, String eventValue) {

		UmengAndroidInterface umAndroidSdk = (UmengAndroidInterface) getSdkHelper(4199);
		if(umAndroidSdk != null) {
			umAndroidSdk.sendUmengEvent2(eventKey, eventValue);
			System.out.println("umeng send in "+eventKey);
		}
		System.out.println("umeng send in 22222");
	}
	/**
	 * Like the other wrappers, this silently does nothing when no helper can be created for 4199.
	 */
	public static void sendUmengEventBuy(String item, String amount, String price) {
		System.out.println("call sendUmengEventBuy");

		UmengAndroidInterface umAndroidSdk = (UmengAndroidInterface) getSdkHelper(4199);
		if(umAndroidSdk != null) {
			umAndroidSdk.sendUmengEventBuy(item, amount, price);
			System.out.println("umeng sendUmengEventBuy success ");
		}
	}
	public static void sendUmengEventPay(String eventType, String cash, String source, String coin, String item, String amount, String price) {

		UmengAndroidInterface umAndroidSdk = (UmengAndroidInterface) getSdkHelper(4199);
		if(umAndroidSdk != null) {
			umAndroidSdk.sendUmengEventPay(eventType, cash, source, coin, item, amount, price);
			System.out.println("umeng sendUmengEventPay success ");
		}
	}

	public static void sendUmengEventWithString(String eventKey, String eventInfo) {
		
		UmengAndroidInterface umAndroidSdk = (UmengAndroidInterface) getSdkHelper(4199);
		if(umAndroidSdk != null) {
			umAndroidSdk.sendUmengEventWithString(eventKey, eventInfo);
		}
	}

	public static void sendUmengEventWithJson(String eventKey, String jsonInfo) {
		
		UmengAndroidInterface umAndroidSdk = (UmengAndroidInterface) getSdkHelper(4199);
		if(umAndroidSdk != null) {
			umAndroidSdk.sendUmengEventWithJson(eventKey, jsonInfo);
		}
	}

	public static void sendUmengErrorReport(String errorString) {
		
		UmengAndroidInterface umAndroidSdk = (UmengAndroidInterface) getSdkHelper(4199);
		if(umAndroidSdk != null) {
			umAndroidSdk.sendUmengErrorReport(errorString);
		}
	}
	public static long lastSNSChargeTime = 0;
	

}
