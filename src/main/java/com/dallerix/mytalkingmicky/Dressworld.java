/*
 * Reads the stored coin balance once in onCreate and writes it onto the coins button. Five shop
 * buttons share this activity as their click listener, and onClick maps the tapped view's id to
 * the shop activity it starts. The balance is read only in onCreate, so a change made inside a
 * shop appears only when this activity is created again.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;

/**
 * Dress-up menu of the activity screens, on the layout of its fragment twin: the balance and one
 * button per clothes shop.
 */
public class Dressworld extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView runs.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dressworld);

        int balance = PreferenceManager.getDefaultSharedPreferences(this).getInt("mymoney", 0);
        ((Button) findViewById(R.id.coins)).setText(String.valueOf(balance));

        findViewById(R.id.shirtbutton).setOnClickListener(this);
        findViewById(R.id.shortsbutton).setOnClickListener(this);
        findViewById(R.id.hairbutton).setOnClickListener(this);
        findViewById(R.id.shoebutton).setOnClickListener(this);
        findViewById(R.id.specsbutton).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id that matches none of the first four branches falls through to Specs. A button
        // added in onCreate without its own branch would therefore open Specs.
        Class<?> shop;
        if (v.getId() == R.id.shirtbutton) {
            shop = Shirts.class;
        } else if (v.getId() == R.id.shortsbutton) {
            shop = Shorts.class;
        } else if (v.getId() == R.id.hairbutton) {
            shop = Hair.class;
        } else if (v.getId() == R.id.shoebutton) {
            shop = Shoes.class;
        } else {
            shop = Specs.class;
        }
        // The menu is not finished, so Back from a shop returns here.
        startActivity(new Intent(this, shop));
    }
}
