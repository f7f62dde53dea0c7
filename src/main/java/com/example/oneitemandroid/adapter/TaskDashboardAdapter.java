/*
 * Fills each task row from a TaskIndex.ListDTO, turning its string amounts into a price-plus-gain
 * label and setting three text labels.
 */
package com.example.oneitemandroid.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.TaskIndex;

import java.util.List;

public class TaskDashboardAdapter extends BaseQuickAdapter<TaskIndex.ListDTO, BaseViewHolder> {
    public TaskDashboardAdapter(int layoutResId, List<TaskIndex.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskIndex.ListDTO item) {
        // The gain is yield minus price as floats, formatted to two places in the default locale.
        // For example, price "100" and yield "112.5" give "100+12.50". A null or non-numeric value
        // throws.
        holder.setText(R.id.title_name, item.price+"+"+ String.format("%.2f",Float.parseFloat(item.yield)-Float.parseFloat(item.price)));
        holder.setText(R.id.day_zhou,"周期"+item.day+"天")
                .setText(R.id.yong_you,"同时拥有上线:"+item.max_limit+"个")
                .setText(R.id.da_cheng,item.buy_count);
    }
}
