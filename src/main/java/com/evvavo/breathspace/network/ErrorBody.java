/*
 * Holds an error reply from the backend, read from and written to JSON by one shared Gson
 * instance, and supplies four prebuilt bodies for local failures. Each prebuilt body stores its
 * fault code's errorCode in status and wraps its text in a ResponseError whose code is empty, so
 * localizedDetail resolves to ErrorCode.UNKNOWN and shows that text unchanged. JSON keys map to
 * fields through SerializedName, or, for status and errors, through the field names.
 */
package com.evvavo.breathspace.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorBody {
    /**
     * Gson skips static fields, so neither this instance nor the constants below appear in
     * toJsonString output.
     */
    private static final Gson gson = new Gson();
    public static final ErrorBody UNKNOWN_ERROR = new ErrorBody(APIError.FaultCode.UNKNOWN_ERROR, "We are unable to process your request right now, Please try again after sometime");
    public static final ErrorBody UNAUTHORIZED = new ErrorBody(APIError.FaultCode.UNAUTHORIZED, "Unauthorized");
    public static final ErrorBody SERVER_TIME_OUT_RESPONSE = new ErrorBody(APIError.FaultCode.SERVER_TIME_OUT_RESPONSE, "Something went wrong. Please try again.");
    public static final ErrorBody NO_INTERNET_CONNECTION = new ErrorBody(APIError.FaultCode.NO_INTERNET_CONNECTION, "Please check your internet connection and try again");
    /**
     * Expose only matters for a Gson built to require it. The plain Gson here reads and writes
     * every non-static field, marked or not.
     */
    @Expose
    @SerializedName("error")
    private String error1;
    @Expose
    @SerializedName("error_description")
    private String errorDescription;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;
    @Expose
    @SerializedName("data")
    private Object object;
    @Expose
    @SerializedName("statusCode")
    private int statusCode;
    private String status;
    private ResponseError errors;

    public ErrorBody() {
    }

    public ErrorBody(APIError.FaultCode unknownError, String message) {
        status = unknownError.errorCode;
        errors = new ResponseError(message);
    }

    /**
     * Returns null when json is null or empty; malformed JSON throws JsonSyntaxException.
     */
    public static ErrorBody fromJsonString(String json) {
        return gson.fromJson(json, ErrorBody.class);
    }

    public ResponseError getError() {
        return errors;
    }

    public String getError1() {
        return error1;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getMessage() {
        return message;
    }

    public Object getObject() {
        return object;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns zero when the JSON had no statusCode, since the field is a primitive int.
     */
    public int getStatuscode() {
        return statusCode;
    }

    public void setError(ResponseError error) {
        this.errors = error;
    }

    public void setError1(String error1) {
        this.error1 = error1;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatuscode(int statuscode) {
        this.statusCode = statuscode;
    }

    public String toJsonString() {
        return gson.toJson(this);
    }

    public static class ResponseError {
        private String code;
        private String message;


        public ResponseError() {
        }

        public ResponseError(String msg) {
            this.message = msg;
            this.code = "";
        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        /**
         * For example, code "403" gives the session-expired string resource and drops message,
         * while a null or unmatched code falls back to UNKNOWN and returns message itself.
         */
        public String localizedDetail(Context context) {
            return ErrorCode.lookupByCode(this.code).message(context, message);
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
