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
            for (JsonElement id : StationRoutes.favourites(user)) {
                records.add(record(StationRoutes.station(server, id.getAsString())));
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
                coupon -> mobile.equals(AccountRoutes.text(coupon, "mobile")) && CouponRoutes.usable(coupon)).size());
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

    /** A favourites row: the station's name, address, price of the period now and its pile counts. */
    private static JsonObject record(JsonObject station) {
        int[] counts = StationRoutes.counts(station);
        JsonObject period = StationRoutes.currentPeriod(station);
        JsonObject record = new JsonObject();
        for (String field : new String[]{"stationId", "operatorId", "stationName", "address"}) {
            record.add(field, station.get(field));
        }
        record.addProperty("price", StationRoutes.total(period, "electricityPrice", "servicePrice"));
        record.addProperty("memberPrice", StationRoutes.total(period, "memberElecPrice", "memberServicePrice"));
        String[] names = {"dcTotalCount", "dcIdleCount", "acTotalCount", "acIdleCount"};
        for (int i = 0; i < names.length; i++) {
            record.addProperty(names[i], String.valueOf(counts[i]));
        }
        return record;
    }
}
