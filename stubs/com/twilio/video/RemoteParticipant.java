// A stand-in for the Twilio Video SDK, not the SDK: only the members the call screen calls. It connects to the room
// of the access token, reports the local participant and the participants a test adds, and disconnects; it uses no
// camera, microphone or media server.
package com.twilio.video;

import java.util.Collections;
import java.util.List;

public class RemoteParticipant {
    private final String identity;
    private final List<RemoteVideoTrackPublication> videoTracks;

    RemoteParticipant(String identity) {
        this.identity = identity;
        this.videoTracks = Collections.singletonList(new RemoteVideoTrackPublication(new RemoteVideoTrack()));
    }

    public String getIdentity() {
        return identity;
    }

    public List<RemoteVideoTrackPublication> getRemoteVideoTracks() {
        return videoTracks;
    }
}
