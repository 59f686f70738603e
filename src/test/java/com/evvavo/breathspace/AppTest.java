package com.evvavo.breathspace;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvavo.breathspace.fragmentmanager.manager.IFragment;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.MainActivity;
import com.evvavo.breathspace.view.VideoPlaybackActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the backend stand-in with fresh state, and MainActivity as its host starts it. */
@RunWith(AppTestRunner.class)
public abstract class AppTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startBackend() throws Exception {
        Backend.start();
        // The preferences helper keeps the first preferences it opened in statics: each test
        // starts on its own application's.
        for (String name : new String[]{"sharedPreferencesHelper", "sharedPreferencesHelpers"}) {
            Field f = SharedPreferencesHelper.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        // The picture loader keeps its caches in a static: each test fetches its pictures from the stand-in.
        Glide.tearDown();
        // An alert an earlier test left showing would keep the same alert from showing in this one.
        Field alert = Utils.class.getDeclaredField("alertDialog");
        alert.setAccessible(true);
        alert.set(null, null);
    }

    /** Ends the test's activity, so it leaves no EventBus subscriber or receiver behind. */
    @After
    public void stopActivity() {
        // Replies still on their way are delivered to this test's screens, not the next test's:
        // the stand-in has to be quiet for a moment.
        waitFor("replies", () -> Backend.inFlight.get() == 0 && System.nanoTime() - Backend.lastReply > 300_000_000L);
        if (controller != null) controller.pause().stop().destroy();
    }

    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** Starts the app logged out and logs in through Sign-up's login link and the login form; ends on Home. */
    protected MainActivity launchLoggedIn(String email, String password) {
        launch();
        waitFor("sign-up screen", () -> "signupFragment".equals(currentName()));
        activity.findViewById(R.id.tv_login).performClick();
        waitFor("login screen", () -> "loginfragment".equals(currentName()));
        ((TextView) activity.findViewById(R.id.email)).setText(email);
        ((TextView) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.login_button).performClick();
        waitFor("home", () -> "homeFragment".equals(currentName()));
        return activity;
    }

    /** Logs in and waits until the Home feed has loaded. */
    protected void launchOnFeed(String email, String password) {
        launchLoggedIn(email, password);
        waitFor("the feed", () -> ((RecyclerView) activity.findViewById(R.id.homeRv)).getAdapter().getItemCount() > 0);
    }

    /** Makes a seeded user an active member, as a bought subscription does: the stand-in seeds nobody paid. */
    protected static void member(int userId) {
        Backend.find("users", "id", userId).addProperty("account_status", "active");
    }

    /** Runs the main looper until the condition holds; the app's calls come back on it. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        waitFor(what, true, condition);
    }

    /** Waits until the condition holds; without runLooper, the app's replies wait on the main looper meanwhile. */
    protected static void waitFor(String what, boolean runLooper, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // One frame of the looper's clock, so that layout passes run too.
            if (runLooper) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected IFragment current() {
        return (IFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_home_fl_container);
    }

    protected String currentName() {
        IFragment f = current();
        return f == null ? null : f.getFragmentName();
    }

    /** A view of the current screen. */
    protected <T extends View> T view(int id) {
        return ((Fragment) current()).requireView().findViewById(id);
    }

    protected SharedPreferencesHelper prefs() {
        return SharedPreferencesHelper.getSharedPreference(activity);
    }

    /** Picks an item of the drawer menu. */
    protected void drawer(int item) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        idle();
    }

    /** Taps a card or row where its listener is. */
    protected static void click(View item) {
        View target = item;
        for (int id : new int[]{R.id.item_background, R.id.instructor_image}) {
            View v = item.findViewById(id);
            if (v != null && v.hasOnClickListeners()) target = v;
        }
        target.performClick();
        idle();
    }

    /** Waits until the list has that many rows shown. */
    protected RecyclerView rows(int id, int count) {
        waitFor(count + " rows", () -> activity.findViewById(id) != null && ((RecyclerView) activity.findViewById(id)).getChildCount() == count);
        return activity.findViewById(id);
    }

    /** The message of the app's alert on screen, or null. */
    protected static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.alert_message);
        return message == null ? null : message.getText().toString();
    }

    /** Presses the alert's main button and gives its message. */
    protected static String closeAlert() {
        String message = alert();
        assertNotNull("no alert shown", message);
        ShadowDialog.getLatestDialog().findViewById(R.id.cta_ok).performClick();
        idle();
        return message;
    }

    /** The last intent that started the player. */
    protected Intent played() {
        Intent i;
        while ((i = shadowOf(activity).getNextStartedActivity()) != null) {
            if (VideoPlaybackActivity.class.getName().equals(i.getComponent() == null ? null : i.getComponent().getClassName())) return i;
        }
        throw new AssertionError("no video started");
    }

    /** Item p of the Home feed, scrolled to the top. */
    protected View homeItem(int p) {
        RecyclerView feed = activity.findViewById(R.id.homeRv);
        ((LinearLayoutManager) feed.getLayoutManager()).scrollToPositionWithOffset(p, 0);
        idle();
        return feed.findViewHolderForAdapterPosition(p).itemView;
    }

    /** The position of a Home section's header in the feed. */
    protected int homeSection(String title) {
        RecyclerView feed = activity.findViewById(R.id.homeRv);
        for (int p = 0; p < feed.getAdapter().getItemCount(); p++) {
            TextView t = homeItem(p).findViewById(R.id.headerTitle);
            if (t != null && t.getText().toString().equals(title)) return p;
        }
        throw new AssertionError("no section " + title);
    }

    /** Card i of a Home section's carousel. */
    protected View homeCard(String section, int i) {
        RecyclerView carousel = (RecyclerView) homeItem(homeSection(section) + 1);
        carousel.scrollToPosition(i);
        idle();
        return carousel.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The text of every shown TextView under the view, one per line. */
    public static String visibleText(View view) {
        StringBuilder sb = new StringBuilder();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(visibleText(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }
}
