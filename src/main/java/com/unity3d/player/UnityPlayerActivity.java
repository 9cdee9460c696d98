/*
 * Hosts the Unity player view as the whole screen and ties one interstitial and one rewarded MAX
 * ad to InterstitialLogic and RewardLogic, each registered as its own ad's listener, then starts
 * both loads. The game asks for ads through the two Show methods, which move to the UI thread. A
 * reward request first records its target object and goods id in static fields, and results reach
 * the game through UnitySendMessage.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

import com.Applovin.ads.InterstitialLogic;
import com.Applovin.ads.RewardLogic;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

public class UnityPlayerActivity extends Activity {

    /**
     * Placeholders for the app's own MAX ad unit ids.
     */
    public static String INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String REWARD_AD_UNIT_ID = "YOUR_REWARD_AD_UNIT_ID";

    /**
     * The Unity object and goods id of the rewarded ad being shown, read by RewardLogic.
     */
    public static String mAdCallbackObjectName;
    public static String mAdGoodsId;

    protected UnityPlayer mUnityPlayer;
    private InterstitialLogic mInterstitialLogic;
    private RewardLogic mRewardLogic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);

        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(INTERSTITIAL_AD_UNIT_ID, this);
        mInterstitialLogic = new InterstitialLogic(mUnityPlayer, interstitialAd);
        // The listener is set before LoadAd runs, so the load result has a receiver.
        interstitialAd.setListener(mInterstitialLogic);

        MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(REWARD_AD_UNIT_ID, this);
        mRewardLogic = new RewardLogic(this, rewardedAd);
        rewardedAd.setListener(mRewardLogic);

        // Loading starts at creation, so an ad can be ready before the game first asks for one.
        mInterstitialLogic.LoadAd();
        mRewardLogic.LoadAd();
    }

    /**
     * Called by the game's scripts, on their own thread.
     */
    public void ShowInterstitialAd() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInterstitialLogic.ShowAd();
            }
        });
    }

    /**
     * Called by the game's scripts, on their own thread. The result goes to callbackObjectName.
     */
    public void ShowRewardAd(final String callbackObjectName, final String goodsId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Set on the UI thread just before ShowAd; a later request overwrites both.
                mAdCallbackObjectName = callbackObjectName;
                mAdGoodsId = goodsId;
                mRewardLogic.ShowAd();
            }
        });
    }

    /**
     * Joins the three values with '|': code 0, msg SUCCESS and goodsId coins_100 reach OnResult on
     * objName as 0|SUCCESS|coins_100.
     */
    public static void NotifyUnityLogic(String objName, int code, String msg, String goodsId) {
        UnityPlayer.UnitySendMessage(objName, "OnResult", code + "|" + msg + "|" + goodsId);
    }
}
