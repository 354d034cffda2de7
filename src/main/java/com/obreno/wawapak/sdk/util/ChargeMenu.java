/*
 * Integer flags that name each charge channel, with several per vendor where its payment methods
 * differ (360 uses 130 to 133, Meizu uses 54, 110 and 143 to 145). All 35 values are distinct, so
 * one flag picks exactly one channel in a lookup or switch. The class holds only static constants,
 * so a serialized instance carries no state.
 */
package com.obreno.wawapak.sdk.util;

import java.io.Serializable;

/**
 * ChargeMenu.java 充值定义菜单及标识
 *
 */
public final class ChargeMenu implements Serializable {

    public static final int FLAG_MEIZU = 54; // 魅族

    public static final int FLAG_BAIDU = 123; //百度渠道

    public static final int FLAG_HUAWEI = 32; // 华为

    public static final int FLAG_ALIPAY = 13; // 支付宝

    public static final int FLAG_UNIONPAY = 50; // 银联

    public static final int FLAG_QIHU = 130; // 360

    public static final int FLAG_IPAYNOW = 55; // ipaynow

    public static final int FLAG_CMSDK = 23; // 通用SDK

    /**
     * Shares its vendor token with SDKConstants.NAME_YIJIE, but the number is separate from
     * TAG_YIJIE there (4406).
     */
    public static final int FLAG_YIJIE = 128;

    public static final int FLAG_XIAOMIWEIXIN = 68;
    public static final int FLAG_OPPO = 149;//oppo
    public static final int FLAG_MEIZUDJ_ALIPAY = 144;//魅族支付宝
    public static final int FLAG_MEIZUDJ_WEIXIN = 143;//魅族微信支付
    public static final int FLAG_MEIZUDJ_UNIPAY = 145;//魅族银联
    public static final int FLAG_UCDJ = 90; // 九游点卡
    /**
     * Google payment has two flags, 12 and 19, so a check for Google payment needs both to cover
     * either one.
     */
    public static final int FLAG_Google = 12; // 谷歌支付
    public static final int FLAG_GOOGLENEW = 19; // 谷歌支付
    public static final int FLAG_BUBUGAO = 101;//补补糕SDK点卡
    public static final int FLAG_YSDK = 100;//应用宝
    public static final int FLAG_QIHU_WEIXIN = 132; // 360微信
    public static final int FLAG_QIHU_ALIPAY = 133; // 360支付宝
    public static final int FLAG_SANXING = 79; //三星支付
    public static final int FLAG_BUBUGAO_WEIXIN = 102; //补补糕微信
    public static final int FLAG_BUBUGAO_ALIPAY = 103; //补补糕支付宝
    public static final int FLAG_JINLI = 122; //金立支付
    public static final int FLAG_SMSNEW = 76; //短信
    public static final int FLAG_SMSDATA = 83; // 流量
    public static final int FLAG_QIHU_SINGLE = 131; //奇虎360点卡
    public static final int FLAG_JINLI_WEIXIN = 135; //金立微信
    public static final int FLAG_JINLI_ALIPAY = 136; //金立支付宝
    public static final int FLAG_KPDJ = 93;  //酷派点卡
    public static final int FLAG_MEIZUDJ = 110;//魅族支付
    public static final int FLAG_HUAWEIHMS = 147;//华为HMS支付
    public static final int FLAG_XIAOMI = 146;//小米支付
    public static final int FLAG_DOUYU = 137;//斗鱼支付
}
