/*
 * Stand-in for the AppLovin MAX SDK, which Maven Central does not serve: a rewarded ad,
 * behaving as StandInAd says, that rewards the user before it closes.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd extends StandInAd {

    private MaxRewardedAd() {
    }

    /**
     * Returns a new ad each call and ignores both arguments, whereas the SDK's getInstance hands
     * back one shared instance per ad unit id.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd();
    }

    public void setListener(MaxRewardedAdListener listener) {
        mListener = listener;
    }

    /**
     * Rewards on every show; the SDK rewards only when the user earns it.
     */
    @Override
    void whileDisplayed(MaxAd ad) {
        ((MaxRewardedAdListener) mListener).onUserRewarded(ad, new MaxReward() {
        });
    }
}
