/*
 * Hosts every screen of the app in one activity: fragments and presenters call back into it
 * through FragmentChannel and the presenter View interfaces, and it swaps screens through
 * simpleFragmentManager. onCreate wires the binding, the static context, the presenters, the
 * database and the network receiver, then posts onStartupDelayed, which opens sign-up, the update
 * check (leading to home or a forced update) or the offline downloads list. Video downloads run
 * through Pump from static methods that share static views, the progress listener and the database
 * set up in onCreate, so an activity must have been created before any of them is called. When a
 * task reaches 100% its file goes from the temporary folder to the videos folder and its id is
 * reported to the server. Notification extras and dynamic links in intents open detail screens,
 * store referral ids or start a magic login, and EventBus maps carry profile, subscription and
 * connectivity changes.
 */
package com.evvavo.breathspace.view;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.evvavo.breathspace.App;
import com.evvavo.breathspace.FAVDetailsFragment;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.ActivityMainBinding;
import com.evvavo.breathspace.fcm.FirebaseMessagingServices;
import com.evvavo.breathspace.fragmentmanager.FragmentChannel;
import com.evvavo.breathspace.fragmentmanager.manager.SimpleFragmentManager;
import com.evvavo.breathspace.model.DownloadGetVideos;
import com.evvavo.breathspace.model.FavouriteVideoResponse;
import com.evvavo.breathspace.model.HomeScreenData;
import com.evvavo.breathspace.model.LoginModel;
import com.evvavo.breathspace.model.MarketPlaceResponse;
import com.evvavo.breathspace.model.MembershipDetailsResponse;
import com.evvavo.breathspace.model.MembershipPlansList;
import com.evvavo.breathspace.model.SeriesResponse;
import com.evvavo.breathspace.model.StripeKeyModel;
import com.evvavo.breathspace.model.UpdateAvailableModel;
import com.evvavo.breathspace.model.UserProfileModel;
import com.evvavo.breathspace.presenter.DownloadVideoPresenter;
import com.evvavo.breathspace.presenter.MainActivityPresenter;
import com.evvavo.breathspace.presenter.MembershipPresenter;
import com.evvavo.breathspace.presenter.MyFlowPresenter;
import com.evvavo.breathspace.presenter.UpdateAvailablePresenter;
import com.evvavo.breathspace.receiver.NetworkChangeReceiver;
import com.evvavo.breathspace.service.MySingleton;
import com.evvavo.breathspace.service.downloadservice.FileMoveListener;
import com.evvavo.breathspace.service.downloadservice.MoveToFile;
import com.evvavo.breathspace.service.downloadservice.Pump;
import com.evvavo.breathspace.service.downloadservice.core.DownloadInfo;
import com.evvavo.breathspace.service.downloadservice.core.DownloadListener;
import com.evvavo.breathspace.sqlite.DatabaseHelper;
import com.evvavo.breathspace.utils.BottomBarSelectInterface;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.ExceptionHandlerClass;
import com.evvavo.breathspace.utils.GetDisplayMetrics;
import com.evvavo.breathspace.utils.LocaleHelper;
import com.evvavo.breathspace.utils.ProfileImageI;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Serves as the navigation host for the fragments (FragmentChannel), as the view of the main,
 * membership and update presenters, and as the drawer's item listener; nearly every show method
 * replaces the current screen through simpleFragmentManager.replaceFragment.
 */
public class MainActivity extends AppCompatActivity implements FragmentChannel, NavigationView.OnNavigationItemSelectedListener, MainActivityPresenter.View, MembershipPresenter.View, BottomBarSelectInterface, UpdateAvailablePresenter.View {
  ActionBarDrawerToggle toggle;
  public static int isSelect = 0;
  /**
   * Filled by getDownloadedVideos together with downloadApiVideoTitleList, one link and one title
   * per server record at the same index; nothing in this class clears either list, so each
   * response appends to what is already there.
   */
  public static List<String> downloadApiVideoList = new ArrayList<>();
  public static List<String> downloadApiVideoTitleList = new ArrayList<>();
  static videoDownloadPercent videoDownloadPercent;
  MembershipPresenter presenter1 = new MembershipPresenter();
  UpdateAvailablePresenter presenter2 = new UpdateAvailablePresenter();
  DownloadVideoPresenter downloadVideoPresenter = new DownloadVideoPresenter();
  MyFlowPresenter myFlowpresenter = new MyFlowPresenter();
  List<DownloadGetVideos.Data> onlineVideoData = new ArrayList<>();
  public static List<View> circleProgress = new ArrayList<>();
  public static List<View> progress = new ArrayList<>();
  public static boolean downloading = false;
  public static String processId = "MyDlProcess";
  private NetworkChangeReceiver networkChangeReceiver;
  ActivityMainBinding binding;
  /**
   * Points at the most recently created instance; onCreate sets it, so it changes each time the
   * activity is created again.
   */
  public static MainActivity mainActivity;
  protected FragmentChannel fragmentChannel;
  SimpleFragmentManager simpleFragmentManager;
  UserProfileModel userDetails;
  public int screenHeight;
  public int screenWidth;
  /**
   * This field and context are set in onCreate and read by the static download code and the
   * listener, which therefore need a created activity; both always refer to the latest instance.
   */
  public static Activity activity;
  static Context context;
  Toolbar toolbar;
  /**
   * Static so that the static callAPI can reach it; its view is attached in onCreate before any
   * download can finish.
   */
  static MainActivityPresenter presenter = new MainActivityPresenter();
  /**
   * Created in onCreate; downloadStart, downloadStop, downloadDeleteNew and getDownloadingList all
   * use it without a null check, so they must only run after onCreate.
   */
  public static DatabaseHelper db;
  /**
   * These five static views are taken from the list row that started the most recent download;
   * every call to either downloadStart overloads overwrites them, so they always belong to the
   * last row used.
   */
  static ProgressBar circularProgressbar;
  static ProgressBar loadingProgressBar;
  static TextView txtCount;
  static ImageView imgDownload;
  static ConstraintLayout downloadConstraint;

  /**
   * Snapshot of Pump's full task list, refreshed by downloadStart and again at the start of every
   * onProgress pass.
   */
  static List<DownloadInfo> downloadInfos;

  HomeScreenData data;
  public static List<String> downloadVideoList = new ArrayList<>();

  /**
   * Found in onCreate; showDownloadsList shows or hides it and makes it open the downloads screen.
   */
  static TextView downloadsListTxt;
  /**
   * Reports a finished download id to the server through the main presenter; onProgress calls it
   * when a task hits 100% and moveToFile calls it after copying.
   */
  private static void callAPI( int id) {
    Log.d(EventBus.TAG, "callAPI: "+id);
    presenter.sendDownloadVideoProgress(id);

  }

  /**
   * Looks in the app data folder (API 24 and up) or the cache folder, walks its direct children
   * and deletes every file inside the one named BreathSource_Videos; used on logout so downloaded
   * videos do not stay for the next user.
   */
  private void deleteOfflineVideos() {
    ContextWrapper cw = new ContextWrapper(MainActivity.this);
    File directory = null;
    // getDataDir exists only from API 24, so older devices fall back to the cache folder;
    // onProgress, onFailed and moveToFile make the same choice so all of them look at the same
    // place.
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      directory = new File(cw.getDataDir().getAbsolutePath());
    } else {
      directory = new File(cw.getCacheDir().getAbsolutePath());
    }
    if (directory.exists()) {
      for (File checkDirectory : directory.listFiles()) {
        if (checkDirectory.getName().equals("BreathSource_Videos")) {
          // Only entries directly inside the folder are deleted, and File.delete leaves non-empty
          // subfolders in place; the BreathSource_Videos folder itself is kept.
          for (File checkFile : checkDirectory.listFiles()) {
            checkFile.delete();
          }
        }
      }
    }
  }

  public static List<DownloadInfo> getDownloadingStatusList() {
    return Pump.getDownloadingList();
  }

  /**
   * Starts a named download and records it. Example: url "/fullchunk/abc.mp4" and videoName
   * "Morning Flow" give Split[1] "fullchunk", target folder "/fullchunk/" and file name
   * "Morning_Flow.mp4"; a name already containing ".mp4" or ".MP4" gets no second extension.
   */
  public static void downloadStart(String url, View progress, View circleProgress, View txtCount, View imgDownload, View downloadConstraint, int downid, int seriesid, String videoName) {
    MainActivity.circularProgressbar = progress.findViewById(R.id.circularProgressbar);
    MainActivity.loadingProgressBar = circleProgress.findViewById(R.id.progressBar);
    MainActivity.txtCount = txtCount.findViewById(R.id.txtCount);
    MainActivity.imgDownload = imgDownload.findViewById(R.id.imgDownload);
    MainActivity.downloadConstraint = downloadConstraint.findViewById(R.id.downloadConstraint);

    // Both progress views are made visible at once so the row shows activity before Pump reports
    // any progress.
    circularProgressbar.setVisibility(View.VISIBLE);
    loadingProgressBar.setVisibility(View.VISIBLE);

    // Because the url starts with "/", element 0 is empty and element 1 is the first path segment;
    // a url without any "/" has no element 1 and throws ArrayIndexOutOfBoundsException here.
    String[] Split = url.split("/");
    String SiteURL = "https://media.app-one.example" + url;
    Constants.CURRENT_DOWNLOAD_URL = url;
    String videoNameFormat = videoName.replace(" ", "_");
    if (!videoNameFormat.contains(".mp4") && !videoNameFormat.contains(".MP4")) {
      videoNameFormat = videoNameFormat + ".mp4";
    }
    // The task id is downid as a string; onProgress, downloadStop, downloadPause, downloadResume
    // and downloadDelete all find the task by this same string, and onProgress parses it back to
    // an int.
    Pump.newRequest(SiteURL, "/" + Split[1] + "/", videoNameFormat)
        .setId(String.valueOf(downid))
        .forceReDownload(false)
        .submit();
    // saving the id,filename and downloading state in database, if video  is interrupted in between.
    db.insertOffVideoValues(downid, "/" + Split[1] + "/" + videoNameFormat, "0");
    // Refreshed so onProgress compares against a list that already holds the new task.
    downloadInfos = Pump.getAllDownloadList();

  }

  //for stop download
  public static void downloadStop(String id) {
    Pump.stop(id);
    db.deleteValues(id);
    try {
      downloadDelete(id);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  //for pause download
  public static void downloadPause(String id) {
    Pump.pause(id);

  }

  //for resume download
  public static void downloadResume(String id) {
    Pump.resume(id);

  }

  /**
   * Removes the task from Pump by id; any exception is printed and swallowed, so callers cannot
   * tell whether deletion worked.
   */
  public static void downloadDelete(String id) {
    try {

      Pump.deleteById(id);

    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Deletes the database row by name; it matches rows written by downloadStart only when the url's
   * first segment was "fullchunk", e.g. "Morning_Flow.mp4" finds "/fullchunk/Morning_Flow.mp4".
   */
  public static void downloadDeleteNew(String downloadf) {

    db.deleteValuesByName("/fullchunk/" + downloadf);

  }

  //Interface to set listener
  public interface OnPassDownloadPer {
    //whenever data changes, we will call this method
    void passDownloadPer(int progress, int position, String vName, int code);
  }

  /**
   * Set through updateDataPre. onProgress calls it without a null check, so a listener must be
   * registered before progress arrives; otherwise the NullPointerException catch ends that
   * progress pass, including the 100% handling.
   */
  static OnPassDownloadPer onPassDownloadPer;

  public void updateDataPre(OnPassDownloadPer onPassDownloadPer) {
    MainActivity.onPassDownloadPer = onPassDownloadPer;
  }

  //Interface to set listener
  public interface videoDownloadPercent {
    //whenever data changes, we will call this method
    void videoPercent(int percent);
  }

  /**
   * On API 23 and up this checks WRITE_EXTERNAL_STORAGE; when it is missing the system request is
   * started with request code 1 and false is returned at once, because the user's answer arrives
   * later through the activity's permission callback. Below API 23 it always returns true.
   */
  public static boolean isStoragePermissionGranted(Activity activity) {
    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
      if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
          == PackageManager.PERMISSION_GRANTED) {
        return true;
      } else {
        ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        return false;
      }
    } else { //permission is automatically granted on sdk<23 upon installation

      return true;
    }
  }

  /**
   * Stores the percent listener in the static field, so the last activity or fragment to register
   * replaces any earlier one.
   */
  public void updatePercent(videoDownloadPercent videoDownloadPercent) {
    MainActivity.videoDownloadPercent = videoDownloadPercent;
  }

  /**
   * Receives Pump callbacks for this activity; onProgress forwards percentages and finishes
   * completed tasks, onFailed removes the partial temporary file.
   */
  DownloadListener downloadListener = new DownloadListener(this) {
    @Override
    public void onProgress(int progress) {
      super.onProgress(progress);
      ContextWrapper cw = new ContextWrapper(MainActivity.context);
      File directory = null;
      if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        directory = cw.getDataDir();
      } else {
        directory = cw.getCacheDir();
      }
      // Destination folder for finished videos, the same BreathSource_Videos folder that
      // deleteOfflineVideos empties.
      String PATH = new File(directory, "BreathSource_Videos").getPath();
      try {

        Log.d(EventBus.TAG, "onProgress: " + progress);
        Log.d(EventBus.TAG, "downloadInfos: " + downloadInfos.size());

        // The task this callback is about; the loop below finds its entry in the refreshed
        // snapshot by comparing id strings.
        DownloadInfo d = getDownloadInfo();
        downloadInfos = Pump.getAllDownloadList();
        String videoName = d.getName();
        for (int i = 0; i < downloadInfos.size(); i++) {

          Log.d(EventBus.TAG, "videolistpass: onProgress: check 1 :" + downloadInfos.get(i).getId() + " == " + d.getId());
          if (downloadInfos.get(i).getId().equals(d.getId())) {

            Log.d(EventBus.TAG, "onProgress: check 2" + d.getProgress() + " ID " + Integer.parseInt(d.getId()));
            // Ids are numeric strings because downloadStart sets them from an int; a non-numeric
            // id would throw NumberFormatException, which the NullPointerException catch below
            // does not handle.
            onPassDownloadPer.passDownloadPer(d.getProgress(), Integer.parseInt(d.getId()), videoName, 4785);

            Log.d(EventBus.TAG, "onProgress: " + downloadInfos.get(i).getId() + " pro : " + d.getProgress() + " Path : " + d.getFilePath() + " File : " + d.getDownloadFile() + " Name : " + d.getName() + " url : " + d.getUrl());
            // Only exactly 100 finishes a task; e.g. 99 only updates the row through the listener
            // above.
            if (d.getProgress() == 100) {
              try {
                String location = d.getFilePath();
                String videoName_ = d.getName();


                Log.d(EventBus.TAG, location + ": move: 1 call:" + PATH);
                System.out.println(d.getName() + " checkVideoName1...");
                System.out.println(d.getDownloadFile().getName() + " checkVideoName2...");
                System.out.println(d.getUrl() + " checkVideoName3...");
                // The list lives in this instance and starts empty, gains one "/fullchunk/" entry
                // per finished task, and the whole list is passed to saveCacheVideoList each time.
                prefDownloadList.add("/fullchunk/" + d.getName());
                SharedPreferencesHelper.getSharedPreference(MainActivity.context).saveCacheVideoList(prefDownloadList);
                // Hands the completed file's location, name, destination folder and numeric id to
                // MoveToFile, which is started here.
                new MoveToFile(location, videoName_, PATH, Integer.parseInt(d.getId())).start();
                new FileMoveListener() {
                  @Override
                  public void fileMoveSuccess() {
                    Log.d(EventBus.TAG, "fileMoveSuccess: main");

                  }

                  @Override
                  public void fileMoveFail() {
                    Log.d(EventBus.TAG, "fileMoveFail: main");

                  }
                };

                // The id is reported right after the move is started, not after it ends.
                callAPI(Integer.parseInt(d.getId()));
                downloadInfos.remove(i);
              } catch (Exception e) {

              }
            }
          }

        }

      } catch (NullPointerException e) {
      }

    }

    // Adds nothing to the base behaviour; completion is handled in onProgress at 100%.
    @Override
    public void onSuccess() {
      super.onSuccess();
    }

    // Deletes the partial file of a failed task. The "/fullchunk/" prefix is stripped from the
    // task name, then every file in BreathSource_TempVideos whose path contains the rest is
    // deleted; matching is by substring, so the name "Flow.mp4" would also match
    // "Morning_Flow.mp4".
    @Override
    public void onFailed() {
      super.onFailed();
      getDownloadInfo();
      File directory = null;

      String fileName1 = getDownloadInfo().getName().replace("/fullchunk/", "");

      ContextWrapper cw = new ContextWrapper(MainActivity.context);


      if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        directory = new File(cw.getDataDir().getAbsolutePath());
      } else {
        directory = new File(cw.getCacheDir().getAbsolutePath());
      }
      if (directory.exists()) {
        for (File checkDirectory : directory.listFiles()) {
          System.out.println(checkDirectory.getName() + " checkFIleName..");
          if (checkDirectory.getName().equals("BreathSource_TempVideos")) {
            for (File checkFile : checkDirectory.listFiles()) {
              System.out.println(checkFile + " checkfile01...");
              System.out.println(fileName1 + " checkDelete...");

              if (checkFile.toString().contains(fileName1)) {
                File delete = new File(String.valueOf(checkFile));
                delete.delete();
              }
            }
          }
        }
      }

    }
  };
  /**
   * Set by setProfileImageListener; onActivityResult hands it the picked image uri, so a screen
   * must register it before opening the picker.
   */
  ProfileImageI profileImageUpdateListener;
  /**
   * current_versionNo comes from the package versionName in onCreate, api_versionNo from the
   * update check; checkUpdate compares the two.
   */
  String current_versionNo, api_versionNo;
  /**
   * Shows the terms page in a bottom sheet WebView with JavaScript on; when either Spanish flag
   * equals "release", the language is switched to "es" before the terms URL string is read.
   */
  private void openAgreementLink() {
    BottomSheetDialog dialog = new BottomSheetDialog(context);
    dialog.setContentView(R.layout.bottom_sheet_agreement_layout);
    WebView webView = dialog.findViewById(R.id.help_webview);
    if ("release".equalsIgnoreCase(Constants.SPANISH_APP) || "release".equalsIgnoreCase(Constants.SPANISH_APP_STAGING)){
        LocaleHelper.setDefaultLanguage(MainActivity.this,"es");
    }
    webView.getSettings().setJavaScriptEnabled(true);
    webView.loadUrl(getString(R.string.terms_url));
    dialog.show();
  }

  // Copies a finished download from the temporary folder into the videos folder.
  private void moveToFile(String location, String videoName, String destPath, int id) {
    // Copies the file in 1 KB blocks rather than renaming it, then deletes the source so only the
    // copy in BreathSource_Videos remains; any exception is logged and stops the copy, yet callAPI
    // still runs with the id.
    Log.d(EventBus.TAG, location + " : move 2 moveToFile : " + destPath);
    File directory;
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      directory = getDataDir();
    } else {
      directory = getCacheDir();
    }
    try {
      File sourceCacheDir = new File(directory, "BreathSource_TempVideos");
      Log.d(EventBus.TAG, "  move 3 sourceCacheDir : " + sourceCacheDir);
      File destCacheDir = new File(directory, "BreathSource_Videos");
      Log.d(EventBus.TAG, "  move 4 destCacheDir : " + destCacheDir);
      File fileToMove = new File(sourceCacheDir, videoName);
      Log.d(EventBus.TAG, "  move 5 fileToMove : " + fileToMove);
      FileInputStream inputStream = new FileInputStream(fileToMove);
      File destFile = new File(destCacheDir, videoName);
      Log.d(EventBus.TAG, "  move 6 destFile : " + destFile);
      try {
        // The destination folder is created on demand, since nothing else here creates
        // BreathSource_Videos before the first move.
        if (!destCacheDir.isDirectory()) {
          destCacheDir.mkdirs();
        }
        destCacheDir.createNewFile();
      } catch (Exception e) {
        e.printStackTrace();
      }
      FileOutputStream outputStream = new FileOutputStream(destFile);
      byte[] buffer = new byte[1024];
      int read;
      // read returns -1 at end of file, so the loop ends there; 0 cannot occur with a non-empty
      // buffer on a file stream.
      while ((read = inputStream.read(buffer)) > 0) {
        Log.d(EventBus.TAG, "moveToFile: ");
        outputStream.write(buffer, 0, read);
      }
      inputStream.close();
      outputStream.close();
      // The source is removed only after both streams are closed, so a failed copy leaves the
      // temporary file in place.
      fileToMove.delete();
    } catch (FileNotFoundException e) {
      Log.e("tag", e.getMessage());
    } catch (Exception e) {
      Log.e("tag", e.getMessage());
    }
    callAPI(id);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // No screen is restored (most take constructor arguments); the startup below opens the first one again.
    super.onCreate(null);
    // Starts the messaging service so push notifications can be handled while this activity runs.
    startService(new Intent(this, FirebaseMessagingServices.class));
    // Must run before setContentView, because requestWindowFeature is only accepted before content
    // is set.
    hideSystemUI();
    if ("release".equalsIgnoreCase(Constants.SPANISH_APP) || "release".equalsIgnoreCase(Constants.SPANISH_APP_STAGING)) {
      LocaleHelper.setDefaultLanguage(MainActivity.this, "es");
    }

    FirebaseApp.initializeApp(this);
    FirebaseOptions options = FirebaseApp.getInstance().getOptions();
    String apiKey = options.getApiKey();
    String appId = options.getApplicationId();
    String databaseUrl = options.getDatabaseUrl();
    String projectId = options.getProjectId();
    String storageBucket = options.getStorageBucket();
    String messageSenderId = options.getGcmSenderId();

    // The binding has to exist before SimpleFragmentManager is built, because
    // getFrameLayoutContainerId reads the container id from it.
    binding = ActivityMainBinding.inflate(getLayoutInflater());
    MainActivity.mainActivity = this;
    simpleFragmentManager = new SimpleFragmentManager(getSupportFragmentManager(), getFrameLayoutContainerId());

    setContentView(binding.getRoot());
    screenWidth = GetDisplayMetrics.getScreenWidth(MainActivity.this);
    screenHeight = GetDisplayMetrics.getScreenHeight(MainActivity.this);
    Configuration configuration = getResources().getConfiguration();
    // Applied before any text is laid out so every screen uses a font scale of 1.
    adjustFontScale(configuration);

    // The static context must be set before the presenters get their view and before any
    // SharedPreferencesHelper call below uses it.
    MainActivity.context = MainActivity.this;
    presenter.setView(this, this);
    presenter1.setView(context, this);
    presenter2.setView(context, this);

    // The answer arrives in getDownloadedVideos, which fills the static link and title lists.
    presenter.getDownloadVideos();
    // The launch intent goes through the same path as later ones, so a notification or dynamic
    // link that started the app is handled; simpleFragmentManager already exists for the detail
    // screen this may open.
    onNewIntent(getIntent());

    toolbar = (Toolbar) findViewById(R.id.toolbar);
    // The toggle links the toolbar's menu button to the drawer; syncState makes the icon match the
    // drawer's current state.
    toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, toolbar, R.string.open, R.string.close);
    binding.drawerLayout.addDrawerListener(toggle);
    toggle.setDrawerIndicatorEnabled(true);
    toggle.syncState();
    activity = this;
    notificationBuilder = new Notification.Builder(activity);
    downloadsListTxt = findViewById(R.id.downloadsListShowText);
    networkChangeReceiver = new NetworkChangeReceiver();
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    // Only broadcasters holding ACCESS_NETWORK_STATE are accepted; onDestroy unregisters the
    // receiver.
    registerReceiver(networkChangeReceiver, intentFilter, Manifest.permission.ACCESS_NETWORK_STATE, null);
    performBlinkAnimation(binding.earningsIcon);
    setToolBarIcon();
    // Created here, after the static context, for the static download methods and
    // getDownloadingList.
    db = new DatabaseHelper(this);
    // Posting with zero delay runs onStartupDelayed on a later pass of the main loop, after
    // onCreate has returned, so the first screen is chosen once setup is complete.
    new Handler().postDelayed(() -> onStartupDelayed(), 0);

    makeChangesBasedOnUserType();
    binding.bottomNavigation.setVisibility(View.VISIBLE);

    binding.navView.getHeaderView(0).findViewById(R.id.settings_icon).setOnClickListener((view) -> {
      onSettingsIconClicked(view);
    });

    binding.bottomNavigation.setOnItemSelectedListener((item) -> onBottomNavItemSelected(item));
    binding.navView.setNavigationItemSelectedListener(this);

    // Guarded because onResume also registers; registering twice would throw.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    userDetails = SharedPreferencesHelper.getSharedPreference(MainActivity.context).getUserDetails(MainActivity.context);
    binding.txtTerms.setOnClickListener((view) -> {
      onTermsClicked(view);
    });
    setToolBarIcon();
    listData.add("Test All Access");
    listData.add("Test All Access");
    listData.add("Test All Access");
    listData.add("Test All Access");
    listData.add("Test All Access");

    try {
      // If the package lookup fails, current_versionNo stays null and checkUpdate cannot parse it.
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      current_versionNo = packageInfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    // Spanish builds use their own share icon.
    if ("release".equalsIgnoreCase(Constants.SPANISH_APP) || "release".equalsIgnoreCase(Constants.SPANISH_APP_STAGING)) {
      binding.sharingIcon.setImageResource(R.drawable.share_spanish);

    } else {
      binding.sharingIcon.setImageResource(R.drawable.share);
    }

  }

  /**
   * Sets the JVM default locale and pushes a new Configuration carrying only that locale into the
   * resources, so other configuration fields take their defaults.
   */
  private void setDefaultLanguage(String languageCode) {
    Locale locale = new Locale(languageCode);
    Locale.setDefault(locale);
    Configuration config = new Configuration();
    config.locale = locale;
    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
  }

  /**
   * Registers again because onPause unregisters, so events reach this activity only while it is in
   * the foreground.
   */
  @Override
  protected void onResume() {
    super.onResume();
    setToolBarIcon();
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

  }

  /**
   * Loads the stored profile image (media base URL plus the stored path) into the drawer header
   * with a circle crop, or the default picture when the path is null or empty, and shows the
   * username; with no stored user only the click listener, which opens showProfileImage, is set.
   */
  private void updateProfileImage() {

    if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context) != null) {

      String urlProfileImage = SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getProfileImage();
      if (urlProfileImage != null && !urlProfileImage.isEmpty()) {
        Glide.with(context).load("https://media.app-one.example" + urlProfileImage).thumbnail(Glide.with(context).load("https://media.app-one.example" + urlProfileImage)).circleCrop().error(R.drawable.user_add_icon).into((ImageView) binding.navView.getHeaderView(0).findViewById(R.id.home_profile_image));
        String userName = SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getUsername();
        TextView name = binding.navView.getHeaderView(0).findViewById(R.id.txtUserName);
        name.setText(userName);

      } else {
        Glide.with(context).load(R.drawable.profile_default).thumbnail(Glide.with(context).load(R.drawable.profile_default)).circleCrop().into((ImageView) binding.navView.getHeaderView(0).findViewById(R.id.home_profile_image));
        String userName = SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getUsername();
        TextView name = binding.navView.getHeaderView(0).findViewById(R.id.txtUserName);
        name.setText(userName);
      }
    }
    binding.navView.getHeaderView(0).findViewById(R.id.home_profile_image).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showProfileImage();
      }
    });
  }

  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  // Forces a font scale of 1.0 regardless of the system font size setting.
  public void adjustFontScale(Configuration configuration) {
    configuration.fontScale = (float) 1;
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    wm.getDefaultDisplay().getMetrics(metrics);
    metrics.scaledDensity = configuration.fontScale * metrics.density;
    getBaseContext().getResources().updateConfiguration(configuration, metrics);
  }

  void onSettingsIconClicked(View view) {
    showSettings();
  }

  /**
   * Returns true for every item so the tapped item is shown as selected. The live class item opens
   * bottom-menu mode for user type 1 and my-live mode for every other type; with no stored user it
   * opens nothing.
   */
  boolean onBottomNavItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.btm_home:
        showHome();
        binding.toolbarTitle.setText(getString(R.string.homeText));
        break;
      case R.id.btm_myflow:
        showUserMyFLowPage();
        break;
      case R.id.btm_liveclass:
        if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context) != null) {
          if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getUserType() == 1) {
            binding.toolbarTitle.setText(getString(R.string.liveClass));
            showLiveClasses(LiveClassFragment.LiveClass.FROM_BOTTOM_MENU, null);
          } else {

            binding.toolbarTitle.setText(getString(R.string.myLive));
            showLiveClasses(LiveClassFragment.LiveClass.FROM_MYLIVE, null);
          }
        }
        break;
      case R.id.btm_marketplace:
        showMarketPlace();
        break;
      case R.id.btm_overview:
        showOverViewFragment();
        break;
    }
    return true;
  }

  void onTermsClicked(View v) {
    openAgreementLink();
  }

  void onDownloadsListClicked(View view) {
    showDownloadVideoFragment();
  }

  /**
   * Offline when Utils reports the no_connection text or "?"; any other network class counts as
   * online.
   */
  public boolean isOnline() {
    String networkClass = Utils.getNetworkClass(getApplicationContext());
    return !(networkClass.equals(getResources().getString(R.string.no_connection)) || networkClass.equals("?"));
  }

  /**
   * Same check as the static version, with logging; on API 23 and up the request is started and
   * false returned until the user answers.
   */
  public boolean isStoragePermissionGranted() {
    if (Build.VERSION.SDK_INT >= 23) {
      if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
          == PackageManager.PERMISSION_GRANTED) {
        Timber.tag(EventBus.TAG).v("Permission is granted");
        return true;
      } else {

        Timber.tag(EventBus.TAG).v("Permission is revoked");
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        return false;
      }
    } else { //permission is automatically granted on sdk<23 upon installation

      Timber.tag(EventBus.TAG).v("Permission is granted");
      return true;
    }

  }


  /**
   * Only results after Constants.isCameraImageClicked was set are handled; the flag is cleared
   * only on RESULT_OK, and a non-null uri goes to profileImageUpdateListener, otherwise an error
   * or cancel toast is shown.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (Constants.isCameraImageClicked) {
      if (resultCode == Activity.RESULT_OK) {
        Constants.isCameraImageClicked = false;
        Uri uri = data.getData();
        if (uri != null) {
          profileImageUpdateListener.onReceiveProfileImage(uri);
        }

      } else if (resultCode == ImagePicker.RESULT_ERROR) {
        Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
      } else {
        Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void popUp() {
    simpleFragmentManager.popUp();
  }

  @Override
  public void popUpAll() {
    simpleFragmentManager.popUpAll();
  }

  /**
   * Reads from the binding, so it must not be called before the binding is inflated in onCreate.
   */
  public int getFrameLayoutContainerId() {
    return binding.activityHomeFlContainer.getId();
  }


  /**
   * Clears the stored session and opens login whatever isResult says.
   */
  @Override
  public void logoutResponse(boolean isResult) {
    SharedPreferencesHelper.getSharedPreference(context).logoutUser();
    showLogin();
  }

  @Override
  public void setToolBarIcon() {
    binding.toolbar.setNavigationIcon(R.drawable.menu_bar_icon_white);
  }

  /**
   * Locked-closed mode keeps the drawer shut and ignores swipe gestures.
   */
  public void enableDrawer(boolean enable) {
    binding.drawerLayout.setDrawerLockMode(enable ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
  }

  /**
   * Call based on UserRoles, Hiding list of menu based on user type..
   */
  private void makeChangesBasedOnUserType() {
    // The drawer menu is cleared first so inflating the menu for the current type never adds items
    // to old ones; with no stored user the drawer stays empty.
    binding.navView.getMenu().clear();
    if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context) != null) {
      // Type 2 gets the instructor drawer, a my-live tab and an overview tab, without marketplace
      // or my-flow; every other type gets the user drawer and the reverse tab set.
      if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getUserType() == 2) {
        binding.bottomNavigation.getMenu().findItem(R.id.btm_liveclass).setTitle(getString(R.string.myLive));
        binding.bottomNavigation.getMenu().findItem(R.id.btm_marketplace).setVisible(false);
        binding.bottomNavigation.getMenu().findItem(R.id.btm_myflow).setVisible(false);
        binding.bottomNavigation.getMenu().findItem(R.id.btm_overview).setVisible(true);
        binding.navView.inflateMenu(R.menu.activity_main_drawer_instructor);
      } else {
        binding.navView.inflateMenu(R.menu.activity_main_drawer);
        binding.bottomNavigation.getMenu().findItem(R.id.btm_liveclass).setTitle(getString(R.string.liveClass));
        binding.bottomNavigation.getMenu().findItem(R.id.btm_marketplace).setVisible(true);
        binding.bottomNavigation.getMenu().findItem(R.id.btm_myflow).setVisible(true);
        binding.bottomNavigation.getMenu().findItem(R.id.btm_overview).setVisible(false);
        // The VIP status is compared with the string "true"; any other value keeps the membership
        // item visible.
        if (!SharedPreferencesHelper.getSharedPreference(context).getVipUserStatus(context).equals("true")) {
          binding.navView.getMenu().findItem(R.id.nav_membership).setVisible(true);
        }
        else {
          binding.navView.getMenu().findItem(R.id.nav_membership).setVisible(false);
        }
      }
      // Boolean.TRUE.equals treats a null restriction flag as not restricted, so only an explicit
      // true hides the marketplace tab.
      if (Boolean.TRUE.equals(SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getIsUserRestricted())) {
        binding.bottomNavigation.getMenu().findItem(R.id.btm_marketplace).setVisible(false);
      }
    }
  }

  @Override
  public void hideProgress() {
    Utils.hideProgress();
  }

  @Override
  public void showProgress() {
    Utils.showProgress(this, getString(R.string.loading));
  }

  @Override
  public void showError(String error) {
    // The close callbacks passed here and below do nothing, so closing any of these dialogs only
    // dismisses it.
    Utils.showAlertDialog(context, MainActivity::onErrorDialogClosed, 1, error, getString(R.string.popupHeading), getString(R.string.popup_cta_ok));
  }


  static void onErrorDialogClosed(Utils.TYPE type) {
  }
  public void showErrorMessage(String error) {
    Utils.showAlertDialog(context, MainActivity::onErrorMessageDialogClosed, 2, error, getString(R.string.popupHeading), getString(R.string.popup_cta_ok));
  }

  static void onErrorMessageDialogClosed(Utils.TYPE type) {
  }

  @Override
  public void showMessage(String message) {
    Utils.showAlertDialog(context, MainActivity::onMessageDialogClosed, 1, message, context.getString(R.string.popupHeading), context.getString(R.string.popup_cta_ok));
  }

  static void onMessageDialogClosed(Utils.TYPE type) {
  }

  /**
   * Opens this app's system settings page without leaving the current screen first.
   */
  @Override
  public void openAppSettingsScreenWithoutBackNav() {

    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.parse("package:" + getPackageName()));
    startActivity(intent);
  }

  @Override
  public void openAppSettingsScreen() {
    // Goes back one screen before opening the system settings page, so that screen is gone on
    // return.
    onBackPressed();
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.parse("package:" + getPackageName()));
    startActivity(intent);
  }

  /**
   * On confirmation the steps run in this order: delete local videos, destroy the singleton,
   * delete Pump records, save status "false", then log out on the server; when that call ends,
   * logoutResponse clears preferences and shows login. The first exception skips every remaining
   * step.
   */
  void onLogoutDialogClosed(Utils.TYPE type) {
    if (type.equals(Utils.TYPE.POSITIVE)) {
      try {
        deleteOfflineVideos();
        Log.d(EventBus.TAG, " Pump.shutdown: 1 ");
        MySingleton.getInstance().destroy();

        for (int i = 0; i < Pump.getAllDownloadList().size(); i++) {
          Log.d(EventBus.TAG, " Pump.shutdown: 3 " + Pump.getAllDownloadList().get(i).getId());
          Pump.deleteById(Pump.getAllDownloadList().get(i).getId());
        }
        // With status "false", the next launch's onStartupDelayed opens sign-up.
        SharedPreferencesHelper.getSharedPreferences(context).saveUserLoginStatus("false");
        Log.d(EventBus.TAG, "login : 3 ");
        presenter.performLogout();
      } catch (Exception e) {
        ExceptionHandlerClass.getInstance().processException(e, null);
      }
    }
  }


  /**
   * Every item closes the drawer and returns true, including ids not listed in the switch.
   */
  @Override
  public boolean onNavigationItemSelected(@NonNull MenuItem item) {

    switch (item.getItemId()) {
      case R.id.nav_membership:
        Constants.screenName = "mainActivity";
        SubscriptionBottomSheet.newInstance(this).show(getSupportFragmentManager(), "");

        break;
      case R.id.nav_instructors:
        showSeeMoreScreen(SeeMoreFragment.SEEMORETYPE.SEEMORE_INSTRUCTOR, getString(R.string.instructorText));
        break;
      case R.id.nav_scheduled_liveclass:
        showLiveClasses(LiveClassFragment.LiveClass.FROM_SCHEDULED_LIVECLASS, null);
        break;
      case R.id.nav_booked_class:
        showLiveClasses(LiveClassFragment.LiveClass.FROM_MYBOOKING, null);
        break;
      case R.id.nav_upload:
        instructorVideoUpload();
        break;
      case R.id.nav_my_content:
        if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context) != null) {
          // The id is stored in a shared constant before the content screen opens; 0 is used when
          // no user is stored.
          Constants.INSTRUCTOR_ID = SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getId();
        } else {
          Constants.INSTRUCTOR_ID = 0;
        }
        showMyContentFragment();
        break;
      case R.id.nav_feedback:
        showFeedbackFragment();
        break;
      case R.id.nav_logout:
        showLogoutDialog();
        break;
    }

    binding.drawerLayout.closeDrawer(GravityCompat.START);
    return true;
  }


  @Override
  public void instructorVideoUpload() {
    simpleFragmentManager.replaceFragment(new VideoUploadFragment());
  }

  /**
   * Runs from onCreate and for each later intent; data is new every time, and dynamic-link
   * handling starts before the notification extras are read.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    data = new HomeScreenData();
    handleDynamicLink(intent);
    if (intent != null && intent.getData() != null) {

      Uri langData = intent.getData();
      if (langData != null) {
        String querySting = langData.toString();
      }


    }

    if (intent != null) {
      // The fields change only when the intent carries notificationTypeCheck; otherwise they keep
      // the values of the last notification intent and the switch below runs on those again.
      if (intent.hasExtra("notificationTypeCheck")) {
        notificationTypeCheck = intent.getStringExtra("notificationTypeCheck");
        notificationVideoId = intent.getStringExtra("VideoId");
        notificationSeriesId = intent.getStringExtra("Series");
        notificationCategoryId = intent.getStringExtra("Category");
        notificationInsId = intent.getStringExtra("instructor");
        notificationProId = intent.getStringExtra("ProgramId");
        notificationCatName = intent.getStringExtra("CatName");
        notificationSeriesName = intent.getStringExtra("SeriesName");
      }
      // A message without its id (the service sends "") opens no screen.
      try {
        switch (notificationTypeCheck) {
          // A live_class notification records its type and instructor id but opens no screen.
          case "live_class":
            data.setSeriesType(notificationTypeCheck);
            data.setId(Integer.valueOf(notificationInsId));
            break;
          case "series":
            data.setSeriesType(notificationTypeCheck);
            data.setId(Integer.valueOf(notificationSeriesId));
            data.setSeriesName(notificationSeriesName);
            showDetailsScreen(DetailsScreen.DetailsScreenType.SERIES, data, true);
            break;
          case "category":
            data.setSeriesType(notificationTypeCheck);
            data.setId(Integer.valueOf(notificationCategoryId));
            data.setCategoryName(notificationCatName);
            showDetailsScreen(DetailsScreen.DetailsScreenType.TECHNIQUE, data, true);
            break;
        }
      } catch (NumberFormatException e) {
        Log.d(EventBus.TAG, "notification without id: " + notificationTypeCheck);
      }

    }

  }

  /**
   * Posts a map whose type field tells listening screens to reload; onMessageEvent here receives
   * it too but matches none of its types.
   */
  public static void reloadDetailScreen() {
    Map<String, String> map = new HashMap<>();
    map.put("type", "reloadDetailScreen");
    EventBus.getDefault().post(map);
  }

  public static void reloadUserProfileVideosScreen() {
    Map<String, String> map = new HashMap<>();
    map.put("type", "reloadUserProfileVideoSectionFragment");
    EventBus.getDefault().post(map);
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(HashMap<String, String> mainCatList) {
    String type = mainCatList.get("type");

    if (type.equals("updateUserDetails")) {
      updateProfileImage();

    } else if (type.equals("updateSubscriptionStatus")) {
      makeChangesBasedOnUserType();
    }
    if (type.equals("retryOffline")) {
      Toast.makeText(MainActivity.this, getString(R.string.offline_network), Toast.LENGTH_SHORT).show();
    }
    if (type.equals("retryOnline")) {
      Toast.makeText(MainActivity.this, getString(R.string.back_to_online), Toast.LENGTH_SHORT).show();
      resumeVideoDownloads();

    }

  }

  @Override
  public void onBackPressed() {
    // A stack of size 1 shows home if a fragment is current and finishes otherwise; a larger
    // stack pops one screen; an empty stack finishes.
    int size = simpleFragmentManager.getFragmentTagStack().getTags().size();
    // With home as the only screen, showHome returns early because home is already current, so
    // back at home does nothing.
    if (size == 1) {
      if (simpleFragmentManager.getCurrentFragment() != null) {
        setToolBarIcon();
        showHome();

      } else {
        finish();
      }

    } else if (size > 1) {
      setToolBarIcon();
      simpleFragmentManager.popUp();
    } else {
      finish();
      super.onBackPressed();
    }
  }

  @Override
  public void onBackClicked() {
    onBackPressed();
  }

  @Override
  public void toggleToolBar(boolean show) {
    binding.toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setToolBarTitle(String title) {
    binding.toolbarTitle.setText(title);
  }

  @Override
  public void toggleBottomNavigation(boolean show) {
    binding.bottomNavigation.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  /**
   * The drawer is closed before locking so it is not left open while locked, and the menu icon
   * follows the same flag.
   */
  @Override
  public void toggleDrawer(boolean isVisible) {
    binding.drawerLayout.closeDrawer(Gravity.START);
    enableDrawer(isVisible);
    toggle.setDrawerIndicatorEnabled(isVisible);
  }

  @Override
    public void toggleEarnings(boolean show) {
        binding.earningsIcon.setVisibility(View.GONE);
    }

  @Override
  public void showSignUp() {
    simpleFragmentManager.replaceFragment(SignUpFragment.newInstance());
  }

  @Override
  public void showLogin() {
    //on logout implemnetaion
    simpleFragmentManager.popUpAll();
    simpleFragmentManager.replaceFragment(LoginFragment.newInstance());


  }

  @Override
  public void showForgotPassword() {
    simpleFragmentManager.replaceFragment(ForgotPasswordFragment.newInstance());
  }

  /**
   * Does nothing if home is already current. Otherwise refreshes the drawer header and menus, sets
   * the title by user type (1 and 3 home, 2 instructor portal, others unchanged), empties the
   * stack and opens a new home screen.
   */
  @Override
  public void showHome() {

    setToolBarIcon();

    if (simpleFragmentManager.getCurrentFragment() != null) {
      /*
       * If Current fragment is same as the fragment to display, do not replace
       * If Current fragment is not same as the request fragment remove all previous including current and replace with new fragment
       * */
      if (simpleFragmentManager.getCurrentFragment().getFragmentName().equals("homeFragment")) {
        return;
      }
    }

    updateProfileImage();
    makeChangesBasedOnUserType();
    if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context) != null) {
      if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getUserType() == 1) {
        binding.toolbarTitle.setText(getString(R.string.homeText));
      } else if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getUserType() == 2) {
        binding.toolbarTitle.setText("INSTRUCTOR PORTAL");
      } else if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getUserType() == 3) {
        binding.toolbarTitle.setText(getString(R.string.homeText));
      }
    }


    popUpAll();


    if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context) != null) {
      if (App.getUserType() == LoginModel.UserType.USER) {
        binding.earningsIcon.setVisibility(View.GONE);
      } else {
        binding.earningsIcon.setVisibility(View.GONE);
      }
    }
    simpleFragmentManager.replaceFragment(HomeFragment.newInstance());

  }

  @Override
  public void showSettings() {
    // Settings hides the bottom bar and toolbar; nothing here shows them again, so the screen
    // opened next has to restore them.
    simpleFragmentManager.replaceFragment(SettingsFragment.newInstance());
    toggleBottomNavigation(false);
    toggleToolBar(false);
  }

  /**
   * The share icon shows only for instructors; tapping it asks the presenter for an invite link,
   * which comes back through getInviteLink and ends in ShareLink.
   */
  @Override
  public void showShareList(boolean isInstructor) {
    binding.sharingIcon.setVisibility(isInstructor ? View.VISIBLE : View.GONE);
    binding.sharingIcon.setOnClickListener((v) -> presenter.getInviteUsersLink());
  }

  @Override
  public void showForceUpdate() {
    simpleFragmentManager.replaceFragment(UpdateAvailableFragment.newInstance());
  }

  @Override
  public void showHomeScreen() {
    showHome();
  }

  @Override
  public void showDetailsScreen(DetailsScreen.DetailsScreenType series, HomeScreenData data, boolean isComeFromNotification) {
    simpleFragmentManager.replaceFragment(new DetailsScreen(series, data, isComeFromNotification));
  }

  @Override
  public void showDownloadVideoFragment() {
    simpleFragmentManager.replaceFragment(new DownloadVideosFragment());
  }

  @Override
  public void showSeeMoreScreen(SeeMoreFragment.SEEMORETYPE instructors, String mContent) {
    simpleFragmentManager.replaceFragment(new SeeMoreFragment(instructors, mContent));
  }

  @Override
  public void showUserMyFLowPage() {
    simpleFragmentManager.replaceFragment(new MyFlowFragment());
  }


  /**
   * Instructors get the instructor booking screen, everyone else the user booking screen; with no
   * stored user nothing opens.
   */
  @Override
  public void showSlotBookingPage() {
    //open slot booking page based on usertype
    if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context) != null) {
      if (App.getUserType().equals(LoginModel.UserType.INSTRUCTOR)) {
        simpleFragmentManager.replaceFragment(InstructorBookingFragment.newInstance());
      } else {

        simpleFragmentManager.replaceFragment(new UserBookingFragment(null));
      }
    }
  }

  @Override
  public void showBreatheExchange() {
    simpleFragmentManager.replaceFragment(BreathEarningFragment.newInstance());
  }

  @Override
  public void showUserProfileVideo() {
    simpleFragmentManager.replaceFragment(new UserProfileVideoFragment());
  }

  @Override
  public void showUserProfileVideoCategory() {
    simpleFragmentManager.replaceFragment(new UserProfileVideoCategoryFragment());
  }

  @Override
  public void showUserProfileVideoSection() {
    simpleFragmentManager.replaceFragment(new UserProfileVideoSectionFragment());
  }

  @Override
  public void ProgramFragment(SeriesResponse.DayProgramData data) {

    simpleFragmentManager.replaceFragment(ProgramFragment.newInstance(data));
  }

  @Override
  public void showDownloadsList(boolean view) {
    downloadsListTxt.setVisibility(view ? View.VISIBLE : View.GONE);
    downloadsListTxt.setOnClickListener((v) -> onDownloadsListClicked(v));
  }

  @Override
  public void setProfileImageListener(ProfileImageI profileImageListener) {
    this.profileImageUpdateListener = profileImageListener;
  }

  @Override
  public void getLatestAccountStatus() {
    presenter.getCurrentAccountStatus();
  }

  @Override
  public void showMarketPlace() {
    simpleFragmentManager.replaceFragment(new MarketPlaceFragment());
  }

  @Override
  public void showMarketPlaceDetail(MarketPlaceResponse.Datum marketPlaceItem) {
    simpleFragmentManager.replaceFragment(new MarketPlaceDetailFragment(marketPlaceItem));
  }

  @Override
  public void showMembershipScreen() {
    simpleFragmentManager.replaceFragment(new MembershipFragment());
  }

  @Override
  public void showMembershipDetailScreen(int planId) {
    simpleFragmentManager.replaceFragment(new MembershipDetailFragment(planId));
  }

  @Override
  public void showFavVideoDetailFragment(int favVideoId) {
    simpleFragmentManager.replaceFragment(new FAVDetailsFragment(favVideoId));
  }

  @Override
  public void showFeedbackFragment() {

    // Builds with either Spanish flag set to release send feedback by email instead of opening the
    // feedback screen; if no email app exists the intent fails silently.
    if ("release".equalsIgnoreCase(Constants.SPANISH_APP) || "release".equals(Constants.SPANISH_APP_STAGING)) {



      Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
      emailIntent.setData(Uri.parse("mailto:")); // Ensure it's handled by email apps only
      emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@app-two.example"});
      emailIntent.putExtra(Intent.EXTRA_SUBJECT, SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getUsername()+": Feedback");

      try {
        startActivity(emailIntent);
      } catch (ActivityNotFoundException e) {
        // No app is available to send the email.
      }
    } else {

      simpleFragmentManager.replaceFragment(new FeedbackFragment());

    }

  }

  @Override
  public void showFavVideoDetail(FavouriteVideoResponse.Datum videoID) {

  }

  @Override
  public void showInstructorProfileScreen(HomeScreenData data) {
    simpleFragmentManager.replaceFragment(new InstructorProfileScreen(data));
  }

  /**
   * A null topicId is stored as Integer.MIN_VALUE because a Bundle int cannot hold null; the
   * navigation type goes both into the arguments and to the constructor.
   */
  @Override
  public void showLiveClasses(LiveClassFragment.LiveClass reservationType, Integer topicId) {

    Bundle args = new Bundle();
    args.putSerializable("navType", reservationType);
    args.putInt("topicId", topicId == null ? Integer.MIN_VALUE : topicId);
    LiveClassFragment fragment = new LiveClassFragment(reservationType);
    fragment.setArguments(args);
    simpleFragmentManager.replaceFragment(fragment);
  }

    @Override
    public void showMyContentFragment() {
        simpleFragmentManager.replaceFragment(new MyContentFragment());
    }

  @Override
  public void showBookClassWebView() {
    simpleFragmentManager.replaceFragment(new BookLiveClassWebViewFragment());
  }

  @Override
  public void showOverViewFragment() {
    simpleFragmentManager.replaceFragment(new OverViewFragment());
  }

  @Override
  public void getDownloadedVideos(List<DownloadGetVideos.Data> downloadGetVideos) {
    Log.d(EventBus.TAG, "deleteEmptyVideos: 1 ");

    for (int i = 0; i < downloadGetVideos.size(); i++) {

      Log.d(EventBus.TAG, "deleteEmptyVideos: " + downloadGetVideos.get(i).getVideo_link());
      downloadApiVideoList.add(downloadGetVideos.get(i).getVideo_link());

      downloadApiVideoTitleList.add(downloadGetVideos.get(i).getTitle());
      Log.d(EventBus.TAG, "downloadsList: main 0 : " + downloadApiVideoTitleList.size());
      for (int k = 0; k < downloadApiVideoList.size(); k++) {

        Log.d("TAG", "downloadsList: main 1 :" + downloadApiVideoList.get(k));
      }
    }
  }

  @Override
  public void clickEvent(Integer position) {
    this.binding.bottomNavigation.getMenu().getItem(position).setChecked(true);
  }

  /**
   * The animator runs from alpha 1 to 0 in 1000 ms, then REVERSE plays it back from 0 to 1, so the
   * view fades out and in every two seconds without end.
   */
  public void performBlinkAnimation(View view) {
    PropertyValuesHolder pvhFadeOut = PropertyValuesHolder.ofFloat(View.ALPHA, 0f);
    PropertyValuesHolder pvhFadeIn = PropertyValuesHolder.ofFloat(View.ALPHA, 1f);
    ObjectAnimator blinkAnimator = ObjectAnimator.ofPropertyValuesHolder(view, pvhFadeIn, pvhFadeOut);

    blinkAnimator.setDuration(1000);

    blinkAnimator.setRepeatMode(ValueAnimator.REVERSE);
    blinkAnimator.setRepeatCount(ObjectAnimator.INFINITE);

    blinkAnimator.start();
  }

  @Override
  public void showPaymentScreen(StripeKeyModel.Details masterdata, Float creditPayment, PaymentFragment.PaymentType paymentType) {
    simpleFragmentManager.replaceFragment(PaymentFragment.newInstance(masterdata, creditPayment, paymentType));

  }

  @Override
  public void showWebViewScreen() {
    // The page address comes from the stored "url" preference; an empty value shows an error
    // instead of opening the web view.
    if (SharedPreferencesHelper.getSharedPreference(MainActivity.context).getString("url").equals("")) {
      showError(context.getString(R.string.error_something_went_wrong));

    } else {
      simpleFragmentManager.replaceFragment(new WebViewFragment(SharedPreferencesHelper.getSharedPreference(MainActivity.context).getString("url")));
    }
  }

  @Override
  public void showHomeBottomSheet() {
    showHome();
  }

  @Override
  public void showUploadProgress(int progress) {
    Utils.showUploadProgress(this, progress);
  }

  /**
   * Shows the stored profile picture full width in a dialog with a transparent background, or the
   * default picture when the path is null or empty; with no stored user no dialog appears.
   */
  public void showProfileImage() {
    if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context) != null) {

      String urlProfileImage = SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getProfileImage();
      String userName = SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getUsername();
      Dialog profileDialog = new Dialog(this);
      profileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      profileDialog.setCancelable(true);
      profileDialog.setContentView(R.layout.profile_image_layout);
      profileDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
      profileDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      ImageView imageView = (ImageView) profileDialog.findViewById(R.id.profile_image_view);
      ImageView dismissButton = (ImageView) profileDialog.findViewById(R.id.dismissButton);
      dismissButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          profileDialog.dismiss();
        }
      });
      if (urlProfileImage != null && !urlProfileImage.isEmpty()) {
        Glide.with(this).load("https://media.app-one.example" + urlProfileImage).centerCrop().into(imageView);
      } else {
        Glide.with(this).load(R.drawable.profile_default).centerCrop().into(imageView);
      }
      profileDialog.show();
    }
  }

  @Override
  public void showVideoCallScreen(String roomName) {
    simpleFragmentManager.replaceFragment(new VideoCallFragment(roomName));
  }

  /**
   * Asks the update presenter for the latest version; its answer arrives in checkUpdate.
   */
  @Override
  public void showCheckUpdate() {
    presenter2.getUpdateAvailableDetails();

  }

  @Override
  public void checkUpdate(UpdateAvailableModel.Data updateAvailableData) {
    api_versionNo = updateAvailableData.getVersion_no();
    // Versions are compared as doubles: current "2.1" against "2.3" opens the forced update, equal
    // versions open home; a version with two dots, e.g. "1.2.3", makes parseDouble throw.
    if (Double.parseDouble(current_versionNo) >= Double.parseDouble(api_versionNo)) {
      showHome();

    } else {
      showForceUpdate();
    }
  }

  public void renderUi(List<MembershipPlansList.Datum> membershipData) {
  }

  @Override
  public void renderPlanDetail(MembershipDetailsResponse.Data membershipDetail) {
  }

  @Override
  public void renderUi(MembershipPlansList.ActiveAndInActiveDatum atvandinactv) {
    // Leaves this case to the interface's default method.
    MembershipPresenter.View.super.renderUi(atvandinactv);
  }

  ArrayList<MembershipPlansList.Datum> list = new ArrayList<>();
  ArrayList<String> listData = new ArrayList<>();

  public static void reloadDownloadScreen() {
    Map<String, String> map = new HashMap<>();
    map.put("type", "reloadDownloadScreen");
    EventBus.getDefault().post(map);
  }
  public static void reloadFavVideoScreen() {

    Map<String, String> map = new HashMap<>();
    map.put("type", "reloadFavVideoScreen");
    EventBus.getDefault().post(map);
  }

  /**
   * Any mode other than explicit night, including undefined, counts as not night.
   */
  public boolean isNightMode(Context context) {
    int nightModeFlags =
        context.getResources().getConfiguration().uiMode &
            Configuration.UI_MODE_NIGHT_MASK;
    switch (nightModeFlags) {
      case Configuration.UI_MODE_NIGHT_YES:
        return true;

      case Configuration.UI_MODE_NIGHT_NO:
        return false;
    }
    return false;
  }


  static Notification.Builder notificationBuilder;

  /**
   * These fields start empty, so before any notification intent the switch in onNewIntent matches
   * no case and opens nothing.
   */
  String notificationTypeCheck = "";
  String notificationVideoId = "";
  String notificationSeriesId = "";
  String notificationCategoryId = "";
  String notificationInsId = "";
  String notificationProId = "";
  String notificationCatName = "";
  String notificationSeriesName = "";
  /**
   * Collects the "/fullchunk/" names of tasks finished while this instance lives; onProgress saves
   * the whole list each time.
   */
  ArrayList<String> prefDownloadList = new ArrayList<>();

  /**
   * Picks the first screen: a logged-in user online goes to the update check (then home or forced
   * update), a logged-in user offline gets the downloads screen, anyone else gets sign-up. Login
   * status is stored as the string "true".
   */
  void onStartupDelayed() {

    if (SharedPreferencesHelper.getSharedPreference(MainActivity.this).getUserLoginStatus(this).equals("true")) {
      if (isOnline()) {
        showCheckUpdate();

      } else {
        showDownloadVideoFragment();

      }
    } else {
      showSignUp();

    }
  }

  /**
   * Resumes every task in Pump's downloading list that is still below 100%; called when
   * connectivity returns.
   */
  private void resumeVideoDownloads() {
    if (Pump.getDownloadingList() == null || Pump.getDownloadingList().isEmpty()) {
      return;
    }
    for (int i = 0; i < Pump.getDownloadingList().size(); i++) {
      if (Pump.getDownloadingList().get(i).getProgress() < 100) {
        Pump.resume(Pump.getDownloadingList().get(i).getId());
      }
    }
  }

  /**
   * Removes the title bar and paints the status bar white; API 23 and up use the theme-aware
   * getColor, API 21-22 the older form.
   */
  private void hideSystemUI() {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      getWindow().setStatusBarColor(getResources().getColor(R.color.white, getTheme()));
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(getResources().getColor(R.color.white));
    }
  }

  private void showLogoutDialog() {
    // Button labels are passed as no then yes; onLogoutDialogClosed acts only on the positive
    // choice.
    Utils.showAlertDialog(context, this::onLogoutDialogClosed, 1, getString(R.string.do_you_want_logout), context.getString(R.string.popupLogoutHeading), getString(R.string.no), getString(R.string.yes));
  }

  private void showSubscriptionDialog() {
    // Same as the drawer's membership item: marks the caller as mainActivity and shows the
    // subscription sheet.
    Constants.screenName = "mainActivity";
    SubscriptionBottomSheet.newInstance(this).show(getSupportFragmentManager(), "");
  }


  /**
   * Resolution is asynchronous; the listeners are bound to this activity and are dropped when it
   * stops, so a late result after that is not delivered.
   */
  private void handleDynamicLink(Intent intent) {
    FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this, pendingDynamicLinkData -> onDynamicLinkSuccess(pendingDynamicLinkData))
            .addOnFailureListener(this, e -> onDynamicLinkFailure(e));
  }

  /**
   * Builds a dynamic link for the flavour chosen by the constants, carrying the user's id as the
   * id query parameter, which onDynamicLinkSuccess stores as a referral id when someone opens it.
   */
  @Override
  public void getInviteLink(String link) {
    if ("release".equalsIgnoreCase(Constants.SPANISH_APP) || "release".equalsIgnoreCase(Constants.SPANISH_APP_STAGING)) {
        ShareLink(FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.appalt").setAppStoreId("YOUR_SECOND_APP_STORE_ID").build())
            .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.example.appalt").build())
            .setDomainUriPrefix("https://links-two.example")
            .setLink(Uri.parse("https://app-two.example/referral_id?id=" + SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getId()))
            .buildDynamicLink().getUri());

    }else if ("release".equalsIgnoreCase(Constants.STAGING)) {
      ShareLink(FirebaseDynamicLinks.getInstance().createDynamicLink()
          .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.app.staging").build())
          .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.example.app.staging").build())
          .setDomainUriPrefix("https://links-one.example")
          .setLink(Uri.parse("https://app-one.example/stg-referral_id?id=" + SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getId()))
          .buildDynamicLink().getUri());

    }else{
      ShareLink(FirebaseDynamicLinks.getInstance().createDynamicLink()
          .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.app.production").setAppStoreId("YOUR_APP_STORE_ID").build())
          .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.example.app.prod").build())
          .setDomainUriPrefix("https://links-one.example")
          .setLink(Uri.parse("https://app-one.example/stg-referral_id?id=" + SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getId()))
          .buildDynamicLink().getUri());
    }
  }

  /**
   * Shares the link as plain text through a chooser whose title depends on the Spanish flags.
   */
  public void ShareLink(Uri uri) {
    final Intent shareIntent = new Intent(Intent.ACTION_SEND);
    shareIntent.setType("text/plain");
    shareIntent.putExtra(Intent.EXTRA_TEXT, uri.toString());
    if ("release".equalsIgnoreCase(Constants.SPANISH_APP) || "release".equalsIgnoreCase(Constants.SPANISH_APP_STAGING)) {
      shareIntent.putExtra(Intent.EXTRA_TITLE, "Calm Harbor");
      startActivity(Intent.createChooser(shareIntent, "Calm Harbor Invite  a Friend..."));

    } else {
      shareIntent.putExtra(Intent.EXTRA_TITLE, "Calm Studio");
      startActivity(Intent.createChooser(shareIntent, "Calm Studio Invite  a Friend..."));

    }
  }

  static void onDynamicLinkFailure(Exception e) {
  }

  /**
   * A magic_link hash is saved for later when a user is already logged in and used to log in right
   * away otherwise; an id parameter is stored as the referral id. One link can carry both.
   */
  void onDynamicLinkSuccess(PendingDynamicLinkData pendingDynamicLinkData) {

    if (pendingDynamicLinkData != null) {
      Uri deepLink = pendingDynamicLinkData.getLink();
      if (deepLink != null) {
        String refId = deepLink.getQueryParameter("id");
        String magicLinkHash = deepLink.getQueryParameter("magic_link");
        System.out.println(magicLinkHash + "morgan");

        if (magicLinkHash != null) {
          if (SharedPreferencesHelper.getSharedPreference(context).getUserLoginStatus(this).equals("true")) {
            SharedPreferencesHelper.getSharedPreferences(context).saveMagicLogin(magicLinkHash);
          } else {
            presenter.performMagicLogin(magicLinkHash, simpleFragmentManager);

          }
        }
        if (refId != null) {
          SharedPreferencesHelper.getSharedPreference(context).saveReferralId(refId);
        }
      }
    }
  }

  @Override
  public void downloadApiResponse() {

  }

  /**
   * Pairs with the registration in onResume, so events are not delivered while the activity is in
   * the background.
   */
  @Override
  public void onPause() {
    super.onPause();
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    Log.d(EventBus.TAG, "onDestroy: 1");
    // Pairs with registerReceiver in onCreate; each created instance registers and unregisters its
    // own receiver.
    unregisterReceiver(networkChangeReceiver);
    Log.d(EventBus.TAG, "onDestroy: ");

  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState, PersistableBundle outPersistentState) {
    super.onSaveInstanceState(savedInstanceState, outPersistentState);
  }

  /**
   * Overload without a name: Pump chooses the file location, no database row is written and the
   * progress views are not made visible, so getDownloadingList never reports this task.
   */
  public static void downloadStart(String fileUrl, View progress, View circleProgress, View txtCount, View imgDownload, View downloadConstraint, int downid, int seriesid) {
    MainActivity.circularProgressbar = (ProgressBar) progress.findViewById(R.id.circularProgressbar);
    MainActivity.loadingProgressBar = (ProgressBar) circleProgress.findViewById(R.id.progressBar);
    MainActivity.txtCount = (TextView) txtCount.findViewById(R.id.txtCount);
    MainActivity.imgDownload = (ImageView) imgDownload.findViewById(R.id.imgDownload);
    MainActivity.downloadConstraint = (ConstraintLayout) downloadConstraint.findViewById(R.id.downloadConstraint);

    String SiteURL = "https://media.app-one.example" + fileUrl;
    Constants.CURRENT_DOWNLOAD_URL = fileUrl;
    Pump.newRequest(SiteURL)
        .setId(String.valueOf(downid))
            .forceReDownload(false)
        .submit();
    downloadInfos = Pump.getAllDownloadList();

  }

  /*
   * getting all the ids which are in downloading state.
   * */
  public static List<String> getDownloadingList() {
    // Keeps ids found both in the database's videoid column and in Pump's downloading list, in
    // database order; each row is compared with every running task.
    Cursor cursorEnd = db.getValues("");
    List<String> listDB = new ArrayList<String>();
    if (cursorEnd.getCount() > 0) {
      while (cursorEnd.moveToNext()) {
        listDB.add(cursorEnd.getString(cursorEnd.getColumnIndex("videoid")));
      }
    }
    cursorEnd.close();
    List<String> list = new ArrayList<String>();
    for (int i = 0; i < listDB.size(); i++) {
      for (int j = 0; j < Pump.getDownloadingList().size(); j++) {
        if (listDB.get(i).equals("" + Pump.getDownloadingList().get(j).getId())) {
          list.add(listDB.get(i));
        }
      }
    }
    return list;
  }
}
