/*
 * Part of the stand-in server (see StubServer): the special offers (activities). The list is paged; an
 * activity's status is worked out for the caller: 0 to a visitor, 1 when the signed-in user may still
 * join, 2 once joined (the user's "joinedActivities"), 3 before it starts, 4 after it ends (China
 * time). Joining checks that status and, for an activity that asks for one, an invite code of another
 * user (the "inviteCodes" table); it records the join, the user as that inviter's invitee, and gives the
 * user the activity's coupons. A join that the rules refuse answers HTTP 200 with a non-zero code and
 * the reason, which the app shows.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

class ActivityRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StubServer server) {
        server.route("GET", "api/v1/activity/pageActivity", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : server.table("activities")) {
                JsonObject a = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("id", a.get("id").getAsInt());
                item.addProperty("activityName", a.get("activityName").getAsString());
                item.addProperty("activityTitle", a.get("activityTitle").getAsString());
                item.addProperty("activityStartTime", a.get("activityStartTime").getAsString());
                item.addProperty("activityEndTime", a.get("activityEndTime").getAsString());
                item.add("thumbImage", file(server, a.get("thumbImage").getAsString()));
                list.add(item);
            }
            int pageSize = call.intQuery("pageSize", 10);
            JsonObject data = new JsonObject();
            data.addProperty("pageCount", Json.pageCount(list, pageSize));
            data.add("list", Json.page(list, call.intQuery("pageNum", 1), pageSize));
            return data;
        });

        server.route("GET", "api/v1/activity/getActivity", call -> {
            JsonObject a = activity(server, call.intQuery("id", -1));
            JsonObject data = new JsonObject();
            data.addProperty("activityName", a.get("activityName").getAsString());
            data.addProperty("activityDescr", a.get("activityDescr").getAsString());
            data.addProperty("operateDescr", a.get("operateDescr").getAsString());
            data.addProperty("activityStatus", status(a, call.userOrNull()));
            data.add("bannerImage", file(server, a.get("bannerImage").getAsString()));
            BigDecimal amount = BigDecimal.ZERO;
            for (JsonElement coupon : a.getAsJsonArray("coupons")) {
                amount = amount.add(new BigDecimal(coupon.getAsJsonObject().get("couponAmount").getAsString()));
            }
            JsonObject reward = new JsonObject();
            reward.addProperty("couponCountTotal", a.getAsJsonArray("coupons").size());
            reward.addProperty("couponAmountTotal", amount.toPlainString());
            data.add("activityReward", reward);
            return data;
        });

        // Body {id} or {id, activityData: {inviteCode}}.
        server.route("POST", "api/v1/activity/participateActivity", call -> {
            JsonObject user = call.user();
            JsonObject body = call.json();
            JsonObject a = activity(server, body.has("id") && !body.get("id").isJsonNull() ? body.get("id").getAsInt() : -1);
            switch (status(a, user)) {
                case 2:
                    throw refused("你已经参与过这个活动");
                case 3:
                    throw refused("活动未开始");
                case 4:
                    throw refused("活动已结束");
                default:
                    break;
            }
            if (a.get("needsInviteCode").getAsBoolean()) {
                JsonObject data = body.has("activityData") && body.get("activityData").isJsonObject()
                        ? body.getAsJsonObject("activityData") : new JsonObject();
                String code = data.has("inviteCode") && !data.get("inviteCode").isJsonNull() ? data.get("inviteCode").getAsString() : "";
                String inviter = null;
                for (JsonElement owner : server.table("inviteCodes")) {
                    if (owner.getAsJsonObject().get("inviteCode").getAsString().equals(code)) {
                        inviter = owner.getAsJsonObject().get("mobile").getAsString();
                    }
                }
                if (inviter == null) {
                    throw refused("邀请码无效");
                }
                if (inviter.equals(user.get("mobile").getAsString())) {
                    throw refused("不能填写自己的邀请码");
                }
                JsonObject invitee = new JsonObject();
                invitee.addProperty("inviterMobile", inviter);
                invitee.addProperty("mobile", user.get("mobile").getAsString());
                invitee.add("userName", user.get("nickName"));
                invitee.addProperty("charged", false);
                server.table("invitees").add(invitee);
            }
            joined(user).add(new JsonPrimitive(a.get("id").getAsInt()));
            JsonArray coupons = server.table("coupons");
            int nextId = 1;
            for (JsonElement coupon : coupons) {
                nextId = Math.max(nextId, coupon.getAsJsonObject().get("id").getAsInt() + 1);
            }
            for (JsonElement reward : a.getAsJsonArray("coupons")) {
                JsonObject coupon = reward.getAsJsonObject().deepCopy();
                coupon.addProperty("id", nextId++);
                coupon.addProperty("mobile", user.get("mobile").getAsString());
                coupon.addProperty("effectStartDate", now().toLocalDate().toString());
                coupon.addProperty("effectEndDate", a.get("activityEndTime").getAsString().substring(0, 10));
                coupons.add(coupon);
            }
            return null;
        });
    }

    private static int status(JsonObject a, JsonObject user) {
        if (now().isBefore(LocalDateTime.parse(a.get("activityStartTime").getAsString(), TIME))) {
            return 3;
        }
        if (now().isAfter(LocalDateTime.parse(a.get("activityEndTime").getAsString(), TIME))) {
            return 4;
        }
        if (user == null) {
            return 0;
        }
        return joined(user).contains(new JsonPrimitive(a.get("id").getAsInt())) ? 2 : 1;
    }

    private static JsonArray joined(JsonObject user) {
        if (!user.has("joinedActivities")) {
            user.add("joinedActivities", new JsonArray());
        }
        return user.getAsJsonArray("joinedActivities");
    }

    private static JsonObject activity(StubServer server, int id) throws StubServer.Failure {
        for (JsonElement element : server.table("activities")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new StubServer.Failure(404, "404", "活动不存在");
    }

    private static StubServer.Failure refused(String reason) {
        return new StubServer.Failure(200, "20001", reason);
    }

    private static JsonObject file(StubServer server, String key) {
        JsonObject file = new JsonObject();
        file.addProperty("fileUrl", server.url(key));
        return file;
    }

    private static LocalDateTime now() {
        return LocalDateTime.now(ZoneId.of("Asia/Shanghai"));
    }
}
