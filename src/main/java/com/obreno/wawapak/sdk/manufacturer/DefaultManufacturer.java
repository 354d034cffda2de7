/*
 * Fallback Manufacturer used for every brand without its own subclass; its permission-setting
 * request just opens the app's general settings page through the base class.
 */
package com.obreno.wawapak.sdk.manufacturer;

import android.app.Activity;

public class DefaultManufacturer extends Manufacturer {
    public static Manufacturer newInstance(int requestCode, Activity context) {
        return new DefaultManufacturer(requestCode, context);
    }

    private DefaultManufacturer(int requestCode, Activity context) {
        super(requestCode, context);
    }

    @Override
    public void goPermissionSetting() {
        super.goApplicationSetting();
    }
}
