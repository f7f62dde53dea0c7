/*
 * Each loadAdWithCallback releases any earlier ad, clears the stored error, builds a new
 * GMRewardAd and loads it through mLoadCallback. mLoadCallback records a failure and then forwards
 * all three load events to the caller's callback. getGMRewardAd returns null until the first load
 * and again after destroy, so callers must load before they check or show the ad. The print
 * methods only log from the stored fields: the unit id, the ad's readiness and the last error.
 */
package com.example.oneitemandroid.ad.manager;

import android.app.Activity;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * Loads GroMore reward videos for one activity. Each load replaces the previous ad; the caller's
 * callback hears the load results.
 */
public class AdRewardManager {

    private static final String TAG = "AdRewardManager";

    private final Activity mActivity;
    private final GMRewardedAdLoadCallback mCallback;
    /**
     * Sits between the SDK and mCallback to remember the last load error for
     * printLoadFailAdnInfo.
     */
    private final GMRewardedAdLoadCallback mLoadCallback;
    private GMRewardAd mGMRewardAd;
    private String mAdUnitId;
    /**
     * Stays null after each loadAdWithCallback until that load fails, so printLoadFailAdnInfo only
     * reports the current load.
     */
    private AdError mLoadError;

    public AdRewardManager(Activity activity, GMRewardedAdLoadCallback callback) {
        mActivity = activity;
        mCallback = callback;
        mLoadCallback = new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // The error is stored before it is forwarded, so a caller that calls
                // printLoadFailAdnInfo inside its own onRewardVideoLoadFail sees this error.
                mLoadError = adError;
                mCallback.onRewardVideoLoadFail(adError);
            }

            @Override
            public void onRewardVideoAdLoad() {
                mCallback.onRewardVideoAdLoad();
            }

            @Override
            public void onRewardVideoCached() {
                mCallback.onRewardVideoCached();
            }
        };
    }

    public GMRewardAd getGMRewardAd() {
        return mGMRewardAd;
    }

    /**
     * @param orientation 1 vertical, 2 horizontal
     */
    public void loadAdWithCallback(String adUnitId, int orientation) {
        // Releasing the previous ad first means this manager never holds more than one GMRewardAd.
        destroy();
        mAdUnitId = adUnitId;
        // Without this reset, a failure from an earlier load would still be printed after a later
        // load that succeeds.
        mLoadError = null;
        mGMRewardAd = new GMRewardAd(mActivity, adUnitId);
        // Same reward settings as the reward-video preload in HomeSplashActivity.
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0f)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID("user123")
                .setOrientation(orientation)
                .build();
        mGMRewardAd.loadAd(adSlot, mLoadCallback);
    }

    public void printLoadAdInfo() {
        if (mGMRewardAd == null) {
            return;
        }
        // isReady reports whether the SDK considers the ad showable at this moment.
        Logger.d(TAG, "reward ad loaded, unit " + mAdUnitId + ", ready " + mGMRewardAd.isReady());
    }

    public void printLoadFailAdnInfo() {
        if (mLoadError == null) {
            Logger.d(TAG, "reward ad unit " + mAdUnitId + ": no load error");
            return;
        }
        Logger.e(TAG, "reward ad unit " + mAdUnitId + " failed to load: " + mLoadError.code + ", " + mLoadError.message);
    }

    public void printSHowAdInfo() {
        if (mGMRewardAd == null) {
            return;
        }
        Logger.d(TAG, "reward ad shown, unit " + mAdUnitId);
    }

    /**
     * Only the ad is released; mAdUnitId and mLoadError keep their values. The field is set to
     * null, so a second call does nothing.
     */
    public void destroy() {
        if (mGMRewardAd != null) {
            mGMRewardAd.destroy();
            mGMRewardAd = null;
        }
    }
}
