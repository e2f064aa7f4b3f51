// Stand-in backend, area "home" (not part of the app): banners and the ad grid per school with the banner-click
// counter, learning information, live-course flag, featured courses, new knowledge (course
// replays), growth articles, the message counts and the messages of one type.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class HomeArea implements StandInServer.Area {
    static final String[] BANNER = {"advertisementId", "advertisementName", "advertisementCover", "advertisementUrl",
            "skipTypeId", "sonType", "sonTypeName"};
    static final String[][] MSG_BLOCKS = {{"courses", "courseMsgCount", "firstCourses"}, {"mistakes", "mistakeMsgCount", "firstMistakes"},
            {"homeWorks", "workMsgCount", "firstHomeWorks"}, {"others", "otherMsgCount", "firstOthers"}};

    @Override
    public void register(StandInServer s) {
        s.on("/bsyx/api/listBanners", HomeArea::listBanners);
        s.open("/index/index/bannerclicktotal.html", HomeArea::bannerClick);
        s.on("/bsyx/api/learnInformation", HomeArea::learnInformation);
        s.on("/bsyx/api/isLiveCourse", HomeArea::isLiveCourse);
        s.on("/bsyx/api/listExcellentCourses", q -> Api.ok(school(q, "excellentCourses"))); // CourseArea's courses
        s.on("/bsyx/api/discoveringNewKnowledge", HomeArea::newKnowledge);
        s.on("/bsyx/api/multidimensionalGrowth", HomeArea::growth);
        s.on("/bsyx/api/listMessageCount", HomeArea::messageCount);
        s.on("/school/api/listMessageByPage", HomeArea::messages);
    }

    /** The items of key that belong to the school in the ids header (items without ids belong to every school). */
    static JsonArray school(Api.Req q, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : q.store.list(key)) {
            JsonElement ids = e.getAsJsonObject().get("ids");
            if (ids == null || ids.getAsString().equals(q.ids)) out.add(e);
        }
        return out;
    }

    /** The items whose field contains term; all when term is null or empty. */
    static JsonArray search(JsonArray all, String field, String term) {
        if (term == null || term.isEmpty()) return all;
        JsonArray out = new JsonArray();
        for (JsonElement e : all) if (e.getAsJsonObject().get(field).getAsString().contains(term)) out.add(e);
        return out;
    }

    /** type 1 the carousel, 2 the ad grid, 4 the live banner; moduleType narrows when sent non-empty. */
    static Object listBanners(Api.Req q) {
        JsonArray all = Api.where(school(q, "banners"), "type", q.p("type"));
        String module = q.p("moduleType");
        if (module != null && !module.isEmpty()) all = Api.where(all, "moduleType", module);
        JsonArray out = new JsonArray();
        for (JsonElement e : all) out.add(Api.pick(e.getAsJsonObject(), BANNER));
        return Api.ok(out);
    }

    static Object bannerClick(Api.Req q) {
        for (JsonElement e : Api.where(q.store.list("banners"), "advertisementId", q.p("a_id"))) {
            JsonObject b = e.getAsJsonObject();
            b.addProperty("clicks", b.has("clicks") ? b.get("clicks").getAsInt() + 1 : 1);
            return Api.ok(null);
        }
        return Api.fail(500, "没有这个广告");
    }

    static Object learnInformation(Api.Req q) {
        JsonArray mine = Api.where(school(q, "learnInfo"), "studentId", q.user.get("studentId").getAsString());
        return mine.size() == 0 ? Api.fail(500, "没有学籍信息") : Api.ok(mine.get(0));
    }

    /** true while one of the school's live courses is on (startTime <= now <= endTime, "yyyy-MM-dd HH:mm"). */
    static Object isLiveCourse(Api.Req q) {
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        boolean on = false;
        for (JsonElement e : school(q, "liveCourses")) {
            JsonObject c = e.getAsJsonObject();
            on |= c.get("startTime").getAsString().compareTo(now) <= 0 && c.get("endTime").getAsString().compareTo(now) >= 0;
        }
        return Api.ok(on);
    }

    /** getType 1: the home row; 3: the searchable list; 2: the courses of the same subject as courseId. */
    static Object newKnowledge(Api.Req q) {
        JsonArray all = school(q, "newKnowledge");
        if ("2".equals(q.p("getType"))) {
            JsonArray course = Api.where(all, "courseId", q.p("courseId")), same = new JsonArray();
            if (course.size() > 0) {
                same = Api.where(all, "subjectName", course.get(0).getAsJsonObject().get("subjectName").getAsString());
                same.remove(course.get(0));
            }
            all = same;
        }
        return Api.rows(search(all, "ctitle", q.p("searchTerm")), q);
    }

    static Object growth(Api.Req q) {
        JsonArray all = search(q.store.list("growthArticles"), "rtitle", q.p("searchTerm"));
        return Api.rows(q.p("cateId") == null ? all : Api.where(all, "cateId", q.p("cateId")), q);
    }

    /** Per block: the unread count, the block's msgType and its newest message. */
    static Object messageCount(Api.Req q) {
        JsonArray mine = Api.where(q.store.list("messages"), "studentId", q.user.get("studentId").getAsString());
        JsonObject data = new JsonObject();
        for (int i = 0; i < MSG_BLOCKS.length; i++) {
            String type = String.valueOf(i + 1);
            JsonObject block = new JsonObject(), first = null;
            int unread = 0;
            for (JsonElement e : Api.where(mine, "msgType", type)) {
                JsonObject m = e.getAsJsonObject();
                if (!m.get("read").getAsBoolean()) unread++;
                if (first == null || m.get("updateTime").getAsString().compareTo(first.get("updateTime").getAsString()) > 0) first = m;
            }
            block.addProperty(MSG_BLOCKS[i][1], String.valueOf(unread));
            block.addProperty("msgType", type);
            block.addProperty("updateTime", first == null ? "" : first.get("updateTime").getAsString());
            if (first != null) block.add(MSG_BLOCKS[i][2], Api.pick(first, "msgId", "msgTitle", "msgContent"));
            data.add(MSG_BLOCKS[i][0], block);
        }
        return Api.ok(data);
    }

    /** The user's messages of msgType, in stored order, a page at a time. */
    static Object messages(Api.Req q) {
        JsonArray mine = Api.where(q.store.list("messages"), "studentId", q.user.get("studentId").getAsString());
        JsonArray out = new JsonArray();
        for (JsonElement e : Api.where(mine, "msgType", q.p("msgType")))
            out.add(Api.pick(e.getAsJsonObject(), "msgId", "msgType", "msgTitle", "msgContent", "updateTime"));
        return Api.list(out, q);
    }
}
