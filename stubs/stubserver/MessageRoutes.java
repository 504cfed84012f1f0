/*
 * Part of the stand-in server (see StubServer): the signed-in user's messages ("messages" table, by mobile),
 * newest first and paged; reading one marks it read, so the mine tab's unread count goes down.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class MessageRoutes {
    static void register(StubServer server) {
        server.route("GET", "api/v1/message/pageMessage", call -> {
            JsonArray mine = AccountRoutes.newestFirst(mine(server, call.user().get("mobile").getAsString()), "createTime");
            int pageSize = call.intQuery("pageSize", 10);
            JsonObject data = new JsonObject();
            data.addProperty("pageCount", Json.pageCount(mine, pageSize));
            data.add("list", Json.page(mine, call.intQuery("pageNum", 1), pageSize));
            return data;
        });

        server.route("GET", "api/v1/message/getMessage", call -> {
            String mobile = call.user().get("mobile").getAsString();
            String id = call.query("id");
            for (JsonElement element : server.table("messages")) {
                JsonObject message = element.getAsJsonObject();
                if (mobile.equals(AccountRoutes.text(message, "mobile")) && id != null && id.equals(AccountRoutes.text(message, "id"))) {
                    message.addProperty("read", true);
                    return message.deepCopy();
                }
            }
            throw new StubServer.Failure(404, "404", "消息不存在");
        });
    }

    private static JsonArray mine(StubServer server, String mobile) {
        JsonArray messages = server.table("messages");
        return messages == null ? new JsonArray() : Json.filter(messages, message -> mobile.equals(AccountRoutes.text(message, "mobile")));
    }

    /** The user's unread messages. */
    static JsonArray unread(StubServer server, String mobile) {
        return Json.filter(mine(server, mobile), message -> !message.has("read") || !message.get("read").getAsBoolean());
    }
}
