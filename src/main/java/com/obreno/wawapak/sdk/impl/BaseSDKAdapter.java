/*
 * Base for channel SDK adapters: it collects required and optional runtime permissions, checks or
 * requests them through PermissionUtil with a per-instance request code, and supplies lifecycle
 * defaults that only log. Subclasses override the lifecycle and feature methods and call super to
 * keep the logging. Permissions must be added before checkPermissions or
 * checkAndRequestPermissions runs, because both return true at once while the two lists are empty.
 */
package com.obreno.wawapak.sdk.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.obreno.wawapak.sdk.BaseSDK;
import com.obreno.wawapak.sdk.data.ExitRequest;
import com.ww.platform.utils.LogWawa;
import com.ww.platform.utils.PhoneTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lua.PermissionUtil;

/**
 * 渠道SDK抽象接口实现类
 *
 */
public abstract class BaseSDKAdapter implements BaseSDK {

    /**
     * 需要的运行权限
     */
    private final List<String> needPermissions = new ArrayList<>();
    /**
     * Optional permissions; they are sent with the request but not checked by checkPermissions.
     */
    private final List<String> choosePermissions = new ArrayList<>();

    /**
     * Log prefix built from the runtime class, for example "LoginSDKAdapter...", so every subclass
     * tags its own log lines.
     */
    protected final String TAG = getClass().getSimpleName() + "...";

    /**
     * SDK对应的信息标记，用作权限请求码
     */
    private final int hashCode;

    public BaseSDKAdapter() {
        // Taken once during construction, so getRequestCode returns the same value for the whole
        // life of this instance.
        hashCode = hashCode();
    }

    /**
     * 添加需要的运行权限
     *
     * @param permission 权限
     */
    public final void addNeedPermission(String permission) {
        LogWawa.i(TAG + "addNeedPermission permission=" + permission);
        // Duplicates are ignored, so adding the same permission twice keeps one entry.
        if (!needPermissions.contains(permission)) {
            needPermissions.add(permission);
        }
    }

    /**
     * 添加选择的运行权限
     *
     * @param permission 权限
     */
    public final void addChoosePermission(String permission) {
        LogWawa.i(TAG + "addChoosePermission permission=" + permission);
        // A permission is left out when it is already required or already optional; adding it as
        // required later does not take it out of this list.
        if (!needPermissions.contains(permission) && !choosePermissions.contains(permission)) {
            choosePermissions.add(permission);
        }
    }

    /**
     * 获取需要的运行权限
     *
     * @return 权限数组，没有时为空数组
     */
    public final String[] getNeedPermissions() {
        // Returns a new array each call, so changing it does not alter the stored list.
        return getPermissions(needPermissions);
    }

    public final String[] getChoosePermissions() {
        return getPermissions(choosePermissions);
    }


    public boolean checkPermissions(Activity activity) {
        // When both lists are empty it returns true without calling PermissionUtil; otherwise only
        // the required permissions are verified, so with no required and one optional permission
        // an empty array is verified.
        return needPermissions.isEmpty() && choosePermissions.isEmpty() ? true :
                PermissionUtil.verifyPermissions(activity, getNeedPermissions());
    }


    public boolean checkAndRequestPermissions(Activity activity) {
        // Passes this instance's request code so onRequestPermissionsResult can match the answer
        // to this adapter.
        return needPermissions.isEmpty() && choosePermissions.isEmpty() ? true :
                PermissionUtil.checkAndRequestPermissions(activity, getRequestCode(), getNeedPermissions(),getChoosePermissions());
    }

    private String[] getPermissions(List<String> permissions) {
        // Both branches give a fresh array; an empty list yields a zero-length array rather than
        // null.
        return permissions.isEmpty() ? new String[0] : permissions.toArray(new String[permissions.size()]);
    }



    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public int getRequestCode() {
        return hashCode;
    }

    @Override
    public void initAppliaction(Application application) {
        LogWawa.i(TAG + "initAppliaction");
    }

    @Override
    public void attachBaseContext(Application application) {
        LogWawa.i(TAG + "attachBaseContext");
    }

    @Override
    public void splashOnCreate(Activity activity, Bundle savedInstanceState) {
        LogWawa.i(TAG + "splashOnCreate");
    }

    @Override
    public void splashOnNewIntent(Activity activity, Intent intent) {
        LogWawa.i(TAG + "splashOnNewIntent");
    }

    @Override
    public void splashOnRestart(Activity activity) {
        LogWawa.i(TAG + "splashOnRestart");
    }

    @Override
    public void splashOnStop(Activity activity) {
        LogWawa.i(TAG + "splashOnStop");
    }

    @Override
    public void splashOnConfigurationChanged(Activity activity, Configuration newConfig) {
        LogWawa.i(TAG + "splashOnConfigurationChanged");
    }


    @Override
    public String getLocation() {
        // The default location is an empty string.
        return "";
    }

    @Override
    public void onCreate(Activity activity, Bundle bundle) {
        LogWawa.i(TAG + "onCreate");
    }

    @Override
    public boolean exit(ExitRequest request, Activity activity) {
        LogWawa.i(TAG + "exit");
        // Returning false tells the caller this adapter did not handle the exit.
        return false;
    }

    @Override
    public void onDestroy(Activity activity) {
        LogWawa.i(TAG + "onDestroy");
    }

    @Override
    public void onResume(Activity activity) {
        LogWawa.i(TAG + "onResume");
    }

    @Override
    public void onPause(Activity activity) {
        LogWawa.i(TAG + "onPause");
    }

    @Override
    public void onStop(Activity activity) {
        LogWawa.i(TAG + "onStop");
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        LogWawa.i(TAG + "onNewIntent");
    }

    @Override
    public void onStart(Activity activity) {
        LogWawa.i(TAG + "onStart");
    }

    @Override
    public void onRestart(Activity activity) {
        LogWawa.i(TAG + "onRestart");
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        LogWawa.i(TAG + "onActivityResult requestCode=" + requestCode + ",resultCode=" + resultCode + ",data=" + data);
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        LogWawa.i(TAG + "onRequestPermissionsResult requestCode=" + requestCode + ",permissions=" +
                Arrays.toString(permissions) + ",grantResults=" + Arrays.toString(grantResults));
    }

    /**
     * Touch events are ignored by default.
     */
    @Override
    public void dispatchTouchEvent(MotionEvent event) {

    }

    @Override
    public final void killProcess(Activity activity) {
        // Final, so every adapter ends the process through PhoneTool the same way.
        PhoneTool.killProcess(activity);
    }

    @Override
    public final void toMainActivity(Activity activity) {
        PhoneTool.toMainActivity(activity);
    }

    @Override
    public void onShutdown(Context context) {
        LogWawa.i(TAG + "onShutdown");
    }

}
