/*
 * Maps the playlist reply for Gson. The list sits one object deep, so reading it goes through
 * getData().getPlaylistList(), and either step may be null.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of video_playlist: the playlists an instructor can add an uploaded video to.
 */
public class VideoPlayListResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Null when the reply has no playlist_list key.
         */
        @SerializedName("playlist_list")
        @Expose
        private List<Playlist> playlistList = null;

        public List<Playlist> getPlaylistList() {
            return playlistList;
        }

    }

    public static class Playlist {

        /**
         * The id identifies the chosen playlist, and the title is what is shown for it.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("title")
        @Expose
        private String title;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

    }

}
