/*
 * Part of the stand-in server (see StubServer): the app's start-up calls, its version and its pop-ups.
 */
package stubserver;

class SystemRoutes {
    static void register(StubServer server) {
        server.route("GET", "api/v1/system/getAppLastVersion", call -> server.state.get("appVersion"));
        // Only the pop-ups that are switched on are shown on the home page.
        server.route("GET", "api/v1/index/advertising/homePagePopUps", call -> Json.filter(server.table("popUps"),
                popUp -> popUp.get("enabled").getAsBoolean()));
    }
}
