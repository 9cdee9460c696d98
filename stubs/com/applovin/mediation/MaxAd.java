/*
 * Stand-in for the AppLovin MAX SDK, which Maven Central does not serve: a loaded ad, with the
 * member that this project calls.
 */
package com.applovin.mediation;

/**
 * Only getNetworkName here; the SDK's MaxAd declares many more getters.
 */
public interface MaxAd {
    String getNetworkName();
}
