package com.obreno.wawapak.sdk;

import android.app.Activity;

import com.obreno.wawapak.sdk.data.AdvertRequest;

/**
 * A channel SDK that shows adverts. Each show method returns false when nothing was shown.
 */
public interface AdvertSDK extends BaseSDK {

    boolean showSplashAd(Activity activity);

    void closeBannerAd();

    boolean showInterAd(AdvertRequest request);

    boolean showBannerAd(AdvertRequest request);

    boolean showVideoAd(AdvertRequest request);

    boolean doClickAction(AdvertRequest request);
}
