/*
 * Contract for WeChat sharing, several login variants and friend adding. No method takes a
 * Context, loginSuccessForWX takes a code string, and the share calls take an int scene.
 */
package com.obreno.wawapak.party3;

public interface WeiXinInterface {
	void initWXShare();

	//判断微信登录，若未登录，需要启动一个Activity，进行微信登录 /调用登录
	void loginSqForWX();
	void loginSuccessForWX(String code);
	void loginForWX();
	void loginForWXTX();
	void associationForWX();
	//按照被分享Url地址方式方式分享
	void shareByUrlForWX(int scene, String summary, String targetUrl, final String imageUrl, final String title);
	//按照被分享Photo地址方式方式分享
	void shareByPhotoForWX(int scene, String photoUrl);
	//添加好友
	boolean addWXFriend(String openid);
}
