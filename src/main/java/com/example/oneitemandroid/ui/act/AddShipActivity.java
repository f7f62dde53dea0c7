/*
 * Screen that creates or edits a shipping address. Tag picks the mode: "upData" fills the form
 * from dataBean, fetches that address's region ids and saves through edtaddress. Any other value
 * starts an empty form with the default box ticked and saves through memberaddress. Region ids
 * come from that fetch or from the region picker opened by tapping the address field. Input is
 * checked before each save, and a save result of 1 returns code 200 to the caller and closes the
 * screen.
 */
package com.example.oneitemandroid.ui.act;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.AddressListEnt;
import com.example.oneitemandroid.databinding.ActivityAddShipBinding;
import com.example.oneitemandroid.viewmodel.RegionsListViewModel;
import com.pelbetec.library_base.act.CommonActivity;

public class AddShipActivity extends CommonActivity implements View.OnClickListener {

    private ActivityAddShipBinding mBinding;
    /**
     * One view model serves the region-id fetch and both save calls; observeViewModel watches its
     * LiveData.
     */
    private RegionsListViewModel viewModel = new RegionsListViewModel();
    /**
     * Region ids sent with a save. They stay "0" until the picker returns or, when editing, the
     * address lookup delivers the stored ids.
     */
    private String province = "0";
    private String city = "0";
    private String district = "0";
    /**
     * 1 marks the address as default and 0 does not. An edit starts from the stored flag; the
     * checkbox listener keeps this in step.
     */
    private int isDefaut = 1;
    /**
     * Filled from the "Tag" extra and compared with equals in initData and saveAddress; only
     * "upData" means edit, so "isAdd" or any other value means add.
     */
    public String Tag;

    /**
     * Address being edited. It is read only in edit mode, where its id, name, mobile, address
     * parts and default flag fill the form.
     */
    public AddressListEnt.ListDTO dataBean;

    @Override
    protected View getRootView() {
        mBinding = ActivityAddShipBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.metitle.setlImgClick(v -> {
            finish();
        });
        mBinding.addShipAddress.setOnClickListener(this);
        mBinding.checkbox.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                isDefaut = 1;
            } else {
                isDefaut = 0;
            }
        });
        mBinding.addBt.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        super.initData();
        // Edit mode. Hyphens are removed from full_address for display, so "A-B-C" shows as "ABC",
        // and this display text is what a later save sends back.
        if (Tag.equals("upData")) {
            mBinding.addShipName.setText(dataBean.name);
            mBinding.addShipTel.setText(dataBean.mobile);
            mBinding.addShipAddress.setText(dataBean.full_address.replace("-", ""));
            mBinding.addShipDetailAddress.setText(dataBean.address);
            mBinding.metitle.setcTxt("修改地址");
            isDefaut = dataBean.is_default;
            // Only a stored flag of 1 ticks the box; for any other value the box keeps its layout
            // state.
            if (dataBean.is_default == 1)
                mBinding.checkbox.setChecked(true);
            // The answer arrives through getAddInfoLiveData, whose observer copies the region ids,
            // so an edit that doesn't reopen the picker resends the stored regions.
            viewModel.addressInfo(dataBean.id);
        } else {
            // A new address starts as the default one, which matches the initial isDefaut of 1.
            mBinding.checkbox.setChecked(true);
        }

    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        viewModel.getLoadingChange().getShowDialog().observeInActivity(this, s -> {
            showLoading(s);
        });
        // The reply to either save. The dialog closes on any result, but only 1 counts as success
        // and hands code 200 back, which makes the list screen reload.
        viewModel.getAddEdtLiveData().observeInActivity(this, result -> {
            closeLoading();
            if (result == 1) {
                setResult(200);
                finish();
            }
        });
        viewModel.getAddInfoLiveData().observeInActivity(this, addressInfo -> {
            // A null answer leaves the region ids as they were.
            if (addressInfo != null) {
                province = addressInfo.province_id;
                city = addressInfo.city_id;
                district = addressInfo.district_id;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_ship_address:
                // Opens the region picker with request code 200; onActivityResult reads its reply.
                ARouter.getInstance().build("/act/RegionsListActivity")
                        .navigation(this, 200);
                break;
            case R.id.add_bt:
                if (isAddressValid())
                    saveAddress();
                break;
        }
    }

    /**
     * Shows the dialog, then sends the form fields, the current region ids and isDefaut. An edit
     * goes through edtaddress with dataBean.id and an add through memberaddress; the reply comes
     * back through getAddEdtLiveData.
     */
    private void saveAddress() {
        showLoading();
        if (Tag.equals("upData")) {
            viewModel.edtaddress(dataBean.id, mBinding.addShipName.getText().toString(),
                    mBinding.addShipTel.getText().toString(), province,
                    city, district, mBinding.addShipDetailAddress.getText().toString(), mBinding.addShipAddress.getText().toString(), isDefaut);
        } else {

            viewModel.memberaddress(mBinding.addShipName.getText().toString(),
                    mBinding.addShipTel.getText().toString(), province,
                    city, district, mBinding.addShipDetailAddress.getText().toString(), mBinding.addShipAddress.getText().toString(), isDefaut);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 200 carries a picked region: the display text plus ids under "pro_add_id",
        // "city_add_id" and "area_add_id". Any other code keeps the previous values.
        if (resultCode == 200) {
            mBinding.addShipAddress.setText(data.getStringExtra("address"));
            province = data.getStringExtra("pro_add_id");
            city = data.getStringExtra("city_add_id");
            district = data.getStringExtra("area_add_id");
        }
    }

    /**
     * Checks the fields in order and stops with a toast at the first failure. The phone only has
     * its length checked, so a 10- or 12-character entry fails while 11 characters pass whatever
     * they contain.
     */
    public boolean isAddressValid() {
        if (mBinding.addShipName.getText().toString().isEmpty()) {
            showToast("请输入真实姓名");
            return false;
        }
        if (mBinding.addShipTel.getText().toString().length() != 11) {
            showToast("请输入正确手机号码");
            return false;
        }
        if (mBinding.addShipAddress.getText().toString().isEmpty()) {
            showToast("请选择地址");
            return false;
        }
        if (mBinding.addShipDetailAddress.getText().toString().isEmpty()) {
            showToast("请输入详细地址");
            return false;
        }
        return true;
    }
}
