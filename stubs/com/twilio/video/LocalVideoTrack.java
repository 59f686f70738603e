// A stand-in for the Twilio Video SDK, not the SDK: only the members the call screen calls. It connects to the room
// of the access token, reports the local participant and the participants a test adds, and disconnects; it uses no
// camera, microphone or media server.
package com.twilio.video;

import android.content.Context;

/** The local camera's track. */
public class LocalVideoTrack extends VideoTrack {
    private LocalVideoTrack(boolean enabled) {
        super(enabled);
    }

    public static LocalVideoTrack create(Context context, boolean enabled, CameraCapturer capturer) {
        return new LocalVideoTrack(enabled);
    }

    public void enable(boolean enabled) {
        this.enabled = enabled;
        for (VideoView view : sinks) {
            view.show(enabled);
        }
    }

    /** Stops capture: the views go black and take no more frames. */
    public void release() {
        enable(false);
        sinks.clear();
    }
}
