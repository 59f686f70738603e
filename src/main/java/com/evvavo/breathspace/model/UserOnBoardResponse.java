package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of onboard-user: the payment account id and the URL of its onboarding page. Read as
 * fields.
 */
public class UserOnBoardResponse {

    @SerializedName("connect_id")
    @Expose
    public String connectId;
    @SerializedName("url")
    @Expose
    public String url;

}
