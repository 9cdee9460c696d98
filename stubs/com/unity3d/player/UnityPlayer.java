/*
 * Stand-in for the Unity engine's player view, which can't be had here: an empty view, and
 * UnitySendMessage writes each message to the log instead of handing it to the game's scripts.
 */
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    /**
     * Logs synchronously as object.method(message) under the tag SentToUnity reads, where the
     * engine hands the message to the named object's method.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("UnitySendMessage", gameObject + "." + methodName + "(" + message + ")");
    }
}
