/*
 * Steps through the digits zero to nine one at a time, showing a drawable and a title for each and
 * playing its spoken clip from the app's assets while the mouth animation runs. The integer
 * screennumber is the shared position. onClick moves it by one from the previous and next buttons,
 * redraws the screen for the new value and replays the sound, and tapping the digit image replays
 * the current clip. playSound and stopPlaying share a single MediaPlayer field, and the old player
 * is released before a new one is built. Each time next lands on nine, 10 coins are added to the
 * "mymoney" preference and Creditcoin is opened.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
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

public class Numbers extends Activity implements View.OnClickListener
{

	private ImageView imagenumber;
    private ImageButton btnnext;
	private ImageButton btnprevious;
	/**
	 * Current digit and index into soundfile. It stays within 0 to 9 because previous is disabled
	 * on reaching 0 and next on reaching 9, so soundfile[screennumber] never goes out of bounds.
	 */
	private int screennumber = 0;
	TextView title;
	private ImageButton play;
	String fname;
	private MediaPlayer mp;
	SharedPreferences mycash;
	SharedPreferences.Editor editor;
	int balance;
	private InterstitialAd interstitial;
	private AdView adView;
	AnimationDrawable myanim,mymouthanim;
	ImageView mouth_img,face;


	/**
	 * Asset file names in digit order: entry n is the clip for digit n, which playSound opens
	 * through getAssets().openFd.
	 */
	private String[] soundfile =
			{"zero.mp3", "one.mp3", "two.mp3", "three.mp3", "four.mp3",
                    "five.mp3", "six.mp3", "seven.mp3", "eight.mp3", "nine.mp3"};

	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Fullscreen and no-title are set before super.onCreate and setContentView because
		// requestWindowFeature fails once content has been added.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		 // Applies the fade animations to the transition into this screen.
		 overridePendingTransition(R.anim.fadein,R.anim.fadeout);
		setContentView(R.layout.numbers);

		MyApplication.getInstance().trackEvent("Talking Micky", "TM - Numbers", "");

		mycash= PreferenceManager.getDefaultSharedPreferences(this);
		// The coin balance is read here, and again when the reward at nine is added.
		balance = mycash.getInt("mymoney",0);
    	imagenumber = (ImageView) findViewById(R.id.name);
    	mouth_img = (ImageView) findViewById(R.id.mouth);
    	// The cast needs the layout to give the mouth view an AnimationDrawable background; any
    	// other background type throws ClassCastException here.
    	mymouthanim = (AnimationDrawable) mouth_img.getBackground();
    	
    	btnprevious = (ImageButton) findViewById(R.id.btnprevious);
    	// The screen opens on zero, so previous starts disabled while next stays enabled.
    	btnprevious.setEnabled(false);
		btnprevious.setOnClickListener(this);

		btnnext = (ImageButton) findViewById(R.id.btnnext);
		btnnext.setOnClickListener(this);

		title = (TextView) findViewById(R.id.title);
		
		playSound(soundfile[screennumber].toString());
		// Tapping the digit image replays the clip for the current screennumber; playSound
		// releases any clip already playing first.
		imagenumber.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				playSound(soundfile[screennumber].toString());			
			}
		});
	}



	@Override
	public void onClick(View v) 
	{

		// Each button stops the current clip and moves screennumber by one, then the if-else
		// ladder matches the new value. For example, pressing previous on 3 gives 2, which shows
		// the "two" drawable, sets R.string.two and plays soundfile[2], "two.mp3".
		if (v.getId() == R.id.btnprevious) {
			stopPlaying();
			screennumber--;
			if (screennumber == 0)
			{				
				// Back at zero, previous is disabled so the index cannot go below 0, and next is
				// enabled again.
				btnprevious.setEnabled(false);
				btnnext.setEnabled(true);
				fname = "zero";				
				// getIdentifier looks up the drawable by name at run time, so fname must match a
				// file name under res/drawable.
				int resID = this.getResources().getIdentifier(fname, "drawable", this.getPackageName());
				title.setText(R.string.zero);
				imagenumber.setImageResource(resID);
				playSound(soundfile[screennumber].toString());
			} else if (screennumber == 1)
			{
				
				// Both buttons are enabled on every middle digit, which undoes a disable left over
				// from 0 or 9.
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				fname = "one";
				int resID = this.getResources().getIdentifier(fname, "drawable", this.getPackageName());
				title.setText(R.string.one);
				imagenumber.setImageResource(resID);
				playSound(soundfile[screennumber].toString());

			}else if (screennumber == 2)
			{
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				fname = "two";
				int resID = this.getResources().getIdentifier(fname, "drawable", this.getPackageName());
				title.setText(R.string.two);
				imagenumber.setImageResource(resID);
				playSound(soundfile[screennumber].toString());

			}else if (screennumber == 3)
			{
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				fname = "three";
				int resID = this.getResources().getIdentifier(fname, "drawable", this.getPackageName());
				title.setText(R.string.three);
				imagenumber.setImageResource(resID);
				playSound(soundfile[screennumber].toString());

			}else if (screennumber == 4)
			{
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				fname = "four";
				int resID = this.getResources().getIdentifier(fname, "drawable", this.getPackageName());
				title.setText(R.string.four);
				imagenumber.setImageResource(resID);
				playSound(soundfile[screennumber].toString());

			}else if (screennumber == 5)
			{	
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				fname = "five";
				int resID = this.getResources().getIdentifier(fname, "drawable", this.getPackageName());
				title.setText(R.string.five);
				imagenumber.setImageResource(resID);
				playSound(soundfile[screennumber].toString());

			}else if (screennumber == 6)
			{
				
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				fname = "six";
				int resID = this.getResources().getIdentifier(fname, "drawable", this.getPackageName());
				title.setText(R.string.six);
				imagenumber.setImageResource(resID);
				playSound(soundfile[screennumber].toString());

			}else if (screennumber == 7)
			{
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				fname = "seven";
				int resID = this.getResources().getIdentifier(fname, "drawable", this.getPackageName());
				title.setText(R.string.seven);
				imagenumber.setImageResource(resID);
				playSound(soundfile[screennumber].toString());

			}else if (screennumber == 8)
			{
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				fname = "eight";
				int resID = this.getResources().getIdentifier(fname, "drawable", this.getPackageName());
				title.setText(R.string.eight);
				imagenumber.setImageResource(resID);
				playSound(soundfile[screennumber].toString());

			}else if (screennumber == 9)
			{
				btnprevious.setEnabled(true);
				btnnext.setEnabled(false);
				fname = "nine";
				int resID = this.getResources().getIdentifier(fname, "drawable", this.getPackageName());
				title.setText(R.string.nine);
				imagenumber.setImageResource(resID);
				playSound(soundfile[screennumber].toString());

			}
			

		}else if (v.getId() == R.id.btnnext) {
			stopPlaying();
			// Moving forward uses the same ladder as previous; only the branch for 9 adds the coin
			// reward.
			screennumber++;
			if (screennumber == 0)
			{
				btnprevious.setEnabled(false);
				btnnext.setEnabled(true);
				fname = "zero";
				int resID = this.getResources().getIdentifier(fname, "drawable", this.getPackageName());
				title.setText(R.string.zero);
				imagenumber.setImageResource(resID);
				playSound(soundfile[screennumber].toString());
			} else if (screennumber == 1) {
				
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				fname = "one";
				int resID = this.getResources().getIdentifier(fname, "drawable", this.getPackageName());
				title.setText(R.string.one);
				imagenumber.setImageResource(resID);
				playSound(soundfile[screennumber].toString());

			}else if (screennumber == 2) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				fname = "two";
				int resID = this.getResources().getIdentifier(fname, "drawable", this.getPackageName());
				title.setText(R.string.two);
				imagenumber.setImageResource(resID);
				playSound(soundfile[screennumber].toString());

			}else if (screennumber == 3) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				fname = "three";
				int resID = this.getResources().getIdentifier(fname, "drawable", this.getPackageName());
				title.setText(R.string.three);
				imagenumber.setImageResource(resID);
				playSound(soundfile[screennumber].toString());

			}else if (screennumber == 4) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				fname = "four";
				int resID = this.getResources().getIdentifier(fname, "drawable", this.getPackageName());
				title.setText(R.string.four);
				imagenumber.setImageResource(resID);
				playSound(soundfile[screennumber].toString());

			}else if (screennumber == 5) {
				
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				fname = "five";
				int resID = this.getResources().getIdentifier(fname, "drawable", this.getPackageName());
				title.setText(R.string.five);
				imagenumber.setImageResource(resID);
				playSound(soundfile[screennumber].toString());

			}else if (screennumber == 6) {
				
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				fname = "six";
				int resID = this.getResources().getIdentifier(fname, "drawable", this.getPackageName());
				title.setText(R.string.six);
				imagenumber.setImageResource(resID);
				playSound(soundfile[screennumber].toString());

			}else if (screennumber == 7) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				fname = "seven";
				int resID = this.getResources().getIdentifier(fname, "drawable", this.getPackageName());
				title.setText(R.string.seven);
				imagenumber.setImageResource(resID);
				playSound(soundfile[screennumber].toString());

			}else if (screennumber == 8) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				fname = "eight";
				int resID = this.getResources().getIdentifier(fname, "drawable", this.getPackageName());
				title.setText(R.string.eight);
				imagenumber.setImageResource(resID);
				playSound(soundfile[screennumber].toString());

			}else if (screennumber == 9) {
				btnprevious.setEnabled(true);
				// Disabling next at nine keeps screennumber from passing 9. Going back to eight
				// and forward again runs the reward below again.
				btnnext.setEnabled(false);
				fname = "nine";
				int resID = this.getResources().getIdentifier(fname, "drawable", this.getPackageName());
				title.setText(R.string.nine);
				imagenumber.setImageResource(resID);
				playSound(soundfile[screennumber].toString());
				// Reward: the stored balance becomes its current value plus 10. For example, 40
				// is stored as 50. commit writes synchronously before the credit screen opens.
				balance = mycash.getInt("mymoney",0);
				int newbalance=balance+10;
				// mycash is fetched again before editing; both fetches use the default preferences
				// of this context.
				mycash= PreferenceManager.getDefaultSharedPreferences(this);
				editor = mycash.edit();
				editor.putInt("mymoney",newbalance);
				editor.commit();
				// Creditcoin is opened with the amount in the "credit" extra, here 10, which
				// matches what was just added.
				Intent intent = new Intent(getApplicationContext(),
						Creditcoin.class);
				intent.putExtra("credit", 10);
				startActivity(intent);
			}

		}
	}



	/**
	 * Plays one asset clip and animates the mouth for its length. Any earlier player is released
	 * first, and the new one is prepared synchronously and started before the mouth animation
	 * starts. When the clip completes, the animation stops and returns to its first frame. Any
	 * exception, such as a missing asset, is logged and swallowed, so no sound plays. If the
	 * exception comes before the animation starts, the mouth stays still.
	 */
	public void playSound(String sound)
	{
    	try
    	{    		
			stopPlaying();
			mp = new MediaPlayer();
			AssetFileDescriptor descriptor = getAssets().openFd(sound);
    		mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    		mp.prepare();
    		mp.start();

    		mymouthanim.start();
    		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				
				@Override
				public void onCompletion(MediaPlayer player) {
					 mymouthanim.stop();
					 mymouthanim.selectDrawable(0);
					
				}
			});
    		descriptor.close();

    	}
    	catch(Exception e)
    	{
    		Log.i("Error playing sound: ", e.toString());
    	}
    }

	
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	
	
	/**
	 * Back is always consumed by returning true, so the system's back handling does not finish
	 * this activity. Learninggames is started only when "key_name" in the "MyPref" preferences is
	 * missing or equals "false"; any other stored value leaves the user on this screen. Every
	 * other key falls through to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    switch (keyCode) {
	        case KeyEvent.KEYCODE_BACK:
              SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyPref",
                      Context.MODE_PRIVATE);
              String value = sharedPreferences.getString("key_name", "false");
              if(value.equals("false"))
              {
                  Intent intent = new Intent(this, Learninggames.class);
                  startActivity(intent);
              }
	        	return true;	          
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Releases the current player and sets the field to null, so a repeated call does nothing and
	 * the next playSound builds a fresh player. onClick, playSound and onDestroy all call it.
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
		// Releasing the player here stops a clip that would otherwise keep playing after the
		// screen is gone.
		stopPlaying();
	}
	
	/**
	 * Loads a banner ad into the layout's adView with a default request.
	 */
	private void startAdRequesting()
	{		
			adView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);		
	}
}
