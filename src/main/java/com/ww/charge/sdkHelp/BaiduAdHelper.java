/*
 * Adapts the DuoKu ad SDK to the AdvertSDKAdapter contract as a lazily created singleton, showing
 * banner, interstitial and rewarded video ads in the current activity. Setup runs in two stages:
 * initAppliaction prepares the SDK at application level, then onCreate or
 * onRequestPermissionsResult calls initSdk, whose callback records success in BDIsInitSuccess.
 * Each show method first checks permissions through the base adapter and reads a numeric ad slot
 * id from string resources. It then reports SDK outcomes to Lua through the callbacks carried by
 * the AdvertRequest. Banners share one cached container and one auto-hide timer, and hideBanner
 * clears both the banner and the timer.
 */
package com.ww.charge.sdkHelp;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.duoku.alone.ssp.DuoKuAdSDK;
import com.duoku.alone.ssp.entity.ViewEntity;
import com.duoku.alone.ssp.listener.CallBackListener;
import com.duoku.alone.ssp.listener.InitListener;
import com.duoku.alone.ssp.listener.TimeOutListener;
import com.obreno.wawapak.sdk.conf.AdvertConst;
import com.obreno.wawapak.sdk.data.AdvertRequest;
import com.obreno.wawapak.sdk.impl.AdvertSDKAdapter;
import com.obreno.wawapak.sdk.util.AdvertUtil;
import com.prisadex.hlddz.baidu.R;
import com.ww.platform.utils.LogWawa;
import com.ww.platform.utils.PhoneTool;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

public class BaiduAdHelper extends AdvertSDKAdapter
{
    /**
     * Holder idiom: the instance is built when getInstance first loads this nested class, and JVM
     * class initialization makes that creation happen once.
     */
    private static class SingletonClassInstance
    {
        private static final BaiduAdHelper instance = new BaiduAdHelper();
    }

    /**
     * Registers permissions with the base adapter, which checkAndRequestPermissions later uses;
     * READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE go through addNeedPermission, the other two
     * through addChoosePermission.
     */
    private BaiduAdHelper()
    {
        super(AdvertConst.TYPE_BAIDU);
        addNeedPermission(Manifest.permission.READ_PHONE_STATE);
        addNeedPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        addChoosePermission(Manifest.permission.WRITE_CALENDAR);
        addChoosePermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static BaiduAdHelper getInstance()
    {
        return BaiduAdHelper.SingletonClassInstance.instance;
    }

    /**
     * Prefix joined to every log message from this class.
     */
    private String TAG = "BaiduAdHelper....";
    /**
     * Written only from the initSdk callback; onCreate and onRequestPermissionsResult skip initSdk
     * once it is true, while the show methods do not read it.
     */
    private boolean BDIsInitSuccess = false; //SDK初始化完成并成功，结果包含在成功回调中

    //banner广告的外层容器，即activity的content布局
    private FrameLayout rootView = null;
    //横幅广告的容器，添加在rootView底部居中
    private FrameLayout bannerContainer = null;
    /**
     * Pending auto-hide timer for the current banner, or null when none is scheduled; hideBanner
     * cancels and clears it.
     */
    private Timer timer = null;

    @Override
    public void initAppliaction(Application application)
    {
        LogWawa.i(TAG + "initAppliaction");
        // Application-level SDK setup, done before any activity reaches initSdk.
        DuoKuAdSDK.getInstance().initApplication(application);
        DuoKuAdSDK.getInstance().setOnline(true, application);
        // The reflective step uses internal framework classes and is only attempted from Android P
        // on.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            closeAndroidPDialog();
        }
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState)
    {
        LogWawa.i(TAG + "onCreate");
        // On M and above, onCreate calls initSdk only when the permissions are already granted;
        // otherwise it is reached through onRequestPermissionsResult.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // A false result leaves initialization to onRequestPermissionsResult.
            boolean flag = checkAndRequestPermissions(activity);
            if(!flag)
            {
                LogWawa.i(TAG + "onCreate checkAndRequestPermissions = false, 需要请求权限");
            }
            else if(!BDIsInitSuccess)
            {
                initSdk(activity);
            }
        }
        else
        {
            initSdk(activity);
        }
    }


    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults)
    {
        // grantResults are not inspected: initSdk runs after any permission result unless an
        // earlier init already succeeded, so a denial still leads to an init attempt.
        super.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        LogWawa.i(TAG + "onRequestPermissionsResult initSdk");
        if(!BDIsInitSuccess)
        {
            initSdk(activity);
        }
    }

    public void initSdk(Activity activity)
    {
        LogWawa.i(TAG + "initSdk");
        // Init is asynchronous and the flag changes only when onBack fires, so a second call
        // before then starts another init.
        DuoKuAdSDK.getInstance().init(activity,//声明一个Activity对象
                new InitListener()
                {
                    //声明一个回调函数,回调函数会在SDK初始化的时候进行回调
                    @Override
                    public void onBack(int result, String msg)//此方法为sdk初始化的回调方法
                    {
                        // Result 0 means success; any other value clears the flag, so a later
                        // onCreate or permission result tries again.
                        if(result == 0)
                        {//SDK初始化成功
                            LogWawa.i(TAG + "initSdk 初始化成功");
                            BDIsInitSuccess = true;
                        }
                        else
                        { //SDK初始化失败
                            LogWawa.i(TAG + " initSdk 初始化失败");
                            BDIsInitSuccess = false;
                        }
                    }
                });
    }

    @Override
    public boolean showBannerAd(final AdvertRequest request)
    {
        LogWawa.i(TAG + "showBannerAd request = " + request);
        Activity activity = PhoneTool.getActivity();
        // On false no banner is shown, the caller gets false and no request callback is invoked.
        boolean flag = checkAndRequestPermissions(activity);
        if(!flag)
        {
            LogWawa.i(TAG + "showInterAd checkAndRequestPermissions = false, 需要请求权限");
            return false;
        }

        // Cached from the current activity, and taken again with a new container once that
        // activity's content is another. The container is pinned bottom-center.
        if(rootView != activity.findViewById(android.R.id.content))
        {
            rootView = activity.findViewById(android.R.id.content);
            bannerContainer = null;
        }
        // A container is made only when the content view exists and none is cached, so repeated
        // banners in one activity reuse the same container.
        if(rootView!=null && bannerContainer==null)
        {
            bannerContainer = new FrameLayout(activity);
            FrameLayout.LayoutParams lParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lParams.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
            rootView.addView(bannerContainer, lParams);
        }

        String codeIdStr = activity.getString(R.string.baiduad_banner_codeid);
        // The resource must hold a decimal integer, otherwise parseInt throws
        // NumberFormatException before any SDK call.
        int bannerseatId = Integer.parseInt(codeIdStr);
        // Removes any banner still showing and cancels its timer first, so at most one auto-hide
        // timer is pending at a time.
        hideBanner();

        ViewEntity viewEntity = new ViewEntity();
        viewEntity.setType(0); //广告类型 0横幅，1插屏,4视频,10程序开屏,11程序闪屏
        viewEntity.setPostion(4); //广告位展示的位置---仅用于横幅
        viewEntity.setDirection(2); //广告展示方向----1竖屏2横屏
        viewEntity.setSeatId(bannerseatId); //广告位id

        // 展示横幅广告
        DuoKuAdSDK.getInstance().showBannerView(activity, viewEntity, bannerContainer, new TimeOutListener()
        {
            @Override
            public void onSuccess(String id)
            {//广告位展示成功时的回调
                LogWawa.i(TAG + "banner onSuccess bid = " + id);
                // Only success and ad clicks reach Lua; onFailed below just logs, so the request
                // hears nothing on failure.
                AdvertUtil.sayYesToLuaFunc(request.getSuccessCall());
            }

            @Override
            public void onFailed(int requestCode)
            {//广告展示失败时的回调
                LogWawa.i(TAG + "banner onFailed ErrorCode = " + requestCode);
            }

            @Override
            public void onClick(int type)
            {//广告位关闭或者广告位显示后被点击的回调
                // Type 2 (a click on the ad) forwards the click callback; type 1 (close) is only
                // logged.
                if(type == 1)
                {//点击关闭广告
                    LogWawa.i(TAG + "banner onClick 点击关闭");
                }else if(type == 2){ //点击广告
                    LogWawa.i(TAG + "banner onClick 点击广告");
                    AdvertUtil.sayYesToLuaFunc(request.getClickCall());
                }
            }
        });

        //定时8秒关闭横幅
        final int delayTime = 8000;
        // TimerTask runs on the Timer's background thread, so the hide is posted to the UI thread;
        // the activity is fetched again when the task fires, 8000 ms after scheduling.
        TimerTask hideBannerTask = new TimerTask()
        {
            @Override
            public void run()
            {
                //回到主线程执行
                PhoneTool.getActivity().runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        hideBanner();
                    }
                });
            }
        };
        // A fresh Timer is made each time because hideBanner cancels the old one, and a cancelled
        // Timer cannot schedule again.
        timer = new Timer();
        timer.schedule(hideBannerTask, delayTime);
        return true;
    }

    @Override
    public void closeBannerAd()
    {
        hideBanner();
    }

    /**
     * 隐藏横幅广告
     */
    public void hideBanner()
    {
        LogWawa.i(TAG + "hideBanner");
        // Reached from closeBannerAd, from showBannerAd before a new banner, and from the
        // auto-hide task; the SDK's boolean only changes what is logged.
        boolean flag = DuoKuAdSDK.getInstance().hideBannerView(PhoneTool.getActivity(), bannerContainer);
        if(flag)
        {
            LogWawa.i(TAG + "hideBanner 横幅关闭成功");
        }
        else
        {
            LogWawa.i(TAG + "hideBanner 没有横幅");
        }
        //清除定时器
        if(timer != null)
        {
            timer.cancel();
            timer = null ;
        }
    }

    @Override
    public boolean showInterAd(final AdvertRequest request)
    {
        LogWawa.i(TAG + "showInterAd request = " + request);
        Activity activity = PhoneTool.getActivity();
        boolean flag = checkAndRequestPermissions(activity);
        if(!flag)
        {
            LogWawa.i(TAG + "showInterAd checkAndRequestPermissions = false, 需要请求权限");
            return false;
        }

        // Same numeric-resource rule as the banner slot; the block view is placed by the SDK and
        // needs no container.
        String codeIdStr = activity.getString(R.string.baiduad_interstitial_codeid);
        int interstitialseatId = Integer.parseInt(codeIdStr);
        ViewEntity viewEntity = new ViewEntity();
        viewEntity.setType(1); //广告类型 0横幅，1插屏,4视频,10程序开屏,11程序闪屏
        viewEntity.setDirection(2); //广告展示方向----1竖屏2横屏
        viewEntity.setSeatId(interstitialseatId); //广告位id

        //展示程序插屏广告
        DuoKuAdSDK.getInstance().showBlockView(activity, viewEntity, new TimeOutListener()
        {
            @Override
            public void onSuccess(String id)
            {
                LogWawa.i(TAG + "InterAd onSuccess 广告位展示 id = " + id);
                AdvertUtil.sayYesToLuaFunc(request.getSuccessCall());
            }

            // Only logs; no fail callback is sent for interstitials.
            @Override
            public void onFailed(int requestCode)
            {
                LogWawa.i(TAG + "InterAd onFailed 广告位展示失败 ErrorCode = " + requestCode);
            }

            @Override
            public void onClick(int type)
            {
                if(type == 1)
                {
                    LogWawa.i(TAG + "InterAd onClick 点击关闭");
                }else if(type == 2){
                    LogWawa.i(TAG + "InterAd onClick 点击广告");
                    AdvertUtil.sayYesToLuaFunc(request.getClickCall());
                }
            }
        });
        return true;
    }

    @Override
    public boolean showVideoAd(final AdvertRequest request)
    {
        LogWawa.i(TAG + "showVideoAd request = " + request);
        final Activity activity = PhoneTool.getActivity();
        boolean flag = checkAndRequestPermissions(activity);
        if(!flag)
        {
            LogWawa.i(TAG + "showInterAd checkAndRequestPermissions = false, 需要请求权限");
            return false;
        }

        String codeIdStr = activity.getString(R.string.baiduad_video_codeid);
        int videoseatId = Integer.parseInt(codeIdStr);
        final ViewEntity viewEntity = new ViewEntity();
        viewEntity.setType(4);//广告类型 0横幅，1插屏,4视频,10程序开屏,11程序闪屏
        viewEntity.setDirection(2);//广告展示方向----1竖屏2横屏
        viewEntity.setSeatId(videoseatId); //广告位id

        // The video is cached first and played at once from onReady, so Lua gets the cache-success
        // callback before playback; success is sent only from onComplete after the video finishes,
        // and a cache failure sends the fail callback.
        DuoKuAdSDK.getInstance().cacheVideo(activity, viewEntity, new CallBackListener()
        {
            @Override
            public void onReady()
            {
                LogWawa.i(TAG + "video onReady 缓存成功");
                AdvertUtil.sayYesToLuaFunc(request.getCacheSuccessCall());
                DuoKuAdSDK.getInstance().showVideoImmediate(activity, viewEntity);
            }

            @Override
            public void onFailMsg(String msg)
            {
                LogWawa.i(TAG + "video onFailMsg Error = " + msg);
                AdvertUtil.sayYesToLuaFunc(request.getFailCall());
            }

            @Override
            public void onComplete()
            {
                LogWawa.i(TAG + "video onComplete 视频播放完成,可以获取奖励");
                AdvertUtil.sayYesToLuaFunc(request.getSuccessCall());
            }

            // Clicks on the video are only logged; neither type reaches Lua.
            @Override
            public void onClick(int type)
            {
                if(type == 1)
                {
                    LogWawa.i(TAG + "video 点击关闭");
                }else {
                    LogWawa.i(TAG + "video 点击广告");
                }
            }
        });
        // True means the request was issued, not that a video played; the outcome arrives through
        // the callbacks.
        return true;
    }

    @Override
    public void onDestroy(Activity activity)
    {
        // Releases all three ad kinds; BDIsInitSuccess is not reset, so on M and above a later
        // onCreate skips initSdk while it is still true.
        LogWawa.i(TAG + "onDestroy");
        DuoKuAdSDK.getInstance().onDestoryBanner();
        DuoKuAdSDK.getInstance().onDestoryBlock();
        DuoKuAdSDK.getInstance().onDestoryVideo();
    }

    //关闭android p的弹窗
    private void closeAndroidPDialog()
    {
        // Each reflective step has its own try, so a failure in the first does not skip the
        // second; exceptions are printed and otherwise ignored.
        try
        {
            // Looks up this internal constructor and makes it accessible; nothing else is done
            // with it.
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            // Gets the current ActivityThread through its static method and sets its
            // mHiddenApiWarningShown field to true, marking the platform's hidden-API warning as
            // already shown.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
