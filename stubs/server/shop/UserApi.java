// Stand-in shop server: accounts — captcha, login, registration, member profile, pay password,
// wallets (info, ledger, convert, give), addresses, regions, upload, real-name auth and poster.
package shop;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static shop.ShopServer.map;

final class UserApi {

    private final Data d;

    UserApi(Data d) {
        this.d = d;
    }

    private static void check(boolean ok, String message) throws ShopServer.ApiError {
        if (!ok) throw new ShopServer.ApiError(message);
    }

    private void checkCaptcha(ShopServer.Req r) throws ShopServer.ApiError {
        String code = d.captchas.get(r.p("captcha_id"));
        check(code != null && code.equalsIgnoreCase(r.p("captcha_code")), "图形验证码错误");
    }

    private static boolean isMobile(String m) {
        return m.matches("1\\d{10}");
    }

    // ---- public calls ----

    Object captcha(ShopServer.Req r) {
        String id = d.hex(8);
        String code = d.digits(4);
        d.captchas.put(id, code);
        d.lastCaptcha = code;
        System.out.println("captcha " + id + ": " + code);
        return map("id", id, "img", "data:image/png;base64," + Base64.getEncoder().encodeToString(Pictures.captcha(code, d.random)));
    }

    Object login(ShopServer.Req r) throws ShopServer.ApiError {
        checkCaptcha(r);
        d.captchas.remove(r.p("captcha_id"));
        Data.Member m = d.memberByMobile(r.p("username"));
        check(m != null && m.password.equals(r.form.getOrDefault("password", "")), "账号或密码错误");
        return map("token", d.newSession(m));
    }

    Object mobileCode(ShopServer.Req r) throws ShopServer.ApiError {
        String mobile = r.p("mobile");
        check(isMobile(mobile), "请输入正确的手机号");
        checkCaptcha(r);
        check(d.memberByMobile(mobile) == null, "该手机号已注册");
        String key = d.hex(12), code = d.digits(6);
        d.registerSms.put(key, new String[]{mobile, code});
        d.lastSms = code;
        System.out.println("sms " + mobile + ": " + code);
        return map("key", key);
    }

    Object register(ShopServer.Req r) throws ShopServer.ApiError {
        String mobile = r.p("mobile");
        check(isMobile(mobile), "请输入正确的手机号");
        checkCaptcha(r);
        String[] sms = d.registerSms.get(r.p("key"));
        check(sms != null && sms[0].equals(mobile) && sms[1].equals(r.p("code")), "短信验证码错误");
        check(d.memberByMobile(mobile) == null, "该手机号已注册");
        String password = r.form.getOrDefault("password", "");
        check(password.length() >= 6, "密码长度不能少于6位");
        Integer source = null;
        String suid = r.p("suid");
        if (!suid.isEmpty()) {
            Data.Member ref = d.memberByMobile(suid);
            if (ref == null && suid.matches("\\d{1,9}")) ref = d.members.get(Integer.parseInt(suid));
            check(ref != null, "推荐人信息有误");
            source = ref.id;
        }
        d.registerSms.remove(r.p("key"));
        d.captchas.remove(r.p("captcha_id"));
        Data.Member m = d.createMember(mobile, password, source);
        return map("token", d.newSession(m));
    }

    // ---- member ----

    Object info(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        JsonObject vip = d.vipLevel(m);
        String memberLevel = Data.str(d.seed, "member_level_name");
        return map("member_id", String.valueOf(m.id), "username", m.mobile, "mobile", m.mobile,
                "nickname", m.nickname, "headimg", m.headimg, "sex", m.sex, "birthday", m.birthday,
                "reg_time", m.regTime, "source_member", m.source == null ? "0" : String.valueOf(m.source),
                "member_level", "1", "member_level_name", memberLevel,
                "member_grade", "0", "member_grade_name", "",
                "member_agent", m.agentName.isEmpty() ? "0" : "1", "member_agent_name", m.agentName,
                "task_agent", m.taskAgentName.isEmpty() ? "0" : "1", "task_agent_name", m.taskAgentName,
                "task_level", vip == null ? "0" : Data.str(vip, "level_id"),
                "task_level_name", vip == null ? "" : Data.str(vip, "level_name"),
                "balance", Data.fmt(m.acct.get("balance")), "balance_money", Data.fmt(m.acct.get("balance_money")),
                "point", Data.fmt(m.acct.get("point")), "bean", Data.fmt(m.acct.get("bean")),
                "is_auth", m.auth == null ? "0" : "1", "auth_info", m.auth,
                "status", "1");
    }

    Object modifyNickname(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        String nickname = r.p("nickname");
        check(!nickname.isEmpty(), "昵称不能为空");
        check(nickname.length() <= 20, "昵称不能超过20个字");
        m.nickname = nickname;
        m.sex = r.i("sex", m.sex);
        // The user center shows the birthday as yyyy-MM-dd, or the raw number while none is set.
        String birthday = r.p("birthday");
        if (birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            m.birthday = LocalDate.parse(birthday).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        }
        return null;
    }

    Object checkPayPassword(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        check(m.payPassword != null, "请先设置支付密码");
        check(m.payPassword.equals(r.p("pay_password")), "支付密码错误");
        return null;
    }

    Object payPasswordCode(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        String key = d.hex(12), code = d.digits(6);
        d.paySms.put(key, new String[]{String.valueOf(m.id), code});
        d.lastSms = code;
        System.out.println("sms " + m.mobile + ": " + code);
        return map("key", key);
    }

    private void checkPayCode(ShopServer.Req r, Data.Member m) throws ShopServer.ApiError {
        String[] sms = d.paySms.get(r.p("key"));
        check(sms != null && sms[0].equals(String.valueOf(m.id)) && sms[1].equals(r.p("code")), "短信验证码错误");
    }

    Object verifyPayPasswordCode(ShopServer.Req r) throws ShopServer.ApiError {
        checkPayCode(r, r.member());
        return null;
    }

    Object modifyPayPassword(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        checkPayCode(r, m);
        check(r.p("password").matches("\\d{6}"), "支付密码须为6位数字");
        m.payPassword = r.p("password");
        d.paySms.remove(r.p("key"));
        return null;
    }

    Object search(ShopServer.Req r) throws ShopServer.ApiError {
        r.member();
        Data.Member f = d.memberByMobile(r.p("mobile"));
        if (f == null) return null;
        return map("member_id", String.valueOf(f.id), "username", f.mobile, "mobile", f.mobile,
                "nickname", f.nickname, "headimg", f.headimg, "member_level", "1",
                "member_level_name", Data.str(d.seed, "member_level_name"));
    }

    // ---- wallets ----

    private static void checkAccount(String type) throws ShopServer.ApiError {
        check(Arrays.asList(Data.ACCOUNTS).contains(type), "账户类型错误");
    }

    private JsonObject rule(String key) {
        for (JsonElement e : d.seed.getAsJsonArray("transfer_rules"))
            if (Data.str(e.getAsJsonObject(), "key").equals(key)) return e.getAsJsonObject();
        return null;
    }

    private Map<String, Object> ruleRow(JsonObject t) {
        return map("key", Data.str(t, "key"), "name", Data.str(t, "name"),
                "left_account_type", Data.str(t, "left_account_type"), "left_title", Data.str(t, "left_title"),
                "left_rate", Data.str(t, "left_rate"),
                "right_account_type", Data.str(t, "right_account_type"), "right_title", Data.str(t, "right_title"),
                "right_rate", Data.str(t, "right_rate"));
    }

    Object accountInfo(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        String type = r.p("account_type");
        checkAccount(type);
        List<Object> rules = new ArrayList<>();
        for (JsonElement e : d.seed.getAsJsonArray("transfer_rules"))
            if (Data.str(e.getAsJsonObject(), "left_account_type").equals(type)) rules.add(ruleRow(e.getAsJsonObject()));
        return map("balance", Data.fmt(m.acct.get("balance")), "point", Data.fmt(m.acct.get("point")),
                "bean", Data.fmt(m.acct.get("bean")), "balance_money", Data.fmt(m.acct.get("balance_money")),
                "frozen", Data.fmt(m.frozen), "point_price", Data.str(d.seed, "point_price"), "give_is_use", "1",
                "is_pay_password", m.payPassword == null ? 0 : 1, "transfer_data", rules);
    }

    Object accountPage(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        String type = r.p("account_type");
        checkAccount(type);
        List<Object> rows = new ArrayList<>();
        for (int i = d.ledger.size() - 1; i >= 0; i--) {
            Data.Ledger l = d.ledger.get(i);
            if (l.memberId != m.id || !l.account.equals(type)) continue;
            rows.add(map("id", l.id, "account_type", l.account, "type_name", l.typeName,
                    "account_data", Data.signed(l.amount), "remark", l.remark, "create_time", l.createTime));
        }
        return ShopServer.page(rows, r, 10);
    }

    Object transferConfig(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        JsonObject t = rule(r.p("transfer_key"));
        check(t != null, "转换规则有误");
        Map<String, Object> row = ruleRow(t);
        return map("transfer_data", row, "money", Data.fmt(m.acct.get("balance")),
                "point", Data.fmt(m.acct.get("point")), "bean", Data.fmt(m.acct.get("bean")),
                "balance_money", Data.fmt(m.acct.get("balance_money")), "has_pay_password", m.payPassword != null);
    }

    private static void checkPayPassword(Data.Member m, String given) throws ShopServer.ApiError {
        if (m.payPassword != null) check(m.payPassword.equals(given), "支付密码错误");
    }

    Object transfer(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        JsonObject t = rule(r.p("transfer_key"));
        check(t != null, "转换规则有误");
        int leftRate = t.get("left_rate").getAsInt(), rightRate = t.get("right_rate").getAsInt();
        int number;
        try {
            number = Integer.parseInt(r.p("number"));
        } catch (NumberFormatException e) {
            throw new ShopServer.ApiError("请输入正确的数量");
        }
        check(number > 0, "请输入正确的数量");
        check(number % leftRate == 0, "请输入" + leftRate + "的整数倍");
        checkPayPassword(m, r.p("pay_password"));
        String left = Data.str(t, "left_account_type"), right = Data.str(t, "right_account_type");
        BigDecimal amount = BigDecimal.valueOf(number);
        check(m.acct.get(left).compareTo(amount) >= 0, Data.str(t, "left_title") + "余额不足");
        BigDecimal got = BigDecimal.valueOf((long) number / leftRate * rightRate);
        d.change(m, left, amount.negate(), "转换", "转换为" + Data.str(t, "right_title"));
        d.change(m, right, got, "转换", "由" + Data.str(t, "left_title") + "转换");
        return null;
    }

    Object give(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        String type = r.p("account_type");
        checkAccount(type);
        Data.Member to = r.p("member_id").matches("\\d{1,9}") ? d.members.get(Integer.parseInt(r.p("member_id"))) : null;
        check(to != null && (r.p("mobile").isEmpty() || to.mobile.equals(r.p("mobile"))), "收款用户信息有误");
        check(to.id != m.id, "不能转赠给自己");
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.p("number"));
        } catch (NumberFormatException e) {
            throw new ShopServer.ApiError("请输入正确的数量");
        }
        check(amount.signum() > 0 && amount.scale() <= 2, "请输入正确的数量");
        checkPayPassword(m, r.p("pay_password"));
        check(m.acct.get(type).compareTo(amount) >= 0, Data.ACCOUNT_TITLES.get(type) + "余额不足");
        d.change(m, type, amount.negate(), "转赠", "转赠给" + Data.maskMobile(to.mobile));
        d.change(to, type, amount, "转赠", "来自" + Data.maskMobile(m.mobile) + "的转赠");
        return null;
    }

    // ---- addresses and regions ----

    private Map<String, Object> addressRow(Data.Address a) {
        return map("id", String.valueOf(a.id), "member_id", a.memberId, "type", a.type, "name", a.name,
                "mobile", a.mobile, "telephone", a.telephone, "province_id", a.provinceId, "city_id", a.cityId,
                "district_id", a.districtId, "community_id", a.communityId, "address", a.address,
                "full_address", a.fullAddress, "latitude", a.latitude, "longitude", a.longitude,
                "is_default", a.isDefault ? 1 : 0);
    }

    private Data.Address address(Data.Member m, String id) throws ShopServer.ApiError {
        Data.Address a = d.addressOf(m, id);
        if (a == null) throw new ShopServer.ApiError("地址信息有误");
        return a;
    }

    private void makeDefault(Data.Member m, Data.Address a) {
        for (Data.Address x : d.addressesOf(m)) x.isDefault = x == a;
    }

    Object addressPage(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        List<Object> rows = new ArrayList<>();
        List<Data.Address> own = d.addressesOf(m);
        for (Data.Address a : own) if (a.isDefault) rows.add(addressRow(a));
        for (int i = own.size() - 1; i >= 0; i--) if (!own.get(i).isDefault) rows.add(addressRow(own.get(i)));
        return ShopServer.page(rows, r, 20);
    }

    Object addressSave(ShopServer.Req r, boolean edit) throws ShopServer.ApiError {
        Data.Member m = r.member();
        Data.Address a = edit ? address(m, r.p("id")) : new Data.Address();
        check(!r.p("name").isEmpty(), "请填写收货人姓名");
        check(isMobile(r.p("mobile")), "请填写正确的手机号");
        check(!r.p("province_id").isEmpty() && !r.p("city_id").isEmpty(), "请选择所在地区");
        check(!r.p("address").isEmpty(), "请填写详细地址");
        a.name = r.p("name");
        a.mobile = r.p("mobile");
        a.telephone = r.p("telephone");
        a.provinceId = r.p("province_id");
        a.cityId = r.p("city_id");
        a.districtId = r.p("district_id");
        a.communityId = r.p("community_id");
        a.address = r.p("address");
        a.fullAddress = r.p("full_address");
        a.latitude = r.p("latitude");
        a.longitude = r.p("longitude");
        a.type = r.i("type", 1);
        if (!edit) {
            a.id = d.nextId();
            a.memberId = m.id;
            d.addresses.add(a);
        }
        // Exactly one default: the first address, or one saved with is_default=1.
        if (r.i("is_default", 0) == 1 || d.defaultAddress(m) == null) makeDefault(m, a);
        return String.valueOf(a.id);
    }

    Object addressInfo(ShopServer.Req r) throws ShopServer.ApiError {
        return addressRow(address(r.member(), r.p("id")));
    }

    Object addressDelete(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        Data.Address a = address(m, r.p("id"));
        d.addresses.remove(a);
        List<Data.Address> rest = d.addressesOf(m);
        if (a.isDefault && !rest.isEmpty()) makeDefault(m, rest.get(rest.size() - 1));
        return String.valueOf(a.id);
    }

    Object addressSetDefault(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        Data.Address a = address(m, r.p("id"));
        makeDefault(m, a);
        return String.valueOf(a.id);
    }

    Object regionList(ShopServer.Req r) {
        String pid = r.p("pid").isEmpty() ? "0" : r.p("pid");
        return d.regionChildren.getOrDefault(pid, new ArrayList<>());
    }

    // ---- upload, real-name auth, poster ----

    Object upload(ShopServer.Req r) throws ShopServer.ApiError {
        r.member();
        check(r.fileBytes != null && r.fileBytes.length > 0, "请选择要上传的图片");
        String name = r.fileName == null ? "" : r.fileName;
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 && dot < name.length() - 1 ? name.substring(dot + 1).toLowerCase() : "jpg";
        if (!ext.matches("png|jpe?g|gif|webp|bmp")) ext = "jpg";
        String path = "upload/auth/" + d.hex(10) + "." + ext;
        d.files.put(path, r.fileBytes);
        return map("pic_path", path, "pic_name", name, "file_ext", ext, "pic_spec", "",
                "site_id", "0", "update_time", String.valueOf(Data.now()));
    }

    Object authAdd(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        check(m.auth == null, "您已完成实名认证");
        check(!r.p("auth_card_name").isEmpty(), "请填写真实姓名");
        check(r.p("auth_card_no").matches("\\d{15}|\\d{17}[\\dXx]"), "身份证号码格式错误");
        check(d.files.containsKey(r.p("auth_card_front")) && d.files.containsKey(r.p("auth_card_back")), "请上传身份证正反面照片");
        long now = Data.now();
        m.auth = map("auth_id", String.valueOf(d.nextId()), "member_id", String.valueOf(m.id),
                "auth_card_name", r.p("auth_card_name"), "auth_card_no", r.p("auth_card_no").toUpperCase(),
                "auth_card_front", r.p("auth_card_front"), "auth_card_back", r.p("auth_card_back"),
                "auth_card_hand", "", "status", "1", "audit_time", String.valueOf(now), "remark", "",
                "member_username", m.mobile, "create_time", String.valueOf(now));
        return null;
    }

    Object poster(ShopServer.Req r) throws ShopServer.ApiError {
        Data.Member m = r.member();
        String page = r.p("page").isEmpty() ? "/pages/login/register/register" : r.p("page");
        String path = "upload/poster/" + m.id + ".png";
        d.files.put(path, Pictures.poster(page + "?suid=" + m.id, m.mobile));
        return map("path", path);
    }
}
