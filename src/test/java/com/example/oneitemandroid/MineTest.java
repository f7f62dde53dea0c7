/*
 * Drives the Mine tab and the screens it opens through the real UI against the test server. Each
 * test signs in a member, launches the app and reaches the screen by tapping, then checks what it
 * shows and, where it matters, re-reads the server through post. Results that other apps would
 * return (camera, album, region list, permission screen) are handed back by hand with Robolectric
 * shadows. The fields center and toAuth are set by openRealNameAuth and read later in the same
 * test. Pixel helpers (hasBadge, shows, near) check drawn images, and pick/find tap rows of list
 * dialogs.
 */
package com.example.oneitemandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.ui.act.BalanceActivity;
import com.example.oneitemandroid.ui.act.MemberUpgradeActivity;
import com.example.oneitemandroid.ui.act.MyFansActivity;
import com.example.oneitemandroid.ui.act.MyOrderListActivity;
import com.example.oneitemandroid.ui.act.MyQRCodeActivity;
import com.example.oneitemandroid.ui.act.OrderPayCashierActivity;
import com.example.oneitemandroid.ui.act.RealNameAuthActivity;
import com.example.oneitemandroid.ui.act.RegionsListActivity;
import com.example.oneitemandroid.ui.act.TaskTeamActivity;
import com.example.oneitemandroid.ui.act.UserCenterActivity;
import com.example.oneitemandroid.ui.fragment.MysFragment;
import com.example.oneitemandroid.utils.CacheUtils;
import com.flyco.dialog.widget.NormalListDialog;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.imageio.ImageIO;

/** J18–J23: the Mine tab and the screens it opens (issue 8). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTest extends AppCase {

    /** J18: logged out the Mine tab sends to the login; after a login it shows the member's figures. */
    @Test
    public void mineTabShowsProfileFiguresBadgesAndOpensItsScreens() throws Exception {
        // Logged out, the nickname shows the log-in prompt, and both the profile row and the fans
        // tile lead to UserLogin instead of their own screens.
        MainActivity main = launch();
        View mine = mine(main);
        assertEquals("立即登录", text(mine, R.id.tv_nickname));
        click(mine, R.id.layout_info);
        next(UserLogin.class);
        click(mine, R.id.relayout3);
        next(UserLogin.class);

        // A member with a WeChat order waiting to be paid logs in.
        String token = signIn("13600000001");
        // An address is added so the order below has somewhere to ship; the order is paid with
        // wechatpay and so stays waiting for payment, which is why the first order badge lights
        // and the second does not.
        post("/api/memberaddress/add", "token", token, "name", "张三", "mobile", "13600000001",
                "province_id", "110000", "city_id", "110100", "district_id", "110101", "address", "长安街1号",
                "full_address", "北京市北京城区东城区", "is_default", "1");
        post("/api/ordercreate/create", "token", token, "sku_id", "101", "num", "1", "balance_type", "wechatpay");
        // The tab loaded while logged out, so the login event is what makes it fetch the profile,
        // figures and badges again; the waits below poll until that reload lands.
        LiveEventBus.get(Config.LEB_LOGIN, Object.class).post(true);
        waitFor("the profile", () -> text(mine, R.id.tv_nickname).equals("136****0001"));
        waitFor("the task figures", () -> text(mine, R.id.tv3).equals("300.00"));
        assertEquals("普通会员", text(mine, R.id.tv_member_level));
        assertEquals("500.00", text(mine, R.id.tv1));
        assertEquals("200.00", text(mine, R.id.tv2));
        assertEquals("100.00", text(mine, R.id.tv4));
        // Badges are found by drawing the button and reading one pixel, see hasBadge.
        waitFor("the waitpay badge", () -> hasBadge(mine.findViewById(R.id.tbBnt1)));
        assertFalse(hasBadge(mine.findViewById(R.id.tbBnt2)));

        // The VIP subsidy list.
        click(mine, R.id.layout5);
        // The subsidy tile opens a dialog whose texts include the title and one row per VIP level
        // with its amount.
        assertTrue(texts(dialog().getWindow().getDecorView()).containsAll(
                List.of("VIP补贴(元)", "VIP1            5.00 酱券", "VIP2            20.00 酱券")));
        dialog().dismiss();

        // Each tile opens its screen.
        click(mine, R.id.golden_horse_layout);
        // The balance tile passes chuan_type "balance", and the first order button opens the order
        // list on tab 1.
        assertEquals("balance", next(BalanceActivity.class).getIntent().getStringExtra("chuan_type"));
        click(mine, R.id.tbBnt1);
        assertEquals(1, next(MyOrderListActivity.class).getIntent().getIntExtra("tabs", -1));
        click(mine, R.id.relayout2);
        next(MyQRCodeActivity.class);
        click(mine, R.id.relayout3);
        next(MyFansActivity.class);
        click(mine, R.id.relayout4);
        next(MemberUpgradeActivity.class);
        click(mine, R.id.relayout5);
        next(TaskTeamActivity.class);
    }

    /** J19: the user center shows the profile, saves the nickname and logs out. */
    @Test
    public void userCenterSavesNicknameAndLogsOut() throws Exception {
        String token = signIn("13600000002");
        MainActivity main = launch();
        View mine = mine(main);
        waitFor("the profile", () -> text(mine, R.id.tv_nickname).equals("136****0002"));
        click(mine, R.id.layout_info);
        UserCenterActivity center = next(UserCenterActivity.class);
        View root = center.getWindow().getDecorView();
        // The user center loads its profile after opening; the phone field showing the full number
        // is the sign it has arrived.
        waitFor("the user center", () -> text(root, R.id.phoneTV).equals("13600000002"));
        assertEquals("男", text(root, R.id.sex_et));
        assertEquals("未认证", text(root, R.id.reName));

        // An empty nickname is refused with the server's message.
        type(root, R.id.nicknameTV, "");
        click(root, R.id.title_right_txt);
        waitFor("the refusal", () -> "昵称不能为空".equals(toast()));
        type(root, R.id.nicknameTV, "小明");
        click(root, R.id.title_right_txt);
        // Waiting also for the dialog to close makes sure the save and its reload are over before
        // the server is queried.
        waitFor("the reloaded profile", () -> text(root, R.id.nicknameTV).equals("小明") && !dialog().isShowing());
        // The server copy is read too, so the new name is known to be stored and not only shown.
        assertEquals("小明", info(token).get("nickname").getAsString());

        // Logging out goes through a confirmation dialog; afterwards the cached token is empty and
        // the Mine tab behind falls back to its logged-out texts with its figures blank.
        click(root, R.id.outBtn);
        click(dialog().getWindow().getDecorView(), R.id.tv_outlogin);
        assertEquals("退出登录成功", toast());
        assertTrue(center.isFinishing());
        assertEquals("", CacheUtils.Companion.getINSTANCE().getToken());
        assertEquals("立即登录", text(mine, R.id.tv_nickname));
        assertEquals("", text(mine, R.id.tv1));
    }

    /** J20: real-name authentication with a photo from the camera and one from the album. */
    @Test
    public void realNameAuthenticationWithCameraAndAlbumPhotos() throws Exception {
        // openRealNameAuth also sets center and toAuth, which the end of this test needs to
        // deliver the result back.
        RealNameAuthActivity auth = openRealNameAuth("13600000003");
        View root = auth.getWindow().getDecorView();

        // Front: the first 拍照 asks for CAMERA; allowed, the camera opens and writes its picture to
        // the Uri it was given.
        answerCameraRequest(auth, R.id.id_zm_img, true);
        // answerCameraRequest already took the permission screen off the queue, so the next
        // started-for-result activity is the camera.
        Intent camera = shadowOf(auth).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera answers RESULT_OK with no data, so the screen reads the picture from the file
        // behind its own output Uri; a green JPEG is written there first.
        writeJpeg(new File(output.getPath()), GREEN);
        shadowOf(auth).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor("the uploaded front", () -> shows(root.findViewById(R.id.id_zm_img), GREEN));

        // Back: a picture picked from the album, which answers with a content Uri.
        Intent album = choosePhoto(auth, R.id.id_fm_img, 1);
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        File picked = new File(app.getCacheDir(), "gallery.jpg");
        writeJpeg(picked, BLUE);
        Uri content = Uri.parse("content://media/external/images/media/42");
        // Registering the stream lets the screen open the content Uri through the ContentResolver
        // and read the blue file, as it would read an album item.
        shadowOf(app.getContentResolver()).registerInputStream(content, new FileInputStream(picked));
        shadowOf(auth).receiveResult(album, Activity.RESULT_OK, new Intent().setData(content));
        waitFor("the uploaded back", () -> shows(root.findViewById(R.id.id_fm_img), BLUE));

        // A mistyped ID number (wrong check digit) is caught before anything is sent.
        type(root, R.id.user_edt, "王小明");
        type(root, R.id.id_card_no_edt, "110105194912310021");
        click(root, R.id.submitBtn);
        // The refusal comes before any request, so the screen stays open.
        assertEquals("请输入正确的身份证号", toast());
        assertFalse(auth.isFinishing());

        // A 15-digit number carries no check digit, so this one passes the form's checks and is
        // sent.
        type(root, R.id.id_card_no_edt, "440305880715001");
        click(root, R.id.submitBtn);
        waitFor("the submit", auth::isFinishing);
        assertEquals("提交成功", toast());
        // The user center started the auth screen for result; its result code and intent are
        // delivered to the center with the request captured in openRealNameAuth, which makes the
        // center reload as authenticated.
        shadowOf(center).receiveResult(toAuth.intent, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        View centerRoot = center.getWindow().getDecorView();
        waitFor("the authenticated profile", () -> text(centerRoot, R.id.reName).equals("已认证"));
        assertEquals("王小明", text(centerRoot, R.id.nameTV));
        assertEquals("440305880715001", text(centerRoot, R.id.idTV));
        // Once authenticated, the entry opens nothing.
        shadowOf(app).clearNextStartedActivities();
        click(centerRoot, R.id.reNameLayout);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** J20's rules: the name, the ID number (15 or 18 digits, real birth date, check digit) and both photos. */
    @Test
    public void realNameFormChecksEachFieldBeforeSubmitting() throws Exception {
        RealNameAuthActivity auth = openRealNameAuth("13600000006");
        View root = auth.getWindow().getDecorView();
        // A one-character name is refused even with a valid number ending in X, so the name is
        // checked before the number.
        type(root, R.id.user_edt, "王");
        type(root, R.id.id_card_no_edt, "11010519491231002X");
        click(root, R.id.submitBtn);
        assertEquals("请输入真实姓名", toast());

        type(root, R.id.user_edt, "王小明");
        // Right check digit, but 30 February.
        type(root, R.id.id_card_no_edt, "110105194902300012");
        click(root, R.id.submitBtn);
        assertEquals("请输入正确的身份证号", toast());
        // A lowercase x check digit and the 15-digit form both pass; each submit then stops at the
        // missing front photo, and the number is the assertion message so a failure names it.
        for (String valid : new String[]{"11010519491231002x", "110105491231002"}) {
            type(root, R.id.id_card_no_edt, valid);
            click(root, R.id.submitBtn);
            assertEquals(valid, "请上传身份证正面", toast());
        }

        // Refusing CAMERA ends the pick with a message; a photo cancelled in the camera is not uploaded.
        answerCameraRequest(auth, R.id.id_zm_img, false);
        assertEquals("没有相机权限，无法拍照", toast());
        // With CAMERA granted ahead of time, choosePhoto goes straight to the camera with no
        // permission request in between.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent camera = choosePhoto(auth, R.id.id_zm_img, 0);
        shadowOf(auth).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertEquals("您已取消获取照片", toast());
        // The cancelled photo left the front empty, so submitting still asks for it.
        click(root, R.id.submitBtn);
        assertEquals("请上传身份证正面", toast());

        Intent front = choosePhoto(auth, R.id.id_zm_img, 0);
        // The camera's output Uri is a file Uri, so its path is where the green picture is written
        // before RESULT_OK.
        writeJpeg(new File(((Uri) front.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), GREEN);
        shadowOf(auth).receiveResult(front, Activity.RESULT_OK, null);
        waitFor("the uploaded front", () -> shows(root.findViewById(R.id.id_zm_img), GREEN));
        click(root, R.id.submitBtn);
        assertEquals("请上传身份证反面", toast());
        assertFalse(auth.isFinishing());
    }

    /** J21: a member's fans (the members it invited) and its task team, with its own inviter. */
    @Test
    public void fansAndTaskTeamShowInviterAndInvitedMembers() throws Exception {
        // 11 has no inviter, 12 was invited by 11 and 13 by 12; only 12's token is cached before
        // launch, so the app starts as 12, with 11 as supervisor and 13 as its one fan.
        register("13600000011", "");
        CacheUtils.Companion.getINSTANCE().saveToken(register("13600000012", "13600000011"));
        register("13600000013", "13600000012");
        MainActivity main = launch();
        View mine = mine(main);

        click(mine, R.id.relayout3);
        MyFansActivity fans = next(MyFansActivity.class);
        View root = fans.getWindow().getDecorView();
        waitFor("the team", () -> text(root, R.id.tv_nickname).equals("136****0012"));
        assertEquals("主管:136****0011", text(root, R.id.userName));
        assertEquals("会员等级:普通会员", text(root, R.id.levelName));
        assertEquals("1", text(root, R.id.tv5));
        assertEquals("1", text(root, R.id.tv6));
        RecyclerView list = root.findViewById(R.id.recView);
        // Running the main looper lets the RecyclerView lay out, so position 0 has a bound view
        // holder to read.
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list.findViewHolderForAdapterPosition(0).itemView).containsAll(
                List.of("136****0013", "普通会员", "手机号:13600000013")));
        // chaKan opens a dialog counting the fans per member level.
        click(root, R.id.chaKan);
        assertTrue(texts(dialog().getWindow().getDecorView()).containsAll(List.of("身份信息/数量", "普通会员    1")));

        click(mine, R.id.relayout5);
        View team = next(TaskTeamActivity.class).getWindow().getDecorView();
        // tv9 counts the team and tv10 splits it by real-name status; the team dialog then lists
        // each member with an amount.
        waitFor("the task team", () -> text(team, R.id.tv9).equals("1"));
        assertEquals("136****0012", text(team, R.id.tv_nickname));
        assertEquals("已实名认证：0人\n未实名认证：1人", text(team, R.id.tv10));
        click(team, R.id.chaKan);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("136****0013    0.00"));
    }

    /** J22: the member's poster. */
    @Test
    public void posterShowsTheMembersImage() throws Exception {
        signIn("13600000004");
        View mine = mine(launch());
        click(mine, R.id.relayout2);
        MyQRCodeActivity qr = next(MyQRCodeActivity.class);
        ImageView poster = qr.findViewById(R.id.qrCode);
        // The server draws a red 360x560 poster; the screen shows it scaled to fit.
        waitFor("the poster", () -> {
            Bitmap b = shown(poster);
            // The bitmap may be scaled, so only its shape is checked against 360:560: |w*560 −
            // h*360| ≤ 560 lets the width be off by at most one pixel, e.g. 180x280 gives 0 and
            // 181x280 gives 560; the pixel near the corner must be within near()'s tolerance of
            // the poster colour.
            return b != null && Math.abs(b.getWidth() * 560 - b.getHeight() * 360) <= 560
                    && near(b.getPixel(2, 2), 0xFF4544);
        });
    }

    /** J23: pick an agent level and its regions, apply, and pay at the cashier. */
    @Test
    public void memberUpgradeAppliesAndOpensTheCashier() throws Exception {
        MemberUpgradeActivity upgrade = openUpgrade("13600000005");
        View root = upgrade.getWindow().getDecorView();
        // Level 1 is the city agent: its price fills moneyTV, and it needs a province and a city
        // but no district.
        chooseLevel(upgrade, 1);
        assertEquals("市级代理", text(root, R.id.changeTV));
        assertEquals("20000.00", text(root, R.id.moneyTV));
        assertEquals(View.VISIBLE, root.findViewById(R.id.cityTv).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.districtTv).getVisibility());

        // Provinces are listed under the parent "0"; cities are then asked for under the chosen
        // province's id 110000.
        pickRegion(upgrade, R.id.provinceTv, "0", 0, "北京市");
        pickRegion(upgrade, R.id.cityTv, "110000", 0, "北京城区");
        assertEquals("北京市北京城区", text(root, R.id.full_address));
        type(root, R.id.address, "长安街1号");
        click(root, R.id.add_bt);
        // Applying first goes to the server, so the cashier starts only once that answer is back.
        waitFor("the cashier", () -> shadowOf(app).peekNextStartedActivity() != null);
        OrderPayCashierActivity cashier = next(OrderPayCashierActivity.class);
        // The Tag extra tells the cashier it was opened from the upgrade screen, and it shows the
        // level's price as the amount.
        assertEquals("MemberUpgradeActivity", cashier.getIntent().getStringExtra("Tag"));
        View pay = cashier.getWindow().getDecorView();
        waitFor("the amount", () -> text(pay, R.id.total_price).equals("20000.00"));
        click(pay, R.id.payBtn);
        // No WeChat is installed on the test device, so paying ends in that message.
        waitFor("the answer of WeChat Pay", () -> cashier.getString(R.string.wechat_is_not_installed).equals(toast()));
    }

    /** J23's rules: a level first, then the regions its area_level asks for, each under the one above. */
    @Test
    public void memberUpgradeAsksForTheRegionsItsLevelNeeds() throws Exception {
        MemberUpgradeActivity upgrade = openUpgrade("13600000007");
        View root = upgrade.getWindow().getDecorView();
        // Without a level the form refuses before checking anything else.
        click(root, R.id.add_bt);
        assertEquals("请选择代理等级", toast());
        // Level 2, the county agent, also needs a district, so its picker becomes visible.
        chooseLevel(upgrade, 2);
        assertEquals(View.VISIBLE, root.findViewById(R.id.districtTv).getVisibility());
        type(root, R.id.address, "长安街1号");
        click(root, R.id.add_bt);
        assertEquals("请选择省市区", toast());
        // A city or district can only be picked under a picked parent; the refused tap starts no
        // region list.
        click(root, R.id.cityTv);
        assertEquals("请先选择省", toast());
        assertNull(shadowOf(app).getNextStartedActivity());

        pickRegion(upgrade, R.id.provinceTv, "0", 0, "北京市");
        click(root, R.id.districtTv);
        assertEquals("请先选择市", toast());
        pickRegion(upgrade, R.id.cityTv, "110000", 0, "北京城区");
        pickRegion(upgrade, R.id.districtTv, "110100", 0, "东城区");
        assertEquals("北京市北京城区东城区", text(root, R.id.full_address));

        // Another province drops the city and district picked under the first one.
        pickRegion(upgrade, R.id.provinceTv, "0", 1, "上海市");
        assertEquals("上海市", text(root, R.id.full_address));
        // The city field is cleared too, so submitting is refused again until a city and district
        // are picked under the new province.
        assertEquals("", text(root, R.id.cityTv));
        click(root, R.id.add_bt);
        assertEquals("请选择省市区", toast());
    }

    /**
     * Set by openRealNameAuth: the user center it opened and the request that started the auth
     * screen, kept so a test can deliver the auth screen's result back to the center. They hold
     * only after that call within the same test.
     */
    private UserCenterActivity center;
    private ShadowActivity.IntentForResult toAuth;

    /** Signs in a new member and goes Mine → user center → real-name authentication. */
    private RealNameAuthActivity openRealNameAuth(String mobile) throws Exception {
        signIn(mobile);
        View mine = mine(launch());
        click(mine, R.id.layout_info);
        center = next(UserCenterActivity.class);
        View root = center.getWindow().getDecorView();
        waitFor("the user center", () -> text(root, R.id.phoneTV).equals(mobile));
        assertEquals("未认证", text(root, R.id.reName));
        click(root, R.id.reNameLayout);
        // Peeking leaves the start queued for next() to take, while the captured request keeps the
        // intent the center will match its result to.
        toAuth = shadowOf(center).peekNextStartedActivityForResult();
        return next(RealNameAuthActivity.class);
    }

    /** Taps a photo, picks "点击拍照" (0) or "相册获取" (1), and returns the intent sent to the camera or album. */
    private static Intent choosePhoto(RealNameAuthActivity auth, int photo, int choice) {
        click(auth.getWindow().getDecorView(), photo);
        // The dialog must be the photo source chooser before a row is picked.
        assertTrue(texts(dialog().getWindow().getDecorView()).containsAll(List.of("请选择照片", "点击拍照", "相册获取")));
        pick(dialog(), choice);
        // Taking rather than peeking removes the request from the queue, so a later take sees a
        // newer one.
        ShadowActivity.IntentForResult started = shadowOf(auth).getNextStartedActivityForResult();
        assertNotNull(started);
        return started.intent;
    }

    /** Taps a photo, picks "点击拍照" while CAMERA is not granted, and answers the request it makes. */
    private void answerCameraRequest(RealNameAuthActivity auth, int photo, boolean allow) {
        click(auth.getWindow().getDecorView(), photo);
        pick(dialog(), 0);
        ShadowActivity.PermissionsRequest asked = shadowOf(auth).getLastRequestedPermission();
        // Exactly one permission, CAMERA, is asked for.
        assertEquals(List.of(Manifest.permission.CAMERA), List.of(asked.requestedPermissions));
        // The platform's permission screen, which the user answers.
        assertEquals(asked.requestCode, shadowOf(auth).getNextStartedActivityForResult().requestCode);
        // The grant is recorded in the app before the answer arrives, so the app's own permission
        // state agrees with the answer being delivered.
        if (allow) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        }
        // The answer is delivered by calling the callback with the matching request code; idle
        // then runs the screen's response, opening the camera or showing the refusal toast.
        auth.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        idle();
    }

    /**
     * Signs in a new member and opens the upgrade screen from the Mine tab's relayout4 tile.
     */
    private MemberUpgradeActivity openUpgrade(String mobile) throws Exception {
        signIn(mobile);
        View mine = mine(launch());
        click(mine, R.id.relayout4);
        return next(MemberUpgradeActivity.class);
    }

    /** Opens the agent levels, once loaded, and picks one. */
    private static void chooseLevel(MemberUpgradeActivity upgrade, int position) {
        // The tap is repeated on each poll until a NormalListDialog is showing, since the list
        // opens only once the levels have loaded.
        waitFor("the agent levels", () -> {
            click(upgrade.getWindow().getDecorView(), R.id.changeTV);
            return dialog() instanceof NormalListDialog && dialog().isShowing();
        });
        assertTrue(texts(dialog().getWindow().getDecorView()).containsAll(
                List.of("请选择代理等级", "省级代理", "市级代理", "区县代理")));
        pick(dialog(), position);
    }

    private static JsonObject info(String token) throws Exception {
        // Reads the member's data object straight from the server with the token.
        return post("/api/member/info", "token", token).getAsJsonObject("data");
    }

    /** Opens the Mine tab and returns its view. */
    private static View mine(MainActivity main) {
        click(main.getWindow().getDecorView(), R.id.tab4);
        // The tab's view is its MysFragment's view, found among the main activity's fragments.
        return mysFragment(main).getView();
    }

    private static MysFragment mysFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MysFragment) {
                return (MysFragment) f;
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** Whether the view shows a red number badge in its top-right corner. */
    private static boolean hasBadge(View view) {
        // The view is drawn into a bitmap of its own size and one pixel is read 8dp from the right
        // edge and 1.5dp from the top; it must be exactly opaque red, so any other colour there
        // counts as no badge. At density 2 on a 100-pixel-wide view the pixel read is (84, 3).
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        float dp = view.getResources().getDisplayMetrics().density;
        return b.getPixel((int) (view.getWidth() - 8 * dp), (int) (1.5f * dp)) == 0xFFFF0000;
    }

    /**
     * Picks a region of the list RegionsListActivity shows for the given parent and hands
     * its answer back to the upgrade screen.
     */
    private void pickRegion(MemberUpgradeActivity upgrade, int button, String parent, int position, String name) {
        click(upgrade.getWindow().getDecorView(), button);
        ShadowActivity.IntentForResult asked = shadowOf(upgrade).peekNextStartedActivityForResult();
        RegionsListActivity regions = next(RegionsListActivity.class);
        // The region list is told its parent through the cityId extra.
        assertEquals(parent, regions.getIntent().getStringExtra("cityId"));
        ListView list = regions.findViewById(R.id.rgo_province_lv);
        waitFor("the regions", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertTrue(texts(list.getAdapter().getView(position, null, list)).contains(name));
        // Tapping the row makes the region list set its result and finish.
        list.performItemClick(null, position, position);
        assertTrue(regions.isFinishing());
        // The result goes back to the upgrade screen with the intent it started the list with;
        // idle then lets it fill its fields.
        shadowOf(upgrade).receiveResult(asked.intent, shadowOf(regions).getResultCode(),
                shadowOf(regions).getResultIntent());
        idle();
    }

    /** The picture an ImageView shows, once it shows a loaded bitmap. */
    private static Bitmap shown(ImageView view) {
        Drawable d = view.getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    /** Taps a row of a list dialog (ActionSheetDialog, NormalListDialog). */
    private static void pick(Dialog d, int position) {
        // The list is the first ListView found depth-first in the dialog window.
        ListView list = find(d.getWindow().getDecorView(), ListView.class);
        assertNotNull("no list in the dialog", list);
        // The row's own view from the adapter is passed as the clicked view, so listeners reading
        // it get a real row.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /**
     * Searches depth-first in pre-order, the view itself first and then each child subtree in
     * order; the first match wins and null means no match.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Colours are 0xRRGGBB with no alpha byte, matching the three low bytes near() compares.
     */
    private static final int GREEN = 0x2E7D32;
    private static final int BLUE = 0x1565C0;

    /** Writes a photo of one colour, as a camera or gallery app would leave it. */
    private static void writeJpeg(File file, int rgb) throws Exception {
        // Parent directories are created first, since the camera's output directory may not exist
        // yet.
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, 320, 200);
        g.dispose();
        // ImageIO.write returns false when it finds no JPEG writer, which fails here instead of
        // leaving no picture.
        assertTrue(ImageIO.write(image, "jpg", file));
    }

    /** Whether the ImageView shows a loaded picture of (about) that colour. */
    private static boolean shows(ImageView view, int rgb) {
        Bitmap b = shown(view);
        // Only the centre pixel is read; JPEG compression and scaling shift colours slightly,
        // which near() allows.
        return b != null && near(b.getPixel(b.getWidth() / 2, b.getHeight() / 2), rgb);
    }

    /**
     * Compares the blue, green and red bytes (shifts 0, 8, 16), each within 12, ignoring alpha;
     * e.g. 0xFF2F7C30 against GREEN 0x2E7D32 differs by 2, 1 and 1 and matches.
     */
    private static boolean near(int argb, int rgb) {
        for (int shift = 0; shift <= 16; shift += 8) {
            if (Math.abs(((argb >> shift) & 0xFF) - ((rgb >> shift) & 0xFF)) > 12) {
                return false;
            }
        }
        return true;
    }
}
