// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: it fills no ad, only the members this app calls.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.Collections;
import java.util.List;

/**
 * A splash ad of one ad unit. Without ad networks every load fails with "no ad", reported on the
 * main thread, so there is never an ad to show.
 */
public class GMSplashAd {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mAdUnitId;
    private GMSplashAdListener mListener;
    private GMSplashMinWindowListener mMinWindowListener;

    public GMSplashAd(Activity activity, String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        mListener = listener;
    }

    public void setMinWindowListener(GMSplashMinWindowListener listener) {
        mMinWindowListener = listener;
    }

    public void loadAd(GMAdSlotSplash adSlot, GMNetworkRequestInfo networkRequestInfo, final GMSplashAdLoadCallback callback) {
        mHandler.post(() -> callback.onSplashAdLoadFail(
                new AdError(AdError.ERROR_CODE_NO_AD, "no ad filled for " + mAdUnitId + ": no ad network in this build")));
    }

    /**
     * Would put the loaded ad's view into container; no ad is ever loaded, so nothing is added.
     */
    public void showAd(ViewGroup container) {
    }

    /**
     * Would tell the ad that the shrink animation into the min window has ended; no ad is ever
     * shown, so there is no min window.
     */
    public void splashMinWindowAnimationFinish() {
    }

    /** Network of the loaded ad (6 is Baidu); 0 as none is loaded. */
    public int getAdNetworkPlatformId() {
        return 0;
    }

    /** The network's own ad unit id of the loaded ad; empty as none is loaded. */
    public String getAdNetworkRitId() {
        return "";
    }

    /** Expected eCPM of the loaded ad; "0" as none is loaded. */
    public String getPreEcpm() {
        return "0";
    }

    /** One entry per ad network tried by the last load; none here. */
    public List<String> getAdLoadInfoList() {
        return Collections.emptyList();
    }
}
