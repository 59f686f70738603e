/*
 * Lists an instructor's videos vertically, or shows a no-data message when the presenter returns
 * none. When the view is created, the fragment registers itself with the presenter and requests
 * the videos for Constants.INSTRUCTOR_ID. Results arrive through renderUi and errors through
 * showMessage, and busy state is passed on to the host's fragmentChannel. Tapping a video opens
 * the video category screen.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.UserProfieVideoFragmentLayoutBinding;
import com.evvavo.breathspace.model.UserProfileVideoListModel;
import com.evvavo.breathspace.presenter.UserProfileVideoPresenter;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.RecyclerViewAdapter.UserProfileVideoClassAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserProfileVideoFragment extends BaseFragment implements UserProfileVideoPresenter.View, UserProfileVideoClassAdapter.IListener {
    UserProfieVideoFragmentLayoutBinding binding;
    Context context;
    UserProfileVideoPresenter presenter = new UserProfileVideoPresenter();

    /**
     * Takes no arguments; the fragment reads its instructor id from Constants rather than from a
     * Bundle.
     */
    public static UserProfileVideoFragment newInstance() {
        return new UserProfileVideoFragment();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.user_profie_video_fragment_layout;
    }

    @Override
    public String getFragmentName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UserProfieVideoFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = requireContext();
        // Registers the view before the request so the presenter's callbacks have a target;
        // context is set first because showMessage depends on it.
        presenter.setView(context,this);
        presenter.getInstructorVideoList(Constants.INSTRUCTOR_ID);

    }


    @Override
    public void renderUi(List<UserProfileVideoListModel.Data> data) {
        Log.d("TAG", "renderUi:2 ");
        // An empty result swaps the videos header for the no-data text and leaves the list without
        // an adapter.
        if (data.size()==0){
            binding.txtVideo.setVisibility(View.GONE);
            binding.txtNoData.setVisibility(View.VISIBLE);
        }else {
          LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context,LinearLayoutManager.VERTICAL,false);
            binding.rvVideoList.setLayoutManager(linearLayoutManager);
            // Requires the presenter to pass an ArrayList, or the cast throws a
            // ClassCastException.
            UserProfileVideoClassAdapter userProfileVideoClassAdapter =   new UserProfileVideoClassAdapter((ArrayList<UserProfileVideoListModel.Data>) data,this);

            binding.rvVideoList.setAdapter(userProfileVideoClassAdapter);
        }


      }



    @Override
    public void showMessage(String msg) {
        Utils.showAlertDialog(context, it -> {
        }, 1, msg, context.getString(R.string.popupHeading), context.getString(R.string.popup_cta_ok));

    }

    @Override
    public void showProgress() {
        fragmentChannel.showProgress();
    }

    @Override
    public void hideProgress() {
        fragmentChannel.hideProgress();
    }

    @Override
    public void onItemClicked() {
        // The click carries no position, so every item leads to the same category screen.
        fragmentChannel.showUserProfileVideoCategory();


    }
}
