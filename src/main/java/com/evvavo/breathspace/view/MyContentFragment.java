/*
 * Lists the videos of the instructor held in Constants.INSTRUCTOR_ID. After the view is created it
 * hides the host's bars, binds itself to a UserProfileVideoPresenter and requests that
 * instructor's videos; the presenter replies through renderUi or showMessage. renderUi either
 * reveals a no-data label or fills a vertical RecyclerView, whose adapter reports taps back
 * through onItemClicked.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.MyContentFragmentBinding;
import com.evvavo.breathspace.model.UserProfileVideoListModel;
import com.evvavo.breathspace.presenter.UserProfileVideoPresenter;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.RecyclerViewAdapter.UserProfileVideoClassAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyContentFragment extends BaseFragment implements UserProfileVideoPresenter.View, UserProfileVideoClassAdapter.IListener {

    public static final String FRAGMENT_NAME = "myContentFragment";
    MyContentFragmentBinding binding;
    UserProfileVideoPresenter presenter = new UserProfileVideoPresenter();
    Context context;

    /**
     * Takes no arguments because the instructor comes from the shared Constants field, which must
     * therefore be set before the view is created.
     */
    public static MyContentFragment newInstance() {
        return new MyContentFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_content_fragment;
    }

    @Override
    public void hideProgress() {
        fragmentChannel.hideProgress();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = MyContentFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = requireContext();
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleDrawer(false);
        binding.topbar.pageName.setText("VIDEO");
        // setView comes before the request so the presenter has a view to call back into.
        presenter.setView(context,this);
        // An id of zero or below sends no request, so renderUi is never triggered from here and
        // neither the label nor the list changes.
        if (Constants.INSTRUCTOR_ID > 0)
            presenter.getInstructorVideoList(Constants.INSTRUCTOR_ID);

        binding.topbar.navbtn.setOnClickListener(view1 -> {
            fragmentChannel.onBackClicked();
        });
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    public void showProgress() {
        fragmentChannel.showProgress();
    }

    @Override
    public void renderUi(List<UserProfileVideoListModel.Data> data) {
        // An empty list only shows the no-data label; in that case the RecyclerView gets no
        // adapter.
        if (data.size() == 0)
            binding.txtNoData.setVisibility(View.VISIBLE);
        else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.rvVideoList.setLayoutManager(layoutManager);
            // The cast requires the presenter to hand over an ArrayList; any other List type fails
            // here with ClassCastException.
            UserProfileVideoClassAdapter adapter = new UserProfileVideoClassAdapter((ArrayList<UserProfileVideoListModel.Data>) data, this);
            binding.rvVideoList.setAdapter(adapter);
        }
    }

    @Override
    public void showMessage(String message) {
        Utils.showAlertDialog(context, isOk -> {
        }, 1, message, context.getString(R.string.popupHeading), context.getString(R.string.popup_cta_ok));
    }

    /**
     * Every item tap leads to the same category screen, because no item or position is passed to
     * the host.
     */
    @Override
    public void onItemClicked() {
        fragmentChannel.showUserProfileVideoCategory();

    }
}
