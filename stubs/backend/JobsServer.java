/*
 * Stand-in for the app's backend (app.ashx), which can't be had here: a small HTTP server on this
 * machine with the jobs of stubs/backend/jobs.json, users and their records kept in memory. The app's
 * URLs stay as written; the JVM's http.proxyHost/http.proxyPort point them here. Every answer is
 * {"code":1|0,"msg":...,"data":...}.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class JobsServer {
    private final HttpServer server;
    private final JSONArray jobs;
    private final Map<Integer, String> phones = new HashMap<>();
    private final JSONArray records = new JSONArray();
    private int nextId = 1;

    /** Starts on a free port of this machine and points the JVM's HTTP proxy at it. */
    public JobsServer() throws IOException {
        jobs = JSON.parseArray(new String(Files.readAllBytes(Paths.get("stubs/backend/jobs.json")), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.ashx", this::handle);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String action = exchange.getRequestURI().getQuery().replace("action=", "");
        JSONObject answer = answer(action, JSON.parseObject(exchange.getRequestBody(), JSONObject.class));
        byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    private JSONObject answer(String action, JSONObject request) {
        int channel = request.getIntValue("channelId");
        int id = request.getIntValue("id");
        if (action.equals("GetCommonListByJson") && channel == 1) {
            return reply(1, "", page(jobs, request));
        }
        if (action.equals("GetCommonListByJson") && channel == 6) {
            int userId = request.getJSONObject("searchParams").getIntValue("userId");
            if (!phones.containsKey(userId)) {
                return reply(0, "用户不存在", null);
            }
            JSONArray rows = new JSONArray();
            for (Object record : records) {
                JSONObject row = (JSONObject) record;
                if (row.getIntValue("userId") == userId) {
                    JSONObject job = (JSONObject) job(row.getIntValue("jobId")).clone();
                    job.put("id", row.get("id"));
                    job.put("jobId", row.get("jobId"));
                    rows.add(job);
                }
            }
            return reply(1, "", page(rows, request));
        }
        if (action.equals("UpdateOrderByJson") && channel == 10) {
            String phone = request.getString("phone");
            if (phone == null || phone.isEmpty()) {
                return reply(0, "请输入手机号", null);
            }
            for (Map.Entry<Integer, String> user : phones.entrySet()) {
                if (user.getValue().equals(phone)) {
                    return reply(1, "登录成功", new JSONObject().fluentPut("id", user.getKey()));
                }
            }
            phones.put(nextId, phone);
            return reply(1, "登录成功", new JSONObject().fluentPut("id", nextId++));
        }
        if (action.equals("UpdateOrderByJson") && (channel == 4 || channel == 11) && !phones.containsKey(id)) {
            return reply(0, "用户不存在", null);
        }
        if (action.equals("UpdateOrderByJson") && channel == 4) {
            int jobId = request.getIntValue("jobId");
            if (job(jobId) == null) {
                return reply(0, "岗位不存在", null);
            }
            for (Object record : records) {
                if (((JSONObject) record).getIntValue("userId") == id && ((JSONObject) record).getIntValue("jobId") == jobId) {
                    return reply(1, "", null);
                }
            }
            records.add(new JSONObject().fluentPut("id", nextId++).fluentPut("userId", id).fluentPut("jobId", jobId));
            return reply(1, "", null);
        }
        if (action.equals("UpdateOrderByJson") && channel == 11) {
            phones.remove(id);
            records.removeIf(record -> ((JSONObject) record).getIntValue("userId") == id);
            return reply(1, "注销成功", null);
        }
        return reply(0, "未知请求", null);
    }

    private JSONObject job(int id) {
        for (Object job : jobs) {
            if (((JSONObject) job).getIntValue("id") == id) {
                return (JSONObject) job;
            }
        }
        return null;
    }

    private static JSONArray page(JSONArray rows, JSONObject request) {
        int limit = request.getIntValue("limit");
        int from = Math.min(rows.size(), (request.getIntValue("page") - 1) * limit);
        return new JSONArray(rows.subList(from, Math.min(rows.size(), from + limit)));
    }

    private static JSONObject reply(int code, String msg, Object data) {
        return new JSONObject().fluentPut("code", code).fluentPut("msg", msg).fluentPut("data", data);
    }
}
