// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: it fills no ad, only the members this app calls.
package com.bytedance.msdk.api.v2.ad.splash;

/**
 * Events of a splash ad shrunk into a small window ("min window").
 */
public interface GMSplashMinWindowListener {

    void onMinWindowStart();

    void onMinWindowPlayFinish();
}
