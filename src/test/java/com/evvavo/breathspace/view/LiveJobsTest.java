/*
 * Exercises live classes, slot booking on calendars and card payments through the activity,
 * asserting on visible text, alerts and Backend tables. A tall screen qualifier lets RecyclerViews
 * lay out every row, so the helpers can read children by index. Each test starts logged out and
 * then logs in; Stripe.testModePaid is static, so the tests that set it reset it in finally. The
 * helpers find calendar cells by arithmetic on the month and week layout, record room tokens
 * through a proxy wrapped around the fragment's channel, and mark the newest payment intent as
 * succeeded to stand for a charged card.
 */
package com.evvavo.breathspace.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvavo.breathspace.AppTest;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.fragmentmanager.FragmentChannel;
import com.evvavo.breathspace.model.HomeScreenData;
import com.evvavo.breathspace.model.StripeKeyModel;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kizitonwose.calendar.core.ExtensionsKt;
import com.kizitonwose.calendar.view.CalendarView;
import com.stripe.android.Stripe;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Live classes, slot booking and card payment, from MainActivity against the backend stand-in (a tall screen shows whole lists). */
@Config(qualifiers = "w411dp-h4000dp")
public class LiveJobsTest extends AppTest {
    /**
     * Kept relative to today so the class day is always two days ahead of any run.
     */
    private static final LocalDate OPEN_CLASS = LocalDate.now().plusDays(2);

    /** The preferences helper outlives a test (a static): each test starts logged out. */
    @Before
    public void loggedOut() {
        SharedPreferencesHelper.getSharedPreference(RuntimeEnvironment.getApplication()).logoutUser();
    }

    private void tap(int id) {
        // The resource entry name makes a timeout say which view never appeared.
        waitFor("a shown " + activity.getResources().getResourceEntryName(id), () -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        activity.findViewById(id).performClick();
    }

    /** Waits for an alert with the message, then closes it with its button. */
    private void alert(String message) {
        waitFor("alert " + message, () -> alertWith(message) != null);
        alertWith(message).findViewById(R.id.cta_ok).performClick();
    }

    private static Dialog alertWith(String message) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView text = d.findViewById(R.id.alert_message);
            // Only a dialog that is showing and whose alert_message text matches counts; earlier
            // dismissed alerts stay in the shown list and are skipped.
            if (d.isShowing() && text != null && message.equals(text.getText().toString())) return d;
        }
        return null;
    }

    /** The calendar's cell of the date: its month shown, cells run a week a row from the week holding the 1st. */
    private View day(LocalDate date) {
        CalendarView calendar = activity.findViewById(R.id.calendarView);
        // The calendar's adapter position is taken as months from the current month, so the
        // current month is position 0 and next month is position 1.
        int month = (int) ChronoUnit.MONTHS.between(YearMonth.now(), YearMonth.from(date));
        calendar.scrollToMonth(YearMonth.from(date));
        waitFor("month of " + date, () -> ((LinearLayoutManager) calendar.getLayoutManager()).findViewByPosition(month) != null);
        List<View> cells = new ArrayList<>();
        collect(((LinearLayoutManager) calendar.getLayoutManager()).findViewByPosition(month), cells);
        // The first cell is the start of the week holding the 1st, per the first day of the week;
        // if the 1st is a Wednesday and weeks start on Sunday, the grid begins three days earlier
        // and the 10th is cell 12.
        LocalDate first = date.withDayOfMonth(1).with(TemporalAdjusters.previousOrSame(ExtensionsKt.daysOfWeek().get(0)));
        // The text view's parent is returned because the cell container, not the text, carries the
        // click handler and the indicator dot.
        return (View) cells.get((int) ChronoUnit.DAYS.between(first, date)).getParent();
    }

    private static void collect(View view, List<View> cells) {
        if (view.getId() == R.id.calendarDayText) cells.add(view);
        // Cells are collected depth-first, which follows the grid's row-by-row order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), cells);
    }

    private static TextView slot(RecyclerView slots, int i) {
        return slots.getChildAt(i).findViewById(R.id.item_name);
    }

    /**
     * A visible indicator marks a day that has classes.
     */
    private boolean dotted(LocalDate date) {
        return day(date).findViewById(R.id.indicator).getVisibility() == View.VISIBLE;
    }

    /** Records the room tokens the fragment hands to the call screen, passing every call on to MainActivity. */
    private static List<String> callScreen(BaseFragment fragment) {
        List<String> tokens = new ArrayList<>();
        FragmentChannel host = fragment.fragmentChannel;
        // A dynamic proxy replaces the fragment's channel; every call still reaches the original
        // host, so navigation goes on as normal while the tokens are recorded.
        fragment.fragmentChannel = (FragmentChannel) Proxy.newProxyInstance(FragmentChannel.class.getClassLoader(), new Class<?>[]{FragmentChannel.class}, (p, m, args) -> {
            if (m.getName().equals("showVideoCallScreen")) tokens.add((String) args[0]);
            return m.invoke(host, args);
        });
        return tokens;
    }

    private static String issuedToken(int bookingId, int userId) {
        JsonObject token = Backend.find("room_tokens", "booking_id", bookingId);
        // The token issued for the booking must belong to the expected user.
        assertEquals(userId, token.get("user_id").getAsInt());
        return token.get("token").getAsString();
    }

    private void payByCard() {
        waitFor("payment screen", () -> PaymentFragment.FRAGMENT_NAME.equals(currentName()));
        ViewGroup card = activity.findViewById(R.id.card_widget);
        ((EditText) card.getChildAt(0)).setText("4242 4242 4242 4242");
        ((EditText) card.getChildAt(1)).setText("12/39");
        ((EditText) card.getChildAt(2)).setText("123");
        // The count before paying is the index the new intent will take in the list.
        int intents = Backend.list("payment_intents").size();
        tap(R.id.pay_button);
        // Without the paid flag the app must refuse the card, so there is nothing to complete.
        if (!Stripe.testModePaid) return;
        // Paid, as Stripe would have it once the card is charged: the new intent succeeds before the app hears of it
        // (its replies wait on the main looper, which this does not run).
        waitFor("the payment intent", false, () -> Backend.list("payment_intents").size() > intents);
        // The intent row is changed while holding the lock on Backend.class, so the edit cannot
        // interleave with other code that locks it.
        synchronized (Backend.class) {
            Backend.list("payment_intents").get(intents).getAsJsonObject().addProperty("status", "succeeded");
        }
    }

    @Test
    public void liveClassesListsUpcomingFreeClassesByStart() {
        launchLoggedIn("asha@example.com", "breathe123");
        tap(R.id.btm_liveclass);
        // rows waits until the list has this many children.
        String text = visibleText(rows(R.id.liveclassRv, 3));
        // The time strings must appear in start order, with the private class after both open
        // ones.
        assertTrue(text, text.indexOf("07:00 AM - 08:00 AM") < text.indexOf("09:00 AM - 10:00 AM")
                && text.indexOf("09:00 AM - 10:00 AM") < text.indexOf("Breath for Sleep"));
        // Pranayama Basics must be absent from a member's upcoming list.
        assertTrue(text, text.contains("Box Breathing\nOpen") && text.contains("Ravi Teacher") && text.contains("Breath for Sleep\nPrivate")
                && text.contains("Price : $40.00") && !text.contains("Pranayama Basics"));
    }

    @Test
    public void instructorsMyLiveAndScheduledClassesShowBookersAndBegin() {
        launchLoggedIn("ravi@example.com", "teach123");
        tap(R.id.btm_liveclass);
        RecyclerView list = rows(R.id.liveclassRv, 4);
        assertTrue(visibleText(list).startsWith("Pranayama Basics\n"));
        // The first class lists its booker by name.
        assertTrue(visibleText(list.getChildAt(0)).contains("Asha Member"));
        List<String> tokens = callScreen((BaseFragment) current());
        list.getChildAt(1).findViewById(R.id.begin_live_btn).performClick();
        // The second class has no bookers, so Begin only raises an alert and issues no token.
        alert(activity.getString(R.string.no_one_bought));
        list.getChildAt(0).findViewById(R.id.begin_live_btn).performClick();
        waitFor("room token", () -> tokens.size() == 1);
        // Booking 1 is the first class, and its token is issued to instructor 2.
        assertEquals(issuedToken(1, 2), tokens.get(0));

        drawer(R.id.nav_scheduled_liveclass);
        waitFor("scheduled classes", () -> String.valueOf(currentName()).endsWith("FROM_SCHEDULED_LIVECLASS"));
        assertTrue(visibleText(rows(R.id.liveclassRv, 1)).contains("Pranayama Basics"));
    }

    @Test
    public void bookedClassJoinsWithItsRoomTokenAndARefusalShowsTheServersMessage() {
        launchLoggedIn("asha@example.com", "breathe123");
        drawer(R.id.nav_booked_class);
        RecyclerView list = rows(R.id.liveclassRv, 1);
        assertTrue(visibleText(list).contains("Pranayama Basics"));
        List<String> tokens = callScreen((BaseFragment) current());
        list.getChildAt(0).findViewById(R.id.join_call_btn).performClick();
        waitFor("room token", () -> tokens.size() == 1);
        assertEquals(issuedToken(1, 1), tokens.get(0));

        // With the booking removed on the server, joining again must show the server's message and
        // hand over no new token.
        Backend.list("live_bookings").remove(0);
        list.getChildAt(0).findViewById(R.id.join_call_btn).performClick();
        alert("This booking does not exist or was cancelled.");
        assertEquals(1, tokens.size());
    }

    @Test
    public void breathExchangeShowsPrivateClassesInTwoTabsAndPlaysTheWelcome() {
        launchLoggedIn("asha@example.com", "breathe123");
        activity.showBreatheExchange();
        waitFor("breath-x-change", () -> BreathEarningFragment.FRAGMENT_NAME.equals(currentName()));
        // The first tab lists booked private classes and the sponsor button switches to the open
        // ones.
        waitFor("booked private class", () -> visibleText(activity.findViewById(R.id.viewpager)).contains("Pranayama Basics"));
        tap(R.id.sponsor_btn);
        waitFor("open private class", () -> visibleText(activity.findViewById(R.id.viewpager)).contains("Breath for Sleep"));
        // Box Breathing is an open class, so it must not appear among the private ones.
        assertFalse(visibleText(activity.findViewById(R.id.viewpager)).contains("Box Breathing"));
        tap(R.id.playBtn);
        assertEquals("https://videos.example/Videos/BS%20Welcome.mp4", shadowOf(activity).getNextStartedActivity().getStringExtra("videoUrl"));
    }

    @Test
    public void slotByTopicTakesADottedDayAndAFreeSlotToPayment() {
        // A booking of slot 2 on availability 1 is added before login so the class day shows one
        // slot already taken.
        JsonObject taken = new JsonObject();
        taken.addProperty("id", 2);
        taken.addProperty("availability_id", 1);
        taken.addProperty("slot_id", 2);
        taken.addProperty("user_id", 1);
        Backend.list("live_bookings").add(taken);
        launchLoggedIn("asha@example.com", "breathe123");
        tap(R.id.btm_liveclass);
        tap(R.id.bookClassButton);
        // Topic 0 is the one whose classes fall on OPEN_CLASS.
        rows(R.id.topicNameRv, 3).getChildAt(0).findViewById(R.id.item_name).performClick();
        waitFor("dot on the class day", () -> dotted(OPEN_CLASS));
        assertFalse(dotted(OPEN_CLASS.plusDays(1)));
        // Yesterday is tapped only when it lies in the current month, since day can only reach
        // months from the current one onward.
        if (LocalDate.now().getDayOfMonth() > 1) day(LocalDate.now().minusDays(1)).performClick();
        day(OPEN_CLASS.plusDays(1)).performClick();
        idle();
        // Neither yesterday nor the undotted day may trigger the availability check.
        assertFalse(Backend.log.contains("POST /api/check_available_instructor"));
        day(OPEN_CLASS).performClick();
        RecyclerView slots = rows(R.id.slotsRv, 2);
        // Each slot row shows the price, the instructor and the start time.
        assertEquals("$15.00\nRavi Teacher\n07:00 AM\n$15.00\nRavi Teacher\n09:00 AM\n", visibleText(slots));
        // The selected day tapped again is cleared, and its slots hidden.
        day(OPEN_CLASS).performClick();
        idle();
        assertFalse(slots.isShown());
        // Another topic drops the day and the slot picked for the first.
        day(OPEN_CLASS).performClick();
        waitFor("slots again", slots::isShown);
        rows(R.id.slotsRv, 2).getChildAt(0).findViewById(R.id.item_name).performClick();
        // Choosing topic 1 clears the day and the slot picked under topic 0, so the slot list
        // hides.
        rows(R.id.topicNameRv, 3).getChildAt(1).findViewById(R.id.item_name).performClick();
        idle();
        assertFalse(slots.isShown());
        rows(R.id.topicNameRv, 3).getChildAt(0).findViewById(R.id.item_name).performClick();
        waitFor("dot on the class day", () -> dotted(OPEN_CLASS));
        day(OPEN_CLASS).performClick();
        waitFor("the first topic's slots", slots::isShown);
        slots = rows(R.id.slotsRv, 2);
        slots.getChildAt(1).findViewById(R.id.item_name).performClick();
        // The second slot does not count as picked, so submitting warns.
        tap(R.id.submit_btn);
        alert(activity.getString(R.string.slot_not_picked));
        slots.getChildAt(0).findViewById(R.id.item_name).performClick();
        tap(R.id.submit_btn);
        waitFor("payment screen", () -> PaymentFragment.FRAGMENT_NAME.equals(currentName()));
        // The amount is the slot's $15.00, and the ids sent to payment are slot 1, availability 1
        // and topic 1.
        assertEquals(15f, PaymentFragment.amount, 0);
        assertEquals(List.of(1, 1, 1), List.of(PaymentFragment.stripeDetails.getSlotId(), PaymentFragment.stripeDetails.getInstructorAvailabilityId(),
                PaymentFragment.stripeDetails.getTopicId()));
    }

    @Test
    public void instructorProfileBookingTabTakesTheDaysTopicAndPickedSlotToPayment() {
        launchLoggedIn("asha@example.com", "breathe123");
        HomeScreenData ravi = new HomeScreenData();
        ravi.setId(2);
        ravi.setUsername("Ravi Teacher");
        activity.showInstructorProfileScreen(ravi);
        waitFor("profile", () -> InstructorProfileScreen.FRAGMENT_NAME.equals(currentName()));
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(2).select();
        waitFor("dots", () -> activity.findViewById(R.id.calendarView) != null && dotted(OPEN_CLASS) && dotted(OPEN_CLASS.plusDays(2)));
        // The day between the two class days has no classes.
        assertFalse(dotted(LocalDate.now().plusDays(1)));
        day(OPEN_CLASS).performClick();
        rows(R.id.rvTopics, 1).getChildAt(0).findViewById(R.id.mainCardView).performClick();
        RecyclerView slots = rows(R.id.slotsRv, 2);
        assertEquals("07:00:00 - 08:00:00\n09:00:00 - 10:00:00\n", visibleText(slots));
        slots.getChildAt(0).findViewById(R.id.mainCardView).performClick();
        slots.getChildAt(1).findViewById(R.id.mainCardView).performClick();
        // A second tap on the same slot clears it, and since picking slot 1 replaced slot 0,
        // nothing is picked any more.
        slots.getChildAt(1).findViewById(R.id.mainCardView).performClick();
        tap(R.id.submit_btn);
        alert(activity.getString(R.string.slot_not_picked));
        slots.getChildAt(1).findViewById(R.id.mainCardView).performClick();
        // Scrolling to the next month and back keeps the topic and slot picked.
        day(OPEN_CLASS.plusMonths(1));
        day(OPEN_CLASS);
        tap(R.id.submit_btn);
        waitFor("payment screen", () -> PaymentFragment.FRAGMENT_NAME.equals(currentName()));
        assertEquals(15f, PaymentFragment.amount, 0);
        // The pick survived the scroll: slot 2 of availability 1 under topic 1.
        assertEquals(List.of(2, 1, 1), List.of(PaymentFragment.stripeDetails.getSlotId(), PaymentFragment.stripeDetails.getInstructorAvailabilityId(),
                PaymentFragment.stripeDetails.getTopicId()));
    }

    @Test
    public void instructorPublishesFreeSlotsOfADayWhichThenShowBooked() {
        launchLoggedIn("ravi@example.com", "teach123");
        drawer(R.id.nav_scheduled_liveclass);
        tap(R.id.bookClassButton);
        rows(R.id.topicNameRv, 3).getChildAt(2).findViewById(R.id.item_name).performClick();
        // Six slots are listed for the topic even before a day is chosen.
        rows(R.id.slotsRv, 6);
        day(OPEN_CLASS).performClick();
        RecyclerView slots = rows(R.id.slotsRv, 6);
        // White text on the first slot shows the day's existing bookings have loaded.
        waitFor("slots of the day", () -> slot(slots, 0).getCurrentTextColor() == Color.WHITE);
        // Of these taps, only indexes 2 and 3 end up published, as slot ids 3 and 4.
        for (int i : new int[]{0, 2, 3}) slot(slots, i).performClick();
        // The open button sets the class type stored as 2 and shows the price and description
        // fields.
        tap(R.id.open_btn);
        ((EditText) activity.findViewById(R.id.price_et)).setText("30");
        ((EditText) activity.findViewById(R.id.description)).setText("Evening calm");
        tap(R.id.submit_btn);
        alert(activity.getString(R.string.slot_add_successfully));
        JsonObject published = Backend.find("live_availability", "id", 4);
        assertEquals("[3,4]", published.get("slots").toString());
        // The price entered as 30 is stored as 30.0 per person.
        assertEquals(List.of(OPEN_CLASS.toString(), "Evening calm", "3", "2", "30.0"), List.of(published.get("available_date").getAsString(),
                published.get("description").getAsString(), published.get("topic_id").getAsString(), published.get("type").getAsString(),
                published.get("per_person_amount").getAsString()));

        tap(R.id.bookClassButton);
        rows(R.id.slotsRv, 6);
        day(OPEN_CLASS).performClick();
        // After publishing, slot 3 shows white like the other taken slots, while slot 4 stays
        // black.
        waitFor("published slots booked", () -> slot(rows(R.id.slotsRv, 6), 3).getCurrentTextColor() == Color.WHITE);
        assertEquals(Color.BLACK, slot(rows(R.id.slotsRv, 6), 4).getCurrentTextColor());
    }

    @Test
    public void cardPaymentBooksTheClassOnlyWhenStripeSaysPaid() {
        member(1);
        launchLoggedIn("asha@example.com", "breathe123");
        tap(R.id.btm_liveclass);
        rows(R.id.liveclassRv, 3).getChildAt(0).findViewById(R.id.pay_button).performClick();
        payByCard();
        // Without the paid flag a payment intent is still created, but the app shows the refusal
        // and adds no booking.
        alert("Card payments are not available: this build takes no payments.");
        JsonObject intent = Backend.find("payment_intents", "id", "pi_1");
        // The amount is stored in cents: $15.00 is 1500.
        assertEquals(1500, intent.get("amount").getAsInt());
        assertEquals("asha@example.com", intent.get("receipt_email").getAsString());
        assertEquals(1, Backend.list("live_bookings").size());

        // Set inside try so that finally clears the static flag even if an assertion fails.
        Stripe.testModePaid = true;
        try {
            tap(R.id.btm_liveclass);
            rows(R.id.liveclassRv, 3).getChildAt(0).findViewById(R.id.pay_button).performClick();
            payByCard();
            alert(activity.getString(R.string.successfully_booked_class));
        } finally {
            Stripe.testModePaid = false;
        }
        JsonObject booking = Backend.find("live_bookings", "transaction_id", "pi_2");
        // The paid booking is for availability 1, slot 1 and user 1, and carries the second
        // intent's id.
        assertEquals(List.of(1, 1, 1), List.of(booking.get("availability_id").getAsInt(), booking.get("slot_id").getAsInt(), booking.get("user_id").getAsInt()));
        tap(R.id.btm_liveclass);
        // The booked 07:00 AM class drops off the member's list, leaving two rows.
        assertFalse(visibleText(rows(R.id.liveclassRv, 2)).contains("07:00 AM"));
    }

    @Test
    public void paidProgramAndSeriesAreReportedAsTheUsersPurchases() {
        launchLoggedIn("asha@example.com", "breathe123");
        // The keys come from JSON through Gson, and the program and series ids are then set on
        // them.
        StripeKeyModel.Details keys = new Gson().fromJson("{\"publishable_key\":\"pk_test_breathspace\",\"secret_key\":\"sk_test_breathspace\"}",
                StripeKeyModel.Details.class);
        keys.setProgramId(7);
        keys.setSeriesId(4);
        Stripe.testModePaid = true;
        try {
            // Each type goes through a full payment, then the app returns home before the next one
            // starts.
            for (PaymentFragment.PaymentType type : new PaymentFragment.PaymentType[]{PaymentFragment.PaymentType.BREATH_PROGRAMS, PaymentFragment.PaymentType.BREATH_SERIES}) {
                activity.showPaymentScreen(keys, 12.5f, type);
                payByCard();
                alert(activity.getString(R.string.successfully_booked_class));
                waitFor("home", () -> HomeFragment.FRAGMENT_NAME.equals(currentName()));
            }
        } finally {
            Stripe.testModePaid = false;
        }
        // The first intent is recorded as a program purchase with id 7 and the second as a class
        // purchase with series id 4.
        assertEquals(List.of("program", "7", "class", "4"), List.of(Backend.find("content_payments", "transaction_id", "pi_1").get("kind").getAsString(),
                Backend.find("content_payments", "id", 1).get("program_id").getAsString(), Backend.find("content_payments", "transaction_id", "pi_2").get("kind").getAsString(),
                Backend.find("content_payments", "id", 2).get("series_id").getAsString()));
    }

    @Test
    public void privateClassNeedsAnAmountAndAnInactiveAccountGoesToOnboardingInsteadOfPaying() {
        launchLoggedIn("asha@example.com", "breathe123");
        // A stored onboarding URL is what the app opens for an account that cannot take payments.
        SharedPreferencesHelper.getSharedPreference(activity).putString("url", "https://portal.yogaapp.example/onboarding");
        tap(R.id.btm_liveclass);
        View privateClass = rows(R.id.liveclassRv, 3).getChildAt(2);
        privateClass.findViewById(R.id.pay_button).performClick();
        // A private class needs an amount before paying, so the first attempt only asks for one.
        alert(activity.getString(R.string.enter_invitee_amount));
        ((EditText) privateClass.findViewById(R.id.amountField)).setText("40");
        privateClass.findViewById(R.id.pay_button).performClick();
        alert(activity.getString(R.string.stripe_needed));
        waitFor("onboarding web view", () -> WebViewFragment.FRAGMENT_NAME.equals(currentName()));
        // The app goes to onboarding without ever asking for payment keys.
        assertFalse(Backend.log.contains("GET /api/get_key_details"));
    }

    @Test
    public void bookLiveClassWebViewLoadsItsPageAndBackReturns() {
        launchLoggedIn("asha@example.com", "breathe123");
        activity.showBookClassWebView();
        waitFor("web view", () -> BookLiveClassWebViewFragment.FRAGMENT_NAME.equals(currentName()));
        // The shadow WebView reports the last URL it was asked to load.
        assertEquals("https://portal.yogaapp.example/book-live-class", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        tap(R.id.imgBack);
        waitFor("home", () -> HomeFragment.FRAGMENT_NAME.equals(currentName()));
    }
}
