package com.evvavo.breathspace.service.downloadservice;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.evvavo.breathspace.service.downloadservice.core.DownloadInfo;
import com.evvavo.breathspace.service.downloadservice.core.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's download engine. Each download has a string id and is written to
 * <dataDir>/BreathSource_TempVideos/<file name>, where MoveToFile picks it up. Downloads run one at
 * a time on a background thread, in the order they were started; a paused one continues from the
 * bytes already written. Call these methods on the main thread, where listeners are told.
 */
public class Pump {

    private static final Map<String, DownloadInfo> downloads = new LinkedHashMap<>();
    private static final Map<String, Task> tasks = new LinkedHashMap<>();
    private static final List<DownloadListener> listeners = new ArrayList<>();
    // One thread, so the file of an id is only ever touched by one task at a time.
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Pump");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * The file is named after the last segment of url.
     */
    public static DownloadRequest newRequest(String url) {
        return new DownloadRequest(url, Uri.parse(url).getLastPathSegment());
    }

    /**
     * dirPath is the folder of the app's own key for the file (e.g. "/fullchunk/"); the file itself
     * always goes into BreathSource_TempVideos.
     */
    public static DownloadRequest newRequest(String url, String dirPath, String fileName) {
        return new DownloadRequest(url, fileName);
    }

    public static void subscribe(DownloadListener listener) {
        listeners.add(listener);
    }

    public static void unSubscribe(DownloadListener listener) {
        listeners.remove(listener);
    }

    // Every download Pump keeps, finished ones included.
    public static List<DownloadInfo> getAllDownloadList() {
        return new ArrayList<>(downloads.values());
    }

    // The downloads not finished yet: waiting, running, paused, stopped or failed.
    public static List<DownloadInfo> getDownloadingList() {
        List<DownloadInfo> list = new ArrayList<>();
        for (DownloadInfo info : downloads.values()) {
            if (info.getStatus() != DownloadInfo.Status.FINISHED) {
                list.add(info);
            }
        }
        return list;
    }

    public static void pause(String id) {
        DownloadInfo info = downloads.get(id);
        if (info == null) {
            return;
        }
        if (info.getStatus() == DownloadInfo.Status.WAIT) {
            halt(id);
            info.setStatus(DownloadInfo.Status.PAUSED);
        } else if (info.getStatus() == DownloadInfo.Status.RUNNING) {
            // The task stops at its next read and then reports PAUSED.
            halt(id);
            info.setStatus(DownloadInfo.Status.PAUSING);
        }
    }

    // Starts a paused, stopped or failed download again from the bytes already written.
    public static void resume(String id) {
        DownloadInfo info = downloads.get(id);
        if (info != null && (info.getStatus() == DownloadInfo.Status.PAUSING || info.getStatus() == DownloadInfo.Status.PAUSED
                || info.getStatus() == DownloadInfo.Status.STOPPED || info.getStatus() == DownloadInfo.Status.FAILED)) {
            start(info);
        }
    }

    // Ends the download but keeps its record and partial file.
    public static void stop(String id) {
        DownloadInfo info = downloads.get(id);
        if (info != null && info.getStatus() != DownloadInfo.Status.FINISHED) {
            halt(id);
            info.setStatus(DownloadInfo.Status.STOPPED);
        }
    }

    // Ends the download and forgets it; its file in BreathSource_TempVideos is deleted.
    public static void deleteById(String id) {
        halt(id);
        tasks.remove(id);
        DownloadInfo info = downloads.remove(id);
        if (info != null) {
            // Queued behind any task still writing the file.
            executor.execute(() -> info.getDownloadFile().delete());
        }
    }

    private static void halt(String id) {
        Task task = tasks.get(id);
        if (task != null) {
            task.halted = true;
        }
    }

    private static void start(DownloadInfo info) {
        halt(info.getId());
        Task task = new Task(info);
        tasks.put(info.getId(), task);
        info.setStatus(DownloadInfo.Status.WAIT);
        executor.execute(task);
    }

    private static File tempDir() {
        return new File(DownloadProvider.context.getDataDir(), "BreathSource_TempVideos");
    }

    /**
     * Applies a task's report on the main thread and tells the listeners. Reports of a task that
     * was replaced or deleted are dropped.
     */
    private static void report(Task task, DownloadInfo.Status status, int progress) {
        new Handler(Looper.getMainLooper()).post(() -> {
            DownloadInfo info = task.info;
            if (tasks.get(info.getId()) != task) {
                return;
            }
            if (status == DownloadInfo.Status.PAUSED) {
                // The task ended on pause or stop.
                if (info.getStatus() == DownloadInfo.Status.PAUSING) {
                    info.setStatus(DownloadInfo.Status.PAUSED);
                }
                return;
            }
            if (status == DownloadInfo.Status.RUNNING && info.getStatus() != DownloadInfo.Status.WAIT
                    && info.getStatus() != DownloadInfo.Status.RUNNING) {
                return;
            }
            info.setStatus(status);
            info.setProgress(progress);
            for (DownloadListener listener : new ArrayList<>(listeners)) {
                listener.dispatch(info);
            }
        });
    }

    public static class DownloadRequest {
        private final String url;
        private final String fileName;
        private String id;
        private boolean forceReDownload;

        DownloadRequest(String url, String fileName) {
            this.url = url;
            this.fileName = fileName;
            this.id = url;
        }

        // The id that pause, resume, stop and deleteById take; the url when not set.
        public DownloadRequest setId(String id) {
            this.id = id;
            return this;
        }

        // When true, a file left by an earlier download of this name is dropped, not continued.
        public DownloadRequest forceReDownload(boolean forceReDownload) {
            this.forceReDownload = forceReDownload;
            return this;
        }

        // Starts the download, unless the same id is already waiting or running.
        public void submit() {
            DownloadInfo old = downloads.get(id);
            if (old != null && (old.getStatus() == DownloadInfo.Status.WAIT || old.getStatus() == DownloadInfo.Status.RUNNING)) {
                return;
            }
            DownloadInfo info = new DownloadInfo(id, url, new File(tempDir(), fileName));
            downloads.put(id, info);
            if (forceReDownload) {
                executor.execute(() -> info.getDownloadFile().delete());
            }
            start(info);
        }
    }

    private static class Task implements Runnable {
        final DownloadInfo info;
        volatile boolean halted;

        Task(DownloadInfo info) {
            this.info = info;
        }

        @Override
        public void run() {
            if (halted) {
                return;
            }
            try {
                download();
            } catch (IOException | RuntimeException e) {
                report(this, halted ? DownloadInfo.Status.PAUSED : DownloadInfo.Status.FAILED, info.getProgress());
            }
        }

        private void download() throws IOException {
            File file = info.getDownloadFile();
            file.getParentFile().mkdirs();
            long written = file.length();
            HttpURLConnection connection = (HttpURLConnection) new URL(info.getUrl()).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            if (written > 0) {
                connection.setRequestProperty("Range", "bytes=" + written + "-");
            }
            try {
                int code = connection.getResponseCode();
                if (code == 416 && written > 0) {
                    // The file left before is already whole.
                    report(this, DownloadInfo.Status.FINISHED, 100);
                    return;
                }
                if (code == HttpURLConnection.HTTP_OK) {
                    // The server sends the whole file, so it is written from the start.
                    written = 0;
                } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                    throw new IOException("HTTP " + code + " for " + info.getUrl());
                }
                long length = connection.getContentLengthLong();
                long total = length < 0 ? -1 : written + length;
                report(this, DownloadInfo.Status.RUNNING, percent(written, total));
                byte[] buffer = new byte[8192];
                int lastPercent = percent(written, total);
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(file, written > 0)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (halted) {
                            report(this, DownloadInfo.Status.PAUSED, lastPercent);
                            return;
                        }
                        out.write(buffer, 0, read);
                        written += read;
                        // 100 is only reported once the file is closed.
                        int percent = Math.min(percent(written, total), 99);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            report(this, DownloadInfo.Status.RUNNING, percent);
                        }
                    }
                }
                if (total >= 0 && written < total) {
                    throw new IOException("Connection closed at " + written + " of " + total + " bytes");
                }
                report(this, DownloadInfo.Status.FINISHED, 100);
            } finally {
                connection.disconnect();
            }
        }

        // Percent of total written; 0 while the size is unknown.
        private static int percent(long written, long total) {
            return total > 0 ? (int) (written * 100 / total) : 0;
        }
    }
}
