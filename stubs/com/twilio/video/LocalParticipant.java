// A stand-in for the Twilio Video SDK, not the SDK: only the members the call screen calls. It connects to the room
// of the access token, reports the local participant and the participants a test adds, and disconnects; it uses no
// camera, microphone or media server.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class LocalParticipant {
    private final List<Object> publishedTracks = new ArrayList<>();

    LocalParticipant() {
    }

    /** Shares the track with the room; false if it is shared already. */
    public boolean publishTrack(LocalAudioTrack track) {
        return publish(track);
    }

    public boolean publishTrack(LocalVideoTrack track) {
        return publish(track);
    }

    private boolean publish(Object track) {
        if (publishedTracks.contains(track)) {
            return false;
        }
        return publishedTracks.add(track);
    }
}
