/*
 * Holds the body sent after a payment: a booking_details object describing what was booked and a
 * payment_response object carrying the payment outcome, each mapped by Gson through its
 * @SerializedName key. Callers fill both nested objects through their setters, then attach them
 * with setBookingDetails and setPaymentResponse before serialization; nothing here checks that
 * either one is set. @Expose on each field only has an effect when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation, and in that case every field here is still included.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentInfoRequestModel {
    /**
     * Serialized under the key booking_details; a default Gson instance leaves a null value out of
     * the JSON rather than writing it as null.
     */
    @SerializedName("booking_details")
    @Expose
    private BookingDetails bookingDetails;
    @SerializedName("payment_response")
    @Expose
    private PaymentResponse paymentResponse;

    public BookingDetails getBookingDetails() {
        return bookingDetails;
    }

    public PaymentResponse getPaymentResponse() {
        return paymentResponse;
    }

    public void setBookingDetails(BookingDetails bookingDetails) {
        this.bookingDetails = bookingDetails;
    }

    public void setPaymentResponse(PaymentResponse paymentResponse) {
        this.paymentResponse = paymentResponse;
    }

    /**
     * Static nested, so it can be created on its own with new
     * PaymentInfoRequestModel.BookingDetails() without an outer instance.
     */
    public static class BookingDetails {
        /**
         * Amount is a String here, while PaymentResponse.amount is a Float, so a value such as
         * 25.5 must be turned into text ("25.5") before it is set here.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("instructor_availability_id")
        @Expose
        private Integer instructorAvailabilityId;
        /**
         * Boxed Boolean: if it is never set it stays null, and a default Gson omits it instead of
         * sending false.
         */
        @SerializedName("resale")
        @Expose
        private Boolean resale;
        @SerializedName("slot_id")
        @Expose
        private Integer slotId;
        @SerializedName("topic_id")
        @Expose
        private Integer topicId;

        public String getAmount() {
            return amount;
        }

        public Integer getInstructorAvailabilityId() {
            return instructorAvailabilityId;
        }

        public Boolean getResale() {
            return resale;
        }

        public Integer getSlotId() {
            return slotId;
        }

        public Integer getTopicId() {
            return topicId;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setInstructorAvailabilityId(Integer instructorAvailabilityId) {
            this.instructorAvailabilityId = instructorAvailabilityId;
        }

        public void setResale(Boolean resale) {
            this.resale = resale;
        }

        public void setSlotId(Integer slotId) {
            this.slotId = slotId;
        }

        public void setTopicId(Integer topicId) {
            this.topicId = topicId;
        }
    }

    /**
     * Also static nested; every field is a boxed type, so any field left unset stays null and is
     * dropped from default Gson output.
     */
    public static class PaymentResponse {
        @SerializedName("amount")
        @Expose
        private Float amount;
        /**
         * booking_amount is text while amount above is a Float; the two are set independently, and
         * nothing here keeps them consistent.
         */
        @SerializedName("booking_amount")
        @Expose
        private String bookingAmount;
        @SerializedName("class_id")
        @Expose
        private Integer classId;
        @SerializedName("isapplepay")
        @Expose
        private Boolean isapplepay;
        @SerializedName("payment_id")
        @Expose
        private String paymentId;
        @SerializedName("payment_status")
        @Expose
        private String paymentStatus;
        @SerializedName("program_id")
        @Expose
        private Integer programId;
        @SerializedName("receipt_url")
        @Expose
        private String receiptUrl;
        @SerializedName("series_id")
        @Expose
        private Integer seriesId;
        @SerializedName("transaction_id")
        @Expose
        private String transactionId;
        @SerializedName("video_id")
        @Expose
        private Integer videoId;

        public Float getAmount() {
            return amount;
        }

        public String getBookingAmount() {
            return bookingAmount;
        }

        public Integer getClassId() {
            return classId;
        }

        public Boolean getIsapplepay() {
            return isapplepay;
        }

        public String getPaymentId() {
            return paymentId;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public Integer getProgramId() {
            return programId;
        }

        public String getReceiptUrl() {
            return receiptUrl;
        }

        public Integer getSeriesId() {
            return seriesId;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public Integer getVideoId() {
            return videoId;
        }

        public void setAmount(Float amount) {
            this.amount = amount;
        }

        public void setBookingAmount(String bookingAmount) {
            this.bookingAmount = bookingAmount;
        }

        /**
         * Takes a primitive int and autoboxes it, so passing a null Integer throws a
         * NullPointerException at the call site, and the field cannot be cleared through this
         * setter.
         */
        public void setClassId(int class_id) {
            this.classId = class_id;
        }

        public void setIsapplepay(Boolean isapplepay) {
            this.isapplepay = isapplepay;
        }

        public void setPaymentId(String paymentId) {
            this.paymentId = paymentId;
        }

        public void setPaymentStatus(String paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public void setProgramId(Integer programId) {
            this.programId = programId;
        }

        public void setReceiptUrl(String receiptUrl) {
            this.receiptUrl = receiptUrl;
        }

        /**
         * Takes a primitive int, as setClassId does, so a null Integer argument throws on
         * unboxing.
         */
        public void setSeriesId(int series_id) {
            this.seriesId = series_id;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public void setVideoId(Integer videoId) {
            this.videoId = videoId;
        }
    }
}
