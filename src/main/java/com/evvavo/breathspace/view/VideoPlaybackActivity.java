/*
 * Plays one video, either a local file or a streamed path, and tracks how many seconds of it the
 * user has watched. onCreate builds the player, wipes the previously stored watch record, starts
 * playback from the intent, reads the content ids and intro length, and then starts two
 * main-thread loops. One loop runs each second and shows the skip-intro button only inside the
 * intro; the other runs every five seconds and writes the ids and watched seconds to shared
 * preferences. On back press the save loop stops, and when a video id is known the record is sent
 * to the server and then cleared; onDestroy stops both loops and releases the player. Once the
 * user has skipped the intro, the watched time leaves the skipped seconds out.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.ActivityVideoPlaybackBinding;
import com.evvavo.breathspace.model.VideoViewDurationModel;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.ExceptionHandlerClass;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;

import java.net.URI;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoPlaybackActivity extends AppCompatActivity {
    /**
     * Bundle keys under which onSaveInstanceState stores the play-when-ready flag and the content
     * position, read back by onRestoreInstanceState.
     */
    private static final String KEY_PLAYER_PLAY_WHEN_READY = "PWR_FLAG";
    private static final String KEY_PLAYER_POSITION = "POSITION";
    ActivityVideoPlaybackBinding binding;
    ExoPlayer exoPlayer;
    /**
     * Set once the skip button is used; from then on calculateVideoDuration subtracts the intro
     * length from the position.
     */
    private boolean isSkipPressed = false;
    /**
     * Intro length in seconds, parsed from the introDuration extra; 0 means no intro, which keeps
     * the skip button hidden.
     */
    long skipTime = 0;
    boolean isFullScreenEnabled = false;
    URI uri;
    /**
     * Content ids read from the intent in onCreate; 0 means absent, and uploadVideoDurationCall
     * leaves ids equal to 0 out of the request.
     */
    Integer videoId = null, seriesId = null, instructorId = null, programId = null, categoryId = null;
    private Context context;
    /**
     * Both handlers are created with the no-argument constructor while the activity is built on
     * the main thread, so their runnables run on the main thread and may touch views; each has a
     * flag that tells its runnable whether to post itself again.
     */
    private Handler saveHandler = new Handler();
    private boolean isSaveHandlerActive = false;
    private Handler handler = new Handler();
    private boolean isHandlerActive = false;

    private MediaSource buildMediaSource(String videoRequestPath){

        // Every request from the factory below carries an Authorization header of "Bearer "
        // followed by the session id stored in shared preferences.
        String sessionId  = "Bearer " + SharedPreferencesHelper.getSharedPreference(this).getSessionId(this);
        DefaultHttpDataSource.Factory metadata = new DefaultHttpDataSource.Factory();

        HashMap<String,String> requestHeaders = new HashMap<>();
        requestHeaders.put("Authorization",sessionId);

        metadata.setDefaultRequestProperties(requestHeaders);
        ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(metadata);
         return mediaSourceFactory.createMediaSource(MediaItem.fromUri("https://development.streamapp.example/api/get/breath-program/video/39"));
    }

    /**
     * Watched seconds, truncated toward zero: with a position of 95,400 ms and a 30 s intro
     * skipped, 95,400 - 30,000 = 65,400 ms gives 65; without a skip the same position gives 95.
     * With no player the result is 0.
     */
    private Integer calculateVideoDuration() {
        if (exoPlayer != null) {
            long currentPositionInMillis = exoPlayer.getCurrentPosition();
            long updatedPositionInSeconds = isSkipPressed ? currentPositionInMillis - (skipTime * 1000) : currentPositionInMillis;
            return (int) (updatedPositionInSeconds / 1000.0);
        }
        return 0;
    }

    /**
     * Resets the stored watch record to zeros; onCreate calls it first so a new session does not
     * inherit the previous one, and the upload path calls it after each attempt.
     */
    private void clearSavedVideoData() {
        SharedPreferencesHelper sharedPreferences = SharedPreferencesHelper.getSharedPreference(getApplicationContext());
        Log.d("clearSavedVideoData", String.valueOf(sharedPreferences.getInt("video_id")));
        sharedPreferences.putInt("video_id", 0);
        sharedPreferences.putInt("series_id", 0);
        sharedPreferences.putInt("program_id", 0);
        sharedPreferences.putInt("category_id", 0);
        sharedPreferences.putInt("instructor_id", 0);
        sharedPreferences.putInt("total_watch_duration", 0);
    }

    /**
     * Parses an "m:ss" intro length: "1:30" gives 60 + 30 = 90. Text without exactly one colon,
     * such as "90" or "0:01:30", gives 0; a non-numeric part makes Integer.parseInt throw
     * NumberFormatException, which is not caught here.
     */
    private static long convertTimeStringToSeconds(String timeString) {
        String[] parts = timeString.split(":");
        if (parts.length == 2) {
            int minutes = Integer.parseInt(parts[0]);
            int seconds = Integer.parseInt(parts[1]);
            return (minutes * 60) + seconds;
        }
        return 0;
    }

    /** An id given as text; text that is empty or not a number gives 0, the "no id" value. */
    private static Integer parseId(String text) {
        // Integer.valueOf does not trim, so " 5" also falls back to 0, as do values beyond the int
        // range.
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Shows the exit-full-screen icon while isFullScreenEnabled is set and the enter icon
     * otherwise; the click listeners change the flag before requesting the new orientation.
     */
    private void fullscreenIconToggle(int orientation){
        if(isFullScreenEnabled){
                binding.fullScreenController.setVisibility(View.GONE);
                binding.fullScreenControllerExit.setVisibility(View.VISIBLE);

        }
        else{
            binding.fullScreenController.setVisibility(View.VISIBLE);
            binding.fullScreenControllerExit.setVisibility(View.GONE);
        }
    }

    /**
     * Streams a remote video: a path containing one fixed full-address fragment is used as given,
     * and any other path is appended to a fixed CDN base address.
     */
    private void loadAndPlayVideo(String videoPath) {
        binding.videoPlayer.setResizeMode(0);
        binding.videoPlayer.setResizeMode(0);
        MediaItem mediaItem = null;
        if (videoPath.contains("cloudfront.net/Videos/BS%20Welcome.mp4"))
            mediaItem = MediaItem.fromUri(videoPath);
        else {
            mediaItem = MediaItem.fromUri("https://cdn.streamapp.example" + videoPath);}
        // The order is: set the item, attach the view, prepare, play; prepare loads the media, and
        // play starts it as soon as it is ready.
        exoPlayer.setMediaItem(mediaItem);
        binding.videoPlayer.setPlayer(exoPlayer);
        exoPlayer.prepare();
        exoPlayer.play();
        // The full-screen click only sets the flag and asks for landscape; the icon swap is left
        // to fullscreenIconToggle, called from onConfigurationChanged.
        binding.fullScreenController.setOnClickListener((v)->{
            isFullScreenEnabled = true;
            toggleUIforFullScreen(isFullScreenEnabled);
        });

        // Jumps to the end of the intro. skipTime is read when the button is clicked, so the value
        // assigned later in onCreate is the one used, and isSkipPressed makes the reported watch
        // time exclude the skipped seconds.
        binding.skipButton.setOnClickListener((v)->{
            isSkipPressed = true;
            exoPlayer.seekTo(this.skipTime * 1000);
            binding.skipButton.setVisibility(View.GONE);
        });

    }

    /**
     * Plays the local file whose URI is passed in, with no address rewriting and no skip listener,
     * and starts with the skip button hidden.
     */
    private void loadOfflineVideo(URI videoPath) {
        binding.videoPlayer.setResizeMode(0);
        binding.videoPlayer.setResizeMode(0);
        MediaItem mediaItem = MediaItem.fromUri(String.valueOf(videoPath));
        exoPlayer.setMediaItem(mediaItem);
        binding.videoPlayer.setPlayer(exoPlayer);
        exoPlayer.prepare();
        exoPlayer.play();
        binding.fullScreenController.setOnClickListener((v)->{
            isFullScreenEnabled = true;
            toggleUIforFullScreen(isFullScreenEnabled);
        });
        binding.skipButton.setVisibility(View.GONE);
    }

    /**
     * Writes the current ids and watched seconds to shared preferences; the save loop runs it
     * every five seconds, so the latest values are stored even if the activity ends without a back
     * press.
     */
    private void saveVideoDataToStorage() {
        Log.d("exoPlayer", String.valueOf(exoPlayer));
        if (exoPlayer != null) {
                SharedPreferencesHelper sharedPreferences = SharedPreferencesHelper.getSharedPreference(getApplicationContext());
                sharedPreferences.putInt("video_id", videoId);
                sharedPreferences.putInt("series_id", seriesId);
                sharedPreferences.putInt("program_id", programId);
                sharedPreferences.putInt("category_id", categoryId);
                sharedPreferences.putInt("instructor_id", instructorId);
                sharedPreferences.putInt("total_watch_duration", calculateVideoDuration());
                Log.d("saveVideoDataToStorage", "Data saved periodically.");
                Log.d("saveVideoDataToStorage", String.valueOf(sharedPreferences.getInt("video_id")));
            }
    }

    private void setStatusBar() {
        // requestWindowFeature must come before setContentView, which is why onCreate calls this
        // method first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // works for API level 23 and higher (since the use of resources.getColor(int) is deprecated)
            getWindow().setStatusBarColor(getResources().getColor(R.color.white, getTheme()));
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // works for API level 21 to 22
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
    }

    private void startSaveHandler(){
        Log.d("startSaveHandler", String.valueOf(isSaveHandlerActive));
        isSaveHandlerActive = true;
        // The first save comes after 5 s and then every 5 s; the runnable re-posts itself only
        // while isSaveHandlerActive is true.
        saveHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                saveVideoDataToStorage();
                if (isSaveHandlerActive) {
                    saveHandler.postDelayed(this, 5000); // 5 seconds
                }
            }
        }, 5000);
    }

    private void startUpdateHandler() {
        isHandlerActive = true;
        // Checks the skip button each second, starting one second after onCreate.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateCurrentTime();

                if (isHandlerActive) {
                    handler.postDelayed(this, 1000); // 1000 milliseconds = 1 second
                }
            }
        }, 1000); // Start the handler after 1 second
    }

    private void stopSaveHandler(){
        // Clearing the flag stops a run already in progress from posting again, and
        // removeCallbacksAndMessages(null) drops the one already queued; both are needed to end
        // the loop.
        isSaveHandlerActive = false;
        saveHandler.removeCallbacksAndMessages(null);
    }

    private void stopUpdateHandler() {
        isHandlerActive = false;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Only requests an orientation; the system rotates the screen, and the icons follow through
     * onConfigurationChanged.
     */
    private void toggleUIforFullScreen(boolean fullScreen) {
        if(fullScreen)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void updateCurrentTime() {
        if(exoPlayer!=null){
            long currentPositionInSeconds = exoPlayer.getCurrentPosition() / 1000;
            // The button shows from second 1 up to, but not including, skipTime: with skipTime 30
            // it is hidden at 0 s, shown from 1 to 29 s and hidden from 30 s on. With no intro (0)
            // it stays hidden, and because this runs every second it also hides the button after a
            // seek past the intro.
            if (skipTime!= 0 && currentPositionInSeconds >= 1 && currentPositionInSeconds < skipTime) {
                binding.skipButton.setVisibility(View.VISIBLE);
            } else {
                binding.skipButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the button from the first second onward, with no upper limit from skipTime, unlike
     * updateCurrentTime.
     */
    private void updateSkipButtonVisibility() {
        long currentPositionInSeconds = exoPlayer.getCurrentPosition() / 1000;

        if (currentPositionInSeconds >= 1) {
            binding.skipButton.setVisibility(View.VISIBLE);
        } else {
            binding.skipButton.setVisibility(View.GONE);
        }
    }


    /**
     * Sends the watch record only when a non-zero video id is known. Other ids equal to 0 are left
     * out, while total_watch_duration is always included, for example video_id 12, program_id 4
     * and total_watch_duration 65.
     */
    private void uploadVideoDurationCall() {
        if (videoId != null && videoId != 0) {
            HashMap<String, RequestBody> uploadData = new HashMap<>();
            uploadData.put("video_id", RequestBody.create(MultipartBody.FORM, String.valueOf(videoId)));
            if (seriesId != null && seriesId != 0) {
                uploadData.put("series_id", RequestBody.create(MultipartBody.FORM, String.valueOf(seriesId)));
            }

            if (programId != null && programId != 0) {
                uploadData.put("program_id", RequestBody.create(MultipartBody.FORM, String.valueOf(programId)));
            }

            if (categoryId != null && categoryId != 0) {
                uploadData.put("category_id", RequestBody.create(MultipartBody.FORM, String.valueOf(categoryId)));
            }

            if (instructorId != null && instructorId != 0) {
                uploadData.put("instructor_id", RequestBody.create(MultipartBody.FORM, String.valueOf(instructorId)));
            }

            uploadData.put("total_watch_duration", RequestBody.create(MultipartBody.FORM, String.valueOf(calculateVideoDuration())));
            // The finally block clears the stored record whether or not handing the request to
            // uploadVideoDuration throws; exceptions go to the shared exception handler instead of
            // reaching the caller.
            try {
                uploadVideoDuration(uploadData);
            } catch (Exception e) {
                ExceptionHandlerClass.getInstance().processException(e, null);
            } finally {
                clearSavedVideoData();
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.d("onBackPressed", "onBackPressed");
        // The save loop stops first, so no queued save can write the record again after the upload
        // path clears it.
        stopSaveHandler();
        uploadVideoDurationCall();
    }
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        fullscreenIconToggle(newConfig.orientation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        context = this;
        binding = ActivityVideoPlaybackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The player must exist before either load method and before the loops, since all of them
        // use it.
        exoPlayer = new ExoPlayer.Builder(this).build();
        clearSavedVideoData();
        Intent intent = getIntent();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The offline flag wins over videoUrl, and offline playback uses the URI held in
        // Constants.uri. With neither extra nothing is loaded, but the loops still start.
        if (intent.getStringExtra("offline") != null && intent.getStringExtra("offline").equals("true")) {
            loadOfflineVideo(Constants.uri);
        }
        else if (intent.getStringExtra("videoUrl") != null) {
            loadAndPlayVideo(intent.getStringExtra("videoUrl"));
        }

        // Each id may arrive as a String or an int extra. The String wins; text that is empty or
        // not a number gives 0, as does having neither extra.
        if (intent.getStringExtra("video_id") != null) {
            videoId = parseId(intent.getStringExtra("video_id"));
        }
        else {
            videoId = intent.getIntExtra("video_id",0);
        }

        if (intent.getStringExtra("video_series_id") != null) {
            seriesId = parseId(intent.getStringExtra("video_series_id"));
        }
        else {
            seriesId = intent.getIntExtra("video_series_id", 0);
        }
        if (intent.getStringExtra("video_instructor_id") != null) {
            instructorId = parseId(intent.getStringExtra("video_instructor_id"));
        }
        else {
            instructorId = intent.getIntExtra("video_instructor_id", 0);
        }

        if (intent.getStringExtra("video_program_id") != null) {
            programId = parseId(intent.getStringExtra("video_program_id"));
        }
        else {
            programId = intent.getIntExtra("video_program_id", 0);
        }

        if (intent.getStringExtra("video_category_id") != null) {
            categoryId = parseId(intent.getStringExtra("video_category_id"));
        }
        else {
            categoryId = intent.getIntExtra("video_category_id", 0);
        }


        Log.d("VideoPlayback videoId", String.valueOf(videoId));
        Log.d("VideoPlayback videoId", String.valueOf(seriesId));
        Log.d("VideoPlayback instructorId", String.valueOf(instructorId));
        Log.d("VideoPlayback programId", String.valueOf(programId));
        Log.d("VideoPlayback categoryId", String.valueOf(categoryId));
        // Without an introDuration extra skipTime stays 0, so the skip button never shows and no
        // time is subtracted.
        if (intent.getStringExtra("introDuration") != null) {
            skipTime = convertTimeStringToSeconds(intent.getStringExtra("introDuration"));
        }

        // The exit-full-screen listener is wired once here, while each load method sets the enter
        // listener.
        binding.fullScreenControllerExit.setOnClickListener((v)->{
            isFullScreenEnabled = false;
            toggleUIforFullScreen(isFullScreenEnabled);
        });
        binding.videoPlayer.setShowNextButton(false);
        binding.videoPlayer.setShowPreviousButton(false);
        // Both loops start last, after the ids are assigned, so every save writes the ids read
        // above.
        startUpdateHandler();
        startSaveHandler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loops stop before the player is released, so no queued runnable reads the position
        // of a released player.
        stopUpdateHandler();
        stopSaveHandler();
        exoPlayer.stop();
        exoPlayer.release();
        // Clears the static isOfflineVideo flags on three other screens once this activity is
        // destroyed.
        DetailsScreen.isOfflineVideo = false;
        UserProfileVideoSectionFragment.isOfflineVideo = false;
        DownloadVideosFragment.isOfflineVideo = false;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Puts the position and play-when-ready flag saved below back onto the player that
            // onCreate built and loaded again.
            exoPlayer.seekTo(savedInstanceState.getLong(KEY_PLAYER_POSITION));
            exoPlayer.setPlayWhenReady(savedInstanceState.getBoolean(KEY_PLAYER_PLAY_WHEN_READY));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The content position is stored in milliseconds, the unit seekTo takes on restore.
        outState.putLong(KEY_PLAYER_POSITION, exoPlayer.getContentPosition());
        outState.putBoolean(KEY_PLAYER_PLAY_WHEN_READY, exoPlayer.getPlayWhenReady());
    }

    /**
     * Sends the form parts through the shared API client and only logs the outcome: a success logs
     * the body, while a success with no body or an error status logs an error message.
     */
    public void uploadVideoDuration(HashMap<String, RequestBody> uploadData) {
        ApiClient.getInstance(context).getCustomApiClient()
                .uploadVideoDuration(uploadData, new Callback<VideoViewDurationModel>() {
            @Override
            public void onResponse(Call<VideoViewDurationModel> call, Response<VideoViewDurationModel> response) {
                if (response.isSuccessful()) {
                    // Data sent successfully
                    if (response.body() != null) {
                        Log.d("Success", String.valueOf(response.body()));
                    } else {
                        // Response body is null, handle error
                        Log.e("Error", context.getString(R.string.error_something_went_wrong));
                    }
                } else {
                    // Response was not successful, handle error
                    Log.e("Error", Utils.processError(response.errorBody(), context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<VideoViewDurationModel> call, Throwable t) {
            }
        });
    }
}
