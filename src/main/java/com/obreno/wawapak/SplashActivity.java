/*
 * Decides what the launch screen does: finish at once, ask for missing runtime permissions, show a
 * splash ad, or go straight to the main screen. onCreate either starts the permission flow or
 * calls showSplashScreen. The permission flow repeats through onDeniedPermissionResult, fed by
 * onRequestPermissionsResult or by onResume after a return from settings, until nothing is denied.
 * showSplashScreen picks an SDK from SplashAdInfo and moves to the main screen unless an ad or the
 * protocol is showing. The boolean fields carry state between these callbacks.
 */
package com.obreno.wawapak;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.obreno.wawapak.sdk.AdvertSDK;
import com.obreno.wawapak.sdk.BaseSDK;
import com.obreno.wawapak.sdk.SDKHolder;
import com.obreno.wawapak.sdk.util.AdvertUtil;
import com.obreno.wawapak.sdk.util.LoginUtil;
import com.obreno.wawapak.sdk.util.SplashAdInfo;
import com.obreno.wawapak.sdk.util.TouristPermissionManager;
import com.prisadex.hlddz.baidu.R;
import com.ww.platform.utils.LogWawa;
import com.ww.platform.utils.PhoneTool;

import java.util.Arrays;

import org.cocos2dx.lua.PermissionUtil;

public class SplashActivity extends Activity {

	private static final String TAG = SplashActivity.class.getSimpleName() + "...";
	/**
	 * Set only in the branch of onCreate that does not finish, so getContext returns null before
	 * that.
	 */
	private static SplashActivity sContext = null;

	/**
	 * Kept so showSplashScreen can pass it to the advert SDK, since the permission flow can run
	 * showSplashScreen long after onCreate returns.
	 */
	private Bundle savedInstanceState;
	private boolean openPermissionDialog = false;
	private boolean goSetting = false;
	private boolean showProtocol = false;
	/**
	 * Set through doSplashADClicked; the next onResume clears it and goes to the main screen.
	 */
	private boolean splashADClicked = false;

	public static Context getContext() {
		return sContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The flag marks a relaunch that only brought an existing task forward; finishing here
		// skips all SDK setup and leaves sContext unchanged.
		if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
			LogWawa.i("wawa:SplashActivity 没有带Category intent home后点击桌面icon又重启啦 ");
			finish();
		} else {
			this.savedInstanceState = savedInstanceState;
			sContext = this;
			SDKHolder.splashOnCreate(this, savedInstanceState);
			String login_sdk = LoginUtil.getLoginSdkName(this);
			LogWawa.i(TAG + "login_sdk=" + login_sdk);
			if (!TextUtils.isEmpty(login_sdk)) {
				showSplashScreen();
			} else {
				// parseBoolean yields true only for "true" in any letter case, so any other
				// resource value turns the check off.
				boolean checkPermission = Boolean.parseBoolean(getString(R.string.tocheck_Permission));
				// Runtime permissions exist only from API 23 (M); older devices go straight to the
				// splash.
				if (checkPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					String[] perms = TouristPermissionManager.getDeniedPermissions(this);
					if (perms.length == 0) {
						showSplashScreen();
					} else {
						openPermissionDialog = true;
						TouristPermissionManager.showOpenPermissionDialog(perms, this);
					}
				} else {
					showSplashScreen();
				}
			}
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	public void undoSplashADClicked() {
		splashADClicked = false;
	}

	public void doSplashADClicked() {
		splashADClicked = true;
	}

	public void showProtocol(boolean isshow) {
		showProtocol = isshow;
	}

	@Override
	public void onResume() {
		LogWawa.i(TAG + "onResume openPermissionDialog=" + openPermissionDialog + ",goSetting=" + goSetting + ",adClicked=" + splashADClicked);
		super.onResume();
		// On return from settings, onActivityResult sets goSetting before onResume runs, so both
		// flags are true and the denied permissions are read again. This branch takes priority
		// over a pending ad click.
		if (goSetting && openPermissionDialog) {
			goSetting = false;
			onDeniedPermissionResult();
		} else if (splashADClicked) {
			splashADClicked = false;
			toMainActivity();
		}
	}

	@Override
	public void onPause() {
		LogWawa.i(TAG + "onPause");
		super.onPause();
	}

	@Override
	public void onDestroy() {
		LogWawa.i(TAG + "onDestroy");
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SDKHolder.splashOnNewIntent(this, intent);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		SDKHolder.splashOnRestart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		SDKHolder.splashOnStop(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		SDKHolder.splashOnConfigurationChanged(this, newConfig);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogWawa.i(TAG + "onActivityResult requestCode=" + requestCode + ",resultCode=" + resultCode);
		super.onActivityResult(requestCode, resultCode, data);
		// 从系统设置页返回
		if (requestCode == TouristPermissionManager.ReqCode_Setting) {
			goSetting = true;
		} else {
			PhoneTool.onActivityResult(this, requestCode, resultCode, data);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		LogWawa.i(TAG + "onRequestPermissionsResult requestCode=" + requestCode + ",permissions=" + Arrays.toString(permissions)
				+ ",results=" + Arrays.toString(grantResults));
		// 启动时的权限申请
		if (requestCode == TouristPermissionManager.ReqCode_Permission) {
			PermissionUtil.requestPermissionsMap.remove(requestCode);
			onDeniedPermissionResult();
		} else if (permissions != null && grantResults != null && permissions.length > 0 && permissions.length == grantResults.length) {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
		}
	}

	public void toMainActivity() {
		LogWawa.i(TAG + "toMainActivity");
		PhoneTool.toMainActivity(this);
	}

	private void onDeniedPermissionResult() {
		// Reads the denied list again from the system, so each result either ends the flow or
		// shows the request dialog again.
		String[] deniedPermis = TouristPermissionManager.getDeniedPermissions(this);
		if (deniedPermis.length == 0) {
			showSplashScreen();
		} else {
			TouristPermissionManager.showReqPermissionDialog(deniedPermis, this);
		}
	}

	private void showSplashScreen() {
		// Clearing both flags stops a later onResume from re-entering the permission flow.
		openPermissionDialog = false;
		goSetting = false;
		SplashAdInfo adInfo = AdvertUtil.getSplashAdInfo(this);

		BaseSDK sdk = null;

		// Example: isOpen true with type 0 falls back to the SDK named by splash_sdk; isOpen false
		// leaves sdk null.
		if (adInfo.isOpen() && adInfo.getAdvertType() > 0) {
			sdk = SDKHolder.getAdvertSDK(adInfo.getAdvertType());
		} else if (adInfo.isOpen()){
			String spashSdkName = getString(R.string.splash_sdk);
			sdk = SDKHolder.getBaseSDK(spashSdkName);
		}
		LogWawa.i(TAG + "showSplashScreen isOpen=" + adInfo.isOpen() + ",adtype=" + adInfo.getAdvertType() + ",sdk=" + sdk);


		boolean showAd = false;
		// instanceof is false for null and for SDKs that are not advert SDKs, so showAd then stays
		// false; onCreate must run before showSplashAd.
		if (sdk instanceof AdvertSDK) {
			sdk.onCreate(this, savedInstanceState);
			showAd = ((AdvertSDK)sdk).showSplashAd(this);
		}
		LogWawa.i(TAG + "showSplashScreen showAd=" + showAd + ",showProtocol=" + showProtocol);
		// While an ad or the protocol is showing, the activity stays here and something else must
		// call toMainActivity.
		if (!showAd && !showProtocol) {
			toMainActivity();
		}
	}

}
