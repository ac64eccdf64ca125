/*
 * 服务器替身的其余接口 (part of the stand-in for the app's backend, which is not served; see StubServer):
 * profile, follows/fans/visitors, home lists, shields, dynamics with likes/reviews/rewards, orders,
 * payment orders and the wallet, VIP, feedback and reports, and the older screens' skill services,
 * service addresses and profile check. All state lives in the StubServer
 * instance. Payment: only the wallet can complete a payment (balance kept here); Alipay/WeChat get
 * well-formed requests that their stand-ins answer unpaid.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.StubServer.*;

final class StubJobs {
    final StubServer s;

    StubJobs(StubServer s) {
        this.s = s;
    }

    static void install(StubServer s) {
        new StubJobs(s).install();
    }

    // ------------------------------------------------------------ 视图 ------------------------------------------------------------
    boolean shielded(Rec me, long other) {
        Rec sp = me == null ? null : s.shields.get(me.l("userId") + ":" + other);
        return sp != null && sp.s("deadlineTime").compareTo(now()) > 0;
    }

    /** 可被推荐的用户：普通账号、不是自己、没被我屏蔽 */
    List<Rec> people(Rec me) {
        return where(s.users.values(), u -> u.i("authType") == 1 && (me == null || u.l("userId") != me.l("userId")) && !shielded(me, u.l("userId")));
    }

    void pop(long userId, int n) {
        s.pops.add(new Rec().p("userId", userId, "n", n, "time", System.currentTimeMillis()));
        Rec u = s.users.get(userId);
        u.put("popularity", u.i("popularity") + n);
    }

    boolean top(Rec u) {
        return u.s("topTime").startsWith(now().substring(0, 10));
    }

    Rec searchRent(Rec u, Rec me) {
        List<Rec> ds = where(s.dyns.values(), d -> d.l("userId") == u.l("userId") && d.i("deleted") == 0);
        Rec last = ds.isEmpty() ? null : ds.get(ds.size() - 1);
        return u.pick("userId", "nick", "image", "singleImage", "age", "sex", "provinceId", "cityId", "serviceScope", "personalitySign",
                "idAttest", "serviceTags").p("price", u.d("price"), "memberType", s.vip(u) ? 2 : 1,
                "attentionStatus", me != null && s.follows.contains(me.l("userId") + ":" + u.l("userId")) ? 1 : 0,
                "newDycType", last == null ? 0 : last.i("dycType"), "newDycCreateTime", last == null ? "" : last.s("createTime"),
                "popularityNum", u.i("popularity"));
    }

    List<Rec> rents(List<Long> ids, Rec me) {
        return ids.stream().filter(s.users::containsKey).map(id -> searchRent(s.users.get(id), me)).collect(Collectors.toList());
    }

    List<Long> followIds(long id, boolean fans) {
        List<Long> l = new ArrayList<>();
        for (String f : s.follows) {
            String[] p = f.split(":");
            if (Long.parseLong(p[fans ? 1 : 0]) == id) l.add(Long.parseLong(p[fans ? 0 : 1]));
        }
        java.util.Collections.reverse(l);
        return l;
    }

    List<Rec> paidBills(long dynId, String... kinds) {
        return where(s.bills.values(), b -> b.l("friendDynId") == dynId && b.i("isPayed") == 1 && Arrays.asList(kinds).contains(b.s("kind")));
    }

    boolean canRead(Rec d, Rec me) {
        if (d.i("root") != 4 && d.s("videoUrl").isEmpty()) return true;
        if (me == null) return false;
        long my = me.l("userId");
        return d.l("userId") == my || s.vip(me) || paidBills(d.l("friendDynId"), "private", "videoReward").stream().anyMatch(b -> b.l("userId") == my);
    }

    Rec discover(Rec d, Rec me) {
        Rec u = s.users.get(d.l("userId"));
        long id = d.l("friendDynId");
        return d.pick("friendDynId", "userId", "text", "images", "imageSize", "dycType", "videoUrl", "resTime", "createTime", "pageviews",
                "questionInfo", "questionUserId", "cityId", "width", "height").p("nick", u.s("nick"), "image", u.s("image"),
                "sex", u.i("sex"), "memberType", s.vip(u) ? 2 : 1, "idAttest", u.i("idAttest"),
                "isDoGood", me != null && s.likes.stream().anyMatch(l -> l.l("friendDynId") == id && l.l("userId") == me.l("userId")) ? 1 : 0,
                "goodNum", s.likes.stream().filter(l -> l.l("friendDynId") == id).count(),
                "reviews", s.reviews.values().stream().filter(v -> v.l("friendDynId") == id && v.i("payed") == 1).count(),
                "rewardNum", paidBills(id, "reward", "videoReward").size(), "privateRedPageNum", paidBills(id, "private").size(),
                "canRead", canRead(d, me) ? 1 : 0);
    }

    Rec dyn(long id) {
        Rec d = s.dyns.get(id);
        if (d == null || d.i("deleted") == 1) throw fail("动态不存在或已删除");
        return d;
    }

    List<Rec> dyns(Req r, Predicate<Rec> p, Comparator<Rec> sort) {
        List<Rec> l = where(s.dyns.values(), d -> d.i("deleted") == 0 && !shielded(r.me, d.l("userId")) && p.test(d));
        l.sort(sort == null ? Comparator.comparingLong((Rec d) -> d.l("friendDynId")).reversed() : sort);
        return page(r, l).stream().map(d -> discover(d, r.me)).collect(Collectors.toList());
    }

    /** dycRootType：负数 = 除该类以外，正数 = 只要该类（4 私密，5 问答视频） */
    Predicate<Rec> root(Req r, long userId) {
        int t = r.i("dycRootType", 0);
        return d -> d.l("userId") == userId && (t == 0 || (t < 0 ? d.i("root") != -t : d.i("root") == t));
    }

    Rec liker(long userId, double money) {
        return s.users.get(userId).pick("userId", "nick", "image").p("payMoney", money);
    }

    void notice(long to, long dynId, long from, int type, String text) {
        if (to != from) s.notices.add(new Rec().p("reviewMsgId", s.id(), "toUserId", to, "friendDynamicId", dynId, "reviewUserId", from,
                "reviewType", type, "text", text, "createTime", now(), "read", 0));
    }

    Rec reviewMsg(Rec n) {
        Rec d = s.dyns.get(n.l("friendDynamicId")), u = s.users.get(n.l("reviewUserId"));
        return new Rec().p("reviewMsgId", n.get("reviewMsgId"), "friendDynamicId", d.get("friendDynId"), "friendDynamicText", d.s("text"),
                "friendDynamicImages", d.s("images"), "friendDynamicVideoUrl", d.s("videoUrl"), "friendDynamicImageSize", d.i("imageSize"),
                "friendDynamicDycType", d.i("dycType"), "reviewUserId", u.l("userId"), "reviewUserNick", u.s("nick"),
                "reviewUserImage", u.s("image"), "reviewType", n.i("reviewType"), "text", n.s("text"), "createTime", n.s("createTime"));
    }

    // ------------------------------------------------------------ 订单 ------------------------------------------------------------
    String tagName(long tagId) {
        return s.tags.stream().filter(t -> t.l("tagId") == tagId).map(t -> t.s("tagName")).findFirst().orElse("");
    }

    Rec newOrder(Req r, int category, int status, double money) {
        Rec me = r.me, renter = s.user(r.l("renterId"));
        if (renter.l("userId") == r.myId() || renter.i("authType") != 1) throw fail("不能给该用户下单");
        if (money < 0) throw fail("金额错误");
        String number = String.valueOf(s.id());
        Rec o = new Rec().p("number", number, "customerId", r.myId(), "renterId", renter.l("userId"), "orderStatus", status,
                "orderCategory", category, "orderTime", r.s("orderTime"), "orderAddress", r.s("orderAddress"), "mobile", r.s("mobile"),
                "canPayMoney", money, "remark", r.s("remark"), "systemReward", 0.0, "howLongTime", r.i("howLongTime", 0),
                "serviceTag", tagName(r.l("serviceTagId")), "createTime", now(), "payTime", "", "handleTime", "", "finishTime", "",
                "buyCount", 1, "price", renter.d("price"), "unitName", "小时", "title", "", "images", "", "imageSize", 0, "serveTime", "",
                "serveMethod", 0, "renterAddress", "", "renterName", renter.s("nick"), "renterPhone", renter.s("phoneNum"),
                "renterCityId", renter.l("cityId"), "customerAddress", "", "customerName", me.s("nick"),
                "customerPhone", r.s("mobile").isEmpty() ? me.s("phoneNum") : r.s("mobile"), "customerCityId", me.l("cityId"),
                "realPayMoney", 0.0, "realGainMoney", 0.0, "isPayed", status == -50 ? 0 : 1, "bonafideMoney", 0.0, "refuseMark", "",
                "questionInfo", "", "answerType", 0, "answerResImage", "", "answerResLink", "", "answerResTime", 0,
                "deletedByCustomer", 0, "deletedByRenter", 0);
        s.orders.put(number, o);
        return o;
    }

    Rec orderView(Rec o, Rec me) {
        Rec other = s.users.get(o.l("customerId") == me.l("userId") ? o.l("renterId") : o.l("customerId"));
        Rec v = new Rec();
        v.putAll(o);
        // 按客户端 model.UserOrderIpiVo 的字段类型：realPayMoney、realGainMoney、price 是 int，canPayMoney 是字符串
        return v.p("userId", other.l("userId"), "nick", other.s("nick"), "image", other.s("image"), "realPayMoney", (int) o.d("realPayMoney"),
                "realGainMoney", (int) o.d("realGainMoney"), "price", (int) o.d("price"), "canPayMoney", o.s("canPayMoney"));
    }

    /** 好友申请送达：好友申请账号（10001）给对方发一条 IM 消息，对方的消息列表里便有"好友申请"一行 */
    Rec applied(Rec o) {
        s.imMsgs.add(new Rec().p("msgId", s.id(), "from", String.valueOf(SYSTEM_ID + 1), "to", o.s("renterId"),
                "content", o.s("customerName") + "请求加你为好友", "subType", 0, "time", System.currentTimeMillis()));
        return o;
    }

    /** side 是 customerId 或 renterId：我是订单的这一方，且看得到它（顾客没付款的订单对方看不到，订单详情页也这样告诉顾客） */
    static boolean party(Rec o, String side, long me) {
        return o.l(side) == me && (side.equals("customerId") || o.i("orderStatus") != -50);
    }

    /** role 1 顾客，2 雇主（被约的人），0 任一方 */
    Rec order(Req r, int role) {
        Rec o = s.orders.get(r.s("number"));
        if (o == null) throw fail("订单不存在");
        boolean c = o.l("customerId") == r.myId(), t = o.l("renterId") == r.myId();
        if (!(role == 1 ? c : role == 2 ? t : c || t)) throw fail("无权操作该订单");
        return o;
    }

    /** 订单从 from 中的某个状态走到 to */
    Rec step(Req r, int role, int to, Integer... from) {
        Rec o = order(r, role);
        if (!Arrays.asList(from).contains(o.i("orderStatus"))) throw fail("订单状态已改变，请刷新");
        return o.p("orderStatus", to, "handleTime", now());
    }

    static int tranTypeOf(Rec o) {
        int c = o.i("orderCategory");
        return c == 6 ? 12 : c == 5 || c == 8 ? 9 : c == 11 || c == 1 ? 3 : 6;
    }

    /** 订单完成时对方所得：诚意订单是诚意金；旧版预约（1）付的只是平台的信息费，愿付金额当面交给对方 */
    static double earned(Rec o) {
        int c = o.i("orderCategory");
        return c == 11 || c == 1 ? o.d("bonafideMoney") : o.d("realPayMoney");
    }

    /** 订单完成，托管的钱给雇主 */
    void gain(Rec o, double money) {
        o.p("realGainMoney", money, "finishTime", now());
        if (money > 0) credit(o.l("renterId"), money, 5, o.l("customerId"), "订单收入", o.s("number"));
    }

    /** 订单取消/拒绝，托管的钱退回顾客 */
    void refund(Rec o) {
        if (o.d("realPayMoney") > 0) credit(o.l("customerId"), o.d("realPayMoney"), tranTypeOf(o), o.l("renterId"), "订单退款", o.s("number"));
    }

    Rec explain(Rec o, int type, Req r) {
        String imgs = r.s("explainImages");
        Rec e = new Rec().p("number", o.s("number"), "explainText", r.s("explainText"), "explainImages", imgs,
                "explainImageSize", imgs.isEmpty() ? 0 : imgs.split(",").length, "refundExplainType", type, "refundExplainStatus", 0);
        s.explains.add(e);
        return e;
    }

    /** 诚意金试算：档位 share 是租金（单价 × 时长）的几分之几；平台不另收服务费（rentServicePrice，金额详情页的“平台服务费”） */
    Rec bonafideMoney(Rec renter, Rec me, double share, int hours) {
        double price = renter.d("price"), info = s.vip(me) ? 0 : s.config.d("platformServiceMoney"), bonafide = money(price * hours * share);
        return new Rec().p("rentPrice", price, "rentServicePrice", 0.0, "totalPrice", money(price * hours + info),
                "infoPrice", info, "bonafideMoney", bonafide, "betrayalFee", money(bonafide * 0.3), "howLongTime", hours);
    }

    /**
     * 取消订单的钱（取消页 calMoneyMessage 所说的，也是取消时做的）：顾客取消诚意订单时信息费不退，对方已赴约时诚意金的 30%
     * 作违约金给对方；平台不另收服务费；其余（totalPrice）退回顾客
     */
    Rec cancelMoney(Rec o, long by) {
        boolean keep = o.i("orderCategory") == 11 && o.l("customerId") == by;
        double info = keep ? Math.min(o.d("realPayMoney"), o.d("canPayMoney")) : 0;
        double betrayal = keep && o.i("orderStatus") == 1103 ? money(o.d("bonafideMoney") * 0.3) : 0;
        return new Rec().p("rentPrice", o.d("price"), "rentServicePrice", 0.0, "totalPrice", money(o.d("realPayMoney") - info - betrayal),
                "infoPrice", info, "bonafideMoney", o.d("bonafideMoney"), "betrayalFee", betrayal, "howLongTime", o.i("howLongTime"));
    }

    // ------------------------------------------------------------ 钱 ------------------------------------------------------------
    Rec record(long userId, double m, int tranType, long fromId, String text, String orderNumber, int useType, int status) {
        Rec t = new Rec().p("tranOrderId", String.valueOf(s.id()), "userId", userId, "tranUserId", fromId, "paySayText", text,
                "tranMoney", money(m), "useWay", text, "useType", useType, "interfaceType", 1, "createTime", now(), "statusType", status,
                "tranType", tranType, "userOrderNumber", orderNumber);
        s.trans.put(t.s("tranOrderId"), t);
        return t;
    }

    void credit(long userId, double m, int tranType, long fromId, String text, String orderNumber) {
        Rec u = s.users.get(userId);
        u.put("wallet", money(u.d("wallet") + m));
        record(userId, m, tranType, fromId, text, orderNumber, 1, 200); // 200 交易成功，10 待支付
    }

    /** 支付单（付款人的未付账单）；同一笔业务未付时重复用 */
    Rec tran(Rec payer, double m, int tranType, String kind, String ref, long toId, String text) {
        if (m <= 0) throw fail("无需支付");
        for (Rec t : s.trans.values())
            if (t.s("kind").equals(kind) && t.s("ref").equals(ref) && t.i("statusType") == 10 && t.d("tranMoney") == money(m)) return tranView(t);
        Rec t = record(payer.l("userId"), m, tranType, toId, text, kind.equals("order") ? ref : "", 2, 10).p("kind", kind, "ref", ref);
        return tranView(t);
    }

    static Rec tranView(Rec t) {
        return new Rec().p("tranOrderId", t.s("tranOrderId"), "totalMoney", t.d("tranMoney"), "canUseWallet", 1,
                "tranSimpleDesc", t.s("paySayText"), "tranDesc", t.s("paySayText"));
    }

    Rec userMoney(Rec t) {
        Rec other = s.users.get(t.l("tranUserId"));
        return t.pick("userId", "tranUserId", "paySayText", "tranOrderId", "tranMoney", "useWay", "useType", "interfaceType", "createTime",
                "statusType", "tranType", "userOrderNumber").p("image", other == null ? "" : other.s("image"), "nick", other == null ? "平台" : other.s("nick"));
    }

    Rec myTran(Req r) {
        Rec t = s.trans.get(r.s("tranOrderId"));
        if (t == null || t.l("userId") != r.myId()) throw fail("支付单不存在");
        return t;
    }

    Rec bill(Req r, String kind, double m, Object... kv) {
        Rec b = new Rec().p("number", String.valueOf(s.id()), "kind", kind, "userId", r.myId(), "money", money(m), "isPayed", m <= 0 ? 1 : 0,
                "createTime", now()).p(kv);
        s.bills.put(b.s("number"), b);
        return b;
    }

    static Rec reviewOrder(Rec b) {
        return b.pick("number", "isPayed", "createTime");
    }

    Rec payBill(Req r, String number) {
        Rec b = s.bills.get(number);
        if (b == null || b.l("userId") != r.myId()) throw fail("订单不存在");
        if (b.i("isPayed") == 1) throw fail("订单已支付");
        String k = b.s("kind");
        int type = k.equals("review") ? 8 : k.equals("private") ? 10 : k.equals("member") ? 7 : k.equals("goTop") ? 4 : 11;
        long to = b.containsKey("friendDynId") ? s.dyns.get(b.l("friendDynId")).l("userId") : 0;
        return tran(r.me, b.d("money"), type, "bill", number, to, b.s("title"));
    }

    /** 钱包付款成功后让业务生效 */
    void paid(Rec t) {
        if (t.s("kind").equals("order")) {
            Rec o = s.orders.get(t.s("ref"));
            o.p("realPayMoney", money(o.d("realPayMoney") + t.d("tranMoney")), "payTime", now(), "isPayed", 1);
            if (o.i("orderStatus") == -50) o.put("orderStatus", 0);
            else if (o.i("orderStatus") == 1101) o.put("orderStatus", 1102);
            int c = o.i("orderCategory");
            if (c == 5 || c == 6 || c == 8) o.put("realGainMoney", o.d("realPayMoney")); // 红包、问答的钱：对方领取/回答时所得，付款后就给他看
            if (c == 6) applied(o); // 红包随申请送到，对方同意时领取
            return;
        }
        Rec b = s.bills.get(t.s("ref"));
        b.put("isPayed", 1);
        switch (b.s("kind")) {
            case "review":
                Rec v = s.reviews.get(b.l("reviewId")).p("payed", 1);
                notice(s.dyns.get(v.l("friendDynId")).l("userId"), v.l("friendDynId"), v.l("userId"), 1, v.s("text"));
                break;
            case "member":
                Rec u = s.users.get(b.l("userId"));
                long base = Math.max(System.currentTimeMillis(), s.vip(u) ? parse(u.s("memberExpireTime")) : 0);
                u.put("memberExpireTime", date(base + b.l("days") * 24L * 3600 * 1000));
                break;
            case "goTop":
                s.users.get(b.l("userId")).put("topTime", now());
                break;
            default: // reward / videoReward / private：钱给动态作者
                Rec d = s.dyns.get(b.l("friendDynId"));
                credit(d.l("userId"), b.d("money"), b.s("kind").equals("private") ? 10 : 11, b.l("userId"), b.s("title"), "");
                pop(d.l("userId"), 5);
        }
    }

    static long parse(String time) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    static double distance(double lon1, double lat1, double lon2, double lat2) {
        double r = Math.PI / 180, a = Math.sin((lat2 - lat1) * r / 2), b = Math.sin((lon2 - lon1) * r / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a * a + Math.cos(lat1 * r) * Math.cos(lat2 * r) * b * b));
    }

    void install() {
        // ---------------- 资料 ----------------
        s.a("Member_modifyMemberInfo", r -> {
            for (String k : new String[]{"nick", "image", "singleImage", "personalitySign", "job"}) if (r.has(k)) r.me.put(k, r.s(k));
            for (String k : new String[]{"sex", "height", "constellation", "age"}) if (r.has(k)) r.me.put(k, r.i(k, 0));
            for (String k : new String[]{"provinceId", "cityId"}) if (r.has(k)) r.me.put(k, r.l(k));
            if (r.me.s("nick").isEmpty()) throw fail("昵称不能为空");
            approveRent(r.me);
            return null;
        });
        s.a("SimpleRent_modifyInfo", r -> {
            for (String k : new String[]{"price", "timeScope", "serviceTags", "serviceScope", "weixinNum", "phoneNum"}) if (r.has(k)) r.me.put(k, r.s(k));
            r.me.put("imgVerifyStatus", 0);
            approveRent(r.me); // 有形象照即通过，没有时等照片上传后再过审
            throw fail("审核后才可显示"); // 保存了也答这句：客户端只凭它提示等待审核并回到我的页
        });
        s.o("SimpleRent_otherInfoServiceTagList", r -> list(where(s.tags, t -> s.user(r.l("otherUserId")).s("serviceTags").contains("#" + t.s("tagName") + "#"))));
        s.a("Verify_realNameVerifyStatus", r -> {
            Rec v = s.realNames.get(r.myId());
            if (v == null) throw new Fail(-1, "未提交实名认证");
            return v;
        });
        s.a("Verify_upRealNameInfo", r -> {
            Rec old = s.realNames.get(r.myId());
            if (old != null && old.i("isChecked") == 1) throw fail("已经通过实名认证");
            boolean ok = r.s("realName").length() >= 2 && r.s("identityNum").matches("\\d{17}[\\dXx]")
                    && !r.s("personalImage").isEmpty() && !r.s("idFrontImage").isEmpty() && !r.s("idBackImage").isEmpty();
            s.realNames.put(r.myId(), new Rec().p("userId", r.myId(), "realName", r.s("realName"), "identityNum", r.s("identityNum"),
                    "personalImage", r.s("personalImage"), "idFrontImage", r.s("idFrontImage"), "idBackImage", r.s("idBackImage"),
                    "isChecked", ok ? 1 : 2, "mark", ok ? "" : "身份证号或照片不完整"));
            r.me.put("idAttest", ok ? 1 : 0);
            s.sysMsg(r.myId(), ok ? "您的实名认证已通过！" : "您的实名认证未通过：身份证号或照片不完整");
            return null;
        });
        s.a("Contact_modifyFriendMark", r -> {
            s.remarks.put(r.myId() + ":" + s.user(r.l("otherUserId")).l("userId"), r.s("reMark"));
            return null;
        });
        s.a("Interactive_otherUserInfoVisit", r -> {
            long other = s.user(r.l("otherUserId")).l("userId");
            if (other != r.myId()) {
                s.visits.add(new Rec().p("visitorId", r.myId(), "userId", other, "createTime", now()));
                pop(other, 1);
            }
            return null;
        });
        s.o("Interactive_personNewDyn", r -> {
            List<Rec> l = where(s.dyns.values(), d -> d.l("userId") == r.l("otherUserId") && d.i("deleted") == 0 && d.i("root") != 4);
            if (l.isEmpty()) throw new Fail(-1, "暂无动态");
            Rec img = null, txt = null;
            for (Rec d : l) {
                if (!d.s("images").isEmpty()) img = d;
                if (!d.s("text").isEmpty()) txt = d;
            }
            return new Rec().p("id", l.get(l.size() - 1).l("friendDynId"), "newImages", img == null ? "" : img.s("images"),
                    "imageNewTime", img == null ? "" : img.s("createTime"), "newText", txt == null ? "" : txt.s("text"),
                    "textNewTime", txt == null ? "" : txt.s("createTime"));
        });

        // ---------------- 关注 / 粉丝 / 访客 ----------------
        s.a("Collect_attentionOther", r -> {
            long other = s.user(r.l("otherUserId")).l("userId");
            if (other == r.myId()) throw fail("不能关注自己");
            if (!s.follows.add(r.myId() + ":" + other)) throw fail("已经关注过");
            pop(other, 2);
            return null;
        });
        s.a("Collect_cancelAttention", r -> {
            if (!s.follows.remove(r.myId() + ":" + r.l("otherUserId"))) throw fail("已经取消了");
            return null;
        });
        s.a("Collect_attentionStatus", r -> {
            // 未关注：code 0 不带 msg（两版客户端都把非空 msg 弹成提示，打开资料页不该弹“未关注”）
            if (!s.follows.contains(r.myId() + ":" + r.l("otherUserId"))) throw fail("");
            return null;
        });
        s.a("Collect_myConcernNum", r -> new Rec().p("concernCount", followIds(r.myId(), false).size()));
        s.a("Collect_myFansNum", r -> new Rec().p("fansCount", followIds(r.myId(), true).size()));
        s.a("Collect_myConcerns", r -> page(r, rents(followIds(r.myId(), false), r.me)));
        s.a("Collect_myFans", r -> page(r, rents(followIds(r.myId(), true), r.me)));
        s.o("Collect_otherConcerns", r -> page(r, rents(followIds(r.l("otherUserId"), false), r.me)));
        s.o("Collect_otherFans", r -> page(r, rents(followIds(r.l("otherUserId"), true), r.me)));
        s.a("Interactive_visitorBySeeMeList", r -> {
            Map<Long, Rec> last = new LinkedHashMap<>();
            for (Rec v : s.visits) if (v.l("userId") == r.myId()) {
                last.remove(v.l("visitorId"));
                last.put(v.l("visitorId"), v);
            }
            List<Rec> l = last.values().stream().map(v -> s.users.get(v.l("visitorId")).pick("userId", "nick", "image", "age", "sex", "idAttest")
                    .p("createTime", v.s("createTime"))).collect(Collectors.toList());
            java.util.Collections.reverse(l);
            return page(r, l);
        });
        s.a("Interactive_visitorBySeeMeCount", r -> {
            List<Rec> vs = s.visits.stream().filter(v -> v.l("userId") == r.myId()).map(v -> v.l("visitorId")).distinct()
                    .map(s.users::get).collect(Collectors.toList());
            return new Rec().p("totalCount", vs.size(), "manVisitorCount", vs.stream().filter(u -> u.i("sex") == 1).count(),
                    "womanVisitorCount", vs.stream().filter(u -> u.i("sex") == 0).count());
        });

        // ---------------- 首页 / 搜索 / 附近 / 排行 / 屏蔽 ----------------
        s.o("SimpleRent_search", r -> {
            String key = r.s("keyWord");
            int sex = r.i("sex", -1), min = r.i("minAge", 0), max = r.i("maxAge", 0);
            List<Rec> l = where(people(r.me), u -> (key.isEmpty() || u.s("nick").contains(key) || u.s("serviceTags").contains(key) || u.s("userId").equals(key))
                    && (r.l("cityId") == 0 || u.l("cityId") == r.l("cityId")) && (sex == -1 || u.i("sex") == sex)
                    && (max <= 0 || u.i("age") >= min && u.i("age") <= max));
            l.sort(Comparator.comparing((Rec u) -> top(u) ? 0 : 1).thenComparing(u -> -u.i("popularity")).thenComparing(u -> -u.l("userId")));
            return page(r, l).stream().map(u -> searchRent(u, r.me)).collect(Collectors.toList());
        });
        s.a("Nearby_upCoordinate", r -> none(r.me.p("longitude", r.s("longitude"), "latitude", r.s("latitude"))));
        s.o("Nearby_findNearby", r -> {
            double lon = r.d("longitude", 0), lat = r.d("latitude", 0);
            int sex = r.i("sex", 2); // 0 女，1 男，2 所有（附近页的选项）
            // 旧版附近页只带 userId（没有 sessionId）：也按它把自己排除在外
            List<Rec> l = where(people(r.me != null ? r.me : s.users.get(r.l("userId"))), u -> !u.s("longitude").isEmpty() && (sex == 2 || u.i("sex") == sex));
            l.sort(Comparator.comparingDouble(u -> distance(lon, lat, u.d("longitude"), u.d("latitude"))));
            return page(r, l).stream().map(u -> u.pick("userId", "nick", "image", "age", "sex", "serviceScope", "serviceTags", "job", "idAttest",
                    "personalitySign").p("distance", String.valueOf(Math.round(distance(lon, lat, u.d("longitude"), u.d("latitude")) * 1000)), // 米
                    "price", u.d("price"), "joinTime", u.s("createTime"), "memberType", s.vip(u) ? 2 : 1)).collect(Collectors.toList());
        });
        s.o("UserPopularityDetail_recommendRankingList", r -> {
            List<Rec> l = where(people(r.me), u -> u.i("popularity") > 0);
            l.sort(Comparator.comparingInt(u -> -u.i("popularity")));
            return list(l.stream().limit(10).map(u -> new Rec().p("userId", u.l("userId"), "userNick", u.s("nick"), "userImage", u.s("image")))
                    .collect(Collectors.toList()));
        });
        s.o("UserPopularityDetail_rankingList", r -> {
            int type = r.i("rangkingType", 10); // 1 日，2 周，4 月，10 总
            long since = type == 10 ? 0 : System.currentTimeMillis() - (type == 1 ? 1 : type == 2 ? 7 : 30) * 24L * 3600 * 1000;
            Map<Long, Integer> score = new LinkedHashMap<>();
            for (Rec p : s.pops) if (p.l("time") >= since) score.merge(p.l("userId"), p.i("n"), Integer::sum);
            List<Rec> l = where(people(r.me), u -> score.containsKey(u.l("userId")));
            l.sort(Comparator.comparingInt(u -> -score.get(u.l("userId"))));
            return page(r, l).stream().map(u -> searchRent(u, r.me).p("popularityNum", score.get(u.l("userId")))).collect(Collectors.toList());
        });
        s.a("Contact_addShieldPerson", r -> {
            Rec other = s.user(r.l("otherUserId"));
            if (other.l("userId") == r.myId()) throw fail("不能屏蔽自己");
            s.shields.put(r.myId() + ":" + other.l("userId"), new Rec().p("userId", r.myId(), "otherUserId", other.l("userId"),
                    "otherUserName", other.s("nick"), "otherUserHeadImg", other.s("image"),
                    "deadlineTime", date(System.currentTimeMillis() + 15 * 24L * 3600 * 1000)));
            return null;
        });
        s.a("Contact_cancelShield", r -> {
            if (s.shields.remove(r.myId() + ":" + r.l("otherUserId")) == null) throw fail("没有屏蔽该用户");
            return null;
        });
        s.a("Contact_shieldPersonList", r -> list(where(s.shields.values(), sp -> sp.l("userId") == r.myId() && shielded(r.me, sp.l("otherUserId")))));

        // ---------------- 动态 ----------------
        s.a("Interactive_publishDyn", r -> {
            String text = r.s("text"), images = r.s("images"), video = r.s("videoUrl");
            if (text.isEmpty() && images.isEmpty() && video.isEmpty()) throw fail("请输入内容或选择图片");
            int[] wh = s.imageSize(images.split(",")[0]);
            long id = s.id();
            s.dyns.put(id, new Rec().p("friendDynId", id, "userId", r.myId(), "text", text, "images", images,
                    "imageSize", images.isEmpty() ? 0 : images.split(",").length, "dycType", !video.isEmpty() ? 5 : !images.isEmpty() ? 2 : 1,
                    "videoUrl", video, "resTime", r.i("resTime", 0), "createTime", now(), "pageviews", 0, "questionInfo", "", "questionUserId", 0L,
                    "cityId", r.me.l("cityId"), "width", wh[0], "height", wh[1], "root", r.i("isPrivate", 0) == 1 ? 4 : 1,
                    "isSyncPiazza", r.i("isSyncPiazza", 1), "deleted", 0));
            return null;
        });
        s.o("Interactive_dynPiazzaList", r -> dyns(r, d -> d.i("root") == 1 && d.i("isSyncPiazza") == 1
                && (r.l("cityId") == 0 || d.l("cityId") == r.l("cityId")), null));
        s.o("Interactive_dynVideoPiazzaList", r -> {
            int sex = r.i("sex", 2), sort = r.i("sortType", 1); // sex 0 女，1 男，2 所有；sort 1 默认，4 观看热度，6 红包热度
            Comparator<Rec> c = sort == 4 ? Comparator.comparingInt((Rec d) -> -d.i("pageviews"))
                    : sort == 6 ? Comparator.comparingInt((Rec d) -> -paidBills(d.l("friendDynId"), "reward", "videoReward").size()) : null;
            return dyns(r, d -> !d.s("videoUrl").isEmpty() && d.i("root") != 4 && d.i("isSyncPiazza") == 1
                    && (r.l("cityId") == 0 || d.l("cityId") == r.l("cityId")) && (sex == 2 || s.users.get(d.l("userId")).i("sex") == sex), c);
        });
        s.o("Interactive_dynByPrivateList", r -> dyns(r, d -> d.i("root") == 4 && (r.l("cityId") == 0 || d.l("cityId") == r.l("cityId")),
                r.i("privateSortType", 1) == 1 ? null : Comparator.comparingInt((Rec d) -> -paidBills(d.l("friendDynId"), "private").size())));
        s.a("Interactive_personMyDyn", r -> dyns(r, root(r, r.myId()), null));
        s.o("Interactive_personOtherDyn", r -> dyns(r, root(r, r.l("otherUserId")), null));
        s.o("Interactive_dynDetail", r -> discover(dyn(r.l("friendDynId")), r.me));
        s.o("Interactive_checkDynamicAuth", r -> {
            Rec d = dyn(r.l("friendDynId"));
            if (!canRead(d, r.me)) throw new Fail(-1, "没有查看权限");
            return new Rec().p("friendDynamicId", d.l("friendDynId"), "userId", r.myId(), "canRead", 1);
        });
        s.o("Interactive_dynVisit", r -> none(dyn(r.l("friendDynId")).p("pageviews", dyn(r.l("friendDynId")).i("pageviews") + 1)));
        s.a("Interactive_dynDoLike", r -> {
            Rec d = dyn(r.l("friendDynId"));
            if (s.likes.stream().anyMatch(l -> l.l("friendDynId") == d.l("friendDynId") && l.l("userId") == r.myId())) throw fail("已经赞过了");
            s.likes.add(new Rec().p("friendDynId", d.l("friendDynId"), "userId", r.myId(), "createTime", now()));
            notice(d.l("userId"), d.l("friendDynId"), r.myId(), 2, "");
            pop(d.l("userId"), 1);
            return null;
        });
        s.a("Interactive_dynCancelLike", r -> {
            if (!s.likes.removeIf(l -> l.l("friendDynId") == r.l("friendDynId") && l.l("userId") == r.myId())) throw fail("还没有赞过");
            return null;
        });
        s.o("Interactive_seeLikers", r -> {
            List<Rec> l = where(s.likes, k -> k.l("friendDynId") == r.l("friendDynId"));
            java.util.Collections.reverse(l);
            return page(r, l).stream().map(k -> liker(k.l("userId"), 0)).collect(Collectors.toList());
        });
        s.o("Interactive_seeReviews", r -> {
            List<Rec> l = where(s.reviews.values(), v -> v.l("friendDynId") == r.l("friendDynId") && v.i("payed") == 1);
            if (r.i("timeSortType", 1) == 1) java.util.Collections.reverse(l);
            return page(r, l).stream().map(v -> {
                Rec u = s.users.get(v.l("userId")), at = s.users.get(v.l("atUserId"));
                return v.pick("reviewId", "userId", "text", "atUserId", "createTime").p("nick", u.s("nick"), "image", u.s("image"),
                        "atUserNick", at == null ? "" : at.s("nick"), "atUserImage", at == null ? "" : at.s("image"));
            }).collect(Collectors.toList());
        });
        StubServer.H review = r -> {
            Rec d = dyn(r.l("friendDynId"));
            if (r.s("text").isEmpty()) throw fail("请输入评论内容");
            Rec to = s.reviews.get(r.l("reviewId"));
            boolean free = d.l("userId") == r.myId() || s.vip(r.me);
            long id = s.id();
            s.reviews.put(id, new Rec().p("reviewId", id, "friendDynId", d.l("friendDynId"), "userId", r.myId(), "text", r.s("text"),
                    "atUserId", to == null ? 0L : to.l("userId"), "createTime", now(), "payed", free ? 1 : 0));
            if (free) notice(d.l("userId"), d.l("friendDynId"), r.myId(), 1, r.s("text"));
            return reviewOrder(bill(r, "review", free ? 0 : s.config.d("reviewMoney"), "reviewId", id, "friendDynId", d.l("friendDynId"), "title", "评论付款"));
        };
        s.a("Interactive_dynDoReviewByV2", review);
        s.a("Interactive_dynDoReview", review);
        s.a("Interactive_deleteReview", r -> {
            Rec v = s.reviews.get(r.l("reviewId"));
            if (v == null || v.l("userId") != r.myId() && dyn(v.l("friendDynId")).l("userId") != r.myId()) throw fail("评论不存在");
            s.reviews.remove(r.l("reviewId"));
            return null;
        });
        s.a("Interactive_deleteDyn", r -> {
            Rec d = dyn(r.l("friendDynId"));
            if (d.l("userId") != r.myId()) throw fail("只能删除自己的动态");
            d.put("deleted", 1);
            return null;
        });
        for (String[] k : new String[][]{{"Interactive_seeRewards", "reward"}, {"Interactive_seePrivateRewards", "private"}, {"Interactive_seeVideoRewards", "reward,videoReward"}}) {
            s.o(k[0], r -> {
                List<Rec> l = paidBills(r.l("friendDynId"), k[1].split(","));
                if (r.i("rewardSortType", 1) == 1) java.util.Collections.reverse(l);
                else l.sort(Comparator.comparingDouble(b -> -b.d("money")));
                return page(r, l).stream().map(b -> liker(b.l("userId"), b.d("money"))).collect(Collectors.toList());
            });
        }
        for (String[] k : new String[][]{{"Interactive_submitRewardOrderForTran", "reward", "动态打赏"}, {"Interactive_submitPrivateOrder", "private", "私密动态"},
                {"Interactive_submitVideoRewardOrderForTran", "videoReward", "视频红包"}}) {
            s.a(k[0], r -> {
                Rec d = dyn(r.l("friendDynId"));
                double m = r.d("payMoney", 0);
                if (d.l("userId") == r.myId()) throw fail("不能给自己发红包");
                if (m < s.config.d("sendRedPageMinMoney") || m > s.config.d("sendRedPageMaxMoney"))
                    throw fail("红包金额应在" + s.config.i("sendRedPageMinMoney") + "到" + s.config.i("sendRedPageMaxMoney") + "元之间");
                return reviewOrder(bill(r, k[1], m, "friendDynId", d.l("friendDynId"), "title", k[2]));
            });
        }
        s.a("Interactive_payOrderForTran", r -> payBill(r, r.s("number")));
        s.a("Interactive_thankForReward", r -> {
            Rec d = dyn(r.l("friendDynId"));
            if (d.l("userId") != r.myId() || paidBills(d.l("friendDynId"), "reward", "videoReward", "private").stream().noneMatch(b -> b.l("userId") == r.l("otherUserId")))
                throw fail("对方没有打赏过这条动态");
            s.sysMsg(r.l("otherUserId"), r.me.s("nick") + "感谢你的打赏：" + r.s("text"));
            return null;
        });
        s.a("Interactive_myDynNewMsg", r -> {
            List<Rec> n = where(s.notices, x -> x.l("toUserId") == r.myId() && x.i("read") == 0);
            Rec last = n.isEmpty() ? null : s.users.get(n.get(n.size() - 1).l("reviewUserId"));
            return new Rec().p("userId", r.myId(), "otherUserId", last == null ? 0L : last.l("userId"), "otherUserImage", last == null ? "" : last.s("image"),
                    "otherUserNick", last == null ? "" : last.s("nick"), "noReadNum", n.size());
        });
        s.a("Interactive_dynNewMsgList", r -> {
            List<Rec> n = where(s.notices, x -> x.l("toUserId") == r.myId() && s.dyns.get(x.l("friendDynamicId")).i("deleted") == 0);
            java.util.Collections.reverse(n);
            return page(r, n).stream().map(this::reviewMsg).collect(Collectors.toList());
        });
        s.a("Interactive_readOverMyDynNewMsg", r -> {
            s.notices.stream().filter(x -> x.l("toUserId") == r.myId()).forEach(x -> x.put("read", 1));
            return null;
        });

        // ---------------- 订单 ----------------
        for (String[] k : new String[][]{{"UserOrder_customerList", "customerId", "deletedByCustomer"}, {"UserOrder_renterList", "renterId", "deletedByRenter"}}) {
            s.a(k[0], r -> {
                int st = r.i("orderStatus", -100);
                List<Rec> l = where(s.orders.values(), o -> party(o, k[1], r.myId()) && o.i(k[2]) == 0 && (st == -100 || o.i("orderStatus") == st));
                java.util.Collections.reverse(l);
                return page(r, l).stream().map(o -> orderView(o, r.me)).collect(Collectors.toList());
            });
        }
        for (String[] k : new String[][]{{"UserOrder_customerOrderNum", "customerId"}, {"UserOrder_renterOrderNum", "renterId"}}) {
            s.a(k[0], r -> {
                List<Integer> st = s.orders.values().stream().filter(o -> party(o, k[1], r.myId())).map(o -> o.i("orderStatus")).collect(Collectors.toList());
                Rec c = new Rec();
                Object[][] m = {{"noPayOrderNum", -50}, {"noTakeOrderNum", 0}, {"noConfirmOrderNum", 1}, {"finishOrderNum", 2},
                        {"noDownMoneyOrderNum", 1101}, {"noMeetOrderNum", 1102}, {"noSureOrderNum", 1103}};
                for (Object[] x : m) c.put((String) x[0], st.stream().filter(v -> v.equals(x[1])).count());
                return c;
            });
        }
        s.a("UserOrder_customerAndRenterOrderNum", r -> {
            List<Integer> done = Arrays.asList(-2, -1, 2, 32);
            return new Rec().p("customerOrderNum", s.orders.values().stream().filter(o -> o.l("customerId") == r.myId() && !done.contains(o.i("orderStatus"))).count(),
                    "renterOrderNum", s.orders.values().stream().filter(o -> party(o, "renterId", r.myId()) && !done.contains(o.i("orderStatus"))).count());
        });
        s.a("UserOrder_singleOrderByCustomer", r -> orderView(order(r, 1), r.me));
        s.a("UserOrder_singleOrderByRenter", r -> orderView(order(r, 2), r.me));
        // 旧版预约：会员免费下单（直接待接单），非会员先付信息费；愿付金额见面后当面交给对方，平台不经手
        s.a("UserOrder_submitOrderByV4", r -> orderView(newOrder(r, 1, s.vip(r.me) ? 0 : -50, r.d("canPayMoney", 0)), r.me));
        s.a("UserOrder_submitOrderByRedPackage", r -> orderView(newOrder(r, 5, -50, r.d("payMoney", 0)), r.me));
        s.a("UserOrder_submitOrderByFriendApply", r -> {
            if (s.isFriend(r.myId(), r.l("renterId"))) throw fail("你们已经是好友了");
            return orderView(newOrder(r, 6, -50, r.d("payMoney", 0)), r.me);
        });
        s.a("UserOrder_submitOrderByFreeFriendApply", r -> {
            if (s.isFriend(r.myId(), r.l("renterId"))) throw fail("你们已经是好友了");
            if (s.orders.values().stream().anyMatch(o -> o.l("customerId") == r.myId() && o.l("renterId") == r.l("renterId")
                    && o.i("orderCategory") == 7 && o.i("orderStatus") == 0)) throw fail("已经申请过了，请等待对方同意");
            if (s.member(r.me, r.me).i("surplusOrderNumber") <= 0) throw new Fail(10, "今日好友申请次数已用完，开通会员不限次数");
            return orderView(applied(newOrder(r, 7, 0, 0)), r.me);
        });
        s.a("UserOrder_submitSincerityOrder", r -> {
            Rec renter = s.user(r.l("renterId"));
            double info = s.vip(r.me) ? 0 : s.config.d("platformServiceMoney");
            Rec o = newOrder(r, 11, info > 0 ? -50 : 0, info);
            Rec m = bonafideMoney(renter, r.me, r.d("bonafidePayFree", 0), r.i("howLongTime", 1));
            return orderView(o.p("bonafideMoney", m.d("bonafideMoney"), "price", renter.d("price")), r.me);
        });
        s.a("UserOrder_bonafideList", r -> list(s.bonafides));
        s.a("UserOrder_calBonafideMoney", r -> bonafideMoney(s.user(r.l("renterId")), r.me, r.d("bonafidePayFree", 0), r.i("howLongTime", 1)));
        s.a("UserOrder_calMoneyMessage", r -> cancelMoney(order(r, 0), r.myId()));
        s.a("UserOrder_paySincerityMoney", r -> {
            Rec o = order(r, 1);
            if (o.i("orderStatus") != 1101) throw fail("对方还没有接单");
            return orderView(o, r.me);
        });
        s.a("UserOrder_payOrderForTran", r -> {
            Rec o = order(r, 1);
            int st = o.i("orderStatus");
            if (st == 1101) return tran(r.me, o.d("bonafideMoney"), tranTypeOf(o), "order", o.s("number"), o.l("renterId"), "支付定金");
            if (st != -50) throw fail("订单已支付");
            double m = o.i("orderCategory") == 1 ? s.config.d("platformServiceMoney") : o.d("canPayMoney");
            return tran(r.me, m, tranTypeOf(o), "order", o.s("number"), o.l("renterId"), tranTypeOf(o) == 3 ? "信息费" : "订单付款");
        });
        s.a("UserOrder_memberFreeOrder", r -> {
            Rec o = order(r, 1);
            if (!s.vip(r.me)) throw new Fail(10, "开通会员才能免单");
            if (o.i("orderCategory") != 11 && o.i("orderCategory") != 1) throw fail("该订单不能免单");
            step(r, 1, 0, -50).put("isPayed", 1);
            return null;
        });
        s.a("UserOrder_agreeOrderApply", r -> {
            Rec o = order(r, 2);
            int c = o.i("orderCategory");
            step(r, 2, c == 5 || c == 6 || c == 7 ? 2 : c == 11 ? 1101 : 1, 0);
            if (c == 6 || c == 7) s.friends.add(pair(o.l("customerId"), o.l("renterId")));
            if (c == 5 || c == 6 || c == 7) gain(o, o.d("realPayMoney"));
            return null;
        });
        s.a("UserOrder_refuseOrderApply", r -> {
            refund(step(r, 2, -1, 0).p("refuseMark", r.s("refuseMark")));
            return null;
        });
        s.a("UserOrder_cancelOrder", r -> {
            Rec m = cancelMoney(order(r, 0), r.myId());
            Rec o = step(r, 0, -2, -50, 0, 1, 1101, 1102, 1103).p("refuseMark", r.s("refuseMark"));
            double betrayal = m.d("betrayalFee"), back = m.d("totalPrice");
            if (betrayal > 0) credit(o.l("renterId"), betrayal, 5, o.l("customerId"), "违约金", o.s("number"));
            if (back > 0) credit(o.l("customerId"), back, tranTypeOf(o), o.l("renterId"), "订单退款", o.s("number"));
            return null;
        });
        s.a("UserOrder_sureArrive", r -> none(step(r, 2, 1103, 1102)));
        s.a("UserOrder_noArrive", r -> {
            refund(step(r, 1, -2, 1103));
            return null;
        });
        s.a("UserOrder_finishOrder", r -> {
            Rec o = step(r, 1, 2, 1, 1103);
            gain(o, earned(o));
            return null;
        });
        for (String[] k : new String[][]{{"UserOrder_customerDeleteOrder", "1", "deletedByCustomer"}, {"UserOrder_renterDeleteOrder", "2", "deletedByRenter"}}) {
            s.a(k[0], r -> {
                Rec o = order(r, Integer.parseInt(k[1]));
                if (!Arrays.asList(-50, -2, -1, 2, 32).contains(o.i("orderStatus"))) throw fail("进行中的订单不能删除");
                o.put(k[2], 1);
                return null;
            });
        }
        s.a("UserOrder_customerRefundExplain", r -> none(explain(step(r, 1, 10, 1, 11), 1, r)));
        s.a("UserOrder_renterRefundExplain", r -> none(explain(step(r, 2, 11, 10), 2, r)));
        s.a("UserOrder_customerOrderAgreeRefundExplain", r -> {
            Rec o = step(r, 1, 2, 11);
            gain(o, earned(o)); // 支付给TA 同完成订单
            return null;
        });
        for (String[] k : new String[][]{{"UserOrder_renterOrderAgreeRefundExplain", "2"}, {"UserOrder_updateRenterOrderAgreeRefundExplain", "2"}}) {
            s.a(k[0], r -> {
                refund(step(r, 2, 32, 10));
                return null;
            });
        }
        // 买家/卖家查看申请原因：订单里最近的一条理由，不论谁写的（卖家处理退款时看的是买家的理由）
        for (String k : new String[]{"UserOrder_lastRefundExplainByCustomer", "UserOrder_lastRefundExplainByRenter"}) {
            s.a(k, r -> {
                String n = order(r, 0).s("number");
                List<Rec> l = where(s.explains, e -> e.s("number").equals(n));
                if (l.isEmpty()) throw new Fail(-1, "暂无数据");
                return l.get(l.size() - 1);
            });
        }
        s.a("UserOrder_bothRosterApplyList", r -> {
            List<Rec> l = where(s.orders.values(), o -> (o.l("customerId") == r.myId() || o.l("renterId") == r.myId())
                    && (o.i("orderCategory") == 6 || o.i("orderCategory") == 7) && o.i("orderStatus") != -50);
            java.util.Collections.reverse(l);
            return page(r, l).stream().map(o -> orderView(o, r.me)).collect(Collectors.toList());
        });
        s.a("UserOrder_submitQuestion", r -> {
            if (r.s("questionInfo").isEmpty()) throw fail("请输入问题");
            Rec o = newOrder(r, 8, -50, r.d("payMoney", 0)).p("questionInfo", r.s("questionInfo"), "answerType", r.i("answerType", 1));
            return question(o);
        });
        s.a("UserOrder_singleQuestion", r -> question(order(r, 0)));
        s.a("UserOrder_answerQuestion", r -> {
            Rec o = order(r, 2);
            if (o.i("orderCategory") != 8) throw fail("不是问答订单");
            step(r, 2, 2, 0, 1).p("answerResImage", r.s("answerResImage"), "answerResLink", r.s("answerResLink"), "answerResTime", r.i("answerResTime", 0));
            gain(o, o.d("realPayMoney"));
            long id = s.id();
            int[] wh = s.imageSize(r.s("answerResImage"));
            s.dyns.put(id, new Rec().p("friendDynId", id, "userId", r.myId(), "text", "", "images", r.s("answerResImage"), "imageSize", 1,
                    "dycType", 5, "videoUrl", r.s("answerResLink"), "resTime", r.i("answerResTime", 0), "createTime", now(), "pageviews", 0,
                    "questionInfo", o.s("questionInfo"), "questionUserId", o.l("customerId"), "cityId", r.me.l("cityId"), "width", wh[0],
                    "height", wh[1], "root", 5, "isSyncPiazza", o.i("answerType") == 2 ? 0 : 1, "deleted", 0));
            return null;
        });

        // ---------------- 支付 ----------------
        s.a("MemberOrder_payOrderForTran", r -> payBill(r, r.s("orderNumber")));
        s.a("SimpleRent_submitIndexGoTop", r -> {
            Rec paid = null, open = null;
            for (Rec b : s.bills.values()) if (b.l("userId") == r.myId() && b.s("kind").equals("goTop")) {
                if (b.i("isPayed") == 1) paid = b;
                else open = b;
            }
            if (paid != null && top(r.me)) throw fail("今天已经置顶过了");
            if (paid == null && open == null) open = bill(r, "goTop", s.config.d("goTopMoney"), "title", "个人信息首页置顶");
            Rec b = paid != null ? paid : open;
            return new Rec().p("indexGoTopId", b.l("number"), "topStatus", paid != null ? 2 : 1);
        });
        s.a("SimpleRent_payIndexGoTop", r -> payBill(r, r.s("indexGoTopId")));
        s.a("SimpleRent_payedIndexGoTop", r -> {
            Rec b = s.bills.get(r.s("indexGoTopId"));
            if (b == null || b.l("userId") != r.myId() || b.i("isPayed") != 1) throw fail("请先支付置顶费");
            if (top(r.me)) throw fail("今天已经置顶过了");
            r.me.put("topTime", now());
            return null;
        });
        s.a("Tran_resendTran", r -> {
            Rec t = myTran(r);
            if (t.i("statusType") != 10) throw fail("该账单已支付");
            return tranView(t);
        });
        s.a("Pay_walletPayTran", r -> {
            Rec t = myTran(r);
            if (t.i("statusType") != 10) throw fail("该账单已支付");
            if (r.me.d("wallet") < t.d("tranMoney")) throw fail("钱包余额不足");
            r.me.put("wallet", money(r.me.d("wallet") - t.d("tranMoney")));
            t.p("statusType", 200, "interfaceType", 1);
            paid(t);
            return null;
        });
        // 支付宝 / 微信：只生成支付请求，付款在它们的替身里不会成功
        s.a("Pay_alipayFastPayTran", r -> {
            Rec t = myTran(r);
            // The payInfo string holds only out_trade_no, subject and total_fee. Alipay's mobile
            // order string also needs the partner and seller ids, the service name and a sign made
            // with the merchant's key, so Alipay cannot take this string as an order.
            return new Rec().p("payInfo", "out_trade_no=\"" + t.s("tranOrderId") + "\"&subject=\"" + t.s("paySayText") + "\"&total_fee=\"" + t.d("tranMoney") + "\"");
        });
        s.a("Pay_wxpayAppPayTran", r -> {
            Rec t = myTran(r);
            // prepayid and sign are built here from the bill itself. WeChat Pay issues the prepay
            // id from its unified order call and checks a sign computed over the request
            // parameters with the merchant key, so the WeChat app would not accept this as a
            // payment.
            return new Rec().p("appid", "YOUR_WX_APP_ID", "partnerid", "stub", "prepayid", "wx" + t.s("tranOrderId"),
                    "noncestr", Long.toHexString(s.random.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", Integer.toHexString((t.s("tranOrderId") + t.d("tranMoney")).hashCode()));
        });

        // ---------------- 钱包 / 银行卡 ----------------
        s.a("Member_walletAndPop", r -> r.me.pick("userId", "wallet", "frozenWallet", "popularity").p("canWithdrawCreditWallet", r.me.d("wallet")));
        s.a("Tran_myBankCards", r -> list(where(s.cards.values(), c -> c.l("userId") == r.myId())));
        s.a("Tran_bankInfoList", r -> list(s.banks));
        s.a("Tran_bindBankCard", r -> {
            Rec bank = s.banks.stream().filter(b -> b.l("id") == r.l("bankId")).findFirst().orElseThrow(() -> fail("请选择银行"));
            if (bank.i("bankType") == 1 ? !r.s("accountNo").matches("\\d{12,19}") : r.s("accountNo").isEmpty()) throw fail("银行卡号错误");
            Rec rn = s.realNames.get(r.myId());
            long id = s.id();
            s.cards.put(id, bank.pick("bankName", "bankLogo", "bankType").p("id", id, "userId", r.myId(), "accountNo", r.s("accountNo"),
                    "accountPerson", rn == null ? r.me.s("nick") : rn.s("realName"), "openAccountLocation", r.s("openAccountLocation")));
            return null;
        });
        s.a("Tran_removeBankCard", r -> {
            Rec c = s.cards.get(r.l("bankAccountId"));
            if (c == null || c.l("userId") != r.myId()) throw fail("银行卡不存在");
            s.cards.remove(r.l("bankAccountId"));
            return null;
        });
        s.a("Tran_changeCash", r -> {
            double m = r.d("money", 0);
            Rec c = s.cards.get(r.l("bankAccountId"));
            if (c == null || c.l("userId") != r.myId()) throw fail("请选择银行卡");
            if (m <= 0 || m > r.me.d("wallet")) throw fail("可提现余额不足");
            r.me.p("wallet", money(r.me.d("wallet") - m), "frozenWallet", money(r.me.d("frozenWallet") + m));
            return userMoney(record(r.myId(), m, 2, 0, "提现到" + c.s("bankName"), "", 2, 0));
        });
        s.a("Tran_tranRecords", r -> {
            List<Rec> l = where(s.trans.values(), t -> t.l("userId") == r.myId() && (r.i("tranType", 0) == 0 || t.i("tranType") == r.i("tranType", 0)));
            java.util.Collections.reverse(l);
            return page(r, l).stream().map(this::userMoney).collect(Collectors.toList());
        });
        s.a("Tran_tranSingleRecord", r -> userMoney(myTran(r)));
        // 冻结金额的组成：处理中的提现（FrozenAdapter 的类型里没有提现，type 0）
        s.a("Tran_frozenRecords", r -> {
            List<Rec> l = where(s.trans.values(), t -> t.l("userId") == r.myId() && t.i("tranType") == 2 && t.i("statusType") == 0);
            java.util.Collections.reverse(l);
            return page(r, l).stream().map(t -> new Rec().p("id", t.l("tranOrderId"), "shopId", t.l("userId"), "type", 0,
                    "dateTime", t.s("createTime"), "money", t.d("tranMoney"), "orderId", 0, "isDelete", 0)).collect(Collectors.toList());
        });

        // ---------------- 会员 ----------------
        s.o("MemberOrder_openedMemberPriceList", r -> list(s.prices.stream().map(p -> p.pick("memberOfOpenedProductId", "title", "price", "simpleDesc", "image"))
                .collect(Collectors.toList())));
        s.a("MemberOrder_submitOpenedMemberOrder", r -> {
            Rec p = s.prices.stream().filter(x -> x.l("memberOfOpenedProductId") == r.l("memberOfOpenedProductId")).findFirst().orElseThrow(() -> fail("请选择会员套餐"));
            int n = Math.max(1, r.i("productCount", 1));
            Rec b = bill(r, "member", p.d("price") * n, "days", p.l("days") * n, "title", p.s("title"));
            return new Rec().p("orderNumber", b.s("number"), "orderTitle", p.s("title"), "productPrice", p.d("price"), "productCount", n,
                    "totalMoney", b.d("money"), "orderStatus", 0);
        });
        s.o("MemberOrder_memberPrivilegesByUser", r -> list(s.privileges));

        // ---------------- 旧版界面：资料完善、技能服务、服务地址 ----------------
        // 基本信息完善：旧版资料页保存时要的几项；不全时 code 7
        s.a("Member_checkInfoIsFull", r -> {
            Rec u = r.me;
            if (u.s("image").isEmpty() || u.s("singleImage").isEmpty() || u.s("nick").isEmpty() || u.i("age") < 18
                    || u.l("provinceId") == 0 && u.l("cityId") == 0 || u.i("height") <= 0) throw new Fail(7, "请完善个人信息");
            return null;
        });
        // 服务模板：每个服务标签一个（旧版把模板 id 放在 tagId 里），价格取我的出租价
        s.a("SkillServe_templateList", r -> list(s.tags.stream().map(t -> new Rec().p("skillServeTemplateId", t.l("tagId"), "templateName", t.s("tagName")))
                .collect(Collectors.toList())));
        s.a("SkillServe_singleTemplate", r -> {
            Rec t = s.tags.stream().filter(x -> x.l("tagId") == r.l("tagId")).findFirst().orElseThrow(() -> fail("模板不存在"));
            return new Rec().p("skillServeTemplateId", t.l("tagId"), "templateName", t.s("tagName"), "serveTypeId", t.l("tagId"), "title", t.s("tagName"),
                    "description", "", "images", "", "unitName", "小时", "price", (int) r.me.d("price"), "imageSize", 0);
        });
        s.a("SkillServe_publishSkillServe", r -> {
            long id = s.id();
            s.skills.put(id, skillFields(new Rec().p("skillServeId", id, "userId", r.myId(), "lookNum", 0, "deleted", 0), r));
            return null;
        });
        // 修改：界面把技能服务的 id 放在 tagId 里（skillServeId 里是服务类型）
        s.a("SkillServe_modifySkillServe", r -> none(skillFields(mySkill(r, r.l("tagId")), r)));
        s.a("SkillServe_deleteSkillServe", r -> none(mySkill(r, r.l("skillServeId")).p("deleted", 1)));
        for (String[] k : new String[][]{{"SkillServe_modifySkillServeForNoSale", "1", "2"}, {"SkillServe_modifySkillServeForSale", "2", "1"}}) {
            s.a(k[0], r -> {
                Rec x = mySkill(r, r.l("skillServeId"));
                if (!x.s("publishStatus").equals(k[1])) throw fail("该状态下无法操作");
                return none(x.p("publishStatus", Integer.parseInt(k[2])));
            });
        }
        s.a("SkillServe_mySkillServeList", r -> skillList(r, k -> k.l("userId") == r.myId()));
        s.o("SkillServe_personSkillServeList", r -> skillList(r, k -> k.l("userId") == r.l("otherUserId") && k.i("publishStatus") == 1));
        s.o("SkillServe_singleSkillServe", r -> skillView(skill(r.l("skillServeId"))));
        s.a("SkillServe_mySingleSkillServe", r -> skillView(mySkill(r, r.l("skillServeId"))));
        s.a("SkillServe_singleSkillServeVisit", r -> {
            Rec k = skill(r.l("skillServeId"));
            if (k.l("userId") != r.myId()) k.put("lookNum", k.i("lookNum") + 1);
            return null;
        });
        s.a("UserOrder_submitOrderBySkillServe", r -> {
            Rec k = skill(r.l("skillServeId")), a = s.addresses.get(r.l("userAddressId")), at = s.addresses.get(k.l("userAddressId"));
            if (k.l("userId") != r.l("renterId") || k.i("publishStatus") != 1) throw fail("该服务已下架");
            if (a == null || a.l("userId") != r.myId()) throw fail("请设置联系地址");
            int n = Math.max(1, r.i("buyCount", 1));
            Rec o = newOrder(r, 3, -50, k.i("price") * n).p("skillServeId", k.l("skillServeId"), "title", k.s("title"), "images", k.s("images"),
                    "imageSize", k.i("imageSize"), "price", k.i("price"), "unitName", k.s("unitName"), "buyCount", n, "serveTime", r.s("serveTime"),
                    "serveMethod", k.i("serveMethod"), "renterAddress", at == null ? "" : at.s("address"), "customerAddress", a.s("address"),
                    "customerName", a.s("name"), "customerPhone", a.s("phone"), "customerCityId", a.l("cityId"), "mobile", a.s("phone"));
            return orderView(o, r.me);
        });
        s.a("UserAddress_addressList", r -> list(where(s.addresses.values(), a -> a.l("userId") == r.myId())));
        s.a("UserAddress_singleAddress", this::address);
        s.a("UserAddress_newAddress", r -> {
            long id = s.id();
            s.addresses.put(id, addressFields(new Rec().p("addressId", id, "userId", r.myId()), r));
            return null;
        });
        s.a("UserAddress_modifyAddress", r -> none(addressFields(address(r), r)));
        s.a("UserAddress_deleteAddress", r -> none(s.addresses.remove(address(r).l("addressId"))));

        // ---------------- 反馈 / 举报 ----------------
        s.a("FeedBack_addFeedBack", r -> {
            if (r.s("content").isEmpty()) throw fail("请输入反馈内容");
            String imgs = r.s("images");
            s.feedbacks.add(new Rec().p("id", s.id(), "userId", r.myId(), "title", r.s("title"), "content", r.s("content"), "images", imgs,
                    "imageSize", imgs.isEmpty() ? 0 : imgs.split(",").length, "createTime", now(), "replyState", 0, "replyContent", "", "replyTime", ""));
            return null;
        });
        s.a("FeedBack_selfFeedBack", r -> {
            List<Rec> l = where(s.feedbacks, f -> f.l("userId") == r.myId());
            java.util.Collections.reverse(l);
            return page(r, l);
        });
        s.o("FeedBack_findFeedBack", r -> s.feedbacks.stream().filter(f -> f.l("id") == r.l("id")).findFirst().orElseThrow(() -> new Fail(-1, "暂无数据")));
        // 客服回复反馈：不是应用的接口，是服务台的人用的
        s.o("FeedBack_replyFeedBack", r -> {
            Rec f = s.feedbacks.stream().filter(x -> x.l("id") == r.l("id")).findFirst().orElseThrow(() -> fail("反馈不存在"));
            if (r.s("replyContent").isEmpty()) throw fail("请输入回复内容");
            return none(f.p("replyState", 1, "replyContent", r.s("replyContent"), "replyTime", now()));
        });
        s.o("Complain_comType", r -> list(s.comTypes));
        s.a("Complain_comsub", r -> {
            s.user(r.l("comUserId"));
            if (s.comTypes.stream().noneMatch(t -> t.l("id") == r.l("complainTypeId"))) throw fail("请选择举报类型");
            s.complaints.add(new Rec().p("id", s.id(), "userId", r.myId(), "complainTypeId", r.l("complainTypeId"), "comUserId", r.l("comUserId"),
                    "comText", r.s("comText"), "images", r.s("images"), "createTime", now()));
            return null;
        });
    }

    // ------------------------------------------------------------ 旧版界面：技能服务、服务地址 ------------------------------------------------------------
    Rec skill(long id) {
        Rec k = s.skills.get(id);
        if (k == null || k.i("deleted") == 1) throw fail("技能服务不存在");
        return k;
    }

    Rec mySkill(Req r, long id) {
        Rec k = skill(id);
        if (k.l("userId") != r.myId()) throw fail("技能服务不存在");
        return k;
    }

    /** 一页未删除的技能服务，新发布的在前 */
    List<Rec> skillList(Req r, Predicate<Rec> p) {
        List<Rec> l = where(s.skills.values(), k -> k.i("deleted") == 0 && p.test(k));
        java.util.Collections.reverse(l);
        return page(r, l).stream().map(this::skillView).collect(Collectors.toList());
    }

    /** model.SkillService 的字段；订单量是付了款的订单数 */
    Rec skillView(Rec k) {
        return k.pick("skillServeId", "userId", "cityId", "userAddressId", "title", "images", "description", "unitName", "timeScope", "price",
                "imageSize", "lookNum", "publishStatus", "serveMethod").p("likeNum", 0, "saleNum", s.orders.values().stream()
                .filter(o -> o.l("skillServeId") == k.l("skillServeId") && o.i("orderStatus") != -50).count());
    }

    /**
     * 发布/修改技能服务。旧版界面按位置传参，接口的参数名与内容不对应：timeUnit 是单位，consumerOrRenter 是服务方式，
     * address 是服务时间，provinceId 是城市，cityId 是服务地址。审核：有照片即通过，出售中（publishStatus 1）
     */
    Rec skillFields(Rec k, Req r) {
        String imgs = r.s("images");
        if (r.s("title").isEmpty() || imgs.isEmpty() || r.i("price", 0) <= 0) throw fail("请填写服务、价格并上传照片");
        return k.p("title", r.s("title"), "description", r.s("content"), "images", imgs, "imageSize", imgs.split(",").length,
                "price", r.i("price", 0), "unitName", r.s("timeUnit"), "serveMethod", r.i("consumerOrRenter", 1), "timeScope", r.s("address"),
                "cityId", r.l("provinceId"), "userAddressId", r.l("cityId"), "publishStatus", 1);
    }

    Rec address(Req r) {
        Rec a = s.addresses.get(r.l("addressId"));
        if (a == null || a.l("userId") != r.myId()) throw fail("地址不存在");
        return a;
    }

    /** model.UserAddr 的字段：电话 mobile、详细地址 street；旧版界面把城市 id 放在 provinceId 里 */
    Rec addressFields(Rec a, Req r) {
        if (r.s("name").isEmpty() || !r.s("mobile").matches("1\\d{10}") || r.l("provinceId") == 0 || r.s("street").isEmpty())
            throw fail("请填写姓名、手机号、城市和详细地址");
        return a.p("name", r.s("name"), "phone", r.s("mobile"), "address", r.s("street"), "cityId", r.l("provinceId"));
    }

    /** 出租信息审核：有形象照即通过 */
    boolean approveRent(Rec u) {
        if (u.i("imgVerifyStatus") != 0 || u.s("image").isEmpty()) return u.i("imgVerifyStatus") == 1;
        u.put("imgVerifyStatus", 1);
        s.sysMsg(u.l("userId"), "您的出租信息已通过！");
        return true;
    }

    Rec question(Rec o) {
        return o.pick("number", "customerId", "renterId", "questionInfo", "createTime", "answerResImage", "answerResTime", "answerResLink",
                "answerType", "orderStatus", "refuseMark").p("realPayMoney", o.d("realPayMoney") > 0 ? o.d("realPayMoney") : o.d("canPayMoney"),
                "realGainMoney", o.d("realGainMoney"));
    }
}
