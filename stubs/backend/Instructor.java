// Part of the backend stand-in (not the real service): instructors' sections, categories and series,
// videos, playlists, and video uploads. A section or category is listed for an instructor when one of
// the instructor's videos is in it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Instructor {
    private Instructor() {
    }

    static void register() {
        Backend.api("GET", "instructor/video/section", Instructor::sections);
        Backend.api("GET", "instructor/video/category-list/(\\d+)", Instructor::categories);
        Backend.api("GET", "instructor/all/video/(\\d+)/(\\d+)", Instructor::videos);
        Backend.api("GET", "video_playlist", req -> owned(req, "video_playlists", "playlist_list", "id", "title"));
        Backend.api("GET", "video_catlist", req -> owned(req, "video_categories", "cat_list", "id", "name", "type"));
        Backend.api("POST", "video_upload", Instructor::upload);
    }

    /** The videos of instructor id, each with its category. */
    private static JsonArray videosOf(String id) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Backend.list("instructor_videos")) {
            if (e.getAsJsonObject().get("instructor_id").getAsString().equals(id)) out.add(e);
        }
        return out;
    }

    private static JsonObject category(JsonObject video) {
        return Backend.find("video_categories", "id", video.get("category_id").getAsInt());
    }

    private static Backend.Reply sections(Backend.Request req) {
        JsonArray data = new JsonArray();
        for (JsonElement s : Backend.list("video_sections")) {
            for (JsonElement v : videosOf(req.param("instructor_id"))) {
                if (category(v.getAsJsonObject()).get("section_id").equals(s.getAsJsonObject().get("id"))) {
                    data.add(s);
                    break;
                }
            }
        }
        return data(data);
    }

    private static Backend.Reply categories(Backend.Request req) {
        JsonArray data = new JsonArray();
        for (JsonElement v : videosOf(req.param("instructor_id"))) {
            JsonObject c = category(v.getAsJsonObject());
            if (!c.get("section_id").getAsString().equals(req.group(1))) continue;
            JsonObject o = new JsonObject();
            o.add("id", c.get("id"));
            o.add("category_name", c.get("name"));
            o.add("category_image", c.get("image"));
            o.add("tag", c.get("type"));
            if (!data.contains(o)) data.add(o);
        }
        return data(data);
    }

    private static Backend.Reply videos(Backend.Request req) {
        JsonObject user = req.user();
        JsonArray data = new JsonArray();
        for (JsonElement e : videosOf(req.param("instructor_id"))) {
            JsonObject v = e.getAsJsonObject();
            if (!v.get("category_id").getAsString().equals(req.group(1))
                    || !category(v).get("section_id").getAsString().equals(req.group(2))) continue;
            JsonObject o = v.deepCopy();
            o.addProperty("is_fav", Content.liked(user, v) ? 1 : 0);
            data.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("subscription_status", user.get("account_status"));
        o.add("data", data);
        return Backend.Reply.json(o);
    }

    /** {"data":{name:[...]}} with the given fields of the list's entries the signed-in instructor may use. */
    private static Backend.Reply owned(Backend.Request req, String key, String name, String... fields) {
        JsonObject user = req.user();
        JsonArray list = new JsonArray();
        for (JsonElement e : Backend.list(key)) {
            JsonElement owner = e.getAsJsonObject().get("instructor_id");
            if (owner != null && !owner.equals(user.get("id"))) continue;
            JsonObject o = new JsonObject();
            for (String f : fields) o.add(f, e.getAsJsonObject().get(f));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add(name, list);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return Backend.Reply.json(o);
    }

    private static Backend.Reply upload(Backend.Request req) {
        JsonObject user = req.user();
        if (user.get("user_type").getAsInt() != 2) return Backend.Reply.error(403, "Only instructors can upload videos.");
        byte[] file = req.files.get("video_file");
        JsonObject category = req.param("video_cat") == null ? null : Backend.find("video_categories", "id", req.param("video_cat"));
        if (file == null || file.length == 0 || !req.files.containsKey("thumbnail_upload_file") || category == null
                || req.param("video_title") == null || req.param("video_title").isEmpty()) {
            return Backend.Reply.error(422, "A video, a thumbnail, a category and a title are required.");
        }
        int id = Backend.nextId("instructor_videos");
        JsonObject v = new JsonObject();
        v.addProperty("id", id);
        v.add("instructor_id", user.get("id"));
        v.add("category_id", category.get("id"));
        v.addProperty("title", req.param("video_title"));
        v.addProperty("description", req.param("video_desc"));
        v.addProperty("video_path", "/uploads/" + id + ".mp4");
        v.addProperty("original_video", "/uploads/" + id + ".mp4");
        v.addProperty("thumbnail", "/uploads/" + id + ".png");
        v.addProperty("size", file.length);
        v.addProperty("is_paid", "1".equals(req.param("is_paid")) ? 1 : 0);
        if (req.param("video_playlist") != null) v.addProperty("playlist_id", Integer.parseInt(req.param("video_playlist")));
        Backend.list("instructor_videos").add(v);
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", "Video uploaded successfully.");
        return Backend.Reply.json(o);
    }

    private static Backend.Reply data(JsonArray data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return Backend.Reply.json(o);
    }
}
