package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.oppo.mobad.api.ad.InterstitialAd;
import com.oppo.mobad.api.listener.IInterstitialAdListener;

/**
 * Interstitial ad wrapper; the ad and the first-call flag are static and shared across instances.
 */
public class ADInterstitialManager implements IInterstitialAdListener {

    private static final String TAG = "InterstitialActivity";

    private static InterstitialAd mInterstitialAd;
    private static boolean haveInit = false;

    public void init(Context context) {
        mInterstitialAd = new InterstitialAd((Activity)context, "46151");
        // 步骤2:设置监听器
        mInterstitialAd.setAdListener(this);
    }


    // 第一次调用只加载,加载完成后在onAdReady中展示
    public static void showInterstitial() {
        // A call with no ad pending starts a load, and onAdReady then shows the ad. Once it is
        // shown or has failed, the next call loads again.
        if(haveInit == false) {
            mInterstitialAd.loadAd();
            haveInit = true;
        }else{
            mInterstitialAd.showAd();
        }
    }

    @Override
    public void onAdShow() {
        // 广告展示成功
        Log.d(TAG, "onAdShow");
        haveInit = false;
    }

    @Override
    public void onAdFailed(String msg) {
        // 广告展示失败
        Log.d(TAG, "onAdFailed:errMsg=" + (msg == null ? "" : msg));
        haveInit = false;
    }

    @Override
    public void onAdReady() {
        // 广告加载完成,开始进行广告展示
        Log.d(TAG, "onAdReady");
        // Every ready event shows the ad, so any later load would also pop it up immediately.
        mInterstitialAd.showAd();
    }

    @Override
    public void onAdClick() {
        // 广告被点击
        Log.d(TAG, "onAdClick");
    }

    @Override
    public void onAdClose() {
        // 广告被关闭
        Log.d(TAG, "onAdClose");
    }

    /**
     * 销毁广告对象
     */
    public void destroy() {
        // 步骤7:主动销毁广告
        if (mInterstitialAd != null)
            mInterstitialAd.destroyAd();
    }
}
