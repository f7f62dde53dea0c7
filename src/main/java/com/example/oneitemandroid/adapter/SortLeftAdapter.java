/*
 * Binds one category per row in the left column. A selected item gets red text on the
 * cate_left_select_bg image; any other gets black_44 text on a bgBackColor background.
 */
package com.example.oneitemandroid.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.CatesEnt;

import java.util.List;

/**
 *  分类-左列-适配器
 */

public class SortLeftAdapter extends BaseQuickAdapter<CatesEnt, BaseViewHolder> {

    public SortLeftAdapter(int layoutResId, @Nullable List<CatesEnt> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatesEnt item) {
        helper.setText(R.id.tv_left_sort, item.category_name);
        // Both branches set both the text color and the background. Selection lives on each item's
        // isSelect, so flipping it and refreshing the row restyles the row completely.
        if(item.isSelect){
            helper.setTextColorRes(R.id.tv_left_sort, R.color.red);
            helper.setBackgroundResource(R.id.relayout_left,R.mipmap.cate_left_select_bg);
        }else{
            helper.setTextColorRes(R.id.tv_left_sort, R.color.black_44);
            helper.setBackgroundColor(R.id.relayout_left,ContextCompat.getColor(getContext(),R.color.bgBackColor));
        }
    }

}
