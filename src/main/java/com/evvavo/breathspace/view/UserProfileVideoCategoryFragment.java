/*
 * Shows a two-column grid of an instructor's video categories, loaded through a presenter, with
 * navigation handled by the host's fragmentChannel. Once the view exists, the fragment hides the
 * host's bottom navigation, toolbar and drawer, registers itself with the presenter, then requests
 * the list for the instructor and section ids held in Constants. The presenter reports back
 * through renderUi, showMessage and the progress callbacks; tapping any category opens the video
 * section screen.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.UserProfileVideoCategoryLayoutBinding;
import com.evvavo.breathspace.model.UserProfileVideoCategoryListModel;
import com.evvavo.breathspace.model.UserprofileVideoSectionListModel;
import com.evvavo.breathspace.presenter.UserProfileVideoCategoryPresenter;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.RecyclerViewAdapter.UserProfileVideoCategoryClassAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserProfileVideoCategoryFragment  extends BaseFragment  implements UserProfileVideoCategoryPresenter.View, UserProfileVideoCategoryClassAdapter.IListener{
    UserProfileVideoCategoryLayoutBinding binding;
    Context context;
    /**
     * Created along with the fragment but only usable after setView in onViewCreated gives it a
     * context and this view to call back.
     */
    UserProfileVideoCategoryPresenter presenter = new UserProfileVideoCategoryPresenter();
     String token;
     UserProfileVideoCategoryClassAdapter userProfileVideoCategoryClassAdapter;



    @Override
    protected int getLayoutId() {
        return R.layout.user_profile_video_category_layout;
    }

    @Override
    public String getFragmentName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UserProfileVideoCategoryLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept in a field because showMessage builds its dialog and strings from it; a call to
        // showMessage before this line runs would meet a null context.
        context = requireContext();
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleDrawer(false);
        // Must come before the fetch below so the presenter already has a view to send progress,
        // results or errors to.
        presenter.setView(context,this);
        binding.topbar.navbtn.setOnClickListener(v->{

            fragmentChannel.onBackClicked();
        });
        presenter.getInstructorVideoCategoryList(Constants.INSTRUCTOR_ID, Constants.SECTION_ID);
        binding.topbar.pageName.setText(Constants.VIDEO_CATEGORY_TITLE);

    }

    @Override
    public void renderUi(List<UserProfileVideoCategoryListModel.Data> data) {
           // The second argument is the span count, so items fill rows of two: five categories
           // take three rows, with one empty cell in the last.
           GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context,2);
        binding.rvVideoCategoryList.setLayoutManager(gridLayoutManager);
        // The cast requires the presenter to hand over an ArrayList, or a ClassCastException is
        // thrown here. A new adapter replaces the previous one each time results arrive.
        UserProfileVideoCategoryClassAdapter userProfileVideoCategoryClassAdapter =   new UserProfileVideoCategoryClassAdapter((ArrayList<UserProfileVideoCategoryListModel.Data>) data,false,this,requireContext(),requireActivity(),MainActivity.mainActivity);

        binding.rvVideoCategoryList.setAdapter(userProfileVideoCategoryClassAdapter);
        Log.d("TAG", "renderUi:3 ");
      }



    @Override
    public void onItemClicked(int pos, ArrayList<UserProfileVideoCategoryListModel.Data> videoList) {

        // The position and list are ignored, so every category leads to the same section screen.
        fragmentChannel.showUserProfileVideoSection();

    }


    @Override
    public void itemOfflinevideo(String youTubePlayerView) {

    }

    @Override
    public void likeBtnClicked(int position, String like) {

    }

    @Override
    public void UnLikeBtnClicked(int position, String unlike) {



    }

    @Override
    public void onVideoSectionClicked(int pos, List<UserprofileVideoSectionListModel.Data> sectionList) {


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
}
