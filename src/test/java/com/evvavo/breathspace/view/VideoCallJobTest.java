/*
 * Joins a booked class's call from the drawer, then checks that the call joined with the booking's
 * token. It then works each control and checks the local tracks, camera and view scale, shows a
 * remote participant's camera in a thumbnail, and leaves back to the booked list.
 */
package com.evvavo.breathspace.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvavo.breathspace.AppTest;
import com.evvavo.breathspace.R;
import com.google.android.material.navigation.NavigationView;
import com.twilio.video.CameraCapturer;
import com.twilio.video.Room;
import com.twilio.video.VideoView;

import org.junit.Test;

import java.util.List;
import java.util.stream.IntStream;

import backend.Backend;

/** The live class call, joined from a booked class against the backend stand-in and the video stand-in. */
public class VideoCallJobTest extends AppTest {

    @Test
    public void bookedClassJoinsTheCallWhoseButtonsMuteStopVideoSwitchCameraAndLeave() {
        launchLoggedIn("asha@example.com", "breathe123");
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_booked_class, 0);
        // Waits until the list exists and holds exactly one booked class.
        waitFor("booked class", () -> activity.findViewById(R.id.liveclassRv) != null && ((RecyclerView) activity.findViewById(R.id.liveclassRv)).getChildCount() == 1);
        ((RecyclerView) activity.findViewById(R.id.liveclassRv)).getChildAt(0).findViewById(R.id.join_call_btn).performClick();
        waitFor("connected call", () -> current() instanceof VideoCallFragment
                && visibleText(activity.findViewById(R.id.videocall_cood_layout)).equals("Connected\n"));
        VideoCallFragment call = (VideoCallFragment) current();
        assertTrue(Backend.log.contains("POST /api/joinRoomByBookingId"));
        // The token the fragment joined with must be the one stored for booking 1.
        assertEquals(Backend.find("room_tokens", "booking_id", 1).get("token").getAsString(), call.token);

        // One press each on mute, local video and camera switch.
        for (int fab : new int[]{R.id.mute_action_fab, R.id.local_video_action_fab, R.id.switch_camera_action_fab}) {
            activity.findViewById(fab).performClick();
        }
        // After one press each, audio and video are off, the back camera is in use, and the local
        // view's X scale is 1.
        assertEquals(List.of(false, false, CameraCapturer.CameraSource.BACK_CAMERA, 1f), List.of(call.localAudioTrack.isEnabled(),
                call.localVideoTrack.isEnabled(), call.cameraCapturer.getCameraSource(), call.localVideoView.getScaleX()));
        activity.findViewById(R.id.mute_action_fab).performClick();
        activity.findViewById(R.id.local_video_action_fab).performClick();
        // A second press on mute and video turns both tracks back on; the camera stays on the
        // back.
        assertTrue(call.localAudioTrack.isEnabled() && call.localVideoTrack.isEnabled());

        // Adds a remote participant to the room by name, which the thumbnail list must pick up.
        call.room.addParticipant("Ravi Teacher");
        waitFor("participant's thumbnail", () -> visibleText(activity.findViewById(R.id.thumbnail_video_rv)).equals("Ravi Teacher\n"));
        // The camera, subscribed to after the row was bound, shows in the thumbnail.
        ViewGroup thumbnail = (ViewGroup) ((RecyclerView) activity.findViewById(R.id.thumbnail_video_rv)).getChildAt(0);
        // Matches only a VideoView child whose background is a gray ColorDrawable. It waits
        // because the camera is subscribed to after the row was bound.
        waitFor("participant's camera", () -> IntStream.range(0, thumbnail.getChildCount()).mapToObj(thumbnail::getChildAt)
                .anyMatch(v -> v instanceof VideoView && ((ColorDrawable) v.getBackground()).getColor() == Color.GRAY));

        activity.findViewById(R.id.connect_action_fab).performClick();
        // String.valueOf turns a null name into "null", so the check does not throw while screens
        // change.
        waitFor("booked classes again", () -> String.valueOf(currentName()).endsWith("FROM_MYBOOKING"));
        // Leaving the call also disconnects the room.
        assertEquals(Room.State.DISCONNECTED, call.room.getState());
    }
}
