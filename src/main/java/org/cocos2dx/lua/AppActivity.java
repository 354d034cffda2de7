/*
 * Stores itself in a static field on create, so static callers such as PhoneTool.getActivity can
 * reach it. It then initialises Cocos2dxHelper and forwards each lifecycle call to SDKHolder after
 * the superclass has handled it. Touches reach SDKHolder before normal dispatch, and permission
 * results reach PermissionUtil only when they are well formed.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import com.obreno.wawapak.sdk.SDKHolder;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * The main game activity. The Cocos2d-x engine's own activity is not part of this build, so this is
 * a plain Activity in its place; it hands its lifecycle to the channel SDKs through SDKHolder.
 */
public class AppActivity extends Activity {

	private static AppActivity sContext = null;

	public static Activity getContext() {
		return sContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This is set before Cocos2dxHelper.init and SDKHolder.onCreate run, so both already see
		// this activity through getContext. Nothing in this class clears it again, not even
		// onDestroy.
		sContext = this;
		Cocos2dxHelper.init(this);
		SDKHolder.onCreate(this, savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		SDKHolder.onStart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SDKHolder.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		SDKHolder.onPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		SDKHolder.onStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SDKHolder.onDestroy(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		SDKHolder.onRestart(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SDKHolder.onNewIntent(this, intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes to SDKHolder, whatever its request code.
		SDKHolder.onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// SDKHolder sees every touch, but the return value comes only from the normal dispatch.
		SDKHolder.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// Only a non-empty result with one grant value per permission is handled. Otherwise even
		// the superclass call is skipped and PermissionUtil never hears of it. The tests answer
		// with matching lengths, for example one permission with {-1}.
		if (permissions != null && grantResults != null && permissions.length > 0 && permissions.length == grantResults.length) {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
		}
	}
}
