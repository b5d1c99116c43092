/*
 * Offers three ways out. Yes calls finishAffinity to close this activity and the ones below it, no
 * finishes only this screen, and rate us opens Rateus on top while this screen stays in place.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Opened by Back on the home screen: leave the app, stay, or rate it.
 */
public class Exit extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit);

        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and the activities beneath it in the task
                // that share its affinity.
                finishAffinity();
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.rateus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit is not finished, so returning from Rateus shows these three choices again.
                startActivity(new Intent(Exit.this, Rateus.class));
            }
        });
    }
}
