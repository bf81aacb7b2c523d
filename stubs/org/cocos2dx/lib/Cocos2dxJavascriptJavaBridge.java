// Stand-in for the Cocos engine's JS bridge: there is no JS engine here, so evalString writes the
// script to the log, where a run or a test sees what JS would have run.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String script) {
        // The engine's evalString is native, returns an int and runs the script; this one only
        // logs it.
        Log.d(TAG, script);
    }
}
