package com.example.oneitemandroid.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.Convenience;
import com.pelbetec.library_base.utils.DisplayUtil;

import java.util.List;

// 快递信息 ----适配器
public class OrderLogisticsAdapter extends BaseQuickAdapter<Convenience.TrendsBean, BaseViewHolder> {
    /**
     * The adapter's own data list, so the last-row check always matches it.
     */
    List<Convenience.TrendsBean> list;
    public OrderLogisticsAdapter(int layoutResId, @Nullable List<Convenience.TrendsBean> data) {
        super(layoutResId, data);
        list = getData();
    }

    @Override
    protected void convert(BaseViewHolder helper, Convenience.TrendsBean item) {
        helper.setText(R.id.tv_status, item.describe);
        helper.setText(R.id.tv_time, item.create_at);
        ImageView iv_status=helper.getView(R.id.iv_status);
        View topLine = helper.getView(R.id.iv_line1);
        // The first row gets a red 15dp dot, a hidden top line and title_bg text. Other rows get a
        // gray 10dp dot, a shown top line and gray_66 text.
        if (getItemPosition(item) == 0) {
            helper.setImageResource(R.id.iv_status, R.drawable.item_logistics_shape_circle_red);
            ViewGroup.LayoutParams lp = iv_status.getLayoutParams();
            // dip2px turns dp into pixels for the screen density.
            lp.height = DisplayUtil.dip2px(getContext(),15);
            lp.width = DisplayUtil.dip2px(getContext(),15);
            iv_status.setLayoutParams(lp);
            topLine.setVisibility(View.INVISIBLE);
            helper.setTextColor(R.id.tv_time, getContext().getResources().getColor(R.color.title_bg));
            helper.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.title_bg));
        } else {
            iv_status.setImageResource(R.drawable.item_logistics_shape_circle_gray);
            ViewGroup.LayoutParams lp = iv_status.getLayoutParams();
            lp.height = DisplayUtil.dip2px(getContext(),10);
            lp.width = DisplayUtil.dip2px(getContext(),10);
            iv_status.setLayoutParams(lp);
            topLine.setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_time, getContext().getResources().getColor(R.color.gray_66));
            helper.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.gray_66));
        }
        // The last row hides the line below its dot; the others show it.
        if (getItemPosition(item) == list.size() - 1) {
            helper.setVisible(R.id.iv_line, false);
        } else {
            helper.setVisible(R.id.iv_line, true);
        }

    }
}
