/*
 * Contract for a vendor SDK: init with a Context, charge for an order id, and exit.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;
import android.content.Context;

public interface BuBuGaoNewInterface {
	// 步步高的初始化代码
	void init(Context context);

	// 步步高的支付代码
	void charge(Activity mContext, Object msg, String orderid);

	// app退出调用的退出代码
	void exit(Activity context);
}
