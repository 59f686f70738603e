/*
 * Fetches one URL over HttpURLConnection on a new thread and streams it into a file in dirPath.
 * execute calls downloadStart synchronously, then the thread runs download. download reports
 * percent from the worker thread. Success or failure is posted to the main looper.
 */
package com.evvavo.breathspace.utils.videoDownloaderNew;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file into dirPath, named after the last segment of url. downloadStart is called at
 * once on the caller's thread, percent from the download thread, and the end (success or failure)
 * on the main thread. A failed download leaves no file behind.
 */
public class DownloadManager {

    private final String url;
    private final String dirPath;
    private final OnDownloadProgressListener listener;

    public DownloadManager(String url, String dirPath, OnDownloadProgressListener listener) {
        this.url = url;
        this.dirPath = dirPath;
        this.listener = listener;
    }

    public void execute() {
        // Runs on the caller's thread before the worker thread exists.
        listener.downloadStart();
        // Bound to the main looper whatever thread calls execute, so the end callbacks always run
        // on the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // A url ending in /videos/a.mp4 gives the file a.mp4 inside dirPath.
            File file = new File(dirPath, Uri.parse(url).getLastPathSegment());
            try {
                download(file);
                mainHandler.post(listener::downloadedSuccess);
            } catch (IOException e) {
                // Removes any partly written file before reporting the failure.
                file.delete();
                mainHandler.post(() -> listener.downloadFail(e.getMessage()));
            }
        }).start();
    }

    private void download(File file) throws IOException {
        file.getParentFile().mkdirs();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status other than 200, such as 206 or 404, becomes an IOException and takes the
            // failure path.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            // -1 when the server sends no length; percent then stays 0 throughout.
            long total = connection.getContentLengthLong();
            long written = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                    // With total 20000, the first 8192 bytes give 40, the next give 81, and the
                    // last give 100.
                    int percent = total > 0 ? (int) (written * 100 / total) : 0;
                    // The listener is called only when the whole percent changes, not once per
                    // buffer.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        listener.percent(percent);
                    }
                }
            }
        } finally {
            // Runs on success and failure, after try-with-resources has already closed both
            // streams.
            connection.disconnect();
        }
    }
}
