/*
 * Two-pane category browser: the left list shows categories from CatesViewModel and the right list
 * shows goods for the selected one. initData asks for categories; when they arrive the first is
 * selected and its goods are requested. Tapping another category moves the selection, shows a
 * loading indicator and asks again; each goods result replaces the right list and closes the
 * indicator. Tapping a good navigates through ARouter with its sku_id.
 */
package com.example.oneitemandroid.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.adapter.SortLeftAdapter;
import com.example.oneitemandroid.adapter.SortRightAdaptere;
import com.example.oneitemandroid.bean.CatesEnt;
import com.example.oneitemandroid.bean.HomeGoodsListCust;
import com.example.oneitemandroid.databinding.FragmentCatesBinding;
import com.example.oneitemandroid.viewmodel.CatesViewModel;
import com.pelbetec.library_base.base.FragmentLazy;

import java.util.ArrayList;
import java.util.List;

public class CatesFragment extends FragmentLazy {

    private FragmentCatesBinding binding;
    //左侧分类数据
    private List<CatesEnt> cateList = new ArrayList<>();
    private SortLeftAdapter leftAdapter;
    private SortRightAdaptere rightAdaptere;
    private List<HomeGoodsListCust> goodsList = new ArrayList<>();
    /**
     * Holds the category_id of the selected category, the only varying input getGoodsList sends.
     */
    private String currId = "";

    private CatesViewModel viewModel;

    /**
     * The view model is created with new, so it belongs to this fragment object instead of coming
     * from a ViewModelProvider.
     */
    public CatesFragment() {
        viewModel = new CatesViewModel();
    }

    public static CatesFragment newInstance() {
        Bundle args = new Bundle();
        CatesFragment fragment = new CatesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getRootView() {
        binding = FragmentCatesBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void baseInit() {
        super.baseInit();
        // Both adapters wrap cateList and goodsList by reference, so the observers change those
        // lists in place and call notifyDataSetChanged; the observers also depend on these
        // adapters already existing.
        leftAdapter = new SortLeftAdapter(R.layout.item_sort_left_layout, cateList);
        binding.cateList.setAdapter(leftAdapter);

        rightAdaptere = new SortRightAdaptere(R.layout.item_sort_right_goods_layout, goodsList);
        binding.goodsList.setAdapter(rightAdaptere);

        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            //只把点击的分类标为选中，其余改为未选中
            for (int i = 0; i < cateList.size(); i++) {
                if (position == i) {
                    cateList.get(i).isSelect = true;
                } else {
                    cateList.get(i).isSelect = false;
                }
            }
            // Tapping position 2, for example, marks only item 2 selected, sets currId to its
            // category_id, and the next goods reply fills the right pane.
            currId = cateList.get(position).category_id;
            leftAdapter.notifyDataSetChanged();
            showLoading();
            getGoodsList();
        });

        // goodsList is read at the tapped position, so navigation targets the good currently
        // displayed there.
        rightAdaptere.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance()
                .build("/act/GoodsListDetActivity")
                .withString("goodsID", goodsList.get(position).sku_id)
                .navigation());
    }

    @Override
    protected void observeViewModel() {
        viewModel.getCateLiveData().observeInFragment(this, cateEnts -> {
            cateList.clear();
            cateList.addAll(cateEnts);
            // The first category is selected by default. An empty category list shows nothing.
            if (cateList.isEmpty()) {
                leftAdapter.notifyDataSetChanged();
                return;
            }
            cateList.get(0).isSelect = true;
            leftAdapter.notifyDataSetChanged();
            currId = cateList.get(0).category_id;
            //获取商品列表
            getGoodsList();
        });
        viewModel.getGoodsListLiveData().observeInFragment(this, goods -> {
            // An empty result still clears the right list after the toast, so the previous
            // category's goods do not linger.
            if (goods.isEmpty()) {
                showToast("此分类下无商品数据");
            }
            closeLoading();
            goodsList.clear();
            goodsList.addAll(goods);
            rightAdaptere.notifyDataSetChanged();
        });
    }

    //根据分类的到商品
    private void getGoodsList() {
        // Passes 1 and 500 together with currId; the result comes back through
        // getGoodsListLiveData.
        viewModel.cateGoods(1, 500, currId);
    }

    @Override
    protected void initData() {
        viewModel.getCats();
    }
}
