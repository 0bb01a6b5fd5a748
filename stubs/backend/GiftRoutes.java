/*
 * Part of the backend stand-in (see BackendServer): the gift shop of GiftShoppingApiService and the
 * delivery addresses of AddressApiService (AddressApiService.address is an outside reverse
 * geocoding address the app calls directly, not served here). Gifts (gift_gifts) are priced in
 * yuan; each may be paid partly or wholly with gold (its "dikou", yuan a piece, at GOLD_PER_YUAN
 * gold a yuan), taken from the "gold" field of the user's account. An order that gold pays in full
 * is paid at once; any other order is created unpaid and stays so: Alipay and WeChat answer with
 * order data but no payment ever completes here. Paid orders are shipped SHIP_AFTER_SECONDS after
 * payment; the user confirms receipt and then posts an unboxing comment (gift_comments).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class GiftRoutes {

    static final int GOLD_PER_YUAN = 10;
    static final long SHIP_AFTER_SECONDS = 10;
    static final String SHOP = "礼品商城";
    /** Kinds of gold change as the gold detail screen names them: gift bought, refund. */
    static final int GOLD_GIFT = 6, GOLD_REFUND = 9;

    /** Order states as the app reads them. */
    static final int UNPAID = 0, PAID = 1, SHIPPED = 3, RECEIVED = 4, COMMENTED = 5;

    public static void register(BackendServer s) {
        Store store = s.store;
        ClassRoutes.settle(store, "gift_comments", "created");

        // gifts; orderId: 0 default, 1 price up, 2 price down, 3 best sellers, 5 newest
        s.route("pc/gift/get/gift", r -> {
            r.user();
            List<JSONObject> gifts = new ArrayList<>(store.table("gift_gifts"));
            switch (r.paramInt("orderId", 0)) {
                case 1:
                    gifts.sort(Comparator.comparing(g -> price(g)));
                    break;
                case 2:
                    gifts.sort(Comparator.comparing((JSONObject g) -> price(g)).reversed());
                    break;
                case 3:
                    gifts.sort(Comparator.comparing((JSONObject g) -> -sold(store, g)));
                    break;
                case 5:
                    gifts.sort(Comparator.comparing(g -> g.getIntValue("shelfDaysAgo")));
                    break;
                default:
                    break;
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject g : r.page(gifts)) {
                JSONObject o = new JSONObject(true);
                o.put("id", g.getString("id"));
                o.put("name", g.getString("name"));
                o.put("picture", g.getString("picture"));
                o.put("price", money(price(g)));
                o.put("dikou", money(dikou(g)));
                rows.add(o);
            }
            return BackendServer.ok(rows);
        });

        s.route("pc/gift/get/desc", r -> {
            r.user();
            JSONObject g = giftOf(store, r.required("giftId"));
            JSONObject o = new JSONObject(true);
            o.put("name", g.getString("name"));
            o.put("price", money(price(g)));
            o.put("stock", String.valueOf(g.getIntValue("stock")));
            o.put("ordered", String.valueOf(sold(store, g)));
            o.put("pictures", g.getJSONArray("pictures"));
            o.put("description", g.getString("description"));
            Map<String, Object> m = BackendServer.ok(null);
            m.put("row", o);
            return m;
        });

        // unboxing posts of a gift, newest first
        s.route("pc/gift/comment/get/comment", r -> {
            r.user();
            String giftId = r.param("giftId");
            List<JSONObject> all = giftId == null || giftId.isEmpty() ? store.table("gift_comments") : store.where("gift_comments", "giftId", giftId);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : r.page(ClassRoutes.newestFirst(all, "created"))) {
                JSONObject g = store.find("gift_gifts", "id", c.getString("giftId"));
                JSONObject o = new JSONObject(true);
                o.put("id", c.getString("id"));
                o.put("giftName", g == null ? "" : g.getString("name"));
                o.put("yxGift", c.getString("giftId"));
                o.put("created", ClassRoutes.minute(c.getString("created")));
                o.put("content", c.getString("content"));
                o.put("creator", c.getString("creator"));
                o.put("creatorPicture", c.getString("creatorPicture"));
                o.put("pictures", c.getJSONArray("pictures") == null ? new JSONArray() : c.getJSONArray("pictures"));
                rows.add(o);
            }
            Map<String, Object> m = BackendServer.ok(null);
            m.put("commentRows", rows);
            m.put("commentTotal", all.size());
            return m;
        });

        // price of a selection of gifts with what the user's gold can take off
        s.route("pc/gift/buy", r -> selection(store, r, r.params.get("ids"), r.params.get("nums")));
        s.route("pc/gift/house/list/part", r -> selection(store, r, r.params.get("ids"), null));

        s.route("pc/gift/buy/now", r -> {
            JSONObject u = r.user();
            JSONObject g = giftOf(store, r.required("giftId"));
            int count = r.paramInt("giftCount", 1);
            if (count < 1) {
                throw new BackendServer.Fail(1000, "购买数量不对");
            }
            if (count > g.getIntValue("stock")) {
                throw new BackendServer.Fail(1020, "库存不足");
            }
            JSONObject address = addressOf(store, r.param("addressId"), u);
            BigDecimal total = price(g).multiply(BigDecimal.valueOf(count));
            int goldUsed = 0;
            if ("1".equals(r.param("useGold"))) {
                BigDecimal most = dikou(g).multiply(BigDecimal.valueOf(count)).min(total);
                int goldNeeded = most.multiply(BigDecimal.valueOf(GOLD_PER_YUAN)).setScale(0, RoundingMode.CEILING).intValue();
                goldUsed = Math.min(goldNeeded, Math.max(0, u.getIntValue("gold")));
            }
            BigDecimal deduct = BigDecimal.valueOf(goldUsed).divide(BigDecimal.valueOf(GOLD_PER_YUAN), 2, RoundingMode.HALF_UP).min(total);
            BigDecimal pay = total.subtract(deduct);
            boolean paid = pay.signum() <= 0;

            // the gold and the stock are held by the order (given back when it is cancelled)
            if (goldUsed > 0) {
                UserRoutes.addGold(store, u, -goldUsed, GOLD_GIFT);
            }
            g.put("stock", g.getIntValue("stock") - count);

            JSONObject o = new JSONObject(true);
            o.put("userId", ClassRoutes.userId(u));
            o.put("giftId", g.getString("id"));
            o.put("giftName", g.getString("name"));
            o.put("picture", g.getString("picture"));
            o.put("price", money(price(g)));
            o.put("num", count);
            o.put("total", money(total));
            o.put("goldUsed", goldUsed);
            o.put("deduct", money(deduct));
            o.put("payAmount", money(pay));
            o.put("address", address.getString("provice") + address.getString("city") + address.getString("area")
                    + address.getString("address") + " " + address.getString("name") + " " + address.getString("phone"));
            o.put("created", ClassRoutes.now());
            o.put("state", paid ? PAID : UNPAID);
            if (paid) {
                o.put("paidTime", ClassRoutes.now());
            }
            store.insert("gift_orders", o);
            o.put("tradeNo", "G" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.getString("id"));
            orderRoutes(s, o.getString("id"));

            Map<String, Object> m = BackendServer.ok(null);
            m.put("needPay", !paid);
            m.put("orderId", o.getString("id"));
            return m;
        });

        // an unpaid order: Alipay's order string (no payment completes here)
        s.route("pc/gift/order/app/ali/pay", r -> {
            JSONObject o = unpaidOrder(store, r);
            // Alipay's app payment expects an order string signed with the merchant's key,
            // carrying sign and sign_type fields. This stub builds the string with neither field
            // and a fixed app_id, so Alipay would not accept it for payment.
            String info = "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + o.getString("tradeNo")
                    + "&total_amount=" + o.getString("payAmount") + "&subject=" + o.getString("giftName");
            return BackendServer.ok(info);
        });

        // an unpaid order: WeChat's payment request fields (no payment completes here)
        s.route("pc/gift/order/app/wx/pay", r -> {
            JSONObject o = unpaidOrder(store, r);
            Map<String, Object> m = BackendServer.ok(null);
            m.put("appid", "wx-stand-in");
            m.put("partnerid", "stand-in");
            m.put("prepayid", "prepay-" + o.getString("tradeNo"));
            m.put("noncestr", Long.toHexString(System.nanoTime()));
            m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            m.put("packagevalue", "Sign=WXPay");
            // WeChat Pay expects sign to be computed over these request fields with the merchant
            // key. This stub returns the fixed text "unsigned", with a fixed appid and partnerid,
            // and leaves its prepayid unregistered with WeChat.
            m.put("sign", "unsigned");
            return m;
        });

        // the user's orders, all or of one state
        s.route("pc/gift/order/list", r -> {
            JSONObject u = r.user();
            String state = r.param("state");
            return orderList(store, u, state == null || state.isEmpty() ? null : Integer.valueOf(state));
        });

        // cancel an unpaid order (gold and stock given back) or delete a finished one
        s.route("pc/gift/order/cancel/order", r -> {
            JSONObject u = r.user();
            JSONObject o = orderOf(store, r.required("orderId"), u);
            int state = o.getIntValue("state");
            if (state == UNPAID) {
                if (o.getIntValue("goldUsed") > 0) {
                    UserRoutes.addGold(store, u, o.getIntValue("goldUsed"), GOLD_REFUND);
                }
                JSONObject g = store.find("gift_gifts", "id", o.getString("giftId"));
                if (g != null) {
                    g.put("stock", g.getIntValue("stock") + o.getIntValue("num"));
                }
            } else if (state != RECEIVED && state != COMMENTED) {
                throw new BackendServer.Fail(1021, "订单正在处理中，不能删除");
            }
            ClassRoutes.remove(o);
            return orderList(store, u, null);
        });

        s.route("pc/gift/order/confirm/receipt", r -> {
            JSONObject u = r.user();
            JSONObject o = orderOf(store, r.required("orderId"), u);
            ship(o);
            if (o.getIntValue("state") != SHIPPED) {
                throw new BackendServer.Fail(1022, "订单尚未发货，不能确认收货");
            }
            o.put("state", RECEIVED);
            o.put("receivedTime", ClassRoutes.now());
            return orderList(store, u, null);
        });

        // the gifts of an order, for its unboxing post
        s.route("pc/gift/comment/go/comment", r -> {
            JSONObject u = r.user();
            JSONObject o = orderOf(store, r.required("orderId"), u);
            JSONObject item = new JSONObject(true);
            item.put("name", o.getString("giftName"));
            item.put("price", "¥" + o.getString("price") + " × " + o.getIntValue("num"));
            item.put("picture", o.getString("picture"));
            List<JSONObject> rows = new ArrayList<>();
            rows.add(item);
            return BackendServer.ok(rows);
        });

        // an unboxing post with photos, for a received order
        s.route("pc/gift/comment/save", r -> {
            JSONObject u = r.user();
            JSONObject o = orderOf(store, r.required("orderId"), u);
            String giftId = r.required("giftId");
            if (!giftId.equals(o.getString("giftId"))) {
                throw new BackendServer.Fail(1000, "订单中没有该礼品");
            }
            if (o.getIntValue("state") == COMMENTED) {
                throw new BackendServer.Fail(1023, "该订单已晒单");
            }
            if (o.getIntValue("state") != RECEIVED) {
                throw new BackendServer.Fail(1024, "确认收货后才能晒单");
            }
            String content = r.required("content").trim();
            if (content.isEmpty()) {
                throw new BackendServer.Fail(1000, "请写点评价吧");
            }
            JSONArray pictures = new JSONArray();
            for (Request.Upload up : r.files) {
                pictures.add(FileRoutes.save(s, up));
            }
            JSONObject c = new JSONObject(true);
            c.put("giftId", giftId);
            c.put("orderId", o.getString("id"));
            c.put("userId", ClassRoutes.userId(u));
            c.put("creator", ClassRoutes.name(u));
            c.put("creatorPicture", ClassRoutes.picture(u));
            c.put("content", content);
            c.put("pictures", pictures);
            c.put("created", ClassRoutes.now());
            store.insert("gift_comments", c);
            o.put("state", COMMENTED);
            return BackendServer.ok(null);
        });

        // one order's gifts and total (the app posts to the literal {orderId} path)
        s.route("pc/gift/order/get/{orderId}", r -> orderDetail(store, r, r.required("orderId")));

        // ---- addresses

        s.route("pc/address/get/list", r -> {
            JSONObject u = r.user();
            List<JSONObject> list = store.where("gift_addresses", "userId", ClassRoutes.userId(u));
            list.sort(Comparator.comparing((JSONObject a) -> -a.getIntValue("defaultValue")));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : list) {
                JSONObject o = new JSONObject(true);
                for (String k : new String[]{"id", "name", "phone", "provice", "city", "area", "address"}) {
                    o.put(k, a.getString(k));
                }
                o.put("defaultValue", a.getIntValue("defaultValue"));
                rows.add(o);
            }
            return BackendServer.ok(rows);
        });

        s.route("pc/address/save/address", r -> {
            JSONObject u = r.user();
            JSONObject a = new JSONObject(true);
            a.put("userId", ClassRoutes.userId(u));
            fill(a, r);
            List<JSONObject> mine = store.where("gift_addresses", "userId", ClassRoutes.userId(u));
            boolean makeDefault = r.paramInt("isDefault", 0) == 1 || mine.isEmpty();
            if (makeDefault) {
                for (JSONObject other : mine) {
                    other.put("defaultValue", 0);
                }
            }
            a.put("defaultValue", makeDefault ? 1 : 0);
            store.insert("gift_addresses", a);
            return BackendServer.ok(null);
        });

        s.route("pc/address/edit/address", r -> {
            JSONObject u = r.user();
            JSONObject a = addressOf(store, r.required("id"), u);
            fill(a, r);
            // a default address stays so until another one is made the default
            if (r.paramInt("isDefault", 0) == 1) {
                setDefault(store, a, u);
            }
            return BackendServer.ok(null);
        });

        s.route("pc/address/set/default/address", r -> {
            JSONObject u = r.user();
            setDefault(store, addressOf(store, r.required("id"), u), u);
            return BackendServer.ok(null);
        });

        s.route("pc/address/delete/address", r -> {
            JSONObject u = r.user();
            JSONObject a = addressOf(store, r.required("id"), u);
            boolean wasDefault = a.getIntValue("defaultValue") == 1;
            ClassRoutes.remove(a);
            List<JSONObject> rest = store.where("gift_addresses", "userId", ClassRoutes.userId(u));
            if (wasDefault && !rest.isEmpty()) {
                rest.get(0).put("defaultValue", 1);
            }
            return BackendServer.ok(null);
        });
    }

    // ---- orders

    /** Routes whose path carries the order id (Retrofit puts it in the path). */
    private static void orderRoutes(BackendServer s, String orderId) {
        Store store = s.store;
        s.route("pc/gift/order/message/" + orderId, r -> {
            JSONObject u = r.user();
            JSONObject o = orderOf(store, orderId, u);
            Map<String, Object> m = BackendServer.ok(null);
            m.put("tradeNo", o.getString("tradeNo"));
            m.put("id", o.getString("id"));
            m.put("tradeTotal", new BigDecimal(o.getString("payAmount")).doubleValue());
            return m;
        });
    }

    private static Map<String, Object> orderDetail(Store store, Request r, String orderId) {
        JSONObject u = r.user();
        JSONObject o = orderOf(store, orderId, u);
        JSONObject item = new JSONObject(true);
        item.put("picture", o.getString("picture"));
        item.put("num", String.valueOf(o.getIntValue("num")));
        item.put("price", o.getString("price"));
        item.put("giftName", o.getString("giftName"));
        List<JSONObject> rows = new ArrayList<>();
        rows.add(item);
        Map<String, Object> m = BackendServer.ok(rows);
        m.put("price", new BigDecimal(o.getString("total")).setScale(0, RoundingMode.HALF_UP).intValue());
        return m;
    }

    private static Map<String, Object> orderList(Store store, JSONObject u, Integer state) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : ClassRoutes.newestFirst(store.where("gift_orders", "userId", ClassRoutes.userId(u)), "created")) {
            ship(o);
            if (state != null && o.getIntValue("state") != state) {
                continue;
            }
            JSONObject item = new JSONObject(true);
            item.put("giftId", o.getString("giftId"));
            item.put("giftName", o.getString("giftName"));
            item.put("picture", o.getString("picture"));
            item.put("price", o.getString("price"));
            item.put("num", o.getIntValue("num"));
            JSONArray list = new JSONArray();
            list.add(item);
            JSONObject b = new JSONObject(true);
            b.put("id", o.getString("id"));
            b.put("name", o.getString("giftName"));
            b.put("created", ClassRoutes.minute(o.getString("created")));
            b.put("shangdianming", SHOP);
            b.put("expressType", o.getString("expressType"));
            b.put("expressNumber", o.getString("expressNumber"));
            b.put("totalNumber", o.getString("payAmount"));
            b.put("tradeNo", o.getString("tradeNo"));
            b.put("shangpinshuliang", String.valueOf(o.getIntValue("num")));
            b.put("list", list);
            b.put("state", o.getIntValue("state"));
            rows.add(b);
        }
        return BackendServer.ok(rows);
    }

    /** A paid order goes out SHIP_AFTER_SECONDS after payment. */
    private static void ship(JSONObject o) {
        if (o.getIntValue("state") != PAID || o.getString("paidTime") == null) {
            return;
        }
        LocalDateTime paid = LocalDateTime.parse(o.getString("paidTime"), ClassRoutes.STAMP);
        if (ChronoUnit.SECONDS.between(paid, LocalDateTime.now()) >= SHIP_AFTER_SECONDS) {
            o.put("state", SHIPPED);
            o.put("expressType", "邮政快递");
            o.put("expressNumber", "YZ" + o.getString("tradeNo").substring(1));
            o.put("shippedTime", ClassRoutes.now());
        }
    }

    private static JSONObject orderOf(Store store, String id, JSONObject u) {
        JSONObject o = store.find("gift_orders", "id", id);
        if (o == null || !ClassRoutes.userId(u).equals(o.getString("userId"))) {
            throw new BackendServer.Fail(1404, "订单不存在");
        }
        return o;
    }

    private static JSONObject unpaidOrder(Store store, Request r) {
        JSONObject o = orderOf(store, r.required("id"), r.user());
        if (o.getIntValue("state") != UNPAID) {
            throw new BackendServer.Fail(1025, "订单已支付");
        }
        return o;
    }

    private static Map<String, Object> selection(Store store, Request r, List<String> ids, List<String> nums) {
        JSONObject u = r.user();
        if (ids == null) {
            ids = new ArrayList<>();
        }
        List<JSONObject> rows = new ArrayList<>();
        BigDecimal most = BigDecimal.ZERO;
        for (int i = 0; i < ids.size(); i++) {
            JSONObject g = giftOf(store, ids.get(i));
            int num = nums != null && i < nums.size() ? Integer.parseInt(nums.get(i).trim()) : 1;
            JSONObject o = new JSONObject(true);
            o.put("id", g.getString("id"));
            o.put("name", g.getString("name"));
            o.put("picture", g.getString("picture"));
            o.put("price", money(price(g)));
            o.put("dikou", money(dikou(g)));
            o.put("num", num);
            rows.add(o);
            most = most.add(dikou(g).min(price(g)).multiply(BigDecimal.valueOf(num)));
        }
        int gold = Math.max(0, u.getIntValue("gold"));
        int goldNeeded = most.multiply(BigDecimal.valueOf(GOLD_PER_YUAN)).setScale(0, RoundingMode.CEILING).intValue();
        int usable = Math.min(gold, goldNeeded);
        Map<String, Object> m = BackendServer.ok(rows);
        m.put("user_gold", gold);
        m.put("deduction_price", BigDecimal.valueOf(usable).divide(BigDecimal.valueOf(GOLD_PER_YUAN), 2, RoundingMode.HALF_UP).doubleValue());
        m.put("allDeduction", usable);
        return m;
    }

    // ---- gifts

    private static JSONObject giftOf(Store store, String id) {
        JSONObject g = store.find("gift_gifts", "id", id);
        if (g == null) {
            throw new BackendServer.Fail(1404, "礼品不存在");
        }
        return g;
    }

    private static BigDecimal price(JSONObject g) {
        return new BigDecimal(g.getString("price")).setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal dikou(JSONObject g) {
        return new BigDecimal(g.getString("dikou")).setScale(2, RoundingMode.HALF_UP);
    }

    /** Seeded sales plus the pieces of paid orders. */
    private static int sold(Store store, JSONObject g) {
        int n = g.getIntValue("sold");
        for (JSONObject o : store.where("gift_orders", "giftId", g.getString("id"))) {
            if (o.getIntValue("state") != UNPAID) {
                n += o.getIntValue("num");
            }
        }
        return n;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- addresses

    private static JSONObject addressOf(Store store, String id, JSONObject u) {
        JSONObject a = id == null ? null : store.find("gift_addresses", "id", id);
        if (a == null || !ClassRoutes.userId(u).equals(a.getString("userId"))) {
            throw new BackendServer.Fail(1026, "请选择收货地址");
        }
        return a;
    }

    private static void fill(JSONObject a, Request r) {
        String phone = r.required("phone").trim();
        if (!phone.matches("1\\d{10}")) {
            throw new BackendServer.Fail(1000, "请输入正确的手机号");
        }
        a.put("name", r.required("name").trim());
        a.put("phone", phone);
        a.put("provice", r.required("province").trim());
        a.put("city", r.required("city").trim());
        a.put("area", r.param("area") == null ? "" : r.param("area").trim());
        a.put("address", r.required("address").trim());
    }

    private static void setDefault(Store store, JSONObject a, JSONObject u) {
        for (JSONObject other : store.where("gift_addresses", "userId", ClassRoutes.userId(u))) {
            other.put("defaultValue", other == a ? 1 : 0);
        }
    }
}
