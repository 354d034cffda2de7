/*
 * Contract for QQ login, authorization, URL or photo sharing and friend adding. Only initQQ
 * receives an Activity, and the host must forward onActivityResult for share results to arrive.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;
import android.content.Intent;

public interface QQInterface {
	//需要客人传入context对象
	void initQQ(Activity mContext);

	//判断QQ登录，若未登录，需要启动一个Activity，进行QQ登录 /调用登录
	void loginForQQ();
	// 登录授权
	void associationForQQ();
	//按照被分享Url地址方式方式分享
	void shareByUrlForQQ(String summary, String targetUrl, final String imageUrl, final String title);
	//按照被分享Photo地址方式方式分享
	void shareByPhotoForQQ(String photoUrl);
	//添加好友
	boolean addQQFriend(String openid);

	//接收分享返回值
	void onActivityResult(int requestCode, int resultCode, Intent data);
}
