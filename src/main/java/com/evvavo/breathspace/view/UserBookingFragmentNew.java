/*
 * Runs a session-booking screen: a calendar whose marked days have sessions, plus per-day lists of
 * topics and time slots, with a submit button that leads to payment. On view creation the fragment
 * builds its presenter, sets up the calendar and asks the presenter for availability. The
 * presenter answers through the update callbacks, which store the full topic and slot lists.
 * Tapping a day sets selectedDate and asks the calendar to rebind the affected days; binding the
 * selected day filters both lists to that date and rebuilds their adapters. Adapter clicks record
 * the chosen topic and slot, and submit requests a payment key whose reply opens the payment
 * screen.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.core.DayPosition;
import com.kizitonwose.calendar.core.ExtensionsKt;
import com.kizitonwose.calendar.view.MonthDayBinder;
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.UserSlotBookingBinding;
import com.evvavo.breathspace.model.InstructorAvailabilityDateList;
import com.evvavo.breathspace.model.StripeKeyModel;
import com.evvavo.breathspace.presenter.UserBookingPresenterNew;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.RecyclerViewAdapter.TextViewAdapter;
import com.evvavo.breathspace.view.RecyclerViewAdapter.UserSlotSelectAdapter;
import com.evvavo.breathspace.view.RecyclerViewAdapter.UserSlotTopicAdapter;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UserBookingFragmentNew extends BaseFragment implements UserBookingPresenterNew.View, TextViewAdapter.ClickListener ,
        UserSlotSelectAdapter.ClickListener, UserSlotTopicAdapter.ClickListener {
    private final String FRAGMENT_NAME = "userbookingfragmentNew";
    UserBookingPresenterNew presenter;
    UserSlotBookingBinding binding;
    Context context;
    /**
     * Dates that have sessions, compared as text with each day's ISO date to show the dot; null
     * until the presenter delivers them.
     */
    List<InstructorAvailabilityDateList.Success.Data.Details.AvailableDate> dateArrayList;
    /**
     * Seven weekdays from the calendar library, ordered from the first day of the week; element 0
     * starts each calendar week and the header titles are read by position.
     */
    List<DayOfWeek> daysOfWeek = ExtensionsKt.daysOfWeek();
    /**
     * Null means no day is chosen; only the day click listener sets it, to an in-month day not
     * before today.
     */
    LocalDate selectedDate = null;
    String selectedTopicName = "";
    /**
     * Written whenever an in-month day binds: the selected day writes its ISO text and every other
     * in-month day writes null.
     */
    String userSelectDate;
    /**
     * Set by the adapter click callbacks and checked by submit; both must be true before a payment
     * key is requested.
     */
    Boolean isSlotClicked = false, isTopicClicked = false;
    /**
     * Per-person price and ids from the last clicked slot and topic; stripeKeyResponse copies the
     * ids into the payment details.
     */
    private Float slotPersonAmount;
    private int selectSlotId;
    private int selectTopicId;
    private int selectInstructorAvailabilityId;
    /**
     * When this is INSTRUCTOR_PROFILE, onViewCreated hides the screen's own top bar.
     */
    DetailsScreen.DetailsScreenType screenType;

    UserBookingFragmentNew(DetailsScreen.DetailsScreenType screenType) {
        this.screenType = screenType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_slot_booking;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = UserSlotBookingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The top bar is hidden only for the instructor-profile case; the shared toolbar, bottom
        // navigation and drawer are turned off in every case.
        if (DetailsScreen.DetailsScreenType.INSTRUCTOR_PROFILE.equals(this.screenType)) {
            binding.topbar.getRoot().setVisibility(View.GONE);
        }
        binding.calendarView.setVisibility(View.VISIBLE);
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleDrawer(false);
        // The presenter gets the context and this view before any request, because its replies
        // arrive through this fragment's callbacks.
        presenter = new UserBookingPresenterNew();
        context = requireContext();
        presenter.setView(context, this);
        binding.topbar.pageName.setText("SLOT BOOKING");
        showProgress();
        // The calendar is set up before availability is requested, so it already has a range and a
        // binder. Day dots appear only once updateCalendarAvailableData installs a binder that
        // holds the dates.
        setUpCalendarView();
        presenter.getInstructorAvailableSlotList();
        // Top padding is 12% of the screen width, rounded; a 1080-pixel-wide screen gives 0.12 ×
        // 1080 = 129.6, so 130 pixels.
        binding.scrollview.setPadding(0, Math.round(0.12f * screenWidth), 0, 0);
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickSubmitBtn();
            }
        });
    }

    @Override
    public void updateCalendarAvailableData(List<InstructorAvailabilityDateList.Success.Data.Details.AvailableDate> dataList) {
        dateArrayList = dataList;
        // A new binder replaces the old one, so the visible days rebind with the delivered dates
        // and get their dots.
        setDayBinder(dateArrayList);
    }

    /**
     * Full lists covering every date; they are filtered to the selected date each time that day
     * binds.
     */
    List<InstructorAvailabilityDateList.Success.Data.Details.Availability> availabilityDataList;
    List<InstructorAvailabilityDateList.Success.Data.Details.Topics> availableTopicsList;

    @Override
    public void updateCalendarAvailabilityData(List<InstructorAvailabilityDateList.Success.Data.Details.Availability> availabilityDataList) {
        // Only stored; the filtered slot list changes the next time the selected day binds.
        this.availabilityDataList = availabilityDataList;
    }

    @Override
    public void updateCalendarAvailableTopics(List<InstructorAvailabilityDateList.Success.Data.Details.Topics> availableTopicsList) {
        this.availableTopicsList = availableTopicsList;
    }


    /**
     * Installs the day and month-header binders; the dot for each day is decided from dataList,
     * captured when the binder is made. Selection changes call notifyDateChanged, which rebinds
     * only the days passed to it.
     */
    private void setDayBinder(List<InstructorAvailabilityDateList.Success.Data.Details.AvailableDate> dataList) {
        binding.calendarView.setDayBinder(new MonthDayBinder<UserBookingFragment.DayViewContainer>() {
            @Override
            public UserBookingFragment.DayViewContainer create(@NonNull View view) {
                return new UserBookingFragment.DayViewContainer(view);
            }

            @Override
            public void bind(UserBookingFragment.DayViewContainer container, @NonNull CalendarDay day) {

                TextView textView = container.getView().findViewById(R.id.calendarDayText);

                // The ISO text is yyyy-MM-dd, so the third part is the zero-padded day: the
                // seventh of a month shows "07".
                textView.setText(day.getDate().toString().split("-")[2]);

                // In-month days are white and spill-over days from nearby months are gray. A past
                // day is then grayed whatever its position.
                if (day.getPosition() == DayPosition.MonthDate) {
                    container.textView.setTextColor(Color.WHITE);
                } else {
                    container.textView.setTextColor(Color.GRAY);
                }
                if (day.getDate().isBefore(LocalDate.now())) {
                    container.textView.setTextColor(Color.GRAY);
                }
                if (day.getPosition() == DayPosition.MonthDate) {
                    if (day.getDate().equals(selectedDate)) {
                        // The rebuilt lists have nothing picked, so both pick flags are cleared
                        // with them; other days' rebinds, as in scrolling, keep the picks.
                        isTopicClicked = false;
                        isSlotClicked = false;
                        userSelectDate = String.valueOf(selectedDate);
                        container.textView.setBackgroundResource(R.drawable.circular_gradient_selection);
                        // Submit is hidden first and shown again by updateAvailableTopics only if
                        // a topic falls on this date. LocalDate.parse expects each topic date in
                        // ISO form and throws otherwise. If the topic list is null or empty, this
                        // step is skipped and submit keeps its current state.
                        if (availableTopicsList != null && !availableTopicsList.isEmpty()) {
                            List<InstructorAvailabilityDateList.Success.Data.Details.Topics> dateList = new ArrayList<>();
                            dateList.clear();
                            binding.submitBtn.setVisibility(View.GONE);
                            availableTopicsList.stream().forEach(date ->{
                                if(selectedDate.equals(LocalDate.parse(date.getDate()))){
                                    dateList.add(date);
                                }
                            });
                            updateAvailableTopics(dateList);
                        }
                        // Same filtering for slots; if no slot matches, updateAvailabilityList
                        // hides the slot section.
                        if (availabilityDataList != null && !availabilityDataList.isEmpty()) {
                            List<InstructorAvailabilityDateList.Success.Data.Details.Availability> dateList = new ArrayList<>();
                            dateList.clear();
                            availabilityDataList.stream().forEach(date ->{
                                if(selectedDate.equals(LocalDate.parse(date.getDate()))){
                                    dateList.add(date);
                                }
                            });
                            updateAvailabilityList(dateList);
                        }

                    } else {
                        // A day that is in the month but not selected loses the selection circle.
                        userSelectDate = null;
                        container.textView.setBackground(null);
                    }

                }

                // Show a dot under the dates that have sessions available

                if (dataList != null) {
                    // The dot needs an exact text match with the day's ISO date. When dataList is
                    // null, the indicator keeps whatever visibility its recycled view had.
                    if (dataList.stream()
                            .anyMatch(date -> day.getDate().toString().equals(date.getDate())
                            )) {
                        container.indicatorView.setVisibility(View.VISIBLE);

                    } else {
                        container.indicatorView.setVisibility(View.GONE);
                    }
                }

                // Day selection clicks
                container.getView().setOnClickListener((e) -> {
                    // Past days ignore taps, and so do spill-over days from nearby months.
                    if (day.getDate().isBefore(LocalDate.now())) {
                        return;
                    }
                    if (day.getPosition() == DayPosition.MonthDate) {
                        LocalDate currentSelection = selectedDate;
                        // Tapping the selected day again clears the choice and rebinds that day.
                        // Tapping another day selects it and rebinds both the new and the old day,
                        // so the old one loses its highlight.
                        if (day.getDate().equals(currentSelection)) {
                            selectedDate = null;
                            binding.calendarView.notifyDateChanged(currentSelection);
                        } else {
                            selectedDate = day.getDate();
                            binding.calendarView.notifyDateChanged(day.getDate());
                            if (currentSelection != null) {
                                binding.calendarView.notifyDateChanged(currentSelection);
                            }
                        }
                    }
                });
            }

        });

        binding.calendarView.setMonthHeaderBinder(new MonthHeaderFooterBinder<UserBookingFragment.MonthViewContainer>() {
            @NonNull
            @Override
            public UserBookingFragment.MonthViewContainer create(@NonNull View view) {
                return new UserBookingFragment.MonthViewContainer(view);
            }

            @Override
            public void bind(@NonNull UserBookingFragment.MonthViewContainer container, @NonNull CalendarMonth calendarMonth) {
                // The month title is always in English, while the weekday titles below use the
                // device locale.
                container.monthName.setText(calendarMonth.getYearMonth().getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + calendarMonth.getYearMonth().getYear());
                int childCount = container.weekTitleContainer.getChildCount();
                LinearLayout weekTitleContainer = container.weekTitleContainer;
                // The loop reads one weekday per child view, so the header layout must hold at
                // most seven title views.
                for (int i = 0; i < childCount; i++) {
                    DayOfWeek dayOfWeek = daysOfWeek.get(i);
                    ((TextView) weekTitleContainer.getChildAt(i)).setText(dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
                }
                container.goBack.setOnClickListener((e) -> {
                    // The arrows move one month from the first visible month. The scroll can only
                    // reach months inside the range set in setUpCalendarView.
                    binding.calendarView.smoothScrollToMonth(binding.calendarView.findFirstVisibleMonth().getYearMonth().minusMonths(1L));
                    container.monthName.setText(calendarMonth.getYearMonth().getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + calendarMonth.getYearMonth().getYear());
                });
                container.goFront.setOnClickListener((e) -> {
                    binding.calendarView.smoothScrollToMonth(binding.calendarView.findFirstVisibleMonth().getYearMonth().plusMonths(1L));
                    container.monthName.setText(calendarMonth.getYearMonth().getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + calendarMonth.getYearMonth().getYear());
                });
            }
        });

    }

    private void setUpCalendarView() {
        YearMonth currentMonth = YearMonth.now();
        // The range covers the current month and the ten after it, eleven months in all; starting
        // in January, it ends in November of the same year.
        YearMonth endMonth = currentMonth.plusMonths(10L);
        binding.calendarView.setup(currentMonth, endMonth, daysOfWeek.get(0));
        binding.calendarView.scrollToMonth(currentMonth);
        binding.calendarView.setSelected(true);
        // dateArrayList is still null on this first call, so no day gets a dot yet.
        setDayBinder(dateArrayList);
    }


    @Override
    public void showMessage(String msg) {
        // A one-button alert using the shared heading and OK text; its callback does nothing, so
        // dismissing only closes it.
        Utils.showAlertDialog(context,
                callback -> {
                }, 1, msg, context.getString(R.string.popupHeading), context.getString(R.string.popup_cta_ok));

    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
        Utils.hideProgress();
    }


    @Override
    public void itemSelected(int topicId, InstructorBookingFragment.ListType listType) {

    }

    public void toggleSlotSection(boolean enable) {
        if (enable) {
            binding.slotsTxt.setVisibility(View.VISIBLE);
            binding.slotsRv.setVisibility(View.VISIBLE);
            binding.submitBtn.setVisibility(View.VISIBLE);
        } else {
            binding.slotsTxt.setVisibility(View.GONE);
            binding.slotsRv.setVisibility(View.GONE);
            binding.submitBtn.setVisibility(View.GONE);
        }
    }


    /**
     * Each call builds a new vertical adapter holding only this date's slots, which drops any
     * earlier pick in the list. With no slots, the whole slot section is hidden.
     */
    void updateAvailabilityList(List<InstructorAvailabilityDateList.Success.Data.Details.Availability> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            System.out.println(availabilityDataList + " checkLis43...");
            System.out.println(availabilityDataList.size() + "checkList5...");
            binding.availabilityConstraint.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            System.out.println(availabilityDataList.size() + "checkList6...");
            binding.slotsRv.setLayoutManager(layoutManager);
            System.out.println(availabilityDataList.size() + "checkList7...");
            binding.slotsRv.setAdapter(new UserSlotSelectAdapter(null, dataList, "Availability", context, this));
        } else {
            binding.availabilityConstraint.setVisibility(View.GONE);
        }
    }


    /**
     * Topics are shown in a two-column grid; a non-empty list also shows submit again after the
     * selected day's binding hid it.
     */
    void updateAvailableTopics(List<InstructorAvailabilityDateList.Success.Data.Details.Topics> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            binding.submitBtn.setVisibility(View.VISIBLE);
            binding.topicConstraint.setVisibility(View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
            binding.rvTopics.setLayoutManager(layoutManager);
            binding.rvTopics.setAdapter(new UserSlotSelectAdapter(dataList, null, "Topics", context, this));
        } else {
            binding.topicConstraint.setVisibility(View.GONE);
        }
    }


    private void onClickSubmitBtn() {
        System.out.println(userSelectDate + " checkClick01...");
        // The topic is checked before the slot, so with neither picked only the topic message
        // appears. Only when both are picked does the presenter fetch the payment key, whose reply
        // arrives in stripeKeyResponse.
        if (isTopicClicked == false) {
            showMessage(getString(R.string.topic_not_picked));
        } else if (isSlotClicked == false) {
            showMessage(getString(R.string.slot_not_picked));
        } else {
            System.out.println(" checkClick02...");
            presenter.getStripeKey();
        }
    }

    @Override
    public void stripeKeyResponse(StripeKeyModel.Details details) {
        // The ids and price come from the last clicked slot and topic, and the payment screen is
        // opened as a live class.
        details.setSlotId(selectSlotId);
        details.setTopicId(selectTopicId);
        details.setInstructorAvailabilityId(selectInstructorAvailabilityId);
        fragmentChannel.showPaymentScreen(details, slotPersonAmount, PaymentFragment.PaymentType.LIVECLASS);
    }

    @Override
    public void onItemSlotClicked(List<InstructorAvailabilityDateList.Success.Data.Details.Availability> list, int position, Boolean isclicked) {
        // The flag comes from the adapter, so it can turn a pick off; position must be a valid
        // index into list.
        this.isSlotClicked = isclicked;
        this.selectSlotId = list.get(position).getSlotId();
        this.slotPersonAmount = list.get(position).getPerPersonAmount();
        this.selectInstructorAvailabilityId = list.get(position).getInstructorAvailabilityId();

    }

    @Override
    public void onItemTopicsClicked(List<InstructorAvailabilityDateList.Success.Data.Details.Topics> list, int position, Boolean isclicked) {
        // Only the topic id is kept; the topic name field is not updated here.
        this.isTopicClicked = isclicked;
        this.selectTopicId = list.get(position).getTopicId();
    }



}
