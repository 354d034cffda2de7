/*
 * Pairs each third-party SDK with a string name and an int tag. The 34 NAME_ strings are the kind
 * of value CustommizeVersionUtil.getSDKPlatform compares against the comma list in
 * platform_for_other_sdk, and each has a TAG_ constant with the same suffix. The pairing rests
 * only on the identifiers, since nothing here maps a name to its tag. Five tags (SMSNEW, ALIPAY,
 * UNIONPAY, IPAYNOW, SMS_DATA) have no name. The tags are unrelated to ChargeMenu flags: Meizu is
 * 4200 here and 54 there.
 */
package com.obreno.wawapak.sdk.util;

public class SDKConstants {

    public static final String NAME_HUAWEI = "HuaWei";//华为通用SDK

    public static final String NAME_ADVERTBD = "AdvertBD";//百度统计
    public static final String NAME_DKSINGLE = "DKSingle";//点卡
    public static final String NAME_SANXING = "SanXing";//三星SDK
    public static final String NAME_YSDK = "YSDK";//腾讯应用宝SDK
    public static final String NAME_MEIZU = "MeiZu";//魅族SDK
    public static final String NAME_MEIZUDJ = "MeiZudj";//魅族点卡
    public static final String NAME_MEIZUDJNEW = "MeiZudjNew";//魅族点卡（新）
    /**
     * Distinct from NAME_KUPAIPAY ("KuPaiPay") below; because matching is exact, "KuPaiPaySdk"
     * never matches that entry, and the two select different tags, 4388 and 4424.
     */
    public static final String NAME_KUPAIDJ = "KuPaiPaySdk";//酷派点卡
    public static final String NAME_OPPO = "Oppo";//oppo sdk
    public static final String NAME_HMS = "HMS";//华为HMS SDK
    /**
     * Lowercase, unlike the other names; getSDKPlatform compares case-sensitively, so a list entry
     * "Google" would not match it.
     */
    public static final String NAME_GOOGLE = "google";//谷歌支付
    public static final String NAME_TWQ = "TWQ";//TWQ
    public static final String NAME_WX = "WX";//微信分享登陆
    public static final String NAME_QQ = "QQ";//QQ分享登陆
    public static final String NAME_CMSDK_QUDAO = "cmsdk_qd";// 和游SDK渠道
    public static final String NAME_CMSDK_TONGYONG = "cmsdk_ty";// 和游SDK通用

    public static final String NAME_JINLI = "JinLi";// 金立SDK渠道
    public static final String NAME_360NEW = "360SDKnew1.5.0";// 360SDK渠道
    public static final String NAME_360SINGLENEW = "360SDKSingleNew";// 360点卡
    public static final String NAME_WXSHARE = "weixinshare";// 微信分享
    /**
     * Differs from NAME_360NEW only by the underscore in the identifier; the values carry
     * different version strings and map to tags 4393 and 4375.
     */
    public static final String NAME_360_NEW = "360SDKnew1.8.0";// 360SDK渠道
    public static final String NAME_UCDJ = "UCdj";// UC点卡
    public static final String NAME_XIAOMI = "XiaoMi";//小米SDK
    public static final String NAME_WEIXINTIXIAN = "WeixinTiXian";// 微信提现
    public static final String NAME_UMANDROID = "UMANDROID";// umeng分享
    public static final String NAME_JINLINEW = "JinLiNew";//金立打包SDK(ROOT)
    public static final String NAME_DOUYU = "DouYu";//斗鱼SDK
    public static final String NAME_BUBUGAONEW = "BuBuGao_209";//补补糕 SDK
    public static final String NAME_IPAYNOWNew = "IpayNowNew";//ipaynow支付SDK
    public static final String NAME_KUPAIPAY = "KuPaiPay";
    public static final String NAME_WEIXINLOGIN = "WeixinLogin";// 微信登录
    public static final String NAME_XIAOMIWEIXINFREE = "XiaoMiWeiXinFree";// 小米
    public static final String NAME_YIJIE = "YiJie";// YiJie SDK

    /**
     * All 39 tags lie between 4097 and 4435 and are distinct, so a tag identifies one SDK; the
     * lowest run consecutively from 4097 (ALIPAY) to 4105 (HUAWEI).
     */
    public static final int TAG_TWQ = 4407;//TWQ
    public static final int TAG_WX = 4432;//微信分享登陆
    public static final int TAG_QQ = 4425;//QQ分享登陆
    public static final int TAG_HUAWEI = 4105; // 华为
    public static final int TAG_DKSINGLE = 4112; // 点卡
    public static final int TAG_SANXING = 4247; //三星
    public static final int TAG_UMANDROID = 4199; // umeng分享
    public static final int TAG_MEIZU = 4200; // 魅族SDK
    /**
     * One of five tags with no NAME_ counterpart, so this SDK has no name string here to look up
     * in the platform_for_other_sdk list.
     */
    public static final int TAG_SMSNEW = 4100; // 短信计费SDK
    public static final int TAG_ALIPAY = 4097; // 支付宝计费SDK
    public static final int TAG_UNIONPAY = 4098; // 银联SDK
    public static final int TAG_YSDK = 4361; // 应用宝
    public static final int TAG_IPAYNOW = 4099; // id_paynow计费SDK
    public static final int TAG_CMSDK_QUDAO = 4103; // 和游渠道计费SDK
    public static final int TAG_CMSDK_TONGYONG = 4104; // 和游通用计费SDK
    public static final int TAG_360NEW = 4375;//360计费点SDK
    public static final int TAG_360_NEW = 4393;//360计费点SDK
    public static final int TAG_360SINGLENEW = 4423;//360点卡
    public static final int TAG_GOOGLE = 4435;//google 支付
    public static final int TAG_WXSHARE = 4102; // 微信分享
    public static final int TAG_SMS_DATA = 4101; // 流量短信计费SDK
    public static final int TAG_JINLI = 4176; // 金立计费SDK
    public static final int TAG_BUBUGAONEW = 4360; // 补补糕计费SDK
    public static final int TAG_UCDJ = 4354; // UC点卡计费SDK
    public static final int TAG_JINLINEW = 4418;//金立打包SDK(ROOT)
    public static final int TAG_MEIZUDJ = 4385;//魅族点卡
    public static final int TAG_MEIZUDJNEW = 4403;//魅族点卡（新）
    public static final int TAG_IPAYNOWNew = 4374;//ipaynow 计费点
    public static final int TAG_KUPAIDJ = 4388;//酷派点卡
    public static final int TAG_OPPO = 4434;//oppo SDK
    public static final int TAG_HMS = 4433;//华为HMSSDK
    public static final int TAG_WEIXINLOGIN = 4225;// 微信登录
    public static final int TAG_WEIXINTIXIAN = 4226;// 微信提现
    public static final int TAG_XIAOMI = 4167; // 小米SDK计费点
    public static final int TAG_YIJIE = 4406; // YiJie计费SDK
    public static final int TAG_KUPAIPAY = 4424;// 酷派计费SDK
    public static final int TAG_XIAOMIWEIXINFREE = 4246;// 小米计费SDK
    public static final int TAG_DOUYU = 4419;//斗鱼SDK
    public static final int TAG_ADVERTBD = 4401;//百度统计
}
