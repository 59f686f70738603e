// A stand-in for the Twilio Video SDK, not the SDK: only the members the call screen calls. It connects to the room
// of the access token, reports the local participant and the participants a test adds, and disconnects; it uses no
// camera, microphone or media server.
package com.twilio.video;

import java.util.Collections;
import java.util.List;

public class RemoteParticipant {
    /** Hears of the participant's camera once the room has subscribed to it. */
    public interface Listener {
        void onVideoTrackSubscribed(RemoteParticipant participant, RemoteVideoTrackPublication publication, RemoteVideoTrack track);
    }

    private final String identity;
    private final List<RemoteVideoTrackPublication> videoTracks;
    private Listener listener;

    /** Joins with the camera published; it is subscribed to later (subscribe). */
    RemoteParticipant(String identity) {
        this.identity = identity;
        this.videoTracks = Collections.singletonList(new RemoteVideoTrackPublication());
    }

    public String getIdentity() {
        return identity;
    }

    public List<RemoteVideoTrackPublication> getRemoteVideoTracks() {
        return videoTracks;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    void subscribe() {
        RemoteVideoTrackPublication publication = videoTracks.get(0);
        publication.track = new RemoteVideoTrack();
        if (listener != null) {
            listener.onVideoTrackSubscribed(this, publication, publication.track);
        }
    }
}
