/*
 * Gson shape of the favourite categories reply: a data array of Datum rows, each with an id and a
 * name, plus a success flag, read back through getters only.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The user's favourite video categories: one Datum (id, name) per category button.
 */
public class FavouriteVideoResponse {
    @SerializedName("data")
    @Expose
    private ArrayList<Datum> data = null;
    @SerializedName("success")
    @Expose
    private Boolean success;

    public ArrayList<Datum> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public static class Datum {
        /**
         * Primitive int: a missing id reads back as 0.
         */
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("name")
        @Expose
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
