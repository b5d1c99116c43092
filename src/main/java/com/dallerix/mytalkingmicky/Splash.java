/*
 * Launch screen that logs any intent extras and whether a Firebase token exists. On the first
 * launch, when "hasLoggedIn" in "MyPrefsFile" is unset, it opens Intro, sets that flag and
 * finishes. On every launch, a background thread waits three seconds and then writes default
 * costume selections, item prices and flags into the default shared preferences. It then opens
 * Dashboard unless the screen is already finishing. The runnable shares the settings and editor
 * fields with the rest of the class.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdView;
import com.google.firebase.iid.FirebaseInstanceId;

public class Splash extends Activity {
    public static final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    String sendingshirtno, sendingwallno, sendingframeno, sendingshortsno, sendingdecorationno, sendingshoesno, sendinghairsno, sendingfloorsno, sendingtvno, sendingspecsno;

    SharedPreferences manuals;
    /**
     * All selection counters start at 0, so each launch stores "0" as the chosen item for every
     * category.
     */
    int shirtno=0, shortsno=0, tvno=0, frameno=0, wallno=0, hairno=0,floorno=0, decorationno=0, specsno=0, shoesno=0;
    MediaPlayer mp;
    private AdView adView;
    private final static String TAG = "Talking Micky";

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
        // A missing key reads as false, so a fresh install counts as not yet logged in.
        boolean hasLoggedIn = manuals.getBoolean("hasLoggedIn", false);

        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                // Bundle.getString gives null for extras that are not strings, and those are
                // logged as null.
                String value = getIntent().getExtras().getString(key);
                Log.d(TAG, "Key: " + key + " Value: " + value);
            }
        }
        // getToken can return null before a token has been created, so only its presence is
        // logged, never its value.
        String token = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "InstanceID token: " + (token != null ? "[redacted]" : null));

        // Analytics
        MyApplication.getInstance().trackEvent("Talking Micky", "TM - Splash","");

        if (hasLoggedIn == false)
        {

        startActivity(new Intent(getApplicationContext(), Intro.class));

        manuals = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = manuals.edit();
        editor.putBoolean("hasLoggedIn", true);
        editor.commit();

        // finish does not stop onCreate, so the thread below is started on the first launch too.
        finish();
        }

        // Thread.sleep is used in this thread so that the main thread is never blocked during the
        // delay.
        Thread mythread = new Thread(Splash_Runnable);
        mythread.start();

    }


    /**
     * The null check lets this run more than once, and clearing mp keeps a released player from
     * being touched again.
     */
    private void stopPlaying() {
        if (mp != null) {
            mp.pause();
            mp.release();
            mp = null;
        }
    }


    Runnable Splash_Runnable = new Runnable() {
        public void run() {
            try {
                // A 3000 ms pause is how long the splash stays on screen before the defaults are
                // written.
                Thread.sleep(3000);
                // Each category gets a fresh editor and its own synchronous commit, so these
                // blocks make ten separate disk writes.
                settings = PreferenceManager.getDefaultSharedPreferences(Splash.this);
                editor = settings.edit();
                // The number is stored as a String, so readers of these keys must use getString
                // and parse the value.
                sendingshirtno = String.valueOf(shirtno);
                editor.putString("shirtNo", sendingshirtno);
                editor.commit();

                settings = PreferenceManager.getDefaultSharedPreferences(Splash.this);
                editor = settings.edit();
                sendingshortsno = String.valueOf(shortsno);
                editor.putString("shortNo", "0");
                editor.commit();

                settings = PreferenceManager.getDefaultSharedPreferences(Splash.this);
                editor = settings.edit();
                sendingtvno = String.valueOf(tvno);
                editor.putString("tvNo", sendingtvno);
                editor.commit();

                settings = PreferenceManager.getDefaultSharedPreferences(Splash.this);
                editor = settings.edit();
                sendingframeno = String.valueOf(frameno);
                editor.putString("frameNo", sendingframeno);
                editor.commit();

                settings = PreferenceManager.getDefaultSharedPreferences(Splash.this);
                editor = settings.edit();
                sendingwallno = String.valueOf(wallno);
                editor.putString("wallNo", sendingwallno);
                editor.commit();

                settings = PreferenceManager.getDefaultSharedPreferences(Splash.this);
                editor = settings.edit();
                sendinghairsno = String.valueOf(hairno);
                editor.putString("hairNo", sendinghairsno);
                editor.commit();

                settings = PreferenceManager.getDefaultSharedPreferences(Splash.this);
                editor = settings.edit();
                sendingspecsno = String.valueOf(specsno);
                editor.putString("specsNo", sendingspecsno);
                editor.commit();

                settings = PreferenceManager.getDefaultSharedPreferences(Splash.this);
                editor = settings.edit();
                // floorNo is stored from hairno, as written.
                sendingfloorsno = String.valueOf(hairno);
                editor.putString("floorNo", sendingfloorsno);
                editor.commit();

                settings = PreferenceManager.getDefaultSharedPreferences(Splash.this);
                editor = settings.edit();
                sendingdecorationno = String.valueOf(decorationno);
                editor.putString("decorationNo", sendingdecorationno);
                editor.commit();

                settings = PreferenceManager.getDefaultSharedPreferences(Splash.this);
                editor = settings.edit();
                sendingshoesno = String.valueOf(shoesno);
                editor.putString("shoesNo", sendingshoesno);
                editor.commit();

                settings = PreferenceManager.getDefaultSharedPreferences(Splash.this);
                // A single editor gathers every price and flag below, and they all reach disk
                // together in the one commit further down.
                editor = settings.edit();

                /*##################################################################################################################################################
                 * ##################################################################################################################################################
                 *       Purchase based Micky Costume Pricing and Unlocking Details are Initialized here
                 ###################################################################################################################################################
                 ##################################################################################################################################################
                  */
                // Saving the Micky Short Pricing

                editor.putInt("shortoneprice", 0);
                // Short values rise from 25 to 450 over entries two to seven, while entry one at 0
                // leaves the first item free.
                editor.putInt("shorttwoprice", 25);
                editor.putInt("shortthreeprice", 75);
                editor.putInt("shortfourprice", 150);
                editor.putInt("shortfiveprice", 250);
                editor.putInt("shortsixprice", 350);
                editor.putInt("shortsevenprice", 450);

                // Saving the Micky T-Shirt Pricing

                editor.putInt("shirtoneprice", 0);
                // Shirt values climb from 25 to 500 across entries two to ten.
                editor.putInt("shirttwoprice", 25);
                editor.putInt("shirtthreeprice", 75);
                editor.putInt("shirtfourprice", 150);
                editor.putInt("shirtfiveprice", 250);
                editor.putInt("shirtsixprice", 300);
                editor.putInt("shirtsevenprice", 350);
                editor.putInt("shirteightprice", 400);
                editor.putInt("shirtnineprice", 450);
                editor.putInt("shirttenprice", 500);

                // Saving the Micky Hair Pricing
                editor.putInt("haironeprice", 0);
                // Hair values use smaller steps, from 20 up to 250.
                editor.putInt("hairtwoprice", 20);
                editor.putInt("hairthreeprice", 30);
                editor.putInt("hairfourprice", 50);
                editor.putInt("hairfiveprice", 75);
                editor.putInt("hairsixprice", 100);
                editor.putInt("hairsevenprice", 150);
                editor.putInt("haireightprice", 200);
                editor.putInt("hairnineprice", 250);

                // Saving the Micky Shoe Pricing
                editor.putInt("shoesoneprice", 0);
                // Shoe values run from 25 to 150.
                editor.putInt("shoestwoprice", 25);
                editor.putInt("shoesthreeprice", 50);
                editor.putInt("shoesfourprice", 75);
                editor.putInt("shoesfiveprice", 100);
                editor.putInt("shoessixprice", 150);

                // Saving the Micky Spectacles Pricing
                editor.putInt("specsoneprice", 0);
                // Spectacles values run from 25 to 100 in steps of 25.
                editor.putInt("specstwoprice", 25);
                editor.putInt("specsthreeprice", 50);
                editor.putInt("specsfourprice", 75);
                editor.putInt("specsfiveprice", 100);

                // Saving the Micky Floor Pricing
                editor.putInt("flooroneprice", 0);
                // Floor values double toward the end, going 50, 100, 200.
                editor.putInt("floortwoprice", 25);
                editor.putInt("floorthreeprice", 50);
                editor.putInt("floorfourprice", 100);
                editor.putInt("floorfiveprice", 200);

                // Saving the Micky Frame Pricing
                editor.putInt("frameoneprice", 0);
                // Frames have only two entries, so 50 is the single value that is not free.
                editor.putInt("frametwoprice", 50);

                // Saving the Micky Wall Pricing
                editor.putInt("walloneprice", 0);
                // Wall values match the shirt values entry for entry, from 25 to 500.
                editor.putInt("walltwoprice", 25);
                editor.putInt("wallthreeprice", 75);
                editor.putInt("wallfourprice", 150);
                editor.putInt("wallfiveprice", 250);
                editor.putInt("wallsixprice", 300);
                editor.putInt("wallsevenprice", 350);
                editor.putInt("walleightprice", 400);
                editor.putInt("wallnineprice", 450);
                editor.putInt("walltenprice", 500);

                // Saving the Micky Decoration Pricing
                editor.putInt("decorationoneprice", 0);
                // Decoration values run from 25 to 75.
                editor.putInt("decorationtwoprice", 25);
                editor.putInt("decorationthreeprice", 50);
                editor.putInt("decorationfourprice", 75);

                // Saving the common flags
                editor.putInt("actioncount", 0);
                // These flags are stored as the strings "false", not booleans, so a reader must
                // compare strings.
                editor.putString("likeusLoggedIn", "false");
                editor.putString("rateusLoggedIn", "false");
                editor.putString("animalsLoggedIn", "false");
                editor.putString("kidsgamesLoggedIn", "false");
                editor.putString("kidstoysLoggedIn", "false");
                editor.putString("dogsLoggedIn", "false");
                editor.putString("ManualLoggedIn", "false");
                // This key is written to the default preferences, a different store from
                // "MyPrefsFile" read in onCreate, so the first-run flag there is left as it is.
                editor.putBoolean("hasLoggedIn", false);

                editor.commit();

                // Dashboard opens only after every write above has been committed. On the first
                // run this screen has already finished and Intro, left open, leads on to Dashboard.
                if (!isFinishing())
                startActivity(new Intent(Splash.this, Dashboard.class));
                // finish runs even when Dashboard was not started, closing the splash in either
                // case.
                finish();

            } catch (InterruptedException e) { e.printStackTrace(); }
        }
    };
}
