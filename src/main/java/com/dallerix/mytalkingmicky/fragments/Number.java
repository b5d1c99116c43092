/*
 * Steps through ten screens, zero to nine, with Previous and Next buttons. Each screen shows its
 * drawable and title and plays its audio from the assets folder while the mouth animation runs.
 * screennumber is the shared state: onClick moves it and redraws the screen, and playSound is
 * given the file that it selects, so the buttons' enabled states must keep it inside the soundfile
 * range. playSound stops any earlier MediaPlayer before creating a new one, and onDestroyView
 * releases the last one. Moving forward onto the final screen adds ten to "mymoney" in the default
 * shared preferences and opens Creditcoin.
 */
package com.dallerix.mytalkingmicky.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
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

/**
 * The fragment is its own click listener, so one onClick handles both arrow buttons; the number
 * image gets a separate listener that replays the current sound.
 */
public class Number extends Fragment implements View.OnClickListener {
    private MediaPlayer mp;
    private ImageView imagenumber;
    private ImageButton play, btnnext, btnprevious;
    private TextView imagename;
    private AdView adView;
    private InterstitialAd interstitial;
    private int screennumber = 0;//index of the current screen, 0 to 9
    /**
     * Drawable name of the screen being shown, turned into a resource id with getIdentifier in
     * onClick.
     */
    String fname;
    TextView title;
    ImageView mouth_img;
    //declaring the specific drawable
    AnimationDrawable mymouthanim;
    AnimationDrawable myanim;
    ImageView face;

    /**
     * Read in onCreateView and read again just before the award is added.
     */
    int balance;
    /**
     * mycash is the app's default SharedPreferences, which holds the coin balance under the key
     * "mymoney"; editor is the editor used to write it.
     */
    SharedPreferences.Editor editor;
    SharedPreferences mycash;

    /**
     * Indexed by screennumber, so entry i is the audio for screen i; playSound opens these names
     * relative to the assets root.
     */
    private String[] soundfile = {"zero.mp3", "one.mp3", "two.mp3", "three.mp3",
            "four.mp3", "five.mp3", "six.mp3", "seven.mp3", "eight.mp3",
            "nine.mp3"};//sound files at the assets folder

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view=inflater.inflate(R.layout.numbers,null);

        //analytics
        MyApplication.getInstance().trackEvent("Talking Micky", "TM - Numbers", "");
        mycash = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Falls back to 0 when no balance has been stored yet.
        balance = mycash.getInt("mymoney",0);

        imagenumber = (ImageView) view.findViewById(R.id.name);//image of the current number
        mouth_img = (ImageView) view.findViewById(R.id.mouth);
        // The mouth view's background must be an AnimationDrawable in the layout, or this cast
        // throws ClassCastException.
        mymouthanim = (AnimationDrawable) mouth_img.getBackground();
        //for buttons
        btnprevious = (ImageButton) view.findViewById(R.id.btnprevious);
        btnnext = (ImageButton) view.findViewById(R.id.btnnext);
        title = (TextView) view.findViewById(R.id.title);//text shown with each screen

        //no previous at first or default screen
        btnprevious.setEnabled(false);
        //attaching functions to each button
        btnprevious.setOnClickListener(this);//this onclick will take care of the buttons
        btnnext.setOnClickListener(this);


        // Only the sound is started here; the first screen's image and title come from the layout
        // itself, since onClick is the only code that sets them.
        playSound(soundfile[screennumber].toString());//starting audio file of the first screen
        //tapping the image replays the current sound
        imagenumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundfile[screennumber].toString());
            }
        });


        return view;
    }
    @Override
    public void onClick(View v) {
        //get button's id
        if (v.getId() == R.id.btnprevious) {
            // Stopped before the index changes, so the old screen's audio ends even when no branch
            // below matches.
            stopPlaying();
            // Previous is disabled on screen 0, so the index never goes below 0 here; going back
            // from 9 lands on 8, where Next is enabled again.
            screennumber--;//subtracting screen number

            //starts from screen 0 to screen 9

            if (screennumber == 0) {
                // Screen 0 turns Previous off and Next on, screens 1 to 8 enable both, and screen
                // 9 turns Next off; together these states keep screennumber within 0 to 9.
                btnprevious.setEnabled(false);
                btnnext.setEnabled(true);
                fname = "zero";//image name

                // getIdentifier looks up the drawable's resource id by name at run time and
                // returns 0 when no drawable has that name.
                int resID = getResources().getIdentifier(fname, "drawable", getContext().getPackageName());
                title.setText(R.string.zero);//to put in string resource
                imagenumber.setImageResource(resID);//refering to the image number
                playSound(soundfile[screennumber].toString());
            }
            else if(screennumber==1){
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                fname="one";
                int resID=getResources().getIdentifier(fname,"drawable",getContext().getPackageName());
                title.setText(R.string.one);
                imagenumber.setImageResource(resID);
                playSound(soundfile[screennumber].toString());
            }
            else if(screennumber==2){
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                fname="two";
                int resID=getResources().getIdentifier(fname,"drawable",getContext().getPackageName());
                title.setText(R.string.two);
                imagenumber.setImageResource(resID);
                playSound(soundfile[screennumber].toString());
            }
            else if(screennumber==3){
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                fname="three";
                int resID=getResources().getIdentifier(fname,"drawable",getContext().getPackageName());
                title.setText(R.string.three);
                imagenumber.setImageResource(resID);
                playSound(soundfile[screennumber].toString());
            }
            else if(screennumber==4){
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                fname="four";
                int resID=getResources().getIdentifier(fname,"drawable",getContext().getPackageName());
                title.setText(R.string.four);
                imagenumber.setImageResource(resID);
                playSound(soundfile[screennumber].toString());
            }
            else if(screennumber==5){
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                fname="five";
                int resID=getResources().getIdentifier(fname,"drawable",getContext().getPackageName());
                title.setText(R.string.five);
                imagenumber.setImageResource(resID);
                playSound(soundfile[screennumber].toString());
            }
            else if(screennumber==6){
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                fname="six";
                int resID=getResources().getIdentifier(fname,"drawable",getContext().getPackageName());
                title.setText(R.string.six);
                imagenumber.setImageResource(resID);
                playSound(soundfile[screennumber].toString());
            }
            else if(screennumber==7){
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                fname="seven";
                int resID=getResources().getIdentifier(fname,"drawable",getContext().getPackageName());
                title.setText(R.string.seven);
                imagenumber.setImageResource(resID);
                playSound(soundfile[screennumber].toString());
            }
            else if(screennumber==8){
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                fname="eight";
                int resID=getResources().getIdentifier(fname,"drawable",getContext().getPackageName());
                title.setText(R.string.eight);
                imagenumber.setImageResource(resID);
                playSound(soundfile[screennumber].toString());
            }
            else if(screennumber==9){
                btnprevious.setEnabled(true);
                btnnext.setEnabled(false);
                fname="nine";
                int resID=getResources().getIdentifier(fname,"drawable",getContext().getPackageName());
                title.setText(R.string.nine);
                imagenumber.setImageResource(resID);
                playSound(soundfile[screennumber].toString());



            }
        }
        else if(v.getId()==R.id.btnnext){//if next button is clicked
            stopPlaying();//for stopping the audio
            // Next is disabled on screen 9, so the increment stops at 9 and
            // soundfile[screennumber] stays inside the array.
            screennumber++;//increment of screen position
            if(screennumber==0){
                btnprevious.setEnabled(false);
                btnnext.setEnabled(true);
                fname="zero";
                int resID=getResources().getIdentifier(fname,"drawable",getContext().getPackageName());
                title.setText(R.string.zero);
                imagenumber.setImageResource(resID);
                playSound(soundfile[screennumber].toString());
            }
            else if(screennumber==1){
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                fname="one";
                int resID=getResources().getIdentifier(fname,"drawable",getContext().getPackageName());
                title.setText(R.string.one);
                imagenumber.setImageResource(resID);
                playSound(soundfile[screennumber].toString());
            }
            else if(screennumber==2){
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                fname="two";
                int resID=getResources().getIdentifier(fname,"drawable",getContext().getPackageName());
                title.setText(R.string.two);
                imagenumber.setImageResource(resID);
                playSound(soundfile[screennumber].toString());
            }
            else if(screennumber==3){
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                fname="three";
                int resID=getResources().getIdentifier(fname,"drawable",getContext().getPackageName());
                title.setText(R.string.three);
                imagenumber.setImageResource(resID);
                playSound(soundfile[screennumber].toString());
            }
            else if(screennumber==4){
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                fname="four";
                int resID=getResources().getIdentifier(fname,"drawable",getContext().getPackageName());
                title.setText(R.string.four);
                imagenumber.setImageResource(resID);
                playSound(soundfile[screennumber].toString());
            }
            else if(screennumber==5){
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                fname="five";
                int resID=getResources().getIdentifier(fname,"drawable",getContext().getPackageName());
                title.setText(R.string.five);
                imagenumber.setImageResource(resID);
                playSound(soundfile[screennumber].toString());
            }
            else if(screennumber==6){
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                fname="six";
                int resID=getResources().getIdentifier(fname,"drawable",getContext().getPackageName());
                title.setText(R.string.six);
                imagenumber.setImageResource(resID);
                playSound(soundfile[screennumber].toString());
            }
            else if(screennumber==7){
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                fname="seven";
                int resID=getResources().getIdentifier(fname,"drawable",getContext().getPackageName());
                title.setText(R.string.seven);
                imagenumber.setImageResource(resID);
                playSound(soundfile[screennumber].toString());
            }
            else if(screennumber==8){
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                fname="eight";
                int resID=getResources().getIdentifier(fname,"drawable",getContext().getPackageName());
                title.setText(R.string.eight);
                imagenumber.setImageResource(resID);
                playSound(soundfile[screennumber].toString());
            }
            else if(screennumber==9){
                btnprevious.setEnabled(true);
                // Disabling Next on the last screen is what keeps a further tap from moving the
                // index to 10.
                btnnext.setEnabled(false);
                fname="nine";
                int resID=getResources().getIdentifier(fname,"drawable",getContext().getPackageName());
                title.setText(R.string.nine);
                imagenumber.setImageResource(resID);
                playSound(soundfile[screennumber].toString());

                // The award is built on the balance stored now. For example, a balance of 30
                // stores 40, and reaching 9 again in the same view stores 50.
                // Going back with Previous never awards anything.
                balance=mycash.getInt("mymoney",0);
                int newbalance=balance+10;//assigning of variable credit points to newbalance
                // Gets the same default preferences again; the write below goes through a new
                // editor taken from them.
                mycash=PreferenceManager.getDefaultSharedPreferences(getContext());//instantiate instance to record credit buttons
                //saving to shared preferences
                editor=mycash.edit();
                //putting instance of newbalance
                editor.putInt("mymoney",newbalance);
                // commit writes synchronously and returns only once the value is stored, so the
                // new balance is saved before Creditcoin starts.
                editor.commit();//save changes to shared preferences
                Intent intent=new Intent(getContext(),Creditcoin.class);//initializing intent for next instance
                // The "credit" extra carries the amount just added, 10, which matches the
                // increment above.
                intent.putExtra("credit",10);
                startActivity(intent);//starting the intent



            }
        }



    }

    /**
     * Plays one asset from its start. Any exception while opening, preparing or starting the file
     * is only logged, so a missing file leaves the screen silent without throwing.
     */
    public void playSound(String sound) {
        try {

            // Releases any earlier player first, so this fragment holds at most one MediaPlayer at
            // a time.
            stopPlaying();
            mp = new MediaPlayer();
            // openFd works only for assets stored uncompressed in the package; the start offset
            // and length select this file's bytes within the returned descriptor.
            AssetFileDescriptor descriptor = getContext().getAssets().openFd(sound);
            mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            // prepare blocks until the file is ready; here it runs on the main thread, because it
            // is called from onCreateView and from click handlers.
            mp.prepare();
            mp.start();

            // The mouth animation starts together with the sound, so it plays while the sound
            // plays.
            mymouthanim.start();




            // When the sound ends, the mouth stops and goes back to its first frame. A player
            // released early by stopPlaying does not call this listener.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    mymouthanim.stop();
                    mymouthanim.selectDrawable(0);
                }
            });
            // The descriptor can be closed as soon as setDataSource has returned.
            descriptor.close();


        } catch (Exception e) {
            Log.i("Error playing sound: ", e.toString());
        }
    }

    /**
     * Shows the interstitial only after it has finished loading; before that, the call does
     * nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Pauses, then releases the player. Setting mp to null records that no player is held, which
     * is the condition checked on the next call.
     */
    private void stopPlaying() {
        if (mp != null) {
            mp.pause();
            mp.release();
            mp = null;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player when the view goes away, so audio stops after leaving this screen
        // and the player's resources are freed.
        stopPlaying();
    }

}
