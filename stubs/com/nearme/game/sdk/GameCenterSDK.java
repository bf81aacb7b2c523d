// Stand-in for OPPO's game center SDK: there is no exit dialog here, so the player's confirmation
// comes at once and onExit calls the callback's exitGame.
package com.nearme.game.sdk;

import android.app.Activity;

import com.nearme.game.sdk.callback.GameExitCallback;

public class GameCenterSDK {

    private static final GameCenterSDK sInstance = new GameCenterSDK();

    public static GameCenterSDK getInstance() {
        return sInstance;
    }

    public void onExit(Activity activity, GameExitCallback callback) {
        callback.exitGame();
    }
}
