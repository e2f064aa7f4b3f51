// Stand-in backend's in-memory data (not part of the app): a fresh copy of seed.json per server start,
// plus the state handed out at run time (login tokens, SMS codes).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Store {
    private final JsonObject seed;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    /** Phones whose forgotten-password code was checked, allowed one reset. */
    final Set<String> verified = new HashSet<>();
    private final SecureRandom random = new SecureRandom();

    Store(String seedPath) throws IOException {
        seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The stored list under key (e.g. "users", "discover"); created empty if the seed has none. */
    public synchronized JsonArray list(String key) {
        if (!seed.has(key)) seed.add(key, new JsonArray());
        return seed.getAsJsonArray(key);
    }

    /** The stored object under key (e.g. "version"). */
    public synchronized JsonObject obj(String key) {
        return seed.getAsJsonObject(key);
    }

    /** The user with this phone, or null. */
    public synchronized JsonObject user(String phone) {
        for (JsonElement e : list("users")) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Hands out a fresh token for user. */
    public synchronized String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    /** The user a token belongs to, or null when empty or unknown. */
    public synchronized JsonObject userOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Issues a new 6-digit SMS code for phone, replacing the previous one. */
    synchronized String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    /** The last code issued for phone and not yet used (the "SMS" a test reads), or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** True if code is the last one issued for phone; a matching code is used up. */
    synchronized boolean takeCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) return false;
        codes.remove(phone);
        return true;
    }
}
