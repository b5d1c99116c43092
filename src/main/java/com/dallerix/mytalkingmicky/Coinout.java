/*
 * Tells the user the balance is too low to buy. It reads "mymoney" from the default shared
 * preferences, shows it, and its single button replaces this screen with Getcoin.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * "Not enough coins", opened by the shops. It shows the balance and leads to Getcoin; it writes
 * nothing.
 */
public class Coinout extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set, so this call comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coinout);

        // A missing key reads as 0, so a fresh install shows "0".
        int balance = PreferenceManager.getDefaultSharedPreferences(this).getInt("mymoney", 0);
        ((TextView) findViewById(R.id.coins)).setText(String.valueOf(balance));

        findViewById(R.id.getcoins).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Coinout.this, Getcoin.class));
                // Finishing here drops this screen from the back stack, so it is not shown again
                // when Getcoin closes.
                finish();
            }
        });
    }
}
