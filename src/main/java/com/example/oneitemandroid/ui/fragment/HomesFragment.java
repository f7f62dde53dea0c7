/*
 * Builds the home screen as one RecyclerView in a two-column grid over a mixed list: the first
 * item is a HomeTopCust header holding the menu, banners and popular ads, followed by goods
 * entries. initData resets the header with five fixed menu tabs, then starts the ad, notice and
 * goods requests. The observers copy each result into the header's lists or append goods, then
 * redraw the adapter.
 */
package com.example.oneitemandroid.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.adapter.HomesCustAdapter;
import com.example.oneitemandroid.bean.HomeFunctionMenuEntity;
import com.example.oneitemandroid.bean.HomeTopCust;
import com.example.oneitemandroid.databinding.FragmentHomesBinding;
import com.example.oneitemandroid.viewmodel.HomesViewModel;
import com.pelbetec.library_base.base.FragmentLazy;

import java.util.ArrayList;
import java.util.List;

public class HomesFragment extends FragmentLazy {
    private FragmentHomesBinding binding;
    /**
     * The adapter is made in the constructor over custList, so it exists before baseInit attaches
     * it and before setDefData notifies it.
     */
    HomesCustAdapter custAdapter;
    private List<MultiItemEntity> custList = new ArrayList<>();
    /**
     * topCust is one shared object added once to custList; its lists are later filled in place, so
     * banner and ad updates need only a redraw.
     */
    private HomeTopCust topCust = new HomeTopCust();

    private HomesViewModel viewModel;

    public HomesFragment() {
        //初始化
        viewModel = new HomesViewModel();
        //适配器
        custAdapter = new HomesCustAdapter(custList);
    }

    public static HomesFragment newInstance() {
        Bundle args = new Bundle();
        HomesFragment fragment = new HomesFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View getRootView() {
        binding = FragmentHomesBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void baseInit() {
        super.baseInit();
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(custAdapter);
    }

    @Override
    protected void observeViewModel() {
        //热门活动
        viewModel.getPadvLiveData().observeInFragment(this, padvs -> {
            // popularAvds is created in setDefData, which initData runs before starting any
            // request.
            topCust.popularAvds.clear();
            topCust.popularAvds.addAll(padvs);
            custAdapter.notifyDataSetChanged();
        });
        //轮滚图
        viewModel.getBanrLiveData().observeInFragment(this, banners -> {
            topCust.advList.clear();
            topCust.advList.addAll(banners);
            custAdapter.notifyDataSetChanged();
        });

        //广告公告
        viewModel.getGoodsListLiveData().observeInFragment(this, goodsList -> {
        });

        //商品
        viewModel.getGoodsListLiveData2().observeInFragment(this, goods -> {
            // Goods come from viewModel.getGoodsAll() rather than the emitted value and are
            // appended after the header, which stays at position 0.
            custList.addAll(viewModel.getGoodsAll());
            custAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void initData() {
        // The default header must be in place first so the observers find advList and popularAvds
        // already created.
        setDefData();

        viewModel.advDetail();
        viewModel.getNotice();
        viewModel.goods();
    }

    private void setDefData() {
        //默认的数据
        custList.clear();
        // custList was cleared just above and the header's lists are replaced with new ones, so a
        // repeated initData ends with only this fresh header.
        topCust.advList = new ArrayList<>();
        topCust.menuList = new ArrayList<>();

        HomeFunctionMenuEntity tab1 = new HomeFunctionMenuEntity();
        // Each tab pairs a key from "tab1" to "tab5" with a mipmap icon and a title, and the tabs
        // are added to menuList in that order.
        tab1.key = "tab1";
        tab1.icons = R.mipmap.tb1;
        tab1.title = "积分专区";

        HomeFunctionMenuEntity tab2 = new HomeFunctionMenuEntity();
        tab2.key = "tab2";
        tab2.icons = R.mipmap.tb2;
        tab2.title = "兑换专区";

        HomeFunctionMenuEntity tab3 = new HomeFunctionMenuEntity();
        tab3.key = "tab3";
        tab3.icons = R.mipmap.tb3;
        tab3.title = "联盟专区";

        HomeFunctionMenuEntity tab4 = new HomeFunctionMenuEntity();
        tab4.key = "tab4";
        tab4.icons = R.mipmap.tb4;
        tab4.title = "任务包";

        HomeFunctionMenuEntity tab5 = new HomeFunctionMenuEntity();
        tab5.key = "tab5";
        tab5.icons = R.mipmap.tb5;
        tab5.title = "便民生活";

        topCust.menuList.add(tab1);
        topCust.menuList.add(tab2);
        topCust.menuList.add(tab3);
        topCust.menuList.add(tab4);
        topCust.menuList.add(tab5);

        topCust.popularAvds = new ArrayList<>();

        custList.add(topCust);
        custAdapter.notifyDataSetChanged();
    }
}
