// Stand-in backend, area "me" (not part of the app): statistics, watch history with search, basic information and its
// edits, image upload (served back under /upload/...), face photos, help articles, growth records and favourites.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class MeArea implements StandInServer.Area {
    static final String[] STUDENT = {"studentId", "studentName", "studentHeader", "studentSex", "studentHeight",
            "studentBodyWeight", "studentConstellation", "studentIdentityCard"};
    /** Fields updateBasicInformation may change; the app sends them as s_<rest> (s_name -> studentName). */
    static final List<String> EDITABLE = Arrays.asList("studentName", "studentNickname", "studentHeader", "studentSex",
            "studentHeight", "studentBodyWeight", "studentConstellation", "studentIdentityCard");

    @Override
    public void register(StandInServer s) {
        s.on("/bsyx/api/myStatistics", MeArea::statistics);
        s.on("/bsyx/api/playHistory", MeArea::playHistory);
        s.on("/bsyx/api/basicInformation", q -> {
            JsonArray data = new JsonArray();
            data.add(Api.pick(q.user, STUDENT));
            return Api.ok(data);
        });
        s.on("/bsyx/api/updateBasicInformation", MeArea::updateBasic);
        s.on("/api/upload", MeArea::upload);
        s.on("/api/updateFaceInformation", MeArea::saveFaces);
        s.on("/api/faceRecognitionInformation", q -> Api.ok(mine(q, "faces")));
        s.on("/bsyx/api/findHelps", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : q.store.list("helps")) out.add(Api.pick(e.getAsJsonObject(), "id", "title"));
            return Api.ok(out);
        });
        s.on("/bsyx/api/getHelpInfo", q -> {
            JsonArray found = Api.where(q.store.list("helps"), "id", String.valueOf(q.p("id")));
            return found.size() == 0 ? Api.fail(500, "帮助信息不存在") : Api.ok(found.get(0));
        });
        s.on("/bsyx/api/listGrowthRecordByPage", q -> Api.ok(mine(q, "growthRecords")));
        s.on("/bsyx/api/myCollectionRecommend", q -> Api.ok(mine(q, "collections")));
    }

    /** The items of a stored list that belong to the logged-in student. */
    static JsonArray mine(Api.Req q, String key) {
        return Api.where(q.store.list(key), "studentId", q.user.get("studentId").getAsString());
    }

    static Object statistics(Api.Req q) {
        JsonArray found = mine(q, "meStatistics");
        JsonObject d = new JsonObject();
        for (String f : new String[]{"shareNum", "commentNum", "sendingFlowersNum", "thumbsUpNum"}) {
            if (found.size() == 0) d.addProperty(f, 0);
            else d.add(f, found.get(0).getAsJsonObject().get(f));
        }
        return Api.ok(d);
    }

    /** The student's history, newest first as stored, filtered by searchTerm on title, subject or teacher; rows paged. */
    static Object playHistory(Api.Req q) {
        String term = q.p("searchTerm") == null ? "" : q.p("searchTerm").trim();
        JsonArray out = new JsonArray();
        for (JsonElement e : mine(q, "playHistory")) {
            JsonObject o = e.getAsJsonObject();
            String text = o.get("ctitle").getAsString() + o.get("subjectName").getAsString() + o.get("teacherName").getAsString();
            if (text.contains(term)) out.add(o);
        }
        return Api.rows(out, q);
    }

    static Object updateBasic(Api.Req q) {
        if (!"1".equals(q.p("type"))) return Api.fail(500, "不支持的信息类型");
        Map<String, String> changes = new HashMap<>();
        for (Map.Entry<String, String> e : q.params.entrySet()) {
            String k = e.getKey();
            if (k.equals("type")) continue;
            String field = k.length() > 2 && k.startsWith("s_") ? "student" + Character.toUpperCase(k.charAt(2)) + k.substring(3) : k;
            if (!EDITABLE.contains(field)) return Api.fail(500, "不能修改该信息: " + k);
            if (e.getValue().trim().isEmpty()) return Api.fail(500, "内容不能为空");
            if (field.equals("studentSex") && !e.getValue().matches("[01]")) return Api.fail(500, "性别不正确");
            changes.put(field, e.getValue().trim());
        }
        if (changes.isEmpty()) return Api.fail(500, "没有要修改的信息");
        for (Map.Entry<String, String> c : changes.entrySet()) q.user.addProperty(c.getKey(), c.getValue());
        return Api.ok(null);
    }

    /** Keeps the multipart part "file" and serves it back at the URL it answers with. */
    static Object upload(Api.Req q) {
        byte[] file = q.files.get("file");
        if (file == null || file.length == 0) return Api.fail(500, "请选择文件");
        String name = q.p("file") == null ? "" : q.p("file");
        String path = "/upload/" + UUID.randomUUID().toString().replace("-", "") + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        q.server.open(path, r -> new Api.Raw(path.endsWith(".png") ? "image/png" : "image/jpeg", file));
        JsonObject d = new JsonObject();
        d.addProperty("path", path);
        d.addProperty("bytes", file.length);
        q.store.list("uploads").add(d);
        d = new JsonObject();
        JsonArray urls = new JsonArray();
        urls.add(q.server.baseUrl() + path);
        d.add("absoluteUrls", urls);
        return Api.ok(d);
    }

    /** photoUrls: five slots joined by commas; an empty slot has no photo. Replaces the student's photos. */
    static Object saveFaces(Api.Req q) {
        String[] urls = String.valueOf(q.p("photoUrls")).split(",", -1);
        if (q.p("photoUrls") == null || urls.length > 5) return Api.fail(500, "最多五张照片");
        JsonArray all = q.store.list("faces");
        String id = q.user.get("studentId").getAsString();
        for (JsonElement e : mine(q, "faces")) all.remove(e);
        for (int i = 0; i < urls.length; i++) {
            if (urls[i].trim().isEmpty()) continue;
            JsonObject o = new JsonObject();
            o.addProperty("studentId", id);
            o.addProperty("facePosition", i + 1);
            o.addProperty("photoUrl", urls[i].trim());
            all.add(o);
        }
        return Api.ok(null);
    }
}
