package com.evvavo.breathspace.utils;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

public class AppFacebookEvents {

    public static class Name {

        public static final String TRIAL_START = "trial_start"; // Event Name
        public static final String SUBSCRIPTION_START = "subscription_start"; // Event Name

    }

    private static AppFacebookEvents instance;
    private AppEventsLogger logger;

    private AppFacebookEvents() {
        // Private constructor to prevent instantiation
    }

    public static AppFacebookEvents getInstance() {
        synchronized (AppFacebookEvents.class) {
            if (instance == null) {
                instance = new AppFacebookEvents();
            }
            return instance;
        }
    }

    // Initialize AppEventsLogger
    public void initialize(Context context) {
        if (logger == null) {
            logger = AppEventsLogger.newLogger(context);
        }
    }

    // Method to log an event with event name only
    public void logEvent(String eventName) {
        if (logger != null) {
            logger.logEvent(eventName);
        } else {
            throw new IllegalStateException("AppEvents not initialized. Call initialize(context) first.");
        }
    }

    // Method to log an event with event name and parameters
    public void logEvent(String eventName, Bundle parameters) {
        if (logger != null) {
            logger.logEvent(eventName, parameters);
        } else {
            throw new IllegalStateException("AppEvents not initialized. Call initialize(context) first.");
        }
    }
}
