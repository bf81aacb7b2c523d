/*
 * Forwards numeric result codes from the ad managers to the JavaScript function
 * reflectionManager.javaBack on the GL thread. init must store an AppActivity first; until then,
 * reflectionJs drops every code.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class ReflectionManager {
    private static AppActivity app = null;
    public void init(AppActivity app){
        ReflectionManager.app = app;
    }


   static public void reflectionJs( final int code){

       if(app == null) return;

        app.runOnGLThread(new Runnable() { // 在GL线程中回调JS
            @Override
            public void run() {
                // Only 881, 882 and 883 lead to a JavaScript call; any other code is ignored.
                switch (code){
                    case 881:
                        Cocos2dxJavascriptJavaBridge.evalString("reflectionManager.javaBack(881)");
                        break;
                    case 882:
                        Cocos2dxJavascriptJavaBridge.evalString("reflectionManager.javaBack(882)");
                        break;
                    case 883:
                        Cocos2dxJavascriptJavaBridge.evalString("reflectionManager.javaBack(883)");
                        break;
                }

            }
        });
   }

}
