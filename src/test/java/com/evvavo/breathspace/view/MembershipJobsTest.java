/*
 * Drives the subscription sheet, the membership screens and the marketplace of the running app
 * under Robolectric, and checks both the views and the records and request log kept by Backend.
 * The helpers open the sheet through the drawer, build Play Billing ProductDetails and Purchase
 * objects from JSON, fire the marketplace's pull to refresh through its private listener, and look
 * up shown dialogs and subscription rows. Each test launches logged in and acts through views or
 * direct calls to the sheet's billing callbacks. It then waits on the request log or the current
 * fragment before asserting.
 */
package com.evvavo.breathspace.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.evvavo.breathspace.AppTest;
import com.evvavo.breathspace.HostApp;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import backend.Backend;

/** The subscription sheet and Play purchases, the membership screens, the marketplace. */
public class MembershipJobsTest extends AppTest {
    /**
     * Response code 0 is BillingClient's OK code. It is the result given to the sheet's purchase
     * and acknowledgement callbacks whenever a test plays a successful reply.
     */
    private static final BillingResult OK = BillingResult.newBuilder().setResponseCode(0).build();


    /** Opens the drawer's membership item and waits for the sheet to hold the server's plans. */
    private SubscriptionBottomSheet openSheet() {
        // Runs the drawer's menu action directly, without opening the drawer, so the sheet appears
        // as it would after a tap on the membership item.
        activity.<NavigationView>findViewById(R.id.nav_view).getMenu().performIdentifierAction(R.id.nav_membership, 0);
        // A one-element array lets the waitFor lambda hand the found fragment back, since a local
        // captured by a lambda must be effectively final.
        SubscriptionBottomSheet[] sheet = new SubscriptionBottomSheet[1];
        waitFor("plans in the sheet", () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof SubscriptionBottomSheet) sheet[0] = (SubscriptionBottomSheet) f;
            }
            // The sheet can be attached before its plan list arrives, so waiting for a non-null
            // PackListActive keeps callers from reading a null list. If several sheets are
            // attached, the last one found wins.
            return sheet[0] != null && sheet[0].PackListActive != null;
        });
        return sheet[0];
    }

    /** Play's answers, built by test code: a product of the store, a purchase in the given JSON state. */
    private static ArrayList<ProductDetails> products(String... ids) throws Exception {
        // ProductDetails offers no public constructor, so its private one taking a JSON string is
        // called by reflection. These tests therefore rely on that constructor signature.
        Constructor<ProductDetails> c = ProductDetails.class.getDeclaredConstructor(String.class);
        c.setAccessible(true);
        ArrayList<ProductDetails> list = new ArrayList<>();
        // Each id becomes a minimal product of type "subs". Ids are spliced into the JSON as
        // written, so they must be plain identifiers.
        for (String id : ids) list.add(c.newInstance("{\"productId\":\"" + id + "\",\"type\":\"subs\"}"));
        return list;
    }

    /**
     * Builds an unacknowledged, auto-renewing Purchase with token "tok-7" in the given JSON
     * purchaseState. The tests pass 4, after which no payment is reported, and 0, after which it
     * is.
     */
    private static Purchase purchase(String product, int state) throws Exception {
        return new Purchase("{\"orderId\":\"GPA.7\",\"packageName\":\"com.thebreathsource.prod\",\"productId\":\"" + product
                + "\",\"purchaseTime\":1700000000000,\"purchaseState\":" + state + ",\"purchaseToken\":\"tok-7\",\"quantity\":1,"
                + "\"autoRenewing\":true,\"acknowledged\":false}", "signature");
    }

    /** The marketplace's pull to refresh. */
    private void refresh() throws Exception {
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener. Reading it
        // and calling onRefresh runs the screen's refresh without a swipe gesture.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(activity.findViewById(R.id.swipe_layout))).onRefresh();
    }

    /**
     * True when a dialog is still showing and has a TextView with the given id whose text equals
     * the given text exactly. Dialogs without that id are passed over.
     */
    private static boolean dialogShows(int id, String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Robolectric's shown-dialog list keeps dialogs that were later dismissed, so
            // isShowing is checked before the text.
            if (d.isShowing() && d.findViewById(id) != null && ((TextView) d.findViewById(id)).getText().toString().equals(text)) return true;
        }
        return false;
    }

    /**
     * Returns the first subscriptions row whose user_id and package_id both match, or null when
     * none does. Every row must carry both fields.
     */
    private static JsonObject subscription(int user, String plan) {
        for (var e : Backend.list("subscriptions")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("user_id").getAsInt() == user && s.get("package_id").getAsString().equals(plan)) return s;
        }
        return null;
    }

    @Test
    public void sheetLoadsThePlansRaisesTheLapsedNoticeAndSaysPlayIsOutOfReach() {
        // This account is user 5, whose account_status the test later checks is still inactive.
        launchLoggedIn("mira@example.com", "lapsed123");
        SubscriptionBottomSheet sheet = openSheet();
        // Plans keep the server's order: monthly first, yearly second.
        assertEquals("tbsmonthly", sheet.PackListActive.get(0).getPackageId());
        assertEquals("tbsyearly", sheet.PackListActive.get(1).getPackageId());
        // The lapsed-plan notice is an alert whose text sits in the platform's standard message
        // view.
        assertTrue(dialogShows(android.R.id.message, "Your plan Founders is not active. To use Founders again, subscribe to it once more."));
        assertTrue(visibleText(sheet.requireView()).contains("No subscription is available right now."));
        // With Play out of reach, a tap on the card must neither post payment details nor activate
        // the account.
        sheet.requireView().findViewById(R.id.cardSub).performClick();
        idle();
        assertFalse(Backend.log.contains("POST /api/addSubscriptionPaymentDetails"));
        assertEquals("inactive", Backend.find("users", "id", 5).get("account_status").getAsString());
    }

    @Test
    public void subscribedPlanCannotBeBoughtAgain() {
        // Seeds an active monthly subscription for user 1 before launch, so the plans come back
        // with is_subscribed set to 1.
        Backend.list("subscriptions").add(JsonParser.parseString("{\"user_id\": 1, \"package_id\": \"tbsmonthly\", \"status\": \"active\"}"));
        member(1);
        launchLoggedIn("asha@example.com", "breathe123");
        SubscriptionBottomSheet sheet = openSheet();
        assertEquals(1, (int) sheet.PackListActive.get(0).getIs_subscribed());
        // The toast shows even with an empty product list, so the refusal rests on the plan's
        // is_subscribed flag alone.
        sheet.onItemClicked(new ArrayList<>(), 0);
        assertEquals("You are already subscribed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchaseIsReportedThenAcknowledgedAndTheAppRestartsOnHome() throws Exception {
        launchLoggedIn("mira@example.com", "lapsed123");
        // Starting on live classes makes it visible that the restart lands on Home rather than on
        // the screen the user left.
        activity.findViewById(R.id.btm_liveclass).performClick();
        waitFor("live classes", () -> currentName() != null && currentName().startsWith("liveClassFragment"));
        SubscriptionBottomSheet sheet = openSheet();
        // The buy tap on the second plan, with Play's product list built by the test
        sheet.onItemClicked(products("tbsmonthly", "tbsyearly"), 1);
        idle();
        // A purchase in state 4 must not be reported to the server.
        sheet.onPurchasesUpdated(OK, Collections.singletonList(purchase("tbsyearly", 4)));
        idle();
        assertFalse(Backend.log.contains("POST /api/addSubscriptionPaymentDetails"));

        // The token that Play issued for the purchase, which only test code can tell the stand-in
        Backend.list("play_purchases").add(JsonParser.parseString("{\"purchase_token\": \"tok-7\", \"product_id\": \"tbsyearly\"}"));
        // The same purchase in state 0, now that its token is registered, is posted. The server
        // then activates user 5 and stores the token on the yearly row.
        sheet.onPurchasesUpdated(OK, Collections.singletonList(purchase("tbsyearly", 0)));
        waitFor("the purchase reported", () -> Backend.log.contains("POST /api/addSubscriptionPaymentDetails"));
        assertEquals("active", Backend.find("users", "id", 5).get("account_status").getAsString());
        assertEquals("tok-7", subscription(5, "tbsyearly").get("purchase_token").getAsString());
        // Reporting the purchase alone does not mark the user as paid on the device.
        assertFalse("true".equals(SharedPreferencesHelper.getSharedPreference(activity).getPaidUser(activity)));

        // Play's acknowledgement, answered by the test: only then is the user paid and the app restarted
        sheet.ackPurchase.onAcknowledgePurchaseResponse(OK);
        assertEquals("true", SharedPreferencesHelper.getSharedPreference(activity).getPaidUser(activity));
        // The old activity is kept so the restart can be detected as a new instance.
        MainActivity before = activity;
        idle();
        // Idling without advancing the clock leaves the same activity, so the restart is delayed
        // rather than immediate.
        assertSame(before, MainActivity.mainActivity);
        assertEquals("You are subscribed ✔", ((TextView) sheet.requireView().findViewById(R.id.txtBuy)).getText().toString());
        // Advancing the main looper two seconds runs the delayed restart, which puts a new
        // MainActivity into MainActivity.mainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Repoints the shared activity field so later helpers such as currentName read the new
        // activity.
        activity = MainActivity.mainActivity;
        assertNotSame(before, activity);
        waitFor("home after the restart", () -> HomeFragment.FRAGMENT_NAME.equals(currentName()));
    }

    @Test
    public void membershipScreenListsPlansAndThePlanDetailCannotReachPlay() {
        launchLoggedIn("asha@example.com", "breathe123");
        activity.showMembershipScreen();
        rows(R.id.plansLv, 2);
        String text = visibleText(activity.findViewById(R.id.plansLv));
        // Each plan row reads name, period and price in order. Passing the text as the message
        // shows the full contents if the check fails.
        assertTrue(text, text.contains("Monthly\nmonthly\n$9.99\nYearly\nyearly\n$59.99"));
        ((RecyclerView) activity.findViewById(R.id.plansLv)).getChildAt(1).performClick();
        waitFor("plan detail", () -> "membershipdetailfragment".equals(currentName()));
        waitFor("price", () -> ((TextView) activity.findViewById(R.id.amount_tv)).getText().toString().equals("$59.99\nper Month"));
        // Tapping the second row loads plan 2 from the server for the detail screen.
        assertTrue(Backend.log.contains("GET /api/getSubscriptionPlan/2"));
        activity.findViewById(R.id.getStarted).performClick();
        // With no Play product available, the button only shows a toast, and no yearly
        // subscription row is written for user 1.
        assertEquals("This subscription product is not available.", ShadowToast.getTextOfLatestToast());
        assertNull(subscription(1, "tbsyearly"));
    }

    @Test
    public void marketplaceHeartTogglesInTheBackendAndTheListReloads() throws Exception {
        launchLoggedIn("asha@example.com", "breathe123");
        activity.findViewById(R.id.btm_marketplace).performClick();
        rows(R.id.productRv, 2);
        RecyclerView list = activity.findViewById(R.id.productRv);
        // The first row's visible text is only the product name.
        assertEquals("Breath Trainer\n", visibleText(list.getChildAt(0)));
        list.getChildAt(0).findViewById(R.id.likeContainer).performClick();
        // The heart first posts the favourite for product 1, then reloads the list, which makes
        // the second getAllProducts call.
        waitFor("reload", () -> Collections.frequency(Backend.log, "GET /api/getAllProducts") == 2);
        assertTrue(Backend.log.contains("POST /api/addFavouriteProducts/1"));
        // favourite_products grows to two rows, so it held one before the tap.
        assertEquals(2, Backend.list("favourite_products").size());
        rows(R.id.productRv, 2);

        refresh();
        // Pull to refresh makes a third fetch of the product list.
        waitFor("refresh", () -> Collections.frequency(Backend.log, "GET /api/getAllProducts") == 3);
        rows(R.id.productRv, 2);
    }

    @Test
    public void marketplaceFailureHidesTheSpinner() throws Exception {
        launchLoggedIn("asha@example.com", "breathe123");
        activity.findViewById(R.id.btm_marketplace).performClick();
        rows(R.id.productRv, 2);
        ((HostApp) activity.getApplication()).setNetwork(-1);
        // With the network set to -1, the refresh must end in the internet-issue alert.
        refresh();
        waitFor("the error", () -> dialogShows(R.id.alert_message, activity.getString(R.string.internet_issue)));
        // Every progress dialog shown for the refresh must be gone once the failure is reported.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d instanceof ProgressDialog && d.isShowing());
    }

    @Test
    public void restrictedUserHasNoMarketplace() {
        // The flag is set on user 1 before launch, so the bottom navigation is built with it in
        // place.
        Backend.find("users", "id", 1).addProperty("isUserRestricted", true);
        launchLoggedIn("asha@example.com", "breathe123");
        assertFalse(activity.<BottomNavigationView>findViewById(R.id.bottom_navigation).getMenu().findItem(R.id.btm_marketplace).isVisible());
    }

    @Test
    public void productDetailShowsTheGalleryAndBuyOpensTheLink() {
        launchLoggedIn("asha@example.com", "breathe123");
        activity.findViewById(R.id.btm_marketplace).performClick();
        rows(R.id.productRv, 2);
        ((RecyclerView) activity.findViewById(R.id.productRv)).getChildAt(0).performClick();
        waitFor("product detail", () -> MarketPlaceDetailFragment.FRAGMENT_NAME.equals(currentName()));
        idle();
        String text = visibleText(((Fragment) current()).requireView());
        // Brand, name, price and description all come from the first product's record.
        assertTrue(text, text.contains("AirFlow Labs") && text.contains("Breath Trainer") && text.contains("Price :$49.50")
                && text.contains("A hand-held resistance trainer for the breathing muscles."));
        assertEquals(2, activity.<RecyclerView>findViewById(R.id.productRv).getAdapter().getItemCount());
        assertTrue(activity.findViewById(R.id.indicator).isShown());
        activity.findViewById(R.id.buyBtn).performClick();
        // Robolectric records the started activity instead of opening it, so the VIEW intent
        // carrying the product's link can be read back.
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://shop.example/breath-trainer", tab.getDataString());
    }
}
