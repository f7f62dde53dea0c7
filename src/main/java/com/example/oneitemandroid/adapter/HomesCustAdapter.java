/*
 * Drives the home list with three row kinds: type 1 is a header holding the banner, the notice
 * marquee and the function-menu grid; type 2 is a goods card; type 3 is a category title. The
 * constructor maps each type to its layout. onAttachedToRecyclerView gives goods cards one grid
 * span and every other row two. convert casts each item by its type and hands the header parts to
 * setBanner, setPopularAvds and setMenuDatas. Taps navigate through ARouter paths, and the menu's
 * tab4 entry first runs the token check in isLoggedOut.
 */
package com.example.oneitemandroid.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.HomeFunctionMenuEntity;
import com.example.oneitemandroid.bean.HomeGoodsListCust;
import com.example.oneitemandroid.bean.HomeTilteCust;
import com.example.oneitemandroid.bean.HomeTopCust;
import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.utils.CacheUtils;
import com.pelbetec.library_base.utils.BannerGlideImageLoader;
import com.pelbetec.library_base.utils.ImageGlide;
import com.pelbetec.library_base.utils.SpannableUtils;
import com.pelbetec.library_base.utils.ToastUtil;
import com.pelbetec.library_base.utils.VerifyUtils;
import com.pelbetec.library_base.widget.CommonNoAdapter;
import com.pelbetec.library_base.widget.CommonViewHolder;
import com.pelbetec.library_base.widget.UPMarqueeView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-适配器
 */
public class HomesCustAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public HomesCustAdapter(List<MultiItemEntity> data) {
        super(data);
        // convert casts by type, so items reporting type 1, 2 or 3 must be HomeTopCust,
        // HomeGoodsListCust or HomeTilteCust respectively, or the cast throws ClassCastException.
        addItemType(1, R.layout.item_home_multi1_layout);
        addItemType(2, R.layout.item_home_multi2_layout);
        addItemType(3, R.layout.item_home_multi_title_layout);
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup is installed only when the manager is a GridLayoutManager. With any
        // other manager, the row sizes are left as that manager decides.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                // For example, with a two-span grid, a title row (type 3) returns 2 and fills its
                // line, while two consecutive goods rows (type 2) each return 1 and sit side by
                // side.
                @Override
                public int getSpanSize(int position) {
                    // 商品项占一列，其余占满整行
                    if (getItemViewType(position) != 2) {
                        return 2;
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // An item type other than 1, 2 or 3 matches no case and leaves the row unbound.
        switch (item.getItemType()) {
            case 1:
                HomeTopCust homeTopCust = (HomeTopCust) item;
                // Each header part is filled only when its list is non-null. A null list leaves
                // that part of the view as it was last bound.
                if (homeTopCust.advList != null)
                    setBanner(helper, homeTopCust);

                if (homeTopCust.popularAvds!= null)
                    setPopularAvds(helper, homeTopCust);

                if (homeTopCust.menuList!= null)
                    setMenuDatas(helper, homeTopCust);
                break;
            case 2:
                TextView marketprice = helper.getView(R.id.marketprice);
                HomeGoodsListCust goods = (HomeGoodsListCust) item;
                // The card binding matches GoodsListAdapter, except that the name and sold count
                // are set together after the struck-through market price.
                ImageGlide.Companion.loadUrlImage(getContext(),Config.getImageUrl(goods.sku_image),helper.<ImageView>getView(R.id.iv_goods_picture));
                helper.setText(R.id.productprice, SpannableUtils.INSTANCE.zoomStartString("￥" + goods.price, 0.7f));
                marketprice.setText("￥" + goods.market_price);
                marketprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                helper.setText(R.id.tv_goods_name, goods.goods_name)
                        .setText(R.id.numTv, "已售" + goods.sale_num + "件");

                // A new listener is set on every bind, so the captured goods is always the item
                // this recycled card now shows. A tap opens the detail route with sku_id passed as
                // goodsID.
                helper.getView(R.id.card_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance()
                                .build("/act/GoodsListDetActivity")
                                .withString("goodsID", goods.sku_id)
                                .navigation();
                    }
                });

                break;
            case 3:
                HomeTilteCust titleItem = (HomeTilteCust) item;
                helper.setText(R.id.cateTV, titleItem.title);
                break;
        }
    }

    /**
     * Holds the banner view from the most recent setBanner call. It is reassigned each time a
     * header row binds.
     */
    Banner banner = null;

    //设置轮播图
    private void setBanner(BaseViewHolder helper, final HomeTopCust item) {
        // Slides change every 3000 ms, the indicator is centered, and images are loaded through
        // BannerGlideImageLoader.
        banner = helper.getView(R.id.banner);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setImageLoader(new BannerGlideImageLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        // Each adv_image becomes a full URL through Config.getImageUrl, in list order. An empty
        // advList hands the banner an empty list.
        List<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < item.advList.size(); i++) {
            imageUrls.add(Config.getImageUrl(item.advList.get(i).adv_image));
        }
        banner.update(imageUrls);
        banner.stopAutoPlay();
        banner.start();
    }

    //公告区
    private void setPopularAvds(BaseViewHolder helper, final HomeTopCust item) {
        UPMarqueeView marqueeView = helper.getView(R.id.marquee_s);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < item.popularAvds.size(); i++) {
            // A fresh item view is inflated for each notice on every bind, with no parent. The
            // views are collected in list order for UPMarqueeView.setViews.
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_marquee_text, null);
            TextView text_top = linearLayout.findViewById(R.id.text_top);
            TextView msg_id = linearLayout.findViewById(R.id.msg_id);
            text_top.setText(item.popularAvds.get(i).title);
            msg_id.setText(item.popularAvds.get(i).id);
            views.add(linearLayout);
        }
        marqueeView.setViews(views);
        // Tapping any marquee item opens the message center, whatever its position.
        marqueeView.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                ARouter.getInstance().build("/act/MessageCenterActivity").navigation();
            }
        });
    }

    //菜单栏 menuList
    private void setMenuDatas(BaseViewHolder helper, final HomeTopCust bean) {
        final GridView gridView = helper.getView(R.id.gv_tab_menu);
        // 标记为 1 表示已设置过适配器
        int menuTag = gridView.getTag(R.id.gv_tab_menu) == null ? 0 : (int) gridView.getTag(R.id.gv_tab_menu);
        // Because of the tag check, the menu adapter is built only once per GridView. Later binds
        // keep the first adapter and the bean it captured, even if menuList changes.
        if (menuTag != 1) {
            gridView.setAdapter(new CommonNoAdapter<HomeFunctionMenuEntity>(getContext(), bean.menuList, R.layout.item_function_menu_layout) {
                @Override
                public void convert(CommonViewHolder holder, HomeFunctionMenuEntity item, final int position) {
                    holder.setText(R.id.tv_menu_name, VerifyUtils.isEmpty(item.title) ? "" : item.title);
                    holder.setImageResource(R.id.iv_menu_icon, item.icons);
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The key of the tapped entry picks the action. tab1 and tab2 open the
                            // goods list with mType 1 and 0. tab3 posts true on the Config.CATE
                            // LiveEventBus channel. tab4 opens the dashboard after the login
                            // check. tab5 to tab10 show a not-yet-open toast. Any other key does
                            // nothing.
                            switch (bean.menuList.get(position).key) {
                                case "tab1":
                                    ARouter.getInstance().build("/act/GoodsListActivity")
                                            .withInt("mType",1)
                                            .navigation();
                                    break;
                                case "tab2":
                                    ARouter.getInstance().build("/act/GoodsListActivity")
                                            .withInt("mType",0)
                                            .navigation();
                                    break;
                                case "tab3": //分类
                                    LiveEventBus.get(Config.CATE).post(true);
                                    break;
                                case "tab4": //我的
                                    // isLoggedOut() returns true when no token is stored and has
                                    // already opened the login screen, so stop here.
                                    if (isLoggedOut()) return;
                                    ARouter.getInstance().build("/act/DashboardActivity")
                                            .navigation();
                                    break;
                                case "tab5":
                                case "tab6":
                                case "tab7":
                                case "tab8":
                                case "tab9":
                                case "tab10":
                                    ToastUtil.INSTANCE.showToast(getContext(), "暂未开通...");
                                    break;
                            }
                        }
                    });
                }
            });
            // The tag is written after the adapter is set, so the next bind of this same GridView
            // skips the setup.
            gridView.setTag(R.id.gv_tab_menu, 1);
        }
    }

    // 验证用户是否登录
    private boolean isLoggedOut()
    {
        // Only an empty token counts as logged out. Any non-empty token passes without further
        // checking.
        if (CacheUtils.Companion.getINSTANCE().getToken().isEmpty()) {
            ARouter.getInstance().build("/oneitemandroid/UserLogin").navigation();
            return true;
        }else {
            return false;
        }
    }
}
