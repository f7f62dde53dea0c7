package com.example.oneitemandroid.ad;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

/**
 * Splash ad helpers of HomeSplashActivity.
 */
public class SplashUtils {

    /**
     * Fallback ("兜底") ad network used by GMSplashAd.loadAd when the GroMore configuration cannot be
     * fetched. This app has no fallback network account, so there is none (null).
     */
    public static GMNetworkRequestInfo getGMNetworkRequestInfo() {
        return null;
    }
}
