/*
 * Tests AppActivity under Robolectric by building it, calling the managers' static entry points as
 * the script side would, and reading the log for what happened. Ad callbacks are checked under the
 * SDK listener tags, and scripts sent to JS are checked under the bridge's tag. Loads answer only
 * when the main looper is idled, so each test decides when they land. Shows of a ready video
 * answer at once.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the engine's part: launches AppActivity and calls the managers' static methods as the JS
 * does. What JS receives is read from the log of the engine's bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * The three scripts JS can receive: 881 then 882 after a watched video, and 883 when no video
     * is ready or a load fails, as the tests below assert.
     */
    private static final String JS_881 = "reflectionManager.javaBack(881)";
    private static final String JS_882 = "reflectionManager.javaBack(882)";
    private static final String JS_883 = "reflectionManager.javaBack(883)";
    private static final String VIDEO = "RewardVideoActivity";

    /**
     * Returns each message under the tag in the order it was logged.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            messages.add(item.msg);
        return messages;
    }

    private static List<String> js() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    // showVideo ignores calls within a second of the last one, on the wall clock
    private static void waitPastGuard() throws InterruptedException {
        // A real sleep, since the guard reads the wall clock, which idling Robolectric's looper
        // does not move; 1100 ms leaves 100 ms of margin over the second.
        Thread.sleep(1100);
    }

    /**
     * Walks from android.R.id.content to the RelativeLayout set in onCreate, then to that layout's
     * first child and its first child, which is the banner's view.
     */
    private static View bannerView(AppActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup contentView = (ViewGroup) content.getChildAt(0);
        return ((ViewGroup) contentView.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void startPlacesBannerAtBottomAndLoadsVideo() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) bannerView(activity).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        // setup runs the main looper, where the video's load completes
        assertEquals(List.of("onAdSuccess"), logs(VIDEO));
    }

    @Test
    public void showBannerLoadsAndShows() {
        Robolectric.buildActivity(AppActivity.class).setup();
        ADBannerManager.showBanner();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onAdReady", "onAdShow"), logs("BannerActivity"));
    }

    @Test
    public void interstitialShowsWhenReadyAndLoadsAgainAfterAShow() {
        Robolectric.buildActivity(AppActivity.class).setup();
        ADInterstitialManager.showInterstitial();
        // Nothing yet: the show waits for onAdReady, which the load posts to the main looper.
        assertEquals(List.of(), logs("InterstitialActivity"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onAdReady", "onAdShow"), logs("InterstitialActivity"));

        // A second onAdReady before the second onAdShow is expected, so a new load must start
        // after each show.
        ADInterstitialManager.showInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onAdReady", "onAdShow", "onAdReady", "onAdShow"),
                logs("InterstitialActivity"));
    }

    @Test
    public void readyVideoRewardsThenCloses() throws InterruptedException {
        Robolectric.buildActivity(AppActivity.class).setup();
        waitPastGuard();
        ADVideoManager.showVideo();
        // No idle needed: the video loaded during setup, and its show plays, rewards and closes
        // synchronously.
        assertEquals(List.of(JS_881, JS_882), js());
    }

    @Test
    public void backExitsTheGame() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The exit callback from sdkOut finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyTakesBannerOffScreen() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        View banner = bannerView(controller.get());
        controller.destroy();
        assertNull(banner.getParent());
    }

    @Test
    public void videoRepeatIgnoredAndNotReadySends883AndReloads() throws InterruptedException {
        Robolectric.buildActivity(AppActivity.class).setup();
        waitPastGuard();
        ADVideoManager.showVideo();
        // Dropped: it falls within a second of the previous call.
        ADVideoManager.showVideo();
        assertEquals(List.of(JS_881, JS_882), js());

        waitPastGuard();
        // The reload after the first show is still queued on the looper, so no video is ready and
        // only 883 is added.
        ADVideoManager.showVideo();
        assertEquals(List.of(JS_881, JS_882, JS_883), js());
        // Clearing the log first leaves only the loads that idling the looper now completes.
        ShadowLog.clear();
        shadowOf(Looper.getMainLooper()).idle();
        // the loads after the reward and the close, and the one after 883
        assertEquals(List.of("onAdSuccess", "onAdSuccess", "onAdSuccess"), logs(VIDEO));
    }

    @Test
    public void failedLoadSends883AndLoadsAgain() throws InterruptedException {
        Robolectric.buildActivity(AppActivity.class).setup();
        waitPastGuard();
        ADVideoManager.showVideo();
        // the reload after the show fails, as the SDK reports it
        new ADVideoManager().onAdFailed("timeout");
        assertEquals(List.of(JS_881, JS_882, JS_883), js());
        ShadowLog.clear();
        shadowOf(Looper.getMainLooper()).idle();
        // the loads after the reward and the close, and the one after the failure
        assertEquals(List.of("onAdSuccess", "onAdSuccess", "onAdSuccess"), logs(VIDEO));
    }

    @Test
    public void unknownCodeSendsNothing() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // 880 is not among 881, 882 and 883, so nothing should be evaluated.
        ReflectionManager.reflectionJs(880);
        assertEquals(List.of(), js());
    }
}
