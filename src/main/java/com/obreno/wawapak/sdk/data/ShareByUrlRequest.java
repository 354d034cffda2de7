/*
 * Extends the base share request with a title, a description and a preview photo URL. The session
 * type, the link URL and shareFuctionid are held by ShareRequest.
 */
package com.obreno.wawapak.sdk.data;

/**
 * 通过链接分享的请求
 */
public class ShareByUrlRequest extends ShareRequest {
    private final String title;
    private final String des;
    private final String photoUrl;

    public ShareByUrlRequest(int sessionType, String title, String des, String url, String photoUrl, int shareFuctionid) {
        // The link URL is kept by the superclass, so getUrl is the way to read it back.
        super(sessionType, url, shareFuctionid);
        this.title = title;
        this.des = des;
        this.photoUrl = photoUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
