/*
 * Default advert adapter for one advert type: each show and click method returns false, splash
 * data is saved through AdvertUtil, and getPosId picks a placement ID from the request or a
 * channel default.
 */
package com.obreno.wawapak.sdk.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.obreno.wawapak.sdk.AdvertSDK;
import com.obreno.wawapak.sdk.data.AdvertRequest;
import com.obreno.wawapak.sdk.util.AdvertUtil;

/**
 * 广告接口适配类
 *
 */
public class AdvertSDKAdapter extends BaseSDKAdapter implements AdvertSDK {
    private final int advertType;

    /**
     * The type is fixed per adapter instance and passed on to AdvertUtil when splash info is
     * saved.
     */
    public AdvertSDKAdapter(int advertType) {
        this.advertType = advertType;
    }

    @Override
    public boolean showSplashAd(Activity activity) {
        return false;
    }

    /**
     * Delegates to AdvertUtil with this adapter's advert type.
     */
    public void saveSpashAd(Activity activity) {
        AdvertUtil.saveSplashAdInfo(activity, getAdvertType());
    }

    @Override
    public void closeBannerAd() {

    }

    @Override
    public boolean showInterAd(AdvertRequest request) {
        return false;
    }

    @Override
    public boolean showBannerAd(AdvertRequest request) {
        return false;
    }

    @Override
    public boolean showVideoAd(AdvertRequest request) {
        return false;
    }

    public int getAdvertType() {
        return advertType;
    }

    @Override
    public boolean doClickAction(AdvertRequest request) {
        return false;
    }


    /**
     * Resolves the default from a string resource of the activity, then applies the same rule as
     * the two-argument overload.
     */
    public final String getPosId(AdvertRequest request,Activity activity, int resId){
        return getPosId(request,activity.getString(resId));
    }

    /**
     * 请求中带有广告位ID时优先使用，否则使用传入的默认值
     */
    public final String getPosId(AdvertRequest request,String posId){
        // For example a request posId of "" keeps the default, while "abc" returns "abc".
        if(!TextUtils.isEmpty(request.getPosId())){
            posId = request.getPosId();
        }
        return posId;
    }
}
