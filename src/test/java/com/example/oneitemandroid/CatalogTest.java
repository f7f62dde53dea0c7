/*
 * Drives the Home tab, categories tab, zone goods list, goods detail and message center through
 * their views, on top of the helpers in AppCase. Each test starts with launch(), waits with
 * waitFor until the server's answers have reached the views, then taps views and checks either the
 * texts shown or the intent the app sent. Of the private helpers, home waits until the Home
 * sections have been seen while scrolling, and openMenu and firstGood tap entries found through
 * it. started consumes the next intent from the application's shadow without building the
 * activity, whereas next also builds it. pull and scrollToEnd imitate finger gestures so that the
 * refresh layout's paging and refresh run as they would on a device.
 */
package com.example.oneitemandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.oneitemandroid.ui.act.BrowsePathActivity;
import com.example.oneitemandroid.ui.act.DashboardActivity;
import com.example.oneitemandroid.ui.act.GoodsListActivity;
import com.example.oneitemandroid.ui.act.GoodsListDetActivity;
import com.example.oneitemandroid.ui.act.MessageCenterActivity;
import com.example.oneitemandroid.ui.act.PlaceOrderActivity;
import com.pelbetec.library_base.widget.X5WebView;
import com.youth.banner.Banner;

import org.junit.Test;

import java.util.List;

/** J5 Home tab, J6 categories, J7 zone goods list, J8 goods detail, J27 message center. */
public class CatalogTest extends AppCase {

    @Test
    public void homeTabShowsBannerNoticesMenuAndGoods() throws Exception {
        MainActivity main = launch();
        RecyclerView home = home(main);
        // Position 0 of the Home list is the header holding the banner, marquee and menu grid;
        // home() has scrolled back to the top, so its holder is bound.
        View header = home.findViewHolderForAdapterPosition(0).itemView;

        // Banner: one page per advert, each showing its image from the server.
        ViewPager pager = (ViewPager) ((Banner) header.findViewById(R.id.banner)).getChildAt(0);
        // The banner's first child is its ViewPager, with one page per advert.
        assertEquals(3, pager.getAdapter().getCount());
        // Images load in the background, so the first page's drawable is polled rather than read
        // once.
        waitFor("the banner image", () -> ((ImageView) pager.getChildAt(0)).getDrawable() != null);

        // Notices: a tap opens the message center.
        ViewGroup marquee = header.findViewById(R.id.marquee_s);
        // One child per notice; child 0 carries the newest, number 12.
        assertEquals(12, marquee.getChildCount());
        assertEquals("平台公告第12期", text(marquee.getChildAt(0), R.id.text_top));
        marquee.getChildAt(0).performClick();
        // started() only reads the intent the click sent, so the test stays on MainActivity and
        // keeps using the same header.
        assertEquals(MessageCenterActivity.class.getName(), started().getComponent().getClassName());

        // Menu: the two zones, the login-gated task packages, a toast for the one not open yet.
        GridView menu = header.findViewById(R.id.gv_tab_menu);
        // The grid is expected to hold five entries: two zones, categories, task packages, and one
        // not open yet.
        assertEquals(5, menu.getAdapter().getCount());
        menu.getChildAt(0).performClick();
        Intent zone = started();
        assertEquals(GoodsListActivity.class.getName(), zone.getComponent().getClassName());
        // Entry 0 opens the zone list with mType 1, and entry 1 opens it with mType 0.
        assertEquals(1, zone.getIntExtra("mType", -1));
        menu.getChildAt(1).performClick();
        assertEquals(0, started().getIntExtra("mType", -1));
        menu.getChildAt(3).performClick();
        // While no token is cached, the task packages entry sends the user to login.
        assertEquals(UserLogin.class.getName(), started().getComponent().getClassName());
        // signIn caches a token, so the same tap on the same screen now reaches the dashboard.
        signIn("13200000002");
        menu.getChildAt(3).performClick();
        assertEquals(DashboardActivity.class.getName(), started().getComponent().getClassName());
        menu.getChildAt(4).performClick();
        assertEquals("暂未开通...", toast());

        // A goods card opens its detail.
        firstGood(home).performClick();
        // The detail screen's goodsID is expected to be 101, the id of the first good on Home.
        assertEquals("101", next(GoodsListDetActivity.class).goodsID);

        // The categories entry switches to the categories tab.
        menu.getChildAt(2).performClick();
        idle();
        // The categories entry starts no activity in this check; it switches MainActivity's pager
        // to page 1 and checks tab3.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.tab3)).isChecked());
        RecyclerView cates = main.findViewById(R.id.cateList);
        waitFor("the categories", () -> texts(cates).contains("酒水饮品"));
    }

    @Test
    public void categoriesTabListsTheGoodsOfTheSelectedCategory() {
        MainActivity main = launch();
        // click() finds tab3 from the decor view and idles the looper, so the tab switch is
        // processed.
        click(main.getWindow().getDecorView(), R.id.tab3);
        RecyclerView cates = main.findViewById(R.id.cateList);
        RecyclerView goods = main.findViewById(R.id.goodsList);
        // texts() reads only visible TextViews, so this waits until the goods are drawn, not just
        // fetched.
        waitFor("the first category's goods", () -> texts(goods).contains("精选白酒礼盒"));
        assertEquals(List.of("酒水饮品", "休闲零食", "家居日用", "生鲜果蔬"), texts(cates));
        assertEquals(8, goods.getAdapter().getItemCount());
        // The selected category's label is red and the others black_44; leftColor reads it from
        // each row's tv_left_sort.
        assertEquals(ContextCompat.getColor(app, R.color.red), leftColor(cates, 0));

        // Another category: it is marked and its goods replace the others.
        cates.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor("the second category's goods", () -> texts(goods).contains("坚果大礼包"));
        // The first category's goods must be gone, so the list is replaced rather than appended
        // to.
        assertFalse(texts(goods).contains("精选白酒礼盒"));
        assertEquals(ContextCompat.getColor(app, R.color.red), leftColor(cates, 1));
        assertEquals(ContextCompat.getColor(app, R.color.black_44), leftColor(cates, 0));

        // A tap opens the detail of that good.
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("105", next(GoodsListDetActivity.class).goodsID);

        // A category without goods says so and shows none.
        cates.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Category 3 has no goods: the list empties and a toast explains it.
        waitFor("the empty category", () -> goods.getAdapter().getItemCount() == 0);
        assertEquals("此分类下无商品数据", toast());
    }

    @Test
    public void categoriesTabStaysUpWhenNoCategoriesCome() throws Exception {
        // The server cannot be reached: the categories come back empty.
        withServerOutOfReach(() -> {
            MainActivity main = launch();
            click(main.getWindow().getDecorView(), R.id.tab3);
            // Nothing answers at port 1, so there is no event to wait for; the loop just runs the
            // looper for one second to let the failed call come back, then checks that the list is
            // empty.
            long answered = System.currentTimeMillis() + 1000;
            waitFor("the categories answer", () -> System.currentTimeMillis() > answered);
            assertEquals(0, main.<RecyclerView>findViewById(R.id.cateList).getAdapter().getItemCount());
        });
    }

    @Test
    public void zoneListPagesOnScrollAndRefreshesOnPull() {
        GoodsListActivity list = openMenu(launch(), 0);
        assertEquals("积分专区", text(list.getWindow().getDecorView(), R.id.ctitle));
        RecyclerView goods = list.findViewById(R.id.goodsView);
        // Page 1 holds ten goods; page 2 adds two, and an empty page 3 ends the paging.
        waitFor("page 1", () -> goods.getAdapter().getItemCount() == 10);
        assertTrue(texts(goods).contains("精选白酒礼盒"));

        // Scrolling to the end loads page 2; an empty page 3 ends the paging.
        scrollToEnd(goods);
        waitFor("page 2", () -> goods.getAdapter().getItemCount() == 12);
        scrollToEnd(goods);
        View refresh = list.findViewById(R.id.refreshlayout);
        // Pulling up at the end drags the footer into view. The pull repeats until the
        // no-more-data text shows, because the empty page 3 arrives in the background.
        waitFor("the end of the list", () -> pull(refresh, -300).contains("没有更多数据了"));
        assertEquals(12, goods.getAdapter().getItemCount());

        // Pulling down at the top goes back to page 1, and paging starts again.
        goods.scrollToPosition(0);
        idle();
        // Pull-down takes effect only with the list at its top, and the release-to-refresh text
        // shows while the finger is still down.
        assertTrue(pull(refresh, 300).contains("释放立即刷新"));
        // Refreshing replaces both pages with page 1, so the count drops from 12 back to 10.
        waitFor("page 1 again", () -> goods.getAdapter().getItemCount() == 10);
        scrollToEnd(goods);
        waitFor("page 2 again", () -> goods.getAdapter().getItemCount() == 12);
    }

    @Test
    public void zoneListShowsTheEmptyViewWhenNothingComes() throws Exception {
        MainActivity main = launch();
        // Loads the Home header while the server still answers, because openMenu needs it inside
        // the block below.
        home(main);
        // The server cannot be reached: the first page comes back empty.
        withServerOutOfReach(() -> {
            GoodsListActivity list = openMenu(main, 1);
            waitFor("the empty view", () -> texts(list.getWindow().getDecorView()).contains("暂无数据显示"));
            // With nothing to show, the refresh layout is hidden and the empty view takes its
            // place.
            assertEquals(View.GONE, list.findViewById(R.id.refreshlayout).getVisibility());
        });
    }

    @Test
    public void goodsDetailShowsTheGoodAndKeepsTheQuantityInBounds() throws Exception {
        MainActivity main = launch();
        firstGood(home(main)).performClick();
        GoodsListDetActivity det = next(GoodsListDetActivity.class);
        View root = det.getWindow().getDecorView();
        waitFor("the detail", () -> text(root, R.id.tv_goods_name).equals("精选白酒礼盒"));
        assertEquals("￥199.00", text(root, R.id.tv_goods_price));
        assertEquals("￥258.70", text(root, R.id.tv_price));
        // Other test classes may have ordered this good: the sales come from the server.
        String sold = post("/api/goodssku/detail", "sku_id", "101").getAsJsonObject("data")
                .getAsJsonObject("goods_sku_detail").get("sale_num").getAsString();
        assertEquals("已售" + sold + "件", text(root, R.id.tv_package_sale));
        // All whitespace is removed, so line breaks or spacing in the shown description don't
        // affect the match.
        assertEquals("简介：精选白酒礼盒，品质保证，全国包邮。", text(root, R.id.tv_goods_desc).replaceAll("\\s", ""));
        assertEquals("赠送积分：19.00", text(root, R.id.givePoint));
        assertEquals(2, ((ViewPager) ((Banner) root.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        // The rich description reaches the WebView through loadDataWithBaseURL, whose last data
        // the shadow records.
        assertTrue(shadowOf((WebView) root.findViewById(R.id.wb_view)).getLastLoadDataWithBaseURL().data
                .contains("产地直供，正品保障"));
        // Strips the label prefix to get the stock, which is the upper bound for the quantity
        // below.
        int stock = Integer.parseInt(text(root, R.id.package_stock).replace("库存:", ""));

        // Quantity: not under 1, not over the stock.
        click(root, R.id.shop_list_item_sub);
        // The quantity starts at 1, so subtracting is refused with a toast.
        assertEquals("最少购买1件", toast());
        assertEquals("1", text(root, R.id.shop_list_item_num));
        click(root, R.id.shop_list_item_add);
        assertEquals("2", text(root, R.id.shop_list_item_num));
        // The total follows the quantity: 2 × 199.00 = 398.00.
        assertEquals("￥398.00", text(root, R.id.assemble_price));
        // Starting from 2, stock − 2 more taps reach exactly stock; with stock 5, for example, i =
        // 2, 3, 4 gives three taps, from 2 to 5.
        for (int i = 2; i < stock; i++) {
            click(root, R.id.shop_list_item_add);
        }
        assertEquals(String.valueOf(stock), text(root, R.id.shop_list_item_num));
        click(root, R.id.shop_list_item_add);
        assertEquals("已超出库存数量", toast());
        assertEquals(String.valueOf(stock), text(root, R.id.shop_list_item_num));
        // One step down, so the order below must carry stock − 1 and not the stock itself.
        click(root, R.id.shop_list_item_sub);

        // Buying asks for a login first, then opens the order with the quantity.
        click(root, R.id.tv_buy_now);
        // No token is cached yet in this test, so buying goes to login first.
        assertEquals(UserLogin.class.getName(), started().getComponent().getClassName());
        signIn("13200000001");
        click(root, R.id.tv_buy_now);
        Intent order = started();
        assertEquals(PlaceOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(stock - 1, order.getIntExtra("quantity", 0));
        assertEquals("101", order.getStringExtra("sku_id"));
    }

    @Test
    public void messageCenterPagesNoticesAndOpensOneInTheWebViewer() {
        MainActivity main = launch();
        ViewGroup marquee = home(main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.marquee_s);
        marquee.getChildAt(0).performClick();
        MessageCenterActivity center = next(MessageCenterActivity.class);
        RecyclerView notices = center.findViewById(R.id.recyclerview);
        // Notices page like the zone list: ten, then twelve, then an empty page that ends the
        // paging.
        waitFor("page 1", () -> notices.getAdapter().getItemCount() == 10);
        assertTrue(texts(notices).contains("平台公告第12期"));
        scrollToEnd(notices);
        waitFor("page 2", () -> notices.getAdapter().getItemCount() == 12);
        scrollToEnd(notices);
        waitFor("the end of the list", () -> pull(center.findViewById(R.id.refreshlayout), -300).contains("没有更多数据了"));
        assertEquals(12, notices.getAdapter().getItemCount());

        // The last notice, from page 2, opens with its own title and HTML.
        notices.scrollToPosition(11);
        // Position 11 came with page 2 and is bound only once scrolled to; without this,
        // findViewHolderForAdapterPosition would return null.
        idle();
        notices.findViewHolderForAdapterPosition(11).itemView.performClick();
        BrowsePathActivity browse = next(BrowsePathActivity.class);
        // The list runs newest first, so the last row holds notice 1.
        assertEquals("平台公告第1期", text(browse.getWindow().getDecorView(), R.id.ctitle));
        X5WebView web = browse.findViewById(R.id.wv_web_view);
        // The cast holds because getView returns a platform WebView here, whose shadow records the
        // loaded data and the clients.
        WebView page = (WebView) web.getView();
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("这是第1期平台公告"));

        // A tel: link opens the dialer.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:4001234567"));
        Intent dial = started();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());

        // A file chooser that comes back without a single file answers the page with none.
        Uri[][] answer = {{Uri.EMPTY}};
        // answer starts as non-null Uri.EMPTY, so the final assertNull shows that the callback ran
        // and passed null.
        assertTrue(shadowOf(page).getWebChromeClient().onShowFileChooser(page, files -> answer[0] = files, null));
        // Returns RESULT_OK with no data intent to the chooser's request, the case where no file
        // comes back.
        shadowOf(browse).receiveResult(shadowOf(browse).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertNull(answer[0]);
    }

    // ---- helpers

    /** The Home tab once its goods sections have come, scrolled back to the top. */
    private static RecyclerView home(MainActivity main) {
        RecyclerView home = main.findViewById(R.id.recyclerView);
        // Sections load in the background, and rows are bound only when scrolled to. Each poll
        // therefore scrolls the whole list and collects every text seen, until all three expected
        // texts appear.
        waitFor("the home goods", () -> seenWhileScrolling(home).containsAll(List.of("礼包专区", "积分兑换专区", "纯粮白酒小瓶")));
        // Rebinding the header at position 0 lets callers reach it at once.
        home.scrollToPosition(0);
        idle();
        return home;
    }

    /** The card of the first good on the Home tab (after the header and the section title). */
    private static View firstGood(RecyclerView home) {
        // Position 0 is the header and 1 the section title, so 2 is the first good; scrolling
        // there first binds its holder.
        home.scrollToPosition(2);
        idle();
        return home.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.card_layout);
    }

    private GoodsListActivity openMenu(MainActivity main, int entry) {
        View header = home(main).findViewHolderForAdapterPosition(0).itemView;
        ((GridView) header.findViewById(R.id.gv_tab_menu)).getChildAt(entry).performClick();
        return next(GoodsListActivity.class);
    }

    private Intent started() {
        idle();
        // Each call removes one intent from the queue, so calls must match the clicks that started
        // activities.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return intent;
    }

    private static int leftColor(RecyclerView cates, int position) {
        // The selection colour is read from the row's label, not the row itself.
        TextView row = cates.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_left_sort);
        return row.getCurrentTextColor();
    }

    /** A finger dragging the list up until its end shows. */
    private static void scrollToEnd(RecyclerView list) {
        // Scrolling far past any content length lands on the last item, which lets the list load
        // its next page.
        list.scrollBy(0, 100000);
        idle();
    }

    /**
     * A finger pulling the view down (dy > 0) or up by dy pixels and letting go; returns the texts
     * shown just before it lets go.
     */
    private static List<String> pull(View view, int dy) {
        // All events share down time t with rising event times, so the view sees one gesture.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A 30-pixel step in the direction of dy comes before the full move; for dy = −300, the
        // finger goes to y − 30, then y − 300.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + Integer.signum(dy) * 30, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        // Texts are taken while the finger is still down, when the header or footer shows its
        // pulling text.
        List<String> shown = texts(view);
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Idling after release runs the refresh or load-more that the release started.
        idle();
        return shown;
    }
}
