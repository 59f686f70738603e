/*
 * Drives account and app-shell flows through MainActivity as a user would: typing into fields,
 * clicking views, delivering dynamic links and notification intents, then checking the current
 * screen name, dialogs, toasts, stored preferences and the Backend's tables and request log. Every
 * test launches MainActivity through the AppTest helpers. Before or during the flow, each test
 * shapes whatever state it needs, such as a restricted user row, a removed session or no network
 * through HostApp.setNetwork. The private helpers at the end pair each click, link or notification
 * tap with idle(), so an assertion sees the work that step queued.
 */
package com.evvavo.breathspace.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.evvavo.breathspace.AppTest;
import com.evvavo.breathspace.HostApp;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.fcm.FirebaseMessagingServices;
import com.evvavo.breathspace.model.UserProfileModel;
import com.evvavo.breathspace.service.downloadservice.Pump;
import com.evvavo.breathspace.service.downloadservice.core.DownloadInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import backend.Backend;

/** The account and app-shell jobs, from the user's tap through MainActivity to the stand-in's state. */
public class AccountJobsTest extends AppTest {
    /**
     * Email of the account whose Backend row has id 1: logging in with it and the password
     * "breathe123" is what the settings, delete and magic-link checks on user 1 rely on.
     */
    private static final String ASHA = "asha@example.com";

    /**
     * Sign-up checks its fields in a fixed order: a missing username first, then a malformed
     * email, then the terms box. The signup POST goes out only after all three pass, and it must
     * carry the referral id from a link that came before any typing.
     */
    @Test
    public void signUpChecksItsFieldsAndSendsTheReferral() {
        launch();
        waitFor("sign-up", () -> SignUpFragment.FRAGMENT_NAME.equals(currentName()));
        dynamicLink("https://app-one.example/stg-referral_id?id=2");
        type(R.id.edt_email, "lena@example.com");
        type(R.id.edt_password, "secret12");
        click(R.id.btn_signup);
        // Email and password are set but the username is not, and the alert names the username
        // ahead of the shared empty-field text.
        assertEquals("Username " + str(R.string.field_cannot_be_empty), closeAlert());
        type(R.id.edt_user_name, "Lena");
        // Every field is filled now, and an email with nothing after the @ gets the invalid-email
        // alert instead.
        type(R.id.edt_email, "lena@");
        click(R.id.btn_signup);
        assertEquals(str(R.string.invalid_email), closeAlert());
        type(R.id.edt_email, "lena@example.com");
        click(R.id.btn_signup);
        // The terms check runs before any request: no progress dialog is up, and the log has no
        // signup POST.
        assertFalse(spinner());
        assertEquals(str(R.string.tnc_message), closeAlert());
        assertFalse(Backend.log.contains("POST /api/signup"));

        ((CheckBox) activity.findViewById(R.id.tc_checkbox)).setChecked(true);
        click(R.id.btn_signup);
        waitFor("home", () -> HomeFragment.FRAGMENT_NAME.equals(currentName()));
        // The created user row holds referral_id "2", proving the link's id survived the three
        // failed attempts.
        assertEquals("2", Backend.find("users", "email", "lena@example.com").get("referral_id").getAsString());
    }

    /**
     * A wrong password brings the server's own error text in an alert with the spinner gone; the
     * right one reaches Home and leaves one session row. Logout then deletes that session on the
     * server, clears the stored user, and leaves the remembered email in the login field.
     */
    @Test
    public void loginShowsTheServerErrorAndLogoutEndsTheSessionItSends() {
        member(1);
        launch();
        waitFor("sign-up", () -> SignUpFragment.FRAGMENT_NAME.equals(currentName()));
        click(R.id.tv_login);
        waitFor("login", () -> LoginFragment.FRAGMENT_NAME.equals(currentName()));
        type(R.id.email, ASHA);
        type(R.id.password, "wrong");
        ((CheckBox) activity.findViewById(R.id.remember_me_checkbox)).setChecked(true);
        click(R.id.login_button);
        // The error text comes from the server's reply, so the test waits for the alert instead of
        // reading it straight after the click.
        waitFor("error", () -> "These credentials do not match our records.".equals(alert()));
        assertFalse(spinner());
        closeAlert();
        // type() replaces the field's text, so the wrong password is overwritten rather than added
        // to.
        type(R.id.password, "breathe123");
        click(R.id.login_button);
        waitFor("home", () -> HomeFragment.FRAGMENT_NAME.equals(currentName()));
        assertEquals(1, Backend.list("sessions").size());

        // The drawer entry raises an alert first. The session count only drops after closeAlert(),
        // so that alert stands between the tap and the logout request.
        drawer(R.id.nav_logout);
        closeAlert();
        waitFor("login", () -> LoginFragment.FRAGMENT_NAME.equals(currentName()));
        assertEquals(0, Backend.list("sessions").size());
        assertNull(prefs().getUserDetails(activity));
        assertEquals(ASHA, ((TextView) activity.findViewById(R.id.email)).getText().toString());
        // Remember me keeps the email, not the password.
        assertFalse(activity.getSharedPreferences("sharedPrefs1", Context.MODE_PRIVATE).getAll().containsValue("breathe123"));
    }

    /**
     * An unknown email keeps Forgot Password open with the server's error. A known one returns to
     * Login with the server's message as a toast and adds a password_resets row for that email.
     */
    @Test
    public void forgotPasswordMailsTheLinkAndReturnsToLogin() {
        launch();
        waitFor("sign-up", () -> SignUpFragment.FRAGMENT_NAME.equals(currentName()));
        click(R.id.tv_login);
        waitFor("login", () -> LoginFragment.FRAGMENT_NAME.equals(currentName()));
        click(R.id.forgot_password);
        waitFor("forgot", () -> ForgotPasswordFragment.FRAGMENT_NAME.equals(currentName()));
        type(R.id.ETForgotEmail, "nobody@example.com");
        click(R.id.btnSend);
        waitFor("error", () -> "We can't find a user with that email address.".equals(alert()));
        closeAlert();
        type(R.id.ETForgotEmail, ASHA);
        click(R.id.btnSend);
        waitFor("login", () -> LoginFragment.FRAGMENT_NAME.equals(currentName()));
        assertEquals("We have emailed your password reset link.", ShadowToast.getTextOfLatestToast());
        assertEquals(ASHA, Backend.list("password_resets").get(0).getAsJsonObject().get("email").getAsString());
    }

    /**
     * Setting the server's version_no to "0.80" before a relaunch sends a logged-in start to the
     * update screen. Later, with no network, a relaunch opens the downloads screen instead, and
     * back there leaves the app.
     */
    @Test
    public void startLoggedInForcesANewerVersionAndOpensDownloadsOffline() {
        launchLoggedIn(ASHA, "breathe123");
        Backend.state().addProperty("version_no", "0.80");
        relaunch();
        waitFor("update screen", () -> UpdateAvailableFragment.FRAGMENT_NAME.equals(currentName()));
        click(R.id.updateButton);
        // The update button starts a market: details intent for this app's own package.
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        // A device with no store app keeps the update screen.
        shadowOf(activity.getApplication()).checkActivities(true);
        // With checkActivities on, Robolectric throws for an intent that no activity resolves, and
        // the app must catch this and stay on the update screen.
        click(R.id.updateButton);
        assertEquals(UpdateAvailableFragment.FRAGMENT_NAME, currentName());

        ((HostApp) activity.getApplication()).setNetwork(-1);
        // HostApp.setNetwork(-1) leaves an active network with no transport, which the logged-in
        // start reads as offline.
        relaunch();
        waitFor("downloads", () -> DownloadVideosFragment.FRAGMENT_NAME.equals(currentName()));
        backLeaves();
    }

    /**
     * The user row is marked restricted before login, and the update sends a new name, date,
     * gender and photo together. Afterwards the stored profile must hold the server's image path
     * and still carry the account status and restriction flag, which the form never edits.
     */
    @Test
    public void settingsUpdateKeepsTheAccountStatusAndRefreshesTheDrawer() throws Exception {
        // The flag must come in through the login reply and survive the settings reply that
        // replaces the stored profile.
        Backend.find("users", "id", 1).addProperty("isUserRestricted", true);
        member(1);
        launchLoggedIn(ASHA, "breathe123");
        openSettings();
        assertEquals("Asha Member", text(R.id.user_name));
        assertEquals("1990-04-12", text(R.id.user_dob));
        click(R.id.user_dob);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so updateDate(1991, 4, 6) picks 6 May, and the
        // server row must read "1991-05-06".
        date.updateDate(1991, 4, 6);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(R.id.txtGender);
        PopupMenu gender = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's third item, index 2, must store the non_binary string as the gender.
        shadowOf(gender).getOnMenuItemClickListener().onMenuItemClick(gender.getMenu().getItem(2));
        click(R.id.camera_button);
        // An 8x8 JPEG written to the cache dir becomes the picture returned to the request that
        // the camera button started.
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picture as a plain path: ImageView opens a file: Uri through a descriptor that this JDK 17 host
        // cannot close without --add-opens java.base/java.io.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse(photo.getPath())));
        type(R.id.user_name, "Asha Bloom");
        click(R.id.update_btn);

        waitFor("home", () -> HomeFragment.FRAGMENT_NAME.equals(currentName()));
        JsonObject asha = Backend.find("users", "id", 1);
        assertEquals("Asha Bloom", asha.get("username").getAsString());
        assertEquals("1991-05-06", asha.get("dob").getAsString());
        assertEquals(str(R.string.non_binary), asha.get("gender").getAsString());
        // Only the prefix of the uploaded path is fixed, so the test checks that much and then
        // requires the stored profile to hold the full server value.
        assertTrue(asha.get("profile_image").getAsString().startsWith("/profile/upload-1-"));
        UserProfileModel stored = prefs().getUserDetails(activity);
        assertEquals(asha.get("profile_image").getAsString(), stored.getProfileImage());
        assertEquals("active", stored.getAccountStatus());
        assertTrue(stored.getIsUserRestricted());
        // The drawer header shows the new name with no relaunch, so the update also refreshes the
        // header view.
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertEquals("Asha Bloom", ((TextView) nav.getHeaderView(0).findViewById(R.id.txtUserName)).getText().toString());
    }

    /**
     * Taking away the only session makes the delete request fail as "Unauthenticated.", and the
     * app stays on Settings after that alert. Putting the same session back lets a second try
     * delete user 1 and clear the stored profile.
     */
    @Test
    public void deleteAccountShowsAnErrorReplyThenRemovesTheAccount() {
        launchLoggedIn(ASHA, "breathe123");
        openSettings();
        JsonElement session = Backend.list("sessions").remove(0);
        click(R.id.txtDeleteAccount);
        // This closeAlert() answers the delete confirmation; the error alert comes only after it.
        closeAlert();
        waitFor("error", () -> "Unauthenticated.".equals(alert()));
        closeAlert();
        assertEquals(SettingsFragment.FRAGMENT_NAME, currentName());

        Backend.list("sessions").add(session);
        click(R.id.txtDeleteAccount);
        closeAlert();
        waitFor("login", () -> LoginFragment.FRAGMENT_NAME.equals(currentName()));
        assertNull(Backend.find("users", "id", 1));
        assertNull(prefs().getUserDetails(activity));
    }

    /**
     * An expired code shows the server's error. A valid code logs in as ASHA and is used up, so no
     * magic_links rows remain. A code that arrives while logged in is only saved in prefs, with no
     * new login.
     */
    @Test
    public void magicLinkLogsInOrIsSavedWhenLoggedIn() {
        launch();
        waitFor("sign-up", () -> SignUpFragment.FRAGMENT_NAME.equals(currentName()));
        dynamicLink("https://app-one.example/login?magic_link=expired1");
        waitFor("error", () -> "This magic link is invalid or has expired.".equals(alert()));
        closeAlert();
        dynamicLink("https://app-one.example/login?magic_link=mL4x9Qa2");
        waitFor("home", () -> HomeFragment.FRAGMENT_NAME.equals(currentName()));
        assertEquals(ASHA, prefs().getUserDetails(activity).getEmail());
        assertEquals(0, Backend.list("magic_links").size());

        dynamicLink("https://app-one.example/login?magic_link=later77");
        assertEquals("later77", prefs().getMagicLogin(activity));
    }

    @Test
    public void inviteSharesTheReferralLink() {
        launchLoggedIn(ASHA, "breathe123");
        // Each Home view asks for this permission; granted, a Home shown again later starts no request after the share.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        click(R.id.sharing_icon);
        // Seeing the request in the log is not enough: the chooser is checked only once the
        // progress dialog is gone too.
        waitFor("invite link", () -> Backend.log.contains("GET /api/getInviteShareLink") && !spinner());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Uri.decode undoes any percent-encoding in the share text before looking for the referral
        // link with this user's id 1.
        assertTrue(Uri.decode(share.getStringExtra(Intent.EXTRA_TEXT)).contains("https://app-one.example/stg-referral_id?id=1"));
    }

    /**
     * The terms dialog's WebView loads terms_url both from sign-up, before login, and from Home's
     * terms entry after it. The feedback screen loads feedback_url, and its back image returns to
     * Home.
     */
    @Test
    public void termsAndFeedbackPagesLoadFromTheirUrls() {
        member(1);
        launch();
        waitFor("sign-up", () -> SignUpFragment.FRAGMENT_NAME.equals(currentName()));
        click(R.id.txtAgreement);
        assertEquals(str(R.string.terms_url), shadowOf((WebView) ShadowDialog.getLatestDialog().findViewById(R.id.help_webview)).getLastLoadedUrl());
        ShadowDialog.getLatestDialog().dismiss();
        // The first activity is ended by hand before launchLoggedIn builds a new one.
        controller.pause().stop().destroy();
        launchLoggedIn(ASHA, "breathe123");
        click(R.id.txtTerms);
        assertEquals(str(R.string.terms_url), shadowOf((WebView) ShadowDialog.getLatestDialog().findViewById(R.id.help_webview)).getLastLoadedUrl());
        ShadowDialog.getLatestDialog().dismiss();

        drawer(R.id.nav_feedback);
        waitFor("feedback", () -> FeedbackFragment.FRAGMENT_NAME.equals(currentName()));
        assertEquals(str(R.string.feedback_url), shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        click(R.id.imgBack);
        waitFor("home", () -> HomeFragment.FRAGMENT_NAME.equals(currentName()));
    }

    /**
     * The web view screen loads a setup URL ending in the user's connect_id. When its
     * WebViewClient is handed the return URL, the app reads the status from the server again,
     * stores "active" and goes back Home.
     */
    @Test
    public void payoutOnboardingOpensTheServersLinkAndRefreshesTheStatus() {
        launchLoggedIn(ASHA, "breathe123");
        JsonObject asha = Backend.find("users", "id", 1);
        assertEquals("inactive", prefs().getUserDetails(activity).getAccountStatus());
        activity.showWebViewScreen();
        waitFor("web view", () -> WebViewFragment.FRAGMENT_NAME.equals(currentName()));
        WebView web = activity.findViewById(R.id.webview);
        assertEquals("https://connect.stripe.example/setup/" + asha.get("connect_id").getAsString(), shadowOf(web).getLastLoadedUrl());

        // The server row changes before the redirect, so the stored "active" can only come from a
        // new request.
        asha.addProperty("account_status", "active");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://development.streamapp.example/stripe/return");
        waitFor("status", () -> "active".equals(prefs().getUserDetails(activity).getAccountStatus()));
        waitFor("home", () -> HomeFragment.FRAGMENT_NAME.equals(currentName()));
    }

    /**
     * A logged-in start starts FirebaseMessagingServices. A series message without series_id gives
     * a notification whose tap stays on Home; with series_id 4 the tap opens DetailsScreen.
     */
    @Test
    public void notificationTapOpensTheSeriesAndAMissingIdOpensNothing() {
        launchLoggedIn(ASHA, "breathe123");
        assertEquals(FirebaseMessagingServices.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        FirebaseMessagingServices service = Robolectric.setupService(FirebaseMessagingServices.class);
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("type", "series").build());
        // tapNotification reads the notification with id 1234 each time, so the second message,
        // posted under the same id, replaces the first.
        tapNotification();
        assertEquals(HomeFragment.FRAGMENT_NAME, currentName());
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("type", "series").addData("series_id", "4")
                .addData("series_name", "Morning Calm").build());
        tapNotification();
        assertEquals(DetailsScreen.FRAGMENT_NAME, currentName());
    }

    /**
     * A download of a missing file fails first. Going offline and broadcasting gives the
     * offline_network toast; coming back gives back_to_online and retries the failed download, so
     * its path is requested twice in all.
     */
    @Test
    public void networkChangesToastAndResumeUnfinishedDownloads() {
        launchLoggedIn(ASHA, "breathe123");
        String path = "/fullchunk/not-there.mp4";
        Pump.newRequest("https://media.app-one.example" + path).setId("network-test").submit();
        waitFor("failed download", () -> Pump.getDownloadingList().stream()
                .anyMatch(d -> d.getId().equals("network-test") && d.getStatus() == DownloadInfo.Status.FAILED));
        HostApp app = (HostApp) activity.getApplication();
        app.setNetwork(-1);
        // HostApp.setNetwork only changes the capabilities and sends nothing, so the test
        // broadcasts CONNECTIVITY_ACTION itself.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(str(R.string.offline_network), ShadowToast.getTextOfLatestToast());
        app.setNetwork(NetworkCapabilities.TRANSPORT_WIFI);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(str(R.string.back_to_online), ShadowToast.getTextOfLatestToast());
        // Two GETs means the first, failed attempt plus the one made on reconnect.
        waitFor("download resumed", () -> Collections.frequency(Backend.log, "GET " + path) == 2);
        // Removes the download by its id, so Pump's list no longer holds it.
        Pump.deleteById("network-test");
    }

    /**
     * User 1's user_type is set to 3 before any login. Back on sign-up, and on login, each leaves
     * the app. Logged in, the bottom bar shows My Flow and Marketplace but not Overview, and the
     * drawer has membership but no upload. From My Flow to Instructors, each back pops one screen
     * and then leaves from Home.
     */
    @Test
    public void vibMenusAndBackPopsOneScreenAtATime() {
        Backend.find("users", "id", 1).addProperty("user_type", 3);
        launch();
        waitFor("sign-up", () -> SignUpFragment.FRAGMENT_NAME.equals(currentName()));
        // Back finished the activity here, so a relaunch is needed to go on.
        backLeaves();
        relaunch();
        waitFor("sign-up", () -> SignUpFragment.FRAGMENT_NAME.equals(currentName()));
        click(R.id.tv_login);
        waitFor("login", () -> LoginFragment.FRAGMENT_NAME.equals(currentName()));
        // Login, though opened from sign-up, also counts as a first screen: back leaves the app
        // rather than returning to sign-up.
        backLeaves();
        controller.pause().stop().destroy();
        launchLoggedIn(ASHA, "breathe123");
        Menu bottom = ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getMenu();
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        assertTrue(bottom.findItem(R.id.btm_myflow).isVisible() && bottom.findItem(R.id.btm_marketplace).isVisible());
        assertFalse(bottom.findItem(R.id.btm_overview).isVisible());
        assertNotNull(drawer.findItem(R.id.nav_membership));
        assertNull(drawer.findItem(R.id.nav_upload));

        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.btm_myflow);
        waitFor("my flow", () -> MyFlowFragment.FRAGMENT_NAME.equals(currentName()));
        drawer(R.id.nav_instructors);
        waitFor("instructors", () -> SeeMoreFragment.FRAGMENT_NAME.equals(currentName()));
        activity.onBackPressed();
        idle();
        assertEquals(MyFlowFragment.FRAGMENT_NAME, currentName());
        activity.onBackPressed();
        idle();
        assertEquals(HomeFragment.FRAGMENT_NAME, currentName());
        backLeaves();
    }

    /** Back on the first screen leaves the app. */
    private void backLeaves() {
        // The name is taken before back, so a failing assertion reports the screen that did not
        // finish.
        String screen = currentName();
        activity.onBackPressed();
        idle();
        assertTrue(screen, activity.isFinishing());
    }

    /**
     * The teacher account gets the opposite menus: Overview shown, My Flow and Marketplace hidden,
     * the live class item titled myLive, and upload in the drawer with no membership.
     */
    @Test
    public void instructorMenus() {
        launchLoggedIn("ravi@example.com", "teach123");
        Menu bottom = ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getMenu();
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        assertTrue(bottom.findItem(R.id.btm_overview).isVisible());
        assertFalse(bottom.findItem(R.id.btm_myflow).isVisible() || bottom.findItem(R.id.btm_marketplace).isVisible());
        assertEquals(str(R.string.myLive), bottom.findItem(R.id.btm_liveclass).getTitle().toString());
        assertNotNull(drawer.findItem(R.id.nav_upload));
        assertNull(drawer.findItem(R.id.nav_membership));
    }

    private void relaunch() {
        // Ends the activity as the end of a test does, once replies still on their way have reached its screens.
        stopActivity();
        launch();
    }

    private void dynamicLink(String link) {
        Intent intent = new Intent(activity, MainActivity.class);
        // The link is put in as DynamicLinkData, serialized under the extra key that Firebase
        // Dynamic Links reads; its other fields are null or zero, and the intent reaches the
        // running activity through newIntent.
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, link, 0, 0L, null, null), intent,
                "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        controller.newIntent(intent);
        idle();
    }

    private void tapNotification() {
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        // Unwraps the PendingIntent of the notification posted with id 1234 and delivers the saved
        // intent as a tap would. It throws NullPointerException if nothing was posted under that
        // id.
        controller.newIntent(shadowOf(shadowOf(manager).getNotification(1234).contentIntent).getSavedIntent());
        idle();
    }

    private void openSettings() {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.settings_icon).performClick();
        waitFor("settings", () -> SettingsFragment.FRAGMENT_NAME.equals(currentName()));
    }

    private String str(int id) {
        return activity.getString(id);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // idle() follows every click, so the next check sees whatever the click queued.
        idle();
    }

    private static boolean spinner() {
        // getShownDialogs keeps dialogs after they close, so only a ProgressDialog still showing
        // counts as a spinner.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing());
    }
}
