package com.example.oneitemandroid.utils;

import android.app.Activity;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.example.oneitemandroid.ad.manager.AdRewardManager;
import com.example.oneitemandroid.config.Config;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Reward video of a task screen. Once per play, when the reward is verified or the ad is closed,
 * it posts videoType on Config.AD_END (the screen then credits the task). When a load the user
 * asked to see fails, it posts Config.videoLodinFail on Config.AD_END once, and the screen answers
 * with loadShowReward.
 */
public class RewardVideoUtils {

    private static final String TAG = "RewardVideoUtils";
    // 1 = 竖屏
    private static final int ORIENTATION = 1;

    private final Activity mActivity;
    private final String mAdCodeId;
    private final String mVideoType;
    private final AdRewardManager mAdRewardManager;
    private final GMRewardedAdListener mRewardedAdListener;
    /**
     * A loaded ad that has not been shown yet.
     */
    private boolean mLoadSuccess;
    private boolean mLoading;
    /**
     * Show the ad as soon as the pending load has cached it.
     */
    private boolean mShowOnLoad;
    /**
     * AD_END already posted for the current play.
     */
    private boolean mEndPosted;
    /**
     * videoLodinFail already posted since the last successful load or showRewardAd call; a retry
     * that fails again is not posted, so failures cannot loop.
     */
    private boolean mFailPosted;

    public RewardVideoUtils(Activity activity, String adCodeId, String videoType) {
        mActivity = activity;
        mAdCodeId = adCodeId;
        mVideoType = videoType;
        mAdRewardManager = new AdRewardManager(activity, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                mLoading = false;
                mLoadSuccess = false;
                mAdRewardManager.printLoadFailAdnInfo();
                if (mShowOnLoad) {
                    mShowOnLoad = false;
                    if (!mFailPosted) {
                        mFailPosted = true;
                        LiveEventBus.get(Config.AD_END).post(Config.videoLodinFail);
                    }
                }
            }

            @Override
            public void onRewardVideoAdLoad() {
                mLoadSuccess = true;
                mFailPosted = false;
                mAdRewardManager.printLoadAdInfo();
            }

            @Override
            public void onRewardVideoCached() {
                mLoading = false;
                mLoadSuccess = true;
                if (mShowOnLoad) {
                    mShowOnLoad = false;
                    show();
                }
            }
        });
        mRewardedAdListener = new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                Logger.d(TAG, "onRewardedAdShow " + mVideoType);
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                Logger.e(TAG, "onRewardedAdShowFail " + (adError == null ? "" : adError.code + ", " + adError.message));
            }

            @Override
            public void onRewardClick() {
            }

            @Override
            public void onRewardedAdClosed() {
                postAdEnd();
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                Logger.e(TAG, "onVideoError " + mVideoType);
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                postAdEnd();
            }

            @Override
            public void onSkippedVideo() {
            }
        };
    }

    /**
     * Loads an ad to show later with showRewardAd.
     */
    public void preloadVideo() {
        load(false);
    }

    /**
     * Shows the loaded ad; without one, loads and shows it once cached.
     */
    public void showRewardAd() {
        mFailPosted = false;
        if (mLoadSuccess && mAdRewardManager.getGMRewardAd() != null && mAdRewardManager.getGMRewardAd().isReady()) {
            show();
        } else if (mLoading) {
            mShowOnLoad = true;
        } else {
            load(true);
        }
    }

    /**
     * Loads a new ad and shows it once cached.
     */
    public void loadShowReward() {
        load(true);
    }

    public void destroy() {
        mAdRewardManager.destroy();
    }

    private void load(boolean showOnLoad) {
        mLoadSuccess = false;
        mLoading = true;
        mShowOnLoad = showOnLoad;
        mAdRewardManager.loadAdWithCallback(mAdCodeId, ORIENTATION);
    }

    private void show() {
        if (mAdRewardManager.getGMRewardAd() == null || !mAdRewardManager.getGMRewardAd().isReady()) {
            return;
        }
        mLoadSuccess = false;
        mEndPosted = false;
        mAdRewardManager.getGMRewardAd().setRewardAdListener(mRewardedAdListener);
        mAdRewardManager.getGMRewardAd().showRewardAd(mActivity);
        mAdRewardManager.printSHowAdInfo();
    }

    private void postAdEnd() {
        if (!mEndPosted) {
            mEndPosted = true;
            LiveEventBus.get(Config.AD_END).post(mVideoType);
        }
    }
}
