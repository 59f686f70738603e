// A stand-in for the Twilio Video SDK, not the SDK: only the members the call screen calls. It connects to the room
// of the access token, reports the local participant and the participants a test adds, and disconnects; it uses no
// camera, microphone or media server.
package com.twilio.video;

import android.content.Context;

/** Which camera the local video track takes its frames from. */
public class CameraCapturer {
    public enum CameraSource {
        FRONT_CAMERA, BACK_CAMERA
    }

    private CameraSource source;

    public CameraCapturer(Context context, CameraSource source) {
        this.source = source;
    }

    public CameraSource getCameraSource() {
        return source;
    }

    public void switchCamera() {
        source = source == CameraSource.FRONT_CAMERA ? CameraSource.BACK_CAMERA : CameraSource.FRONT_CAMERA;
    }
}
