/*
 * Binds video items into fixed-size grid cards and shows each card's download state, gathered from
 * several places. The first source is a scan of the app's saved-video folder (rebuilt in
 * onCreateViewHolder). The others are MainActivity's in-progress id and status lists,
 * MySingleton's progress models, and the single progress value pushed in through setData.
 * onBindViewHolder applies these in layers, with later steps overriding earlier ones, and a final
 * subscription check that hides the download controls. A card tap plays a matching saved file
 * through itemOfflinevideo or else calls itemSelected. A download tap starts
 * MainActivity.downloadStart or, when that id is already downloading, opens BottomSheetDownload.
 * Like toggles go to the listener.
 */
package com.evvavo.breathspace.view.RecyclerViewAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.SeriesResponse;
import com.evvavo.breathspace.model.videoModel;
import com.evvavo.breathspace.service.MySingleton;
import com.evvavo.breathspace.service.downloadservice.core.DownloadInfo;
import com.evvavo.breathspace.sqlite.DatabaseHelper;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.GetDisplayMetrics;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.utils.like.LikeButton;
import com.evvavo.breathspace.utils.like.OnLikeListener;
import com.evvavo.breathspace.view.BottomSheetDownload;
import com.evvavo.breathspace.view.DetailsScreen;
import com.evvavo.breathspace.view.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one progress value (per) for one video id (videoIdDownload) at a time, so only the row
 * whose id matches that value shows it; other rows rely on MySingleton and the MainActivity lists.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {

    private static final String TAG = "TAG";

    /**
     * Items shown, one per row; getItemCount uses its size, and the same list is handed to the
     * listener and to BottomSheetDownload.
     */
    ArrayList<SeriesResponse.Data> list;
    Context context;
    Activity activity;
    /**
     * Receives play, offline-play and like/unlike events raised by the click and like handlers set
     * in onBindViewHolder.
     */
    onItemSelected listener;
    DetailsScreen.DetailsScreenType type;
    MainActivity mainActivity;
    List<videoModel> videoModels = new ArrayList<>();

    List<String> downloadVideoList;
    List<String> videoDownloadList = new ArrayList<>();
    String isDownloadView;
    /**
     * Id of the video that per belongs to; set by setData and compared with each row's id during
     * bind.
     */
    int videoIdDownload;
    TextView txtCount;
    ProgressBar circularProgressbar;
    ProgressBar loadingProgressBar;
    ImageView imgDownload;
    ConstraintLayout downloadConstraint;
    int positionDownload;
    String videoName;
    boolean startDownload = false;
    /**
     * Absolute paths of the same scanned files, added in the same order as videoDownloadList, so
     * index i in both lists refers to one file.
     */
    List<String> offlineVideoList = new ArrayList<>();
    /**
     * Compared with "inactive"; together with getIsPaid() != 1 this locks a row, hiding like,
     * download and play and showing the subscribe views.
     */
    String typeActive;
    String API_URL;

    /**
     * Caches the child views of home_item_layout. loadingProgressBar and progressBar are both
     * looked up with R.id.progressBar, and itemContainer and item_background both with
     * R.id.item_background, so each pair is one widget.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView itemNameTv;
        public ConstraintLayout itemContainer;
        public ConstraintLayout constraintLayout;
        public TextView paidStatusTv;
        public ConstraintLayout SubscribeTxtLayout;
        public ImageView SubscribeTxt;
        public ConstraintLayout downloadConstraint;
        public ConstraintLayout videoPlayConstraint;
        public TextView txtCount;
        public ProgressBar circularProgressbar;
        public ProgressBar loadingProgressBar;
        public ImageView imgDownload;
        public ShapeableImageView videoImg;
        public ProgressBar progressBar;
        public ConstraintLayout item_background;
        public CardView likeContainer;
        public LikeButton likeBtn;
        public ConstraintLayout durationTextConstraint;
        public TextView video_duration;
        CardView item_card_view;

        public ViewHolder(View itemView) {
            super(itemView);
            itemNameTv = (TextView) itemView.findViewById(R.id.item_name);
            itemContainer = (ConstraintLayout) itemView.findViewById(R.id.item_background);
            constraintLayout = itemView.findViewById(R.id.root_layout);
            paidStatusTv = itemView.findViewById(R.id.paid_flag);
            SubscribeTxtLayout = itemView.findViewById(R.id.SubscribeTxtConstraint);
            SubscribeTxt = itemView.findViewById(R.id.SubscribeTxt);
            downloadConstraint = itemView.findViewById(R.id.downloadConstraint);
            videoPlayConstraint = itemView.findViewById(R.id.videoPlayConstraint);
            txtCount = itemView.findViewById(R.id.txtCount);
            circularProgressbar = itemView.findViewById(R.id.circularProgressbar);
            loadingProgressBar = itemView.findViewById(R.id.progressBar);
            imgDownload = itemView.findViewById(R.id.imgDownload);
            videoImg = itemView.findViewById(R.id.videoImg);
            progressBar = itemView.findViewById(R.id.progressBar);
            item_background = itemView.findViewById(R.id.item_background);
            likeContainer = itemView.findViewById(R.id.likeContainer);
            likeBtn = itemView.findViewById(R.id.likeBtn);
            durationTextConstraint = itemView.findViewById(R.id.durationTextConstraint);
            video_duration = itemView.findViewById(R.id.video_duration);
            item_card_view = itemView.findViewById(R.id.item_card_view);
        }
    }

    public VideoListAdapter(ArrayList<SeriesResponse.Data> mylist, DetailsScreen.DetailsScreenType type, onItemSelected listener, String typeActive, Context context, Activity activity, String API_URL, MainActivity mainActivity) {

        this.list = mylist;
        this.type = type;
        this.listener = listener;
        this.typeActive = typeActive;
        this.context = context;
        this.activity = activity;
        this.mainActivity = mainActivity;
        this.API_URL = API_URL;

    }


    /**
     * Rebuilds the two saved-video lists from disk. It uses the app data directory on API 24 and
     * up, otherwise the cache directory, and looks for a child folder named BreathSource_Videos.
     * Each file there adds one key and one absolute path.
     */
    private void getDownloadVideoList() {
        ContextWrapper cw = new ContextWrapper(context);
        File directory;
        // Both lists are cleared first so repeated scans don't add duplicates and the two lists
        // stay index-aligned.
        videoDownloadList.clear();
        offlineVideoList.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            directory = new File(cw.getDataDir().getAbsolutePath());
        } else {
            directory = new File(cw.getCacheDir().getAbsolutePath());
        }

        if (directory.exists()) {
            for (File folder : directory.listFiles()) {
                if (folder.getName().equals("BreathSource_Videos")) {
                    for (File file : folder.listFiles()) {
                        String videoFileName;
                        videoFileName = file.getName();
                        // A name with neither ".mp4" nor ".MP4" gets ".mp4" appended: a file
                        // "Deep_Rest" yields the key "/fullchunk/Deep_Rest.mp4", while
                        // "Deep_Rest.MP4" keeps its own extension in the key.
                        if (!file.getName().contains(".mp4") &&
                                !file.getName().contains(".MP4"))
                            videoFileName = file.getName() + ".mp4";

                        videoDownloadList.add("/fullchunk/" + videoFileName);
                        offlineVideoList.add(file.getAbsolutePath());
                        Log.d(TAG, "getDownloadVideoList: videoListAdapter " + file.getAbsolutePath());
                    }
                }
            }
        }

    }

    /**
     * Puts a holder into the paused look: counters and both spinners hidden, pause icon shown,
     * progress reset to 0. It is static, so it needs only a holder and no adapter instance.
     */
    public static void setValuesAfterPause(ViewHolder holder) {

        holder.txtCount.setVisibility(View.GONE);
        holder.circularProgressbar.setVisibility(View.GONE);
        holder.loadingProgressBar.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);
        holder.imgDownload.setVisibility(View.VISIBLE);
        holder.imgDownload.setBackgroundResource(R.drawable.pause_circle_48px_white);
        holder.downloadConstraint.setVisibility(View.VISIBLE);
        holder.progressBar.setProgress(0);
        holder.circularProgressbar.setProgress(0);
    }


    /**
     * Puts a holder back into the idle look with the download icon and zero progress. Hiding
     * progressBar also hides loadingProgressBar, since both fields refer to one view.
     */
    public static void setValuesAfterStop(ViewHolder holder, int id) {

        holder.txtCount.setVisibility(View.GONE);
        holder.circularProgressbar.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);
        holder.imgDownload.setVisibility(View.VISIBLE);
        holder.downloadConstraint.setVisibility(View.VISIBLE);
        holder.progressBar.setProgress(0);
        holder.imgDownload.setBackgroundResource(R.drawable.download_ico);
        holder.circularProgressbar.setProgress(0);

    }

    /**
     * Linear scan of MainActivity's in-progress id strings; returns true on the first exact match
     * and false for an empty list. Callers turn the numeric id into a string with getId() + "".
     */
    public boolean getDownloadingList(String id) {
        List<String> allDownloadList = MainActivity.getDownloadingList();
        boolean status = false;


        for (int i = 0; i < allDownloadList.size(); i++) {
            if (allDownloadList.get(i).equals(id)) {
                status = true;
                break;
            }
        }

        return status;
    }

    /**
     * Returns the status of the first DownloadInfo whose id equals the given string, or null when
     * none does. Callers compare the result with PAUSED or FINISHED, so a null falls through to
     * their default branch.
     */
    public DownloadInfo.Status getDownloadingListStatus(String id) {

        List<DownloadInfo> allDownloadList = MainActivity.getDownloadingStatusList();
        DownloadInfo.Status status = null;

        for (int i = 0; i < allDownloadList.size(); i++) {
            if (allDownloadList.get(i).getId().equals(id)) {
                status = allDownloadList.get(i).getStatus();
                break;
            }
        }

        return status;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Shows the spinner, hides the target view, then loads the image through Glide at 500x500,
     * center-cropped, with the transformed result cached on disk. The request listener hides the
     * spinner on both success and failure. The custom target then sets the drawable as the view's
     * background and makes the view visible.
     */
    public void loadImage(String imgPath, View thumbnail, ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        // glideImage stays false, so every bind fetches the thumbnail again.
        if (!glideImage) {
            String imgUrl = "https://cdn.example" + imgPath;
            thumbnail.setVisibility(View.GONE);

            Glide.with(thumbnail.getContext()).load(imgUrl).
                    dontAnimate().centerCrop().
                    diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(new RequestOptions().
                    override(500, 500)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    thumbnail.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    // Returning false leaves the result unhandled here, so Glide still delivers it
                    // to the target below.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The view stays hidden at this point; the target's onResourceReady makes it
                    // visible once the drawable is set.
                    thumbnail.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).into(new CustomViewTarget<View, Drawable>(thumbnail) {
                // Nothing to do here: the listener's onLoadFailed has already hidden both the
                // thumbnail and the spinner.
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {

                }

                @Override
                protected void onResourceCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    thumbnail.setVisibility(View.VISIBLE);
                    // setBackground is used rather than an image source, so the drawable fills the
                    // view's background area.
                    thumbnail.setBackground(resource);

                }
            });


        }

    }

    /**
     * Rows are recycled, so every view state used below is set again on each bind. Later blocks
     * deliberately override earlier ones: the subscription check at the end wins over all progress
     * branches, and the final icon pass wins over the one before it.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The holder's context is cast to MainActivity, so this adapter may only be shown inside
        // that activity.
        int width = GetDisplayMetrics.getScreenWidth((MainActivity) holder.itemContainer.getContext());
        int height = GetDisplayMetrics.getScreenHeight((MainActivity) holder.itemContainer.getContext());
        Log.d(TAG, "width: " + width + "height: " + height);

        // Both sides come from the screen width, keeping a fixed ratio: on a 1080 px wide screen
        // the card becomes 475 x 518 px. The type-specific block later replaces the width with
        // MATCH_PARENT.
        holder.constraintLayout.getLayoutParams().width = Math.round(width * (0.44f));/*44% of the screen width*/
        holder.constraintLayout.getLayoutParams().height = Math.round(width * (0.48f));/*48% of the screen width*/
        holder.downloadConstraint.setVisibility(View.VISIBLE);
        // Reset here because a recycled holder may have been disabled by the paused branch further
        // down.
        holder.item_card_view.setEnabled(true);


        if (list.get(position).getIs_fav()) {
            holder.likeBtn.setLiked(true);
        } else {
            holder.likeBtn.setLiked(false);
        }
        // Locked row: the user is inactive and the item is not marked paid (isPaid != 1).
        if (typeActive.equals("inactive") && list.get(position).getIsPaid() != 1) {//when user has expire subscription
            holder.likeContainer.setVisibility(View.GONE);
            holder.likeBtn.setVisibility(View.GONE);
            holder.SubscribeTxt.setVisibility(View.VISIBLE);
            holder.SubscribeTxtLayout.setVisibility(View.VISIBLE);
            holder.downloadConstraint.setVisibility(View.GONE);
            holder.videoPlayConstraint.setVisibility(View.GONE);

        } else {

            // Here "00:00:00" counts as no duration, and then the duration views are hidden.
            if (list.get(position).getVideo_duration() != null &&
                    !list.get(position).getVideo_duration().isEmpty() &&
                    !list.get(position).getVideo_duration().equals("00:00:00")) {
                holder.video_duration.setVisibility(View.VISIBLE);
                holder.video_duration.setText(String.valueOf(list.get(position).getVideo_duration()));
                holder.durationTextConstraint.setVisibility(View.VISIBLE);
            } else {
                holder.video_duration.setVisibility(View.GONE);
                holder.durationTextConstraint.setVisibility(View.GONE);
            }

        }

        // Derives this item's saved-file key. It starts from getVideo(), is replaced by a key
        // built from getVideoName(), and then by one built from getClassName(), so className wins
        // when both are set. For example, a className of "Deep Rest" gives
        // "/fullchunk/Deep_Rest.mp4". This local shadows the field of the same name.
        String videoName = list.get(position).getVideo() != null && !(list.get(position).getVideo().isEmpty()) ?
                list.get(position).getVideo() : "";
        if (list.get(position).getVideoName() != null && !(list.get(position).getVideoName().isEmpty())) {
            String videoFileName = list.get(position).getVideoName();

            videoFileName = videoFileName.replace(" ", "_");
            if ((!videoFileName.contains(".mp4") &&
                    !videoFileName.contains(".MP4")))
                videoFileName = videoFileName + ".mp4";
            videoName = "/fullchunk/" + videoFileName;
        }
        if (list.get(position).getClassName() != null && !(list.get(position).getClassName().isEmpty())) {
            String videoFileName = list.get(position).getClassName();

            videoFileName = videoFileName.replace(" ", "_");
            if ((!videoFileName.contains(".mp4") &&
                    !videoFileName.contains(".MP4")))
                videoFileName = videoFileName + ".mp4";
            videoName = "/fullchunk/" + videoFileName;
        }


        // A key found among the scanned files means the video is already saved, so the download
        // controls are hidden.
        isDownloadView = String.valueOf(videoDownloadList.contains(videoName));
        if (isDownloadView.equals("true")) {

            holder.loadingProgressBar.setVisibility(View.GONE);
            holder.imgDownload.setVisibility(View.GONE);
            holder.txtCount.setVisibility(View.GONE);
            holder.downloadConstraint.setVisibility(View.GONE);
        }

        // Recomputes the key at tap time. A saved item looks for the scanned file whose name
        // matches and plays it through itemOfflinevideo; if no file name matches, nothing is
        // called. An item that isn't saved is passed to itemSelected.
        holder.constraintLayout.setOnClickListener(view -> {

            // The fallback order is getVideo(), then getVideoLink(), else "". "MP4" becomes "mp4"
            // so later name comparisons ignore that case difference.
            String videoName1 = list.get(position).getVideo() != null && !(list.get(position).getVideo().isEmpty())
                    ? list.get(position).getVideo().replace("MP4", "mp4") : list.get(position).getVideoLink()!=null && !(list.get(position).getVideoLink().isEmpty())
                    ?list.get(position).getVideoLink().replace("MP4", "mp4"):"";
            if (list.get(position).getVideoName() != null && !(list.get(position).getVideoName().isEmpty())) {
                String videoFileName = list.get(position).getVideoName();

                videoFileName = videoFileName.replace(" ", "_");
                if ((!videoFileName.contains(".mp4") &&
                        !videoFileName.contains(".MP4")))
                    videoFileName = videoFileName + ".mp4";
                videoName1 = "/fullchunk/" + videoFileName;
            }
            if (list.get(position).getClassName() != null && !(list.get(position).getClassName().isEmpty())) {
                String videoFileName = list.get(position).getClassName();

                videoFileName = videoFileName.replace(" ", "_");
                if ((!videoFileName.contains(".mp4") &&
                        !videoFileName.contains(".MP4")))
                    videoFileName = videoFileName + ".mp4";
                videoName1 = "/fullchunk/" + videoFileName;
            }

            String isDownloadView = String.valueOf(videoDownloadList.contains(videoName1));
            if (isDownloadView.equals("true")) {
                // Each scanned path is checked. Every path whose file name matches raises its own
                // itemOfflinevideo call.
                for (int i = 0; i < offlineVideoList.size(); i++) {

                    // Takes the text after the last '/', i.e. the file name of the saved path.
                    String videoFileName = offlineVideoList.get(i).substring(offlineVideoList.get(i).
                            lastIndexOf('/') + 1, offlineVideoList.get(i).length());
                    Log.d(TAG, "onClick: 2 : " + videoFileName);
                    String url;

                    // The source of the comparison name is picked in this order: className,
                    // videoName, videoLink, video. Names built from className or videoName get
                    // spaces replaced with '_' and a ".mp4" suffix, as in the key derivation.
                    if (list.get(position).getClassName() != null && !(list.get(position).getClassName().isEmpty())) {

                        String videoFileName1 = list.get(position).getClassName();

                        videoFileName1 = videoFileName1.replace(" ", "_");
                        if ((!videoFileName1.contains(".mp4") &&
                                !videoFileName1.contains(".MP4")))
                            videoFileName1 = videoFileName1 + ".mp4";
                        videoName1 = "/fullchunk/" + videoFileName1;

                        url = (videoName1);
                    } else if (list.get(position).getVideoName() != null && !(list.get(position).getVideoName().isEmpty())) {

                        videoName1 = list.get(position).getVideoName();

                        videoName1 = videoName1.replace(" ", "_");
                        if ((!videoName1.contains(".mp4") &&
                                !videoName1.contains(".MP4")))
                            videoName1 = videoName1 + ".mp4";
                        videoName1 = "/fullchunk/" + videoName1;
                        url = (videoName1);
                    }  else if (list.get(position).getVideoLink() != null && !(list.get(position).getVideoLink().isEmpty())) {
                        url = (list.get(position).getVideoLink());
                    } else if (list.get(position).getVideo() != null && !(list.get(position).getVideo().isEmpty())) {
                        url = (list.get(position).getVideo());
                    } else {

                        url = "";
                    }

                    // lastIndexOf returns -1 when there is no '/', so substring starts at 0 and
                    // keeps the whole string. "/fullchunk/Deep_Rest.mp4" gives "Deep_Rest.mp4".
                    String videoFileName2 = url.substring(url.
                            lastIndexOf('/') + 1, url.length()).replace("MP4", "mp4");
                    Log.d(TAG, "onClick: 3 " + videoFileName2);
                    if (videoFileName.replace("MP4", "mp4").equals(videoFileName2)) {
                        Log.d(TAG, "onClick: 4 " + offlineVideoList.get(i));
                        listener.itemOfflinevideo(offlineVideoList.get(i));
                    }
                }
            } else {
                listener.itemSelected(type, position, list);
                Log.d(TAG, "onClick: 5 ");
            }


        });

        holder.itemNameTv.setVisibility(View.GONE);
        holder.videoImg.setVisibility(View.VISIBLE);
        // First icon choice: pause icon while the id is in MainActivity's in-progress list,
        // otherwise the download icon. Later blocks may replace it.
        if (getDownloadingList(list.get(position).getId() + "")) {
            holder.imgDownload.setBackgroundResource(R.drawable.pause_circle_48px_white);
        } else {
            holder.imgDownload.setBackgroundResource(R.drawable.download_ico);
        }
        // Corner radius in pixels depends on screen width: below 1080 px it is 20, otherwise 25.
        if (width < 1080) {
            ShapeAppearanceModel shapeAppearanceModel = holder.videoImg.getShapeAppearanceModel();
            ShapeAppearanceModel.Builder builder = shapeAppearanceModel.toBuilder();
            builder.setAllCornerSizes(20);
            holder.videoImg.setShapeAppearanceModel(builder.build());
        } else {
            ShapeAppearanceModel shapeAppearanceModel = holder.videoImg.getShapeAppearanceModel();
            ShapeAppearanceModel.Builder builder = shapeAppearanceModel.toBuilder();
            builder.setAllCornerSizes(25);
            holder.videoImg.setShapeAppearanceModel(builder.build());
        }
        // Progress records kept in the shared singleton are applied here, so rows show progress
        // even when setData targeted another row.
        MySingleton mySingleton = MySingleton.getInstance();
        ArrayList<MySingleton.MyDownloadModel> myModelArrayList = mySingleton.getMyModelArrayList();

        for (int i = 0; i < myModelArrayList.size(); i++) {
            int id = myModelArrayList.get(i).getVideoId();
            myModelArrayList.get(i).getVideoPosition();
            int count = myModelArrayList.get(i).getVideoProgress();

            Log.d(TAG, "count: " + count);
            // A count of 1 to 99 shows the percent text and the circular progress for the matching
            // row. Exactly 99 then switches back to the plain icon, the same as 100. Counts of 0,
            // or above 100, change nothing.
            if (count > 0 && count <= 99) {

                if (list.get(position).getId() == id) {
                    holder.downloadConstraint.setVisibility(View.VISIBLE);
                    holder.loadingProgressBar.setVisibility(View.GONE);
                    holder.imgDownload.setVisibility(View.GONE);
                    holder.txtCount.setVisibility(View.VISIBLE);
                    holder.txtCount.setText(count + "");
                    holder.circularProgressbar.setProgress(count);

                    MySingleton.MyDownloadModel model = new MySingleton.MyDownloadModel(id, i, count);
                    mySingleton.addMyModel(model);

                    if (model.getVideoId() == id) {

                        mySingleton.removeMyModel(model);
                    }
                    if (count == 99 && list.get(position).getId() == id) {
                        holder.downloadConstraint.setVisibility(View.VISIBLE);
                        holder.imgDownload.setVisibility(View.VISIBLE);
                        holder.txtCount.setVisibility(View.GONE);
                        holder.txtCount.setText("0");
                        holder.circularProgressbar.setVisibility(View.GONE);
                        holder.loadingProgressBar.setVisibility(View.GONE);
                    }
                }


            } else if (count == 100) {
                if (list.get(position).getId() == id) {
                    holder.downloadConstraint.setVisibility(View.VISIBLE);
                    holder.imgDownload.setVisibility(View.VISIBLE);
                    holder.txtCount.setVisibility(View.GONE);
                    holder.txtCount.setText("0");
                    holder.circularProgressbar.setVisibility(View.GONE);
                    holder.loadingProgressBar.setVisibility(View.GONE);
                }

            }


        }
        Log.d(TAG, "percent: " + per);
        Log.d(TAG, "videoDownloadList:: 2 " + videoDownloadList.size());
        Log.d(TAG, "downloadsList:: 2 " + MainActivity.downloadApiVideoList.size());

        for (int i = 0; i < MainActivity.downloadApiVideoList.size(); i++) {
            Log.d(TAG, "downloadsList: " + MainActivity.downloadApiVideoList.get(i));
        }

        // This block is skipped for PAUSED downloads. A null status (the id is not in
        // MainActivity's status list) still enters it.
        if (getDownloadingListStatus(list.get(position).getId() + "") != DownloadInfo.Status.PAUSED) {

            // A non-zero per applies only to the row whose id equals videoIdDownload; other rows
            // are left as set above.
            if (per != 0) {

                if (list.get(position).getId() == videoIdDownload) {
                    // At 100 the details screen is reloaded and this id's row is deleted through
                    // DatabaseHelper. Each rebind of this row while per stays 100 repeats both
                    // calls.
                    if (per == 100) {
                        MainActivity.reloadDetailScreen();

                        DatabaseHelper databaseHelper = new DatabaseHelper(mainActivity.getApplicationContext());
                        databaseHelper.deleteValues(videoIdDownload + "");

                    }

                    // Below 100 the row shows the number and the circular progress; at 100 the
                    // whole download area is hidden.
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
                        holder.loadingProgressBar.setVisibility(View.GONE);
                        holder.circularProgressbar.setVisibility(View.GONE);

                    }
                }

            } else {
                // With no pushed progress (per == 0), the row is either locked or shows like
                // controls depending on the stored user's type. Type 2 hides them, and a null user
                // leaves them as they were.
                if (typeActive.equals("inactive") && list.get(position).getIsPaid() != 1) {
                    holder.likeContainer.setVisibility(View.GONE);
                    holder.likeBtn.setVisibility(View.GONE);
                    holder.SubscribeTxt.setVisibility(View.VISIBLE);
                    holder.SubscribeTxtLayout.setVisibility(View.VISIBLE);
                    holder.downloadConstraint.setVisibility(View.GONE);
                    holder.videoPlayConstraint.setVisibility(View.GONE);

                } else {

                    if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context) != null) {
                        if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getUserType() == 2) {
                            holder.likeContainer.setVisibility(View.GONE);
                            holder.likeBtn.setVisibility(View.GONE);
                        } else {
                            holder.likeContainer.setVisibility(View.VISIBLE);
                            holder.likeBtn.setVisibility(View.VISIBLE);
                        }
                    }

                    holder.videoPlayConstraint.setVisibility(View.VISIBLE);
                    // Hides the download controls when any scanned key matches this item's name.
                    // The name comes from videoName (with "MP4" made lowercase before spaces are
                    // replaced and ".mp4" is added), else from className, else from videoLink.
                    for (int i = 0; i < videoDownloadList.size(); i++) {

                        String videoName1;
                        if (list.get(position).getVideoName() != null && !(list.get(position).getVideoName().isEmpty())) {
                            videoName1 = "/fullchunk/" + list.get(position).getVideoName().replace("MP4", "mp4");
                            videoName1 = videoName1.replace(" ", "_");
                            if (!videoName1.contains(".mp4") &&
                                    !videoName1.contains(".MP4"))
                                videoName1 = videoName1 + ".mp4";

                            if (videoDownloadList.get(i).replace("MP4", "mp4").equals(videoName1)) {

                                Log.d(TAG, "video01: " + videoDownloadList.get(i) + "=== url01: " + videoName1);

                                holder.downloadConstraint.setVisibility(View.GONE);
                                holder.loadingProgressBar.setVisibility(View.GONE);
                                holder.imgDownload.setVisibility(View.GONE);
                                holder.txtCount.setVisibility(View.GONE);
                            }
                        } else if ((list.get(position).getClassName() != null && !(list.get(position).getClassName().isEmpty()))) {

                            videoName1 = list.get(position).getClassName();

                            videoName1 = videoName1.replace(" ", "_");
                            if ((!videoName1.contains(".mp4") &&
                                    !videoName1.contains(".MP4")))
                                videoName1 = videoName1 + ".mp4";
                            videoName1 = "/fullchunk/" + videoName1.replace("MP4", "mp4");
                            if (videoDownloadList.get(i).replace("MP4", "mp4").equals(videoName1)) {

                                Log.d(TAG, "video01: " + videoDownloadList.get(i) + "=== url01: " + videoName1);

                                holder.downloadConstraint.setVisibility(View.GONE);
                                holder.loadingProgressBar.setVisibility(View.GONE);
                                holder.imgDownload.setVisibility(View.GONE);
                                holder.txtCount.setVisibility(View.GONE);
                            }
                        } else if ((list.get(position).getVideoLink() != null && !(list.get(position).getVideoLink().isEmpty()))) {
                            videoName1 = list.get(position).getVideoLink().replace("MP4", "mp4");

                            if (videoDownloadList.get(i).replace("MP4", "mp4").equals(videoName1)) {

                                Log.d(TAG, "video01: " + videoDownloadList.get(i) + "=== url01: " + videoName1);

                                holder.downloadConstraint.setVisibility(View.GONE);
                                holder.loadingProgressBar.setVisibility(View.GONE);
                                holder.imgDownload.setVisibility(View.GONE);
                                holder.txtCount.setVisibility(View.GONE);
                            }
                        }


                    }
                }

            }
        } else {
            // PAUSED downloads: either the locked look, or the idle look from setInitialValues
            // with the status-based icon.
            if (typeActive.equals("inactive") && list.get(position).getIsPaid() != 1) {
                holder.likeContainer.setVisibility(View.GONE);
                holder.likeBtn.setVisibility(View.GONE);
                holder.SubscribeTxt.setVisibility(View.VISIBLE);
                holder.SubscribeTxtLayout.setVisibility(View.VISIBLE);
                holder.downloadConstraint.setVisibility(View.GONE);
                holder.videoPlayConstraint.setVisibility(View.GONE);

            } else {
                setInitialValues(holder, list, position);
                if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context) != null) {
                    if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getUserType() == 2) {
                        holder.likeContainer.setVisibility(View.GONE);
                        holder.likeBtn.setVisibility(View.GONE);
                    } else {
                        holder.likeContainer.setVisibility(View.VISIBLE);
                        holder.likeBtn.setVisibility(View.VISIBLE);
                    }
                }

                holder.videoPlayConstraint.setVisibility(View.VISIBLE);
                // In this branch a null, empty or "00:00" duration disables item_card_view;
                // otherwise the duration is shown and the card enabled.
                if(list.get(position).getVideo_duration()!=null &&
                        !list.get(position).getVideo_duration().isEmpty() && !list.get(position).getVideo_duration().equals("00:00")
                ){
                    holder.video_duration.setVisibility(View.VISIBLE);
                    holder.video_duration.setText(String.valueOf(list.get(position).getVideo_duration()));
                    holder.durationTextConstraint.setVisibility(View.VISIBLE);
                    holder.item_card_view.setEnabled(true);
                }else {
                    holder.item_card_view.setEnabled(false);
                }
            }
        }


        // The final lock check runs after all progress branches, so a locked row never shows
        // download or play whatever was set above. Unlocked rows get their icon from the download
        // status.
        if (typeActive.equals("inactive") && list.get(position).getIsPaid() != 1) {
            holder.likeContainer.setVisibility(View.GONE);
            holder.likeBtn.setVisibility(View.GONE);
            holder.SubscribeTxt.setVisibility(View.VISIBLE);
            holder.SubscribeTxtLayout.setVisibility(View.VISIBLE);
            holder.downloadConstraint.setVisibility(View.GONE);
            holder.videoPlayConstraint.setVisibility(View.GONE);

        } else {
            if (getDownloadingListStatus(list.get(position).getId() + "") == DownloadInfo.Status.PAUSED) {

                holder.imgDownload.setBackgroundResource(R.drawable.pause_circle_48px_white);
            } else if (getDownloadingListStatus(list.get(position).getId() + "") == DownloadInfo.Status.FINISHED) {
                holder.imgDownload.setVisibility(View.GONE);
                holder.downloadConstraint.setVisibility(View.GONE);

            } else {

                holder.imgDownload.setBackgroundResource(R.drawable.download_ico);
            }
        }

        // Download tap. The sources are tried in order: video, className, originalVideo. Each
        // branch downloads from getOriginalVideo(). The name passed along is getVideoName(),
        // getClassName(), or none (the shorter downloadStart overload). The bottom sheet receives
        // getVideoName(), getClassName() or getTitle() in the same order.
        holder.downloadConstraint.setOnClickListener(view -> {
            // Static marker read elsewhere to know which screen started the download.
            Constants.CURRENT_DOWNLOAD_SCREEN = "DetailsScreen";
            System.out.println(" TestDownload01...");
            // True when this id is already downloading. The bottom sheet then opens instead of
            // starting a second download. This local shadows the field with the same name.
            boolean startDownload = getDownloadingList(list.get(position).getId() + "");
            if ((list.get(position).getVideo() != null && !(list.get(position).getVideo().isEmpty()))) {
                System.out.println(" TestDownload02...");
                if (startDownload) {
                    BottomSheetDownload bottomSheetDownload = new BottomSheetDownload(list.get(position).getVideoName(), list.get(position).getId().toString(), position, true, holder, null,
                            null, null, list, null, null, null);
                    bottomSheetDownload.show(mainActivity.getSupportFragmentManager(), "ModalBottomSheet");

                } else {

                    holder.loadingProgressBar.setVisibility(View.VISIBLE);
                    holder.circularProgressbar.setVisibility(View.VISIBLE);
                    MainActivity.downloadStart(list.get(position).getOriginalVideo(), holder.circularProgressbar,
                            holder.loadingProgressBar, holder.txtCount, holder.imgDownload, holder.downloadConstraint, list.get(position).getId(),
                            position, list.get(position).getVideoName());

                    Log.d(TAG, "onClick: " + list.get(position).getOriginalVideo());
                    startDownload = true;
                }
            } else if (((list.get(position).getClassName() != null && !(list.get(position).getClassName().isEmpty())))) {
                System.out.println(" TestDownload03...");
                if (startDownload) {
                    BottomSheetDownload bottomSheetDownload = new BottomSheetDownload(list.get(position).getClassName(), list.get(position).getId().toString(), position, true, holder, null,
                            null,null, list,null,null,null);
                    bottomSheetDownload.show(mainActivity.getSupportFragmentManager(), "ModalBottomSheet");

                } else {

                    holder.downloadConstraint.setVisibility(View.VISIBLE);
                    holder.imgDownload.setVisibility(View.GONE);
                    holder.loadingProgressBar.setVisibility(View.VISIBLE);
                    holder.txtCount.setVisibility(View.VISIBLE);
                    MainActivity.downloadStart(list.get(position).getOriginalVideo(), holder.circularProgressbar,
                            holder.loadingProgressBar, holder.txtCount, holder.imgDownload, holder.downloadConstraint, list.get(position).getId(),
                            position, list.get(position).getClassName());

                    startDownload = true;
                }
            } else if ((list.get(position).getOriginalVideo() != null && !(list.get(position).getOriginalVideo().isEmpty()))) {
                System.out.println(" TestDownload04...");
                if (startDownload) {
                    BottomSheetDownload bottomSheetDownload = new BottomSheetDownload(list.get(position).getTitle(), list.get(position).getId().toString(), position, true, holder, null,
                            null,null, list,null,null,null);
                    bottomSheetDownload.show(mainActivity.getSupportFragmentManager(), "ModalBottomSheet");

                } else {

                    holder.imgDownload.setBackgroundResource(R.drawable.pause_circle_48px_white);
                    holder.loadingProgressBar.setVisibility(View.VISIBLE);
                    holder.circularProgressbar.setVisibility(View.VISIBLE);
                    MainActivity.downloadStart(list.get(position).getOriginalVideo(), holder.circularProgressbar,
                            holder.loadingProgressBar, holder.txtCount, holder.imgDownload, holder.downloadConstraint,
                            list.get(position).getId(), position);

                    Log.d(TAG, "onClick: " + list.get(position).getOriginalVideo());
                    startDownload = true;
                }
            }
            // Still false only when the item was not downloading and none of the three sources was
            // set. In that case the holder shows the 0% progress look without any download being
            // started.
            if (!startDownload) {
                holder.downloadConstraint.setVisibility(View.VISIBLE);
                holder.loadingProgressBar.setVisibility(View.VISIBLE);
                holder.circularProgressbar.setVisibility(View.VISIBLE);
                holder.imgDownload.setVisibility(View.GONE);
                holder.txtCount.setVisibility(View.VISIBLE);
                holder.txtCount.setText("0");
                holder.circularProgressbar.setProgress(0);
            }

        });


        // Type-specific content. PROGRAM uses the title and image path. SERIES uses className and
        // the image path. TECHNIQUE uses videoName and the thumbnail. The name text is set
        // although itemNameTv was hidden above, and only SERIES and TECHNIQUE set the paid label.
        if (type.equals(DetailsScreen.DetailsScreenType.PROGRAM)) {
            holder.constraintLayout.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
            holder.itemNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            holder.itemNameTv.setGravity(Gravity.CENTER);
            holder.itemNameTv.setText(list.get(position).getTitle());

            loadImage(list.get(position).getImagePath(), holder.videoImg, holder.progressBar);

        } else if (type.equals(DetailsScreen.DetailsScreenType.SERIES)) {
            holder.constraintLayout.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
            holder.itemNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            holder.itemNameTv.setGravity(Gravity.CENTER);

            holder.itemNameTv.setText(list.get(position).getClassName());
            loadImage(list.get(position).getImagePath(), holder.videoImg, holder.progressBar);

            holder.paidStatusTv.setVisibility(View.GONE);

            // isPaid 0 shows the localized "free" string. isPaid 1 shows "Paid" when the payment
            // status is true, otherwise "$" plus the formatted amount, or "" when there is no
            // amount. Other values leave the previous text. The label itself is hidden just
            // before.
            if (list.get(position).getIsPaid() == 0) {
                holder.paidStatusTv.setText(holder.paidStatusTv.getContext().getString(R.string.free));
            } else if (list.get(position).getIsPaid() == 1) {
                holder.paidStatusTv.setText(list.get(position).getPaymentStatus() ? "Paid" : list.get(position).getAmount() != null ? "$" + Utils.getPriceValue(list.get(position).getAmount()) : "");
            }

        } else if (type.equals(DetailsScreen.DetailsScreenType.TECHNIQUE)) {

            holder.constraintLayout.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
            holder.itemNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            holder.itemNameTv.setGravity(Gravity.CENTER);


            holder.itemNameTv.setText(list.get(position).getVideoName());
            loadImage(list.get(position).getThumbnail(), holder.videoImg, holder.progressBar);

            holder.paidStatusTv.setVisibility(View.GONE);

            if (list.get(position).getIsPaid() == 0) {
                holder.paidStatusTv.setText(holder.paidStatusTv.getContext().getString(R.string.free));
            } else if (list.get(position).getIsPaid() == 1) {
                holder.paidStatusTv.setText(list.get(position).getPaymentStatus() ? "Paid" : list.get(position).getAmount() != null ? "$" + Utils.getPriceValue(list.get(position).getAmount()) : "");
            }
        }
        // Last icon pass and the final word on it. An in-progress id gets the pause icon.
        // Otherwise FINISHED hides the download area, and anything else gets the download icon.
        if (getDownloadingList("" + list.get(position).getId())) {
            holder.imgDownload.setBackgroundResource(R.drawable.pause_circle_48px_white);
        } else {
            if (getDownloadingListStatus(list.get(position).getId() + "") == DownloadInfo.Status.FINISHED) {

                holder.imgDownload.setVisibility(View.GONE);
                holder.downloadConstraint.setVisibility(View.GONE);

            } else {
                holder.imgDownload.setBackgroundResource(R.drawable.download_ico);
            }
        }

        // Sends the item id, "true" or "false" as a string, and the series id as a string to the
        // listener. The state was set on the button before this listener is attached.
        holder.likeBtn.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                listener.likeBtnClicked(list.get(position).getId(), "true", String.valueOf(list.get(position).getSeriesId()));
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                listener.UnLikeBtnClicked(list.get(position).getId(), "false", String.valueOf(list.get(position).getSeriesId()));
            }
        });
    }


    /**
     * Inflates the card with the parent for layout params but without attaching it; RecyclerView
     * attaches the view itself.
     */
    @NonNull
    @Override
    public VideoListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View factoryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_layout, parent, false);
        // Rescans the download folder for every new holder, so files saved since the adapter was
        // built are picked up. Each scan rebuilds both lists.
        getDownloadVideoList();
        return new ViewHolder(factoryView);
    }

    /**
     * Latest percent pushed by setData for videoIdDownload; 0 means no pushed progress, which
     * sends bind into the else branch.
     */
    int per = 0;
    private boolean glideImage = false;

    /**
     * Stores the progress and re-binds only the given adapter position. The notify call is posted
     * to the UI thread because RecyclerView updates must run there. For example, setData(42, 7,
     * name, 3) re-binds row 3, and that row shows "42" only if its id is 7.
     */
    public void setData(int per, int videoId, String videoName, int position) {
        this.per = per;
        this.videoIdDownload = videoId;
        this.positionDownload = position;
        this.videoName = videoName;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                notifyItemChanged(positionDownload);
            }
        });
    }

    public void setDownloadList(List<String> list) {
        this.downloadVideoList = list;
    }


    /**
     * Callbacks raised by this adapter's click and like handlers.
     */
    public interface onItemSelected {

        void itemSelected(DetailsScreen.DetailsScreenType type, int position, ArrayList<SeriesResponse.Data> list);

        /**
         * Receives an absolute path taken from offlineVideoList.
         */
        void itemOfflinevideo(String filePath);

        void itemVideoSuccess(int id);

        /**
         * isLike arrives as the string "true" or "false", and seriesId as a string form of the
         * series id.
         */
        void likeBtnClicked(int videoId, String isLike, String seriesId);

        void UnLikeBtnClicked(int videoId, String isLike, String seriesId);
    }

    /**
     * Returns a row to the idle download look. The icon depends on the download status: PAUSED
     * shows pause, FINISHED hides the download area, and any other status, including null, shows
     * the download icon. Counters and progress are then reset and hidden; the last two lines hide
     * the same widget, since both fields share one view id.
     */
    public void setInitialValues(ViewHolder holder, ArrayList<SeriesResponse.Data> list, int position) {
        holder.downloadConstraint.setVisibility(View.VISIBLE);
        holder.imgDownload.setVisibility(View.VISIBLE);
        if (getDownloadingListStatus(list.get(position).getId() + "") == DownloadInfo.Status.PAUSED) {

            holder.imgDownload.setBackgroundResource(R.drawable.pause_circle_48px_white);
        } else if (getDownloadingListStatus(list.get(position).getId() + "") == DownloadInfo.Status.FINISHED) {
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
        holder.progressBar.setVisibility(View.GONE);
    }

}
