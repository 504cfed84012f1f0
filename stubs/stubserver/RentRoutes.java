/*
 * Part of the stand-in server (see StubServer): the signed-in user's car rental orders (rentOrders), listed
 * by status (1 unpaid, 2 paid) and paged, one by id, and prepaid. Prepaying answers the cashier's data (see
 * MemberRoutes.prepay) but pays nothing: the order stays unpaid.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class RentRoutes {
    private static final String[] LIST_FIELDS = {"id", "title", "payStatusDescr", "payableDate", "createTime"};
    private static final String[] DETAIL_FIELDS = {"id", "orderNo", "orderStatus", "title", "payStatusDescr",
            "payableAmount", "payableDate", "createTime"};

    static void register(StubServer server) {
        server.route("GET", "api/v1/rent/pageOrder", call -> {
            String mobile = call.user().get("mobile").getAsString();
            String status = call.query("orderStatus");
            JsonArray mine = Json.filter(server.table("rentOrders"), order -> mobile.equals(order.get("mobile").getAsString())
                    && (status == null || status.isEmpty() || status.equals(order.get("orderStatus").getAsString())));
            int pageSize = call.intQuery("pageSize", 10);
            JsonArray list = new JsonArray();
            for (JsonElement order : Json.page(mine, call.intQuery("pageNum", 1), pageSize)) {
                list.add(fields(order.getAsJsonObject(), LIST_FIELDS));
            }
            JsonObject data = new JsonObject();
            data.addProperty("pageCount", Json.pageCount(mine, pageSize));
            data.add("list", list);
            return data;
        });
        server.route("GET", "api/v1/rent/getOrder", call ->
                fields(find(server, call.user().get("mobile").getAsString(), "id", call.query("id")), DETAIL_FIELDS));
        server.route("POST", "api/v1/rent/prepayOrder", call -> {
            String mobile = call.user().get("mobile").getAsString();
            JsonObject body = call.json();
            String orderNo = body.has("orderNo") && !body.get("orderNo").isJsonNull() ? body.get("orderNo").getAsString() : null;
            JsonObject order = find(server, mobile, "orderNo", orderNo);
            if (order.get("orderStatus").getAsInt() != 1) {
                throw new StubServer.Failure(400, "400", "该订单无需支付");
            }
            return MemberRoutes.prepay(orderNo, order.get("payableAmount").getAsString(), order.get("title").getAsString(), body);
        });
    }

    private static JsonObject find(StubServer server, String mobile, String key, String value) throws StubServer.Failure {
        for (JsonElement element : server.table("rentOrders")) {
            JsonObject order = element.getAsJsonObject();
            if (mobile.equals(order.get("mobile").getAsString()) && order.get(key).getAsString().equals(value)) {
                return order;
            }
        }
        throw new StubServer.Failure(404, "404", "订单不存在");
    }

    private static JsonObject fields(JsonObject order, String[] names) {
        JsonObject row = new JsonObject();
        for (String name : names) {
            row.add(name, order.get(name).deepCopy());
        }
        return row;
    }
}
