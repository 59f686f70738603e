// Part of the backend stand-in (not the real service): accounts, sessions, the app version and the
// user's downloads list.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class Accounts {
    private Accounts() {
    }

    static void register() {
        Backend.api("POST", "signup", Accounts::signup);
        Backend.api("POST", "login", Accounts::login);
        Backend.api("GET", "updatedVersion", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("version_no", Backend.state().get("version_no").getAsString());
            JsonObject o = new JsonObject();
            o.add("data", data);
            return Backend.Reply.json(o);
        });
        Backend.api("GET", "getUserDownloadedVideos", Accounts::downloads);
    }

    private static Backend.Reply signup(Backend.Request req) {
        String email = req.param("email");
        if (email == null || email.isEmpty() || req.param("password") == null || req.param("password").isEmpty()) {
            return Backend.Reply.error(422, "Email and password are required");
        }
        if (Backend.find("users", "email", email) != null) return Backend.Reply.error(422, "The email has already been taken.");
        JsonObject user = new JsonObject();
        user.addProperty("id", Backend.nextId("users"));
        user.addProperty("username", req.param("username"));
        user.addProperty("email", email);
        user.addProperty("password", req.param("password"));
        user.addProperty("gender", req.param("gender"));
        user.addProperty("user_type", 1);
        user.addProperty("status", 1);
        user.addProperty("notification", 1);
        user.addProperty("account_status", "inactive");
        user.addProperty("isUserRestricted", false);
        if (req.param("referral_id") != null) user.addProperty("referral_id", req.param("referral_id"));
        Backend.list("users").add(user);
        return Backend.Reply.json(session(user, false));
    }

    private static Backend.Reply login(Backend.Request req) {
        JsonObject user = Backend.find("users", "email", req.param("email"));
        if (user == null || !user.get("password").getAsString().equals(req.param("password"))) {
            return Backend.Reply.error(401, "These credentials do not match our records.");
        }
        return Backend.Reply.json(session(user, true));
    }

    /** A new session token for the user, in the {"success": {...}} reply of login and sign-up. */
    static JsonObject session(JsonObject user, boolean full) {
        String token = UUID.randomUUID().toString();
        JsonObject session = new JsonObject();
        session.addProperty("token", token);
        session.addProperty("user_id", user.get("id").getAsInt());
        Backend.list("sessions").add(session);
        JsonObject success = new JsonObject();
        success.addProperty("token", token);
        success.add("user", publicUser(user, full));
        if (full) success.add("account_status", user.get("account_status"));
        JsonObject o = new JsonObject();
        o.add("success", success);
        return o;
    }

    /** The user as the app reads it: everything but the password (sign-up answers the short form). */
    static JsonObject publicUser(JsonObject user, boolean full) {
        JsonObject o = new JsonObject();
        for (String key : full ? user.keySet().toArray(new String[0]) : new String[]{"id", "username", "user_type", "email"}) {
            if (!key.equals("password") && user.has(key)) o.add(key, user.get(key));
        }
        return o;
    }

    private static Backend.Reply downloads(Backend.Request req) {
        JsonObject user = req.user();
        if (user == null) return Backend.Reply.error(401, "Unauthenticated.");
        JsonArray data = new JsonArray();
        for (JsonElement e : Backend.list("downloads")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("user_id").getAsInt() == user.get("id").getAsInt()) data.add(d);
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", data);
        return Backend.Reply.json(o);
    }
}
