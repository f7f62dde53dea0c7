// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: it fills no ad, only the members this app calls.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

/**
 * Settings shared by all ad slots. The subclasses' builders fill them in.
 */
public abstract class GMAdSlotBase {

    boolean mMuted;
    float mVolume;
    boolean mBidNotify;
    GMAdSlotGDTOption mGDTOption;
    GMAdSlotBaiduOption mBaiduOption;
}
