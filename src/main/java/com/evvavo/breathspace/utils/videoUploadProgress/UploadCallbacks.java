/*
 * Callbacks for an upload's progress percentage, failure and completion.
 */
package com.evvavo.breathspace.utils.videoUploadProgress;

public interface UploadCallbacks {
    void onProgressUpdate(int percentage);
    void onError();
    void onFinish();
}
