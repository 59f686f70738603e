// Part of the backend stand-in (not the real service): the media, image and video hosts. A GET of a path on
// them answers the file at that path under media/ (the same on every host), honouring a "Range: bytes=N-" start.
package backend;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

final class Media {
    static final String[] HOSTS = {"media.yogaapp.example", "cdn.example", "cdn.streamapp.example",
            "development.streamapp.example", "images.example", "media-cdn.example", "media.app-one.example",
            "media.example", "videos.example"};

    private Media() {
    }

    static void register() {
        for (String host : HOSTS) {
            for (String method : new String[]{"GET", "HEAD"}) {
                Backend.route(method, host, "/.*", Media::file);
            }
        }
    }

    private static Backend.Reply file(Backend.Request req) throws Exception {
        Path media = Backend.DIR.resolve("media").normalize();
        Path file = media.resolve(req.path.substring(1).replace("%20", " ")).normalize();
        String name = file.getFileName().toString();
        if (!file.startsWith(media) || !Files.isRegularFile(file)) return Backend.Reply.error(404, "No such file");
        byte[] data = Files.readAllBytes(file);
        String range = req.header("Range");
        int from = range != null && range.startsWith("bytes=") ? Integer.parseInt(range.substring(6, range.indexOf('-'))) : 0;
        String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "application/octet-stream";
        Backend.Reply reply = new Backend.Reply(from > 0 ? 206 : 200, type, Arrays.copyOfRange(data, from, data.length));
        if (from > 0) reply.headers.put("Content-Range", "bytes " + from + "-" + (data.length - 1) + "/" + data.length);
        return reply;
    }
}
