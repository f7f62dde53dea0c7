/*
 * Shows a paged, pull-to-refresh list of notices. Refresh resets pageNo to 1, and load-more
 * increments it. Both then call initData, which requests that page. The observer clears the list
 * for page 1, appends the results and refreshes the adapter. Tapping an item opens the browse
 * screen with its title and content.
 */
package com.example.oneitemandroid.ui.act;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.adapter.MessageCenteradapter;
import com.example.oneitemandroid.bean.PopularAvd;
import com.example.oneitemandroid.databinding.ActivityMessageCenterBinding;
import com.example.oneitemandroid.viewmodel.MessageCenterViewModel;
import com.pelbetec.library_base.act.CommonActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class MessageCenterActivity extends CommonActivity {
    private ActivityMessageCenterBinding binding; //界面布局
    /**
     * Each request asks for 10 notices per page.
     */
    private int pageNo=1,pageSize=10;
    List<PopularAvd> listdata=new ArrayList<>();
    MessageCenteradapter adapter;
    MessageCenterViewModel viewModel;
    public MessageCenterActivity(){
        viewModel=new MessageCenterViewModel();
    }

    @Override
    protected View getRootView() {
        binding=ActivityMessageCenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.metitle.setlImgClick(view -> finish());

        adapter=new MessageCenteradapter(R.layout.item_list_message_center,listdata);
        binding.recyclerview.setAdapter(adapter);

        binding.refreshlayout.setOnRefreshListener(refreshLayout -> {
            pageNo=1;
            initData();
        });
        binding.refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo+=1;
            initData();
        });

        // The item's content is sent under the "type" extra, next to its title.
        adapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/act/BrowsePathActivity")
                .withString("url","www")
                .withString("title",listdata.get(position).title)
                .withString("type",listdata.get(position).content)
                .navigation());
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.noticeList(pageNo,pageSize);
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();

        viewModel.getPadvLiveData().observeInActivity(this, padvs -> {
            // Content is shown first, so a later empty result on page 1 can override it with the
            // empty view.
            binding.emptylayout.showContent();
            binding.refreshlayout.finishRefresh();
            binding.refreshlayout.finishLoadMore();
            if (pageNo==1 && padvs.isEmpty()){
                binding.emptylayout.showEmpty(R.mipmap.msg_ic_data, "暂无数据显示");
            }
            if (pageNo==1){
                listdata.clear();
            }
            listdata.addAll(padvs);
            adapter.notifyDataSetChanged();
            // An empty later page marks the end and steps pageNo back. Example: pages 1 to 3 are
            // loaded, load-more asks for page 4 and gets nothing, and pageNo returns to 3.
            if (pageNo>1 && padvs.isEmpty()){
                binding.refreshlayout.finishLoadMoreWithNoMoreData();
                pageNo--;
            }
        });
    }
}
