/*
 * Contract for a 360 SDK: setup in two steps that take an application object and an Activity, a
 * login result passed in through loginsuccess, then charge and logout with a Context.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;
import android.content.Context;

public interface QH360SingleNewInterface {
	// 360的初始化代码
	void initAppliaction(Object applicationObject);

	// 360的初始化代码
	void initAppActivity(Activity activity);
	// 用户登录成功后的操作
	void loginsuccess(int loginResult, String loginQid);
	// 360支付的代码
	void charge(Context mContext, Object msg, String orderid);
	void logout(Context mContext);
}
