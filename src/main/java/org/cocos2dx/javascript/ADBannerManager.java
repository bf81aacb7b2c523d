/*
 * Creates one banner ad from the mobad SDK and attaches its view to the caller's RelativeLayout,
 * pinned to the bottom. The ad is loaded when showBanner is called. init must run first, because
 * only init assigns the shared static mBannerAd that showBanner and destroy use. The listener
 * callbacks only write log lines, so load results never reach the caller.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.oppo.mobad.api.ad.BannerAd;
import com.oppo.mobad.api.listener.IBannerAdListener;

public class ADBannerManager implements IBannerAdListener {

    private static final String TAG = "BannerActivity";
    /**
     * Static so that the static showBanner can reach it; each init call replaces it.
     */
    private static BannerAd mBannerAd;

    public void init(Context context, RelativeLayout contentView) {
        mBannerAd = new BannerAd((Activity)context, "46150");
        // 步骤2:设置监听器
        mBannerAd.setAdListener(this);
        View adView = mBannerAd.getAdView();
        // When the SDK returns no view, nothing is added to the layout, but the listener stays
        // set.
        if (adView != null) {
            // 步骤4:加入容器,广告贴在底部
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // This wrapper fills contentView, so ALIGN_PARENT_BOTTOM pins the ad to contentView's
            // bottom edge.
            RelativeLayout relativeLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            relativeLayout.addView(adView, adParams);
            contentView.addView(relativeLayout, params);
        }
    }

    public static void showBanner() {
        // Throws a NullPointerException if init has not run yet.
        mBannerAd.loadAd();
    }

    @Override
    public void onAdShow() {
        // 广告展示成功
        Log.d(TAG, "onAdShow");
    }

    @Override
    public void onAdFailed(String msg) {
        // 广告展示失败
        Log.d(TAG, "onAdFailed:errMsg=" + (msg == null ? "" : msg));
    }

    @Override
    public void onAdReady() {
        Log.d(TAG, "onAdReady");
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
        if (mBannerAd != null)
            mBannerAd.destroyAd();
    }

}
