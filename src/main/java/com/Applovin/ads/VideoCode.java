/*
 * Six video ad outcomes; moving a constant changes its ordinal().
 */
package com.Applovin.ads;

/**
 * The outcomes of a video ad that the logic classes pass to VideoCallBack.
 */
public enum VideoCode {
    COMPLETE,
    ERROR,
    CLOSE,
    SKIP,
    SHOW,
    LOADING
}
