package com.evvavo.breathspace.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evvavo.breathspace.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit client of the app: OkHttp with RequestInterceptor, Gson, base URL
 * BuildConfig.BASE_URL, and callbacks delivered on the main thread.
 */
public class ApiClient {

    private static ApiClient instance;

    private final Context context;
    private final CustomApiClient customApiClient;

    private ApiClient(Context context) {
        this.context = context;
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(context, InterceptorType.AUTH))
                // Video uploads take longer than OkHttp's 10 s default.
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
        customApiClient = new CustomApiClient(retrofit.create(APIInterface.class));
    }

    /**
     * One client per application context. A null context returns the client made before, as for
     * presenters that were never given setView.
     */
    public static synchronized ApiClient getInstance(Context context) {
        if (context != null && (instance == null || instance.context != context.getApplicationContext())) {
            instance = new ApiClient(context.getApplicationContext());
        }
        return instance;
    }

    public CustomApiClient getCustomApiClient() {
        return customApiClient;
    }
}
