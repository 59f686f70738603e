/*
 * Lazily creates one shared holder of download-progress entries, one MyDownloadModel per tracked
 * video. The list is static but is created in the private constructor, so it exists only after
 * getInstance has run. destroy drops both the list and the instance; the next getInstance call
 * starts over with an empty list.
 */
package com.evvavo.breathspace.service;

import java.util.ArrayList;

public class MySingleton {

    private static MySingleton instance = null;

    private static ArrayList<MyDownloadModel> myModelArrayList;
    private int pageSize = 10;
    private int currentPage = 0;

    private MySingleton() {
        myModelArrayList = new ArrayList<MyDownloadModel>();
    }

    public static MySingleton getInstance() {
        if (instance == null) {
            instance = new MySingleton();
        }
        return instance;
    }

    public void addMyModel(MyDownloadModel myModel) {
        myModelArrayList.add(myModel);
    }

    public void destroy() {
        myModelArrayList = null;
        instance = null;
    }

    /**
     * Returns the live list rather than a copy, so callers' edits change the shared state.
     */
    public ArrayList<MyDownloadModel> getMyModelArrayList() {
        return myModelArrayList;
    }


    /**
     * ArrayList.remove(Object) compares with equals, which MyDownloadModel does not override, so
     * only this exact object is removed.
     */
    public void removeMyModel(MyDownloadModel myModel) {
        myModelArrayList.remove(myModel);
    }

    /**
     * The int overload of remove treats the argument as a list index. For example, 3 removes the
     * fourth entry, whatever its video id.
     */
    public void removeMyModel1(int video_id) {
        myModelArrayList.remove(video_id);
    }

    /**
     * Replaces by index, and throws if the index is not below the list size.
     */
    public void setMyModel(int video_id, MyDownloadModel myModel) {
        myModelArrayList.set(video_id, myModel);
    }


    public static class MyDownloadModel {
        private int videoId;
        private int videoPosition;
        private int videoProgress;

        public MyDownloadModel(int videoId, int videoPosition, int videoProgress) {
            this.videoId = videoId;
            this.videoPosition = videoPosition;
            this.videoProgress = videoProgress;
        }

        public int getVideoId() {
            return videoId;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public int getVideoPosition() {
            return videoPosition;
        }

        public void setVideoPosition(int videoPosition) {
            this.videoPosition = videoPosition;
        }

        public int getVideoProgress() {
            return videoProgress;
        }

        public void setVideoProgress(int videoProgress) {
            this.videoProgress = videoProgress;
        }
    }

}
