/*
 * Holds the parameters of one advert request: the request flag, advert type and scene ID are fixed
 * when it is built, while the integer callback handles, the native and full-video flags and an
 * optional placement ID are set afterwards through setters. Advert adapters read the request, and
 * AdvertSDKAdapter.getPosId uses its posId before any channel default.
 */
package com.obreno.wawapak.sdk.data;

/**
 * 广告请求信息类
 *
 */
public class AdvertRequest {

    /**
     * 广告请求标记
     */
    private final int reqFlag;
    /**
     * 广告类型
     */
    private final int advertType;
    /**
     * 场景ID
     */
    private final int sceneID;
    /**
     * 缓存成功回调函数
     */
    private int cacheSuccessCall;
    /**
     * 失败回调函数
     */
    private int failCall;
    /**
     * 成功回调函数
     */
    private int successCall;
    /**
     * 广告被点击回调函数
     */
    private int clickCall;

    /**
     * 是否是原生广告
     */
    private boolean nativeAd;

    /**
     * 是否是视频广告
     */
    private boolean fullVideoAd;

    /**
     * 广告位ID,如果空且需要用，则使用各个渠道的默认值
     */
    private String posId;

    /**
     * Only these three values are final; the four callback handles start at 0, both flags at false
     * and posId at null until a setter changes them.
     */
    public AdvertRequest(int reqFlag, int advertType, int sceneID) {
        this.reqFlag = reqFlag;
        this.advertType = advertType;
        this.sceneID = sceneID;
    }

    public int getReqFlag() {
        return reqFlag;
    }

    public int getAdvertType() {
        return advertType;
    }

    public int getSceneID() {
        return sceneID;
    }

    public int getCacheSuccessCall() {
        return cacheSuccessCall;
    }

    public void setCacheSuccessCall(int cacheSuccessCall) {
        this.cacheSuccessCall = cacheSuccessCall;
    }

    public int getFailCall() {
        return failCall;
    }

    public void setFailCall(int failCall) {
        this.failCall = failCall;
    }

    public int getSuccessCall() {
        return successCall;
    }

    public void setSuccessCall(int successCall) {
        this.successCall = successCall;
    }

    public int getClickCall() {
        return clickCall;
    }

    public void setClickCall(int clickCall) {
        this.clickCall = clickCall;
    }

    public boolean isNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(boolean nativeAd) {
        this.nativeAd = nativeAd;
    }

    public boolean isFullVideoAd() {
        return fullVideoAd;
    }

    public void setFullVideoAd(boolean fullVideo) {
        this.fullVideoAd = fullVideo;
    }

    public String getPosId() {
        return posId;
    }

    /**
     * A null or empty value makes AdvertSDKAdapter.getPosId return the default the caller passes
     * in; any non-empty value replaces that default.
     */
    public void setPosId(String posId) {
        this.posId = posId;
    }

    @Override
    public String toString() {
        // Lists every field, including the callback handles, so a log line shows the whole
        // request; an unset posId prints as "null".
        final StringBuilder sb = new StringBuilder("AdvertRequest{");
        sb.append("reqFlag=").append(reqFlag);
        sb.append(", advertType=").append(advertType);
        sb.append(", sceneID=").append(sceneID);
        sb.append(", cacheSuccessCall=").append(cacheSuccessCall);
        sb.append(", failCall=").append(failCall);
        sb.append(", successCall=").append(successCall);
        sb.append(", clickCall=").append(clickCall);
        sb.append(", nativeAd=").append(nativeAd);
        sb.append(", fullVideoAd=").append(fullVideoAd);
        sb.append(", posId=").append(posId);
        sb.append('}');
        return sb.toString();
    }
}
