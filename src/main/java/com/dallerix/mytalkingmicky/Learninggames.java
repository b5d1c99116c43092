/*
 * Starts one of five learning games from the button tapped. The activity is the listener for all
 * five buttons, and onClick maps the view id to the game class to start. Nothing is stored.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Learning-games menu of the activity screens, on the layout of its fragment twin. There is no
 * Colors activity, so that button is hidden here.
 */
public class Learninggames extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learninggames);

        findViewById(R.id.alphabets).setOnClickListener(this);
        findViewById(R.id.phonics).setOnClickListener(this);
        findViewById(R.id.numbers).setOnClickListener(this);
        findViewById(R.id.fruits).setOnClickListener(this);
        findViewById(R.id.vegetables).setOnClickListener(this);
        // GONE also removes the view from the layout. The colors view is never given a listener,
        // so it cannot reach onClick.
        findViewById(R.id.colors).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        Class<?> game;
        if (v.getId() == R.id.alphabets) {
            game = Alphabets.class;
        } else if (v.getId() == R.id.phonics) {
            game = Phonics.class;
        } else if (v.getId() == R.id.numbers) {
            game = Numbers.class;
        } else if (v.getId() == R.id.fruits) {
            game = Fruits.class;
        } else {
            // Anything not matched above starts Vegetables. Only the five buttons registered in
            // onCreate call this handler.
            game = Vegetables.class;
        }
        startActivity(new Intent(this, game));
    }
}
