/*
 * Wraps the crash-report SDK as a lazily created singleton adapter whose only job is to start
 * crash reporting when the application is created.
 */
package com.ww.charge.sdkHelp;

import android.app.Application;

import com.obreno.wawapak.sdk.impl.BaseSDKAdapter;
import com.tencent.bugly.crashreport.CrashReport;

public class BuglyHelper extends BaseSDKAdapter{
	private String TAG="BuglyHelper....";
	private BuglyHelper(){
	    // Throws if the holder already has an instance, so reflection cannot create a second copy.
	    if (SingletonClassInstance.instance != null) {
	        throw new RuntimeException();//防止反射创建单例
	    }
	}
	
	private static class SingletonClassInstance {
	    private static final BuglyHelper instance = new BuglyHelper();
	}
	
	public static BuglyHelper getInstance() { 
	    return SingletonClassInstance.instance;
	}

	@Override
    public void initAppliaction(Application app) {
	    CrashReport.initCrashReport(app);
    }
}
