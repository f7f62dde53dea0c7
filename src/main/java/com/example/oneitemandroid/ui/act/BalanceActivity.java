/*
 * Shows one member account, chosen by chuan_type: "bean", "balance", "point", or any other value,
 * which falls into a fourth branch. initListener sets the titles and which action rows appear from
 * that type. initData and every Config.Refresh event fetch the account, and the observer fills in
 * the amount and the price or frozen line. The stored account supplies the key that both transfer
 * rows pass to BalanceTransferActivity along with mType.
 */
package com.example.oneitemandroid.ui.act;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.MemberAccount;
import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.databinding.ActivityBalanceBinding;
import com.example.oneitemandroid.viewmodel.BalanceViewModel;
import com.pelbetec.library_base.act.CommonActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class BalanceActivity extends CommonActivity implements View.OnClickListener {

    private ActivityBalanceBinding binding;
    private BalanceViewModel viewModel = new BalanceViewModel();
    /**
     * Latest fetched account, possibly null; the transfer rows read its first transfer_data entry.
     */
    private MemberAccount account;
    /**
     * Comes from the "chuan_type" extra, is compared with equals in initListener and the observer,
     * and is passed on unchanged to the detail and transfer screens.
     */
    public String chuan_type;

    @Override
    protected View getRootView() {
        binding = ActivityBalanceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.metitle.setlImgClick(v -> {
            finish();
        });
        // Every type but "balance" makes layoutB visible, each with its own conversion label; only
        // the fallback branch also shows layoutC.
        if (chuan_type.equals("bean")) {
            binding.metitle.setcTxt("酱券");
            binding.moneyName.setText("酱券");
            binding.detailName.setText("酱券明细");
            binding.layoutB.setVisibility(View.VISIBLE);
            binding.nameTv.setText("酱券转酱票");
        } else if (chuan_type.equals("balance")) {
            binding.metitle.setcTxt("余额");
            binding.moneyName.setText("余额");
            binding.detailName.setText("余额明细");
        } else if (chuan_type.equals("point")) {
            binding.metitle.setcTxt("积分");
            binding.moneyName.setText("积分");
            binding.detailName.setText("积分明细");
            binding.layoutB.setVisibility(View.VISIBLE);
            binding.nameTv.setText("积分转酱券");
        } else {
            binding.metitle.setcTxt("酱票");
            binding.moneyName.setText("酱票");
            binding.detailName.setText("酱票明细");
            binding.layoutB.setVisibility(View.VISIBLE);
            binding.nameTv.setText("酱票转酱券");
            binding.layoutC.setVisibility(View.VISIBLE);
        }
        // Listeners are attached to both rows whatever their visibility; onClick checks the
        // account before it navigates.
        binding.toBalanceDetail.setOnClickListener(this);
        binding.layoutB.setOnClickListener(this);
        binding.layoutC.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.memberaccount(chuan_type);
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        // Any post on the Config.Refresh event refetches the account for the current type while
        // this screen observes it.
        LiveEventBus
                .get(Config.Refresh, Object.class)
                .observe(this, o -> {
                    viewModel.memberaccount(chuan_type);
                });
        viewModel.getInfoData().observeInActivity(this, memberAccount -> {
            // account is overwritten even with null, which stops both transfer rows from acting
            // until a later fetch returns data.
            account = memberAccount;
            if (memberAccount != null) {
                // Picks the amount field for the type. "bean" and the fallback both show
                // point_price under the today's-price label in djLayout; "balance" shows frozen
                // there with the layout's label; "point" leaves djLayout untouched.
                if (chuan_type.equals("bean")) {
                    binding.moneyNum.setText(memberAccount.bean);
                    binding.djLayout.setVisibility(View.VISIBLE);
                    binding.todayTV.setText("今日价格");
                    binding.frozenTv.setText(memberAccount.point_price);
                } else if (chuan_type.equals("balance")) {
                    binding.moneyNum.setText(memberAccount.balance);
                    binding.djLayout.setVisibility(View.VISIBLE);
                    binding.frozenTv.setText(memberAccount.frozen);
                } else if (chuan_type.equals("point")) {
                    binding.moneyNum.setText(memberAccount.point);
                } else {
                    binding.moneyNum.setText(memberAccount.balance_money);
                    binding.djLayout.setVisibility(View.VISIBLE);
                    binding.todayTV.setText("今日价格");
                    binding.frozenTv.setText(memberAccount.point_price);
                }

            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.to_balance_detail:
                // The detail screen gets the same type, so it lists entries for this account.
                ARouter.getInstance().build("/act/BalanceDetailActivity")
                        .withString("chuan_type", chuan_type)
                        .navigation();
                break;
            case R.id.layoutB:
                // Both transfer rows need a loaded account with at least one transfer_data entry,
                // and they always use the first entry's key. mType tells them apart: 1 for
                // layoutB, 2 for layoutC.
                if (account != null)
                    if (account.transfer_data != null) {
                        if (account.transfer_data.size() > 0) {
                            ARouter.getInstance().build("/act/BalanceTransferActivity")
                                    .withString("chuan_type", chuan_type)
                                    .withString("key", account.transfer_data.get(0).key)
                                    .withInt("mType", 1)
                                    .navigation();
                        }
                    }
                break;
            case R.id.layoutC:
                if (account != null && account.transfer_data != null && account.transfer_data.size() > 0) {
                    ARouter.getInstance().build("/act/BalanceTransferActivity")
                            .withString("chuan_type", chuan_type)
                            .withString("key", account.transfer_data.get(0).key)
                            .withInt("mType", 2)
                            .navigation();
                }
                break;
        }
    }
}
