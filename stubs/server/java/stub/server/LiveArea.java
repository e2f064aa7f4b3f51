// Stand-in backend, area "live" (not part of the app): the lesson schedule (live and class lessons) with each pupil's
// watch status (watched once a play end was reported, on leave once asked), the schedule list with its filters and tab
// counts, the month calendar, leave, the live page URL, and the chapter tree with its knowledge points. The lessons are
// replayed through the course area's lookBack; this area registers after it and adds the live fields to that reply.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.server.CourseArea.blank;
import static stub.server.CourseArea.num;
import static stub.server.CourseArea.str;

final class LiveArea implements StandInServer.Area {
    static final String[] ROW = {"courseId", "courseTitle", "teacherName", "subjectName", "g_name", "classInfo"};

    @Override
    public void register(StandInServer s) {
        for (JsonElement e : s.store.list("schedule")) {
            place(e.getAsJsonObject());
            s.store.list("lookBackCourses").add(e);
        }
        s.on("/bsyx/api/lookBack", LiveArea::lookBack);
        s.on("/bsyx/api/historySchedule", LiveArea::history);
        s.on("/bsyx/api/getCourseCalendarData", LiveArea::calendar);
        s.on("/bsyx/api/askForLeave", LiveArea::leave);
        s.on("/bsyx/api/getHistoryScheduleSubject", LiveArea::subjects);
        s.on("/bsyx/api/getTtyLiveUrl", LiveArea::liveUrl);
        s.on("/bsyx/api/getSubjectTextbookChapterTree", q -> top("subjectTextbookChapterTree", q.store.list("chapterTree")));
        s.on("/bsyx/api/getKnowledgePointsByCatalogId", q -> top("knowledgePoints",
                Api.where(q.store.list("chapterKnowledgePoints"), "catalogId", String.valueOf(q.p("catalogId")))));
    }

    static SimpleDateFormat fmt() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    /** Seeded times are relative: day (from today) and start "HH:mm", or startIn minutes from now; both last minutes. */
    static void place(JsonObject c) {
        Calendar t = Calendar.getInstance();
        t.set(Calendar.SECOND, 0);
        if (c.has("startIn")) t.add(Calendar.MINUTE, num(c, "startIn"));
        else {
            String[] hm = str(c, "start").split(":");
            t.add(Calendar.DATE, num(c, "day"));
            t.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
            t.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
        }
        c.addProperty("startTime", fmt().format(t.getTime()));
        t.add(Calendar.MINUTE, num(c, "minutes"));
        c.addProperty("endTime", fmt().format(t.getTime()));
    }

    static long seconds(JsonObject c, String field) {
        try {
            return fmt().parse(str(c, field)).getTime() / 1000;
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "1" live now, "2" not started, "3" ended. */
    static String playStatus(JsonObject c) {
        long now = System.currentTimeMillis() / 1000;
        return now < seconds(c, "startTime") ? "2" : now >= seconds(c, "endTime") ? "3" : "1";
    }

    /** "1" watched (a play end reported for the lesson), "-1" on leave, else "0". */
    static String watch(Api.Req q, JsonObject c) {
        String sid = CourseArea.sid(q);
        for (JsonElement e : Api.where(q.store.list("coursePlayEnds"), "id", str(c, "coursePlayId")))
            if (str(e.getAsJsonObject(), "studentId").equals(sid)) return "1";
        for (JsonElement e : Api.where(q.store.list("scheduleWatch"), "courseId", str(c, "courseId")))
            if (str(e.getAsJsonObject(), "studentId").equals(sid)) return str(e.getAsJsonObject(), "watchStatus");
        return "0";
    }

    /** Flowers given from the timetables (course type 0) or the live page (2). */
    static boolean scored(Api.Req q, String id) {
        return CourseArea.markOf(q, "score", "0", id) != null || CourseArea.markOf(q, "score", "2", id) != null;
    }

    static JsonObject row(Api.Req q, JsonObject c) {
        JsonObject o = Api.pick(c, ROW);
        o.addProperty("startTime", String.valueOf(seconds(c, "startTime")));
        o.addProperty("endTime", String.valueOf(seconds(c, "endTime")));
        o.addProperty("watchStatus", watch(q, c));
        o.addProperty("isScore", scored(q, str(c, "courseId")) ? "1" : "0");
        o.addProperty("playStatus", playStatus(c));
        return o;
    }

    /** The lessons, latest first or earliest first. */
    static List<JsonObject> lessons(Api.Req q, boolean latestFirst) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : q.store.list("schedule")) all.add(e.getAsJsonObject());
        all.sort((a, b) -> (latestFirst ? -1 : 1) * str(a, "startTime").compareTo(str(b, "startTime")));
        return all;
    }

    static JsonObject top(String key, JsonArray value) {
        JsonObject o = Api.fail(200, "操作成功");
        o.add(key, value);
        return o;
    }

    /** The course area's replay reply, plus the live fields, this pupil's status and flowers for a scheduled lesson. */
    static Object lookBack(Api.Req q) {
        JsonObject r = (JsonObject) CourseArea.lookBack(q);
        JsonObject c = CourseArea.find(q, "schedule", "courseId", q.p("courseId"));
        if (c != null && r.has("data")) {
            JsonObject d = r.getAsJsonObject("data");
            d.addProperty("isXy", num(c, "isXy"));
            d.addProperty("palybackUrl", str(c, "palybackUrl"));
            d.addProperty("watchStatus", watch(q, c));
            d.addProperty("isScore", scored(q, str(c, "courseId")) ? "1" : "0");
            d.addProperty("isFabulous", CourseArea.markOf(q, "fabulous", "1", str(c, "courseId")) != null
                    || CourseArea.markOf(q, "fabulous", "2", str(c, "courseId")) != null);
        }
        return r;
    }

    /** Latest first; date (yyyy-MM-dd), status, type (0 not watched / 1 watched) and the ids narrow when sent non-empty. */
    static Object history(Api.Req q) {
        JsonArray all = new JsonArray();
        for (JsonObject c : lessons(q, true)) {
            String w = watch(q, c);
            boolean ok = blank(q.p("date")) || str(c, "startTime").startsWith(q.p("date").trim());
            ok &= blank(q.p("status")) || q.p("status").equals(w);
            ok &= blank(q.p("type")) || q.p("type").equals("1") == w.equals("1");
            ok &= blank(q.p("knowledgeId")) || q.p("knowledgeId").equals(str(c, "kp_id"));
            for (String f : new String[]{"subjectId", "cType", "gradeId", "stageId"}) ok &= blank(q.p(f)) || q.p(f).equals(str(c, f));
            if (ok) all.add(row(q, c));
        }
        return Api.list(all, q);
    }

    /** One element per day of dateTime's month ("yyyy-M-d"), each with that day's lessons, earliest first. */
    static Object calendar(Api.Req q) {
        String[] ymd = String.valueOf(q.p("dateTime")).trim().split("-");
        if (ymd.length != 3) return Api.fail(500, "日期格式错误");
        int year = Integer.parseInt(ymd[0]), month = Integer.parseInt(ymd[1]);
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        JsonArray out = new JsonArray();
        for (int day = 1; day <= first.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            String prefix = String.format("%04d-%02d-%02d", year, month, day);
            JsonArray list = new JsonArray();
            for (JsonObject c : lessons(q, false)) if (str(c, "startTime").startsWith(prefix)) list.add(row(q, c));
            JsonObject o = new JsonObject();
            o.addProperty("date", year + "-" + month + "-" + day);
            o.add("courseCalendarData", list);
            out.add(o);
        }
        return Api.ok(out);
    }

    /** Marks a lesson as on leave for this pupil; not twice, not once watched. */
    static Object leave(Api.Req q) {
        JsonObject c = CourseArea.find(q, "schedule", "courseId", q.p("courseId"));
        if (c == null) return Api.fail(500, "课程不存在");
        String w = watch(q, c);
        if (!w.equals("0")) return Api.fail(500, w.equals("1") ? "已学习的课程不能请假" : "该课程已请假");
        JsonObject m = new JsonObject();
        m.addProperty("studentId", CourseArea.sid(q));
        m.addProperty("courseId", str(c, "courseId"));
        m.addProperty("watchStatus", "-1");
        m.addProperty("createTime", CourseArea.now());
        q.store.list("scheduleWatch").add(m);
        return Api.ok(null);
    }

    /** The subjects of the scheduled lessons. */
    static Object subjects(Api.Req q) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject c : lessons(q, false)) out.putIfAbsent(str(c, "subjectId"), Api.pick(c, "subjectId", "subjectName"));
        JsonArray list = new JsonArray();
        out.values().forEach(list::add);
        return Api.ok(list);
    }

    /** The live page of a lesson on air; the text "null" once it has ended. */
    static Object liveUrl(Api.Req q) {
        JsonObject c = CourseArea.find(q, "schedule", "courseId", q.p("courseId"));
        if (c == null) return Api.fail(500, "课程不存在");
        String status = playStatus(c);
        if (status.equals("2")) return Api.fail(500, "直播尚未开始");
        return Api.ok(status.equals("3") ? "null" : str(c, "liveUrl"));
    }
}
