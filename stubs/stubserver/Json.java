/*
 * Part of the stand-in server (see StubServer): small helpers over the Gson trees that hold its state.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Predicate;

class Json {
    /** Page pageNum (from 1) of pageSize items. */
    static JsonArray page(JsonArray items, int pageNum, int pageSize) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, (pageNum - 1) * pageSize); i < Math.min(items.size(), pageNum * pageSize); i++) {
            page.add(items.get(i).deepCopy());
        }
        return page;
    }

    /** How many pages of pageSize the items fill. */
    static int pageCount(JsonArray items, int pageSize) {
        return pageSize <= 0 ? 0 : (items.size() + pageSize - 1) / pageSize;
    }

    static JsonArray filter(JsonArray items, Predicate<JsonObject> keep) {
        JsonArray kept = new JsonArray();
        for (JsonElement item : items) {
            if (keep.test(item.getAsJsonObject())) {
                kept.add(item.deepCopy());
            }
        }
        return kept;
    }
}
