package com.evvavo.breathspace;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.evvavo.breathspace.model.LoginModel;
import com.evvavo.breathspace.utils.AppFacebookEvents;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;

public class App extends Application implements Application.ActivityLifecycleCallbacks {
    // app is in background or in foreground
    private boolean isAppInForeground = false;
    // background come check runnable
    private Runnable backgroundRunnable;
    // calls on background
    private Handler handler = new Handler();
    /**
     * Set once in onCreate and read by the static getUserType.
     */
    static Context context;
    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        SharedPreferencesHelper.getSharedPreference(context).saveFirstTimeVisit("true");
        // to register and apply all the activity lifecycle methods
        this.registerActivityLifecycleCallbacks(this);
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);

        AppFacebookEvents.getInstance().initialize(context);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // if something needs in every activity
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // if something needs in every activity
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // check app is in background or in foreground
        if (!isAppInForeground) {
            // app is in foreground
            isAppInForeground = true;
            // cancel the pending background runnable
            if (backgroundRunnable != null) {
                handler.removeCallbacks(backgroundRunnable);
                backgroundRunnable = null;
            }

        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // check any activity in app is in foreground or not
        if (!isAnyActivityResumed() && isAppInForeground) {
            // app is in background
            isAppInForeground = false;

            // The first-visit flag is set back to "true" on each move to the background, as well
            // as at every process start in onCreate.
            SharedPreferencesHelper.getSharedPreference(context).saveFirstTimeVisit("true");
            backgroundRunnable = new Runnable() {
                @Override
                public void run() {
                    // nothing is done in background yet
                }
            };
            // run the background runnable after 1 second (1000ms)
            handler.postDelayed(backgroundRunnable, 1000);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // if something needs in every activity
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // if something needs in every activity
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // if something needs in every activity
    }

    /**
     * Returns false unconditionally, so every pause while the app is marked foreground is treated
     * as the app going to the background.
     */
    private boolean isAnyActivityResumed() {
       return false;
    }

    /**
     * Stored user type 1 maps to USER and 2 to INSTRUCTOR. Every other value, 0 included, maps to
     * VIB_USER. Relies on the static context set in onCreate.
     */
    public static LoginModel.UserType getUserType(){
        LoginModel.UserType userType=null;
        if(SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getUserType()==1)
            userType= LoginModel.UserType.USER;
        else if(SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getUserType()==2)
            userType= LoginModel.UserType.INSTRUCTOR;

        else
            userType= LoginModel.UserType.VIB_USER;


        return userType;
    }
}
