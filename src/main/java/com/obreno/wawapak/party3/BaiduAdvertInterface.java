/*
 * Contract for ad SDK setup, teardown and a separate SDK init step.
 */
package com.obreno.wawapak.party3;

import android.content.Context;

public interface BaiduAdvertInterface {
	// 百度广告的初始化代码
	void appInit(Context context);

	void onDestroy();
	void sdkinit();
}
