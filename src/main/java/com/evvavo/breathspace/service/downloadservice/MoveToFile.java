/*
 * Moves one video file by copy-then-delete from BreathSource_TempVideos to BreathSource_Videos.
 * Both folders sit under the app data directory on API 24 and later, or under the cache directory
 * otherwise, and are reached through the static DownloadProvider.context. run streams the bytes
 * and deletes the source. It then reports to moveListener when one is set. When the source cannot
 * be deleted, or an error occurs after the destination stream opened, deleteFailedFile removes the
 * copied file.
 */
package com.evvavo.breathspace.service.downloadservice;

import android.content.ContextWrapper;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class MoveToFile extends Thread {

    /**
     * inputFile is the file name used in both folders. outputPath is read only by
     * deleteFailedFile, and inputPath is only logged.
     */
    private String inputPath, inputFile, outputPath;
    private int videoId;
    private FileMoveListener moveListener;


    public MoveToFile(String inputPath, String inputFile, String outputPath, int videoId) {
        this.inputPath = inputPath;
        this.inputFile = inputFile;
        this.outputPath = outputPath;
        this.videoId = videoId;

    }


    /**
     * Strips "/fullchunk/", puts it in the folder fileOutputPath and deletes every
     * BreathSource_Videos file whose path contains the result. For example, "/x" with
     * "/fullchunk/a.mp4" gives "/x/a.mp4". The match is a substring, so several files can go.
     */
    private void deleteFailedFile(String fileOutputPath, String fileName) {

        fileName = fileName.replace("/fullchunk/", "");
        fileName = new File(fileOutputPath, fileName).getPath();
        Log.d(EventBus.TAG, "deleteFailedFile: " + fileName);

        // DownloadProvider.context must be set before this thread runs, because every path is
        // derived from it.
        ContextWrapper cw = new ContextWrapper(DownloadProvider.context);
        File directory, subdirectory;
        // Uses the same root choice as run, so the search covers the folder the copy was written
        // to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            directory = new File(cw.getDataDir().getAbsolutePath());
        } else {
            directory = new File(cw.getCacheDir().getAbsolutePath());
        }

        if (directory.exists()) {                //check if the directory exists
            for (File folder : directory.listFiles()) {
                System.out.println(folder.getName() + " checkFIleName..");
                if (folder.getName().equals("BreathSource_Videos")) {
                    subdirectory = new File(folder.toString());

                    for (File file : subdirectory.listFiles()) {

                        System.out.println(file + " checkfile01...");
                        System.out.println(fileName + " checkDelete...");

                        // This matches only when fileOutputPath is the same BreathSource_Videos
                        // path that this lookup builds. For example, "<data>/BreathSource_Videos"
                        // with "a.mp4" matches that file and also "a.mp4.part".
                        if (file.toString().contains(fileName)) {
                            file.delete();
                        }
                    }

                }
            }

        }


    }


    @Override
    public void run() {


        Log.d(EventBus.TAG, this.inputPath + " : moveToFile inside the class run : " + this.outputPath);
        // MOVING FILE FROM TEMP CACHE TO BREATHE SOURCE CACHE


        ContextWrapper cw = new ContextWrapper(DownloadProvider.context);
        File directory;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            directory = cw.getDataDir();
        } else {
            directory = cw.getCacheDir();
        }


        FileInputStream fis = null;
        FileOutputStream fos = null;

        try {

            // Get the source file
            File sourceCacheDir = new File(directory, "BreathSource_TempVideos");
            Log.d(EventBus.TAG, "  move 3 sourceCacheDir : " + sourceCacheDir);

            // Get the destination folder
            File destCacheDir = new File(directory, "BreathSource_Videos");
            Log.d(EventBus.TAG, "  move 4 destCacheDir : " + destCacheDir);

            // Get the file to move
            File fileToMove = new File(sourceCacheDir, this.inputFile);
            Log.d(EventBus.TAG, "  move 5 fileToMove : " + fileToMove);

            // Open input and output streams
            fis = new FileInputStream(fileToMove);
            File destFile = new File(destCacheDir, this.inputFile);
            Log.d(EventBus.TAG, "  move 6 destFile : " + destFile);

            try {
                if (!destCacheDir.isDirectory()) {
                    destCacheDir.mkdirs();
                }

                // Errors here are swallowed. If the folder still does not exist, the failure
                // surfaces at the FileOutputStream below.
                destCacheDir.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Opening truncates any earlier file of the same name in BreathSource_Videos.
            fos = new FileOutputStream(destFile);

            // The file is copied in 1024-byte chunks until read returns -1 at end of file.
            byte[] buffer = new byte[1024];
            int read;
            // Read from input file and write to output file
            while ((read = fis.read(buffer)) > 0) {
                // This logs once per chunk, so a 1 MB file logs 1024 times.
                Log.d(EventBus.TAG, "moveToFile: ");
                fos.write(buffer, 0, read);
            }

            // Close streams
            fis.close();
            // Both streams close before the delete so no handle stays open on the source. The
            // second close in finally has no effect.
            fos.close();

            // Delete the original file
            boolean deleted = fileToMove.delete();

            // Success depends on deleting the source. If that fails, the copy exists in both
            // folders and the destination copy is removed.
            if (deleted) {
                Log.d("FileMoveThread", "File moved successfully");
                if (this.moveListener != null) {
                    this.moveListener.fileMoveSuccess();
                }
            } else {
                Log.d("FileMoveThread", "Failed to move file");
                if (this.moveListener != null) {
                    this.moveListener.fileMoveFail();
                }
                // delete the failed saved file
                this.deleteFailedFile(this.outputPath, this.inputFile);
            }

        } catch (Exception e) {
            if (this.moveListener != null) {
                this.moveListener.fileMoveFail();
            }
            // A non-null fos means the destination was opened, so a partial copy may exist.
            // Earlier failures leave nothing to delete.
            if (fos != null) {
                this.deleteFailedFile(this.outputPath, this.inputFile);
            }
            Log.e("tag", e.getMessage());
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException ignored) {
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

}
