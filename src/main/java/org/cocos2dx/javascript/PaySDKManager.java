/*
 * Runs the GameCenterSDK exit flow for the activity and ends the game process only when that flow
 * calls exitGame; the context must be an Activity, or the cast fails.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.util.AppUtil;

public class PaySDKManager {
    public static void sdkOut(Context context){
        GameCenterSDK.getInstance().onExit((Activity)context, new GameExitCallback() {
            @Override
            public void exitGame() {
                AppUtil.exitGameProcess(context);
            }
        });
    }
}
