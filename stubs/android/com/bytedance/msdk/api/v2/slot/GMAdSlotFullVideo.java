// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: it fills no ad, only the members this app calls.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.Map;

/**
 * Request settings of a full-screen video ad.
 */
public class GMAdSlotFullVideo extends GMAdSlotBase {

    private String mUserID;
    private int mOrientation;
    private String mRewardName;
    private int mRewardAmount;
    private Map<String, String> mCustomData;

    private GMAdSlotFullVideo() {
    }

    public static class Builder {

        private final GMAdSlotFullVideo mSlot = new GMAdSlotFullVideo();

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            mSlot.mGDTOption = option;
            return this;
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            mSlot.mBaiduOption = option;
            return this;
        }

        public Builder setUserID(String userID) {
            mSlot.mUserID = userID;
            return this;
        }

        /**
         * @param orientation 1 vertical, 2 horizontal
         */
        public Builder setOrientation(int orientation) {
            mSlot.mOrientation = orientation;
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

        public Builder setCustomData(Map<String, String> customData) {
            mSlot.mCustomData = customData;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            mSlot.mBidNotify = bidNotify;
            return this;
        }

        public GMAdSlotFullVideo build() {
            return mSlot;
        }
    }
}
