// Stand-in shop server: the in-memory state (members, wallets, addresses, catalog, orders,
// payments, task records, daily counters, files), the seed it starts from, and the shared
// operations the handlers use. All access happens while holding this object's monitor.
package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Data {

    static final String[] ACCOUNTS = {"balance", "point", "bean", "balance_money"};
    static final Map<String, String> ACCOUNT_TITLES = Map.of(
            "balance", "余额", "point", "积分", "bean", "酱券", "balance_money", "酱票");

    static final class Member {
        int id;
        String mobile, password, nickname, headimg;
        int sex;
        long birthday;
        Integer source;
        long regTime;
        String payPassword;
        Map<String, Object> auth;
        String agentName = "", taskAgentName = "";
        final Map<String, BigDecimal> acct = new HashMap<>();
        BigDecimal frozen = BigDecimal.ZERO;
    }

    static final class Ledger {
        int id, memberId;
        String account, typeName, remark;
        BigDecimal amount;
        long createTime;
    }

    static final class Address {
        int id, memberId;
        String name, mobile, telephone, provinceId, cityId, districtId, communityId, address, fullAddress;
        String latitude, longitude;
        int type = 1;
        boolean isDefault;
    }

    static final class Sku {
        String skuId, goodsId, categoryId, name, introduction, content;
        int zone, stock, saleNum;
        BigDecimal price, marketPrice, givePoint;
        List<String> images = new ArrayList<>();
    }

    static final class Order {
        int id, memberId, num;
        String orderNo, outTradeNo, status, payType = "", buyerMessage, deliveryNo = "";
        Sku sku;
        BigDecimal price, money;
        Address addr;
        long createTime, payTime, deliveryTime, finishTime, closeTime;
        final List<String[]> trends = new ArrayList<>(); // {describe, create_at}, newest first
    }

    static final class Payment {
        String outTradeNo, kind, payBody;
        int memberId;
        Integer orderId;
        BigDecimal money;
        long createTime;
    }

    static final class TaskRecord {
        int id, memberId;
        JsonObject pkg;
        long createTime;
    }

    final JsonObject seed;
    final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    final Map<Integer, Member> members = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, String[]> registerSms = new HashMap<>(); // key -> {mobile, code}
    final Map<String, String[]> paySms = new HashMap<>(); // key -> {member id, code}
    final List<Address> addresses = new ArrayList<>();
    final Map<String, Sku> skus = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, Payment> payments = new HashMap<>();
    final List<Ledger> ledger = new ArrayList<>();
    final List<TaskRecord> taskRecords = new ArrayList<>();
    final Map<String, int[]> daily = new HashMap<>(); // "member|date" -> {order ad views, activeness ad views, goods browses}
    final Map<String, byte[]> files = new HashMap<>(); // uploaded pictures and posters by path
    final Set<String> seedImages = new HashSet<>();
    final Map<String, Map<String, Object>> regions = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> regionChildren = new HashMap<>();
    String lastCaptcha, lastSms;

    Data() {
        InputStream in = Data.class.getResourceAsStream("/shop/seed.json");
        if (in == null) throw new IllegalStateException("resource /shop/seed.json missing from the class path");
        seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            Sku s = new Sku();
            s.skuId = str(g, "sku_id");
            s.goodsId = str(g, "goods_id");
            s.categoryId = str(g, "category_id");
            s.name = str(g, "goods_name");
            s.zone = g.get("goods_zone").getAsInt();
            s.price = dec(str(g, "price"));
            s.marketPrice = dec(str(g, "market_price"));
            s.givePoint = dec(str(g, "give_point"));
            s.stock = g.get("stock").getAsInt();
            s.saleNum = g.get("sale_num").getAsInt();
            s.introduction = str(g, "introduction");
            s.content = g.has("content") && !g.get("content").isJsonNull() ? g.get("content").getAsString() : null;
            for (JsonElement i : g.getAsJsonArray("images")) s.images.add(i.getAsString());
            seedImages.addAll(s.images);
            skus.put(s.skuId, s);
        }
        for (JsonElement e : seed.getAsJsonArray("banner")) seedImages.add(e.getAsString());
        seedImages.add(str(seed, "default_headimg"));
        addRegions(seed.getAsJsonArray("regions"), "0", 1);
    }

    private void addRegions(JsonArray list, String pid, int level) {
        List<Map<String, Object>> kids = regionChildren.computeIfAbsent(pid, k -> new ArrayList<>());
        for (JsonElement e : list) {
            JsonObject r = e.getAsJsonObject();
            String id = str(r, "id");
            Map<String, Object> row = ShopServer.map("id", id, "pid", pid, "name", str(r, "name"),
                    "shortname", str(r, "name"), "level", String.valueOf(level));
            regions.put(id, row);
            kids.add(row);
            if (r.has("children")) addRegions(r.getAsJsonArray("children"), id, level + 1);
        }
    }

    // ---- small helpers ----

    int nextId() {
        return ++seq;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** Order and trade numbers: time stamp plus random digits. */
    String newNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + digits(6);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static BigDecimal dec(String s) {
        return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String signed(BigDecimal v) {
        return (v.signum() >= 0 ? "+" : "") + fmt(v);
    }

    static String maskMobile(String m) {
        return m.length() >= 11 ? m.substring(0, 3) + "****" + m.substring(m.length() - 4) : m;
    }

    // ---- members and wallets ----

    Member memberByMobile(String mobile) {
        for (Member m : members.values()) if (m.mobile.equals(mobile)) return m;
        return null;
    }

    Member createMember(String mobile, String password, Integer source) {
        Member m = new Member();
        m.id = nextId();
        m.mobile = mobile;
        m.password = password;
        m.nickname = maskMobile(mobile);
        m.headimg = str(seed, "default_headimg");
        m.source = source;
        m.regTime = now();
        for (String a : ACCOUNTS) m.acct.put(a, BigDecimal.ZERO);
        members.put(m.id, m);
        JsonObject start = seed.getAsJsonObject("new_member");
        for (String a : ACCOUNTS) {
            BigDecimal v = dec(str(start, a));
            if (v.signum() != 0) change(m, a, v, "注册赠送", "新会员注册赠送" + ACCOUNT_TITLES.get(a));
        }
        return m;
    }

    String newSession(Member m) {
        String token = hex(16);
        sessions.put(token, m.id);
        return token;
    }

    /** Adds amount (signed) to one account of the member and writes the ledger row for it. */
    void change(Member m, String account, BigDecimal amount, String typeName, String remark) {
        m.acct.put(account, m.acct.get(account).add(amount));
        Ledger l = new Ledger();
        l.id = nextId();
        l.memberId = m.id;
        l.account = account;
        l.typeName = typeName;
        l.remark = remark;
        l.amount = amount;
        l.createTime = now();
        ledger.add(l);
    }

    /** Members whose referrer is m. */
    List<Member> fans(Member m) {
        List<Member> r = new ArrayList<>();
        for (Member x : members.values()) if (x.source != null && x.source == m.id) r.add(x);
        return r;
    }

    /** Everyone below m in the referral tree. */
    List<Member> team(Member m) {
        List<Member> r = new ArrayList<>();
        for (Member f : fans(m)) {
            r.add(f);
            r.addAll(team(f));
        }
        return r;
    }

    // ---- addresses ----

    List<Address> addressesOf(Member m) {
        List<Address> r = new ArrayList<>();
        for (Address a : addresses) if (a.memberId == m.id) r.add(a);
        return r;
    }

    Address defaultAddress(Member m) {
        for (Address a : addressesOf(m)) if (a.isDefault) return a;
        return null;
    }

    /** The member's own address with this id, or null. */
    Address addressOf(Member m, String id) {
        for (Address a : addressesOf(m)) if (String.valueOf(a.id).equals(id)) return a;
        return null;
    }

    // ---- orders ----

    static boolean paid(Order o) {
        return o.status.equals("waitsend") || o.status.equals("waitconfirm") || o.status.equals("waitrate");
    }

    BigDecimal paidMoney(List<Member> who, int zone) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Order o : orders)
            for (Member m : who)
                if (o.memberId == m.id && paid(o) && o.sku.zone == zone) sum = sum.add(o.money);
        return sum;
    }

    /** Marks an order paid from a wallet: deducts, counts the sale and grants the promised points. */
    void payFromWallet(Member m, Order o, String account) {
        change(m, account, o.money.negate(), "下单支付", "订单" + o.orderNo);
        o.payType = account;
        o.payTime = now();
        o.status = "waitsend";
        o.sku.saleNum += o.num;
        if (o.sku.zone == 1 && o.sku.givePoint.signum() > 0)
            change(m, "point", o.sku.givePoint.multiply(BigDecimal.valueOf(o.num)), "购物赠送", "订单" + o.orderNo);
    }

    /** Merchant shipping: waitsend -> waitconfirm with logistics trends. */
    void ship(Order o) {
        if (!o.status.equals("waitsend")) throw new IllegalStateException("订单当前状态不可发货");
        JsonObject ex = seed.getAsJsonObject("express");
        o.status = "waitconfirm";
        o.deliveryTime = now();
        o.deliveryNo = str(ex, "no_prefix") + digits(12);
        String t = time(o.deliveryTime);
        o.trends.add(0, new String[]{"商家已发货，包裹已出库", t});
        o.trends.add(0, new String[]{str(ex, "company_name") + "已揽收，运单号：" + o.deliveryNo, t});
    }

    // ---- task system ----

    int[] counters(Member m, String day) {
        return daily.computeIfAbsent(m.id + "|" + day, k -> new int[3]);
    }

    static boolean inProgress(TaskRecord r) {
        int day = r.pkg.get("day").getAsInt();
        return now() - r.createTime < day * 86400L;
    }

    List<TaskRecord> recordsOf(Member m) {
        List<TaskRecord> r = new ArrayList<>();
        for (TaskRecord t : taskRecords) if (t.memberId == m.id) r.add(t);
        return r;
    }

    /** Sum of one numeric package field over the member's packages still in progress. */
    BigDecimal activeSum(Member m, String field, boolean todayOnly) {
        BigDecimal sum = BigDecimal.ZERO;
        long dayStart = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        for (TaskRecord r : recordsOf(m))
            if (inProgress(r) && (!todayOnly || r.createTime >= dayStart)) sum = sum.add(dec(str(r.pkg, field)));
        return sum;
    }

    int dailyActiveness(int[] c) {
        JsonObject a = seed.getAsJsonObject("activeness");
        return Math.min(c[1], a.get("video_count").getAsInt()) * a.get("video_activeness").getAsInt()
                + Math.min(c[2], a.get("goods_count").getAsInt()) * a.get("goods_activeness").getAsInt();
    }

    /** Activeness earned from daily tasks over all days. */
    int taskActiveness(Member m) {
        int sum = 0;
        for (Map.Entry<String, int[]> e : daily.entrySet())
            if (e.getKey().startsWith(m.id + "|")) sum += dailyActiveness(e.getValue());
        return sum;
    }

    BigDecimal spreadActiveness(Member m) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Member f : fans(m)) sum = sum.add(activeSum(f, "parent_activeness", false));
        return sum;
    }

    BigDecimal totalActiveness(Member m) {
        return BigDecimal.valueOf(taskActiveness(m)).add(activeSum(m, "activeness", false)).add(spreadActiveness(m));
    }

    /** The highest VIP level whose activeness threshold the member reaches, or null. */
    JsonObject vipLevel(Member m) {
        BigDecimal act = totalActiveness(m);
        JsonObject best = null;
        for (JsonElement e : seed.getAsJsonArray("vip_levels")) {
            JsonObject l = e.getAsJsonObject();
            if (act.compareTo(dec(str(l, "activeness"))) >= 0) best = l;
        }
        return best;
    }
}
