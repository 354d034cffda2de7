package com.obreno.wawapak.sdk.manufacturer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.ww.platform.utils.LogWawa;

/**
 * Opens a vendor's permission page for this app. The system's application details page is the
 * common fallback; the activity hears the request code when the user comes back.
 */
public abstract class Manufacturer {
    protected final String TAG = getClass().getSimpleName() + "...";
    protected final Activity mContext;
    protected final String packageName;
    private final int requestCode;

    public Manufacturer(int requestCode, Activity context) {
        this.requestCode = requestCode;
        this.mContext = context;
        this.packageName = context.getPackageName();
    }

    public abstract void goPermissionSetting();

    public void goApplicationSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", packageName, null));
        mContext.startActivityForResult(intent, requestCode);
    }

    public void goDefaultSetting() {
        goApplicationSetting();
    }

    public void failGoSetting(Exception e) {
        LogWawa.e(TAG + "failGoSetting " + e);
        goApplicationSetting();
    }
}
