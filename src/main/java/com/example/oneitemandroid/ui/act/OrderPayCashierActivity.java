/*
 * Shows the cashier screen for one order: it lists payment methods, asks the server for the amount
 * due, and submits the chosen method for out_trade_no. Results return through PlaceOrderViewModel
 * LiveData observed in observeViewModel. Pay info fills the total price. A pay success either
 * opens the order list (balance) or starts WeChat payment and forwards its result code to
 * PaymentResultActivity. paytype is the shared state linking the list selection, the pay button
 * and the success handler.
 */
package com.example.oneitemandroid.ui.act;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.oneitemandroid.MainActivity;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.adapter.PayTypeAdapter;
import com.example.oneitemandroid.bean.PaymentBean;
import com.example.oneitemandroid.databinding.ActivityOrderPayCashierBinding;
import com.example.oneitemandroid.payutils.wxpay.WXPayUtil;
import com.example.oneitemandroid.viewmodel.PlaceOrderViewModel;
import com.pelbetec.library_base.act.CommonActivity;
import com.pelbetec.library_base.utils.AppManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//支付方式
public class OrderPayCashierActivity extends CommonActivity implements View.OnClickListener {

    private ActivityOrderPayCashierBinding binding;
    public static String TAG = "OrderPayCashierActivity";

    @Override
    protected View getRootView() {
        binding = ActivityOrderPayCashierBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Receives the comma-separated entries of allow_balance_type, one per element.
     */
    private List<String> balanceTypes = new ArrayList<>();
    private PlaceOrderViewModel viewModel = new PlaceOrderViewModel();

    //选择支付的类型
    private String paytype = "wechatpay";


    @Override
    protected void initListener() {
        super.initListener();
        // The back arrow asks for confirmation instead of leaving at once. Only the positive
        // button finishes, and setCancelable(false) forces a button choice.
        binding.metitle.setlImgClick(v -> msgDialogBuilderPay("亲,确定要离开吗,付了款再走呗？", (dialog, which) -> {
            finish();
        }).setCancelable(false).create().show());
        binding.payBtn.setOnClickListener(this);
        adapter = new PayTypeAdapter(R.layout.item_paytypes, payList);
        binding.recyclerview.setAdapter(adapter);
        // Single selection: only the tapped row is checked and its key becomes paytype. Tapping
        // the WeChat row sets paytype to "wechatpay".
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            for (int i = 0; i < payList.size(); i++) {
                if (position == i) {
                    payList.get(i).isCheck = true;
                    paytype = payList.get(position).key;
                } else {
                    payList.get(i).isCheck = false;
                }
            }
            // A full refresh is needed so the previously checked row redraws as unchecked.
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Created in initListener; initData calls notifyDataSetChanged on it, so it must exist by
     * then.
     */
    PayTypeAdapter adapter;
    /**
     * Injected comma-separated list; initData calls contains on it, so it must be non-null there.
     */
    public String allow_balance_type;
    public String out_trade_no;
    public String balance;
    /**
     * Passed on unchanged to PaymentResultActivity as its "Tag" extra.
     */
    public String Tag;

    @Override
    protected void initData() {
        super.initData();
        // "wechatpay,balance" yields two entries; "balance" yields one.
        if (allow_balance_type.contains(",")) {
            balanceTypes.addAll(Arrays.asList(allow_balance_type.split(",")));
        } else {
            balanceTypes.add(allow_balance_type);
        }
        int len = balanceTypes.size();
        // The row starts checked, matching the initial paytype "wechatpay".
        payList.add(new PaymentBean("wechatpay", "微信支付", "推荐使用微信支付", true));
        adapter.notifyDataSetChanged();

        // The loading indicator is closed by either the pay-info observer or the error observer.
        showLoading();
        viewModel.payInfo(out_trade_no);
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        // Serves failures of both payInfo and pay: it stops loading and shows the message.
        viewModel.getLoadingChange().getShowDialog().observeInActivity(this, content -> {
            closeLoading();
            showToast(content);
        });
        viewModel.getPayInfoLiveData().observeInActivity(this, bean -> {
            closeLoading();
            // This text is parsed as a number in onClick for the balance check.
            binding.totalPrice.setText(bean.pay_money);
        });
        viewModel.getPaySuccLiveData().observeInActivity(this, bean -> {
            closeLoading();
            // For balance, a success from the server means the order is paid. It opens the order
            // list at tab 0 and closes every activity except MainActivity.
            if (paytype.equals("balance")) {
                ARouter.getInstance().build("/act/MyOrderListActivity").withInt("tabs", 0).navigation();
                AppManager.getInstance().finishAllActivityNoMain(MainActivity.class);
            } else if (paytype.equals("wechatpay")) {//微信支付
                // Without data there is nothing to start WeChat with, so only a toast is shown.
                if (bean.data != null) {
                    // init with the server's appid runs before getInstance is used.
                    WXPayUtil.init(getApplicationContext(), bean.data.appid);
                    WXPayUtil.getInstance().doPays(bean.data, new WXPayUtil.WXPayResultCallBack() {
                        @Override
                        public void onError(int error_code) {
                            showToast(getString(R.string.wechat_is_not_installed));
                        }

                        @Override
                        public void onRespResult(int resultCode) {
                            // The int code travels as a string, e.g. 0 becomes "0", which
                            // PaymentResultActivity handles under payname "微信".
                            ARouter.getInstance().build("/act/PaymentResultActivity")
                                    .withString("payname", "微信")
                                    .withString("resultStatus", String.valueOf(resultCode))
                                    .withString("Tag", Tag)
                                    .navigation();
                            finish();
                        }
                    });
                } else {
                    showToast("微信预支付id生成失败！请稍候重试");
                }
            }
        });
    }

    protected AlertDialog.Builder msgDialogBuilderPay(String msgStr, DialogInterface.OnClickListener positiveListener) {
        // Clears any current message dialog first, so only one is on screen.
        dismissMsgDialog();
        return new AlertDialog.Builder(this).setTitle("订单提示!").setPositiveButton("决然离去", positiveListener).setNegativeButton("再想想", (dialog, which) -> {
            dialog.dismiss();
        }).setMessage(msgStr);
    }

    List<PaymentBean> payList = new ArrayList<>();

    @Override
    public void onClick(View v) {
        //提交支付的类型
        if (v.getId() == R.id.payBtn) {
            if (paytype == null || paytype.equals("")) {
                showToast("请选择支付方式");
                return;
            }
            // Runs only when a balance extra was given. With total "25.00" and balance "20", 25.0
            // > 20.0, so a toast appears and no request is sent.
            if (balance != null && paytype.equals("balance")) {
                if (Double.parseDouble(binding.totalPrice.getText().toString()) > Double.parseDouble(balance)) {
                    showToast("余额不足,请选择其他支付方式");
                    return;
                }
            }
            showLoading();
            // Loading is closed by the pay-success or error observer.
            viewModel.pay(out_trade_no, paytype, "");
        }
    }
}
