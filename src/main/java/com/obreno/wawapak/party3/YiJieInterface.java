/*
 * Contract for a vendor SDK: init with an Activity, login, pay with a payment object and a
 * callback string, logout and exit. It also has pause, resume, stop, restart and destroy hooks
 * that the host activity must forward from its own lifecycle.
 */
package com.obreno.wawapak.party3;

import android.app.Activity;

public interface YiJieInterface {
	/**
	 * 易接初始化，传递应用上下文Activity。
	 */
	void init(Activity context);
	/**
	 * 登录账号
	 */
	void login();
	/**
	 * 账号支付
	 * @param payParams 支付信息对象
	 */
	void pay(Activity context, Object payParams, String callBack);
	/**
	 * 退出游戏,传递应用上下文Activity。
	 */
	void exit(final Activity context);
	/**
	 * 注销登录
	 */
	void logout();
	/**
	 * Activity生命周期回调
	 */
	void onPause(final Activity activity);
	/**
	 * Activity生命周期回调
	 */
	void onDestroy(final Activity context);
	/**
	 * Activity生命周期回调
	 */
	void onResume(final Activity mContext);
	/**
	 * Activity生命周期回调
	 */
	void onStop(final Activity mContext);
	/**
	 * Activity生命周期回调
	 */
	void onRestart(final Activity mContext);
}
