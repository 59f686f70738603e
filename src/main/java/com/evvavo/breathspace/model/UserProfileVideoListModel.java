/*
 * Maps an instructor's video section list for Gson: a flat list of id and name pairs.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The video sections of an instructor.
 */
public class UserProfileVideoListModel {

    /**
     * Null when the reply has no data key, not an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }

}
