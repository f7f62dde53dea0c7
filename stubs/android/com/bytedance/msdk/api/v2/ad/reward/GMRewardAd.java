// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: it fills no ad, only the members this app calls.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

/**
 * A reward video of one ad unit. The stand-in has no video: a load always succeeds, and a show
 * "plays" at once, reporting show, completion, a granted reward and close, in that order. All
 * callbacks are posted to the main thread; destroy drops the ones still pending.
 */
public class GMRewardAd {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mAdUnitId;
    private GMRewardedAdListener mListener;
    private GMRewardedAdListener mPlayAgainListener;
    private boolean mLoaded;
    private boolean mShown;
    private boolean mDestroyed;

    public GMRewardAd(Activity activity, String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, final GMRewardedAdLoadCallback callback) {
        mHandler.post(() -> {
            mLoaded = true;
            mShown = false;
            callback.onRewardVideoAdLoad();
        });
        mHandler.post(callback::onRewardVideoCached);
    }

    /**
     * True once loaded, until shown or destroyed.
     */
    public boolean isReady() {
        return mLoaded && !mShown && !mDestroyed;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        mListener = listener;
    }

    /**
     * Listener of a second play offered after the first; the stand-in never offers one.
     */
    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
        mPlayAgainListener = listener;
    }

    public void showRewardAd(Activity activity) {
        final GMRewardedAdListener listener = mListener;
        if (listener == null) {
            return;
        }
        if (!isReady()) {
            mHandler.post(() -> listener.onRewardedAdShowFail(
                    new AdError(AdError.ERROR_CODE_NO_AD, "reward ad " + mAdUnitId + " is not ready")));
            return;
        }
        mShown = true;
        mHandler.post(listener::onRewardedAdShow);
        mHandler.post(listener::onVideoComplete);
        mHandler.post(() -> listener.onRewardVerify(new RewardItem() {
            @Override
            public boolean rewardVerify() {
                return true;
            }

            @Override
            public Map<String, Object> getCustomData() {
                Map<String, Object> data = new HashMap<>();
                // Granted on the device; no GroMore server took part.
                data.put("isGroMoreServerSideVerify", Boolean.FALSE);
                return data;
            }
        }));
        mHandler.post(listener::onRewardedAdClosed);
    }

    public void destroy() {
        mDestroyed = true;
        mHandler.removeCallbacksAndMessages(null);
    }
}
