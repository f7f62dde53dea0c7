/*
 * Tab changes, pull-to-refresh, load-more and action results all set tabs and pageNo and then call
 * onResume. onResume maps the tab index to a status string and requests one page of 10 orders. A
 * single list observer merges each page into dataList: page 1 replaces the rows, later pages
 * append, and an empty later page rolls pageNo back and ends paging. Row buttons call close, pay
 * or receipt confirmation on the view model. Its result observers then either reload from page 1
 * or open the cashier screen.
 */
package com.example.oneitemandroid.ui.act;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.adapter.MyOrderListAdapter;
import com.example.oneitemandroid.bean.OrderListEntity;
import com.example.oneitemandroid.databinding.ActivityMyOrderListBinding;
import com.example.oneitemandroid.viewmodel.MyOrderViewModel;
import com.google.android.material.tabs.TabLayout;
import com.pelbetec.library_base.act.CommonActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged order list filtered by status tab. All loading goes through onResume; returning from
 * another screen reloads the list from page 1.
 */
public class MyOrderListActivity extends CommonActivity implements OnItemChildClickListener {
    public static String TAG = "MyOrderListActivity";
    private ActivityMyOrderListBinding mBinding;
    MyOrderViewModel viewModel = new MyOrderViewModel();
    /**
     * The order of these titles defines the tab index that onResume maps to a status. Index 0
     * sends an empty status.
     */
    String[] tabTitles = {"全部", "待付款", "待发货", "待收货", "待评价", "退款"};
    private List<OrderListEntity.ListDTO> dataList = new ArrayList<>();
    private MyOrderListAdapter adapter;
    @Autowired()
    public int tabs = 0;
    /**
     * A 1-based page index. It is reset to 1 on refresh, tab change, restart and successful
     * actions, and incremented on load-more.
     */
    private int pageNo = 1;
    private String order_status = "";

    @Override
    protected View getRootView() {
        mBinding = ActivityMyOrderListBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.metitle.setlImgClick(view -> finish());
        adapter = new MyOrderListAdapter(R.layout.item_order_list_layout, dataList);
        mBinding.recyclerview.setAdapter(adapter);
        // Only these ids produce callbacks into onItemChildClick. An id with no case there has no
        // effect.
        adapter.addChildClickViewIds(R.id.btn_order_menu1, R.id.btn_order_menu2, R.id.btn_order_menu3,
                R.id.btn_order_menu4, R.id.btn_order_menu8, R.id.btn_order_menu5, R.id.btn_order_menu7,
                R.id.btn_order_menu10);
        adapter.setOnItemChildClickListener(this);


        for (int i = 0; i < tabTitles.length; i++)
            mBinding.mtablayout.addTab(mBinding.mtablayout.newTab().setText(tabTitles[i]));

        // Refresh and load-more both use onResume as the loader, so onResume must keep working
        // when it is called outside the lifecycle.
        mBinding.refreshlayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            onResume();
        });
        mBinding.refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            onResume();
        });

        mBinding.mtablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabs = tab.getPosition();
                pageNo = 1;
                onResume();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // When this changes the selection, onTabSelected fires and loads that tab. Tab 0 is
        // already selected after the first addTab, so in that case the first load comes from the
        // lifecycle onResume.
        mBinding.mtablayout.getTabAt(tabs).select();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from another screen restarts paging, so the next onResume reloads page 1 with
        // any changed order states.
        pageNo = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //状态 waitpay 待付款 waitsend 待发货 waitconfirm 待收货 waitrate 待评价 refunding 退款中
        switch (tabs) {
            case 0:
                order_status = "";
                break;
            case 1:
                order_status = "waitpay";
                break;
            case 2:
                order_status = "waitsend";
                break;
            case 3:
                order_status = "waitconfirm";
                break;
            case 4:
                order_status = "waitrate";
                break;
            case 5:
                order_status = "refunding";
                break;
        }
        // Only page-1 loads show the blocking loader; load-more pages are fetched without it.
        if (pageNo == 1) this.showLoading();
        viewModel.orderList(order_status, 10, pageNo);
    }

    @Override
    protected void initData() {
        super.initData();
      }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();

        viewModel.getOrderListLiveData().observeInActivity(this, orders -> {
            closeLoading();
            mBinding.emptylayout.showContent();
            mBinding.refreshlayout.finishRefresh();
            mBinding.refreshlayout.finishLoadMore();
            // An empty page 1 shows the empty view. The list is still cleared below, so old rows
            // disappear.
            if (pageNo == 1 && orders.isEmpty()) mBinding.emptylayout.showEmpty(R.mipmap.msg_ic_data, "暂无数据显示");
            if (pageNo == 1) dataList.clear();
            dataList.addAll(orders);
            adapter.notifyDataSetChanged();
            // An empty later page means there is no more data. Paging stops and pageNo goes back
            // to the last page that had rows; for example, after page 3 comes back empty, pageNo
            // returns to 2.
            if (pageNo > 1 && orders.isEmpty()) {
                mBinding.refreshlayout.finishLoadMoreWithNoMoreData();
                pageNo--;
            }

        });
        // Error messages from the view model end the loader and are shown as a toast.
        viewModel.getLoadingChange().getShowDialog().observeInActivity(this, msg -> {
            closeLoading();
            showToast(msg);
        });
        // After a successful close or receipt confirmation, the list is reloaded from page 1.
        viewModel.isSuccLiveData().observeInActivity(this, isSucc -> {
            closeLoading();
            if (isSucc) {
                pageNo = 1;
                onResume();
            }
        });

        // A non-empty trade number from orderPay opens the cashier, passing this screen's TAG and
        // fixed balance values.
        viewModel.isPayLiveData().observeInActivity(this, out_trade_no -> {
            closeLoading();
            if (out_trade_no != null && !out_trade_no.isEmpty())
                ARouter.getInstance().build("/act/OrderPayCashierActivity")
                        .withString("Tag", TAG)
                        .withString("out_trade_no", out_trade_no)
                        .withString("allow_balance_type", "balance")
                        .withString("balance", "0")
                        .navigation();
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The buttons act on the order at the clicked position. The dialog lambdas capture this
        // item, so confirming acts on it even if the list reloads in between.
        OrderListEntity.ListDTO item = dataList.get(position);
        switch (view.getId()) {
            // Closing and receipt confirmation ask first, while pay starts at once. Their results
            // arrive through isSuccLiveData or isPayLiveData.
            case R.id.btn_order_menu1://取消

                msgDialogBuilder("确认取消订单？", (dialog, which) -> {
                    MyOrderListActivity.this.showLoading();
                    viewModel.orderClose(item.order_id);
                }).create().show();
                break;
            case R.id.btn_order_menu3://支付

                MyOrderListActivity.this.showLoading();
                viewModel.orderPay(item.order_id);

                break;
            case R.id.btn_order_menu4:
                //确认收货
                msgDialogBuilder("确认收货？", (dialog, which) -> {
                    MyOrderListActivity.this.showLoading();
                    viewModel.orderTakedelivery(item.order_id);
                }).create().show();
                break;
            case R.id.btn_order_menu8://查看物流
                ARouter.getInstance().build("/act/ConvenienceUrlActivity")
                        .withString("order_id", item.order_id)
                        .navigation();
                break;
            case R.id.btn_order_menu10://订单详情
                ARouter.getInstance().build("/act/OrderDetailsActivity")
                        .withString("order_id", item.order_id)
                        .navigation();
                break;
        }
    }
}
