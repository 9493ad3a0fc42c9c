/*
 * Every loader gives one fixed placeholder ad, then calls onAdLoaded, on the main thread. It
 * ignores the request, the ad unit id and the settings.
 */
package com;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's native ad loader (the SDK is not served here): a load hands one
 * placeholder ad to the load listener on the main thread.
 */
public final class NativeAdLoader {
    private final Builder builder;

    NativeAdLoader(Builder builder) {
        this.builder = builder;
    }

    public void load(AdRequestParams request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (builder.loadListener != null) {
                    builder.loadListener.onUnifiedAdLoaded(
                            new UnifiedAd("Birthday Cakes", "Cakes with a name on them.", "Install"));
                }
                if (builder.adListener != null) {
                    builder.adListener.onAdLoaded();
                }
            }
        });
    }

    public static final class Builder {
        UnifiedAd.LoadListener loadListener;
        AdEventListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedAd(UnifiedAd.LoadListener listener) {
            loadListener = listener;
            return this;
        }

        public Builder withSettings(NativeAdSettings settings) {
            return this;
        }

        public Builder withAdListener(AdEventListener listener) {
            adListener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
