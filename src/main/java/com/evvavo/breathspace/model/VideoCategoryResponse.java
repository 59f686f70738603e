/*
 * Maps the upload category reply for Gson. The list of categories sits one object deep, so reading
 * it goes through getData().getCatList(), and either step may be null.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of video_catlist: the categories an instructor can upload a video to.
 */
public class VideoCategoryResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Null when the key is missing from the reply, not an empty list.
         */
        @SerializedName("cat_list")
        @Expose
        private List<Cat> catList = null;

        public List<Cat> getCatList() {
            return catList;
        }

    }

    public static class Cat {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * A free string from the server. Nothing in this class interprets it.
         */
        @SerializedName("type")
        @Expose
        private String type;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

    }

}
