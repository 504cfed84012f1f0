/*
 * Part of the stand-in server (see StubServer): membership. The packs come from memberPacks; an order for
 * a pack is kept in memberOrders for the signed-in user, unpaid. Prepaying answers the data the ICBC cashier
 * would take (see prepay), but nothing is paid here: the order stays unpaid and the membership unchanged.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;

class MemberRoutes {
    static void register(StubServer server) {
        server.route("GET", "api/v1/member/getMemberConfig", call -> {
            JsonObject data = new JsonObject();
            data.add("packList", server.table("memberPacks").deepCopy());
            return data;
        });
        server.route("POST", "api/v1/member/addMemberOrder", call -> {
            String mobile = call.user().get("mobile").getAsString();
            JsonObject body = call.json();
            JsonObject pack = null;
            for (JsonElement element : server.table("memberPacks")) {
                if (body.has("packType") && !body.get("packType").isJsonNull()
                        && element.getAsJsonObject().get("packType").getAsInt() == body.get("packType").getAsInt()) {
                    pack = element.getAsJsonObject();
                }
            }
            if (pack == null) {
                throw new StubServer.Failure(400, "400", "会员套餐不存在");
            }
            JsonArray orders = server.table("memberOrders");
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", String.format("MO%s%04d",
                    LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")), orders.size() + 1));
            order.addProperty("mobile", mobile);
            order.addProperty("packType", pack.get("packType").getAsInt());
            order.add("payAmount", pack.get("packPrice"));
            order.addProperty("payStatus", 0);
            order.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            orders.add(order);
            JsonObject data = new JsonObject();
            data.add("orderNo", order.get("orderNo"));
            return data;
        });
        server.route("POST", "api/v1/member/prepayMemberOrder", call -> {
            String mobile = call.user().get("mobile").getAsString();
            JsonObject body = call.json();
            String orderNo = body.has("orderNo") && !body.get("orderNo").isJsonNull() ? body.get("orderNo").getAsString() : "";
            for (JsonElement element : server.table("memberOrders")) {
                JsonObject order = element.getAsJsonObject();
                if (orderNo.equals(order.get("orderNo").getAsString()) && mobile.equals(order.get("mobile").getAsString())) {
                    if (order.get("payStatus").getAsInt() != 0) {
                        throw new StubServer.Failure(400, "400", "订单已支付");
                    }
                    return prepay(order.get("orderNo").getAsString(), order.get("payAmount").getAsString(), "会员套餐", body);
                }
            }
            throw new StubServer.Failure(404, "404", "订单不存在");
        });
    }

    /**
     * The prepay data of an order for the ICBC cashier (PrePayOrderBean.DataDTO): the channel of the body
     * (1 WeChat mini program -> pay type "09", 2 e-pay -> "01"), the order's amount, and its transaction data
     * as Base64 JSON with a made-up signature. Handing it to the cashier stand-in pays nothing.
     */
    static JsonObject prepay(String orderNo, String amount, String subject, JsonObject body) throws StubServer.Failure {
        int channel = body.has("paymentChannel") && !body.get("paymentChannel").isJsonNull() ? body.get("paymentChannel").getAsInt() : 0;
        String payType = channel == 1 ? "09" : channel == 2 ? "01" : null;
        if (payType == null) {
            throw new StubServer.Failure(400, "400", "请选择支付方式");
        }
        JsonObject tran = new JsonObject();
        tran.addProperty("out_trade_no", orderNo);
        tran.addProperty("order_amt", amount);
        tran.addProperty("goods_name", subject);
        tran.addProperty("pay_type", payType);
        String tranData = Base64.getEncoder().encodeToString(StubServer.GSON.toJson(tran).getBytes(StandardCharsets.UTF_8));
        JsonObject display = new JsonObject();
        display.addProperty("payAmount", amount);
        display.addProperty("outOrderId", orderNo);
        display.addProperty("subMerName", "绿电出行");
        display.addProperty("isDiscount", "0");
        JsonArray support = new JsonArray();
        support.add(payMethod("09", "微信支付", amount, payType));
        support.add(payMethod("01", "工银e支付", amount, payType));
        display.add("payTypeSupport", support);
        display.add("couponList", new JsonArray());
        JsonObject data = new JsonObject();
        data.addProperty("msg_id", Math.abs((long) orderNo.hashCode()));
        data.addProperty("return_code", "0");
        data.addProperty("return_msg", "success");
        data.addProperty("version", "1.0.0");
        data.addProperty("payType", payType);
        data.addProperty("tranData", tranData);
        data.addProperty("signData", Integer.toHexString(tranData.hashCode()));
        data.add("displayData", display);
        return data;
    }

    private static JsonObject payMethod(String dict, String text, String amount, String selected) {
        JsonObject method = new JsonObject();
        method.addProperty("payMethodDict", dict);
        method.addProperty("payMethodText", text);
        method.addProperty("realAmount", amount);
        method.addProperty("isDefaultSelect", dict.equals(selected) ? "1" : "0");
        return method;
    }
}
