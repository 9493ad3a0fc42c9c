package com;

/** Stand-in for the ad SDK's video options (the SDK is not served here). Carries nothing. */
public final class AdMediaOptions {
    public static final class Builder {
        public AdMediaOptions build() {
            return new AdMediaOptions();
        }
    }
}
