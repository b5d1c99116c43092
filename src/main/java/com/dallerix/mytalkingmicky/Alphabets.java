/*
 * Shows the alphabet one letter at a time and plays the matching mp3 from the app's assets while a
 * mouth animation runs over a looping body animation. The index screennumber is shared by the
 * previous/next handler, the play button and setAlphabets, which use it to pick both the letter
 * shown and its soundfile entry. Reaching Z with the next button grants coins. Online, it shows an
 * interstitial whose close adds 250 to the "mymoney" preference. Offline, it adds 75 directly, and
 * either way it then opens Creditcoin with the amount. Only one MediaPlayer exists at a time,
 * because playSound releases the previous one first and onDestroy releases the last.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Alphabets extends Activity  implements OnClickListener{
	
	/**
	 * Entry i is the sound for the i-th letter, so index 0 is "a.mp3" and index 25 is "z.mp3";
	 * screennumber indexes into this array.
	 */
	private String[] soundfile = {"a.mp3","b.mp3","c.mp3","d.mp3","e.mp3","f.mp3", "g.mp3", "h.mp3",
			"i.mp3", "j.mp3", "k.mp3",  "l.mp3",  "m.mp3", "n.mp3", "o.mp3", "p.mp3", "q.mp3",
			"r.mp3", "s.mp3", "t.mp3", "u.mp3",  "v.mp3", "w.mp3","x.mp3", "y.mp3", "z.mp3"};
	 private MediaPlayer mp;
	 /**
	  * Current letter position, 0 for A through 25 for Z; the enabled states of the two buttons
	  * keep it in that range.
	  */
	 private int screennumber=0;
	 private ImageButton btnprevious;
	 private ImageButton btnnext;
	 private ImageButton play;
	 private ImageView imagenumber;
	 private TextView imagename;
	 private AdView adView;
	 /**
	  * Body animation, started in onCreate; the mouth animation below runs only while a sound
	  * plays.
	  */
	 AnimationDrawable myanim;
	 AnimationDrawable mymouthanim;
	 ImageView mouth_img;
	 ImageView face;
	 /**
	  * Coin balance from the "mymoney" preference; it is reread just before each reward so the
	  * newest stored value is the base.
	  */
	 int balance;
	 SharedPreferences mycash;
	 Editor editor;
	 ConnectionDetector connectionDetector;
	 boolean isInternetConnected = false;
	 
	private InterstitialAd interstitial;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// requestWindowFeature must come before content is added, so these window calls precede
		// super.onCreate and setContentView.
		super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		super.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		setContentView(R.layout.alphabets);
		mycash = PreferenceManager.getDefaultSharedPreferences(this);
		balance = mycash.getInt("mymoney", 0);
		 MyApplication.getInstance().trackEvent("Talking Micky", "TM - Alphabets", "");
		mouth_img =(ImageView)findViewById(R.id.mouth);
		face=(ImageView)findViewById(R.id.face);
		this.imagename =(TextView)findViewById(R.id.name);
		face.setBackgroundResource(R.drawable.bodyanim);
		mouth_img.setBackgroundResource(R.drawable.mouthanim);
		// The cast holds only if the drawable set just above is an animation drawable; the same
		// applies to the mouth below.
		myanim = (AnimationDrawable) face.getBackground();
		myanim.start();
		// The mouth animation is not started here; playSound starts it for each sound.
		mymouthanim =(AnimationDrawable)mouth_img.getBackground();
		// Create an ad.
	    interstitial = new InterstitialAd(this);
	    // The ad loads asynchronously, so it may not be ready when Z is reached;
	    // displayInterstitial checks for that.
	    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

	    // Create ad request.
	    AdRequest adRequest = new AdRequest.Builder().build();

	    // Begin loading your interstitial.
	    interstitial.loadAd(adRequest);

	    // Set the ad listener.
	    interstitial.setAdListener(new AdListener() {
	        public void onAdLoaded() {
	        }
	        // Closing the interstitial rewards the user with 250 coins.
	        public void onAdClosed() {
	            super.onAdClosed();
	            // This starts from the balance stored now. For example, a stored 100 becomes
	            // 350.
	            balance = mycash.getInt("mymoney", 0);
	            int newbalance = balance+250;
		    	  
		      	 mycash = PreferenceManager.getDefaultSharedPreferences(Alphabets.this);
		           editor = mycash.edit();
		           editor.putInt("mymoney",newbalance );
		           editor.commit();
		           // Creditcoin receives the granted amount in the "credit" extra.
		           Intent intent = new Intent(getApplicationContext(), Creditcoin.class);
		           intent.putExtra("credit",250);
		           startActivity(intent);
	        }

	     
	     
	    });
		
	    // Plays the A sound at once, since screennumber starts at 0, before the buttons are wired.
	    playSound(soundfile[screennumber].toString());
		btnprevious = (ImageButton) findViewById(R.id.btnprevious);
		// Previous starts disabled because A is the first letter.
		btnprevious.setEnabled(false);
		btnprevious.setOnClickListener(this);
		btnnext = (ImageButton) findViewById(R.id.btnnext);
		btnnext.setOnClickListener(this);
		play = (ImageButton) findViewById(R.id.play);
		play.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Replays the sound of whatever letter is current.
				playSound(soundfile[screennumber].toString());
			}
		});
		 mycash = PreferenceManager.getDefaultSharedPreferences(this);
         balance = mycash.getInt("mymoney", 0);
	}

	@Override
	public void onClick(View v){
		// Both branches stop the current sound, move the index by one, then show the letter and
		// play its sound through setAlphabets; for example, moving from 1 to 2 shows "C" and plays
		// "c.mp3".
		if (v.getId() == R.id.btnprevious) {
			this.stopPlaying();
			screennumber=screennumber-1;
			// Returning to A disables previous, re-enables next and logs a start event.
			if(screennumber==0){
				btnprevious.setEnabled(false);
				btnnext.setEnabled(true);
				 MyApplication.getInstance().trackEvent("Talking Micky", "Talking Micky Alphabets Starts", "Send event example");
				 setAlphabets("A");
			}else if(screennumber==1){
				btnprevious.setEnabled(true);
			setAlphabets("B");
			}else if(screennumber==2){	
			
				setAlphabets("C");
			}else if(screennumber==3){	
				setAlphabets("D");
			}else if(screennumber==4){	
			
				setAlphabets("E");
			}else if(screennumber==5){	
				setAlphabets("F");
			}else if(screennumber==6){		
				setAlphabets("G");
			}else if(screennumber==7){	
				setAlphabets("H");
			}else if(screennumber==8){	
				setAlphabets("I");
			}else if(screennumber==9){
				setAlphabets("J");
			}else if(screennumber==10){
				setAlphabets("K");
			}else if(screennumber==11){
				setAlphabets("L");
			}else if(screennumber==12){
				setAlphabets("M");
			}else if(screennumber==13){
				setAlphabets("N");
			}
			else if(screennumber==14){
				setAlphabets("O");
			}
			else if(screennumber==15){
				setAlphabets("P");
			}
			 else if(screennumber==16){
				 setAlphabets("Q");
			}else if(screennumber==17){
			
				setAlphabets("R");
			}else if(screennumber==18){	
				setAlphabets("S");
			}else if(screennumber==19){	
			
				setAlphabets("T");
			}else if(screennumber==20){	
				setAlphabets("U");
			}else if(screennumber==21){		
				setAlphabets("V");
			}else if(screennumber==22){	
				setAlphabets("W");
			}else if(screennumber==23){	
				setAlphabets("X");
			}else if(screennumber==24){
				// Stepping back from Z to Y re-enables next, which was disabled on reaching Z.
				btnnext.setEnabled(true);
				setAlphabets("Y");
			}else if(screennumber==25){
				btnprevious.setEnabled(true);
				btnnext.setEnabled(false);
				setAlphabets("Z");
				
				 MyApplication.getInstance().trackEvent("Talking Micky Alphabets Ends", "Talking Micky Alphabets Ends", "Send event example");
			}
		}

		else if (v.getId() == R.id.btnnext) {

			this.stopPlaying();
			screennumber=screennumber+1;
			
			if(screennumber==0){
				btnprevious.setEnabled(false);
				btnnext.setEnabled(true);
				imagename.setText(R.string.a);
				playSound(soundfile[this.screennumber].toString());
			}else if(screennumber==1){
				// Leaving A re-enables the previous button.
				btnprevious.setEnabled(true);
			setAlphabets("B");
			}else if(screennumber==2){	
			
				setAlphabets("C");
			}else if(screennumber==3){	
				setAlphabets("D");
			}else if(screennumber==4){	
			
				setAlphabets("E");
			}else if(screennumber==5){	
				setAlphabets("F");
			}else if(screennumber==6){		
				setAlphabets("G");
			}else if(screennumber==7){	
				setAlphabets("H");
			}else if(screennumber==8){	
				setAlphabets("I");
			}else if(screennumber==9){
				setAlphabets("J");
			}else if(screennumber==10){
				setAlphabets("K");
			}else if(screennumber==11){
				setAlphabets("L");
			}else if(screennumber==12){
				setAlphabets("M");
			}else if(screennumber==13){
				setAlphabets("N");
			}
			else if(screennumber==14){
				setAlphabets("O");
			}
			else if(screennumber==15){
				setAlphabets("P");
			}
			 else if(screennumber==16){
				 setAlphabets("Q");
			}else if(screennumber==17){
			
				setAlphabets("R");
			}else if(screennumber==18){	
				setAlphabets("S");
			}else if(screennumber==19){	
			
				setAlphabets("T");
			}else if(screennumber==20){	
				setAlphabets("U");
			}else if(screennumber==21){		
				setAlphabets("V");
			}else if(screennumber==22){	
				setAlphabets("W");
			}else if(screennumber==23){	
				setAlphabets("X");
			}else if(screennumber==24){
				btnnext.setEnabled(true);
				setAlphabets("Y");
			}else if(screennumber==25){
				btnprevious.setEnabled(true);
				btnnext.setEnabled(false);
				setAlphabets("Z");
				
				 MyApplication.getInstance().trackEvent("Talking Micky Alphabets Ends", "Talking Micky Alphabets Ends", "Send event example");
				
				// The connection check decides between showing the interstitial and granting coins
				// directly.
				connectionDetector = new ConnectionDetector(getApplicationContext());
	               //Check if Internet Present
	               isInternetConnected = connectionDetector.isConnectingToInternet();
	             if(isInternetConnected){
			        	// If the interstitial has not finished loading, nothing is shown and this
			        	// path grants no coins.
			        	displayInterstitial();
	                 }
	             
	             else {
			           // Offline: reward 75 coins directly instead of showing the ad
			          balance = mycash.getInt("mymoney", 0);
			          int newbalance = balance+75;         
		    	  
			      	 mycash = PreferenceManager.getDefaultSharedPreferences(Alphabets.this);
			           editor = mycash.edit();
			           editor.putInt("mymoney",newbalance );
			           editor.commit();
			           Intent intent = new Intent(getApplicationContext(), Creditcoin.class);
			           intent.putExtra("credit",75);
			           startActivity(intent);
				 }
				 
				
				 
			}
		}
		 
		
	}
	/**
	 * Replaces any running player with a new one for the named asset, starts the mouth animation
	 * with it and resets the mouth when playback ends.
	 */
	public void playSound(String sound) {
		try {
			stopPlaying();
			mp = new MediaPlayer();
			AssetFileDescriptor descriptor = this.getAssets().openFd(sound);
			// A descriptor from openFd can cover a slice of a larger file, so the offset and
			// length bound the read to this asset.
			mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
			// prepare is synchronous, so this call waits on the UI thread until the player is
			// ready.
			mp.prepare();
			mp.start();
			mymouthanim.start();
			
			 // When playback completes, the mouth animation stops and rests on its first frame
			 // until the next sound.
			 mp.setOnCompletionListener(new OnCompletionListener() {
				public void onCompletion(MediaPlayer player) {
					mymouthanim.stop();
		        	mymouthanim.selectDrawable(0);
				} 
		    });
			// The descriptor is closed only after the player has taken its data source.
			descriptor.close();
			
		}
		catch (Exception e) {
			// A missing asset or a player error is only logged; the caller is not told.
			Log.i("Error playing sound: ", e.toString());
		}
	}
	 public void displayInterstitial() {
		  // Shows the ad only once it has loaded; otherwise the call does nothing.
		  if (interstitial.isLoaded()) {
		    interstitial.show();
		    
		  }
		 
	 }
	 
	
	 
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is always consumed here. Learninggames opens only when "key_name" in "MyPref"
    // reads "false", which is also the default when the key is absent; this activity is not
    // finished either way.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
    	SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
		String value = prefs.getString("key_name", "false");
		if(value.equals("false")){
    	Intent intent = new Intent(Alphabets.this, Learninggames.class);
        startActivity(intent);
    	
		
		}

        return true;
    } 

    return super.onKeyDown(keyCode, event);
}
private void stopPlaying() {
	  // The null check lets this run when nothing is playing, as on the first playSound call and
	  // again in onDestroy.
	  if (mp != null) {  
          mp.pause();
          mp.release();
          mp = null;
      }
}

@Override
protected void onDestroy() {
	super.onDestroy();
	// Releases the last player so no sound keeps playing after the activity is gone.
	stopPlaying();
}
private void startAdRequesting() {

	// Loads a banner ad into the layout's adView.
	adView = (AdView) findViewById(R.id.adView);
	AdRequest adRequest = new AdRequest.Builder().build();
	adView.loadAd(adRequest);
}
/**
 * The sound comes from the current index rather than the letter, so callers update screennumber
 * before calling this.
 */
private void setAlphabets(String letter) {
	imagename.setText(letter);
	playSound(soundfile[this.screennumber].toString());
}

}
