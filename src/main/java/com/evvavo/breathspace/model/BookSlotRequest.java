/*
 * Request body for booking slots; when the object is serialized, Gson writes each public field
 * under its @SerializedName key, such as available_date and slots.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BookSlotRequest {
    @SerializedName("available_date")
    public String available_date;
    @SerializedName("type")
    public int type;
    @SerializedName("amount")
    public float amount;

    @SerializedName("description")
    public String description;
    @SerializedName("slots")
    public ArrayList<Integer> slots;

    @SerializedName("topics")
    public int topics;

}
