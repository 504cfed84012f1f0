/*
 * Part of the stand-in server (see StubServer): the home tab. The signed-in user's cars (list, add, update,
 * details, location) and rental contracts (paged, details). Due and contract states are worked out from the
 * stored dates against today's date; images are kept by file key and answered as URLs under static/.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class HomeRoutes {
    /** A due date this close (in days) or closer is "快到期" (2). */
    static final int SOON_DAYS = 30;
    static final String[] IMAGE_LISTS = {"carImageList", "licenseImageList", "insuranceImageList", "insuranceTfImageList"};
    static final String[] DATES = {"licenseDueDate", "insuranceDueDate", "insuranceTfDueDate"};
    /** Fields a contract car's user may not change (the app locks them when userFlag is false). */
    static final String[] CONTRACT_LOCKED = {"license", "modelName", "frameNum", "engineNum"};

    static void register(StubServer server) {
        server.route("GET", "api/v1/index/listCar", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject car : cars(server, call)) {
                JsonObject item = new JsonObject();
                item.add("id", car.get("id"));
                item.add("license", car.get("license"));
                item.add("modelName", car.get("modelName"));
                addDates(item, car);
                list.add(item);
            }
            return list;
        });
        server.route("GET", "api/v1/car/getCar", call -> details(server, car(server, call, call.query("id"))));
        server.route("GET", "api/v1/car/getCarLocation", call -> {
            JsonObject car = car(server, call, call.query("id"));
            JsonElement location = car.get("location");
            JsonObject data = new JsonObject();
            boolean known = location != null && location.isJsonObject();
            data.addProperty("locationFlag", known);
            data.addProperty("lat", known ? location.getAsJsonObject().get("lat").getAsDouble() : 0);
            data.addProperty("lng", known ? location.getAsJsonObject().get("lng").getAsDouble() : 0);
            data.add("license", car.get("license"));
            data.add("modelName", car.get("modelName"));
            return data;
        });
        server.route("POST", "api/v1/car/addCar", call -> {
            String mobile = call.user().get("mobile").getAsString();
            JsonObject body = call.json();
            JsonObject car = new JsonObject();
            int id = 0;
            for (JsonElement other : server.table("cars")) {
                id = Math.max(id, other.getAsJsonObject().get("id").getAsInt());
            }
            car.addProperty("id", id + 1);
            car.addProperty("mobile", mobile);
            car.addProperty("userFlag", true);
            copyFields(car, body, true);
            car.add("location", JsonNull.INSTANCE);
            server.table("cars").add(car);
            JsonObject data = new JsonObject();
            data.addProperty("id", id + 1);
            return data;
        });
        server.route("POST", "api/v1/car/updateCar", call -> {
            JsonObject body = call.json();
            JsonObject car = car(server, call, body.has("id") ? body.get("id").getAsString() : null);
            copyFields(car, body, car.get("userFlag").getAsBoolean());
            JsonObject data = new JsonObject();
            data.add("id", car.get("id"));
            return data;
        });

        server.route("GET", "api/v1/rent/pageContract", call -> {
            JsonArray mine = contracts(server, call);
            JsonArray list = new JsonArray();
            for (JsonElement contract : mine) {
                JsonObject item = new JsonObject();
                for (String field : new String[]{"id", "contractNo", "license", "startDate", "endDate"}) {
                    item.add(field, contract.getAsJsonObject().get(field));
                }
                item.addProperty("status", contractStatus(contract.getAsJsonObject()));
                list.add(item);
            }
            int pageSize = call.intQuery("pageSize", 10);
            JsonObject data = new JsonObject();
            data.addProperty("pageCount", Json.pageCount(list, pageSize));
            data.add("list", Json.page(list, call.intQuery("pageNum", 1), pageSize));
            return data;
        });
        server.route("GET", "api/v1/rent/getContract", call -> {
            String id = call.query("id");
            for (JsonElement element : contracts(server, call)) {
                JsonObject contract = element.getAsJsonObject();
                if (contract.get("id").getAsString().equals(id)) {
                    JsonObject data = new JsonObject();
                    for (String field : new String[]{"contractNo", "license", "carType", "lessee", "lessor", "payDate",
                            "startDate", "endDate"}) {
                        data.add(field, contract.get(field));
                    }
                    data.addProperty("status", contractStatus(contract));
                    data.add("attachImageList", images(server, contract.getAsJsonArray("attachImageList")));
                    return data;
                }
            }
            throw new StubServer.Failure(404, "404", "合同不存在");
        });
    }

    /** The signed-in user's cars, in the order they were added. */
    private static Iterable<JsonObject> cars(StubServer server, StubServer.Call call) throws StubServer.Failure {
        String mobile = call.user().get("mobile").getAsString();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement car : server.table("cars")) {
            if (mobile.equals(car.getAsJsonObject().get("mobile").getAsString())) {
                mine.add(car.getAsJsonObject());
            }
        }
        return mine;
    }

    /** That car of the signed-in user (the stored object itself), or 404. */
    private static JsonObject car(StubServer server, StubServer.Call call, String id) throws StubServer.Failure {
        for (JsonObject car : cars(server, call)) {
            if (car.get("id").getAsString().equals(id)) {
                return car;
            }
        }
        throw new StubServer.Failure(404, "404", "车辆不存在");
    }

    private static JsonArray contracts(StubServer server, StubServer.Call call) throws StubServer.Failure {
        String mobile = call.user().get("mobile").getAsString();
        return Json.filter(server.table("contracts"), contract -> mobile.equals(contract.get("mobile").getAsString()));
    }

    private static JsonObject details(StubServer server, JsonObject car) {
        JsonObject data = new JsonObject();
        for (String field : new String[]{"id", "license", "modelName", "frameNum", "engineNum", "userFlag"}) {
            data.add(field, car.get(field));
        }
        addDates(data, car);
        for (String list : IMAGE_LISTS) {
            data.add(list, images(server, car.getAsJsonArray(list)));
        }
        return data;
    }

    /** The three due dates with their states: 0 unknown, 1 valid, 2 due within SOON_DAYS, 3 past due. */
    private static void addDates(JsonObject to, JsonObject car) {
        for (String date : DATES) {
            to.add(date, car.get(date));
            to.addProperty(date.replace("Date", "Status"), dueStatus(car.get(date)));
        }
    }

    static int dueStatus(JsonElement date) {
        LocalDate due = date(date);
        if (due == null) {
            return 0;
        }
        long days = ChronoUnit.DAYS.between(LocalDate.now(), due);
        return days < 0 ? 3 : days <= SOON_DAYS ? 2 : 1;
    }

    /** 1 not yet started, 2 in force, 3 ended, 4 cancelled. */
    static int contractStatus(JsonObject contract) {
        if (contract.has("cancelled") && contract.get("cancelled").getAsBoolean()) {
            return 4;
        }
        LocalDate today = LocalDate.now();
        LocalDate start = date(contract.get("startDate"));
        LocalDate end = date(contract.get("endDate"));
        if (start != null && today.isBefore(start)) {
            return 1;
        }
        return end != null && today.isAfter(end) ? 3 : 2;
    }

    private static LocalDate date(JsonElement date) {
        if (date == null || !date.isJsonPrimitive()) {
            return null;
        }
        try {
            return LocalDate.parse(date.getAsString());
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** File keys as the app's image list entries: {fileKey, fileUrl}. */
    private static JsonArray images(StubServer server, JsonArray keys) {
        JsonArray images = new JsonArray();
        if (keys != null) {
            for (JsonElement key : keys) {
                JsonObject image = new JsonObject();
                image.add("fileKey", key);
                image.addProperty("fileUrl", server.url(key.getAsString()));
                images.add(image);
            }
        }
        return images;
    }

    /** Checks the form as the app does and keeps it; a contract car keeps its locked fields. */
    private static void copyFields(JsonObject car, JsonObject body, boolean editable) throws StubServer.Failure {
        String[][] required = {{"license", "车牌号为必填项"}, {"modelName", "车辆型号为必填项"},
                {"licenseDueDate", "年审到期时间为必填项"}, {"insuranceDueDate", "商业保险到期时间为必填项"},
                {"insuranceTfDueDate", "交强险到期时间为必填项"}};
        for (String[] field : required) {
            if (text(body, field[0]).isEmpty() && !locked(field[0], editable)) {
                throw new StubServer.Failure(400, "400", field[1]);
            }
        }
        for (String date : DATES) {
            if (date(body.get(date)) == null) {
                throw new StubServer.Failure(400, "400", "日期格式应为 yyyy-MM-dd");
            }
        }
        for (String field : new String[]{"license", "modelName", "frameNum", "engineNum", "licenseDueDate",
                "insuranceDueDate", "insuranceTfDueDate"}) {
            if (!locked(field, editable)) {
                car.addProperty(field, text(body, field));
            }
        }
        for (String list : IMAGE_LISTS) {
            JsonArray keys = new JsonArray();
            JsonElement sent = body.get(list);
            if (sent != null && sent.isJsonArray()) {
                for (JsonElement image : sent.getAsJsonArray()) {
                    JsonElement key = image.isJsonObject() ? image.getAsJsonObject().get("fileKey") : null;
                    if (key != null && key.isJsonPrimitive() && !key.getAsString().isEmpty()) {
                        keys.add(key.getAsString());
                    }
                }
            }
            car.add(list, keys);
        }
    }

    private static boolean locked(String field, boolean editable) {
        return !editable && Arrays.asList(CONTRACT_LOCKED).contains(field);
    }

    private static String text(JsonObject body, String field) {
        JsonElement value = body.get(field);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString().trim();
    }
}
