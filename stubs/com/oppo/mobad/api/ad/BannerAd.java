// Stand-in for OPPO's ad SDK: there is no ad server here. The banner is one plain view of a solid
// colour at a banner's height, and a load reports onAdReady, then onAdShow, when the main looper
// next runs, as a network fetch would.
package com.oppo.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.oppo.mobad.api.listener.IBannerAdListener;

public class BannerAd {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final View mAdView;
    private IBannerAdListener mListener;
    private boolean mDestroyed;

    public BannerAd(Activity activity, String posId) {
        mAdView = new View(activity);
        mAdView.setBackgroundColor(Color.rgb(255, 140, 0));
        mAdView.setMinimumHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
    }

    public void setAdListener(IBannerAdListener listener) {
        mListener = listener;
    }

    public View getAdView() {
        return mAdView;
    }

    public void loadAd() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDestroyed || mListener == null) return;
                mListener.onAdReady();
                mListener.onAdShow();
            }
        });
    }

    public void destroyAd() {
        mDestroyed = true;
        ViewGroup parent = (ViewGroup) mAdView.getParent();
        if (parent != null)
            parent.removeView(mAdView);
    }
}
