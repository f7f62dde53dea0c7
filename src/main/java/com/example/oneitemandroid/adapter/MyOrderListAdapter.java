/*
 * Binds one order per row. It sets the order number and status name, the first goods line (rounded
 * image, name, quantity, price), and the total count and amount. Status '0' is shown in yellow and
 * any other status in black_33. Four action buttons are hidden first, then shown again only for
 * the matching entries in the order's action list, so a recycled row reflects just its own order.
 */
package com.example.oneitemandroid.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.OrderListEntity;
import com.example.oneitemandroid.config.Config;
import com.pelbetec.library_base.utils.ImageGlide;

import java.util.List;

public class MyOrderListAdapter extends BaseQuickAdapter <OrderListEntity.ListDTO , BaseViewHolder> {

    public MyOrderListAdapter (int layoutResId, @Nullable List<OrderListEntity.ListDTO>data){
        super(layoutResId,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, OrderListEntity.ListDTO item) {

        TextView btnOrderMenu2 = helper.getView(R.id.btn_order_menu2);
        TextView btnOrderMenu1 = helper.getView(R.id.btn_order_menu1);
        TextView btnOrderMenu3 = helper.getView(R.id.btn_order_menu3);
        TextView btnOrderMenu4 = helper.getView(R.id.btn_order_menu4);
        TextView btnOrderMenu5 = helper.getView(R.id.btn_order_menu5);
        TextView btnOrderMenu7 = helper.getView(R.id.btn_order_menu7);
        TextView btnOrderMenu8 = helper.getView(R.id.btn_order_menu8);
        TextView btnOrderMenu9 = helper.getView(R.id.btn_order_menu9);
        helper.setText(R.id.order_num,"订单号:"+item.order_no);
        helper.setText(R.id.pay_state_tv,item.order_status_name);
        //图片
        ImageGlide.Companion.loadNetImageRds(getContext(), Config.getImageUrl(item.order_goods.get(0).sku_image),helper.<ImageView>getView(R.id.goods_img),10);
        helper.setText(R.id.goods_name,item.order_goods.get(0).sku_name) ;
        helper.setText(R.id.goods_number,"X"+item.order_goods.get(0).num);
        helper.setText(R.id.goods_goods_spec,"");
        helper.setText(R.id.goods_price,"￥"+item.order_goods.get(0).price);

        // For example, goods_num 3 and order_money 59.90 give '共3件商品 合计:￥59.90'.
        helper.setText(R.id.chi_hj_txt,"共"+item.goods_num+"件商品 合计:￥"+item.order_money);
        // equals is called on order_status, so it must be non-null. Only the exact string "0"
        // turns the status yellow.
        if (item.order_status.equals("0")){
            helper.setTextColorRes(R.id.pay_state_tv, R.color.yellow);
        }else {
            helper.setTextColorRes(R.id.pay_state_tv, R.color.black_33);
        }
        // Resetting these four buttons to GONE before the loop clears any buttons left visible by
        // the order last bound to this recycled view.
        btnOrderMenu1.setVisibility(View.GONE);
        btnOrderMenu3.setVisibility(View.GONE);
        btnOrderMenu4.setVisibility(View.GONE);
        btnOrderMenu8.setVisibility(View.GONE);
        // orderClose shows menu1, orderPay shows menu3, memberTakeDelivery shows menu4 and trace
        // shows menu8. extendTakeDelivery, memberOrderEvaluation and unknown actions change
        // nothing, and a duplicate just sets VISIBLE again. The action list must be non-null.
        for (OrderListEntity.ListDTO.ActionDTO action : item.action){
           switch (action.action){
               case "extendTakeDelivery":
                   break;
               case "orderClose":
                   btnOrderMenu1.setVisibility(View.VISIBLE);
                   break;
               case "orderPay":
                   btnOrderMenu3.setVisibility(View.VISIBLE);
                   break;
               case "trace":
                   btnOrderMenu8.setVisibility(View.VISIBLE);
                   break;
               case "memberTakeDelivery":
                   btnOrderMenu4.setVisibility(View.VISIBLE);
                   break;
               case "memberOrderEvaluation":

                   break;
           }
        }
    }
}
