// Stand-in backend, area "courses" (not part of the app): featured courses with stage/subject/grade/type/text
// filters, detail, related courses, comments, collect, like, flowers, play end, notes, attachment download,
// replay detail (lookBack) and its collect, subjects and grades of a stage, abuse reports, and the question
// sets (tasks) of the question list with their scoring.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

final class CourseArea implements StandInServer.Area {
    static final String[] LIST = {"ecId", "coursePlayId", "ecTitle", "ecCover", "ecUpdateTime", "teacherName", "ecVideoUrl",
            "ecDescription", "subjectName", "knowledgeName", "lookCount", "collectionCount", "fabulousCount", "gradeName"};
    static final String[] DETAIL = {"ecId", "coursePlayId", "ecTitle", "ecCover", "ecUpdateTime", "teacherName", "ecVideoUrl",
            "ecDescription", "subjectName", "knowledgeName", "kpId", "lookCount", "collectionCount", "fabulousCount",
            "commentCount", "courseEvaluation"};
    static final String[] LOOK_BACK = {"courseId", "coursePlayId", "courseTitle", "courseDescription", "teacherName",
            "subjectName", "subjectId", "kp_id", "knowledge_name", "week", "startTime", "endTime", "videoUrl", "twoVideoUlr",
            "courseEvaluation", "cPlayCount", "classInfo", "courseKnowledgeList"};
    static final String[] QUESTION = {"qsaId", "kpoints", "stem", "options", "optionType"};

    @Override
    public void register(StandInServer s) {
        s.on("/bsyx/api/listExcellentCoursesByPage", CourseArea::listCourses);
        s.on("/bsyx/api/getSubject", q -> Api.ok(pickAll(stage(q, "courseSubjects"), "subjectId", "subjectName")));
        s.on("/bsyx/api/getGrade", q -> Api.ok(pickAll(stage(q, "courseGrades"), "gradeId", "gradeName")));
        s.on("/bsyx/api/getExcellentCoursesDetail", CourseArea::detail);
        s.on("/bsyx/api/relevantCourses", CourseArea::relevant);
        s.on("/bsyx/api/commentCourses", CourseArea::comment);
        s.on("/bsyx/api/findCommentCourses", CourseArea::comments);
        s.on("/bsyx/api/collectionCourses", q -> mark(q, "collect", "0", q.p("cid"), true));
        s.on("/bsyx/api/deCollectionCourses", q -> mark(q, "collect", "0", q.p("cid"), false));
        s.on("/bsyx/api/collectionBizCourses", q -> mark(q, "collect", "1", q.p("cid"), true));
        s.on("/bsyx/api/deCollectionBizCourses", q -> mark(q, "collect", "1", q.p("cid"), false));
        s.on("/bsyx/api/fabulousCourses", q -> mark(q, "fabulous", q.p("cType"), q.p("cid"), true));
        s.on("/bsyx/api/deFabulousCourses", q -> mark(q, "fabulous", q.p("cType"), q.p("cid"), false));
        s.on("/bsyx/api/toScore", CourseArea::toScore);
        s.on("/bsyx/api/coursePlayEndDate", CourseArea::playEnd);
        s.on("/bsyx/api/getUserCourseNote", CourseArea::note);
        s.on("/bsyx/api/addCourseNote", CourseArea::addNote);
        s.open("/prod-api/system/others/download", CourseArea::download);
        s.on("/bsyx/api/lookBack", CourseArea::lookBack);
        s.on("/bsyx/api/report", CourseArea::report);
        s.on("/bsyx/api/xueke/getTask", CourseArea::getTask);
        s.on("/bsyx/api/xueke/uploadTaskAnswer", CourseArea::uploadTaskAnswer);
    }

    static String sid(Api.Req q) {
        return q.user.get("studentId").getAsString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String str(JsonObject o, String f) {
        return o.has(f) ? o.get(f).getAsString() : "";
    }

    static int num(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsInt() : 0;
    }

    static JsonArray stage(Api.Req q, String key) {
        return Api.where(q.store.list(key), "stageId", blank(q.p("stageId")) ? null : q.p("stageId"));
    }

    static JsonArray pickAll(JsonArray all, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) out.add(Api.pick(e.getAsJsonObject(), fields));
        return out;
    }

    static JsonObject find(Api.Req q, String key, String idField, String id) {
        JsonArray hit = Api.where(q.store.list(key), idField, id == null ? "" : id);
        return hit.size() == 0 ? null : hit.get(0).getAsJsonObject();
    }

    /** This user's mark of a kind ("collect", "fabulous", "score") on course cid of course type cType, or null. */
    static JsonObject markOf(Api.Req q, String kind, String cType, String cid) {
        for (JsonElement e : q.store.list("courseMarks")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "studentId").equals(sid(q)) && str(m, "kind").equals(kind) && str(m, "cType").equals(cType)
                    && str(m, "cid").equals(cid)) return m;
        }
        return null;
    }

    static JsonObject listItem(Api.Req q, JsonObject c) {
        JsonObject o = Api.pick(c, LIST);
        o.addProperty("comment_count", num(c, "commentCount"));
        o.addProperty("isFabulous", markOf(q, "fabulous", "0", str(c, "ecId")) != null);
        return o;
    }

    /** Featured courses filtered by stage, subject, grade, tab type and a title search; empty params do not filter. */
    static Object listCourses(Api.Req q) {
        JsonArray all = new JsonArray();
        for (JsonElement e : q.store.list("excellentCourses")) {
            JsonObject c = e.getAsJsonObject();
            boolean ok = true;
            for (String f : new String[]{"stageId", "subjectId", "gradeId", "type"})
                ok &= blank(q.p(f)) || q.p(f).equals(str(c, f));
            if (ok && (blank(q.p("text")) || str(c, "ecTitle").contains(q.p("text").trim()))) all.add(listItem(q, c));
        }
        return Api.list(all, q);
    }

    /** A course's detail for this user; each read counts as one view. The JSON-in-text fields are sent as text. */
    static Object detail(Api.Req q) {
        JsonObject c = find(q, "excellentCourses", "ecId", q.p("ecId"));
        if (c == null) return Api.fail(500, "课程不存在");
        c.addProperty("lookCount", num(c, "lookCount") + 1);
        JsonObject d = Api.pick(c, DETAIL);
        for (String f : new String[]{"tableContents", "mindMap"}) d.addProperty(f, c.has(f) ? c.get(f).toString() : "");
        d.addProperty("isFabulous", markOf(q, "fabulous", "0", str(c, "ecId")) != null);
        d.addProperty("isCollection", markOf(q, "collect", "0", str(c, "ecId")) != null);
        d.addProperty("isScore", markOf(q, "score", "1", str(c, "ecId")) != null ? 1 : 0);
        d.add("courseAllFileList", c.has("files") ? pickAll(c.getAsJsonArray("files"), "fileName", "fileUrl") : new JsonArray());
        return Api.ok(d);
    }

    /** The other courses of the same subject. */
    static Object relevant(Api.Req q) {
        JsonObject c = find(q, "excellentCourses", "ecId", q.p("cid"));
        if (c == null) return Api.fail(500, "课程不存在");
        JsonArray out = new JsonArray();
        for (JsonElement e : Api.where(q.store.list("excellentCourses"), "subjectId", str(c, "subjectId")))
            if (e != c) out.add(listItem(q, e.getAsJsonObject()));
        return Api.ok(out);
    }

    static Object comment(Api.Req q) {
        JsonObject c = find(q, "excellentCourses", "ecId", q.p("cid"));
        if (c == null) return Api.fail(500, "课程不存在");
        if (blank(q.p("comment"))) return Api.fail(500, "请输入评论内容");
        JsonObject m = new JsonObject();
        m.addProperty("id", String.valueOf(q.store.list("courseComments").size() + 1));
        m.addProperty("cid", q.p("cid"));
        m.addProperty("comment", q.p("comment"));
        m.addProperty("crateTime", now());
        m.addProperty("studentId", sid(q));
        q.store.list("courseComments").add(m);
        c.addProperty("commentCount", num(c, "commentCount") + 1);
        return Api.ok(null);
    }

    /** A course's comments, newest first, each with its writer. */
    static Object comments(Api.Req q) {
        JsonArray all = new JsonArray();
        JsonArray mine = Api.where(q.store.list("courseComments"), "cid", q.p("rid") == null ? "" : q.p("rid"));
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject m = mine.get(i).getAsJsonObject(), o = Api.pick(m, "id", "comment", "crateTime"), st = new JsonObject();
            JsonArray u = Api.where(q.store.list("users"), "studentId", str(m, "studentId"));
            JsonObject user = u.size() > 0 ? u.get(0).getAsJsonObject() : new JsonObject();
            st.addProperty("name", str(user, "studentNickname"));
            st.addProperty("portrait", str(user, "studentHeader"));
            st.addProperty("uid", str(m, "studentId"));
            o.add("simpleStudent", st);
            all.add(o);
        }
        return Api.list(all, q);
    }

    /** Collect or like (on) / take it back (off); a featured course (type 0) keeps its count in step. */
    static Object mark(Api.Req q, String kind, String cType, String cid, boolean on) {
        if (blank(cid)) return Api.fail(500, "参数错误");
        JsonObject m = markOf(q, kind, cType, cid);
        String what = kind.equals("collect") ? "收藏" : "点赞";
        if (on == (m != null)) return Api.fail(500, on ? "已经" + what + "过了" : "还没有" + what);
        if (on) {
            m = new JsonObject();
            m.addProperty("studentId", sid(q));
            m.addProperty("kind", kind);
            m.addProperty("cType", cType);
            m.addProperty("cid", cid);
            q.store.list("courseMarks").add(m);
        } else q.store.list("courseMarks").remove(m);
        JsonObject c = "0".equals(cType) ? find(q, "excellentCourses", "ecId", cid) : null;
        if (c != null) {
            String f = kind.equals("collect") ? "collectionCount" : "fabulousCount";
            c.addProperty(f, Math.max(0, num(c, f) + (on ? 1 : -1)));
        }
        return Api.ok(null);
    }

    /** Flowers (1 to 5) for a course, once per user and course. */
    static Object toScore(Api.Req q) {
        int score = q.i("score", 0);
        String type = q.p("courseType"), id = q.p("courseId");
        if (score < 1 || score > 5 || blank(id)) return Api.fail(500, "评分无效");
        if (markOf(q, "score", type, id) != null) return Api.fail(500, "已经送过花了");
        JsonObject m = new JsonObject();
        m.addProperty("studentId", sid(q));
        m.addProperty("kind", "score");
        m.addProperty("cType", type);
        m.addProperty("cid", id);
        m.addProperty("score", score);
        q.store.list("courseMarks").add(m);
        return Api.ok(null);
    }

    static Object playEnd(Api.Req q) {
        JsonObject r = Api.pick(q.json == null ? new JsonObject() : q.json.getAsJsonObject(), "id", "endDate", "courseType", "platformType");
        r.addProperty("studentId", sid(q));
        q.store.list("coursePlayEnds").add(r);
        return Api.ok(null);
    }

    static JsonObject noteOf(Api.Req q) {
        for (JsonElement e : q.store.list("courseNotes")) {
            JsonObject n = e.getAsJsonObject();
            if (str(n, "studentId").equals(sid(q)) && str(n, "courseId").equals(q.p("courseId")) && str(n, "type").equals(q.p("type")))
                return n;
        }
        return null;
    }

    static Object note(Api.Req q) {
        JsonObject n = noteOf(q), d = new JsonObject();
        d.addProperty("content", n == null ? "" : str(n, "content"));
        return Api.ok(d);
    }

    /** Saves this user's note on a course (one per course and type), replacing the earlier one. */
    static Object addNote(Api.Req q) {
        if (blank(q.p("courseId")) || q.p("type") == null) return Api.fail(500, "参数错误");
        JsonObject n = noteOf(q);
        if (n == null) {
            n = new JsonObject();
            n.addProperty("studentId", sid(q));
            n.addProperty("courseId", q.p("courseId"));
            n.addProperty("type", q.p("type"));
            q.store.list("courseNotes").add(n);
        }
        n.addProperty("content", q.p("content") == null ? "" : q.p("content"));
        n.addProperty("updateTime", now());
        return Api.ok(null);
    }

    /** The bytes of a course attachment by its objectKey. */
    static Object download(Api.Req q) {
        for (JsonElement e : q.store.list("excellentCourses")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.has("files")) continue;
            for (JsonElement f : c.getAsJsonArray("files"))
                if (str(f.getAsJsonObject(), "fileUrl").equals(q.p("objectKey")))
                    return new Api.Raw("application/octet-stream", str(f.getAsJsonObject(), "content").getBytes(StandardCharsets.UTF_8));
        }
        return Api.fail(404, "文件不存在");
    }

    /** A replayed lesson's detail; isFill is "false" while the user's profile lacks name, sex or student number. */
    static Object lookBack(Api.Req q) {
        JsonObject c = find(q, "lookBackCourses", "courseId", q.p("courseId"));
        if (c == null) return Api.fail(500, "课程不存在");
        c.addProperty("cPlayCount", num(c, "cPlayCount") + 1);
        JsonObject d = Api.pick(c, LOOK_BACK);
        for (String f : new String[]{"tableContents", "mindMap"}) d.addProperty(f, c.has(f) ? c.get(f).toString() : "");
        d.addProperty("isCollect", markOf(q, "collect", "1", str(c, "courseId")) != null);
        d.addProperty("isFabulous", markOf(q, "fabulous", "1", str(c, "courseId")) != null);
        d.addProperty("isScore", markOf(q, "score", "0", str(c, "courseId")) != null ? "1" : "0");
        JsonObject o = Api.ok(d);
        boolean fill = !blank(str(q.user, "studentName")) && !blank(str(q.user, "studentSex")) && !blank(str(q.user, "studentNo"));
        o.addProperty("isFill", String.valueOf(fill));
        return o;
    }

    static Object report(Api.Req q) {
        if (blank(q.p("reason")) || blank(q.p("content"))) return Api.fail(500, "请选择举报原因并填写内容");
        JsonObject r = new JsonObject();
        r.addProperty("studentId", sid(q));
        r.addProperty("reason", q.p("reason"));
        r.addProperty("content", q.p("content").trim());
        r.addProperty("createTime", now());
        q.store.list("courseReports").add(r);
        return Api.ok(null);
    }

    /** A new task of the questions of a test (type 2), a chapter (search_type 2) or a knowledge point; answers are not sent. */
    static Object getTask(Api.Req q) {
        String field = "2".equals(q.p("type")) ? "examinationId" : "2".equals(q.p("search_type")) ? "chapterId" : "kpId";
        JsonArray qs = Api.where(q.store.list("courseQuestions"), field, q.p("chapterId") == null ? "" : q.p("chapterId"));
        JsonObject task = new JsonObject(), d = new JsonObject();
        int id = q.store.list("courseTasks").size() + 1;
        task.addProperty("taskId", id);
        task.addProperty("studentId", sid(q));
        task.add("questions", qs);
        q.store.list("courseTasks").add(task);
        d.addProperty("taskId", id);
        d.add("questions", pickAll(qs, QUESTION));
        return Api.ok(d);
    }

    /** Scores a task's answers (a text answer right when equal ignoring case and spaces) and stores them once. */
    static Object uploadTaskAnswer(Api.Req q) {
        JsonArray tasks = Api.where(q.store.list("courseTasks"), "taskId", String.valueOf(q.i("taskId", -1)));
        JsonObject task = tasks.size() == 0 ? null : tasks.get(0).getAsJsonObject();
        if (task == null || !str(task, "studentId").equals(sid(q))) return Api.fail(500, "任务不存在");
        if (task.has("answers")) return Api.fail(500, "已经提交过了");
        if (q.json == null || !q.json.isJsonObject() || !q.json.getAsJsonObject().has("questions")) return Api.fail(500, "参数错误");
        JsonArray answers = q.json.getAsJsonObject().getAsJsonArray("questions");
        int right = 0, total = task.getAsJsonArray("questions").size();
        for (JsonElement a : answers) {
            JsonObject ans = a.getAsJsonObject();
            JsonArray hit = Api.where(task.getAsJsonArray("questions"), "qsaId", str(ans, "qsaId"));
            boolean ok = hit.size() > 0 && str(hit.get(0).getAsJsonObject(), "answer").replace(" ", "")
                    .equalsIgnoreCase(str(ans, "studentAnswers").replace(" ", ""));
            ans.addProperty("isCorrect", ok);
            if (ok) right++;
        }
        task.add("answers", answers);
        task.addProperty("rightCount", right);
        JsonObject d = new JsonObject();
        d.addProperty("rightCount", right);
        d.addProperty("total", total);
        JsonObject o = Api.ok(d);
        o.addProperty("message", "提交成功，答对" + right + "/" + total + "题");
        return o;
    }
}
