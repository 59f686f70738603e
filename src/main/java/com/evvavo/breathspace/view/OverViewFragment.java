/*
 * Builds the overview screen. It shows the host's toolbar, bottom navigation and drawer, points
 * the downloads entry at the download screen, and fills a ViewPager2 with three child fragments
 * through the nested Adapter. Before the videos page is added, it stores the signed-in user's id
 * in Constants.INSTRUCTOR_ID, which that page reads. A TabLayout listener and a pager callback
 * keep tabs and pages in step in both directions, and the selected tab's label is shown bold.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.FragementOverViewBinding;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;

import java.util.ArrayList;

public class OverViewFragment extends BaseFragment {

    public static final String FRAGMENT_NAME = "OverViewFragment";
    FragementOverViewBinding binding;
    Context context;

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragement_over_view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragementOverViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = requireContext();
        fragmentChannel.toggleBottomNavigation(true);
        fragmentChannel.toggleToolBar(true);
        fragmentChannel.toggleDrawer(true);
        binding.topbar.getRoot().setVisibility(View.GONE);
        fragmentChannel.showDownloadsList(true);
        fragmentChannel.showShareList(false);
        fragmentChannel.setToolBarTitle("OVER VIEW");
        // Selected and normal text colours are both black, so only the bold typeface set in the
        // tab listener marks the current tab.
        binding.tabLayout.setTabTextColors(context.getColor(R.color.black), context.getColor(R.color.black));
        // Using the child fragment manager and the view lifecycle ties the pages to this
        // fragment's view rather than to the activity.
        Adapter adapter = new Adapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
        adapter.addFragment(new PopularContent());
        binding.viewpager.setAdapter(adapter);
        // The videos tab reads the instructor from this constant: the signed-in instructor.
        Constants.INSTRUCTOR_ID = SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getId();
        adapter.addFragment(new UserProfileVideoFragment());
        binding.viewpager.setAdapter(adapter);
        adapter.addFragment(new LiveClassDetails());
        // After the last setAdapter the pager holds three pages in the order they were added:
        // PopularContent at 0, UserProfileVideoFragment at 1 and LiveClassDetails at 2.
        binding.viewpager.setAdapter(adapter);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewpager.setCurrentItem(tab.getPosition());
                // Walks the tab strip's view tree: child 0 of the TabLayout, then the tab view at
                // this position, then that view's child 1 cast to TextView. The label keeps its
                // current font family but becomes bold.
                TextView tabTextView = (TextView) ((LinearLayout) ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                tabTextView.setTypeface(tabTextView.getTypeface(), Typeface.BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTextView = (TextView) ((LinearLayout) ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                // A null typeface with NORMAL resets the label to the default family, which undoes
                // the bold set on selection.
                tabTextView.setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
                // Syncs the tab after a swipe; skipping a tab that is already selected stops the
                // tab listener and this callback from re-triggering each other.
                if (tab != null && !tab.isSelected()) {
                    tab.select();
                }
            }
        });

        // downloadsListTxt is a static view on MainActivity, so this call replaces any click
        // listener set on it earlier.
        MainActivity.downloadsListTxt.setOnClickListener(view1 -> {
            fragmentChannel.showDownloadVideoFragment();
        });

    }

    /**
     * Keeps a plain list of fragment instances. Each position maps straight to a list index and
     * the page count is the list size, so addFragment must run before the pager asks for pages.
     */
    static class Adapter extends FragmentStateAdapter {
        private final ArrayList<Fragment> fragmentList = new ArrayList<>();

        public Adapter(FragmentManager fm, Lifecycle lifecycle) {
            super(fm, lifecycle);
        }

        public void addFragment(Fragment fragment) {
            fragmentList.add(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }

}
