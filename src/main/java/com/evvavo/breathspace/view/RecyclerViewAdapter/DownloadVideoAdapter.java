/*
 * Shows the downloadable videos as a RecyclerView list with one row per online item, and drives
 * each row's download button, progress ring and delete button. Each time a row holder is created,
 * the app's BreathSource_Videos folder is scanned into key and path lists. Binding compares the
 * item's video path or title against those keys to hide the download controls for files already on
 * disk and, on tap, to choose between playing the local file and streaming. Download state comes
 * from MainActivity's downloading and status lists and from MySingleton's progress models, while
 * setData2 stores the latest percentage and redraws one row on the UI thread. User actions go out
 * through IListener, and the static helpers reset a holder's controls.
 */
package com.evvavo.breathspace.view.RecyclerViewAdapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.DownloadGetVideos;
import com.evvavo.breathspace.model.videoModel;
import com.evvavo.breathspace.service.MySingleton;
import com.evvavo.breathspace.service.downloadservice.core.DownloadInfo;
import com.evvavo.breathspace.sqlite.DatabaseHelper;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.view.BottomSheetDownload;
import com.evvavo.breathspace.view.MainActivity;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class DownloadVideoAdapter extends RecyclerView.Adapter<DownloadVideoAdapter.ViewHolder> {

    List<videoModel> videoModels;
    /**
     * Source of the rows; when null the adapter reports zero items and onBindViewHolder does
     * nothing.
     */
    List<DownloadGetVideos.Data> onlineVideoData;
    IListener listener;
    Activity activity;
    Context context;
    List<String> videoDownloadList = new ArrayList<>();
    List<String> offlineVideoList = new ArrayList<>();
    /**
     * Set on each bind to the text "true" or "false" for whether that row's video path is among
     * the scanned keys, so it holds the result for the last bound row.
     */
    String isDownloadView;
    String API_URL;
    /**
     * positionDownload and videoName hold the last values handed to setData2.
     */
    int positionDownload;
    String videoName;

    /**
     * Last progress percentage from setData2. While it is 0 the progress branch in
     * onBindViewHolder is skipped.
     */
    int per = 0;
    MainActivity mainActivity;
    /**
     * Id of the item that per belongs to; only a row whose item id equals it is drawn with that
     * progress.
     */
    int videoIdDownload = 0;


    /**
     * Only stores references. The scan lists stay empty until the first onCreateViewHolder runs
     * getDownloadVideoList.
     */
    public DownloadVideoAdapter(List<videoModel> videoModels, List<DownloadGetVideos.Data> onlineVideoData, IListener listener, Context context, Activity activity, MainActivity mainActivity) {
        this.videoModels = videoModels;
        this.onlineVideoData = onlineVideoData;
        this.listener = listener;
        this.activity = activity;
        this.context = context;
        this.mainActivity = mainActivity;

    }

    /**
     * Builds two parallel lists from the BreathSource_Videos folder: the same index holds a lookup
     * key in videoDownloadList and the file's absolute path in offlineVideoList. Each call clears
     * both lists before filling them again.
     */
    private void getDownloadVideoList() {
        videoDownloadList.clear();
        offlineVideoList.clear();
        File file;
        ContextWrapper contextWrapper = new ContextWrapper(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            file = new File(contextWrapper.getDataDir().getAbsolutePath());
        } else {
            file = new File(contextWrapper.getCacheDir().getAbsolutePath());
        }
        if (file.exists()) {
            for (File file1 : file.listFiles()) {
                if (file1.getName().equals("BreathSource_Videos")) {
                    for (File video : file1.listFiles()) {
                        // Stored under the same key form as the server path of the video
                        String videoName = video.getName().replace(" ", "_");
                        if (!videoName.contains(".mp4") && !videoName.contains(".MP4"))
                            videoName = videoName + ".mp4";
                        videoDownloadList.add("/fullchunk/" + videoName);
                        offlineVideoList.add(video.getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * Callbacks to the host screen. The adapter itself calls itemOfflinevideo,
     * onOnlineVideoClicked, onDeleteButtonClicked and the onClickDownload overload that takes a
     * video name.
     */
    public interface IListener {
        void onItemClicked(URI uri);

        void itemOfflinevideo(String uri);

        void onOnlineVideoClicked(String uri, String duration);

        void onOfflineVideoDelete(int pos, List<videoModel> videoModelList);


        public void onDeleteButtonClicked(int id, int pos, String menu_name, String originalVideo);

        void onClickDownload(String id, View circularProgressbar, View txtCount, View loadingProgressBar, View imgDownload, View downloadConstraint, int videoId, int position);

        /**
         * The overload used by the download tap; it adds the item title after the row position.
         */
        void onClickDownload(String id, View circularProgressbar, View txtCount, View loadingProgressBar, View imgDownload, View downloadConstraint, int videoId, int position, String videoName);
    }

    @NonNull
    @Override
    public DownloadVideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_adapter_layout, parent, false);
        // The folder is scanned again whenever a holder is created, so a newly created row sees
        // files saved since the previous scan, while a rebound row uses whatever the last scan
        // found.
        getDownloadVideoList();
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder made for one position is never reused
        // for another, and onCreateViewHolder, with its folder scan, runs for each position that
        // needs a new holder.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
         if (onlineVideoData != null) {
            holder.txtVideoName.setText(onlineVideoData.get(position).getTitle());

            loadImage(onlineVideoData.get(position).getImage_path(), holder.imgVideoProfile);

            // Shared by the card and the title, so a tap on either sends the item's original video
            // path and intro duration to navigateToOfflinemood.
            View.OnClickListener playClickListener = view -> {
                navigateToOfflinemood(onlineVideoData.get(position).getOriginalVideo(), onlineVideoData.get(position).getIntroDuration());
            };
            holder.cardVideView.setOnClickListener(playClickListener);
            holder.txtVideoName.setOnClickListener(playClickListener);
            System.out.println(onlineVideoData.get(position).getId() + " checkData01...");
            // This icon is set provisionally. The same check runs again after the status and
            // progress steps below, and that final check at the end of the bind decides the icon.
            if (getDownloadingList(onlineVideoData.get(position).getId() + "")) {
                System.out.println(" test001...");
                holder.imgDownload.setBackgroundResource(R.drawable.pause_circle_48px_white);
            } else {
                System.out.println(" test002...");
                holder.imgDownload.setBackgroundResource(R.drawable.download_ico);

            }

            // Only the upper-case extension text is lowered, so "/fullchunk/Calm.MP4" becomes
            // "/fullchunk/Calm.mp4" before it is compared with the scanned keys.
            String originalVideo = onlineVideoData.get(position).getOriginalVideo();
            if (originalVideo != null)
                originalVideo = originalVideo.replace("MP4", "mp4");


            System.out.println(originalVideo + " checkValue...");

            System.out.println(String.valueOf(videoDownloadList.contains(originalVideo) + " checkData03..."));

            // For example, a file named "Calm" or "Calm.mp4" in the folder yields the key
            // "/fullchunk/Calm.mp4", which makes this "true" for an item whose path is
            // "/fullchunk/Calm.mp4".
            isDownloadView = String.valueOf(videoDownloadList.contains(originalVideo));

            // A tap first records the series or category context in Constants, then either starts
            // a download or, if the id is already downloading, opens the bottom sheet.
            holder.downloadConstraint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    System.out.println(onlineVideoData.get(position).getSeries_name() + " checkSeriesData01...");

                    System.out.println(onlineVideoData.get(position).getCategory_name() + " checkCategoryData01...");


                    String menu_name = onlineVideoData.get(position).getMenu_name();
                    Log.d(" download", "onClick: download fragment 1 " + menu_name);
                    try {
                        // The literal text "null" counts as no menu, as does a null menu name.
                        if (menu_name != null && !menu_name.equals("null")) {
                            // These four menu names mark the item as part of a series. Any other
                            // non-null menu name marks it as a category.
                            if (onlineVideoData.get(position).getMenu_name().equals(activity.getString(R.string.breathMasters)) || onlineVideoData.get(position).getMenu_name().equals(activity.getString(R.string.breathMultiverse)) || onlineVideoData.get(position).getMenu_name().equals(activity.getString(R.string.breathMinutes)) || onlineVideoData.get(position).getMenu_name().equals(activity.getString(R.string.startHereText))) {
                                Constants.DeleteSelection = "series";
                                Constants.DeleteSelectionCategory = "";
                            } else {
                                Constants.DeleteSelectionCategory = "Category";
                                Constants.DeleteSelection = "";
                            }
                        } else {
                            Constants.DeleteSelectionCategory = "Category";
                            Constants.DeleteSelection = "";
                        }
                    } catch (NullPointerException ignored) {

                    }

                    // These globals are rewritten on every tap with the tapped item's series and
                    // category values.
                    Constants.SECTION_TYPE = onlineVideoData.get(position).getSeries_name();
                    Constants.SERIES_ID = onlineVideoData.get(position).getSeries_id();
                    Constants.CATEGORY_ID = onlineVideoData.get(position).getCategory_id();
                    Constants.CURRENT_DOWNLOAD_SCREEN = "DownloadScreen";


                    // If the id is not in MainActivity's downloading list, the row switches to the
                    // spinner and count, and the listener receives the video path, the row's
                    // views, the id, the position and the title. Otherwise the bottom sheet opens
                    // for that item with isDownloading true and this holder.
                    boolean isDownloading = getDownloadingList(onlineVideoData.get(position).getId() + "");
                    if (!isDownloading) {
                        isDownloading = true;
                        holder.imgDownload.setBackgroundResource(R.drawable.pause_circle_48px_white);
                        holder.downloadConstraint.setVisibility(View.VISIBLE);
                        holder.imgDownload.setVisibility(View.GONE);
                        holder.loadingProgressBar.setVisibility(View.VISIBLE);
                        holder.txtCount.setVisibility(View.VISIBLE);
                        listener.onClickDownload(onlineVideoData.get(position).getOriginalVideo(), holder.circularProgressbar, holder.loadingProgressBar, holder.txtCount, holder.imgDownload, holder.downloadConstraint, onlineVideoData.get(position).getId(), position, onlineVideoData.get(position).getTitle());
                    } else {
                        BottomSheetDownload bottomSheetDownload = new BottomSheetDownload(onlineVideoData.get(position).getTitle(), onlineVideoData.get(position).getId() + "", position, isDownloading, null, holder, null, null, null, onlineVideoData, null, null);
                        bottomSheetDownload.show(mainActivity.getSupportFragmentManager(), "ModalBottomSheet");

                    }

                    if (!isDownloading) {
                        holder.downloadConstraint.setVisibility(View.VISIBLE);
                        holder.loadingProgressBar.setVisibility(View.VISIBLE);
                        holder.imgDownload.setVisibility(View.GONE);
                        holder.txtCount.setVisibility(View.VISIBLE);
                        holder.txtCount.setText("0");
                        holder.circularProgressbar.setProgress(0);
                    }
                }
            });


            // Both branches pick the id the same way: a non-empty category id wins, and otherwise
            // the series id is used. They differ only in the menu name given to the delete
            // callback, which is the literal "null" when the menu name is null. Because this runs
            // on every bind, the globals end up holding the last bound row's ids.
            if (onlineVideoData.get(position).getMenu_name() != null) {

                if (onlineVideoData.get(position).getCategory_id() != null && !onlineVideoData.get(position).getCategory_id().isEmpty()) {
                    Constants.CATEGORY_ID = onlineVideoData.get(position).getCategory_id();
                    Constants.SERIES_ID = "";
                } else {
                    Constants.CATEGORY_ID = "";
                    Constants.SERIES_ID = onlineVideoData.get(position).getSeries_id();
                }

                holder.deleteConstraint.setOnClickListener(view -> listener.onDeleteButtonClicked(onlineVideoData.get(position).getId(), position, onlineVideoData.get(position).getMenu_name(), onlineVideoData.get(position).getOriginalVideo()));
            } else {

                if (onlineVideoData.get(position).getCategory_id() != null && !onlineVideoData.get(position).getCategory_id().isEmpty()) {
                    Constants.CATEGORY_ID = onlineVideoData.get(position).getCategory_id();
                    Constants.SERIES_ID = "";
                } else {
                    Constants.CATEGORY_ID = "";
                    Constants.SERIES_ID = onlineVideoData.get(position).getSeries_id();
                }
                holder.deleteConstraint.setOnClickListener(view -> listener.onDeleteButtonClicked(onlineVideoData.get(position).getId(), position, "null", onlineVideoData.get(position).getOriginalVideo()));
            }

            // Scans every progress model but changes only the row whose id matches. With 1 to 98
            // the ring and count show the value; for example, model {videoId 12, progress 45}
            // makes row id 12 show "45". At 99 and at 100 the download icon comes back and the
            // ring and spinner are hidden.
            ArrayList<MySingleton.MyDownloadModel> myModelArrayList = MySingleton.getInstance().getMyModelArrayList();
            for (int i = 0; i < myModelArrayList.size(); i++) {
                int videoId = myModelArrayList.get(i).getVideoId();
                int videoProgress = myModelArrayList.get(i).getVideoProgress();
                Log.d("TAG", "count: " + videoProgress);
                if (videoProgress > 0 && videoProgress <= 99) {
                    if (onlineVideoData.get(position).getId() == videoId) {
                        holder.downloadConstraint.setVisibility(View.VISIBLE);
                        holder.loadingProgressBar.setVisibility(View.GONE);
                        holder.imgDownload.setVisibility(View.GONE);
                        holder.txtCount.setVisibility(View.VISIBLE);
                        holder.txtCount.setText("" + videoProgress);
                        holder.circularProgressbar.setProgress(videoProgress);
                        if (videoProgress == 99) {
                            if (onlineVideoData.get(position).getId() == videoId) {
                                System.out.println(videoProgress + " checkVideoProgress0000...");
                                holder.downloadConstraint.setVisibility(View.VISIBLE);
                                holder.imgDownload.setVisibility(View.VISIBLE);
                                holder.txtCount.setVisibility(View.GONE);
                                holder.txtCount.setText("0");
                                holder.circularProgressbar.setVisibility(View.GONE);
                                holder.loadingProgressBar.setVisibility(View.GONE);
                            }
                        }
                    }
                } else if (videoProgress == 100) {
                    if (onlineVideoData.get(position).getId() == videoId) {
                        System.out.println(videoProgress + " checkVideoProgress0000...");
                        holder.downloadConstraint.setVisibility(View.VISIBLE);
                        holder.imgDownload.setVisibility(View.VISIBLE);
                        holder.txtCount.setVisibility(View.GONE);
                        holder.txtCount.setText("0");
                        holder.circularProgressbar.setVisibility(View.GONE);
                        holder.loadingProgressBar.setVisibility(View.GONE);

                    }
                }
            }


            // getDownloadingListStatus answers PAUSED for any id missing from the status list, so
            // items never downloaded also take this branch and are reset through setInitialValues.
            if (getDownloadingListStatus(onlineVideoData.get(position).getId() + "") == DownloadInfo.Status.PAUSED) {
                setInitialValues(holder, onlineVideoData, position);
                if (getDownloadingList(onlineVideoData.get(position).getId() + "")) {
                    holder.imgDownload.setBackgroundResource(R.drawable.pause_circle_48px_white);
                } else {
                    holder.imgDownload.setBackgroundResource(R.drawable.download_ico);

                }
            } else {
                // Runs only when per is non-zero and the row's id equals videoIdDownload. Below
                // 100 the ring shows per, and 100 hides all download controls. For example, per 45
                // shows "45" on the ring.
                if (per != 0) {
                    if (onlineVideoData.get(position).getId() == videoIdDownload) {
                        if (per == 99) {
                            System.out.println(" testDownload01...");

                            // At 99 or 100 the screen reload and the database delete for the id
                            // run during this bind. Since per keeps its value until the next
                            // setData2, each rebind of this row repeats both calls.
                            MainActivity.reloadDownloadScreen();
                            DatabaseHelper dop=new DatabaseHelper(mainActivity.getApplicationContext());
                            dop.deleteValues(videoIdDownload + "");

                        } else if (per == 100) {
                            System.out.println(" testDownload02...");
                            MainActivity.reloadDownloadScreen();
                            DatabaseHelper dop=new DatabaseHelper(mainActivity.getApplicationContext());
                            dop.deleteValues(videoIdDownload + "");

                        }
                        if (per < 100) {
                            holder.downloadConstraint.setVisibility(View.VISIBLE);
                            holder.loadingProgressBar.setVisibility(View.GONE);
                            holder.imgDownload.setVisibility(View.GONE);
                            holder.txtCount.setVisibility(View.VISIBLE);
                            holder.txtCount.setText(per + "");
                            holder.circularProgressbar.setProgress(per);
                        } else {
                            holder.downloadConstraint.setVisibility(View.GONE);
                            holder.loadingProgressBar.setVisibility(View.GONE);
                            holder.imgDownload.setVisibility(View.GONE);
                            holder.txtCount.setVisibility(View.GONE);
                        }
                    }

                }

            }

            // Final icon choice: the pause image while the id is in MainActivity's downloading
            // list, and the download image otherwise.
            if (getDownloadingList(onlineVideoData.get(position).getId() + "")) {
                holder.imgDownload.setBackgroundResource(R.drawable.pause_circle_48px_white);
            } else {
                holder.imgDownload.setBackgroundResource(R.drawable.download_ico);

            }
            // This on-disk check uses the title, not the video path. The title gets ".mp4" when it
            // has no extension, then goes under "/fullchunk/". For example, title "Calm" matches a
            // scanned key from "Calm.mp4" or "Calm.MP4", since both sides have "MP4" lowered. A
            // match hides every download control on the row. The check runs only when the item has
            // a non-empty original video path.
            for (int i = 0; i < videoDownloadList.size(); i++) {
                if (onlineVideoData.get(position).getOriginalVideo() != null && !onlineVideoData.get(position).getOriginalVideo().isEmpty()) {
                    String videoName = onlineVideoData.get(position).getTitle();
                    if (!videoName.contains(".mp4") && !videoName.contains(".MP4"))
                        videoName = videoName + ".mp4";
                    String url01 = "/fullchunk/" + videoName;
                    url01 = url01.replace("MP4", "mp4");
                    if (videoDownloadList.get(i).replace("MP4", "mp4").equals(url01)) {
                        Log.d("TAG", "video01: " + videoDownloadList.get(i) + "=== url01: " + url01);
                        holder.downloadConstraint.setVisibility(View.GONE);
                        holder.loadingProgressBar.setVisibility(View.GONE);
                        holder.imgDownload.setVisibility(View.GONE);
                        holder.txtCount.setVisibility(View.GONE);
                    }

                }
            }
        }

    }

    /**
     * Exact string match against MainActivity's downloading list. Callers turn the numeric id into
     * text first, so id 12 is looked up as "12".
     */
    public boolean getDownloadingList(String id) {
        boolean isInList = false;
        List<String> downloadingList = MainActivity.getDownloadingList();
        for (int i = 0; i < downloadingList.size(); i++) {
            if (downloadingList.get(i).equals(id)) {
                isInList = true;
                break;
            }
        }
        return isInList;
    }

    /**
     * Shows the download area, then sets the icon by status: pause image for PAUSED, hidden area
     * for FINISHED, and download image for anything else. Count, ring and spinner are then hidden
     * and zeroed in every case. onBindViewHolder resets the icon again right after calling this.
     */
    public static void setInitialValues(DownloadVideoAdapter.ViewHolder holder, List<DownloadGetVideos.Data> listBackDownloads, int position) {
        holder.downloadConstraint.setVisibility(View.VISIBLE);
        holder.imgDownload.setVisibility(View.VISIBLE);
        if (getDownloadingListStatus(listBackDownloads.get(position).getId() + "") == DownloadInfo.Status.PAUSED) {
            holder.imgDownload.setBackgroundResource(R.drawable.pause_circle_48px_white);
        } else if (getDownloadingListStatus(listBackDownloads.get(position).getId() + "") == DownloadInfo.Status.FINISHED) {
            holder.imgDownload.setVisibility(View.GONE);
            holder.downloadConstraint.setVisibility(View.GONE);
        } else {
            holder.imgDownload.setBackgroundResource(R.drawable.download_ico);
        }
        holder.txtCount.setVisibility(View.GONE);
        holder.txtCount.setText("0");
        holder.circularProgressbar.setProgress(0);
        holder.circularProgressbar.setVisibility(View.GONE);
        holder.loadingProgressBar.setVisibility(View.GONE);


    }

    /**
     * Returns the row to its not-started look with the download icon. The spinner's visibility is
     * left as it was.
     */
    public static void setValuesAfterStop(DownloadVideoAdapter.ViewHolder holder, int positionOfAdapter) {

        holder.txtCount.setVisibility(View.GONE);
        holder.circularProgressbar.setVisibility(View.GONE);
        holder.imgDownload.setVisibility(View.VISIBLE);
        holder.downloadConstraint.setVisibility(View.VISIBLE);
        holder.imgDownload.setBackgroundResource(R.drawable.download_ico);
        holder.circularProgressbar.setProgress(0);

    }

    /**
     * Shows the pause image in place of the count, ring and spinner.
     */
    public static void setValuesAfterPause(DownloadVideoAdapter.ViewHolder holder) {
        System.out.println(" testDownload05...");
        holder.downloadConstraint.setVisibility(View.VISIBLE);
        holder.txtCount.setVisibility(View.GONE);
        holder.circularProgressbar.setVisibility(View.GONE);
        holder.loadingProgressBar.setVisibility(View.GONE);
        holder.imgDownload.setVisibility(View.VISIBLE);
        holder.imgDownload.setBackgroundResource(R.drawable.pause_circle_48px_white);
    }

    /**
     * Returns the status of the first entry whose id equals s. An empty list or an unknown id
     * gives PAUSED.
     */
    public static DownloadInfo.Status getDownloadingListStatus(String s) {
        List<DownloadInfo> downloadingStatusList = MainActivity.getDownloadingStatusList();
        for (int i = 0; i < downloadingStatusList.size(); i++) {
            if (downloadingStatusList.get(i).getId().equals(s)) {
                return downloadingStatusList.get(i).getStatus();
            }
        }
        return DownloadInfo.Status.PAUSED;
    }

    /**
     * A null or empty uri leaves url01 as "", which no scanned key equals because every key starts
     * with "/fullchunk/". Such a uri therefore goes to onOnlineVideoClicked unchanged.
     */
    private void navigateToOfflinemood(String uri, String introDuration) {

        String url01 = "";
        if (uri != null && !uri.isEmpty())
            url01 = uri.replace("MP4", "mp4");

        System.out.println(url01 + " checkValue01...");

        String checkValue01 = String.valueOf(videoDownloadList.contains(url01));

        System.out.println(checkValue01 + " checkValue01...");
        if (checkValue01.equals("true")) {
            for (int i = 0; i < offlineVideoList.size(); i++) {
                // An entry matches when its key at the same index in videoDownloadList equals
                // url01. Every matching entry is passed to the listener, one call each.
                String url02 = offlineVideoList.get(i).substring(offlineVideoList.get(i).lastIndexOf('/') + 1, offlineVideoList.get(i).length());
                Log.d("TAG", "onClick: 2 : " + url02);
                String checkUrl02 = "";
                if (uri != null && !uri.isEmpty())
                    checkUrl02 = uri;
                String checkUrl01 = checkUrl02.substring(checkUrl02.lastIndexOf('/') + 1, checkUrl02.length());
                checkUrl02 = checkUrl01.replace("MP4", "mp4");
                Log.d("TAG", "onClick: 3 " + checkUrl02);
                if (videoDownloadList.get(i).equals(url01)) {
                    listener.itemOfflinevideo(offlineVideoList.get(i));
                    Log.d("TAG", "onClick: 4 " + offlineVideoList.get(i));
                }
            }

        } else {
            // No scanned key matched, so the item is played online with its original path and
            // intro duration.
            listener.onOnlineVideoClicked(uri, introDuration);
            Log.d("TAG", "onClick: 5 " + uri);
        }
    }

    /*Load image to background*/
    @SuppressLint("CheckResult")
    public void loadImage(String imgUrl, View bookView) {
        String url = "https://cdn.example";
        imgUrl = url + imgUrl;
        Glide.with(bookView.getContext()).load(imgUrl).dontAnimate().centerCrop().listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).apply(new RequestOptions().override(400, 440)).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                bookView.setBackground(resource);

            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }


    @Override
    public int getItemCount() {
        if (onlineVideoData != null) {
            // One row per online item.
            return onlineVideoData.size();
        }
        return 0;
    }

    /**
     * Stores the latest progress report and posts notifyItemChanged to the UI thread, because
     * RecyclerView changes must happen there. For example, setData2(45, 12, "Calm", 3) rebinds row
     * 3. If that row's id is 12 and its status is not PAUSED, the ring shows 45.
     */
    public void setData2(int per, int videoIdDownload, String videoName, int positionDownload) {
        this.per = per;
        this.videoIdDownload = videoIdDownload;
        this.positionDownload = positionDownload;
        this.videoName = videoName;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                notifyItemChanged(positionDownload);
            }
        });

    }

    /**
     * Views are looked up once per holder. The download views are public so the static helpers and
     * the bottom sheet, which receives the holder, can switch them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgVideoProfile;
        private TextView txtVideoName;
        private CardView cardVideView;
        ConstraintLayout deleteConstraint;
        public ImageView imgDownload;
        public ConstraintLayout downloadConstraint;
        public TextView txtCount;
        public ProgressBar circularProgressbar;
        public ProgressBar loadingProgressBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgVideoProfile = itemView.findViewById(R.id.imgVideoProfile);
            txtVideoName = itemView.findViewById(R.id.textVideoName);
            cardVideView = itemView.findViewById(R.id.cardVideView);
            imgDownload = itemView.findViewById(R.id.imgDownload);
            downloadConstraint = itemView.findViewById(R.id.downloadConstraint);
            txtCount = itemView.findViewById(R.id.txtCount);
            circularProgressbar = itemView.findViewById(R.id.circularProgressbar);
            loadingProgressBar = itemView.findViewById(R.id.progressBar);
            imgDownload = itemView.findViewById(R.id.imgDownload);
            deleteConstraint = itemView.findViewById(R.id.deleteConstraint);
        }
    }
}
