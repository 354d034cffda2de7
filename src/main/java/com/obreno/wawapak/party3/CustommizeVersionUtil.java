/*
 * Answers whether a third-party SDK is enabled in this build from the comma-separated string
 * resource platform_for_other_sdk, which each check re-reads and re-splits on every call,
 * comparing names exactly.
 */
package com.obreno.wawapak.party3;

import android.content.Context;

import com.prisadex.hlddz.baidu.R;

public class CustommizeVersionUtil {

	public static final String NAME_KaWa_CUSTOM = "KaWa_Custom";
	public static final String NAME_RenRen_CUSTOM = "RenRen_Custom";
	public static final String NAME_KUWABAIDU_CUSTOM = "KuWaBaiDu_Custom";
	public static final String NAME_KUWA = "KUWA";

	private static String Tag = "CustommizeVersionUtil";


	// 校验SDK平台是否存在
	public static boolean getSDKPlatform(String sdkName , Context context){
		String result = context.getString(R.string.platform_for_other_sdk);
		// Entries are not trimmed, so a resource of "WX, QQ" holds " QQ" and a lookup of "QQ"
		// fails; trailing empty entries are dropped by split.
		String[] sdkList = result.split(",");
		if(sdkList != null && sdkList.length > 0){
			for(int i = 0 ; i < sdkList.length ; i++){
				if(sdkList[i].equals(sdkName)){
					return true;
				}
			}
		}
		return false;
	}

	// 校验SDK平台是否为列表中的最后一项（用于登陆控制）
	public static boolean getSDKPlatformLogin(String sdkName , Context context){
		String result = context.getString(R.string.platform_for_other_sdk);
		String[] sdkList = result.split(",");
		if(sdkList != null && sdkList.length > 0){
			// With "WX,QQ" only "QQ" passes here; a null sdkName throws at this call.
			if(sdkName.equals(sdkList[sdkList.length - 1])){
				return true;
			}
		}
		return false;
	}

}
