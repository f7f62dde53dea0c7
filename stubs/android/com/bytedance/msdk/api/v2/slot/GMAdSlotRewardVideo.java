// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: it fills no ad, only the members this app calls.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.Map;

/**
 * Request settings of a reward video: the reward, the user and the playback.
 */
public class GMAdSlotRewardVideo extends GMAdSlotBase {

    private Map<String, String> mCustomData;
    private String mRewardName;
    private int mRewardAmount;
    private String mUserID;
    private boolean mUseSurfaceView;
    private int mOrientation;

    private GMAdSlotRewardVideo() {
    }

    public static class Builder {

        private final GMAdSlotRewardVideo mSlot = new GMAdSlotRewardVideo();

        public Builder setMuted(boolean muted) {
            mSlot.mMuted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            mSlot.mVolume = volume;
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            mSlot.mGDTOption = option;
            return this;
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            mSlot.mBaiduOption = option;
            return this;
        }

        /**
         * Per-network data passed through for server-side reward verification.
         */
        public Builder setCustomData(Map<String, String> customData) {
            mSlot.mCustomData = customData;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            mSlot.mRewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            mSlot.mRewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userID) {
            mSlot.mUserID = userID;
            return this;
        }

        public Builder setUseSurfaceView(boolean useSurfaceView) {
            mSlot.mUseSurfaceView = useSurfaceView;
            return this;
        }

        /**
         * @param orientation 1 vertical, 2 horizontal
         */
        public Builder setOrientation(int orientation) {
            mSlot.mOrientation = orientation;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            mSlot.mBidNotify = bidNotify;
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return mSlot;
        }
    }
}
