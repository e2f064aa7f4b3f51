// Stand-in backend, area "start and login" (not part of the app): version check with APK download,
// discover list (theme), password and SMS-code login, personal information, password change and reset,
// the logged-in user's schools (SchoolActivity, the home tab's school spinner).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Registers the login-area endpoints on the server and answers them from the Store: a version
 * check and package download, discover entries filtered by type, password login and code login
 * that both hand out a token, code issue and check, a password reset that needs a checked code
 * first, and a password change for the logged-in user. Codes are only kept in the Store and not
 * sent anywhere, and rejections come back as code 500 envelopes.
 */
final class StartArea implements StandInServer.Area {
    static final String[] DISCOVER = {"code", "imgSrc", "name", "skinColour", "flashColour", "flashImg", "flashStatus",
            "homePageImg", "checkedHomePageImg", "discoverImg", "checkedDiscoverImg", "studyImg", "checkedStudyImg",
            "myImg", "checkedMyImg", "isNewCount", "isBright"};
    static final String[] INFO = {"studentId", "studentHeader", "studentName", "studentXuekewang", "studentNickname",
            "studentSex", "studentNo", "initPassword"};

    @Override
    public void register(StandInServer s) {
        s.open("/prod-api/system/version/checkVersion", StartArea::checkVersion);
        s.open("/download/app.apk", StartArea::apk);
        s.on("/app/api/discoverList", StartArea::discoverList);
        s.on("/bsyx/api/discoverList", StartArea::discoverList);
        s.open("/bsyx/api/loginByPhone", StartArea::loginByPhone);
        s.open("/bsyx/api/loginByPhoneCode", StartArea::loginByPhoneCode);
        s.open("/bsyx/api/getLoginCode", StartArea::sendCode);
        s.open("/bsyx/api/getForgetPasswordCode", StartArea::sendCode);
        s.open("/bsyx/api/checkCode", StartArea::checkCode);
        s.open("/bsyx/api/resetPassword", StartArea::resetPassword);
        s.on("/bsyx/api/personalInformation", q -> Api.ok(Api.pick(q.user, INFO)));
        s.on("/bsyx/api/pcUpdatePassword", StartArea::pcUpdatePassword);
        s.on("/bsyx/api/listStudentClass", q -> Api.ok(q.user.get("schools")));
        s.open("/bsyx/api/privacyAgreement", q -> Api.ok(q.server.baseUrl() + "/h5/privacy.html"));
        s.open("/h5/privacy.html", q -> new Api.Raw("text/html;charset=utf-8",
                q.store.obj("privacy").get("html").getAsString().getBytes(StandardCharsets.UTF_8)));
    }

    /** is_show only when the seeded versionCode is newer than the app's version param. */
    static Object checkVersion(Api.Req q) {
        JsonObject v = q.store.obj("version");
        JsonObject d = Api.pick(v, "version", "content", "type");
        d.addProperty("url", q.server.baseUrl() + "/download/app.apk");
        d.addProperty("is_show", v.get("versionCode").getAsInt() > q.i("version", 0));
        return Api.ok(d);
    }

    /** The latest version's package: a zip holding its version name. */
    static Object apk(Api.Req q) throws IOException {
        // The download is a zip holding only version.txt, not an installable Android package,
        // though it is served with the package MIME type.
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(b)) {
            z.putNextEntry(new ZipEntry("version.txt"));
            z.write(q.store.obj("version").get("version").getAsString().getBytes(StandardCharsets.UTF_8));
        }
        return new Api.Raw("application/vnd.android.package-archive", b.toByteArray());
    }

    static Object discoverList(Api.Req q) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Api.where(q.store.list("discover"), "type", q.p("type"))) {
            JsonObject o = Api.pick(e.getAsJsonObject(), DISCOVER);
            if (!e.getAsJsonObject().has("isBright")) o.addProperty("isBright", false);
            out.add(o);
        }
        return Api.ok(out);
    }

    static Object loginByPhone(Api.Req q) {
        JsonObject u = q.store.user(q.p("phone"));
        if (u == null || !u.get("password").getAsString().equals(q.p("password"))) return Api.fail(500, "账号或密码错误");
        return loggedIn(q, u);
    }

    static Object loginByPhoneCode(Api.Req q) {
        JsonObject u = q.store.user(q.p("phone"));
        if (u == null) return Api.fail(500, "该手机号未注册");
        if (!q.store.takeCode(q.p("phone"), q.p("code"))) return Api.fail(500, "验证码错误");
        return loggedIn(q, u);
    }

    static Object loggedIn(Api.Req q, JsonObject u) {
        JsonObject d = new JsonObject();
        d.addProperty("token", q.store.login(u));
        d.add("studentId", u.get("studentId"));
        d.add("schools", u.get("schools"));
        return Api.ok(d);
    }

    /** Login code and forgotten-password code alike: a fresh code for a registered phone. */
    static Object sendCode(Api.Req q) {
        if (q.store.user(q.p("phone")) == null) return Api.fail(500, "该手机号未注册");
        q.store.newCode(q.p("phone"));
        return Api.ok(null);
    }

    static Object checkCode(Api.Req q) {
        if (!q.store.takeCode(q.p("phone"), q.p("code"))) return Api.fail(500, "验证码错误");
        q.store.verified.add(q.p("phone"));
        return Api.ok(null);
    }

    static Object resetPassword(Api.Req q) {
        String phone = q.p("phone"), pwd = q.p("newPassword");
        JsonObject u = q.store.user(phone);
        if (u == null || !q.store.verified.contains(phone)) return Api.fail(500, "请先验证手机号");
        if (pwd == null || pwd.isEmpty() || !pwd.equals(q.p("confirmNewPassword"))) return Api.fail(500, "两次输入的密码不一致");
        q.store.verified.remove(phone);
        u.addProperty("password", pwd);
        return Api.ok(null);
    }

    static Object pcUpdatePassword(Api.Req q) {
        String pwd = q.p("newPassword");
        if (!q.user.get("password").getAsString().equals(q.p("oldPassword"))) return Api.fail(500, "原密码错误");
        if (pwd == null || pwd.isEmpty() || !pwd.equals(q.p("confirmNewPassword"))) return Api.fail(500, "两次输入的密码不一致");
        q.user.addProperty("password", pwd);
        q.user.addProperty("initPassword", "1");
        return Api.ok(null);
    }
}
