/*
 * Lists task records in two tabs, with tabIndex 0 for the first tab and 1 for the second. A tab
 * tap recolors both tab labels, sets tabIndex and calls initData again, which requests that tab's
 * records. The list observer refills listData in place, stamps each item with the current tabIndex
 * and refreshes the adapter, which shares the same list.
 */
package com.example.oneitemandroid.ui.act;

import android.graphics.Color;
import android.view.View;

import com.example.oneitemandroid.R;
import com.example.oneitemandroid.adapter.RecodeAdapter;
import com.example.oneitemandroid.bean.RecodeTaskListBean;
import com.example.oneitemandroid.databinding.ActivityRecodeTaskListBinding;
import com.example.oneitemandroid.viewmodel.RecodeTaskListViewModel;
import com.pelbetec.library_base.act.CommonActivity;

import java.util.ArrayList;
import java.util.List;

public class RecodeTaskListActivity extends CommonActivity implements View.OnClickListener {
    private ActivityRecodeTaskListBinding binding;

    private RecodeTaskListViewModel viewModel = new RecodeTaskListViewModel();

    private RecodeAdapter adapter;

    private int tabIndex = 0;

    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<RecodeTaskListBean.MyList> listData = new ArrayList<>();


    @Override
    protected View getRootView() {
        binding = ActivityRecodeTaskListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.metitle.setlImgClick((v) -> {
            finish();
        });

        binding.goIng.setOnClickListener(this);
        binding.goGose.setOnClickListener(this);

        adapter = new RecodeAdapter(R.layout.recode_list_item, listData);
        binding.newTaskList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();

        // Tab clicks call this again, so the list reloads for every tab switch. The loading dialog
        // holds the tabs until the answer for this tab is in.
        showLoading(false);
        // The arguments 100 and 1 are fixed, and the tab goes as the string "0" or "1".
        viewModel.taskLogList(100, 1, tabIndex + "");
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();

        viewModel.getLoadingChange().getShowDialog().observeInActivity(this, msg -> {
            closeLoading();
            showToast(msg);
        });

        viewModel.getLiveData().observeInActivity(this, list -> {
            closeLoading();
            // Cleared before the empty check so that an empty answer also empties the list on
            // screen.
            listData.clear();
            if (list == null || list.size() <= 0) showToast("暂无记录数据");
            else {
                for (RecodeTaskListBean.MyList item : list) {
                    // Each item gets the tab that is current when the answer arrives.
                    item.setTabIndex(tabIndex);
                }
                listData.addAll(list);
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_ing:
                // The active tab label turns red and the other turns dark gray before the reload.
                binding.gingItem.setTextColor(Color.parseColor("#f44336"));
                binding.goseItem.setTextColor(Color.parseColor("#333333"));
                tabIndex = 0;
                initData();
                break;
            case R.id.go_gose:
                binding.goseItem.setTextColor(Color.parseColor("#f44336"));
                binding.gingItem.setTextColor(Color.parseColor("#333333"));
                tabIndex = 1;
                initData();
                break;
        }
    }
}
