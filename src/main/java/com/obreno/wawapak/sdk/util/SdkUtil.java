/*
 * Converts an integer flag into a helper object by mapping it to a fully qualified class name and
 * loading that class reflectively, so helpers absent from a build produce null rather than linkage
 * failures at load time. The Umeng wrappers each request TAG_UMANDROID, cast the result, and
 * forward their arguments unchanged. No helper is cached, so every event repeats the reflective
 * load and construction. The public static fields are shared mutable state for other classes.
 */
package com.obreno.wawapak.sdk.util;

import com.obreno.wawapak.party3.UmengAndroidInterface;
import com.ww.platform.utils.LogWawa;

import java.lang.reflect.Method;

/**
 * Reflection-based lookup of optional helper classes plus wrappers that forward analytics events
 * to the Umeng helper, TAG_UMANDROID.
 */
public class SdkUtil {

	public static boolean lewaIsInit = false;
	public static boolean IsInitMM = false;
	static String tips = "亲，我们正在努力处理您的购买请求，每两次提交的间隔需要30秒哦，请稍等一下吧O(∩_∩)O~";

	/**
	 * Returns a new instance on each call, except for UniPlayAdHelper, which comes from its static
	 * getInstance(). Unknown flags leave className empty and yield null without any reflection.
	 */
	@Deprecated
	public static Object getSdkHelper(int pFlag) {
		LogWawa.i("getSdkHelper pFlag="+pFlag);
		Object obj = null;
		try {
			String className = "";
			switch (pFlag) {
				case SDKConstants.TAG_UNIONPAY:
					className = "com.ww.charge.sdkHelp.UnionPayHelper";
					break;
				case SDKConstants.TAG_IPAYNOW:
					className = "com.ww.charge.sdkHelp.ipayNowHelper";
					break;
				case SDKConstants.TAG_SMSNEW:
					className = "com.ww.charge.sdkHelp.SmsNewHelper";
					break;
				case SDKConstants.TAG_SMS_DATA:
					className = "com.ww.charge.sdkHelp.SmsDataNewHelper";
					break;
				case SDKConstants.TAG_WXSHARE://微信分享
					className = "com.ww.charge.sdkHelp.WxShareHelper";
					break;
				case SDKConstants.TAG_CMSDK_QUDAO:
					className = "com.ww.charge.sdkHelp.CMHelp";
					break;
				// This flag and TAG_CMSDK_QUDAO map to the same CMHelp class, so both produce
				// identical helpers.
				case SDKConstants.TAG_CMSDK_TONGYONG://移动sdk-mm
					className = "com.ww.charge.sdkHelp.CMHelp";
					break;
				case SDKConstants.TAG_HUAWEI:
					className = "com.ww.charge.sdkHelp.HuaWeiPayHelp";
					break;
				case SDKConstants.TAG_DKSINGLE:
					className = "com.ww.charge.sdkHelp.DKSingleHelper";
					break;
				case SDKConstants.TAG_XIAOMI:
					className = "com.ww.charge.sdkHelp.XiaoMiHelper";
					break;
				case SDKConstants.TAG_JINLI:
					className = "com.ww.charge.sdkHelp.JinLiHelper";
					break;
				case SDKConstants.TAG_UMANDROID:
					className = "com.obreno.wawapak.sdk.util.UmengAndroidHelper";
					break;
				case SDKConstants.TAG_MEIZU:
					className = "com.ww.charge.sdkHelp.MeiZuHelper";
					break;
				case SDKConstants.TAG_WEIXINLOGIN://微信登录
					className = "com.ww.charge.sdkHelp.WeiXinLoginHelper";
					break;
				case SDKConstants.TAG_WEIXINTIXIAN://微信提现
					className = "com.ww.charge.sdkHelp.WeiXinTiXianHelper";
					break;
				case SDKConstants.TAG_XIAOMIWEIXINFREE:
					className = "com.ww.charge.sdkHelp.XiaoMiFreeHelper";
					break;
				case SDKConstants.TAG_UCDJ:
					className = "com.ww.charge.sdkHelp.UcDjHelper";
					break;
				case SDKConstants.TAG_BUBUGAONEW:
					className = "com.ww.charge.sdkHelp.BuBuGaoNewHelper";
					break;
				case SDKConstants.TAG_YSDK://ysdk
					className = "com.ww.charge.sdkHelp.YsdkHelper";
					break;
				case SDKConstants.TAG_IPAYNOWNew:
					className = "com.ww.charge.sdkHelp.ipayNowNewHelper";
					break;
				case SDKConstants.TAG_360NEW:
					className = "com.ww.charge.sdkHelp.QH360NewPayHelp";
					break;
				case SDKConstants.TAG_KUPAIDJ:
					className = "com.ww.charge.sdkHelp.KuPaidjHelper";
					break;
				case SDKConstants.TAG_360_NEW:
					className = "com.ww.charge.sdkHelp.QH360NewestPayHelp";
					break;
				case SDKConstants.TAG_ADVERTBD:
					className = "com.ww.charge.sdkHelp.AdvertBDHelper";
					break;
				case SDKConstants.TAG_YIJIE:
					className = "com.ww.charge.sdkHelp.YiJieHelper";
					break;
				case SDKConstants.TAG_JINLINEW:
					className = "com.ww.charge.sdkHelp.JinLiNewHelper";
					break;
				case SDKConstants.TAG_DOUYU:
					className = "com.ww.charge.sdkHelp.DouYuHelper";
					break;
				case SDKConstants.TAG_KUPAIPAY:
					className = "com.ww.charge.sdkHelp.KuPaidjPayHelper";
					break;
				case SDKConstants.TAG_QQ:
					className = "com.ww.charge.sdkHelp.QQHelper";
					break;
				case SDKConstants.TAG_WX:
					className = "com.ww.charge.sdkHelp.WXHelper";
					break;
				case SDKConstants.TAG_HMS:
					className = "com.ww.charge.sdkHelp.HuaWeiHMSPayHelp";
					break;
				// These raw ints sit alongside SDKConstants labels. If any equalled an
				// SDKConstants value, compilation would fail, because switch labels must be
				// distinct.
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
				// Class.forName also runs the class's static initializer. A missing class throws
				// ClassNotFoundException, which is caught below.
				Class theClass = Class.forName(className);
				if (className.equals("com.ww.charge.sdkHelp.UniPlayAdHelper")) {
					// getDeclaredMethod finds only a method declared in this class itself, not an
					// inherited one. invoke(null) works only because getInstance is static.
					Method getInstance = theClass.getDeclaredMethod("getInstance");
					obj = getInstance.invoke(null);
				} else {
					// Needs an accessible no-argument constructor. Anything the constructor throws
					// is caught by the catch below.
					obj = theClass.newInstance();
				}
			}
			LogWawa.i("End getSdkHelper sdk=="+obj);
			return obj;
		} catch (Exception e) {
			// Only Exceptions are caught. Errors such as ExceptionInInitializerError from a
			// failing static initializer, or NoClassDefFoundError, propagate to the caller.
			LogWawa.w(e.getMessage());
		}
		return null;
	}
	
	/**
	 * A fresh lookup through getSdkHelper(TAG_UMANDROID) happens on every event, and the event is
	 * dropped when it returns null. The cast assumes that class implements UmengAndroidInterface;
	 * otherwise ClassCastException is thrown here, outside getSdkHelper's catch.
	 */
	public static void sendUmengEvent(String eventKey) {
		
		UmengAndroidInterface umAndroidSdk = (UmengAndroidInterface) getSdkHelper(SDKConstants.TAG_UMANDROID);
		if(umAndroidSdk != null) {
			umAndroidSdk.sendUmengEvent(eventKey);
			System.out.println("umeng send in "+eventKey);
		}
		System.out.println("umeng send in 22222");
	}
	/**
	 * Same lookup-and-cast as sendUmengEvent, with a key-value pair. The final print runs whether
	 * or not the event was sent.
	 */
	public static void sendUmengevent2(String eventKey, String eventValue) {

		UmengAndroidInterface umAndroidSdk = (UmengAndroidInterface) getSdkHelper(SDKConstants.TAG_UMANDROID);
		if(umAndroidSdk != null) {
			umAndroidSdk.sendUmengEvent2(eventKey, eventValue);
			System.out.println("umeng send in "+eventKey);
		}
		System.out.println("umeng send in 22222");
	}
	/**
	 * Unlike the two wrappers above, a missing helper produces no print after the first line.
	 * Amount and price are forwarded as strings without parsing.
	 */
	public static void sendUmengEventBuy(String item, String amount, String price) {
		System.out.println("call sendUmengEventBuy");

		UmengAndroidInterface umAndroidSdk = (UmengAndroidInterface) getSdkHelper(SDKConstants.TAG_UMANDROID);
		if(umAndroidSdk != null) {
			umAndroidSdk.sendUmengEventBuy(item, amount, price);
			System.out.println("umeng sendUmengEventBuy success ");
		}
	}
	/**
	 * All seven strings are passed in the same order to the helper, with no validation.
	 */
	public static void sendUmengEventPay(String eventType, String cash, String source, String coin, String item, String amount, String price) {

		UmengAndroidInterface umAndroidSdk = (UmengAndroidInterface) getSdkHelper(SDKConstants.TAG_UMANDROID);
		if(umAndroidSdk != null) {
			umAndroidSdk.sendUmengEventPay(eventType, cash, source, coin, item, amount, price);
			System.out.println("umeng sendUmengEventPay success ");
		}
	}

	/**
	 * Silently drops the event when the helper lookup returns null.
	 */
	public static void sendUmengEventWithString(String eventKey, String eventInfo) {
		
		UmengAndroidInterface umAndroidSdk = (UmengAndroidInterface) getSdkHelper(SDKConstants.TAG_UMANDROID);
		if(umAndroidSdk != null) {
			umAndroidSdk.sendUmengEventWithString(eventKey, eventInfo);
		}
	}

	/**
	 * The JSON text is forwarded as given, without parsing or checking here.
	 */
	public static void sendUmengEventWithJson(String eventKey, String jsonInfo) {
		
		UmengAndroidInterface umAndroidSdk = (UmengAndroidInterface) getSdkHelper(SDKConstants.TAG_UMANDROID);
		if(umAndroidSdk != null) {
			umAndroidSdk.sendUmengEventWithJson(eventKey, jsonInfo);
		}
	}

	/**
	 * Like the other wrappers, it performs a fresh reflective lookup for every report.
	 */
	public static void sendUmengErrorReport(String errorString) {
		
		UmengAndroidInterface umAndroidSdk = (UmengAndroidInterface) getSdkHelper(SDKConstants.TAG_UMANDROID);
		if(umAndroidSdk != null) {
			umAndroidSdk.sendUmengErrorReport(errorString);
		}
	}
	/**
	 * A public static long that starts at 0 and is not updated by any method in this class.
	 */
	public static long lastSNSChargeTime = 0;
	

}
