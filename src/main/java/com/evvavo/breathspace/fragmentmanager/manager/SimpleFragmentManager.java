package com.evvavo.breathspace.fragmentmanager.manager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one screen at a time in a container. Every screen goes on the FragmentManager back stack
 * under its fragment name, so popUp leaves the screen below. The first screen, the one that filled
 * the empty container, is the bottom entry; the tag stack leaves it out and counts only the
 * screens above it, so a tag stack of size 0 means the first screen is showing.
 */
public class SimpleFragmentManager {

    private final FragmentManager fragmentManager;
    private final int containerId;

    public SimpleFragmentManager(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /**
     * The fragment must be a Fragment. It takes the place of the current screen, which stays on
     * the back stack.
     */
    public void replaceFragment(IFragment fragment) {
        fragmentManager.beginTransaction()
                .replace(containerId, (Fragment) fragment, fragment.getFragmentName())
                .addToBackStack(fragment.getFragmentName())
                .commitAllowingStateLoss();
    }

    /**
     * Puts the fragment on top of whatever the container holds.
     */
    public void addFragment(IFragment fragment) {
        fragmentManager.beginTransaction()
                .add(containerId, (Fragment) fragment, fragment.getFragmentName())
                .addToBackStack(fragment.getFragmentName())
                .commitAllowingStateLoss();
    }

    // Goes back one screen.
    public void popUp() {
        fragmentManager.popBackStack();
    }

    // Empties the back stack, and so the container.
    public void popUpAll() {
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * The screen in the container, or null when it is empty.
     */
    public IFragment getCurrentFragment() {
        Fragment fragment = fragmentManager.findFragmentById(containerId);
        return fragment instanceof IFragment ? (IFragment) fragment : null;
    }

    public FragmentTagStack getFragmentTagStack() {
        return new FragmentTagStack(fragmentManager);
    }

    /**
     * The fragment names of the screens above the first, bottom first.
     */
    public static class FragmentTagStack {
        private final FragmentManager fragmentManager;

        FragmentTagStack(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public List<String> getTags() {
            List<String> tags = new ArrayList<>();
            for (int i = 1; i < fragmentManager.getBackStackEntryCount(); i++) {
                tags.add(fragmentManager.getBackStackEntryAt(i).getName());
            }
            return tags;
        }
    }
}
