/*
 * Binds one payment option per row. The check box follows isCheck, the name and description are
 * set, and the icon is picked by a substring of key. The description view is hidden when
 * VerifyUtils.isEmpty reports describe as empty.
 */
package com.example.oneitemandroid.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.PaymentBean;
import com.pelbetec.library_base.utils.VerifyUtils;

import java.util.List;

// 支付方式
public class PayTypeAdapter extends BaseQuickAdapter <PaymentBean,BaseViewHolder> {
    public PayTypeAdapter(int layoutResId, @Nullable List <PaymentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentBean item) {
              CheckBox cb=helper.getView(R.id.cb_ali_pay);
              cb.setChecked(item.isCheck);
              TextView describeView=helper.getView(R.id.recomm_tv) ;
              helper.setText(R.id.name_tv,item.name);
             helper.setText(R.id.recomm_tv,item.describe);
              // The contains checks run in order, so a key holding both "alipay" and "wechatpay"
              // gets the zhifub icon. A key holding neither gets ic_launcher.
              if (item.key.contains("alipay")) {
                  helper.setImageResource(R.id.iv_ali_pay,R.mipmap.zhifub);
              }else if (item.key.contains("wechatpay")){
                  helper.setImageResource(R.id.iv_ali_pay,R.mipmap.weixinzhif);
              }else {
                  helper.setImageResource(R.id.iv_ali_pay,R.mipmap.ic_launcher);
              }
              // Visibility is set in both branches, so a recycled row never keeps the previous
              // option's hidden or shown state.
              if (VerifyUtils.isEmpty(item.describe)){
                  describeView.setVisibility(View.GONE);
              }else {
                  describeView.setVisibility(View.VISIBLE);
              }



    }
}
