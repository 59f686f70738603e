// A stand-in for the Twilio Video SDK, not the SDK: only the members the call screen calls. It connects to the room
// of the access token, reports the local participant and the participants a test adds, and disconnects; it uses no
// camera, microphone or media server.
package com.twilio.video;

import android.content.Context;

public final class Video {
    private Video() {
    }

    /** Joins the room of the options' token; the listener hears of it on the calling thread's looper. */
    public static Room connect(Context context, ConnectOptions options, Room.Listener listener) {
        return new Room(options.accessToken, listener);
    }
}
