/*
 * 服务器替身 (stand-in for the app's backend, which is not served and cannot be had).
 * A small working server on the JDK's com.sun.net.httpserver, listening on 127.0.0.1 only. It keeps
 * users, profiles, dynamics, follows, orders, wallets, feedback, uploaded files and chat/IM messages
 * in memory (fresh per instance) and answers the paths of service/RetrofitService (and the older
 * dao/impl paths where they are the same calls) with the envelope {"code","msg","data"}: 1 ok,
 * 0 error with msg, -1 empty page, 2 not logged in, 8 phone not bound. Every reply is computed from
 * what was stored. No SMS can be sent: the codes it would send are kept and readable through
 * smsCode(phone)/imageCode(token) and the "debugCode" field of the captcha replies.
 * Start: StubServer.start(port) (0 = free port) in tests, or `java stubserver.StubServer [port]`.
 * The app reaches it through the System property rentme.server = url().
 * This file: plumbing, state, account, config, uploads, chat and IM; StubJobs.java: the other jobs.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** 系统通知账号 (legacy code uses "10000" for the system account) */
    static final long SYSTEM_ID = 10000;
    static final String[] MEMBER = {"userId", "nick", "image", "singleImage", "authType", "birthday", "personalitySign",
            "age", "sex", "height", "constellation", "job", "provinceId", "cityId", "memberExpireTime", "publicTag",
            "idAttest", "popularity", "onlineStatus"};

    /** 一条存储记录：字段名 -> 值，原样写成 JSON */
    static class Rec extends LinkedHashMap<String, Object> {
        Rec p(Object... kv) {
            for (int i = 0; i < kv.length; i += 2) put((String) kv[i], kv[i + 1]);
            return this;
        }

        String s(String k) {
            Object v = get(k);
            return v == null ? "" : String.valueOf(v);
        }

        double d(String k) {
            Object v = get(k);
            if (v instanceof Number) return ((Number) v).doubleValue();
            try {
                return Double.parseDouble(s(k).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        long l(String k) {
            Object v = get(k);
            return v instanceof Long || v instanceof Integer ? ((Number) v).longValue() : (long) d(k);
        }

        int i(String k) {
            return (int) d(k);
        }

        Rec pick(String... ks) {
            Rec r = new Rec();
            for (String k : ks) if (containsKey(k)) r.put(k, get(k));
            return r;
        }
    }

    /** 一次请求：查询串、表单、multipart 文本段合在 p 里，文件段在 files 里 */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        final List<Object[]> files = new ArrayList<>(); // {name, fileName, contentType, bytes}
        Rec me;

        String s(String k) {
            String v = p.get(k);
            return v == null || "null".equals(v) ? "" : v.trim();
        }

        boolean has(String k) {
            return p.containsKey(k);
        }

        double d(String k, double def) {
            try {
                return s(k).isEmpty() ? def : Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long l(String k) {
            return (long) d(k, 0);
        }

        int i(String k, int def) {
            return (int) d(k, def);
        }

        long myId() {
            return me.l("userId");
        }
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(0, msg);
    }

    /** 做完了，只回信封 */
    static Object none(Object done) {
        return null;
    }

    interface H {
        Object h(Req r) throws Exception;
    }

    // ------------------------------------------------------------ 状态 ------------------------------------------------------------
    final Map<String, H> open = new HashMap<>(), auth = new HashMap<>();
    final Map<Long, Rec> users = new LinkedHashMap<>();
    final Map<String, Long> sessions = new HashMap<>();
    final Map<String, Long> unions = new HashMap<>();          // unionType:openId -> userId
    final Map<String, String> smsCodes = new HashMap<>();      // phone -> code
    final Map<String, String> imageCodes = new HashMap<>();    // token -> code
    final Map<String, Object[]> files = new HashMap<>();       // id -> {bytes, contentType}
    final List<Rec> imMsgs = new ArrayList<>();                // {msgId, from, to, content, subType, time}
    final Map<String, Long> readMarks = new HashMap<>(), clearMarks = new HashMap<>(); // me:peer -> msgId
    final List<Rec> sysMsgs = new ArrayList<>();               // 系统消息 PrivateMsg + toId
    final Set<String> friends = new HashSet<>();               // "small:big"
    final Set<String> follows = new HashSet<>();               // "me:other"
    final Map<String, String> remarks = new HashMap<>();       // me:other -> 备注
    final Map<String, Rec> shields = new LinkedHashMap<>();    // me:other -> ShieldPerson
    final List<Rec> visits = new ArrayList<>(), pops = new ArrayList<>();
    final Map<Long, Rec> dyns = new LinkedHashMap<>(), reviews = new LinkedHashMap<>();
    final List<Rec> likes = new ArrayList<>(), notices = new ArrayList<>();
    final Map<String, Rec> orders = new LinkedHashMap<>(), bills = new LinkedHashMap<>(), trans = new LinkedHashMap<>();
    final List<Rec> explains = new ArrayList<>();
    final Map<Long, Rec> cards = new LinkedHashMap<>(), realNames = new HashMap<>();
    final List<Rec> feedbacks = new ArrayList<>(), complaints = new ArrayList<>();
    final Map<Long, Rec> skills = new LinkedHashMap<>(), addresses = new LinkedHashMap<>(); // 旧版界面的技能服务、服务地址
    // 后台配置（服务器自己的设置）
    final Rec config = new Rec().p("useSendRedPage", 1, "sendRedPageMinMoney", 2, "sendRedPageMaxMoney", 10,
            "androidFunctionStatus", 0, "submitOrderNeedRealName", 0, "platformServiceMoney", 5.0, "reviewMoney", 1.0,
            "goTopMoney", 10.0, "freeApplyPerDay", 5);
    final List<Rec> tags = new ArrayList<>(), banks = new ArrayList<>(), prices = new ArrayList<>(), privileges = new ArrayList<>(),
            comTypes = new ArrayList<>(), bonafides = new ArrayList<>(), functions = new ArrayList<>(), resources = new ArrayList<>(),
            ads = new ArrayList<>(), shareTexts = new ArrayList<>();
    Rec latestApp; // 没有发布新版本时为 null
    long seq = 1000, nextUserId = 100001;
    final Random random = new Random();
    HttpServer http;

    StubServer() {
        String[] t = {"吃饭", "看电影", "逛街", "唱歌", "旅游", "运动健身", "打游戏", "聊天倾诉", "陪练", "拍照"};
        for (int i = 0; i < t.length; i++) tags.add(new Rec().p("tagId", (long) i + 1, "tagName", t[i]));
        String[] b = {"中国工商银行", "中国建设银行", "中国农业银行", "中国银行", "招商银行", "交通银行"};
        for (int i = 0; i < b.length; i++) banks.add(new Rec().p("id", (long) i + 1, "bankName", b[i], "bankLogo", "", "bankType", 1));
        banks.add(new Rec().p("id", (long) b.length + 1, "bankName", "支付宝", "bankLogo", "", "bankType", 2)); // 旧版添加支付宝按名字找它的 id
        prices.add(new Rec().p("memberOfOpenedProductId", 1L, "title", "1个月会员", "price", 30.0, "simpleDesc", "30天VIP特权", "image", "", "days", 30));
        prices.add(new Rec().p("memberOfOpenedProductId", 2L, "title", "3个月会员", "price", 80.0, "simpleDesc", "90天VIP特权", "image", "", "days", 90));
        prices.add(new Rec().p("memberOfOpenedProductId", 3L, "title", "12个月会员", "price", 268.0, "simpleDesc", "365天VIP特权", "image", "", "days", 365));
        // 会员特权：本服务器给会员的几项，用客户端（VipManagerActivity）说明它们时的名称；格子上的角标 dynSimpleDesc 为空
        String[] pv = {"专属标识", "免费下单", "互动评论", "免费查看", "免费视频", "查看访客", "隐身在线", "专属客服"};
        for (String p : pv) privileges.add(new Rec().p("title", p, "image", "", "dynSimpleDesc", ""));
        String[] c = {"色情低俗", "欺诈骗钱", "骚扰广告", "资料虚假", "其他"};
        for (int i = 0; i < c.length; i++) comTypes.add(new Rec().p("id", (long) i + 1, "typeName", c[i]));
        bonafides.add(new Rec().p("code", 1, "num", 0.2f, "desc2", "35")); // 诚意金：租金的 20%
        bonafides.add(new Rec().p("code", 2, "num", 0.5f, "desc2", "45"));
        bonafides.add(new Rec().p("code", 3, "num", 1f, "desc2", "20"));
        shareTexts.add(new Rec().p("sharetextId", 1, "text", "我在这里出租自己的时间，快来看看吧"));
        users.put(SYSTEM_ID, newUser(SYSTEM_ID, "", "").p("nick", "系统通知", "authType", 2, "publicTag", "官方", "imgVerifyStatus", 1));
        // 好友申请、动态消息、问答消息的会话账号（客户端 applyUserId 等 10001-10003），不列入好友和推荐
        String[] sys = {"好友申请", "动态消息", "问答消息"};
        for (int i = 0; i < sys.length; i++) users.put(SYSTEM_ID + 1 + i, newUser(SYSTEM_ID + 1 + i, "", "").p("nick", sys[i], "authType", 3));
        install();
        StubJobs.install(this);
    }

    // ------------------------------------------------------------ 启动 ------------------------------------------------------------
    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.http.createContext("/", s::handle);
        // 每个请求一个线程：一个读不完请求体的请求（客户端上传到一半放弃）不挡住别的请求
        s.http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on " + s.url());
    }

    /** 测试用：最近发给该手机号的短信验证码 */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** 测试用：图形验证码 */
    public synchronized String imageCode(String token) {
        return imageCodes.get(token);
    }

    // ------------------------------------------------------------ HTTP ------------------------------------------------------------
    void o(String name, H h) {
        open.put(name, h);
    }

    void a(String name, H h) {
        auth.put(name, h);
    }

    void handle(HttpExchange ex) throws IOException {
        Req r;
        try {
            r = parse(ex); // 在锁外读完请求体
        } catch (IOException e) {
            ex.close();
            return;
        }
        answer(ex, r);
    }

    synchronized void answer(HttpExchange ex, Req r) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("files/")) {
                Object[] f = files.get(path.substring(6).split("[_.]")[0]);
                if (f == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, (String) f[1], (byte[]) f[0]);
                return;
            }
            if (path.startsWith("captcha/")) {
                String code = imageCodes.get(path.substring(8).replace(".png", ""));
                if (code == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "image/png", captchaPng(code));
                return;
            }
            String name = path.startsWith("api/") ? path.substring(4) : path;
            H h = auth.get(name);
            boolean needsLogin = h != null;
            if (h == null) h = open.get(name);
            if (h == null) {
                reply(ex, 404, 0, "没有这个接口：" + path, null);
                return;
            }
            Long id = sessions.get(r.s("sessionId"));
            if (id != null && (r.s("userId").isEmpty() || r.s("userId").equals(String.valueOf(id)))) r.me = users.get(id);
            if (needsLogin && r.me == null) {
                reply(ex, 200, 2, "请先登录", null);
                return;
            }
            Object data;
            try {
                data = h.h(r);
            } catch (Fail f) {
                reply(ex, 200, f.code, f.getMessage(), null);
                return;
            }
            reply(ex, 200, 1, "成功", data);
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 200, 4, "服务器错误", null);
        } finally {
            ex.close();
        }
    }

    void reply(HttpExchange ex, int status, int code, String msg, Object data) throws IOException {
        // 出错/空页不带 data：列表接口的 data 是数组，{} 会让客户端解析失败
        Rec env = new Rec().p("code", code, "msg", msg, "data", data == null && code == 1 ? new Rec() : data);
        send(ex, status, "application/json;charset=UTF-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** 查询串、表单、multipart、请求头和 Cookie 里的参数（userId/sessionId 四处都收） */
    static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(ex.getRequestURI().getRawQuery(), r);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && m.find()) {
            // 客户端读不到要上传的文件时只发出了请求头，同一连接上接着到的是它的下一个请求：不当作请求体，
            // 不作答地关掉连接，客户端在新连接上重发那个请求
            byte[] sep = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            if (!Arrays.equals(ex.getRequestBody().readNBytes(sep.length), sep)) throw new IOException("上传没有请求体");
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            all.write(sep);
            all.write(ex.getRequestBody().readAllBytes());
            multipart(all.toByteArray(), m.group(1), r);
        } else {
            form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), r);
        }
        for (String k : new String[]{"userId", "sessionId"}) {
            String v = ex.getRequestHeaders().getFirst(k);
            if (v != null) r.p.putIfAbsent(k, v);
        }
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) for (String c : cookie.split(";")) {
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2) r.p.putIfAbsent(kv[0], kv[1]);
        }
        return r;
    }

    static void form(String s, Req r) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.p.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
    }

    static String dec(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static void multipart(byte[] body, String boundary, Req r) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            start += 2;
            int next = indexOf(body, sep, start), end = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || end < 0) break;
            String head = new String(body, start, end - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, end + 4, Math.max(end + 4, next - 2));
            String name = find(head, ";\\s*name=\"([^\"]*)\""), fileName = find(head, "filename=\"([^\"]*)\"");
            if (fileName != null) r.files.add(new Object[]{name, fileName, find(head, "(?i)content-type:\\s*(\\S+)"), content});
            else if (name != null) r.p.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    static String find(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------ 工具 ------------------------------------------------------------
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    long id() {
        return ++seq;
    }

    String code(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    /** 分页：pageNo（或 pageNumber）从 1 开始，每页 pageSize（默认 10，旧接口 row）；空页 code -1 */
    static List<Rec> page(Req r, List<Rec> all) {
        int size = r.i("pageSize", r.i("row", 10)), no = Math.max(1, r.i("pageNo", r.i("pageNumber", 1)));
        if (size <= 0) size = 10;
        int from = (no - 1) * size;
        if (from >= all.size()) throw new Fail(-1, "暂无数据");
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** 不分页的列表：空时 code -1 */
    static List<Rec> list(List<Rec> all) {
        if (all.isEmpty()) throw new Fail(-1, "暂无数据");
        return all;
    }

    static <T> List<T> where(java.util.Collection<T> c, Predicate<T> p) {
        return c.stream().filter(p).collect(Collectors.toList());
    }

    Rec user(long id) {
        Rec u = users.get(id);
        if (u == null) throw fail("用户不存在");
        return u;
    }

    Rec byPhone(String phone) {
        for (Rec u : users.values()) if (!phone.isEmpty() && phone.equals(u.s("userName"))) return u;
        return null;
    }

    boolean vip(Rec u) {
        return u.s("memberExpireTime").compareTo(now()) > 0;
    }

    static String pair(long a, long b) {
        return Math.min(a, b) + ":" + Math.max(a, b);
    }

    boolean isFriend(long a, long b) {
        return a != b && (friends.contains(pair(a, b)) || a == SYSTEM_ID || b == SYSTEM_ID);
    }

    Rec newUser(long id, String phone, String pass) {
        return new Rec().p("userId", id, "userName", phone, "passWord", pass,
                "nick", phone.length() >= 4 ? "租友" + phone.substring(phone.length() - 4) : "租友" + id, "image", "", "singleImage", "",
                "authType", 1, "birthday", "", "personalitySign", "", "age", 0, "sex", 1, "height", 0, "constellation", 0, "job", "",
                "provinceId", 0L, "cityId", 0L, "memberExpireTime", "", "publicTag", "", "idAttest", 0, "popularity", 0, "onlineStatus", 1,
                "price", "", "timeScope", "", "serviceTags", "", "serviceScope", "", "weixinNum", "", "phoneNum", phone, "imgVerifyStatus", -1,
                "wallet", 0.0, "frozenWallet", 0.0, "longitude", "", "latitude", "", "imPassWord", code(8), "createTime", now(), "topTime", "");
    }

    Rec register(String phone, String pass) {
        Rec u = newUser(nextUserId++, phone, pass);
        users.put(u.l("userId"), u);
        sysMsg(u.l("userId"), "欢迎注册！完善资料和出租信息后，就能被更多人发现。");
        return u;
    }

    Rec login(Rec u, Req r) {
        sessions.values().removeIf(id -> id == u.l("userId")); // 一个账号只留一个登录
        String sid = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        sessions.put(sid, u.l("userId"));
        u.p("device", r.s("device"), "deviceCode", r.s("deviceCode"), "channelId", r.s("channelId"), "appVersion", r.s("appVersion"));
        return new Rec().p("id", u.l("userId"), "sessionId", sid, "userName", u.s("userName"));
    }

    void sysMsg(long to, String text) {
        long id = id();
        sysMsgs.add(new Rec().p("id", id, "fromId", SYSTEM_ID, "toId", to, "creationDate", now(), "stanza", text, "msgType", 1,
                "title", "系统通知", "resLink", "", "resTime", 0, "thirdMessageId", String.valueOf(id)));
    }

    /** 他人/自己的资料 MemberInfo，按查看者算出关系字段 */
    Rec member(Rec u, Rec me) {
        long id = u.l("userId"), my = me == null ? 0 : me.l("userId");
        int applies = me == null ? 0 : (int) orders.values().stream().filter(o -> o.l("customerId") == my && o.i("orderCategory") == 7
                && o.s("createTime").startsWith(now().substring(0, 10))).count();
        int free = config.i("freeApplyPerDay");
        return u.pick(MEMBER).p("memberType", vip(u) ? 2 : 1, "remark", me == null ? "" : remarks.getOrDefault(my + ":" + id, ""),
                "rstatus", me != null && isFriend(my, id) ? 1 : 2,
                "fansQuantity", follows.stream().filter(f -> f.endsWith(":" + id)).count(),
                "attentionQuantity", follows.stream().filter(f -> f.startsWith(id + ":")).count(),
                "rentQuantity", orders.values().stream().filter(o -> o.l("renterId") == id && o.i("orderStatus") == 2).count(),
                "totalOrderNumber", free, "surplusOrderNumber", me != null && vip(me) ? free : Math.max(0, free - applies),
                "totalLookPrivateNumber", 0, "surplusLookPrivateNumber", 0);
    }

    Rec rentInfo(Rec u) {
        return u.pick("userId", "price", "timeScope", "serviceTags", "serviceScope", "weixinNum", "phoneNum", "imgVerifyStatus")
                .p("hasWeixinNum", u.s("weixinNum").isEmpty() ? 0 : 1);
    }

    // ------------------------------------------------------------ 文件 ------------------------------------------------------------
    Rec store(Req r, String defType) {
        if (r.files.isEmpty()) throw fail("没有收到文件");
        Object[] f = r.files.get(0);
        String fileName = r.s("fileFileName").isEmpty() ? (String) f[1] : r.s("fileFileName");
        String type = !r.s("fileContentType").isEmpty() ? r.s("fileContentType") : java.net.URLConnection.guessContentTypeFromName(fileName);
        if (type == null) type = f[2] != null && !((String) f[2]).contains("octet") && !((String) f[2]).startsWith("multipart") ? (String) f[2] : defType;
        int dot = fileName.lastIndexOf('.');
        String ext = dot >= 0 ? fileName.substring(dot + 1).replaceAll("[^A-Za-z0-9]", "") : defType.substring(defType.indexOf('/') + 1);
        String id = "f" + id();
        files.put(id, new Object[]{f[3], type});
        // 图片地址带 YM0000，客户端换成 240X240 等尺寸后照样取到原图
        return new Rec().p("url", url() + "files/" + id + (defType.startsWith("image") ? "_YM0000" : "") + "." + ext);
    }

    /** 本服务器上的图片的宽高 */
    int[] imageSize(String url) {
        Object[] f = url.contains("/files/") ? files.get(url.substring(url.lastIndexOf("/files/") + 7).split("[_.]")[0]) : null;
        try {
            BufferedImage img = f == null ? null : ImageIO.read(new ByteArrayInputStream((byte[]) f[0]));
            return img == null ? new int[]{0, 0} : new int[]{img.getWidth(), img.getHeight()};
        } catch (IOException e) {
            return new int[]{0, 0};
        }
    }

    /** 图形验证码：数字画成 3x5 点阵 */
    static byte[] captchaPng(String code) throws IOException {
        String[] font = {"111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
                "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};
        int s = 6, w = code.length() * 4 * s + 2 * s, h = 7 * s;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) img.setRGB(x, y, 0xF0F0F0);
        for (int c = 0; c < code.length(); c++) {
            String g = font[code.charAt(c) - '0'];
            for (int k = 0; k < 15; k++) {
                if (g.charAt(k) != '1') continue;
                for (int dx = 0; dx < s; dx++) for (int dy = 0; dy < s; dy++)
                    img.setRGB(s + (c * 4 + k % 3) * s + dx, s + (k / 3) * s + dy, 0x3050A0);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ------------------------------------------------------------ 聊天 ------------------------------------------------------------
    /** IM 消息内容：IM 替身或聊天服务器替身打包的 JSON 消息体，或纯文本 */
    static Rec body(String content) {
        Rec b = new Rec().p("msgType", 1, "stanza", content, "title", "", "resLink", "", "resTime", 0);
        try {
            JsonElement e = JsonParser.parseString(content);
            if (e.isJsonObject() && e.getAsJsonObject().has("msgType")) {
                JsonObject o = e.getAsJsonObject();
                for (String k : new String[]{"msgType", "resTime"}) if (o.has(k)) b.put(k, o.get(k).getAsInt());
                for (String k : new String[]{"stanza", "resLink", "title"}) if (o.has(k)) b.put(k, o.get(k).getAsString());
                if (o.has("summary")) b.put("title", o.get("summary").getAsString());
            }
        } catch (RuntimeException ignored) {
        }
        return b;
    }

    /** 存一条 IM 消息：IM 替身（im/send）和聊天服务器替身（StubXmpp）转发的 */
    synchronized Rec imMsg(String from, String to, String content, int subType) {
        long id = id(), time = System.currentTimeMillis();
        imMsgs.add(new Rec().p("msgId", id, "from", from, "to", to, "content", content, "subType", subType, "time", time));
        return new Rec().p("msgId", id, "time", time);
    }

    /** 我与 peer 的 IM 消息，清空记录之后的 */
    List<Rec> talk(long me, long peer) {
        long cleared = clearMarks.getOrDefault(me + ":" + peer, 0L);
        String a = String.valueOf(me), b = String.valueOf(peer);
        return where(imMsgs, m -> m.l("msgId") > cleared && (m.s("from").equals(a) && m.s("to").equals(b) || m.s("from").equals(b) && m.s("to").equals(a)));
    }

    Rec privateMsg(Rec m) {
        Rec b = body(m.s("content"));
        return new Rec().p("id", m.l("msgId"), "fromId", m.l("from"), "toId", m.l("to"), "creationDate", date(m.l("time")),
                "stanza", b.get("stanza"), "msgType", b.get("msgType"), "title", b.get("title"), "resLink", b.get("resLink"),
                "resTime", b.get("resTime"), "thirdMessageId", m.s("msgId"));
    }

    List<Rec> unread(long me, long peer) {
        long read = readMarks.getOrDefault(me + ":" + peer, 0L);
        return where(talk(me, peer), m -> m.s("to").equals(String.valueOf(me)) && m.l("msgId") > read);
    }

    void install() {
        // ---------------- 注册登录 ----------------
        o("ImageCaptca_findImageCaptcha", r -> {
            String token = Long.toHexString(random.nextLong()), c = code(4);
            imageCodes.put(token, c);
            return new Rec().p("imageCaptchaToken", token, "imageCaptchaUrl", url() + "captcha/" + token + ".png", "debugCode", c);
        });
        for (String[] k : new String[][]{{"Login_registCaptcha", "regist"}, {"Login_findPassCaptcha", "find"}, {"Union_banderCaptcha", "bind"}}) {
            o(k[0], r -> {
                String phone = r.s("userName");
                if (!phone.matches("1\\d{10}")) throw fail("手机号错误");
                if (r.has("imageCaptchaToken") && !r.s("imageCaptchaCode").equals(imageCodes.remove(r.s("imageCaptchaToken"))))
                    throw fail("图形验证码错误");
                if (k[1].equals("regist") && byPhone(phone) != null) throw fail("该手机号已注册");
                if (k[1].equals("find") && byPhone(phone) == null) throw fail("该手机号未注册");
                String c = code(6);
                smsCodes.put(phone, c);
                return new Rec().p("debugCode", c);
            });
        }
        o("Login_regist", r -> {
            checkSms(r);
            if (byPhone(r.s("userName")) != null) throw fail("该手机号已注册");
            if (r.s("passWord").length() < 6) throw fail("密码至少6位");
            register(r.s("userName"), r.s("passWord"));
            smsCodes.remove(r.s("userName"));
            return null;
        });
        o("Login_findPassWord", r -> {
            checkSms(r);
            Rec u = byPhone(r.s("userName"));
            if (u == null) throw fail("该手机号未注册");
            if (r.s("passWord").length() < 6) throw fail("密码至少6位");
            u.put("passWord", r.s("passWord"));
            smsCodes.remove(r.s("userName"));
            return null;
        });
        o("Login_login", r -> {
            Rec u = byPhone(r.s("userName"));
            if (u == null || u.s("passWord").isEmpty() || !u.s("passWord").equals(r.s("passWord"))) throw fail("用户名或密码错误");
            return login(u, r);
        });
        o("Union_loginByUnion", r -> {
            Long id = unions.get(r.s("unionType") + ":" + r.s("openId"));
            if (id == null) throw new Fail(8, "请先绑定手机号");
            return login(users.get(id), r);
        });
        o("Union_bindingPhone", r -> {
            checkSms(r); // 三方登录时同一个验证码还要给 Union_registByUnion 用，这里不作废
            if (r.me != null) {
                Rec other = byPhone(r.s("userName"));
                if (other != null && other != r.me) throw fail("该手机号已被其他账号绑定");
                r.me.p("userName", r.s("userName"), "phoneNum", r.s("userName"));
            }
            return null;
        });
        o("Union_registByUnion", r -> {
            checkSms(r);
            if (r.s("openId").isEmpty()) throw fail("三方账号信息不全");
            Rec u = byPhone(r.s("userName"));
            if (u == null) {
                u = register(r.s("userName"), "");
                u.p("nick", r.s("unionNick").isEmpty() ? u.s("nick") : r.s("unionNick"), "image", r.s("unionImage"), "sex", r.i("unionSex", 1));
            }
            unions.put(r.s("unionType") + ":" + r.s("openId"), u.l("userId"));
            smsCodes.remove(r.s("userName"));
            return login(u, r);
        });
        a("Login_loginOut", r -> {
            sessions.remove(r.s("sessionId"));
            return null;
        });
        a("Member_modifyPass", r -> {
            if (!r.me.s("passWord").equals(r.s("oldPassWord"))) throw fail("原密码错误");
            if (r.s("newPassWord").length() < 6) throw fail("新密码至少6位");
            r.me.put("passWord", r.s("newPassWord"));
            return null;
        });
        a("Member_upOnline", r -> none(r.me.p("onlineStatus", 1)));
        a("Member_downOnline", r -> {
            if (!vip(r.me)) throw new Fail(10, "开通会员才能隐身");
            r.me.put("onlineStatus", 0);
            return null;
        });
        a("Member_myInfo", r -> member(r.me, r.me));
        o("Contact_otherInfo", r -> member(user(r.l("otherUserId")), r.me));
        a("SimpleRent_myInfo", r -> rentInfo(r.me));
        // 手机号：租过TA（付了款的预约）才可见
        o("SimpleRent_otherInfo", r -> {
            long id = r.l("otherUserId"), my = r.me == null ? 0 : r.me.l("userId");
            Rec u = user(id);
            return rentInfo(u).p("phoneNum", id == my || orders.values().stream().anyMatch(o -> o.l("renterId") == id
                    && o.l("customerId") == my && o.i("orderCategory") == 1 && o.i("orderStatus") != -50) ? u.s("phoneNum") : "");
        });

        // ---------------- 配置 ----------------
        o("AppCommon_functionSwitch", r -> config.pick("useSendRedPage", "sendRedPageMinMoney", "sendRedPageMaxMoney",
                "androidFunctionStatus", "submitOrderNeedRealName"));
        o("AppCommon_staticCommonInfo", r -> config.pick("platformServiceMoney"));
        o("AppCommon_appUpgrade", r -> {
            // 只有真有更新才答 1（客户端见 1 就弹升级框）；用户点的检查（isUserCheck 1）才提示已是最新
            if (latestApp == null || newer(r.s("fullVersion"), latestApp.s("fullVersion")) <= 0)
                throw new Fail(r.i("isUserCheck", 0) == 1 ? 0 : -1, "已是最新版本");
            return latestApp;
        });
        o("AppCommon_dynFunctionList", r -> list(functions));
        o("AppCommon_multiResourceFile", r -> page(r, where(resources, f -> f.i("fileUseType") == r.i("fileUseType", 1))));
        o("Ad_appIndex", r -> list(ads));
        o("Share_memberInfoConf", r -> list(shareTexts).get(0));
        o("SimpleRent_serviceTagList", r -> list(tags));

        // ---------------- 上传 / 下载 ----------------
        o("YmUpload_image", r -> store(r, "image/png"));
        o("YmUpload_soundFile", r -> store(r, "audio/amr"));
        o("YmUpload_videoFile", r -> store(r, "video/mp4"));

        // ---------------- IM（IM 替身用，无需登录；IM 账号 = 用户 id） ----------------
        o("im/send", r -> {
            if (r.s("from").isEmpty() || r.s("to").isEmpty()) throw fail("缺少 from/to");
            return imMsg(r.s("from"), r.s("to"), r.s("content"), r.i("subType", 0));
        });
        o("im/messages", r -> list(where(imMsgs, m -> m.l("msgId") > r.l("after")
                && (m.s("from").equals(r.s("user")) && m.s("to").equals(r.s("peer")) || m.s("from").equals(r.s("peer")) && m.s("to").equals(r.s("user"))))));
        o("im/read", r -> { // 会话标为已读（到 upTo 这条）：应用服务器的会话列表据此算未读
            readMarks.merge(r.s("user") + ":" + r.s("peer"), r.l("upTo"), Math::max);
            return null;
        });
        o("im/conversations", r -> {
            Map<String, Rec> last = new LinkedHashMap<>();
            for (Rec m : imMsgs) {
                String peer = m.s("from").equals(r.s("user")) ? m.s("to") : m.s("to").equals(r.s("user")) ? m.s("from") : null;
                if (peer != null) last.put(peer, new Rec().p("peer", peer, "lastMsgId", m.get("msgId"), "lastContent", m.get("content"), "time", m.get("time")));
            }
            List<Rec> l = new ArrayList<>(last.values());
            l.sort(Comparator.comparingLong((Rec c) -> c.l("lastMsgId")).reversed());
            return list(l);
        });

        // ---------------- 聊天（应用服务器这一侧） ----------------
        a("Contact_myImAccountInfo", r -> new Rec().p("imUserId", r.me.s("userId"), "imPassWord", r.me.s("imPassWord")));
        a("Contact_otherImAccountInfo", r -> new Rec().p("imUserId", user(r.l("otherUserId")).s("userId"), "imPassWord", ""));
        a("Contact_thirdChatList", r -> {
            long me = r.myId();
            Map<Long, Rec> last = new LinkedHashMap<>();
            for (Rec m : imMsgs) {
                long peer = m.s("from").equals(String.valueOf(me)) ? m.l("to") : m.s("to").equals(String.valueOf(me)) ? m.l("from") : 0;
                if (peer != 0 && m.l("msgId") > clearMarks.getOrDefault(me + ":" + peer, 0L)) last.put(peer, m);
            }
            List<Rec> rows = new ArrayList<>();
            last.forEach((peer, m) -> {
                Rec b = body(m.s("content"));
                rows.add(new Rec().p("userId", peer, "creationDate", date(m.l("time")), "stanza", b.get("stanza"), "msgType", b.s("msgType"),
                        "noReadNum", unread(me, peer).size(), "sort", m.l("msgId")));
            });
            List<Rec> sys = where(sysMsgs, m -> m.l("toId") == me);
            if (!sys.isEmpty()) {
                Rec m = sys.get(sys.size() - 1);
                rows.add(new Rec().p("userId", SYSTEM_ID, "creationDate", m.get("creationDate"), "stanza", m.get("stanza"), "msgType", m.s("msgType"),
                        "noReadNum", sys.size(), "sort", m.l("id")));
            }
            rows.sort(Comparator.comparingLong((Rec c) -> c.l("sort")).reversed());
            rows.forEach(c -> c.put("nick", users.containsKey(c.l("userId")) ? users.get(c.l("userId")).s("nick") : ""));
            return page(r, rows);
        });
        a("Contact_thirdHistoryMsgList", r -> page(r, talk(r.myId(), r.l("otherUserId")).stream().map(this::privateMsg).collect(Collectors.toList())));
        a("Contact_thirdReadChat", r -> {
            List<Rec> t = talk(r.myId(), r.l("otherUserId"));
            if (!t.isEmpty()) readMarks.put(r.myId() + ":" + r.l("otherUserId"), t.get(t.size() - 1).l("msgId"));
            return null;
        });
        a("Contact_historyMsgList", r -> {
            List<Rec> l = unread(r.myId(), r.l("otherUserId")).stream().map(this::privateMsg).collect(Collectors.toList());
            java.util.Collections.reverse(l); // 新的在前：客户端拿第一条的 id 标记已读
            return page(r, l);
        });
        a("Contact_readOverHistoryMsg", r -> {
            readMarks.merge(r.myId() + ":" + r.l("otherUserId"), r.l("messageId"), Math::max);
            return null;
        });
        a("Contact_clearHistoryMsg", r -> {
            clearMarks.put(r.myId() + ":" + r.l("otherUserId"), seq);
            return null;
        });
        a("SystemMsg_historyMsgList", r -> {
            List<Rec> l = where(sysMsgs, m -> m.l("toId") == r.myId());
            java.util.Collections.reverse(l);
            return page(r, l);
        });
        a("SystemMsg_clearHistoryMsg", r -> {
            sysMsgs.removeIf(m -> m.l("toId") == r.myId() && m.l("id") <= r.l("messageId"));
            return null;
        });
        a("Contact_friendList", r -> {
            List<Rec> l = new ArrayList<>();
            for (Rec u : users.values()) {
                long id = u.l("userId");
                boolean pub = u.i("authType") == 2;
                if (id != r.myId() && (pub ? r.i("isPublicAccount", 1) == 1 : friends.contains(pair(r.myId(), id)))) l.add(member(u, r.me));
            }
            return page(r, l);
        });
        a("Contact_vipServicePublicAccount", r -> member(users.get(SYSTEM_ID), r.me));
        a("Contact_rosterGoIn", r -> {
            long me = r.myId(), other = user(r.l("otherUserId")).l("userId");
            // 好友只来自通过的申请 / 接受的订单
            boolean ok = isFriend(me, other) || orders.values().stream().anyMatch(o -> pair(o.l("customerId"), o.l("renterId")).equals(pair(me, other))
                    && !Arrays.asList(-50, -2, -1, 0).contains(o.i("orderStatus")));
            if (!ok) throw fail("对方还没有通过申请");
            friends.add(pair(me, other));
            return null;
        });
        a("Contact_rosterDelete", r -> {
            friends.remove(pair(r.myId(), r.l("otherUserId")));
            return null;
        });
    }

    /** 版本号逐段比较："1.10.0" 比 "1.9.0" 新 */
    static int newer(String have, String latest) {
        String[] a = have.split("\\."), b = latest.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && a[i].matches("\\d+") ? Integer.parseInt(a[i]) : 0, y = i < b.length && b[i].matches("\\d+") ? Integer.parseInt(b[i]) : 0;
            if (x != y) return Integer.compare(y, x);
        }
        return 0;
    }

    void checkSms(Req r) {
        String c = smsCodes.get(r.s("userName"));
        if (c == null || !c.equals(r.s("captcha"))) throw fail("短信验证码错误");
    }
}
