/*
 * Drives instructor and member flows through the logged-in activity under Robolectric and checks
 * both the screens and the Backend's request log and tables. Most tests log in with
 * launchLoggedIn, navigate with drawer or by tapping visible text, and use waitFor on asynchronous
 * loads before asserting. The helpers find a view by its exact text in visible subtrees, climb to
 * the clickable card that holds it, and answer the file picker through the shadow ContentResolver
 * while recording which thread reads the picked file. The upload test relies on the form checking
 * its fields in a fixed order, with each missing field raising its own alert.
 */
package com.evvavo.breathspace.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evvavo.breathspace.AppTest;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.HomeScreenData;
import com.evvavo.breathspace.utils.like.LikeButton;
import com.evvavo.breathspace.utils.videoUploadProgress.CountingFileRequestBody;
import com.evvavo.breathspace.utils.videoUploadProgress.UploadCallbacks;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import okhttp3.MediaType;
import okio.Buffer;

/** Instructor content: sections, categories and videos; uploads; Overview and My Content. */
public class InstructorJobsTest extends AppTest {

    @Test
    public void myContentOpensSectionCategoryAndPlaysVideosOnlineAndDownloaded() throws Exception {
        member(2);
        launchLoggedIn("ravi@example.com", "teach123");
        // A one-byte file at this path under the app's data directory is enough for Long Exhale to
        // open offline later, while Box Breathing has no file and plays online.
        File saved = new File(activity.getDataDir(), "BreathSource_Videos/Long_Exhale.mp4");
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), new byte[]{1});
        drawer(R.id.nav_my_content);
        tap("Breath Fixes + Techniques");
        tap("Calm Down");
        // Waiting on a title rather than sleeping covers the section and category requests
        // finishing in any order.
        waitFor("videos", () -> find(activity.getWindow().getDecorView(), "Long Exhale") != null);
        // The path carries the section id and the category id, then the logged-in instructor's id
        // as a query parameter.
        assertTrue(Backend.log.contains("GET /api/instructor/all/video/1/1?instructor_id=2"));

        // The download control sits inside the card, so clicking it must fetch the file without
        // starting playback.
        card("Box Breathing").findViewById(R.id.downloadConstraint).performClick();
        waitFor("download", () -> Backend.log.contains("GET /fullchunk/box_breathing.mp4"));
        tap("Box Breathing");
        // A video with no local file plays from its streaming URL.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals("/videos/box_breathing.m3u8", play.getStringExtra("videoUrl"));
        tap("Long Exhale");
        Intent offline = shadowOf(activity).getNextStartedActivity();
        assertEquals("true", offline.getStringExtra("offline"));
        // The offline intent keys an extra by the file's own path, with that same path as the
        // value, so the test reads it back with the path as the key.
        assertEquals(saved.getPath(), offline.getStringExtra(saved.getPath()));
        // Building and then destroying the playback activity with this intent checks that it can
        // start from and release a local file, and the next tap shows that the file is still
        // treated as downloaded.
        Robolectric.buildActivity(VideoPlaybackActivity.class, offline).setup().destroy();
        tap("Long Exhale");
        assertEquals("true", shadowOf(activity).getNextStartedActivity().getStringExtra("offline"));
    }

    @Test
    public void inactiveMemberSeesLockedVideosOnAnInstructorProfile() throws Exception {
        launchLoggedIn("asha@example.com", "breathe123");
        HomeScreenData ravi = new HomeScreenData();
        ravi.setId(2);
        ravi.setUsername("Ravi Teacher");
        activity.showInstructorProfileScreen(ravi);
        waitFor("profile", () -> activity.findViewById(R.id.tabLayout) != null);
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        tap("Breath Fixes + Techniques");
        tap("Calm Down");
        waitFor("videos", () -> find(activity.getWindow().getDecorView(), "Long Exhale") != null);

        View box = card("Box Breathing");
        View free = card("Long Exhale");
        // The paid video shows the subscribe overlay to an inactive member; the free one does not.
        assertEquals(View.VISIBLE, box.findViewById(R.id.SubscribeTxtConstraint).getVisibility());
        assertEquals(View.GONE, free.findViewById(R.id.SubscribeTxtConstraint).getVisibility());
        free.findViewById(R.id.likeBtn).performClick();
        waitFor("like", () -> Backend.log.contains("POST /api/userAddRemoveFavVideo"));
        // Earlier starts are cleared so that a null from getNextStartedActivity below can only
        // mean that the locked video opened nothing.
        shadowOf(activity).clearNextStartedActivities();
        box.performClick();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The bottom sheet is added with an empty tag, so it is found by "".
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("") instanceof SubscriptionBottomSheet);

        // Left and opened again, the list shows each video's own like.
        ((SubscriptionBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("")).dismiss();
        activity.onBackPressed();
        tap("Calm Down");
        waitFor("videos again", () -> find(activity.getWindow().getDecorView(), "Long Exhale") != null);
        // LikeButton keeps its state in a private field, so reflection reads it.
        Field liked = LikeButton.class.getDeclaredField("isChecked");
        liked.setAccessible(true);
        // The like sent above has to survive leaving the list and loading it again, while the
        // video that was not liked stays unchecked.
        assertTrue(liked.getBoolean(card("Long Exhale").findViewById(R.id.likeBtn)));
        assertFalse(liked.getBoolean(card("Box Breathing").findViewById(R.id.likeBtn)));
    }

    @Test
    public void uploadChecksEachFieldThenStoresTheVideoInItsSection() {
        launchLoggedIn("ravi@example.com", "teach123");
        // Camera and media-location permissions are granted up front so that the pickers open
        // without a permission prompt.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_MEDIA_LOCATION);
        drawer(R.id.nav_upload);
        AutoCompleteTextView category = activity.findViewById(R.id.categoryPicker);
        waitFor("categories", () -> category.getAdapter().getCount() == 3);
        assertEquals(1, ((AutoCompleteTextView) activity.findViewById(R.id.playlistPicker)).getAdapter().getCount());
        // Only one request for the category list is allowed, even though both pickers are filled.
        assertEquals(1, Backend.log.stream().filter("GET /api/video_catlist"::equals).count());

        // Each upload call taps Upload with the form still incomplete and expects the message for
        // the next missing field: first the video, then the thumbnail, category, description and
        // title.
        upload(activity.getString(R.string.pick_video_file));
        pick(R.id.select_a_video_btn, "content://gallery/video/7", "breath.mp4", new byte[5000]);
        // The video is copied off the main thread.
        waitFor("the copied video", () -> ((VideoUploadFragment) current()).videoFile != null);
        // The copy must read the stream on a worker thread; reader was set by the input-stream
        // supplier installed in pick.
        assertNotSame(Looper.getMainLooper().getThread(), reader);
        upload(activity.getString(R.string.pick_thumbnail));
        pick(R.id.thumbnailView, "content://gallery/image/8", "thumb.png", new byte[300]);
        upload(activity.getString(R.string.pick_video_category));
        // Choosing position 2 is what later stores category_id 3 on the new video.
        category.getOnItemClickListener().onItemClick(null, null, 2, 2);
        upload(activity.getString(R.string.enter_description));
        ((EditText) activity.findViewById(R.id.descriptionEt)).setText("Slow breaths before bed");
        upload(activity.getString(R.string.enter_video_title));
        ((EditText) activity.findViewById(R.id.titleEt)).setText("Night Wind Down");
        activity.findViewById(R.id.uploadVideo).performClick();
        waitFor("upload", () -> Backend.find("instructor_videos", "title", "Night Wind Down") != null);
        // By the time the row exists, no ProgressDialog may still be showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        assertEquals("Video uploaded successfully.", closeAlert());
        assertEquals(3, Backend.find("instructor_videos", "title", "Night Wind Down").get("category_id").getAsInt());
        // The stored size matches the 5000 bytes given to the picker, which shows the whole stream
        // was copied.
        assertEquals(5000, Backend.find("instructor_videos", "title", "Night Wind Down").get("size").getAsInt());

        drawer(R.id.nav_my_content);
        tap("Breath Fixes + Techniques");
        // The new category is found under the section only after the upload has finished.
        waitFor("new category", () -> find(activity.getWindow().getDecorView(), "Sleep Well") != null);
    }

    @Test
    public void uploadBodyReportsProgressUpTo100WithItsContentType() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), new byte[5000]);
        List<Integer> seen = new ArrayList<>();
        CountingFileRequestBody body = new CountingFileRequestBody(video, MediaType.parse("multipart/form-data"), new UploadCallbacks() {
            public void onProgressUpdate(int percentage) {
                seen.add(percentage);
            }

            public void onError() {
            }

            public void onFinish() {
            }
        });
        // Writing into an okio Buffer drives every progress callback synchronously, and idle then
        // flushes anything posted to the main looper.
        body.writeTo(new Buffer());
        idle();
        // For a 5000-byte file, truncated percentages of 2048, 4096 and 5000 bytes give 40, 81 and
        // 100.
        assertEquals(List.of(40, 81, 100), seen);
        assertEquals("multipart/form-data", String.valueOf(body.contentType()));
    }

    @Test
    public void overviewShowsOwnSectionsAndLiveTabAndHomeFollowsMyContent() {
        launchLoggedIn("ravi@example.com", "teach123");
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.btm_overview);
        waitFor("overview", () -> OverViewFragment.FRAGMENT_NAME.equals(currentName()));
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Tab 1 of Overview lists the instructor's own sections and tab 2 loads their live
        // classes.
        tabs.getTabAt(1).select();
        waitFor("sections", () -> find(activity.getWindow().getDecorView(), "Breath Series") != null);
        assertTrue(Backend.log.contains("GET /api/instructor/video/section?instructor_id=2"));
        tabs.getTabAt(2).select();
        waitFor("live tab", () -> Backend.log.contains("GET /api/getMyLiveClassDetails"));

        drawer(R.id.nav_my_content);
        waitFor("my content", () -> MyContentFragment.FRAGMENT_NAME.equals(currentName())
                && find(activity.getWindow().getDecorView(), "Breath Series") != null);
        // Going home after My Content checks that the back stack can still reach HomeFragment.
        activity.showHome();
        waitFor("home", () -> HomeFragment.FRAGMENT_NAME.equals(currentName()));
    }

    @Test
    public void instructorWithoutVideosSeesNoData() {
        // Reassigning every video to instructor 9 before login leaves the logged-in instructor
        // with none.
        Backend.list("instructor_videos").forEach(v -> v.getAsJsonObject().addProperty("instructor_id", 9));
        launchLoggedIn("ravi@example.com", "teach123");
        drawer(R.id.nav_my_content);
        waitFor("no data", () -> activity.findViewById(R.id.txtNoData) != null && activity.findViewById(R.id.txtNoData).isShown());
        // With no videos the list must stay empty rather than show leftover rows.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_videoList)).getChildCount());
    }

    /** Waits for a shown text and clicks it, or its nearest clickable parent. */
    private void tap(String text) {
        waitFor(text, () -> find(activity.getWindow().getDecorView(), text) != null);
        card(text).performClick();
        idle();
    }

    /**
     * Climbs from the matching text view to the first ancestor that has a click listener, which is
     * the card for that item.
     */
    private View card(String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, in
     * child order; only ViewGroups that are VISIBLE are searched, so text inside hidden or gone
     * containers is skipped.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps Upload and checks the message it shows. */
    private void upload(String message) {
        activity.findViewById(R.id.uploadVideo).performClick();
        idle();
        // closeAlert returns the text of the alert it dismisses.
        assertEquals(message, closeAlert());
    }

    /** The thread that last read a picked file. */
    private volatile Thread reader;

    /** Opens the picker from the view, chooses Gallery and answers the gallery's intent with a file. */
    private void pick(int view, String uri, String name, byte[] content) {
        Uri picked = Uri.parse(uri);
        // The cursor answers every column lookup with index 0 and every string with the file name,
        // so any query the picker makes for a display name returns that name.
        shadowOf(activity.getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override
            public int getColumnIndex(String column) {
                return 0;
            }

            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public String getString(int column) {
                return name;
            }

            @Override
            public void close() {
            }
        });
        // Each open of the URI records the calling thread and returns a fresh stream over the same
        // bytes.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picked, () -> {
            reader = Thread.currentThread();
            return new ByteArrayInputStream(content);
        });
        activity.findViewById(view).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Replying RESULT_OK with the URI as data finishes the pick as the gallery would.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
    }
}
