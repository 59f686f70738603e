/*
 * Lets an instructor or user pick a topic, a day, one or more time slots, a private or open class
 * type and, where required, a price, and then sends them as one booking through
 * ClassBookingPresenter. onViewCreated wires the presenter, the calendar and the tab buttons, then
 * asks the presenter for topics and slots; the presenter answers through updateTopicList and
 * updateAvailableSlots. Day taps and fetched slot data meet in renderSlots, which rebuilds the
 * slot grid. The state kept in fields (selectedDate, selectedTopicName, selectedClassType,
 * topicsList, slotList) is read by validateAndMakeApiCall when submit is pressed.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.evvavo.breathspace.App;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.FragmentSlotBookingBinding;
import com.evvavo.breathspace.model.BookSlotRequest;
import com.evvavo.breathspace.model.LoginModel;
import com.evvavo.breathspace.model.SlotListModel;
import com.evvavo.breathspace.model.TopicListModel;
import com.evvavo.breathspace.presenter.ClassBookingPresenter;
import com.evvavo.breathspace.utils.ExceptionHandlerClass;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.RecyclerViewAdapter.TextViewAdapter;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class InstructorBookingFragment extends BaseFragment implements ClassBookingPresenter.View, TextViewAdapter.ClickListener {
    private final String FRAGMENT_NAME = "instructorbookingfragment";
    FragmentSlotBookingBinding binding;
    ClassBookingPresenter presenter = new ClassBookingPresenter();
    Context context;
    /**
     * Set only by updateTopicList; itemSelected indexes into it, and validateAndMakeApiCall looks
     * up the chosen name in it.
     */
    List<TopicListModel.Usermeetingtopics> topicsList;
    /**
     * Starts empty, so a renderSlots call before the presenter replies draws an empty grid rather
     * than failing.
     */
    ArrayList<SlotListModel.Slot> slotList = new ArrayList<>();
    String token;
    /**
     * Null means no day is chosen; renderSlots then marks no slot as booked, because equals(null)
     * is false.
     */
    private LocalDate selectedDate = null;
    /**
     * Ordered week days; entry 0 becomes the calendar's first column, and the month header titles
     * read entries by the same index.
     */
    List<DayOfWeek> daysOfWeek = ExtensionsKt.daysOfWeek();
    /**
     * Empty until a topic is tapped; submit then finds no topic and shows the topic-not-picked
     * message.
     */
    String selectedTopicName = "";
    LiveClassFragment.ClassType selectedClassType = LiveClassFragment.ClassType.PRIVATE;

    public static InstructorBookingFragment newInstance() {
        return new InstructorBookingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_slot_booking;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSlotBookingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleDrawer(false);
        binding.topbar.pageName.setText("SLOT BOOKING");
        context = requireContext();
        // The presenter must have its view and context before getTopicList and getSlotList run
        // below, since it reports back through this fragment.
        presenter.setView(context, this);
        setUpCalendarView();
        // Sizes are fractions of screenWidth; for example, a width of 1080 px gives a price field
        // of 324 by 108 px and a submit button of 648 by 108 px.
        binding.priceEt.getLayoutParams().width = Math.round(screenWidth * 0.30f);
        binding.priceEt.getLayoutParams().height = Math.round(screenWidth * 0.10f);
        binding.tabBar.getLayoutParams().height = Math.round(screenWidth * 0.10f);
        binding.submitBtn.getLayoutParams().height = Math.round(screenWidth * 0.10f);
        binding.submitBtn.getLayoutParams().width = Math.round(screenWidth * 0.60f);
        // Session token read once here from shared preferences.
        token = SharedPreferencesHelper.getSharedPreference(this.context).getString("session_id");
        // Instructors always see the price field; for users its visibility is switched by the two
        // tabs below.
        if (App.getUserType() == LoginModel.UserType.INSTRUCTOR) {
            binding.priceLayout.setVisibility(View.VISIBLE);
        }

        // Private tab: highlights itself, shows the price field for users (who must then enter an
        // amount), and records PRIVATE.
        binding.privateBtn.setOnClickListener(v -> {
            binding.openBtn.setTextColor(context.getColor(R.color.white));
            binding.privateBtn.setTextColor(context.getColor(R.color.black));
            binding.privateBtn.setBackground(context.getDrawable(R.drawable.tab_selected_white));
            binding.openBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.tab_unselected));
            if (App.getUserType() == LoginModel.UserType.USER) {
                binding.priceLayout.setVisibility(View.VISIBLE);
            }
            selectedClassType = LiveClassFragment.ClassType.PRIVATE;
        });

        // Open tab: mirrors the private tab, but hides the price field for users and records
        // PUBLIC.
        binding.openBtn.setOnClickListener(v -> {
            binding.privateBtn.setTextColor(context.getColor(R.color.white));
            binding.openBtn.setTextColor(context.getColor(R.color.black));
            binding.openBtn.setBackground(context.getDrawable(R.drawable.tab_selected_white));
            binding.privateBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.tab_unselected));
            if (App.getUserType() == LoginModel.UserType.USER) {
                binding.priceLayout.setVisibility(View.GONE);
            }
            selectedClassType = LiveClassFragment.ClassType.PUBLIC;
        });
        try {
            presenter.getTopicList();
            presenter.getSlotList();
        } catch (Exception e) {
            ExceptionHandlerClass.getInstance().processException(e, this.context);
        }
        binding.submitBtn.setOnClickListener(v -> {
            try {
                validateAndMakeApiCall();
            } catch (Exception e) {
                ExceptionHandlerClass.getInstance().processException(e, context);
            }
        });
        binding.topbar.navbtn.setOnClickListener(view1 -> {
            fragmentChannel.onBackClicked();
        });

    }

    /**
     * Limits the calendar to eleven months, the current one and the next ten, and starts on the
     * current month. The day binder is attached last, after setup.
     */
    private void setUpCalendarView() {
        YearMonth currentMonth = YearMonth.now();
        YearMonth endMonth = currentMonth.plusMonths(10L);
        binding.calendarView.setup(currentMonth, endMonth, daysOfWeek.get(0));
        binding.calendarView.scrollToMonth(currentMonth);
        binding.calendarView.setSelected(true);
        setDayBinder();
    }

    private void setDayBinder() {
        // Each time a cell is bound, it sets the day number, colour and selection mark, and it
        // replaces the cell's click listener so the listener closes over that cell's current day.
        binding.calendarView.setDayBinder((MonthDayBinder<DayViewContainer>) new MonthDayBinder<DayViewContainer>() {
            @Override
            public void bind(DayViewContainer container, CalendarDay day) {
                View v = container.getView();
                TextView textView = v.findViewById(R.id.calendarDayText);
                // LocalDate.toString gives yyyy-MM-dd, so the third part after splitting on "-" is
                // the two-digit day; day 7 shows "07".
                textView.setText(day.getDate().toString().split("-")[2]);
                //Below lines are to set the text color of the days
                if (day.getPosition() == DayPosition.MonthDate) {
                    container.textView.setTextColor(Color.WHITE);
                } else {
                    container.textView.setTextColor(Color.GRAY);
                }
                // This check runs after the month check, so past days are grey even inside the
                // shown month; the click handler below ignores them.
                if (day.getDate().isBefore(LocalDate.now())) {
                    container.textView.setTextColor(Color.GRAY);
                }
                // Only in-month cells get their background changed; cells for days of the next or
                // previous month keep whatever background they had.
                if (day.getPosition() == DayPosition.MonthDate) {
                    if (day.getDate().equals(selectedDate)) {
                        container.textView.setBackgroundResource(R.drawable.circular_gradient_selection);
                    } else {
                        container.textView.setBackground(null);
                    }
                }
                // Tapping the selected day clears it, and tapping another day moves the selection.
                // Both the old and the new date are notified so both cells redraw their circle.
                container.getView().setOnClickListener(v1 -> {
                    if (day.getDate().isBefore(LocalDate.now()))
                        return;
                    if (day.getPosition() == DayPosition.MonthDate) {
                        LocalDate date = selectedDate;
                        if (day.getDate().equals(date)) {
                            selectedDate = null;
                            binding.calendarView.notifyDateChanged(date);
                        } else {
                            selectedDate = day.getDate();
                            binding.calendarView.notifyDateChanged(day.getDate());
                            if (date != null) {
                                binding.calendarView.notifyDateChanged(date);
                            }
                        }
                    }
                    // Runs after any tap that is not on a past day, including taps on days outside
                    // the month, so booked flags always follow the current selectedDate.
                    renderSlots();
                });
            }

            @Override
            public DayViewContainer create(View view) {
                return new DayViewContainer(view);
            }
        });
        // Month header: shows the English month name and the year, and fills the weekday titles.
        binding.calendarView.setMonthHeaderBinder(new MonthHeaderFooterBinder<MonthViewContainer>() {
            @Override
            public MonthViewContainer create(View view) {
                return new MonthViewContainer(view);
            }

            @Override
            public void bind(MonthViewContainer container, CalendarMonth month) {
                String monthName = month.getYearMonth().getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
                container.monthName.setText(monthName + " " + month.getYearMonth().getYear());
                int daysOfWeekSize = container.weekTitleContainer.getChildCount();
                LinearLayout linearLayout = container.weekTitleContainer;
                // Loops over the header's own child count, so that layout must not hold more
                // children than daysOfWeek has entries.
                for (int i = 0; i < daysOfWeekSize; i++) {
                    DayOfWeek dayOfWeek = daysOfWeek.get(i);
                    TextView textView = (TextView) linearLayout.getChildAt(i); // Get each of the days views
                    textView.setText(dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
                }
                // Arrows scroll one month from the first visible month, not from the month this
                // header was bound to.
                container.goBack.setOnClickListener(v -> {
                    binding.calendarView.smoothScrollToMonth(binding.calendarView.findFirstVisibleMonth().getYearMonth().minusMonths(1L));
                    container.monthName.setText(month.getYearMonth().getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + month.getYearMonth().getYear());
                });
                container.goFront.setOnClickListener(v -> {
                    binding.calendarView.smoothScrollToMonth(binding.calendarView.findFirstVisibleMonth().getYearMonth().plusMonths(1L));
                    container.monthName.setText(month.getYearMonth().getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + month.getYearMonth().getYear());
                });
            }
        });
    }

    /**
     * Only the first topic whose name matches selectedTopicName, ignoring case, is used; the break
     * stops the loop after it. Checks run in this order: date, then the slot adapter, then picked
     * slots, then price. Each failing check shows its own message, and nothing is sent.
     */
    private void validateAndMakeApiCall() {
        BookSlotRequest bookSlotRequest = new BookSlotRequest();
        boolean isTopicKnown = false;
        for (TopicListModel.Usermeetingtopics usermeetingtopics : topicsList) {
            if (usermeetingtopics.getTopicName().equalsIgnoreCase(selectedTopicName)) {
                isTopicKnown = true;
                if (selectedDate != null) {
                    TextViewAdapter textViewAdapter = (TextViewAdapter) binding.slotsRv.getAdapter();
                    if (textViewAdapter != null) {
                        if (!textViewAdapter.getSelectedSlots().isEmpty()) {
                            // && binds tighter than ||, so a price is needed for every instructor,
                            // and for a user only when the chosen type's value is 1.
                            if (App.getUserType().equals(LoginModel.UserType.INSTRUCTOR) || App.getUserType().equals(LoginModel.UserType.USER) && selectedClassType.getValue() == 1) {
                                if (!binding.priceEt.getText().toString().isEmpty()) {
                                    // parseFloat throws on text that is not a number; that
                                    // exception reaches the try around this call in the submit
                                    // listener.
                                    bookSlotRequest.amount = Float.parseFloat(binding.priceEt.getText().toString());
                                } else {
                                    showMessage(getString(R.string.enter_the_amount));
                                    return;
                                }
                            }
                            bookSlotRequest.available_date = selectedDate.toString();
                            // The request carries only the ids of the picked slots, taken from the
                            // adapter that renderSlots built most recently.
                            ArrayList<Integer> slotList = new ArrayList<>();
                            for (SlotListModel.SlotData slotData : textViewAdapter.getSelectedSlots()) {
                                slotList.add(slotData.id);
                            }
                            bookSlotRequest.slots = slotList;
                            bookSlotRequest.topics = usermeetingtopics.getId();
                            bookSlotRequest.type = selectedClassType.getValue();
                            // An empty description is sent as "" rather than left unset.
                            if (binding.description.getText().toString() != null && !binding.description.getText().toString().isEmpty()) {
                                bookSlotRequest.description = binding.description.getText().toString();
                            } else {
                                bookSlotRequest.description = "";
                            }
                            try {
                                presenter.bookSlot(bookSlotRequest);
                            } catch (Exception e) {
                                ExceptionHandlerClass.getInstance().processException(e, context);
                            }
                        } else {
                            showMessage(getString(R.string.slot_not_picked));
                        }
                    } else {
                        showMessage(context.getString(R.string.error_something_went_wrong));
                    }
                } else {
                    showMessage(getString(R.string.date_not_picked));
                }
                break;
            }
        }
        // Also reached when no topic was tapped or the name matched none in topicsList.
        if (!isTopicKnown) {
            showMessage(getString(R.string.topic_not_picked));
        }
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    public void bookingSuccessful() {
        // The dialog's callback does nothing, and the fragment is popped right after the dialog is
        // shown, without waiting for OK.
        Utils.showAlertDialog(context, status -> {
        }, 1, getString(R.string.slot_add_successfully), context.getString(R.string.successHeading), context.getString(R.string.popup_cta_ok));
        fragmentChannel.popUp();

    }

    @Override
    public void updateTopicList(List<TopicListModel.Usermeetingtopics> usermeetingtopics) {
        this.topicsList = usermeetingtopics;
        FlexboxLayoutManager manager = new FlexboxLayoutManager(requireContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        binding.topicNameRv.setLayoutManager(manager);
        // Topic chips wrap left to right; a tap comes back through itemSelected with
        // ListType.TITLE.
        binding.topicNameRv.setAdapter(new TextViewAdapter(this.topicsList, null, null, ListType.TITLE, this));
    }

    @Override
    public void updateAvailableSlots(List<SlotListModel.Slot> list) {
        // Stores the fetched slots and redraws them at once for whichever date is selected now.
        slotList = (ArrayList<SlotListModel.Slot>) list;
        renderSlots();
    }

    @Override
    public void showMessage(String msg) {
        Utils.showAlertDialog(context, status -> {
        }, 1, msg, getString(R.string.popupHeading), getString(R.string.popup_cta_ok));
    }

    @Override
    public void hideProgress() {
        Utils.hideProgress();
    }

    @Override
    public void showProgress() {
        Utils.showProgress(requireActivity(), getString(R.string.loading));
    }

    /**
     * For TITLE, the id is used as a position in topicsList, and only the name is stored; the
     * topic id is looked up again at submit. Other list types are ignored here.
     */
    @Override
    public void itemSelected(int id, ListType listType) {
        if (listType == ListType.TITLE) {
            selectedTopicName = topicsList.get(id).getTopicName();
        }
    }

    //Handle date and slots data together for rendering the booked slots also
    void renderSlots() {
        ArrayList<SlotListModel.SlotData> slotDataList = new ArrayList<>();
        slotList.stream().forEach(slot -> {
            SlotListModel.SlotData slotData = new SlotListModel.SlotData();
            slotData.id = slot.getId();
            slotData.fromTime = slot.getFromTime();
            slotData.toTime = slot.getToTime();
            try {
                slot.getDates().stream().forEach(date -> {
                    // A slot is booked when any of its available dates equals the selected day.
                    // Parsing expects ISO yyyy-MM-dd text.
                    if (LocalDate.parse(date.getAvailableDate()).equals(selectedDate)) {
                        slotData.isBooked = true;
                    }
                });
            } catch (Exception e) {
                ExceptionHandlerClass.getInstance().processException(e, context);
            }
            slotDataList.add(slotData);
        });
        // Slots are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        binding.slotsRv.setLayoutManager(manager);
        binding.slotsRv.setAdapter(new TextViewAdapter(null, slotDataList, null, ListType.TIME_SLOTS, this));
    }

    /**
     * Holds the day text view of one calendar cell so that bind can recolour it.
     */
    static class DayViewContainer extends ViewContainer {
        TextView textView;

        DayViewContainer(View view) {
            super(view);
            textView = view.findViewById(R.id.calendarDayText);
        }

    }

    /**
     * Holds the header views: the month title, the back and forward arrows, and the row of weekday
     * labels.
     */
    static class MonthViewContainer extends ViewContainer {
        TextView monthName;
        ImageView goBack, goFront;
        LinearLayout weekTitleContainer;

        public MonthViewContainer(View view) {
            super(view);
            monthName = view.findViewById(R.id.monthTv);
            goBack = view.findViewById(R.id.leftArrow);
            goFront = view.findViewById(R.id.rightArrow);
            weekTitleContainer = view.findViewById(R.id.weekName);
        }
    }

    /**
     * Tells the shared TextViewAdapter and itemSelected which list is meant; this fragment builds
     * TITLE for topics and TIME_SLOTS for slots.
     */
    public enum ListType {
        TITLE, TIME_SLOTS, INSTRUCTOR_NAME_WITH_SLOT
    }
}
