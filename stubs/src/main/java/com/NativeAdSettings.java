package com;

/** Stand-in for the ad SDK's native ad options (the SDK is not served here). */
public final class NativeAdSettings {
    public final AdMediaOptions mediaOptions;

    NativeAdSettings(AdMediaOptions mediaOptions) {
        this.mediaOptions = mediaOptions;
    }

    public static final class Builder {
        public AdMediaOptions mediaOptions;

        public NativeAdSettings build() {
            return new NativeAdSettings(mediaOptions);
        }
    }
}
