// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: it fills no ad, only the members this app calls.
package com.bytedance.msdk.api.v2.slot;

/**
 * Request settings of a splash ad.
 */
public class GMAdSlotSplash extends GMAdSlotBase {

    private int mImageWidth;
    private int mImageHeight;
    private boolean mSplashPreLoad;
    private int mTimeOut;
    private int mSplashButtonType;
    private int mDownloadType;
    private boolean mSplashShakeButton;

    private GMAdSlotSplash() {
    }

    public static class Builder {

        private final GMAdSlotSplash mSlot = new GMAdSlotSplash();

        public Builder setImageAdSize(int width, int height) {
            mSlot.mImageWidth = width;
            mSlot.mImageHeight = height;
            return this;
        }

        public Builder setSplashPreLoad(boolean splashPreLoad) {
            mSlot.mSplashPreLoad = splashPreLoad;
            return this;
        }

        public Builder setMuted(boolean muted) {
            mSlot.mMuted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            mSlot.mVolume = volume;
            return this;
        }

        /**
         * @param timeOut load timeout in ms
         */
        public Builder setTimeOut(int timeOut) {
            mSlot.mTimeOut = timeOut;
            return this;
        }

        public Builder setSplashButtonType(int splashButtonType) {
            mSlot.mSplashButtonType = splashButtonType;
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            mSlot.mDownloadType = downloadType;
            return this;
        }

        public Builder setSplashShakeButton(boolean splashShakeButton) {
            mSlot.mSplashShakeButton = splashShakeButton;
            return this;
        }

        public GMAdSlotSplash build() {
            return mSlot;
        }
    }
}
