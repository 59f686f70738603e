/*
 * Describes one error log entry that Gson writes as JSON under the snake_case keys of its @Expose
 * fields. A Builder collects the values, starting from a required description and chaining setters
 * that each return the same Builder. build() then copies them into a new ErrorLogModel, whose
 * fields have no setters. The static constants give fixed values for the critical flag and for
 * common descriptions.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorLogModel {

    /**
     * Named values for setCritical, so calls read setCritical(ErrorLogModel.IS_CRITICAL) rather
     * than a bare true.
     */
    public static final boolean IS_CRITICAL = true;
    public static final boolean IS_NOT_CRITICAL = false;
    /**
     * Fixed description texts that can be passed to the Builder constructor, so entries of the
     * same kind share one exact string.
     */
    public static final String SOCKET_TIMEOUT = "Socket timeout exception";
    public static final String MITEK_DATA_MISSING = "MiTek Params are missing - no api called";
    public static final String ERROR_IN_DECODING_REQUEST = "Error in decoding request body";
    public static final String UNKNOWN_ERROR = "Unknown error";

    @Expose
    @SerializedName("log_description")
    private String logDescription;
    @Expose
    @SerializedName("status_code")
    private String statusCode;
    @Expose
    @SerializedName("critical")
    private boolean critical;
    @Expose
    @SerializedName("class_name")
    private String className;
    @Expose
    @SerializedName("method_name")
    private String methodName;
    @Expose
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("ip_address")
    @Expose
    private String ipAddress;
    @Expose
    @SerializedName("session_id")
    private String sessionId;
    /**
     * Always overwritten by the constructor with the Builder's value, which itself starts as
     * "Android"; calling setDeviceType(null) therefore leaves null here.
     */
    @Expose
    @SerializedName("device_type")
    private String deviceType = "Android";
    @Expose
    @SerializedName("api_endpoint")
    private String apiEndpoint;
    /**
     * Object-typed, so Gson serializes it by its runtime type: a Map becomes a JSON object and a
     * String a JSON string.
     */
    @Expose
    @SerializedName("request_payload")
    private Object requestPayload;
    @Expose
    @SerializedName("error_message")
    private String errorMessage;
    @Expose
    @SerializedName("logtypeLogTypeId")
    private String logtypeLogTypeId;

    /**
     * Private, so build() is the only way to get an instance. It copies each Builder value once,
     * so later Builder calls do not change an entry already built, though requestPayload still
     * refers to the same object.
     */
    private ErrorLogModel(Builder builder) {
        this.logDescription = builder.logDescription;
        this.statusCode = builder.statusCode;
        this.critical = builder.critical;
        this.className = builder.className;
        this.methodName = builder.methodName;
        this.deviceId = builder.deviceId;
        this.sessionId = builder.sessionId;
        this.deviceType = builder.deviceType;
        this.apiEndpoint = builder.apiEndpoint;
        this.requestPayload = builder.requestPayload;
        this.errorMessage = builder.errorMessage;
        this.logtypeLogTypeId = builder.logtypeLogTypeId;
    }

    /**
     * Mutable and reusable: each build() returns a new ErrorLogModel holding the Builder's current
     * values, so one Builder can produce several entries that differ only in the fields set
     * between calls.
     */
    public static class Builder {
        @Expose
        @SerializedName("log_description")
        private String logDescription;
        @Expose
        @SerializedName("status_code")
        private String statusCode;
        /**
         * Defaults to false, so an entry is not critical unless setCritical(true) or IS_CRITICAL
         * is passed.
         */
        @Expose
        @SerializedName("critical")
        private boolean critical;
        @Expose
        @SerializedName("class_name")
        private String className;
        @Expose
        @SerializedName("method_name")
        private String methodName;
        @Expose
        @SerializedName("device_id")
        private String deviceId;
        @Expose
        @SerializedName("session_id")
        private String sessionId;
        @Expose
        @SerializedName("device_type")
        private String deviceType = "Android";
        @Expose
        @SerializedName("api_endpoint")
        private String apiEndpoint;
        @Expose
        @SerializedName("request_payload")
        private Object requestPayload;
        @Expose
        @SerializedName("error_message")
        private String errorMessage;

        @SerializedName("ip_address")
        @Expose
        private String ipAddress;

        @Expose
        @SerializedName("logtypeLogTypeId")
        private String logtypeLogTypeId;

        /**
         * The description is the only required value and has no setter, so it is fixed for every
         * entry this Builder builds.
         */
        public Builder(String logDescription) {
            this.logDescription = logDescription;
        }

        public Builder setStatusCode(String statusCode) {
            this.statusCode = statusCode;
            return this;
        }

        public Builder setCritical(boolean critical) {
            this.critical = critical;
            return this;
        }

        public Builder setClassName(String className) {
            this.className = className;
            return this;
        }

        public Builder setMethodName(String methodName) {
            this.methodName = methodName;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setDeviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder setApiEndpoint(String apiEndpoint) {
            this.apiEndpoint = apiEndpoint;
            return this;
        }

        public Builder setRequestPayload(Object requestPayload) {
            this.requestPayload = requestPayload;
            return this;
        }

        public Builder setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        public Builder setLogtypeLogTypeId(String logtypeLogTypeId) {
            this.logtypeLogTypeId = logtypeLogTypeId;
            return this;
        }

        /**
         * Creates a fresh entry on each call. Nothing is checked, so unset fields stay null,
         * critical stays false and deviceType stays "Android".
         */
        public ErrorLogModel build() {
            return new ErrorLogModel(this);
        }
    }
}
