package com.example.oneitemandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.oneitemandroid.ui.act.BalanceActivity;
import com.example.oneitemandroid.ui.act.BalanceDetailActivity;
import com.example.oneitemandroid.ui.act.BalanceTransferActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/**
 * J16 wallet and its paged detail, J17 convert and give with the pay password, reached from the
 * Mine tab's wallet figures.
 */
public class WalletTest extends AppCase {
    private MainActivity main;

    /** J16: the balance_money tile opens its wallet, and the detail pages through the ledger. */
    @Test
    public void walletShowsFigureAndPagesThroughDetail() throws Exception {
        String token = signIn("13500000001");
        // Eleven conversions of 1 酱票 each: with the registration gift, 12 ledger rows.
        for (int i = 0; i < 11; i++) {
            post("/api/memberaccount/transfer", "token", token, "transfer_key", "balance_money_to_bean",
                    "pay_password", "", "number", "1");
        }
        BalanceActivity wallet = openWallet(R.id.total_monthly_layout, "89.00");
        assertEquals("酱票", text(wallet.getWindow().getDecorView(), R.id.money_name));

        click(wallet.getWindow().getDecorView(), R.id.to_balance_detail);
        BalanceDetailActivity detail = next(BalanceDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.balance_list);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        assertEquals(List.of("转换", "-1.00", "转换为酱券"), texts(row(list, 0)).subList(0, 3));

        // Scrolling to the end loads the second page, which holds the last two rows.
        list.scrollToPosition(9);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
        assertEquals(List.of("注册赠送", "+100.00", "新会员注册赠送酱票"), texts(row(list, 11)).subList(0, 3));
    }

    /** J17 convert: a multiple of the rate moves bean into balance_money, with the pay password. */
    @Test
    public void convertMovesBothFiguresAndWritesLedgerRow() throws Exception {
        String token = signIn("13500000002");
        setPayPassword(token, "123456");
        BalanceActivity wallet = openWallet(R.id.earnings_layout, "300.00");
        click(wallet.getWindow().getDecorView(), R.id.layoutB);
        BalanceTransferActivity convert = next(BalanceTransferActivity.class);
        View root = convert.getWindow().getDecorView();
        waitFor("the rule", () -> text(root, R.id.tv_prompt).equals("提示：10酱券=1酱票"));
        assertEquals("酱券:￥300.00", text(root, R.id.moneyTV));

        // The harmless mistake: an amount that is not a multiple of the rate.
        type(root, R.id.edtMoney, "25");
        click(root, R.id.submit_btn1);
        assertEquals("请输入10整数倍", toast());

        type(root, R.id.edtMoney, "30");
        click(root, R.id.submit_btn1);
        enterPayPassword("123456");
        waitFor("the conversion", convert::isFinishing);
        assertEquals("转出成功", toast());

        View walletRoot = wallet.getWindow().getDecorView();
        waitFor("the bean figure", () -> text(walletRoot, R.id.money_num).equals("270.00"));
        // The Mine tab shows both figures, reloaded on the same refresh.
        View mine = main.getWindow().getDecorView();
        waitFor("both Mine figures", () -> text(mine, R.id.tv3).equals("270.00") && text(mine, R.id.tv4).equals("103.00"));

        click(walletRoot, R.id.to_balance_detail);
        RecyclerView list = next(BalanceDetailActivity.class).findViewById(R.id.balance_list);
        waitFor("the ledger", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("转换", "-30.00", "转换为酱票"), texts(row(list, 0)).subList(0, 3));
    }

    /** J17 give: found by mobile, confirmed, then the pay password; both wallets change. */
    @Test
    public void giveMovesBalanceMoneyToAnotherMember() throws Exception {
        String other = register("13500000004", "");
        String token = signIn("13500000003");
        setPayPassword(token, "654321");
        BalanceActivity wallet = openWallet(R.id.total_monthly_layout, "100.00");
        click(wallet.getWindow().getDecorView(), R.id.layoutC);
        BalanceTransferActivity give = next(BalanceTransferActivity.class);
        View root = give.getWindow().getDecorView();
        waitFor("the rule", () -> text(root, R.id.moneyTV).equals("酱票:￥100.00"));

        // The harmless mistake: a mobile nobody has.
        type(root, R.id.edtPhone, "13500000099");
        waitFor("the search", () -> "未找到用户".equals(toast()));
        assertEquals("", text(root, R.id.edtPhone));

        type(root, R.id.edtPhone, "13500000004");
        waitFor("the recipient", () -> dialog() instanceof AlertDialog && dialog().isShowing());
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("是否转给用户：13500000004   手机号：13500000004"));
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        type(root, R.id.edtMoney, "10");
        click(root, R.id.submit_btn1);
        enterPayPassword("654321");
        waitFor("the gift", give::isFinishing);
        assertEquals("转出成功", toast());

        waitFor("the sender's figure", () -> text(wallet.getWindow().getDecorView(), R.id.money_num).equals("90.00"));
        assertEquals("110.00", account(other, "balance_money").get("balance_money").getAsString());
    }

    /** A wrong pay password stops a conversion, and the server refuses what the funds don't allow. */
    @Test
    public void convertRefusesWrongPasswordAndMissingFunds() throws Exception {
        String token = signIn("13500000005");
        setPayPassword(token, "112233");
        BalanceActivity wallet = openWallet(R.id.spike_coupon_layout, "200.00");
        click(wallet.getWindow().getDecorView(), R.id.layoutB);
        BalanceTransferActivity convert = next(BalanceTransferActivity.class);
        View root = convert.getWindow().getDecorView();
        waitFor("the rule", () -> text(root, R.id.tv_prompt).equals("提示：100积分=10酱券"));

        // Past the int range the amount is still checked as a multiple of the rate.
        type(root, R.id.edtMoney, "30000000050");
        click(root, R.id.submit_btn1);
        assertEquals("请输入100整数倍", toast());

        type(root, R.id.edtMoney, "300");
        click(root, R.id.submit_btn1);
        enterPayPassword("000000");
        waitFor("the password check", () -> "支付密码不正确".equals(toast()));

        click(root, R.id.submit_btn1);
        enterPayPassword("112233");
        waitFor("the refusal", () -> "积分余额不足".equals(toast()));
        assertFalse(convert.isFinishing());
        assertEquals("200.00", account(token, "point").get("point").getAsString());
    }

    /** Opens the Mine tab of the signed-in member, then the wallet tile, and waits for its figure. */
    private BalanceActivity openWallet(int tile, String figure) {
        main = launch();
        click(main.getWindow().getDecorView(), R.id.tab4);
        click(main.getWindow().getDecorView(), tile);
        BalanceActivity wallet = next(BalanceActivity.class);
        View root = wallet.getWindow().getDecorView();
        waitFor("the wallet figure", () -> text(root, R.id.money_num).equals(figure));
        return wallet;
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static JsonObject account(String token, String type) throws Exception {
        return post("/api/memberaccount/info", "token", token, "account_type", type).getAsJsonObject("data");
    }
}
