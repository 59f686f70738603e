/*
 * Models a nested JSON reply about an instructor's availability. The root wraps a Success object,
 * which holds a message, a status flag, a subscription status and a Data object; Data in turn
 * holds a Details object carrying lists of dates, topics and time slots. Gson fills the tree
 * through the @SerializedName keys, so the Java names can differ from the keys in the JSON.
 * Callers reach the slot list through getSuccess().getData().getDetails().getAvailability(), and
 * any link in that chain is null when its key is missing from the reply.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstructorAvailabilityDateList {
    @SerializedName("success")
    @Expose
    private Success success;

    public Success getSuccess() {
        return success;
    }

    public void setSuccess(Success success) {
        this.success = success;
    }

    /**
     * Static nested class, so Gson can create it without an instance of the enclosing class; it
     * carries the payload together with the message and the flags.
     */
    public static class Success {

        @SerializedName("data")
        @Expose
        private Data data;
        @SerializedName("message")
        @Expose
        private String message;
        /**
         * Boxed Boolean that is null when the key is absent, so testing it with a plain if before
         * a null check throws NullPointerException.
         */
        @SerializedName("status")
        @Expose
        private Boolean status;
        /**
         * Kept as raw text from subscription_status; this class does not interpret its values.
         */
        @SerializedName("subscription_status")
        @Expose
        private String subscriptionStatus;

        public Data getData() {
            return data;
        }

        public String getMessage() {
            return message;
        }

        public Boolean getStatus() {
            return status;
        }

        public String getSubscriptionStatus() {
            return subscriptionStatus;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public void setSubscriptionStatus(String subscriptionStatus) {
            this.subscriptionStatus = subscriptionStatus;
        }

        /**
         * Groups the user's id and name with the Details object that holds the lists.
         */
        public static class Data {
            @SerializedName("details")
            @Expose
            private Details details;
            /**
             * Primitive int, so a missing user_id key leaves it at 0 instead of null.
             */
            @SerializedName("user_id")
            @Expose
            private int user_id;

            @SerializedName("username")
            @Expose
            private String username;

            public Details getDetails() {
                return details;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getUsername() {
                return username;
            }

            public void setDetails(Details details) {
                this.details = details;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            /**
             * Holds three lists, each independently null when its key is missing. Nothing here
             * links an AvailableDate entry to the Availability or Topics rows that share its date.
             */
            public static class Details {
                /**
                 * The key avaliable_date must match the reply's spelling exactly, so it differs
                 * from the Java field name. The null initializer remains when the key is absent,
                 * so callers must null-check the list before iterating it.
                 */
                @SerializedName("avaliable_date")
                @Expose
                private List<AvailableDate> availableDate = null;
                /**
                 * Null when the topics key is missing; a JSON empty array yields an empty list
                 * instead.
                 */
                @SerializedName("topics")
                @Expose
                private List<Topics> topics = null;

                /**
                 * Bound to the key avaliablity, whose spelling must match the reply exactly. The
                 * field name differs, so changing only the annotation value breaks the binding,
                 * while renaming the Java field has no effect on it.
                 */
                @SerializedName("avaliablity")
                @Expose
                private List<Availability> availability = null;

                public List<Availability> getAvailability() {
                    return availability;
                }

                public List<AvailableDate> getAvailableDate() {
                    return availableDate;
                }

                public List<Topics> getTopics() {
                    return topics;
                }

                public void setAvailability(List<Availability> availability) {
                    this.availability = availability;
                }

                public void setAvailableDate(List<AvailableDate> availableDate) {
                    this.availableDate = availableDate;
                }

                public void setTopics(List<Topics> topics) {
                    this.topics = topics;
                }


                /**
                 * One time slot row, with its date, start and end times as both display strings
                 * and epoch strings, the slot and availability ids, a per-person price and the
                 * topic.
                 */
                public static class Availability {
                    @SerializedName("date")
                    @Expose
                    private String date;
                    @SerializedName("from_time")
                    @Expose
                    private String fromTime;
                    /**
                     * Epoch values arrive and stay as Strings, so ordering slots by time requires
                     * parsing and handling null.
                     */
                    @SerializedName("from_time_epoch")
                    @Expose
                    private String fromTimeEpoch;
                    /**
                     * Primitive int id, 0 when the key is absent.
                     */
                    @SerializedName("instructor_availability_id")
                    @Expose
                    private int instructorAvailabilityId;

                    /**
                     * Boxed Float, so an absent price is null and unboxing it for arithmetic
                     * throws NullPointerException.
                     */
                    @SerializedName("per_person_amount")
                    @Expose
                    private Float perPersonAmount;


                    @SerializedName("slot_id")
                    @Expose
                    private int slotId;
                    @SerializedName("status")
                    @Expose
                    private String status;
                    @SerializedName("to_time")
                    @Expose
                    private String toTime;
                    @SerializedName("to_time_epoch")
                    @Expose
                    private String toTimeEpoch;
                    @SerializedName("topic_id")
                    private int topicId;
                    @SerializedName("topic_name")
                    @Expose
                    private String topicName;
                    /**
                     * Primitive int read from the type key; this class gives no meaning to its
                     * values and defaults it to 0.
                     */
                    @SerializedName("type")
                    @Expose
                    private int type;

                    public String getDate() {
                        return date;
                    }

                    public String getFromTime() {
                        return fromTime;
                    }

                    public String getFromTimeEpoch() {
                        return fromTimeEpoch;
                    }

                    public int getInstructorAvailabilityId() {
                        return instructorAvailabilityId;
                    }

                    public Float getPerPersonAmount() {
                        return perPersonAmount;
                    }

                    public int getSlotId() {
                        return slotId;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public String getToTime() {
                        return toTime;
                    }

                    public String getToTimeEpoch() {
                        return toTimeEpoch;
                    }

                    public int getTopicId() {
                        return topicId;
                    }

                    public String getTopicName() {
                        return topicName;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setDate(String date) {
                        this.date = date;
                    }

                    public void setFromTime(String fromTime) {
                        this.fromTime = fromTime;
                    }

                    public void setFromTimeEpoch(String fromTimeEpoch) {
                        this.fromTimeEpoch = fromTimeEpoch;
                    }

                    public void setInstructorAvailabilityId(int instructorAvailabilityId) {
                        this.instructorAvailabilityId = instructorAvailabilityId;
                    }

                    public void setPerPersonAmount(Float perPersonAmount) {
                        this.perPersonAmount = perPersonAmount;
                    }

                    public void setSlotId(int slotId) {
                        this.slotId = slotId;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public void setToTime(String toTime) {
                        this.toTime = toTime;
                    }

                    public void setToTimeEpoch(String toTimeEpoch) {
                        this.toTimeEpoch = toTimeEpoch;
                    }

                    public void setTopicId(int topicId) {
                        this.topicId = topicId;
                    }

                    public void setTopicName(String topicName) {
                        this.topicName = topicName;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                }

                public static class Topics {
                    @SerializedName("date")
                    @Expose
                    private String date;

                    @SerializedName("topic_id")
                    private int topicId;

                    @SerializedName("topic_name")
                    @Expose
                    private String topicName;

                    public String getDate() {
                        return date;
                    }

                    public int getTopicId() {
                        return topicId;
                    }

                    public String getTopicName() {
                        return topicName;
                    }

                    public void setDate(String date) {
                        this.date = date;
                    }

                    public void setTopicId(int topicId) {
                        this.topicId = topicId;
                    }

                    public void setTopicName(String topicName) {
                        this.topicName = topicName;
                    }
                }


                /**
                 * Wraps a single date string, so the availableDate list is a list of objects, each
                 * holding one date key, rather than a list of plain strings.
                 */
                public static class AvailableDate {

                    @SerializedName("date")
                    @Expose
                    private String date;


                    public String getDate() {
                        return date;
                    }

                    public void setDate(String date) {
                        this.date = date;
                    }
                }




            }
        }
    }
}
