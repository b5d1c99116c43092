package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * "Coins earned", opened by the learning games with the int extra "credit". Each caller has
 * already stored the new total, so this only shows the credit and the balance.
 */
public class Creditcoin extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creditcoin);

        int credit = getIntent().getIntExtra("credit", 0);
        int balance = PreferenceManager.getDefaultSharedPreferences(this).getInt("mymoney", 0);
        ((TextView) findViewById(R.id.credit)).setText("+" + credit);
        ((TextView) findViewById(R.id.coins)).setText(String.valueOf(balance));

        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
