package com.obreno.wawapak.party3;

import android.app.Activity;
import android.content.Intent;

/**
 * QQ and WeChat login, binding and sharing behind one type. initQQ takes an Activity, not a plain
 * Context. Activity results reach the implementation when the host Activity passes its own
 * onActivityResult calls on to this interface.
 */
public interface TWQInterface {

    /**
     * 初始化QQ分享、登录（注意传入的是activity）
     */
    void initQQ(Activity activity);

    /**
     * 初始化微信分享
     */
    void initWXShare();

    /***
     * 微信登录
     */
    void loginForWX();

    /***
     * 微信关联
     */
    void associationForWX();

    /**
     * 微信分享图片
     * @param scece 分享场景
     * @param path 图片本地路径
     */
    void shareByPhotoForWX(int scece,String path);

    /**
     *  微信分享链接
     * @param scece 分享场景
     */
    void shareByUrlForWX(int scece, String link, String url, String description,
                         String imageUrl);

    /**
     * QQ分享图片
     * @param path 图片本地路径
     */
    void shareByPhotoForQQ(String path);

    /**
     * QQ分享链接
     */
    void shareByUrlForQQ(String link, String url, String description,
                         String imageUrl);

    /**
     * QQ登录
     */
    void loginForQQ();

    /**
     * QQ关联
     */
    void associationForQQ();

    /**
     * 微信登录成功回调
     * @param result 登录结果
     */
    void loginSuccessForWX(String result);


    /**
     * 微信推广用户
     * @param openId
     * @return 是否绑定成功
     */
    boolean addWXFriend(String openId);


    /**
     * QQ推广
     * @param openId
     */
    boolean addQQFriend(String openId);



    void  loginForWXTX();

    /**
     * 微信授权登录
     */
    void loginSqForWX();

    /**
     * 转发Activity的结果回调
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
