/*
 * Shows downloaded videos from a list of videoModel, each row with a name, a thumbnail and a
 * delete control, and hides the download control on every bind. A thumbnail comes either from a
 * remote image path, which Glide sets as the view's background, or from a bitmap held in the
 * model. Row, name and delete taps go to a DownloadVideoAdapter.IListener. Creating each holder
 * also scans the app's data folder for a BreathSource_Videos directory and appends the files it
 * finds to two lists.
 */
package com.evvavo.breathspace.view.RecyclerViewAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.Build;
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

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class OfflineVideoAdapter extends RecyclerView.Adapter<OfflineVideoAdapter.ViewHolder> {

    Activity activity;
    String API_URL;
    Context context;
    int videoIdDownload;
    String isDownloadView;
    String videoName;
    List<videoModel> videoModels;
    List<DownloadGetVideos.Data> onlineVideoData;
    /**
     * videoDownloadList holds "/fullchunk/" plus each file name, and offlineVideoList holds the
     * absolute paths. Both are filled in the same order, so index i in each refers to the same
     * file.
     */
    List<String> videoDownloadList = new ArrayList<>();
    List<String> offlineVideoList = new ArrayList<>();
    /**
     * The field is typed as DownloadVideoAdapter's IListener, not the IListener declared at the
     * end of this class.
     */
    DownloadVideoAdapter.IListener listener;
    int positionDownload;

    public OfflineVideoAdapter(List<videoModel> videoModels, List<DownloadGetVideos.Data> onlineVideoData,
                               DownloadVideoAdapter.IListener listener, Context context, Activity activity){
        this.videoModels = videoModels;
        this.onlineVideoData = onlineVideoData;
        this.listener = listener;
        this.activity = activity;
        this.context = context;
    }

    // Collects the videos stored in the app's local "BreathSource_Videos" folder
    private void getDownloadVideoList() {
        ContextWrapper contextWrapper = new ContextWrapper(context);
        File directory = null;
        // API 24 and later scan the app's data directory, while older versions scan the cache
        // directory instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            directory = new File(contextWrapper.getDataDir().getAbsolutePath());
        } else {
            directory = new File(contextWrapper.getCacheDir().getAbsolutePath());
        }
        if (directory != null && directory.exists()) {
            File[] files = directory.listFiles();
            for (File file : files) {
                String fileName = file.getName();
                // Only a direct child folder with this exact name is read, one level deep, and
                // every file inside it is taken as a video.
                if (file.getName().equals("BreathSource_Videos")) {
                    for (File file_video : file.listFiles()) {
                        videoDownloadList.add("/fullchunk/" + file_video.getName());
                        offlineVideoList.add(file_video.getAbsolutePath());
                    }
                }
            }
        }

    }

    /**
     * Returning the position makes every row its own view type. RecyclerView then never gives a
     * holder to a different position, so onCreateViewHolder, and with it the folder scan, runs for
     * each position that has no cached holder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null model list counts as empty, so no binds happen.
        return videoModels != null ? videoModels.size() : 0;
    }
    public void loadImage(String url, View person_layout) {

        // url is a path suffix and is joined directly to the fixed media base, so it needs its own
        // leading separator.
        String imagePath = "https://media-cdn.example" + url;

        Glide.with(person_layout.getContext())
                .load(imagePath)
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
                .apply(new RequestOptions().override(400,440))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        person_layout.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }


                });

    }
    @Override
    public void onBindViewHolder(@NonNull OfflineVideoAdapter.ViewHolder holder, int position) {
        // image_path takes priority over a stored bitmap, and with neither present nothing is set
        // on imgVideoProfile.
        if (videoModels != null) {
            holder.txtVideoName.setText(videoModels.get(position).getVideoName());
            if (videoModels.get(position).getImage_path() != null){
                loadImage(videoModels.get(position).getImage_path(),holder.imgVideoProfile);

            }else if (videoModels.get(position).getImageBitmap() != null){
                holder.imgVideoProfile.setImageBitmap(videoModels.get(position).getImageBitmap());
            }
            // Delete passes the bind-time position and the whole model list, so the listener does
            // the removal and any refresh.
            holder.deleteConstraint.setOnClickListener(v -> {
                listener.onOfflineVideoDelete(position, videoModels);
            });
            // The card and the name both open the same video URI from the model.
            holder.cardVideView.setOnClickListener(view -> {
                listener.onItemClicked(videoModels.get(position).getVideoUri());
            });
            holder.txtVideoName.setOnClickListener(view -> {
                listener.onItemClicked(videoModels.get(position).getVideoUri());
            });
            holder.downloadConstraint.setVisibility(View.GONE);

        }
    }

    @NonNull
    @Override
    public OfflineVideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_adapter_layout,
                parent, false);
        // The folder scan runs on every holder creation, not once per adapter.
        getDownloadVideoList();
        return new OfflineVideoAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgVideoProfile;
        private TextView txtVideoName;
        private CardView cardVideView;
        private ImageView imgDownload;
        ConstraintLayout downloadConstraint;
        TextView txtCount;
        ProgressBar circularProgressbar;
        ProgressBar loadingProgressBar;
        ConstraintLayout deleteConstraint;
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

    int per = 0;

    public interface IListener {
        void onClickDownload(String videoUri, View imgDownload, View txtCount, View circularProgressbar,
                             View progressBar, View downloadConstraint, int videoId, int position);
        void onOnlineVideoClicked(String videoUri);
        void onItemClicked(URI videoUri);
        void itemOfflinevideo(String videoUri);
       void onDeleteButtonClicked(int deleteValue, int videoId, String videoName, String VideoUri);

        void onOfflineVideoDelete(int deleteValue, List<videoModel> localVideos);

    }
}
