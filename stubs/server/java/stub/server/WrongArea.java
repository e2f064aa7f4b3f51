// Stand-in backend, area "wrong" (not part of the app): the wrong-question book (subjects with counts, knowledge
// point and catalog filters, lists by solved state, a question, mark solved, add), a paper's wrong questions,
// the comprehensive report (per block and year), subject and single-subject reports, exam results with their
// chart and the entry of a score.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WrongArea implements StandInServer.Area {
    static final String[] LIST = {"id", "xqsaId", "xopCid", "xopTextbookId", "kpointId", "kpointName", "catalogId",
            "catalogName", "optionType", "source", "createTime"};
    static final String[] REPORT = {"examId", "examName", "examTime", "examOrigin", "gradeName", "stage", "sumScore", "subjectInfo"};
    static final String[] BLOCKS = {"followCourseTest", "workTest", "questionTest", "examTest", "checkpointTest", "liveTest",
            "lookBackTest", "weekendClassTest"};
    /** TJReportActivity's type → block. */
    static final Map<String, String> TYPES = Map.of("1", "followCourseTest", "2", "workTest", "3", "questionTest", "6", "checkpointTest");

    @Override
    public void register(StandInServer s) {
        s.on("/bsyx/api/mistakesSubject", q -> subjects(q, "subjectId", "notSolveCount"));
        s.on("/bsyx/api/xueke/getWrongSubject", q -> subjects(q, "xopCid", "unsolveCount"));
        s.on("/bsyx/api/xueke/getKpoints", q -> Api.ok(distinct(filter(q), "kpointId", "kpointName", "kpointId", "kpointName")));
        s.on("/bsyx/api/xueke/getCatalogs", q -> Api.ok(distinct(filter(q), "catalogId", "catalogName", "catalogId", "catalogName")));
        s.on("/bsyx/api/mistakesKnowledge", q -> Api.ok(distinct(subject(q), "kpointId", "kpointName", "knowledgeId", "knowledgeName")));
        s.on("/bsyx/api/mistakesChapter", q -> Api.ok(distinct(subject(q), "catalogId", "catalogName", "chaptersId", "chaptersName")));
        s.on("/bsyx/api/xueke/getWrongQuestions", WrongArea::questions);
        s.on("/bsyx/api/xueke/getQuestion", WrongArea::question);
        s.on("/bsyx/api/xueke/updateSolve", WrongArea::updateSolve);
        s.on("/bsyx/api/xueke/addWrongQuestion", WrongArea::addWrong);
        s.on("/bsyx/system/topicExamination/getWrongQuestionList", q -> Api.ok(CourseArea.pickAll(Api.where(mine(q, "paperWrongQuestions"),
                "xkwExaminationId", String.valueOf(q.p("xkwExaminationId"))), "imageUrls", "answerImg")));
        s.on("/bsyx/api/allMainStatistics", WrongArea::mainStatistics);
        s.on("/bsyx/api/getAllSubject", WrongArea::allSubject);
        s.on("/bsyx/api/singleTypeStatistics", q -> Api.ok(stat(Api.where(mine(q, "statRecords"), "block", TYPES.getOrDefault(q.p("type"), "")))));
        s.on("/bsyx/api/subTypeStatistics", WrongArea::subTypeStatistics);
        s.on("/app/api/subjectStatistics", WrongArea::subjectStatistics);
        s.on("/bsyx/api/getHistogram", WrongArea::histogram);
        s.on("/bsyx/api/listTestReportByPage", WrongArea::testReports);
        s.on("/bsyx/api/addScore", WrongArea::addScore);
    }

    /** The items of key that belong to the logged-in student. */
    static JsonArray mine(Api.Req q, String key) {
        return Api.where(q.store.list(key), "studentId", CourseArea.sid(q));
    }

    static JsonObject xopSubject(Api.Req q, String xopCid) {
        JsonArray found = Api.where(q.store.list("xopSubjects"), "xopCid", xopCid);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** Per subject that has wrong questions: its id (under idKey), name and solved / unsolved counts. */
    static Object subjects(Api.Req q, String idKey, String unsolvedKey) {
        JsonArray out = new JsonArray();
        for (JsonElement e : q.store.list("xopSubjects")) {
            String cid = e.getAsJsonObject().get("xopCid").getAsString();
            JsonArray wrong = Api.where(mine(q, "wrongQuestions"), "xopCid", cid);
            if (wrong.size() == 0) continue;
            int solved = Api.where(wrong, "solve", "true").size();
            JsonObject o = new JsonObject();
            o.addProperty(idKey, cid);
            o.add("subjectName", e.getAsJsonObject().get("subjectName"));
            o.addProperty("solveCount", solved);
            o.addProperty(unsolvedKey, wrong.size() - solved);
            out.add(o);
        }
        return Api.ok(out);
    }

    /** The student's wrong questions in the solved state and subject (xopCid) sent. */
    static JsonArray filter(Api.Req q) {
        return Api.where(Api.where(mine(q, "wrongQuestions"), "solve", q.p("solve") == null ? "false" : q.p("solve")), "xopCid", q.p("xopCid"));
    }

    static JsonArray subject(Api.Req q) {
        return Api.where(mine(q, "wrongQuestions"), "xopCid", q.p("subjectId") == null ? "" : q.p("subjectId"));
    }

    /** The distinct (id, name) pairs of the items, renamed to outId / outName, in first-seen order. */
    static JsonArray distinct(JsonArray items, String id, String name, String outId, String outName) {
        Map<String, String> seen = new LinkedHashMap<>();
        for (JsonElement e : items) seen.putIfAbsent(CourseArea.str(e.getAsJsonObject(), id), CourseArea.str(e.getAsJsonObject(), name));
        JsonArray out = new JsonArray();
        for (Map.Entry<String, String> m : seen.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty(outId, m.getKey());
            o.addProperty(outName, m.getValue());
            out.add(o);
        }
        return out;
    }

    /** JSON {solve, kpoints:[id]} or {solve, catalogs:[id]}: the matching wrong questions, newest first. */
    static Object questions(Api.Req q) {
        JsonObject body = q.json != null && q.json.isJsonObject() ? q.json.getAsJsonObject() : new JsonObject();
        JsonArray all = Api.where(mine(q, "wrongQuestions"), "solve", q.p("solve") == null ? "false" : q.p("solve"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (body.has("kpoints") && !body.getAsJsonArray("kpoints").contains(o.get("kpointId"))) continue;
            if (body.has("catalogs") && !body.getAsJsonArray("catalogs").contains(o.get("catalogId"))) continue;
            hits.add(o);
        }
        hits.sort(Comparator.comparing((JsonObject o) -> CourseArea.str(o, "createTime")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject o : hits) out.add(Api.pick(o, LIST));
        return Api.ok(out);
    }

    /** The student's wrong question by record id, else by question id. */
    static JsonObject record(Api.Req q) {
        JsonArray found = q.p("id") != null ? Api.where(mine(q, "wrongQuestions"), "id", q.p("id"))
                : Api.where(mine(q, "wrongQuestions"), "xqsaId", String.valueOf(q.p("qsaId")));
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    static Object question(Api.Req q) {
        JsonObject r = record(q);
        if (r == null) return Api.fail(500, "题目不存在");
        JsonObject d = Api.pick(r, "id", "stem", "options", "explanation", "answer", "studentAnswers", "optionType");
        d.add("qsaId", r.get("xqsaId"));
        d.add("kpoints", r.get("kpointName"));
        d.add("answers", r.get("answer"));
        d.addProperty("isCorrect", false);
        return Api.ok(d);
    }

    static Object updateSolve(Api.Req q) {
        if (q.p("id") == null) return Api.fail(500, "参数错误");
        JsonObject r = record(q);
        if (r == null) return Api.fail(500, "题目不存在");
        r.addProperty("solve", true);
        JsonObject o = Api.ok(null);
        o.addProperty("message", "已标记为已解决");
        return o;
    }

    /** A question of the bank (CourseArea's courseQuestions) joins the student's book, unsolved, under a subject. */
    static Object addWrong(Api.Req q) {
        JsonArray bank = Api.where(q.store.list("courseQuestions"), "qsaId", String.valueOf(q.p("qsaId")));
        if (bank.size() == 0) return Api.fail(500, "题目不存在");
        if (xopSubject(q, String.valueOf(q.p("xopCid"))) == null) return Api.fail(500, "请选择学科");
        if (Api.where(mine(q, "wrongQuestions"), "xqsaId", q.p("qsaId")).size() > 0) return Api.fail(500, "该题已在错题本中");
        JsonObject b = bank.get(0).getAsJsonObject(), r = new JsonObject();
        JsonArray all = q.store.list("wrongQuestions");
        r.addProperty("id", all.size() == 0 ? 1 : all.get(all.size() - 1).getAsJsonObject().get("id").getAsInt() + 1);
        r.addProperty("studentId", CourseArea.sid(q));
        r.add("xqsaId", b.get("qsaId"));
        r.addProperty("xopCid", q.i("xopCid", 0));
        r.addProperty("xopTextbookId", 0);
        r.add("kpointId", b.get("kpId"));
        r.add("kpointName", b.get("kpoints"));
        r.add("catalogId", b.get("chapterId"));
        JsonArray named = Api.where(all, "catalogId", CourseArea.str(b, "chapterId"));
        r.addProperty("catalogName", named.size() > 0 ? CourseArea.str(named.get(0).getAsJsonObject(), "catalogName") : CourseArea.str(b, "chapterId"));
        for (String f : new String[]{"optionType", "stem", "options", "answer"}) r.add(f, b.get(f));
        r.addProperty("source", "手动添加");
        r.addProperty("createTime", CourseArea.now());
        r.addProperty("solve", false);
        r.addProperty("studentAnswers", "");
        r.addProperty("explanation", "");
        all.add(r);
        JsonObject o = Api.ok(null);
        o.addProperty("message", "已加入错题本");
        return o;
    }

    /** The records of the year sent (date yyyy-...), all years when none. */
    static JsonArray year(Api.Req q, JsonArray records) {
        String year = q.p("year");
        if (CourseArea.blank(year)) return records;
        JsonArray out = new JsonArray();
        for (JsonElement e : records) if (CourseArea.str(e.getAsJsonObject(), "date").startsWith(year + "-")) out.add(e);
        return out;
    }

    /** {count, rate}: how many records and their mean rate (0 when none). */
    static JsonObject stat(JsonArray records) {
        double sum = 0;
        for (JsonElement e : records) sum += e.getAsJsonObject().get("rate").getAsDouble();
        JsonObject o = new JsonObject();
        o.addProperty("count", records.size());
        o.addProperty("rate", records.size() == 0 ? 0 : Math.round(sum / records.size() * 10000) / 10000.0);
        return o;
    }

    static Object mainStatistics(Api.Req q) {
        JsonArray records = year(q, mine(q, "statRecords"));
        JsonObject d = new JsonObject();
        for (String b : BLOCKS) d.add(b, stat(Api.where(records, "block", b)));
        return Api.ok(d);
    }

    /** All subjects; with a year, those the student has report records of in that year. */
    static Object allSubject(Api.Req q) {
        JsonArray records = year(q, mine(q, "statRecords")), out = new JsonArray();
        for (JsonElement e : q.store.list("xopSubjects")) {
            String cid = e.getAsJsonObject().get("xopCid").getAsString();
            if (CourseArea.blank(q.p("year")) || Api.where(records, "xopCid", cid).size() > 0)
                out.add(Api.pick(e.getAsJsonObject(), "xopCid", "subjectId", "subjectName"));
        }
        return Api.ok(out);
    }

    /** One block's mean rate per subject that has records: {sid, subjectName, rate}. */
    static Object subTypeStatistics(Api.Req q) {
        JsonArray records = Api.where(mine(q, "statRecords"), "block", TYPES.getOrDefault(q.p("type"), "")), out = new JsonArray();
        for (JsonElement e : q.store.list("xopSubjects")) {
            JsonObject s = e.getAsJsonObject();
            JsonArray mineOf = Api.where(records, "xopCid", s.get("xopCid").getAsString());
            if (mineOf.size() == 0) continue;
            JsonObject o = new JsonObject();
            o.add("sid", s.get("subjectId"));
            o.add("subjectName", s.get("subjectName"));
            o.add("rate", stat(mineOf).get("rate"));
            out.add(o);
        }
        return Api.ok(out);
    }

    /** The subject's knowledge points: rate 0.6 and up are strong (best first), below weak (worst first). */
    static Object subjectStatistics(Api.Req q) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : Api.where(mine(q, "knowledgeRates"), "xopCid", String.valueOf(q.p("xopCid")))) all.add(e.getAsJsonObject());
        all.sort(Comparator.comparingDouble(o -> -o.get("rightRate").getAsDouble()));
        JsonArray good = new JsonArray(), bad = new JsonArray();
        for (JsonObject o : all) if (o.get("rightRate").getAsDouble() >= 0.6) good.add(Api.pick(o, "kid", "knowledgeName", "rightRate"));
        for (int i = all.size() - 1; i >= 0 && all.get(i).get("rightRate").getAsDouble() < 0.6; i--)
            bad.add(Api.pick(all.get(i), "kid", "knowledgeName", "rightRate"));
        JsonObject d = new JsonObject();
        d.add("goodClasses", good);
        d.add("badClasses", bad);
        return Api.ok(d);
    }

    static List<JsonObject> reports(Api.Req q) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : mine(q, "testReports")) all.add(e.getAsJsonObject());
        all.sort(Comparator.comparing(o -> CourseArea.str(o, "examTime")));
        return all;
    }

    static Object histogram(Api.Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject r : reports(q)) {
            JsonObject o = new JsonObject();
            o.add("date", r.get("examTime"));
            o.add("sumScore", r.get("sumScore"));
            out.add(o);
        }
        return Api.ok(out);
    }

    /** Newest first, narrowed by stageId and by a subject the exam has, when sent non-empty; paged. */
    static Object testReports(Api.Req q) {
        List<JsonObject> all = reports(q);
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject r = all.get(i);
            if (!CourseArea.blank(q.p("stageId")) && !CourseArea.str(r, "stage").equals(q.p("stageId"))) continue;
            if (!CourseArea.blank(q.p("subjectId")) && Api.where(r.getAsJsonArray("subjectInfo"), "subjectId", q.p("subjectId")).size() == 0) continue;
            out.add(Api.pick(r, REPORT));
        }
        return Api.list(out, q);
    }

    static Object addScore(Api.Req q) {
        String name = q.p("examName"), score = q.p("score");
        if (CourseArea.blank(name)) return Api.fail(500, "请输入考试名称");
        JsonArray subject = Api.where(CourseArea.stage(q, "courseSubjects"), "subjectId", String.valueOf(q.p("subjectId")));
        if (CourseArea.blank(q.p("stageId")) || subject.size() == 0) return Api.fail(500, "请选择学段和学科");
        double value;
        try {
            value = Double.parseDouble(score);
        } catch (RuntimeException e) {
            return Api.fail(500, "请输入分数");
        }
        if (value < 0 || value > 150) return Api.fail(500, "分数应在0到150之间");
        JsonObject r = new JsonObject(), s = new JsonObject();
        JsonArray info = new JsonArray();
        s.addProperty("subjectId", q.p("subjectId"));
        s.add("subjectName", subject.get(0).getAsJsonObject().get("subjectName"));
        s.addProperty("sacScore", score);
        info.add(s);
        r.addProperty("examId", "T" + (q.store.list("testReports").size() + 1));
        r.addProperty("studentId", CourseArea.sid(q));
        r.addProperty("examName", name.trim());
        r.addProperty("examTime", CourseArea.now().substring(0, 10));
        r.addProperty("examOrigin", "自主录入");
        r.addProperty("gradeName", "");
        r.addProperty("stage", q.p("stageId"));
        r.addProperty("sumScore", score);
        r.add("subjectInfo", info);
        q.store.list("testReports").add(r);
        JsonObject o = Api.ok(null);
        o.addProperty("message", "录入成功");
        return o;
    }
}
