/*
 * Steps through seven vegetable screens, each pairing an image, a name and an asset sound clip,
 * with previous and next buttons moving the screennumber index. The index picks the soundfile
 * entry and, in onClick, the drawable and string shown. playSound keeps at most one MediaPlayer in
 * mp, and stopPlaying releases it. Reaching the last screen through next adds coins to the
 * "mymoney" preference and opens Creditcoin with the amount. The back key is always consumed and
 * may open Learninggames, depending on a stored flag.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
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

public class Vegetables extends Activity implements View.OnClickListener{
	
	
	private InterstitialAd interstitial;	
	private AdView adView;
	
	//Arrays to hold contents
		private String[] soundfile = {"carrot.mp3","tomato.mp3","capsicum.mp3","cauliflower.mp3",
				"eggplant.mp3","potato.mp3","cucumber.mp3"};
		
		
		private ImageButton play;
		private ImageButton btnnext;
		private ImageButton btnprevious;
		
		private TextView imagename;
		private ImageView imagenumber;
		
		/**
		 * The player for the clip now playing; null when none is held. playSound replaces it and
		 * stopPlaying releases it.
		 */
		private MediaPlayer mp;
		
		/**
		 * Index into soundfile and into the screens chosen in onClick, from 0 (carrot) to 6
		 * (cucumber); disabling previous at 0 and next at 6 keeps button presses inside that
		 * range.
		 */
		private int screennumber = 0;
		int selected_pos;
		
		SharedPreferences mycash;
		SharedPreferences.Editor editor;
		
		int balance;
		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// The fullscreen flag and the no-title feature are set before setContentView, since a
		// window feature must be requested before any content is added.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		        WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		super.onCreate(savedInstanceState);
		
		overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		setContentView(R.layout.vegetables);
		
		mycash=PreferenceManager.getDefaultSharedPreferences(this);
		// This value is only the balance at entry; the credit step reads the preference again
		// before adding to it.
		balance=mycash.getInt("mymoney", 0);
		
				
		MyApplication.getInstance().trackEvent("Talking Micky", "TM - Vegetables", "");
			
		// Reads the last saved index from the private "mydata" file, or 0 when none is stored.
		SharedPreferences prefs = this.getSharedPreferences("mydata", MODE_PRIVATE);
		
		// info from previous selection
		selected_pos = prefs.getInt("index", 0);
		
    	imagenumber = (ImageView) findViewById(R.id.imagenumber);

		imagename = (TextView) findViewById(R.id.name);
		 
		btnprevious = (ImageButton) findViewById(R.id.btnprevious);
		btnprevious.setEnabled(false);
		btnprevious.setOnClickListener(this);
		
		btnnext = (ImageButton) findViewById(R.id.btnnext);
		btnnext.setOnClickListener(this);

		// Plays the first clip on entry; nothing here sets the image or the name, so screen 0
		// shows what the layout defines.
		playSound(soundfile[screennumber].toString());
						
		// Tapping the image replays the clip for the current index, whatever screen is showing.
		imagenumber.setOnClickListener(new View.OnClickListener() {
		   
			@Override
			public void onClick(View v) {
			
				playSound(soundfile[screennumber].toString());
			}
		});		

	}
	
	
	@Override
	public void onClick(View v) {
		

		// Each branch first stops playback, then moves the index and redraws. The case for the new
		// index also sets the buttons: previous is disabled only at 0 and next only at 6, so both
		// ends stop further moves.
		if (v.getId() == R.id.btnprevious) {
			
			stopPlaying();
						
			// Previous is disabled at 0, so a press here always starts from 1 or more and the
			// index never drops below 0.
			screennumber--;

			if (screennumber == 0) {
				btnprevious.setEnabled(false);
				btnnext.setEnabled(true);
				imagenumber.setImageResource(R.drawable.carrot);
				imagename.setText(R.string.carrot);
				playSound(soundfile[screennumber].toString());
			} else if (screennumber == 1) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				imagenumber.setImageResource(R.drawable.tomato);
				imagename.setText(R.string.tomato);
				playSound(soundfile[screennumber].toString());
			} else if (screennumber == 2) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				imagenumber.setImageResource(R.drawable.capsicum);
				imagename.setText(R.string.capsicum);
				playSound(soundfile[screennumber].toString());
			} else if (screennumber == 3) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				imagenumber.setImageResource(R.drawable.cauliflower);
				imagename.setText(R.string.cauliflower);
				playSound(soundfile[screennumber].toString());
			} else if (screennumber == 4) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				imagenumber.setImageResource(R.drawable.eggplant);
				imagename.setText(R.string.eggplant);
				playSound(soundfile[screennumber].toString());
			} else if (screennumber == 5) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				imagenumber.setImageResource(R.drawable.potato);
				imagename.setText(R.string.potato);
				playSound(soundfile[screennumber].toString());
			} else if (screennumber == 6) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(false);
				imagenumber.setImageResource(R.drawable.cucumber);
				imagename.setText(R.string.cucumber);
				playSound(soundfile[screennumber].toString());
			} 			
			
		} else if (v.getId() == R.id.btnnext) {	
			stopPlaying();		
			// Example: from 5 a press gives 6, which shows cucumber, disables next and credits
			// coins below.
			screennumber++;

			if (screennumber == 0) {

				btnprevious.setEnabled(false);
				btnnext.setEnabled(true);
				imagenumber.setImageResource(R.drawable.carrot);
				imagename.setText(R.string.carrot);
				playSound(soundfile[screennumber].toString());
			} else if (screennumber == 1) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				imagenumber.setImageResource(R.drawable.tomato);
				imagename.setText(R.string.tomato);
				playSound(soundfile[screennumber].toString());
			} else if (screennumber == 2) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				imagenumber.setImageResource(R.drawable.capsicum);
				imagename.setText(R.string.capsicum);
				playSound(soundfile[screennumber].toString());
			} else if (screennumber == 3) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				imagenumber.setImageResource(R.drawable.cauliflower);
				imagename.setText(R.string.cauliflower);
				playSound(soundfile[screennumber].toString());
			} else if (screennumber == 4) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				imagenumber.setImageResource(R.drawable.eggplant);
				imagename.setText(R.string.eggplant);
				playSound(soundfile[screennumber].toString());
			} else if (screennumber == 5) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				imagenumber.setImageResource(R.drawable.potato);
				imagename.setText(R.string.potato);
				playSound(soundfile[screennumber].toString());
			} else if (screennumber == 6) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(false);
				imagenumber.setImageResource(R.drawable.cucumber);
				imagename.setText(R.string.cucumber);
				playSound(soundfile[screennumber].toString());		
				
				
				// Reaching the last vegetable adds 25 to the balance stored now. For example, 100
				// stored becomes 125.
				balance=mycash.getInt("mymoney", 0);
				int newbalance = balance+25;
				
				mycash=PreferenceManager.getDefaultSharedPreferences(this);
				
				editor = mycash.edit();
				editor.putInt("mymoney", newbalance);
				// commit writes synchronously, so the new balance is stored before the next
				// activity is started.
				editor.commit(); // commit changes
								
				Intent intent=new Intent(getApplicationContext(),Creditcoin.class);
				// The amount passed under "credit" is the same 25 added to the stored balance
				// above.
				intent.putExtra("credit", 25);  
				startActivity(intent);
				
			} 
			
		}		
			
	}
	
	
	/**
	 * Stops any current clip, then opens the named file from the app's assets and plays only the
	 * region given by the descriptor's offset and length, because openFd returns a slice of the
	 * packaged file. prepare runs synchronously, so start follows only once the player is ready.
	 * Any failure, such as a missing asset, is logged and no sound plays.
	 */
	public void playSound(String sound) {
		
		
		 try {
				
		        stopPlaying();
		        mp = new MediaPlayer();
		        AssetFileDescriptor descriptor = getAssets().openFd(sound);
		        mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),descriptor.getLength());
		 
		        mp.prepare();
		        mp.start();
		        descriptor.close();

		        } catch (Exception e) {
		        	Log.i("Error playing sound: ", e.toString());
		        }
	}

    
public void displayInterstitial() {
	// Shows the interstitial only once it has finished loading; otherwise the call does nothing.
	if (interstitial.isLoaded()) {
		interstitial.show();
	}
	
}


    /**
     * The back key is always consumed by returning true, so this handler never finishes the
     * activity. Learninggames is started when "key_name" in "MyPref" is "false" or missing,
     * because the default read is "false".
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	
        	// First retrieve the preference. 
        	SharedPreferences preferences = getApplicationContext().getSharedPreferences("MyPref",
        			Activity.MODE_PRIVATE); //NO I18N 
        					 


        	if (preferences.getString("key_name","false").equals("false")) //NO I18N 
        	{
        	 
        	  Intent myintent = new Intent(this, Learninggames.class); //NO I18N 
        	  startActivity(myintent);
        	}
        	
            return true;
        }
       
        return super.onKeyDown(keyCode, event);
    }
    
    /**
     * Pauses, releases and clears mp, so later calls see null; when mp is already null nothing
     * happens, so the method can be called repeatedly.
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
		// Releases the player when the activity goes away, so a clip does not keep playing or
		// holding its resources.
		stopPlaying();
	}

	/**
	 * Finds the banner view in the layout and asks it to load an ad, which needs a network
	 * request.
	 */
	private void startAdRequesting()
    {
        // Instantiate the ad view with the ad view's ID set in the layout
        adView = (AdView) findViewById( R.id.adView );

        // Request an ad. This method performs a network request to fetch an ad.
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest); 
    }
    
}
