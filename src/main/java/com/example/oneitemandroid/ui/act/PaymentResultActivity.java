/*
 * Shows a payment outcome. initData picks an icon and message from payname and resultStatus, which
 * arrive as Intent extras, and initListener wires the ways out. Each way out closes all activities
 * except MainActivity and posts "home" or "order" on the Config.ORDERUPDATE bus; the order button
 * also opens the order list at tab 0. When Tag equals MemberUpgradeActivity.TAG, the order button
 * is hidden.
 */
package com.example.oneitemandroid.ui.act;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.oneitemandroid.MainActivity;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.databinding.ActivityPaymentResultBinding;
import com.pelbetec.library_base.act.CommonActivity;
import com.pelbetec.library_base.utils.AppManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

//支付结果页面
public class PaymentResultActivity extends CommonActivity {
    private ActivityPaymentResultBinding binding;

    /**
     * Defaults to "" so the equals call in initListener has a value when no Tag extra was passed.
     */
    public String Tag = "";

    @Override
    protected View getRootView() {
        binding = ActivityPaymentResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Relies on Tag already being injected when initListener runs.
        if (Tag.equals(MemberUpgradeActivity.TAG)) {
            binding.openOrder.setVisibility(View.GONE);
        }
        binding.metitle.setlImgClick(v -> {
            // The back arrow does the same as the back-home button.
            AppManager.getInstance().finishAllActivityNoMain(MainActivity.class);
            LiveEventBus.get(Config.ORDERUPDATE).post("home");
            finish();
        });
        binding.backHome.setOnClickListener(v -> {
            AppManager.getInstance().finishAllActivityNoMain(MainActivity.class);
            LiveEventBus.get(Config.ORDERUPDATE).post("home");
            finish();
        });
        // Posts "order" instead of "home" and also opens the order list at tab 0.
        binding.openOrder.setOnClickListener(v -> {
            AppManager.getInstance().finishAllActivityNoMain(MainActivity.class);
            LiveEventBus.get(Config.ORDERUPDATE).post("order");
            ARouter.getInstance().build("/act/MyOrderListActivity").withInt("tabs", 0).navigation();
            finish();
        });
    }

    /**
     * A code string whose form depends on payname.
     */
    public String resultStatus;
    public String payname;

    @Override
    protected void initData() {
        super.initData();
        // payname is compared exactly against four labels. Any other value leaves the layout's
        // default image and text; OrderPayCashierActivity sends "微信".
        if (payname.equals("支付宝")) {
            if (TextUtils.equals(resultStatus, "9000")) {// 判断resultStatus 为9000则代表支付成功
                binding.paymentresultImg.setImageResource(R.mipmap.success);
                binding.paymentresultTv.setText("付款成功，我们将尽快为您处理！");
            } else if (TextUtils.equals(resultStatus, "6001")) {// 判断resultStatus 为“6001”则代表支付取消
                binding.paymentresultImg.setImageResource(R.mipmap.fail);
                binding.paymentresultTv.setText("原因:您已取消支付");
            } else if (TextUtils.equals(resultStatus, "8000")) {// 判断resultStatus 为“8000”则代表支付结果确认中
            } else {
                binding.paymentresultImg.setImageResource(R.mipmap.fail);
                binding.paymentresultTv.setText("原因:错误返回码" + resultStatus);
            }
        } else if (payname.equals("微信")) {
            // Codes arrive as String.valueOf of an int, e.g. "0".
            if (TextUtils.equals(resultStatus, "0")) {//成功
                binding.paymentresultImg.setImageResource(R.mipmap.success);
                binding.paymentresultTv.setText("付款成功，我们将尽快为您处理！");
            } else if (TextUtils.equals(resultStatus, "-2")) {//取消
                binding.paymentresultImg.setImageResource(R.mipmap.fail);
                binding.paymentresultTv.setText("原因:您已取消支付");
            } else {//错误
                // Any other code is appended to the message, e.g. "-1" gives "原因:错误返回码-1".
                binding.paymentresultImg.setImageResource(R.mipmap.fail);
                binding.paymentresultTv.setText("原因:错误返回码" + resultStatus);
            }
        } else if (payname.equals("银联")) {
            // The match ignores case, so "SUCCESS" also counts. This branch sets only the text,
            // and values outside the three words change nothing.
            if (resultStatus.equalsIgnoreCase("success")) {// 支付成功
                binding.paymentresultTv.setText("付款成功，我们将尽快为您处理！");
            } else if (resultStatus.equalsIgnoreCase("fail")) {// 支付失败
                binding.paymentresultImg.setImageResource(R.mipmap.fail);
                binding.paymentresultTv.setText("原因:错误返回码" + resultStatus);
            } else if (resultStatus.equalsIgnoreCase("cancel")) {// 支付取消
                binding.paymentresultImg.setImageResource(R.mipmap.fail);
                binding.paymentresultTv.setText("原因:您已取消支付");
            }
        } else if (payname.equals("余额")) {
            // Only the exact text "true" counts as success; otherwise resultStatus itself is shown
            // as the reason.
            if (resultStatus.equals("true")) {
                binding.paymentresultImg.setImageResource(R.mipmap.success);
                binding.paymentresultTv.setText("付款成功，我们将尽快为您处理！");
            } else {
                binding.paymentresultImg.setImageResource(R.mipmap.fail);
                binding.paymentresultTv.setText(resultStatus);
            }
        }
    }
}
