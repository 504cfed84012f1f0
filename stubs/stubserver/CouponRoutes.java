/*
 * Part of the stand-in server (see StubServer): the signed-in user's usable coupons (today within their
 * effect dates, China time), paged.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;

class CouponRoutes {
    static void register(StubServer server) {
        server.route("GET", "api/v1/coupon/pageCoupon", call -> {
            String mobile = call.user().get("mobile").getAsString();
            JsonArray mine = Json.filter(server.table("coupons"), coupon -> mobile.equals(coupon.get("mobile").getAsString())
                    && usable(coupon));
            int pageSize = call.intQuery("pageSize", 10);
            JsonObject data = new JsonObject();
            data.addProperty("pageCount", Json.pageCount(mine, pageSize));
            data.add("list", Json.page(mine, call.intQuery("pageNum", 1), pageSize));
            return data;
        });
    }

    /** Today is within the coupon's effectStartDate and effectEndDate. */
    static boolean usable(JsonObject coupon) {
        String today = LocalDate.now(ZoneId.of("Asia/Shanghai")).toString();
        return today.compareTo(coupon.get("effectStartDate").getAsString()) >= 0
                && today.compareTo(coupon.get("effectEndDate").getAsString()) <= 0;
    }
}
