/*
 * Binds each shipping-address entry to one row: the address text, phone and contact name go into
 * text views, and a check box shows whether the entry is the default.
 */
package com.example.oneitemandroid.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.AddressListEnt;

import java.util.List;

/**
 *  收货地址 适配器
 */

public class AddressListAdapter extends BaseQuickAdapter <AddressListEnt.ListDTO, BaseViewHolder> {

    public AddressListAdapter ( int layoutResId, @Nullable List <AddressListEnt.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListEnt.ListDTO item) {
         // The shown address joins full_address and address directly, with no separator between
         // them.
         helper.setText(R.id.address,item.full_address+item.address)
                 .setText(R.id.tel,item.mobile)
                 .setText(R.id.user,item.name);
        CheckBox checkBox=helper.getView(R.id.add_check);
         // Only is_default equal to 1 checks the box. Both branches set the state, so a recycled
         // row never keeps the previous entry's check.
         if (item.is_default==1){
             checkBox.setChecked(true);
         }else {
             checkBox.setChecked(false);
         }

    }
}
