/*
 * Shows one instructor's profile, built from the HomeScreenData passed to the constructor. The
 * profile appears as three ViewPager2 pages joined to a TabLayout. onViewCreated hides the host's
 * bars and sets this screen's top bar. It writes the instructor id to Constants.INSTRUCTOR_ID,
 * then adds the pages in a fixed order that the tab titles array mirrors.
 */
package com.evvavo.breathspace.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayoutMediator;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.InstructorProfileLayoutBinding;
import com.evvavo.breathspace.model.HomeScreenData;
import com.evvavo.breathspace.utils.Constants;

/**
 * One instructor's profile as three tabs: the details screen, the instructor's videos and slot
 * booking. The tabs hide their own top bars and use this screen's.
 */
public class InstructorProfileScreen extends BaseFragment {
    public static final String FRAGMENT_NAME = "instructorProfileScreen";

    private InstructorProfileLayoutBinding binding;
    HomeScreenData data;

    /**
     * data must be non-null: onViewCreated reads its id and username.
     */
    public InstructorProfileScreen(HomeScreenData data) {
        this.data = data;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.instructor_profile_layout;
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = InstructorProfileLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Host toolbar, bottom navigation and drawer are hidden; the top bar below replaces them.
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleDrawer(false);
        // The videos and booking tabs read the instructor from this constant.
        Constants.INSTRUCTOR_ID = data.getId();
        binding.topbar.pageName.setText(data.getUsername());
        binding.topbar.navbtn.setOnClickListener(v -> fragmentChannel.onBackClicked());

        // Pages in tab order: details, videos, booking.
        OverViewFragment.Adapter adapter = new OverViewFragment.Adapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
        adapter.addFragment(new DetailsScreen(DetailsScreen.DetailsScreenType.INSTRUCTOR_PROFILE, data, false));
        adapter.addFragment(new UserProfileVideoFragment());
        adapter.addFragment(new UserBookingFragmentNew(DetailsScreen.DetailsScreenType.INSTRUCTOR_PROFILE));
        binding.viewpager.setAdapter(adapter);

        // Index i titles the page added i-th; a page added without a matching title would throw
        // ArrayIndexOutOfBoundsException in the mediator callback.
        int[] titles = {R.string.profile, R.string.Videos, R.string.book_class};
        // attach links the tabs to the pager and calls the callback once per page, positions 0 to
        // 2.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager,
                (tab, position) -> tab.setText(titles[position])).attach();
    }
}
