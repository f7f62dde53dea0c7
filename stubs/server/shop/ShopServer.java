// Stand-in for the app's shop server (not rebuilt): a small working replacement with in-memory
// state and a seed file (/shop/seed.json), served on 127.0.0.1. Every app call is a form POST
// answered with HTTP 200 and {code, success, message, data}; GET serves pictures and documents.
package shop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShopServer {

    /** The only message a member call answers with for a missing or unknown token. */
    static final String TOKEN_MESSAGE = "token已失效,请重新登录";

    /** A refused call: becomes {"code":-1,"success":false,"message":...}. */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;

        ApiError(String message) {
            super(message);
        }
    }

    interface Handler {
        Object handle(Req r) throws ApiError;
    }

    /** One parsed app call: form fields (and the file of a multipart upload). */
    static final class Req {
        final Map<String, String> form;
        final String authorization;
        final Data data;
        String fileName;
        byte[] fileBytes;

        Req(Map<String, String> form, String authorization, Data data) {
            this.form = form;
            this.authorization = authorization;
            this.data = data;
        }

        String p(String key) {
            String v = form.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(p(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The member of the token field (or, when no token field is sent, the Authorization header). */
        Data.Member member() throws ApiError {
            String token = form.containsKey("token") ? p("token") : (authorization == null ? "" : authorization.trim());
            Integer id = token.isEmpty() ? null : data.sessions.get(token);
            if (id == null) throw new ApiError(TOKEN_MESSAGE);
            return data.members.get(id);
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** {count, page_count, list} for the asked page (1-based) of the rows. */
    static Map<String, Object> page(List<?> rows, Req r, int defaultSize) {
        int size = r.i("page_size", defaultSize);
        if (size <= 0) size = defaultSize;
        int page = Math.max(1, r.i("page", 1));
        int count = rows.size();
        int from = (page - 1) * size;
        List<?> list = from >= count ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(count, from + size)));
        return map("count", count, "page_count", (count + size - 1) / size, "list", list);
    }

    final Data data = new Data();
    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> solidCache = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ShopServer(int port) throws IOException {
        UserApi u = new UserApi(data);
        ShopApi s = new ShopApi(data);
        TaskApi t = new TaskApi(data);
        routes.put("/api/captcha/captcha", u::captcha);
        routes.put("/api/login/login", u::login);
        routes.put("/api/register/mobileCode", u::mobileCode);
        routes.put("/api/register/mobile", u::register);
        routes.put("/api/member/info", u::info);
        routes.put("/api/member/modifynickname", u::modifyNickname);
        routes.put("/api/member/checkpaypassword", u::checkPayPassword);
        routes.put("/api/member/paypwdcode", u::payPasswordCode);
        routes.put("/api/member/verifypaypwdcode", u::verifyPayPasswordCode);
        routes.put("/api/member/modifypaypassword", u::modifyPayPassword);
        routes.put("/api/member/search", u::search);
        routes.put("/api/memberaccount/info", u::accountInfo);
        routes.put("/api/memberaccount/page", u::accountPage);
        routes.put("/api/memberaccount/transferconfig", u::transferConfig);
        routes.put("/api/memberaccount/transfer", u::transfer);
        routes.put("/api/memberaccount/give", u::give);
        routes.put("/api/memberaddress/page", u::addressPage);
        routes.put("/api/memberaddress/add", r -> u.addressSave(r, false));
        routes.put("/api/memberaddress/edit", r -> u.addressSave(r, true));
        routes.put("/api/memberaddress/info", u::addressInfo);
        routes.put("/api/memberaddress/delete", u::addressDelete);
        routes.put("/api/memberaddress/setdefault", u::addressSetDefault);
        routes.put("/api/address/lists", u::regionList);
        routes.put("/api/upload/image", u::upload);
        routes.put("/api/memberauth/add", u::authAdd);
        routes.put("/fenxiao/api/fenxiao/poster", u::poster);
        routes.put("/api/notice/lists", s::noticeLists);
        routes.put("/api/notice/page", s::noticePage);
        routes.put("/api/adv/detail", s::advDetail);
        routes.put("/api/goodssku/page", s::goodsPage);
        routes.put("/api/goodscategory/tree", s::categoryTree);
        routes.put("/api/goodssku/detail", s::goodsDetail);
        routes.put("/api/ordercreate/payment", s::orderPreview);
        routes.put("/api/ordercreate/create", s::orderCreate);
        routes.put("/api/pay/info", s::payInfo);
        routes.put("/api/pay/pay", s::pay);
        routes.put("/api/order/lists", s::orderLists);
        routes.put("/api/order/num", s::orderNum);
        routes.put("/api/order/detail", s::orderDetail);
        routes.put("/api/order/close", s::orderClose);
        routes.put("/api/order/takedelivery", s::orderTakeDelivery);
        routes.put("/api/order/pay", s::orderPay);
        routes.put("/api/order/package", s::orderPackage);
        routes.put("/merchant/ship", s::merchantShip);
        routes.put("/task/api/package/index", t::packageIndex);
        routes.put("/task/api/package/buy", t::packageBuy);
        routes.put("/task/api/ad/browse", t::adBrowse);
        routes.put("/task/api/task/browseGoods", t::browseGoods);
        routes.put("/task/api/order/index", t::recordIndex);
        routes.put("/task/api/task/activeness", t::activeness);
        routes.put("/task/api/task/team", t::taskTeam);
        routes.put("/api/member/team", t::memberTeam);
        routes.put("/task/api/taskagent/lists", t::agentLists);
        routes.put("/task/api/taskagent/apply", t::agentApply);

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(executor);
        http.start();
    }

    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public String lastCaptchaCode() {
        synchronized (data) {
            return data.lastCaptcha;
        }
    }

    public String lastSmsCode() {
        synchronized (data) {
            return data.lastSms;
        }
    }

    /** Merchant shipping of a paid order (waitsend -> waitconfirm, with logistics trends). */
    public void ship(String orderId) {
        synchronized (data) {
            for (Data.Order o : data.orders) {
                if (String.valueOf(o.id).equals(orderId)) {
                    data.ship(o);
                    return;
                }
            }
            throw new IllegalArgumentException("no order " + orderId);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- transport ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"POST".equals(ex.getRequestMethod())) {
                get(ex, path);
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Req req;
            if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
                req = new Req(new HashMap<>(), ex.getRequestHeaders().getFirst("Authorization"), data);
                multipart(body, type, req);
            } else {
                req = new Req(form(new String(body, StandardCharsets.UTF_8)), ex.getRequestHeaders().getFirst("Authorization"), data);
            }
            Handler h = routes.get(path);
            Map<String, Object> env;
            synchronized (data) {
                try {
                    if (h == null) throw new ApiError("接口地址错误");
                    env = map("code", 0, "success", true, "message", "操作成功", "data", h.handle(req));
                } catch (ApiError e) {
                    env = map("code", -1, "success", false, "message", e.getMessage(), "data", null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    env = map("code", -1, "success", false, "message", "服务器内部错误", "data", null);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", "error".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void get(HttpExchange ex, String path) throws IOException {
        if (path.equals("/document")) {
            String q = ex.getRequestURI().getRawQuery();
            String key = q == null ? "" : form(q).getOrDefault("key", "");
            JsonObject docs = data.seed.getAsJsonObject("documents");
            if (docs.has(key)) {
                JsonObject d = docs.getAsJsonObject(key);
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + Data.str(d, "title")
                        + "</title></head><body><h1>" + Data.str(d, "title") + "</h1>" + Data.str(d, "body") + "</body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        } else {
            String rel = path.startsWith("/") ? path.substring(1) : path;
            byte[] bytes;
            synchronized (data) {
                bytes = data.files.get(rel);
                if (bytes == null && data.seedImages.contains(rel))
                    bytes = solidCache.computeIfAbsent(rel, Pictures::solid);
            }
            if (bytes != null) {
                // Seed pictures and posters are PNG; uploads keep the type their name says.
                String lower = rel.toLowerCase();
                boolean jpeg = (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) && !data.seedImages.contains(rel);
                send(ex, 200, jpeg ? "image/jpeg" : "image/png", bytes);
                return;
            }
        }
        send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static Map<String, String> form(String body) {
        Map<String, String> m = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Splits a multipart/form-data body: text parts go to the form, the file part (any name) is kept as the file. */
    private static void multipart(byte[] body, String type, Req req) {
        String boundary = null;
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary line
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int contentStart = headEnd + 4, contentEnd = next - 2; // CRLF before the next boundary
            byte[] content = java.util.Arrays.copyOfRange(body, contentStart, Math.max(contentStart, contentEnd));
            String name = headerParam(head, "name"), filename = headerParam(head, "filename");
            // A file part has a filename, or at least a non-text Content-Type.
            String lowerHead = head.toLowerCase();
            boolean file = filename != null || (lowerHead.contains("content-type:") && !lowerHead.contains("text/plain"));
            if (file) {
                String ct = lowerHead.replaceAll("(?s).*content-type:\\s*[a-z]+/([a-z0-9.+-]+).*", "$1");
                req.fileName = filename != null ? filename : "upload." + (ct.equals(lowerHead) ? "jpg" : ct);
                req.fileBytes = content;
            } else if (name != null) {
                req.form.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String param) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(param + "=")) return p.substring(param.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
