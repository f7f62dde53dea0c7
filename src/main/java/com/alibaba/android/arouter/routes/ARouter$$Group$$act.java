/*
 * Registers the pages of the "act" group with the router. loadInto receives the router's route
 * atlas and adds one RouteMeta per activity, keyed by its path. Each entry holds the target
 * activity class, a lowercase copy of the path, the group name, and the names and type codes of
 * the extras the page accepts, plus a priority and an extra flag word. The root table in this
 * package maps the "act" group name to this class, so the router fills in these entries only when
 * a path in this group is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.oneitemandroid.ui.act.AddShipActivity;
import com.example.oneitemandroid.ui.act.AddressListActivity;
import com.example.oneitemandroid.ui.act.BalanceActivity;
import com.example.oneitemandroid.ui.act.BalanceDetailActivity;
import com.example.oneitemandroid.ui.act.BalanceTransferActivity;
import com.example.oneitemandroid.ui.act.BrowsePathActivity;
import com.example.oneitemandroid.ui.act.ConvenienceUrlActivity;
import com.example.oneitemandroid.ui.act.DashboardActivity;
import com.example.oneitemandroid.ui.act.GoodsListActivity;
import com.example.oneitemandroid.ui.act.GoodsListDetActivity;
import com.example.oneitemandroid.ui.act.MemberUpgradeActivity;
import com.example.oneitemandroid.ui.act.MessageCenterActivity;
import com.example.oneitemandroid.ui.act.ModifyPayPwdActivity;
import com.example.oneitemandroid.ui.act.MyFansActivity;
import com.example.oneitemandroid.ui.act.MyOrderListActivity;
import com.example.oneitemandroid.ui.act.MyQRCodeActivity;
import com.example.oneitemandroid.ui.act.OrderDetailsActivity;
import com.example.oneitemandroid.ui.act.OrderPayCashierActivity;
import com.example.oneitemandroid.ui.act.PaymentResultActivity;
import com.example.oneitemandroid.ui.act.PlaceOrderActivity;
import com.example.oneitemandroid.ui.act.RealNameAuthActivity;
import com.example.oneitemandroid.ui.act.RecodeTaskListActivity;
import com.example.oneitemandroid.ui.act.RegionsListActivity;
import com.example.oneitemandroid.ui.act.RewardVideoActivity;
import com.example.oneitemandroid.ui.act.TaskHomeActivity;
import com.example.oneitemandroid.ui.act.TaskTeamActivity;
import com.example.oneitemandroid.ui.act.UserCenterActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$act implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the mixed-case path that callers pass to the router, and the third argument is
    // the same path in lowercase. The leading "/act/" segment must match the "act" group argument,
    // because the router takes a path's group from its first segment. The map names the two extras
    // this page can receive, "dataBean" and "Tag", each with its type code.
    atlas.put("/act/AddShipActivity", RouteMeta.build(RouteType.ACTIVITY, AddShipActivity.class, "/act/addshipactivity", "act", new HashMap<String, Integer>() {{put("dataBean", 9); put("Tag", 8); }}, -1, -2147483648));
    atlas.put("/act/AddressListActivity", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/act/addresslistactivity", "act", new HashMap<String, Integer>() {{put("Tag", 8); }}, -1, -2147483648));
    atlas.put("/act/BalanceActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceActivity.class, "/act/balanceactivity", "act", new HashMap<String, Integer>() {{put("chuan_type", 8); }}, -1, -2147483648));
    atlas.put("/act/BalanceDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceDetailActivity.class, "/act/balancedetailactivity", "act", new HashMap<String, Integer>() {{put("chuan_type", 8); }}, -1, -2147483648));
    // Extra names are case-sensitive map keys, so "Tag" and "tag" would count as two different
    // extras. This map gives "chuan_type" and "key" one type code and "mType" another.
    atlas.put("/act/BalanceTransferActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceTransferActivity.class, "/act/balancetransferactivity", "act", new HashMap<String, Integer>() {{put("chuan_type", 8); put("key", 8); put("mType", 3); }}, -1, -2147483648));
    atlas.put("/act/BrowsePathActivity", RouteMeta.build(RouteType.ACTIVITY, BrowsePathActivity.class, "/act/browsepathactivity", "act", new HashMap<String, Integer>() {{put("type", 8); put("title", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/act/ConvenienceUrlActivity", RouteMeta.build(RouteType.ACTIVITY, ConvenienceUrlActivity.class, "/act/convenienceurlactivity", "act", new HashMap<String, Integer>() {{put("order_id", 8); }}, -1, -2147483648));
    // A null map, rather than an empty one, marks a page that declares no extras. The last two
    // arguments are -1 and -2147483648 (Integer.MIN_VALUE), which every route in this table passes
    // as priority and extra.
    atlas.put("/act/DashboardActivity", RouteMeta.build(RouteType.ACTIVITY, DashboardActivity.class, "/act/dashboardactivity", "act", null, -1, -2147483648));
    atlas.put("/act/GoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsListActivity.class, "/act/goodslistactivity", "act", new HashMap<String, Integer>() {{put("adVideo", 3); put("mType", 3); }}, -1, -2147483648));
    atlas.put("/act/GoodsListDetActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsListDetActivity.class, "/act/goodslistdetactivity", "act", new HashMap<String, Integer>() {{put("goodsID", 8); }}, -1, -2147483648));
    atlas.put("/act/MemberUpgradeActivity", RouteMeta.build(RouteType.ACTIVITY, MemberUpgradeActivity.class, "/act/memberupgradeactivity", "act", null, -1, -2147483648));
    atlas.put("/act/MessageCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/act/messagecenteractivity", "act", null, -1, -2147483648));
    atlas.put("/act/ModifyPayPwdActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyPayPwdActivity.class, "/act/modifypaypwdactivity", "act", null, -1, -2147483648));
    atlas.put("/act/MyFansActivity", RouteMeta.build(RouteType.ACTIVITY, MyFansActivity.class, "/act/myfansactivity", "act", null, -1, -2147483648));
    atlas.put("/act/MyOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderListActivity.class, "/act/myorderlistactivity", "act", new HashMap<String, Integer>() {{put("tabs", 3); }}, -1, -2147483648));
    atlas.put("/act/MyQRCodeActivity", RouteMeta.build(RouteType.ACTIVITY, MyQRCodeActivity.class, "/act/myqrcodeactivity", "act", null, -1, -2147483648));
    atlas.put("/act/OrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/act/orderdetailsactivity", "act", new HashMap<String, Integer>() {{put("order_id", 8); }}, -1, -2147483648));
    // This is the largest map in the group: four names that all share type code 8. Adding an extra
    // to a page means adding its name here with the matching code.
    atlas.put("/act/OrderPayCashierActivity", RouteMeta.build(RouteType.ACTIVITY, OrderPayCashierActivity.class, "/act/orderpaycashieractivity", "act", new HashMap<String, Integer>() {{put("out_trade_no", 8); put("balance", 8); put("Tag", 8); put("allow_balance_type", 8); }}, -1, -2147483648));
    atlas.put("/act/PaymentResultActivity", RouteMeta.build(RouteType.ACTIVITY, PaymentResultActivity.class, "/act/paymentresultactivity", "act", new HashMap<String, Integer>() {{put("resultStatus", 8); put("Tag", 8); put("payname", 8); }}, -1, -2147483648));
    // A single page can mix type codes, here 3, 8 and 9. Each name appears once per map, because a
    // repeated put would keep only the last code.
    atlas.put("/act/PlaceOrderActivity", RouteMeta.build(RouteType.ACTIVITY, PlaceOrderActivity.class, "/act/placeorderactivity", "act", new HashMap<String, Integer>() {{put("quantity", 3); put("sku_id", 8); put("info", 9); }}, -1, -2147483648));
    atlas.put("/act/RealNameAuthActivity", RouteMeta.build(RouteType.ACTIVITY, RealNameAuthActivity.class, "/act/realnameauthactivity", "act", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/act/RecodeTaskListActivity", RouteMeta.build(RouteType.ACTIVITY, RecodeTaskListActivity.class, "/act/recodetasklistactivity", "act", null, -1, -2147483648));
    atlas.put("/act/RegionsListActivity", RouteMeta.build(RouteType.ACTIVITY, RegionsListActivity.class, "/act/regionslistactivity", "act", new HashMap<String, Integer>() {{put("cityId", 8); put("mType", 3); }}, -1, -2147483648));
    atlas.put("/act/RewardVideoActivity", RouteMeta.build(RouteType.ACTIVITY, RewardVideoActivity.class, "/act/rewardvideoactivity", "act", null, -1, -2147483648));
    atlas.put("/act/TaskHomeActivity", RouteMeta.build(RouteType.ACTIVITY, TaskHomeActivity.class, "/act/taskhomeactivity", "act", null, -1, -2147483648));
    atlas.put("/act/TaskTeamActivity", RouteMeta.build(RouteType.ACTIVITY, TaskTeamActivity.class, "/act/taskteamactivity", "act", null, -1, -2147483648));
    // This is the last of the 27 routes. The order of the puts has no effect on lookup, since the
    // atlas is keyed by path.
    atlas.put("/act/UserCenterActivity", RouteMeta.build(RouteType.ACTIVITY, UserCenterActivity.class, "/act/usercenteractivity", "act", null, -1, -2147483648));
  }
}
