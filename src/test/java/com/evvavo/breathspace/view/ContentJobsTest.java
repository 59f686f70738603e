/*
 * Exercises the content screens reached from Home: the feed, "see more" lists, series, program,
 * retreat and instructor screens, favourites, likes and My Flow. Each test taps views and then
 * checks visible text, the screen name, started intents, and the Backend's tables and request log.
 * Every test starts through launchOnFeed, and several return to the feed with toHome. The helpers
 * screen, waitText, waitScreen and row flatten the view tree to text, or bring a list row into
 * view after letting queued work run. Request counts are read from Backend.log while holding its
 * lock.
 */
package com.evvavo.breathspace.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvavo.breathspace.AppTest;
import com.evvavo.breathspace.HostApp;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.utils.Constants;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** Home and browsing: the feed, "see more", details screens, favourites, likes and My Flow, against the stand-in. */
public class ContentJobsTest extends AppTest {

    /**
     * The section titles must match the server's order exactly. After that come a card's picture,
     * a recently watched card playing its video, the live class card opening the booking web view,
     * and a pull to refresh that reloads the homepage once.
     */
    @Test
    public void homeFeedFollowsTheServerOrderAndItsCardsOpen() throws Exception {
        launchOnFeed("asha@example.com", "breathe123");
        // The double space in the fixes title is part of its text, so the list is compared
        // character for character.
        assertEquals(Arrays.asList("START HERE", "BREATH MASTERS", "BREATH  FIXES + TECHNIQUES", "BREATH MINUTES", "BREATH MULTIVERSE",
                "PERFORMANCE", "WELLNESS", "BOOK A LIVE CLASS", "RETREATS & TEACHER TRAINING", "RECENTLY WATCHED", "INSTRUCTORS"), homeSections());
        ImageView picture = homeCard("BREATH  FIXES + TECHNIQUES", 0).findViewById(R.id.videoImg);
        // The served picture is the card's background, shown with nothing drawn over it.
        waitFor("the technique card to show its own image", () -> picture.isShown() && picture.getBackground() instanceof BitmapDrawable);
        assertNull(picture.getDrawable());
        assertTrue(Backend.log.contains("GET /images/sleep.png"));

        click(homeCard("RECENTLY WATCHED", 0));
        assertEquals("/videos/ocean-wave.mp4", played().getStringExtra("videoUrl"));
        click(homeCard("BOOK A LIVE CLASS", 0));
        waitScreen(BookLiveClassWebViewFragment.FRAGMENT_NAME);

        toHome();
        // The count is taken before the refresh, so exactly one more homepage request must follow.
        long loads = count("GET /api/v3/getHomepageDetailsUser");
        // SwipeRefreshLayout keeps its listener in a private field, so reflection reads mListener
        // and calls it as a pull would.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(activity.findViewById(R.id.swipe_layout))).onRefresh();
        waitFor("a reload", () -> count("GET /api/v3/getHomepageDetailsUser") == loads + 1);
    }

    /**
     * A content_payments row for program 2 is added before login. The second session card must
     * then show "Paid" with no price, while program 1 from "see more" shows $49 and its pay button
     * opens PaymentFragment with that amount and program id.
     */
    @Test
    public void instructorHomeShowsTheirLiveClassAndProgramsPricedOrPaid() {
        Backend.list("content_payments").add(JsonParser.parseString("{\"kind\": \"program\", \"user_id\": 2, \"program_id\": 2}"));
        launchOnFeed("ravi@example.com", "teach123");
        List<String> sections = homeSections();
        assertTrue(sections.contains("BREATH SESSIONS"));
        assertFalse(sections.contains("INSTRUCTORS"));
        waitFor("the session card to load its own image", () -> Backend.log.contains("GET /images/breath-reset.png"));

        click(homeCard("BREATH SESSIONS", 1));
        waitText("Paid");
        assertFalse(screen().contains("$15"));
        // Row 0 of the paid program's list plays its video without any payment step.
        click(row(R.id.listRv, 0));
        assertEquals("/videos/sunrise-ritual.mp4", played().getStringExtra("videoUrl"));
        toHome();

        ((RecyclerView) activity.findViewById(R.id.homeRv)).scrollToPosition(0);
        idle();
        assertTrue(screen().contains("Pranayama Basics"));
        activity.findViewById(R.id.enter_live_class).performClick();
        waitFor("my booked classes", () -> current() instanceof LiveClassFragment);
        toHome();

        homeItem(homeSection("BREATH SESSIONS")).findViewById(R.id.header_seemore).performClick();
        // The programs list loads its rows from a reply, so the test waits until a second row
        // exists before tapping row 0.
        waitFor("programs", () -> row(R.id.listRv, 1) != null);
        click(row(R.id.listRv, 0));
        waitText("$49");
        assertTrue(screen().contains("21 Day Breath Reset"));
        activity.findViewById(R.id.payBtn).performClick();
        waitScreen(PaymentFragment.FRAGMENT_NAME);
        // PaymentFragment's static amount and details hold what the pay button passed: 49 and
        // program id 1.
        assertEquals(49f, PaymentFragment.amount, 0f);
        assertEquals(Integer.valueOf(1), PaymentFragment.stripeDetails.getProgramId());
    }

    /**
     * "See more" on BREATH MASTERS lists series, and row 1 opens with its own title and
     * description, with play starting its intro. The instructors list opens a profile named in
     * pageName. With the wellness series removed, WELLNESS's list shows no_data_found.
     */
    @Test
    public void seeMoreListsOpenTheTappedItemWithItsTitle() {
        launchOnFeed("asha@example.com", "breathe123");
        homeItem(homeSection("BREATH MASTERS")).findViewById(R.id.header_seemore).performClick();
        waitText("Box Breathing Mastery");
        click(row(R.id.listRv, 1));
        waitText("Four counts in, hold, out, hold.");
        assertTrue(screen().contains("Box Breathing Mastery"));
        activity.findViewById(R.id.playBtn).performClick();
        // Robolectric records started activities without launching them, so the recorded intent is
        // replayed into a VideoPlaybackActivity built here.
        ActivityController<VideoPlaybackActivity> intro = Robolectric.buildActivity(VideoPlaybackActivity.class, played()).setup();
        waitFor("the series intro playing", () -> intro.get().exoPlayer.isPlaying());
        assertTrue(Backend.log.contains("GET /videos/box-intro.mp4"));
        // That activity sits outside the test's controller, so it is taken down by hand.
        intro.pause().stop().destroy();

        drawer(R.id.nav_instructors);
        waitText("Mira Guide");
        click(row(R.id.listRv, 1));
        waitScreen(InstructorProfileScreen.FRAGMENT_NAME);
        waitText("Pranayama teacher");
        assertEquals("Mira Guide", ((TextView) view(R.id.pageName)).getText().toString());

        toHome();
        // Removing the wellness series from the Backend before the tap leaves that list with
        // nothing to show.
        Backend.list("series").remove(Backend.find("series", "menu_slug", "wellness"));
        homeItem(homeSection("WELLNESS")).findViewById(R.id.header_seemore).performClick();
        waitFor("no data", () -> screen().contains(activity.getString(R.string.no_data_found)));
    }

    /**
     * The first-visit subscription sheet is dismissed before anything else. In the START HERE
     * series, row 0 is free and open while row 1 shows the subscribe overlay, and tapping it
     * raises the sheet. A retreat card raises the sheet too, without leaving Home.
     */
    @Test
    public void seriesLocksPaidVideosForAnInactiveUser() {
        launchOnFeed("neil@example.com", "newbie123");
        waitFor("the first-visit subscription sheet", () -> sheet() != null);
        sheet().dismiss();
        idle();
        click(homeCard("START HERE", 0));
        waitText("Seven short lessons to start breathing well.");
        assertTrue("duration", screen().contains("00:04:00"));
        assertTrue("programs tab", activity.findViewById(R.id.buttonsLayout).isShown());
        assertFalse("free video unlocked", row(R.id.listRv, 0).findViewById(R.id.SubscribeTxtConstraint).isShown());
        View locked = row(R.id.listRv, 1);
        assertTrue("paid video locked", locked.findViewById(R.id.SubscribeTxtConstraint).isShown());
        click(locked);
        waitFor("the subscription sheet", () -> sheet() != null);
        sheet().dismiss();

        toHome();
        click(homeCard("RETREATS & TEACHER TRAINING", 0));
        waitFor("the subscription sheet", () -> sheet() != null);
        assertEquals(HomeFragment.FRAGMENT_NAME, currentName());
    }

    /**
     * The technique card opens its category, fetched once with cat_id=1. The program tab shows
     * exactly one tile, which opens ProgramFragment. Clicking flat position 1 of its expandable
     * list, with the view at child 1, must start the sleep-countdown video.
     */
    @Test
    public void techniqueOpensItsProgramWithSections() {
        member(1);
        launchOnFeed("asha@example.com", "breathe123");
        click(homeCard("BREATH  FIXES + TECHNIQUES", 0));
        waitText("00:08:00");
        assertTrue(screen().contains("Techniques to fall asleep."));
        // Exactly one request means opening the screen did not fetch the category twice.
        assertEquals(1, count("GET /api/getAllInstructorVideoByCategory?cat_id=1"));

        activity.findViewById(R.id.btnProgram).performClick();
        waitFor("program tiles", () -> ((RecyclerView) view(R.id.listRv)).getAdapter().getItemCount() == 1 && row(R.id.listRv, 0) != null);
        click(row(R.id.listRv, 0));
        waitScreen(ProgramFragment.FRAGMENT_NAME);
        assertTrue(screen().contains("Wind down every night for a week."));
        assertTrue(screen().contains("Night 2"));
        ExpandableListView sections = activity.findViewById(R.id.expandableListView);
        sections.performItemClick(sections.getChildAt(1), 1, 0);
        assertEquals("/videos/sleep-countdown.mp4", played().getStringExtra("videoUrl"));
    }

    /**
     * The retreat screen names its instructor, opens its more-info link as a started intent, and
     * plays its own video.
     */
    @Test
    public void retreatShowsItsInstructorPlaysAndOpensItsLink() {
        member(1);
        launchOnFeed("asha@example.com", "breathe123");
        click(homeCard("RETREATS & TEACHER TRAINING", 0));
        waitText("Seven days of breathwork by the sea.");
        assertTrue(screen().contains("Ravi Teacher"));
        activity.findViewById(R.id.moreInfoConstraint).performClick();
        assertEquals("https://retreats.example/bali", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.playBtn).performClick();
        assertEquals("/videos/bali-retreat.mp4", played().getStringExtra("videoUrl"));
    }

    /**
     * The first BREATH MASTERS heart must unfavourite series 2, so that series is a favourite of
     * user 1 at the start. The instructor profile's heart toggles instructor 2 on and off.
     * Offline, either heart shows the connection error and leaves favourites untouched.
     */
    @Test
    public void instructorProfileAndSeriesHeartsToggleFavourites() {
        launchOnFeed("asha@example.com", "breathe123");
        homeCard("BREATH MASTERS", 0).findViewById(R.id.likeBtn).performClick();
        waitFor("series 2 unfavourited", () -> favourite("series_id", 2) == null);
        failsOffline(homeCard("BREATH MASTERS", 1).findViewById(R.id.likeBtn));

        click(homeCard("INSTRUCTORS", 0));
        waitText("Breathwork instructor");
        assertEquals(1, count("GET /api/getInstructorDetails?instructor_id=2"));
        assertTrue(screen().contains("Profile"));
        assertTrue(screen().contains("Book a Class"));
        activity.findViewById(R.id.likeBtn).performClick();
        waitFor("instructor 2 favourited", () -> favourite("instructor_id", 2) != null);
        activity.findViewById(R.id.likeBtn).performClick();
        waitFor("instructor 2 unfavourited", () -> favourite("instructor_id", 2) == null);

        failsOffline(activity.findViewById(R.id.likeBtn));
    }

    /** A heart tapped offline shows the connection error, and the state stays. */
    private void failsOffline(View heart) {
        int favourites = Backend.list("favourites").size();
        ((HostApp) activity.getApplication()).setNetwork(-1);
        heart.performClick();
        // The error dialog is found by its visible text, since a dialog from earlier can still be
        // the latest one for a moment.
        waitFor("the error", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(activity.getString(R.string.internet_issue)));
        ShadowDialog.getLatestDialog().dismiss();
        ((HostApp) activity.getApplication()).setNetwork(NetworkCapabilities.TRANSPORT_WIFI);
        assertEquals(favourites, Backend.list("favourites").size());
    }

    /**
     * The technique category is opened first. The like sent later from a video of series 3 must
     * still carry series_id 3 and no category_id.
     */
    @Test
    public void videoLikeCarriesTheVideosOwnSeries() {
        member(1);
        launchOnFeed("asha@example.com", "breathe123");
        click(homeCard("BREATH  FIXES + TECHNIQUES", 0));
        waitText("00:08:00");
        toHome();
        homeItem(homeSection("BREATH MASTERS")).findViewById(R.id.header_seemore).performClick();
        waitText("Box Breathing Mastery");
        click(row(R.id.listRv, 1));
        waitText("00:06:00");
        View video = row(R.id.listRv, 0);
        // The download control must show on this series video row.
        assertTrue(video.findViewById(R.id.downloadConstraint).isShown());
        video.findViewById(R.id.likeBtn).performClick();
        waitFor("the like", () -> Backend.find("video_likes", "video_id", 5) != null);
        assertEquals(3, Backend.find("video_likes", "video_id", 5).get("series_id").getAsInt());
        assertFalse(Backend.find("video_likes", "video_id", 5).has("category_id"));
    }

    /**
     * My Flow lists two favourite series, then instructors on tab 3 and series again on tab 1.
     * Unhearting row 0 reloads the list, for 2 getUserFavList calls, and shows the empty text. A
     * refresh followed at once by a tab change must still make a third call. The invite button
     * opens a share chooser.
     */
    @Test
    public void myFlowListsFavouritesAndUnfavouritingReloads() throws Exception {
        launchOnFeed("asha@example.com", "breathe123");
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.btm_myflow);
        waitText("Breath Masters");
        assertEquals(2, ((RecyclerView) view(R.id.videosFavRv)).getAdapter().getItemCount());
        // Both the instructors adapter and the single favourite-products request are awaited
        // before the tabs are switched.
        waitFor("the favourites", () -> ((RecyclerView) view(R.id.InstructorRv)).getAdapter() != null && count("GET /api/getFavouriteProducts") == 1);
        tab(3);
        assertTrue(screen().contains("Mira Guide"));
        tab(1);
        assertTrue(screen().contains("Ocean Breath"));
        row(R.id.seriesRv, 0).findViewById(R.id.likeLayout).performClick();
        waitFor("a reload", () -> count("GET /api/getUserFavList") == 2);
        assertNull(favourite("series_id", 2));
        waitFor("no series", () -> view(R.id.txtNoDataSeries).isShown());
        // A refresh empties the favourites list; another tab is picked before the reply comes.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(activity.findViewById(R.id.swipe_layout))).onRefresh();
        tab(3);
        waitFor("the reload", () -> count("GET /api/getUserFavList") == 3);

        activity.findViewById(R.id.invite_share_btn).performClick();
        // getNextStartedActivity removes each intent it returns, so any non-chooser intents
        // started meanwhile are dropped while waiting.
        waitFor("the share chooser", () -> {
            Intent i = shadowOf(activity).getNextStartedActivity();
            return i != null && Intent.ACTION_CHOOSER.equals(i.getAction());
        });
    }

    /**
     * The first favourite series' button opens its video list, fetched as getUserFavVideoList/2.
     * Row 0 plays its video. Unhearting it deletes video 3's like and leaves the list empty.
     */
    @Test
    public void favouriteVideosPlayAndUnheartRemovesThem() {
        launchOnFeed("asha@example.com", "breathe123");
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.btm_myflow);
        waitText("Breath Masters");
        ((RecyclerView) view(R.id.videosFavRv)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnData).performClick();
        waitText("00:12:00");
        assertTrue(Backend.log.contains("GET /api/getUserFavVideoList/2"));
        click(row(R.id.rv_videoCategoryList, 0));
        assertEquals("/videos/ocean-wave.mp4", played().getStringExtra("videoUrl"));
        row(R.id.rv_videoCategoryList, 0).findViewById(R.id.likeBtn).performClick();
        waitFor("the unlike", () -> Backend.find("video_likes", "video_id", 3) == null);
        assertEquals(0, ((RecyclerView) view(R.id.rv_videoCategoryList)).getAdapter().getItemCount());
        assertTrue(Backend.log.contains("POST /api/userAddRemoveFavVideo"));
    }

    /**
     * A 16-byte file is placed where a downloaded video with that title is expected. Tapping the
     * row then plays it offline, with Constants.uri pointing at the file.
     */
    @Test
    public void aDownloadedFavouritePlaysFromDiskEachTime() throws Exception {
        launchOnFeed("asha@example.com", "breathe123");
        File saved = new File(activity.getDataDir(), "BreathSource_Videos/Ocean_Wave.mp4");
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), new byte[16]);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.btm_myflow);
        waitText("Breath Masters");
        ((RecyclerView) view(R.id.videosFavRv)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnData).performClick();
        waitText("00:12:00");
        // The title "Ocean Wave" was saved as Ocean_Wave.mp4; back from the player, it plays again.
        for (int i = 0; i < 2; i++) {
            click(row(R.id.rv_videoCategoryList, 0));
            assertEquals("true", played().getStringExtra("offline"));
            assertEquals(saved.getPath(), Constants.uri.getPath());
            // pause and resume come between taps, as on coming back from the player, and the
            // second tap must still choose the file on disk.
            controller.pause().resume();
        }
    }

    private String screen() {
        // All visible text under the window's decor view, so dialogs in other windows are not
        // included.
        return visibleText(activity.getWindow().getDecorView());
    }

    private void waitText(String text) {
        waitFor("\"" + text + "\" on screen", () -> screen().contains(text));
    }

    private void waitScreen(String name) {
        waitFor(name, () -> name.equals(currentName()));
    }

    /**
     * Waits until the feed has items, not only until Home is current, so card lookups right after
     * never meet an empty adapter.
     */
    private void toHome() {
        activity.showHome();
        waitFor("the feed", () -> HomeFragment.FRAGMENT_NAME.equals(currentName()) && ((RecyclerView) view(R.id.homeRv)).getAdapter().getItemCount() > 0);
    }

    private void tab(int i) {
        com.google.android.material.tabs.TabLayout tabs = view(R.id.tabLayout);
        tabs.selectTab(tabs.getTabAt(i));
        // idle() lets the selected tab's content swap in before the caller reads the screen.
        idle();
    }

    /** Row i of a list of the current screen, brought into view. */
    private View row(int list, int i) {
        RecyclerView rv = view(list);
        rv.scrollToPosition(i);
        idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        return h == null ? null : h.itemView;
    }

    private long count(String request) {
        // The stream runs while holding Backend.log's monitor, so appends that lock the same list
        // cannot interleave with the count.
        synchronized (Backend.log) {
            return Backend.log.stream().filter(request::equals).count();
        }
    }

    /**
     * Looks only at user 1's rows, and skips rows without the key, so series 2 never matches an
     * instructor lookup for id 2.
     */
    private static com.google.gson.JsonObject favourite(String key, int id) {
        for (com.google.gson.JsonElement e : Backend.list("favourites")) {
            com.google.gson.JsonObject f = e.getAsJsonObject();
            if (f.get("user_id").getAsInt() == 1 && f.has(key) && f.get(key).getAsInt() == id) return f;
        }
        return null;
    }

    private SubscriptionBottomSheet sheet() {
        // Only a sheet still added counts, so after dismiss() the lookup returns null once the
        // removal has run.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SubscriptionBottomSheet && f.isAdded()) return (SubscriptionBottomSheet) f;
        }
        return null;
    }

    /** The Home feed's section titles, top to bottom. */
    private List<String> homeSections() {
        List<String> titles = new ArrayList<>();
        RecyclerView feed = activity.findViewById(R.id.homeRv);
        // Every adapter position is read through homeItem. Items with no headerTitle view add no
        // title, so the list holds section headers only.
        for (int p = 0; p < feed.getAdapter().getItemCount(); p++) {
            TextView t = homeItem(p).findViewById(R.id.headerTitle);
            if (t != null) titles.add(t.getText().toString());
        }
        return titles;
    }
}
