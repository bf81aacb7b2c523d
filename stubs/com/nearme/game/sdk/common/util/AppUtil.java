// Stand-in for OPPO's game center SDK: the host's process is not killed here, so exitGameProcess
// finishes the activity.
package com.nearme.game.sdk.common.util;

import android.app.Activity;
import android.content.Context;

public class AppUtil {

    public static void exitGameProcess(Context context) {
        ((Activity) context).finish();
    }
}
