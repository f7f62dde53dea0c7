/*
 * Binds each PopularAvd as a system-message row: a fixed '系统消息' title, the formatted creation
 * time, and the item title as the content.
 */
package com.example.oneitemandroid.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.PopularAvd;
import com.pelbetec.library_base.utils.DateUtils;

import java.util.List;

/**
 * 个人-消息-适配器
 */
public class MessageCenteradapter extends BaseQuickAdapter<PopularAvd, BaseViewHolder> {


    public MessageCenteradapter( int layoutResId, @Nullable List<PopularAvd> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopularAvd item) {
        helper.setText(R.id.msg_title,"系统消息");
        // create_time is multiplied by 1000L, so the product is a long. For example, 1700000000
        // becomes 1700000000000 without int overflow before DateUtils formats it.
        helper.setText(R.id.time_tv, DateUtils.getLongToStr(item.create_time*1000L))
                .setText(R.id.content_tv,item.title);
    }

}
