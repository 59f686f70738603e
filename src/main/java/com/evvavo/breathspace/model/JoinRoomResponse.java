package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of joinRoomByBookingId: the access token for the class room, or success "false" and a
 * message.
 */
public class JoinRoomResponse {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("message")
    @Expose
    private String message;

    public String getAccessToken() {
        return accessToken;
    }

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

}
