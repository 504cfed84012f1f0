/*
 * Part of the stand-in server (see StubServer): the charging stations of the charge tab. The map's
 * stations around the screen centre, every station's position for the clusters, the searchable list
 * (keyword, distance from the user, paged), a station's details (prices of the current time period,
 * connectors, favourite) and the signed-in user's favourites, kept as the "favourites" array of
 * station ids on the user. Distances are great-circle metres; the current price period follows the
 * server's clock in China time.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class StationRoutes {
    private static final ZoneId CHINA = ZoneId.of("Asia/Shanghai");

    static void register(StubServer server) {
        // The map at zoom 13 and up: stations within `distance` km of the screen centre, nearest to
        // the user first, at most currentPageSize of them.
        server.route("GET", "api/v1/station/stationsByMapMode", call -> {
            double centreLat = number(call, "currentLat");
            double centreLng = number(call, "currentLng");
            double userLat = number(call, "userLat");
            double userLng = number(call, "userLng");
            double km = number(call, "distance");
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement station : server.table("stations")) {
                JsonObject s = station.getAsJsonObject();
                if (metres(centreLat, centreLng, lat(s), lng(s)) <= km * 1000) {
                    near.add(s);
                }
            }
            return page(near, userLat, userLng, 1, call.intQuery("currentPageSize", 100));
        });

        // The map below zoom 13: every station's position and gun count, for the clusters.
        server.route("GET", "api/v1/station/stationsLngLatList", call -> {
            JsonArray all = new JsonArray();
            for (JsonElement station : server.table("stations")) {
                JsonObject s = station.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("stationLat", String.valueOf(lat(s)));
                item.addProperty("stationLng", String.valueOf(lng(s)));
                item.addProperty("chargeGunNum", String.valueOf(s.getAsJsonArray("connectors").size()));
                all.add(item);
            }
            return all;
        });

        // The station list and its search: the keyword in the name or address, within `distance`
        // km of the user, nearest first, page currentPage of pageSize.
        server.route("GET", "api/v1/station/stationsByListMode", call -> {
            double userLat = number(call, "userLat");
            double userLng = number(call, "userLng");
            double km = number(call, "distance");
            String keyWord = call.query("keyWord") == null ? "" : call.query("keyWord").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement station : server.table("stations")) {
                JsonObject s = station.getAsJsonObject();
                boolean matches = keyWord.isEmpty()
                        || s.get("stationName").getAsString().toLowerCase(Locale.ROOT).contains(keyWord)
                        || s.get("address").getAsString().toLowerCase(Locale.ROOT).contains(keyWord);
                if (matches && metres(userLat, userLng, lat(s), lng(s)) <= km * 1000) {
                    found.add(s);
                }
            }
            return page(found, userLat, userLng, call.intQuery("currentPage", 1), call.intQuery("pageSize", 10));
        });

        server.route("GET", "api/v2/chargeStation/chargeStationDetails", call -> {
            JsonObject s = station(server, call.query("stationId"));
            JsonObject user = call.userOrNull();
            return details(server, s, number(call, "userLat"), number(call, "userLng"),
                    user != null && favourites(user).contains(new JsonPrimitive(s.get("stationId").getAsString())));
        });

        // Adds the station to the user's favourites, or takes it out when it is one already.
        server.route("POST", "api/v1/station/chargingStationCollection", call -> {
            JsonObject user = call.user();
            JsonObject s = station(server, call.query("stationId"));
            JsonArray favourites = favourites(user);
            JsonPrimitive id = new JsonPrimitive(s.get("stationId").getAsString());
            if (!favourites.remove(id)) {
                favourites.add(id);
            }
            return null;
        });
    }

    /** The user's favourite station ids, created empty on first use. */
    static JsonArray favourites(JsonObject user) {
        if (!user.has("favourites")) {
            user.add("favourites", new JsonArray());
        }
        return user.getAsJsonArray("favourites");
    }

    static JsonObject station(StubServer server, String stationId) throws StubServer.Failure {
        for (JsonElement station : server.table("stations")) {
            if (station.getAsJsonObject().get("stationId").getAsString().equals(stationId)) {
                return station.getAsJsonObject();
            }
        }
        throw new StubServer.Failure(404, "404", "电站不存在");
    }

    /** One page of stations as the list and the map read them ({pages, records}), nearest to the user first. */
    private static JsonObject page(List<JsonObject> stations, double userLat, double userLng, int pageNum, int pageSize) {
        stations.sort(Comparator.comparingDouble(s -> metres(userLat, userLng, lat(s), lng(s))));
        JsonArray records = new JsonArray();
        for (JsonObject s : stations) {
            records.add(record(s, userLat, userLng));
        }
        JsonObject data = new JsonObject();
        data.addProperty("pages", Json.pageCount(records, pageSize));
        data.add("records", Json.page(records, pageNum, pageSize));
        return data;
    }

    private static JsonObject record(JsonObject s, double userLat, double userLng) {
        int[] counts = counts(s);
        JsonObject period = currentPeriod(s);
        JsonObject r = new JsonObject();
        r.addProperty("stationId", s.get("stationId").getAsString());
        r.addProperty("operatorId", s.get("operatorId").getAsString());
        r.addProperty("stationName", s.get("stationName").getAsString());
        r.addProperty("address", s.get("address").getAsString());
        r.addProperty("stationLat", String.valueOf(lat(s)));
        r.addProperty("stationLng", String.valueOf(lng(s)));
        r.addProperty("distance", Math.round(metres(userLat, userLng, lat(s), lng(s))));
        r.addProperty("realFee", total(period, "electricityPrice", "servicePrice"));
        r.addProperty("memberPrice", total(period, "memberElecPrice", "memberServicePrice"));
        r.addProperty("evcsStation", s.get("evcsStation").getAsString());
        r.addProperty("memberStation", s.get("memberStation").getAsString());
        r.addProperty("dcTotalCount", counts[0]);
        r.addProperty("dcIdleCount", counts[1]);
        r.addProperty("acTotalCount", counts[2]);
        r.addProperty("acIdleCount", counts[3]);
        r.addProperty("remainNums", counts[1] + counts[3]);
        r.addProperty("hasConnectorsType", counts[0] > 0 && counts[2] > 0 ? "快慢充" : counts[0] > 0 ? "快充" : "慢充");
        return r;
    }

    private static JsonObject details(StubServer server, JsonObject s, double userLat, double userLng, boolean favourite) {
        int[] counts = counts(s);
        JsonObject period = currentPeriod(s);
        JsonObject d = new JsonObject();
        d.addProperty("stationId", s.get("stationId").getAsString());
        d.addProperty("stationName", s.get("stationName").getAsString());
        d.addProperty("address", s.get("address").getAsString());
        d.addProperty("operatorName", s.get("operatorName").getAsString());
        d.addProperty("phone", s.get("phone").getAsString());
        JsonArray pictures = new JsonArray();
        s.getAsJsonArray("pictures").forEach(key -> pictures.add(server.url(key.getAsString())));
        d.add("stationPicture", pictures);
        d.addProperty("distance", String.valueOf(Math.round(metres(userLat, userLng, lat(s), lng(s)))));
        d.addProperty("dcTotalCount", String.valueOf(counts[0]));
        d.addProperty("dcIdleCount", String.valueOf(counts[1]));
        d.addProperty("acTotalCount", String.valueOf(counts[2]));
        d.addProperty("acIdleCount", String.valueOf(counts[3]));
        d.addProperty("currentPeriod", period.get("periodOfTime").getAsString());
        d.addProperty("price", total(period, "electricityPrice", "servicePrice"));
        d.addProperty("originalPrice", period.get("originalPrice").getAsString());
        d.addProperty("electricityPrice", period.get("electricityPrice").getAsString());
        d.addProperty("servicePrice", period.get("servicePrice").getAsString());
        d.add("electricityPriceDetails", prices(s));
        d.addProperty("powerStationAnnouncement", s.get("announcement").getAsString());
        JsonArray connectors = new JsonArray();
        JsonArray connectorDetails = new JsonArray();
        for (JsonElement element : s.getAsJsonArray("connectors")) {
            JsonObject c = element.getAsJsonObject();
            int status = c.get("status").getAsInt();
            boolean dc = c.get("type").getAsInt() == 1;
            JsonObject connector = new JsonObject();
            connector.addProperty("connectorStatus", status);
            connector.addProperty("connectorStatusName", statusName(status));
            connector.addProperty("connectorName", c.get("connectorName").getAsString());
            connector.addProperty("connectorType", c.get("type").getAsInt());
            connector.addProperty("connectorTypeName", dc ? "直流" : "交流");
            connectors.add(connector);
            JsonObject detail = new JsonObject();
            detail.addProperty("power", c.get("power").getAsString());
            detail.addProperty("connectorNumber", c.get("connectorNumber").getAsString());
            detail.addProperty("connectorStatus", status);
            detail.addProperty("connectorStatusName", statusName(status));
            connectorDetails.add(detail);
        }
        d.add("connectorList", connectors);
        d.add("connectorListDetails", connectorDetails);
        d.addProperty("evcsStation", s.get("evcsStation").getAsString());
        d.addProperty("memberStation", s.get("memberStation").getAsString());
        d.addProperty("memberPrice", total(period, "memberElecPrice", "memberServicePrice"));
        // The app reads 0 as "in the user's favourites".
        d.addProperty("isCollect", favourite ? 0 : 1);
        d.addProperty("evcsFlag", !s.get("evcsStation").getAsString().isEmpty());
        d.addProperty("memberFlag", !s.get("memberStation").getAsString().isEmpty());
        // Two parts three spaces apart, as the app splits them.
        d.addProperty("memberMessage", "会员电费" + period.get("memberElecPrice").getAsString() + "元/度   会员服务费"
                + period.get("memberServicePrice").getAsString() + "元/度");
        d.addProperty("chargeStationLongitude", String.valueOf(lng(s)));
        d.addProperty("chargeStationLatitude", String.valueOf(lat(s)));
        return d;
    }

    /** The station's time prices as ElectricityPriceDetailsDTO rows, the current period marked. */
    static JsonArray prices(JsonObject s) {
        JsonObject current = currentPeriod(s);
        JsonArray prices = new JsonArray();
        for (JsonElement element : s.getAsJsonArray("prices")) {
            JsonObject p = element.getAsJsonObject();
            JsonObject price = new JsonObject();
            price.addProperty("periodOfTime", p.get("periodOfTime").getAsString());
            // 1 marks the current period, 0 the others (ElectricityPriceDetailsDTO).
            price.addProperty("isItTheCurrentTimePeriod", p == current ? 1 : 0);
            price.addProperty("electricityPrice", p.get("electricityPrice").getAsString());
            price.addProperty("servicePrice", p.get("servicePrice").getAsString());
            price.addProperty("originalPrice", p.get("originalPrice").getAsString());
            price.addProperty("ljelectricityPrice", total(p, "electricityPrice", "servicePrice"));
            price.addProperty("memberElecPrice", p.get("memberElecPrice").getAsString());
            price.addProperty("memberServicePrice", p.get("memberServicePrice").getAsString());
            price.addProperty("memberTotalPrice", total(p, "memberElecPrice", "memberServicePrice"));
            prices.add(price);
        }
        return prices;
    }

    /** {DC total, DC idle, AC total, AC idle}; connector type 1 is DC, status 1 is idle. */
    static int[] counts(JsonObject s) {
        int[] counts = new int[4];
        for (JsonElement element : s.getAsJsonArray("connectors")) {
            JsonObject c = element.getAsJsonObject();
            int base = c.get("type").getAsInt() == 1 ? 0 : 2;
            counts[base]++;
            if (c.get("status").getAsInt() == 1) {
                counts[base + 1]++;
            }
        }
        return counts;
    }

    static String statusName(int status) {
        switch (status) {
            case 0:
                return "离网";
            case 1:
                return "空闲";
            case 2:
                return "占用";
            case 3:
                return "充电中";
            case 4:
                return "已预约";
            default:
                return "故障";
        }
    }

    /** The price period ("HH:mm-HH:mm", the end "24:00" at midnight) that holds the time now. */
    static JsonObject currentPeriod(JsonObject s) {
        LocalTime now = LocalTime.now(CHINA);
        JsonArray prices = s.getAsJsonArray("prices");
        for (JsonElement element : prices) {
            String[] range = element.getAsJsonObject().get("periodOfTime").getAsString().split("-");
            LocalTime from = LocalTime.parse(range[0]);
            boolean beforeEnd = range[1].equals("24:00") || now.isBefore(LocalTime.parse(range[1]));
            if (!now.isBefore(from) && beforeEnd) {
                return element.getAsJsonObject();
            }
        }
        return prices.get(0).getAsJsonObject();
    }

    static String total(JsonObject price, String first, String second) {
        return new BigDecimal(price.get(first).getAsString()).add(new BigDecimal(price.get(second).getAsString())).toPlainString();
    }

    private static double number(StubServer.Call call, String name) throws StubServer.Failure {
        try {
            return Double.parseDouble(call.query(name).trim());
        } catch (RuntimeException e) {
            throw new StubServer.Failure(400, "400", "请求参数错误");
        }
    }

    static double lat(JsonObject station) {
        return station.get("lat").getAsDouble();
    }

    static double lng(JsonObject station) {
        return station.get("lng").getAsDouble();
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
