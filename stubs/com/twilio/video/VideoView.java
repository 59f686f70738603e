// A stand-in for the Twilio Video SDK, not the SDK: only the members the call screen calls. It connects to the room
// of the access token, reports the local participant and the participants a test adds, and disconnects; it uses no
// camera, microphone or media server.
package com.twilio.video;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A plain view for a video track: grey while its track sends frames, black while not; mirrored, it is flipped. */
public class VideoView extends View {
    public VideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public void setMirror(boolean mirror) {
        setScaleX(mirror ? -1 : 1);
    }

    void show(boolean frames) {
        setBackgroundColor(frames ? Color.GRAY : Color.BLACK);
    }
}
