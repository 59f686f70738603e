// Part of the backend stand-in (not the real service): accounts, sessions, the app version, profile
// pictures, payout onboarding and the terms and feedback pages.
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class Accounts {
    /** Uploaded profile pictures by path; the media hosts serve them. */
    static final Map<String, byte[]> PICTURES = new HashMap<>();

    private Accounts() {
    }

    static void register() {
        Backend.openApi("POST", "signup", Accounts::signup);
        Backend.openApi("POST", "login", Accounts::login);
        Backend.openApi("GET", "updatedVersion", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("version_no", Backend.state().get("version_no").getAsString());
            JsonObject o = new JsonObject();
            o.add("data", data);
            return Backend.Reply.json(o);
        });
        Backend.openApi("POST", "forgot", Accounts::forgot);
        Backend.api("POST", "logout", req -> {
            Backend.list("sessions").remove(Backend.find("sessions", "token", req.authorization.substring(7)));
            return Backend.Reply.json(Map.of("success", true, "message", "Logged out"));
        });
        Backend.api("POST", "userupdates", req -> update(req, req.user()));
        Backend.api("POST", "delete_account", req -> {
            JsonObject user = req.user();
            Backend.list("users").remove(user);
            Backend.list("sessions").asList().removeIf(s -> s.getAsJsonObject().get("user_id").equals(user.get("id")));
            return Backend.Reply.json(Map.of("success", true));
        });
        Backend.openApi("GET", "v1/magic-login", req -> {
            JsonObject link = Backend.find("magic_links", "hash", req.param("url"));
            if (link == null) return Backend.Reply.error(401, "This magic link is invalid or has expired.");
            Backend.list("magic_links").remove(link);
            return Backend.Reply.json(session(Backend.find("users", "id", link.get("user_id")), true));
        });
        Backend.api("GET", "getInviteShareLink", req ->
                Backend.Reply.json(Map.of("data", "https://app-one.example/stg-referral_id?id=" + req.user().get("id"))));
        Backend.api("GET", "getPaymentDetails", req ->
                Backend.Reply.json(Map.of("success", true, "account_status", req.user().get("account_status").getAsString())));
        Backend.api("GET", "onboard-user", req -> {
            JsonObject user = req.user();
            if (!user.has("connect_id")) user.addProperty("connect_id", "acct_" + UUID.randomUUID().toString().substring(0, 8));
            String id = user.get("connect_id").getAsString();
            return Backend.Reply.json(Map.of("connect_id", id, "url", "https://connect.stripe.example/setup/" + id));
        });
        for (String host : new String[]{"media.app-one.example", "media.example"}) {
            Backend.route("GET", host, "/profile/upload-.*", req -> PICTURES.containsKey(req.path)
                    ? new Backend.Reply(200, "image/jpeg", PICTURES.get(req.path)) : Backend.Reply.error(404, "No such file"));
        }
        Backend.route("GET", "portal.yogaapp.example", "/(terms|feedback)", req -> page(Backend.state().get(req.group(1)).getAsString()));
        Backend.route("POST", "portal.yogaapp.example", "/feedback", req -> {
            Backend.list("feedback_received").add(req.param("message"));
            return page("Thank you for your feedback.");
        });
    }

    private static Backend.Reply page(String body) {
        return new Backend.Reply(200, "text/html", ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static Backend.Reply forgot(Backend.Request req) {
        if (Backend.find("users", "email", req.param("email")) == null) {
            return Backend.Reply.error(422, "We can't find a user with that email address.");
        }
        JsonObject reset = new JsonObject();
        reset.addProperty("email", req.param("email"));
        reset.addProperty("token", UUID.randomUUID().toString());
        Backend.list("password_resets").add(reset);
        return Backend.Reply.json(Map.of("success", Map.of("message", "We have emailed your password reset link.")));
    }

    /** The profile update: the fields sent, the picture if one came; the type and account status stay. */
    private static Backend.Reply update(Backend.Request req, JsonObject user) {
        JsonObject other = Backend.find("users", "email", req.param("email"));
        if (other != null && other != user) return Backend.Reply.error(422, "The email has already been taken.");
        for (String key : new String[]{"username", "email", "dob", "gender", "description"}) {
            if (req.fields.containsKey(key)) user.addProperty(key, req.fields.get(key));
        }
        if (req.fields.containsKey("notification")) {
            String n = req.fields.get("notification");
            user.addProperty("notification", n.equals("true") || n.equals("1") ? 1 : 0);
        }
        if (req.files.containsKey("profile_image")) {
            String path = "/profile/upload-" + user.get("id") + "-" + UUID.randomUUID().toString().substring(0, 8) + ".jpg";
            PICTURES.put(path, req.files.get("profile_image"));
            user.addProperty("profile_image", path);
        }
        JsonObject updated = new JsonObject();
        for (String key : new String[]{"id", "username", "email", "user_type", "gender", "notification", "dob", "profile_image", "status", "description"}) {
            if (user.has(key)) updated.add(key, user.get(key));
        }
        return Backend.Reply.json(Map.of("success", Map.of("user_updated", updated)));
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
}
