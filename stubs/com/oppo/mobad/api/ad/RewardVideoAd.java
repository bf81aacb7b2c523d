// Stand-in for OPPO's ad SDK: there is no ad server and no player here. A load makes the video
// ready and reports onAdSuccess when the main looper next runs, as a network fetch would; a show
// plays the video to its end at once.
package com.oppo.mobad.api.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.oppo.mobad.api.listener.IRewardVideoAdListener;
import com.oppo.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final IRewardVideoAdListener mListener;
    private boolean mReady;
    private boolean mDestroyed;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        mListener = listener;
    }

    public boolean isReady() {
        return mReady;
    }

    public void loadAd(RewardVideoAdParams params) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDestroyed) return;
                mReady = true;
                mListener.onAdSuccess();
            }
        });
    }

    public void showAd() {
        if (mDestroyed || !mReady) return;
        mReady = false;
        long start = SystemClock.elapsedRealtime();
        mListener.onVideoPlayStart();
        mListener.onVideoPlayComplete();
        mListener.onReward();
        mListener.onVideoPlayClose(SystemClock.elapsedRealtime() - start);
    }

    public void destroyAd() {
        mDestroyed = true;
        mReady = false;
    }
}
