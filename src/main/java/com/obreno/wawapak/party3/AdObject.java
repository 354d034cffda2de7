/*
 * Base class for ad providers that supplies do-nothing defaults: void hooks return at once and
 * every show method returns false, meaning no ad was shown, so a subclass overrides only what it
 * supports.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;
import android.content.Context;

public abstract class AdObject {
    public void initSdk(Context context) {
        return ;
    }

    public void exit(Activity activity) {
        return ;
    }

    public boolean showSplashAd(Activity activity){
        return false;
    }

    public boolean showBannerAd(final int positionId, final int showVipCall, final int closeCall, final boolean isTop){
        return false;
    }

    public void closeBannerAd() {
        return ;
    }

    public boolean showInterAd(final int positionId, final int closeCall, final int clickCall, final boolean isVideo){
        return false;
    }

    public boolean showVideoAd(int rewardid, int cachesuccessCall, int prizesuccessCall, int showadCall) {
        return false;
    }

    /**
     * Empty by default, so clicks are ignored unless a subclass overrides this.
     */
    public void doClickAction(int type, int rewardId) {

    }
}
