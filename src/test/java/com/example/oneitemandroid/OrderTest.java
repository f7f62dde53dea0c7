/*
 * Drives ordering and paying through the UI: placing an order from a goods detail, the WeChat
 * cashier, the order list with its actions and paging, and the order detail with its logistics
 * trace. Each test builds a member on the test server with member, reaches the screen by tapping
 * or ARouter, and acts through views and dialogs. Outcomes are then re-read straight from the
 * server API (orders, detail, stock, member info), so a test proves what was stored and not only
 * what was shown. firstRow, badge and ids read the order list and the Mine tab's state while the
 * app loads asynchronously.
 */
package com.example.oneitemandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.oneitemandroid.adapter.MyOrderListAdapter;
import com.example.oneitemandroid.ui.act.AddressListActivity;
import com.example.oneitemandroid.ui.act.ConvenienceUrlActivity;
import com.example.oneitemandroid.ui.act.GoodsListDetActivity;
import com.example.oneitemandroid.ui.act.ModifyPayPwdActivity;
import com.example.oneitemandroid.ui.act.MyOrderListActivity;
import com.example.oneitemandroid.ui.act.OrderDetailsActivity;
import com.example.oneitemandroid.ui.act.OrderPayCashierActivity;
import com.example.oneitemandroid.ui.act.PaymentResultActivity;
import com.example.oneitemandroid.ui.act.PlaceOrderActivity;
import com.example.oneitemandroid.ui.fragment.MysFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Issue 6, ordering and paying: J9 place order, J10 cashier, J12 my orders, J13 order detail. */
public class OrderTest extends AppCase {

    /** J9: balance payment from the goods detail, with one wrong pay password on the way. */
    @Test
    public void placeOrderPaidFromBalance() throws Exception {
        // The member has a default address and pay password 123456; sku 101 costs 199.00.
        String token = member("13400000001", true, true);
        PlaceOrderActivity order = buyNow("101");
        View root = order.getWindow().getDecorView();
        // The preview lists the goods, the default address's name and WeChat as the preselected
        // pay type.
        assertTrue(texts(root).containsAll(java.util.List.of("精选白酒礼盒", "张三", "微信支付")));
        assertEquals("￥199.00", text(root, R.id.tv_pay_total));

        // Row 1 of the pay-type dialog is balance, which shows the member's 500.00.
        pickPayType(root, 1);
        assertEquals("余额：500.00", text(root, R.id.payMentTxt));
        click(root, R.id.bt_immediately_pay);
        enterPayPassword("000000");
        // The wrong password is refused by the server, and the screen stays open for a second try.
        waitFor("the wrong password toast", () -> "支付密码不正确".equals(toast()));

        click(root, R.id.bt_immediately_pay);
        enterPayPassword("123456");
        waitFor("the result screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        PaymentResultActivity result = next(PaymentResultActivity.class);
        assertEquals("付款成功，我们将尽快为您处理！", text(result.getWindow().getDecorView(), R.id.paymentresult_tv));

        // Paid from balance, the order waits to be sent and its balance drops 500.00 − 199.00 =
        // 301.00.
        JsonObject paid = orders(token, "waitsend").get(0).getAsJsonObject();
        assertEquals("余额支付", paid.get("pay_type_name").getAsString());
        assertEquals("张三", detail(token, paid.get("order_id").getAsString()).get("name").getAsString());
        assertEquals("301.00", post("/api/member/info", "token", token).getAsJsonObject("data").get("balance").getAsString());
    }

    /**
     * J9 rules: no pay password sends the user to set one and the preview reloads after; too little
     * balance is refused by the screen; another address can be chosen and the order ships there.
     */
    @Test
    public void placeOrderAddressPayPasswordAndBalanceRules() throws Exception {
        // No pay password here, and a second, non-default address for 李四 is added.
        String token = member("13400000002", true, false);
        post("/api/memberaddress/add", "token", token, "name", "李四", "mobile", "13400000022", "telephone",
                "13400000022", "province_id", "110000", "city_id", "110100", "district_id", "110101",
                "community_id", "", "address", "西单2号", "full_address", "北京市北京城区东城区", "is_default", "0",
                "type", "1", "latitude", "0", "longitude", "0");
        PlaceOrderActivity order = buyNow("112");
        View root = order.getWindow().getDecorView();
        pickPayType(root, 1);
        // Without a pay password the screen asks for one and opens ModifyPayPwdActivity instead of
        // ordering.
        click(root, R.id.bt_immediately_pay);
        assertEquals("请先设置支付密码", toast());
        next(ModifyPayPwdActivity.class);

        // The password is set on the server directly, then the pay-password screen's answer is
        // delivered with code 300 so the preview reloads.
        setPayPassword(token, "123456");
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent, 300, null);
        idle();
        pickPayType(root, 1);
        click(root, R.id.bt_immediately_pay);
        // Sku 112 costs more than the balance; the screen refuses and no order is created, shown
        // by the empty list.
        waitFor("the balance check", () -> "余额不足,无法购买！".equals(toast()));
        assertEquals(0, orders(token, "").size());

        // Paid by WeChat instead, the order ships to the address chosen last.
        click(root, R.id.choose_add_ryout);
        AddressListActivity addresses = next(AddressListActivity.class);
        RecyclerView rows = addresses.findViewById(R.id.recyclerview);
        waitFor("the address list", () -> rows.getAdapter().getItemCount() == 2
                && rows.findViewHolderForAdapterPosition(1) != null);
        // The test does not fix the order of the two rows, so the row showing 李四 is found first.
        int other = texts(rows.findViewHolderForAdapterPosition(0).itemView).contains("李四") ? 0 : 1;
        rows.findViewHolderForAdapterPosition(other).itemView.performClick();
        // The address list's result intent goes back to the order screen with code 200, which
        // updates the receiver.
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent, 200,
                shadowOf(addresses).getResultIntent());
        idle();
        assertEquals("李四", text(root, R.id.sh_name));
        // Row 0 is WeChat, which goes through the cashier, so the order stays waiting for payment
        // and its address can be read.
        pickPayType(root, 0);
        click(root, R.id.bt_immediately_pay);
        waitFor("the cashier", () -> shadowOf(app).peekNextStartedActivity() != null);
        String orderId = orders(token, "waitpay").get(0).getAsJsonObject().get("order_id").getAsString();
        assertEquals("李四", detail(token, orderId).get("name").getAsString());
    }

    /** J9: a preview that can't be had is told, and the payment row waits for it. */
    @Test
    public void placeOrderWithoutPreviewSaysSo() throws Exception {
        member("13400000008", true, true);
        View root = goodsDetail("101");
        // Inside the block the server cannot be reached, so the preview request fails with the
        // network message.
        withServerOutOfReach(() -> {
            click(root, R.id.tv_buy_now);
            PlaceOrderActivity order = next(PlaceOrderActivity.class);
            waitFor("the failure", () -> "网络连接错误，请检查网络".equals(toast()));
            // With no preview loaded, the payment row only says the order information could not be
            // had.
            click(order.getWindow().getDecorView(), R.id.payment);
            assertEquals("获取订单信息失败，请稍后重试", toast());
        });
    }

    /** J10: WeChat payment goes to the cashier, which finds no WeChat; the order stays unpaid. */
    @Test
    public void cashierWithoutWechatLeavesOrderUnpaid() throws Exception {
        String token = member("13400000003", true, true);
        PlaceOrderActivity order = buyNow("102");
        // WeChat is preselected, so paying at once opens the cashier.
        click(order.getWindow().getDecorView(), R.id.bt_immediately_pay);
        waitFor("the cashier", () -> shadowOf(app).peekNextStartedActivity() != null);
        OrderPayCashierActivity cashier = next(OrderPayCashierActivity.class);
        View root = cashier.getWindow().getDecorView();
        waitFor("the amount", () -> text(root, R.id.total_price).equals("229.00"));

        click(root, R.id.payBtn);
        String notInstalled = app.getString(R.string.wechat_is_not_installed);
        waitFor("the WeChat answer", () -> notInstalled.equals(toast()));
        // The order exists but stays unpaid, at sku 102's price of 229.00.
        JsonArray unpaid = orders(token, "waitpay");
        assertEquals(1, unpaid.size());
        assertEquals("229.00", unpaid.get(0).getAsJsonObject().get("order_money").getAsString());
    }


    /**
     * J12: the Mine tab's badges and status buttons; cancel the unpaid order (stock comes back), pay
     * opens the cashier, the shipped order is confirmed.
     */
    @Test
    public void myOrdersCancelPayAndConfirm() throws Exception {
        String token = member("13400000004", true, true);
        // The balance order waits to be sent (badge 2) and the WeChat one waits for payment (badge
        // 1); stock is read after both orders so the cancel's return can be measured.
        String paid = create(token, "103", "balance");
        String unpaid = create(token, "104", "wechatpay");
        int stock = stock("104");
        MainActivity main = mine();
        MysFragment mine = (MysFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MysFragment).findFirst().get();
        // The badges are filled after the tab loads, so they are polled.
        waitFor("the badges", () -> badge(mine, 1) == 1 && badge(mine, 2) == 1);

        click(main.findViewById(R.id.tbBnt1), R.id.tbBnt1);
        MyOrderListActivity list = next(MyOrderListActivity.class);
        View row = firstRow(list, "待支付");
        // The orders as the app parsed them, goods lines and actions too, can be handed on serialized.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(new ArrayList<>(
                ((MyOrderListAdapter) list.<RecyclerView>findViewById(R.id.recyclerview).getAdapter()).getData()));
        // menu3 pays through the cashier and leaves the row in place; menu1 then cancels it after
        // a confirmation.
        click(row, R.id.btn_order_menu3);
        waitFor("the cashier", () -> shadowOf(app).peekNextStartedActivity() != null);
        next(OrderPayCashierActivity.class);
        click(row, R.id.btn_order_menu1);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the cancelled order to leave the tab", () -> list.<RecyclerView>findViewById(R.id.recyclerview)
                .getAdapter().getItemCount() == 0);
        assertEquals("已关闭", detail(token, unpaid).get("order_status_name").getAsString());
        // Cancelling returns the one unit to the sku's stock.
        assertEquals(stock + 1, stock("104"));

        // server.ship moves the balance-paid order to shipped; tab 3 lists those orders.
        server.ship(paid);
        TabLayout tabs = list.findViewById(R.id.mtablayout);
        tabs.getTabAt(3).select();
        View shipped = firstRow(list, "已发货");
        // menu4 confirms receipt, which completes the order and takes it off the shipped tab.
        click(shipped, R.id.btn_order_menu4);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the confirmed order to leave the tab", () -> list.<RecyclerView>findViewById(R.id.recyclerview)
                .getAdapter().getItemCount() == 0);
        assertEquals("已完成", detail(token, paid).get("order_status_name").getAsString());
    }

    /** J13: an order row opens the detail (masked mobile, actions) and its logistics trace. */
    @Test
    public void orderDetailAndLogistics() throws Exception {
        String token = member("13400000005", true, true);
        String paid = create(token, "105", "balance");
        server.ship(paid);
        MainActivity main = mine();
        click(main.findViewById(R.id.order_layout), R.id.order_layout);
        MyOrderListActivity list = next(MyOrderListActivity.class);
        // menu10 on a row opens that order's detail.
        click(firstRow(list, "已发货"), R.id.btn_order_menu10);
        OrderDetailsActivity detail = next(OrderDetailsActivity.class);
        View root = detail.getWindow().getDecorView();
        // The phone field fills once the detail has loaded, and shows the mobile masked.
        waitFor("the order detail", () -> text(root, R.id.sh_phone).length() > 0);
        assertEquals("134****0005", text(root, R.id.sh_phone));
        assertEquals("已发货", text(root, R.id.pay_state_tv));
        // A shipped order offers confirm receipt (menu4) but not cancel (menu1).
        assertEquals(View.VISIBLE, root.findViewById(R.id.btn_order_menu4).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.btn_order_menu1).getVisibility());

        // menu8 opens the logistics trace, listing the shipping event and the receiver's name.
        click(root, R.id.btn_order_menu8);
        ConvenienceUrlActivity trace = next(ConvenienceUrlActivity.class);
        RecyclerView trends = trace.findViewById(R.id.recycler_view);
        waitFor("the logistics trace", () -> texts(trends).contains("商家已发货，包裹已出库"));
        assertEquals("张三", text(trace.getWindow().getDecorView(), R.id.address_info_tv));

        click(root, R.id.btn_order_menu4);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming from the detail reloads it as completed and hides the confirm button.
        waitFor("the order to be completed", () -> text(root, R.id.pay_state_tv).equals("已完成"));
        assertEquals(View.GONE, root.findViewById(R.id.btn_order_menu4).getVisibility());
    }


    /** J9, zone 2 goods: no pay type until one is picked, and the order is paid from balance_money (酱票). */
    @Test
    public void zoneTwoGoodsPayFromBalanceMoney() throws Exception {
        String token = member("13400000006", true, true);
        PlaceOrderActivity order = buyNow("119");
        View root = order.getWindow().getDecorView();
        // Zone 2 goods start with no pay type picked, so paying at once is refused.
        click(root, R.id.bt_immediately_pay);
        assertEquals("请选择支付方式", toast());

        pickPayType(root, 0);
        // Row 0 here is 酱票 with 100.00; paying takes 100.00 − 50.00 = 50.00 from balance_money and
        // leaves balance untouched.
        assertEquals("酱票支付：100.00", text(root, R.id.payMentTxt));
        click(root, R.id.bt_immediately_pay);
        enterPayPassword("123456");
        waitFor("the result screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        next(PaymentResultActivity.class);
        JsonObject info = post("/api/member/info", "token", token).getAsJsonObject("data");
        assertEquals("50.00", info.get("balance_money").getAsString());
        assertEquals("500.00", info.get("balance").getAsString());
    }

    /**
     * J12 paging: ten orders a page; scrolled to its end, the list appends the next page. Back from
     * an order's detail, and after a cancel, it reloads from page 1 and lists each order once.
     */
    @Test
    public void myOrdersPageOnScroll() throws Exception {
        String token = member("13400000007", true, true);
        // Twelve unpaid orders make one full page of ten plus two more.
        for (int i = 0; i < 12; i++) {
            create(token, "106", "wechatpay");
        }
        MainActivity main = mine();
        click(main.findViewById(R.id.tbBnt1), R.id.tbBnt1);
        idle();
        // The tap only recorded the start; building it into a controller lets the test drive the
        // list's lifecycle.
        ActivityController<MyOrderListActivity> screen = Robolectric.buildActivity(MyOrderListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        MyOrderListActivity list = screen.get();
        firstRow(list, "待支付");
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        assertEquals(10, rows.getAdapter().getItemCount());
        // Scrolling to the last loaded row makes the list append page 2.
        rows.scrollToPosition(9);
        waitFor("the second page", () -> rows.getAdapter().getItemCount() == 12);

        rows.scrollToPosition(0);
        click(firstRow(list, "待支付"), R.id.btn_order_menu10);
        // Stopping and restarting around the detail is how the list goes away and comes back; it
        // then reloads page 1, and ten distinct ids show no row was kept twice.
        screen.pause().stop();
        next(OrderDetailsActivity.class);
        screen.restart().resume();
        waitFor("page 1 again", () -> ids(rows).size() == 10 && ids(rows).stream().distinct().count() == 10);

        rows.scrollToPosition(9);
        waitFor("the second page again", () -> rows.getAdapter().getItemCount() == 12);
        // The first order is cancelled; page 1 then holds ten others and scrolling adds the one
        // left, 12 − 1 = 11.
        String cancelled = ids(rows).get(0);
        rows.scrollToPosition(0);
        click(firstRow(list, "待支付"), R.id.btn_order_menu1);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("page 1 without the cancelled order", () -> ids(rows).size() == 10 && !ids(rows).contains(cancelled));
        rows.scrollToPosition(9);
        waitFor("the rest", () -> rows.getAdapter().getItemCount() == 11);
        assertEquals(11, ids(rows).stream().distinct().count());
        // A page of 20 holds all waiting orders at once, so the server count confirms 11.
        assertEquals(11, post("/api/order/lists", "token", token, "order_status", "waitpay", "page", "1",
                "page_size", "20").getAsJsonObject("data").getAsJsonArray("list").size());
    }

    // ---- helpers ----

    /** A signed-in member, optionally with a default address and the pay password 123456. */
    private String member(String mobile, boolean address, boolean payPassword) throws Exception {
        // The default address is 张三's, with the member's own mobile.
        String token = signIn(mobile);
        if (address) {
            post("/api/memberaddress/add", "token", token, "name", "张三", "mobile", mobile, "telephone", mobile,
                    "province_id", "110000", "city_id", "110100", "district_id", "110101", "community_id", "",
                    "address", "长安街1号", "full_address", "北京市北京城区东城区", "is_default", "1", "type", "1",
                    "latitude", "0", "longitude", "0");
        }
        if (payPassword) {
            setPayPassword(token, "123456");
        }
        return token;
    }

    /** From the start: the loaded goods detail of the SKU. */
    private View goodsDetail(String skuId) {
        launch();
        // ARouter opens the detail for goodsID; a price other than ￥0.00 shows it has loaded.
        ARouter.getInstance().build("/act/GoodsListDetActivity").withString("goodsID", skuId).navigation();
        View root = next(GoodsListDetActivity.class).getWindow().getDecorView();
        waitFor("the goods detail", () -> !text(root, R.id.assemble_price).equals("￥0.00"));
        return root;
    }

    /** From the start: the goods detail of the SKU, "立即购买", the loaded order preview. */
    private PlaceOrderActivity buyNow(String skuId) {
        View root = goodsDetail(skuId);
        click(root, R.id.tv_buy_now);
        PlaceOrderActivity order = next(PlaceOrderActivity.class);
        // A filled total shows the preview has loaded.
        waitFor("the order preview", () -> text(order.getWindow().getDecorView(), R.id.tv_pay_total).length() > 0);
        return order;
    }


    /** Creates an order through the server as the place-order screen does; returns its order_id. */
    private static String create(String token, String sku, String payType) throws Exception {
        // A pay password is sent only for non-WeChat payments; the response text is the message if
        // code is not 0.
        JsonObject r = post("/api/ordercreate/create", "token", token, "sku_id", sku, "num", "1",
                "buyer_message", "", "balance_type", payType, "pay_password", payType.equals("wechatpay") ? "" : "123456");
        assertEquals(r.toString(), 0, r.get("code").getAsInt());
        // The first entry of the list with an empty status is taken as the new order, so this
        // relies on the server listing the latest order first.
        return orders(token, "").get(0).getAsJsonObject().get("order_id").getAsString();
    }

    private static JsonObject detail(String token, String orderId) throws Exception {
        return post("/api/order/detail", "token", token, "order_id", orderId).getAsJsonObject("data");
    }

    private static int stock(String sku) throws Exception {
        // Reads the sku's stock straight from the server.
        return post("/api/goodssku/detail", "sku_id", sku).getAsJsonObject("data")
                .getAsJsonObject("goods_sku_detail").get("stock").getAsInt();
    }

    /** From the start to the Mine tab. */
    private MainActivity mine() {
        MainActivity main = launch();
        // tab4 is the Mine tab.
        click(main.findViewById(R.id.tab4), R.id.tab4);
        return main;
    }

    /** The number on the Mine tab's badge n (1 to 5); fragment field and stand-in field are not public. */
    private static int badge(MysFragment mine, int n) {
        // Reads the fragment's private field badgeViewN, then the int mNumber inside that badge
        // object; any missing field fails the test as an AssertionError.
        try {
            java.lang.reflect.Field v = MysFragment.class.getDeclaredField("badgeView" + n);
            v.setAccessible(true);
            Object badgeView = v.get(mine);
            java.lang.reflect.Field f = badgeView.getClass().getDeclaredField("mNumber");
            f.setAccessible(true);
            return f.getInt(badgeView);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The first order row once the list has loaded, checking its status text. */
    private static View firstRow(MyOrderListActivity list, String status) {
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // Waits until the list has a row, position 0 has a bound view holder and its status text
        // matches.
        waitFor("an order row " + status, () -> rows.getAdapter().getItemCount() > 0
                && rows.findViewHolderForAdapterPosition(0) != null
                && text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.pay_state_tv).equals(status));
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    private static void pickPayType(View root, int position) {
        click(root, R.id.payment);
        // The pay-type dialog's rows are in the first ListView found depth-first in its window.
        ListView list = findList(dialog().getWindow().getDecorView());
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /**
     * Depth-first, pre-order search for the first ListView; null when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView l = findList(g.getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /** The order ids the list holds, in its order. */
    private static List<String> ids(RecyclerView rows) {
        // Read from the adapter's data, so rows not laid out on screen are counted too.
        return ((MyOrderListAdapter) rows.getAdapter()).getData().stream().map(o -> o.order_id)
                .collect(Collectors.toList());
    }

    /**
     * Reads page 1 with up to 10 orders; the tests pass an empty status to ask for orders of any
     * status.
     */
    private static JsonArray orders(String token, String status) throws Exception {
        return post("/api/order/lists", "token", token, "order_status", status, "page", "1", "page_size", "10")
                .getAsJsonObject("data").getAsJsonArray("list");
    }
}
