/*
 * Forwards photo and link shares from Lua, on the UI thread, to every enabled SDK helper that can
 * share. Each method checks the weixinshare, TWQ and WX platforms independently. For each one that
 * is enabled and has a helper, it first stores the caller's Lua callback id in the static
 * wxshareFuctionid and then starts the share, so a single call can start up to three shares.
 */
package com.ww.platform.utils;

import com.obreno.wawapak.party3.TWQInterface;
import com.obreno.wawapak.party3.WeiXinInterface;
import com.obreno.wawapak.party3.WxShareInterface;
import com.obreno.wawapak.sdk.util.CustommizeVersionUtil;
import com.obreno.wawapak.sdk.util.SDKConstants;
import com.obreno.wawapak.sdk.util.SdkUtil;

//微信工具类
public class WeiXinUtils {
	
	// 执行 getLuaJavaBridge 的luaFunctionId
	public static int wxshareFuctionid=0;
	
    /**
     * sessiontype arrives as a decimal string and each branch parses it with Integer.parseInt, for
     * example "1" becomes 1. A non-numeric value throws NumberFormatException inside the Runnable,
     * and the remaining branches do not run.
     */
    public static void shareByPhotos(final String url, final String sessiontype,final int wxshareFuctionid ) {
    	LogWawa.i("WeiXinUtils  shareByPhotos = type="+1+",url="+url);
        PhoneTool.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (CustommizeVersionUtil.getSDKPlatform("weixinshare", PhoneTool.getActivity())) {
                    WxShareInterface wxshare = (WxShareInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_WXSHARE);
                    if(wxshare!=null){
                    	// The class name is needed because the parameter of the same name shadows
                    	// the static field; the id is stored before the share starts.
                    	WeiXinUtils.wxshareFuctionid=wxshareFuctionid;
                    	wxshare.shareByPhoto(Integer.parseInt(sessiontype), url);
                    }
                }
                if (CustommizeVersionUtil.getSDKPlatform("TWQ", PhoneTool.getActivity())) {
                    TWQInterface twq = (TWQInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_TWQ);
                    if(twq!=null){
                    	WeiXinUtils.wxshareFuctionid=wxshareFuctionid;
                        LogWawa.i("WeiXinUtils  shareByPhotos  luaFunctionId="+wxshareFuctionid);
                        twq.shareByPhotoForWX(Integer.parseInt(sessiontype), url);
                    }
                }
                // The branches are not exclusive: with TWQ and WX both enabled, both helpers share
                // and each stores the same id again.
                if (CustommizeVersionUtil.getSDKPlatform("WX", PhoneTool.getActivity())) {
                    WeiXinInterface WX = (WeiXinInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_WX);
                    if(WX!=null){
                    	WeiXinUtils.wxshareFuctionid=wxshareFuctionid;
                        LogWawa.i("WeiXinUtils  shareByPhotos  luaFunctionId="+wxshareFuctionid);
                        WX.shareByPhotoForWX(Integer.parseInt(sessiontype), url);
                    }
                }
            }
        });
    }
    /**
     * Same branch order and id handling as shareByPhotos; title, des, url and photoUrl are passed
     * unchanged to each helper.
     */
    public static void shareByUrl(final String sessiontype, final String title, final String des, final String url, final String photoUrl, final int wxshareFuctionid) {
		LogWawa.i("WeiXinUtils  shareByUrl = type="+sessiontype+",url="+url+"titl="+title+",des="+des+",photoUrl="+photoUrl);
        PhoneTool.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (CustommizeVersionUtil.getSDKPlatform("weixinshare", PhoneTool.getActivity())) {
                    WxShareInterface wxshare = (WxShareInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_WXSHARE);
                    if(wxshare!=null){
                    	WeiXinUtils.wxshareFuctionid=wxshareFuctionid;
                		wxshare.shareByUrl(Integer.parseInt(sessiontype), title, des, url, photoUrl);
                    }
                }
                if (CustommizeVersionUtil.getSDKPlatform("TWQ", PhoneTool.getActivity())) {
                    TWQInterface twq = (TWQInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_TWQ);
                    if(twq!=null){
                    	WeiXinUtils.wxshareFuctionid=wxshareFuctionid;
                        LogWawa.i("WeiXinUtils  shareByUrl  luaFunctionId="+wxshareFuctionid);
                        twq.shareByUrlForWX(Integer.parseInt(sessiontype), title, des, url, photoUrl);
                    }
                }
                if (CustommizeVersionUtil.getSDKPlatform("WX", PhoneTool.getActivity())) {
                    WeiXinInterface WX = (WeiXinInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_WX);
                    if(WX!=null){
                    	WeiXinUtils.wxshareFuctionid=wxshareFuctionid;
                        LogWawa.i("WeiXinUtils  shareByUrl  luaFunctionId="+wxshareFuctionid);
                        WX.shareByUrlForWX(Integer.parseInt(sessiontype), title, des, url, photoUrl);
                    }
                }
            }
        });
    }
}
