/*
 * Contract for a vendor SDK: init, login and charge with an Activity, then exit with no arguments.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;

public interface DouYuInterface {
	// 斗鱼的初始化代码
	void init(Activity mContext);

	// 斗鱼的登陆代码
	void login(Activity mContext);

	// 斗鱼的支付代码
	void charge(Activity mContext, Object msg, String orderid);

	// 退出
	void exit();
}
