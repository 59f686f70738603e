package com.evvavo.breathspace.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evvavo.breathspace.fragmentmanager.FragmentChannel;
import com.evvavo.breathspace.fragmentmanager.manager.IFragment;
import com.evvavo.breathspace.utils.GetDisplayMetrics;

/**
 * Base of the app's screens. On attach it takes the host activity as the channel for navigation
 * and toolbar changes, and the host's screen width for sizing views.
 */
public abstract class BaseFragment extends Fragment implements IFragment {

    protected FragmentChannel fragmentChannel;
    protected int screenWidth;

    public enum MessageType {
        ERROR_MESSAGE, PAYMENT_SUCCESSFUL, CARD_ERROR
    }

    protected abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement FragmentChannel; every screen calls it.
        fragmentChannel = (FragmentChannel) context;
        screenWidth = GetDisplayMetrics.getScreenWidth(requireActivity());
    }
}
