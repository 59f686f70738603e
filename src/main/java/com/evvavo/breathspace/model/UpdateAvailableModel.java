package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Latest app version on the server. version_no is a decimal string such as "1.2".
 */
public class UpdateAvailableModel {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("version_no")
        @Expose
        private String version_no;

        public String getVersion_no() {
            return version_no;
        }
    }
}
