/*
 * Runs the slot-booking screen, where a user picks a topic, then a calendar date, then an
 * instructor slot, and then moves on to payment. Each step calls the presenter, and each reply
 * comes back through a View callback: topics arrive in updateTopicList, dates that have
 * availability arrive in updateCalendar, slots arrive in renderInstructorAvailabilityList, and the
 * Stripe details arrive in stripeKeyResponse. The choices made along the way are held in shared
 * fields (selectedTopicId, selectedDate, selectedSlot, slotList and datesList), and each earlier
 * choice clears the later ones. The calendar day binder reads datesList and selectedDate every
 * time it binds a cell.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.core.DayPosition;
import com.kizitonwose.calendar.core.ExtensionsKt;
import com.kizitonwose.calendar.view.MonthDayBinder;
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder;
import com.kizitonwose.calendar.view.ViewContainer;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.UserSlotBookingBinding;
import com.evvavo.breathspace.model.BookedDatesResponse;
import com.evvavo.breathspace.model.InstructorSlotAvailabilityResponse;
import com.evvavo.breathspace.model.StripeKeyModel;
import com.evvavo.breathspace.model.TopicListModel;
import com.evvavo.breathspace.presenter.UserBookingPresenter;
import com.evvavo.breathspace.utils.ExceptionHandlerClass;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.RecyclerViewAdapter.TextViewAdapter;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UserBookingFragment extends BaseFragment implements UserBookingPresenter.View, TextViewAdapter.ClickListener {
    private final String FRAGMENT_NAME = "UserBookingFragment";
    UserSlotBookingBinding binding;
    UserBookingPresenter presenter;
    List<TopicListModel.Usermeetingtopics> topicsList;
    /**
     * Day order from the calendar library; index 0 sets the first column of the calendar, and the
     * same order labels the header, so the columns and their titles line up.
     */
    List<DayOfWeek> daysOfWeek = ExtensionsKt.daysOfWeek();
    /**
     * Null means no day is picked; the day binder compares against this value to draw the
     * highlight circle.
     */
    LocalDate selectedDate = null;
    int selectedTopicId;
    List<InstructorSlotAvailabilityResponse.Slot> slotList;
    String selectedTopicName = "";
    /**
     * Starts as PRIVATE and is switched by the private and open buttons.
     */
    LiveClassFragment.ClassType classType = LiveClassFragment.ClassType.PRIVATE;
    InstructorSlotAvailabilityResponse.Slot selectedSlot = null;
    Context context;
    /**
     * Dates that have availability for the current topic; updateCalendar replaces the list, and
     * the day binder matches it against each cell's ISO date string.
     */
    ArrayList<BookedDatesResponse.Datum> datesList = new ArrayList<>();
    String token;

    /**
     * Only INSTRUCTOR_PROFILE changes behaviour here, by hiding the top bar in onViewCreated.
     */
    DetailsScreen.DetailsScreenType screenType;

    UserBookingFragment(DetailsScreen.DetailsScreenType type) {
        screenType = type;
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_slot_booking;
    }

    @Override
    public void hideProgress() {
        Utils.hideProgress();
    }

    @Override
    public void itemSelected(int id, InstructorBookingFragment.ListType type) {
        // The id is the row position in the list given to the adapter, so for TITLE it indexes
        // topicsList and for slots it indexes slotList.
        if (type == InstructorBookingFragment.ListType.TITLE) {
            selectedTopicName = topicsList.get(id).getTopicName();
            selectedTopicId = topicsList.get(id).getId();
            // The date and slot picked for the previous topic are dropped, so they are never
            // submitted with this one; the calendar rebinds without the highlight once the new
            // topic's dates arrive.
            selectedDate = null;
            selectedSlot = null;
            toggleSlotSection(false);
            try {
                presenter.getDatesList(topicsList.get(id).getId());
            } catch (Exception e) {
                ExceptionHandlerClass.getInstance().processException(e, context);
            }
        } else if (type == InstructorBookingFragment.ListType.INSTRUCTOR_NAME_WITH_SLOT) {
            // The slot rows come from slotList in renderInstructorAvailabilityList, so the same
            // position picks the same slot object, which already carries its instructor and price
            // data.
            selectedSlot = slotList.get(id);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = UserSlotBookingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The top bar is hidden for INSTRUCTOR_PROFILE.
        if (DetailsScreen.DetailsScreenType.INSTRUCTOR_PROFILE.equals(screenType)) {
            binding.topbar.getRoot().setVisibility(View.GONE);
        }
        // The toolbar, bottom navigation and drawer are hidden while this screen is shown.
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleDrawer(false);
        // The presenter is created and given its view before setUpCalendarView and getTopicList
        // run, because day taps and the topic request both go through it.
        presenter = new UserBookingPresenter();
        context = requireContext();
        presenter.setView(context, this);
        binding.topbar.pageName.setText("SLOT BOOKING");

        setUpCalendarView();

        toggleSlotSection(false);
        // The tab bar and the scroll padding share one height, so the content starts just below
        // the tabs; for example, a screenWidth of 1080 gives round(129.6) = 130 px.
        binding.tabBar.getLayoutParams().height = (Math.round(0.12f * screenWidth));
        binding.scrollview.setPadding(0, Math.round(0.12f * screenWidth), 0, 0);
        // With a screenWidth of 1080 the submit button is 108 px tall and 648 px wide.
        binding.submitBtn.getLayoutParams().height = Math.round(0.1f * screenWidth);
        binding.submitBtn.getLayoutParams().width = Math.round(0.6f * screenWidth);

        try {
            // The topics arrive later through updateTopicList; a thrown exception goes to the
            // shared handler and the screen stays without topics.
            presenter.getTopicList();
        } catch (Exception e) {
            ExceptionHandlerClass.getInstance().processException(e, context);
        }
        binding.privateBtn.setOnClickListener(v -> {
            classType = LiveClassFragment.ClassType.PRIVATE;
            resetAllSelection();
        });

        binding.openBtn.setOnClickListener(v -> {
            classType = LiveClassFragment.ClassType.PUBLIC;
            resetAllSelection();
        });

        // Submitting does not go straight to payment; validateData requests the Stripe key, and
        // the payment screen opens only in stripeKeyResponse.
        binding.submitBtn.setOnClickListener(v -> {
            validateData();
        });
        binding.topbar.navbtn.setOnClickListener(v -> {
            fragmentChannel.onBackClicked();
        });

    }

    private void setUpCalendarView() {
        YearMonth currentMonth = YearMonth.now();
        // The calendar runs from the current month to ten months later, which is eleven months in
        // all, and it opens on the current month.
        YearMonth endMonth = currentMonth.plusMonths(10);
        binding.calendarView.setup(currentMonth, endMonth, daysOfWeek.get(0));
        binding.calendarView.scrollToMonth(currentMonth);
        binding.calendarView.setSelected(true);
        // At this point datesList is still empty, so no day shows an indicator until a topic's
        // dates arrive.
        setDayBinder(datesList);
    }

    /**
     * Installs the day and month-header binders; it is called again from updateCalendar so the
     * cells read the new list.
     */
    private void setDayBinder(ArrayList<BookedDatesResponse.Datum> datesList) {
        binding.calendarView.setDayBinder(new MonthDayBinder<DayViewContainer>() {
            @NonNull
            @Override
            public DayViewContainer create(@NonNull View view) {
                return new DayViewContainer(view);
            }

            @Override
            public void bind(@NonNull DayViewContainer container, CalendarDay day) {
                TextView dayText = container.getView().findViewById(R.id.calendarDayText);
                // LocalDate.toString gives yyyy-MM-dd, so index 2 is the two-digit day of the
                // month, shown with its leading zero, for example "07".
                String date = day.getDate().toString().split("-")[2];
                dayText.setText(date);
                if (day.getPosition() == DayPosition.MonthDate) {
                    container.textView.setTextColor(Color.WHITE);
                } else {
                    container.textView.setTextColor(Color.GRAY);
                }
                // Past dates are greyed even inside the month, overriding the white set just
                // above.
                if (day.getDate().isBefore(LocalDate.now())) {
                    container.textView.setTextColor(Color.GRAY);
                }
                // Only cells of the shown month get or lose the selection circle; cells for days
                // of the neighbouring months keep whatever background they had.
                if (day.getPosition() == DayPosition.MonthDate) {
                    if (day.getDate().equals(selectedDate)) {
                        container.textView.setBackgroundResource(R.drawable.circular_gradient_selection);
                    } else {
                        container.textView.setBackground(null);
                    }
                }
                // The indicator marks days whose ISO date string equals a Datum's available date;
                // a null or empty list hides every indicator.
                if (datesList != null && datesList.stream().anyMatch(datum -> day.getDate().toString().equals(datum.getAvailableDate()))) {
                    container.indicatorView.setVisibility(View.VISIBLE);
                } else {
                    container.indicatorView.setVisibility(View.GONE);
                }
                // Taps on past days are ignored. A tap on an in-month day either clears the
                // selection, if it was already picked, or moves it there. notifyDateChanged
                // rebinds both the new day and the old one, so the circle is drawn on one day
                // only.
                container.getView().setOnClickListener(v -> {
                    if (day.getDate().isBefore(LocalDate.now())) {
                        return;
                    }
                    if (day.getPosition() == DayPosition.MonthDate) {
                        LocalDate oldDate = selectedDate;
                        if (day.getDate().equals(oldDate)) {
                            selectedDate = null;
                            binding.calendarView.notifyDateChanged(oldDate);
                        } else {
                            selectedDate = day.getDate();
                            binding.calendarView.notifyDateChanged(day.getDate());
                            if (oldDate != null) {
                                binding.calendarView.notifyDateChanged(oldDate);
                            }
                        }
                    }
                    // The previous slot choice is cleared before any refetch, so a slot from
                    // another day cannot be submitted.
                    slotList = null;
                    selectedSlot = null;
                    if (binding.slotsRv.getAdapter() != null) {
                        binding.slotsRv.getAdapter().notifyDataSetChanged();
                    }
                    // Slots are requested only for a selected day showing the indicator, i.e. a
                    // day the chosen topic has in datesList; any other tap, including the one
                    // that clears the selection, just hides the slot section.
                    if (selectedDate != null && container.indicatorView.getVisibility() == View.VISIBLE) {
                        fetchInstructorSlotList(selectedDate, selectedTopicId);
                    } else {
                        toggleSlotSection(false);
                    }
                });
            }
        });

        binding.calendarView.setMonthHeaderBinder(new MonthHeaderFooterBinder<MonthViewContainer>() {
            @NonNull
            @Override
            public MonthViewContainer create(@NonNull View view) {
                return new MonthViewContainer(view);
            }

            @Override
            public void bind(@NonNull MonthViewContainer container, CalendarMonth calendarMonth) {
                // The month name is in English in full, followed by the year, while the weekday
                // labels below use the device locale.
                container.monthName.setText(calendarMonth.getYearMonth().getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + calendarMonth.getYearMonth().getYear());
                // Set up each header day text.
                int childCount = container.weekTitleContainer.getChildCount();
                LinearLayout weekView = container.weekTitleContainer;
                // Each child of weekTitleContainer is cast to a TextView and labelled with the
                // matching daysOfWeek entry, so the container must hold at most seven TextViews.
                for (int i = 0; i < childCount; i++) {
                    DayOfWeek week = daysOfWeek.get(i);
                    TextView textView = (TextView) weekView.getChildAt(i);
                    textView.setText(week.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
                }
                container.goBack.setOnClickListener(v -> {
                    // The scroll is relative to the first visible month, not to the month this
                    // header was bound for, and it steps one month back or forward.
                    binding.calendarView.smoothScrollToMonth(binding.calendarView.findFirstVisibleMonth().getYearMonth().minusMonths(1));
                    container.monthName.setText(calendarMonth.getYearMonth().getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + calendarMonth.getYearMonth().getYear());
                });

                container.goFront.setOnClickListener(v -> {
                    binding.calendarView.smoothScrollToMonth(binding.calendarView.findFirstVisibleMonth().getYearMonth().plusMonths(1));
                    container.monthName.setText(calendarMonth.getYearMonth().getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + calendarMonth.getYearMonth().getYear());
                });

            }
        });
    }

    /**
     * The topic id is sent as a string and the date in ISO form; the slots come back through
     * renderInstructorAvailabilityList.
     */
    final void fetchInstructorSlotList(LocalDate selectedDate, int selectedTopicId) {
        try {
            presenter.getInstructorAvailableSlot(String.valueOf(selectedTopicId),
                    selectedDate.toString());
        } catch (Exception e) {
            ExceptionHandlerClass.getInstance().processException(e, context);
        }

    }

    private void resetAllSelection() {
    }

    private void validateData() {
        // The checks run in order, and the first one that fails shows its own message and stops;
        // only when all pass is the Stripe key requested.
        if (selectedTopicName == null) {
            showMessage(getString(R.string.topic_not_picked));
            return;
        }
        if (selectedDate == null) {
            showMessage(getString(R.string.date_not_picked));
            return;
        }
        if (selectedSlot == null) {
            showMessage(getString(R.string.slot_not_picked));
            return;
        }
        presenter.getStripeKey();


    }

    @Override
    public void renderInstructorAvailabilityList(List<InstructorSlotAvailabilityResponse.Success> success) {
        toggleSlotSection(true);
        slotList = new ArrayList<>();
        success.stream().forEach(responseSuccess -> responseSuccess.getSlots().stream().forEach(data -> {
            data.setInstructorName(responseSuccess.getName());
            data.setPerPersonAmount(responseSuccess.getPerPersonAmount());
            data.setInstructorAvailabilityId(responseSuccess.getId());
            slotList.add(data);
        }));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.slotsRv.setLayoutManager(linearLayoutManager);
        binding.slotsRv.setAdapter(new TextViewAdapter(null, null, slotList, InstructorBookingFragment.ListType.INSTRUCTOR_NAME_WITH_SLOT, this));
    }

    @Override
    public void showMessage(String message) {
        // A one-button alert whose click callback does nothing, so it only shows the message.
        Utils.showAlertDialog(context, clickType -> {
        }, 1, message, context.getString(R.string.popupHeading), context.getString(R.string.popup_cta_ok));
    }

    @Override
    public void showProgress() {
        Utils.showProgress(requireActivity(), null);

    }

    @Override
    public void stripeKeyResponse(StripeKeyModel.Details stripeKeyModel) {
        // Uses the selectedSlot that validateData checked. The response model is filled with the
        // slot, topic and availability ids, and the slot's per-person amount goes to the payment
        // screen as a LIVECLASS payment.
        stripeKeyModel.setSlotId(selectedSlot.getSlotId());
        stripeKeyModel.setTopicId(selectedTopicId);
        stripeKeyModel.setInstructorAvailabilityId(selectedSlot.getInstructorAvailabilityId());
        fragmentChannel.showPaymentScreen(stripeKeyModel, selectedSlot.getPerPersonAmount(), PaymentFragment.PaymentType.LIVECLASS);
    }

    @Override
    public void toggleSlotSection(boolean visibility) {
        if (visibility) {
            binding.slotsTxt.setVisibility(View.VISIBLE);
            binding.slotsRv.setVisibility(View.VISIBLE);
            binding.submitBtn.setVisibility(View.VISIBLE);
        } else {
            binding.slotsTxt.setVisibility(View.GONE);
            binding.slotsRv.setVisibility(View.GONE);
            binding.submitBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateCalendar(List<BookedDatesResponse.Datum> data) {
        // The old list object is emptied and then replaced by the reference passed in, which must
        // be an ArrayList or the cast throws ClassCastException. Reinstalling the binders makes
        // the day cells read the new dates.
        datesList.clear();
        datesList = (ArrayList<BookedDatesResponse.Datum>) data;
        setDayBinder(datesList);
    }

    @Override
    public void updateTopicList(List<TopicListModel.Usermeetingtopics> data) {
        // Topics are laid out as wrapping rows from the start edge, and tapping one calls
        // itemSelected with its position in topicsList.
        this.topicsList = data;
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.topicNameRv.setLayoutManager(flexboxLayoutManager);
        binding.topicNameRv.setAdapter(new TextViewAdapter(this.topicsList, null, null, InstructorBookingFragment.ListType.TITLE, this));
    }

    /**
     * Finds the day text and the availability indicator once for each cell view, so that bind can
     * reuse them.
     */
    static class DayViewContainer extends ViewContainer {
        TextView textView;
        ImageView indicatorView;

        DayViewContainer(@NonNull View view) {
            super(view);
            textView = view.findViewById(R.id.calendarDayText);
            indicatorView = view.findViewById(R.id.indicator);
        }
    }

    /**
     * Holds the header views for one month: the title, the two arrows that scroll the calendar,
     * and the row of weekday labels.
     */
    static class MonthViewContainer extends ViewContainer {
        TextView monthName;
        ImageView goBack;
        ImageView goFront;
        LinearLayout weekTitleContainer;

        public MonthViewContainer(@NonNull View view) {
            super(view);
            monthName = view.findViewById(R.id.monthTv);
            goBack = view.findViewById(R.id.leftArrow);
            goFront = view.findViewById(R.id.rightArrow);
            weekTitleContainer = view.findViewById(R.id.weekName);
        }
    }
}
