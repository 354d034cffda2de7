/*
 * Share request that uses an image; it adds no state and passes the session type, URL and function
 * ID straight to ShareRequest.
 */
package com.obreno.wawapak.sdk.data;

/**
 * 通过图片分享的请求
 */
public class ShareByPhotoRequest extends ShareRequest {

    public ShareByPhotoRequest(int sessionType, String url, int shareFuctionid) {
        super(sessionType, url, shareFuctionid);
    }

    @Override
    public String toString() {
        // Reads values through the inherited getters, since the fields live in ShareRequest.
        final StringBuilder sb = new StringBuilder("ShareByPhotoRequest{");
        sb.append("sessionType=").append(getSessionType());
        sb.append(", url='").append(getUrl()).append('\'');
        sb.append(", shareFuctionid=").append(getShareFuctionid());
        sb.append('}');
        return sb.toString();
    }
}
