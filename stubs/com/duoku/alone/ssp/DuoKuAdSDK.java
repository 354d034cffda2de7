/*
 * Stand-in for the Baidu/DuoKu ad SDK (an ad service, not served here). It fetches no ads:
 * init answers success, a banner is a plain placeholder view in the container it is given, an
 * interstitial answers shown, and a cached video answers ready and then complete.
 */
package com.duoku.alone.ssp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duoku.alone.ssp.entity.ViewEntity;
import com.duoku.alone.ssp.listener.CallBackListener;
import com.duoku.alone.ssp.listener.InitListener;
import com.duoku.alone.ssp.listener.TimeOutListener;

public class DuoKuAdSDK {
    private static final DuoKuAdSDK instance = new DuoKuAdSDK();
    private CallBackListener videoListener;

    public static DuoKuAdSDK getInstance() {
        return instance;
    }

    public void initApplication(Context context) {
    }

    public void setOnline(boolean online, Context context) {
    }

    public void init(Activity activity, InitListener listener) {
        listener.onBack(0, "success");
    }

    public void showBannerView(Activity activity, ViewEntity entity, ViewGroup container, TimeOutListener listener) {
        TextView banner = new TextView(activity);
        banner.setText("AD");
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.DKGRAY);
        container.addView(banner);
        listener.onSuccess(entity.toString());
    }

    /**
     * Removes the banner; false when there was none.
     */
    public boolean hideBannerView(Activity activity, ViewGroup container) {
        if (container == null || container.getChildCount() == 0) {
            return false;
        }
        container.removeAllViews();
        return true;
    }

    public void showBlockView(Activity activity, ViewEntity entity, TimeOutListener listener) {
        listener.onSuccess(entity.toString());
    }

    public void cacheVideo(Activity activity, ViewEntity entity, CallBackListener listener) {
        videoListener = listener;
        listener.onReady();
    }

    public void showVideoImmediate(Activity activity, ViewEntity entity) {
        if (videoListener != null) {
            videoListener.onComplete();
        }
    }

    public void onDestoryBanner() {
    }

    public void onDestoryBlock() {
    }

    public void onDestoryVideo() {
        videoListener = null;
    }
}
