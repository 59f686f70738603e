// Part of the backend stand-in (not the real service): the home feed, the "see more" lists, series,
// techniques, programs, retreats, instructors, favourites and video likes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

final class Content {
    private static final String[] SERIES_MENUS = {"breath_masters", "breath_multiverse", "performance", "wellness",
            "breath_minutes", "start_here"};

    private Content() {
    }

    static void register() {
        Backend.api("GET", "v3/getHomepageDetailsUser", signedIn(Content::home));
        Backend.api("GET", "getAllCategory", signedIn((req, me) -> wrap("data", wrap("details", map("categories", c -> true, Content::category)))));
        Backend.api("GET", "getMenuSeries", signedIn((req, me) -> wrap("data", wrap("details",
                map("series", s -> s.get("menu_slug").getAsString().equals(req.query.get("menu_slug")), s -> seriesRow(s, me, false))))));
        Backend.api("GET", "getAllBreathPrograms", signedIn((req, me) -> wrap("data", wrap("breath_programs_category",
                map("breath_programs", p -> true, p -> breathProgram(p, me))))));
        Backend.api("GET", "getAllInstructors", signedIn((req, me) -> wrap("details", wrap("instructors", map("users", Content::isInstructor, Content::instructor)))));
        Backend.api("GET", "getAllRetreatsTeacherTraining", signedIn((req, me) -> {
            JsonObject o = wrap("details", map("retreats", r -> true, Content::retreat));
            o.add("subscription_status", me.get("account_status"));
            return o;
        }));
        Backend.api("GET", "getClassBySeriesId", signedIn(Content::series));
        Backend.api("GET", "getAllInstructorVideoByCategory", signedIn(Content::technique));
        Backend.api("GET", "getBreathProgramsCategoryVideos/(\\d+)", signedIn(Content::program));
        Backend.api("GET", "getRetreatsTeacherTrainingbyId", signedIn((req, me) -> {
            JsonObject r = Backend.find("retreats", "id", req.query.get("retreats_id"));
            if (r == null) return null;
            JsonObject o = wrap("retreats details", retreat(r));
            o.addProperty("success", true);
            o.add("subscription_status", me.get("account_status"));
            return o;
        }));
        Backend.api("GET", "getInstructorDetails", signedIn((req, me) -> {
            JsonObject u = Backend.find("users", "id", req.query.get("instructor_id"));
            if (u == null || !isInstructor(u)) return null;
            JsonObject d = pick(u, "username", "profile_image", "description", "intro_video", "intro_video_image");
            if (d.get("intro_video").isJsonNull()) d.addProperty("intro_video", "");
            d.addProperty("is_fav", favourite(me, "instructor_id", u.get("id")) != null);
            JsonArray details = new JsonArray();
            details.add(d);
            return wrap("details", details);
        }));
        Backend.api("POST", "userAddRemoveFavList", signedIn(Content::toggleFavourite));
        Backend.api("POST", "userAddRemoveFavVideo", signedIn(Content::likeVideo));
        Backend.api("GET", "getUserFavouriteVideos", signedIn(Content::likedMenus));
        Backend.api("GET", "getUserFavVideoList/(\\d+)", signedIn(Content::likedVideos));
        Backend.api("GET", "getUserFavList", signedIn(Content::favourites));
        // The marketplace's products (if any) that the user keeps in favourite_products.
        Backend.api("GET", "getFavouriteProducts", signedIn((req, me) -> {
            JsonObject o = wrap("data", map("products", p -> Backend.list("favourite_products") != null && find("favourite_products",
                    f -> same(f, "user_id", me.get("id")) && same(f, "product_id", p.get("id"))) != null, p -> {
                JsonObject c = p.deepCopy();
                c.addProperty("is_favourite", true);
                return c;
            }));
            o.addProperty("success", true);
            return o;
        }));
    }

    interface UserHandler {
        Object handle(Backend.Request req, JsonObject me);
    }

    /** A handler given the signed-in user; an answer other than a reply is sent as JSON, a null one is a 404. */
    private static Backend.Handler signedIn(UserHandler handler) {
        return req -> {
            Object reply = handler.handle(req, req.user());
            return reply == null ? Backend.Reply.error(404, "Not found") : reply instanceof Backend.Reply ? (Backend.Reply) reply : Backend.Reply.json(reply);
        };
    }

    private static Backend.Reply home(Backend.Request req, JsonObject me) {
        JsonObject details = new JsonObject();
        JsonArray ordered = new JsonArray();
        // The menus' order, for members; instructors' homes keep the app's own order (with the program sessions).
        for (JsonElement e : Backend.list("menus")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("status").getAsInt() == 1 && !isInstructor(me)) ordered.add(m);
        }
        for (String slug : SERIES_MENUS) {
            boolean ints = slug.equals("start_here");
            details.add(slug, section(slug, map("series", s -> s.get("menu_slug").getAsString().equals(slug), s -> seriesRow(s, me, ints))));
        }
        details.add("breath_fixes", section("learn_to_breath", map("categories", c -> true, Content::category)));
        details.add("breath_session", section("breath_session", map("breath_programs", p -> true, p -> breathProgram(p, me))));
        details.add("book_live_class", section("book_live_class", map("live_topics", t -> true, t -> t)));
        details.add("retreats_teachers", section("retreats_teachers", map("retreats", r -> true, Content::retreat)));
        JsonArray watched = new JsonArray();
        Set<JsonObject> seen = new HashSet<>();
        JsonArray views = Backend.list("video_views");
        for (int i = views.size() - 1; i >= 0; i--) {
            JsonObject v = views.get(i).getAsJsonObject();
            JsonObject video = Backend.find("videos", "id", v.get("video_id"));
            if (same(v, "user_id", me.get("id")) && video != null && seen.add(video)) {
                JsonObject w = pick(video, "id", "title", "video_link", "original_video", "intro_duration", "video_duration", "is_paid", "image_path");
                w.addProperty("is_fav", liked(me, video) ? 1 : 0);
                w.addProperty("series_id", video.has("series_id") ? video.get("series_id").getAsString() : "");
                w.addProperty("category_id", video.has("category_id") ? video.get("category_id").getAsString() : "");
                watched.add(w);
            }
        }
        details.add("recently_watched", section("recently_watched", watched));
        details.add("instructors", map("users", Content::isInstructor, Content::instructor));
        // The user's (or instructor's) latest booked live class.
        JsonArray bookings = Live.bookingRows(me, isInstructor(me));
        if (bookings.size() > 0) details.add("recent_liveclass", bookings.get(bookings.size() - 1));
        JsonObject o = new JsonObject();
        o.add("details", details);
        o.add("ordered_by", ordered);
        o.add("subscription_status", me.get("account_status"));
        o.addProperty("is_vipuser", me.get("user_type").getAsInt() == 3);
        return Backend.Reply.json(o);
    }

    private static Object series(Backend.Request req, JsonObject me) {
        JsonObject s = Backend.find("series", "id", req.query.get("series_id"));
        if (s == null) return null;
        JsonObject success = new JsonObject();
        success.add("class", map("videos", v -> same(v, "series_id", s.get("id")), v -> video(v, me)));
        success.add("intro_video", pick(s, "intro_video", "intro_video_image", "description"));
        success.add("subscription_status", me.get("account_status"));
        success.add("programs", map("programs", p -> same(p, "series_id", s.get("id")), Content::dayProgram));
        return wrap("success", success);
    }

    private static Object technique(Backend.Request req, JsonObject me) {
        JsonObject c = Backend.find("categories", "id", req.query.get("cat_id"));
        if (c == null) return null;
        JsonObject d = category(c);
        d.add("intro_video_image", c.get("intro_video_image"));
        d.add("videos", map("videos", v -> same(v, "category_id", c.get("id")), v -> video(v, me)));
        d.addProperty("is_fav", favourite(me, "category_id", c.get("id")) != null);
        JsonArray details = new JsonArray();
        details.add(d);
        JsonObject o = wrap("details", details);
        o.addProperty("success", "true");
        o.add("subscription_status", me.get("account_status"));
        o.add("programs", map("programs", p -> same(p, "category_id", c.get("id")), Content::dayProgram));
        return o;
    }

    private static Object program(Backend.Request req, JsonObject me) {
        JsonObject p = Backend.find("breath_programs", "id", req.group(1));
        if (p == null) return null;
        JsonObject data = new JsonObject();
        data.add("breath_programs", breathProgram(p, me));
        data.add("breath_programs_videos", map("videos", v -> same(v, "breath_program_id", p.get("id")), v -> {
            JsonObject o = video(v, me);
            o.add("program_id", p.get("id"));
            return o;
        }));
        JsonObject o = wrap("data", data);
        o.addProperty("status", true);
        o.add("payment_status", data.getAsJsonObject("breath_programs").get("payment_status"));
        return o;
    }

    /** POST {is_fav, series_id | instructor_id | category_id}: adds or removes the user's favourite. */
    private static Object toggleFavourite(Backend.Request req, JsonObject me) {
        for (String[] kind : new String[][]{{"series_id", "series"}, {"instructor_id", "users"}, {"category_id", "categories"}}) {
            String id = req.param(kind[0]);
            if (id == null) continue;
            JsonObject target = Backend.find(kind[1], "id", id);
            if (target == null || kind[1].equals("users") && !isInstructor(target)) return null;
            JsonObject fav = favourite(me, kind[0], target.get("id"));
            boolean add = Boolean.parseBoolean(req.param("is_fav"));
            if (add && fav == null) {
                fav = new JsonObject();
                fav.add("user_id", me.get("id"));
                fav.add(kind[0], target.get("id"));
                Backend.list("favourites").add(fav);
            } else if (!add && fav != null) {
                Backend.list("favourites").remove(fav);
            }
            return message(add ? "Added to favorites" : "Removed from favorites");
        }
        return Backend.Reply.error(422, "series_id, instructor_id or category_id is required");
    }

    /** POST {video_id, is_fav "true"|"false", series_id?, category_id?}: likes or unlikes a video. */
    private static Object likeVideo(Backend.Request req, JsonObject me) {
        JsonObject video = Backend.find("videos", "id", req.param("video_id"));
        if (video == null) return null;
        JsonObject like = find("video_likes", l -> same(l, "user_id", me.get("id")) && same(l, "video_id", video.get("id")));
        if (like != null) Backend.list("video_likes").remove(like);
        if (!Boolean.parseBoolean(req.param("is_fav"))) return message("Removed from favourite videos");
        like = new JsonObject();
        like.add("user_id", me.get("id"));
        like.add("video_id", video.get("id"));
        for (String key : new String[]{"series_id", "category_id"}) {
            if (req.param(key) != null && req.param(key).matches("\\d+")) like.addProperty(key, Integer.parseInt(req.param(key)));
        }
        Backend.list("video_likes").add(like);
        return message("Added to favourite videos");
    }

    /** The menus that hold the user's liked videos, as {id, name}. */
    private static Object likedMenus(Backend.Request req, JsonObject me) {
        JsonArray data = new JsonArray();
        for (JsonElement e : Backend.list("menus")) {
            JsonObject m = e.getAsJsonObject();
            if (find("video_likes", l -> same(l, "user_id", me.get("id")) && m == menuOf(l)) != null) {
                JsonObject d = new JsonObject();
                d.add("id", m.get("id"));
                d.add("name", m.get("menu"));
                data.add(d);
            }
        }
        JsonObject o = wrap("data", data);
        o.addProperty("success", true);
        return o;
    }

    private static Object likedVideos(Backend.Request req, JsonObject me) {
        JsonObject menu = Backend.find("menus", "id", req.group(1));
        if (menu == null) return null;
        JsonObject o = wrap("data", map("video_likes", l -> same(l, "user_id", me.get("id")) && menuOf(l) == menu, l -> {
            JsonObject v = Backend.find("videos", "id", l.get("video_id"));
            JsonObject d = pick(v, "id", "title", "image_path", "video_link", "original_video", "intro_duration", "video_duration", "is_paid");
            d.add("series_id", l.has("series_id") ? l.get("series_id") : JsonNull.INSTANCE);
            d.add("category_id", l.has("category_id") ? l.get("category_id") : JsonNull.INSTANCE);
            d.add("user_id", v.get("instructor_id"));
            d.add("menu_name", menu.get("menu"));
            return d;
        }));
        o.addProperty("success", true);
        return o;
    }

    /** The user's favourites in three groups, read by position: categories, series, instructors. */
    private static Object favourites(Backend.Request req, JsonObject me) {
        JsonArray details = new JsonArray();
        details.add(wrap("data", map("favourites", f -> same(f, "user_id", me.get("id")) && f.has("category_id"), f -> {
            JsonObject c = Backend.find("categories", "id", f.get("category_id"));
            JsonObject d = pick(c, "category_name", "category_img");
            d.add("category_id", c.get("id"));
            return d;
        })));
        details.add(wrap("data", map("favourites", f -> same(f, "user_id", me.get("id")) && f.has("series_id"), f -> {
            JsonObject s = Backend.find("series", "id", f.get("series_id"));
            JsonObject d = pick(s, "series_name", "series_img");
            d.add("series_id", s.get("id"));
            return d;
        })));
        details.add(wrap("data", map("favourites", f -> same(f, "user_id", me.get("id")) && f.has("instructor_id"), f -> {
            JsonObject u = Backend.find("users", "id", f.get("instructor_id"));
            JsonObject d = pick(u, "profile_image");
            d.add("instructor_id", u.get("id"));
            d.add("instructor_name", u.get("username"));
            return d;
        })));
        return wrap("details", details);
    }

    /** The menu a like belongs to: techniques for a category, the series' menu, else the program sessions. */
    private static JsonObject menuOf(JsonObject like) {
        JsonObject video = Backend.find("videos", "id", like.get("video_id"));
        if (like.has("category_id")) return Backend.find("menus", "slug_tag", "learn_to_breath");
        JsonObject series = Backend.find("series", "id", like.has("series_id") ? like.get("series_id") : video.get("series_id"));
        if (series != null) return Backend.find("menus", "slug_tag", series.get("menu_slug").getAsString());
        return Backend.find("menus", "slug_tag", video.has("category_id") ? "learn_to_breath" : "breath_session");
    }

    private static JsonObject seriesRow(JsonObject s, JsonObject me, boolean ints) {
        JsonObject o = pick(s, "id", "series_name", "series_img", "intro_video", "intro_video_image", "description");
        boolean fav = favourite(me, "series_id", s.get("id")) != null;
        boolean soon = s.get("coming_soon").getAsBoolean();
        o.add("menu_id", Backend.find("menus", "slug_tag", s.get("menu_slug").getAsString()).get("id"));
        if (ints) {
            o.addProperty("is_fav", fav ? 1 : 0);
            o.addProperty("coming_soon", soon ? 1 : 0);
        } else {
            o.addProperty("is_fav", fav);
            o.addProperty("coming_soon", soon);
        }
        return o;
    }

    private static JsonObject category(JsonObject c) {
        return pick(c, "id", "category_name", "category_img", "category_comments", "intro_video");
    }

    private static JsonObject breathProgram(JsonObject p, JsonObject me) {
        JsonObject o = pick(p, "id", "name", "description", "amount", "thumbnail", "intro_video", "user_id");
        JsonObject author = Backend.find("users", "id", p.get("user_id"));
        o.add("created_by", p.get("user_id"));
        o.add("username", author.get("username"));
        o.add("profile_image", author.get("profile_image"));
        boolean paid = find("content_payments", x -> same(x, "kind", new JsonPrimitive("program"))
                && same(x, "user_id", me.get("id")) && same(x, "program_id", p.get("id"))) != null;
        o.addProperty("payment_status", paid ? 1 : 0);
        return o;
    }

    private static JsonObject retreat(JsonObject r) {
        JsonObject o = pick(r, "id", "user_id", "title", "description", "thumbnail", "reference_link", "video");
        JsonObject author = Backend.find("users", "id", r.get("user_id"));
        o.add("instructor_name", author.get("username"));
        o.add("instructor_profile_image", author.get("profile_image"));
        return o;
    }

    private static JsonObject instructor(JsonObject u) {
        JsonObject o = Accounts.publicUser(u, true);
        o.addProperty("liveStatus", 0);
        o.add("instructor_video", u.get("intro_video"));
        return o;
    }

    /** A video as the grids read it (SeriesResponse.Data), with the user's like. */
    private static JsonObject video(JsonObject v, JsonObject me) {
        JsonObject o = pick(v, "id", "title", "series_id", "instructor_id", "video_link", "original_video", "image_path",
                "intro_duration", "video_duration", "is_paid", "amount");
        o.add("video_id", v.get("id"));
        o.add("paid_to", v.get("instructor_id"));
        o.add("video", v.get("video_link"));
        o.add("video_name", v.get("title"));
        o.add("class_name", v.get("title"));
        o.add("thumbnail", v.get("image_path"));
        o.addProperty("is_fav", liked(me, v));
        o.addProperty("payment_status", false);
        return o;
    }

    private static JsonObject dayProgram(JsonObject p) {
        JsonObject o = pick(p, "program_name", "description", "program_image", "series_id", "category_id");
        JsonArray sections = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("sections")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject section = pick(s, "name");
            section.add("program_id", p.get("id"));
            JsonArray videos = new JsonArray();
            for (JsonElement id : s.getAsJsonArray("videos")) {
                JsonObject v = Backend.find("videos", "id", id);
                JsonObject d = pick(v, "title", "image_path", "video_duration", "is_paid", "instructor_id", "video_link", "intro_duration");
                d.add("video_id", v.get("id"));
                d.add("instructor_name", Backend.find("users", "id", v.get("instructor_id")).get("username"));
                videos.add(d);
            }
            section.add("videos", videos);
            sections.add(section);
        }
        o.add("sections", sections);
        return o;
    }

    private static boolean isInstructor(JsonObject u) {
        return u.get("user_type").getAsInt() == 2;
    }

    /** Whether the user likes the video (the series, details and instructor video lists read this). */
    static boolean liked(JsonObject me, JsonObject video) {
        return find("video_likes", l -> same(l, "user_id", me.get("id")) && same(l, "video_id", video.get("id"))) != null;
    }

    private static JsonObject favourite(JsonObject me, String key, JsonElement id) {
        return find("favourites", f -> same(f, "user_id", me.get("id")) && same(f, key, id));
    }

    /** A home section: the menu's name and its rows. */
    private static JsonObject section(String slug, JsonArray data) {
        JsonObject o = wrap("data", data);
        o.add("menu_name", Backend.find("menus", "slug_tag", slug).get("menu"));
        return o;
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", text);
        return o;
    }

    private static boolean same(JsonObject o, String key, JsonElement value) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value.getAsString());
    }

    private static JsonObject find(String key, Predicate<JsonObject> test) {
        for (JsonElement e : Backend.list(key)) {
            if (test.test(e.getAsJsonObject())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The objects of list key that pass the test, each turned by f; an absent list gives none. */
    private static JsonArray map(String key, Predicate<JsonObject> test, Function<JsonObject, JsonObject> f) {
        JsonArray out = new JsonArray();
        if (Backend.list(key) == null) return out;
        for (JsonElement e : Backend.list(key)) {
            if (test.test(e.getAsJsonObject())) out.add(f.apply(e.getAsJsonObject()));
        }
        return out;
    }

    /** The given keys of o (JSON null where absent). */
    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) out.add(k, o.has(k) ? o.get(k) : JsonNull.INSTANCE);
        return out;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }
}
