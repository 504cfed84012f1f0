/*
 * Part of the stand-in server (see StubServer): the signed-in user's profile. The mine tab's summary (avatar,
 * mobile, balance, coupon count, unread messages, membership, corporate account) is computed from the user
 * object and the "coupons" and "messages" tables; editing keeps the nickname and avatar on the user; the
 * favourite stations are the user's "favourites" (station ids) looked up in the "stations" table, paged.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.ZoneId;

class ProfileRoutes {
    private static final int NICKNAME_MAX = 20;

    static void register(StubServer server) {
        server.route("GET", "api/v1/profile/getUserSummary", call -> summary(server, call.user()));

        server.route("POST", "api/v1/profile/editUserInformation", call -> {
            JsonObject user = call.user();
            JsonObject body = call.json();
            String nickName = AccountRoutes.text(body, "nickName");
            if (nickName == null || nickName.trim().isEmpty()) {
                throw new StubServer.Failure(400, "400", "昵称不能为空");
            }
            if (nickName.trim().length() > NICKNAME_MAX) {
                throw new StubServer.Failure(400, "400", "昵称不能超过" + NICKNAME_MAX + "个字");
            }
            user.addProperty("nickName", nickName.trim());
            String avatar = AccountRoutes.text(body, "avatar");
            if (avatar != null && !avatar.isEmpty()) {
                user.addProperty("avatarUrl", avatar);
            }
            return JsonNull.INSTANCE;
        });

        // The app sends page (from 1) and pageSize.
        server.route("GET", "api/v1/station/getChargeStationCollectPage", call -> {
            JsonObject user = call.user();
            JsonArray records = new JsonArray();
            JsonArray favourites = user.has("favourites") && user.get("favourites").isJsonArray()
                    ? user.getAsJsonArray("favourites") : new JsonArray();
            for (JsonElement id : favourites) {
                JsonObject station = station(server, id.getAsString());
                if (station != null) {
                    records.add(record(station));
                }
            }
            int pageSize = call.intQuery("pageSize", 10);
            JsonObject data = new JsonObject();
            data.addProperty("pages", Json.pageCount(records, pageSize));
            data.add("records", Json.page(records, call.intQuery("page", 1), pageSize));
            return data;
        });
    }

    private static JsonObject summary(StubServer server, JsonObject user) {
        String mobile = user.get("mobile").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("nickName", AccountRoutes.text(user, "nickName"));
        data.addProperty("avatarUrl", AccountRoutes.text(user, "avatarUrl"));
        data.addProperty("mobile", mobile);
        data.addProperty("couponCount", Json.filter(server.table("coupons"),
                coupon -> mobile.equals(AccountRoutes.text(coupon, "mobile"))).size());
        JsonObject account = new JsonObject();
        account.addProperty("balanceAmount", AccountRoutes.balance(user).toPlainString());
        data.add("account", account);
        String corpName = AccountRoutes.text(user, "corpName");
        data.addProperty("corpFlag", corpName != null);
        data.addProperty("corpName", corpName);
        if (corpName != null) {
            JsonObject corpAccount = new JsonObject();
            corpAccount.addProperty("balanceAmount", AccountRoutes.money(user, "corpBalance").toPlainString());
            data.add("corpAccount", corpAccount);
        }
        JsonObject member = user.has("member") && user.get("member").isJsonObject()
                ? user.getAsJsonObject("member").deepCopy() : new JsonObject();
        if (!member.has("memberFlag")) {
            member.addProperty("memberFlag", false);
        }
        data.add("member", member);
        // Badge 0 is the membership card's label, badge 1 the unread message count.
        JsonArray unread = MessageRoutes.unread(server, mobile);
        JsonArray badges = new JsonArray();
        JsonObject memberBadge = new JsonObject();
        memberBadge.add("badgeValue", JsonNull.INSTANCE);
        badges.add(memberBadge);
        JsonObject messageBadge = new JsonObject();
        messageBadge.addProperty("badgeValue", String.valueOf(unread.size()));
        badges.add(messageBadge);
        data.add("badgeList", badges);
        JsonArray messageList = new JsonArray();
        for (JsonElement message : unread) {
            JsonObject title = new JsonObject();
            title.addProperty("messageTitle", AccountRoutes.text(message.getAsJsonObject(), "messageTitle"));
            messageList.add(title);
        }
        data.add("messageList", messageList);
        return data;
    }

    /** The station of that id in the "stations" table, or null. */
    static JsonObject station(StubServer server, String id) {
        JsonArray stations = server.table("stations");
        if (stations == null || id == null) {
            return null;
        }
        for (JsonElement element : stations) {
            JsonObject station = element.getAsJsonObject();
            if (id.equals(AccountRoutes.text(station, "stationId")) || id.equals(AccountRoutes.text(station, "id"))) {
                return station;
            }
        }
        return null;
    }

    /**
     * A favourites row: the station's fields that the list shows. A station that has no such field works them
     * out as the charge tab does: the price of the time period now (China time) from "prices", the pile counts
     * from "connectors" (type 1 DC, else AC; status 1 idle).
     */
    private static JsonObject record(JsonObject station) {
        JsonObject record = new JsonObject();
        String id = AccountRoutes.text(station, "stationId");
        record.addProperty("stationId", id != null ? id : AccountRoutes.text(station, "id"));
        for (String field : new String[]{"operatorId", "stationName", "address"}) {
            record.addProperty(field, AccountRoutes.text(station, field));
        }
        JsonObject period = currentPeriod(station);
        record.addProperty("price", field(station, "price", period, "electricityPrice", "servicePrice"));
        record.addProperty("memberPrice", field(station, "memberPrice", period, "memberElecPrice", "memberServicePrice"));
        int[] counts = new int[4];
        if (station.has("connectors") && station.get("connectors").isJsonArray()) {
            for (JsonElement element : station.getAsJsonArray("connectors")) {
                JsonObject connector = element.getAsJsonObject();
                int base = "1".equals(AccountRoutes.text(connector, "type")) ? 0 : 2;
                counts[base]++;
                if ("1".equals(AccountRoutes.text(connector, "status"))) {
                    counts[base + 1]++;
                }
            }
        }
        String[] names = {"dcTotalCount", "dcIdleCount", "acTotalCount", "acIdleCount"};
        for (int i = 0; i < names.length; i++) {
            String value = AccountRoutes.text(station, names[i]);
            record.addProperty(names[i], value != null ? value : String.valueOf(counts[i]));
        }
        return record;
    }

    /** The station's own field, else the sum of the two prices of that period, else null. */
    private static String field(JsonObject station, String field, JsonObject period, String first, String second) {
        String value = AccountRoutes.text(station, field);
        if (value != null || period == null || !period.has(first) || !period.has(second)) {
            return value;
        }
        return AccountRoutes.money(period, first).add(AccountRoutes.money(period, second)).toPlainString();
    }

    /** The entry of "prices" whose "HH:mm-HH:mm" periodOfTime holds the time now (the end may be 24:00). */
    private static JsonObject currentPeriod(JsonObject station) {
        if (!station.has("prices") || !station.get("prices").isJsonArray() || station.getAsJsonArray("prices").size() == 0) {
            return null;
        }
        LocalTime now = LocalTime.now(ZoneId.of("Asia/Shanghai"));
        JsonArray prices = station.getAsJsonArray("prices");
        for (JsonElement element : prices) {
            String[] range = String.valueOf(AccountRoutes.text(element.getAsJsonObject(), "periodOfTime")).split("-");
            if (range.length == 2 && !now.isBefore(LocalTime.parse(range[0]))
                    && (range[1].equals("24:00") || now.isBefore(LocalTime.parse(range[1])))) {
                return element.getAsJsonObject();
            }
        }
        return prices.get(0).getAsJsonObject();
    }
}
