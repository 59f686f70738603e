/*
 * OkHttp interceptor that stops a request early when the device has no Wi-Fi or cellular network.
 * For requests whose URL does not contain v1/payment_intents, it adds Accept, Bearer Authorization
 * and time-zone headers. The header values are read from a string resource, the stored session id
 * and the default TimeZone each time a request passes through, so a changed session or zone
 * applies from the next call.
 */
package com.evvavo.breathspace.network;

import android.content.Context;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;

import java.io.IOException;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {

    private static final String TIME_ZONE = "timezone";

    InterceptorType interceptorType;


    private static final String ACCEPT = "Accept";

    private static final String CSRF_TOKEN = "csrf_token";
    private static final String AUTHORIZATION = "Authorization";
    protected Context context;

    public RequestInterceptor(Context context, InterceptorType interceptorType) {
        this.context = context;
        this.interceptorType = interceptorType;

    }

    private String getAcceptString(Context context) {
        return context.getString(R.string.accept);
    }


    private String getSessionId(Context context) {
        return SharedPreferencesHelper.getSharedPreference(context).getSessionId(context);
    }

    private Request.Builder setupHeaders(Request.Builder requestBuilder) {
        if (context == null) {
            return requestBuilder;
        }

        requestBuilder.header(ACCEPT, getAcceptString(context));
        // header replaces any Authorization header the call already set, rather than adding a
        // second one.
        requestBuilder.header(AUTHORIZATION, "Bearer " + getSessionId(context));
        // Sends the zone ID string, such as Europe/London, not an offset.
        requestBuilder.header(TIME_ZONE, TimeZone.getDefault().getID());

        return requestBuilder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        if (!NetworkStateHelper.isConnected(context)) {
            // Thrown before the chain proceeds, so no request is attempted without a Wi-Fi or
            // cellular transport.
            throw new ConnectionException();
        }
        Request originalRequest = chain.request();
        Request.Builder requestBuilder;
        Response response;

        // Payment intent requests are sent without the app's own headers
        requestBuilder = originalRequest.newBuilder();
        // A plain substring test on the full URL, so any URL containing v1/payment_intents
        // anywhere, including in its query, skips these headers.
        if (!chain.request().url().toString().contains("v1/payment_intents")) {
            requestBuilder = setupHeaders(requestBuilder);
        } else {
            requestBuilder = originalRequest.newBuilder();
        }

        response = chain.proceed(requestBuilder.build());
        return response;
    }

}
