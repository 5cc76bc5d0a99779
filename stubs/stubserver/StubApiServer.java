/*
 * Stand-in for the app's API server, which cannot be had here. It serves, on loopback, every
 * endpoint the app's requests name, and answers each from what the request sent and what it
 * holds: drivers, captchas, logins, tasks and appointments, location sessions, push channels,
 * feedback and photos. Its starting data is stubs/stub-data.json. It sends no SMS: each captcha
 * goes to its log instead.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Runs an HttpServer on a free loopback port; after start, getBaseUrl gives its address and every
 * request goes through handle, which serves photo GETs and multipart uploads itself and otherwise
 * parses the JSON body and dispatches on the path's last segment in the synchronized answer. Apart
 * from login, registration, captcha, password, update and channel calls, a request needs User-Id
 * and Token headers matching a token that login issued. Drivers, tasks, tokens, captchas and
 * sessions change only under the instance lock, and task status moves only along TASK_MOVES or
 * APPOINT_MOVES. lastCaptcha reads the newest code from the request log.
 */
public class StubApiServer {

    public static final String DEFAULT_DATA = "stubs/stub-data.json";

    /** Task states each state may move to, for tasks and for appointments. */
    private static final Map<String, List<String>> TASK_MOVES = new HashMap<String, List<String>>();
    private static final Map<String, List<String>> APPOINT_MOVES = new HashMap<String, List<String>>();

    static {
        TASK_MOVES.put("noallot", Arrays.asList("inpickup", "indriving", "canceling"));
        TASK_MOVES.put("inpickup", Arrays.asList("pickuped"));
        TASK_MOVES.put("pickuped", Arrays.asList("completed"));
        TASK_MOVES.put("indriving", Arrays.asList("completed"));
        APPOINT_MOVES.put("noreserve", Arrays.asList("reserved", "canceling"));
        APPOINT_MOVES.put("reserved", Arrays.asList("canceling"));
    }

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final List<JSONObject> drivers = new ArrayList<JSONObject>();
    private final List<JSONObject> tasks = new ArrayList<JSONObject>();
    private final JSONObject update;
    /** login token to user id */
    private final Map<String, String> logins = new HashMap<String, String>();
    /** "phone/scene" to its latest captcha */
    private final Map<String, Captcha> captchas = new HashMap<String, Captcha>();
    /** location session id to the task it follows */
    private final Map<String, JSONObject> locationSessions = new HashMap<String, JSONObject>();
    /** user id to the driver's last reported gps */
    private final Map<String, JSONObject> driverPositions = new HashMap<String, JSONObject>();
    /** push channel id to the user id it is bound to, "" before login */
    private final Map<String, String> channels = new HashMap<String, String>();
    private final Map<String, byte[]> photos = new HashMap<String, byte[]>();
    private final List<String> feedback = new ArrayList<String>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());

    private static final class Captcha {
        final String code;
        final long sentAt;

        Captcha(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private static final class Reply extends JSONObject {
        Reply(int ret, String status) {
            put("ret", ret);
            put("status", status);
        }

        Reply with(String key, Object value) {
            put(key, value);
            return this;
        }
    }

    public StubApiServer(Path dataFile) throws IOException {
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        for (Object driver : data.getJSONArray("drivers")) {
            drivers.add((JSONObject) driver);
        }
        for (Object task : data.getJSONArray("tasks")) {
            tasks.add((JSONObject) task);
        }
        update = data.getJSONObject("update");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public StubApiServer() throws IOException {
        this(Paths.get(DEFAULT_DATA));
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The address the app's setting "driver.api.base" takes. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/driver/v1/";
    }

    /** Every request and captcha, one line each, oldest first. */
    public List<String> getLog() {
        synchronized (log) {
            return new ArrayList<String>(log);
        }
    }

    /** The latest captcha the log shows for the phone, or null. */
    public String lastCaptcha(String phone) {
        List<String> lines = getLog();
        for (int i = lines.size() - 1; i >= 0; i--) {
            String[] parts = lines.get(i).split(" ");
            if (parts[0].equals("captcha") && parts[1].equals(phone)) {
                return parts[3];
            }
        }
        return null;
    }

    /** The review passes: the driver with this mobile may log in. */
    public synchronized void approve(String mobile) {
        JSONObject driver = driverByMobile(mobile);
        if (driver != null) {
            driver.put("approved", true);
        }
    }

    public synchronized JSONObject getDriver(String mobile) {
        JSONObject driver = driverByMobile(mobile);
        return driver == null ? null : (JSONObject) driver.clone();
    }

    public synchronized JSONObject getTask(String taskid) {
        JSONObject task = taskById(taskid);
        return task == null ? null : (JSONObject) task.clone();
    }

    public synchronized List<String> getFeedback() {
        return new ArrayList<String>(feedback);
    }

    public synchronized Map<String, String> getChannels() {
        return new HashMap<String, String>(channels);
    }

    public synchronized JSONObject getDriverPosition(String userid) {
        return driverPositions.get(userid);
    }

    /** A tourist's phone reports where the tourist is now. */
    public synchronized void moveTourist(String mobile, double longitude, double latitude) {
        for (JSONObject task : tasks) {
            for (Object item : task.getJSONArray("tourists")) {
                JSONObject tourist = (JSONObject) item;
                if (mobile.equals(tourist.getString("mobile"))) {
                    tourist.getJSONObject("address").put("gps", gps(longitude, latitude));
                }
            }
        }
    }

    private static JSONObject gps(double longitude, double latitude) {
        JSONObject gps = new JSONObject();
        gps.put("x", longitude);
        gps.put("y", latitude);
        gps.put("scale", 1.0);
        return gps;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String name = path.startsWith("/driver/v1/") ? path.substring(path.lastIndexOf('/') + 1) : "";
            byte[] body = exchange.getRequestBody().readAllBytes();
            if ("GET".equals(exchange.getRequestMethod()) && path.contains("/photo/")) {
                servePhoto(exchange, name);
            } else if (name.equals("uploadDriverPhoto")) {
                uploadPhoto(exchange, body);
            } else {
                JSONObject params = body.length == 0 ? new JSONObject()
                        : JSON.parseObject(new String(body, StandardCharsets.UTF_8));
                JSONObject reply = answer(name, params, exchange);
                log.add(exchange.getRequestMethod() + " " + name + " " + (reply == null ? 404 : reply.getIntValue("ret")));
                if (reply == null) {
                    send(exchange, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/json;charset=utf-8", reply.toJSONString().getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            log.add("error " + e);
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private synchronized JSONObject answer(String name, JSONObject params, HttpExchange exchange) {
        switch (name) {
        case "driverLogin":
            return login(params);
        case "driverRegister":
            return register(params);
        case "pushVerificationCode":
            return pushCaptcha(params);
        case "checkVerificationCode":
            return captchaMatches(params.getString("loginid"), params.getString("verificationcode"), null)
                    ? new Reply(10265, "验证通过") : new Reply(40261, "验证码错误");
        case "setDriverPassword":
            return setPassword(params);
        case "checkAndroidAppUpdate":
            return params.getIntValue("vcode") < update.getIntValue("vcode")
                    ? new Reply(10200, "发现新版本").with("codeinfo", update) : new Reply(10200, "已是最新版本");
        case "bindChannelId":
            return bindChannel(params, exchange);
        case "removeChannelId":
            channels.remove(params.getString("channelid"));
            return new Reply(10250, "解绑成功");
        default:
            break;
        }
        boolean known = Arrays.asList("getDriverInformation", "setDriverInformation", "getDriverAttachInfo",
                "getDriverTaskList", "getDriverAppointList", "setDriverTaskStatus", "setDriverAppointStatus",
                "getDriverTaskStatusList", "getDriverTaskDetail", "submitFeedback", "createLocationSession",
                "getLocationSession", "exitLocationSession", "updateDriverLocation").contains(name);
        if (!known) {
            return null;
        }
        String userid = signedInUser(exchange);
        if (userid == null) {
            return new Reply(40900, "登录已失效，请重新登录");
        }
        JSONObject driver = driverById(userid);
        switch (name) {
        case "getDriverInformation":
            return new Reply(10120, "成功").with("driver", profile(driver));
        case "setDriverInformation":
            return setInformation(driver, params);
        case "getDriverAttachInfo":
            return new Reply(10200, "成功").with("attachinfo", attachInfo(userid));
        case "getDriverTaskList":
            return new Reply(10200, "成功").with("items", list(userid, "task"));
        case "getDriverAppointList":
            return new Reply(10200, "成功").with("items", list(userid, "appoint"));
        case "setDriverTaskStatus":
            return moveTask(userid, params, "task", TASK_MOVES);
        case "setDriverAppointStatus":
            return moveTask(userid, params, "appoint", APPOINT_MOVES);
        case "getDriverTaskStatusList":
            return statusList(userid, params);
        case "getDriverTaskDetail":
            return detail(userid, params.getString("taskid"));
        case "submitFeedback":
            return submitFeedback(params);
        case "createLocationSession":
            return createLocationSession(userid);
        case "getLocationSession":
            return getLocationSession(driver, params.getString("sessionid"));
        case "exitLocationSession":
            return locationSessions.remove(params.getString("sessionid")) != null
                    ? new Reply(10601, "已退出位置共享") : new Reply(40601, "位置共享不存在");
        default:
            return updateLocation(userid, params.getJSONObject("gps"));
        }
    }

    /** The user id whose login token the request's headers carry, or null. */
    private String signedInUser(HttpExchange exchange) {
        String userid = exchange.getRequestHeaders().getFirst("User-Id");
        String token = exchange.getRequestHeaders().getFirst("Token");
        return userid != null && token != null && userid.equals(logins.get(token)) ? userid : null;
    }

    private JSONObject login(JSONObject params) {
        JSONObject driver = driverByMobile(params.getString("loginid"));
        if (driver == null || !driver.getString("password").equals(params.getString("password"))) {
            return new Reply(40101, "手机号或密码错误");
        }
        if (!driver.getBooleanValue("approved")) {
            return new Reply(40102, "注册信息审核中");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        logins.put(token, driver.getString("userid"));
        JSONObject info = new JSONObject();
        info.put("userid", driver.getString("userid"));
        info.put("token", token);
        return new Reply(10100, "登录成功").with("logininformation", info);
    }

    private JSONObject register(JSONObject params) {
        String phone = params.getString("loginid");
        if (isEmpty(phone) || isEmpty(params.getString("drivername")) || isEmpty(params.getString("password"))
                || isEmpty(params.getString("driverlicense"))) {
            return new Reply(40001, "注册信息不完整");
        }
        if (driverByMobile(phone) != null) {
            return new Reply(40103, "该手机号已注册");
        }
        if (!captchaMatches(phone, params.getString("verificationcode"), "register")) {
            return new Reply(40261, "验证码错误");
        }
        JSONObject driver = new JSONObject();
        driver.put("userid", String.valueOf(1001 + drivers.size()));
        driver.put("mobile", phone);
        driver.put("password", params.getString("password"));
        driver.put("name", params.getString("drivername"));
        driver.put("driverlicense", params.getString("driverlicense"));
        driver.put("sex", 1);
        driver.put("email", "");
        driver.put("photo", "");
        driver.put("approved", false);
        drivers.add(driver);
        return new Reply(10110, "注册成功，请等待审核");
    }

    private JSONObject pushCaptcha(JSONObject params) {
        String phone = params.getString("loginid");
        String scene = params.getString("scene");
        if (isEmpty(phone) || !("register".equals(scene) || "password".equals(scene))) {
            return new Reply(40001, "参数错误");
        }
        boolean registered = driverByMobile(phone) != null;
        if ("register".equals(scene) && registered) {
            return new Reply(40103, "该手机号已注册");
        }
        if ("password".equals(scene) && !registered) {
            return new Reply(40104, "该手机号未注册");
        }
        Captcha last = captchas.get(phone + "/" + scene);
        long now = System.currentTimeMillis();
        if (last != null && now - last.sentAt < 60 * 1000) {
            return new Reply(40260, "验证码发送过于频繁");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        captchas.put(phone + "/" + scene, new Captcha(code, now));
        log.add("captcha " + phone + " " + scene + " " + code);
        System.out.println("[stub server] captcha for " + phone + " (" + scene + "): " + code);
        return new Reply(10260, "验证码已发送");
    }

    /** The phone's latest captcha of the scene, or of any scene when scene is null. */
    private boolean captchaMatches(String phone, String code, String scene) {
        for (Map.Entry<String, Captcha> entry : captchas.entrySet()) {
            String[] key = entry.getKey().split("/");
            if (key[0].equals(phone) && (scene == null || key[1].equals(scene))
                    && entry.getValue().code.equals(code)) {
                return true;
            }
        }
        return false;
    }

    private JSONObject setPassword(JSONObject params) {
        JSONObject driver = driverByMobile(params.getString("loginid"));
        if (driver == null) {
            return new Reply(40104, "该手机号未注册");
        }
        if (!captchaMatches(params.getString("loginid"), params.getString("verificationcode"), "password")) {
            return new Reply(40261, "验证码错误");
        }
        if (isEmpty(params.getString("newpassword"))) {
            return new Reply(40001, "密码不能为空");
        }
        driver.put("password", params.getString("newpassword"));
        return new Reply(10155, "密码已重置");
    }

    private JSONObject bindChannel(JSONObject params, HttpExchange exchange) {
        String channel = params.getString("channelid");
        if (isEmpty(channel)) {
            return new Reply(40001, "参数错误");
        }
        String userid = logins.get(String.valueOf(exchange.getRequestHeaders().getFirst("Token")));
        channels.put(channel, userid == null ? "" : userid);
        return new Reply(10250, "绑定成功");
    }

    private static JSONObject profile(JSONObject driver) {
        JSONObject profile = new JSONObject();
        for (String key : Arrays.asList("userid", "name", "sex", "email", "mobile", "driverlicense", "photo")) {
            profile.put(key, driver.get(key));
        }
        return profile;
    }

    private JSONObject setInformation(JSONObject driver, JSONObject params) {
        String mobile = params.getString("mobile");
        if (isEmpty(params.getString("name")) || isEmpty(params.getString("driverlicense")) || isEmpty(mobile)) {
            return new Reply(40001, "资料不完整");
        }
        JSONObject other = driverByMobile(mobile);
        if (other != null && other != driver) {
            return new Reply(40103, "该手机号已被使用");
        }
        for (String key : Arrays.asList("name", "email", "mobile", "driverlicense")) {
            driver.put(key, params.getString(key));
        }
        driver.put("sex", params.getIntValue("sex"));
        return new Reply(10130, "保存成功");
    }

    private JSONObject attachInfo(String userid) {
        Calendar now = Calendar.getInstance();
        int month = 0;
        int total = 0;
        int appoint = 0;
        for (JSONObject task : tasks) {
            if (!userid.equals(task.getString("driver"))) {
                continue;
            }
            if ("appoint".equals(task.getString("kind"))) {
                appoint += "noreserve".equals(task.getString("status")) ? 1 : 0;
            } else if ("completed".equals(task.getString("status"))) {
                total++;
                Calendar finished = Calendar.getInstance();
                finished.setTimeInMillis(task.getLongValue("finishtime") * 1000);
                if (finished.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                        && finished.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
                    month++;
                }
            }
        }
        JSONObject info = new JSONObject();
        info.put("monthcount", month);
        info.put("totalcount", total);
        info.put("appointcount", appoint);
        return info;
    }

    /** The driver's open tasks or appointments: neither completed nor canceled. */
    private JSONArray list(String userid, String kind) {
        JSONArray items = new JSONArray();
        for (JSONObject task : tasks) {
            String status = task.getString("status");
            boolean isClosed = "completed".equals(status) || "canceled".equals(status);
            if (userid.equals(task.getString("driver")) && kind.equals(task.getString("kind")) && !isClosed) {
                items.add(task);
            }
        }
        return items;
    }

    private JSONObject moveTask(String userid, JSONObject params, String kind, Map<String, List<String>> moves) {
        JSONObject task = taskById(params.getString("taskid"));
        if (task == null || !userid.equals(task.getString("driver")) || !kind.equals(task.getString("kind"))) {
            return new Reply(40404, "任务不存在");
        }
        String to = params.getString("status");
        List<String> allowed = moves.get(task.getString("status"));
        boolean driving = "driving".equals(task.getString("type"));
        if (allowed == null || !allowed.contains(to) || ("inpickup".equals(to) && driving)
                || ("indriving".equals(to) && !driving)) {
            return new Reply(40250, "任务当前状态不允许此操作");
        }
        task.put("status", to);
        if ("completed".equals(to)) {
            task.put("finishtime", String.valueOf(System.currentTimeMillis() / 1000));
        }
        return new Reply(10250, "操作成功");
    }

    /** Tasks of a status, newest id first, those below sinceid when it is positive, count at most. */
    private JSONObject statusList(String userid, JSONObject params) {
        String status = params.getString("status");
        int sinceid = params.getIntValue("sinceid");
        int count = params.getIntValue("count");
        List<JSONObject> matching = new ArrayList<JSONObject>();
        for (JSONObject task : tasks) {
            if (userid.equals(task.getString("driver")) && task.getString("status").equals(status)
                    && (sinceid <= 0 || task.getIntValue("taskid") < sinceid)) {
                matching.add(task);
            }
        }
        matching.sort((a, b) -> b.getIntValue("taskid") - a.getIntValue("taskid"));
        JSONArray items = new JSONArray();
        for (JSONObject task : matching.subList(0, count > 0 ? Math.min(count, matching.size()) : matching.size())) {
            JSONObject item = new JSONObject();
            for (String key : Arrays.asList("taskid", "type", "status", "finishtime")) {
                item.put(key, task.get(key));
            }
            items.add(item);
        }
        return new Reply(10200, "成功").with("items", items);
    }

    private JSONObject detail(String userid, String taskid) {
        JSONObject task = taskById(taskid);
        if (task == null || !userid.equals(task.getString("driver"))) {
            return new Reply(40404, "任务不存在");
        }
        JSONObject detail = (JSONObject) task.clone();
        detail.put("peopleTotal", task.getIntValue("totaladultcount") + task.getIntValue("totalchildcount"));
        return new Reply(10200, "成功").with("task", detail);
    }

    private JSONObject submitFeedback(JSONObject params) {
        String text = params.getString("feedback");
        if (isEmpty(text) || text.length() > 300) {
            return new Reply(40001, "反馈内容应为1到300字");
        }
        feedback.add(text);
        return new Reply(10250, "感谢您的反馈");
    }

    private JSONObject createLocationSession(String userid) {
        for (JSONObject task : tasks) {
            if (userid.equals(task.getString("driver"))
                    && Arrays.asList("inpickup", "indriving", "pickuped").contains(task.getString("status"))) {
                String id = UUID.randomUUID().toString().replace("-", "");
                locationSessions.put(id, task);
                return new Reply(10600, "位置共享已创建").with("sessionid", id);
            }
        }
        return new Reply(40600, "没有进行中的任务");
    }

    /** The tourists of the session's task that have a position (type 0), and the driver (type 1). */
    private JSONObject getLocationSession(JSONObject driver, String sessionid) {
        JSONObject task = locationSessions.get(sessionid);
        if (task == null) {
            return new Reply(40601, "位置共享不存在");
        }
        JSONArray infos = new JSONArray();
        for (Object item : task.getJSONArray("tourists")) {
            JSONObject tourist = (JSONObject) item;
            JSONObject address = tourist.getJSONObject("address");
            if (address != null && address.getJSONObject("gps") != null) {
                infos.add(locationInfo(tourist.getString("name"), tourist.getString("mobile"), 0, address.getJSONObject("gps")));
            }
        }
        JSONObject position = driverPositions.get(driver.getString("userid"));
        if (position != null) {
            infos.add(locationInfo(driver.getString("name"), driver.getString("mobile"), 1, position));
        }
        return new Reply(10600, "成功").with("sessioninformation", infos);
    }

    private static JSONObject locationInfo(String name, String mobile, int type, JSONObject gps) {
        JSONObject info = new JSONObject();
        info.put("name", name);
        info.put("mobile", mobile);
        info.put("type", type);
        info.put("gps", gps);
        return info;
    }

    private JSONObject updateLocation(String userid, JSONObject gps) {
        if (gps == null || !gps.containsKey("x") || !gps.containsKey("y")) {
            return new Reply(40001, "缺少位置");
        }
        driverPositions.put(userid, gps(gps.getDoubleValue("x"), gps.getDoubleValue("y")));
        return new Reply(10602, "位置已更新");
    }

    /** The multipart body's one part, the photo: stored, and served back as the driver's photo. */
    private void uploadPhoto(HttpExchange exchange, byte[] body) throws IOException {
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int at = contentType.indexOf("boundary=");
        byte[] photo = at < 0 ? null : multipartPart(body, contentType.substring(at + "boundary=".length()));
        int status;
        synchronized (this) {
            String userid = signedInUser(exchange);
            if (userid == null) {
                status = 401;
            } else if (photo == null || photo.length == 0) {
                status = 400;
            } else {
                photos.put(userid, photo);
                String host = exchange.getRequestHeaders().getFirst("Host");
                String path = exchange.getRequestURI().getPath();
                driverById(userid).put("photo", "http://" + host + path.substring(0, path.lastIndexOf('/') + 1)
                        + "photo/" + userid + ".jpg");
                status = 200;
            }
        }
        log.add("POST uploadDriverPhoto " + status);
        send(exchange, status, "application/json;charset=utf-8",
                new Reply(status == 200 ? 10140 : 40001, status == 200 ? "头像已更新" : "上传失败").toJSONString()
                        .getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] multipartPart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("--" + boundary);
        int headersEnd = start < 0 ? -1 : text.indexOf("\r\n\r\n", start);
        int end = headersEnd < 0 ? -1 : text.indexOf("\r\n--" + boundary, headersEnd + 4);
        return end < 0 ? null : Arrays.copyOfRange(body, headersEnd + 4, end);
    }

    private void servePhoto(HttpExchange exchange, String fileName) throws IOException {
        byte[] photo;
        synchronized (this) {
            photo = photos.get(fileName.replace(".jpg", ""));
        }
        if (photo == null) {
            send(exchange, 404, "text/plain", "no photo".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "image/jpeg", photo);
        }
    }

    private JSONObject driverByMobile(String mobile) {
        for (JSONObject driver : drivers) {
            if (driver.getString("mobile").equals(mobile)) {
                return driver;
            }
        }
        return null;
    }

    private JSONObject driverById(String userid) {
        for (JSONObject driver : drivers) {
            if (driver.getString("userid").equals(userid)) {
                return driver;
            }
        }
        return null;
    }

    private JSONObject taskById(String taskid) {
        for (JSONObject task : tasks) {
            if (task.getString("taskid").equals(taskid)) {
                return task;
            }
        }
        return null;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // one request a connection: no kept-alive connection to go stale between tests
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
