/*
 * Maps the topic list reply for Gson. The status flag sits beside an object under "date" that
 * wraps the list of bookable topics, each an id and a name.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of usermeetingtopicslist: the topics a live class can be booked for.
 */
public class TopicListModel {

    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * The "date" key carries the object holding the list, not a date value.
     */
    @SerializedName("date")
    @Expose
    private Date date;

    public Boolean getStatus() {
        return status;
    }

    public Date getDate() {
        return date;
    }

    public static class Date {

        /**
         * Stays null when the reply has no such key, so check it before iterating.
         */
        @SerializedName("usermeetingtopicslist")
        @Expose
        private List<Usermeetingtopics> usermeetingtopicslist = null;

        public List<Usermeetingtopics> getUsermeetingtopicslist() {
            return usermeetingtopicslist;
        }

    }

    public static class Usermeetingtopics {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("topic_name")
        @Expose
        private String topicName;

        public Integer getId() {
            return id;
        }

        public String getTopicName() {
            return topicName;
        }

    }

}
