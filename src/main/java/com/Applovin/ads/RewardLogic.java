/*
 * Runs one rewarded ad for the Unity side with the same request flow as the interstitial. ShowAd
 * shows a ready ad, or starts a load and marks a pending show that onAdLoaded fulfils.
 * onUserRewarded sets isReward during playback, and onAdHidden reads it to report either a reward
 * or a skip. Results go to Unity through UnityPlayerActivity.NotifyUnityLogic with a numeric code,
 * a status word and the current mAdGoodsId. A failed load is retried once and then dropped.
 * Loading resumes when ShowAd, onAdHidden or onAdDisplayFailed starts a new load.
 */
package com.Applovin.ads;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.unity3d.player.UnityPlayerActivity;

public class RewardLogic implements MaxRewardedAdListener {
    /**
     * 0 means idle or given up, 1 loading, 2 loaded. onAdLoadFailed resets this to 0 after giving
     * up, so the next ShowAd starts a new load.
     */
    private int loadState =  0;
    private int retryAttempt;
    private boolean needToShowVideo = false;
    private boolean isReward = false;
    private UnityPlayerActivity mUnity;
    private MaxRewardedAd mMaxRewardedAd;

    public RewardLogic(UnityPlayerActivity unity  , MaxRewardedAd rewardedAd){
        this.mUnity = unity;
        this.mMaxRewardedAd = rewardedAd;
    }

    public void LoadAd(){
        mMaxRewardedAd.loadAd();
        loadState =1;
    }

    /**
     * Logs and returns when no ad object exists. Only the not-ready path tells Unity anything
     * right away (LOADING); the ready path sends nothing until the ad is hidden or fails.
     */
    public void ShowAd() {
        if (mMaxRewardedAd != null) {
            // 检查广告是否已准备好显示
            if (mMaxRewardedAd.isReady()) {
                needToShowVideo = false;
                // Cleared before each show so a reward from an earlier ad cannot mark this one as
                // complete.
                isReward = false;
                mMaxRewardedAd.showAd(); // 显示激励广告
            } else {
                if (loadState == 0 ) {
                    LoadAd();
                }
                needToShowVideo = true;
                VideoCallBack(VideoCode.LOADING);
            }
        } else {
            Log.e("Unity", "Show Ad Failed");
        }
    }


    @Override
    public void onAdLoaded(MaxAd ad) {
        retryAttempt = 0;
        loadState =2;
        if (needToShowVideo){
            isReward = false;
            mMaxRewardedAd.showAd();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error)
    {
        Log.e("Unity", "onAdLoadFailed " + error.getCode());
        // First failure: the counter becomes 1 and a reload is posted after 100 * 1 = 100 ms. A
        // second failure in a row makes it 2: a pending show gets ERROR, and the counter and
        // loadState reset with no reload. A success in between resets the counter in onAdLoaded.
        retryAttempt++;
        if (retryAttempt > 1){
            if (needToShowVideo)
                VideoCallBack(VideoCode.ERROR);
            retryAttempt = 0;
            loadState = 0;
            return;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadAd();
            }
        }, 100 * retryAttempt);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        String netName =ad.getNetworkName();
        Log.e("Unity","视频广告展示失败 错误码" + error.getCode() +" net="+netName);
        // Reloads and reports ERROR so the game stops waiting for the ad.
        LoadAd();
        needToShowVideo = false;
        VideoCallBack(VideoCode.ERROR);
    }

    @Override
    public void onAdHidden(MaxAd ad)
    {
        // The next ad starts loading at once, not after a delay as in the interstitial.
        LoadAd();
        needToShowVideo = false;
        // True only if onUserRewarded ran during this showing; otherwise the close is reported as
        // a skip.
        if (isReward){
            VideoCallBack(VideoCode.COMPLETE);
        }else {
            VideoCallBack(VideoCode.CLOSE);
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {

    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        isReward= true;
    }

    /***
     * 视频播放回调函数
     *
     */
    public void VideoCallBack(VideoCode code){
        // COMPLETE sends 0 with SUCCESS, ERROR sends 65536 with FAILED, and SKIP or CLOSE send
        // 65561 with SKIP. SHOW and LOADING send nothing here, so the LOADING call in ShowAd
        // produces no message.
        switch (code){
            case COMPLETE:
                UnityPlayerActivity.NotifyUnityLogic(UnityPlayerActivity.mAdCallbackObjectName,
                        0, "SUCCESS", UnityPlayerActivity.mAdGoodsId );
                break;
            case ERROR:
                UnityPlayerActivity.NotifyUnityLogic(UnityPlayerActivity.mAdCallbackObjectName,
                        65536, "FAILED", UnityPlayerActivity.mAdGoodsId );
                break;
            case SKIP:
            case CLOSE:
                UnityPlayerActivity.NotifyUnityLogic(UnityPlayerActivity.mAdCallbackObjectName,
                        65561, "SKIP", UnityPlayerActivity.mAdGoodsId );
                break;
        }
    }
}
