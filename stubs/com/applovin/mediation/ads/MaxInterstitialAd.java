/*
 * Stand-in for the AppLovin MAX SDK, which Maven Central does not serve: an interstitial ad,
 * behaving as StandInAd says.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends StandInAd {

    /**
     * Ignores both arguments, so a null activity passes here; the SDK's ad uses the unit id to
     * load.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        mListener = listener;
    }
}
