/*
 * Holds the shared int and String constants for the ad code: ad-network type codes, ad display
 * kinds, click actions, splash flag keys and report operation types. Only static finals appear, so
 * nothing here holds state, and every code is a plain value compared by equality.
 */
package com.obreno.wawapak.sdk.conf;

import java.io.Serializable;

public final class AdvertConst implements Serializable {
    /**
     * Network type codes are distinct but neither contiguous nor in numeric order (314 comes
     * before 313). None of them is 0, so SDKConf can use 0 for an entry with no ad type.
     */
    public static final int TYPE_SKY_ZM = 305;
    public static final int TYPE_LXGGX = 306;
    public static final int TYPE_BAIDU = 307;
    public static final int TYPE_LX = 308;
    public static final int TYPE_UC = 309;
    public static final int TYPE_XIAOWO = 310;
    public static final int TYPE_ADVERTBD = 311;
    public static final int TYPE_GDTUNION = 314;
    public static final int TYPE_SHENQI = 313;
    public static final int TYPE_HEMEDIA = 316;

    public static final int TYPE_UNIPLAYSDK = 315;
    public static final int TYPE_VIVO = 317;
    public static final int TYPE_YIXIN = 318;
    public static final int TYPE_OPPO = 320;
    public static final int TYPE_TOUTIAO = 324;
    public static final int TYPE_YOMOB = 323;
    public static final int TYPE_MIMO = 325;
    public static final int TYPE_ADMOB = 326;
    public static final int TYPE_MEIZUAD = 327;
    public static final int TYPE_360AD = 328;
    public static final int TYPE_MOBGIAD = 332;
    public static final int TYPE_TUIAAD = 333;
    
    public static final int TYPE_HUAWEI_PPS = 336;

    /**
     * Display kinds run from 0 to 4. AD_DEFAULT shares the value 0 with CLICK_ACTION_DEFAULT, so
     * the two groups can't be told apart by value alone.
     */
    public static final int AD_DEFAULT = 0;
    public static final int AD_INTER = 1;
    public static final int AD_BANNER = 2;
    public static final int AD_VIDEO = 3;
    public static final int AD_NOSHOW = 4;

    public static final int CLICK_ACTION_DEFAULT = 0;
    public static final int CLICK_ACTION_DOWNLOAD = 1;
    public static final int CLICK_ACTION_BROWSER = 2;
    /**
     * AD_CLICKACTION is 9, outside the 0 to 2 range of the click action values above it.
     */
    public static final int AD_CLICKACTION = 9;

    /**
     * Each key string is identical to its constant's name.
     */
    public static final String SPLASH_AD_SWITCH = "SPLASH_AD_SWITCH";
    public static final String SPLASH_AD_SHOWED_SDKTYPE = "SPLASH_AD_SHOWED_SDKTYPE";
    public static final String SPLASH_AD_SDKTYPE = "SPLASH_AD_SDKTYPE";
    public static final String SPLASH_AD_SHOWED = "SPLASH_AD_SHOWED";


    /**
     * Operation types start at 1, so 0 matches none of them.
     */
    public static final int OPTYPE_SHOW = 1;
    public static final int OPTYPE_CLICK = 2;
    public static final int OPTYPE_VIDEOPLAY = 3;
    public static final int OPTYPE_VIDEOCOMPLETE = 4;

}
