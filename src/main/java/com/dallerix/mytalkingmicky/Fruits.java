/*
 * Steps through ten fruit pictures with previous and next buttons, showing each fruit's image and
 * name and playing its sound from the assets folder. screennumber indexes both the switch cases
 * and soundfile, so the two must stay in the same order. Every step stops the current MediaPlayer
 * before a new one starts, and onDestroy releases the last one. Moving forward onto the last fruit
 * adds 50 to the mymoney balance in the default preferences and opens Creditcoin with that amount.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Fruits extends Activity implements View.OnClickListener {
    private ImageView imagenumber;
    private ImageButton btnnext, btnprevious, play;
    private TextView imagename;
    private int screennumber = 0;
    private com.google.android.gms.ads.AdView adView;
    SharedPreferences mycash;
    /**
     * balance is read in onCreate and read again just before the credit is added; selected_pos
     * comes from the mydata preference file, with 0 when the index key is missing.
     */
    int balance, selected_pos;
    private MediaPlayer mp;
    SharedPreferences.Editor editor;
    /**
     * One asset name per screen, indexed 0 to 9 in the same order as the switch cases below.
     */
    private String soundfile[] = {"banana.mp3", "mango.mp3", "apple_audio.mp3", "orange.mp3", "avocado.mp3", "grapes.mp3", "kiwi.mp3", "watermelon.mp3", "blueberry.mp3", "strawberry.mp3"};
    private InterstitialAd interstitial;

    public void onCreate(Bundle icicle) {

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(icicle);
        // Swaps the default window transition for the fade-in and fade-out animations when this
        // screen opens.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.fruits);
        mycash = PreferenceManager.getDefaultSharedPreferences(this);
        balance = mycash.getInt("mymoney", 0);
        MyApplication.getInstance().trackEvent("Talking Micky", "TM - Fruits", "");
        SharedPreferences prefs = getSharedPreferences("mydata", MODE_PRIVATE);
        selected_pos = prefs.getInt("index", 0);


        imagenumber = (ImageView) findViewById(R.id.imagenumber);
        imagename = (TextView) findViewById(R.id.name);

        btnprevious = (ImageButton) findViewById(R.id.btnprevious);
        // Screen 0 is the first fruit, so there is nothing before it.
        btnprevious.setEnabled(false);
        btnprevious.setOnClickListener(this);

        btnnext = (ImageButton) findViewById(R.id.btnnext);
        btnnext.setOnClickListener(this);

        // Plays the first fruit's sound as soon as the screen opens, matching the starting
        // screennumber of 0.
        playSound(soundfile[screennumber].toString());

        imagenumber.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the picture replays the sound of whichever fruit is shown.
                playSound(soundfile[screennumber].toString());
            }
        });

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnprevious) {
            // playSound also stops the player, so either call alone releases the previous sound
            // before the next one starts.
            stopPlaying();
            screennumber--;
            // Each case sets both buttons, the picture, the name and the sound for the new index,
            // then returns.
            switch (screennumber) {
                case 0:
                    // Previous is disabled at 0 and next at 9, which keeps taps from moving
                    // screennumber outside 0 to 9 and so keeps soundfile[screennumber] in range.
                    btnprevious.setEnabled(false);
                    btnnext.setEnabled(true);

                    imagenumber.setImageResource(R.drawable.banana);
                    imagename.setText(R.string.banana);
                    playSound(soundfile[screennumber].toString());


                    return;
                case 1:
                    btnprevious.setEnabled(true);
                    btnnext.setEnabled(true);
                    imagenumber.setImageResource(R.drawable.mango);
                    imagename.setText(R.string.mango);
                    playSound(soundfile[screennumber].toString());
                    return;
                case 2:
                    btnprevious.setEnabled(true);
                    btnnext.setEnabled(true);
                    imagenumber.setImageResource(R.drawable.apples);
                    imagename.setText(R.string.apple);
                    playSound(soundfile[screennumber].toString());
                    return;
                case 3:
                    btnprevious.setEnabled(true);
                    btnnext.setEnabled(true);
                    imagenumber.setImageResource(R.drawable.orange);
                    imagename.setText(R.string.orange);
                    playSound(soundfile[screennumber].toString());
                    return;
                case 4:
                    btnprevious.setEnabled(true);
                    btnnext.setEnabled(true);
                    imagenumber.setImageResource(R.drawable.avacado);
                    imagename.setText(R.string.avocado);
                    playSound(soundfile[screennumber].toString());
                    return;

                case 5:
                    btnprevious.setEnabled(true);
                    btnnext.setEnabled(true);
                    imagenumber.setImageResource(R.drawable.grapes);
                    imagename.setText(R.string.grapes);
                    playSound(soundfile[screennumber].toString());
                    return;
                case 6:
                    btnprevious.setEnabled(true);
                    btnnext.setEnabled(true);
                    imagenumber.setImageResource(R.drawable.kiwi);
                    imagename.setText(R.string.kiwi);
                    playSound(soundfile[screennumber].toString());
                    return;

                case 7:
                    btnprevious.setEnabled(true);
                    btnnext.setEnabled(true);
                    imagenumber.setImageResource(R.drawable.watermelon);
                    imagename.setText(R.string.watermelon);
                    playSound(soundfile[screennumber].toString());
                    return;
                case 8:
                    btnprevious.setEnabled(true);
                    btnnext.setEnabled(true);
                    imagenumber.setImageResource(R.drawable.blueberry);
                    imagename.setText(R.string.blueberry);
                    playSound(soundfile[screennumber].toString());
                    return;
                case 9:
                    btnprevious.setEnabled(true);
                    btnnext.setEnabled(false);
                    imagenumber.setImageResource(R.drawable.strewberry);
                    imagename.setText(R.string.strawberry);
                    playSound(soundfile[screennumber].toString());
                    return;

            }
        } else {

            // This mirrors the previous branch for the forward direction; only case 9 differs, by
            // adding a coin credit.
            if (view.getId() == R.id.btnnext) {
                stopPlaying();
                screennumber++;
                switch (screennumber) {
                    case 0:
                        btnprevious.setEnabled(false);
                        btnnext.setEnabled(true);
                        imagenumber.setImageResource(R.drawable.banana);
                        imagename.setText(R.string.banana);
                        playSound(soundfile[screennumber].toString());

                        return;
                    case 1:
                        btnprevious.setEnabled(true);
                        btnnext.setEnabled(true);
                        imagenumber.setImageResource(R.drawable.mango);
                        imagename.setText(R.string.mango);
                        playSound(soundfile[screennumber].toString());
                        return;
                    case 2:
                        btnprevious.setEnabled(true);
                        btnnext.setEnabled(true);
                        imagenumber.setImageResource(R.drawable.apples);
                        imagename.setText(R.string.apple);
                        playSound(soundfile[screennumber].toString());
                        return;
                    case 3:
                        btnprevious.setEnabled(true);
                        btnnext.setEnabled(true);
                        imagenumber.setImageResource(R.drawable.orange);
                        imagename.setText(R.string.orange);
                        playSound(soundfile[screennumber].toString());
                        return;
                    case 4:
                        btnprevious.setEnabled(true);
                        btnnext.setEnabled(true);
                        imagenumber.setImageResource(R.drawable.avacado);
                        imagename.setText(R.string.avocado);
                        playSound(soundfile[screennumber].toString());
                        return;

                    case 5:
                        btnprevious.setEnabled(true);
                        btnnext.setEnabled(true);
                        imagenumber.setImageResource(R.drawable.grapes);
                        imagename.setText(R.string.grapes);
                        playSound(soundfile[screennumber].toString());
                        return;
                    case 6:
                        btnprevious.setEnabled(true);
                        btnnext.setEnabled(true);
                        imagenumber.setImageResource(R.drawable.kiwi);
                        imagename.setText(R.string.kiwi);
                        playSound(soundfile[screennumber].toString());
                        return;

                    case 7:
                        btnprevious.setEnabled(true);
                        btnnext.setEnabled(true);
                        imagenumber.setImageResource(R.drawable.watermelon);
                        imagename.setText(R.string.watermelon);
                        playSound(soundfile[screennumber].toString());
                        return;
                    case 8:
                        btnprevious.setEnabled(true);
                        btnnext.setEnabled(true);
                        imagenumber.setImageResource(R.drawable.blueberry);
                        imagename.setText(R.string.blueberry);
                        playSound(soundfile[screennumber].toString());
                        return;
                    case 9:
                        btnprevious.setEnabled(true);
                        // Next is disabled here, but going back to 8 and forward again reaches
                        // this case once more and credits another 50.
                        btnnext.setEnabled(false);
                        imagenumber.setImageResource(R.drawable.strewberry);
                        imagename.setText(R.string.strawberry);
                        playSound(soundfile[screennumber].toString());
                        // Reaching the last fruit credits 50 coins.
                        balance = mycash.getInt("mymoney", 0);
                        int newbalance = balance + 50;
                        // balance is the value stored now, so the stored total is that value plus
                        // 50; for example, 120 becomes 170.
                        mycash = PreferenceManager.getDefaultSharedPreferences(Fruits.this);
                        editor = mycash.edit();
                        editor.putInt("mymoney", newbalance);
                        editor.commit();
                        Intent intent = new Intent(getApplicationContext(), Creditcoin.class);
                        // Passes the credited amount so Creditcoin can show it; the new balance is
                        // already committed before it starts.
                        intent.putExtra("credit", 50);
                        startActivity(intent);
                        return;

                }
            }

        }
    }


    /**
     * Builds a new MediaPlayer for the named asset on every call. Any failure, such as a missing
     * asset, is logged and leaves no sound playing.
     */
    public void playSound(String sound) {
        try {
            stopPlaying();
            mp = new MediaPlayer();

            AssetFileDescriptor descriptor = getAssets().openFd(sound);

            // The offset and length pick out this asset's bytes within the package file that the
            // descriptor points into.
            mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                    descriptor.getLength());

            // prepare blocks until the player is ready, so start can follow at once.
            mp.prepare();
            mp.start();
            descriptor.close();
        } catch (Exception e) {
            Log.i("Error playing sound: ", e.toString());
        }
    }

    /**
     * Shows the interstitial only once it has finished loading; otherwise the call does nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }


    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // When key_name in MyPref is "false" or absent, Back opens Learninggames; for any other
        // stored value it does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            SharedPreferences pref = getApplicationContext()
                    .getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            if (pref.getString("key_name", "false").equals("false")) {

                Intent intent = new Intent(Fruits.this, Learninggames.class);
                startActivity(intent);

            }

            // Returning true consumes the key, so the default back behaviour of finishing this
            // activity does not run.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Does nothing when there is no player. Otherwise it pauses, releases and clears mp, so the
     * next check finds null.
     */
    private void stopPlaying() {
        if (mp != null) {
            mp.pause();
            mp.release();
            mp = null;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player so that the sound does not keep playing or holding resources after
        // the activity is gone.
        stopPlaying();
    }


    /**
     * Finds the banner view in the layout and requests an ad with default settings.
     */
    private void startAdRequesting() {
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
