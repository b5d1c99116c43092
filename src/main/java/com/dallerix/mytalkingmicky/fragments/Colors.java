/*
 * Shows ten colour screens in a row, each with a shirt and shorts image, a colour name and a
 * spoken mp3 from the app's assets, while a body animation loops and a mouth animation runs during
 * each clip. The field screennumber, from 0 to 9, is the state shared by the Previous and Next
 * handlers and the shirt tap; it picks the entry in soundfile and the images set in onClick. Every
 * clip goes through playSound, which first releases the earlier player through stopPlaying, and
 * onDestroyView releases the last one. Reaching the final screen with Next adds 15 to the stored
 * "mymoney" value and opens Creditcoin.
 */
package com.dallerix.mytalkingmicky.fragments;

import android.content.Context;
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

public class Colors extends Fragment implements View.OnClickListener{
	int selected_pos;
	int balance;
    private AdView adView;
	private ImageButton play, btnprevious, btnnext;
	private ImageView face ,shirt, shorts, mouth_img;
	private TextView colorname;
    private InterstitialAd interstitial;
	/**
	 * The body animation runs from view creation on; the mouth animation is started by playSound
	 * and stopped, with frame 0 selected again, when a clip ends.
	 */
	AnimationDrawable myanim, mymouthanim;
	/**
	 * Current screen, 0 to 9. The buttons keep it in range: Previous is disabled at 0 and Next at
	 * 9, so a press always moves it by one to a screen that has a branch in onClick.
	 */
	private int screennumber=0;
	/**
	 * Asset names in screen order, so soundfile[n] is the clip for screen n; for example screen 2
	 * plays red.mp3. Its ten entries match screens 0 to 9.
	 */
	private String soundfile[] = { "black.mp3","white.mp3","red.mp3","green.mp3","blue.mp3","yellow.mp3","violet.mp3","orange.mp3","grey.mp3","pink.mp3" };
	/**
	 * Player for the clip now sounding, or null; only playSound creates it and only stopPlaying
	 * releases and clears it.
	 */
	private MediaPlayer mp;
	SharedPreferences mycash;
    SharedPreferences.Editor editor;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.colors, null);
		mycash = PreferenceManager.getDefaultSharedPreferences(getContext());
		// Read here. The reward at screen 9 reads the preference again before adding to it.
		balance  = mycash.getInt("mymoney", 0);
		MyApplication.getInstance().trackEvent("Talking Micky", "TM - Colors","");
		// A separate preferences file named "mydata", not the default one that holds the coins;
		// "index" falls back to 0 when absent.
		SharedPreferences prefs = this.getContext().getSharedPreferences("mydata", Context.MODE_PRIVATE);
		selected_pos = prefs.getInt("index", 0);
		face = (ImageView) view.findViewById(R.id.face);
		shirt = (ImageView) view.findViewById(R.id.shirt);
		shorts= (ImageView) view.findViewById(R.id.shorts);
		mouth_img = (ImageView) view.findViewById(R.id.mouth);
		colorname = (TextView) view.findViewById(R.id.colorname);
		btnprevious = (ImageButton) view.findViewById(R.id.btnprevious);
		btnnext = (ImageButton) view.findViewById(R.id.btnnext);
		// The screen starts at 0, so Previous has nowhere to go; the first shirt, shorts and name
		// are not set in code here and come from the layout.
		btnprevious.setEnabled(false);
		btnprevious.setOnClickListener(this);
		btnnext.setOnClickListener(this);
		face.setBackgroundResource(R.drawable.bodyanim);
		mouth_img.setBackgroundResource(R.drawable.mouthanim);
		// The cast needs bodyanim and mouthanim to inflate to AnimationDrawable, or it throws
		// ClassCastException.
		myanim = (AnimationDrawable) face.getBackground();
		myanim.start();
		// Must be assigned before the first playSound call below, because playSound starts this
		// animation.
		mymouthanim = (AnimationDrawable) mouth_img.getBackground();
		// Speaks the colour of screen 0 as soon as the view is built.
		playSound(soundfile[screennumber].toString());
		// Tapping the shirt replays the current screen's clip from the start; playSound stops any
		// clip still running.
		shirt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				playSound(soundfile[screennumber].toString());
			}

		});
        return view;
	}

	/**
	 * Both branches stop the clip, move screennumber by one, then run the block for the new value,
	 * which sets both buttons' enabled state, the two images, the name and the clip. The block for
	 * a given number is the same in both branches, so a change to one screen must be made in both.
	 * Example: Next on screen 3 gives 4, showing blueshirt and blueshorts and playing blue.mp3.
	 */
	public void onClick(View v){
		if (v.getId() == R.id.btnprevious) {
			stopPlaying();
			screennumber--;
			if (screennumber == 0) {
				btnprevious.setEnabled(false);
				btnnext.setEnabled(true);
				// Black uses the shorts6 drawable rather than a colour-named one.
				shirt.setImageResource(R.drawable.blackshirt);
                shorts.setImageResource(R.drawable.shorts6);
				colorname.setText(R.string.black);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 1) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
				shirt.setImageResource(R.drawable.whiteshirt);
                shorts.setImageResource(R.drawable.whiteshorts);
				colorname.setText(R.string.white);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 2) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(true);
                shirt.setImageResource(R.drawable.redshirt);
                shorts.setImageResource(R.drawable.redshorts);
                colorname.setText(R.string.red);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 3) {
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                shirt.setImageResource(R.drawable.greenshirt);
                shorts.setImageResource(R.drawable.greenshorts);
                colorname.setText(R.string.green);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 4) {
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                shirt.setImageResource(R.drawable.blueshirt);
                shorts.setImageResource(R.drawable.blueshorts);
                colorname.setText(R.string.blue);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 5) {
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                shirt.setImageResource(R.drawable.yellowshirt);
                shorts.setImageResource(R.drawable.yellowshorts);
                colorname.setText(R.string.yellow);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 6) {
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                shirt.setImageResource(R.drawable.violetshirt);
                shorts.setImageResource(R.drawable.violetshorts);
                colorname.setText(R.string.violet);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 7) {
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                shirt.setImageResource(R.drawable.orangeshirt);
                shorts.setImageResource(R.drawable.orangeshorts);
                colorname.setText(R.string.orange);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 8) {
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                shirt.setImageResource(R.drawable.greyshirt);
                shorts.setImageResource(R.drawable.greyshorts);
                colorname.setText(R.string.grey);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 9) {
                btnprevious.setEnabled(true);
                // Last screen: Next is turned off, so screennumber never passes 9.
                btnnext.setEnabled(false);
                shirt.setImageResource(R.drawable.pinkshirt);
                shorts.setImageResource(R.drawable.pinkshorts);
                colorname.setText(R.string.pink);
                playSound(soundfile[screennumber].toString());
            }

        } else if (v.getId() == R.id.btnnext) {
            stopPlaying();
            screennumber++;
            if (screennumber == 0) {
                btnprevious.setEnabled(false);
                btnnext.setEnabled(true);
                shirt.setImageResource(R.drawable.blackshirt);
                shorts.setImageResource(R.drawable.shorts6);
                colorname.setText(R.string.black);
                playSound(soundfile[screennumber].toString());

            } else if (screennumber == 1) {
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                shirt.setImageResource(R.drawable.whiteshirt);
                shorts.setImageResource(R.drawable.whiteshorts);
                colorname.setText(R.string.white);
                playSound(soundfile[screennumber].toString());

            } else if (screennumber == 2) {
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                shirt.setImageResource(R.drawable.redshirt);
                shorts.setImageResource(R.drawable.redshorts);
                colorname.setText(R.string.red);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 3) {
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                shirt.setImageResource(R.drawable.greenshirt);
                shorts.setImageResource(R.drawable.greenshorts);
                colorname.setText(R.string.green);
                playSound(soundfile[screennumber].toString());

            } else if (screennumber == 4) {
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                shirt.setImageResource(R.drawable.blueshirt);
                shorts.setImageResource(R.drawable.blueshorts);
                colorname.setText(R.string.blue);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 5) {
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                shirt.setImageResource(R.drawable.yellowshirt);
                shorts.setImageResource(R.drawable.yellowshorts);
                colorname.setText(R.string.yellow);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 6) {
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                shirt.setImageResource(R.drawable.violetshirt);
                shorts.setImageResource(R.drawable.violetshorts);
                colorname.setText(R.string.violet);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 7) {
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                shirt.setImageResource(R.drawable.orangeshirt);
                shorts.setImageResource(R.drawable.orangeshorts);
                colorname.setText(R.string.orange);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 8) {
                btnprevious.setEnabled(true);
                btnnext.setEnabled(true);
                shirt.setImageResource(R.drawable.greyshirt);
                shorts.setImageResource(R.drawable.greyshorts);
                colorname.setText(R.string.grey);
                playSound(soundfile[screennumber].toString());
            } else if (screennumber == 9) {
                btnprevious.setEnabled(true);
                btnnext.setEnabled(false);
                shirt.setImageResource(R.drawable.pinkshirt);
                shorts.setImageResource(R.drawable.pinkshorts);
                colorname.setText(R.string.pink);
                playSound(soundfile[screennumber].toString());
                // Worked number: with 40 coins stored, 55 is stored under "mymoney" and
                // Creditcoin is told 15 were added. Every arrival at this screen through Next
                // adds 15 again.
                balance = mycash.getInt("mymoney", 0);
                int newbalance = balance+15;
                // Opens the same default preferences file as onCreateView, then edits the
                // "mymoney" key in it.
                mycash = PreferenceManager.getDefaultSharedPreferences(getContext());
                editor = mycash.edit();
                editor.putInt("mymoney", newbalance);
                // commit writes the value before returning, so the new total is stored before
                // Creditcoin is started.
                editor.commit();
                Intent intent = new Intent(getContext(), Creditcoin.class);
                // The amount passed under "credit" is the same 15 added to the stored total above.
                intent.putExtra("credit", 15);
                startActivity(intent);
            }
        }
    }

	/**
	 * Plays one asset clip: stops any earlier player, creates a new one, points it at the asset's
	 * bytes, prepares it synchronously and starts it together with the mouth animation. Any
	 * failure, such as an asset name that does not exist, is caught and logged at info level, and
	 * the screen stays silent.
	 */
	public void playSound(String sound) {

		try {
			stopPlaying();
			mp = new MediaPlayer();
			// An asset descriptor can cover a region of a larger file, so the start offset and
			// length are passed on to pick out just this clip.
			AssetFileDescriptor descriptor = getContext().getAssets().openFd(sound);
			mp.setDataSource(descriptor.getFileDescriptor(),
					descriptor.getStartOffset(), descriptor.getLength());
			mp.prepare();
			mp.start();
			mymouthanim.start();
			// When the clip ends the mouth stops and shows its first frame again, so it rests in
			// the same pose after every clip.
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer player) {
						mymouthanim.stop();
						mymouthanim.selectDrawable(0);
				}
			});
			// MediaPlayer lets the caller close the descriptor once setDataSource has returned.
			descriptor.close();

		} catch (Exception e) {
			Log.i("Error playing sound: ", e.toString());
		}
	}

	/**
	 * Shows the interstitial only after it has loaded; otherwise the call does nothing.
	 */
	public void displayInterstitial() {
		if(interstitial.isLoaded()){
			interstitial.show();
		}
	}

	/**
	 * Pauses and releases the player, then clears mp so a second call does nothing; it runs before
	 * each new clip and when the view is destroyed.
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
		// Releases the player when the view goes, so no clip keeps playing after this screen is
		// left.
		stopPlaying();
	}

}
