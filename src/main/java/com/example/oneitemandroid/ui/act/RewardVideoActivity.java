/*
 * Drives a test screen for GroMore rewarded video ads through AdRewardManager. The radio group
 * picks the ad unit ID and orientation, and the load buttons pass both to loadAdWithCallback. The
 * load callbacks record success in mLoadSuccess, and showRewardAd then attaches the two event
 * listeners and plays the ad. In load-and-show mode, the cached callback shows the ad as soon as
 * its material is ready. mLoadSuccess is cleared before each load and after each show, so each
 * loaded ad can be shown once.
 */
package com.example.oneitemandroid.ui.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TToast;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.ad.manager.AdRewardManager;
import com.example.oneitemandroid.databinding.ActivityRewardVideoBinding;
import com.pelbetec.library_base.act.CommonActivity;

import java.util.Map;

public class RewardVideoActivity extends CommonActivity implements View.OnClickListener {

    private String TAG = "RewardVideoActivity";
    private ActivityRewardVideoBinding binding;

    /**
     * Owns the loaded ad; it is released in onDestroy.
     */
    private AdRewardManager mAdRewardManager;
    /**
     * True only after the load-and-show button; onRewardVideoCached reads it to decide whether to
     * show the ad at once.
     */
    private boolean mIsLoadedAndShow;
    /**
     * Set by the load callbacks and cleared before each load and after each show; showRewardAd
     * refuses to show while it is false.
     */
    private boolean mLoadSuccess;
    // 2 = 横屏, 1 = 竖屏
    private int orientation = 2;
    private String mAdUnitId;
    /**
     * Receives events for the first playback, while mGMRewardedPlayAgainListener receives the same
     * events for the ad's play-again round.
     */
    private GMRewardedAdListener mGMRewardedAdListener;
    private GMRewardedAdListener mGMRewardedPlayAgainListener;

    @Override
    protected View getRootView() {
        binding = ActivityRewardVideoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Lets the ad SDK ask for any permissions it needs before ads are loaded.
        GMMediationAdSdk.requestPermissionIfNecessary(this);

        // mAdUnitId starts as the horizontal unit, matching orientation, until a radio button is
        // checked. Every load uses whatever value it holds at click time.
        mAdUnitId = getResources().getString(R.string.reward_horizontal_unit_id);
        // Changing the radio button sets the unit ID and orientation for the next load and shows
        // the ID by filling the ad_unit_id format string. The bidding unit keeps orientation 2,
        // and an ad that is already loaded is not affected.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_horizontal) {
                orientation = 2;
                mAdUnitId = getResources().getString(R.string.reward_horizontal_unit_id);
                String adUnitIdFormat = getResources().getString(R.string.ad_unit_id);
                binding.tvAdUnitId.setText(String.format(adUnitIdFormat, mAdUnitId));

            } else if (checkedId == R.id.radio_vertical) {
                orientation = 1;
                mAdUnitId = getResources().getString(R.string.reward_vertical_unit_id);
                String adUnitIdFormat = getResources().getString(R.string.ad_unit_id);
                binding.tvAdUnitId.setText(String.format(adUnitIdFormat, mAdUnitId));

            } else if (checkedId == R.id.radio_bidding) {
                orientation = 2;
                mAdUnitId = getResources().getString(R.string.reward_bidding_unit_id);
                String adUnitIdFormat = getResources().getString(R.string.ad_unit_id);
                binding.tvAdUnitId.setText(String.format(adUnitIdFormat, mAdUnitId));
            }
        });

        binding.btLoadReward.setOnClickListener(this);
        binding.btShowReward.setOnClickListener(this);
        binding.btLoadShowReward.setOnClickListener(this);

        // adListener only builds the listener objects; they are attached to an ad in showRewardAd.
        adListener();
        initAdLoader();
    }

    /**
     * 设置广告的事件监听
     */
    private void adListener() {
        //设置激励广告的事件监听
        mGMRewardedAdListener = new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                TToast.show(RewardVideoActivity.this,  "激励onRewardedAdShow！");
                Log.d(TAG, "onRewardedAdShow");
            }

            @Override
            public void onRewardedAdShowFail(AdError error) {
                // A null error is ignored, with no toast or log.
                if (error == null) {
                    return;
                }
                TToast.show(RewardVideoActivity.this, "激励onRewardedAdShowFail！ errCode: " + error.code + ", errMsg: " + error.message);

                Log.d(TAG, "onRewardedAdShowFail, errCode: " + error.code + ", errMsg: " + error.message);

            }

            @Override
            public void onRewardClick() {
                Log.d(TAG, "onRewardClick");
                TToast.show(RewardVideoActivity.this, "激励onRewardClick！");
            }

            @Override
            public void onRewardedAdClosed() {
                Log.d(TAG, "onRewardedAdClosed");
                TToast.show(RewardVideoActivity.this, "激励onRewardedAdClosed！");
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete");
                TToast.show(RewardVideoActivity.this, "激励onVideoComplete！");
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError");
                TToast.show(RewardVideoActivity.this, "激励onVideoError！");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // Each value is cast to the type expected for its key, and a missing key yields
                // null, which the branches below check.
                Map<String, Object> customDataMap = rewardItem.getCustomData();
                if (customDataMap != null) {
                    Boolean isVerify = (Boolean) customDataMap.get("isGroMoreServerSideVerify");
                    // 为true时为服务端回传情况，拿到有效的奖励验证信息
                    if (isVerify != null && isVerify) {
                        // rewardVerify() is called only in this server-verified branch; the other
                        // branch just logs what the ad network sent.
                        rewardItem.rewardVerify();
                        //gromore服务端透传的信息reason，开发者不传时为空
                        Integer reason = (Integer) customDataMap.get("reason");
                        if (reason != null) {
                            Logger.d(TAG, "rewardItem，开发者服务器回传的reason，开发者不传时为空");
                        }

                        //gromore服务端验证异常时的错误信息
                        Integer errorCode = (Integer) customDataMap.get("errorCode");
                        if (errorCode != null) {
                            String errorMsg = (String) customDataMap.get("errorMsg");
                            Logger.d(TAG, "rewardItem, gromore服务端验证异常时的错误信息，未发生异常时为0或20000：errorCode:" + errorCode + ", errMsg: " + errorMsg);
                        }

                        //开发者通过AdSlot传入的extra信息
                        String extra = (String) customDataMap.get("gromoreExtra");
                        Logger.d(TAG, "rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:" + extra);
                        //gromore服务端验证产生的transId
                        String transId = (String) customDataMap.get("transId");
                        Logger.d(TAG, "rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: " + transId);
                    } else {
                        //通过adn服务端回调获取奖励信息
                        String adnName = (String) customDataMap.get("adnName");
                        // Only the "gdt" network is handled, by logging its transId; other names
                        // do nothing.
                        if (!TextUtils.isEmpty(adnName)) {
                            switch (adnName) {
                                case "gdt":
                                    Logger.d(TAG, "rewardItem gdt: " + customDataMap.get("transId"));
                                    break;
                            }
                        }
                    }
                }
                // Logged and toasted for every verify callback, including when the custom data map
                // is null.
                Log.d(TAG, "onRewardVerify");
                TToast.show(RewardVideoActivity.this, "onRewardVerify！");
            }

            @Override
            public void onSkippedVideo() {

            }
        };

        // Handles events the same way as mGMRewardedAdListener, with "---play again" log tags. Its
        // branch without server-side verification also reads rewardType and extraInfo from the
        // map.
        mGMRewardedPlayAgainListener = new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                TToast.show(RewardVideoActivity.this, "激励onRewardedAdShow！");
                Log.d(TAG, "onRewardedAdShow---play again");
            }

            @Override
            public void onRewardedAdShowFail(AdError error) {
                if (error == null) {
                    return;
                }
                TToast.show(RewardVideoActivity.this, "激励onRewardedAdShowFail！ errCode: " + error.code + ", errMsg: " + error.message);

                Log.d(TAG, "onRewardedAdShowFail---play again, errCode: " + error.code + ", errMsg: " + error.message);

            }

            @Override
            public void onRewardClick() {
                Log.d(TAG, "onRewardClick---play again");
                TToast.show(RewardVideoActivity.this, "激励onRewardClick！");

            }

            @Override
            public void onRewardedAdClosed() {
                Log.d(TAG, "onRewardedAdClosed---play again");
                TToast.show(RewardVideoActivity.this, "激励onRewardedAdClosed！");

            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete---play again");
                TToast.show(RewardVideoActivity.this, "激励onVideoComplete！");


            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError---play again");
                TToast.show(RewardVideoActivity.this, "激励onVideoError！");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                Map<String, Object> customDataMap = rewardItem.getCustomData();
                if (customDataMap != null) {
                    Boolean isVerify = (Boolean) customDataMap.get("isGroMoreServerSideVerify");
                    // 为true时为服务端回传情况，拿到有效的奖励验证信息
                    if (isVerify != null && isVerify) {
                        rewardItem.rewardVerify();
                        //gromore服务端透传的信息reason，开发者不传时为空
                        Integer reason = (Integer) customDataMap.get("reason");
                        if (reason != null) {
                            Logger.d(TAG, "rewardItem，开发者服务器回传的reason，开发者不传时为空");
                        }

                        //gromore服务端验证异常时的错误信息
                        Integer errorCode = (Integer) customDataMap.get("errorCode");
                        if (errorCode != null) {
                            String errorMsg = (String) customDataMap.get("errorMsg");
                            Logger.d(TAG, "rewardItem, gromore服务端验证异常时的错误信息，未发生异常时为0或20000：errorCode:" + errorCode + ", errMsg: " + errorMsg);
                        }

                        //开发者通过AdSlot传入的extra信息
                        String extra = (String) customDataMap.get("gromoreExtra");
                        Logger.d(TAG, "rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:" + extra);

                        //gromore服务端验证产生的transId
                        String transId = (String) customDataMap.get("transId");
                        Logger.d(TAG, "rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: " + transId);
                    } else {
                        //通过adn服务端回调获取奖励信息
                        String adnName = (String) customDataMap.get("adnName");
                        if (!TextUtils.isEmpty(adnName)) {
                            switch (adnName) {
                                case "gdt":
                                    Logger.d(TAG, "rewardItem gdt: " + customDataMap.get("transId"));
                                    break;
                            }
                        }
                        if (customDataMap != null) {
                            String rewardType = (String) customDataMap.get("rewardType");
                            Bundle extraInfo = (Bundle) customDataMap.get("extraInfo");
                        }
                    }
                }
                Log.d(TAG, "onRewardVerify---play again");
                TToast.show(RewardVideoActivity.this,  "onRewardVerify！");
            }

            @Override
            public void onSkippedVideo() {

            }
        };
    }

    /**
     * 初始化广告加载器
     */
    private void initAdLoader() {
        // The three callbacks are the only places that change mLoadSuccess: a load failure clears
        // it and logs the failure details of each network, and both success callbacks set it.
        mAdRewardManager = new AdRewardManager(this, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError error) {
                mLoadSuccess = false;
                Log.e(TAG, "load RewardVideo ad error : " + error.code + ", " + error.message);
                //加载失败后打印每个adn的详细错误
                mAdRewardManager.printLoadFailAdnInfo();
            }

            @Override
            public void onRewardVideoAdLoad() {
                // Success is marked on load, before caching, so the show button can be pressed
                // early; showRewardAd still checks isReady before playing.
                mLoadSuccess = true;
                Log.e(TAG, "load RewardVideo ad success !");

                //加载成功后打印加载的广告源信息
                mAdRewardManager.printLoadAdInfo();

                //打印每个adn的详细错误
                mAdRewardManager.printLoadFailAdnInfo();
            }

            @Override
            public void onRewardVideoCached() {
                //视频素材已缓存，可以展示
                mLoadSuccess = true;
                Log.d(TAG, "onRewardVideoCached....缓存成功");
                TToast.show(RewardVideoActivity.this, "激励视频素材缓存成功！");

                //加载并展示模式下，缓存成功后直接展示
                if (mIsLoadedAndShow) {
                    showRewardAd();
                }
            }
        });
    }

    /**
     * 显示广告
     */
    private void showRewardAd() {
        // Shows only when a load has succeeded since the last show and the ad reports ready;
        // otherwise it toasts which condition failed and does not start a load.
        if (mLoadSuccess && mAdRewardManager != null) {
            if (mAdRewardManager.getGMRewardAd() != null && mAdRewardManager.getGMRewardAd().isReady()) {
                // Listeners are attached right before showing, so every shown ad reports to the
                // same two listener objects.
                mAdRewardManager.getGMRewardAd().setRewardAdListener(mGMRewardedAdListener);
                mAdRewardManager.getGMRewardAd().setRewardPlayAgainListener(mGMRewardedPlayAgainListener);
                mAdRewardManager.getGMRewardAd().showRewardAd(this);
                mAdRewardManager.printSHowAdInfo();

                // With the flag cleared, a second press shows the load prompt until a new load
                // succeeds.
                mLoadSuccess = false;
            } else {
                TToast.show(this, "当前广告不满足show的条件");
            }
            return;
        }
        TToast.show(this, "请先加载广告");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁广告
        if (mAdRewardManager != null) {
            mAdRewardManager.destroy();
        }
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_load_reward:
                // Clearing the flag first keeps an earlier success from letting the show button
                // act before this load reports back.
                mLoadSuccess = false;
                mIsLoadedAndShow = false;
                mAdRewardManager.loadAdWithCallback(mAdUnitId,orientation);
                break;
            case R.id.bt_show_reward:
                showRewardAd();
                break;
            case R.id.bt_load_show_reward:
                mLoadSuccess = false;
                // Starts the same load, but onRewardVideoCached will call showRewardAd on its own
                // once the material is cached.
                mIsLoadedAndShow = true;
                mAdRewardManager.loadAdWithCallback(mAdUnitId, orientation);
                break;
            default:
                break;
        }
    }
}
