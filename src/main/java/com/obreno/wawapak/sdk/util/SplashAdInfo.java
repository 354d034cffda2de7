package com.obreno.wawapak.sdk.util;

/**
 * The splash ad switch and advert type saved by the game, as AdvertUtil.getSplashAdInfo reads them.
 */
public class SplashAdInfo {
    private final int splashSwitch;
    private final int advertType;

    public SplashAdInfo(int splashSwitch, int advertType) {
        this.splashSwitch = splashSwitch;
        this.advertType = advertType;
    }

    /**
     * Switch 1 opens the splash ad; the default 0 keeps it closed.
     */
    public boolean isOpen() {
        return splashSwitch == 1;
    }

    public int getAdvertType() {
        return advertType;
    }
}
