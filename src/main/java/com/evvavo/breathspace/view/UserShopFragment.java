/*
 * Inflates the shop layout through view binding and adds no behaviour of its own beyond the base
 * fragment.
 */
package com.evvavo.breathspace.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.UserShopFragmentLayoutBinding;

public class UserShopFragment extends BaseFragment {
    UserShopFragmentLayoutBinding binding;

    @Override
    public String getFragmentName() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        // Returns the shop layout id; onCreateView inflates the same layout through its binding
        // class.
        return R.layout.user_shop_fragment_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = UserShopFragmentLayoutBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
