/*
 * Tests the task center, the task packages, the task records and the reward video screen. Most
 * tests sign in a different mobile number, open a MainActivity tab and follow the activity it
 * starts. Figures on screen are read from view texts and, where it matters, checked again by
 * posting straight to the server with the token that signIn returns. Real-name status is set up
 * outside the UI by realName, which uploads two images in a hand-built multipart request and then
 * posts the authentication. The goods countdown runs on real time, so some waits need Thread.sleep
 * before the main looper is idled.
 */
package com.example.oneitemandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.oneitemandroid.ui.act.DashboardActivity;
import com.example.oneitemandroid.ui.act.GoodsListActivity;
import com.example.oneitemandroid.ui.act.RecodeTaskListActivity;
import com.example.oneitemandroid.ui.act.RewardVideoActivity;
import com.example.oneitemandroid.ui.act.TaskHomeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** J24 task center, J25 task packages, J26 task records, J28 reward video screen. */
public class TaskTest extends AppCase {

    /** J24: one reward video and one 15-second goods browse raise the task center's counters. */
    @Test
    public void taskCenterCountsAVideoAndAGoodsBrowse() throws Exception {
        // A separate number for each test means every member's task counters start at zero.
        signIn("13700000001");
        TaskHomeActivity task = openTaskCenter(launch());
        View root = task.getWindow().getDecorView();
        // The "/5个" goal text shows the figures have loaded, so the zero counters read next are
        // the server's values.
        waitFor("the activeness figures", () -> text(root, R.id.look_vidio1).equals("/5个"));
        assertEquals("0", text(root, R.id.ad_dacheng));
        assertEquals("0", text(root, R.id.sc_dacheng));

        click(root, R.id.videoBnt);
        waitFor("the video to count", () -> text(root, R.id.ad_dacheng).equals("1"));
        // The daily activeness goes to 2 after the video and to 3 after the goods browse, so the
        // video adds 2 and the browse adds 1.
        assertEquals("2", text(root, R.id.today_huo_yu_du));

        click(root, R.id.go_shop);
        GoodsListActivity goods = next(GoodsListActivity.class);
        // adVideo of 1 with the countdown visible shows the goods list was opened in its counting
        // mode.
        assertEquals(1, goods.adVideo);
        assertEquals(View.VISIBLE, goods.findViewById(R.id.downTime).getVisibility());
        // The countdown is a real timer: it ends about 16 s later.
        waitFor("the goods browse to count", () -> text(root, R.id.sc_dacheng).equals("1"));
        assertEquals("3", text(root, R.id.today_huo_yu_du));

        // The link to the task packages.
        click(root, R.id.go_shop2);
        next(DashboardActivity.class);
    }

    /** J24 mistake: leaving the goods list before the countdown ends earns nothing. */
    @Test
    public void leavingTheGoodsListEarlyDoesNotCount() throws Exception {
        // The token is kept so the server's own count can be asked for at the end.
        String token = signIn("13700000002");
        TaskHomeActivity task = openTaskCenter(launch());
        View root = task.getWindow().getDecorView();
        waitFor("the activeness figures", () -> text(root, R.id.look_vidio1).equals("/5个"));
        assertEquals("0", text(root, R.id.sc_dacheng));
        click(root, R.id.go_shop);
        // Back after a few seconds: the screen is closed before its countdown ends.
        ActivityController<GoodsListActivity> goods = Robolectric.buildActivity(GoodsListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        // The list is built by hand from the queued intent so the test holds its controller. It is
        // destroyed about 3 s into the countdown. The later 15 s and 1 s sleeps run past the
        // roughly 16 s a full countdown takes, so a browse that still got counted would show by
        // then.
        Thread.sleep(3000);
        idle();
        goods.pause().stop().destroy();
        Thread.sleep(15000);
        idle();
        Thread.sleep(1000);
        idle();
        // The server's figure is checked as well as the screen, which on its own could be stale.
        JsonObject figures = post("/task/api/task/activeness", "token", token);
        assertEquals("0", figures.getAsJsonObject("data").get("goods_browse_count").getAsString());
        assertEquals("0", text(root, R.id.sc_dacheng));
    }

    /**
     * J25 + J26: a package is refused without real-name, bought after it (spending bean), and then
     * listed in the records as in progress.
     */
    @Test
    public void packageNeedsRealNameThenShowsInRecords() throws Exception {
        String token = signIn("13700000003");
        MainActivity main = launch();
        DashboardActivity dash = openPackages(main);
        View root = dash.getWindow().getDecorView();
        RecyclerView rows = root.findViewById(R.id.task_list_c);
        // The three packages and a starting bean of 300.00 must both be shown before a row is
        // tapped.
        waitFor("the packages", () -> rows.getAdapter().getItemCount() == 3 && text(root, R.id.jiang_quan).equals("300.00"));
        waitFor("the member info", () -> memberInfoLoaded(dash));
        // Each row shows the price and what it gains: the total it returns less the price.
        assertTrue(seenWhileScrolling(rows).containsAll(List.of("100+20.00", "500+250.00", "1000+1000.00")));
        // Row 0 is the 100 package. The member has no real-name yet, so the tap only toasts.
        buyRow(rows, 0);
        assertEquals("请先到个人中心中去实名认证再来！", toast());

        realName(token);
        // The old screen is closed and the tab opened again so a fresh screen loads member info
        // that includes the new real-name.
        dash.finish();
        View root2 = openPackages(main).getWindow().getDecorView();
        RecyclerView rows2 = root2.findViewById(R.id.task_list_c);
        waitFor("the packages", () -> rows2.getAdapter().getItemCount() == 3);
        // The tap is repeated on each check until a confirming AlertDialog shows, because a tap
        // only leads there once the reopened screen has its member info.
        waitFor("the member info", () -> {
            buyRow(rows2, 0);
            return dialog() instanceof AlertDialog && dialog().isShowing();
        });
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("您将领取奖励初级任务包的任务,消耗100酱券"));
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 300.00 less the 100 the first package costs leaves 200.00.
        waitFor("the bean to be spent", () -> text(root2, R.id.jiang_quan).equals("200.00"));
        assertEquals("共1进行中", text(root2, R.id.recode_num));

        click(root2, R.id.go_recdoe);
        RecodeTaskListActivity records = next(RecodeTaskListActivity.class);
        View rec = records.getWindow().getDecorView();
        RecyclerView list = rec.findViewById(R.id.new_task_list);
        waitFor("the record", () -> list.getAdapter().getItemCount() == 1);
        idle();
        List<String> row = texts(list.findViewHolderForAdapterPosition(0).itemView);
        // The row's texts are the assertion message, so a failure shows what the row held.
        assertTrue(row.toString(), row.containsAll(List.of("初级任务包", "奖励周期30天", "4.0000", "进行中")));

        // Nothing is done yet: the done tab is empty and says so.
        click(rec, R.id.go_gose);
        waitFor("the done tab", () -> list.getAdapter().getItemCount() == 0);
        assertEquals("暂无记录数据", toast());
    }

    /** J25 mistake: a package that costs more bean than the member has is refused, and nothing is spent. */
    @Test
    public void packageBeyondTheBeanIsRefusedQuietly() throws Exception {
        String token = signIn("13700000004");
        // Real-name comes first, so the refusal below can only be about the bean.
        realName(token);
        DashboardActivity dash = openPackages(launch());
        View root = dash.getWindow().getDecorView();
        RecyclerView rows = root.findViewById(R.id.task_list_c);
        waitFor("the packages", () -> rows.getAdapter().getItemCount() == 3);
        waitFor("the member info", () -> {
            // Row 2 is the 1000 package, more than the 300.00 the member holds.
            buyRow(rows, 2);
            return dialog() instanceof AlertDialog && dialog().isShowing();
        });
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A quiet refusal leaves nothing on screen to wait for, so a fixed pause and an idle come
        // before checking that nothing moved.
        Thread.sleep(500);
        idle();
        assertEquals("300.00", text(root, R.id.jiang_quan));
        // A count of zero for status "0" means no order was created on the server.
        JsonObject records = post("/task/api/order/index", "token", token, "status", "0");
        assertEquals(0, records.getAsJsonObject("data").get("count").getAsInt());
    }

    /** J25: the VIP subsidy list and the reward video for the order count. */
    @Test
    public void packagesShowVipSubsidyAndCountAnOrderVideo() throws Exception {
        signIn("13700000005");
        DashboardActivity dash = openPackages(launch());
        View root = dash.getWindow().getDecorView();
        RecyclerView rows = root.findViewById(R.id.task_list_c);
        waitFor("the figures", () -> rows.getAdapter().getItemCount() == 3);
        assertEquals("（已完成0/5)", text(root, R.id.wan_cheng_num));

        click(root, R.id.go_butie);
        Dialog vip = dialog();
        assertTrue(vip.isShowing());
        List<String> shown = texts(vip.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("VIP补贴(元)") && shown.stream().anyMatch(
                s -> s.startsWith("VIP2") && s.endsWith("20.00 酱券")));
        vip.dismiss();

        click(root, R.id.videoBnt);
        waitFor("the order video to count", () -> text(root, R.id.wan_cheng_num).equals("（已完成1/5)"));

        // The bean figure links to its wallet.
        click(root, R.id.go_bean);
        Intent wallet = shadowOf(app).getNextStartedActivity();
        // Only the target's class name and its chuan_type extra are checked, not the wallet screen
        // itself.
        assertEquals("com.example.oneitemandroid.ui.act.BalanceActivity", wallet.getComponent().getClassName());
        assertEquals("bean", wallet.getStringExtra("chuan_type"));
    }

    /** J28: pick a unit, load, show; the stand-in's callbacks reach the screen in their order. */
    @Test
    public void rewardVideoScreenLoadsAndShows() {
        ARouter.getInstance().build("/act/RewardVideoActivity").navigation(app);
        RewardVideoActivity screen = next(RewardVideoActivity.class);
        View root = screen.getWindow().getDecorView();

        // Showing before a load is the harmless mistake.
        click(root, R.id.bt_show_reward);
        assertEquals("请先加载广告", toast());

        click(root, R.id.radio_vertical);
        // The label must be the ad_unit_id format filled with the vertical unit's id from
        // resources.
        String unit = screen.getString(R.string.reward_vertical_unit_id);
        assertEquals(String.format(screen.getString(R.string.ad_unit_id), unit), text(root, R.id.tv_ad_unit_id));
        click(root, R.id.bt_load_reward);
        assertEquals("激励视频素材缓存成功！", toast());
        // Clearing the log keeps earlier entries out, so only the show's callbacks are compared,
        // in order.
        ShadowLog.clear();
        click(root, R.id.bt_show_reward);
        assertEquals(List.of("onRewardedAdShow", "onVideoComplete", "onRewardVerify", "onRewardedAdClosed"),
                ShadowLog.getLogsForTag("RewardVideoActivity").stream().map(l -> l.msg).toList());
        assertEquals("激励onRewardedAdClosed！", toast());

        // One load allows one show; load-and-show plays again by itself.
        click(root, R.id.bt_show_reward);
        assertEquals("请先加载广告", toast());
        click(root, R.id.bt_load_show_reward);
        assertEquals("激励onRewardedAdClosed！", toast());
    }

    private TaskHomeActivity openTaskCenter(MainActivity main) {
        click(main.getWindow().getDecorView(), R.id.tab5);
        return next(TaskHomeActivity.class);
    }

    private DashboardActivity openPackages(MainActivity main) {
        click(main.getWindow().getDecorView(), R.id.tab2);
        return next(DashboardActivity.class);
    }

    /** The screen's member info (with auth_info) has come back, so a tap on a package is judged on it. */
    private static boolean memberInfoLoaded(DashboardActivity dash) {
        // userInfo is private, so it is read by reflection. A missing field fails the test through
        // AssertionError instead of passing quietly.
        try {
            java.lang.reflect.Field f = DashboardActivity.class.getDeclaredField("userInfo");
            f.setAccessible(true);
            return f.get(dash) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean buyRow(RecyclerView rows, int i) {
        // findViewHolderForAdapterPosition returns null for a row not laid out, so the row is
        // scrolled to and the looper idled first.
        rows.scrollToPosition(i);
        idle();
        click(rows.findViewHolderForAdapterPosition(i).itemView, R.id.taskBtn);
        return true;
    }

    /** Real-name through the server's own calls: two ID photos uploaded, then the authentication. */
    private static void realName(String token) throws Exception {
        // The two upload calls give the front and back image paths that the authentication post
        // needs.
        String front = upload(token), back = upload(token);
        JsonObject done = post("/api/memberauth/add", "token", token, "app_type", "app", "app_type_name", "APP",
                "auth_card_name", "张三", "auth_card_no", "11010519491231002X",
                "auth_card_front", front, "auth_card_back", back);
        // A code of 0 means the authentication was accepted. The whole response is the failure
        // message.
        assertEquals(done.toString(), 0, done.get("code").getAsInt());
    }

    private static String upload(String token) throws Exception {
        // Each part starts with "--" plus this boundary, and the body ends with the boundary
        // followed by "--", as multipart/form-data requires.
        String b = "----tasktest";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"token\"\r\n\r\n" + token + "\r\n"
                + "--" + b + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"id.jpg\"\r\n"
                + "Content-Type: image/jpeg\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        // These four bytes are the whole content sent for the file part.
        body.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        body.write(("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/upload/image").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
        // Writing to the output stream makes HttpURLConnection send the request as a POST.
        try (OutputStream out = c.getOutputStream()) {
            body.writeTo(out);
        }
        // getInputStream throws for an error status, so a refused upload fails the test there.
        try (InputStream in = c.getInputStream()) {
            JsonObject r = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertNotNull(r.toString(), r.get("data"));
            // The pic_path returned is the value that the authentication post takes as an image.
            return r.getAsJsonObject("data").get("pic_path").getAsString();
        }
    }
}
