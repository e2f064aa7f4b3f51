// Stand-in backend, area "study" (not part of the app): recommended articles (lists with category, search and
// sort, the type-2 category tree, detail), likes, collections, comments and the share record.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Serves the study endpoints from the Store's recommends list. The list filters by type, by
 * category text, by a category id widened to its whole subtree in recommendTypeTree, and by a
 * title substring, then sorts by the chosen count, or by createTime when a direction is sent, and
 * pages through Api.list. Detail, like, collect and comment find the article through article(),
 * which copies a matching growthArticles entry into recommends on first use, so later calls read
 * and change that copy. Likes and collections are arrays of student ids on the article, with their
 * counts moved in step; each detail call adds one look, and a share record is appended once bid,
 * ptype and ctype are all sent.
 */
final class StudyArea implements StandInServer.Area {
    static final String[] ITEM = {"recommendId", "recommendTitle", "recommendDescription", "rimg", "category", "tag",
            "lookCount", "collectionCount", "fabulousCount", "commentCount", "isCheckCommentCount", "isNew", "isVideo", "stagename"};
    static final String[] ORDER = {"LOOK", "lookCount", "FABULOUS", "fabulousCount", "COLLECTION", "collectionCount", "COMMENT", "commentCount"};

    @Override
    public void register(StandInServer s) {
        s.on("/bsyx/api/listRecommendsByPage", StudyArea::list);
        s.on("/bsyx/api/listRecommends", StudyArea::list);
        s.on("/bsyx/api/getRecommendTypeTree", q -> Api.ok(Api.where(q.store.list("recommendTypeTree"), "type", q.p("type"))));
        s.on("/bsyx/api/getRecommendDetail", StudyArea::detail);
        s.on("/bsyx/api/fabulousRecommend", q -> mark(q, "fabulous", true));
        s.on("/bsyx/api/deFabulousRecommend", q -> mark(q, "fabulous", false));
        s.on("/bsyx/api/collectionRecommend", q -> mark(q, "collection", true));
        s.on("/bsyx/api/deCollectionRecommend", q -> mark(q, "collection", false));
        s.on("/bsyx/api/commentRecommend", StudyArea::comment);
        s.on("/bsyx/api/findCommentRecommend", StudyArea::comments);
        s.on("/bsyx/api/recode", StudyArea::recode);
    }

    static String me(Api.Req q) {
        return q.user.get("studentId").getAsString();
    }

    static boolean has(JsonObject r, String set, String id) {
        return r.has(set) && r.getAsJsonArray(set).contains(new JsonPrimitive(id));
    }

    /** The article with this id; a growth article ("multidimensionalGrowth" rid) becomes one on first use. */
    static JsonObject article(Api.Req q, String id) {
        for (JsonElement e : Api.where(q.store.list("recommends"), "recommendId", id == null ? "" : id)) return e.getAsJsonObject();
        for (JsonElement e : Api.where(q.store.list("growthArticles"), "rid", id == null ? "" : id)) {
            JsonObject g = e.getAsJsonObject(), r = new JsonObject();
            r.addProperty("recommendId", id);
            r.addProperty("type", "growth");
            r.add("recommendTitle", g.get("rtitle"));
            r.add("recommendDescription", g.get("rdescription"));
            r.add("rimg", g.get("rimg"));
            r.add("category", g.get("category"));
            String[][] counts = {{"lookCount", "rlookCount"}, {"collectionCount", "collectionCount"},
                    {"fabulousCount", "fabulousCount"}, {"commentCount", "commentCount"}};
            for (String[] c : counts) r.addProperty(c[0], g.get(c[1]).getAsInt());
            q.store.list("recommends").add(r);
            return r;
        }
        return null;
    }

    /** Ids of the tree node id and everything under it; just id when it is no tree node. */
    static Set<String> under(JsonArray nodes, String id, boolean inside, Set<String> out) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            boolean in = inside || n.get("id").getAsString().equals(id);
            if (in) out.add(n.get("id").getAsString());
            if (n.has("children")) under(n.getAsJsonArray("children"), id, in, out);
        }
        out.add(id);
        return out;
    }

    /** type, category (text), recommendCategoryId (with its sub-categories), q in the title; recommendOrder with orderWay. */
    static Object list(Api.Req q) {
        String cat = q.p("recommendCategoryId"), text = q.p("category"), term = q.p("q"), order = q.p("recommendOrder"), way = q.p("orderWay");
        Set<String> cats = cat == null || cat.isEmpty() ? null : under(q.store.list("recommendTypeTree"), cat, false, new HashSet<>());
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Api.where(q.store.list("recommends"), "type", q.p("type"))) {
            JsonObject r = e.getAsJsonObject();
            if (cats != null && !cats.contains(r.get("recommendCategoryId").getAsString())) continue;
            if (text != null && !text.isEmpty() && !text.equals(r.get("category").getAsString())) continue;
            if (term != null && !r.get("recommendTitle").getAsString().contains(term)) continue;
            found.add(r);
        }
        String key = "createTime";
        for (int i = 0; i < ORDER.length; i += 2) if (ORDER[i].equals(order)) key = ORDER[i + 1];
        final String k = key;
        if (!key.equals("createTime") || "ASC".equals(way) || "DESC".equals(way)) {
            Comparator<JsonObject> c = Comparator.comparing(r -> r.get(k).getAsString(),
                    k.equals("createTime") ? Comparator.<String>naturalOrder() : Comparator.comparingInt(Integer::parseInt));
            found.sort("ASC".equals(way) ? c : c.reversed());
        }
        JsonArray out = new JsonArray();
        for (JsonObject r : found) {
            JsonObject o = Api.pick(r, ITEM);
            o.addProperty("isFabulous", has(r, "fabulous", me(q)));
            out.add(o);
        }
        return Api.list(out, q);
    }

    /** The article with this user's like and collect state; each view counts one look. */
    static Object detail(Api.Req q) {
        JsonObject r = article(q, q.p("recommendId"));
        if (r == null) return Api.fail(500, "内容不存在");
        r.addProperty("lookCount", r.get("lookCount").getAsInt() + 1);
        JsonObject o = Api.pick(r, ITEM);
        o.addProperty("isFabulous", has(r, "fabulous", me(q)));
        o.addProperty("isCollection", has(r, "collection", me(q)));
        return Api.ok(o);
    }

    /** Adds or removes this user in the article's like/collection set and moves its count. */
    static Object mark(Api.Req q, String set, boolean on) {
        JsonObject r = article(q, q.p("rid"));
        if (r == null) return Api.fail(500, "内容不存在");
        String id = me(q), count = set + "Count";
        if (has(r, set, id) == on) return Api.fail(500, on ? (set.equals("fabulous") ? "已点赞" : "已收藏") : (set.equals("fabulous") ? "未点赞" : "未收藏"));
        if (!r.has(set)) r.add(set, new JsonArray());
        JsonArray users = r.getAsJsonArray(set);
        if (on) users.add(id);
        else for (int i = 0; i < users.size(); i++) if (users.get(i).getAsString().equals(id)) users.remove(i--);
        r.addProperty(count, r.get(count).getAsInt() + (on ? 1 : -1));
        return Api.ok(null);
    }

    static Object comment(Api.Req q) {
        JsonObject r = article(q, q.p("rid"));
        String text = q.p("comment") == null ? "" : q.p("comment").trim();
        if (r == null) return Api.fail(500, "内容不存在");
        if (text.isEmpty()) return Api.fail(500, "请输入评论内容");
        JsonArray all = q.store.list("recommendComments");
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(all.size() + 1));
        c.addProperty("rid", r.get("recommendId").getAsString());
        c.addProperty("comment", text);
        c.addProperty("crateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        c.addProperty("studentId", me(q));
        all.add(c);
        r.addProperty("commentCount", r.get("commentCount").getAsInt() + 1);
        return Api.ok(null);
    }

    /** The article's comments, newest first, with the writer's name and portrait. */
    static Object comments(Api.Req q) {
        JsonArray mine = Api.where(q.store.list("recommendComments"), "rid", q.p("rid") == null ? "" : q.p("rid")), out = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject c = mine.get(i).getAsJsonObject(), o = Api.pick(c, "id", "comment", "crateTime"), who = new JsonObject();
            for (JsonElement u : Api.where(q.store.list("users"), "studentId", c.get("studentId").getAsString())) {
                who.add("name", u.getAsJsonObject().get("studentName"));
                who.add("portrait", u.getAsJsonObject().get("studentHeader"));
            }
            who.add("uid", c.get("studentId"));
            o.add("simpleStudent", who);
            out.add(o);
        }
        return Api.list(out, q);
    }

    /** One share of a recommend or course (bid) on a channel (ctype). */
    static Object recode(Api.Req q) {
        if (q.p("bid") == null || q.p("ptype") == null || q.p("ctype") == null) return Api.fail(500, "参数错误");
        JsonObject o = new JsonObject();
        for (String f : new String[]{"bid", "ptype", "ctype"}) o.addProperty(f, q.p(f));
        o.addProperty("studentId", me(q));
        q.store.list("shareRecords").add(o);
        return Api.ok(null);
    }
}
