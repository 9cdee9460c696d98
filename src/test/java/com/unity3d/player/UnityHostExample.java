/*
 * Runs the activity with the stubs, asks for both ads as the game would and prints every log line,
 * each message to the game among them, without asserting anything.
 */
package com.unity3d.player;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start: the engine's and the game's part, printing what reaches the game.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void Run() {
        ShadowLog.stream = System.out;
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        activity.ShowInterstitialAd();
        activity.ShowRewardAd("GameRoot", "coins_100");
        // runToEndOfTasks also runs delayed tasks.
        shadowOf(getMainLooper()).runToEndOfTasks();
    }
}
