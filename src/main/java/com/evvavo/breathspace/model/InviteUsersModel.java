package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the invite request: data is the invite link.
 */
public class InviteUsersModel {
    @SerializedName("data")
    @Expose
    private String data;

    public String getData() {
        return data;
    }
}
