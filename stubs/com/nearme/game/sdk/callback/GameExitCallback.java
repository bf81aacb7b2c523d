// Stand-in for OPPO's game center SDK: the callback that the exit asks for.
package com.nearme.game.sdk.callback;

public interface GameExitCallback {

    void exitGame();
}
