// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: it fills no ad, only the members this app calls.
package com.bytedance.msdk.api.v2.slot.paltform;

import android.widget.FrameLayout;

/**
 * Settings for ads from GDT (Tencent's network).
 */
public class GMAdSlotGDTOption {

    private FrameLayout.LayoutParams mNativeAdLogoParams;

    private GMAdSlotGDTOption() {
    }

    public static class Builder {

        private final GMAdSlotGDTOption mOption = new GMAdSlotGDTOption();

        /**
         * Where the network's logo sits on a native ad.
         */
        public Builder setNativeAdLogoParams(FrameLayout.LayoutParams params) {
            mOption.mNativeAdLogoParams = params;
            return this;
        }

        public GMAdSlotGDTOption build() {
            return mOption;
        }
    }
}
