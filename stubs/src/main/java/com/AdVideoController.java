package com;

/** Stand-in for the ad SDK's video controller (the SDK is not served here): the stand-in ads hold no video. */
public final class AdVideoController {
    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoCallbacks(VideoCallbacks callbacks) {
    }

    public abstract static class VideoCallbacks {
        public void onVideoEnd() {
        }
    }
}
