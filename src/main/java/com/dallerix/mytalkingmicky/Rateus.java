/*
 * Shows a rating prompt. Touching the rating bar or the rate button opens this app's Play Store
 * page and stores true under "myratingss" in "MyPrefsFile", while "not now" stores false there and
 * closes the screen. The Back key is always consumed, and it closes the screen only when
 * "key_name" in a different store, "MyPref", is "false" or absent.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;

public class Rateus extends Activity {

    SharedPreferences myratings;
    SharedPreferences flags;
    RatingBar myrates;
    Button rateus, notnow;
    private boolean hasLoggedIn;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rateus);

        // Analytics
        MyApplication.getInstance().trackEvent("Talking Micky", "TM - Rateus","");

        myrates = (RatingBar) findViewById(R.id.ratingBar);
        rateus = (Button) findViewById(R.id.rateus);
        notnow = (Button) findViewById(R.id.notnow);

        // fromUser is not checked, so any change to the rating, however it is made, opens the
        // store page and sets the flag.
        myrates.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {

                // The URL is built from getPackageName, so it always points at whatever package id
                // is installed.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));

                myratings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                SharedPreferences.Editor editor = myratings.edit();
                editor.putBoolean("myratingss", true);
                // commit writes to disk synchronously on the UI thread, and its boolean result is
                // ignored.
                editor.commit();
            }
        });

        rateus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));

                myratings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                SharedPreferences.Editor editor = myratings.edit();
                editor.putBoolean("myratingss", true);
                editor.commit();

            }
        });

        notnow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                myratings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                SharedPreferences.Editor editor = myratings.edit();
                editor.putBoolean("myratingss", false);
                editor.commit();

                // The flag is committed before finishing, so it is stored even though the screen
                // closes at once.
                finish();

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SharedPreferences settings = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
            // The default of "false" means a missing key is treated like "false", and the screen
            // closes.
            if (settings.getString("key_name", "false").equals("false"))
            {

                finish();

            }
            // Back is always consumed here
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



}
