/*
 * Shows a paged history for one account type, page_size entries per request, with pull-to-refresh
 * and load-more. pageNo is shared state: refresh resets it to 1, load-more raises it before
 * calling initData, and the observer uses it to decide between replacing and appending. The
 * observer also winds pageNo back when a later page comes back empty.
 */
package com.example.oneitemandroid.ui.act;

import android.view.View;

import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.BalanceList;
import com.example.oneitemandroid.databinding.ActivityBalanceDetailBinding;
import com.example.oneitemandroid.ui.member.BalanceAdapter;
import com.example.oneitemandroid.viewmodel.BalanceViewModel;
import com.pelbetec.library_base.act.CommonActivity;

import java.util.ArrayList;
import java.util.List;

public class BalanceDetailActivity extends CommonActivity {

    private ActivityBalanceDetailBinding binding;
    private BalanceViewModel viewModel = new BalanceViewModel();
    private int pageNo = 1;
    private String date = "";
    private int page_size = 10;
    private BalanceAdapter adapter;
    private List<BalanceList.MyList> listData = new ArrayList<>();
    public String chuan_type;

    @Override
    protected View getRootView() {
        binding = ActivityBalanceDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.metitle.setlImgClick(v -> {
            finish();
        });
        adapter = new BalanceAdapter(R.layout.balance_list_item, listData);
        binding.balanceList.setAdapter(adapter);
        binding.refreshlayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            initData();
        });
        binding.refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            initData();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Each call fetches only page pageNo; results arrive in the getListLiveData observer.
        viewModel.memberaccountPage(page_size, pageNo, chuan_type, date, "0");
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        viewModel.getListLiveData().observeInActivity(this, list -> {
            binding.emptylayout.showContent();
            binding.refreshlayout.finishRefresh();
            binding.refreshlayout.finishLoadMore();
            // On page 1 the list is replaced and an empty result shows the empty view; later pages
            // are appended.
            if (pageNo == 1) {
                if (list.isEmpty()) {
                    binding.emptylayout.showEmpty(R.mipmap.msg_ic_data, "暂无数据显示");
                }
            }
            if (pageNo == 1) {
                listData.clear();
            }
            listData.addAll(list);
            adapter.notifyDataSetChanged();
            // An empty later page marks the end. Load-more is finished and pageNo steps back, for
            // example from 4 to 3 after pages 1–3 held data, so the counter again names the last
            // page that held data.
            if (pageNo > 1 && list.isEmpty()) {
                binding.refreshlayout.finishLoadMoreWithNoMoreData();
                pageNo--;
            }
        });
    }
}
