// Stand-in for the app's backend (not part of the app): one JDK HttpServer that routes by path alone,
// keeps its data in memory (Store, seeded from stubs/server/seed.json) and answers in the app's envelope.
package stub.server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class StandInServer {
    /** One endpoint. Returns a JsonElement (sent as JSON) or an Api.Raw (sent as bytes). */
    public interface Handler {
        Object handle(Api.Req q) throws Exception;
    }

    /** One file per functional area registers its endpoints with open(..) or on(..). */
    public interface Area {
        void register(StandInServer s);
    }

    /** The areas; a new area file adds one line here. */
    static final Area[] AREAS = {
            new StartArea(),
            new FindArea(),
            new CourseArea(),
            new SeriesArea(),
            new HomeArea(),
            new WrongArea(),
            new StudyArea(),
            new MeArea(),
            new PracticeArea(),
            new LiveArea(),
    };

    public final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> opened = new HashSet<>();
    private final HttpServer http;

    private StandInServer(int port, String seedPath) throws IOException {
        store = new Store(seedPath);
        for (Area a : AREAS) a.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static StandInServer start(int port) throws IOException {
        return start(port, "stubs/server/seed.json");
    }

    /** Starts on port (0 = a free port) with a fresh store read from seedPath. */
    public static StandInServer start(int port, String seedPath) throws IOException {
        return new StandInServer(port, seedPath);
    }

    /** Registers an endpoint that is called before login: the token header is not checked. */
    public void open(String path, Handler h) {
        routes.put(path, h);
        opened.add(path);
    }

    /** Registers an endpoint that needs a login: an empty or unknown token gets code 403. */
    public void on(String path, Handler h) {
        routes.put(path, h);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Handler h = routes.get(path);
        int status = 200;
        Object out;
        try {
            if (h == null) {
                status = 404;
                out = Api.fail(404, "没有这个接口: " + path);
            } else synchronized (store) {
                Api.Req q = new Api.Req(this, ex);
                out = !opened.contains(path) && q.user == null ? Api.fail(403, "登录已过期，请重新登录") : h.handle(q);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = Api.fail(500, String.valueOf(e));
        }
        System.out.println("stand-in: " + ex.getRequestMethod() + " " + path + " -> " + status);
        byte[] body;
        if (out instanceof Api.Raw) {
            body = ((Api.Raw) out).body;
            ex.getResponseHeaders().set("Content-Type", ((Api.Raw) out).type);
        } else {
            body = Api.GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Command line: [port (8080)] [seed path (stubs/server/seed.json)]. */
    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/server/seed.json");
        System.out.println("Stand-in server running at " + s.baseUrl());
    }
}
