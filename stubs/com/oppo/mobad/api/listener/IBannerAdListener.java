// Stand-in for OPPO's ad SDK: the banner's listener, with the methods that the project overrides.
package com.oppo.mobad.api.listener;

public interface IBannerAdListener {

    void onAdShow();

    void onAdFailed(String msg);

    void onAdReady();

    void onAdClick();

    void onAdClose();
}
