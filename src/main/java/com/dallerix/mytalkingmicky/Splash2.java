/*
 * Entry screen that sends the first launch to Splash and every later launch to Instructions. It
 * decides by the "hasLogged" flag in "MyPrefsFile", setting it before finishing so the next launch
 * takes the other branch. Either branch finishes this screen at once.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class Splash2 extends Activity {
    public static final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    SharedPreferences manuals;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.splash);

        manuals = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // "hasLogged" is a separate key from Splash's "hasLoggedIn" in the same file, so each
        // screen keeps its own first-run state.
        boolean hasLogged = manuals.getBoolean("hasLogged", false);

        if (hasLogged == false)
        {

        // Splash then applies its own first-run check, so a fresh install also passes through
        // Intro.
        startActivity(new Intent(getApplicationContext(), Splash.class));

        manuals = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = manuals.edit();
        editor.putBoolean("hasLogged", true);
        // The flag is committed synchronously before finish, so it is stored even if the process
        // ends right after.
        editor.commit();

        finish();
        }

        else
        {
            startActivity(new Intent(Splash2.this, Instructions.class));
            finish();
        }

        // Both branches above have already opened the next screen and finished, so the delayed
        // task that would open Instructions again is not started.
        if (!isFinishing()) {
            Thread mythread = new Thread(Splash_Runnable);
            mythread.start();
        }

    }

    /**
     * After three seconds this opens Instructions and closes the screen, and it is only started
     * when the screen is not already finishing.
     */
    Runnable Splash_Runnable = new Runnable() {
        public void run() {
            try {
                Thread.sleep(3000);
                startActivity(new Intent(Splash2.this, Instructions.class));
                finish();

            } catch (InterruptedException e) { e.printStackTrace(); }
        }
    };
}
