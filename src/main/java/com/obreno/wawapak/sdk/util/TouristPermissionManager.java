/*
 * Checks two fixed runtime permissions and, while any are still denied, shows one of two dialogs.
 * Each dialog sends the user either to the in-app permission request or to the app's system
 * settings page. getDeniedPermissions supplies the array that both dialog methods take. On a
 * positive click, each dialog calls shouldShowRequestPermissionRationale, which picks the route
 * and also reads and writes PhoneTool's first-boot flag. ReqCode_Permission tags the in-app
 * request and ReqCode_Setting tags the settings page.
 */
package com.obreno.wawapak.sdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;

import com.obreno.wawapak.sdk.manufacturer.ManufacturerFactory;
import com.prisadex.hlddz.baidu.R;
import com.ww.platform.utils.LogWawa;
import com.ww.platform.utils.PhoneTool;

import java.util.Arrays;

import org.cocos2dx.lua.PermissionUtil;

public class TouristPermissionManager {
    /**
     * Request code that either dialog passes to PermissionUtil.checkAndRequestPermissions when the
     * in-app request route is chosen.
     */
    public static final int ReqCode_Permission = 9998;
    public static final int ReqCode_Setting = 9997;
    private static final String TAG = TouristPermissionManager.class.getSimpleName() + "...";
    private static final String[] RequiredPermissions = {"android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Returns the members of RequiredPermissions that PermissionUtil reports as not granted; this
     * is the array both dialog methods expect as deniedPermissions.
     */
    public static String[] getDeniedPermissions(Activity activity) {
        return PermissionUtil.getDeniedPermissions(activity, RequiredPermissions);
    }

    /**
     * Shows the first dialog asking the user to grant the required permissions.
     * @param deniedPermissions permissions that are still denied
     * @param activity host activity
     */
    public static void showOpenPermissionDialog(String[] deniedPermissions, final Activity activity) {

        LogWawa.i(TAG+"showFirstDialog deniedPermissions=" + Arrays.toString(deniedPermissions));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.customLightDialog);
        // Together with setCanceledOnTouchOutside(false) below, neither the back key nor a tap
        // outside closes this dialog, so its single button is the only way out.
        builder.setCancelable(false);
        builder.setTitle("\u6743\u9650\u8bf7\u6c42");
        builder.setMessage("\u4e3a\u4fdd\u8bc1\u6b63\u5e38\u4f53\u9a8c\uff0c\u60a8\u9700\u6388\u6743\u4e00\u4e9b\u5fc5\u8981\u6743\u9650\uff08\u6388\u6743\u540e\u624d\u80fd\u767b\u5f55\uff09");
        builder.setPositiveButton("\u77e5\u9053\u4e86", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                LogWawa.i(TAG+"FirstDialog onClick OPEN!");

                // Uses the in-app request only while every denied permission may still be asked
                // for in-app; otherwise it opens the settings page, the one place such a
                // permission can still be granted.
                if(shouldShowRequestPermissionRationale(deniedPermissions,activity)){
                    PermissionUtil.checkAndRequestPermissions(activity, ReqCode_Permission, deniedPermissions);
                } else {
                    jumpPermissionPage(activity);
                }
            }
        });
        Dialog cDialog = builder.create();
        cDialog.setCanceledOnTouchOutside(false);
        cDialog.show();

    }

    /**
     * Shows the follow-up dialog that lets the user grant the permissions or leave the game.
     * @param deniedPermissions permissions that are still denied
     * @param activity host activity
     */
    public static void showReqPermissionDialog(String[] deniedPermissions, final Activity activity) {
        LogWawa.i(TAG+"showLastDialog deniedPermissions=" + Arrays.toString(deniedPermissions));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.customLightDialog);
        builder.setCancelable(false);
        builder.setTitle("\u63d0\u793a");
        builder.setMessage("\u4e3a\u4fdd\u8bc1\u6b63\u5e38\u4f53\u9a8c\uff0c\u9700\u8981\u6388\u6743\u540e\u624d\u80fd\u767b\u5f55\u6e38\u620f");
        builder.setPositiveButton("\u53bb\u5f00\u542f", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                LogWawa.i(TAG+"LastDialog onClick OPEN!");

                if(shouldShowRequestPermissionRationale(deniedPermissions,activity)){
                    PermissionUtil.checkAndRequestPermissions(activity, ReqCode_Permission, deniedPermissions);
                } else {
                    jumpPermissionPage(activity);
                }
            }
        });

        // This neutral button is the only way out of the follow-up dialog without granting; it
        // finishes the host activity.
        builder.setNeutralButton("\u79bb\u5f00\u6e38\u620f", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogWawa.i(TAG+"onClick LeaveGame!");
                activity.finish();
            }
        });
        Dialog cDialog = builder.create();
        cDialog.setCanceledOnTouchOutside(false);
        cDialog.show();

    }

    /**
     * Opens the system settings page for this app.
     * @param activity host activity
     */
    private static void jumpPermissionPage(Activity activity) {
        // Builds a manufacturer-specific helper for this activity with ReqCode_Setting and opens
        // its default settings page.
        ManufacturerFactory.createManufacturer(ReqCode_Setting,activity).goDefaultSetting();
    }

    /**
     * Returns true on first boot or when every denied permission may still be requested in-app;
     * false when at least one needs the settings page.
     * @param deniedPermissions permissions that are still denied
     * @param activity host activity
     */
    public static boolean shouldShowRequestPermissionRationale(String[] deniedPermissions, Activity activity) {
        // Starts as true, so an empty deniedPermissions array or a first boot yields true and the
        // in-app request route.
        boolean bRet = true;

        // The platform check also returns false for a permission that has never been requested, so
        // on first boot the loop is skipped and an in-app request is assumed possible.
        boolean bFirstBoot = PhoneTool.isFirstBoot(activity);
        if(!bFirstBoot){
            for(String s:deniedPermissions){
                boolean shouldShowRequestPermissionRationale = false;
                // Below Android M the flag stays false, so after first boot the loop stops at the
                // first permission and returns false, which leads to the settings page.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(s);
                }
                LogWawa.i(TAG+"shouldShowRequestPermissionRationale s=" + s+",ret="+shouldShowRequestPermissionRationale);
                // One permission that may not be requested in-app is enough: READ_PHONE_STATE true
                // and WRITE_EXTERNAL_STORAGE false give false.
                if (!shouldShowRequestPermissionRationale) {
                    bRet = false;
                    break;
                }
            }

        } else {
            // Marks first boot as done only in this branch, so every later call runs the
            // per-permission loop.
            PhoneTool.saveFirstBoot(activity);
        }
        return  bRet;
    }
}
