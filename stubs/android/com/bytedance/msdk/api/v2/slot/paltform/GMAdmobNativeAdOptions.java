// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: it fills no ad, only the members this app calls.
package com.bytedance.msdk.api.v2.slot.paltform;

/**
 * Settings for native ads from AdMob; the app keeps the defaults.
 */
public class GMAdmobNativeAdOptions {
}
