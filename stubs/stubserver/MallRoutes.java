/*
 * Part of the stand-in server (see StubServer): the mall tab. Goods searched by keyword (title or subtitle),
 * paged, and one commodity's details by its number in the path. Images are kept by file key and answered as
 * URLs under static/.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class MallRoutes {
    static void register(StubServer server) {
        server.route("GET", "api/v1/mall/commodity/search", call -> {
            String keyword = call.query("keyword") == null ? "" : call.query("keyword").trim();
            JsonArray list = new JsonArray();
            for (JsonElement element : server.table("commodities")) {
                JsonObject commodity = element.getAsJsonObject();
                if (keyword.isEmpty() || commodity.get("commodityTitle").getAsString().contains(keyword)
                        || commodity.get("commoditySubTitle").getAsString().contains(keyword)) {
                    JsonObject item = new JsonObject();
                    for (String field : new String[]{"commodityNo", "commodityTitle", "commodityOriginalPrice", "commodityPrice"}) {
                        item.add(field, commodity.get(field));
                    }
                    item.addProperty("commodityThumbImageUrl", url(server, commodity.get("thumbImage")));
                    list.add(item);
                }
            }
            int pageSize = call.intQuery("pageSize", 10);
            JsonObject data = new JsonObject();
            data.addProperty("pageCount", Json.pageCount(list, pageSize));
            data.add("list", Json.page(list, call.intQuery("pageNum", 1), pageSize));
            return data;
        });
        server.prefixRoute("GET", "api/v1/mall/commodity/detail/", call -> {
            String commodityNo = call.path.substring("/api/v1/mall/commodity/detail/".length());
            for (JsonElement element : server.table("commodities")) {
                JsonObject commodity = element.getAsJsonObject();
                if (commodity.get("commodityNo").getAsString().equals(commodityNo)) {
                    JsonObject data = new JsonObject();
                    for (String field : new String[]{"commodityNo", "commodityTitle", "commoditySubTitle", "categoryId",
                            "categoryName", "commodityOriginalPrice", "commodityPrice", "commodityIntro", "customerPhoneNo",
                            "putTime"}) {
                        data.add(field, commodity.get(field));
                    }
                    data.addProperty("commodityThumbImageUrl", url(server, commodity.get("thumbImage")));
                    data.add("commodityBannerImageUrls", urls(server, commodity.getAsJsonArray("bannerImages")));
                    data.add("commodityIntroImageUrls", urls(server, commodity.getAsJsonArray("introImages")));
                    return data;
                }
            }
            throw new StubServer.Failure(404, "404", "商品不存在或已下架");
        });
    }

    private static String url(StubServer server, JsonElement key) {
        return server.url(key.getAsString());
    }

    private static JsonArray urls(StubServer server, JsonArray keys) {
        JsonArray urls = new JsonArray();
        for (JsonElement key : keys) {
            urls.add(url(server, key));
        }
        return urls;
    }
}
