/*
 * Builds the game's screen as one RelativeLayout and passes it to the banner manager, which needs
 * a parent for its view, while the interstitial and video managers get only the activity.
 * onDestroy releases the three managers before the engine's own teardown. Back presses never reach
 * the default finish, since onBackPressed hands the exit to PaySDKManager.sdkOut without calling
 * super.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.widget.RelativeLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. It joins the ad managers and the JS bridge; the JS reaches the ads through
 * the managers' static methods.
 */
public class AppActivity extends Cocos2dxActivity {

    private ADBannerManager mBannerManager;
    private ADInterstitialManager mInterstitialManager;
    private ADVideoManager mVideoManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 广告的容器,横幅广告贴在底部
        RelativeLayout contentView = new RelativeLayout(this);
        setContentView(contentView);
        new ReflectionManager().init(this);

        mBannerManager = new ADBannerManager();
        mBannerManager.init(this, contentView);
        mInterstitialManager = new ADInterstitialManager();
        mInterstitialManager.init(this);
        mVideoManager = new ADVideoManager();
        mVideoManager.init(this);
    }

    @Override
    public void onBackPressed() {
        // 退出游戏由游戏中心确认
        PaySDKManager.sdkOut(this);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy; destroyTakesBannerOffScreen expects the banner view to have
        // no parent afterwards.
        mBannerManager.destroy();
        mInterstitialManager.destroy();
        mVideoManager.destroy();
        super.onDestroy();
    }
}
