// Stand-in for the maker's account server behind com.ralterix.android.repository.network.api.service.Api,
// which cannot be had. It serves only the endpoints RequestViewModel calls, from memory, on a loopback port.
package com.ralterix.android.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Phone login with a one-time code, tourist accounts for devices not logged in, and per user a list
 * of mailboxes. Every answer is the JSON envelope {code, msg, data}; code 200 means success.
 */
public final class AccountServer {
    private static final int OK = 200;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    /** The code last sent to each phone; a login uses it up. */
    private final Map<String, String> codes = new HashMap<>();
    /** Token -> user (phone, or tourist name) of each open session. */
    private final Map<String, String> sessions = new HashMap<>();
    /** Phone (or tourist name) -> the user's mailboxes by id, in the order they were added. */
    private final Map<String, Map<Integer, Map<String, String>>> mailboxes = new HashMap<>();
    private int nextMailboxId = 1;
    private int nextTourist = 1;

    public AccountServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app's Api is built with. */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/";
    }

    /** The code the server texted to this phone and that is not used yet, or null. */
    public synchronized String sentCode(String phone) {
        return codes.get(phone);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(exchange.getRequestBody());
        Map<String, Object> answer;
        switch (exchange.getRequestURI().getPath()) {
            case "/login/sendMobileCode":
                answer = sendMobileCode(form);
                break;
            case "/login/doMobileLogin":
                answer = doMobileLogin(form);
                break;
            case "/login/doRegisterTourist":
                answer = doRegisterTourist();
                break;
            case "/login/doLoginOut":
                answer = doLoginOut(form);
                break;
            case "/email/list":
                answer = listEmail(form);
                break;
            case "/email/add":
                answer = addEmail(form);
                break;
            case "/email/del":
                answer = delEmail(form);
                break;
            default:
                answer = answer(404, "没有这个接口", null);
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> sendMobileCode(Map<String, String> form) {
        String phone = form.get("mobile");
        if (phone == null || phone.isEmpty()) {
            return answer(400, "请输入手机号", null);
        }
        codes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        return answer(OK, "验证码已发送", null);
    }

    private Map<String, Object> doMobileLogin(Map<String, String> form) {
        String phone = form.get("mobile");
        String code = form.get("code");
        if (phone == null || code == null || !code.equals(codes.get(phone))) {
            return answer(400, "验证码错误", null);
        }
        codes.remove(phone);
        return session(phone, phone);
    }

    /** Opens a session of the user; the answer carries its token. */
    private Map<String, Object> session(String name, String phone) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, name);
        mailboxes.computeIfAbsent(name, n -> new LinkedHashMap<>());
        Map<String, Object> user = new HashMap<>();
        user.put("token", token);
        user.put("mobile", phone);
        return answer(OK, "登录成功", user);
    }

    private Map<String, Object> doRegisterTourist() {
        return session("tourist-" + nextTourist++, "");
    }

    private Map<String, Object> doLoginOut(Map<String, String> form) {
        if (sessions.remove(form.get("token")) == null) {
            return answer(401, "请先登录", null);
        }
        return answer(OK, "已退出登录", null);
    }

    private Map<String, Object> listEmail(Map<String, String> form) {
        String user = sessions.get(form.get("token"));
        if (user == null) {
            return answer(401, "请先登录", null);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("list", new ArrayList<>(mailboxes.get(user).values()));
        return answer(OK, "", data);
    }

    private Map<String, Object> addEmail(Map<String, String> form) {
        String user = sessions.get(form.get("token"));
        if (user == null) {
            return answer(401, "请先登录", null);
        }
        String email = form.get("email");
        if (email == null || email.isEmpty()) {
            return answer(400, "请填写邮箱", null);
        }
        Map<String, String> mailbox = new LinkedHashMap<>(form);
        mailbox.remove("token");
        int id = nextMailboxId++;
        mailbox.put("id", String.valueOf(id));
        mailboxes.get(user).put(id, mailbox);
        Map<String, Object> data = new HashMap<>();
        data.put("info", mailbox);
        return answer(OK, "添加成功", data);
    }

    private Map<String, Object> delEmail(Map<String, String> form) {
        String user = sessions.get(form.get("token"));
        if (user == null) {
            return answer(401, "请先登录", null);
        }
        Integer id = parseId(form.get("id"));
        if (id == null || mailboxes.get(user).remove(id) == null) {
            return answer(404, "邮箱不存在", null);
        }
        return answer(OK, "删除成功", null);
    }

    private static Integer parseId(String id) {
        try {
            return id == null ? null : Integer.valueOf(id);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, Object> answer(int code, String msg, Object data) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("data", data);
        return answer;
    }

    private static Map<String, String> parseForm(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        String body = bytes.toString(StandardCharsets.UTF_8.name());
        if (body.isEmpty()) {
            return form;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8.name()), URLDecoder.decode(value, StandardCharsets.UTF_8.name()));
        }
        return form;
    }
}
