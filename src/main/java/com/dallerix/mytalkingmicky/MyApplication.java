package com.dallerix.mytalkingmicky;

import android.app.Application;
import android.util.Log;

import com.google.firebase.FirebaseApp;

/**
 * The Application. No analytics service is served here, so trackEvent and trackScreenView write
 * each event to the log. onCreate also starts the default FirebaseApp, which Splash's
 * FirebaseInstanceId needs.
 */
public class MyApplication extends Application {
    private static final String TAG = "Talking Micky";
    private static MyApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        FirebaseApp.initializeApp(this);
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    public void trackEvent(String category, String action, String label) {
        Log.i(TAG, "Event: " + category + " / " + action + " / " + label);
    }

    public void trackScreenView(String screenName) {
        Log.i(TAG, "Screen: " + screenName);
    }
}
