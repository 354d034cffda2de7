/*
 * Chooses a Manufacturer implementation from the device maker string that Android reports. Only a
 * HUAWEI maker gets HuaWeiManufacturer; every other listed brand, and any unlisted one, gets
 * DefaultManufacturer. Callers then use the returned object to open the permission screen.
 */
package com.obreno.wawapak.sdk.manufacturer;

import android.app.Activity;
import android.os.Build;

import com.ww.platform.utils.LogWawa;

public class ManufacturerFactory {
    public static Manufacturer createManufacturer(int requestCode, Activity context) {
        // Build.MANUFACTURER comes from the device build properties and is matched
        // case-insensitively below.
        String name = Build.MANUFACTURER;
        Manufacturer m = null;
        // For example "HUAWEI" or "huawei" select HuaWeiManufacturer, while "Xiaomi" or an unknown
        // "Acme" fall through to DefaultManufacturer.
        if (name.equalsIgnoreCase("HUAWEI")) {

            m = HuaWeiManufacturer.newInstance(requestCode, context);

        } else if (name.equalsIgnoreCase("vivo")) {

            m = DefaultManufacturer.newInstance(requestCode, context);

        } else if (name.equalsIgnoreCase("OPPO")) {

            m = DefaultManufacturer.newInstance(requestCode, context);

        } else if (name.equalsIgnoreCase("Coolpad")) {

            m = DefaultManufacturer.newInstance(requestCode, context);
        } else if (name.equalsIgnoreCase("Meizu")) {

            m = DefaultManufacturer.newInstance(requestCode, context);
        } else if (name.equalsIgnoreCase("Xiaomi")) {

            m = DefaultManufacturer.newInstance(requestCode, context);
        } else if (name.equalsIgnoreCase("samsung")) {

            m = DefaultManufacturer.newInstance(requestCode, context);
        } else if (name.equalsIgnoreCase("Sony")) {

            m = DefaultManufacturer.newInstance(requestCode, context);
        } else if (name.equalsIgnoreCase("LG")) {

            m = DefaultManufacturer.newInstance(requestCode, context);
        } else {

            m = DefaultManufacturer.newInstance(requestCode, context);
        }

        // Logged at error level, so the chosen class and the raw maker name appear even when lower
        // log levels are filtered out.
        LogWawa.e("createManufacturer  name=" + name + " " + m);

        // Every branch assigns m, so the result is never null.
        return m;
    }

}
