// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: it fills no ad, only the members this app calls.
package com.bytedance.msdk.api.v2;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

import java.util.List;

/**
 * One preload request: an ad slot and the ad unit ids to preload it for.
 */
public class GMPreloadRequestInfo {

    private final GMAdSlotBase mAdSlot;
    private final List<String> mPrimeRitList;

    public GMPreloadRequestInfo(GMAdSlotBase adSlot, List<String> primeRitList) {
        mAdSlot = adSlot;
        mPrimeRitList = primeRitList;
    }
}
