/*
 * Lists the member's shipping addresses and lets the user add, edit or delete one, or make it the
 * default. Add and edit open AddShipActivity for a result, and a reply of 200 triggers initData.
 * Delete and set-default go through the view model and reload when their result is 1. With Tag
 * "PlaceOrderActivity", tapping a row hands that address back to the caller as "dataBean" with
 * result code 200.
 */
package com.example.oneitemandroid.ui.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.adapter.AddressListAdapter;
import com.example.oneitemandroid.bean.AddressListEnt;
import com.example.oneitemandroid.databinding.ActivityAddressListBinding;
import com.example.oneitemandroid.viewmodel.RegionsListViewModel;
import com.pelbetec.library_base.act.CommonActivity;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends CommonActivity implements OnItemChildClickListener {

    private ActivityAddressListBinding mBinding;
    /**
     * The adapter holds this same list. Observers clear and refill it in place, so positions used
     * in click handlers index the rows shown.
     */
    List<AddressListEnt.ListDTO> listData = new ArrayList<>();
    AddressListAdapter adapter;
    private RegionsListViewModel viewModel = new RegionsListViewModel();

    public String Tag;

    @Override
    protected View getRootView() {
        mBinding = ActivityAddressListBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.metitle.setlImgClick(v -> {
            finish();
        });
        adapter = new AddressListAdapter(R.layout.item_address, listData);
        mBinding.recyclerview.setAdapter(adapter);
        // Only these three child views report taps to onItemChildClick.
        adapter.addChildClickViewIds(R.id.addr_edit, R.id.del_add_btn, R.id.add_check);
        adapter.setOnItemChildClickListener(this);
        // Load-more is turned off; every load, whether from start, pull-to-refresh or a reload
        // after a change, repeats the same single request in initData.
        mBinding.refreshlayout.setEnableLoadMore(false);
        mBinding.refreshlayout.setOnRefreshListener(refreshLayout -> {
            initData();
        });
        mBinding.addBt.setOnClickListener(v -> {
            ARouter.getInstance().build("/act/AddShipActivity")
                    .withString("Tag", "isAdd")
                    .navigation(this, 200);
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Row taps act only in select mode and are ignored when Tag is null or holds another
            // value.
            if (Tag != null) {
                if (Tag.equals("PlaceOrderActivity")) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dataBean", listData.get(position));
                    intent.putExtras(bundle);
                    setResult(200, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.addresList(20, 1);
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        // Each result replaces the whole list. An empty one also sets the empty view's message,
        // and the list is still cleared so removed rows disappear.
        viewModel.getAddListLiveData().observeInActivity(this, addList -> {
            mBinding.emptylayout.showContent();
            mBinding.refreshlayout.finishRefresh();
            mBinding.refreshlayout.finishLoadMore();
            if (addList.isEmpty()) {
                mBinding.emptylayout.setEmptyView(R.mipmap.msg_ic_data, "您还没添加地址");
            }
            listData.clear();
            listData.addAll(addList);
            adapter.notifyDataSetChanged();

        });
        // Reply to delete or set-default: the dialog closes on any result, and only 1 reloads the
        // list.
        viewModel.getAddEdtLiveData().observeInActivity(this, result -> {
            closeLoading();
            if (result == 1) {
                initData();
            }
        });
        viewModel.getLoadingChange().getShowDialog().observeInActivity(this, s -> {
            showToast(s);
        });


    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.del_add_btn:
                delAddData(listData.get(position).id);
                break;
            case R.id.addr_edit:
                // Edit sends the row itself as dataBean with Tag "upData"; request code 200 routes
                // the reply to onActivityResult.
                ARouter.getInstance().build("/act/AddShipActivity")
                        .withString("Tag", "upData")
                        .withSerializable("dataBean", listData.get(position))
                        .navigation(this, 200);
                break;
            case R.id.add_check:
                setDefault(listData.get(position).id);
                break;
        }
    }

    private void setDefault(String addressId) {
        showLoading();
        viewModel.setdefault(addressId);
    }

    private void delAddData(String addressId) {
        showLoading();
        viewModel.deleteAddress(addressId);
    }

    /**
     * The request code isn't checked, so any screen started from here that answers 200 causes a
     * reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            initData();
        }
    }
}
