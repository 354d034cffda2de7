/*
 * Declares the QQ and WeChat operations a channel SDK can offer: association and the WeChat
 * cash-out login take a LoginRequest, sharing takes a URL or photo request, and friend adds take a
 * bare number string.
 */
package com.obreno.wawapak.sdk;

import com.obreno.wawapak.sdk.data.LoginRequest;
import com.obreno.wawapak.sdk.data.ShareByPhotoRequest;
import com.obreno.wawapak.sdk.data.ShareByUrlRequest;

/**
 * QQ and WeChat association, sharing and friends.
 */
public interface TWQSDK extends BaseSDK {

    void associationForQQ(LoginRequest request);

    void associationForWX(LoginRequest request);

    void loginForWXTiXian(LoginRequest request);

    void shareByUrlForWX(ShareByUrlRequest request);

    void shareByPhotoForWX(ShareByPhotoRequest request);

    void addWXFriend(String wxNumber);

    void addQQFriend(String qqNumber);
}
