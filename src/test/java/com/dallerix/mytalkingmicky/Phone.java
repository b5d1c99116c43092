package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's part in the tests: sounds that decode, the network, the preferences, and the screens
 * that a screen starts.
 */
public final class Phone {
    private Phone() {
    }

    public static void soundsDecode() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // A sound played by file descriptor is named by its offset in the APK, so each clip can be
        // told apart.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
    }

    /** The data source of an asset, as a screen that plays it through openFd sets it. */
    public static DataSource asset(String name) {
        try {
            AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd(name);
            return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } catch (IOException e) {
            throw new AssertionError("no asset " + name, e);
        }
    }

    public static void online(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    public static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The next screen started since the last call, or null. */
    public static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String nextStartedClass() {
        Intent intent = nextStarted();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** Waits for a start-up thread's screen, started after its 3-second sleep. */
    public static String startedWithin(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        String started;
        while ((started = nextStartedClass()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        return started;
    }

    public static void clearStarted() {
        while (nextStarted() != null) {
        }
    }

    public static void back(Activity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
