/*
 * Bridges Android runtime permissions to the game's Lua scripts and to SDKHolder. Lua calls
 * requestPermission with one of the id constants, and onRequestPermissionsResult later reports 1,
 * 0 or -1 back through callback2Lua. Native callers use checkAndRequestPermissions, which queues
 * missing permission groups in requestPermissionsMap by request code and shows one system dialog
 * at a time. Each result removes its entry, is forwarded to SDKHolder and starts the next queued
 * group, so results must be routed into onRequestPermissionsResult for the queue to advance. Below
 * API 23 every check counts as granted.
 */
package org.cocos2dx.lua;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.obreno.wawapak.sdk.SDKHolder;
import com.ww.platform.utils.LogWawa;
import com.ww.platform.utils.PhoneTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.cocos2dx.lib.Cocos2dxHelper;

public class PermissionUtil {
    public static final String TAG = "PermissionUtil...";
	//申请系统权限的基本值，应该设置别的值，防止跟系统的值冲突
    public static final int READ_PHONE_STATE = 10;
    public static final int CAMERA = 11;
    public static final int WRITE_EXTERNAL_STORAGE = 12;
    public static final int ACCESS_FINE_LOCATION = 13;
    public static final int RECORD_AUDIO = 14;

    /**
     * Id of the Lua-started request still awaiting a result, or 0 when none; only one is held, so
     * a second requestPermission before the first result replaces it.
     */
    public static int luaRequestCode;

    //保持所有的 请求的权限
    public static final Map<Integer, String[]> requestPermissionsMap = new HashMap<>();

    /**
     * Joins its arguments into one comma-separated string for the Lua global, e.g. (11, "ok", 1)
     * is sent as "11,ok,1".
     */
    public static void callLuaPermissionsResult(int requestCode, String result, int retcode) {
        Cocos2dxHelper.callLuaGlobalFunctionWithString("onAndroidPermissionResult", requestCode + "," + result + "," + retcode);
    }

    //申请权限后回调
    public static void callback2Lua(int id, int code) {
        // Sends e.g. "11,1" when camera is granted; Lua must split on the comma.
        Cocos2dxHelper.callLuaGlobalFunctionWithString("onAndroidPermission",
                    id + "," + code);//(reqOk)1:成功 0:拒绝一次 -1:永不提示该权限(或权限获取失败)
    }

    /**
     * Stops at the first DENIED entry; an empty array counts as all granted.
     */
    public static boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermission(final int id){//供lua手动调用的，Android6.0系统应用权限重置处理
        Log.e("xxx", "xxxxReqPermission" + id);
        // Before Android 6.0 permissions are granted at install time, so success is reported at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            String needPermission = "";
            switch (id) {
                case READ_PHONE_STATE:
                    needPermission = Manifest.permission.READ_PHONE_STATE;
                    break;
                case CAMERA:
                    needPermission = Manifest.permission.CAMERA;
                    break;
                case WRITE_EXTERNAL_STORAGE:
                    needPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                    break;
                case ACCESS_FINE_LOCATION:
                    needPermission = Manifest.permission.ACCESS_FINE_LOCATION;
                    break;
                case RECORD_AUDIO:
                    needPermission = Manifest.permission.RECORD_AUDIO;
                    break;
                default:;
            }
            final Activity activity = getActivity();
            int ret = activity.checkSelfPermission(needPermission);
            // The Lua id doubles as the request code, so a camera request returns with requestCode
            // 11 and matches luaRequestCode in onRequestPermissionsResult; this path does not use
            // the requestPermissionsMap queue.
            if (ret != PackageManager.PERMISSION_GRANTED) {
                luaRequestCode = id;//标记lua调用权限
                activity.requestPermissions(new String[] {needPermission}, id);
            }else {
                callback2Lua(id, 1);//(reqOk)1:成功 0:拒绝一次 -1:永不提示该权限(或权限获取失败)
            }
        }else{
            callback2Lua(id, 1);//(reqOk)1:成功 0:拒绝一次 -1:永不提示该权限(或权限获取失败)
        }
    }

    public static boolean verifyPermissions(Activity activity, List<String> permissionList) {
        // A null list throws NullPointerException at size().
        return verifyPermissions(activity, permissionList.toArray(new String[permissionList.size()]));
    }

    /**  权限校验 */
    public static boolean verifyPermissions(Activity activity, String[] permissions) {
        // A null activity gives false; a null or empty array, or a pre-6.0 system, gives true;
        // otherwise false on the first denied permission.
        if (activity == null) {
            return false;
        } else if (permissions == null || permissions.length == 0 || !greaterThanM()) {
            return true;
        } else {
            for (String pm : permissions) {
                if (greaterThanM() && PackageManager.PERMISSION_DENIED == activity.checkSelfPermission(pm)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (greaterThanM()) {
            // Below 6.0 nothing is requested, so no result callback will follow.
            activity.requestPermissions(permissions, requestCode);
        }
    }
    private static boolean greaterThanM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
    //Checks a single permission.
    public static boolean checkAndRequestPermissions(String permission) {
        Activity activity = getActivity();
        // Uses fixed request code 101 and no optional permissions.
        return checkAndRequestPermissions(activity, 101, new String[]{permission}, new String[0]);
    }
    public static boolean checkAndRequestPermissions(Activity activity, int requestCode, String[] needPermissions) {
        return checkAndRequestPermissions(activity, requestCode, needPermissions,new String[0]);
    }
    // Checks all given permissions have been granted.
    public static boolean checkAndRequestPermissions(Activity activity, int requestCode, String[] needPermissions, String[] choosePermissions) {
        // Only needPermissions decide the result; missing choosePermissions are still requested
        // but leave bRet true.
        boolean bRet;
        if (!greaterThanM()) {
            bRet = true;
        }
        else {
            bRet = true;
            // A set drops duplicates across both arrays, but request order is not kept.
            Set<String> requestPermissions = new HashSet<String>();
            for (String needPermission : needPermissions) {
                if (greaterThanM() && PackageManager.PERMISSION_GRANTED != activity.checkSelfPermission(needPermission)) {
                    bRet = false;
                    requestPermissions.add(needPermission);
                    LogWawa.i("checkPermissions needPermission=" + needPermission + ",result=" + bRet);
                }
            }
            for (String choosePermission : choosePermissions) {
                if (greaterThanM() && PackageManager.PERMISSION_GRANTED != activity.checkSelfPermission(choosePermission)) {
                    requestPermissions.add(choosePermission);
                    LogWawa.i("checkPermissions choosePermission=" + choosePermission + ",result=false");
                }
            }
            LogWawa.i("checkPermissions bRet=" + bRet + ",requestCode=" + requestCode + ",requestPermissions=" + requestPermissions);
            String[] curRequestPermission = null;
            if (!requestPermissions.isEmpty()) {
                curRequestPermission = requestPermissions.toArray(new String[requestPermissions.size()]);
            }
            // An existing key means this group is the queue head being resumed from
            // onRequestPermissionsResult: if nothing is missing now, a synthetic all-granted
            // result removes the entry and advances the queue; otherwise the dialog is shown.
            if (requestPermissionsMap.containsKey(requestCode)) {
                if (curRequestPermission == null) {
                    String[] permissions = new String[needPermissions.length + choosePermissions.length];
                    System.arraycopy(needPermissions, 0, permissions, 0, needPermissions.length);
                    System.arraycopy(choosePermissions, 0, permissions, needPermissions.length, choosePermissions.length);
                    int[] grantResults = new int[permissions.length];
                    for (int i = 0; i < grantResults.length; i++) {
                        grantResults[i] = PackageManager.PERMISSION_GRANTED;
                    }
                    // With both arrays empty no synthetic result is sent.
                    if (permissions.length > 0) {
                        onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
                    }
                }
                else {
                     activity.requestPermissions(curRequestPermission, requestCode);
                }
            }
            else if (curRequestPermission != null) {
                requestPermissionsMap.put(requestCode, curRequestPermission);
                // Only a lone entry triggers a dialog: calls with codes 5 then 7 queue both, show
                // 5, and 7 waits until the result for 5 removes its entry.
                if (requestPermissionsMap.size() == 1) {
                    activity.requestPermissions(curRequestPermission, requestCode);
                }
            }
        }
        return bRet;
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        LogWawa.i("PermissionUtil onRequestPermissionsResult requestCode=" + requestCode + ",permissions=" + Arrays.toString(permissions) + ",grantResults=" + Arrays.toString(grantResults));
        // Removed first so the code is not picked again as the next group and the map's emptiness
        // reflects only waiting groups.
        requestPermissionsMap.remove(requestCode);
        SDKHolder.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        if (!requestPermissionsMap.isEmpty()) {
            // 继续请求队列中的下一组权限
            Iterator<Integer> iterator = requestPermissionsMap.keySet().iterator();
            int checkCode;
            if (iterator.hasNext()) {
                checkCode = iterator.next();
                String[] checkPermissions = requestPermissionsMap.get(checkCode);
                // Because checkCode is still a key, this either shows its dialog or, if all are
                // now granted, re-enters this method with a synthetic result.
                checkAndRequestPermissions(activity, checkCode, checkPermissions, new String[0]);
            }
        }
        // Lua is told only about single-permission results for its pending id; resetting to 0
        // stops a later result with the same code being reported twice.
        if(luaRequestCode == requestCode && grantResults != null && grantResults.length == 1){
            luaRequestCode = 0;
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                callback2Lua(requestCode, 1);
            }else{
                boolean isRemember = false;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Android returns true after a plain denial (reported as 0) and false when the
                    // user chose not to be asked again (reported as -1).
                    isRemember = activity.shouldShowRequestPermissionRationale(permissions[0]);
                }
                if(isRemember){
                    callback2Lua(requestCode, 0);
                }else{
                    callback2Lua(requestCode, -1);
                }
            }
        }
    }
    private static Activity getActivity(){
        return PhoneTool.getActivity();
    }

    //返回被拒绝的权限，参数无效或系统低于6.0时返回null
    public static String[] getDeniedPermissions(Activity activity,String[] permissions) {
        String[] result = null;
        // Missing arguments leave result null, as does a pre-6.0 system; otherwise an array comes
        // back, empty when everything is granted.
        if (activity == null || permissions == null || permissions.length == 0) {
        } else if (greaterThanM()) {
            List<String> denyPermissions = new ArrayList<>();
            for (String pm : permissions) {
                if (greaterThanM() && PackageManager.PERMISSION_GRANTED != activity.checkSelfPermission(pm)) {
                    denyPermissions.add(pm);
                    LogWawa.i("PermissionUtil getDeniedPermissions permission=" + pm);
                }
            }
            result = denyPermissions.toArray(new String[denyPermissions.size()]);
        }
        return result;
    }

    public static String[] getDeniedPermissions(Activity activity,Collection<String> permissionList) {
        String[] result = null;
        // A null collection returns null without consulting the activity.
        if (permissionList != null) {
            result = getDeniedPermissions(activity,permissionList.toArray(new String[permissionList.size()]));
        }
        return result;
    }
}
