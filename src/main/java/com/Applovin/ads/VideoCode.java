package com.Applovin.ads;

/**
 * The outcomes of a video ad that the logic classes pass to VedioCallBack.
 */
public enum VideoCode {
    COMPLETE,
    ERROR,
    CLOSE,
    SKIP,
    SHOW,
    LOADING
}
