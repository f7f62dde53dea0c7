/*
 * Shows an order preview for one SKU and quantity, lets the user pick a delivery address and a
 * payment type, and submits the order. initData asks the view model for the preview. Its observer
 * stores the result in createShow, fills the screen and may set a default payType. Pressing pay
 * runs its checks in a fixed order. It then submits at once for "wechatpay", or for balance
 * payments it asks for the pay password, whose verified result triggers the submit. The returned
 * order number leads to a result screen for balance payments and to a cashier screen otherwise.
 */
package com.example.oneitemandroid.ui.act;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.AddressListEnt;
import com.example.oneitemandroid.bean.GoodsDetail;
import com.example.oneitemandroid.bean.OrderCreateShow;
import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.databinding.ActivityPlaceOrderBinding;
import com.example.oneitemandroid.viewmodel.PlaceOrderViewModel;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.pelbetec.library_base.act.CommonActivity;
import com.pelbetec.library_base.dialog.PayDialog;
import com.pelbetec.library_base.utils.ImageGlide;
import com.pelbetec.library_base.utils.SpannableUtils;
import com.pelbetec.library_base.widget.PayPwdEditText;

import java.text.DecimalFormat;

public class PlaceOrderActivity extends CommonActivity implements View.OnClickListener {
    public static final String TAG = "PlaceOrderActivity";

    /**
     * Filled from the "quantity" launch extra and sent to the server as a decimal string, so 3
     * goes as "3".
     */
    public int quantity;
    public String sku_id;

    public GoodsDetail info;

    protected DecimalFormat df = new DecimalFormat("0.00");
    private ActivityPlaceOrderBinding mBinding;
    PlaceOrderViewModel viewModel = new PlaceOrderViewModel();
    /**
     * Null until the first preview arrives; the pay and payment clicks check it before reading it.
     */
    OrderCreateShow createShow;
    private double
            price_express = 0;//商品运费
    private int sum_ber = 1;
    /**
     * Empty unless the password dialog has finished, and submitOrder sends it as it is, so a
     * "wechatpay" order goes with an empty password.
     */
    private String pay_password = "";//支付密码
    /**
     * Empty means no address is chosen, and the pay button stops while it is empty. It is set from
     * the preview's default address or from the address list result.
     */
    private String site_id = "";//收货地址ID
    /**
     * Holds "wechatpay", "balance" or "balance_money"; empty until the preview or the payment
     * sheet sets it.
     */
    private String payType = "";


    @Override
    protected View getRootView() {
        mBinding = ActivityPlaceOrderBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();

        mBinding.metitle.setlImgClick(v -> finish());

        mBinding.shopListItemSub.setOnClickListener(this);
        mBinding.shopListItemAdd.setOnClickListener(this);

        mBinding.btImmediatelyPay.setOnClickListener(this);
        // Opens the address list with request code 200; the chosen address comes back through
        // onActivityResult.
        mBinding.chooseAddRyout.setOnClickListener(view -> {
            ARouter.getInstance().build("/act/AddressListActivity")
                    .withString("Tag", TAG).navigation(this, 200);
        });

        mBinding.payment.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();

        mBinding.shopListItemNum.setText("x" + quantity);

        viewModel.orderCreatePayMent(sku_id, quantity + "");
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();

        // A null preview is ignored, so any earlier preview stays on screen.
        viewModel.getInfoData().observeInActivity(this, preview -> {
            if (preview == null) {
                return;
            }
            createShow = preview;
            setInfoShow();
        });

        // View model error messages close any loading dialog and show as a toast.
        viewModel.getLoadingChange().getShowDialog().observeInActivity(this, msg -> {
            closeLoading();
            showToast(msg);
        });

        viewModel.getOrderSnLiveData().observeInActivity(this, sn -> {
            closeLoading();
            // payType is read when the order number arrives, so the branch follows whatever type
            // is selected at that moment.
            if (payType.equals("balance") || payType.equals("balance_money")) {
                ARouter.getInstance().build("/act/PaymentResultActivity").withString("Tag", TAG)
                        .withString("payname", "余额")
                        .withString("resultStatus", "true").navigation();
            } else {
                // Non-balance types pass the order number and both account values to the cashier.
                // createShow is set here because the pay button refuses to submit without it.
                ARouter.getInstance().build("/act/OrderPayCashierActivity").withString("Tag", TAG)
                        .withString("out_trade_no", sn)
                        .withString("allow_balance_type", createShow.allow_balance_type)
                        .withString("balance", createShow.member_account.balance)
                        .navigation();
            }
        });
        // Only a correct password reaches submitOrder, so balance payments always pass this check
        // first.
        viewModel.getCheckPsdLiveData().observeInActivity(this, passwordOk -> {
            closeLoading();
            if (passwordOk) {
                submitOrder();
            } else showToast("支付密码不正确");
        });
    }

    /**
     * Prices are written first, then the default address, then the goods row, then the default
     * payment type.
     */
    private void setInfoShow() {
        calcPrice();
        if (createShow.member_address != null) {
            site_id = createShow.member_address.id;
            mBinding.shName.setText(createShow.member_address.name);
            mBinding.shPhone.setText(createShow.member_address.mobile);
            mBinding.shAddress.setText(createShow.member_address.full_address + createShow.member_address.address);
        }
        // Only the first goods entry of the first shop is shown.
        if (createShow.shop_goods_list != null && createShow.shop_goods_list.get(0).goods_list != null) {
            OrderCreateShow.ShopGoodsListDTO.GoodsListDTO goods = createShow.shop_goods_list.get(0).goods_list.get(0);
            mBinding.shopName.setText(goods.site_name);
            ImageGlide.Companion.loadNetImageRd(this, Config.getImageUrl(goods.sku_image), mBinding.shopListItemImg, 10);
            mBinding.title.setText(goods.sku_name);

            mBinding.sellingPrice.setText(SpannableUtils.INSTANCE.zoomStartString("￥" + goods.price,0.7f));
        }
        // Goods outside zone 2 default to "wechatpay". Zone 2 leaves payType as it was, so on a
        // fresh screen the pay button asks for a payment type until the sheet sets
        // "balance_money".
        if (createShow.goods_zone != 2) {
            payType = "wechatpay";
            mBinding.payMentTxt.setText("微信支付");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_immediately_pay:
                // The missing-password check runs first and opens password setup with request code
                // 300. After that the address, the preview and the payment type are checked in
                // order, and each failure stops with its own toast.
                if (createShow != null && createShow.member_account != null && createShow.member_account.is_pay_password == 0) {
                    showToast("请先设置支付密码");
                    ARouter.getInstance().build("/act/ModifyPayPwdActivity").navigation(this, 300);
                    return;
                }
                if (site_id.equals("")) {
                    showToast("请填写收货人信息");
                    return;
                }
                if (createShow == null) {
                    showToast("获取订单信息失败，请稍后重试");
                    return;
                }
                if (payType.isEmpty()) {
                    showToast("请选择支付方式");
                    return;
                }
                // Zone 2 goods can only be paid from balance_money. It must cover pay_money, so an
                // equal amount is enough. Both values are strings parsed with Double.parseDouble.
                if (createShow.goods_zone == 2) {
                    if (createShow.member_account != null && Double.parseDouble(createShow.member_account.balance_money)
                            >= Double.parseDouble(createShow.pay_money)) {
                        showPayPsd();
                    } else {
                        showToast("酱票余额不足,无法购买,请充值以后再来！");
                    }
                } else {
                    // A balance payment needs balance >= pay_money, so "50.00" against "49.90"
                    // passes. "wechatpay" skips the password and submits directly.
                    if (payType.equals("balance")) {
                        if (Double.parseDouble(createShow.member_account.balance)
                                >= Double.parseDouble(createShow.pay_money)) {
                            showPayPsd();
                        } else {
                            showToast("余额不足,无法购买！");
                        }
                    } else submitOrder();
                }

                break;
            case R.id.payment:
                if (createShow == null) {
                    showToast("获取订单信息失败，请稍后重试");
                    return;
                }
                // The sheet's items depend on goods_zone, so it is only built once a preview
                // exists.
                actionSheetDialog();
                break;
        }
    }

    /**
     * The entered password is not submitted here. It goes to checkpaypassword, and the
     * getCheckPsdLiveData observer decides whether to submit.
     */
    private void showPayPsd() {
        PayDialog payDialog = PayDialog.getInstance(this);
        payDialog.showDialog("请输入支付密码", new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String password) {
                // Kept in the field so that submitOrder sends the same password that was checked.
                pay_password = password;
                payDialog.dismiss();
                showLoading();
                viewModel.checkpaypassword(pay_password);
            }

            @Override
            public void onAfterTextChanged(String str) {
            }
        }, false);
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        showLoading();
        // The empty strings are always sent as they are. Only sku_id, quantity, the remark,
        // payType, pay_password and the chosen address site_id come from this screen.
        viewModel.ordercreate(sku_id, quantity + "",
                "",
                "", "", "", "",
                mBinding.remarkEdt.getText().toString(),
                payType, pay_password, site_id);
    }


    //显示商品数量和总价格
    private void calcPrice() {
        // Every amount shown comes from the preview's pay_money and goods_num strings; nothing is
        // computed on this screen.
        mBinding.proNumber.setText("￥" + createShow.pay_money);

        mBinding.goodsNum.setText("共" + createShow.goods_num + "件" + " 小计: ");
        mBinding.sumPrice.setText(createShow.pay_money);
        mBinding.priceText.setText("共" + createShow.goods_num + "件商品，合计 ");

        mBinding.tvPayTotal.setText(SpannableUtils.INSTANCE.zoomStartString("￥" + createShow.pay_money,0.7f));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 200 is the address list's pick. It replaces the shown address and site_id,
        // which the pay button needs.
        if (resultCode == 200) {
            AddressListEnt.ListDTO chosenAddress = (AddressListEnt.ListDTO) data.getSerializableExtra("dataBean");
            mBinding.shName.setText(chosenAddress.name);
            mBinding.shPhone.setText(chosenAddress.mobile);
            mBinding.shAddress.setText(chosenAddress.full_address + chosenAddress.address);
            site_id = chosenAddress.id;
        } else if (requestCode == 300) {
            // Returning from password setup reloads the preview so that is_pay_password reflects
            // the new state.
            viewModel.orderCreatePayMent(sku_id, quantity + "");
        }
    }


    /**
     * 选择支付方式底部弹出
     */
    private void actionSheetDialog() {
        // Positions map to payType: zone 2 has a single item for "balance_money", and otherwise
        // position 0 is "wechatpay" and position 1 is "balance".
        final String[] stringItems;
        if (createShow.goods_zone == 2) {
            stringItems = new String[]{"酱票支付：" + createShow.member_account.balance_money};
        } else {
            stringItems = new String[]{"微信支付", "余额：" + createShow.member_account.balance};
        }
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.title("选择支付方式").titleTextSize_SP(14.5f).show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            if (createShow.goods_zone == 2) {
                payType = "balance_money";
            } else {
                if (position == 0) {
                    payType = "wechatpay";
                } else if (position == 1) {
                    payType = "balance";
                }
            }
            // The chosen item's label, including the balance it shows, becomes the payment text.
            mBinding.payMentTxt.setText(stringItems[position]);
            dialog.dismiss();
        });
    }
}
