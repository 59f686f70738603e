/*
 * Runs one video call in the room named by the token the constructor receives. onViewCreated
 * creates the local camera and microphone tracks and a mirrored local preview. It then sets up a
 * horizontal thumbnail list, wires the mute, camera, switch and leave buttons, and finally
 * connects through twilioToken. Room.Listener callbacks publish the local tracks once connected,
 * rebuild the shared participants list that the inner adapter reads, and go back on disconnect.
 * onDestroyView leaves the room if it is still connected and releases both local tracks.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.ContentVideoBinding;
import com.evvavo.breathspace.databinding.ThumbnailVideoRvLayoutBinding;
import com.evvavo.breathspace.databinding.VideocallLayoutBinding;
import com.evvavo.breathspace.presenter.VideoCallPresenter;
import com.evvavo.breathspace.utils.Utils;
import com.twilio.video.CameraCapturer;
import com.twilio.video.ConnectOptions;
import com.twilio.video.LocalAudioTrack;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;
import com.twilio.video.Video;
import com.twilio.video.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The live class call: connects to the room of the token it is given, shows the local camera and
 * the participants' thumbnails; its buttons mute, turn the camera off, switch it and leave.
 */
public class VideoCallFragment extends BaseFragment implements VideoCallPresenter.View, Room.Listener {
    public static final String FRAGMENT_NAME = "videoCallFragment";

    VideocallLayoutBinding binding;
    ContentVideoBinding content;
    VideoCallPresenter presenter = new VideoCallPresenter();
    Context context;
    /**
     * Used once, at the end of onViewCreated, to connect.
     */
    String token;
    /**
     * Set by twilioToken; null until then.
     */
    Room room;
    CameraCapturer cameraCapturer;
    LocalAudioTrack localAudioTrack;
    LocalVideoTrack localVideoTrack;
    VideoView localVideoView;
    /**
     * Snapshot of the room's remote participants; row i of the thumbnail list shows
     * participants.get(i).
     */
    final List<RemoteParticipant> participants = new ArrayList<>();

    VideoCallFragment(String token) {
        super();
        this.token = token;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.videocall_layout;
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = VideocallLayoutBinding.inflate(inflater, container, false);
        // The call's status, progress and thumbnails are the content part of the layout.
        content = ContentVideoBinding.bind(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = requireContext();
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleDrawer(false);
        presenter.setView(context, this);

        // Capture starts on the front camera, which is why the preview starts mirrored.
        cameraCapturer = new CameraCapturer(context, CameraCapturer.CameraSource.FRONT_CAMERA);
        // Both local tracks are created enabled, so the call starts with microphone and camera on.
        localAudioTrack = LocalAudioTrack.create(context, true);
        localVideoTrack = LocalVideoTrack.create(context, true, cameraCapturer);
        // 120dp in pixels: with density 2.0, the preview is 240 × 240 px.
        int size = (int) (120 * getResources().getDisplayMetrics().density);
        localVideoView = new VideoView(context);
        localVideoView.setMirror(true);
        binding.localParticipantViewLayout.addView(localVideoView, new LinearLayout.LayoutParams(size, size));
        // The preview shows the camera before the room is connected.
        localVideoTrack.addSink(localVideoView);

        content.thumbnailVideoRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        content.thumbnailVideoRv.setAdapter(new ThumbnailAdapter());

        binding.muteActionFab.setOnClickListener(v -> {
            // Each tap inverts the track's current state, and the icon shows the new one: white
            // mic when on, crossed-out mic when off.
            boolean on = !localAudioTrack.isEnabled();
            localAudioTrack.enable(on);
            binding.muteActionFab.setImageResource(on ? R.drawable.ic_mic_white_24dp : R.drawable.ic_mic_off_black_24dp);
        });
        binding.localVideoActionFab.setOnClickListener(v -> {
            boolean on = !localVideoTrack.isEnabled();
            localVideoTrack.enable(on);
            binding.localVideoActionFab.setImageResource(on ? R.drawable.ic_videocam_white_24dp : R.drawable.ic_videocam_off_black_24dp);
        });
        binding.switchCameraActionFab.setOnClickListener(v -> {
            cameraCapturer.switchCamera();
            // Only the front camera's picture is shown mirrored.
            localVideoView.setMirror(cameraCapturer.getCameraSource() == CameraCapturer.CameraSource.FRONT_CAMERA);
        });
        // room is non-null here, because twilioToken below runs before any click can be handled;
        // onDisconnected then leaves the screen.
        binding.connectActionFab.setOnClickListener(v -> room.disconnect());
        // Connects last, so every view and button exists before any room callback arrives.
        twilioToken(token);
    }

    @Override
    public void twilioToken(String token) {
        content.videoStatusTextview.setText("Connecting...");
        showProgress();
        // Video.connect returns the Room at once; the outcome arrives later in onConnected or
        // onConnectFailure on this listener.
        room = Video.connect(context, new ConnectOptions.Builder(token).build(), this);
        binding.connectActionFab.setImageResource(R.drawable.ic_call_end_white_24px);
    }

    @Override
    public void onConnected(Room room) {
        hideProgress();
        content.videoStatusTextview.setText("Connected");
        // Local tracks are published only once the room is connected.
        room.getLocalParticipant().publishTrack(localAudioTrack);
        room.getLocalParticipant().publishTrack(localVideoTrack);
        showParticipants(room);
    }

    @Override
    public void onConnectFailure(Room room, TwilioException e) {
        // On failure the screen stays open, showing the status and an alert.
        hideProgress();
        content.videoStatusTextview.setText("Disconnected");
        showErrorMessage(e.getMessage());
    }

    @Override
    public void onDisconnected(Room room, TwilioException e) {
        content.videoStatusTextview.setText("Disconnected");
        // Left with the leave button: back to the screen the call was joined from.
        if (isAdded()) {
            fragmentChannel.onBackClicked();
        }
    }

    @Override
    public void onParticipantConnected(Room room, RemoteParticipant participant) {
        // Every new participant triggers a rebuild of the whole list from the room.
        showParticipants(room);
    }

    private void showParticipants(Room room) {
        // Refilled from the room, so list positions match the room's current participants.
        participants.clear();
        participants.addAll(room.getRemoteParticipants());
        for (RemoteParticipant participant : participants) {
            // A camera is usually subscribed to after its row is bound: the row is bound again then.
            participant.setListener(new RemoteParticipant.Listener() {
                @Override
                public void onVideoTrackSubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication publication, RemoteVideoTrack track) {
                    // The participant's index finds its row, and rebinding it attaches the newly
                    // subscribed track in onBindViewHolder.
                    content.thumbnailVideoRv.getAdapter().notifyItemChanged(participants.indexOf(remoteParticipant));
                }
            });
        }
        // All rows are rebound, since positions may have shifted.
        content.thumbnailVideoRv.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Leaving by the back key also leaves the room and stops the camera and microphone.
        if (room != null && room.getState() != Room.State.DISCONNECTED) {
            room.disconnect();
        }
        // The tracks were created in onViewCreated, so they exist here and are released after the
        // room is left.
        localAudioTrack.release();
        localVideoTrack.release();
        super.onDestroyView();
    }

    @Override
    public void showProgress() {
        content.reconnectingProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        content.reconnectingProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showErrorMessage(String msg) {
        Utils.showAlertDialog(context, type -> {
        }, 1, msg, getString(R.string.popupHeading), getString(R.string.popup_cta_ok));
    }

    /** One thumbnail a participant: their camera, their name over it. */
    class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.Holder> {

        /**
         * Builds the VideoView and the name label in code and adds them to the inflated thumbnail
         * root.
         */
        class Holder extends RecyclerView.ViewHolder {
            final VideoView videoView;
            final TextView name;

            Holder(ThumbnailVideoRvLayoutBinding thumbnail) {
                super(thumbnail.getRoot());
                // 96dp in pixels: with density 3.0, each thumbnail is 288 × 288 px.
                int size = (int) (96 * getResources().getDisplayMetrics().density);
                videoView = new VideoView(context);
                name = new TextView(context);
                thumbnail.getRoot().addView(videoView, size, size);
                thumbnail.getRoot().addView(name);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ThumbnailVideoRvLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            RemoteParticipant participant = participants.get(position);
            holder.name.setText(participant.getIdentity());
            // Tracks not yet subscribed return null and are skipped; the rebind from
            // onVideoTrackSubscribed adds them later.
            for (RemoteVideoTrackPublication publication : participant.getRemoteVideoTracks()) {
                if (publication.getRemoteVideoTrack() != null) {
                    publication.getRemoteVideoTrack().addSink(holder.videoView);
                }
            }
        }

        @Override
        public int getItemCount() {
            // The row count follows the participants list that showParticipants refills.
            return participants.size();
        }
    }
}
