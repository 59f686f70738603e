/*
 * A fragment screen for uploading a video: the user picks or records a video and a thumbnail,
 * chooses a category and an optional playlist, enters a title and description, and sends it all as
 * one multipart request through the presenter. Picks arrive through the Activity Result launchers
 * or through onActivityResult with request codes 3000 to 3003. Each picked item is copied into the
 * app's files directory by getFilePathForN, and the copies land in videoFile and thumbnailFile.
 * prepareData checks every field before building the request. Progress from the counting request
 * body comes back through onProgressUpdate, and the presenter reports results through showMessage
 * and the list updates.
 */
package com.evvavo.breathspace.view;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.VideoUploadFragmentBinding;
import com.evvavo.breathspace.model.VideoCategoryResponse;
import com.evvavo.breathspace.model.VideoPlayListResponse;
import com.evvavo.breathspace.presenter.VideoUploadPresenter;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.ExceptionHandlerClass;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.utils.videoUploadProgress.CountingFileRequestBody;
import com.evvavo.breathspace.utils.videoUploadProgress.UploadCallbacks;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * Acts as the presenter's view and as the upload progress listener, so one instance receives both
 * the server results and the byte counts while a video is being sent.
 */
public class VideoUploadFragment extends BaseFragment implements VideoUploadPresenter.View, UploadCallbacks {
    public static final String FRAGMENT_NAME = "viewfragment";
    VideoUploadFragmentBinding binding;
    ExoPlayer exoPlayer;
    /**
     * Both stay null until a pick or capture succeeds, and prepareData refuses to upload while
     * either is null.
     */
    File videoFile = null, thumbnailFile = null;
    Float amount = null;
    /**
     * Set together with video_type when a category row is tapped, so the two are either both null
     * or both filled.
     */
    Integer video_cat = null;
    String video_desc = null, video_title = null, video_type = null;
    /**
     * Holds 0 or 1 and follows the paid switch; it is sent as the "is_paid" form field.
     */
    Integer is_paid = 0;
    /**
     * Stays null unless a playlist row is tapped, and only then is the playlist field added to the
     * request.
     */
    Integer video_playList = null;
    VideoUploadPresenter presenter = new VideoUploadPresenter();
    String token;
    UploadCallbacks progrssListner;
    Context context;
    ArrayList<String> categoryList = new ArrayList<>(), playList = new ArrayList<>();
    /**
     * Set once progress reaches 99 so later progress calls are ignored; showMessage clears it
     * again for the next upload.
     */
    boolean isLoadingCount = false;
    ActivityResultLauncher<Intent> pickVideo;
    ActivityResultLauncher<Intent> pickImage;
    File imageFile;
    ActivityResultLauncher<String[]> permissionLauncher;
    ArrayList<String> permissionList =  new ArrayList<>();
    /**
     * Starts as camera plus storage, is rebuilt in onViewCreated, and is narrowed by
     * checkPermissions to only the permissions still missing.
     */
    String[] permissions = new String[]{
            CAMERA,
            WRITE_EXTERNAL_STORAGE
    };

    /**
     * Copies the content behind a URI into the app's files directory under the URI's display name
     * and returns that file. An existing file with the same name is overwritten. If the copy
     * throws, the error is logged, the incomplete file is deleted and null is returned.
     */
    public static File getFilePathForN(
            Uri uri, Context context
    ) {
        Uri returnUri = uri;
        Cursor returnCursor = context.getContentResolver().query(returnUri, null, null, null, null);
        // The display name is looked up by column, and getName strips any path parts so the copy
        // always sits directly in the files directory.
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        returnCursor.moveToFirst();
        String name = new File(returnCursor.getString(nameIndex)).getName();
        returnCursor.close();
        File file = new File(context.getFilesDir(), name);
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
             FileOutputStream outputStream = new FileOutputStream(file)) {
            int read = 0;
            // Caps the buffer at 1,048,576 bytes, so a large video is copied in chunks of at most
            // 1 MiB.
            int maxBufferSize = 1 * 1024 * 1024;
            int bytesAvailable = inputStream.available();

            // For example, if available() reports 300,000 the buffer is 300,000 bytes, and for a 5
            // MB stream it is held to 1,048,576.
            int bufferSize = Math.min(bytesAvailable, maxBufferSize);
            // available() may report 0; a zero-length buffer would never reach the end of the stream
            if (bufferSize <= 0) {
                bufferSize = 1024;
            }

            final byte[] buffers = new byte[bufferSize];
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }
        } catch (Exception e) {
            Timber.e(e);
            file.delete();
            return null;
        }
        Log.e("file", String.valueOf(file));
        return file;
    }

    /**
     * Returns true only when every entry in permissions is granted. Otherwise it leaves just the
     * missing ones in permissions, so requestPermissionFromUser asks only for those.
     */
    private boolean checkPermissions() {
        boolean isAllGranted = true;
        permissionList.clear();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        // When nothing is missing, permissions stays as it was and the method reports true.
        if (permissionList.isEmpty()) {

        } else {
            // Here this array converts the arraylist content to string array
            String[] newPermission = new String[permissionList.size()];
            newPermission = permissionList.toArray(newPermission);
            permissions = newPermission;
            isAllGranted = false;
        }
        return isAllGranted;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_upload_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view binding is kept in a field because every later method reaches the widgets
        // through it.
        binding = VideoUploadFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = requireContext();

        // The presenter needs its view and context before getAllPlayList below can report back.
        presenter.setView(context, this);
        permissionList.add(CAMERA);
        Constants.isCameraImageClicked = false;
        token = SharedPreferencesHelper.getSharedPreference(context).getString("session_id");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.ACCESS_MEDIA_LOCATION);
        } else {
            permissionList.add(WRITE_EXTERNAL_STORAGE);
        }
        // permissionList now holds two entries, camera and either media location (API 33 and up)
        // or write storage, so toArray fills the existing two-slot array in place with those two.
        permissions = permissionList.toArray(permissions);
        try {
            // setView casts the context to MainActivity, so a different host throws here and the
            // error goes to the exception handler instead of stopping setup.
            setView();
        } catch (Exception e) {
            ExceptionHandlerClass.getInstance().processException(e,context);
        }
        exoPlayer = new ExoPlayer.Builder(context).build();


        // The adapter wraps the same list that updateCategoryList later clears and refills;
        // playListAdapter below works the same way with playList.
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(
                context,
                R.layout.drop_down_item,
                categoryList
        );
        binding.categoryPicker.setAdapter(categoryAdapter);
        ArrayAdapter<String> playListAdapter = new ArrayAdapter<>(
                context,
                R.layout.drop_down_item,
                playList
        );
        binding.playlistPicker.setAdapter(playListAdapter);

        try {
            // A failure while fetching playlists is handed to the exception handler so the rest of
            // the setup, including the launcher registration, still runs.
            presenter.getAllPlayList();
        } catch (Exception e) {
            ExceptionHandlerClass.getInstance().processException(e, context);
        }

        // Launchers are registered here, before the fragment is started, as the Activity Result
        // API requires.
        pickImage = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {

            @Override
            public void onActivityResult(ActivityResult result) {

                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_CANCELED) return;
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {

                    // A gallery pick returns a content URI, which is copied and shown. A camera
                    // capture returns no URI, only a bitmap extra, which convertBitmapToFile turns
                    // into a file.
                    if (data.getData() != null) {
                        thumbnailFile = getFilePathForN(result.getData().getData(), context);
                        loadAndShowImage(result.getData().getData());
                    } else {
                        thumbnailFile = convertBitmapToFile(data, context);
                    }

                } else {
                    showMessage(context.getString(R.string.error_something_went_wrong2), MessageType.ERROR);
                }
            }

        });

        pickVideo = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {

            @Override
            public void onActivityResult(ActivityResult result) {
                System.out.println(" testTest02...");

                if (result.getResultCode() == Activity.RESULT_CANCELED) return;
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    // The copy runs on the main thread here, and playback uses the original URI
                    // rather than the copy.
                    videoFile = getFilePathForN(result.getData().getData(), context);
                    System.out.println(" checkTest2Fragment");
                    System.out.println(result.getData().getData()+" checkVideo02...");

                    loadAndPlayVideo(result.getData().getData());

                } else {
                    showMessage(context.getString(R.string.error_something_went_wrong2), MessageType.ERROR);
                }
            }

        });

        // If any requested permission comes back denied, a dialog offers to open the app settings.
        // An empty result map counts as all granted, so no dialog appears.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), permissions -> {
            boolean isAllGranted = true;
            for (String key: permissions.keySet()) {
                if(Boolean.FALSE.equals(permissions.get(key))){
                    isAllGranted = false;
                    break;
                }
            }

            if (!isAllGranted){
                Utils.showAlertDialog(context, actionType -> fragmentChannel.openAppSettingsScreenWithoutBackNav(), 1, context.getString(R.string.permissions_needed), context.getString(R.string.popupHeading), context.getString(R.string.popup_cta_ok));

            }
        });



    }

    private void setView() {
        // Hides the toolbar, bottom navigation and drawer, so the back button in the top bar is
        // the way out of this screen.
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleDrawer(false);
        binding.topbar.pageName.setText("UPLOAD");
        binding.topbar.navbtn.setOnClickListener(v -> fragmentChannel.onBackClicked());
        Utils.setLayoutParams(binding.videoPlayer, (MainActivity) context, 0.7f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        Utils.setLayoutParams(binding.thumbnailView, (MainActivity) context, 0.1f, 0.1f, 0.0f, 0.0f, 0.0f, 0.0f);
        Utils.setLayoutParams(binding.titleEt, (MainActivity) context, 0.1f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        Utils.setLayoutParams(binding.amountEt, (MainActivity) context, 0.1f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        Utils.setLayoutParams(binding.descriptionEt, (MainActivity) context, 0.25f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        binding.descriptionEt.setLines(4);
        // Both pickers go through showOptionsDialog, which checks permissions before offering
        // camera or gallery.
        binding.selectAVideoBtn.setOnClickListener(v -> showOptionsDialog(CaptureType.Video));
        binding.thumbnailView.setOnClickListener(v -> showOptionsDialog(CaptureType.Photo));
        binding.uploadVideo.setOnClickListener(v -> prepareData());
        binding.videoPlayer.setShowNextButton(false);
        binding.videoPlayer.setShowPreviousButton(false);
        binding.isPaidSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Turning the switch on clears any typed amount and marks the upload as paid; turning
            // it off sets is_paid back to 0.
            if (isChecked) {
                binding.amountEt.setVisibility(View.GONE);
                binding.amountLable.setVisibility(View.GONE);
                binding.amountEt.getText().clear();
                is_paid = 1;
            } else {
                binding.amountEt.setVisibility(View.GONE);
                binding.amountLable.setVisibility(View.GONE);
                is_paid = 0;
            }
        });
    }

    private void loadAndPlayVideo(Uri uri) {
        binding.playBtn.setVisibility(View.GONE);
        // Playback uses the picked URI directly, not the copied file, so the preview does not wait
        // for the copy.
        binding.videoPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        binding.videoPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        MediaItem mediaItem = new MediaItem.Builder().setUri(uri).build();
        exoPlayer.setMediaItem(mediaItem);
        binding.videoPlayer.setPlayer(exoPlayer);
        // Play-when-ready is set before prepare, so playback starts as soon as the first media is
        // buffered.
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.prepare();
    }

    private void loadAndShowImage(Uri uri) {
        System.out.println(uri+" checkGlide01...");
        imageFile = new File(uri.getPath());
        // The thumbnail is shown cropped to a circle; only its display changes, while
        // thumbnailFile has already been set by the caller.
        Glide.with(binding.thumbnailView).load(uri).circleCrop().into(binding.thumbnailView);
    }


    private void showOptionsDialog(CaptureType captureType) {
        // Without all permissions the dialog is not shown; the user is asked for permission and
        // must tap again once it is granted.
        if (!checkPermissions()) {
            requestPermissionFromUser();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("How to do you want to capture " + captureType.name() + "?");
        builder.setTitle("Choose");
        // The dialog can't be dismissed by tapping outside it, so one of its three buttons must
        // close it.
        builder.setCancelable(false);
        builder.setPositiveButton("Camera", (dialog, which) -> {
            if (captureType.equals(CaptureType.Photo)){
                // Request codes 3000 (record video), 3001 (take photo), 3002 (pick video) and 3003
                // (pick image) choose the branch in onActivityResult.
                dispatchIntent(MediaStore.ACTION_IMAGE_CAPTURE, 3001);
            } else {
                dispatchIntent(MediaStore.ACTION_VIDEO_CAPTURE, 3000);
            }
            dialog.cancel();
        });
        builder.setNegativeButton("Gallery", (dialog, which) -> {
            if (captureType.equals(CaptureType.Photo)) executePicker(3003);
            else executePicker(3002);
            dialog.cancel();
        });
        builder.setNeutralButton("Cancel", (dialog, which) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }



    private void requestPermissionFromUser() {
        permissionLauncher.launch(permissions);
    }

    private void dispatchIntent(String actionCapture, int requestCode) {
        Intent takeImageOrVideoIntent = new Intent(actionCapture);
        // If no app can handle the capture intent, nothing is started and the tap has no visible
        // effect.
        if (takeImageOrVideoIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivityForResult(takeImageOrVideoIntent, requestCode);
        }
    }

    private void executePicker(int requestCode) {
        // On API 33 and up an image pick goes through the pickImage launcher and its callback;
        // every other pick returns through onActivityResult.
        if (3003 == requestCode){
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                intent.setType("image/*");
                // setAction replaces the action given to the constructor, so each branch sends a
                // get-content request filtered only by MIME type.
                intent.setAction(Intent.ACTION_GET_CONTENT);
                pickImage.launch(intent);
            } else {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                startActivityForResult(intent, 3003);
            }
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                intent.setType("video/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, 3002);
            } else {
                Intent intent = new Intent();
                intent.setType("video/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, 3002);
            }
        }
    }



    public File convertBitmapToFile(Intent data, Context context) {
        // A camera capture without an output URI returns only a small bitmap in the "data" extra.
        Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
        showImage(imageBitmap);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // The bitmap is saved to the media store with the current epoch seconds as its title, and
        // the returned content URI is then copied into the files directory like any other pick.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), imageBitmap, "" + System.currentTimeMillis() / 1000, null);
        Uri uri = Uri.parse(path);
        File destFile = getFilePathForN(uri, context);
        return destFile;

    }

    private void showImage(Bitmap imageBitmap) {
        Glide.with(binding.thumbnailView).load(imageBitmap).circleCrop().into(binding.thumbnailView);
    }

    /**
     * Checks run in a fixed order and the first failure shows its message and stops. A missing
     * video type stops the upload without any message, but video_type is filled together with the
     * category.
     */
    private void prepareData() {
        if (videoFile == null) {
            showMessage(getString(R.string.pick_video_file), MessageType.ERROR);
            return;
        }
        if (thumbnailFile == null) {
            showMessage(getString(R.string.pick_thumbnail), MessageType.ERROR);
            return;
        }
        if (video_cat == null) {
            showMessage(getString(R.string.pick_video_category), MessageType.ERROR);
            return;
        }
        if (binding.descriptionEt.getText().toString().isEmpty()) {
            showMessage(getString(R.string.enter_description), MessageType.ERROR);
            return;
        }
        if (binding.titleEt.getText().toString().isEmpty()) {
            showMessage(getString(R.string.enter_video_title), MessageType.ERROR);
            return;
        }
        if (video_type == null){
            return;
        }

        video_desc = binding.descriptionEt.getText().toString();
        video_title = binding.titleEt.getText().toString();
        System.out.println( " clickData...");
        System.out.println(videoFile);
        System.out.println(videoFile.getAbsolutePath());

        // Only the video body counts bytes, so only the video, not the thumbnail, drives
        // onProgressUpdate.
        CountingFileRequestBody csfvideo = new CountingFileRequestBody(videoFile, MediaType.parse("multipart/form-data"), this);
        MultipartBody.Part videoFormData = MultipartBody.Part.createFormData(RequestParameters.FILE.value, videoFile.getName(), csfvideo);

        RequestBody requestBody = RequestBody.create(thumbnailFile, MediaType.parse("multipart/form-data"));
        MultipartBody.Part thumbnailFormData = MultipartBody.Part.createFormData(RequestParameters.THUMBNAIL.value, thumbnailFile.getName(), requestBody);

        // Text fields are sent as multipart parts keyed by their form names; for example, category
        // id 5 is sent as the string "5".
        HashMap<String, RequestBody> grow = new HashMap<>();

        // The playlist part is added only when the user picked one, so a missing playlist simply
        // leaves the field out.
        if (video_playList != null){
            grow.put(RequestParameters.PLAYLIST.value, RequestBody.create(String.valueOf(video_playList), MediaType.parse("multipart/form-data")));
        }
        grow.put(RequestParameters.CATEGORY.value, RequestBody.create(String.valueOf(video_cat), MediaType.parse("multipart/form-data")));
        grow.put(RequestParameters.DESCRIPTION.value, RequestBody.create(video_desc, MediaType.parse("multipart/form-data")));
        grow.put(RequestParameters.TITLE.value, RequestBody.create(video_title, MediaType.parse("multipart/form-data")));
        grow.put("is_paid", RequestBody.create(String.valueOf(is_paid), MediaType.parse("multipart/form-data")));
        grow.put(RequestParameters.TYPE.value, RequestBody.create(video_type, MediaType.parse("multipart/form-data")));
        System.out.println(videoFormData+" checkVideoPart...");
        System.out.println(thumbnailFormData+" checkThumbPart...");
        presenter.sendInstructorData(videoFormData, thumbnailFormData, grow);

    }


    @Override
    public void showMessage(String message, MessageType messageType) {
        System.out.println("VU MessageType.ERROR 8 ");
        // A message equal to the "no data found" string, ignoring case, is dropped without any
        // dialog.
        if (getString(R.string.no_data_found).equalsIgnoreCase(message))
            return;
        if (messageType == MessageType.ERROR) {
            Utils.showAlertDialog(context, (actionType -> {
            }), 1, message, context.getString(R.string.popupHeading), context.getString(R.string.popup_cta_ok));
        } else {
            System.out.println("VU MessageType.SUCCESS  ");
            Utils.showAlertDialog(context, (actionType -> {
                fragmentChannel.onBackClicked();
            }), 1, message, getString(R.string.success), context.getString(R.string.popup_cta_ok));
        }
        // Clears the flag so progress from a later upload is shown again.
        isLoadingCount = false;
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
    public void updateCategoryList(List<VideoCategoryResponse.Cat> catList) {
        categoryList.clear();
        // Names are added in the same order as catList, so a dropdown position maps straight to
        // the same index in catList.
        for (VideoCategoryResponse.Cat cat : catList) {
            categoryList.add(cat.getName());
        }
        // The listener keeps this catList; picking row 2, for example, takes the id and type of
        // catList.get(2).
        binding.categoryPicker.setOnItemClickListener((parent, view, position, id) -> {
            video_cat = catList.get(position).getId();
            video_type = catList.get(position).getType();
        });
    }

    @Override
    public void updatePlayList(List<VideoPlayListResponse.Playlist> playlist) {
        playList.clear();
        for (VideoPlayListResponse.Playlist play : playlist) {
            playList.add(play.getTitle());
        }
        // Replaces the earlier listener, so positions always refer to the most recent playlist
        // response.
        binding.playlistPicker.setOnItemClickListener((parent, view, position, id) -> {
            video_playList = playlist.get(position).getId();
        });
    }


    @Override
    public void onFinish() {

    }

    @Override
    public void showUploadProgress(int progress) {
        fragmentChannel.showUploadProgress(progress);
    }

    @Override
    public void onProgressUpdate(int percentage) {
        Log.d("TAG", "onProgressUpdate: " + percentage);
        // Values below 99 are forwarded. At 99 or more the flag is set and later calls are ignored
        // until showMessage resets it. For example, 42 is shown, while 99 only sets the flag.
        if (!isLoadingCount) {
            if (percentage < 99)
                showUploadProgress(percentage);
            else
                isLoadingCount = true;
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        System.out.println(" checkVideo01...");
        System.out.println(requestCode+" check01...");
        System.out.println(3002+" check02...");
        // A cancelled pick or capture is ignored silently; an OK result without data shows an
        // error below.
        if (resultCode == Activity.RESULT_CANCELED)
            return;
        try {

            if (Activity.RESULT_OK == resultCode && data == null) {
                showMessage(context.getString(R.string.error_something_went_wrong2), MessageType.ERROR);
                return;
            }

            if (requestCode == 3000) {
                System.out.println(" selectedVideoCapture...");
                // As for a picked video (3002), the copy runs on its own thread.
                new Thread(() -> {
                    try {
                        File tempFile = getFilePathForN(data.getData(), context);
                        System.out.println(tempFile+" checkfile1...");
                        if (validVideoFileSize(tempFile)) {
                            videoFile = tempFile;
                            binding.getRoot().post(() -> loadAndPlayVideo(data.getData()));
                        } else
                            binding.getRoot().post(() -> showMessage(context.getString(R.string.file_size_error), MessageType.ERROR));
                    } catch (Exception e) {
                        ExceptionHandlerClass.getInstance().processException(e, context);
                    }
                }).start();
            } else if (requestCode == 3001 || requestCode == 3003) {
                System.out.println(" test02...");
               System.out.println(data.getData()+" checkData...");
                // Gallery picks and some camera apps return a URI; otherwise the bitmap extra is
                // converted, the same as in the pickImage callback.
                if (data.getData() != null) {
                    System.out.println("VU test01...");
                    thumbnailFile = getFilePathForN(data.getData(), context);
                    Uri uri = data.getData();
                    System.out.println(thumbnailFile+" checkFile...");

                    loadAndShowImage(uri);
                } else {

                    thumbnailFile = convertBitmapToFile(data, context);
                }
            } else if (requestCode == 3002) {
                System.out.println(" selectedVideoPick...");
                // A large video takes long to copy, so the copy and its check run on their own
                // thread; the player and the message are then set up on the main thread.
                new Thread(() -> {
                    try {
                        File tempFile = getFilePathForN(data.getData(), context);
                        System.out.println(tempFile+" checkfile2...");
                        if (validVideoFileSize(tempFile)) {
                            System.out.println(" valid...");
                            videoFile = tempFile;

                            System.out.println(videoFile+" checkVideoFile01...");
                            System.out.println(tempFile+" checkTempFile01...");
                            System.out.println(data.getData()+" checkDat");
                            binding.getRoot().post(() -> loadAndPlayVideo(data.getData()));
                        } else {
                            binding.getRoot().post(() -> showMessage(context.getString(R.string.file_size_error), MessageType.ERROR));
                        }
                    } catch (Exception e) {
                        ExceptionHandlerClass.getInstance().processException(e, context);
                    }
                }).start();
            }
        }catch (Exception e){
            ExceptionHandlerClass.getInstance().processException(e,context);
        }

    }

    /**
     * Converts bytes to whole MiB by dividing by 1024 twice and accepts up to 2048. For example,
     * 2,149,580,800 bytes gives 2,099,200 KiB, then 2050 MiB, and is rejected. Integer division
     * lets anything under 2049 MiB pass. A null file, or a size too big for an int in KiB, throws
     * and ends in the caller's catch.
     */
    private boolean validVideoFileSize(File tempFile) {
        long length = tempFile.length() / 1024;
        int length1 = Integer.parseInt(String.valueOf(length));
        return (length1 / 1024) <= 2048;
    }

    /**
     * Form field names for the multipart request; prepareData's literal "is_paid" matches ISPAID.
     */
    public enum RequestParameters {

        FILE("video_file"),
        THUMBNAIL("thumbnail_upload_file"),
        TITLE("video_title"),
        DESCRIPTION("video_desc"),
        TYPE("video_type"),
        CATEGORY("video_cat"),
        PLAYLIST("video_playlist"),
        ISPAID("is_paid"),
        AMOUNT("amount");

        public final String value;
        RequestParameters(String value) {
            this.value = value;
        }
    }

    /**
     * showMessage treats ERROR specially, and any other value takes the success path that
     * navigates back.
     */
    public enum MessageType {
        ERROR,
        SUCCESS
    }

    /**
     * name() is used in the options dialog text, so the constants' spelling is what the user
     * reads.
     */
    public enum CaptureType {
        Photo,
        Video
    }

    @Override
    public void onDestroyView() {
        // Releasing frees the player's decoders, and nulling the field stops a second release if
        // the view is destroyed again.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
        super.onDestroyView();
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }
}
