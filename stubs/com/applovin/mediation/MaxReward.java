/*
 * Stand-in for the AppLovin MAX SDK, which Maven Central does not serve: the reward that a
 * rewarded ad grants.
 */
package com.applovin.mediation;

/**
 * Empty here; the SDK's MaxReward gives getLabel and getAmount.
 */
public interface MaxReward {
}
