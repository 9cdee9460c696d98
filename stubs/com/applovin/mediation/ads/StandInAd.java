/*
 * Stand-in for the AppLovin MAX SDK, which Maven Central does not serve: what its two
 * full-screen ad classes share. Every load succeeds; a shown ad is displayed and closed. Each
 * callback is posted to the main looper, as the SDK calls its listeners on the main thread.
 */
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/**
 * Unlike the SDK's ads, nothing is fetched or displayed: display and close come in one posted
 * task, with no wait for the user.
 */
abstract class StandInAd {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final MaxAd mAd = new MaxAd() {
        @Override
        public String getNetworkName() {
            return "stand-in";
        }
    };
    private boolean mReady;
    MaxAdListener mListener;

    /**
     * Always succeeds on the next looper turn; mListener must be set first, as it is read
     * unchecked.
     */
    public void loadAd() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mReady = true;
                mListener.onAdLoaded(mAd);
            }
        });
    }

    public boolean isReady() {
        return mReady;
    }

    public void showAd() {
        mReady = false;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onAdDisplayed(mAd);
                whileDisplayed(mAd);
                mListener.onAdHidden(mAd);
            }
        });
    }

    /**
     * What happens between display and close: nothing, but for the rewarded ad.
     */
    void whileDisplayed(MaxAd ad) {
    }
}
