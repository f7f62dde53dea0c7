// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: it fills no ad, only the members this app calls.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.List;

/**
 * Entry point of the SDK. With no ad network behind it, initialising only logs the settings, and
 * there are no permissions to ask for and no ads to preload.
 */
public class GMMediationAdSdk {

    private static final String TAG = "GMMediationAdSdk";

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, GMAdConfig config) {
        if (config.isDebug()) {
            Log.d(TAG, "initialised for " + config.getAppName() + " (" + config.getAppId()
                    + "); stand-in without ad networks, no ad is ever filled");
        }
    }

    public static void requestPermissionIfNecessary(Context context) {
        // The real SDK asks for phone-state and location permissions for its ad networks; the
        // stand-in has none.
    }

    public static void preload(Activity activity, List<GMPreloadRequestInfo> requestInfos, int parallelNum, int requestIntervalS) {
        // No ad network to preload from.
    }
}
