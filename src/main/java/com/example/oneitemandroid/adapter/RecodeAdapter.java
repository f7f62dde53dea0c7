/*
 * Binds one task record per row: the title, the reward cycle in days, a per-day figure, and a
 * status of 已完成 when tabIndex is above 0, otherwise 进行中.
 */
package com.example.oneitemandroid.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.RecodeTaskListBean;

import java.util.List;

public class RecodeAdapter extends BaseQuickAdapter <RecodeTaskListBean.MyList,BaseViewHolder> {

    public RecodeAdapter(int layoutResId, @Nullable List<RecodeTaskListBean.MyList>data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecodeTaskListBean.MyList item) {
          // The per-day figure is yield divided by day, formatted with four decimals. For example,
          // yield "10" and day "4" give "2.5000". A non-numeric string throws
          // NumberFormatException.
          String totalNum=String.format("%.4f", Float.parseFloat(item.getYield()) /Float.parseFloat(item.getDay()));
          helper.setText(R.id.title_name, item.getTitle())
                .setText(R.id.day_zhou,"奖励周期"+item.getDay()+"天")
                .setText(R.id.yong_you,totalNum)
                .setText(R.id.status_data,item.getTabIndex()>0?"已完成":"进行中");

    }
}
