/*
 * Part of the stand-in server (see StubServer): the signed-in user's account. The balance is the user's
 * "balance" string (yuan, two decimals; missing = 0.00), the amount being withdrawn its "freeze"; the flows
 * are the "accountFlows" table (flowType 1 top-up, 2 charging, 4 withdrawal; 0 asks for all). A top-up
 * creates an unpaid order in "rechargeOrders" and prepayOrder answers the data for the ICBC cashier
 * (MemberRoutes.prepay), but nothing here marks an order paid: the payment stand-in always answers
 * unpaid, so the balance stays.
 * A withdrawal moves the whole balance into "freeze" and records its flow; paying a charge from the balance
 * records one too (ChargeRoutes).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

class AccountRoutes {
    private static final Pattern MONEY = Pattern.compile("^[0-9]+(\\.[0-9]{1,2})?$");
    private static final BigDecimal TOP_UP_MAX = new BigDecimal("5000");
    private static int orderSeq;

    static void register(StubServer server) {
        server.route("GET", "api/v1/account/getAccount", call -> {
            JsonObject user = call.user();
            JsonObject data = new JsonObject();
            data.addProperty("balanceAmount", balance(user).toPlainString());
            data.addProperty("freezeAmount", money(user, "freeze").toPlainString());
            return data;
        });

        server.route("GET", "api/v1/account/listAccountFlow", call -> {
            String mobile = call.user().get("mobile").getAsString();
            int flowType = call.intQuery("flowType", 0);
            return newestFirst(Json.filter(server.table("accountFlows"), flow -> mobile.equals(text(flow, "mobile"))
                    && (flowType == 0 || String.valueOf(flowType).equals(text(flow, "flowType")))), "createTime");
        });

        server.route("POST", "api/v1/account/addOrder", call -> {
            String mobile = call.user().get("mobile").getAsString();
            String amount = text(call.json(), "rechargeAmount");
            if (amount == null || !MONEY.matcher(amount).matches()) {
                throw new StubServer.Failure(400, "400", "充值金额格式不对");
            }
            BigDecimal value = new BigDecimal(amount).setScale(2, RoundingMode.UNNECESSARY);
            if (value.signum() <= 0 || value.compareTo(TOP_UP_MAX) > 0) {
                throw new StubServer.Failure(400, "400", "充值金额须在0.01至" + TOP_UP_MAX + "元之间");
            }
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", "R" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                    + String.format("%04d", ++orderSeq));
            order.addProperty("mobile", mobile);
            order.addProperty("rechargeAmount", value.toPlainString());
            order.addProperty("status", "UNPAID");
            order.addProperty("createTime", now());
            server.table("rechargeOrders").add(order);
            JsonObject data = new JsonObject();
            data.addProperty("orderNo", order.get("orderNo").getAsString());
            return data;
        });

        server.route("POST", "api/v1/account/prepayOrder", call -> {
            String mobile = call.user().get("mobile").getAsString();
            JsonObject body = call.json();
            String orderNo = text(body, "orderNo");
            JsonObject order = null;
            for (JsonElement element : server.table("rechargeOrders")) {
                JsonObject candidate = element.getAsJsonObject();
                if (mobile.equals(text(candidate, "mobile")) && candidate.get("orderNo").getAsString().equals(orderNo)) {
                    order = candidate;
                }
            }
            if (order == null) {
                throw new StubServer.Failure(404, "404", "订单不存在");
            }
            if (!"UNPAID".equals(text(order, "status"))) {
                throw new StubServer.Failure(400, "400", "订单已支付");
            }
            JsonObject data = MemberRoutes.prepay(orderNo, order.get("rechargeAmount").getAsString(), "余额充值", body);
            order.addProperty("paymentChannel", text(body, "paymentChannel"));
            return data;
        });

        server.route("POST", "api/v1/account/withdraw", call -> {
            JsonObject user = call.user();
            BigDecimal amount = balance(user);
            if (amount.signum() <= 0) {
                throw new StubServer.Failure(400, "400", "没有可提现金额");
            }
            user.addProperty("balance", "0.00");
            user.addProperty("freeze", money(user, "freeze").add(amount).toPlainString());
            flow(server, user.get("mobile").getAsString(), 4, "余额提现", "-" + amount.toPlainString(), "0.00");
            return new JsonObject();
        });
    }

    /** Records a flow of the user's balance: the signed amount and the balance after it. */
    static void flow(StubServer server, String mobile, int flowType, String flowTitle, String flowAmount, String balanceAmount) {
        JsonObject flow = new JsonObject();
        flow.addProperty("mobile", mobile);
        flow.addProperty("flowType", flowType);
        flow.addProperty("flowTitle", flowTitle);
        flow.addProperty("flowAmount", flowAmount);
        flow.addProperty("balanceAmount", balanceAmount);
        flow.addProperty("createTime", now());
        server.table("accountFlows").add(flow);
    }

    static BigDecimal balance(JsonObject user) {
        return money(user, "balance");
    }

    /** A money field of the object as yuan with two decimals; missing or blank = 0.00. */
    static BigDecimal money(JsonObject object, String field) {
        String value = text(object, field);
        return (value == null || value.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(value.trim()))
                .setScale(2, RoundingMode.HALF_UP);
    }

    /** The field as text (numbers too), or null when missing or JSON null. */
    static String text(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The items sorted by that "yyyy-MM-dd HH:mm:ss" field, newest first. */
    static JsonArray newestFirst(JsonArray items, String field) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement item : items) {
            list.add(item.getAsJsonObject());
        }
        list.sort(Comparator.comparing((JsonObject item) -> String.valueOf(text(item, field))).reversed());
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
