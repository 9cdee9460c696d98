/*
 * Runs one interstitial ad for the Unity side. ShowAd either shows an ad that is ready, or starts
 * a load and marks a pending show that onAdLoaded later fulfils. needToShowVideo is the state
 * shared between ShowAd and the listener callbacks. It is cleared when a ready ad is shown, when
 * the ad is hidden, or when a pending load or the display fails. Each outcome reaches Unity
 * through VideoCallBack as a message to the unionSdkCallback object. After the ad is hidden or a
 * load fails, a new load is posted 100 ms later.
 */
package com.Applovin.ads;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.unity3d.player.UnityPlayer;

public class InterstitialLogic implements MaxAdListener {
    /**
     * Load progress: 0 before any load, 1 once LoadAd has started one, 2 after onAdLoaded. ShowAd
     * starts a load itself only while this is 0.
     */
    private int loadState =  0;
    //回退尝试次数
    private int  retryAttempt;

    //插屏是否需要播放
    private boolean needToShowVideo = false;
    /**
     * Chooses in onAdHidden whether Unity is told the ad completed or was closed.
     */
    private boolean isInterstitial = false;
    private  UnityPlayer mUnity;

    //广告引用
    private MaxInterstitialAd interstitialAd;

    public InterstitialLogic(UnityPlayer unity , MaxInterstitialAd ad){
        this.mUnity = unity;
        this.interstitialAd =ad;
    }

    public void LoadAd(){
        //预加载广告
        interstitialAd.loadAd();
        loadState = 1;
    }

    /**
     * Does nothing when no ad object was given. When the ad is not ready, a load starts only if
     * none has begun, so repeated calls do not restart it. Unity gets LOADING, and onAdLoaded
     * shows the ad once it arrives.
     */
    public  void ShowAd(){
        //是否可以播放
        if(this.interstitialAd != null){
            if(interstitialAd.isReady()){
                this.needToShowVideo = false;
                isInterstitial = false;
                interstitialAd.showAd();
                VideoCallBack(VideoCode.SHOW);
            }else {
                if(this.loadState == 0)
                    LoadAd();
                this.needToShowVideo = true;
                VideoCallBack(VideoCode.LOADING);
            }
        }
    }


    @Override
    public void onAdHidden(MaxAd ad) {
        needToShowVideo = false;
        if (isInterstitial){
            VideoCallBack(VideoCode.COMPLETE);
        }else {
            VideoCallBack(VideoCode.CLOSE);
        }
        // Reloads 100 ms after the close so a later ShowAd can find a ready ad.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadAd();
            }
        },  100);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {


    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        //成功
        retryAttempt = 0;
        loadState= 2;
        // Fulfils a show that ShowAd asked for while the ad was still loading.
        if(needToShowVideo)
        {
            isInterstitial = false;
            interstitialAd.showAd();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        retryAttempt++;
        // A failure while a show is pending reports ERROR and drops the pending show, so a later
        // successful load will not display it.
        if(retryAttempt > 0 && needToShowVideo)
        {
            retryAttempt = 0;
            needToShowVideo = false;
            VideoCallBack(VideoCode.ERROR);
        }

        // Loading is retried 100 ms after every failure, with no limit on attempts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadAd();
            }
        }, 100);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        String netName =ad.getNetworkName();
        Log.e("Unity","视频广告展示失败 错误码" + error.getCode() +" net="+netName);

        // Starts a fresh load and reports ERROR, so the Unity side stops waiting for this ad.
        LoadAd();
        needToShowVideo = false;
        VideoCallBack(VideoCode.ERROR);

    }

    /**
     * Maps each outcome to a method name on the Unity object unionSdkCallback, sent with an empty
     * message. SKIP and CLOSE both become onInterstitialClose.
     */
    public  void VideoCallBack(VideoCode code ){
        switch (code){
            case COMPLETE:
                UnityPlayer.UnitySendMessage("unionSdkCallback","onInterstitialComplete","");
                break;
            case ERROR:
                UnityPlayer.UnitySendMessage("unionSdkCallback","onInterstitialShowFail","");
                break;
            case CLOSE:
                UnityPlayer.UnitySendMessage("unionSdkCallback","onInterstitialClose","");
                break;
            case SKIP:
                UnityPlayer.UnitySendMessage("unionSdkCallback","onInterstitialClose","");
                break;
            case SHOW:
                UnityPlayer.UnitySendMessage("unionSdkCallback","onInterstitialShow","");
                break;
            case LOADING:
                UnityPlayer.UnitySendMessage("unionSdkCallback","onInterstitialLoading","");
                break;
        }
    }
}
