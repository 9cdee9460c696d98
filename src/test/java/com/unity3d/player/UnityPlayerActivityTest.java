/*
 * Tests the activity end to end with the stub ads, checking the messages sent to the game, and
 * offers SentToUnity to the other tests.
 */
package com.unity3d.player;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    private final UnityPlayerActivity activity =
            Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

    /**
     * What reached the game, one UnitySendMessage a line.
     */
    public static List<String> SentToUnity() {
        List<String> sent = new ArrayList<>();
        // Robolectric clears its log between tests, so each list starts empty.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnitySendMessage")) {
            sent.add(item.msg);
        }
        return sent;
    }

    @Test
    public void InterstitialAdShowsClosesAndIsLoadedAgain() {
        // The expected list has no loading message, so both ads loaded while setup() created the
        // activity.
        activity.ShowInterstitialAd();
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("unionSdkCallback.onInterstitialShow()",
                "unionSdkCallback.onInterstitialClose()"), SentToUnity());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.ShowInterstitialAd();
        // Checked without idling: after 100 ms the ad is ready again, and onInterstitialShow is
        // sent at once from ShowAd, while the close waits on the looper.
        assertEquals("unionSdkCallback.onInterstitialShow()", SentToUnity().get(2));
    }

    @Test
    public void RewardAdReportsSuccessToTheNamedObject() {
        activity.ShowRewardAd("GameRoot", "coins_100");
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("GameRoot.OnResult(0|SUCCESS|coins_100)"), SentToUnity());
    }
}
