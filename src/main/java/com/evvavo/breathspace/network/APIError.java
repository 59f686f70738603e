/*
 * Wraps a failed call's ErrorBody and cause, and maps the body's status string to a FaultCode
 * once, in the constructor, keeping it in a final field.
 */
package com.evvavo.breathspace.network;

public final class APIError {

    public final FaultCode faultCode;

    public final ErrorBody errorBody;

    public final Throwable cause;

    public APIError(ErrorBody errorBody, Throwable cause) {
        this.errorBody = errorBody;
        if (errorBody != null && errorBody.getStatus() != null) {
            this.faultCode = FaultCode.forCode(errorBody.getStatus());
        } else {
            this.faultCode = FaultCode.forCode("-1");
        }
        this.cause = cause;
    }

    public enum FaultCode {
        BAD_REQUEST("400"),
        UNAUTHORIZED("401"),
        FORBIDDEN("403"),
        NOT_FOUND("404"),
        SERVER_TIME_OUT_RESPONSE("408"),

        GONE("410"),
        INTERNAL_SERVER_ERROR("500"),
        BAD_GATEWAY("502"),
        SERVICE_UNAVAILABLE("503"),
        UNKNOWN_ERROR("-1"),
        NO_INTERNET_CONNECTION("1338");

        String errorCode;

        FaultCode(String errorCode) {
            this.errorCode = errorCode;
        }

        /**
         * Linear scan by exact string match; a null body, a null status or an unlisted code such
         * as "429" all end as UNKNOWN_ERROR.
         */
        public static FaultCode forCode(String errorCode) {
            for (FaultCode faultCode : FaultCode.values()) {
                if (faultCode.errorCode.equals(errorCode)) {
                    return faultCode;
                }
            }
            return UNKNOWN_ERROR;
        }

    }

}
