/*
 * Runs the signed-in user's profile screen. It fills the fields from user details cached in shared
 * preferences and lets the user pick a birth date, a gender and a new photo. Edits are sent as a
 * multipart request through SettingsPresenter. The fragment is the view for two presenters:
 * SettingsPresenter handles the profile update and account deletion, and MainActivityPresenter
 * handles logout. Deleting the account first removes downloaded video files and then asks the
 * server to delete; a successful reply clears the cached video list and starts logout, whose
 * callback wipes local login data and opens the login screen.
 */
package com.evvavo.breathspace.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.evvavo.breathspace.App;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.FragmentSettingsBinding;
import com.evvavo.breathspace.model.DeleteResponseModel;
import com.evvavo.breathspace.model.DownloadGetVideos;
import com.evvavo.breathspace.model.LoginModel;
import com.evvavo.breathspace.model.UserProfileModel;
import com.evvavo.breathspace.presenter.MainActivityPresenter;
import com.evvavo.breathspace.presenter.SettingsPresenter;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.ExceptionHandlerClass;
import com.evvavo.breathspace.utils.ProfileImageI;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SettingsFragment extends BaseFragment implements SettingsPresenter.View, ProfileImageI, MainActivityPresenter.View {
    /**
     * Set in onCreateView and used by every method that touches the UI, so none of them may run
     * before the view exists.
     */
    FragmentSettingsBinding binding;
    SettingsPresenter presenter = new SettingsPresenter();
    MainActivityPresenter mainPresenter = new MainActivityPresenter();
    public static final String FRAGMENT_NAME = "settings_fragment";
    Context context;
    /**
     * Set only by onReceiveProfileImage. When it is non-null, uploadUserData attaches it as the
     * profile_image part; otherwise no image part is sent.
     */
    File imageFile;
    /**
     * Snapshot loaded by updateUiAfterApiCall. uploadUserData checks its dob and gender to decide
     * whether those form fields are sent at all.
     */
    UserProfileModel userDetails;
    /**
     * Filled with today's date each time the picker opens, and used only as the picker's starting
     * date.
     */
    int mYear, mMonth, mDay;
    /**
     * Picked birth date as yyyy-MM-dd. It stays null until the user picks a date, which makes
     * uploadUserData fall back to the cached value.
     */
    String selectDob;
    String selectDescription;
    /**
     * Title of the chosen gender menu item. It is null until a choice is made.
     */
    String selectedGender;

    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentChannel.setProfileImageListener(this);
        // Hides the toolbar, bottom navigation and drawer so the profile page uses its own top bar
        // and back button.
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleDrawer(false);
        binding.topbar.pageName.setText(getString(R.string.profile));
        // The flag is cleared on entry and set again just before the image picker opens from the
        // camera button.
        Constants.isCameraImageClicked = false;
        // context must be assigned before updateUiAfterApiCall, which reads shared preferences
        // through it.
        context = requireContext();
        presenter.setView(context, this);
        mainPresenter.setView1(context, this);
        updateUiAfterApiCall();

        binding.userDob.setOnClickListener(view1 -> {
            initCalendar();
        });
        binding.cameraButton.setOnClickListener(view1 -> {
            Constants.isCameraImageClicked = true;
            // Crops the picked image to a square, compresses it with a limit of 1024 and caps it
            // at 1080 by 1080 pixels before it is returned.
            ImagePicker.Companion.with(this)
                    .cropSquare()
                    .compress(1024)
                    .maxResultSize(1080, 1080)
                    .start();
        });
        binding.updateBtn.setOnClickListener(view1 -> {
            uploadUserData();
        });
        binding.topbar.navbtn.setOnClickListener(view1 -> {
            fragmentChannel.onBackClicked();
        });
        binding.txtGender.setOnClickListener(view1 -> {
            // The menu is anchored under the gender field. The chosen title is shown in the field
            // and kept in selectedGender, which uploadUserData prefers over the cached gender.
            PopupMenu popupMenu = new PopupMenu(context, binding.txtGender);
            popupMenu.getMenuInflater()
                    .inflate(R.menu.gender_list, popupMenu.getMenu());

            popupMenu.setOnMenuItemClickListener(item -> {
                binding.txtGender.setText(item.getTitle());
                selectedGender = String.valueOf(item.getTitle());
                return true;
            });

            popupMenu.show();
        });
        // Only instructors see the description field, although uploadUserData sends its text for
        // every user type.
        if (App.getUserType() == LoginModel.UserType.INSTRUCTOR) {
            binding.userDescription.setVisibility(View.VISIBLE);
        } else {
            binding.userDescription.setVisibility(View.GONE);
        }
        binding.userDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDescription = binding.userDescription.getText().toString();
            }
        });

        // delete account
        SpannableString underlinedText = new SpannableString(getString(R.string.delete_account));
        // Underlines the full length of the delete label, from 0 to length(), with no span flags.
        underlinedText.setSpan(new UnderlineSpan(), 0, underlinedText.length(), 0);
        binding.txtDeleteAccount.setText(underlinedText);
        binding.txtDeleteAccount.setOnClickListener(v -> {
            showDeleteAccountDialog();
        });

    }

    private void initCalendar() {
        // The picker always opens on today's date, not on the stored birth date.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpd = new DatePickerDialog(context,
                (view, year, monthOfYear, dayOfMonth) -> {
                    // Zero-pads the month: month index 2 becomes 3, 3/10 is 0, so it turns into
                    // "03"; index 10 becomes 11, 11/10 is 1, so it stays "11".
                    String minMonth = "" + (monthOfYear + 1);
                    if ((monthOfYear + 1) / 10 == 0) {
                        minMonth = "0" + minMonth;
                    }
                    String minDay = "" + dayOfMonth;
                    // The day gets the same padding: 5/10 is 0 gives "05", while 12/10 is 1 keeps
                    // "12".
                    if (dayOfMonth / 10 == 0) {
                        minDay = "0" + dayOfMonth;
                    }
                    binding.userDob.setText(year + "-" + minMonth + "-" + minDay);
                    selectDob = "" + year + "-" + minMonth + "-" + minDay;
                }, mYear, mMonth, mDay);
        // Capping the picker at the current time keeps a birth date from being set in the future.
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
        dpd.show();
    }

    private void showDeleteAccountDialog() {
        // Only the POSITIVE button acts. Local files are deleted before the server request, and
        // both calls share one try block, so an exception while deleting files skips the delete
        // request.
        Utils.showAlertDialog(context, type -> {
            switch (type) {
                case POSITIVE:
                    try {
                        deleteOfflineVideos();
                        presenter.updateDeleteAccount();
                    } catch (Exception e) {
                        ExceptionHandlerClass.getInstance().processException(e,null);
                    }
                    break;
                default:
                    break;
            }
        }, 1, getString(R.string.delete_both_accounts), getString(R.string.popupDeleteHeading), getString(R.string.cancel), getString(R.string.delete));
    }

    @Override
    public void onReceiveProfileImage(Uri uri) {
        // An empty path is ignored. A valid image is shown at once, but it is only uploaded when
        // Update is pressed.
        if (!uri.getPath().isEmpty()) {
            imageFile = new File(uri.getPath());// get file
            binding.profileImage.setImageURI(uri);
        }
    }

    @Override
    public void showProgress() {
        Utils.showProgress(requireActivity(), null);
    }

    @Override
    public void hideProgress() {
        Utils.hideProgress();
    }

    @Override
    public void showError(String error) {
        Utils.showAlertDialog(context, type -> {
        }, 1, error, getString(R.string.popupHeading), getString(R.string.popup_cta_ok));
    }

    @Override
    public void updateUiAfterApiCall() {
        // Reloads the cached details; if none are stored, every field keeps its current text.
        userDetails = SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context);
        if (userDetails != null) {
            binding.userName.setText(userDetails.getUsername());
            binding.userEmail.setText(userDetails.getEmail());
            binding.userDob.setText(userDetails.getDob());
            binding.txtGender.setText(userDetails.getGender());
            binding.userDescription.setText(userDetails.getDescription());
            // The switch is on only when the stored notification value equals 1. Calling equals on
            // Integer 1 turns a null value into unchecked rather than throwing.
            binding.notificationSwitch.setChecked(Integer.valueOf(1).equals(userDetails.getNotification()));
            if (userDetails.getProfileImage() != null) {
                updateUserProfileImage(userDetails.getProfileImage());
            }
        }
    }

    @Override
    public void navigate() {
        // Called by the presenter after a finished update; it pops this fragment off the back
        // stack.
        fragmentChannel.popUp();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showErrorMessage(String error) {
        Utils.showAlertDialog(context, type -> {
        }, 1, error, getString(R.string.popupHeading), getString(R.string.popup_cta_ok));
    }

    @Override
    public void logoutResponse(boolean status) {
        // Local login data is cleared and the login screen is shown whatever the status value is.
        SharedPreferencesHelper.getSharedPreference(context).logoutUser();
        fragmentChannel.showLogin();
    }

    @Override
    public void deleteAccountResponse(DeleteResponseModel response) {
        // Only a successful response changes anything. The cached video list is emptied, then
        // the server logout runs; when it ends, logoutResponse clears local login data and shows
        // the login screen.
        if (response.getSuccess()) {
            // The null check keeps the cache write from running without a context; logout still
            // runs either way.
            if (context != null)
                SharedPreferencesHelper.getSharedPreference(context).saveCacheVideoList(new ArrayList<>());
            try {
                mainPresenter.performLogout();
            } catch (Exception e) {
                ExceptionHandlerClass.getInstance().processException(e,null);
            }
        }
    }

    @Override
    public void getInviteLink(String link) {

    }

    @Override
    public void downloadApiResponse() {

    }

    @Override
    public void getDownloadedVideos(List<DownloadGetVideos.Data> data) {

    }

    private void updateUserProfileImage(String profileImageUrl) {
        // Appends the stored path to the media base address. The thumbnail repeats the same
        // request, the image is cropped to a circle, and user_add_icon appears if loading fails.
        if (profileImageUrl != null) {
            Glide.with(context)
                    .load("https://media.example" + profileImageUrl)
                    .thumbnail(Glide.with(context)
                            .load("https://media.example" + profileImageUrl))
                    .circleCrop()
                    .error(R.drawable.user_add_icon)
                    .into(binding.profileImage);
        } else {
            // With no path, the bundled default profile drawable is loaded the same way.
            Glide.with(context)
                    .load(R.drawable.profile_default)
                    .thumbnail(Glide.with(context)
                            .load(R.drawable.profile_default))
                    .circleCrop()
                    .error(R.drawable.user_add_icon)
                    .into(binding.profileImage);
        }
    }

    private void deleteOfflineVideos() {
        File dir;
        ContextWrapper cw = new ContextWrapper(requireContext());
        // getDataDir exists from API 24 (N) on, so older devices search the cache directory
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dir = new File(cw.getDataDir().getAbsolutePath());

        } else {
            dir = new File(cw.getCacheDir().getAbsolutePath());
        }
        if (dir.exists()) {
            // Only the folder named BreathSource_Videos directly under that directory is cleared.
            // Only the files directly inside it are deleted, and the folder itself stays.
            for (File folder : dir.listFiles()) {
                if (folder.getName().equals("BreathSource_Videos")) {
                    File[] arr = folder.listFiles();
                    for (File file : arr) {
                        file.delete();
                    }
                }
            }
        }
    }

    private void uploadUserData() {
        MultipartBody.Part body = null;
        if (imageFile != null) {
            // The part is sent under the form name profile_image with the file's own name and a
            // wildcard media type.
            RequestBody mFile = RequestBody.create(imageFile, MediaType.parse("*/*"));
            body = MultipartBody.Part.createFormData("profile_image", imageFile.getName(), mFile);
        }
        // This local copy shadows the field and is used only for user_type; the dob and gender
        // checks below read the field through this.
        UserProfileModel userDetails = SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context);
        RequestBody userName = RequestBody.create(MultipartBody.FORM, binding.userName.getText().toString());
        RequestBody userEmail = RequestBody.create(MultipartBody.FORM, binding.userEmail.getText().toString());
        RequestBody userDob = null;
        // If no birth date is cached, dob is sent only when the user picked one. Otherwise it is
        // always sent, using the picked value if there is one. For example, cached empty and
        // nothing picked means the dob field is left out.
        if (this.userDetails.getDob() == null || this.userDetails.getDob().isEmpty()) {
            if (selectDob != null && !selectDob.isEmpty()) {
                userDob = RequestBody.create(MultipartBody.FORM, selectDob != null && !selectDob.isEmpty() ? selectDob : this.userDetails.getDob());
            }
        } else {
            userDob = RequestBody.create(MultipartBody.FORM, selectDob != null && !selectDob.isEmpty() ? selectDob : this.userDetails.getDob());
        }
        RequestBody userGender = null;
        // Gender follows the same rule: it is left out only when neither a cached value nor a menu
        // choice exists.
        if (this.userDetails.getGender() == null || this.userDetails.getGender().isEmpty()) {
            if (selectedGender != null && !selectedGender.isEmpty()) {
                userGender = RequestBody.create(MultipartBody.FORM, selectedGender != null && !selectedGender.isEmpty() ? selectedGender : this.userDetails.getGender());
            }
        } else {
            userGender = RequestBody.create(MultipartBody.FORM, selectedGender != null && !selectedGender.isEmpty() ? selectedGender : this.userDetails.getGender());
        }
        RequestBody userType = RequestBody.create(MultipartBody.FORM, String.valueOf(userDetails.getUserType()));
        RequestBody userDescription = RequestBody.create(MultipartBody.FORM, binding.userDescription.getText().toString());
        // Sent as the text "true" or "false" from the switch, while the screen reads the stored
        // value as the number 1.
        RequestBody userNotification = RequestBody.create(MultipartBody.FORM, String.valueOf(binding.notificationSwitch.isChecked()));
        HashMap<String, RequestBody> data = new HashMap<>();
        data.put("username", userName);
        data.put("email", userEmail);
        if (userDob != null) {
            data.put("dob", userDob);
        }
        if (userGender != null) {
            data.put("gender", userGender);
        }
        // userDescription is never null at this point, so description is always included, even
        // when the field is hidden.
        if (userDescription != null) {
            data.put("description", userDescription);
        }
        data.put("user_type", userType);
        data.put("notification", userNotification);
        try {
            // The presenter receives the optional image part and the text map. Any exception it
            // throws is passed to ExceptionHandlerClass instead of reaching the click handler.
            presenter.updateUserDetails(body, data);// function call to upload your data
        } catch (Exception e) {
            ExceptionHandlerClass.getInstance().processException(e,null);
        }

    }

}
