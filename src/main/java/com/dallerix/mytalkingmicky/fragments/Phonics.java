/*
 * Runs a 26-step alphabet phonics walkthrough: each step shows a picture drawable and plays a
 * matching mp3 from the app assets, while a face animation loops and a mouth animation moves
 * during each clip. The step index screennumber is the shared state. The previous and next buttons
 * move it by one, enable or disable themselves at the ends, and call startImageOf, which looks up
 * the picture by name and plays the soundfile entry at the same index. Reaching the last step adds
 * coins to the "mymoney" preference. An interstitial ad is shown as soon as it loads, and closing
 * it adds more coins and opens Creditcoin. Each playSound call releases the previous MediaPlayer
 * before creating the next one.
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

public class Phonics extends Fragment implements View.OnClickListener {

	private ImageButton btnnext, btnprevious, play;
	private ImageView imagenumber, face, mouth_img;
	private TextView alphabet, phonics;
	/**
	 * Current step, from 0 to 25. Disabling the buttons at the two ends is what keeps it in this
	 * range, and soundfile[screennumber] is read with it on every tap.
	 */
	private int screennumber = 0;
	private InterstitialAd interstitial;
	private MediaPlayer mp;
	SharedPreferences mycash;
	SharedPreferences.Editor editor;
	int balance;

	AnimationDrawable myanim, mymouthanim;
	ConnectionDetector connectionDetector;

	/**
	 * One clip per letter, in alphabetical order. Each position must match the picture name that
	 * onClick chooses for the same screennumber.
	 */
	private String[] soundfile = { "apple.mp3", "ball.mp3", "cat.mp3", "dog.mp3",
			"elephant.mp3", "fox.mp3", "goat.mp3", "house.mp3", "icecream.mp3",
			"jug.mp3", "king.mp3", "lion.mp3", "monkey.mp3", "nest.mp3",
			"owl.mp3", "parrot.mp3", "queen.mp3", "rabbit.mp3", "snake.mp3",
			"tiger.mp3", "umbrella.mp3", "vegetables.mp3", "watch.mp3",
			"xmas.mp3", "yak.mp3", "zebra.mp3" };
	String fname;
	private AdView adView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.phonics, null);
		imagenumber = (ImageView) view.findViewById(R.id.word);
		mouth_img = (ImageView) view.findViewById(R.id.mouth);
		face = (ImageView) view.findViewById(R.id.face);

		btnprevious = (ImageButton) view.findViewById(R.id.btnprevious);
		play = (ImageButton) view.findViewById(R.id.play);
		btnnext = (ImageButton) view.findViewById(R.id.btnnext);
		// The backgrounds are set before getBackground is read, and the casts below hold only if
		// bodyanim and mouthanim inflate as AnimationDrawable.
		face.setBackgroundResource(R.drawable.bodyanim);
		mouth_img.setBackgroundResource(R.drawable.mouthanim);
		mymouthanim = (AnimationDrawable) mouth_img.getBackground();
		myanim = (AnimationDrawable) face.getBackground();

		// Only the face animation starts here. The mouth animation is started and stopped around
		// each clip in playSound.
		myanim.start();

		interstitial = new InterstitialAd(getContext());
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
		// onAdLoaded calls displayInterstitial, so the ad appears as soon as it is ready, with no
		// user action.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}

			@Override
			public void onAdClosed() {
				super.onAdClosed();
				int credit = 250;
				// Uses the balance stored now, so a stored 100 becomes 350 under "mymoney".
				balance = mycash.getInt("mymoney", 0);
				int newbalance = balance + credit;
				mycash = PreferenceManager
						.getDefaultSharedPreferences(getContext());
				editor = mycash.edit();
				editor.putInt("mymoney", newbalance);
				editor.commit();
				// Creditcoin receives the amount just added under the "credit" extra, after the
				// new balance has been committed.
				Intent intent = new Intent(getContext(), Creditcoin.class);
				intent.putExtra("credit", credit);
				startActivity(intent);
			}
		});

		MyApplication.getInstance().trackEvent("Talking Micky",
				"TM - Phonics", "");

		// The walkthrough starts at step 0, so there is no earlier step to go back to.
		btnprevious.setEnabled(false);

		btnprevious.setOnClickListener(this);
		btnnext.setOnClickListener(this);
		play.setOnClickListener(this);

		// Plays the clip for step 0 as soon as the view is built.
		playSound(soundfile[screennumber].toString());

		mycash = PreferenceManager.getDefaultSharedPreferences(getContext());
		// Reads the balance. Every later credit reads it again before adding to it.
		balance = mycash.getInt("mymoney", 0);

		return view;
	}

	boolean isInternetConnected = false;

	@Override
	public void onClick(View view) {

		// Previous: stops the current clip, steps back by one, then shows the new step's picture
		// and plays its clip. For example, going from 1 to 0 disables previous, enables next and
		// shows apple.
		if (view.getId() == R.id.btnprevious) {
			stopPlaying();
			screennumber--;

			if (screennumber == 0) {
				btnprevious.setEnabled(false);
				btnnext.setEnabled(true);
				MyApplication.getInstance().trackEvent(
						"Talking Micky", "Talking Micky Phonics Starts",
						"Send event example");
				startImageOf("apple");
			} else if (screennumber == 1) {
				btnprevious.setEnabled(true);

				startImageOf("ball");
			} else if (screennumber == 2) {

				startImageOf("cat");

			} else if (screennumber == 3) {

				startImageOf("dog");

			} else if (screennumber == 4) {

				startImageOf("elephant");

			} else if (screennumber == 5) {

				startImageOf("fox");

			} else if (screennumber == 6) {

				startImageOf("goat");

			} else if (screennumber == 7) {
				startImageOf("house");

			} else if (screennumber == 8) {

				startImageOf("icecream");

			} else if (screennumber == 9) {

				startImageOf("jug");

			} else if (screennumber == 10) {

				startImageOf("king");
			} else if (screennumber == 11) {

				startImageOf("lion");
			} else if (screennumber == 12) {
				startImageOf("monkey");

			} else if (screennumber == 13) {

				startImageOf("nest");

			} else if (screennumber == 14) {

				startImageOf("owl");

			} else if (screennumber == 15) {

				startImageOf("parrot");

			} else if (screennumber == 16) {

				startImageOf("queen");

			} else if (screennumber == 17) {

				startImageOf("rabbit");

			} else if (screennumber == 18) {

				startImageOf("snake");

			} else if (screennumber == 19) {

				startImageOf("tiger");

			} else if (screennumber == 20) {

				startImageOf("umbrella");

			} else if (screennumber == 21) {
				startImageOf("vegetable");

			} else if (screennumber == 22) {

				startImageOf("watch");

			} else if (screennumber == 23) {
				startImageOf("xmas");
			} else if (screennumber == 24) {
				btnnext.setEnabled(true);
				startImageOf("yak");

			} else if (screennumber == 25) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(false);
				startImageOf("zebra");

			}

		} else if (view.getId() == R.id.btnnext) {
			// Next mirrors previous. For example, at step 24 a tap makes screennumber 25, which
			// shows zebra, disables next and adds the finishing credit.
			stopPlaying();
			screennumber++;

			if (screennumber == 0) {
				btnprevious.setEnabled(false);
				btnnext.setEnabled(true);
				startImageOf("apple");
				MyApplication.getInstance().trackEvent(
						"Talking Micky Phonics Starts",
						"Talking Micky Phonics Starts",
						"Send event example");

			} else if (screennumber == 1) {
				btnprevious.setEnabled(true);

				startImageOf("ball");
			} else if (screennumber == 2) {

				startImageOf("cat");

			} else if (screennumber == 3) {

				startImageOf("dog");

			} else if (screennumber == 4) {

				startImageOf("elephant");

			} else if (screennumber == 5) {

				startImageOf("fox");

			} else if (screennumber == 6) {

				startImageOf("goat");

			} else if (screennumber == 7) {

				startImageOf("house");

			} else if (screennumber == 8) {

				startImageOf("icecream");

			} else if (screennumber == 9) {

				startImageOf("jug");

			} else if (screennumber == 10) {

				startImageOf("king");
			} else if (screennumber == 11) {

				startImageOf("lion");
			} else if (screennumber == 12) {

				startImageOf("monkey");

			} else if (screennumber == 13) {

				startImageOf("nest");

			} else if (screennumber == 14) {

				startImageOf("owl");

			} else if (screennumber == 15) {

				startImageOf("parrot");

			} else if (screennumber == 16) {

				startImageOf("queen");

			} else if (screennumber == 17) {

				startImageOf("rabbit");

			} else if (screennumber == 18) {

				startImageOf("snake");

			} else if (screennumber == 19) {
				startImageOf("tiger");

			} else if (screennumber == 20) {

				startImageOf("umbrella");

			} else if (screennumber == 21) {

				startImageOf("vegetable");

			} else if (screennumber == 22) {

				startImageOf("watch");

			} else if (screennumber == 23) {

				startImageOf("xmas");
			} else if (screennumber == 24) {

				startImageOf("yak");
				btnnext.setEnabled(true);

			} else if (screennumber == 25) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(false);
				startImageOf("zebra");
				// Finishing the alphabet adds 150, so a stored 100 becomes 250. Each arrival at
				// step 25 through next adds it again.
				int credit = 150;
				balance = mycash.getInt("mymoney", 0);
				int newbalance = balance + credit;

				connectionDetector = new ConnectionDetector(getContext());
				isInternetConnected = connectionDetector.isConnectingToInternet();
				// The Creditcoin screen opens only when there is no connection. The balance below
				// is written in either case.
				if (!isInternetConnected) {
					Intent intent = new Intent(getContext(), Creditcoin.class);
					intent.putExtra("credit", credit);
					startActivity(intent);
				}
				mycash = PreferenceManager
						.getDefaultSharedPreferences(getContext());
				editor = mycash.edit();
				editor.putInt("mymoney", newbalance);
				editor.commit();

			}

		} else if (view.getId() == R.id.play) {
			// Replays the current step's clip from the start, because playSound builds a new
			// player.
			playSound(soundfile[screennumber].toString());
		}

	}

	/**
	 * Releases any earlier player, then plays the named asset using the descriptor's offset and
	 * length within the app package. prepare() blocks until the player is ready, so start can
	 * follow at once. The mouth animation runs until the completion listener stops it. Any
	 * failure, such as a missing asset, is only logged, and the mouth animation is not started in
	 * that case.
	 */
	public void playSound(String sound) {
		try {
			stopPlaying();
			mp = new MediaPlayer();

			AssetFileDescriptor descriptor = getContext().getAssets().openFd(sound);
			mp.setDataSource(descriptor.getFileDescriptor(),
					descriptor.getStartOffset(), descriptor.getLength());
			mp.prepare();
			mp.start();
			mymouthanim.start();
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer player) {
					mymouthanim.stop();
					// Resets the mouth to its first frame so it does not stay on a mid-animation
					// frame between clips.
					mymouthanim.selectDrawable(0);

				}
			});
			descriptor.close();

		} catch (Exception e) {
			Log.i("Error playing sound: ", e.toString());
		}

	}

	// Invoke displayInterstitial() when you are ready to display an
	// interstitial.
	public void displayInterstitial() {
		// Shows the ad only after it has loaded. Calling this earlier does nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}

	}

	/**
	 * Pauses and releases the player, then clears the field, so a second call, such as the one
	 * from onDestroyView, does nothing.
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
		// Stops and frees the audio when the fragment's view goes away.
		stopPlaying();
	}

	/**
	 * Resolves the picture by resource name at run time. If decoding the picture throws
	 * OutOfMemoryError, the error is printed and the clip for that step is not played, because
	 * playSound comes after setImageResource.
	 */
	private void startImageOf(String name) {
		try {
			int resID = getResources().getIdentifier(name, "drawable",
					getContext().getPackageName());
			this.imagenumber.setImageResource(resID);
			// The sound is chosen by index, not by name, so soundfile order and the names passed
			// in onClick must correspond.
			playSound(soundfile[screennumber].toString());
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}
	}
}
