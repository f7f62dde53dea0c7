/*
 * Builds a GMAdConfig from APP_ID, the app label and the build's debuggable flag, then starts the
 * GroMore SDK. The static sInit flag turns every later call into a no-op.
 */
package com.example.oneitemandroid.ad.manager;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/**
 * One-time GroMore initialisation, run from MeterApplication.onCreate.
 */
public class GMAdManagerHolder {

    // 必须替换为 GroMore 后台申请的应用 id
    private static final String APP_ID = "YOUR_GROMORE_APP_ID";

    /**
     * Set only after initialize returns, so if initialize throws, the next init call tries again.
     */
    private static boolean sInit;

    public static void init(Application context) {
        if (sInit) {
            return;
        }
        GMAdConfig config = new GMAdConfig.Builder()
                .setAppId(APP_ID)
                .setAppName(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString())
                // Debug logging follows the build's debuggable flag.
                .setDebug((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                .build();
        GMMediationAdSdk.initialize(context, config);
        sInit = true;
    }
}
