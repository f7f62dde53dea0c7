/*
 * Runs log-in, registration and token-expiry flows through the real screens, starting from
 * MainActivity through different tabs and tiles, with the test server supplying captcha and SMS
 * codes. Accounts the flow needs are created first with register. Checks made on the form show a
 * toast without a request, so they are asserted right after the click. Answers from the server are
 * awaited with waitFor. The token in CacheUtils is how each test tells logged in from logged out,
 * and wrong() builds a code that differs from the real one.
 */
package com.example.oneitemandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.example.oneitemandroid.utils.CacheUtils;
import com.google.gson.JsonObject;
import com.pelbetec.library_base.widget.ProgressDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J2 log in, J3 register, J4 token expiry, reached from the main screen the way a user does. */
public class SignInTest extends AppCase {

    @Test
    public void logInFromTaskTabAfterAWrongCaptcha() throws Exception {
        register("13100000001", "");
        MainActivity main = mainScreen();
        click(main.getWindow().getDecorView(), R.id.tab5);
        UserLogin login = next(UserLogin.class);
        View v = login.getWindow().getDecorView();
        // The first drawable is kept so that a refreshed captcha can be detected by identity after
        // a failed attempt.
        Drawable first = captcha(v, R.id.code_img);

        type(v, R.id.id_et_username, "13100000001");
        type(v, R.id.id_et_password, "pass1234");
        type(v, R.id.id_et_code, wrong(server.lastCaptchaCode()));
        click(v, R.id.agree_check);
        click(v, R.id.e_btn_login);
        waitFor("the captcha error", () -> "图形验证码错误".equals(toast()));
        waitFor("a new captcha", () -> ((ImageView) v.findViewById(R.id.code_img)).getDrawable() != first);
        // A rejected captcha must store no token.
        assertTrue(CacheUtils.Companion.getINSTANCE().getToken().isEmpty());

        type(v, R.id.id_et_code, server.lastCaptchaCode());
        click(v, R.id.e_btn_login);
        waitFor("the login", login::isFinishing);
        assertEquals("登录成功", toast());
        assertFalse(CacheUtils.Companion.getINSTANCE().getToken().isEmpty());

        click(main.getWindow().getDecorView(), R.id.tab4);
        // The Mine tab shows the mobile with its middle four digits masked.
        waitFor("the member on the Mine tab", () -> "131****0001".equals(text(main.getWindow().getDecorView(), R.id.tv_nickname)));
    }

    @Test
    public void loginFormChecksSendNothingAndWrongPasswordShowsServerMessage() throws Exception {
        register("13100000002", "");
        MainActivity main = mainScreen();
        click(main.getWindow().getDecorView(), R.id.tab4);
        click(main.getWindow().getDecorView(), R.id.golden_horse_layout);
        UserLogin login = next(UserLogin.class);
        View v = login.getWindow().getDecorView();
        captcha(v, R.id.code_img);

        // Each click is refused on the first empty field, in this order: account, password,
        // captcha, agreement. A password of spaces counts as empty.
        click(v, R.id.e_btn_login);
        assertEquals("账户不能为空", toast());
        type(v, R.id.id_et_username, "13100000002");
        click(v, R.id.e_btn_login);
        assertEquals("密码不能为空", toast());
        type(v, R.id.id_et_password, "   ");
        click(v, R.id.e_btn_login);
        assertEquals("密码不能为空", toast());
        type(v, R.id.id_et_password, "wrongpass");
        click(v, R.id.e_btn_login);
        assertEquals("验证码不能为空", toast());
        type(v, R.id.id_et_code, server.lastCaptchaCode());
        click(v, R.id.e_btn_login);
        assertEquals("请先同意用户协议", toast());
        click(v, R.id.agree_check);
        // A second click unchecks the box again, so the agreement refusal must repeat.
        click(v, R.id.agree_check);
        click(v, R.id.e_btn_login);
        assertEquals("请先同意用户协议", toast());
        // No progress dialog means nothing was sent to the server.
        assertFalse(dialog() instanceof ProgressDialog);

        // The agreement links open the server's documents.
        click(v, R.id.xie_yi);
        // The intent's data URL is fetched from the server to show that it serves an HTML page.
        assertTrue(get(shadowOf(app).getNextStartedActivity().getDataString()).contains("<html"));
        click(v, R.id.yin_si);
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().endsWith("key=PRIVACY_POLICY"));

        // The third click leaves the agreement checked, so this attempt reaches the server.
        click(v, R.id.agree_check);
        click(v, R.id.e_btn_login);
        waitFor("the password error", () -> "账号或密码错误".equals(toast()));
        // After the failure the progress dialog must be dismissed and the screen must stay open.
        assertFalse(dialog().isShowing());
        assertFalse(login.isFinishing());
        assertTrue(CacheUtils.Companion.getINSTANCE().getToken().isEmpty());
    }

    @Test
    public void registerFromLoginScreenAfterAWrongCaptcha() throws Exception {
        register("13100000003", "");
        MainActivity main = mainScreen();
        click(main.getWindow().getDecorView(), R.id.tab5);
        UserLogin login = next(UserLogin.class);
        click(login.getWindow().getDecorView(), R.id.go_register);
        UserRegister reg = next(UserRegister.class);
        View v = reg.getWindow().getDecorView();
        captcha(v, R.id.rg_code_img);

        type(v, R.id.rg_mobile, "13100000004");
        type(v, R.id.rg_code, wrong(server.lastCaptchaCode()));
        // Sending the SMS code first goes through the captcha check, so a wrong captcha leaves the
        // button label unchanged.
        click(v, R.id.win_code_num);
        waitFor("the captcha error", () -> "图形验证码错误".equals(toast()));
        assertEquals("发送验证码", text(v, R.id.win_code_num));

        type(v, R.id.rg_code, server.lastCaptchaCode());
        click(v, R.id.win_code_num);
        waitFor("the countdown", () -> text(v, R.id.win_code_num).endsWith("秒后重试"));
        assertFalse(v.findViewById(R.id.win_code_num).isEnabled());

        type(v, R.id.sms_code, server.lastSmsCode());
        type(v, R.id.rg_password, "secret66");
        type(v, R.id.rg_re_password, "secret66");
        type(v, R.id.sourse_member, "13100000003");
        click(v, R.id.agree_check);
        click(v, R.id.register_btn);
        waitFor("the registration", reg::isFinishing);
        assertEquals("注册成功", toast());
        String token = CacheUtils.Companion.getINSTANCE().getToken();
        // The server is queried with the new token to confirm the account and the referrer it
        // recorded.
        JsonObject me = post("/api/member/info", "token", token).getAsJsonObject("data");
        assertEquals("131****0004", me.get("nickname").getAsString());
        JsonObject referrer = post("/api/member/search", "token", token, "mobile", "13100000003").getAsJsonObject("data");
        assertEquals(referrer.get("member_id").getAsString(), me.get("source_member").getAsString());
        // A finished registration opens MainActivity.
        next(MainActivity.class);
    }

    @Test
    public void registerFormChecksAndServerRefusalsKeepTheForm() throws Exception {
        // No account is registered, so tab2 leads to the login screen.
        MainActivity main = mainScreen();
        click(main.getWindow().getDecorView(), R.id.tab2);
        click(next(UserLogin.class).getWindow().getDecorView(), R.id.go_register);
        UserRegister reg = next(UserRegister.class);
        View v = reg.getWindow().getDecorView();
        Drawable first = captcha(v, R.id.rg_code_img);

        // Sending a code is refused on the first empty field, in this order: mobile, captcha.
        click(v, R.id.win_code_num);
        assertEquals("手机号不能为空", toast());
        type(v, R.id.rg_mobile, "13100000005");
        click(v, R.id.win_code_num);
        assertEquals("验证码不能为空", toast());
        type(v, R.id.rg_code, server.lastCaptchaCode());
        // Registering is refused on the first failed check, in this order: SMS code, password,
        // matching repeat, agreement.
        click(v, R.id.register_btn);
        assertEquals("请填写动态验证码", toast());
        type(v, R.id.sms_code, "123456");
        click(v, R.id.register_btn);
        assertEquals("密码不能为空", toast());
        type(v, R.id.rg_password, "secret66");
        type(v, R.id.rg_re_password, "secret67");
        click(v, R.id.register_btn);
        assertEquals("两次密码不一致", toast());
        type(v, R.id.rg_re_password, "secret66");
        click(v, R.id.register_btn);
        assertEquals("请先同意用户协议", toast());

        // A mobile already registered gets no code and no countdown.
        register("13100000006", "");
        type(v, R.id.rg_mobile, "13100000006");
        // If the last SMS code is still the same afterwards, no code was sent.
        String before = server.lastSmsCode();
        click(v, R.id.win_code_num);
        waitFor("the mobile error", () -> "该手机号已注册".equals(toast()));
        assertEquals(before, server.lastSmsCode());
        assertEquals("发送验证码", text(v, R.id.win_code_num));

        // The server out of reach: sending the code and registering end their progress and say so.
        type(v, R.id.rg_mobile, "13100000005");
        // With the agreement checked, the register click below reaches the network instead of
        // stopping on the form.
        click(v, R.id.agree_check);
        withServerOutOfReach(() -> {
            click(v, R.id.win_code_num);
            waitFor("the send-code failure", () -> "网络连接错误，请检查网络".equals(toast()) && !dialog().isShowing());
            // Clearing the toasts keeps the second wait from passing on the first failure's toast.
            ShadowToast.reset();
            click(v, R.id.register_btn);
            waitFor("the register failure", () -> "网络连接错误，请检查网络".equals(toast()) && !dialog().isShowing());
        });

        // A wrong SMS code: the server refuses, the form stays and a new captcha comes.
        click(v, R.id.win_code_num);
        waitFor("the countdown", () -> !v.findViewById(R.id.win_code_num).isEnabled());
        type(v, R.id.sms_code, wrong(server.lastSmsCode()));
        click(v, R.id.register_btn);
        waitFor("the SMS code error", () -> "短信验证码错误".equals(toast()));
        // Compared with the captcha from the start of the test, which a refusal must replace.
        waitFor("a new captcha", () -> ((ImageView) v.findViewById(R.id.rg_code_img)).getDrawable() != first);
        assertFalse(reg.isFinishing());
        assertFalse(dialog().isShowing());
        assertTrue(CacheUtils.Companion.getINSTANCE().getToken().isEmpty());
    }

    @Test
    public void unknownTokenLogsOutOnTheMineTab() throws Exception {
        // A token the server does not know, so the Mine tab's request comes back as expired.
        CacheUtils.Companion.getINSTANCE().saveToken("no-such-token");
        MainActivity main = mainScreen();
        View root = main.getWindow().getDecorView();
        click(root, R.id.tab4);
        waitFor("the logout", () -> CacheUtils.Companion.getINSTANCE().getToken().isEmpty());
        assertEquals("token登录过期或者失效,请重新登录！", toast());
        assertEquals("立即登录", text(root, R.id.tv_nickname));
        assertEquals("登录体验更多功能", text(root, R.id.tv_member_level));

        // Logged out, the Mine tiles lead to the login screen again.
        click(root, R.id.relayout1);
        next(UserLogin.class);
    }

    /** The main screen with the agreement accepted. */
    private MainActivity mainScreen() {
        MainActivity main = launch();
        // The dialog that appears on launch must be dismissed before the tabs can be clicked.
        click(dialog().getWindow().getDecorView(), R.id.cancelYesTv);
        return main;
    }

    /** Waits for the captcha image from the server and returns it. */
    private static Drawable captcha(View root, int id) {
        ImageView image = root.findViewById(id);
        waitFor("the captcha image", () -> image.getDrawable() != null);
        Drawable d = image.getDrawable();
        // A positive width shows that the server's image was decoded, not just that some drawable
        // was set.
        assertTrue(d.getIntrinsicWidth() > 0);
        return d;
    }

    /** Another code of the same length. */
    private static String wrong(String code) {
        // Every digit is changed: "102938" becomes "1x2938", then "0x0000", then "010000". An
        // empty code would come back unchanged.
        return code.replace('0', 'x').replaceAll("[1-9]", "0").replace('x', '1');
    }
}
