package com;

/** Stand-in for the ad SDK's ad listener (the SDK is not served here): every callback is optional. */
public abstract class AdEventListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
