/*
 * Keeps one rewarded video ad loaded and reports outcomes to JavaScript through ReflectionManager
 * codes. It sends 881 when a reward is granted and 882 when the video is closed. It sends 883 when
 * showVideo finds no ready ad or a load fails. init creates the ad and starts the first load, and
 * most callbacks call loadVideo again so the next showVideo usually finds an ad ready. All state
 * is static, so init must run before showVideo.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.Log;

import com.oppo.mobad.api.ad.RewardVideoAd;
import com.oppo.mobad.api.listener.IRewardVideoAdListener;
import com.oppo.mobad.api.params.RewardVideoAdParams;

import java.util.Calendar;

public class ADVideoManager implements IRewardVideoAdListener {

    private static final String TAG = "RewardVideoActivity";
    private static RewardVideoAd mRewardVideoAd;
    /**
     * Set when the class loads, so a showVideo call within one second of that is ignored.
     */
    private static long curTime;

    static {
        curTime = Calendar.getInstance().getTimeInMillis();
    }

    public void init(Context context) {
        mRewardVideoAd = new RewardVideoAd(context, "46153", this);
        loadVideo();
    }

    /**
     * The isReady check stops back-to-back callbacks from starting a second load over a ready ad;
     * each fetch times out after 5000 ms.
     */
    private static void loadVideo() {
        // 只在广告尚未准备好时加载
        if (!mRewardVideoAd.isReady()) {
            // 构造视频广告的加载参数.
            RewardVideoAdParams rewardVideoAdParams = new RewardVideoAdParams.Builder().setFetchTimeout(5000).build();
            // 步骤3:加载广告
            mRewardVideoAd.loadAd(rewardVideoAdParams);
        }
    }

    public static void showVideo(){

        long curMS = Calendar.getInstance().getTimeInMillis();
        // 忽略一秒内的重复调用
        if(curMS - curTime > 1000) {
            curTime = curMS;
            // 视频广告的展示:准备完成时进行展示,否则通知JS失败并重新加载
            if (mRewardVideoAd.isReady()) {
                mRewardVideoAd.showAd();
            } else {
                ReflectionManager.reflectionJs(883);
                loadVideo();
            }
        }
    }

    @Override
    public void onAdSuccess() {
        Log.d(TAG, "onAdSuccess");
    }

    @Override
    public void onAdFailed(String msg) {
        Log.d(TAG, "onAdFailed");
        ReflectionManager.reflectionJs(883);
        loadVideo();
    }

    @Override
    public void onAdClick(long time) {
        Log.d(TAG, "onAdClick");
    }

    @Override
    public void onVideoPlayStart() {
        Log.d(TAG, "onVideoPlayStart");

    }

    @Override
    public void onVideoPlayComplete() {
        Log.d(TAG, "onVideoPlayComplete");
    }

    @Override
    public void onVideoPlayError(String msg) {
        Log.d(TAG, "onVideoPlayError");
        loadVideo();
    }

    @Override
    public void onVideoPlayClose(long time) {
        Log.d(TAG, "onVideoPlayClose");
        ReflectionManager.reflectionJs(882);
        loadVideo();
    }

    @Override
    public void onLandingPageOpen() {
        Log.d(TAG, "onLandingPageOpen");
    }

    @Override
    public void onLandingPageClose() {
        Log.d(TAG, "onLandingPageClose");
        loadVideo();
    }

    @Override
    public void onReward(Object... objects) {
        ReflectionManager.reflectionJs(881);
        loadVideo();
        Log.d(TAG, "onReward");
    }

    /**
     * 销毁广告对象
     */
    public void destroy() {
        // 步骤7:主动销毁广告
        if (mRewardVideoAd != null)
            mRewardVideoAd.destroyAd();
    }
}
