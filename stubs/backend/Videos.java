// Part of the backend stand-in (not the real service): video views (counts and watch records, which the
// home's "recently watched" reads) and the user's downloaded videos.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Videos {
    private Videos() {
    }

    static void register() {
        // Multipart {series_id | category_id, video_id}: one more view of the video.
        Backend.api("POST", "storeVideoViewCount", req -> withVideo(req, (user, video) -> {
            video.addProperty("view_count", video.has("view_count") ? video.get("view_count").getAsInt() + 1 : 1);
            return message("View counted");
        }));
        // Multipart {video_id, series_id?, program_id?, category_id?, instructor_id?, total_watch_duration}.
        Backend.api("POST", "video-views", req -> withVideo(req, (user, video) -> {
            JsonObject view = new JsonObject();
            view.add("user_id", user.get("id"));
            view.add("video_id", video.get("id"));
            for (String key : new String[]{"series_id", "program_id", "category_id", "instructor_id", "total_watch_duration"}) {
                if (number(req.param(key))) view.addProperty(key, Integer.parseInt(req.param(key)));
            }
            if (!view.has("total_watch_duration")) return Backend.Reply.error(422, "The total watch duration field is required.");
            Backend.list("video_views").add(view);
            return message("Video view saved");
        }));
        // JSON {video_id, section_type, status "true"|"false", series_id?, category_id?}: a download kept or deleted.
        Backend.api("POST", "download_videos", req -> withVideo(req, (user, video) -> {
            JsonObject row = null;
            for (JsonElement e : Backend.list("downloads")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("user_id").equals(user.get("id")) && d.get("video_id").equals(video.get("id"))) row = d;
            }
            if (!"true".equals(req.param("status"))) {
                // A deletion names the section the download was kept under.
                if (row == null || !String.valueOf(req.param("section_type")).equalsIgnoreCase(row.get("section_type").getAsString())
                        || !same(req.param("series_id"), row.get("series_id")) || !same(req.param("category_id"), row.get("category_id"))) {
                    return Backend.Reply.error(404, "No such download");
                }
                row.addProperty("recently_deleted", 1);
                return message("Download removed");
            }
            if (row == null) {
                row = new JsonObject();
                row.add("user_id", user.get("id"));
                row.add("video_id", video.get("id"));
                Backend.list("downloads").add(row);
            }
            row.addProperty("section_type", req.param("section_type"));
            for (String key : new String[]{"series_id", "category_id"}) {
                if (number(req.param(key))) row.addProperty(key, Integer.parseInt(req.param(key)));
                else row.remove(key);
            }
            row.addProperty("recently_deleted", 0);
            return message("Download saved");
        }));
        Backend.api("GET", "getUserDownloadedVideos", req -> {
            JsonObject user = req.user();
            JsonArray data = new JsonArray();
            for (JsonElement e : Backend.list("downloads")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("user_id").equals(user.get("id"))) data.add(download(d));
            }
            JsonObject o = message(null);
            o.add("data", data);
            return Backend.Reply.json(o);
        });
    }

    /** A download as the downloads list shows it: the video with its series or category and menu. */
    private static JsonObject download(JsonObject d) {
        JsonObject v = Backend.find("videos", "id", d.get("video_id"));
        JsonObject o = new JsonObject();
        o.add("id", v.get("id"));
        for (String key : new String[]{"title", "image_path", "video_link", "original_video", "intro_duration"}) o.add(key, v.get(key));
        JsonObject series = d.has("series_id") ? Backend.find("series", "id", d.get("series_id")) : null;
        JsonObject category = d.has("category_id") ? Backend.find("categories", "id", d.get("category_id")) : null;
        o.addProperty("series_id", series == null ? "" : series.get("id").getAsString());
        o.addProperty("series_name", series == null ? "" : series.get("series_name").getAsString());
        o.addProperty("category_id", category == null ? "" : category.get("id").getAsString());
        o.addProperty("category_name", category == null ? "" : category.get("category_name").getAsString());
        JsonObject menu = Backend.find("menus", "slug_tag", series == null ? "learn_to_breath" : series.get("menu_slug").getAsString());
        o.add("menu_name", menu.get("menu"));
        o.add("recently_deleted", d.get("recently_deleted"));
        return o;
    }

    interface VideoHandler {
        Object handle(JsonObject user, JsonObject video);
    }

    /** Runs the handler for the signed-in user and the request's video_id; 404 without the video. */
    private static Backend.Reply withVideo(Backend.Request req, VideoHandler handler) {
        JsonObject user = req.user();
        JsonObject video = number(req.param("video_id")) ? Backend.find("videos", "id", req.param("video_id")) : null;
        if (video == null) return Backend.Reply.error(404, "No such video");
        Object reply = handler.handle(user, video);
        return reply instanceof Backend.Reply ? (Backend.Reply) reply : Backend.Reply.json(reply);
    }

    private static boolean number(String text) {
        return text != null && text.matches("\\d+");
    }

    /** Whether a request's id names the row's (both absent counts). */
    private static boolean same(String param, JsonElement value) {
        return number(param) ? value != null && value.getAsString().equals(param) : value == null;
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        if (text != null) o.addProperty("message", text);
        return o;
    }
}
