/*
 * Builds the downloads screen from two sources: video files in a BreathSource_Videos folder and
 * the server's download list fetched through the presenter. The folder sits under the app's data
 * directory on API 24 and later, and under its cache directory before that. On view creation it
 * first prunes folder files missing from the cached video list in SharedPreferences. It then lists
 * the folder: offline it builds entries straight from the files, and online it clears the list so
 * renderUi can rebuild it from server entries, attaching a local file URI where a file name
 * matches a title. Playback goes to VideoPlaybackActivity, and deletes update the folder, the
 * cached list and the server.
 */
package com.evvavo.breathspace.view;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.DownloadVideoFragmentBinding;
import com.evvavo.breathspace.model.DownloadGetVideos;
import com.evvavo.breathspace.model.videoModel;
import com.evvavo.breathspace.presenter.DownloadVideoPresenter;
import com.evvavo.breathspace.service.MySingleton;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.MyApiSingleTon;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.utils.videoDownloaderNew.DownloadManager;
import com.evvavo.breathspace.utils.videoDownloaderNew.OnDownloadProgressListener;
import com.evvavo.breathspace.view.RecyclerViewAdapter.DownloadVideoAdapter;
import com.evvavo.breathspace.view.RecyclerViewAdapter.OfflineVideoAdapter;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the click listener for the download adapters and as the presenter's view, so clicks
 * come in through the IListener methods and server results through renderUi, deleteResponse and
 * the progress and message callbacks.
 */
public class DownloadVideosFragment extends BaseFragment implements DownloadVideoAdapter.IListener, DownloadVideoPresenter.View {
    /**
     * Returned by getFragmentName.
     */
    public static final String FRAGMENT_NAME = "downloadVideosFragment";
    DownloadVideoFragmentBinding binding;
    /**
     * Backing list of OfflineVideoAdapter, which setAdapter hands this same list object.
     * getDownloadedVideoListData fills it from files, and renderUi fills it from server entries.
     * listVideos clears it before a rebuild, and onOfflineVideoDelete removes entries by position.
     */
    List<videoModel> videoModels = new ArrayList<>();
    /**
     * Server entries shown by DownloadVideoAdapter; onDeleteButtonClicked removes the row at the
     * clicked position before notifying that adapter.
     */
    List<DownloadGetVideos.Data> onlineVideoData = new ArrayList<>();
    /**
     * Server entries that renderUi accepted, meaning not recently deleted and with a title not
     * seen before, in arrival order.
     */
    List<DownloadGetVideos.Data> ApiData = new ArrayList<>();
    /**
     * Built with the fragment, but it has no view until onViewCreated calls setView, which comes
     * before any of its other calls there.
     */
    DownloadVideoPresenter presenter = new DownloadVideoPresenter();
    /**
     * Set by renderUi to the size of the whole server list it received, skipped entries included.
     */
    int apiVideos;
    /**
     * Count of entries in the BreathSource_Videos folder, recorded by listVideos and removeVideo
     * before any file is deleted.
     */
    int offlineVideos;
    /**
     * Server data cached in MyApiSingleTon, read in onViewCreated before listVideos looks titles
     * up in it.
     */
    List<DownloadGetVideos.Data> dataList;
    DownloadVideoAdapter downloadVideoAdapter;
    /**
     * File name without the "/fullchunk/" prefix, set by onDeleteButtonClicked and read by
     * deleteResponse; the empty default means no delete is pending.
     */
    private String videoLinkDelete ="";
    /**
     * Static, so one flag is shared by every instance of this fragment; itemOfflinevideo only
     * starts playback while it is false and sets it to true first.
     */
    static boolean isOfflineVideo = false;
    /**
     * Titles renderUi has already added; a title already in the set is skipped. listVideos clears
     * it so the next server reply can add every title again.
     */
    Set<String> uniqueTitles = new HashSet<>();
    ProgressBar circularProgressbar;
    ProgressBar loadingProgressBar;
    TextView txtCount;
    ImageView imgDownload;
    ConstraintLayout downloadConstraint;
    /**
     * Replaced by a fresh adapter on each setAdapter call; onOfflineVideoDelete notifies whichever
     * adapter is current.
     */
    OfflineVideoAdapter offlineVideoAdapter;

    private void downloadStart(String link, View circularProgressbarNew, View loadingProgressBarNew, View txtCountNew
            , View imgDownloadNew, View downloadConstraintNew, int id) {
        circularProgressbar = circularProgressbarNew.findViewById(R.id.circularProgressbar);
        loadingProgressBar = loadingProgressBarNew.findViewById(R.id.progressBar);
        txtCount = txtCountNew.findViewById(R.id.txtCount);
        imgDownload = imgDownloadNew.findViewById(R.id.imgDownload);
        downloadConstraint = downloadConstraintNew.findViewById(R.id.downloadConstraint);

        String url8 = "https://videos.example" + link;
        ContextWrapper cw = new ContextWrapper(requireContext());
        File storage;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            storage = cw.getDataDir();
        } else {
            storage = cw.getCacheDir();
        }
        String pathNew = new File(storage, "BreathSource_Videos").getPath();

        new DownloadManager(url8, pathNew, new OnDownloadProgressListener() {
            @Override
            public void percent(int p) {
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingProgressBar.setVisibility(View.GONE);
                        txtCount.setText(String.valueOf(p));
                        circularProgressbar.setProgress(p);
                        System.out.println(p + " checkPercent...");
                    }
                });
            }

            @Override
            public void downloadCancel() {
                System.out.println(" download_cancel...");
            }

            @Override
            public void downloadFail(String message) {
            }

            @Override
            public void downloadStart() {
                Constants.DownloadScreenStatus ="true";
                loadingProgressBar.setVisibility(View.VISIBLE);
                System.out.println(" download_start...");
                imgDownload.setVisibility(View.GONE);
                txtCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void downloadedSuccess() {
                Constants.DownloadScreenStatus ="false";
                downloadConstraint.setVisibility(View.GONE);
                System.out.println("download_success...");
                presenter.sendDownloadVideoProgress(id);
            }

        }).execute();
    }


    /**
     * Offline listing path: appends one entry per file in the folder without clearing the list
     * first, naming it by the file name with ".mp4" removed. For example, "Deep_Breath.mp4"
     * becomes "Deep_Breath". Each entry gets the file URI and a 30x30 thumbnail, and these entries
     * carry no server id.
     */
    private void getDownloadedVideoListData() {
        ContextWrapper cw = new ContextWrapper(requireContext());
        File directory;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24 and later use the data directory, and older versions use the cache directory;
            // every method here picks the folder the same way, so files written by one are found
            // by the others.
            directory = new File(cw.getDataDir().getAbsolutePath());
        } else {
            directory = new File(cw.getCacheDir().getAbsolutePath());
        }
        if (directory.exists()) {
            File[] files = directory.listFiles();
            for (File file : files) {
                if (file.getName().equals("BreathSource_Videos")) {
                    for (File f : file.listFiles()) {
                        String name = f.getName().replace(".mp4", "");

                        videoModel videoModel = new videoModel();
                        videoModel.setVideoName(name); // Set the video name
                        videoModel.setVideoUri(f.toURI()); // Set the video URI

                        // Retrieve and set the video thumbnail image
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try {
                            // Reading a file that is not a readable video throws here; the catch
                            // logs it and the entry is still added, just without a thumbnail.
                            retriever.setDataSource(f.getAbsolutePath());
                            Bitmap thumbnail = retriever.getFrameAtTime();
                            if (thumbnail != null) {
                                // The final false turns off filtering, so the frame is scaled by
                                // nearest-neighbour sampling.
                                Bitmap resizedThumbnail = Bitmap.createScaledBitmap(thumbnail, 30, 30, false); // Resize to 30x30 pixels
                                videoModel.setImageBitmap(resizedThumbnail);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                retriever.release();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        videoModels.add(videoModel);
                        // Runs once per file, so with three files the adapter is rebuilt three
                        // times and the server list is requested three times.
                        setAdapter();
                    }
                }
            }
        }
    }

    /**
     * Online listing path: empties the entry list and the title set so that renderUi can
     * repopulate them from the server reply, then rebuilds the adapter over the now empty list.
     */
    private void listVideos() {
        ContextWrapper cw = new ContextWrapper(requireContext());
        File directory;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            directory = new File(cw.getDataDir().getAbsolutePath());
        } else {
            directory = new File(cw.getCacheDir().getAbsolutePath());
        }
        Log.d("TAG", "offline downloads frag : 1 " + videoModels.size());
        // Clearing before the rebuild keeps renderUi from appending server entries on top of
        // file-based entries from an earlier pass.
        if (videoModels != null && !videoModels.isEmpty()) {
            videoModels.clear();
        }
        uniqueTitles.clear();
        if (directory.exists()) {
            File[] files = directory.listFiles();
            for (File file : files) {
                String name = file.getName();
                if (file.getName().equals("BreathSource_Videos")) {
                    // Records how many files the folder holds at this point.
                    offlineVideos = file.listFiles().length;
                    for (File f : file.listFiles()) {
                        videoModel videoModel = new videoModel();
                        videoModel.setVideoUri(f.toURI());
                        videoModel.setVideoName(f.getName());
                        // MINI_KIND asks the platform for its smaller thumbnail size.
                        Bitmap bit = ThumbnailUtils.createVideoThumbnail(f.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
                        videoModel.setImageBitmap(bit);
                        try {
                            String name1 = f.getName().replace(".mp4", "");
                            if (dataList != null && !dataList.isEmpty()) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    if (dataList.get(i).getTitle().equals(name1)) {
                                        dataList.get(i).getRecently_deleted();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        setAdapter();
    }

    /**
     * A null or empty URL does nothing; otherwise the stream URL and intro duration travel as the
     * "videoUrl" and "introDuration" extras.
     */
    private void navigateToOnlineVideoActivity(String videoUrl, String introDuration1) {
        if (videoUrl != null && !videoUrl.isEmpty()) {
            Intent intent = new Intent(requireActivity(), VideoPlaybackActivity.class);
            intent.putExtra("videoUrl", videoUrl);
            intent.putExtra("introDuration", introDuration1);
            startActivity(intent);
        }
    }

    /**
     * Stores the URI in the static Constants.uri and uses the URI's own text as the extra key, so
     * the receiver has to read Constants.uri to know which key to look up.
     */
    private void navigateToVideoActivity(URI uri) {
        if (uri == null) return;
        Intent intent = new Intent(requireActivity(), VideoPlaybackActivity.class);
        intent.putExtra("offline", "true");
        Constants.uri = uri;
        // URI is Serializable, so this resolves to the Serializable form of putExtra.
        intent.putExtra(String.valueOf(Constants.uri), uri);
        startActivity(intent);
    }
    /**
     * The path is quoted into URI form, so characters such as spaces are escaped.
     */
    private void offlineVideoPlay(String url) {
        if (url == null) return;
        Intent intent = new Intent(requireActivity(), VideoPlaybackActivity.class);
        intent.putExtra("offline", "true");
        try {
            // With no scheme, authority or fragment, only the path part is filled, so "/videos/My
            // Video.mp4" gives a URI whose text is "/videos/My%20Video.mp4".
            Constants.uri = new URI(null, null, url, null);
        } catch (URISyntaxException e) {
            // A path that cannot form a URI quietly starts nothing, and Constants.uri keeps its
            // earlier value.
            return;
        }
        // The key is the quoted URI text, but the value is the unquoted path string.
        intent.putExtra(String.valueOf(Constants.uri), url);
        startActivity(intent);
    }

    /**
     * Deletes every folder file whose "/fullchunk/" plus file name is absent from the cached video
     * list. For example, "Calm.mp4" stays only if the list holds "/fullchunk/Calm.mp4". When the
     * list is null or empty, nothing is deleted.
     */
    private void removeVideo() {
        ContextWrapper cw = new ContextWrapper(requireContext());
        File directory;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            directory = new File(cw.getDataDir().getAbsolutePath());
        } else {
            directory = new File(cw.getCacheDir().getAbsolutePath());
        }
        if (directory.exists()) {
            File[] files = directory.listFiles();
            for (File file : files) {
                String name = file.getName();
                if (file.getName().equals("BreathSource_Videos")) {
                    offlineVideos = file.listFiles().length;
                    for (File f : file.listFiles()) {
                        String checkName =  "/fullchunk/"+f.getName();
                        // The cached list is fetched again for each check, so every check sees the
                        // stored list as it stands at that moment.
                        if (SharedPreferencesHelper.getSharedPreference(requireContext()).getCacheVideoList() != null && !SharedPreferencesHelper.getSharedPreference(requireContext()).getCacheVideoList().isEmpty()){
                            if(SharedPreferencesHelper.getSharedPreference(requireContext()).getCacheVideoList().contains((checkName))){
                                System.out.println(SharedPreferencesHelper.getSharedPreference(requireContext()).getCacheVideoList()+" checkListData005...");
                            }else {
                                Log.d("TAG", "removeVideo: " + f.getAbsolutePath());
                                f.deleteOnExit();
                                f.delete();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the layout manager and a new OfflineVideoAdapter over videoModels and asks the
     * presenter for the server list again. It then shows the list and heading when there are
     * entries, or the no-data text when there are none. It needs the binding, so it can only run
     * after onCreateView.
     */
    private void setAdapter() {
        System.out.println(" checkRetry04...");
        Log.d("TAG", "offline downloads frag : 2 " + videoModels.size());
        binding.rvDownloadVideos.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
        binding.rvDownloadVideos.setLayoutManager(mLayoutManager);
        System.out.println(videoModels.size() + " checkVIdeoOfflineLength...");
        // The null second argument means this adapter gets no server-entry list, only the file and
        // model entries.
        offlineVideoAdapter = new OfflineVideoAdapter(videoModels, null, DownloadVideosFragment.this, requireContext(), requireActivity());
        binding.rvDownloadVideos.setAdapter(offlineVideoAdapter);
        presenter.getDownloadVideos();

        if (videoModels != null && !videoModels.isEmpty() && videoModels.size() != 0) {
            binding.txtDownloadVideo.setVisibility(View.VISIBLE);
            binding.rvDownloadVideos.setVisibility(View.VISIBLE);
            binding.txtNoDataFound.setVisibility(View.GONE);
        } else {
            binding.txtDownloadVideo.setVisibility(View.GONE);
            binding.rvDownloadVideos.setVisibility(View.GONE);
            binding.txtNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    private void setOnlineDataAdapter() {
        Log.d("TAG", "online downloads frag : 2 " + onlineVideoData.size());
        for (int i = 0; i < onlineVideoData.size(); i++) {
            Log.d("TAG", "setOnlineDataAdapter: " + onlineVideoData.get(i).getTitle());
        }
        for (int i = 0; i < videoModels.size(); i++) {
            Log.d("TAG", "videoModels: " + videoModels.get(i).getVideoName());
            for (int j = 0; j < onlineVideoData.size(); j++) {
                String x = videoModels.get(i).getVideoName().replace("MP4","mp4");
                String videoNameOff = "/fullchunk/" + x;
                Log.d("TAG", "onlineVideoData: " + onlineVideoData.get(j).getVideo_link());
                String y = onlineVideoData.get(j).getVideo_link().replace("MP4","mp4");
                if (y.equals(videoNameOff)) {
                    Log.d("TAG", "onlineVideoData: 1 " + onlineVideoData.get(j).getVideo_link() + " == " + videoNameOff);
                    onlineVideoData.remove(j);
                    try {
                        if (onlineVideoData != null && !onlineVideoData.isEmpty()) {
                            downloadVideoAdapter.notifyDataSetChanged();
                        }
                    } catch (NullPointerException e) {
                    }
                }
            }
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
        downloadVideoAdapter = new DownloadVideoAdapter(null, onlineVideoData, this, requireContext(), requireActivity(),MainActivity.mainActivity);


        ((MainActivity) getActivity()).updateDataPre(new MainActivity.OnPassDownloadPer() {
            @Override
            public void passDownloadPer(int Per, int id, String name, int itemPosition) {

                MySingleton mySingleton = MySingleton.getInstance();

                MySingleton.MyDownloadModel myDownloadModel = new MySingleton.MyDownloadModel(id, itemPosition, Per);
                mySingleton.addMyModel(myDownloadModel);

                for (int i = 0; i < mySingleton.getMyModelArrayList().size(); i++) {
                    if (mySingleton.getMyModelArrayList().get(i).getVideoProgress() > 99) {
                        mySingleton.removeMyModel1(i);
                        i--;
                    }
                }
                for (int j = 0; j < onlineVideoData.size(); j++) {
                    if (onlineVideoData.get(j).getId() == id) {
                        downloadVideoAdapter.setData2(Per, id, name, j);
                    }
                }

            }
        });
    }

    /**
     * This deletes the file named in videoLinkDelete, which onDeleteButtonClicked sets, from
     * BreathSource_Videos.
     */
    @Override
    public void deleteResponse() {
        // Returns early when onDeleteButtonClicked has not set a name, so an empty name never
        // resolves to the folder itself.
        if (videoLinkDelete.isEmpty()) return;
        ContextWrapper cw = new ContextWrapper(requireContext());
        File storage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? cw.getDataDir() : cw.getCacheDir();
        // For a link "/fullchunk/Calm.mp4", this targets the file Calm.mp4 inside
        // BreathSource_Videos under the same storage root used when listing.
        File file1 =new File(new File(storage, "BreathSource_Videos"), videoLinkDelete);
        file1.delete();
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.download_video_fragment;
    }

    @Override
    public void hideProgress() {
        Utils.hideProgress();
    }

    /**
     * Offline means Utils reports the no_connection string or "?"; any other network class string
     * counts as online.
     */
    public boolean isOnline() {
        String networkStatus = Utils.getNetworkClass(requireContext());
        return !networkStatus.equals(getResources().getString(R.string.no_connection)) && !networkStatus.equals("?");
    }

    /**
     * Only the first click while the shared flag is false opens the player; later clicks pass
     * through without starting playback.
     */
    @Override
    public void itemOfflinevideo(String videoUrl) {
        Log.d("TAG", "offlineVideoPlay: " + videoUrl);
        if (!isOfflineVideo) {
            isOfflineVideo = true;
            offlineVideoPlay(videoUrl);
        }
    }
    /**
     * Variant that also carries the video title; both overloads pass all arguments straight to
     * MainActivity.downloadStart, so the download and its progress views are driven there.
     */
    @Override
    public void onClickDownload(String video_link, View circularProgressbar, View loadingProgressBar
            , View txtCount, View imgDownload, View downloadConstraint, int position, int id, String videoTitle1) {
        MainActivity.downloadStart(video_link, circularProgressbar, loadingProgressBar
                , txtCount, imgDownload, downloadConstraint, position, id,videoTitle1);
    }
    /**
     * Same forwarding as the overload above, for callers without a title.
     */
    @Override
    public void onClickDownload(String link, View circularProgressbarNew, View loadingProgressBarNew, View txtCountNew
            , View imgDownloadNew, View downloadConstraintNew, int position, int id) {
        MainActivity.downloadStart(link, circularProgressbarNew, loadingProgressBarNew, txtCountNew
                , imgDownloadNew, downloadConstraintNew, position, id);
    }

    /**
     * The binding is kept in a field because setAdapter, renderUi and onOfflineVideoDelete change
     * its views later; it is inflated without attaching to the container, as onCreateView
     * requires.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DownloadVideoFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * An id of 0 is ignored. Otherwise it records in Constants whether the entry belongs to a
     * series or a category, drops the link from the cached video list, asks the server to delete
     * it, removes the row at position and finally deletes the matching folder file.
     */
    @Override
    public void onDeleteButtonClicked(int id, int position, String category, String video_link) {
        if (id != 0) {
            // The category arrives as the text "null" when absent, and that case is treated the
            // same as any non-series category.
            if (!category.equals("null")) {

                // Only the four series names read from string resources mark the delete as
                // "series"; every other category marks it as "Category". The two Constants fields
                // are always set as a pair, with one of them empty.
                if (category.equals(getString(R.string.breathMasters)) || category.equals(getString(R.string.breathMultiverse)) ||
                        category.equals(getString(R.string.breathMinutes)) || category.equals(getString(R.string.startHereText))) {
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
            // The cached list is edited in place through the getter, so whether the removal is
            // persisted depends on SharedPreferencesHelper returning its stored list object.
            if(SharedPreferencesHelper.getSharedPreference(requireContext()).getCacheVideoList() != null && !SharedPreferencesHelper.getSharedPreference(requireContext()).getCacheVideoList().isEmpty()){
                int index = SharedPreferencesHelper.getSharedPreference(requireContext()).getCacheVideoList().indexOf(video_link);
                Log.d("TAG", "onDeleteButtonClicked: "+index);
                if (index != -1){
                    SharedPreferencesHelper.getSharedPreference(requireContext()).getCacheVideoList().remove(index);
                }
            }
            presenter.DeleteVideoOnDownload(id);
            // position must be a valid index in onlineVideoData, or remove throws.
            onlineVideoData.remove(position);
            downloadVideoAdapter.notifyDataSetChanged();
            // Strips the folder prefix, so "/fullchunk/Calm.mp4" becomes "Calm.mp4", the name
            // deleteResponse later resolves inside the folder.
            videoLinkDelete = video_link.replace("/fullchunk/","");
            System.out.println(videoLinkDelete+" checkDelete02...");
            ContextWrapper cw = new ContextWrapper(requireContext());
            File directory;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                directory = new File(cw.getDataDir().getAbsolutePath());
            } else {
                directory = new File(cw.getCacheDir().getAbsolutePath());
            }
            if (directory.exists()) {
                File[] files = directory.listFiles();
                for (File file : files) {
                    String name = file.getName();
                    System.out.println(file.getName()+" checkFIleName..");
                    if (file.getName().equals("BreathSource_Videos")) {
                        for (File f : file.listFiles()) {
                            System.out.println(f+" checkfile01...");
                            System.out.println(videoLinkDelete+" checkDelete...");
                            // Matches by substring of the full path, so a short name can match any
                            // file whose path contains it.
                            if(f.toString().contains(videoLinkDelete)){
                                int index1 = SharedPreferencesHelper.getSharedPreference(requireContext()).getCacheVideoList().indexOf(video_link);
                                if (index1 != -1){
                                    SharedPreferencesHelper.getSharedPreference(requireContext()).getCacheVideoList().remove(index1);
                                    f.delete();
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onItemClicked(URI uri) {
        navigateToVideoActivity(uri);
    }

    /**
     * Runs on the main thread. The map must carry a "type" entry, because videoId is dereferenced
     * without a null check; the two known types only write log lines.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HashMap<String, String> message) {
        String videoId = message.get("type");
        if ((videoId.equals("reloadDownloadScreen"))) {
            System.out.println(" checkRetry...");
        }
        if ((videoId.equals("retryOnline"))) {
            System.out.println(" checkOnline...");
        }
    }
    /**
     * Needs a network connection, otherwise it shows a toast and changes nothing. It deletes the
     * file at the entry's URI path, reports the name to MainActivity and the id to the presenter,
     * and removes the row. It then sets the list or no-data views to match what is left.
     */
    @Override
    public void onOfflineVideoDelete(int position, List<videoModel> videoModels) {
        if (isOnline()) {
            if (videoModels.size() > 0) {
                // Entries built by renderUi without a matching file have a null URI, so no file is
                // deleted for them, but the server delete and row removal still happen.
                if (videoModels.get(position).getVideoUri() != null) {
                    File file = new File(videoModels.get(position).getVideoUri().getPath());
                    file.delete();
                    MainActivity.downloadDeleteNew(this.videoModels.get(position).getVideoName());
                }
            }
            // position must also be a valid index in this fragment's own videoModels, or get and
            // remove throw.
            presenter.DeleteVideoOnDownload(this.videoModels.get(position).getId());
            this.videoModels.remove(position);
            presenter.getDownloadVideos();
            refreshData();
            offlineVideoAdapter.notifyDataSetChanged();
            if (this.videoModels.size() == 0) {
                binding.txtDownloadVideo.setVisibility(View.GONE);
                binding.rvDownloadVideos.setVisibility(View.GONE);
                binding.txtNoDataFound.setVisibility(View.VISIBLE);
            } else {
                binding.rvDownloadVideos.setVisibility(View.VISIBLE);
                binding.txtNoDataFound.setVisibility(View.GONE);
                binding.txtDownloadVideo.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(requireContext(), "You need connect the internet for deleting a video", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onOnlineVideoClicked(String url, String introDuration) {
        if (!url.isEmpty()) {
            navigateToOnlineVideoActivity(url, introDuration);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here means EventBus messages are only handled between start or resume and
        // the next pause.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus rejects registering the same subscriber twice, so every registration point here
        // checks isRegistered first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * The order matters here. setView comes before any presenter call, and dataList is loaded
     * before listVideos reads it. removeVideo prunes uncached files before either listing path
     * scans the folder, so deleted files are never listed. Offline, entries come straight from
     * files, and online they come from the server reply through renderUi.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setView(requireContext(), this);
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleDrawer(false);
        binding.topbar.pageName.setText(getString(R.string.downloads));
        // The server list is requested here and again through refreshData, which makes the same
        // call.
        presenter.getDownloadVideos();
        refreshData();
        dataList = MyApiSingleTon.getInstance().getData();

        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        removeVideo();
        if (!isOnline()) {
            getDownloadedVideoListData();
        } else {
            listVideos();
        }
        binding.topbar.navbtn.setOnClickListener(v -> fragmentChannel.onBackClicked());
    }

    @Override
    public void refreshData() {
        // Only re-requests the server list; the screen is updated when the result reaches
        // renderUi.
        presenter.getDownloadVideos();
    }

    /**
     * Skips entries with recently_deleted other than 0 and any title already in uniqueTitles, then
     * appends a model for each remaining entry. A local file is attached when its name, with
     * underscores turned into spaces and ".mp4" removed, equals the title treated the same way.
     * For example, the title "Deep_Breath.mp4" and the file "Deep_Breath.mp4" both give "Deep
     * Breath", so they match. Entries without a matching file keep a null URI.
     */
    @Override
    public void renderUi(List<DownloadGetVideos.Data> data) {
        if (data != null && !data.isEmpty() && data.size() != 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getRecently_deleted() == 0) {

                    if (uniqueTitles.add(data.get(i).getTitle())) {
                        // The title is unique, so add it to the list
                        ApiData.add(data.get(i));
                        videoModel videoModel = new videoModel();
                        videoModel.setVideoName(data.get(i).getTitle());
                        videoModel.setImage_path(data.get(i).getImage_path());
                        videoModel.setId(data.get(i).getId());
                        ContextWrapper cw = new ContextWrapper(requireContext());
                        File directory;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            directory = new File(cw.getDataDir().getAbsolutePath());
                        } else {
                            directory = new File(cw.getCacheDir().getAbsolutePath());
                        }
                        if (directory.exists()) {
                            File[] files = directory.listFiles();
                            for (File file : files) {
                                if (file.getName().equals("BreathSource_Videos")) {
                                    for (File f : file.listFiles()) {
                                        String name2 = f.getName().replace("_"," ");
                                        String name3 = name2.replace(".mp4", "");
                                        String videoTitle = data.get(i).getTitle().replace(".mp4","");
                                        String videoTitle1 = videoTitle.replace("_"," ");
                                        // The first test compares the raw file name with the
                                        // normalised title, so it only matches a file name that
                                        // already has spaces and no ".mp4" ending.
                                        if(f.getName().equals(videoTitle1) || name3.equals(videoTitle1)){

                                            videoModel.setVideoUri(f.toURI());
                                        }
                                    }
                                }
                            }
                        }
                        videoModels.add(videoModel);
                    }
                }
            }
        }
        // Visibility follows the whole videoModels list, not just this reply, so entries from an
        // earlier pass keep the list showing even when this reply adds nothing.
        if (videoModels != null && !videoModels.isEmpty() && videoModels.size() != 0) {
            int n = videoModels.size();
            if (videoModels != null && !videoModels.isEmpty()) {
                apiVideos = data.size();
                binding.txtNoDataFound.setVisibility(View.GONE);
                binding.txtDownloadVideo.setVisibility(View.VISIBLE);
                binding.rvDownloadVideos.setVisibility(View.VISIBLE);
            }
        } else {
            binding.txtNoDataFound.setVisibility(View.VISIBLE);
            binding.rvDownloadVideos.setVisibility(View.GONE);
            binding.txtDownloadVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String msg) {
        // The alert's callback is empty, so the dialog is informational and dismissing it triggers
        // nothing.
        Utils.showAlertDialog(requireContext(), type -> {
        }, 1, msg, requireContext().getString(R.string.popupHeading), requireContext().getString(R.string.popup_cta_ok));
    }

    @Override
    public void showProgress() {
        // Casts the context to Activity, which requires this fragment to be attached directly to
        // an activity rather than a wrapped context.
        Utils.showProgress((Activity) requireContext(), getString(R.string.loading));
    }
}
