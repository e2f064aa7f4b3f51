// Stand-in backend, area "practice" (not part of the app): question-bank subjects, textbook versions, the chapter tree,
// in-class tests (pending / finished by this student), knowledge checkpoints, and the reports of submitted tasks.
// Tasks are handed out and scored by CourseArea (xueke/getTask, uploadTaskAnswer); the practice questions join its bank.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PracticeArea implements StandInServer.Area {
    @Override
    public void register(StandInServer s) {
        s.store.list("courseQuestions").addAll(s.store.list("practiceQuestions"));
        s.on("/bsyx/api/getAllFamousSubject", PracticeArea::subjects);
        s.on("/bsyx/api/xueke/getTextbookVersion", q -> Api.ok(Api.where(q.store.list("textbookVersions"), "xopCid", q.p("xopCid"))));
        s.on("/bsyx/api/getAllChaptersByInfo", PracticeArea::chapters);
        s.on("/bsyx/api/getAllChildByChapter", q -> Api.ok(Api.where(Api.where(q.store.list("practiceChapters"),
                "parentId", String.valueOf(q.p("chapterId"))), "type", q.p("type"))));
        s.on("/bsyx/api/listInClassTestByPage", q -> tests(q, false));
        s.on("/bsyx/api/listFinishInClassTestByPage", q -> tests(q, true));
        s.on("/bsyx/api/findCheckpointInfos", PracticeArea::checkpoints);
        s.on("/bsyx/api/getTestingReport", PracticeArea::testingReport);
        s.on("/bsyx/api/reportResult", PracticeArea::reportResult);
        s.on("/bsyx/api/getWorkCalendarData", PracticeArea::workCalendar);
    }

    static String str(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
    }

    static String sid(Api.Req q) {
        return str(q.user, "studentId");
    }

    static JsonArray questions(Api.Req q, String examId) {
        return Api.where(q.store.list("courseQuestions"), "examinationId", examId);
    }

    /** The submitted tasks (all students', or this student's) holding a question of examId. */
    static List<JsonObject> submitted(Api.Req q, String examId, boolean mine) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : q.store.list("courseTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.has("answers") && (!mine || str(t, "studentId").equals(sid(q)))
                    && Api.where(t.getAsJsonArray("questions"), "examinationId", examId).size() > 0) out.add(t);
        }
        return out;
    }

    /** This student's submitted task with this id, or null. */
    static JsonObject task(Api.Req q, String taskId) {
        for (JsonElement e : Api.where(q.store.list("courseTasks"), "taskId", String.valueOf(taskId))) {
            JsonObject t = e.getAsJsonObject();
            if (t.has("answers") && str(t, "studentId").equals(sid(q))) return t;
        }
        return null;
    }

    /** The answer given to question qsaId in task t, or null. */
    static JsonObject answer(JsonObject t, JsonObject question) {
        JsonArray hit = Api.where(t.getAsJsonArray("answers"), "qsaId", str(question, "qsaId"));
        return hit.size() == 0 ? null : hit.get(0).getAsJsonObject();
    }

    static String correct(JsonObject a) {
        return a == null ? "0" : a.get("isCorrect").getAsBoolean() ? "1" : "2";
    }

    /** Subjects with how many tasks of theirs this student has submitted. */
    static Object subjects(Api.Req q) {
        JsonArray out = new JsonArray();
        for (JsonElement e : q.store.list("practiceSubjects")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            int n = 0;
            for (JsonElement t : q.store.list("courseTasks")) {
                JsonObject task = t.getAsJsonObject();
                if (task.has("answers") && str(task, "studentId").equals(sid(q))
                        && Api.where(task.getAsJsonArray("questions"), "subjectId", str(o, "subjectId")).size() > 0) n++;
            }
            o.addProperty("finishCount", n);
            out.add(o);
        }
        return Api.ok(out);
    }

    /** Top-level chapters of the textbooks infoIds (comma separated) in bank type. */
    static Object chapters(Api.Req q) {
        List<String> infos = Arrays.asList(String.valueOf(q.p("infoIds")).split(","));
        JsonArray out = new JsonArray();
        for (JsonElement e : Api.where(Api.where(q.store.list("practiceChapters"), "parentId", ""), "type", q.p("type"))) {
            if (infos.contains(str(e.getAsJsonObject(), "infoId"))) out.add(e);
        }
        return Api.ok(out);
    }

    /** The class tests this student has not (or has) submitted, a page at a time; a finished one carries its task as ewId. */
    static Object tests(Api.Req q, boolean finished) {
        JsonArray out = new JsonArray();
        for (JsonElement e : q.store.list("classTests")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            List<JsonObject> done = submitted(q, str(o, "examinationId"), true);
            if (done.isEmpty() == finished) continue;
            o.addProperty("questionCount", String.valueOf(questions(q, str(o, "examinationId")).size()));
            if (finished) o.addProperty("ewId", str(done.get(done.size() - 1), "taskId"));
            out.add(o);
        }
        return Api.list(out, q);
    }

    /** Checkpoints with their question count and this student's status: passed when a task had all right, best right count. */
    static Object checkpoints(Api.Req q) {
        JsonArray out = new JsonArray();
        for (JsonElement e : q.store.list("checkpoints")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            int count = questions(q, str(o, "id")).size(), best = 0;
            for (JsonObject t : submitted(q, str(o, "id"), true)) best = Math.max(best, t.get("rightCount").getAsInt());
            o.addProperty("totalCount", String.valueOf(count));
            JsonObject status = new JsonObject();
            status.addProperty("pass", count > 0 && best == count);
            status.addProperty("bestCount", String.valueOf(best));
            o.add("studentStatus", status);
            out.add(o);
        }
        return Api.ok(out);
    }

    /** Report of a submitted test (ewId = task id): score, right count, percentage, class average, per question, per knowledge point. */
    static Object testingReport(Api.Req q) {
        JsonObject t = task(q, q.p("ewId"));
        if (t == null || t.getAsJsonArray("questions").size() == 0) return Api.fail(500, "报告不存在");
        JsonArray qs = t.getAsJsonArray("questions");
        String examId = str(qs.get(0).getAsJsonObject(), "examinationId");
        JsonArray test = Api.where(q.store.list("classTests"), "examinationId", examId);
        int total = test.size() == 0 ? 100 : test.get(0).getAsJsonObject().get("examinationTotalPoints").getAsInt();
        int per = total / qs.size(), right = t.get("rightCount").getAsInt(), sum = 0;
        List<JsonObject> all = submitted(q, examId, false);
        for (JsonObject o : all) sum += o.get("rightCount").getAsInt() * per;
        JsonArray status = new JsonArray();
        Map<String, int[]> kp = new LinkedHashMap<>();
        for (JsonElement e : qs) {
            JsonObject question = e.getAsJsonObject();
            String c = correct(answer(t, question));
            JsonObject s = new JsonObject();
            s.addProperty("qId", str(question, "qsaId"));
            s.addProperty("isCorrect", c);
            s.addProperty("isCheck", "1");
            s.addProperty("score", "1".equals(c) ? per : 0);
            status.add(s);
            int[] k = kp.computeIfAbsent(str(question, "kpoints"), x -> new int[2]);
            k[0]++;
            if ("1".equals(c)) k[1]++;
        }
        JsonArray knowledge = new JsonArray();
        for (Map.Entry<String, int[]> k : kp.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("tkName", k.getKey());
            o.addProperty("knowledgeCount", k.getValue()[0]);
            o.addProperty("correctKnowledgeCount", k.getValue()[1]);
            o.addProperty("knowledgePercentage", k.getValue()[1] * 100 / k.getValue()[0]);
            knowledge.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("questionCount", qs.size());
        d.addProperty("correctCount", right);
        d.addProperty("sumScore", right * per);
        d.addProperty("totalPoints", total);
        d.addProperty("percentage", right * 100 / qs.size());
        d.addProperty("avgScore", sum / all.size());
        d.add("answerStatus", status);
        d.add("knowledgeList", knowledge);
        return Api.ok(d);
    }

    /** A submitted task's questions with the answer given, the right answer and whether it was right ("1"/"2", "0" unanswered). */
    static Object reportResult(Api.Req q) {
        JsonObject t = task(q, q.p("taskId"));
        if (t == null) return Api.fail(500, "报告不存在");
        JsonArray out = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("questions")) {
            JsonObject question = e.getAsJsonObject(), a = answer(t, question);
            JsonObject o = Api.pick(question, "qsaId", "stem", "options", "optionType", "answer", "explanation");
            o.addProperty("studentAnswers", a == null ? "" : str(a, "studentAnswers"));
            o.addProperty("isCorrect", correct(a));
            out.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("taskId", t.get("taskId"));
        d.add("questions", out);
        return Api.ok(d);
    }

    /** Every day of the month of dateTime ("yyyy-M-d"), each with its homework (set daysAgo days before today), done ("1", ewId = task) when this student submitted it. */
    static Object workCalendar(Api.Req q) {
        String[] ymd = String.valueOf(q.p("dateTime")).split("-");
        if (ymd.length != 3) return Api.fail(500, "日期格式错误");
        YearMonth m = YearMonth.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]));
        JsonArray out = new JsonArray();
        for (int d = 1; d <= m.lengthOfMonth(); d++) {
            LocalDate day = m.atDay(d);
            String date = m.getYear() + "-" + m.getMonthValue() + "-" + d;
            JsonArray works = new JsonArray();
            for (JsonElement e : q.store.list("homework")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                if (!LocalDate.now().minusDays(o.get("daysAgo").getAsInt()).equals(day)) continue;
                List<JsonObject> done = submitted(q, str(o, "examinationId"), true);
                o.addProperty("date", date);
                o.addProperty("week", "周" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1));
                o.addProperty("isFinish", done.isEmpty() ? "0" : "1");
                o.addProperty("ewId", done.isEmpty() ? "" : str(done.get(done.size() - 1), "taskId"));
                works.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("date", date);
            o.add("workCalendarData", works);
            out.add(o);
        }
        return Api.ok(out);
    }
}
