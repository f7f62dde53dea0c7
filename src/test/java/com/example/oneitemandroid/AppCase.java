package com.example.oneitemandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.UtilsFileProvider;
import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.net.AppRepository;
import com.example.oneitemandroid.utils.CacheUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import shop.ShopServer;

/**
 * Runs the app under Robolectric against the shop-server replacement, the way a user reaches each
 * screen: activities are started from the intents the app itself sends.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    protected static ShopServer server;
    protected Application app;

    @Before
    public void startServer() {
        if (server == null) {
            server = ShopServer.start(0);
        }
        // The app's own setting for its server.
        Config.baseUrl = server.baseUrl();
        app = RuntimeEnvironment.getApplication();
        ShadowLog.stream = System.out;
        // A device starts the manifest's providers with the process; Robolectric only on first use.
        Robolectric.buildContentProvider(UtilsFileProvider.class).create(app.getPackageManager()
                .resolveContentProvider(app.getPackageName() + ".utilcode.fileprovider", 0));
    }

    @After
    public void resetStatics() throws Exception {
        // ARouter and LiveEventBus keep static state that would outlive this test's application.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        Field bus = LiveEventBusCore.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveEventBusCore.get())).clear();
    }

    /** Runs the main looper until the condition holds, as the app's background calls come back. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the app asked for last, with the intent it sent. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> expected) {
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity was started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** A step that may throw, for {@link #withServerOutOfReach}. */
    protected interface Step {
        void run() throws Exception;
    }

    /** Runs the step with the app's server setting pointed where nothing answers, then back. */
    protected static void withServerOutOfReach(Step step) throws Exception {
        Config.baseUrl = "http://127.0.0.1:1";
        AppRepository.Companion.getINSTANCE().resetApi();
        try {
            step.run();
        } finally {
            Config.baseUrl = server.baseUrl();
            AppRepository.Companion.getINSTANCE().resetApi();
        }
    }

    /** Starts the launcher screen and follows the splash to the main screen. */
    protected MainActivity launch() {
        Robolectric.buildActivity(HomeSplashActivity.class).setup();
        waitFor("the splash to move on", () -> shadowOf(app).peekNextStartedActivity() != null);
        return next(MainActivity.class);
    }

    protected static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        idle();
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every text a user can see in the view tree. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The texts shown while the list is scrolled through from top to bottom. */
    protected static Set<String> seenWhileScrolling(RecyclerView list) {
        Set<String> seen = new LinkedHashSet<>();
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            list.scrollToPosition(i);
            idle();
            seen.addAll(texts(list));
        }
        return seen;
    }

    /** Types the pay password into the app's PayDialog once it shows. */
    protected static void enterPayPassword(String password) {
        waitFor("the pay dialog", () -> dialog() != null && dialog().isShowing()
                && dialog().findViewById(R.id.pay_password) != null);
        ((EditText) dialog().findViewById(R.id.pay_password)).setText(password);
        idle();
    }

    /** Sets the member's pay password through the server's SMS-code calls. */
    protected static void setPayPassword(String token, String password) throws Exception {
        String key = post("/api/member/paypwdcode", "token", token).getAsJsonObject("data").get("key").getAsString();
        String code = server.lastSmsCode();
        post("/api/member/verifypaypwdcode", "token", token, "code", code, "key", key);
        post("/api/member/modifypaypassword", "token", token, "code", code, "key", key, "password", password);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Logs a new member in by saving the token the server issued, as UserLogin does. */
    protected String signIn(String mobile) throws Exception {
        String token = register(mobile, "");
        CacheUtils.Companion.getINSTANCE().saveToken(token);
        return token;
    }

    /** Registers a member through the server's own calls, reading its codes as a person would. */
    protected static String register(String mobile, String referrer) throws Exception {
        JsonObject captcha = post("/api/captcha/captcha", "app_type", "app").getAsJsonObject("data");
        String id = captcha.get("id").getAsString();
        String code = server.lastCaptchaCode();
        String key = post("/api/register/mobileCode", "mobile", mobile, "captcha_id", id, "captcha_code", code)
                .getAsJsonObject("data").get("key").getAsString();
        JsonObject done = post("/api/register/mobile", "mobile", mobile, "key", key, "code", server.lastSmsCode(),
                "password", "pass1234", "suid", referrer, "captcha_id", id, "captcha_code", code);
        return done.getAsJsonObject("data").get("token").getAsString();
    }

    protected static JsonObject post(String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(body.length() == 0 ? "" : "&").append(form[i]).append('=')
                    .append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new JsonParser().parse(read(c.getInputStream())).getAsJsonObject();
    }

    protected static String get(String url) throws Exception {
        return read(new URL(url).openStream());
    }

    private static String read(InputStream in) throws Exception {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            input.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
