// A stand-in for the Twilio Video SDK, not the SDK: only the members the call screen calls. It connects to the room
// of the access token, reports the local participant and the participants a test adds, and disconnects; it uses no
// camera, microphone or media server.
package com.twilio.video;

public class RemoteVideoTrackPublication {
    /** Null until the room subscribes to the track. */
    RemoteVideoTrack track;

    public RemoteVideoTrack getRemoteVideoTrack() {
        return track;
    }
}
