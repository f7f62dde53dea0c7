// Stand-in shop server: the task system — task packages and their records, daily ad/goods
// browse counters and the activeness computed from them, team figures, agent upgrade.
package shop;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static shop.ShopServer.map;

final class TaskApi {

    private final Data d;

    TaskApi(Data d) {
        this.d = d;
    }

    private static void check(boolean ok, String message) throws ShopServer.ApiError {
        if (!ok) throw new ShopServer.ApiError(message);
    }

    private int limit(String key) {
        return d.seed.getAsJsonObject("activeness").get(key).getAsInt();
    }

    // ---- task packages ----

    Object packageIndex(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        List<Object> list = new ArrayList<>();
        for (JsonElement e : d.seed.getAsJsonArray("task_packages")) {
            JsonObject p = e.getAsJsonObject();
            int bought = 0;
            for (Data.TaskRecord t : d.recordsOf(m)) if (Data.str(t.pkg, "id").equals(Data.str(p, "id"))) bought++;
            list.add(map("id", Data.str(p, "id"), "title", Data.str(p, "title"), "price", Data.str(p, "price"),
                    "yield", Data.str(p, "yield"), "day", Data.str(p, "day"), "max_limit", Data.str(p, "max_limit"),
                    "buy_count", String.valueOf(bought), "activeness", Data.str(p, "activeness"),
                    "contribution", Data.str(p, "contribution"), "parent_activeness", Data.str(p, "parent_activeness"),
                    "status", "1", "image", ""));
        }
        int running = 0;
        for (Data.TaskRecord t : d.recordsOf(m)) if (Data.inProgress(t)) running++;
        List<Object> levels = new ArrayList<>();
        for (JsonElement e : d.seed.getAsJsonArray("vip_levels")) {
            JsonObject l = e.getAsJsonObject();
            levels.add(map("level_id", Data.str(l, "level_id"), "level_name", Data.str(l, "level_name"),
                    "bonus_rate", Data.str(l, "bonus_rate"), "task_bonus", Data.str(l, "task_bonus")));
        }
        JsonObject vip = d.vipLevel(m);
        return map("bean", Data.fmt(m.acct.get("bean")), "balance_money", Data.fmt(m.acct.get("balance_money")),
                "task_bonus", vip == null ? "0.00" : Data.str(vip, "task_bonus"),
                "browse_count", String.valueOf(d.counters(m, Data.today())[0]),
                "total_buy_count", String.valueOf(running), "uniad_id", "",
                "level_list", map("code", "0", "message", "", "data", levels), "list", list);
    }

    Object packageBuy(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        JsonObject pkg = null;
        for (JsonElement e : d.seed.getAsJsonArray("task_packages"))
            if (Data.str(e.getAsJsonObject(), "id").equals(r.p("id"))) pkg = e.getAsJsonObject();
        check(pkg != null, "任务包信息有误");
        check(m.auth != null, "请先完成实名认证");
        int bought = 0;
        for (Data.TaskRecord t : d.recordsOf(m)) if (Data.str(t.pkg, "id").equals(Data.str(pkg, "id"))) bought++;
        check(bought < pkg.get("max_limit").getAsInt(), "该任务包已达到领取上限");
        BigDecimal price = Data.dec(Data.str(pkg, "price"));
        check(m.acct.get("bean").compareTo(price) >= 0, "酱券不足");
        d.change(m, "bean", price.negate(), "购买任务包", Data.str(pkg, "title"));
        Data.TaskRecord t = new Data.TaskRecord();
        t.id = d.nextId();
        t.memberId = m.id;
        t.pkg = pkg;
        t.createTime = Data.now();
        d.taskRecords.add(t);
        return String.valueOf(t.id);
    }

    Object recordIndex(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        String status = r.p("status");
        List<Data.TaskRecord> own = d.recordsOf(m);
        List<Object> rows = new ArrayList<>();
        for (int i = own.size() - 1; i >= 0; i--) {
            Data.TaskRecord t = own.get(i);
            String st = Data.inProgress(t) ? "0" : "1";
            if (!status.isEmpty() && !status.equals(st)) continue;
            rows.add(map("id", String.valueOf(t.id), "title", Data.str(t.pkg, "title"), "yield", Data.str(t.pkg, "yield"),
                    "day", Data.str(t.pkg, "day"), "price", Data.str(t.pkg, "price"), "status", st,
                    "create_time", t.createTime));
        }
        return ShopServer.page(rows, r, 10);
    }

    // ---- daily tasks and activeness ----

    Object adBrowse(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        int[] c = d.counters(m, Data.today());
        String type = r.p("type");
        if (type.equals("order")) {
            check(c[0] < limit("order_count"), "今日观看次数已用完");
            c[0]++;
            return String.valueOf(c[0]);
        }
        check(type.equals("activeness"), "任务类型有误");
        check(c[1] < limit("video_count"), "今日观看次数已用完");
        c[1]++;
        return String.valueOf(c[1]);
    }

    Object browseGoods(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        int[] c = d.counters(m, Data.today());
        check(c[2] < limit("goods_count"), "今日浏览次数已用完");
        c[2]++;
        return String.valueOf(c[2]);
    }

    Object activeness(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        int[] c = d.counters(m, Data.today());
        BigDecimal pkg = d.activeSum(m, "activeness", false), spread = d.spreadActiveness(m);
        int task = d.taskActiveness(m);
        return map("activeness", BigDecimal.valueOf(task).add(pkg).add(spread).stripTrailingZeros().toPlainString(),
                "today_activeness", String.valueOf(d.dailyActiveness(c)),
                "task_activeness", String.valueOf(task),
                "spread_activeness", spread.stripTrailingZeros().toPlainString(),
                "package_activeness", pkg.stripTrailingZeros().toPlainString(),
                "ad_browse_count", String.valueOf(c[1]), "goods_browse_count", String.valueOf(c[2]),
                "video_activeness_count", String.valueOf(limit("video_count")),
                "browse_goods_activeness", String.valueOf(limit("goods_count")));
    }

    // ---- teams ----

    private BigDecimal contribution(Data.Member m) {
        return d.activeSum(m, "contribution", false);
    }

    private BigDecimal teamContribution(Data.Member m) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Data.Member t : d.team(m)) sum = sum.add(contribution(t));
        return sum;
    }

    Object taskTeam(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        List<Data.Member> fans = d.fans(m), team = d.team(m);
        List<Object> spread = new ArrayList<>();
        BigDecimal max = BigDecimal.ZERO, min = null, today = d.activeSum(m, "contribution", true);
        int spreadAuth = 0, teamAuth = 0;
        for (Data.Member f : fans) {
            BigDecimal branch = contribution(f).add(teamContribution(f));
            max = max.max(branch);
            min = min == null ? branch : min.min(branch);
            if (f.auth != null) spreadAuth++;
            spread.add(map("member_id", String.valueOf(f.id), "nickname", f.nickname, "headimg", f.headimg,
                    "mobile", f.mobile, "contribution", Data.fmt(contribution(f)), "team_contribution", Data.fmt(branch)));
        }
        for (Data.Member t : team) {
            if (t.auth != null) teamAuth++;
            today = today.add(d.activeSum(t, "contribution", true));
        }
        JsonObject vip = d.vipLevel(m);
        return map("member_id", String.valueOf(m.id), "nickname", m.nickname, "headimg", m.headimg, "mobile", m.mobile,
                "task_level_name", vip == null ? "" : Data.str(vip, "level_name"),
                "contribution", Data.fmt(contribution(m)), "team_contribution", Data.fmt(teamContribution(m)),
                "today_contribution", Data.fmt(today), "max_contribution", Data.fmt(max),
                "min_contribution", Data.fmt(min == null ? BigDecimal.ZERO : min),
                "team_count", String.valueOf(team.size()), "team_auth_count", String.valueOf(teamAuth),
                "spread_count", fans.size(), "spread_auth_count", spreadAuth, "spread_list", spread);
    }

    private boolean hasBought(Data.Member m) {
        for (Data.Order o : d.orders) if (o.memberId == m.id && Data.paid(o)) return true;
        return false;
    }

    Object memberTeam(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        String levelName = Data.str(d.seed, "member_level_name");
        List<Data.Member> fans = d.fans(m), team = d.team(m), self = List.of(m);
        List<Object> spread = new ArrayList<>();
        int buy = 0;
        for (Data.Member f : fans) {
            if (hasBought(f)) buy++;
            List<Data.Member> sub = d.team(f);
            spread.add(map("member_id", String.valueOf(f.id), "username", f.mobile, "mobile", f.mobile,
                    "nickname", f.nickname, "headimg", f.headimg, "member_level", "1", "member_level_name", levelName,
                    "source_member", String.valueOf(m.id), "reg_time", f.regTime,
                    "entry_order_money", Data.fmt(d.paidMoney(List.of(f), 1)),
                    "team_money", Data.fmt(d.paidMoney(sub, 1)), "team_count", String.valueOf(sub.size())));
        }
        // Every member holds the one seed member level, so the team has one level row.
        List<Object> levels = new ArrayList<>();
        if (!team.isEmpty())
            levels.add(map("level_id", "1", "level_name", levelName, "number", String.valueOf(team.size())));
        Map<String, Object> source = null;
        Data.Member up = m.source == null ? null : d.members.get(m.source);
        if (up != null)
            source = map("member_id", String.valueOf(up.id), "nickname", up.nickname, "mobile", up.mobile,
                    "username", up.mobile, "headimg", up.headimg, "member_level", "1", "member_level_name", levelName);
        return map("member_id", String.valueOf(m.id), "username", m.mobile, "mobile", m.mobile, "nickname", m.nickname,
                "headimg", m.headimg, "member_level", "1", "member_level_name", levelName,
                "source_member", m.source == null ? "0" : String.valueOf(m.source), "source_member_info", source,
                "entry_order_money", Data.fmt(d.paidMoney(self, 1)), "sale_order_money", Data.fmt(d.paidMoney(self, 2)),
                "team_entry_order_money", Data.fmt(d.paidMoney(team, 1)),
                "sale_team_order_money", Data.fmt(d.paidMoney(team, 2)),
                "spread_count", fans.size(), "team_count", String.valueOf(team.size()),
                "buy_count", String.valueOf(buy), "no_buy_count", String.valueOf(fans.size() - buy),
                "spread_list", spread, "level_list", levels);
    }

    // ---- agent upgrade ----

    Object agentLists(ShopServer.Req r) throws ShopServer.ApiError {
        r.member();
        List<Object> rows = new ArrayList<>();
        int sort = 0;
        for (JsonElement e : d.seed.getAsJsonArray("agent_levels")) {
            JsonObject a = e.getAsJsonObject();
            rows.add(map("agent_id", Data.str(a, "agent_id"), "agent_name", Data.str(a, "agent_name"),
                    "upgrade_money", Data.str(a, "upgrade_money"), "area_level", a.get("area_level").getAsInt(),
                    "sort", String.valueOf(++sort)));
        }
        return rows;
    }

    Object agentApply(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        JsonObject agent = null;
        for (JsonElement e : d.seed.getAsJsonArray("agent_levels"))
            if (Data.str(e.getAsJsonObject(), "agent_id").equals(r.p("agent_id"))) agent = e.getAsJsonObject();
        check(agent != null, "请选择代理等级");
        int level = agent.get("area_level").getAsInt();
        check(d.regions.containsKey(r.p("province_id")), "请选择代理省份");
        if (level >= 2) check(d.regions.containsKey(r.p("city_id")), "请选择代理城市");
        if (level >= 3) check(d.regions.containsKey(r.p("district_id")), "请选择代理区县");
        Data.Payment p = new Data.Payment();
        p.outTradeNo = d.newNo();
        p.kind = "agent";
        p.memberId = m.id;
        p.money = Data.dec(Data.str(agent, "upgrade_money"));
        p.payBody = "升级" + Data.str(agent, "agent_name");
        p.createTime = Data.now();
        d.payments.put(p.outTradeNo, p);
        return p.outTradeNo;
    }
}
