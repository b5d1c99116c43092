/*
 * Starts one of four room shops (Wall, Floors, Decoration or Frames) from the button tapped.
 * onCreate registers the activity as the listener for all four buttons, and onClick picks the
 * target class from the view id. It keeps no state and writes nothing.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Room-design menu of the activity screens, on the layout of its fragment twin Homedesigns.
 */
public class Homedesign extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homedesign);

        findViewById(R.id.wallpaint_button).setOnClickListener(this);
        findViewById(R.id.floorbutton).setOnClickListener(this);
        findViewById(R.id.decorations).setOnClickListener(this);
        findViewById(R.id.frames).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Class<?> shop;
        if (v.getId() == R.id.wallpaint_button) {
            shop = Wall.class;
        } else if (v.getId() == R.id.floorbutton) {
            shop = Floors.class;
        } else if (v.getId() == R.id.decorations) {
            shop = Decoration.class;
        } else {
            // Any id not matched above opens Frames. This holds only while the four buttons wired
            // in onCreate are the sole views that reach this handler.
            shop = Frames.class;
        }
        // This menu stays on the back stack beneath the shop, so Back from the shop returns here.
        startActivity(new Intent(this, shop));
    }
}
