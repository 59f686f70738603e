/*
 * Backs a RecyclerView in one of two modes chosen at construction: a grid of video categories or
 * series, or a grid of the videos in one section with download, favourite and subscription-lock
 * controls. Each onCreateViewHolder call rescans the downloaded-video folder into two shared
 * lists. onBindViewHolder uses those lists to decide whether a row offers a download and whether a
 * tap plays a local file or asks the listener to stream. Download state comes from static lists on
 * MainActivity, from MySingleton's progress models and from the last values passed to setData1,
 * which rebinds one row on the UI thread. User actions leave through IListener, and category taps
 * first write the chosen ids into Constants fields.
 */
package com.evvavo.breathspace.view.RecyclerViewAdapter;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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
import com.evvavo.breathspace.model.UserProfileVideoCategoryListModel;
import com.evvavo.breathspace.model.UserprofileVideoSectionListModel;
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

public class UserProfileVideoCategoryClassAdapter extends RecyclerView.Adapter<UserProfileVideoCategoryClassAdapter.ViewHolder> {
    /**
     * Filled by getDownloadVideoList with "/fullchunk/" plus each downloaded file name, so it can
     * be compared with keys that binding builds from video titles; one instance is shared by every
     * row.
     */
    List<String> videoDownloadList=new ArrayList<>();
    /**
     * Absolute paths of the same downloaded files, appended in the same scan; the row click
     * handler passes one of these to itemOfflinevideo when its file name matches.
     */
    List<String> offlineVideoList=new ArrayList<>();
    /**
     * Last download percentage given to setData1; while it is 0, onBindViewHolder skips the
     * setData1 progress branch entirely.
     */
    int per=0;
    String videoName;
    /**
     * Id and adapter position of the download last reported through setData1; binding compares
     * rows against videoIdDownload only.
     */
    int videoIdDownload, positionDownload;
    /**
     * Category rows, set only by the first constructor and read only when videoSection is false.
     */
    ArrayList<UserProfileVideoCategoryListModel.Data> list;
    /**
     * Video rows, set by the other two constructors and read only when videoSection is true.
     */
    List<UserprofileVideoSectionListModel.Data> videoSectionList;
    IListener listener;
    /**
     * Boxed flag that is unboxed in getItemCount and onBindViewHolder to choose between list and
     * videoSectionList.
     */
    Boolean videoSection;
    Context context;
    Activity activity;
    /**
     * Subscription state; the value "inactive" together with an item whose isPaid is not 1 puts
     * that row behind the subscribe overlay.
     */
    String subStatus;
    String API_URL;
    /**
     * Text form ("true"/"false") of whether the current row's exact key is among the downloaded
     * keys; recomputed on every bind.
     */
    String isDownloadView;
    MainActivity mainActivity;
    /**
     * Category-mode constructor; videoSectionList and subStatus stay null, so it has to be paired
     * with videoSection false or getItemCount and binding cannot work.
     */
    public UserProfileVideoCategoryClassAdapter(ArrayList<UserProfileVideoCategoryListModel.Data> list, Boolean videoSection, IListener listener, Context context, Activity activity, MainActivity mainActivity) {
        this.list = list;
        this.videoSection=videoSection;
        this.listener = listener;
        this.context = context;
        this.activity = activity;
        this.mainActivity= mainActivity;
    }
    /**
     * Video-section constructor without a MainActivity; mainActivity stays null, while the
     * download bottom sheet and the per == 100 cleanup both call through it, so those paths need
     * the eight-argument constructor.
     */
    public UserProfileVideoCategoryClassAdapter(List<UserprofileVideoSectionListModel.Data> list, Boolean videoSection, IListener listener,String subStatus, Context context, Activity activity) {
        this.videoSectionList = list;
        this.videoSection=videoSection;
        this.listener = listener;
        this.subStatus=subStatus;
        this.context = context;
        this.activity = activity;
    }
    /**
     * Full video-section constructor that also supplies the MainActivity used for the bottom sheet
     * and the database cleanup.
     */
    public UserProfileVideoCategoryClassAdapter(List<UserprofileVideoSectionListModel.Data> list, Boolean videoSection, IListener listener, String subStatus, Context context, Activity activity, String API_URL, MainActivity mainActivity) {
        this.videoSectionList = list;
        this.videoSection=videoSection;
        this.listener = listener;
        this.subStatus=subStatus;
        this.context = context;
        this.activity = activity;
        this.API_URL = API_URL;
        this.mainActivity =mainActivity;
    }

    /**
     * Rebuilds the two downloaded-file lists by scanning one fixed folder under the app's storage.
     * For each file inside it records the key "/fullchunk/" + file name and the absolute path; for
     * example a file Morning_Calm.mp4 gives the key "/fullchunk/Morning_Calm.mp4".
     */
    private void getDownloadVideoList(){
        // rebuilt for every view holder, so start from empty lists
        videoDownloadList.clear();
        offlineVideoList.clear();
        File filepath;
        ContextWrapper contextWrapper = new ContextWrapper(context);
        // getDataDir exists only from API 24, so older devices look in the cache directory
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            filepath = new File(contextWrapper.getDataDir().getAbsolutePath());
        } else {
            filepath = new File(contextWrapper.getCacheDir().getAbsolutePath());
        }
        if (filepath.exists()) {
            for (File folder : filepath.listFiles()) {
                // Only the child folder with exactly this name is read; every other entry in the
                // directory is ignored.
                if (folder.getName().equals("BreathSource_Videos")) {
                    for (File video : folder.listFiles()) {
                        videoDownloadList.add("/fullchunk/"+video.getName());
                        offlineVideoList.add(video.getAbsolutePath());
                        Log.d("TAG", "getDownloadVideoList: UserProfileCategoryAdapter "+ video.getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * Scans MainActivity's shared DownloadInfo list for an entry whose id string equals videoId
     * and returns its status. An id with no entry is reported as PAUSED, so a caller cannot tell a
     * paused download from one that was never queued.
     */
    public static DownloadInfo.Status getDownloadingListStatus(String videoId) {
        List<DownloadInfo> ObjectDownloadList = MainActivity.getDownloadingStatusList();
        for (int i = 0; i < ObjectDownloadList.size(); i++) {
            if (ObjectDownloadList.get(i).getId().equals(videoId)) {
                return ObjectDownloadList.get(i).getStatus();
            }
        }
        return DownloadInfo.Status.PAUSED;
    }

    /**
     * Puts a row's download controls into a resting state taken from the shared status. PAUSED,
     * which includes untracked ids, shows the pause icon; FINISHED hides the whole download area;
     * any other status shows the download icon. Counter and progress indicators are then hidden
     * and zeroed in every case. Being static, it can be called by code that only holds a
     * ViewHolder.
     */
    public static void setInitialValues(ViewHolder viewHolder, List<UserprofileVideoSectionListModel.Data> videoSectionList,int position){
        viewHolder.downloadConstraint.setVisibility(View.VISIBLE);
        viewHolder.imgDownload.setVisibility(View.VISIBLE);
        // Each getDownloadingListStatus call rescans the shared list, so a non-PAUSED row scans it
        // twice here.
        if(getDownloadingListStatus(""+videoSectionList.get(position).getId())==DownloadInfo.Status.PAUSED){
            viewHolder.imgDownload.setBackgroundResource(R.drawable.pause_circle_48px_white);
        }
        else if(getDownloadingListStatus(""+videoSectionList.get(position).getId())==DownloadInfo.Status.FINISHED){
            viewHolder.imgDownload.setVisibility(View.GONE);
            viewHolder.downloadConstraint.setVisibility(View.GONE);
        }
        else {
            viewHolder.imgDownload.setBackgroundResource(R.drawable.download_ico);
        }
        // Runs after the status branch, so even a FINISHED row ends with its counter and progress
        // reset.
        viewHolder.txtCount.setVisibility(View.GONE);
        viewHolder.txtCount.setText("0");
        viewHolder.circularProgressbar.setProgress(0);
        viewHolder.circularProgressbar.setVisibility(View.GONE);
        // loadingProgressBar and progressBar are looked up by the same id, so these two lines hide
        // the same view.
        viewHolder.loadingProgressBar.setVisibility(View.GONE);
        viewHolder.progressBar.setVisibility(View.GONE);
    }

    /**
     * Shows the paused look: the download area and pause icon become visible and the counter and
     * progress indicators are hidden. Unlike setValuesAfterStop it leaves the progress values
     * untouched, so a resumed download can continue from the old value.
     */
    public static void setValuesAfterPause(ViewHolder viewHolder){
        System.out.println(" testData002...");
        viewHolder.downloadConstraint.setVisibility(View.VISIBLE);
        viewHolder.txtCount.setVisibility(View.GONE);
        viewHolder.circularProgressbar.setVisibility(View.GONE);
        viewHolder.loadingProgressBar.setVisibility(View.GONE);
        viewHolder.imgDownload.setVisibility(View.VISIBLE);
        viewHolder.imgDownload.setBackgroundResource(R.drawable.pause_circle_48px_white);// pause btn
    }

    /**
     * Returns a row to the not-started look: the download icon is shown, the indicators are hidden
     * and both progress bars are set back to 0.
     */
    public static void setValuesAfterStop(ViewHolder viewHolder,int position){
        viewHolder.txtCount.setVisibility(View.GONE);
        viewHolder.circularProgressbar.setVisibility(View.GONE);
        viewHolder.progressBar.setVisibility(View.GONE);
        viewHolder.imgDownload.setVisibility(View.VISIBLE);
        viewHolder.downloadConstraint.setVisibility(View.VISIBLE);
        viewHolder.progressBar.setProgress(0);
        viewHolder.imgDownload.setBackgroundResource(R.drawable.download_ico);// download icon
        viewHolder.circularProgressbar.setProgress(0);
    }

    /**
     * True when videoId equals one of the id strings in MainActivity's shared downloading list;
     * callers build the string with "" + id so the numeric id compares as text.
     */
    public boolean getDownloadingList(String videoId) {
        List<String> ObjectDownloadList = MainActivity.getDownloadingList();
        for (int i = 0; i < ObjectDownloadList.size(); i++) {
            if (ObjectDownloadList.get(i).equals(videoId)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Compares the key with each downloaded key after every "MP4" in the stored key becomes "mp4".
     * The key itself is not changed, so callers must normalise it the same way first; stored
     * "/fullchunk/Yoga.MP4" then matches key "/fullchunk/Yoga.mp4".
     */
    private boolean isStoredIgnoringMp4Case(String key) {
        for (String stored : videoDownloadList) {
            if (stored.replace("MP4","mp4").equals(key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // Counts whichever list the mode reads; the other list may be null.
        if(videoSection){
            return videoSectionList.size();
        }else{
            return list.size();
        }
    }

    /**
     * Loads a category image from the fixed base URL plus urlAfter, center-cropped and without
     * animation, and sets the result as the view's background rather than an image source. Both
     * listener callbacks return false, so Glide continues with its default handling and the
     * CustomTarget receives the drawable on success. progressBar is never read.
     */
    public void loadImage(String urlAfter, View view, ProgressBar progressBar) {
        String imageUrl = "https://cdn.example"+urlAfter;
        RequestBuilder<Drawable> requestBuilder = Glide.with(view.getContext())
                .load(imageUrl)
                .dontAnimate();
        RequestBuilder<Drawable> builder = requestBuilder.centerCrop();
        builder.listener(new RequestListener<Drawable>() {
             @Override
             public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                  return false;
             }

             @Override
             public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                  return false;
             }
         }).into(new CustomTarget<Drawable>() {
             @Override
             public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                  view.setBackground(resource);
             }

             @Override
             public void onLoadCleared(@Nullable Drawable placeholder) {

             }
         });
    }

    /**
     * Loads a video thumbnail from the fixed base URL plus urlAfter, center-cropped at a 420×480
     * override, into the view's background. The request listener hides the view on both failure
     * and success. Because it returns false, on success the target's onResourceReady still runs
     * afterwards and makes the view visible again. On failure the target's empty onLoadFailed
     * runs, so the view stays hidden.
     */
    public void loadImage2(String urlAfter, View view, ProgressBar progressBar) {
        // Hidden before the request starts, and hidden again in both listener callbacks.
        progressBar.setVisibility(View.GONE);
        String imageUrl = "https://cdn.example"+urlAfter;
        RequestBuilder<Drawable> requestBuilder = Glide.with(view.getContext())
                .load(imageUrl)
                .dontAnimate();
        RequestBuilder<Drawable> builder = requestBuilder.centerCrop();
        builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                view.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // This runs before the target callback below, which shows the view again with the
                // new background.
                view.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                return false;
            }
        })
                .apply(new RequestOptions().override(420, 480))
                .into(new CustomViewTarget<View, Drawable>(view) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setVisibility(View.VISIBLE);
                        view.setBackground(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * In video mode it derives the row's download key, applies the subscription lock, overlays
     * progress from MySingleton, then chooses one of three layouts from the shared status and per.
     * After that it wires the download, like and row listeners, loads the thumbnail, fixes the
     * icon and sizes the cell. Category mode only shows the name and image and wires a tap that
     * records ids in Constants. Handlers capture position, so they refer to the position at bind
     * time.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
                System.out.println(videoSection + " checkSection01...");
        if(videoSection){
            holder.itemNameTv.setVisibility(View.GONE);

            // A non-empty title overrides the video path when building the key. Title "Deep Rest"
            // becomes "Deep_Rest", then "Deep_Rest.mp4", then "/fullchunk/Deep_Rest.mp4". Without
            // a title the raw video path is used as the key unchanged.
            String videoUrl="";
            if (videoSectionList.get(position).getVideoPath() !=null && !videoSectionList.get(position).getVideoPath().isEmpty()){
                videoUrl = videoSectionList.get(position).getVideoPath();
            }
            if (videoSectionList.get(position).getTitle()==null || videoSectionList.get(position).getTitle().isEmpty()){

            }else {
                videoUrl = videoSectionList.get(position).getTitle().replace(" ","_");
                // An existing extension in either case is kept as written, so "Calm.MP4" stays
                // upper case and the exact contains check below will not match a stored
                // "Calm.mp4".
                if(!videoUrl.contains(".mp4") && !videoUrl.contains(".MP4")){
                    videoUrl =  videoUrl + ".mp4";
                }
                videoUrl = "/fullchunk/"+videoUrl;
            }

            isDownloadView = String.valueOf(videoDownloadList.contains(videoUrl));
            // A row is locked when the subscription status is "inactive" and the item's isPaid
            // value is anything other than 1; the later branches repeat the same test.
            if (subStatus.equals("inactive") && videoSectionList.get(position).getIsPaid()!=1){
                holder.SubscribeTxtLayout.setVisibility(View.VISIBLE);
                holder.SubscribeTxt.setVisibility(View.VISIBLE);
                holder.downloadConstraint.setVisibility(View.GONE);
                holder.videoPlayConstraint.setVisibility(View.GONE);
            }
            else {
                holder.SubscribeTxtLayout.setVisibility(View.GONE);
                holder.SubscribeTxt.setVisibility(View.GONE);
                holder.videoPlayConstraint.setVisibility(View.VISIBLE);
            }
            /** download progress of each video */
            ArrayList<MySingleton.MyDownloadModel> myDownloadModelArrayList = MySingleton.getInstance().getMyModelArrayList();
            // Applies every MySingleton progress model whose video id equals this row's id. Values
            // 1 to 98 show the counter and ring with that number. 99 and 100 hide them and show
            // the download icon again. The loop does not stop, so a later model for the same id
            // overrides an earlier one.
            for (int j = 0; j< myDownloadModelArrayList.size(); j++){
                int videoId = myDownloadModelArrayList.get(j).getVideoId();
                int videoPosition = myDownloadModelArrayList.get(j).getVideoPosition();
                int count = myDownloadModelArrayList.get(j).getVideoProgress();
                Log.d("TAG", "count: "+count);
                // For example, a model with count 45 for this row sets the counter text to "45"
                // and the ring to 45.
                if (count>0 && count<=99){
                    if (videoSectionList.get(position).getId()==videoId){
                        holder.downloadConstraint.setVisibility(View.VISIBLE);
                        holder.loadingProgressBar.setVisibility(View.GONE);
                        holder.imgDownload.setVisibility(View.GONE);
                        holder.txtCount.setVisibility(View.VISIBLE);
                        holder.txtCount.setText(count+"");
                        holder.circularProgressbar.setProgress(count);
                        // At exactly 99 the counter and ring just set are immediately hidden
                        // again.
                        if(count==99){
                            if(videoSectionList.get(position).getId()==videoId){
                                System.out.println(count+" checkVideoProgress0000...");
                                holder.downloadConstraint.setVisibility(View.VISIBLE);
                                holder.imgDownload.setVisibility(View.VISIBLE);
                                holder.txtCount.setVisibility(View.GONE);
                                holder.txtCount.setText("0");
                                holder.circularProgressbar.setVisibility(View.GONE);
                                holder.loadingProgressBar.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                else if (count==100) {
                    if (videoSectionList.get(position).getId()==videoId){
                        System.out.println(count+" checkVideoProgress0000...");
                        holder.downloadConstraint.setVisibility(View.VISIBLE);
                        holder.imgDownload.setVisibility(View.VISIBLE);
                        holder.txtCount.setVisibility(View.GONE);
                        holder.txtCount.setText("0");
                        holder.circularProgressbar.setVisibility(View.GONE);
                        holder.loadingProgressBar.setVisibility(View.GONE);
                    }
                }
            }
            Log.d("TAG", "downloadsList:: 2 userCategory "+MainActivity.downloadApiVideoList.size());
            Log.d("TAG", "videolistpass: 8 :" + videoSectionList.get(position));
            // Three cases: a status other than PAUSED with per non-zero shows the setData1
            // progress; a status other than PAUSED with per zero shows the normal layout; PAUSED
            // goes to the last branch. Untracked ids also report PAUSED, so rows with no download
            // take that last branch.
            if(getDownloadingListStatus(""+videoSectionList.get(position).getId())!=DownloadInfo.Status.PAUSED) {
                if(per!=0){
                    // Only the row whose id matches the last reported download changes here; other
                    // rows in this branch keep the state set by the earlier steps.
                    if((videoSectionList.get(position).getId() == videoIdDownload)){
                        // At 100 the profile video screen is reloaded and the download's database
                        // row is deleted by id, then the else below hides this row's download
                        // controls; this needs a non-null mainActivity.
                        if(per==100){
                            MainActivity.reloadUserProfileVideosScreen();
                            new DatabaseHelper(mainActivity.getApplicationContext()).deleteValues(""+videoIdDownload);
                        }
                        if(per<100 ){
                            holder.downloadConstraint.setVisibility(View.VISIBLE);
                            holder.loadingProgressBar.setVisibility(View.GONE);
                            holder.imgDownload.setVisibility(View.GONE);
                            holder.txtCount.setVisibility(View.VISIBLE);
                            holder.txtCount.setText(per+"");
                            holder.circularProgressbar.setProgress(per);
                        }
                        else {
                            holder.downloadConstraint.setVisibility(View.GONE);
                            holder.loadingProgressBar.setVisibility(View.GONE);
                            holder.imgDownload.setVisibility(View.GONE);
                            holder.txtCount.setVisibility(View.GONE);
                        }
                    }
                }
                else{
                    // Same lock test as above, here also hiding the like controls and play
                    // overlay.
                    if(subStatus.equals("inactive") && videoSectionList.get(position).getIsPaid()!=1){
                        holder.likeContainer.setVisibility(View.GONE);
                        holder.likeBtn.setVisibility(View.GONE);
                        holder.videoPlayConstraint.setVisibility(View.GONE);
                        holder.SubscribeTxt.setVisibility(View.VISIBLE);
                        holder.SubscribeTxtLayout.setVisibility(View.VISIBLE);
                        holder.downloadConstraint.setVisibility(View.GONE);
                    }
                    else{
                        // The download button is hidden when the row's exact key is among the
                        // downloaded keys.
                        if(isDownloadView.equals("true")) {
                            holder.downloadConstraint.setVisibility(View.GONE);
                        } else {
                            holder.downloadConstraint.setVisibility(View.VISIBLE);
                        }
                        if (videoSectionList.get(position).getIs_fav()==1) {
                            holder.likeBtn.setLiked(true);
                        } else {
                            holder.likeBtn.setLiked(false);
                        }
                        System.out.println(" checkProgress01...");
                        // Shows the pause icon while the id is in the shared downloading list,
                        // otherwise the download icon; the check after the listeners repeats this
                        // for every branch.
                        if(getDownloadingList(""+videoSectionList.get(position).getId())){
                            System.out.println(" checkProgress02...");
                            holder.imgDownload.setBackgroundResource(R.drawable.pause_circle_48px_white);
                        }
                        else{
                            System.out.println(" checkProgress03...");
                            holder.imgDownload.setBackgroundResource(R.drawable.download_ico);
                        }
                        // Duration is shown only when it is non-empty and not "00:00"; otherwise
                        // its text and container are hidden.
                        if (videoSectionList.get(position).getVideo_duration() != null && !videoSectionList.get(position).getVideo_duration().isEmpty() && !videoSectionList.get(position).getVideo_duration().equals("00:00")){
                            holder.video_duration.setVisibility(View.VISIBLE);
                            holder.durationTextConstraint.setVisibility(View.VISIBLE);
                            holder.video_duration.setText(videoSectionList.get(position).getVideo_duration());
                        }else {
                            holder.video_duration.setVisibility(View.GONE);
                            holder.durationTextConstraint.setVisibility(View.GONE);
                        }
                        holder.likeContainer.setVisibility(View.VISIBLE);
                        holder.likeBtn.setVisibility(View.VISIBLE);
                        holder.videoPlayConstraint.setVisibility(View.VISIBLE);
                        // Second pass over the downloaded keys that normalises "MP4" to "mp4" on
                        // both sides. The key is rebuilt from the title, or from the video path
                        // when there is no title, and a match hides the download controls. A
                        // stored "/fullchunk/Deep_Rest.MP4" matches title "Deep Rest" here even
                        // though the exact check above missed it. The local videoName shadows the
                        // field.
                        for (int i = 0; i<videoDownloadList.size(); i++){
                            String videoName = videoSectionList.get(position).getTitle();
                            if (videoName!= null && !videoName.isEmpty()){
                                videoName = videoSectionList.get(position).getTitle().replace(" ", "_");
                                if(!videoName.contains(".mp4")&&!videoName.contains(".MP4")){
                                    videoName = videoName +".mp4";
                                }
                                videoName = "/fullchunk/"+videoName.replace("MP4","mp4");
                                if (videoDownloadList.get(i).replace("MP4","mp4").equals(videoName)){
                                    Log.d("TAG", "video01: "+videoDownloadList.get(i) +"=== url01: "+videoName);
                                    holder.downloadConstraint.setVisibility(View.GONE);
                                    holder.loadingProgressBar.setVisibility(View.GONE);
                                    holder.imgDownload.setVisibility(View.GONE);
                                    holder.txtCount.setVisibility(View.GONE);
                                }
                            }else if(videoSectionList.get(position).getVideoPath() !=null && !videoSectionList.get(position).getVideoPath().isEmpty()){
                                videoName = videoSectionList.get(position).getVideoPath().replace("MP4","mp4");
                                if (videoDownloadList.get(i).replace("MP4","mp4").equals(videoName)){
                                    Log.d("TAG", "video01: "+videoDownloadList.get(i) +"=== url01: "+videoName);
                                    holder.downloadConstraint.setVisibility(View.GONE);
                                    holder.loadingProgressBar.setVisibility(View.GONE);
                                    holder.imgDownload.setVisibility(View.GONE);
                                    holder.txtCount.setVisibility(View.GONE);
                                }
                            }
                        }

                    }
                }
            }else {
                // Paused or untracked rows: the same lock test as above, otherwise the
                // setInitialValues state plus duration, like and play controls.
                if (subStatus.equals("inactive") && videoSectionList.get(position).getIsPaid()!=1){
                    holder.likeContainer.setVisibility(View.GONE);
                    holder.likeBtn.setVisibility(View.GONE);
                    holder.videoPlayConstraint.setVisibility(View.GONE);
                    holder.SubscribeTxt.setVisibility(View.VISIBLE);
                    holder.SubscribeTxtLayout.setVisibility(View.VISIBLE);
                    holder.downloadConstraint.setVisibility(View.GONE);
                }else {
                    // Resets the download controls from the shared status before the duration and
                    // like state are applied.
                    setInitialValues(holder,videoSectionList,position);
                    if (videoSectionList.get(position).getVideo_duration() != null && !videoSectionList.get(position).getVideo_duration().isEmpty() && !videoSectionList.get(position).getVideo_duration().equals("00:00")){
                        holder.video_duration.setVisibility(View.VISIBLE);
                        holder.durationTextConstraint.setVisibility(View.VISIBLE);
                        holder.video_duration.setText(videoSectionList.get(position).getVideo_duration());
                    }else {
                        holder.video_duration.setVisibility(View.GONE);
                        holder.durationTextConstraint.setVisibility(View.GONE);
                    }
                    if (videoSectionList.get(position).getIs_fav()==1) {
                        holder.likeBtn.setLiked(true);
                    } else {
                        holder.likeBtn.setLiked(false);
                    }
                    // User type 2 hides the like controls. When no user details are stored, the
                    // like controls keep the visibility left by the holder's previous bind.
                    if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context)!=null) {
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
            }

            holder.itemNameTv.setText(videoSectionList.get(position).getTitle());
            // Download tap: records the current screen in Constants, then acts only when the item
            // has a non-empty original video URL. It starts a download when the id is not in the
            // shared downloading list, otherwise it opens the bottom sheet for the ongoing one.
            holder.downloadConstraint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constants.CURRENT_DOWNLOAD_SCREEN="UserVideoScreen";
                    boolean isDownloading=getDownloadingList(""+videoSectionList.get(position).getId());
                    if(videoSectionList.get(position).getOriginalVideo()!=null && !videoSectionList.get(position).getOriginalVideo().isEmpty()) {
                        if(!isDownloading){
                            isDownloading=true;
                            holder.downloadConstraint.setVisibility(View.VISIBLE);
                            holder.imgDownload.setVisibility(View.GONE);
                            holder.loadingProgressBar.setVisibility(View.VISIBLE);
                            holder.txtCount.setVisibility(View.VISIBLE);
                            // Hands the row's progress views to MainActivity together with the
                            // original video URL, id, position and title, so the download can
                            // update this row's views directly.
                            MainActivity.downloadStart(videoSectionList.get(position).getOriginalVideo(), holder.circularProgressbar, holder.loadingProgressBar, holder.txtCount, holder.imgDownload, holder.downloadConstraint, videoSectionList.get(position).getId(),position,videoSectionList.get(position).getTitle());
                        }else {
                            // The bottom sheet gets the title, id, position, this holder and the
                            // whole section list, with the other arguments null; it is shown
                            // through mainActivity's fragment manager.
                            BottomSheetDownload bottomSheetDownload = new BottomSheetDownload(videoSectionList.get(position).getTitle(), ""+videoSectionList.get(position).getId(),position, isDownloading, null, null, null, holder, null, null,null, videoSectionList);
                            bottomSheetDownload.show(mainActivity.getSupportFragmentManager(), "ModalBottomSheet");
                        }
                    }

                    if(!isDownloading && videoSectionList.get(position).getOriginalVideo()!=null && !videoSectionList.get(position).getOriginalVideo().isEmpty()){
                        holder.downloadConstraint.setVisibility(View.VISIBLE);
                        holder.loadingProgressBar.setVisibility(View.VISIBLE);
                        holder.imgDownload.setVisibility(View.GONE);
                        holder.txtCount.setVisibility(View.VISIBLE);
                        holder.txtCount.setText("0");
                        holder.circularProgressbar.setProgress(0);
                    }


                }
            });
            // Both handlers pass the item's id, not its position, in the listener parameter named
            // position, with "true" or "false" as the favourite flag.
            holder.likeBtn.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {
                    System.out.println(videoSectionList.get(position).getId() +" checkId05...");
                    listener.likeBtnClicked(videoSectionList.get(position).getId(), "true");
                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    listener.UnLikeBtnClicked(videoSectionList.get(position).getId(), "false");
                }
            });
            holder.videoImg.setVisibility(View.VISIBLE);

            // Thumbnail path comes from the item; loadImage2 controls the view's visibility from
            // here on.
            loadImage2(videoSectionList.get(position).getThumbnail(), holder.videoImg,holder.progressBar);

            // Row tap: builds the same normalised key as binding. If isStoredIgnoringMp4Case finds
            // it on disk, the local file is played; otherwise the listener is asked to stream the
            // item.
            holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String videoUrl="";
                    if (videoSectionList.get(position).getVideoPath()!=null && !videoSectionList.get(position).getVideoPath().isEmpty()){
                        videoUrl = videoSectionList.get(position).getVideoPath().replace("MP4","mp4");
                    }
                    if (videoSectionList.get(position).getTitle()!=null && !videoSectionList.get(position).getTitle().isEmpty()){
                        String title = videoSectionList.get(position).getTitle().replace(" ", "_");
                        if(!title.contains(".mp4") && !title.contains(".MP4")){
                            title = title + ".mp4";
                        }
                        videoUrl = "/fullchunk/"+title.replace("MP4","mp4");
                    }
                    // Unlike the exact check used for isDownloadView, this lookup ignores MP4/mp4
                    // case.
                    String isDownloaded = String.valueOf(isStoredIgnoringMp4Case(videoUrl));
                    Log.d("TAG", "onClick: 1 : "+isDownloaded);
                    if (isDownloaded.equals("true")){
                        // play the matching file from local storage
                        for (int i = 0; i<offlineVideoList.size(); i++){
                            // Compares only file names. A path ending "/Deep_Rest.MP4" yields
                            // "Deep_Rest.MP4", which after normalising equals "Deep_Rest.mp4"
                            // built from title "Deep Rest". Every matching file is passed on; the
                            // loop does not stop at the first one.
                            String offlineName = offlineVideoList.get(i).substring(offlineVideoList.get(i).lastIndexOf('/')+1, offlineVideoList.get(i).length());
                            String videoPath;
                            if (videoSectionList.get(position).getVideoPath()!=null && !videoSectionList.get(position).getVideoPath().isEmpty()){
                                videoPath = videoSectionList.get(position).getVideoPath();
                            }else {
                                videoPath = "";
                            }
                            if (videoSectionList.get(position).getTitle()!=null && !videoSectionList.get(position).getTitle().isEmpty()){
                                String title = videoSectionList.get(position).getTitle().replace(" ", "_");
                                if(!title.contains(".mp4") && !title.contains(".MP4")){
                                    title = title + ".mp4";
                                }
                                videoPath = "/fullchunk/"+title.replace("MP4","mp4");
                            }
                            // When the path has no '/', lastIndexOf gives -1 and the whole string
                            // is used as the file name.
                            String videoFileName = videoPath.substring(videoPath.lastIndexOf('/')+1, videoPath.length()).replace("MP4","mp4");
                            Log.d("TAG", "onClick: 2 :"+videoFileName);
                            if (offlineName.replace("MP4","mp4").equals(videoFileName)){
                                Log.d("TAG", "onClick: 3 : ");
                                listener.itemOfflinevideo(offlineVideoList.get(i));
                            }
                        }
                    }else {
                        // The streaming path gets the bind-time position and the whole section
                        // list.
                        listener.onVideoSectionClicked(position, videoSectionList);
                    }
                }
            });
            System.out.println(" checkProgress05...");
            // Runs after all branches, so this icon choice overrides any chosen earlier, including
            // the pause icon setInitialValues gives untracked rows.
            if(getDownloadingList(""+videoSectionList.get(position).getId())){
                System.out.println(" checkProgress06...");
                holder.imgDownload.setBackgroundResource(R.drawable.pause_circle_48px_white);
            }
            else{
                System.out.println(" checkProgress07...");
                holder.imgDownload.setBackgroundResource(R.drawable.download_ico);
            }
            holder.itemNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            holder.itemNameTv.setGravity(Gravity.CENTER);
            // Sizes the cell through Utils with fixed fractions; the cast requires the
            // RecyclerView to be hosted in MainActivity.
            Utils.setLayoutParams(holder.constraintLayout, (MainActivity) holder.constraintLayout.getContext(), 0.5f,0.44f, 0.01f,0.025f,0.01f, 0.01f);
        }
        else{
            holder.itemNameTv.setText(list.get(position).getCategoryName());
            holder.videoImg.setVisibility(View.VISIBLE);
            loadImage(list.get(position).getCategoryImage(), holder.videoImg, holder.progressBar);
            holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tag equal to "category" treats the id as a category id; any other tag, or
                    // null, treats it as a series id. The other id is cleared, so only one of the
                    // two is set when the listener runs.
                    Constants.VIDEO_SECTION_TITLE=list.get(position).getCategoryName();
                    if (list.get(position).getTag() != null && list.get(position).getTag().equals("category")) {
                        Constants.SERIES_ID ="";
                        Constants.CATEGORY_ID = String.valueOf(list.get(position).getId());
                    }else{
                        Constants.CATEGORY_ID = "";
                        Constants.SERIES_ID = String.valueOf(list.get(position).getId());
                    }
                    listener.onItemClicked(position, list);
                }
            });
            holder.itemNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            holder.itemNameTv.setGravity(Gravity.CENTER);
            // Category cells use different fractions from video cells but the same MainActivity
            // cast.
            Utils.setLayoutParams(holder.constraintLayout, (MainActivity) holder.constraintLayout.getContext(), 0.38f, 0.47f, 0.01f,0.015f,0.01f, 0.01f);
        }
    }

    /**
     * Rescans the download folder each time a holder is created. Files downloaded after all
     * holders exist are not seen until new holders are made, and every row reads the same shared
     * lists.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        getDownloadVideoList();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_layout, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }
    /**
     * Field initialisers run after super(itemView), so itemView is already set when they call
     * findViewById. The constructor then looks up the remaining views, and videoImg a second time.
     * progress_bar, loadingProgressBar and progressBar all use R.id.progressBar and so refer to
     * one view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemNameTv = itemView.findViewById(R.id.item_name);
        ConstraintLayout itemContainer = itemView.findViewById(R.id.item_background);
        ShapeableImageView videoImg= itemView.findViewById(R.id.videoImg);
        ConstraintLayout constraintLayout = itemView.findViewById(R.id.root_layout);
        ConstraintLayout SubscribeTxtLayout = itemView.findViewById(R.id.SubscribeTxtConstraint);
        ImageView SubscribeTxt = itemView.findViewById(R.id.SubscribeTxt);
        CardView itemCardView = itemView.findViewById(R.id.item_card_view);
        ConstraintLayout instructorLayout = itemView.findViewById(R.id.instructor_layout);
        TextView instructorName = itemView.findViewById(R.id.instructor_name);
        ShapeableImageView instructorImage = itemView.findViewById(R.id.instructor_img);
        CardView likeContainer = itemView.findViewById(R.id.likeContainer);
        ImageView likeView = itemView.findViewById(R.id.likeLayout);
        ProgressBar progress_bar= itemView.findViewById(R.id.progressBar);
        public ConstraintLayout downloadConstraint = itemView.findViewById(R.id.downloadConstraint);
        ConstraintLayout videoPlayConstraint = itemView.findViewById(R.id.videoPlayConstraint);
        public TextView txtCount = itemView.findViewById(R.id.txtCount);
        public ProgressBar circularProgressbar = itemView.findViewById(R.id.circularProgressbar);
        /**
         * Same view as progressBar, so loadImage2 hiding the thumbnail progress bar also hides
         * this download spinner.
         */
        public ProgressBar loadingProgressBar = itemView.findViewById(R.id.progressBar);
        ProgressBar progressBar;
        public ImageView imgDownload;
        LikeButton likeBtn;
        ConstraintLayout durationTextConstraint;
        TextView video_duration;
        public ViewHolder(View itemView) {
            super(itemView);
            videoImg= itemView.findViewById(R.id.videoImg);
            progressBar = itemView.findViewById(R.id.progressBar);
            imgDownload = itemView.findViewById(R.id.imgDownload);
            likeBtn =  itemView.findViewById(R.id.likeBtn);
            durationTextConstraint = itemView.findViewById(R.id.durationTextConstraint);
            video_duration = itemView.findViewById(R.id.video_duration);
        }
    }
    /**
     * Callbacks through which rows report taps, offline playback and favourite changes to the
     * host.
     */
    public interface IListener {
        void onItemClicked(int position, ArrayList<UserProfileVideoCategoryListModel.Data> data);
        void itemOfflinevideo(String path);
        void onVideoSectionClicked(int position, List<UserprofileVideoSectionListModel.Data> data);
        /**
         * Receives the item id, not an adapter position, from the like handler.
         */
        void likeBtnClicked(int position, String fav);
        void UnLikeBtnClicked(int position, String fav);
    }

    /**
     * Stores the latest progress for one download and posts notifyItemChanged for the given
     * position on the UI thread, so the rebind reads the new values. Each call overwrites the
     * previous video's values. For example, setData1(40, 12, name, 3) rebinds row 3, and if that
     * row's id is 12 and its status is not PAUSED, its counter shows "40". activity must be
     * non-null.
     */
    public void setData1(int per, int videoId, String videoName, int postionId) {
        this.per = per;
        videoIdDownload = videoId;
        this.positionDownload = postionId;
        this.videoName = videoName;
        Log.d("TAG", "videolistpass: 7 :" + postionId);
        Log.d("TAG", "videolistpass: 6 :" + per);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyItemChanged(postionId);
            }
        });
    }

}
