/*
 * Shows the user's activeness totals and the daily tasks that earn them, and runs the reward-video
 * task. Stats are fetched through the view model on start and on every resume, and each reply is
 * written to the views by setInfoShow. The ad flow is event driven: a tap shows or loads a
 * rewarded video, and completion or failure comes back as an AD_END event. That event reports the
 * ad or goods browse to the view model. A success reply then triggers another activeness fetch, so
 * the counts refresh after each task.
 */
package com.example.oneitemandroid.ui.act;

import android.os.Handler;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.ActivenessEnt;
import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.databinding.FragmentHomeBinding;
import com.example.oneitemandroid.utils.RewardVideoUtils;
import com.example.oneitemandroid.viewmodel.TaskHomeViewModel;
import com.pelbetec.library_base.act.CommonActivity;
import com.pelbetec.library_base.utils.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

@Route(path = "/act/TaskHomeActivity")
public class TaskHomeActivity extends CommonActivity implements View.OnClickListener {
    private FragmentHomeBinding binding;
    private TaskHomeViewModel viewModel = new TaskHomeViewModel();
    RewardVideoUtils videoUtils;
    /**
     * Tag handed to RewardVideoUtils; an AD_END payload equal to it means this screen's video
     * finished.
     */
    private String videoType = "activeness";
    /**
     * Stays true until this screen's video completes or a load fails; it decides between showing
     * the preloaded ad and loading a fresh one.
     */
    private boolean isFirst = true;

    @Override
    protected View getRootView() {
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        videoUtils = new RewardVideoUtils(this, "YOUR_REWARD_AD_CODE_ID", videoType);
        return binding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        binding.metitle.setlImgClick(v -> finish());
        binding.goShop2.setOnClickListener(this);
        binding.friendTV.setOnClickListener(this);
        binding.goShop.setOnClickListener(this);
        binding.videoBnt.setOnClickListener(this);
        // The preload is delayed by 1000 ms on the main thread; the isDestroyed check stops it
        // from touching the ad helper if the user left within that second.
        new Handler().postDelayed(() -> {
            //预加载广告
            if (!isDestroyed()) videoUtils.preloadVideo();
        }, 1000);
    }


    @Override
    protected void initData() {
        super.initData();
        viewModel.activeness();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches every time the screen returns to the foreground, so counts earned on screens
        // opened from onClick show up here.
        viewModel.activeness();
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        viewModel.getLoadingChange().getShowDialog().observeInActivity(this, s -> {
            showToast(s);
        });
        viewModel.getActLiveData().observeInActivity(this, ent -> {
            if (ent != null) {
                setInfoShow(ent);
            }
        });
        //广告完成回调
        LiveEventBus.get(Config.AD_END, Object.class).observe(this, o -> {
            // The payload is compared as a string; only these three values are handled, and any
            // other value is ignored.
            if (o.toString().equals(videoType)) {
                //记录广告使用次数
                isFirst = false;
                viewModel.adBrowse(videoType);
            } else if (o.toString().equals(Config.videoLodinFail)) {
                isFirst = false;
                videoUtils.loadShowReward();
            } else if (o.toString().equals(Config.GOODS_END)) {
                viewModel.browseGoods();
            }
        });
        // Only a true result refreshes the counts.
        viewModel.isSuccessLiveData().observeInActivity(this, b -> {
            if (b) {
                viewModel.activeness();
            }
        });
        // Unlike the observer above, this refreshes whatever value arrives.
        viewModel.isGoodsLiveData().observeInActivity(this, b -> {
            viewModel.activeness();
        });
    }

    /**
     * Copies the entity's fields straight to the views. The video count appears in three formats;
     * for a count of 5 they read "5活跃度", "/5个" and "每日观看5广告视频".
     */
    private void setInfoShow(ActivenessEnt ent) {
        binding.huoYueDu.setText(ent.activeness);
        binding.todayHuoYuDu.setText(ent.today_activeness);
        binding.everdayWin.setText(ent.task_activeness);
        binding.huoyueFriend.setText(ent.spread_activeness);
        binding.tuiServe.setText(ent.package_activeness);
        binding.adDacheng.setText(ent.ad_browse_count);
        binding.scDacheng.setText(ent.goods_browse_count);
        binding.lookVidio.setText(ent.video_activeness_count + "活跃度");
        binding.lookVidio1.setText("/" + ent.video_activeness_count + "个");
        binding.lookVidio2.setText("每日观看" + ent.video_activeness_count + "广告视频");
        binding.browseNum.setText(ent.browse_goods_activeness + "活跃度");
        binding.browseNum1.setText("/" + ent.browse_goods_activeness + "个");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //组建团队
            case R.id.friendTV:
                ARouter.getInstance().build("/act/MyQRCodeActivity").navigation();
                break;
            case R.id.go_shop2:
                ARouter.getInstance().build("/act/DashboardActivity").navigation();
                break;
            case R.id.go_shop:
                // Opens the goods list with mType 0 and the adVideo flag 1.
                ARouter.getInstance().build("/act/GoodsListActivity").withInt("mType", 0).withInt("adVideo", 1).navigation();
                break;
            case R.id.videoBnt:
                // The first tap uses the ad preloaded in initListener; once isFirst is cleared,
                // every tap loads and then shows.
                if (isFirst) {
                    videoUtils.showRewardAd();
                } else {
                    videoUtils.loadShowReward();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is created in getRootView, so the null check covers a teardown that happens
        // before it exists.
        if (videoUtils != null) {
            videoUtils.destroy();
        }
    }
}
