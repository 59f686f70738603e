/*
 * Maps an instructor's video category list for Gson. It is a flat list of entries that are told
 * apart by their tag string.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Categories of an instructor's video section. tag "category" marks a category; other entries
 * are series.
 */
public class UserProfileVideoCategoryListModel {

    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        /**
         * Whether this names a category or a series depends on tag, so look the id up in the
         * matching place.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("category_name")
        @Expose
        private String categoryName;
        @SerializedName("category_image")
        @Expose
        private String categoryImage;
        /**
         * Test it with "category".equals(getTag()), which is false for null rather than throwing.
         */
        @SerializedName("tag")
        @Expose
        private String tag;

        public Integer getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryImage() {
            return categoryImage;
        }

        public String getTag() {
            return tag;
        }

    }

}
