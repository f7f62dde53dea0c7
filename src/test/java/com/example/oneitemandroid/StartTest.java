/*
 * Drives the app's start in Robolectric from the splash screen to MainActivity, then works through
 * the user-agreement dialog's two links and its accept button, waits for the home list and checks
 * that two back presses end the process. Each screen passed goes through show, which prints the
 * screen's texts and draws its decor view into a PNG under target/screens. The shots counter
 * numbers those files in the order they are taken. A second test checks that the SlapdashActivity
 * route finishes that screen at once and starts MainActivity.
 */
package com.example.oneitemandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.oneitemandroid.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * J1: the start, as a user sees it. Also the README's start command: it prints each screen it
 * passes with its visible texts and saves a screenshot of each under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartTest extends AppCase {
    /**
     * JUnit makes a new instance for each test method, so the numbering restarts at 1 in every
     * test.
     */
    private int shots;

    @Test
    public void splashLeadsToMainWithAgreementAndHomeTab() throws Exception {
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        show("HomeSplashActivity", splash.getWindow().getDecorView());
        // peekNextStartedActivity leaves the intent queued, so the splash's start of MainActivity
        // is still there for next to take.
        waitFor("the splash to move on", () -> shadowOf(app).peekNextStartedActivity() != null);
        MainActivity main = next(MainActivity.class);
        show("MainActivity + UserAgreementDialog", dialog().getWindow().getDecorView());

        // The agreement's links open the server's documents.
        View agreement = dialog().getWindow().getDecorView();
        click(agreement, R.id.yxTV);
        // getNextStartedActivity removes the intent it returns, so the intent read after the
        // second link click belongs to that click alone.
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The link's URL is fetched for real, which proves it points at a document the server
        // serves.
        assertTrue(get(link.getDataString()).contains("<html"));
        click(agreement, R.id.zcTV);
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().endsWith("key=PRIVACY_POLICY"));

        // Accepting saves it and asks for the permissions.
        click(agreement, R.id.cancelYesTv);
        assertFalse(dialog().isShowing());
        // The accepted agreement is kept in the cache as the string "1".
        assertEquals("1", CacheUtils.Companion.getINSTANCE().getArge());

        RecyclerView home = main.findViewById(R.id.recyclerView);
        // The three titles need not all be on screen at once, so they are gathered while the list
        // scrolls.
        waitFor("the home tab", () -> seenWhileScrolling(home).containsAll(
                List.of("平台公告第12期", "精选白酒礼盒", "纯粮白酒小瓶")));
        // Scrolling back to the top makes the screenshot show the top of the home tab.
        home.scrollToPosition(0);
        idle();
        show("MainActivity", main.getWindow().getDecorView());

        // Back twice within two seconds leaves.
        ShadowProcess.clearKilledProcesses();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void slapdashRouteForwardsToMain() {
        ARouter.getInstance().build("/oneitemandroid/SlapdashActivity").navigation();
        assertTrue(next(SlapdashActivity.class).isFinishing());
        next(MainActivity.class);
    }

    private void show(String name, View root) throws Exception {
        System.out.println("== " + name + ": " + texts(root));
        // Bitmap.createBitmap throws for a width or height of zero, which a root not yet laid out
        // would have, so each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Parts of the window that its views leave undrawn come out white rather than transparent.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File dir = new File("target/screens");
        dir.mkdirs();
        // The pre-increment makes the first file 1, and only the first word of the name is kept,
        // so "MainActivity + UserAgreementDialog" as the second shot becomes "2-MainActivity.png".
        try (FileOutputStream out = new FileOutputStream(new File(dir, ++shots + "-" + name.split(" ")[0] + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
