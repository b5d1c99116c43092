/*
 * PrefManager's first-launch flag gates this screen. When the flag is already cleared, the
 * activity finishes before any layout is set. Otherwise Start clears the flag, opens Dashboard and
 * closes this screen.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * First-run welcome screen; its Start button opens Dashboard. Once PrefManager has recorded the
 * first launch it closes at once.
 */
public class Intro extends Activity {
    private PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        prefManager = new PrefManager(this);
        // The early return skips setContentView, so no view lookup may run on this path.
        if (!prefManager.isFirstTimeLaunch()) {
            finish();
            return;
        }
        setContentView(R.layout.intro);

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before Dashboard starts, so every later launch finishes at
                // the check above.
                prefManager.setFirstTimeLaunch(false);
                startActivity(new Intent(Intro.this, Dashboard.class));
                finish();
            }
        });
    }
}
