/*
 * Shows delivery tracking for one order. initData shows loading and requests the data for
 * order_id. The observer fills the company title and member name, then appends the tracking
 * entries to listdata, the list the adapter from initListener renders. Errors close loading and
 * show a toast.
 */
package com.example.oneitemandroid.ui.act;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.adapter.OrderLogisticsAdapter;
import com.example.oneitemandroid.bean.Convenience;
import com.example.oneitemandroid.databinding.ActivityConvenienceUrlBinding;
import com.example.oneitemandroid.viewmodel.MyOrderViewModel;
import com.pelbetec.library_base.act.CommonActivity;
import com.pelbetec.library_base.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/act/ConvenienceUrlActivity")
public class ConvenienceUrlActivity extends CommonActivity {

    private ActivityConvenienceUrlBinding binding;
    MyOrderViewModel viewModel = new MyOrderViewModel();
    /**
     * Backing list shared with logisticsAdapter. The observer appends to it and this screen never
     * clears it.
     */
    List<Convenience.TrendsBean> listdata = new ArrayList<>();
    OrderLogisticsAdapter logisticsAdapter;
    public String order_id;
    @Override
    protected View getRootView() {
        binding = ActivityConvenienceUrlBinding.inflate(this.getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        // The listener is on the whole title bar, so a tap anywhere on it closes the screen.
        binding.metitle.setOnClickListener(view -> finish());
        logisticsAdapter = new OrderLogisticsAdapter(R.layout.item_logistics_recycle_layout, listdata);
        binding.recyclerView.setAdapter(logisticsAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        viewModel.convenienNce(order_id);
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();

        viewModel.getLoadingChange().getShowDialog().observeInActivity(this, s -> {
            closeLoading();
            showToast(s);

        });
        viewModel.getConvenienNceLiveData().observeInActivity(this, convenience -> {
            closeLoading();
            binding.expressCompanyTitle.setText(convenience.package_name);
            binding.addressInfoTv.setText(convenience.member_name);
            // When trends is null the list is left as it was; only the two text fields update.
            if (convenience.trends != null) {
                listdata.addAll(convenience.trends);
                logisticsAdapter.notifyDataSetChanged();
            }
        });
    }
}
