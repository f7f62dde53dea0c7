// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: it fills no ad, only the members this app calls.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdmobNativeAdOptions;

/**
 * Request settings of native (feed) ads.
 */
public class GMAdSlotNative extends GMAdSlotBase {

    private GMAdmobNativeAdOptions mAdmobNativeAdOptions;
    private int mAdStyleType;
    private int mImageWidth;
    private int mImageHeight;
    private int mAdCount;

    private GMAdSlotNative() {
    }

    public static class Builder {

        private final GMAdSlotNative mSlot = new GMAdSlotNative();

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            mSlot.mBaiduOption = option;
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            mSlot.mGDTOption = option;
            return this;
        }

        public Builder setAdmobNativeAdOptions(GMAdmobNativeAdOptions options) {
            mSlot.mAdmobNativeAdOptions = options;
            return this;
        }

        public Builder setAdStyleType(int adStyleType) {
            mSlot.mAdStyleType = adStyleType;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            mSlot.mImageWidth = width;
            mSlot.mImageHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            mSlot.mAdCount = adCount;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            mSlot.mBidNotify = bidNotify;
            return this;
        }

        public GMAdSlotNative build() {
            return mSlot;
        }
    }
}
