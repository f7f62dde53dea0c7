/*
 * Task dashboard. initData loads the task index and the user info; setInfoShow renders the totals,
 * the task list and a VIP subsidy dialog. The buttons open the record list, BalanceActivity for a
 * given chuan_type, a reward video or the subsidy dialog. Buying a task requires verified user
 * info and calls packageBuy; a result of 1 reloads the data. A finished reward video arrives as an
 * AD_END event matching videoType, triggers adBrowse, and on success reloads. Config.Refresh,
 * which BalanceTransferActivity posts, also reloads.
 */
package com.example.oneitemandroid.ui.act;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.adapter.TaskDashboardAdapter;
import com.example.oneitemandroid.bean.TaskIndex;
import com.example.oneitemandroid.bean.UserInfo;
import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.databinding.FragmentDashboardBinding;
import com.example.oneitemandroid.utils.RewardVideoUtils;
import com.example.oneitemandroid.viewmodel.DashboardViewModel;
import com.example.oneitemandroid.viewmodel.MysViewModel;
import com.example.oneitemandroid.viewmodel.TaskHomeViewModel;
import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.widget.NormalListDialog;
import com.pelbetec.library_base.act.CommonActivity;
import com.pelbetec.library_base.utils.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/act/DashboardActivity")
public class DashboardActivity extends CommonActivity implements View.OnClickListener, OnItemChildClickListener {


    private FragmentDashboardBinding binding;

    private DashboardViewModel viewModel = new DashboardViewModel();
    private TaskDashboardAdapter adapter;
    private TaskHomeViewModel videoModel = new TaskHomeViewModel();
    private MysViewModel myModel = new MysViewModel();
    private List<TaskIndex.ListDTO> list = new ArrayList<>();
    RewardVideoUtils videoUtils;
    /**
     * Tags both the RewardVideoUtils instance and the AD_END events this screen reacts to.
     */
    private String videoType = "order";
    /**
     * Stays true until the first matching AD_END event. The first video tap shows the preloaded
     * ad; later taps load and show a new one.
     */
    private boolean isFirst = true;

    private ArrayList<DialogMenuItem> mMenuItems = new ArrayList<>();
    private NormalListDialog dialog;
    private UserInfo userInfo;

    @Override
    protected View getRootView() {
        binding = FragmentDashboardBinding.inflate(getLayoutInflater());
        // Created here so it already exists when initListener schedules the preload and when
        // onClick uses it.
        videoUtils = new RewardVideoUtils(DashboardActivity.this, "AD_CODE_ID_PLACEHOLDER", videoType);
        return binding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        binding.metitle.setlImgClick(v -> {
            finish();
        });
        adapter = new TaskDashboardAdapter(R.layout.task_list, list);
        adapter.addChildClickViewIds(R.id.taskBtn);
        adapter.setOnItemChildClickListener(this);
        binding.taskListC.setAdapter(adapter);
        binding.goRecdoe.setOnClickListener(this);
        binding.goBean.setOnClickListener(this);
        binding.goBalanceMoney.setOnClickListener(this);
        binding.videoBnt.setOnClickListener(this);
        binding.goButie.setOnClickListener(this);
        // Preloads the reward video 500 ms after setup. The Handler is bound to the thread running
        // initListener.
        new Handler().postDelayed(() -> {
            videoUtils.preloadVideo();
        }, 500);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.taskIndex();
        myModel.userInfo();
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        LiveEventBus.get(Config.Refresh, Object.class).observe(this, o -> {
            viewModel.taskIndex();
            myModel.userInfo();
        });
        viewModel.getTaskLiveData().observeInActivity(this, taskIndex -> {
            setInfoShow(taskIndex);
        });


        LiveEventBus.get(Config.AD_END, Object.class).observe(this, o -> {
            // The event payload is compared by its string form: videoType means the task ad was
            // watched, and Config.videoLodinFail asks for a reload.
            if (o.toString().equals(videoType)) {//任务看完广告
                isFirst = false;
                videoModel.adBrowse(videoType);
            } else if (o.toString().equals(Config.videoLodinFail)) {//视频加载失败，重新加载
                isFirst = false;
                videoUtils.loadShowReward();
            }
        });

        // A successful ad-browse report reloads both the task index and the user info.
        videoModel.isSuccessLiveData().observeInActivity(this, success -> {
            if (success) {
                initData();
            }
        });

        // Result of packageBuy. Only 1 reloads the data; any other value just closes loading.
        viewModel.getTaskLive().observeInActivity(this, result -> {
            closeLoading();
            if (result == 1) {
                initData();
            }
        });
        myModel.getInfoData().observeInActivity(this, userInfo -> {
            this.userInfo = userInfo;
        });
    }

    private void setInfoShow(TaskIndex taskIndex) {
        binding.jiangQuan.setText(taskIndex.bean);
        binding.jiangPiao.setText(taskIndex.balance_money);
        binding.fenHongChi.setText(taskIndex.task_bonus);
        // Browses are shown against a fixed target of 5, for example "（已完成3/5)".
        binding.wanChengNum.setText("（已完成" + taskIndex.browse_count + "/5)");
        binding.recodeNum.setText("共" + taskIndex.total_buy_count + "进行中");
        list.clear();
        if (taskIndex.list != null) {
            list.addAll(taskIndex.list);
        }
        adapter.notifyDataSetChanged();
        // The dialog is rebuilt only when level data is non-empty. Otherwise the previous dialog
        // is kept, and before any data it stays null, so go_butie does nothing.
        if (null != taskIndex.level_list && null != taskIndex.level_list.data && taskIndex.level_list.data.size() > 0) {
            mMenuItems.clear();
            for (TaskIndex.LevelListDTO.DataDTO item : taskIndex.level_list.data) {
                // Each entry reads level name, padding spaces, task_bonus and the unit 酱券.
                mMenuItems.add(new DialogMenuItem(item.level_name + "            " + item.task_bonus + " 酱券", 0));
            }
            dialog = new NormalListDialog(this, mMenuItems);
            dialog.titleBgColor(Color.parseColor("#FF4544"));
            dialog.title("VIP补贴(元)");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_recdoe:
                ARouter.getInstance().build("/act/RecodeTaskListActivity").navigation();
                break;
            case R.id.go_bean:
                goPages("bean");
                break;
            case R.id.videoBnt:
                if (isFirst) {
                    videoUtils.showRewardAd();
                } else {
                    videoUtils.loadShowReward();
                }
                break;
            case R.id.go_balance_money:
                goPages("balance_money");
                break;
            case R.id.go_butie:
                if (null != dialog) {
                    dialog.show();
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (videoUtils != null) {
            videoUtils.destroy();
        }
    }

    /**
     * Opens BalanceActivity with chuan_type "bean" or "balance_money", the same values
     * BalanceTransferActivity's setShow understands.
     */
    private void goPages(String chuan_type) {
        ARouter.getInstance().build("/act/BalanceActivity").withString("chuan_type", chuan_type).navigation();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.taskBtn) {
            // Only users whose info includes auth_info may buy a task. Otherwise the toast tells
            // them to complete identity verification in the personal center first.
            if (null != userInfo && null != userInfo.auth_info) {

                // position indexes list, the same list the adapter renders.
                msgDialogBuilder("您将领取奖励" + list.get(position).title + "的任务," + "消耗" + list.get(position).price + "酱券", (dialog, which) -> {
                    dialog.dismiss();
                    showLoading();
                    viewModel.packageBuy(list.get(position).id);
                }).create().show();
            } else {
                showToast("请先到个人中心中去实名认证再来！");
            }

        }
    }
}
