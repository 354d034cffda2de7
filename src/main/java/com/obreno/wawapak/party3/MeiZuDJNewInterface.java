/*
 * Contract for a vendor SDK covering init, login, logout and charge, plus smsReropt, which takes
 * an order id, a user id and a double amount.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;
import android.content.Context;

public interface MeiZuDJNewInterface {
	// 初始化操作 传入上下文
	void init(Context context);
	// 登录操作
	void login(Activity mContext);
	// 注销登录
	void logout(Activity mContext);
	void smsReropt(String orderid, String luserid, double chargeRMB);
	// 魅族支付
	void charge(Activity mContext, Object msg, String orderid);
}
