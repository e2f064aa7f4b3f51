// Stand-in backend, area "series" (not part of the app): the JpClass series courses (list, detail, chapter, lesson)
// and the word-translation service the English reader asks (Google's translate_a/single reply shape).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Locale;

final class SeriesArea implements StandInServer.Area {
    static final String[] ITEM = {"ec_id", "ec_title", "ec_cover", "ec_original_price", "chapters_count"};

    @Override
    public void register(StandInServer s) {
        s.open("/api/JpClass/list", SeriesArea::list);
        s.open("/api/JpClass/detail", SeriesArea::detail);
        s.open("/api/JpClass/chapter", SeriesArea::chapter);
        s.open("/api/JpClass/chapterchildren", SeriesArea::lesson);
        s.open("/translate_a/single", SeriesArea::translate);
    }

    /** Laravel-style page: {current_page, per_page, total, data}; cate_id filters when sent. */
    static Object list(Api.Req q) {
        JsonArray all = new JsonArray();
        for (JsonElement e : Api.where(q.store.list("jpClasses"), "cate_id", q.p("cate_id"))) {
            JsonObject o = Api.pick(e.getAsJsonObject(), ITEM);
            o.addProperty("chapters_count", e.getAsJsonObject().getAsJsonArray("chapter_list").size());
            all.add(o);
        }
        int perPage = q.i("per_page", 10);
        JsonObject d = new JsonObject();
        d.addProperty("current_page", q.i("page", 1));
        d.addProperty("per_page", perPage);
        d.addProperty("total", all.size());
        d.add("data", Api.page(all, q));
        return Api.ok(d);
    }

    static Object detail(Api.Req q) {
        JsonArray found = Api.where(q.store.list("jpClasses"), "ec_id", q.p("ec_id"));
        if (found.size() == 0) return Api.fail(404, "课程不存在");
        JsonObject c = found.get(0).getAsJsonObject().deepCopy();
        JsonArray chapters = new JsonArray();
        for (JsonElement ch : c.getAsJsonArray("chapter_list")) chapters.add(Api.pick(ch.getAsJsonObject(), "chapter_id", "title"));
        c.add("chapter_list", chapters);
        c.addProperty("chapters_count", chapters.size());
        return Api.ok(c);
    }

    static Object chapter(Api.Req q) {
        for (JsonElement c : q.store.list("jpClasses")) {
            JsonArray found = Api.where(c.getAsJsonObject().getAsJsonArray("chapter_list"), "chapter_id", q.p("chapter_id"));
            if (found.size() > 0) return Api.ok(Api.pick(found.get(0).getAsJsonObject(), "chapter_id", "title", "chapter_children"));
        }
        return Api.fail(404, "章节不存在");
    }

    static Object lesson(Api.Req q) {
        JsonArray found = Api.where(q.store.list("jpLessons"), "cc_id", q.p("cc_id"));
        return found.size() == 0 ? Api.fail(404, "课程不存在") : Api.ok(found.get(0));
    }

    /** [[["译文","原文"]],null,"en"]; a word not in the list comes back as it is. */
    static Object translate(Api.Req q) {
        String text = q.p("q") == null ? "" : q.p("q");
        // tl is never read, so every word is looked up in the one seeded table, lowercased and
        // stripped to a-z and apostrophes, while the public translate_a/single service translates
        // into the language tl names.
        JsonElement t = q.store.obj("translations").get(text.trim().toLowerCase(Locale.ROOT).replaceAll("[^a-z']", ""));
        JsonArray seg = new JsonArray();
        seg.add(t == null ? new JsonPrimitive(text) : t);
        seg.add(text);
        JsonArray segs = new JsonArray();
        segs.add(seg);
        JsonArray out = new JsonArray();
        out.add(segs);
        out.add((JsonElement) null);
        // sl is echoed as sent, so "auto" or null can come back, while the public service puts the
        // detected source language here.
        out.add(q.p("sl"));
        return out;
    }
}
