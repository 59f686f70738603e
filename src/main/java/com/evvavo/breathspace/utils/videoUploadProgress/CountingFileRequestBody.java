/*
 * Streams a file into an OkHttp request body in 2048-byte chunks and reports upload progress as a
 * whole percentage on the main thread. writeTo copies each chunk to the sink, then posts a
 * ProgressUpdater holding the running byte count and the file length to a main-looper Handler,
 * which passes the percentage to the listener's onProgressUpdate. contentLength and writeTo each
 * read the file length when called.
 */
package com.evvavo.breathspace.utils.videoUploadProgress;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class CountingFileRequestBody extends RequestBody {

    private  String mPath;
    private MediaType content_type;
    private File mFile;
    private UploadCallbacks mListener;

    private static final int DEFAULT_BUFFER_SIZE = 2048;

    public CountingFileRequestBody(File file, MediaType content_type,  UploadCallbacks listener) {
        this.content_type=content_type;

        this.mFile = file;
        this.mListener = listener;
    }

    @Override
    public long contentLength() throws IOException {
        return mFile.length();
    }

    @Override
    public MediaType contentType() {
        return content_type;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Length is read again here rather than cached, so it matches what contentLength returned
        // only if the file is unchanged between the two calls.
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;

        try {
            int read;
            Handler handler = new Handler(Looper.getMainLooper());
            while ((read = in.read(buffer)) != -1) {

                // Running total of bytes written so far, later divided by fileLength in
                // ProgressUpdater.
                uploaded = uploaded + (long) read;
                sink.write(buffer, 0, read);
                // update progress on UI thread
                handler.post(new ProgressUpdater(uploaded, fileLength));
                Log.d("TAG", "uploading: "+uploaded+" filelength"+fileLength);

            }
        } finally {
            // Closing in finally releases the file even when a sink write throws mid-upload.
            in.close();
        }
    }

    private class ProgressUpdater implements Runnable {
        private long mUploaded;
        private long mTotal;
        public ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {
            // Multiplying by 100 in long arithmetic before the cast keeps precision: 1024 of 4096
            // bytes gives 102400 / 4096 = 25. An empty file never reaches here because the read
            // loop ends at once.
            int percent=(int)(100 * mUploaded / mTotal);
            mListener.onProgressUpdate(percent);

            Log.d("TAG", "run: "+((int)(100 * mUploaded / mTotal)));

        }
    }
}
