/*
 * A ten-item fruit picture book: the previous and next buttons move screennumber through 0 to 9,
 * and each step stops the current sound, shows that fruit's image and name, and plays its asset
 * from soundfile. Tapping the picture replays the current sound. Arriving at the last item by the
 * next button adds 50 coins to the "mymoney" balance in the default preferences and opens
 * Creditcoin. One MediaPlayer lives in mp; playSound and stopPlaying create and release it, and
 * onDestroyView releases it with the view.
 */
package com.dallerix.mytalkingmicky.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dallerix.mytalkingmicky.Creditcoin;
import com.dallerix.mytalkingmicky.MyApplication;
import com.dallerix.mytalkingmicky.R;

public class Fruits extends Fragment implements View.OnClickListener{

    private InterstitialAd interstitial;
    private AdView adView;
    private TextView imagename;
    private ImageButton play;
    /**
     * Index 0 to 9 shared by soundfile and the image branches in onClick; it starts at 0, the
     * banana.
     */
    private int screennumber = 0;
    int selected_pos;
    /**
     * Balance read from "mymoney"; the reward step reads it again before adding.
     */
    int balance;
    private MediaPlayer mp;
    private ImageView imagenumber;
    private ImageButton btnnext,btnprevious;
    /**
     * Order must match the onClick branches: entry i is the asset played while item i is shown.
     * Names are paths inside the app's assets.
     */
    private String[] soundfile = {"banana.mp3", "mango.mp3", "apple_audio.mp3", "orange.mp3", "avocado.mp3", "grapes.mp3", "kiwi.mp3", "watermelon.mp3", "blueberry.mp3", "strawberry.mp3"};
    SharedPreferences.Editor editor;
    SharedPreferences mycash;

    /**
     * Fragments are recreated by the framework through a public no-argument constructor.
     */
    public Fruits() {}

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fruits, null);

        mycash = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The balance is read at creation, and read again before the coin reward below adds to it.
        balance = mycash.getInt("mymoney",0);

        MyApplication.getInstance().trackEvent("Talking Micky","TM - Fruits","");
        // Read from a separate "mydata" preferences file, not the default file that holds
        // "mymoney".
        SharedPreferences prefs = getContext().getSharedPreferences("mydata", Context.MODE_PRIVATE);
        selected_pos = prefs.getInt("index",0);

        imagenumber = view.findViewById(R.id.imagenumber);
        imagename = view.findViewById(R.id.name);

        btnnext = view.findViewById(R.id.btnnext);
        btnprevious = view.findViewById(R.id.btnprevious);
        // The index starts at 0, so there is no previous item yet.
        btnprevious.setEnabled(false);
        btnprevious.setOnClickListener(this);
        btnnext.setOnClickListener(this);

        // The sound for index 0 plays as soon as the view is created.
        playSound(soundfile[screennumber].toString());

        // Tapping the picture replays the sound of the current index; playSound stops any sound
        // still playing first.
        imagenumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(soundfile[screennumber].toString());
            }
        });

        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnprevious) {

            // Stops the current sound before moving, so two fruits never play over each other.
            stopPlaying();

            // The index moves first, then the matching branch sets image, name and sound; only
            // indexes 0 and 9 change which arrow is enabled.
            --screennumber;
            if (screennumber == 0) {

                btnprevious.setEnabled(false);
                btnnext.setEnabled(true);
                imagenumber.setImageResource(R.drawable.banana);
                imagename.setText(R.string.banana);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 1) {

                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                imagenumber.setImageResource(R.drawable.mango);
                imagename.setText(R.string.mango);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 2) {

                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                imagenumber.setImageResource(R.drawable.apples);
                imagename.setText(R.string.apple);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 3) {

                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                imagenumber.setImageResource(R.drawable.orange);
                imagename.setText(R.string.orange);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 4) {

                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);

                imagenumber.setImageResource(R.drawable.avacado);
                imagename.setText(R.string.avocado);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 5) {

                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                imagenumber.setImageResource(R.drawable.grapes);
                imagename.setText(R.string.grapes);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 6) {

                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                imagenumber.setImageResource(R.drawable.kiwi);
                imagename.setText(R.string.kiwi);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 7) {

                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                imagenumber.setImageResource(R.drawable.watermelon);
                imagename.setText(R.string.watermelon);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 8) {

                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                imagenumber.setImageResource(R.drawable.blueberry);
                imagename.setText(R.string.blueberry);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 9) {

                btnprevious.setEnabled(true);
                // Last item: the next button is disabled so the index cannot pass 9.
                btnnext.setEnabled(false);
                imagenumber.setImageResource(R.drawable.strewberry);
                imagename.setText(R.string.strawberry);
                playSound(soundfile[screennumber].toString());
            }
            }
            else if (v.getId() == R.id.btnnext) {

                stopPlaying();

            // Each step stops the old sound, then the branch for the new index plays its own
            // sound.
            ++screennumber;
            if (screennumber == 0) {

                btnprevious.setEnabled(false);
                btnnext.setEnabled(true);
                imagenumber.setImageResource(R.drawable.banana);
                imagename.setText(R.string.banana);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 1) {

                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                imagenumber.setImageResource(R.drawable.mango);
                imagename.setText(R.string.mango);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 2) {

                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                imagenumber.setImageResource(R.drawable.apples);
                imagename.setText(R.string.apple);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 3) {

                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                imagenumber.setImageResource(R.drawable.orange);
                imagename.setText(R.string.orange);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 4) {

                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);

                imagenumber.setImageResource(R.drawable.avacado);
                imagename.setText(R.string.avocado);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 5) {

                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                imagenumber.setImageResource(R.drawable.grapes);
                imagename.setText(R.string.grapes);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 6) {

                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                imagenumber.setImageResource(R.drawable.kiwi);
                imagename.setText(R.string.kiwi);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 7) {

                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                imagenumber.setImageResource(R.drawable.watermelon);
                imagename.setText(R.string.watermelon);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 8) {

                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                imagenumber.setImageResource(R.drawable.blueberry);
                imagename.setText(R.string.blueberry);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 9) {

                btnprevious.setEnabled(true);
                btnnext.setEnabled(false);
                imagenumber.setImageResource(R.drawable.strewberry);
                imagename.setText(R.string.strawberry);
                playSound(soundfile[screennumber].toString());

                // Reward step: with balance 120 stored, 170 is written to "mymoney", and
                // Creditcoin receives 50 in the "credit" extra. Every arrival at index 9 adds 50.
                int credit = 50;
                balance = mycash.getInt("mymoney",0);
                int newbalance = credit + balance;
                mycash = PreferenceManager.getDefaultSharedPreferences(getContext());
                editor = mycash.edit();
                editor.putInt("mymoney",newbalance);
                editor.commit();
                // The new balance is committed before Creditcoin opens; the activity receives only
                // the amount, in the "credit" extra.
                Intent intent = new Intent(getContext(),Creditcoin.class);
                intent.putExtra("credit",credit);
                startActivity(intent);
            }
        }
    }


    /**
     * Plays one asset file. openFd returns a descriptor into the packaged app, so the start offset
     * and length pick out this file's bytes. prepare() blocks until the player is ready, then
     * start() begins playback.
     */
    public void playSound(String sound) {
        //Initialize Media Player
        try {
            // Any earlier player is released first, so only one exists at a time.
            stopPlaying();
            mp = new MediaPlayer();
            AssetFileDescriptor descriptor = getContext().getAssets().openFd(sound);
            mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            //prepare the Media Player
            mp.prepare();
            mp.start();
            // The player has taken its source in setDataSource, so the asset descriptor can be
            // closed once playback has started.
            descriptor.close();
        } catch (Exception e) {
            // Any failure, such as a missing asset or a null context after detaching, is logged
            // and nothing plays. mp may still hold the unprepared player until the next
            // stopPlaying.
            Log.i("Error playing sound: ", e.toString());
        }
    }

    // Invoke displayInterstitial() when you are ready to display an interstitial.
    public void displayInterstitial() {
        // The ad is shown only once loading has finished; before that the call does nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Pausing and then releasing frees the player's native resources; setting mp to null makes a
     * second call do nothing.
     */
    private void stopPlaying(){
        if(mp != null){
            mp.pause();
            mp.release();
            mp = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player when the view is torn down, so sound does not continue after the
        // screen is gone.
        stopPlaying();
    }
}
