/*
 * Drives InterstitialLogic against the stub ad under Robolectric and checks what reached the game,
 * read back from the log through SentToUnity. The stub posts its callbacks to the main looper, so
 * a test idles it before checking what follows a load or a show.
 */
package com.Applovin.ads;

import static android.os.Looper.getMainLooper;
import static com.unity3d.player.UnityPlayerActivityTest.SentToUnity;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialLogicTest {
    private final MaxInterstitialAd ad = new MaxInterstitialAd("interstitial", null);
    /**
     * The player is null, so these tests hold only while the paths they take never dereference it.
     */
    private final InterstitialLogic logic = new InterstitialLogic(null, ad);

    @Before
    public void Listen() {
        ad.setListener(logic);
    }

    @Test
    public void ShowBeforeTheAdIsReadyShowsItOnceLoaded() {
        // Loading is expected before any idle, so ShowAd sends it synchronously.
        logic.ShowAd();
        assertEquals(Arrays.asList("unionSdkCallback.onInterstitialLoading()"), SentToUnity());

        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("unionSdkCallback.onInterstitialLoading()",
                "unionSdkCallback.onInterstitialClose()"), SentToUnity());
    }

    @Test
    public void LoadFailureWithAShowPendingReportsShowFailAndDropsTheShow() {
        logic.ShowAd();
        // The error is a lambda, as MaxError has only getCode here; the idle afterwards lets any
        // posted load run, so the expected list also shows that no show follows.
        logic.onAdLoadFailed("interstitial", () -> -1);
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("unionSdkCallback.onInterstitialLoading()",
                "unionSdkCallback.onInterstitialShowFail()"), SentToUnity());
    }

    @Test
    public void DisplayFailureReportsShowFail() {
        logic.onAdDisplayFailed(() -> "net", () -> -1);
        assertEquals(Arrays.asList("unionSdkCallback.onInterstitialShowFail()"), SentToUnity());
    }
}
