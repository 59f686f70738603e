/*
 * Shows a list of live classes or scheduled meetings, choosing what to fetch and how to lay out
 * the header from a LiveClass navigation type passed in the arguments. onCreateView reads that
 * type and an optional topic id, then onViewCreated sets up the header, binds the presenter to
 * this view and starts one of three fetches. The presenter answers through the render callbacks,
 * each of which sorts by start epoch and rebuilds the BreathClassAdapter over both the class list
 * and the meeting list. Adapter callbacks pass row positions back, which are used to request a
 * Twilio token or a Stripe key; pickedClass carries the chosen class from the pay click to the
 * Stripe key response.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvavo.breathspace.App;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.LiveclassFragmentLayoutBinding;
import com.evvavo.breathspace.model.LiveClassResponse;
import com.evvavo.breathspace.model.LoginModel;
import com.evvavo.breathspace.model.ScheduledMeetingResponse;
import com.evvavo.breathspace.model.StripeKeyModel;
import com.evvavo.breathspace.presenter.LiveClassPresenter;
import com.evvavo.breathspace.utils.BottomBarSelectInterface;
import com.evvavo.breathspace.utils.ExceptionHandlerClass;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.RecyclerViewAdapter.BreathClassAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Acts both as the presenter's view, receiving fetch results and errors, and as the adapter's
 * listener for video-call and pay clicks.
 */
public class LiveClassFragment extends BaseFragment implements LiveClassPresenter.View, BreathClassAdapter.IBreathClassAdapter {

    private LiveclassFragmentLayoutBinding binding;

    LiveClass type;
//    liveClass type which denotes from where the fragment is opened.
//    depending on the type the header is adjusted and the liveClass or Scheduled list is loaded

    Integer topic_id;
    /**
     * Replaced by a new adapter on every render callback instead of being updated in place.
     */
    BreathClassAdapter adapter;

    LiveClassPresenter presenter = new LiveClassPresenter();

    /**
     * After the non-filtering branches of the render methods this field points at the list the
     * presenter passed in, so a later clear() empties that list too.
     */
    List<LiveClassResponse.Detail> list = new ArrayList<>();

    /**
     * Same aliasing as list: renderScheduledMeetingList may assign the caller's list here, and the
     * next call clears it before refilling.
     */
    List<ScheduledMeetingResponse.Datum> scheduledMeetingList = new ArrayList<>();

    String token;

    /**
     * Starts as an empty Detail and is replaced in onPayButtonClicked just before the Stripe key
     * request, so stripeKeyResponse reads the class that was last paid for.
     */
    LiveClassResponse.Detail pickedClass=new LiveClassResponse.Detail();

    Context context;

    /**
     * Static, so every instance shares it and the most recently constructed fragment's type wins;
     * getFragmentName does not read it.
     */
    public static String FRAGMENT_NAME;
    public enum LiveClass {
        FROM_BOTTOM_MENU,
        FROM_ITEM_CLICK,
        FROM_SEE_MORE,
        FROM_BREATH_EXCHANGE_LIVECLASSES,
        FROM_BREATH_EXCHANGE_SCHEDULEDMEETINGS, FROM_MYLIVE, FROM_MYBOOKING, FROM_SCHEDULED_LIVECLASS;
    }

    BottomBarSelectInterface bottomBarSelectInterface;
    public LiveClassFragment() {
    }

    /**
     * Only the static name comes from the type here; the instance type is still read from the
     * "navType" argument in onCreateView, so the arguments must be supplied either way.
     */
    public LiveClassFragment(LiveClass type) {
        FRAGMENT_NAME = "liveClassFragment"+ type.name();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.liveclass_fragment_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement BottomBarSelectInterface, otherwise this cast throws
        // ClassCastException on attach.
        bottomBarSelectInterface=(BottomBarSelectInterface)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = LiveclassFragmentLayoutBinding.inflate(inflater, container, false);
        // Arguments must be present and hold a LiveClass under "navType". Bundle.getInt returns 0
        // for a missing "topicId", so a missing key gives topic 0 rather than null.
        this.type = (LiveClass) getArguments().get("navType");
        // default value Integer.MIN_VALUE means no topic id
        this.topic_id = getArguments().getInt("topicId")==Integer.MIN_VALUE ? null: getArguments().getInt("topicId");
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so bottom bar entry 1 is selected again when the user comes back
        // from another screen.
        bottomBarSelectInterface.clickEvent(1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentChannel.showDownloadsList(false);
        fragmentChannel.showShareList(false);
        context = requireContext();
        // set the title
        binding.topbar.pageName.setText(getString(R.string.liveClass));

        // Square button sized from the screen width, e.g. 1080 px wide gives round(151.2) = 151 px
        // per side.
        binding.bookClassButton.getLayoutParams().width = Math.round(screenWidth * 0.14f);
        binding.bookClassButton.getLayoutParams().height = Math.round(screenWidth * 0.14f);

        binding.topbar.navbtn.setOnClickListener(v -> {
            fragmentChannel.onBackClicked();
        });

        // Runs after the default title is set, so the header branches for MYBOOKING and
        // SCHEDULED_LIVECLASS can replace it.
        adjustHeaderViews();

        this.token =
                SharedPreferencesHelper.getSharedPreference(context).getString("session_id");

        presenter.setView(context, this);

        // Meetings are fetched for SCHEDULEDMEETINGS and MYBOOKING, instructor classes with no
        // prefiltered list for SCHEDULED_LIVECLASS, and topic classes for every other type, with
        // topic_id possibly null. Only exceptions thrown while starting the fetch are caught here;
        // results come back through the render methods.
        try {
            if (type == LiveClass.FROM_BREATH_EXCHANGE_SCHEDULEDMEETINGS || type == LiveClass.FROM_MYBOOKING){
                presenter.fetchScheduledMeetingList();
            }
            else if (type == LiveClass.FROM_SCHEDULED_LIVECLASS){
                presenter.fetchInstructorScheduledLiveClass(type, null);
            }
            else {
                presenter.fetchLiveClasses(this.topic_id, this.type);
            }
        }
        catch (Exception ex){
            ExceptionHandlerClass.getInstance().processException(ex, null);
        }


        // The booking button is hidden on the instructor's own list and, for plain users, on their
        // bookings; every other case shows it.
        if(type.equals(LiveClass.FROM_MYLIVE) || (App.getUserType().equals(LoginModel.UserType.USER)&&type.equals(LiveClass.FROM_MYBOOKING))){
            binding.bookClassButton.setVisibility(View.GONE);
        }else {
            binding.bookClassButton.setVisibility(View.VISIBLE);
        }

        binding.bookClassButton.setOnClickListener(v -> {
            fragmentChannel.showSlotBookingPage();
        });

    }

    /**
     * Three layouts: its own top bar with the host toolbar, bottom navigation and drawer hidden
     * (ITEM_CLICK, SEE_MORE, MYBOOKING, SCHEDULED_LIVECLASS); host chrome shown with a toolbar
     * title (BOTTOM_MENU, MYLIVE); or every bar hidden (both breath exchange types).
     */
    private void adjustHeaderViews() {
        if (this.type == LiveClass.FROM_ITEM_CLICK) {
            binding.topbar.getRoot().setVisibility(View.VISIBLE);
            fragmentChannel.toggleToolBar(false);
            fragmentChannel.toggleBottomNavigation(false);
            fragmentChannel.toggleDrawer(false);
            binding.topbar.pageName.setText(getString(R.string.liveClass));
        } else if (this.type ==LiveClass.FROM_SEE_MORE) {
            binding.topbar.getRoot().setVisibility(View.VISIBLE);
            fragmentChannel.toggleToolBar(false);
            fragmentChannel.toggleBottomNavigation(false);
            fragmentChannel.toggleDrawer(false);
            binding.topbar.pageName.setText(getString(R.string.liveClass));
        } else if(this.type ==LiveClass.FROM_MYBOOKING){
            binding.topbar.getRoot().setVisibility(View.VISIBLE);
            binding.topbar.pageName.setText(getString(R.string.scheduled_classes));
            fragmentChannel.toggleToolBar(false);
            fragmentChannel.toggleBottomNavigation(false);
            fragmentChannel.toggleDrawer(false);
        }else if(this.type == LiveClass.FROM_SCHEDULED_LIVECLASS){
            binding.topbar.getRoot().setVisibility(View.VISIBLE);
            binding.topbar.pageName.setText(getString(R.string.scheduled_live_classes));
            fragmentChannel.toggleToolBar(false);
            fragmentChannel.toggleBottomNavigation(false);
            fragmentChannel.toggleDrawer(false);
        }
                else if (this.type==LiveClass.FROM_BOTTOM_MENU) {
            binding.topbar.getRoot().setVisibility(View.GONE);
            fragmentChannel.toggleToolBar(true);
            fragmentChannel.toggleBottomNavigation(true);
            fragmentChannel.toggleDrawer(true);
            fragmentChannel.setToolBarTitle(getString(R.string.liveClass));
        } else if (this.type==LiveClass.FROM_BREATH_EXCHANGE_LIVECLASSES || type==LiveClass.FROM_BREATH_EXCHANGE_SCHEDULEDMEETINGS) {
            binding.topbar.getRoot().setVisibility(View.GONE);
            fragmentChannel.toggleToolBar(false);
            fragmentChannel.toggleBottomNavigation(false);
            fragmentChannel.toggleDrawer(false);
        }
        else if (this.type==LiveClass.FROM_MYLIVE) {
            binding.topbar.getRoot().setVisibility(View.GONE);
            fragmentChannel.toggleToolBar(true);
            fragmentChannel.toggleBottomNavigation(true);
            fragmentChannel.toggleDrawer(true);
            fragmentChannel.setToolBarTitle(getString(R.string.myLive));
        }
    }

    @Override
    public String getFragmentName() {
        // Built from the instance type, e.g. "liveClassFragmentFROM_SEE_MORE"; string
        // concatenation gives "liveClassFragmentnull" if type is null.
        return "liveClassFragment"+type;
    }

    /**
     * The numeric values are compared with Detail.getType() and Datum.getType(); only PRIVATE (1)
     * is used as a filter in this class.
     */
    public enum ClassType{
        PRIVATE(1),
        PUBLIC(2);

        private int type;
        ClassType(int value){
            this.type = value;
        }

        public int getValue(){
            return type;
        }

    }

    /**
     * Values are matched against Detail.getStatus(); only AVAILABLE is checked here.
     */
    public enum ClassStatus{
        AVAILABLE("available"),
        BOOKED("booked"),
        CANCELLED("cancelled");

        private String status;

        ClassStatus(String value){
            this.status = value;
        }

        public String getValue(){
            return status;
        }

    }

    /**
     * Both progress methods have empty bodies, so the hideProgress calls in the render path change
     * nothing on screen.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    /**
     * Sorts the incoming list in place by start epoch, so it must be mutable; epochs 300, 100, 200
     * become 100, 200, 300.
     */
    @Override
    public void renderLiveClassList(List<LiveClassResponse.Detail> liveclasses) {
        this.list.clear();
        Collections.sort(liveclasses, Comparator.comparing(LiveClassResponse.Detail::getFromTimeEpoch));

        // For the breath exchange types and MYBOOKING only private classes (type 1) are copied
        // into this fragment's own list.
        if(this.type==LiveClass.FROM_BREATH_EXCHANGE_LIVECLASSES ||
                this.type==LiveClass.FROM_BREATH_EXCHANGE_SCHEDULEDMEETINGS ||
                this.type==LiveClass.FROM_MYBOOKING){
            hideProgress();
            for(LiveClassResponse.Detail detail : liveclasses){
                if(detail.getType()==ClassType.PRIVATE.getValue())
                    this.list.add(detail);
            }
        }else if (type== LiveClass.FROM_MYLIVE) {
            // For MYLIVE only available classes are handed on to the instructor fetch, and the
            // method returns before an adapter is built, so nothing is shown from this call.
            List<LiveClassResponse.Detail> listOfAllStatics = liveclasses.stream()
                    .filter(liveClass -> ClassStatus.AVAILABLE.getValue().equals(liveClass.getStatus()))
                    .collect(Collectors.toList());
            this.presenter.fetchInstructorScheduledLiveClass(type, listOfAllStatics);
            return;
        }
        else {
            this.hideProgress();
            // Every other type shows the whole sorted list and keeps a reference to it.
            this.list = liveclasses;
        }

        // The adapter receives both lists; the type decides which one it uses for rows.
        adapter = new BreathClassAdapter(this.type, list, this.scheduledMeetingList, this);
        binding.liveclassRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.liveclassRv.setAdapter(adapter);
        binding.liveclassRv.setVisibility(View.VISIBLE);
    }

    @Override
    public void renderScheduledMeetingList(List<ScheduledMeetingResponse.Datum> scheduledMeetingResponse) {
        this.scheduledMeetingList.clear();
        // Sorted in place like the class list, so the presenter must pass a mutable list.
        Collections.sort(scheduledMeetingResponse, Comparator.comparing(ScheduledMeetingResponse.Datum::getFromTimeEpoch));

        // Only the two breath exchange types filter to private meetings; MYBOOKING and the rest
        // keep every meeting.
        if(this.type==LiveClass.FROM_BREATH_EXCHANGE_LIVECLASSES ||
                this.type==LiveClass.FROM_BREATH_EXCHANGE_SCHEDULEDMEETINGS
            ){
            for(ScheduledMeetingResponse.Datum meeting : scheduledMeetingResponse){
                if(meeting.getType()==ClassType.PRIVATE.getValue())
                    this.scheduledMeetingList.add(meeting);
            }
        }else {
            this.scheduledMeetingList = scheduledMeetingResponse;
        }

        adapter = new BreathClassAdapter(this.type, list, this.scheduledMeetingList, this);
        binding.liveclassRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.liveclassRv.setAdapter(adapter);
        binding.liveclassRv.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike renderLiveClassList, no type or status filter is applied; the list is sorted and
     * shown as given.
     */
    @Override
    public void renderMyLiveOfInstructor(List<LiveClassResponse.Detail> statics) {
        Collections.sort(statics, Comparator.comparing(LiveClassResponse.Detail::getFromTimeEpoch));
        this.list = statics;
        adapter = new BreathClassAdapter(this.type, list, this.scheduledMeetingList, this);
        binding.liveclassRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.liveclassRv.setAdapter(adapter);
        binding.liveclassRv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMessage(String message) {
        // The dialog's click handler does nothing, so the OK button only closes it.
        Utils.showAlertDialog(context, liveClassResponse->{

        }, 1, message,
                getString(R.string.popupHeading),
                getString(R.string.popup_cta_ok));


    }

    @Override
    public void twilioToken(String token) {
        fragmentChannel.showVideoCallScreen(token);
    }

    @Override
    public void stripeKeyResponse(StripeKeyModel.Details details) {
        // Copies slot, topic and availability id (the class's own id) from pickedClass into the
        // key details before opening the payment screen with the per-person price.
        details.setSlotId(pickedClass.getSlotId());
        details.setTopicId(pickedClass.getTopicId());
        details.setInstructorAvailabilityId(pickedClass.getId());
        fragmentChannel.showPaymentScreen(details,pickedClass.getPerPersonAmount(), PaymentFragment.PaymentType.LIVECLASS);
    }

    @Override
    public void performStripePayment(String stripePublicKey) {
    }

    /**
     * id is a row position: it indexes scheduledMeetingList for the three meeting-based types and
     * list for MYLIVE; any other type does nothing.
     */
    @Override
    public void onVideoCallClicked(int id, LiveClass sketchFragmentName) {
        switch (sketchFragmentName){
            case FROM_MYBOOKING:
            case FROM_BREATH_EXCHANGE_SCHEDULEDMEETINGS:
            case FROM_SCHEDULED_LIVECLASS:
                presenter.getTwilioToken(this.scheduledMeetingList.get(id).getBookingId());
                break;
            case FROM_MYLIVE:
                // A booking id of -1 means nobody has booked this class, so an error is shown and
                // no token is requested.
                if(this.list.get(id).getBookingId()==-1){
                    showErrorMessage(context.getString(R.string.no_one_bought));
                    return;
                }
                presenter.getTwilioToken(this.list.get(id).getBookingId());
                break;
        }

    }

    @Override
    public void onPayButtonClicked(String invitee, LiveClassResponse.Detail item) {

        // An empty invitee value is rejected only for private classes; public classes go straight
        // on.
        if((invitee.isEmpty()) && item.getType() == ClassType.PRIVATE.getValue()){
            showErrorMessage(context.getString(R.string.enter_invitee_amount));
            return;
        }

        // An inactive account gets a dialog whose button opens the web view screen, and payment
        // stops there.
        if ("inactive".equals(SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getAccountStatus())) {
            Utils.showAlertDialog(context, liveClassResponse -> {
                fragmentChannel.showWebViewScreen();
            }, 1, context.getString(R.string.stripe_needed), "", getString(R.string.add_stripe));
            return;
        }
        // Stored before the key request because stripeKeyResponse reads pickedClass when the key
        // arrives.
        pickedClass=item;
        presenter.getStripeKey();
    }

    @Override
    public void onCancelClicked(String amount) {
    }
}
