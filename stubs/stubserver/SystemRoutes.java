/*
 * Part of the stand-in server (see StubServer): the app's start-up calls, its version and its pop-ups.
 */
package stubserver;

import com.google.gson.JsonObject;

class SystemRoutes {
    static void register(StubServer server) {
        // The download link is the seed's key under this server's base URL.
        server.route("GET", "api/v1/system/getAppLastVersion", call -> {
            JsonObject version = server.object("appVersion").deepCopy();
            version.addProperty("androidUrl", server.url(version.get("androidUrl").getAsString()));
            return version;
        });
        // Only the pop-ups that are switched on are shown on the home page.
        server.route("GET", "api/v1/index/advertising/homePagePopUps", call -> Json.filter(server.table("popUps"),
                popUp -> popUp.get("enabled").getAsBoolean()));
    }
}
