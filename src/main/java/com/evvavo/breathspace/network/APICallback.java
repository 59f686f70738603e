package com.evvavo.breathspace.network;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Routes each Retrofit result to exactly one of onSuccess, onFailure(APIError) or canRetryApiCall,
 * or to none of them.
 */
public abstract class APICallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, retrofit2.Response<T> response) {
        if (response.isSuccessful()) {
            // data can be null on a success without content, such as 204.
            onSuccess(response, response.body());
        } else {
            // Non success status code; server time-outs (408) are ignored
            if(response.code() != 408) {
                // A 408 reaches neither onSuccess nor onFailure, so the caller gets no callback at
                // all.
                onFailure(extractErrorFromResponse(response));
            }
        }
    }

    public abstract void onSuccess(Response<T> response, T data);

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        // Failures of log uploads stop here, so they never prompt a retry or record a crash.
        if(call.request().url().encodedPath().contains("user-logs/logs")){
            return;
        }

        // Possibly a network error?
        if (throwable instanceof IOException) {
            // Network failures only offer a retry. Any other IOException is reported as an
            // unknown error.
            if (throwable instanceof ConnectionException || throwable instanceof UnknownHostException) {
                canRetryApiCall( ErrorBody.NO_INTERNET_CONNECTION.getError().getMessage());
            } else if (throwable instanceof SocketTimeoutException) {
                canRetryApiCall( ErrorBody.SERVER_TIME_OUT_RESPONSE.getError().getMessage());
            } else {
                onFailure(new APIError(ErrorBody.UNKNOWN_ERROR, throwable));
            }
        } else {
            ErrorBody unknownErrorBody = ErrorBody.UNKNOWN_ERROR;
            FirebaseCrashlytics.getInstance().recordException(throwable);
            onFailure(new APIError(unknownErrorBody, throwable));
        }
    }

    private APIError extractErrorFromResponse(final retrofit2.Response<T> response) {
        ErrorBody errorBody;
        try {
            // Any failure reading or parsing the error body, including a null body, falls back to
            // a new error body with the raw HTTP code and message; the shared UNKNOWN_ERROR stays
            // as it is.
            String errBodyString = response.errorBody().string();
            errorBody = ErrorBody.fromJsonString(errBodyString);

        } catch (Exception e) {
            errorBody = new ErrorBody();
            okhttp3.Response rawResponse = response.raw();
            errorBody.setStatus(String.valueOf(rawResponse.code()));
            ErrorBody.ResponseError error = new ErrorBody.ResponseError(rawResponse.message());
            errorBody.setError(error);
        }
        return new APIError(errorBody, new Exception(response.message()));
    }

    /**
     * Returns "" when the request has no body, and a fixed message instead of throwing.
     */
    public String getRequestPayload(Call<T> call) {
        RequestBody requestBody = call.request().body();
        try {
            String payload;
            try (Buffer buffer = new Buffer()) {
                if (requestBody != null) {
                    requestBody.writeTo(buffer);
                    payload = buffer.readUtf8();
                } else {
                    payload = "";
                }
            }
            return payload;
        } catch (Exception e) {
            return "Error in decoding request body";
        }
    }

    public abstract void onFailure(APIError error);

    //override this method for call retry API
    public abstract void canRetryApiCall(String message);

}
