/*
 * Holds what every share needs: the session type, the URL to share and shareFuctionid, all fixed
 * at construction. ShareByUrlRequest adds the link's text and its preview image.
 */
package com.obreno.wawapak.sdk.data;

/**
 * 分享请求
 */
public class ShareRequest {
    private final int sessionType;
    private final String url;
    private final int shareFuctionid;

    public ShareRequest(int sessionType, String url, int shareFuctionid) {
        this.sessionType = sessionType;
        this.url = url;
        this.shareFuctionid = shareFuctionid;
    }

    public int getSessionType() {
        return sessionType;
    }

    public String getUrl() {
        return url;
    }

    public int getShareFuctionid() {
        return shareFuctionid;
    }
}
