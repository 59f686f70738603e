/*
 * Bottom sheet that lets the user pause, resume or stop a video download, or cancel, and redraws
 * the list row the sheet was opened for. The constructor stores the video's name, id, row
 * position, up to four adapter view holders and their backing lists; the cancel, pause and stop
 * handlers update the first non-null holder, while resume picks the first non-empty list. Download
 * control goes through MainActivity's static methods, and onCreateView reads the download's status
 * from MainActivity to decide whether pause or resume is enabled. Stop also deletes the id's
 * database values and clears the static isDownload flag shared by every instance.
 */
package com.evvavo.breathspace.view;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.DownloadGetVideos;
import com.evvavo.breathspace.model.FavouriteVideoDetailResponse;
import com.evvavo.breathspace.model.SeriesResponse;
import com.evvavo.breathspace.model.UserprofileVideoSectionListModel;
import com.evvavo.breathspace.service.downloadservice.core.DownloadInfo;
import com.evvavo.breathspace.sqlite.DatabaseHelper;
import com.evvavo.breathspace.view.RecyclerViewAdapter.DownloadVideoAdapter;
import com.evvavo.breathspace.view.RecyclerViewAdapter.FavouriteVideoDetailAdapter;
import com.evvavo.breathspace.view.RecyclerViewAdapter.UserProfileVideoCategoryClassAdapter;
import com.evvavo.breathspace.view.RecyclerViewAdapter.VideoListAdapter;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetDownload extends BottomSheetDialogFragment {
    /**
     * Null holders leave their field null, so the handlers choose a holder by checking holder,
     * holder1, holder2, holder3 in that order. isDownload is static, so constructing a sheet
     * overwrites the value seen by all instances.
     */
    public BottomSheetDownload(String videoName, String videoId, int position, boolean isDownload, VideoListAdapter.ViewHolder holder, DownloadVideoAdapter.ViewHolder holder1, FavouriteVideoDetailAdapter.ViewHolder holder2, UserProfileVideoCategoryClassAdapter.ViewHolder holder3, ArrayList<SeriesResponse.Data> list, List<DownloadGetVideos.Data> onlineVideoData, List<FavouriteVideoDetailResponse.Detail> favList, List<UserprofileVideoSectionListModel.Data> videoSectionList) {
        this.videoName = videoName;
        this.videoId = videoId;
        this.position = position;
        BottomSheetDownload.isDownload = isDownload;
        if (holder != null) {
            this.holder = holder;
        }
        if (holder1 != null) {

            this.holder1 = holder1;
        }
        if (holder2 != null) {
            this.holder2 = holder2;
        }
        if (holder3 != null) {
            this.holder3 = holder3;
        }

        this.list = list;

        this.onlineVideoData = onlineVideoData;

        this.favList = favList;

        this.videoSectionList = videoSectionList;

    }

    /**
     * A sheet built this way has no id, name, holders or lists, so the row-updating handlers find
     * no holder to redraw.
     */
    public BottomSheetDownload() {

    }


    String videoName;
    String videoId;
    int position;
    /**
     * Static, so it is shared across every sheet rather than tied to this video.
     */
    static boolean isDownload;
    VideoListAdapter.ViewHolder holder;
    DownloadVideoAdapter.ViewHolder holder1;
    FavouriteVideoDetailAdapter.ViewHolder holder2;
    UserProfileVideoCategoryClassAdapter.ViewHolder holder3;
    ArrayList<SeriesResponse.Data> list;
    List<DownloadGetVideos.Data> onlineVideoData;
    List<FavouriteVideoDetailResponse.Detail> favList;
    List<UserprofileVideoSectionListModel.Data> videoSectionList;


    /**
     * Only restores the row's idle look (spinner and count hidden, download icon and its container
     * shown); it calls nothing on MainActivity, so the download itself keeps its current state.
     */
    public void funCancel() {
        if (holder != null) {
            holder.loadingProgressBar.setVisibility(View.GONE);
            holder.imgDownload.setVisibility(View.VISIBLE);
            holder.downloadConstraint.setVisibility(View.VISIBLE);
            holder.txtCount.setVisibility(View.GONE);

        } else if (holder1 != null) {
            holder1.loadingProgressBar.setVisibility(View.GONE);
            holder1.imgDownload.setVisibility(View.VISIBLE);
            holder1.downloadConstraint.setVisibility(View.VISIBLE);
            holder1.txtCount.setVisibility(View.GONE);
        } else if (holder2 != null) {
            holder2.loadingProgressBar.setVisibility(View.GONE);
            holder2.imgDownload.setVisibility(View.VISIBLE);
            holder2.downloadConstraint.setVisibility(View.VISIBLE);
            holder2.txtCount.setVisibility(View.GONE);
        } else if (holder3 != null) {
            holder3.loadingProgressBar.setVisibility(View.GONE);
            holder3.imgDownload.setVisibility(View.VISIBLE);
            holder3.downloadConstraint.setVisibility(View.VISIBLE);
            holder3.txtCount.setVisibility(View.GONE);
        }
    }


    /**
     * Pauses through MainActivity first, then lets the adapter that owns the chosen holder redraw
     * the row in its paused state.
     */
    public void funPauseClick(String pauseId) {

        MainActivity.downloadPause(pauseId);

        if (holder != null) {
            VideoListAdapter.setValuesAfterPause(holder);
        } else if (holder1 != null) {
            DownloadVideoAdapter.setValuesAfterPause(holder1);
        } else if (holder2 != null) {
            FavouriteVideoDetailAdapter.setValuesAfterPause(holder2);
        } else if (holder3 != null) {
            UserProfileVideoCategoryClassAdapter.setValuesAfterPause(holder3);
        }
    }

    /**
     * After asking MainActivity to resume, the download is started again only if the id is still
     * in MainActivity's downloading list. Unlike the other handlers, the branch is chosen by the
     * first non-empty list (list, onlineVideoData, favList, videoSectionList), and the holder
     * paired with that list is used; position indexes into that list.
     */
    public void funResumeClick(String resumeId) {
        MainActivity.downloadResume(resumeId);

        if (getDownloadingList(resumeId)) {
            if (list != null && list.size() > 0) {
                // A series entry is named by getVideoName when getVideo is non-empty, otherwise by
                // getClassName; if both are empty nothing is started.
                if (list.get(position).getVideo() != null && !list.get(position).getVideo().isEmpty()) {
                    MainActivity.downloadStart(list.get(position).getOriginalVideo(), holder.circularProgressbar, holder.loadingProgressBar, holder.txtCount, holder.imgDownload, holder.downloadConstraint, list.get(position).getId(), position, list.get(position).getVideoName());
                    Log.d("TAG", "onClick: " + list.get(position).getOriginalVideo());
                } else if (list.get(position).getClassName() != null && !list.get(position).getClassName().isEmpty()) {
                    MainActivity.downloadStart(list.get(position).getOriginalVideo(), holder.circularProgressbar, holder.loadingProgressBar, holder.txtCount, holder.imgDownload, holder.downloadConstraint, list.get(position).getId(), position, list.get(position).getClassName());
                }

            } else if (onlineVideoData != null && onlineVideoData.size() > 0) {
                // onlineVideoData entries are drawn with holder1 and named by getTitle, as are the
                // two branches below with their own holders.
                MainActivity.downloadStart(onlineVideoData.get(position).getOriginalVideo(), holder1.circularProgressbar, holder1.loadingProgressBar, holder1.txtCount, holder1.imgDownload, holder1.downloadConstraint, onlineVideoData.get(position).getId(), position, onlineVideoData.get(position).getTitle());

            } else if (favList != null && favList.size() > 0) {
                MainActivity.downloadStart(favList.get(position).getOriginalVideo(), holder2.circularProgressbar, holder2.loadingProgressBar, holder2.txtCount, holder2.imgDownload, holder2.downloadConstraint, favList.get(position).getId(), position, favList.get(position).getTitle());

            } else if (videoSectionList != null && videoSectionList.size() > 0) {
                MainActivity.downloadStart(videoSectionList.get(position).getOriginalVideo(), holder3.circularProgressbar, holder3.loadingProgressBar, holder3.txtCount, holder3.imgDownload, holder3.downloadConstraint, videoSectionList.get(position).getId(), position, videoSectionList.get(position).getTitle());

            }

        }
    }

    /**
     * Stops the download, deletes the id's stored values from the local database and clears the
     * shared flag, then has the owning adapter reset the row at position.
     */
    public void funStopClick(String stopId) {
        MainActivity.downloadStop(stopId);
        new DatabaseHelper(getContext()).deleteValues(stopId);
        isDownload = false;

        if (holder != null) {
            VideoListAdapter.setValuesAfterStop(holder, position);
        } else if (holder1 != null) {
            DownloadVideoAdapter.setValuesAfterStop(holder1, position);
        } else if (holder2 != null) {
            FavouriteVideoDetailAdapter.setValuesAfterStop(holder2, position);
        } else if (holder3 != null) {
            UserProfileVideoCategoryClassAdapter.setValuesAfterStop(holder3, position);
        }

    }

    /**
     * Linear scan for an exact id match in MainActivity's downloading list; an empty list gives
     * false.
     */
    public boolean getDownloadingList(String id) {
        List<String> stringList = MainActivity.getDownloadingList();
        for (int k = 0; k < stringList.size(); k++) {
            if (stringList.get(k).equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the status of the first entry whose id matches.
     */
    public DownloadInfo.Status getDownloadingListStatus(String id) {
        List<DownloadInfo> values = MainActivity.getDownloadingStatusList();
        for (int k = 0; k < values.size(); k++) {
            if (values.get(k).getId().equals(id)) {
                return values.get(k).getStatus();
            }
        }
        // not in the download list: treat as paused
        return DownloadInfo.Status.PAUSED;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_download_layout, container, false);

        TextView tName = (TextView) v.findViewById(R.id.tName);
        ImageButton btnPause = (ImageButton) v.findViewById(R.id.btnPause);
        ImageButton btnStop = (ImageButton) v.findViewById(R.id.btnStop);
        ImageButton btnResume = (ImageButton) v.findViewById(R.id.btnResume);
        TextView btnCancel = (TextView) v.findViewById(R.id.btnCancel);

        // The title is normalised before display, so a name such as "Morning Flow" shows as
        // "Morning_Flow.mp4".
        videoName = replaceString(videoName);
        tName.setText(videoName);

        // Stop is always drawn as available; only pause and resume depend on the status below.
        btnStop.setBackgroundTintList(ColorStateList.
                valueOf(getResources().getColor(android.R.color.black)));

        // A paused or pausing download can only be resumed, so pause is disabled and greyed and
        // resume is enabled. Each status check scans MainActivity's list again.
        if (getDownloadingListStatus(videoId) == DownloadInfo.Status.PAUSED || getDownloadingListStatus(videoId) == DownloadInfo.Status.PAUSING) {
            btnPause.setEnabled(false);
            btnPause.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.light_grey)));

            btnResume.setEnabled(true);
            btnResume.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(android.R.color.black)));

        }
        // A running download gets the opposite state; any other status leaves both buttons as the
        // layout defines them.
        if (getDownloadingListStatus(videoId) == DownloadInfo.Status.RUNNING) {
            btnResume.setEnabled(false);
            btnResume.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.light_grey)));


            btnPause.setEnabled(true);
            btnPause.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(android.R.color.black)));
        }


        // Each action runs its handler before dismissing, so the row is redrawn while the sheet is
        // still attached.
        btnPause.setOnClickListener(view -> {
            funPauseClick(videoId);
            dismiss();
        });
        btnStop.setOnClickListener(view -> {
            funStopClick(videoId);
            dismiss();
        });
        btnResume.setOnClickListener(view -> {
            funResumeClick(videoId);
            dismiss();
        });
        btnCancel.setOnClickListener(view -> {
            funCancel();
            Toast.makeText(getContext(), "Cancelled", Toast.LENGTH_SHORT).show();
            dismiss();
        });


        return v;
    }

    /**
     * Returns null or "" unchanged. A name holding ".mp4" or ".MP4" gets underscores for spaces
     * and the extension lower-cased: "Deep Rest.MP4" becomes "Deep_Rest.mp4". Any other name gets
     * ".mp4" appended first, so "Morning Flow" becomes "Morning_Flow.mp4" and "clip.Mp4" becomes
     * "clip.Mp4.mp4".
     */
    public String replaceString(String name) {

        String replacedString = "";
        if (name != null && !name.equalsIgnoreCase("")) {
            if (name.contains(".mp4") || name.contains(".MP4")) {
                replacedString = name.replace(" ", "_").replace(".MP4", ".mp4");
            } else {
                replacedString = name + ".mp4";
                replacedString = replacedString.replace(" ", "_").replace(".MP4", ".mp4");
            }
            return replacedString;
        }
        return name;

    }
}
