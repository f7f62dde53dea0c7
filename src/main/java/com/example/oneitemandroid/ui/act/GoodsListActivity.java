/*
 * Paged product list. mType 1 selects zone 1 with an ad banner and a title; any other value
 * selects zone 2. Pull-to-refresh resets pageNo to 1, load-more increments it, and both call
 * initData. setDataShow then replaces or appends the results. When adVideo is 1, a 15-second
 * countdown runs and posts Config.GOODS_END on the AD_END bus when it ends.
 */
package com.example.oneitemandroid.ui.act;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.adapter.GoodsListAdapter;
import com.example.oneitemandroid.bean.HomeGoodsListCust;
import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.databinding.ActivityGoodsListBinding;
import com.example.oneitemandroid.viewmodel.GoodsListViewModel;
import com.pelbetec.library_base.act.CommonActivity;
import com.pelbetec.library_base.utils.ImageGlide;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@Route(path = "/act/GoodsListActivity")
public class GoodsListActivity extends CommonActivity {

    private ActivityGoodsListBinding binding;
    public int mType;//1为积分专区
    public int adVideo;//1为显示倒计时

    private GoodsListViewModel viewModel = new GoodsListViewModel();
    private String adUri = "https://images.example/upload/common/images/20220512/20220512035513165234211320384.jpg";
    private List<HomeGoodsListCust> goodsList = new ArrayList<>();
    /**
     * Current page. It is stepped back when load-more returns nothing, so the next load-more asks
     * for the same page again.
     */
    private int pageNo = 1;
    private int goods_zone = 1;
    private int page_size = 10;
    GoodsListAdapter listAdapter;
    /**
     * Seconds left on the countdown. It is decremented on the UI thread once per second.
     */
    private int recLen = 15;
    /**
     * Cancelled when the countdown ends and again in onDestroy.
     */
    private Timer timer = new Timer();

    @Override
    protected View getRootView() {
        binding = ActivityGoodsListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();
        if (mType == 1) {
            // goods_zone is sent with every page request: 1 for mType 1, 2 otherwise.
            goods_zone = 1;
            binding.adLayout.setVisibility(View.VISIBLE);
            ImageGlide.Companion.loadUrlImage(this, adUri, binding.adImg);
            binding.metitle.setcTxt("积分专区");
        } else {
            goods_zone = 2;
        }
        binding.metitle.setlImgClick(v -> {
            finish();
        });
        listAdapter = new GoodsListAdapter(R.layout.item_home_multi2_layout, goodsList);
        binding.goodsView.setAdapter(listAdapter);
        binding.refreshlayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            initData();
        });
        binding.refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            initData();
        });
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail screen with the tapped item's sku_id as goodsID.
            ARouter.getInstance().build("/act/GoodsListDetActivity").withString("goodsID", goodsList.get(position).sku_id).navigation();
        });

        if (adVideo == 1) {
            binding.downTime.setVisibility(View.VISIBLE);
            starDownTime();
        }
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        viewModel.getGoodsListLiveData().observeInActivity(this, goods -> {
            setDataShow(goods);
        });
    }

    private void setDataShow(List<HomeGoodsListCust> list) {
        binding.emptylayout.showContent();
        binding.refreshlayout.finishRefresh();
        binding.refreshlayout.finishLoadMore();
        // An empty first page switches to the empty view after showContent has run.
        if (pageNo == 1 && list.isEmpty()) {
            binding.emptylayout.showEmpty(R.mipmap.msg_ic_data, "暂无数据显示");
        }
        if (pageNo == 1) {
            goodsList.clear();
        }
        goodsList.addAll(list);
        listAdapter.notifyDataSetChanged();
        // Example: page 3 comes back empty, so load-more is marked as having no more data and
        // pageNo returns to 2.
        if (pageNo > 1 && list.isEmpty()) {
            binding.refreshlayout.finishLoadMoreWithNoMoreData();
            pageNo--;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getGoodsList(pageNo, page_size, goods_zone);
    }

    private void starDownTime() {
        // First tick after 1000 ms, then every 1000 ms. Ticks run on the timer's thread, so all
        // view and counter work is posted to the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    recLen--;
                    // recLen reaches 0 after 15 ticks, which hides the label. The next tick takes
                    // it to -1, which cancels the timer and posts the event, about 16 seconds
                    // after start.
                    if (recLen == 0) {
                        binding.downTime.setVisibility(View.GONE);
                    }
                    binding.downTime.setText(recLen + "秒");
                    if (recLen < 0) {
                        //计时结束，发送结束事件
                        timer.cancel();
                        LiveEventBus.get(Config.AD_END).post(Config.GOODS_END);
                    }
                });
            }
        }, 1000, 1000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks from touching the views after destruction, even if the countdown
        // never started or already ended.
        if (timer != null) {
            timer.cancel();
        }
    }
}
