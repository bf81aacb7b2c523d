// Stand-in for OPPO's ad SDK: there is no ad server here. A load reports onAdReady when the main
// looper next runs, as a network fetch would; a show reports onAdShow at once.
package com.oppo.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.oppo.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IInterstitialAdListener mListener;
    private boolean mDestroyed;

    public InterstitialAd(Activity activity, String posId) {
    }

    public void setAdListener(IInterstitialAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mDestroyed && mListener != null)
                    mListener.onAdReady();
            }
        });
    }

    public void showAd() {
        if (!mDestroyed && mListener != null)
            mListener.onAdShow();
    }

    public void destroyAd() {
        mDestroyed = true;
    }
}
