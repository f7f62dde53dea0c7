/*
 * BaseQuickAdapter calls convert once per row. It binds the type name, the signed amount text, the
 * remark and the formatted time into the views of that row.
 */
package com.example.oneitemandroid.ui.member;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.BalanceList;
import com.pelbetec.library_base.utils.DateUtils;

import java.util.List;

/**
 * One balance_list_item row per ledger entry of the wallet detail.
 */
public class BalanceAdapter extends BaseQuickAdapter<BalanceList.MyList, BaseViewHolder> {

    /**
     * layoutResId is the row layout. data may be null.
     */
    public BalanceAdapter(int layoutResId, @Nullable List<BalanceList.MyList> data) {
        super(layoutResId, data);
    }

    /**
     * For example, a create_time of 1700000000 becomes 1700000000000 milliseconds before DateUtils
     * formats it.
     */
    @Override
    protected void convert(BaseViewHolder helper, BalanceList.MyList item) {
        // create_time is in seconds.
        helper.setText(R.id.title_type, item.type_name)
                .setText(R.id.money_num, item.account_data)
                .setText(R.id.remark_msg, item.remark)
                .setText(R.id.create_time_num, DateUtils.getLongToStrs(item.create_time * 1000L, "yyyy-MM-dd HH:mm"));
    }
}
