package com;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the ad SDK's native ad (the SDK is not served here): a house placeholder with a
 * headline, a body and a call to action; the optional assets are absent.
 */
public final class UnifiedAd {
    private final String headline;
    private final String body;
    private final String callToAction;

    UnifiedAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public AdVideoController getVideoController() {
        return new AdVideoController();
    }

    public void destroy() {
    }

    public interface LoadListener {
        void onUnifiedAdLoaded(UnifiedAd ad);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
