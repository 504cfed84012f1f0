/*
 * Part of the stand-in server (see StubServer): the signed-in user's coupons, paged.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class CouponRoutes {
    static void register(StubServer server) {
        server.route("GET", "api/v1/coupon/pageCoupon", call -> {
            String mobile = call.user().get("mobile").getAsString();
            JsonArray mine = Json.filter(server.table("coupons"), coupon -> mobile.equals(coupon.get("mobile").getAsString()));
            int pageSize = call.intQuery("pageSize", 10);
            JsonObject data = new JsonObject();
            data.addProperty("pageCount", Json.pageCount(mine, pageSize));
            data.add("list", Json.page(mine, call.intQuery("pageNum", 1), pageSize));
            return data;
        });
    }
}
