/*
 * Runs a seven-step vegetable picture walkthrough: each step shows a drawable and its name string
 * and plays the matching mp3 from assets. The index screennumber drives everything. The previous
 * and next buttons move it by one, and onClick sets the button states, picture, label and sound
 * for each index explicitly. Tapping the picture replays the current clip. Reaching the last step
 * through next adds 25 coins to the "mymoney" preference and opens Creditcoin with that amount.
 * Each playSound call releases the previous player first, so only one clip plays at a time.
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

public class Vegetables extends Fragment implements View.OnClickListener {

	private ImageButton btnnext, btnprevious, play;
	private ImageView imagenumber;
	private TextView imagename;
	/**
	 * Current step, from 0 to 6. It is kept in range by disabling the buttons at the ends, and it
	 * indexes soundfile.
	 */
	private int screennumber = 0;
	int selected_pos;
	private AdView adView;
	private InterstitialAd interstitial;
	private MediaPlayer mp;
	SharedPreferences mycash;
	SharedPreferences.Editor editor;
	int balance;

	/**
	 * The order must match the drawable and string chosen for each index in onClick.
	 */
	private String[] soundfile = { "carrot.mp3", "tomato.mp3", "capsicum.mp3",
			"cauliflower.mp3", "eggplant.mp3", "potato.mp3", "cucumber.mp3" };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.vegetables, null);
		// Reads the balance at creation. The credit at the last item reads it again first.
		mycash = PreferenceManager.getDefaultSharedPreferences(getContext());
		balance = mycash.getInt("mymoney", 0);
		MyApplication.getInstance().trackEvent("Talking Micky",
				"TM - Vegetables", "");
		SharedPreferences prefs = getContext().getSharedPreferences("mydata",
                Context.MODE_PRIVATE);
		selected_pos = prefs.getInt("index", 0);

		imagenumber = (ImageView) view.findViewById(R.id.imagenumber);
		imagename = (TextView) view.findViewById(R.id.name);

		btnnext = (ImageButton) view.findViewById(R.id.btnnext);
		btnprevious = (ImageButton) view.findViewById(R.id.btnprevious);

		// The walkthrough starts at step 0, so previous begins disabled.
		btnprevious.setEnabled(false);

		btnprevious.setOnClickListener(this);
		btnnext.setOnClickListener(this);

		// Plays the carrot clip as soon as the view is built.
		playSound(soundfile[screennumber].toString());

		// Tapping the picture replays the current step's clip from the start, because playSound
		// builds a new player.
		imagenumber.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playSound(soundfile[screennumber].toString());
			}
		});

		return view;
	}

	@Override
	public void onClick(View view) {

		// Previous: stops the clip, steps back, then sets the buttons, picture, label and clip for
		// the new index. For example, going from 1 to 0 disables previous, enables next and shows
		// carrot.
		if (view.getId() == R.id.btnprevious) {
			stopPlaying();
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
		} else if (view.getId() == R.id.btnnext) {
			// Next: same pattern one step forward. Going from 5 to 6 shows cucumber, disables next
			// and adds the finishing credit.
			stopPlaying();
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
				// The balance is read again from preferences rather than taken from creation time,
				// so coins added elsewhere since then are kept. A stored 40 becomes 65. Each
				// arrival at step 6 through next adds the credit again.
				int credit = 25;
				balance = mycash.getInt("mymoney", 0);
				int newbalance = balance + credit;

				mycash = PreferenceManager
						.getDefaultSharedPreferences(getContext());
				editor = mycash.edit();
				editor.putInt("mymoney", newbalance);
				editor.commit();
				// Creditcoin opens after the commit, so the stored balance already includes the
				// credit it is shown.
				Intent intent = new Intent(getContext(), Creditcoin.class);
				intent.putExtra("credit", credit);
				startActivity(intent);

			}
		}
	}

	/**
	 * Releases any earlier player, then plays the named asset using the descriptor's offset and
	 * length. prepare() blocks until the player is ready. Errors such as a missing asset are only
	 * logged, leaving no clip playing.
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
			descriptor.close();

		} catch (Exception e) {
			Log.i("Error playing sound: ", e.toString());
		}

	}

	// Invoke displayInterstitial() when you are ready to display an
	// interstitial.
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}

	}

	/**
	 * Pauses and releases the player and clears the field, so repeated calls do nothing.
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

}
