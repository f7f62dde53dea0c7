/*
 * Drives the pay-password screen the way a user reaches it and checks the result against the
 * server, not only the screen. Each test signs in with its own mobile number and opens
 * ModifyPayPwdActivity through openFromUserCenter. It then asks for an SMS code, reads that code
 * back from the test server, types it with a password and submits. checkPayPassword then calls the
 * API directly to confirm which password the account now holds.
 */
package com.example.oneitemandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.example.oneitemandroid.ui.act.ModifyPayPwdActivity;
import com.example.oneitemandroid.ui.act.UserCenterActivity;


import org.junit.Test;

import java.time.Duration;

/** J11: set the pay password with an SMS code, from the Mine tab's header through the user center. */
public class PayPasswordTest extends AppCase {

    @Test
    public void setPayPasswordWithSmsCode() throws Exception {
        String token = signIn("13300000101");
        ModifyPayPwdActivity screen = openFromUserCenter();
        View root = screen.getWindow().getDecorView();

        click(root, R.id.tv_get_code);
        // The code request is asynchronous, so the test waits for the countdown label before
        // asserting that the button is disabled while it counts.
        waitFor("the countdown", () -> text(root, R.id.tv_get_code).equals("60秒后重新获取"));
        assertFalse(root.findViewById(R.id.tv_get_code).isEnabled());
        // It comes back when the minute is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", text(root, R.id.tv_get_code));
        assertTrue(root.findViewById(R.id.tv_get_code).isEnabled());

        // The code is taken from the test server only after the request, so it is the one just
        // sent for this account.
        type(root, R.id.et_code, server.lastSmsCode());
        type(root, R.id.et_password, "246810");
        click(root, R.id.add_bt);
        waitFor("the password to be set", screen::isFinishing);
        assertEquals("支付密码设置成功", toast());
        assertEquals(300, shadowOf(screen).getResultCode());
        // A code of 0 means the password matches and a negative code means a refusal, so checking
        // "135790" as well shows that exactly "246810" was stored.
        assertEquals(0, checkPayPassword(token, "246810"));
        assertTrue(checkPayPassword(token, "135790") < 0);
    }

    /** The harmless mistake: a wrong code shows the server's message; the sent code still works after. */
    @Test
    public void wrongCodeShowsServerMessageThenRightCodeSets() throws Exception {
        String token = signIn("13300000102");
        ModifyPayPwdActivity screen = openFromUserCenter();
        View root = screen.getWindow().getDecorView();

        click(root, R.id.tv_get_code);
        waitFor("the countdown", () -> !root.findViewById(R.id.tv_get_code).isEnabled());
        String code = server.lastSmsCode();
        // Picks a code that surely differs from the sent one: "000000" normally, or "111111" when
        // the server happened to send "000000".
        type(root, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        type(root, R.id.et_password, "112233");
        click(root, R.id.add_bt);
        waitFor("the server's message", () -> "短信验证码错误".equals(toast()));
        assertFalse(screen.isFinishing());
        // The refusal must leave the account without a pay password.
        assertTrue(checkPayPassword(token, "112233") < 0);

        // A too short password is refused on the screen.
        type(root, R.id.et_code, code);
        // The length check runs on the screen with no request, so the toast is asserted right
        // after the click without waitFor.
        type(root, R.id.et_password, "1122");
        click(root, R.id.add_bt);
        assertEquals("请输入6位数字的支付密码", toast());

        type(root, R.id.et_password, "112233");
        click(root, R.id.add_bt);
        waitFor("the password to be set", screen::isFinishing);
        assertEquals(0, checkPayPassword(token, "112233"));
    }

    /**
     * Path from the main screen: the Mine tab (tab4), its header (layout_info), then the user
     * center's pay-password row.
     */
    private ModifyPayPwdActivity openFromUserCenter() {
        MainActivity main = launch();
        click(main.getWindow().getDecorView(), R.id.tab4);
        click(main.getWindow().getDecorView(), R.id.layout_info);
        UserCenterActivity center = next(UserCenterActivity.class);
        click(center.getWindow().getDecorView(), R.id.payPsd);
        return next(ModifyPayPwdActivity.class);
    }

    /**
     * Posts to the API outside the UI and returns the response's "code" field, which the tests
     * compare with 0.
     */
    private static int checkPayPassword(String token, String password) throws Exception {
        return post("/api/member/checkpaypassword", "token", token, "app_type", "app", "pay_password", password)
                .get("code").getAsInt();
    }
}
