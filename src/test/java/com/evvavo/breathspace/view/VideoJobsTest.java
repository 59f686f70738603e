/*
 * Drives the app with Robolectric against the local Backend server and checks the results on three
 * sides: the player's state, the saved watch preferences, and the Backend's request log and lists.
 * Each test signs in on the feed and opens a home card or series. It then builds
 * VideoPlaybackActivity from the intent the app produced, which is returned by played(). The
 * download tests go through Pump and then wait on three things: the saved file on disk, the
 * server's downloads record, and the series list reloading. playsFromDisk and rotate drive the
 * player screen, and the remaining helpers wait for views or look up Pump and Backend state.
 */
package com.evvavo.breathspace.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvavo.breathspace.AppTest;
import com.evvavo.breathspace.HostApp;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.service.downloadservice.Pump;
import com.evvavo.breathspace.service.downloadservice.core.DownloadInfo;
import com.evvavo.breathspace.utils.Constants;
import com.google.android.exoplayer2.Player;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.Backend;

/** Video playback, watch reporting, downloads and the downloads screen, against the stand-in. */
public class VideoJobsTest extends AppTest {

    @Test
    public void recentlyWatchedPlaysFromTheCdnWithSkipIntroAndFullScreen() {
        launchOnFeed("asha@example.com", "breathe123");
        click(homeCard("RECENTLY WATCHED", 0));
        Intent intent = played();
        // getStringExtra gives null for a missing extra, so this proves a video from the recently
        // watched row carries the category id as present but empty.
        assertEquals("", intent.getStringExtra("video_category_id"));
        ActivityController<VideoPlaybackActivity> player = Robolectric.buildActivity(VideoPlaybackActivity.class, intent).setup();
        VideoPlaybackActivity screen = player.get();
        // The media URI is the remote CDN address rather than a file path, so this video streams
        // instead of playing a download.
        assertEquals("https://cdn.streamapp.example/videos/ocean-wave.mp4",
                screen.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        View skip = screen.findViewById(R.id.skip_button);
        // The log entry is only checked once playback has passed one second, by which time the
        // player has requested the file from the CDN route.
        waitFor("the intro playing", () -> screen.exoPlayer.isPlaying() && screen.exoPlayer.getCurrentPosition() > 1000);
        assertTrue(Backend.log.contains("GET /videos/ocean-wave.mp4"));
        // The skip button is not necessarily visible when the screen opens, so the test waits for
        // it before tapping.
        waitFor("skip intro", skip::isShown);
        skip.performClick();
        // After the skip, the position must reach 10000 ms, and the button must then be hidden.
        waitFor("past the intro", () -> screen.exoPlayer.getCurrentPosition() >= 10000);
        assertFalse(skip.isShown());

        // Tapping full screen only requests landscape. rotate then delivers the matching
        // configuration, which is what makes the activity swap the enter control for the exit
        // control.
        screen.findViewById(R.id.full_screen_controller).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        rotate(player, Configuration.ORIENTATION_LANDSCAPE);
        assertFalse(screen.findViewById(R.id.full_screen_controller).isShown());
        screen.findViewById(R.id.full_screen_controller_exit).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        rotate(player, Configuration.ORIENTATION_PORTRAIT);
        assertTrue(screen.findViewById(R.id.full_screen_controller).isShown());
        // Walks the activity down its lifecycle in order before the test ends.
        player.pause().stop().destroy();
    }

    @Test
    public void watchReportsCountTheViewSaveProgressAndSendItOnBackOrAtTheNextHome() {
        launchOnFeed("asha@example.com", "breathe123");
        click(homeCard("BREATH MASTERS", 0));
        click(videoCard(0));
        // Opening the card is enough for the server to record a view on video 3, and this happens
        // before the player activity is even built.
        waitFor("the view counted", () -> Backend.find("videos", "id", 3).has("view_count"));
        Intent intent = played();
        ActivityController<VideoPlaybackActivity> player = Robolectric.buildActivity(VideoPlaybackActivity.class, intent).setup();
        // The player writes total_watch_duration into preferences while it plays, so the test
        // waits for at least 5 before leaving.
        waitFor("a save", () -> prefs().getInt("total_watch_duration") >= 5);
        assertEquals(Integer.valueOf(2), prefs().getInt("instructor_id"));
        // Back sends the pending record. It is the user's second record of video 3 because the
        // first one is seeded.
        player.get().onBackPressed();
        waitFor("the watch record", () -> watched(2) != null);
        assertEquals(2, watched(2).get("instructor_id").getAsInt());
        assertEquals(2, watched(2).get("series_id").getAsInt());
        assertTrue(watched(2).get("total_watch_duration").getAsInt() >= 5);
        // A video_id of 0 in preferences after sending means nothing is left pending.
        assertEquals(Integer.valueOf(0), prefs().getInt("video_id"));
        player.destroy();

        // Left without Back (the app closed): the record is sent when Home opens next.
        player = Robolectric.buildActivity(VideoPlaybackActivity.class, intent).setup();
        waitFor("a save", () -> prefs().getInt("total_watch_duration") >= 5);
        player.pause().stop().destroy();
        activity.showHome();
        // This is the third record: it was saved while playing but only sent when Home opened.
        waitFor("the left record", () -> watched(3) != null);
        assertEquals(Integer.valueOf(0), prefs().getInt("video_id"));

        // Ids that are not numbers count as none; a video with none reports nothing.
        intent.putExtra("video_id", "abc").putExtra("video_series_id", "");
        player = Robolectric.buildActivity(VideoPlaybackActivity.class, intent).setup();
        player.get().onBackPressed();
        player.destroy();
        // Three in total is the seeded record plus the two sent above, so the player built with
        // the non-numeric ids added nothing.
        assertEquals(3, Backend.list("video_views").size());
    }

    @Test
    public void downloadPausesResumesStopsThenSavesOnceAndPlaysOffline() throws Exception {
        member(1);
        launchOnFeed("asha@example.com", "breathe123");
        click(homeCard("BREATH MASTERS", 0));
        View card = videoCard(1);
        View download = card.findViewById(R.id.downloadConstraint);
        // The stand-in holds the file back while the sheet pauses, resumes and stops the download.
        synchronized (Backend.class) {
            download.performClick();
            assertEquals(DownloadInfo.Status.WAIT, status("4"));
            assertTrue(card.findViewById(R.id.progressBar).isShown());
            sheet(download, R.id.btnPause);
            assertEquals(DownloadInfo.Status.PAUSED, status("4"));
            sheet(download, R.id.btnResume);
            assertEquals(DownloadInfo.Status.WAIT, status("4"));
            sheet(download, R.id.btnStop);
            // Stop removes the entry from Pump's list, so the status lookup gives null rather than
            // a stopped state.
            assertNull(status("4"));
            assertTrue(card.findViewById(R.id.imgDownload).isShown());
        }
        // Runs after the lock is released, so this time the download can complete.
        File saved = downloadOceanDepth();
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/media/videos/ocean-depth.mp4")), Files.readAllBytes(saved.toPath()));
        // Exactly one server record, even though the download was started, paused, resumed and
        // stopped before the completed run.
        assertEquals(1, Backend.log.stream().filter("POST /api/download_videos"::equals).count());
        JsonObject row = Backend.list("downloads").get(0).getAsJsonObject();
        assertEquals("series", row.get("section_type").getAsString());
        assertEquals(2, row.get("series_id").getAsInt());

        click(videoCard(1));
        Intent offline = played();
        assertEquals("true", offline.getStringExtra("offline"));
        // The app's static Constants.uri must point at the saved file for the offline play to use
        // it.
        assertEquals(saved.getPath(), Constants.uri.getPath());
        playsFromDisk(offline, saved);
    }

    @Test
    public void downloadsScreenPlaysTheSavedFileEachTimeAndDeletesIt() throws Exception {
        launchOnFeed("asha@example.com", "breathe123");
        click(homeCard("BREATH MASTERS", 0));
        File saved = downloadOceanDepth();
        // Started offline, the app opens the downloads, listed from the files.
        ((HostApp) activity.getApplication()).setNetwork(-1);
        controller.pause().stop().destroy();
        launch();
        waitFor("the file listed", () -> DownloadVideosFragment.FRAGMENT_NAME.equals(currentName()) && row(0) != null
                && "Ocean_Depth".equals(((TextView) row(0).findViewById(R.id.textVideoName)).getText().toString()));
        row(0).findViewById(R.id.cardVideView).performClick();
        playsFromDisk(played(), saved);

        ((HostApp) activity.getApplication()).setNetwork(NetworkCapabilities.TRANSPORT_WIFI);
        activity.showHome();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.btm_myflow);
        waitFor("the toolbar's downloads", () -> activity.findViewById(R.id.downloadsListShowText).isShown());
        activity.findViewById(R.id.downloadsListShowText).performClick();
        waitFor("the download listed", () -> DownloadVideosFragment.FRAGMENT_NAME.equals(currentName()) && row(0) != null
                && "Ocean Depth".equals(((TextView) row(0).findViewById(R.id.textVideoName)).getText().toString()));
        // Plays the same row twice to prove the file can be opened again after the first player is
        // destroyed.
        for (int i = 0; i < 2; i++) {
            row(0).findViewById(R.id.cardVideView).performClick();
            playsFromDisk(played(), saved);
        }
        row(0).findViewById(R.id.deleteConstraint).performClick();
        // Deleting flags the server's row with recently_deleted 1 instead of removing it, and also
        // removes the file on disk.
        waitFor("the server told", () -> Backend.list("downloads").get(0).getAsJsonObject().get("recently_deleted").getAsInt() == 1);
        assertFalse(saved.exists());
        waitFor("an empty list", () -> view(R.id.txtNoDataFound).isShown());
    }

    /** Downloads Ocean Depth from its card on the open series, which then reloads; returns the saved file. */
    private File downloadOceanDepth() {
        videoCard(1).findViewById(R.id.downloadConstraint).performClick();
        // The current adapter is kept so the reload can be detected by a change of adapter
        // instance.
        Object shown = ((RecyclerView) view(R.id.listRv)).getAdapter();
        File saved = new File(activity.getDataDir(), "BreathSource_Videos/Ocean_Depth.mp4");
        // The file must reach 2085 bytes in the final folder and no longer exist in the temp
        // folder, which shows it was moved rather than only written.
        waitFor("the file moved", () -> saved.length() == 2085 && !new File(activity.getDataDir(), "BreathSource_TempVideos/Ocean_Depth.mp4").exists());
        waitFor("the server told", () -> Backend.list("downloads").size() == 1);
        waitFor("the series reloaded", () -> ((RecyclerView) view(R.id.listRv)).getAdapter() != shown
                && !videoCard(1).findViewById(R.id.downloadConstraint).isShown());
        // Clears Pump's entry for download 4. Callers go on to read the saved file afterwards, so
        // they rely on the file surviving this call.
        Pump.deleteById("4");
        return saved;
    }

    private void playsFromDisk(Intent intent, File file) {
        ActivityController<VideoPlaybackActivity> player = Robolectric.buildActivity(VideoPlaybackActivity.class, intent).setup();
        VideoPlaybackActivity screen = player.get();
        // Only the path is compared, because the player's URI for a local file can differ from the
        // plain path in its scheme.
        assertEquals(file.getPath(), screen.exoPlayer.getCurrentMediaItem().localConfiguration.uri.getPath());
        // STATE_READY shows the local file was opened and buffered, not just handed to the player.
        waitFor("playing", () -> screen.exoPlayer.getPlaybackState() == Player.STATE_READY);
        player.pause().stop().destroy();
    }

    private void rotate(ActivityController<VideoPlaybackActivity> player, int orientation) {
        // Copies the current configuration so that only the orientation changes.
        Configuration config = new Configuration(player.get().getResources().getConfiguration());
        config.orientation = orientation;
        player.configurationChange(config);
    }

    /** Taps a button of the download sheet that a tap on a running download opens. */
    private void sheet(View download, int button) {
        download.performClick();
        // Idling after the tap lets the sheet's fragment be added before it is looked up by its
        // tag.
        idle();
        BottomSheetDownload sheet = (BottomSheetDownload) activity.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        assertNotNull(sheet);
        sheet.requireView().findViewById(button).performClick();
        // Idling again lets the button's effect on the download land before the caller checks its
        // status.
        idle();
    }

    private static DownloadInfo.Status status(String id) {
        // Linear search by id over Pump's list, returning null when no download has that id (after
        // stop, for example).
        for (DownloadInfo d : Pump.getAllDownloadList()) {
            if (d.getId().equals(id)) return d.getStatus();
        }
        return null;
    }

    /** The user's n-th watch record of video 3 (the seeded one is the first), or null. */
    private static JsonObject watched(int n) {
        for (JsonElement e : Backend.list("video_views")) {
            // n is decremented only on records of video 3, so with n = 2 the first matching record
            // brings n to 1 and the second returns. Records of other videos are skipped.
            if (e.getAsJsonObject().get("video_id").getAsInt() == 3 && --n == 0) return e.getAsJsonObject();
        }
        return null;
    }

    /** Row i of the current screen's list, or null while it is not there. */
    private View row(int i) {
        RecyclerView list = view(R.id.rvDownloadVideos);
        // The holder is null until the list has bound that position, so callers use this inside
        // waitFor.
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
        return h == null ? null : h.itemView;
    }

    /** Video card i of the open details screen, once its videos are shown. */
    private View videoCard(int i) {
        // Waits for three things: the details screen to be current, its list to exist, and
        // position i to be bound. Only then is reading the holder below non-null.
        waitFor("the videos", () -> DetailsScreen.FRAGMENT_NAME.equals(currentName()) && view(R.id.listRv) != null
                && ((RecyclerView) view(R.id.listRv)).findViewHolderForAdapterPosition(i) != null);
        return ((RecyclerView) view(R.id.listRv)).findViewHolderForAdapterPosition(i).itemView;
    }
}
