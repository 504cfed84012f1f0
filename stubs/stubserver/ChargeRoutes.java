/*
 * Part of the stand-in server (see StubServer): scan to charge and the charge orders. A pile of the seed's
 * "piles" is a connector of a station (its stationId and connectorNumber); checking its QR code answers
 * that station's name and time prices (StationRoutes), the signed-in user's payment methods (the user's
 * "balance", then the corporate account "corpBalance" of a user with a "corpName") and the user's best
 * usable coupon. Starting makes an order of "chargeOrders" and marks the connector charging; each status
 * poll moves it on by one minute at the connector's power (SOC one point, energy, money) and settles it
 * once the SOC reaches 100; stopping settles it too: the connector is idle again, the coupon is used up
 * and the price is taken from the chosen account when it holds enough (a balance payment writes its
 * account flow, and an invitee's paid charge marks them charged), else the order waits to be paid.
 * Nothing here takes a payment from outside: an order left to be paid stays so.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class ChargeRoutes {
    static final int CHARGING = 0;
    static final int TO_BE_PAID = 1;
    static final int PAID = 2;
    /** Connector states (StationRoutes.statusName). */
    private static final int IDLE = 1;
    private static final int CHARGING_CONNECTOR = 3;

    /** One status poll is a minute of charging: power (kW) / 60 kWh and one point of SOC. */
    private static final BigDecimal POLLS_PER_HOUR = new BigDecimal("60");

    static void register(StubServer server) {
        server.route("POST", "api/v2/charge/checkPolicy", call -> {
            JsonObject user = call.user();
            JsonObject pile = pileByQrCode(server, text(call.json(), "qrCode"));
            JsonObject station = StationRoutes.station(server, pile.get("stationId").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("connectorId", pile.get("connectorId").getAsString());
            data.addProperty("stationName", station.get("stationName").getAsString());
            data.addProperty("connectorName", connector(server, pile).get("connectorName").getAsString());
            data.addProperty("price", StationRoutes.total(StationRoutes.currentPeriod(station), "electricityPrice", "servicePrice"));
            data.add("coupon", bestCoupon(server, mobile(user)));
            data.add("paymentMethod", paymentMethods(user));
            data.add("electricityPriceDetails", StationRoutes.prices(station));
            return data;
        });

        server.route("POST", "api/v1/charge/startCharge", call -> {
            JsonObject user = call.user();
            JsonObject body = call.json();
            JsonObject pile = pile(server, text(body, "connectorId"));
            JsonObject station = StationRoutes.station(server, pile.get("stationId").getAsString());
            JsonObject connector = connector(server, pile);
            for (JsonElement element : server.table("chargeOrders")) {
                JsonObject order = element.getAsJsonObject();
                int status = order.get("orderStatus").getAsInt();
                if (mobile(user).equals(order.get("mobile").getAsString()) && status == CHARGING) {
                    throw new StubServer.Failure(400, "10301", "您有正在充电的订单");
                }
                if (mobile(user).equals(order.get("mobile").getAsString()) && status == TO_BE_PAID) {
                    throw new StubServer.Failure(400, "10302", "您有待支付的订单，请先支付");
                }
            }
            if (connector.get("status").getAsInt() != IDLE) {
                throw new StubServer.Failure(400, "10202", "充电枪" + StationRoutes.statusName(connector.get("status").getAsInt()));
            }
            int payType = body.has("payType") ? body.get("payType").getAsInt() : 0;
            if (payType < 1 || payType > paymentMethods(user).size()) {
                throw new StubServer.Failure(400, "10303", "不支持的支付方式");
            }
            String couponId = text(body, "couponId");
            if (couponId != null && !couponId.isEmpty() && coupon(server, mobile(user), couponId) == null) {
                throw new StubServer.Failure(400, "10304", "优惠券不可用");
            }
            JsonObject current = StationRoutes.currentPeriod(station);
            JsonObject order = new JsonObject();
            long id = nextOrderId(server);
            Date now = new Date();
            order.addProperty("id", id);
            order.addProperty("orderNumber", "CD" + new SimpleDateFormat("yyyyMMddHHmmss").format(now) + id);
            order.addProperty("mobile", mobile(user));
            order.addProperty("connectorId", pile.get("connectorId").getAsString());
            order.addProperty("stationName", station.get("stationName").getAsString());
            order.addProperty("connectorName", connector.get("connectorName").getAsString());
            order.addProperty("payType", payType);
            order.addProperty("couponId", couponId == null || couponId.isEmpty() ? null : couponId);
            order.addProperty("unitElectricPrice", current.get("electricityPrice").getAsString());
            order.addProperty("unitServicePrice", current.get("servicePrice").getAsString());
            order.addProperty("orderStatus", CHARGING);
            order.addProperty("chargeStatus", 1);
            order.addProperty("startSoc", pile.get("startSoc").getAsInt());
            order.addProperty("minutes", 0);
            order.addProperty("startTime", format(now));
            order.addProperty("totalPower", "0.00");
            order.addProperty("electricPrice", "0.00");
            order.addProperty("servicePrice", "0.00");
            order.addProperty("occupyPilePrice", "0.00");
            server.table("chargeOrders").add(order);
            connector.addProperty("status", CHARGING_CONNECTOR);
            return status(server, order);
        });

        // Every poll of an order in progress moves it on by one minute of charging; a full battery ends it.
        server.route("POST", "api/v1/charge/chargeStatus", call -> {
            JsonObject order = order(server, call);
            if (order.get("orderStatus").getAsInt() == CHARGING) {
                int minutes = order.get("minutes").getAsInt() + 1;
                BigDecimal energy = kilowatts(orderConnector(server, order)).multiply(BigDecimal.valueOf(minutes))
                        .divide(POLLS_PER_HOUR, 2, RoundingMode.HALF_UP);
                order.addProperty("minutes", minutes);
                order.addProperty("chargeStatus", 2);
                order.addProperty("totalPower", money(energy));
                order.addProperty("electricPrice", money(energy.multiply(new BigDecimal(order.get("unitElectricPrice").getAsString()))));
                order.addProperty("servicePrice", money(energy.multiply(new BigDecimal(order.get("unitServicePrice").getAsString()))));
                if (soc(order) >= 100) {
                    settle(server, call.user(), order);
                }
            }
            return status(server, order);
        });

        server.route("POST", "api/v1/charge/stopCharge", call -> {
            JsonObject user = call.user();
            JsonObject order = order(server, call);
            if (order.get("orderStatus").getAsInt() != CHARGING) {
                throw new StubServer.Failure(400, "10305", "订单已结束");
            }
            settle(server, user, order);
            JsonObject data = new JsonObject();
            data.addProperty("orderId", order.get("id").getAsLong());
            return data;
        });

        server.route("GET", "api/v1/order/checkUserInProgressChargeOrder", call -> {
            JsonObject order = userOrderWithStatus(server, mobile(call.user()), CHARGING);
            return order == null ? null : status(server, order);
        });

        server.route("GET", "api/v1/order/checkUserToBePaidChargeOrder", call -> {
            JsonObject order = userOrderWithStatus(server, mobile(call.user()), TO_BE_PAID);
            return order == null ? null : details(order);
        });

        server.route("GET", "api/v1/order/getChargeOrder", call -> details(order(server, call)));

        // The user's orders of that status (all of them without one), newest first, paged.
        server.route("GET", "api/v1/charge/pageOrder", call -> {
            String mobile = mobile(call.user());
            int status = call.intQuery("orderStatus", -1);
            JsonArray mine = Json.filter(server.table("chargeOrders"), order -> mobile.equals(order.get("mobile").getAsString())
                    && (status < 0 || order.get("orderStatus").getAsInt() == status));
            List<JsonElement> newestFirst = new ArrayList<>();
            mine.forEach(newestFirst::add);
            newestFirst.sort((a, b) -> Long.compare(b.getAsJsonObject().get("id").getAsLong(), a.getAsJsonObject().get("id").getAsLong()));
            JsonArray records = new JsonArray();
            for (JsonElement order : newestFirst) {
                records.add(record(order.getAsJsonObject()));
            }
            int pageSize = call.intQuery("pageSize", 10);
            JsonObject data = new JsonObject();
            data.addProperty("pageCount", Json.pageCount(records, pageSize));
            data.add("list", Json.page(records, call.intQuery("pageNum", 1), pageSize));
            return data;
        });
    }

    private static JsonObject pileByQrCode(StubServer server, String qrCode) throws StubServer.Failure {
        for (JsonElement pile : server.table("piles")) {
            if (pile.getAsJsonObject().get("qrCode").getAsString().equals(qrCode)) {
                return pile.getAsJsonObject();
            }
        }
        throw new StubServer.Failure(400, "10200", "二维码不存在");
    }

    private static JsonObject pile(StubServer server, String connectorId) throws StubServer.Failure {
        for (JsonElement pile : server.table("piles")) {
            if (pile.getAsJsonObject().get("connectorId").getAsString().equals(connectorId)) {
                return pile.getAsJsonObject();
            }
        }
        throw new StubServer.Failure(400, "10201", "充电枪不存在");
    }

    /** The station's connector that the pile is. */
    private static JsonObject connector(StubServer server, JsonObject pile) throws StubServer.Failure {
        for (JsonElement connector : StationRoutes.station(server, pile.get("stationId").getAsString()).getAsJsonArray("connectors")) {
            if (connector.getAsJsonObject().get("connectorNumber").getAsString().equals(pile.get("connectorNumber").getAsString())) {
                return connector.getAsJsonObject();
            }
        }
        throw new StubServer.Failure(400, "10201", "充电枪不存在");
    }

    /** The connector the order charges at. */
    private static JsonObject orderConnector(StubServer server, JsonObject order) throws StubServer.Failure {
        return connector(server, pile(server, order.get("connectorId").getAsString()));
    }

    private static BigDecimal kilowatts(JsonObject connector) {
        return new BigDecimal(connector.get("power").getAsString());
    }

    /** The signed-in user's order named by the query's orderId. */
    private static JsonObject order(StubServer server, StubServer.Call call) throws StubServer.Failure {
        String mobile = mobile(call.user());
        String orderId = call.query("orderId");
        for (JsonElement element : server.table("chargeOrders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("id").getAsString().equals(orderId) && mobile.equals(order.get("mobile").getAsString())) {
                return order;
            }
        }
        throw new StubServer.Failure(404, "10300", "订单不存在");
    }

    private static JsonObject userOrderWithStatus(StubServer server, String mobile, int status) {
        for (JsonElement element : server.table("chargeOrders")) {
            JsonObject order = element.getAsJsonObject();
            if (mobile.equals(order.get("mobile").getAsString()) && order.get("orderStatus").getAsInt() == status) {
                return order;
            }
        }
        return null;
    }

    private static long nextOrderId(StubServer server) {
        long max = 0;
        for (JsonElement order : server.table("chargeOrders")) {
            max = Math.max(max, order.getAsJsonObject().get("id").getAsLong());
        }
        return max + 1;
    }

    /**
     * Ends the order, frees its connector, uses up its coupon and pays it from the chosen account when that
     * holds enough.
     */
    private static void settle(StubServer server, JsonObject user, JsonObject order) throws StubServer.Failure {
        order.addProperty("chargeStatus", 4);
        orderConnector(server, order).addProperty("status", IDLE);
        order.addProperty("endTime", format(new Date(parse(order.get("startTime").getAsString()).getTime()
                + order.get("minutes").getAsInt() * 60_000L)));
        BigDecimal amount = amount(order);
        BigDecimal discount = BigDecimal.ZERO;
        JsonObject coupon = order.get("couponId").isJsonNull() ? null : coupon(server, mobile(user), order.get("couponId").getAsString());
        if (coupon != null && amount.compareTo(new BigDecimal(coupon.get("consumeAmountLower").getAsString())) >= 0) {
            discount = new BigDecimal(coupon.get("couponAmount").getAsString()).min(amount);
            JsonArray coupons = server.table("coupons");
            for (int i = 0; i < coupons.size(); i++) {
                if (coupons.get(i).getAsJsonObject().get("id").getAsString().equals(coupon.get("id").getAsString())) {
                    coupons.remove(i);
                    break;
                }
            }
        }
        BigDecimal payPrice = amount.subtract(discount);
        order.addProperty("couponDiscountAmount", money(discount));
        order.addProperty("payPrice", money(payPrice));
        String account = order.get("payType").getAsInt() == 1 ? "balance" : "corpBalance";
        BigDecimal balance = AccountRoutes.money(user, account);
        if (balance.compareTo(payPrice) >= 0) {
            user.addProperty(account, money(balance.subtract(payPrice)));
            order.addProperty("orderStatus", PAID);
            order.addProperty("payTime", format(new Date()));
            if (account.equals("balance")) {
                AccountRoutes.flow(server, mobile(user), 2, "充电消费", "-" + money(payPrice), money(balance.subtract(payPrice)));
            }
            for (JsonElement invitee : server.table("invitees")) {
                if (mobile(user).equals(invitee.getAsJsonObject().get("mobile").getAsString())) {
                    invitee.getAsJsonObject().addProperty("charged", true);
                }
            }
        } else {
            order.addProperty("orderStatus", TO_BE_PAID);
        }
    }

    private static int soc(JsonObject order) {
        return Math.min(100, order.get("startSoc").getAsInt() + order.get("minutes").getAsInt());
    }

    /** The order as RechargeBean.DataDTO: the charging screen's poll, power and current from its connector. */
    private static JsonObject status(StubServer server, JsonObject order) throws StubServer.Failure {
        int chargeStatus = order.get("chargeStatus").getAsInt();
        int minutes = order.get("minutes").getAsInt();
        boolean charging = chargeStatus == 2;
        JsonObject connector = orderConnector(server, order);
        BigDecimal watts = charging ? kilowatts(connector).multiply(new BigDecimal("1000")) : BigDecimal.ZERO;
        // A DC pile charges at 500 V, an AC pile at 220 V.
        BigDecimal volts = !charging ? BigDecimal.ZERO : new BigDecimal(connector.get("type").getAsInt() == 1 ? "500.0" : "220.0");
        JsonObject data = new JsonObject();
        data.addProperty("orderId", order.get("id").getAsLong());
        data.addProperty("stationName", order.get("stationName").getAsString());
        data.addProperty("connectorName", order.get("connectorName").getAsString());
        data.addProperty("chargeStatus", chargeStatus);
        data.addProperty("chargeStatusName", chargeStatus == 1 ? "启动中" : charging ? "充电中" : "已结束");
        data.addProperty("orderStatus", order.get("orderStatus").getAsInt());
        data.addProperty("soc", minutes == 0 ? "0.00" : money(BigDecimal.valueOf(soc(order))));
        data.addProperty("totalPower", order.get("totalPower").getAsString());
        data.addProperty("power", watts.toPlainString());
        data.addProperty("voltageA", volts.setScale(1).toPlainString());
        data.addProperty("currentA", charging ? watts.divide(volts, 1, RoundingMode.HALF_UP).toPlainString() : "0.0");
        data.addProperty("totalMoney", money(amount(order)));
        data.addProperty("time", duration(minutes));
        return data;
    }

    /** The order as OrderDetailsBean.DataDTO. */
    private static JsonObject details(JsonObject order) {
        JsonObject data = new JsonObject();
        data.addProperty("orderId", order.get("id").getAsLong());
        data.addProperty("orderNumber", order.get("orderNumber").getAsString());
        data.addProperty("orderStatus", order.get("orderStatus").getAsInt());
        data.addProperty("stationName", order.get("stationName").getAsString());
        data.addProperty("connectorName", order.get("connectorName").getAsString());
        data.addProperty("startTime", order.get("startTime").getAsString());
        data.add("endTime", order.get("endTime"));
        data.addProperty("chargeDuration", duration(order.get("minutes").getAsInt()));
        data.addProperty("chargingCapacity", order.get("totalPower").getAsString());
        data.add("payTime", order.get("payTime"));
        data.add("payPrice", order.get("payPrice"));
        data.add("couponDiscountAmount", order.get("couponDiscountAmount"));
        JsonObject cost = new JsonObject();
        cost.addProperty("totalPrice", money(amount(order).add(new BigDecimal(order.get("occupyPilePrice").getAsString()))));
        cost.addProperty("electricPrice", order.get("electricPrice").getAsString());
        cost.addProperty("servicePrice", order.get("servicePrice").getAsString());
        cost.addProperty("occupyPilePrice", order.get("occupyPilePrice").getAsString());
        data.add("costInformation", cost);
        return data;
    }

    /** The order as a row of pageOrder (OrderRecordBean.DataDTO.ListDTO). */
    private static JsonObject record(JsonObject order) {
        JsonObject data = new JsonObject();
        data.addProperty("id", order.get("id").getAsLong());
        data.addProperty("stationName", order.get("stationName").getAsString());
        data.addProperty("connectorName", order.get("connectorName").getAsString());
        data.addProperty("totalPower", new BigDecimal(order.get("totalPower").getAsString()));
        data.addProperty("orderStatus", order.get("orderStatus").getAsInt());
        data.add("payPrice", order.get("payPrice"));
        data.addProperty("startTime", order.get("startTime").getAsString());
        data.add("endTime", order.get("endTime"));
        return data;
    }

    /** Electricity and service money so far. */
    private static BigDecimal amount(JsonObject order) {
        return new BigDecimal(order.get("electricPrice").getAsString()).add(new BigDecimal(order.get("servicePrice").getAsString()));
    }

    /** The account balance first (payType 1), then the user's corporate account (payType 2) if any. */
    private static JsonArray paymentMethods(JsonObject user) {
        JsonArray methods = new JsonArray();
        for (String account : user.has("corpName") ? new String[]{"balance", "corpBalance"} : new String[]{"balance"}) {
            JsonObject method = new JsonObject();
            method.addProperty("balance", AccountRoutes.money(user, account).toPlainString());
            methods.add(method);
        }
        return methods;
    }

    /** The user's usable coupon of the largest amount, or null. */
    private static JsonElement bestCoupon(StubServer server, String mobile) {
        JsonObject best = null;
        for (JsonElement element : server.table("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (mobile.equals(coupon.get("mobile").getAsString()) && CouponRoutes.usable(coupon) && (best == null
                    || new BigDecimal(coupon.get("couponAmount").getAsString()).compareTo(new BigDecimal(best.get("couponAmount").getAsString())) > 0)) {
                best = coupon;
            }
        }
        return best == null ? null : best.deepCopy();
    }

    private static JsonObject coupon(StubServer server, String mobile, String couponId) {
        for (JsonElement element : server.table("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (coupon.get("id").getAsString().equals(couponId) && mobile.equals(coupon.get("mobile").getAsString())
                    && CouponRoutes.usable(coupon)) {
                return coupon;
            }
        }
        return null;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String duration(int minutes) {
        return String.format("%02d:%02d:00", minutes / 60, minutes % 60);
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    private static Date parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String mobile(JsonObject user) {
        return user.get("mobile").getAsString();
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }
}
