/*
 * Stand-in for the AppLovin MAX SDK, which Maven Central does not serve: why a load or a show
 * failed, with the member that this project calls.
 */
package com.applovin.mediation;

/**
 * Only getCode here, unlike the SDK's MaxError, which also gives a message.
 */
public interface MaxError {
    int getCode();
}
