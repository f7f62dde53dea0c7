// Stand-in shop server: the shop — notices, banner, categories, goods, order preview and
// creation, cashier (WeChat prepay fields only; WeChat never pays here), orders and logistics.
package shop;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static shop.ShopServer.map;

final class ShopApi {

    private static final Map<String, String[]> STATUS = Map.of( // key -> {order_status, name}
            "waitpay", new String[]{"0", "待支付"},
            "waitsend", new String[]{"1", "待发货"},
            "waitconfirm", new String[]{"3", "已发货"},
            "waitrate", new String[]{"10", "已完成"},
            "closed", new String[]{"-1", "已关闭"});
    private static final Map<String, String> PAY_NAMES = Map.of(
            "wechatpay", "微信支付", "balance", "余额支付", "balance_money", "酱票支付");

    private final Data d;

    ShopApi(Data d) {
        this.d = d;
    }

    private static void check(boolean ok, String message) throws ShopServer.ApiError {
        if (!ok) throw new ShopServer.ApiError(message);
    }

    // ---- notices and banner ----

    private List<Object> notices() {
        List<Object> rows = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : d.seed.getAsJsonArray("notices")) all.add(e.getAsJsonObject());
        all.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        for (JsonObject n : all)
            rows.add(map("id", Data.str(n, "id"), "title", Data.str(n, "title"), "content", Data.str(n, "content"),
                    "is_top", 0, "receiving_type", "", "receiving_name", "",
                    "create_time", n.get("create_time").getAsLong(), "modify_time", n.get("create_time").getAsLong()));
        return rows;
    }

    Object noticeLists(ShopServer.Req r) {
        return notices();
    }

    Object noticePage(ShopServer.Req r) {
        return ShopServer.page(notices(), r, 10);
    }

    Object advDetail(ShopServer.Req r) {
        if (!r.p("keyword").equals("NEW_INDEX")) return map("adv_position", null, "adv_list", new ArrayList<>());
        List<Object> list = new ArrayList<>();
        int i = 0;
        for (JsonElement e : d.seed.getAsJsonArray("banner")) {
            i++;
            list.add(map("ap_id", "1", "adv_id", String.valueOf(i), "adv_title", "banner " + i, "adv_url", "",
                    "adv_image", e.getAsString(), "slide_sort", String.valueOf(i), "background", "#FFFFFF", "price", "0"));
        }
        return map("adv_position", map("ap_id", 1, "ap_name", "首页轮播", "ap_intro", "", "default_content", "",
                "ap_background_color", "#FFFFFF", "ap_height", 300, "ap_width", 750, "type", 1,
                "keyword", "NEW_INDEX", "is_system", 1), "adv_list", list);
    }

    // ---- catalog ----

    private Map<String, Object> goodsRow(Data.Sku s) {
        return map("goods_id", s.goodsId, "sku_id", s.skuId, "sku_name", s.name, "goods_name", s.name,
                "price", Data.fmt(s.price), "market_price", Data.fmt(s.marketPrice), "discount_price", Data.fmt(s.price),
                "sku_image", s.images.get(0), "goods_image", String.join(",", s.images),
                "stock", String.valueOf(s.stock), "sale_num", String.valueOf(s.saleNum),
                "goods_zone", s.zone, "min_buy", 1, "max_buy", 0, "site_id", "1",
                "site_name", Data.str(d.seed, "site_name"), "is_virtual", "0", "is_free_shipping", "1",
                "goods_state", "1");
    }

    Object goodsPage(ShopServer.Req r) {
        List<Object> rows = new ArrayList<>();
        for (Data.Sku s : d.skus.values()) {
            if (!r.p("goods_zone").isEmpty() && !r.p("goods_zone").equals(String.valueOf(s.zone))) continue;
            if (!r.p("category_id").isEmpty() && !r.p("category_id").equals(s.categoryId)) continue;
            rows.add(goodsRow(s));
        }
        return ShopServer.page(rows, r, 10);
    }

    Object categoryTree(ShopServer.Req r) {
        List<Object> rows = new ArrayList<>();
        int sort = 0;
        for (JsonElement e : d.seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            rows.add(map("category_id", Data.str(c, "category_id"), "category_name", Data.str(c, "category_name"),
                    "short_name", Data.str(c, "category_name"), "level", "1", "pid", "0",
                    "category_id_1", Data.str(c, "category_id"), "category_id_2", "0", "category_id_3", "0",
                    "sort", String.valueOf(++sort), "image", "", "image_adv", ""));
        }
        return rows;
    }

    private Data.Sku sku(String id) throws ShopServer.ApiError {
        Data.Sku s = d.skus.get(id);
        check(s != null, "商品已下架");
        return s;
    }

    Object goodsDetail(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Sku s = sku(r.p("sku_id"));
        Map<String, Object> row = goodsRow(s);
        row.put("stock", s.stock);
        row.put("sku_images", String.join(",", s.images));
        row.put("introduction", s.introduction);
        row.put("goods_content", s.content);
        row.put("give_point", Data.fmt(s.givePoint));
        row.put("min_buy", "1");
        row.put("max_buy", "0");
        row.put("goods_spec_format", null);
        row.put("goods_promotion", null);
        return map("goods_sku_detail", row, "shop_info", null, "wholesale_button", null);
    }

    // ---- ordering ----

    private int num(ShopServer.Req r, Data.Sku s) throws ShopServer.ApiError {
        int num = r.i("num", 0);
        check(num >= 1, "购买数量有误");
        check(num <= s.stock, "库存不足");
        return num;
    }

    private Map<String, Object> addressSnapshot(Data.Address a) {
        if (a == null) return null;
        return map("id", String.valueOf(a.id), "member_id", String.valueOf(a.memberId), "name", a.name,
                "mobile", a.mobile, "telephone", a.telephone, "province_id", a.provinceId, "city_id", a.cityId,
                "district_id", a.districtId, "community_id", a.communityId, "address", a.address,
                "full_address", a.fullAddress, "latitude", a.latitude, "longitude", a.longitude,
                "is_default", a.isDefault ? "1" : "0", "type", String.valueOf(a.type));
    }

    Object orderPreview(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        Data.Sku s = sku(r.p("sku_id"));
        int num = num(r, s);
        String money = Data.fmt(s.price.multiply(BigDecimal.valueOf(num)));
        String site = Data.str(d.seed, "site_name");
        Map<String, Object> line = map("site_id", "1", "site_name", site, "sku_id", s.skuId, "sku_name", s.name,
                "goods_id", s.goodsId, "goods_name", s.name, "sku_image", s.images.get(0), "price", Data.fmt(s.price),
                "num", String.valueOf(num), "goods_money", money, "stock", String.valueOf(s.stock),
                "goods_zone", String.valueOf(s.zone));
        List<Object> goodsList = new ArrayList<>();
        goodsList.add(line);
        List<Object> shops = new ArrayList<>();
        shops.add(map("site_id", "1", "site_name", site, "goods_money", money, "order_money", money,
                "pay_money", money, "goods_num", String.valueOf(num), "delivery_money", "0.00", "goods_list", goodsList));
        Map<String, Object> account = map("member_id", String.valueOf(m.id), "username", m.mobile, "mobile", m.mobile,
                "nickname", m.nickname, "is_pay_password", m.payPassword == null ? 0 : 1,
                "balance", Data.fmt(m.acct.get("balance")), "balance_money", Data.fmt(m.acct.get("balance_money")),
                "point", Data.fmt(m.acct.get("point")));
        return map("sku_id", s.skuId, "num", String.valueOf(num), "goods_num", String.valueOf(num),
                "goods_money", money, "order_money", money, "pay_money", money, "delivery_money", "0.00",
                "goods_zone", s.zone, "allow_balance_type", s.zone == 2 ? "balance_money" : "wechatpay,balance",
                "member_id", String.valueOf(m.id), "member_account", account,
                "member_address", addressSnapshot(d.defaultAddress(m)), "shop_goods_list", shops);
    }

    Object orderCreate(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        Data.Sku s = sku(r.p("sku_id"));
        int num = num(r, s);
        String payType = r.p("balance_type");
        check(s.zone == 2 ? payType.equals("balance_money") : payType.equals("wechatpay") || payType.equals("balance"),
                "该商品不支持此支付方式");
        // site_id names one of the member's own addresses; the default only when none is sent.
        String siteId = r.p("site_id");
        Data.Address addr = siteId.isEmpty() ? d.defaultAddress(m) : d.addressOf(m, siteId);
        check(addr != null, siteId.isEmpty() ? "请先添加收货地址" : "地址信息有误");
        BigDecimal money = s.price.multiply(BigDecimal.valueOf(num));
        if (!payType.equals("wechatpay")) {
            check(m.payPassword != null, "请先设置支付密码");
            check(m.payPassword.equals(r.p("pay_password")), "支付密码错误");
            check(m.acct.get(payType).compareTo(money) >= 0, Data.ACCOUNT_TITLES.get(payType) + "不足");
        }
        Data.Order o = new Data.Order();
        o.id = d.nextId();
        o.memberId = m.id;
        o.orderNo = d.newNo();
        o.outTradeNo = d.newNo();
        o.sku = s;
        o.num = num;
        o.price = s.price;
        o.money = money;
        o.addr = new Data.Address();
        o.addr.name = addr.name;
        o.addr.mobile = addr.mobile;
        o.addr.telephone = addr.telephone;
        o.addr.provinceId = addr.provinceId;
        o.addr.cityId = addr.cityId;
        o.addr.districtId = addr.districtId;
        o.addr.address = addr.address;
        o.addr.fullAddress = addr.fullAddress;
        o.buyerMessage = r.p("buyer_message");
        o.createTime = Data.now();
        o.status = "waitpay";
        s.stock -= num;
        d.orders.add(o);
        if (payType.equals("wechatpay")) {
            Data.Payment p = new Data.Payment();
            p.outTradeNo = o.outTradeNo;
            p.kind = "order";
            p.memberId = m.id;
            p.orderId = o.id;
            p.money = money;
            p.payBody = s.name;
            p.createTime = o.createTime;
            d.payments.put(p.outTradeNo, p);
        } else {
            d.payFromWallet(m, o, payType);
        }
        return o.outTradeNo;
    }

    private Data.Payment payment(ShopServer.Req r, Data.Member m) throws ShopServer.ApiError {
        Data.Payment p = d.payments.get(r.p("out_trade_no"));
        check(p != null && p.memberId == m.id, "支付单号有误");
        if (p.orderId != null) {
            Data.Order o = order(m, String.valueOf(p.orderId));
            check(!o.status.equals("closed"), "该订单已关闭");
            check(o.status.equals("waitpay"), "该订单已支付");
        }
        return p;
    }

    Object payInfo(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        Data.Payment p = payment(r, m);
        return map("id", p.outTradeNo, "out_trade_no", p.outTradeNo, "pay_money", Data.fmt(p.money),
                "pay_body", p.payBody, "pay_detail", p.payBody, "pay_status", "0", "pay_type", "",
                "event", p.kind, "type", p.kind, "create_time", String.valueOf(p.createTime), "data", null);
    }

    private static String digest(String alg, String text) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte b : MessageDigest.getInstance(alg).digest(text.getBytes(StandardCharsets.UTF_8)))
                s.append(String.format("%02x", b));
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** WeChat app-pay request fields for the trade; paying itself happens only inside WeChat. */
    Object pay(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        check(r.p("pay_type").equals("wechatpay"), "暂不支持该支付方式");
        Data.Payment p = payment(r, m);
        JsonObject wx = d.seed.getAsJsonObject("wechat");
        Map<String, Object> f = new TreeMap<>();
        f.put("appid", Data.str(wx, "appid"));
        f.put("partnerid", Data.str(wx, "partnerid"));
        // The prepay id is made here from a hash of the app id, trade number and amount, unlike
        // WeChat Pay, which issues it from its unified-order call, so WeChat cannot pay against
        // this id.
        f.put("prepayid", "wx" + digest("SHA-256", Data.str(wx, "appid") + "|" + p.outTradeNo + "|" + p.money).substring(0, 30));
        f.put("noncestr", d.hex(16));
        f.put("timestamp", (int) Data.now());
        f.put("package", "Sign=WXPay");
        StringBuilder plain = new StringBuilder();
        for (Map.Entry<String, Object> e : f.entrySet()) plain.append(e.getKey()).append('=').append(e.getValue()).append('&');
        plain.append("key=").append(Data.str(wx, "key"));
        f.put("sign", digest("MD5", plain.toString()).toUpperCase());
        return map("out_trade_no", p.outTradeNo, "pay_money", Data.fmt(p.money), "pay_type", "wechatpay",
                "pay_status", "0", "data", f);
    }

    // ---- orders ----

    private Data.Order order(Data.Member m, String id) throws ShopServer.ApiError {
        for (Data.Order o : d.orders) if (String.valueOf(o.id).equals(id) && o.memberId == m.id) return o;
        throw new ShopServer.ApiError("订单信息有误");
    }

    private static Map<String, Object> action(String action, String title) {
        return map("action", action, "title", title, "color", "");
    }

    private Map<String, Object> orderRow(Data.Order o) {
        List<Object> actions = new ArrayList<>();
        if (o.status.equals("waitpay")) {
            actions.add(action("orderPay", "支付"));
            actions.add(action("orderClose", "取消订单"));
        } else if (o.status.equals("waitconfirm")) {
            actions.add(action("memberTakeDelivery", "确认收货"));
            actions.add(action("trace", "查看物流"));
        } else if (o.status.equals("waitrate")) {
            actions.add(action("trace", "查看物流"));
        }
        String money = Data.fmt(o.money);
        List<Object> goods = new ArrayList<>();
        goods.add(map("order_goods_id", String.valueOf(o.id), "order_id", String.valueOf(o.id), "order_no", o.orderNo,
                "sku_id", o.sku.skuId, "sku_name", o.sku.name, "sku_image", o.sku.images.get(0), "goods_id", o.sku.goodsId,
                "goods_name", o.sku.name, "price", Data.fmt(o.price), "num", String.valueOf(o.num),
                "goods_money", money, "goods_zone", String.valueOf(o.sku.zone)));
        String[] st = STATUS.get(o.status);
        return map("order_id", String.valueOf(o.id), "order_no", o.orderNo, "out_trade_no", o.outTradeNo,
                "order_name", o.sku.name, "order_money", money, "goods_money", money, "pay_money", money,
                "goods_num", String.valueOf(o.num), "order_status", st[0], "order_status_name", st[1],
                "order_status_action", "", "pay_status", Data.paid(o) ? "1" : "0", "pay_type", o.payType,
                "pay_type_name", PAY_NAMES.getOrDefault(o.payType, ""),
                "delivery_type", "express", "delivery_type_name", "物流配送",
                "create_time", o.createTime, "pay_time", o.payTime, "delivery_time", o.deliveryTime,
                "finish_time", String.valueOf(o.finishTime), "close_time", String.valueOf(o.closeTime),
                "member_id", String.valueOf(o.memberId), "name", o.addr.name, "mobile", o.addr.mobile,
                "telephone", o.addr.telephone, "province_id", o.addr.provinceId, "city_id", o.addr.cityId,
                "district_id", o.addr.districtId, "address", o.addr.address, "full_address", o.addr.fullAddress,
                "buyer_message", o.buyerMessage, "goods_zone", String.valueOf(o.sku.zone),
                "site_name", Data.str(d.seed, "site_name"), "delivery_store_info", "",
                "order_goods", goods, "action", actions);
    }

    private List<Data.Order> ordersOf(Data.Member m, String status) {
        List<Data.Order> r = new ArrayList<>();
        for (int i = d.orders.size() - 1; i >= 0; i--) {
            Data.Order o = d.orders.get(i);
            if (o.memberId == m.id && (status.isEmpty() || o.status.equals(status))) r.add(o);
        }
        return r;
    }

    Object orderLists(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        List<Object> rows = new ArrayList<>();
        for (Data.Order o : ordersOf(m, r.p("order_status"))) rows.add(orderRow(o));
        return ShopServer.page(rows, r, 10);
    }

    Object orderNum(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        Map<String, Object> counts = map();
        for (String s : new String[]{"waitpay", "waitsend", "waitconfirm", "waitrate", "refunding"})
            counts.put(s, ordersOf(m, s).size());
        return counts;
    }

    Object orderDetail(ShopServer.Req r) throws ShopServer.ApiError {
        return orderRow(order(r.member(), r.p("order_id")));
    }

    Object orderClose(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Order o = order(r.member(), r.p("order_id"));
        check(o.status.equals("waitpay"), "当前订单不可取消");
        o.status = "closed";
        o.closeTime = Data.now();
        o.sku.stock += o.num;
        return String.valueOf(o.id);
    }

    Object orderTakeDelivery(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Order o = order(r.member(), r.p("order_id"));
        check(o.status.equals("waitconfirm"), "当前订单不可确认收货");
        o.status = "waitrate";
        o.finishTime = Data.now();
        o.trends.add(0, new String[]{"您已确认收货，感谢您的购买", Data.time(o.finishTime)});
        return String.valueOf(o.id);
    }

    Object orderPay(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Order o = order(r.member(), r.p("order_ids"));
        check(o.status.equals("waitpay"), "当前订单无需支付");
        return o.outTradeNo;
    }

    Object orderPackage(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Order o = order(r.member(), r.p("order_id"));
        check(!o.trends.isEmpty(), "订单暂无物流信息");
        JsonObject ex = d.seed.getAsJsonObject("express");
        List<Object> trends = new ArrayList<>();
        for (String[] t : o.trends) trends.add(map("title", "", "describe", t[0], "create_at", t[1]));
        List<Object> goods = new ArrayList<>();
        goods.add(map("sku_id", o.sku.skuId, "sku_name", o.sku.name, "sku_image", o.sku.images.get(0), "num", String.valueOf(o.num)));
        return map("id", String.valueOf(o.id), "order_id", String.valueOf(o.id), "package_name", Data.str(ex, "package_name"),
                "express_company_name", Data.str(ex, "company_name"), "delivery_no", o.deliveryNo,
                "delivery_time", String.valueOf(o.deliveryTime), "member_id", String.valueOf(o.memberId),
                "member_name", o.addr.name, "goods_list", goods, "trends", trends);
    }

    /** POST /merchant/ship, form field order_id: the merchant ships a paid order. */
    Object merchantShip(ShopServer.Req r) throws ShopServer.ApiError {
        for (Data.Order o : d.orders) {
            if (String.valueOf(o.id).equals(r.p("order_id"))) {
                try {
                    d.ship(o);
                } catch (IllegalStateException e) {
                    throw new ShopServer.ApiError(e.getMessage());
                }
                return String.valueOf(o.id);
            }
        }
        throw new ShopServer.ApiError("订单信息有误");
    }
}
