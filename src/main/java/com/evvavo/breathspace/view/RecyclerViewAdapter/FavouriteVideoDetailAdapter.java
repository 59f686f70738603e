package com.evvavo.breathspace.view.RecyclerViewAdapter;

import static android.view.View.GONE;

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
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.imageview.ShapeableImageView;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.FavouriteVideoDetailResponse;
import com.evvavo.breathspace.model.FavouriteVideoResponse;
import com.evvavo.breathspace.service.MySingleton;
import com.evvavo.breathspace.service.downloadservice.core.DownloadInfo;
import com.evvavo.breathspace.sqlite.DatabaseHelper;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.utils.like.LikeButton;
import com.evvavo.breathspace.utils.like.OnLikeListener;
import com.evvavo.breathspace.view.BottomSheetDownload;
import com.evvavo.breathspace.view.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FavouriteVideoDetailAdapter extends RecyclerView.Adapter<FavouriteVideoDetailAdapter.ViewHolder> {

    /**
     * Receives row taps, offline playback paths and row-removal requests from the click and like
     * handlers.
     */
    ClickListener listener;
    /**
     * The constructor stores the same list object here and in videoSectionList, so reads through
     * either field see the same rows at the same positions.
     */
    List<FavouriteVideoDetailResponse.Detail> list;
    Context context;
    /**
     * Only the constructor assigns this field, and it always sets true, so the whole body of
     * onBindViewHolder runs for every row.
     */
    Boolean videoSection;
    Activity activity;
    List<FavouriteVideoDetailResponse.Detail> videoSectionList;
    List<String> videoDownloadList = new ArrayList<String>();
    List<String> offlineVideoList = new ArrayList<String>();
    /**
     * Last progress percentage passed to setData1. Zero means no progress has been reported, which
     * sends onBindViewHolder into the branch that matches rows against downloaded files.
     */
    int per = 0;
    /**
     * Id of the video whose progress is held in per. Only the row with this id shows that
     * progress.
     */
    int videoIdDownload;
    String typeActive;
    int positionDownload;
    String videoName;
    DownloadVideoAdapter.IListener listener2;
    /**
     * Holds "true" or "false" from the contains test of the current bind. It is read again near
     * the end of the same bind to decide the download area's final visibility for rows that are
     * not free-locked.
     */
    String isDownloadView;
    MainActivity mainActivity;
    String API_URL;
    LikeListener lkListener;
    String subStatus;

    /**
     * The videoSection argument is not stored: the field is set to true, and list and
     * videoSectionList both point to the given list.
     */
    public FavouriteVideoDetailAdapter(List<FavouriteVideoDetailResponse.Detail> list, Context context, ClickListener listener, Boolean videoSection, Activity activity, LikeListener lkListener, String typeActive,MainActivity mainActivity) {
        this.list = list;
        this.videoSection = true;
        this.listener = listener;
        this.context = context;
        this.activity = activity;
        this.videoSectionList = list;
        this.lkListener = lkListener;
        this.typeActive = typeActive;
        this.mainActivity = mainActivity;
    }

    /**
     * On API 24 and above it scans the app data directory, below that the cache directory. Only a
     * direct child folder named BreathSource_Videos is read, and each file in it adds one key and
     * one absolute path.
     */
    private void getDownloadVideoList() {
        File videoDirectory;
        ContextWrapper contextWrapper = new ContextWrapper(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            videoDirectory = new File(contextWrapper.getDataDir().getAbsolutePath());
        else
            videoDirectory = new File(contextWrapper.getCacheDir().getAbsolutePath());
        if (videoDirectory.exists()) {
            for (File folder : videoDirectory.listFiles()) {
                if (folder.getName().equals("BreathSource_Videos")) {
                    for (File file : folder.listFiles()) {
                        // The "/fullchunk/" prefix makes these keys comparable with the keys built
                        // from titles. For example, a file Box_Breathing.mp4 gives the key
                        // "/fullchunk/Box_Breathing.mp4".
                        videoDownloadList.add("/fullchunk/" + file.getName());
                        offlineVideoList.add(file.getAbsolutePath());
                        Log.d("TAG", "getDownloadVideoList: UserProfileCategoryAdapter " + file.getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * Scans MainActivity's status list in order and returns the status of the first entry whose id
     * equals s. An id with no entry reads as PAUSED, the same as a paused download.
     */
    public static DownloadInfo.Status getDownloadingListStatus(String s) {
        List<DownloadInfo> templistStatus = MainActivity.getDownloadingStatusList();

        for (int i = 0; i < templistStatus.size(); i++) {
            if (templistStatus.get(i).getId().equals(s)) {
                return templistStatus.get(i).getStatus();
            }
        }
        return DownloadInfo.Status.PAUSED;
    }

    /**
     * Resets a row's download controls from its status. PAUSED, which includes ids that were never
     * queued, shows the pause icon. FINISHED hides the icon and the whole download area. Any other
     * status shows the download icon. Afterwards the counter, the circular progress and the
     * loading spinner are hidden and reset to zero.
     */
    public static void setInitialvlues(ViewHolder holder, List<FavouriteVideoDetailResponse.Detail> list, int position) {
        holder.downloadConstraint.setVisibility(View.VISIBLE);
        holder.imgDownload.setVisibility(View.VISIBLE);
        if (getDownloadingListStatus(list.get(position).getId() + "") == DownloadInfo.Status.PAUSED) {
            holder.imgDownload.setBackgroundResource(R.drawable.pause_circle_48px_white);
        } else if (getDownloadingListStatus(list.get(position).getId() + "") == DownloadInfo.Status.FINISHED) {
            holder.imgDownload.setVisibility(GONE);
            holder.downloadConstraint.setVisibility(View.GONE);
        } else {
            holder.imgDownload.setBackgroundResource(R.drawable.download_ico);
        }
        holder.txtCount.setVisibility(GONE);
        holder.txtCount.setText("0");
        holder.circularProgressbar.setProgress(0);
        holder.circularProgressbar.setVisibility(GONE);
        holder.loadingProgressBar.setVisibility(GONE);

    }

    /**
     * Static, so code holding only a ViewHolder can put a row into the paused look. The row gets
     * the pause icon, a visible download area, and hidden, zeroed progress views.
     */
    public static void setValuesAfterPause(ViewHolder holder) {
        holder.txtCount.setVisibility(GONE);
        holder.circularProgressbar.setVisibility(GONE);
        holder.progressBar.setVisibility(GONE);
        holder.imgDownload.setVisibility(View.VISIBLE);
        holder.imgDownload.setBackgroundResource(R.drawable.pause_circle_48px_white);
        holder.downloadConstraint.setVisibility(View.VISIBLE);
        holder.progressBar.setProgress(0);
        holder.circularProgressbar.setProgress(0);
    }

    /**
     * Same reset as setValuesAfterPause, but it leaves the plain download icon showing instead of
     * the pause icon.
     */
    public static void setValuesAfterStop(ViewHolder holder, int position) {
        holder.txtCount.setVisibility(GONE);
        holder.circularProgressbar.setVisibility(GONE);
        holder.progressBar.setVisibility(GONE);
        holder.imgDownload.setVisibility(View.VISIBLE);
        holder.downloadConstraint.setVisibility(View.VISIBLE);
        holder.progressBar.setProgress(0);
        holder.imgDownload.setBackgroundResource(R.drawable.download_ico);
        holder.circularProgressbar.setProgress(0);
    }

    /**
     * Returns true when the id string s appears in MainActivity's downloading list. The loop does
     * not stop at the first hit, so duplicate entries give the same answer.
     */
    public boolean getDownloadingList(String s) {
        List<String> templist = MainActivity.getDownloadingList();
        boolean returnValue = false;
        for (int i = 0; i < templist.size(); i++) {
            if (templist.get(i).equals(s)) {
                returnValue = true;
            }
        }
        return returnValue;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Loads the thumbnail, with the path appended to the image host, centre-cropped, and sets it
     * as the view's background. Both listener callbacks return false, so Glide still delivers the
     * drawable to the target. The progressBar argument is not touched here.
     */
    public void loadImage(String videoThumbnail, View view, ProgressBar progressBar) {
        String imgUrl = "https://images.example" + videoThumbnail;
        Glide.with(view.getContext())
                .load(imgUrl)
                .dontAnimate()
                .centerCrop()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                    }
                });
    }


    /**
     * The spinner is hidden before the load starts. The RequestListener hides the view on both
     * failure and success. On success the target callback then makes it visible and sets the
     * background, so a failed load leaves the thumbnail hidden.
     */
    public void loadImage2(String image_path, View view, ProgressBar progressBar) {
        progressBar.setVisibility(GONE);

        String imgUrl = "https://images.example" + image_path;
        Glide.with(view.getContext())
                .load(imgUrl)
                .dontAnimate()
                .centerCrop()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        view.setVisibility(GONE);
                        progressBar.setVisibility(GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        view.setVisibility(GONE);
                        progressBar.setVisibility(GONE);
                        return false;
                    }
                }).apply(new RequestOptions().override(420, 480))
                .into(new CustomViewTarget<View, Drawable>(view) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        view.setVisibility(View.VISIBLE);
                        view.setBackground(resource);
                    }
                });
    }

    /**
     * Builds the row in stages that overwrite each other's visibility settings: a local-file key,
     * the downloading icon, the free-user lock, MySingleton progress, then either live progress
     * (per) or a file match or a status reset, and a final lock and duration pass. The order
     * matters because the last write to each view is the one the user sees.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (videoSection) {
            holder.itemNameTv.setVisibility(GONE);
            // Builds the row's local-file key. A non-empty title replaces the link: spaces become
            // underscores, ".mp4" is appended when neither case of the extension is present, and
            // "/fullchunk/" is prefixed. For example, "Box Breathing" gives
            // "/fullchunk/Box_Breathing.mp4". With no title, the raw video_link is used without
            // the prefix.
            String url = "";
            if (videoSectionList.get(position).getVideo_link() != null && !videoSectionList.get(position).getVideo_link().isEmpty()) {
                url = videoSectionList.get(position).getVideo_link();
            }
            if (videoSectionList.get(position).getTitle() != null && !videoSectionList.get(position).getTitle().isEmpty()) {
                url = videoSectionList.get(position).getTitle().replace(" ", "_");
                if (!url.contains(".mp4") && !url.contains(".MP4")) {
                    url = url + ".mp4";
                }
                url = "/fullchunk/" + url;
            }
            isDownloadView = String.valueOf(videoDownloadList.contains(url));
            holder.likeBtn.setVisibility(View.VISIBLE);
            holder.likeContainer.setVisibility(View.VISIBLE);
            // Each bind puts the like button in the liked state.
            holder.likeBtn.setLiked(true);
            holder.videoPlayConstraint.setVisibility(View.VISIBLE);
            if (!isDownloadView.equals("true")) {
                holder.downloadConstraint.setVisibility(View.VISIBLE);

            } else {
                holder.downloadConstraint.setVisibility(View.GONE);
            }
            // A video in MainActivity's downloading list gets the pause icon; any other video gets
            // the download icon.
            if (getDownloadingList(list.get(position).getId() + "")) {

                holder.imgDownload.setBackgroundResource(R.drawable.pause_circle_48px_white);

            } else {

                holder.imgDownload.setBackgroundResource(R.drawable.download_ico);
            }
            // A free user (the paid flag equal to "false", ignoring case) on a video whose is_paid
            // is 0 sees the subscribe overlay, with like, download and play hidden. This same test
            // is repeated three more times below, and the last one, near the end, decides the
            // final look.
            if (SharedPreferencesHelper.getSharedPreference(context).getPaidUser(context).equalsIgnoreCase("false") && list.get(position).getIs_paid() == 0) {
                holder.likeContainer.setVisibility(View.GONE);
                holder.likeBtn.setVisibility(View.GONE);
                holder.SubscribeTxt.setVisibility(View.VISIBLE);
                holder.SubscribeTxtLayout.setVisibility(View.VISIBLE);
                holder.downloadConstraint.setVisibility(View.GONE);
                holder.videoPlayConstraint.setVisibility(View.GONE);
            } else {
                // The duration is shown unless it is null, empty or exactly "00:00:00".
                if (list.get(position).getVideo_duration() != null && !list.get(position).getVideo_duration().isEmpty() && !list.get(position).getVideo_duration().equals("00:00:00")) {
                    holder.video_duration.setVisibility(View.VISIBLE);
                    holder.video_duration.setText(list.get(position).getVideo_duration());
                    holder.durationTextConstraint.setVisibility(View.VISIBLE);
                } else {
                    holder.video_duration.setVisibility(View.GONE);
                    holder.durationTextConstraint.setVisibility(View.GONE);
                }
            }
            // Applies MySingleton's progress to the model whose id equals this row's id. A value
            // from 1 to 98 shows the counter and circular progress in place of the icon; for
            // example, 45 shows "45" and sets the circle to 45. At 99 or 100 the icon comes back
            // and the counter and circle are hidden.
            ArrayList<MySingleton.MyDownloadModel> modelArrayList = MySingleton.getInstance().getMyModelArrayList();
            for (int childNaviIndex = 0; childNaviIndex < modelArrayList.size(); childNaviIndex++) {
                int videoId = modelArrayList.get(childNaviIndex).getVideoId();
                int VideoPosition = modelArrayList.get(childNaviIndex).getVideoPosition();
                int checkVideoProgress = modelArrayList.get(childNaviIndex).getVideoProgress();
                Log.d("TAG", "count: " + checkVideoProgress);

                if (checkVideoProgress > 0 && checkVideoProgress <= 99) {

                    if (videoSectionList.get(position).getId() == videoId) {
                        holder.downloadConstraint.setVisibility(View.VISIBLE);
                        holder.loadingProgressBar.setVisibility(GONE);
                        holder.imgDownload.setVisibility(GONE);
                        holder.txtCount.setVisibility(View.VISIBLE);
                        holder.txtCount.setText(checkVideoProgress + "");
                        holder.circularProgressbar.setProgress(checkVideoProgress);
                        // The id test repeats the enclosing check, so only the value 99 matters
                        // here.
                        if (checkVideoProgress == 99 && videoSectionList.get(position).getId() == videoId) {
                            System.out.println(checkVideoProgress + " checkVideoProgress0000...");
                            holder.downloadConstraint.setVisibility(View.VISIBLE);
                            holder.imgDownload.setVisibility(View.VISIBLE);
                            holder.txtCount.setVisibility(GONE);
                            holder.txtCount.setText("0");
                            holder.circularProgressbar.setVisibility(GONE);
                            holder.loadingProgressBar.setVisibility(GONE);
                        }

                    }
                } else if (checkVideoProgress == 100) {

                    if (videoSectionList.get(position).getId() == videoId) {
                        System.out.println(checkVideoProgress + " checkVideoProgress0000...");
                        holder.downloadConstraint.setVisibility(View.VISIBLE);
                        holder.imgDownload.setVisibility(View.VISIBLE);
                        holder.txtCount.setVisibility(GONE);
                        holder.txtCount.setText("0");
                        holder.circularProgressbar.setVisibility(GONE);
                        holder.loadingProgressBar.setVisibility(GONE);
                    }
                }

            }
            Log.d("TAG", "downloadsList:: 2 userCategory " + MainActivity.downloadApiVideoList.size());
            for (int i = 0; i < MainActivity.downloadApiVideoList.size(); i++) {
                Log.d("TAG", "downloadsList: " + MainActivity.downloadApiVideoList.get(i));
            }
            Log.d("TAG", "videolistpass: 8 :" + videoSectionList.get(position));
            // Rows with a status entry other than PAUSED go here. Rows that are paused or have no
            // entry go to the reset branch below.
            if (getDownloadingListStatus(list.get(position).getId() + "") != DownloadInfo.Status.PAUSED) {

                // When setData1 has reported progress, only the row whose id matches
                // videoIdDownload changes. Below 100 it shows the count and the circle. At 100 it
                // asks MainActivity to reload the favourites screen, deletes the database values
                // for that id, and hides every download view.
                if (per != 0) {
                    if (list.get(position).getId() == videoIdDownload) {
                        if (per == 100 ) {
                            MainActivity.reloadFavVideoScreen();
                            new DatabaseHelper(mainActivity.getApplicationContext()).deleteValues(videoIdDownload+"");
                        }
                        if (per < 100) {
                            holder.downloadConstraint.setVisibility(View.VISIBLE);
                            holder.loadingProgressBar.setVisibility(GONE);
                            holder.imgDownload.setVisibility(GONE);
                            holder.txtCount.setVisibility(View.VISIBLE);
                            holder.txtCount.setText(per + "");
                            holder.circularProgressbar.setProgress(per);
                        } else {
                            holder.downloadConstraint.setVisibility(View.GONE);
                            holder.loadingProgressBar.setVisibility(GONE);
                            holder.imgDownload.setVisibility(GONE);
                            holder.txtCount.setVisibility(GONE);
                            holder.loadingProgressBar.setVisibility(GONE);
                            holder.circularProgressbar.setVisibility(GONE);
                        }

                    }
                    // Re-applies the pause or download icon from the downloading list for every
                    // row in this branch, whether or not it matched the progress id.
                    if (getDownloadingList(list.get(position).getId() + "")) {
                        holder.imgDownload.setBackgroundResource(R.drawable.pause_circle_48px_white);
                    } else {
                        holder.imgDownload.setBackgroundResource(R.drawable.download_ico);
                    }


                } else {
                    // With no progress reported, a row that is not locked for a free user gets
                    // like and play shown, and its icon is set from the downloading list.
                    if (SharedPreferencesHelper.getSharedPreference(context).getPaidUser(context).equalsIgnoreCase("false") && list.get(position).getIs_paid() == 0) {
                        holder.likeContainer.setVisibility(View.GONE);
                        holder.likeBtn.setVisibility(View.GONE);
                        holder.SubscribeTxt.setVisibility(View.VISIBLE);
                        holder.SubscribeTxtLayout.setVisibility(View.VISIBLE);
                        holder.downloadConstraint.setVisibility(View.GONE);
                        holder.videoPlayConstraint.setVisibility(View.GONE);
                    } else {
                        holder.likeContainer.setVisibility(View.VISIBLE);
                        holder.likeBtn.setVisibility(View.VISIBLE);
                        holder.videoPlayConstraint.setVisibility(View.VISIBLE);
                        if (getDownloadingList(list.get(position).getId() + "")) {

                            holder.imgDownload.setBackgroundResource(R.drawable.pause_circle_48px_white);


                        } else {

                            holder.imgDownload.setBackgroundResource(R.drawable.download_ico);
                        }
                        // Compares each downloaded-file key with a key built from video_link, or
                        // from menu_name when the link is empty, with "MP4" lowered on both sides.
                        // For example, the link "Calm Flow.MP4" gives "/fullchunk/Calm_Flow.mp4",
                        // which matches a stored "/fullchunk/Calm_Flow.MP4". A match hides the
                        // download area, spinner, icon and counter.
                        for (int i = 0; i < videoDownloadList.size(); i++) {
                            String url01 = "";
                            if (list.get(position).getVideo_link() != null && !list.get(position).getVideo_link().isEmpty()) {
                                url01 = "/fullchunk/" + list.get(position).getVideo_link().replace("MP4", "mp4");
                                url01 = url01.replace(" ", "_");
                                if (!url01.contains(".mp4") && !url01.contains(".MP4")) {
                                    url01 = url01 + ".mp4";
                                }
                                if (videoDownloadList.get(i).replace("MP4", "mp4").equals(url01)) {
                                    Log.d("TAG", "video01: " + videoDownloadList.get(i) + "=== url01: " + url01);
                                    holder.downloadConstraint.setVisibility(View.GONE);
                                    holder.loadingProgressBar.setVisibility(GONE);
                                    holder.imgDownload.setVisibility(GONE);
                                    holder.txtCount.setVisibility(GONE);
                                }
                            } else if (list.get(position).getMenu_name() != null && !list.get(position).getMenu_name().isEmpty()) {
                                url01 = list.get(position).getMenu_name();
                                url01 = url01.replace(" ", "_");
                                if (!url01.contains(".mp4") && !url01.contains(".MP4")) {
                                    url01 = url01 + ".mp4";
                                }
                                url01 = "/fullchunk/" + url01.replace("MP4", "mp4");
                                if (videoDownloadList.get(i).replace("MP4", "mp4").equals(url01)) {
                                    Log.d("TAG", "video01: " + videoDownloadList.get(i) + "=== url01: " + url01);
                                    holder.downloadConstraint.setVisibility(View.GONE);
                                    holder.loadingProgressBar.setVisibility(GONE);
                                    holder.imgDownload.setVisibility(GONE);
                                    holder.txtCount.setVisibility(GONE);
                                }
                            }


                        }
                    }
                }
            } else {
                // Paused or untracked rows reset their controls from status first. For rows not
                // locked for a free user, like is hidden when the stored user type is 2 and shown
                // for other types; when there are no stored user details, like keeps whatever
                // visibility it already had.
                setInitialvlues(holder, videoSectionList, position);
                if (SharedPreferencesHelper.getSharedPreference(context).getPaidUser(context).equalsIgnoreCase("false") && list.get(position).getIs_paid() == 0) {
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
                }
                if (getDownloadingList(list.get(position).getId() + "")) {

                    holder.imgDownload.setBackgroundResource(R.drawable.pause_circle_48px_white);

                } else {

                    holder.imgDownload.setBackgroundResource(R.drawable.download_ico);
                }


            }
            // This last pass runs after every branch above, so it decides the final lock overlay
            // and duration. For rows that are not locked, the download area's visibility is set
            // here only from isDownloadView, replacing whatever the branches above set.
            if (SharedPreferencesHelper.getSharedPreference(context).getPaidUser(context).equalsIgnoreCase("false") && list.get(position).getIs_paid() == 0) {
                holder.likeContainer.setVisibility(View.GONE);
                holder.likeBtn.setVisibility(View.GONE);
                holder.SubscribeTxt.setVisibility(View.VISIBLE);
                holder.SubscribeTxtLayout.setVisibility(View.VISIBLE);
                holder.downloadConstraint.setVisibility(View.GONE);
                holder.videoPlayConstraint.setVisibility(View.GONE);
            } else {
                if (list.get(position).getVideo_duration() != null && !list.get(position).getVideo_duration().isEmpty() && !list.get(position).getVideo_duration().equals("00:00:00")) {
                    holder.video_duration.setVisibility(View.VISIBLE);
                    holder.video_duration.setText(list.get(position).getVideo_duration());
                    holder.durationTextConstraint.setVisibility(View.VISIBLE);
                } else {
                    holder.video_duration.setVisibility(View.GONE);
                    holder.durationTextConstraint.setVisibility(View.GONE);
                }
                if (!isDownloadView.equals("true")) {
                    holder.downloadConstraint.setVisibility(View.VISIBLE);

                } else {
                    holder.downloadConstraint.setVisibility(View.GONE);
                }
            }

            // The title text is set even though the name view was hidden at the start of this
            // bind.
            holder.itemNameTv.setText(videoSectionList.get(position).getTitle());

            // Download taps only act when the row has a non-empty original-video URL. If the video
            // is not yet downloading, the spinner and counter appear and
            // MainActivity.downloadStart receives this row's progress views, so progress is drawn
            // into this holder. If it is already downloading, a BottomSheetDownload is shown for
            // the row instead.
            holder.downloadConstraint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Records which screen started the download.
                    Constants.CURRENT_DOWNLOAD_SCREEN = "FavVideoScreen";
                    boolean isDownloading = getDownloadingList(list.get(position).getId() + "");
                    if (videoSectionList.get(position).getOriginalVideo() != null && !videoSectionList.get(position).getOriginalVideo().isEmpty()) {
                        if (!isDownloading) {
                            isDownloading = true;
                            holder.downloadConstraint.setVisibility(View.VISIBLE);
                            holder.imgDownload.setVisibility(View.GONE);
                            holder.loadingProgressBar.setVisibility(View.VISIBLE);
                            holder.txtCount.setVisibility(View.VISIBLE);
                            System.out.println(list.get(position).getId() + " checkListVideoId01...");
                            MainActivity.downloadStart(videoSectionList.get(position).getOriginalVideo(), holder.circularProgressbar, holder.loadingProgressBar, holder.txtCount, holder.imgDownload, holder.downloadConstraint, (videoSectionList.get(position).getId()), position, videoSectionList.get(position).getTitle());

                        } else {
                            BottomSheetDownload bottomSheet = new BottomSheetDownload(videoSectionList.get(position).getTitle(), list.get(position).getId() + "", position, isDownloading, null, null, holder, null, null, null, list,null);
                            bottomSheet.show(mainActivity.getSupportFragmentManager(), "ModalBottomSheet");
                        }

                    }
                    if (!isDownloading && videoSectionList.get(position).getOriginalVideo() != null && !videoSectionList.get(position).getOriginalVideo().isEmpty()) {
                        holder.downloadConstraint.setVisibility(View.VISIBLE);
                        holder.loadingProgressBar.setVisibility(View.VISIBLE);
                        holder.imgDownload.setVisibility(View.GONE);
                        holder.txtCount.setVisibility(View.VISIBLE);
                        holder.txtCount.setText("0");
                        holder.circularProgressbar.setProgress(0);
                    }

                }
            });

            // The thumbnail view is made visible here, but loadImage2 hides it again until a load
            // succeeds.
            holder.videoImg.setVisibility(View.VISIBLE);
            loadImage2(videoSectionList.get(position).getImage_path(), holder.videoImg, holder.progressBar);

            // A tap plays the local file when the row's key is among the downloaded files;
            // otherwise it hands the row to onVideoSectionClicked. This key is built from the
            // title with spaces replaced by underscores, like the bind-time key.
            holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String url = "";
                    if (videoSectionList.get(position).getVideo_link() != null && !videoSectionList.get(position).getVideo_link().isEmpty()) {
                        url = videoSectionList.get(position).getVideo_link().replace("MP4", "mp4");
                    }

                    if (videoSectionList.get(position).getTitle() != null && !videoSectionList.get(position).getTitle().isEmpty()) {
                        String url01 = videoSectionList.get(position).getTitle().replace(" ", "_");
                        if (!url01.contains(".mp4") && !url01.contains(".MP4")) {
                            url01 = url01 + ".mp4";
                        }
                        url = "/fullchunk/" + url01;
                    }
                    // Shadows the field, so a tap does not change the value the bind stored.
                    String isDownloadView = String.valueOf(videoDownloadList.contains(url));
                    Log.d("TAG", "onClick: 1 : " + isDownloadView);
                    if (isDownloadView.equals("true")) {
                        for (int i = 0; i < offlineVideoList.size(); i++) {
                            // Takes the file name after the last '/' of each absolute path. For
                            // example, ".../BreathSource_Videos/Box_Breathing.mp4" gives
                            // "Box_Breathing.mp4".
                            String offline = offlineVideoList.get(i).substring(offlineVideoList.get(i).lastIndexOf('/') + 1, offlineVideoList.get(i).length());
                            String url01 = "";
                            if (videoSectionList.get(position).getVideo_link() != null && !videoSectionList.get(position).getVideo_link().isEmpty()) {
                                url01 = videoSectionList.get(position).getVideo_link();

                            }

                            if (videoSectionList.get(position).getTitle() != null && !videoSectionList.get(position).getTitle().isEmpty()) {
                                url01 = videoSectionList.get(position).getTitle().replace(" ", "_");
                                if (!url01.contains(".mp4") && !url01.contains(".MP4")) {
                                    url01 = url01 + ".mp4";
                                    url01 = url01.replace(" ", "_");

                                }
                                url01 = "/fullchunk/" + url01;
                                url01 = url01.replace("MP4", "mp4");

                            }

                            String online = url01.substring(url01.lastIndexOf('/') + 1, url01.length());//lastIndexOf is used to get file name from URL
                            online = online.replace("MP4", "mp4");
                            Log.d("TAG", "onClick: 2 :" + online);
                            // Compares file names case-folded only on "MP4"; the first match calls
                            // itemOfflinevideo with that file's absolute path.
                            if (offline.replace("MP4", "mp4").equals(online)) {
                                Log.d("TAG", "onClick: 3 : ");
                                listener.itemOfflinevideo(offlineVideoList.get(i));
                                break;
                            }

                        }
                    } else {
                        // Rows with no matching local file go to onVideoSectionClicked with their
                        // position and the whole list.
                        listener.onVideoSectionClicked(position, videoSectionList);

                    }

                }
            });
            // liked and unLiked do the same work. Depending on the topic string, which is compared
            // exactly including its double space, they copy the row's category id or series id
            // into Constants and blank the other one. Then they call likeBtnClicked with "false"
            // and ask the listener to remove the row. A null or zero id leaves the previous
            // Constants values in place.
            holder.likeBtn.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {
                    if (Constants.USER_PROFILE_VIDEO_CLASS_TOPICS.equals("Breath  Fixes + Techniques")) {
                        if (list.get(position).getCategory_id() != null && list.get(position).getCategory_id() != 0) {
                            Constants.CATEGORY_ID = String.valueOf(list.get(position).getCategory_id());
                            Constants.SERIES_ID = "";
                        }
                    } else {
                        if (list.get(position).getSeries_id() != null && list.get(position).getSeries_id() != 0) {
                            Constants.SERIES_ID = String.valueOf(list.get(position).getSeries_id());
                            Constants.CATEGORY_ID = "";
                        }

                    }
                    // SERIES_ID is passed even in the category branch, where it has just been set
                    // to "".
                    lkListener.likeBtnClicked(list.get(position).getId(), "false", Constants.SERIES_ID);
                    listener.removeDataFromList(list, position);
                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    if (Constants.USER_PROFILE_VIDEO_CLASS_TOPICS.equals("Breath  Fixes + Techniques")) {
                        if (list.get(position).getCategory_id() != null && list.get(position).getCategory_id() != 0) {
                            Constants.CATEGORY_ID = String.valueOf(list.get(position).getCategory_id());
                            Constants.SERIES_ID = "";
                        }
                    } else {
                        if (list.get(position).getSeries_id() != null && list.get(position).getSeries_id() != 0) {
                            Constants.SERIES_ID = String.valueOf(list.get(position).getSeries_id());
                            Constants.CATEGORY_ID = "";
                        }

                    }
                    lkListener.likeBtnClicked(list.get(position).getId(), "false", Constants.SERIES_ID);
                    listener.removeDataFromList(list, position);

                }
            });

            // Each row's name is 14sp and centred. setLayoutParams casts the row's context to
            // MainActivity, so any other host activity throws ClassCastException.
            holder.itemNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.itemNameTv.setGravity(Gravity.CENTER);
            Utils.setLayoutParams(holder.constraintLayout, (MainActivity) holder.constraintLayout.getContext(), 0.5f, 0.44f, 0.01f, 0.025f, 0.010f, 0.01f);

        }

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder rescans the download folder and appends to the key and path lists that
        // bind and tap matching read.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_layout, parent, false);
        getDownloadVideoList();
        return new ViewHolder(view);
    }

    /**
     * Stores the reported progress and video id, then rebinds only positionDownload. The rebind
     * goes through runOnUiThread, so progress can be reported from other threads. positionDownload
     * must be a valid adapter position when the rebind runs.
     */
    public void setData1(int per, int videoIdDownload, String videoName, int positionDownload) {
        this.per = per;
        this.videoIdDownload = videoIdDownload;
        this.positionDownload = positionDownload;
        this.videoName = videoName;

        Log.d("TAG", "videolistpass: 7 :" + positionDownload);
        Log.d("TAG", "videolistpass: 6 :" + per);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyItemChanged(positionDownload);
            }
        });

    }

    /**
     * In this adapter, onVideoSectionClicked gets rows without a local file, itemOfflinevideo gets
     * the absolute path of a matched downloaded file, and removeDataFromList gets the list and
     * position of a row whose like was toggled.
     */
    public interface ClickListener {
        void onItemClickDetail(List<FavouriteVideoResponse.Datum> item, int position, Boolean isSubscription);

        void onVideoSectionClicked(int position, List<FavouriteVideoDetailResponse.Detail> list);

        void onItemClicked(int position, ArrayList<FavouriteVideoDetailResponse.Detail> list);

        void onOnlineVideoClicked(String path);
        void itemOfflinevideo(String s);
        void removeDataFromList(List<FavouriteVideoDetailResponse.Detail> list, int position);

    }

    /**
     * The like handlers call likeBtnClicked with the row's video id, "false", and the current
     * Constants series id.
     */
    public interface LikeListener {
        void likeBtnClicked(int catId, String destroy, String seriesId);

        void UnLikeBtnClicked(int catId, String store, String seriesId);
    }

    /**
     * Field initializers run after super(itemView), so itemView is already set when they call
     * findViewById. loadingProgressBar, progressBar and progress_bar all look up R.id.progressBar
     * and so refer to the same view: hiding any of them hides the spinner for all of them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView itemNameTv = itemView.findViewById(R.id.item_name);
        ConstraintLayout itemContainer = itemView.findViewById(R.id.item_background);
        ShapeableImageView videoImg = (ShapeableImageView) itemView.findViewById(R.id.videoImg);
        ConstraintLayout constraintLayout = (ConstraintLayout) itemView.findViewById(R.id.root_layout);
        ConstraintLayout SubscribeTxtLayout = itemView.findViewById(R.id.SubscribeTxtConstraint);
        ImageView SubscribeTxt = itemView.findViewById(R.id.SubscribeTxt);
        CardView itemCardView = itemView.findViewById(R.id.item_card_view);
        ConstraintLayout instructorLayout = itemView.findViewById(R.id.instructor_layout);
        TextView instructorName = itemView.findViewById(R.id.instructor_name);
        ShapeableImageView instructorImage = itemView.findViewById(R.id.instructor_img);
        CardView likeContainer = itemView.findViewById(R.id.likeContainer);
        ImageView likeView = itemView.findViewById(R.id.likeLayout);
        ConstraintLayout videoPlayConstraint = itemView.findViewById(R.id.videoPlayConstraint);
        ProgressBar progress_bar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        public ConstraintLayout downloadConstraint = (ConstraintLayout) itemView.findViewById(R.id.downloadConstraint);
        public TextView txtCount;
        public ProgressBar circularProgressbar;
        public ProgressBar loadingProgressBar;
        ProgressBar progressBar;
        public ImageView imgDownload;
        LikeButton likeBtn;
        ConstraintLayout durationTextConstraint;
        TextView video_duration;

        public ViewHolder(View itemView) {
            super(itemView);
            videoPlayConstraint = (ConstraintLayout) itemView.findViewById(R.id.videoPlayConstraint);
            txtCount = (TextView) itemView.findViewById(R.id.txtCount);
            circularProgressbar = (ProgressBar) itemView.findViewById(R.id.circularProgressbar);
            loadingProgressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            videoImg = (ShapeableImageView) itemView.findViewById(R.id.videoImg);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            imgDownload= (ImageView) itemView.findViewById(R.id.imgDownload);
            likeBtn = (LikeButton) itemView.findViewById(R.id.likeBtn);
            durationTextConstraint = itemView.findViewById(R.id.durationTextConstraint);
            video_duration = itemView.findViewById(R.id.video_duration);
        }
    }
}
