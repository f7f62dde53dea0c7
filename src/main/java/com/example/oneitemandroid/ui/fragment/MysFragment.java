/*
 * Shows the user's own page: avatar, nickname, up to four member labels, five balance figures,
 * order-status badges and a VIP subsidy list dialog. MysViewModel supplies user info and order
 * counts, and DashboardViewModel supplies the task index; observeViewModel turns their live data
 * into view updates. The same three requests (userInfo, taskIndex, orderNum) are fired from
 * initData when a token is cached, on the Config.Refresh event, and on a true login event, while a
 * false login event resets the page to its logged-out texts. Every click goes through onClick,
 * which sends users without a token to the login screen before navigating with ARouter.
 */
package com.example.oneitemandroid.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.TaskIndex;
import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.databinding.FragmentMysBinding;
import com.example.oneitemandroid.utils.CacheUtils;
import com.example.oneitemandroid.viewmodel.DashboardViewModel;
import com.example.oneitemandroid.viewmodel.MysViewModel;
import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.widget.NormalListDialog;
import com.pelbetec.library_base.base.FragmentLazy;
import com.pelbetec.library_base.utils.ImageGlide;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

import q.rorbin.badgeview.QBadgeView;

/**
 * 我的页面
 */
public class MysFragment extends FragmentLazy implements View.OnClickListener {
    private static final String TAG = "MysFragment";

    private FragmentMysBinding binding;
    /**
     * Subsidy list dialog, built only when a task index arrives with at least one level entry; it
     * stays null until then, which is why the layout5 click checks it before showing.
     */
    private NormalListDialog dialog;
    //订单提示红点
    QBadgeView badgeView1,badgeView2,badgeView3,badgeView4,badgeView5;
    /**
     * Both view models are created with new inside this fragment, so each fragment instance owns
     * its own pair and their observers are registered on these instances only.
     */
    private MysViewModel viewModel = new MysViewModel();
    private DashboardViewModel dashboardModel = new DashboardViewModel();

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static MysFragment newInstance() {
        Bundle args = new Bundle();
        MysFragment fragment = new MysFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getRootView() {
        // Inflated without a parent; the binding is kept because every later method reaches views
        // through it.
        binding = FragmentMysBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void baseInit() {
        super.baseInit();
        // One listener, this fragment, serves every clickable area; onClick tells them apart by
        // view id.
        binding.layoutInfo.setOnClickListener(this);
        binding.orderLayout.setOnClickListener(this);
        binding.tbBnt1.setOnClickListener(this);
        binding.tbBnt2.setOnClickListener(this);
        binding.tbBnt3.setOnClickListener(this);
        binding.tbBnt4.setOnClickListener(this);
        binding.tbBnt5.setOnClickListener(this);
        binding.relayout1.setOnClickListener(this);
        binding.relayout2.setOnClickListener(this);
        binding.relayout3.setOnClickListener(this);
        binding.relayout4.setOnClickListener(this);
        binding.relayout5.setOnClickListener(this);
        binding.layout5.setOnClickListener(this);
        binding.goldenHorseLayout.setOnClickListener(this);
        binding.spikeCouponLayout.setOnClickListener(this);
        binding.earningsLayout.setOnClickListener(this);
        binding.totalMonthlyLayout.setOnClickListener(this);
        // Each order tab gets its own badge here, and showNumPoint binds it to its target, so
        // showNumPoint must not run before this method or it calls into a null badge.
        badgeView1 = new QBadgeView(getAttachActivity());
        badgeView2 = new QBadgeView(getAttachActivity());
        badgeView3 = new QBadgeView(getAttachActivity());
        badgeView4 = new QBadgeView(getAttachActivity());
        badgeView5 = new QBadgeView(getAttachActivity());

    }

    @Override
    protected void observeViewModel() {
        // The five counts go to tabs 1 to 5 in the same order as the order-list tabs opened in
        // onClick: waitpay, waitsend, waitconfirm, waitrate, refunding.
        viewModel.getOrderNumLiveData().observeInFragment(this,orderNum -> {
            showNumPoint(binding.tbBnt1,orderNum.waitpay,1);
            showNumPoint(binding.tbBnt2,orderNum.waitsend,2);
            showNumPoint(binding.tbBnt3,orderNum.waitconfirm,3);
            showNumPoint(binding.tbBnt4,orderNum.waitrate,4);
            showNumPoint(binding.tbBnt5,orderNum.refunding,5);
        });

        LiveEventBus.get(Config.Refresh, Object.class).observe(this, o -> {
            viewModel.userInfo();
            dashboardModel.taskIndex();
            viewModel.orderNum();
        });

        LiveEventBus.get(Config.LEB_LOGIN, Object.class).observe(this, o -> {
            // The payload must be a Boolean: true reloads all three data sets, false clears names,
            // figures and extra labels back to the logged-out state.
            if ((boolean) o) {
                viewModel.userInfo();
                dashboardModel.taskIndex();
                viewModel.orderNum();
            } else {
                //退出后刷新页面
                binding.tvNickname.setText("立即登录");
                binding.tvMemberLevel.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.tvMemberLevel.setText("登录体验更多功能");
                binding.tv1.setText("");
                binding.tv2.setText("");
                binding.tv3.setText("");
                binding.tv4.setText("");
                binding.tv5.setText("");
                binding.tvMemberLevel2.setVisibility(View.GONE);
                binding.tvMemberLevel3.setVisibility(View.GONE);
                binding.tvMemberLevel4.setVisibility(View.GONE);

                // Zero replaces whatever counts the previous session left on the badges.
                showNumPoint(binding.tbBnt1,0,1);
                showNumPoint(binding.tbBnt2,0,2);
                showNumPoint(binding.tbBnt3,0,3);
                showNumPoint(binding.tbBnt4,0,4);
                showNumPoint(binding.tbBnt5,0,5);


            }
        });

        viewModel.getInfoData().observeInFragment(this,userInfo -> {
            // A null user info leaves every view as it was.
            if (userInfo != null) {
                ImageGlide.Companion.loadUrlImage(getAttachActivity(), Config.getImageUrl(userInfo.headimg),
                                binding.ivAvatar, R.mipmap.def_head_im);
                binding.tvNickname.setText(userInfo.nickname);
                binding.tvMemberLevel.setText(userInfo.member_level_name);
                binding.tv1.setText(userInfo.balance);
                binding.tvMemberLevel.setBackgroundResource(R.drawable.dj_bg);
                binding.tv2.setText(userInfo.point);

                // The four label fields follow one rule: non-empty text shows its label with that
                // text, empty text hides it; the fields must not be null, since isEmpty is called
                // on them directly.
                if (!userInfo.member_level_name.isEmpty()) {
                    binding.tvMemberLevel.setVisibility(View.VISIBLE);
                    binding.tvMemberLevel.setText(userInfo.member_level_name);
                } else {
                    binding.tvMemberLevel.setVisibility(View.GONE);
                }
                if (!userInfo.member_agent_name.isEmpty()) {
                    binding.tvMemberLevel2.setVisibility(View.VISIBLE);
                    binding.tvMemberLevel2.setText(userInfo.member_agent_name);
                } else {
                    binding.tvMemberLevel2.setVisibility(View.GONE);
                }
                if (!userInfo.member_grade_name.isEmpty()) {
                    binding.tvMemberLevel3.setVisibility(View.VISIBLE);
                    binding.tvMemberLevel3.setText(userInfo.member_grade_name);
                } else {
                    binding.tvMemberLevel3.setVisibility(View.GONE);
                }
                if (!userInfo.task_agent_name.isEmpty()) {
                    binding.tvMemberLevel4.setVisibility(View.VISIBLE);
                    binding.tvMemberLevel4.setText(userInfo.task_agent_name);
                } else {
                    binding.tvMemberLevel4.setVisibility(View.GONE);
                }

            }
        });

        // tv3 to tv5 come from the task index, while tv1 and tv2 come from user info, so the two
        // responses can arrive in either order.
        dashboardModel.getTaskLiveData().observeInFragment(this,index -> {
            binding.tv3.setText(index.bean);
            binding.tv4.setText(index.balance_money);
            binding.tv5.setText(index.task_bonus);
            // The list is cleared before refilling so repeated emissions do not pile up entries;
            // if the new index has no levels, the dialog built earlier, if any, is kept.
            mMenuItems.clear();
            if (index.level_list != null && index.level_list.data != null && index.level_list.data.size()>0) {
                for (TaskIndex.LevelListDTO.DataDTO data : index.level_list.data) {
                    // Each row is the level name, a run of spaces as padding, then the bonus; a
                    // level "V1" with bonus "5" reads "V1            5 酱券".
                    mMenuItems.add(new DialogMenuItem(data.level_name + "            "
                            + data.task_bonus + " 酱券", 0));
                }
                this.dialog = new NormalListDialog(getAttachActivity(), mMenuItems);
                this.dialog.titleBgColor(Color.parseColor("#FF4544"));
                this.dialog.title("VIP补贴(元)");
            }

        });
    }

    /**
     * Binds the badge for tab whichTab (1 to 5) to the given view and sets its number; any other
     * whichTab does nothing. For example, showNumPoint(binding.tbBnt3, 2, 3) puts 2 on the third
     * tab's badge.
     */
    public void showNumPoint(View view,int count,int whichTab){

        switch (whichTab) {
            case 1:
                badgeView1.bindTarget(view);
                badgeView1.setBadgeNumber(count);
                break;
            case 2:
                badgeView2.bindTarget(view);
                badgeView2.setBadgeNumber(count);
                break;
            case 3:
                badgeView3.bindTarget(view);
                badgeView3.setBadgeNumber(count);
                break;
            case 4:
               badgeView4.bindTarget(view);
                badgeView4.setBadgeNumber(count);
                break;
            case 5:
                badgeView5.bindTarget(view);
                badgeView5.setBadgeNumber(count);
        }
    }

    @Override
    protected void initData() {
        // Data is requested only when a token is cached; otherwise the page keeps its layout
        // defaults until a login event arrives.
        if (!CacheUtils.Companion.getINSTANCE().getToken().isEmpty()) {
            viewModel.userInfo();
            dashboardModel.taskIndex();
            viewModel.orderNum();
        }
    }

    private ArrayList<DialogMenuItem> mMenuItems = new ArrayList<>();

    @Override
    public void onClick(View v) {
        // isLoggedOut returns true when no token is cached, after opening the login screen. The click
        // is then dropped.
        if (isLoggedOut()) return;

        switch (v.getId()) {
            case R.id.golden_horse_layout:
                //余额
                goPages("balance");
                break;
            case R.id.spike_coupon_layout:
                //积分
                goPages("point");
                break;
            case R.id.earnings_layout:
                //台豆
                goPages("bean");
                break;
            case R.id.total_monthly_layout:
                //酱券
                goPages("balance_money");
                break;
            // Shows the subsidy list only when a task index has built the dialog; before that, the
            // click is ignored.
            case R.id.layout5:
                if (dialog != null)
                    dialog.show();
                break;
            case R.id.layout_info: //用户信息
                ARouter.getInstance().build("/act/UserCenterActivity").navigation();
                break;
            case R.id.relayout1:    //我的地址
                // Started with request code 200 and the extra Tag set to "MysFragment"; because
                // the attached activity is passed, any result comes back to that activity rather
                // than to this fragment.
                ARouter.getInstance().build("/act/AddressListActivity")
                        .withString("Tag", "MysFragment").
                        navigation(getAttachActivity(), 200);
                break;
            case R.id.relayout2:    //我的二维码
                ARouter.getInstance().build("/act/MyQRCodeActivity").navigation();
                break;
            case R.id.relayout3:        //我的粉丝
                ARouter.getInstance().build("/act/MyFansActivity").navigation();
                break;
            case R.id.relayout4:    //会员升级
                ARouter.getInstance().build("/act/MemberUpgradeActivity").navigation();
                break;
            case R.id.relayout5:    //任务团队
                ARouter.getInstance().build("/act/TaskTeamActivity").navigation();
                break;
            case R.id.order_layout:     //全部订单
                // Tab 0 lists all orders, and tabs 1 to 5 match the badge tabs set in
                // observeViewModel.
                ARouter.getInstance().build("/act/MyOrderListActivity")
                        .withInt("tabs", 0).navigation();
                break;
            case R.id.tbBnt1:       //待支付
                ARouter.getInstance().build("/act/MyOrderListActivity")
                        .withInt("tabs", 1).navigation();
                break;
            case R.id.tbBnt2:       //待发货
                ARouter.getInstance().build("/act/MyOrderListActivity")
                        .withInt("tabs", 2).navigation();
                break;
            case R.id.tbBnt3:       //待收货
                ARouter.getInstance().build("/act/MyOrderListActivity")
                        .withInt("tabs", 3).navigation();
                break;
            case R.id.tbBnt4:           //待评论
                ARouter.getInstance().build("/act/MyOrderListActivity")
                        .withInt("tabs", 4).navigation();
                break;
            case R.id.tbBnt5:           //退货
                ARouter.getInstance().build("/act/MyOrderListActivity")
                        .withInt("tabs", 5).navigation();
                break;
        }
    }

    /**
     * All four figure areas open the same balance screen; the type string passed under
     * "chuan_type" tells it which figure to show.
     */
    private void goPages(String type) {
        ARouter.getInstance().build("/act/BalanceActivity")
                .withString("chuan_type", type).navigation();
    }

    private boolean isLoggedOut() {
        if (CacheUtils.Companion.getINSTANCE().getToken().isEmpty()) {
            ARouter.getInstance().build("/oneitemandroid/UserLogin").navigation();
            return true;
        }
        return false;
    }
}
