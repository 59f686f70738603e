/*
 * Runs as a started service that promotes itself to the foreground with an ongoing "Download in
 * progress..." notification and keeps one background thread logging a heartbeat until the service
 * is destroyed. Each start command runs onStartCommand, which starts a heartbeat only when none is
 * alive, so repeated starts never stack threads. onDestroy interrupts that thread. On API 26 and
 * later the notification channel is registered before the builder refers to its id.
 */
package com.evvavo.breathspace.service;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.utils.encrypt.DownloadProgressView;

public class MyForegroundService extends Service {
    private DownloadManager downloadManager;
    private long downloadID;
    private DownloadProgressView downloadProgressView;
    private boolean downloading = false;
    private String processId = "MyDlProcess";
    private boolean isItemClicked = false;
    /**
     * The one heartbeat in use. onStartCommand reads it to avoid starting a second thread, and
     * onDestroy interrupts and clears it.
     */
    private Thread heartbeatThread;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding yields no interface, so the service is driven only through start commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Background heartbeat that logs every 2000 ms; the loop runs until the service is destroyed.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!Thread.currentThread().isInterrupted()) {
                    Log.e("Service", "Service is running...");
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // Thread.sleep clears the interrupt flag when it throws, so this return,
                        // not the loop condition, is what ends the thread after onDestroy.
                        return;
                    }
                }
            }
        });
        // A fresh thread is built on every call, but it is started only here; otherwise it is
        // discarded unstarted.
        if (heartbeatThread == null || !heartbeatThread.isAlive()) {
            heartbeatThread = thread;
            thread.start();
        }

        NotificationChannel notificationChannel = null;
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // This id must match the one given to the builder below, or the notification has no
            // channel on API 26+.
            notificationChannel = new NotificationChannel("Foreground Service ID", "Foreground Service ID",
                    NotificationManager.IMPORTANCE_HIGH);
        }
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Notification.Builder notificationBuilder = null;
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            notificationBuilder = new Notification.Builder(this, "Foreground Service ID");
        } else {
            notificationBuilder = new Notification.Builder(this);
        }
        Notification notification = notificationBuilder.setContentText("Download in progress...")
                .setContentTitle("TBS").setOngoing(true)
                .setSmallIcon(R.drawable.profile_default).build();

        // Reusing id 1001 on every start command replaces the same notification instead of adding
        // another.
        startForeground(1001, notification);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        if (heartbeatThread != null) {
            // The interrupt wakes the sleeping loop, which then returns.
            heartbeatThread.interrupt();
            heartbeatThread = null;
        }
        super.onDestroy();
    }
}
