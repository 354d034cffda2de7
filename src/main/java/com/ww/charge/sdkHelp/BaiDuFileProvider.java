/*
 * Subclasses the support library FileProvider with no added behavior, giving the app its own
 * provider class.
 */
package com.ww.charge.sdkHelp;

import android.support.v4.content.FileProvider;

public class BaiDuFileProvider extends FileProvider
{

}
