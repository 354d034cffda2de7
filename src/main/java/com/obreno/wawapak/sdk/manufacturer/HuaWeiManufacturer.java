/*
 * Opens a floating-window permission screen on Huawei devices by starting known system-manager
 * activities by explicit component. goPermissionSetting tries the add-view monitor screen first
 * and falls back by exception type, while goSetting2 goes straight to the permission manager. Both
 * rely on mContext, packageName, TAG and failGoSetting from the Manufacturer base class.
 */
package com.obreno.wawapak.sdk.manufacturer;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.Toast;

import com.ww.platform.utils.LogWawa;

public class HuaWeiManufacturer extends Manufacturer {
     public static Manufacturer newInstance(int requestCode, Activity context) {
         return new HuaWeiManufacturer(requestCode, context);
     }

     private HuaWeiManufacturer(int requestCode, Activity context) {
          super(requestCode, context);
      }

      @Override
    public void goPermissionSetting() {
        // The fallback depends on the exception type: a SecurityException leads to the permission
        // manager's main screen, an ActivityNotFoundException leads to the stock settings TabItem,
        // and any other exception is passed to failGoSetting.
        try{
            LogWawa.d(TAG+"进入指定app悬浮窗管理页面失败，自动进入所有app悬浮窗管理页面");
             Intent intent = new Intent("com.example.activity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
             ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity");
             intent.setComponent(comp);
             mContext.startActivity(intent);
            LogWawa.d(TAG+"End startActivity");
        } catch (SecurityException e) {
           // If starting this fallback activity throws, the exception reaches the caller, because
           // an exception thrown inside one catch clause is not handled by the catch clauses that
           // follow it.
           Intent intent = new Intent("com.example.activity");
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           ComponentName comp = new ComponentName( "com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
          intent.setComponent(comp);
         mContext.startActivity(intent);
          LogWawa.d(TAG+"正在进入指定app悬浮窗开启位置..");
       }catch (ActivityNotFoundException e){
          Intent intent = new Intent("com.example.activity");
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.permission.TabItem");
          intent.setComponent(comp);
          mContext.startActivity(intent);
          e.printStackTrace();
       }catch (Exception e) {
           super.failGoSetting(e);
       }

    }

    /**
     * Opens the permission manager directly, with the base-class packageName as the intent action;
     * on any failure it shows a long toast and then reports through failGoSetting.
     */
    public void goSetting2(){
        try {
            Intent intent = new Intent(packageName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            intent.setComponent(comp);
            mContext.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(mContext, "跳转失败", Toast.LENGTH_LONG).show();
            e.printStackTrace();
            super.failGoSetting(e);
        }

    }

}
