/*
 * Teaches the alphabet inside a fragment. A screennumber index from 0 to 25 picks the letter text
 * and the matching asset clip, and previous and next buttons move it. Playback goes through
 * playSound, which keeps one MediaPlayer in mp and runs the mouth animation until the clip
 * completes; the body animation loops from view creation. Reaching Z through next grants coins in
 * the "mymoney" preference. When online, an interstitial is shown and 250 are credited once it
 * closes; otherwise 75 are credited at once. Either credit opens Creditcoin.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dallerix.mytalkingmicky.ConnectionDetector;
import com.dallerix.mytalkingmicky.Creditcoin;
import com.dallerix.mytalkingmicky.MyApplication;
import com.dallerix.mytalkingmicky.R;

public class Alphabets extends Fragment implements View.OnClickListener {

	private InterstitialAd interstitial;	
	/**
	 * Set from ConnectionDetector when Z is reached, and chooses between the ad path and the
	 * offline credit.
	 */
	boolean isInternetConnected =false;
	private AdView adView;
	
	ImageView face;
		AnimationDrawable myanim;

		/**
		 * The mouth animation is started only by playSound and reset to its first frame when a
		 * clip completes.
		 */
		ImageView mouth_img;
		AnimationDrawable mymouthanim;

		private ImageButton play;
		
		private ImageButton btnnext;
		private ImageButton btnprevious;

		private TextView imagename;
		private ImageView imagenumber;

		private MediaPlayer mp;

		/**
		 * Index into soundfile and the letter shown: 0 is A and 25 is Z. Disabling previous at 0
		 * and next at 25 keeps button presses inside that range.
		 */
		private int screennumber = 0;

		SharedPreferences mycash;
		SharedPreferences.Editor editor;

		int balance;
		ConnectionDetector connectionDetector;

		// Arrays to hold contents
		private String[] soundfile = { "a.mp3", "b.mp3", "c.mp3", "d.mp3",
				"e.mp3", "f.mp3", "g.mp3", "h.mp3", "i.mp3", "j.mp3", "k.mp3",
				"l.mp3", "m.mp3", "n.mp3", "o.mp3", "p.mp3", "q.mp3", "r.mp3",
				"s.mp3", "t.mp3", "u.mp3", "v.mp3", "w.mp3", "x.mp3", "y.mp3",
				"z.mp3" };

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			
			
			// Inflated without a parent, so the container's layout parameters are not applied to
			// the root view.
			View view = inflater.inflate(R.layout.alphabets, null);

			mycash = PreferenceManager
					.getDefaultSharedPreferences(getContext());
			balance = mycash.getInt("mymoney", 0);

			MyApplication.getInstance().trackEvent("Talking Micky",
					"TM - Alphabets", "");

			mouth_img = (ImageView) view.findViewById(R.id.mouth);
			face = (ImageView) view.findViewById(R.id.face);

			imagename = (TextView) view.findViewById(R.id.name);

			btnprevious = (ImageButton) view.findViewById(R.id.btnprevious);
			play = (ImageButton) view.findViewById(R.id.play);
			
			btnnext = (ImageButton) view.findViewById(R.id.btnnext);

			face.setBackgroundResource(R.drawable.bodyanim);
			mouth_img.setBackgroundResource(R.drawable.mouthanim);
			// The backgrounds must be set first, because these casts read them back as
			// AnimationDrawable; the body animation starts here and keeps looping.
			myanim = (AnimationDrawable) face.getBackground();
			myanim.start();
			mymouthanim = (AnimationDrawable) mouth_img.getBackground();

	        // Loading starts at view creation, so the ad can be ready by the time Z is reached.
	        interstitial = new InterstitialAd(getContext());
	        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	        AdRequest adRequest = new AdRequest.Builder()
	            .build();
	        interstitial.loadAd(adRequest);

	        
	        // The reward is granted when the ad is closed, not when it is shown.
	        interstitial.setAdListener(new AdListener(){  //interstitial Ad close event
	        			

						
						@Override 
	        		public void onAdClosed(){
	        				
	        				super.onAdClosed();
	        				
	        				
	        				// Reads the stored balance again so the credit adds to the current
	        				// value; for example, 100 stored becomes 350.
	        				balance=mycash.getInt("mymoney", 0);
	        				int newbalance = balance+250;
	                		
	                		mycash=PreferenceManager.getDefaultSharedPreferences(getContext());
	                		
	                		editor = mycash.edit();
	                		editor.putInt("mymoney", newbalance);
	                		editor.commit(); // commit changes
	                		
	                		Intent intent=new Intent(getContext(),Creditcoin.class);
			  				intent.putExtra("credit", 250);  
			  				startActivity(intent);
	                														
					}

					@Override
					public void onAdLoaded() {
					}
					
	        	});

			// Plays "a.mp3" on entry; the letter text is whatever the layout defines until a
			// button is pressed.
			playSound(soundfile[screennumber].toString());

			btnprevious.setEnabled(false);
			btnprevious.setOnClickListener(this);

			btnnext.setOnClickListener(this);

			play.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					playSound(soundfile[screennumber].toString());
				}
			});

			// Credits granted later read the balance again before adding to it.
			mycash=PreferenceManager.getDefaultSharedPreferences(getContext());
			balance=mycash.getInt("mymoney", 0);

			return view;
		}

		@Override
		public void onClick(View v) {

			// Each branch moves the index before calling setAlphabets, because setAlphabets plays
			// the clip for the updated index. Only the edge screens touch the buttons: previous is
			// enabled at 1 and disabled at 0, and next is disabled at 25 and enabled again at 24.
			if (v.getId() == R.id.btnprevious) {

				stopPlaying();
				screennumber--;

				if (screennumber == 0) {
					btnprevious.setEnabled(false);
					btnnext.setEnabled(true);
					MyApplication.getInstance().trackEvent("Talking Micky",
							"Talking Micky Alphabets Starts",
							"Send event example");

					setAlphabets("A");

				} else if (screennumber == 1) {
					btnprevious.setEnabled(true);
					setAlphabets("B");
				} else if (screennumber == 2) {					
					setAlphabets("C");
				} else if (screennumber == 3) {					
					setAlphabets("D");
				} else if (screennumber == 4) {					
					setAlphabets("E");
				} else if (screennumber == 5) {					
					setAlphabets("F");
				} else if (screennumber == 6) {					
					setAlphabets("G");
				} else if (screennumber == 7) {					
					setAlphabets("H");
				} else if (screennumber == 8) {					
					setAlphabets("I");
				} else if (screennumber == 9) {					
					setAlphabets("J");
				} else if (screennumber == 10) {					
					setAlphabets("K");
				} else if (screennumber == 11) {					
					setAlphabets("L");
				} else if (screennumber == 12) {					
					setAlphabets("M");
				} else if (screennumber == 13) {					
					setAlphabets("N");
				} else if (screennumber == 14) {					
					setAlphabets("O");
				} else if (screennumber == 15) {					
					setAlphabets("P");
				} else if (screennumber == 16) {					
					setAlphabets("Q");
				} else if (screennumber == 17) {					
					setAlphabets("R");
				} else if (screennumber == 18) {					
					setAlphabets("S");
				} else if (screennumber == 19) {					
					setAlphabets("T");
				} else if (screennumber == 20) {					
					setAlphabets("U");
				} else if (screennumber == 21) {					
					setAlphabets("V");
				} else if (screennumber == 22) {					
					setAlphabets("W");
				} else if (screennumber == 23) {					
					setAlphabets("X");
				} else if (screennumber == 24) {
					btnnext.setEnabled(true);					
					setAlphabets("Y");
				} else if (screennumber == 25) {
					btnprevious.setEnabled(true);
					btnnext.setEnabled(false);			
					setAlphabets("Z");

					// GA
					MyApplication.getInstance().trackEvent(
							"Talking Micky Alphabets Ends",
							"Talking Micky Alphabets Ends",
							"Send event example");

				}
			} else if (v.getId() == R.id.btnnext) {

				stopPlaying();
				// Next is disabled at 25, so the index never passes 25 through this button.
				screennumber++;

				if (screennumber == 0) {

					btnprevious.setEnabled(false);
					btnnext.setEnabled(true);
					imagename.setText(R.string.a);
					playSound(soundfile[screennumber].toString());
				} else if (screennumber == 1) {
					btnprevious.setEnabled(true);
					setAlphabets("B");
				} else if (screennumber == 2) {
					
					setAlphabets("C");
				} else if (screennumber == 3) {
					
					setAlphabets("D");
				} else if (screennumber == 4) {
					
					setAlphabets("E");
				} else if (screennumber == 5) {
					
					setAlphabets("F");
				} else if (screennumber == 6) {
					
					setAlphabets("G");
				} else if (screennumber == 7) {
					
					setAlphabets("H");
				} else if (screennumber == 8) {
					
					setAlphabets("I");
				} else if (screennumber == 9) {
					
					setAlphabets("J");
				} else if (screennumber == 10) {
					
					setAlphabets("K");
				} else if (screennumber == 11) {
					
					setAlphabets("L");
				} else if (screennumber == 12) {
					
					setAlphabets("M");
				} else if (screennumber == 13) {
					
					setAlphabets("N");
				} else if (screennumber == 14) {
					
					setAlphabets("O");
				} else if (screennumber == 15) {
					
					setAlphabets("P");
				} else if (screennumber == 16) {
					
					setAlphabets("Q");
				} else if (screennumber == 17) {
					
					setAlphabets("R");
				} else if (screennumber == 18) {
					
					setAlphabets("S");
				} else if (screennumber == 19) {
					
					setAlphabets("T");
				} else if (screennumber == 20) {
					
					setAlphabets("U");
				} else if (screennumber == 21) {
					
					setAlphabets("V");
				} else if (screennumber == 22) {
					
					setAlphabets("W");
				} else if (screennumber == 23) {
					
					setAlphabets("X");
				} else if (screennumber == 24) {
					btnnext.setEnabled(true);
					
					setAlphabets("Y");
				} else if (screennumber == 25) {
					btnprevious.setEnabled(true);
					btnnext.setEnabled(false);
					
					setAlphabets("Z");

					// GA
					MyApplication.getInstance().trackEvent(
							"Talking Micky Alphabets Ends",
							"Talking Micky Alphabets Ends",
							"Send event example");					

										
					// Connectivity is checked at the moment Z is reached, not when the view is
					// created.
					connectionDetector = new ConnectionDetector(getContext());
				
					isInternetConnected = connectionDetector.isConnectingToInternet();
				
					
					if (isInternetConnected){
						
						// If the interstitial has not loaded, nothing is shown and no credit is
						// granted on this path, because the 250 comes only from onAdClosed.
						displayInterstitial();		
						
					}else{
						
						balance=mycash.getInt("mymoney", 0);
						// Offline credit; for example, 100 stored becomes 175.
						int newbalance = balance+75;
						
						mycash=PreferenceManager.getDefaultSharedPreferences(getContext());
						
						editor = mycash.edit();
						editor.putInt("mymoney", newbalance);
						editor.commit(); // commit changes
										
						Intent intent=new Intent(getContext(),Creditcoin.class);
						intent.putExtra("credit", 75);  
						startActivity(intent);
					}

				}
			}
		}

		/**
		 * Stops any current clip, then plays the named asset using the descriptor's offset and
		 * length, since openFd gives a slice of the packaged file. The mouth animation starts
		 * right after playback begins. The completion listener stops it and selects frame 0, so
		 * the mouth rests on its first frame once the clip ends. Failures are logged and no sound
		 * plays.
		 */
		public void playSound(String sound) {

			try {

				stopPlaying();
				mp = new MediaPlayer();
				AssetFileDescriptor descriptor = getActivity().getAssets()
						.openFd(sound);
				mp.setDataSource(descriptor.getFileDescriptor(),
						descriptor.getStartOffset(), descriptor.getLength());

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
			} catch (Exception e) {
				Log.i("Error playing sound: ", e.toString());
			}
		}

		public void displayInterstitial() {
			// Shows the interstitial only when it has finished loading; otherwise the call does
			// nothing.
			if (interstitial.isLoaded()) {
				interstitial.show();
			}
			
		}

		/**
		 * Pauses, releases and clears mp; when mp is already null nothing happens, so repeated
		 * calls are harmless.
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
			// The fragment can outlive its view, so the player is released here rather than when
			// the fragment is destroyed.
			stopPlaying();
		}
		
		/**
		 * The letter text and the clip are chosen separately, the clip from the current
		 * screennumber, so callers must pass the matching letter; for example, index 2 with "C"
		 * shows C and plays "c.mp3".
		 */
		private void setAlphabets(String letter) {
			
			imagename.setText(letter);
			playSound(soundfile[screennumber].toString());

			
		}
}
