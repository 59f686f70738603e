// A stand-in for the Twilio Video SDK, not the SDK: only the members the call screen calls. It connects to the room
// of the access token, reports the local participant and the participants a test adds, and disconnects; it uses no
// camera, microphone or media server.
package com.twilio.video;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Room {
    public enum State {
        CONNECTING, CONNECTED, DISCONNECTED
    }

    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException e);

        void onDisconnected(Room room, TwilioException e);

        void onParticipantConnected(Room room, RemoteParticipant participant);
    }

    private final Listener listener;
    private final Handler handler = new Handler(Looper.myLooper());
    private final LocalParticipant localParticipant = new LocalParticipant();
    private final List<RemoteParticipant> remoteParticipants = new ArrayList<>();
    private State state = State.CONNECTING;

    /** Connects on the next turn of the looper; a room needs a token to let anyone in. */
    Room(String accessToken, Listener listener) {
        this.listener = listener;
        handler.post(() -> {
            if (state != State.CONNECTING) {
                return;
            }
            if (accessToken == null || accessToken.isEmpty()) {
                state = State.DISCONNECTED;
                listener.onConnectFailure(this, new TwilioException("Invalid Access Token"));
            } else {
                state = State.CONNECTED;
                listener.onConnected(this);
            }
        });
    }

    public State getState() {
        return state;
    }

    public LocalParticipant getLocalParticipant() {
        return state == State.CONNECTED ? localParticipant : null;
    }

    public List<RemoteParticipant> getRemoteParticipants() {
        return new ArrayList<>(remoteParticipants);
    }

    /** Leaves the room; the listener hears of it on the next turn of the looper. */
    public void disconnect() {
        if (state == State.DISCONNECTED) {
            return;
        }
        state = State.DISCONNECTED;
        remoteParticipants.clear();
        handler.post(() -> listener.onDisconnected(this, null));
    }

    /**
     * For tests: someone joins the connected room with their camera on; the listener hears of it at once, and the
     * camera is subscribed to on the next turn of the looper.
     */
    public RemoteParticipant addParticipant(String identity) {
        if (state != State.CONNECTED) {
            throw new IllegalStateException("room is " + state);
        }
        RemoteParticipant participant = new RemoteParticipant(identity);
        remoteParticipants.add(participant);
        listener.onParticipantConnected(this, participant);
        handler.post(() -> {
            if (state == State.CONNECTED) {
                participant.subscribe();
            }
        });
        return participant;
    }
}
