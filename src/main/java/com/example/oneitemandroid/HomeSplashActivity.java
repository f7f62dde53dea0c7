/*
 * Shows a full-screen splash ad and then moves on to MainActivity. onStart styles the status bar
 * and calls loadSplashAd, which creates a GMSplashAd wired to mSplashAdListener and requests it.
 * On success the ad is shown in binding.splashContainer and a SplashMinWindowListener is attached.
 * On failure, skip or dismiss, goToMainActivity starts MainActivity and preloadAds queues further
 * ad requests. The lifecycle flags onPaused, mForceGoMain and baiduSplashAdClicked decide in
 * onResume and onAdDismiss whether leaving is needed now or is left to the next resume.
 */
package com.example.oneitemandroid;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMPreloadRequestInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashMinWindowListener;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.example.oneitemandroid.ad.SplashMinWindowManager;
import com.example.oneitemandroid.ad.SplashUtils;
import com.example.oneitemandroid.databinding.ActivityHomeSplashBinding;
import com.pelbetec.library_base.act.CommonActivity;
import com.pelbetec.library_base.utils.StatusBarUtil;
import com.gyf.barlibrary.ImmersionBar;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeSplashActivity extends CommonActivity {
    private static final String TAG = "HomeSplashActivity";

    /**
     * Timeout in milliseconds, passed to setTimeOut in both the splash load and the splash preload
     * slot.
     */
    private static final int AD_TIME_OUT = 3000;
    private static final int MSG_GO_MAIN = 1;
    private boolean mHasLoaded; //是否已经拉去过广告
    /**
     * Set in onStop and read first in onResume. A return to this screen after it was fully hidden
     * (for example after an ad click opened another screen) therefore goes straight to
     * MainActivity.
     */
    private boolean mForceGoMain; //是否强制跳转到主页面

    /**
     * Set from the loaded ad's network platform id. It only matters together with onPaused and
     * baiduSplashAdClicked: when all three are true, onAdDismiss does not navigate and onResume
     * does it instead.
     */
    private boolean isBaiduSplashAd = false; //是否是百度推广
    private boolean baiduSplashAdClicked = false; //百度开屏是否点击过

    private boolean onPaused = false;  //是否经过onPause回调过

    /**
     * Read when the min-window listener is built. If it is true and min-window support was
     * switched on, goToMainActivity stays on this screen and the listener finishes it after the
     * small window's video ends.
     */
    private boolean showInCurrent = false; //开屏点击跳转是否在当前界面嵌入显示


    /**
     * The same id is used for the splash load and as the only id in each of the four preload
     * requests.
     */
    private String mAdUnitId = "YOUR_AD_UNIT_ID"; // 必须传入穿山甲后台申请的广告id
    /**
     * Replaced by a new instance each time loadSplashAd runs, including the retry from
     * onAdShowFail, so later calls act on the latest ad.
     */
    private GMSplashAd mTTSplashAd;

    private SplashMinWindowListener mSplashMinWindowListener;
    private ActivityHomeSplashBinding binding;

    /* View的创建由子类去实现，初始化由子类去完成 */
    @Override
    protected View getRootView() {
        // 绑定到Activity
        binding = ActivityHomeSplashBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The translucent status bar is set first, then ImmersionBar switches to dark status bar
        // text.
        StatusBarUtil.setTranslucentForImageViewInFragment(this,0, null);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();

        // onStart runs on every start, including a return after onStop. In that case a new load
        // begins, and onResume right after sees mForceGoMain and leaves for MainActivity.
        loadSplashAd();
    }

    /* 功能相关的监听器等由子类去实现，此函数详细注释可以看父类  */
    @Override
    protected void initListener() {
        super.initListener();

        binding.splashContainer.post(() -> {
        });
    }

    /* 数据的相关操作由子类进行，此函数详细注释可以看父类  */
    @Override
    protected void initData() {
        super.initData();
    }

    /* ViewModel层的实际数据源由子类提供，数据变化时仅需要更新UI，此函数详细注释可以看父类  */
    @Override
    protected void observeViewModel() {
        super.observeViewModel();
    }

    //加载开屏广告
    private void loadSplashAd() {
        // Min-window support is reset to false before every load. Only onMinWindowStart sets it
        // back to true, and goToMainActivity reads it.
        SplashMinWindowManager.getInstance().setSupportSplashMinWindow(false);
        //step1:创建开屏广告加载的实例，请在展示开屏广告的Activity中定义
        String adUnitId = mAdUnitId;
        if (adUnitId == null) {
            return;
        }
        // The ad is bound to this Activity, so it must be created here rather than in another
        // screen.
        mTTSplashAd = new GMSplashAd(this, adUnitId);

        //step2:设置开屏广告的事件监听器
        mTTSplashAd.setAdSplashListener(mSplashAdListener);


        //step4:构造开屏广告请求信息
        GMAdSlotSplash adSlotSplash = new GMAdSlotSplash.Builder()
                    .setImageAdSize(UIUtils.getScreenWidth(this), UIUtils.getScreenHeight(this))  //广告图片尺寸，取屏幕宽高
                    .setSplashPreLoad(true) //是否预加载开屏广告
                    .setMuted(false) //针对多资源广告：此属性控制开屏视频素材的初始静音状态，false 初始非静音 ， true 初始静音
                    .setVolume(1.0f) //针对多资源广告：设置初始音量大小
                    .setTimeOut(AD_TIME_OUT) //请求广告的超时时间，单位毫秒
                    .setSplashButtonType(1) //开屏广告点击区域类型
                    .setDownloadType(1)  //下载类型
                    .setSplashShakeButton(true) //开屏摇一摇开关：true 支持摇一摇，false 不支持摇一摇
                    .build();

        // Network request info comes from SplashUtils and is passed along with the slot to loadAd.
        GMNetworkRequestInfo gmNetworkRequestInfo = SplashUtils.getGMNetworkRequestInfo();
            mTTSplashAd.loadAd(adSlotSplash, gmNetworkRequestInfo, new GMSplashAdLoadCallback() {

                @Override
                public void onSplashAdLoadFail(AdError adError) {
                    Log.d(TAG, adError.message);
                    // On failure the user is not kept waiting: this screen leaves at once, and the
                    // preload batch still runs so later ad requests have data.
                    mHasLoaded = true;
                    Log.e(TAG, "load splash ad error : " + adError.code + ", " + adError.message);
                    goToMainActivity();
                    preloadAds();//不要忘记添加预加载二期SDK

                    if (mTTSplashAd != null) {
                        Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList().toString());
                    }
                }

                @Override
                public void onSplashAdLoadSuccess() {
                    if (mTTSplashAd != null) {
                        mTTSplashAd.getAdNetworkPlatformId();
                        // showAd adds the ad view to splashContainer. initSplashMinWindowData
                        // below depends on that child existing.
                        mTTSplashAd.showAd(binding.splashContainer);

                        //初始化开屏广告间最小化窗口内 mTTSplashAd
                        initSplashMinWindowData(mTTSplashAd, binding.splashContainer);

                        // Platform id 6 sets the flag that onResume and onAdDismiss check.
                        isBaiduSplashAd = mTTSplashAd.getAdNetworkPlatformId() == 6;

                        Logger.e(TAG,
                                "adNetworkPlatformId: " + mTTSplashAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + mTTSplashAd.getAdNetworkRitId() + "   preEcpm: " + mTTSplashAd.getPreEcpm());
                        Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());

                    }
                    Log.e(TAG, "load splash ad success ");
                }

                @Override
                public void onAdLoadTimeout() {

                }
            });
    }

    /**
     * 最小化窗口数据
     *
     * @param splashAd 可以为null
     * @param splashContainer 可以为null
     */
    private void initSplashMinWindowData(GMSplashAd splashAd, ViewGroup splashContainer) {
        // Requires the ad view to already be the container's first child, so it only works after
        // showAd. With no child, no min-window listener is attached.
        if (splashAd != null && splashContainer != null && splashContainer.getChildCount() > 0) {
            // showInCurrent is captured by value here; changing the field later does not affect
            // this listener.
            mSplashMinWindowListener = new SplashMinWindowListener(this, splashAd, splashContainer.getChildAt(0), showInCurrent);
            splashAd.setMinWindowListener(mSplashMinWindowListener);
        }
    }

    @Override
    protected void onResume() {
        // Order matters: a forced return after onStop wins. Otherwise the Baidu case navigates
        // only when the ad was clicked and the screen was paused in between, meaning it is
        // returning from the click target.
        if (mForceGoMain) {
            goToMainActivity();
        }
        else if (isBaiduSplashAd && onPaused && baiduSplashAdClicked) {
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause counts, including one caused by an ad click opening another screen.
        onPaused = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A fully hidden splash screen is never shown again; the next onResume leaves immediately.
        mForceGoMain = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the ad views when the Activity is destroyed.
        binding.splashContainer.removeAllViews();
    }

    private void goToMainActivity() {
        // When the min window plays inside this screen, nothing happens here.
        // SplashMinWindowListener finishes the screen after onMinWindowPlayFinish.
        if (showInCurrent && SplashMinWindowManager.getInstance().isSupportSplashMinWindow()) {

        } else {
            if (mTTSplashAd != null && binding.splashContainer != null
                    && binding.splashContainer.getChildCount() > 0) {

                // The ad, its view and this window's decor view are stored in the
                // SplashMinWindowManager singleton before this Activity finishes. This only
                // happens when the ad view is still present.
                SplashMinWindowManager.getInstance().setSplashInfo(mTTSplashAd, binding.splashContainer.getChildAt(0), getWindow().getDecorView());
            }
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            // Zero animation resources mean the switch to MainActivity has no transition.
            overridePendingTransition(0, 0);
            // Ad views are removed before finish, after their reference was handed to the manager
            // above.
            binding.splashContainer.removeAllViews();
            finish();
        }
    }


    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Events from the shown splash ad. Every path that leaves the screen calls goToMainActivity,
     * and the dismiss and skip paths also call preloadAds.
     */
    GMSplashAdListener mSplashAdListener = new GMSplashAdListener() {

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdShowFail(AdError adError) {
            showToast("开屏广告展示失败");
            Log.d(TAG, "onAdShowFail");
            // Each show failure starts a fresh load, which replaces mTTSplashAd and its min-window
            // setup.
            loadSplashAd();//加载下一个广告
        }

        @Override
        public void onAdClicked() {
            // Recorded for every ad, but only read together with isBaiduSplashAd.
            baiduSplashAdClicked = true;
            Log.d(TAG, "onAdClicked");
        }

        @Override
        public void onAdDismiss() {
            Log.d(TAG, "onAdDismiss");
            // A dismissed Baidu ad that was clicked while the screen paused does not navigate
            // here; onResume does it when the user comes back.
            if (isBaiduSplashAd && onPaused
                    && baiduSplashAdClicked) {
            } else {
                goToMainActivity();
                preloadAds();
            }
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            goToMainActivity();
            preloadAds();
        }
    };

    /**
     * 开屏间最小化窗口监听器
     */
    public class SplashMinWindowListener implements GMSplashMinWindowListener {

        /**
         * A SoftReference does not keep the Activity alive on its own, so each use checks get()
         * for null first.
         */
        private SoftReference<Activity> mActivity;
        private View mSplashView;
        private GMSplashAd mSplashAd;

        private boolean mShowInCurrent = false;

        public SplashMinWindowListener(Activity activity, GMSplashAd splashAd, View splashView, boolean showInCurrent) {
            mActivity = new SoftReference<Activity>(activity);
            mSplashAd = splashAd;
            mSplashView = splashView;
            mShowInCurrent = showInCurrent;
        }

        /**
         * 开屏最小化窗口开始显示
         */
        @Override
        public void onMinWindowStart() {
            Log.d(TAG, "onMinWindowStart");
            // Switches on min-window support so goToMainActivity keeps the screen when
            // showInCurrent is true.
            SplashMinWindowManager.getInstance().setSupportSplashMinWindow(true);
            if (mShowInCurrent) {
                Log.d(TAG, "onMinWindowStart mShowInCurrent true");
                startSplashAnimationStart();
            } else {
                Log.d(TAG, "onMinWindowStart mShowInCurrent false");
                // Not in the current screen: leave normally, and goToMainActivity hands the ad
                // view to the manager.
                goToMainActivity();
            }
        }

        /**
         * 开屏最小化窗口视频播放结束回调
         */
        @Override
        public void onMinWindowPlayFinish() {
            Log.d(TAG, "onMinWindowPlayFinish");
            if (mShowInCurrent) {
                // Static splash data in the manager is cleared before leaving, and only in the
                // in-place mode.
                SplashMinWindowManager.getInstance().clearSplashStaticData();
                finishActivity();
            }
        }

        private void finishActivity() {
            // If the Activity was already reclaimed, nothing is started.
            if (mActivity.get() == null) {
                return;
            }
            Intent intent = new Intent(mActivity.get().getApplicationContext(), MainActivity.class);
            mActivity.get().startActivity(intent);
            mActivity.get().finish();
        }

        private void startSplashAnimationStart() {
            if (mActivity.get() == null || mSplashAd == null || mSplashView == null) {
                return;
            }
            SplashMinWindowManager splashMinWindowManager = SplashMinWindowManager.getInstance();
            // The content view is passed as both container arguments of showMinWindow.
            ViewGroup decorView = mActivity.get().findViewById(android.R.id.content);
            splashMinWindowManager.showMinWindow(mSplashAd, mSplashView, decorView,
                    decorView, new SplashMinWindowManager.AnimationCallBack() {
                        @Override
                        public void animationStart(int animationTime) {

                        }

                        @Override
                        public void animationEnd() {
                            if (mSplashAd != null) {
                                // Tells the ad that the shrink animation has ended, once the
                                // manager reports animationEnd.
                                mSplashAd.splashMinWindowAnimationFinish();
                            }
                        }
                    });
        }
    }


    /**
     * 批量预加载开屏、激励视频、全屏视频和信息流广告
     */
    private void preloadAds() {
        //开屏广告二期预请求
        GMAdSlotSplash adSlotSplash = new GMAdSlotSplash.Builder()
                .setImageAdSize(UIUtils.getScreenWidth(this), UIUtils.getScreenHeight(this))  //广告图片尺寸，取屏幕宽高
                .setSplashPreLoad(true) //是否预加载开屏广告
                .setMuted(false) //针对多资源广告：此属性控制开屏视频素材的初始静音状态，false 初始非静音 ， true 初始静音
                .setVolume(1.0f) //针对多资源广告：设置初始音量大小
                .setTimeOut(AD_TIME_OUT) //请求广告的超时时间，单位毫秒
                .setSplashButtonType(1) //开屏广告点击区域类型
                .setDownloadType(1)  //下载类型
                .setSplashShakeButton(true) //开屏摇一摇开关：true 支持摇一摇，false 不支持摇一摇
                .build();
        // Splash preload: one request built from a slot like the one in loadSplashAd, with
        // mAdUnitId as its only id.
        List<String> userIds = new ArrayList<>();
        userIds.add(mAdUnitId);
        GMPreloadRequestInfo preloadRequest = new GMPreloadRequestInfo(adSlotSplash, userIds);
        //激励视频预请求
        Map<String, String> customData = new HashMap();
        // One entry per ad network key. The whole map is handed to setCustomData on the reward
        // slot.
        customData.put("pangle", "pangle media_extra");
        customData.put("gdt", "gdt custom data");
        customData.put("ks", "ks custom data");
        customData.put("sigmob", "sigmob custom data");
        customData.put("mintegral", "mintegral custom data");
        customData.put("baidu", "baidu custom data");
        customData.put("gromoreExtra", "gromore serverside verify extra data");
        GMAdSlotRewardVideo rewardVideoAdSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true) //控制激励视频素材初始是否静音， true 初始静音，false 初始非静音
                .setVolume(0f)   //控制激励视频的初始音量
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())  //优量汇平台的广告源单独使用该参数控制行为。
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())  //百度平台的广告源单独使用该参数控制行为。
                .setCustomData(customData)   //服务端验证时会透传到服务端
                .setRewardName("金币") // 奖励的名称
                .setRewardAmount(3) //奖励的数量
                .setUserID("user123") //用户id,必传参数

                .setUseSurfaceView(false) //是否使用SurfaceView播放视频广告
                .setOrientation(1) //期望视频的播放方向

                //bidding必须参数
                .setBidNotify(true) //是否开启Bidding价格回传模式
                .build();
        List<String> rewardIds = new ArrayList<>();
        rewardIds.add(mAdUnitId);
        // The reward video request reuses mAdUnitId as its single id.
        GMPreloadRequestInfo preloadRequestRewardVideo = new GMPreloadRequestInfo(rewardVideoAdSlot, rewardIds);
        //插屏全屏广告 预请求
        HashMap<String, String> customDataFull = new HashMap();
        // The full-screen slot gets only a single custom data entry.
        customDataFull.put("gdt", "gdt custom data");
        GMAdSlotFullVideo fullVideoAdSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())  //优量汇平台的广告源单独使用该参数控制行为。
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())  //百度平台的广告源单独使用该参数控制行为。
                .setUserID("user123") //用户id,必传参数
                .setOrientation(1) //期望视频的播放方向
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)   //奖励的数量
                .setCustomData(customDataFull) //用户透传的信息

                //bidding必须参数
                .setBidNotify(true) //是否开启Bidding价格回传模式
                .build();
        List<String> fullVideoIds = new ArrayList<>();
        fullVideoIds.add(mAdUnitId);
        // The full-screen video request also uses mAdUnitId.
        GMPreloadRequestInfo preloadRequestFullVideo = new GMPreloadRequestInfo(fullVideoAdSlot, fullVideoIds);
        //信息流广告 预请求
        int width = UIUtils.dip2px(getApplicationContext(), 40);
        int height = UIUtils.dip2px(getApplicationContext(), 13);
        // The logo is placed in the top-right corner via Gravity.TOP | Gravity.RIGHT.
        FrameLayout.LayoutParams adLogoParams = new FrameLayout.LayoutParams(
                width, height, Gravity.TOP | Gravity.RIGHT);
        // Only the GDT option of the native slot carries these logo layout params.
        GMAdSlotGDTOption.Builder gdtOptionBuilder = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(adLogoParams);

        //nativeAd
        GMAdSlotNative adSlotNative = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(gdtOptionBuilder.build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(1) //广告类型
                .setImageAdSize((int) UIUtils.getScreenWidthDp(getApplicationContext()), 340) //广告图片尺寸
                .setAdCount(3)  //广告显示数量
                .setBidNotify(true) //是否开启Bidding价格回传模式
                .build();

        List<String> nativeIds = new ArrayList<>();
        nativeIds.add(mAdUnitId);
        // This is the fourth request. The four are collected in splash, reward, full-screen,
        // native order and sent together in one GMMediationAdSdk.preload call.
        GMPreloadRequestInfo preloadRequestNative = new GMPreloadRequestInfo(adSlotNative, nativeIds);
        //聚合请求集合
        List<GMPreloadRequestInfo> preloadRequestInfos = new ArrayList<GMPreloadRequestInfo>();
        //加入开屏广告预请求对象
        preloadRequestInfos.add(preloadRequest);
        //加入激励视频预请求对象
        preloadRequestInfos.add(preloadRequestRewardVideo);
        //加入全屏插屏视频预请求对象
        preloadRequestInfos.add(preloadRequestFullVideo);
        //加入信息流广告预请求对象
        preloadRequestInfos.add(preloadRequestNative);
        //批量请求预加载广告调用
        GMMediationAdSdk.preload(this, preloadRequestInfos, 2, 2);

    }
}
