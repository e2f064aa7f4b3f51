// Stand-in backend, area "main and find" (not part of the app): the Find tab's article categories and
// recommendation categories.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class FindArea implements StandInServer.Area {
    @Override
    public void register(StandInServer s) {
        s.on("/bsyx/api/articleCategory", FindArea::articleCategory);
        s.on("/bsyx/api/findRecommendCategorys", q -> Api.list(q.store.list("recommendCategories"), q));
    }

    /** The shown categories (status "0", not deleted), by orderNum. */
    static Object articleCategory(Api.Req q) {
        List<JsonObject> shown = new ArrayList<>();
        for (JsonElement e : q.store.list("articleCategories")) {
            JsonObject c = e.getAsJsonObject();
            if ("0".equals(c.get("status").getAsString()) && "0".equals(c.get("delFlag").getAsString())) shown.add(c);
        }
        shown.sort(Comparator.comparingInt(c -> c.get("orderNum").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject c : shown) out.add(c);
        return Api.ok(out);
    }
}
