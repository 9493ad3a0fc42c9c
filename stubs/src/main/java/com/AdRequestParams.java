package com;

/** Stand-in for the ad SDK's ad request (the SDK is not served here). Carries nothing. */
public final class AdRequestParams {
    public static final class Builder {
        public AdRequestParams build() {
            return new AdRequestParams();
        }
    }
}
