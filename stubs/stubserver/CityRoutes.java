/*
 * Part of the stand-in server (see StubServer): the cities of the city picker. listOfCities answers the
 * hot cities under "0" and every city under "1"; citySearch finds the cities whose name holds the
 * text, or whose initial is the text.
 */
package stubserver;

import com.google.gson.JsonObject;

class CityRoutes {
    static void register(StubServer server) {
        server.route("GET", "api/v1/city/listOfCities", call -> {
            JsonObject data = new JsonObject();
            data.add("0", Json.filter(server.table("cities"), city -> city.get("hot").getAsBoolean()));
            data.add("1", Json.filter(server.table("cities"), city -> true));
            return data;
        });
        server.route("GET", "api/v1/city/citySearch", call -> {
            String text = call.query("cityName") == null ? "" : call.query("cityName").trim();
            if (text.isEmpty()) {
                throw new StubServer.Failure(400, "400", "请输入城市名称");
            }
            return Json.filter(server.table("cities"), city -> city.get("name").getAsString().contains(text)
                    || city.get("initial").getAsString().equalsIgnoreCase(text));
        });
    }
}
