/*
 * Checks what RewardLogic reports to the game for a skipped ad, a failing load and a failed
 * display, each using a subclass or a direct call that bends the stub's always-succeeding
 * behaviour. The static target fields are set before every test, since the reports name them and
 * statics outlive a single test.
 */
package com.Applovin.ads;

import static android.os.Looper.getMainLooper;
import static com.unity3d.player.UnityPlayerActivityTest.SentToUnity;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.unity3d.player.UnityPlayerActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardLogicTest {
    private final MaxRewardedAd ad = MaxRewardedAd.getInstance("reward", null);

    @Before
    public void AskedBy() {
        UnityPlayerActivity.mAdCallbackObjectName = "GameRoot";
        UnityPlayerActivity.mAdGoodsId = "gems_5";
    }

    @Test
    public void AdClosedWithoutARewardReportsSkip() {
        // Dropping onUserRewarded means the stub's reward never lands, so the close alone yields
        // GameRoot.OnResult(65561|SKIP|gems_5).
        RewardLogic logic = new RewardLogic(null, ad) {
            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward reward) {
                // the user closed the ad before the reward
            }
        };
        ad.setListener(logic);
        logic.ShowAd();
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("GameRoot.OnResult(65561|SKIP|gems_5)"), SentToUnity());
    }

    @Test
    public void LoadFailingOnceIsRetriedAndTwiceReportsFailed() {
        // Every stub load is turned into a failure with code -1.
        RewardLogic logic = new RewardLogic(null, ad) {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // every load fails, as the SDK would report it
                onAdLoadFailed("reward", () -> -1);
            }
        };
        ad.setListener(logic);
        logic.ShowAd();
        shadowOf(getMainLooper()).idle();
        // Nothing is sent after the first failure; the retry is posted with a delay that idle()
        // doesn't reach but 100 ms does, and its failure is reported as FAILED.
        assertEquals(Collections.emptyList(), SentToUnity());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Arrays.asList("GameRoot.OnResult(65536|FAILED|gems_5)"), SentToUnity());
    }

    @Test
    public void DisplayFailureReportsFailed() {
        new RewardLogic(null, ad).onAdDisplayFailed(() -> "net", () -> -1);
        assertEquals(Arrays.asList("GameRoot.OnResult(65536|FAILED|gems_5)"), SentToUnity());
    }
}
