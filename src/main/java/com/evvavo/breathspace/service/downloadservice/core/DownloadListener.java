package com.evvavo.breathspace.service.downloadservice.core;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evvavo.breathspace.service.downloadservice.Pump;

/**
 * Hears every download of Pump, on the main thread, while the activity that made it lives.
 * Subclasses override the callbacks they need; getDownloadInfo is the download being reported.
 */
public abstract class DownloadListener {

    private DownloadInfo downloadInfo;

    public DownloadListener(FragmentActivity activity) {
        Pump.subscribe(this);
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                Pump.unSubscribe(DownloadListener.this);
            }
        });
    }

    /**
     * Reports one change of info: progress while it runs, then progress 100 and success, or a
     * failure. Other states are not reported.
     */
    public void dispatch(DownloadInfo info) {
        downloadInfo = info;
        switch (info.getStatus()) {
            case RUNNING:
                onProgress(info.getProgress());
                break;
            case FINISHED:
                onProgress(100);
                onSuccess();
                break;
            case FAILED:
                onFailed();
                break;
            default:
                break;
        }
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    // The download has written progress percent of its file.
    public void onProgress(int progress) {
    }

    // The whole file is written.
    public void onSuccess() {
    }

    // The download stopped on an error; resume tries again from where it stopped.
    public void onFailed() {
    }
}
