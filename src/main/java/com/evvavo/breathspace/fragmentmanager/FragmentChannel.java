/*
 * Declares the contract through which fragments ask their host to switch screens and to control
 * shared interface parts such as progress, the toolbar, the bottom navigation and the drawer.
 * SFMFragment gets an implementation from its hosting Activity or parent Fragment and calls these
 * methods instead of driving navigation itself. Most methods return nothing, so any result comes
 * back through the screens they open. Parameters carry the data each destination needs, such as
 * model objects, ids and screen-type enums.
 */
package com.evvavo.breathspace.fragmentmanager;

import com.evvavo.breathspace.model.FavouriteVideoResponse;
import com.evvavo.breathspace.model.HomeScreenData;
import com.evvavo.breathspace.model.MarketPlaceResponse;
import com.evvavo.breathspace.model.SeriesResponse;
import com.evvavo.breathspace.model.StripeKeyModel;
import com.evvavo.breathspace.utils.ProfileImageI;
import com.evvavo.breathspace.view.DetailsScreen;
import com.evvavo.breathspace.view.LiveClassFragment;
import com.evvavo.breathspace.view.PaymentFragment;
import com.evvavo.breathspace.view.SeeMoreFragment;

/**
 * The abstract modifiers on the first methods add nothing, because interface methods are
 * implicitly abstract.
 */
public interface FragmentChannel {
    /*
    methods for activity
     */
    abstract void showLogin();

    abstract void showSignUp();

    abstract void showForgotPassword();

    abstract void showHome();

    abstract void showBreatheExchange();

    abstract void showMyContentFragment();

    abstract void onBackClicked();

    abstract void showSeeMoreScreen(SeeMoreFragment.SEEMORETYPE seeMoreType, String title);

    abstract void showOverViewFragment();

    void showVideoCallScreen(String videoTokenId);

    void showSettings();

    void toggleBottomNavigation(boolean view);

    void showProgress();

    void hideProgress();

    void setToolBarTitle(String title);

    void showLiveClasses(LiveClassFragment.LiveClass videoType, Integer id);

    void showWebViewScreen();

    /**
     * The implementer receives the Stripe key details, the amount as a Float and a
     * PaymentFragment.PaymentType all in one call.
     */
    void showPaymentScreen(StripeKeyModel.Details stripeKeyModel, Float payAmount, PaymentFragment.PaymentType paymentType);

    void ProgramFragment(SeriesResponse.DayProgramData dayProgramData);

    void showDownloadVideoFragment();

    void setProfileImageListener(ProfileImageI profileImageListener);
    /**
     * This takes only an int id, while showFavVideoDetail below takes a whole
     * FavouriteVideoResponse.Datum.
     */
    void showFavVideoDetailFragment(int VideoId);
    void showFavVideoDetail(FavouriteVideoResponse.Datum datum);
    void showMarketPlace();
    void showMarketPlaceDetail(MarketPlaceResponse.Datum preGeneratedClippingList);
    void toggleDrawer(boolean drawerLockMode);

    void showFeedbackFragment();
    void showForceUpdate();
    /**
     * The boolean is passed separately from the HomeScreenData and the screen type.
     */
    void showDetailsScreen(DetailsScreen.DetailsScreenType detailsScreenType, HomeScreenData data, boolean showToolbar);
    void showUserProfileVideo();
    void showMembershipScreen();
    void showShareList(boolean showShareList);
    void showDownloadsList(boolean showDownloadList);
    void toggleEarnings(boolean b);
    void showMembershipDetailScreen(int planId);
    void showUserProfileVideoCategory();

    void showUserProfileVideoSection();

    void toggleToolBar(boolean showToolbar);

    void openAppSettingsScreen();

    void showInstructorProfileScreen(HomeScreenData homeScreenData);

    void instructorVideoUpload();

    void showBookClassWebView();

    void showUserMyFLowPage();

    void showSlotBookingPage();

    void getLatestAccountStatus();

    void setToolBarIcon();

    void popUp();

    void openAppSettingsScreenWithoutBackNav();
    void popUpAll();

    void showUploadProgress(int progressCount);
    void showCheckUpdate();
    void showHomeBottomSheet();
}
