// A stand-in for the Twilio Video SDK, not the SDK: only the members the call screen calls. It connects to the room
// of the access token, reports the local participant and the participants a test adds, and disconnects; it uses no
// camera, microphone or media server.
package com.twilio.video;

import java.util.LinkedHashSet;
import java.util.Set;

/** A video track shows in the views it is added to: its frames while enabled, black while not. */
public abstract class VideoTrack {
    final Set<VideoView> sinks = new LinkedHashSet<>();
    boolean enabled;

    VideoTrack(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void addSink(VideoView view) {
        sinks.add(view);
        view.show(enabled);
    }
}
