package com.evvavo.breathspace.service.downloadservice.core;

import java.io.File;

/**
 * One download kept by Pump: its id, source url, the file it is written to, and its state. Status
 * and progress change on the main thread only.
 */
public class DownloadInfo {

    public enum Status {
        WAIT, RUNNING, PAUSING, PAUSED, STOPPED, FAILED, FINISHED
    }

    private final String id;
    private final String url;
    private final File downloadFile;
    private volatile Status status = Status.WAIT;
    private volatile int progress;

    public DownloadInfo(String id, String url, File downloadFile) {
        this.id = id;
        this.url = url;
        this.downloadFile = downloadFile;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public File getDownloadFile() {
        return downloadFile;
    }

    public String getFilePath() {
        return downloadFile.getAbsolutePath();
    }

    // The bare file name, e.g. "Morning_Flow.mp4".
    public String getName() {
        return downloadFile.getName();
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    // Percent written, 0 to 100.
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
