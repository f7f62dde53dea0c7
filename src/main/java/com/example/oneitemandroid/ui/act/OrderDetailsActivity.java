/*
 * Shows one order whose id arrives in order_id. initData requests the details, and the details
 * observer stores the result in info. setDataShow then fills the address, the first goods entry,
 * the totals, a text block of order facts and the action buttons. Button clicks close, pay,
 * confirm receipt or open tracking, using the same MyOrderViewModel calls as the list screen. A
 * success result reruns initData to refresh the screen, and a pay result opens the cashier.
 */
package com.example.oneitemandroid.ui.act;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.OrderListEntity;
import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.databinding.ActivityOrderDetailsBinding;
import com.example.oneitemandroid.viewmodel.MyOrderViewModel;
import com.pelbetec.library_base.act.CommonActivity;
import com.pelbetec.library_base.utils.DateUtils;
import com.pelbetec.library_base.utils.HideDataUtil;
import com.pelbetec.library_base.utils.ImageGlide;

public class OrderDetailsActivity extends CommonActivity implements View.OnClickListener {
    public static String TAG = "OrderDetailsActivity";
    private ActivityOrderDetailsBinding mBinding;
    MyOrderViewModel viewModel = new MyOrderViewModel();
    @Autowired()
    public String order_id;
    /**
     * The last loaded order. onClick reads its order_id, so button actions depend on the details
     * having loaded.
     */
    private OrderListEntity.ListDTO info;
    /**
     * Rebuilt from the start on each setDataShow call.
     */
    String orderInfo = "";

    @Override
    protected View getRootView() {
        mBinding = ActivityOrderDetailsBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.metitle.setOnClickListener(view -> finish());
        mBinding.btnOrderMenu1.setOnClickListener(this);
        mBinding.btnOrderMenu3.setOnClickListener(this);
        mBinding.btnOrderMenu4.setOnClickListener(this);
        mBinding.btnOrderMenu5.setOnClickListener(this);
        mBinding.btnOrderMenu6.setOnClickListener(this);
        mBinding.btnOrderMenu7.setOnClickListener(this);
        mBinding.btnOrderMenu8.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        viewModel.orderDetaily(order_id);
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        viewModel.getLoadingChange().getShowDialog().observeInActivity(this, msg -> {
            closeLoading();
            showToast(msg);
        });
        viewModel.getOrderDetLiveData().observeInActivity(this, info -> {
            closeLoading();
            this.info = info;
            // A null result leaves the previous display as it was.
            if (info == null) return;
            setDataShow();
        });
        viewModel.isSuccLiveData().observeInActivity(this, isSucc -> {
            closeLoading();
            // A successful close or receipt reloads the details, which also recomputes which
            // buttons are shown.
            if (isSucc) initData();
        });
        viewModel.isPayLiveData().observeInActivity(this, out_trade_no -> {
            closeLoading();
            if (out_trade_no != null && !out_trade_no.isEmpty())
                ARouter.getInstance().build("/act/OrderPayCashierActivity")
                        .withString("Tag", TAG)
                        .withString("out_trade_no", out_trade_no)
                        .withString("allow_balance_type", "balance")
                        .withString("balance", "0")
                        .navigation();
        });
    }

    private void setDataShow() {
        mBinding.shName.setText(info.name);
        // The phone number is masked by HideDataUtil before display.
        mBinding.shPhone.setText(HideDataUtil.hidePhoneNo(info.mobile));
        // full_address and address are joined with no separator.
        mBinding.shAddress.setText(info.full_address + info.address);
        mBinding.trendTitle.setText(info.order_status_name);
        mBinding.trendDescribe.setText("");

        mBinding.orderNum.setText("订单号：" + info.order_no);
        mBinding.payStateTv.setText(info.order_status_name);
        // Only the first goods entry is shown, so order_goods needs at least one element.
        ImageGlide.Companion.loadNetImageRds(this, Config.getImageUrl(info.order_goods.get(0).sku_image),
                mBinding.goodsImg, 10);
        mBinding.goodsName.setText(info.order_goods.get(0).sku_name);
        mBinding.numberGoods.setText("X" + info.order_goods.get(0).num);
        mBinding.goodsSpec.setText("");
        mBinding.goodsPrice.setText("￥" + info.order_goods.get(0).price);
        mBinding.sumPriceTv.setText("￥" + info.order_money);
        mBinding.expenseTv.setText("");
        mBinding.proNumber.setText("￥" + info.order_money);
        mBinding.tvPayTotal.setText("￥" + info.order_money);
        mBinding.btImmediatelyPay.setText("");


        orderInfo = "订单编号：" + info.order_no;
        orderInfo = orderInfo + "\n订单交易号：" + info.out_trade_no;
        // Times are in seconds and are multiplied by 1000L to get milliseconds. The L suffix
        // forces long arithmetic, so 1,700,000,000 s becomes 1,700,000,000,000 ms without int
        // overflow.
        orderInfo = orderInfo + "\n创建时间：" + DateUtils.getLongToStr(info.create_time * 1000L);
        orderInfo = orderInfo + "\n\n支付方式：" + info.pay_type_name;
        // A pay_time of zero or less is treated as having no payment time, and the line is left
        // out.
        if (info.pay_time > 0)
            orderInfo = orderInfo + "\n支付时间：" + DateUtils.getLongToStr(info.pay_time * 1000L);
        orderInfo = orderInfo + "\n配送方式：" + info.delivery_type_name;
        mBinding.orderInfoTv.setText(orderInfo);
        //控制按钮隐藏与显示
        mBinding.btnOrderMenu1.setVisibility(View.GONE);
        mBinding.btnOrderMenu3.setVisibility(View.GONE);
        mBinding.btnOrderMenu4.setVisibility(View.GONE);
        mBinding.btnOrderMenu8.setVisibility(View.GONE);
        for (OrderListEntity.ListDTO.ActionDTO bean : info.action) {
            // Action strings not matched here show no button.
            switch (bean.action) {
                case "orderClose":
                    mBinding.btnOrderMenu1.setVisibility(View.VISIBLE);
                    break;
                case "orderPay":
                    mBinding.btnOrderMenu3.setVisibility(View.VISIBLE);
                    break;
                case "memberTakeDelivery":
                    mBinding.btnOrderMenu4.setVisibility(View.VISIBLE);
                    break;
                case "trace":
                    mBinding.btnOrderMenu8.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_order_menu1:
                // Closing and receipt confirmation ask in a dialog first, while pay and tracking
                // act at once.
                msgDialogBuilder("确认取消订单？", (dialog, which) -> {
                    OrderDetailsActivity.this.showLoading();
                    viewModel.orderClose(info.order_id);
                }).create().show();
                break;
            case R.id.btn_order_menu3:
                OrderDetailsActivity.this.showLoading();
                viewModel.orderPay(info.order_id);
                break;
            case R.id.btn_order_menu4:
                msgDialogBuilder("确认收货？", (dialog, which) -> {
                    OrderDetailsActivity.this.showLoading();
                    viewModel.orderTakedelivery(info.order_id);
                }).create().show();
                break;
            case R.id.btn_order_menu8:
                ARouter.getInstance().build("/act/ConvenienceUrlActivity")
                        .withString("order_id", info.order_id)
                        .navigation();
                break;
        }
    }
}
