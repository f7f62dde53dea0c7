/*
 * Moves an amount either between balance types of the current user (mType 1) or to another member
 * (mType 2). initData fetches the transfer configuration for key, and setShow renders it once it
 * arrives. In mode 2, typing an 11-character phone number searches for the member, and confirming
 * the result stores member_id. Submitting validates the input. When the account has a pay
 * password, the password is checked first and the checkPsd observer then sends the request;
 * otherwise onClick sends it directly. On success the screen posts Config.Refresh, sets result 200
 * and finishes.
 */
package com.example.oneitemandroid.ui.act;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.TransferKey;
import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.databinding.ActivityBalanceTransferBinding;
import com.example.oneitemandroid.viewmodel.BalanceViewModel;
import com.pelbetec.library_base.act.CommonActivity;
import com.pelbetec.library_base.dialog.PayDialog;
import com.pelbetec.library_base.widget.PayPwdEditText;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;

@Route(path = "/act/BalanceTransferActivity")
public class BalanceTransferActivity extends CommonActivity implements View.OnClickListener {

    private ActivityBalanceTransferBinding binding;
    private BalanceViewModel viewModel = new BalanceViewModel();

    /**
     * Stays "" when the account has no pay password, and is sent as-is in that case.
     */
    private String pay_password = "";//支付密码
    /**
     * Set only when the user confirms the member-search dialog. It is cleared whenever the phone
     * text is not exactly 11 characters or an error is shown, so mode 2 cannot submit with a stale
     * recipient.
     */
    private String member_id = "";

    /**
     * Filled from the launch extras by BalanceTransferActivity$$ARouter$$Autowired. chuan_type
     * picks which balance setShow displays and is passed to memberGive; key selects the
     * configuration and the conversion in transfer.
     */
    public String chuan_type;
    public int mType; //1代表转换  2代表互转
    public String key;
    /**
     * Stays null until the configuration arrives, and onClick ignores taps until then.
     */
    private TransferKey transferKey;

    @Override
    protected View getRootView() {
        binding = ActivityBalanceTransferBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.metitle.setlImgClick(v -> {
            finish();
        });
        // Mode 1 hides the phone field and attaches no watcher, so member_id is never set or
        // needed there.
        if (mType == 1) {
            binding.edtPhone.setVisibility(View.GONE);
        } else {
            binding.edtPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The search fires when the 11th character is typed. Reaching 10 or 12
                    // characters clears member_id instead of searching.
                    if (!editable.toString().isEmpty() && editable.toString().length() == 11) {
                        showLoading();
                        viewModel.memberSearch(editable.toString());
                    } else {
                        member_id = "";
                    }
                }
            });
        }
        binding.submitBtn1.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.transferconfig(key);
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        viewModel.getMemberSearchLiveData().observeInActivity(this, memberSearch -> {
            closeLoading();
            // Only the dialog's confirm action stores member_id; dismissing it leaves the
            // recipient unset.
            msgDialogBuilder("是否转给用户：" + memberSearch.username + "   手机号：" + memberSearch.mobile, (dialog, which) -> {
                member_id = memberSearch.member_id;
            }).create().show();
        });

        viewModel.getTransferKeyLiveData().observeInActivity(this, transferKey -> {
            this.transferKey = transferKey;
            setShow();
        });
        // Any error message clears the chosen recipient and the phone field, forcing a fresh
        // search before the next mode-2 submit.
        viewModel.getLoadingChange().getShowDialog().observeInActivity(this, s -> {
            closeLoading();
            member_id = "";
            binding.edtPhone.setText("");
            showToast(s);
        });

        viewModel.getTransferSuccLiveData().observeInActivity(this, success -> {
            closeLoading();
            if (success) {
                showToast("转出成功");
                // Config.Refresh is the event DashboardActivity listens to in order to reload its
                // totals.
                LiveEventBus.get(Config.Refresh).post(1);
                setResult(200);
                finish();
            }
        });
        // Result of checkpaypassword started from showPayPsd. On true it sends the same request
        // that onClick sends for accounts without a password, now carrying the verified
        // pay_password.
        viewModel.getCheckPsdLiveData().observeInActivity(this, succ -> {
            closeLoading();
            if (succ) {
                showLoading();
                if (mType == 1) {
                    viewModel.transfer(key, pay_password, binding.edtMoney.getText().toString());
                } else {
                    viewModel.memberGive(binding.edtPhone.getText().toString(), chuan_type, pay_password, binding.edtMoney.getText().toString(), member_id);
                }
            } else {
                showToast("支付密码不正确");
            }
        });
    }

    private void setShow() {
        // A chuan_type other than these three leaves moneyTV unchanged.
        if (chuan_type.equals("bean")) {
            binding.moneyTV.setText(transferKey.transfer_data.left_title + ":￥" + transferKey.bean);
        } else if (chuan_type.equals("balance_money")) {
            binding.moneyTV.setText(transferKey.transfer_data.left_title + ":￥" + transferKey.balance_money);
        } else if (chuan_type.equals("point")) {
            binding.moneyTV.setText(transferKey.transfer_data.left_title + ":￥" + transferKey.point);
        }
        if (mType == 1) {
            binding.metitle.setcTxt(transferKey.transfer_data.name);
            // For example, left_rate 100, left_title A, right_rate 1 and right_title B give
            // "提示：100A=1B".
            binding.tvPrompt.setText("提示：" + transferKey.transfer_data.left_rate + transferKey.transfer_data.left_title + "=" + transferKey.transfer_data.right_rate + transferKey.transfer_data.right_title);
        } else {
            binding.metitle.setcTxt("会员互转");
            binding.tvPrompt.setText("注:转出的酒券将立即到对方账户不可返回，请知悉！");

        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit_btn1) {
            if (null != transferKey) {
                if (!binding.edtMoney.getText().toString().isEmpty()) {
                    if (mType == 1) {
                        // The amount must be an exact multiple of left_rate. With a rate of 100,
                        // an input of 300 leaves remainder 0 and proceeds, while 250 leaves 50 and
                        // shows the toast.
                        if (new BigDecimal(binding.edtMoney.getText().toString()).remainder(new BigDecimal(transferKey.transfer_data.left_rate)).signum() == 0) {
                            if (transferKey.has_pay_password) {
                                showPayPsd();
                            } else {
                                showLoading();

                                viewModel.transfer(key, pay_password, binding.edtMoney.getText().toString());
                            }

                        } else {
                            showToast("请输入" + transferKey.transfer_data.left_rate + "整数倍");
                        }
                    } else {
                        // Mode 2 requires a recipient confirmed through the search dialog.
                        if (!member_id.isEmpty()) {
                            if (transferKey.has_pay_password) {
                                showPayPsd();
                            } else {
                                showLoading();
                                viewModel.memberGive(binding.edtPhone.getText().toString(), chuan_type, pay_password, binding.edtMoney.getText().toString(), member_id);
                            }
                        } else {
                            showToast("请输入转出的用户手机号");
                        }
                    }

                } else {
                    showToast("请输入转出数量");
                }
            }

        }
    }

    /**
     * Each completed entry is verified through viewModel.checkpaypassword first; the transfer itself
     * starts only on success.
     */
    private void showPayPsd() {
        final PayDialog payDialog = PayDialog.getInstance(BalanceTransferActivity.this);
        payDialog.showDialog("请输入支付密码", new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String password) {
                // Kept in the field because the checkPsd observer reads it later to send the
                // transfer.
                pay_password = password;
                payDialog.dismiss();
                showLoading();
                viewModel.checkpaypassword(pay_password);
            }

            @Override
            public void onAfterTextChanged(String text) {

            }
        }, false);
    }

}
